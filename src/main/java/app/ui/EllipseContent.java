package app.ui;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.KeyPathElement;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.content.CircleShape;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

/**
 * Builds an ellipse path for a Lottie shape layer from two animated points. The point in
 * positionAnimation, taken from the shape's size keyframes, gives width and height. The point in
 * sizeAnimation, taken from the shape's position, gives the centre offset. Both animations are
 * registered with the owning layer and report back through onValueChanged, which clears the dirty
 * flag and asks the drawable to redraw. getPath then rebuilds the path and caches it until the
 * next change. Trim paths that attachChildren picks from sibling contents are applied to the
 * finished path, and addValueCallback lets callers override either point.
 */
public final class EllipseContent implements PathContent2, BaseKeyframeAnimation.AnimationListener, KeyPathElement {
   private final Path path = new Path();
   /**
    * Set once the cached path is current. getPath rebuilds only while this is false and
    * onValueChanged resets it, so true here means no rebuild is needed.
    */
   private boolean dirty;
   private final LottieDrawable callback;
   private final BaseKeyframeAnimation<?, PointF> sizeAnimation;
   private final BaseKeyframeAnimation<?, PointF> positionAnimation;
   /**
    * Trim paths collected by attachChildren, applied to the path at the end of getPath.
    */
   private CompoundTrimPathContent contentsGroup = new CompoundTrimPathContent();
   private final CircleShape shapeData;
   private final String name;

   public EllipseContent(LottieDrawable paramCallback, BaseLayer paramBaseLayer, CircleShape paramEllipseShape) {
      name = paramEllipseShape.getName();
      callback = paramCallback;
      AnimatablePointValue localAnimatableValue = paramEllipseShape.getSize();
      // Despite the field name, this animation carries the ellipse size (x = width, y = height),
      // which getPath halves into radii.
      positionAnimation = new PointKeyframeAnimation(localAnimatableValue.getKeyframes());
      // Despite the field name, this animation carries the centre position, used as the final
      // offset of the path.
      sizeAnimation = paramEllipseShape.getPosition().createAnimation();
      shapeData = paramEllipseShape;
      paramBaseLayer.addAnimation(positionAnimation);
      paramBaseLayer.addAnimation(sizeAnimation);
      // Both listeners make any keyframe change call onValueChanged, so the cached path is
      // dropped.
      positionAnimation.addUpdateListener(this);
      sizeAnimation.addUpdateListener(this);
   }

   @Override
   public final void attachChildren(List<TreeNode2> paramList1, List<TreeNode2> paramList2) {
      for(int i = 0; i < paramList1.size(); ++i) {
         TreeNode2 localContent = (TreeNode2)paramList1.get(i);
         if (localContent instanceof TrimPathContent) {
            TrimPathContent localTrimPathContent = (TrimPathContent)localContent;
            // Only SIMULTANEOUSLY trims are taken. This content registers as a listener on each
            // trim it takes, so changes to that trim also reach it.
            if (localTrimPathContent.type == ShapeTrimPath.Type.SIMULTANEOUSLY) {
               contentsGroup.contents.add(localTrimPathContent);
               localTrimPathContent.listeners.add(this);
            }
         }
      }

   }

   @Override
   public final String getTitle() {
      return this.name;
   }

   @Override
   public final Path getPath() {
      // A cached path is returned as is; only onValueChanged clears the flag.
      if (this.dirty) {
         return this.path;
      } else {
         this.path.reset();
         // A hidden shape yields the empty reset path, cached like a real one.
         if (this.shapeData.isHidden()) {
            this.dirty = true;
            return this.path;
         } else {
            PointF localPointF = (PointF)this.positionAnimation.getValue();
            float f1 = localPointF.x / 2.0F;
            float f2 = localPointF.y / 2.0F;
            // 0.55228 is the handle ratio for approximating a quarter ellipse with one cubic
            // Bezier. For example, width 100 gives radius 50 and handles about 27.614 long.
            float f3 = f1 * 0.55228F;
            float f4 = f2 * 0.55228F;
            this.path.reset();
            // Both branches start at the top point (0, -ry) and draw four quarter arcs. The
            // reversed order goes left, bottom, right and back to top, which is counter-clockwise
            // on screen; the normal order goes right first. Winding direction affects fill and
            // trimming.
            if (this.shapeData.isReversed()) {
               this.path.moveTo(0.0F, -f2);
               this.path.cubicTo(0.0F - f3, -f2, -f1, 0.0F - f4, -f1, 0.0F);
               this.path.cubicTo(-f1, 0.0F + f4, 0.0F - f3, f2, 0.0F, f2);
               this.path.cubicTo(0.0F + f3, f2, f1, 0.0F + f4, f1, 0.0F);
               this.path.cubicTo(f1, 0.0F - f4, 0.0F + f3, -f2, 0.0F, -f2);
            } else {
               this.path.moveTo(0.0F, -f2);
               this.path.cubicTo(0.0F + f3, -f2, f1, 0.0F - f4, f1, 0.0F);
               this.path.cubicTo(f1, 0.0F + f4, 0.0F + f3, f2, 0.0F, f2);
               this.path.cubicTo(0.0F - f3, f2, -f1, 0.0F + f4, -f1, 0.0F);
               this.path.cubicTo(-f1, 0.0F - f4, 0.0F - f3, -f2, 0.0F, -f2);
            }

            // The path is built around the origin and then moved by the centre point. For example,
            // centre (200, 120) shifts the top point (0, -50) to (200, 70).
            PointF localPointF2 = (PointF)this.sizeAnimation.getValue();
            this.path.offset(localPointF2.x, localPointF2.y);
            this.path.close();
            // Trimming runs on the closed, offset path, so trim amounts refer to the final
            // outline.
            contentsGroup.apply(this.path);
            this.dirty = true;
            return this.path;
         }
      }
   }

   @Override
   public final void resolveKeyPath(KeyPath paramKeyPath, int paramInt, List<KeyPath> paramList, KeyPath paramKeyPath2) {
      // Delegates key-path matching to MiscUtils, with this content as the element to match.
      MiscUtils.resolveKeyPath(paramKeyPath, paramInt, paramList, paramKeyPath2, this);
   }

   @Override
   public final void onValueChanged() {
      this.dirty = false;
      this.callback.invalidateSelf();
   }

   @Override
   public final <T> void addValueCallback(T paramT, LottieValueCallback<T> paramLottieValueCallback) {
      // Properties are matched by identity. ELLIPSE_SIZE goes to positionAnimation and POSITION to
      // sizeAnimation, the same way the constructor filled them; any other property is ignored.
      if (paramT == LottieProperty.ELLIPSE_SIZE) {
         this.positionAnimation.setValueCallback((LottieValueCallback<PointF>) paramLottieValueCallback);
      } else if (paramT == LottieProperty.POSITION) {
         this.sizeAnimation.setValueCallback((LottieValueCallback<PointF>) paramLottieValueCallback);
      }

   }
}
