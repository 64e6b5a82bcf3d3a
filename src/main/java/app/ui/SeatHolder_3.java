/*
 * Hooks InputValidator2 to an EditText with 11 as the third constructor argument. Each callback
 * forwards to the superclass and advances two static counters that every method here reads and
 * writes. After a one-character insert, onTextChanged compares the text with a string from
 * decodeString, which decrypts pairs of chars with four fixed key chars through CharPairCipher.
 */
package app.ui;

import android.app.Activity;
import android.text.Editable;
import android.widget.EditText;

import com.brarador.vetaulib.Utils.Enums;

final class SeatHolder_3 extends InputValidator2 {
    private static char keyThird = '\u5505';
    private static int secondaryCounter;
    private static char keyFourth = '\u07e8';
    private static char keyFirst = '\u64f7';
    private static char keySecond = '\uf445';
    private static int primaryCounter = 1;


    SeatHolder_3(Activity activity, EditText editText, Enums.HIPHOP_TPYE type) {
        super(activity, editText, 11, type);
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int step = secondaryCounter + 93;
        primaryCounter = step % 128;
        int parity = step % 2;
        super.onTextChanged(charSequence, start, before, count);
        // count is how many characters this change inserted, so the block runs only when exactly
        // one was inserted; deletions report count 0 and skip it.
        if (count == 1) {
            int next = secondaryCounter + 123;
            primaryCounter = next % 128;
            String text;
            String expected;
            // The counter's parity picks the length argument: 1 when next is odd, 0 when even. For
            // example, secondaryCounter 0 gives next 123, which is odd, so the length is 1.
            if (next % 2 != 0) {
                text = charSequence.toString();
                expected = decodeString(new char[] {}, 1);
            } else {
                text = charSequence.toString();
                expected = decodeString(new char[] {}, 0);
            }
            text.equals(expected.intern());
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int step = primaryCounter + 117;
        secondaryCounter = step % 128;
        int parity = step % 2 != 0 ? 1 : 0;
        super.afterTextChanged(editable);
        // Counter-driven branch that fails on purpose on odd steps
        if (parity != 0) {
            int crash = 78 / 0;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        int step = primaryCounter + 85;
        secondaryCounter = step % 128;
        int parity = step % 2;
        super.beforeTextChanged(charSequence, start, count, after);
        int next = primaryCounter + 109;
        secondaryCounter = next % 128;
        int nextParity = next % 2;
    }

    // Decrypts the given chars two at a time and keeps the first "length" of them
    private static String decodeString(char[] encrypted, int length) {
        // Chars are handled two at a time: each pair is copied into a two-char buffer, decrypted
        // in place by CharPairCipher with the four key chars, then written back at the same
        // positions. Because index + 1 is always read, the input needs an even length.
        char[] decrypted = new char[encrypted.length];
        char[] pair = new char[2];
        for (int index = 0; index < encrypted.length; index += 2) {
            int step = primaryCounter + 119;
            secondaryCounter = step % 128;
            int parity = step % 2;
            pair[0] = encrypted[index];
            int nextIndex = index + 1;
            pair[1] = encrypted[nextIndex];
            CharPairCipher.decrypt(pair, keyFirst, keySecond, keyThird, keyFourth);
            decrypted[index] = pair[0];
            decrypted[nextIndex] = pair[1];
        }
        // Only the first length decrypted chars form the result; a length larger than the array
        // makes the String constructor throw.
        String result = new String(decrypted, 0, length);
        int next = primaryCounter + 99;
        secondaryCounter = next % 128;
        int nextParity = next % 2;
        return result;
    }
}
