/*
 * Opens a seat-type dialog for the trip-editing screen and, on confirmation, replaces the
 * activity's selectedSeats with the chosen groups and shows a summary. The summary joins the group
 * names with a decoded separator. When the seat adapter reports every entry checked, a single "all
 * seat types" string resource is shown instead. The view's visibility still follows the joined
 * names.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Entity.SeatGroup;

import java.util.ArrayList;

final class SeatButtonClickListener implements View.OnClickListener {
    private static char[] encodedChars = {'\u0010', '&'};

    final EditTripActivity editTrip;

    SeatButtonClickListener(EditTripActivity editTrip) {
        this.editTrip = editTrip;
    }

    @Override
    public final void onClick(View v) {
        // The dialog shares the activity's seatAdapter, and that adapter is later asked
        // isAllChecked to choose the text.
        SeatSelectionDialog seatDialog = new SeatSelectionDialog(editTrip, editTrip.seatAdapter);
        final SeatButtonClickListener listener = this;
        seatDialog.selectionListener = new SeatSelectionDialog.SeatSelectedListener() {
            @Override
            public final void onSeatsSelected(ArrayList<SeatGroup> seats) {
                // A new list replaces the previous selection, so earlier picks are dropped.
                listener.editTrip.selectedSeats = new ArrayList<SeatGroup>();
                listener.editTrip.selectedSeats.addAll(seats);

                String seatText = "";
                for (int i = 0; i < seats.size(); i++) {
                    // Only the last name is left without a trailing separator, so three groups
                    // give two separators.
                    if (i == seats.size() - 1) {
                        seatText = seatText + seats.get(i).name;
                    } else {
                        seatText = seatText + seats.get(i).name + decodeString(true, new int[] {}, new byte[] {}).intern();
                    }
                }

                listener.editTrip.seatText.setText(listener.editTrip.seatAdapter.isAllChecked() ?
                        listener.editTrip.getString(R.string.vt_tat_ca_loai_cho) : seatText);
                // Visibility follows the joined names, not the text shown, so an empty selection
                // hides the view even when the all-types string was set.
                listener.editTrip.seatText.setVisibility(StringUtils.isEmpty(seatText) ? 8 : 0);
            }
        };
        seatDialog.show();
    }

    // params holds offset, length, shift and rotation; bits holds the low bit of each char
    private static String decodeString(boolean reverse, int[] params, byte[] bits) {
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(encodedChars, offset, chars, 0, length);
        // Each output char is twice the stored char, plus its bit, minus the previous output char.
        // For example, stored 5 with bit 1 and previous 3 gives 10 + 1 - 3 = 8.
        if (bits != null) {
            char[] decoded = new char[length];
            char previous = '\0';
            for (int index = 0; index < length; index++) {
                if (bits[index] == 1) {
                    decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                } else {
                    decoded[index] = (char) ((chars[index] << 1) - previous);
                }
                previous = decoded[index];
            }
            chars = decoded;
        }
        // Moves the first rotation chars to the end: with length 5 and rotation 2, ABCDE becomes
        // CDEAB.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int rest = length - rotation;
            System.arraycopy(copy, 0, chars, rest, rotation);
            System.arraycopy(copy, rotation, chars, 0, rest);
        }
        // Reversal runs after rotation and before the shift, and these steps do not commute, so
        // their order must be kept.
        if (reverse) {
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                reversed[index] = chars[length - index - 1];
            }
            chars = reversed;
        }
        // Subtracts the shift from every char as the last step; a shift of 0 or less skips it.
        if (shift > 0) {
            for (int index = 0; index < length; index++) {
                chars[index] -= params[2];
            }
        }
        return new String(chars);
    }
}
