/*
 * Formats x-axis values, read as minutes since midnight, into an hour and minute label, and
 * returns null for y values. The separator and the prefix for single-digit parts come from
 * DecryptString. DecryptString unpacks pairs of ints into four chars and decodes each block in
 * place with BlockCipher.
 */
package app.ui;

final class Day1LabelFormatter implements ValueFormatter {
	@Override
	public final String formatValue(double value, boolean isValueX) {
		if (isValueX) {
			// The hour is the truncated quotient and the minute is the remainder. Example: 545.0
			// gives hour 9 and minute 5. Both are below 10, so both get the decoded prefix, with
			// the decoded separator between them.
			int tempHour = (int) (value / 60.0D);
			int tempMinute = (int) (value - (tempHour * 60));
			StringBuilder resultStr = new StringBuilder().append(tempHour < 10 ? new StringBuilder().append(DecryptString(new int[]{-1707615442, -377123392}, 1).intern()).append(tempHour) : tempHour).append(DecryptString(new int[]{1360677515, 713077156}, 1).intern()).append(tempMinute < 10 ? new StringBuilder().append(DecryptString(new int[]{-1707615442, -377123392}, 1).intern()).append(tempMinute) : tempMinute);
			return resultStr.toString();
		}
		return null;
	}

	private static int[] mInt = {};

	// Decrypts the packed ints block by block (four chars per two ints).
	private static String DecryptString(int[] table, int len) {
		char[] dataChars = new char[4];
		// The key is cloned, so any change BlockCipher makes to it stays inside this call.
		int[] expandedKey = mInt.clone();
		// Two ints yield four chars, so the buffer is twice the table length. The table length
		// must be even, because each step also reads table[step + 1].
		char[] arkChars = new char[table.length << 1];
		int step = 0;

		while (step < table.length) {
			// Each int supplies its high 16 bits and then its low 16 bits as two chars.
			dataChars[0] = (char) (table[step] >> 16);
			dataChars[1] = (char) table[step];
			dataChars[2] = (char) (table[step + 1] >> 16);
			dataChars[3] = (char) table[step + 1];
			BlockCipher.process(dataChars, expandedKey, false);
			int j = step << 1;
			arkChars[j] = dataChars[0];
			arkChars[j + 1] = dataChars[1];
			arkChars[j + 2] = dataChars[2];
			arkChars[j + 3] = dataChars[3];
			step += 2;
		}

		// Only the first len chars are returned; every call here asks for 1.
		return new String(arkChars, 0, len);
	}
}
