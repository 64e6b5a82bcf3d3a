package app.ui;

import java.util.HashMap;

/** The hotel history's status styles, keyed by booking status (StatusStyleMap fills them). */
public final class Constants {
    public static final HashMap<String, HashMap<String, Integer>> searchTypes = new StatusStyleMap();

    /** How the bus ticket's bill is delivered (the code names no value for them: each is its own name). */
    public enum ChannelType {
        EMAIL, EXPRESS;

        public String getValue() {
            return name();
        }
    }

    // The card sub-type and the QR history's preference key are hidden strings the sources do not hold.
    public static final String SUB_TYPE_3 = "";

    public static String qrHistoryKey() {
        return "";
    }
}
