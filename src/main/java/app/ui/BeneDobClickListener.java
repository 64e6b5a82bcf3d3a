/*
 * Opens a date picker for a beneficiary's date of birth, but only when the row's beneficiary text
 * is non-empty and its tag holds a BeneEntity marked IsOther. The chosen date goes to a
 * DobDateCallback bound to the same row and passenger.
 */
package app.ui;

import android.view.View;

import com.brarador.ticketlib.Entity.BeneEntity;
import com.brarador.ticketlib.Entity.PassengerObj;

import java.util.Calendar;

final class BeneDobClickListener implements View.OnClickListener {
    private PassengerAdapter6 adapter;
    private PassengerAdapter6.PassengerViewHolder holder;
    private PassengerObj passenger;

    BeneDobClickListener(PassengerAdapter6 vnaPassengerAdapter, PassengerAdapter6.PassengerViewHolder passengerViewHolder, PassengerObj passengerObj) {
        this.adapter = vnaPassengerAdapter;
        this.holder = passengerViewHolder;
        this.passenger = passengerObj;
    }

    public final void onClick(View view) {
        if (!StringUtils.isEmpty(this.holder.beneText.getText().toString())) {
            // The tag is the BeneEntity set when the row was bound; it is null when no bind branch
            // set one.
            BeneEntity beneEntity = (BeneEntity) this.holder.beneText.getTag();
            if (beneEntity != null && beneEntity.IsOther) {
                Calendar instance = Calendar.getInstance();
                Calendar instance2 = Calendar.getInstance();
                instance.add(1, -10);
                TicketUtils.showDatePicker(this.adapter.activity, null, instance2, Calendar.getInstance(), new DobDateCallback(this.holder, this.passenger));
            }
        }
    }
}
