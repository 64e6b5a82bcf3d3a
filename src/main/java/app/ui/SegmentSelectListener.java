/*
 * Handles row events from the flight adapter for ChangeFlightListActivity by writing straight to
 * its package-visible fields. Every event stores the row's flight as selectedDeparture. Code -1
 * opens a bottom sheet listing the flight's segments; any other code is taken as the selected
 * adapter position. A selection hides the fee bar, highlights the row, shows the first segment's
 * times and flight number, and calls sendFeeRequest, whose reply shows the bar again.
 */
package app.ui;

import android.view.View;

import com.brarador.ticketlib.Entity.SegmentQH;
import com.brarador.ticketlib.Entity.VJDepartureFlight;
import com.brarador.ticketlib.Entity.VJFlightSegment;

import java.util.ArrayList;
import java.util.Iterator;

final class SegmentSelectListener implements ItemEventListener {
    SegmentSelectListener(ChangeFlightListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemEvent(int eventCode, Object data) {
        VJDepartureFlight flight = (VJDepartureFlight) data;
        // Stored before the null check, so a null item also clears the activity's selection.
        activity.selectedDeparture = flight;

        if (flight == null) {
            return;
        }

        if (eventCode == -1) {
            // Copies each segment's fields into a SegmentQH for the sheet; the sheet's listener is
            // empty, so its events are ignored.
            ArrayList<SegmentQH> segments = new ArrayList<>();
            Iterator<VJFlightSegment> iterator = flight.getFlightSegments().iterator();

            while (iterator.hasNext()) {
                VJFlightSegment segment = iterator.next();
                SegmentQH s = new SegmentQH();
                s.setOriginal(segment.getOriginal());
                s.setOriginalName(segment.getOriginalName());
                s.setDestination(segment.getDestination());
                s.setDestinationName(segment.getDestinationName());
                s.setDepartDate(segment.getDepartDate());
                s.setArrivalDate(segment.getArrivalDate());
                s.setFlightNo(segment.getFlightNumber());
                s.setPlane(segment.getPlane());
                s.setClassOfService(segment.getClassify());
                s.setDuration(segment.getDuration());
                s.setLogo(segment.getLogo());
                s.setLogoFull(segment.getLogoFull());
                s.setLayover(segment.getLayover());
                segments.add(s);
            }

            TicketUtils.showSegmentBottomSheet(activity, segments, "", new ItemEventListener() {
                @Override
                public void onItemEvent(int eventCode2, Object data2) {
                }
            });
        } else {
            // Hides the old fee until the new reply arrives in onFinished.
            activity.bottomLayout.setVisibility(View.GONE);
            // The event code doubles as the adapter position of the highlighted row.
            activity.adapter.selectedPosition = eventCode;
            // The time text changes only when both the departure and arrival dates of the first
            // segment are non-empty; otherwise the earlier text stays.
            if (!StringHelper
                .isEmpty(flight.getFlightSegments().get(0).getDepartDate())) {
                if (!StringHelper
                    .isEmpty(flight.getFlightSegments().get(0).getArrivalDate())) {
                    activity.timeView
                    .setText(DateUtils4.convertDate(flight.getFlightSegments().get(0).getDepartDate(),
                        decodeString(127, null, null, new byte[]{}).intern(),
                            decodeString(127, null, null, new byte[]{}).intern())
                        + decodeString(127, null, null, new byte[]{}).intern()
                        + DateUtils4.convertDate(flight.getFlightSegments().get(0).getArrivalDate(),
                                decodeString(127, null, null, new byte[]{}).intern(),
                                decodeString(127, null, null, new byte[]{}).intern()));
                }
            }

            activity.flightView.setText(flight.getFlightSegments().get(0).getFlightNumber());
            // Full redraw so the highlight moves from the old row to the new one.
            activity.adapter.notifyDataSetChanged();
            activity.sendFeeRequest(flight);
        }
    }

    private ChangeFlightListActivity activity;
    /**
     * Switches that choose which input array decodeString reads; byte input is checked first, then
     * char input, then int input.
     */
    private static boolean decodeFromBytes = true;
    private static boolean decodeFromChars = true;
    private static char[] table = {};
    private static int offset = 192;

    // Looks each input value up in the table, reading the input back to front.
    private static String decodeString(int key, char[] data, int[] data2int, byte[] data2byte) {
        char[] t = table;
        int off = offset;
        if (decodeFromBytes) {
            int len = data2byte.length;
            char[] out = new char[len];
            int i = 0;
            while (i < len) {
                // Byte input is read back to front, shifted up by key to index the table, and
                // offset is subtracted from the value found; the char and int branches shift down
                // by key instead.
                out[i] = (char) (t[data2byte[(len - 1) - i] + key] - off);
                i++;
            }
            return new String(out);
        }
        if (decodeFromChars) {
            int len = data.length;
            char[] out = new char[len];
            int i = 0;
            while (i < len) {
                out[i] = (char) (t[data[(len - 1) - i] - key] - off);
                i++;
            }
            return new String(out);
        }
        int len = data2int.length;
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (t[data2int[(len - 1) - i] - key] - off);
        }
        return new String(out);
    }
}
