/*
 * A RelativeLayout that clips its children to a rounded rectangle or, when shapeCircle is set, to
 * the largest centred circle. onSizeChanged rebuilds the outer clip paths from the new size, then
 * the inner paths inset by half the border width, and dispatchDraw picks one outer path for each
 * frame. The setters store a value and invalidate; setBorderWidth also sets the stroke width and
 * recomputes the inner paths.
 */
package app.ui;

import com.brarador.Agribank3g.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RoundedRelativeLayout extends RelativeLayout {

    private Path roundRectPath = new Path();
    private Path circlePath = new Path();
    private Path innerRoundRectPath = new Path();
    private Path innerCirclePath = new Path();

    private int borderWidth = 0;

    private int borderColor = 0xffff7700;

    private float density = 1;

    private float cornerRadius;

    private boolean shapeCircle = false;

    private Paint borderPaint = new Paint();

    private float halfWidth;
    private float halfHeight;
    private float centerX;
    private float centerY;

    private RectF boundsRect = new RectF(0, 0, 0, 0);
    private RectF innerBounds = new RectF(0, 0, 0, 0);
    private int borderInset;

    private int saveCount;

    public RoundedRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundedRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The corner radius comes from the cornerRadius attribute and is 0 when the attribute is
        // absent.
        TypedArray set = context.obtainStyledAttributes(attrs, R.styleable.RoundedShapeAttrs);

        if (set != null) {
            cornerRadius = set.getDimension(R.styleable.RoundedShapeAttrs_cornerRadius, 0);
        } else {
            cornerRadius = 15 * density;
        }

        density = getResources().getDisplayMetrics().density;

        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor);

        // The default border is 2 dp rounded to whole pixels, so a density of 2.5 gives 5 px.
        setBorderWidth(Math.round(density * 2));

    }

    public void setShapeCircle(boolean shapeCircle) {
        this.shapeCircle = shapeCircle;
        invalidate();
    }

    /**
     * The clip paths are built only in onSizeChanged, so a new radius takes effect on the clip
     * after the next size change, not on this invalidate.
     */
    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        // Integer division halves the width before rounding, so widths 4 and 5 both give 2. Widths
        // 0 and 1 give 0, which is raised to 1, so the inner paths are always inset by at least
        // one pixel.
        this.borderInset = Math.round(borderWidth / 2);
        if (this.borderInset == 0) {
            this.borderInset = 1;
        }
        borderPaint.setStrokeWidth(this.borderWidth);

        // When this runs from the constructor no size is known yet, so the inner paths are first
        // built from zero bounds; onSizeChanged rebuilds them later.
        updateInnerCirclePath();
        updateInnerRoundRectPath();

        invalidate();
    }

    public void setBorderColor(int color) {
        this.borderColor = color;
        borderPaint.setColor(borderColor);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        boundsRect.left = 0;
        boundsRect.top = 0;
        boundsRect.right = w;
        boundsRect.bottom = h;

        roundRectPath.reset();
        roundRectPath.addRoundRect(boundsRect, cornerRadius, cornerRadius, Path.Direction.CW);
        roundRectPath.close();

        halfWidth = w / 2f;
        halfHeight = h / 2f;
        centerX = halfWidth;
        centerY = halfHeight;

        circlePath.reset();
        // The radius is half the shorter side, so a 300 x 200 layout gets a circle of radius 100
        // centred at (150, 100).
        circlePath.addCircle(centerX, centerY, Math.min(halfWidth, halfHeight), Path.Direction.CW);
        circlePath.close();

        updateInnerRoundRectPath();
        updateInnerCirclePath();

    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Saving before clipping and restoring afterwards keeps the clip from affecting anything
        // drawn after the children.
        saveCount = canvas.save();
        Path clipPath = shapeCircle ? circlePath : roundRectPath;
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(saveCount);
    }

    private void updateInnerCirclePath() {
        innerCirclePath.reset();
        innerCirclePath.addCircle(centerX, centerY, Math.min(halfWidth - borderInset, halfHeight - borderInset), Path.Direction.CW);
        innerCirclePath.close();
    }

    private void updateInnerRoundRectPath() {
        innerBounds.left = boundsRect.left + borderInset;
        innerBounds.top = boundsRect.top + borderInset;
        innerBounds.right = boundsRect.right - borderInset;
        innerBounds.bottom = boundsRect.bottom - borderInset;

        innerRoundRectPath.reset();
        // The inner corner radius shrinks by the inset so its curve stays concentric with the
        // outer one; a radius of 15 with an inset of 2 gives 13.
        innerRoundRectPath.addRoundRect(innerBounds, cornerRadius - borderInset, cornerRadius - borderInset, Path.Direction.CW);
        innerRoundRectPath.close();
    }

}
