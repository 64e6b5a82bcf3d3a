/*
 * OkHttp interceptor that adds an HTTP Basic authorization header to every request. For each
 * request it makes sure a SessionState singleton exists and reads two values from its JSON through
 * AppUtils2.optJsonString, using key names that decryptString builds. It joins the two values with
 * Credentials.basic and sets the result under a header name that decryptString also builds.
 * decryptString turns a char array into text two chars at a time through CipherUtil.decodePair,
 * using the four static key chars set by initKeys. The static counters change on each call.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

final class BasicAuthInterceptor4 implements Interceptor {
    private static char keyA;
    private static char keyB;
    private static char keyD;
    private static char keyE;
    private static int stateCounter;
    public static final BasicAuthInterceptor4 INSTANCE;
    private static int stateSeed;

    static {
        stateSeed = 1;
        // initKeys must run before INSTANCE exists, because intercept reaches the keys through
        // decryptString.
        initKeys();
        INSTANCE = new BasicAuthInterceptor4();
        stateSeed = (stateCounter + 95) % 128;
    }

    BasicAuthInterceptor4() {
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        stateCounter = (stateSeed + 123) % 128;
        SessionState.Marker2 marker = SessionState.placeholder;
        SessionState sessionState = SessionState.getInstance();
        // Creates the session singleton on first use, so the read below has an object to work on.
        if (sessionState == null) {
            SessionState.setInstance(new SessionState());
        }

        SessionState sessionState2 = SessionState.getInstance();
        if (sessionState2 == null) {
            stateSeed = (stateCounter + 65) % 128;
            Intrinsics.throwNpe();
        }

        String optUser = AppUtils2.optJsonString(sessionState2.getJson(), decryptString(new char[]{}, 8).intern());
        SessionState.Marker2 marker2 = SessionState.placeholder;
        SessionState sessionState3 = SessionState.getInstance();
        if (sessionState3 == null) {
            SessionState.setInstance(new SessionState());
        }

        SessionState sessionState4 = SessionState.getInstance();
        if (sessionState4 == null) {
            stateCounter = (stateSeed + 49) % 128;
            Intrinsics.throwNpe();
            stateSeed = (stateCounter + 15) % 128;
        }

        String optPassword = AppUtils2.optJsonString(sessionState4.getJson(), decryptString(new char[]{}, 8).intern());
        // Credentials.basic joins the two values with a colon and Base64-encodes them after the
        // "Basic " prefix.
        String authHeader = Credentials.basic(optUser, optPassword);

        String headerName = decryptString(new char[]{}, 13).intern();
        // header replaces any value already set under that name instead of adding a second header.
        Request request = chain.request().newBuilder().header(headerName, authHeader).build();
        return chain.proceed(request);
    }

    /**
     * Reads data in pairs, so data must have an even length. Each pair is decoded in place in a
     * small buffer and copied to output, and the method returns the first length chars of output.
     */
    private static String decryptString(char[] data, int length) {
        char[] output;
        char[] buffer;

        int counter = stateCounter + 113;
        stateSeed = counter % 128;
        // Only buffer[0] and buffer[1] are used, so whether the counter's parity picks a size of 2
        // or 4 does not change the result.
        if (counter % 2 != 0) {
            output = new char[data.length];
            buffer = new char[2];
        } else {
            output = new char[data.length];
            buffer = new char[4];
        }

        int i = 0;

        // Characters are decoded in pairs
        while (i < data.length) {
            buffer[0] = data[i];
            buffer[1] = data[i + 1];
            CipherUtil.decodePair(buffer, keyE, keyB, keyD, keyA);
            output[i] = buffer[0];
            output[i + 1] = buffer[1];
            i += 2;
            stateSeed = (stateCounter + 97) % 128;
        }

        return new String(output, 0, length);
    }

    /**
     * Sets the four chars that decryptString passes to CipherUtil.decodePair; the static
     * initialiser calls it once.
     */
    static void initKeys() {
        keyD = '\u4afd';
        keyA = '\u72f5';
        keyE = '\uc694';
        keyB = '\ub2e3';
    }

}
