package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

public final class HistoryParcel implements Parcelable {
  public static final Parcelable.Creator CREATOR = new HistoryParcelCreator();
  private static long stringKey;
  private static char[] encodedChars;
  @SerializedName("history")
  public TxnPage history;

  static {
    initStrings();
  }

  public HistoryParcel(TxnPage txnpage) {
    history = txnpage;
  }

  private HistoryParcel(byte byte0) {
    this((TxnPage) null);
  }

  public HistoryParcel() {
    this((byte) 0);
  }

  static void initStrings() {
    stringKey = 8254866111022534942L;
    encodedChars = new char[]{};
  }

  // Decodes a slice of the encoded string table with an XOR key stream.
  private static String decode(int length, int offset, char key) {
    char[] out = new char[length];
    for (int i = 0; i < length; i++) {
      out[i] = (char) (int) (encodedChars[offset + i] ^ i * stringKey ^ key);
    }
    return new String(out);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof HistoryParcel) {
      HistoryParcel other = (HistoryParcel) obj;
      if (Intrinsics.areEqual(history, other.history)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    if (history == null) {
      return 0;
    }
    return history.hashCode();
  }

  @Override
  public final String toString() {
    String s = (new StringBuilder()).append(decode(20, 0, '\uCACD').intern()).append(history).append(decode(1, 20, '\uE228').intern()).toString();
    return s;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    Intrinsics.checkNotNullParameter(parcel, decode(6, 21, '\u9577').intern());
    Parcelable parcelable = history;
    if (parcelable != null) {
      parcel.writeInt(1);
      parcelable.writeToParcel(parcel, 0);
      return;
    }
    parcel.writeInt(0);
  }

  public static final class HistoryParcelCreator implements Parcelable.Creator {
    private static char gridSize = '\u0002';
    private static char[] alphabet = {};

    // Decodes a string by substituting character pairs on a square grid over the alphabet.
    private static String decode(byte shift, char[] encoded, int length) {
      char[] table = alphabet;
      char size = gridSize;
      char[] out = new char[length];
      if (length % 2 != 0) {
        length--;
        out[length] = (char) (encoded[length] - shift);
      }
      if (length > 1) {
        for (int i = 0; i < length; i += 2) {
          char first = encoded[i];
          int next = i + 1;
          char second = encoded[next];
          if (first != second) {
            int firstRow = CipherGrid.row(first, size);
            int firstColumn = CipherGrid.column(first, size);
            int secondRow = CipherGrid.row(second, size);
            int secondColumn = CipherGrid.column(second, size);
            if (firstColumn == secondColumn) {
              int shiftedFirstRow = CipherGrid.next(firstRow, size);
              int shiftedSecondRow = CipherGrid.next(secondRow, size);
              out[i] = table[CipherGrid.index(shiftedFirstRow, firstColumn, size)];
              out[next] = table[CipherGrid.index(shiftedSecondRow, secondColumn, size)];
            } else if (firstRow == secondRow) {
              int shiftedFirstColumn = CipherGrid.next(firstColumn, size);
              int shiftedSecondColumn = CipherGrid.next(secondColumn, size);
              out[i] = table[CipherGrid.index(firstRow, shiftedFirstColumn, size)];
              out[next] = table[CipherGrid.index(secondRow, shiftedSecondColumn, size)];
            } else {
              out[i] = table[CipherGrid.index(firstRow, secondColumn, size)];
              out[next] = table[CipherGrid.index(secondRow, firstColumn, size)];
            }
          } else {
            out[i] = (char) (first - shift);
            out[next] = (char) (second - shift);
          }
        }
      }
      return new String(out);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, decode((byte) 17, new char[]{}, 2).intern());
      TxnPage page;
      if (parcel.readInt() != 0) {
        page = (TxnPage) TxnPage.CREATOR.createFromParcel(parcel);
      } else {
        page = null;
      }
      return new HistoryParcel(page);
    }

    @Override
    public final Object[] newArray(int i) {
      return new HistoryParcel[i];
    }
  }
}
