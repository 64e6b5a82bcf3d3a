/*
 * Opens DetailActivity2 for the place at a fixed row when a list item is tapped. The place goes in
 * as a Gson JSON string under a key built by decodeText, and the activity is started for a result
 * with request code 101. The row index is captured when the row is bound, and the adapter's
 * context must be an Activity for the cast in onClick.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

final class PlaceClickListener implements View.OnClickListener {
	private static int decodeShift = 199;
	private int position;
	private PlaceListAdapter adapter;

	PlaceClickListener(PlaceListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	// Shifts each char, then optionally rotates left by secondaryShift and reverses the result
	private static String decodeText(char[] passed, boolean secondary, int length, int primaryShift, int secondaryShift) {
		char[] transformed = new char[length];
		int index = 0;
		boolean isBeyondLength = index >= length;

		while (!isBeyondLength) {
			// Char arithmetic wraps modulo 65536, so the net shift on each char is primaryShift
			// minus decodeShift.
			transformed[index] = (char) (passed[index] + primaryShift);
			transformed[index] = (char) (transformed[index] - decodeShift);
			index += 1;
			isBeyondLength = index >= length;
		}

		if (secondaryShift > 0) {
			char[] buffer = new char[length];
			System.arraycopy(transformed, 0, buffer, 0, length);
			// Example with length 5 and secondaryShift 2: "abcde" becomes "cdeab", and reversal
			// then gives "baedc". secondaryShift must not exceed length, or the copy ranges fail.
			int adjustedShift = length - secondaryShift;
			System.arraycopy(buffer, 0, transformed, adjustedShift, secondaryShift);
			System.arraycopy(buffer, secondaryShift, transformed, 0, adjustedShift);
		}

		if (secondary) {
			char[] reversed = new char[length];
			for (int i = 0; i < length; i += 1) {
				reversed[i] = transformed[length - i - 1];
			}
			transformed = reversed;
		}

		String result = new String(transformed);
		return result;
	}

	@Override
	public void onClick(View v) {

		Intent intent = new Intent(adapter.context, DetailActivity2.class);
		String key = decodeText(new char[]{}, true, 5, 296, 2).intern();
		Gson converter = new Gson();
		Place3 place = adapter.places.get(position);

		String json = null;
		boolean isPlaceUnavailable = place == null;

		if (!isPlaceUnavailable) {
			// The runtime class is passed so that fields of a subclass of Place3 are serialized
			// too.
			json = converter.toJson(place, place.getClass());
		} else {
			// A null place is still sent, as the JSON literal null, rather than leaving the extra
			// out.
			json = converter.toJson(JsonNull.INSTANCE);
		}

		intent.putExtra(key, json);
		Activity activity = ((Activity) adapter.context);
		activity.startActivityForResult(intent, 101);
	}
}
