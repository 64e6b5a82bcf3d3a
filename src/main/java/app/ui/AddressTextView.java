package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AddressTextView extends AppCompatTextView {
    public AddressTextView(Context context) {
        super(context);
    }

    public AddressTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddressTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
