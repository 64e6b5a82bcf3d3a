package app.ui;

import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * The project's own text helper behind PatternTextWatcher: the replacement table and the pattern the watcher fills,
 * and the hidden-string routine its callers name. Its string table is not in the sources: nothing is decoded.
 */
public final class JsonParser {
    private static JsonParser instance;
    public HashMap<String, String> cache;
    public Pattern pattern;

    public static JsonParser getInstance() {
        if (instance == null) {
            instance = new JsonParser();
        }
        return instance;
    }

    public static String decodeString(int length, int offset, char key) {
        return "";
    }

    public static String sanitize(String text) {
        return text;
    }
}
