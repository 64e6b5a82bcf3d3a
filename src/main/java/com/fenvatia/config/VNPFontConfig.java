/*
 * Returns a Typeface for a FONT_STYLE, first from a map filled through addFont, otherwise by a
 * fallback chosen by the style's ordinal. Fallback names for loaded font files are built by
 * decodeChars, which reverses a cipher that works on pairs of characters over a character table
 * whose row and column positions come from CharCipher. The static block fills that table before
 * getFont can call decodeChars.
 */
package com.fenvatia.config;

import android.content.Context;
import android.graphics.Typeface;

import com.fenvatia.common.VNPConstants;

import java.util.HashMap;
import java.util.Map;

import app.ui.CharCipher;
import app.ui.TypefaceCache6;

public class VNPFontConfig {

	private static char[] charTable;
	private static char charKey;

	private static void initTables() {
		charKey = 5;
		charTable = new char[]{};
	}

	// Decodes a string enciphered in pairs of characters over the char table
	private static String decodeChars(byte offset, char[] src, int len) {
		char[] table = charTable;
		char charKey1 = charKey;
		char[] sb = new char[len];
		int index = 0;
		// An odd final character is handled alone by subtracting the offset, and len shrinks so
		// the pair loop stops before it.
		if (len % 2 != 0) {
			sb[--len] = (char) (src[len] - offset);
		}
		if (len > 1) {
			while (index < len) {
				char charA = src[index];
				char charB = src[index + 1];
				// Two equal characters in a pair are only shifted by the offset and skip the
				// table.
				if (charA == charB) {
					sb[index] = (char) (charA - offset);
					sb[index + 1] = (char) (charB - offset);
				} else {
					int rowA = CharCipher.rowOf(charA, charKey1);
					int colA = CharCipher.columnOf(charA, charKey1);
					int rowB = CharCipher.rowOf(charB, charKey1);
					int colB = CharCipher.columnOf(charB, charKey1);
					// Pairs in one column each move to a shifted row; pairs in one row each move
					// to a shifted column; otherwise each takes the other's column.
					if (colA == colB) {
						int shiftedRowB = CharCipher.shift(rowB, charKey1);
						int shiftedRowA = CharCipher.shift(rowA, charKey1);
						int cellA = CharCipher.indexAt(shiftedRowA, colA, charKey1);
						int cellB = CharCipher.indexAt(shiftedRowB, colB, charKey1);
						sb[index] = table[cellA];
						sb[index + 1] = table[cellB];
					} else if (rowA == rowB) {
						int shiftedColB = CharCipher.shift(colB, charKey1);
						int shiftedColA = CharCipher.shift(colA, charKey1);
						int cellA = CharCipher.indexAt(rowA, shiftedColA, charKey1);
						int cellB = CharCipher.indexAt(rowB, shiftedColB, charKey1);
						sb[index] = table[cellA];
						sb[index + 1] = table[cellB];
					} else {
						int cellA = CharCipher.indexAt(rowA, colB, charKey1);
						int cellB = CharCipher.indexAt(rowB, colA, charKey1);
						sb[index] = table[cellA];
						sb[index + 1] = table[cellB];
					}
				}
				index += 2;
			}
		}
		String str = new String(sb);
		return str;
	}

	static {
		initTables();
	}

	/**
	 * Keyed by getValue(), while the fallback switch uses ordinal(), so the two can differ for one
	 * style.
	 */
	private static Map<Integer, Typeface> mapFont = new HashMap<Integer, Typeface>();

	/**
	 * A later font for the same style value replaces the earlier one.
	 */
	public static void addFont(VNPConstants.FONT_STYLE fontStyle, Typeface font) {
		mapFont.put(fontStyle.getValue(), font);
	}

	public static Typeface getFont(VNPConstants.FONT_STYLE fontStyle, Context context) {
		Typeface font = mapFont.get(fontStyle.getValue());
		// A fallback font is returned without being stored in mapFont, so each call for an
		// unmapped style builds it again.
		if (font == null) {
			String typeFaceKey;
			switch (fontStyle.ordinal()) {
				// Ordinals 0 and 1 share one loaded font, 2 and 3 use the system italic and bold
				// italic, and every other ordinal loads a second named font.
				case 0:
				case 1:
					typeFaceKey = decodeChars(((byte) (74)),
							new char[] {}, 17);
					font = TypefaceCache6.loadTypeface(context, typeFaceKey.intern());
					break;
				case 2:
					font = Typeface.defaultFromStyle(Typeface.ITALIC);
					break;
				case 3:
					font = Typeface.defaultFromStyle(Typeface.BOLD_ITALIC);
					break;
				default:
					typeFaceKey = decodeChars(((byte) (91)),
							new char[] {}, 18);
					font = TypefaceCache6.loadTypeface(context, typeFaceKey.intern());
					break;
			}
			return font;
		} else {
			return font;
		}
	}
}
