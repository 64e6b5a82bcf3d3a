/*
 * Keeps a process-wide registry from integer ids to Typeface objects, used through the single
 * INSTANCE: addFont stores a font under an id and getFont reads it back. The map and all other
 * state are static, so every caller shares one registry. Each method also advances the static
 * counters stateFlag and stateCounter, kept in 0..127 by modulo 128. decodeText builds the message
 * passed to the null check in addFont, from key tables that initKeys fills when the class loads.
 */
package com.brarador.seslib.config;

import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigFont {
   public static final ConfigFont INSTANCE = new ConfigFont();
   /**
    * A HashMap holds one font per id, so adding under an id that is already present replaces the
    * earlier font.
    */
   private static final Map<Integer, Typeface> mapFont = (Map)(new HashMap());
   private static int stateFlag = 1;
   private static int stateCounter;
   private static  int keyOffset;
   private static  int lengthOffset;
   private static  byte[] byteKeys;
   private static  short[] shortKeys;
   private static  int charBase;

   static {
      // Must run before any decodeText call, because decodeText reads byteKeys, keyOffset,
      // lengthOffset and charBase; the static block runs it at class load.
      initKeys();
      int counter = stateFlag + 89;
      stateCounter = counter % 128;
   }

   private ConfigFont() {
   }

   public final void addFont(int id, Typeface font) {
      int counter = stateCounter + 19;
      stateFlag = counter % 128;

      // Throws a NullPointerException carrying the decodeText message when font is null, so a null
      // font is never stored.
      Intrinsics.checkNotNull(font, decodeText(1767478215, -1501233204,(short) 15, -113, (byte)-11).intern());
      mapFont.put(id, font);
      counter = stateFlag + 113;
      stateCounter = counter % 128;
   }

   public final Typeface getFont(int id) {
      int counter = stateFlag + 23;
      stateCounter = counter % 128;
      // Yields null when no font was added under this id.
      Typeface typeface = mapFont.get(id);
      counter = stateCounter + 55;
      stateFlag = counter % 128;
      if (counter % 2 == 0) {
         int unused = 45 / 0;
      }

      return typeface;
   }

   // Decodes an obfuscated string from the key tables set up by initKeys().
   private static String decodeText(int index, int charSeed, short step, int lengthSeed, byte mask) {
      StringBuilder builder = new StringBuilder();
      // In the addFont call, -113 + 121 gives a length of 8.
      int length = lengthSeed + lengthOffset;
      // Only a computed length of exactly -1 makes the length come from the key tables instead.
      boolean fromTable = length == -1;
      if (fromTable) {
         int counter = stateFlag + 59;
         stateCounter = counter % 128;
      }

      if (fromTable) {
         int counter = stateFlag + 119;
         stateCounter = counter % 128;
         if (byteKeys == null) {
            length = (short)(shortKeys[keyOffset + index] + lengthOffset);
         } else {
            counter = stateCounter + 51;
            stateFlag = counter % 128;
            length = (byte)(counter % 2 != 0 ? byteKeys[keyOffset + index] + lengthOffset
                  : byteKeys[index / keyOffset] / lengthOffset);
         }
      }

      if (length > 0) {
         int counter = stateFlag + 113;
         stateCounter = counter % 128;
         // Start index into the key table, walked downward. In the addFont call, index and
         // keyOffset cancel to 0, so it starts at 0 + 8 - 2 = 6 and reaches 0 at the last
         // character, inside the eight-entry byteKeys.
         int position = index + length - 2 + keyOffset + (fromTable ? 1 : 0);
         // The first character is charSeed shifted by charBase; each later one is derived from the
         // character before it.
         char current = (char)(charSeed + charBase);
         builder.append(current);

         for (int count = 1; count < length; count++) {
            counter = stateCounter + 125;
            stateFlag = counter % 128;
            short delta;
            if (counter % 2 == 0) {
               byte[] keys = byteKeys;
               int unused = 29 / 0;
               if (keys == null) {
                  delta = (short)(shortKeys[position] + step);
               } else {
                  delta = (byte)(keys[position] + step);
               }
            } else if (byteKeys == null) {
               delta = (short)(shortKeys[position] + step);
            } else {
               delta = (byte)(byteKeys[position] + step);
            }

            position--;
            // Adds the table entry plus step, XORed with mask, to the previous character, so each
            // character depends on all earlier ones.
            current += delta ^ mask;
            builder.append(current);
         }
      }

      return builder.toString();
   }

   static void initKeys() {
      // shortKeys is never set here and stays null, so decodeText takes its byteKeys branches.
      charBase = 1501233320;
      byteKeys = new byte[]{-114, -9, -18, -9, -118, -40, -93, 92};
      keyOffset = -1767478215;
      lengthOffset = 121;
   }
}
