/*
 * Writes the child birth date chosen in the picker into the holder's passportField as text and as
 * a layout tag, formatting it with a pattern that decryptString rebuilds on each call from four
 * fixed key chars.
 */
package app.ui;

import java.text.SimpleDateFormat;
import java.util.Calendar;

final class ChildDateSetListener
implements TicketUtils.DateCallback {
    /**
     * These four chars are passed to CipherUtil.mix for every pair, in the order keyD, keyB, keyE,
     * keyA.
     */
    private static char keyA = '\ubd1b';
    private static char keyB = '\u32af';
    private static char keyD = '\u7656';
    private static char keyE = '\u92c0';
    private ChildBirthDatePicker picker;

    ChildDateSetListener(ChildBirthDatePicker picker) {
        this.picker = picker;
    }

    // Decodes an obfuscated string constant
    private static String decryptString(char[] array, int n) {
        char[] cArray = new char[array.length];
        // Input is consumed two chars at a time, so its length must be even or the read at n7 + 1
        // goes past the end.
        for (int n7 = 0; n7 < array.length; n7 += 2) {
            char[] cArray2 = new char[]{array[n7], array[n7 + 1]};
            CipherUtil.mix(cArray2, keyD, keyB, keyE, keyA);
            cArray[n7] = cArray2[0];
            cArray[n7 + 1] = cArray2[1];
        }
        // Only the first n decoded chars become the returned string.
        return new String(cArray, 0, n);
    }

    @Override
    public void onDateSet(Calendar cal) {
        if (cal == null) {
            return;
        }
        String dateStr = new SimpleDateFormat(decryptString(new char[]{}, 10).intern()).format(cal.getTime());
        this.picker.holder.passportField.contentText.setText(dateStr);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(decryptString(new char[]{}, 10).intern());
        this.picker.holder.passportField.contentLayout.setTag(simpleDateFormat.format(cal.getTime()));
    }
}
