/*
 * On click, gives the activity two owners above the handler a canceled result carrying one boolean
 * extra, then finishes it. The extra's key comes from decode, which steps a key stream over the
 * input and XORs several static values into each character. Both methods step the static counter
 * and phase modulo 128.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class CancelClickListener9 implements View.OnClickListener {
    private static int mask;
    private static int counter;
    private static long xorKey = -2954351404208741022L;
    private static char charMask;
    private static int phase = 1;
    private BookingResponseHandler host;

    CancelClickListener9(BookingResponseHandler bookingResponseHandler) {
        this.host = bookingResponseHandler;
    }

    public final void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra(decode(new char[]{}, new char[]{}, '\ud963', new char[]{}, -906764274).intern(), true);
        // Result code 0 is RESULT_CANCELED; it is set before finish so the caller receives it.
        this.host.owner.owner.setResult(0, intent);
        this.host.owner.owner.finish();
        int next = counter + 35;
        phase = next % 128;
        // counter-based guard; faults when the parity check fails
        if (next % 2 == 0) {
            ((CancelClickListener9) null).superHashCode();
        }
    }

    // decodes string data against a key stream advanced per character
    private static String decode(char[] data, char[] state, char seed, char[] key, int offset) {
        int next = phase + 111;
        counter = next % 128;
        // The clones keep the caller's key and state arrays unchanged across calls.
        char[] keyCopy = key.clone();
        char[] stateCopy = state.clone();
        keyCopy[0] = (char) (seed ^ keyCopy[0]);
        stateCopy[2] += (char) offset;
        int length = data.length;
        char[] out = new char[length];
        int i = 0;
        while (i < length) {
            int step = phase + 63;
            counter = step % 128;
            KeyStream.next(keyCopy, stateCopy, i);
            // The XOR runs in long because xorKey is long; the casts keep only the low 16 bits as
            // the char.
            out[i] = (char) (int) (data[i] ^ keyCopy[(i + 3) % 4] ^ xorKey ^ mask ^ charMask);
            i++;
            int after = counter + 7;
            phase = after % 128;
        }
        return new String(out);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
