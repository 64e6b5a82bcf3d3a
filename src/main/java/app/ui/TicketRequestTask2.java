package app.ui;

import android.text.TextUtils;
import android.util.Base64;

import com.brarador.vexerelib.Entity.BaseVXREntity;
import com.brarador.vexerelib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.vexerelib.Entity.TicketResEntity;

import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.Request;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class TicketRequestTask2 implements Runnable {
    private static long cipherKey = -4705422547689749410L;
    private static char[] decodeTable = {};
    private static char decodeMask = '\u08cd';
    private static long decodeSalt = 0L;
    private static int decodeShift = 0;
    private int type;
    final BaseBookingActivity activity;
    private Re_BaseFlightEntity entity;

    TicketRequestTask2(BaseBookingActivity activityRef, int type, Re_BaseFlightEntity entity) {
        this.activity = activityRef;
        this.type = type;
        this.entity = entity;
    }

    @Override
    public final void run() {
        try {
            Class<?> byteArrayType = byte[].class;
            String cachedData = decodeChars(6, 15, '\uc1c8').intern();
            try {
                Gson jp = new Gson();
                BaseBookingActivity owner = this.activity;
                if (owner.prefs == null) {
                    owner.prefs = new SecurePrefs(owner);
                }
                SecurePrefs prefs = owner.prefs;
                String json = RequestFactory.populateEntity(this.activity, new StringBuilder().append(this.type).toString(), this.entity, prefs.prefs.getString(decodeChars(6, 0, '\u707b').intern(), ""));
                Analytics.debug(cachedData, new StringBuilder().append(decodeChars(9, 6, '\u0000').intern()).append(json).toString());
                byte[] iv;
                try {
                    iv = (byte[]) ((Class<?>) ReflectionLoader.loadClass('\u0000', 18, 5)).getMethod("").invoke(null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                String encryptKey = RequestKeys.getCipherKey();
                byte[] data;
                try {
                    data = (byte[]) ((Class<?>) ReflectionLoader.loadClass('\u0000', 18, 5)).getMethod("", String.class, String.class, byteArrayType).invoke(null, new Object[]{encryptKey, json, iv});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // the sent payload is the IV followed by the encrypted request
                byte[] newArr = new byte[(iv.length + data.length)];
                System.arraycopy(iv, 0, newArr, 0, iv.length);
                System.arraycopy(data, 0, newArr, iv.length, data.length);
                StringBuilder lengthLog = new StringBuilder().append(decodeChars(14, 21, '\u0000').intern()).append(data.length).append(decodeWith(new char[0], new char[0], '\u4b38', new char[0], 0).intern());
                String decryptKey = RequestKeys.getCipherKey();
                String roundTrip;
                try {
                    roundTrip = (String) ((Class<?>) ReflectionLoader.loadClass('\u0000', 18, 5)).getMethod("", String.class, byteArrayType, byteArrayType).invoke(null, new Object[]{decryptKey, data, iv});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                Analytics.debug(cachedData, lengthLog.append(roundTrip).toString());
                String part1 = Base64.encodeToString(newArr, 2);
                byte[] macData = new StringBuilder().append(RequestKeys.getPrefix()).append(part1).append(RequestKeys.getSuffix()).toString().getBytes(decodeChars(5, 35, '\u55b5').intern());
                byte[] sign = RequestKeys.getMacKey().getBytes();
                byte[] macBytes;
                try {
                    macBytes = (byte[]) ((Class<?>) ReflectionLoader.loadClass('\u0ad5', 23, 5)).getMethod("", byteArrayType, byteArrayType).invoke(null, new Object[]{macData, sign});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                String hmac = Base64.encodeToString(macBytes, 2);
                FormBody body = new FormBody.Builder().add(decodeChars(1, 40, '\u0000').intern(), hmac).add(decodeChars(1, 41, '\uc85b').intern(), RequestKeys.getPrefix()).add(decodeWith(new char[0], new char[0], '\u5860', new char[0], -35863942).intern(), RequestKeys.getSuffix()).add(decodeWith(new char[0], new char[0], '\u1105', new char[0], -114495082).intern(), part1).build();
                String destUrl = "";
                switch (this.type) {
                    case 1:
                        destUrl = DeviceIdProvider.typeOneUrl();
                        break;
                    case 2:
                        destUrl = DeviceIdProvider.typeTwoUrl();
                        break;
                    case 3:
                        destUrl = DeviceIdProvider.typeThreeUrl();
                        break;
                    case 4:
                        destUrl = DeviceIdProvider.typeFourUrl();
                        break;
                    case 5:
                        destUrl = DeviceIdProvider.typeFiveUrl();
                        break;
                    case 9:
                        destUrl = DeviceIdProvider.typeNineUrl();
                        break;
                    case 11:
                        destUrl = DeviceIdProvider.typeElevenUrl();
                        break;
                    case 12:
                        destUrl = DeviceIdProvider.typeTwelveUrl();
                        break;
                    case 13:
                        destUrl = DeviceIdProvider.typeThirteenUrl();
                        break;
                    case 14:
                        destUrl = DeviceIdProvider.typeFourteenUrl();
                        break;
                    case 15:
                        destUrl = DeviceIdProvider.typeFifteenUrl();
                        break;
                }
                Analytics.debug(cachedData, new StringBuilder().append(decodeChars(4, 42, '\u0000').intern()).append(destUrl).toString());
                Request requestObj = new Request.Builder().url(destUrl).post(body).cacheControl(CacheControl.FORCE_NETWORK).build();
                Analytics.debug(cachedData, new StringBuilder().append(decodeChars(9, 6, '\u0000').intern()).append(requestObj).toString());
                String responseStr = new HttpClientHolder().getClient().newCall(requestObj).execute().body().string();
                Analytics.debug(cachedData, new StringBuilder().append(decodeWith(new char[0], new char[0], '\u0000', new char[0], 924002126).intern()).append(responseStr).toString());
                if (TextUtils.isEmpty(responseStr)) {
                    this.activity.dismissPendingTask();
                    return;
                }
                TicketResEntity entity = jp.fromJson(responseStr, TicketResEntity.class);
                if (entity == null) {
                    this.activity.setResult(3);
                    this.activity.finish();
                }
                Analytics.debug(cachedData, new StringBuilder().append(decodeChars(10, 46, '\u6528').intern()).append(entity).toString());
                String encode = entity.e;
                Analytics.debug(cachedData, new StringBuilder().append(decodeChars(2, 56, '\u0000').intern()).append(encode).toString());
                byte[] encrypt_data = Base64.decode(encode, 2);
                Analytics.debug(cachedData, new StringBuilder().append(decodeChars(15, 58, '\u9ec3').intern()).append(encrypt_data).toString());
                Analytics.debug(cachedData, new StringBuilder().append(decodeWith(new char[0], new char[0], '\uf04e', new char[0], 0).intern()).toString());
                byte[] macKeyBytes = RequestKeys.getMacKey().getBytes();
                byte[] checkBytes;
                try {
                    checkBytes = (byte[]) ((Class<?>) ReflectionLoader.loadClass('\u0ad5', 23, 5)).getMethod("", byteArrayType, byteArrayType).invoke(null, new Object[]{encrypt_data, macKeyBytes});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                String hmac_str = Base64.encodeToString(checkBytes, 2);
                if (!hmac_str.equals(entity.m)) {
                    this.activity.setResult(3);
                    this.activity.finish();
                    return;
                }
                // the response starts with a 16 byte IV followed by the encrypted payload
                byte[] responseIv = new byte[16];
                System.arraycopy(encrypt_data, 0, responseIv, 0, 16);
                int payloadLength = encrypt_data.length - 16;
                byte[] payload = new byte[payloadLength];
                System.arraycopy(encrypt_data, 16, payload, 0, payloadLength);
                String responseKey = RequestKeys.getCipherKey();
                String decrypted;
                try {
                    decrypted = (String) ((Class<?>) ReflectionLoader.loadClass('\u0000', 18, 5)).getMethod("", String.class, byteArrayType, byteArrayType).invoke(null, new Object[]{responseKey, payload, responseIv});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                if (!this.activity.isFinishing()) {
                    GsonBuilder builder = new GsonBuilder();
                    builder.disableHtmlEscaping();
                    BaseVXREntity errorResponse = builder.create().fromJson(decrypted, BaseVXREntity.class);
                    if (this.activity.timerEnabled) {
                        this.activity.dismissPendingTask();
                    }
                    if (errorResponse.code.equals(decodeChars(2, 73, '\u0000').intern()) || errorResponse.code.equals(decodeWith(new char[0], new char[0], '\u958b', new char[0], -1601107238).intern())) {
                        this.activity.runOnUiThread(new TaskFailedRunnable(this.activity, Integer.parseInt(errorResponse.mid), decrypted));
                    } else if (!errorResponse.code.equals(decodeWith(new char[0], new char[0], '\u8855', new char[0], 1832342850).intern())) {
                        this.activity.runOnUiThread(new HandleResultRunnable(this, errorResponse));
                    } else {
                        SecurePrefs store = new SecurePrefs(this.activity);
                        this.activity.runOnUiThread(new TaskFailedRunnable(this.activity, Integer.parseInt(errorResponse.mid), store.prefs.getString(decodeChars(6, 75, '\u0000').intern(), "")));
                    }
                }
                Analytics.warn(cachedData, new StringBuilder().append(decodeWith(new char[0], new char[0], '\u0000', new char[0], 894860176).intern()).append(payloadLength).append(decodeWith(new char[0], new char[0], '\u4b38', new char[0], 0).intern()).append(decrypted).toString());
            } catch (Exception ex) {
                this.activity.hasResult = false;
                if (!this.activity.isFinishing()) {
                    this.activity.runOnUiThread(new ResultDialogRunnable(this.activity, 8));
                }
                Analytics.debug(cachedData, new StringBuilder().append(decodeChars(4, 81, '\u0000').intern()).append(ex.getMessage()).toString());
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static String decodeChars(int i, int startIndex, char c) {
        char[] result = new char[i];
        for (int i2 = 0; i2 < i; i2++) {
            result[i2] = (char) (int) (decodeTable[startIndex + i2] ^ i2 * cipherKey ^ c);
        }
        return new String(result);
    }

    private static String decodeWith(char[] table, char[] base, char keyXor, char[] salt, int seed) {
        char[] key = (char[]) salt.clone();
        char[] buf = (char[]) base.clone();
        key[0] = (char) (keyXor ^ key[0]);
        buf[2] += (char) seed;
        int len = table.length;
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            KeyScheduler.advance(key, buf, i);
            out[i] = (char) (int) (table[i] ^ key[(i + 3) % 4] ^ decodeSalt ^ decodeShift ^ decodeMask);
        }
        return new String(out);
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
