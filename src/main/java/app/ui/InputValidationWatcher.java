/*
 * Checks every edit to one EditText against a regular expression picked by an input-type enum,
 * plus a maximum length, and rewrites the field when the new text fails. The constructor compiles
 * that pattern once, from strings built by the two static decoding helpers. beforeTextChanged
 * records the old text and cursor, and onTextChanged compares the new text against them. Failing
 * text that grew is converted as a whole through TextDecoder2, while a same-length change is
 * resolved by looking up its last regex match in a map cached on a tracker object. The candidate
 * is validated again, falls back to the previous text if it still fails, and is then written back
 * with this watcher detached so that setText does not re-enter it.
 */
package app.ui;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InputValidationWatcher implements TextWatcher {
    // Bảng ký tự và khoá dùng để giải mã chuỗi.
    private static long xorKey = -3222153745139870503L;
    /**
     * Source table for xorDecode, read at positions offset through offset + length - 1 on each
     * call.
     */
    private static char[] encodedChars = {};
    private static char cipherChar = '\0';
    /**
     * cipherLong, cipherInt and cipherChar are XORed into every character cipherDecode produces,
     * whatever its position, so changing any of them changes all of its outputs.
     */
    private static long cipherLong = 0L;
    private static int cipherInt = 791246199;

    /**
     * Text longer than this is treated as invalid in onTextChanged even when it matches the
     * pattern.
     */
    private int maxLength;
    private EditText editText;
    /**
     * previousText and cursorPosition are written in beforeTextChanged and read in onTextChanged,
     * so they always describe the state just before the current edit.
     */
    private String previousText;
    private int cursorPosition;
    private Activity activity;
    private Pattern pattern;
    /**
     * Chooses the pattern in the constructor and is read again by validate; null is handled
     * separately there.
     */
    private ActivityCodes.InputFilterType inputType;

    /**
     * Enum values that reach the default branch leave pattern null, and validate then accepts any
     * text, so for those types only maxLength limits the input.
     */
    public InputValidationWatcher(Activity activity, EditText editText, int maxLength, ActivityCodes.InputFilterType inputType) {
        super();
        this.activity = activity;
        this.editText = editText;
        this.maxLength = maxLength;
        this.inputType = inputType;

        // Each case compiles exactly one pattern from a decoded string; calling intern only
        // affects string pooling, not the compiled Pattern.
        switch (inputType) {
            case TEXT_PROVINCE:
                pattern = Pattern.compile(cipherDecode(new char[]{}, new char[]{}, '\0',
                        new char[]{}, -102381273).intern());
                break;
            case TEXT_SPACE:
                pattern = Pattern.compile(xorDecode(16, 119, '\0').intern());
                break;
            case NUMBER:
                pattern = Pattern.compile(cipherDecode(new char[]{}, new char[]{}, '\0',
                        new char[]{}, 0).intern());
                break;
            case INTERGER:
                pattern = Pattern.compile(cipherDecode(new char[]{}, new char[]{}, '\0',
                        new char[]{}, 0).intern());
                break;
            case Interger_NguoiLon:
                pattern = Pattern.compile(xorDecode(10, 109, '\u07f2').intern());
                break;
            case Interger_EmBe:
                pattern = Pattern.compile(xorDecode(10, 99, '\0').intern());
                break;
            case Interger_TreEm:
                pattern = Pattern.compile(cipherDecode(new char[]{}, new char[]{}, '\0',
                        new char[]{}, 0).intern());
                break;
            case TEXT_ONLY:
                pattern = Pattern.compile(xorDecode(14, 85, '\0').intern());
                break;
            case MONEY_PATTERN:
                pattern = Pattern.compile(cipherDecode(new char[]{}, new char[]{},
                        '\uaf0a', new char[]{}, 27056498).intern());
                break;
            case NONE_SPACE:
                pattern = Pattern.compile(xorDecode(16, 69, '\0').intern());
                break;
            case NON_NUMBER:
                pattern = Pattern.compile(xorDecode(11, 58, '\0').intern());
                break;
            case EMAIL:
                pattern = Pattern.compile(xorDecode(52, 6, '\0').intern());
                // Tiếp tục xuống EMAIL2: pattern bị ghi đè.
            case EMAIL2:
                pattern = Pattern.compile(cipherDecode(new char[]{}, new char[]{}, '\0',
                        new char[]{}, 0).intern());
                break;
            case NON_SPECIAL_CHARACTER:
                pattern = Pattern.compile(cipherDecode(new char[]{},
                        new char[]{}, '\0', new char[]{}, 0)
                        .intern());
                break;
            case NO_VIETNAMESE:
                pattern = Pattern.compile(cipherDecode(new char[]{}, new char[]{}, '\uf014',
                        new char[]{}, 0).intern());
                break;
            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The whole pre-edit text serves as the length baseline and as the content restored
        // whenever an edit is rejected.
        previousText = s.toString();
        // Only the selection end is kept; it is clamped into range before it is applied again.
        cursorPosition = editText.getSelectionEnd();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Shorter text returns at once, so deletions are never validated or blocked; for example
        // "abc" becoming "ab" is left as it is.
        int currentLength = s.length();
        int previousLength = previousText.length();

        if (currentLength < previousLength) {
            return;
        }

        // Because shorter text has already returned, a length of zero here means both the old and
        // the new text are empty, and nothing is done.
        if (currentLength > 0) {
            String text = s.toString();

            // Nếu text vượt quá max length hoặc validator không hợp lệ thì fix lại text.
            if (text.length() > maxLength || !validate(text)) {
                String malformedText;
                // Có ký tự được thêm vào: chuyển đổi toàn bộ text.
                if (currentLength - previousLength > 0) {
                    FirebaseTasks.ResultRunnable.getActivityTracker(activity);
                    malformedText = TextDecoder2.decodeString(text);
                    cursorPosition += malformedText.length() - previousLength;
                } else {
                    // Độ dài không đổi: tra ký tự cuối khớp trong bảng chuyển đổi.
                    TextDecoder2 tracker = FirebaseTasks.ResultRunnable.getActivityTracker(activity);
                    // These ten shared values are decoded on every pass through this branch,
                    // before the cache check, and several map entries below reuse each of them.
                    String valueAt3 = TextDecoder2.decodeChars(1, 3, '\0').intern();
                    String valueAt5 = TextDecoder2.decodeChars(1, 5, '\uae35').intern();
                    String valueAt7 = TextDecoder2.decodeChars(1, 7, '\ub635').intern();
                    String valueAt9 = TextDecoder2.decodeChars(1, 9, '\0').intern();
                    String valueAt11 = TextDecoder2.decodeChars(1, 11, '\0').intern();
                    String valueAt49 = TextDecoder2.decodeChars(1, 49, '\0').intern();
                    String valueAt51 = TextDecoder2.decodeChars(1, 51, '\0').intern();
                    String valueAt53 = TextDecoder2.decodeChars(1, 53, '\0').intern();
                    String valueAt55 = TextDecoder2.decodeChars(1, 55, '\0').intern();
                    String valueAt57 = TextDecoder2.decodeChars(1, 57, '\0').intern();
                    // The lookup map is filled lazily, the first time this branch runs for a given
                    // tracker, and stays on that tracker, so later edits skip building it.
                    if (tracker.cache == null) {
                        tracker.cache = new HashMap<>();
                        tracker.cache.put(TextDecoder2.decodeChars(1, 0, '\u83f1').intern(), TextDecoder2.decodeChars(1, 1, '\0').intern());
                        tracker.cache.put(TextDecoder2.decodeChars(1, 2, '\u0868').intern(), valueAt3);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 4, '\u47e2').intern(), valueAt5);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 6, '\0').intern(), valueAt7);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 8, '\u46c6').intern(), valueAt9);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 10, '\uc6da').intern(), valueAt11);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 12, '\0').intern(), valueAt3);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 13, '\u81c9').intern(), valueAt5);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 14, '\0').intern(), valueAt7);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 15, '\0').intern(), valueAt9);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 16, '\u11a6').intern(), valueAt11);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 17, '\u6ff9').intern(), TextDecoder2.decodeChars(1, 18, '\0').intern());
                        tracker.cache.put(TextDecoder2.decodeChars(1, 19, '\u36e9').intern(), valueAt3);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 20, '\u520a').intern(), valueAt5);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 21, '\0').intern(), valueAt7);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 22, '\0').intern(), valueAt9);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 23, '\u6773').intern(), valueAt11);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 24, '\u00fe').intern(), TextDecoder2.decodeChars(1, 25, '\0').intern());
                        tracker.cache.put(TextDecoder2.decodeChars(1, 26, '\u0dfa').intern(), TextDecoder2.decodeChars(1, 18, '\0').intern());
                        tracker.cache.put(TextDecoder2.decodeChars(1, 27, '\u61d1').intern(), valueAt3);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 28, '\0').intern(), valueAt5);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 29, '\0').intern(), valueAt7);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 30, '\0').intern(), valueAt9);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 31, '\u4582').intern(), valueAt11);
                        tracker.cache.put(TextDecoder2.decodeChars(2, 32, '\0').intern(), TextDecoder2.decodeChars(1, 18, '\0').intern());
                        tracker.cache.put(TextDecoder2.decodeChars(1, 34, '\uf24f').intern(), TextDecoder2.decodeChars(1, 35, '\0').intern());
                        tracker.cache.put(TextDecoder2.decodeChars(1, 36, '\u3f2b').intern(), valueAt3);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 37, '\u434b').intern(), valueAt5);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 38, '\0').intern(), valueAt7);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 39, '\u0d74').intern(), valueAt9);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 40, '\u945e').intern(), valueAt11);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 41, '\0').intern(), valueAt3);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 42, '\0').intern(), valueAt5);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 43, '\0').intern(), valueAt7);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 44, '\0').intern(), valueAt9);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 45, '\udaa4').intern(), valueAt11);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 46, '\u1e28').intern(), TextDecoder2.decodeChars(1, 47, '\0').intern());
                        tracker.cache.put(TextDecoder2.decodeChars(1, 48, '\0').intern(), valueAt49);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 50, '\0').intern(), valueAt51);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 52, '\0').intern(), valueAt53);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 54, '\0').intern(), valueAt55);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 56, '\u1450').intern(), valueAt57);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 58, '\ueefd').intern(), valueAt49);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 59, '\0').intern(), valueAt51);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 60, '\u914d').intern(), valueAt53);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 61, '\0').intern(), valueAt55);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 62, '\0').intern(), valueAt57);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 63, '\u1b81').intern(), TextDecoder2.decodeChars(1, 64, '\u5d65').intern());
                        tracker.cache.put(TextDecoder2.decodeChars(1, 65, '\udd16').intern(), valueAt49);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 66, '\u0e68').intern(), valueAt51);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 67, '\0').intern(), valueAt53);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 68, '\uc68d').intern(), valueAt55);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 69, '\ub766').intern(), valueAt57);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 70, '\uce9d').intern(), TextDecoder2.decodeChars(1, 71, '\0').intern());
                        tracker.cache.put(TextDecoder2.decodeChars(1, 72, '\u2c5d').intern(), TextDecoder2.decodeChars(1, 64, '\u5d65').intern());
                        tracker.cache.put(TextDecoder2.decodeChars(1, 73, '\0').intern(), valueAt49);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 74, '\u3df5').intern(), valueAt51);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 75, '\u1088').intern(), valueAt53);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 76, '\uba3b').intern(), valueAt55);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 77, '\u2fcb').intern(), valueAt57);
                        tracker.cache.put(TextDecoder2.decodeChars(2, 78, '\uea22').intern(), TextDecoder2.decodeChars(1, 64, '\u5d65').intern());
                        tracker.cache.put(TextDecoder2.decodeChars(1, 80, '\uc400').intern(), TextDecoder2.decodeChars(1, 81, '\0').intern());
                        tracker.cache.put(TextDecoder2.decodeChars(1, 82, '\ua897').intern(), TextDecoder2.decodeChars(1, 64, '\u5d65').intern());
                        tracker.cache.put(TextDecoder2.decodeChars(1, 83, '\ubb6a').intern(), valueAt49);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 84, '\0').intern(), valueAt51);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 85, '\ud4ff').intern(), valueAt53);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 86, '\0').intern(), valueAt55);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 87, '\0').intern(), valueAt57);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 88, '\0').intern(), valueAt49);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 89, '\u5cfe').intern(), valueAt51);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 90, '\0').intern(), valueAt53);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 91, '\0').intern(), valueAt55);
                        tracker.cache.put(TextDecoder2.decodeChars(1, 92, '\u5fbd').intern(), valueAt57);
                    }
                    // The match pattern is cached on the tracker in the same lazy way and compiled
                    // only once.
                    if (tracker.pattern == null) {
                        tracker.pattern = Pattern.compile(TextDecoder2.decodeChars(29, 380, '\0').intern());
                    }
                    Matcher matcher = tracker.pattern.matcher(text);
                    String lastMatch = "";
                    // Only the last match is kept; if nothing matches, lastMatch stays empty and
                    // the map is not consulted.
                    while (matcher.find()) {
                        lastMatch = matcher.group();
                    }
                    // Records which fragment was matched before the replacement is chosen.
                    Analytics.log(TextDecoder2.decodeChars(6, 409, '\0').intern(), lastMatch);
                    String replacement;
                    // A matched fragment found in the map selects its mapped value; in every other
                    // case the replacement is a decoded one-character prefix followed by the whole
                    // current text.
                    if (!lastMatch.isEmpty() && tracker.cache.containsKey(lastMatch)) {
                        replacement = tracker.cache.get(lastMatch);
                    } else {
                        replacement = TextDecoder2.decodeChars(1, 415, '\u46e5').intern() + text;
                    }
                    // A replacement starting with the decoded marker discards the edit and
                    // restores the old text. Otherwise the replacement is appended to the old text
                    // and the cursor moves by its length, for example previous "ab", cursor 2 and
                    // replacement "x" give "abx" with cursor 3.
                    if (replacement.startsWith(xorDecode(1, 135, '\u79c9').intern())) {
                        malformedText = previousText;
                    } else {
                        cursorPosition += replacement.length();
                        malformedText = previousText + replacement;
                    }
                }

                // Any candidate from either branch that still fails the pattern is dropped for the
                // previous text, with the cursor moved to its end.
                if (!validate(malformedText)) {
                    malformedText = previousText;
                    cursorPosition = malformedText.length();
                }

                // Tắt xử lý ký tự đầu vào.
                editText.removeTextChangedListener(this);

                // Thay ký tự không hợp lệ với ký tự được validate.
                editText.setText(malformedText);

                // Giới hạn vị trí cursor.
                cursorPosition = cursorPosition <= 0 ? 1 : cursorPosition;
                // The floor of 1 is applied before the cap, so when the result is empty the cursor
                // ends at 0, which is still a valid selection for empty text.
                cursorPosition = cursorPosition > malformedText.length() ? malformedText.length() : cursorPosition;
                // The selection is set while this watcher is detached, so the caret move runs
                // before the watcher is added back.
                editText.setSelection(cursorPosition);

                // Bật xử lý ký tự đầu vào.
                editText.addTextChangedListener(this);

            }
        }
    }

    /**
     * Rejects only when a match attempt finishes without finding a match. Null or empty text, a
     * null pattern and any exception all count as valid. Because find is used, a match anywhere in
     * the string is enough unless the pattern anchors itself.
     */
    private boolean validate(String str) {
        try {
            boolean matched = false;
            if (str == null || str.isEmpty()) {
                return true;
            }
            if (pattern == null) {
                return true;
            }

            // Handling null first matters because a switch on a null enum throws
            // NullPointerException, which the catch below would otherwise turn into an acceptance.
            if (inputType == null) {
                return pattern.matcher(str).find();
            }

            // Both branches run the same find call, so every inputType is judged the same way
            // here.
            switch (inputType) {
                case Interger_NguoiLon:
                case Interger_EmBe:
                    matched = pattern.matcher(str).find();
                    break;
                default:
                    matched = pattern.matcher(str).find();
                    break;
            }
            return matched;
        } catch (Exception e) {
            Analytics.logException(xorDecode(6, 0, '\u2014').intern(), e);
            return true;
        }
    }

    // Giải mã chuỗi từ bảng ký tự bằng XOR.
    private static String xorDecode(int length, int offset, char key) {
        // Output character index is the table entry at offset + index, XOR index * xorKey, XOR
        // key; multiplication binds before XOR and is done in long arithmetic. At index 0 the
        // product is 0, so the first character is just the table entry XOR key.
        char[] decoded = new char[length];
        for (int index = 0; index < length; index++) {
            decoded[index] = (char) (encodedChars[offset + index] ^ index * xorKey ^ key);
        }
        return new String(decoded);
    }

    // Giải mã chuỗi với khoá được cập nhật theo từng ký tự.
    private static String cipherDecode(char[] encoded, char[] counterSeed, char keyMask, char[] keySeed, int counterShift) {
        // Working copies keep the caller's arrays from being changed by the seeding below and by
        // advance.
        char[] keys = keySeed.clone();
        char[] counter = counterSeed.clone();
        // The first key word is mixed with keyMask and the third counter word is offset by
        // counterShift before any character is produced, so these arguments select a different key
        // stream for the same seeds.
        keys[0] = (char) (keyMask ^ keys[0]);
        counter[2] += (char) counterShift;
        int length = encoded.length;
        char[] decoded = new char[length];
        for (int index = 0; index < length; index++) {
            // keys and counter are passed by reference on every iteration, so whatever advance
            // changes carries over to the following characters.
            KeyScheduler.advance(keys, counter, index);
            // The key word rotates with the index, so index 0 uses keys[3], index 1 uses keys[0]
            // and index 4 wraps back to keys[3]. It is then mixed with the three static values and
            // truncated to 16 bits.
            decoded[index] = (char) (encoded[index] ^ keys[(index + 3) % 4] ^ cipherLong ^ cipherInt ^ cipherChar);
        }
        return new String(decoded);
    }

    /**
     * All checking and rewriting happens in onTextChanged, so nothing is left to do after the
     * change.
     */
    @Override
    public void afterTextChanged(Editable s) {

    }
}
