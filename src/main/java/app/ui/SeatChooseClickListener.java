/*
 * Assigns the seat last tapped on the map to the passenger shown in the pager. It frees that
 * passenger's earlier seat, links passenger and seat both ways, and clears other selected entries
 * with the same pax_index. It paints the seat as taken with the passenger's number, then moves the
 * pager to the next unseated passenger. It reads the current* fields and selectedPassenger, which
 * the seat tap handler in SeatMapDialog sets before showing this chooser.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.SeatObj;
import com.brarador.ticketlib.Entity.VNAPassengerEntity;

import java.util.ArrayList;

final class SeatChooseClickListener implements View.OnClickListener {
    private SeatMapDialog seatMap;

    SeatChooseClickListener(SeatMapDialog seatMap) {
        this.seatMap = seatMap;
    }

    @Override
    public final void onClick(View view) {
        // A passenger who already holds a seat first has that seat's icon reset to an empty-seat
        // image picked by seatType (0 normal, 1 left, 2 right). Its number is cleared and it is
        // taken out of selectedSeats.
        if (this.seatMap.selectedPassenger.isChoose) {
            if (this.seatMap.selectedPassenger.imageView != null) {
                switch (this.seatMap.currentSeat.seatType) {
                    case 0:
                        this.seatMap.selectedPassenger.imageView.setImageResource(R.drawable.ic_ck_ghetrong);
                        break;
                    case 1:
                        this.seatMap.selectedPassenger.imageView.setImageResource(R.drawable.ic_ck_ghetrong_th_left);
                        break;
                    case 2:
                        this.seatMap.selectedPassenger.imageView.setImageResource(R.drawable.ic_ck_ghetrong_th_right);
                        break;
                }

                this.seatMap.selectedPassenger.tvSelectIndex.setText("");
                this.seatMap.selectedPassenger.seatObj.isChoose = false;
                this.seatMap.selectedSeats.remove(this.seatMap.selectedPassenger.seatObj);
            }
        } else {
            // On a first seat for this passenger, only the seat code is recorded and the passenger
            // is marked as seated.
            this.seatMap.selectedPassenger.seat_id = this.seatMap.currentSeat.seat;
            this.seatMap.selectedPassenger.isChoose = true;
        }

        this.seatMap.selectedPassenger.imageView = this.seatMap.currentSeatView;
        this.seatMap.selectedPassenger.tvSelectIndex = this.seatMap.currentLabel;
        // STT is one-based, so pager position 0 becomes passenger number 1.
        this.seatMap.selectedPassenger.STT = this.seatMap.currentPassengerIndex + 1;
        this.seatMap.selectedPassenger.seatObj = this.seatMap.currentSeat;
        this.seatMap.currentSeat.pax_index = this.seatMap.selectedPassenger.pax_index;
        this.seatMap.selectedSeat = this.seatMap.currentSeat;
        this.seatMap.chooseSeatFrame.setVisibility(View.GONE);

        // Matches are collected and removed after the loop, because removing from selectedSeats
        // while iterating it would throw ConcurrentModificationException.
        ArrayList<SeatObj> seatsToRemove = new ArrayList<>();
        for (SeatObj seatToCheck : this.seatMap.selectedSeats) {
            if (this.seatMap.selectedSeat.pax_index == seatToCheck.pax_index && seatToCheck.imageView != null) {
                switch (seatToCheck.seatType) {
                    case 0:
                        seatToCheck.imageView.setImageResource(R.drawable.ic_ck_ghetrong);
                        break;
                    case 1:
                        seatToCheck.imageView.setImageResource(R.drawable.ic_ck_ghetrong_th_left);
                        break;
                    case 2:
                        seatToCheck.imageView.setImageResource(R.drawable.ic_ck_ghetrong_th_right);
                        break;
                }
                if (seatToCheck.tvSelectedIndex != null) {
                    seatToCheck.tvSelectedIndex.setVisibility(View.GONE);
                }
                seatToCheck.isChoose = false;
                seatsToRemove.add(seatToCheck);
            }
        }

        // The chosen seat is drawn as taken. This relies on imageView set by the seat tap handler;
        // a seatType outside 0 to 2 keeps the old image.
        switch (this.seatMap.selectedSeat.seatType) {
            case 0:
                this.seatMap.selectedSeat.imageView.setImageResource(R.drawable.ic_ck_ghehet);
                break;
            case 1:
                this.seatMap.selectedSeat.imageView.setImageResource(R.drawable.ic_ck_ghehet_th_left);
                break;
            case 2:
                this.seatMap.selectedSeat.imageView.setImageResource(R.drawable.ic_ck_ghehet_th_right);
                break;
        }

        this.seatMap.selectedSeat.tvSelectedIndex.setText(this.seatMap.selectedSeat.STT + "");
        this.seatMap.selectedSeat.tvSelectedIndex.setVisibility(View.VISIBLE);

        // If the chosen seat matched the loop above, it is removed here as well, so the add puts
        // it back exactly once, at the end.
        this.seatMap.selectedSeats.removeAll(seatsToRemove);
        this.seatMap.selectedSeats.add(this.seatMap.selectedSeat);

        // From any position before the last, the pager jumps to the first passenger with an empty
        // seat_id and a higher index, the list position set in SeatMapDialog.onCreate. For
        // example, with three passengers, current 0 and passenger 1 already seated, it moves to 2.
        if (this.seatMap.currentPassengerIndex >= 0 && this.seatMap.currentPassengerIndex < this.seatMap.passengers.size() - 1) {
            for (VNAPassengerEntity passenger : this.seatMap.passengers) {
                if (StringUtils.isEmpty(passenger.seat_id) && this.seatMap.currentPassengerIndex < passenger.index) {
                    this.seatMap.currentPassengerIndex = passenger.index;
                    this.seatMap.pagerAdapter.selectedPosition = this.seatMap.currentPassengerIndex;
                    this.seatMap.pagerAdapter.notifyDataSetChanged();
                    break;
                }
            }
        } else if (this.seatMap.currentPassengerIndex == this.seatMap.passengers.size() - 1) {
            // From the last passenger, the pager wraps to the first one in list order still
            // lacking a seat. If every passenger has one, the pager stays put.
            for (VNAPassengerEntity passenger : this.seatMap.passengers) {
                if (StringUtils.isEmpty(passenger.seat_id)) {
                    this.seatMap.currentPassengerIndex = passenger.index;
                    this.seatMap.pagerAdapter.selectedPosition = this.seatMap.currentPassengerIndex;
                    this.seatMap.pagerAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }

    }
}
