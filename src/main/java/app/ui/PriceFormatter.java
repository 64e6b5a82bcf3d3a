package app.ui;

import java.text.NumberFormat;
import java.util.Locale;

public final class PriceFormatter {
    private static char[] table;
    private static char[] chunkData;
    private static long chunkKey;
    private static char key;
    private static int stepCount = 1;
    private static NumberFormat numberFormat = NumberFormat.getInstance(Locale.GERMANY);
    private static int passCount;

    static {
        initKeys();
        numberFormat.setMaximumFractionDigits(0);
        numberFormat.setMinimumFractionDigits(0);
        numberFormat.setMaximumIntegerDigits(15);
        decodeText((byte) 98, new char[]{}, 5).intern();
        decodeText((byte) 27, new char[]{}, 3).intern();
        decodeChunk(3, 0, '\u68f0').intern();
        decodeText((byte) 19, new char[]{}, 2).intern();
        decodeChunk(3, 3, '\u1c5a').intern();
        decodeText((byte) 113, new char[]{}, 3).intern();
        decodeText((byte) 76, new char[]{}, 3).intern();
        decodeChunk(3, 6, '\ud8d3').intern();
        decodeText((byte) 88, new char[]{}, 3).intern();
        decodeText((byte) 67, new char[]{}, 4).intern();
        int i = stepCount + 125;
        passCount = i % 128;
        if (i % 2 != 0) {
            int j = 3 / 0;
        }
    }

    private static String decodeText(byte objectToConvertToSignedLong, char[] charArrayData, int sizeOfStringData) {
        char[] stringData = new char[sizeOfStringData];

        // Check if the size of the string data is odd and handle accordingly
        if (sizeOfStringData % 2 != 0) {
            stringData[--sizeOfStringData] = (char) (charArrayData[sizeOfStringData] - objectToConvertToSignedLong);
        }

        // Check if the size of the string data is greater than 1
        if (sizeOfStringData > 1) {
            int i = 0;
            // Loop through the string data in pairs
            while (i < sizeOfStringData) {
                char c1 = charArrayData[i];
                char c2 = charArrayData[i + 1];

                // If the pair of characters are not the same
                if (c1 != c2) {
                    // Calculate the row and column of each character
                    int row1 = CharCipher.rowOf(c1, key);
                    int col1 = CharCipher.columnOf(c1, key);
                    int row2 = CharCipher.rowOf(c2, key);
                    int col2 = CharCipher.columnOf(c2, key);

                    // If the columns differ
                    if (col1 != col2) {
                        // If the rows are the same
                        if (row1 == row2) {
                            stepCount = (passCount + 91) % 128;
                            int index1 = CharCipher.shift(col1, key);
                            int index2 = CharCipher.shift(col2, key);
                            int cell1 = CharCipher.indexAt(row1, index1, key);
                            int cell2 = CharCipher.indexAt(row2, index2, key);
                            // Map the indices to the characters
                            stringData[i] = table[cell1];
                            stringData[i + 1] = table[cell2];
                        } else {
                            int index1 = CharCipher.indexAt(row1, col2, key);
                            int index2 = CharCipher.indexAt(row2, col1, key);
                            // Map the indices to the characters
                            stringData[i] = table[index1];
                            stringData[i + 1] = table[index2];
                            stepCount = (passCount + 85) % 128;
                        }
                    } else {
                        int index1 = CharCipher.shift(row1, key);
                        int index2 = CharCipher.shift(row2, key);
                        int cell1 = CharCipher.indexAt(index1, col1, key);
                        int cell2 = CharCipher.indexAt(index2, col2, key);
                        // Map the indices to the characters
                        stringData[i] = table[cell1];
                        stringData[i + 1] = table[cell2];
                    }
                } else {
                    stepCount = (passCount + 61) % 128;
                    // If the characters are the same, subtract the object value
                    stringData[i] = (char) (c1 - objectToConvertToSignedLong);
                    stringData[i + 1] = (char) (c2 - objectToConvertToSignedLong);
                }
                i += 2;
            }
        }

        // Return the decoded string
        return new String(stringData);
    }

    private static String decodeChunk(int length, int offset, char key) {
        stepCount = (passCount + 107) % 128;
        char[] cArr = new char[length];

        for (int i2 = 0; i2 < length; i2++) {
            passCount = (stepCount + 23) % 128;

            // Giải mã ký tự bằng khóa theo vị trí
            cArr[i2] = (char) (int) (chunkData[offset + i2] ^ i2 * chunkKey ^ key);
        }
        // Trả về chuỗi đã giải mã
        return new String(cArr);
    }

    /**
     * Format the price to the specified format
     *
     * @param d price
     * @return the formatted price string
     */
    public static String formatPrice(double d) {
        int i = passCount + 5;
        stepCount = i % 128;
        if (i % 2 != 0) {
            double rounded = Math.round(d * 10.0);
            return numberFormat.format(rounded / 10.0);
        }
        double rounded = Math.round(d % 10.0);
        return numberFormat.format(rounded / 10.0);
    }

    public static String format(String price, String unit) {
        return formatPrice(Double.parseDouble(price)) + unit;
    }

    static void initKeys() {
        key = '\u0004';
        table = new char[]{};
        chunkKey = -2754986530513811676L;
        chunkData = new char[]{};
    }
}
