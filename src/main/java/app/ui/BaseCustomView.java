/*
 * Abstract LinearLayout base for a form row made of a title label and one input field. Each
 * constructor inflates the layout named by getLayoutId(), attaches it and then calls bindViews().
 * bindViews() finds the title and input by id and adds listeners that show the title while the
 * field has focus or holds text. getLayoutId() runs inside the super constructor, so a subclass
 * cannot rely on its own fields there. Text and hint from XML are applied only when a caller
 * passes the AttributeSet to applyAttributes.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

import java.math.BigDecimal;
import java.math.MathContext;

public abstract class BaseCustomView extends LinearLayout {

    /**
     * Typed as TextView so the layout may supply any TextView subclass. It is null when the layout
     * has no edtContent view, and most methods check for that before using it.
     */
    protected TextView input;
    protected TextView titleView;
    /**
     * Hint that the listeners put back whenever the field loses focus or its text changes. Only
     * readAttributes assigns it; setHint(String) changes the views but not this field.
     */
    protected String hint;
    private Context context;


    /**
     * Keys used by decodeString, passed to CipherUtil.transform in the order keyA, keyC, keyB,
     * keyD rather than declaration order.
     */
    private static char keyA = '\ue774';
    private static char keyB = '\ud572';
    private static char keyC = '\u121a';
    private static char keyD = '\u8ff9';


    public BaseCustomView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false so the root gets layout params made for this parent,
        // then attached explicitly.
        View contentView = layoutInflater.inflate(getLayoutId(), this, false);
        this.addView(contentView);
        // Must follow addView, because findViewById only searches views already attached as
        // children.
        bindViews();
    }

    public BaseCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View contentView = layoutInflater.inflate(getLayoutId(), this, false);
        this.addView(contentView);
        bindViews();
    }

    public BaseCustomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View contentView = layoutInflater.inflate(getLayoutId(), this, false);
        this.addView(contentView);
        bindViews();
    }

    // Decodes an encoded string, two characters at a time
    private static String decodeString(char[] in, int len) {
        // The loop reads in[i + 1], so the input length must be even; only the first len decoded
        // chars are returned.
        char[] result = new char[in.length];
        char[] pair = new char[2];
        for (int i = 0; i < in.length; i += 2) {
            pair[0] = in[i];
            pair[1] = in[i + 1];
            CipherUtil.transform(pair, keyA, keyC, keyB, keyD);
            result[i] = pair[0];
            result[i + 1] = pair[1];
        }
        return new String(result, 0,
                len);
    }

    public final TextView getInput() {
        return input;
    }

    protected void applyAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray attrValues = this.getContext().obtainStyledAttributes(attrs,
                    MessagingUtils.AttrIds.styleables);
            this.readAttributes(attrValues);
            attrValues.recycle();
        }
    }

    protected void bindViews() {
        titleView = (TextView) findViewById(R.id.tvTitle);
        input = (TextView) findViewById(R.id.edtContent);
        if (input != null) {
            input.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public final void onFocusChange(View v, boolean hasFocus) {
                    // On focus the hint is cleared so only the title label names the field. On
                    // blur the title stays visible only if there is text, and the stored hint
                    // comes back.
                    if (hasFocus) {
                        input.setHint("");
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        if (TextUtils.isEmpty(input.getText())) {
                            // INVISIBLE rather than GONE keeps the title's space, so the row does
                            // not change height.
                            titleView.setVisibility(View.INVISIBLE);
                        } else {
                            titleView.setVisibility(View.VISIBLE);
                        }
                        input.setHint(hint);
                    }
                }
            });
            input.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {
                    // Runs on every edit, including setText calls from code, so the title always
                    // follows whether the field is empty.
                    if (TextUtils.isEmpty(input.getText())) {
                        titleView.setVisibility(View.INVISIBLE);
                    } else {
                        titleView.setVisibility(View.VISIBLE);
                    }
                    input.setHint(hint);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }

    protected final void readAttributes(TypedArray values) {
        // Text is applied after the hint, so the text watcher it triggers leaves the title
        // visible.
        String text = values.getString(MessagingUtils.AttrIds.textAttr);
        hint = values.getString(MessagingUtils.AttrIds.hintAttr);
        if (!TextUtils.isEmpty(hint)) {
            setTitle(hint);
            setHint(hint);
        }
        if (!TextUtils.isEmpty(text)) {
            setText(text);
        }
    }

    public final boolean isInputEmpty() {
        // Whitespace-only text counts as empty. A missing input view returns false, not true.
        return input != null && TextUtils.isEmpty(input.getText()
                .toString()
                .trim());
    }

    protected abstract int getLayoutId();

    public final void setDecimalInput() {
        if (input == null) {
            return;
        }
        // Replaces whatever input type the inflated layout declared.
        input.setInputType(8194);
    }

    public final String getTrimmedText() {
        return input != null ? input.getText()
                .toString()
                .trim() : "";
    }

    public final String getNumericValue() {
        String inputText = input.getText()
                .toString();
        String value = "";
        try {
            if (!TextUtils.isEmpty(inputText)) {
                // The first decoded string is removed literally, while the next two go through
                // replaceAll and are treated as regular expressions. DECIMAL64 keeps 16
                // significant digits with half-even rounding, so 1234567890.123456789 becomes
                // 1234567890.123457. Empty or unparsable text leaves the result as "".
                value = new BigDecimal(inputText.replace(
                        decodeString(new char[]{}, 1).intern(), "")
                        .replaceAll(decodeString(new char[]{}, 8).intern(),
                                "")
                        .replaceAll(decodeString(new char[]{}, 2).intern(), ""),
                        MathContext.DECIMAL64).toString();
            }
        } catch (Exception e) {
            // unparsable input yields an empty value
        }
        return value;
    }

    public void setCode(String value) {
        // No-op in the base view
    }

    public void setEditing(boolean editing) {
        if (input != null) {
            // Turning editing off clears only plain focusability. Turning it on uses
            // setFocusableInTouchMode(true), which on Android also makes the view focusable.
            if (!editing) {
                input.setFocusable(false);
                return;
            }
            input.setFocusableInTouchMode(true);
        }
    }

    @Override
    public void setFocusable(boolean focusable) {
        // Always makes the input focusable, whatever the argument
        if (input == null) {
            return;
        }
        // Only the child input changes; this layout's own focusability is left alone because super
        // is never called.
        input.setFocusable(true);
    }

    public void setHint(String hint) {
        if (input != null) {
            input.setHint(hint);
        }
        if (titleView == null) {
            return;
        }
        // The same string also becomes the title, keeping label and hint in step.
        titleView.setText(hint);
    }

    public void setImeOptions(int imeOptions) {
        if (input == null) {
            return;
        }
        input.setImeOptions(imeOptions);
    }

    public void setMaxLength(int maxLength) {
        if (input != null) {
            // Replaces all existing input filters with this single length limit.
            input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(
                    maxLength)});
        }
    }

    public void setText(String text) {
        if (input != null) {
            input.setText(text);
        }
    }

    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }
}
