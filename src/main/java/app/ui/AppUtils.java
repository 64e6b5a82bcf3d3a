/*
 * A singleton of Android helpers. It formats and normalizes strings and dates, loads, scales,
 * saves and masks bitmaps, stores beneficiary contacts as encrypted JSON in preferences, and
 * checks device security, network, permission and notification state. Each literal text it uses
 * comes from decryptString, which decodes slices of the char table that the static initializer
 * fills before any method can run. The contact methods share the singleton's lazily built Gson
 * `store` and `preferences`: saveContact writes the JSON under the table key at offset 6, and
 * isUniqueBene and getContactsByType read it back. The preference, vibration and keyguard helpers
 * all reach the system through SessionManager.currentActivity, so it must be set before they run.
 */
package app.ui;

import android.app.Activity;
import android.app.KeyguardManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;

import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;
import com.brarador.agribank3g.entity.business.ContactClient;
import com.brarador.agribank3g.entity.business.ContactManageEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONObject;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;

/**
 * Final with a private constructor, so the only instances are the one that getInstance creates and
 * the ones that several static methods create inline when `instance` is still null.
 */
public final class AppUtils {
    /**
     * Multiplied by each character's index in decryptString. Every decoded string depends on this
     * exact value and on the table contents, so changing either changes every literal the class
     * uses.
     */
    private static long xorKey = 8918950724668064616L;
    /**
     * Lazily created singleton. The null check and the assignment are not synchronized, so two
     * threads that race on the first call can each build their own AppUtils.
     */
    private static AppUtils instance;
    // Counters stepped by most methods; rotA stays even and rotB odd, so the throwing branches they select are not taken.
    private static int rotA;
    private static int rotB = 1;
    /**
     * Filled exactly once by the static initializer and only read afterwards. decryptString
     * indexes it as encodedChars[offset + index], so any offset plus length above 2818 throws
     * ArrayIndexOutOfBoundsException.
     */
    private static char[] encodedChars;
    public boolean flag;
    public Pattern pattern;
    /**
     * Gson instance created on first use by isUniqueBene, saveContact or getContactsByType, then
     * reused for both parsing and serializing the contact list.
     */
    public Gson store;
    /**
     * Built on first need from SessionManager.currentActivity. isUniqueBene and getContactsByType
     * read through the singleton's copy, while saveContact uses the receiver's own field.
     */
    public SecurePrefs preferences;
    public HashMap<String, String> params;
    public HashMap<String, String> characterMap;
    /**
     * Created by getPicasso on first call and kept for the life of this instance.
     */
    private Picasso picasso;

    static {
        try {
            // Encoded string table, read by decryptString
            char[] chars = new char[2818];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2818);
            encodedChars = chars;
        } catch (Throwable t) {
            // sneakyThrow rethrows the original throwable without wrapping it. Any failure here
            // aborts class initialization, and every later use of AppUtils fails.
            throw sneakyThrow(t);
        }
    }

    private AppUtils() {
    }

    /**
     * Returns the shared instance, creating it on first call. With rotB starting at 1, i is 42 and
     * rotA becomes 42, then i1 is 157 and rotB becomes 29. Both guarded branches are skipped.
     */
    public static AppUtils getInstance() {
        int i = rotB + 41;
        rotA = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (instance == null) {
            instance = new AppUtils();
        }
        AppUtils result = instance;
        int i1 = rotA + 115;
        rotB = i1 % 128;
        if (i1 % 2 == 0) {
            ((AppUtils) null).superHashCode();
        }
        return result;
    }

    /**
     * Normalizes url through stripAndJoin with the single-char table entry at 2374 as separator. A
     * non-empty param is then appended after the one-char entry at 2264. A null or empty param
     * returns the normalized url alone.
     */
    public static String appendParam(String url, String param) {
        int i = rotA + 37;
        rotB = i % 128;
        if (i % 2 == 0) {
            ((AppUtils) null).superHashCode();
        }
        if (!TextUtils.isEmpty(param)) {
            return stripAndJoin(url, decryptString(1, 2374, '\0').intern()) + decryptString(1, 2264, '\0').intern() + param;
        }
        String joined = stripAndJoin(url, decryptString(1, 2374, '\0').intern());
        int i1 = rotB + 85;
        rotA = i1 % 128;
        if (i1 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return joined;
    }

    /**
     * Splits url at a marker that depends on separator, cleans only the leading part, then rejoins
     * the pieces. Cleaning means deleting matches of the 6-char regex at 2378 and replacing
     * matches of the 20-char regex at 2384 with separator.
     */
    public static String stripAndJoin(String url, String separator) {
        try {
            // Selects one of two split rules. When separator equals the entry at 2375, the split
            // and the rejoin both use the entry at 2374. Otherwise the split uses the 2-char regex
            // at 2376 and the rejoin uses the entry at 2375.
            boolean equals = decryptString(1, 2375, '\u07f1').intern().equals(separator);
            String target = decryptString(1, 2374, '\0').intern();
            String[] parts;
            if (equals) {
                int i = rotB + 51;
                rotA = i % 128;
                // String.split takes a regex, so the table entry is read as a pattern and not as
                // literal text.
                parts = url.split(decryptString(1, 2374, '\0').intern());
                int i1 = rotA + 11;
                rotB = i1 % 128;
            } else {
                parts = url.split(decryptString(2, 2376, '\0').intern());
                target = decryptString(1, 2375, '\u07f1').intern();
            }
            // With no marker present, the whole string is cleaned and returned without any rejoin.
            if (parts.length < 2) {
                return url.replaceAll(decryptString(6, 2378, '\0').intern(), "").replaceAll(decryptString(20, 2384, '\u88e3').intern(), separator);
            }
            // Only parts[0] is cleaned. parts[1] is appended unchanged, and any third or later
            // piece from split is dropped from the result.
            url = parts[0].replaceAll(decryptString(6, 2378, '\0').intern(), "").replaceAll(decryptString(20, 2384, '\u88e3').intern(), separator) + target + parts[1];
        } catch (Exception e) {
            return url;
        }
        int i2 = rotB + 41;
        rotA = i2 % 128;
        return url;
    }

    /**
     * Converts density-independent pixels to whole pixels for the given context's display.
     */
    public static int dpToPx(Context context, float dp) {
        int i = rotA + 41;
        rotB = i % 128;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. The float result is truncated toward zero, so
        // 10dp at density 2.625 gives 26.25, which becomes 26.
        int px = (int) TypedValue.applyDimension(1, dp, displayMetrics);
        int i1 = rotA + 29;
        rotB = i1 % 128;
        if (i1 % 2 == 0) {
            ((AppUtils) null).superHashCode();
        }
        return px;
    }

    /**
     * Lazily builds one Picasso per AppUtils instance and returns the same object on later calls.
     * The context passed on the first call is the one the builder keeps. The null check is not
     * synchronized.
     */
    public final Picasso getPicasso(Context context) {
        int i = rotB + 21;
        rotA = i % 128;
        if (i % 2 != 0) {
            ((AppUtils) null).superHashCode();
        }
        if (this.picasso == null) {
            // Disk fetches go through CachingDownloader rooted at the app cache directory. The
            // in-memory LruCache is limited to 419430400 bytes (400 MiB).
            this.picasso = new Picasso.Builder(context).downloader(new CachingDownloader(context.getCacheDir())).memoryCache(new LruCache(419430400)).build();
            int i1 = rotA + 15;
            rotB = i1 % 128;
        }
        Picasso picasso2 = this.picasso;
        int i2 = rotA + 93;
        rotB = i2 % 128;
        return picasso2;
    }

    /**
     * Upper-cases the first character with the default locale and keeps the rest as given, so
     * "abc" becomes "Abc".
     */
    public static String capitalize(String str) {
        try {
            // An empty string makes substring(0, 1) throw, and a null makes str.substring throw.
            // Both are caught and the input is returned unchanged.
            str = str.substring(0, 1).toUpperCase() + str.substring(1, str.length());
        } catch (Exception e) {
            return str;
        }
        int i = rotA + 43;
        rotB = i % 128;
        return str;
    }

    /**
     * Maps characters to replacements with a fixed chain of table pairs. A null or empty input
     * yields "" rather than null.
     */
    public static String removeAccents(String str) {
        if (TextUtils.isEmpty(str)) {
            int i = rotB + 5;
            rotA = i % 128;
            return "";
        }
        // The first and last steps use String.replace (literal text), and the twelve middle steps
        // use replaceAll (regex). The order matters when a later pattern could match text produced
        // by an earlier replacement.
        String result = str.replace(decryptString(1, 785, '\0').intern(), decryptString(1, 786, '\ueaee').intern())
                .replaceAll(decryptString(7, 2628, '\0').intern(), decryptString(1, 2635, '\0').intern())
                .replaceAll(decryptString(13, 2636, '\u3032').intern(), decryptString(1, 2649, '\u7e95').intern())
                .replaceAll(decryptString(19, 2650, '\u806b').intern(), decryptString(1, 812, '\0').intern())
                .replaceAll(decryptString(7, 2669, '\0').intern(), decryptString(1, 2676, '\0').intern())
                .replaceAll(decryptString(13, 2677, '\ucdab').intern(), decryptString(1, 788, '\0').intern())
                .replaceAll(decryptString(19, 2690, '\0').intern(), decryptString(1, 822, '\0').intern())
                .replaceAll(decryptString(19, 2709, '\0').intern(), decryptString(1, 868, '\0').intern())
                .replaceAll(decryptString(13, 2728, '\u26e0').intern(), decryptString(1, 834, '\ud561').intern())
                .replaceAll(decryptString(7, 2741, '\0').intern(), decryptString(1, 2748, '\u1c71').intern())
                .replaceAll(decryptString(19, 2749, '\0').intern(), decryptString(1, 858, '\0').intern())
                .replaceAll(decryptString(13, 2768, '\u0119').intern(), decryptString(1, 2781, '\uf806').intern())
                .replaceAll(decryptString(7, 2782, '\u8820').intern(), decryptString(1, 2789, '\uac48').intern())
                .replace(decryptString(1, 880, '\ub0bd').intern(), decryptString(1, 881, '\u435d').intern());
        int i1 = rotB + 51;
        rotA = i1 % 128;
        if (i1 % 2 != 0) {
            int zero = 15 / 0;
        }
        return result;
    }

    /**
     * Lower-cases with the default locale, then normalizes characters. A null or empty input
     * yields "".
     */
    public static String normalizeLower(String text) {
        int i = rotA + 37;
        rotB = i % 128;
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // These are the same seven pattern and replacement pairs that end the removeAccents chain,
        // applied to the already lower-cased text.
        String replace = text.toLowerCase().replaceAll(decryptString(19, 2709, '\0').intern(), decryptString(1, 868, '\0').intern())
                .replaceAll(decryptString(13, 2728, '\u26e0').intern(), decryptString(1, 834, '\ud561').intern())
                .replaceAll(decryptString(7, 2741, '\0').intern(), decryptString(1, 2748, '\u1c71').intern())
                .replaceAll(decryptString(19, 2749, '\0').intern(), decryptString(1, 858, '\0').intern())
                .replaceAll(decryptString(13, 2768, '\u0119').intern(), decryptString(1, 2781, '\uf806').intern())
                .replaceAll(decryptString(7, 2782, '\u8820').intern(), decryptString(1, 2789, '\uac48').intern())
                .replace(decryptString(1, 880, '\ub0bd').intern(), decryptString(1, 881, '\u435d').intern());
        int i1 = rotA + 17;
        rotB = i1 % 128;
        return replace;
    }

    /**
     * Writes bmp as a JPEG to path and closes the stream on every exit. Exceptions are swallowed
     * and leave no sign of failure.
     */
    public static void saveBitmap(String path, Bitmap bmp) {
        OutputStream out = null;
        try {
            // If opening the file throws, out stays null and the close steps below are skipped.
            out = new FileOutputStream(path);
            // Quality 100 is the highest JPEG quality. The return value of compress is ignored, so
            // a false result still counts as success here.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            decryptString(3, 2260, '\ucd7c').intern();
            // On a failed compress the stream is still closed, so the file descriptor is not left
            // open.
            if (out != null) {
                int i = rotB + 73;
                rotA = i % 128;
                try {
                    out.close();
                } catch (IOException e1) {
                    return;
                }
                if (i % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }
            return;
        } catch (Throwable t) {
            // Errors that are not Exceptions also close the stream first and are then rethrown
            // unchanged.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e1) {
                }
            }
            throw t;
        }
        // The normal path closes the stream after compress; a failure to close is silently
        // ignored.
        try {
            out.close();
        } catch (IOException e) {
            return;
        }
        int i = rotA + 55;
        rotB = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Saves the view's drawing cache as a JPEG in a folder on external storage and registers it
     * with MediaStore. It vibrates briefly and returns the MediaStore URI.
     */
    public static Uri saveViewAsImage(View view, String filename) throws Exception {
        // Taken before anything else, because the drawing cache is destroyed at the end of this
        // method.
        Bitmap bitmap = view.getDrawingCache();
        // The folder name is the 8-char table entry at 2428. mkdir is attempted twice, and a
        // failure there only shows up later when the file write fails.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), decryptString(8, 2428, '\u1bde').intern());
        if (!file.exists()) {
            file.mkdir();
        }
        if (!file.exists()) {
            int i = rotA + 57;
            rotB = i % 128;
            file.mkdir();
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
        // With no filename, one is built from a table prefix, the current epoch milliseconds, a
        // separator, today's getDateString with a 2-char regex removed, and a 4-char table suffix.
        if (TextUtils.isEmpty(filename)) {
            StringBuilder builder = new StringBuilder().append(decryptString(5, 2436, '\0').intern())
                    .append(System.currentTimeMillis()).append(decryptString(1, 2441, '\0').intern());
            if (instance == null) {
                instance = new AppUtils();
            }
            filename = builder.append(getDateString().replaceAll(decryptString(2, 2442, '\0').intern(), "")).append(decryptString(4, 2444, '\0').intern())
                    .toString();
        }
        File output = new File(file, filename);
        if (instance == null) {
            instance = new AppUtils();
            int i1 = rotA + 55;
            rotB = i1 % 128;
        }
        // Errors are swallowed inside saveBitmap, so the exists check below is the only sign of
        // whether the write worked.
        saveBitmap(output.getAbsolutePath(), bitmap);
        String url;
        // If the JPEG reached disk, MediaStore imports it from that path. Otherwise it falls back
        // to inserting the bitmap directly. Both calls use the same table-prefixed title and
        // description.
        if (output.exists()) {
            url = MediaStore.Images.Media.insertImage(view.getContext().getContentResolver(), output.getAbsolutePath(), decryptString(5, 2448, '\u2b2e').intern() + filename, decryptString(7, 2453, '\0').intern());
            int i2 = rotA + 5;
            rotB = i2 % 128;
        } else {
            url = MediaStore.Images.Media.insertImage(view.getContext().getContentResolver(), bitmap, decryptString(5, 2448, '\u2b2e').intern() + filename, decryptString(7, 2453, '\0').intern());
        }
        if (instance == null) {
            instance = new AppUtils();
            int i3 = rotB + 121;
            rotA = i3 % 128;
        }
        // Short haptic confirmation through the current activity.
        vibrate2();
        // Releases the cached bitmap only after both saving and the MediaStore insert have used
        // it.
        view.setDrawingCacheEnabled(false);
        view.destroyDrawingCache();
        // insertImage returns a content URI string, which is parsed here without a null check.
        return Uri.parse(url);
    }

    /**
     * Vibrates for 50 ms using the system service obtained from SessionManager.currentActivity.
     * Any exception, such as a missing activity or service, is swallowed.
     */
    public static void vibrate2() {
        int i = rotA + 29;
        rotB = i % 128;
        try {
            // rotA is even, so i is odd and the first operand, the 8-char service name at 1986, is
            // the one used.
            Vibrator v = (Vibrator) (i % 2 != 0 ? SessionManager.currentActivity.getSystemService(decryptString(8, 1986, '\0').intern()) : SessionManager.currentActivity.getSystemService(decryptString(74, 8505, '\0').intern()));
            v.vibrate(50L);
        } catch (Exception e) {
            return;
        }
        int i1 = rotA + 19;
        rotB = i1 % 128;
        if (i1 % 2 == 0) {
            int zero = 95 / 0;
        }
    }

    // Maps a code to the asset file name used by loadBankLogo.
    private static String lookupName(String name) {
        // First stage: name.hashCode() narrows the choice, and equals against a 6-char table entry
        // confirms it. A hash collision with a different string therefore leaves c at -1. Second
        // stage: c selects the asset base name.
        int c = -1;
        switch (name.hashCode()) {
            case 1453470056:
                if (name.equals(decryptString(6, 1248, '\0').intern())) {
                    int i = rotB + 63;
                    rotA = i % 128;
                    c = 0;
                }
                break;
            case 1454206211:
                if (name.equals(decryptString(6, 1242, '\uc113').intern())) {
                    c = 1;
                }
                break;
            case 1454362855:
                if (name.equals(decryptString(6, 1236, '\ua892').intern())) {
                    c = 2;
                }
                break;
            case 1456031862:
                if (name.equals(decryptString(6, 1230, '\ud4b3').intern())) {
                    c = 3;
                }
                break;
            case 1536434178:
                if (name.equals(decryptString(6, 1224, '\u548f').intern())) {
                    int i = rotB + 119;
                    rotA = i % 128;
                    // rotB is odd, so i is even and c becomes 4.
                    c = i % 2 != 0 ? 3 : 4;
                }
                break;
            case 1539208616:
                if (name.equals(decryptString(6, 1218, '\ue4c4').intern())) {
                    c = 5;
                }
                break;
            case 1539385339:
                if (name.equals(decryptString(6, 1212, '\0').intern())) {
                    c = 6;
                }
                break;
            case 1567024570:
                if (name.equals(decryptString(6, 1206, '\u9006').intern())) {
                    c = 7;
                }
                break;
            case 1599355590:
                if (name.equals(decryptString(6, 1200, '\ucf96').intern())) {
                    c = 8;
                }
                break;
            case 1649068919:
                if (name.equals(decryptString(6, 1194, '\0').intern())) {
                    c = 9;
                }
                break;
            case 1650202162:
                if (name.equals(decryptString(6, 1188, '\0').intern())) {
                    c = 10;
                }
                break;
            case 1656673568:
                if (name.equals(decryptString(6, 1182, '\0').intern())) {
                    c = 11;
                }
                break;
            case 1684136738:
                if (name.equals(decryptString(6, 1176, '\uc24b').intern())) {
                    c = 12;
                }
                break;
            case 1684136741:
                if (name.equals(decryptString(6, 1170, '\0').intern())) {
                    c = 13;
                }
                break;
            case 1684136743:
                if (name.equals(decryptString(6, 1164, '\u6528').intern())) {
                    int i = rotB + 41;
                    rotA = i % 128;
                    c = 14;
                }
                break;
            case 1684136744:
                if (name.equals(decryptString(6, 1158, '\u054f').intern())) {
                    int i = rotB + 55;
                    rotA = i % 128;
                    c = 15;
                }
                break;
            case 1684136745:
                if (name.equals(decryptString(6, 1152, '\0').intern())) {
                    int i = rotB + 61;
                    rotA = i % 128;
                    // rotB is odd, so i is even and c becomes 16, which shares its asset name with
                    // case 11.
                    c = i % 2 != 0 ? 34 : 16;
                }
                break;
            case 1684136746:
                if (name.equals(decryptString(6, 1146, '\0').intern())) {
                    c = 17;
                }
                break;
            case 1684136747:
                if (name.equals(decryptString(6, 1140, '\u9693').intern())) {
                    c = 18;
                }
                break;
            case 1684136771:
                if (name.equals(decryptString(6, 1134, '\0').intern())) {
                    c = 19;
                }
                break;
            case 1684136773:
                if (name.equals(decryptString(6, 1128, '\0').intern())) {
                    c = 20;
                }
                break;
            case 1684136774:
                if (name.equals(decryptString(6, 1122, '\u48c0').intern())) {
                    c = 21;
                }
                break;
            case 1684136775:
                if (name.equals(decryptString(6, 1116, '\u42fb').intern())) {
                    c = 22;
                }
                break;
            case 1684136777:
                if (name.equals(decryptString(6, 1110, '\0').intern())) {
                    c = 23;
                }
                break;
            case 1684136778:
                if (name.equals(decryptString(6, 1104, '\0').intern())) {
                    int i = rotB + 69;
                    rotA = i % 128;
                    // rotB is odd, so i is even and c becomes 24.
                    c = i % 2 != 0 ? 40 : 24;
                }
                break;
            case 1684136801:
                if (name.equals(decryptString(6, 1098, '\uee74').intern())) {
                    c = 25;
                }
                break;
            case 1684136802:
                if (name.equals(decryptString(6, 1092, '\u9c9a').intern())) {
                    c = 26;
                }
                break;
            case 1684136803:
                if (name.equals(decryptString(6, 1086, '\0').intern())) {
                    c = 27;
                }
                break;
            case 1684136804:
                if (name.equals(decryptString(6, 1080, '\u91a0').intern())) {
                    int i = rotA + 93;
                    rotB = i % 128;
                    c = 28;
                }
                break;
            case 1684136805:
                if (name.equals(decryptString(6, 1074, '\0').intern())) {
                    c = 29;
                }
                break;
            case 1684136806:
                if (name.equals(decryptString(6, 1068, '\0').intern())) {
                    c = 30;
                }
                break;
            case 1684136807:
                if (name.equals(decryptString(6, 1062, '\uc3cf').intern())) {
                    int i = rotA + 103;
                    rotB = i % 128;
                    c = 31;
                }
                break;
            case 1684136808:
                if (name.equals(decryptString(6, 1056, '\0').intern())) {
                    c = 32;
                }
                break;
            case 1684136809:
                if (name.equals(decryptString(6, 1050, '\u062a').intern())) {
                    c = 33;
                }
                break;
            case 1684136831:
                if (name.equals(decryptString(6, 1044, '\ufcf3').intern())) {
                    c = 34;
                }
                break;
            case 1684136832:
                if (name.equals(decryptString(6, 1038, '\u2a6a').intern())) {
                    c = 35;
                }
                break;
            case 1684136833:
                if (name.equals(decryptString(6, 1032, '\uf7ae').intern())) {
                    int i = rotA + 107;
                    rotB = i % 128;
                    // rotA is even, so i is odd and c becomes 36, which shares its asset name with
                    // case 61.
                    c = i % 2 == 0 ? 49 : 36;
                }
                break;
            case 1684136834:
                if (name.equals(decryptString(6, 1026, '\u7399').intern())) {
                    c = 37;
                }
                break;
            case 1684136835:
                if (name.equals(decryptString(6, 1020, '\u8b99').intern())) {
                    c = 38;
                }
                break;
            case 1684136837:
                if (name.equals(decryptString(6, 1014, '\uf9c4').intern())) {
                    c = 39;
                }
                break;
            case 1684136838:
                if (name.equals(decryptString(6, 1008, '\u75ce').intern())) {
                    c = 40;
                }
                break;
            case 1684136839:
                if (name.equals(decryptString(6, 1002, '\ue1ed').intern())) {
                    c = 41;
                }
                break;
            case 1684136840:
                if (name.equals(decryptString(6, 996, '\0').intern())) {
                    c = 42;
                }
                break;
            case 1684136862:
                if (name.equals(decryptString(6, 990, '\u32c9').intern())) {
                    c = 43;
                }
                break;
            case 1684136863:
                if (name.equals(decryptString(6, 984, '\0').intern())) {
                    c = 44;
                }
                break;
            case 1684136864:
                if (name.equals(decryptString(6, 978, '\0').intern())) {
                    c = 45;
                }
                break;
            case 1684136865:
                if (name.equals(decryptString(6, 972, '\u1e42').intern())) {
                    c = 46;
                }
                break;
            case 1684136868:
                if (name.equals(decryptString(6, 966, '\u7f0d').intern())) {
                    c = 47;
                }
                break;
            case 1684136870:
                if (name.equals(decryptString(6, 960, '\0').intern())) {
                    c = 48;
                }
                break;
            case 1684136871:
                if (name.equals(decryptString(6, 954, '\ua2aa').intern())) {
                    c = 49;
                }
                break;
            case 1684136895:
                if (name.equals(decryptString(6, 948, '\u29a9').intern())) {
                    c = 50;
                }
                break;
            case 1684136897:
                if (name.equals(decryptString(6, 942, '\u3380').intern())) {
                    c = 51;
                }
                break;
            case 1684136898:
                if (name.equals(decryptString(6, 936, '\u3f5a').intern())) {
                    c = 52;
                }
                break;
            case 1684136899:
                if (name.equals(decryptString(6, 930, '\0').intern())) {
                    c = 53;
                }
                break;
            case 1684136900:
                if (name.equals(decryptString(6, 924, '\u8443').intern())) {
                    c = 54;
                }
                break;
            case 1684136901:
                if (name.equals(decryptString(6, 918, '\ubf76').intern())) {
                    int i = rotB + 87;
                    rotA = i % 128;
                    c = 55;
                }
                break;
            case 1684136902:
                if (name.equals(decryptString(6, 912, '\0').intern())) {
                    c = 56;
                }
                break;
            case 1684136932:
                if (name.equals(decryptString(6, 906, '\0').intern())) {
                    c = 57;
                }
                break;
            case 1684136994:
                if (name.equals(decryptString(6, 900, '\0').intern())) {
                    c = 58;
                }
                break;
            case 1684136995:
                if (name.equals(decryptString(6, 894, '\0').intern())) {
                    c = 59;
                }
                break;
            case 1684137026:
                if (name.equals(decryptString(6, 888, '\u34cc').intern())) {
                    c = 60;
                }
                break;
            case 1685095017:
                if (name.equals(decryptString(6, 882, '\0').intern())) {
                    c = 61;
                }
                break;
            default:
                break;
        }
        // Default for the cases that break out of the switch. Case 12 returns this value, the same
        // as case 1, and case 13 overrides it.
        String result = decryptString(15, 1254, '\0').intern();
        // Several indices map to one asset: 0 and 33, 2 and 31, 3 and 44, 5 and 35, 8 and 39, 10
        // and 24, 11 and 16, 14 and 60, 21 and 59, 23 and 58, 29 and 56, 36 and 61, 43 and 57, 52
        // and 53.
        switch (c) {
            case 0:
                return decryptString(8, 1575, '\0').intern();
            case 1:
                return decryptString(15, 1254, '\0').intern();
            case 2:
                return decryptString(14, 1596, '\u1283').intern();
            case 3:
                return decryptString(8, 1461, '\ua32e').intern();
            case 4:
                return decryptString(16, 1855, '\0').intern();
            case 5:
                return decryptString(13, 1543, '\uf6e4').intern();
            case 6:
                return decryptString(9, 1846, '\u6e7b').intern();
            case 7:
                return decryptString(8, 1838, '\0').intern();
            case 8:
            case 39:
                return decryptString(16, 1822, '\0').intern();
            case 9:
                return decryptString(16, 1806, '\u58eb').intern();
            case 10:
                return decryptString(8, 1677, '\u76bd').intern();
            case 11:
            case 16:
                return decryptString(15, 1791, '\uf89a').intern();
            case 12:
                break;
            case 13:
                result = decryptString(14, 1777, '\0').intern();
                break;
            case 14:
                return decryptString(13, 1269, '\0').intern();
            case 15:
                return decryptString(10, 1767, '\u1467').intern();
            case 17:
                return decryptString(11, 1756, '\0').intern();
            case 18:
                return decryptString(13, 1743, '\0').intern();
            case 19:
                return decryptString(11, 1732, '\0').intern();
            case 20:
                return decryptString(14, 1718, '\0').intern();
            case 21:
            case 59:
                return decryptString(16, 1702, '\u8286').intern();
            case 22:
                return decryptString(8, 1694, '\u47c3').intern();
            case 23:
            case 58:
                return decryptString(9, 1685, '\ucd31').intern();
            case 24:
                return decryptString(8, 1677, '\u76bd').intern();
            case 25:
                return decryptString(11, 1666, '\u6e69').intern();
            case 26:
                return decryptString(12, 1654, '\u8d76').intern();
            case 27:
                return decryptString(11, 1643, '\0').intern();
            case 28:
                return decryptString(16, 1627, '\0').intern();
            case 29:
                return decryptString(8, 1294, '\u51ef').intern();
            case 30:
                return decryptString(17, 1610, '\0').intern();
            case 31:
                return decryptString(14, 1596, '\u1283').intern();
            case 32:
                return decryptString(13, 1583, '\u424e').intern();
            case 33:
                return decryptString(8, 1575, '\0').intern();
            case 34:
                return decryptString(19, 1556, '\u5e3e').intern();
            case 35:
                return decryptString(13, 1543, '\uf6e4').intern();
            case 36:
            case 61:
                return decryptString(11, 1532, '\u77ee').intern();
            case 37:
                return decryptString(13, 1519, '\0').intern();
            case 38:
                return decryptString(8, 1511, '\0').intern();
            case 40:
                return decryptString(11, 1500, '\0').intern();
            case 41:
                return decryptString(16, 1484, '\ub308').intern();
            case 42:
                return decryptString(15, 1469, '\u2314').intern();
            case 43:
                return decryptString(12, 1282, '\ufa84').intern();
            case 44:
                return decryptString(8, 1461, '\ua32e').intern();
            case 45:
                return decryptString(18, 1443, '\u31e3').intern();
            case 46:
                return decryptString(8, 1435, '\0').intern();
            case 47:
                return decryptString(16, 1419, '\0').intern();
            case 48:
                return decryptString(18, 1401, '\u4a03').intern();
            case 49:
                return decryptString(13, 1388, '\ud694').intern();
            case 50:
                return decryptString(17, 1371, '\u415b').intern();
            case 51:
                return decryptString(16, 1355, '\u2207').intern();
            case 52:
            case 53:
                return decryptString(21, 1334, '\0').intern();
            case 54:
                return decryptString(14, 1320, '\0').intern();
            case 55:
                return decryptString(18, 1302, '\u820c').intern();
            case 56:
                return decryptString(8, 1294, '\u51ef').intern();
            case 57:
                return decryptString(12, 1282, '\ufa84').intern();
            case 60:
                return decryptString(13, 1269, '\0').intern();
            // c is -1 when no case matched, which yields null; loadBankLogo then returns no
            // bitmap.
            default:
                return null;
        }
        return result;
    }

    /**
     * Returns a logo bitmap for bankCode, or null when the code is empty, unknown or the asset
     * fails to load.
     */
    public final Bitmap loadBankLogo(Context context, String bankCode) {
        int i = rotA + 79;
        rotB = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (TextUtils.isEmpty(bankCode)) {
            int i1 = rotA + 75;
            rotB = i1 % 128;
            if (i1 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return null;
        }
        // lookupName returns null for unknown codes, and the isEmpty check treats that as no logo.
        String name = lookupName(bankCode);
        if (!TextUtils.isEmpty(name)) {
            // The asset path is the 10-char table prefix at 2242, then the name, then the 4-char
            // suffix at 2252. The requested size is 45, the same value loadScaledAsset hard-codes.
            return loadScaledAsset(context,
                    new StringBuilder().append(decryptString(10, 2242, '\0').intern()).append(name).append(decryptString(4, 2252, '\0').intern())
                    .toString(), 45);
        }
        return null;
    }

    // Decodes an asset, downsampling by powers of two while both sides stay near the 45dp target.
    private static Bitmap loadScaledAsset(Context context, String path, int sizeDp) {
        Bitmap bitmap = null;
        try {
            AssetManager assets = context.getAssets();
            // The asset is opened twice, once to read the dimensions and once to decode with the
            // chosen sample size.
            InputStream in = assets.open(path);
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inScaled = true;
            // This first pass does not set inJustDecodeBounds, so it fully decodes the image just
            // to read outWidth and outHeight.
            BitmapFactory.decodeStream(in, null, o);
            int width = o.outWidth;
            int height = o.outHeight;
            // The target is 45dp in pixels; at density 3.0 that is 135.
            int target = (int) TypedValue.applyDimension(1, 45.0f, context.getResources().getDisplayMetrics());
            int i = rotA + 15;
            rotB = i % 128;
            int s = 1;
            // Doubles the sample size while halving still leaves both sides at or above the
            // target. For 400x300 with target 135, one pass gives 200x150 and s=2, and the next
            // check stops because 100 < 135.
            while (width / 2 >= target) {
                int i1 = rotA + 125;
                rotB = i1 % 128;
                // rotA is even, so i1 is odd and the height test is height / 2 < target.
                if (i1 % 2 != 0 ? height / 2 < target : height * 4 < target) {
                    int i2 = rotA + 41;
                    rotB = i2 % 128;
                    break;
                }
                width /= 2;
                height /= 2;
                s <<= 1;
            }
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = s;
            bitmap = BitmapFactory.decodeStream(assets.open(path), null, o2);
            // Any downsampled result is returned at its sampled size, which is only approximately
            // the target.
            if (s != 1) {
                return bitmap;
            }
            int i3 = rotA + 19;
            rotB = i3 % 128;
            if (bitmap == null) {
                return bitmap;
            }
            int i4 = rotA + 9;
            rotB = i4 % 128;
            // With no downsampling the bitmap is forced to a target-by-target square, which can
            // stretch non-square images.
            return Bitmap.createScaledBitmap(bitmap, target, target, true);
        } catch (Exception e) {
            decryptString(3, 2260, '\ucd7c').intern();
            return bitmap;
        }
    }

    /**
     * Returns only the first character, upper-cased, and not the whole string: "hello" yields "H".
     */
    public static String upperFirst(String str) {
        int i = rotA + 97;
        rotB = i % 128;
        try {
            // rotA is even, so i is odd and substring(0, 1) is taken. An empty or null str throws,
            // the exception is swallowed, and the input is returned unchanged.
            str = (i % 2 == 0 ? str.substring(0, 0) : str.substring(0, 1)).toUpperCase();
        } catch (Exception e) {
        }
        int i1 = rotA + 9;
        rotB = i1 % 128;
        return str;
    }

    /**
     * Builds the decimal string of i, prefixing the one-char table entry at 2259 for values from 1
     * to 9 and for negatives. Zero and values of 10 or more get no prefix: 0 gives "0" and 12
     * gives "12".
     */
    public static String padNumber(int i) {
        int i1 = rotB + 13;
        rotA = i1 % 128;
        if (i <= 9) {
            int i2 = rotA + 43;
            rotB = i2 % 128;
            if (i2 % 2 == 0) {
                ((AppUtils) null).superHashCode();
            }
            // Zero is excluded here, unlike padTwoDigits, which prefixes zero as well.
            if (i != 0) {
                String zero = decryptString(1, 2259, '\0').intern();
                int i3 = rotA + 7;
                rotB = i3 % 128;
                return new StringBuilder().append(zero).append(i).toString();
            }
        }
        return new StringBuilder().append("").append(i).toString();
    }

    /**
     * Prefixes the one-char entry at 2259 for any value of 9 or less, including 0 and negatives,
     * so 5 and 0 both get a prefix and 10 does not.
     */
    public static String padTwoDigits(int i) {
        int i1 = rotA + 47;
        rotB = i1 % 128;
        String prefix;
        if (i > 9) {
            int i2 = rotA + 95;
            rotB = i2 % 128;
            prefix = "";
        } else {
            prefix = decryptString(1, 2259, '\0').intern();
        }
        String str = new StringBuilder().append(prefix).append(i).toString();
        int i3 = rotA + 79;
        rotB = i3 % 128;
        return str;
    }

    /**
     * Builds a timestamp from the device clock in the order hour, minute, day, month, year, each
     * joined by a table separator.
     */
    public static String getDateTimeString() {
        Calendar calendar = Calendar.getInstance();
        // Fields 11, 12, 5, 2 and 1 are Calendar.HOUR_OF_DAY, MINUTE, DAY_OF_MONTH, MONTH and
        // YEAR. MONTH counts from 0, so 1 is added. The year is not padded.
        String sb = new StringBuilder().append(padTwoDigits(calendar.get(11))).append(decryptString(1, 2263, '\u79ec').intern()).append(padTwoDigits(calendar.get(12))).append(decryptString(1, 2264, '\0').intern()).append(padTwoDigits(calendar.get(5))).append(decryptString(1, 2265, '\uae3a').intern()).append(padTwoDigits(calendar.get(2) + 1)).append(decryptString(1, 2265, '\uae3a').intern()).append(calendar.get(1)).toString();
        int i = rotA + 17;
        rotB = i % 128;
        if (i % 2 == 0) {
            int zero = 13 / 0;
        }
        return sb;
    }

    /**
     * Today's date as day, month, year with the same separator between the fields as
     * getDateTimeString.
     */
    public static String getDateString() {
        Calendar calendar = Calendar.getInstance();
        String sb = new StringBuilder().append(padTwoDigits(calendar.get(5))).append(decryptString(1, 2265, '\uae3a').intern()).append(padTwoDigits(calendar.get(2) + 1)).append(decryptString(1, 2265, '\uae3a').intern()).append(calendar.get(1)).toString();
        int i = rotB + 77;
        rotA = i % 128;
        if (i % 2 != 0) {
            ((AppUtils) null).superHashCode();
        }
        return sb;
    }

    /**
     * Reads three optional fields from a JSON object, a string at key 2594, an int at key 2603 and
     * a string at key 2611, and checks them against stored contacts with isUniqueBene.
     */
    public final boolean addFromJson(JSONObject object) {
        int i = rotA + 123;
        rotB = i % 128;
        boolean unique;
        try {
            int beneType = 0;
            String str;
            // A missing key falls back to "", and a missing int falls back to 0. getString and
            // getInt still throw on values of the wrong type, which leads to the catch below.
            if (!object.has(decryptString(9, 2594, '\0').intern())) {
                str = "";
            } else {
                str = object.getString(decryptString(9, 2594, '\0').intern());
                int i1 = rotB + 73;
                rotA = i1 % 128;
            }
            if (object.has(decryptString(8, 2603, '\0').intern())) {
                int i2 = rotA + 17;
                rotB = i2 % 128;
                beneType = object.getInt(decryptString(8, 2603, '\0').intern());
            }
            unique = isUniqueBene(str, beneType, object.has(decryptString(9, 2611, '\ub1c1').intern()) ? object.getString(decryptString(9, 2611, '\ub1c1').intern()) : "");
        } catch (Exception e) {
            decryptString(3, 2260, '\ucd7c').intern();
            return true;
        }
        int i3 = rotB + 3;
        rotA = i3 % 128;
        if (i3 % 2 != 0) {
            ((AppUtils) null).superHashCode();
        }
        return unique;
    }

    /**
     * Returns the result of isUniqueBene as is, so true means no stored contact matches, and any
     * exception also yields true.
     */
    public final boolean isDuplicate(ContactManageEntity contactManageEntity) {
        int i = rotB + 103;
        rotA = i % 128;
        boolean isUniqueBene;
        try {
            isUniqueBene = isUniqueBene(contactManageEntity.getInvoiceNo(), contactManageEntity.getBeneType(), contactManageEntity.getGroupCode());
        } catch (Exception e) {
            decryptString(3, 2260, '\ucd7c').intern();
            return true;
        }
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i1 = rotB + 75;
        rotA = i1 % 128;
        if (i1 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return isUniqueBene;
    }

    // True when no stored contact of this type has the same invoice number (and group code, when given).
    private boolean isUniqueBene(String str, int i, String str2) {
        // rotA is even, so i1 is odd and the else branch runs. Its decoded strings are discarded,
        // and TextDecoder.syncState() is called.
        int i1 = rotA + 89;
        rotB = i1 % 128;
        if (i1 % 2 == 0) {
            decryptString(2, 1, '\0').intern();
            decryptString(2, 2, '\u6334').intern();
            TextDecoder.syncState();
        } else {
            decryptString(3, 0, '\0').intern();
            decryptString(3, 3, '\u6334').intern();
            TextDecoder.syncState();
        }
        if (this.store == null) {
            this.store = new GsonBuilder().create();
        }
        Gson jsonParser3 = this.store;
        // Reads from the singleton's preferences even when called on another instance, so it
        // always reads the shared store.
        if (instance == null) {
            instance = new AppUtils();
            int i2 = rotB + 19;
            rotA = i2 % 128;
        }
        AppUtils appUtils = instance;
        if (appUtils.preferences == null) {
            appUtils.preferences = new SecurePrefs(SessionManager.currentActivity);
        }
        // Parses the whole stored contact list and keeps only the entries of type i. If nothing is
        // stored, fromJson yields null and the getListFromType call throws, which callers catch.
        List<ContactManageEntity> list = jsonParser3.fromJson(appUtils.preferences.getString(decryptString(14, 6, '\u3502').intern(), null), ContactClient.class)
                .getListFromType(i);
        if (list != null) {
            int i3 = rotA + 5;
            rotB = i3 % 128;
            for (ContactManageEntity listItem : list) {
                // A match needs an equal invoice number. The group code also has to match only
                // when str2 is non-empty. For example, with str2 "" any stored entry with invoice
                // str makes the result false. str must be non-null.
                if (str.equals(listItem.getInvoiceNo()) && (TextUtils.isEmpty(str2) || str2.equals(listItem.getGroupCode()))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Appends a contact to the stored list for its type and writes the whole list back, encrypted.
     */
    public final void saveContact(ContactManageEntity args) {
        // Locks on this so concurrent saves on the same instance cannot interleave their
        // read-modify-write. Saves on different instances are not covered.
        synchronized (this) {
            try {
                if (this.store == null) {
                    this.store = new GsonBuilder().create();
                }
                Gson jsonParser3 = this.store;
                if (this.preferences == null) {
                    this.preferences = new SecurePrefs(SessionManager.currentActivity);
                }
                ContactClient contactClient = jsonParser3.fromJson(this.preferences.getString(decryptString(14, 6, '\u3502').intern(), null), ContactClient.class);
                // With nothing stored yet, the store starts from an empty ContactClient.
                if (contactClient == null) {
                    contactClient = new ContactClient();
                }
                // Types 1, 3, 2 and 4 go to the internal, napas, bill and credit lists. Any other
                // type adds nothing but still rewrites the stored JSON. No duplicate check happens
                // here.
                if (args.getBeneType() == 1) {
                    if (contactClient.getBeneInternal() == null) {
                        contactClient.setBeneInternal(new ArrayList<>());
                    }
                    contactClient.getBeneInternal().add(args);
                } else if (args.getBeneType() == 3) {
                    if (contactClient.getBeneNapas() == null) {
                        contactClient.setBeneNapas(new ArrayList<>());
                    }
                    contactClient.getBeneNapas().add(args);
                } else if (args.getBeneType() == 2) {
                    if (contactClient.getBeneBill() == null) {
                        contactClient.setBeneBill(new ArrayList<>());
                    }
                    contactClient.getBeneBill().add(args);
                } else if (args.getBeneType() == 4) {
                    if (contactClient.getBeneCredit() == null) {
                        contactClient.setBeneCredit(new ArrayList<>());
                    }
                    contactClient.getBeneCredit().add(args);
                }
                if (this.preferences == null) {
                    this.preferences = new SecurePrefs(SessionManager.currentActivity);
                }
                SecurePrefs prefs = this.preferences;
                String key = decryptString(14, 6, '\u3502').intern();
                if (this.store == null) {
                    this.store = new GsonBuilder().create();
                }
                Gson jsonParser32 = this.store;
                // contactClient cannot be null here, so the toJson(contactClient, class) branch is
                // the one used.
                String str = contactClient == null ? jsonParser32.toJson(JsonNull.INSTANCE) : jsonParser32.toJson(contactClient, contactClient.getClass());
                // Writes straight through the editor: the key goes through
                // CipherStore.toHashedUuid and the JSON through prefs.cipher.encrypt.
                prefs.editor.putString(CipherStore.toHashedUuid(key), prefs.cipher.encrypt(str));
                // apply() commits asynchronously, so a read right after this call may run before
                // the write reaches disk.
                prefs.editor.apply();
            } catch (Exception e) {
                decryptString(3, 2260, '\ucd7c').intern();
            }
        }
    }

    /**
     * Puts entity into list, replacing the first element with the same beneId. Replacement removes
     * the old element and appends the new one at the end, so the position changes. With no match
     * it just appends.
     */
    public static void addOrReplace(List<ContactManageEntity> list, ContactManageEntity entity) {
        int i = rotB + 45;
        rotA = i % 128;
        // rotB is odd, so i is even and the scan starts at index 0.
        int index = i % 2 == 0 ? 0 : 1;
        while (true) {
            if (index >= list.size()) {
                list.add(entity);
                return;
            }
            int i1 = rotA + 89;
            rotB = i1 % 128;
            if (i1 % 2 == 0) {
                int zero = 96 / 0;
            }
            // entity.getBeneId() must be non-null; a null entry in list makes
            // list.get(index).getBeneId() throw.
            if (entity.getBeneId().equals(list.get(index).getBeneId())) {
                list.remove(index);
                list.add(entity);
                return;
            }
            index++;
        }
    }

    /**
     * Removes only the first element whose beneId equals the given contact's. If none matches, the
     * list is unchanged.
     */
    public static void removeByBeneId(List<ContactManageEntity> list, ContactManageEntity contactManageEntity) {
        int i = rotA + 21;
        rotB = i % 128;
        int i3 = 0;
        while (i3 < list.size()) {
            if (contactManageEntity.getBeneId().equals(list.get(i3).getBeneId())) {
                int i4 = rotA + 93;
                rotB = i4 % 128;
                list.remove(i3);
                if (i4 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return;
            }
            i3++;
        }
    }

    /**
     * Same contact if isSameMyId says so. Otherwise the type must match, the second contact's
     * invoice number must equal the first's ignoring case, and when the second has a proCode it
     * must equal the first's. For example, invoices "ab1" and "AB1" of one type with a null second
     * proCode count as the same.
     */
    public static boolean isSameContact(ContactManageEntity contactManageEntity, ContactManageEntity contactManageEntity2) {
        if (contactManageEntity2.isSameMyId(contactManageEntity)) {
            return true;
        }
        int i = rotA + 1;
        rotB = i % 128;
        // A null invoice on the second contact rules out the invoice comparison and returns false.
        if (contactManageEntity2.getBeneType() == contactManageEntity.getBeneType() && contactManageEntity2.getInvoiceNo() != null) {
            if (contactManageEntity2.getInvoiceNo().equalsIgnoreCase(contactManageEntity.getInvoiceNo())) {
                int i1 = rotA + 99;
                rotB = i1 % 128;
                if (contactManageEntity2.getProCode() != null && !contactManageEntity2.getProCode().equals(contactManageEntity.getProCode())) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Returns SessionManager.isLanguageChanged() unchanged; any exception, for example before the
     * session is set up, gives false.
     */
    public static boolean isLoggedIn() {
        int i = rotB + 25;
        rotA = i % 128;
        boolean z;
        try {
            z = SessionManager.isLanguageChanged();
        } catch (Exception e) {
            decryptString(1, 788, '\0').intern();
            return false;
        }
        if (i % 2 != 0) {
            ((AppUtils) null).superHashCode();
        }
        int i1 = rotB + 67;
        rotA = i1 % 128;
        return z;
    }

    /**
     * Reports whether the device has a secure lock. API 23 and up asks
     * KeyguardManager.isDeviceSecure. Older devices accept either a secure setting equal to 1 or a
     * secure keyguard.
     */
    public static boolean isDeviceSecured() {
        int i = rotB + 69;
        rotA = i % 128;
        if (Build.VERSION.SDK_INT >= 23) {
            return isDeviceSecure2();
        }
        // The secure setting is checked first, and the keyguard is only queried when it is off.
        boolean z = isSecureSettingOn() || hasKeyguardSecure();
        int i1 = rotA + 1;
        rotB = i1 % 128;
        if (i1 % 2 == 0) {
            int zero = 35 / 0;
        }
        return z;
    }

    /**
     * True only when the secure setting named by the 21-char table entry at 1879 reads exactly 1.
     * A missing setting counts as false.
     */
    private static boolean isSecureSettingOn() {
        ContentResolver cr = SessionManager.currentActivity.getContentResolver();
        try {
            if (Settings.Secure.getInt(cr, decryptString(21, 1879, '\0').intern()) != 1) {
                return false;
            }
        } catch (Settings.SettingNotFoundException e) {
            return false;
        }
        int i = rotB + 123;
        rotA = i % 128;
        int i1 = rotB + 65;
        rotA = i1 % 128;
        return true;
    }

    /**
     * On API 16 and up it asks the keyguard whether it is secure; earlier versions return false.
     */
    private static boolean hasKeyguardSecure() {
        int i = rotA + 81;
        rotB = i % 128;
        if (Build.VERSION.SDK_INT >= 16) {
            int i1 = rotA + 101;
            rotB = i1 % 128;
            int length;
            int offset;
            // rotA is even, so i1 is odd and the else branch picks the 8-char entry at 1871, the
            // same service name isDeviceSecure2 uses.
            if (i1 % 2 == 0) {
                length = 13;
                offset = 15166;
            } else {
                length = 8;
                offset = 1871;
            }
            return ((KeyguardManager) SessionManager.currentActivity.getSystemService(decryptString(length, offset, '\0').intern())).isKeyguardSecure();
        }
        return false;
    }

    private static boolean isDeviceSecure2() {
        int i = rotB + 67;
        rotA = i % 128;
        int length;
        int offset;
        // rotB is odd, so i is even and the else branch supplies the service name at 1871.
        if (i % 2 != 0) {
            length = 103;
            offset = 15433;
        } else {
            length = 8;
            offset = 1871;
        }
        return ((KeyguardManager) SessionManager.currentActivity.getSystemService(decryptString(length, offset, '\0').intern())).isDeviceSecure();
    }

    /**
     * Collects stored contacts whose type codes appear in the type string. With a null
     * contactClient, the stored one is loaded first.
     */
    public final List<ContactManageEntity> getContactsByType(ContactClient contactClient, String type) {
        List<ContactManageEntity> list = null;
        try {
            if (contactClient == null) {
                int i = rotB + 89;
                rotA = i % 128;
                if (this.preferences == null) {
                    this.preferences = new SecurePrefs(SessionManager.currentActivity);
                }
                // Checks for the key on this instance's preferences but reads through the
                // singleton's. The two differ only when called on a non-singleton instance.
                if (this.preferences.contains(decryptString(14, 6, '\u3502').intern())) {
                    if (this.store == null) {
                        this.store = new GsonBuilder().create();
                    }
                    Gson jsonParser3 = this.store;
                    if (instance == null) {
                        instance = new AppUtils();
                    }
                    AppUtils appUtils = instance;
                    if (appUtils.preferences == null) {
                        appUtils.preferences = new SecurePrefs(SessionManager.currentActivity);
                    }
                    contactClient = jsonParser3.fromJson(appUtils.preferences.getString(decryptString(14, 6, '\u3502').intern(), null), ContactClient.class);
                }
            }
            // An empty list is returned when nothing is stored or no code matches.
            list = new ArrayList<>();
            // type is searched for four 3-char codes, at 2416, 2419, 2422 and 2425, adding the
            // internal, napas, bill and credit lists in that order. A type containing the first
            // and third codes yields internal contacts followed by bill contacts.
            if (type.contains(decryptString(3, 2416, '\0').intern())) {
                int i1 = rotB + 3;
                rotA = i1 % 128;
                if (contactClient != null && contactClient.getBeneInternal() != null) {
                    list.addAll(contactClient.getBeneInternal());
                }
            }
            if (type.contains(decryptString(3, 2419, '\ua03c').intern()) && contactClient != null && contactClient.getBeneNapas() != null) {
                int i2 = rotA + 29;
                rotB = i2 % 128;
                list.addAll(contactClient.getBeneNapas());
                if (i2 % 2 == 0) {
                    ((AppUtils) null).superHashCode();
                }
            }
            if (type.contains(decryptString(3, 2422, '\uc95f').intern()) && contactClient != null && contactClient.getBeneBill() != null) {
                list.addAll(contactClient.getBeneBill());
            }
            if (!type.contains(decryptString(3, 2425, '\0').intern())) {
                return list;
            }
            int i3 = rotB + 59;
            rotA = i3 % 128;
            if (contactClient != null) {
                if (contactClient.getBeneCredit() == null) {
                    return list;
                }
                int i4 = rotA + 79;
                rotB = i4 % 128;
                list.addAll(contactClient.getBeneCredit());
                if (i4 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                int i5 = rotA + 35;
                rotB = i5 % 128;
            }
            return list;
        } catch (Exception e) {
            decryptString(3, 2260, '\ucd7c').intern();
            return list;
        }
    }

    /**
     * Day, month and year joined by separator, each passed through padNumber. The month is
     * Calendar's zero-based value plus 1, and a year of 10 or more is unchanged.
     */
    public static String formatDate(Calendar value, String separator) {
        String result = new StringBuilder().append(padNumber(value.get(5))).append(separator).append(padNumber(value.get(2) + 1)).append(separator).append(padNumber(value.get(1))).toString();
        int i = rotA + 25;
        rotB = i % 128;
        return result;
    }

    /**
     * Places str between the 34-char table prefix at 2460 and the 4-char suffix at 2252.
     */
    public static String wrapWithTag(String str) {
        String sb = new StringBuilder().append(decryptString(34, 2460, '\0').intern()).append(str).append(decryptString(4, 2252, '\0').intern()).toString();
        int i = rotA + 21;
        rotB = i % 128;
        if (i % 2 == 0) {
            ((AppUtils) null).superHashCode();
        }
        return sb;
    }

    // 1 when a permission is missing, 2 when location is unavailable, else 0.
    public static int checkPermissionState(Context context) {
        boolean denied;
        // 0 is PackageManager.PERMISSION_GRANTED, so either permission being not granted marks the
        // state as denied.
        if (ActivityCompat.checkSelfPermission(context, decryptString(39, 2502, '\u69a4').intern()) != 0
                || ActivityCompat.checkSelfPermission(context, decryptString(41, 2541, '\u6d19').intern()) != 0) {
            int i = rotB + 49;
            rotA = i % 128;
            denied = true;
        } else {
            int i1 = rotB + 41;
            rotA = i1 % 128;
            denied = false;
        }
        // Queried even when permissions are denied, but the denied result takes precedence.
        boolean isLocationAvailable = LocationTracker.isLocationAvailable(context);
        if (!denied) {
            if (!isLocationAvailable) {
                return 2;
            }
            return 0;
        }
        int i2 = rotB + 73;
        rotA = i2 % 128;
        return 1;
    }

    /**
     * Loads a drawable from assets, built from the 6-char prefix at 2404, assetName and the suffix
     * at 2252.
     */
    public static Drawable loadAssetDrawable(Context context, String assetName) {
        Drawable d;
        try {
            AssetManager assets = context.getAssets();
            StringBuilder sb = new StringBuilder();
            d = Drawable.createFromStream(assets.open(sb.append(decryptString(6, 2404, '\0').intern()).append(assetName).append(decryptString(4, 2252, '\0').intern()).toString()), null);
        } catch (Exception e) {
            decryptString(3, 2260, '\ucd7c').intern();
            // Any failure, such as a missing asset, falls back to the bundled common_gift
            // drawable, so this never returns because of an open error.
            return context.getResources().getDrawable(com.brarador.Agribank3g.R.drawable.common_gift);
        }
        int i = rotA + 81;
        rotB = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return d;
    }

    /**
     * Appends five table strings per group. Type 0 adds all six groups, 30 entries, in the order 1
     * to 6. Types 1 to 6 add only their own group, and any other value adds nothing.
     */
    public static void addItemsForType(List<String> list, int i) {
        if (i == 0 || i == 1) {
            list.add(decryptString(9, 1994, '\u998f').intern());
            list.add(decryptString(9, 2003, '\0').intern());
            list.add(decryptString(9, 2012, '\0').intern());
            list.add(decryptString(9, 2021, '\u9f12').intern());
            list.add(decryptString(9, 2030, '\0').intern());
            int i1 = rotA + 57;
            rotB = i1 % 128;
        }
        if (i == 0 || i == 2) {
            list.add(decryptString(8, 2039, '\0').intern());
            list.add(decryptString(8, 2047, '\ub2a3').intern());
            list.add(decryptString(8, 2055, '\uc897').intern());
            list.add(decryptString(8, 2063, '\u2d1d').intern());
            list.add(decryptString(8, 2071, '\0').intern());
        }
        if (i != 0) {
            int i2 = rotA + 61;
            rotB = i2 % 128;
        }
        if (i == 0 || i == 3) {
            list.add(decryptString(8, 2079, '\u2ce7').intern());
            list.add(decryptString(8, 2087, '\0').intern());
            list.add(decryptString(8, 2095, '\u8816').intern());
            list.add(decryptString(8, 2103, '\u4b32').intern());
            list.add(decryptString(8, 2111, '\u0e38').intern());
        }
        if (i != 0) {
            int i3 = rotB + 15;
            rotA = i3 % 128;
        }
        if (i == 0 || i == 4) {
            list.add(decryptString(5, 2119, '\u82fd').intern());
            list.add(decryptString(5, 2124, '\0').intern());
            list.add(decryptString(5, 2129, '\u55c4').intern());
            list.add(decryptString(5, 2134, '\u2e30').intern());
            list.add(decryptString(5, 2139, '\ub478').intern());
        }
        if (i != 0) {
            int i4 = rotA + 117;
            rotB = i4 % 128;
        }
        if (i == 0 || i == 5) {
            list.add(decryptString(6, 2144, '\u1f49').intern());
            list.add(decryptString(6, 2150, '\u1503').intern());
            list.add(decryptString(6, 2156, '\u8bea').intern());
            list.add(decryptString(6, 2162, '\u8f81').intern());
            list.add(decryptString(6, 2168, '\uf106').intern());
            int i5 = rotA + 37;
            rotB = i5 % 128;
        }
        if (i == 0 || i == 6) {
            list.add(decryptString(4, 2174, '\u5f2c').intern());
            list.add(decryptString(4, 2178, '\0').intern());
            list.add(decryptString(4, 2182, '\u7816').intern());
            list.add(decryptString(4, 2186, '\u8e9c').intern());
            list.add(decryptString(4, 2190, '\0').intern());
        }
    }

    /**
     * True when the 8-char regex at 2620 matches anywhere in text, since find() allows a partial
     * match.
     */
    public static boolean containsMatch(String text) {
        int i = rotA + 5;
        rotB = i % 128;
        int length;
        int offset;
        // rotA is even, so i is odd and the else branch supplies the 8-char regex at 2620.
        if (i % 2 == 0) {
            length = 101;
            offset = 7574;
        } else {
            length = 8;
            offset = 2620;
        }
        // The pattern is compiled again on every call.
        boolean find = Pattern.compile(decryptString(length, offset, '\ue823').intern()).matcher(text).find();
        int i1 = rotA + 103;
        rotB = i1 % 128;
        if (i1 % 2 == 0) {
            int zero = 69 / 0;
        }
        return find;
    }

    /**
     * Formats value with a SimpleDateFormat in the default locale. An invalid pattern throws
     * IllegalArgumentException to the caller.
     */
    public static String formatWithPattern(Calendar value, String pattern) {
        DateFormat sdf = new SimpleDateFormat(pattern);
        String format = sdf.format(value.getTime());
        int i = rotB + 69;
        rotA = i % 128;
        if (i % 2 != 0) {
            ((AppUtils) null).superHashCode();
        }
        return format;
    }

    /**
     * Parses HTML into styled text; null or empty input returns null, not an empty Spanned.
     */
    public static Spanned fromHtml(String str) {
        if (TextUtils.isEmpty(str)) {
            int i = rotA + 63;
            rotB = i % 128;
            if (i % 2 == 0) {
                int zero = 43 / 0;
            }
            return null;
        }
        Spanned spanned;
        // API 24 and up need a flags argument. rotA is even, so i1 is odd and flags 0
        // (FROM_HTML_MODE_LEGACY) is used. Older versions use the one-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            int i1 = rotA + 85;
            rotB = i1 % 128;
            spanned = i1 % 2 == 0 ? Html.fromHtml(str, 1) : Html.fromHtml(str, 0);
            int i2 = rotA + 113;
            rotB = i2 % 128;
        } else {
            spanned = Html.fromHtml(str);
        }
        return spanned;
    }

    /**
     * Maps a numeric code to a table string. Input is parsed as an int, so "0100000" matches
     * 100000 as well, and anything non-numeric becomes -1 and yields null.
     */
    public static String getBankNameByCode(String code) {
        int parseInt;
        try {
            parseInt = Integer.parseInt(code);
        } catch (Exception e) {
            parseInt = -1;
        }
        switch (parseInt) {
            case 100000:
                return decryptString(60, 725, '\0').intern();
            case 109000:
                return decryptString(66, 659, '\u5e3e').intern();
            case 109100:
                return decryptString(66, 593, '\uc9db').intern();
            case 109800:
                return decryptString(64, 529, '\ud947').intern();
            // Three codes share one name.
            case 190008:
            case 190031:
            case 190100:
                return decryptString(61, 468, '\uf6ea').intern();
            case 192000:
                return decryptString(72, 396, '\0').intern();
            case 196000:
                return decryptString(60, 336, '\0').intern();
            case 196005:
                return decryptString(51, 285, '\uff05').intern();
            case 197000:
                return decryptString(80, 205, '\0').intern();
            case 200000:
                return decryptString(63, 142, '\u7975').intern();
            case 200100:
                return decryptString(63, 79, '\u2320').intern();
            case 200200: {
                String intern = decryptString(59, 20, '\0').intern();
                int i = rotA + 97;
                rotB = i % 128;
                if (i % 2 == 0) {
                    ((AppUtils) null).superHashCode();
                }
                return intern;
            }
            default:
                break;
        }
        int i1 = rotA + 113;
        rotB = i1 % 128;
        if (i1 % 2 == 0) {
            int zero = 79 / 0;
        }
        return null;
    }

    /**
     * Passes the throwable to the Logger3 singleton. Exceptions from logging reach the caller.
     */
    public static void logException(Throwable e) {
        int i = rotA + 41;
        rotB = i % 128;
        Logger3.getInstance().log(e);
        int i1 = rotA + 71;
        rotB = i1 % 128;
    }

    /**
     * Passes the message to Logger3. Unlike logException, any exception from logging is swallowed.
     */
    public static void logMessage(String message) {
        int i = rotA + 9;
        rotB = i % 128;
        try {
            Logger3.getInstance().log(message);
            if (i % 2 == 0) {
                int zero = 88 / 0;
            }
        } catch (Exception e) {
            return;
        }
        int i1 = rotB + 65;
        rotA = i1 % 128;
    }

    /**
     * Reparses dateString with inputFormat and prints it with outputFormat, both in Locale.US.
     * Going from "yyyy-MM-dd" to "dd/MM/yyyy" reorders the fields. Any parse or pattern error
     * returns the input unchanged.
     */
    public static String convertDateFormat(String dateString, String inputFormat, String outputFormat) {
        String format;
        try {
            DateFormat inputFormatter = new SimpleDateFormat(inputFormat, Locale.US);
            DateFormat outputFormatter = new SimpleDateFormat(outputFormat, Locale.US);
            format = outputFormatter.format(inputFormatter.parse(dateString));
        } catch (Exception e) {
            decryptString(2, 2206, '\u1330').intern();
            return dateString;
        }
        int i = rotA + 1;
        rotB = i % 128;
        return format;
    }

    /**
     * Returns a weekday label for a date string, choosing between two labels per day based on
     * isLoggedIn(). Parse errors give "".
     */
    public static String getWeekdayName(String dateString) {
        // The 10-char parse pattern at 2266 is read in Locale.US, so the result does not depend on
        // the device language.
        SimpleDateFormat formatter = new SimpleDateFormat(decryptString(10, 2266, '\0').intern(), Locale.US);
        boolean isLoggedIn;
        int dayOfWeek;
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(formatter.parse(dateString));
            isLoggedIn = isLoggedIn();
            dayOfWeek = calendar.get(7);
        } catch (Exception e) {
            return "";
        }
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday).
        switch (dayOfWeek) {
            case 1:
                return (isLoggedIn ? decryptString(8, 2360, '\0') : decryptString(6, 2368, '\ucd62')).intern();
            case 2:
                if (isLoggedIn) {
                    int i = rotA + 33;
                    rotB = i % 128;
                    // rotA is even, so i is odd and the 7-char entry at 2347 is returned.
                    return (i % 2 == 0 ? decryptString(2, 28089, '\0') : decryptString(7, 2347, '\0')).intern();
                }
                return decryptString(6, 2354, '\0').intern();
            case 3:
                return isLoggedIn ? decryptString(6, 2334, '\0').intern() : decryptString(7, 2340, '\u97bb').intern();
            case 4:
                if (isLoggedIn) {
                    int i1 = rotA + 17;
                    rotB = i1 % 128;
                    // rotA is even, so i1 is odd and the 6-char entry at 2319 is used.
                    String intern = (i1 % 2 == 0 ? decryptString(47, 1703, '\ued2f') : decryptString(6, 2319, '\ued2f')).intern();
                    int i2 = rotA + 35;
                    rotB = i2 % 128;
                    return intern;
                }
                return decryptString(9, 2325, '\u376e').intern();
            case 5:
                return (isLoggedIn ? decryptString(7, 2304, '\0') : decryptString(8, 2311, '\0')).intern();
            case 6:
                return isLoggedIn ? decryptString(7, 2291, '\u3aa7').intern() : decryptString(6, 2298, '\0').intern();
            case 7:
                return (isLoggedIn ? decryptString(7, 2276, '\0') : decryptString(8, 2283, '\0')).intern();
            default:
                return "";
        }
    }

    /**
     * Prepends the one-char entry at 2410, then replaces each 2-char sequence at 2411 with the
     * 3-char entry at 2413. A null or empty str is returned as is.
     */
    public static String prefixString(String str) {
        if (TextUtils.isEmpty(str)) {
            int i = rotA + 71;
            rotB = i % 128;
            if (i % 2 == 0) {
                ((AppUtils) null).superHashCode();
            }
            int i1 = rotA + 97;
            rotB = i1 % 128;
            if (i1 % 2 == 0) {
                int zero = 2 / 0;
            }
            return str;
        }
        String sb = new StringBuilder().append(decryptString(1, 2410, '\0').intern()).append(str).toString();
        // The replace runs after the prefix is added, so it can match a sequence formed by the
        // prefix and the first character of str.
        String replace = sb.replace(decryptString(2, 2411, '\0').intern(), decryptString(3, 2413, '\uab16').intern());
        int i2 = rotA + 25;
        rotB = i2 % 128;
        if (i2 % 2 == 0) {
            ((AppUtils) null).superHashCode();
        }
        return replace;
    }

    /**
     * Loads the image at imageUri through MediaStore and masks it to a circle, scaled down to b
     * pixels when larger. Any failure returns null.
     */
    public static Bitmap loadCircularBitmap(Context context, String imageUri, float b) {
        int i = rotA + 89;
        rotB = i % 128;
        Bitmap bitmap;
        try {
            bitmap = makeCircular(MediaStore.Images.Media.getBitmap(context.getContentResolver(), Uri.parse(imageUri)), b);
        } catch (Exception e) {
            decryptString(2, 2206, '\u1330').intern();
            return null;
        }
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i1 = rotA + 53;
        rotB = i1 % 128;
        return bitmap;
    }

    /**
     * Masks source to a circle with the diameter of its width. A positive size caps the result at
     * size by size.
     */
    public static Bitmap makeCircular(Bitmap source, float size) {
        // A zero width or a recycled bitmap cannot be drawn, so source is returned untouched.
        if (source.getWidth() != 0 && !source.isRecycled()) {
            // The canvas is width by width, so for a portrait source the part below the width is
            // cut off.
            Bitmap copy = Bitmap.createBitmap(source.getWidth(), source.getWidth(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(copy);
            Paint paint = new Paint();
            Rect rect = new Rect(0, 0, source.getWidth(), source.getHeight());
            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(-12434878);
            // The circle is drawn first as a mask. With SRC_IN, the bitmap then drawn shows only
            // where this circle is opaque.
            canvas.drawCircle(source.getWidth() / 2, source.getWidth() / 2, source.getWidth() / 2, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(source, rect, rect, paint);
            // Only shrinks: with size 200, a 600-wide result becomes 200x200 and a 150-wide one
            // stays as is. size 0 or less disables scaling.
            if (size > 0.0f) {
                int i = rotB + 87;
                rotA = i % 128;
                if (copy.getWidth() > size) {
                    int i1 = rotA + 97;
                    rotB = i1 % 128;
                    copy = Bitmap.createScaledBitmap(copy, (int) size, (int) size, true);
                }
            }
            return copy;
        }
        return source;
    }

    /**
     * Drops any fraction with longValue(), so 1234.99 becomes "1234". It then normalizes the
     * digits through appendParam with the 3-char entry at 2256 as the trailing text.
     */
    public static String formatAmount(BigDecimal amount) {
        int i = rotB + 123;
        rotA = i % 128;
        if (i % 2 != 0) {
            ((AppUtils) null).superHashCode();
        }
        if (instance == null) {
            instance = new AppUtils();
            int i1 = rotB + 9;
            rotA = i1 % 128;
        }
        return appendParam(new StringBuilder().append(amount.longValue()).toString(), decryptString(3, 2256, '\ub2c4').intern());
    }

    /**
     * Offline when there is no active network or the active one is not connected.
     */
    public static boolean isOffline(Context context) {
        int i = rotA + 49;
        rotB = i % 128;
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(decryptString(12, 2582, '\0').intern()))
                .getActiveNetworkInfo();
        boolean offline;
        if (activeNetworkInfo != null) {
            int i1 = rotB + 67;
            rotA = i1 % 128;
            boolean connected = activeNetworkInfo.isConnected();
            if (i1 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            offline = !connected;
        } else {
            offline = true;
        }
        int i2 = rotA + 49;
        rotB = i2 % 128;
        if (i2 % 2 == 0) {
            ((AppUtils) null).superHashCode();
        }
        return offline;
    }

    // Weak when all characters are equal or form a strictly ascending or descending run.
    public static boolean isWeakPin(String str) {
        // A null or empty PIN counts as weak.
        if (TextUtils.isEmpty(str)) {
            return true;
        }
        boolean weak = true;
        // A single-character string never enters the loop, so all three flags stay true and it
        // counts as weak.
        int previous = str.charAt(0);
        boolean allSame = true;
        boolean ascending = true;
        boolean descending = true;
        // Checks all three patterns at once: "2222" keeps allSame, "1234" keeps ascending, "4321"
        // keeps descending. "1357" fails all three, because each step is 2 rather than 0 or ±1.
        for (int index = 1; index < str.length(); index++) {
            char current = str.charAt(index);
            if (allSame) {
                int i = rotB + 37;
                rotA = i % 128;
                if (previous != current) {
                    int i1 = rotB + 19;
                    rotA = i1 % 128;
                    // rotB is odd, so i1 is even and allSame becomes false.
                    allSame = i1 % 2 != 0;
                }
            }
            if (ascending && previous + 1 != current) {
                ascending = false;
            }
            if (descending && previous - 1 != current) {
                descending = false;
            }
            previous = current;
        }
        // Strong only when none of the three flags survives.
        if (!allSame) {
            int i2 = rotA + 73;
            rotB = i2 % 128;
            if (!ascending) {
                if (!descending) {
                    weak = false;
                } else {
                    int i3 = rotB + 89;
                    rotA = i3 % 128;
                }
            }
        }
        int i4 = rotA + 37;
        rotB = i4 % 128;
        if (i4 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return weak;
    }

    /**
     * On API 26 and up, false when app notifications are off or any channel has importance 0
     * (IMPORTANCE_NONE). Older versions use NotificationManagerCompat.
     */
    public static boolean areNotificationsEnabled(Context ctx) {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) ctx.getSystemService(decryptString(12, 2194, '\ub6a2').intern());
            if (!manager.areNotificationsEnabled()) {
                int i = rotB + 45;
                rotA = i % 128;
                return false;
            }
            // A single blocked channel is enough to report notifications as disabled.
            for (NotificationChannel channel : manager.getNotificationChannels()) {
                if (channel.getImportance() == 0) {
                    int i1 = rotA + 117;
                    rotB = i1 % 128;
                    return false;
                }
            }
            return true;
        }
        return NotificationManagerCompat.from(ctx).areNotificationsEnabled();
    }

    /**
     * True when text, after trimming, starts with the 8-char entry at 2494. A null text throws.
     */
    public static boolean hasValidPrefix(String text) {
        int i = rotB + 31;
        rotA = i % 128;
        boolean startsWith = text.trim().startsWith(decryptString(8, 2494, '\uedc2').intern());
        int i3 = rotB + 75;
        rotA = i3 % 128;
        return startsWith;
    }

    /**
     * Unlike containsMatch, matches() requires the whole text to fit the 86-char regex at 1900.
     */
    public static boolean matchesFormat(String text) {
        int i = rotA + 57;
        rotB = i % 128;
        boolean matches = Pattern.compile(decryptString(86, 1900, '\udadd').intern()).matcher(text).matches();
        int i1 = rotA + 121;
        rotB = i1 % 128;
        return matches;
    }

    /**
     * Deletes three named files in the cache directory and every entry in one subdirectory of the
     * files directory. Any exception ends the work silently.
     */
    public static void clearCache(Activity act) {
        try {
            new File(act.getCacheDir(), decryptString(12, 2208, '\u407e').intern()).delete();
            new File(act.getCacheDir(), decryptString(9, 2220, '\ucd57').intern()).delete();
            new File(act.getCacheDir(), decryptString(8, 2229, '\uba2e').intern()).delete();
            // If this directory is missing, list() returns null and the loop throws, which the
            // catch ignores, leaving the earlier deletions done.
            File dir = new File(act.getFilesDir(), decryptString(5, 2237, '\0').intern());
            String[] list = dir.list();
            int i = rotA + 75;
            rotB = i % 128;
            for (int index = 0; index < list.length; index++) {
                new File(dir, list[index]).delete();
                int i1 = rotA + 35;
                rotB = i1 % 128;
            }
        } catch (Exception e) {
        }
    }

    // Decodes length chars of the string table starting at offset.
    public static String decryptString(int length, int offset, char key) {
        // Each output char is table[offset + index] XOR (index × xorKey) XOR key. The long product
        // is cut to its low 16 bits by the (int) and (char) casts. Index 0 reduces to
        // table[offset] XOR key.
        char[] chars = new char[length];
        int i = rotA + 105;
        rotB = i % 128;
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * xorKey ^ key);
            int i1 = rotA + 121;
            rotB = i1 % 128;
        }
        return new String(chars);
    }

    /**
     * Throws any throwable, checked or not, without declaring it. The RuntimeException return type
     * lets callers write `throw sneakyThrow(t)` so the compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
