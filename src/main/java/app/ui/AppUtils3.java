/*
 * Static helpers for an Android app's screens: checking phone input, summing fare fields and
 * formatting them as money, lenient JSON parsing, list and date dialogs, reading device, screen,
 * network and version details, theme colours and drawables, turning a PDF's first page into a
 * gallery image, filtering EditText input, and unpacking a base64 license token into values stored
 * through DeviceInfo4. Most methods share two static counters, stateLow and stateHigh: each adds a
 * fixed offset to one counter and stores the sum mod 128 in the other, and some branches depend on
 * the sum's parity. Literal text comes from two private decoders, xorDecode and decipher.
 * showDatePicker keeps a single dialog in a static field between calls.
 */
package app.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.pdf.PdfRenderer;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Entity.DetailHistoryResponse;
import com.brarador.vetaulib.Entity.Respon.LocationVTRespon;
import com.brarador.vetaulib.Entity.TicketLicenseEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonReader;

public final class AppUtils3 {
    /**
     * Holds the last date dialog so showDatePicker can dismiss it before opening a new one; only
     * one picker is open at a time.
     */
    private static DatePickerDialog datePickerDialog;
    /**
     * Mixed into every character by xorDecode; only its low 16 bits survive the cast to char.
     */
    private static long xorKey = -1321188427733392747L;
    /**
     * The four keys here are passed together to CharPairCipher.decode for each character pair in
     * decipher.
     */
    private static char keyOne = '\u822b';
    private static char keyTwo = '\ud5fe';
    private static char keyThree = '\u115c';
    private static char keyFour = '\ue07a';
    // call counters; some parities deliberately throw
    private static int stateLow;
    /**
     * Starts at 1 while stateLow starts at 0; for example, validatePhone's match path computes 1 +
     * 109 = 110 and stores 110 % 128 = 110 in stateLow.
     */
    private static int stateHigh = 1;

    /**
     * Returns true only when the whole string matches the decoded pattern, since matches() anchors
     * both ends. Any exception while compiling or matching, including a null phone, returns false
     * without a message; a plain mismatch also shows the validate_phone string through
     * PaymentActivity.showMessage.
     */
    public static boolean validatePhone(String phone, PaymentActivity mContext) {
        boolean matches;
        try {
            Pattern pattern = Pattern.compile(decipher(new char[]{}, 16).intern());
            Matcher matcher = pattern.matcher(phone);
            matches = matcher.matches();
        } catch (Exception e) {
            return false;
        }
        if (matches) {
            int state = stateHigh + 109;
            stateLow = state % 128;
            if (state % 2 == 0) {
                Object none = null;
                none.hashCode();
            }
            return true;
        }
        int state = stateHigh + 47;
        stateLow = state % 128;
        try {
            mContext.showMessage(mContext.getResources().getString(R.string.validate_phone));
        } catch (Exception e) {
            // the message is optional; the result stays false
        }
        return false;
    }

    /**
     * Returns a decoded fallback string for a null list; otherwise adds every entry's getTienThu
     * into a long, formats the total with formatMoney and appends a decoded suffix.
     */
    public static String formatTotalFare(ArrayList<DetailHistoryResponse.Data.Data2
        .DsKhachChieuDi> dCurrentChuyen) {
        int state = stateLow + 85;
        stateHigh = state % 128;
        if (state % 2 == 0) {
            int trap = 36 / 0;
            if (dCurrentChuyen == null) {
                return xorDecode(new char[]{}, 46957).intern();
            }
        } else if (dCurrentChuyen == null) {
            return xorDecode(new char[]{}, 46957).intern();
        }
        long totalFare;
        state = stateHigh + 93;
        stateLow = state % 128;
        if (state % 2 != 0) {
            totalFare = 1;
        } else {
            totalFare = 0;
        }
        String str;
        try {
            Iterator<DetailHistoryResponse.Data.Data2.DsKhachChieuDi> iterator = dCurrentChuyen.iterator();
            state = stateLow + 75;
            stateHigh = state % 128;
            // A null element or a failure in formatMoney lands in the catch below, which returns
            // the same fallback used for a null list.
            while (iterator.hasNext()) {
                totalFare += iterator.next().getTienThu();
            }
            str = new StringBuilder().append(formatMoney(String.valueOf(totalFare))).append
                (xorDecode(new char[]{}, 2111).intern
                ()).toString();
        } catch (Exception e) {
            return xorDecode(new char[]{}, 46957).intern();
        }
        state = stateHigh + 11;
        stateLow = state % 128;
        if (state % 2 != 0) {
            int trap = 57 / 0;
        }
        return str;
    }

    /**
     * Adds getTienThu over the list starting from zero. For example, entries of 20000 and 35000
     * give 55000, which is passed to formatMoney as "55000" and followed by the decoded suffix. A
     * null list, a null element or a formatting failure returns the decoded fallback string.
     */
    public static String sumFare(ArrayList<DetailHistoryResponse.Data.Data2
        .DsKhachChieuDi> dCurrentChuyen) {
        if (dCurrentChuyen == null) {
            return xorDecode(new char[]{}, 46957).intern();
        }
        int state = stateHigh + 61;
        stateLow = state % 128;
        try {
            Iterator<DetailHistoryResponse.Data.Data2.DsKhachChieuDi> iterator = dCurrentChuyen.iterator();
            long totalFare = 0;
            while (iterator.hasNext()) {
                state = stateHigh + 1;
                stateLow = state % 128;
                totalFare += iterator.next().getTienThu();
            }
            String str = new StringBuilder().append(formatMoney(String.valueOf(totalFare))).append
                (xorDecode(new char[]{}, 2111).intern
                ()).toString();
            return str;
        } catch (Exception e) {
            return xorDecode(new char[]{}, 46957).intern();
        }
    }

    /**
     * Parses with a lenient JsonReader, so input that strict JSON rejects, such as unquoted names
     * or single-quoted strings, is still accepted. A null string fails in the StringReader
     * constructor, and malformed input throws Gson's exception to the caller.
     */
    public static <T> T parseJson(String stringJson, Class<T> classOfT) {
        GsonBuilder builder = new GsonBuilder();
        builder.disableHtmlEscaping();
        Gson gson = builder.create();
        JsonReader reader = new JsonReader(new StringReader(stringJson));
        reader.setLenient(true);
        // cast checks the parsed object against classOfT and passes a null result through
        // unchanged.
        T result = classOfT.cast(gson.fromJson(reader, classOfT));
        int state = stateLow + 65;
        stateHigh = state % 128;
        if (state % 2 == 0) {
            Object none = null;
            none.hashCode();
        }
        return result;
    }

    /**
     * Inflates status_dialog, sets the title and lists the strings of result. A tap on row i
     * reports that position and its string through callback.onError, then closes the dialog.
     */
    public static void showListDialog(Activity activity, String title, final String[] result,
                                      final ErrorCallback callback) {
        final Dialog dialog = new Dialog(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.status_dialog, null);
        ((TextView) dialogLayout.findViewById(com.facebook.core.R.id.title)).setText(title);
        ListView listView = (ListView) dialogLayout.findViewById(R.id.listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> adapterView, View view, int i, long
                l) {
                // Position i indexes result directly because the adapter below is built from that
                // same array, so each row maps to its own string.
                callback.onError(i, result[i]);
                dialog.dismiss();
            }
        });
        listView.setAdapter(new ArrayAdapter(activity, android.R.layout
            .simple_list_item_1, result));
        dialog.setContentView(dialogLayout);
        dialog.show();
        int state = stateLow + 57;
        stateHigh = state % 128;
        if (state % 2 == 0) {
            int count = 74 / 0;
        }
    }

    /**
     * Returns Build.MODEL when mode equals the value chosen by the counter's parity (79 or 22),
     * Build.MANUFACTURER when mode is 24, and an empty string otherwise. The context must be an
     * Activity or the cast throws; the getSystemService results are discarded.
     */
    static String getDeviceInfo(Context context, int mode) {
        int state = stateHigh + 105;
        stateLow = state % 128;
        boolean model;
        if (state % 2 != 0) {
            ((Activity) context).getSystemService(xorDecode(new char[]{}, 1542)
                .intern());
            model = mode == 79;
        } else {
            ((Activity) context).getSystemService(xorDecode(new char[]{}, 2221)
                .intern());
            model = mode == 22;
        }
        String result;
        if (model) {
            result = new StringBuilder().append(Build.MODEL).toString();
        } else if (mode == 24) {
            result = new StringBuilder().append(Build.MANUFACTURER).toString();
        } else {
            result = null;
        }
        if (result == null) {
            state = stateLow + 115;
            stateHigh = state % 128;
            result = "";
        }
        return result;
    }

    /**
     * Formats with '.' as the decimal separator and ',' for grouping, whatever the device locale.
     * Input that is not a number makes the BigDecimal constructor throw NumberFormatException to
     * the caller; the fare methods above catch it.
     */
    public static String formatMoney(String money) {
        decipher(new char[]{}, 7).intern();
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        symbols.setGroupingSeparator(',');
        DecimalFormat formatter = new DecimalFormat(decipher(new char[]{}, 10).intern(), symbols);
        // BigDecimal parses the text exactly, so a large amount keeps all its digits, which a
        // double could round.
        String result = formatter.format(new BigDecimal(money));
        int state = stateHigh + 27;
        stateLow = state % 128;
        if (state % 2 != 0) {
            Object none = null;
            none.hashCode();
        }
        return result;
    }

    /**
     * Reads the default display's width in pixels from the WindowManager service named by the
     * decoded string.
     */
    public static int getScreenWidth(Context context) {
        int state = stateLow + 75;
        stateHigh = state % 128;
        int width = ((WindowManager) context.getSystemService(decipher(new char[]{}, 6)
            .intern())).getDefaultDisplay().getWidth();
        state = stateHigh + 81;
        stateLow = state % 128;
        return width;
    }

    /**
     * Same lookup as getScreenWidth, returning the default display's height.
     */
    public static int getScreenHeight(Context context) {
        int state = stateLow + 73;
        stateHigh = state % 128;
        int height = ((WindowManager) context.getSystemService(decipher(new char[]{}, 6)
            .intern())).getDefaultDisplay().getHeight();
        state = stateLow + 31;
        stateHigh = state % 128;
        return height;
    }

    /**
     * Reads versionName of the app's own package; the flags argument, 0 or 1 by the counter's
     * parity, does not change that field. If the package is not found, the exception is logged and
     * an empty string is returned. versionName itself may be null.
     */
    static String getAppVersionName(Context context) {
        String version;
        int state = stateHigh + 71;
        stateLow = state % 128;
        try {
            PackageInfo pInfo;
            if (state % 2 == 0) {
                pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } else {
                pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 1);
            }
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            DebugLog2.logException(decipher(new char[]{}, 5).intern(), e);
            return "";
        }
        state = stateLow + 125;
        stateHigh = state % 128;
        return version;
    }

    /**
     * Resolves attrDefaultAppColor in the context's current theme, following references because of
     * the true argument, and returns the resulting colour value.
     */
    public static int getThemeColor(Context context, int colorAttributeFont) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(R.attr.attrDefaultAppColor, typedValue, true);
        int result = typedValue.data;
        int state = stateHigh + 121;
        stateLow = state % 128;
        if (state % 2 != 0) {
            Object none = null;
            none.hashCode();
        }
        return result;
    }

    /**
     * Resolves attributeFor in the current theme and uses the result as an SRC_ATOP colour filter,
     * which repaints the drawable's visible pixels in that colour and keeps their alpha. A
     * drawable id that cannot be loaded gives null and throws on setColorFilter.
     */
    public static Drawable tintDrawable(Context context, int drawableRes, int attributeFor) {
        Drawable drawable = AppCompatResources.getDrawable(context, drawableRes);
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(attributeFor, typedValue, true);
        drawable.setColorFilter(typedValue.data, PorterDuff.Mode.SRC_ATOP);
        int state = stateHigh + 33;
        stateLow = state % 128;
        if (state % 2 != 0) {
            int trap = 8 / 0;
        }
        return drawable;
    }

    /**
     * Loads bg_corners_white through AppCompatResources, which also handles vector drawables on
     * older platforms.
     */
    public static Drawable getWhiteCornerBackground(Context context, int radius) {
        Drawable result;
        int state = stateLow + 79;
        stateHigh = state % 128;
        if (state % 2 != 0) {
            result = AppCompatResources.getDrawable(context, R.drawable.bg_corners_white);
        } else {
            result = AppCompatResources.getDrawable(context, R.drawable.bg_corners_white);
            int trap = 75 / 0;
        }
        return result;
    }

    /**
     * Looks up attributeId in the style whose id AppSettings4 stores as themeId, then loads the
     * drawable that the attribute points to.
     */
    public static Drawable getThemedDrawable(Context context, int attributeId) {
        Drawable result;
        int state = stateLow + 91;
        stateHigh = state % 128;
        if (state % 2 == 0) {
            Resources.Theme theme = context.getTheme();
            int styleId = AppSettings4.getInstance(context).themeId;
            int[] attrs = new int[0];
            attrs[1] = attributeId;
            result = AppCompatResources.getDrawable(context, theme.obtainStyledAttributes(styleId,
                attrs).getResourceId(1, 0));
        } else {
            // A one-element array places the attribute at index 0 of the returned TypedArray;
            // getResourceId yields 0 when the style does not define it.
            int[] attrs = new int[1];
            attrs[0] = attributeId;
            result = AppCompatResources.getDrawable(context, context.getTheme().obtainStyledAttributes
                (AppSettings4.getInstance(context).themeId, attrs).getResourceId(0, 0));
        }
        return result;
    }

    /**
     * Checks network type 1 (TYPE_WIFI), then type 0 (TYPE_MOBILE), then the active network, and
     * returns true as soon as one of them reports connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        int state = stateHigh + 65;
        stateLow = state % 128;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(xorDecode(new char[]{}, 47981).intern());
        NetworkInfo info = cm.getNetworkInfo(1);
        if (info != null && info.isConnected()) {
            return true;
        }
        info = cm.getNetworkInfo(0);
        if (info != null) {
            state = stateLow + 25;
            stateHigh = state % 128;
            if (state % 2 == 0) {
                boolean connected = info.isConnected();
                Object none = null;
                none.hashCode();
                if (connected) {
                    return true;
                }
            } else if (info.isConnected()) {
                return true;
            }
        }
        // Last check: a null active network means there is no default connection, so the result is
        // false.
        NetworkInfo activeInfo = cm.getActiveNetworkInfo();
        if (activeInfo == null) {
            return false;
        }
        // Reached only when the active network exists; its isConnected value becomes the result.
        state = stateHigh + 31;
        stateLow = state % 128;
        return activeInfo.isConnected();
    }

    /**
     * Builds a string from a decoded prefix followed by the last digit of the length of each of 13
     * Build fields. For example, a MODEL 7 characters long adds '7' and a HOST 12 characters long
     * adds '2'. Its hashCode forms the UUID's high half, and the hashCode of a Build field looked
     * up by reflection forms the low half, so the result stays the same while those fields do.
     */
    static String getDeviceUuid() {
        String firstPart = new StringBuilder().append(decipher(new char[]{}, 2)
            .intern()).append(Build.BOARD.length() % 10).append(Build.BRAND.length
            () % 10)
            .append(Build.CPU_ABI.length() % 10).append(Build.DEVICE.length() % 10).append(Build
            .DISPLAY.length() % 10)
            .append(Build.HOST.length() % 10).append(Build.ID.length() % 10).append(Build
            .MANUFACTURER.length() % 10)
            .append(Build.MODEL.length() % 10).append(Build.PRODUCT.length
            () % 10).append(Build.TAGS.length() % 10)
            .append(Build.TYPE.length() % 10).append(Build.USER.length() % 10).toString();
        String uuid;
        try {
            String fieldValue = Build.class.getField(xorDecode(new char[]{}, 58147)
                .intern()).get(null).toString();
            // Each int hashCode is sign-extended to a long, so the top 32 bits of each UUID half
            // are all ones or all zeros.
            uuid = new UUID(firstPart.hashCode(), fieldValue.hashCode()).toString();
        } catch (Exception e) {
            // If the reflective field lookup fails, a fixed constant takes the low half, so the id
            // still depends on the Build lengths.
            return new UUID(firstPart.hashCode(), -905839116L).toString();
        }
        int state = stateLow + 117;
        stateHigh = state % 128;
        return uuid;
    }

    /**
     * Parses the string form Build.VERSION.SDK; text that is not a number gives 0 instead of an
     * exception.
     */
    static int getSdkVersion() {
        int result;
        int state = stateHigh + 83;
        stateLow = state % 128;
        try {
            result = Integer.valueOf(Build.VERSION.SDK).intValue();
            if (state % 2 != 0) {
                Object none = null;
                none.hashCode();
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        return result;
    }

    /**
     * Returns null once every license field is stored, or an Error wrapping an Exception that
     * explains the first failure. The token is base64 (flag 2, NO_WRAP) holding a 16-byte IV
     * followed by ciphertext, which a reflectively loaded static method decrypts with the pin into
     * JSON. Fields are checked in a fixed order and each valid one is written to DeviceInfo4 at
     * once, so an early return leaves the earlier values stored.
     */
    public static Error decodeLicense(String base64Token, String pin) {
        int state = stateLow + 41;
        stateHigh = state % 128;
        if (state % 2 == 0) {
            boolean empty = StringUtils.isEmpty(base64Token);
            Object none = null;
            none.hashCode();
            if (empty) {
                return new Error(new Exception(decipher(new char[]{}, 19).intern()));
            }
        } else if (StringUtils.isEmpty(base64Token)) {
            return new Error(new Exception(decipher(new char[]{}, 19).intern()));
        }
        try {
            byte[] iv = new byte[16];
            byte[] encrypted = Base64.decode(base64Token, 2);
            // For example, a token decoding to 40 bytes gives a 16-byte IV and 24 bytes of
            // ciphertext. Fewer than 16 bytes makes arraycopy throw, and the outer catch reports
            // it.
            System.arraycopy(encrypted, 0, iv, 0, 16);
            byte[] encrypted2 = new byte[encrypted.length - 16];
            System.arraycopy(encrypted, 16, encrypted2, 0, encrypted2.length);
            String licence;
            try {
                // the decrypting method is looked up at run time
                licence = (String) ((Class) ReflectionLoader.loadClass('\u45f2', 8, 5))
                    .getMethod("", String.class, byte[].class, byte[].class)
                    .invoke(null, pin, encrypted2, iv);
            } catch (Throwable t) {
                // Method.invoke wraps the target's exception in InvocationTargetException, so its
                // cause is rethrown unchecked and the real failure reaches the outer catch; a
                // cause that is an Error is not caught there and leaves the method.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw AppUtils3.<RuntimeException>rethrow(cause);
                }
                throw AppUtils3.<RuntimeException>rethrow(t);
            }
            DebugLog2.logMessage(decipher(new char[]{}, 5).intern(),
                decipher(new char[]{}, 11).intern());
            GsonBuilder builder = new GsonBuilder();
            builder.disableHtmlEscaping();
            TicketLicenseEntity ticket = builder.create().fromJson(licence, TicketLicenseEntity
                .class);
            // The bank token is optional: it is stored when present, and its absence is not an
            // error.
            if (!TextUtils.isEmpty(ticket.getBankToken())) {
                state = stateLow + 103;
                stateHigh = state % 128;
                DeviceInfo4.setBankToken(ticket.getBankToken());
                if (state % 2 == 0) {
                    Object none = null;
                    none.hashCode();
                }
            }
            // A bank code of 0 counts as missing and stops the import before anything after the
            // bank token is stored.
            if (ticket.getBankCode() == 0) {
                return new Error(new Exception(new StringBuilder().append(decipher(new
                    char[]{}, 47)
                    .intern()).append(licence)
                    .toString()));
            }
            // The numeric bank code is stored as decimal text.
            DeviceInfo4.setBankCode(new StringBuilder().append(ticket.getBankCode()).toString());
            String resetMess = new StringBuilder().append(ticket.getBankCode()).toString();
            DebugLog2.logMessage(decipher(new char[]{}, 5).intern(), resetMess);
            if (TextUtils.isEmpty(ticket.getAesKey())) {
                return new Error(new Exception(new StringBuilder().append(xorDecode
                    (new char[]{}, 49193).intern()).append(licence)
                    .toString()));
            }
            DeviceInfo4.setAesKey(ticket.getAesKey());
            if (TextUtils.isEmpty(ticket.getKeyId())) {
                return new Error(new Exception(new StringBuilder().append(xorDecode
                    (new char[]{}, 65323).intern()).append(licence)
                    .toString()));
            }
            state = stateHigh + 97;
            stateLow = state % 128;
            DeviceInfo4.setKeyId(ticket.getKeyId());
            boolean empty = TextUtils.isEmpty(ticket.getMacKey());
            if (state % 2 != 0) {
                int trap = 19 / 0;
            }
            if (empty) {
                return new Error(new Exception(new StringBuilder().append
                    (decipher(new char[]{}, 45)
                    .intern()).append(licence)
                    .toString()));
            }
            state = stateLow + 41;
            stateHigh = state % 128;
            DeviceInfo4.setMacKey(ticket.getMacKey());
            empty = TextUtils.isEmpty(ticket.getUrlRoot());
            if (state % 2 == 0) {
                Object none = null;
                none.hashCode();
            }
            if (empty) {
                return new Error(new Exception(new StringBuilder().append(xorDecode
                    (new char[]{}, 51503).intern()).append(licence)
                    .toString()));
            }
            DeviceInfo4.setUrlRoot(new StringBuilder().append(ticket.getUrlRoot()).toString());
            if (TextUtils.isEmpty(ticket.getHostName())) {
                return new Error(new Exception(new StringBuilder().append(xorDecode
                    (new char[]{}, 5477).intern()).append(licence)
                    .toString()));
            }
            state = stateHigh + 57;
            stateLow = state % 128;
            ticket.getHostName();
            DeviceInfo4.applyHostName();
            empty = TextUtils.isEmpty(ticket.getUserName());
            if (state % 2 != 0) {
                int trap = 91 / 0;
            }
            if (empty) {
                return new Error(new Exception(new StringBuilder().append(xorDecode
                    (new char[]{}, 59723).intern()).append(licence)
                    .toString()));
            }
            DeviceInfo4.setUserName(new StringBuilder().append(ticket.getUserName()).toString());
            if (TextUtils.isEmpty(ticket.getPassword())) {
                return new Error(new Exception(new StringBuilder().append(decipher
                    (new char[]{}, 47)
                    .intern()).append(licence)
                    .toString()));
            }
            DeviceInfo4.setPassword(new StringBuilder().append(ticket.getPassword()).toString());
            // null means success: every required field was present and stored.
            return null;
        } catch (Exception e) {
            // Any exception from base64 decoding, copying, decrypting or JSON parsing is logged
            // and reported with the original token appended to the message.
            DebugLog2.logException(decipher(new char[]{}, 5).intern(), e);
            return new Error(new Exception(new StringBuilder()
                .append(decipher(new char[]{}, 25).intern())
                .append(base64Token)
                .toString()));
        }
    }

    /**
     * Maps code 1 and codes 5 to 10 to localized string resources; any other code gives an empty
     * string.
     */
    public static String getErrorMessage(Context context, int code) {
        if (code == 1) {
            return context.getString(R.string.vt_Error_NET_CLOSED);
        }
        int state = stateLow + 3;
        stateHigh = state % 128;
        if (state % 2 == 0) {
            int trap = 99 / 0;
        }
        switch (code) {
            case 5:
                return context.getString(R.string.vt_Error_Timeout);
            case 6:
                return context.getString(R.string.vt_Error_NET_CONNECTING);
            case 7:
                String message = context.getString(R.string.vt_Error_UnknownHostException);
                state = stateHigh + 65;
                stateLow = state % 128;
                return message;
            case 8:
                return context.getString(R.string.vt_label_error_dv_khong_thuc_hien_duoc);
            case 9:
                return context.getString(R.string.vt_Error_ParseData);
            case 10:
                return context.getString(R.string.vt_Error_Timeout_OTP);
            default:
                return "";
        }
    }

    /**
     * Dismisses any earlier picker, then opens one on currentDay (or today) bounded by minDay and
     * maxDay. The chosen date is written into the caller's currentDay object itself when one was
     * given, otherwise into a new Calendar, and handed to the listener.
     */
    public static void showDatePicker(Activity activity, final Calendar minDay, final Calendar
        maxDay, Calendar currentDay, final DateSelectedListener listener) {
        int state = stateHigh + 3;
        stateLow = state % 128;
        if (datePickerDialog != null) {
            state = stateLow + 19;
            stateHigh = state % 128;
            datePickerDialog.dismiss();
        }
        final Calendar selectedDay = currentDay;
        DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog
            .OnDateSetListener() {
            @Override
            public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
                Calendar target = selectedDay != null ? selectedDay : Calendar.getInstance();
                target.set(Calendar.YEAR, year);
                target.set(Calendar.MONTH, month);
                target.set(Calendar.DAY_OF_MONTH, day);
                // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND; clearing them
                // means that picking day 5 gives that day at 00:00:00.000.
                target.set(11, 0);
                target.set(12, 0);
                target.set(13, 0);
                target.set(14, 0);
                listener.onDateSelected(target);
            }
        };
        // Field 1 is YEAR, field 2 is MONTH (zero-based, as DatePickerDialog expects) and field 5,
        // used below, is DAY_OF_MONTH.
        int year = currentDay == null ? Calendar.getInstance().get(1) : currentDay.get(1);
        int month;
        if (currentDay != null) {
            state = stateHigh + 65;
            stateLow = state % 128;
            month = state % 2 != 0 ? currentDay.get(3) : currentDay.get(2);
        } else {
            month = Calendar.getInstance().get(2);
        }
        if (currentDay == null) {
            state = stateHigh + 101;
            stateLow = state % 128;
            // The fallback gives the constructor below a day of the month when no current day was
            // passed.
            currentDay = Calendar.getInstance();
        }
        datePickerDialog = new DatePickerDialog(activity, onDateSetListener, year, month, currentDay.get(5));
        datePickerDialog.show();
        // Limits are applied to the picker after show(); the SDK 11 check matches the level where
        // setMinDate and setMaxDate exist.
        if (minDay != null && Build.VERSION.SDK_INT >= 11) {
            datePickerDialog.getDatePicker().setMinDate(minDay.getTimeInMillis());
        }
        if (maxDay != null && Build.VERSION.SDK_INT >= 11) {
            state = stateHigh + 79;
            stateLow = state % 128;
            datePickerDialog.getDatePicker().setMaxDate(maxDay.getTimeInMillis());
        }
        // On SDK 21 and later the title is set to an empty string.
        if (Build.VERSION.SDK_INT >= 21) {
            datePickerDialog.setTitle("");
        }
    }

    /**
     * Swaps the contents of two Location objects in place, so whoever holds either reference sees
     * the other's data afterwards. Nothing changes when either argument is null.
     */
    public static void swapLocations(final LocationVTRespon.Location currentDeparturePoint, final
    LocationVTRespon.Location ndeparture) {
        int state = stateLow + 25;
        stateHigh = state % 128;
        if (currentDeparturePoint != null) {
            state = stateHigh + 37;
            stateLow = state % 128;
            if (state % 2 != 0) {
                Object none = null;
                none.hashCode();
            }
            if (ndeparture != null) {
                // A temporary copy is needed because the first CloneData overwrites
                // currentDeparturePoint before its old data is copied into ndeparture.
                LocationVTRespon.Location tempLocation = new LocationVTRespon.Location();
                tempLocation.CloneData(currentDeparturePoint);
                currentDeparturePoint.CloneData(ndeparture);
                ndeparture.CloneData(tempLocation);
            }
        }
        state = stateHigh + 7;
        stateLow = state % 128;
        if (state % 2 != 0) {
            Object none = null;
            none.hashCode();
        }
    }

    /**
     * Renders the first page of the given PDF into an opaque bitmap at the page's size, writes it
     * as a JPEG at quality 90 to a file from FileHelper.createFile(0), deletes the PDF and
     * registers the image with MediaStore. Every failure ends the method without reporting it.
     */
    public static void saveImageToGallery(Context context, File magezine) {
        File localFile = null;
        try {
            localFile = FileHelper.createFile(0);
            int state = stateLow + 53;
            stateHigh = state % 128;
        } catch (IOException ignored) {
            // without a target file the save below fails quietly
        }
        InputStream input;
        int length;
        byte[] buffer;
        try {
            input = new FileInputStream(magezine);
            length = (int) magezine.length();
            buffer = new byte[length];
        } catch (Exception e) {
            return;
        }
        int index = 0;
        try {
            // read may return fewer bytes than asked, so the loop continues until length bytes are
            // in or read returns -1 at end of stream.
            while (index < length) {
                int read = input.read(buffer, index, length - index);
                if (read < 0) {
                    break;
                }
                int state = stateHigh + 107;
                stateLow = state % 128;
                index += read;
            }
            PdfRenderer reader = new PdfRenderer(ParcelFileDescriptor.open(magezine, ParcelFileDescriptor.MODE_READ_ONLY));
            PdfRenderer.Page page = reader.openPage(0);
            int width = page.getWidth();
            int height = page.getHeight();
            Bitmap bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // -1 is opaque white (0xFFFFFFFF), so areas the page leaves unpainted come out white
            // rather than as transparent pixels, which JPEG cannot store.
            bm.eraseColor(-1);
            page.render(bm, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
            reader.close();
            FileOutputStream out = new FileOutputStream(localFile.getAbsoluteFile());
            bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
            // The source PDF is deleted only after the JPEG has been compressed into the output
            // stream.
            magezine.delete();
            String url = localFile.getAbsolutePath();
            if (!localFile.exists()) {
                // If the target file does not exist, the bitmap in memory is inserted instead of
                // the file path.
                MediaStore.Images.Media.insertImage(context.getContentResolver(), bm, decipher(new char[]{}, 2).intern(), null);
                return;
            }
            int state = stateLow + 63;
            stateHigh = state % 128;
            MediaStore.Images.Media.insertImage(context.getContentResolver(), url, decipher(new char[]{}, 2).intern(), xorDecode(new char[]{}, 49057).intern());
        } catch (Exception e) {
            // saving is best effort
        }
    }

    /**
     * Attaches a watcher to admin. With removeMode false, any typed character that appears in
     * rootKey is removed from the whole text; for example, rootKey "<>" turns "a<b" into "ab". The
     * cursor is then moved to the end.
     */
    public static void filterInputChars(final EditText admin, final String rootKey) {
        admin.addTextChangedListener(new TextWatcher() {
            private boolean removeMode = false;

            @Override
            public final void afterTextChanged(Editable editable) {
            }

            @Override
            public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() <= 0) {
                    return;
                }
                String originalText = new StringBuilder().append((Object) s).toString();
                boolean modified = false;
                // Works on a snapshot of the text; replace drops every copy of a character at
                // once, so a later duplicate finds nothing left to remove.
                for (char input : new StringBuilder().append((Object) s).toString().toCharArray()) {
                    if (removeMode) {
                        if (!rootKey.contains(new StringBuilder().append(input).toString())) {
                            originalText = originalText.replace(new StringBuilder().append(input).toString(), "");
                            modified = true;
                        }
                    } else if (rootKey.contains(new StringBuilder().append(input).toString())) {
                        originalText = originalText.replace(new StringBuilder().append(input).toString(), "");
                        modified = true;
                    }
                }
                if (modified) {
                    // setText calls this watcher again, but the cleaned text has nothing to
                    // remove, so modified stays false and the calls stop.
                    admin.setText(originalText);
                    admin.setSelection(originalText.length());
                }
            }
        });
        int state = stateHigh + 119;
        stateLow = state % 128;
        if (state % 2 != 0) {
            Object none = null;
            none.hashCode();
        }
    }

    /**
     * Receives the date picked in showDatePicker, with its time set to midnight.
     */
    public interface DateSelectedListener {
        void onDateSelected(Calendar selectedDate);
    }

    /**
     * Each output character is the input XORed with index times baseRadix and with xorKey, keeping
     * the low 16 bits. At index 0 the position term is zero, so only the key applies. An empty
     * array gives an empty string.
     */
    private static String xorDecode(char[] encoded, int baseRadix) {
        char[] decoded = new char[encoded.length];
        int state = stateHigh + 71;
        stateLow = state % 128;
        for (int i = 0; i < encoded.length; i++) {
            state = stateLow + 57;
            stateHigh = state % 128;
            decoded[i] = (char) (encoded[i] ^ i * baseRadix ^ xorKey);
        }
        return new String(decoded);
    }

    /**
     * Decodes the array two characters at a time through CharPairCipher.decode with the four
     * static keys, then keeps the first offset characters. The array length must be even and
     * offset must not exceed it, or an index error is thrown.
     */
    private static String decipher(char[] cipherData, int offset) {
        int state = stateHigh + 3;
        stateLow = state % 128;
        char[] result = new char[cipherData.length];
        char[] workBuffer = new char[2];
        state = stateHigh + 123;
        stateLow = state % 128;
        for (int i = 0; i < cipherData.length; i += 2) {
            state = stateHigh + 111;
            stateLow = state % 128;
            workBuffer[0] = cipherData[i];
            int next = i + 1;
            workBuffer[1] = cipherData[next];
            CharPairCipher.decode(workBuffer, keyOne, keyTwo, keyThree, keyFour);
            result[i] = workBuffer[0];
            result[next] = workBuffer[1];
        }
        return new String(result, 0, offset);
    }

    /**
     * Because of erasure the cast to T is unchecked, so any Throwable, checked ones included, is
     * thrown without being declared; the RuntimeException return type lets callers write throw
     * rethrow(x) so the compiler treats that path as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
