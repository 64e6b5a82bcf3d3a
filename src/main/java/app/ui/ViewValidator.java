package app.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Kiểm tra view
 */
public final class ViewValidator {

  public static <T> T requireNonNull(T t, String message) {

    if (!(t != null)) {
      throw new NullPointerException(message);
    }

    return t;
  }

  // The direct parent has to be a FrameLayout or a CoordinatorLayout.
  public static void requireCoordinatorParent(View view) {

    View parent = (View) view.getParent();
    if (!(parent instanceof FrameLayout) && !(parent instanceof CoordinatorLayout)) {
      throw new IllegalArgumentException(decodeChars(new char[]{}, 69).intern());
    }
  }
  private static char keyOne = (char) 53973;
 private static char keyTwo = (char) 4900;
 private static char keyThree = (char) 1801;
 private static char keyFour = (char) 28596;

 // Deciphers the chars two at a time and keeps the first "len" of them.
 private static String decodeChars(char[] array, int len){

  int i;
  char[] charArray, chars;
  charArray = new char[array.length];
  chars = new char[2];
  i = 0;
  while(i < array.length){
  chars[0] = array[i];
  chars[1] = array[i + 1];
  CipherUtil.decryptPair(chars, keyThree, keyTwo, keyOne, keyFour);
  charArray[i] = chars[0];
  charArray[i + 1] = chars[1];
  i += 2;
}
  
  return new String(charArray, 0, len);
 }
}
