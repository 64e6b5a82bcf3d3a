/*
 * Runs the service menu behind nextButton. A click shows buildServiceList in a bottom sheet, with
 * this object as its listener. Picking an item stores it in pendingService and submits a
 * Re_CheckEntity request built from the pnr request id and the item's value, under code 963.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.ticketlib.Entity.Request.Re_CheckEntity;
import com.brarador.ticketlib.Entity.VMBCommonEntity;

final class FlightInfoActivity2$4 implements View.OnClickListener, ItemEventListener {
    private FlightInfoActivity2 activity;

    FlightInfoActivity2$4(FlightInfoActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        TicketUtils.showItemBottomSheet(this.activity, this.activity.buildServiceList(),
                this.activity.getString(R.string.vmb20_add_service_add_on),
                this);
    }

    @Override
    public final void onItemEvent(int eventType, Object data) {
        VMBCommonEntity item = (VMBCommonEntity) data;
        if (item == null) return;
        // Must be set before submitting, because onFinished reads it when the 963 response
        // arrives.
        this.activity.pendingService = item;
        Re_BaseFlightEntity request = new Re_BaseFlightEntity();
        request.data = new Re_CheckEntity(this.activity.pnrResult.data.getPnrRequestId(), item.getValue());
        this.activity.submitRoundTrip(request, 963);
    }
}
