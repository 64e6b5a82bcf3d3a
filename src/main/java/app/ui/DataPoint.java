package app.ui;

/**
 * Interface of x/y value pairs.
 */
public interface DataPoint {

	/**
	 * @return x value
	 */
	public double getX();

	/**
	 * @return y value
	 */
	public double getY();
	
}
