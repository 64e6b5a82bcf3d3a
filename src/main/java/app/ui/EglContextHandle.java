/*
 * Wraps an EGLContext so it compares by value. Two handles are equal when their wrapped contexts
 * are equal, including both null, and the hash follows the wrapped context so equal handles hash
 * alike.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.opengl.EGLContext;

public final class EglContextHandle {
   public final EGLContext nativeContext;

   public EglContextHandle(EGLContext context) {
      this.nativeContext = context;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(this != other) {
         if(other instanceof EglContextHandle) {
            EGLContext own = this.nativeContext;
            EGLContext theirs = ((EglContextHandle)other).nativeContext;
            // Intrinsics.areEqual is null-safe: two nulls count as equal, and otherwise it
            // delegates to EGLContext.equals.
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
      EGLContext context = this.nativeContext;
      int hash;
      if(context != null) {
         hash = context.hashCode();
      } else {
         // A null context hashes to 0, which stays consistent with equals treating two
         // null-wrapping handles as equal.
         hash = 0;
      }

      return hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      String prefix = "EglContext(native=";
      StringBuilder withPrefix = builder.append(prefix);
      EGLContext context = this.nativeContext;
      StringBuilder complete = withPrefix.append(context).append(")");
      return complete.toString();
   }
}
