/*
 * Draws Lottie repeater content. The shapes that come before it in its group are collected into
 * one ShapeGroup, which is then drawn, or added to a path, several times, each copy placed by the
 * transform's matrix for that copy's offset. The copies and offset values and the transform are
 * keyframe animations registered on the layer, and each change calls onValueChanged to redraw the
 * drawable. visit must run first, since contentGroup stays null until it does and getPath,
 * drawLayer, attachChildren and mapBounds all use it.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.KeyPathElement;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.value.LottieValueCallback;

public final class RepeaterContent implements CanvasLayer, PathContent2, IteratorVisitor, BaseKeyframeAnimation.AnimationListener, KeyPathElement {
  private final Matrix matrix = new Matrix();
  private final Path path = new Path();
  private final LottieDrawable callback;
  private final BaseLayer layer;
  private final String name;
  private final BaseKeyframeAnimation<Float, Float> copies;
  private final BaseKeyframeAnimation<Float, Float> offset;
  private final TransformKeyframeAnimation transform;
  private final boolean hidden;

  private ShapeGroup contentGroup;

  public RepeaterContent(
      LottieDrawable lottieDrawable, BaseLayer layer, QrCodeWriter repeater) {
    this.callback = lottieDrawable;
    this.layer = layer;
    this.name = repeater.name;
    this.hidden = repeater.isHidden();

    copies = new FloatKeyframeAnimation(repeater.primaryValue.getKeyframes());
    layer.addAnimation(copies);
    copies.addUpdateListener(this);

    offset = new FloatKeyframeAnimation(repeater.secondaryValue.getKeyframes());
    layer.addAnimation(offset);
    offset.addUpdateListener(this);

    transform = new TransformKeyframeAnimation(repeater.transform);
    transform.addAnimationsToLayer(layer);
    transform.addListener(this);
  }

  @Override
  public void visit(ListIterator<TreeNode2> iterator) {
    // Only the first visit builds the group; later visits leave the list alone.
    if (contentGroup != null) {
      return;
    }
    // Move up to the nearest repeater and look downward.
    while (iterator.hasPrevious() && iterator.previous() != this) {
      // Do nothing
    }
    List<TreeNode2> contentsBefore = new ArrayList<>();
    // Each earlier node is removed from the list as it is taken, so those shapes are drawn only
    // through this repeater; the reverse below restores their original order.
    while (iterator.hasPrevious()) {
      contentsBefore.add(iterator.previous());
      iterator.remove();
    }
    Collections.reverse(contentsBefore);

    contentGroup = new ShapeGroup(callback, layer, "Repeater", hidden, contentsBefore, null);
  }

  @Override
  public String getTitle() {
    return name;
  }

  @Override
  public void attachChildren(List<TreeNode2> currentTreeNodes, List<TreeNode2> actualContents) {
    contentGroup.attachChildren(currentTreeNodes, actualContents);
  }

  @Override
  public Path getPath() {
    Path path = contentGroup.getPath();

    // The same Path object is returned on every call, so a caller holding it sees it reset and
    // refilled by the next call.
    this.path.reset();

    float copies = this.copies.getValue();
    float offset = this.offset.getValue();

    // copies is truncated: with copies 3.7 and offset 0.5 the loop runs i = 2, 1, 0 and places
    // copies at offsets 2.5, 1.5 and 0.5; a copies value below 1 adds nothing.
    for (int i = (int) copies - 1; i >= 0; i--) {
      Matrix matrix = this.matrix;
      TransformKeyframeAnimation transform = this.transform;
      float currentOffset = i + offset;
      matrix.set(transform.getMatrixForRepeater(currentOffset));
      this.path.addPath(path, matrix);
    }

    return this.path;
  }

  @Override
  public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    float copies = this.copies.getValue();
    float offset = this.offset.getValue();
    // Opacities are stored as percentages, so 100 maps to full alpha.
    float startOpacity = transform.getStartOpacity().getValue() / 100f;
    float endOpacity = transform.getEndOpacity().getValue() / 100f;

    // Copies are drawn from the highest index down, so copy 0 is painted last and ends up on top.
    for (int i = (int) copies - 1; i >= 0; i--) {
      this.matrix.set(parentMatrix);
      Matrix matrix = this.matrix;
      TransformKeyframeAnimation transform = this.transform;
      float currentOffset = i + offset;
      // preConcat applies the copy's transform before the parent matrix, placing the copy in the
      // layer's own space.
      matrix.preConcat(transform.getMatrixForRepeater(currentOffset));

      float amount = copies;
      // With copies 4, progress runs 0.75, 0.5, 0.25 and 0, so copy 0 takes startOpacity; the
      // result scales parentAlpha and is truncated to an int.
      float progress = i / amount;
      float opacity = MiscUtils.lerp(startOpacity, endOpacity, progress);
      contentGroup.drawLayer(canvas, matrix, (int) (parentAlpha * opacity));
    }
  }

  @Override
  public void mapBounds(RectF rect, Matrix matrix, boolean applyParents) {
    contentGroup.mapBounds(rect, matrix, applyParents);
  }

  @Override
  public void onValueChanged() {
    callback.invalidateSelf();
  }

  @Override
  public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @Override
  @SuppressWarnings({"unchecked", "WeakerAccess"})
  public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
    // Transform properties are tried first; only if the transform does not take the property are
    // copies and offset checked, and any other property is ignored.
    if (transform.applyValueCallback(property, callback)) {
      return;
    }

    if (property == LottieProperty.REPEATER_COPIES) {
      this.copies.setValueCallback((LottieValueCallback<Float>) callback);
    } else if (property == LottieProperty.REPEATER_OFFSET) {
      this.offset.setValueCallback((LottieValueCallback<Float>) callback);
    }
  }
}
