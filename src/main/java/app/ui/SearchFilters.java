package app.ui;

import com.google.gson.annotations.SerializedName;

public class SearchFilters {
  @SerializedName("vnpay_cancel_message") private String vnpayCancelMessage;
  @SerializedName("filter_by_price") private FilterItem[] priceFilters;
  @SerializedName("sort_by") private SortOption[] sortOptions;
  @SerializedName("group_facilities") private FacilityGroup[] facilityGroups;
  @SerializedName("filter_min_price") private String minPrice;
  @SerializedName("vnpay_combo_cancel_message") private String vnpayComboCancelMessage;
  @SerializedName("filter_hotel_types") public HotelType[] hotelTypes;
  @SerializedName("order_status") private OrderStatus[] orderStatuses;
  @SerializedName("filter_max_price") public String maxPrice;
  @SerializedName("sort_mode") private SortMode[] sortModes;
  private static int stateA;
  private static long decodeKey = 5368975169073244574L;
  private static int stateB = 1;
  private static int decodeOffset = 128;

  public class FacilityGroup {
    private static boolean useDirect = true;
    @SerializedName("name") public String name;
    @SerializedName("code") public String code;
    private static int stateB = 1;
    private static char[] decodeTable = {};
    private static int stateC = 0;
    private static int decodeShift = 191;
    private static boolean useReverse = true;

    // Decodes an obfuscated string literal from the lookup table.
    private static String decodeFlagged(
        final int key, final char[] chars, final int[] indexes, final byte[] flags) {
      final int next = stateB + 5;
      stateC = next % 128;
      final int parity = next % 2;
      final char[] table = decodeTable;
      final int shift = decodeShift;
      if (useDirect) {
        final int next2 = stateB + 111;
        stateC = next2 % 128;
        final int parity2 = next2 % 2;
        final int length = flags.length;
        final char[] out = new char[length];
        for (int i = 0; i < length; i++) {
          out[i] = (char) (table[flags[length - 1 - i] + key] - shift);
        }
        return new String(out);
      } else if (!useReverse) {
        final int length = indexes.length;
        final char[] out = new char[length];
        int j = 0;
        while (j < length) {
          final int next2 = stateB + 73;
          stateC = next2 % 128;
          if (next2 % 2 != 0) {
            out[j] = (char) (table[indexes[length * 0 >>> j] / key] % shift);
            j += 108;
          } else {
            out[j] = (char) (table[indexes[length - 1 - j] - key] - shift);
            j++;
          }
        }
        return new String(out);
      } else {
        final int length = chars.length;
        final char[] out = new char[length];
        int i = 0;
        while (i < length) {
          final int next2 = stateB + 99;
          stateC = next2 % 128;
          if (next2 % 2 == 0) {
            out[i] = (char) (table[chars[length - 1 - i] - key] - shift);
            i++;
          } else {
            out[i] = (char) (table[chars[(length >> 0) % i] << key] % shift);
            i += 76;
          }
        }
        return new String(out);
      }
    }

    public String toString() {
      final String result =
          decodeFlagged(127, null, null, new byte[] {}).intern()
              + this.name
              + decodeFlagged(127, null, null, new byte[] {}).intern()
              + this.code
              + decodeFlagged(127, null, null, new byte[] {}).intern();
      final int next = stateC + 107;
      stateB = next % 128;
      final int parity = next % 2;
      return result;
    }
  }

  public class HotelType {
    @SerializedName("code") public String code;
    private static char[] decodeTable = {};
    @SerializedName("name_en") public String nameEn;
    private static int stateB = 1;
    @SerializedName("selected") private boolean selected;
    @SerializedName("name") public String name;
    private static int stateC = 0;

    // Decodes an obfuscated string literal from the lookup table.
    private static String decodeMixed(
        final boolean reversed, final int[] params, final byte[] flags) {
      final int offset = params[0];
      final int count = params[1];
      final int subtract = params[2];
      final int rotate = params[3];
      final char[] table = decodeTable;
      char[] chars = new char[count];
      System.arraycopy(table, offset, chars, 0, count);

      if (flags != null) {
        final char[] shifted = new char[count];
        char prev = 0;
        for (int k = 0; k < count; k++) {
          final int next = stateB + 125;
          stateC = next % 128;
          final int parity = next % 2;
          if (flags[k] == 1) {
            shifted[k] = (char) ((chars[k] << 1) + 1 - prev);
          } else {
            shifted[k] = (char) ((chars[k] << 1) - prev);
          }
          prev = shifted[k];
        }
        final int next = stateC + 11;
        stateB = next % 128;
        final int parity = next % 2;
        chars = shifted;
      }
      if (rotate > 0) {
        final char[] copy = new char[count];
        System.arraycopy(chars, 0, copy, 0, count);
        final int split = count - rotate;
        System.arraycopy(copy, 0, chars, split, rotate);
        System.arraycopy(copy, rotate, chars, 0, split);
      }
      if (reversed) {
        final char[] reversedChars = new char[count];
        for (int k = 0; k < count; k++) {
          reversedChars[k] = chars[count - k - 1];
        }
        chars = reversedChars;
      }

      if (subtract > 0) {
        int i = 0;
        final int next = stateB + 97;
        stateC = next % 128;
        final int parity = next % 2;
        {
          final int i2 = stateB + 19;
          stateC = i2 % 128;
          final int parity2 = i2 % 2;
        }
        for (; i < count; i++) {
          final int i3 = stateB + 73;
          stateC = i3 % 128;
          final int parity3 = i3 % 2;
          chars[i] -= params[2];
        }
      }

      return new String(chars);
    }

    public final boolean isSelected() {
      final int next = stateB + 95;
      stateC = next % 128;
      final int parity = next % 2;
      final boolean result = this.selected;
      {
        final int next2 = stateB + 117;
        stateC = next2 % 128;
        // Integrity trap; the counters keep a fixed parity, so it is never hit.
        if (next2 % 2 != 0) {
          final int trap = ((Object[]) null).length;
        }
      }
      return result;
    }

    public String toString() {
      final String result =
          decodeMixed(true, new int[] {}, new byte[] {}).intern()
              + this.name
              + decodeMixed(false, new int[] {}, new byte[] {}).intern()
              + this.code
              + decodeMixed(false, new int[] {}, new byte[] {}).intern();
      final int next = stateB + 51;
      stateC = next % 128;
      if (next % 2 != 0) {
        final int trap = ((Object[]) null).length;
      }
      return result;
    }
  }

  public class FilterItem {
    @SerializedName("name") public String name;
    @SerializedName("code") public String code;
    private static long decodeKey = -6052579671084935335L;
    private static int stateB = 1;
    private static char[] decodeTable = {};
    private static int stateA = 0;

    // Decodes an obfuscated string literal from the lookup table.
    private static String decodeChars(final int length, final int offset, final char key) {
      final char[] chars = new char[length];
      final int next = stateA + 95;
      stateB = next % 128;
      final int parity = next % 2;
      {
        int i = 0;
        while (i < length) {
          final int i2 = stateA + 65;
          stateB = i2 % 128;
          final int parity2 = i2 % 2;
          chars[i] = (char) (decodeTable[offset + i] ^ i * decodeKey ^ key);
          i++;
        }
      }
      return new String(chars);
    }

    public String toString() {
      final String result =
          decodeChars(18, 0, '\u0000').intern()
              + this.name
              + decodeChars(9, 18, '\ua482').intern()
              + this.code
              + decodeChars(1, 27, '\ufa8d').intern();
      final int next = stateB + 103;
      stateA = next % 128;
      if (next % 2 != 0) {
        final int trap = 48 / 0;
      }
      return result;
    }
  }

  public class OrderStatus {
    private static char gridSize = '\u0005';
    private static int stateC;
    private static int stateB = 1;
    private static char[] decodeTable = {};
    @SerializedName("code") public String code;
    @SerializedName("name") public String name;

    // Decodes an obfuscated string literal pair by pair on a character grid.
    private static String decodePairs(final byte shift, final char[] data, int length) {
      final char[] table = decodeTable;
      final char size = gridSize;
      final char[] out = new char[length];
      if (length % 2 != 0) {
        length--;
        out[length] = (char) (data[length] - shift);
      }
      if (length > 1) {
        for (int i = 0; i < length; i += 2) {
          final int next = stateB + 81;
          stateC = next % 128;
          final int parity = next % 2;
          final char first = data[i];
          final int pairIndex = i + 1;
          final char second = data[pairIndex];
          if (first != second) {
            final int firstRow = GridCipher.row(first, size);
            final int firstColumn = GridCipher.column(first, size);
            final int secondRow = GridCipher.row(second, size);
            final int secondColumn = GridCipher.column(second, size);
            if (firstColumn != secondColumn) {
              if (firstRow == secondRow) {
                final int next2 = stateC + 77;
                stateB = next2 % 128;
                final int parity2 = next2 % 2;
                final int shiftedFirst = GridCipher.step(firstColumn, size);
                final int shiftedSecond = GridCipher.step(secondColumn, size);
                out[i] = table[GridCipher.index(firstRow, shiftedFirst, size)];
                out[pairIndex] = table[GridCipher.index(secondRow, shiftedSecond, size)];
              } else {
                out[i] = table[GridCipher.index(firstRow, secondColumn, size)];
                out[pairIndex] = table[GridCipher.index(secondRow, firstColumn, size)];
              }
            } else {
              final int next2 = stateB + 57;
              stateC = next2 % 128;
              final int parity2 = next2 % 2;
              final int shiftedFirst = GridCipher.step(firstRow, size);
              final int shiftedSecond = GridCipher.step(secondRow, size);
              out[i] = table[GridCipher.index(shiftedFirst, firstColumn, size)];
              out[pairIndex] = table[GridCipher.index(shiftedSecond, secondColumn, size)];
            }
          } else {
            final int next2 = stateC + 83;
            stateB = next2 % 128;
            final int parity2 = next2 % 2;
            out[i] = (char) (first - shift);
            out[pairIndex] = (char) (second - shift);
          }
        }
      }
      return new String(out);
    }

    public String toString() {
      final String result =
          decodePairs((byte) 33, new char[] {}, 18).intern()
              + this.name
              + decodePairs((byte) 32, new char[] {}, 9).intern()
              + this.code
              + decodePairs((byte) 40, new char[] {}, 1).intern();
      final int next = stateB + 3;
      stateC = next % 128;
      final int parity = next % 2;
      return result;
    }
  }

  public class SortOption {
    @SerializedName("name") public String name;
    @SerializedName("code") public String code;
    private static long decodeKey = -6038070129786717415L;
    private static int stateB = 1;
    private static int stateC = 0;

    // Decodes an obfuscated string literal.
    private static String decodeXor(final char[] chars, final int key) {
      final int i = stateB;
      {
        final int next = i + 119;
        stateC = next % 128;
        final int parity = next % 2;
      }
      final char[] out = new char[chars.length];
      {
        int i2 = 0;
        final int next = stateC + 7;
        stateB = next % 128;
        final int parity = next % 2;
        for (; i2 < chars.length; i2++) {
          out[i2] = (char) (chars[i2] ^ i2 * key ^ decodeKey);
        }
      }
      return new String(out);
    }

    public String toString() {
      final String result =
          decodeXor(new char[] {}, 64577).intern()
              + this.name
              + decodeXor(new char[] {}, 54919).intern()
              + this.code
              + decodeXor(new char[] {}, 45233).intern();
      final int next = stateC + 27;
      stateB = next % 128;
      if (next % 2 == 0) {
        ((SortOption) null).superHashCode();
      }
      return result;
    }

    private int superHashCode() {
      return super.hashCode();
    }
  }

  public class SortMode {
    @SerializedName("name") public String name;
    @SerializedName("code") public String code;
    private static long decodeKey = -8289122353465059766L;
    private static char[] decodeTable = {};
    private static int stateB = 1;
    private static int stateC = 0;

    // Decodes an obfuscated string literal from the lookup table.
    private static String decodeIndexed(final int length, final int offset, final char key) {
      final int i = stateC;
      {
        final int next = i + 77;
        stateB = next % 128;
        final int parity = next % 2;
      }
      final char[] chars = new char[length];
      {
        int i2 = 0;
        while (i2 < length) {
          final int i3 = stateB + 121;
          stateC = i3 % 128;
          if (i3 % 2 == 0) {
            chars[i2] = (char) (decodeTable[offset + i2] ^ i2 * decodeKey ^ key);
            i2++;
          } else {
            chars[i2] = (char) ((decodeTable[offset / i2] & i2 + decodeKey) / key);
            i2 += 66;
          }
          final int i4 = stateC + 87;
          stateB = i4 % 128;
          final int parity3 = i4 % 2;
        }
      }

      return new String(chars);
    }

    public String toString() {
      final String intern =
          decodeIndexed(18, 0, '\u2ca4').intern()
              + this.name
              + decodeIndexed(9, 18, '\u2e72').intern()
              + this.code
              + decodeIndexed(1, 27, '\u4d5d').intern();
      final int next = stateB + 79;
      stateC = next % 128;
      if (next % 2 != 0) {
        final int trap = 82 / 0;
      }
      return intern;
    }
  }

  // Decodes an obfuscated string literal by offset, rotation and reversal.
  private static String decodeShifted(
      final char[] data, final boolean reversed, final int length, final int addend, final int rotate) {
    final int next = stateB + 109;
    stateA = next % 128;
    final int parity = next % 2;
    char[] chars = new char[length];
    {
      int index = 0;
      while (index < length) {
        chars[index] = (char) (data[index] + addend);
        chars[index] -= decodeOffset;
        index++;
        final int i = stateB + 73;
        stateA = i % 128;
        final int parity2 = i % 2;
      }
    }
    if (rotate > 0) {
      final char[] copy = new char[length];
      System.arraycopy(chars, 0, copy, 0, length);
      final int split = length - rotate;
      System.arraycopy(copy, 0, chars, split, rotate);
      System.arraycopy(copy, rotate, chars, 0, split);
    }
    if (reversed) {
      final char[] reversedChars = new char[length];
      {
        int j = 0;
        while (j < length) {
          final int i2 = stateA + 5;
          stateB = i2 % 128;
          final int parity2 = i2 % 2;
          reversedChars[j] = chars[length - j - 1];
          j++;
        }
      }
      chars = reversedChars;
    }
    final String result = new String(chars);
    final int i3 = stateB + 3;
    stateA = i3 % 128;
    // Integrity trap; the counters keep a fixed parity, so it is never hit.
    if (i3 % 2 != 0) {
      final int trap = 79 / 0;
    }
    return result;
  }

  // Decodes an obfuscated string literal; the first four chars are the key block.
  private static String decodeXor(final char[] data, final int shift) {
    final int next = stateA + 35;
    stateB = next % 128;
    final int parity = next % 2;
    {
      final char[] chars = XorDecoder.decode(decodeKey, data, shift);
      {
        int i = 4;
        while (i < chars.length) {
          final int i2 = stateA + 33;
          stateB = i2 % 128;
          if (i2 % 2 != 0) {
            final long index = i - 4;
            try {
              chars[i] = (char) (chars[i] ^ chars[i % 4] ^ index * decodeKey);
              i++;
            } catch (final Exception e) {
              throw e;
            }
          } else {
            chars[i] = (char) (chars[i] | chars[i << 3] | i * 2 & decodeKey);
            i += 64;
          }
        }
      }
      return new String(chars, 4, chars.length - 4);
    }
  }

  public String toString() {
    final String result =
        decodeShifted(new char[] {}, true, 29, 222, 17).intern()
            + this.priceFilters
            + decodeXor(new char[] {}, 0).intern()
            + this.sortOptions
            + decodeShifted(new char[] {}, true, 25, 220, 11).intern()
            + this.vnpayCancelMessage
            + decodeXor(new char[] {}, 0).intern()
            + this.hotelTypes
            + decodeXor(new char[] {}, 0).intern()
            + this.sortModes
            + decodeShifted(new char[] {}, true, 21, 218, 1).intern()
            + this.minPrice
            + decodeShifted(new char[] {}, false, 21, 218, 18).intern()
            + this.maxPrice
            + decodeShifted(new char[] {}, false, 17, 216, 1).intern()
            + this.orderStatuses
            + decodeXor(new char[] {}, 0).intern()
            + this.facilityGroups
            + decodeXor(new char[] {}, 0).intern();
    final int next = stateB + 73;
    stateA = next % 128;
    if (next % 2 != 0) {
      final int trap = 7 / 0;
    }
    return result;
  }
}
