/*
 * Click handler in Kotlin lambda form for a row of ItemListAdapter. When invoked with the clicked
 * View, it checks the view is non-null and then passes the CallInfo stored at construction to the
 * adapter's item-click function. Each row gets its own instance, but the static counters are
 * shared by all instances and are rewritten on every invoke and decodeString call.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

final class ItemClickListener3 extends Lambda implements Function1 {
   private static int callCounter = 1;
   private static int xorKey = 170;
   private static int ticks;
   private ItemListAdapter adapter;
   private CallInfo item;

   @Override
   public final Object invoke(Object arg) {
      ticks = (callCounter + 39) % 128;
      int parity = ticks % 2;
      // checkNotNullParameter throws when the view is null, before the adapter is touched; the
      // name it reports comes from decodeString.
      Intrinsics.checkNotNullParameter((View)arg, decodeString(new char[0], true, 2, 280, 1).intern());
      // The callback receives the stored item, not the clicked view.
      ItemListAdapter.getOnItemClick(this.adapter).invoke(this.item);
      // Function1 must return an Object, and Unit.INSTANCE is Kotlin's no-value result.
      Unit result = Unit.INSTANCE;
      callCounter = (ticks + 111) % 128;
      parity = callCounter % 2;
      return result;
   }

   /**
    * Builds length chars: each input char is shifted by splitPos minus xorKey, the array is
    * rotated left by gcdVal places, and it is reversed when reverse is set.
    */
   private static String decodeString(char[] dataChars, boolean reverse, int length, int splitPos, int gcdVal) {
      try {
         char[] chars = new char[length];
         callCounter = (ticks + 89) % 128;
         int parity = callCounter % 2;

         for (int index = 0; index < length; index++) {
            chars[index] = (char)(dataChars[index] + splitPos);
            chars[index] -= xorKey;
         }

         // Rotation example: length 5, gcdVal 2, "abcde" gives split 3; "ab" moves to the end and
         // "cde" to the front, which makes "cdeab".
         if (gcdVal > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - gcdVal;
            System.arraycopy(copy, 0, chars, split, gcdVal);
            System.arraycopy(copy, gcdVal, chars, 0, split);
         }

         // Reversal runs after the rotation, so "cdeab" becomes "baedc".
         if (reverse) {
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
               reversed[index] = chars[length - index - 1];
            }
            chars = reversed;
         }

         String result = new String(chars);
         ticks = (callCounter + 13) % 128;
         parity = ticks % 2;
         return result;
      } catch (Throwable t) {
         // rethrow throws the caught Throwable unchanged without wrapping it.
         throw rethrow(t);
      }
   }

   ItemClickListener3(ItemListAdapter adapter, CallInfo item) {
      // Arity 1 matches Function1.
      super(1);

      try {
         this.adapter = adapter;
         this.item = item;
      } catch (Exception e) {
         throw e;
      }
   }

   /**
    * The cast to T is erased at run time, so x is thrown as it is; the RuntimeException return
    * type only lets callers write throw rethrow(t).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
      throw (T) x;
   }
}
