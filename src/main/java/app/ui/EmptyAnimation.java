/*
 * Animation whose transformation step does nothing, so running it changes no property of the view.
 */
package app.ui;

import android.view.animation.Animation;
import android.view.animation.Transformation;

final class EmptyAnimation extends Animation {
    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
    }
}
