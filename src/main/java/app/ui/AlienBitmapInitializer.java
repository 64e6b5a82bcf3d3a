/*
 * Lazily builds the bitmap that FaceGuideView draws over each rect in its faceBoxes list. It loads
 * the alien drawable through the view's context, sizes the view's source rectangle to the
 * drawable's intrinsic size, and converts the drawable through ScreenUtils. When the drawable
 * cannot be loaded it returns null, which onDraw checks before drawing any box.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.brarador.Agribank3g.R;

final class AlienBitmapInitializer extends Lambda implements Function0 {
  private FaceGuideView view;
  // Counters used by the opaque branch checks
  private static int counterA;
  private static int counterB = 1;

  @Override
  public final Object invoke() {
        int step = counterB + 57;
        counterA = step % 128;
        Drawable drawable = ContextCompat.getDrawable(view.getContext(), R.drawable.alien);
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (drawable == null) {
            step = counterA + 71;
            counterB = step % 128;
            return null;
        }

        Rect srcRect = FaceGuideView.getSrcRect(this.view);
        // The source rect covers the whole drawable, so each drawBitmap call in onDraw scales the
        // full image into its box.
        srcRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        if (ScreenUtils.getInstance() == null) {
            ScreenUtils.setInstance(new ScreenUtils());
        }
        return ScreenUtils.drawableToBitmap(drawable);
  }

  AlienBitmapInitializer(FaceGuideView view) {
      super(0);
      this.view = view;
  }
}
