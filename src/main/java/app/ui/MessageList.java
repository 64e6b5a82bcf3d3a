/*
 * Holds a list of Message entries that Gson fills from the JSON key "listMessage", and moves that
 * list across Android Parcels. The parcel layout is a presence flag, then the count, then each
 * Message's own parcel form; the nested creator reads this back, and a 0 flag becomes a null list.
 * equals compares only the lists, and hashCode is 0 for a null list. Two decodeString helpers
 * produce the checkNotNull messages and the toString text. The creator's helper mixes each char
 * with an index-scaled key and a fixed long. The outer helper maps char pairs through CharCipher
 * and keyTable, and initKeys sets that table in static init before CREATOR exists.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import com.google.gson.annotations.SerializedName;

public final class MessageList implements Parcelable {
  public static final Creator CREATOR;

  /**
   * The field is public and not final, so outside code can replace the list at any time.
   */
  @SerializedName("listMessage")
  public ArrayList<Message> messages;

  // Counters stepped on each call; their parity selects the branches below.
  private static int stateA;

  private static int stateB;

  /**
   * The outer decodeString maps its computed indices to output chars through this table, and every
   * CharCipher call receives keyChar.
   */
  private static char[] keyTable;

  private static char keyChar;

  static {
    stateA = 1;
    // Must run before any decodeString call so keyTable and keyChar are set.
    initKeys();
    CREATOR = new MessageListCreator();
    int i = stateA + 101;
    stateB = i % 128;
    int i1 = i % 2;
  }

  public static final class MessageListCreator implements Creator {
    /**
     * Mixed into every char that the creator's decodeString produces.
     */
    private static long xorKey;

    private static int stateA;

    private static int stateB;

    static {
      xorKey = -2070823065391047558L;
      stateA = 0;
      stateB = 1;
    }

    // Decodes an encoded string literal.
    private static String decodeString(char[] chars, int key) {
      char[] ret = new char[chars.length];
      int i = 0;

      while (i < chars.length) {
        int state = stateA + 53;
        stateB = state % 128;
        if (state % 2 != 0) {
          // With an odd counter, ret[i] is chars[i] ^ (i * key) ^ xorKey, cut to 16 bits; at i = 0
          // the index term is 0, so only xorKey changes the char.
          long value = chars[i] ^ i * key;
          ret[i] = (char) (value ^ xorKey);
          i++;
        } else {
          ret[i] = (char) ((chars[i] | i % key) * xorKey);
          i = i + 56;
        }

        int state3 = stateB + 123;
        stateA = state3 % 128;
        int state2 = state3 % 2;
      }

      String result = new String(ret);
      int state = stateB + 53;
      stateA = state % 128;
      if (state % 2 != 0) {
        int i3 = 78 / 0;
      }
      return result;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
      // Throws NullPointerException with the decoded message when parcel is null.
      Intrinsics.checkNotNull(parcel, decodeString(new char[] {}, 16889).intern());
      int hasData = parcel.readInt();
      ArrayList<Message> value;
      // A nonzero flag means a count and that many Message entries follow, as written by
      // writeToParcel.
      if (hasData != 0) {
        int curr = parcel.readInt();
        value = new ArrayList<>(curr);

        while (curr != 0) {
          int state2 = stateA + 47;
          stateB = state2 % 128;
          if (state2 % 2 != 0) {
            // Message.CREATOR reads exactly one entry's fields, so entries come back in their
            // written order.
            value.add((Message) Message.CREATOR.createFromParcel(parcel));
            curr--;
          } else {
            value.add((Message) Message.CREATOR.createFromParcel(parcel));
            curr += 45;
          }
        }
      } else {
        // A 0 flag restores null rather than an empty list.
        value = null;
      }

      MessageList ret = new MessageList(value);
      int state2 = stateA + 123;
      stateB = state2 % 128;
      if (state2 % 2 != 0) {
        return ret;
      }
      ((MessageListCreator) null).hashCode();
      return ret;
    }

    @Override
    public final Object[] newArray(int size) {
      int state2 = stateA + 95;
      stateB = state2 % 128;
      int state = state2 % 2;

      MessageList[] ret = new MessageList[size];
      int state3 = stateB + 53;
      stateA = state3 % 128;
      if (state3 % 2 != 0) {
        int length = ((Object[]) null).length;
      }

      return ret;
    }
  }


  public MessageList(ArrayList<Message> messages) {
    this.messages = messages;
  }

  /**
   * Leaves messages null through the private byte constructor.
   */
  public MessageList() {
    this((byte) 0);
  }

  @Override
  public final int describeContents() {
    int state2 = stateA + 57;
    stateB = state2 % 128;
    int state3 = state2 % 2;
    // Always returns 0, whatever the counter's parity.
    return 0;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      // Different types are never equal; the same reference skips straight to true.
      if (!(other instanceof MessageList)) {
        return false;
      }
      int state2 = stateB + 77;
      stateA = state2 % 128;
      if (state2 % 2 == 0) {
        MessageList that = (MessageList) other;
        boolean same = Intrinsics.areEqual(this.messages, that.messages);
        int i = 6 / 0;
        if (!same) {
          return false;
        }
      } else {
        MessageList that = (MessageList) other;
        // Intrinsics.areEqual treats two null lists as equal.
        boolean same = Intrinsics.areEqual(this.messages, that.messages);
        if (!same) {
          return false;
        }
      }
    }

    int state = stateA + 51;
    stateB = state % 128;
    int state3 = state % 2;
    return true;
  }

  @Override
  public final int hashCode() {
    int hash;
    // A null list gives 0, consistent with equals.
    if (this.messages != null) {
      hash = this.messages.hashCode();
    } else {
      hash = 0;
      int state2 = stateA + 37;
      stateB = state2 % 128;
    }

    int state3 = stateB + 75;
    stateA = state3 % 128;
    return hash;
  }

  @Override
  public final String toString() {
    String result =
        new StringBuilder()
            .append(decodeString((byte) 115, new char[] {}, 24).intern())
            .append(this.messages)
            .append(decodeString((byte) 37, new char[] {}, 1).intern())
            .toString();
    int state2 = stateA + 69;
    stateB = state2 % 128;
    int state = state2 % 2;
    return result;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int state2 = stateB + 63;
    stateA = state2 % 128;
    ArrayList<Message> list;
    // Both branches reject a null parcel; only the shift and length of the decoded message differ.
    if (state2 % 2 == 0) {
      Intrinsics.checkNotNull(parcel, decodeString((byte) 126, new char[] {}, 112).intern());
      list = this.messages;
    } else {
      Intrinsics.checkNotNull(parcel, decodeString((byte) 56, new char[] {}, 6).intern());
      list = this.messages;
    }

    if (list != null) {
      // Layout: flag 1, then the size, then each Message with flags 0; a null list writes only a
      // 0.
      parcel.writeInt(1);
      parcel.writeInt(list.size());
      Iterator<Message> iterator = list.iterator();
      int state3 = stateB + 65;
      stateA = state3 % 128;

      while (iterator.hasNext()) {
        int state = stateA + 27;
        stateB = state % 128;
        iterator.next().writeToParcel(parcel, 0);
      }
    } else {
      parcel.writeInt(0);
    }

    int state4 = stateA + 93;
    stateB = state4 % 128;
    if (state4 % 2 != 0) {
      int i = 6 / 0;
    }
  }

  /**
   * keyChar is passed to every CharCipher call, and keyTable maps the resulting indices to chars.
   */
  static void initKeys() {
    keyChar = 4;
    keyTable = new char[] {};
  }

  /**
   * Delegates with a null list.
   */
  private MessageList(byte marker) {
    this((ArrayList<Message>) null);
  }

  // Decodes an encoded string literal, two characters at a time.
  private static String decodeString(byte shift, char[] chars, int length) {
    char[] keyTable = MessageList.keyTable;
    char keyChar = MessageList.keyChar;
    char[] ret = new char[length];
    // For an odd length, the last char is decoded alone by subtracting shift, and length drops by
    // one so the pair loop covers only the even prefix; for length 25, ret[24] = chars[24] - shift
    // and the pairs span 0..23.
    if (length % 2 != 0) {
      ret[--length] = (char) (chars[length] - shift);
    }

    // The pair loop runs only when at least two chars remain.
    if (length > 1) {
      int state = stateA + 123;
      stateB = state % 128;
      int state2 = state % 2;

      for (int i = 0; i < length; i += 2) {
        if (chars[i] != chars[i + 1]) {
          int row1 = CharCipher.row(chars[i], keyChar);
          int col1 = CharCipher.column(chars[i], keyChar);
          int row2 = CharCipher.row(chars[i + 1], keyChar);
          int col2 = CharCipher.column(chars[i + 1], keyChar);
          // When both chars share a column, each row advances by CharCipher.next and is then
          // turned back into an index at its own column.
          if (col1 == col2) {
            row1 = CharCipher.next(row1, keyChar);
            row2 = CharCipher.next(row2, keyChar);
            row1 = CharCipher.indexAt(row1, col1, keyChar);
            row2 = CharCipher.indexAt(row2, col2, keyChar);
          } else if (row1 == row2) {
            int next1 = CharCipher.next(col1, keyChar);
            int next2 = CharCipher.next(col2, keyChar);
            row1 = CharCipher.indexAt(row1, next1, keyChar);
            row2 = CharCipher.indexAt(row2, next2, keyChar);
          } else {
            // Otherwise each char takes the other's column in its own row.
            row1 = CharCipher.indexAt(row1, col2, keyChar);
            row2 = CharCipher.indexAt(row2, col1, keyChar);
          }

          // The two resulting indices select the output chars from keyTable.
          ret[i] = keyTable[row1];
          ret[i + 1] = keyTable[row2];
        } else {
          // An equal pair skips the table, and each char is just shifted down by shift.
          ret[i] = (char) (chars[i] - shift);
          ret[i + 1] = (char) (chars[i + 1] - shift);
          state = stateB + 109;
          stateA = state % 128;
          state2 = state % 2;
        }
      }
    }

    return new String(ret);
  }
}
