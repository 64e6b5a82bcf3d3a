package app.ui;

import android.widget.Toast;

import com.brarador.agribank3g.entity.RequestData;
import com.brarador.security.SecurityLib;

import java.nio.ByteBuffer;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestBuilder {
    private static long decodeKey = 8908279398352467353L;
    private static int rotationIndex;
    private static int rotationBase = 1;
    private static char[] stringTable;
    static {
        try {
            char[] assetChars = new char[1095];
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(assetChars, 0, 1095);
            stringTable = assetChars;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Decodes an entry of the obfuscated string table
    private static String decodeString(int len, int off, char key) {
        char[] chars = new char[len];
        int i = rotationBase + 85;
        rotationIndex = i % 128;
        int i1 = i % 2;
        int k = 0;
        while (k < len) {
            int i2 = rotationIndex + 25;
            rotationBase = i2 % 128;
            if ((i2 % 2 == 0 ? false : true)) {
                try {
                    chars[k] = (char) (int) (stringTable[off + k] ^ k * decodeKey ^ key);
                    k++;
                    continue;
                } catch (Exception e) {
                    throw e;
                }
            }
            chars[k] = (char) (int) (stringTable[off >>> k] % (k ^ decodeKey) / key);
            k += 12;
        }
        return new String(chars);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Request builders - each creates a specific type of bank API request

    public static RequestData buildDeviceRequest() {
        JSONObject tObj = new JSONObject();
        try {
            tObj.put(decodeString(8, 0, '\u0000').intern(), SessionManager.getDeviceToken());
            tObj.put(decodeString(9, 8, '\u9926').intern(), SessionManager.getSessionToken());
            tObj.put(decodeString(8, 56, '\ufdea').intern(), SessionManager.getSoftOtpPin());
            int i = rotationBase + 117;
            rotationIndex = i % 128;
            int i2 = i % 2;
        } catch (JSONException e) {
            decodeString(11, 45, '\u0000').intern();
            TextDecoder.markState();
        }
        RequestData data = postRequest(tObj, 1008);
        int i3 = rotationBase + 11;
        rotationIndex = i3 % 128;
        int i4 = i3 % 2;
        return data;
    }

    public static RequestData buildAccountRequest(String softOtpPin) {
        JSONObject tObj = new JSONObject();
        try {
            tObj.put(decodeString(8, 56, '\ufdea').intern(), softOtpPin);
            int i = rotationIndex + 33;
            rotationBase = i % 128;
            int i2 = i % 2;
        } catch (JSONException e) {
            decodeString(11, 45, '\u0000').intern();
            TextDecoder.markState();
        }
        RequestData data = postRequest(tObj, 9006);
        int i3 = rotationBase + 35;
        rotationIndex = i3 % 128;
        if ((i3 % 2 == 0 ? false : true)) {
            try {
                Object log10 = null;
                log10.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return data;
    }

    public static RequestData buildLoginRequest(String softOtpPin, String appLang) {
        JSONObject tObj = new JSONObject();
        try {
            tObj.put(decodeString(8, 56, '\ufdea').intern(), softOtpPin);
            tObj.put(decodeString(10, 64, '\u89ba').intern(), appLang);
        } catch (JSONException e) {
            decodeString(11, 45, '\u0000').intern();
            TextDecoder.markState();
        }
        RequestData data = postRequest(tObj, 9001);
        int i = rotationIndex + 15;
        rotationBase = i % 128;
        if ((i % 2 == 0 ? 1 : 9) != 1) {
            return data;
        }
        try {
            int i2 = 59 / 0;
            return data;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static RequestData buildTransferRequest(String softOtpPin, String userCode, String appLang) {
        JSONObject tObj = new JSONObject();
        try {
            tObj.put(decodeString(8, 56, '\ufdea').intern(), softOtpPin);
            tObj.put(decodeString(3, 96, '\u9cea').intern(), userCode);
            tObj.put(decodeString(8, 99, '\u0000').intern(), appLang);
        } catch (JSONException e) {
            decodeString(11, 45, '\u0000').intern();
            TextDecoder.markState();
        }
        RequestData data = postRequest(tObj, 9002);
        int i = rotationIndex + 1;
        rotationBase = i % 128;
        if ((i % 2 == 0 ? true : false)) {
            try {
                int i2 = 53 / 0;
                return data;
            } catch (Throwable th) {
                throw th;
            }
        }
        return data;
    }

    public static RequestData buildPinRequest(String softOtpPin, String smsCode) {
        JSONObject tObj = new JSONObject();
        try {
            tObj.put(decodeString(8, 56, '\ufdea').intern(), softOtpPin);
            tObj.put(decodeString(4, 349, '\u7270').intern(), smsCode);
        } catch (JSONException e) {
            decodeString(11, 45, '\u0000').intern();
            TextDecoder.markState();
            return postRequest(tObj, 1005);
        }
        int i = rotationIndex + 23;
        rotationBase = i % 128;
        int i2 = i % 2;
        return postRequest(tObj, 1005);
    }

    public static RequestData buildNotifyRequest(String softOtpPin, String appLang, String appVersion) {
        JSONObject tObj = new JSONObject();
        try {
            tObj.put(decodeString(8, 56, '\ufdea').intern(), softOtpPin);
            tObj.put(decodeString(8, 99, '\u0000').intern(), appLang);
            tObj.put(decodeString(7, 107, '\ucda7').intern(), appVersion);
        } catch (JSONException e) {
            decodeString(11, 45, '\u0000').intern();
            TextDecoder.markState();
        }
        RequestData data = postRequest(tObj, 2002);
        int i = rotationBase + 111;
        rotationIndex = i % 128;
        int i2 = i % 2;
        return data;
    }

    public static RequestData buildPaymentRequest(String softOtpPin, String appLang, String appVersion, String appPlatform, String appInfo) {
        JSONObject tObj = new JSONObject();
        try {
            tObj.put(decodeString(8, 0, '\u0000').intern(), SessionManager.getDeviceToken());
            tObj.put(decodeString(8, 56, '\ufdea').intern(), softOtpPin);
            tObj.put(decodeString(8, 99, '\u0000').intern(), appLang);
            tObj.put(decodeString(7, 107, '\ucda7').intern(), appVersion);
            tObj.put(decodeString(7, 320, '\u0000').intern(), appPlatform);
            tObj.put(decodeString(10, 327, '\ud6bc').intern(), appInfo);
        } catch (JSONException e) {
            decodeString(11, 45, '\u0000').intern();
            TextDecoder.markState();
        }
        RequestData data = postRequest(tObj, 1004);
        int i = rotationBase + 65;
        rotationIndex = i % 128;
        int i2 = i % 2;
        return data;
    }

    public static RequestData buildQueryRequest(String softOtpPin, String userCode, String appVersion) {
        JSONObject tObj = new JSONObject();
        try {
            tObj.put(decodeString(8, 56, '\ufdea').intern(), softOtpPin);
            tObj.put(decodeString(3, 96, '\u9cea').intern(), userCode);
            tObj.put(decodeString(7, 107, '\ucda7').intern(), appVersion);
        } catch (JSONException e) {
            decodeString(11, 45, '\u0000').intern();
            TextDecoder.markState();
        }
        RequestData data = postRequest(tObj, 2001);
        int i = rotationIndex + 19;
        rotationBase = i % 128;
        int i2 = i % 2;
        return data;
    }

    public static RequestData buildAuthRequest(String padBankCode, String toAccountNo, String toAccountName) {
        JSONObject tObj = new JSONObject();
        try {
            tObj.put(decodeString(8, 0, '\u0000').intern(), SessionManager.getDeviceToken());
            tObj.put(decodeString(9, 8, '\u9926').intern(), SessionManager.getSessionToken());
            tObj.put(decodeString(5, 17, '\u6289').intern(), SessionManager.getCifNo());
            tObj.put(decodeString(8, 22, '\u0000').intern(), padBankCode);
            tObj.put(decodeString(11, 30, '\u0000').intern(), toAccountNo);
            tObj.put(decodeString(4, 41, '\u0000').intern(), toAccountName);
            int i = rotationBase + 19;
            rotationIndex = i % 128;
            int i2 = i % 2;
        } catch (JSONException e) {
            decodeString(11, 45, '\u0000').intern();
            TextDecoder.markState();
        }
        RequestData data = postRequest(tObj, 3000);
        int i3 = rotationBase + 121;
        rotationIndex = i3 % 128;
        int i4 = i3 % 2;
        return data;
    }

    public static RequestData buildBillRequest(String toAccountNo, String toAmount, String serviceCode, String subServiceCode, String custName, String custAddr, String identityNo, String contractNo) {
        JSONObject tObj = new JSONObject();
        try {
            tObj.put(decodeString(8, 0, '\u0000').intern(), SessionManager.getDeviceToken());
            tObj.put(decodeString(9, 8, '\u9926').intern(), SessionManager.getSessionToken());
            tObj.put(decodeString(5, 17, '\u6289').intern(), SessionManager.getCifNo());
            tObj.put(decodeString(9, 152, '\u6b24').intern(), toAccountNo);
            tObj.put(decodeString(8, 161, '\uea87').intern(), toAmount);
            tObj.put(decodeString(6, 169, '\ue70b').intern(), serviceCode);
            tObj.put(decodeString(9, 175, '\u0000').intern(), subServiceCode);
            tObj.put(decodeString(9, 184, '\uc484').intern(), custName);
            tObj.put(decodeString(6, 193, '\u8a86').intern(), custAddr);
            tObj.put(decodeString(7, 199, '\u532d').intern(), identityNo);
            tObj.put(decodeString(4, 206, '\u0000').intern(), contractNo);
        } catch (JSONException e) {
            decodeString(11, 45, '\u0000').intern();
            TextDecoder.markState();
            return postRequest(tObj, 3002);
        }
        int i = rotationIndex + 27;
        rotationBase = i % 128;
        int i2 = i % 2;
        return postRequest(tObj, 3002);
    }

    public static RequestData buildScheduledPaymentRequest(String fromAccountNo, String txnAmount, String txnType, String appPlatform, String appInfo, int appOs) {
        JSONObject tObj = new JSONObject();
        try {
            tObj.put(decodeString(8, 0, '\u0000').intern(), SessionManager.getDeviceToken());
            tObj.put(decodeString(9, 8, '\u9926').intern(), SessionManager.getSessionToken());
            tObj.put(decodeString(5, 17, '\u6289').intern(), SessionManager.getCifNo());
            tObj.put(decodeString(6, 657, '\ud3b2').intern(), fromAccountNo);
            tObj.put(decodeString(3, 1010, '\u0000').intern(), txnAmount);
            tObj.put(decodeString(11, 597, '\u0000').intern(), txnType);
            tObj.put(decodeString(9, 1013, '\u0000').intern(), appPlatform);
            tObj.put(decodeString(6, 1022, '\u0000').intern(), appInfo);
            tObj.put(decodeString(16, 130, '\u0000').intern(), SessionManager.getSessionStatus());
            tObj.put(decodeString(12, 1046, '\u0000').intern(), appOs);
        } catch (JSONException e) {
            decodeString(11, 45, '\u0000').intern();
            TextDecoder.markState();
        }
        RequestData data = postRequest(tObj, 5000);
        int i = rotationBase + 7;
        rotationIndex = i % 128;
        if ((i % 2 == 0 ? false : true)) {
            try {
                int length = ((Object[]) null).length;
                return data;
            } catch (Throwable th) {
                throw th;
            }
        }
        return data;
    }

    public static RequestData buildVerifyRequest(String fromAccountNo, String txnAmount, String txnType, String appPlatform, String appInfo, String otpCode, String recipientPhone) {
        JSONObject tObj = new JSONObject();
        try {
            tObj.put(decodeString(8, 0, '\u0000').intern(), SessionManager.getDeviceToken());
            tObj.put(decodeString(9, 8, '\u9926').intern(), SessionManager.getSessionToken());
            tObj.put(decodeString(5, 17, '\u6289').intern(), SessionManager.getCifNo());
            tObj.put(decodeString(6, 657, '\ud3b2').intern(), fromAccountNo);
            tObj.put(decodeString(3, 1010, '\u0000').intern(), txnAmount);
            tObj.put(decodeString(11, 597, '\u0000').intern(), txnType);
            tObj.put(decodeString(9, 1013, '\u0000').intern(), appPlatform);
            tObj.put(decodeString(6, 1022, '\u0000').intern(), appInfo);
            tObj.put(decodeString(16, 130, '\u0000').intern(), SessionManager.getSessionStatus());
            tObj.put(decodeString(11, 1028, '\u8506').intern(), otpCode);
            tObj.put(decodeString(7, 1039, '\u0000').intern(), recipientPhone);
            tObj.put(decodeString(12, 1046, '\u0000').intern(), 2);
        } catch (JSONException e) {
            decodeString(11, 45, '\u0000').intern();
            TextDecoder.markState();
        }
        RequestData data = postRequest(tObj, 5000);
        int i = rotationIndex + 33;
        rotationBase = i % 128;
        int i2 = i % 2;
        return data;
    }

    public static RequestData buildTopUpRequest(String softOtpPin, String phoneNumber) {
        JSONObject tObj = new JSONObject();
        try {
            tObj.put(decodeString(8, 0, '\u0000').intern(), SessionManager.getDeviceToken());
            tObj.put(decodeString(9, 8, '\u9926').intern(), SessionManager.getSessionToken());
            tObj.put(decodeString(11, 74, '\u6857').intern(), softOtpPin);
            tObj.put(decodeString(11, 85, '\u0000').intern(), phoneNumber);
            int i = rotationIndex + 121;
            rotationBase = i % 128;
            int i2 = i % 2;
        } catch (JSONException e) {
            decodeString(11, 45, '\u0000').intern();
            TextDecoder.markState();
        }
        RequestData data = postRequest(tObj, 1007);
        int i3 = rotationIndex + 121;
        rotationBase = i3 % 128;
        if ((i3 % 2 == 0 ? true : false)) {
            try {
                int f = 66 / 0;
                return data;
            } catch (Throwable th) {
                throw th;
            }
        }
        return data;
    }

    public static RequestData buildBankRequest(String txnAmount, String otpCode, String toAccountNo, String bankName, String appVersion, String detail) {
        JSONObject tObj = new JSONObject();
        try {
            tObj.put(decodeString(8, 0, '\u0000').intern(), SessionManager.getDeviceToken());
            tObj.put(decodeString(9, 8, '\u9926').intern(), SessionManager.getSessionToken());
            tObj.put(decodeString(7, 229, '\u0000').intern(), otpCode);
            tObj.put(decodeString(9, 236, '\u5658').intern(), toAccountNo);
            tObj.put(decodeString(6, 245, '\u66dd').intern(), txnAmount);
            tObj.put(decodeString(8, 251, '\ua185').intern(), bankName);
            tObj.put(decodeString(3, 259, '\ue513').intern(), appVersion);
            tObj.put(decodeString(9, 262, '\u0000').intern(), detail);
        } catch (JSONException e) {
            decodeString(11, 45, '\u0000').intern();
            TextDecoder.markState();
            return postRequest(tObj, 9023);
        }
        int i = rotationIndex + 77;
        rotationBase = i % 128;
        int i2 = i % 2;
        return postRequest(tObj, 9023);
    }

    public static RequestData buildTransactionRequest(String txnAmount, String otpCode, String appVersion, String certSerial, String bankName, String appPlatform, String appInfo, String recipientPhone) {
        JSONObject tObj = new JSONObject();
        try {
            tObj.put(decodeString(8, 0, '\u0000').intern(), SessionManager.getDeviceToken());
            tObj.put(decodeString(9, 8, '\u9926').intern(), SessionManager.getSessionToken());
            tObj.put(decodeString(5, 17, '\u6289').intern(), SessionManager.getCifNo());
            tObj.put(decodeString(6, 245, '\u66dd').intern(), txnAmount);
            tObj.put(decodeString(3, 1010, '\u0000').intern(), otpCode);
            tObj.put(decodeString(7, 229, '\u0000').intern(), appVersion);
            tObj.put(decodeString(9, 1058, '\u0000').intern(), certSerial);
            tObj.put(decodeString(6, 922, '\u0000').intern(), bankName);
            tObj.put(decodeString(8, 251, '\ua185').intern(), appPlatform);
            tObj.put(decodeString(8, 1067, '\u6cd0').intern(), appInfo);
            tObj.put(decodeString(16, 130, '\u0000').intern(), SessionManager.getSessionStatus());
            tObj.put(decodeString(12, 1075, '\u41ff').intern(), recipientPhone);
        } catch (JSONException e) {
            decodeString(11, 45, '\u0000').intern();
            TextDecoder.markState();
            return postRequest(tObj, 9020);
        }
        int i = rotationIndex + 63;
        rotationBase = i % 128;
        int i2 = i % 2;
        return postRequest(tObj, 9020);
    }

    /** Adds the session fields and the attempt count to the given object, then encrypts it */
    public static RequestData attachDeviceInfo(JSONObject tObj, int requestCode) {
        int i = rotationIndex + 43;
        rotationBase = i % 128;
        int i2 = i % 2;
        try {
            tObj.put(decodeString(8, 0, '\u0000').intern(), SessionManager.getDeviceToken());
            tObj.put(decodeString(9, 8, '\u9926').intern(), SessionManager.getSessionToken());
            tObj.put(decodeString(5, 17, '\u6289').intern(), SessionManager.getCifNo());
            tObj.put(decodeString(7, 1003, '\u0000').intern(), SessionManager.getAttemptCount());
        } catch (Exception e) {
            decodeString(11, 45, '\u0000').intern();
            TextDecoder.markState();
        }
        RequestData data = postRequest(tObj, requestCode);
        int i3 = rotationBase + 39;
        rotationIndex = i3 % 128;
        int i4 = i3 % 2;
        return data;
    }

    public static RequestData buildInquiryRequest(String fromAccount, String toAccount, String fromBankCode, String toBankCode, String deviceToken) {
        JSONObject tObj = new JSONObject();
        try {
            tObj.put(decodeString(8, 0, '\u0000').intern(), SessionManager.getDeviceToken());
            tObj.put(decodeString(9, 8, '\u9926').intern(), SessionManager.getSessionToken());
            tObj.put(decodeString(5, 337, '\u0000').intern(), fromAccount);
            tObj.put(decodeString(7, 342, '\u2cdd').intern(), toAccount);
            tObj.put(decodeString(9, 152, '\u6b24').intern(), fromBankCode);
            tObj.put(decodeString(8, 161, '\uea87').intern(), toBankCode);
            tObj.put(decodeString(6, 169, '\ue70b').intern(), deviceToken);
        } catch (JSONException e) {
            decodeString(11, 45, '\u0000').intern();
            TextDecoder.markState();
        }
        RequestData data = postRequest(tObj, 8003);
        int i = rotationIndex + 15;
        rotationBase = i % 128;
        int i2 = i % 2;
        return data;
    }

    public static RequestData buildRecipientRequest(String fromAccount, String toAccount, String amount, String description, String refCode, String txnDate, String txnRef, String deviceToken) {
        JSONObject tObj = new JSONObject();
        try {
            tObj.put(decodeString(8, 0, '\u0000').intern(), SessionManager.getDeviceToken());
            tObj.put(decodeString(9, 8, '\u9926').intern(), SessionManager.getSessionToken());
            tObj.put(decodeString(11, 597, '\u0000').intern(), fromAccount);
            tObj.put(decodeString(12, 608, '\ue5fa').intern(), toAccount);
            tObj.put(decodeString(11, 620, '\u324d').intern(), amount);
            tObj.put(decodeString(7, 631, '\u0000').intern(), description);
            tObj.put(decodeString(7, 638, '\u6756').intern(), refCode);
            tObj.put(decodeString(3, 645, '\ue9f5').intern(), txnDate);
            tObj.put(decodeString(9, 648, '\u1306').intern(), txnRef);
            tObj.put(decodeString(6, 657, '\ud3b2').intern(), deviceToken);
        } catch (JSONException e) {
            decodeString(11, 45, '\u0000').intern();
            TextDecoder.markState();
            return postRequest(tObj, 9062);
        }
        int i = rotationBase + 71;
        rotationIndex = i % 128;
        int i2 = i % 2;
        return postRequest(tObj, 9062);
    }

    /** Adds the session fields, and the PIN when the object has none, then encrypts the request */
    public static RequestData buildFromObject(JSONObject json, int requestCode) {
        try {
            json.put(decodeString(8, 0, '\u0000').intern(), SessionManager.getDeviceToken());
            json.put(decodeString(9, 8, '\u9926').intern(), SessionManager.getSessionToken());
            json.put(decodeString(5, 17, '\u6289').intern(), SessionManager.getCifNo());
            if (!json.has(decodeString(8, 56, '\ufdea').intern()) ? true : false) {
                int i = rotationIndex + 123;
                rotationBase = i % 128;
                int i2 = i % 2;
                json.put(decodeString(8, 56, '\ufdea').intern(), SessionManager.getSoftOtpPin());
            }
        } catch (Exception e) {
            decodeString(11, 45, '\u0000').intern();
            TextDecoder.markState();
        }
        RequestData data = postRequest(json, requestCode);
        int i3 = rotationBase + 95;
        rotationIndex = i3 % 128;
        if ((i3 % 2 == 0 ? false : true)) {
            try {
                int f = 58 / 0;
                return data;
            } catch (Throwable th) {
                throw th;
            }
        }
        return data;
    }

    public static RequestData buildBalanceRequest(int requestCode) {
        JSONObject tObj = new JSONObject();
        try {
            tObj.put(decodeString(8, 0, '\u0000').intern(), SessionManager.getDeviceToken());
            tObj.put(decodeString(9, 8, '\u9926').intern(), SessionManager.getSessionToken());
            tObj.put(decodeString(5, 17, '\u6289').intern(), SessionManager.getCifNo());
        } catch (JSONException e) {
            decodeString(11, 45, '\u0000').intern();
            TextDecoder.markState();
        }
        RequestData data = postRequest(tObj, requestCode);
        int i = rotationIndex + 37;
        rotationBase = i % 128;
        int i2 = i % 2;
        return data;
    }

    public static RequestData buildInitRequest() {
        JSONObject tObj = new JSONObject();
        try {
            tObj.put(decodeString(8, 0, '\u0000').intern(), SessionManager.getDeviceToken());
            tObj.put(decodeString(9, 8, '\u9926').intern(), SessionManager.getSessionToken());
            tObj.put(decodeString(5, 17, '\u6289').intern(), SessionManager.getCifNo());
            int i = rotationIndex + 107;
            rotationBase = i % 128;
            int i2 = i % 2;
        } catch (JSONException e) {
            decodeString(11, 45, '\u0000').intern();
            TextDecoder.markState();
        }
        RequestData data = postRequest(tObj, 8002);
        int i3 = rotationIndex + 61;
        rotationBase = i3 % 128;
        int i4 = i3 % 2;
        return data;
    }

    public static RequestData buildStatusRequest() {
        JSONObject tObj = new JSONObject();
        try {
            tObj.put(decodeString(8, 0, '\u0000').intern(), SessionManager.getDeviceToken());
            tObj.put(decodeString(9, 8, '\u9926').intern(), SessionManager.getSessionToken());
            tObj.put(decodeString(5, 17, '\u6289').intern(), SessionManager.getCifNo());
        } catch (JSONException e) {
            decodeString(11, 45, '\u0000').intern();
            TextDecoder.markState();
        }
        RequestData data = postRequest(tObj, 9012);
        int i = rotationBase + 15;
        rotationIndex = i % 128;
        int i2 = i % 2;
        return data;
    }

    public static RequestData buildOtpRequest(String otpCode, String appVersion, String fromAccountNo) {
        JSONObject tObj = new JSONObject();
        try {
            tObj.put(decodeString(8, 0, '\u0000').intern(), SessionManager.getDeviceToken());
            tObj.put(decodeString(9, 8, '\u9926').intern(), SessionManager.getSessionToken());
            tObj.put(decodeString(5, 17, '\u6289').intern(), SessionManager.getCifNo());
            tObj.put(decodeString(3, 114, '\u6c91').intern(), otpCode);
            tObj.put(decodeString(8, 210, '\u0000').intern(), appVersion);
            tObj.put(decodeString(6, 218, '\u0000').intern(), fromAccountNo);
            tObj.put(decodeString(5, 224, '\u0000').intern(), 10);
            int i = rotationBase + 47;
            rotationIndex = i % 128;
            int i2 = i % 2;
        } catch (JSONException e) {
            decodeString(11, 45, '\u0000').intern();
            TextDecoder.markState();
        }
        RequestData data = postRequest(tObj, 9013);
        int i3 = rotationIndex + 77;
        rotationBase = i3 % 128;
        int i4 = i3 % 2;
        return data;
    }

    public static RequestData buildMessageRequest(String otpCode, String appVersion, String serviceCode) {
        JSONObject tObj = new JSONObject();
        try {
            tObj.put(decodeString(8, 0, '\u0000').intern(), SessionManager.getDeviceToken());
            tObj.put(decodeString(9, 8, '\u9926').intern(), SessionManager.getSessionToken());
            tObj.put(decodeString(5, 17, '\u6289').intern(), SessionManager.getCifNo());
            tObj.put(decodeString(3, 114, '\u6c91').intern(), otpCode);
            tObj.put(decodeString(3, 117, '\u6bd2').intern(), appVersion);
            tObj.put(decodeString(6, 314, '\u0000').intern(), serviceCode);
        } catch (JSONException e) {
            decodeString(11, 45, '\u0000').intern();
            TextDecoder.markState();
            return postRequest(tObj, 9014);
        }
        int i = rotationBase + 85;
        rotationIndex = i % 128;
        int i2 = i % 2;
        return postRequest(tObj, 9014);
    }

    public static RequestData buildCardRequest(String otpCode, String pageOrVersion) {
        JSONObject tObj = new JSONObject();
        try {
            tObj.put(decodeString(8, 0, '\u0000').intern(), SessionManager.getDeviceToken());
            tObj.put(decodeString(9, 8, '\u9926').intern(), SessionManager.getSessionToken());
            tObj.put(decodeString(5, 17, '\u6289').intern(), SessionManager.getCifNo());
            tObj.put(decodeString(3, 114, '\u6c91').intern(), otpCode);
            tObj.put(decodeString(3, 117, '\u6bd2').intern(), pageOrVersion);
            int i = rotationIndex + 19;
            rotationBase = i % 128;
            int i2 = i % 2;
        } catch (JSONException e) {
            decodeString(11, 45, '\u0000').intern();
            TextDecoder.markState();
        }
        RequestData data = postRequest(tObj, 9015);
        int i3 = rotationBase + 95;
        rotationIndex = i3 % 128;
        if ((i3 % 2 == 0 ? false : true)) {
            try {
                int length = ((Object[]) null).length;
                return data;
            } catch (Throwable th) {
                throw th;
            }
        }
        return data;
    }

    public static RequestData buildSignedRequest(String otpCode, String appVersion, String deviceToken, String apiUri) {
        JSONObject tObj = new JSONObject();
        try {
            tObj.put(decodeString(8, 0, '\u0000').intern(), SessionManager.getDeviceToken());
            tObj.put(decodeString(9, 8, '\u9926').intern(), SessionManager.getSessionToken());
            tObj.put(decodeString(5, 17, '\u6289').intern(), SessionManager.getCifNo());
            tObj.put(decodeString(3, 114, '\u6c91').intern(), otpCode);
            tObj.put(decodeString(3, 117, '\u6bd2').intern(), appVersion);
            tObj.put(decodeString(7, 120, '\u0000').intern(), deviceToken);
            tObj.put(decodeString(3, 127, '\u0000').intern(), apiUri);
            tObj.put(decodeString(16, 130, '\u0000').intern(), decodeString(1, 146, '\u0000').intern());
        } catch (JSONException e) {
            decodeString(5, 147, '\u0000').intern();
            TextDecoder.checkState();
            return postRequest(tObj, 9016);
        }
        int i = rotationBase + 61;
        rotationIndex = i % 128;
        int i2 = i % 2;
        return postRequest(tObj, 9016);
    }

    public static RequestData buildHistoryRequest() {
        JSONObject tObj = new JSONObject();
        try {
            tObj.put(decodeString(8, 0, '\u0000').intern(), SessionManager.getDeviceToken());
            tObj.put(decodeString(9, 8, '\u9926').intern(), SessionManager.getSessionToken());
        } catch (JSONException e) {
            decodeString(11, 45, '\u0000').intern();
            TextDecoder.markState();
        }
        RequestData data = postRequest(tObj, 9022);
        int i = rotationIndex + 85;
        rotationBase = i % 128;
        if ((i % 2 == 0 ? 'F' : '\u001e') == 'F') {
            try {
                Object log10 = null;
                log10.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return data;
    }

    public static RequestData buildLookupRequest(String appVersion, String phoneTail) {
        JSONObject tObj = new JSONObject();
        try {
            tObj.put(decodeString(8, 0, '\u0000').intern(), SessionManager.getDeviceToken());
            tObj.put(decodeString(9, 8, '\u9926').intern(), SessionManager.getSessionToken());
            tObj.put(decodeString(5, 17, '\u6289').intern(), SessionManager.getCifNo());
            tObj.put(decodeString(3, 114, '\u6c91').intern(), appVersion);
            tObj.put(decodeString(4, 353, '\ue9bc').intern(), phoneTail);
            int i = rotationBase + 97;
            rotationIndex = i % 128;
            int i2 = i % 2;
        } catch (JSONException e) {
            decodeString(11, 45, '\u0000').intern();
            TextDecoder.markState();
        }
        RequestData data = postRequest(tObj, 9018);
        int i3 = rotationIndex + 87;
        rotationBase = i3 % 128;
        int i4 = i3 % 2;
        return data;
    }

    public static RequestData buildRegisterRequest(String appVersion, String pageOrPath, String platform, String lang, String tokenOrId) {
        JSONObject tObj = new JSONObject();
        try {
            tObj.put(decodeString(8, 0, '\u0000').intern(), SessionManager.getDeviceToken());
            tObj.put(decodeString(9, 8, '\u9926').intern(), SessionManager.getSessionToken());
            tObj.put(decodeString(5, 17, '\u6289').intern(), SessionManager.getCifNo());
            tObj.put(decodeString(3, 114, '\u6c91').intern(), appVersion);
            tObj.put(decodeString(3, 117, '\u6bd2').intern(), pageOrPath);
            tObj.put(decodeString(4, 271, '\u0000').intern(), platform);
            tObj.put(decodeString(5, 275, '\u3e21').intern(), lang);
            tObj.put(decodeString(8, 280, '\u731f').intern(), tokenOrId);
            tObj.put(decodeString(16, 130, '\u0000').intern(), decodeString(1, 146, '\u0000').intern());
        } catch (JSONException e) {
            decodeString(11, 45, '\u0000').intern();
            TextDecoder.markState();
            return postRequest(tObj, 9028);
        }
        int i = rotationIndex + 15;
        rotationBase = i % 128;
        int i2 = i % 2;
        return postRequest(tObj, 9028);
    }

    public static RequestData buildFeeRequest(String appVersion, String pageOrPath, String amount, String bankCode, String cardNumber, String otpSource) {
        JSONObject tObj = new JSONObject();
        try {
            tObj.put(decodeString(8, 0, '\u0000').intern(), SessionManager.getDeviceToken());
            tObj.put(decodeString(9, 8, '\u9926').intern(), SessionManager.getSessionToken());
            tObj.put(decodeString(5, 17, '\u6289').intern(), SessionManager.getCifNo());
            tObj.put(decodeString(3, 114, '\u6c91').intern(), appVersion);
            tObj.put(decodeString(3, 117, '\u6bd2').intern(), pageOrPath);
            tObj.put(decodeString(6, 288, '\u0000').intern(), amount);
            tObj.put(decodeString(12, 294, '\u0000').intern(), bankCode);
            tObj.put(decodeString(8, 280, '\u731f').intern(), cardNumber);
            tObj.put(decodeString(8, 306, '\u0000').intern(), otpSource);
            tObj.put(decodeString(16, 130, '\u0000').intern(), decodeString(1, 146, '\u0000').intern());
        } catch (JSONException e) {
            decodeString(5, 147, '\u0000').intern();
            TextDecoder.checkState();
            return postRequest(tObj, 9030);
        }
        int i = rotationBase + 47;
        rotationIndex = i % 128;
        int i2 = i % 2;
        return postRequest(tObj, 9030);
    }

    public static RequestData buildCheckRequest(String appVersion, String pageOrPath, String amount) {
        JSONObject tObj = new JSONObject();
        try {
            tObj.put(decodeString(8, 0, '\u0000').intern(), SessionManager.getDeviceToken());
            tObj.put(decodeString(9, 8, '\u9926').intern(), SessionManager.getSessionToken());
            tObj.put(decodeString(5, 17, '\u6289').intern(), SessionManager.getCifNo());
            tObj.put(decodeString(3, 114, '\u6c91').intern(), appVersion);
            tObj.put(decodeString(3, 117, '\u6bd2').intern(), pageOrPath);
            tObj.put(decodeString(6, 288, '\u0000').intern(), amount);
        } catch (JSONException e) {
            decodeString(5, 147, '\u0000').intern();
            TextDecoder.checkState();
        }
        RequestData data = postRequest(tObj, 9057);
        int i = rotationBase + 51;
        rotationIndex = i % 128;
        int i2 = i % 2;
        return data;
    }

    public static RequestData buildConfirmRequest(String certSerial, String encryptedData, String issuerId, String txnAmount, String txnCurrency, String paymentType) {
        JSONObject tObj = new JSONObject();
        try {
            tObj.put(decodeString(8, 0, '\u0000').intern(), SessionManager.getDeviceToken());
            tObj.put(decodeString(9, 8, '\u9926').intern(), SessionManager.getSessionToken());
            tObj.put(decodeString(5, 17, '\u6289').intern(), SessionManager.getCifNo());
            tObj.put(decodeString(7, 229, '\u0000').intern(), certSerial);
            tObj.put(decodeString(6, 922, '\u0000').intern(), encryptedData);
            tObj.put(decodeString(10, 928, '\u0000').intern(), issuerId);
            tObj.put(decodeString(15, 938, '\u075b').intern(), decodeString(1, 357, '\u0000').intern());
            tObj.put(decodeString(11, 953, '\ud5e0').intern(), decodeString(5, 964, '\u0f22').intern());
            tObj.put(decodeString(8, 969, '\u0000').intern(), decodeString(3, 977, '\u0000').intern());
            tObj.put(decodeString(10, 980, '\u0000').intern(), txnAmount);
            tObj.put(decodeString(6, 245, '\u66dd').intern(), txnCurrency);
            tObj.put(decodeString(13, 990, '\u89e4').intern(), paymentType);
            int i = rotationBase + 37;
            rotationIndex = i % 128;
            int i2 = i % 2;
        } catch (JSONException e) {
            decodeString(11, 45, '\u0000').intern();
            TextDecoder.markState();
        }
        RequestData data = postRequest(tObj, 9025);
        int i3 = rotationIndex + 113;
        rotationBase = i3 % 128;
        if ((i3 % 2 == 0 ? 'G' : ' ') == 'G') {
            try {
                Object log10 = null;
                log10.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return data;
    }

    public static RequestData buildReceiptRequest(String authToken, String otpCode, String tmDate) {
        JSONObject tObj = new JSONObject();
        try {
            tObj.put(decodeString(8, 0, '\u0000').intern(), SessionManager.getDeviceToken());
            tObj.put(decodeString(9, 8, '\u9926').intern(), SessionManager.getSessionToken());
            tObj.put(decodeString(5, 17, '\u6289').intern(), SessionManager.getCifNo());
            tObj.put(decodeString(7, 229, '\u0000').intern(), authToken);
            tObj.put(decodeString(6, 245, '\u66dd').intern(), otpCode);
            tObj.put(decodeString(8, 1087, '\uadbd').intern(), tmDate);
            int i = rotationBase + 11;
            rotationIndex = i % 128;
            int i2 = i % 2;
        } catch (JSONException e) {
            decodeString(11, 45, '\u0000').intern();
            TextDecoder.markState();
        }
        RequestData data = postRequest(tObj, 9032);
        int i3 = rotationBase + 99;
        rotationIndex = i3 % 128;
        if ((i3 % 2 != 0 ? true : false)) {
            try {
                int f = 85 / 0;
                return data;
            } catch (Throwable th) {
                throw th;
            }
        }
        return data;
    }

    public static RequestData buildDetailRequest(String tmDate) {
        JSONObject tObj = new JSONObject();
        try {
            tObj.put(decodeString(8, 0, '\u0000').intern(), SessionManager.getDeviceToken());
            tObj.put(decodeString(9, 8, '\u9926').intern(), SessionManager.getSessionToken());
            tObj.put(decodeString(5, 17, '\u6289').intern(), SessionManager.getCifNo());
            tObj.put(decodeString(8, 56, '\ufdea').intern(), SessionManager.getSoftOtpPin());
            tObj.put(decodeString(16, 546, '\u83e5').intern(), tmDate);
            int i = rotationIndex + 27;
            rotationBase = i % 128;
            int i2 = i % 2;
        } catch (JSONException e) {
            decodeString(11, 45, '\u0000').intern();
            TextDecoder.markState();
        }
        RequestData data = postRequest(tObj, 9058);
        int i3 = rotationIndex + 75;
        rotationBase = i3 % 128;
        int i4 = i3 % 2;
        return data;
    }

    // =====================================================================
    // Wraps the body with client metadata and encrypts it through SecurityLib
    // =====================================================================

    private static RequestData postRequest(JSONObject requestBody, int requestType) {
        String reqJson = "";
        JSONObject macRoot = new JSONObject();
        try {
            String status = SessionManager.loggedIn ? SessionManager.getSessionStatus() : decodeString(1, 357, '\u0000').intern();
            requestBody.put(decodeString(16, 130, '\u0000').intern(), status);
            if (!StringHelper.isEmpty(SessionManager.getPhoneNumber())) {
                int i = rotationIndex + 47;
                rotationBase = i % 128;
                int i2 = i % 2;
                macRoot.put(decodeString(8, 358, '\u5bf2').intern(), SessionManager.getPhoneNumber());
            }
            if (!SessionManager.currentActivity.getString(com.brarador.Agribank3g.R.string.Language).equals(SessionManager.currentActivity.getString(com.brarador.Agribank3g.R.string.vn_display))) {
                macRoot.put(decodeString(4, 366, '\u0000').intern(), SessionManager.currentActivity.getString(com.brarador.Agribank3g.R.string.EN));
            } else {
                int i3 = rotationIndex + 19;
                rotationBase = i3 % 128;
                int i4 = i3 % 2;
                macRoot.put(decodeString(4, 366, '\u0000').intern(), SessionManager.currentActivity.getString(com.brarador.Agribank3g.R.string.VN));
            }
            macRoot.put(decodeString(10, 370, '\ua853').intern(), requestBody.toString());
            macRoot.put(decodeString(9, 380, '\u0000').intern(), new StringBuilder().append(requestType).toString());
            macRoot.put(decodeString(14, 389, '\u0000').intern(), 126);
            macRoot.put(decodeString(16, 130, '\u0000').intern(), status);
            decodeString(47, 403, '\u918d').intern();
            decodeString(1, 450, '\u3bd8').intern();
            decodeString(5, 147, '\u0000').intern();
            TextDecoder.syncState();
            if (SessionManager.currentActivity != null) {
                int i5 = rotationIndex + 95;
                rotationBase = i5 % 128;
                int i6 = i5 % 2;
                boolean retry;
                if (i6 != 0) {
                    reqJson = SecurityLib.getInstance().buildRequest(SessionManager.currentActivity, macRoot.toString().trim());
                    retry = reqJson.equals(decodeString(1, 451, '\u5b93').intern());
                } else {
                    reqJson = SecurityLib.getInstance().buildRequest(SessionManager.currentActivity, macRoot.toString().trim());
                    retry = reqJson.equals(decodeString(0, 19671, '\u5b93').intern());
                }
                if (!retry) {
                    retry = reqJson.equals(decodeString(1, 452, '\uc7d9').intern())
                            || reqJson.equals(decodeString(1, 453, '\u0000').intern())
                            || reqJson.equals(decodeString(1, 454, '\u1f07').intern());
                }
                // Certain results trigger one retry after re-applying the screen policy
                if (retry) {
                    ScreenUtils.setup(SessionManager.currentActivity);
                    reqJson = SecurityLib.getInstance().buildRequest(SessionManager.currentActivity, macRoot.toString().trim());
                    boolean failed = reqJson.equals(decodeString(1, 451, '\u5b93').intern())
                            || reqJson.equals(decodeString(1, 452, '\uc7d9').intern())
                            || reqJson.equals(decodeString(1, 453, '\u0000').intern());
                    if (!failed) {
                        int i7 = rotationBase + 29;
                        rotationIndex = i7 % 128;
                        int i8 = i7 % 2;
                        failed = i8 != 0 ? reqJson.equals(decodeString(0, 29628, '\u1f07').intern())
                                : reqJson.equals(decodeString(1, 454, '\u1f07').intern());
                    }
                    if (failed) {
                        decodeString(39, 455, '\uc657').intern();
                        decodeString(5, 147, '\u0000').intern();
                        TextDecoder.syncState();
                        decodeString(44, 494, '\u0000').intern();
                        TextDecoder.rewindState();
                        AppUtils.getInstance();
                        AppUtils.logException(new Throwable(TextDecoder.buffer.toString()));
                        Toast.makeText(SessionManager.currentActivity, decodeString(5, 538, '\u0000').intern() + reqJson, Toast.LENGTH_LONG).show();
                    }
                }
            }
            decodeString(47, 403, '\u918d').intern();
            decodeString(3, 543, '\u0000').intern();
            decodeString(5, 147, '\u0000').intern();
            TextDecoder.syncState();
        } catch (Exception e2) {
            decodeString(11, 45, '\u0000').intern();
            TextDecoder.markState();
        }
        return new RequestData(reqJson, requestType);
    }

    public static RequestData buildRefundRequest(String tmDate) {
        JSONObject tObj = new JSONObject();
        try {
            tObj.put(decodeString(8, 0, '\u0000').intern(), SessionManager.getDeviceToken());
            tObj.put(decodeString(9, 8, '\u9926').intern(), SessionManager.getSessionToken());
            tObj.put(decodeString(5, 17, '\u6289').intern(), SessionManager.getCifNo());
            tObj.put(decodeString(8, 56, '\ufdea').intern(), SessionManager.getSoftOtpPin());
            tObj.put(decodeString(11, 586, '\u4be0').intern(), tmDate);
        } catch (JSONException e) {
            decodeString(11, 45, '\u0000').intern();
            TextDecoder.markState();
            return postRequest(tObj, 9060);
        }
        int i = rotationBase + 95;
        rotationIndex = i % 128;
        int i2 = i % 2;
        return postRequest(tObj, 9060);
    }

    public static RequestData buildCancelRequest(String tmDate) {
        JSONObject tObj = new JSONObject();
        try {
            tObj.put(decodeString(8, 0, '\u0000').intern(), SessionManager.getDeviceToken());
            tObj.put(decodeString(9, 8, '\u9926').intern(), SessionManager.getSessionToken());
            tObj.put(decodeString(5, 17, '\u6289').intern(), SessionManager.getCifNo());
            tObj.put(decodeString(8, 56, '\ufdea').intern(), SessionManager.getSoftOtpPin());
            tObj.put(decodeString(16, 546, '\u83e5').intern(), tmDate);
        } catch (JSONException e) {
            decodeString(11, 45, '\u0000').intern();
            TextDecoder.markState();
        }
        RequestData data = postRequest(tObj, 9061);
        int i = rotationIndex + 113;
        rotationBase = i % 128;
        if ((i % 2 != 0 ? false : true)) {
            try {
                int length = ((Object[]) null).length;
                return data;
            } catch (Throwable th) {
                throw th;
            }
        }
        return data;
    }

    public static RequestData logoutRequest(String appVersion) {
        JSONObject tObj = new JSONObject();
        try {
            tObj.put(decodeString(8, 0, '\u0000').intern(), SessionManager.getDeviceToken());
            tObj.put(decodeString(9, 8, '\u9926').intern(), SessionManager.getSessionToken());
            tObj.put(decodeString(5, 17, '\u6289').intern(), SessionManager.getCifNo());
            tObj.put(decodeString(6, 288, '\u0000').intern(), SessionManager.getSoftOtpPin());
            tObj.put(decodeString(3, 114, '\u6c91').intern(), appVersion);
        } catch (JSONException e) {
            decodeString(11, 45, '\u0000').intern();
            TextDecoder.markState();
        }
        RequestData data = postRequest(tObj, 9065);
        int i = rotationBase + 53;
        rotationIndex = i % 128;
        if (i % 2 != 0) {
            try {
                Object log10 = null;
                log10.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return data;
    }

    public static RequestData buildUpdateRequest(String tmDate, String appVersion) {
        JSONObject tObj = new JSONObject();
        try {
            tObj.put(decodeString(8, 0, '\u0000').intern(), SessionManager.getDeviceToken());
            tObj.put(decodeString(9, 8, '\u9926').intern(), SessionManager.getSessionToken());
            tObj.put(decodeString(5, 17, '\u6289').intern(), SessionManager.getCifNo());
            tObj.put(decodeString(6, 288, '\u0000').intern(), SessionManager.getSoftOtpPin());
            tObj.put(decodeString(3, 114, '\u6c91').intern(), appVersion);
            tObj.put(decodeString(3, 663, '\u0000').intern(), tmDate);
        } catch (JSONException e) {
            decodeString(11, 45, '\u0000').intern();
            TextDecoder.markState();
            return postRequest(tObj, 9067);
        }
        int i = rotationBase + 37;
        rotationIndex = i % 128;
        int i2 = i % 2;
        return postRequest(tObj, 9067);
    }

    public static RequestData buildRegistrationRequest(String softOtpPin) {
        JSONObject tObj = new JSONObject();
        try {
            tObj.put(decodeString(8, 56, '\ufdea').intern(), softOtpPin);
        } catch (JSONException e) {
            decodeString(11, 45, '\u0000').intern();
            TextDecoder.markState();
        }
        RequestData data = postRequest(tObj, 1009);
        int i = rotationBase + 61;
        rotationIndex = i % 128;
        if ((i % 2 != 0 ? true : false)) {
            try {
                int f = 97 / 0;
                return data;
            } catch (Throwable th) {
                throw th;
            }
        }
        return data;
    }

    public static RequestData buildModeRequest(String otpCode, String appVersion, String appInfo) {
        JSONObject tObj = new JSONObject();
        try {
            if (decodeString(1, 454, '\u1f07').intern().equals(otpCode)) {
                int i = rotationBase + 103;
                rotationIndex = i % 128;
                int i2 = i % 2;
                tObj.put(decodeString(12, 562, '\u10dd').intern(), appVersion);
                int i3 = rotationBase + 21;
                rotationIndex = i3 % 128;
                int i4 = i3 % 2;
            } else if (decodeString(1, 453, '\u0000').intern().equals(otpCode)) {
                tObj.put(decodeString(12, 562, '\u10dd').intern(), appVersion);
                tObj.put(decodeString(12, 574, '\u6593').intern(), appInfo);
            }
        } catch (JSONException e) {
            // ignored; the request is sent with the fields added so far
        }
        return postRequest(tObj, 3003);
    }

    public static RequestData buildFullRequest(String tmDate, String appVersion, String appInfo, String appPlatform, String otpCode, String certSerial, String encryptedData, String issuerId, String txnAmount, String txnCurrency, String authToken, String trimmedPhone, String multiOtp, String deviceInfo, String nonce, String requestIp, String updateToken, String appType, String apiUri, String smsCode, String phone, String doubleToken, String honeyPot) {
        JSONObject tObj = new JSONObject();
        try {
            tObj.put(decodeString(7, 666, '\u0000').intern(), tmDate);
            tObj.put(decodeString(8, 56, '\ufdea').intern(), SessionManager.getSoftOtpPin());
            tObj.put(decodeString(9, 380, '\u0000').intern(), appVersion);
            tObj.put(decodeString(10, 673, '\u0000').intern(), appInfo);
            tObj.put(decodeString(11, 683, '\u774a').intern(), appPlatform);
            tObj.put(decodeString(16, 694, '\u0000').intern(), otpCode);
            tObj.put(decodeString(11, 710, '\u0d5f').intern(), certSerial);
            tObj.put(decodeString(16, 721, '\u02ce').intern(), encryptedData);
            tObj.put(decodeString(15, 737, '\u0000').intern(), issuerId);
            tObj.put(decodeString(11, 752, '\u0000').intern(), txnAmount);
            tObj.put(decodeString(11, 763, '\u0000').intern(), txnCurrency);
            tObj.put(decodeString(16, 774, '\u0000').intern(), authToken);
            tObj.put(decodeString(10, 790, '\u3b71').intern(), trimmedPhone);
            tObj.put(decodeString(13, 800, '\u0092').intern(), multiOtp);
            tObj.put(decodeString(9, 813, '\uce64').intern(), deviceInfo);
            tObj.put(decodeString(10, 822, '\u0000').intern(), nonce);
            tObj.put(decodeString(7, 832, '\u0000').intern(), requestIp);
            tObj.put(decodeString(9, 839, '\u5213').intern(), updateToken);
            tObj.put(decodeString(11, 848, '\u594f').intern(), appType);
            tObj.put(decodeString(13, 859, '\u0000').intern(), apiUri);
            tObj.put(decodeString(12, 872, '\u0634').intern(), smsCode);
            tObj.put(decodeString(13, 884, '\u0000').intern(), phone);
            tObj.put(decodeString(12, 897, '\u9491').intern(), doubleToken);
            tObj.put(decodeString(13, 909, '\ub54f').intern(), honeyPot);
        } catch (JSONException e) {
            decodeString(11, 45, '\u0000').intern();
            TextDecoder.markState();
            return postRequest(tObj, 1010);
        }
        int i = rotationIndex + 3;
        rotationBase = i % 128;
        int i2 = i % 2;
        return postRequest(tObj, 1010);
    }
}
