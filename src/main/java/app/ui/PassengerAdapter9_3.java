/*
 * Receives a date picked by the user and writes it into a DateField in two formats: one pattern
 * for the text shown in displayView and another for the value stored as the field's tag. Both
 * patterns come from decodeString.
 */
package app.ui;

import java.text.SimpleDateFormat;
import java.util.Calendar;

final class PassengerAdapter9_3 implements AppUtils3.DateSelectedListener {
    private DateField dateHolder;
    private static int primaryCounter = 1;
    private static long xorKey = 2298756517771907857L;
    private static int secondaryCounter = 0;
    PassengerAdapter9_3(DateField dateField) {
        dateHolder = dateField;
    }

    @Override
    public final void onDateSelected(Calendar calendar) {
        SimpleDateFormat apiDate   = new SimpleDateFormat(decodeString(new char[] {}, 31237).intern());
        SimpleDateFormat showDate   = new SimpleDateFormat(decodeString(new char[] {}, 37117).intern());
        // The same Calendar instant is formatted twice, so the displayed text and the tag can
        // differ only by pattern, never by date.
        String showValue =  showDate.format(calendar.getTime());
        dateHolder.displayView.setText(showValue);
        String apiValue =  apiDate.format(calendar.getTime());
        // Code that reads this DateField's tag gets the second formatted value, not the displayed
        // text.
        dateHolder.setTag(apiValue);
        int step = primaryCounter + 5;
        secondaryCounter = step % 128;
        // Counter-driven branch that fails on purpose on odd steps
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }
    private static String decodeString(char[] encrypted, int magic) {
        // Each output char is encrypted[i] XOR (i * magic) XOR xorKey, cut to 16 bits. When step
        // is odd, index 0 is skipped and left as '\0'. For example, primaryCounter 1 gives step
        // 82, which is even, so decoding starts at index 0.
        int step = primaryCounter + 81;
        secondaryCounter = step % 128;
        int parity = step % 2;
        int start = 0;
        char[] decrypted = new char[encrypted.length];
        if (parity != 0) {
            start = 1;
        }
        for (int index = start; index < encrypted.length; index++) {
            int next = secondaryCounter + 95;
            primaryCounter = next % 128;
            int nextParity = next % 2;
            decrypted[index] = (char) (encrypted[index] ^ index * magic ^ xorKey);
        }
        return new String(decrypted);
    }
}
