/*
 * Shows a list of categories in a RecyclerView, highlighting the selected one and reporting taps
 * through a callback. onCreateViewHolder inflates one row layout per holder, getItemCount reports
 * the size of the items list, and onBindViewHolder fills each row. For each row, onBindViewHolder
 * sets the name and picks the text color from a theme attribute depending on selection. It also
 * hides the divider on the last row and attaches a debounced click listener built from
 * FilterClickHandler, which reaches the callback through getOnSelect. The static counters are
 * shared by every adapter instance and are advanced modulo 128 by several methods.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class FilterAdapter extends RecyclerView.Adapter {

    /**
     * Static state read by decode: the table, the shift and the two flags together decide which
     * input array is used and how each element becomes a character.
     */
    private static int decodeShift = 93;
    private static int rotation = 1;
    /**
     * Both counters are static, so all adapters and all calls share them, and every update takes
     * the value modulo 128.
     */
    private static int rotationNext;
    private static boolean decodeEnabled = true;
    private static char[] decodeTable = {};
    private static boolean decodeFlag = true;

    /**
     * Backs the rows: getItemCount and onBindViewHolder both read it, so adapter positions index
     * straight into this list.
     */
    private ArrayList<Category2> items;
    /**
     * Not checked in the constructor, so it may be null, meaning no explicit selection;
     * onBindViewHolder then treats position 0 specially.
     */
    private final Category2 selected;
    /**
     * Called with the tapped category; it is private and is reached from FilterClickHandler
     * through getOnSelect.
     */
    private final Function1<Category2, Unit> onSelect;

    /**
     * Static accessor that returns the adapter's private callback so FilterClickHandler can invoke
     * it, advancing the shared counters on the way.
     */
    public static final Function1 getOnSelect(FilterAdapter adapter) {
        int step = rotationNext + 73;
        rotation = step % 128;
        int parity = step % 2;
        Function1<Category2, Unit> callback = adapter.onSelect;
        int next = rotationNext + 11;
        rotation = next % 128;
        if (next % 2 == 0) {
            // Deliberately dereferences null on even counter values
            ((FilterAdapter) null).superHashCode();
            return callback;
        }
        return callback;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, decode(127, null, null, new byte[]{}).intern());
        // viewType is ignored, so every row uses the same layout; attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(com.brarador.Agribank3g.R.layout.flr_item_dialog_filter, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, decode(127, null, null, new byte[]{}).intern());
        RecyclerView.ViewHolder holder = new FilterViewHolder(view);
        int step = rotation + 29;
        rotationNext = step % 128;
        int parity = step % 2;
        return holder;
    }

    @Override
    public final int getItemCount() {
        int step = rotation + 85;
        rotationNext = step % 128;
        int parity = step % 2;
        int size = items.size();
        int next = rotation + 91;
        rotationNext = next % 128;
        int nextParity = next % 2;
        return size;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Bind Logic
        FilterViewHolder viewHolder = (FilterViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, decode(127, null, null, new byte[]{}).intern());
        Object item = items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, decode(127, null, null, new byte[]{}).intern());
        Category2 category = (Category2) item;
        Category2 selectedCategory = this.selected;
        // Selection is matched by catId rather than by object identity: a selected category with
        // catId 4 highlights any row whose category has catId 4, even if it is a different
        // instance.
        boolean isSelected = selectedCategory != null && selectedCategory.catId == category.catId;

        // With no selection, only position 0 can be highlighted, and the result follows the parity
        // of the shared counter: with rotationNext at 0, step is 111, which is odd, so the first
        // row counts as selected.
        if (this.selected == null && position == 0) {
            int step = rotationNext + 111;
            rotation = step % 128;
            isSelected = step % 2 != 0;
        }

        // Computed once and reused as the name passed to each not-null check on itemView below.
        String id = FilterViewHolder.decodeText(new char[]{}, 55793).intern();
        Intrinsics.checkNotNullParameter(category, FilterViewHolder.decodeText(new char[]{}, 61001).intern());

        // Update Name
        View itemView = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, id);
        TextView nameView = (AppTextView) itemView.findViewById(com.brarador.Agribank3g.R.id.flrTvFilterName);
        // If the row layout lacks the name view, the text is left unchanged instead of failing.
        if (nameView != null) {
            nameView.setText((CharSequence) category.catName);
        }

        // Update Style
        if (isSelected) {
            View itemView2 = viewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView2, id);
            TextView nameView2 = (AppTextView) itemView2.findViewById(com.brarador.Agribank3g.R.id.flrTvFilterName);
            if (nameView2 != null) {
                int step = rotationNext + 93;
                rotation = step % 128;
                int parity = step % 2;
                DeviceHelper.Provider2 provider = DeviceHelper.provider;
                DeviceHelper.Provider2.getInstance();
                View itemView3 = viewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView3, id);
                Context context = itemView3.getContext();
                Intrinsics.checkNotNullExpressionValue(context, FilterViewHolder.decodeText(new char[]{}, 26263).intern());
                nameView2.setTextColor(DeviceHelper.getThemeColor(context, com.brarador.Agribank3g.R.attr.flr_text_filter_selected));
            }
        } else {
            View itemView5 = viewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView5, id);
            TextView nameView3 = (AppTextView) itemView5.findViewById(com.brarador.Agribank3g.R.id.flrTvFilterName);
            if (nameView3 != null) {
                DeviceHelper.Provider2 provider = DeviceHelper.provider;
                DeviceHelper.Provider2.getInstance();
                View itemView6 = viewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView6, id);
                Context context = itemView6.getContext();
                Intrinsics.checkNotNullExpressionValue(context, FilterViewHolder.decodeText(new char[]{}, 26263).intern());
                nameView3.setTextColor(DeviceHelper.getThemeColor(context, com.brarador.Agribank3g.R.attr.flr_text_filter));
            }
        }

        // Update Divider
        if (viewHolder.getAdapterPosition() == items.size() - 1) {
            View itemView7 = viewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView7, id);
            View divider = itemView7.findViewById(com.brarador.Agribank3g.R.id.flrItemDivider);
            if (divider != null) {
                int step = rotation + 99;
                rotationNext = step % 128;
                if (step % 2 != 0) {
                    ViewUtils.hide(divider);
                    int trap = 1 / 0;
                } else {
                    ViewUtils.hide(divider);
                }
            }
        }

        View itemView8 = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView8, decode(127, null, null, new byte[]{}).intern());
        // A new handler is created on each bind, capturing this adapter and the row's category, so
        // a recycled row reports the category it currently shows.
        ViewUtils.setDebouncedClickListener(itemView8, (Function1) new FilterClickHandler(this, category));
    }

    // Decodes an obfuscated string through the lookup table
    private static String decode(int offset, char[] chars, int[] codes, byte[] bytes) {
        int step = rotation + 63;
        rotationNext = step % 128;
        int parity = step % 2;
        int index = 0;
        char[] table;
        int shift;
        bytePath: {
            if (parity != 0) {
                table = decodeTable;
                shift = decodeShift;
                boolean enabled = decodeEnabled;
                ((FilterAdapter) null).superHashCode();
                if (!enabled) {
                    break bytePath;
                }
            } else {
                table = decodeTable;
                shift = decodeShift;
                if (!decodeEnabled) {
                    break bytePath;
                }
            }
            // Reads the bytes from last to first, so the output is reversed relative to the input;
            // each character is the table entry at byte plus offset, minus shift.
            int length = bytes.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
            }
            String decoded = new String(result);
            int next = rotation + 37;
            rotationNext = next % 128;
            int nextParity = next % 2;
            return decoded;
        }
        // Reached only when decodeEnabled is false; the chars array is then used if decodeFlag is
        // set, and otherwise the codes array.
        if (decodeFlag) {
            int length = chars.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                int next = rotation + 37;
                rotationNext = next % 128;
                int nextParity = next % 2;
                result[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
            }
            String decoded = new String(result);
            int next = rotationNext + 105;
            rotation = next % 128;
            int nextParity = next % 2;
            return decoded;
        }
        int length = codes.length;
        char[] result = new char[length];
        while (index < length) {
            int next = rotation + 113;
            rotationNext = next % 128;
            if (next % 2 != 0) {
                result[index] = (char) (table[codes[length + 0 << index] << offset] >> shift);
                index += 66;
                continue;
            }
            result[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
            index++;
        }
        return new String(result);
    }

    public FilterAdapter(Context context, ArrayList<Category2> items, Category2 selected, Function1<? super Category2, Unit> onSelect) {
        super();
        // The context is checked but not kept; selected is not checked, because null is a valid
        // value for it.
        Intrinsics.checkNotNullParameter(context, decode(127, null, null, new byte[]{}).intern());
        Intrinsics.checkNotNullParameter(items, decode(127, null, null, new byte[]{}).intern());
        Intrinsics.checkNotNullParameter(onSelect, decode(127, null, null, new byte[]{}).intern());
        this.items = items;
        this.selected = selected;
        // The cast only narrows the callback's generic type; the callback is only ever invoked
        // with a Category2 item.
        this.onSelect = (Function1<Category2, Unit>) onSelect;
    }

    /**
     * Holds the inflated row; binding looks up child views through itemView every time rather than
     * caching them here.
     */
    public final class FilterViewHolder extends RecyclerView.ViewHolder {

        /**
         * Static key mixed into every character that decodeText produces.
         */
        private static long key = 456557332276753649L;
        private static int offset;
        private static int rotation = 1;

        public FilterViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, decodeText(new char[]{}, 55793).intern());
        }

        // XOR-decodes an obfuscated string
        static String decodeText(char[] chars, int seed) {
            // Each output character is the input character XOR index times seed XOR key, cut to 16
            // bits; the output has the same length as the input.
            char[] result = new char[chars.length];
            int step = offset + 49;
            rotation = step % 128;
            int parity = step % 2;

            for (int index = 0; index < chars.length; index++) {
                int next = offset + 27;
                rotation = next % 128;
                int nextParity = next % 2;
                result[index] = (char) (int) (chars[index] ^ index * seed ^ key);
            }

            return new String(result);
        }

    }

    /**
     * Returns the hash code inherited from the superclass, bypassing any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }

}
