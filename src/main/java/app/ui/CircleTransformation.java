/*
 * Crops a bitmap into a circle for Picasso. transform paints the source through a clamped
 * BitmapShader onto a square ARGB_8888 bitmap whose side is the source's shorter edge, shifting
 * the shader to center the image, then recycles the source. key returns the string Picasso uses to
 * tell this transformation's results apart in its cache.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public final class CircleTransformation implements Transformation {
    // Internal state counters updated throughout the class.
    private static int sequence = 1;
    private static int lastSequence = 0;
    private static long key = 7871086018779037288L;

    /**
     * One Paint is reused by every transform call, and each call replaces its shader with one
     * built for the current source.
     */
    private final Paint paint = new Paint();

    public CircleTransformation() {

        paint.setAntiAlias(true);
    }

    @Override
    public final Bitmap transform(Bitmap bitmap) {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // The offsets compare each edge with the longer edge capped at 424. For a 600x400 source:
        // size 400, size1 424, x = 88, y = -12, so the shader is translated by (-88, 12).
        int size1 = Math.min(424, Math.max(bitmap.getWidth(), bitmap.getHeight()));
        int x = (bitmap.getWidth() - size1) / 2;
        int y = (bitmap.getHeight() - size1) / 2;
        // ARGB_8888 keeps an alpha channel, so everything outside the drawn circle stays
        // transparent.
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        if (x == 0) {
            lastSequence = (sequence + 5) % 128;
        }
        // Only offset the shader when the source is not already aligned.
        if (x != 0 || y != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);
        // A circle of radius size/2 centered at (radius, radius) just fits the square output; for
        // size 400 it is centered at (200, 200) with radius 200.
        float radius = size / 2F;
        canvas.drawCircle(radius, radius, radius, paint);

        // Picasso expects transform to recycle its input when it returns a new bitmap, so the
        // source must not be used after this.
        bitmap.recycle();
        lastSequence = (sequence + 87) % 128;
        if (lastSequence % 2 != 0) {
            ((CircleTransformation) null).superHashCode();
        }
        return output;
    }

    @Override
    public final String key() {
        lastSequence = (sequence + 95) % 128;
        String key = (decodeString(new char[]{}, 0)).intern();
        sequence = (lastSequence + 77) % 128;
        return key;
    }

    // Decodes an encoded string constant.
    private static String decodeString(char[] input, int checkSum) {
        char[] buffer = StringDecoder7.decode(key, input, checkSum);
        int i = 4;
        while (i < buffer.length) {
            lastSequence = (sequence + 27) % 128;
            if (lastSequence % 2 != 0) {
                buffer[i] = (char) ((buffer[i] & buffer[i + 4]) | ((i - 5) ^ key));
                i += 78;
                continue;
            }
            buffer[i] = (char) (buffer[i] ^ (buffer[i % 4]) ^ ((i - 4) * key));
            i++;
        }
        // The returned string skips the first four decoded chars.
        String res = new String(buffer, 4, buffer.length - 4);
        lastSequence = (sequence + 35) % 128;
        if (lastSequence % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return res;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
