/*
 * Binds a list of CategoryItem to rows inflated from ses_item_tab_category, shows each item's
 * name, and shows the v_line view only on the row whose name equals selectedName. Each bind
 * attaches a CategoryClickHandler3 built from the adapter and that row's item. Argument and result
 * checks go through Kotlin Intrinsics, with message strings built at runtime by decodeString and
 * decodeWords. The static counters cursorK1 and cursorK2 are shared by all instances and are
 * stepped mod 128 while binding, creating, counting and decoding.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.seslib.networks.entities.response.CategoryItem;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryAdapter2 extends RecyclerView.Adapter {
    /**
     * Used by decodeString as the key passed to every CharInterleave call. The explicit class
     * prefix there is needed because that method's int parameter of the same name shadows this
     * field.
     */
    private static char end = (char) 6;
    /**
     * Static, so every adapter instance and every decodeString call steps the same pair; each
     * update keeps the written counter in 0..127.
     */
    private static int cursorK1;
    private static int cursorK2 = 1;
    /**
     * Lookup table that decodeString indexes with positions built by CharInterleave.merge.
     */
    private static char[] alphabet = {};
    /**
     * Held as the caller's list reference, not a copy.
     */
    private ArrayList<CategoryItem> items;
    /**
     * Stored without a null check, unlike items.
     */
    Function1<? super CategoryItem, Unit> listener;
    /**
     * Name of the selected category; a null or empty value leaves the underline untouched on bind.
     */
    String selectedName;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        Intrinsics.checkParameterIsNotNull(holder, decodeString((byte) 92, new char[]{}, 6).intern());
        // position must lie in 0..items.size()-1, or get throws IndexOutOfBoundsException.
        Object element = items.get(position);
        Intrinsics.checkExpressionValueIsNotNull(element, decodeString((byte) 113, new char[]{}, 22).intern());
        CategoryItem item = (CategoryItem) element;
        Intrinsics.checkParameterIsNotNull(item, CategoryViewHolder.decodeWords(new int[]{}, 12).intern());
        View itemView = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, CategoryViewHolder.decodeWords(new int[]{}, 8).intern());
        TextView nameView = (TextView) itemView.findViewById(R.id.tv_name_category);
        Intrinsics.checkExpressionValueIsNotNull(nameView, CategoryViewHolder.decodeWords(new int[]{}, 25).intern());
        nameView.setText(item.getName());
        CharSequence selected = selectedName;
        boolean noSelection;
        // noSelection ends up true for a null or zero-length selectedName, so the whole underline
        // branch is skipped.
        if (selected != null && selected.length() != 0) {
            int next = cursorK2 + 97;
            cursorK1 = next % 128;
            noSelection = false;
        } else {
            noSelection = true;
        }
        // With no selection, v_line keeps whatever visibility a reused holder had from its last
        // bind.
        if (!noSelection) {
            // Underline only the currently selected category
            if (Intrinsics.areEqual(item.getName(), selectedName)) {
                View lineParent = holder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(lineParent, CategoryViewHolder.decodeWords(new int[]{}, 8).intern());
                View line = lineParent.findViewById(R.id.v_line);
                Intrinsics.checkExpressionValueIsNotNull(line, CategoryViewHolder.decodeWords(new int[]{}, 15).intern());
                ViewUtils2.showView(line);
            } else {
                View lineParent = holder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(lineParent, CategoryViewHolder.decodeWords(new int[]{}, 8).intern());
                View line = lineParent.findViewById(R.id.v_line);
                Intrinsics.checkExpressionValueIsNotNull(line, CategoryViewHolder.decodeWords(new int[]{}, 15).intern());
                ViewUtils2.hideView(line);
                int next = cursorK1 + 93;
                cursorK2 = next % 128;
            }
        }
        View clickTarget = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(clickTarget, decodeString((byte) 27, new char[]{}, 15).intern());
        // A new handler carrying this position's item is built on every bind, so a recycled row
        // reports the item it now shows.
        ViewUtils2.setClickAction(clickTarget, new CategoryClickHandler3(this, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, decodeString((byte) 11, new char[]{}, 6).intern());
        // The holder only wraps the inflated view; rows find tv_name_category and v_line on each
        // bind.
        RecyclerView.ViewHolder holder = new CategoryViewHolder(ViewUtils2.inflateView(parent,
                R.layout.ses_item_tab_category));
        int next = cursorK2 + 113;
        cursorK1 = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return holder;
    }

    /**
     * context is checked for null but not kept.
     */
    public CategoryAdapter2(Context context, ArrayList<CategoryItem> items, Function1<? super CategoryItem, Unit> listener) {
        super();
        Intrinsics.checkParameterIsNotNull(context, decodeString((byte) 10, new char[]{}, 7).intern());
        Intrinsics.checkParameterIsNotNull(items, decodeString((byte) 16, new char[]{}, 12).intern());
        this.items = items;
        this.listener = listener;
        // The starting selection is a 6-char string from decodeString rather than null.
        selectedName = decodeString((byte) 11, new char[]{}, 6).intern();
    }

    /**
     * Holds one inflated category row; its decodeWords also supplies check messages for the outer
     * adapter.
     */
    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        private static int ticketB = 1;
        private static int ticketA;
        /**
         * Key material passed to BlockCipher.decryptBlock by decodeWords.
         */
        private static int[] coded = {};

        public CategoryViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, decodeWords(new int[]{}, 8).intern());
        }

        // Decodes a string packed as pairs of ints, four chars per block
        static String decodeWords(int[] encrypted, int length) {
            int next = ticketB + 27;
            ticketA = next % 128;
            char[] chars = new char[4];
            // Two chars come from each int, so n ints give 2n chars; encrypted must have an even
            // length or reading i1 + 1 runs past the end.
            char[] chars2 = new char[encrypted.length * 2];
            // decryptBlock receives a copy, so the shared coded array itself is never handed over.
            int[] ints2 = (int[]) coded.clone();
            for (int i1 = 0; i1 < encrypted.length; i1 += 2) {
                next = ticketA + 15;
                ticketB = next % 128;
                // Each int supplies its high 16 bits then its low 16 bits as chars.
                chars[0] = (char) (encrypted[i1] >> 16);
                chars[1] = (char) encrypted[i1];
                chars[2] = (char) (encrypted[i1 + 1] >> 16);
                chars[3] = (char) encrypted[i1 + 1];
                BlockCipher.decryptBlock(chars, ints2, false);
                chars2[i1 * 2] = chars[0];
                chars2[i1 * 2 + 1] = chars[1];
                chars2[i1 * 2 + 2] = chars[2];
                chars2[i1 * 2 + 3] = chars[3];
            }
            // Only the first length chars are kept; for 4 ints (8 chars) and length 6, the last 2
            // are dropped.
            String decoded = new String(chars2, 0, length);
            next = ticketB + 71;
            ticketA = next % 128;
            if (next % 2 != 0) {
                ((CategoryViewHolder) null).hashCode();
            }
            return decoded;
        }
    }

    /**
     * Count is the current size of the items list.
     */
    @Override
    public final int getItemCount() {
        int next = cursorK1 + 99;
        cursorK2 = next % 128;
        int size = items.size();
        next = cursorK1 + 81;
        cursorK2 = next % 128;
        if (next % 2 == 0) {
            int fail = 3 / 0;
        }
        return size;
    }

    // Decodes a string pairwise through a lookup table, with a shifted last char for odd lengths
    static String decodeString(byte start, char[] token, int end) {
        char[] buf = CategoryAdapter2.alphabet;
        char key = CategoryAdapter2.end;
        char[] result = new char[end];
        int i1 = 0;
        // For an odd end such as 7, result[6] becomes token[6] minus start and end drops to 6, so
        // the loop handles pairs at 0, 2 and 4.
        if (end % 2 != 0) {
            end--;
            result[end] = (char) (token[end] - start);
        }

        // token must hold at least end chars, since every pair reads token[i1] and token[i1 + 1].
        if (end > 1) {
            int next = cursorK2 + 21;
            cursorK1 = next % 128;
            while (i1 < end) {
                char first = token[i1];
                char second = token[i1 + 1];
                // An equal pair skips the table and simply has start subtracted from both chars.
                if (first == second) {
                    result[i1] = (char) (first - start);
                    result[i1 + 1] = (char) (second - start);
                } else {
                    // Each char of the pair is split into a row and a column position through
                    // CharInterleave with the same key.
                    int row1 = CharInterleave.sliceFirst(first, key);
                    int col1 = CharInterleave.sliceLast(first, key);
                    int row2 = CharInterleave.sliceFirst(second, key);
                    int col2 = CharInterleave.sliceLast(second, key);
                    // Same column: each row goes through split, then is merged back with its own
                    // column into an index into alphabet.
                    if (col1 == col2) {
                        next = cursorK1 + 45;
                        cursorK2 = next % 128;
                        int split1 = CharInterleave.split(row1, key);
                        int split2 = CharInterleave.split(row2, key);
                        int index1 = CharInterleave.merge(split1, col1, key);
                        int index2 = CharInterleave.merge(split2, col2, key);
                        result[i1] = buf[index1];
                        result[i1 + 1] = buf[index2];
                    } else if (row1 == row2) {
                        int split1 = CharInterleave.split(col1, key);
                        int split2 = CharInterleave.split(col2, key);
                        int index1 = CharInterleave.merge(row1, split1, key);
                        int index2 = CharInterleave.merge(row2, split2, key);
                        result[i1] = buf[index1];
                        result[i1 + 1] = buf[index2];
                    } else {
                        // Different row and column: the two chars swap columns, each keeping its
                        // own row.
                        int index1 = CharInterleave.merge(row1, col2, key);
                        int index2 = CharInterleave.merge(row2, col1, key);
                        result[i1] = buf[index1];
                        result[i1 + 1] = buf[index2];
                    }
                }

                i1 += 2;
                next = cursorK2 + 105;
                cursorK1 = next % 128;
            }
        }

        return new String(result);
    }
}
