/*
 * Builds the error maps sent back to React Native, each with a fixed message and, when one is
 * given, the key it concerns. As an async listener, it hands its key and the finished result to
 * ResultStore.handleResult.
 */
package app.ui;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public final class StorageErrors implements AsyncOperation.Listener {
    private String key;

    public StorageErrors() {
    }

    public StorageErrors(String key) {
        this.key = key;
    }

    public static WritableMap invalidKey(String key) {
        WritableMap map = Arguments.createMap();
        map.putString("message", "Invalid key");
        // A null key leaves the map with only the message; the other two builders follow the same
        // rule.
        if (key != null) {
            map.putString("key", key);
        }
        return map;
    }

    public static WritableMap invalidValue(String key) {
        WritableMap map = Arguments.createMap();
        map.putString("message", "Invalid Value");
        if (key != null) {
            map.putString("key", key);
        }
        return map;
    }

    public static WritableMap databaseError(String key) {
        WritableMap map = Arguments.createMap();
        map.putString("message", "Database Error");
        if (key != null) {
            map.putString("key", key);
        }
        return map;
    }

    @Override
    public final void onComplete(AsyncResult result) {
        ResultStore.handleResult(key, result);
    }
}
