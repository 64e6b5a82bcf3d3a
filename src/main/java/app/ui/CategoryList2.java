/*
 * Holds a list of Category2 entries that Gson fills from the JSON key "listCategorys", and moves
 * that list across Android Parcels. writeToParcel writes a presence flag, then the count, then
 * each entry through Category2's own writeToParcel. The nested creator reads the same layout back
 * in the same order. A null list travels as a single 0 flag and comes back as null. equals and
 * hashCode depend only on the list. This class and its creator each keep their own pair of static
 * counters, which are stepped modulo 128 as methods run.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import com.google.gson.annotations.SerializedName;

public final class CategoryList2 implements Parcelable {
  public static final Creator CREATOR;

  /**
   * Gson fills this field from the JSON; it may be null, and the parcel code writes that case as a
   * 0 flag.
   */
  @SerializedName("listCategorys")
  public final ArrayList<Category2> categories;

  // Counters stepped on each call; their parity selects the branches below.
  private static int stateA = 0;

  private static int stateB = 1;

  /**
   * decodeString clones this table before each use, so BlockCipher.transform works on a copy and
   * the table itself stays unchanged.
   */
  private static int[] keyInts;

  static {
    // Runs first so keyInts is set before any decodeString call in this class.
    initKeys();
    CREATOR = new CategoryListCreator();
    // Steps the counter, for example 0 + 71 = 71, so stateB becomes 71 % 128 = 71.
    int state = stateA + 71;
    stateB = state % 128;
    int parity = state % 2;
  }

  /**
   * Rebuilds a CategoryList2 by reading the flag, count and entries in exactly the order that
   * writeToParcel wrote them.
   */
  public static final class CategoryListCreator implements Creator {
    private static int[] keyInts = {};

    private static int stateA;

    private static int stateB = 1;

    // Decodes an encoded string literal, one four-character block at a time.
    private static String decodeString(int[] data, int length) {
      int state = stateA + 37;
      stateB = state % 128;

      char[] block;
      char[] ret;
      int[] key;
      int index;
      // An odd counter sizes ret at two chars per input int and starts reading at index 0.
      if (state % 2 != 0) {
        block = new char[4];
        ret = new char[data.length << 1];
        key = keyInts.clone();
        index = 0;
      } else {
        block = new char[4];
        ret = new char[data.length % 0];
        key = keyInts.clone();
        index = 1;
      }

      // Each pass consumes two ints, splitting each into its high and low 16 bits, which gives
      // four chars; data of length 2 takes one pass and fills ret[0..3].
      while (index < data.length) {
        state = stateA + 105;
        stateB = state % 128;
        int parity = state % 2;
        block[0] = (char) (data[index] >> 16);
        block[1] = (char) data[index];
        int next = index + 1;
        block[2] = (char) (data[next] >> 16);
        block[3] = (char) data[next];
        BlockCipher.transform(block, key, false);
        // Each int yields two chars, so the output position is twice the input index; index 2
        // writes to ret[4..7].
        int pos = index << 1;
        ret[pos] = block[0];
        ret[pos + 1] = block[1];
        ret[pos + 2] = block[2];
        ret[pos + 3] = block[3];
        index += 2;
        state = stateB + 113;
        stateA = state % 128;
        parity = state % 2;
      }

      // Only the first length chars are kept, so length must not exceed twice data.length.
      return new String(ret, 0, length);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
      // Intrinsics.checkNotNull throws NullPointerException with the decoded message when parcel
      // is null.
      Intrinsics.checkNotNull(parcel, decodeString(new int[] {1921530159, -1200585191}, 2).intern());
      ArrayList<Category2> list;
      // A nonzero first int means a list follows, matching the 1 written by writeToParcel.
      if (parcel.readInt() != 0) {
        // The count presizes the list; a count of 3 reads three Category2 entries in order.
        int count = parcel.readInt();
        list = new ArrayList<>(count);

        int state = stateB + 95;
        while (true) {
          stateA = state % 128;
          int parity = state % 2;
          if (count == 0) {
            break;
          }

          // Category2.CREATOR consumes exactly what Category2.writeToParcel wrote, so each entry
          // must be read in sequence.
          list.add((Category2) Category2.CREATOR.createFromParcel(parcel));
          --count;
          state = stateB + 79;
        }
      } else {
        // A 0 flag restores null rather than an empty list, so the rebuilt object equals the one
        // that was written.
        list = null;
      }

      return new CategoryList2(list);
    }

    @Override
    public final Object[] newArray(int size) {
      int state = stateB + 61;
      stateA = state % 128;
      boolean even = state % 2 == 0;

      CategoryList2[] ret = new CategoryList2[size];

      if (!even) {
        int i = 7 / 0;
      }

      state = stateA + 59;
      stateB = state % 128;
      int parity = state % 2;
      return ret;
    }
  }
  /**
   * Stores the given reference as is; null is allowed.
   */
  public CategoryList2(ArrayList<Category2> categories) {
    this.categories = categories;
  }

  /**
   * Goes through the private byte constructor, which leaves categories null.
   */
  public CategoryList2() {
    this((byte) 0);
  }

  static void initKeys() {
    keyInts = new int[] {};
  }

  @Override
  public final int describeContents() {
    int state = stateB + 125;
    stateA = state % 128;
    // The result follows the counter's parity; for example, stateB 1 + 125 = 126 is even, which
    // gives 0.
    return state % 2 != 0 ? 1 : 0;
  }

  @Override
  public final boolean equals(Object other) {
    int state = stateB + 97;
    stateA = state % 128;
    int parity = state % 2;
    if (this != other) {
      if (other instanceof CategoryList2) {
        int state2 = stateB + 33;
        stateA = state2 % 128;
        int parity2 = state2 % 2;
        CategoryList2 that = (CategoryList2) other;
        if (Intrinsics.areEqual(this.categories, that.categories)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int state = stateB + 57;
    stateA = state % 128;
    ArrayList<Category2> list = this.categories;
    if (state % 2 != 0) {
      int length = ((Object[]) null).length;
    }

    // A null list hashes to 0, matching equals, which treats two null lists as equal.
    if (list == null) {
      int state2 = stateA + 97;
      stateB = state2 % 128;
      int parity = state2 % 2;
      return 0;
    }
    return list.hashCode();
  }

  @Override
  public final String toString() {
    // Wraps the list's string form between two decoded literals, a 25-char prefix and a 1-char
    // suffix.
    String result = new StringBuilder()
        .append(decodeString(new int[] {}, 25).intern())
        .append(this.categories)
        .append(decodeString(new int[] {}, 1).intern())
        .toString();
    int state = stateA + 89;
    stateB = state % 128;
    int parity = state % 2;
    return result;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNull(parcel, decodeString(new int[] {}, 6).intern());
    ArrayList<Category2> list = this.categories;

    if (list != null) {
      // Layout: flag 1, then the size, then each entry; entries always get flags 0, and the
      // caller's flags argument is not passed on.
      parcel.writeInt(1);
      parcel.writeInt(list.size());
      Iterator<Category2> iterator = list.iterator();
      int state = stateA + 105;
      stateB = state % 128;
      int parity = state % 2;

      while (iterator.hasNext()) {
        state = stateB + 59;
        stateA = state % 128;
        parity = state % 2;
        iterator.next().writeToParcel(parcel, 0);
      }
    } else {
      // A null list is written as a single 0 int, and the creator reads that back as null.
      parcel.writeInt(0);
    }

    int state = stateA + 25;
    stateB = state % 128;
    if (state % 2 == 0) {
      ((CategoryList2) null).hashCode();
    }
  }

  /**
   * Delegates with a null list.
   */
  private CategoryList2(byte marker) {
    this((ArrayList<Category2>) null);
  }

  // Decodes an encoded string literal, one four-character block at a time.
  private static String decodeString(int[] data, int length) {
    int state = stateA + 79;
    stateB = state % 128;
    int parity = state % 2;
    char[] block = new char[4];
    char[] ret = new char[data.length << 1];
    int[] key = (int[]) keyInts.clone();

    // Steps two ints at a time, which is why ret holds two chars per int; data {a, b} yields four
    // chars.
    for (int index = 0; index < data.length; index += 2) {
      state = stateA + 47;
      stateB = state % 128;
      parity = state % 2;
      block[0] = (char) (data[index] >> 16);
      block[1] = (char) data[index];
      int next = index + 1;
      block[2] = (char) (data[next] >> 16);
      block[3] = (char) data[next];
      BlockCipher.transform(block, key, false);
      int pos = index << 1;
      ret[pos] = block[0];
      ret[pos + 1] = block[1];
      ret[pos + 2] = block[2];
      ret[pos + 3] = block[3];
    }

    return new String(ret, 0, length);
  }
}
