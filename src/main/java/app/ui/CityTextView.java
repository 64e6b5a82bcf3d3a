package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CityTextView extends AppCompatTextView {
    public CityTextView(Context context) {
        super(context);
    }

    public CityTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CityTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
