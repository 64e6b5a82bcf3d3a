/*
 * Guards the activity's content field. It records the text before each edit and, when the edited
 * text contains a decoded substring, puts the recorded text back. While restoring, the watcher
 * detaches itself, so its own setText call does not run through these callbacks again.
 */
package app.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

final class ContentTextWatcher implements TextWatcher {

    private static long decodeKey = -3831613477910403019L;

    private SendGiftActivity activity;

    private String previousText;

    ContentTextWatcher(SendGiftActivity activity) {
        this.activity = activity;
        this.previousText = "";
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, int start, int count, final int after) {
        // This snapshot is taken before every change and is the exact value restored when an edit
        // is rejected.
        this.previousText = s.toString();
    }

    @Override
    public final void onTextChanged(CharSequence s, final int start, final int count, final int after) {
        // Reverts the edit when the new text contains the decoded marker
        try {
            // Any exception while decoding or checking counts as no match, so the edit is kept.
            if (!s.toString().contains(decode(new char[]{}, 50821).intern())) {
                return;
            }
        } catch (Exception ignored) {
            return;
        }
        try {
            // Removing the listener first stops setText from firing beforeTextChanged again and
            // overwriting previousText with the rejected text.
            this.activity.content.removeTextChangedListener(this);
            this.activity.content.setText(this.previousText);
            // The cursor goes to the trimmed length. For "ab  " that is 2, which places it before
            // the trailing spaces, not at the end.
            this.activity.content.setSelection(TextUtils.getTrimmedLength(this.previousText));
            this.activity.content.addTextChangedListener(this);
        } catch (Exception ignored) {
        }
    }

    // Rebuilds an obfuscated string by XOR-ing each char with its position and a fixed key
    private static String decode(char[] data, int step) {
        char[] result = new char[data.length];
        for (int index = 0; index < data.length; index++) {
            // Multiplication binds tighter than XOR, so each char is XOR'd with index*step and
            // then with the key. Only the low 16 bits survive the char cast.
            result[index] = (char) (data[index] ^ index * step ^ decodeKey);
        }
        return new String(result);
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

}
