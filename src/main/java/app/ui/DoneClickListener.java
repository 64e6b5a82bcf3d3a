/*
 * Confirms the seat map when the done button is tapped. When no passenger has a seat yet, it first
 * asks through a confirmation dialog, which calls back into onItemEvent. Every confirm path copies
 * each passenger's ticket number onto their selected seat when the seat lacks one. It then appends
 * one request per passenger, carrying pax_index and seat_id, to the dialog's passengerRequests,
 * and hands the dialog to its OnSeatsConfirmedListener.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.PassengerRqEntity;
import com.brarador.ticketlib.Entity.SeatObj;
import com.brarador.ticketlib.Entity.VNAPassengerEntity;

final class DoneClickListener implements View.OnClickListener, ItemEventListener {
    private SeatMapDialog seatMap;

    DoneClickListener(SeatMapDialog seatMap) {
        this.seatMap = seatMap;
    }

    @Override
    public final void onClick(View view) {
        // With TicketSession.enabled the seated-passenger check is skipped, and a null listener
        // makes the tap do nothing.
        if (TicketSession.enabled) {
            if (this.seatMap.listener != null) {
                for (SeatObj chosenSeat : this.seatMap.selectedSeats) {
                    for (VNAPassengerEntity passenger : this.seatMap.passengers) {
                        if (chosenSeat.pax_index == passenger.pax_index) {
                            // The break means only the first passenger with a matching pax_index
                            // is used, and a ticket number already on the seat is kept.
                            if (TextUtils.isEmpty(chosenSeat.ticket_no)) {
                                chosenSeat.ticket_no = passenger.ticket_no;
                            }
                            break;
                        }
                    }
                }
                // Every passenger gets a request, seated or not, so seat_id may be empty. The list
                // is not cleared here, so each confirm appends another full set.
                for (VNAPassengerEntity passenger : this.seatMap.passengers) {
                    PassengerRqEntity passengerRequest = new PassengerRqEntity(passenger.pax_index, "", "", "", passenger.seat_id);
                    this.seatMap.passengerRequests.add(passengerRequest);
                }
                this.seatMap.listener.onSeatsConfirmed(this.seatMap);
                return;
            }
        } else if (!this.seatMap.hasAssignedSeat()) {
            // This listener is passed to the dialog, so the confirm continues only through
            // onItemEvent.
            new ConfirmDialog2(this.seatMap.context, this.seatMap.context.getString(R.string.vmb20_lbl_not_select_all_bag), "", "", this).show();
        } else if (this.seatMap.listener != null) {
            for (SeatObj chosenSeat : this.seatMap.selectedSeats) {
                for (VNAPassengerEntity passenger : this.seatMap.passengers) {
                    if (chosenSeat.pax_index == passenger.pax_index) {
                        if (TextUtils.isEmpty(chosenSeat.ticket_no)) {
                            chosenSeat.ticket_no = passenger.ticket_no;
                        }
                        break;
                    }
                }
            }
            for (VNAPassengerEntity passenger : this.seatMap.passengers) {
                PassengerRqEntity passengerRequest = new PassengerRqEntity(passenger.pax_index, "", "", "", passenger.seat_id);
                this.seatMap.passengerRequests.add(passengerRequest);
            }
            this.seatMap.listener.onSeatsConfirmed(this.seatMap);
        }
    }

    @Override
    public final void onItemEvent(int event, Object obj) {
        // Event 1 runs the same steps as a direct confirm. Any other event, or a null listener,
        // changes nothing.
        if (event == 1 && this.seatMap.listener != null) {
            for (SeatObj chosenSeat : this.seatMap.selectedSeats) {
                for (VNAPassengerEntity passenger : this.seatMap.passengers) {
                    if (chosenSeat.pax_index == passenger.pax_index) {
                        if (TextUtils.isEmpty(chosenSeat.ticket_no)) {
                            chosenSeat.ticket_no = passenger.ticket_no;
                        }
                        break;
                    }
                }
            }
            for (VNAPassengerEntity passenger : this.seatMap.passengers) {
                PassengerRqEntity passengerRequest = new PassengerRqEntity(passenger.pax_index, "", "", "", passenger.seat_id);
                this.seatMap.passengerRequests.add(passengerRequest);
            }
            this.seatMap.listener.onSeatsConfirmed(this.seatMap);
        }
    }
}
