/*
 * Shows a list of passengers as expandable check-in rows and routes each row's taps to small
 * listener classes that hold the row's passenger and holder. Binding fills the texts and collapses
 * the sections. It then shows either the stored frequent-flyer details or the verify entry,
 * depending on whether the passenger has any. The caller sets the public listener fields after
 * construction; the click listeners read them at tap time and skip work when they are null.
 * validate checks a row's inputs before SaveClickListener hands them to the presenter.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.Passenger;

import java.util.ArrayList;

public final class PassengerAdapter4 extends RecyclerView.Adapter {
    /**
     * Receives the checked-in flights when a row's ticket area is tapped; may stay null.
     */
    public CheckinListener previewListener;
    /**
     * Called with the row's airline text view when the airline selector is tapped.
     */
    public TextStyler rankListener;
    /**
     * Receives the checked-in flights when a row's print area is tapped; may stay null.
     */
    public CheckinListener saveListener;
    /**
     * Used for inflation, strings, toasts and hosting the validation dialog.
     */
    TicketBaseActivity activity;
    /**
     * Receives the entered loyalty account once a row passes validate.
     */
    LoyaltyPassengerListener presenter;

    /**
     * Held by reference, so the caller's changes appear after the next notify; getItemCount reads
     * its size directly and needs it non-null.
     */
    private ArrayList<Passenger> passengers;

    public PassengerAdapter4(TicketBaseActivity activity, ArrayList<Passenger> passengers, LoyaltyPassengerListener presenter) {
        this.activity = activity;
        this.passengers = passengers;
        this.presenter = presenter;
    }

    @Override
    public final int getItemCount() {
        return this.passengers.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView adds the view itself.
        View itemView = LayoutInflater.from(this.activity).inflate(R.layout.vna_checkin_info_item, parent, false);
        return new PassengerViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates PassengerViewHolder instances, so the cast holds.
        PassengerViewHolder passengerHolder = (PassengerViewHolder) holder;
        Passenger passenger = this.passengers.get(position);
        passengerHolder.descriptionText.setText(passenger.getDescription());
        passengerHolder.nameText.setText(passenger.getFullName());
        // All three sections start hidden on every bind, whatever the passenger's flags say, so a
        // recycled holder never keeps another passenger's expanded state.
        passengerHolder.hangCapTheLayout.setVisibility(View.GONE);
        passengerHolder.contentLayout.setVisibility(View.GONE);
        passengerHolder.ffpLayout.setVisibility(View.GONE);
        // Only the first frequent-flyer entry is shown; with none, the verify entry takes the
        // place of the stored details.
        if (passenger.ffps != null && passenger.ffps.size() > 0) {
            passengerHolder.hangCapTheText.setText(passenger.ffps.get(0).memberAirline);
            passengerHolder.ffpNumText.setText(passenger.ffps.get(0).memberId);
            passengerHolder.ffpRankText.setText(passenger.ffps.get(0).ffpClass);
            passengerHolder.verifyLayout.setVisibility(View.GONE);
            passengerHolder.ffpInfoLayout.setVisibility(View.VISIBLE);
        } else {
            passengerHolder.verifyLayout.setVisibility(View.VISIBLE);
            passengerHolder.ffpInfoLayout.setVisibility(View.GONE);
        }
        // The frequent-flyer arrow follows the stored flag even though its sections were just
        // hidden.
        passengerHolder.arrowFfpIcon.setImageResource(passenger.getCheckFFPInfo() ? R.drawable.ic_chung_morong_1 : R.drawable.ic_chung_thugon_1);
        // Fresh listeners are set on each bind so they capture this position's passenger;
        // setOnClickListener replaces those left from the holder's previous use.
        passengerHolder.verifyFrame.setOnClickListener(new SaveClickListener(this, passengerHolder, passenger));
        passengerHolder.verifyLayout.setOnClickListener(new CheckToggleListener(passenger, passengerHolder));
        passengerHolder.hangLayout.setOnClickListener(new RankClickListener(this, passengerHolder));
        passengerHolder.ffpInfoLayout.setOnClickListener(new FfpToggleListener(passenger, passengerHolder));
        passengerHolder.printLayout.setOnClickListener(new CheckinClickListener(this, passenger));
        passengerHolder.ticketLayout.setOnClickListener(new PreviewClickListener(this, passenger));
    }

    /**
     * Checks that an airline is chosen and then that an FFP number is typed. On the first miss it
     * shows one dialog, stores it in activity.dialog and returns false; when both are empty, only
     * the airline is reported.
     */
    final boolean validate(PassengerViewHolder holder) {
        // Reads the shown text, while the value later sent is the view's tag, which is set
        // elsewhere.
        if (StringUtils.isEmpty(holder.hangText.getText().toString())) {
            String message = activity.getString(R.string.Vui_long_chon_hang_hang_khong);
            (activity.dialog = new NotificationDialog(activity, message, "", "", new DialogCallback(activity))).show();
            return false;
        } else if (StringUtils.isEmpty(holder.ffpNumberInput.getText().toString())) {
            String message = activity.getString(R.string.Vui_long_nhap_so_the_ffp);
            (activity.dialog = new NotificationDialog(activity, message, "", "", new DialogCallback(activity))).show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Caches every view that the bind code and listeners touch, so lookups happen once per
     * inflated row.
     */
    public final class PassengerViewHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView arrowFfpIcon;
        public AppCompatImageView arrowIcon;
        public FrameLayout verifyFrame;
        public LinearLayout contentLayout;
        public LinearLayout verifyContainer;
        public EditText ffpNumberInput;
        public TextView descriptionText;
        public TextView nameText;
        public TextView hangText;
        public TextView hangCapTheText;
        public TextView ffpRankText;
        public TextView ffpNumText;
        public LinearLayout hangLayout;
        public LinearLayout verifyLayout;
        public LinearLayout ffpLayout;
        public LinearLayout ffpInfoLayout;
        public LinearLayout hangCapTheLayout;
        public LinearLayout ticketLayout;
        public LinearLayout printLayout;

        public PassengerViewHolder(View v) {
            super(v);
            this.ticketLayout = (LinearLayout) v.findViewById(R.id.lnTicket);
            this.arrowFfpIcon = (AppCompatImageView) v.findViewById(R.id.ivArrowFFP);
            this.hangText = (TextView) v.findViewById(R.id.tvHang);
            this.hangCapTheText = (TextView) v.findViewById(R.id.tvHangCapThe);
            this.hangCapTheLayout = (LinearLayout) v.findViewById(R.id.lnHangCapThe);
            this.ffpInfoLayout = (LinearLayout) v.findViewById(R.id.lnFFPInfo);
            this.contentLayout = (LinearLayout) v.findViewById(R.id.lncontent);
            this.printLayout = (LinearLayout) v.findViewById(R.id.lnPrint);
            this.verifyFrame = (FrameLayout) v.findViewById(R.id.frXacThuc);
            v.findViewById(R.id.progressBar);
            this.ffpNumberInput = (EditText) v.findViewById(R.id.edtFFP);
            this.descriptionText = (TextView) v.findViewById(R.id.tvDescription);
            this.nameText = (TextView) v.findViewById(R.id.tvName);
            this.arrowIcon = (AppCompatImageView) v.findViewById(R.id.ivArrow);
            this.verifyLayout = (LinearLayout) v.findViewById(R.id.lnXacThuc);
            this.hangLayout = (LinearLayout) v.findViewById(R.id.lnHang);
            this.ffpLayout = (LinearLayout) v.findViewById(R.id.lnFFP);
            this.ffpRankText = (TextView) v.findViewById(R.id.tvFFPRank);
            this.ffpNumText = (TextView) v.findViewById(R.id.tvFFPNum);
            this.verifyContainer = (LinearLayout) v.findViewById(R.id.llVerify);
        }
    }
}
