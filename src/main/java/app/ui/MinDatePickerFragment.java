/*
 * Shows a date picker that opens on the current day and rejects earlier days, then writes the
 * chosen day as a zero-padded day/month/year string into phoneLiveData of the activity-scoped
 * AuthViewModel. onCreateDialog builds the dialog and fetches the view model, so it must run
 * before onDateSet, which throws when the view model is absent. Strings pass through
 * decryptString, using the key that initKey sets in the static initializer. A nested RequestHolder
 * wraps LinkData and stamps a zero timestamp with the current clock time.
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

import com.google.android.gms.common.util.DefaultClock;
import com.brarador.flowerlib.data.api.ApiService;

import java.util.Calendar;
import java.util.HashMap;

import okhttp3.OkHttpClient;

public final class MinDatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    private static int cursor = 1;
    private static long key;
    private static int nextCursor;
    private AuthViewModel viewModel;
    private HashMap cache;

    static {
        initKey();
        int counter = cursor + 17;
        nextCursor = counter % 128;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the dialog opens on
        // today.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(1);
        int month = calendar.get(2);
        int day = calendar.get(5);
        Context context = requireActivity();
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, com.brarador.Agribank3g.R.style.FlrDialogDateTime,
                this, year, month, day);
        DatePicker datePicker = datePickerDialog.getDatePicker();
        Intrinsics.checkNotNullExpressionValue(datePicker, decryptString(new char[]{}, 0).intern());
        // One second before now, so today stays selectable while earlier days are blocked.
        datePicker.setMinDate(System.currentTimeMillis() - 1000L);
        // The view model is fetched after the dialog is built but before it is returned, so it
        // exists by the time onDateSet can fire.
        FragmentActivity activity = requireActivity();
        OkHttpClient client = ClientFactory.createClient();
        ApiService api = new ApiClient5(client).api;
        ResourceFetcher fetcher = (ResourceFetcher) new ApiServiceRepository(api);
        ViewModel model = ViewModelProviders.of(activity, (ViewModelProvider.Factory) new ViewModelFactory2(fetcher))
                .get(AuthViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, decryptString(new char[]{}, 0).intern());
        this.viewModel = (AuthViewModel) model;
        int counter = cursor + 7;
        nextCursor = counter % 128;
        return datePickerDialog;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        int counter = nextCursor + 81;
        cursor = counter % 128;
        // Zero-padded dd/MM/yyyy
        String day = String.valueOf(dayOfMonth);
        // Single-digit values get a leading zero: 7 becomes "07", 12 stays "12".
        String paddedDay = dayOfMonth <= 9 ? new StringBuilder().append('0').append(dayOfMonth).toString() : day;
        int monthNumber = monthOfYear + 1;
        String month = String.valueOf(monthNumber);
        String paddedMonth = monthNumber <= 9 ? new StringBuilder().append('0').append(monthNumber).toString() : month;
        // For example dayOfMonth 7 with monthOfYear 0 yields "07/01/" followed by the year.
        String date = new StringBuilder().append(paddedDay).append('/').append(paddedMonth).append('/').append(year).toString();
        AuthViewModel authViewModel = this.viewModel;
        // Throws if onCreateDialog never set the view model.
        if (authViewModel == null) {
            int next = nextCursor + 87;
            cursor = next % 128;
            if (next % 2 == 0) {
                Intrinsics.throwUninitializedPropertyAccessException(decryptString(new char[]{}, 1).intern());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(decryptString(new char[]{}, 0).intern());
            }
            int last = nextCursor + 5;
            cursor = last % 128;
        }
        Intrinsics.checkNotNullParameter(date, AuthViewModel.decodeBytes(127, null, null, new byte[]{}).intern());
        authViewModel.phoneLiveData.setValue(date);
    }

    @Override
    public final void onDestroyView() {
        // Whichever branch runs, the parent teardown comes first and the cache is cleared only
        // when present.
        int counter = cursor + 97;
        nextCursor = counter % 128;
        HashMap cache;
        if (counter % 2 != 0) {
            super.onDestroyView();
            cache = this.cache;
            int length = ((Object[]) null).length;
            if (cache == null) {
                return;
            }
        } else {
            super.onDestroyView();
            cache = this.cache;
            if (cache == null) {
                return;
            }
        }
        cache.clear();
        int last = nextCursor + 23;
        cursor = last % 128;
    }

    /**
     * StringDecoder7 produces a buffer whose first four chars serve as the key block, so the
     * returned string is four chars shorter than that buffer.
     */
    private static String decryptString(char[] encoded, int seed) {
        char[] decoded = StringDecoder7.decode(key, encoded, seed);
        // The first four chars are the key block; the rest is XORed against it
        for (int index = 4; index < decoded.length; index++) {
            int counter = nextCursor + 81;
            cursor = counter % 128;
            decoded[index] = (char) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * key);
        }
        String result = new String(decoded, 4, decoded.length - 4);
        int counter = nextCursor + 1;
        cursor = counter % 128;
        return result;
    }

    static void initKey() {
        key = -4004047952578509830L;
    }

    /**
     * Holds a LinkData request, or null when constructed with null.
     */
    public static final class RequestHolder {
        public LinkData request;

        private RequestHolder() {
        }

        public RequestHolder(LinkData linkData) {
            if (linkData == null) {
                this.request = null;
                return;
            }
            // A zero timestamp counts as unset and is replaced with the current clock time; the
            // passed object itself is changed, not a copy.
            if (linkData.timestamp == 0L) {
                linkData.timestamp = DefaultClock.getInstance().currentTimeMillis();
            }
            this.request = linkData;
            new DistrictDialogFragment.UtmBundleBuilder(linkData);
        }
    }
}
