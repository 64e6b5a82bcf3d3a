/*
 * Filters a CityAdapter3 from a SearchView. Submitting and typing both pass the query to the
 * adapter's Filter and return false, so the SearchView's default action still runs. Each callback
 * first null-checks the query through Kotlin's Intrinsics, using a parameter name built by
 * decodeString. The static callCount and lastState are shared across instances and stepped modulo
 * 128 on each call.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.widget.Filter;

import androidx.appcompat.widget.SearchView;

public final class SearchQueryListener2 implements SearchView.OnQueryTextListener {
    private static int seedA = 1377046273;
    private static int callCount = 1;
    private static short[] shortKeys;
    private static int lastState;
    private static byte[] byteKeys = {};
    private static int intKey = 888440591;
    private static int offsetKey = 62;
    private CityAdapter3 adapter;

    @Override
    public final boolean onQueryTextSubmit(String query) {
        int seed = callCount + 105;
        lastState = seed % 128;
        int mod = seed % 2;
        // checkParameterIsNotNull throws on a null query before any filtering starts.
        Intrinsics.checkParameterIsNotNull(query, decodeString(-888440591, -1377046163, (short) -1, -63, (byte) -104).intern());
        Filter filter = this.adapter.getFilter();
        // Filter.filter runs asynchronously, so the adapter gets its results after this method has
        // returned.
        filter.filter((CharSequence) query);
        int count = lastState + 99;
        callCount = count % 128;
        if (count % 2 != 0) {
            return false;
        }
        ((SearchQueryListener2) null).superHashCode();
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        int seed = lastState + 89;
        callCount = seed % 128;
        // Both branches run the same null check and differ only in the arguments that build the
        // name.
        if (seed % 2 == 0) {
            Intrinsics.checkParameterIsNotNull(query, decodeString(-888440584, -1377046160, (short) 47, 102, (byte) 39).intern());
        } else {
            Intrinsics.checkParameterIsNotNull(query, decodeString(-888440584, -1377046160, (short) -70, -63, (byte) -99).intern());
        }
        Filter filter = this.adapter.getFilter();
        filter.filter((CharSequence) query);
        int count = lastState + 99;
        callCount = count % 128;
        int mod = count % 2;
        return false;
    }

    SearchQueryListener2(CityAdapter3 adapter) {
        super();
        this.adapter = adapter;
    }

    // Decodes an obfuscated string constant from the key tables.
    private static String decodeString(int key, int baseAdjust, short shift, int lenByte, byte xorKey) {
        StringBuilder sb = new StringBuilder();
        // The length is lenByte + offsetKey, e.g. 102 + 62 = 164. Only a result of -1 makes it
        // come from the key table at intKey + key.
        int decoded = lenByte + offsetKey;
        int extra = 0;
        int flagByte = (decoded == -1) ? 1 : 0;

        if (flagByte != 0) {
            if (byteKeys != null) {
                decoded = (byte) (byteKeys[intKey + key] + offsetKey);
            } else {
                decoded = (short) (shortKeys[intKey + key] + offsetKey);
            }
        }

        if (decoded > 0) {
            // Reading starts at the last entry of the run and walks backwards. When the length
            // came from the table, the start moves up by one.
            int base = key + decoded - 2 + intKey;
            if (flagByte != 0) {
                int seed = callCount + 119;
                lastState = seed % 128;
                int mod = seed % 2;
                extra = 1;
            }
            int idx = base + extra;
            // The first char is baseAdjust + seedA. Each later char adds (entry + shift) xor
            // xorKey to the running char, so every char depends on all the ones before it.
            char p = (char) (baseAdjust + seedA);
            sb.append(p);
            for (int k = 1; k < decoded; k++) {
                int seed = lastState + 17;
                callCount = seed % 128;
                if (seed % 2 == 0) {
                    byte[] current = byteKeys;
                    ((SearchQueryListener2) null).superHashCode();
                }
                short step;
                // byteKeys is used unless it is null, in which case shortKeys is used.
                if (byteKeys == null) {
                    step = (short) (shortKeys[idx] + shift);
                } else {
                    step = (byte) (byteKeys[idx] + shift);
                }
                idx--;
                p += step ^ xorKey;
                sb.append(p);
            }
        }

        return sb.toString();
    }

    // Invoked on a null receiver to raise a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
