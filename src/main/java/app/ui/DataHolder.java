/*
 * Holds one ProductList that Gson reads from the JSON field "dataMap", with value equality, a
 * matching hash and a text form. The public constructor chains through the byte constructor to the
 * ProductList one, leaving dataMap null until Gson or a caller sets it. Every method also steps
 * shared static counters that are kept below 128.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DataHolder {

	@SerializedName("dataMap")
	public ProductList dataMap;

	/**
	 * Only reached through the constructor chain, so dataMap starts null.
	 */
	private DataHolder(ProductList m) {
		super();
		this.dataMap = m;
	}

	private DataHolder(byte unused) {
		this((ProductList) null);
	}

	public DataHolder() {
		this((byte) 0);
	}

	@Override
	public final boolean equals(Object obj) {
		int step = index + 7;
		counter = step % 128;
		if (this == obj)
			return true;
		if(!(obj instanceof DataHolder)) {
			return false;
		}
		int next = index + 1;
		counter = next % 128;
		DataHolder dc = (DataHolder) obj;

		if (next % 2 != 0) {
			boolean same = Intrinsics.areEqual(dataMap, dc.dataMap);
			int length = ((Object[]) null).length;
			return same;
		}
		// Intrinsics.areEqual is null-safe, so two holders whose dataMap is null compare equal.
		if (!Intrinsics.areEqual(dataMap, dc.dataMap))
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		int step = counter + 67;
		index = step % 128;

		// A null dataMap hashes to 0, which matches equals treating two nulls as equal.
		ProductList m = dataMap;
		int result = 0;
		if (step % 2 != 0) {
			if (m != null) {
				result = m.hashCode();
			}
		} else {
			((DataHolder) null).superHashCode();
			if (m != null) {
				result = m.hashCode();
			}
		}

		int next = index + 19;
		counter = next % 128;

		return result;
	}

	@Override
	public final String toString() {

		// Wraps the text of dataMap between two decoded fragments; a null dataMap is appended as
		// "null".
		String s = new StringBuilder()
				.append(decode(127, null, null, new byte[]{}).intern())
				.append(dataMap)
				.append(decode(127, null, null, new byte[]{}).intern())
				.toString();

		int step = index + 83;
		counter = step % 128;
		return s;
	}

	private int superHashCode() {
		return super.hashCode();
	}

	/**
	 * Picks bc, uc or sk by the forward and enabled flags and reads it from last element to first:
	 * each value, offset by shiftTable, indexes table, and that char minus offset is written, so
	 * the output order is reversed.
	 */
	private static String decode(int shiftTable,
							char[] uc,
							int[] sk,
							byte[] bc) {
		char[] t = table;
		int shift = DataHolder.offset;
		int count = 0;
		if ((forward ? true : false)) {
			char[] dst = new char[bc.length];

			while (count < dst.length) {
				char v = t[bc[bc.length - 1- count] + shiftTable];
				dst[count++] = (char) (v - shift);
			}
			String s = new String(dst);
			return s;
		}
		if ((enabled ? true : false)) {
			char[] dst = new char[uc.length];

			while (count < dst.length) {
				char v = t[uc[uc.length - 1- count] - shiftTable];
				dst[count++] = (char) (v - shift);
				int step = counter + 51;
				index = step % 128;
			}
			String s = new String(dst);
			return s;
		} else {
			char[] dst = new char[sk.length];

			while (count < dst.length) {
				char v = t[sk[sk.length - 1- count] - shiftTable];
				dst[count++] = (char) (v - shift);
			}
			String s = new String(dst);
			int step = counter + 77;
			index = step % 128;
			return s;
		}
	}


	private static int counter;

	private static int index;

	private static char[] table;

	private static int offset;

	private static boolean forward;

	private static boolean enabled;

	static {
		forward = true;
		offset = 251;
		index = 1;
		table = new char[]{};
		enabled = true;
	}
}
