/*
 * Shows a mixed list of HanhKhachEntity passengers and a BookPersonEntity in one row layout,
 * choosing per row by the item's type which parts to show. Passenger rows get the expand icon, a
 * detail panel, the yes and no choices and a birth date field, each wired to its own listener
 * class that gets this adapter, the entity and the holder. The booking person row shows only the
 * continue button, which reports request code 1 to actionListener. getPassengers and getBookPerson
 * pull the typed items back out of the shared list, and isInputValid checks the booking person's
 * four fields.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Entity.BookPersonEntity;
import com.brarador.vetaulib.Entity.HanhKhachEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Train passenger form: one row per passenger (HanhKhachEntity), then the person who books
 * (BookPersonEntity) with the continue button.
 */
public final class PassengerAdapter9 extends RecyclerView.Adapter {

    interface OnButtonClickListener {
        void onContinueClick(Button button);
    }

    interface OnActionListener {
        void onPassengerAction(int requestCode);
    }

    private ArrayList<Object> items;
    final Activity context;
    OnButtonClickListener buttonClickListener;
    OnActionListener actionListener;

    PassengerAdapter9(ArrayList<Object> items, Activity context) {
        this.items = items;
        this.context = context;
    }

    /** Opens the date picker for a birth date field; the picked day is written back by PassengerAdapter9_3. */
    final void showDatePicker(DateField field, Calendar minDay, Calendar maxDay) {
        AppUtils3.showDatePicker(context, minDay, maxDay, maxDay, new PassengerAdapter9_3(field));
    }

    /** The booking person's name, ID number, e-mail and phone are filled in. */
    final boolean isInputValid() {
        // Also false when the list holds no BookPersonEntity at all.
        BookPersonEntity person = getBookPerson();
        return person != null && !StringUtils.isEmpty(person.hoTen) && !StringUtils.isEmpty(person.soGiayTo)
                && !StringUtils.isEmpty(person.email) && !StringUtils.isEmpty(person.mobile);
    }

    final List<HanhKhachEntity> getPassengers() {
        // Keeps list order and skips every other item type; no passenger rows gives an empty list,
        // not null.
        List<HanhKhachEntity> passengers = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof HanhKhachEntity) {
                passengers.add((HanhKhachEntity) item);
            }
        }
        return passengers;
    }

    final BookPersonEntity getBookPerson() {
        // Only the first BookPersonEntity in the list counts.
        for (Object item : items) {
            if (item instanceof BookPersonEntity) {
                return (BookPersonEntity) item;
            }
        }
        return null;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PassengerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.vt_passenger_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final PassengerViewHolder holder = (PassengerViewHolder) viewHolder;
        Object item = items.get(position);
        boolean passenger = item instanceof HanhKhachEntity;
        // Every visibility is set on each bind because all rows share one view type, so a holder
        // can move between a passenger and the booking person row.
        holder.expandIcon.setVisibility(passenger ? View.VISIBLE : View.GONE);
        // The detail panel opens only for a passenger whose isExpand is true; a recycled row that
        // was open closes again for any other item.
        holder.detailPanel.setVisibility(passenger && ((HanhKhachEntity) item).isExpand() ? View.VISIBLE : View.GONE);
        holder.continueButton.setVisibility(passenger ? View.GONE : View.VISIBLE);
        if (passenger) {
            HanhKhachEntity entity = (HanhKhachEntity) item;
            holder.titleText.setText(entity.name);
            // Listeners are made anew on each bind so they hold the entity now at this position,
            // not the one the holder showed before.
            holder.expandIcon.setOnClickListener(new PassengerAdapter9_10(this, entity, holder));
            holder.radioYes.setOnClickListener(new PassengerAdapter9_2(this, entity, holder));
            holder.radioNo.setOnClickListener(new PassengerAdapter9_12(this, entity, holder));
            // The Calendar is taken when the row is bound, not when the date field is tapped.
            holder.dateField.displayView.setOnClickListener(new PassengerAdapter9_1(this, holder, Calendar.getInstance()));
        } else {
            holder.continueButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // actionListener must be set before continue is tapped, or this call throws
                    // NullPointerException.
                    actionListener.onPassengerAction(1);
                }
            });
        }
    }

    /**
     * Holds the views of both row kinds, since every row inflates vt_passenger_item; the date text
     * view is kept inside a DateField so the picker result can be written back through it.
     */
    static final class PassengerViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        ImageView expandIcon;
        View detailPanel;
        ImageView radioYes;
        ImageView radioNo;
        View ttcnPanel;
        View infoPanel;
        View ttcnCheck;
        View statusView;
        DateField dateField = new DateField();
        Button continueButton;

        PassengerViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tvPassengerTitle);
            expandIcon = itemView.findViewById(R.id.ivPassengerExpand);
            detailPanel = itemView.findViewById(R.id.lnPassengerDetail);
            radioYes = itemView.findViewById(R.id.ivPassengerYes);
            radioNo = itemView.findViewById(R.id.ivPassengerNo);
            ttcnPanel = itemView.findViewById(R.id.lnPassengerTtcn);
            infoPanel = itemView.findViewById(R.id.lnPassengerInfo);
            ttcnCheck = itemView.findViewById(R.id.lnPassengerTtcnCheck);
            statusView = itemView.findViewById(R.id.tvPassengerStatus);
            dateField.displayView = itemView.findViewById(R.id.tvPassengerDate);
            continueButton = itemView.findViewById(R.id.btnPassengerContinue);
        }
    }
}
