package app.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.widget.AppCompatImageView;

import com.brarador.Agribank3g.R;

final class TakeShotImageRunnable implements Runnable {
    private static int flowState;
    private static int keyOffset;
    private static char keyChar;
    private static long keyMask = -3689307477046953255L;
    private static int flowCounter = 1;
    private CameraOpenAction action;

    TakeShotImageRunnable(CameraOpenAction action) {
        this.action = action;
    }

    // Decodes an obfuscated string literal.
    private static String decode(char[] input, char[] keyState, char seed, char[] cipherState, int shift) {
        int start = flowState + 93;
        flowCounter = start % 128;
        char[] state = (char[]) cipherState.clone();
        char[] key = (char[]) keyState.clone();
        state[0] = (char) (seed ^ state[0]);
        key[2] += (char) shift;
        int length = input.length;
        char[] output = new char[length];
        int index = 0;
        while (index < length) {
            int step = flowState + 69;
            flowCounter = step % 128;
            int branch = step % 2 == 0 ? 73 : 54;
            if (branch != 73) {
                KeyScheduler.mix(state, key, index);
                output[index] = (char) (int) (input[index] ^ state[(index + 3) % 4] ^ keyMask ^ keyOffset ^ keyChar);
                index++;
                continue;
            }
            KeyScheduler.mix(state, key, index);
            output[index] = (char) (int) (((input[index] | state[index >> 3 >>> 3]) / keyMask ^ keyOffset) + keyChar);
            index += 104;
        }
        String str = new String(output);
        flowCounter = (flowState + 71) % 128;
        return str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int next = flowCounter + 119;
        flowState = next % 128;
        AppCompatImageView takeshot_header;
        int visibility;
        if (next % 2 != 0) {
            takeshot_header = (AppCompatImageView) this.action.activity.findCachedView(R.id.image_takeshot);
            Intrinsics.checkNotNull(takeshot_header, decode(new char[]{}, new char[]{}, (char) 63372, new char[]{}, 1).intern());
            visibility = 15;
        } else {
            takeshot_header = (AppCompatImageView) this.action.activity.findCachedView(R.id.image_takeshot);
            Intrinsics.checkNotNull(takeshot_header, decode(new char[]{}, new char[]{}, (char) 63372, new char[]{}, 0).intern());
            visibility = 8;
        }
        takeshot_header.setVisibility(visibility);
    }
}
