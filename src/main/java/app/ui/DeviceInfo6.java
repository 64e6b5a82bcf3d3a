/*
 * Three independent static checks each return an int flag: whether an su file exists in four fixed
 * directories, whether the app's ApplicationInfo carries the debuggable flag, and whether a class
 * of the given name can be loaded.
 */
package app.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.brarador.agribank3g.VbaApplication;

import java.io.File;

/** Device checks of the start (SplashActivity.DeviceCheckTask): 1 means the check passed, 0 that it failed. */
public final class DeviceInfo6 {

    public static int getJailBreakStatus(Context context) {
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/", "/su/bin/"}) {
            // The first directory found to hold an su file returns 0 at once, so the rest are not
            // checked.
            if (new File(dir + "su").exists()) return 0;
        }
        return 1;
    }

    public static int getDebuggableStatus() {
        return (VbaApplication.getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? 0 : 1;
    }

    public static int getHookStatus(Context context) {
        try {
            // Loading succeeds only if that class is reachable from this class's loader; when it
            // is absent, the result is 1.
            Class.forName("de.robv.android.xposed.XposedBridge");
            return 0;
        } catch (ClassNotFoundException e) {
            return 1;
        }
    }
}
