/*
 * Handles a tap outside the seat chooser by hiding it and dropping the most recently added
 * selected seat.
 */
package app.ui;

import android.view.View;

import com.brarador.ticketlib.Entity.SeatObj;

final class UndoSeatClickListener implements View.OnClickListener {
    private SeatMapDialog seatMap;

    UndoSeatClickListener(SeatMapDialog seatMap) {
        this.seatMap = seatMap;
    }

    @Override
    public final void onClick(View view) {
        seatMap.chooseSeatFrame.setVisibility(View.GONE);
        if (seatMap.selectedSeats != null && seatMap.selectedSeats.size() > 0) {
            // The seat tap handler appends the tapped seat before the chooser opens, so the last
            // entry is the seat being abandoned.
            SeatObj lastSeat = seatMap.selectedSeats.get(seatMap.selectedSeats.size() - 1);
            lastSeat.isChoose = false;
            seatMap.selectedSeats.remove(lastSeat);
        }
    }
}
