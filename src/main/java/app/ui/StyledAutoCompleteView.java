/*
 * An AutoCompleteTextView that swaps its typeface for the app font matching its current bold and
 * italic style, and forwards focus changes to every listener in focusListeners. Both steps are
 * skipped in the layout editor (isInEditMode).
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AutoCompleteTextView;

import java.util.ArrayList;

public class StyledAutoCompleteView extends AutoCompleteTextView {
    /**
     * Add focus listeners to this list. Calling setOnFocusChangeListener directly would replace
     * the forwarding listener installed in applyTypeface.
     */
    public ArrayList<View.OnFocusChangeListener> focusListeners = new ArrayList<>();

    public StyledAutoCompleteView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode())
            applyTypeface();
    }

    public StyledAutoCompleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode())
            applyTypeface();
    }

    public StyledAutoCompleteView(Context context) {
        super(context);
        if (!isInEditMode())
            applyTypeface();
    }

    private void applyTypeface() {
        // A null typeface, or one that is neither bold nor italic, maps to NORMAL. Bold and italic
        // together map to BOLD_ITALIC.
        Typeface tp = getTypeface();
        if (tp != null) {
            if (tp.isItalic() && tp.isBold())
                setTypeface(TypefaceProvider.getTypeface(AppConstants.FontStyle.BOLD_ITALIC));
            else if (tp.isBold())
                setTypeface(TypefaceProvider.getTypeface(AppConstants.FontStyle.BOLD));
            else if (tp.isItalic())
                setTypeface(TypefaceProvider.getTypeface(AppConstants.FontStyle.ITALIC));
            else
                setTypeface(TypefaceProvider.getTypeface(AppConstants.FontStyle.NORMAL));
        } else
            setTypeface(TypefaceProvider.getTypeface(AppConstants.FontStyle.NORMAL));

        // Installed only outside edit mode, so in the layout editor the listeners in the list
        // receive no events.
        setOnFocusChangeListener((v, hasFocus) -> {
            for (OnFocusChangeListener listener : focusListeners)
                listener.onFocusChange(v, hasFocus);
        });
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        return super.onTextContextMenuItem(id);
    }

    public void setOnTextCopyPasteCutListener(TextCopyPasteCutListener listener) {
    }


    public interface TextCopyPasteCutListener {

    }
}
