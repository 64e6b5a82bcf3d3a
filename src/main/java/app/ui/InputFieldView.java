/*
 * A LinearLayout that wraps one EditText, created in code and stretched to full width. Values are
 * read trimmed through getValue, or also with commas removed through getRawValue. isEmpty builds
 * on getValue.
 */
package app.ui;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

public class InputFieldView extends LinearLayout {
    private final EditText editText;

    public InputFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getEditText() {
        return editText;
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setNumberInput() {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public void setMaxLength(int length) {
        // Replaces any existing input filters with this single length limit.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    public String getValue() {
        return editText.getText().toString().trim();
    }

    public String getRawValue() {
        // Drops thousands separators, e.g. " 1,250,000 " gives "1250000".
        return getValue().replace(",", "");
    }

    /**
     * Whitespace-only input counts as empty, because getValue trims.
     */
    public boolean isEmpty() {
        return getValue().length() == 0;
    }
}
