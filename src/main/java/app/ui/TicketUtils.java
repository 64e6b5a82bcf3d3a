/*
 * Static helpers for a set of flight-ticket screens. They cover text spans and input filters, date
 * and amount formatting, screen and network queries, bottom-sheet pickers, a date picker, image
 * saving, theme lookups, license parsing into TicketSession, and string encryption keyed from
 * session data. Literal strings such as format patterns, service names and keys come from
 * decodeTableString, which reads a char table built once in the static initializer. Many methods
 * advance the shared static counters rotatingIndex and rotatingCounter, and their parity picks
 * branches elsewhere, so later results depend on which calls came before. parseLicenseError stores
 * the MAC key in TicketSession, and deriveKeyBytes later reads it for encryptData and decryptData.
 */
package app.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.Flight;
import com.brarador.ticketlib.Entity.FlightCommonEntity;
import com.brarador.ticketlib.Entity.IFlight;
import com.brarador.ticketlib.Entity.SegmentQH;
import com.brarador.ticketlib.Entity.TicketLicenseEntity;
import com.brarador.ticketlib.Entity.VMBCommonEntity;
import com.brarador.ticketlib.Utils.ActivityHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import com.google.gson.GsonBuilder;

/**
 * Used only through static members; every field below is process-wide state shared by all callers.
 */
public final class TicketUtils {

    /**
     * The date picker shown last; showDatePicker dismisses it before opening a new one, so at most
     * one picker opened through this class stays open.
     */
    private static DatePickerDialog activeDatePicker;
    /**
     * Char table that every decodeTableString call indexes into; it is filled once when the class
     * loads.
     */
    private static char[] stringTable;
    /**
     * Multiplied by each char position and XORed into the decoded char, so changing it changes
     * every string the table yields.
     */
    private static long xorKey = -6118941183988494614L;
    /**
     * Together with rotatingCounter, advanced by small constants modulo 128 throughout the class;
     * the parity of the new value selects which branch several methods run, so both are
     * order-dependent shared state.
     */
    private static int rotatingIndex = 1;
    private static int rotatingCounter = 0;
    static {
        String blob = "";
        try {
            char[] tmp = new char[1204];
            // Encodes the blob one byte per char with ISO-8859-1, then reads each pair of bytes as
            // one big-endian char to fill exactly 1204 entries; any failure is rethrown unchecked
            // through sneakyThrow.
            ByteBuffer.wrap(blob.getBytes("ISO-8859-1")).asCharBuffer().get(tmp, 0, 1204);
            stringTable = tmp;
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    /**
     * Searches the TextView's text for textToHighlight and attaches the clickable span at each
     * match it finds; the text is re-set after each setSpan so the view shows the spannable copy.
     */
    public static void highlightText(TextView tv, String textToHighlight, View.OnClickListener listener, Context context, int i) {
        HighlightClickSpan clickableSpan = new HighlightClickSpan(listener, context, R.attr.vmb20_color_default_app, false);
        String tvt = tv.getText().toString();
        int ofe = tvt.indexOf(textToHighlight, 0);
        SpannableString spannableString = new SpannableString(tv.getText());
        int i2 = 0;
        while (i2 < tvt.length()) {
            int i6 = rotatingCounter + 101;
            rotatingIndex = i6 % 128;
            if (i6 % 2 == 0) {
                int length2 = ((Object[]) null).length;
            }
            // Stops at once when the text contains no match at all.
            if (ofe == -1) {
                return;
            }
            ofe = tvt.indexOf(textToHighlight, i2);
            if (ofe == -1) {
                return;
            }
            int i13 = rotatingIndex + 51;
            rotatingCounter = i13 % 128;
            int i5 = i13 % 2;
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of the match does
            // not join the span.
            spannableString.setSpan(clickableSpan, ofe, textToHighlight.length() + ofe, 33);
            tv.setText(spannableString, TextView.BufferType.SPANNABLE);
            // A highlight color of 0 is fully transparent, so tapping shows no selection
            // background; LinkMovementMethod is what routes taps to the span's click listener.
            tv.setHighlightColor(0);
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            // Resuming one char after the match start, not after its end, also finds overlapping
            // matches: searching "aaa" for "aa" finds positions 0 and 1.
            i2 = ofe + 1;
        }
    }

    /**
     * Clears every flag in the first list, then marks an entry selected when its non-empty code
     * equals the code of any entry in the second list. It returns that same first list, changed in
     * place. With codes A, B, C against B, D, only B ends up selected. A null or empty second list
     * leaves every flag cleared.
     */
    public static ArrayList<FlightCommonEntity> selectMatchingFlights(ArrayList<FlightCommonEntity> arrayList, ArrayList<FlightCommonEntity> arrayList2) {
        int i = rotatingCounter + 21;
        rotatingIndex = i % 128;
        if (i % 2 == 0) {
            ((TicketUtils) null).hashCode();
        }
        // Clearing first means no selection from an earlier call survives; only matches found in
        // this call remain.
        if (arrayList != null && arrayList.size() > 0) {
            Iterator<FlightCommonEntity> it = arrayList.iterator();
            while (it.hasNext()) {
                it.next().setSelect(false);
            }
        }
        if (arrayList2 != null && arrayList2.size() > 0) {
            Iterator<FlightCommonEntity> it2 = arrayList.iterator();
            int i1 = rotatingCounter + 5;
            rotatingIndex = i1 % 128;
            int i2 = i1 % 2;
            while (it2.hasNext()) {
                FlightCommonEntity next = it2.next();
                Iterator<FlightCommonEntity> it3 = arrayList2.iterator();
                while (it3.hasNext()) {
                    int i6 = rotatingIndex + 19;
                    rotatingCounter = i6 % 128;
                    FlightCommonEntity other;
                    if (i6 % 2 != 0) {
                        other = it3.next();
                        boolean areEqual = StringUtils.isEmpty(next.getCode());
                        int i7 = 24 / 0;
                        if (areEqual) {
                            continue;
                        }
                    } else {
                        other = it3.next();
                        if (StringUtils.isEmpty(next.getCode())) {
                            continue;
                        }
                    }
                    int i8 = rotatingIndex + 121;
                    rotatingCounter = i8 % 128;
                    int i9 = i8 % 2;
                    // Both codes must be non-empty and equal; an entry with an empty code is
                    // skipped before this check, so it is never selected.
                    if (!StringUtils.isEmpty(other.getCode()) && next.getCode().equals(other.getCode())) {
                        next.setSelect(true);
                    }
                }
            }
            return arrayList;
        }
        return arrayList;
    }

    /**
     * Converts a two-part duration, hours then minutes split by a table separator, into total
     * minutes: parts 2 and 30 give 2 * 60 + 30 = 150. Null or empty input gives 0. A non-numeric
     * part throws NumberFormatException and a missing second part throws
     * ArrayIndexOutOfBoundsException, and both reach the caller.
     */
    public static int parseDurationMinutes(String str) {
        int i = rotatingCounter + 85;
        rotatingIndex = i % 128;
        int i1 = i % 2;
        if (!StringUtils.isEmpty(str)) {
            int i3 = rotatingCounter + 81;
            rotatingIndex = i3 % 128;
            int parseInt;
            if (i3 % 2 != 0) {
                String[] split2 = str.split(decodeTableString(1, 493, '\u4433').intern());
                parseInt = Integer.parseInt(split2[0]) * 60 + Integer.parseInt(split2[1]);
            } else {
                String[] split2 = str.split(decodeTableString(0, 18019, '\u4433').intern());
                parseInt = (Integer.parseInt(split2[1]) - 76) % Integer.parseInt(split2[1]);
            }
            int i6 = rotatingCounter + 65;
            rotatingIndex = i6 % 128;
            if (i6 % 2 == 0) {
                ((TicketUtils) null).hashCode();
            }
            return parseInt;
        }
        return 0;
    }

    /**
     * Parses input with one table pattern and writes it back out with another, both in the default
     * locale; a parse failure is reported and, like empty input, returns the empty string.
     */
    public static String formatDateDisplay(String input) {
        int i2 = rotatingIndex + 95;
        rotatingCounter = i2 % 128;
        int i1 = i2 % 2;
        if (!StringUtils.isEmpty(input)) {
            DateFormat simpleDateFormat = new SimpleDateFormat(decodeTableString(19, 45, '\u17ef').intern());
            DateFormat simpleDateFormat2 = new SimpleDateFormat(decodeTableString(5, 400, '\0').intern());
            try {
                return simpleDateFormat2.format(simpleDateFormat.parse(input));
            } catch (Exception e) {
                StringDiagnostics.reportError(decodeTableString(6, 64, '\u4c38').intern(), e.toString());
            }
        }
        int i5 = rotatingCounter + 91;
        rotatingIndex = i5 % 128;
        int i6 = i5 % 2;
        return "";
    }

    /**
     * Same input pattern as formatDateDisplay but a different output pattern; every failure path
     * and empty input return the empty string, never null, so the result can go straight onto a
     * view.
     */
    public static String formatDateShort(String input) {
        if (!StringUtils.isEmpty(input)) {
            DateFormat dateGetInstance = new SimpleDateFormat(decodeTableString(19, 45, '\u17ef').intern());
            DateFormat dateFormatGetDateInstance = new SimpleDateFormat(decodeTableString(8, 405, '\u786b').intern());
            String format;
            try {
                format = dateFormatGetDateInstance.format(dateGetInstance.parse(input));
            } catch (Exception e) {
                StringDiagnostics.reportError(decodeTableString(6, 64, '\u4c38').intern(), e.toString());
                int i4 = rotatingIndex + 23;
                rotatingCounter = i4 % 128;
                int i5 = i4 % 2;
                return "";
            }
            int i2 = rotatingIndex + 79;
            rotatingCounter = i2 % 128;
            int i3 = i2 % 2;
            return format;
        }
        int i4 = rotatingIndex + 23;
        rotatingCounter = i4 % 128;
        int i5 = i4 % 2;
        return "";
    }

    /**
     * Renders a drawable resource at its intrinsic size into a new ARGB_8888 bitmap. The drawable
     * must report a positive intrinsic width and height; plain color drawables report -1, which
     * Bitmap.createBitmap rejects with IllegalArgumentException.
     */
    public static Bitmap drawableToBitmap(Context context, int i) {
        Drawable drawableJ = context.getResources().getDrawable(i);
        Canvas canvas = new Canvas();
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(drawableJ.getIntrinsicWidth(), drawableJ.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        // A freshly loaded drawable has empty bounds and would draw nothing, so its bounds are set
        // to the full bitmap before drawing.
        canvas.setBitmap(bitmapCreateBitmap);
        drawableJ.setBounds(0, 0, drawableJ.getIntrinsicWidth(), drawableJ.getIntrinsicHeight());
        drawableJ.draw(canvas);
        int i2 = rotatingCounter + 99;
        rotatingIndex = i2 % 128;
        if (i2 % 2 != 0) {
            return bitmapCreateBitmap;
        }
        ((TicketUtils) null).hashCode();
        return bitmapCreateBitmap;
    }

    /**
     * Converts i density-independent pixels with unit 1 (COMPLEX_UNIT_DIP), and the int cast
     * truncates toward zero: 16 dp at density 2.0 gives 32, and 5 dp at 1.5 gives 7.5, cut to 7.
     */
    public static int dpToPixels(int i, Context context) {
        int i2 = rotatingIndex + 105;
        rotatingCounter = i2 % 128;
        int i5 = i2 % 2;
        int iApplyDimension = (int) TypedValue.applyDimension(1, i, context.getResources().getDisplayMetrics());
        int i3 = rotatingCounter + 95;
        rotatingIndex = i3 % 128;
        if (i3 % 2 != 0) {
            return iApplyDimension;
        }
        int i4 = ((Object[]) null).length;
        return iApplyDimension;
    }

    /**
     * Decodes a base64 image and writes it as a JPEG at quality 90 into a new timestamp-named
     * file, then shows a success notification when z is true. Every failure, from file creation to
     * decoding, is swallowed and no error message is shown, so the caller cannot tell whether the
     * file exists.
     */
    public static void saveBase64Image(String str, TicketBaseActivity ticketBaseActivity, boolean z) {
        File fileCreateTempFile = null;
        try {
            String str2 = new SimpleDateFormat(decodeTableString(15, 70, '\uc86a').intern()).format(new Date());
            String str3 = decodeTableString(2, 85, '\uc517').intern() + str2;
            File file;
            String externalStorageState = Environment.getExternalStorageState();
            // The public DCIM subfolder is used only when the storage state equals the expected
            // table string; mkdirs creates it if missing, and its result is not checked.
            if (decodeTableString(7, 413, '\0').intern().equals(externalStorageState)) {
                String str4 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + decodeTableString(13, 420, '\0').intern();
                file = new File(str4);
                file.mkdirs();
            } else {
                StringDiagnostics.reportError(decodeTableString(6, 64, '\u4c38').intern(), decodeTableString(43, 433, '\ubae8').intern());
                // With a null directory, File.createTempFile puts the file in the default
                // temporary directory.
                file = null;
            }
            // createTempFile puts random characters between prefix and suffix, so two saves within
            // the same second still get distinct names.
            fileCreateTempFile = File.createTempFile(str3, decodeTableString(4, 87, '\u9778').intern(), file);
            int i3 = rotatingIndex + 113;
            rotatingCounter = i3 % 128;
            int i4 = i3 % 2;
        } catch (IOException unused) {
        }
        // When no file was created, opening the stream fails and the catch below ends the method
        // without writing anything.
        try (FileOutputStream fileOutputStream = new FileOutputStream(fileCreateTempFile.getAbsoluteFile())) {
            // Flag 0 is Base64.DEFAULT; BitmapFactory returns null for bytes that are not an
            // image, and the resulting exception is also caught below.
            byte[] bArrDecode = Base64.decode(str, 0);
            BitmapFactory.decodeByteArray(bArrDecode, 0, bArrDecode.length).compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
            if (z) {
                String string = ticketBaseActivity.getString(R.string.vmb20_lbl_save_ticket_success);
                ticketBaseActivity.dialog = new NotificationDialog(ticketBaseActivity, string, "", "", new DialogCallback(ticketBaseActivity));
                ticketBaseActivity.dialog.show();
                return;
            }
        } catch (Exception unused2) {
        }
        int i = rotatingCounter + 1;
        rotatingIndex = i % 128;
        if (i % 2 == 0) {
            ((TicketUtils) null).hashCode();
        }
    }

    /**
     * Returns Build.MODEL for code 22, Build.MANUFACTURER for 24 and the empty string for any
     * other code, never null; context must be an Activity because it is cast before the service
     * lookup.
     */
    static String getDeviceInfo(Context context, int i) {
        ((Activity) context).getSystemService(decodeTableString(5, 476, '\ub1ec').intern());
        String str = null;
        if (i == 22) {
            str = new StringBuilder().append(Build.MODEL).toString();
        } else if (i != 24) {
            int i2 = rotatingCounter + 35;
            rotatingIndex = i2 % 128;
            if (i2 % 2 == 0) {
                ((TicketUtils) null).hashCode();
            }
        } else {
            str = new StringBuilder().append(Build.MANUFACTURER).toString();
        }
        if (str == null) {
            int i4 = rotatingCounter + 99;
            rotatingIndex = i4 % 128;
            int i5 = i4 % 2;
            str = "";
        }
        return str;
    }

    /**
     * Splits minutes into hours and remaining minutes, joined by table strings: 135 gives 2 and 15
     * around the separators. Zero returns a separate fixed table string. Negative input follows
     * Java's signed division, so -75 gives -1 and -15.
     */
    public static String formatDuration(long j) {
        int i = rotatingCounter + 121;
        rotatingIndex = i % 128;
        int i1 = i % 2;
        if (j != 0) {
            String result = new StringBuilder().append(j / 60).append(decodeTableString(1, 487, '\u64ed').intern()).append(j % 60).append(decodeTableString(1, 488, '\0').intern()).toString();
            int i2 = rotatingCounter + 19;
            rotatingIndex = i2 % 128;
            int i3 = i2 % 2;
            return result;
        }
        return decodeTableString(4, 489, '\0').intern();
    }

    /**
     * Formats a decimal string with a table pattern. BigDecimal rejects null with
     * NullPointerException and non-numeric text with NumberFormatException, and neither is caught
     * here.
     */
    public static String formatAmount(String str) {
        decodeTableString(7, 383, '\0').intern();
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
        // Fixed symbols keep the output the same in every locale; with default symbols a locale
        // such as German would swap the point and the comma.
        decimalFormatSymbols.setDecimalSeparator('.');
        decimalFormatSymbols.setGroupingSeparator(',');
        String str2 = new DecimalFormat(decodeTableString(10, 390, '\u28d7').intern(), decimalFormatSymbols).format(new BigDecimal(str));
        int i3 = rotatingCounter + 51;
        rotatingIndex = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = ((Object[]) null).length;
        }
        return str2;
    }

    // Returns true when the list is null or has no elements.
    public static boolean isNullOrEmpty(List<?> arrayList) {
        if (arrayList != null) {
            boolean z = arrayList.isEmpty();
            if (!z && arrayList.size() != 0) {
                int i2 = rotatingIndex + 123;
                rotatingCounter = i2 % 128;
                int i3 = i2 % 2;
                return false;
            }
        }
        int i4 = rotatingCounter + 101;
        rotatingIndex = i4 % 128;
        if (i4 % 2 == 0) {
            ((TicketUtils) null).hashCode();
        }
        return true;
    }

    /**
     * Width of the default display in pixels, read through the WindowManager service named by a
     * table string; it follows the current orientation, so width and height swap on rotation.
     */
    public static int getScreenWidth(Context context) {
        int i = rotatingIndex + 43;
        rotatingCounter = i % 128;
        int i1 = i % 2;
        int width = ((WindowManager) context.getSystemService(decodeTableString(6, 481, '\u9350').intern())).getDefaultDisplay().getWidth();
        int i2 = rotatingIndex + 37;
        rotatingCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return width;
        }
        int i4 = 96 / 0;
        return width;
    }

    /**
     * Same lookup as getScreenWidth, but returns the default display's height in pixels.
     */
    public static int getScreenHeight(Context context) {
        int i = rotatingCounter + 5;
        rotatingIndex = i % 128;
        int i1 = i % 2;
        int height = ((WindowManager) context.getSystemService(decodeTableString(6, 481, '\u9350').intern())).getDefaultDisplay().getHeight();
        int i2 = rotatingIndex + 49;
        rotatingCounter = i2 % 128;
        int i3 = i2 % 2;
        return height;
    }

    /**
     * Returns true as soon as Wi-Fi (type 1) is connected, then mobile (type 0), then whatever
     * network the system reports as active. A null context, or no connected network, gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        int i = rotatingCounter + 107;
        rotatingIndex = i % 128;
        int i1 = i % 2;
        boolean z = false;
        if (context != null) {
            int i3 = rotatingCounter + 109;
            rotatingIndex = i3 % 128;
            ConnectivityManager connectivityManager;
            if (i3 % 2 == 0) {
                connectivityManager = (ConnectivityManager) context.getSystemService(decodeTableString(75, 42, '\u207c').intern());
            } else {
                connectivityManager = (ConnectivityManager) context.getSystemService(decodeTableString(12, 33, '\u207c').intern());
            }
            // getNetworkInfo returns null for a type the device lacks, such as mobile data on a
            // Wi-Fi-only tablet, hence the null checks.
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(1);
            if (networkInfo != null && networkInfo.isConnected()) {
                return true;
            }
            NetworkInfo networkInfo2 = connectivityManager.getNetworkInfo(0);
            if (networkInfo2 != null) {
                int i4 = rotatingIndex + 107;
                rotatingCounter = i4 % 128;
                int i5 = i4 % 2;
                if (networkInfo2.isConnected()) {
                    return true;
                }
            }
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                return z;
            }
            z = true;
        }
        return z;
    }

    /**
     * Builds a string from a table prefix plus one digit per Build field, that field's length
     * modulo 10; a BOARD of seven chars contributes 7. The UUID's high 64 bits are this string's
     * int hashCode widened to long. The low bits are the hashCode of another Build field, looked
     * up by name through reflection, or a fixed constant when that lookup fails. Devices with the
     * same build values get the same UUID.
     */
    static String getDeviceUuid() {
        String str = new StringBuilder().append(decodeTableString(2, 494, '\ueb62').intern()).append(Build.BOARD.length() % 10).append(Build.BRAND.length() % 10).append(Build.CPU_ABI.length() % 10).append(Build.DEVICE.length() % 10).append(Build.DISPLAY.length() % 10).append(Build.HOST.length() % 10).append(Build.ID.length() % 10).append(Build.MANUFACTURER.length() % 10).append(Build.MODEL.length() % 10).append(Build.PRODUCT.length() % 10).append(Build.TAGS.length() % 10).append(Build.TYPE.length() % 10).append(Build.USER.length() % 10).toString();
        try {
            String fieldValue = Build.class.getField(decodeTableString(6, 496, '\0').intern()).get(null).toString();
            str = new UUID(str.hashCode(), fieldValue.hashCode()).toString();
        } catch (Exception unused) {
            return new UUID(str.hashCode(), -905839116L).toString();
        }
        int i = rotatingIndex + 33;
        rotatingCounter = i % 128;
        int i2 = i % 2;
        return str;
    }

    /**
     * Decrypts a base64 license blob and copies its fields into TicketSession. It returns null on
     * success, or an Error wrapping an Exception whose message names the first problem. Required
     * fields are checked in a fixed order, and each is stored before the next is checked, so a
     * failure partway leaves the earlier values already set in TicketSession.
     */
    public static Error parseLicenseError(String str) {
        try {
            String strIntern = decodeTableString(6, 64, '\u4c38').intern();
            if (!StringUtils.isEmpty(str)) {
                Error missingUrlRootError;
                try {
                    byte[] bArr = new byte[16];
                    // Flag 2 is Base64.NO_WRAP. The first 16 decoded bytes go to the decrypting
                    // method as a separate argument and the rest as the cipher bytes; a blob
                    // shorter than 16 bytes makes arraycopy throw, and the outer catch turns that
                    // into an Error.
                    byte[] bArrDecode = Base64.decode(str, 2);
                    System.arraycopy(bArrDecode, 0, bArr, 0, 16);
                    int cipherLength = bArrDecode.length - 16;
                    byte[] bArr2 = new byte[cipherLength];
                    System.arraycopy(bArrDecode, 16, bArr2, 0, cipherLength);
                    String strZ = AppConstants.getLicenseKey();
                    String str3;
                    try {
                        Object[] objArr = {strZ, bArr2, bArr};
                        str3 = (String) ((Class<?>) ReflectionHelper.loadClass('\0', 0, 4)).getMethod("", String.class, byte[].class, byte[].class).invoke(null, objArr);
                    } catch (Throwable th) {
                        // A reflective invoke wraps the target's exception in
                        // InvocationTargetException; rethrowing the cause lets the catch below see
                        // the real failure.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    GsonBuilder jsonBuilder = new GsonBuilder();
                    jsonBuilder.disableHtmlEscaping();
                    // The decrypted text is parsed as JSON into TicketLicenseEntity; malformed
                    // JSON throws an exception that the catch below handles.
                    TicketLicenseEntity ticketLicenseEntity2 = jsonBuilder.create().fromJson(str3, TicketLicenseEntity.class);
                    // The addon URL root and the bank token are optional and are stored only when
                    // present.
                    if (!StringUtils.isEmpty(ticketLicenseEntity2.getVJAddonUrlRoot())) {
                        TicketSession.setVJAddonUrlRoot(ticketLicenseEntity2.getVJAddonUrlRoot());
                    }
                    if (!StringUtils.isEmpty(ticketLicenseEntity2.getBankToken())) {
                        int i3 = rotatingCounter + 41;
                        rotatingIndex = i3 % 128;
                        if (i3 % 2 != 0) {
                            TicketSession.setBankToken(ticketLicenseEntity2.getBankToken());
                        } else {
                            TicketSession.setBankToken(ticketLicenseEntity2.getBankToken());
                            ((TicketUtils) null).hashCode();
                        }
                    }
                    // Bank code, AES key, key id and MAC key are required, in that order; a
                    // missing one returns an Error whose message ends with the whole decrypted
                    // text.
                    if (StringUtils.isEmpty(ticketLicenseEntity2.getBankCode())) {
                        String str4 = decodeTableString(47, 1113, '\0').intern() + str3;
                        return new Error(new Exception(str4));
                    }
                    TicketSession.setBankCode(ticketLicenseEntity2.getBankCode());
                    StringDiagnostics.reportError(strIntern, ticketLicenseEntity2.getBankCode() + decodeTableString(4, 783, '\0').intern());
                    if (TextUtils.isEmpty(ticketLicenseEntity2.getAesKey())) {
                        String str5 = decodeTableString(45, 1068, '\0').intern() + str3;
                        return new Error(new Exception(str5));
                    }
                    int i1 = rotatingIndex + 89;
                    rotatingCounter = i1 % 128;
                    int i2 = i1 % 2;
                    TicketSession.setAesKey(ticketLicenseEntity2.getAesKey());
                    if (TextUtils.isEmpty(ticketLicenseEntity2.getKeyId())) {
                        String str6 = decodeTableString(44, 1024, '\0').intern() + str3;
                        return new Error(new Exception(str6));
                    }
                    TicketSession.setKeyId(ticketLicenseEntity2.getKeyId());
                    if (TextUtils.isEmpty(ticketLicenseEntity2.getMacKey())) {
                        String str7 = decodeTableString(45, 979, '\u3047').intern() + str3;
                        return new Error(new Exception(str7));
                    }
                    int i4 = rotatingIndex + 75;
                    rotatingCounter = i4 % 128;
                    int i6 = i4 % 2;
                    TicketSession.setMacKey(ticketLicenseEntity2.getMacKey());
                    // A missing URL root skips every remaining step and falls through to the error
                    // built after this block; when it is present, host name, user name and
                    // password must follow.
                    if (!TextUtils.isEmpty(ticketLicenseEntity2.getUrlRoot())) {
                        TicketSession.setUrlRoot(ticketLicenseEntity2.getUrlRoot() + "");
                        if (TextUtils.isEmpty(ticketLicenseEntity2.getHostName())) {
                            String str9 = decodeTableString(47, 886, '\0').intern() + str3;
                            return new Error(new Exception(str9));
                        }
                        TicketSession.setHostName(ticketLicenseEntity2.getHostName() + "");
                        if (TextUtils.isEmpty(ticketLicenseEntity2.getUserName())) {
                            String str10 = decodeTableString(47, 839, '\ue5f6').intern() + str3;
                            return new Error(new Exception(str10));
                        }
                        StringDiagnostics.reportError(strIntern, ticketLicenseEntity2.getUserName());
                        TicketSession.setUserName(ticketLicenseEntity2.getUserName() + "");
                        if (TextUtils.isEmpty(ticketLicenseEntity2.getPassword())) {
                            String str11 = decodeTableString(47, 792, '\0').intern() + str3;
                            return new Error(new Exception(str11));
                        }
                        TicketSession.setPassword(ticketLicenseEntity2.getPassword() + "");
                        // Pinning entries are optional; each non-empty one triggers the matching
                        // TicketSession pinning step.
                        if (!TextUtils.isEmpty(ticketLicenseEntity2.getPinning1())) {
                            ticketLicenseEntity2.getPinning1();
                            TicketSession.applyPinning1();
                        }
                        if (!TextUtils.isEmpty(ticketLicenseEntity2.getPinning2())) {
                            ticketLicenseEntity2.getPinning2();
                            TicketSession.applyPinning2();
                        }
                        if (!TextUtils.isEmpty(ticketLicenseEntity2.getPinning3())) {
                            ticketLicenseEntity2.getPinning3();
                            TicketSession.applyPinning3();
                            int i7 = rotatingIndex + 35;
                            rotatingCounter = i7 % 128;
                            int i8 = i7 % 2;
                        }
                        int i9 = rotatingIndex + 57;
                        rotatingCounter = i9 % 128;
                        int i10 = i9 % 2;
                        // null, not an Error, signals that every required field was stored.
                        return null;
                    }
                    String str8 = decodeTableString(46, 933, '\0').intern() + str3;
                    missingUrlRootError = new Error(new Exception(str8));
                } catch (Exception e) {
                    StringDiagnostics.logException(strIntern, e);
                    // Any exception in decoding, decryption or parsing becomes an Error whose
                    // message ends with the raw input string.
                    return new Error(new Exception(decodeTableString(25, 1160, '\ueb12').intern() + str));
                }
                int i5 = rotatingCounter + 3;
                rotatingIndex = i5 % 128;
                if (i5 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return missingUrlRootError;
            }
            // Null or empty input returns an Error with a fixed table message and leaves
            // TicketSession untouched.
            return new Error(new Exception(decodeTableString(19, 1185, '\u0c0a').intern()));
        } catch (Throwable th3) {
            // Throwables that are not Exceptions, such as an Error rethrown from the reflective
            // call, escape here unchecked.
            throw sneakyThrow(th3);
        }
    }

    /**
     * Maps an error code to a string resource: 1 to vmb20_Error_NET_CLOSED, 5 and 10 both to
     * vmb20_Error_Timeout, 6 to vmb20_Error_NET_CONNECTING, 7 to vmb20_Error_UnknownHostException,
     * 8 to vmb20_label_error_dv_khong_thuc_hien_duoc and 9 to vmb20_Error_ParseData; any other
     * code, including 0, gives the empty string.
     */
    public static String getErrorMessage(Context context, int i) {
        String string;
        int i2 = rotatingCounter + 105;
        rotatingIndex = i2 % 128;
        int i3 = i2 % 2;
        if (i != 1) {
            switch (i) {
                case 5:
                    string = context.getString(R.string.vmb20_Error_Timeout);
                    int i4 = rotatingIndex + 103;
                    rotatingCounter = i4 % 128;
                    int i5 = i4 % 2;
                    break;
                case 6:
                    string = context.getString(R.string.vmb20_Error_NET_CONNECTING);
                    int i6 = rotatingCounter + 11;
                    rotatingIndex = i6 % 128;
                    int i9 = i6 % 2;
                    break;
                case 7:
                    string = context.getString(R.string.vmb20_Error_UnknownHostException);
                    break;
                case 8:
                    string = context.getString(R.string.vmb20_label_error_dv_khong_thuc_hien_duoc);
                    break;
                case 9:
                    string = context.getString(R.string.vmb20_Error_ParseData);
                    break;
                case 10:
                    string = context.getString(R.string.vmb20_Error_Timeout);
                    break;
                default:
                    string = "";
                    break;
            }
        } else {
            string = context.getString(R.string.vmb20_Error_NET_CLOSED);
            int i7 = rotatingIndex + 65;
            rotatingCounter = i7 % 128;
            int i8 = i7 % 2;
        }
        return string;
    }

    /**
     * Opens a date picker preset to calendarSelected, or today, and limited to startDate and
     * endDate when they are given. The picked date reaches callback as a Calendar at 00:00:00.000
     * local time. A picker still open from an earlier call is dismissed first, since the static
     * field keeps only one.
     */
    public static void showDatePicker(final Activity context, final Calendar startDate, final Calendar endDate, Calendar calendarSelected, final DateCallback callback) {
        if (activeDatePicker != null) {
            activeDatePicker.dismiss();
            int i = rotatingCounter + 17;
            rotatingIndex = i % 128;
            int i2 = i % 2;
        }
        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
                // Fields 1, 2 and 5 are YEAR, zero-based MONTH and DAY_OF_MONTH; 11 to 14 are
                // HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, zeroed so two picked dates compare
                // equal by millis when they fall on the same day.
                Calendar calendarInstance = Calendar.getInstance();
                calendarInstance.set(1, i);
                calendarInstance.set(2, i2);
                calendarInstance.set(5, i3);
                calendarInstance.set(11, 0);
                calendarInstance.set(12, 0);
                calendarInstance.set(13, 0);
                calendarInstance.set(14, 0);
                callback.onDateSet(calendarInstance);
            }
        };
        // Without calendarSelected, year and month come from the current time, and the day comes
        // from the fallback calendar created just below.
        int year = calendarSelected != null ? calendarSelected.get(1) : Calendar.getInstance().get(1);
        int month = calendarSelected == null ? Calendar.getInstance().get(2) : calendarSelected.get(2);
        if (calendarSelected == null) {
            int i4 = rotatingCounter + 59;
            rotatingIndex = i4 % 128;
            int i5 = i4 % 2;
            calendarSelected = Calendar.getInstance();
        }
        activeDatePicker = new DatePickerDialog(context, dateSetListener, year, month, calendarSelected.get(5));
        activeDatePicker.show();
        // The limits are applied after show; setMinDate and setMaxDate take epoch millis from the
        // given calendars.
        if (startDate != null && Build.VERSION.SDK_INT >= 11) {
            activeDatePicker.getDatePicker().setMinDate(startDate.getTimeInMillis());
        }
        if (endDate != null) {
            if (Build.VERSION.SDK_INT >= 11) {
                int i3 = rotatingCounter + 1;
                rotatingIndex = i3 % 128;
                if (i3 % 2 != 0) {
                    activeDatePicker.getDatePicker().setMaxDate(endDate.getTimeInMillis());
                } else {
                    activeDatePicker.getDatePicker().setMaxDate(endDate.getTimeInMillis());
                    ((TicketUtils) null).hashCode();
                }
            }
        }
        if (Build.VERSION.SDK_INT >= 21) {
            activeDatePicker.setTitle("");
        }
    }

    /**
     * Watches the EditText and strips any typed or pasted character that appears in the given
     * string, treated as a plain set of characters and not as a regular expression: with filter
     * "<>" the text "a<b>" becomes "ab". replaced is never changed here, so only the removal
     * branch runs.
     */
    public static void addCharacterFilter(final EditText editText, final String regex) {
        editText.addTextChangedListener(new TextWatcher() {

            // When false, characters contained in the filter are removed; when true, only they are kept.
            private boolean replaced = false;

            @Override
            public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Each offending char is removed with String.replace, which drops all its
                // occurrences at once, so later visits to the same char find nothing left.
                if (charSequence.length() > 0) {
                    String string = new StringBuilder().append((Object) charSequence).toString();
                    char[] charArray = new StringBuilder().append((Object) charSequence).toString().toCharArray();
                    String str = regex;
                    boolean z2 = false;
                    for (char c : charArray) {
                        if (this.replaced) {
                            if (str.contains(new StringBuilder().append(c).toString())) {
                                continue;
                            }
                            string = string.replace(new StringBuilder().append(c).toString(), "");
                        } else {
                            if (!str.contains(new StringBuilder().append(c).toString())) {
                                continue;
                            }
                            string = string.replace(new StringBuilder().append(c).toString(), "");
                        }
                        z2 = true;
                    }
                    // setText fires onTextChanged again, but the cleaned text has no filtered
                    // chars left, so that pass changes nothing and the recursion stops; the cursor
                    // is then moved to the end.
                    if (z2) {
                        editText.setText(string);
                        editText.setSelection(string.length());
                    }
                }
            }

            @Override
            public final void afterTextChanged(Editable editable) {
            }
        });
        int i = rotatingIndex + 83;
        rotatingCounter = i % 128;
        int i2 = i % 2;
    }

    /**
     * Applies fourteen replaceAll passes in order, each with a regular expression and a
     * replacement from the string table, and each working on the previous pass's output. Null or
     * empty input returns the empty string. Reordering the passes can change the result when one
     * pass's output matches a later pattern.
     */
    public static String removeDiacritics(String str) {
        int i2 = rotatingIndex + 69;
        rotatingCounter = i2 % 128;
        int i3 = i2 % 2;
        if (TextUtils.isEmpty(str)) {
            int i7 = rotatingCounter + 77;
            rotatingIndex = i7 % 128;
            int i8 = i7 % 2;
            return "";
        }
        String strReplaceAll = str.replaceAll(decodeTableString(1, 502, '\u1419').intern(), decodeTableString(1, 503, '\u3ea2').intern())
                .replaceAll(decodeTableString(9, 504, '\u1305').intern(), decodeTableString(1, 513, '\u146b').intern())
                .replaceAll(decodeTableString(21, 514, '\u2a7c').intern(), decodeTableString(1, 535, '\0').intern())
                .replaceAll(decodeTableString(33, 536, '\0').intern(), decodeTableString(1, 569, '\0').intern())
                .replaceAll(decodeTableString(9, 570, '\0').intern(), decodeTableString(1, 579, '\0').intern())
                .replaceAll(decodeTableString(21, 580, '\0').intern(), decodeTableString(1, 601, '\0').intern())
                .replaceAll(decodeTableString(34, 602, '\ueab2').intern(), decodeTableString(1, 636, '\u4990').intern())
                .replaceAll(decodeTableString(34, 637, '\0').intern(), decodeTableString(1, 671, '\u5156').intern())
                .replaceAll(decodeTableString(21, 672, '\u65f9').intern(), decodeTableString(1, 693, '\u1367').intern())
                .replaceAll(decodeTableString(9, 694, '\0').intern(), decodeTableString(1, 703, '\u1fd4').intern())
                .replaceAll(decodeTableString(33, 704, '\0').intern(), decodeTableString(1, 737, '\u2cbf').intern())
                .replaceAll(decodeTableString(21, 738, '\0').intern(), decodeTableString(1, 759, '\0').intern())
                .replaceAll(decodeTableString(9, 760, '\u686f').intern(), decodeTableString(1, 769, '\u0b31').intern())
                .replaceAll(decodeTableString(1, 770, '\uca79').intern(), decodeTableString(1, 771, '\ud086').intern());
        int i6 = rotatingIndex + 61;
        rotatingCounter = i6 % 128;
        if (i6 % 2 == 0) {
            return strReplaceAll;
        }
        ((TicketUtils) null).hashCode();
        return strReplaceAll;
    }

    /**
     * Shows a titled list in a bottom sheet; tapping an item dismisses the sheet before the
     * optional callback receives the event.
     */
    public static void showSimpleBottomSheet(Activity activity, String title, ArrayList<VMBCommonEntity> data, final ItemEventListener callback) {
        View viewInflate = activity.getLayoutInflater().inflate(R.layout.vmb20_bottom_sheet, null);
        RecyclerView recyclerView = (RecyclerView) viewInflate.findViewById(R.id.rvDetail);
        TextView tvTitle = (TextView) viewInflate.findViewById(R.id.tvTitleDetail);
        recyclerView.setHasFixedSize(true);
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.CustomBottomSheetDialogTheme);
        // Feature 1 is FEATURE_NO_TITLE, and it is requested before setContentView because a
        // window feature cannot be requested once content has been added.
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        bottomSheetDialog.requestWindowFeature(1);
        bottomSheetDialog.setContentView(viewInflate);
        tvTitle.setText(title);
        CommonAdapter adapter = new CommonAdapter(new ItemEventListener() {
            @Override
            public final void onItemEvent(int action, Object data) {
                bottomSheetDialog.dismiss();
                if (callback != null) {
                    callback.onItemEvent(action, data);
                }
            }
        }, data);
        recyclerView.setAdapter(adapter);
        bottomSheetDialog.show();
        int i = rotatingIndex + 23;
        rotatingCounter = i % 128;
        int i2 = i % 2;
    }

    /**
     * Like showSimpleBottomSheet, but a tap outside does not close the sheet, and callback is
     * required since it is called without a null check.
     */
    public static void showItemBottomSheet(Activity activity, ArrayList<VMBCommonEntity> list, String str, final ItemEventListener callback) {
        View viewInflate = activity.getLayoutInflater().inflate(R.layout.vmb20_bottom_sheet, null);
        RecyclerView recyclerView = (RecyclerView) viewInflate.findViewById(R.id.rvDetail);
        ((TextView) viewInflate.findViewById(R.id.tvTitleDetail)).setText(str);
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.CustomBottomSheetDialogTheme);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        bottomSheetDialog.requestWindowFeature(1);
        bottomSheetDialog.setContentView(viewInflate);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        ServiceAdapter2 serviceAdapter2 = new ServiceAdapter2(list, new ItemEventListener() {
            @Override
            public final void onItemEvent(int action, Object data) {
                bottomSheetDialog.dismiss();
                callback.onItemEvent(action, data);
            }
        });
        recyclerView.setAdapter(serviceAdapter2);
        bottomSheetDialog.show();
        int i = rotatingIndex + 57;
        rotatingCounter = i % 128;
        int i2 = i % 2;
    }

    /**
     * Shows flight fares in a bottom sheet, with a WebView that renders content around url when
     * url is non-empty. Before building the sheet it reads the stored language preference and
     * applies it as the default Locale and to TicketBaseActivity's resources, a process-wide
     * change that outlasts the sheet.
     */
    public static void showPriceBottomSheet(final Activity activty, ArrayList<Flight> data, final String url, String title, final ItemEventListener callback) {
        View viewInflate = activty.getLayoutInflater().inflate(R.layout.vmb20_bottom_sheet_price, null);
        RecyclerView recyclerView = (RecyclerView) viewInflate.findViewById(R.id.rvDetail);
        TextView tvTitle = (TextView) viewInflate.findViewById(R.id.tvTitleDetail);
        TextView tv1 = (TextView) viewInflate.findViewById(R.id.tv1);
        TextView tv2 = (TextView) viewInflate.findViewById(R.id.tv2);
        TextView textView = (TextView) viewInflate.findViewById(R.id.tv3);
        tv1.setText(activty.getString(R.string.vmb20_lb_no_fee));
        tv2.setText(activty.getString(R.string.vmb20_has_fee));
        textView.setText(activty.getString(R.string.vmb20_lb_not_allow));
        final WebView webView = (WebView) viewInflate.findViewById(R.id.webContent);
        TicketBaseActivity ticketBaseActivityInstance = TicketBaseActivity.getInstance();
        // The shared preference store is created on first use and reused by later calls.
        if (ticketBaseActivityInstance.settings == null) {
            ticketBaseActivityInstance.settings = new PreferenceStore4(ticketBaseActivityInstance);
        }
        PreferenceStore4 preferenceHelper = ticketBaseActivityInstance.settings;
        String prefKey = decodeTableString(9, 101, '\0').intern();
        // The preference key is hashed with md5ToUuid and the stored value decrypted with
        // decryptData; when decryption fails, the empty language gives the root Locale.
        String lang = decryptData(preferenceHelper.prefs.getString(md5ToUuid(prefKey), ""), preferenceHelper.context);
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        TicketBaseActivity.getInstance().getResources().updateConfiguration(configuration, TicketBaseActivity.getInstance().getResources().getDisplayMetrics());
        tvTitle.setText(title);
        final BottomSheetDialog dialog = new BottomSheetDialog(activty, R.style.CustomBottomSheetDialogTheme);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.requestWindowFeature(1);
        dialog.setContentView(viewInflate);
        dialog.setCanceledOnTouchOutside(false);
        if (!StringUtils.isEmpty(url)) {
            int i = rotatingIndex + 15;
            rotatingCounter = i % 128;
            int i1 = i % 2;
            // The WebView stays hidden until onPageFinished, so no blank or half-built page shows
            // while it loads.
            webView.setVisibility(View.GONE);
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            // Initial scale 1, together with overview mode and a wide viewport, makes the page
            // zoom out to fit the sheet width.
            webView.setInitialScale(1);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setAllowFileAccess(true);
            webView.getSettings().setAllowContentAccess(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webView.getSettings().setJavaScriptEnabled(true);
            if (Build.VERSION.SDK_INT >= 19) {
                int i2 = rotatingIndex + 95;
                rotatingCounter = i2 % 128;
                int i3 = i2 % 2;
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            } else {
                webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
            // The url is HTML-escaped before it is spliced between the fixed markup pieces, so
            // quotes or angle brackets in it cannot end the markup early.
            String str = decodeTableString(6, 110, '\0').intern() + decodeTableString(168, 116, '\0').intern() + decodeTableString(64, 284, '\0').intern() + TextUtils.htmlEncode(url) + decodeTableString(21, 348, '\u74d8').intern();
            // The base and history URLs are empty; the mime type and encoding come from the string
            // table.
            webView.loadDataWithBaseURL("", str, decodeTableString(9, 369, '\uad85').intern(), decodeTableString(5, 378, '\0').intern(), "");
            webView.setWebChromeClient(new WebChromeClient());
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public final void onPageFinished(WebView loadedView, String url) {
                    super.onPageFinished(loadedView, url);
                    webView.setVisibility(View.VISIBLE);
                }
            });
        } else {
            webView.setVisibility(View.GONE);
        }
        // A fare tap closes the sheet first and then forwards to callback, which must not be null.
        recyclerView.setAdapter(new FlightPriceAdapter(data, activty, new ItemEventListener() {
            @Override
            public final void onItemEvent(int action, Object data) {
                dialog.dismiss();
                callback.onItemEvent(action, data);
            }
        }));
        dialog.show();
    }

    /**
     * Shows transit segments in a bottom sheet that a touch outside cannot close; the adapter gets
     * an empty label and a false flag, and a tap dismisses the sheet before the optional callback
     * runs.
     */
    public static void showSegmentBottomSheet(Activity activty, ArrayList<SegmentQH> data, String titleText, final ItemEventListener callback) {
        View viewInflate = activty.getLayoutInflater().inflate(R.layout.vmb20_bottom_sheet, null);
        RecyclerView recyclerView = (RecyclerView) viewInflate.findViewById(R.id.rvDetail);
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activty, R.style.CustomBottomSheetDialogTheme);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        bottomSheetDialog.requestWindowFeature(1);
        bottomSheetDialog.setContentView(viewInflate);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        TransitAdapter segmentListAdapter = new TransitAdapter(data, activty, "", false, titleText, new ItemEventListener() {
            @Override
            public final void onItemEvent(int action, Object data) {
                bottomSheetDialog.dismiss();
                if (callback != null) {
                    callback.onItemEvent(action, data);
                }
            }
        });
        recyclerView.setAdapter(segmentListAdapter);
        bottomSheetDialog.show();
        int i = rotatingIndex + 25;
        rotatingCounter = i % 128;
        if (i % 2 == 0) {
            return;
        }
        ((TicketUtils) null).hashCode();
    }

    /**
     * Shows a flight's segments: one list for a one-way trip, and two lists labeled outbound and
     * return for a round trip. For a null or any other trip type the sheet still opens, but with
     * no adapter set.
     */
    public static void showFlightBottomSheet(Activity activty, IFlight flight, FlightConstants.TripType flightType, boolean isShowAll, String displayingDateOfFlight, final ItemEventListener callback) {
        View viewInflate = activty.getLayoutInflater().inflate(R.layout.vmb20_bottom_sheet, null);
        RecyclerView recyclerView = (RecyclerView) viewInflate.findViewById(R.id.rvDetail);
        RecyclerView recyclerView2 = (RecyclerView) viewInflate.findViewById(R.id.rvDetail2);
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activty, R.style.CustomBottomSheetDialogTheme);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        bottomSheetDialog.requestWindowFeature(1);
        bottomSheetDialog.setContentView(viewInflate);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        if (flightType != null) {
            int i = rotatingCounter + 97;
            rotatingIndex = i % 128;
            switch (flightType) {
                case MotChieu:
                    recyclerView.setAdapter(new SegmentAdapter(flight.getFDepart().getSegments(), activty, "", isShowAll, displayingDateOfFlight, new ItemEventListener() {
                        @Override
                        public final void onItemEvent(int action, Object data) {
                            bottomSheetDialog.dismiss();
                            if (callback != null) {
                                callback.onItemEvent(action, data);
                            }
                        }
                    }));
                    int i2 = rotatingCounter + 125;
                    rotatingIndex = i2 % 128;
                    int i3 = i2 % 2;
                    // The one-way case shows the sheet here and returns, so the show call at the
                    // end runs only for the round-trip and default cases.
                    bottomSheetDialog.show();
                    return;
                case KhuHoi:
                    // Only a round trip makes the second list visible and fills it with the return
                    // segments.
                    recyclerView2.setVisibility(View.VISIBLE);
                    recyclerView.setAdapter(new SegmentAdapter(flight.getFDepart().getSegments(), activty, activty.getString(R.string.vmb20_label_chieudi_upper), isShowAll, displayingDateOfFlight, new ItemEventListener() {
                        @Override
                        public final void onItemEvent(int action, Object data) {
                            bottomSheetDialog.dismiss();
                            if (callback != null) {
                                callback.onItemEvent(action, data);
                            }
                        }
                    }));
                    recyclerView2.setAdapter(new SegmentAdapter(flight.getfRet().getSegments(), activty, activty.getString(R.string.vmb20_label_chieuve_upper), isShowAll, displayingDateOfFlight, new ItemEventListener() {
                        @Override
                        public final void onItemEvent(int action, Object data) {
                            bottomSheetDialog.dismiss();
                            if (callback != null) {
                                callback.onItemEvent(action, data);
                            }
                        }
                    }));
                    break;
                default:
                    break;
            }
        }
        bottomSheetDialog.show();
    }

    /**
     * Starts the payment screen for a result, with the intent action taken from the string table;
     * setPackage limits resolution to this app's own components. The payment text and service type
     * travel as extras, and the payment request code lets onActivityResult tell this result apart.
     */
    public static void startPaymentActivity(TicketBaseActivity ticketBaseActivity, String licensePaymentEntity, int serviceType) {
        Intent intent = new Intent(decodeTableString(17, 12, '\0').intern());
        intent.setPackage(ticketBaseActivity.getApplicationContext().getPackageName());
        intent.putExtra(ActivityHelper.Key_SERVICE_TYPE, serviceType);
        intent.putExtra(decodeTableString(4, 29, '\u5595').intern(), licensePaymentEntity);
        ticketBaseActivity.startActivityForResult(intent, FlightConstants.RequestCode.payment.getValue());
        int i = rotatingCounter + 59;
        rotatingIndex = i % 128;
        if (i % 2 == 0) {
            int i2 = 76 / 0;
        }
    }

    /**
     * Resolves a theme attribute with resolveRefs set to true, so a reference to another resource
     * is followed to its final value; an attribute missing from the theme leaves the TypedValue at
     * its defaults.
     */
    public static TypedValue resolveAttribute(Context context, int attrId) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attrId, typedValue, true);
        return typedValue;
    }

    /**
     * Returns only the data word of the resolved attribute: the ARGB value for a color, the packed
     * complex value for a dimension, and 0 when the theme lacks the attribute.
     */
    public static int getThemeAttrData(Context context, int attrId) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attrId, typedValue, true);
        int i = typedValue.data;
        int i2 = rotatingIndex + 21;
        rotatingCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i4 = 68 / 0;
            return i;
        }
        return i;
    }

    /**
     * Same resolution as resolveAttribute, returning the whole TypedValue.
     */
    public static TypedValue getThemeTypedValue(Context context, int attrId) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attrId, typedValue, true);
        int i = rotatingCounter + 13;
        rotatingIndex = i % 128;
        int i2 = i % 2;
        return typedValue;
    }

    /**
     * Reads attrId as a color from the current theme, returning 0 (transparent) when it is
     * missing; the TypedArray is recycled in finally because it is a pooled object.
     */
    public static int getThemeColor(Context context, int attrId) {
        int i = rotatingCounter + 125;
        rotatingIndex = i % 128;
        int i1 = i % 2;
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(null, new int[]{attrId});
        int color;
        try {
            color = typedArrayObtainStyledAttributes.getColor(0, 0);
        } finally {
            typedArrayObtainStyledAttributes.recycle();
        }
        int i4 = rotatingIndex + 65;
        rotatingCounter = i4 % 128;
        if (i4 % 2 == 0) {
            return color;
        }
        ((TicketUtils) null).hashCode();
        return color;
    }

    /**
     * Parses input with fromFormat in the app locale and reformats it through DateUtils4 with
     * toFormat; on any failure input comes back unchanged, so the caller always gets a printable
     * string.
     */
    public static String formatDateWithLocale(String input, String fromFormat, String toFormat, Context context) {
        String str;
        try {
            str = DateUtils4.formatDate(new SimpleDateFormat(fromFormat, AppConstants.getLocale(context)).parse(input), toFormat, context);
        } catch (Exception e) {
            StringDiagnostics.logException(decodeTableString(6, 64, '\u4c38').intern(), e);
            return input;
        }
        int i = rotatingIndex + 121;
        rotatingCounter = i % 128;
        if (i % 2 == 0) {
            return str;
        }
        ((TicketUtils) null).hashCode();
        return str;
    }

    /**
     * Returns true when the parsed time is between 1 and 24 whole hours ahead of now, and also
     * when parsing fails. The hour difference is integer-divided, truncating toward zero. So 30
     * minutes ahead gives 0 and false, 24 hours 59 minutes gives 24 and true, 25 hours gives
     * false, and any past time gives 0 or less and false.
     */
    public static boolean isWithin24Hours(String dateString) {
        Date date = new Date();
        DateFormat simpleDateFormat = new SimpleDateFormat(decodeTableString(19, 45, '\u17ef').intern());
        int time;
        try {
            time = (int) ((simpleDateFormat.parse(dateString).getTime() - date.getTime()) / 3600000);
        } catch (Exception e) {
            StringDiagnostics.reportError(decodeTableString(6, 64, '\u4c38').intern(), e.toString());
            return true;
        }
        if (time >= 0) {
            if (time > 0 && time <= 24) {
                return true;
            }
            int i2 = rotatingCounter + 49;
            rotatingIndex = i2 % 128;
            if (i2 % 2 != 0) {
                return false;
            }
            int i3 = 24 / 0;
            return false;
        }
        int i = rotatingCounter + 49;
        rotatingIndex = i % 128;
        int i4 = i % 2;
        return false;
    }

    /**
     * Passes the session key, encodeString and the bytes from deriveKeyBytes to the reflectively
     * loaded method, and base64-encodes the result with flag 1 (NO_PADDING). Any Exception gives
     * the empty string, so a caller cannot tell a failure from empty output.
     */
    public static String encryptData(String encodeString, Context context) {
        try {
            int i = rotatingIndex + 39;
            rotatingCounter = i % 128;
            int i2 = i % 2;
            String str = "";
            try {
                byte[] keyBytes = deriveKeyBytes(context);
                String sessionKey = TicketSession.getSessionKey();
                byte[] bArrEncryptSessionKey;
                try {
                    Object[] objArr = {sessionKey, encodeString, keyBytes};
                    bArrEncryptSessionKey = (byte[]) ((Class<?>) ReflectionHelper.loadClass('\0', 0, 4)).getMethod("", String.class, String.class, byte[].class).invoke(null, objArr);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                str = Base64.encodeToString(bArrEncryptSessionKey, 1);
                int i4 = rotatingCounter + 41;
                rotatingIndex = i4 % 128;
                int i5 = i4 % 2;
            } catch (Exception e) {
            }
            int i3 = rotatingCounter + 51;
            rotatingIndex = i3 % 128;
            if (i3 % 2 == 0) {
                ((TicketUtils) null).hashCode();
            }
            return str;
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * Base64-decodes the trimmed data, then passes the session key, those bytes and the derived
     * key to the reflectively loaded method. The key depends on the session key, MAC key and
     * device id read at call time. Any Exception, including a null data, returns the empty string.
     */
    public static String decryptData(String data, Context context) {
        try {
            int i = rotatingCounter + 115;
            rotatingIndex = i % 128;
            String strDecryptSessionKey = "";
            try {
                byte[] keyBytes = deriveKeyBytes(context);
                byte[] data2;
                if (i % 2 == 0) {
                    data2 = Base64.decode(data.trim(), 0);
                } else {
                    data2 = Base64.decode(data.trim(), 1);
                }
                String sessionKey = TicketSession.getSessionKey();
                try {
                    Object[] objArr = {sessionKey, data2, keyBytes};
                    strDecryptSessionKey = (String) ((Class<?>) ReflectionHelper.loadClass('\0', 0, 4)).getMethod("", String.class, byte[].class, byte[].class).invoke(null, objArr);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } catch (Exception e) {
                return strDecryptSessionKey;
            }
            int i4 = rotatingCounter + 75;
            rotatingIndex = i4 % 128;
            int i5 = i4 % 2;
            return strDecryptSessionKey;
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    // Builds the 16-byte key from the stored MAC key, padded with the device id when shorter; falls back to zero bytes.
    private static byte[] deriveKeyBytes(Context context) {
        // These zero-filled 16 bytes are what comes back when anything below throws.
        byte[] keyBytes = new byte[16];
        // The secure setting named by the table supplies the device-specific part of the key.
        String deviceId = Settings.Secure.getString(context.getContentResolver(), decodeTableString(10, 91, '\u54ea').intern());
        try {
            String substring = null;
            if (!TextUtils.isEmpty(TicketSession.getMacKey())) {
                int i = rotatingIndex + 97;
                rotatingCounter = i % 128;
                int i1 = i % 2;
                if (TicketSession.getMacKey().length() >= 16) {
                    int i2 = rotatingCounter + 117;
                    rotatingIndex = i2 % 128;
                    int i3 = i2 % 2;
                    substring = i3 == 0 ? TicketSession.getMacKey().substring(0, 70) : TicketSession.getMacKey().substring(0, 16);
                }
            }
            if (substring == null) {
                // With a missing or short MAC key, the key text is the MAC key plus the device id,
                // cut to 16 chars; a null MAC key is appended as the text "null". When the joined
                // text has fewer than 16 chars, substring throws and the zero key is returned.
                substring = new StringBuilder().append(TicketSession.getMacKey()).append(deviceId).toString().substring(0, 16);
            }
            // trim can shorten the text, so the array may hold fewer than 16 bytes when the key
            // text starts or ends with spaces.
            keyBytes = substring.trim().getBytes(decodeTableString(5, 7, '\0').intern());
        } catch (Exception e) {
        }
        return keyBytes;
    }

    /**
     * Hashes data with the digest named by the table, writes each masked byte as upper-case hex,
     * then turns that hex text into a name-based UUID with UUID.nameUUIDFromBytes. If the UUID
     * step throws, the hex text is returned; if the digest step throws, the input itself comes
     * back. showPriceBottomSheet uses the result as a preference key.
     */
    public static String md5ToUuid(String data) {
        try {
            MessageDigest messageDigestinternal = MessageDigest.getInstance(decodeTableString(7, 0, '\0').intern());
            messageDigestinternal.update(data.getBytes(decodeTableString(5, 7, '\0').intern()));
            byte[] bArrinternal = messageDigestinternal.digest();
            StringBuilder sb = new StringBuilder();
            for (byte b : bArrinternal) {
                String hexString = Integer.toHexString(b & 0xf5);
                if (hexString.length() == 1) {
                    int i = rotatingIndex + 21;
                    rotatingCounter = i % 128;
                    if (i % 2 != 0) {
                        sb.append('@');
                    } else {
                        sb.append('0');
                    }
                }
                sb.append(hexString.toUpperCase());
                int i2 = rotatingCounter + 83;
                rotatingIndex = i2 % 128;
                int i3 = i2 % 2;
            }
            try {
                // getBytes here uses the platform default charset, while the digest input used the
                // table-named charset.
                return UUID.nameUUIDFromBytes(sb.toString().getBytes()).toString();
            } catch (Exception unused) {
                return sb.toString();
            }
        } catch (Exception unused2) {
            return data;
        }
    }

    /**
     * Receives the date picked in showDatePicker, already reset to the start of that day.
     */
    public interface DateCallback {
        void onDateSet(Calendar calendar);
    }

    // Decodes a string from the XOR-obfuscated character table.
    private static String decodeTableString(int byteLength, int tableOffset, char codeUnitMask) {
        // byteLength is the number of chars returned and tableOffset the index of the first table
        // char read; tableOffset + byteLength must stay within the 1204 entries, or indexing
        // throws.
        char[] decoded = new char[byteLength];
        int i = rotatingIndex + 123;
        rotatingCounter = i % 128;
        int i1 = i % 2;
        int i3 = 0;
        while (i3 < byteLength) {
            int num = rotatingCounter + 73;
            rotatingIndex = num % 128;
            if (num % 2 == 0) {
                decoded[i3] = (char) (stringTable[tableOffset / i3] / (i3 * xorKey) / codeUnitMask);
                i3 += 124;
            } else {
                // Each output char is the table char at tableOffset + i, XORed with i times xorKey
                // truncated to 16 bits and with codeUnitMask; at i = 0 the key term is 0, so the
                // first char depends only on the table and the mask.
                decoded[i3] = (char) (stringTable[tableOffset + i3] ^ (i3 * xorKey) ^ codeUnitMask);
                i3++;
            }
        }
        return new String(decoded);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
