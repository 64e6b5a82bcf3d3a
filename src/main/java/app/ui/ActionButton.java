package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import app.ui.AppConstants.FontStyle;

/**
 * Button that, after construction, swaps its typeface for one from TypefaceProvider matching the
 * bold and italic flags of the style it was given. Each of the three constructors does this only
 * outside the layout editor preview (isInEditMode), so previews keep the stock font.
 */
public class ActionButton extends AppCompatButton {
   public ActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      if (!this.isInEditMode()) {
         this.applyTypefaceStyle();
      }

   }

   public ActionButton(Context context, AttributeSet attrs) {
      super(context, attrs);
      if (!this.isInEditMode()) {
         this.applyTypefaceStyle();
      }

   }

   public ActionButton(Context context) {
      super(context);
      if (!this.isInEditMode()) {
         this.applyTypefaceStyle();
      }

   }

   private void applyTypefaceStyle() {
      Typeface typeface = this.getTypeface();
      if (typeface != null) {
         // Bold and italic are tested together first, because testing either flag alone first
         // would map a bold-italic style to BOLD or ITALIC. A null typeface falls back to NORMAL,
         // as does one with neither flag.
         if (typeface.isItalic() && typeface.isBold()) {
            this.setTypeface(TypefaceProvider.getTypeface(FontStyle.BOLD_ITALIC));
         } else if (typeface.isBold()) {
            this.setTypeface(TypefaceProvider.getTypeface(FontStyle.BOLD));
         } else if (typeface.isItalic()) {
            this.setTypeface(TypefaceProvider.getTypeface(FontStyle.ITALIC));
         } else {
            this.setTypeface(TypefaceProvider.getTypeface(FontStyle.NORMAL));
         }
      } else {
         this.setTypeface(TypefaceProvider.getTypeface(FontStyle.NORMAL));
      }

   }
}
