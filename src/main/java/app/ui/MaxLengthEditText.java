/*
 * Compound input made of an EditText that takes all spare width and a clear button to its right.
 * The clear button empties the text, then calls cancelCallback if one is set. setMaxLength and
 * setText act on the inner EditText.
 */
package app.ui;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class MaxLengthEditText extends LinearLayout {
    public final EditText editText;
    public CancelCallback2 cancelCallback;

    public MaxLengthEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        editText = new EditText(context);
        ImageView clear = new ImageView(context);
        clear.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setText("");
                if (cancelCallback != null) {
                    cancelCallback.onCancel();
                }
            }
        });
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(clear);
    }

    public void setMaxLength(int length) {
        // This replaces all existing filters on the field with a single length limit, so any
        // filter set earlier is dropped.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    public void setText(String text) {
        editText.setText(text);
    }
}
