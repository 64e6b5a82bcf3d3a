/*
 * Holds a lazily built default Gson and a Typeface map in one shared instance, and offers static
 * text helpers: a language check against the template config and a chain of regex replacements
 * whose patterns come from decodeString over a static character table. Every method also steps the
 * two static counters, which the modulo keeps in 0 to 127.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.regex.Pattern;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class FontManager {
	private static int tempCounter;
	private static long xorKey = 5526595793784505546L;
	private static int counter = 1;
	private static FontManager instance;
	private static char[] encodedChars = {};
    public Gson fontSource;
    public Context context;
    public HashMap<Integer, Typeface> typefaceCache;
    public HashMap<String, String> fontNames;

    public Pattern pattern;

    public FontManager(Context c) {
        typefaceCache = new HashMap<>();
		context = c;

    }

    public FontManager() {
        typefaceCache = new HashMap<>();
	}

    /**
     * Creates a default Gson on the first call and hands back that same object on later calls.
     */
    public final Gson getFontSource() {
		counter = (tempCounter + 113) % 128;
		if (fontSource == null) {
			GsonBuilder builder = new GsonBuilder();
			fontSource = builder.create();
		}
		tempCounter = (counter + 85) % 128;
		return fontSource;
    }

    /**
     * Built with the no-argument constructor, so the shared instance's context stays null unless
     * assigned later.
     */
    public static FontManager getInstance() {
		if (instance == null) {
			instance = new FontManager();
			tempCounter = (counter + 53) % 128;
		}
		counter = (tempCounter + 73) % 128;
		return instance;
    }

	/**
	 * True when the configured language value equals the VN value; any exception inside the try
	 * block, from the config lookup or the decodeString calls, makes it return true instead.
	 */
	public static boolean checkConfig(Activity activity) {
		tempCounter = (counter + 33) % 128;
		boolean equals;
		try {
			equals = TemplateConfig.getInstance(activity).language.getValue().equals(AppConstants.Language.VN.getValue());
			decodeString(13, 93, '\u5831').intern();
			decodeString(8, 106, '\0').intern();
		} catch (Exception e) {
			return true;
		}
		counter = (tempCounter + 67) % 128;
		return equals;
	}

	/**
	 * Applies the replacements in sequence, each regex running on the output of the one before, so
	 * reordering them can change the result; a null argument throws before any step.
	 */
	public static String normalizeText(String fStr) {
		tempCounter = (counter + 73) % 128;
		String result = fStr.replaceAll(decodeString(1, 114, '\0').intern(), decodeString(1, 115, '\0').intern())
				.replaceAll(decodeString(9, 116, '\0').intern(), decodeString(1, 125, '\0').intern())
				.replaceAll(decodeString(21, 126, '\0').intern(), decodeString(1, 147, '\0').intern())
				.replaceAll(decodeString(33, 148, '\0').intern(), decodeString(1, 25, '\udb8b').intern())
				.replaceAll(decodeString(9, 181, '\u57ef').intern(), decodeString(1, 190, '\0').intern())
				.replaceAll(decodeString(21, 191, '\u9726').intern(), decodeString(1, 1, '\ue648').intern())
				.replaceAll(decodeString(33, 212, '\0').intern(), decodeString(1, 35, '\u5118').intern())
				.replaceAll(decodeString(46, 245, '\0').intern(), decodeString(1, 81, '\uc858').intern())
				.replaceAll(decodeString(33, 291, '\uf191').intern(), decodeString(1, 47, '\0').intern())
				.replaceAll(decodeString(9, 324, '\u35f6').intern(), decodeString(1, 333, '\0').intern())
				.replaceAll(decodeString(33, 334, '\uadf7').intern(), decodeString(1, 71, '\ud575').intern())
				.replaceAll(decodeString(21, 367, '\u6a71').intern(), decodeString(1, 388, '\0').intern())
				.replaceAll(decodeString(9, 389, '\u48ad').intern(), decodeString(1, 398, '\0').intern())
				.replaceAll(decodeString(1, 399, '\0').intern(), decodeString(1, 400, '\0').intern());
		tempCounter = (counter + 15) % 128;
		return result;
	}

	// Decodes a string from the shared character table using an XOR key
	public static String decodeString(int length, int offset, char key) {
		tempCounter = (counter + 11) % 128;
		char[] chars = new char[length];
		// Character i is the table entry at offset + i XORed with key and with the low 16 bits of
		// xorKey * i; the table must hold at least offset + length entries or the read throws.
		for (int i = 0; i < length; i++) {
			chars[i] = (char) (encodedChars[offset + i] ^ (xorKey * i) ^ key);
			counter = (tempCounter + 69) % 128;
		}
		return new String(chars);
	}
}
