/*
 * Filters an EditText after each change: keeps only the characters the chosen input format
 * accepts, stops at maxLength, and, if anything was dropped, writes the filtered text back with
 * the cursor at its end.
 */
package app.ui;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class PatternInputWatcher implements TextWatcher {
    public final Activity activity;
    public final EditText editText;
    public final int maxLength;
    public final FlightConstants.InputFormat inputFormat;
    /**
     * True while this watcher sets the text itself; setText calls afterTextChanged again, and the
     * flag makes that nested call return at once.
     */
    private boolean editing;

    public PatternInputWatcher(Activity activity, EditText editText, int maxLength, FlightConstants.InputFormat inputFormat) {
        this.activity = activity;
        this.editText = editText;
        this.maxLength = maxLength;
        this.inputFormat = inputFormat;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editing) {
            return;
        }
        StringBuilder kept = new StringBuilder();
        // Stops once maxLength characters are kept; with NUMBER and maxLength 4, typing 12a345
        // keeps 1234.
        for (int i = 0; i < editable.length() && kept.length() < maxLength; i++) {
            char c = editable.charAt(i);
            if (accepts(c)) {
                kept.append(c);
            }
        }
        // Comparing first means setText runs only when something was removed, so normal typing
        // leaves the cursor where it is.
        if (!kept.toString().equals(editable.toString())) {
            editing = true;
            editText.setText(kept);
            // After a rewrite the cursor goes to the end of the kept text.
            editText.setSelection(kept.length());
            editing = false;
        }
    }

    private boolean accepts(char c) {
        switch (inputFormat) {
            case NUMBER:
                return Character.isDigit(c);
            case NON_NUMBER:
                return !Character.isDigit(c);
            case TEXT_ONLY:
                return Character.isLetter(c);
            case TEXT_SPACE:
                return Character.isLetter(c) || c == ' ';
            case VIETNAMESE_SPACE_NUMBER:
                // Character checks are Unicode-aware, so accented letters pass here and in the
                // letter-only cases.
                return Character.isLetterOrDigit(c) || c == ' ';
            default:
                // Any format not listed accepts every character.
                return true;
        }
    }
}
