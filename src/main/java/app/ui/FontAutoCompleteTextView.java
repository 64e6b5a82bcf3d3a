/*
 * Wraps an auto-complete text field so that each instance, unless shown in a layout editor, swaps
 * its typeface for a cached one that keeps the bold and italic traits, and passes each focus
 * change on to several listeners. Each constructor runs the parent setup first and then
 * applyFontStyle, which both picks the font and installs one forwarding focus listener that walks
 * focusListeners.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AutoCompleteTextView;

import java.util.ArrayList;

public class FontAutoCompleteTextView extends AutoCompleteTextView {

    public FontAutoCompleteTextView(Context context) {
        super(context);
        if (!isInEditMode())
            applyFontStyle();
    }

    public FontAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode())
            applyFontStyle();
    }

    public FontAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode())
            applyFontStyle();
    }

    /**
     * Listeners to notify on each focus change. Java initializes this field before any constructor
     * body runs, so it is already non-null when applyFontStyle installs the forwarder. In edit
     * mode no forwarder is installed, so entries added here are never called.
     */
    public ArrayList<OnFocusChangeListener> focusListeners = new ArrayList<>();

    private void applyFontStyle() {
        Typeface currentTypeface = getTypeface();
        if (currentTypeface != null) {
            if (currentTypeface.isItalic() && currentTypeface.isBold()) {
                setTypeface(TypefaceCache2.getTypeface(AppConstants.FontStyle.BOLD_ITALIC));
            } else if (currentTypeface.isBold()) {
                setTypeface(TypefaceCache2.getTypeface(AppConstants.FontStyle.BOLD));
            } else if (currentTypeface.isItalic()) {
                setTypeface(TypefaceCache2.getTypeface(AppConstants.FontStyle.ITALIC));
            } else {
                setTypeface(TypefaceCache2.getTypeface(AppConstants.FontStyle.NORMAL));
            }
        } else {
            setTypeface(TypefaceCache2.getTypeface(AppConstants.FontStyle.NORMAL));
        }

        // Chuyển sự kiện focus tới tất cả listener đã đăng ký.
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                for(OnFocusChangeListener listener : focusListeners) {
                    listener.onFocusChange(v, hasFocus);
                }
            }
        });
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        return super.onTextContextMenuItem(id);
    }

    public void setOnTextCopyPasteCutListener(TextCopyPasteCutListener onTextCopyPasteCutListener) {
    }

    public interface TextCopyPasteCutListener {
    }
}
