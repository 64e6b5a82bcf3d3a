/*
 * Toggles a passenger's Checked flag when its row is tapped and refreshes the list. With a
 * packageHandler present, it then copies IsOther and IsYourSelf from each checked passenger's
 * tagged BeneEntity and collects those passengers.
 */
package app.ui;

import android.view.View;

import com.brarador.ticketlib.Entity.BeneEntity;
import com.brarador.ticketlib.Entity.PassengerObj;

import java.util.ArrayList;
import java.util.Iterator;

final class PassengerCheckListener implements View.OnClickListener {
    private PassengerAdapter6 adapter;
    private PassengerObj passenger;

    PassengerCheckListener(PassengerAdapter6 vnaPassengerAdapter, PassengerObj passengerObj) {
        this.adapter = vnaPassengerAdapter;
        this.passenger = passengerObj;
    }

    public final void onClick(View view) {
        boolean checked = !this.passenger.Checked;
        this.passenger.Checked = checked;
        // Rebinding every row makes the tick icon and the ticket field's enabled state follow the
        // new flag.
        this.adapter.notifyDataSetChanged();
        if (this.adapter.packageHandler != null) {
            ArrayList checkedPassengers = new ArrayList();
            if (this.adapter.passengers != null) {
                Iterator<PassengerObj> it = this.adapter.passengers.iterator();
                while (it.hasNext()) {
                    PassengerObj next = it.next();
                    boolean nextChecked;
                    if (next.Checked) {
                        nextChecked = true;
                    } else {
                        nextChecked = false;
                    }
                    if (nextChecked) {
                        // viewHolder is set at the end of each bind, so every checked passenger
                        // must have been bound at least once; the tag may be absent, hence the
                        // null check.
                        BeneEntity beneEntity = (BeneEntity) next.viewHolder.beneText.getTag();
                        if (beneEntity != null) {
                            next.IsOther = beneEntity.IsOther;
                            next.IsYourSelf = beneEntity.IsYourSelf;
                        }
                        checkedPassengers.add(next);
                    }
                }
            }
        }
    }
}
