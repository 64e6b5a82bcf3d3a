/*
 * Lists a booking's seats in a RecyclerView. Each row shows a seat's displayName, and its tienThu
 * amount formatted by AppUtils3.formatMoney followed by a suffix built by decode. The constructor
 * keeps the given list itself, so getItemCount and onBindViewHolder read it as it is at call time.
 * The static counters state and seed are rewritten modulo 128 by each callback and by decode, and
 * their parity selects branches in getItemCount and decode.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Entity.Respon.VTBookSeatRespon;

import java.util.AbstractCollection;
import java.util.ArrayList;

public final class SeatAdapter extends RecyclerView.Adapter {

    /**
     * decode reads cipherKey and the lookup table alphabet. cipherKey is passed to every
     * CharCipher call, and alphabet supplies the output chars for unequal pairs.
     */
    private static char cipherKey = 2;
    private static char[] alphabet = {};
    private static int state = 0;
    private static int seed = 1;
    private ArrayList<VTBookSeatRespon.Cho> seats;
    /**
     * Holds only the row view inflated most recently.
     */
    private View itemLayout;


    public SeatAdapter(ArrayList<VTBookSeatRespon.Cho> list) {
        // A null list is allowed and makes getItemCount report 0 items.
        seats = list;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        itemLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.vt_wagon_item, parent, false);
        SeatViewHolder holder = new SeatViewHolder(itemLayout);
        int s = state + 105;
        seed = s % 128;
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SeatViewHolder seatViewHolder = (SeatViewHolder) holder;
        VTBookSeatRespon.Cho cho = seats.get(position);
        seatViewHolder.nameText.setText(cho.displayName);
        // The suffix is decoded as 4 chars with offset 7. intern returns the canonical String
        // instance, so repeated binds share one suffix object.
        seatViewHolder.seatText.setText(new StringBuilder().append(AppUtils3.formatMoney(String.valueOf(cho.tienThu))).append(decode((byte) 7, new char[]{}, 4).intern()).toString());
        int s = seed + 85;
        state = s % 128;
        boolean z = s % 2 != 0;
    }

    @Override
    public final int getItemCount() {
        int i;
        try {
            // A null list yields 0 items.
            if (seats != null) {
                int i2 = (seed + 69) % 128;
                state = i2;
                int i3 = i2 % 2;
                AbstractCollection abstractCollection = seats;
                i = abstractCollection.size();
                if (i3 != 0) {
                    // opaque branch: throws when reached
                    int i6 = 21 / 0;
                }
                int i4 = state + 59;
                seed = i4 % 128;
                boolean z = i4 % 2 != 0;
            } else {
                i = 0;
            }
            int i5 = state + 69;
            seed = i5 % 128;
            if (i5 % 2 != 0) {
                return i;
            }
            // opaque branch: dereferences null when reached
            ((SeatAdapter) null).superHashCode();
            return i;
        } catch (Exception e) {
            throw e;
        }
    }

    public final class SeatViewHolder extends RecyclerView.ViewHolder
    {
        public TextView nameText;
        public TextView seatText;

        public SeatViewHolder(View view) {
            super(view);
            nameText =  view.findViewById(R.id.tvPeson);
            seatText = view.findViewById(R.id.tvSeat);
            // Style 0 is Typeface.NORMAL, so the seat text takes the name text's font family in
            // normal weight.
            seatText.setTypeface(nameText.getTypeface(), 0);
        }
    }

    // Decodes an obfuscated string pair by pair with the character table and key
    private static String decode(byte offset, char[] encoded, int length) {
        // The parity of i sets the alignment rule: odd requires length to be divisible by 4, even
        // requires it to be divisible by 2.
        int i = seed + 51;
        state = i % 128;
        char[] table = alphabet;
        char key = cipherKey;
        char[] out = new char[length];
        boolean aligned;
        if (i % 2 != 0) {
            aligned = length % 4 == 0;
        } else {
            aligned = length % 2 == 0;
        }
        // When not aligned, the last char is handled alone and the rest in pairs. For length 3,
        // out[2] = encoded[2] - offset, length drops to 2, and the pair (0,1) is processed.
        if (!aligned) {
            int l = state + 101;
            seed = l % 128;
            // trailing char is only shifted by the offset
            length--;
            out[length] = (char) (encoded[length] - offset);
        }
        // Pairs are decoded only when at least two chars remain.
        if (length > 1) {
            int l = seed + 39;
            state = l % 128;
            int k = 0;
            while (k < length) {
                int i1 = state + 91;
                seed = i1 % 128;
                char first = encoded[k];
                char second = encoded[k + 1];
                // Identical chars in a pair are only shifted back by offset and are never looked
                // up in the table.
                if (first == second) {
                    int i3 = state + 111;
                    seed = i3 % 128;
                    out[k] = (char) (first - offset);
                    out[k + 1] = (char) (second - offset);
                } else {
                    int row1 = CharCipher.rowOf(first, key);
                    int col1 = CharCipher.columnOf(first, key);
                    int row2 = CharCipher.rowOf(second, key);
                    int col2 = CharCipher.columnOf(second, key);
                    // When both chars share a column, each row is shifted and the new cells are
                    // read from the table in the same column.
                    if (col1 == col2) {
                        int shifted1 = CharCipher.shift(row1, key);
                        int shifted2 = CharCipher.shift(row2, key);
                        int index1 = CharCipher.indexOf(shifted1, col1, key);
                        int index2 = CharCipher.indexOf(shifted2, col2, key);
                        out[k] = table[index1];
                        out[k + 1] = table[index2];
                    } else if (row1 != row2) {
                        int index1 = CharCipher.indexOf(row1, col2, key);
                        int index2 = CharCipher.indexOf(row2, col1, key);
                        out[k] = table[index1];
                        out[k + 1] = table[index2];
                    } else {
                        int i26 = state + 95;
                        seed = i26 % 128;
                        int shifted1 = CharCipher.shift(col1, key);
                        int shifted2 = CharCipher.shift(col2, key);
                        int index1 = CharCipher.indexOf(row1, shifted1, key);
                        int index2 = CharCipher.indexOf(row2, shifted2, key);
                        out[k] = table[index1];
                        out[k + 1] = table[index2];
                    }
                }
                k += 2;
                int i8 = seed + 43;
                state = i8 % 128;
            }
        }
        return new String(out);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
