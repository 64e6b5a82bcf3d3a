package app.ui;

/** Request codes and type styles the flower and SES screens use; each key is the entry's position. */
public final class RequestCodes {

    public enum RequestCode {
        BOOKING,
        HISTORY,
        ORDER_DETAIL,
        ORDER_CONFIRM,
        TAKE_VAT;

        public int getKey() {
            return ordinal();
        }
    }

    public enum Screen {
        ACTIVITY_CATEGORY;

        public int getCode() {
            return ordinal();
        }
    }

    public enum Style {
        ITALIC_SPECIAL,
        BOLD;

        public int getKey() {
            return ordinal();
        }
    }
}
