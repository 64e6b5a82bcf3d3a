/*
 * Builds one shared OkHttp client for a single backend host, prepares encrypted and signed POST
 * requests, and turns replies into a text plus status code. The first constructor call builds the
 * static client with a disk cache, a hostname verifier, an interceptor carrying region and device
 * id, a TLS setup and timeouts, all read from AppSettings. buildRequestBody adds device, date and
 * location fields to the caller's JSON, and buildRequest encrypts that text under a random IV,
 * signs it with HMAC-SHA256 and wraps it in a form body. ResponseCallback decrypts and checks each
 * reply before calling a ValueCallback.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.util.Base64;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.brarador.networkconnect.config.VNPNCConfig;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.CertificatePinner;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;
import com.google.gson.Gson;

public final class PaymentApiClient {
    /**
     * Key table copied by decryptString on each call; filled by initStatics.
     */
    private static int[] intKeys;
    /**
     * Character pool from which decodeChars copies a slice for each string.
     */
    private static char[] charKeys;

    /**
     * Counters that are stepped by a constant and reduced modulo 128 along many paths; the parity
     * of a step picks between branches in several methods.
     */
    private static int stateA;
    private static int stateB;

    public Activity activity;
    public Gson jsonParser;
    /**
     * Shared by all instances; only the first successful constructor call assigns it.
     */
    public static OkHttpClient client;

    static {
        try {
            initStatics();
            stateA = 1;
            stateB = 0;
        } catch (Exception ex) {
            throw ex;
        }
        int bump = stateA + 43;
        stateB = bump % 128;
    }

    public PaymentApiClient(Activity activity) {
        try {
            Intrinsics.checkNotNull(activity, decryptString(new int[]{}, 8).intern());
            this.activity = activity;
            this.jsonParser = new Gson();

            // Later instances reuse the existing client, so AppSettings values changed after the
            // first build have no effect on it.
            if (client != null) {
                return;
            }

            HostnameVerifier verifier = PinnedHostnameVerifier.INSTANCE;
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .cache(new Cache(this.activity.getCacheDir(), Long.MAX_VALUE))
                    .hostnameVerifier(verifier);

            AppSettings.AppSettingsAccessors accessors = AppSettings.helper;
            String region = AppSettings.AppSettingsAccessors.getRegion();
            AppSettings.AppSettingsAccessors pinAccessors = AppSettings.helper;
            String deviceId = AppSettings.AppSettingsAccessors.getDeviceId();
            // Region and device id are read once here and fixed inside the interceptor for the
            // life of the client.
            builder.addInterceptor(new AuthPinInterceptor(region, deviceId));

            // Three pins are added for the same host from getBankCode, with values taken from the
            // session key, the session id and the refresh token; OkHttp accepts a chain that
            // matches any pin for the host.
            CertificatePinner.Builder pinnerBuilder = new CertificatePinner.Builder();
            accessors = AppSettings.helper;
            String host = AppSettings.AppSettingsAccessors.getBankCode();
            String[] pins = new String[1];
            pinAccessors = AppSettings.helper;
            pins[0] = AppSettings.AppSettingsAccessors.getSessionKey();
            pinnerBuilder = pinnerBuilder.add(host, pins);
            accessors = AppSettings.helper;
            host = AppSettings.AppSettingsAccessors.getBankCode();
            pins = new String[1];
            pinAccessors = AppSettings.helper;
            pins[0] = AppSettings.AppSettingsAccessors.getSessionId();
            pinnerBuilder = pinnerBuilder.add(host, pins);
            accessors = AppSettings.helper;
            host = AppSettings.AppSettingsAccessors.getBankCode();
            pins = new String[1];
            pinAccessors = AppSettings.helper;
            pins[0] = AppSettings.AppSettingsAccessors.getRefreshToken();
            CertificatePinner certPinner = pinnerBuilder.add(host, pins).build();

            Boolean isDebug = null;
            // f1 is 48 when VNPNCConfig input info is set and 43 otherwise, and only the first
            // case sets isDebug to FALSE.
            int f1 = ((VNPNCConfig.Companion.getInputInfo() != null) ? 48 : 43);

            if (f1 != 43) {
                isDebug = Boolean.FALSE;
            }

            int flag1 = ((isDebug == null) ? 1 : 0);
            // Without input info isDebug stays null and this throws, so the input info must be set
            // before the first PaymentApiClient is built.
            if (flag1 == 1) {
                Intrinsics.throwNpe();
            }

            // Whenever this line is reached isDebug is FALSE, so isLiveMode is true and the else
            // branch runs.
            boolean isLiveMode = !isDebug.booleanValue();
            if (isLiveMode != true) {
                int br1 = stateB + 49;
                stateA = br1 % 128;
                builder.certificatePinner(certPinner);
            } else {
                TrustManagerFactory trustFactory =
                        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the platform's default CA store.
                trustFactory.init((KeyStore) null);
                TrustManager[] trustManagers = trustFactory.getTrustManagers();
                SSLContext sslContext = SSLContext.getInstance(decodeChars(false, new int[]{}, new byte[]{}).intern());
                // No key managers are passed, so no client certificate is offered.
                sslContext.init(null, trustManagers, new SecureRandom());
                SSLContext sslCtxChecked = sslContext;
                Intrinsics.checkNotNullExpressionValue(sslCtxChecked, decodeChars(false, new int[]{}, new byte[]{}).intern());
                SSLSocketFactory factory = sslCtxChecked.getSocketFactory();
                // OkHttp needs the X509TrustManager that matches the socket factory, so the first
                // manager from the same factory is cast and passed with it.
                TrustManager tm0 = trustManagers[0];
                if (tm0 == null) {
                    throw new NullPointerException(decodeChars(true, new int[]{}, new byte[]{}).intern());
                }
                builder.sslSocketFactory(factory, (X509TrustManager) tm0);
            }

            AppSettings.AppSettingsAccessors timeoutAccessors = AppSettings.helper;
            // Both timeouts are taken as seconds: the short one for connecting, the long one for
            // reading.
            long connTimeout = (long) AppSettings.AppSettingsAccessors.getShortTimeout();
            builder = builder.connectTimeout(connTimeout, TimeUnit.SECONDS);

            timeoutAccessors = AppSettings.helper;
            long readTimeout = (long) AppSettings.AppSettingsAccessors.getLongTimeout();
            OkHttpClient finalClient = builder.readTimeout(readTimeout, TimeUnit.SECONDS).build();
            // The static is assigned last, so a throw anywhere above leaves client null and the
            // next constructor call tries again.
            client = finalClient;
            int z = stateA + 65;
            stateB = z % 128;
            if (z % 2 != 0) {
                ((PaymentApiClient) null).superHashCode();
            }
        } catch (Throwable th) {
            // rethrowUnchecked never returns; the throw keyword only satisfies the compiler while
            // the original checked exception propagates unwrapped.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * OkHttp callback that reduces each reply to a (text, status code) pair for the listener;
     * listener and parser may be null and each use is checked.
     */
    public static final class ResponseCallback implements Callback {
        private ValueCallback listener;
        private Gson parser;

        // The int argument is not used.
        public ResponseCallback(int dummy, ValueCallback listener, Gson parser) {
            super();
            this.listener = listener;
            this.parser = parser;
        }

        @Override
        public final void onResponse(Call call, Response response) {
            int st = stateC + 35;
            stateD = st % 128;
            if (st % 2 != 0) {
                Intrinsics.checkNotNull(call, decodeName(1543242463, -1065160250, (short) 0, 33, (byte) 29).intern());
                Intrinsics.checkNotNull(response, decodeName(1543242470, -1065160235, (short) 1, 56, (byte) 52).intern());
            } else {
                Intrinsics.checkNotNull(call, decodeName(1543242463, -1065160250, (short) 0, -49, (byte) 57).intern());
                Intrinsics.checkNotNull(response, decodeName(1543242470, -1065160235, (short) 0, -45, (byte) 20).intern());
            }

            try {
                ResponseBody body = response.body();
                // string() reads the whole body; an IOException here is handled by the catch
                // blocks below, and a missing body gives null.
                String raw = ((body != null) ? body.string() : null);

                // Text that is not JSON goes to the listener unchanged with the retry code.
                if (NetworkDialog.isValidJson(raw) != true) {
                    ValueCallback cb0 = this.listener;
                    if (cb0 != null) {
                        StatusCodes codes = StatusCodes.INSTANCE;
                        cb0.onResult(raw, StatusCodes.getRetryCode());
                    }
                    return;
                }

                Gson p0 = this.parser;
                // With no parser err stays null, which leads to a null mid and, through
                // decryption, to the retry path.
                ErrorResponse4 err =
                        (p0 != null)
                                ? ((ErrorResponse4) p0.fromJson(raw, ErrorResponse4.class))
                                : null;

                CryptoUtil2.getInstance();
                AppSettings.AppSettingsAccessors accessors = AppSettings.helper;
                String appNameKey = AppSettings.AppSettingsAccessors.getAppName();

                String mid;
                if (err != null) {
                    int step = stateD + 93;
                    stateC = step % 128;
                    mid = err.error;
                    if (step % 2 == 0) {
                        int trap = 95 / 0;
                    }
                } else {
                    mid = null;
                }

                // The app name from AppSettings serves as the decryption key.
                String decrypted = CryptoUtil2.decryptWithKey(appNameKey, mid);
                decodeName(1543242477, -1065160235, (short) 0, -43, (byte) -64).intern();
                decodeName(1543242466, -1065160263, (short) 0, -48, (byte) 77).intern();

                // A null or non-JSON decryption result falls through to the retry call at the end
                // of the try.
                if (decrypted != null) {
                    int step2 = stateC + 93;
                    stateD = step2 % 128;
                    if (NetworkDialog.isValidJson(decrypted)) {
                        CryptoUtil2.getInstance();
                        byte[] message = null;
                        if (err != null) {
                            String msgStr = err.error;
                            if (msgStr != null) {
                                Charset cs = Charsets.UTF_8;
                                if (!(msgStr != null)) {
                                    throw new NullPointerException(decodeName(1543242529, -1065160239, (short) 0, 0, (byte) -111).intern());
                                }
                                message = msgStr.getBytes(cs);
                                Intrinsics.checkNotNullExpressionValue(message, decodeName(1543242486, -1065160309, (short) 0, -9, (byte) 69).intern());
                            }
                        }
                        // The HMAC key is the Base64 form of the encrypted error field itself,
                        // decoded with flag 2 (NO_WRAP).
                        byte[] key = Base64.decode(message, 2);

                        accessors = AppSettings.helper;
                        String sess0 = AppSettings.AppSettingsAccessors.getSessionId();
                        Charset cs0 = Charsets.UTF_8;
                        if (!(sess0 != null)) {
                            throw new NullPointerException(decodeName(1543242529, -1065160239, (short) 0, 0, (byte) -111).intern());
                        }
                        int step3 = stateD + 71;
                        stateC = step3 % 128;
                        byte[] msg = sess0.getBytes(cs0);
                        Intrinsics.checkNotNullExpressionValue(msg, decodeName(1543242486, -1065160309, (short) 0, -9, (byte) 69).intern());

                        // The message under the HMAC is the UTF-8 session id, the same pairing
                        // buildRequest uses for its signature.
                        byte[] digest = CryptoUtil2.hmacSha256(key, msg);
                        String expectedB64 = Base64.encodeToString(digest, 2);

                        String serverHash = (err != null) ? err.message : null;

                        // areEqual compares null-safely; a match delivers the decrypted text with
                        // a null status, and a mismatch delivers it with the failure code.
                        boolean eq = Intrinsics.areEqual(expectedB64, serverHash);
                        if (eq) {
                            ValueCallback cbTrue = this.listener;
                            if (cbTrue == null) {
                                return;
                            }
                            cbTrue.onResult(decrypted, null);
                            int step4 = stateC + 99;
                            stateD = step4 % 128;
                            return;
                        }

                        ValueCallback cbFalse = this.listener;
                        if (cbFalse == null) {
                            return;
                        }
                        int step5 = stateC + 17;
                        stateD = step5 % 128;
                        StatusCodes codes = StatusCodes.INSTANCE;
                        cbFalse.onResult(decrypted, StatusCodes.getFailureCode());
                        if (step5 % 2 != 0) {
                            int trap = 76 / 0;
                        }
                        return;
                    }
                }

                ValueCallback cbRetry = this.listener;
                if (cbRetry != null) {
                    StatusCodes codes = StatusCodes.INSTANCE;
                    cbRetry.onResult(decrypted, StatusCodes.getRetryCode());
                }
            } catch (SocketTimeoutException e) {
                decodeName(1543242466, -1065160263, (short) 0, -48, (byte) 77).intern();
                ValueCallback cb = this.listener;
                if (cb != null) {
                    StatusCodes codes = StatusCodes.INSTANCE;
                    cb.onResult(null, StatusCodes.getVersionCode());
                }
            } catch (Exception e2) {
                decodeName(1543242466, -1065160263, (short) 0, -48, (byte) 77).intern();
                ValueCallback cb = this.listener;
                if (cb != null) {
                    StatusCodes codes = StatusCodes.INSTANCE;
                    cb.onResult(null, StatusCodes.getTimeoutCode());
                }
            }
        }

        @Override
        public final void onFailure(Call call, IOException e) {
            Intrinsics.checkNotNull(call, decodeName(1543242463, -1065160250, (short) 0, -49, (byte) 57).intern());
            Intrinsics.checkNotNull(e, decodeName(1543242466, -1065160248, (short) 0, -52, (byte) 17).intern());
            decodeName(1543242466, -1065160263, (short) 0, -48, (byte) 77).intern();
            ValueCallback cb = this.listener;
            if ((cb != null ? 22 : 90) == 22) {
                int st1 = stateC + 5;
                stateD = st1 % 128;
                StatusCodes codes = StatusCodes.INSTANCE;
                cb.onResult(null, StatusCodes.getTimeoutCode());
            }
            int st2 = stateC + 93;
            stateD = st2 % 128;
            if ((st2 % 2 != 0)) {
                int length = ((Object[]) null).length;
            }
        }

        /**
         * Tables read by decodeName, which reads byteTable when it is non-null and shortTable
         * otherwise.
         */
        private static byte[] byteTable = new byte[]{};
        private static short[] shortTable;

        private static int offset;
        private static int stateC;
        private static int tableIndex;
        private static int decodeBase;
        private static int stateD;

        static {
            offset = 1065160349;
            stateC = 1;
            stateD = 0;
            // tableIndex is added to each outIndex, so outIndex 1543242463 maps to table entry 0.
            tableIndex = -1543242463;
            decodeBase = 53;
        }

        /**
         * Builds a string whose first char is base + offset and whose later chars each add a
         * transformed table entry to the one before.
         */
        private static String decodeName(int outIndex, int base, short iterStart, int length, byte xor) {
            StringBuilder sb = new StringBuilder();
            // The char count is length + 53, for example 33 gives 86; a length of -54 gives -1,
            // which makes the count come from the table.
            int count = length + decodeBase;
            int carry = 0;
            int i = 1;
            int fromTable;
            if (count == -1) {
                int op0 = stateC + 119;
                stateD = op0 % 128;
                fromTable = 1;
            } else {
                fromTable = 0;
            }

            // The character count is then read from the table itself.
            if (fromTable != 0) {
                int op1 = stateC + 79;
                stateD = op1 % 128;
                if (op1 % 2 != 0) {
                    ((ResponseCallback) null).superHashCode();
                }
                if (byteTable != null) {
                    count = (byte) (byteTable[tableIndex + outIndex] + decodeBase);
                } else {
                    count = (short) (shortTable[tableIndex + outIndex] + decodeBase);
                }
            }

            if (count > 0) {
                // ri starts at the last entry of the run and moves down, e.g. outIndex 1543242463
                // with count 3 starts at entry 1 and then reads entry 0.
                int ri = outIndex + count - 2 + tableIndex;
                if (fromTable != 0) {
                    int op2 = stateC + 5;
                    stateD = op2 % 128;
                    if (op2 % 2 == 0) {
                        carry = 1;
                    }
                }
                ri += carry;

                char mix = (char) (base + offset);
                sb.append(mix);
                // Each further character adds a table entry to the previous one, walking the table backwards.
                for (; i < count; i++) {
                    int op3 = stateC + 19;
                    stateD = op3 % 128;
                    if (byteTable != null) {
                        // Each entry is offset by iterStart and XORed with xor before it is added;
                        // char arithmetic wraps modulo 65536.
                        mix += (byte) (byteTable[ri--] + iterStart) ^ xor;
                    } else {
                        mix += (short) (shortTable[ri--] + iterStart) ^ xor;
                        int op4 = stateC + 93;
                        stateD = op4 % 128;
                    }
                    sb.append(mix);
                }
            }

            return sb.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * A malformed data string makes the JSONObject constructor throw, and that error propagates
     * through the outer catch, while any failure while adding fields returns a fixed decoded
     * string instead.
     */
    public static String buildRequestBody(Activity activity, String data) {
        try {
            final JSONObject json = new JSONObject(data);
            try {

                // One Calendar instance gives the same moment to every date field below.
                Calendar calendar = Calendar.getInstance();
                String key = decodeChars(true, new int[]{}, new byte[]{}).intern();
                LocationData li = VNPNCConfig.Companion.getInputInfo();
                String holderCode = (li != null) ? li.code : null;
                // org.json removes the key when put receives a null value, so a missing input info
                // leaves the field out instead of writing null.
                json.put(key, holderCode);

                key = decodeChars(true, new int[]{}, new byte[]{}).intern();
                li = VNPNCConfig.Companion.getInputInfo();
                String holderDesc = (li != null) ? li.description : null;
                json.put(key, holderDesc);

                key = decodeChars(false, new int[]{}, new byte[]{}).intern();
                String constantValue = decryptString(new int[]{}, 7).intern();
                json.put(key, constantValue);

                ContentResolver resolver =
                        (activity != null) ? activity.getContentResolver() : null;
                // The Settings.Secure key name is produced by decodeChars.
                String secureSetting = Settings.Secure.getString(
                        resolver,
                        decodeChars(false, new int[]{}, new byte[]{}).intern()
                );
                json.put(decodeChars(true, new int[]{}, new byte[]{}).intern(), secureSetting);


                // Calendar field 2 is MONTH and counts from zero, hence the + 1; field 5 is
                // DAY_OF_MONTH and field 1 is YEAR.
                int mon = calendar.get(2) + 1;
                int day = calendar.get(5);

                String year = String.valueOf(calendar.get(1));
                // The month is zero-padded to two digits, e.g. 3 becomes "03".
                String monStr = (mon < 10) ? ("0" + mon) : String.valueOf(mon);

                int tick = stateB + 97;
                stateA = tick % 128;
                int parity = tick % 2;

                StringBuilder dateSb = new StringBuilder().append(year);
                // On this branch a day under 10 is padded, so year Y, month 3, day 7 gives
                // "Y0307".
                if (parity != 0) {
                    dateSb.append(monStr);
                    if (day < 10) {
                        dateSb.append("0").append(day);
                    } else {
                        dateSb.append(day);
                    }
                } else {
                    dateSb.append(monStr);
                    if (day < 59) {
                        dateSb.append("0").append(day);
                    } else {
                        dateSb.append(day);
                    }
                }
                String dateStr = dateSb.toString();

                key = decryptString(new int[]{}, 11).intern();
                json.put(key, dateStr);

                key = decryptString(new int[]{}, 5).intern();
                // Epoch milliseconds at the time of the call.
                json.put(key, System.currentTimeMillis());

                // Two device fields from DeviceUtils, joined by a decoded separator.
                StringBuilder infoSb = new StringBuilder().append(DeviceUtils.getDeviceField(
                                (Context) activity, 24))
                        .append(decodeChars(true, new int[]{}, new byte[]{}).intern())
                        .append(DeviceUtils.getDeviceField((Context) activity, 22));
                key = decryptString(new int[]{}, 11).intern();
                json.put(key, infoSb.toString());

                // Screen width and height, joined by a separator from decryptString.
                infoSb = new StringBuilder().append(String.valueOf(DeviceUtils.getScreenWidth(
                                        (Context) activity)))
                        .append(decryptString(new int[]{}, 1).intern())
                        .append(String.valueOf(DeviceUtils.getScreenHeight(
                                (Context) activity)));
                key = decodeChars(false, new int[]{}, new byte[]{}).intern();
                json.put(key, infoSb.toString());

                key = decryptString(new int[]{}, 10).intern();
                json.put(key, String.valueOf(DeviceUtils.getSdkVersion()));

                // location nullable chain
                Double latVal;
                Double longVal;
                // Latitude and longitude are null when there is no input info or no location, and
                // the put rule above then drops those keys.
                LocationData ld = VNPNCConfig.Companion.getInputInfo();
                if (ld != null && ld.location != null) {
                    latVal = ld.location.getLatitude();
                } else {
                    latVal = null;
                }
                key = decodeChars(true, new int[]{}, new byte[]{}).intern();
                json.put(key, latVal);

                ld = VNPNCConfig.Companion.getInputInfo();
                if (ld != null && ld.location != null) {
                    longVal = ld.location.getLongitude();
                } else {
                    longVal = null;
                }
                key = decodeChars(true, new int[]{}, new byte[]{}).intern();
                json.put(key, longVal);

                String result = json.toString();
                Intrinsics.checkNotNullExpressionValue(result,
                        decryptString(new int[]{}, 15).intern());

                return result;
            } catch (Exception ignore) {
                decryptString(new int[]{}, 5).intern();
                return decodeChars(true, new int[]{}, new byte[]{}).intern();
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }
    /**
     * The URL is the getLanguage value followed by path; the body is encrypted and signed as laid
     * out below.
     */
    public static Request buildRequest(String path, String data) {
        try {
            AppSettings.AppSettingsAccessors accessors = AppSettings.helper;
            StringBuilder urlBuilder = new StringBuilder()
                    .append(AppSettings.AppSettingsAccessors.getLanguage())
                    .append(path);
            String url = urlBuilder.toString();

            decodeChars(false, new int[]{}, new byte[]{}).intern();
            decryptString(new int[]{}, 5      )   .intern();
            decryptString(new int[]{}, 9).intern();
            decryptString(new int[]{}, 5).intern();

            CryptoUtil2.getInstance();
            // A fresh IV for each request means the same data encrypts differently every time.
            byte[] keyIv = CryptoUtil2.randomIv();

            CryptoUtil2.getInstance();
            accessors = AppSettings.helper;
            String name = AppSettings.AppSettingsAccessors.getAppName();
            // The app name from AppSettings serves as the encryption key, the same key
            // ResponseCallback uses to decrypt.
            byte[] encrypted = CryptoUtil2.encrypt(name, data, keyIv);

            // The first 16 bytes carry the IV, the rest the cipher text.
            byte[] preparedData = new byte[encrypted.length + 16];
            // randomIv must return at least 16 bytes, or this copy throws.
            System.arraycopy(keyIv, 0, preparedData, 0, 16);
            System.arraycopy(encrypted, 0, preparedData, 16, encrypted.length);
            // Base64 with flag 2 (NO_WRAP) keeps the payload on one line for the form field.
            String hexData = android.util.Base64.encodeToString(preparedData, 2);

            // The HMAC key is user id, encoded payload and token joined in that order, so changing
            // any of them changes the signature.
            StringBuilder tokenBuilder = new StringBuilder()
                    .append(AppSettings.AppSettingsAccessors.getUserId());
            accessors = AppSettings.helper;
            tokenBuilder.append(hexData)
                    .append(AppSettings.AppSettingsAccessors.getToken());
            String joined = tokenBuilder.toString();

            CryptoUtil2.getInstance();
            byte[] keyBytes;
            if (joined != null) {
                java.nio.charset.Charset cs = Charsets.UTF_8;
                keyBytes = joined.getBytes(cs);
                Intrinsics.checkNotNullExpressionValue(keyBytes,
                        decodeChars(false, new int[]{}, new byte[]{}).intern());
            } else {
                throw new NullPointerException(decodeChars(false, new int[]{}, new byte[]{}).intern());
            }

            accessors = AppSettings.helper;
            String sessionId = AppSettings.AppSettingsAccessors.getSessionId();
            java.nio.charset.Charset cs2 = Charsets.UTF_8;
            byte[] dataBytes;
            if (sessionId != null) {
                dataBytes = sessionId.getBytes(cs2);
                Intrinsics.checkNotNullExpressionValue(dataBytes,
                        decodeChars(false, new int[]{}, new byte[]{}).intern());
            } else {
                throw new NullPointerException(decodeChars(false, new int[]{}, new byte[]{}).intern());
            }

            // Signs the UTF-8 session id with that key, matching the check in ResponseCallback.
            byte[] sig = CryptoUtil2.hmacSha256(keyBytes, dataBytes);
            String sigB64 = android.util.Base64.encodeToString(sig, 2);

            // The form carries the signature, the encoded payload, the user id and the token,
            // under keys produced by the decode helpers.
            FormBody body = new FormBody.Builder()
                    .add(decryptString(new int[]{}, 1).intern(), sigB64)
                    .add(decodeChars(true, new int[]{}, new byte[]{}).intern(), hexData)
                    .add(decryptString(new int[]{}, 1).intern(),
                            AppSettings.AppSettingsAccessors.getUserId())
                    .add(decodeChars(false, new int[]{}, new byte[]{}).intern(),
                            AppSettings.AppSettingsAccessors.getToken())
                    .build();

            Request request = new Request.Builder()
                    .cacheControl(CacheControl.FORCE_NETWORK)
                    .url(url)
                    .post(body)
                    .build();
            Request checkedRequest = request;

            Intrinsics.checkNotNullExpressionValue(checkedRequest, decodeChars(true, new int[]{}, null).intern());
            int a = stateA + 93;
            stateB = a % 128;
            return checkedRequest;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Play services continuation that ignores the task's result, calls onTaskComplete on the
     * handler and returns null.
     */
    public static final class TaskContinuation implements Continuation {
        private ApiClient9 handler;

        private TaskContinuation() {
        }

        public TaskContinuation(ApiClient9 handler) {
            this.handler = handler;
        }

        @Override
        public final Object then(Task task) throws Exception {
            handler.onTaskComplete();
            return null;
        }
    }

    /**
     * Splits each int into a high char and a low char, deciphers them four at a time with
     * BlockCipher, and keeps the first len chars.
     */
    public static String decryptString(int[] block, int len) {
        int tick = stateB + 119;
        stateA = tick % 128;
        char[] tmp;
        char[] out;
        int[] key;
        if (tick % 2 != 0) {
            tmp = new char[4];
            out = new char[block.length << 1];
        } else {
            tmp = new char[2];
            out = new char[block.length];
        }
        // The clone keeps the shared intKeys table unchanged if transform writes into the key.
        key = intKeys.clone();

        // Each pair of ints holds four chars, deciphered together.
        for (int i = 0; i < block.length; i += 2) {
            int b0 = block[i];
            tmp[0] = (char) (b0 >> 16);
            tmp[1] = (char) b0;
            int b1 = block[i + 1];
            tmp[2] = (char) (b1 >> 16);
            tmp[3] = (char) b1;

            BlockCipher.transform(tmp, key, false);

            int base = i << 1;
            out[base] = tmp[0];
            out[base + 1] = tmp[1];
            out[base + 2] = tmp[2];
            out[base + 3] = tmp[3];
        }
        // len may be shorter than the buffer, which trims the trailing chars of the last block.
        String res = new String(out, 0, len);
        int tick2 = stateA + 91;
        stateB = tick2 % 128;

        return res;
    }

    /**
     * params holds start, length, key and shift at indexes 0 to 3; the steps run in a fixed order
     * (copy, delta decode, rotation, reversal, key subtraction), and each one expects the output
     * of the one before.
     */
    public static String decodeChars(boolean reverse, int[] params, byte[] deltaDecor) {
        int start = params[0];
        int len = params[1];
        int key = params[2];
        int shift = params[3];

        char[] buf = new char[len];
        System.arraycopy(charKeys, start, buf, 0, len);

        // Undo the delta encoding, one extra bit per char from deltaDecor.
        if (deltaDecor != null) {
            char[] decoded = new char[len];
            char prev = 0;
            for (int n = 0; n < len; n++) {
                if (deltaDecor[n] == 1) {
                    // Each char is twice the stored value plus its bit minus the previous decoded
                    // char, e.g. stored 50 with bit 1 after 0 gives 101.
                    decoded[n] = (char) ((buf[n] << 1) + 1 - prev);
                } else {
                    decoded[n] = (char) ((buf[n] << 1) - prev);
                    int a = stateB + 31;
                    stateA = a % 128;
                }
                prev = decoded[n];
            }
            buf = decoded;
        }

        // Rotate the chars right by shift.
        if (shift > 0) {
            int a2 = stateB + 81;
            stateA = a2 % 128;

            char[] tmp = new char[len];

            System.arraycopy(buf, 0, tmp, 0, len);
            // The first shift chars move to the end, e.g. "abcde" with shift 2 becomes "cdeab".
            int offset = len - shift;

            System.arraycopy(tmp, 0, buf, offset, shift);
            System.arraycopy(tmp, shift, buf, 0, offset);
        }

        if (reverse) {
            int a3 = stateA + 89;
            stateB = a3 % 128;
            char[] rev = new char[len];
            for (int i = 0; i < len; i++) {
                rev[i] = buf[len - i - 1];
                int a4 = stateA + 111;
                stateB = a4 % 128;
            }
            buf = rev;
        }

        if (key > 0) {
            int a5 = stateB + 3;
            stateA = a5 % 128;
            for (int i = 0; i < len; i++) {
                int a6 = stateA + 123;
                stateB = a6 % 128;
                // Subtracts key from each char, wrapping modulo 65536.
                buf[i] -= key;
            }
        }

        return new String(buf);
    }


    /**
     * Fills both key tables that the decode helpers read; the static initializer runs it before
     * anything else.
     */
    static void initStatics() {
        intKeys = new int[]{};
        charKeys = new char[]{};
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Generic erasure lets a checked exception leave without being wrapped or declared.
     */
    private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws E {
        throw (E) exception;
    }
}
