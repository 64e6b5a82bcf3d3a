/*
 * Carries one page of transactions, filled by Gson from the JSON keys on each field, and passes it
 * between Android components as a Parcelable. writeToParcel writes each of the four fields as a
 * presence flag followed by its value. PageCreator.createFromParcel reads them back in the same
 * order, so the two methods must change together. equals and hashCode compare the same four fields
 * and treat null as a value. Text for toString and for the null-check messages comes from two
 * private string builders that use static table or key state set up when the class loads.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import com.google.gson.annotations.SerializedName;

public final class TxnPage implements Parcelable {

	@SerializedName("pageSize")
	private Integer pageSize;

	/**
	 * JSON key names differ from the field names here and on the neighbouring fields, so renaming
	 * a field leaves parsing unchanged, while editing an annotation changes which JSON key fills
	 * it.
	 */
	@SerializedName("totalRecord")
	private Integer totalCount;

	@SerializedName("lstTxn")
	public ArrayList<Order> transactions;
	
	@SerializedName("pageNo")
	private Integer pageNumber;

	public TxnPage() {
		// Defaults to no transaction list, page 1, and zero for page size and total.
		this(null, 1, 0, 0);
	}

	public TxnPage(ArrayList<Order> txn, Integer pageNumber, Integer pageSize, Integer totalCount) {
		this.transactions = txn;
		this.pageNumber = pageNumber;
		this.pageSize = pageSize;
		this.totalCount = totalCount;
	}

	@Override
	public final int describeContents() {
		// Zero tells the Parcelable contract that no file descriptors are written.
		return 0;
	}

	@Override
	public final String toString() {
		return new StringBuilder().append(
				decode(new char[]{}, 15).intern()).append(this.transactions).append(
				decode(new char[]{}, 9).intern()).append(pageNumber).append(
				decode(new char[]{}, 11).intern()).append(pageSize).append(
				decode(new char[]{}, 14).intern()).append(totalCount).append(
				decode(new char[]{}, 1).intern()).toString();
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (!(o instanceof TxnPage)) {
			return false;
		}

		final TxnPage txnPage = (TxnPage) o;
		// Intrinsics.areEqual treats two nulls as equal, so pages missing the same fields can
		// still compare equal.
		return Intrinsics.areEqual(transactions, txnPage.transactions)
				&& Intrinsics.areEqual(pageNumber, txnPage.pageNumber)
				&& Intrinsics.areEqual(pageSize, txnPage.pageSize)
				&& Intrinsics.areEqual(totalCount, txnPage.totalCount);
	}

	@Override
	public final int hashCode() {
		// Combines the fields in the same order as equals, using multiplier 31 and counting null
		// as 0. With only pageNumber set to 1, the running result goes 0, 1, 31, then 961.
		int result = transactions != null ? transactions.hashCode() : 0;
		result = 31 * result + (pageNumber != null ? pageNumber.hashCode() : 0);
		result = 31 * result + (pageSize != null ? pageSize.hashCode() : 0);
		result = 31 * result + (totalCount != null ? totalCount.hashCode() : 0);
		return result;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		Intrinsics.checkNotNull(dest, decode(new char[]{}, 6).intern());
		Collection<Order> txnsCol = this.transactions;
		boolean hasTransactions = (txnsCol != null) ? true : false;
		// Writes 1, then the list size, then each Order, or writes only 0 for a null list. An
		// empty list still writes 1 and a size of 0.
		if (hasTransactions) {
			dest.writeInt(1);
			dest.writeInt(txnsCol.size());
			Iterator iterator = txnsCol.iterator();
			while (iterator.hasNext()) {
				((Order) iterator.next()).writeToParcel(dest, 0);
			}
		} else {
			dest.writeInt(0);
		}
		boolean hasPageNumber = (this.pageNumber != null) ? true : false;
		if (hasPageNumber) {
			dest.writeInt(1);
			dest.writeInt(pageNumber.intValue());
		} else {
			dest.writeInt(0);
		}
		boolean hasPageSize = (pageSize != null) ? true : false;
		if (hasPageSize) {
			dest.writeInt(1);
			dest.writeInt(pageSize.intValue());
		} else {
			dest.writeInt(0);
		}
		// Keeps the same flag-then-value layout as the fields above, even though the condition is
		// tested the other way round.
		boolean totalCountMissing = (totalCount == null) ? true : false;
		if (totalCountMissing) {
			dest.writeInt(0);
		} else {
			dest.writeInt(1);
			dest.writeInt(totalCount.intValue());
		}
	}

	/**
	 * Android looks up this static field by name to rebuild pages from a Parcel.
	 */
	public static final Parcelable.Creator CREATOR = new PageCreator();

	public static final class PageCreator implements Parcelable.Creator {

		private static char[] charTable = {'z', '\u007f'};

		// Rebuilds an obfuscated string from a slice of the char table: optional bit expansion, rotation, reversal and shift.
		private static String unscramble(boolean reverse, int[] params, byte[] bits) {
			// Reads offset, length, shift and rotation in that order. params needs at least four
			// entries, and bits, when given, needs at least length entries.
			int offset = params[0];
			int length = params[1];
			int shift = params[2];
			int rotation = params[3];
			char[] chars = new char[length];
			System.arraycopy(charTable, offset, chars, 0, length);
			if (bits != null) {
				char[] expanded = new char[length];
				char previous = '\0';
				for (int index = 0; index < length; index++) {
					if (bits[index] == 1) {
						// Each output char is twice the table char plus its bit, minus the
						// previous output char, so every char depends on the one before it.
						expanded[index] = (char) ((chars[index] << 1) + 1 - previous);
					} else {
						expanded[index] = (char) ((chars[index] << 1) - previous);
					}
					previous = expanded[index];
				}
				chars = expanded;
			}
			// Rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab.
			if (rotation > 0) {
				char[] copy = new char[length];
				System.arraycopy(chars, 0, copy, 0, length);
				int rest = length - rotation;
				System.arraycopy(copy, 0, chars, rest, rotation);
				System.arraycopy(copy, rotation, chars, 0, rest);
			}
			if (reverse) {
				char[] reversed = new char[length];
				for (int index = 0; index < length; index++) {
					reversed[index] = chars[length - index - 1];
				}
				chars = reversed;
			}
			if (shift > 0) {
				for (int index = 0; index < length; index++) {
					chars[index] -= params[2];
				}
			}
			return new String(chars);
		}

		@Override
		public final Object createFromParcel(Parcel source) {
			Intrinsics.checkNotNull(source, unscramble(true, new int[]{}, null).intern());
			ArrayList<Order> transactions;
			// Reads in the same order writeToParcel writes: the list flag, size and Orders, then
			// the flag and value for page number, page size and total.
			boolean hasTransactions = (source.readInt() != 0) ? true : false;
			if (!hasTransactions) {
				transactions = null;
			} else {
				final int size = source.readInt();
				transactions = new ArrayList(size);
				// Depends on Order.CREATOR consuming exactly what Order.writeToParcel wrote;
				// otherwise the later flags are read from the wrong position.
				for (int index = 0; size > index; index = index + 1) {
					transactions.add((Order) Order.CREATOR.createFromParcel(source));
				}
			}
			Integer pageNumber;
			boolean pageNumberMissing = (source.readInt() == 0) ? true : false;
			if (pageNumberMissing) {
				pageNumber = null;
			} else {
				pageNumber = source.readInt();
			}
			Integer pageSize;
			boolean hasPageSize = (source.readInt() != 0) ? true : false;
			if (hasPageSize) {
				pageSize = source.readInt();
			} else {
				pageSize = null;
			}
			Integer totalCount;
			boolean hasTotalCount = (source.readInt() != 0) ? true : false;
			if (hasTotalCount) {
				totalCount = source.readInt();
			} else {
				totalCount = null;
			}

			return new TxnPage(transactions, pageNumber, pageSize, totalCount);
		}

		@Override
		public final Object[] newArray(int size) {
			final TxnPage[] pages;
			pages = new TxnPage[size];
			return pages;
		}
	}

	private static char firstKey;
	private static char secondKey;
	private static char fourthKey;
	private static char thirdKey;
	private static int primaryCounter = 1;
	private static int secondaryCounter;

	static {
		// Sets the cipher keys when the class loads, before any instance can call decode.
		initKeys();
	}

	// Decodes an obfuscated string by passing its chars pairwise through the key cipher.
	private static String decode(char[] newChars, int nth) {
		secondaryCounter = (primaryCounter + 11) % 128;
		char[] oldChars = new char[newChars.length];
		char[] buffer = new char[2];
		// Works on chars two at a time, so newChars must have an even length. The result keeps
		// only its first nth chars.
		for (int i = 0; newChars.length > i; i = i + 2) {
			primaryCounter = (secondaryCounter + 17) % 128;
			buffer[0] = newChars[i];
			buffer[1] = newChars[i + 1];
			// Decrypts each pair in place in buffer using the four static keys, then copies it
			// back to the same positions.
			CipherUtil.decrypt(buffer, firstKey, secondKey, thirdKey, fourthKey);
			oldChars[i] = buffer[0];
			oldChars[i + 1] = buffer[1];
		}
		return new String(oldChars, 0, nth);
	}

	static void initKeys() {
		thirdKey = (char) 12349;
		fourthKey = (char) 29160;
		firstKey = (char) 9277;
		secondKey = (char) 39540;
	}

}
