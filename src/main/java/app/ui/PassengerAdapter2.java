/*
 * Shows passenger groups as RecyclerView rows from item_passenger_new, one row per group, with a
 * title label and one PassengerItemView for each passenger. The group title is compared with
 * strings built by the local decode, which runs CipherUtil.decryptPair over two characters at a
 * time with the four static keys, to choose which label string to show.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.GroupPassenger;
import com.brarador.ticketlib.Entity.VJPassenger;

import java.util.ArrayList;

public final class PassengerAdapter2 extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<GroupPassenger> passengerGroups;

    public PassengerAdapter2(ArrayList<GroupPassenger> passengerGroups, Context context) {
        this.passengerGroups = passengerGroups;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // A null or empty list gives zero rows.
        if (passengerGroups != null && passengerGroups.size() > 0) {
            return passengerGroups.size();
        }
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_passenger_new, parent, false);
        return new PassengerViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupPassenger item = passengerGroups.get(position);
        PassengerViewHolder passengerViewHolder = (PassengerViewHolder) holder;

        if (item != null) {
            // An empty title leaves titleView unchanged; a title matching neither decoded string
            // falls through to the vmb20_lalbe_emBe1 label.
            if (!StringUtils.isEmpty(item.getTitle())) {
                if (item.getTitle().equals(decode(new char[]{}, 3).intern())) {
                    passengerViewHolder.titleView.setText(context.getString(R.string.vmb20_lable_NguoiLon1));
                } else {
                    if (item.getTitle().equals(decode(new char[]{}, 3).intern())) {
                        passengerViewHolder.titleView.setText(context.getString(R.string.vmb20_lable_TreEm1));
                    } else {
                        passengerViewHolder.titleView.setText(context.getString(R.string.vmb20_lalbe_emBe1));
                    }
                }
            }

            if (item.getPassengers() != null) {
                // An empty passenger list returns before removeAllViews, so whatever views
                // passengersLayout already holds stay in place.
                if (item.getPassengers().size() <= 0) {
                    return;
                }
                // Clears the views added by this holder's previous binding before adding the
                // current group's passengers.
                passengerViewHolder.passengersLayout.removeAllViews();
                for (VJPassenger passenger : item.getPassengers()) {
                    // Each view gets the passenger's index from indexOf and the group size; e.g.
                    // the second of three passengers gets 1 and 3.
                    PassengerItemView view = new PassengerItemView(context, passenger, item.getPassengers().indexOf(passenger), item.getPassengers().size());
                    passengerViewHolder.passengersLayout.addView(view);
                }
            }
        }
    }

    public final class PassengerViewHolder extends SimpleViewHolder {
        private LinearLayout passengersLayout;
        private TextView titleView;

        public PassengerViewHolder(View itemView) {
            super(itemView);
            // The title view is looked up with the id from com.facebook.core.R, not the app's own
            // R.
            titleView = (TextView) itemView.findViewById(com.facebook.core.R.id.title);
            passengersLayout = (LinearLayout) itemView.findViewById(R.id.llPass);

        }
    }


    // Key characters for the pairwise string cipher.
    private static char firstKey = '\ua386';
    private static char secondKey = '\u4191';
    private static char thirdKey = '\u1d67';
    private static char fourthKey = '\ua961';

    /**
     * Handles inputChars two at a time: each pair goes through decryptPair with the four keys and
     * is read back from buffer after the call. The input length must be even, because i + 1 is
     * read for every pair. resultLength cuts the output, e.g. four input chars with resultLength 3
     * keep the first three.
     */
    private static String decode(char[] inputChars, int resultLength) {
        char[] result = new char[inputChars.length];
        char[] buffer = new char[2];
        for (int i = 0; i < inputChars.length; ) {
            buffer[0] = inputChars[i];
            buffer[1] = inputChars[i + 1];
            CipherUtil.decryptPair(buffer, firstKey, secondKey, thirdKey, fourthKey);
            result[i] = buffer[0];
            result[i + 1] = buffer[1];
            i += 2;
        }
        return new String(result, 0, resultLength);
    }
}
