/*
 * Shows a list of strings in a RecyclerView, one row per string, each inflated from the
 * flr_item_dialog layout. Binding puts the string into the row's title, shows the divider on every
 * row but the last, and installs a debounced click listener that sends the row's string to the
 * callback given to the constructor. ItemHolder only wraps the inflated view, so child views are
 * looked up by id on every bind. The null-check messages are built at run time by decodeString and
 * decodeChars.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;

import java.util.ArrayList;

public final class FlrItemAdapter extends RecyclerView.Adapter {
    /**
     * Holds the caller's list reference itself, so items the caller adds or removes later change
     * getItemCount and what onBindViewHolder reads.
     */
    private ArrayList<String> items;
    private final Function1<String, Unit> onItemClick;

    /**
     * Each argument goes through a Kotlin null check, which throws before any field is set.
     */
    public FlrItemAdapter(Context context, ArrayList<String> list, Function1<? super String, Unit> function1) {
        Intrinsics.checkNotNullParameter(context, decodeString(-321386747, -40758129, (short) -120, -25, (byte) 74).intern());
        Intrinsics.checkNotNullParameter(list, decodeString(-321386740, -40758120, (short) -89, -25, (byte) -37).intern());
        Intrinsics.checkNotNullParameter(function1, decodeString(-321386736, -40758120, (short) -8, -25, (byte) 48).intern());
        this.items = list;
        // The cast narrows the wildcard type; a function that accepts any supertype of String can
        // still be called with a String.
        this.onItemClick = (Function1<String, Unit>) function1;
    }

    /**
     * Static accessor so code outside the class, such as a click action, can reach the callback.
     */
    public static final Function1 getOnItemClick(FlrItemAdapter adapter) {
        return adapter.onItemClick;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, decodeString(-321386693, -40758116, (short) 19, -25, (byte) -102).intern());
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.flr_item_dialog, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, decodeString(-321386687, -40758110, (short) 93, -25, (byte) 8).intern());
        return new ItemHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ItemHolder itemHolder = (ItemHolder) holder;
        Intrinsics.checkNotNullParameter(itemHolder, decodeString(-321386728, -40758124, (short) 119, -25, (byte) 12).intern());
        final String str = items.get(i);
        Intrinsics.checkNotNullExpressionValue(str, decodeString(-321386722, -40758120, (short) 26, -25, (byte) -107).intern());
        Intrinsics.checkNotNullParameter(str, ItemHolder.decodeChars(new char[]{}, 31063).intern());
        View view = itemHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, ItemHolder.decodeChars(new char[]{}, 9173).intern());
        // The lookup may return null if the layout has no such id, so the text is only set when
        // the view is found.
        AppTextView appTextView = (AppTextView) view.findViewById(R.id.flrTvTitle);
        if (appTextView != null) {
            appTextView.setText(str);
        }
        // Holders are recycled, so both branches are needed: a holder that hid its divider as the
        // last row must show it again when reused. With 3 items, positions 0 and 1 show the
        // divider and position 2 hides it.
        if (itemHolder.getAdapterPosition() != items.size() - 1) {
            View view2 = itemHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view2, ItemHolder.decodeChars(new char[]{}, 9173).intern());
            View findViewById = view2.findViewById(R.id.flrItemDivider);
            if (findViewById != null) {
                ViewUtils.show(findViewById);
            }
        } else {
            View view3 = itemHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view3, ItemHolder.decodeChars(new char[]{}, 9173).intern());
            View findViewById2 = view3.findViewById(R.id.flrItemDivider);
            if (findViewById2 != null) {
                ViewUtils.hide(findViewById2);
            }
        }
        View view4 = itemHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view4, decodeString(-321386708, -40758124, (short) 101, -25, (byte) 32).intern());
        // A new listener capturing this row's string is installed on each bind, so a recycled
        // holder reports the string of its current row.
        ViewUtils.setDebouncedClickListener(view4, (Function1) new ItemClickAction3(this, str));
    }

    private static int keyBase = 40758228;
    private static int tableBase = 321386747;
    private static int tableShift = 24;
    private static byte[] byteTable = new byte[]{};
    private static short[] shortTable;

    // Rebuilds an obfuscated string from the static lookup table; a length of -1 means it is read from the table.
    private static String decodeString(int key, int enc, short off, int x, byte swap) {
        StringBuilder sb = new StringBuilder();
        // Every call passes -25, so length is -24 + ... that is -25 + 24 = -1, and the real length
        // is read from the table at tableBase + key.
        int length = x + tableShift;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            length = byteTable != null
                    ? (byte) (byteTable[tableBase + key] + tableShift)
                    : (short) (shortTable[tableBase + key] + tableShift);
        }
        if (length > 0) {
            // The index starts at the end of the run and moves backwards, one entry per character.
            int index = key + length - 2 + tableBase + (lengthFromTable ? 1 : 0);
            char charCode = (char) (enc + keyBase);
            sb.append(charCode);
            for (int i = 1; i < length; i++) {
                short val = byteTable != null
                        ? (byte) (byteTable[index] + off)
                        : (short) (shortTable[index] + off);
                // Each character is the previous one plus the shifted entry XOR swap; char
                // arithmetic wraps modulo 65536.
                charCode += val ^ swap;
                sb.append(charCode);
                index--;
            }
        }
        return sb.toString();
    }

    public final class ItemHolder extends RecyclerView.ViewHolder {
        private static long keySeed = -1839125245032695625L;

        static String decodeChars(char[] cArr, int key) {
            char[] chars = cArr;

            char[] cArr2 = new char[chars.length];
            for (int i = 0; i < chars.length; i++) {
                // The XOR is computed in long because keySeed is long; the cast to char keeps only
                // the low 16 bits.
                char c = (char)((i * key) ^ chars[i] ^ keySeed);
                cArr2[i] = c;
            }
            return new String(cArr2);
        }

        public ItemHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, decodeChars(new char[]{}, 9173).intern());
        }
    }
}
