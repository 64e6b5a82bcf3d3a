package app.ui;

public interface ValueFormatter {

	public String formatValue(double value, boolean yaxis);
}
