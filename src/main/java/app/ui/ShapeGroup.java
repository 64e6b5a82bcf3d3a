/*
 * A group node in an animated shape tree: it holds child contents and an optional transform
 * animation, and it composes the children's paths, drawing and bounds under the group's own
 * matrix. Children keep their declaration order, and the path, drawing, bounds and attach passes
 * walk them from last to first. The fields matrix, path, tmpRect and tmpBounds are scratch state
 * reused by getPath, drawLayer and mapBounds, so a returned Path is overwritten by the next call.
 * Changes to the transform arrive through onValueChanged, which invalidates the LottieDrawable so
 * it redraws.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.KeyPathElement;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.List;

public final class ShapeGroup implements CanvasLayer, PathContent2, BaseKeyframeAnimation.AnimationListener, KeyPathElement {

    private final Path path;
    private final String name;
    private final boolean hidden;
    private final List<TreeNode2> contents;
    private final LottieDrawable lottieDrawable;
    /**
     * Null when the group's items contain no AnimatableTransform. In that case the group adds no
     * matrix or opacity of its own.
     */
    TransformKeyframeAnimation transform;
    /**
     * Filled lazily by getPathChildren and then reused.
     */
    @Nullable private List<PathContent2> pathChildren;
    final Matrix matrix;
    /**
     * Used only as the paint for the offscreen layer in drawLayer, which carries the group's
     * alpha.
     */
    private Paint fillPaint;
    private RectF tmpBounds;

    private final RectF tmpRect;

    ShapeGroup(LottieDrawable lottieDrawable, BaseLayer bounds, String name, boolean hidden, List<TreeNode2> contents, AnimatableTransform transformData) {
        this.fillPaint = new XferPaint();
        this.tmpBounds = new RectF();
        this.matrix = new Matrix();
        this.path = new Path();
        this.tmpRect = new RectF();
        this.name = name;
        this.lottieDrawable = lottieDrawable;
        this.hidden = hidden;
        this.contents = contents;
        // The transform's animations are registered on the owning layer, and this group listens to
        // them so that each change triggers a redraw.
        if (transformData != null) {
            this.transform = new TransformKeyframeAnimation(transformData);
            this.transform.addAnimationsToLayer(bounds);
            this.transform.addListener(this);
        }
        final List<IteratorVisitor> list = new ArrayList<IteratorVisitor>();
        // The list is built backwards, so the reverse loop below calls the visitors in their
        // original content order.
        for (int i = contents.size() - 1; i >= 0; --i) {
            final TreeNode2 node = contents.get(i);
            if (node instanceof IteratorVisitor) {
                list.add((IteratorVisitor)node);
            }
        }
        for (int i = list.size() - 1; i >= 0; --i) {
            // Each visitor gets an iterator positioned after the last element, so it can walk the
            // contents backwards.
            list.get(i).visit(contents.listIterator(contents.size()));
        }
    }

    /**
     * Items whose factory returns null are skipped, so contents can be shorter than the item list.
     */
    private static List<TreeNode2> createContents(final LottieDrawable lottieDrawable, final BaseLayer bounds, final List<ContentModels.ViewFactory> list) {
        final List<TreeNode2> result = new ArrayList<TreeNode2>(list.size());
        for (int i = 0; i < list.size(); ++i) {
            final TreeNode2 node = list.get(i).createContent(lottieDrawable, bounds);
            if (node != null) {
                result.add(node);
            }
        }
        return result;
    }

    @Nullable
    private static AnimatableTransform findTransform(final List<ContentModels.ViewFactory> list) {
        for (int i = 0; i < list.size(); ++i) {
            final ContentModels.ViewFactory source = list.get(i);
            if (source instanceof AnimatableTransform) {
                return (AnimatableTransform)source;
            }
        }
        return null;
    }

    public ShapeGroup(final LottieDrawable lottieDrawable, final BaseLayer bounds, final ShapeGroupData data) {
        this(lottieDrawable, bounds, data.name, data.isHidden(), createContents(lottieDrawable, bounds, data.items), findTransform(data.items));
    }

    @Override
    public final void onValueChanged() {
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final String getTitle() {
        return this.name;
    }

    /**
     * For contents [a, b, c], c receives before+[] and [a, b]; b receives before+[c] and [a]; a
     * receives before+[c, b] and []. Each node therefore sees the nodes later in the list as
     * coming before it.
     */
    @Override
    public final void attachChildren(final List<TreeNode2> contentsBefore, final List<TreeNode2> contentsAfter) {
        final List<TreeNode2> combined = new ArrayList<TreeNode2>(contentsBefore.size() + this.contents.size());
        combined.addAll(contentsBefore);
        for (int i = this.contents.size() - 1; i >= 0; --i) {
            final TreeNode2 node = this.contents.get(i);
            node.attachChildren(combined, this.contents.subList(0, i));
            combined.add(node);
        }
    }

    /**
     * Computed once on the first call. Later calls return the same list.
     */
    final List<PathContent2> getPathChildren() {
        if (this.pathChildren == null) {
            this.pathChildren = new ArrayList<PathContent2>();
            for (int i = 0; i < this.contents.size(); ++i) {
                final TreeNode2 node = this.contents.get(i);
                if (node instanceof PathContent2) {
                    this.pathChildren.add((PathContent2)node);
                }
            }
        }
        return this.pathChildren;
    }

    @Override
    public final Path getPath() {
        // The shared matrix is reset first because it still holds the last drawLayer or mapBounds
        // value. Without a transform, the children's paths are then added untransformed.
        this.matrix.reset();
        final TransformKeyframeAnimation transform = this.transform;
        if (transform != null) {
            this.matrix.set(transform.getMatrix());
        }
        this.path.reset();
        // A hidden group returns an empty path. The matrix has already been updated at this point.
        if (this.hidden) {
            return this.path;
        }
        for (int i = this.contents.size() - 1; i >= 0; --i) {
            final TreeNode2 node = this.contents.get(i);
            if (node instanceof PathContent2) {
                this.path.addPath(((PathContent2)node).getPath(), this.matrix);
            }
        }
        return this.path;
    }

    @Override
    public final void drawLayer(final Canvas canvas, final Matrix matrix, int alpha) {
        if (this.hidden) {
            return;
        }
        // The parent matrix is preconcatenated with the group transform, so points are transformed
        // by the group first and then by the parent.
        this.matrix.set(matrix);
        if (this.transform != null) {
            this.matrix.preConcat(this.transform.getMatrix());
            int intValue;
            // A missing opacity counts as 100 percent.
            if (this.transform.getOpacity() == null) {
                intValue = 100;
            }
            else {
                intValue = this.transform.getOpacity().getValue();
            }
            // The incoming alpha is scaled by opacity percent. For example, alpha 200 at opacity
            // 50 gives about 100, because the int cast truncates.
            alpha = (int)(255.0f * (alpha * (intValue / 100.0f) / 255.0f));
        }
        boolean drawnWithLayer = false;
        // An offscreen layer is used only when the drawable enables it, at least two children draw
        // and the alpha is below 255. This way overlapping children blend once at the group alpha
        // instead of each one being faded separately.
        if (this.lottieDrawable.isApplyingOpacityToLayersEnabled() && this.hasMultipleContent() && alpha != 255) {
            drawnWithLayer = true;
        }
        if (drawnWithLayer) {
            // The zeroed rectangle counts as empty, and RectF.union replaces an empty receiver.
            // The result is therefore the union of the children's bounds.
            this.tmpBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
            this.mapBounds(this.tmpBounds, this.matrix, true);
            this.fillPaint.setAlpha(alpha);
            Utils.saveLayerCompat(canvas, this.tmpBounds, this.fillPaint);
        }
        int alpha2;
        if (drawnWithLayer) {
            // Inside the layer, children draw fully opaque, and the layer's paint applies the
            // alpha once.
            alpha2 = 255;
        }
        else {
            alpha2 = alpha;
        }
        for (int i = this.contents.size() - 1; i >= 0; --i) {
            final Object item = this.contents.get(i);
            if (item instanceof CanvasLayer) {
                ((CanvasLayer)item).drawLayer(canvas, this.matrix, alpha2);
            }
        }
        if (drawnWithLayer) {
            // Pairs with the save in saveLayerCompat, so the canvas state is restored only when a
            // layer was pushed.
            canvas.restore();
        }
    }

    /**
     * Returns as soon as a second drawable child is found.
     */
    private boolean hasMultipleContent() {
        int n = 0;
        for (int i = 0; i < this.contents.size(); ++i) {
            if (this.contents.get(i) instanceof CanvasLayer) {
                ++n;
                if (n >= 2) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void mapBounds(final RectF rectF, final Matrix matrix, final boolean applyParents) {
        this.matrix.set(matrix);
        if (this.transform != null) {
            this.matrix.preConcat(this.transform.getMatrix());
        }
        this.tmpRect.set(0.0f, 0.0f, 0.0f, 0.0f);
        for (int i = this.contents.size() - 1; i >= 0; --i) {
            final TreeNode2 node = this.contents.get(i);
            if (node instanceof CanvasLayer) {
                ((CanvasLayer)node).mapBounds(this.tmpRect, this.matrix, applyParents);
                // RectF.union ignores an empty rectangle, so children that report no area leave
                // rectF unchanged.
                rectF.union(this.tmpRect);
            }
        }
    }

    @Override
    public final void resolveKeyPath(final KeyPath keyPath, final int currentPartialDepth, final List<KeyPath> list, KeyPath currentPartialKeyPath) {
        // A group named "__container" is transparent: it needs no match and adds no key, so the
        // path is matched against its children at the same depth.
        if (!keyPath.matches(this.name, currentPartialDepth) && !"__container".equals(this.name)) {
            return;
        }
        if (!"__container".equals(this.name)) {
            final String name = this.name;
            final KeyPath childKeyPath = currentPartialKeyPath.addKey(name);
            // The group joins the results only when the key path ends exactly at this name and
            // depth.
            if (keyPath.fullyResolvesTo(this.name, currentPartialDepth)) {
                final KeyPath resolvedKeyPath = childKeyPath.resolve(this);
                list.add(resolvedKeyPath);
            }
            currentPartialKeyPath = childKeyPath;
        }
        // Children are searched only if the key path can continue past this group. The depth moves
        // forward by what the key path reports for this name.
        if (keyPath.propagateToChildren(this.name, currentPartialDepth)) {
            final int depthIncrement = keyPath.incrementDepthBy(this.name, currentPartialDepth);
            for (int i = 0; i < this.contents.size(); ++i) {
                final TreeNode2 node = this.contents.get(i);
                if (node instanceof KeyPathElement) {
                    ((KeyPathElement)node).resolveKeyPath(keyPath, currentPartialDepth + depthIncrement, list, currentPartialKeyPath);
                }
            }
        }
    }

    @Override
    public final <T> void addValueCallback(final T property, @Nullable final LottieValueCallback<T> callback) {
        // Only the transform receives value callbacks. A group without a transform ignores them.
        if (this.transform != null) {
            this.transform.applyValueCallback(property, callback);
        }
    }
}
