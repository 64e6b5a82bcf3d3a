/*
 * Handles the confirm click of the travel date screen. Depending on the trip type, it puts the
 * chosen date or dates into a result Intent as formatted text, returns it as the activity's OK
 * result and closes the screen. The extra keys and date patterns come from decodeText and
 * unscramble, and unscramble builds its text from slices of charTable.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import java.util.Date;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Entity.DetailEntity;

final class BackClickListener4 implements View.OnClickListener {
    /**
     * Source array for unscramble; each call copies the slice described by its values argument.
     */
    private static char[] charTable = {};
    private TravelDateActivity activity;

    BackClickListener4(TravelDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Ordinal 0 sends back one date and ordinal 1 needs both departDate and returnDate; any
        // other type does nothing.
        switch (this.activity.tripType.ordinal()) {
            case 0:
                // Builds a DetailEntity from the calendar's selected date, but only departDate is
                // written into the result.
                DetailEntity selected_date = new DetailEntity.builder(DateFormatter.formatDate(this.activity.calendarView.getSelectedDate(), TravelDateActivity.decodeText(this.activity.getResources().getString(R.string.vmb20_label_format_name_invalid).substring(13, 14).length() + 9, this.activity.getResources().getString(R.string.descript_set_pin).substring(51, 52).length() + 28, (char) (this.activity.getResources().getString(R.string.ses_status_door).substring(3, 4).codePointAt(0) + 31239)).intern())).date(this.activity.calendarView.getSelectedDate()).build();
                Intent intentToNextStep = new Intent();
                intentToNextStep.putExtra(TravelDateActivity.decodeText(this.activity.getPackageName().codePointAt(3) - 40, this.activity.getPackageName().length() + 19, (char) (this.activity.getPackageName().length() - 20)).intern(),
                        DateFormatter.formatDate(this.activity.departDate, TravelDateActivity.decodeText(this.activity.getPackageName().length() - 10, this.activity.getResources().getString(R.string.vmb20_filter_sort).substring(0, 1).codePointAt(0) - 54, (char) (this.activity.getPackageName().length() + 31329)).intern()));
                // -1 is Activity.RESULT_OK; setResult must come before finish for the result to
                // reach the caller.
                this.activity.setResult(-1, intentToNextStep);
                this.activity.finish();
                return;
            case 1:
                // If either date is still null, the click is ignored and the screen stays open.
                if (this.activity.departDate != null && this.activity.returnDate != null) {
                    Intent intent = new Intent();
                    Date departDate = this.activity.departDate;
                    DetailEntity departEntity = new DetailEntity.builder(DateFormatter.formatDate(departDate, unscramble(false, new int[]{}, new byte[]{}).intern())).date(departDate).build();
                    // The depart and return dates each go into their own extra, and both are
                    // formatted with the same pattern text.
                    intent.putExtra(unscramble(true, new int[]{}, new byte[]{}).intern(), DateFormatter.formatDate(this.activity.departDate, unscramble(false, new int[]{}, new byte[]{}).intern()));
                    Date returnDate = this.activity.returnDate;
                    DetailEntity returnEntity = new DetailEntity.builder(DateFormatter.formatDate(returnDate, unscramble(false, new int[]{}, new byte[]{}).intern())).date(returnDate).build();
                    intent.putExtra(unscramble(false, new int[]{}, new byte[]{}).intern(), DateFormatter.formatDate(this.activity.returnDate, unscramble(false, new int[]{}, new byte[]{}).intern()));
                    this.activity.setResult(-1, intent);
                    this.activity.finish();
                }
                return;
            default:
                return;
        }
    }

    // Decodes an obfuscated string from the character table
    private static String unscramble(boolean flag, int values[], byte flags[]) {
        // values holds, in order: the start in charTable, the length, the amount subtracted from
        // each character and the rotation count.
        int offset = values[0];
        int length = values[1];
        int steps = values[2];
        int shift = values[3];
        char chars[] = new char[length];
        System.arraycopy(charTable, offset, chars, 0, length);
        // Each character is doubled, plus 1 where its flag is 1, minus the previous output. For
        // example, chars {3, 5} with flags {1, 0} become 7, then 10 - 7 = 3.
        if (flags != null) {
            char decoded[] = new char[length];
            char lastChar = '\0';
            for (int index = 0; index < length; index++) {
                if (flags[index] == 1) {
                    decoded[index] = (char) ((chars[index] << 1) + 1 - lastChar);
                } else {
                    decoded[index] = (char) ((chars[index] << 1) - lastChar);
                }
                lastChar = decoded[index];
            }
            chars = decoded;
        }
        // Rotates left by shift, so "abcde" with shift 2 becomes "cdeab".
        if (shift > 0) {
            char reconstructedChars[] = new char[length];
            System.arraycopy(chars, 0, reconstructedChars, 0, length);
            System.arraycopy(reconstructedChars, 0, chars, length - shift, shift);
            System.arraycopy(reconstructedChars, shift, chars, 0, length - shift);
        }
        // When flag is true, the order of the characters is reversed.
        if (flag) {
            char reconstructedChars[] = new char[length];
            for (int i2 = 0; i2 < length; i2++) {
                reconstructedChars[i2] = chars[(length - i2) - 1];
            }

            chars = reconstructedChars;
        }
        // Each character is lowered by steps, which is read again as values[2].
        if (steps > 0) {
            for (int index = 0; index < length; index++) {
                chars[index] -= values[2];
            }
        }
        return new String(chars);
    }
}
