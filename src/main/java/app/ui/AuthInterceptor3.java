package app.ui;

import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor3 implements Interceptor {

    private static char[] alphabet = {};
    private static char xorKey = '\u0004';
    private static int lastIndex = 1;
    private static int b64Value;
    private String authHeader;

    public AuthInterceptor3(String username, String password) {
        this.authHeader = Credentials.basic(username, password);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
                int b = b64Value + 71;
                lastIndex = b % 128;
                int i = b % 2 == 0 ? 0 : 1;
                Request.Builder headerBuilder;
        headerBuilder = i != 1 ?
                chain.request().newBuilder().header(decryptString((byte) 36, new char[]{}, 72).intern(), this.authHeader)
                : chain.request().newBuilder().header(decryptString((byte) 104, new char[]{}, 13).intern(), this.authHeader);
        return chain.proceed(headerBuilder.build());
    }


    private static String decryptString(byte minute, char[] hour, int second) {
                int b = lastIndex + 109;
                b64Value = b % 128;
                int b2 = b % 2;
                char[] table = alphabet;
        char xor = xorKey;
        char[] out = new char[second];
        // An odd trailing char is only shifted, not paired
        if (second % 2 != 0) {
            second--;
            out[second] = (char) (hour[second] - minute);
        }
        int i2 = 0;
        if (second > 1) {
                        int b3 = lastIndex + 99;
                        b64Value = b3 % 128;
                        if (b3 % 2 != 0) {
                            i2 = 1;
                        }
            for (; i2 < second; i2 += 2) {
                            int b4 = b64Value + 5;
                            lastIndex = b4 % 128;
                            int parity = b4 % 2;
                char first = hour[i2];
                char next = hour[i2 + 1];
                if (first == next) {
                                    int b5 = b64Value + 85;
                                    lastIndex = b5 % 128;
                                    int b6 = b5 % 2;
                    out[i2] = (char) (first - minute);
                    out[i2 + 1] = (char) (next - minute);
                } else {
                    int row1 = CharCipher.rowOf(first, xor);
                    int col1 = CharCipher.columnOf(first, xor);
                    int row2 = CharCipher.rowOf(next, xor);
                    int col2 = CharCipher.columnOf(next, xor);
                    if (col1 == col2) {
                        int d2 = CharCipher.nextIndex(row1, xor);
                        int d3 = CharCipher.nextIndex(row2, xor);
                        int d4 = CharCipher.cellIndex(d2, col1, xor);
                        int d5 = CharCipher.cellIndex(d3, col2, xor);
                        out[i2] = table[d4];
                        out[i2 + 1] = table[d5];
                    } else if (row1 == row2) {
                        int d2 = CharCipher.nextIndex(col1, xor);
                        int d3 = CharCipher.nextIndex(col2, xor);
                        int d4 = CharCipher.cellIndex(row1, d2, xor);
                        int d5 = CharCipher.cellIndex(row2, d3, xor);
                        out[i2] = table[d4];
                        out[i2 + 1] = table[d5];
                    } else {
                        int d6 = CharCipher.cellIndex(row1, col2, xor);
                        int d7 = CharCipher.cellIndex(row2, col1, xor);
                        out[i2] = table[d6];
                        out[i2 + 1] = table[d7];
                                            int b8 = lastIndex + 83;
                                            b64Value = b8 % 128;
                                            int b9 = b8 % 2;
                    }
                }
            }
        }
        return new String(out);
    }

}
