/*
 * Collects small enums for action kinds, list item layouts, history filters, account and card
 * kinds, OTP modes and date-range check results. The getValue methods of ActionKind,
 * ItemDisplayType and CardBrand return the ordinal, so inserting or reordering constants changes
 * the numbers they yield.
 */
package app.ui;

public final class ActionType {

    public enum ActionKind {
        Empty,
        CallBack,
        Login;

        /**
         * Empty is 0, CallBack is 1 and Login is 2.
         */
        public int getValue() {
            return ordinal();
        }
    }

    public enum ItemDisplayType {
        type_default_vertical,
        type_default_horizontal,
        type_header,
        type_line,
        type_money,
        type_imagetext_horizontal,
        type_textimage_vertical,
        type_threelable_horizontal,
        type_threelable_vertical,
        type_fourlable_horizontal,
        type_vertical_savinggoal;

        /**
         * Counting in declaration order, type_default_vertical is 0 and type_vertical_savinggoal
         * is 10.
         */
        public int getValue() {
            return ordinal();
        }
    }

    // The sign before the amount and its colour are picked: the transaction-type values are not in the code.
    public enum HistoryFilter {
        /**
         * All has an empty sign and black, In a plus and green, and Out a minus and red. The ints
         * are colour resource ids, not colour values.
         */
        All("", com.brarador.Agribank3g.R.color.black),
        In("+", com.brarador.Agribank3g.R.color.vxr_green),
        Out("-", com.brarador.Agribank3g.R.color.red_text);

        private final String character;
        private final int color;

        HistoryFilter(String character, int color) {
            this.character = character;
            this.color = color;
        }

        public String getCharacter() {
            return character;
        }

        public int getColor() {
            return color;
        }
    }

    public enum AccountCategory {
        /**
         * Each category carries the resource id of its icon.
         */
        TienGuiThanhToan(com.brarador.Agribank3g.R.drawable.ic_account),
        TietKiem(com.brarador.Agribank3g.R.drawable.tietkiem_40_x_40);

        private final int drawableId;

        AccountCategory(int drawableId) {
            this.drawableId = drawableId;
        }

        public int getDrawableId() {
            return drawableId;
        }
    }

    public enum CardIssuer {
        Non;

        /**
         * Both image getters return 0, which is Resources.ID_NULL, for the only constant.
         */
        public int getDrawableId() {
            return 0;
        }

        public int getCardImagedrawableId() {
            return 0;
        }
    }

    public enum CardBrand {
        Empty,
        GhiNoNoiDia,
        GhiNơQuocTe,
        TinDungQuocTe,
        TinDungNoiDia,
        ThePhiVatLy;

        /**
         * Values run from Empty at 0 through ThePhiVatLy at 5.
         */
        public int getValue() {
            return ordinal();
        }

        public int getDrawableId() {
            return 0;
        }

        public int getCardImagedrawableId() {
            return 0;
        }
    }

    public enum OtpMode {
        ACTIVE,
        LOGIN;

        /**
         * Returns the constant's name, so ACTIVE yields "ACTIVE", and renaming a constant changes
         * the value.
         */
        public String getValue() {
            return name();
        }
    }

    public enum ValidationResult {
        SUCCESS,
        FAIL_FROMDATE_BIGER_TODATE,
        FAIL_PERIOD;

        /**
         * This is an overload, not Object.toString: FAIL_PERIOD.toString("30") gives "FAIL_PERIOD
         * 30", with a single space between the parts.
         */
        public String toString(String period) {
            return name() + " " + period;
        }
    }
}
