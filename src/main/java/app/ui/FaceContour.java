/*
 * Holds one face contour, an integer type plus its list of points, and renders it as text. The
 * label before the type value is built at run time from a character array, a fixed key and an
 * offset. Static counters shared by all instances pick the offset and the start index of the
 * mixing pass.
 */
package app.ui;

import android.graphics.PointF;


import java.util.List;

public final class FaceContour {

    private static int flowState = 1;
    private static long key = 9091547450317947205L;
    private static int flowCounter;
    private final int contourType;
    private final List<PointF> points;

    // A face contour.
    public FaceContour(int contourType, List<PointF> points) {
        this.contourType = contourType;
        this.points = points;
    }

    @Override
    public final String toString() {
        int next = flowState + 121;
        flowCounter = next % 128;
        String label;
        if (next % 2 != 0) {
            label = toString(new char[]{}, 0).intern();
        } else {
            label = toString(new char[]{}, 1).intern();
        }
        return "FaceContour{" + label + "=" + this.contourType + ", points=" + java.util.Arrays.toString(this.points.toArray()) + "}";
    }

    // Decodes a scrambled label; the first four characters of the result only seed the mixing.
    private static String toString(char[] cArr, int i) {
        int next = flowState + 37;
        flowCounter = next % 128;
        char[] src = CharCipher.decode(key, cArr, i);
        int start = next % 2 != 0 ? 5 : 4;
        for (int pos = start; pos < src.length; pos++) {
            int inner = flowCounter + 17;
            flowState = inner % 128;
            int parity = inner % 2;
            // From the start index on, each character is XORed with one of the first four
            // characters, chosen by position modulo 4, then with the key times its distance from
            // index 4.
            long mixed = src[pos] ^ src[pos % 4];
            src[pos] = (char) ((pos - 4) * key ^ mixed);
        }
        return new String(src, 4, src.length - 4);
    }
}
