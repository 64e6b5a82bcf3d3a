/*
 * Turns x values into day labels. The value is truncated to a long, formatted by
 * DateUtils3.formatMillis with a 19-char pattern from DecryptString, and then reduced to its day
 * part; y values give null. DecryptString unpacks int pairs into four chars per step and decodes
 * them with BlockCipher.
 */
package app.ui;

final class Day30LabelFormatter implements ValueFormatter {
	@Override
	public final String formatValue(double value, boolean isValueX) {
		if (isValueX) {
			// (long) value drops any fraction before the number is turned into text for
			// formatMillis.
			return DateUtils3.extractDay(DateUtils3.formatMillis(DecryptString(new int[]{}, 19).intern(), "" + (long) value));
		}
		return null;
	}

	private static int[] mInt = {};

	// Decrypts the packed ints block by block (four chars per two ints).
	private static String DecryptString(int[] table, int len) {
		char[] dataChars = new char[4];
		// Two chars per int, and the table length must be even because each step reads two ints.
		char[] resultChars = new char[table.length << 1];
		// The cloned key keeps changes made by BlockCipher from reaching mInt.
		int[] expandedKey = mInt.clone();
		int step = 0;

		while (step < table.length) {
			dataChars[0] = (char) (table[step] >> 16);
			dataChars[1] = (char) table[step];
			dataChars[2] = (char) (table[step + 1] >> 16);
			dataChars[3] = (char) table[step + 1];
			BlockCipher.process(dataChars, expandedKey, false);
			int j = step << 1;
			resultChars[j] = dataChars[0];
			resultChars[j + 1] = dataChars[1];
			resultChars[j + 2] = dataChars[2];
			resultChars[j + 3] = dataChars[3];
			step += 2;
		}

		return new String(resultChars, 0, len);
	}
}
