/*
 * Completion listener for a void Task that builds strings with a static XOR decoder and interns
 * them; the constructor ignores its argument. The static counters seed and state are shared with
 * decode, and their parity picks the hashKey for the second string.
 */
package app.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

final class KeyedStringListener implements OnCompleteListener<Void> {

    private static long key = -8766333434206758892L;
    private static int seed = 1;
    private static int state;

    KeyedStringListener(String str) {
    }

    @Override
    public final void onComplete(Task<Void> task) {
        int step = seed + 109;
        state = step % 128;
        String s;
        // With seed 1, step is 110, which is even, so the else branch uses 30011.
        if (step % 2 != 0) {
            decode(new char[0], 56773).intern();
            task.isSuccessful();
            s = decode(new char[0], 1296);
        } else {
            decode(new char[0], 56773).intern();
            task.isSuccessful();
            s = decode(new char[0], 30011);
        }
        s.intern();
    }

    /**
     * Each output char is the input char XORed with index times hashKey and with key, keeping the
     * low 16 bits through the char cast. When seed+49 is odd, the loop starts at 1 and position 0
     * stays the zero char.
     */
    private static String decode(char[] data, int hashKey) {
        int step = seed + 49;
        state = step % 128;
        char[] buffer;
        int i;
        if (step % 2 == 0) {
            buffer = new char[data.length];
            i = 0;
        } else {
            buffer = new char[data.length];
            i = 1;
        }
        for (; i < data.length; i++) {
            int inner = state + 97;
            seed = inner % 128;
            buffer[i] = (char) (data[i] ^ ((i * hashKey) ^ key));
        }
        return new String(buffer);
    }
}
