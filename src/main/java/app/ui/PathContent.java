/*
 * Lottie shape content that turns an animated shape keyframe value into an Android Path,
 * optionally trimmed by trim-path contents. The constructor registers the shape animation with the
 * layer and subscribes to its updates. attachChildren collects trims of type SIMULTANEOUSLY from
 * the given list and subscribes to them too. getPath rebuilds the path lazily and returns the
 * cached one until onValueChanged marks it stale and asks the drawable to redraw.
 */
package app.ui;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableShapeValue;
import com.airbnb.lottie.model.content.ShapePath;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.List;

public final class PathContent implements PathContent2, BaseKeyframeAnimation.AnimationListener {
    private final String name;
    private final LottieDrawable drawable;
    private final boolean hidden;
    private final BaseKeyframeAnimation<?, Path> shapeAnimation;
    private final Path path = new Path();
    /**
     * Holds the collected simultaneous trims; getPath applies them to each rebuilt path.
     */
    private CompoundTrimPathContent contents = new CompoundTrimPathContent();
    /**
     * Despite the name, true means path is already up to date; onValueChanged sets it false so the
     * next getPath rebuilds.
     */
    private boolean dirty;

    public PathContent(LottieDrawable compositionDrawable, BaseLayer bounds, ShapePath shapePathModel) {
        this.name = shapePathModel.getName();
        this.hidden = shapePathModel.isHidden();
        this.drawable = compositionDrawable;

        final AnimatableShapeValue shapeValue = shapePathModel.getShapePath();
        ShapeKeyframeAnimation shapeValueAnimation = new ShapeKeyframeAnimation(shapeValue.getKeyframes());
        this.shapeAnimation = shapeValueAnimation;
        // The layer drives the animation's progress; adding this as listener routes each keyframe
        // change to onValueChanged.
        bounds.addAnimation(shapeValueAnimation);
        this.shapeAnimation.addUpdateListener(this);
    }

    @Override
    public final void attachChildren(List<TreeNode2> list, List<TreeNode2> list2) {
        for (int i = 0; i < list.size(); i++) {
            TreeNode2 shape = list.get(i);
            if (shape instanceof TrimPathContent) {
                TrimPathContent trimContent = (TrimPathContent) shape;
                // Only SIMULTANEOUSLY trims are kept here; other trim types are ignored by this
                // content. Each kept trim also gets this as a listener, so trim updates also reach
                // onValueChanged.
                if (trimContent.type == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    this.contents.contents.add(trimContent);
                    trimContent.listeners.add(this);
                }
            }
        }
    }

    @Override
    public final Path getPath() {
        if (this.dirty) {
            return this.path;
        }
        this.path.reset();
        // The char comparison is true exactly when hidden is false: hidden yields '6' (54), which
        // is not 29. A hidden shape therefore returns the reset, empty path.
        if ((this.hidden ? '6' : (char) 29) == 29) {
            this.path.set(this.shapeAnimation.getValue());
            // Even-odd fill means overlapping subpaths leave holes instead of filling solid.
            this.path.setFillType(Path.FillType.EVEN_ODD);
            // The collected trims are applied to the freshly copied shape, after the fill type is
            // set.
            this.contents.apply(this.path);
        }
        this.dirty = true;
        return this.path;
    }

    @Override
    public final String getTitle() {
        return this.name;
    }

    @Override
    public final void onValueChanged() {
        // Only marks the cache stale and requests a redraw; the path is rebuilt on the next
        // getPath call.
        this.dirty = false;
        this.drawable.invalidateSelf();
    }
}
