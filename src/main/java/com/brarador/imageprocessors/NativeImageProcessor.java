package com.brarador.imageprocessors;

public final class NativeImageProcessor {
    public static native void doBrightness(int[] pixels, int brightness, int width, int height);

    public static native void doContrast(int[] pixels, float contrast, int width, int height);

    public static native void doSaturation(int[] pixels, float saturation, int width, int height);

    public static native void doColorOverlay(int[] pixels, int scale, float red, float green, float blue, int width, int height);
}
