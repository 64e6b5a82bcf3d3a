/*
 * Compiles one GL shader of the given type from source and keeps its id, throwing when compilation
 * fails. Like every GLES20 call, it needs a current GL context on the calling thread.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.opengl.GLES20;

public final class Shader2 {
   private static final Shader2.ConstructorTag tag = new Shader2.ConstructorTag((byte)0);
   final int shaderId;

   public Shader2(int type, String source) {
      String argName = "source";
      Intrinsics.checkNotNull(source, argName);
      int shader = GLES20.glCreateShader(type);
      StringBuilder logBuilder = new StringBuilder();
      String logPrefix = "glCreateShader type=";
      StringBuilder withPrefix = logBuilder.append(logPrefix);
      // The type is appended to the same builder that holds the prefix, so the message reads, for
      // example, "glCreateShader type=35633" for a vertex shader.
      String logMessage = logBuilder.append(type).toString();
      GlLog.checkGlError(logMessage);
      GLES20.glShaderSource(shader, source);
      GLES20.glCompileShader(shader);
      int[] status = new int[1];
      int compileStatus = GlConstants.getShaderCompileStatus();
      GLES20.glGetShaderiv(shader, compileStatus, status, 0);
      // A zero status means the compile failed. The shader is deleted before throwing so its GL
      // object is not left behind, and the message carries the info log and the full source.
      if(status[0] == 0) {
         StringBuilder errorBuilder = new StringBuilder();
         String errorPrefix = "Could not compile shader ";
         StringBuilder withType = errorBuilder.append(errorPrefix).append(type);
         String logOpen = ": '";
         StringBuilder withOpen = withType.append(logOpen);
         String infoLog = GLES20.glGetShaderInfoLog(shader);
         StringBuilder withLog = withOpen.append(infoLog);
         String sourceLabel = "' source: ";
         StringBuilder withLabel = withLog.append(sourceLabel);
         String error = withLabel.append(source).toString();
         GLES20.glDeleteShader(shader);
         throw new RuntimeException(error);
      } else {
         this.shaderId = shader;
      }
   }

   /**
    * Wraps an existing shader id without compiling anything.
    */
   private Shader2(int shaderId) {
      this.shaderId = shaderId;
   }

   static final class ConstructorTag {
      private ConstructorTag() {
      }

      public ConstructorTag(byte marker) {
         this();
      }
   }
}
