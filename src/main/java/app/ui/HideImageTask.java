package app.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.widget.AppCompatImageView;

import com.brarador.Agribank3g.R.id;

final class HideImageTask implements Runnable {
    private static boolean flagA = true;
    private static int seedB = 269;
    private static int counterF = 1;
    private static int counterI = 0;
    private static char[] charTable = new char[0];
    private static boolean flagC = true;
    private FaceCaptureActivity owner;

    @Override
    public final void run() {
        int next = counterI + 125;
        counterF = next % 128;
        int parity = next % 2;
        AppCompatImageView image = (AppCompatImageView) this.owner.findCachedView(id.image_takeshot);
        Intrinsics.checkNotNull(image, decodeString(127, (char[]) null, (int[]) null, new byte[]{}).intern());
        image.setVisibility(8);
        int step = counterF + 5;
        counterI = step % 128;
        if ((step % 2 != 0 ? 47 : 77) != 47) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes a string from the character table using one of the given index sources.
    private static String decodeString(int count, char[] table, int[] indices, byte[] bytes) {
        try {
            int next = counterI + 31;
            counterF = next % 128;
            int parity = next % 2;
            char[] chars = charTable;
            int seed = seedB;
            int mode = flagA ? 37 : 27;
            int pos = 0;
            if (mode != 37) {
                fromTable: {
                    try {
                        if ((flagC ? 96 : 84) == 84) {
                            break fromTable;
                        }
                        int step = counterF + 1;
                        counterI = step % 128;
                        int stepParity = step % 2;
                    } catch (Exception e) {
                        throw e;
                    }
                    int length = table.length;
                    char[] result = new char[length];
                    int current;
                    Exception error;
                    try {
                        current = counterF;
                    } catch (Exception e1) {
                        error = e1;
                        throw error;
                    }
                    int step = current + 19;
                    int stepMod = step % 128;
                    try {
                        counterI = stepMod;
                        int stepParity = step % 2;
                    } catch (Exception e1) {
                        error = e1;
                        throw error;
                    }
                    for (; pos < length; pos++) {
                        result[pos] = (char) (chars[table[length - 1 - pos] - count] - seed);
                    }
                    return new String(result);
                }
                int length = indices.length;
                char[] result = new char[length];
                for (int index = 0; (index < length ? 0 : 1) != 1; index++) {
                    result[index] = (char) (chars[indices[length - 1 - index] - count] - seed);
                }
                return new String(result);
            }
            int length = bytes.length;
            char[] result = new char[length];
            int step = counterF + 77;
            counterI = step % 128;
            int stepParity = step % 2;
            for (int index = 0; (index < length ? 0 : 1) != 1; index++) {
                result[index] = (char) (chars[bytes[length - 1 - index] + count] - seed);
            }
            return new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    HideImageTask(FaceCaptureActivity owner) {
        this.owner = owner;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
