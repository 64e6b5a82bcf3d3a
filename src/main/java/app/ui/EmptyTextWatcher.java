package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

final class EmptyTextWatcher implements TextWatcher {
    /**
     * This method is called to notify you that, within {@code s},
     * the {@code count} characters beginning at {@code start}
     * have just replaced old text that had length {@code before}.
     * It is an error to attempt to make changes to {@code s} from
     * this callback.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * This method is called to notify you that, within {@code s},
     * the {@code count} characters beginning at {@code start}
     * are about to be replaced by new text with length {@code after}.
     * It is an error to attempt to make changes to {@code s} from
     * this callback.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * This method is called to notify you that, somewhere within
     * {@code s}, the text has been changed.
     * It is legitimate to make further changes to {@code s} from
     * this callback, but be careful not to get yourself into an infinite
     * loop, because any changes you make will cause this method to be
     * called again recursively.
     */
    @Override
    public final void afterTextChanged(Editable s) {
    }
}
