/*
 * Handles taps in the flight list in flight-change mode by storing the tapped flight on the
 * activity, toggling its selection and clearing every other flight's, then showing the count label
 * and redrawing the list.
 */
package app.ui;

import android.os.Build;
import android.text.Html;
import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.Respon.VJPnrResult;
import com.brarador.ticketlib.Entity.VJFlight;

final class FlightSelectListener implements ItemEventListener {
    private FlightInfoActivity activity;

    FlightSelectListener(FlightInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemEvent(int eventType, Object data) {
        VJFlight selectedFlight = (VJFlight) data;
        // A null item is ignored and changes nothing.
        if (!(selectedFlight == null)) {
            this.activity.selectedFlight = selectedFlight;
            for (VJFlight flight : ((VJPnrResult.DataPnr) this.activity.pnrResult.data).getFlights()) {
                // Flights are matched by id: tapping the selected flight again clears it, tapping
                // another selects it alone; with A selected, tapping B leaves A false and B true.
                if (flight.getFlightId() == selectedFlight.getFlightId()) {
                    flight.setSelected(!flight.isSelected());
                } else {
                    flight.setSelected(false);
                }
                // The label is formatted with "1" and set inside the loop, once per flight with
                // the same text, and stays visible after a deselecting tap; flag 63 is
                // Html.FROM_HTML_MODE_COMPACT on API 24 and above.
                String format = String.format(this.activity.getString(R.string.vmb20_lbl_select_x_flight), "1");
                if (Build.VERSION.SDK_INT >= 24) {
                    this.activity.tvFlightNumber.setText(Html.fromHtml(format, 63));
                } else {
                    this.activity.tvFlightNumber.setText(Html.fromHtml(format));
                }
                this.activity.tvFlightNumber.setVisibility(View.VISIBLE);
            }
            // Redraws every row because the tap can change flags on all flights.
            this.activity.flightAdapter.notifyDataSetChanged();
        }
    }
}
