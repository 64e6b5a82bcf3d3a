/*
 * Holds one shared settings object that HomeActivity fills through static setters before it runs
 * SessionSync. clearSavedKeys swaps in a fresh object, so a reference taken from current() earlier
 * keeps its old values. The static limit is shared and survives the swap.
 */
package app.ui;

import android.content.Context;

/** The session sync settings HomeActivity fills in when it starts: only what HomeActivity sets. */
public final class SessionStore {
    /**
     * Created eagerly, so current() never returns null.
     */
    private static SessionStore current = new SessionStore();
    static int limit;
    Context context;
    String pin;
    String type;
    int code;
    String version;
    String data;
    String name;
    SessionSyncListener listener;

    public static SessionStore current() {
        return current;
    }

    /**
     * The context is not used; only the instance is replaced, and limit keeps its value.
     */
    public static void clearSavedKeys(Context context) {
        current = new SessionStore();
    }

    /**
     * The setters take the store explicitly, so they can fill one other than current.
     */
    public static void setContext(SessionStore store, Context context) {
        store.context = context;
    }

    public static void setPin(SessionStore store, String pin) {
        store.pin = pin;
    }

    public static void setType(SessionStore store, String type) {
        store.type = type;
    }

    public static void setCode(SessionStore store, int code) {
        store.code = code;
    }

    public static void setVersion(SessionStore store, String version) {
        store.version = version;
    }

    public static void setData(SessionStore store, String data) {
        store.data = data;
    }

    public static void setLimit(int value) {
        limit = value;
    }

    public static void setName(SessionStore store, String name) {
        store.name = name;
    }

    public static void setListener(SessionStore store, SessionSyncListener listener) {
        store.listener = listener;
    }

    /** HomeActivity runs it once the store is filled; the sync it starts is not in the source. */
    public static final class SessionSync implements Runnable {
        @Override
        public void run() {
        }
    }
}
