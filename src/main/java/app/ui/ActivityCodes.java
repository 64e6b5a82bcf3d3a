/*
 * Request codes for the bus screens' startActivityForResult calls: 201 for cancelling a ticket,
 * 202 to 208 for the booking steps, and 208 and 209 for picking a place and a date. It also holds
 * enums naming a route's two ends and the kinds of input filter.
 */
package app.ui;

/** The bus screens' request codes and kinds (the train's are in com.brarador.vetaulib.Utils.Enums). */
public enum ActivityCodes {
    CancelTicket(201);

    /**
     * The int each code passes as a request code; it is unrelated to the ordinal.
     */
    private final int value;

    ActivityCodes(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public enum CancelAction {
        /**
         * AcuActivity opens the trip editor with 202 and matches the editor's result on this
         * value.
         */
        EditInfoTrip(202),
        TripDetail(203),
        FilterTrip(204),
        ChooseSeat(205),
        CustomerInfo(206),
        PaymentTicket(207),
        HistoryDetail(208);

        private final int value;

        CancelAction(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum RequestCode {
        getParamenterPlace(208),
        ChooseDate(209);

        private final int value;

        RequestCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum PlaceType {
        DiemDi,
        DiemDen
    }

    public enum PlaceTag {
        DIEMDI,
        DIEMDEN
    }

    public enum Condition {
    }

    public enum InputFilterType {
        TEXT_PROVINCE,
        TEXT_SPACE,
        NUMBER,
        INTERGER,
        Interger_NguoiLon,
        Interger_EmBe,
        Interger_TreEm,
        TEXT_ONLY,
        MONEY_PATTERN,
        NONE_SPACE,
        NON_NUMBER,
        EMAIL,
        EMAIL2,
        NON_SPECIAL_CHARACTER,
        NO_VIETNAMESE
    }
}
