/*
 * Formats a date picked in the dialog that DatePickerOpener opens and shows it in the activity's
 * ngayKhoiHanhPicker. The format pattern is rebuilt on each call by decryptString from static key
 * fields and a table, and the result is interned before use.
 */
package app.ui;

import java.text.SimpleDateFormat;
import java.util.Calendar;

final class DateSetListener implements AppUtils3.DateSelectedListener {
    private DatePickerOpener picker;
    private static short[] shortTable;
    private static byte[] byteTable = {};

    DateSetListener(DatePickerOpener datePicker) {
        this.picker = datePicker;
    }

    @Override
    public final void onDateSelected(Calendar selectedDate) {
        // The five arguments fix the pattern's length and characters; by decryptString's rule, a
        // length of -72 plus a stepSize of 82 gives a 10-character pattern.
        String str = new SimpleDateFormat(
                decryptString(-695436559, -1752427989, (short) 0, -72, (byte) 104).intern()).
                format(selectedDate.getTime());
        picker.activity.ngayKhoiHanhPicker.setText(str);

        int step = rollingIndex + 89;
        rollingValue = step % 128;

        if ((step % 2) != 0)
            ((DateSetListener) null).hashCode();
    }

    private static int keyOffset = 1752428089;
    private static int baseOffset = 695436559;
    private static int rollingValue = 0;
    private static int stepSize = 82;
    private static int rollingIndex = 1;

    /**
     * Builds the string one char at a time: the first char is offset + keyOffset, and each later
     * char adds (table entry + step) XOR mask to the previous char, reading the table backwards.
     */
    private static String decryptString(int salt, int offset, short step, int length, byte mask) {
        StringBuilder sb = new StringBuilder();
        int stepCount = length + stepSize;
        // Only a computed count of exactly -1, that is length == -1 - stepSize, switches to the
        // table lookup below.
        boolean fromTable = stepCount == -1;

        // The character count itself may be stored in the table
        if (fromTable) {
            int keyIndex = baseOffset + salt;

            if (byteTable != null)
                stepCount = (byte) (byteTable[keyIndex] + stepSize);
            else {
                stepCount = (short) (shortTable[keyIndex] + stepSize);
                int counterStep = rollingValue + 7;
                rollingIndex = counterStep % 128;
            }
        }

        if (stepCount > 0) {
            int counterStep = rollingValue + 77;
            rollingIndex = counterStep % 128;

            // In the one call, salt cancels baseOffset, so dataIndex starts at stepCount - 2 and
            // the stepCount - 1 loop passes end at index 0.
            int dataIndex = salt + stepCount - 2 + baseOffset + (fromTable ? 1 : 0);
            char charCode = (char) (offset + keyOffset);
            sb.append(charCode);
            int inputIdx = rollingValue + 31;
            rollingIndex = inputIdx % 128;

            int decodeKey = 1;
            while (decodeKey < stepCount) {
                short keyChar;
                int loopStep = rollingValue + 5;
                rollingIndex = loopStep % 128;

                if ((loopStep % 2) == 0) {
                    int divided = 75 / 0;
                }
                if (byteTable != null) {
                    // The byte cast wraps the sum into -128..127 before it is widened to a short.
                    keyChar = (byte) (byteTable[dataIndex] + step);
                } else {
                    keyChar = (short) (shortTable[dataIndex] + step);
                }
                dataIndex--;
                // The compound assignment casts back to char, so the running value wraps modulo
                // 65536.
                charCode += keyChar ^ mask;
                sb.append(charCode);
                decodeKey++;
            }
        }

        String output = sb.toString();

        int finalStep = rollingValue + 29;
        rollingIndex = finalStep % 128;

        return output;
    }

}
