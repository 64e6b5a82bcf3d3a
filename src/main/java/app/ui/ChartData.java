package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Data points of a chart.
 */
public final class ChartData {
	
	/** Data series **/
	final List<ChartBase> series = new ArrayList<ChartBase>();
	DataPoint[] points;
	
	/** Drawing style **/
	public static final class Style {
		/** Line stroke width in pixels **/
		public int strokeWidth = 3;
	}
	
	/** Drawing style **/
	final Style style = new Style();
	
	/**
	 * Create data wrapper for plot.
	 * @param p Array of data points.
	 */
	public ChartData(DataPoint[] p) {
		points = p;
	}
	
}
