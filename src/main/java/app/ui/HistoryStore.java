/*
 * Keeps a list of HistoryVcardEntity records as one encrypted JSON string under a single
 * SecurePrefs key, reached through the instance that getInstance creates on first use. Readers
 * Base64-decode the stored string, split off a leading block of bytes, pass the rest to
 * AesCipher5.decrypt and parse the JSON with Gson. Writers reverse this: they serialize only
 * @Expose fields, encrypt with freshly generated random bytes, prepend those bytes, Base64-encode
 * the result and commit it. Each change is a full read-modify-write of the whole list, so
 * addHistory, delete and updateHistory replace whatever was stored before.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.brarador.agribank3g.entity.HistoryVcardEntity;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;

public final class HistoryStore {
  // Integrity counters; some of their parities deliberately make a call fail.
  private static int seq;
  /**
   * Created once, on the first getInstance call; the context passed to any later call is ignored.
   */
  private static HistoryStore instance;
  private static int state = 1;
  /**
   * decodeString builds every preference key name by slicing this pool.
   */
  private static char[] keyChars = {};
  private Context context;
  private SecurePrefs store;

  private HistoryStore(Context context) {
    this.context = context;
    // store is an instance field and is still null at construction, so a new SecurePrefs is always
    // created here.
    if (store == null) {
      store = new SecurePrefs(context);
      state = (seq + 7) % 128;
    }
    int next = state + 9;
    seq = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
    }
  }

  public static HistoryStore getInstance(Context context) {
    int next = seq + 105;
    state = next % 128;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
    }
    if (instance != null) {
      return instance;
    }
    instance = new HistoryStore(context);
    state = (seq + 101) % 128;
    return instance;
  }

  /**
   * Reverses the layout addHistory writes, where the Base64 text decodes to [random bytes |
   * ciphertext]. The first key.length bytes overwrite the array from randomBytes and are passed
   * with the rest to AesCipher5.decrypt. If randomBytes yields 16 bytes, a 48-byte blob splits
   * into 16 prefix bytes and 32 ciphertext bytes. Any exception, such as malformed Base64 or a
   * blob too short to split, returns null, which callers treat as no history.
   */
  private String decrypt(String payload) {
    state = (seq + 59) % 128;
    String result;
    try {
      byte[] key = AesCipher5.randomBytes();
      byte[] combined = Base64.decode(payload, Base64.NO_WRAP);
      System.arraycopy(combined, 0, key, 0, key.length);
      byte[] cipherBytes = new byte[combined.length - 16];
      System.arraycopy(combined, key.length, cipherBytes, 0, cipherBytes.length);
      result = AesCipher5.decrypt(EndpointConfig.keyPrefix(), cipherBytes, key);
    } catch (Exception e) {
      decodeString(true, new int[]{}, new byte[]{}).intern();
      TextDecoder.checkState();
      return null;
    }
    seq = (state + 57) % 128;
    return result;
  }

  /**
   * Returns the list size, or 0 when nothing is stored, when decryption yields null, or when any
   * step throws.
   */
  public final long getHistoryCount() {
    int count = 0;
    try {
      String stored = store.prefs.getString(decodeString(true, new int[]{}, new byte[]{}).intern(), "");
      ArrayList<HistoryVcardEntity> historyList = null;
      if (!TextUtils.isEmpty(stored)) {
        String json = decrypt(stored);
        // The captured generic type makes Gson build HistoryVcardEntity elements rather than
        // generic maps.
        Type type = new HistoryStore$1().getType();
        GsonBuilder builder = new GsonBuilder();
        builder.disableHtmlEscaping();
        Gson gson = builder.create();
        Object parsed = null;
        if (json != null) {
          parsed = gson.fromJson(new StringReader(json), type);
          state = (seq + 101) % 128;
        } else {
          seq = (state + 55) % 128;
        }
        // ArrayList.class.cast accepts null, so a null json or a stored JSON null leaves
        // historyList null instead of throwing.
        historyList = (ArrayList<HistoryVcardEntity>) ArrayList.class.cast(parsed);
      }
      if (historyList != null) {
        state = (seq + 107) % 128;
        count = historyList.size();
      }
    } catch (Exception e) {
      decodeString(true, new int[]{}, new byte[]{}).intern();
      TextDecoder.checkState();
    }
    return count;
  }

  /**
   * Returns the stored list, or null when nothing is stored or decryption fails; delete relies on
   * null meaning there is nothing to change. A parse exception returns historyList, which is still
   * null at that point.
   */
  public final ArrayList<HistoryVcardEntity> getHistory() {
    ArrayList<HistoryVcardEntity> historyList = null;
    try {
      String stored = store.prefs.getString(decodeString(true, new int[]{}, new byte[]{}).intern(), "");
      if (!TextUtils.isEmpty(stored)) {
        String json = decrypt(stored);
        Type type = new HistoryStore$5().getType();
        GsonBuilder builder = new GsonBuilder();
        builder.disableHtmlEscaping();
        Gson gson = builder.create();
        Object parsed;
        if (json != null) {
          parsed = gson.fromJson(new StringReader(json), type);
        } else {
          int next = seq + 9;
          state = next % 128;
          if (next % 2 == 0) {
            int trap = 66 / 0;
          }
          parsed = null;
        }
        historyList = (ArrayList<HistoryVcardEntity>) ArrayList.class.cast(parsed);
      }
      if (historyList != null) {
        return historyList;
      }
    } catch (Exception e) {
      decodeString(true, new int[]{}, new byte[]{}).intern();
      TextDecoder.checkState();
      return historyList;
    }
    int next = seq + 115;
    state = next % 128;
    if (next % 2 == 0) {
      int trap = 15 / 0;
    }
    return null;
  }

  /**
   * Inserts entry at index 0, so the newest record comes first, then re-encrypts and writes the
   * whole list. A missing or undecryptable stored value starts a fresh list that overwrites it.
   * Returns false if any step throws.
   */
  public final boolean addHistory(HistoryVcardEntity entry) {
    try {
      String stored = store.prefs.getString(decodeString(true, new int[]{}, new byte[]{}).intern(), "");
      ArrayList<HistoryVcardEntity> historyList = null;
      if (!TextUtils.isEmpty(stored)) {
        String json = decrypt(stored);
        Type type = new HistoryStore$2().getType();
        GsonBuilder builder = new GsonBuilder();
        builder.disableHtmlEscaping();
        Gson gson = builder.create();
        Object parsed = null;
        if (json != null) {
          parsed = gson.fromJson(new StringReader(json), type);
          state = (seq + 51) % 128;
        } else {
          seq = (state + 101) % 128;
        }
        historyList = (ArrayList<HistoryVcardEntity>) ArrayList.class.cast(parsed);
        state = (seq + 27) % 128;
      }
      if (historyList == null) {
        historyList = new ArrayList<>();
      }
      historyList.add(0, entry);
      GsonBuilder saveBuilder = new GsonBuilder();
      // Only @Expose-annotated fields are written, so other HistoryVcardEntity fields are absent
      // when the list is read back.
      saveBuilder.excludeFieldsWithoutExposeAnnotation();
      Gson saveGson = saveBuilder.create();
      String saveJson;
      if (historyList != null) {
        saveJson = saveGson.toJson(historyList, historyList.getClass());
      } else {
        state = (seq + 41) % 128;
        saveJson = saveGson.toJson(JsonNull.INSTANCE);
      }
      // New random bytes are generated on every write and stored in front of the ciphertext, where
      // decrypt reads them back.
      byte[] key = AesCipher5.randomBytes();
      byte[] encBytes = AesCipher5.encrypt(EndpointConfig.keyPrefix(), saveJson, key);
      byte[] combined = new byte[key.length + encBytes.length];
      System.arraycopy(key, 0, combined, 0, key.length);
      System.arraycopy(encBytes, 0, combined, key.length, encBytes.length);
      String encoded = Base64.encodeToString(combined, Base64.NO_WRAP);
      store.editor.putString(decodeString(true, new int[]{}, new byte[]{}).intern(), encoded);
      // commit blocks until the write finishes; its boolean result is not consulted before
      // returning true.
      store.editor.commit();
      return true;
    } catch (Exception e) {
      decodeString(true, new int[]{}, new byte[]{}).intern();
      TextDecoder.markState();
      return false;
    }
  }

  // Removes the stored card with the same number (the key CardDetailActivity matches on).
  public final boolean delete(HistoryVcardEntity entry) {
    ArrayList<HistoryVcardEntity> historyList = getHistory();
    if (historyList == null) {
      return false;
    }
    // Only the first card whose PAN equals entry's PAN is removed. Breaking right after remove
    // stops the for-each over the modified list, which would otherwise throw
    // ConcurrentModificationException. This loop runs outside the try, so a card with a null PAN
    // sends the exception to the caller.
    for (HistoryVcardEntity vcard : historyList) {
      if (vcard.getPan().equals(entry.getPan())) {
        historyList.remove(vcard);
        break;
      }
    }
    // The list is rewritten even when no card matched, and the method still returns true.
    try {
      String saveJson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(historyList, historyList.getClass());
      byte[] key = AesCipher5.randomBytes();
      byte[] encBytes = AesCipher5.encrypt(EndpointConfig.keyPrefix(), saveJson, key);
      byte[] combined = new byte[key.length + encBytes.length];
      System.arraycopy(key, 0, combined, 0, key.length);
      System.arraycopy(encBytes, 0, combined, key.length, encBytes.length);
      store.editor.putString(decodeString(true, new int[]{}, new byte[]{}).intern(), Base64.encodeToString(combined, Base64.NO_WRAP));
      store.editor.commit();
      return true;
    } catch (Exception e) {
      decodeString(true, new int[]{}, new byte[]{}).intern();
      TextDecoder.markState();
      return false;
    }
  }

  /**
   * Returns false when nothing is stored or the stored value cannot be decrypted. Otherwise it
   * copies entry's CVV2 onto the matching card and rewrites the whole list, returning true even
   * when no card matched.
   */
  public final boolean updateHistory(HistoryVcardEntity entry) {
    try {
      String stored = store.prefs.getString(decodeString(true, new int[]{}, new byte[]{}).intern(), "");
      ArrayList<HistoryVcardEntity> historyList = null;
      if (!TextUtils.isEmpty(stored)) {
        String json = decrypt(stored);
        Type type = new HistoryStore$3().getType();
        GsonBuilder builder = new GsonBuilder();
        builder.disableHtmlEscaping();
        Gson gson = builder.create();
        Object parsed;
        if (json != null) {
          parsed = gson.fromJson(new StringReader(json), type);
        } else {
          seq = (state + 97) % 128;
          parsed = null;
        }
        historyList = (ArrayList<HistoryVcardEntity>) ArrayList.class.cast(parsed);
      }
      if (historyList == null) {
        return false;
      }
      // Only the first card with the same expiry date is updated.
      for (HistoryVcardEntity vcard : historyList) {
        if (vcard.getExpiredate().equals(entry.getExpiredate())) {
          state = (seq + 1) % 128;
          vcard.setCVV2(entry.getCVV2());
          break;
        }
      }
      GsonBuilder saveBuilder = new GsonBuilder();
      saveBuilder.excludeFieldsWithoutExposeAnnotation();
      Gson saveGson = saveBuilder.create();
      String saveJson;
      if (historyList != null) {
        saveJson = saveGson.toJson(historyList, historyList.getClass());
      } else {
        int next = state + 83;
        seq = next % 128;
        saveJson = saveGson.toJson(JsonNull.INSTANCE);
        if (next % 2 != 0) {
          int length = ((Object[]) null).length;
        }
      }
      byte[] key = AesCipher5.randomBytes();
      byte[] encBytes = AesCipher5.encrypt(EndpointConfig.keyPrefix(), saveJson, key);
      byte[] combined = new byte[key.length + encBytes.length];
      System.arraycopy(key, 0, combined, 0, key.length);
      System.arraycopy(encBytes, 0, combined, key.length, encBytes.length);
      String encoded = Base64.encodeToString(combined, Base64.NO_WRAP);
      store.editor.putString(decodeString(true, new int[]{}, new byte[]{}).intern(), encoded);
      store.editor.commit();
      return true;
    } catch (Exception e) {
      decodeString(true, new int[]{}, new byte[]{}).intern();
      TextDecoder.markState();
      return false;
    }
  }

  /**
   * params holds offset, length, shift and rotation in that order. The slice keyChars[offset,
   * offset + length) passes through optional stages in a fixed order: bit unfolding, left
   * rotation, reversal, then subtracting shift from every char.
   */
  private static String decodeString(boolean reverse, int[] params, byte[] bits) {
    int offset = params[0];
    int length = params[1];
    int shift = params[2];
    int rotation = params[3];
    char[] chars = new char[length];
    System.arraycopy(keyChars, offset, chars, 0, length);
    if (bits != null) {
      int next = state + 119;
      seq = next % 128;
      char[] decoded = new char[length];
      char previous = '\0';
      // Each output char is twice the input, plus one when bits[i] is 1, minus the previous
      // output. For inputs 3 and 5 with bits 1 and 0 this gives 2·3+1−0 = 7, then 2·5−7 = 3. An
      // odd parity starts the loop at 1 and leaves index 0 as '\0'.
      for (int i = next % 2 != 0 ? 1 : 0; i < length; i++) {
        if (bits[i] == 1) {
          seq = (state + 33) % 128;
          decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
        } else {
          decoded[i] = (char) ((chars[i] << 1) - previous);
        }
        previous = decoded[i];
      }
      chars = decoded;
    }
    if (rotation > 0) {
      char[] copy = new char[length];
      System.arraycopy(chars, 0, copy, 0, length);
      // Rotates left by rotation: with length 4 and rotation 1, abcd becomes bcda.
      System.arraycopy(copy, 0, chars, length - rotation, rotation);
      System.arraycopy(copy, rotation, chars, 0, length - rotation);
    }
    if (reverse) {
      int next = state + 67;
      seq = next % 128;
      char[] reversed = new char[length];
      // As in the first stage, an odd parity starts the loop at 1 and leaves index 0 of the
      // reversed array as '\0'.
      for (int i = next % 2 != 0 ? 1 : 0; i < length; i++) {
        seq = (state + 101) % 128;
        reversed[i] = chars[length - i - 1];
        seq = (state + 121) % 128;
      }
      chars = reversed;
    }
    if (shift > 0) {
      seq = (state + 81) % 128;
      for (int i = 0; i < length; i++) {
        // The subtraction is done on chars, so a value below zero wraps modulo 65536.
        chars[i] -= shift;
      }
    }
    String result = new String(chars);
    seq = (state + 7) % 128;
    return result;
  }
}
