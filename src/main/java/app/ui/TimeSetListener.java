/*
 * Receives the hour and minute picked in the time picker, formats them with
 * DateHelper.formatTimeOfDay and a pattern from decodeText, and writes a non-empty result into the
 * depart or return hour text of the activity, chosen by isDepart. decodeText splits each int into
 * two characters, runs each group of four through BlockCipher with a copy of keyTable, and keeps
 * the first requested characters.
 */
package app.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    private static int flowState = 1;
    private static int flowCounter;
    private static int[] keyTable = {};
    private TourSettingActivity activity;
    /**
     * True for the depart hour and false for the return hour; fixed at construction.
     */
    private boolean isDepart;
    TimeSetListener(TourSettingActivity activity, boolean isDepart) {
        this.activity = activity;
        this.isDepart = isDepart;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        final String time = DateHelper.formatTimeOfDay(hourOfDay, minute, decodeText(new int[]{}, 7).intern());
        // A null or empty formatted time leaves the hour text unchanged.
        if (time != null && !time.isEmpty()) {
            int state = flowCounter + 21;
            flowState = state % 128;
            FontAwareTextView hourText = isDepart
                    ? TourSettingActivity.getDepartHourText(activity)
                    : TourSettingActivity.getReturnHourText(activity);
            hourText.setText(time);
            state = flowState + 83;
            flowCounter = state % 128;
        }

    }


    // Decodes pairs of ints into characters with the block cipher and keeps the first length characters.
    private static String decodeText(int[] array, int length) {
        char[] charArray;
        char[] output;
        int[] key;

        int state = flowCounter + 57;
        flowState = state % 128;

        if (state % 2 != 0) {
            charArray = new char[4];
            output = new char[array.length << 1];
            // Each call works on a clone of keyTable, so whatever happens to the key during
            // processing stays out of the static table.
            key = keyTable.clone();
        } else {
            charArray = new char[5];
            output = new char[array.length << 0];
            key = keyTable.clone();
        }

        state = flowState + 45;
        flowCounter = state % 128;

        for (int index = 0; index < array.length; index += 2) {
            state = flowCounter + 99;
            flowState = state % 128;
            // Each int gives two characters, first its high 16 bits and then its low 16 bits; for
            // example, 0x00410042 gives 'A' and then 'B'.
            charArray[0] = (char) (array[index] >> 16);
            charArray[1] = (char) array[index];
            charArray[2] = (char) (array[index + 1] >> 16);
            charArray[3] = (char) array[index + 1];
            BlockCipher.process(charArray, key, false);
            // The pair that starts at input index i fills output slots 2i to 2i+3.
            int offset = index << 1;
            output[offset] = charArray[0];
            output[offset + 1] = charArray[1];
            output[offset + 2] = charArray[2];
            output[offset + 3] = charArray[3];
        }
        // Only the first length characters are returned, so length must not exceed the output
        // size.
        return new String(output, 0, length);
    }
}
