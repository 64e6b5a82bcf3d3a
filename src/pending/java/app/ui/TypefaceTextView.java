package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TypefaceTextView extends AppCompatTextView {

    public TypefaceTextView(Context context) {
        super(context);
        this.applyTypeface();
    }

    public TypefaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.applyTypeface();
    }

    public TypefaceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.applyTypeface();
    }

    private void applyTypeface() {
        try {
            ChatView chat = PushMessageManager.getInstance().getHandler();
            Typeface s_chatFont = chat.getTypeface();
            setTypeface(s_chatFont, 1);
            setTypeface(chat.getTypeface(), 0);
            getTypeface().isBold();
            setTypeface(chat.getTypeface());
        } catch (Exception e) {
        }

    }
}
