/*
 * Enums shared by the flight booking screens. Several pair each constant with a value: a string
 * code for trip type, integer codes for selection mode, search type, row type and request code,
 * and a string resource id for seat class. The other enums identify a choice only by its name or
 * ordinal.
 */
package app.ui;

import android.app.Activity;

import com.brarador.Agribank3g.R;

public class FlightConstants {

    public enum TripType {
        /**
         * MotChieu carries "1" and KhuHoi carries "2"; getValue returns that string.
         */
        MotChieu("1"), KhuHoi("2");

        private final String value;

        TripType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum FlightScope {
        NoiDia, QuocTe, Airline
    }

    public enum PointType {
        None, DiemDi, DiemDen, Airline
    }

    public enum DateField {
        NgayDi, NgayVe
    }

    public enum Direction {
        DPT, RET
    }

    public enum Direction2 {
        ChieuDi, ChieuVe
    }

    public enum PassengerType {
        NguoiLon, TreEm, Embe
    }

    public enum PassengerType2 {
        Adult, Child, Infant
    }

    public enum AncillaryType2 {
        BAG, MEAL, CHECKIN, VOUCHER
    }

    public enum AncillaryType3 {
        PASSENGER, BAGGAGE, MEAL, AIRLINE, BOD
    }

    /**
     * Declares no constants, so values() returns an empty array.
     */
    public enum ConditionType {
    }

    public enum Tab {
        TAB_ONE, TAB_TWO
    }

    public enum InputFormat {
        TEXT_ONLY, NUMBER, NON_NUMBER, TEXT_SPACE, VIETNAMESE_SPACE_NUMBER
    }

    public enum SeatClass {
        PhoThong(R.string.vmb20_seat_class_pho_thong), PhoThong1(R.string.vmb20_seat_class_pho_thong_1);

        private final int label;

        SeatClass(int label) {
            this.label = label;
        }

        /**
         * Resolves the stored resource id through the activity, so the label follows the app's
         * current locale.
         */
        public String toString(Activity activity) {
            return activity.getString(label);
        }
    }

    public enum SelectMode {
        ONE(1), TWO(2);

        private final int mode;

        SelectMode(int mode) {
            this.mode = mode;
        }

        public int getMode() {
            return mode;
        }
    }

    public enum SearchType {
        PNR(1), TECKITNO(2);

        private final int value;

        SearchType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum RecycleType {
        /**
         * The values 0 to 2 follow declaration order, so each equals its constant's ordinal.
         */
        header(0), body(1), bodyCheckBox(2);

        private final int value;

        RecycleType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum ChangeType {
        INFO, SEARCH, PAY, PAYLATER, HIS, HIS_BOOK, BOOK_DO, BOOK_INT, QH, TRACKING, CHECK_IN, ANCILLARY, CHANGE_SEAT,
        CHANGE_NAME, CHANGE_NAME_STEP_ONE, CHANGE_FLIGHT, EDITBOOK2, REFUND, MANA;

        /**
         * Returns the constant's name; for example, CHANGE_SEAT gives "CHANGE_SEAT", so renaming a
         * constant changes the string returned.
         */
        public String getType() {
            return name();
        }
    }

    public enum RequestCode {
        /**
         * Codes run from 0 for Empty to 15 for bookHistory, and each equals its constant's
         * ordinal.
         */
        Empty(0), Navi(1), searchFlight(2), bookSuccess(3), payment(4), CheckIn(5), AirportNew(6),
        getAirpotFromSearching(7), getParamenterPlace(8), getParamenterTime(9), getParamenterAirLine(10),
        getFlightDetailInfoFromSearchTab(11), getTrackingListFlightResult(12), getFollowFlight(13),
        ticketDetails(14), bookHistory(15);

        private final int value;

        RequestCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
