/*
 * Wraps a SharedPreferences file in which every key name is replaced by the cipher's fingerprint,
 * and string, int and long values are stored encrypted as strings. Writes fingerprint the name,
 * encrypt the value and commit at once through one shared editor. Reads check presence, read,
 * decrypt and parse, and turn any exception into a fallback result.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

public final class PrefStore {
   private SharedPreferences prefs;
   public SharedPreferences.Editor editor;
   protected final String deviceId; 
   /**
    * Monitor shared by remove and every get method, so these calls don't interleave.
    */
   private final Object lock = new Object();
   public KeystoreCipher keyCipher;
   /**
    * Settings read by decodeString; with decodeUseBytes set, its byte-array branch is the one
    * taken.
    */
   private static int decodeKey = 89;private static boolean useStaticKey=true;private static boolean decodeUseBytes = true;private static char[] charTable = {};


   PrefStore(Context context) {
      // Mode 0 is Context.MODE_PRIVATE; the file name comes from decodeString.
      prefs = context.getSharedPreferences(decodeString(127, null,  null, new byte[]{}).intern(), 0);
      // One editor is made here and reused by every write, and each write commits it.
      editor = prefs.edit();
      // prefs and editor are assigned before the cipher is given this store, so both are already
      // set at that point.
      keyCipher = new KeystoreCipher(this);
      // Read once from secure settings under a name produced by decodeString; the field is final
      // and never changes afterwards.
      this.deviceId = Settings.Secure.getString(context.getContentResolver(), decodeString(127, null,  null, new byte[]{}).intern());
      decodeString(127, null,  null, new byte[]{}).intern();
      decodeString(127, null,  null, new byte[]{}).intern();
   }
   
   public final void putString(String keyName, String keyValue) {
	   // Only the fingerprint is written as the key, so a later read finds the entry only if the
	   // same name yields the same fingerprint.
	   String key = keyCipher.fingerprint(keyName);
	   String value = keyCipher.encrypt(keyValue);
      editor.putString(key, value);
      // commit writes synchronously and blocks until the file is saved.
      editor.commit();
   }
   
   public final void putLong(String keyName, long keyValue) {
	   String key = keyCipher.fingerprint(keyName);
	   // Numbers are kept as encrypted decimal strings that the matching getter parses back; for
	   // example, 42 is stored as the encryption of "42".
	   String value = keyCipher.encrypt(String.valueOf(keyValue));
      editor.putString(key, value);
      editor.commit();
   }
   
   public final void putInt(String keyName, int keyValue) {
	   String key = keyCipher.fingerprint(keyName);
	   String value = keyCipher.encrypt(String.valueOf(keyValue));
      editor.putString(key, value);
      editor.commit();
   }

   public final void remove(String keyName) {
	   synchronized (lock) {
		   String key = keyCipher.fingerprint(keyName);
		   editor.remove(key);
		   editor.commit();
	   }
   }
   
   public final long getLong(String keyName, long defaultValue) {
	   synchronized (lock) {
		   try {
			   String key = keyCipher.fingerprint(keyName);
			   // contains fingerprints the name again; a missing key or any failure in decryption
			   // or Long.parseLong ends in the return of 0 below.
			   if (contains(keyName)) {
				   String value = prefs.getString(key, "0");
				   return Long.parseLong(keyCipher.decrypt(value));
			   }
		   } catch (Exception ex){   
		   }
		   return 0;
	   }
   }
   
   public final int getInt(String keyName, int defaultValue) {
	   synchronized (lock) {
		   try {
			   String key = keyCipher.fingerprint(keyName);
			   if (contains(keyName)) {
				   String value = prefs.getString(key, "0");
				   // A decrypted value that is not a valid int, such as a long out of int range,
				   // throws and falls through to 0.
				   return Integer.parseInt(keyCipher.decrypt(value));
			   }
		   } catch (Exception ex) {   
		   }
		   return 0;
	   }
   }
   public final boolean getBoolean(String keyName, boolean defaultValue){
	   synchronized (lock) {
		   try{
			   String key = keyCipher.fingerprint(keyName);
			   // Reads a plain boolean under the fingerprint with no decryption; any exception
			   // gives false.
			   return prefs.getBoolean(key, false);
		   } catch(Exception ex){   
		   }
		   return false;
	   }
   }

   public final String getString(String keyName, String defaultValue) {
	   synchronized (lock) {
		   try {
			   String key = keyCipher.fingerprint(keyName);
			   if (contains(keyName)) {
				   // contains has already confirmed the key, and a decryption failure falls
				   // through to returning defaultValue.
				   String value = prefs.getString(key, defaultValue);
				   value = keyCipher.decrypt(value);
				   return value;
			   }
		   } catch(Exception ex) {   
		   }
		   return defaultValue;
	   }
   }

   public final boolean contains(String keyName) {
	   // Runs without the lock and checks only that the fingerprinted key exists, not that its
	   // value decrypts.
	   return prefs.contains(keyCipher.fingerprint(keyName));
   }
   
   // Returns the stored value as it is, without decrypting it.
   public final String getStringOrNull(String keyName) { 
	   synchronized (lock) {
		   String result = null;
		   try{
			   String key = keyCipher.fingerprint(keyName);
			   // Stays null if the key is absent or fingerprinting throws.
			   result = prefs.getString(key, null);
		   } catch(Exception ex){   
		   }
		   return result;
	   }
   }
   
   // Decodes an obfuscated string through the character table, reading the buffer backwards.
   private static String decodeString(int offsetParam, char[] charBuffer, int[] intBuffer, byte[] buffer){
		char[] chars = charTable;
		int decodeKeyLocal=decodeKey;
		boolean decodeUseBytesLocal=decodeUseBytes;
		if (decodeUseBytesLocal){
			char[] result = new char[buffer.length];
			for (int i = 0; i < result.length; i++) {
				// Output index i reads the input from its end, adds offsetParam to index charTable
				// and subtracts decodeKey from the char found there.
				result[i] = (char)(chars[buffer[result.length - 1 - i] + offsetParam] - decodeKeyLocal);
			}
			return new String(result);
		} else if (useStaticKey) {
			char[] result = new char[charBuffer.length];
			for (int i = 0; i < result.length; i++) {
				result[i] = (char)(chars[charBuffer[result.length - 1 - i] - offsetParam] - decodeKeyLocal);
			}
			return new String(result);
		} else {
			char[] result = new char[intBuffer.length];
			for (int i = 0; i < result.length; i++) {
				result[i] = (char)(chars[intBuffer[result.length - 1 - i] - offsetParam] - decodeKeyLocal);
			}
			return new String(result);
		}
	}
}
