package app.ui;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.FDepart;
import com.brarador.ticketlib.Entity.IFlight;
import com.brarador.ticketlib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.ticketlib.Entity.Request.Re_FlightSearchConditionEntity;
import com.brarador.ticketlib.Entity.Segment;

/**
 * Handles a tap on one departure row by wrapping the tapped FDepart in an IFlight and showing it
 * in a one-way flight bottom sheet. When the user then picks a segment in that sheet, the nested
 * listener builds a flight search request from the segment and the activity's book code. It
 * submits that request with request code 300, and TicketDetailsActivity.onFinished handles the
 * reply by opening flight detail info.
 */
final class DepartSelectionCallback implements ItemEventListener {
    final TicketDetailsActivity activity;
    private String status;

    DepartSelectionCallback(TicketDetailsActivity activity, String status) {
        this.activity = activity;
        // Booking payment status string, taken from ticketDetails.data.status when the adapter is
        // built; it is passed unchanged to the bottom sheet.
        this.status = status;
    }

    @Override
    public final void onItemEvent(int position, Object obj) {
        FDepart fDepart = (FDepart)obj;
        // A null or absent item is ignored, so no sheet is shown.
        if (fDepart == null) {
            return;
        }
        IFlight iFlight = new IFlight();
        iFlight.setFDepart(fDepart);
        // The listener passed here does not run now; it runs later, each time a segment inside the
        // sheet is chosen.
        TicketUtils.showFlightBottomSheet(this.activity, iFlight, FlightConstants.TripType.MotChieu, true, this.status, new ItemEventListener() {
            @Override
            public final void onItemEvent(int segmentPosition, Object obj) {
                Segment segment = (Segment)obj;
                if (segment == null) {
                    return;
                }
                Re_BaseFlightEntity request = new Re_BaseFlightEntity();
                // replaceAll treats the xorDecode result as a regular expression and removes every
                // match from the flight number before it goes into the request.
                String flach = segment.getFlightNumber().replaceAll(TicketDetailsActivity.xorDecode(activity.getResources().getString(R.string.lable_NgayDenHanThanhToan).substring(19,20).length() + 3, activity.getResources().getString(R.string.Lam_thu_tuc_truc_tuyen).substring(10,11).codePointAt(0) - 95, (char)(activity.getPackageName().codePointAt(9) - 46)).intern(), "");
                request.data = new Re_FlightSearchConditionEntity(segment.getAirlineCode(), flach, segment.getOrigCode(), "", 3, "", activity.ticketDetails.data.bookCode, System.currentTimeMillis()+"");
                // Code 300 routes the reply to the tracking branch of onFinished; using another
                // code would leave the reply unhandled.
                activity.submitRoundTrip(request, 300);

                TicketDetailsActivity.lastCursor = (TicketDetailsActivity.cursor + 63) % 128;
            }
        });
    }
}
