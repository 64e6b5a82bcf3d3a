package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SesTextView extends AppCompatTextView {
    public SesTextView(Context context) {
        super(context);
    }

    public SesTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SesTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
