/*
 * Supplies OpenGL ES 2.0 enum values as getters for shader compilation, program linking,
 * external-texture setup and drawing. The ints are the GL standard values; for example, 35713 is
 * GL_COMPILE_STATUS, which Shader2 passes to glGetShaderiv.
 */
package app.ui;

public final class GlConstants {
   private static final int linkStatusCode = 35714;
   private static final int floatTypeCode = 5126;
   private static final int texture0Code = 33984;
   private static final int compileStatusCode = 35713;
   private static final int fragmentTypeCode = 35632;
   private static final int wrapTCode = 10243;
   private static final int externalTargetCode = 36197;
   private static final int magFilterCode = 10240;
   private static final int wrapSCode = 10242;
   private static final int minFilterCode = 10241;
   private static final int vertexTypeCode = 35633;
   private static final int triangleModeCode = 5;

   /**
    * Returned as a float for glTexParameterf. 9729 is GL_LINEAR, and getNearestFilter's 9728 is
    * GL_NEAREST.
    */
   public static final float getLinearFilterFloat() {
      return (float)9729;
   }

   public static final int getFloatType() {
      return floatTypeCode;
   }

   /**
    * 33071 is GL_CLAMP_TO_EDGE, a value for the wrap-S and wrap-T parameters.
    */
   public static final int getClampToEdgeWrap() {
      return 33071;
   }

   public static final int getShaderCompileStatus() {
      return compileStatusCode;
   }

   public static final int getFragmentShaderType() {
      return fragmentTypeCode;
   }

   /**
    * This is GL_TEXTURE0. Other units are this value plus the unit number; for example, unit 1 is
    * 33985.
    */
   public static final int getActiveTextureUnit() {
      return texture0Code;
   }

   public static final int getProgramLinkStatus() {
      return linkStatusCode;
   }

   /**
    * 36197 is GL_TEXTURE_EXTERNAL_OES, the target for textures backed by external images, which
    * shaders sample through samplerExternalOES.
    */
   public static final int getExternalTextureTarget() {
      return externalTargetCode;
   }

   public static final int getZero() {
      return 0;
   }

   public static final float getNearestFilter() {
      return (float)9728;
   }

   public static final int getTextureMinFilter() {
      return minFilterCode;
   }

   public static final int getTextureWrapS() {
      return wrapSCode;
   }

   public static final int getTextureWrapT() {
      return wrapTCode;
   }

   /**
    * 5 is GL_TRIANGLE_STRIP, in which four vertices draw two triangles, enough for a full quad.
    */
   public static final int getTriangleStripMode() {
      return triangleModeCode;
   }

   public static final int getTextureMagFilter() {
      return magFilterCode;
   }

   public static final int getVertexShaderType() {
      return vertexTypeCode;
   }

   public static final int getOne() {
      return 1;
   }
}
