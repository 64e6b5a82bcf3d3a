/*
 * Validates and rewrites what the user types into one EditText so that it stays acceptable for a
 * chosen input kind. The constructor picks a regex for the given Enums.HIPHOP_TPYE value, built
 * from decodeString or decodeWords. beforeTextChanged snapshots the text and cursor. onTextChanged
 * compares the new text with that snapshot, lets deletions through, and for input that is too long
 * or fails matchesPattern computes a replacement, falling back to the snapshot when the
 * replacement fails too. Two static counters, stateHigh and stateLow, are shared by every instance
 * and stepped modulo 128 throughout, and their parity chooses branches in several methods.
 */
package app.ui;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.brarador.vetaulib.Utils.Enums;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Registered as a TextWatcher on editText. Android calls beforeTextChanged, then onTextChanged,
 * then afterTextChanged for each edit, and onTextChanged depends on the snapshot the first call
 * takes.
 */
public class InputValidator2 implements TextWatcher {
    /**
     * Static, so shared by all instances. It starts at 0 and each update keeps it in 0..127
     * through the modulo 128.
     */
    private static int stateHigh;
    /**
     * Subtracted from every char in decodeString. With skip 166, each char's net shift is 166 -
     * 103 = +63.
     */
    private static int decodeKey = 103;
    private static int stateLow = 1;
    /**
     * Cloned on each decodeWords call, so the transform works on a per-call copy rather than on
     * this static array.
     */
    private static int[] decodeTable = {};

    private Activity activity;
    private EditText editText;
    /**
     * Text longer than this goes into the rewrite path in onTextChanged even when it matches the
     * pattern.
     */
    private int maxLength;
    private Enums.HIPHOP_TPYE inputType;
    /**
     * Stays null for any inputType that falls to the default case, and matchesPattern then accepts
     * every text.
     */
    private Pattern pattern;
    /**
     * Set only by beforeTextChanged. onTextChanged reads its length, so it relies on the
     * TextWatcher call order. It is also the value restored when a rewrite is rejected.
     */
    private String lastText;
    /**
     * Cursor offset captured with lastText, then moved in onTextChanged by the number of
     * characters a rewrite adds.
     */
    private int selectionEnd;

    public InputValidator2(Activity activity, EditText editText, int maxLength, Enums.HIPHOP_TPYE inputType) {
        this.activity = activity;
        this.editText = editText;
        this.maxLength = maxLength;
        this.inputType = inputType;
        // Each case compiles one regex from a decoded string. intern() makes equal decoded strings
        // share one String instance.
        switch (this.inputType) {
            case TEXT_PROVINCE:
                pattern = Pattern.compile(decodeWords(new int[]{}, 155).intern());
                break;
            case TEXT_FULL_NAME:
                pattern = Pattern.compile(decodeString(new char[]{}, true, 150, 4915, 48).intern());
                break;
            case TEXT_SPACE:
                pattern = Pattern.compile(decodeWords(new int[]{}, 16).intern());
                break;
            case NUMBER:
                pattern = Pattern.compile(decodeString(new char[]{}, false, 8, 166, 3).intern());
                break;
            case INTERGER:
                pattern = Pattern.compile(decodeString(new char[]{}, false, 10, 172, 9).intern());
                stateHigh = (stateLow + 77) % 128;
                break;
            case Interger_NguoiLon:
                pattern = Pattern.compile(decodeWords(new int[]{}, 10).intern());
                break;
            case Interger_EmBe:
                pattern = Pattern.compile(decodeWords(new int[]{}, 10).intern());
                stateLow = (stateHigh + 35) % 128;
                break;
            case Interger_TreEm:
                pattern = Pattern.compile(decodeString(new char[]{}, true, 10, 172, 5).intern());
                break;
            case TEXT_ONLY:
                pattern = Pattern.compile(decodeString(new char[]{}, false, 14, 172, 8).intern());
                break;
            case DATE_OF_BIRDTH:
                pattern = Pattern.compile(decodeWords(new int[]{}, 10).intern());
                break;
            case MONEY_PATTERN:
                pattern = Pattern.compile(decodeWords(new int[]{}, 13).intern());
                break;
            case NONE_SPACE:
                pattern = Pattern.compile(decodeWords(new int[]{}, 16).intern());
                break;
            case NON_NUMBER:
                pattern = Pattern.compile(decodeWords(new int[]{}, 11).intern());
                break;
            case EMAIL:
                pattern = Pattern.compile(decodeString(new char[]{}, true, 52, 168, 33).intern());
                pattern = Pattern.compile(decodeWords(new int[]{}, 20).intern());
                break;
            case EMAIL2:
                pattern = Pattern.compile(decodeWords(new int[]{}, 20).intern());
                break;
            case NON_SPECIAL_CHARACTER:
                pattern = Pattern.compile(decodeString(new char[]{}, true, 60, 176, 2).intern());
                break;
            // Leaves pattern null, so this input kind gets no regex check.
            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The parity of stateLow + 11 chooses the branch. Both branches capture the same snapshot
        // of text and cursor first.
        int counter = stateLow + 11;
        stateHigh = counter % 128;
        if (counter % 2 == 0) {
            lastText = s.toString();
            // getSelectionEnd returns the cursor's character offset, which later becomes the base
            // for the new cursor position.
            selectionEnd = editText.getSelectionEnd();
        } else {
            lastText = s.toString();
            selectionEnd = editText.getSelectionEnd();
            // counter guard: deliberately dereferences null
            Object nothing = null;
            nothing.hashCode();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int newLen = s.length();
        // Length of the snapshot from beforeTextChanged, compared with newLen to tell deletion,
        // replacement and growth apart.
        int oldLen = lastText.length();
        // User deleted - leave it as is
        if (newLen < oldLen) {
            stateHigh = (stateLow + 85) % 128;
            return;
        }

        // An empty field that reaches this point had an empty snapshot too, so nothing is checked.
        if (newLen > 0) {// User typed something
            String currentText = s.toString();
            // too long or not matching: try to convert the input
            if (currentText.length() > maxLength || !matchesPattern(currentText)) {
                String newText;
                // Shorter text has already returned, so this branch runs only when the lengths are
                // equal, for example one character replaced by one. Growth goes to the else branch
                // at the bottom.
                if (newLen - oldLen <= 0) {
                    // The helper holds the cache map and the pattern used below. Both are built
                    // lazily the first time they are needed.
                    StringDecryptor3 ref = MessagingUtils.TaskCompleteListener.obtainHelper(this.activity);
                    // Values decoded once into locals because each is stored under several keys
                    // below.
                    String map0001 = StringDecryptor3.decryptChars(1, 3, '\u97ec').intern();
                    String map0004 = StringDecryptor3.decryptChars(1, 5, '\u4dbb').intern();
                    String map0005 = StringDecryptor3.decryptChars(1, 7, '\000').intern();
                    String map0006 = StringDecryptor3.decryptChars(1, 9, '\u283c').intern();
                    String map0007 = StringDecryptor3.decryptChars(1, 11, '\u194c').intern();
                    String map0008 = StringDecryptor3.decryptChars(1, 49, '\000').intern();
                    String map0010 = StringDecryptor3.decryptChars(1, 51, '\000').intern();
                    String map0011 = StringDecryptor3.decryptChars(1, 53, '\000').intern();
                    String map0012 = StringDecryptor3.decryptChars(1, 55, '\u5e89').intern();
                    String map0013 = StringDecryptor3.decryptChars(1, 57, '\u1461').intern();
                    // Filled only while the helper's cache is still null, so later calls reuse the
                    // same map. A put with a key equal to an earlier one replaces that entry's
                    // value.
                    if (!(ref.cache != null)) {
                        ref.cache = new HashMap<>();
                        ref.cache.put(StringDecryptor3.decryptChars(1, 0, '\u1035').intern(), StringDecryptor3.decryptChars(1, 1, '\000').intern());
                        ref.cache.put(StringDecryptor3.decryptChars(1, 2, '\u63de').intern(), map0001);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 4, '\000').intern(), map0004);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 6, '\u1655').intern(), map0005);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 8, '\000').intern(), map0006);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 10, '\u7ffd').intern(), map0007);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 12, '\000').intern(), map0001);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 13, '\u867b').intern(), map0004);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 14, '\000').intern(), map0005);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 15, '\u4582').intern(), map0006);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 16, '\ufe04').intern(), map0007);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 17, '\000').intern(), StringDecryptor3.decryptChars(1, 18, '\000').intern());
                        ref.cache.put(StringDecryptor3.decryptChars(1, 19, '\000').intern(), map0001);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 20, '\000').intern(), map0004);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 21, '\000').intern(), map0005);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 22, '\u4adb').intern(), map0006);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 23, '\000').intern(), map0007);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 24, '\000').intern(), StringDecryptor3.decryptChars(1, 25, '\u3e0a').intern());
                        ref.cache.put(StringDecryptor3.decryptChars(1, 26, '\000').intern(), StringDecryptor3.decryptChars(1, 18, '\000').intern());
                        ref.cache.put(StringDecryptor3.decryptChars(1, 27, '\uddf3').intern(), map0001);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 28, '\ue9bc').intern(), map0004);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 29, '\u3c90').intern(), map0005);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 30, '\000').intern(), map0006);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 31, '\000').intern(), map0007);
                        ref.cache.put(StringDecryptor3.decryptChars(2, 32, '\ucef0').intern(), StringDecryptor3.decryptChars(1, 18, '\000').intern());
                        ref.cache.put(StringDecryptor3.decryptChars(1, 34, '\uf24e').intern(), StringDecryptor3.decryptChars(1, 35, '\000').intern());
                        ref.cache.put(StringDecryptor3.decryptChars(1, 36, '\u4eea').intern(), map0001);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 37, '\ud390').intern(), map0004);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 38, '\u2c34').intern(), map0005);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 39, '\ue94b').intern(), map0006);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 40, '\u5057').intern(), map0007);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 41, '\000').intern(), map0001);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 42, '\000').intern(), map0004);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 43, '\000').intern(), map0005);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 44, '\000').intern(), map0006);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 45, '\000').intern(), map0007);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 46, '\u6cdb').intern(), StringDecryptor3.decryptChars(1, 47, '\000').intern());
                        ref.cache.put(StringDecryptor3.decryptChars(1, 48, '\ub187').intern(), map0008);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 50, '\000').intern(), map0010);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 52, '\000').intern(), map0011);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 54, '\000').intern(), map0012);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 56, '\000').intern(), map0013);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 58, '\uf29e').intern(), map0008);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 59, '\000').intern(), map0010);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 60, '\000').intern(), map0011);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 61, '\u8830').intern(), map0012);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 62, '\000').intern(), map0013);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 63, '\u0859').intern(), StringDecryptor3.decryptChars(1, 64, '\000').intern());
                        ref.cache.put(StringDecryptor3.decryptChars(1, 65, '\u7078').intern(), map0008);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 66, '\000').intern(), map0010);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 67, '\000').intern(), map0011);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 68, '\ubb09').intern(), map0012);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 69, '\u4b6f').intern(), map0013);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 70, '\000').intern(), StringDecryptor3.decryptChars(1, 71, '\000').intern());
                        ref.cache.put(StringDecryptor3.decryptChars(1, 72, '\000').intern(), StringDecryptor3.decryptChars(1, 64, '\000').intern());
                        ref.cache.put(StringDecryptor3.decryptChars(1, 73, '\000').intern(), map0008);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 74, '\000').intern(), map0010);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 75, '\000').intern(), map0011);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 76, '\u82e1').intern(), map0012);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 77, '\uda58').intern(), map0013);
                        ref.cache.put(StringDecryptor3.decryptChars(2, 78, '\u7a29').intern(), StringDecryptor3.decryptChars(1, 64, '\000').intern());
                        ref.cache.put(StringDecryptor3.decryptChars(1, 80, '\000').intern(), StringDecryptor3.decryptChars(1, 81, '\000').intern());
                        ref.cache.put(StringDecryptor3.decryptChars(1, 82, '\ue743').intern(), StringDecryptor3.decryptChars(1, 64, '\000').intern());
                        ref.cache.put(StringDecryptor3.decryptChars(1, 83, '\u1e00').intern(), map0008);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 84, '\000').intern(), map0010);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 85, '\u278d').intern(), map0011);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 86, '\u10b2').intern(), map0012);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 87, '\ud009').intern(), map0013);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 88, '\u4719').intern(), map0008);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 89, '\ua997').intern(), map0010);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 90, '\000').intern(), map0011);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 91, '\000').intern(), map0012);
                        ref.cache.put(StringDecryptor3.decryptChars(1, 92, '\000').intern(), map0013);
                    }
                    // Compiled once and kept on the helper for later calls.
                    if (!(ref.pattern != null)) {
                        stateHigh = (stateLow + 25) % 128;
                        ref.pattern = Pattern.compile(StringDecryptor3.decryptChars(29, 380, '\000').intern());
                    }
                    Matcher matcher = ref.pattern.matcher(currentText);
                    String maVuc = "";
                    // The loop keeps only the last match. For example, matches "ab" then "cd"
                    // leave "cd", and no match leaves the empty string.
                    while (matcher.find()) {
                        maVuc = matcher.group();
                    }
                    // Logs the chosen match even when it is empty.
                    DebugLog2.logMessage(StringDecryptor3.decryptChars(5, 409, '\000').intern(), maVuc);
                    if (!maVuc.isEmpty()) {
                        stateLow = (stateHigh + 61) % 128;
                    }
                    // An empty or unknown match yields a decoded prefix followed by the whole
                    // current text. Otherwise the mapped value from the cache is used.
                    if (maVuc.isEmpty() || !ref.cache.containsKey(maVuc)) {
                        newText = StringDecryptor3.decryptChars(1, 414, '\000').intern() + currentText;
                    } else {
                        newText = ref.cache.get(maVuc);
                    }
                    // A replacement starting with the decoded marker restores the snapshot. Any
                    // other replacement is appended to the snapshot, and the cursor moves by its
                    // length.
                    if (newText.startsWith(decodeString(new char[]{}, false, 1, 135, 1).intern())) {
                        int counter = stateLow + 7;
                        stateHigh = counter % 128;
                        newText = this.lastText;
                        if (counter % 2 != 0) {
                            // counter guard: deliberately dereferences null
                            Object[] nothing = null;
                            int unusedLength = nothing.length;
                        }
                    } else {
                        // Runs before newText is prefixed, so only the added part's length moves
                        // the cursor. Example: lastText "12", selectionEnd 2, mapped value "x"
                        // gives newText "12x" and selectionEnd 3.
                        selectionEnd += newText.length();
                        newText = this.lastText + newText;
                    }
                } else {
                    MessagingUtils.TaskCompleteListener.obtainHelper(this.activity);
                    // Growth case: the whole current text is converted, and the cursor moves by
                    // how much the result is longer than the snapshot. Example: oldLen 4,
                    // selectionEnd 4, a 6-character result gives selectionEnd 6.
                    newText = StringDecryptor3.decryptString(currentText);
                    selectionEnd += newText.length() - oldLen;
                }

                if (!matchesPattern(newText)) // if new string invalid then keep old content
                {
                    newText = this.lastText;
                    // The cursor goes to the end of the restored text.
                    selectionEnd = newText.length();
                }
                // The watcher is detached first, because setText would otherwise call this watcher
                // again and re-enter onTextChanged with the rewritten text.
                editText.removeTextChangedListener(this);
                editText.setText(newText);
                // The cursor is clamped to at least 1 and then to at most the text length. For an
                // empty newText it ends at 0, because the upper clamp runs second.
                if (!(selectionEnd > 0)) {
                    stateLow = (stateHigh + 25) % 128;
                    selectionEnd = 1;
                }
                if (selectionEnd > newText.length()) {
                    selectionEnd = newText.length();
                }
                editText.setSelection(selectionEnd);
                // Reattached after the cursor is placed, so the user's next edit is validated
                // again.
                editText.addTextChangedListener(this);
            }
        }
    }

    /**
     * Checks both the raw input and any rewrite. Null and empty text, a null pattern and any
     * exception all count as accepted. Every check uses find(), so a regex without ^ and $ anchors
     * accepts text that merely contains a match somewhere.
     */
    private boolean matchesPattern(String text) {
        if (text == null) {
            // null is always accepted
            return true;
        }
        int counter = stateHigh + 107;
        stateLow = counter % 128;
        try {
            // The parity of stateHigh + 107, stored in stateLow, chooses the branch.
            if (counter % 2 != 0) {
                if (text.isEmpty()) {
                    // allow empty value
                    return true;
                }
            } else {
                boolean empty = text.isEmpty();
                // counter guard: deliberately dereferences null
                Object nothing = null;
                nothing.hashCode();
                if (empty) {
                    return true;
                }
            }
            if (pattern == null) {
                // no pattern: always allow
                return true;
            }
            // With no inputType, the plain find() result is returned after stepping stateLow.
            if (!(inputType != null)) {
                boolean found = pattern.matcher(text).find();
                stateLow = (stateHigh + 81) % 128;
                return found;
            }
            int ordinal = inputType.ordinal();
            // Ordinals 4, 5 and 6 get their own cases, but each returns the same find() result as
            // the fallback. Case 4 also steps stateLow.
            switch (ordinal) {
                case 4: {
                    boolean found = pattern.matcher(text).find();
                    stateLow = (stateHigh + 111) % 128;
                    return found;
                }
                case 5:
                    return pattern.matcher(text).find();
                case 6:
                    return pattern.matcher(text).find();
            }

            return pattern.matcher(text).find();
        } catch (Exception err) {
            // Any exception from the checks is logged here, and control falls through to the final
            // return.
            DebugLog2.logException(decodeString(new char[]{}, false, 5, 200, 5).intern(), err);
        }

        // Reached only after an exception, so a failed check accepts the text.
        return true;
    }

    /**
     * Decodes in three steps. Each char is raised by skip and lowered by decodeKey, the array is
     * rotated left by rot, and the result is reversed when flag is set. The output always has len
     * characters.
     */
    private static String decodeString(char[] arr, boolean flag, int len, int skip, int rot) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            stateLow = (stateHigh + 7) % 128;
            chars[i] = (char) (arr[i] + skip);
            chars[i] = (char) (chars[i] - decodeKey);
        }

        // A left rotation by rot. Example: len 5, rot 2 turns [a,b,c,d,e] into [c,d,e,a,b]. rot
        // equal to len leaves the order unchanged, and rot above len makes arraycopy throw
        // IndexOutOfBoundsException.
        if (rot > 0) {
            stateLow = (stateHigh + 97) % 128;
            char[] shifted = new char[len];
            System.arraycopy(chars, 0, shifted, 0, len);
            System.arraycopy(shifted, 0, chars, len - rot, rot);
            System.arraycopy(shifted, rot, chars, 0, len - rot);
            stateHigh = (stateLow + 75) % 128;
        }

        // Reversal runs after the rotation, and swapping the two steps gives a different result
        // when rot is not 0.
        if (flag) {
            char[] reversed = new char[len];
            for (int k = 0; k < len; k++) {
                stateLow = (stateHigh + 103) % 128;
                reversed[k] = chars[len - k - 1];
                stateLow = (stateHigh + 11) % 128;
            }
            chars = reversed;
        }
        return new String(chars);
    }

    /**
     * Each pair of ints becomes four chars, the high and low 16 bits of each int in turn.
     * BlockCipher.transform changes these chars in place with the cloned keys, and they are
     * written to out at 2i..2i+3. Only the first originalLen chars are returned, which must not
     * exceed 2 × w.length or the String constructor throws.
     */
    private static String decodeWords(int[] w, int originalLen) {
        char[] c;
        char[] out;
        int[] keys;
        int off;
        int counter = stateLow + 11;
        stateHigh = counter % 128;
        // The parity of stateLow + 11 chooses whether the loop starts at index 0 or 1. Only the
        // first four slots of c are ever used.
        if (counter % 2 != 0) {
            c = new char[5];
            out = new char[w.length << 1];
            keys = decodeTable.clone();
            off = 1;
        } else {
            c = new char[4];
            out = new char[w.length << 1];
            keys = decodeTable.clone();
            off = 0;
        }

        // Each step reads w[i] and w[i + 1], so the loop advances two ints at a time.
        for (int i = off; i < w.length; i += 2) {
            stateLow = (stateHigh + 53) % 128;
            // Example: w[i] = 0x00410042 gives c[0] = 0x0041 from the shift and c[1] = 0x0042,
            // because the char cast keeps the low 16 bits.
            c[0] = (char) (w[i] >> 16);
            c[1] = (char) w[i];
            c[2] = (char) (w[i + 1] >> 16);
            c[3] = (char) w[i + 1];
            BlockCipher.transform(c, keys, false);
            out[i << 1] = c[0];
            out[(i << 1) + 1] = c[1];
            out[(i << 1) + 2] = c[2];
            out[(i << 1) + 3] = c[3];
        }
        return new String(out, 0, originalLen);
    }

    @Override
    public void afterTextChanged(Editable s) {
        stateHigh = (stateLow + 87) % 128;
    }
}
