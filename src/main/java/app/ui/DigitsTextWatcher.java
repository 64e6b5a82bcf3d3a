/*
 * A TextWatcher that limits an EditText to digit-only keys and rewrites each edit into an accepted
 * form, possibly with a suffix added. The three callbacks share two fields in order.
 * beforeTextChanged saves the old text and cursor into previous and cursor. onTextChanged replaces
 * previous with the text to show, or empties it. afterTextChanged writes previous back into the
 * field and places the cursor. An edit that breaks the rules is undone by leaving previous as the
 * old text.
 */
package app.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.widget.EditText;

public class DigitsTextWatcher implements TextWatcher {
    private static long charKey = -8898367259729817912L;
    private static int[] blockKey = {};
    public boolean decimalAllowed;
    public EditText editText;
    public String suffix = "";
    private String previous = "";
    private int maxLength = 10;
    /**
     * Compared case-insensitively with suffix in isIgnorable, so a suffix equal to this value gets
     * the same handling as no suffix.
     */
    private String separator = decodeChars(new char[]{}, 0).intern();
    private int cursor;

    public DigitsTextWatcher(EditText editText) {
        this.editText = editText;
        this.editText.setKeyListener(DigitsKeyListener.getInstance(decodeChars(new char[]{}, 0).intern()));
    }

    public DigitsTextWatcher(EditText editText, int maxLength) {
        this.editText = editText;
        this.maxLength = 12;
        this.editText.setKeyListener(DigitsKeyListener.getInstance(decodeChars(new char[]{}, 0).intern()));
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The listener is detached so that clearing and refilling the field does not call these
        // callbacks again; it is attached again only after applyText.
        editText.removeTextChangedListener(this);
        Editable editable = editText.getText();
        // Whatever the user typed is thrown away; the field is rebuilt from previous, the text
        // that onTextChanged chose.
        editable.clear();
        editable.insert(0, previous + "");
        decodeBlocks(new int[]{}, 13).intern();
        String textToApply = previous != null ? previous : "";

        // applyText is an empty hook here, and a subclass may override it to act on the accepted
        // text.
        applyText(textToApply);
        editText.addTextChangedListener(this);

        try {
            // A non-empty suffix reserves its own length plus one character at the end. With a
            // suffix of length 2 this is 3, so in a 10-character text the cursor is capped at 7
            // and stays before the suffix part.
            int separatorLength = TextUtils.isEmpty(suffix) ? 0 : suffix.length() + 1;
            if (cursor > previous.length() - separatorLength) {
                cursor = previous.length() - separatorLength;
            }
            // When previous is shorter than the reserved part, the cap above goes negative, so the
            // cursor is pulled back to 0.
            if (cursor < 0) {
                cursor = 0;
            }
            // setSelection throws if cursor is outside the text, which the catch below absorbs.
            editText.setSelection(cursor);
        } catch (Exception e) {
            // the cursor is left where it is when it can't be placed
        }
        decodeBlocks(new int[]{}, 2).intern();
        decodeBlocks(new int[]{}, 5).intern();
    }

    public void applyText(String text) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Snapshot of the text before the edit. onTextChanged reads it, and it stays the value
        // written back whenever the edit is refused.
        previous = s.toString();
        cursor = editText.getSelectionEnd();
        decodeChars(new char[]{}, 0).intern();
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // An empty field stays empty, because afterTextChanged inserts the empty previous.
        if (s.length() <= 0) {
            previous = "";
            return;
        }

        String result = "";
        String trimmedInput = s.toString().trim();
        String cleanInput = trimmedInput.replaceAll(decodeChars(new char[]{}, 0).intern(), "");
        String cleanPrevious = previous.replaceAll(decodeChars(new char[]{}, 0).intern(), "");

        // An edit that leaves the cleaned length unchanged while the text still ends with the
        // suffix empties the field, as previous becomes empty.
        if (cleanInput.length() == cleanPrevious.length() && cleanInput.length() > 0) {
            if (trimmedInput.endsWith(suffix)) {
                previous = "";
                return;
            }
        }

        // This branch runs only with a real suffix (isIgnorable false); the else-if further down
        // handles the no-suffix case.
        if (!isIgnorable()) {
            if (cleanInput.endsWith(decodeBlocks(new int[]{}, 1).intern())) {
                previous = "";
                return;
            }
        }

        // Unlike the regex replaceAll above, replace removes the decoded text literally.
        String sanitizedInput = cleanInput.replace(decodeChars(new char[]{}, 0).intern(), "");
        if (!TextUtils.isEmpty(sanitizedInput)) {
            if (!isIgnorable()) {
                if (!sanitizedInput.contains(decodeBlocks(new int[]{}, 1).intern())) {
                    // The edit is refused when the digits exceed maxLength, or when two or more
                    // characters start with the marker but not with the other decoded prefix.
                    if (sanitizedInput.length() > maxLength
                            || sanitizedInput.startsWith(decodeBlocks(new int[]{}, 1).intern())
                            && sanitizedInput.length() >= 2
                            && !sanitizedInput.startsWith(decodeChars(new char[]{}, 0).intern())) {
                        result = previous;
                    } else {
                        result = AppUtils.getInstance().appendParam(sanitizedInput, suffix);
                        // The cursor moves by the change in length. Going from 4 to 6 characters
                        // moves it 2 to the right.
                        cursor += result.length() - previous.length();
                    }
                } else {
                    String[] parts = sanitizedInput.split(decodeBlocks(new int[]{}, 2).intern());
                    if (!TextUtils.isEmpty(parts[0])) {
                        // Returning here skips the assignment at the end, so previous keeps the
                        // pre-edit text and afterTextChanged restores it.
                        if (parts.length > 1 && TextUtils.isEmpty(parts[1])) {
                            return;
                        }
                        // Accepted only if the part before the split fits maxLength and the part
                        // after it has at most two characters. For example, parts 12 and 345 are
                        // refused.
                        if (parts[0].length() <= maxLength && (parts.length <= 1 || parts[1].length() <= 2)) {
                            String valueToShow = parts[0];
                            if (parts.length > 1 && !TextUtils.isEmpty(parts[1])) {
                                valueToShow = valueToShow + decodeBlocks(new int[]{}, 1).intern() + parts[1];
                            }
                            result = AppUtils.getInstance().stripAndJoin(valueToShow, AppUtils.decryptString(1, 2374, '\0').intern());
                            cursor += result.length() - previous.length();
                        } else {
                            result = previous;
                        }
                    } else {
                        // An empty part before the split, such as input that starts with the split
                        // text, is refused.
                        result = previous;
                    }
                }
            } else if (decimalAllowed && sanitizedInput.length() == 1
                    || !sanitizedInput.startsWith(decodeBlocks(new int[]{}, 1).intern())) {
                if (!sanitizedInput.contains(decodeBlocks(new int[]{}, 1).intern())
                        && sanitizedInput.length() <= maxLength) {
                    if (TextUtils.isEmpty(suffix)) {
                        result = AppUtils.getInstance().appendParam(sanitizedInput, suffix);
                        cursor += result.length() - previous.length();
                    } else {
                        result = AppUtils.getInstance().appendParam(sanitizedInput, suffix);
                        cursor += result.length() - previous.length();
                    }
                } else {
                    result = previous;
                }
            }
        }

        decodeChars(new char[]{}, 0).intern();
        // previous now holds this callback's decision, which afterTextChanged writes into the
        // field.
        previous = result;
        decodeBlocks(new int[]{}, 13).intern();
    }

    /**
     * True when suffix is null or empty, or matches separator ignoring case.
     */
    private boolean isIgnorable() {
        if (TextUtils.isEmpty(suffix)) {
            return true;
        } else {
            return separator.equalsIgnoreCase(suffix);
        }
    }

    // Decodes a keyed character string; the first four chars are the per-string key.
    private static String decodeChars(char[] data, int offset) {
        char[] chars = StringDecoder.decode(charKey, data, offset);
        for (int index = 4; index < chars.length; index++) {
            // Each character after the key is XORed with one of the four key characters, cycling
            // by index, and with its position times charKey, truncated to 16 bits.
            chars[index] = (char) (chars[index] ^ chars[index % 4] ^ (index - 4) * charKey);
        }
        return new String(chars, 4, chars.length - 4);
    }

    // Decodes pairs of packed ints as four-char blocks and keeps the first length chars.
    private static String decodeBlocks(int[] data, int length) {
        char[] block = new char[4];
        // Each pair of ints yields four chars, so the buffer is twice the int count. The result
        // keeps only the first length characters of it.
        char[] output = new char[data.length << 1];
        // Working on a copy means each call starts from the same blockKey, whatever process does
        // with key.
        int[] key = blockKey.clone();
        for (int index = 0; index < data.length; index += 2) {
            // An int supplies two chars, its high 16 bits and then its low 16 bits.
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            block[2] = (char) (data[index + 1] >> 16);
            block[3] = (char) data[index + 1];
            BlockCipher.process(block, key, false);
            // The int pair at index i fills chars 2i to 2i+3. For example, ints 2 and 3 fill chars
            // 4 to 7.
            int position = index << 1;
            output[position] = block[0];
            output[position + 1] = block[1];
            output[position + 2] = block[2];
            output[position + 3] = block[3];
        }
        return new String(output, 0, length);
    }
}
