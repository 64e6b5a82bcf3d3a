package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.brarador.Agribank3g.R;

public final class LineChart extends ChartBase {

    private boolean drawBackground;

	private boolean drawDataPoints;

    private Context context;

	private float dataPointsRadius = 10;

	private final Paint backgroundPaint;

	public LineChart(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
        this.context = context;
		backgroundPaint = new Paint();
		backgroundPaint.setColor(Color.rgb(20, 40, 60));
		backgroundPaint.setStrokeWidth(4);
		backgroundPaint.setAlpha(128);
	}

	public LineChart(Context context, String label1, String label2, double sep, int height) {
		super(context, height);
        this.context = context;
		this.setSperator(sep);
		backgroundPaint = new Paint();
		backgroundPaint.setColor(context.getResources().getColor(DeviceUtils.getThemeResourceId(context,
                R.attr.market_bg_chart_in)));
		backgroundPaint.setStrokeWidth(4);
		backgroundPaint.setAlpha(128);
		drawBackground = true;
	}

	/** x position at which the line through (x1, y1) and (x2, y2) reaches y **/
	private static float xAtY(float x1, float y1, float x2, float y2, float y)
    {
        if (y1 != y1)
            return -1F;
        else
            return y * ((x2 - x1) / (y2 - y1)) + ((x1 * y2) - (x2 * y1)) / (y2 - y1);
    }

	@Override
    public final void drawUpDownLines(Canvas canvas, DataPoint pts[], float basepx, float basepy,
                                float step, float ystart, double low, double high, double range,
                                ChartData.Style style)
    {
		paint.setStrokeWidth(style.strokeWidth);
		paint.setColor(getResources().getColor(DeviceUtils.getThemeResourceId(context,
                R.attr.market_line_chart_down)));
		Path background = drawBackground ? new Path() : null;
        float prevX = 0;
        float fill = 0;
        double dataidx = (high - this.origin)/4;
		double prevY = (step)/((dataidx*segments));
		float refY = (float) (ystart -
                ((float) getReferenceValue() - (float) this.origin) /
                        (float) (segments << 2) * step + step);
        for (int i = 0; i < pts.length; i += 1) {
            if (pts[i].getY() < 0)
                break;
            double curY = (step * ((pts[i].getY() - (double) origin) / (double) (segments<<2)));
            double factor = (pts[i].getX() - low) / (range);
            double px = basepx + basepy * factor;
            if (i > 0)
            {
				float x1f = (float) prevX + 1;
				float y1f = (float) (ystart-prevY) + step;
				float x2f = (float) px + 1;
				float y2f = (float) (ystart-curY) + step;
				float high_y = Math.min(y1f,y2f);
				float low_y = Math.max(y1f,y2f);
				if (high_y >= refY) {
					paint.setColor(getResources().getColor(DeviceUtils.getThemeResourceId(context,
                            R.attr.market_line_chart_down)));
					canvas.drawLine(x1f, y1f, x2f, y2f, paint);
				} else if (low_y < refY) {
					paint.setColor(getResources().getColor(DeviceUtils.getThemeResourceId(context,
                            R.attr.market_line_chart)));
					canvas.drawLine(x1f, y1f, x2f, y2f, paint);
				} else if (high_y==y1f) {
					/* segment starts above the reference line and ends below it */
					paint.setColor(getResources().getColor(DeviceUtils.getThemeResourceId(context,
                            R.attr.market_line_chart)));
					float x = xAtY(x1f,y1f,x2f,y2f,refY);
					canvas.drawLine(x1f, y1f, x, refY, paint);
					paint.setColor(getResources().getColor(DeviceUtils.getThemeResourceId(context,
                            R.attr.market_line_chart_down)));
					canvas.drawLine(x, refY, x2f, y2f, paint);
				} else if (low_y==y1f) {
					/* segment starts below the reference line and ends above it */
					paint.setColor(getResources().getColor(DeviceUtils.getThemeResourceId(context,
                            R.attr.market_line_chart_down)));
					float x = xAtY(x1f,y1f,x2f,y2f,refY);
					canvas.drawLine(x1f, y1f, x, refY, paint);
					paint.setColor(getResources().getColor(DeviceUtils.getThemeResourceId(context,
                            R.attr.market_line_chart)));
					canvas.drawLine(x, refY, x2f, y2f, paint);
				}
                if (drawDataPoints)
                    canvas.drawCircle((i==1) ? (float) (x1f + 0) : x1f, (i==1) ? y1f : y1f, dataPointsRadius, paint);
                if (background != null)
                {
                    if (i == 1)
                    {
                        background.moveTo(x1f, y1f);
                        fill = x1f;
                    }
					background.lineTo(x2f, y2f);
                }
            }
            prevX = (float) px;
			prevY = curY;
		}
        if (background != null)
        {
            float bottom = ystart + step;
            background.lineTo((float) prevX, bottom);
            background.lineTo(fill, bottom);
            background.close();
            canvas.drawPath(background, backgroundPaint);
        }
    }

	@Override
    public final void drawLines(Canvas canvas, DataPoint pts[], float basepx, float basepy,
            float ystart, double low, double high, double range,
            ChartData.Style style) {
        paint.setStrokeWidth(style.strokeWidth);
        paint.setColor(context.getResources().getColor(DeviceUtils.getThemeResourceId(context,
                R.attr.market_line_chart_down)));
        Path background = drawBackground ? new Path() : null;
        float prevX = 0;
        float fill = 0;
        double dataidx = (high - this.origin)/4;
		double prevY = basepy/((dataidx*segments));
		for (int i = 0; i < pts.length; i += 1) {
			if (pts[i].getY() < 0)
				break;
			double curY = (basepy * ((pts[i].getY() - (double) origin) / (double) (segments<<2)));
			double factor = (pts[i].getX() - low) / (range);
			double px = basepx * factor;
			if (i > 0)
			{	
				float x1f = (float) prevX + 1;
				float y1f = (float) (ystart-prevY) + basepy;
				float x2f = (float) px + 1;
				float y2f = (float) (ystart-curY) + basepy;
				if (drawDataPoints)
				    canvas.drawCircle(x1f, y1f, dataPointsRadius, paint);
				canvas.drawLine(x1f, y1f, x2f, y2f, paint);
                if (background != null)
                {
                    if (i == 1)
                    {
                        background.moveTo(x1f, y1f);
                        fill = x1f;
                    }
                    background.lineTo(x2f, y2f);
                }
            }
            prevX = (float) px;
			prevY = curY;
		}
        if (background != null)
        {
            float bottom = ystart + basepy;
            background.lineTo((float) prevX, bottom);
            background.lineTo(fill, bottom);
            background.close();
            canvas.drawPath(background, backgroundPaint);
        }
    }
	
	@Override
	public final void setBackgroundColor(int color) {
		backgroundPaint.setColor(color);
	}

	public final void setDataPointsRadius(float radius) {
		dataPointsRadius = radius;
	}

    public final void setDrawBackground(boolean draw) {
        drawBackground = draw;
    }

	public final void setDrawDataPoints(boolean draw) {
		drawDataPoints = draw;
	}

}
