/*
 * Singleton holding push-client settings and an image builder, with static helpers for MD5 hashing
 * and network checks. getInstance creates the instance on its first call and returns the same one
 * afterwards. loadBitmap turns a content URI into a Bitmap.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import java.math.BigInteger;
import java.security.MessageDigest;

/** Device facts for the push client (hashed device id, network type) and the store it keeps them in. */
public final class NotificationHelper {
    private static NotificationHelper instance;

    public String defaultText;
    public String tag;
    public Activity activity;
    private final PutBuilder image = new PutBuilder();

    public static NotificationHelper getInstance() {
        if (instance == null) {
            instance = new NotificationHelper();
        }
        return instance;
    }

    public final PutBuilder getImage() {
        return image;
    }

    /**
     * Any failure opening or decoding the URI gives null instead of an exception, so callers must
     * check for null.
     */
    public final Bitmap loadBitmap(Activity activity, Uri uri) {
        try {
            return BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(uri));
        } catch (Exception e) {
            return null;
        }
    }

    // The push client's own image processing is not in the sources: these do nothing.
    public final void processImagePath(Activity activity, String path) {
    }

    public final void fixOrientation(Activity activity, String path) {
    }

    public static String md5Hex(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
        // BigInteger with signum 1 reads the digest as unsigned. %032x pads with zeros so the
        // result is always 32 hex chars, and a digest starting with byte 0x0a keeps its leading 0.
        return String.format("%032x", new BigInteger(1, digest));
    }

    /**
     * getActiveNetworkInfo returns null when no network is active.
     */
    public static NetworkInfo getActiveNetwork(Context context) {
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        // True only when the active network is Wi-Fi; mobile data or no network gives false.
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static String decryptString(char[] data, int length) {
        return new String(data);
    }

    public static String decryptLiteral(int length, int offset, char key) {
        return "";
    }
}
