/*
 * Wraps an EGLDisplay so it compares by value. Two handles are equal when their wrapped displays
 * are equal, including both null, and the hash follows the wrapped display so equal handles hash
 * alike.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.opengl.EGLDisplay;

public final class EglDisplayHandle {
   public final EGLDisplay nativeDisplay;

   public EglDisplayHandle(EGLDisplay display) {
      this.nativeDisplay = display;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(this != other) {
         if(other instanceof EglDisplayHandle) {
            EGLDisplay own = this.nativeDisplay;
            EGLDisplay theirs = ((EglDisplayHandle)other).nativeDisplay;
            // Intrinsics.areEqual is null-safe: two nulls count as equal, and otherwise it
            // delegates to EGLDisplay.equals.
            if(Intrinsics.areEqual(own, theirs)) {
               result = true;
               return result;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      EGLDisplay display = this.nativeDisplay;
      int hash;
      if(display != null) {
         hash = display.hashCode();
      } else {
         // A null display hashes to 0, which stays consistent with equals treating two
         // null-wrapping handles as equal.
         hash = 0;
      }

      return hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      String prefix = "EglDisplay(native=";
      StringBuilder withPrefix = builder.append(prefix);
      EGLDisplay display = this.nativeDisplay;
      StringBuilder complete = withPrefix.append(display).append(")");
      return complete.toString();
   }
}
