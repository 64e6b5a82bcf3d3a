/*
 * Runs when the user confirms the seat dialog and copies its selected seats into the activity's
 * selectedFlight as seat request entities. It also builds a display string of the chosen seats,
 * refreshes the flight list and closes the dialog. With no seats selected, the dialog only closes
 * and the flight is left unchanged. decryptString supplies the separator placed after each seat.
 */
package app.ui;

import com.brarador.ticketlib.Entity.CheckinChooseSeatRq;
import com.brarador.ticketlib.Entity.SeatObj;

import java.util.ArrayList;

final class SeatDialogListener implements SeatMapDialog.OnSeatsConfirmedListener {
    private CheckinSeatActivity activity;
    /**
     * Static counters updated modulo 128 by both methods; their parity picks between branches.
     */
    private static int opSeed = 1;
    private static int keyState;
    private static int lastOpIndex;
    /**
     * Key values XOR-ed into every char that decryptString produces.
     */
    private static long keyLong;
    private static char keyChar = '\u453c';

    SeatDialogListener(CheckinSeatActivity checkinSeatActivity) {
        this.activity = checkinSeatActivity;
    }

    @Override
    public final void onSeatsConfirmed(SeatMapDialog seatMapDialog) {
        int i = opSeed + 89;
        lastOpIndex = i % 128;
        if (i % 2 != 0) {
            int size = this.activity.seatDialog.selectedSeats.size();
            ((SeatDialogListener) null).superHashCode();
            if (size <= 0) {
                seatMapDialog.dismiss();
                return;
            }
        } else if (this.activity.seatDialog.selectedSeats.size() <= 0) {
            seatMapDialog.dismiss();
            return;
        }
        // The count and the freshly created list replace any earlier selection for this flight.
        this.activity.selectedFlight.seatSelectedCount = this.activity.seatDialog.selectedSeats.size();
        this.activity.selectedFlight.seats = new ArrayList<>();
        String str = "";
        for (SeatObj seat : this.activity.seatDialog.selectedSeats) {
            StringBuilder sb = new StringBuilder();
            sb.append(str);
            sb.append(seat.getDisplaySeat());
            sb.append(decryptString(new char[]{}, new char[]{}, '\udc79', new char[]{}, -2133176809).intern());
            str = sb.toString();
            // Each request copies the seat's ticket, seat value, passenger index and STT, keeping
            // the order of selectedSeats.
            CheckinChooseSeatRq.SeatRqEntity seatRqEntity = new CheckinChooseSeatRq.SeatRqEntity(seat.ticket_no, seat.seat);
            seatRqEntity.pax_index = seat.pax_index;
            seatRqEntity.STT = seat.STT;
            this.activity.selectedFlight.seats.add(seatRqEntity);
            int i2 = lastOpIndex + 7;
            opSeed = i2 % 128;
            int i3 = i2 % 2;
        }
        // Drops the final character, the trailing separator when it is one char long; seats 12A
        // and 12B with separator s give "12As12Bs", trimmed to "12As12B".
        this.activity.selectedFlight.setSeatSelected(str.substring(0, str.length() - 1));
        this.activity.seatAdapter.notifyDataSetChanged();
        seatMapDialog.dismiss();
    }

    // Decodes a string by xor-ing each char with a key stream advanced by KeyScheduler.
    private static String decryptString(char[] data, char[] keyBlock, char seed, char[] state, int increment) {
        int i = opSeed + 77;
        lastOpIndex = i % 128;
        int i1 = i % 2;
        char[] stateCopy = (char[]) state.clone();
        char[] keyCopy = (char[]) keyBlock.clone();
        int index = 0;
        stateCopy[0] = (char) (seed ^ stateCopy[0]);
        keyCopy[2] += (char) increment;
        int length = data.length;
        char[] result = new char[length];
        while (index < length) {
            int i2 = opSeed + 115;
            lastOpIndex = i2 % 128;
            int i3 = i2 % 2;
            KeyScheduler.advance(stateCopy, keyCopy, index);
            result[index] = (char) (int) (data[index] ^ stateCopy[(index + 3) % 4] ^ keyLong ^ keyState ^ keyChar);
            index++;
            int i4 = opSeed + 91;
            lastOpIndex = i4 % 128;
            int i5 = i4 % 2;
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
