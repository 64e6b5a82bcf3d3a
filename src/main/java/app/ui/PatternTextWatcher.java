package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PatternTextWatcher implements TextWatcher {
    private EditText editText;
    private Pattern allowedPattern;
    private String previousText;
    private int cursorPosition;
    private static int flowState;
    private static int flowCounter = 1;
    private static byte[] decodeByteTable = {};
    private static short[] decodeShortTable;
    private static char[] cipherAlphabet = {};
    private static int decodeShift = 122;
    private static char cipherKey = '\u0006';
    private static int decodeBase = 1233617051;
    private static int decodeOffset = -9413909;
    private int triggerLength;
    private int maxInputLength;

    /**
     * Constructs a PatternTextWatcher.
     * The two int arguments are not used; fixed values are set instead.
     *
     * @param editText target EditText
     */
    public PatternTextWatcher(EditText editText, int triggerLength, int maxInputLength) {
        this.editText = editText;
        this.triggerLength = 3;
        this.maxInputLength = 30;
        decodeChars((byte) 11, new char[]{}, 16).intern();
        int step = flowState + 35;
        flowCounter = step % 128;
        allowedPattern = Pattern.compile((step % 2 == 0
                ? decodeChars((byte) 3, new char[]{}, 17)
                : decodeChars((byte) 7, new char[]{}, 14)).intern());
        step = flowCounter + 113;
        flowState = step % 128;
        if (step % 2 != 0) {
            ((PatternTextWatcher) null).superHashCode();
        }
    }

    /**
     * Called before the text is changed. Captures the previous text and cursor position.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        flowState = (flowCounter + 71) % 128;
        try {
            previousText = s.toString();
            if (editText == null) {
                return;
            }
        } catch (Exception ex) {
            return;
        }
        int step = flowState + 69;
        flowCounter = step % 128;
        try {
            cursorPosition = editText.getSelectionEnd();
        } catch (Exception ex) {
            return;
        }
        if (step % 2 == 0) {
            try {
                int x = 97 / 0;
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Called during text change to strip or replace unwanted characters.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        int currentLength = s.length();
        int previousLength = previousText.length();
        if (currentLength < previousLength) return;

        if (currentLength > 0) {
            String text = s.toString();
            String updatedText;

            boolean tooLong = false;
            if (maxInputLength > 0) {
                flowCounter = (flowState + 15) % 128;
                tooLong = text.length() > maxInputLength;
            }

            if (tooLong || text.contains(decodeString(-1233616827, 9413919, (short) 0, -123, (byte) -4).intern())) {
                cursorPosition = previousText.length();
                flowCounter = (flowState + 25) % 128;
                updatedText = previousText;
            } else if (currentLength - previousLength <= 1 && matchesPattern(text)) {
                if (triggerLength != 16 || !text.startsWith(decodeChars((byte) 72, new char[]{}, 1).intern())) {
                    return;
                }
                updatedText = previousText;
            } else {
                String candidate;
                if (currentLength - previousLength <= 1) {
                    // Text that does not match: look up a replacement for the last matched part
                    JsonParser json = JsonParser.getInstance();
                    String firstSetFirst = JsonParser.decodeString(1, 3, '\u2317').intern(),
                            firstSetSecond = JsonParser.decodeString(1, 5, '\uffa3').intern(),
                            firstSetThird = JsonParser.decodeString(1, 7, '\000').intern(),
                            firstSetFourth = JsonParser.decodeString(1, 9, '\000').intern(),
                            firstSetFifth = JsonParser.decodeString(1, 11, '\ucf0e').intern(),
                            secondSetFirst = JsonParser.decodeString(1, 49, '\000').intern(),
                            secondSetSecond = JsonParser.decodeString(1, 51, '\000').intern(),
                            secondSetThird = JsonParser.decodeString(1, 53, '\u95c7').intern(),
                            secondSetFourth = JsonParser.decodeString(1, 55, '\u3989').intern(),
                            secondSetFifth = JsonParser.decodeString(1, 57, '\000').intern();

                    if (json.cache == null) {
                        json.cache = new HashMap<String, String>();
                        json.cache.put(JsonParser.decodeString(1, 0, '\u23fc').intern(), JsonParser.decodeString(1, 1, '\u6a22').intern());
                        json.cache.put(JsonParser.decodeString(1, 2, '\u7897').intern(), firstSetFirst);
                        json.cache.put(JsonParser.decodeString(1, 4, '\u663c').intern(), firstSetSecond);
                        json.cache.put(JsonParser.decodeString(1, 6, '\u914a').intern(), firstSetThird);
                        json.cache.put(JsonParser.decodeString(1, 8, '\000').intern(), firstSetFourth);
                        json.cache.put(JsonParser.decodeString(1, 10, '\u2bd4').intern(), firstSetFifth);
                        json.cache.put(JsonParser.decodeString(1, 12, '\000').intern(), firstSetFirst);
                        json.cache.put(JsonParser.decodeString(1, 13, '\000').intern(), firstSetSecond);
                        json.cache.put(JsonParser.decodeString(1, 14, '\ud60c').intern(), firstSetThird);
                        json.cache.put(JsonParser.decodeString(1, 15, '\000').intern(), firstSetFourth);
                        json.cache.put(JsonParser.decodeString(1, 16, '\u172b').intern(), firstSetFifth);
                        json.cache.put(JsonParser.decodeString(1, 17, '\ua48a').intern(), JsonParser.decodeString(1, 18, '\000').intern());
                        json.cache.put(JsonParser.decodeString(1, 19, '\000').intern(), firstSetFirst);
                        json.cache.put(JsonParser.decodeString(1, 20, '\u6052').intern(), firstSetSecond);
                        json.cache.put(JsonParser.decodeString(1, 21, '\u666f').intern(), firstSetThird);
                        json.cache.put(JsonParser.decodeString(1, 22, '\u31b5').intern(), firstSetFourth);
                        json.cache.put(JsonParser.decodeString(1, 23, '\ude7b').intern(), firstSetFifth);
                        json.cache.put(JsonParser.decodeString(1, 24, '\000').intern(), JsonParser.decodeString(1, 25, '\000').intern());
                        json.cache.put(JsonParser.decodeString(1, 26, '\u0c9e').intern(), JsonParser.decodeString(1, 18, '\000').intern());
                        json.cache.put(JsonParser.decodeString(1, 27, '\000').intern(), firstSetFirst);
                        json.cache.put(JsonParser.decodeString(1, 28, '\ueb99').intern(), firstSetSecond);
                        json.cache.put(JsonParser.decodeString(1, 29, '\u6d96').intern(), firstSetThird);
                        json.cache.put(JsonParser.decodeString(1, 30, '\ud398').intern(), firstSetFourth);
                        json.cache.put(JsonParser.decodeString(1, 31, '\000').intern(), firstSetFifth);
                        json.cache.put(JsonParser.decodeString(2, 32, '\u55c8').intern(), JsonParser.decodeString(1, 18, '\000').intern());
                        json.cache.put(JsonParser.decodeString(1, 34, '\000').intern(), JsonParser.decodeString(1, 35, '\uea21').intern());
                        json.cache.put(JsonParser.decodeString(1, 36, '\ubc9d').intern(), firstSetFirst);
                        json.cache.put(JsonParser.decodeString(1, 37, '\u537d').intern(), firstSetSecond);
                        json.cache.put(JsonParser.decodeString(1, 38, '\ufd9d').intern(), firstSetThird);
                        json.cache.put(JsonParser.decodeString(1, 39, '\000').intern(), firstSetFourth);
                        json.cache.put(JsonParser.decodeString(1, 40, '\u3caf').intern(), firstSetFifth);
                        json.cache.put(JsonParser.decodeString(1, 41, '\u4473').intern(), firstSetFirst);
                        json.cache.put(JsonParser.decodeString(1, 42, '\000').intern(), firstSetSecond);
                        json.cache.put(JsonParser.decodeString(1, 43, '\000').intern(), firstSetThird);
                        json.cache.put(JsonParser.decodeString(1, 44, '\u2e32').intern(), firstSetFourth);
                        json.cache.put(JsonParser.decodeString(1, 45, '\ufad9').intern(), firstSetFifth);
                        json.cache.put(JsonParser.decodeString(1, 46, '\000').intern(), JsonParser.decodeString(1, 47, '\u4cc3').intern());
                        json.cache.put(JsonParser.decodeString(1, 48, '\u3fee').intern(), secondSetFirst);
                        json.cache.put(JsonParser.decodeString(1, 50, '\u6208').intern(), secondSetSecond);
                        json.cache.put(JsonParser.decodeString(1, 52, '\000').intern(), secondSetThird);
                        json.cache.put(JsonParser.decodeString(1, 54, '\uc392').intern(), secondSetFourth);
                        json.cache.put(JsonParser.decodeString(1, 56, '\000').intern(), secondSetFifth);
                        json.cache.put(JsonParser.decodeString(1, 58, '\000').intern(), secondSetFirst);
                        json.cache.put(JsonParser.decodeString(1, 59, '\u3185').intern(), secondSetSecond);
                        json.cache.put(JsonParser.decodeString(1, 60, '\u7247').intern(), secondSetThird);
                        json.cache.put(JsonParser.decodeString(1, 61, '\000').intern(), secondSetFourth);
                        json.cache.put(JsonParser.decodeString(1, 62, '\ub7d6').intern(), secondSetFifth);
                        json.cache.put(JsonParser.decodeString(1, 63, '\u0c2c').intern(), JsonParser.decodeString(1, 64, '\000').intern());
                        json.cache.put(JsonParser.decodeString(1, 65, '\ue560').intern(), secondSetFirst);
                        json.cache.put(JsonParser.decodeString(1, 66, '\000').intern(), secondSetSecond);
                        json.cache.put(JsonParser.decodeString(1, 67, '\000').intern(), secondSetThird);
                        json.cache.put(JsonParser.decodeString(1, 68, '\000').intern(), secondSetFourth);
                        json.cache.put(JsonParser.decodeString(1, 69, '\u40d1').intern(), secondSetFifth);
                        json.cache.put(JsonParser.decodeString(1, 70, '\u33f2').intern(), JsonParser.decodeString(1, 71, '\ufd51').intern());
                        json.cache.put(JsonParser.decodeString(1, 72, '\000').intern(), JsonParser.decodeString(1, 64, '\000').intern());
                        json.cache.put(JsonParser.decodeString(1, 73, '\ue508').intern(), secondSetFirst);
                        json.cache.put(JsonParser.decodeString(1, 74, '\000').intern(), secondSetSecond);
                        json.cache.put(JsonParser.decodeString(1, 75, '\u4192').intern(), secondSetThird);
                        json.cache.put(JsonParser.decodeString(1, 76, '\000').intern(), secondSetFourth);
                        json.cache.put(JsonParser.decodeString(1, 77, '\ufd0b').intern(), secondSetFifth);
                        json.cache.put(JsonParser.decodeString(2, 78, '\000').intern(), JsonParser.decodeString(1, 64, '\000').intern());
                        json.cache.put(JsonParser.decodeString(1, 80, '\u9925').intern(), JsonParser.decodeString(1, 81, '\u0b05').intern());
                        json.cache.put(JsonParser.decodeString(1, 82, '\uef1b').intern(), JsonParser.decodeString(1, 64, '\000').intern());
                        json.cache.put(JsonParser.decodeString(1, 83, '\000').intern(), secondSetFirst);
                        json.cache.put(JsonParser.decodeString(1, 84, '\000').intern(), secondSetSecond);
                        json.cache.put(JsonParser.decodeString(1, 85, '\uc155').intern(), secondSetThird);
                        json.cache.put(JsonParser.decodeString(1, 86, '\ud73c').intern(), secondSetFourth);
                        json.cache.put(JsonParser.decodeString(1, 87, '\000').intern(), secondSetFifth);
                        json.cache.put(JsonParser.decodeString(1, 88, '\000').intern(), secondSetFirst);
                        json.cache.put(JsonParser.decodeString(1, 89, '\ue0b4').intern(), secondSetSecond);
                        json.cache.put(JsonParser.decodeString(1, 90, '\u7628').intern(), secondSetThird);
                        json.cache.put(JsonParser.decodeString(1, 91, '\000').intern(), secondSetFourth);
                        json.cache.put(JsonParser.decodeString(1, 92, '\u5504').intern(), secondSetFifth);
                    }
                    if (json.pattern == null) {
                        flowState = (flowCounter + 17) % 128;
                        if (!(flowState % 2 != 0)) json.pattern = Pattern.compile(JsonParser.decodeString(29, 380, '\000').intern());
                        else json.pattern = Pattern.compile(JsonParser.decodeString(106, 22719, '\000').intern());
                    }
                    Matcher matcher = json.pattern.matcher(text);
                    flowState = (flowCounter + 29) % 128;
                    String lastMatch = "";
                    while (matcher.find()) {
                        lastMatch = matcher.group();
                    }
                    DebugLog.logLine(JsonParser.decodeString(6, 409, '\000').intern(), lastMatch);
                    String replacement;
                    if (lastMatch.isEmpty() || !json.cache.containsKey(lastMatch)) {
                        replacement = JsonParser.decodeString(1, 415, '\u5e2e').intern() + text;
                    } else {
                        replacement = json.cache.get(lastMatch);
                    }
                    if (replacement.startsWith(decodeString(-1233616822, 9413941, (short) 0, -123, (byte) 89).intern())) {
                        flowState = (flowCounter + 53) % 128;
                        candidate = previousText;
                        flowState = (flowCounter + 51) % 128;
                    } else {
                        cursorPosition += replacement.length();
                        candidate = previousText + replacement;
                    }
                } else {
                    // Several characters at once: strip what the allowed pattern rejects
                    int step = flowCounter + 1;
                    flowState = step % 128;
                    JsonParser.getInstance();
                    String newText = JsonParser.sanitize(text);
                    Pattern pattern = allowedPattern;
                    if (step % 2 != 0) {
                        ((PatternTextWatcher) null).superHashCode();
                    }
                    if (pattern == null) {
                        return;
                    }
                    String regex = pattern.pattern();
                    String substitute = regex.replace(decodeString(-1233616826, 9414003, (short) 0, -123, (byte) 94).intern(),
                            decodeString(-1233616824, 9414000, (short) 0, -123, (byte) 72).intern()
                    ).replace(decodeChars((byte) 64, new char[]{}, 3).intern(),
                            decodeChars((byte) 12, new char[]{}, 1).intern()
                    );
                    String sanitized = newText.replaceAll(substitute, "");
                    cursorPosition += sanitized.length() - previousLength;
                    candidate = sanitized;
                }
                if (matchesPattern(candidate)) {
                    updatedText = candidate;
                } else {
                    updatedText = previousText;
                    cursorPosition = updatedText.length();
                }
            }

            try {
                editText.removeTextChangedListener(this);
                editText.setText(updatedText);
                if (cursorPosition <= 0) {
                    cursorPosition = 1;
                    flowCounter = (flowState + 33) % 128;
                }
                if (cursorPosition > updatedText.length()) {
                    int step = flowCounter + 103;
                    flowState = step % 128;
                    cursorPosition = updatedText.length();
                    if (step % 2 != 0) {
                        ((PatternTextWatcher) null).superHashCode();
                    }
                }
                editText.addTextChangedListener(this);
                editText.setSelection(cursorPosition);
            } catch (Exception ex) {
                // A failed update is ignored.
            }
        }
    }

    /**
     * Called after text is changed.
     */
    @Override
    public void afterTextChanged(Editable s) {
        int step = flowState + 63;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            int i = 25 / 0;
        }
    }

    /**
     * Checks whether the given text matches the allowed pattern.
     *
     * @param text input text
     * @return true if the pattern is found, the text is null or empty, no pattern is set
     * or matching fails, false otherwise
     */
    private boolean matchesPattern(String text) {
        int step = flowCounter + 31;
        flowState = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (text == null) {
            return true;
        }
        if (text.isEmpty()) {
            return true;
        }
        Pattern pattern = allowedPattern;
        if (pattern == null) {
            return true;
        }
        step = flowState + 117;
        flowCounter = step % 128;
        boolean found;
        try {
            found = pattern.matcher(text).find();
        } catch (Exception ex) {
            return true;
        }
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return found;
    }

    /**
     * Decodes a string from the static decode tables.
     */
    private static String decodeString(int index, int first, short adjust, int size, byte mask) {
        StringBuilder builder = new StringBuilder();
        int count = size + decodeShift;
        boolean fromTable = count == -1;
        if (fromTable) {
            flowState = (flowCounter + 99) % 128;
            byte[] bytes = decodeByteTable;
            if (bytes != null) {
                count = (byte) (bytes[decodeBase + index] + decodeShift);
            } else {
                count = (short) (decodeShortTable[decodeBase + index] + decodeShift);
            }
        }
        if (count > 0) {
            int position = index + count - 2 + decodeBase + (fromTable ? 1 : 0);
            char current = (char) (first + decodeOffset);
            builder.append(current);
            flowCounter = (flowState + 69) % 128;
            int j = 1;
            while (j < count) {
                flowCounter = (flowState + 15) % 128;
                short value;
                if (decodeByteTable != null) {
                    value = (byte) (decodeByteTable[position] + adjust);
                } else {
                    value = (short) (decodeShortTable[position] + adjust);
                }
                position--;
                current += value ^ mask;
                builder.append(current);
                j++;
                flowState = (flowCounter + 23) % 128;
            }
        }
        return builder.toString();
    }

    /**
     * Decodes character pairs through the cipher table.
     */
    private static String decodeChars(byte key, char[] data, int length) {
        char[] alphabet = cipherAlphabet;
        char cipher = cipherKey;
        char[] characterList = new char[length];
        if (length % 2 != 0) {
            length--;
            characterList[length] = (char) (data[length] - key);
        }
        if (length > 1) {
            int index = 0;
            while (index < length) {
                flowState = (flowCounter + 87) % 128;
                char first = data[index];
                int next = index + 1;
                char second = data[next];
                if (first == second) {
                    characterList[index] = (char) (first - key);
                    characterList[next] = (char) (second - key);
                } else {
                    int firstRow = CipherTable.decryptChar(first, cipher);
                    int firstColumn = CipherTable.columnOf(first, cipher);
                    int secondRow = CipherTable.decryptChar(second, cipher);
                    int secondColumn = CipherTable.columnOf(second, cipher);
                    if (firstColumn == secondColumn) {
                        int shiftedFirst = CipherTable.shift(firstRow, cipher);
                        int shiftedSecond = CipherTable.shift(secondRow, cipher);
                        int firstCell = CipherTable.cellAt(shiftedFirst, firstColumn, cipher);
                        int secondCell = CipherTable.cellAt(shiftedSecond, secondColumn, cipher);
                        characterList[index] = alphabet[firstCell];
                        characterList[next] = alphabet[secondCell];
                    } else if (firstRow == secondRow) {
                        int shiftedFirst = CipherTable.shift(firstColumn, cipher);
                        int shiftedSecond = CipherTable.shift(secondColumn, cipher);
                        int firstCell = CipherTable.cellAt(firstRow, shiftedFirst, cipher);
                        int secondCell = CipherTable.cellAt(secondRow, shiftedSecond, cipher);
                        characterList[index] = alphabet[firstCell];
                        characterList[next] = alphabet[secondCell];
                    } else {
                        int firstCell = CipherTable.cellAt(firstRow, secondColumn, cipher);
                        int secondCell = CipherTable.cellAt(secondRow, firstColumn, cipher);
                        characterList[index] = alphabet[firstCell];
                        characterList[next] = alphabet[secondCell];
                    }
                }
                index += 2;
                flowCounter = (flowState + 111) % 128;
            }
        }
        return new String(characterList);
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
