/*
 * Builds a 256-entry tone-curve lookup table from anchor points given in 0..255 units.
 * computeControlPoints calls solveSpline once for x and once for y to get one quadratic Bézier
 * control point per segment. buildCurve either samples that curve through a PathInterpolator in
 * the unit square or hands off to buildCurveByLength, which walks the path with PathMeasure. Both
 * paths pin the end values to the first and last anchor's y and let toByteLut clamp and round. The
 * static counters lastState and sequenceState are shared by nearly every method, and their parity
 * chooses branches in buildCurve, buildCurveByLength and solveSpline.
 */
package app.ui;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Build;
import android.view.animation.PathInterpolator;

/**
 * Holds only static methods and static state, so separate calls share the same counters.
 */
public final class CurveLut {

    /**
     * 根据锚点构建 0..255 的色调曲线查找表（输入为原值，输出为处理后的值）。
     */
    public static int[] buildCurve(PointF2[] anchors) {
        if (anchors == null) {
            throw new NullPointerException(decodeString(127, null, null, new byte[]{}).intern());
        }
        // The parity of lastState + 121 decides whether only an empty array is rejected or any
        // array with fewer than two anchors is rejected.
        int state = lastState + 121;
        sequenceState = state % 128;
        if (state % 2 != 0 ? anchors.length <= 0 : anchors.length - 1 <= 0) {
            throw new IllegalArgumentException(decodeString(127, null, null, new byte[]{}).intern());
        }
        state = lastState + 13;
        sequenceState = state % 128;
        // Counter parity picks API 19 or API 21 as the threshold for the PathInterpolator route;
        // below it the PathMeasure fallback is used.
        if (state % 2 != 0 ? Build.VERSION.SDK_INT >= 19 : Build.VERSION.SDK_INT >= 21) {
            PointF2[] control = computeControlPoints(anchors);
            Path path = new Path();
            // 起点从原点开始，线性连到首个锚点
            path.moveTo(0f, 0f);
            // Coordinates are divided by 255 because PathInterpolator works in the unit square, so
            // anchor (128, 64) becomes about (0.502, 0.251).
            path.lineTo(anchors[0].x / 255f, anchors[0].y / 255f);
            path.moveTo(anchors[0].x / 255f, anchors[0].y / 255f);
            for (int i = 1; i < anchors.length; i++) {
                int idx = i - 1;
                // Segment i uses control[i - 1], so n anchors produce n - 1 quadratic segments.
                path.quadTo(
                        control[idx].x / 255f, control[idx].y / 255f,
                        anchors[i].x / 255f, anchors[i].y / 255f
                );
                path.moveTo(anchors[i].x / 255f, anchors[i].y / 255f);
            }
            // 终点延伸到 (1,1)
            path.lineTo(1f, 1f);
            path.moveTo(1f, 1f);
            float[] buffer = new float[256];
            PathInterpolator interpolator = new PathInterpolator(path);
            for (int i = 0; i < 256; i++) {
                // getInterpolation takes x = i/255 and returns the curve's y there, which is
                // scaled back to 0..255.
                buffer[i] = interpolator.getInterpolation(i / 255f) * 255f;
            }
            // Both ends are pinned to anchor y values whatever the interpolator returned, even
            // when the first anchor's x is not 0.
            buffer[0] = anchors[0].y;
            buffer[255] = anchors[anchors.length - 1].y;
            return toByteLut(buffer);
        }
        int[] lut = buildCurveByLength(anchors);
        state = sequenceState + 89;
        lastState = state % 128;
        if (state % 2 == 0) {
            throw new NullPointerException();
        }
        return lut;
    }

    /**
     * 兼容旧版本：使用 PathMeasure + 均匀采样映射曲线。
     */
    private static int[] buildCurveByLength(PointF2[] anchors) {
        // The path stays in 0..255 units here, because PathMeasure reports positions in path
        // coordinates.
        PointF2[] control = computeControlPoints(anchors);
        Path path = new Path();
        path.moveTo(0f, 0f);
        path.lineTo(anchors[0].x, anchors[0].y);
        path.moveTo(anchors[0].x, anchors[0].y);
        for (int i = 1; i < anchors.length; i++) {
            int state = lastState + 39;
            sequenceState = state % 128;
            int idx = i - 1;
            path.quadTo(
                    control[idx].x, control[idx].y,
                    anchors[i].x, anchors[i].y
            );
            path.moveTo(anchors[i].x, anchors[i].y);
        }
        path.lineTo(255f, 255f);
        path.moveTo(255f, 255f);
        float[] buffer = new float[256];
        PathMeasure measure = new PathMeasure(path, false);
        for (int i = 0; i < 256; i++) {
            int state = sequenceState + 13;
            lastState = state % 128;
            // -1 marks entries that no sample has reached; the copy-forward pass below fills them.
            buffer[i] = -1f;
        }
        float[] pos = new float[2];
        int lastY = 0;
        // A small arc-length step makes it likely that each integer x column is crossed by at
        // least one sample.
        float step = 0.08f;
        // Each moveTo starts a new contour, so nextContour is needed to walk past the first
        // segment; lastY carries across contours, so entries are filled in order.
        do {
            float length = measure.getLength();
            for (float d = 0f; d <= length; d += step) {
                int state = sequenceState + 117;
                lastState = state % 128;
                boolean advance;
                if (state % 2 != 0) {
                    measure.getPosTan(d, pos, null);
                    // The cast truncates. With lastY = 10, a sample at x = 11.03 stores its y into
                    // buffer[10] and moves lastY to 11. Only one entry is filled per sample.
                    advance = ((int) pos[0]) > lastY;
                } else {
                    measure.getPosTan(d, pos, null);
                    advance = ((int) pos[1]) > lastY;
                }
                if (advance && lastY < 256) {
                    int next = sequenceState + 3;
                    lastState = next % 128;
                    buffer[lastY] = pos[1];
                    lastY++;
                }
                // This break exits only the inner loop, so any later contour stops at its first
                // sample.
                if (lastY > 255) break;
            }
        } while (measure.nextContour());
        // Pinning index 0 before the fill pass gives the copy-forward step a defined starting
        // value.
        buffer[0] = anchors[0].y;
        for (int i = 0; i < 256; i++) {
            if (buffer[i] == -1f) {
                // 未采样的位置沿用前一个值
                buffer[i] = buffer[i - 1];
            }
        }
        buffer[255] = anchors[anchors.length - 1].y;
        return toByteLut(buffer);
    }

    /**
     * Clamps each value to 0..255 and rounds: 255.7 gives 255, -0.3 gives 0, and 127.5 gives 128.
     */
    private static int[] toByteLut(float[] buffer) {
        int[] target = new int[256];
        int state = lastState + 81;
        sequenceState = state % 128;
        for (int c = 0; c < 256; c++) {
            if (buffer[c] > 255f) {
                target[c] = 255;
            } else if (buffer[c] < 0f) {
                target[c] = 0;
            } else {
                target[c] = Math.round(buffer[c]);
                state = lastState + 35;
                sequenceState = state % 128;
            }
        }
        return target;
    }

    /**
     * 根据锚点计算二次贝塞尔所需的控制点。
     */
    private static PointF2[] computeControlPoints(PointF2[] anchors) {
        PointF2[] control = new PointF2[anchors.length - 1];
        // With two anchors there is one control point, one third of the way from the first anchor;
        // (0,0) to (255,255) gives (85,85).
        if ((anchors.length == 2)) {
            PointF2 p = anchors[0];
            control[0] = new PointF2((2f * p.x + anchors[1].x) / 3f, (2f * p.y + anchors[1].y) / 3f);
            return control;
        }
        // These are right-hand sides of a tridiagonal system whose rows match solveSpline's
        // diagonals (1, then 4, then 3.5). With three anchors the interior loop is skipped,
        // leaving xs[0] = x0 + 2·x1 and xs[1] = (8·x1 + x2)/2.
        float[] xs = new float[anchors.length - 1];
        for (int i = 1; (i < anchors.length - 2); i++) {
            xs[i] = 4f * anchors[i].x + 2f * anchors[i + 1].x;
        }
        xs[0] = anchors[0].x + 2f * anchors[1].x;
        xs[anchors.length - 2] = (8f * anchors[anchors.length - 2].x + anchors[anchors.length - 1].x) / 2f;
        // x and y go through the same system independently, and their i-th results pair up as
        // control point i.
        float[] sx = solveSpline(xs);
        float[] ys = new float[anchors.length - 1];
        for (int i = 1; (i < anchors.length - 2); i++) {
            int state = lastState + 87;
            sequenceState = state % 128;
            ys[i] = 4f * anchors[i].y + 2f * anchors[i + 1].y;
        }
        ys[0] = anchors[0].y + 2f * anchors[1].y;
        ys[anchors.length - 2] = (8f * anchors[anchors.length - 2].y + anchors[anchors.length - 1].y) / 2f;
        float[] sy = solveSpline(ys);
        for (int i = 0; i < anchors.length - 1; i++) {
            control[i] = new PointF2(sx[i], sy[i]);
            int state = sequenceState + 9;
            lastState = state % 128;
        }
        return control;
    }

    /**
     * 求解三对角系统以获得控制点分量。
     */
    private static float[] solveSpline(float[] rhs) {
        // Forward sweep: temp[i] holds the reciprocal of the previous pivot b, and res holds the
        // eliminated right-hand side. For n = 2: res[0] = a, b = 3.5 - 1 = 2.5, res[1] = (c -
        // a)/2.5.
        int n = rhs.length;
        float[] res = new float[n];
        float[] temp = new float[n];
        res[0] = rhs[0];
        float b = 1.0f;
        for (int i = 1; (i < n); i++) {
            temp[i] = 1f / b;
            float diag;
            if (i < n - 1) {
                int state = sequenceState + 115;
                lastState = state % 128;
                diag = 4f;
            } else {
                diag = 3.5f;
            }
            b = diag - temp[i];
            res[i] = ((rhs[i] - res[i - 1]) / b);
        }
        for (int i = 1; i < n; ) {
            int state = sequenceState + 59;
            lastState = state % 128;
            if (state % 2 == 0) {
                int idx = n + i;
                res[idx % 1] %= temp[idx] / res[idx];
                i += 22;
            } else {
                // Back substitution runs from index n - 2 down to 0, subtracting temp times the
                // following result; for n = 2, res[0] becomes a - res[1].
                res[n - i - 1] -= temp[n - i] * res[n - i];
                i++;
            }
        }
        return res;
    }

    // 通过查找表按逆序解码字符串
    private static String decodeString(int p, char[] chars, int[] ints, byte[] bytes) {
        char[] table = keyTable;
        int offset = keyOffset;
        boolean inline = useInlineTable;
        int o = 0;
        if (inline) {
            int state = lastState + 37;
            sequenceState = state % 128;
            int l = bytes.length;
            char[] r = new char[l];
            while (o < l) {
                r[o] = (char) (table[bytes[l - 1 - o] + p] - offset);
                o++;
                state = lastState + 15;
                sequenceState = state % 128;
            }
            return new String(r);
        }
        if (useArrayTable) {
            int m = chars.length;
            char[] r = new char[m];
            for (; o < m; o++) {
                int state = lastState + 91;
                sequenceState = state % 128;
                r[o] = (char) (table[chars[m - 1 - o] - p] - offset);
            }
            return new String(r);
        }
        int s = ints.length;
        char[] r = new char[s];
        for (; o < s; o++) {
            int state = sequenceState + 35;
            lastState = state % 128;
            r[o] = (char) (table[ints[s - 1 - o] - p] - offset);
        }
        return new String(r);
    }

    // 字符串解码所用的查找表、偏移和模式开关
    private static int keyOffset = 55;
    private static boolean useInlineTable = true;
    // 内部状态计数
    private static int sequenceState;
    private static char[] keyTable = {};
    /**
     * Every update to lastState and sequenceState is taken mod 128, so both stay within 0..127;
     * lastState starts at 1.
     */
    private static int lastState = 1;
    private static boolean useArrayTable = true;

}
