/*
 * Lazily computes the stroke width, 5dp converted to pixels for the view's context, after making
 * sure ScreenUtils has an instance. FaceGuideView's constructors read it while building
 * strokePaint, so this initializer is created with the view before that read. The same value later
 * serves as the corner radius of the label and progress shapes.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.content.Context;

final class StrokeWidthInitializer extends Lambda implements Function0 {
  private FaceGuideView view;
  // Counters used by the opaque branch checks
  private static int counterA = 0;
  private static int counterB = 1;

  @Override
  public final Object invoke() {
        int step = counterA + 77;
        counterB = step % 128;
      if (step % 2 == 0) {
          ScreenUtils.getInstance();
          int length = ((Object[]) null).length;
      }
    if (ScreenUtils.getInstance() == null) {
          ScreenUtils.setInstance(new ScreenUtils());
      }

    Context context = this.view.getContext();
    // Kept boxed, so the Lazy can return it as an Object, and callers unbox it through Number.
    Integer strokePx = ScreenUtils.dpToPx(context, 5);
      step = counterB + 125;
      counterA = step % 128;
      if (step % 2 != 0) {
          int length = ((Object[]) null).length;
      }
      return strokePx;
  }

  StrokeWidthInitializer(FaceGuideView view) {
      super(0);
      this.view = view;
  }
}
