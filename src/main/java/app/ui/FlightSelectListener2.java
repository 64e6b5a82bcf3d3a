/*
 * Reacts to a flight being chosen for seat selection and keeps all of its results in fields of the
 * activity, which the seat dialog then reads. If the booking's flights are already loaded, it
 * finds the loaded flight with the same origin. It then copies the checked-in passengers into new
 * passenger entities, flattens every cabin's seat rows into one grid and opens the seat dialog. If
 * the booking data or its flight list is missing or empty, it builds a seat request from the
 * booking's check-in ids and submits it with code 82.
 */
package app.ui;

import com.brarador.ticketlib.Entity.CabinEntity;
import com.brarador.ticketlib.Entity.FlightCheckInEntity;
import com.brarador.ticketlib.Entity.Passenger;
import com.brarador.ticketlib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.ticketlib.Entity.Request.Re_GetSeatEntity;
import com.brarador.ticketlib.Entity.SeatObj;
import com.brarador.ticketlib.Entity.VNAPassengerEntity;

import java.util.ArrayList;

final class FlightSelectListener2 implements SeatSelectAdapter.OnSeatClickListener {
    private CheckinSeatActivity activity;

    FlightSelectListener2(CheckinSeatActivity checkinSeatActivity) {
        this.activity = checkinSeatActivity;
    }

    @Override
    public final void onSeatClick(FlightCheckInEntity flightCheckInEntity) {
        this.activity.selectedFlight = flightCheckInEntity;
        if (this.activity.pnrResult != null && this.activity.pnrResult.getData() != null
                && this.activity.pnrResult.getData().getFlights() != null
                && this.activity.pnrResult.getData().getFlights().size() > 0) {
            for (FlightCheckInEntity flight : this.activity.pnrResult.getData().getFlights()) {
                // Flights are matched only by getOriginal(); if no loaded flight matches, the
                // method ends without showing a dialog or sending a request.
                if (this.activity.selectedFlight.getOriginal().equals(flight.getOriginal())) {
                    this.activity.cabins = flight.getCabin();
                    // The list is cleared first so a second tap does not append to the earlier
                    // passengers; each checked-in Passenger is copied into a new entity through
                    // cloneData.
                    this.activity.passengers.clear();
                    for (Passenger passenger : this.activity.checkedInPassengers) {
                        VNAPassengerEntity passengerEntity = new VNAPassengerEntity();
                        passengerEntity.cloneData(passenger);
                        this.activity.passengers.add(passengerEntity);
                    }
                    if (this.activity.cabins != null && this.activity.cabins.size() > 0) {
                        // seatMap is replaced only when cabins is non-empty; otherwise the earlier
                        // grid, or null, is passed to the dialog unchanged.
                        this.activity.seatMap = new ArrayList<>();
                        for (CabinEntity.Cabin cabin : this.activity.cabins) {
                            // Rows from all cabins are appended in cabin order, so cabins of 10
                            // and 5 rows give one grid of 15 rows, each seat wrapped in a new
                            // SeatObj.
                            for (int row = 0; row < cabin.seat_map.size(); row++) {
                                ArrayList<SeatObj> seatRow = new ArrayList<>();
                                for (int column = 0; column < cabin.seat_map.get(row).size(); column++) {
                                    SeatObj seatObj = new SeatObj();
                                    seatObj.seat = cabin.seat_map.get(row).get(column);
                                    seatRow.add(seatObj);
                                }
                                this.activity.seatMap.add(seatRow);
                            }
                        }
                    }
                    this.activity.showSeatDialog(this.activity.passengers, this.activity.cabins, this.activity.seatMap);
                    return;
                }
            }
        } else {
            Re_BaseFlightEntity re_BaseFlightEntity = new Re_BaseFlightEntity();
            re_BaseFlightEntity.data = new Re_GetSeatEntity("", String.valueOf(System.currentTimeMillis()), this.activity.pnrInfo.getCkinReqId(), this.activity.pnrInfo.getMbCheckinId());
            this.activity.submitRoundTrip(re_BaseFlightEntity, 82);
        }
    }
}
