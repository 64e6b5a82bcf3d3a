/*
 * Mutable booking contact record whose public fields the adapter and its text watchers edit in
 * place. The guest flag tells a contact entered for someone else apart from the user's own
 * details.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

/**
 * Booking contact for one customer; SerializedName gives the serialized key of each field.
 */
public class CustomerInfo {
    @SerializedName("id")
    public String id;
    @SerializedName("specialRequest")
    public String specialRequest;
    @SerializedName("checkInHour")
    public String checkInHour;
    @SerializedName("checkOutHour")
    public String checkOutHour;
    @SerializedName("name")
    public String name;
    @SerializedName("contactEmail")
    public String contactEmail;
    @SerializedName("phoneNumber")
    public String phoneNumber;
    @SerializedName("isGuest")
    public boolean guest;

    /**
     * Starts as the user's own contact rather than a guest; id, special request and the check-in
     * and check-out hours stay null.
     */
    public CustomerInfo(String name, String phoneNumber, String contactEmail) {
        this.name = name;
        this.contactEmail = contactEmail;
        this.phoneNumber = phoneNumber;
        this.guest = false;
    }

    public CustomerInfo() {
    }

    final public boolean isGuest() {
        return this.guest;
    }
}
