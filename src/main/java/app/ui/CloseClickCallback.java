package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

final class CloseClickCallback extends Lambda implements Function1 {
   private static int keyInt;
   private static char keyChar;
   private static int stateB;
   private static char[] keyChars;
   private DistrictDialogFragment owner;

   @Override
   public final Object invoke(Object view) {
      int next = keyInt + 81;
      stateB = next % 128;
      Intrinsics.checkNotNullParameter((View) view, decodeString((byte) 93, new char[]{}, 2).intern());
      this.owner.dismiss();
      Unit result = Unit.INSTANCE;
      next = stateB + 113;
      keyInt = next % 128;
      if (next % 2 != 0) {
         ((CloseClickCallback) null).superHashCode();
      }

      return result;
   }

   static {
      keyChar = (char) 2;
      stateB = 1;
      keyChars = new char[]{};
   }

   CloseClickCallback(DistrictDialogFragment owner) {
      super(1);
      this.owner = owner;
   }

   // Decodes character pairs through a grid cipher keyed by keyChar
   private static String decodeString(byte shift, char[] data, int length) {
      char[] alphabet = keyChars;
      char key = keyChar;
      char[] result = new char[length];
      int next;
      if (length % 2 != 0) {
         length--;
         result[length] = (char) (data[length] - shift);
         next = stateB + 113;
         keyInt = next % 128;
      }

      if (length > 1) {
         next = keyInt + 37;
         stateB = next % 128;
         for (int index = 0; index < length; index += 2) {
            next = keyInt + 45;
            stateB = next % 128;
            char first;
            char second;
            if (next % 2 == 0) {
               first = data[index];
               second = data[index >> 1];
            } else {
               first = data[index];
               second = data[index + 1];
            }

            if (first == second) {
               result[index] = (char) (first - shift);
               result[index + 1] = (char) (second - shift);
               continue;
            }

            int firstRow = CharCipher.rowOf(first, key);
            int firstCol = CharCipher.colOf(first, key);
            int secondRow = CharCipher.rowOf(second, key);
            int secondCol = CharCipher.colOf(second, key);
            if (firstCol == secondCol) {
               int firstShifted = CharCipher.shift(firstRow, key);
               int secondShifted = CharCipher.shift(secondRow, key);
               int firstCell = CharCipher.cellIndex(firstShifted, firstCol, key);
               int secondCell = CharCipher.cellIndex(secondShifted, secondCol, key);
               result[index] = alphabet[firstCell];
               result[index + 1] = alphabet[secondCell];
            } else {
               if (firstRow != secondRow) {
                  int firstCell = CharCipher.cellIndex(firstRow, secondCol, key);
                  int secondCell = CharCipher.cellIndex(secondRow, firstCol, key);
                  result[index] = alphabet[firstCell];
                  result[index + 1] = alphabet[secondCell];
                  continue;
               }

               next = stateB + 31;
               keyInt = next % 128;
               int firstShifted = CharCipher.shift(firstCol, key);
               int secondShifted = CharCipher.shift(secondCol, key);
               int firstCell = CharCipher.cellIndex(firstRow, firstShifted, key);
               int secondCell = CharCipher.cellIndex(secondRow, secondShifted, key);
               result[index] = alphabet[firstCell];
               result[index + 1] = alphabet[secondCell];
            }
         }
      }

      return new String(result);
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
