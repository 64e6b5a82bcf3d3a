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

import com.brarador.Agribank3g.R;

import java.util.ArrayList;

public final class DialogItemAdapter extends RecyclerView.Adapter {

    private ArrayList<ShippingZone> items;
    private final Function1<ShippingZone, Unit> itemClickListener;

    public static final Function1 getItemClickListener(DialogItemAdapter adapter) {
        int step = counter + 3;
        nextCounter = step % 128;
        int parity = step % 2;
        Function1<ShippingZone, Unit> listener = adapter.itemClickListener;
        int nextStep = nextCounter + 15;
        counter = nextStep % 128;
        if (nextStep % 2 == 0) {
            return listener;
        }
        int length = ((Object[]) null).length;
        return listener;
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        private static int holderOffset = 12;
        private static boolean holderUseBytes = true;
        private static int holderNextCounter;
        private static int holderCounter = 1;
        private static char[] holderTable = {};
        private static boolean holderUseChars = true;

        public ItemViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, decodeText(127, null, null, new byte[]{}).intern());
        }

        // Decodes an obfuscated string constant from whichever input array is active.
        static String decodeText(int shift, char[] chars, int[] ints, byte[] bytes) {
            char[] table = holderTable;
            int offset = holderOffset;
            int index = 0;
            if (holderUseBytes) {
                int step = holderCounter + 109;
                holderNextCounter = step % 128;
                int parity = step % 2;
                int length = bytes.length;
                char[] result = new char[length];
                for (int position = 0; position < length; position++) {
                    result[position] = (char) (table[bytes[length - 1 - position] + shift] - offset);
                }
                return new String(result);
            }
            if (!holderUseChars) {
                int length = ints.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    result[index] = (char) (table[ints[length - 1 - index] - shift] - offset);
                }
                return new String(result);
            }
            int step = holderNextCounter + 9;
            holderCounter = step % 128;
            int parity = step % 2;
            int length = chars.length;
            char[] result = new char[length];
            while (index < length) {
                result[index] = (char) (table[chars[length - 1 - index] - shift] - offset);
                index++;
                int loopStep = holderNextCounter + 11;
                holderCounter = loopStep % 128;
                int loopParity = loopStep % 2;
            }
            return new String(result);
        }
    }

    public DialogItemAdapter(Context context, ArrayList<ShippingZone> items, Function1<? super ShippingZone, Unit> itemClickListener) {
        Intrinsics.checkNotNullParameter(context, decodeString((byte) 74, new char[]{}, 7).intern());
        Intrinsics.checkNotNullParameter(items, decodeString((byte) 27, new char[]{}, 4).intern());
        Intrinsics.checkNotNullParameter(itemClickListener, decodeString((byte) 61, new char[]{}, 8).intern());
        this.items = items;
        this.itemClickListener = (Function1<ShippingZone, Unit>) itemClickListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, decodeString((byte) 121, new char[]{}, 6).intern());
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.flr_item_dialog, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, decodeString((byte) 76, new char[]{}, 4).intern());
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) new ItemViewHolder(itemView);
        int step = counter + 63;
        nextCounter = step % 128;
        if (step % 2 == 0) {
            int quotient = 82 / 0;
            return holder;
        }
        return holder;
    }

    @Override
    public final int getItemCount() {
        int step = counter + 113;
        nextCounter = step % 128;
        int parity = step % 2;
        int size = items.size();
        int nextStep = counter + 81;
        nextCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return size;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder holder2 = (ItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, decodeString((byte) 126, new char[]{}, 6).intern());
        Object value = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(value, decodeString((byte) 68, new char[]{}, 14).intern());
        ShippingZone item = (ShippingZone) value;
        Intrinsics.checkNotNullParameter(item, ItemViewHolder.decodeText(127, null, null, new byte[]{}).intern());
        View itemView = holder2.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, ItemViewHolder.decodeText(127, null, null, new byte[]{}).intern());
        TextView titleView = (AppTextView) itemView.findViewById(R.id.flrTvTitle);
        if (titleView != null) {
            int step = counter + 65;
            nextCounter = step % 128;
            if (step % 2 != 0) {
                titleView.setText((CharSequence) item.districtName);
            } else {
                titleView.setText((CharSequence) item.districtName);
                ((DialogItemAdapter) null).superHashCode();
            }
        }
        if (holder2.getAdapterPosition() == this.items.size() - 1) {
            int step = nextCounter + 121;
            counter = step % 128;
            int parity = step % 2;
            View dividerParent = holder2.itemView;
            Intrinsics.checkNotNullExpressionValue(dividerParent, ItemViewHolder.decodeText(127, null, null, new byte[]{}).intern());
            View bottomDividerView = dividerParent.findViewById(R.id.flrItemDivider);
            if (bottomDividerView != null) {
                ViewUtils.hide(bottomDividerView);
            }
        } else {
            View dividerParent = holder2.itemView;
            Intrinsics.checkNotNullExpressionValue(dividerParent, ItemViewHolder.decodeText(127, null, null, new byte[]{}).intern());
            View bottomDividerView = dividerParent.findViewById(R.id.flrItemDivider);
            if (bottomDividerView != null) {
                ViewUtils.show(bottomDividerView);
            }
        }

        ItemClickAction2 itemClickAction = new ItemClickAction2(this, item);

        View clickTarget = holder2.itemView;

        Intrinsics.checkNotNullExpressionValue(clickTarget, decodeString((byte) 29, new char[]{}, 15).intern());
        ViewUtils.setDebouncedClickListener(clickTarget, (Function1) itemClickAction);
    }

    private static char[] charTable = {};
    private static char keyChar = '\u0005';
    private static int counter;
    private static int nextCounter = 1;

    // Decodes an obfuscated string constant, two characters at a time, using a key grid.
    private static String decodeString(byte key, char[] source, int length) {
        char[] table = charTable;
        char gridKey = keyChar;
        char[] result = new char[length];
        if (length % 2 != 0) {
            int step = counter + 11;
            nextCounter = step % 128;
            int parity = step % 2;
            length--;
            result[length] = (char) (source[length] - key);
        }
        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                int step = nextCounter + 21;
                counter = step % 128;
                int parity = step % 2;
                char first = source[index];
                int pairIndex = index + 1;
                char second = source[pairIndex];
                if (first == second) {
                    int branch = nextCounter + 23;
                    counter = branch % 128;
                    if (branch % 2 != 0) {
                        result[index] = (char) (first >>> key);
                        result[pairIndex] = (char) (second / key);
                    } else {
                        result[index] = (char) (first - key);
                        result[pairIndex] = (char) (second - key);
                    }
                } else {
                    int firstRow = CipherGrid.rowOf(first, gridKey);
                    int firstColumn = CipherGrid.columnOf(first, gridKey);
                    int secondRow = CipherGrid.rowOf(second, gridKey);
                    int secondColumn = CipherGrid.columnOf(second, gridKey);
                    if (firstColumn == secondColumn) {
                        int nextFirstRow = CipherGrid.next(firstRow, gridKey);
                        int nextSecondRow = CipherGrid.next(secondRow, gridKey);
                        int firstCell = CipherGrid.cellAt(nextFirstRow, firstColumn, gridKey);
                        int secondCell = CipherGrid.cellAt(nextSecondRow, secondColumn, gridKey);
                        result[index] = table[firstCell];
                        result[pairIndex] = table[secondCell];
                    } else if (firstRow != secondRow) {
                        int firstCell = CipherGrid.cellAt(firstRow, secondColumn, gridKey);
                        int secondCell = CipherGrid.cellAt(secondRow, firstColumn, gridKey);
                        result[index] = table[firstCell];
                        result[pairIndex] = table[secondCell];
                    } else {
                        int nextFirstColumn = CipherGrid.next(firstColumn, gridKey);
                        int nextSecondColumn = CipherGrid.next(secondColumn, gridKey);
                        int firstCell = CipherGrid.cellAt(firstRow, nextFirstColumn, gridKey);
                        int secondCell = CipherGrid.cellAt(secondRow, nextSecondColumn, gridKey);
                        result[index] = table[firstCell];
                        result[pairIndex] = table[secondCell];
                    }
                }
            }
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
