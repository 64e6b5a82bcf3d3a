package app;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ui.FontManager;
import app.ui.StringDiagnostics;

public class ValidatingTextWatcher implements TextWatcher {

    private static long decodeKey;
    private static char[] decodeSource;
    private static char[] charTable;

    // counters stepped on most calls; their parity picks the branch that throws
    private static int guardSeed = 1;
    private static int guardIndex;

    static {
        try {
            char[] table = new char[537];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 537);
            charTable = table;
            decodeKey = -3943426206799561645L;
            decodeSource = new char[]{};
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private Pattern pattern;
    private int maxLength;
    private EditText editText;
    private InputConfig.InputType inputType;
    private Activity activity;

    private int cursor;
    private String previousText;

    public ValidatingTextWatcher(Activity input, EditText editText, int maxLength, InputConfig.InputType inputType) {
        decodeString(true, new int[]{}, null).intern();

        this.activity = input;
        this.editText = editText;
        this.maxLength = maxLength;
        this.inputType = inputType;

        switch (this.inputType) {
            case TEXT_ONLY:
                pattern = Pattern.compile(decodeString(true, new int[]{}, new byte[]{}).intern());
                break;
            case TEXT_ONLY2:
                pattern = Pattern.compile(decodeChars(11, 65, '\u0000').intern());
                break;
            case TEXT_SPACE:
                pattern = Pattern.compile(decodeChars(16, 96, '\u9423').intern());
                break;
            case VIETNAMESE_SPACE_NUMBER:
                pattern = Pattern.compile(decodeString(true, new int[]{}, null).intern(), Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
                break;
            case NON_NUMBER:
                pattern = Pattern.compile(decodeChars(13, 52, '\u0000').intern());
                break;
            case NUMBER:
                pattern = Pattern.compile(decodeString(false, new int[]{}, new byte[]{}).intern());
                break;
            case INTERGER:
                pattern = Pattern.compile(decodeString(false, new int[]{}, new byte[]{}).intern());
                break;

            case Interger_NguoiLon: {
                pattern = Pattern.compile(decodeChars(10, 86, '\ud515').intern());
                int guard = guardSeed + 37;
                guardIndex = guard % 128;
                if (guard % 2 != 0) {
                    // throws NullPointerException when reached
                    int nullLength = ((Object[]) null).length;
                }
                break;
            }

            case Interger_EmBe:
                pattern = Pattern.compile(decodeChars(10, 76, '\u1b39').intern());
                break;
            case Interger_TreEm:
                pattern = Pattern.compile(decodeString(true, new int[]{}, new byte[]{}).intern());
                break;
            case MONEY_PATTERN:
                pattern = Pattern.compile(decodeString(true, new int[]{}, new byte[]{}).intern());
                break;

            case EMAIL: {
                pattern = Pattern.compile(decodeChars(52, 0, '\u0000').intern());
                int guard = guardSeed + 119;
                guardIndex = guard % 128;
                break;
            }

            case NONE_SPACE:
                pattern = Pattern.compile(decodeString(true, new int[]{}, new byte[]{}).intern());
                break;
            case NON_SPECIAL_CHARACTER: {
                pattern = Pattern.compile(decodeString(true, new int[]{}, new byte[]{}).intern());
                int guard = guardSeed + 75;
                guardIndex = guard % 128;
                if (guard % 2 != 0) {
                    // throws NullPointerException when reached
                    ((ValidatingTextWatcher) null).superHashCode();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int guard = guardIndex + 107;
        guardSeed = guard % 128;
        if (guard % 2 != 0) {
            previousText = s.toString();
            cursor = editText.getSelectionEnd();
        } else {
            previousText = s.toString();
            cursor = editText.getSelectionEnd();
            // throws NullPointerException when reached
            ((ValidatingTextWatcher) null).superHashCode();
        }
        guard = guardIndex + 31;
        guardSeed = guard % 128;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int lengthText = s.length();
        int lengthOldText = previousText.length();

        if (lengthText < lengthOldText) {
            return;//Không xử lý khi xóa đi 1 kí tự
        }

        //Lấy chuỗi vừa nhập vào
        if (lengthText > 0) {
            String newText = s.toString();

            if (newText.length() <= maxLength) {
                int guard = guardIndex + 5;
                guardSeed = guard % 128;
                if (guard % 2 == 0) {
                    boolean matches = matchesPattern(newText);
                    // throws NullPointerException when reached
                    int nullLength = ((Object[]) null).length;
                    if (matches) {
                        return;
                    }
                } else if (matchesPattern(newText)) {
                    return;
                }
            }


            int addCount = lengthText - lengthOldText;
            String finalText;
            if (addCount > 0) {
                int guard = guardIndex + 43;
                guardSeed = guard % 128;
                FontManager.getInstance();
                finalText = FontManager.normalizeText(newText);
                cursor += finalText.length() - lengthOldText;
            } else {
                FontManager resourceCache = FontManager.getInstance();

                String font_code1 = FontManager.decodeString(1, 3, '\u0000').intern();
                String font_code2 = FontManager.decodeString(1, 5, '\u0000').intern();
                String font_code3 = FontManager.decodeString(1, 7, '\ua772').intern();
                String font_code4 = FontManager.decodeString(1, 9, '\u0000').intern();
                String font_code5 = FontManager.decodeString(1, 11, '\u0000').intern();
                String font_code6 = FontManager.decodeString(1, 49, '\u0000').intern();
                String font_code7 = FontManager.decodeString(1, 51, '\u0000').intern();
                String font_code8 = FontManager.decodeString(1, 53, '\u0000').intern();
                String font_code9 = FontManager.decodeString(1, 55, '\ua3cf').intern();
                String font_code10 = FontManager.decodeString(1, 57, '\u3bb3').intern();

                //Tạo khóa chuyển đổi
                if ((resourceCache.fontNames == null ? 34 : 20) != 20) {
                    resourceCache.fontNames = new HashMap<>();

                    resourceCache.fontNames.put(FontManager.decodeString(1, 0, '\ua1f5').intern(), FontManager.decodeString(1, 1, '\ue648').intern());
                    resourceCache.fontNames.put(FontManager.decodeString(1, 2, '\u0137').intern(), font_code1);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 4, '\u0000').intern(), font_code2);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 6, '\u0000').intern(), font_code3);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 8, '\u7f09').intern(), font_code4);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 10, '\u4ceb').intern(), font_code5);

                    resourceCache.fontNames.put(FontManager.decodeString(1, 12, '\u2340').intern(), font_code1);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 13, '\ud3f4').intern(), font_code2);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 14, '\u0000').intern(), font_code3);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 15, '\u0000').intern(), font_code4);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 16, '\u0000').intern(), font_code5);

                    resourceCache.fontNames.put(FontManager.decodeString(1, 17, '\u0000').intern(), FontManager.decodeString(1, 18, '\u272b').intern());

                    resourceCache.fontNames.put(FontManager.decodeString(1, 19, '\u0000').intern(), font_code1);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 20, '\uf50f').intern(), font_code2);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 21, '\u0000').intern(), font_code3);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 22, '\u0000').intern(), font_code4);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 23, '\u3a48').intern(), font_code5);

                    resourceCache.fontNames.put(FontManager.decodeString(1, 24, '\ubff9').intern(), FontManager.decodeString(1, 25, '\udb8b').intern());

                    resourceCache.fontNames.put(FontManager.decodeString(1, 26, '\u0000').intern(), FontManager.decodeString(1, 18, '\u272b').intern());
                    resourceCache.fontNames.put(FontManager.decodeString(1, 27, '\u0000').intern(), font_code1);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 28, '\u0000').intern(), font_code2);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 29, '\ufbfe').intern(), font_code3);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 30, '\u0000').intern(), font_code4);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 31, '\ub776').intern(), font_code5);

                    resourceCache.fontNames.put(FontManager.decodeString(2, 32, '\u176d').intern(), FontManager.decodeString(1, 18, '\u272b').intern());

                    resourceCache.fontNames.put(FontManager.decodeString(1, 34, '\u1342').intern(), FontManager.decodeString(1, 35, '\u5118').intern());

                    resourceCache.fontNames.put(FontManager.decodeString(1, 36, '\u0000').intern(), font_code1);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 37, '\u0000').intern(), font_code2);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 38, '\u0000').intern(), font_code3);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 39, '\ue3ff').intern(), font_code4);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 40, '\u0000').intern(), font_code5);

                    resourceCache.fontNames.put(FontManager.decodeString(1, 41, '\u0000').intern(), font_code1);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 42, '\u0000').intern(), font_code2);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 43, '\u0000').intern(), font_code3);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 44, '\u0000').intern(), font_code4);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 45, '\u079f').intern(), font_code5);

                    resourceCache.fontNames.put(FontManager.decodeString(1, 46, '\u7261').intern(), FontManager.decodeString(1, 47, '\u0000').intern());

                    resourceCache.fontNames.put(FontManager.decodeString(1, 48, '\u0000').intern(), font_code6);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 50, '\u0000').intern(), font_code7);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 52, '\u0000').intern(), font_code8);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 54, '\ueb85').intern(), font_code9);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 56, '\u0000').intern(), font_code10);

                    resourceCache.fontNames.put(FontManager.decodeString(1, 58, '\u0000').intern(), font_code6);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 59, '\u3a7b').intern(), font_code7);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 60, '\u2328').intern(), font_code8);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 61, '\u4a12').intern(), font_code9);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 62, '\u0000').intern(), font_code10);

                    resourceCache.fontNames.put(FontManager.decodeString(1, 63, '\u0000').intern(), FontManager.decodeString(1, 64, '\uc7a3').intern());

                    resourceCache.fontNames.put(FontManager.decodeString(1, 65, '\uf6f0').intern(), font_code6);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 66, '\uf0e8').intern(), font_code7);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 67, '\u0000').intern(), font_code8);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 68, '\u40f3').intern(), font_code9);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 69, '\u7a3b').intern(), font_code10);

                    resourceCache.fontNames.put(FontManager.decodeString(1, 70, '\uecf3').intern(), FontManager.decodeString(1, 71, '\ud575').intern());
                    resourceCache.fontNames.put(FontManager.decodeString(1, 72, '\u80d8').intern(), FontManager.decodeString(1, 64, '\uc7a3').intern());

                    resourceCache.fontNames.put(FontManager.decodeString(1, 73, '\u0000').intern(), font_code6);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 74, '\u4398').intern(), font_code7);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 75, '\u82c6').intern(), font_code8);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 76, '\u9319').intern(), font_code9);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 77, '\ub308').intern(), font_code10);

                    resourceCache.fontNames.put(FontManager.decodeString(2, 78, '\u0000').intern(), FontManager.decodeString(1, 64, '\uc7a3').intern());

                    resourceCache.fontNames.put(FontManager.decodeString(1, 80, '\u0000').intern(), FontManager.decodeString(1, 81, '\uc858').intern());

                    resourceCache.fontNames.put(FontManager.decodeString(1, 82, '\ube18').intern(), FontManager.decodeString(1, 64, '\uc7a3').intern());

                    resourceCache.fontNames.put(FontManager.decodeString(1, 83, '\u4e7e').intern(), font_code6);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 84, '\u0925').intern(), font_code7);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 85, '\u105e').intern(), font_code8);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 86, '\u53d8').intern(), font_code9);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 87, '\u266c').intern(), font_code10);

                    resourceCache.fontNames.put(FontManager.decodeString(1, 88, '\ua815').intern(), font_code6);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 89, '\u0000').intern(), font_code7);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 90, '\ud274').intern(), font_code8);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 91, '\u0000').intern(), font_code9);
                    resourceCache.fontNames.put(FontManager.decodeString(1, 92, '\u2624').intern(), font_code10);
                }

                if ((resourceCache.pattern == null ? 73 : 28) != 28) {
                    resourceCache.pattern = Pattern.compile(FontManager.decodeString(29, 401, '\u0000').intern());
                    int guard = guardSeed + 91;
                    guardIndex = guard % 128;
                }

                Matcher matcher = resourceCache.pattern.matcher(newText);
                int guard = guardSeed + 37;
                guardIndex = guard % 128;
                String key = "";

                while (matcher.find()) {
                    guard = guardIndex + 73;
                    guardSeed = guard % 128;
                    if (guard % 2 == 0) {
                        key = matcher.group();
                        // throws ArithmeticException when reached
                        int quotient = 70 / 0;
                    }
                    key = matcher.group();
                }

                StringDiagnostics.reportError(FontManager.decodeString(6, 430, '\ua25e').intern(), key);

                String value;
                if (key.isEmpty() || !resourceCache.fontNames.containsKey(key)) {
                    value = FontManager.decodeString(1, 436, '\u316b').intern() + newText;
                } else {
                    value = resourceCache.fontNames.get(key);
                }

                if (value.startsWith(decodeString(true, new int[]{}, new byte[]{}).intern())) {
                    finalText = previousText;
                } else {
                    cursor += value.length();
                    finalText = previousText + value;
                }
            }

            if (!matchesPattern(finalText)) {
                int guard = guardSeed + 61;
                guardIndex = guard % 128;
                finalText = previousText;
                cursor = finalText.length();
                if (guard % 2 != 0) {
                    // throws NullPointerException when reached
                    ((ValidatingTextWatcher) null).superHashCode();
                }
            }

            try {
                editText.removeTextChangedListener(this);
                editText.setText(finalText);

                if (cursor <= 0) {
                    cursor = 1;
                }
                if (cursor > finalText.length()) {
                    int guard = guardIndex + 29;
                    guardSeed = guard % 128;
                    cursor = finalText.length();
                    if (guard % 2 == 0) {
                        // throws NullPointerException when reached
                        ((ValidatingTextWatcher) null).superHashCode();
                    }
                }

                editText.setSelection(cursor);
                editText.addTextChangedListener(this);
            } catch (Exception e) {
                StringDiagnostics.logException(decodeString(false, new int[]{}, new byte[]{}).intern(), e);
            }
        }
    }


    @Override
    public void afterTextChanged(Editable s) {
        int guard = guardSeed + 119;
        guardIndex = guard % 128;
    }

    private boolean matchesPattern(String inputStr) {
        boolean found;
        try {
            if (inputStr == null || inputStr.isEmpty()) {
                return true;
            }

            if (pattern == null) {
                return true;
            }

            if (inputType == null) {
                return pattern.matcher(inputStr).find();
            }

            int ordinal = inputType.ordinal();
            if (ordinal == 4 || ordinal == 6) {
                return pattern.matcher(inputStr).find();
            }

            int guard = guardIndex + 23;
            guardSeed = guard % 128;

            if (ordinal != 5) {
                guard = guardSeed + 55;
                guardIndex = guard % 128;
                found = pattern.matcher(inputStr).find();
                if (guard % 2 != 0) {
                    // throws NullPointerException when reached
                    int nullLength = ((Object[]) null).length;
                }
                return found;
            }

            found = pattern.matcher(inputStr).find();
        } catch (Exception e) {
            StringDiagnostics.logException(decodeString(false, new int[]{}, new byte[]{}).intern(), e);
            return true;
        }

        int guard = guardSeed + 1;
        guardIndex = guard % 128;
        if (guard % 2 != 0) {
            // throws NullPointerException when reached, outside the error handling above
            ((ValidatingTextWatcher) null).superHashCode();
        }
        return found;
    }

    
    private static String decodeString(boolean mode, int[] index, byte[] key1) {
        int guard = guardSeed + 111;
        guardIndex = guard % 128;

        int start = index[0];
        int len = index[1];
        int key2 = index[2];
        int loop4 = index[3];

        char[] buffer0 = new char[len];
        System.arraycopy(charTable, start, buffer0, 0, len);

        char[] buffer1;
        if (key1 == null) {
            buffer1 = buffer0;
        } else {
            guard = guardSeed + 11;
            guardIndex = guard % 128;

            buffer1 = new char[len];
            char temp = 0;
            for (int i = 0; i < len; i++) {
                if (key1[i] == 1) {
                    buffer1[i] = (char) ((buffer0[i] << 1) + 1 - temp);
                } else {
                    buffer1[i] = (char) ((buffer0[i] << 1) - temp);
                }
                temp = buffer1[i];
            }
        }

        if (loop4 > 0) {
            char[] tempBuf = new char[len];
            System.arraycopy(buffer1, 0, tempBuf, 0, len);
            System.arraycopy(tempBuf, 0, buffer1, len - loop4, loop4);
            System.arraycopy(tempBuf, loop4, buffer1, 0, len - loop4);
        }

        final char[] buffer2;
        if (mode) {
            guard = guardSeed + 59;
            guardIndex = guard % 128;

            buffer2 = new char[len];
            for (int i = 0; i < len; i++) {
                guard = guardIndex + 73;
                guardSeed = guard % 128;

                buffer2[i] = buffer1[len - i - 1];
            }
        } else {
            buffer2 = buffer1;
        }

        if (key2 > 0) {
            for (int i = 0; i < len; i++) {
                buffer2[i] -= index[2];
            }
        }
        return new String(buffer2);
    }

    private static String decodeChars(int len, int index, char key) {
        int guard = guardSeed + 49;
        guardIndex = guard % 128;
        char[] buffer = new char[len];
        int loop = 0;
        if (!(loop < len)) return new String(buffer);
        do {
            guard = guardIndex + 31;
            guardSeed = guard % 128;
            if (guard % 2 == 0) {
                buffer[loop] = (char) (int) (decodeSource[index >> loop] + loop % decodeKey ^ key);
                loop += 73;
            } else {
                buffer[loop] = (char) (int) (decodeSource[index + loop] ^ loop * decodeKey ^ key);
                loop++;
            }
        } while (loop < len);
        return new String(buffer);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
