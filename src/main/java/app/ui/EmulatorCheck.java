package app.ui;

import android.content.Context;
import android.os.Build;

/** Emulator check of the start: 1 when the device does not report itself as an emulator, 0 when it does. */
public final class EmulatorCheck {

    public static int getStatus(Context context) {
        return Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu") ? 0 : 1;
    }
}
