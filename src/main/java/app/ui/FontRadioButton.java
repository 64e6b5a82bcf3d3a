/*
 * A radio button that applies left, top, right and bottom drawables from its own styleable
 * attributes. It also replaces its typeface with the configured app font for its current
 * bold/italic style. Both constructors run applyAttributes after the superclass constructor, so
 * the inherited typeface style is already known. The checked flag and text are saved into a
 * SavedState parcel and restored from it, with the write and read orders kept in step.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.brarador.Agribank3g.R;
import com.fenvatia.common.ThemeUtils;
import com.fenvatia.common.VNPConstants;
import com.fenvatia.config.VNPFontConfig;

public class FontRadioButton extends AppCompatRadioButton {
   public FontRadioButton(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      applyAttributes(attrs);
   }

   public FontRadioButton(Context context, AttributeSet attrs) {
      super(context, attrs);
      applyAttributes(attrs);
   }

   /**
    * The typeface step runs even when attrs is null, so every instance ends up with the configured
    * font.
    */
   private void applyAttributes(AttributeSet attrs) {
      if (attrs != null) {
         try {
            TypedArray a = this.getContext().obtainStyledAttributes(attrs, R.styleable.FontRadioButton);
            boolean hasDrawable = false;
            Drawable left = null;
            Drawable top = null;
            Drawable right = null;
            Drawable bottom = null;
            // Each side is read only when its attribute is present, so absent sides stay null.
            if (a.hasValue(R.styleable.FontRadioButton_drawableLeft)) {
               left = ThemeUtils.getDrawable(this.getContext(), a.getResourceId(R.styleable.FontRadioButton_drawableLeft, 0));
               hasDrawable = true;
            }

            if (a.hasValue(R.styleable.FontRadioButton_drawableTop)) {
               top = ThemeUtils.getDrawable(this.getContext(), a.getResourceId(R.styleable.FontRadioButton_drawableTop, 0));
               hasDrawable = true;
            }

            if (a.hasValue(R.styleable.FontRadioButton_drawableRight)) {
               right = ThemeUtils.getDrawable(this.getContext(), a.getResourceId(R.styleable.FontRadioButton_drawableRight, 0));
               hasDrawable = true;
            }

            if (a.hasValue(R.styleable.FontRadioButton_drawableBottom)) {
               bottom = ThemeUtils.getDrawable(this.getContext(), a.getResourceId(R.styleable.FontRadioButton_drawableBottom, 0));
               hasDrawable = true;
            }

            // setCompoundDrawablesWithIntrinsicBounds replaces all four sides at once. Skipping it
            // when no custom attribute is set leaves drawables set by the superclass untouched.
            if (hasDrawable) {
               this.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
            }
         } catch (Exception ignored) {
            // failures while reading the drawable attributes are ignored
         }
      }

      // The style set by the superclass carries over. For example, textStyle bold|italic yields a
      // typeface that is both bold and italic, which maps to BOLD_ITALIC; a bold-only one maps to
      // BOLD.
      Typeface tf = this.getTypeface();
      VNPConstants.FONT_STYLE fontStyle;
      if (tf != null) {
         if (tf.isItalic() && tf.isBold()) {
            fontStyle = VNPConstants.FONT_STYLE.BOLD_ITALIC;
         } else if (tf.isBold()) {
            fontStyle = VNPConstants.FONT_STYLE.BOLD;
         } else {
            boolean italic = tf.isItalic();
            if (italic) {
               fontStyle = VNPConstants.FONT_STYLE.ITALIC;
            } else {
               fontStyle = VNPConstants.FONT_STYLE.NORMAL;
            }
         }
      } else {
         fontStyle = VNPConstants.FONT_STYLE.NORMAL;
      }

      // The style survives only through this mapping, because the font is looked up by style
      // rather than restyled with setTypeface's style argument.
      this.setTypeface(VNPFontConfig.getFont(fontStyle, this.getContext()));
   }

   @Override
   public void onRestoreInstanceState(Parcelable state) {
      // The cast assumes the state came from this class's onSaveInstanceState; any other
      // Parcelable type throws ClassCastException.
      FontRadioButton.SavedState ss = (FontRadioButton.SavedState)state;
      // The superclass state is restored first, so the checked flag and text set below take
      // precedence over whatever it restores.
      super.onRestoreInstanceState(ss.getSuperState());
      int checked = ss.checked;
      boolean isChecked;
      if (checked == 1) {
         isChecked = true;
      } else {
         isChecked = false;
      }

      this.setChecked(isChecked);
      String text = ss.text;
      this.setText((CharSequence)text);
   }

   @Override
   public Parcelable onSaveInstanceState() {
      Parcelable superState = super.onSaveInstanceState();
      FontRadioButton.SavedState ss = new FontRadioButton.SavedState(superState);
      CharSequence currentText = this.getText();
      // toString drops any spans, so styled text comes back plain after a restore.
      String text = currentText.toString();
      ss.text = text;
      boolean isChecked = this.isChecked();
      int checked;
      // The flag is stored as an int, 1 for checked and 0 otherwise; onRestoreInstanceState treats
      // only 1 as checked.
      if (isChecked) {
         checked = 1;
      } else {
         checked = 0;
      }

      ss.checked = checked;
      return ss;
   }

   @Override
   public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
      super.setOnCheckedChangeListener(listener);
   }

   static final class SavedState extends View.BaseSavedState {
      /**
       * The framework uses CREATOR to rebuild the state from a Parcel. It goes through the
       * byte-marker constructor because the Parcel constructor is private.
       */
      public static final Parcelable.Creator<FontRadioButton.SavedState> CREATOR = new Parcelable.Creator<FontRadioButton.SavedState>() {
         @Override
         public final FontRadioButton.SavedState createFromParcel(Parcel in) {
            return new FontRadioButton.SavedState(in, (byte)0);
         }

         @Override
         public final FontRadioButton.SavedState[] newArray(int size) {
            return new FontRadioButton.SavedState[size];
         }
      };
      int checked;
      String text;

      /**
       * Reads text and then checked, the same order writeToParcel writes them. Changing one order
       * without the other corrupts the restored values.
       */
      private SavedState(Parcel in) {
         super(in);
         String savedText = in.readString();
         this.text = savedText;
         int savedChecked = in.readInt();
         this.checked = savedChecked;
      }

      SavedState(Parcel in, byte marker) {
         this(in);
      }

      SavedState(Parcelable superState) {
         super(superState);
      }

      @Override
      public final void writeToParcel(Parcel out, int flags) {
         // Superclass fields are written first, matching super(in) in the reading constructor.
         super.writeToParcel(out, flags);
         String savedText = this.text;
         out.writeString(savedText);
         out.writeInt(this.checked);
      }
   }
}
