package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Để có thể thay đổi thuộc tính riêng của TextView (thuộc tính font chữ, cỡ chữ, kiểu chữ) ta sẽ xây dựng một class unit riêng với thuộc tính mà ta cần thay đổi
 * FontTextView3 để update thuộc tính font cho Giao diện TextView
 *
 */

public class FontTextView3 extends AppCompatTextView {
    public FontTextView3(Context context) {
        super(context);
        if(!isInEditMode()){
            applyFontStyle();
        }
    }

    public FontTextView3(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(!isInEditMode()){
            applyFontStyle();
        }
    }

    public FontTextView3(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if(!isInEditMode()){
            applyFontStyle();
        }
    }

    /**
     * Áp dụng font tương ứng với kiểu chữ hiện tại.
     */
    private void applyFontStyle() {
        /*
         getTypeface() trả về phông chữ Typeface hiện tại, hoặc null nếu không có.
         isItalic(), isBold() kiểm tra kiểu in nghiêng, in đậm.
         setTypeface() set kiểu dáng tương ứng.
         */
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
