/*
 * An immutable holder that wraps one EGLSurface so it can be passed around as a single final
 * reference.
 */
package app.ui;

import android.opengl.EGLSurface;

public final class EglSurfaceHandle {
   public final EGLSurface nativeSurface;

   public EglSurfaceHandle(EGLSurface surface) {
      this.nativeSurface = surface;
   }
}
