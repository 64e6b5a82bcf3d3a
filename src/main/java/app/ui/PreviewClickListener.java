/*
 * Handles a tap on a passenger row's ticket area. It passes that passenger's checked-in flight
 * list to the adapter's preview listener, or shows an error toast when there is nothing to
 * preview.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.Passenger;

import java.util.ArrayList;

final class PreviewClickListener implements View.OnClickListener {
    private Passenger passenger;
    private PassengerAdapter4 adapter;

    PreviewClickListener(PassengerAdapter4 adapter, Passenger passenger) {
        this.adapter = adapter;
        this.passenger = passenger;
    }

    @Override
    public final void onClick(View v) {
        // With no preview listener set, the tap is ignored without feedback.
        if (adapter.previewListener != null) {
            // A null list and an empty one are treated alike; only a non-empty list reaches the
            // listener.
            if (passenger.getCheckedInFlis() == null || passenger.getCheckedInFlis().size() <= 0) {
                Toast.makeText(adapter.activity, R.string.Khong_the_xem_truoc, Toast.LENGTH_SHORT).show();
            } else {
                adapter.previewListener.onCheckinLoaded((ArrayList) passenger.getCheckedInFlis());
            }
        }
    }

}
