/*
 * Small enums for a location category, four search scope levels and seven booking statuses.
 */
package app.ui;

public final class ApiEnums {

    public enum Category2 {
        LOCATION
    }

    public enum SearchType {
        HOTEL, AREA, CITY, PROVINCE
    }

    public enum BookingStatus {
        ALL, WAITING_FOR_PAYMENT, PAYMENT_CODE_SUCCESS, PAYMENT_CODE_ERROR, CANCELED, EXPIRED, PROCESSING
    }
}
