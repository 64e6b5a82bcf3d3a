/*
 * Filters what a user types into one EditText against a pattern chosen at construction, writing
 * back the previous text whenever new input is rejected. beforeTextChanged captures the text and
 * the cursor before each edit, and onTextChanged judges the new text against that snapshot.
 * Deletions pass untouched; a terminator string moves focus or hides the keyboard; over-long input
 * is refused; multi-character insertions are stripped and re-checked; single-character input that
 * fails the pattern is swapped for a value looked up in a map on the AppUtils instance. Every
 * write goes through applyText, which detaches the watcher while it sets text and cursor. Two
 * static counters, shared by all instances, are advanced by nearly every method.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds per-field state (snapshot, cursor, limits, focus target) while the pattern and counters
 * drive every accept or reject decision made in onTextChanged.
 */
public class RegexInputWatcher implements TextWatcher {
    /**
     * Snapshot taken in beforeTextChanged; onTextChanged dereferences it, so it relies on
     * beforeTextChanged having run first for the same edit. It is also the fallback text for every
     * rejection.
     */
    private String previousText;
    private EditText editText;
    /**
     * Enforced only when greater than zero; zero or a negative value means no length limit.
     */
    private int maxLength;
    /**
     * Starts as the selection end captured before the edit, is adjusted by the insertion paths,
     * then clamped in applyText before setSelection.
     */
    private int cursorPosition;
    /**
     * Package-private and may stay null; matches() then accepts any text and the multi-character
     * stripping step is skipped.
     */
    Pattern allowedPattern;
    /**
     * Only when true does a trailing terminator string trigger the focus or keyboard handling
     * instead of a plain rejection.
     */
    public boolean enabled;
    /**
     * Focus target after the terminator; when null the soft keyboard is hidden instead.
     */
    public EditText nextField;
    /**
     * Fetched lazily on the first terminator with no nextField, then reused.
     */
    private InputMethodManager inputMethodManager;

    /**
     * Static inputs for decodeString: the key passed to every CharCipher call and the table that
     * supplies output characters.
     */
    private static char decodeKey = 8;
    private static char[] decodeTable = {};
    /**
     * Subtracted from, or divided into, each character produced by transformString.
     */
    private static int shiftOffset = 5;
    // Rolling state values updated throughout the class
    private static int sequenceState = 1;
    /**
     * Partner of sequenceState; each update takes a value modulo 128, so both stay in 0..127, and
     * because they are static, one instance's calls change the values every other instance sees.
     */
    private static int sequenceStateNext = 0;

    /**
     * Builds the default pattern from decodeString with shift 116 and length 24, without touching
     * the counters.
     */
    public RegexInputWatcher(EditText editText, int maxLength) {
        this.editText = editText;
        this.maxLength = maxLength;
        allowedPattern = Pattern.compile(decodeString((byte) 116, new char[]{}, 24).intern());
    }

    /**
     * Modes 1 to 12 each compile a different pattern; any other mode leaves allowedPattern null,
     * so that field then accepts any text.
     */
    public RegexInputWatcher(EditText editText, int maxLength, int mode) {
        this.editText = editText;
        this.maxLength = maxLength;
        if (mode == 1) {
            allowedPattern = Pattern.compile(decodeString((byte) 106, new char[]{}, 16).intern());
        } else if (mode == 2) {
            allowedPattern = Pattern.compile(transformString(new char[]{}, true, 8, 68, 3).intern());
        } else if (mode == 3) {
            // Pattern choice depends on the shared counter: with sequenceState at 1, state is 86,
            // which is even, so the second pattern (shift 59, length 14) is compiled.
            int state = sequenceState + 85;
            sequenceStateNext = state % 128;
            if (state % 2 != 0) {
                allowedPattern = Pattern.compile(decodeString((byte) 60, new char[]{}, 27).intern());
            } else {
                allowedPattern = Pattern.compile(decodeString((byte) 59, new char[]{}, 14).intern());
            }
        } else if (mode == 4) {
            allowedPattern = Pattern.compile(decodeString((byte) 54, new char[]{}, 13).intern());
        } else if (mode == 5) {
            allowedPattern = Pattern.compile(decodeString((byte) 1, new char[]{}, 48).intern());
        } else if (mode == 6) {
            sequenceStateNext = (sequenceState + 13) % 128;
            allowedPattern = Pattern.compile(decodeString((byte) 7, new char[]{}, 9).intern());
        } else if (mode == 7) {
            allowedPattern = Pattern.compile(decodeString((byte) 41, new char[]{}, 44).intern());
        } else if (mode == 9) {
            sequenceStateNext = (sequenceState + 97) % 128;
            allowedPattern = Pattern.compile(decodeString((byte) 38, new char[]{}, 12).intern());
        } else if (mode == 8) {
            allowedPattern = Pattern.compile(transformString(new char[]{}, false, 22, 75, 6).intern());
            // Mode 8 compiles first and then advances sequenceState from sequenceStateNext, the
            // reverse direction of modes 6, 9 and 10.
            sequenceState = (sequenceStateNext + 45) % 128;
        } else if (mode == 10) {
            sequenceStateNext = (sequenceState + 19) % 128;
            allowedPattern = Pattern.compile(decodeString((byte) 79, new char[]{}, 42).intern());
        } else if (mode == 11) {
            // Modes 11 and 12 also advance sequenceState from sequenceStateNext, but before
            // compiling, so the counter change can affect the parity checks inside the decoder.
            sequenceState = (sequenceStateNext + 1) % 128;
            allowedPattern = Pattern.compile(transformString(new char[]{}, true, 21, 76, 14).intern());
        } else if (mode == 12) {
            sequenceState = (sequenceStateNext + 75) % 128;
            allowedPattern = Pattern.compile(decodeString((byte) 25, new char[]{}, 7).intern());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        sequenceStateNext = (sequenceState + 83) % 128;
        try {
            previousText = s.toString();
            // With no EditText the cursor keeps its old value and the counter takes the +51 step
            // below instead of the +67 step.
            if (editText != null) {
                cursorPosition = editText.getSelectionEnd();
                sequenceState = (sequenceStateNext + 67) % 128;
                return;
            }
        } catch (Exception e) {
            decodeString((byte) 86, new char[]{}, 3).intern();
        }
        sequenceStateNext = (sequenceState + 51) % 128;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Lengths are compared before any filtering so the branch below can tell deletions from
        // insertions.
        int newTextLength = s.length();
        int previousTextLength = previousText.length();

        // A shorter result is a deletion and returns at once, so removing characters is never
        // filtered and the end-of-method counter update is skipped.
        if (newTextLength < previousTextLength) {
            return;
        }

        // An empty result skips all filtering but still reaches the counter update at the end.
        if (newTextLength > 0) {
            int state = sequenceStateNext + 77;
            sequenceState = state % 128;
            String s_str = s.toString();
            if (state % 2 == 0) {
                int length = ((Object[]) null).length;
            }

            // When enabled, a text ending in the terminator string is treated as a "done" key: the
            // terminator itself is dropped by restoring previousText below.
            if (enabled
                    && s_str.endsWith(transformString(new char[]{}, false, 1, 15, 1).intern())) {
                // With nextField set, focus moves there and the cursor keeps its saved position;
                // otherwise the keyboard is hidden and the cursor goes to the end of the old text.
                if (nextField != null) {
                    nextField.requestFocus();
                } else {
                    if (inputMethodManager == null) {
                        inputMethodManager = (InputMethodManager) editText.getContext()
                                .getSystemService(decodeString((byte) 62, new char[]{}, 12).intern());
                    }
                    inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    cursorPosition = previousText.length();
                }
                applyText(previousText);
                return;
            } else {
                // Because && binds tighter than ||, this reads as (maxLength > 0 and too long) or
                // contains the terminator. With maxLength 10, an 11-character text is refused; a
                // terminator anywhere is refused whenever the branch above did not take it.
                if ((maxLength > 0 ? 90 : 56) != 56
                        && s_str.length() > maxLength
                        || s_str.contains(transformString(new char[]{}, false, 1, 15, 1).intern())) {
                    cursorPosition = previousText.length();
                    applyText(previousText);
                    return;
                } else {
                    // More than one character arriving at once (a paste or a suggestion) is
                    // sanitized as a whole instead of being looked up character by character.
                    if (newTextLength - previousTextLength > 1) {
                        AppUtils.getInstance();
                        // Accents are removed before stripping so accented letters can survive as
                        // their plain forms instead of being stripped whole.
                        s_str = AppUtils.removeAccents(s_str);
                        // With no pattern, this branch neither strips nor writes, so the pasted
                        // text stays as typed.
                        if (allowedPattern != null) {
                            sequenceStateNext = (sequenceState + 117) % 128;
                            // Characters matching a pattern derived from allowedPattern's source,
                            // with two substrings replaced, are deleted from the whole text.
                            s_str = s_str.replaceAll(allowedPattern.pattern().replace(transformString(new char[]{}, false, 2, 97, 1).intern(), decodeString((byte) 5, new char[]{}, 2).intern()).replace(decodeString((byte) 54, new char[]{}, 3).intern(), transformString(new char[]{}, false, 1, 98, 1).intern()), "");
                            // The cursor moves by the net growth after stripping: previous length
                            // 4, cursor 4 and a cleaned text of 7 give cursor 7.
                            cursorPosition = cursorPosition + (s_str.length() - previousTextLength);
                            // If the cleaned text still fails the pattern, the whole paste is
                            // discarded and the cursor goes to the end of the old text.
                            if ((matches(s_str) ? 9 : 96) == 96) {
                                s_str = previousText;
                                cursorPosition = s_str.length();
                            }
                            applyText(s_str);
                            return;
                        }
                    } else if (!matches(s_str)) {
                        AppUtils utils = AppUtils.getInstance();
                        // Ten shared values read once per failing keystroke; each is reused as the
                        // value for several keys in the map below.
                        String groupOneFirst = AppUtils.decryptString(1, 790, '\0').intern();
                        String groupOneSecond = AppUtils.decryptString(1, 792, '\u1ae1').intern();
                        String groupOneThird = AppUtils.decryptString(1, 794, '\ueb48').intern();
                        String groupOneFourth = AppUtils.decryptString(1, 796, '\ufadf').intern();
                        String groupOneFifth = AppUtils.decryptString(1, 798, '\uac7f').intern();
                        String groupTwoFirst = AppUtils.decryptString(1, 836, '\u42de').intern();
                        String groupTwoSecond = AppUtils.decryptString(1, 838, '\u4517').intern();
                        String groupTwoThird = AppUtils.decryptString(1, 840, '\0').intern();
                        String groupTwoFourth = AppUtils.decryptString(1, 842, '\u0168').intern();
                        String groupTwoFifth = AppUtils.decryptString(1, 844, '\uf479').intern();
                        // The map is filled only while utils.params is null, so the first failing
                        // keystroke builds it and later ones reuse it.
                        if (utils.params == null) {
                            (utils.params = new HashMap<>()).put(AppUtils.decryptString(1, 785, '\0').intern(), AppUtils.decryptString(1, 786, '\ueaee').intern());
                            utils.params.put(AppUtils.decryptString(1, 787, '\u4a4b').intern(), AppUtils.decryptString(1, 788, '\0').intern());
                            utils.params.put(AppUtils.decryptString(1, 789, '\u804a').intern(), groupOneFirst);
                            utils.params.put(AppUtils.decryptString(1, 791, '\ufe04').intern(), groupOneSecond);
                            utils.params.put(AppUtils.decryptString(1, 793, '\0').intern(), groupOneThird);
                            utils.params.put(AppUtils.decryptString(1, 795, '\u3ee8').intern(), groupOneFourth);
                            utils.params.put(AppUtils.decryptString(1, 797, '\ueb00').intern(), groupOneFifth);
                            utils.params.put(AppUtils.decryptString(1, 799, '\0').intern(), groupOneFirst);
                            utils.params.put(AppUtils.decryptString(1, 800, '\u1d6a').intern(), groupOneSecond);
                            utils.params.put(AppUtils.decryptString(1, 801, '\u5e7d').intern(), groupOneThird);
                            utils.params.put(AppUtils.decryptString(1, 802, '\0').intern(), groupOneFourth);
                            utils.params.put(AppUtils.decryptString(1, 803, '\u3f76').intern(), groupOneFifth);
                            utils.params.put(AppUtils.decryptString(1, 804, '\0').intern(), AppUtils.decryptString(1, 805, '\0').intern());
                            utils.params.put(AppUtils.decryptString(1, 806, '\u6339').intern(), groupOneFirst);
                            utils.params.put(AppUtils.decryptString(1, 807, '\u6e23').intern(), groupOneSecond);
                            utils.params.put(AppUtils.decryptString(1, 808, '\0').intern(), groupOneThird);
                            utils.params.put(AppUtils.decryptString(1, 809, '\u10f9').intern(), groupOneFourth);
                            utils.params.put(AppUtils.decryptString(1, 810, '\0').intern(), groupOneFifth);
                            utils.params.put(AppUtils.decryptString(1, 811, '\0').intern(), AppUtils.decryptString(1, 812, '\0').intern());
                            utils.params.put(AppUtils.decryptString(1, 813, '\ubed3').intern(), AppUtils.decryptString(1, 805, '\0').intern());
                            utils.params.put(AppUtils.decryptString(1, 814, '\ue29d').intern(), groupOneFirst);
                            utils.params.put(AppUtils.decryptString(1, 815, '\u2311').intern(), groupOneSecond);
                            utils.params.put(AppUtils.decryptString(1, 816, '\ua13d').intern(), groupOneThird);
                            utils.params.put(AppUtils.decryptString(1, 817, '\0').intern(), groupOneFourth);
                            utils.params.put(AppUtils.decryptString(1, 818, '\u0c68').intern(), groupOneFifth);
                            utils.params.put(AppUtils.decryptString(2, 819, '\0').intern(), AppUtils.decryptString(1, 805, '\0').intern());
                            utils.params.put(AppUtils.decryptString(1, 821, '\0').intern(), AppUtils.decryptString(1, 822, '\0').intern());
                            utils.params.put(AppUtils.decryptString(1, 823, '\0').intern(), groupOneFirst);
                            utils.params.put(AppUtils.decryptString(1, 824, '\u445d').intern(), groupOneSecond);
                            utils.params.put(AppUtils.decryptString(1, 825, '\u11f3').intern(), groupOneThird);
                            utils.params.put(AppUtils.decryptString(1, 826, '\0').intern(), groupOneFourth);
                            utils.params.put(AppUtils.decryptString(1, 827, '\0').intern(), groupOneFifth);
                            utils.params.put(AppUtils.decryptString(1, 828, '\uf8f4').intern(), groupOneFirst);
                            utils.params.put(AppUtils.decryptString(1, 829, '\0').intern(), groupOneSecond);
                            utils.params.put(AppUtils.decryptString(1, 830, '\0').intern(), groupOneThird);
                            utils.params.put(AppUtils.decryptString(1, 831, '\0').intern(), groupOneFourth);
                            utils.params.put(AppUtils.decryptString(1, 832, '\0').intern(), groupOneFifth);
                            utils.params.put(AppUtils.decryptString(1, 833, '\uba39').intern(), AppUtils.decryptString(1, 834, '\ud561').intern());
                            utils.params.put(AppUtils.decryptString(1, 835, '\0').intern(), groupTwoFirst);
                            utils.params.put(AppUtils.decryptString(1, 837, '\u3a08').intern(), groupTwoSecond);
                            utils.params.put(AppUtils.decryptString(1, 839, '\u51b6').intern(), groupTwoThird);
                            utils.params.put(AppUtils.decryptString(1, 841, '\0').intern(), groupTwoFourth);
                            utils.params.put(AppUtils.decryptString(1, 843, '\0').intern(), groupTwoFifth);
                            utils.params.put(AppUtils.decryptString(1, 845, '\uc3c4').intern(), groupTwoFirst);
                            utils.params.put(AppUtils.decryptString(1, 846, '\0').intern(), groupTwoSecond);
                            utils.params.put(AppUtils.decryptString(1, 847, '\0').intern(), groupTwoThird);
                            utils.params.put(AppUtils.decryptString(1, 848, '\0').intern(), groupTwoFourth);
                            utils.params.put(AppUtils.decryptString(1, 849, '\0').intern(), groupTwoFifth);
                            utils.params.put(AppUtils.decryptString(1, 850, '\ue0b4').intern(), AppUtils.decryptString(1, 851, '\u374c').intern());
                            utils.params.put(AppUtils.decryptString(1, 852, '\0').intern(), groupTwoFirst);
                            utils.params.put(AppUtils.decryptString(1, 853, '\0').intern(), groupTwoSecond);
                            utils.params.put(AppUtils.decryptString(1, 854, '\u3321').intern(), groupTwoThird);
                            utils.params.put(AppUtils.decryptString(1, 855, '\0').intern(), groupTwoFourth);
                            utils.params.put(AppUtils.decryptString(1, 856, '\uadc6').intern(), groupTwoFifth);
                            utils.params.put(AppUtils.decryptString(1, 857, '\u9e32').intern(), AppUtils.decryptString(1, 858, '\0').intern());
                            utils.params.put(AppUtils.decryptString(1, 859, '\0').intern(), AppUtils.decryptString(1, 851, '\u374c').intern());
                            utils.params.put(AppUtils.decryptString(1, 860, '\u7823').intern(), groupTwoFirst);
                            utils.params.put(AppUtils.decryptString(1, 861, '\u37b1').intern(), groupTwoSecond);
                            utils.params.put(AppUtils.decryptString(1, 862, '\ua63a').intern(), groupTwoThird);
                            utils.params.put(AppUtils.decryptString(1, 863, '\u6cec').intern(), groupTwoFourth);
                            utils.params.put(AppUtils.decryptString(1, 864, '\ue2e2').intern(), groupTwoFifth);
                            utils.params.put(AppUtils.decryptString(2, 865, '\u7c22').intern(), AppUtils.decryptString(1, 851, '\u374c').intern());
                            utils.params.put(AppUtils.decryptString(1, 867, '\0').intern(), AppUtils.decryptString(1, 868, '\0').intern());
                            utils.params.put(AppUtils.decryptString(1, 869, '\u7a83').intern(), AppUtils.decryptString(1, 851, '\u374c').intern());
                            utils.params.put(AppUtils.decryptString(1, 870, '\0').intern(), groupTwoFirst);
                            utils.params.put(AppUtils.decryptString(1, 871, '\u0a51').intern(), groupTwoSecond);
                            utils.params.put(AppUtils.decryptString(1, 872, '\0').intern(), groupTwoThird);
                            utils.params.put(AppUtils.decryptString(1, 873, '\0').intern(), groupTwoFourth);
                            utils.params.put(AppUtils.decryptString(1, 874, '\0').intern(), groupTwoFifth);
                            utils.params.put(AppUtils.decryptString(1, 875, '\0').intern(), groupTwoFirst);
                            utils.params.put(AppUtils.decryptString(1, 876, '\u557a').intern(), groupTwoSecond);
                            utils.params.put(AppUtils.decryptString(1, 877, '\0').intern(), groupTwoThird);
                            utils.params.put(AppUtils.decryptString(1, 878, '\ufba7').intern(), groupTwoFourth);
                            utils.params.put(AppUtils.decryptString(1, 879, '\ub578').intern(), groupTwoFifth);
                            utils.params.put(AppUtils.decryptString(1, 880, '\ub0bd').intern(), AppUtils.decryptString(1, 881, '\u435d').intern());
                        }
                        // Compiled once on first use and kept on the same instance as the map.
                        if (utils.pattern == null) {
                            utils.pattern = Pattern.compile(AppUtils.decryptString(28, 2790, '\u969e').intern());
                        }
                        // Keep only the last match in the typed text
                        Matcher matcher = utils.pattern.matcher(s_str);
                        // An empty string means no match, which leaves known false and skips the
                        // map lookup.
                        String lastMatch = "";
                        while (matcher.find()) {
                            lastMatch = matcher.group();
                        }
                        boolean known = false;
                        if (!lastMatch.isEmpty()) {
                            int matchState = sequenceState + 67;
                            sequenceStateNext = matchState % 128;
                            // Only a last match that is an exact key in the map counts as known.
                            known = utils.params.containsKey(lastMatch);
                            if (matchState % 2 != 0) {
                                int length = ((Object[]) null).length;
                            }
                        }
                        String replacement;
                        if (known) {
                            // A known match yields its mapped value as the text to append.
                            replacement = utils.params.get(lastMatch);
                        } else {
                            // An unknown match yields a fixed prefix joined to the whole current
                            // text rather than a mapped value.
                            replacement = AppUtils.decryptString(1, 2264, '\0').intern() + s_str;
                            sequenceStateNext = (sequenceState + 29) % 128;
                        }
                        String updatedText;
                        // A replacement starting with this one-character string rejects the
                        // keystroke and keeps the old text.
                        if (replacement.startsWith(decodeString((byte) 28, new char[]{}, 1).intern())) {
                            updatedText = previousText;
                        } else {
                            // The typed character is dropped and the replacement is appended to
                            // the end of the old text, not at the cursor: "ab" with cursor 2 and a
                            // one-character replacement gives "ab" plus it, cursor 3.
                            cursorPosition += replacement.length();
                            updatedText = previousText + replacement;
                        }
                        // The combined text gets a final pattern check; on failure the old text is
                        // kept with the cursor at its end.
                        if (!matches(updatedText)) {
                            updatedText = previousText;
                            cursorPosition = updatedText.length();
                        }
                        applyText(updatedText);
                    }
                }
            }
        }

        // Only paths that do not return early advance the shared counter here: deletions, empty
        // text and the single-character paths.
        int endState = sequenceStateNext + 115;
        sequenceState = endState % 128;
        if (endState % 2 == 0) {
            ((RegexInputWatcher) null).hashCode();
        }
    }

    /**
     * Central writer for every accepted or reverted text; all rejections in onTextChanged funnel
     * through it.
     */
    private void applyText(String text) {
        sequenceStateNext = (sequenceState + 41) % 128;
        try {
            // The watcher is detached first because setText would otherwise fire onTextChanged
            // again and re-enter this filter.
            editText.removeTextChangedListener(this);
            // Text is checked again here, so even a caller's fallback is written only if it
            // passes; otherwise previousText is written.
            if (matches(text)) {
                editText.setText(text);
                sequenceStateNext = (sequenceState + 25) % 128;
            } else {
                sequenceState = (sequenceStateNext + 25) % 128;
                editText.setText(previousText);
            }
            // The cursor is forced into 1..text.length(): 0 becomes 1, 9 with "abc" becomes 3, and
            // with empty text 1 is then clamped to 0.
            if (cursorPosition <= 0) {
                cursorPosition = 1;
            }
            if (cursorPosition > text.length()) {
                cursorPosition = text.length();
            }
            // The listener is re-attached before setSelection, so an exception from setSelection
            // leaves the watcher attached.
            editText.addTextChangedListener(this);
            editText.setSelection(cursorPosition);
        } catch (Exception e) {
            decodeString((byte) 86, new char[]{}, 3).intern();
            return;
        }
        int state = sequenceState + 31;
        sequenceStateNext = state % 128;
        if (state % 2 != 0) {
            int trap = 81 / 0;
        }
    }

    /**
     * Returns true for null, empty text, a null pattern or a pattern failure; otherwise uses
     * find(), which searches for a match anywhere, so an unanchored pattern accepts any text that
     * merely contains a match.
     */
    private boolean matches(String string) {
        if (string != null) {
            sequenceState = (sequenceStateNext + 81) % 128;
            // Empty text is accepted outright so a field can always be cleared back to nothing.
            if (!string.isEmpty()) {
                boolean found;
                try {
                    Pattern pattern = allowedPattern;
                    if (pattern == null) {
                        return true;
                    }
                    found = pattern.matcher(string).find();
                } catch (Exception e) {
                    return true;
                }
                int state = sequenceStateNext + 5;
                sequenceState = state % 128;
                if (state % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return found;
            }
            sequenceState = (sequenceStateNext + 119) % 128;
            return true;
        }
        return true;
    }

    // Pair-wise substitution decoding against decodeTable
    private static String decodeString(byte commonShift, char[] elements, int maxLength) {
        char[] table = decodeTable;
        char key = decodeKey;
        char[] result = new char[maxLength];

        // For an odd length the last character is handled alone, shifted by commonShift, so the
        // loop below sees an even count: length 5 gives one single at index 4 and pairs at 0 and
        // 2.
        if (maxLength % 2 != 0) {
            maxLength--;
            result[maxLength] = (char) (elements[maxLength] - commonShift);
        }
        if (maxLength > 1) {
            int state = sequenceStateNext + 27;
            sequenceState = state % 128;
            // The first pair starts at index 0 when sequenceStateNext + 27 is odd and at index 1
            // when it is even, so the shared counter decides the pair alignment.
            for (int i = state % 2 == 0 ? 1 : 0; i < maxLength; i += 2) {
                char first = elements[i];
                char second = elements[i + 1];
                if (first == second) {
                    result[i] = (char) (first - commonShift);
                    result[i + 1] = (char) (second - commonShift);
                } else {
                    int row1 = CharCipher.rowOf(first, key);
                    int column1 = CharCipher.columnOf(first, key);
                    int row2 = CharCipher.rowOf(second, key);
                    int column2 = CharCipher.columnOf(second, key);
                    // Three cases: same row shifts both columns, same column shifts both rows, and
                    // otherwise each character takes the other's column while keeping its own row.
                    if (column1 != column2) {
                        if (row1 == row2) {
                            int shifted1 = CharCipher.shift(column1, key);
                            int shifted2 = CharCipher.shift(column2, key);
                            int index1 = CharCipher.indexOf(row1, shifted1, key);
                            int index2 = CharCipher.indexOf(row2, shifted2, key);
                            result[i] = table[index1];
                            result[i + 1] = table[index2];
                        } else {
                            int index1 = CharCipher.indexOf(row1, column2, key);
                            int index2 = CharCipher.indexOf(row2, column1, key);
                            result[i] = table[index1];
                            result[i + 1] = table[index2];
                        }
                    } else {
                        sequenceState = (sequenceStateNext + 77) % 128;
                        int shifted1 = CharCipher.shift(row1, key);
                        int shifted2 = CharCipher.shift(row2, key);
                        int index1 = CharCipher.indexOf(shifted1, column1, key);
                        int index2 = CharCipher.indexOf(shifted2, column2, key);
                        result[i] = table[index1];
                        result[i + 1] = table[index2];
                    }
                }
            }
        }
        return new String(result);
    }

    // Offsets each character, rotates by seed and optionally reverses the result
    private static String transformString(char[] chars, boolean flip, int len, int mult, int seed) {
        int state = sequenceState + 91;
        sequenceStateNext = state % 128;
        char[] arr = new char[len];
        // Starts at index 1 when sequenceState + 91 is odd, leaving index 0 as the zero character.
        int i = state % 2 != 0 ? 1 : 0;

        while (i < len) {
            int step = sequenceStateNext + 19;
            sequenceState = step % 128;
            // On an even step the character is multiplied and divided instead, and the index jumps
            // by 70, which ends the loop for any len up to 70 past the current index.
            if (step % 2 == 0) {
                arr[i] = (char) (chars[i] * mult);
                arr[i] /= shiftOffset;
                i += 70;
                continue;
            }
            arr[i] = (char) (chars[i] + mult);
            arr[i] -= shiftOffset;
            i++;
        }

        // Left rotation by seed requires seed to be at most len, since len - seed is used as a
        // copy length. With len 5 and seed 2, "abcde" becomes "cdeab".
        if (seed > 0) {
            sequenceStateNext = (sequenceState + 9) % 128;
            char[] temp = new char[len];

            System.arraycopy(arr, 0, temp, 0, len);

            System.arraycopy(temp, 0, arr, len - seed, seed);

            System.arraycopy(temp, seed, arr, 0, len - seed);
        }

        // Reversal is applied after the rotation, so the example above becomes "baedc".
        if (flip) {
            char[] flipped = new char[len];
            for (int j = 0; j < len; j++) {
                flipped[j] = arr[len - j - 1];
            }
            sequenceState = (sequenceStateNext + 101) % 128;
            arr = flipped;
        }

        String result = new String(arr);
        int endState = sequenceState + 57;
        sequenceStateNext = endState % 128;
        if (endState % 2 != 0) {
            ((RegexInputWatcher) null).hashCode();
        }
        return result;
    }

    @Override
    public void afterTextChanged(Editable s) {
        int state = sequenceStateNext + 101;
        sequenceState = state % 128;
        if (state % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
}
