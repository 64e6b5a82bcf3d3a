/*
 * Holds one face landmark, an integer type plus a point position, and renders it as text with two
 * labels built at run time. Each label comes from the second toString, which folds the mask char
 * and step offset into copies of its key arrays, advances the key stream through KeyScheduler.step
 * for each character and XORs with the static mask fields. The shared static counters are updated
 * on every call but take no part in the returned text.
 */
package app.ui;

import android.graphics.PointF;


public final class FaceLandmark {

    private static int maskInt;
    private static char maskChar = '\uc779';
    private static long maskLong;
    private static int flowState = 1;
    private static int flowCounter;
    private final int landmarkType;
    private final PointF position;

    // A face landmark.
    public FaceLandmark(int landmarkType, PointF position) {
        this.landmarkType = landmarkType;
        this.position = position;
    }

    @Override
    public final String toString() {
        int next = flowState + 73;
        flowCounter = next % 128;
        int parity = next % 2;
        String result = "FaceLandmark{" + toString(new char[]{}, new char[]{}, '\u516b', new char[]{}, 0).intern() + "=" + this.landmarkType
                + ", " + toString(new char[]{}, new char[]{}, '\0', new char[]{}, 0).intern() + "=" + this.position + "}";
        int later = flowState + 33;
        flowCounter = later % 128;
        int laterParity = later % 2;
        return result;
    }

    // Decodes a scrambled label with a key stream that is advanced once per character.
    private static String toString(char[] data, char[] stepKey, char mask, char[] mixKey, int stepOffset) {
        // The key arrays are cloned so the caller's arrays stay untouched while the mask and
        // offset are folded into the copies.
        char[] mixChars = mixKey.clone();
        char[] stepChars = stepKey.clone();
        mixChars[0] = (char) (mask ^ mixChars[0]);
        stepChars[2] += (char) stepOffset;
        int length = data.length;
        char[] result = new char[length];
        int next = flowState + 121;
        flowCounter = next % 128;
        int parity = next % 2;
        for (int pos = 0; pos < length; pos++) {
            int inner = flowState + 27;
            flowCounter = inner % 128;
            int innerParity = inner % 2;
            KeyScheduler.step(mixChars, stepChars, pos);
            long mixed = data[pos] ^ mixChars[(pos + 3) % 4];
            mixed ^= maskLong;
            mixed ^= maskInt;
            result[pos] = (char) (mixed ^ maskChar);
        }
        return new String(result);
    }
}
