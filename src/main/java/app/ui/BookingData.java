package app.ui;

/**
 *   Conditions of the hotel booking history list (the history filter edits them).
 */
public class BookingData {
    public String transactionCode;
    public String roomCode;
    public String hotelName;
    public String checkinDate;
    public String checkoutDate;
    public ApiEnums.BookingStatus status = ApiEnums.BookingStatus.ALL;
    public int statusTextRes;
}
