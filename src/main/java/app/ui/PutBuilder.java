/*
 * Keeps string values by key in a HashMap. putString and putInt replace any earlier value for the
 * key and return this builder so calls chain, with putInt storing decimal text (7 as "7"). get
 * returns null for a key never put, and encode returns its input unchanged.
 */
package app.ui;

import java.util.HashMap;

/** The push client's key-value store (NotificationHelper.getImage()). */
public final class PutBuilder {
    private final HashMap<String, String> values = new HashMap<>();

    public final String get(String key) {
        return values.get(key);
    }

    public final PutBuilder putString(String key, String value) {
        values.put(key, value);
        return this;
    }

    public final PutBuilder putInt(String key, int value) {
        values.put(key, String.valueOf(value));
        return this;
    }

    public final String encode(String text) {
        return text;
    }
}
