/*
 * Narrows the adapter's city list to the items whose lowered name passes StringUtils.contains
 * against the lowered query, and hands the result back to the adapter. Filter runs
 * performFiltering on a worker thread: it writes adapter.filtered directly and also returns that
 * list in FilterResults. publishResults then runs on the main thread, assigns the returned list
 * again and calls notifyDataSetChanged so the rows are redrawn. An empty query restores the full
 * cities list, and items with a null name are always left out.
 */
package app.ui;

import kotlin.TypeCastException;
import kotlin.jvm.internal.Intrinsics;
import android.widget.Filter;

import com.brarador.seslib.networks.entities.response.DistrictItem;

import java.util.ArrayList;

public final class CityFilter extends Filter {
    /**
     * Adapter whose cities list is read and whose filtered list is replaced.
     */
    private CityAdapter3 adapter;

    CityFilter(CityAdapter3 adapter) {
        this.adapter = adapter;
    }

    protected Filter.FilterResults performFiltering(CharSequence constraint) {
        int step = counter + 9;
        cursor = step % 128;
        // A null constraint becomes the text "null" here
        String query = String.valueOf(constraint);
        if (step % 2 != 0) {
            int trap = 38 / 0;
        }
        // Only a non-null empty constraint gets here, since null has become "null"; the whole
        // cities object is shown again.
        if (query.length() == 0) {
            step = cursor + 47;
            counter = step % 128;
            step = cursor + 89;
            counter = step % 128;
            ArrayList<DistrictItem> cities = this.adapter.cities;
            Intrinsics.checkNotNullParameter(cities, CityAdapter3.decodeWithKey(127, null, null, new byte[]{}).intern());
            this.adapter.filtered = cities;
        } else {
            // A fresh list, so cities itself is never changed by a non-empty query.
            ArrayList<DistrictItem> filterList = new ArrayList<>();

            for (DistrictItem districtItem : this.adapter.cities) {
                String name = districtItem.getName();
                if (name != null) {
                    step = counter + 71;
                    cursor = step % 128;
                    // Name and query are both lowered with the default locale, so for example
                    // "Hanoi" and "HAN" are compared as "hanoi" and "han".
                    String nameLower = name.toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(nameLower, decodeChars(40, 0, '\0').intern());
                    if (nameLower != null) {
                        step = counter + 67;
                        cursor = step % 128;
                        if (step % 2 != 0) {
                            int trap = ((Object[]) null).length;
                        }
                        step = counter + 3;
                        cursor = step % 128;
                        String queryLower = query.toLowerCase();
                        if (step % 2 != 0) {
                            // The parity of step only chooses the decoded message for this null
                            // check.
                            Intrinsics.checkNotNullExpressionValue(queryLower, decodeChars(101, 1, '\0').intern());
                        } else {
                            Intrinsics.checkNotNullExpressionValue(queryLower, decodeChars(40, 0, '\0').intern());
                        }
                        if (StringUtils.contains(nameLower, queryLower)) {
                            filterList.add(districtItem);
                        }
                    }
                }
            }

            Intrinsics.checkNotNullParameter(filterList, CityAdapter3.decodeWithKey(127, null, null, new byte[]{}).intern());
            this.adapter.filtered = filterList;
        }

        FilterResults filterResults = new FilterResults();
        // The results carry the same list object that was just stored in adapter.filtered.
        filterResults.values = this.adapter.filtered;
        return filterResults;
    }

    protected void publishResults(CharSequence charSequence, FilterResults setter) {
        CityAdapter3 adapter = this.adapter;
        Object result;
        int step;
        // A null results object or null values field throws a TypeCastException with a decoded
        // message.
        if (setter != null) {
            step = counter + 47;
            cursor = step % 128;
            result = setter.values;
            if (step % 2 != 0) {
                int trap = 20 / 0;
            }
        } else {
            step = cursor + 31;
            counter = step % 128;
            result = null;
        }
        if (result == null) {
            throw new TypeCastException(decodeChars(209, 93, '\0').intern());
        }

        step = counter + 123;
        cursor = step % 128;
        // Unchecked cast; it relies on performFiltering always storing an ArrayList of
        // DistrictItem.
        ArrayList<DistrictItem> list = (ArrayList<DistrictItem>) result;
        if (step % 2 != 0) {
            Intrinsics.checkNotNullParameter(list, CityAdapter3.decodeWithKey(49, null, null, new byte[]{}).intern());
        } else {
            Intrinsics.checkNotNullParameter(list, CityAdapter3.decodeWithKey(127, null, null, new byte[]{}).intern());
        }
        adapter.filtered = list;
        // The list may have changed in any way, so the whole data set is reported as changed.
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Reads cipherText[keyOffset] to cipherText[keyOffset + length - 1]. A new char array starts
     * at zero, so out[n2] ^ cipher[i] is just cipher[i], which is then XOR-ed with key * n2 and
     * xorKey.
     */
    private static String decodeChars(int length, int keyOffset, char xorKey) {
        int step = counter + 43;
        cursor = step % 128;
        final char[] cipher = CityFilter.cipherText;
        final long key = CityFilter.xorKey;
        final char[] out = new char[length];
        step = counter + 101;
        cursor = step % 128;

        for (int i = keyOffset; i < length + keyOffset; ++i) {
            final int n2 = i - keyOffset;
            out[n2] = (char)((char)(out[n2] ^ cipher[i]) ^ key * n2 ^ xorKey);
        }

        return new String(out);
    }

    /**
     * Static state of decodeChars and the branch choices in this class, separate from
     * CityAdapter3's fields of the same names.
     */
    private static int cursor = 0;
    private static int counter = 1;
    private static char[] cipherText = {};
    private static long xorKey = -672746373921262183L;
}
