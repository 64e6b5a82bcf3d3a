package com.brarador.imageprocessors;

/**
 * Stand-in for the maker's native photo-filter library, which no registry serves: the four pixel routines the
 * app's filters call, done in Java over ARGB pixels (alpha kept, each channel clamped to 0..255).
 */
public final class NativeImageProcessor {
    public static void doBrightness(int[] pixels, int brightness, int width, int height) {
        for (int i = 0; i < width * height; i++) {
            pixels[i] = argb(pixels[i], red(pixels[i]) + brightness, green(pixels[i]) + brightness, blue(pixels[i]) + brightness);
        }
    }

    public static void doContrast(int[] pixels, float contrast, int width, int height) {
        for (int i = 0; i < width * height; i++) {
            pixels[i] = argb(pixels[i], (int) ((red(pixels[i]) - 128) * contrast + 128),
                    (int) ((green(pixels[i]) - 128) * contrast + 128), (int) ((blue(pixels[i]) - 128) * contrast + 128));
        }
    }

    public static void doSaturation(int[] pixels, float saturation, int width, int height) {
        for (int i = 0; i < width * height; i++) {
            int r = red(pixels[i]), g = green(pixels[i]), b = blue(pixels[i]);
            float gray = 0.299f * r + 0.587f * g + 0.114f * b;
            pixels[i] = argb(pixels[i], (int) (gray + (r - gray) * saturation), (int) (gray + (g - gray) * saturation),
                    (int) (gray + (b - gray) * saturation));
        }
    }

    public static void doColorOverlay(int[] pixels, int scale, float red, float green, float blue, int width, int height) {
        for (int i = 0; i < width * height; i++) {
            pixels[i] = argb(pixels[i], (int) (red(pixels[i]) + scale * red), (int) (green(pixels[i]) + scale * green),
                    (int) (blue(pixels[i]) + scale * blue));
        }
    }

    private static int red(int pixel) {
        return (pixel >> 16) & 0xff;
    }

    private static int green(int pixel) {
        return (pixel >> 8) & 0xff;
    }

    private static int blue(int pixel) {
        return pixel & 0xff;
    }

    private static int argb(int pixel, int r, int g, int b) {
        return (pixel & 0xff000000) | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }
}
