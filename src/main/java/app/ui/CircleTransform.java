/*
 * Crops a bitmap to a centered square and paints it as a circle for Picasso, and reports a cache
 * key for that result. transform aligns a BitmapShader with the centered square and fills a circle
 * with one shared paint. key builds its string through decodeString, which picks one of three
 * decoding paths from static flags. The static counters are updated on the way but never change
 * the result.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public final class CircleTransform implements Transformation {
    /**
     * A single paint is reused for every transform call, so each call replaces its shader before
     * drawing.
     */
    private final Paint paint = new Paint();
    private static int stateCounter = 0;
    private static boolean useFastPath = true;
    private static char[] decoderTable = new char[0];
    private static int stateIndex = 1;
    private static boolean useReverseTable = true;
    private static int keyOffset = 299;

    public CircleTransform() {
        this.paint.setAntiAlias(true);
    }

    @Override // com.squareup.picasso.Transformation
    public final Bitmap transform(Bitmap bitmap) {
        // For a 200x100 source, min is 100, the x offset is (200-100)/2 = 50 and the y offset is
        // 0, so the middle 100x100 square is kept.
        int min = Math.min(bitmap.getWidth(), bitmap.getHeight());
        int width = (bitmap.getWidth() - min) / 2;
        int height = (bitmap.getHeight() - min) / 2;
        Bitmap createBitmap = Bitmap.createBitmap(min, min, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        Shader bitmapShader = new BitmapShader(bitmap, tileMode, tileMode);
        // Shift the shader so the centered square of the source is drawn.
        offset: {
            // The translation is skipped only when both offsets are zero, which means the source
            // is already square.
            if (width == 0) {
                int step = stateIndex + 57;
                stateCounter = step % 128;
                if (step % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                if (height == 0) {
                    break offset;
                }
            }
            Matrix matrix = new Matrix();
            // Moving the shader by the negative offsets puts the source's centered square at the
            // output's origin.
            matrix.setTranslate(-width, -height);
            bitmapShader.setLocalMatrix(matrix);
            int step = stateIndex + 17;
            stateCounter = step % 128;
        }
        this.paint.setShader(bitmapShader);
        this.paint.setAntiAlias(true);
        // The circle is centered in the square output and its radius is half the side, so it
        // touches all four edges.
        float f = min / 2.0f;
        canvas.drawCircle(f, f, f, this.paint);
        // The source is recycled because a new bitmap is returned, as Picasso's Transformation
        // contract requires; the caller must not use the input afterwards.
        bitmap.recycle();
        return createBitmap;
    }

    @Override // com.squareup.picasso.Transformation
    public final String key() {
        int step = stateCounter + 41;
        stateIndex = step % 128;
        String intern = decodeString(127, null, null, new byte[0]).intern();
        step = stateCounter + 57;
        stateIndex = step % 128;
        return intern;
    }

    /**
     * Each path reads its input from the last element to the first, looks each value up in
     * decoderTable after applying offset, and subtracts keyOffset. With useFastPath set, only the
     * byte array is used and chars and ints may be null.
     */
    private static String decodeString(int offset, char[] chars, int[] ints, byte[] bytes) {
        char[] table = decoderTable;
        int shift = keyOffset;
        int index = 0;
        if (!useFastPath) {
            if (useReverseTable) {
                int step = stateCounter + 93;
                stateIndex = step % 128;
                int length = chars.length;
                char[] out = new char[length];
                int position = 0;
                while (position < length) {
                    out[position] = (char) (table[chars[length - 1 - position] - offset] - shift);
                    position++;
                    step = stateIndex + 81;
                    stateCounter = step % 128;
                }
                return new String(out);
            }
            int length = ints.length;
            char[] out = new char[length];
            while (index < length) {
                int step = stateIndex + 15;
                stateCounter = step % 128;
                if (step % 2 == 0) {
                    out[index] = (char) (table[ints[length - 1 - index] - offset] - shift);
                    index++;
                    continue;
                }
                out[index] = (char) (table[ints[length >> index] % offset] >>> shift);
                index += 18;
            }
            String str = new String(out);
            int step = stateCounter + 103;
            stateIndex = step % 128;
            return str;
        }
        int step = stateIndex + 45;
        stateCounter = step % 128;
        int length = bytes.length;
        char[] out = new char[length];
        for (; index < length; index++) {
            out[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
        }
        return new String(out);
    }
}
