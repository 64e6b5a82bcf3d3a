/*
 * Builds x-axis labels as day, a decoded separator, then month. The value is read as milliseconds
 * and formatted with a decoded 19-char pattern; y values give null. DecryptString decodes its char
 * table two chars at a time with CipherUtil and four static keys.
 */
package app.ui;

final class Day7LabelFormatter implements ValueFormatter {
	@Override
	public final String formatValue(double value, boolean isValueX) {
		if (isValueX) {
			String tempStr = DateUtils3.formatMillis(DecryptString(new char[]{}, 19).intern(), "" + (long) value);
			// formatMillis runs once, and both the day and the month are extracted from that same
			// text.
			tempStr = DateUtils3.extractDay(tempStr) + DecryptString(new char[]{}, 1).intern() + DateUtils3.extractMonth(tempStr);
			return tempStr;
		}
		return null;
	}

	private static char keyA = '\u98e4';
	private static char keyC = '\ube72';
	private static char keyD = '\u61fd';
	private static char keyE = '\ud430';

	// Decodes the table two chars at a time.
	private static String DecryptString(char[] table, int len) {
		// The table length must be even because pos + 1 is read each step; len then trims the
		// result.
		char[] buffer = new char[table.length];
		char[] dual_char__buffer = new char[2];
		int pos = 0;
		while (pos < table.length) {
			dual_char__buffer[0] = table[pos];
			dual_char__buffer[1] = table[pos + 1];
			// The keys go in the order C, D, E, A. The pair is decoded in place and copied back
			// afterwards.
			CipherUtil.decrypt(dual_char__buffer, keyC, keyD, keyE, keyA);
			buffer[pos] = dual_char__buffer[0];
			buffer[pos + 1] = dual_char__buffer[1];
			pos += 2;
		}

		return new String(buffer, 0, len);
	}
}
