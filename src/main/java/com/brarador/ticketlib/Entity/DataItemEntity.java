/*
 * Carries one passenger or booking-option row, built either through one of four constructors or by
 * Gson from JSON, with plain getters and setters for later edits. Each constructor fills a
 * different subset of fields and leaves the rest at Java defaults, so a row made with a short
 * constructor has null names, luggage and meal ids until setters run. Outbound and return data sit
 * side by side in paired fields ending in chieudi and chieuve. The meal fields, passengerId and
 * isDropDown are public, so callers can change them without going through a setter.
 */
package com.brarador.ticketlib.Entity;

import app.ui.FlightConstants;
import com.google.gson.annotations.SerializedName;

/**
 * Holds one passenger or option row for a flight booking. Every field carries a SerializedName name
 * equal to its own field name, so renaming a field without its annotation changes the JSON key.
 */
public class DataItemEntity {
	/**
	 * Primitive int, so a JSON object without this key, or a row from the label and flightCode
	 * constructor, reads as 0 rather than null.
	 */
	@SerializedName("code")
	private int code;
	@SerializedName("label")
	private String label;
	@SerializedName("sex")
	private String sex;
	@SerializedName("birthDay")
	private String birthDay;
	@SerializedName("fullName")
	private String fullName;

	@SerializedName("luggageId_chieudi")
	private String luggageId_chieudi;
	@SerializedName("luggageName_chieudi")
	private String luggageName_chieudi;
	@SerializedName("luggageId_chieuve")
	private String luggageId_chieuve;
	@SerializedName("luggageName_chieuve")
	private String luggageName_chieuve;
	/**
	 * Gson maps this enum from a JSON string naming one of its constants; a string that matches no
	 * constant leaves the field null.
	 */
	@SerializedName("nguoi")
	private FlightConstants.PassengerType2 nguoi;
	/**
	 * Baggage amounts are kept as text, so any sum or comparison needs the caller to parse them
	 * first, and they are null on rows from the constructors that do not take them.
	 */
	@SerializedName("amount_hanhly_chieudi")
	private String amount_hanhly_chieudi;
	@SerializedName("amount_hanhly_chieuve")
	private String amount_hanhly_chieuve;
	@SerializedName("ho")
	private String ho;
	@SerializedName("tendem")
	private String tendem;
	@SerializedName("typeFlightName")
	private String typeFlightName;
	@SerializedName("typeFlightCode")
	private String typeFlightCode;
	@SerializedName("cardNo")
	private String cardNo;
	/**
	 * Public, like the other five meal fields, so direct writes and the setters below change the
	 * same value.
	 */
	@SerializedName("MealIdChieudi")
	public String MealIdChieudi;
	@SerializedName("MealNameChieudi")
	public String MealNameChieudi;
	@SerializedName("MealAmountChieudi")
	public String MealAmountChieudi;

	@SerializedName("MealIdChieuve")
	public String MealIdChieuve;
	@SerializedName("MealNameChieuve")
	public String MealNameChieuve;
	@SerializedName("MealAmountChieuve")
	public String MealAmountChieuve;
	@SerializedName("isChange")
	private boolean isChange;
	/**
	 * No constructor sets the trip type; it comes only from Gson or setKieudichuyen and is null
	 * otherwise.
	 */
	@SerializedName("kieudichuyen")
	private FlightConstants.TripType kieudichuyen;

	@SerializedName("isExpand")
	private boolean isExpand;

	@SerializedName("isbirthday")
	private boolean isbirthday;

	@SerializedName("birthdayName")
	private String birthdayName;

	@SerializedName("checked")
	private boolean checked;
	@SerializedName("flightCode")
	private String flightCode;
	@SerializedName("passengerId")
	public String passengerId;

	/**
	 * Has no getter or setter; callers read and write the public field directly, and it starts
	 * false.
	 */
	@SerializedName("isDropDown")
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

	/**
	 * The parameter name starts in lower case, so the bare name on the left resolves to the field
	 * MealAmountChieudi; giving the parameter the field's exact name would turn this into a
	 * self-assignment that stores nothing. The other meal setters rely on the same case
	 * difference.
	 */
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
	 * Fills only code, label, passenger type and the four baggage and meal amounts; sex, names,
	 * ids, card number and trip type stay null and the flags stay false. For example, new
	 * DataItemEntity(1, label, nguoi, a, b, c, d) leaves getFullName() returning null until
	 * setFullName runs.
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
	 * Sets twenty-three fields in parameter order; isChange, kieudichuyen, isExpand, isbirthday,
	 * birthdayName, checked, flightCode, passengerId and isDropDown are not parameters and keep
	 * their defaults. Many adjacent parameters are Strings, so swapping two at a call site still
	 * compiles and stores values in the wrong fields.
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
	 * Returns the stored sex text rather than a boolean; it is null for rows from the constructors
	 * that take no sex argument.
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

	/**
	 * Only the label and flightCode constructor or this setter fills flightCode; every other
	 * constructor leaves it null.
	 */
	public String getFlightCode() {
		return flightCode;
	}

	public void setFlightCode(String flightCode) {
		this.flightCode = flightCode;
	}

	/**
	 * Used for rows identified by a flight code; code stays 0 and every passenger field stays
	 * null.
	 */
	public DataItemEntity(String label, String flightCode) {
		this.label = label;
		this.flightCode = flightCode;
	}

	/**
	 * Minimal row with just a numeric code and its label, leaving every other field at its
	 * default.
	 */
	public DataItemEntity(int code, String label) {
		this.code = code;
		this.label = label;
	}

}
