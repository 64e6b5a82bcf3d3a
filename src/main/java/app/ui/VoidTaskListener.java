/*
 * Completion listener for a void Task that produces two strings with a static decoder, interns
 * them, then advances the shared seed and state counters. decode mixes each character with its
 * index, hashKey and the 64-bit key, and the parity of state+71 picks between two formulas.
 */
package app.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

final class VoidTaskListener implements OnCompleteListener<Void> {

    private static int state = 1;
    private static long key = 3514655035818793828L;
    private static int seed;

    @Override
    public final void onComplete(Task<Void> task) {
        int step = seed + 91;
        state = step % 128;
        decode(new char[0], 15641).intern();
        task.isSuccessful();
        decode(new char[0], 29059).intern();
        int nextStep = seed + 79;
        state = nextStep % 128;
        if (nextStep % 2 == 0) {
            // Opaque branch: dereferencing null always throws here
            int length = ((Object[]) null).length;
        }
    }

    private static String decode(char[] data, int hashKey) {
        char[] buffer = new char[data.length];
        int next = state + 111;
        seed = next % 128;
        int i = 0;
        while (i < data.length) {
            // state is not changed inside the loop, so every iteration takes the same branch.
            int step = state + 71;
            seed = step % 128;
            if (step % 2 != 0) {
                // Odd step: ORs in i shifted right by hashKey, divides by key and jumps 19
                // positions; skipped positions stay the zero char.
                buffer[i] = (char) (int) ((data[i] | i >> hashKey) / key);
                i += 19;
                continue;
            }
            // Even step: XORs with i times hashKey and key, keeping the low 16 bits.
            buffer[i] = (char) (int) (data[i] ^ i * hashKey ^ key);
            i++;
        }
        return new String(buffer);
    }
}
