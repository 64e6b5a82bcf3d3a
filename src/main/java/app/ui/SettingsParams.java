/*
 * Holds the fields of one settings request: the app's build and display versions, its source, its
 * instance and Google app ids, the device model, the OS versions and an install id provider.
 */
package app.ui;

/** What the crash reporter's settings call sends (CityPickerDialog.SettingsSpiCall.fetchSettings). */
public final class SettingsParams {
    public static final class Request {
        public String buildVersion;
        public String displayVersion;
        public int source;
        public String instanceId;
        public String googleAppId;
        public String deviceModel;
        public String osBuildVersion;
        public String osDisplayVersion;
        public IdProvider installIdProvider;
    }
}
