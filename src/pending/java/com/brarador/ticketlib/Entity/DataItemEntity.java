package com.brarador.ticketlib.Entity;

import app.ui.FlightConstants;
import app.ui.JsonField;

/**
 * Holds one passenger or option row for a flight booking. Every field carries a JsonField name
 * equal to its own field name, so renaming a field without its annotation changes the JSON key.
 */
public class DataItemEntity {
	@JsonField(name = "code")
	private int code;
	@JsonField(name = "label")
	private String label;
	@JsonField(name = "sex")
	private String sex;
	@JsonField(name = "birthDay")
	private String birthDay;
	@JsonField(name = "fullName")
	private String fullName;

	/**
	 * The _chieudi and _chieuve pairs hold the same data for each of the two legs; code that fills
	 * one leg usually has to fill the matching other leg too.
	 */
	@JsonField(name = "luggageId_chieudi")
	private String luggageId_chieudi;
	@JsonField(name = "luggageName_chieudi")
	private String luggageName_chieudi;
	@JsonField(name = "luggageId_chieuve")
	private String luggageId_chieuve;
	@JsonField(name = "luggageName_chieuve")
	private String luggageName_chieuve;
	@JsonField(name = "nguoi")
	private FlightConstants.PassengerType2 nguoi;
	/**
	 * Amounts are kept as strings exactly as received; callers must parse them before doing
	 * arithmetic, and they may be null when the row was built with a short constructor.
	 */
	@JsonField(name = "amount_hanhly_chieudi")
	private String amount_hanhly_chieudi;
	@JsonField(name = "amount_hanhly_chieuve")
	private String amount_hanhly_chieuve;
	@JsonField(name = "ho")
	private String ho;
	@JsonField(name = "tendem")
	private String tendem;
	@JsonField(name = "typeFlightName")
	private String typeFlightName;
	@JsonField(name = "typeFlightCode")
	private String typeFlightCode;
	@JsonField(name = "cardNo")
	private String cardNo;
	/**
	 * The meal fields are public and also have getters and setters, so they can be changed either
	 * way; both routes write the same field.
	 */
	@JsonField(name = "MealIdChieudi")
	public String MealIdChieudi;
	@JsonField(name = "MealNameChieudi")
	public String MealNameChieudi;
	@JsonField(name = "MealAmountChieudi")
	public String MealAmountChieudi;

	@JsonField(name = "MealIdChieuve")
	public String MealIdChieuve;
	@JsonField(name = "MealNameChieuve")
	public String MealNameChieuve;
	@JsonField(name = "MealAmountChieuve")
	public String MealAmountChieuve;
	/**
	 * The boolean flags here default to false and no constructor sets them, so they start false
	 * until a setter is called.
	 */
	@JsonField(name = "isChange")
	private boolean isChange;
	@JsonField(name = "kieudichuyen")
	private FlightConstants.TripType kieudichuyen;

	@JsonField(name = "isExpand")
	private boolean isExpand;

	@JsonField(name = "isbirthday")
	private boolean isbirthday;

	@JsonField(name = "birthdayName")
	private String birthdayName;

	@JsonField(name = "checked")
	private boolean checked;
	@JsonField(name = "flightCode")
	private String flightCode;
	@JsonField(name = "passengerId")
	public String passengerId;

	@JsonField(name = "isDropDown")
	public boolean isDropDown;

	public String getPassengerId() {
		return passengerId;
	}

	public void setPassengerId(String passengerId) {
		this.passengerId = passengerId;
	}

	public boolean isChange() {
		return isChange;
	}

	public void setChange(boolean isChange) {
		this.isChange = isChange;
	}

	public boolean isExpand() {
		return isExpand;
	}

	public void setExpand(boolean isExpand) {
		this.isExpand = isExpand;
	}

	/**
	 * The accessor is named isbirthday rather than isIsbirthday; reflection-based tools that infer
	 * property names from accessors may not pair it with setIsbirthday.
	 */
	public boolean isbirthday() {
		return isbirthday;
	}

	public void setIsbirthday(boolean isbirthday) {
		this.isbirthday = isbirthday;
	}

	public String getBirthdayName() {
		return birthdayName;
	}

	public void setBirthdayName(String birthdayName) {
		this.birthdayName = birthdayName;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public String getMealAmountChieudi() {
		return MealAmountChieudi;
	}

	public void setMealAmountChieudi(String mealAmountChieudi) {
		MealAmountChieudi = mealAmountChieudi;
	}

	public String getMealAmountChieuve() {
		return MealAmountChieuve;
	}

	public void setMealAmountChieuve(String mealAmountChieuve) {
		MealAmountChieuve = mealAmountChieuve;
	}

	public String getMealIdChieudi() {
		return MealIdChieudi;
	}

	public void setMealIdChieudi(String mealIdChieudi) {
		MealIdChieudi = mealIdChieudi;
	}

	public String getMealNameChieudi() {
		return MealNameChieudi;
	}

	public void setMealNameChieudi(String mealNameChieudi) {
		MealNameChieudi = mealNameChieudi;
	}

	public String getMealIdChieuve() {
		return MealIdChieuve;
	}

	public void setMealIdChieuve(String mealIdChieuve) {
		MealIdChieuve = mealIdChieuve;
	}

	public String getMealNameChieuve() {
		return MealNameChieuve;
	}

	public void setMealNameChieuve(String mealNameChieuve) {
		MealNameChieuve = mealNameChieuve;
	}

	public String getLuggageId_chieudi() {
		return luggageId_chieudi;
	}

	public void setLuggageId_chieudi(String luggageId_chieudi) {
		this.luggageId_chieudi = luggageId_chieudi;
	}

	public String getLuggageName_chieudi() {
		return luggageName_chieudi;
	}

	public void setLuggageName_chieudi(String luggageName_chieudi) {
		this.luggageName_chieudi = luggageName_chieudi;
	}

	public String getLuggageId_chieuve() {
		return luggageId_chieuve;
	}

	public void setLuggageId_chieuve(String luggageId_chieuve) {
		this.luggageId_chieuve = luggageId_chieuve;
	}

	public String getLuggageName_chieuve() {
		return luggageName_chieuve;
	}

	public void setLuggageName_chieuve(String luggageName_chieuve) {
		this.luggageName_chieuve = luggageName_chieuve;
	}

	public String getHo() {
		return ho;
	}

	public void setHo(String ho) {
		this.ho = ho;
	}

	public String getTendem() {
		return tendem;
	}

	public void setTendem(String tendem) {
		this.tendem = tendem;
	}

	public String getTypeFlightName() {
		return typeFlightName;
	}

	public void setTypeFlightName(String typeFlightName) {
		this.typeFlightName = typeFlightName;
	}

	public String getTypeFlightCode() {
		return typeFlightCode;
	}

	public void setTypeFlightCode(String typeFlightCode) {
		this.typeFlightCode = typeFlightCode;
	}

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public FlightConstants.TripType getKieudichuyen() {
		return kieudichuyen;
	}

	public void setKieudichuyen(FlightConstants.TripType kieudichuyen) {
		this.kieudichuyen = kieudichuyen;
	}

	public String getAmount_hanhly_chieudi() {
		return amount_hanhly_chieudi;
	}

	public void setAmount_hanhly_chieudi(String amount_hanhly_chieudi) {
		this.amount_hanhly_chieudi = amount_hanhly_chieudi;
	}

	public String getAmount_hanhly_chieuve() {
		return amount_hanhly_chieuve;
	}

	public void setAmount_hanhly_chieuve(String amount_hanhly_chieuve) {
		this.amount_hanhly_chieuve = amount_hanhly_chieuve;
	}

	/**
	 * Short form for a passenger-type row that carries only baggage and meal amounts; names,
	 * luggage ids and meal ids stay null.
	 */
	public DataItemEntity(int code, String label, FlightConstants.PassengerType2 nguoi,
			String amount_hanhly_chieudi, String amount_hanhly_chieuve,
			String MealAmountChieudi, String MealAmountChieuve) {

		this.code = code;
		this.label = label;
		this.nguoi = nguoi;
		this.amount_hanhly_chieudi = amount_hanhly_chieudi;
		this.amount_hanhly_chieuve = amount_hanhly_chieuve;
		this.MealAmountChieudi = MealAmountChieudi;
		this.MealAmountChieuve = MealAmountChieuve;
	}

	/**
	 * Full form; the arguments are positional and many are adjacent Strings, so swapping two of
	 * them compiles without error and silently stores the values in the wrong fields.
	 */
	public DataItemEntity(int code, String label, String sex, String birthDay,
			String fullName, String luggageId_chieudi,
			String luggageName_chieudi, String luggageId_chieuve,
			String luggageName_chieuve, FlightConstants.PassengerType2 nguoi,
			String amount_hanhly_chieudi, String amount_hanhly_chieuve,
			String ho, String tendem, String typeFlightName,
			String typeFlightCode, String cardNo, String MealIdChieudi,
			String MealNameChieudi, String MealAmountChieudi,
			String MealIdChieuve, String MealNameChieuve,
			String MealAmountChieuve) {

		this.code = code;
		this.label = label;
		this.sex = sex;
		this.birthDay = birthDay;
		this.fullName = fullName;
		this.luggageId_chieudi = luggageId_chieudi;
		this.luggageName_chieudi = luggageName_chieudi;
		this.luggageId_chieuve = luggageId_chieuve;
		this.luggageName_chieuve = luggageName_chieuve;
		this.nguoi = nguoi;
		this.amount_hanhly_chieudi = amount_hanhly_chieudi;
		this.amount_hanhly_chieuve = amount_hanhly_chieuve;
		this.ho = ho;
		this.tendem = tendem;
		this.typeFlightName = typeFlightName;
		this.typeFlightCode = typeFlightCode;
		this.cardNo = cardNo;
		this.MealIdChieudi = MealIdChieudi;
		this.MealNameChieudi = MealNameChieudi;
		this.MealAmountChieudi = MealAmountChieudi;
		this.MealIdChieuve = MealIdChieuve;
		this.MealNameChieuve = MealNameChieuve;
		this.MealAmountChieuve = MealAmountChieuve;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * Returns the sex string despite the boolean-style "is" prefix; renaming it would break
	 * callers that use this name.
	 */
	public String isSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getBirthDay() {
		return birthDay;
	}

	public void setBirthDay(String birthDay) {
		this.birthDay = birthDay;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public FlightConstants.PassengerType2 getNguoi() {
		return nguoi;
	}

	public void setNguoi(FlightConstants.PassengerType2 nguoi) {
		this.nguoi = nguoi;
	}

	public String getFlightCode() {
		return flightCode;
	}

	public void setFlightCode(String flightCode) {
		this.flightCode = flightCode;
	}

	/**
	 * Used where only a label and flightCode matter; code stays 0.
	 */
	public DataItemEntity(String label, String flightCode) {
		this.label = label;
		this.flightCode = flightCode;
	}

	/**
	 * Minimal row with code and label only; every other reference field is null.
	 */
	public DataItemEntity(int code, String label) {
		this.code = code;
		this.label = label;
	}

}
