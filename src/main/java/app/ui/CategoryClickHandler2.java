/*
 * Runs when a category row is clicked: it rejects a null View through Intrinsics, then invokes the
 * adapter's onItemClick, if set, with this row's CategoryItem and returns Unit. decode builds the
 * parameter name used in that null check.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.brarador.seslib.networks.entities.response.CategoryItem;

/**
 * Forwards a click on a category row to the adapter's listener.
 */
final class CategoryClickHandler2 extends Lambda implements Function1 {

  /**
   * Source characters; decode copies a slice of them before transforming it.
   */
  private static char[] charTable = {'A', '|'};

  private static int flowCounter = 0;
  private static int flowIndex = 1;

  private CategoryItem item;
  private CategoryAdapter owner;

  @Override
  public final Object invoke(Object obj) {
    Intrinsics.checkNotNullParameter((View)obj, decode(true, new int[]{}, new byte[]{}).intern());
    Function1 listener = owner.onItemClick;
    // With no listener the click is ignored and Unit is still returned.
    if (listener != null) {
      int step = flowCounter + 69;
      flowIndex = step % 128;
      if (step % 2 == 0) {
        listener.invoke(item);
        Object[] nothing = null;
        int length = nothing.length;
      } else {
        listener.invoke(item);
      }
    }
    Unit unit = Unit.INSTANCE;
    int step2 = flowCounter + 99;
    flowIndex = step2 % 128;
    int parity = step2 % 2;
    return unit;
  }

  CategoryClickHandler2(CategoryAdapter categoryAdapter, CategoryItem categoryItem) {
    super(1);
    owner = categoryAdapter;
    item = categoryItem;
  }

  // Decodes an encoded string constant
  private static String decode(boolean reverse, int[] spec, byte[] bits) {
    // spec holds, in order, the start in charTable, the length, the amount subtracted from each
    // char and the left rotation, and start + length must fit within charTable.
    int start = spec[0];
    int length = spec[1];
    int shift = spec[2];
    int rotation = spec[3];
    char[] chars = new char[length];
    System.arraycopy(charTable, start, chars, 0, length);
    if (bits != null) {
      int step = flowCounter + 91;
      flowIndex = step % 128;
      int parity = step % 2;
      char[] doubled = new char[length];
      int step2 = flowIndex + 91;
      flowCounter = step2 % 128;
      int parity2 = step2 % 2;
      char previous = 0;
      for (int n = 0; n < length; n++) {
        int step3 = flowIndex + 23;
        flowCounter = step3 % 128;
        int parity3 = step3 % 2;
        // Each output char is twice the source char plus its bit minus the previous output, so
        // each depends on the one before, and the first uses 0.
        if (bits[n] == 1) {
          doubled[n] = (char) ((chars[n] << 1) + 1 - previous);
        } else {
          doubled[n] = (char) ((chars[n] << 1) - previous);
        }
        previous = doubled[n];
      }
      chars = doubled;
    }

    if (rotation > 0) {
      char[] copy = new char[length];
      System.arraycopy(chars, 0, copy, 0, length);
      // Rotates left: for "abc" with rotation 1, split is 2, so "bc" moves to the front and "a" to
      // the end, giving "bca".
      int split = length - rotation;
      System.arraycopy(copy, 0, chars, split, rotation);
      System.arraycopy(copy, rotation, chars, 0, split);
    }

    if (reverse) {
      char[] reversed = new char[length];
      int n = 0;
      while (n < length) {
        int step = flowIndex + 123;
        flowCounter = step % 128;
        if (step % 2 != 0) {
          reversed[n] = chars[(length >>> n) + 0];
          n += 37;
          continue;
        }
        // Mirrors position n, so index 0 takes the last char.
        reversed[n] = chars[length - n - 1];
        n++;
      }
      chars = reversed;
    }

    if (shift > 0) {
      int n = 0;
      while (n < length) {
        // A shift of 3 turns 'd' into 'a'.
        chars[n] = (char) (chars[n] - spec[2]);
        n++;
        int step = flowCounter + 9;
        flowIndex = step % 128;
        int parity = step % 2;
      }
    }
    return new String(chars);
  }
}
