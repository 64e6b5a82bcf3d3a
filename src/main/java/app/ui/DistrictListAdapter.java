/*
 * Shows a list of District entries in a RecyclerView and narrows it by a text query. The full list
 * stays in allItems while items holds what is shown; getItemCount and onBindViewHolder read items,
 * and the Filter replaces items with the matches and then calls notifyDataSetChanged. Each bound
 * row gets the district name as its title, a divider hidden only on the last row, and a click
 * action that hands the row's District to the callback passed to the constructor. Matching
 * lowercases the name and the query, passes both through InputValidator.removeDiacritics, and
 * keeps a district whose result contains the query's result.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;

import java.util.ArrayList;

public final class DistrictListAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * The four key characters go to CharBlockCipher.decrypt in the order keyA, keyD, keyI, keyG
     * for every two-character block in decodeString.
     */
    private static char keyA = '\u8158';
    private static char keyD = '\u5fee';
    private static char keyG = '\ufe57';
    /**
     * slot and lastSlot are static, so all adapters share them; methods advance them modulo 128
     * and read them only to choose between paired branches.
     */
    private static int slot = 1;
    private static char keyI = '\u4172';
    private static int lastSlot;
    /**
     * The unfiltered source list, assigned once; an empty query hands this same list object back
     * as the filter result.
     */
    final ArrayList<District> allItems;
    private final Function1<District, Unit> onItemClick;
    /**
     * The list currently displayed; package-private so the Filter and ItemHolder can read and
     * replace it.
     */
    ArrayList<District> items;

    /**
     * Static accessor for the private callback, used by ItemClickAction to reach onItemClick from
     * outside this class.
     */
    public static final Function1 getOnItemClick(DistrictListAdapter adapter) {
        lastSlot = (slot + 81) % 128;
        Function1<District, Unit> action = adapter.onItemClick;
        int step = slot + 121;
        lastSlot = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
            return action;
        }
        return action;
    }

    // Decodes an obfuscated string two characters at a time.
    static String decodeString(char[] chars, int offset) {
        slot = (lastSlot + 109) % 128;
        // out has the input's full length, but only its first offset characters reach the returned
        // string.
        char[] out = new char[chars.length];
        char[] block = new char[2];
        int i = 0;
        while (!(i >= chars.length)) {
            slot = (lastSlot + 71) % 128;
            block[0] = chars[i];
            // Reads chars[i + 1], so the input is consumed in pairs and is expected to have an
            // even length.
            block[1] = chars[i + 1];
            // block is reused for every pair and decrypted in place, so its contents are copied
            // into out before the next pair overwrites them.
            CharBlockCipher.decrypt(block, keyA, keyD, keyI, keyG);
            out[i] = block[0];
            out[i + 1] = block[1];
            i += 2;
            lastSlot = (slot + 13) % 128;
        }
        // The second argument is the length of the returned string counted from index 0, not a
        // start index; it must not exceed the array length or the String constructor throws.
        return new String(out, 0, offset);
    }

    public DistrictListAdapter(Context context, ArrayList<District> allItems, Function1<? super District, Unit> onItemClick) {
        super();
        // Kotlin's Intrinsics.checkParameterIsNotNull throws when the argument is null, so a null
        // context, list or callback fails here before any field is set.
        Intrinsics.checkParameterIsNotNull(context, decodeString(new char[]{}, 7).intern());
        Intrinsics.checkParameterIsNotNull(allItems, decodeString(new char[]{}, 4).intern());
        Intrinsics.checkParameterIsNotNull(onItemClick, decodeString(new char[]{}, 8).intern());
        this.allItems = allItems;
        this.onItemClick = (Function1<District, Unit>) onItemClick;
        ArrayList<District> emptyItems = new ArrayList<>();
        this.items = emptyItems;
        // items ends up as the very same object as allItems, so until the first filter the
        // displayed and source lists are one list.
        this.items = this.allItems;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds for holders made by onCreateViewHolder, which builds only ItemHolder
        // instances.
        ItemHolder itemHolder = (ItemHolder) holder;
        Intrinsics.checkParameterIsNotNull(itemHolder, decodeString(new char[]{}, 6).intern());
        // The position indexes the filtered items list, not allItems, so it stays consistent with
        // getItemCount.
        Object obj = items.get(position);
        Intrinsics.checkExpressionValueIsNotNull(obj, decodeString(new char[]{}, 20).intern());
        District item = (District) obj;
        Intrinsics.checkParameterIsNotNull(item, ItemHolder.decode(127, null, null, new byte[]{}).intern());
        View view = itemHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, ItemHolder.decode(127, null, null, new byte[]{}).intern());
        // findViewById returns null when the inflated layout lacks that id, and the null check
        // then leaves the title unset.
        AppTextView tvTitle = (AppTextView) view.findViewById(R.id.flrTvTitle);
        if (tvTitle != null) {
            int step = slot + 61;
            lastSlot = step % 128;
            if (step % 2 != 0) {
                tvTitle.setText(item.districtName);
                int trap = 72 / 0;
            } else {
                tvTitle.setText(item.districtName);
            }
            lastSlot = (slot + 11) % 128;
        }
        // Detects the last visible row: with 5 items the holder at adapter position 4 hides its
        // divider and positions 0 to 3 show it.
        if (itemHolder.getAdapterPosition() == itemHolder.owner.items.size() - 1) {
            View lastItemView = itemHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(lastItemView, ItemHolder.decode(127, null, null, new byte[]{}).intern());
            View divider = lastItemView.findViewById(R.id.flrItemDivider);
            if (divider != null) {
                int step = lastSlot + 37;
                slot = step % 128;
                if (step % 2 != 0) {
                    ViewUtils.hide(divider);
                } else {
                    ViewUtils.hide(divider);
                    int trap = 47 / 0;
                }
            }
        } else {
            // Rows are recycled, so the divider is shown again explicitly; otherwise a view that
            // was once the last row would keep its divider hidden at another position.
            View otherItemView = itemHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(otherItemView, ItemHolder.decode(127, null, null, new byte[]{}).intern());
            View divider = otherItemView.findViewById(R.id.flrItemDivider);
            if (divider != null) {
                ViewUtils.show(divider);
            }
        }
        View clickView = itemHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(clickView, decodeString(new char[]{}, 15).intern());
        // A new click action is set on every bind, capturing this row's District and replacing
        // whatever action a recycled view carried.
        ViewUtils2.setClickAction(clickView, (Function1) new ItemClickAction(this, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, decodeString(new char[]{}, 6).intern());
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving attachment to the RecyclerView.
        View view = inflater.inflate(R.layout.flr_item_dialog, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, decodeString(new char[]{}, 4).intern());
        ItemHolder holder = new ItemHolder(view);
        int step = lastSlot + 43;
        slot = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
            return (RecyclerView.ViewHolder) holder;
        }
        return (RecyclerView.ViewHolder) holder;
    }

    @Override
    public final int getItemCount() {
        int step = lastSlot + 123;
        slot = step % 128;
        // The count follows items, so after filtering it equals the number of matches.
        int count = this.items.size();
        if (step % 2 == 0) {
            ((DistrictListAdapter) null).superHashCode();
        }
        lastSlot = (slot + 19) % 128;
        return count;
    }

    @Override
    public final Filter getFilter() {
        // The Filter below reads allItems and writes items through this captured reference.
        final DistrictListAdapter adapter = this;

        // A new Filter, with its own class-level counters and key table, is built on every
        // getFilter call.
        Filter filter = new Filter() {
            private static boolean useBytes = true;
            private static int keyOffset = 24;
            private static int filterLastSlot;
            private static int filterSlot = 1;
            private static char[] keyChars = {};
            private static boolean useChars = true;

            @Override
            protected final Filter.FilterResults performFiltering(CharSequence charSequence) {
                // String.valueOf turns a null constraint into the four-letter text "null", which
                // is then matched literally rather than treated as empty.
                String query = String.valueOf(charSequence);
                // An empty query yields allItems itself, not a copy; any other query collects
                // matches into a fresh list.
                ArrayList<District> filtered = query.length() == 0
                        ? adapter.allItems
                        : new ArrayList<>();

                if (query.length() != 0) {
                    for (District item : adapter.allItems) {
                        filterSlot = (filterLastSlot + 125) % 128;
                        String name = item.districtName;
                        // Districts with a null name are skipped and never appear in a filtered
                        // result.
                        if (name != null) {
                            if (name == null) {
                                throw new NullPointerException(decode(127, null, null, new byte[]{}).intern());
                            }
                            int step = filterSlot + 33;
                            filterLastSlot = step % 128;
                            String lower = name.toLowerCase();
                            if (step % 2 != 0) {
                                Intrinsics.checkExpressionValueIsNotNull(lower, decode(33, null, null, new byte[]{}).intern());
                                if (lower == null) {
                                    continue;
                                }
                            } else {
                                Intrinsics.checkExpressionValueIsNotNull(lower, decode(127, null, null, new byte[]{}).intern());
                                if (lower == null) {
                                    continue;
                                }
                            }
                            // A null result from InputValidator.removeDiacritics also skips the
                            // district.
                            String normalizedName = InputValidator.removeDiacritics(lower);
                            if (normalizedName != null) {
                                if (query == null) {
                                    throw new NullPointerException(decode(127, null, null, new byte[]{}).intern());
                                }
                                // The query is lowercased and normalized again for each district;
                                // the result is the same every time.
                                String queryLower = query.toLowerCase();
                                Intrinsics.checkExpressionValueIsNotNull(queryLower, decode(127, null, null, new byte[]{}).intern());
                                String normalizedQuery = InputValidator.removeDiacritics(queryLower);
                                // Order is preserved: matches are appended in the same order they
                                // have in allItems.
                                if (StringUtils.contains((CharSequence) normalizedName, (CharSequence) normalizedQuery)) {
                                    filtered.add(item);
                                }
                            }
                        }
                    }
                }

                Intrinsics.checkParameterIsNotNull(filtered, DistrictListAdapter.decodeString(new char[]{}, 7).intern());
                // Per the Android Filter contract performFiltering runs off the main thread, and
                // it already assigns items here; publishResults assigns the same list again on the
                // main thread before notifying.
                adapter.items = filtered;

                Filter.FilterResults results = new Filter.FilterResults();
                // Only values is set; results.count is left at its default.
                results.values = adapter.items;
                return results;
            }

            @Override
            protected final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
                Object values;
                // A null FilterResults, or one whose values is null, ends in the
                // NullPointerException below instead of clearing the list.
                if (filterResults != null) {
                    int step = filterLastSlot + 21;
                    filterSlot = step % 128;
                    if (step % 2 == 0) {
                        values = filterResults.values;
                        int trap = 28 / 0;
                    } else {
                        values = filterResults.values;
                    }
                } else {
                    values = null;
                }
                if (values == null) {
                    throw new NullPointerException(decode(127, null, null, new byte[]{}).intern());
                }
                int next = filterSlot + 55;
                filterLastSlot = next % 128;
                ArrayList<District> newItems;
                if (next % 2 == 0) {
                    newItems = (ArrayList<District>) values;
                    Intrinsics.checkParameterIsNotNull(newItems, DistrictListAdapter.decodeString(new char[]{}, 7).intern());
                } else {
                    newItems = (ArrayList<District>) values;
                    Intrinsics.checkParameterIsNotNull(newItems, DistrictListAdapter.decodeString(new char[]{}, 58).intern());
                }
                adapter.items = newItems;
                // notifyDataSetChanged makes every visible row rebind, which also moves the hidden
                // divider to the new last row.
                adapter.notifyDataSetChanged();
            }

            // Decodes a string by mapping reversed indices through the key table.
            private static String decode(int offset, char[] chars, int[] ints, byte[] bytes) {
                filterSlot = (filterLastSlot + 105) % 128;
                char[] keys = keyChars;
                int shift = keyOffset;
                int idx = 0;
                if (useBytes) {
                    int len = bytes.length;
                    char[] out = new char[len];
                    for (; idx < len; idx++) {
                        // Reads the input from its end: for bytes {2, 5} and offset 1, out[0] is
                        // keys[6] minus shift and out[1] is keys[3] minus shift.
                        out[idx] = (char) (keys[bytes[len - 1 - idx] + offset] - shift);
                    }
                    return new String(out);
                }
                if (useChars) {
                    filterLastSlot = (filterSlot + 29) % 128;
                    int len = chars.length;
                    char[] out = new char[len];
                    while (idx < len) {
                        int next = filterLastSlot + 121;
                        filterSlot = next % 128;
                        if (next % 2 == 0) {
                            out[idx] = (char) (keys[chars[len % 0 - idx] - offset] * shift);
                            idx += 108;
                            continue;
                        }
                        // In character mode the offset is subtracted from each input value instead
                        // of added before indexing keys.
                        out[idx] = (char) (keys[chars[len - 1 - idx] - offset] - shift);
                        idx++;
                    }
                    return new String(out);
                }
                int len = ints.length;
                char[] out = new char[len];
                int pos = 0;
                while (pos < len) {
                    int next = filterSlot + 67;
                    filterLastSlot = next % 128;
                    if (next % 2 == 0) {
                        // The int mode uses the same reversed lookup, subtracting offset from each
                        // input value.
                        out[pos] = (char) (keys[ints[len - 1 - pos] - offset] - shift);
                        pos++;
                        continue;
                    }
                    out[pos] = (char) (keys[ints[(len - 1) / pos] * offset] * shift);
                    pos += 90;
                }
                return new String(out);
            }
        };
        // Advances the shared counters after the Filter is built; the same filter object is
        // returned either way.
        int step = slot + 75;
        lastSlot = step % 128;
        if (step % 2 != 0) {
            int trap = 14 / 0;
            return filter;
        }
        return filter;
    }

    private int superHashCode() {
        // Returns the hash code as computed by the superclass, bypassing any override in this
        // class.
        return super.hashCode();
    }

    /**
     * An inner class, so each holder is bound to the adapter that created it.
     */
    public final class ItemHolder extends RecyclerView.ViewHolder {
        private static boolean decodeFlag = true;
        private static int keyOffset = 277;
        private static int slotC = 1;
        private static int lastSlotC;
        private static char[] keyChars = {};
        private static boolean useIndexKey = true;
        /**
         * Lets onBindViewHolder compare the holder's position with the size of the owning
         * adapter's current items.
         */
        final DistrictListAdapter owner = DistrictListAdapter.this;

        public ItemHolder(View view) {
            super(view);
            // Rejects a null view through Intrinsics after the superclass constructor has run.
            Intrinsics.checkParameterIsNotNull(view, decode(127, null, null, new byte[]{}).intern());
        }

        // Decodes a string by mapping reversed indices through the key table.
        static String decode(int offset, char[] chars, int[] ints, byte[] bytes) {
            int step = lastSlotC + 75;
            slotC = step % 128;
            char[] keys = keyChars;
            int shift = keyOffset;
            // byteMode is read from decodeFlag, which is set to true, so byte input is handled
            // first whenever that flag is set.
            boolean byteMode = decodeFlag;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            int idx = 0;
            if (byteMode) {
                int len = bytes.length;
                char[] out = new char[len];
                while (!(idx >= len)) {
                    int next = lastSlotC + 83;
                    slotC = next % 128;
                    if (next % 2 == 0) {
                        out[idx] = (char) (keys[bytes[len * 1 - idx] + offset] / shift);
                        idx += 49;
                        continue;
                    }
                    // Same reversed lookup as the Filter's decode: for bytes {0, 3} and offset 2,
                    // out[0] is keys[5] minus shift and out[1] is keys[2] minus shift.
                    out[idx] = (char) (keys[bytes[len - 1 - idx] + offset] - shift);
                    idx++;
                }
                return new String(out);
            }
            if (useIndexKey) {
                int len = chars.length;
                char[] out = new char[len];
                for (int pos = 0; pos < len; pos++) {
                    slotC = (lastSlotC + 29) % 128;
                    // Character and int input subtract offset from each value before indexing
                    // keys, instead of adding it as in byte mode.
                    out[pos] = (char) (keys[chars[len - 1 - pos] - offset] - shift);
                }
                return new String(out);
            }
            int len = ints.length;
            char[] out = new char[len];
            for (; idx < len; idx++) {
                lastSlotC = (slotC + 87) % 128;
                out[idx] = (char) (keys[ints[len - 1 - idx] - offset] - shift);
            }
            return new String(out);
        }
    }
}
