/*
 * Fills the combined outline of sibling path contents with a linear or radial gradient. The
 * gradient's colors, opacity and start and end points are keyframe animations registered on the
 * owning layer. attachChildren collects the path contents once, and drawLayer rebuilds their union
 * under the parent matrix on each draw, picks a shader and paints it. Shaders are cached per
 * gradient type, keyed by the rounded progress of the start, end and color animations, so draws
 * that round to the same buckets reuse one shader. Any animation update invalidates the drawable,
 * and addValueCallback installs opacity, color-filter or gradient-color overrides.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.collection.LongSparseArray;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.GradientColorKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.KeyPathElement;
import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.model.content.GradientFill;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.List;

public final class GradientFillContent
implements CanvasLayer, BaseKeyframeAnimation.AnimationListener, KeyPathElement {
    /**
     * Shader caches keyed by computeCacheKey's int, widened to long. They are cleared whenever a
     * new gradient-color callback is installed.
     */
    private final LongSparseArray<LinearGradient> linearGradientCache = new LongSparseArray<>();
    private final LongSparseArray<RadialGradient> radialGradientCache = new LongSparseArray<>();
    private final Path path = new Path();
    private final Paint fillPaint = new XferPaint(1);
    private final RectF bounds = new RectF();
    /**
     * Filled by attachChildren and read on every draw and bounds pass; the order of entries is the
     * order the paths are added.
     */
    private final List<PathContent2> pathContents = new ArrayList<>();
    private final BaseLayer layer;
    private final String contentName;
    private final boolean hidden;
    private final LottieDrawable lottieDrawable;
    private final GradientType gradientType;
    private final BaseKeyframeAnimation<GradientColor, GradientColor> gradientColors;
    private final BaseKeyframeAnimation<Integer, Integer> opacity;
    private final BaseKeyframeAnimation<PointF, PointF> startPoint;
    private final BaseKeyframeAnimation<PointF, PointF> endPoint;
    /**
     * Number of progress buckets per animation. computeCacheKey multiplies each progress by this
     * value before rounding, so it controls how finely shaders are cached.
     */
    private final int cacheBucketCount;
    /**
     * Optional override for the gradient colors, installed through addValueCallback with
     * GRADIENT_COLOR. resolveColors reads it when set.
     */
    private ValueCallbackKeyframeAnimation colorAnimation;
    private BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    public GradientFillContent(LottieDrawable lottieDrawable, BaseLayer layer, GradientFill fill) {
        this.layer = layer;
        this.contentName = fill.getName();
        this.hidden = fill.isHidden();
        this.lottieDrawable = lottieDrawable;
        this.gradientType = fill.getGradientType();
        this.path.setFillType(fill.getFillType());
        LottieComposition composition = this.lottieDrawable.getComposition();
        long i;
        // Takes start frame minus end frame, divides by the frame rate and multiplies by 1000 to
        // get milliseconds. The next line divides by 32 and truncates toward zero. For example,
        // start 0, end 60 at 30 fps gives -2000 and a bucket count of -62.
        i = (long) (1000.0F * ((float) (composition.getStartFrame() - composition.getEndFrame()) / composition.getFrameRate()));
        this.cacheBucketCount = (int) ((float) i / 32.0F);
        this.gradientColors = new GradientColorKeyframeAnimation(fill.getGradientColor().getKeyframes());
        // Each animation is added to the layer so the layer advances its progress, and each one
        // reports changes back through onValueChanged.
        this.gradientColors.addUpdateListener(this);
        layer.addAnimation(this.gradientColors);
        this.opacity = new IntegerKeyframeAnimation(fill.getOpacity().getKeyframes());
        this.opacity.addUpdateListener(this);
        layer.addAnimation(this.opacity);
        this.startPoint = new PointKeyframeAnimation(fill.getStartPoint().getKeyframes());
        this.startPoint.addUpdateListener(this);
        layer.addAnimation(this.startPoint);
        this.endPoint = new PointKeyframeAnimation(fill.getEndPoint().getKeyframes());
        this.endPoint.addUpdateListener(this);
        layer.addAnimation(this.endPoint);
    }

    @Override
    public final void onValueChanged() {
        // Any change in color, opacity, points or an installed override only schedules a redraw;
        // the new values are read at the next drawLayer.
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void attachChildren(List<TreeNode2> contentsBefore, List<TreeNode2> contents) {
        // Only PathContent2 entries are kept and contentsBefore is not read. Calling this again
        // appends the paths again rather than replacing them.
        for (int i = 0; i < contents.size(); ++i) {
            TreeNode2 content = contents.get(i);
            if (content instanceof PathContent2) {
                this.pathContents.add((PathContent2) content);
            }
        }
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (this.hidden) {
            return;
        }
        // The path field is reused for every draw and by mapBounds, so it must be emptied before
        // the child paths are added again.
        this.path.reset();
        for (int i = 0; i < this.pathContents.size(); ++i) {
            this.path.addPath(this.pathContents.get(i).getPath(), parentMatrix);
        }
        this.path.computeBounds(this.bounds, false);
        // LINEAR picks a linear shader; every other gradient type falls through to the radial one.
        Shader shader = this.gradientType == GradientType.LINEAR ? this.createLinearGradient() : this.createRadialGradient();
        // The gradient points are in the same untransformed space as the child paths, so the
        // shader gets the same parent matrix the paths were added with. This mutates a shader that
        // may be shared from the cache.
        shader.setLocalMatrix(parentMatrix);
        this.fillPaint.setShader(shader);
        BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation = this.colorFilterAnimation;
        // A filter is set on the paint only while an override is installed.
        if (colorFilterAnimation != null) {
            this.fillPaint.setColorFilter(colorFilterAnimation.getValue());
        }
        // Opacity is a 0 to 100 percentage scaled by the parent's 0 to 255 alpha. For example,
        // parent 255 and opacity 50 give 127.5, which the int cast truncates to 127 before
        // toAlpha.
        this.fillPaint.setAlpha(MiscUtils.toAlpha((int) ((float) parentAlpha / 255.0f * (float) this.opacity.getValue().intValue() / 100.0f * 255.0f)));
        canvas.drawPath(this.path, this.fillPaint);
        int i = TraceCounter.depth;
        // Decrements the shared counter only while it is positive, so it never goes below zero.
        if (i > 0) {
            TraceCounter.depth = i - 1;
        }
    }

    @Override
    public final void mapBounds(RectF rect, Matrix matrix, boolean applyTransform) {
        // This overwrites the path drawLayer built, and the matrix is applied whatever
        // applyTransform says.
        this.path.reset();
        for (int i = 0; i < this.pathContents.size(); ++i) {
            this.path.addPath(this.pathContents.get(i).getPath(), matrix);
        }
        this.path.computeBounds(rect, false);
        // Grows the bounds by one unit on every side; (0,0,10,10) becomes (-1,-1,11,11).
        rect.set(rect.left - 1.0f, rect.top - 1.0f, rect.right + 1.0f, rect.bottom + 1.0f);
    }

    @Override
    public final String getTitle() {
        return this.contentName;
    }

    private LinearGradient createLinearGradient() {
        LinearGradient gradient;
        int cacheKey = this.computeCacheKey();
        long key = cacheKey;
        // A cache hit returns the stored shader without reading the current point or color values.
        LinearGradient gradient2 = this.linearGradientCache.get(key, null);
        if (gradient2 != null) {
            return gradient2;
        }
        PointF startPoint = this.startPoint.getValue();
        PointF endPoint = this.endPoint.getValue();
        GradientColor gradientColor = this.gradientColors.getValue();
        // With a color override, resolveColors may write the override values into the array
        // returned by getColors.
        int[] colors = this.resolveColors(gradientColor.getColors());
        float[] positions = gradientColor.getPositions();
        {
            // CLAMP repeats the edge colors beyond the start and end points.
            gradient = new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y, colors, positions, Shader.TileMode.CLAMP);
        }
        this.linearGradientCache.put(key, gradient);
        return gradient;
    }

    private RadialGradient createRadialGradient() {
        RadialGradient gradient;
        int cacheKey = this.computeCacheKey();
        long key = cacheKey;
        RadialGradient gradient2 = this.radialGradientCache.get(key, null);
        if (gradient2 != null) {
            return gradient2;
        }
        PointF startPoint = this.startPoint.getValue();
        PointF endPoint = this.endPoint.getValue();
        GradientColor gradientColor = this.gradientColors.getValue();
        int[] colors = this.resolveColors(gradientColor.getColors());
        float[] positions = gradientColor.getPositions();
        float x = startPoint.x;
        float y = startPoint.y;
        // The radius is the distance from the start point to the end point; start (0,0) and end
        // (3,4) give 5.
        float r = (float) Math.hypot(endPoint.x - x, endPoint.y - y);
        {
            // Android's RadialGradient rejects a radius of zero or less, so equal start and end
            // points are given a tiny radius instead.
            if (r <= 0.0f) {
                r = 0.001f;
            }
            gradient = new RadialGradient(x, y, r, colors, positions, Shader.TileMode.CLAMP);
        }
        this.radialGradientCache.put(key, gradient);
        return gradient;
    }

    private int computeCacheKey() {
        // Progress values between 0 and 1 times the bucket count are rounded; for example, 0.5
        // with 62 buckets gives 31.
        int startPointProgress = Math.round(this.startPoint.getProgress() * (float) this.cacheBucketCount);
        int endPointProgress = Math.round(this.endPoint.getProgress() * (float) this.cacheBucketCount);
        int colorProgress = Math.round(this.gradientColors.getProgress() * (float) this.cacheBucketCount);
        // Zero buckets are skipped, so the key is 17 when all three round to zero. Start at 31
        // alone gives 17*31*31 = 16337. Larger products wrap as int overflow.
        int hash = 17;
        if (startPointProgress != 0) {
            hash = hash * 31 * startPointProgress;
        }
        if (endPointProgress != 0) {
            hash = 31 * hash * endPointProgress;
        }
        if (colorProgress != 0) {
            hash = 31 * hash * colorProgress;
        }
        return hash;
    }

    private int[] resolveColors(int[] colors) {
        BaseKeyframeAnimation animation = this.colorAnimation;
        // Without an override the colors pass through unchanged.
        if (animation != null) {
            Integer[] progress;
            progress = (Integer[]) animation.getValue();
            // When the lengths match, the override values are written into the given array in
            // place. Otherwise a new array sized to the override is returned, and it no longer
            // lines up with the gradient's positions array.
            if (colors.length == progress.length) {
                for (int i = 0; i < colors.length; ++i) {
                    colors[i] = progress[i].intValue();
                }
            } else {
				colors = new int[progress.length];
                for (int i = 0; i < progress.length; ++i) {
                    colors[i] = progress[i].intValue();
                }
            }
        }
        return colors;
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        // Matching and recursion into this element are left to MiscUtils, with this as the element
        // to match.
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
        // Opacity reuses the existing animation and only swaps its value source; properties not
        // checked here are ignored.
        if (property == LottieProperty.OPACITY) {
            this.opacity.setValueCallback((LottieValueCallback<Integer>) callback);
        } else if (property == LottieProperty.COLOR_FILTER) {
            // The previous override is detached from the layer first so it stops driving updates.
            // A null callback then just removes it.
            if (this.colorFilterAnimation != null) {
                this.layer.removeAnimation(this.colorFilterAnimation);
            }
            if (callback == null) {
                this.colorFilterAnimation = null;
            } else {
                this.colorFilterAnimation = new ValueCallbackKeyframeAnimation(callback);
                this.colorFilterAnimation.addUpdateListener(this);
                this.layer.addAnimation(this.colorFilterAnimation);
            }
        } else if (property == LottieProperty.GRADIENT_COLOR) {
            if (this.colorAnimation != null) {
                this.layer.removeAnimation(this.colorAnimation);
            }
            if (callback == null) {
                this.colorAnimation = null;
            } else {
                // Cached shaders hold the old colors, so both caches are dropped before the new
                // color source takes effect.
                this.linearGradientCache.clear();
                this.radialGradientCache.clear();
                this.colorAnimation = new ValueCallbackKeyframeAnimation(callback);
                this.colorAnimation.addUpdateListener(this);
                this.layer.addAnimation(this.colorAnimation);
            }
        }
    }
}
