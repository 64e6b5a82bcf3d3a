/*
 * Builds the JSON body of a flight request: buildRequest fills the entity with the language,
 * identifiers read through DeviceInfo4, timestamps and mid, then derives a bank token and
 * serializes the entity with Gson. fillSessionInfo copies the stored session's phone, tokens and
 * session id into a BaseRq. Any throwable inside buildRequest, checked or not, leaves it through
 * sneakyThrow without being declared. The counters flowState and flowSlot are shared by the
 * methods and advanced modulo 128.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.brarador.vetaulib.Entity.Request.BaseRq;
import com.brarador.vetaulib.Entity.Request.Re_BaseFlightEntity;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;

public final class FlightRequestHelper {
    private static char offset;
    private static long xorKey = -7751902198081238043L;
    private static int divisor;
    private static int flowSlot;
    private static int flowState = 1;

    public static String buildRequest(Activity context, String mid, Re_BaseFlightEntity request, String langCode) {
        try {
            Class<?> byteArrayType = byte[].class;
            // Uppercasing uses the default locale; a null langCode throws NullPointerException,
            // which is rethrown through sneakyThrow.
            request.lang = langCode.toUpperCase();
            request.version = DeviceInfo4.getUniqueKey(context);
            request.deviceType = decodeString(new char[]{'\uabda'}, new char[]{}, '\u40cc', new char[]{}, -1866354875).intern();
            request.imei = DeviceInfo4.getDeviceKey(context);
            request.isRoot = DeviceInfo4.getConstant();
            Calendar calendar = Calendar.getInstance();
            calendar.get(2);
            calendar.get(5);
            // requestTime and nonce come from two separate clock reads and can differ by a
            // millisecond.
            request.requestTime = String.valueOf(System.currentTimeMillis());
            request.nonce = System.currentTimeMillis();
            request.deviceModel = DeviceInfo4.getFingerprint(context);
            request.screenSize = new StringBuilder().append(DeviceInfo4.getPackageVersion(context))
                    .append(decodeString(new char[]{}, new char[]{}, '\u059a', new char[]{}, 29253229).intern())
                    .append(DeviceInfo4.getMacAddress(context))
                    .toString();
            request.sdkVersion = DeviceInfo4.getIpAddress();
            request.mid = mid;
            String bankToken;
            // A token is computed only when the API path is non-empty; otherwise it starts as an
            // empty string.
            if (!TextUtils.isEmpty(DeviceInfo4.getApiPath())) {
                try {
                    // The first input joins the session phone, the API path, this request's
                    // requestTime and the secondary key, so the token changes with each request
                    // time; the second input is the phone alone.
                    byte[] sc = new StringBuilder().append(SessionManager2.getInstance(context).phone)
                            .append(DeviceInfo4.getApiPath()).append(request.requestTime)
                            .append(DeviceInfo4.getSecondaryKey()).toString().getBytes();
                    byte[] bc = SessionManager2.getInstance(context).phone.getBytes();
                    byte[] byteAry;
                    try {
                        Object[] args = new Object[2];
                        args[1] = bc;
                        args[0] = sc;
                        // The class comes from ReflectionLoader, and its static method is called
                        // with null as the receiver and the two byte arrays as arguments.
                        byteAry = (byte[]) ((Class<?>) ReflectionLoader.loadClass('\0', 13, 5))
                                .getMethod("", byteArrayType, byteArrayType).invoke(null, args);
                    } catch (Throwable e) {
                        // unwrap the exception thrown by the reflectively invoked method
                        Throwable cause = e.getCause();
                        // Rethrowing the cause lets a NoSuchAlgorithmException or
                        // InvalidKeyException from the invoked method reach the catch below and
                        // give an empty token; any other cause escapes to the outer catch.
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Flag 2 is Base64.NO_WRAP, so the token has no line breaks.
                    bankToken = Base64.encodeToString(byteAry, 2);
                    int mark = flowSlot + 61;
                    flowState = mark % 128;
                } catch (NoSuchAlgorithmException | InvalidKeyException e) {
                    bankToken = "";
                }
            } else {
                bankToken = "";
            }

            // A non-empty token already stored in the session overrides the one computed above.
            if (!TextUtils.isEmpty(SessionManager2.getInstance(context).bankToken)) {
                bankToken = SessionManager2.getInstance(context).bankToken;
            }

            // Only a BaseRq payload receives the token; other payload types are left unchanged.
            if (request.data instanceof BaseRq) {
                ((BaseRq) request.data).bankToken = bankToken;
            }

            GsonBuilder gsonBuilder = new GsonBuilder();
            // Only fields marked with @Expose are written, so the fields set above appear in the
            // JSON only if the entity annotates them.
            gsonBuilder.excludeFieldsWithoutExposeAnnotation();
            Gson gson = gsonBuilder.create();
            if (request == null) {
                int mark = flowState + 7;
                flowSlot = mark % 128;
                String json = gson.toJson(JsonNull.INSTANCE);
                int next = flowState + 51;
                flowSlot = next % 128;
                if (next % 2 != 0) {
                    // throws NullPointerException on this path
                    int length = ((Object[]) null).length;
                }
                return json;
            }

            String json = gson.toJson(request, request.getClass());
            int mark = flowState + 111;
            flowSlot = mark % 128;
            return json;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static <T> T fillSessionInfo(Context context, T target) {
        int mark = flowSlot + 107;
        flowState = mark % 128;
        if (mark % 2 != 0) {
            SessionManager2.SessionInfo session = SessionManager2.getInstance(context);
            // target must be a BaseRq or the cast throws ClassCastException; tETAG is reset to
            // empty on each call.
            BaseRq rq = (BaseRq) target;
            rq.phone = session.phone;
            rq.token = session.token;
            rq.bankToken = session.bankToken;
            rq.serviceSessionId = session.serviceSessionId;
            rq.tETAG = "";
        } else {
            SessionManager2.SessionInfo session = SessionManager2.getInstance(context);
            BaseRq rq = (BaseRq) target;
            rq.phone = session.phone;
            rq.token = session.token;
            rq.bankToken = session.bankToken;
            rq.serviceSessionId = session.serviceSessionId;
            rq.tETAG = "";
            // throws ArithmeticException on this path
            int unused = 8 / 0;
        }
        return target;
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(char[] encoded, char[] counter, char mask, char[] key, int step) {
        // The clones keep the caller's arrays unchanged while KeyScheduler.advance mutates the
        // copies for each index.
        char[] keyCopy = (char[]) key.clone();
        char[] counterCopy = (char[]) counter.clone();
        keyCopy[0] = (char) (mask ^ keyCopy[0]);
        counterCopy[2] += (char) step;
        int length = encoded.length;
        char[] out = new char[length];
        int i = 0;
        while (i < length) {
            int mark = flowState + 61;
            flowSlot = mark % 128;
            // The parity of mark picks one of two ways to combine each encoded character with the
            // key schedule, and whether the index then moves on by 1 or by 5.
            if (mark % 2 == 0) {
                KeyScheduler.advance(keyCopy, counterCopy, i);
                out[i] = (char) (int) (encoded[i] ^ keyCopy[(i + 3) % 4] ^ xorKey ^ divisor ^ offset);
                i++;
            } else {
                KeyScheduler.advance(keyCopy, counterCopy, i);
                out[i] = (char) (int) (((encoded[i] ^ keyCopy[i % 4 % 3]) + xorKey) / divisor + offset);
                i += 5;
            }
            int next = flowSlot + 49;
            flowState = next % 128;
        }
        return new String(out);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked exceptions pass through without a throws
        // clause; the RuntimeException return type lets callers write throw sneakyThrow(t) so the
        // compiler sees the method end there.
        throw (T) thrown;
    }
}
