/*
 * Click listener for one filter row: it holds the adapter and that row's category, and when
 * invoked with the clicked View it passes the category to the adapter's callback and returns Unit.
 * decodeString supplies the name used in the not-null check, and both methods update the shared
 * static counters.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

final class FilterClickHandler extends Lambda implements Function1 {

   private FilterAdapter adapter;
   private Category2 item;
   private static char keyB = 37642;
   private static char keyD = 14894;
   private static char keyE = 25390;
   private static char keyJ = 41862;
   private static int counter = 1;
   private static int index = 0;

   FilterClickHandler(FilterAdapter adapter, Category2 item) {
      super(1);
      this.adapter = adapter;
      this.item = item;
   }

   @Override
   public final Object invoke(Object view) {
      int step = counter + 101;
      index = step % 128;

      boolean odd = step % 2 != 0;
      Intrinsics.checkNotNullParameter((View) view, (odd ? decodeString(new char[0], 5) : decodeString(new char[0], 2)).intern());

      // The callback is fetched from the adapter on each click, and the category reported is the
      // one captured when the row was bound.
      FilterAdapter.getOnSelect(this.adapter).invoke(this.item);
      Unit unit = Unit.INSTANCE;

      int next = counter + 19;
      index = next % 128;
      int parity = next % 2;
      return unit;
   }

   // Decrypts the input two characters at a time
   private static String decodeString(char[] chars, int length) {
      char[] result = new char[chars.length];
      char[] pair = new char[2];
      int flag = 0;

      // Works on pairs through CipherUtil.decryptPair, so the input length must be even, and
      // length must not exceed the input length, or building the string fails.
      for (int pos = 0; pos < chars.length; pos += 2) {
         int step = index + 39;
         counter = step % 128;
         int parity = step % 2;
         pair[0] = chars[pos];
         int nextPos = pos + 1;
         pair[1] = chars[nextPos];
         CipherUtil.decryptPair(pair, keyB, keyD, keyE, keyJ);
         result[pos] = pair[0];
         result[nextPos] = pair[1];
      }

      String decoded = new String(result, 0, length);
      int step = counter + 85;
      index = step % 128;
      if ((step % 2 == 0 ? 1 : flag) != 1) {
         int trap = ((Object[]) null).length;
         return decoded;
      }
      return decoded;
   }
}
