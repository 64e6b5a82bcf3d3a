/*
 * Shows the discount note held in the fee response, fetching it on the first click. That fetch
 * sends a CancelTicketRq for the trip's dataId as request id 13, and the activity's onTaskFailed
 * handler for id 13 stores feeResponse and shows the note itself.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.vexerelib.Entity.Request.CancelTicketRq;
import com.brarador.vexerelib.Entity.Request.Re_BaseFlightEntity;

final class NoteClickListener implements View.OnClickListener {
    private CustomerInfoActivity2 owner;

    NoteClickListener(CustomerInfoActivity2 dad) {
        this.owner = dad;
    }

    @Override
    public final void onClick(View view) {
        // Once feeResponse is cached, later clicks show the note without another request.
        if (owner.feeResponse != null) {
            owner.showTitledMessage(owner.getString(R.string.title_note_discount), owner.feeResponse.data.otherNote);
        } else {
            owner.cancelEntity = new Re_BaseFlightEntity();
            owner.cancelRequest = new CancelTicketRq();
            owner.cancelRequest.dataId = owner.carData.dataId;

            // The underground flag is set only on this request, not on the booking request.
            owner.cancelEntity.underground = true;
            owner.cancelEntity.data = RequestFactory.fillSession(owner, owner.cancelRequest);
            owner.submitBooking(owner.cancelEntity, 13);
        }
    }
}
