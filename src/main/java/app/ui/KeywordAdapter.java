/*
 * Shows a list of keyword strings in a RecyclerView, one inflated row per entry, and turns taps
 * into calls on two optional callbacks supplied by the owner. onBindViewHolder sets each row's
 * text and gives the whole row a KeywordClickAction that holds the keyword. It gives the row's
 * close icon a CloseClickAction that holds the row index. Both actions read the callback fields
 * back from this adapter when tapped. The list is not modified here, so a removal shows only once
 * the owner changes the list and notifies the adapter.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter hiển thị danh sách từ khóa, mỗi mục có nút đóng.
 */
public final class KeywordAdapter extends RecyclerView.Adapter {
    private static int charOffset = 1633872318;
    private static int branchCounter;
    private static short[] shortTable;
    private static int branchSeed = 1;
    private static byte[] byteTable = {};
    private static int indexBase = 2043050313;
    private static int lengthOffset = 93;
    /**
     * The list is held by reference, so getItemCount and the position in onBindViewHolder refer to
     * the caller's current list.
     */
    private List<String> items;
    /**
     * These fields are package-private and may be null; the click actions read them at tap time
     * and skip the call when they are null. Only items is null-checked in the constructor.
     */
    Function1<? super String, Unit> onKeywordSelected;
    Function1<? super Integer, Unit> onKeywordRemoved;

    public KeywordAdapter(List<String> items, Function1<? super String, Unit> onKeywordSelected, Function1<? super Integer, Unit> onKeywordRemoved) {
        Intrinsics.checkNotNullParameter(items, decode(-2043050313, -1633872211, (short) 0, -82, (byte) 0).intern());
        this.items = items;
        this.onKeywordSelected = onKeywordSelected;
        this.onKeywordRemoved = onKeywordRemoved;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, decode(-2043050256, -1633872206, (short) 0, -87, (byte) 0).intern());
        // attachToRoot is false because RecyclerView adds the row view itself; parent is passed
        // only so the layout params are resolved against it.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.ses_item_keyword, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, decode(-2043050251, -1633872200, (short) 0, -89, (byte) 0).intern());
        return new KeywordViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder keywordViewHolder, int i) {
        KeywordViewHolder holder = (KeywordViewHolder) keywordViewHolder;
        Intrinsics.checkNotNullParameter(holder, decode(-2043050303, -1633872214, (short) 0, -87, (byte) 0).intern());
        String keyword = this.items.get(i);
        android.view.View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, KeywordViewHolder.xorDecode(new char[]{}, 7219).intern());
        // The cast result is assigned to a TextView, so AppTextView is a TextView subclass.
        // findViewById returns null when the layout lacks the id, and the following check rejects
        // that.
        TextView textView = (AppTextView) itemView.findViewById(R.id.tv_keyword);
        Intrinsics.checkNotNullExpressionValue(textView, KeywordViewHolder.xorDecode(new char[]{}, 2423).intern());
        textView.setText(keyword);
        android.view.View itemView2 = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView2, decode(-2043050298, -1633872214, (short) 0, -78, (byte) 0).intern());
        // The keyword string is captured now, so a tap reports the text that was shown at bind
        // time.
        ViewUtils2.setClickAction(itemView2, new KeywordClickAction(this, keyword));
        android.view.View itemView3 = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView3, decode(-2043050298, -1633872214, (short) 0, -78, (byte) 0).intern());
        AppCompatImageView iv_icon_close = (AppCompatImageView) itemView3.findViewById(R.id.iv_icon_close);
        Intrinsics.checkNotNullExpressionValue(iv_icon_close, decode(-2043050284, -1633872214, (short) 0, -64, (byte) 0).intern());
        // The position i is captured rather than the keyword, so the removal callback receives an
        // index into items.
        ViewUtils2.setClickAction(iv_icon_close, new CloseClickAction(this, i));
    }

    /**
     * Giải mã chuỗi: ký tự đầu từ charSeed, các ký tự sau cộng dồn từ bảng tĩnh.
     */
    private static String decode(int index, int charSeed, short shift, int lengthSeed, byte mask) {
        StringBuilder builder = new StringBuilder();
        // lengthSeed is shifted by lengthOffset to get the output length. A result of -1, for
        // example lengthSeed -94 giving -94 + 93, means the length is read instead from the static
        // table at indexBase + index.
        int length = lengthSeed + lengthOffset;
        int extra = 0;
        int count = 1;
        boolean lengthFromTable;
        if (length == -1) {
            int next = branchCounter + 25;
            branchSeed = next % 128;
            lengthFromTable = true;
        } else {
            lengthFromTable = false;
        }
        if (lengthFromTable) {
            if (byteTable == null) {
                length = (short) (shortTable[indexBase + index] + lengthOffset);
            } else {
                length = (byte) (byteTable[indexBase + index] + lengthOffset);
            }
        }
        if (length > 0) {
            int next = branchSeed + 109;
            branchCounter = next % 128;
            int start;
            // The parity of the running counter picks one of two formulas for the first table
            // position read for the later characters.
            if (next % 2 != 0) {
                start = (index / length << 4) * indexBase;
            } else {
                start = index + length - 2 + indexBase;
            }
            if (lengthFromTable) {
                int step = branchSeed + 61;
                branchCounter = step % 128;
                extra = 1;
            }
            int pos = start + extra;
            // The first character comes straight from charSeed + charOffset, so a length of 1
            // needs no table read, while a length of 0 or less yields an empty string.
            char current = (char) (charSeed + charOffset);
            builder.append(current);
            while (count < length) {
                byte[] bytes = byteTable;
                short value;
                if (bytes != null) {
                    value = (byte) (bytes[pos] + shift);
                } else {
                    value = (short) (shortTable[pos] + shift);
                }
                pos--;
                // Each further character is the previous one plus the table entry, with shift
                // added and the sum XORed with mask. pos moves backward, so entries are used from
                // high index to low.
                current += value ^ mask;
                builder.append(current);
                count++;
            }
        }
        return builder.toString();
    }

    public final class KeywordViewHolder extends RecyclerView.ViewHolder {
        private static int flowSeed;
        private static long xorKey = 714345671763035999L;
        private static int flowState = 1;

        public KeywordViewHolder(android.view.View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, xorDecode(new char[]{}, 7219).intern());
        }

        /**
         * Giải mã chuỗi bằng phép XOR theo vị trí ký tự.
         */
        static String xorDecode(char[] chars, int step) {
            int next = flowSeed + 61;
            flowState = next % 128;
            char[] result = new char[chars.length];
            int i = 0;
            while (i < chars.length) {
                // i * step is computed first and then XORed with the char and the long key. The
                // casts to int and then char keep only the low 16 bits, so at i = 0 the char is
                // XORed with the key's low bits alone.
                result[i] = (char) (int) (chars[i] ^ i * step ^ xorKey);
                i++;
                int loopNext = flowSeed + 27;
                flowState = loopNext % 128;
            }
            return new String(result);
        }
    }
}
