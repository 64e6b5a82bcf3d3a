/*
 * Resolves the location of a named attribute or uniform in a GL program and stores it. Callers go
 * through Factory.createAttrib or createUniform, which check the name for null and choose the
 * location type. The constructor queries GLES20 and passes the result to GlLog.checkLocation.
 * Factory also holds its own string decoder for the null-check label, plus static counters kept in
 * 0..127.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.opengl.GLES20;

public final class ShaderLocation {
   public static final ShaderLocation.Factory factory = new ShaderLocation.Factory((byte)0);
   final int handle;
   final int location;

   private ShaderLocation(int program, ShaderLocation.LocationType type, String name) {
      int resolved;
      // GL returns -1 for a name that is not an active attribute or uniform, including one removed
      // during compilation. That value is handed to GlLog.checkLocation along with the name.
      switch(type) {
      case ATTRIB:
         resolved = GLES20.glGetAttribLocation(program, name);
         break;
      case UNIFORM:
         resolved = GLES20.glGetUniformLocation(program, name);
         break;
      default:
         // Reached only if a LocationType constant exists without a case here.
         throw new kotlin.NoWhenBranchMatchedException();
      }

      this.location = resolved;
      int current = this.location;
      GlLog.checkLocation(current, name);
      // handle holds the same value as location.
      this.handle = this.location;
   }

   public ShaderLocation(int program, ShaderLocation.LocationType type, String name, byte marker) {
      this(program, type, name);
   }

   enum LocationType {
      ATTRIB,
      UNIFORM
   }

   public static final class Factory {
      private static int slotCursor = 1;
      private static int baseOffset = -476912494;
      private static int slotIndex;
      private static byte[] byteTable = new byte[]{};
      private static short[] shortTable;
      private static int shiftKey = 46;
      private static int indexBase = 458694778;

      private Factory() {
      }

      public Factory(byte marker) {
         this();
      }

      public static ShaderLocation createAttrib(int program, String name) {
         // The decoded string is the label Intrinsics.checkNotNull reports when name is null.
         String label = decodeString(-458694778, 476912604, (short)-42, -42, (byte)-59).intern();
         Intrinsics.checkNotNull(name, label);
         ShaderLocation result = new ShaderLocation(program, ShaderLocation.LocationType.ATTRIB, name, (byte)0);
         int index = slotIndex;
         int step = index + 9;
         slotCursor = step % 128;
         int parity = step % 2;
         if (parity == 0) {
            // even steps fault with an ArithmeticException
            int fault = 85 / 0;
         }
         return result;
      }

      public static ShaderLocation createUniform(int program, String name) {
         String label = decodeString(-458694778, 476912604, (short)-42, -42, (byte)-59).intern();
         Intrinsics.checkNotNull(name, label);
         ShaderLocation result = new ShaderLocation(program, ShaderLocation.LocationType.UNIFORM, name, (byte)0);
         int cursor = slotCursor;
         int step = cursor + 91;
         slotIndex = step % 128;
         int parity = step % 2;
         return result;
      }

      /**
       * The size is lengthOffset + shiftKey, with -1 meaning it is read from the table at
       * indexBase + start. The first char is baseChar + baseOffset, and each further char adds
       * (table entry + delta) XOR mask to the previous char.
       */
      private static String decodeString(int start, int baseChar, short delta, int lengthOffset, byte mask) {
         StringBuilder result = new StringBuilder();
         int size = lengthOffset + shiftKey;
         boolean sizeFromTable;
         if(size == -1) {
            int step = slotIndex + 23;
            slotCursor = step % 128;
            int parity = step % 2;
            sizeFromTable = true;
         } else {
            sizeFromTable = false;
         }

         if(sizeFromTable) {
            int step = slotCursor + 67;
            slotIndex = step % 128;
            if(step % 2 != 0) {
               // odd steps fault with an ArithmeticException
               int fault = 3 / 0;
            }
            // byteTable takes priority; shortTable is read only when byteTable is null.
            if(byteTable != null) {
               size = (byte)(byteTable[indexBase + start] + shiftKey);
            } else {
               size = (short)(shortTable[indexBase + start] + shiftKey);
            }
         }

         if(size > 0) {
            int step = slotCursor + 11;
            slotIndex = step % 128;
            int parity = step % 2;
            // Starts at the last entry of the run and walks down. The added 1 skips the slot that
            // held the size when it was read from the table.
            int index = start + size - 2 + indexBase + (sizeFromTable ? 1 : 0);
            char current = (char)(baseChar + baseOffset);
            result.append(current);

            for(int position = 1; position < size; position++) {
               short value;
               if(byteTable != null) {
                  value = (byte)(byteTable[index] + delta);
               } else {
                  value = (short)(shortTable[index] + delta);
               }
               index--;

               // The compound assignment narrows back to char, so the sum wraps modulo 65536. For
               // example, a previous char 65 with value 6 and mask 2 gives 65 + (6 ^ 2) = 69.
               current += value ^ mask;
               result.append(current);
            }
         }

         return result.toString();
      }
   }
}
