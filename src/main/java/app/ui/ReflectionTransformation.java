/*
 * Picasso transformation that copies the top half of a bitmap into a rounded-corner image, then
 * paints a vertical white gradient over it. It also fills a strip along the bottom edge with the
 * same gradient paint. The corner radius is 10dp, converted to pixels by ScreenUtils for the
 * activity's screen density. key() builds Picasso's cache key with sh, which passes pairs of ints
 * through BlockCipher.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

final class ReflectionTransformation implements Transformation {

    private static int nh = 1;
    private static int lh = 0;
    private static int[] wh = new int[]{};

    private HomeActivity home;

    ReflectionTransformation(HomeActivity a) {
        home = a;
    }

    @Override
    public final Bitmap transform(Bitmap source) {
        // The output has the source's width and half its height by integer division; for example,
        // a 400x301 source gives 400x150, and the clamped shader draws the top 150 rows.
        Bitmap bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight() / 2, source.getConfig());
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        int corner = ScreenUtils.dpToPx(home, 10);
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rect, (float) corner, (float) corner, paint);
        // Picasso's Transformation contract requires recycling the source when a new bitmap is
        // returned; this must come after the draw that reads the source.
        source.recycle();

        // The gradient runs from top to bottom, from a partly transparent near-white (alpha 0xd3)
        // to opaque white, fading the image toward white as it goes down.
        paint.setShader(new LinearGradient(0, 0, 0, bitmap.getHeight(), 0xd3fcfcfd, 0xffffffff, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(rect, corner, corner, paint);

        // Fills the bottom 2 * corner rows with the gradient, which squares off the lower rounded
        // corners; for example, corner 30 px covers the last 60 rows.
        canvas.drawRect(0, bitmap.getHeight() - (corner << 1), bitmap.getWidth(), bitmap.getHeight(), paint);


        int ntm = nh + 41;
        lh = ntm % 128;
        boolean itsNor = (ntm % 2 != 0);
        if (itsNor) {
            // always throws a NullPointerException
            ((ReflectionTransformation) null).baseHashCode();
        }
        return bitmap;
    }

    /**
     * Each pair of ints is split into four 16-bit chars, run through BlockCipher.process with a
     * copy of wh, and written at offset 2 * i. The result is the first len chars.
     */
    private static String sh(int[] t, int len) {
        int i, io, inl;
        inl = 4;
        char[] mk = new char[inl];
        char[] nc = new char[t.length << 1];
        // Works on a clone, so the static wh array stays as it is even if process writes to its
        // key argument.
        int[] k = wh.clone();
        int ntm = lh + 73;
        nh = ntm % 128;
        boolean itsNor = (ntm % 2 != 0);
        for (i = 0; (i < t.length ? 34 : 51) != 51; i += 2) {
            int ntm2 = nh + 45;
            lh = ntm2 % 128;
            itsNor = (ntm2 % 2 != 0);
            mk[0] = (char) (t[i] >> 16);
            mk[1] = (char) t[i];
            mk[2] = (char) (t[i + 1] >> 16);
            mk[3] = (char) t[i + 1];
            try {
                BlockCipher.process(mk, k, false);
            } catch (Exception e) {
                throw e;
            }
            io = i << 1;
            nc[io] = mk[0];
            nc[1 + io] = mk[1];
            nc[2 + io] = mk[2];
            nc[3 + io] = mk[3];
        }
        return new String(nc, 0, len);
    }

    @Override
    public final String key() {
        StringBuilder za = new StringBuilder();
        int ntm = nh + 125;
        lh = ntm % 128;
        boolean itsNor = (ntm % 2 == 0 ? false : true);
        if (itsNor) za = za.append(sh(new int[]{}, 24));
        else za = za.append(sh(new int[]{}, 12));
        return za.toString().intern();
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
