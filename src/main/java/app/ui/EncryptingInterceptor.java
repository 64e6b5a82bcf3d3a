/*
 * Wraps each outgoing OkHttp call in an encrypted, signed form post and turns the signed,
 * encrypted reply back into a plain response whose status reflects the decrypted payload.
 * intercept reads the original body as UTF-8, encrypts it with AesCipher4 under a fresh IV, puts
 * the IV in front, Base64-encodes the result, and signs the token plus that text with HmacSigner.
 * It posts the signature, two settings values and the ciphertext as form fields to the same URL.
 * On reply it recomputes the HMAC over the decoded data and compares it, then splits off the first
 * 16 bytes as IV and decrypts the rest. Keys and the token come from the AppSettings3 singleton,
 * which is created whenever it is found missing.
 */
package app.ui;

import android.text.TextUtils;
import android.util.Base64;

import com.brarador.ticketlib.Entity.TicketResEntity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONObject;
import com.google.gson.Gson;

public final class EncryptingInterceptor implements Interceptor {
    /**
     * Static key values read by decodeChars and decryptString; keyTable is cloned on each use, so
     * changes made while decoding stay local to that call.
     */
    private static int[] keyTable = {};
    private static char keyChar = '\0';
    private static long keyLong = 5247118656257779713L;
    private static int keyInt = 0;

    public EncryptingInterceptor() {
        super();
        new ArrayList<>();
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        // Both header names are resolved once here, so the success, 401 and error responses all
        // use the same names.
        String headerA = decodeChars(new int[]{}, 3).intern();
        String headerB = decryptString(new char[]{}, new char[]{}, '\ub1c0', new char[]{}, 0).intern();
        // checkParameterIsNotNull throws at once if chain is null, before any body is read.
        Intrinsics.checkParameterIsNotNull(chain, decryptString(new char[]{}, new char[]{}, '\u8cfa', new char[]{}, -52203172).intern());
        Request request = chain.request();
        RequestBody requestBody = request.body();
        Buffer buffer = new Buffer();
        // This check sits before the try block, so a request with no body throws here instead of
        // becoming a synthetic 503.
        if (requestBody == null) {
            Intrinsics.throwNpe();
        }
        requestBody.writeTo(buffer);
        // The body is read as UTF-8 once. The same text is encrypted below and is also handed to
        // parseJsonValue for the headerA value on error paths.
        String requestBodyString = buffer.readUtf8();
        try {
            String dataRequest = chain.request().url().newBuilder().build().toString();
            Intrinsics.checkExpressionValueIsNotNull(dataRequest, decryptString(new char[]{}, new char[]{}, '\0', new char[]{}, 0).intern());
            SessionGuard.Guard guard = SessionGuard.instance;
            SessionGuard.Guard.prepare(decodeChars(new int[]{}, 8).intern(), dataRequest);
            SessionGuard.Guard guard2 = SessionGuard.instance;
            Intrinsics.checkExpressionValueIsNotNull(requestBodyString, decodeChars(new int[]{}, 10).intern());
            SessionGuard.Guard.prepare(decodeChars(new int[]{}, 8).intern(), requestBodyString);
            AesCipher4.getInstance();
            // The IV must be exactly 16 bytes, because the copy into combined takes 16 bytes from
            // it and reserves 16 bytes for it.
            byte[] iv = AesCipher4.randomIv();
            AppSettings3.Sentinel sentinel = AppSettings3.sentinel;
            // The singleton is created if absent before every read; the same pattern repeats
            // wherever a settings field is used.
            if (AppSettings3.getInstance() == null) {
                AppSettings3.setInstance(new AppSettings3());
            }
            AppSettings3 appSettings = AppSettings3.getInstance();
            if (appSettings == null) {
                Intrinsics.throwNpe();
            }
            String aesKey = appSettings.title;
            byte[] encryptedData = AesCipher4.encrypt(aesKey, requestBodyString, iv);
            // The first 16 bytes carry the IV, followed by the ciphertext
            byte[] combined = new byte[encryptedData.length + 16];
            // Example: a 48-byte ciphertext gives a 64-byte array, with the IV at bytes 0 to 15
            // and the ciphertext at 16 to 63.
            System.arraycopy(iv, 0, combined, 0, 16);
            System.arraycopy(encryptedData, 0, combined, 16, encryptedData.length);
            // Flag 2 is Base64.NO_WRAP, so the value has no line breaks, both as a form field and
            // as HMAC input.
            String encryptedBase64 = Base64.encodeToString(combined, 2);
            AppSettings3.Sentinel sentinel6 = AppSettings3.sentinel;
            if (AppSettings3.getInstance() == null) {
                AppSettings3.setInstance(new AppSettings3());
            }
            AppSettings3 appSettings7 = AppSettings3.getInstance();
            if (appSettings7 == null) {
                Intrinsics.throwNpe();
            }
            String token = appSettings7.category;
            AppSettings3.Sentinel sentinel8 = AppSettings3.sentinel;
            if (AppSettings3.getInstance() == null) {
                AppSettings3.setInstance(new AppSettings3());
            }
            // This block only makes sure the instance exists; nothing is read from it.
            if (AppSettings3.getInstance() == null) {
                Intrinsics.throwNpe();
            }
            AppSettings3.Sentinel sentinel9 = AppSettings3.sentinel;
            if (AppSettings3.getInstance() == null) {
                AppSettings3.setInstance(new AppSettings3());
            }
            AppSettings3 appSettings10 = AppSettings3.getInstance();
            if (appSettings10 == null) {
                Intrinsics.throwNpe();
            }
            String hmacKey = appSettings10.note;
            // The signed text is the token followed directly by the Base64 ciphertext, with no
            // separator; a null token is joined as the text "null".
            String hmacInput = Intrinsics.stringPlus(token, encryptedBase64);
            // The HMAC input uses the charset named here, while the HMAC key is always encoded as
            // UTF-8 below.
            Charset charset = Charset.forName(decodeChars(new int[]{}, 5).intern());
            Intrinsics.checkExpressionValueIsNotNull(charset, decryptString(new char[]{}, new char[]{}, '\u8e80', new char[]{}, 0).intern());
            byte[] hmacInputBytes = hmacInput.getBytes(charset);
            Intrinsics.checkExpressionValueIsNotNull(hmacInputBytes, decodeChars(new int[]{}, 44).intern());
            byte[] hmacKeyBytes;
            // A null note setting is passed on to computeMac as a null key, not as an empty array.
            if (hmacKey == null) {
                hmacKeyBytes = null;
            } else {
                hmacKeyBytes = hmacKey.getBytes(Charsets.UTF_8);
                Intrinsics.checkExpressionValueIsNotNull(hmacKeyBytes, decodeChars(new int[]{}, 44).intern());
            }
            byte[] hmacBytes = HmacSigner.computeMac(hmacInputBytes, hmacKeyBytes);
            String hmacBase64 = Base64.encodeToString(hmacBytes, 2);
            // FormBody keeps insertion order, so the fields go out as signature, token, the icon
            // setting, then ciphertext.
            FormBody.Builder formBuilder = new FormBody.Builder().add(decryptString(new char[]{}, new char[]{}, '\uc04d', new char[]{}, -1654339793).intern(), hmacBase64);
            String partnerTokenKey = decryptString(new char[]{}, new char[]{}, '\u455f', new char[]{}, -796716356).intern();
            AppSettings3.Sentinel sentinel14 = AppSettings3.sentinel;
            if (AppSettings3.getInstance() == null) {
                AppSettings3.setInstance(new AppSettings3());
            }
            AppSettings3 appSettings15 = AppSettings3.getInstance();
            if (appSettings15 == null) {
                Intrinsics.throwNpe();
            }
            formBuilder = formBuilder.add(partnerTokenKey, appSettings15.category);
            String partnerCodeKey = decryptString(new char[]{}, new char[]{}, '\u1f37', new char[]{}, 2020336470).intern();
            AppSettings3.Sentinel sentinel17 = AppSettings3.sentinel;
            if (AppSettings3.getInstance() == null) {
                AppSettings3.setInstance(new AppSettings3());
            }
            AppSettings3 appSettings18 = AppSettings3.getInstance();
            if (appSettings18 == null) {
                Intrinsics.throwNpe();
            }
            formBuilder = formBuilder.add(partnerCodeKey, appSettings18.icon);
            formBuilder = formBuilder.add(decodeChars(new int[]{}, 1).intern(), encryptedBase64);
            RequestBody postBody = formBuilder.build();

            HttpUrl httpUrl = chain.request().url().newBuilder().build();
            // The outgoing request is built from scratch, so the original method and headers are
            // not carried over. Only the URL, one added header and the POST form remain, and
            // FORCE_NETWORK keeps any cached reply from being used.
            Request request1 = new Request.Builder()
                    .cacheControl(CacheControl.FORCE_NETWORK)
                    .url(httpUrl)
                    .addHeader(decodeChars(new int[]{}, 10).intern(), decryptString(new char[]{}, new char[]{}, '\0', new char[]{}, 0).intern())
                    .post(postBody)
                    .build();
            // An IOException from proceed is caught below and becomes a 503, unless it is an
            // UnknownHostException.
            Response response = chain.proceed(request1);
            Intrinsics.checkExpressionValueIsNotNull(response, decryptString(new char[]{}, new char[]{}, '\0', new char[]{}, 0).intern());
            // A non-2xx reply skips decryption and is returned unchanged at the end of the try.
            if (response.isSuccessful()) {
                ResponseBody responseBody = response.body();
                if (responseBody == null) {
                    Intrinsics.throwNpe();
                }
                String responseBodyString = responseBody.string();
                // An empty body makes intercept return null instead of a Response.
                if (TextUtils.isEmpty(responseBodyString)) {
                    return null;
                }
                Gson jsonParser = new Gson();
                // Field e holds the Base64 text of IV plus ciphertext, and field m holds the
                // server's Base64 HMAC of those decoded bytes.
                TicketResEntity ticketResEntity = jsonParser.fromJson(responseBodyString, TicketResEntity.class);
                byte[] encryptedResponse = Base64.decode(ticketResEntity.e, 2);
                byte[] hmacKeyBytesResponse;
                if (hmacKey != null) {
                    hmacKeyBytesResponse = hmacKey.getBytes(Charsets.UTF_8);
                    Intrinsics.checkExpressionValueIsNotNull(hmacKeyBytesResponse, decodeChars(new int[]{}, 44).intern());
                } else {
                    hmacKeyBytesResponse = null;
                }
                // The reply's MAC covers only the decoded bytes, with the same key as the request
                // but no token prefix.
                byte[] computedHmac = HmacSigner.computeMac(encryptedResponse, hmacKeyBytesResponse);
                String serverHmacStr = Base64.encodeToString(computedHmac, 2);
                String serverHmacBase64 = ticketResEntity.m;
                // If the MACs differ, nothing is decrypted and the raw response falls through to
                // the final return.
                if (serverHmacStr.equals(serverHmacBase64)) {
                    AesCipher4.getInstance();
                    byte[] aesIv = new byte[16];
                    // Example: 80 decoded bytes give an IV from bytes 0 to 15 and a 64-byte
                    // payload. Fewer than 16 bytes makes these copies throw, and the catch block
                    // turns that into a 503.
                    System.arraycopy(encryptedResponse, 0, aesIv, 0, aesIv.length);
                    AesCipher4.getInstance();
                    byte[] encryptedPayload = new byte[encryptedResponse.length - aesIv.length];
                    System.arraycopy(encryptedResponse, aesIv.length, encryptedPayload, 0, encryptedPayload.length);
                    String decryptedResponse = AesCipher4.decrypt(aesKey, encryptedPayload, aesIv);
                    SessionGuard.Guard guard19 = SessionGuard.instance;
                    Intrinsics.checkExpressionValueIsNotNull(decryptedResponse, decryptString(new char[]{}, new char[]{}, '\0', new char[]{}, 0).intern());
                    SessionGuard.Guard.prepare(decryptString(new char[]{}, new char[]{}, '\0', new char[]{}, -527137208).intern(), decryptedResponse);
                    // A payload that is not JSON leaves decryptedJson null and yields a 503 that
                    // carries the decrypted text and a headerA value taken from the original
                    // request body.
                    JSONObject decryptedJson = null;
                    try {
                        decryptedJson = new JSONObject(decryptedResponse);
                    } catch (Exception ignored) {
                    }
                    if (decryptedJson == null) {
                        return response.newBuilder()
                                .code(503)
                                .body(ResponseBody.create(MediaType.parse(decodeChars(new int[]{}, 16).intern()), decryptedResponse))
                                .addHeader(headerA, parseJsonValue(requestBodyString))
                                .build();
                    }
                    // The headerB field of the decrypted JSON decides the outcome: a match with
                    // the fixed value gives 200, anything else gives 401.
                    String p3Value = ViewUtils2.getStringOrEmpty(decryptedJson, headerB);
                    if (Intrinsics.areEqual(decryptString(new char[]{}, new char[]{}, '\uaf16', new char[]{}, 0).intern(), (Object) p3Value)) {
                        return response.newBuilder()
                                .code(200)
                                .addHeader(headerA, ViewUtils2.getStringOrEmpty(decryptedJson, headerA))
                                .addHeader(headerB, decryptString(new char[]{}, new char[]{}, '\uaf16', new char[]{}, 0).intern())
                                .body(ResponseBody.create(MediaType.parse(decodeChars(new int[]{}, 16).intern()), decryptedResponse))
                                .build();
                    } else {
                        // The 401 takes its status message and both headers from fields of the
                        // decrypted JSON and keeps the decrypted text as body.
                        return response.newBuilder()
                                .code(401)
                                .message(ViewUtils2.getStringOrEmpty(decryptedJson, decryptString(new char[]{}, new char[]{}, '\ufaec', new char[]{}, 0).intern()))
                                .addHeader(headerA, ViewUtils2.getStringOrEmpty(decryptedJson, headerA))
                                .addHeader(headerB, ViewUtils2.getStringOrEmpty(decryptedJson, headerB))
                                .body(ResponseBody.create(MediaType.parse(decodeChars(new int[]{}, 16).intern()), decryptedResponse))
                                .build();
                    }
                }
            }
            return response;
        } catch (UnknownHostException exception) {
            // An unknown host is rethrown instead of being turned into a 503, so callers see it as
            // an exception.
            throw exception;
        } catch (Exception exception) {
            SessionGuard.Guard guard3 = SessionGuard.instance;
            SessionGuard.Guard.prepare(decryptString(new char[]{}, new char[]{}, '\0', new char[]{}, -745205896).intern(), exception.toString());
            ViewUtils2.logException(exception);
            // A timeout gets its own message; every other exception shares one message.
            String errorMessage = exception instanceof SocketTimeoutException ? decodeChars(new int[]{}, 2).intern() : decryptString(new char[]{}, new char[]{}, '\0', new char[]{}, -183628960).intern();
            MediaType errorMediaType = MediaType.parse(decodeChars(new int[]{}, 16).intern());
            // OkHttp's Response.Builder.build needs a request, protocol, code and message, so each
            // is set on this synthetic response.
            Response.Builder builder = new Response.Builder()
                    .code(503)
                    .message(errorMessage)
                    .addHeader(headerA, parseJsonValue(requestBodyString))
                    .addHeader(headerB, decryptString(new char[]{}, new char[]{}, '\ue217', new char[]{}, 0).intern())
                    .protocol(Protocol.HTTP_1_1)
                    .body(ResponseBody.create(errorMediaType, decodeChars(new int[]{}, 13).intern()));

            Request.Builder requestBuilder = new Request.Builder();
            AppSettings3.Sentinel sentinel6 = AppSettings3.sentinel;
            if (AppSettings3.getInstance() == null) {
                AppSettings3.setInstance(new AppSettings3());
            }
            AppSettings3 settings7 = AppSettings3.getInstance();
            if (settings7 == null) {
                Intrinsics.throwNpe();
            }
            // The attached request is a GET to the url setting, not the call that failed.
            return builder.request(requestBuilder
                    .url(settings7.url)
                    .get()
                    .build())
                    .build();
        }
    }

    /**
     * Reads the headerA field from the request body as JSON; any exception, including a body that
     * is not JSON, gives an empty string.
     */
    private static String parseJsonValue(String jsonString) {
        try {
            return ViewUtils2.getStringOrEmpty(new JSONObject(jsonString), decodeChars(new int[]{}, 3).intern());
        } catch (Exception e) {
            return "";
        }
    }

    // Unpacks two chars per int, deciphers them in blocks of four and keeps the first length chars
    private static String decodeChars(int[] packed, int length) {
        // Each int carries two chars, high 16 bits first. The loop steps two ints at a time, so
        // four chars go through BlockCipher per block: for example, 4 ints give 8 chars. packed
        // needs an even length, and length may not exceed twice packed.length.
        char[] block = new char[4];
        char[] chars = new char[packed.length << 1];
        int[] key = (int[]) keyTable.clone();
        for (int index = 0; index < packed.length; index += 2) {
            block[0] = (char) (packed[index] >> 16);
            block[1] = (char) packed[index];
            block[2] = (char) (packed[index + 1] >> 16);
            block[3] = (char) packed[index + 1];
            BlockCipher.transform(block, key, false);
            int offset = index << 1;
            chars[offset] = block[0];
            chars[offset + 1] = block[1];
            chars[offset + 2] = block[2];
            chars[offset + 3] = block[3];
        }
        // Only the first length chars are kept, which drops any padding in the last block.
        return new String(chars, 0, length);
    }

    // XORs each input char with a keystream advanced per position and the static key values
    private static String decryptString(char[] input, char[] nonce, char seed, char[] key, int shift) {
        // The key and nonce are cloned, so the caller's arrays are never changed.
        char[] keyCopy = (char[]) key.clone();
        char[] nonceCopy = (char[]) nonce.clone();
        // The seed is mixed into the first key char before the keystream starts, and shift is
        // added to the third nonce char, kept to 16 bits.
        keyCopy[0] = (char) (seed ^ keyCopy[0]);
        nonceCopy[2] += (char) shift;
        int length = input.length;
        char[] output = new char[length];
        for (int index = 0; index < length; index++) {
            // BlockCipher.step updates keyCopy for each position, so the same input char encodes
            // differently at different indexes.
            BlockCipher.step(keyCopy, nonceCopy, index);
            // Each index selects the key char one place back, cyclically: index 0 uses keyCopy[3]
            // and index 1 uses keyCopy[0]. The static values are also XORed in, and the cast keeps
            // the low 16 bits.
            output[index] = (char) (input[index] ^ keyCopy[(index + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
        }
        return new String(output);
    }
}
