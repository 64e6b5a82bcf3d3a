/*
 * Opens a SharedPreferences file in private mode (mode 0) under a decoded name. It exposes that
 * file and one editor created in the constructor, and getBoolean reads flags from it. In decode,
 * the odd-counter path XORs each character with i * seed and with the key, then truncates the
 * result to a char.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore3 {

  private static long key = 320856691276733515L;
  private static int stateA = 0;
  private static int stateB = 1;

  private static String decode(char[] encoded, int seed) {
    char[] ref = new char[encoded.length];

    stateB = (stateA + 117) % 128;
    int i = 0;
    while (i < encoded.length) {
      int counter = stateA + 109;
      stateB = counter % 128;
      if (counter % 2 == 0) {
        long masked = encoded[i] & i / seed;
        ref[i] = (char) (int) (masked | key);
        i += 35;
        continue;
      }
      ref[i] = (char) (int) (encoded[i] ^ i * seed ^ key);
      i++;
    }
    return new String(ref);
  }

  public SharedPreferences preferences;
  public SharedPreferences.Editor editor;
  public PreferenceStore3 (Context applicationFacade) {
    preferences = applicationFacade.getSharedPreferences(decode(new char[] {  }, 55351).intern(), 0);
    // A single editor is created per instance; its changes are stored only when a caller commits
    // or applies them.
    editor = preferences.edit();
  }

  public boolean getBoolean(String key) {
    // A missing key reads as false.
    return preferences.getBoolean(key, false);
  }

}
