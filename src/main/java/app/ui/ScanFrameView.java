/*
 * Lays out its children like a RelativeLayout and then draws on top of them. It covers everything
 * outside its first child's bounds with a mask colour and draws an L-shaped bracket at each of
 * that child's four corners. Sizes and colour resource IDs are read once from the styled
 * attributes in the constructors. The target child and both Paint objects are created lazily on
 * the first draw and kept after that.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.brarador.Agribank3g.R;

/**
 * Darkens the area around its first child and draws corner brackets around it.
 * Border width, corner length and both colours are read from the
 * {@link RegistrationTask.ResponseCodes#ICON_IDS} styleable attributes.
 */
public class ScanFrameView extends RelativeLayout {
    /**
     * Set from getChildAt(0) on the first draw and never refreshed, so if child 0 is replaced
     * later the frame keeps tracking the old view.
     */
    private View scanTarget;
    private Paint cornerPaint;
    private Paint maskPaint;
    /**
     * These hold colour resource IDs, not colours; dispatchDraw resolves them when it creates the
     * paints.
     */
    private int borderColorRes;
    private int maskColorRes;
    /**
     * Stored in pixels, already converted from dp.
     */
    private float borderWidth;
    private float cornerLength;

    /**
     * Both constructors read the attributes. There is no Context-only constructor, so the view
     * must be created with an AttributeSet, as happens when it is inflated from layout XML.
     */
    public ScanFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    public ScanFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        // If anything here throws, the fields not yet assigned keep their zero values.
        try {
            final TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.ScanFrameView);
            // densityDpi / 160 is the dp-to-pixel scale. At 480 dpi the default width is 2 * 3 = 6
            // px and the default corner length below is 35 * 3 = 105 px.
            this.borderWidth = array.getDimension(R.styleable.ScanFrameView_scanBorderWidth, 2 * (getContext().getResources().getDisplayMetrics().densityDpi/160f));
            this.cornerLength = array.getDimension(R.styleable.ScanFrameView_scanCornerLength, 35 * (getContext().getResources().getDisplayMetrics().densityDpi/160f));
            this.borderColorRes = array.getResourceId(R.styleable.ScanFrameView_scanCornerColor, R.color.qr_border_default);
            this.maskColorRes = array.getResourceId(R.styleable.ScanFrameView_scanOverlayColor, R.color.qr_background_default);
            // Recycling returns the TypedArray for reuse, so it must not be read after this line.
            array.recycle();
        } catch (Exception e) {
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first so that the mask and brackets paint over them, including any
        // children other than the target.
        super.dispatchDraw(canvas);
        if (scanTarget == null) {
            // getChildAt returns null when there are no children, and the null check below then
            // skips all drawing.
            scanTarget = getChildAt(0);
        }

        if (scanTarget == null) {
            return;
        }

        // The colour is read only once, so a later change to the colour resource is not picked up
        // by an existing view.
        if (maskPaint == null) {
            maskPaint = new Paint();
            maskPaint.setAntiAlias(true);
            maskPaint.setStyle(Paint.Style.FILL);
            maskPaint.setColor(getContext().getResources().getColor(maskColorRes));
        }

        if (cornerPaint == null) {
            cornerPaint = new Paint();
            cornerPaint.setAntiAlias(true);
            cornerPaint.setStyle(Paint.Style.FILL);
            cornerPaint.setColor(getResources().getColor(borderColorRes));
        }

        // Four bands: a full-width band above the target, bands to its left and right, and a
        // full-width band below. Together they cover everything except the target rectangle
        // without overlapping. Child bounds are relative to this layout, which matches the canvas
        // coordinates.
        canvas.drawRect(0,0, getWidth(), scanTarget.getTop(), maskPaint);
        canvas.drawRect(0, scanTarget.getTop(), scanTarget.getLeft(), scanTarget.getBottom(), maskPaint);
        canvas.drawRect( scanTarget.getRight(), scanTarget.getTop(), getWidth(), scanTarget.getBottom(), maskPaint);
        canvas.drawRect(0, scanTarget.getBottom(), getWidth(), getHeight(), maskPaint);


        // Each corner is drawn as two rectangles: a horizontal arm running cornerLength along the
        // edge and a vertical arm, each spanning borderWidth on both sides of the edge. With left
        // 100, top 200, borderWidth 6 and cornerLength 105, the top-left horizontal arm covers x
        // from 94 to 205 and y from 194 to 206.
        canvas.drawRect(scanTarget.getLeft() - borderWidth, scanTarget.getTop() - borderWidth, scanTarget.getLeft() + cornerLength, scanTarget.getTop() + borderWidth, cornerPaint);//topleft 1
        canvas.drawRect(scanTarget.getLeft() - borderWidth, scanTarget.getBottom() - borderWidth, scanTarget.getLeft() + cornerLength, scanTarget.getBottom() + borderWidth, cornerPaint);//bottom left 2
        canvas.drawRect(scanTarget.getLeft() - borderWidth, scanTarget.getTop() - borderWidth, scanTarget.getLeft() + borderWidth, scanTarget.getTop() + cornerLength, cornerPaint);//topleft 1
        canvas.drawRect(scanTarget.getRight() -borderWidth, scanTarget.getTop() - borderWidth, scanTarget.getRight() + borderWidth, scanTarget.getTop() + cornerLength, cornerPaint); //topright 3
        canvas.drawRect(scanTarget.getLeft() - borderWidth, scanTarget.getBottom() - cornerLength, scanTarget.getLeft() + borderWidth, scanTarget.getBottom() + borderWidth, cornerPaint);//bottom left 2
        canvas.drawRect(scanTarget.getRight() - borderWidth, scanTarget.getBottom() - cornerLength, scanTarget.getRight() + borderWidth, scanTarget.getBottom() + borderWidth, cornerPaint); //bottom right 4
        // Right-side horizontal arms run leftward from the right edge, from getRight() -
        // cornerLength to getRight() + borderWidth.
        canvas.drawRect(scanTarget.getRight() - cornerLength, scanTarget.getTop() - borderWidth, scanTarget.getRight() + borderWidth, scanTarget.getTop() + borderWidth, cornerPaint); //topright 3
        canvas.drawRect(scanTarget.getRight() - cornerLength, scanTarget.getBottom() - borderWidth, scanTarget.getRight() + borderWidth, scanTarget.getBottom() + borderWidth, cornerPaint);//bottom right 4
    }

}
