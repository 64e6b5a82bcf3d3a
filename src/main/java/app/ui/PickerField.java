/*
 * A horizontal row made of an icon, a text label that takes the remaining width, and a clear
 * button. The label shows a chosen value while code holds its key. The two are set apart by
 * callers through setText and setCode. Clearing empties both and then calls cancelCallback. A tap
 * on the label is passed to the DismissCallback given to setOnClickTextView.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PickerField extends LinearLayout {
    /**
     * May stay null; the clear button checks it before calling.
     */
    public CancelCallback2 cancelCallback;
    private final TextView textView;
    private final ImageView imageView;
    /**
     * Kept apart from the label text, so setText never changes it. It is null until setCode runs,
     * and again after a clear.
     */
    private String code;

    public PickerField(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        imageView = new ImageView(context);
        textView = new TextView(context);
        ImageView clear = new ImageView(context);
        clear.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text and the code are wiped before the callback runs, so the callback
                // already sees the empty field.
                textView.setText("");
                code = null;
                if (cancelCallback != null) {
                    cancelCallback.onCancel();
                }
            }
        });
        addView(imageView);
        // A width of 0 with weight 1 lets the label fill the space between the icon and the clear
        // button.
        addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(clear);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public String getText() {
        return textView.getText().toString();
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setImage(int resId) {
        imageView.setImageResource(resId);
    }

    /**
     * Only the label reacts to clicks, not the icon. The callback must not be null, because it is
     * called without a check.
     */
    public void setOnClickTextView(final DismissCallback callback) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onDismiss();
            }
        });
    }
}
