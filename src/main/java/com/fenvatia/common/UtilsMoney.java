/*
 * Formats an amount string for display according to typeMoneyFormat, which the static initializer
 * sets to FORMAT_1 and setTypeMoneyFormat can change. dotMoney splits the amount at a decoded
 * separator, cleans and regroups the integer part with decoded regex patterns, then rejoins the
 * fraction; getMoneyFormat can append a decoded suffix. Every separator and pattern comes from
 * decodeChunks, which deciphers int pairs with BlockCipher keyed by intTable.
 */
package com.fenvatia.common;

import com.fenvatia.config.SEGDefaultConfig;

import app.ui.BlockCipher;

public class UtilsMoney {
	private static int[] intTable;
	private static int phase;
	public static String typeMoneyFormat;
	private static int cursor = 1;
	private static String ccy = "";
	/**
	 * Each pair of ints yields four 16-bit chars, so sourceInts needs an even length; outLen trims
	 * the result, e.g. 4 ints give 8 chars and outLen 6 keeps the first 6.
	 */
	private static String decodeChunks(int[] sourceInts, int outLen) {
		char[] inBlock, outBuffer;
		int[] keys;

		cursor = (phase + 83) % 128;
		inBlock = new char[4]; // input block buffer
		outBuffer = new char[sourceInts.length << 1]; // output buffer
		// Working on a copy keeps any change transform makes to its key array away from intTable.
		keys = intTable.clone(); // key table
		for (int in = 0; in < sourceInts.length; in += 2) {
			phase = (cursor + 1) % 128;
			inBlock[0] = (char)((sourceInts[in]) >> 16); // high 16 bits
			inBlock[1] = (char)(sourceInts[in]); // low 16 bits
			inBlock[2] = (char)((sourceInts[in+1]) >> 16);
			inBlock[3] = (char)(sourceInts[in+1]);
			BlockCipher.transform(inBlock, keys, false); // decode block in place

			// Pair at index in fills outBuffer from in * 2, so in = 2 writes positions 4 to 7.
			int index = in << 1;
			outBuffer[index++] = inBlock[0];
			outBuffer[index++] = inBlock[1];
			outBuffer[index++] = inBlock[2];
			outBuffer[index]   = inBlock[3];
			cursor = (phase + 55) % 128;
		}
		return new String(outBuffer, 0, outLen);
	}

	/**
	 * On any exception the error is logged and the input string is returned unchanged.
	 */
	private static String dotMoney(String str) {
		String[] parts;
		String str1;
		String str2;
		int compareTo;
		cursor = (phase + 43) % 128;
		try {
			parts = str.split(decodeChunks(new int[] { }, 2).intern());
			compareTo = UtilsMoney.typeMoneyFormat.compareTo(VNPConstants.TYPE_MONEY.FORMAT_1.getFormat());
		} catch (Exception e) {
			LogSEGVNP.e(SEGDefaultConfig.getConfig().getTAG(), e);
			return str;
		}
		str1 = decodeChunks(new int[] { }, 1).intern();
		str2 = decodeChunks(new int[] { }, 1).intern();
		// Under FORMAT_1 both separators are decoded again in the opposite order; str1 replaces
		// matches of the second pattern in the integer part and str2 goes between integer and
		// fraction.
		if (compareTo == 0) {
			phase = (cursor + 125) % 128;
			str2 = decodeChunks(new int[] { }, 1).intern();
			str1 = decodeChunks(new int[] { }, 1).intern();
		} else {
			try {
				// formats other than FORMAT_1 and FORMAT_2 use no group separator
				if (!(UtilsMoney.typeMoneyFormat.compareTo(VNPConstants.TYPE_MONEY.FORMAT_2.getFormat()) == 0)) {
					str1 = "";
				}
			} catch (Exception e) {
				LogSEGVNP.e(SEGDefaultConfig.getConfig().getTAG(), e);
				return str;
			}
		}
		try {
			// When the fraction part is empty, str2 and the fraction are dropped; parts beyond
			// index 1 are ignored.
			if (!(parts.length < 2)) {
				if (!(parts[1].length() > 0)) {
					return parts[0].replaceAll(decodeChunks(new int[] { }, 6).intern(), "").replaceAll(decodeChunks(new int[] { }, 20).intern(), str1);
				}
				return (parts[0].replaceAll(decodeChunks(new int[] { }, 6).intern(), "").replaceAll(decodeChunks(new int[] { }, 20).intern(), str1)) + str2 + parts[1];
			}
		} catch (Exception e) {
			LogSEGVNP.e(SEGDefaultConfig.getConfig().getTAG(), e);
			return str;
		}
		// With no separator in the input, the whole string gets the same cleanup as an integer
		// part.
		cursor = (phase + 87) % 128;
		try {
			return str.replaceAll(decodeChunks(new int[] { }, 6).intern(), "").replaceAll(decodeChunks(new int[] { }, 20).intern(), str1);
		} catch (Exception e) {
			LogSEGVNP.e(SEGDefaultConfig.getConfig().getTAG(), e);
			return str;
		}
	}

	static void initIntTable() {
		intTable = new int[] {};
	}

	public static String getMoneyFormat(String str) {
		// Appends two decoded pieces after the formatted amount.
		String result = (dotMoney(str) + decodeChunks(new int[] { }, 1).intern()) + decodeChunks(new int[] { }, 3).intern();
		cursor = (phase + 9) % 128;
		return result;
	}

	public static String getMoneyFormat(String str, boolean z) {
		phase = (cursor + 39) % 128;
		// When z is false the amount is returned without the suffix.
		if (!z) {
			return dotMoney(str);
		}
		String result = (dotMoney(str) + decodeChunks(new int[] { }, 1).intern()) + decodeChunks(new int[] { }, 3).intern();
		cursor = (phase + 19) % 128;
		return result;
	}

	public static void setTypeMoneyFormat(VNPConstants.TYPE_MONEY type_money) {
		phase = (cursor + 5) % 128;
		// A null argument throws NullPointerException here.
		typeMoneyFormat = type_money.getFormat();
		cursor = (phase + 69) % 128;
	}

	static {
		// Keys must be in place before any decodeChunks call, so the table is built before
		// anything else in the class is used.
		initIntTable();
		typeMoneyFormat = VNPConstants.TYPE_MONEY.FORMAT_1.getFormat();
		cursor = (phase + 47) % 128;
	}
}
