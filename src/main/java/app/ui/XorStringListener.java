/*
 * Completion listener for a void Task that builds strings with a static XOR decoder and interns
 * them; the constructor ignores its argument. The parity of seed+77 picks the hashKey for the
 * second string: 15661 when odd, 19119 when even.
 */
package app.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

final class XorStringListener implements OnCompleteListener<Void> {

    private static int seed;
    private static int state = 1;
    private static long key = -9099105433670495552L;

    XorStringListener(String str) {
    }

    @Override
    public final void onComplete(Task<Void> task) {
        // With seed 0 at the first call, step is 77, which is odd, so 15661 is used.
        int step = seed + 77;
        state = step % 128;
        String s;
        if (step % 2 != 0) {
            decode(new char[0], 38923).intern();
            task.isSuccessful();
            s = decode(new char[0], 15661);
        } else {
            decode(new char[0], 38923).intern();
            task.isSuccessful();
            s = decode(new char[0], 19119);
        }
        s.intern();
    }

    private static String decode(char[] data, int hashKey) {
        int step = state + 3;
        seed = step % 128;
        char[] buffer = new char[data.length];
        int i = 0;
        while (i < data.length) {
            int inner = state + 41;
            seed = inner % 128;
            // The char cast keeps only the low 16 bits of the XOR, and the output has the input's
            // length.
            buffer[i] = (char) (data[i] ^ ((i * hashKey) ^ key));
            i++;
            // The counters change on every iteration, so their values after decode depend on the
            // input length.
            int after = seed + 121;
            state = after % 128;
        }
        return new String(buffer);
    }
}
