package app.ui;

import android.app.Activity;

/** The investment module's start settings, as ScreenNavigator.openInvestment fills and starts them. */
final class DeviceInfoProvider {
    static DeviceInfoProvider current;
    final DeviceInfo info;

    DeviceInfoProvider(DeviceInfo info, byte unused) {
        this.info = info;
    }

    static String getDeviceInfo(DeviceInfoProvider provider) {
        return provider.info.env;
    }

    /** The settings the module was started with. */
    static DeviceInfo getDeviceInfo(Activity activity) {
        return current.info;
    }

    /** Keeps the settings for the module; returns the error that stops the start (none here). */
    static Error start(Activity activity, DeviceInfoProvider provider) {
        current = provider;
        return null;
    }

    enum LanguageCode {
        EN,
        VN
    }

    static final class DeviceInfo {
        final String env;
        String phone;
        String token;
        LanguageCode language;

        DeviceInfo(String env, String phone) {
            this.env = env;
            this.phone = phone;
        }

        // Hidden string: decodes nothing.
        static String decodeString(char[] chars, boolean flag, int offset, int length, int key) {
            return "";
        }
    }
}
