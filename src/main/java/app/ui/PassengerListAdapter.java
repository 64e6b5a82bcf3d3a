package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.VJFeeTaxEntity;

import java.util.ArrayList;

public final class PassengerListAdapter extends RecyclerView.Adapter<PassengerListAdapter.PassengerViewHolder> {
    private ArrayList<VJFeeTaxEntity> passengers;
    /**
     * stateCounter and lastState are static, so all instances and decodeText share and advance the
     * same values.
     */
    private static int stateCounter = 1;
    private static int lastState;

    public final class PassengerViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private LinearLayout lineLayout;

        public PassengerViewHolder(View view) {
            super(view);
            this.nameText = view.findViewById(R.id.tvName);
            this.lineLayout = view.findViewById(R.id.line);
        }
    }

    public PassengerListAdapter(ArrayList<VJFeeTaxEntity> items) {
        this.passengers = items;
    }

    public final void onBindViewHolder(PassengerListAdapter.PassengerViewHolder holder, int position) {
        PassengerViewHolder viewHolder = holder;
        VJFeeTaxEntity passengerEntity = passengers.get(position);
        if (passengerEntity != null) {
            // position is zero-based, so the first row shows 1.
            viewHolder.nameText.setText(new StringBuilder()
                    .append(position + 1).append(decodeText(new char[0], 11839).intern())
                    .append(passengerEntity.getFullName())
                    .toString());
            // A list with a single entry hides its only separator line.
            if (passengers.size() == 1) {
                viewHolder.lineLayout.setVisibility(View.GONE);
            } else {
                int i1 = stateCounter + 117;
                lastState = i1 % 128;
                int i2 = i1 % 2;
                boolean isMiddle = passengers.size() > 1;
                if (!isMiddle) {
                    return;
                }
                int i3 = stateCounter + 27;
                lastState = i3 % 128;
                int i4 = i3 % 2;
                // only the last row hides its separator line
                boolean isLast = position == passengers.size() - 1;
                // Rows before the last return here without changing the line's visibility.
                if (!isLast) {
                    return;
                }
                viewHolder.lineLayout.setVisibility(View.GONE);
            }
            int i1 = stateCounter + 17;
            lastState = i1 % 128;
            int i2 = i1 % 2;
        }
    }

    public final int getItemCount() {
        int size = 0;
        // When the list is null, size stays 0.
        if (passengers != null) {
            size = passengers.size();
        } else {
            int i1 = lastState + 81;
            stateCounter = i1 % 128;
            int i2 = i1 % 2;
            try {
                int i3 = stateCounter + 35;
                lastState = i3 % 128;
                int i4 = i3 % 2;
            } catch (Exception e) {
                throw e;
            }
        }
        int i1 = lastState + 101;
        stateCounter = i1 % 128;
        if (i1 % 2 != 0) {
            return size;
        }
        try {
            // call on null: throws a NullPointerException
            ((PassengerListAdapter) null).superHashCode();
            return size;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Inflates from the parent's context and does not attach the view to the parent, leaving that
     * to RecyclerView.
     */
    public final PassengerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vj_item_customer, parent, false);

        PassengerViewHolder viewHolder = new PassengerViewHolder(view);

        int i1 = lastState + 35;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        return viewHolder;
    }
    /**
     * Key XORed into each decoded char; the cast to char keeps only its low 16 bits.
     */
    private static long decodeKey = 4735482970915081487L;

    // XOR-decodes the chars with their index times start and the key
    private static String decodeText(char[] chars, int start) {
        int i1 = stateCounter + 119;
        lastState = i1 % 128;
        int i2 = i1 % 2;
        char[] result;
        int index;
        if (i2 != 0) {
            result = new char[chars.length];
            index = 1;
        } else {
            result = new char[chars.length];
            index = 0;
        }

        while (index < chars.length) {
            // The char is XORed with index times start and then with the key, and the result is
            // cut to 16 bits; for example, at index 2 with start 11839 the index term is 23678.
            result[index] = (char) ((chars[index] ^ index * start) ^ decodeKey);
            index++;
            int t1 = lastState + 67;
            stateCounter = t1 % 128;
            int t2 = t1 % 2;
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
