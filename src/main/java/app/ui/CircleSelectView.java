/*
 * Image view that, while selected, draws a stroked circle over its image. The stroke is 2dp
 * converted to pixels in every constructor, and the paint is configured once inflation finishes.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

public class CircleSelectView extends AppCompatImageView {
    private Paint paint = new Paint();
    private int strokeWidth;

    public CircleSelectView(Context context) {
        super(context);
        strokeWidth = AppUtils.getInstance().dpToPx(getContext(), 2.0F);
    }

    public CircleSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = AppUtils.getInstance().dpToPx(getContext(), 2.0F);
    }

    public CircleSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeWidth = AppUtils.getInstance().dpToPx(getContext(), 2.0F);
    }

    @Override
    protected void onFinishInflate() {
        // onFinishInflate runs only when the view is inflated from layout XML, so a view built in
        // code keeps a default Paint.
        super.onFinishInflate();
        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(getContext(), com.brarador.Agribank3g.R.color.default_color));
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The circle is centred on the view with a radius of half the width minus the stroke. With
        // a width of 100px and a 6px stroke the radius is 44, so the stroke band (41 to 47 from
        // the centre) stays inside the bounds. It is drawn after super, so it sits over the image.
        if (isSelected()) {
            canvas.drawCircle(
                getWidth() / 2f,
                getHeight() / 2f,
                getWidth() / 2f - strokeWidth,
                paint);
        }
    }
}
