package app.ui;

/**
 * Booking contact for one customer; JsonName gives the serialized key of each field.
 */
public class CustomerInfo {
    @JsonName(value = "specialRequest")
    public String specialRequest;
    @JsonName(value = "checkInHour")
    public String checkInHour;
    @JsonName(value = "checkOutHour")
    public String checkOutHour;
    @JsonName(value = "name")
    public String name;
    @JsonName(value = "contactEmail")
    public String contactEmail;
    @JsonName(value = "phoneNumber")
    public String phoneNumber;
    /**
     * Serialized as isGuest although the field is named guest.
     */
    @JsonName(value = "isGuest")
    public boolean guest;

    public CustomerInfo(String name, String phoneNumber, String contactEmail) {
        this.name = name;
        this.contactEmail = contactEmail;
        this.phoneNumber = phoneNumber;
        // New contacts start as non-guest.
        this.guest = false;
    }

    public CustomerInfo() {
    }

    final public boolean isGuest() {
        return this.guest;
    }
}
