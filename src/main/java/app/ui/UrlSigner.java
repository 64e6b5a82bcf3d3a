package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;

/** Encrypts the values SessionManager keeps in preferences (with the app's keystore cipher) and reads app facts. */
public final class UrlSigner {

    public enum Meta {
        versionname
    }

    public static String encrypt(String text) {
        return DiskCache.getInstance().storage.keyCipher.encrypt(text);
    }

    public static String decrypt(String text) {
        return DiskCache.getInstance().storage.keyCipher.decrypt(text);
    }

    public static Object getAppInfo(Context context, Meta meta) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
