/*
 * Creates an EGL window surface that renders into a SurfaceTexture, using the display and config
 * of an EglCore, and passes the resulting handle to EglSurface. The static createSurface runs
 * inside the public constructor's delegating call, so the native surface exists before the base
 * constructor receives it.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;

public final class EglWindowSurface extends EglSurface {
    public EglWindowSurface(EglCore eglCore, SurfaceTexture surfaceTexture) {
        this(eglCore, createSurface(eglCore, surfaceTexture));
    }

    private EglWindowSurface(EglCore eglCore, EglSurfaceHandle eglSurface) {
        super(eglCore, eglSurface);
        Intrinsics.checkNotNullParameter(eglCore, "");
        Intrinsics.checkNotNullParameter(eglSurface, "eglSurface");
    }

    // Creates the native window surface before the delegating constructor runs
    private static EglSurfaceHandle createSurface(EglCore eglCore, SurfaceTexture surfaceTexture) {
        Intrinsics.checkNotNullParameter(eglCore, "");
        Intrinsics.checkNotNullParameter(surfaceTexture, "surfaceTexture");
        Intrinsics.checkNotNullParameter(surfaceTexture, "surface");
        // The attribute list holds only the terminator, so no surface attributes are requested.
        int[] array = new int[]{EglConstants.getNone()};
        EglDisplayHandle display = eglCore.display;
        EglConfigHandle config = eglCore.config;
        // The core must already have a config; a null config throws here before any EGL call is
        // made.
        Intrinsics.checkNotNull(config);
        final EglSurfaceHandle eglSurfaceHandle = new EglSurfaceHandle(EGL14.eglCreateWindowSurface(display.nativeDisplay, config.nativeConfig, surfaceTexture, array, 0));
        GlLog.checkEglError("eglCreateWindowSurface");
        if (eglSurfaceHandle == EglConstants.getNoSurface()) {
            throw new RuntimeException("surface was null");
        }
        return eglSurfaceHandle;
    }

    @Override
    public final void release() {
        release();
    }
}
