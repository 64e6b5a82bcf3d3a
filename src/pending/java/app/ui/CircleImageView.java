/*
 * Shows an image under a translucent dark overlay with a clear circle cut out of it, and can crop
 * the square of the bitmap that lies under that circle. Each new bitmap resets circle from the
 * view's current size, fits the image matrix so the image covers the circle's diameter, and
 * installs a MatrixTouchListener built on that matrix. onDraw draws into the mask bitmap and
 * canvas that onSizeChanged creates, so a size must be set before the first draw. getCroppedBitmap
 * reads the matrix's scale and translation back through MatrixValues to map the circle onto bitmap
 * pixels.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class CircleImageView extends androidx.appcompat.widget.AppCompatImageView {


    /**
     * Holds half the view's width and half its height; width << 1 serves as the circle's diameter
     * throughout.
     */
    private Span circle;
    private Paint maskPaint;
    private Canvas maskCanvas;
    private Bitmap maskBitmap;
    /**
     * initView replaces this default with 40 dp converted to pixels.
     */
    private int borderWidth = 100;


    public CircleImageView(Context context) {
        super(context);
        initView();
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        // The ARGB_8888 mask is reallocated only when the size really changes, so onDraw draws
        // into a bitmap that matches the view.
        if (w != oldW || h != oldH) {
            maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            maskCanvas = new Canvas(maskBitmap);
        }
        super.onSizeChanged(w, h, oldW, oldH);
    }

    private void initView() {
        maskPaint = new Paint();
        // CLEAR makes the circle drawn with this paint erase mask pixels, which leaves a
        // transparent hole.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        maskPaint.setAntiAlias(true);
        borderWidth = ScreenUtils.dpToPx(getContext(), 40);
        // MATRIX scale type makes the view use the matrix from fitMatrixToCircle as it is set.
        setScaleType(ImageView.ScaleType.MATRIX);
        if (getDrawable() != null) {
            CircleImageView view = CircleImageView.this;
            // A drawable present at construction waits for the first layout so the view has a real
            // size; the listener removes itself so resetCircle runs only once.
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                public void onGlobalLayout() {
                    view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    view.resetCircle();
                }
            });
        }
    }

    protected void onFinishInflate() {
        super.onFinishInflate();
        circle = new Span(getWidth() / 2, getHeight() / 2);
    }

    private void resetCircle() {
        circle = new Span(getWidth() / 2, getHeight() / 2);
        fitMatrixToCircle();
        setOnTouchListener(new MatrixTouchListener(getImageMatrix()));
    }

    private void fitMatrixToCircle() {
        Matrix matrix = getImageMatrix();
        // The cast requires the drawable to be a BitmapDrawable.
        Bitmap bitmap = getDrawable() != null ? ((BitmapDrawable) getDrawable()).getBitmap() : null;
        if (bitmap != null) {
            Span c = circle;
            if (c != null) {
                RectF src = new RectF(0.0F, 0.0F, (float) bitmap.getWidth(), (float) bitmap.getHeight());
                RectF dest;
                if (bitmap.getWidth() > bitmap.getHeight()) {
                    // Example: for a 2000x1000 bitmap in a 1080-wide view, circle.width is 540, so
                    // scale is 1080 / 1000 * 2000 = 2160 and diff is 540. dest then spans -540 to
                    // 1620 across and the 1080-pixel diameter down.
                    float scale = ((float) (circle.width << 1) / (float) bitmap.getHeight()) * (float) bitmap.getWidth();
                    float diff = (scale - (float) getWidth()) / 2.0F;
                    dest = new RectF(-diff, (float) (circle.height - circle.width), (float) getWidth() + diff, (float) (circle.height + circle.width));
                } else {
                    float scale = ((float) (circle.width << 1) / (float) bitmap.getWidth()) * (float) bitmap.getHeight();
                    float diff = (scale - (float) getHeight()) / 2.0F;
                    dest = new RectF(0.0F, -diff, (float) (circle.width << 1), (float) getHeight() + diff);
                }
                // CENTER keeps the bitmap's aspect ratio while fitting it into dest.
                matrix.setRectToRect(src, dest, android.graphics.Matrix.ScaleToFit.CENTER);
                setImageMatrix(matrix);
            }
        }
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // When the view is not wider than it is tall, the radius is half the width less half
        // borderWidth: a 1080-wide view with a 120-pixel borderWidth gives 540 - 60 = 480.
        int radius = w > h ? h / 2 : w / 2 - (borderWidth / 2);
        // Erasing first stops the overlay from earlier frames building up.
        maskBitmap.eraseColor(0);
        maskCanvas.drawColor(0x6F000000);
        maskCanvas.drawCircle((float) w / 2, (float) h / 2, (float) radius, maskPaint);
        canvas.drawBitmap(maskBitmap, 0.0F, 0.0F, null);
    }

    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        // Goes through setImageBitmap so images set by URI also get resetCircle.
        setImageBitmap(((BitmapDrawable) getDrawable()).getBitmap());
    }

    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        resetCircle();
    }

    public final Bitmap getCroppedBitmap() {
        MatrixValues values = MatrixValues.fromMatrix(getImageMatrix());
        Bitmap bitmap = getDrawable() != null ? ((BitmapDrawable) getDrawable()).getBitmap() : null;
        if (bitmap == null) {
            return null;
        }
        int diameter = circle.width << 1;
        // zoom drops below 1 only when the bitmap is narrower than the diameter. For example, a
        // 540-wide bitmap under a 1080 diameter gives zoom 0.5 and a srcWidth of 540.
        float zoom = bitmap.getWidth() < diameter ? (float) bitmap.getWidth() / (float) diameter : 1.0F;
        int srcWidth = diameter;
        if (diameter > bitmap.getWidth()) {
            srcWidth = bitmap.getWidth();
        }
        Span c = circle;
        int translateY = (int) values.translateY;
        // The circle's top edge is circle.height - circle.width in view space; subtracting
        // translateY and dividing by scaleX converts it to bitmap rows, clamped at 0.
        int top = (int) (Math.max(c.height - c.width - translateY, 0.0F) / values.scaleX * zoom);
        int left = (int) ((int) (Math.max(0 - (int) values.translateX, 0) / values.scaleX) * zoom);
        // If the square would run past the bitmap's bottom, the crop uses the full bitmap height
        // and starts at the top.
        if (top + srcWidth > bitmap.getHeight()) {
            srcWidth = bitmap.getHeight();
            top = 0;
        }
        return Bitmap.createBitmap(bitmap, left, top, srcWidth, srcWidth);
    }
}
