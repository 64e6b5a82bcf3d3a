/*
 * Shows a list of TicketFareEntity fares as price rows in a RecyclerView. onCreateViewHolder
 * inflates each row and keeps the latest inflated view in itemView, and onBindViewHolder reads
 * color resources through that view, so binding relies on at least one row having been created
 * first, which RecyclerView guarantees. Each row's text is the formatted fare followed by a short
 * suffix built by decodeString, and the fare's type picks the text color.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.vexerelib.Entity.TicketFareEntity;

import java.util.ArrayList;

public final class FareAdapter extends RecyclerView.Adapter {
    /**
     * Subtracted from every char in decodeString; it is static and non-final, so changing it
     * alters every string decoded afterwards.
     */
    private static int decodeShift = 122;
    private static int flowStateA = 1;
    private static int flowStateB;
    /**
     * Holds only the most recently inflated row; it serves as a source of Resources, not as the
     * row being bound.
     */
    private View itemView;
    private ArrayList<TicketFareEntity> fares;

    public final class FareViewHolder extends RecyclerView.ViewHolder {
        public View divider;
        public TextView priceText;

        public FareViewHolder(View view) {
            super(view);
            this.divider = view.findViewById(R.id.lineView);
            this.priceText = (TextView) view.findViewById(R.id.tvPrice);
        }
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FareViewHolder fareViewHolder = (FareViewHolder) viewHolder;
        TicketFareEntity ticketFareEntity = this.fares.get(i);
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils4.formatAmount(ticketFareEntity.fare));
        sb.append(decodeString(new char[]{'y', 65416}, true, 2, 274, 2).intern());
        fareViewHolder.priceText.setText(sb.toString());
        TextView priceText = fareViewHolder.priceText;
        int type = ticketFareEntity.type;
        // Type 0 gives black, 1 green, 2 blue and 3 the app's default color; any other value sets
        // no color, so a recycled row keeps whatever color it had before.
        if (type != 0) {
            int next = flowStateB + 105;
            flowStateA = next % 128;
            if (type == 1) {
                priceText.setTextColor(this.itemView.getResources().getColor(R.color.vxr_green));
            } else if (type == 2) {
                priceText.setTextColor(this.itemView.getResources().getColor(R.color.vxr_blue));
            } else if (type == 3) {
                priceText.setTextColor(this.itemView.getResources().getColor(R.color.vxr_color_default_app));
            }
        } else {
            priceText.setTextColor(this.itemView.getResources().getColor(R.color.vxr_black));
        }
        // Only the final row hides its divider, and 8 is View.GONE; in a three-item list just
        // position 2 takes this branch.
        if (i == this.fares.size() - 1) {
            int next = flowStateA + 53;
            flowStateB = next % 128;
            fareViewHolder.divider.setVisibility(8);
        }
    }

    public FareAdapter(ArrayList<TicketFareEntity> arrayList) {
        this.fares = arrayList;
    }

    public final int getItemCount() {
        // A null list reports zero rows, so RecyclerView never calls onBindViewHolder, which would
        // otherwise fail on the null list.
        if (this.fares != null) {
            int next = flowStateB + 21;
            flowStateA = next % 128;
            int size = this.fares.size();
            int after = flowStateA + 73;
            flowStateB = after % 128;
            return size;
        } else {
            return 0;
        }
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        this.itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.price_item, viewGroup, false);
        FareViewHolder fareViewHolder = new FareViewHolder(this.itemView);
        int next = flowStateA + 35;
        flowStateB = next % 128;
        return fareViewHolder;
    }

    // Shifts each char, rotates the result left by "rotation" places and optionally reverses it.
    private static String decodeString(char[] encoded, boolean reverse, int length, int offset, int rotation) {
        // Output length comes from the length argument, so encoded must hold at least that many
        // chars or indexing throws.
        char[] decoded = new char[length];
        for (int index = 0; index < length; index++) {
            try {
                int next = flowStateA + 13;
                flowStateB = next % 128;
                // Each char moves by offset minus decodeShift; the char cast wraps the result into
                // 0..65535, so a negative sum becomes a high code unit.
                decoded[index] = (char) (encoded[index] + offset);
                decoded[index] = (char) (decoded[index] - decodeShift);
                int after = flowStateA + 87;
                flowStateB = after % 128;
            } catch (Exception e) {
                throw e;
            }
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            try {
                // This is a left rotation that moves the first rotation chars to the end: for
                // "abcd" with rotation 1, split is 3 and the result is "bcda". A rotation above
                // length makes split negative and arraycopy throws.
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            } catch (Exception e2) {
                throw e2;
            }
        }
        // Reversal runs after rotation, so "bcda" from the example becomes "adcb".
        if (reverse) {
            int next = flowStateB + 97;
            flowStateA = next % 128;
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                reversed[index] = decoded[(length - index) - 1];
            }
            decoded = reversed;
        }
        return new String(decoded);
    }
}
