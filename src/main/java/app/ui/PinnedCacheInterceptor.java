/*
 * Intercepts OkHttp responses, checks the server certificate chain against pinned key hashes, and
 * replaces the response body with a value derived from the server's JSON. The constructor reads
 * three pin strings from the shared SessionState JSON. intercept forwards the request and returns
 * any unsuccessful response unchanged. Otherwise it requires a certificate match whenever there is
 * a handshake, then parses the body as EncryptedResponse. A non-empty code yields a 504 holding
 * the raw body. If there is no code, label, payload and iv go with two session values through
 * StringPadding.normalizeFive, and StatusResponse picks 503 or 200 for the extracted result.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import okhttp3.Handshake;
import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.ByteString;

import org.json.JSONObject;

public final class PinnedCacheInterceptor implements Interceptor {
    /**
     * Static tables and settings shared by the two decoders: decodeChars reads charTable, value,
     * primaryDecode and reverseIndex, and decodeInts uses intTable as its key state.
     */
    private static char[] charTable = {};
    private static int value = 275;
    private static boolean primaryDecode = true;
    private static boolean reverseIndex = true;
    private static int[] intTable = {};
    /**
     * Base64 strings, each compared with the SHA-256 of a certificate's public key. Only the
     * constructor fills the list, with three entries.
     */
    private final ArrayList<String> pins;

    // Loads the expected public key hashes from the session configuration.
    public PinnedCacheInterceptor() {
        ArrayList<String> arrayList = new ArrayList<>();
        this.pins = arrayList;
        // SessionState is created on demand when absent, and the following throwNpe guard stops
        // the code if getInstance still returns null. The same get-or-create step comes before
        // every session read in this class.
        if (SessionState.getInstance() == null) {
            SessionState.setInstance(new SessionState());
        }
        SessionState sessionState = SessionState.getInstance();
        if (sessionState == null) {
            Intrinsics.throwNpe();
        }
        // Each pin is read from the session JSON, and a decoded substring is then removed from it
        // with StringUtils.replace before the pin is stored.
        String optJsonString = AppUtils2.optJsonString(sessionState.getJson(), decodeChars(127, null, null, new byte[]{}).intern());
        String intern = decodeChars(127, null, null, new byte[]{}).intern();
        arrayList.add(StringUtils.replace(optJsonString, intern, ""));
        if (SessionState.getInstance() == null) {
            SessionState.setInstance(new SessionState());
        }
        SessionState sessionState2 = SessionState.getInstance();
        if (sessionState2 == null) {
            Intrinsics.throwNpe();
        }
        String optJsonString2 = AppUtils2.optJsonString(sessionState2.getJson(), decodeChars(127, null, null, new byte[]{}).intern());
        String intern2 = decodeChars(127, null, null, new byte[]{}).intern();
        arrayList.add(StringUtils.replace(optJsonString2, intern2, ""));
        if (SessionState.getInstance() == null) {
            SessionState.setInstance(new SessionState());
        }
        SessionState sessionState3 = SessionState.getInstance();
        if (sessionState3 == null) {
            Intrinsics.throwNpe();
        }
        String optJsonString3 = AppUtils2.optJsonString(sessionState3.getJson(), decodeChars(127, null, null, new byte[]{}).intern());
        String intern3 = decodeChars(127, null, null, new byte[]{}).intern();
        arrayList.add(StringUtils.replace(optJsonString3, intern3, ""));
    }

    // Checks the server's public keys against the pins, then decrypts the response body.
    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) {
        try {
            // A null chain fails this check before any network call is made.
            Intrinsics.checkNotNullParameter(chain, decodeInts(new int[]{}, 5).intern());
            chain.request().url();
            decodeChars(127, null, null, new byte[]{}).intern();
            decodeInts(new int[]{}, 7).intern();
            try {
                // Sends the request on down the chain. IO failures from this call reach the catch
                // clauses below.
                Response responseProceed = chain.proceed(chain.request());
                Intrinsics.checkNotNull(responseProceed, decodeChars(127, null, null, new byte[]{}).intern());
                // A non-2xx response skips the pin check and body handling and goes back
                // unchanged.
                if (!responseProceed.isSuccessful()) {
                    return responseProceed;
                }
                if (responseProceed != null) {
                    Handshake handshake = responseProceed.handshake();
                    // A handshake exists only for TLS connections, so a plain HTTP response skips
                    // pinning entirely.
                    if (handshake != null) {
                        // A TLS response with no peer certificates fails pinning at once.
                        if (!(!handshake.peerCertificates().isEmpty())) {
                            throw new CertificatePinningException();
                        }
                        boolean pinned = false;
                        search:
                        for (Certificate certificate : handshake.peerCertificates()) {
                            Intrinsics.checkNotNull(certificate, decodeInts(new int[]{}, 1).intern());
                            PublicKey publicKey = certificate.getPublicKey();
                            Intrinsics.checkNotNull(publicKey, decodeInts(new int[]{}, 11).intern());
                            byte[] encoded = publicKey.getEncoded();
                            ByteString byteStringOf = ByteString.of(Arrays.copyOf(encoded, encoded.length));
                            Iterator<String> tasks = this.pins.iterator();
                            while (tasks.hasNext()) {
                                // getEncoded gives the key's X.509 SubjectPublicKeyInfo bytes, and
                                // that is what gets hashed. decodeBase64 returns null for
                                // malformed base64, so a bad pin never equals the hash.
                                if (Intrinsics.areEqual(ByteString.decodeBase64(tasks.next()), byteStringOf.sha256())) {
                                    pinned = true;
                                    break search;
                                }
                            }
                        }
                        if (!pinned) {
                            throw new CertificatePinningException();
                        }
                    }
                }
                ResponseBody responseBodyBody = responseProceed.body();
                // string() reads and consumes the whole body. Because the original body cannot be
                // read again, every later return builds a response with a new body.
                String body = responseBodyBody != null ? responseBodyBody.string() : null;
                if (body == null) {
                    Intrinsics.throwNpe();
                }
                decodeChars(127, null, null, new byte[]{}).intern();
                decodeInts(new int[]{}, 7).intern();
                decodeChars(127, null, null, new byte[]{}).intern();
                decodeChars(127, null, null, new byte[]{}).intern();
                if (ImageHelper.getInstance() == null) {
                    ImageHelper.setInstance(new ImageHelper());
                }
                ImageHelper imageHelper2 = ImageHelper.getInstance();
                if (imageHelper2 == null) {
                    Intrinsics.throwNpe();
                }
                // The body text is parsed into EncryptedResponse by the helper's JSON converter.
                EncryptedResponse kv = imageHelper2.getCache().fromJson(body, EncryptedResponse.class);
                CharSequence code = kv.code;
                // A non-empty code is handled as a server-side failure. The raw body is logged and
                // returned with status 504.
                if (code != null && code.length() != 0) {
                    Logger3.getInstance().log(new StringBuilder()
                            .append(decodeChars(127, null, null, new byte[]{}).intern())
                            .append(body).toString());
                    Response response1 = responseProceed.newBuilder().code(504)
                            .body(BodyFactory.createResponseBody(body, BodyFactory.parseMediaType(decodeChars(127, null, null, new byte[]{}).intern()))).build();
                    Intrinsics.checkNotNull(response1, decodeChars(127, null, null, new byte[]{}).intern());
                    return response1;
                }
                String strIntern = kv.label;
                String strIntern2 = kv.payload;
                String strIntern3 = kv.iv;
                if (SessionState.getInstance() == null) {
                    SessionState.setInstance(new SessionState());
                }
                SessionState sessionState = SessionState.getInstance();
                if (sessionState == null) {
                    Intrinsics.throwNpe();
                }
                String optJsonString = AppUtils2.optJsonString(sessionState.getJson(), decodeInts(new int[]{}, 6).intern());
                if (SessionState.getInstance() == null) {
                    SessionState.setInstance(new SessionState());
                }
                SessionState sessionState2 = SessionState.getInstance();
                if (sessionState2 == null) {
                    Intrinsics.throwNpe();
                }
                // label, payload and iv are combined with two session values. The result must be
                // JSON text, because the next line wraps it in a JSONObject and reads one field
                // from it.
                String strC = StringPadding.normalizeFive(strIntern, strIntern2, strIntern3, optJsonString, AppUtils2.optJsonString(sessionState2.getJson(), decodeChars(127, null, null, new byte[]{}).intern()));
                // Text that is not valid JSON makes JSONObject throw, and the generic catch below
                // logs and rethrows that error.
                String strD2 = AppUtils2.optJsonString(new JSONObject(strC), decodeChars(127, null, null, new byte[]{}).intern());
                decodeChars(127, null, null, new byte[]{}).intern();
                decodeChars(127, null, null, new byte[]{}).intern();
                if (ImageHelper.getInstance() == null) {
                    ImageHelper.setInstance(new ImageHelper());
                }
                ImageHelper imageHelper = ImageHelper.getInstance();
                if (imageHelper == null) {
                    Intrinsics.throwNpe();
                }
                // Both outcomes carry the same extracted string as the body. Only the status code
                // tells them apart: 503 when StatusResponse reports failure, 200 otherwise.
                if (!imageHelper.getCache().fromJson(strD2, StatusResponse.class).isSuccess()) {
                    Logger3.getInstance().log(new StringBuilder()
                            .append(decodeChars(127, null, null, new byte[]{}).intern())
                            .append(strD2).toString());
                    responseProceed = responseProceed.newBuilder().code(503)
                            .body(BodyFactory.createResponseBody(strD2, BodyFactory.parseMediaType(decodeChars(127, null, null, new byte[]{}).intern()))).build();
                    return responseProceed;
                }
                responseProceed = responseProceed.newBuilder().code(200)
                        .body(BodyFactory.createResponseBody(strD2, BodyFactory.parseMediaType(decodeChars(127, null, null, new byte[]{}).intern()))).build();
                return responseProceed;
            } catch (UnknownHostException e) {
                throw e;
            } catch (SocketTimeoutException e) {
                throw e;
            } catch (ConnectException e) {
                throw e;
            } catch (Exception e) {
                AppUtils2.logException(e);
                throw e;
            }
        } catch (Throwable thrown) {
            // intercept declares no checked exceptions, so sneakyThrow passes checked ones such as
            // IOException on unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string through the character table.
    private static String decodeChars(int i, char[] cArr, int[] iArr, byte[] bArr) {
        char[] cArr2;
        int i2;
        boolean z;
        try {
            // These statics are read once per call, so the whole string is decoded under a single
            // set of settings.
            cArr2 = charTable;
            i2 = value;
            z = primaryDecode;
        } catch (Exception e) {
            throw e;
        }
        int i3 = 0;
        // When primaryDecode is set, bArr is read from its last byte to its first. Each byte plus
        // i indexes charTable, and value is subtracted from the entry. For example, bArr {2,5}
        // with i=1 gives charTable[6]-value followed by charTable[3]-value.
        if (z) {
            int length = bArr.length;
            char[] cArr3 = new char[length];
            for (int i4 = 0; i4 < length; i4++) {
                cArr3[i4] = (char) (cArr2[bArr[(length - 1) - i4] + i] - i2);
            }
            return new String(cArr3);
        }
        // This path and the int-array path subtract i from each index instead of adding it.
        if (reverseIndex) {
            int length2 = cArr.length;
            char[] cArr4 = new char[length2];
            for (int i5 = 0; i5 < length2; i5++) {
                cArr4[i5] = (char) (cArr2[cArr[(length2 - 1) - i5] - i] - i2);
            }
            return new String(cArr4);
        }
        int length3 = iArr.length;
        char[] cArr5 = new char[length3];
        while (i3 < length3) {
            cArr5[i3] = (char) (cArr2[iArr[(length3 - 1) - i3] - i] - i2);
            i3++;
        }
        return new String(cArr5);
    }

    // Decodes an obfuscated string packed as pairs of ints, two chars each.
    private static String decodeInts(int[] iArr, int i) {
        // Every two ints become four chars: the high 16 bits of each int give one char and the low
        // 16 bits give the next. iArr needs an even length, because the second int of a pair is
        // read without a bounds check.
        char[] cArr2 = new char[4];
        char[] cArr3 = new char[iArr.length << 1];
        // BlockCipher.process works on a clone of intTable, so any change it makes stays local to
        // this call.
        int[] iArr2 = (int[]) intTable.clone();
        int i2 = 0;
        while (true) {
            if (!(i2 < iArr.length)) {
                // Only the first i chars are kept. For example, four ints decode to eight chars,
                // and i=5 returns five of them.
                return new String(cArr3, 0, i);
            }
            cArr2[0] = (char) (iArr[i2] >> 16);
            cArr2[1] = (char) iArr[i2];
            int i4 = i2 + 1;
            cArr2[2] = (char) (iArr[i4] >> 16);
            cArr2[3] = (char) iArr[i4];
            BlockCipher.process(cArr2, iArr2, false);
            // i2 advances two ints at a time and each int yields two chars, so the output offset
            // is double the input index. For example, i2=2 writes chars 4 to 7.
            int i3 = i2 << 1;
            cArr3[i3] = cArr2[0];
            cArr3[i3 + 1] = cArr2[1];
            cArr3[i3 + 2] = cArr2[2];
            cArr3[i3 + 3] = cArr2[3];
            i2 += 2;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type exists only to let callers write throw, because the method
        // never returns.
        throw (T) thrown;
    }
}
