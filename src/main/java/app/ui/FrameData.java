/*
 * Captures one frame from an Event: its width, height, format, rotation, and its pixel content as
 * either an android.media.Image or a byte array. The constructor calls event.ensureReady before
 * each read of the event's fields. stateIndex and stateCounter are static counters shared by all
 * instances and by decodeString, and they are stepped modulo 128. decodeString passes char pairs
 * through CharCipher2 with the four static keys to build message text for the null checks.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.media.Image;

public final class FrameData {
    public int width;
    public int height;
    public int format;
    private byte[] data;
    public int rotation;
    public Image image;
    private static int stateIndex;
    private static char decodeKeyA = 9250;
    private static char decodeKeyB = 21936;
    private static int stateCounter = 1;
    private static char decodeKeyC = 10232;
    private static char decodeKeyD = 58814;

    public FrameData(Event event) {
        String message;
        int value;
        int parity;
        message = decodeString(new char[0], 5).intern();
        Intrinsics.checkNotNullParameter(event, message);

        this.width = 1;
        this.height = 1;
        this.rotation = 1;
        this.format = 1;

        // The content is first cast to Image. If that throws, including a ClassCastException for
        // byte content, the catch casts it to byte[] instead. With byte content, image stays null,
        // and with Image content, data stays null.
        try {
            event.ensureReady();
            this.image = (Image)event.content;
        } catch (Exception exception) {
            event.ensureReady();
            this.data = (byte[])event.content;
        }

        event.ensureReady();
        Span widthSpan = event.size;
        message = decodeString(new char[0], 10).intern();
        Intrinsics.checkNotNullExpressionValue(widthSpan, message);
        // Width and height both come from event.size, which must be non-null, or
        // checkNotNullExpressionValue throws.
        value = widthSpan.width;
        this.width = value;
        event.ensureReady();
        Span heightSpan = event.size;
        message = decodeString(new char[0], 10).intern();
        Intrinsics.checkNotNullExpressionValue(heightSpan, message);
        value = heightSpan.height;
        this.height = value;
        event.ensureReady();
        value = event.format;
        this.format = value;
        event.ensureReady();
        value = event.rotation;
        this.rotation = value;
        value = stateCounter + 107;
        stateIndex = value % 128;
        parity = value % 2;
    }

    /**
     * Returns the raw bytes, which are null when the frame content was an Image.
     */
    public final byte[] getData() {
        byte[] result;
        int step = stateCounter + 89;
        int parity = step % 128;
        stateIndex = parity;
        parity = step % 2;
        if(parity != 0) {
            result = this.data;
            parity = 25 / 0;
        } else {
            result = this.data;
        }

        return result;
    }

    /**
     * Processes the input two chars at a time and writes each processed pair back at the same two
     * positions, then keeps the first length chars. The input must have an even length, because
     * each step also reads index + 1. For example, a four-char input is handled as the pairs [0,1]
     * and [2,3].
     */
    private static String decodeString(char[] encoded, int length) {
        int index = 0;
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];

        while(index < encoded.length) {
            int step = stateIndex + 45;
            stateCounter = step % 128;
            int parity = step % 2;
            pair[0] = encoded[index];
            int nextIndex = index + 1;
            pair[1] = encoded[nextIndex];
            char keyC = decodeKeyC;
            char keyA = decodeKeyA;
            char keyD = decodeKeyD;
            char keyB = decodeKeyB;
            CharCipher2.decodePair(pair, keyC, keyA, keyD, keyB);
            decoded[index] = pair[0];
            decoded[nextIndex] = pair[1];
            index += 2;
            step = stateCounter + 79;
            stateIndex = step % 128;
            parity = step % 2;
        }

        return new String(decoded, 0, length);
    }
}
