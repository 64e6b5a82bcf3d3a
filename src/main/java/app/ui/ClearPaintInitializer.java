/*
 * Supplies the one shared paint that FaceGuideView uses to cut transparent holes: CLEAR mode
 * erases whatever it covers inside a saved layer, with anti-aliased edges.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

final class ClearPaintInitializer extends Lambda implements Function0 {
   public static final ClearPaintInitializer INSTANCE = new ClearPaintInitializer();

   @Override
   public final Object invoke() {
      Paint paint = new Paint();
      paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
      paint.setAntiAlias(true);
      return paint;
   }

   ClearPaintInitializer() {
      super(0);
   }
}
