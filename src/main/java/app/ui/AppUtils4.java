/*
 * Static helpers for the bus screens. They cover amount formatting, theme colour and drawable
 * lookup, connectivity checks, error text by code, phone-contact loading, a date picker, location
 * swapping, input filtering and device identifiers. No method keeps state; each reads what it
 * needs from the Context, views, arguments or Build fields it is given.
 */
package app.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.appcompat.content.res.AppCompatResources;

import com.brarador.Agribank3g.R;
import com.brarador.vexerelib.Entity.Respon.LocationVXRRespon;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.UUID;

/** The bus screens' helpers (the train's twin is AppUtils3). */
public final class AppUtils4 {

    /**
     * Parses with BigDecimal, so a non-numeric string throws NumberFormatException. The pattern
     * keeps no fraction digits and rounds HALF_EVEN: "1234567" gives "1,234,567", "1234.5" gives
     * "1,234" and "1235.5" gives "1,236". The symbols are set by hand so grouping uses commas
     * whatever the device locale.
     */
    public static String formatAmount(String amount) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        symbols.setGroupingSeparator(',');
        return new DecimalFormat("#,###", symbols).format(new BigDecimal(amount));
    }

    /**
     * With resolveRefs true, data holds the final colour when the attribute resolves to a colour.
     * If the theme lacks the attribute, the TypedValue is left untouched and 0 is returned.
     */
    public static int getThemeColor(Context context, int attributeId) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attributeId, typedValue, true);
        return typedValue.data;
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return AppCompatResources.getDrawable(context, drawableRes);
    }

    /**
     * SRC_ATOP paints the theme colour over the drawable's opaque pixels only, so the shape is
     * kept and the original colours are replaced.
     */
    public static Drawable getTintedDrawable(Context context, int drawableRes, int attributeId) {
        Drawable drawable = AppCompatResources.getDrawable(context, drawableRes);
        drawable.setColorFilter(getThemeColor(context, attributeId), PorterDuff.Mode.SRC_ATOP);
        return drawable;
    }

    /**
     * resourceId is set only when the attribute resolves to a resource reference.
     */
    public static Drawable getThemeDrawable(Context context, int attributeId) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(attributeId, typedValue, true);
        return AppCompatResources.getDrawable(context, typedValue.resourceId);
    }

    /**
     * Available means an active network exists and reports itself connected; having no active
     * network counts as unavailable.
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        return info != null && info.isConnected();
    }

    public static NetworkInfo getNetworkInfo(Context context) {
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }

    /**
     * Codes not listed here, such as 2, 3, 4 or 8, return an empty string, so callers get no
     * message text for them.
     */
    public static String getErrorMessage(Context context, int code) {
        switch (code) {
            case 1:
                return context.getString(R.string.vxr_Error_NET_CLOSED);
            case 5:
                return context.getString(R.string.vxr_Error_Timeout);
            case 6:
                return context.getString(R.string.vxr_Error_NET_CONNECTING);
            case 7:
                return context.getString(R.string.vxr_Error_UnknownHostException);
            case 9:
                return context.getString(R.string.vxr_Error_ParseData);
            case 10:
                return context.getString(R.string.vxr_Error_Timeout_OTP);
            default:
                return "";
        }
    }

    /**
     * Reads one row per phone number, so a contact with two numbers gives two pairs. Indexes 0 and
     * 1 follow the projection order: name, then number. A null cursor yields an empty list. The
     * query needs the contacts read permission.
     */
    public static ArrayList<StringPair> loadPhoneContacts(Context context) {
        ArrayList<StringPair> contacts = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
        if (cursor == null) {
            return contacts;
        }
        while (cursor.moveToNext()) {
            contacts.add(new StringPair(cursor.getString(0), cursor.getString(1)));
        }
        cursor.close();
        return contacts;
    }

    public static void showDatePicker(Activity activity, Calendar minDay, Calendar maxDay, final Calendar currentDay,
                                      final DateSelectListener listener) {
        // When currentDay is given, the dialog opens on it and that same object is set and handed
        // to the listener, so the caller's calendar changes in place.
        final Calendar day = currentDay != null ? currentDay : Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // The picker's month is zero-based like Calendar's. Time is set to midnight with
                // zero milliseconds, so the result compares as a pure date.
                day.set(year, month, dayOfMonth, 0, 0, 0);
                day.set(Calendar.MILLISECOND, 0);
                listener.onDateSelected(day);
            }
        }, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // Either bound may be null, which leaves that side open.
        if (minDay != null) {
            dialog.getDatePicker().setMinDate(minDay.getTimeInMillis());
        }
        if (maxDay != null) {
            dialog.getDatePicker().setMaxDate(maxDay.getTimeInMillis());
        }
        dialog.show();
    }

    public interface DateSelectListener {
        void onDateSelected(Calendar selectedDate);
    }

    /**
     * Exchanges the id and name fields, not the objects, so both references keep pointing where
     * they did. A null on either side makes this a no-op.
     */
    public static void swapLocations(LocationVXRRespon.Location from, LocationVXRRespon.Location to) {
        if (from == null || to == null) {
            return;
        }
        String id = from.id;
        String name = from.name;
        from.id = to.id;
        from.name = to.name;
        to.id = id;
        to.name = name;
    }

    /**
     * allowedPattern is placed inside a regex character class, so it must be valid class content.
     * With "0-9" the regex is "[^0-9]", and typing "a1b2" leaves "12".
     */
    public static void filterInputChars(final EditText field, final String allowedPattern) {
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                String filtered = text.replaceAll("[^" + allowedPattern + "]", "");
                // replace fires afterTextChanged again. On that second pass the text is already
                // filtered, equals holds and the cycle stops.
                if (!filtered.equals(text)) {
                    editable.replace(0, editable.length(), filtered);
                }
            }
        });
    }

    public static String getAppId(Context context) {
        return context.getPackageName();
    }

    /**
     * Only 22 and 24 are mapped: 22 gives the model name, 24 the manufacturer, and any other mode
     * an empty string.
     */
    public static String getDeviceValue(Context context, int mode) {
        if (mode == 22) {
            return Build.MODEL;
        }
        return mode == 24 ? Build.MANUFACTURER : "";
    }

    /**
     * A name-based UUID built only from the package name, so every install of the same package
     * gets the same value. getBytes uses the platform default charset.
     */
    public static String getInstallId(Context context) {
        return UUID.nameUUIDFromBytes(context.getPackageName().getBytes()).toString();
    }

    /**
     * Returns the OS API level from Build.VERSION.SDK_INT, not the app's own version code.
     */
    public static int getVersionCode() {
        return Build.VERSION.SDK_INT;
    }

    public static String getDeviceSuffix() {
        return Build.SERIAL;
    }
}
