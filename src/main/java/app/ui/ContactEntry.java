package app.ui;

import com.google.gson.annotations.SerializedName;

public class ContactEntry {
    @SerializedName("phoneNumber")
    public String phoneNumber;
    @SerializedName("contactName")
    public String contactName;
    @SerializedName("amount")
    public String amount;
}
