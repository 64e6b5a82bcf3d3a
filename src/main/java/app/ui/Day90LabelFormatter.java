/*
 * Labels x values as day, a decoded separator and month, after formatting the value as
 * milliseconds with a decoded pattern; y values give null. DecryptString rebuilds each string from
 * a start char plus running deltas read backwards from a byte table. When the biased length is -1,
 * it reads the length from that table.
 */
package app.ui;

final class Day90LabelFormatter implements ValueFormatter {
	@Override
	public final String formatValue(double value, boolean isValueX) {
		if (isValueX) {
			// The length is -32 + 51 = 19, so it is used directly and not read from the table. B +
			// cursorE is 0, so deltas are read from index 17 down to 0, giving 19 chars.
			String tempStr = DateUtils3.formatMillis(DecryptString(-796179700, -1060196146, (short) 0, -32, (byte) -54).intern(), "" + (long) value);
			// The length is -50 + 51 = 1, so only the start char C + cursorD is returned and no
			// table entry is read.
			tempStr = DateUtils3.extractDay(tempStr) + DecryptString(-796179682, -1060196220, (short) 0, -50, (byte) -26).intern() + DateUtils3.extractMonth(tempStr);
			return tempStr;
		}
		return null;
	}

	private static int cursorD = 1060196267;
	private static int cursorE = 796179700;
	private static int mKey = 51;
	private static short[] mShorts;
	private static byte[] mBytes = {};

	// Rebuilds a string from running deltas read backwards from the byte (or short) table.
	private static String DecryptString(int B, int C, short E, int length, byte D) {
		int fromTable = 0;
		int little_step = 1;
		StringBuilder resultStr = new StringBuilder();
		int currLen = length + mKey;
		// Only a biased length of exactly -1 switches to reading the length from the table.
		if (currLen == -1) {
			fromTable = 1;
		}

		if (fromTable == 1) {
			currLen = mBytes != null ?
					(byte) (mBytes[B + cursorE] + mKey) :
					(short) (mShorts[B + cursorE] + mKey);
		}

		if (currLen <= 0) {
			return resultStr.toString();
		}

		// Starts at the string's last delta. Example: B + cursorE = 0 with length 19 gives index
		// 17.
		int index = B + currLen - 2 + cursorE + fromTable;

		char current = (char) (C + cursorD);
		resultStr.append(current);

		while (little_step < currLen) {
			// Adds (entry + E) xor D to the running char, which wraps at 65536.
			current += (mBytes != null ?
					(byte) (mBytes[index] + E) ^ D :
					(short) (mShorts[index] + E) ^ D);
			little_step++;
			index--;
			resultStr.append(current);
		}

		return resultStr.toString();
	}
}
