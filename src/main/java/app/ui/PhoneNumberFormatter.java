/*
 * Reformats an EditText's content on each edit as a number with a digit cap and an optional
 * trailing suffix. beforeTextChanged records the old text and the cursor. onTextChanged strips the
 * input and checks it against the cap, a split into two parts and a required prefix. It then
 * either builds new text or restores the old text. The new text is written with the watcher
 * detached, and the cursor is moved by the change in length and clamped in front of the suffix.
 * Matching strings are rebuilt at runtime by decodeString, and shared static counters pick
 * branches by parity.
 */
package app.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Formats numeric input while typing, limiting the number of digits, keeping an
 * optional suffix at the end and keeping the cursor in place.
 */
public class PhoneNumberFormatter implements TextWatcher {
    /**
     * XOR terms mixed into every char that decodeString produces.
     */
    private static char xorChar;
    private static int xorInt;
    private static int flowCounter;
    private static long xorKey = -1778543084834282079L;
    private static int flowSeed = 1;
    /**
     * previousText and cursorPosition are captured in beforeTextChanged and read in onTextChanged,
     * so for each edit the two calls must come in that order.
     */
    private EditText editText;
    private int cursorPosition;
    private String previousText;
    /**
     * The suffix is kept after the number. The constructor sets it empty, which puts the formatter
     * in whole-number mode.
     */
    private String suffix;
    /**
     * Cap on the length of the first part, 10 by default. Longer input restores the previous text.
     */
    private int maxLength;
    private String wholeNumberSuffix;

    public PhoneNumberFormatter(EditText editText) {
        this.suffix = "";
        this.maxLength = 10;
        // A suffix equal to this value, ignoring case, also counts as whole-number mode in
        // isWholeNumberMode.
        this.wholeNumberSuffix = decodeString(new char[]{}, new char[]{}, '\ufbca', new char[]{}, -1873168000).intern();
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = flowSeed + 117;
        flowCounter = i4 % 128;
        // Snapshots the text and the selection end before the edit, so onTextChanged can revert to
        // them or shift the cursor by the length change.
        this.previousText = charSequence.toString();
        this.cursorPosition = this.editText.getSelectionEnd();
        if (i4 % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = flowCounter + 109;
        flowSeed = i4 % 128;
        // Empty text is left as it is, with no reformatting and no cursor change.
        if (charSequence.length() <= 0) {
            return;
        }
        int i5 = flowSeed + 45;
        flowCounter = i5 % 128;
        String text = charSequence.toString().trim();
        String pattern = decodeString(new char[]{}, new char[]{}, '\u13f2', new char[]{}, 0).intern();
        String result = "";
        // The new text and the old text both have every match of the same decoded pattern removed,
        // so their lengths compare like for like.
        String cleaned = text.replaceAll(pattern, "");
        String previousCleaned = this.previousText.replaceAll(decodeString(new char[]{}, new char[]{}, '\u13f2', new char[]{}, 0).intern(), "");
        // Returns early in two cases. The first is when the cleaned length is unchanged and the
        // text still ends with the suffix. The second is when, outside whole-number mode, the
        // input ends with the decoded string that joins the two parts when the result is rebuilt.
        if (cleaned.length() == previousCleaned.length() && cleaned.length() > 0 && text.endsWith(this.suffix)
                || !isWholeNumberMode() && cleaned.endsWith(decodeString(new char[]{}, new char[]{}, '\u10fb', new char[]{}, 688311762).intern())) {
            return;
        }
        // value is the cleaned text with one more decoded string removed. If that leaves it empty,
        // result stays empty and the field is cleared.
        String value = cleaned.replace(decodeString(new char[]{}, new char[]{}, '\ua557', new char[]{}, 832582996).intern(), "");
        format:
        if (!TextUtils.isEmpty(value)) {
            if (!isWholeNumberMode()) {
                int i6 = flowSeed + 41;
                flowCounter = i6 % 128;
                boolean hasSeparator = value.contains(decodeString(new char[]{}, new char[]{}, '\u10fb', new char[]{}, 688311762).intern());
                if (i6 % 2 != 0) {
                    throw null;
                }
                // Text containing the joining string is split into a first part and an optional
                // second part.
                if (hasSeparator) {
                    int i7 = flowCounter + 113;
                    flowSeed = i7 % 128;
                    String[] split = value.split(decodeString(new char[]{}, new char[]{}, '\ub600', new char[]{}, 0).intern());
                    // An empty first part restores the previous text.
                    if (TextUtils.isEmpty(split[0])) {
                        result = this.previousText;
                        break format;
                    }
                    // A second part that is present but empty returns before setText, leaving the
                    // user's edit untouched.
                    if (split.length > 1 && TextUtils.isEmpty(split[1])) {
                        return;
                    }
                    if (split[0].length() <= this.maxLength) {
                        int i8 = flowCounter + 9;
                        flowSeed = i8 % 128;
                        // The split is accepted only when the first part fits maxLength and the
                        // second part is absent or at most 2 chars long. Otherwise the previous
                        // text is restored below.
                        if (split.length <= 1 || split[1].length() <= 2) {
                            String whole = split[0];
                            if (split.length > 1 && !TextUtils.isEmpty(split[1])) {
                                StringBuilder sb = new StringBuilder();
                                sb.append(whole);
                                sb.append(decodeString(new char[]{}, new char[]{}, '\u10fb', new char[]{}, 688311762).intern());
                                sb.append(split[1]);
                                whole = sb.toString();
                            }
                            result = AppUtils6.removeUnsafeChars(whole);
                            // Moves the cursor by the length difference. For example, a previous
                            // text of 4 chars, a result of 5 and a cursor at 4 give a cursor at 5.
                            this.cursorPosition += result.length() - this.previousText.length();
                            break format;
                        }
                    }
                    result = this.previousText;
                    break format;
                }
                if (value.length() <= this.maxLength) {
                    // Input that starts with one decoded prefix must, once it is 2 or more chars
                    // long, also start with a second decoded string. If it does not, the previous
                    // text is restored.
                    if (value.startsWith(decodeString(new char[]{}, new char[]{}, '\u3d6f', new char[]{}, 790374125).intern())) {
                        int i9 = flowCounter + 119;
                        flowSeed = i9 % 128;
                        if (value.length() >= 2) {
                            int i10 = flowSeed + 7;
                            flowCounter = i10 % 128;
                            boolean allowedPrefix;
                            if (i10 % 2 != 0) {
                                allowedPrefix = value.startsWith(decodeString(new char[]{}, new char[]{}, '\u9e30', new char[]{}, 1).intern());
                            } else {
                                allowedPrefix = value.startsWith(decodeString(new char[]{}, new char[]{}, '\u9e30', new char[]{}, 0).intern());
                            }
                            if (!allowedPrefix) {
                                result = this.previousText;
                                break format;
                            }
                        }
                    }
                    // appendSegment combines the value with the suffix, and the cursor then shifts
                    // by the length change.
                    result = AppUtils6.appendSegment(value, this.suffix);
                    this.cursorPosition += result.length() - this.previousText.length();
                    int i11 = flowSeed + 97;
                    flowCounter = i11 % 128;
                } else {
                    result = this.previousText;
                }
            } else if (!value.startsWith(decodeString(new char[]{}, new char[]{}, '\u3d6f', new char[]{}, 790374125).intern())) {
                if (!value.contains(decodeString(new char[]{}, new char[]{}, '\u10fb', new char[]{}, 688311762).intern())) {
                    int i12 = flowCounter + 11;
                    flowSeed = i12 % 128;
                    if (value.length() <= this.maxLength) {
                        if (TextUtils.isEmpty(this.suffix)) {
                            result = AppUtils6.appendSegment(value, this.suffix);
                            this.cursorPosition += result.length() - this.previousText.length();
                        } else {
                            result = AppUtils6.appendSegment(value, this.suffix);
                            this.cursorPosition += result.length() - this.previousText.length();
                        }
                    } else {
                        result = this.previousText;
                    }
                } else {
                    result = this.previousText;
                }
            }
        }
        // Detaches this watcher while writing, because setText would otherwise call back into
        // onTextChanged and format the text again.
        this.editText.removeTextChangedListener(this);
        this.editText.setText(result);
        // Keep the cursor in front of the suffix and the space before it.
        int suffixLength;
        if (!TextUtils.isEmpty(this.suffix)) {
            // With a 2-char suffix this reserves 3 chars, so a 10-char result caps the cursor at
            // 7.
            suffixLength = this.suffix.length() + 1;
        } else {
            suffixLength = 0;
        }
        if (this.cursorPosition > result.length() - suffixLength) {
            this.cursorPosition = result.length() - suffixLength;
        }
        // Both the suffix clamp and the length shift can go negative when the result is short.
        // Either case ends at 0 here.
        if (this.cursorPosition < 0) {
            this.cursorPosition = 0;
        }
        this.editText.setSelection(this.cursorPosition);
        // Reattaching the watcher restores formatting for the user's next edit.
        this.editText.addTextChangedListener(this);
    }

    private boolean isWholeNumberMode() {
        int i = flowSeed + 113;
        flowCounter = i % 128;
        // Whole-number mode holds when no suffix is set, or when the suffix matches
        // wholeNumberSuffix ignoring case. In this mode input containing the joining string is
        // refused.
        if (TextUtils.isEmpty(this.suffix) || this.wholeNumberSuffix.equalsIgnoreCase(this.suffix)) {
            return true;
        }
        int i2 = flowSeed + 83;
        flowCounter = i2 % 128;
        return false;
    }

    // Decodes an obfuscated string literal.
    private static String decodeString(char[] encoded, char[] state, char seed, char[] key, int offset) {
        int i = flowSeed + 21;
        flowCounter = i % 128;
        // Works on clones so the caller's key and state arrays stay unchanged. Before generation,
        // the seed is XORed into key[0] and the offset is added to state[2].
        char[] keyCopy = key.clone();
        char[] stateCopy = state.clone();
        keyCopy[0] = (char) (seed ^ keyCopy[0]);
        stateCopy[2] += (char) offset;
        int length = encoded.length;
        char[] decoded = new char[length];
        for (int index = 0; index < length; index++) {
            int i2 = flowCounter + 9;
            flowSeed = i2 % 128;
            // KeyStream.next advances the key in place for each index. The char mixed in is the
            // one at (index + 3) % 4, so the key must hold at least 4 chars.
            KeyStream.next(keyCopy, stateCopy, index);
            decoded[index] = (char) (encoded[index] ^ keyCopy[(index + 3) % 4] ^ xorKey ^ xorInt ^ xorChar);
        }
        return new String(decoded);
    }

    /**
     * Does no work after the edit; all formatting happens in onTextChanged.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        int i = flowCounter + 57;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            int i1 = 59 / 0;
        }
    }
}
