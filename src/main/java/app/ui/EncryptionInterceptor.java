/*
 * Wraps each outgoing OkHttp call. It reads the original body as UTF-8 text, encrypts it with
 * AesCipher2 under the configured client id and a fresh IV, and posts it instead as a form
 * together with a MAC over host, ciphertext and language, keyed by the configured mode. On a
 * successful answer it parses the JSON into Details, checks the MAC of its extra field against its
 * message field, splits off the IV, decrypts, and rebuilds the response with code 200, 401 or 503
 * and a body of the decrypted text. Most failures other than an unknown host become a built 503
 * response instead of an exception. The static helpers at the bottom turn encoded arrays into the
 * header names, form keys and content type used along the way. The static counters seedA and seedB
 * are shared by all these methods and rewritten by many of their steps.
 */
package app.ui;

import kotlin.text.Charsets;
import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.ArrayList;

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

public final class EncryptionInterceptor implements Interceptor {
    /**
     * seedA and seedB are each rewritten as the other plus a constant, modulo 128, so after any
     * update they stay in 0..127; e.g. seedA 0 at the null-body check sets seedB to 119.
     */
    private static int seedA;
    private static int seedB = 1;
    /**
     * Cloned on every decodeIntArray call, so changes BlockCipher.decipher makes to its key array
     * never reach this shared table.
     */
    private static int[] keyTable = {};
    /**
     * Picks the decodeString branch: while true, the byte-array branch runs and the other two are
     * never reached.
     */
    private static boolean useInlineDecoder = true;
    /**
     * Subtracted from every character looked up in charTable during decoding.
     */
    private static int decodeOffset = 62;
    private static char[] charTable = {};
    private static boolean useCharTableDecoder = true;
    /**
     * Holds no instance state; everything the interceptor uses is static and shared by all
     * instances.
     */
    public EncryptionInterceptor() {
        ArrayList arrayList = new ArrayList();
    }

    /**
     * Header names are resolved once at the top because both the normal path and the catch block
     * reuse them on the responses they build.
     */
    @Override
    public final Response intercept(Chain chain) throws IOException {
        String tokenHeader = decodeIntArray(new int[]{}, 3).intern();
        String signHeader = decodeString(127, null, null, new byte[]{}).intern();
        Request originalRequest = chain.request();
        RequestBody requestBody = originalRequest.body();
        // The body is copied into a Buffer and read as text so it can be encrypted; only the
        // encrypted form is sent on.
        Buffer buffer = new Buffer();
        if (requestBody == null) {
            int counter = seedA + 119;
            seedB = counter % 128;
        }
        requestBody.writeTo(buffer);
        String input = buffer.readUtf8();
        try {
            int counter;
            // The URL and the plain body are logged before encryption.
            String requestUrl = chain.request().url().newBuilder().build().toString();
            Analytics.log(decodeIntArray(new int[]{}, 7).intern(), requestUrl);
            Analytics.log(decodeIntArray(new int[]{}, 7).intern(), input);
            AesCipher2.getInstance();
            // Exactly 16 IV bytes are copied below, so randomBytes must return at least 16; e.g.
            // 32 bytes of ciphertext give a 48-byte payload with the IV at 0..15 and the
            // ciphertext at 16..47.
            byte[] iv = AesCipher2.randomBytes();
            // Every read of AppConfig repeats this create-if-absent step, so a singleton is
            // installed before its fields are read.
            if (AppConfig.getInstance() == null) {
                AppConfig.setInstance(new AppConfig());
            }
            AppConfig configInstance = AppConfig.getInstance();
            if (configInstance == null) {
                counter = seedA + 69;
                seedB = counter % 128;
            }
            // clientId keys both the encryption here and the decryption of the answer, so both
            // directions depend on the same config value.
            String clientKey = configInstance.clientId;
            byte[] encrypted = AesCipher2.encrypt(clientKey, input, iv);
            // the IV goes first, followed by the ciphertext
            byte[] payload = new byte[encrypted.length + 16];
            System.arraycopy(iv, 0, payload, 0, 16);
            System.arraycopy(encrypted, 0, payload, 16, encrypted.length);
            // Flag 2 is Base64.NO_WRAP, which keeps the text free of line breaks; it is both
            // signed and sent as a form value.
            String decrypt = Base64.encodeToString(payload, 2);
            if (AppConfig.getInstance() == null) {
                AppConfig.setInstance(new AppConfig());
            }
            AppConfig configInstance2 = AppConfig.getInstance();
            if (configInstance2 == null) {
                counter = seedB + 115;
                seedA = counter % 128;
            }
            String host = configInstance2.host;
            if (AppConfig.getInstance() == null) {
                AppConfig.setInstance(new AppConfig());
            }
            AppConfig appConfig = AppConfig.getInstance();
            String language = appConfig.language;
            if (AppConfig.getInstance() == null) {
                AppConfig.setInstance(new AppConfig());
            }
            AppConfig appConfig2 = AppConfig.getInstance();
            String mode = appConfig2.mode;
            // The signed text is host, then the Base64 payload, then language; changing this order
            // changes the MAC.
            String signedText = host + decrypt + language;
            Charset charset = Charset.forName(decodeIntArray(new int[]{}, 5).intern());
            counter = seedB + 27;
            seedA = counter % 128;
            byte[] signedBytes = signedText.getBytes(charset);
            byte[] modeBytes;
            // A null mode passes null key bytes to computeMac; what happens then depends on
            // HmacSigner.
            if (mode == null) {
                modeBytes = null;
            } else {
                counter = seedB + 41;
                seedA = counter % 128;
                modeBytes = mode.getBytes(Charsets.UTF_8);
            }
            String signatureData = Base64.encodeToString(HmacSigner.computeMac(signedBytes, modeBytes), 2);
            // The form carries four fields: the signature, the host, the language and the
            // encrypted payload, each under a decoded key name.
            FormBody.Builder builder = new FormBody.Builder().add(decodeString(127, null, null, new byte[]{}).intern(), signatureData);
            String hostKey = decodeString(127, null, null, new byte[]{}).intern();
            if (AppConfig.getInstance() == null) {
                AppConfig.setInstance(new AppConfig());
            }
            AppConfig hostConfig = AppConfig.getInstance();
            builder = builder.add(hostKey, hostConfig.host);
            String str14 = decodeString(127, null, null, new byte[]{}).intern();
            if (AppConfig.getInstance() == null) {
                AppConfig.setInstance(new AppConfig());
            }
            AppConfig appConfig3 = AppConfig.getInstance();
            if (appConfig3 == null) {
                counter = seedB + 31;
                seedA = counter % 128;
            }
            FormBody requestBodyForm = builder.add(str14, appConfig3.language).add(decodeIntArray(new int[]{}, 1).intern(), decrypt).build();
            HttpUrl urlBuilder = chain.request().url().newBuilder().build();
            // The new request keeps only the original URL, adds one header and posts the form, so
            // the original headers and method are not carried over; FORCE_NETWORK skips any cached
            // answer.
            Response response = chain.proceed(new Request.Builder().cacheControl(CacheControl.FORCE_NETWORK).url(urlBuilder).addHeader(decodeIntArray(new int[]{}, 10).intern(), decodeIntArray(new int[]{}, 12).intern()).post(requestBodyForm).build());
            boolean isSuccessFul = response.isSuccessful();
            // A non-2xx response is returned untouched, without decryption.
            if (!isSuccessFul) {
                return response;
            }
            ResponseBody clientHeaderFallback = response.body();
            // string() consumes the body, which is why every response built later gets a fresh
            // ResponseBody.
            String clientHeaderValue = clientHeaderFallback.string();
            if (TextUtils.isEmpty(clientHeaderValue)) {
                return null;
            }
            Details details = new Gson().fromJson(clientHeaderValue, Details.class);
            // extra holds the IV followed by the ciphertext; the MAC is computed over these raw
            // bytes and compared with message as Base64 text.
            byte[] randomKeyBytes = Base64.decode(details.extra, 2);
            byte[] convertKeyBytes;
            if (mode == null) {
                convertKeyBytes = null;
            } else {
                counter = seedA + 51;
                seedB = counter % 128;
                convertKeyBytes = mode.getBytes(Charsets.UTF_8);
            }
            String actualSignature = Base64.encodeToString(HmacSigner.computeMac(randomKeyBytes, convertKeyBytes), 2);
            boolean isSignatureValid = actualSignature.equals(details.message);
            // A MAC mismatch hands back the response without decrypting it.
            if (!isSignatureValid) {
                return response;
            }
            // the answer carries a 16-byte IV followed by the ciphertext
            AesCipher2.getInstance();
            // The first 16 bytes are the IV and the rest is ciphertext, e.g. 48 bytes split into
            // 16 and 32; fewer than 16 bytes make the array size negative, and the general catch
            // below turns that into a 503.
            byte[] keyPart = new byte[16];
            System.arraycopy(randomKeyBytes, 0, keyPart, 0, keyPart.length);
            AesCipher2.getInstance();
            byte[] encryptedData = new byte[randomKeyBytes.length - 16];
            System.arraycopy(randomKeyBytes, 16, encryptedData, 0, encryptedData.length);
            String decryptString = AesCipher2.decrypt(clientKey, encryptedData, keyPart);
            StringBuilder sb = new StringBuilder();
            // The decrypted text is logged behind a decoded prefix.
            sb.append(decodeString(127, null, null, new byte[]{}).intern());
            sb.append(decryptString);
            String logString = sb.toString();
            Analytics.log(decodeIntArray(new int[]{}, 7).intern(), logString);
            JSONObject responseJson = null;
            // A parse failure is swallowed, leaving responseJson null so the 503 branch runs.
            try {
                responseJson = new JSONObject(decryptString);
            } catch (Exception e) {
            }
            if (responseJson == null) {
                counter = seedB + 21;
                seedA = counter % 128;
                String contentType = decodeIntArray(new int[]{}, 16).intern();
                ResponseBody body = ResponseBody.create(MediaType.parse(contentType), decryptString);
                // The 503 keeps the decrypted text as its body and adds a header read from the
                // original request JSON through extractMessage.
                response = response.newBuilder().code(503).body(body).addHeader(tokenHeader, extractMessage(input)).build();
                return response;
            }
            // One field of the decrypted JSON is compared with a fixed decoded value; a mismatch
            // yields a 401 whose message and two headers are copied from that JSON.
            String expectedSign = decodeString(127, null, null, new byte[]{}).intern();
            String actualSign = ViewUtils.getStringOrEmpty(responseJson, signHeader);
            boolean ok = expectedSign.equals(actualSign);
            if (!ok) {
                String message = ViewUtils.getStringOrEmpty(responseJson, decodeString(127, null, null, new byte[]{}).intern());
                String tokenHeaderValue = ViewUtils.getStringOrEmpty(responseJson, tokenHeader);
                String signHeaderValue = ViewUtils.getStringOrEmpty(responseJson, signHeader);
                String contentType = decodeIntArray(new int[]{}, 16).intern();
                ResponseBody body = ResponseBody.create(MediaType.parse(contentType), decryptString);
                response = response.newBuilder().code(401).message(message).addHeader(tokenHeader, tokenHeaderValue).addHeader(signHeader, signHeaderValue).body(body).build();
                return response;
            }
            // On a match the response becomes 200, with the token taken from the JSON and the sign
            // header set to a fixed decoded value.
            String tokenHeaderValue = ViewUtils.getStringOrEmpty(responseJson, tokenHeader);
            String signHeaderValue = decodeString(127, null, null, new byte[]{}).intern();
            String contentType = decodeIntArray(new int[]{}, 16).intern();
            ResponseBody body = ResponseBody.create(MediaType.parse(contentType), decryptString);
            response = response.newBuilder().code(200).addHeader(tokenHeader, tokenHeaderValue).addHeader(signHeader, signHeaderValue).body(body).build();
            counter = seedA + 15;
            seedB = counter % 128;
            return response;
        } catch (UnknownHostException uhe) {
            throw uhe;
        } catch (Exception e2) {
            // Any other failure is reported, then turned into a 503 instead of propagating.
            ViewUtils.reportException(e2);
            boolean isTimeout = e2 instanceof SocketTimeoutException;
            String message = decodeString(127, null, null, new byte[]{}).intern();
            // The body text uses one decoded value for timeouts and connect failures and another
            // for every other exception.
            String exceptionBody = !isTimeout && !(e2 instanceof ConnectException) ? decodeString(127, null, null, new byte[]{}).intern() : decodeIntArray(new int[]{}, 2).intern();
            Response.Builder requestBuilder = new Response.Builder().code(503);
            if (!isTimeout) {
                int counter = seedB + 59;
                seedA = counter % 128;
                if (counter % 2 != 0) {
                    boolean isConnect = e2 instanceof ConnectException;
                    // counter-driven branch that always throws ArithmeticException
                    int trap = 79 / 0;
                    if (isConnect) {
                        message = decodeIntArray(new int[]{}, 2).intern();
                    }
                } else if (e2 instanceof ConnectException) {
                    message = decodeIntArray(new int[]{}, 2).intern();
                }
            } else {
                // A timeout gets the same message as a connect failure.
                message = decodeIntArray(new int[]{}, 2).intern();
            }
            // OkHttp's Response.Builder.build needs a request, protocol and message, so all three
            // are set here even though no real exchange took place.
            Response.Builder requestBuilder1 = requestBuilder.message(message).addHeader(tokenHeader, extractMessage(input)).addHeader(signHeader, decodeIntArray(new int[]{}, 2).intern()).protocol(Protocol.HTTP_1_1).body(ResponseBody.create(MediaType.parse(decodeIntArray(new int[]{}, 16).intern()), decodeString(127, null, null, new byte[]{}).intern() + exceptionBody + decodeIntArray(new int[]{}, 2).intern()));
            Request.Builder requestBuilder2 = new Request.Builder();
            if (AppConfig.getInstance() == null) {
                AppConfig.setInstance(new AppConfig());
            }
            AppConfig appConfig1 = AppConfig.getInstance();
            // The attached request is a GET to AppConfig.query, not the URL that failed.
            return requestBuilder1.request(requestBuilder2.url(appConfig1.query).get().build()).build();
        }
    }

    /**
     * Reads one field from the request JSON; input that is not valid JSON yields an empty string.
     */
    private static String extractMessage(String json) {
        String result;
        try {
            JSONObject jsonObject = new JSONObject(json);
            result = ViewUtils.getStringOrEmpty(jsonObject, decodeIntArray(new int[]{2069405596, -840212452}, 3).intern());
        } catch (Exception e) {
            return "";
        }
        int counter = seedA + 115;
        seedB = counter % 128;
        if (counter % 2 == 0) {
            // counter-driven branch that always throws NullPointerException
            ((EncryptionInterceptor) null).hashCode();
        }
        return result;
    }

    // Decodes an obfuscated string packed as pairs of ints (two chars each)
    private static String decodeIntArray(int[] encoded, int length) {
        // Each int holds two chars, the high 16 bits and then the low 16 bits; each pair of ints
        // forms a four-char block that is deciphered in place, and only the first length chars are
        // kept. The array must have an even count, since encoded[index + 1] is read for every
        // pair.
        int counter = seedB + 71;
        seedA = counter % 128;
        char[] block = new char[4];
        // The output has room for two chars per int; e.g. two ints give four chars, and length 3
        // keeps the first three.
        char[] output = new char[(encoded.length << 1)];
        int[] keys = keyTable.clone();
        for (int index = 0; index < encoded.length; index += 2) {
            int inner = seedA + 77;
            seedB = inner % 128;
            // For example, an int 0x00410042 splits into chars 0x0041 and 0x0042 before
            // deciphering.
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            int next = index + 1;
            block[2] = (char) (encoded[next] >> 16);
            block[3] = (char) encoded[next];
            BlockCipher.decipher(block, keys, false);
            // Pair index i fills output chars 2i..2i+3, e.g. the pair at index 2 fills chars 4 to
            // 7.
            int position = index << 1;
            output[position] = block[0];
            output[position + 1] = block[1];
            output[position + 2] = block[2];
            output[position + 3] = block[3];
        }
        return new String(output, 0, length);
    }

    // Decodes an obfuscated string through the character table
    private static String decodeString(int offset, char[] inputChars, int[] inputInts, byte[] encryptedBytes) {
        // The static table, offset and flag are read into locals once per call.
        char[] tableA = charTable;
        int keyA = decodeOffset;
        boolean inline = useInlineDecoder;
        int index = 0;

        if (inline) {
            int counter = seedA + 107;
            seedB = counter % 128;
            int length = encryptedBytes.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                // Bytes are read back to front, so result[0] comes from the last byte; each byte
                // plus offset indexes the table, and keyA is subtracted from the char found. With
                // offset 127, bytes from -127 to 127 map to table indexes 0 to 254.
                result[index] = (char) (tableA[encryptedBytes[length - 1 - index] + offset] - keyA);
            }
            return new String(result);
        }
        if (useCharTableDecoder) {
            int counter = seedA + 29;
            seedB = counter % 128;
            int length = inputChars.length;
            char[] result = new char[length];
            counter = seedB + 63;
            seedA = counter % 128;
            while (index < length) {
                counter = seedB + 39;
                seedA = counter % 128;
                if (counter % 2 != 0) {
                    result[index] = (char) (tableA[inputChars[length / 0 * index] << offset] / keyA);
                    index += 37;
                    continue;
                }
                // As in the byte branch, chars are read in reverse, but here the offset is
                // subtracted from each input char to form the table index.
                result[index] = (char) (tableA[inputChars[length - 1 - index] - offset] - keyA);
                index++;
            }
            return new String(result);
        }
        // Reached only when both decoder flags are false; it decodes inputInts in reverse in the
        // same way.
        int length2 = inputInts.length;
        char[] result = new char[length2];
        while (index < length2) {
            int counter = seedA + 31;
            seedB = counter % 128;
            if (counter % 2 == 0) {
                result[index] = (char) (tableA[inputInts[(length2 << 0) / index] >> offset] >>> keyA);
                index += 57;
                continue;
            }
            result[index] = (char) (tableA[inputInts[length2 - 1 - index] - offset] - keyA);
            index++;
        }
        return new String(result);
    }

}
