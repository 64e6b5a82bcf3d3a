/*
 * Binds a list of Passenger objects to vna_update_sex_item rows, each showing a numbered type
 * label, the full name and three tick icons for a gender choice. For every row, onBindViewHolder
 * compares the passenger's type, gender and check-in status with strings from decode. These
 * comparisons pick the label text and which icon is ticked and tinted. When the check-in status
 * matches, the row also gets click listeners that change the gender and call notifyDataSetChanged,
 * which rebinds all rows. The adapter stores the caller's list itself, so it shows later edits to
 * that list once a notify call runs.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.Passenger;

import java.util.ArrayList;

public final class PassengerAdapter7 extends RecyclerView.Adapter {
    /**
     * Subtracted from each char that decode looks up in decodeTable.
     */
    private static int keyOffset = 292;
    private static boolean initFlag = true; // dùng cho nhánh if
    /**
     * The lookup table that decode indexes into, read through a local reference.
     */
    private static char[] decodeTable = {};
    /**
     * Only read when initFlag is false; false makes decode read encodedInts, true makes it read
     * encodedChars.
     */
    private static boolean flagJ = true;

    // ======================
    //  INSTANCE FIELDS
    // ======================
    private Context        context;
    private ArrayList<Passenger> passengers;
    ItemEventListener listener;
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder returning a PassengerViewHolder for every view
        // type.
        PassengerViewHolder passengerViewHolder = (PassengerViewHolder) holder;
        Passenger passenger = passengers.get(position);
        // The first matching type gets the adult label and the second the child label; any other
        // type falls to the infant label. The number is one-based, so position 0 shows as 1.
        if (passenger.getType().equals(decode(127, null, null, new byte[]{}).intern())) {
            passengerViewHolder.descriptionView.setText(String.format(context.getString(R.string.FFP_TRA_lbl_customer_adult_1),
                            String.valueOf(position + 1)));
        } else if (passenger.getType().equals(decode(127, null, null, new byte[]{}).intern())) {
            passengerViewHolder.descriptionView.setText(String.format(context.getString(R.string.FFP_TRA_lbl_customer_child_1),
                            String.valueOf(position + 1)));
        } else {
            passengerViewHolder.descriptionView.setText(String.format(context.getString(R.string.FFP_TRA_lbl_customer_infant_1),
                            String.valueOf(position + 1)));
        }

        // The first matching gender ticks its own icon and unticks the other two. Under TEMPLATE12
        // the tick is tinted with vmb20_passenger_info; otherwise it uses vmb20_color_default_app.
        // A gender that matches none of the three leaves all icons unticked.
        if (passenger.getGender().equals(decode(127, null, null, new byte[]{}).intern())) {
            passengerViewHolder.maleIcon.setImageResource(R.drawable.ic_tick_2);
            if (TemplateConfig.getInstance(context).template.equals(TemplateConfig.TemplateType.TEMPLATE12.getValue())) {
                passengerViewHolder.maleIcon.setColorFilter(TicketUtils.getThemeAttrData(context, R.attr.vmb20_passenger_info));
            } else {
                passengerViewHolder.maleIcon.setColorFilter(TicketUtils.getThemeAttrData(context, R.attr.vmb20_color_default_app));
            }
            passengerViewHolder.femaleIcon.setImageResource(R.drawable.ic_untick);
            passengerViewHolder.infantIcon.setImageResource(R.drawable.ic_untick);
        } else if (passenger.getGender().equals(decode(127, null, null, new byte[]{}).intern())) {
            passengerViewHolder.maleIcon.setImageResource(R.drawable.ic_untick);
            passengerViewHolder.femaleIcon.setImageResource(R.drawable.ic_tick_2);
            if (TemplateConfig.getInstance(context).template.equals(TemplateConfig.TemplateType.TEMPLATE12.getValue())) {
                passengerViewHolder.femaleIcon.setColorFilter(TicketUtils.getThemeAttrData(context, R.attr.vmb20_passenger_info));
            } else {
                passengerViewHolder.femaleIcon.setColorFilter(TicketUtils.getThemeAttrData(context, R.attr.vmb20_color_default_app));
            }
            passengerViewHolder.infantIcon.setImageResource(R.drawable.ic_untick);
        } else if (passenger.getGender().equals(decode(127, null, null, new byte[]{}).intern())) {
            passengerViewHolder.maleIcon.setImageResource(R.drawable.ic_untick);
            passengerViewHolder.femaleIcon.setImageResource(R.drawable.ic_untick);
            passengerViewHolder.infantIcon.setImageResource(R.drawable.ic_tick_2);
            // The test is negated here, but the mapping is the same as in the other branches:
            // TEMPLATE12 gets vmb20_passenger_info.
            if (!TemplateConfig.getInstance(context).template.equals(TemplateConfig.TemplateType.TEMPLATE12.getValue())) {
                passengerViewHolder.infantIcon.setColorFilter(TicketUtils.getThemeAttrData(context, R.attr.vmb20_color_default_app));
            } else {
                passengerViewHolder.infantIcon.setColorFilter(TicketUtils.getThemeAttrData(context, R.attr.vmb20_passenger_info));
            }
        } else {
            passengerViewHolder.maleIcon.setImageResource(R.drawable.ic_untick);
            passengerViewHolder.femaleIcon.setImageResource(R.drawable.ic_untick);
            passengerViewHolder.infantIcon.setImageResource(R.drawable.ic_untick);
        }

        passengerViewHolder.nameView.setText(passenger.getFullName());
        // A new listener is created on every bind and holds the position passed to this bind.
        passengerViewHolder.itemView.setOnClickListener(new ItemClickListener5(this, position));
        // Gender layouts get listeners only when the status equals one of two decoded values;
        // otherwise this call sets no listener on them.
        if (passenger.getCheckinStatus().equals(decode(127, null, null, new byte[]{}).intern())
                || passenger.getCheckinStatus().equals(decode(127, null, null, new byte[]{}).intern())) {
            passengerViewHolder.maleLayout.setOnClickListener(new MaleClickListener2(this, passenger));
            passengerViewHolder.femaleLayout.setOnClickListener(new FemaleClickListener2(this, passenger));
            passengerViewHolder.infantLayout.setOnClickListener(new InfantClickListener(this, passenger));
        }
    }
    // ======================
    //  CONSTRUCTOR
    // ======================
    public PassengerAdapter7(Context context,
                             ArrayList<Passenger> passengers,
                             ItemEventListener listener) {
        // Stores the caller's list rather than a copy, so the size and rows follow the caller's
        // later changes.
        this.context    = context;
        this.passengers = passengers;

        this.listener = listener;
    }

    // ======================
    //  ADAPTER METHODS
    // ======================

    @Override
    public final int getItemCount() {
        // Read on each call, so additions to or removals from the shared list are counted after
        // the next notify.
        int size = passengers.size();
        return size;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the layout's XML params apply.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.vna_update_sex_item, parent, false);

        return new PassengerViewHolder(view);
    }

    // ======================
    //  VIEW HOLDER
    // ======================

    public final class PassengerViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout    maleLayout;
        private LinearLayout    femaleLayout;
        private LinearLayout    infantLayout;
        private AppCompatImageView maleIcon;
        private AppCompatImageView femaleIcon;
        private AppCompatImageView infantIcon;
        private TextView        descriptionView;
        private TextView        nameView;

        /**
         * Looks up the eight child views once per inflated row, so binds do not repeat the
         * findViewById calls.
         */
        public PassengerViewHolder(View itemView) {
            super(itemView);
            maleLayout      = itemView.findViewById(R.id.lnMale);
            femaleLayout    = itemView.findViewById(R.id.lnFeMale);
            infantLayout    = itemView.findViewById(R.id.lnINF);
            maleIcon        = itemView.findViewById(R.id.ivMale);
            femaleIcon      = itemView.findViewById(R.id.ivFeMale);
            infantIcon      = itemView.findViewById(R.id.ivINF);
            descriptionView = itemView.findViewById(R.id.tvDescription);
            nameView        = itemView.findViewById(R.id.tvName);
        }
    }

    // Decodes a string: the encoded indexes, read back to front, select chars from the table
    private static String decode(int offset, char[] encodedChars, int[] encodedInts, byte[] encodedBytes) {
        // The static table and base are copied into locals once and used for the whole call.
        char[] localTable = decodeTable;
        int    localBase  = keyOffset;

        // While initFlag is false, flagJ selects between the int and char inputs, and the table
        // index is the element minus offset.
        if (!initFlag) {
            if (!flagJ) {
                int    len = encodedInts.length;
                char[] result  = new char[len];
                for (int idx = 0; idx < len; idx++) {
                    result[idx] = (char)(localTable[encodedInts[(len - 1) - idx] - offset]
                            - localBase);
                }
                return new String(result);
            }
            int    len = encodedChars.length;
            char[] result  = new char[len];
            for (int idx = 0; idx < len; idx++) {
                result[idx] = (char)(localTable[encodedChars[(len - 1) - idx] - offset]
                        - localBase);
            }
            return new String(result);
        }
        // With initFlag true, which is its starting value, only encodedBytes is read, and the
        // table index is the byte plus offset rather than minus.
        int    len2 = encodedBytes.length;
        char[] out2 = new char[len2];
        for (int i = 0; i < len2; i++) {
            // Example: with three bytes, out2[0] comes from encodedBytes[2]. If that byte is 5 and
            // offset is 127, slot 132 is read, and the char there minus keyOffset (292) is stored.
            out2[i] = (char)(localTable[encodedBytes[(len2 - 1) - i] + offset]
                    - localBase);
        }
        return new String(out2);
    }
}
