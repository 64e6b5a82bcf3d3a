package app.ui;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

final class ClearPaintInitializer extends LambdaBase implements Factory {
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
