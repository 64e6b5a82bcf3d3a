/*
 * Draws a circular avatar for a URL. setAvatar records the URL and size, then either starts an
 * AvatarLoadTask on a new thread or loads the bitmap on the calling thread; both paths fill the
 * shared BitmapCache keyed by URL. onDraw looks the URL up in that cache and draws the bitmap,
 * scaled when its width differs from size, or a tinted circle with a default placeholder when
 * nothing usable is cached. A white ring is stroked on top in every case, and onMeasure keeps the
 * view square once size is set.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brarador.Agribank3g.R;

/*
 * The type Avatar view.
 */
public class AvatarView extends View {
    private static int decodeMask;
    private static long decodeSeed = -874199475843709689L;
    private static char decodeChar;

    private Paint fillPaint;
    private Paint borderPaint;
    private Paint textPaint;
    private String url = "";
    /**
     * Side length in pixels; while it is 0, onMeasure keeps the layout's measurement and onDraw
     * takes the view's width instead.
     */
    private int size;
    private boolean error;

    private Bitmap placeholder;
    private RectF bounds = new RectF();

    /**
     * Reused on every draw so onDraw allocates no rectangles for scaling.
     */
    private Rect sourceRect;
    private Rect targetRect;

    public AvatarView(Context context) {
        super(context);
        initPaints();
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        sourceRect = new Rect();
        targetRect = new Rect();
        fillPaint = new Paint();

        fillPaint.setAntiAlias(true);
        fillPaint.setColor(ContextCompat.getColor(getContext(), R.color.mainOrange));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setFilterBitmap(true);
        fillPaint.setDither(true);
        fillPaint.setStrokeWidth(0);

        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        AppUtils.getInstance();
        // The ring is 2dp wide; onDraw recomputes the same width to keep the ring inside the
        // view's edge.
        borderPaint.setStrokeWidth(AppUtils.dpToPx(getContext(), 2));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.descript_size));
        textPaint.setTextAlign(Paint.Align.CENTER);
        new Rect();
        AppUtils.getInstance();
        AppUtils.dpToPx(getContext(), 50);

        AppUtils.getInstance();
        Bitmap defaultAvarta = BitmapFactory.decodeResource(getResources(), R.drawable.defaultava);
        // The default avatar is made circular once here and reused for every draw that has no
        // cached bitmap.
        placeholder = AppUtils.makeCircular(defaultAvarta, -1);
    }

    /*
     * Set avatar.
     *
     * @param url  the url
     * @param size the size
     */
    public final void setAvatar(final String url, int size) {
        this.size = size;
        this.url = url;
        setMeasuredDimension(size, size);

        // An empty URL skips loading entirely and just redraws, which shows the placeholder.
        if (!TextUtils.isEmpty(this.url)) {
            if (BitmapCache.instance == null) {
                BitmapCache.instance = new BitmapCache();
            }
            // On a cache hit no load is needed; redrawing is enough because onDraw reads the
            // cache.
            if (!BitmapCache.instance.hasBitmap(this.url)) {
                // Download Avatar
                if (!TextUtils.isEmpty(url)
                        && url.startsWith(decode(new char[]{}, new char[]{}, '\u3dab', new char[]{}, 0).intern())) {

                    // URLs with the checked prefix are fetched on a fresh thread; the task caches
                    // the result and posts an invalidate back.
                    new Thread(new AvatarLoadTask(this, this.url, size)).start();
                } else {
                    decode(new char[]{}, new char[]{}, '\ud7c6', new char[]{}, -871622905).intern();
                    TextDecoder.releaseState();
                    if (BitmapCache.instance == null) {
                        BitmapCache.instance = new BitmapCache();
                    }
                    BitmapCache bitmapCache = BitmapCache.instance;
                    AppUtils.getInstance();
                    // Other URLs are loaded on the calling thread, so the bitmap is already cached
                    // when invalidate runs.
                    Bitmap avatar = AppUtils.loadCircularBitmap(getContext(), url, size);
                    if (!TextUtils.isEmpty(url) && avatar != null) {
                        bitmapCache.cache.put(url, avatar);
                    }
                    invalidate();
                }
            } else {
                // Having Avatar
                invalidate();
            }
        } else {
            invalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before setAvatar has set a size, the current width is used and kept for later draws.
        if (size == 0) size = getWidth();
        Bitmap avatar = null;
        if (!TextUtils.isEmpty(url)) {
            if (BitmapCache.instance == null) {
                BitmapCache.instance = new BitmapCache();
            }
            avatar = BitmapCache.instance.getBitmap(url);
        }
        if (avatar != null && !avatar.isRecycled()) {
            // A cached bitmap whose width already equals size is drawn unscaled at the top-left
            // corner.
            if (size == avatar.getWidth()) {
                // already the requested size, draw as is
                canvas.drawBitmap(avatar, 0f, 0f, fillPaint);
            } else {
                decode(new char[]{}, new char[]{}, '\uf8a9', new char[]{}, 934065298).intern();
                TextDecoder.releaseState();
                // Otherwise the whole bitmap is scaled into a size-by-size square, for example a
                // 200px bitmap into a 96px view.
                sourceRect.set(0, 0, avatar.getWidth(), avatar.getHeight());
                targetRect.set(0, 0, size, size);
                canvas.drawBitmap(avatar, sourceRect, targetRect, fillPaint);
            }
        } else {
            // draw a filled circle with the default avatar as a placeholder
            fillPaint.setColor(ContextCompat.getColor(getContext(), R.color.border_input_default));
            // Width serves as centre x, centre y and radius, so the circle fills a square view.
            canvas.drawCircle(getWidth() / 2.0f, getWidth() / 2.0f, getWidth() / 2.0f, fillPaint);
            // Skips the placeholder once it has been recycled, since drawing a recycled bitmap
            // throws.
            if (!placeholder.isRecycled()) {
                sourceRect.set(0, 0, placeholder.getWidth(), placeholder.getHeight());
                bounds.set(0, 0, size, size);
                canvas.drawBitmap(placeholder, sourceRect, bounds, null);
            }
        }
        AppUtils.getInstance();
        int borderWidth = AppUtils.dpToPx(getContext(), 2);
        if (error) {
            canvas.drawCircle(this.size / 2, this.size / 2, this.size / 2 - borderWidth / 2, borderPaint);
        }
        // The radius subtracts half the stroke so the centred stroke stays inside the view; with
        // integer division, size 100 and a 6px border give centre 50 and radius 47.
        canvas.drawCircle(this.size / 2, this.size / 2, this.size / 2 - borderWidth / 2, borderPaint);

    }

    /*
     * Sets error.
     *
     * @param error the error
     */
    public void setError(boolean error) {
        // Only stores the flag; it takes effect on the next draw and does not request one.
        this.error = error;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Once size is positive, the layout's measurement is replaced by a size-by-size square.
        int width = size;
        if (width > 0) setMeasuredDimension(width, width);
    }

    /**
     * Works on copies of key and state so the callers' arrays stay unchanged; key[0] is mixed with
     * keyChar and state[2] shifted by offset, then each output char is the input XORed with the
     * key element at (index + 3) % 4 after KeyStream.advance, and with the three static fields.
     */
    private static String decode(char[] data, char[] state, char keyChar, char[] key, int offset) {
        char[] keyCopy = key.clone();
        char[] stateCopy = state.clone();
        keyCopy[0] = (char) (keyChar ^ keyCopy[0]);
        stateCopy[2] += (char) offset;
        int length = data.length;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            KeyStream.advance(keyCopy, stateCopy, index);
            result[index] = (char) (data[index] ^ keyCopy[(index + 3) % 4] ^ decodeSeed ^ decodeMask ^ decodeChar);
        }
        return new String(result);
    }
}
