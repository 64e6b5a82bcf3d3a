package app.ui;

/** The flower screens' request codes and the font styles their typeface cache is keyed by (the first commit gives no numbers: these are picked). */
public final class RequestCodes {

    public enum RequestCode {
        BOOKING(1),
        HISTORY(2),
        ORDER(3),
        ORDER_TIME(4),
        ORDER_CONFIRM(5),
        ORDER_DETAIL(6),
        TAKE_VAT(7),
        TERM_AND_CONDITIONS(8);

        private final int key;

        RequestCode(int key) {
            this.key = key;
        }

        public int getKey() {
            return key;
        }
    }

    public enum Screen {
        ACTIVITY_CATEGORY;

        public int getCode() {
            return ordinal();
        }
    }

    public enum Style {
        BOLD(1),
        ITALIC_SPECIAL(2);

        private final int key;

        Style(int key) {
            this.key = key;
        }

        public int getKey() {
            return key;
        }
    }
}
