package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.brarador.Agribank3g.R;

public final class StyledTextView2 extends AppCompatTextView {
    private static boolean flagA = true;
    private static int keyShift = 212;
    private static int slot;
    private static int tick = 1;
    private static char[] table = {};
    private static boolean flagB = true;

    // Maps each index, read back to front, through the table and shifts it down.
    private static String decode(int offset, char[] text, int[] code, byte[] bytes) {
        char[] keys = table;
        int shift = keyShift;
        int idx = 0;
        if (flagA) {
            int len = bytes.length;
            char[] out = new char[len];
            while ((idx < len ? '2' : 'Q') == '2') {
                out[idx] = (char) (keys[offset + bytes[len - 1 - idx]] - shift);
                idx++;
            }
            return new String(out);
        }
        if (flagB) {
            int start = tick + 61;
            slot = start % 128;
            char[] out;
            int length;
            int i;
            if (start % 2 != 0) {
                length = text.length;
                out = new char[length];
                i = 1;
            } else {
                length = text.length;
                out = new char[length];
                i = 0;
            }
            while ((i < length ? 'G' : ',') == 'G') {
                int s = tick + 107;
                slot = s % 128;
                if ((s % 2 != 0 ? 41 : 79) != 41) {
                    out[i] = (char) (keys[text[length - 1 - i] - offset] - shift);
                    i++;
                } else {
                    out[i] = (char) (keys[text[length * i] + offset] >>> shift);
                    i += 70;
                }
                int after = slot + 35;
                tick = after % 128;
                int d2 = after % 2;
            }
            return new String(out);
        }
        int length = code.length;
        char[] out = new char[length];
        for (; idx < length; idx++) {
            int s = tick + 93;
            slot = s % 128;
            int z = s % 2;
            out[idx] = (char) (keys[code[length - 1 - idx] - offset] - shift);
        }
        return new String(out);
    }

    public StyledTextView2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter((Object) context, decode(127, (char[]) null, null, new byte[0]).intern());
        this.applyAttributes(attributeSet);
    }

    public StyledTextView2(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        Intrinsics.checkNotNullParameter((Object) context, decode(127, (char[]) null, null, new byte[0]).intern());
        this.applyAttributes(attributeSet);
    }

    private final void applyAttributes(AttributeSet attributeSet) {
        if ((attributeSet != null ? 'Q' : '`') == 'Q') {
            TypedArray typedArray = this.getContext().obtainStyledAttributes(attributeSet, R.styleable.StyledTextView2);
            Intrinsics.checkNotNullExpressionValue((Object) typedArray, decode(127, (char[]) null, null, new byte[0]).intern());
            Drawable drawable = null;
            boolean hasDrawable = false;
            Drawable drawable4;
            if (typedArray.hasValue(R.styleable.StyledTextView2_drawableLeft)) {
                int b2 = StyledTextView2.tick + 53;
                StyledTextView2.slot = b2 % 128;
                int b3 = b2 % 2;
                DrawableLoader loader = DrawableLoader.INSTANCE;
                Context context = this.getContext();
                Intrinsics.checkNotNullExpressionValue((Object) context, decode(127, (char[]) null, null, new byte[0]).intern());
                drawable4 = DrawableLoader.loadDrawable(context, typedArray.getResourceId(R.styleable.StyledTextView2_drawableLeft, 0));
                hasDrawable = true;
            } else {
                drawable4 = drawable;
            }
            Drawable drawable3;
            if ((typedArray.hasValue(R.styleable.StyledTextView2_drawableTop) ? 'L' : 'a') != 'L') {
                drawable3 = drawable;
            } else {
                int b4 = StyledTextView2.tick + 51;
                StyledTextView2.slot = b4 % 128;
                int b5 = b4 % 2;
                DrawableLoader loader = DrawableLoader.INSTANCE;
                Context context2 = this.getContext();
                Intrinsics.checkNotNullExpressionValue((Object) context2, decode(127, (char[]) null, null, new byte[0]).intern());
                drawable3 = DrawableLoader.loadDrawable(context2, typedArray.getResourceId(R.styleable.StyledTextView2_drawableTop, 0));
                hasDrawable = true;
            }
            Drawable drawable2;
            if (typedArray.hasValue(R.styleable.StyledTextView2_drawableRight)) {
                int b6 = StyledTextView2.tick + 47;
                StyledTextView2.slot = b6 % 128;
                int b7 = b6 % 2;
                DrawableLoader loader = DrawableLoader.INSTANCE;
                Context context3 = this.getContext();
                Intrinsics.checkNotNullExpressionValue((Object) context3, decode(127, (char[]) null, null, new byte[0]).intern());
                drawable2 = DrawableLoader.loadDrawable(context3, typedArray.getResourceId(R.styleable.StyledTextView2_drawableRight, 0));
                hasDrawable = true;
            } else {
                drawable2 = drawable;
            }
            if (typedArray.hasValue(R.styleable.StyledTextView2_drawableBottom)) {
                int b8 = StyledTextView2.slot + 45;
                StyledTextView2.tick = b8 % 128;
                int b9 = b8 % 2;
                DrawableLoader loader = DrawableLoader.INSTANCE;
                Context context4 = this.getContext();
                Intrinsics.checkNotNullExpressionValue((Object) context4, decode(127, (char[]) null, null, new byte[0]).intern());
                drawable = DrawableLoader.loadDrawable(context4, typedArray.getResourceId(R.styleable.StyledTextView2_drawableBottom, 0));
                hasDrawable = true;
            }
            if (typedArray.hasValue(R.styleable.StyledTextView2_selected)) {
                int step = StyledTextView2.slot + 15;
                StyledTextView2.tick = step % 128;
                if (step % 2 == 0 ? (typedArray.getBoolean(R.styleable.StyledTextView2_selected, false) ? 0 : 1) == 0 : typedArray.getBoolean(R.styleable.StyledTextView2_selected, false)) {
                    this.setSelected(true);
                }
            }
            if (typedArray.hasValue(R.styleable.StyledTextView2_htmlText)) {
                this.setText((Build.VERSION.SDK_INT >= 24)
                        ? (CharSequence) Html.fromHtml(typedArray.getString(R.styleable.StyledTextView2_htmlText), 63)
                        : (CharSequence) Html.fromHtml(typedArray.getString(R.styleable.StyledTextView2_htmlText)));
            }
            if ((hasDrawable ? 'C' : '`') == 'C') {
                this.setCompoundDrawablesWithIntrinsicBounds(drawable4, drawable3, drawable2, drawable);
            }
            typedArray.recycle();
        }
        this.setIncludeFontPadding(false);
    }
}
