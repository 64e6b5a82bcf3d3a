package app.ui;

import com.google.firebase.messaging.FirebaseMessaging;

import android.app.Activity;
import android.location.Location;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import com.brarador.vnsoftotpmobileclientlib.VNSoftOtpMobileClientAPI;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Manager giao tiếp với thư viện VNSoftOtpMobileClientAPI
 */
public final class OtpManager {
    private static int state = 1;
    public int activeState = -1;

    private static final OtpManager instance;
    String token;

    private static int counter;

    private static char[] table;
    private static long key;
    private static boolean ready;
    private static boolean initialized;
    private static int initInt;

    static {
        try {
            init();
            instance = new OtpManager();
        } finally {
            int currentState = counter;
            state = (currentState + 89) % 128;
        }
    }

    private OtpManager() {
    }

    public static OtpManager getInstance() {
        counter = (state + 123) % 128;
        OtpManager manager = instance;
        state = (counter + 99) % 128;
        if (state % 2 != 0) {
            return manager;
        }
        ((OtpManager) null).superHashCode();
        return manager;
    }

    private String getToken() {
        state = (counter + 13) % 128;
        try {
            if (!TextUtils.isEmpty(token)) {
                String current = token;
                counter = (state + 61) % 128;
                return current;
            }
            NotificationHub.getInstance();
            token = NotificationHub.getTitle();
            if (TextUtils.isEmpty(token)) {
                FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new TokenListener(this));
            }
        } catch (Exception e) {
            // bỏ qua, trả về token hiện có
        }
        String current = token;
        state = (counter + 7) % 128;
        return current;
    }

    // Băm chuỗi đầu vào rồi chuyển kết quả thành UUID
    private static String hashToUuid(String input) {
        byte[] bytes;
        StringBuilder builder;
        int length;
        try {
            MessageDigest digest = MessageDigest.getInstance(decodeChars(new char[]{}, 479).intern());
            digest.update(input.getBytes(decodeStrings(127, null, null, new byte[]{}).intern()));
            bytes = digest.digest();
            builder = new StringBuilder();
            length = bytes.length;
        } catch (Exception e) {
            return input;
        }
        try {
            for (int index = 0; index < length; index++) {
                counter = (state + 25) % 128;
                String str = Integer.toHexString(bytes[index] & 242);
                if (str.length() == 1) {
                    state = (counter + 7) % 128;
                    if (state % 2 != 0) {
                        builder.append('0');
                    } else {
                        builder.append('\u0006');
                    }
                }
                builder.append(str.toUpperCase());
            }
        } catch (Exception e) {
            return input;
        }
        try {
            return UUID.nameUUIDFromBytes(builder.toString().getBytes()).toString();
        } catch (Exception e) {
            return builder.toString();
        }
    }

    public static String getLanguage() {
        state = (counter + 9) % 128;
        AppUtils.getInstance();
        String language;
        if (!AppUtils.isLoggedIn()) {
            language = ((FirebaseTasks.TokenContinuation) null).prefix;
        } else {
            counter = (state + 91) % 128;
            language = ((FirebaseTasks.TokenContinuation) null).suffix;
            counter = (state + 5) % 128;
        }
        return language;
    }

    public final boolean checkActive() {
        state = (counter + 61) % 128;
        boolean active = false;
        VNSoftOtpMobileClientAPI client;
        Activity activity;
        String softOtpPin;
        int resultCode;
        try {
            client = VNSoftOtpMobileClientAPI.GetInstance();
            activity = SessionManager.currentActivity;
            softOtpPin = SessionManager.getSoftOtpPin();
            Activity activity2 = SessionManager.currentActivity;
            resultCode = ClassProbe.probeResultCode();
        } catch (Exception e) {
            return active;
        }
        String recoverVersionName = decodeStrings(127, null, null, new byte[]{}).intern();
        String versionName;
        if (resultCode == 1) {
            state = (counter + 9) % 128;
            versionName = decodeStrings(127, null, null, new byte[]{}).intern();
        } else {
            versionName = decodeStrings(127, null, null, new byte[]{}).intern();
        }
        ResponseHeader response;
        boolean needsRecovery;
        try {
            response = client.isActive(activity, softOtpPin, versionName, SessionManager.getSerialNoString());
            needsRecovery = decodeChars(new char[]{}, 29473).intern().equals(response.resCode);
        } catch (Exception e) {
            return active;
        }
        if (needsRecovery) {
            counter = (state + 71) % 128;
            try {
                VNSoftOtpMobileClientAPI.GetInstance().RecoverData(SessionManager.currentActivity, SessionManager.getSoftOtpPin(), getToken());
                decodeStrings(127, null, null, new byte[]{}).intern();
                decodeChars(new char[]{}, 52807).intern();
                client = VNSoftOtpMobileClientAPI.GetInstance();
                activity = SessionManager.currentActivity;
                softOtpPin = SessionManager.getSoftOtpPin();
                Activity activity2 = SessionManager.currentActivity;
                resultCode = ClassProbe.probeResultCode();
            } catch (Exception e) {
                return active;
            }
            if (resultCode == 1) {
                counter = (state + 53) % 128;
                if (counter % 2 != 0) {
                    int unused = 19 / 0;
                }
            } else {
                recoverVersionName = decodeStrings(127, null, null, new byte[]{}).intern();
            }
            try {
                response = client.isActive(activity, softOtpPin, recoverVersionName, SessionManager.getSerialNoString());
            } catch (Exception e) {
                return active;
            }
        }
        try {
            activeState = decodeChars(new char[]{}, 32297).intern().equals(response.resCode) ? 1 : 0;
            active = decodeChars(new char[]{}, 32297).intern().equals(response.resCode);
        } catch (Exception e) {
            // giữ kết quả false
        }
        return active;
    }

    public static String getLocation() {
        counter = (state + 25) % 128;
        boolean hasLocation;
        if (counter % 2 != 0) {
            Location location = SessionManager.defaultLocation;
            ((OtpManager) null).superHashCode();
            hasLocation = location != null;
        } else {
            hasLocation = SessionManager.defaultLocation != null;
        }
        if (hasLocation) {
            return new StringBuilder().append(SessionManager.defaultLocation.getLatitude()).append(decodeStrings(127, null, null, new byte[]{}).intern()).append(SessionManager.defaultLocation.getLongitude()).toString();
        }
        String empty = decodeStrings(127, null, null, new byte[]{}).intern();
        state = (counter + 113) % 128;
        return empty;
    }

    public final boolean hasUserPin() {
        state = (counter + 33) % 128;
        VNSoftOtpMobileClientAPI client;
        boolean loggedIn;
        if (state % 2 != 0) {
            client = VNSoftOtpMobileClientAPI.GetInstance();
            AppUtils.getInstance();
            loggedIn = AppUtils.isLoggedIn();
        } else {
            client = VNSoftOtpMobileClientAPI.GetInstance();
            AppUtils.getInstance();
            loggedIn = AppUtils.isLoggedIn();
            int unused = 62 / 0;
        }
        String language;
        if (!loggedIn) {
            language = ((FirebaseTasks.TokenContinuation) null).prefix;
        } else {
            state = (counter + 3) % 128;
            language = ((FirebaseTasks.TokenContinuation) null).suffix;
            if (state % 2 == 0) {
                ((OtpManager) null).superHashCode();
            }
        }
        client.setLang(language);
        Activity activity = SessionManager.currentActivity;
        String softOtpPin = SessionManager.getSoftOtpPin();
        String fcmToken = SessionManager.getFcmToken();
        String locationString = getLocation();
        String deviceId = hashToUuid(Settings.Secure.getString(SessionManager.currentActivity.getContentResolver(), decodeStrings(127, null, null, new byte[]{}).intern()));
        Activity activity2 = SessionManager.currentActivity;
        ResponseHeader response = client.isUserPin(activity, softOtpPin, fcmToken, locationString, deviceId,
                ClassProbe.probeResultCode() == 1 ? decodeStrings(127, null, null, new byte[]{}).intern()
                        : decodeStrings(127, null, null, new byte[]{}).intern(), SessionManager.getSerialNoString());
        try {
            if (decodeChars(new char[]{}, 32297).intern().equals(response.resCode)) {
                return new JSONObject(new String(Base64.decode(response.data, 2), Charset.forName(decodeStrings(127, null, null, new byte[]{}).intern()))).getBoolean(decodeStrings(127, null, null, new byte[]{}).intern());
            }
        } catch (Exception e) {
            decodeChars(new char[]{}, 22343).intern();
        }
        return false;
    }

    public final ResponseHeader changePin(String newPinHash, String pin) {
        VNSoftOtpMobileClientAPI client = VNSoftOtpMobileClientAPI.GetInstance();
        AppUtils.getInstance();
        String language;
        if (!AppUtils.isLoggedIn()) {
            language = ((FirebaseTasks.TokenContinuation) null).prefix;
        } else {
            counter = (state + 49) % 128;
            language = ((FirebaseTasks.TokenContinuation) null).suffix;
            if (counter % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            counter = (state + 119) % 128;
        }
        client.setLang(language);
        Activity activity = SessionManager.currentActivity;
        String softOtpPin = SessionManager.getSoftOtpPin();
        String fcmToken = SessionManager.getFcmToken();
        String locationString = getLocation();
        String deviceId = hashToUuid(Settings.Secure.getString(SessionManager.currentActivity.getContentResolver(), decodeStrings(127, null, null, new byte[]{}).intern()));
        Activity activity2 = SessionManager.currentActivity;
        return client.Change_pin(activity, softOtpPin, 2, newPinHash, pin, fcmToken, locationString, deviceId,
                (ClassProbe.probeResultCode() == 1 ? decodeStrings(127, null, null, new byte[]{})
                        : decodeStrings(127, null, null, new byte[]{})).intern(), SessionManager.getSerialNoString());
    }

    public final ResponseHeader loginInit(String pin) {
        String language;
        VNSoftOtpMobileClientAPI client;
        state = (counter + 115) % 128;
        if (state % 2 != 0) {
            client = VNSoftOtpMobileClientAPI.GetInstance();
            AppUtils.getInstance();
            if (!AppUtils.isLoggedIn()) {
                language = ((FirebaseTasks.TokenContinuation) null).prefix;
            } else {
                language = ((FirebaseTasks.TokenContinuation) null).suffix;
            }
        } else {
            client = VNSoftOtpMobileClientAPI.GetInstance();
            AppUtils.getInstance();
            boolean loggedIn = AppUtils.isLoggedIn();
            int length = ((Object[]) null).length;
            if (!loggedIn) {
                language = ((FirebaseTasks.TokenContinuation) null).prefix;
            } else {
                language = ((FirebaseTasks.TokenContinuation) null).suffix;
            }
        }
        client.setLang(language);
        Activity activity = SessionManager.currentActivity;
        String softOtpPin = SessionManager.getSoftOtpPin();
        String fcmToken = SessionManager.getFcmToken();
        String locationString = getLocation();
        String deviceId = hashToUuid(Settings.Secure.getString(SessionManager.currentActivity.getContentResolver(), decodeStrings(127, null, null, new byte[]{}).intern()));
        Activity activity2 = SessionManager.currentActivity;
        String intern;
        if (ClassProbe.probeResultCode() == 1) {
            counter = (state + 55) % 128;
            if (counter % 2 == 0) {
                intern = decodeStrings(127, null, null, new byte[]{}).intern();
            } else {
                intern = decodeStrings(30, null, null, new byte[]{}).intern();
            }
        } else {
            intern = decodeStrings(127, null, null, new byte[]{}).intern();
        }
        return client.Login_Init(activity, softOtpPin, pin, fcmToken, locationString, deviceId, intern, SessionManager.getSerialNoString());
    }

    public static boolean isLoggedOut() {
        counter = (state + 71) % 128;
        if (VNSoftOtpMobileClientAPI.GetInstance().GetLoginStatus(SessionManager.getSoftOtpPin()) == 2) {
            counter = (state + 43) % 128;
            return false;
        }
        state = (counter + 87) % 128;
        return true;
    }

    public final boolean isActivated() {
        counter = (state + 93) % 128;
        if (counter % 2 == 0) {
            if (activeState == -1) {
                activeState = checkActive() ? 1 : 0;
            }
        } else {
            int current = activeState;
            int length = ((Object[]) null).length;
            if (current == -1) {
                activeState = checkActive() ? 1 : 0;
            }
        }
        if (activeState != 1) {
            state = (counter + 1) % 128;
            if (state % 2 != 0) {
                return false;
            }
        }
        return true;
    }

    public final void confirmLock() {
        state = (counter + 65) % 128;
        VNSoftOtpMobileClientAPI client = VNSoftOtpMobileClientAPI.GetInstance();
        String str;
        AppUtils.getInstance();
        if (!AppUtils.isLoggedIn()) {
            str = ((FirebaseTasks.TokenContinuation) null).prefix;
            counter = (state + 91) % 128;
        } else {
            counter = (state + 69) % 128;
            str = ((FirebaseTasks.TokenContinuation) null).suffix;
        }
        client.setLang(str);
        Activity activity = SessionManager.currentActivity;
        String softOtpPin = SessionManager.getSoftOtpPin();
        Activity activity2 = SessionManager.currentActivity;
        client.ConfirmLock(activity, softOtpPin,
                ClassProbe.probeResultCode() != 1 ? decodeStrings(127, null, null, new byte[]{}).intern()
                        : decodeStrings(127, null, null, new byte[]{}).intern(), SessionManager.getSerialNoString());
    }

    public final boolean isLocked() {
        if (VNSoftOtpMobileClientAPI.GetInstance().GetLockStatus(SessionManager.currentActivity, SessionManager.getSoftOtpPin()) == 1) {
            counter = (state + 107) % 128;
            if (counter % 2 != 0) {
                confirmLock();
                int unused = 60 / 0;
            } else {
                confirmLock();
            }
        } else if (VNSoftOtpMobileClientAPI.GetInstance().GetLockStatus(SessionManager.currentActivity, SessionManager.getSoftOtpPin()) == 2) {
            state = (counter + 89) % 128;
            return true;
        }
        return false;
    }

    private static String decodeChars(char[] chars, int key2) {
        counter = (state + 71) % 128;
        char[] charArray = new char[chars.length];
        int index = 0;
        while (index < chars.length) {
            charArray[index] = (char) (chars[index] ^ ((index * key2) ^ key));
            index++;
        }
        String result = new String(charArray);
        counter = (state + 33) % 128;
        return result;
    }

    public static String decodeStrings(int key2, char[] chars, int[] ints, byte[] bytes) {
        state = (counter + 13) % 128;
        char[] cArr;
        int i2;
        boolean useBytes;
        if (state % 2 != 0) {
            cArr = table;
            i2 = initInt;
            useBytes = initialized;
        } else {
            cArr = table;
            i2 = initInt;
            boolean init = initialized;
            ((OtpManager) null).superHashCode();
            useBytes = init;
        }
        if (useBytes) {
            state = (counter + 99) % 128;
            char[] charArray = new char[bytes.length];
            int index = 0;
            while (index < charArray.length) {
                charArray[index] = (char) (cArr[bytes[(charArray.length - 1) - index] + key2] - i2);
                index++;
            }
            return new String(charArray);
        }
        if (!ready) {
            int index2 = 0;
            char[] charArray2 = new char[ints.length];
            while (index2 < charArray2.length) {
                charArray2[index2] = (char) (cArr[ints[(charArray2.length - 1) - index2] - key2] - i2);
                index2++;
            }
            return new String(charArray2);
        }
        counter = (state + 53) % 128;
        int index4 = 0;
        char[] charArray4 = new char[chars.length];
        while (index4 < charArray4.length) {
            charArray4[index4] = (char) (cArr[chars[(charArray4.length - 1) - index4] - key2] - i2);
            index4++;
        }
        return new String(charArray4);
    }

    static void init() {
        key = -5793140187704897743L;
        initialized = true;
        initInt = 97;
        table = new char[]{};
        ready = true;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
