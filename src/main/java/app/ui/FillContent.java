/*
 * Draws a solid-color shape fill for a Lottie layer. The constructor wires color and opacity
 * keyframe animations into the layer. attachChildren collects the PathContent2 items that follow
 * the fill, and drawLayer merges their paths under the given matrix and paints them. Every
 * animation update reaches onValueChanged, which invalidates the drawable so it redraws.
 * addValueCallback lets callers override color, opacity or a color filter at runtime.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.KeyPathElement;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.content.ShapeFill;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.List;

public final class FillContent implements CanvasLayer, BaseKeyframeAnimation.AnimationListener,
        KeyPathElement {
    /**
     * Scratch path shared by drawLayer and mapBounds; both reset and refill it, so the two calls
     * must not run at the same time.
     */
    private final Path path = new Path();
    private final Paint fillPaint = new XferPaint(Paint.ANTI_ALIAS_FLAG);
    private final BaseLayer layer;
    /**
     * Filled by attachChildren; drawing and bounds read the paths in the order they were added.
     */
    private final List<PathContent2> paths = new ArrayList<>();
    private final String name;
    private final boolean hidden;
    private final LottieDrawable drawable;
    private final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
    private final BaseKeyframeAnimation<Integer, Integer> opacityAnimation;
    /**
     * Null until a COLOR_FILTER callback is set. It is the only animation that is not final,
     * because addValueCallback replaces or clears it.
     */
    private BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    public FillContent(
            LottieDrawable drawable,
            BaseLayer layer,
            ShapeFill fill) {
        this.layer = layer;
        name = fill.getName();
        hidden = fill.isHidden();
        this.drawable = drawable;

        // Returns before the fill type is set, so path keeps its default fill type and neither
        // animation is created.
        if (fill.getColor() == null || fill.getOpacity() == null) {
            colorAnimation = null;
            opacityAnimation = null;
            return;
        }

        path.setFillType(fill.getFillType());

        AnimatableColorValue color = fill.getColor();
        colorAnimation = new ColorKeyframeAnimation(color.getKeyframes());
        // The layer drives the animation's progress, and this listener turns each value change
        // into a redraw.
        colorAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);

        AnimatableIntegerValue opacity = fill.getOpacity();
        opacityAnimation = new IntegerKeyframeAnimation(opacity.getKeyframes());
        opacityAnimation.addUpdateListener(this);
        layer.addAnimation(opacityAnimation);
    }

    @Override
    public final void onValueChanged() {
        drawable.invalidateSelf();
    }

    @Override
    public final void attachChildren(List<TreeNode2> contentsBefore, List<TreeNode2> contentsAfter) {
        for (int i = 0; i < contentsAfter.size(); i++) {
            TreeNode2 content = contentsAfter.get(i);
            if (content instanceof PathContent2) {
                paths.add((PathContent2) content);
            }
        }
    }

    @Override
    public final String getTitle() {
        return name;
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int parentAlpha) {
        if (hidden) {
            return;
        }
        fillPaint.setColor(((ColorKeyframeAnimation) colorAnimation).getIntValue());
        // Combines parentAlpha (0 to 255) with opacity (0 to 100) into a 0 to 255 alpha. For
        // example, parentAlpha 255 and opacity 50 gives 1 * 50 / 100 * 255 = 127.5, which
        // truncates to 127. The result then passes through MiscUtils.toAlpha.
        int alpha = (int) (parentAlpha / 255.0F * opacityAnimation.getValue().intValue() / 100.0F * 255.0F);
        fillPaint.setAlpha(MiscUtils.toAlpha(alpha));
        // Applied only while a COLOR_FILTER callback is installed.
        if (colorFilterAnimation != null) {
            fillPaint.setColorFilter(colorFilterAnimation.getValue());
        }

        // Reset first because addPath accumulates; each child path is transformed by matrix as it
        // is added.
        path.reset();
        for (int i = 0; i < paths.size(); i++) {
            path.addPath(paths.get(i).getPath(), matrix);
        }
        canvas.drawPath(path, fillPaint);
        // closes one open trace section, if any
        int depth = TraceCounter.depth;
        if (depth > 0) {
            depth--;
            TraceCounter.depth = depth;
        }
    }

    @Override
    public final void mapBounds(RectF rect, Matrix matrix, boolean applyParents) {
        path.reset();
        for (int i = 0; i < paths.size(); i++) {
            path.addPath(paths.get(i).getPath(), matrix);
        }
        path.computeBounds(rect, false);
        rect.set(rect.left - 1.0f, rect.top - 1.0f, rect.right + 1.0f, rect.bottom + 1.0f);
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
                                     KeyPath currentPartialKeyPath) {
        // Hands matching to MiscUtils with this fill as the element, whose getTitle supplies the
        // name to match.
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final <T> void addValueCallback(
            T property, LottieValueCallback<T> callback) {
        if (property == LottieProperty.COLOR) {
            colorAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
        } else if (property == LottieProperty.OPACITY) {
            opacityAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
        } else if (property == LottieProperty.COLOR_FILTER) {
            if (colorFilterAnimation != null) {
                layer.removeAnimation(colorFilterAnimation);
            }

            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation =
                        new ValueCallbackKeyframeAnimation<>((LottieValueCallback<ColorFilter>) callback);
                colorFilterAnimation.addUpdateListener(this);
                layer.addAnimation(colorFilterAnimation);
            }
        }
    }
}
