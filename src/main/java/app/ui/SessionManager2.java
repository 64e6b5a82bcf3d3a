/*
 * Keeps a SessionInfo per session object and, on start, publishes it in a static slot that
 * getInstance reads back. getInstance returns null until start has run, and each start replaces
 * the info published before.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

/** The train booking's session: what the bank hands over when it opens the train screens (ScreenNavigator.startZtPayment). */
public final class SessionManager2 {
    private static SessionInfo current;
    final SessionInfo info;

    /**
     * The byte argument is not used.
     */
    SessionManager2(SessionInfo info, byte unused) {
        this.info = info;
    }

    /**
     * The config value is the session's apiHost.
     */
    public static String getConfigValue(SessionManager2 session) {
        return session.info.apiHost;
    }

    /**
     * Always returns null; the activity is not used.
     */
    public static Error start(Activity activity, SessionManager2 session) {
        current = session.info;
        return null;
    }

    /**
     * The context is ignored; the result is whichever info start published last.
     */
    public static SessionInfo getInstance(Context context) {
        return current;
    }

    public enum Language {
        VN("vi"),
        EN("en");

        private final String value;

        Language(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public static final class SessionInfo {
        public final String apiHost;
        public final String phone;
        public final String fullName;
        public final String serviceSessionId;
        /**
         * Defaults to Vietnamese, code "vi".
         */
        public Language language = Language.VN;
        public String token;
        public String bankToken;
        public String inputData;
        public String url;
        public int themeRes;
        /**
         * Defaults to false; isActive reports it.
         */
        boolean active;

        public SessionInfo(String apiHost, String phone, String fullName, String serviceSessionId) {
            this.apiHost = apiHost;
            this.phone = phone;
            this.fullName = fullName;
            this.serviceSessionId = serviceSessionId;
        }

        public boolean isActive() {
            return active;
        }

        static String decodeString(char[] a, char[] b, char c, char[] d, int e) {
            return "";
        }
    }
}
