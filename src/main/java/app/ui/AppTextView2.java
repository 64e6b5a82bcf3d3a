package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AppTextView2 extends AppCompatTextView {
    public AppTextView2(Context context) {
        super(context);
    }

    public AppTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppTextView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
