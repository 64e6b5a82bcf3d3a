/*
 * Drives the FaceGuideView transitions started by setCurrentType: each animator frame copies the
 * animated float, from 0 to 100, into the view's animPercent. When it reaches exactly 100, the end
 * value given to ofFloat, it unlocks the view, copies newFaceType into faceType and redraws.
 * Earlier frames redraw only while faceType is FACE, the only shape that reads animPercent.
 */
package app.ui;

import android.animation.ValueAnimator;

final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private FaceGuideView view;
  // Counters used by the opaque branch checks
  private static int counterA;
  private static int counterB = 1;

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
      FaceGuideView target = this.view;
      Object animatedValue = animation.getAnimatedValue();
      int step = counterA + 43;
      counterB = step % 128;
      // The cast holds because setCurrentType builds the animator with ofFloat, whose values are
      // Float.
      FaceGuideView.setAnimPercent(target, ((Float) animatedValue).floatValue());
      if (FaceGuideView.getAnimPercent(this.view) == 100.0F) {
          this.view.setLockedForAnimation(false);
          this.view.setLockedForError(false);
          this.view.setType(this.view.newFaceType);
          this.view.invalidate();
          return;
      }
      if (this.view.faceType == FaceState.FACE) {
          this.view.invalidate();
      }
      step = counterA + 105;
      counterB = step % 128;
  }

  ProgressUpdateListener(FaceGuideView view) {
      this.view = view;
  }
}
