/*
 * Mutable settings holder: a static instance slot, null until assigned, and a Config of plain
 * public string fields, all starting null.
 */
package app.ui;

public final class AppConfig6 {
    public static AppConfig6 instance;
    public Config config = new Config();

    public static final class Config {
        public String language;
        public String logTag;
        public String sessionToken;
        public String endpoint;
        public String userName;
        public String clientId;
        public String deviceId;
        public String osVersion;
        public String appVersion;
    }
}
