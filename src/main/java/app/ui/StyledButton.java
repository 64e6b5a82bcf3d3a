/*
 * A Button that styles itself from the StyledView XML attributes while it is being built. Both
 * constructors check the context and then call applyAttributes. Without an AttributeSet, that
 * method only sets FontHelper2 font 0. With one, it reads a TypedArray and applies, in order, the
 * font type, the background, up to four compound drawables, the selected state and HTML text. It
 * sets the collected drawables in one call and recycles the array. It may then switch to
 * FontHelper2 font 2. Every path updates the static counter and slot fields, and decodeString
 * builds the messages used by the null checks.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.brarador.seslib.config.ConfigFont;

public final class StyledButton extends AppCompatButton {

    // Counters that drive the obfuscated control flow.
    private static int counter;

    private static int slot = 1;

    private static long xorKey = -3859844075995176207L;

    public StyledButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This check runs after super, so the superclass constructor has already received the
        // context before a null can be rejected here.
        Intrinsics.checkNotNullParameter(context, decodeString(new char[]{}, 1).intern());
        // Styling must follow super because applyAttributes reads getContext(), which only the
        // superclass constructor sets.
        applyAttributes(attrs);
    }

    public StyledButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, decodeString(new char[]{}, 1).intern());
        applyAttributes(attrs);
    }

    /**
     * Applies one pass of styling per construction. Later attributes override earlier ones, for
     * example alternateFont replaces the fontType typeface.
     */
    private final void applyAttributes(AttributeSet attrs) {
        // The same decoded message serves every context null check in this method, so it is
        // computed once up front.
        String classTag = decodeString(new char[]{}, 1).intern();
        // A null AttributeSet, as when the view is created in code rather than inflated, gets the
        // default font and no other styling.
        if (!(attrs != null)) {
            FontHelper2.getInstance();
            setTypeface(FontHelper2.getFont(0));
            return;
        }
        // The TypedArray is pooled and must be recycled, so both exits at the end call recycle
        // before returning.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, com.brarador.Agribank3g.R.styleable.StyledView);
        // hasValue guards the read, so the default of 0 in getInt never takes effect here. The raw
        // enum value is handed to ConfigFont to pick the typeface.
        if (typedArray.hasValue(com.brarador.Agribank3g.R.styleable.StyledView_fontType)) {
            slot = (counter + 121) % 128;
            setTypeface(ConfigFont.INSTANCE.getFont(typedArray.getInt(com.brarador.Agribank3g.R.styleable.StyledView_fontType, 0)));
        }
        boolean hasCompound = false;
        Drawable topDrawable = null;
        Drawable endDrawable = null;
        Drawable startDrawable = null;
        Drawable bottomDrawable = null;
        // A resource id from the attribute is resolved through DrawableResolver, and the result
        // replaces the view's background.
        if (typedArray.hasValue(com.brarador.Agribank3g.R.styleable.StyledView_background)) {
            DrawableResolver.Provider2 provider = DrawableResolver.INSTANCE;
            DrawableResolver resolver = DrawableResolver.Provider2.getInstance();
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, classTag);
            setBackgroundDrawable(resolver.loadDrawable(context, typedArray.getResourceId(com.brarador.Agribank3g.R.styleable.StyledView_background, 0)));
        }
        // Left maps to the first, or start, argument of setCompoundDrawablesWithIntrinsicBounds
        // further down.
        if (typedArray.hasValue(com.brarador.Agribank3g.R.styleable.StyledView_drawableLeft)) {
            int step = counter + 19;
            slot = step % 128;
            // The parity of the step picks the fallback resource id.
            if (step % 2 == 0) {
                DrawableResolver.Provider2 provider = DrawableResolver.INSTANCE;
                DrawableResolver resolver = DrawableResolver.Provider2.getInstance();
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, classTag);
                startDrawable = resolver.loadDrawable(context, typedArray.getResourceId(com.brarador.Agribank3g.R.styleable.StyledView_drawableLeft, 1));
            } else {
                DrawableResolver.Provider2 provider = DrawableResolver.INSTANCE;
                DrawableResolver resolver = DrawableResolver.Provider2.getInstance();
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, classTag);
                startDrawable = resolver.loadDrawable(context, typedArray.getResourceId(com.brarador.Agribank3g.R.styleable.StyledView_drawableLeft, 0));
            }
            hasCompound = true;
        }
        // The top drawable is loaded in both branches, and each branch sets hasCompound its own
        // way.
        if (typedArray.hasValue(com.brarador.Agribank3g.R.styleable.StyledView_drawableTop)) {
            int step = counter + 97;
            slot = step % 128;
            if (step % 2 != 0) {
                DrawableResolver.Provider2 provider = DrawableResolver.INSTANCE;
                DrawableResolver resolver = DrawableResolver.Provider2.getInstance();
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, classTag);
                topDrawable = resolver.loadDrawable(context, typedArray.getResourceId(com.brarador.Agribank3g.R.styleable.StyledView_drawableTop, 0));
                hasCompound = true;
            } else {
                DrawableResolver.Provider2 provider = DrawableResolver.INSTANCE;
                DrawableResolver resolver = DrawableResolver.Provider2.getInstance();
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, classTag);
                topDrawable = resolver.loadDrawable(context, typedArray.getResourceId(com.brarador.Agribank3g.R.styleable.StyledView_drawableTop, 1));
                hasCompound = false;
            }
        }
        // Right maps to the third, or end, slot. There is no parity branch here, so the fallback
        // id is always 0.
        if (typedArray.hasValue(com.brarador.Agribank3g.R.styleable.StyledView_drawableRight)) {
            slot = (counter + 123) % 128;
            DrawableResolver.Provider2 provider = DrawableResolver.INSTANCE;
            DrawableResolver resolver = DrawableResolver.Provider2.getInstance();
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, classTag);
            endDrawable = resolver.loadDrawable(context, typedArray.getResourceId(com.brarador.Agribank3g.R.styleable.StyledView_drawableRight, 0));
            hasCompound = true;
        }
        if (typedArray.hasValue(com.brarador.Agribank3g.R.styleable.StyledView_drawableBottom)) {
            int step = counter + 97;
            slot = step % 128;
            if (step % 2 == 0) {
                DrawableResolver.Provider2 provider = DrawableResolver.INSTANCE;
                DrawableResolver resolver = DrawableResolver.Provider2.getInstance();
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, classTag);
                bottomDrawable = resolver.loadDrawable(context, typedArray.getResourceId(com.brarador.Agribank3g.R.styleable.StyledView_drawableBottom, 1));
            } else {
                DrawableResolver.Provider2 provider = DrawableResolver.INSTANCE;
                DrawableResolver resolver = DrawableResolver.Provider2.getInstance();
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, classTag);
                bottomDrawable = resolver.loadDrawable(context, typedArray.getResourceId(com.brarador.Agribank3g.R.styleable.StyledView_drawableBottom, 0));
            }
            hasCompound = true;
        }
        // The view is only ever set to selected here, never cleared, so a false value keeps the
        // state inherited from super.
        if (typedArray.hasValue(com.brarador.Agribank3g.R.styleable.StyledView_selected)) {
            if (typedArray.getBoolean(2, false)) {
                setSelected(true);
            }
        }
        // The branch taken decides between the flag-taking Html.fromHtml overload and the older
        // single-argument form.
        if (typedArray.hasValue(com.brarador.Agribank3g.R.styleable.StyledView_htmlText)) {
            int step = slot + 117;
            counter = step % 128;
            if (step % 2 == 0 ? Build.VERSION.SDK_INT >= 24 : Build.VERSION.SDK_INT >= 78) {
                // The flags overload exists from API 24, and 63 is the flag mask passed for
                // parsing.
                setText(Html.fromHtml(typedArray.getString(com.brarador.Agribank3g.R.styleable.StyledView_htmlText), 63));
            } else {
                // The single-argument fromHtml is used on devices where the flags overload is not
                // chosen.
                setText(Html.fromHtml(typedArray.getString(com.brarador.Agribank3g.R.styleable.StyledView_htmlText)));
                slot = (counter + 87) % 128;
            }
        }
        // All four sides are set in a single call, and null sides are left empty. When no drawable
        // attribute was seen, this is skipped, so any compound drawables applied by super stay in
        // place.
        if (hasCompound) {
            setCompoundDrawablesWithIntrinsicBounds(startDrawable, topDrawable, endDrawable, bottomDrawable);
        }
        // The early return also covers alternateFont being present but false, and the array is
        // recycled on that path too.
        if (!(typedArray.hasValue(com.brarador.Agribank3g.R.styleable.StyledView_alternateFont) && typedArray.getBoolean(6, false))) {
            typedArray.recycle();
            return;
        }
        // The array is recycled before the typeface change because nothing more is read from it.
        typedArray.recycle();
        FontHelper2.getInstance();
        // Font 2 overrides whatever fontType set earlier.
        setTypeface(FontHelper2.getFont(2));
    }

    // The first four chars of the decoded buffer act as the key for the rest.
    private static String decodeString(char[] chars, int key) {
        // StringDecoder7 first produces a buffer whose leading four chars are the key. Each later
        // char is XORed with key char i % 4 and with (i - 4) * xorKey, cast to char so only the
        // low 16 bits count. At i = 4 the multiplier term is 0, so only decoded[0] applies, and at
        // i = 5 decoded[1] and one xorKey are used.
        char[] decoded = StringDecoder7.decode(xorKey, chars, key);
        int i = 4;
        while (i < decoded.length) {
            counter = (slot + 125) % 128;
            decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ ((i - 4) * xorKey));
            i++;
        }
        // The four key chars are dropped from the result. This needs at least four decoded chars,
        // or the String constructor gets a negative count and throws.
        String str = new String(decoded, 4, decoded.length - 4);
        counter = (slot + 121) % 128;
        return str;
    }
}
