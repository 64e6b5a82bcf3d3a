/*
 * Adds HTTP Basic credentials to outgoing requests as an OkHttp interceptor. The constructor
 * encodes the user and password once. intercept copies each request, sets a header whose name is
 * decoded to that stored value and passes the copy down the chain. decodeString follows the same
 * length rule as the dialog's decoder, with its own constants and with an extra multiply branch.
 * Static counter and index are stepped modulo 128 by both methods.
 */
package app.ui;

import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class CredentialsInterceptor implements Interceptor {
    private String credentials;
    private static int decodeKey = 1132593842;
    private static int keySeed = 854678962;
    private static short[] shortTable;

    private static byte[] byteTable = {};
    private static int counter;
    private static int index = 1;
    private static int shift = 109;

    public CredentialsInterceptor(String user, String password) {
        // Credentials.basic returns "Basic " followed by the Base64 of user:password. It is
        // computed once here and reused for every request.
        this.credentials = Credentials.basic(user, password);
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        // The parity of step chooses the branch. For example, counter 0 gives 13, which is odd, so
        // the first branch runs.
        int step = counter + 13;
        index = step % 128;
        Response response;
        if (step % 2 != 0) {
            // Both branches copy the request and set the header to the stored credentials, and
            // they differ only in the arguments used to decode its name. header() replaces any
            // existing value under that name.
            Request.Builder builder = chain.request().newBuilder();
            response = chain.proceed(builder.header(decodeString(-854678962, -1132593777, (short) -2, -110, (byte) 0).intern(), this.credentials).build());
        } else {
            Request.Builder builder = chain.request().newBuilder();
            response = chain.proceed(builder.header(decodeString(-854678962, -1132593777, (short) 61, 11, (byte) 0).intern(), this.credentials).build());
        }
        // index + 77 is reduced modulo 128 into counter, and its parity decides whether the
        // response is returned here.
        int next = index + 77;
        counter = next % 128;
        if (next % 2 == 0) {
            return response;
        }
        // always throws NullPointerException
        ((CredentialsInterceptor) null).superHashCode();
        return response;
    }

    /**
     * With shift 109, a length of -110 gives -1 and the real length comes from the table, while 11
     * gives 120 characters. Inside the loop, the counter's parity chooses a step. One kind adds
     * (entry + sk) XOR multiplier to the previous char and moves idx back one. The other
     * multiplies the previous char by (entry >>> sk) & multiplier and moves idx forward 37.
     */
    private static String decodeString(int offset, int key, short sk, int length, byte multiplier) {
        try {
            StringBuilder s = new StringBuilder();
            int len = length + shift;
            int flag = len == -1 ? 1 : 0;
            if (flag != 0) {
                index = (counter + 103) % 128;
                if (byteTable != null) {
                    int step = index + 21;
                    counter = step % 128;
                    len = (step % 2 != 0) ? byteTable[(offset >>> keySeed)] << shift : ((int) byteTable[(keySeed + offset)] + shift);
                    len = (byte) len;
                } else {
                    len = (short) (shortTable[(keySeed + offset)] + shift);
                }
            }
            int i = len > 0 ? 74 : 32;
            if (i != 32) {
                int idx = offset + len - 2 + keySeed + flag;
                char acc = (char) (key + decodeKey);
                s.append(acc);
                for (int j = 1; j < len; j++) {
                    if (byteTable != null) {
                        int step = counter + 11;
                        index = step % 128;
                        if (step % 2 == 0) {
                            acc = (char) (acc * ((byte) (byteTable[idx] >>> sk) & multiplier));
                            idx += 37;
                        } else {
                            acc = (char) (acc + ((byte) (byteTable[idx] + sk) ^ multiplier));
                            idx--;
                        }
                        s.append(acc);
                    } else {
                        acc = (char) (acc + ((short) (shortTable[idx] + sk) ^ multiplier));
                        idx--;
                        s.append(acc);
                    }
                }
            }
            return s.toString();
        } catch (Throwable e) {
            sneakyThrow(e);
            return null;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
