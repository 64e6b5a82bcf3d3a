/*
 * Applies a city chosen by the user to a suggestion screen and starts loading suggestions for it.
 * For each non-null city it shows the name in two text views, stores the name and code in the
 * shared AppSettings3 singleton, then clears the owner's suggestion list and starts two view-model
 * loads built from the city's latitude and longitude. The static counters are shared between
 * onChanged and decode and change on every call.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.brarador.seslib.networks.entities.response.CityItem;

final class CityObserver2<T> implements Observer {
    /**
     * Both counters are only ever assigned a value taken % 128 of a non-negative sum, so they stay
     * in 0..127.
     */
    private static int lastIndex;
    private static int step = 1;
    /**
     * Source table that decode copies its character slices from; an empty table leaves nothing to
     * copy.
     */
    private static char[] keyChars = {};
    /**
     * The activity whose views, suggestion list, offset and view model are updated; set once in
     * the constructor.
     */
    private SuggestActivity owner;

    @Override
    public final void onChanged(Object t) {
        // Any other value type fails this cast; a null city is ignored and nothing changes.
        CityItem it = (CityItem) t;
        if (it != null) {
            // findCachedView result is cast to the styled view type, and
            // checkNotNullExpressionValue throws if the view is missing, before any text is set.
            TextView styledTextView = (StyledTextView3) this.owner.findCachedView(com.brarador.Agribank3g.R.id.tv_location);
            Intrinsics.checkNotNullExpressionValue(styledTextView, decode(true, new int[]{}, new byte[]{}).intern());
            styledTextView.setText((CharSequence) it.getName());
            TextView sub = (StyledTextView3) this.owner.findCachedView(com.brarador.Agribank3g.R.id.tv_location_header);
            Intrinsics.checkNotNullExpressionValue(sub,
                    decode(true, new int[]{}, new byte[]{})
                    .intern());
            sub.setText((CharSequence) it.getName());
            // Before each settings access the singleton is created on demand, so later reads see
            // an instance unless another thread clears it in between.
            AppSettings3.Sentinel sentinel1 = AppSettings3.sentinel;
            if (AppSettings3.getInstance() == null) {
                AppSettings3.setInstance(new AppSettings3());
            }
            AppSettings3 settings = AppSettings3.getInstance();
            if ((settings == null ? 84 : 67) == 84) {
                Intrinsics.throwNpe();
            }
            // Name goes to label and code to cityCode; these stay in the singleton for later
            // screens to read.
            settings.label = it.getName();
            AppSettings3.Sentinel sentinel2 = AppSettings3.sentinel;
            if (AppSettings3.getInstance() == null) {
                AppSettings3.setInstance(new AppSettings3());
            }
            AppSettings3 settings1 = AppSettings3.getInstance();
            if (settings1 == null) {
                int next = step + 115;
                lastIndex = next % 128;
                int parity = next % 2;
                Intrinsics.throwNpe();
            }
            settings1.cityCode = it.getCode();
            // The list is emptied before the new loads start, so entries for the previous city are
            // not mixed with the new ones.
            this.owner.suggestItems.clear();
            AppSettings3.Sentinel sentinel3 = AppSettings3.sentinel;
            if (AppSettings3.getInstance() == null) {
                AppSettings3.setInstance(new AppSettings3());
                int next = step + 109;
                lastIndex = next % 128;
                int parity = next % 2;
            }
            if (AppSettings3.getInstance() == null) {
                int next = lastIndex + 43;
                step = next % 128;
                if ((next % 2 == 0 ? 28 : 84) != 84) {
                    Intrinsics.throwNpe();
                    ((CityObserver2) null).superHashCode();
                } else {
                    Intrinsics.throwNpe();
                }
            }
            it.getLatitude();
            AppSettings3.Sentinel sentinel4 = AppSettings3.sentinel;
            if (AppSettings3.getInstance() == null) {
                AppSettings3.setInstance(new AppSettings3());
            }
            if ((AppSettings3.getInstance() == null ? 46 : 49) == 46) {
                int next = lastIndex + 85;
                step = next % 128;
                int parity = next % 2;
                Intrinsics.throwNpe();
            }
            it.getLongitude();
            SearchViewModel viewModel = this.owner.getViewModel();
            Double latitude1 = it.getLatitude();
            Double longitude1 = it.getLongitude();
            // First load passes 0 and 20 with the coordinates; the offset then moves on by 20, so
            // with a starting offset of 0 the next page would begin at 20.
            ContentViewModel.load(viewModel, (Function2) new SuggestFetcher(viewModel, latitude1, longitude1, 0, 20, null), null);
            this.owner.suggestOffset += 20;
            SearchViewModel viewModel1 = this.owner.getViewModel();
            Double latitude = it.getLatitude();
            Double longitude = it.getLongitude();
            // Second load uses the same coordinates with null passed in the second argument slot.
            ContentViewModel.load(viewModel1, (Function2) new SuggestQueryCoroutine(viewModel1, null, latitude, longitude, null), null);
            int next = lastIndex + 123;
            step = next % 128;
            int parity = next % 2;
        }
    }

    // Rebuilds a string from a slice of the key table.
    private static String decode(boolean reverse, int[] params, byte[] flags) {
        int next = step + 19;
        lastIndex = next % 128;
        int parity = next % 2;
        // params holds four values in order: start offset in keyChars, length, a value subtracted
        // from characters, and a rotation count.
        int offset = params[0];
        int length = params[1];
        int delta = params[2];
        int rotation = params[3];
        char[] source = keyChars;
        // Only keyChars[offset, offset + length) is used; a range past the table end makes
        // arraycopy throw.
        char[] chars = new char[length];
        System.arraycopy(source, offset, chars, 0, length);
        // Each output char is twice the input char, plus one when its flag is 1, minus the
        // previous output char; e.g. 65 with flag 1 after 0 gives 131.
        if (flags != null) {
            char[] mixed = new char[length];
            char previous = '\0';
            for (int index = 0; index < length; index++) {
                int counter = lastIndex + 77;
                step = counter % 128;
                if (counter % 2 == 0 ? flags[index] == 1 : flags[index] == 1) {
                    mixed[index] = (char) ((chars[index] << 1) + 1 - previous);
                } else {
                    mixed[index] = (char) ((chars[index] << 1) - previous);
                }
                previous = mixed[index];
            }
            chars = mixed;
        }
        // With even counter parity the first rotation chars move to the end: length 5, rotation 2
        // turns abcde into cdeab.
        if ((rotation > 0 ? 20 : 44) == 20) {
            int counter = step + 73;
            lastIndex = counter % 128;
            int counterParity = counter % 2;
            if (counterParity != 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 1, chars, length << rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length >>> rotation);
            } else {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
        }
        // Reversal runs after mixing and rotation, so order of steps matters for the result.
        if ((reverse ? 1 : 0) == 1) {
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                reversed[index] = chars[length - index - 1];
            }
            chars = reversed;
        }
        // Subtraction is done last, on the already reversed chars, using params[2].
        if (delta > 0) {
            int index = 0;
            while (index < length) {
                int counter = lastIndex + 11;
                step = counter % 128;
                if ((counter % 2 == 0 ? 0 : 1) != 0) {
                    chars[index] -= params[2];
                    index++;
                    continue;
                }
                chars[index] -= params[2];
                index += 109;
            }
        }
        return new String(chars);
    }

    /**
     * The owner must be non-null, as onChanged dereferences it for every non-null city.
     */
    CityObserver2(SuggestActivity v) {
        this.owner = v;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
