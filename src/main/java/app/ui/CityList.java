/*
 * CityList holds a list of ShippingZone entries, filled from the JSON key "listCitys" through
 * Gson, and carries that list across Android Parcels. writeToParcel writes a presence flag, then
 * the count, then each zone in its own parcel form. CityListCreator.createFromParcel reads the
 * same fields in the same order to build a new CityList, so the two methods must change together.
 * equals and hashCode look only at the list. The static counters are shared by every instance and
 * change on many calls.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import com.google.gson.annotations.SerializedName;

public final class CityList implements Parcelable {
	public static final Parcelable.Creator CREATOR;
	private static int[] blockKey;
	// listCounter and listCycle only carry control-flow state between calls
	private static int listCounter = 1;
	private static int listCycle;
	@SerializedName("listCitys")
	public ArrayList<ShippingZone> cities;

	static {
		initBlockKey();
		CREATOR = new CityListCreator();
		int next = listCounter + 105;
		listCycle = next % 128;
		if (next % 2 != 0) {
			((CityList) null).superHashCode();
		}
	}

	/**
	 * Stores the given reference as is, and null is accepted; the other methods treat a null list
	 * as its own case rather than as an empty one.
	 */
	public CityList(ArrayList<ShippingZone> cities) {
		this.cities = cities;
	}

	private CityList(byte marker) {
		this(null);
	}

	/**
	 * Routes through the private byte constructor, so a CityList made with no arguments starts
	 * with a null list.
	 */
	public CityList() {
		this((byte) 0);
	}

	// Decodes packed character blocks with a copy of the block key.
	private static String decodeBlocks(int[] blocks, int length) {
		// Each pair of ints yields four chars, taking the high 16 bits of an int before its low 16
		// bits, so two ints fill result[0..3]. The key is cloned before use, so
		// BlockCipher.process never receives blockKey itself. The length argument trims the
		// output, which can hold up to twice as many chars as there are ints.
		char[] block = new char[4];
		char[] result = new char[blocks.length << 1];
		int[] key = blockKey.clone();
		for (int index = 0; index < blocks.length; index += 2) {
			listCounter = (listCycle + 121) % 128;
			block[0] = (char) (blocks[index] >> 16);
			block[1] = (char) blocks[index];
			int nextIndex = index + 1;
			block[2] = (char) (blocks[nextIndex] >> 16);
			block[3] = (char) blocks[nextIndex];
			BlockCipher.process(block, key, false);
			int offset = index << 1;
			result[offset] = block[0];
			result[offset + 1] = block[1];
			result[offset + 2] = block[2];
			result[offset + 3] = block[3];
		}
		String decoded = new String(result, 0, length);
		listCycle = (listCounter + 25) % 128;
		return decoded;
	}

	static void initBlockKey() {
		blockKey = new int[]{};
	}

	@Override
	public final int describeContents() {
		int next = listCounter + 25;
		listCycle = next % 128;
		int result = next % 2 != 0 ? 1 : 0;
		listCycle = (listCounter + 25) % 128;
		return result;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		listCycle = (listCounter + 23) % 128;
		if (obj instanceof CityList) {
			listCounter = (listCycle + 15) % 128;
			CityList other = (CityList) obj;
			// Intrinsics.areEqual counts two null lists as equal and otherwise defers to the
			// list's own equals, which compares the elements in order.
			if (Intrinsics.areEqual(cities, other.cities)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		int next = listCycle + 75;
		listCounter = next % 128;
		int result = 0;
		ArrayList<ShippingZone> list = cities;
		if (next % 2 == 0) {
			((CityList) null).superHashCode();
		}
		// A null list hashes to 0, the same value an equal-by-null partner gets, which keeps
		// hashCode consistent with equals.
		if (list != null) {
			listCycle = (listCounter + 55) % 128;
			result = list.hashCode();
		}
		listCycle = (listCounter + 113) % 128;
		return result;
	}

	@Override
	public final String toString() {
		String result = new StringBuilder()
				.append(decodeBlocks(new int[]{}, 19).intern()).append(cities)
				.append(decodeBlocks(new int[]{}, 1).intern()).toString();
		listCycle = (listCounter + 101) % 128;
		return result;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		String s = decodeBlocks(new int[]{}, 6).intern();
		Intrinsics.checkNotNull(parcel, s);
		ArrayList<ShippingZone> list = cities;
		// Layout for a present list: 1, the size, then each zone written with flags 0. A null list
		// writes only 0. A list of two zones therefore begins with 1 and then 2.
		if (list != null) {
			parcel.writeInt(1);
			parcel.writeInt(list.size());
			Iterator<ShippingZone> iterator = list.iterator();
			while (iterator.hasNext()) {
				iterator.next().writeToParcel(parcel, 0);
				listCycle = (listCounter + 13) % 128;
			}
		} else {
			parcel.writeInt(0);
		}
		int next = listCounter + 83;
		listCycle = next % 128;
		if (next % 2 != 0) {
			int length = ((Object[]) null).length;
		}
	}

	private int superHashCode() {
		return super.hashCode();
	}

	public static final class CityListCreator implements Parcelable.Creator {
		private static int listCreatorCycle;
		private static int listCreatorCounter = 1;
		private static long keyMask = 3511153201054941584L;
		private static char[] keyChars = {'i', '\u01fe'};

		// Decodes characters by mixing the key table with the given mask.
		private static String decodeXor(int length, int start, char mask) {
			int next = listCreatorCycle + 17;
			listCreatorCounter = next % 128;
			char[] result = new char[length];
			int index = 0;
			while (index < length) {
				int step = listCreatorCounter + 33;
				listCreatorCycle = step % 128;
				if (step % 2 != 0) {
					result[index] = (char) (int) ((long) keyChars[start - index] / ((long) index & keyMask) ^ mask);
					index += 2;
				} else {
					result[index] = (char) (int) (keyChars[start + index] ^ index * keyMask ^ mask);
					index++;
				}
			}
			return new String(result);
		}

		@Override
		public final Object createFromParcel(Parcel parcel) {
			String s = decodeXor(2, 0, '\0').intern();
			Intrinsics.checkNotNull(parcel, s);
			ArrayList<ShippingZone> list;
			// Any nonzero flag is taken to mean a list follows, which matches the 1 that
			// writeToParcel writes.
			if (parcel.readInt() != 0) {
				int count = parcel.readInt();
				// The capacity is set from the stored count, and the loop then reads exactly that
				// many zones, counting down to 0.
				list = new ArrayList<>(count);
				for (; count != 0; count--) {
					listCreatorCounter = (listCreatorCycle + 33) % 128;
					list.add((ShippingZone) ShippingZone.CREATOR.createFromParcel(parcel));
				}
			} else {
				list = null;
			}
			CityList cityList = new CityList(list);
			listCreatorCycle = (listCreatorCounter + 35) % 128;
			return cityList;
		}

		@Override
		public final Object[] newArray(int size) {
			listCreatorCounter = (listCreatorCycle + 85) % 128;
			// The returned array holds size null slots that the caller fills in.
			CityList[] cityLists = new CityList[size];
			int next = listCreatorCycle + 77;
			listCreatorCounter = next % 128;
			if (next % 2 == 0) {
				int trap = 33 / 0;
			}
			return cityLists;
		}
	}

}
