/*
 * Groups the fixed choices the ticket screens switch on: one-way or return trip, which date or
 * place is being edited, calendar extra names, input check kinds and activity request codes. Most
 * enums are bare names, and only ACTIVITY_REQUESTCODE carries a value.
 */
package com.brarador.vetaulib.Utils;

public class Enums {

    public enum KIEUDICHUYEN {
        MotChieu,
        KhuHoi
    }

    public enum KIEUNGAY {
        NgayDi,
        NgayVe
    }

    public enum DiaDiem {
        DiemDi,
        DiemDen
    }

    public enum FOCUS_TYPE {
        DIEMDI,
        DIEMDEN
    }

    public enum ActivityExtra {
        calendarTrainDepartAvailableDate,
        calendarTrainDepartSelectedDate,
        calendarTrainDepartMinDate
    }

    public enum HIPHOP_TPYE {
        TEXT_PROVINCE,
        TEXT_FULL_NAME,
        TEXT_SPACE,
        NUMBER,
        INTERGER,
        Interger_NguoiLon,
        Interger_EmBe,
        Interger_TreEm,
        TEXT_ONLY,
        DATE_OF_BIRDTH,
        MONEY_PATTERN,
        NONE_SPACE,
        NON_NUMBER,
        EMAIL,
        EMAIL2,
        NON_SPECIAL_CHARACTER
    }

    /**
     * Each constant holds a distinct int from getValue. Empty is -1 and the rest run 101 to 112 in
     * declared order, so a value read back maps to exactly one constant.
     */
    public enum ACTIVITY_REQUESTCODE {
        Empty(-1),
        getParamenterPlace(101),
        OPENTIME(102),
        bike(103),
        EditTrip(104),
        TripList(105),
        BookSeat(106),
        ChonChoNgoi(107),
        ChoDangDat(108),
        bookvetaubuoi2(109),
        ticketInfo(110),
        PaymentTicket(111),
        SELECT_CUSTOMER_ACTIVITY_REQUESTCODE(112);

        private final int value;

        ACTIVITY_REQUESTCODE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
