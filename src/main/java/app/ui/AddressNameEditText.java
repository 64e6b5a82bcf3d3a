package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class AddressNameEditText extends AppCompatEditText {
    public AddressNameEditText(Context context) {
        super(context);
    }

    public AddressNameEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddressNameEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
