/*
 * Fills request entities with device and session data and turns them into JSON. populateEntity
 * stamps language, app and device fields, timestamps and mid onto a Re_BaseFlightEntity. When a
 * session id exists, it builds a hash through a method loaded by reflection and Base64-encodes it,
 * and a non-empty bank token from AppSettings4 replaces that value. The result goes into the
 * nested BaseRq's bankToken before the entity is serialized. fillSession and createBaseRequest
 * copy phone, token and session id from AppSettings4 onto a BaseRq.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.brarador.vexerelib.Entity.Request.BaseRq;
import com.brarador.vexerelib.Entity.Request.Re_BaseFlightEntity;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;

public final class RequestFactory {
    public static String populateEntity(Activity activity, String mid, Re_BaseFlightEntity entity, String languageCode) {
        try {
            // languageCode must not be null, and toUpperCase uses the default locale.
            entity.lang = languageCode.toUpperCase();
            entity.version = DeviceInfoCache.getAppId(activity);
            entity.deviceType = decodeString((byte) 59, new char[]{}, 1).intern();
            entity.imei = DeviceInfoCache.getDeviceId3(activity);
            entity.isRoot = DeviceInfoCache.getUserAgent();
            Calendar calendar = Calendar.getInstance();
            calendar.get(2);
            calendar.get(5);
            // requestTime and nonce come from two separate clock reads, so they can differ by a
            // millisecond. requestTime is also part of the hash key below.
            entity.requestTime = String.valueOf(System.currentTimeMillis());
            entity.nonce = System.currentTimeMillis();
            entity.deviceModel = DeviceInfoCache.getDeviceInfo(activity);
            // Network info and install id are joined by a one-character decoded separator.
            entity.screenSize = DeviceInfoCache.getNetworkInfo(activity) + decodeString((byte) 39, new char[]{}, 1).intern() + DeviceInfoCache.getInstallId(activity);
            entity.sdkVersion = DeviceInfoCache.getVersionCode();
            entity.mid = mid;
            // With no session id and no bank token this stays empty, and the empty string is still
            // written to bankToken.
            String hashValue = "";
            DeviceInfoCache.getSessionId();
            if (!TextUtils.isEmpty(DeviceInfoCache.getSessionId())) {
                try {
                    // The key is phone, session id, requestTime and user name joined with no
                    // separators, so changing their order changes the hash. getBytes uses the
                    // platform's default charset.
                    String hashKey = AppSettings4.getInstance(activity).phone + DeviceInfoCache.getSessionId() + entity.requestTime + DeviceInfoCache.getUserName();
                    byte[] hashBytes = hashKey.getBytes();
                    byte[] keyBytes = AppSettings4.getInstance(activity).phone.getBytes();
                    try {
                        // The arguments are the key-string bytes first and the phone bytes second,
                        // matching the (byte[], byte[]) signature looked up below.
                        Object[] args = new Object[2];
                        args[1] = keyBytes;
                        args[0] = hashBytes;
                        hashBytes = (byte[]) ((Class) ReflectionLoader.loadClass('\u0ad5', 23, 5)).getMethod("", new Class[]{byte[].class, byte[].class}).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps thrown exceptions in InvocationTargetException, so
                        // the cause is rethrown instead. NoSuchAlgorithmException and
                        // InvalidKeyException are then caught below and leave hashValue empty.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        } else {
                            throw e;
                        }
                    }
                    // Base64 flag 2 is NO_WRAP, so the encoded value has no line breaks.
                    hashValue = Base64.encodeToString(hashBytes, 2);
                    Analytics.log(decodeString((byte) 16, new char[]{}, 5).intern(), hashKey);
                    Analytics.log(decodeString((byte) 40, new char[]{}, 6).intern(), hashValue);
                } catch (NoSuchAlgorithmException ignored) {
                } catch (InvalidKeyException ignored) {
                }
            }
            // A non-empty bank token takes precedence over the computed hash.
            if (!TextUtils.isEmpty(AppSettings4.getInstance(activity).bankToken)) {
                counter = (index + 73) % 128;
                hashValue = AppSettings4.getInstance(activity).bankToken;
            }
            // Only a BaseRq payload receives the value, and any other payload type is sent without
            // it.
            if (entity.data instanceof BaseRq) {
                ((BaseRq) entity.data).bankToken = hashValue;
            }
            GsonBuilder builder = new GsonBuilder();
            // Only fields marked with @Expose reach the JSON, so a new entity field needs that
            // annotation to be sent.
            builder.excludeFieldsWithoutExposeAnnotation();
            Gson parser = builder.create();
            if (entity == null) {
                return parser.toJson(JsonNull.INSTANCE);
            }
            String json = parser.toJson(entity, entity.getClass());
            int step = counter + 77;
            index = step % 128;
            if (step % 2 == 0) {
                // always throws NullPointerException
                ((RequestFactory) null).superHashCode();
            }
            return json;
        } catch (Throwable t) {
            // Any throwable, checked or not, leaves unchanged, and the null return is never
            // reached.
            RequestFactory.<RuntimeException>sneakyThrow(t);
            return null;
        }
    }

    /**
     * t must be a BaseRq or a subclass, or the cast throws ClassCastException. tETAG is reset to
     * "", and the same object is returned so calls can chain.
     */
    public static <T> T fillSession(Context context, T t) {
        index = (counter + 39) % 128;
        AppSettings4.SessionData data = AppSettings4.getInstance(context);
        BaseRq request = (BaseRq) t;
        request.phone = data.phone;
        request.token = data.token;
        request.serviceSessionId = data.serviceSessionId;
        request.tETAG = "";
        index = (counter + 57) % 128;
        return t;
    }

    public static BaseRq createBaseRequest(Context context) {
        BaseRq result;
        try {
            // The catch rethrows unchanged, so this just returns a new BaseRq carrying the current
            // session fields.
            result = fillSession(context, new BaseRq());
        } catch (Exception e) {
            throw e;
        }
        counter = (index + 123) % 128;
        return result;
    }

    private static char[] charTable = {};
    private static char separator = 4;
    private static int counter;
    private static int index = 1;

    /**
     * The pairing rules are those of HttpClientHolder's decoder, tested in another order. A shared
     * column advances the rows, differing rows swap the columns, and a shared row advances the
     * columns. An even length such as 6 gives the pairs (0,1), (2,3) and (4,5), with no single
     * char handled apart.
     */
    private static String decodeString(byte multiplier, char[] source, int length) {
        try {
            char[] out = charTable;
            char sep = separator;
            char[] result = new char[length];
            if ((length % 2) != 0) {
                int step = counter + 99;
                index = step % 128;
                if (step % 2 == 0) {
                    length += 90;
                    result[length] = (char) (source[length] >>> multiplier);
                } else {
                    length--;
                    result[length] = (char) (source[length] - multiplier);
                }
            }
            if (length > 1) {
                for (int i = 0; i < length; i += 2) {
                    index = (counter + 83) % 128;
                    char currentChar = source[i];
                    char nextChar = source[i + 1];
                    if (currentChar != nextChar) {
                        int currentRow = CharCipher.rowOf(currentChar, sep);
                        int currentCol = CharCipher.columnOf(currentChar, sep);
                        int nextRow = CharCipher.rowOf(nextChar, sep);
                        int nextCol = CharCipher.columnOf(nextChar, sep);
                        if (currentCol == nextCol) {
                            counter = (index + 45) % 128;
                            int shiftedCurrentRow = CharCipher.next(currentRow, sep);
                            int shiftedNextRow = CharCipher.next(nextRow, sep);
                            result[i] = out[CharCipher.cellAt(shiftedCurrentRow, currentCol, sep)];
                            result[i + 1] = out[CharCipher.cellAt(shiftedNextRow, nextCol, sep)];
                        } else if (currentRow != nextRow) {
                            result[i] = out[CharCipher.cellAt(currentRow, nextCol, sep)];
                            result[i + 1] = out[CharCipher.cellAt(nextRow, currentCol, sep)];
                        } else {
                            int shiftedCurrentCol = CharCipher.next(currentCol, sep);
                            int shiftedNextCol = CharCipher.next(nextCol, sep);
                            result[i] = out[CharCipher.cellAt(currentRow, shiftedCurrentCol, sep)];
                            result[i + 1] = out[CharCipher.cellAt(nextRow, shiftedNextCol, sep)];
                        }
                    } else {
                        result[i] = (char) (currentChar - multiplier);
                        result[i + 1] = (char) (nextChar - multiplier);
                    }
                }
            }
            return new String(result);
        } catch (Throwable t) {
            RequestFactory.<RuntimeException>sneakyThrow(t);
            return null;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
