/*
 * On a tap, opens the detail screen for the place at the stored position. It builds the extra's
 * key with decodeWithKey and serializes the place with Gson, using a JSON null when the slot is
 * null. It then starts the activity for result code 101.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

final class HighlightClickListener3 implements View.OnClickListener {
	private static char[] keyChars = {};
	private int position;
	private HighlightListAdapter adapter;

	HighlightClickListener3(HighlightListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	// Takes a slice of the encoded table, undoes its delta coding, rotates, optionally reverses and shifts it
	private static String decodeWithKey(boolean encrypted, int[] params, byte[] xorMap) {
		// params holds offset, length, shift and rotation in that order; the slice
		// keyChars[offset, offset+length) is copied out first.
		int offset = params[0];
		int length = params[1];
		int shiftAmount = params[2];
		int rotation = params[3];

		char[] result = new char[length];
		System.arraycopy(keyChars, offset, result, 0, length);

		if (xorMap != null) {
			char[] decrypted = new char[length];
			char prev = 0;

			// Each char is doubled, plus one where the map holds 1, minus the previously decoded
			// char; for example, 3 with bit 1 and previous 0 gives 7.
			for (int i = 0; i < length; i++) {
				if (xorMap[i] == 1) {
					decrypted[i] = (char) ((result[i] << 1) + 1 - prev);
				} else {
					decrypted[i] = (char) ((result[i] << 1) - prev);
				}

				prev = decrypted[i];
			}
			result = decrypted;
		}

		// Rotation moves the first rotation chars to the end: with length 5 and rotation 2, chars
		// 0-1 go to slots 3-4 and chars 2-4 go to slots 0-2.
		if (rotation > 0) {
			char[] temp = new char[length];
			System.arraycopy(result, 0, temp, 0, length);
			int split = length - rotation;
			System.arraycopy(temp, 0, result, split, rotation);
			System.arraycopy(temp, rotation, result, 0, split);
		}

		if (encrypted) {
			char[] reversed = new char[length];
			for (int i = 0; i < length; i++) {
				reversed[i] = result[(0 + length) - i - 1];
			}
			result = reversed;
		}

		if (shiftAmount > 0) {
			for (int i = 0; i < length; i++) {
				result[i] = (char) (result[i] - params[2]);
			}
		}

		return new String(result);
	}

	@Override
	public void onClick(View v) {

		Intent intent = new Intent(adapter.context, DetailActivity2.class);
		String key = decodeWithKey(false, new int[]{}, new byte[]{}).intern();
		Gson converter = new Gson();
		Place3 place = adapter.places.get(position);

		// Passing place.getClass() makes Gson serialize the runtime type, so the fields of any
		// subclass are included.
		String json = place == null ? converter.toJson(JsonNull.INSTANCE) : converter.toJson(place, place.getClass());
		intent.putExtra(key, json);
		Activity activity = ((Activity)adapter.context);
		activity.startActivityForResult(intent, 101);
	}

}
