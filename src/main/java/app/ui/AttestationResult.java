/*
 * Turns a JSON text into a holder of attestation fields: a label, a tag list, a code, a message,
 * two boolean flags, a timestamp and a type. parse creates the instance through the private
 * constructor and copies each key that is present. Keys that are absent keep their defaults (null,
 * false or 0). Key names and toString separators come at run time from the two private decoding
 * helpers. Nearly every method also updates the two static counters, and those counters decide
 * which branch the helpers and accessors take.
 */
package app.ui;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AttestationResult {
   private static int xorKey = 57;
   /**
    * After any update, opCounter and stateCounter each hold a value from 0 to 127, because every
    * write is a non-negative sum taken modulo 128.
    */
   private static int opCounter;
   private static char[] table = {};
   private static long mulKey = -3193451788756264004L;
   private static int stateCounter = 1;

   // Decodes an obfuscated string constant from the character table.
   private static String decodeChars(int len, int offset, char mod) {
      opCounter = (stateCounter + 79) % 128;
      char[] out = new char[len];
      int j = 0;

      while(j < len) {
         int next = stateCounter + 113;
         opCounter = next % 128;
         // stateCounter is never written inside this loop, so next has the same parity on every
         // pass. The even branch fills each char in turn. The odd branch writes only out[0] and
         // then leaves the loop, since j jumps by 117, which is past every len used here.
         if(next % 2 == 0) {
            out[j] = (char)(int)(table[offset + j] ^ j * mulKey ^ mod);
            j++;
         } else {
            out[j] = (char)(int)((table[offset >>> j] + j / mulKey) % mod);
            j += 117;
         }
      }

      return new String(out);
   }

   // Decodes an obfuscated string constant: shifts each char, rotates by delta and optionally reverses.
   private static String decodeString(char[] data, boolean flag, int len, int offset, int delta) {
      char[] buf = new char[len];
      int k = 0;

      for(int j = 0; j < len; j++) {
         stateCounter = (opCounter + 17) % 128;
         // Each char is raised by offset and then lowered by xorKey (57), so offset 163 gives a
         // net shift of +106, wrapping within the 16-bit char range.
         buf[j] = (char)(data[j] + offset);
         buf[j] -= xorKey;
      }

      if(delta > 0) {
         char[] tmp = new char[len];
         System.arraycopy(buf, 0, tmp, 0, len);
         // This rotates the buffer left by delta. With len 5 and delta 3, "abcde" gives split 2
         // and becomes "deabc".
         int split = len - delta;
         System.arraycopy(tmp, 0, buf, split, delta);
         System.arraycopy(tmp, delta, buf, 0, split);
         opCounter = (stateCounter + 19) % 128;
      }

      if(flag) {
         int next = opCounter + 35;
         stateCounter = next % 128;
         char[] reversed = new char[len];
         // The reversed copy starts at index 0 or 1, depending on the parity of opCounter + 35.
         if(next % 2 == 0) {
            k = 1;
         }

         for(; k < len; k++) {
            reversed[k] = buf[len - k - 1];
         }

         buf = reversed;
      }

      return new String(buf);
   }

   String message;
   long timestamp;
   String code;
   String label;
   String[] tags;
   private boolean enabled;
   private boolean locked;
   String type;

   public static AttestationResult parse(String json) {
      AttestationResult result = new AttestationResult();

      // Any JSONException, including one thrown when a present key holds a value of the wrong
      // type, makes parse return null instead of a partial result.
      try {
         JSONObject o = new JSONObject(json);
         if(o.has(decodeString(new char[]{}, false, 5, 163, 3).intern())) {
            result.label = o.getString(decodeString(new char[]{}, false, 5, 163, 3).intern());
         }

         if(o.has(decodeString(new char[]{}, true, 26, 152, 26).intern())) {
            JSONArray array = o.getJSONArray(decodeString(new char[]{}, true, 26, 152, 26).intern());
            if(array != null) {
               // The array is sized from the JSON array, and each element is read with getString
               // in order.
               String[] arr = new String[array.length()];
               for(int i = 0; i < array.length(); i++) {
                  arr[i] = array.getString(i);
                  opCounter = (stateCounter + 19) % 128;
               }
               result.tags = arr;
            }
         }

         if(o.has(decodeChars(15, 0, (char)0).intern())) {
            result.code = o.getString(decodeChars(15, 0, (char)0).intern());
         }

         if(o.has(decodeChars(14, 15, (char)0).intern())) {
            stateCounter = (opCounter + 35) % 128;
            result.message = o.getString(decodeChars(14, 15, (char)0).intern());
         }

         if(o.has(decodeString(new char[]{}, true, 15, 159, 9).intern())) {
            opCounter = (stateCounter + 109) % 128;
            result.enabled = o.getBoolean(decodeString(new char[]{}, true, 15, 159, 9).intern());
         }

         if(o.has(decodeString(new char[]{}, true, 14, 162, 11).intern())) {
            stateCounter = (opCounter + 17) % 128;
            result.locked = o.getBoolean(decodeString(new char[]{}, true, 14, 162, 11).intern());
         }

         if(o.has(decodeString(new char[]{}, false, 11, 163, 8).intern())) {
            result.timestamp = o.getLong(decodeString(new char[]{}, false, 11, 163, 8).intern());
         }

         if(o.has(decodeString(new char[]{}, false, 11, 163, 8).intern())) {
            result.timestamp = o.getLong(decodeString(new char[]{}, false, 11, 163, 8).intern());
         }

         if(o.has(decodeString(new char[]{}, true, 6, 160, 6).intern())) {
            int next = opCounter + 117;
            stateCounter = next % 128;
            // The parity of opCounter + 117 decides which of the two decoded names is used to read
            // type.
            result.type = o.getString(next % 2 == 0
                  ? decodeString(new char[]{}, true, 46, 18993, 4).intern()
                  : decodeString(new char[]{}, true, 6, 160, 6).intern());
         }
      } catch (JSONException e) {
         return null;
      }

      return result;
   }

   private AttestationResult() {
   }

   public final boolean isLocked(){
      // With stateCounter at 1, next is 90, which is even, so the call returns locked normally. An
      // even stateCounter makes the sum odd and takes the branch below.
      int next = stateCounter + 89;
      opCounter = next % 128;
      // The field is read before the parity test, so the value returned does not depend on the
      // counter updates.
      boolean value = this.locked;
      if(next % 2 != 0) {
         // opaque branch: fails with a NullPointerException when taken
         ((AttestationResult) null).hashCode();
      }
      opCounter = (stateCounter + 21) % 128;
      return value;
   }

   public final boolean isEnabled(){
      // With opCounter at 0, stateCounter becomes 79 and next becomes 80, which is even, so the
      // method returns enabled.
      stateCounter = (opCounter + 79) % 128;
      boolean value = this.enabled;
      int next = stateCounter + 1;
      opCounter = next % 128;
      if(next % 2 != 0){
         // opaque branch: fails with an ArithmeticException when taken
         int unused = 7 / 0;
         return value;
      }

      return value;
   }

   @Override
   public final String toString(){
      // The text joins label, timestamp, message, tags, code and enabled, with decoded separators
      // between them. locked and type are left out. Null strings and a null tags array are printed
      // as "null".
      String text = new StringBuilder(decodeChars(8, 29, '\u4619').intern()).append(this.label).append('\'').append(decodeString(new char[]{}, true, 14, 150, 2).intern()).append(this.timestamp).append(decodeChars(18, 37, '\ued24').intern()).append(this.message).append('\'').append(decodeString(new char[]{}, false, 29, 147, 9).intern()).append(Arrays.toString(this.tags)).append(decodeChars(19, 55, '\u70f0').intern()).append(this.code).append('\'').append(decodeString(new char[]{}, false, 18, 150, 3).intern()).append(this.enabled).append('}').toString();
      stateCounter = (opCounter + 11) % 128;
      return text;
   }

}
