/*
 * Autocomplete text field that, when not in the layout editor, swaps its typeface for the one
 * TypefaceCache5 returns for the same bold/italic style. It also installs one focus listener that
 * passes each focus change on to every entry of focusListeners. Code that wants focus events adds
 * to focusListeners; calling setOnFocusChangeListener directly replaces that listener, so the list
 * entries would stop being called.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AutoCompleteTextView;

import java.util.ArrayList;

public class AutoCompleteField extends AutoCompleteTextView {
    /**
     * Entries are called in insertion order on each focus change, and a listener added twice is
     * called twice.
     */
    public ArrayList<OnFocusChangeListener> focusListeners = new ArrayList();

    public AutoCompleteField(Context context) {
        super(context);
        if (!isInEditMode()) {
            applyTypeface();
        }
    }

    public AutoCompleteField(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (!isInEditMode()) {
            applyTypeface();
        }
    }

    public AutoCompleteField(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (!isInEditMode()) {
            applyTypeface();
        }
    }

    private void applyTypeface() {
        Typeface typeface = getTypeface();
        AppConstants.FontStyle textStyle;
        if (typeface != null) {
            // Both flags are tested first because a bold-italic face would otherwise be caught by
            // the bold-only branch.
            if (typeface.isItalic() && typeface.isBold()) {
                textStyle = AppConstants.FontStyle.BOLD_ITALIC;
            } else if (typeface.isBold()) {
                textStyle = AppConstants.FontStyle.BOLD;
            } else if (typeface.isItalic()) {
                textStyle = AppConstants.FontStyle.ITALIC;
            } else {
                textStyle = AppConstants.FontStyle.NORMAL;
            }
        } else {
            textStyle = AppConstants.FontStyle.NORMAL;
        }
        setTypeface(TypefaceCache5.resolveTypeface(textStyle));
        setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean z) {
                for (OnFocusChangeListener listener : focusListeners) {
                    listener.onFocusChange(view, z);
                }
            }
        });
    }

    public void setOnTextCopyPasteCutListener(CopyPasteCutListener copyPasteCutListener) {
    }

    @Override
    public boolean onTextContextMenuItem(int i) {
        return super.onTextContextMenuItem(i);
    }

    public interface CopyPasteCutListener {
    }
}
