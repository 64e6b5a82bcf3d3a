/*
 * Shows a legend of seat types: each row has an icon tinted with the seat's color, a check mark
 * and the seat name. onCreateViewHolder inflates a row from the parent's context, and
 * SeatNoteViewHolder finds its three views. onBindViewHolder fills them from the seatHelper at
 * that position. The check mark appears only when the seat key equals a string produced by
 * decodeText, and static counters are stepped in each method.
 */
package app.ui;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.seatHelper;

import java.util.List;

public final class SeatNoteAdapter extends RecyclerView.Adapter {
    private List<seatHelper> seats;

    private static int counterB = 0;

    /**
     * Seed given to StringDecoder7.decode and mixed into the per-char XOR in decodeText.
     */
    private static long key = 2841403857775877504L;

    private static int counterA = 1;

    public SeatNoteAdapter(List<seatHelper> seatHelpers) {
        this.seats = seatHelpers;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vmb20_item_note_seat, parent, false);
        SeatNoteViewHolder holder = new SeatNoteViewHolder(view);
        int i = counterA + 75;
        counterB = i % 128;
        if (i % 2 != 0) {
            try {
                int quotient = 84 / 0;
                return holder;
            } catch (Throwable e) {
                throw e;
            }
        }
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int i = counterB + 93;
        counterA = i % 128;
        int i2 = i % 2;
        SeatNoteViewHolder viewHolder = (SeatNoteViewHolder) holder;
        seatHelper seat = seats.get(position);
        if (seat != null) {
            // Color.parseColor throws IllegalArgumentException for a string it can't parse, so a
            // non-empty color has to be a valid form such as #RRGGBB.
            if (!StringUtils.isNullOrEmpty(seat.getColor())) {
                viewHolder.iconView.setColorFilter(android.graphics.Color.parseColor(seat.getColor()));
                int i3 = counterA + 97;
                counterB = i3 % 128;
                int i4 = i3 % 2;
            }
            // The check icon is set on each branch, visible or gone, so a recycled row never keeps
            // a stale check.
            if (!StringUtils.isNullOrEmpty(seat.getSeatKey())) {
                // The double negation reduces to equals, so a match shows the check.
                if (!(!seat.getSeatKey().equals(decodeText(new char[]{}, 0).intern()))) {
                    int i5 = counterB + 31;
                    counterA = i5 % 128;
                    int i6 = i5 % 2;
                    viewHolder.checkIcon.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.checkIcon.setVisibility(View.GONE);
                }
            } else {
                viewHolder.checkIcon.setVisibility(View.GONE);
            }
            // The name is set even when the key or color is missing.
            viewHolder.nameView.setText(seat.getSeatName());
        }
        int i7 = counterB + 111;
        counterA = i7 % 128;
        int i8 = i7 % 2;
    }

    @Override
    public final int getItemCount() {
        try {
            int i = counterB + 49;
            counterA = i % 128;
            int i2 = i % 2;
            int i3 = 80;
            if (i2 != 0) {
                i3 = 74;
            }
            if (i3 != 74) {
                List<seatHelper> seatList = this.seats;
                boolean isNull = seatList == null;
                try {
                    int quotient = 89 / 0;
                    if (isNull) {
                        return 0;
                    }
                    return seatList.size();
                } catch (Throwable th) {
                    throw th;
                }
            } else if (this.seats != null) {
                return this.seats.size();
            }
            int i5 = counterB + 33;
            counterA = i5 % 128;
            int i6 = i5 % 2;
            return 0;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    public final class SeatNoteViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;

        private ImageView checkIcon;

        private TextView nameView;

        public SeatNoteViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.ivIcon);
            checkIcon = itemView.findViewById(R.id.ivCheck);
            nameView = itemView.findViewById(R.id.tvName);
        }
    }

    /**
     * Gets chars from StringDecoder7.decode, mixes each char from pos onward with the char at pos
     * % 4 and a key-based term, and returns everything after the first four chars. Those first
     * four chars act as a header and are dropped. The start pos is 4 when counterB plus 67 is odd
     * and 2 when it is even.
     */
    private static String decodeText(char[] data, int count) {
        int i = counterB + 67;
        counterA = i % 128;
        int i2 = i % 2;
        char[] chars;
        int pos;
        if (i2 != 0) {
            chars = StringDecoder7.decode(key, data, count);
            pos = 4;
        } else {
            chars = StringDecoder7.decode(key, data, count);
            pos = 2;
        }
        while (pos < chars.length) {
            int i3 = counterB + 55;
            counterA = i3 % 128;
            if (i3 % 2 == 0) {
                chars[pos] = (char) ((chars[pos] | chars[pos + 3]) - ((pos >> 2) / key));
                pos += 126;
                continue;
            }
            // The product with key is a long, so the cast keeps only its low 16 bits; at pos 5 the
            // char is XORed with chars[1] and the low 16 bits of key.
            chars[pos] = (char) (chars[pos] ^ chars[pos % 4] ^ ((pos - 4) * key));
            pos++;
        }
        // Expects at least four chars, since the four-char header is skipped.
        String str = new String(chars, 4, chars.length - 4);
        int i4 = counterA + 33;
        counterB = i4 % 128;
        int i5 = i4 % 2;
        return str;
    }
}
