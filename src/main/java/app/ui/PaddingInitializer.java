/*
 * Lazily computes FaceGuideView's padding unit, 10dp converted to pixels for the view's context,
 * creating the shared ScreenUtils instance first if there is none. The value comes back as a boxed
 * Integer, and the view reads it through Number.intValue for margins, corner radii and label
 * spacing.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.content.Context;

final class PaddingInitializer extends Lambda implements Function0 {
  private FaceGuideView view;
  // Counters used by the opaque branch checks
  private static int counterA;
  private static int counterB = 1;

  @Override
  public final Object invoke() {
        int step = counterB + 61;
        counterA = step % 128;
      if (step % 2 != 0) {
          ScreenUtils.getInstance();
          ((PaddingInitializer) null).hashCode();
      }
      if (ScreenUtils.getInstance() == null) {
          ScreenUtils.setInstance(new ScreenUtils());
      }

      Context context = this.view.getContext();
      // dpToPx scales by the context's display density, so the pixel count differs between
      // screens.
      return ScreenUtils.dpToPx(context, 10);
  }

  PaddingInitializer(FaceGuideView view) {
      super(0);
      this.view = view;
  }
}
