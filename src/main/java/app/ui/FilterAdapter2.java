/*
 * Shows a list of CodeText items as rows of a RecyclerView. onCreateViewHolder inflates one row
 * layout into a FilterViewHolder, getItemCount reports the list size, and onBindViewHolder writes
 * the item's text, colors it by whether it matches the selected item, hides the divider on the
 * last row and attaches a debounced click handler. That handler, an OnItemClick, reads the
 * listener back through the static getListener and passes it the tapped item. The static counters
 * state and stateSeed are shared by every instance and are advanced by most calls. The parameter
 * names given to the Kotlin null checks are built at run time by decodeString and
 * FilterViewHolder.decodeText.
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

public final class FilterAdapter2 extends RecyclerView.Adapter {
    /**
     * Each update sets it to (other counter + constant) % 128, so after the first update it lies
     * in 0..127; its parity picks the branch taken by the next method that reads it.
     */
    private static int state;
    /**
     * XOR mask mixed into every character in decodeString; the casts to int and then to char keep
     * only the low 16 bits of the result.
     */
    private static long key = 9001829635688944734L;
    private static int stateSeed = 1;
    /**
     * The list is stored by reference, not copied, and positions index straight into it, so the
     * owner must notify the adapter after changing it.
     */
    private ArrayList<CodeText> items;
    /**
     * May be null; in that case onBindViewHolder shows the row at position 0 as selected.
     */
    private final CodeText selected;
    private final Function1<CodeText, Unit> listener;

    /**
     * Static accessor that lets OnItemClick, a separate class, reach the private listener field;
     * it also advances state twice as a side effect.
     */
    public static final Function1 getListener(FilterAdapter2 adapter) {
        int next = stateSeed + 9;
        state = next % 128;
        int parity = next % 2;
        Function1<CodeText, Unit> listener = adapter.listener;
        int next2 = stateSeed + 97;
        state = next2 % 128;
        if ((next2 % 2 != 0 ? 3 : 51) != 3) {
            return listener;
        }
        try {
            int length = ((Object[]) null).length;
            return listener;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * The views are looked up by id on every bind, and each lookup is null-checked, so a row
     * layout without one of the ids is skipped rather than failing.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int next = stateSeed + 97;
        state = next % 128;
        int parity = next % 2;
        FilterViewHolder viewHolder = (FilterViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, decodeString(new char[]{}, 47441).intern());
        // RecyclerView only binds positions in 0..getItemCount()-1, so this get stays within the
        // list.
        Object o1 = items.get(position);
        Intrinsics.checkNotNullExpressionValue(o1, decodeString(new char[]{}, 37589).intern());
        CodeText item = (CodeText) o1;
        CodeText sel = selected;
        String s;
        if ((sel != null ? 96 : 97) != 96) {
            s = null;
        } else {
            int n = stateSeed + 59;
            state = n % 128;
            if (n % 2 != 0) {
                s = sel.code;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable ex) {
                    throw ex;
                }
            } else {
                s = sel.code;
            }
        }
        // Items are matched by their code string, not by identity, using null-safe equality. If
        // selected.code is "A", every item whose code is "A" is highlighted; if selected is null,
        // s is null and an item whose code is also null matches.
        boolean isSelected = Intrinsics.areEqual((Object) s, (Object) item.code);
        int i3 = selected == null ? 13 : 23;
        int i4 = 0;
        // When nothing is selected (i3 == 13), position 0 is forced to look selected, so a list
        // with no preselection highlights its first entry.
        if (i3 == 13 && (position == 0 ? 1 : 0) != 0) {
            isSelected = true;
        }
        // s1 is decoded once and reused as the message for each itemView null check below.
        String s1 = FilterViewHolder.decodeText(false, new int[]{}, new byte[]{}).intern();
        Intrinsics.checkNotNullParameter(item, FilterViewHolder.decodeText(false, new int[]{}, new byte[]{}).intern());
        View itemView = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, s1);
        TextView view = (AppTextView) itemView.findViewById(com.brarador.Agribank3g.R.id.flrTvFilterName);
        if (view != null) {
            int n = state + 33;
            stateSeed = n % 128;
            if (n % 2 == 0) {
                view.setText((CharSequence) item.text);
                try {
                    ((FilterAdapter2) null).superHashCode();
                } catch (Throwable ex) {
                    throw ex;
                }
            } else {
                view.setText((CharSequence) item.text);
            }
        }
        // Both branches resolve the color from a theme attribute against the row's own context, so
        // it follows the active theme. The selected and unselected rows differ only in which
        // attribute they use.
        if (isSelected) {
            View itemView1 = viewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView1, s1);
            TextView view1 = (AppTextView) itemView1.findViewById(com.brarador.Agribank3g.R.id.flrTvFilterName);
            if (view1 != null) {
                int n = stateSeed + 77;
                state = n % 128;
                int parity2 = n % 2;
                DeviceHelper.Provider2 provider = DeviceHelper.provider;
                DeviceHelper.Provider2.getInstance();
                View itemView2 = viewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView2, s1);
                Context context = itemView2.getContext();
                Intrinsics.checkNotNullExpressionValue(context, FilterViewHolder.decodeText(false, new int[]{}, new byte[]{}).intern());
                view1.setTextColor(DeviceHelper.getThemeColor(context, com.brarador.Agribank3g.R.attr.flr_text_filter_selected));
            }
        } else {
            View itemView1 = viewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView1, s1);
            TextView view1 = (AppTextView) itemView1.findViewById(com.brarador.Agribank3g.R.id.flrTvFilterName);
            if (view1 != null) {
                DeviceHelper.Provider2 provider = DeviceHelper.provider;
                DeviceHelper.Provider2.getInstance();
                View itemView2 = viewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView2, s1);
                Context context = itemView2.getContext();
                Intrinsics.checkNotNullExpressionValue(context, FilterViewHolder.decodeText(false, new int[]{}, new byte[]{}).intern());
                view1.setTextColor(DeviceHelper.getThemeColor(context, com.brarador.Agribank3g.R.attr.flr_text_filter));
            }
        }
        // Only the row whose adapter position equals size - 1 gets its divider hidden. With 4
        // items, only the row at adapter position 3 matches.
        if (viewHolder.getAdapterPosition() == items.size() - 1) {
            View itemView1 = viewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView1, s1);
            View view1 = itemView1.findViewById(com.brarador.Agribank3g.R.id.flrItemDivider);
            if ((view1 != null ? 1 : 0) != 0) {
                int n = stateSeed + 49;
                state = n % 128;
                if ((n % 2 == 0 ? 1 : i4) != 1) {
                    ViewUtils.hide(view1);
                    try {
                        ((FilterAdapter2) null).superHashCode();
                    } catch (Throwable ex) {
                        throw ex;
                    }
                } else {
                    ViewUtils.hide(view1);
                }
            }
        }
        View itemView1 = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView1, decodeString(new char[]{}, 6869).intern());
        // A new OnItemClick is created on each bind and holds this item, so a recycled row reports
        // the item it was last bound to.
        ViewUtils.setDebouncedClickListener(itemView1, (Function1) new OnItemClick(this, item));
    }

    /**
     * viewType is ignored because every row uses the same layout.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        Intrinsics.checkNotNullParameter(group, decodeString(new char[]{}, 20981).intern());
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(group.getContext()).inflate(com.brarador.Agribank3g.R.layout.flr_item_dialog_filter, group, false);
        Intrinsics.checkNotNullExpressionValue(view, decodeString(new char[]{}, 8147).intern());
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) new FilterViewHolder(view);
        int n = state + 45;
        stateSeed = n % 128;
        if ((n % 2 == 0 ? 66 : 32) != 66) {
            return holder;
        }
        try {
            ((FilterAdapter2) null).superHashCode();
            return holder;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * context is only null-checked and never stored. selected is the only parameter allowed to be
     * null.
     */
    public FilterAdapter2(Context context, ArrayList<CodeText> items, CodeText selected, Function1<? super CodeText, Unit> listener) {
        super();
        Intrinsics.checkNotNullParameter(context, decodeString(new char[]{}, 59113).intern());
        Intrinsics.checkNotNullParameter(items, decodeString(new char[]{}, 4493).intern());
        Intrinsics.checkNotNullParameter(listener, decodeString(new char[]{}, 19121).intern());
        this.items = items;
        this.selected = selected;
        // The cast narrows the wildcard type. It holds because the listener is only ever called
        // with a CodeText.
        this.listener = (Function1<CodeText, Unit>) listener;
    }

    @Override
    public final int getItemCount() {
        int n = stateSeed + 81;
        state = n % 128;
        int size;
        if ((n % 2 != 0 ? 1 : 0) != 0) {
            size = items.size();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        } else {
            size = items.size();
        }
        return size;
    }

    // Decodes an obfuscated string literal.
    private static String decodeString(char[] source, int salt) {
        // result has the same length as source. Each character that is written depends on its
        // index, on salt and on key.
        try {
            int nextState = FilterAdapter2.state + 47;
            stateSeed = nextState % 128;
            char[] result;
            int index;
            if ((nextState % 2 == 0 ? 1 : 0) != 0) {
                result = new char[source.length];
                index = 1;
            } else {
                result = new char[source.length];
                index = 0;
            }
            int nextSeed = FilterAdapter2.state + 91;
            stateSeed = nextSeed % 128;
            int parity = nextSeed % 2;
            // On the branch where flag != 1, each character is XORed with index * salt and then
            // with key, and the index moves on by one. For example, with index 2 and salt 5 the
            // character is XORed with 10, then with key, and the low 16 bits are kept. On the
            // other branch the index jumps ahead by 30.
            while ((index < source.length ? 78 : 2) != 2) {
                int current;
                Exception error;
                try {
                    current = FilterAdapter2.state;
                } catch (Exception ex) {
                    error = ex;
                    throw error;
                }
                int n = current + 33;
                int n2 = n % 128;
                int flag;
                try {
                    stateSeed = n2;
                    flag = n % 2 == 0 ? 1 : 0;
                } catch (Exception ex) {
                    error = ex;
                    throw error;
                }
                if (flag != 1) {
                    long mixed = source[index] ^ index * salt;
                    try {
                        result[index] = (char) (int) (mixed ^ key);
                        index++;
                        continue;
                    } catch (Exception ex) {
                        throw ex;
                    }
                }
                result[index] = (char) (int) (source[index] & index / salt & key);
                index += 30;
            }
            return new String(result);
        } catch (Throwable error) {
            // Rethrows any failure unchanged, including checked exceptions, without declaring
            // them.
            throw rethrow(error);
        }
    }

    /**
     * The generic cast is erased at run time, so the original Throwable is thrown as it is. The
     * RuntimeException return type only lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final class FilterViewHolder extends RecyclerView.ViewHolder {
        private static int state = 1;
        private static int offset;
        /**
         * Characters shared by every decodeText call, which selects its slice of them through
         * params.
         */
        private static char[] table = {};

        public FilterViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, decodeText(false, new int[]{}, new byte[]{}).intern());
        }

        // Decodes an obfuscated string from the shared character table.
        static String decodeText(boolean reverse, int[] params, byte[] flags) {
            // params must hold at least four values: start, length, shift and rotate. start +
            // length must lie within table, or arraycopy throws.
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotate = params[3];
            char[] source = table;
            char[] chars = new char[length];
            System.arraycopy(source, start, chars, 0, length);
            Exception error;
            // When flags is given, each output character is built from the previous output
            // character (prev), so the characters must be produced in order from index 0.
            if (flags != null) {
                char[] out = new char[length];
                char prev = '\0';
                for (int i = 0; i < length; i++) {
                    if (flags[i] == 1) {
                        int parity;
                        try {
                            int n = offset + 11;
                            state = n % 128;
                            parity = n % 2;
                        } catch (Exception ex) {
                            error = ex;
                            throw ex;
                        }
                        if (parity == 0) {
                            out[i] = (char) (chars[i] * 1 << 0 >>> prev);
                        } else {
                            out[i] = (char) ((chars[i] << 1) + 1 - prev);
                        }
                    } else {
                        out[i] = (char) ((chars[i] << 1) - prev);
                    }
                    prev = out[i];
                }
                chars = out;
            }
            // On the odd-parity branch the characters are rotated left by rotate. With length 5,
            // rotate 2 and "abcde", split is 3: "ab" is copied to positions 3..4 and "cde" to
            // 0..2, giving "cdeab".
            if ((rotate > 0 ? 1 : 0) != 0) {
                int n = offset + 19;
                state = n % 128;
                if (n % 2 == 0) {
                    char[] out = new char[length];
                    try {
                        System.arraycopy(chars, 1, out, 0, length);
                        System.arraycopy(out, 0, chars, length * rotate, rotate);
                        System.arraycopy(out, rotate, chars, 0, length << rotate);
                    } catch (Exception ex) {
                        error = ex;
                        throw ex;
                    }
                } else {
                    char[] out = new char[length];
                    System.arraycopy(chars, 0, out, 0, length);
                    int split = length - rotate;
                    System.arraycopy(out, 0, chars, split, rotate);
                    System.arraycopy(out, rotate, chars, 0, split);
                }
            }
            // Reverses the characters, so "abc" becomes "cba". This runs after the rotation, so
            // the order of the two steps changes the result.
            if ((reverse ? 81 : 16) != 16) {
                char[] out = new char[length];
                int n = state + 93;
                offset = n % 128;
                int parity = n % 2;
                for (int i = 0; (i < length ? 42 : 3) == 42; i++) {
                    out[i] = chars[length - i - 1];
                }
                chars = out;
            }
            // Subtracts the shift from each character as the last step. With a shift of 3, 'd'
            // becomes 'a'.
            if (shift > 0) {
                for (int i = 0; (i < length ? 0 : 1) != 1; i++) {
                    chars[i] -= params[2];
                }
            }
            return new String(chars);
        }
    }

    /**
     * Calls Object's hashCode through super.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
