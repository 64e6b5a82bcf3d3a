/*
 * Turns a tap on a list row into the picker's result. bindAdapter looks up the tapped DetailEntity
 * in the DetailAdapter3's items and serializes it to JSON with the Gson instance held by the
 * FontManager singleton. It puts that JSON in an Intent extra and ends LocationPickerActivity with
 * RESULT_OK. Which rows produce a result depends on the activity's routeType, which is read on
 * every call, so the activity must set it before any tap. The extra's key comes from decodeString.
 */
package app.ui;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.ticketlib.Entity.DetailEntity;

import java.util.List;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;

final class ItemSelectHandler implements AdapterBinder {
	private static int decodeOffset = 174;
	/**
	 * Lookup table for decodeString; every index that decodeString computes must fall inside it.
	 */
	private static char[] charTable = {};
	private static boolean useBytes = true;
	private static int flowCounterB;
    /**
     * The picker whose routeType is read and whose result is set; kept for the life of this
     * handler.
     */
    private LocationPickerActivity activity;
	private static boolean useInts = true;
	private static int flowCounterA = 1;

	ItemSelectHandler(LocationPickerActivity us) {
		this.activity = us;
	}

	@Override
	public final void bindAdapter(final RecyclerView.Adapter adapter, int pos) {
		int w = flowCounterA + 107;
		flowCounterB = w % 128;
		w = w % 2;
		// The adapter must be a DetailAdapter3 or this cast throws ClassCastException; a null item
		// list gives a null entity instead of a lookup.
		List <DetailEntity> detailEntities = ((DetailAdapter3) adapter).items;
		DetailEntity entity;
		if (detailEntities == null) {
			entity = null;
		} else {
			entity = detailEntities.get(pos);
		}
		// NoiDia returns whatever row was tapped. QuocTe and Airline return only rows whose
		// typeRecycle equals RecycleType.body; taps on other rows change nothing.
		switch (activity.routeType) {
			case NoiDia: {
				Intent data = new Intent();
				String key = decodeString(127, null, null, new byte[] {}).intern();
				FontManager jsonHolder = FontManager.getInstance();
				// Gson is created lazily once and stored on the shared FontManager instance, so
				// every caller that uses this pattern reuses the same one.
				if (jsonHolder.fontSource == null) {
					jsonHolder.fontSource = new GsonBuilder().create();
				}
				Gson json = jsonHolder.fontSource;
				String result;
				if (entity == null) {
					int n = flowCounterB + 77;
					flowCounterA = n % 128;
					if (n % 2 == 0) {
						result = json.toJson(JsonNull.INSTANCE);
						((ItemSelectHandler) null).superHashCode();
					} else {
						result = json.toJson(JsonNull.INSTANCE);
					}
				} else {
					// Serializing with the runtime class keeps fields declared on a subclass of
					// DetailEntity in the JSON.
					result = json.toJson(entity, entity.getClass());
				}
				data.putExtra(key, result);
				// -1 is Activity.RESULT_OK; finish hands the Intent back to the activity that
				// started the picker.
				activity.setResult(-1, data);
				activity.finish();
				break;
			}
			case QuocTe:
				// entity is dereferenced here, so this case needs a non-null item list.
				if (entity.typeRecycle.equals(FlightConstants.RecycleType.body)) {
					Intent data = new Intent();
					String key = decodeString(127, null, null, new byte[] {}).intern();
					FontManager jsonHolder = FontManager.getInstance();
					if (jsonHolder.fontSource == null) {
						jsonHolder.fontSource = new GsonBuilder().create();
						int n = flowCounterA + 105;
						flowCounterB = n % 128;
					}
					Gson json = jsonHolder.fontSource;
					data.putExtra(key, entity == null ? json.toJson(JsonNull.INSTANCE) : json.toJson(entity, entity.getClass()));
					activity.setResult(-1, data);
					activity.finish();
					return;
				}
				break;
            default: {
				int n = flowCounterB + 13;
				flowCounterA = n % 128;
				// Only the Airline scope can go on to produce a result; every other scope returns
				// here without setting one.
				if (n % 2 == 0 || activity.routeType != FlightConstants.FlightScope.Airline) {
					return;
				}
				if (entity.typeRecycle.equals(FlightConstants.RecycleType.body)) {
					Intent data = new Intent();
					String key = decodeString(127, null, null, new byte[] {}).intern();
					FontManager jsonHolder = FontManager.getInstance();
					if (jsonHolder.fontSource == null) {
						jsonHolder.fontSource = new GsonBuilder().create();
					}
					Gson json = jsonHolder.fontSource;
					String result;
					if (entity == null) {
						int m = flowCounterA + 31;
						flowCounterB = m % 128;
						result = json.toJson(JsonNull.INSTANCE);
					} else {
						result = json.toJson(entity, entity.getClass());
					}
					data.putExtra(key, result);
					activity.setResult(-1, data);
					activity.finish();
					return;
				}
				break;
			}
        }
	}

	// Decodes an obfuscated string constant from the character table
	private static String decodeString(int keyOffset, char[] charArrayA, int[] intArrayA, byte[] byteArrayA) {
		char[] table = charTable;
		int offset = decodeOffset;
		boolean useB = useBytes;
		// useBytes starts true and nothing in this class reassigns it, so the byte branch is the
		// one taken.
		if (useB) {
			int n = flowCounterA + 73;
			flowCounterB = n % 128;
			int length = byteArrayA.length;
			char[] result = new char[length];
			for (int i = 0; i < length; i++) {
				// Input is read back to front: output char i comes from input element length-1-i,
				// shifted by keyOffset into charTable, then lowered by decodeOffset. An index
				// outside charTable throws ArrayIndexOutOfBoundsException.
				result[i] = (char) (table[byteArrayA[length - 1 - i] + keyOffset] - offset);
			}
			return new String(result);
		}
		if (!useInts) {
			int length = intArrayA.length;
			char[] result = new char[length];
			for (int i = 0; i < length; i++) {
				result[i] = (char) (table[intArrayA[length - 1 - i] - keyOffset] - offset);
			}
			return new String(result);
		}
		int n = flowCounterB + 91;
		flowCounterA = n % 128;
		int length = charArrayA.length;
		char[] result = new char[length];
		int idx = n % 2 == 0 ? 1 : 0;
		while ((idx < length ? 41 : 19) == 41) {
			result[idx] = (char) (table[charArrayA[length - 1 - idx] - keyOffset] - offset);
			idx++;
		}
		return new String(result);
	}

	/**
	 * Returns the inherited hashCode, bypassing any override in this class.
	 */
	private int superHashCode() {
		return super.hashCode();
	}
}
