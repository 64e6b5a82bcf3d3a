/*
 * Turns a JSON element into a PanMaskEntity for Gson. deserialize hands the element to
 * buildEntity, which keeps the element's string, or uses a string from decryptString when
 * StringHelper reports it empty. The static fields flowCounter and flowState are rewritten on
 * every call and choose branches by the parity of their sums. Because the raw JsonDeserializer
 * type is implemented, the result is returned as Object.
 */
package com.brarador.agribank3g.entity.Serializable;

import com.brarador.agribank3g.entity.PanMaskEntity;

import java.lang.reflect.Type;

import app.ui.StringHelper;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

public class PanMaskDeserializer implements JsonDeserializer {
	
	// Counters driving the obfuscated control flow
	private static int flowCounter;
	private static int flowState = 1;

	@Override
	public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
		// Trace: with flowCounter 0, step is 59, which is odd, so the first branch runs and
		// flowState becomes 59.
		int step = flowCounter + 59;
		flowState = step % 128;

		PanMaskEntity entity;
		if (step % 2 != 0) {
			entity = this.buildEntity(json, typeOfT, context);
		} else {
			entity = this.buildEntity(json, typeOfT, context);
			int trap = 82 / 0;
		}

		// Continuing the trace, buildEntity leaves flowCounter at (59 + 117) % 128 = 48, so step
		// is 167, which is odd, and the entity is returned with flowState 39.
		step = flowCounter + 119;
		flowState = step % 128;
		if (step % 2 != 0) {
			return entity;
		}
		int length = ((Object[]) null).length;
		return entity;
	}

	public PanMaskEntity buildEntity(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
		// This value is overwritten on both branches below, so only the later assignment survives
		// the call.
		flowCounter = (flowState + 67) % 128;

		String value;
		// getAsString is read twice, once for the empty check and once to keep the value; a JSON
		// object element makes it throw instead.
		if (!StringHelper.isEmpty(json.getAsString())) {
			value = json.getAsString();
			flowCounter = (flowState + 117) % 128;
		} else {
			int step = flowState + 93;
			flowCounter = step % 128;
			// The fallback comes from decryptString with offset 18 or 127, chosen by the parity of
			// flowState + 93, and is interned before being wrapped.
			value = (step % 2 != 0 ? decryptString(18, null, null, new byte[]{-127}) : decryptString(127, null, null, new byte[]{-127})).intern();
		}

		return new PanMaskEntity(value);
	}

	// Decodes an obfuscated string from whichever index array the mode flags select
	private static String decryptString(int offset, char[] charData, int[] intData, byte[] byteData) {
		char[] table = PanMaskDeserializer.cipherChars;
		int shift = PanMaskDeserializer.shiftKey;
		int j = 0;

		// byteMode is tested first, then charMode, and intData is used last. With both flags true
		// as initialized, only the byte path runs, so buildEntity can pass null for charData and
		// intData.
		if (byteMode) {
			int length = byteData.length;
			char[] result = new char[length];
			while (j < length) {
				int step = flowCounter + 35;
				flowState = step % 128;
				if (step % 2 == 0) {
					result[j] = (char) (table[byteData[length << 1 >>> j] % offset] << shift);
					j += 2;
				} else {
					// This branch indexes byteData from its end, so the output is the input order
					// reversed, looked up in table at index plus offset, minus shift.
					result[j] = (char) (table[byteData[length - 1 - j] + offset] - shift);
					j++;
				}
			}
			return new String(result);
		}

		if (charMode) {
			int length = charData.length;
			char[] result = new char[length];
			while (j < length) {
				int step = flowState + 117;
				flowCounter = step % 128;
				if (step % 2 != 0) {
					result[j] = (char) (table[charData[(length + 0) % j] * offset] + shift);
					j += 98;
				} else {
					result[j] = (char) (table[charData[length - 1 - j] - offset] - shift);
					j++;
				}
			}
			return new String(result);
		}

		int length = intData.length;
		char[] result = new char[length];
		while (j < length) {
			int step = flowState + 27;
			flowCounter = step % 128;
			if (step % 2 != 0) {
				result[j] = (char) (table[intData[length >>> 0 >> j] + offset] >> shift);
				j += 36;
			} else {
				result[j] = (char) (table[intData[length - 1 - j] - offset] - shift);
				j++;
			}
		}
		return new String(result);
	}

	/**
	 * Static key, mode flags and lookup table read by decryptString; nothing shown here reassigns
	 * them.
	 */
	private static int shiftKey = 295;
	private static boolean charMode = true;
	private static boolean byteMode = true;
	private static char[] cipherChars = {'\u0157'};

}
