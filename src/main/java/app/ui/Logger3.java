package app.ui;

/** The crash reporter's user key: the user the next crash reports are filed under. */
public final class Logger3 {
    private static final Logger3 instance = new Logger3();
    public String userKey;

    public static Logger3 getInstance() {
        return instance;
    }

    public void log(Throwable e) {
        android.util.Log.w("Logger3", e);
    }

    public void log(String message) {
        android.util.Log.i("Logger3", message);
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }
}
