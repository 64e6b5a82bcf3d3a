package app.ui;

public final class CoordinateSaver implements LocationTracker3.LocationUpdateCallback {
    private static char key = '\u0004';
    private static char[] alphabet = {};
    private double latitude;
    private double longitude;
    private SuggestActivity owner;

    CoordinateSaver(SuggestActivity suggestActivity, double d, double d2) {
        owner = suggestActivity;
        latitude = d;
        longitude = d2;
    }

    @Override
    public final void onUpdate() {
        owner.getNavigator().put(decode((byte) 18,
                new char[]{}, 12).intern(), String.valueOf(latitude));
        owner.getNavigator().put(decode((byte) 111,
                new char[]{}, 13).intern(), String.valueOf(longitude));
    }

    // Pairwise grid cipher over the alphabet table
    private static String decode(byte shift, char[] input, int length) {
        char[] output = new char[length];
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - shift);
        }
        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                char first = input[index];
                int next = index + 1;
                char second = input[next];
                if (first != second) {
                    int row1 = CharCipher.row(first, key);
                    int column1 = CharCipher.column(first, key);
                    int row2 = CharCipher.row(second, key);
                    int column2 = CharCipher.column(second, key);
                    if (column1 != column2) {
                        if (row1 == row2) {
                            int wrapped1 = CharCipher.wrap(column1, key);
                            int wrapped2 = CharCipher.wrap(column2, key);
                            output[index] = alphabet[CharCipher.cell(row1, wrapped1, key)];
                            output[next] = alphabet[CharCipher.cell(row2, wrapped2, key)];
                        } else {
                            output[index] = alphabet[CharCipher.cell(row1, column2, key)];
                            output[next] = alphabet[CharCipher.cell(row2, column1, key)];
                        }
                    } else {
                        int wrapped1 = CharCipher.wrap(row1, key);
                        int wrapped2 = CharCipher.wrap(row2, key);
                        output[index] = alphabet[CharCipher.cell(wrapped1, column1, key)];
                        output[next] = alphabet[CharCipher.cell(wrapped2, column2, key)];
                    }
                } else {
                    output[index] = (char) (first - shift);
                    output[next] = (char) (second - shift);
                }
            }
        }
        return new String(output);
    }
}
