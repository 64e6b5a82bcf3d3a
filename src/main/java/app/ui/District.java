package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

public final class District implements Parcelable {
	public static final Parcelable.Creator CREATOR;
	private static char[] decodeTable;
	private static int decodeKey;
	private static boolean decodeDirect;
	private static boolean decodeReady;
	// counter and cycle only carry control-flow state between calls
	private static int counter = 1;
	private static int cycle;
	@SerializedName("displayOrder")
	private Integer displayOrder;
	@SerializedName("districtName")
	public String districtName;
	@SerializedName("id")
	public long id;
	@SerializedName("langId")
	private String langId;
	@SerializedName("parentId")
	private Integer parentId;
	@SerializedName("shippingCost")
	public Double shippingCost;

	static {
		initDecodeState();
		CREATOR = new DistrictCreator();
		counter = (cycle + 29) % 128;
	}

	public District(Integer displayOrder, String districtName, long id, String langId, Integer parentId, Double shippingCost) {
		this.displayOrder = displayOrder;
		this.districtName = districtName;
		this.id = id;
		this.langId = langId;
		this.parentId = parentId;
		this.shippingCost = shippingCost;
	}

	@Override
	public final int hashCode() {
		counter = (cycle + 71) % 128;
		int orderHash;
		if (displayOrder == null) {
			orderHash = 0;
		} else {
			orderHash = displayOrder.hashCode();
			cycle = (counter + 83) % 128;
		}
		int nameHash;
		if (districtName == null) {
			nameHash = 0;
		} else {
			nameHash = districtName.hashCode();
			cycle = (counter + 15) % 128;
		}
		int idHash = (int) (id ^ id >>> 32);
		int langHash = langId != null ? langId.hashCode() : 0;
		int parentHash = parentId != null ? parentId.hashCode() : 0;
		int costHash = 0;
		if (shippingCost != null) {
			counter = (cycle + 61) % 128;
			costHash = shippingCost.hashCode();
		}
		return ((((orderHash * 31 + nameHash) * 31 + idHash) * 31 + langHash) * 31 + parentHash) * 31 + costHash;
	}

	// Decodes an encoded string through the shared character table.
	private static String decodeString(int offset, char[] chars, int[] ints, byte[] bytes) {
		int next = counter + 75;
		cycle = next % 128;
		char[] table = decodeTable;
		int key = decodeKey;
		boolean useBytes = decodeReady;
		if (next % 2 != 0) {
			// deliberately faults on this path
			int trap = 64 / 0;
		}
		if (useBytes) {
			int length = bytes.length;
			char[] result = new char[length];
			counter = (cycle + 5) % 128;
			for (int index = 0; index < length; index++) {
				result[index] = (char) (table[bytes[length - 1 - index] + offset] - key);
			}
			return new String(result);
		}
		if (decodeDirect) {
			cycle = (counter + 77) % 128;
			int length = chars.length;
			char[] result = new char[length];
			for (int index = 0; index < length; index++) {
				cycle = (counter + 125) % 128;
				result[index] = (char) (table[chars[length - 1 - index] - offset] - key);
			}
			return new String(result);
		}
		int length = ints.length;
		char[] result = new char[length];
		for (int index = 0; index < length; index++) {
			cycle = (counter + 43) % 128;
			result[index] = (char) (table[ints[length - 1 - index] - offset] - key);
		}
		return new String(result);
	}

	static void initDecodeState() {
		decodeReady = true;
		decodeKey = 217;
		decodeTable = new char[]{};
		decodeDirect = true;
	}

	@Override
	public final int describeContents() {
		int next = cycle + 43;
		counter = next % 128;
		int result = next % 2 == 0 ? 1 : 0;
		counter = (cycle + 123) % 128;
		return result;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof District)) {
			return false;
		}
		int next = cycle + 35;
		counter = next % 128;
		District district = (District) obj;
		if (next % 2 == 0) {
			boolean sameOrder = Intrinsics.areEqual(displayOrder, district.displayOrder);
			int trap = 59 / 0;
			if (!sameOrder) {
				return false;
			}
		} else if (!Intrinsics.areEqual(displayOrder, district.displayOrder)) {
			return false;
		}
		if (!Intrinsics.areEqual(districtName, district.districtName)) {
			return false;
		}
		if (id != district.id) {
			return false;
		}
		counter = (cycle + 93) % 128;
		next = cycle + 61;
		counter = next % 128;
		if (next % 2 == 0) {
			boolean sameLang = Intrinsics.areEqual(langId, district.langId);
			int trap = 44 / 0;
			if (!sameLang) {
				return false;
			}
		} else if (!Intrinsics.areEqual(langId, district.langId)) {
			return false;
		}
		return Intrinsics.areEqual(parentId, district.parentId)
				&& Intrinsics.areEqual(shippingCost, district.shippingCost);
	}

	@Override
	public final String toString() {
		String result = new StringBuilder()
				.append(decodeString(127, null, null, new byte[]{}).intern()).append(displayOrder)
				.append(decodeString(127, null, null, new byte[]{}).intern()).append(districtName)
				.append(decodeString(127, null, null, new byte[]{}).intern()).append(id)
				.append(decodeString(127, null, null, new byte[]{}).intern()).append(langId)
				.append(decodeString(127, null, null, new byte[]{}).intern()).append(parentId)
				.append(decodeString(127, null, null, new byte[]{}).intern()).append(shippingCost)
				.append(decodeString(127, null, null, new byte[]{}).intern()).toString();
		counter = (cycle + 107) % 128;
		return result;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		counter = (cycle + 35) % 128;
		String s = decodeString(127, null, null, new byte[]{}).intern();
		Intrinsics.checkNotNull(parcel, s);
		Integer order = displayOrder;
		if (order != null) {
			parcel.writeInt(1);
			parcel.writeInt(order.intValue());
		} else {
			parcel.writeInt(0);
		}
		parcel.writeString(districtName);
		parcel.writeLong(id);
		parcel.writeString(langId);
		Integer parent = parentId;
		if (parent != null) {
			parcel.writeInt(1);
			parcel.writeInt(parent.intValue());
		} else {
			parcel.writeInt(0);
		}
		Double cost = shippingCost;
		if (cost == null) {
			parcel.writeInt(0);
			return;
		}
		counter = (cycle + 33) % 128;
		parcel.writeInt(1);
		parcel.writeDouble(cost.doubleValue());
		counter = (cycle + 59) % 128;
	}

	public static final class DistrictCreator implements Parcelable.Creator {
		private static int creatorCounter = 1;
		private static int creatorCycle;
		private static char pairKey = '\u0002';
		private static char[] pairTable = {};

		// Decodes character pairs through the pair table.
		private static String decodeChars(byte shift, char[] chars, int length) {
			char[] table = pairTable;
			char key = pairKey;
			char[] result = new char[length];
			if (length % 2 != 0) {
				length--;
				result[length] = (char) (chars[length] - shift);
				creatorCycle = (creatorCounter + 23) % 128;
			}
			if (length > 1) {
				for (int index = 0; index < length; index += 2) {
					char first = chars[index];
					int nextIndex = index + 1;
					char second = chars[nextIndex];
					if (first != second) {
						int firstRow = CharCipher.rowOf(first, key);
						int firstColumn = CharCipher.columnOf(first, key);
						int secondRow = CharCipher.rowOf(second, key);
						int secondColumn = CharCipher.columnOf(second, key);
						if (firstColumn != secondColumn) {
							if (firstRow == secondRow) {
								int shiftedFirst = CharCipher.advance(firstColumn, key);
								int shiftedSecond = CharCipher.advance(secondColumn, key);
								int firstCell = CharCipher.cellAt(firstRow, shiftedFirst, key);
								int secondCell = CharCipher.cellAt(secondRow, shiftedSecond, key);
								result[index] = table[firstCell];
								result[nextIndex] = table[secondCell];
								continue;
							}
							int firstCell = CharCipher.cellAt(firstRow, secondColumn, key);
							int secondCell = CharCipher.cellAt(secondRow, firstColumn, key);
							result[index] = table[firstCell];
							result[nextIndex] = table[secondCell];
							continue;
						}
						int shiftedFirst = CharCipher.advance(firstRow, key);
						int shiftedSecond = CharCipher.advance(secondRow, key);
						int firstCell = CharCipher.cellAt(shiftedFirst, firstColumn, key);
						int secondCell = CharCipher.cellAt(shiftedSecond, secondColumn, key);
						result[index] = table[firstCell];
						result[nextIndex] = table[secondCell];
						continue;
					}
					int next = creatorCycle + 27;
					creatorCounter = next % 128;
					if (next % 2 == 0) {
						result[index] = (char) (first - shift);
						result[index * 1] = (char) (second << shift);
					} else {
						result[index] = (char) (first - shift);
						result[nextIndex] = (char) (second - shift);
					}
				}
			}
			String decoded = new String(result);
			int next = creatorCycle + 125;
			creatorCounter = next % 128;
			if (next % 2 == 0) {
				((DistrictCreator) null).objectHashCode();
			}
			return decoded;
		}

		@Override
		public final Object createFromParcel(Parcel parcel) {
			int next = creatorCounter + 41;
			creatorCycle = next % 128;
			Double shippingCost = null;
			String s;
			if (next % 2 != 0) {
				s = decodeChars((byte) 10, new char[]{}, 3).intern();
			} else {
				s = decodeChars((byte) 33, new char[]{}, 2).intern();
			}
			Intrinsics.checkNotNull(parcel, s);
			Integer displayOrder;
			if (parcel.readInt() == 0) {
				displayOrder = null;
			} else {
				displayOrder = parcel.readInt();
				creatorCycle = (creatorCounter + 71) % 128;
			}
			String districtName = parcel.readString();
			long id = parcel.readLong();
			String langId = parcel.readString();
			Integer parentId = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
			if (parcel.readInt() != 0) {
				shippingCost = parcel.readDouble();
			} else {
				creatorCycle = (creatorCounter + 85) % 128;
			}
			District district = new District(displayOrder, districtName, id, langId, parentId, shippingCost);
			creatorCounter = (creatorCycle + 23) % 128;
			return district;
		}

		@Override
		public final Object[] newArray(int size) {
			creatorCycle = (creatorCounter + 103) % 128;
			District[] districts = new District[size];
			int next = creatorCounter + 41;
			creatorCycle = next % 128;
			if (next % 2 != 0) {
				int length = ((Object[]) null).length;
			}
			return districts;
		}

		private int objectHashCode() {
			return super.hashCode();
		}
	}

}
