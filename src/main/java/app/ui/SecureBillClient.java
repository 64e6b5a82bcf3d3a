package app.ui;

import android.util.Base64;

import androidx.collection.LongSparseArray;

import com.brarador.agribank3g.entity.BaseRequestBillDataEntity;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import com.google.gson.GsonBuilder;

/**
 * HTTP client that posts encrypted, MAC-signed bill requests and tracks in-flight calls by mid.
 */
public final class SecureBillClient {

    private static char keyOffset = '\u0007';
    private static int stateCounter = -0 ^ 1;
    private static int stateIndex = 0;
    private static char[] alphabet = {};
    private static int[] keyTable = {};
    private final OkHttpClient httpClient;
    private LongSparseArray<Call> pendingCalls;

    public SecureBillClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        String username = decodeString((byte) 70, new char[]{}, 11).intern();
        String password;
        if (EndpointConfig.buildType == BuildType.LIVE) {
            password = decodeFromInts(new int[]{}, 32).intern();
            int next = stateIndex + 31;
            stateCounter = next % 128;
        } else {
            password = decodeString((byte) 6, new char[]{}, 32).intern();
            int next = stateCounter + 1;
            stateIndex = next % 128;
        }
        builder.addInterceptor(new BasicAuthInterceptor(username, password));
        builder.retryOnConnectionFailure(true);
        httpClient = builder.build();

        pendingCalls = new LongSparseArray<>();
    }

    public final void sendRequest(final ResponseCallback callback, BaseRequestBillDataEntity requestEntity) {
        final int mid = requestEntity.getMid();

        try {
            if (pendingCalls.get(mid, null) != null) {
                // A call for this mid is already in flight.
                int next = stateIndex + 79;
                stateCounter = next % 128;
                decodeString((byte) 119, new char[]{}, 16).intern();
                decodeFromInts(new int[]{}, 7).intern();
                return;
            }

            AppUtils appUtils = AppUtils.getInstance();
            if (appUtils.store == null) appUtils.store = new GsonBuilder().create();
            String constructJson = appUtils.store.toJson(requestEntity, requestEntity.getClass());

            decodeString((byte) 88, new char[]{}, 11).intern();
            decodeString((byte) 9, new char[]{}, 6).intern();

            OkHttpClient currentClient = httpClient.newBuilder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .readTimeout(180, TimeUnit.SECONDS)
                    .build();

            byte[] iv = CryptoUtil.generateIv();
            byte[] encryptedContent = CryptoUtil.encrypt(getEncryptionKey(), constructJson, iv);

            // Payload layout: 16-byte IV followed by the ciphertext.
            byte[] payload = new byte[encryptedContent.length + 16];
            System.arraycopy(iv, 0, payload, 0, 16);
            System.arraycopy(encryptedContent, 0, payload, 16, encryptedContent.length);

            String encodedPayload = Base64.encodeToString(payload, 0x00000002);
            String current = String.valueOf(System.currentTimeMillis());
            byte[] signedBytes = (encodedPayload + current).getBytes();
            String secret;
            if (EndpointConfig.buildType == BuildType.LIVE) {
                secret = decodeFromInts(new int[]{}, 32).intern();
            } else {
                secret = decodeFromInts(new int[]{}, 32).intern();
                int next = stateCounter + 91;
                stateIndex = next % 128;
            }
            byte[] signature = computeMac(signedBytes, secret.getBytes());
            String encodedSignature = Base64.encodeToString(signature, 0x00000002);

            FormBody requestBody = new FormBody.Builder()
                    .add(decodeString((byte) 52, new char[]{}, 3).intern(), encodedSignature)
                    .add(decodeFromInts(new int[]{}, 9).intern(), current)
                    .add(decodeString((byte) 4, new char[]{}, 8).intern(), "1900")
                    .add(decodeFromInts(new int[]{}, 4).intern(), encodedPayload)
                    .build();

            decodeFromInts(new int[]{}, 6).intern();
            StringDecoder.labelFor(mid);
            Request request = new Request.Builder()
                    .cacheControl(CacheControl.FORCE_NETWORK)
                    .url(StringDecoder.labelFor(mid))
                    .post(requestBody)
                    .build();

            Call call = currentClient.newCall(request);
            pendingCalls.put(mid, call);
            final SecureBillClient owner = this;

            call.enqueue(new Callback() {
                private static int callbackCounter = 1;

                private static int charOffset = 1201944644;

                private static int callbackIndex;

                private static short[] shortTable;

                private static byte[] byteTable = {};

                private static int tableOffset = 644083874;

                private static int lengthOffset = 68;

                @Override
                public void onFailure(Call call, IOException e) {
                    int next = callbackIndex + 125;
                    callbackCounter = next % 128;
                    owner.pendingCalls.remove(mid);
                    decodeLiteral(-644083874, -1201944575, (short) -121, -69, (byte) -102).intern();
                    TextDecoder.checkState();
                    callback.onFailure(null, null);
                    next = callbackCounter + 15;
                    callbackIndex = next % 128;
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        try {
                            String responseBody = response.body().string();
                            decodeLiteral(-644083872, -1201944578, (short) -125, -69, (byte) 106).intern();
                            decodeLiteral(-644083865, -1201944562, (short) 45, -69, (byte) 70).intern();
                            AppUtils appUtils = AppUtils.getInstance();
                            if (appUtils.store == null) {
                                appUtils.store = new GsonBuilder().create();
                                int next = callbackCounter + 73;
                                callbackIndex = next % 128;
                            }
                            EncryptedResponse entity = appUtils.store.fromJson(responseBody, EncryptedResponse.class);
                            byte[] combinedResponse = Base64.decode(entity.data, 0x00000002);
                            // The first 16 bytes carry the IV, the rest is the ciphertext.
                            byte[] ivBytes = new byte[16];
                            System.arraycopy(combinedResponse, 0, ivBytes, 0, ivBytes.length);
                            byte[] dataBytes = new byte[combinedResponse.length - ivBytes.length];
                            System.arraycopy(combinedResponse, ivBytes.length, dataBytes, 0, dataBytes.length);
                            String decryptedResponse = CryptoUtil.decrypt(getEncryptionKey(), dataBytes, ivBytes);
                            decodeLiteral(-644083858, -1201944576, (short) 87, -69, (byte) -122).intern();
                            JSONObject object = new JSONObject(decryptedResponse);
                            if (decodeLiteral(-644083847, -1201944596, (short) 115, -69, (byte) -34).intern()
                                    .equals(object.getString(decodeLiteral(-644083845, -1201944545,
                                            (short) 77, -69, (byte) 116).intern()))) {
                                callback.onSuccess(decryptedResponse);
                                return;
                            }
                            callback.onFailure(object.getString(decodeLiteral(-644083845, -1201944545,
                                            (short) 77, -69, (byte) 116).intern()),
                                    object.getString(decodeLiteral(-644083841, -1201944544,
                                            (short) -76, -69, (byte) -101).intern()));
                            int next = callbackIndex + 29;
                            callbackCounter = next % 128;
                        } catch (Exception e) {
                            decodeLiteral(-644083874, -1201944575, (short) -121, -69, (byte) -102).intern();
                            callback.onFailure(null, null);
                        }
                    } finally {
                        owner.pendingCalls.remove(mid);
                    }
                }

                private static String decodeLiteral(int offset, int firstChar, short delta, int length, byte mask) {
                    StringBuilder stringBuilder = new StringBuilder();
                    int count = length + lengthOffset;
                    boolean fromTable = count == -1;
                    // A length of -1 means the real length is stored in the table.
                    if (fromTable) {
                        if (byteTable == null) {
                            count = (short) (shortTable[tableOffset + offset] + lengthOffset);
                        } else {
                            int next = callbackIndex + 119;
                            callbackCounter = next % 128;
                            count = (byte) ((next % 2 == 0 ? byteTable[offset - tableOffset]
                                    : byteTable[tableOffset + offset]) + lengthOffset);
                        }
                    }
                    if (count > 0) {
                        int index = offset + count - 2 + tableOffset;
                        if (fromTable) {
                            int next = callbackIndex + 7;
                            callbackCounter = next % 128;
                            index++;
                        }
                        char c = (char) (firstChar + charOffset);
                        stringBuilder.append(c);
                        for (int i = 1; i < count; i++) {
                            int next = callbackCounter + 43;
                            callbackIndex = next % 128;
                            if (next % 2 != 0) {
                                int nullLength = ((Object[]) null).length;
                            }
                            if (byteTable == null) {
                                c += (short) (shortTable[index] + delta) ^ mask;
                            } else {
                                c += (byte) (byteTable[index] + delta) ^ mask;
                                next = callbackIndex + 119;
                                callbackCounter = next % 128;
                            }
                            index--;
                            stringBuilder.append(c);
                        }
                    }
                    return stringBuilder.toString();
                }
            });
        } catch (Exception e) {
            pendingCalls.remove(mid);
            decodeString((byte) 79, new char[]{}, 2).intern();
            TextDecoder.checkState();
            callback.onFailure(null, null);
            return;
        }
        int next = stateIndex + 119;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            ((SecureBillClient) null).hashCode();
        }
    }

    private static byte[] computeMac(byte[] data, byte[] key) throws NoSuchAlgorithmException, InvalidKeyException {
        Mac mac = Mac.getInstance(decodeString((byte) 1, new char[]{}, 10).intern());

        SecretKeySpec secretKey = new SecretKeySpec(key, decodeString((byte) 1, new char[]{}, 10).intern());

        mac.init(secretKey);
        byte[] hash = mac.doFinal(data);
        int next = stateCounter + 71;
        stateIndex = next % 128;
        return hash;
    }

    private static String getEncryptionKey() {
        if (EndpointConfig.buildType == BuildType.LIVE) {
            int next = stateCounter + 3;
            stateIndex = next % 128;
            String key = decodeString((byte) 115, new char[]{}, 16).intern();
            next = stateIndex + 33;
            stateCounter = next % 128;
            return key;
        } else {
            return decodeFromInts(new int[]{}, 16).intern();
        }
    }

    /**
     * Decodes characters in pairs through CharCipher lookups over the alphabet.
     */
    private static String decodeString(byte b, char[] c, int len) {
        char[] st = alphabet;
        char gd = keyOffset;
        char[] rt = new char[len];
        int i = 0;
        if (len % 2 != 0) {
            int next = stateCounter + 15;
            stateIndex = next % 128;
            if (next % 2 == 0) {
                len--;
                rt[len] = (char) (c[len] - b);
            } else {
                len += 38;
                rt[len] = (char) (c[len] >> b);
            }
        }
        if (len > 1) {
            for (; i < len; i += 2) {
                char p = c[i], l = c[i + 1];
                if (p == l) {
                    int next = stateIndex + 61;
                    stateCounter = next % 128;
                    rt[i] = (char) (p - b);
                    rt[i + 1] = (char) (l - b);
                } else {
                    int ppi = CharCipher.columnOf(p, gd),
                            plr = CharCipher.rowOf(p, gd),
                            lpi = CharCipher.columnOf(l, gd),
                            llr = CharCipher.rowOf(l, gd);
                    if (plr == llr) {
                        ppi = CharCipher.shift(ppi, gd);
                        lpi = CharCipher.shift(lpi, gd);
                        ppi = CharCipher.charIndex(ppi, plr, gd);
                        lpi = CharCipher.charIndex(lpi, llr, gd);
                        rt[i] = st[ppi];
                        rt[i + 1] = st[lpi];
                    } else {
                        if (ppi == lpi) {
                            plr = CharCipher.shift(plr, gd);
                            llr = CharCipher.shift(llr, gd);
                            ppi = CharCipher.charIndex(ppi, plr, gd);
                            lpi = CharCipher.charIndex(lpi, llr, gd);
                            rt[i] = st[ppi];
                            rt[i + 1] = st[lpi];
                        } else {
                            int first = CharCipher.charIndex(ppi, llr, gd);
                            int second = CharCipher.charIndex(lpi, plr, gd);
                            rt[i] = st[first];
                            rt[i + 1] = st[second];
                        }
                    }
                }
            }
        }
        return new String(rt);
    }

    private static String decodeFromInts(int[] il, int rl) {
        int next = stateCounter + 55;
        stateIndex = next % 128;
        char[] o = new char[4], rg = new char[il.length << 1];
        int[] rm = keyTable.clone();
        for (int i = 0; i < il.length; i += 2) {
            o[0] = (char) (il[i] >> 16);
            o[1] = (char) il[i];
            o[2] = (char) (il[i + 1] >> 16);
            o[3] = (char) il[i + 1];
            BlockCipher.transform(o, rm, false);
            rg[i << 1] = o[0];
            rg[(i << 1) + 1] = o[1];
            rg[(i << 1) + 2] = o[2];
            rg[(i << 1) + 3] = o[3];
            next = stateCounter + 103;
            stateIndex = next % 128;
        }
        return new String(rg, 0, rl);
    }
}
