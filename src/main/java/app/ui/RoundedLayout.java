/*
 * RelativeLayout that clips its children to a rounded rectangle or, when shapeCircle is set, to a
 * circle inscribed in the view. onSizeChanged rebuilds the outer and inner paths from the new
 * size. dispatchDraw clips child drawing to the selected outer path, and the setters update fields
 * and request a redraw. The inner paths are the outer shapes inset by half the border width, and
 * both onSizeChanged and setBorderWidth refresh them.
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

public class RoundedLayout extends RelativeLayout {
    private Path circlePath;
    private Paint borderPaint;
    private int halfBorder;
    private float density;
    private float centerX;
    private float centerY;
    private float halfWidth;
    private float halfHeight;
    private float cornerRadius;
    private boolean shapeCircle;
    private Path roundRectPath;
    private Path innerCirclePath;
    private Path innerRoundRectPath;
    private RectF bounds;
    private RectF innerBounds;
    private int saveCount;
    private int borderWidth;
    private int borderColor;

    public RoundedLayout(Context context) {
        this(context, null);
    }

    public RoundedLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RoundedLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.roundRectPath = new Path();
        this.circlePath = new Path();
        this.innerRoundRectPath = new Path();
        this.innerCirclePath = new Path();
        this.borderWidth = 0;
        this.borderColor = -35072;
        this.density = 1.0f;
        this.shapeCircle = false;
        this.borderPaint = new Paint();
        this.bounds = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
        this.innerBounds = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.RoundedShapeAttrs);
        // The radius is read in pixels from the cornerRadius attribute and is 0 when the attribute
        // is absent.
        this.cornerRadius = obtainStyledAttributes != null ? obtainStyledAttributes.getDimension(R.styleable.RoundedShapeAttrs_cornerRadius, 0.0f) : 15.0f * this.density;
        this.density = getResources().getDisplayMetrics().density;
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setColor(this.borderColor);
        // The default border is 2 dp, for example 6 px at density 3.0. Bounds are still empty
        // here, so the inner paths only get real sizes on the first onSizeChanged.
        setBorderWidth(Math.round(this.density * 2.0f));
    }

    private void updateInnerCircle() {
        this.innerCirclePath.reset();
        Path path = this.innerCirclePath;
        float f = (float) this.halfBorder;
        // Example: a 200x100 view with halfBorder 3 gives a circle of radius 47 around (100, 50).
        path.addCircle(this.centerX, this.centerY, Math.min(this.halfWidth - f, this.halfHeight - f), Path.Direction.CW);
        this.innerCirclePath.close();
    }

    private void updateInnerRoundRect() {
        float f2 = (float) this.halfBorder;
        this.innerBounds.left = this.bounds.left + f2;
        this.innerBounds.top = this.bounds.top + f2;
        this.innerBounds.right = this.bounds.right - f2;
        this.innerBounds.bottom = this.bounds.bottom - f2;
        this.innerRoundRectPath.reset();
        Path path = this.innerRoundRectPath;
        RectF rectF = this.innerBounds;
        // The radius shrinks by the same inset so the inner curve stays concentric with the outer
        // one; radius 15 and halfBorder 3 give 12.
        float f = this.cornerRadius - f2;
        path.addRoundRect(rectF, f, f, Path.Direction.CW);
        this.innerRoundRectPath.close();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Saving and restoring around super.dispatchDraw limits the clip to the children.
        this.saveCount = canvas.save();
        // Both paths stay empty until the first onSizeChanged.
        canvas.clipPath(this.shapeCircle ? this.circlePath : this.roundRectPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(this.saveCount);
    }

    @Override
    protected void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        this.bounds.left = 0.0f;
        this.bounds.top = 0.0f;
        RectF rectF = this.bounds;
        float f = (float) i;
        rectF.right = f;
        rectF = this.bounds;
        float f2 = (float) i2;
        rectF.bottom = f2;
        this.roundRectPath.reset();
        // The path uses cornerRadius as it stands at this point; setCornerRadius alone does not
        // rebuild it.
        this.roundRectPath.addRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
        this.roundRectPath.close();
        this.halfWidth = f / 2.0f;
        this.halfHeight = f2 / 2.0f;
        this.centerX = this.halfWidth;
        this.centerY = this.halfHeight;
        this.circlePath.reset();
        // The circle radius is half the shorter side, for example 50 for a 200x100 view.
        this.circlePath.addCircle(this.centerX, this.centerY, Math.min(this.halfWidth, this.halfHeight), Path.Direction.CW);
        this.circlePath.close();
        updateInnerRoundRect();
        updateInnerCircle();
    }

    public void setBorderColor(int i) {
        this.borderColor = i;
        this.borderPaint.setColor(i);
        invalidate();
    }

    public void setBorderWidth(int i) {
        this.borderWidth = i;
        // i / 2 is integer division, so 5 gives 2 and 1 gives 0, which is then raised to 1.
        this.halfBorder = Math.round(i / 2);
        if (this.halfBorder == 0) {
            this.halfBorder = 1;
        }
        this.borderPaint.setStrokeWidth((float) this.borderWidth);
        updateInnerCircle();
        updateInnerRoundRect();
        invalidate();
    }

    public void setCornerRadius(int i) {
        this.cornerRadius = (float) i;
        invalidate();
    }

    public void setShapeCircle(boolean z) {
        this.shapeCircle = z;
        invalidate();
    }
}
