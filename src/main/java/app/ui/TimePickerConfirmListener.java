/*
 * Confirms a bottom-sheet time pick: onClick reads the hour and minute wheels, pads values under
 * 10 with a one-char prefix, and joins them with a one-char separator. It writes the result into
 * the target TextView before dismissing the dialog. All three fixed strings come from
 * decodeString, which unpacks each int into two 16-bit chars and passes each pair of ints through
 * BlockCipher.transform as a four-char block.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

final class TimePickerConfirmListener implements View.OnClickListener {

    private static int[] key = {};

    private HourWheelView hourWheel;
    private MinuteSpinner minuteWheel;
    private TextView timeView;
    private BottomSheetDialog dialog;

    // Decodes an obfuscated string, two chars per int, with the block cipher.
    private static String decodeString(final int[] source, final int count) {
        final char[] block = new char[4];
        final char[] buffer = new char[source.length << 1];
        final int[] keyBytes = key.clone();
        // source must hold an even number of ints, and each pair fills one block with the high
        // then the low 16 bits. Two ints give four chars, of which count keeps the first, and each
        // call transforms with its own copy of key.
        for (int i = 0; i < source.length; i += 2) {
            block[0] = (char) (source[i] >> 16);
            block[1] = (char) (source[i]);
            block[2] = (char) (source[i + 1] >> 16);
            block[3] = (char) (source[i + 1]);
            BlockCipher.transform(block, keyBytes, false);
            buffer[i << 1] = block[0];
            buffer[(i << 1) + 1] = block[1];
            buffer[(i << 1) + 2] = block[2];
            buffer[(i << 1) + 3] = block[3];
        }
        return new String(buffer, 0, count);
    }

    TimePickerConfirmListener(HourWheelView hourWheel, MinuteSpinner minuteWheel, TextView timeView, BottomSheetDialog dialog) {
        this.hourWheel = hourWheel;
        this.minuteWheel = minuteWheel;
        this.timeView = timeView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Values under 10 get the one-char prefix, so 7 becomes the prefix plus 7, while 10 and up
        // are used as is; the minute uses the same prefix.
        String timeHour = hourWheel.getSelectedHour() < 10
                ? decodeString(new int[] { 97301048, -1488383923 }, 1).intern() + hourWheel.getSelectedHour()
                : "" + hourWheel.getSelectedHour();
        String timeMinute = minuteWheel.currentValue() < 10
                ? decodeString(new int[] { 97301048, -1488383923 }, 1).intern() + minuteWheel.currentValue()
                : "" + minuteWheel.currentValue();
        // The activity's row click handlers split this text at their separator and skip one char
        // after it, so this separator must be a single char that matches theirs.
        String time = timeHour + decodeString(new int[] { 522133228, -1280050996 }, 1).intern() + timeMinute;
        timeView.setText(time);
        dialog.dismiss();
    }
}
