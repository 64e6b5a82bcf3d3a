/*
 * Turns OpenGL ES 2.0 failures into RuntimeExceptions. checkGlError reads and clears one pending
 * error code and reports it in hex; checkLocation rejects a negative attribute or uniform
 * location.
 */
package app.ui;

import android.opengl.GLES20;

public final class GlLog {

    public static void checkGlError(String opName) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            throw new RuntimeException("Error during " + opName + ": glError 0x" + Integer.toHexString(error));
        }
    }

    public static void checkLocation(int location, String label) {
        if (location < 0) {
            throw new RuntimeException("Unable to locate " + label + " in program");
        }
    }
}
