/*
 * Toggles one seat's chosen flag on tap and keeps the activity's chosen list, count and fare total
 * in step with it. It then swaps the seat's icon, rebuilds the seat number and code strings from
 * the list, and shows them with the formatted total.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.brarador.vexerelib.Entity.SeatEntity;

/**
 * Seat map: choose or release one free seat, and show the chosen seats and their total fare.
 */
final class BusSeatClickListener implements View.OnClickListener {
    private final SeatSelectActivity4 activity;
    private final SeatEntity[][] grid;
    private final int row;
    private final int col;
    private final AppCompatImageView seatView;
    private final boolean isVertical;
    private final SeatEntity seat;

    BusSeatClickListener(SeatSelectActivity4 activity, SeatEntity[][] grid, int row, int col, AppCompatImageView seatView, boolean isVertical, SeatEntity seat) {
        this.activity = activity;
        this.grid = grid;
        this.row = row;
        this.col = col;
        this.seatView = seatView;
        this.isVertical = isVertical;
        this.seat = seat;
    }

    @Override
    public void onClick(View view) {
        // Locked or unavailable seats ignore taps, so they never reach the chosen list or the
        // totals.
        if (seat.isLockSeat || !seat.isAvailable) {
            return;
        }
        seat.setChoose(!seat.isChoose());
        if (seat.isChoose()) {
            // Adding and removing mirror each other, so count and amount track the list; e.g.
            // choosing two seats of fare 150000 and then releasing one leaves count 1 and amount
            // 150000.
            activity.selectedSeats.add(seat);
            activity.selectedCount++;
            activity.selectedAmount += seat.fare;
            seatView.setImageResource(isVertical ? com.brarador.Agribank3g.R.drawable.vxr_ic_giuongnam_dachon : com.brarador.Agribank3g.R.drawable.vxr_ic_ghengoi_dachon);
        } else {
            activity.selectedSeats.remove(seat);
            activity.selectedCount--;
            activity.selectedAmount -= seat.fare;
            SeatSelectActivity4.setSeatIcon(seatView, seat.typeFare, seat.seatType);
        }
        // Both strings are rebuilt from scratch on each tap: numbers are joined by a comma and
        // space, codes by a bare comma, e.g. "A1, A2" and "C1,C2".
        activity.seatNumbers = "";
        activity.seatCodes = "";
        for (SeatEntity chosen : activity.selectedSeats) {
            activity.seatNumbers += activity.seatNumbers.isEmpty() ? chosen.seatNumber : ", " + chosen.seatNumber;
            activity.seatCodes += activity.seatCodes.isEmpty() ? chosen.seatCode : "," + chosen.seatCode;
        }
        activity.tvAllSeat.setText(activity.seatNumbers);
        activity.tvTotalAmount.setText(AppUtils4.formatAmount(String.valueOf(activity.selectedAmount)));
    }
}
