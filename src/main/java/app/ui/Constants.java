package app.ui;

import java.util.HashMap;

/** The hotel history's status styles, keyed by booking status (StatusStyleMap fills them). */
public final class Constants {
    public static final HashMap<String, HashMap<String, Integer>> searchTypes = new StatusStyleMap();
}
