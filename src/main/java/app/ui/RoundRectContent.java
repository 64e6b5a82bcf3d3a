/*
 * Builds the path of an animated Lottie rectangle with rounded corners from its position, size and
 * corner radius animations. The constructor registers all three with the layer and listens to
 * them; attachChildren also subscribes to simultaneous trim paths. Any update clears the pathValid
 * flag and invalidates the drawable, and the next getPath call rebuilds the path and caches it
 * until the following change. addValueCallback lets callers override size, position or radius at
 * runtime.
 */
package app.ui;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.KeyPathElement;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

public final class RoundRectContent implements BaseKeyframeAnimation.AnimationListener, KeyPathElement, PathContent2 {
    private final LottieDrawable drawable;
    private final BaseKeyframeAnimation<?, Float> cornerRadius;
    private final boolean hidden;
    private final String name;
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final BaseKeyframeAnimation<?, PointF> size;
    private final BaseKeyframeAnimation<?, PointF> position;
    /**
     * Collects only the trim paths of type SIMULTANEOUSLY found among sibling contents; getPath
     * applies them to the finished outline.
     */
    private CompoundTrimPathContent trimPath = new CompoundTrimPathContent();
    /**
     * False until getPath builds the path, and reset to false by every animation or trim path
     * update.
     */
    private boolean pathValid;

    public RoundRectContent(LottieDrawable drawable, BaseLayer baseLayer, RectangleShape roundedCornersShape) {
        this.name = roundedCornersShape.name;
        this.hidden = roundedCornersShape.isHidden();
        this.drawable = drawable;
        this.position = roundedCornersShape.position.createAnimation();
        this.size = roundedCornersShape.size.createAnimation();
        this.cornerRadius = new FloatKeyframeAnimation(roundedCornersShape.roundness.getKeyframes());
        baseLayer.addAnimation(this.position);
        baseLayer.addAnimation(this.size);
        baseLayer.addAnimation(this.cornerRadius);
        this.position.addUpdateListener(this);
        this.size.addUpdateListener(this);
        this.cornerRadius.addUpdateListener(this);
    }

    @Override
    public final String getTitle() {
        return this.name;
    }

    @Override
    public final void attachChildren(List<TreeNode2> list, List<TreeNode2> unused) {
        // Each matching trim path also gets this object as a listener, so changes to a trim cause
        // a rebuild of the path, just like changes to the shape animations.
        for (int i = 0; i < list.size(); i++) {
            TreeNode2 content = list.get(i);
            if ((content instanceof TrimPathContent) && ((TrimPathContent) content).type == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                this.trimPath.contents.add((TrimPathContent) content);
                TrimPathContent trimPathContent = (TrimPathContent) content;
                trimPathContent.listeners.add(this);
            }
        }
    }

    @Override
    public final Path getPath() {
        // Returns the cached path unchanged while no animation has reported a change since the
        // last build.
        if (this.pathValid) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape yields an empty path, which is still marked valid so it is not reset
        // again on every draw.
        if (this.hidden) {
            this.pathValid = true;
            return this.path;
        }
        PointF sizeValue = this.size.getValue();
        float halfWidth = sizeValue.x / 2.0f;
        float halfHeight = sizeValue.y / 2.0f;
        BaseKeyframeAnimation<?, Float> floatKeyframeAnimation = this.cornerRadius;
        // The radius is treated as 0 if no corner animation exists.
        float radius = floatKeyframeAnimation == null ? 0.0f : ((FloatKeyframeAnimation) floatKeyframeAnimation).getFloatValue();
        float min = Math.min(halfWidth, halfHeight);
        // The radius is clamped to half the shorter side so opposite corner arcs cannot overlap;
        // for example, a size of 100 by 40 with radius 30 gives halfWidth 50 and halfHeight 20, so
        // the radius becomes 20 and the short sides become full semicircles.
        if (radius > min) {
            radius = min;
        }
        PointF center = this.position.getValue();
        // Drawing starts on the right edge just below the top-right corner and goes clockwise in
        // screen coordinates, where y grows downward: right edge, bottom edge, left edge, top
        // edge.
        this.path.moveTo(center.x + halfWidth, (center.y - halfHeight) + radius);
        this.path.lineTo(center.x + halfWidth, (center.y + halfHeight) - radius);
        // Each corner is a 90 degree arc in a square of side 2 * radius set in that corner; with
        // radius 0 the arcs are skipped and the lines meet at sharp corners.
        if (radius > 0.0f) {
            RectF rectF = this.rect;
            float right = center.x + halfWidth;
            float diameter = radius * 2.0f;
            rectF.set(right - diameter, (center.y + halfHeight) - diameter, center.x + halfWidth, center.y + halfHeight);
            // The bottom-right arc runs from 0 to 90 degrees, ending at the start of the bottom
            // edge; forceMoveTo false joins it to the previous line.
            this.path.arcTo(this.rect, 0.0f, 90.0f, false);
        }
        this.path.lineTo((center.x - halfWidth) + radius, center.y + halfHeight);
        if (radius > 0.0f) {
            RectF rectF2 = this.rect;
            float left = center.x - halfWidth;
            float bottom = center.y + halfHeight;
            float diameter = radius * 2.0f;
            rectF2.set(left, bottom - diameter, (center.x - halfWidth) + diameter, center.y + halfHeight);
            // The bottom-left arc sweeps from 90 to 180 degrees, ending at the start of the left
            // edge.
            this.path.arcTo(this.rect, 90.0f, 90.0f, false);
        }
        this.path.lineTo(center.x - halfWidth, (center.y - halfHeight) + radius);
        if (radius > 0.0f) {
            RectF rectF3 = this.rect;
            float left = center.x - halfWidth;
            float top = center.y - halfHeight;
            float arcLeft = center.x - halfWidth;
            float diameter = radius * 2.0f;
            rectF3.set(left, top, arcLeft + diameter, (center.y - halfHeight) + diameter);
            // The top-left arc sweeps from 180 to 270 degrees, ending at the start of the top
            // edge.
            this.path.arcTo(this.rect, 180.0f, 90.0f, false);
        }
        this.path.lineTo((center.x + halfWidth) - radius, center.y - halfHeight);
        if (radius > 0.0f) {
            RectF rectF4 = this.rect;
            float right = center.x + halfWidth;
            float diameter = radius * 2.0f;
            rectF4.set(right - diameter, center.y - halfHeight, center.x + halfWidth, (center.y - halfHeight) + diameter);
            // The top-right arc sweeps from 270 to 360 degrees and ends back at the starting
            // point, so close adds no visible segment.
            this.path.arcTo(this.rect, 270.0f, 90.0f, false);
        }
        this.path.close();
        // Trim paths are applied after close, so they cut the whole closed outline.
        this.trimPath.apply(this.path);
        this.pathValid = true;
        return this.path;
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        // Key path matching is delegated to the shared helper, with this content as the element
        // that gets added when the path matches.
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
        // Properties other than rectangle size, position and corner radius are ignored without
        // error.
        if (property == LottieProperty.RECTANGLE_SIZE) {
            this.size.setValueCallback((LottieValueCallback<PointF>) callback);
        } else if (property == LottieProperty.POSITION) {
            this.position.setValueCallback((LottieValueCallback<PointF>) callback);
        } else if (property == LottieProperty.CORNER_RADIUS) {
            this.cornerRadius.setValueCallback((LottieValueCallback<Float>) callback);
        }
    }

    @Override
    public final void onValueChanged() {
        // Only the cache flag is cleared here; the path itself is rebuilt lazily on the next
        // getPath call.
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }
}
