/*
 * A TextInputLayout that only passes the context and XML attributes on to its parent.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

public class HintLayout extends TextInputLayout {
    public HintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
