package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The market charts' view: the value grid with its labels, the time labels, and the series its subclass draws.
 * Values run up from origin over four grid steps of segments each; time runs left to right over the points'
 * range, or from startHour to endHour (in minutes) when the chart is not in its standard mode (setChuan(false)),
 * where the line is drawn in two colours around the reference value (setBalance).
 */
public abstract class ChartBase extends View {

	/** A point of a series: x is the time, y the value (a negative y only stretches the time axis). */
	public static final class DataPoint implements app.ui.DataPoint {
		public final double xValue;
		public final double yValue;

		public DataPoint(double xValue, double yValue) {
			this.xValue = xValue;
			this.yValue = yValue;
		}

		@Override
		public double getX() {
			return xValue;
		}

		@Override
		public double getY() {
			return yValue;
		}
	}

	protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final List<ChartData> seriesList = new ArrayList<ChartData>();
	private int border;
	private ValueFormatter labelFormatter;
	private double sperator = 1;
	private boolean chuan = true;
	private double balance;
	int startHour;
	int endHour;
	double origin;
	int segments = 1;

	public ChartBase(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ChartBase(Context context, int border) {
		super(context);
		this.border = border;
	}

	public abstract void drawUpDownLines(Canvas canvas, DataPoint pts[], float basepx, float basepy, float step,
			float ystart, double low, double high, double range, ChartData.Style style);

	public abstract void drawLines(Canvas canvas, DataPoint pts[], float basepx, float basepy, float ystart,
			double low, double high, double range, ChartData.Style style);

	public final void addSeries(ChartData data) {
		data.series.add(this);
		seriesList.add(data);
		invalidate();
	}

	public final void setSperator(double sperator) {
		this.sperator = sperator;
	}

	public final void setChuan(boolean chuan) {
		this.chuan = chuan;
	}

	public final void setBalance(double balance) {
		this.balance = balance;
	}

	public final double getReferenceValue() {
		return balance;
	}

	public final void setCustomLabelFormatter(ValueFormatter formatter) {
		labelFormatter = formatter;
	}

	private String formatLabel(double value, boolean isValueX) {
		String label = labelFormatter != null ? labelFormatter.formatValue(value, isValueX) : null;
		return label != null ? label : String.valueOf((long) value);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (seriesList.isEmpty())
			return;
		double minX = Double.MAX_VALUE, maxX = -Double.MAX_VALUE;
		double minY = chuan ? Double.MAX_VALUE : balance, maxY = chuan ? -Double.MAX_VALUE : balance;
		for (ChartData data : seriesList) {
			for (app.ui.DataPoint point : data.points) {
				minX = Math.min(minX, point.getX());
				maxX = Math.max(maxX, point.getX());
				if (point.getY() >= 0) {
					minY = Math.min(minY, point.getY());
					maxY = Math.max(maxY, point.getY());
				}
			}
		}
		if (!chuan) {
			minX = startHour * 60;
			maxX = endHour * 60;
		}
		origin = Math.floor(minY);
		segments = Math.max(1, (int) Math.ceil((maxY - origin) / 4));
		paint.setTextSize(border);
		paint.setStrokeWidth(1);
		paint.setColor(Color.GRAY);
		float left = paint.measureText(formatLabel(origin + (segments << 2), false)) + border;
		float width = getWidth() - left - border;
		float height = getHeight() - 3 * border;
		paint.setTextAlign(Paint.Align.RIGHT);
		for (int i = 0; i <= 4; i++) {
			float y = border + height - height * i / 4;
			canvas.drawLine(left, y, left + width, y, paint);
			canvas.drawText(formatLabel(origin + segments * i, false), left - border / 2f, y, paint);
		}
		double rangeX = maxX - minX;
		paint.setTextAlign(Paint.Align.CENTER);
		for (double x = minX; x <= maxX; x += sperator) {
			float px = left + (float) (width * (x - minX) / rangeX);
			canvas.drawLine(px, border, px, border + height, paint);
			canvas.drawText(formatLabel(x, true), px, getHeight() - border, paint);
		}
		for (ChartData data : seriesList) {
			DataPoint[] pts = (DataPoint[]) data.points;
			if (chuan) {
				canvas.save();
				canvas.translate(left, 0);
				drawLines(canvas, pts, width, height, border, minX, maxY, rangeX, data.style);
				canvas.restore();
			} else {
				drawUpDownLines(canvas, pts, left, width, height, border, minX, maxY, rangeX, data.style);
			}
		}
	}
}
