/*
 * Writes the adult birth date chosen in the picker into the holder's passportField, once as
 * visible text and once as the tag on its content layout, each formatted with a pattern that
 * decryptString rebuilds on every call.
 */
package app.ui;

import java.text.SimpleDateFormat;
import java.util.Calendar;

final class AdultDateSetListener
implements TicketUtils.DateCallback {
    /**
     * Shared key passed to StringDecoder7 and multiplied into the XOR of every returned char.
     */
    private static long cipherKey = -1200065766796725901L;
    private AdultBirthDatePicker picker;

    AdultDateSetListener(AdultBirthDatePicker picker) {
        this.picker = picker;
    }

    // Decodes an obfuscated string constant
    private static String decryptString(char[] array, int n) {
        char[] cArray = StringDecoder7.decode(cipherKey, array, n);
        // The first four decoded chars act as a rolling key: char i is XORed with char i % 4 and
        // with (i - 4) * cipherKey, e.g. i = 5 uses char 1 and cipherKey times 1, and only chars
        // from index 4 on are returned.
        for (int index = 4; index < cArray.length; ++index) {
            long l2 = cArray[index] ^ cArray[index % 4];
            cArray[index] = (char) (int) ((index - 4) * cipherKey ^ l2);
        }
        return new String(cArray, 4, cArray.length - 4);
    }

    @Override
    public void onDateSet(Calendar cal) {
        // A null calendar leaves both the text and the tag untouched.
        if (cal == null) {
            return;
        }
        String dateStr = new SimpleDateFormat(decryptString(new char[]{}, 1).intern()).format(cal.getTime());
        this.picker.holder.passportField.contentText.setText(dateStr);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(decryptString(new char[]{}, 1).intern());
        this.picker.holder.passportField.contentLayout.setTag(simpleDateFormat.format(cal.getTime()));
    }
}
