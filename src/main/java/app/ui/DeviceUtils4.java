package app.ui;

import android.content.Context;
import android.provider.Settings;

/** Device helpers of the crash reporter copies: only what their callers call. */
public final class DeviceUtils4 {
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
