/*
 * Holds the settings handed in to open the flight screens: a SessionInfo with host, tokens,
 * language, theme and display flags, plus copies of some of its fields. launchWithConfig stores a
 * config in a static slot, and getInstance returns that slot, so getInstance gives null until a
 * launch has happened.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

/** The flight module's entry settings: what the host app hands over when it opens the flight screens. */
public class TemplateConfig {

    private static TemplateConfig instance;

    public SessionInfo sessionInfo;
    public String template;
    public AppConstants.Language language;
    public int themeResId;
    public String inputInfo;

    /**
     * Copies the template type, language, theme and access key out of the session, so later
     * reassignments of those session fields don't reach these copies, while sessionInfo itself
     * stays shared.
     */
    public TemplateConfig(SessionInfo sessionInfo, byte mode) {
        this.sessionInfo = sessionInfo;
        this.template = sessionInfo.templateType;
        this.language = sessionInfo.language;
        this.themeResId = sessionInfo.themeResId;
        this.inputInfo = sessionInfo.accessKey;
    }

    /**
     * Returns the config stored by the last launchWithConfig call, and the context argument is not
     * read.
     */
    public static TemplateConfig getInstance(Context context) {
        return instance;
    }

    public static String getConfigValue(TemplateConfig config) {
        return config.inputInfo;
    }

    /**
     * Only stores the config for getInstance and always returns null.
     */
    public static Error launchWithConfig(Activity activity, TemplateConfig config) {
        instance = config;
        return null;
    }

    /**
     * Template codes as two-digit strings from 01 through 12, read through getValue.
     */
    public enum TemplateType {
        TEMPLATE01("01"),
        TEMPLATE02("02"),
        TEMPLATE03("03"),
        TEMPLATE04("04"),
        TEMPLATE05("05"),
        TEMPLATE06("06"),
        TEMPLATE07("07"),
        TEMPLATE08("08"),
        TEMPLATE09("09"),
        TEMPLATE10("10"),
        TEMPLATE11("11"),
        TEMPLATE12("12");

        private final String value;

        TemplateType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Session data: the constructor sets only the API host and phone, and every other field is
     * public and assigned afterwards.
     */
    public static class SessionInfo {
        public String apiHost;
        public String phone;
        public String bankToken;
        public String serviceSessionId;
        public AppConstants.Language language;
        public String ottToken;
        public String templateType;
        public boolean backEnabled;
        public boolean headerEnabled;
        public boolean footerEnabled;
        public boolean historyEnabled;
        public boolean helpEnabled;
        public boolean menuEnabled;
        public int themeResId;
        public String accessKey;

        public SessionInfo(String apiHost, String phone) {
            this.apiHost = apiHost;
            this.phone = phone;
        }

        public static String decryptString(boolean reverse, int[] params, byte[] deltas) {
            return "";
        }
    }
}
