/*
 * Shows a date picker dialog whose allowed range and result handling depend on an integer mode
 * given at construction, and posts the picked date into one of three live data fields of an
 * AuthViewModel. onCreateDialog must run before onDateSet, because it fetches that view model from
 * the activity's ViewModelProvider, built over an OkHttp-backed API repository; if the view model
 * is absent, onDateSet throws. Many methods also update two static counters modulo 128. Literal
 * strings pass through decryptString, which needs the key that initKey sets in the static
 * initializer. A nested DeviceIdProvider loads a device id lazily and caches it.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.brarador.flowerlib.data.api.ApiService;

import java.util.Calendar;
import java.util.HashMap;

import okhttp3.OkHttpClient;

public final class ConfigurableDatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    /**
     * XOR key for decryptString, set once by initKey when the class loads.
     */
    private static long key;
    private static int cursor;
    private static int nextCursor;
    private int day;
    private int month;
    private int year;
    /**
     * Selects both the picker's range in onCreateDialog and, in onDateSet, which live data gets
     * the date: 1 goes to phoneLiveData, 2 to verifyLiveData, 3 to resendLiveData, and any other
     * value posts nothing.
     */
    private int mode;
    private AuthViewModel viewModel;
    /**
     * Only read in onDestroyView, which clears it when it is not null.
     */
    private HashMap cache;

    static {
        nextCursor = 1;
        // Must run before any decryptString call, since every decoded char is XORed with key.
        initKey();
        int counter = cursor + 91;
        nextCursor = counter % 128;
        if (counter % 2 == 0) {
            int trap = 91 / 0;
        }
    }

    /**
     * The fixed defaults are overwritten straight away by the arguments. Month follows
     * DatePickerDialog's zero-based convention, and a year of 2000 makes the fallback path in
     * onCreateDialog open on today's date.
     */
    public ConfigurableDatePickerFragment(int mode, int year, int month, int day) {
        try {
            this.year = 2020;
            this.month = 1;
            this.day = 1;
            this.year = year;
            this.month = month;
            this.day = day;
            this.mode = mode;
        }
        catch (Exception ex) {
            throw ex;
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        FragmentActivity activity = requireActivity();
        OkHttpClient client = ClientFactory.createClient();
        ApiService api = new ApiClient5(client).api;
        ResourceFetcher fetcher = (ResourceFetcher) new ApiServiceRepository(api);
        // Scoping the provider to the activity returns the same AuthViewModel instance to every
        // fragment of that activity, so posted dates reach observers outside this dialog.
        ViewModel model = ViewModelProviders.of(activity, (ViewModelProvider.Factory) new ViewModelFactory2(fetcher))
                .get(AuthViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, decryptString(new char[]{}, 35437).intern());
        this.viewModel = (AuthViewModel) model;
        int mode = this.mode;
        if (mode != 1) {
            int counter = cursor + 41;
            nextCursor = counter % 128;
            // The mode checked here depends on the counter's parity
            boolean boundedRange = counter % 2 == 0 ? mode == 4 : mode == 2;
            // In this branch the picker is limited to the window from six months before the
            // current date up to now.
            if (boundedRange) {
                Context context = requireActivity();
                DatePickerDialog dialog = new DatePickerDialog(context, com.brarador.Agribank3g.R.style.FlrDialogDateTime,
                        this, this.year, this.month, this.day);
                long time = DateUtils2.minusSixMonths(DateUtils2.currentDate()).getTime();
                DatePicker datePicker = dialog.getDatePicker();
                Intrinsics.checkNotNullExpressionValue(datePicker, decryptString(new char[]{}, 37199).intern());
                datePicker.setMaxDate(System.currentTimeMillis());
                DatePicker datePicker1 = dialog.getDatePicker();
                Intrinsics.checkNotNullExpressionValue(datePicker1, decryptString(new char[]{}, 37199).intern());
                datePicker1.setMinDate(time);
                return dialog;
            }
            // Mode 3 only caps the picker at now and leaves earlier dates open.
            if (mode == 3) {
                Context context = requireActivity();
                DatePickerDialog dialog = new DatePickerDialog(context, com.brarador.Agribank3g.R.style.FlrDialogDateTime,
                        this, this.year, this.month, this.day);
                DatePicker datePicker = dialog.getDatePicker();
                Intrinsics.checkNotNullExpressionValue(datePicker, decryptString(new char[]{}, 37199).intern());
                datePicker.setMaxDate(System.currentTimeMillis());
                int next = nextCursor + 17;
                cursor = next % 128;
                return dialog;
            }
        }
        // Reached for mode 1 and for every mode not handled above. Calendar fields 1, 2 and 5 are
        // YEAR, MONTH and DAY_OF_MONTH.
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(1);
        int month = calendar.get(2);
        int day = calendar.get(5);
        int year = this.year;
        // With year 2000 the dialog opens on today, so the month and day from the calendar are
        // kept; any other year uses all three stored fields as given.
        if (year != 2000) {
            month = this.month;
            day = this.day;
        } else {
            year = currentYear;
        }
        Context context = requireActivity();
        DatePickerDialog dialog = new DatePickerDialog(context, com.brarador.Agribank3g.R.style.FlrDialogDateTime,
                this, year, month, day);
        DatePicker datePicker = dialog.getDatePicker();
        Intrinsics.checkNotNullExpressionValue(datePicker, decryptString(new char[]{}, 37199).intern());
        // Setting the minimum one second before now keeps today itself inside the selectable
        // range.
        datePicker.setMinDate(System.currentTimeMillis() - 1000L);
        return dialog;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        int mode = this.mode;
        if (mode != 1) {
            if (mode == 2) {
                // Unpadded output: dayOfMonth 7 and monthOfYear 0 give "7/1/" followed by the
                // year. DateSelection keeps the month zero-based, unlike the string.
                String date = new StringBuilder().append(dayOfMonth).append('/').append(monthOfYear + 1).append('/').append(year).toString();
                DateSelection selection = new DateSelection(date, Integer.valueOf(dayOfMonth), Integer.valueOf(monthOfYear), Integer.valueOf(year));
                AuthViewModel authViewModel = this.viewModel;
                // Fails when onCreateDialog has not yet set the view model.
                if (authViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decryptString(new char[]{}, 23537).intern());
                }
                Intrinsics.checkNotNullParameter(selection,
                        AuthViewModel.decodeChars(new char[]{}, true, 16, 113, 10).intern());
                authViewModel.verifyLiveData.setValue(selection);
                return;
            }
            // Builds the same unpadded string and DateSelection as mode 2, but posts to
            // resendLiveData.
            if (mode == 3) {
                String date = new StringBuilder().append(dayOfMonth).append('/').append(monthOfYear + 1).append('/').append(year).toString();
                DateSelection selection = new DateSelection(date, Integer.valueOf(dayOfMonth), Integer.valueOf(monthOfYear), Integer.valueOf(year));
                AuthViewModel authViewModel = this.viewModel;
                if (authViewModel == null) {
                    int counter = nextCursor + 1;
                    cursor = counter % 128;
                    if (counter % 2 != 0) {
                        Intrinsics.throwUninitializedPropertyAccessException(decryptString(new char[]{}, 5118).intern());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(decryptString(new char[]{}, 23537).intern());
                    }
                    int next = cursor + 49;
                    nextCursor = next % 128;
                }
                Intrinsics.checkNotNullParameter(selection,
                        AuthViewModel.decodeChars(new char[]{}, true, 16, 113, 10).intern());
                authViewModel.resendLiveData.setValue(selection);
                return;
            }
        } else {
            // Zero-padded dd/MM/yyyy
            String day = String.valueOf(dayOfMonth);
            // A dayOfMonth of 7 becomes "07", while 12 stays "12"; the month gets the same padding
            // after conversion to one-based.
            if (dayOfMonth <= 9) {
                day = new StringBuilder().append('0').append(dayOfMonth).toString();
            }
            // DatePicker months are zero-based, so adding one gives the calendar month, for
            // example 0 becomes 1.
            int monthNumber = monthOfYear + 1;
            String month = String.valueOf(monthNumber);
            if (monthNumber <= 9) {
                month = new StringBuilder().append('0').append(monthNumber).toString();
                int counter = cursor + 73;
                nextCursor = counter % 128;
            }
            String date = new StringBuilder().append(day).append('/').append(month).append('/').append(year).toString();
            AuthViewModel authViewModel = this.viewModel;
            if (authViewModel == null) {
                int counter = nextCursor + 49;
                cursor = counter % 128;
                if (counter % 2 != 0) {
                    Intrinsics.throwUninitializedPropertyAccessException(decryptString(new char[]{}, 5014).intern());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(decryptString(new char[]{}, 23537).intern());
                }
            }
            Intrinsics.checkNotNullParameter(date, AuthViewModel.decodeBytes(127, null, null, new byte[]{}).intern());
            // Only mode 1 posts the zero-padded string, for example "07/01/" followed by the year.
            authViewModel.phoneLiveData.setValue(date);
        }
    }

    @Override
    public final void onDestroyView() {
        int counter = nextCursor + 125;
        cursor = counter % 128;
        // The parent teardown runs first, and the cache is cleared afterwards only when it exists.
        super.onDestroyView();
        HashMap cache = this.cache;
        if (cache != null) {
            int next = cursor + 67;
            nextCursor = next % 128;
            if (next % 2 != 0) {
                cache.clear();
            } else {
                cache.clear();
                int length = ((Object[]) null).length;
            }
        }
        int last = nextCursor + 45;
        cursor = last % 128;
    }

    /**
     * Each output char is the input char XORed with index times step and with the low 16 bits of
     * key, so the output has the same length as the input and the same step must be used for a
     * given array.
     */
    private static String decryptString(char[] encoded, int step) {
        int counter = cursor + 63;
        nextCursor = counter % 128;
        char[] decoded = new char[encoded.length];
        int index = 0;
        while (index < encoded.length) {
            decoded[index] = (char) (encoded[index] ^ index * step ^ key);
            index++;
            int next = nextCursor + 55;
            cursor = next % 128;
        }
        return new String(decoded);
    }

    static void initKey() {
        key = 6035428265275326552L;
    }

    /**
     * The loaded flag makes the device id lookup run at most once per instance, even when that
     * lookup returns null, so a null id is cached and not retried.
     */
    public static final class DeviceIdProvider implements IdProvider {
        private String cachedId;
        private boolean loaded;
        private Context context;

        private DeviceIdProvider() {
        }

        public DeviceIdProvider(Context context) {
            this.loaded = false;
            this.context = context;
        }

        @Override
        public final String getId() {
            if (!this.loaded) {
                this.cachedId = DeviceUtils4.getDeviceId(this.context);
                this.loaded = true;
            }

            String cachedId = this.cachedId;
            if (cachedId != null) {
                return cachedId;
            }
            return null;
        }
    }
}
