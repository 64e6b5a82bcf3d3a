/*
 * Lists the request kinds, each with a numeric id taken from its declaration position and a
 * service name equal to the constant's name.
 */
package app.ui;

public enum RequestType {
    AROUND_TAXI,
    GET_PRICE_CAR,
    TAXI_DIRECTION,
    PLACES_AUTO_COMPLETE,
    CANCEL_TAXI,
    ADDRESS_NEAR_BY,
    DETAIL_TRIPS,
    HISTORY_TRIPS,
    MY_PLACES,
    UPDATE_MY_PLACE,
    GET_FIND_DRIVER_CAR,
    NOTES,
    RATING,
    RATTING_MESSAGE,
    RATING_HEARER_MESSAGE,
    VOUCHERS,
    CHECK_VOUCHER,
    CREATE_PAYMENT,
    REQUEST_PAYMENT,
    REFUSE_PAYMENT,
    LAST_INVOICE,
    SEND_INVOICE,
    REPORT_ISSUE,
    REPORT_API_KEY_LIMIT,
    LOGIN;

    public int getRequestId() {
        // Ids run 1 to 25 in declaration order, AROUND_TAXI 1 and LOGIN 25; inserting or
        // reordering constants changes them.
        return ordinal() + 1;
    }

    public String getServiceName() {
        return name();
    }

    /**
     * Linear scan over values(); an id outside 1 to 25 returns null.
     */
    public static RequestType getRequestMethodName(int requestId) {
        for (RequestType type : values()) {
            if (type.getRequestId() == requestId) {
                return type;
            }
        }
        return null;
    }
}
