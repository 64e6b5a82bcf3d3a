/*
 * A passenger record for a flight booking that also carries screen state. Identity fields (id,
 * type, title and names) are only read. Route, seat, bag, meal and add-on choice fields can be set
 * as options are picked, while the allowBuy ints stay read-only. clone_2 duplicates a passenger,
 * and the transient image views together with the index, viewType, checked and disableCheck fields
 * let an instance keep the views that display it.
 */
package com.brarador.ticketlib.Entity;

import androidx.appcompat.widget.AppCompatImageView;
import java.util.ArrayList;

/**
 * Cloneable is what lets super.clone in clone_2 succeed. Without it that call throws and clone_2
 * returns null.
 */
public class VJPassenger implements Cloneable {
    private int passengerId;
    private int passengerParentsId;
    private long flightId;
    private String type;
    private String title;
    private String firstName;
    private String lastName;
    private String fullName;
    private String gender;
    private String birthday;
    private String birthdayDisplay;
    private String newName;
    private String original;
    private String originalName;
    private String destination;
    private String destinationName;
    private String seatCode;
    private String seatBought;
    private String nameBag;
    private String nameMeal;
    private long bagId;
    private long mealId;
    /**
     * Bag and meal weights and amounts have setters but no getters, so values set here cannot be
     * read back through this class's methods.
     */
    private int bagweight;
    private int mealweight;
    private double amountBag;
    private double amountMeal;
    /**
     * The allowBuy values are ints with no setters, so they arrive only through reflection-based
     * filling. Read them as numbers, not booleans.
     */
    private int allowBuyDepartBag;
    private int allowBuyDepartBagType;
    private int allowBuyReturnBag;
    private int allowBuyReturnBagType;
    private int allowBuyMeal;
    private int allowBuyPriority;
    private int allowBuyVoucher;
    private int allowBuySeat;
    /**
     * The is flags are ints with setters, unlike the read-only allowBuy group, so callers can
     * change them while the allowBuy values stay as loaded.
     */
    private int isBaggage;
    private int isMeal;
    private int isPriority;
    private int isVoucher;
    private int typeOfJourney;
    /**
     * Segments is a list of SegmentQH that setSegments replaces as a whole. The getter and the
     * setter pass the same list object, so edits made outside show up here.
     */
    private ArrayList<SegmentQH> segments;
    /**
     * index, showTitle, viewType, checked and disableCheck are plain state set by callers. The
     * class applies no rule between them, so a passenger with disableCheck set can still be
     * checked unless the caller prevents it.
     */
    private int index;
    private int showTitle;
    private int viewType;
    private boolean checked;
    private boolean disableCheck;
    /**
     * seatObj is public and has no accessor. Like segments, clone_2 shares it between copies
     * rather than copying it.
     */
    public SeatMapVJ seatObj;
    /**
     * transient keeps these two views out of Java serialization and out of libraries that honor
     * the modifier, such as Gson, so serializing a passenger never tries to encode a view. clone_2
     * still copies the references.
     */
    public transient AppCompatImageView imageView;
    public transient AppCompatImageView ivCheck;

    /**
     * Makes a shallow copy with Object.clone. Primitives and string references are copied, but
     * segments, seatObj and both views are the same objects in the copy and in the original. For
     * example, setChecked(true) on the copy leaves the original unchecked, while adding to
     * copy.getSegments() also changes the original's list. Because the class implements Cloneable,
     * the catch branch does not run and the result is not null.
     */
    public VJPassenger clone_2() {
        try {
            return (VJPassenger) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public int getPassengerId() {
        return passengerId;
    }

    public int getPassengerParentsId() {
        return passengerParentsId;
    }

    public long getFlightId() {
        return flightId;
    }

    public void setFlightId(long flightId) {
        this.flightId = flightId;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBirthdayDisplay() {
        return birthdayDisplay;
    }

    public void setBirthdayDisplay(String birthdayDisplay) {
        this.birthdayDisplay = birthdayDisplay;
    }

    public String getNewName() {
        return newName;
    }

    public void setNameBag(String nameBag) {
        this.nameBag = nameBag;
    }

    public void setNameMeal(String nameMeal) {
        this.nameMeal = nameMeal;
    }

    public void setNewName(String newName) {
        this.newName = newName;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getOriginalName() {
        return originalName;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDestinationName() {
        return destinationName;
    }

    public void setDestinationName(String destinationName) {
        this.destinationName = destinationName;
    }

    public String getSeatCode() {
        return seatCode;
    }

    public void setSeatCode(String seatCode) {
        this.seatCode = seatCode;
    }

    public String getSeatBought() {
        return seatBought;
    }

    public void setSeatBought(String seatBought) {
        this.seatBought = seatBought;
    }

    public String getNameBag() {
        return nameBag;
    }

    public String getNameMeal() {
        return nameMeal;
    }

    public long getBagId() {
        return bagId;
    }

    public void setBagId(long bagId) {
        this.bagId = bagId;
    }

    public long getMealId() {
        return mealId;
    }

    public void setMealId(long mealId) {
        this.mealId = mealId;
    }

    public void setBagweight(int bagweight) {
        this.bagweight = bagweight;
    }

    public void setMealweight(int mealweight) {
        this.mealweight = mealweight;
    }

    public void setAmountBag(double amountBag) {
        this.amountBag = amountBag;
    }

    public void setAmountMeal(double amountMeal) {
        this.amountMeal = amountMeal;
    }

    public int getAllowBuyDepartBag() {
        return allowBuyDepartBag;
    }

    public int getAllowBuyDepartBagType() {
        return allowBuyDepartBagType;
    }

    public int getAllowBuyReturnBag() {
        return allowBuyReturnBag;
    }

    public int getAllowBuyReturnBagType() {
        return allowBuyReturnBagType;
    }

    public int getAllowBuyMeal() {
        return allowBuyMeal;
    }

    public int getAllowBuyPriority() {
        return allowBuyPriority;
    }

    public int getAllowBuyVoucher() {
        return allowBuyVoucher;
    }

    public int getAllowBuySeat() {
        return allowBuySeat;
    }

    public int getIsBaggage() {
        return isBaggage;
    }

    public void setIsBaggage(int isBaggage) {
        this.isBaggage = isBaggage;
    }

    public int getIsMeal() {
        return isMeal;
    }

    public void setIsMeal(int isMeal) {
        this.isMeal = isMeal;
    }

    public int getIsPriority() {
        return isPriority;
    }

    public void setIsPriority(int isPriority) {
        this.isPriority = isPriority;
    }

    public int getIsVoucher() {
        return isVoucher;
    }

    public void setIsVoucher(int isVoucher) {
        this.isVoucher = isVoucher;
    }

    public int getTypeOfJourney() {
        return typeOfJourney;
    }

    public void setTypeOfJourney(int typeOfJourney) {
        this.typeOfJourney = typeOfJourney;
    }

    public ArrayList<SegmentQH> getSegments() {
        return segments;
    }

    public void setSegments(ArrayList<SegmentQH> segments) {
        this.segments = segments;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getShowTitle() {
        return showTitle;
    }

    public void setShowTitle(int showTitle) {
        this.showTitle = showTitle;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isDisableCheck() {
        return disableCheck;
    }

    public void setDisableCheck(boolean disableCheck) {
        this.disableCheck = disableCheck;
    }
}
