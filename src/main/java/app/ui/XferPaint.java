/*
 * A Paint subclass that can fix a Porter-Duff transfer mode when it is built, and ignores text
 * locale changes.
 */
package app.ui;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

public final class XferPaint extends Paint {

  public XferPaint() {
    super();
  }

  public XferPaint(PorterDuff.Mode mode) {
    super();
    setXfermode(new PorterDuffXfermode(mode));
  }

  public XferPaint(PorterDuff.Mode mode, byte marker) {
    // Flag 1 is Paint.ANTI_ALIAS_FLAG.
    super(1);
    setXfermode(new PorterDuffXfermode(mode));
  }

  public XferPaint(int flags) {
    super(flags);
  }

  @Override
  public final void setTextLocales(LocaleList localeList) {
    // Do nothing.
  }
}
