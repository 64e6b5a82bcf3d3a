/*
 * Composite view that shows a hint label, a main text and an icon, all found among its inflated
 * children by id. The constructors only store the hint, text and icon resource read from layout
 * attributes; onFinishInflate then looks up the child views and applies those values, so every
 * method that touches hintView, textView or iconView needs inflation to have finished. setText
 * picks visibility, hint size and padding from whether the hint and the new text are empty. The
 * trimmed main text and the extra value survive state saving through a SavedState that carries
 * them in a Bundle after the parent's state.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Composite view with a hint label, a main text and an icon.
 * <br/>
 * The hint, the text and the icon are read from the layout attributes.
 */
public class LabeledTextView extends LinearLayout {

    /**
     * Key XORed into every character in decryptString; the cast to char keeps only its low 16
     * bits.
     */
    private static long decodeKey = -5216949089680365606L;
    // Counters of the inserted opaque branches; some parities lead to a throwing branch.
    private static int opCounter = 1;
    private static int opCounterAlt;

    /** Main text view. */
    public TextView textView;
    /** Extra value kept with the view and saved with its state, not displayed. */
    public String value;
    /** Hint label view. */
    private TextView hintView;
    /**
     * Icon view; setEnabled changes its visibility, setIcon and onFinishInflate change its image.
     */
    private ImageView iconView;
    /** Hint text read from the layout attributes. */
    private String hintText;
    /** Main text read from the layout attributes. */
    private String mainText;
    /** Icon resource read from the layout attributes. */
    private int defaultIconRes;

    /**
     * Child views do not exist yet at construction, so the attribute values are only kept in
     * fields until onFinishInflate.
     */
    public LabeledTextView(final Context context, final AttributeSet attr) {
        super(context, attr);
        readAttributes(attr);
    }

    public LabeledTextView(final Context context, final AttributeSet attr, final int i) {
        super(context, attr, i);
        readAttributes(attr);
    }

    /**
     * Read layout attributes such as hint, text or icon.
     */
    private void readAttributes(final AttributeSet attr) {
        int counter = opCounterAlt + 69;
        opCounter = counter % 128;
        // The numbers passed to getString and getResourceId below are positions in this styleable
        // array, so they must follow the order its attributes are declared in.
        final TypedArray a = this.getContext().obtainStyledAttributes(attr, com.brarador.Agribank3g.R.styleable.LabeledTextView);
        this.hintText = a.getString(6);
        this.mainText = a.getString(9);
        // When the icon attribute is absent, down_red is used as the icon.
        this.defaultIconRes = a.getResourceId(7, com.brarador.Agribank3g.R.drawable.down_red);

        // Recycling hands the TypedArray back for reuse, so it must come after all three reads.
        a.recycle();
        counter = opCounter + 107;
        opCounterAlt = counter % 128;
        if (counter % 2 != 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Set text / hint from values read from attributes and set default icon.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // These lookups need the inflated layout to hold children with exactly these ids; a
        // missing one leaves a null field that later calls dereference.
        this.hintView = (TextView) this.findViewById(com.brarador.Agribank3g.R.id.hint);
        this.textView = (TextView) this.findViewById(com.facebook.core.R.id.text);
        this.iconView = (ImageView) this.findViewById(com.facebook.core.R.id.icon);

        // An empty hint attribute leaves whatever hint the layout itself set.
        if (!TextUtils.isEmpty(this.hintText)) {
            this.hintView.setText(this.hintText);
        }

        // The hint is applied above before this call because setText chooses its layout by reading
        // the hint view's current text.
        if (!TextUtils.isEmpty(this.mainText)) {
            int counter = opCounter + 75;
            opCounterAlt = counter % 128;
            this.setText(this.mainText);
            if (counter % 2 != 0) {
                throw new NullPointerException();
            }
        }

        // The transparent color id stands for no icon: it clears the image instead of loading a
        // resource.
        if (this.defaultIconRes != android.R.color.transparent) {
            this.iconView.setImageResource(this.defaultIconRes);
            return;
        }
        this.iconView.setImageDrawable(null);
        int counter = opCounterAlt + 19;
        opCounter = counter % 128;
        if (counter % 2 == 0) {
            ((LabeledTextView) null).superHashCode();
        }
    }

    @Override
    public void setEnabled(final boolean enabled) {
        int counter = opCounter + 53;
        opCounterAlt = counter % 128;
        super.setEnabled(enabled);
        // Disabling moves the icon away from VISIBLE; enabling always makes it VISIBLE again.
        if (!enabled) {
            counter = opCounter + 67;
            opCounterAlt = counter % 128;
            if (counter % 2 == 0) {
                this.iconView.setVisibility(View.INVISIBLE);
            } else {
                this.iconView.setVisibility(2);
            }
        } else {
            this.iconView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Set the main text and adjust the hint and text visibility, the hint size and the padding.
     *
     * @param text the text or empty
     */
    public void setText(final String text) {
        // Three cases: no hint hides the hint and shows the text with group_tv_padding on top; a
        // hint with text "123" shows both, shrinks the hint to descript_size and uses normal
        // padding on both sides; a hint with empty text hides the text, grows the hint to
        // main_size and uses group_tv_padding on top. The bottom padding is
        // padding_group_view_normal in every case.
        if (TextUtils.isEmpty(this.hintView.getText())) {
            int counter = opCounter + 79;
            opCounterAlt = counter % 128;
            this.hintView.setVisibility(View.GONE);
            this.textView.setVisibility(View.VISIBLE);
            this.setPadding(0, getContext().getResources().getDimensionPixelSize
                    (com.brarador.Agribank3g.R.dimen.group_tv_padding), 0, getContext().getResources()
                    .getDimensionPixelSize(com.brarador.Agribank3g.R.dimen.padding_group_view_normal));
        } else if (!TextUtils.isEmpty(text)) {
            int counter = opCounter + 73;
            opCounterAlt = counter % 128;
            this.textView.setVisibility(View.VISIBLE);
            this.hintView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(
                    com.brarador.Agribank3g.R.dimen.descript_size));
            this.setPadding(0, getContext().getResources().getDimensionPixelSize(
                    com.brarador.Agribank3g.R.dimen.padding_group_view_normal), 0, getContext().getResources()
                    .getDimensionPixelSize(com.brarador.Agribank3g.R.dimen.padding_group_view_normal));
        } else {
            this.textView.setVisibility(View.GONE);
            this.hintView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(
                    com.brarador.Agribank3g.R.dimen.main_size));
            this.setPadding(0, getContext().getResources().getDimensionPixelSize(
                    com.brarador.Agribank3g.R.dimen.group_tv_padding), 0, getContext().getResources()
                    .getDimensionPixelSize(com.brarador.Agribank3g.R.dimen.padding_group_view_normal));
        }
        // The text is set in every branch, so an empty or null text also clears what was shown
        // before.
        this.textView.setText(text);
    }

    /**
     * Sets the hint from a string resource without changing visibility, size or padding; call
     * setText afterwards to recompute the layout.
     */
    public void setHint(final int stringId) {
        int counter = opCounter + 85;
        opCounterAlt = counter % 128;
        this.hintView.setText(stringId);
        counter = opCounter + 69;
        opCounterAlt = counter % 128;
    }

    public void setHint(final String hint) {
        int counter = opCounter + 27;
        opCounterAlt = counter % 128;
        this.hintView.setText(hint);
        counter = opCounter + 111;
        opCounterAlt = counter % 128;
        if (counter % 2 != 0) {
            throw new ArithmeticException();
        }
    }

    /**
     * Get text from hint view.
     *
     * @return text from hint view or empty
     */
    public final String getHintText() {
        String text;
        // Returns an empty string instead of null when the hint view has no text.
        if (!TextUtils.isEmpty(this.hintView.getText())) {
            text = this.hintView.getText().toString();
            int counter = opCounter + 73;
            opCounterAlt = counter % 128;
        } else {
            int counter = opCounter + 51;
            opCounterAlt = counter % 128;
            text = "";
        }
        return text;
    }

    /**
     * Get trimmed text from main textview.
     *
     * @return text or empty
     */
    public final String getTrimmedText() {
        int counter = opCounter + 103;
        opCounterAlt = counter % 128;
        if (counter % 2 != 0) {
            this.textView.getText();
            throw new NullPointerException();
        } else if (this.textView.getText() == null) {
            return "";
        }
        String text = this.textView.getText().toString().trim();
        counter = opCounterAlt + 29;
        opCounter = counter % 128;
        if (counter % 2 == 0) {
            ((LabeledTextView) null).superHashCode();
        }
        return text;
    }

    /**
     * Set icon to a new value.
     *
     * @param drawableId the resource id
     */
    public void setIcon(final int drawableId) {
        // Replaces the icon chosen in onFinishInflate; visibility is left to setEnabled.
        int counter = opCounterAlt + 49;
        opCounter = counter % 128;
        this.iconView.setImageResource(drawableId);
        counter = opCounterAlt + 115;
        opCounter = counter % 128;
        if (counter % 2 == 0) {
            throw new ArithmeticException();
        }
    }

    /**
     * Save text and value.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        // The parent's state is wrapped so the framework restores its own part before this view's
        // extras.
        final Parcelable superState = super.onSaveInstanceState();

        final SavedState ss = new SavedState(superState);
        final Bundle extras = new Bundle();
        final String textKey = decryptString(new char[]{}, 25889).intern();
        final String text;
        // A null text is saved as an empty string, and non-null text is trimmed the same way as in
        // getTrimmedText.
        if (this.textView.getText() == null) {
            int counter = opCounterAlt + 111;
            opCounter = counter % 128;
            counter = opCounterAlt + 39;
            opCounter = counter % 128;
            text = "";
        } else {
            text = this.textView.getText().toString().trim();
        }
        extras.putString(textKey, text);
        // The value is stored as is and may be null.
        extras.putString(decryptString(new char[]{}, 33359).intern(), this.value);
        ss.extras = extras;
        return ss;
    }

    /**
     * Restore text and value.
     */
    @Override
    public void onRestoreInstanceState(final Parcelable state) {
        // The cast assumes the state came from onSaveInstanceState above.
        final SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        final Bundle extras = ss.extras;
        // Nothing is restored when the saved text is empty, so a value saved with empty text is
        // not restored either.
        if (extras != null && !TextUtils.isEmpty(extras.getString(decryptString(new char[]{}, 25889).intern()))) {
            int counter = opCounter + 21;
            opCounterAlt = counter % 128;
            String valueKey;
            if (counter % 2 != 0) {
                this.setText(extras.getString(decryptString(new char[]{}, 3475).intern()));
                valueKey = decryptString(new char[]{}, 33359);
            } else {
                this.setText(extras.getString(decryptString(new char[]{}, 25889).intern()));
                valueKey = decryptString(new char[]{}, 33359);
            }
            // setValue restores the extra value after setText has rebuilt the visible layout.
            this.setValue(extras.getString(valueKey.intern()));
            counter = opCounterAlt + 11;
            opCounter = counter % 128;
        }
    }

    /**
     * Set hidden value.
     */
    public void setValue(final String value) {
        int counter = opCounterAlt + 65;
        opCounter = counter % 128;
        this.value = value;
        if (counter % 2 == 0) {
            throw new ArithmeticException();
        }
    }

    /**
     * Puts the drawable at the start of the main text at its intrinsic size and clears the other
     * three sides.
     */
    public void setDrawableLeft(Drawable drawableLeft) {
        int counter = opCounter + 93;
        opCounterAlt = counter % 128;
        this.textView.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
        counter = opCounterAlt + 77;
        opCounter = counter % 128;
    }

    /**
     * Parcelable holder that writes the parent's saved state first and the extras Bundle after it.
     */
    static final class SavedState extends BaseSavedState {

        /**
         * The framework rebuilds SavedState from a parcel through this static CREATOR field.
         */
        public static final Creator<SavedState> CREATOR = new Creator() {

            @Override
            public final Object createFromParcel(final Parcel in) {
                // The extra byte argument only selects the constructor that reaches the private
                // parcel constructor.
                return new SavedState(in, (byte) 0);
            }

            @Override
            public final Object[] newArray(final int size) {
                return new SavedState[size];
            }
        };
        Bundle extras;

        SavedState(final Parcel source, final byte b) {
            this(source);
        }

        SavedState(final Parcelable superState) {
            super(superState);
        }

        /**
         * Reads the Bundle after the parent's fields, mirroring the write order in writeToParcel;
         * changing one order without the other would misread the parcel.
         */
        private SavedState(final Parcel in) {
            super(in);
            this.extras = in.readBundle();
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeBundle(this.extras);
        }
    }

    /**
     * Each output character is the input character XOR (index times string) XOR decodeKey; at
     * index 0 only the key applies.
     */
    private static String decryptString(char[] stringChars, int string) {
        char[] decryptedChars = new char[stringChars.length];
        for (int charIdx = 0; charIdx < stringChars.length; charIdx++) {
            int counter = opCounter + 123;
            opCounterAlt = counter % 128;
            decryptedChars[charIdx] = (char) (stringChars[charIdx] ^ charIdx * string ^ decodeKey);
        }
        String decryptedString = new String(decryptedChars);
        int counter = opCounter + 89;
        opCounterAlt = counter % 128;
        if (counter % 2 != 0) {
            throw new NullPointerException();
        }
        return decryptedString;
    }

    public void setType(int textType) {
        int counter = opCounter + 41;
        opCounterAlt = counter % 128;
        if (counter % 2 != 0) {
            throw new NullPointerException();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
