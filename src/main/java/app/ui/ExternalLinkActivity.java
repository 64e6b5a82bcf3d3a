/*
 * An activity that hands off to another app component as soon as it is created. onCreate builds an
 * explicit Intent from strings returned by decodeString, appends a decoded package name to the
 * data URI, and starts it in a new task; if nothing can handle it, a short toast is shown.
 * decodeString copies a slice of the shared static strings array and undoes a diff step, a
 * rotation, a reversal and a character offset, in that order. Both methods update the static
 * flowCounter and flowSeed fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public final class ExternalLinkActivity extends AppCompatActivity {
    /**
     * Control-flow counters; flowSeed always stays odd and flowCounter even.
     */
    private static int flowCounter;
    private static int flowSeed = 1;

    /**
     * Packed characters of the encoded strings.
     */
    private static char[] strings = {};

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Context context = this;
        final String package_name = decodeString((false), (new int[]{}), (new byte[]{})).intern();
        Intrinsics.checkNotNullParameter(context, decodeString((false), (new int[]{}), (new byte[]{})).intern());
        Intrinsics.checkNotNullParameter(package_name, decodeString((true), (new int[]{}), (new byte[]{})).intern());
        final Intent intent = new Intent(decodeString((true), (new int[]{}), (new byte[]{})).intern(), null);
        intent.addCategory(decodeString((true), (new int[]{}), (new byte[]{})).intern());
        // Naming a component makes the Intent explicit, so only that component is resolved and a
        // missing target raises ActivityNotFoundException.
        intent.setComponent(new ComponentName(decodeString((false), (new int[]{}), (new byte[]{})).intern(), decodeString((false), (new int[]{}), (new byte[]{})).intern()));
        intent.setData(Uri.parse(decodeString((false), (new int[]{}), (new byte[]{})).intern() + package_name));
        // FLAG_ACTIVITY_NEW_TASK starts the target in its own task rather than this activity's
        // task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (final ActivityNotFoundException anfe) {
            Toast.makeText(context, decodeString((false), (new int[]{}), (new byte[]{})).intern(), Toast.LENGTH_SHORT).show();
            // Returning here skips the counter update below.
            return;
        }
        // With flowSeed 1, step is 106 and flowCounter becomes 106 % 128 = 106.
        int step = flowSeed + 105;
        flowCounter = step % 128;
    }

    /* reverses data-transformation */
    private static String decodeString(boolean reverse, int[] coords, byte[] diffs)
    {
        /* (coords[0]) -> offsetStart, (coords[1]) -> length, (coords[2]) -> offsetChar, (coords[3]) -> rotateCount */
        char[] sBuffer = new char[coords[1]];
        // Takes coords[1] characters starting at coords[0] from the shared strings array.
        System.arraycopy(strings, coords[0], sBuffer, 0, coords[1]);

        // undo diff algorithm
        if (diffs != null)
        {
            char[] tmp = new char[sBuffer.length];
            char last = 0;

            for (int i = 0; i < tmp.length; i++)
            {
                // Each output char is twice the stored char, plus the diffs bit, minus the
                // previous output char: stored 50, 50 with bits 0, 1 gives 100, then 101 - 100 =
                // 1.
                if (diffs[i] == 1)
                    tmp[i] = (char) ((sBuffer[i] << 1) + 1 - last);
                else
                    tmp[i] = (char) ((sBuffer[i] << 1) - last);
                last = tmp[i];
            }
            sBuffer = tmp;
        }
        // undo rotation
        if (coords[3] > 0)
        {
            char[] tmp = new char[sBuffer.length];
            System.arraycopy(sBuffer, 0, tmp, 0, sBuffer.length);
            // The first coords[3] chars move to the end, so "abcde" rotated by 2 becomes "cdeab";
            // coords[3] must not exceed the length.
            System.arraycopy(tmp, 0, sBuffer, sBuffer.length - coords[3], coords[3]);
            System.arraycopy(tmp, coords[3], sBuffer, 0, sBuffer.length - coords[3]);
            int step = flowCounter + 91;
            flowSeed = step % 128;
        }

        // undo reversal
        if (reverse)
        {
            char[] tmp = new char[sBuffer.length];
            int i = 0;
            while (i < tmp.length)
            {
                int step = flowSeed + 105;
                flowCounter = step % 128;
                if (step % 2 != 0)
                {
                    tmp[i] = sBuffer[sBuffer.length / i >>> 1];
                    i += 65;
                    continue;
                }
                // Mirrors the index, so "abc" becomes "cba".
                tmp[i] = sBuffer[(sBuffer.length - i - 1)];
                i++;
            }
            sBuffer = tmp;
        }

        // undo offset
        if (coords[2] > 0)
        {
            int step = flowSeed + 53;
            flowCounter = step % 128;
            for (int i = 0; i < sBuffer.length; i++)
            {
                // Subtracting wraps modulo 65536 through the char cast, so 'd' (100) with offset 3
                // becomes 'a' (97).
                sBuffer[i] = (char) (sBuffer[i] - coords[2]);
                step = flowSeed + 17;
                flowCounter = step % 128;
            }
        }
        return (new String(sBuffer));
    }

}
