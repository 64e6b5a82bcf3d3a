/*
 * An autocomplete text field that swaps its typeface for a cached font matching the bold and
 * italic style it was inflated with. It also passes each focus change on to a public list of
 * listeners. Each constructor calls applyTypeface once, and only outside layout-editor preview, so
 * in preview neither the font swap nor the focus fan-out is installed.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AutoCompleteTextView;

import java.util.ArrayList;

public class FontAutoCompleteView extends AutoCompleteTextView {

    /**
     * Listeners in this list are called in list order on every focus change. Calling
     * setOnFocusChangeListener on this view would replace the fan-out listener that applyTypeface
     * installs, so extra listeners belong in this list instead.
     */
    public ArrayList<OnFocusChangeListener> focusListeners = new ArrayList();

    public FontAutoCompleteView(Context context) {
        super(context);
        if (!isInEditMode()) {
            applyTypeface();
        }
    }

    public FontAutoCompleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            applyTypeface();
        }
    }

    public FontAutoCompleteView(Context context, AttributeSet attrs,
                                int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            applyTypeface();
        }
    }


    /**
     * Apply font settings to the view
     */
    private void applyTypeface() {
        Typeface currentTypeface = getTypeface();
        if (currentTypeface != null) {
            // Bold-italic is tested first, because a bold-italic face would also pass the plain
            // isBold test below and get only the bold font.
            if (currentTypeface.isItalic() && currentTypeface.isBold()) {
                setTypeface(TypefaceCache3.getTypeface(AppConstants.FontStyle.BOLD_ITALIC));

            } else if (currentTypeface.isBold()) {
                setTypeface(TypefaceCache3.getTypeface(AppConstants.FontStyle.BOLD));
            } else if (currentTypeface.isItalic()) {
                setTypeface(TypefaceCache3.getTypeface(AppConstants.FontStyle.ITALIC));
            } else {
                setTypeface(TypefaceCache3.getTypeface(AppConstants.FontStyle.NORMAL));
            }
        } else {
            // A null typeface is treated like a plain one and gets the normal cached face.
            setTypeface(TypefaceCache3.getTypeface(AppConstants.FontStyle.NORMAL));
        }
        // The single installed listener reads focusListeners at event time, so listeners added
        // after construction still receive events.
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                for (OnFocusChangeListener onFocusChangeListener : focusListeners) {
                    onFocusChangeListener.onFocusChange(view, b);
                }
            }
        });
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        return super.onTextContextMenuItem(id);
    }

    public void setOnTextCopyPasteCutListener(OnTextCopyPasteCutListener l) {
    }

    public interface OnTextCopyPasteCutListener {
        
    }

}
