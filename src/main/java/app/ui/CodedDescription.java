package app.ui;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CodedDescription {
   @SerializedName("desc")
   public String desc;
   @SerializedName("data")
   public IdCardResult data;
   @SerializedName("code")
   public String code;
   @SerializedName( "mid" )
   private String mid;

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         int counter = stateShift + 57;
         stateCounter = counter % 128;
         if(other instanceof CodedDescription) {
            counter = stateShift + 17;
            stateCounter = counter % 128;
            CodedDescription description = (CodedDescription)other;
            if(Intrinsics.areEqual(this.mid, description.mid) && Intrinsics.areEqual(this.code, description.code) && Intrinsics.areEqual(this.desc, description.desc)) {
               counter = stateCounter + 121;
               stateShift = counter % 128;
               return Intrinsics.areEqual(this.data, description.data);
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int counter = stateShift + 47;
      stateCounter = counter % 128;
      int midHash = this.mid != null ? this.mid.hashCode() : 0;
      int codeHash;
      if(this.code != null) {
         codeHash = this.code.hashCode();
      } else {
         counter = stateCounter + 25;
         stateShift = counter % 128;
         codeHash = 0;
      }

      int descHash = this.desc != null ? this.desc.hashCode() : 0;
      int dataHash = this.data != null ? this.data.hashCode() : 0;
      return ((midHash * 31 + codeHash) * 31 + descHash) * 31 + dataHash;
   }

   @Override
   public final String toString() {
      String text = (new StringBuilder()).append(decode((byte)106, new char[]{}, 19).intern()).append(this.mid).append(decode((byte)94, new char[]{}, 7).intern()).append(this.code).append(decode((byte)65, new char[]{}, 7).intern()).append(this.desc).append(decode((byte)28, new char[]{}, 11).intern()).append(this.data).append(decode((byte)42, new char[]{}, 1).intern()).toString();
      int counter = stateShift + 33;
      stateCounter = counter % 128;
      return text;
   }

   static {
      stateCounter = 0;
      stateShift = 1;
      decodeKey = '\u0005';
      decodeKeys = new char[0];
   }

   private static int stateCounter;
   private static int stateShift;
   private static char decodeKey;
   private static char[] decodeKeys;



   // Decodes an embedded string two characters at a time using a key grid.
   private static String decode(byte shift, char[] chars, int length) {
      int counter = stateShift + 93;
      stateCounter = counter % 128;

      char[] keys = decodeKeys;
      char size = decodeKey;

      char[] decoded = new char[length];
      if(length % 2 != 0) {
         counter = stateShift + 67;
         stateCounter = counter % 128;
         length += -1;
         decoded[length] = (char)(chars[length] - shift);
      }

      if(length > 1) {
         for(int pos = 0; pos < length; pos += 2) {
            char first = chars[pos];
            int next = pos + 1;
            char second = chars[next];
            if(first != second) {
               int firstRow = CipherGrid.rowOf(first, size);
               int firstColumn = CipherGrid.columnOf(first, size);
               int secondRow = CipherGrid.rowOf(second, size);
               int secondColumn = CipherGrid.columnOf(second, size);
               if(firstColumn == secondColumn) {
                  int shiftedFirst = CipherGrid.wrap(firstRow, size);
                  int shiftedSecond = CipherGrid.wrap(secondRow, size);
                  int firstIndex = CipherGrid.indexOf(shiftedFirst, firstColumn, size);
                  int secondIndex = CipherGrid.indexOf(shiftedSecond, secondColumn, size);
                  decoded[pos] = keys[firstIndex];
                  decoded[next] = keys[secondIndex];
               } else if(firstRow == secondRow) {
                  int shiftedFirst = CipherGrid.wrap(firstColumn, size);
                  int shiftedSecond = CipherGrid.wrap(secondColumn, size);
                  int firstIndex = CipherGrid.indexOf(firstRow, shiftedFirst, size);
                  int secondIndex = CipherGrid.indexOf(secondRow, shiftedSecond, size);
                  decoded[pos] = keys[firstIndex];
                  decoded[next] = keys[secondIndex];
               } else {
                  int firstIndex = CipherGrid.indexOf(firstRow, secondColumn, size);
                  int secondIndex = CipherGrid.indexOf(secondRow, firstColumn, size);
                  decoded[pos] = keys[firstIndex];
                  decoded[next] = keys[secondIndex];
               }
            } else {
               counter = stateShift + 55;
               stateCounter = counter % 128;
               if(counter % 2 != 0) {
                  decoded[pos] = (char)(first / shift);
                  decoded[pos << 0] = (char)(second >>> shift);
               } else {
                  decoded[pos] = (char)(first - shift);
                  decoded[next] = (char)(second - shift);
               }
            }
         }
      }

      return new String(decoded);
   }
}
