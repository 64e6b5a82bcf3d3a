/*
 * Reads and writes JSON string values by key in the catalystLocalStorage SQLite table,
 * deep-merging a new value into any stored one before writing. It also supplies helpers for
 * building an IN clause and for slicing keys out of a React array. As an async listener, it stores
 * each completed result in a ResultStore.
 */
package app.ui;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.facebook.react.bridge.ReadableArray;

import java.util.Arrays;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class LocalStorage implements AsyncOperation.Listener {
    private ResultStore store;

    public LocalStorage() {
    }

    public LocalStorage(ResultStore store) {
        this.store = store;
    }

    // Merges nested objects recursively; any other value in changes replaces the one in target
    private static void mergeJson(JSONObject target, JSONObject changes) throws JSONException {
        Iterator<String> keys = changes.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            JSONObject changeObject = changes.optJSONObject(next);
            JSONObject targetObject = target.optJSONObject(next);
            if (changeObject != null && targetObject != null) {
                mergeJson(targetObject, changeObject);
                target.put(next, targetObject);
            } else {
                target.put(next, changes.get(next));
            }
        }
    }

    /**
     * With no stored row, the value is written unchanged and is not parsed. Otherwise both values
     * must be JSON objects, or a JSONException is thrown. For example, stored {"a":{"x":1},"b":2}
     * merged with {"a":{"y":3},"b":5} becomes {"a":{"x":1,"y":3},"b":5}.
     */
    public static boolean mergeAndWrite(SQLiteDatabase database, String key, String value) throws JSONException {
        String existing = readValue(database, key);
        if (existing != null) {
            JSONObject merged = new JSONObject(existing);
            mergeJson(merged, new JSONObject(value));
            value = merged.toString();
        }
        return writeValue(database, key, value);
    }

    // Conflict algorithm 5 replaces an existing row with the same key
    private static boolean writeValue(SQLiteDatabase database, String key, String value) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("key", key);
        contentValues.put("value", value);
        // insertWithOnConflict returns -1 on failure, which becomes false.
        return -1 != database.insertWithOnConflict("catalystLocalStorage", (String) null, contentValues, 5);
    }

    private static String readValue(SQLiteDatabase database, String key) {
        Cursor query = database.query("catalystLocalStorage", new String[]{"value"}, "key=?", new String[]{key}, (String) null, (String) null, (String) null);
        try {
            // Returns null when no row matches and otherwise the first row's value; the cursor is
            // closed on both paths.
            if (!query.moveToFirst()) {
                return null;
            }
            return query.getString(0);
        } finally {
            query.close();
        }
    }

    /**
     * For example, count 3 gives "key IN (?, ?, ?)" and count 0 gives "key IN ()".
     */
    public static String placeholders(int count) {
        String[] marks = new String[count];
        Arrays.fill(marks, "?");
        StringBuilder sb = new StringBuilder();
        sb.append("key IN (");
        sb.append(TextUtils.join(", ", marks));
        sb.append(")");
        return sb.toString();
    }

    /**
     * Copies count consecutive entries beginning at start, so start 2 and count 3 read indices 2,
     * 3 and 4.
     */
    public static String[] getStrings(ReadableArray array, int start, int count) {
        String[] strings = new String[count];
        for (int i = 0; i < count; i++) {
            strings[i] = array.getString(start + i);
        }
        return strings;
    }

    @Override
    public final void onComplete(AsyncResult result) {
        // The store is set only by the one-argument constructor; the finished result is cast to
        // StoredResult and placed in store.current.
        ResultStore store = this.store;
        Diagnostics.getInstance().log(3);
        store.current.set((StoredResult) result.get());
    }
}
