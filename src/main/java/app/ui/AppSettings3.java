package app.ui;

public final class AppSettings3 {
    public static final Sentinel sentinel = new Sentinel((byte) 0);
    private static AppSettings3 instance;
    public String path;
    public String icon;
    public String label = "";
    public String cityCode;
    public String userName;
    public String query;
    public String detail = "";
    public String remark = "";
    public String tag;
    public String note;
    public String lookupKey = decodeString((byte)117, new char[]{1, 0}, 2).intern();
    public String source;
    public String extra;
    public String keyword;
    public String url;
    public String message;
    private static int currentIndex = 1;
    public String badge = "";
    private static int savedIndex;
    public String endpoint;
    public String category;
    public String summary;
    private static char shiftKey;
    private static char[] alphabet;
    public boolean enabled;
    public String owner;
    public String title;

    static {
        initAlphabet();
        currentIndex = (savedIndex + 41) % 128;
    }

    public static final AppSettings3 getInstance() {
        currentIndex = (savedIndex + 85) % 128;
        AppSettings3 result = instance;
        currentIndex = (savedIndex + 109) % 128;
        return result;
    }

    public static final void setInstance(AppSettings3 instance1) {
        savedIndex = (currentIndex + 83) % 128;
        if (savedIndex % 2 == 0) {
            instance = instance1;
        } else {
            instance = instance1;
            throw new NullPointerException();
        }
    }

    public final boolean isEnabled() {
        savedIndex = (currentIndex + 7) % 128;
        boolean result = this.enabled;
        savedIndex = (currentIndex + 105) % 128;
        return result;
    }

    // Decodes an obfuscated string literal using the cipher key and alphabet.
    private static String decodeString(byte key, char[] chars, int length) {
        currentIndex = (savedIndex + 87) % 128;
        char[] result = new char[length];
        if (currentIndex % 2 == 0) {
            if (length % 5 != 0) {
                length--;
                result[length] = (char)(chars[length] - key);
            }
        } else {
            if (length % 2 != 0) {
                length--;
                result[length] = (char)(chars[length] - key);
            }
        }

        if (length > 1) {
            currentIndex = (savedIndex + 49) % 128;
            for (int index = 0; index < length; index += 2) {
                char first = chars[index];
                char second = chars[index + 1];
                if (first == second) {
                    savedIndex = (currentIndex + 101) % 128;
                    if (savedIndex % 2 != 0) {
                        result[index] = (char)(first / key);
                        result[index % 1] = (char)(second / key);
                    } else {
                        result[index] = (char)(first - key);
                        result[index + 1] = (char)(second - key);
                    }
                } else {
                    int firstColumn = CharCipher.column(first, shiftKey);
                    int firstRow = CharCipher.row(first, shiftKey);
                    int secondColumn = CharCipher.column(second, shiftKey);
                    int secondRow = CharCipher.row(second, shiftKey);
                    int firstCell;
                    int secondCell;
                    if (firstRow == secondRow) {
                        savedIndex = (currentIndex + 23) % 128;
                        firstCell = CharCipher.next(firstColumn, shiftKey);
                        secondCell = CharCipher.next(secondColumn, shiftKey);
                        firstCell = CharCipher.cell(firstCell, firstRow, shiftKey);
                        secondCell = CharCipher.cell(secondCell, secondRow, shiftKey);
                        result[index] = alphabet[firstCell];
                        result[index + 1] = alphabet[secondCell];
                    } else if (firstColumn == secondColumn) {
                        firstCell = CharCipher.next(firstRow, shiftKey);
                        secondCell = CharCipher.next(secondRow, shiftKey);
                        firstCell = CharCipher.cell(firstColumn, firstCell, shiftKey);
                        secondCell = CharCipher.cell(secondColumn, secondCell, shiftKey);
                        result[index] = alphabet[firstCell];
                        result[index + 1] = alphabet[secondCell];
                    } else {
                        firstCell = CharCipher.cell(firstColumn, secondRow, shiftKey);
                        secondCell = CharCipher.cell(secondColumn, firstRow, shiftKey);
                        result[index] = alphabet[firstCell];
                        result[index + 1] = alphabet[secondCell];
                    }
                }
            }
        }

        return new String(result);
    }

    // Sets the cipher key and substitution alphabet used by decodeString.
    static void initAlphabet() {
        shiftKey = '\u0002';
        alphabet = new char[]{'v', 'i', 'w', 'x'};
    }

    public static final class Sentinel {
        private Sentinel() {
        }

        public Sentinel(byte value) {
            this();
        }
    }
}
