/*
 * Gives typed access to the fields of a deserialized response and judges success by comparing code
 * with a literal that decodePair rebuilds on each call. Apart from setSource, nothing in the class
 * writes the fields; Gson fills them by the SerializedName keys. Every accessor advances the
 * static counters guardFlag and guardCounter modulo 128, and decodePair reads them too, so these
 * counters are shared by all instances.
 */
package com.brarador.seslib.networks.entities;

import app.ui.CharCipher;
import com.google.gson.annotations.SerializedName;

/**
 * Common envelope for API responses. The data field carries the endpoint-specific payload of type
 * T. The other fields are filled by JSON name through SerializedName, so renaming a field is safe but
 * changing a value string is not.
 */
public abstract class ResponseEntity<T> {
   /**
    * Static counters shared across all instances, each kept in 0..127.
    */
   private static  int guardFlag = 1;
   private static  int guardCounter;
   /**
    * Evaluates to the char with value 1; decodePair passes it to every CharCipher call.
    */
   private static  char charBase = (char)((short)(0 ^ 0) + (1 ^ 0));
   /**
    * Single-entry table, from which decodePair's branches for unequal pairs take their output
    * characters.
    */
   private static  char[] charTable = new char[]{'0'};
   @SerializedName(
      "mid"
   )
   private  int mid;
   @SerializedName(
      "data"
   )
   private  T data;
   @SerializedName(
      "desc"
   )
   private  String desc;
   @SerializedName(
      "code"
   )
   private  String code;
   @SerializedName(
      "source"
   )
   private  String source;
   @SerializedName(
      "retryPayment"
   )
   private  String retryPayment;

   public final int getMid() {
      int counter = guardCounter + 11;
      guardFlag = counter % 128;
      if (counter % 2 == 0) {
         int mid = this.mid;
         int unused = 67 / 0;
         return mid;
      }

      return this.mid;
   }

   public final String getCode() {
      int counter = guardFlag + 123;
      guardCounter = counter % 128;
      String code = this.code;
      counter = guardFlag + 39;
      guardCounter = counter % 128;
      return code;
   }

   public final String getDesc() {
      int counter = guardFlag + 79;
      guardCounter = counter % 128;
      String desc = this.desc;
      counter = guardCounter + 43;
      guardFlag = counter % 128;
      return desc;
   }

   /**
    * The cast is unchecked, so a mismatched T only fails where the caller uses the value.
    */
   public final T getData() {
      int counter = guardCounter + 69;
      guardFlag = counter % 128;
      Object data = this.data;
      if (counter % 2 == 0) {
         ((ResponseEntity<?>) null).hashCode();
      }
      counter = guardCounter + 123;
      guardFlag = counter % 128;
      return (T) data;
   }

   public final String getSource() {
      int counter = guardCounter + 27;
      guardFlag = counter % 128;
      String source = this.source;
      counter = guardFlag + 11;
      guardCounter = counter % 128;
      return source;
   }

   /**
    * The only setter, so source alone can be changed after parsing.
    */
   public final void setSource(String source) {
      int counter = guardFlag + 3;
      guardCounter = counter % 128;
      this.source = source;
      counter = guardCounter + 107;
      guardFlag = counter % 128;
   }

   public final String getRetryPayment() {
      int counter = guardFlag + 19;
      guardCounter = counter % 128;
      String retryPayment = this.retryPayment;
      if (counter % 2 != 0) {
         ((ResponseEntity<?>) null).hashCode();
      }
      counter = guardCounter + 89;
      guardFlag = counter % 128;
      return retryPayment;
   }

   public final boolean isSuccess() {
      int counter = guardFlag + 101;
      guardCounter = counter % 128;
      // Calling equals on the decoded string, with code as the argument, makes a null code give
      // false instead of throwing.
      boolean success = decodePair((byte) 107, new char[]{'\u009b', '\u009b'}, 2).intern().equals(this.code);
      counter = guardFlag + 65;
      guardCounter = counter % 128;
      if (counter % 2 != 0) {
         int length = ((Object[])null).length;
      }
      return success;
   }

   // Decodes a string whose characters are encoded in pairs against charTable.
   private static  String decodePair(byte key, char[] chars, int length) {
      char[] table = charTable;
      char base = charBase;
      // result has the requested length, and chars must hold at least that many entries.
      char[] result = new char[length];
      // For an odd length, one branch decodes the last character alone by subtracting key and
      // lowers length by one, so the pair loop sees only whole pairs.
      if (length % 2 != 0) {
         int counter = guardCounter + 37;
         guardFlag = counter % 128;
         if (counter % 2 == 0) {
            length += 105;
            result[length] = (char)(chars[length] - key);
         } else {
            length--;
            result[length] = (char)(chars[length] - key);
         }
      }

      // Lengths 0 and 1 skip the loop; isSuccess passes 2, so its two characters form a single
      // pair.
      if (length > 1) {
         for (int pos = 0; pos < length; pos += 2) {
            char first = chars[pos];
            int next = pos + 1;
            char second = chars[next];
            // A pair of equal characters is decoded on one branch by subtracting key from each.
            if (first == second) {
               int counter = guardCounter + 97;
               guardFlag = counter % 128;
               if (counter % 2 != 0) {
                  result[pos] = (char)(first - key);
                  result[next] = (char)(second - key);
               } else {
                  result[pos] = (char)(first / key);
                  result[pos * 0] = (char)(second >>> key);
               }
            } else {
               // Unequal characters are located by row and column through CharCipher with base,
               // and the three cases below pick their table entries.
               int firstRow = CharCipher.rowOf(first, base);
               int firstColumn = CharCipher.columnOf(first, base);
               int secondRow = CharCipher.rowOf(second, base);
               int secondColumn = CharCipher.columnOf(second, base);
               // Same column: both rows are shifted and the column is kept.
               if (firstColumn == secondColumn) {
                  int counter = guardCounter + 107;
                  guardFlag = counter % 128;
                  int firstShifted = CharCipher.shift(firstRow, base);
                  int secondShifted = CharCipher.shift(secondRow, base);
                  int firstIndex = CharCipher.indexOf(firstShifted, firstColumn, base);
                  int secondIndex = CharCipher.indexOf(secondShifted, secondColumn, base);
                  result[pos] = table[firstIndex];
                  result[next] = table[secondIndex];
               } else if (firstRow == secondRow) {
                  int firstShifted = CharCipher.shift(firstColumn, base);
                  int secondShifted = CharCipher.shift(secondColumn, base);
                  int firstIndex = CharCipher.indexOf(firstRow, firstShifted, base);
                  int secondIndex = CharCipher.indexOf(secondRow, secondShifted, base);
                  result[pos] = table[firstIndex];
                  result[next] = table[secondIndex];
               } else {
                  int firstIndex = CharCipher.indexOf(firstRow, secondColumn, base);
                  int secondIndex = CharCipher.indexOf(secondRow, firstColumn, base);
                  result[pos] = table[firstIndex];
                  result[next] = table[secondIndex];
               }
            }
         }
      }

      // Entries that no branch wrote stay as the char with value 0.
      return new String(result);
   }
}
