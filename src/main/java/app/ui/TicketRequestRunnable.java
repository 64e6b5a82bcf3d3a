/*
 * Sends one ticket request and handles its reply. It builds a request JSON from the given entity
 * and a decrypted stored value, then encrypts it with the session key through reflectively loaded
 * helpers and prepends the IV. It also signs the merchant code, payload and name with the cached
 * region bytes. The form is POSTed to a URL chosen by requestType. The reply's Base64 block is
 * checked against its MAC field, split into a 16-byte IV and ciphertext, decrypted and parsed.
 * Results and failures go back to the TicketBaseActivity through its settings, loading flag,
 * result codes and UI methods. Because run() makes a synchronous OkHttp call, it has to run off
 * the main thread.
 */
package app.ui;

import android.text.TextUtils;
import android.util.Base64;

import com.brarador.ticketlib.Entity.BaseFlightEntity;
import com.brarador.ticketlib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.ticketlib.Entity.TicketResEntity;

import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.Request;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class TicketRequestRunnable implements Runnable {
    // counters mixed into the string decoding and the request routing
    private static int sequence;
    /**
     * Shared by every instance, like sequence, because both are static; each decoder call and
     * several routing branches rewrite it from sequence modulo 128.
     */
    private static int state;
    /**
     * Source table for decodeInts, which works on a fresh clone per call so BlockCipher.transform
     * never writes into this array.
     */
    private static int[] cipherTable;
    /**
     * Picks the endpoint in run() and is also sent, as its decimal string, to
     * FlightRequestFactory.fillBaseEntity.
     */
    private int requestType;
    /**
     * The four keys are passed to CipherUtil.decodePair in the order 1, 2, 4, 3, not in
     * declaration order.
     */
    private static char cipherKey1 = '\ud257';
    private static char cipherKey2 = '\u92a2';
    private static char cipherKey3 = '\u8116';
    /**
     * The activity supplies the lazily created settings store and receives the result code, the
     * loading flag and error or success callbacks.
     */
    final TicketBaseActivity activity;
    private static char cipherKey4 = '\uc29c';
    /**
     * Request payload merged into the base request JSON; it is not read again after the JSON is
     * built.
     */
    private Re_BaseFlightEntity entityArg;

    static {
        sequence = 0;
        state = 1;
        cipherTable = new int[0];
    }

    /**
     * Only stores its arguments; all network and crypto work waits until run() is called.
     */
    TicketRequestRunnable(TicketBaseActivity activity, int requestType, Re_BaseFlightEntity entity) {
        this.activity = activity;
        this.requestType = requestType;
        this.entityArg = entity;
    }

    @Override
    public final void run() {
        try {
            // Kept as a Class value so each reflective getMethod lookup below can name byte[] as a
            // parameter type.
            Class byteArrayClass = byte[].class;
            // Log tag reused by every StringDiagnostics call in run(), including the failure log
            // in the catch block.
            String tag = decodeInts(new int[0], 6).intern();

            try {
                Gson parser = new Gson();
                // The activity's settings store is created lazily and cached on the activity; the
                // same null check is repeated before each later read so any step can be first.
                if (this.activity.settings == null) {
                    this.activity.settings = new PreferenceStore4(this.activity);
                }
                PreferenceStore4 store = this.activity.settings;
                // The stored value is read under an md5ToUuid-derived key, with an empty default
                // when absent, then decryptData turns it back into plain text before it joins the
                // request JSON.
                String requestJson = FlightRequestFactory.fillBaseEntity(
                        this.activity, new StringBuilder().append(this.requestType).toString(),
                        this.entityArg,
                        TicketUtils.decryptData(store.prefs.getString(
                                TicketUtils.md5ToUuid(decodeChars(new char[0], 9).intern()), ""), store.context)
                );

                // The plain request JSON is handed to the activity class before encryption.
                TicketBaseActivity.storeRequest(requestJson);
                StringDiagnostics.reportError(
                        tag, new StringBuilder().append(decodeInts(new int[0], 9).intern()).toString());

                // the crypto helpers are looked up by reflection
                byte[] iv;
                try {
                    // Calls a static no-argument method on the loaded class with a null receiver;
                    // its byte array is placed ahead of the ciphertext and is later passed as the
                    // third argument of encryption.
                    iv = (byte[]) ((Class) ReflectionHelper.loadClass('\0', 0, 4))
                            .getMethod("", (Class[]) null)
                            .invoke(null, (Object[]) null);
                } catch (Throwable thrown) {
                    // Method.invoke wraps anything the target throws in an
                    // InvocationTargetException, so the cause is rethrown to let the handlers
                    // below see the original exception; the same unwrapping follows every
                    // reflective call here.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                String sessionKey = TicketSession.getSessionKey();
                byte[] encrypted;
                try {
                    // Encrypts the request JSON with the session key and the bytes just obtained;
                    // the same reflective class is used later to decrypt the reply.
                    encrypted = (byte[]) ((Class) ReflectionHelper.loadClass('\0', 0, 4))
                            .getMethod("", String.class, String.class, byteArrayClass)
                            .invoke(null, sessionKey, requestJson, iv);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // The layout is prefix then ciphertext: a 16-byte prefix and 48 bytes of
                // ciphertext give 64 bytes, with ciphertext at offsets 16 to 63. The reply is read
                // back with the same 16-byte split.
                byte[] dataBlock = new byte[iv.length + encrypted.length];
                System.arraycopy(iv, 0, dataBlock, 0, iv.length);
                System.arraycopy(encrypted, 0, dataBlock, iv.length, encrypted.length);
                // Builds a diagnostic line that carries the ciphertext length.
                StringBuilder headerSig = new StringBuilder().append(
                        decodeChars(new char[0], 14).intern()).append(encrypted.length).append(decodeInts(new int[0], 6).intern());
                String signature = TicketSession.getSessionKey();
                String hashA;
                try {
                    hashA = (String) ((Class) ReflectionHelper.loadClass('\0', 0, 4))
                            .getMethod("", String.class, byteArrayClass, byteArrayClass)
                            .invoke(null, signature, encrypted, iv);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }

                StringDiagnostics.reportError(
                        tag, headerSig.toString());

                // Flag 2 is Base64.NO_WRAP, so the value has no line breaks and can sit in a
                // single form field.
                String encoded = Base64.encodeToString(dataBlock, 2);

                new PreferenceStore4(this.activity);
                StringBuilder sb = new StringBuilder();
                String merchantCode = TicketSession.getCachedCode();
                String merchantName = TicketSession.getCachedName();
                // The signed message is merchant code, then encoded payload, then merchant name,
                // joined before conversion to bytes under a decoded charset name. The same
                // reflective call later checks the reply MAC, with the region bytes as the second
                // argument.
                byte[] commonData = sb.append(merchantCode).append(encoded).append(merchantName).toString().getBytes(decodeInts(new int[0], 5).intern());
                // getBytes() with no argument uses the platform default charset, which is UTF-8 on
                // Android.
                byte[] commonData2 = TicketSession.getCachedRegion().getBytes();
                byte[] commonData2Enc;
                try {
                    commonData2Enc = (byte[]) ((Class) ReflectionHelper.loadClass('\0', 4, 4))
                            .getMethod("", byteArrayClass, byteArrayClass)
                            .invoke(null, commonData, commonData2);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }

                String commonData2Sample = Base64.encodeToString(commonData2Enc, 2);
                // The four fields carry the Base64 signature, the merchant code, the merchant name
                // and the encoded payload. The signature must be computed over exactly these code,
                // payload and name values.
                FormBody requestBody = new FormBody.Builder()
                        .add(decodeChars(new char[0], 1).intern(), commonData2Sample)
                        .add(decodeInts(new int[0], 1).intern(), TicketSession.getCachedCode())
                        .add(decodeChars(new char[0], 1).intern(), TicketSession.getCachedName())
                        .add(decodeChars(new char[0], 1).intern(), encoded)
                        .build();
                if (this.activity.settings == null) {
                    this.activity.settings = new PreferenceStore4(this.activity);
                }
                store = this.activity.settings;
                // Sets AppConstants.storedValue and calls reload() before any URL getter is read,
                // so the routing below uses the value just decrypted.
                AppConstants.storedValue = TicketUtils.decryptData(store.prefs.getString(
                        TicketUtils.md5ToUuid(decodeInts(new int[0], 11).intern()), ""), store.context);
                AppConstants.reload();

                String url;
                // Maps the request type to an endpoint getter; the state writes along the way
                // change only the shared counter, except for the parity test further down.
                int type = this.requestType;
                if (type == 1) {
                    url = AppConstants.urlForType1();
                } else if (type == 2) {
                    url = AppConstants.urlForType2();
                } else {
                    state = (sequence + 121) % 128;
                    if (type == 3) {
                        url = AppConstants.urlForType3();
                    } else if (type == 4) {
                        url = AppConstants.urlForType4();
                    } else {
                        state = (sequence + 115) % 128;
                        if (type == 9) {
                            url = AppConstants.urlForType9();
                        } else if (type == 10) {
                            url = AppConstants.urlForType10();
                        } else if (type == 259) {
                            url = AppConstants.urlForType259();
                        } else if (type == 260) {
                            url = AppConstants.urlForType260();
                        } else {
                            // For example, sequence 0 gives mixed 27, which is odd, so type 270 is
                            // the code matched; sequence 1 gives 28, which is even, so 7245 is
                            // matched instead.
                            int mixed = sequence + 27;
                            state = mixed % 128;
                            // which code is matched here depends on the counter parity
                            if (mixed % 2 == 0 ? type == 7245 : type == 270) {
                                url = AppConstants.urlForType270();
                            } else if (type == 271) {
                                url = AppConstants.urlForType271();
                            } else {
                                // Types not listed fall to the default with an empty URL. OkHttp's
                                // url(String) rejects a string that is not an http or https URL
                                // with IllegalArgumentException, which the Exception handler turns
                                // into error code 8.
                                switch (type) {
                                    case 6: {
                                        url = AppConstants.urlForType6();
                                        break;
                                    }
                                    case 14: {
                                        url = AppConstants.urlForType14();
                                        break;
                                    }
                                    case 122: {
                                        url = AppConstants.urlForType122();
                                        break;
                                    }
                                    case 167: {
                                        url = AppConstants.urlForType167();
                                        break;
                                    }
                                    case 215: {
                                        url = AppConstants.urlForType215();
                                        break;
                                    }
                                    case 273: {
                                        url = AppConstants.urlForType273();
                                        break;
                                    }
                                    case 356: {
                                        url = AppConstants.urlForType356();
                                        break;
                                    }
                                    case 396: {
                                        url = AppConstants.urlForType396();
                                        break;
                                    }
                                    case 511: {
                                        url = AppConstants.urlForType511();
                                        break;
                                    }
                                    case 521: {
                                        url = AppConstants.urlForType521();
                                        break;
                                    }
                                    case 698: {
                                        url = AppConstants.urlForType698();
                                        break;
                                    }
                                    case 709: {
                                        url = AppConstants.urlForType709();
                                        break;
                                    }
                                    case 770: {
                                        url = AppConstants.urlForType770();
                                        break;
                                    }
                                    case 963: {
                                        url = AppConstants.urlForType963();
                                        break;
                                    }
                                    case 997: {
                                        url = AppConstants.urlForType997();
                                        break;
                                    }
                                    case 306: {
                                        url = AppConstants.urlForType306();
                                        break;
                                    }
                                    case 307: {
                                        url = AppConstants.urlForType307();
                                        break;
                                    }
                                    case 308: {
                                        url = AppConstants.urlForType308();
                                        break;
                                    }
                                    case 309: {
                                        url = AppConstants.urlForType309();
                                        break;
                                    }
                                    case 310: {
                                        url = AppConstants.urlForType310();
                                        break;
                                    }
                                    case 311: {
                                        url = AppConstants.urlForType311();
                                        break;
                                    }
                                    case 312: {
                                        url = AppConstants.urlForType312();
                                        break;
                                    }
                                    case 313: {
                                        url = AppConstants.urlForType313();
                                        break;
                                    }
                                    case 314: {
                                        url = AppConstants.urlForType314();
                                        state = (sequence + 85) % 128;
                                        break;
                                    }
                                    case 315: {
                                        url = AppConstants.urlForType315();
                                        break;
                                    }
                                    case 316: {
                                        url = AppConstants.urlForType316();
                                        break;
                                    }
                                    case 317: {
                                        url = AppConstants.urlForType317();
                                        state = (sequence + 33) % 128;
                                        break;
                                    }
                                    case 50: {
                                        url = AppConstants.urlForType50();
                                        break;
                                    }
                                    case 51: {
                                        url = AppConstants.urlForType51();
                                        break;
                                    }
                                    case 52: {
                                        url = AppConstants.urlForType52();
                                        break;
                                    }
                                    case 53: {
                                        url = AppConstants.urlForType53();
                                        break;
                                    }
                                    case 81: {
                                        url = AppConstants.urlForType81();
                                        break;
                                    }
                                    case 82: {
                                        url = AppConstants.urlForType82();
                                        break;
                                    }
                                    case 83: {
                                        url = AppConstants.urlForType83();
                                        break;
                                    }
                                    case 84: {
                                        url = AppConstants.urlForType84();
                                        break;
                                    }
                                    case 85: {
                                        url = AppConstants.urlForType85();
                                        break;
                                    }
                                    case 86: {
                                        url = AppConstants.urlForType86();
                                        break;
                                    }
                                    case 87: {
                                        url = AppConstants.urlForType87();
                                        break;
                                    }
                                    case 88: {
                                        url = AppConstants.urlForType88();
                                        break;
                                    }
                                    case 89: {
                                        url = AppConstants.urlForType89();
                                        break;
                                    }
                                    case 90: {
                                        url = AppConstants.urlForType90();
                                        break;
                                    }
                                    case 91: {
                                        url = AppConstants.urlForType91();
                                        break;
                                    }
                                    case 210: {
                                        url = AppConstants.urlForType210();
                                        break;
                                    }
                                    case 211: {
                                        url = AppConstants.urlForType211();
                                        break;
                                    }
                                    case 212: {
                                        url = AppConstants.urlForType212();
                                        break;
                                    }
                                    case 255: {
                                        url = AppConstants.urlForType255();
                                        break;
                                    }
                                    case 256: {
                                        url = AppConstants.urlForType256();
                                        break;
                                    }
                                    case 257: {
                                        url = AppConstants.urlForType257();
                                        break;
                                    }
                                    case 300: {
                                        url = AppConstants.urlForType300();
                                        break;
                                    }
                                    case 301: {
                                        url = AppConstants.urlForType301();
                                        break;
                                    }
                                    case 302: {
                                        url = AppConstants.urlForType302();
                                        break;
                                    }
                                    case 303: {
                                        url = AppConstants.urlForType303();
                                        break;
                                    }
                                    case 304: {
                                        url = AppConstants.urlForType304();
                                        break;
                                    }
                                    default: {
                                        url = "";
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

                // FORCE_NETWORK makes OkHttp skip any cached response, so each call reaches the
                // server.
                Request request = new Request.Builder().url(url)
                        .post(requestBody).cacheControl(CacheControl.FORCE_NETWORK).build();
                StringDiagnostics.reportError(tag, new StringBuilder().append(decodeInts(new int[0], 9).intern()).append(request).toString());
                // execute() blocks until the response arrives, and string() reads the whole body
                // into memory.
                String body =
                        new ApiClientHolder().getClient().newCall(request).execute().body().string();
                StringDiagnostics.reportError(tag, new StringBuilder().append(decodeChars(new char[0], 7).intern()).append(body).toString());
                // A null or empty body cancels the activity's task and returns without setting a
                // result code.
                if (TextUtils.isEmpty(body)) {
                    this.activity.cancelTask();
                    return;
                }

                TicketResEntity resEntity = parser.fromJson(body, TicketResEntity.class);
                if (resEntity == null) {
                    this.activity.setResult(3);
                    this.activity.finish();
                }

                StringDiagnostics.reportError(tag, new StringBuilder().append(decodeChars(new char[0], 10).intern()).append(resEntity).toString());
                // Field e holds the Base64 form of the 16-byte prefix plus ciphertext; field m
                // holds the expected signature in Base64.
                String data = resEntity.e;
                StringDiagnostics.reportError(tag, new StringBuilder().append(decodeChars(new char[0], 2).intern()).append(data).toString());
                // Flag 2 matches the NO_WRAP encoding used for the request.
                byte[] responseBlock = Base64.decode(data, 2);
                StringDiagnostics.reportError(tag, new StringBuilder().append(decodeInts(new int[0], 15).intern()).append(responseBlock).toString());
                StringDiagnostics.reportError(tag, new StringBuilder().append(decodeInts(new int[0], 16).intern()).toString());
                byte[] macKey = TicketSession.getCachedRegion().getBytes();
                byte[] responseMac;
                try {
                    // Signs the decoded response bytes with the cached region bytes, mirroring the
                    // request signature, so the result can be compared with the server's value.
                    responseMac = (byte[]) ((Class) ReflectionHelper.loadClass('\0', 4, 4))
                            .getMethod("", byteArrayClass, byteArrayClass)
                            .invoke(null, responseBlock, macKey);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }

                String expectedHash = Base64.encodeToString(responseMac, 2);

                // On a mismatch the activity gets result code 3 and finishes, and the payload is
                // never decrypted.
                if (!expectedHash.equals(resEntity.m)) {
                    this.activity.setResult(3);
                    this.activity.finish();
                    return;
                }

                // For an 80-byte block, bytes 0 to 15 become the IV and 64 bytes remain as
                // payload. A block shorter than 16 bytes makes arraycopy throw an
                // IndexOutOfBoundsException, which ends in error code 8.
                byte[] responseIv = new byte[16];
                System.arraycopy(responseBlock, 0, responseIv, 0, 16);
                int payloadLength = responseBlock.length - 16;
                byte[] payload = new byte[payloadLength];
                System.arraycopy(responseBlock, 16, payload, 0, payloadLength);
                String responseKey = TicketSession.getSessionKey();
                String responseData;
                try {
                    // Decrypts the payload with the current session key and the IV split from the
                    // reply, producing the response JSON text.
                    responseData = (String) ((Class) ReflectionHelper.loadClass('\0', 0, 4))
                            .getMethod("", String.class, byteArrayClass, byteArrayClass)
                            .invoke(null, responseKey, payload, responseIv);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // UI work is skipped once the activity is finishing; only the final size log still
                // runs.
                if (!this.activity.isFinishing()) {
                    // HTML escaping is disabled here, although it affects only serialization.
                    GsonBuilder jsonBuilder = new GsonBuilder();
                    jsonBuilder.disableHtmlEscaping();
                    BaseFlightEntity baseEntity =
                            jsonBuilder.create().fromJson(responseData, BaseFlightEntity.class);
                    // Any running task is cancelled and the loading flag is cleared before the
                    // outcome is dispatched, so the activity is no longer marked busy when the
                    // message or success callback runs.
                    if (TicketBaseActivity.isBusy(this.activity)) {
                        this.activity.cancelTask();
                    }

                    this.activity.loading = false;
                    // mid must parse as an int; otherwise parseInt throws NumberFormatException,
                    // which the Exception handler turns into error code 8.
                    if (baseEntity.code.equals(decodeChars(new char[0], 2).intern()) || baseEntity.code.equals(decodeChars(new char[0], 3).intern())) {
                        this.activity.showErrorMessage(Integer.parseInt(baseEntity.mid), responseData);
                    } else if (!baseEntity.code.equals(decodeChars(new char[0], 3).intern())) {
                        // Success handling runs on the main thread through the posted runnable,
                        // which receives this instance and the parsed entity.
                        this.activity.runOnUiThread(new TicketRequestRunnable$5(this, baseEntity));
                    } else if (!StringUtils.isBlank(baseEntity.mid)) {
                        int mixed = sequence + 113;
                        state = mixed % 128;
                        boolean isOne = baseEntity.mid.equals("1");
                        if (mixed % 2 == 0) {
                            // always throws a NullPointerException, handled as a failure below
                            int length = ((Object[]) null).length;
                        }
                        if (isOne) {
                            int mid = Integer.parseInt(baseEntity.mid);
                            if (this.activity.settings == null) {
                                this.activity.settings = new PreferenceStore4(this.activity);
                            }
                            store = this.activity.settings;
                            String storeKey = decodeChars(new char[0], 9).intern();
                            this.activity.showErrorMessage(mid,
                                    TicketUtils.decryptData(store.prefs.getString(TicketUtils.md5ToUuid(storeKey), ""), store.context));
                        } else if (!baseEntity.mid.equals("997")) {
                            int mid = Integer.parseInt(baseEntity.mid);
                            if (this.activity.settings == null) {
                                this.activity.settings = new PreferenceStore4(this.activity);
                            }
                            store = this.activity.settings;
                            String storeKey = decodeInts(new int[0], 9).intern();
                            this.activity.showErrorMessage(mid,
                                    TicketUtils.decryptData(store.prefs.getString(TicketUtils.md5ToUuid(storeKey), ""), store.context));
                        } else {
                            int mid = Integer.parseInt(baseEntity.mid);
                            if (this.activity.settings == null) {
                                this.activity.settings = new PreferenceStore4(this.activity);
                            }
                            store = this.activity.settings;
                            String storeKey = decodeChars(new char[0], 9).intern();
                            this.activity.showErrorMessage(mid,
                                    TicketUtils.decryptData(store.prefs.getString(TicketUtils.md5ToUuid(storeKey), ""), store.context));
                        }
                    }
                }

                // Logs the decrypted payload's byte count in chunked form.
                StringDiagnostics.printInChunks(tag, new StringBuilder().append(decodeChars(new char[0], 9).intern()).append(payloadLength).append(decodeChars(new char[0], 6).intern()).toString());
            } catch (Exception exc) {
                this.activity.cancelTask();
                if (!this.activity.isFinishing()) {
                    this.activity.showErrorCode(8);
                }

                StringDiagnostics.reportError(tag, new StringBuilder().append(decodeInts(new int[0], 4).intern()).append(exc.getMessage()).toString());
            }
        } catch (Throwable thrown) {
            // Reached by throwables that are not Exceptions, such as Errors or causes rethrown
            // from reflection. sneakyThrow always throws, so the throw here only satisfies the
            // compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes two chars per step in place with CipherUtil.decodePair and returns the first length
     * chars. The blob must have an even length, because each step reads index s + 1. The call also
     * advances the shared counters: sequence becomes (state + 21) % 128, then state becomes
     * (sequence + 33) % 128.
     */
    private static String decodeChars(char[] blob, int length) {
        char[] temp = new char[blob.length];
        char[] x = new char[2];
        sequence = (state + 21) % 128;
        for (int s = 0; s < blob.length; s += 2) {
            x[0] = blob[s];
            x[1] = blob[s + 1];
            CipherUtil.decodePair(x, cipherKey1, cipherKey2, cipherKey4, cipherKey3);
            temp[s] = x[0];
            temp[s + 1] = x[1];
        }

        String result = new String(temp, 0, length);
        state = (sequence + 33) % 128;
        return result;
    }

    /**
     * Decodes four chars from each pair of ints. Each int is split into its high 16 bits and low
     * 16 bits; for example, 0x00010002 gives chars 0x0001 then 0x0002. BlockCipher.transform then
     * runs over the four chars with a cloned table. With sequence 0, mixed is 29, which is odd, so
     * the four-char block is used and temp holds two chars per int.
     */
    private static String decodeInts(int[] blob, int length) {
        int mixed = sequence + 29;
        state = mixed % 128;
        char[] block;
        char[] temp;
        if (mixed % 2 == 0) {
            block = new char[3];
            temp = new char[(blob.length - 1)];
        } else {
            block = new char[4];
            temp = new char[(blob.length << 1)];
        }

        // The clone gives each call its own table, so transform cannot change what later calls
        // start from.
        int[] newCipherTable = cipherTable.clone();

        for (int i = 0; i < blob.length; i += 2) {
            block[0] = (char) (blob[i] >> 16);
            block[1] = (char) blob[i];
            block[2] = (char) (blob[i + 1] >> 16);
            block[3] = (char) blob[i + 1];
            BlockCipher.transform(block, newCipherTable, false);
            // Two ints produce four chars, so output index j is twice the input index i.
            int j = i << 1;
            temp[j] = block[0];
            temp[j + 1] = block[1];
            temp[j + 2] = block[2];
            temp[j + 3] = block[3];
        }

        // Only the first length chars are returned, and state is refreshed from sequence
        // afterwards.
        String result = new String(temp, 0, length);
        state = (sequence + 77) % 128;
        return result;
    }

    // rethrows any throwable from run() without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and a checked
        // throwable leaves run() without a throws clause.
        throw (T) thrown;
    }
}
