/*
 * Exposes EGL constants through getters: "no context/display/surface" sentinels wrapped once from
 * EGL14, plus integer attribute names and bit values for choosing configs and creating contexts
 * and pbuffers. The ints are the EGL standard values; for example, 12344 is 0x3038, EGL_NONE.
 */
package app.ui;

import android.opengl.EGL14;

public final class EglConstants {
   /**
    * Each sentinel is one shared instance. Handles compare by the object they wrap, so any other
    * handle wrapping EGL_NO_CONTEXT also equals it.
    */
   private static final EglContextHandle noContext = new EglContextHandle(EGL14.EGL_NO_CONTEXT);
   private static final EglDisplayHandle noDisplay = new EglDisplayHandle(EGL14.EGL_NO_DISPLAY);
   private static final EglSurfaceHandle noSurface = new EglSurfaceHandle(EGL14.EGL_NO_SURFACE);

   public static final EglContextHandle getNoContext() {
      return noContext;
   }

   public static final EglDisplayHandle getNoDisplay() {
      return noDisplay;
   }

   public static final EglSurfaceHandle getNoSurface() {
      return noSurface;
   }

   public static final int getContextClientVersion() {
      return 12440;
   }

   public static final int getDraw() {
      return 12377;
   }

   public static final int getBlueSize() {
      return 12322;
   }

   public static final int getAlphaSize() {
      return 12321;
   }

   public static final int getGreenSize() {
      return 12323;
   }

   public static final int getHeight() {
      return 12374;
   }

   /**
    * EGL attribute arrays end with this value, so it goes last in lists passed to eglChooseConfig
    * or eglCreateContext.
    */
   public static final int getNone() {
      return 12344;
   }

   public static final int getOpenGlEs2Bit() {
      return 4;
   }

   public static final int getRenderableType() {
      return 12352;
   }

   public static final int getPbufferBit() {
      return 1;
   }

   public static final int getRedSize() {
      return 12324;
   }

   public static final int getOpenGlEs3BitKhr() {
      return 64;
   }

   public static final int getWidth() {
      return 12375;
   }

   /**
    * It shares the value 4 with getOpenGlEs2Bit. The two do not clash: this is a surface-type bit
    * and the other is a renderable-type bit, each used under a different attribute.
    */
   public static final int getWindowBit() {
      return 4;
   }

   public static final int getSuccess() {
      return 12288;
   }

   public static final int getSurfaceType() {
      return 12339;
   }
}
