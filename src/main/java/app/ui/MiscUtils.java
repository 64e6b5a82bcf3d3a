/*
 * Static math helpers and a key-path matching step for animation content.
 */
package app.ui;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.KeyPathElement;

import java.util.List;

public final class MiscUtils {

    /**
     * For example, lerp(10, 20, 0.25) = 10 + 0.25 × 10 = 12.5; a percentage outside 0..1
     * extrapolates.
     */
    public static float lerp(float a, float b, float percentage) {
        return a + percentage * (b - a);
    }

    /**
     * Clamps to 0..255: 300 gives 255 and -5 gives 0.
     */
    public static int toAlpha(int alpha) {
        return Math.max(0, Math.min(255, alpha));
    }

    /**
     * Content is recorded only on a full match at this depth.
     */
    public static <C extends TreeNode2 & KeyPathElement> void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath, C content) {
        if (keyPath.fullyResolvesTo(content.getTitle(), depth)) {
            accumulator.add(currentPartialKeyPath.addKey(content.getTitle()).resolve(content));
        }
    }
}
