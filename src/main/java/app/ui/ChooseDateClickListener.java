/*
 * Click handler behind the "choose date" row of EditTripInfoActivity. It puts the editor's current
 * selectedDate into an Intent extra and starts DatePickerActivity for a result tagged with the
 * ChooseDate request code. That code is what EditTripInfoActivity.onActivityResult matches to read
 * the chosen date back and redraw it with showDate.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class ChooseDateClickListener implements View.OnClickListener {
    /**
     * Subtracted from every character after `add` is applied in decode. Char arithmetic wraps
     * modulo 65536 through the char cast.
     */
    private static int charShift = 148;
    private EditTripInfoActivity activity;

    ChooseDateClickListener(EditTripInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent it = new Intent(activity, DatePickerActivity.class);
        MessagingUtils.IntentCallable.putObjectExtra(decode(new char[]{}, false, 4, 218, 4).intern(),
                activity.selectedDate, it);
        // This request code must match the ChooseDate branch in
        // EditTripInfoActivity.onActivityResult, or the picked date is ignored.
        activity.startActivityForResult(it, ActivityCodes.RequestCode.ChooseDate.getValue());
    }

    // Decodes an obfuscated string by shifting, rotating and optionally reversing its characters
    private static String decode(char[] val, boolean reverse, int length, int add, int rotation) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (val[i] + add);
            chars[i] -= charShift;
        }
        // Rotates left by `rotation` places, e.g. length 4, rotation 1 turns ABCD into BCDA;
        // rotation must not exceed length, or split goes negative and arraycopy throws.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        // Reversal runs after rotation, so rotation 1 plus reverse turns ABCD into ADCB.
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = chars[length - i - 1];
            }
            chars = reversed;
        }
        return new String(chars);
    }
}
