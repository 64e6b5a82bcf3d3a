package app.ui;

public final class ErrorFilterCallback implements GpsLocator.ResponseCallback {
    private static char gridKey = '\u0002';
    private static char[] alphabet = {};
    private GpsLocator.ResponseCallback listener;
    private BookingApi api;

    // Decodes an obfuscated string pair by pair with a grid cipher
    private static String decode(byte delta, char[] input, int length) {
        char[] table = alphabet;
        char key = gridKey;
        char[] output = new char[length];
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - delta);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = input[i];
                char second = input[i + 1];
                if (first == second) {
                    output[i] = (char) (first - delta);
                    output[i + 1] = (char) (second - delta);
                } else {
                    int firstRow = CipherGrid.rowOf(first, key);
                    int firstColumn = CipherGrid.columnOf(first, key);
                    int secondRow = CipherGrid.rowOf(second, key);
                    int secondColumn = CipherGrid.columnOf(second, key);
                    if (firstColumn != secondColumn) {
                        if (firstRow == secondRow) {
                            int nextFirstColumn = CipherGrid.shift(firstColumn, key);
                            int nextSecondColumn = CipherGrid.shift(secondColumn, key);
                            output[i] = table[CipherGrid.indexAt(firstRow, nextFirstColumn, key)];
                            output[i + 1] = table[CipherGrid.indexAt(secondRow, nextSecondColumn, key)];
                        } else {
                            output[i] = table[CipherGrid.indexAt(firstRow, secondColumn, key)];
                            output[i + 1] = table[CipherGrid.indexAt(secondRow, firstColumn, key)];
                        }
                    } else {
                        int nextFirstRow = CipherGrid.shift(firstRow, key);
                        int nextSecondRow = CipherGrid.shift(secondRow, key);
                        output[i] = table[CipherGrid.indexAt(nextFirstRow, firstColumn, key)];
                        output[i + 1] = table[CipherGrid.indexAt(nextSecondRow, secondColumn, key)];
                    }
                }
            }
        }
        return new String(output);
    }

    public ErrorFilterCallback(BookingApi api, GpsLocator.ResponseCallback callback) {

        this.api = api;
        listener = callback;
    }

    @Override
    public final void onSuccess(int code, String data) {
        listener.onSuccess(code, data);
    }

    @Override
    public final void onFailed(int i, String reponse, String exception, String url) {
        if (!exception.startsWith(decode((byte) 3, new char[]{}, 3).intern())) {
            api.showMessage(reponse, exception);
        }

        listener.onFailed(i, reponse, exception, url);
    }

}
