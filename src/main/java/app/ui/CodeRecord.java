/*
 * Holds four Gson-mapped strings and gives them value semantics. equals and hashCode both use
 * name, key, label and code in that order, so records holding the same four strings, nulls
 * included, compare equal and hash alike. toString places the four values between interned pieces
 * built by decode. Along the way, the methods update two static counters, stateCounter and
 * stateShift, which all instances share without synchronization. Some branches depend on whether
 * the new counter value is even.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CodeRecord {
   /**
    * The JSON names "e", "k", "s" and "code" are what Gson reads and writes; the Java field names
    * matter only to this class's own methods.
    */
   @SerializedName( "e" )
   public String name;
   @SerializedName( "k" )
   public String key;
   @SerializedName( "s" )
   public String label;
   @SerializedName( "code" )
   public String code;


   @Override
   public final boolean equals(Object other) {
      // An identity match returns true at once; otherwise sameType is the instanceof test, which
      // is false for null.
      if(this != other) {
         // Each counter step adds a constant and folds the sum into 0..127 with % 128; e.g.
         // stateCounter 0 gives 25, which is odd, so the second branch runs.
         int counter = stateCounter + 25;
         stateShift = counter % 128;
         boolean sameType;
         if(counter % 2 == 0) {
            sameType = other instanceof CodeRecord;
            // always throws a NullPointerException
            ((CodeRecord)null).identityHashCode();
         } else {
            sameType = other instanceof CodeRecord;
         }

         if(sameType) {
            CodeRecord record = (CodeRecord)other;
            // Intrinsics.areEqual treats two nulls as equal and null against non-null as unequal,
            // so a null field matches only a null field.
            if(Intrinsics.areEqual(this.name, record.name) && Intrinsics.areEqual(this.key, record.key) && Intrinsics.areEqual(this.label, record.label)) {
               counter = stateShift + 105;
               stateCounter = counter % 128;
               if(Intrinsics.areEqual(this.code, record.code)) {
                  return true;
               }
            }
         }

         // Reached when the type or any of the four fields differs.
         counter = stateCounter + 41;
         stateShift = counter % 128;
         if(counter % 2 == 0) {
            counter = 80 / 0;
         }
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Each null field contributes 0 to the hash.
      int nameHash;
      if(this.name != null) {
         int counter = stateShift + 13;
         stateCounter = counter % 128;
         nameHash = this.name.hashCode();
         counter = stateCounter + 73;
         stateShift = counter % 128;
      } else {
         nameHash = 0;
      }

      int keyHash;
      if(this.key != null) {
         int counter = stateCounter + 81;
         stateShift = counter % 128;
         keyHash = this.key.hashCode();
         if(counter % 2 == 0) {
            int length = ((Object[])null).length;
         }
      } else {
         keyHash = 0;
      }

      int labelHash;
      if(this.label != null) {
         int counter = stateShift + 119;
         stateCounter = counter % 128;
         labelHash = this.label.hashCode();
      } else {
         labelHash = 0;
      }

      int codeHash = 0;
      if(this.code != null) {
         codeHash = this.code.hashCode();
         int counter = stateCounter + 107;
         stateShift = counter % 128;
      }

      // Folds the four hashes with multiplier 31 in the same order equals compares them, so equal
      // records hash equally; int overflow wraps silently. Example: all fields null gives 0, and
      // only code set to "a" gives 97.
      return ((nameHash * 31 + keyHash) * 31 + labelHash) * 31 + codeHash;
   }

   @Override
   public final String toString() {
      byte offset = 127;
      // StringBuilder appends a null field as the text "null", so toString never fails on unset
      // fields.
      String text = (new StringBuilder()).append(decode(offset, (char[])null, (int[])null, new byte[0]).intern()).append(this.name).append(decode(offset, (char[])null, (int[])null, new byte[0]).intern()).append(this.key).append(decode(offset, (char[])null, (int[])null, new byte[0]).intern()).append(this.label).append(decode(offset, (char[])null, (int[])null, new byte[0]).intern()).append(this.code).append(decode(offset, (char[])null, (int[])null, new byte[0]).intern()).toString();
      int counter = stateCounter + 51;
      stateShift = counter % 128;
      if(counter % 2 == 0) {
         int length = ((Object[])null).length;
      }
      return text;
   }

   /**
    * Returns Object's identity-based hash, not the field-based value from hashCode.
    */
   private int identityHashCode() {
      return super.hashCode();
   }

   /**
    * Each update writes one counter from the other plus a constant, taken mod 128, so both always
    * stay in 0..127.
    */
   private static int stateCounter = 0;
   private static int stateShift = 1;
   /**
    * These flags pick which input array decode reads. Both start true and nothing in this class
    * changes them, so decode takes its bytes path.
    */
   private static boolean bytesMode = true;
   private static boolean charsMode = true;


   private static char[] decodeKeys = new char[0];
   private static int decodeKey = 94;

   // Decodes an embedded string by looking its characters up in the key table, read back to front.
   private static String decode(int offset, char[] chars, int[] ints, byte[] bytes) {
      // On the bytes path, output position pos reads input index length-1-pos; e.g. with three
      // bytes, decoded[0] comes from bytes[2]. Each byte plus offset indexes keys, and decodeKey
      // is then subtracted. Every index must fall inside keys, or the lookup throws
      // ArrayIndexOutOfBoundsException.
      char[] keys = decodeKeys;
      int key = decodeKey;
      int pos = 0;
      char[] decoded;
      if(bytesMode) {
         int counter = stateCounter + 99;
         stateShift = counter % 128;
         if(counter % 2 == 0) {
            decoded = new char[bytes.length];
            pos = 1;
         } else {
            pos = 0;
            decoded = new char[bytes.length];
         }

         counter = stateShift + 49;
         stateCounter = counter % 128;

         while(pos < decoded.length) {
            decoded[pos] = (char)(keys[bytes[decoded.length - 1 - pos] + offset] - key);
            ++pos;
         }
         return new String(decoded);
      } else if(charsMode) {
         int length = chars.length;
         decoded = new char[length];

         while(pos < length) {
            decoded[pos] = (char)(keys[chars[length - 1 - pos] - offset] - key);
            ++pos;
         }
         return new String(decoded);
      } else {
         int length = ints.length;
         decoded = new char[length];

         while(pos < length) {
            int counter = stateCounter + 117;
            stateShift = counter % 128;
            if(counter % 2 == 0) {
               decoded[pos] = (char)(keys[ints[length % 0 >> pos] % offset] - key);
               pos += 41;
            } else {
               decoded[pos] = (char)(keys[ints[length - 1 - pos] - offset] - key);
               ++pos;
            }
         }
         return new String(decoded);
      }
   }

}
