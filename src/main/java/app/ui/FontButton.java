package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Để có thể thay đổi thuộc tính riêng của Button (thuộc tính font chữ, cỡ chữ, kiểu chữ) ta sẽ xây dựng một class unit riêng với thuộc tính mà ta cần thay đổi.
 * Với thuộc tính font chữ, class FontButton được xây dựng dưới đây.
 */

public class FontButton extends AppCompatButton {
    public FontButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if(!isInEditMode()){
            applyFontStyle();
        }
    }

    public FontButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(!isInEditMode()){
            applyFontStyle();
        }
    }

    public FontButton(Context context) {
        super(context);
        if(!isInEditMode()){
            applyFontStyle();
        }
    }
    /**
     * Hàm này xác định và cập nhật giao diện kiểu font theo kiểu chữ hiện tại.
     */
    private void applyFontStyle() {
        Typeface currentTypeface = getTypeface();
        if(currentTypeface != null) {
            if(currentTypeface.isItalic() && currentTypeface.isBold()) {
                setTypeface(TypefaceCache2.getTypeface(AppConstants.FontStyle.BOLD_ITALIC));
            } else if(currentTypeface.isBold()) {
                setTypeface(TypefaceCache2.getTypeface(AppConstants.FontStyle.BOLD));
            } else if(currentTypeface.isItalic()) {
                setTypeface(TypefaceCache2.getTypeface(AppConstants.FontStyle.ITALIC));
            } else {
                setTypeface(TypefaceCache2.getTypeface(AppConstants.FontStyle.NORMAL));
            }
        } else {
            setTypeface(TypefaceCache2.getTypeface(AppConstants.FontStyle.NORMAL));
        }
    }

}
