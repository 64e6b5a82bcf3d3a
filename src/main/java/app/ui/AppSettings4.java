/*
 * Holds the bus-booking session. start records the SessionData of a settings object in a static
 * slot, and getInstance hands back that same object.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

/** The bus booking's session: what the bank hands over when it opens the bus screens (ScreenNavigator.startAcuPayment). */
public final class AppSettings4 {
    /**
     * Null until start runs. Each later start replaces the earlier session.
     */
    private static SessionData current;
    final SessionData data;

    AppSettings4(SessionData data, byte unused) {
        this.data = data;
    }

    /**
     * Returns the API host of the wrapped session data.
     */
    public static String sessionDataOf(AppSettings4 settings) {
        return settings.data.apiHost;
    }

    /**
     * Stores the data and returns null; nothing is launched here.
     */
    public static Error start(Activity activity, AppSettings4 settings) {
        current = settings.data;
        return null;
    }

    /**
     * Returns the data from the latest start, or null if start has not run.
     */
    public static SessionData getInstance(Context context) {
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

    public static final class SessionData {
        public final String apiHost;
        public final String phone;
        public final String fullName;
        public String email;
        /**
         * Defaults to Vietnamese; upperCaseTitle defaults to false and themeId to 0.
         */
        public Language language = Language.VN;
        public String token;
        public String bankToken;
        public String serviceSessionId;
        public String conditionUrl;
        public Boolean upperCaseTitle = Boolean.FALSE;
        public int themeId;

        public SessionData(String apiHost, String phone, String fullName) {
            this.apiHost = apiHost;
            this.phone = phone;
            this.fullName = fullName;
        }

        /**
         * Only tests for null, so an empty token still counts as logged in; bankToken plays no
         * part.
         */
        public boolean isLoggedIn() {
            return token != null;
        }

        static String decodeChars(char[] chars, int offset) {
            return "";
        }
    }
}
