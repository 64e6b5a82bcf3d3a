/*
 * Produces integer values for keyframe animations. getCurrentValue clamps progress to 0..1 and
 * passes it, with the keyframe's start and end values, to ScopedRegistration.blendColor, unless a
 * value callback supplies an override. getValue boxes that result, and getIntValue evaluates the
 * current keyframe at the interpolated progress.
 */
package app.ui;

import java.util.List;

public final class IntKeyframeAnimation extends BaseKeyframeAnimation2 {
    public IntKeyframeAnimation(List list) {
        super(list);
    }

    @Override // app.ui.BaseKeyframeAnimation2
    final Object getValue(Keyframe keyframe, float f) {
        return Integer.valueOf(getCurrentValue(keyframe, f));
    }

    public final int getIntValue() {
        return getCurrentValue(getCurrentKeyframe(), getInterpolatedProgress());
    }

    private int getCurrentValue(Keyframe<Integer> keyframe, float f) {
        // A keyframe missing either end value throws IllegalStateException before any blending.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        int intValue = keyframe.startValue.intValue();
        int intValue2 = keyframe.endValue.intValue();
        if (this.valueCallback != null) {
            LottieValueCallback<Integer> lottieValueCallback = this.valueCallback;
            computeProgress();
            getProgress();
            Number number = (Integer) lottieValueCallback.value;
            // A non-null callback value replaces the blended result. A null value falls through to
            // blending.
            if (number != null) {
                return number.intValue();
            }
        }
        // Clamping passes progress -0.2 as 0.0 and 1.3 as 1.0.
        return ScopedRegistration.blendColor(MiscUtils.clamp(f, 0.0f, 1.0f), intValue, intValue2);
    }
}
