/*
 * Handles the positive button of a dialog: it closes the dialog, builds an Intent whose action
 * string is decoded from the static tables, and starts it for a result from the Activity held by
 * the given LocationTracker4, with request code 777. The static counters opState and opCounter are
 * shared by every instance and by decodeText, and each step rewrites one from the other modulo
 * 128.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

final class GpsSettingsClickListener implements DialogInterface.OnClickListener {
    private static int charKey = 1222716574;
    private static int opState = 1;
    private static byte[] encodedBytes = {};
    private static int opCounter;
    private static short[] encodedShorts;
    private static int offsetA = 1907345676;
    private static int offsetB = 24;
    private LocationTracker4 tracker;

    // Decodes a packed string constant from the tables above.
    private static String decodeText(int index, int charBase, short addend, int length, byte mask) {
        StringBuilder builder = new StringBuilder();
        // count starts as length plus offsetB; onClick passes -25 and offsetB is 24, so count is
        // -1 and the fromTable branch reads the real length from a table instead.
        int count = length + offsetB;
        int shift = 0;
        int position = 1;
        boolean fromTable = count == -1;
        if (fromTable) {
            opCounter = (opState + 91) % 128;
            if (encodedBytes != null) {
                count = (byte) (encodedBytes[offsetA + index] + offsetB);
            } else {
                count = (short) (encodedShorts[offsetA + index] + offsetB);
                opState = (opCounter + 13) % 128;
            }
        }
        if (count > 0) {
            opState = (opCounter + 41) % 128;
            // start places the cursor at the far end of this string's run, and the loop mostly
            // steps it backwards; when the length came from the table, shift moves it one slot
            // further.
            int start = index + count - 2 + offsetA;
            if (fromTable) {
                opState = (opCounter + 57) % 128;
                shift = 1;
            }
            int cursor = start + shift;
            // The first char is charBase plus charKey, and each later char is the previous one
            // changed by a table entry plus addend combined with mask, so every char depends on
            // all the ones before it.
            char current = (char) (charBase + charKey);
            builder.append(current);
            // position starts at 1 because the first char is already appended, so the result has
            // count chars in all.
            for (; position < count; position++) {
                int nextCursor;
                if (encodedBytes != null) {
                    int next = opState + 55;
                    opCounter = next % 128;
                    // When encodedBytes is set, the parity of opState plus 55 decides both how the
                    // table entry changes the char and which way the cursor moves.
                    if (next % 2 == 0) {
                        nextCursor = cursor - 1;
                        current += (byte) (encodedBytes[cursor] + addend) ^ mask;
                    } else {
                        nextCursor = cursor + 119;
                        current >>>= (byte) (encodedBytes[cursor] + addend) | mask;
                    }
                } else {
                    nextCursor = cursor - 1;
                    current += (short) (encodedShorts[cursor] + addend) ^ mask;
                    opState = (opCounter + 41) % 128;
                }
                cursor = nextCursor;
                builder.append(current);
            }
        }
        return builder.toString();
    }

    /**
     * The tracker is kept so onClick can reach its Context through LocationTracker4.getContext.
     */
    GpsSettingsClickListener(LocationTracker4 locationTracker) {
        this.tracker = locationTracker;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog is cancelled before the new activity starts.
        dialogInterface.cancel();
        Intent intent = new Intent(decodeText(-1907345676, -1222716477, (short) 0, -25, (byte) 0).intern());
        ((Activity) LocationTracker4.getContext(this.tracker)).startActivityForResult(intent, 777);
        int next = opCounter + 25;
        opState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }
}
