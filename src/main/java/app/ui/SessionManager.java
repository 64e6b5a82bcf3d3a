/*
 * Keeps the signed-in banking session in static fields, and lazily loads and saves its values
 * through SecurePrefs (encrypted preferences) and DiskCache (an in-memory map backed by storage).
 * saveLoginData takes a login response and writes the identity, fee, OTT and limit values that the
 * getters below read back later. A daemon timer started by startTimeoutTimer calls enforceTimeout
 * every second. That method compares lastActiveTime, refreshed by updateLastAction, against a
 * timeout from getTimeoutSetting, and on expiry it clears the session with resetAll and shows a
 * dialog. saveState and restoreState round-trip a few flags as JSON, and checkLoginState decides
 * whether to show the registration prompt within a counted, day-based cycle. Every key and fixed
 * code goes through decode, so initStringTable must run before any other member is used.
 */
package app.ui;

import com.google.firebase.messaging.FirebaseMessaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.brarador.agribank3g.entity.AccountEntity;
import com.brarador.agribank3g.entity.LoginOTPEntity;
import com.brarador.agribank3g.entity.response.ServiceBillingResponse;
import com.brarador.vnsoftotpmobileclientlib.VNSoftOtpMobileClientAPI;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public final class SessionManager {

    private static String cifNo;
    /**
     * Compared in getSessionStatus, and round-tripped through saveState and restoreState.
     */
    private static long tryCount;
    private static String appVersion;
    private static String userId;
    /**
     * Both timer references are set together by startTimeoutTimer and cleared together by
     * stopTimeoutTimer.
     */
    private static transient TimerTask refreshTask;
    private static String touchIdKey;
    private static transient Timer refreshTimer;
    /**
     * Compared in getSessionStatus, passed to the soft-OTP unlock in saveLoginData, and saved by
     * saveState.
     */
    private static long serialNo;
    /**
     * decode reads a character table and XOR key that initStringTable fills; every preference key
     * and fixed code in this class comes from them.
     */
    private static char[] stringTable;
    private static long stringKey;
    public static String fcmToken;
    public static Context appContext;
    public static transient Activity currentActivity;
    /**
     * Set from the login response, and used as the timeout minutes when getTimeoutSetting does not
     * use the stored screen-expiry value.
     */
    public static int clientSessionNo;
    public static Location lastLocation;
    public static String accessKeyWu;
    public static boolean debugMode;
    public static String fullName;
    /**
     * Gates the timeout timer and checkLoginState; restoreState can set it to true but never back
     * to false.
     */
    public static boolean loggedIn;
    /**
     * checkLoginState sets this once it has shown the registration prompt, so the prompt appears
     * at most once per session.
     */
    public static boolean lockedOut;
    /**
     * Savings lookups merge this list's non-payment accounts into the result of filterAccounts.
     */
    public static ArrayList<AccountEntity> accountList;
    public static ArrayList<AccountEntity> savingsAccountList;
    public static List<ServiceBillingResponse.Service> serviceBillingList;
    public static transient SessionHandler sessionHandler;
    private static String feeOttSavings;
    private static String deviceToken;
    private static String phoneNumber;
    private static String lastTransactionData;
    private static String userType;
    public static List<ServiceBillingResponse.Service> serviceList;
    private static String statusCifNo;
    private static String sessionToken;
    private static String feeOttDn;
    private static String ottStatus;
    private static String accessKey;
    public static Location defaultLocation;
    /**
     * A value of 0 means not loaded yet, so a stored 0 or a missing key is read again from
     * preferences on every call.
     */
    private static int attemptCount;
    /**
     * A value of 0 means unset: isTimedOut replaces it with the current time on its first check.
     */
    public static long lastActiveTime;
    /**
     * Final, so it is only ever cleared or appended to; filterAccounts reads it for both account
     * groups.
     */
    public static final ArrayList<AccountEntity> allAccounts;
    /**
     * A value of -1 means the stored screen-expiry minutes have not been parsed yet.
     */
    private static int screenExpCache;

    static {
        // Must run first, because decode, used on the next line, reads the table this fills.
        initStringTable();
        defaultLocation = new Location(decode(7, 0, '\0').intern());
        attemptCount = 0;
        lastActiveTime = 0L;
        allAccounts = new ArrayList<>();
        screenExpCache = -1;
    }

    /**
     * Clears more than clearSession: it also drops the cached device token, phone number and the
     * value behind getSoftOtpPin. These are only in-memory caches, so their getters reload them
     * from SecurePrefs on the next call; setCifNo(null) likewise leaves the stored CIF in place.
     */
    public static void resetAll() {
        allAccounts.clear();
        accountList = null;
        savingsAccountList = null;
        clientSessionNo = 0;
        loggedIn = false;
        deviceToken = null;
        setCifNo(null);
        accessKeyWu = null;
        sessionToken = null;
        phoneNumber = null;
        userId = null;
        accessKey = null;
        LoginCache.current = null;
        CardRepository.reset();
    }

    /**
     * A lighter logout than resetAll, which keeps the device token, CIF, phone number and soft-OTP
     * caches in memory.
     */
    public static void clearSession() {
        allAccounts.clear();
        accountList = null;
        savingsAccountList = null;
        clientSessionNo = 0;
        loggedIn = false;
        accessKeyWu = null;
        sessionToken = null;
        accessKey = null;
        LoginCache.current = null;
        CardRepository.reset();
    }

    public static String getTryCountString() {
        return String.valueOf(tryCount);
    }

    public static void setTryCount(long l) {
        tryCount = l;
    }

    public static String getSerialNoString() {
        return String.valueOf(serialNo);
    }

    public static void setSerialNo(long l) {
        serialNo = l;
    }

    public static String getAppVersion(Context context) {
        // The version name is read once from package info and cached for the life of the process.
        if (StringHelper.isEmpty(appVersion)) {
            appVersion = (String) UrlSigner.getAppInfo(context, UrlSigner.Meta.versionname);
        }
        return appVersion;
    }

    public static String getDeviceToken() {
        // A null or empty cache triggers a read of the stored, encrypted token.
        if (TextUtils.isEmpty(deviceToken)) {
            SecurePrefs store = new SecurePrefs(currentActivity);
            if (!store.contains(decode(6, 582, '\0').intern())) {
                // With no stored token, a fixed one-character code is cached in its place without
                // being written to preferences.
                deviceToken = decode(1, 588, '\u8bc8').intern();
            } else {
                deviceToken = UrlSigner.decrypt(store.prefs
                        .getString(decode(6, 582, '\0').intern(), ""));
            }
        }
        return deviceToken;
    }

    public static void setDeviceToken(String s) {
        if (StringHelper.isEmpty(s))
            return;
        SecurePrefs store = new SecurePrefs(currentActivity);
        store.editor.putString(decode(6, 582, '\0').intern(), UrlSigner.encrypt(s));
        store.editor.commit();
        deviceToken = s;
    }

    public static String getTouchIdKey() {
        // A missing key caches an empty string, which is non-null, so preferences are not checked
        // again until setTouchIdKey runs.
        if (touchIdKey == null) {
            SecurePrefs store = new SecurePrefs(currentActivity);
            if (store.contains(decode(7, 629, '\0').intern()))
                touchIdKey = store.prefs.getString(decode(7, 629, '\0').intern(), "");
            else
                touchIdKey = "";
        }
        return touchIdKey;
    }

    public static void setTouchIdKey(String s) {
        if (StringHelper.isEmpty(s))
            return;
        SecurePrefs store = new SecurePrefs(currentActivity);
        // Unlike the other values here, this one is stored without UrlSigner encryption.
        store.editor.putString(decode(7, 629, '\0').intern(), s);
        store.editor.commit();
        touchIdKey = s;
    }

    public static int getAttemptCount() {
        // Reads the stored counter only while the cache is 0; see the note on the field.
        if (attemptCount == 0) {
            SecurePrefs store = new SecurePrefs(currentActivity);
            if (store.contains(decode(7, 589, '\0').intern()))
                attemptCount = store.prefs
                        .getInt(decode(7, 589, '\0').intern(), 0);
        }
        return attemptCount;
    }

    public static void incrementAttemptCount() {
        // Reads the current count, which may load it from preferences, and stores it plus one.
        int cnt = getAttemptCount() + 1;
        if (cnt != 0) {
            SecurePrefs store = new SecurePrefs(currentActivity);
            store.editor.putInt(decode(7, 589, '\0').intern(), cnt);
            store.editor.commit();
            // Resets the cache rather than setting it to cnt, so the next getAttemptCount reads
            // the stored value back.
            attemptCount = 0;
        }
    }

    public static String getSessionToken() {
        // Lazily decrypts the stored token; a missing key caches an empty string until
        // setSessionToken runs.
        if (sessionToken == null) {
            SecurePrefs store = new SecurePrefs(currentActivity);
            if (store.contains(decode(6, 656, '\0').intern()))
                sessionToken = UrlSigner.decrypt(store.prefs
                        .getString(decode(6, 656, '\0').intern(), ""));
            else
                sessionToken = "";
        }
        return sessionToken;
    }

    public static void setSessionToken(String s) {
        if (StringHelper.isEmpty(s))
            return;
        SecurePrefs store = new SecurePrefs(currentActivity);
        store.editor.putString(decode(6, 656, '\0').intern(), UrlSigner.encrypt(s));
        store.editor.commit();
        // The cache is cleared instead of assigned, so the next getSessionToken decrypts the value
        // just written.
        sessionToken = null;
    }

    public static String getPhoneNumber() {
        if (phoneNumber == null) {
            SecurePrefs store = new SecurePrefs(currentActivity);
            if (store.contains(decode(6, 596, '\0').intern()))
                phoneNumber = UrlSigner.decrypt(store.prefs
                        .getString(decode(6, 596, '\0').intern(), ""));
            else
                phoneNumber = "";
        }
        return phoneNumber;
    }

    public static void setPhoneNumber(String s) {
        if (StringHelper.isEmpty(s))
            return;
        SecurePrefs store = new SecurePrefs(currentActivity);
        store.editor.putString(decode(6, 596, '\0').intern(), UrlSigner.encrypt(s));
        store.editor.commit();
        // Clears the cache so the next getPhoneNumber decrypts the stored value again.
        phoneNumber = null;
    }

    public static String getSoftOtpPin() {
        try {
            // Stored under its own key and encrypted; the value is cached in userId.
            if (userId == null) {
                SecurePrefs store = new SecurePrefs(currentActivity);
                if (!store.contains(decode(5, 651, '\0').intern()))
                    userId = "";
                else
                    userId = UrlSigner.decrypt(store.prefs
                            .getString(decode(5, 651, '\0').intern(), ""));
            }
        } catch (Exception e) {
            // Any failure while reading is dropped, and whatever userId already holds, possibly
            // null, is returned.
            decode(2, 328, '\u8af0').intern();
        }

        return userId;
    }

    public static void setSoftOtpPin(String s) {
        if (StringHelper.isEmpty(s))
            return;
        SecurePrefs store = new SecurePrefs(currentActivity);
        store.editor.putString(decode(5, 651, '\0').intern(), UrlSigner.encrypt(s));
        store.editor.commit();
        // Clears the cache so the next read decrypts what was just stored; empty input is ignored
        // entirely.
        userId = null;
    }

    public static String getAccessKey() {
        if (accessKey == null) {
            SecurePrefs store = new SecurePrefs(currentActivity);
            if (store.contains(decode(6, 576, '\0').intern()))
                accessKey = UrlSigner.decrypt(store.prefs
                        .getString(decode(6, 576, '\0').intern(), ""));
            else
                accessKey = "";
        }
        return accessKey;
    }

    public static void setAccessKey(String s) {
        if (StringHelper.isEmpty(s))
            return;
        SecurePrefs store = new SecurePrefs(currentActivity);
        store.editor.putString(decode(6, 576, '\0').intern(), UrlSigner.encrypt(s));
        store.editor.commit();
        // Unlike the session token and phone number setters, this one caches the plain value
        // directly.
        accessKey = s;
    }

    public static void startTimeoutTimer() {
        // Does nothing when signed out, so the timer has to be started after login.
        if (!loggedIn)
            return;
        // A daemon timer, so it does not keep the process alive. Any earlier timer and task are
        // overwritten without being cancelled, and only the latest pair can be cancelled by
        // stopTimeoutTimer.
        refreshTimer = new Timer(true);
        // Runs one check at once on the calling thread, before the scheduled task's first run.
        enforceTimeout();
        refreshTask = new TimerTask() {
            @Override
            public final void run() {
                enforceTimeout();
            }
        };
        // A zero delay and a 1000 ms period, so expiry is detected within about one second.
        refreshTimer.scheduleAtFixedRate(refreshTask, 0L, 1000L);
    }

    public static void updateLastAction() {
        lastActiveTime = System.currentTimeMillis();
    }

    public static void stopTimeoutTimer() {
        // Cancels only when both references exist, then drops them so a later start creates a
        // fresh timer.
        if (refreshTimer != null && refreshTask != null) {
            refreshTimer.cancel();
            refreshTask.cancel();
            refreshTimer = null;
            refreshTask = null;
        }
    }

    private static void enforceTimeout() {
        long currentTime = System.currentTimeMillis();
        // While signed out, the idle clock is kept at now, so a later login does not start out
        // already expired.
        if (!loggedIn) {
            lastActiveTime = currentTime;
            return;
        }
        Activity topActivity = currentActivity;
        // Time spent on this screen does not count as idle, because every tick moves the clock
        // forward.
        if (topActivity instanceof WebSecureActivity) {
            lastActiveTime = currentTime;
            return;
        }
        try {
            // Adds 5 minutes of grace: a setting of 10 gives 15 minutes, or 900000 ms, of allowed
            // inactivity.
            int timeoutMinutes = getTimeoutSetting() + 5;
            // A setting of -5 or lower turns expiry off.
            if (timeoutMinutes <= 0) {
                return;
            }
            if (lastActiveTime < 0) {
                return;
            }
            if (!isTimedOut(timeoutMinutes, currentTime)) {
                return;
            }
            // If the top activity is not a MainActivity2, this cast throws before resetAll runs
            // and the catch drops it, so the session stays until a tick sees that activity.
            MainActivity2 mainActivity = (MainActivity2) currentActivity;
            // Clears the session before the dialog is queued; this sets loggedIn to false, so
            // later ticks only refresh lastActiveTime.
            resetAll();
            mainActivity.runOnUiThread(new TimeoutDialogTask(mainActivity));
        } catch (Exception e) {
            decode(3, 209, '\u1542').intern();
        }
    }

    private static boolean isTimedOut(int timeoutMinutes, long currentTime) {
        // The first check after an unset clock starts it at now, so that check never expires.
        if (SessionManager.lastActiveTime == 0)
            SessionManager.lastActiveTime = currentTime;
        // Idle time strictly greater than the limit expires: with 15 minutes, an idle time of
        // 900001 ms expires and 900000 ms does not.
        return (currentTime - SessionManager.lastActiveTime) > timeoutMinutes * 60 * 1000;
    }

    private static int getTimeoutSetting() {
        try {
            // Uses clientSessionNo unless the session status is the same one-character code that
            // getSessionStatus returns when OTP is not activated.
            if (!decode(1, 588, '\u8bc8').intern().equals(getSessionStatus())) {
                return clientSessionNo;
            }
            // Parses the stored screen-expiry value, which saveLoginData writes under this same
            // key, once and caches it.
            if (screenExpCache == -1) {
                AppUtils instance = AppUtils.getInstance();
                if (instance.preferences == null)
                    instance.preferences = new SecurePrefs(currentActivity);
                // A missing or non-numeric value makes parseInt throw; the catch returns
                // clientSessionNo and the cache stays at -1, so the parse is tried again next
                // time.
                screenExpCache = Integer.parseInt(instance.preferences.getString(
                        decode(11, 121, '\ua453').intern(), null));
            }
            return screenExpCache;
        } catch (Exception e) {
            return clientSessionNo;
        }
    }

    /**
     * Returns a one-character status code from the first check that matches, so the order matters:
     * serialNo, then tryCount, then account readiness, then the FCM token, then OTP activation,
     * with a final code when all of them pass.
     */
    public static String getSessionStatus() {
        if (decode(1, 817, '\0').intern().equals(new StringBuilder().append(serialNo).toString()))
            return decode(1, 818, '\0').intern();
        if (decode(1, 817, '\0').intern().equals(new StringBuilder().append(tryCount).toString()))
            return decode(1, 819, '\u5d59').intern();
        AccountManager.getInstance();
        if (!AccountManager.isReady())
            return decode(1, 820, '\u22f6').intern();
        // getFcmToken only starts an asynchronous fetch, so this branch can be taken on the first
        // call even when a token is about to arrive.
        if (TextUtils.isEmpty(getFcmToken()))
            return decode(1, 821, '\u6c5d').intern();
        if (!OtpManager.getInstance().isActivated())
            return decode(1, 588, '\u8bc8').intern();
        return decode(1, 822, '\0').intern();
    }

    public static String buildUrl(String url) {
        // The base is chosen by build environment, then a fixed path, a segment picked by
        // AppSettings.isAlternate() and a query prefix are appended.
        String baseUrl = decode(45, 662, '\ud96d').intern();
        if (AppConfig.environment == BuildEnvironment.TEST)
            baseUrl = decode(40, 707, '\0').intern();
        try {
            baseUrl += decode(23, 747, '\0').intern();
            AppSettings.getInstance();
            if (AppSettings.isAlternate())
                baseUrl += decode(2, 770, '\uf43c').intern();
            else
                baseUrl += decode(2, 772, '\0').intern();
            baseUrl += decode(7, 774, '\0').intern();
            // The caller's URL is percent-encoded as the last part; any failure, such as an
            // unsupported charset, returns an empty string.
            return baseUrl
                    + URLEncoder.encode(url, decode(5, 781, '\u8828').intern());
        } catch (Exception e) {
            return "";
        }
    }

    public static String getFcmToken() {
        // The token arrives through an asynchronous listener, so the first call returns the
        // still-empty value and a later call sees the token.
        if (TextUtils.isEmpty(fcmToken)) {
            try {
                FirebaseMessaging.getInstance().getToken()
                        .addOnSuccessListener(token -> fcmToken = token);
            } catch (Exception ignored) {
            }
            return fcmToken;
        } else {
            return fcmToken;
        }
    }

    /**
     * Serialises the session flags and counters to JSON; any put failure is ignored and the keys
     * added so far are still returned.
     */
    public static String saveState() {
        JSONObject jsonObject = new JSONObject();
        try {
            // loggedIn is written only when true, which matches restoreState never setting it to
            // false.
            if (loggedIn)
                jsonObject.put(decode(11, 857, '\u466e').intern(), loggedIn);
            jsonObject.put(decode(14, 868, '\0').intern(), serialNo);
            jsonObject.put(decode(19, 882, '\0').intern(), tryCount);
            jsonObject.put(decode(11, 901, '\0').intern(), accessKeyWu);
            jsonObject.put(decode(14, 912, '\u9756').intern(), clientSessionNo);
            jsonObject.put(decode(16, 926, '\u6f97').intern(), debugMode);
            // fullName is saved here, but restoreState does not read it back; getFullName reloads
            // it from preferences instead.
            jsonObject.put(decode(8, 954, '\0').intern(), getFullName());
            jsonObject.put(decode(12, 942, '\0').intern(), lockedOut);
        } catch (Exception ignored) {}
        return jsonObject.toString();
    }

    /**
     * Applies each key that is present. An exception stops at that key, so the fields before it
     * keep their restored values and later ones keep their current values.
     */
    public static void restoreState(String state) {
        try {
            JSONObject jsonObject = new JSONObject(state);
            // Only a true value is applied, so restoring a snapshot never signs the user out.
            if (jsonObject.has(decode(11, 857, '\u466e').intern()) && jsonObject.getBoolean(decode(11, 857, '\u466e').intern()))
                loggedIn = jsonObject.getBoolean(decode(11, 857, '\u466e').intern());
            if (jsonObject.has(decode(14, 868, '\0').intern()))
                serialNo = jsonObject.getInt(decode(14, 868, '\0').intern());
            if (jsonObject.has(decode(19, 882, '\0').intern()))
                tryCount = jsonObject.getInt(decode(19, 882, '\0').intern());
            if (jsonObject.has(decode(11, 901, '\0').intern()))
                accessKeyWu = jsonObject.getString(decode(11, 901, '\0').intern());
            if (jsonObject.has(decode(14, 912, '\u9756').intern()))
                clientSessionNo = jsonObject.getInt(decode(14, 912, '\u9756').intern());
            if (jsonObject.has(decode(16, 926, '\u6f97').intern()))
                debugMode = jsonObject.getBoolean(decode(16, 926, '\u6f97').intern());
            if (jsonObject.has(decode(12, 942, '\0').intern()))
                lockedOut = jsonObject.getBoolean(decode(12, 942, '\0').intern());
        } catch (Exception ignored) {}
    }

    public static boolean isPhonePrefixValid(String phone) {
        // True only for non-null input that starts with one of four fixed prefixes.
        if (phone != null
                && (phone.startsWith(decode(4, 795, '\ud1d3').intern())
                || phone.startsWith(decode(6, 799, '\u85af').intern())
                || (phone.startsWith(decode(6, 805, '\uab35').intern())) || (phone
                .startsWith(decode(6, 811, '\ucef4').intern()))))
            return true;
        return false;
    }

    public static String getCifNo() {
        // Reloads from preferences while the cache is null or empty; a missing key leaves it
        // unchanged, so the next call checks again.
        if (TextUtils.isEmpty(cifNo)) {
            AppUtils instance = AppUtils.getInstance();
            if (instance.preferences == null)
                instance.preferences = new SecurePrefs(currentActivity);
            SecurePrefs store = instance.preferences;
            if (store.contains(decode(5, 181, '\u3c45').intern()))
                cifNo = store.getString(decode(5, 181, '\u3c45').intern(), null);
        }
        return cifNo;
    }

    public static boolean isLanguageChanged() {
        boolean result;
        try {
            SecurePrefs store = new SecurePrefs(currentActivity);
            // True when the stored language value differs from the en_display resource, including
            // when nothing is stored; any exception, such as a null activity, also gives true.
            result = !store.prefs.getString(decode(6, 823, '\0').intern(), "")
                    .equals(currentActivity.getString(com.brarador.Agribank3g.R.string.en_display));
        } catch (Exception e) {
            return true;
        }
        try {
            decode(13, 829, '\u30f3').intern();
            decode(8, 842, '\u3496').intern();
        } catch (Exception e) {
            return true;
        }
        return result;
    }

    public static void setLastTransactionData(String data) {
        lastTransactionData = data;
    }

    public static String getUserType() {
        return userType;
    }

    // The sources hold no body for it: the callers show their own dialog right after.
    public static void showErrorDialog(Activity activity) {
    }

    public static String getFullName() {
        // Falls back to preferences only when the field is empty, so a value set by saveLoginData
        // takes priority.
        if (TextUtils.isEmpty(fullName)) {
            AppUtils instance = AppUtils.getInstance();
            if (instance.preferences == null)
                instance.preferences = new SecurePrefs(currentActivity);
            fullName = instance.preferences.getString(
                    decode(9, 68, '\0').intern(), null);
        }
        return fullName;

    }

    public static void setCifNo(String s) {
        // Only a non-empty value is encrypted and stored under the hashed key; null or empty only
        // changes the in-memory field.
        if (!TextUtils.isEmpty(s)) {
            AppUtils instance = AppUtils.getInstance();
            if (instance.preferences == null) {
                instance.preferences = new SecurePrefs(currentActivity);
            }
            SecurePrefs store = instance.preferences;
            String key = decode(5, 181, '\u3c45').intern();
            store.editor.putString(CipherStore.toHashedUuid(key), store.cipher.encrypt(s));
            store.editor.apply();
        }
        cifNo = s;
    }

    /**
     * Despite the name, this returns the savings group, the accounts whose type code is not a
     * payment code.
     */
    public static List<AccountEntity> getAccountList() {
        return filterAccounts(true);
    }

    /**
     * Returns the payment group, the accounts whose type code is one of the three payment codes.
     */
    public static ArrayList<AccountEntity> getAccounts() {
        return filterAccounts(false);
    }

    /**
     * Builds one group by type code and tags each chosen account's category, which changes the
     * shared AccountEntity objects. An account number already in the result is skipped, so the
     * first occurrence wins.
     */
    private static ArrayList<AccountEntity> filterAccounts(boolean isSavings) {
        ArrayList<AccountEntity> result = new ArrayList<>();
        for (AccountEntity account : allAccounts) {
            if (!isSavings && isPaymentType(account.AccountTypeCode)) {
                account.accountType = ActionType.AccountCategory.TienGuiThanhToan;
                if (isMissing(result, account))
                    result.add(account);
            }
            if (isSavings && !isPaymentType(account.AccountTypeCode)) {
                account.accountType = ActionType.AccountCategory.TietKiem;
                if (isMissing(result, account))
                    result.add(account);
            }
        }

        // Savings also merges non-payment entries from accountList after allAccounts. Example:
        // allAccounts holds payment P and savings B, and accountList holds B2 with B's number plus
        // savings C; the result is [B, C].
        if (isSavings) {
            ArrayList<AccountEntity> extraAccounts = SessionManager.accountList;
            if (extraAccounts != null) {
                for (AccountEntity account : extraAccounts) {
                    if (!isPaymentType(account.AccountTypeCode)) {
                        account.accountType = ActionType.AccountCategory.TietKiem;
                        if (isMissing(result, account)) {
                            result.add(account);
                        }
                    }
                }
            }
        }

        return result;
    }

    // True when no account in the list has the target's account number.
    private static boolean isMissing(ArrayList<AccountEntity> accounts, AccountEntity target) {
        for (AccountEntity account : accounts) {
            if (target.getAccountNo().equals(account.getAccountNo())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Compares against three fixed codes; a null code matches none of them and counts as savings.
     */
    private static boolean isPaymentType(String accountTypeCode) {
        return decode(3, 786, '\0').intern().equals(accountTypeCode)
                || decode(3, 789, '\0').intern().equals(accountTypeCode)
                || decode(3, 792, '\u3300').intern().equals(accountTypeCode);
    }

    /**
     * Persists a successful login. The setters skip empty values, the fee and OTT values go to
     * both the DiskCache map and its storage, and the remaining fields are encrypted into
     * SecurePrefs under hashed keys. An exception stops the remaining steps but keeps the writes
     * already made.
     */
    public static void saveLoginData(LoginOTPEntity response) {
        try {
            setDeviceToken(response.ClientID);
            setSessionToken(response.SessionID);
            setAccessKey(response.AccessKey);
            setCifNo(response.CifNo);
            // Assigned before getFullName is called below; an empty name there makes getFullName
            // fall back to the stored value.
            fullName = response.FullName;
            loggedIn = true;
            accessKeyWu = response.AccessKeyWU;

            String feeOttSavings = response.FeeOTTBDSD;
            // Each write goes to the in-memory map and to storage, and also updates the static
            // field, so getFeeOttSavings and the other getters return it without reading from
            // disk.
            DiskCache cache = DiskCache.getInstance();
            String feeSavingsKey = decode(12, 602, '\uf6f2').intern();
            cache.entries.put(feeSavingsKey, feeOttSavings);
            cache.storage.putString(feeSavingsKey, feeOttSavings);
            SessionManager.feeOttSavings = feeOttSavings;
            String feeOttDn = response.FeeOTTDN;
            cache = DiskCache.getInstance();
            String feeDnKey = decode(15, 614, '\0').intern();
            cache.entries.put(feeDnKey, feeOttDn);
            cache.storage.putString(feeDnKey, feeOttDn);
            SessionManager.feeOttDn = feeOttDn;
            String ottStatus = response.OTTStatus;
            cache = DiskCache.getInstance();
            String ottStatusKey = decode(15, 636, '\0').intern();
            cache.entries.put(ottStatusKey, ottStatus);
            cache.storage.putString(ottStatusKey, ottStatus);
            SessionManager.ottStatus = ottStatus;
            String statusCifNo = response.StatusCifNo;
            cache = DiskCache.getInstance();
            String statusCifKey = decode(13, 196, '\ubc95').intern();
            cache.entries.put(statusCifKey, statusCifNo);
            cache.storage.putString(statusCifKey, statusCifNo);
            SessionManager.statusCifNo = statusCifNo;
            cache = DiskCache.getInstance();
            String updateOttKey = decode(17, 7, '\0').intern();
            cache.entries.put(updateOttKey, response.UpdateOTT);
            cache.storage.putString(updateOttKey, response.UpdateOTT);
            cache = DiskCache.getInstance();
            // These count and cycle values are what checkLoginState later parses; a non-numeric
            // value there stops the prompt.
            String regCountKey = decode(22, 24, '\u5d1a').intern();
            cache.entries.put(regCountKey, response.RegOTTCount);
            cache.storage.putString(regCountKey, response.RegOTTCount);
            cache = DiskCache.getInstance();
            String regCycleKey = decode(22, 46, '\u4d1a').intern();
            cache.entries.put(regCycleKey, response.RegOTTCycle);
            cache.storage.putString(regCycleKey, response.RegOTTCycle);

            AppUtils instance = AppUtils.getInstance();
            if (instance.preferences == null)
                instance.preferences = new SecurePrefs(currentActivity);
            SecurePrefs store = instance.preferences;
            String key9 = decode(9, 68, '\0').intern();
            // Uses getFullName so that a stored name is re-encrypted when the response carried
            // none.
            String nameValue = getFullName();
            store.editor.putString(CipherStore.toHashedUuid(key9), store.cipher.encrypt(nameValue));
            store.editor.apply();

            if (!TextUtils.isEmpty(response.dayExpireTouchId)) {
                instance = AppUtils.getInstance();
                if (instance.preferences == null)
                    instance.preferences = new SecurePrefs(currentActivity);
                store = instance.preferences;
                String key18 = decode(18, 77, '\0').intern();
                String dayExpire = response.dayExpireTouchId;
                store.editor.putString(CipherStore.toHashedUuid(key18), store.cipher.encrypt(dayExpire));
                store.editor.apply();
            }

            if (!TextUtils.isEmpty(response.countExpireTouchId)) {
                instance = AppUtils.getInstance();
                if (instance.preferences == null)
                    instance.preferences = new SecurePrefs(currentActivity);
                store = instance.preferences;
                String key19 = decode(19, 95, '\0').intern();
                String countExpiree = response.countExpireTouchId;
                store.editor.putString(CipherStore.toHashedUuid(key19), store.cipher.encrypt(countExpiree));
                store.editor.apply();
            }

            if (!TextUtils.isEmpty(response.OTPTranx)) {
                instance = AppUtils.getInstance();
                if (instance.preferences == null)
                    instance.preferences = new SecurePrefs(currentActivity);
                store = instance.preferences;
                String key7 = decode(7, 114, '\0').intern();
                String otpTranx = response.OTPTranx;
                store.editor.putString(CipherStore.toHashedUuid(key7), store.cipher.encrypt(otpTranx));
                store.editor.apply();
            }

            if (!TextUtils.isEmpty(response.ScreenExp)) {
                instance = AppUtils.getInstance();
                if (instance.preferences == null)
                    instance.preferences = new SecurePrefs(currentActivity);
                store = instance.preferences;
                String key11 = decode(11, 121, '\ua453').intern();
                String screenExp = response.ScreenExp;
                store.editor.putString(CipherStore.toHashedUuid(key11), store.cipher.encrypt(screenExp));
                store.editor.apply();
            }

            if (!TextUtils.isEmpty(response.lixi)) {
                instance = AppUtils.getInstance();
                if (instance.preferences == null)
                    instance.preferences = new SecurePrefs(currentActivity);
                store = instance.preferences;
                String key11 = decode(11, 132, '\0').intern();
                String lixiValue = response.lixi;
                store.editor.putString(CipherStore.toHashedUuid(key11), store.cipher.encrypt(lixiValue));
                store.editor.apply();
            }

            if (!TextUtils.isEmpty(response.TouchID)) {
                instance = AppUtils.getInstance();
                if (instance.preferences == null)
                    instance.preferences = new SecurePrefs(currentActivity);
                store = instance.preferences;
                String key15 = decode(15, 143, '\u108b').intern();
                String touchIdValue = response.TouchID;
                store.editor.putString(CipherStore.toHashedUuid(key15), store.cipher.encrypt(touchIdValue));
                store.editor.apply();
            }

            instance = AppUtils.getInstance();
            if (instance.preferences == null)
                instance.preferences = new SecurePrefs(currentActivity);
            // Stores the current time in milliseconds under its key.
            instance.preferences.putLong(decode(14, 158, '\0').intern(), System.currentTimeMillis());

            instance = AppUtils.getInstance();
            if (instance.preferences == null)
                instance.preferences = new SecurePrefs(currentActivity);
            // Resets the integer stored under this key to 0 on every login.
            instance.preferences.putInt(decode(9, 172, '\0').intern(), 0);

            if (!TextUtils.isEmpty(response.CifNo)) {
                instance = AppUtils.getInstance();
                if (instance.preferences == null)
                    instance.preferences = new SecurePrefs(currentActivity);
                store = instance.preferences;
                String key5 = decode(5, 181, '\u3c45').intern();
                String cifNoValue = response.CifNo;
                store.editor.putString(CipherStore.toHashedUuid(key5), store.cipher.encrypt(cifNoValue));
                store.editor.apply();
            }

            if (response.ClientSession != null) {
                // A non-numeric value throws, which skips every later step, including the soft-OTP
                // unlock below.
                clientSessionNo = Integer.parseInt(response.ClientSession);
            }
            if (!TextUtils.isEmpty(response.LimitMaxPerDay)) {
                cache = DiskCache.getInstance();
                String dayKey = AppConfig.limitPerDayKey();
                String dayLimit = response.LimitMaxPerDay;
                cache.entries.put(dayKey, dayLimit);
                cache.storage.putString(dayKey, dayLimit);
            }
            if (!TextUtils.isEmpty(response.LimitMaxPerTxn)) {
                cache = DiskCache.getInstance();
                String txnKey = AppConfig.limitPerTxnKey();
                String txnLimit = response.LimitMaxPerTxn;
                cache.entries.put(txnKey, txnLimit);
                cache.storage.putString(txnKey, txnLimit);
            }
            if (!TextUtils.isEmpty(response.OTTStatus)) {
                instance = AppUtils.getInstance();
                if (instance.preferences == null)
                    instance.preferences = new SecurePrefs(currentActivity);
                store = instance.preferences;
                String key10 = decode(10, 186, '\u8921').intern();
                String ottStatusValue = response.OTTStatus;
                store.editor.putString(CipherStore.toHashedUuid(key10), store.cipher.encrypt(ottStatusValue));
                store.editor.apply();
            }
            if (!TextUtils.isEmpty(response.StatusCifNo)) {
                cache = DiskCache.getInstance();
                String key13 = decode(13, 196, '\ubc95').intern();
                String statusCifValue = response.StatusCifNo;
                cache.entries.put(key13, statusCifValue);
                cache.storage.putString(key13, statusCifValue);
            }

            String lockPin = response.isLockPinSoftOTP;
            // Runs on a background thread, so the OTP activation check and any unlock finish after
            // this method has returned.
            AsyncTask.execute(() -> {
                boolean isActivated = OtpManager.getInstance().isActivated();
                // Unlocks only when the flag matches the fixed code and OTP is already activated.
                // It passes the value from getSoftOtpPin, a mode picked by AppMode.get() == 1, and
                // serialNo as a string.
                if (decode(1, 588, '\u8bc8').intern().equals(lockPin) && isActivated) {
                    OtpManager.getInstance();
                    VNSoftOtpMobileClientAPI instance1 = VNSoftOtpMobileClientAPI.GetInstance();
                    instance1.setLang(OtpManager.getLanguage());
                    Activity activity = currentActivity;
                    String id = getSoftOtpPin();
                    String mode = AppMode.get() == 1
                            ? OtpManager.decodeStrings(127, null, null, new byte[]{-122}).intern()
                            : OtpManager.decodeStrings(127, null, null, new byte[]{-121}).intern();
                    instance1.Unlock(activity, id, "", mode, String.valueOf(serialNo));
                    return;
                }
                if (decode(1, 817, '\0').intern().equals(lockPin) && !isActivated) {
                    OtpManager.getInstance();
                }
            });
        } catch (Exception e) {
            // Any failure in the steps above is dropped after the writes made so far.
            decode(3, 209, '\u1542').intern();
        }
    }

    public static void requestBalance(MainActivity2 currentActivity) {
        currentActivity.processRequest(RequestBuilder.buildBalanceRequest(9053), true);
    }

    /**
     * Routes a launch intent. A named target class wins; with no soft-OTP value it goes to the
     * home screen; with no number it goes to the message screen; otherwise it opens online
     * payment. The current activity is finished only on success.
     */
    public static void handleDeepLink(Intent intent, String number, String content) {
        Activity currentActivity = SessionManager.currentActivity;

        try {
            // The same extra key is read again by startTargetActivity to resolve the class.
            if (!TextUtils.isEmpty(intent.getStringExtra(decode(7, 850, '\0').intern()))) {
                startTargetActivity(intent, currentActivity);
            } else if (StringHelper.isEmpty(getSoftOtpPin())) {
                ScreenNavigator.openHomeScreen(currentActivity, ActionType.ActionKind.Empty);
            } else if (TextUtils.isEmpty(number)) {
                ScreenNavigator.openMessageScreen(currentActivity, null, ActionType.ActionKind.Empty);
            } else {
                BuyOnlinePaymentActivity.start(currentActivity, number, content);
            }
            AppUtils.getInstance();
            AppUtils.logMessage(decode(11, 962, '\0').intern());
            // Finishes the current activity so the routed screen replaces it.
            currentActivity.finish();
        } catch (Exception e) {
            // On failure the message screen opens and the stack trace is logged, and the current
            // activity is not finished.
            ScreenNavigator.openMessageScreen(currentActivity, null, ActionType.ActionKind.Empty);
            StringWriter errors = new StringWriter();
            e.printStackTrace(new PrintWriter(errors));
            String exceptionAsString = errors.toString();
            AppUtils.getInstance();
            AppUtils.logMessage(
                    decode(18, 973, '\0').intern()
                            + exceptionAsString
            );
        }
    }

    public static void startTargetActivity(Intent intent, Activity activity) throws Exception {
        // PickAddressMapActivity is opened through openTaxi; any other name is loaded by
        // reflection, and an unknown class throws to the caller.
        if (PickAddressMapActivity.class.getName().equals(intent.getStringExtra(decode(7, 850, '\0').intern()))) {
            ScreenNavigator.openTaxi(activity, null, true);
        } else {
            Intent intent2 = new Intent(activity,
                    Class.forName(intent.getStringExtra(decode(7, 850, '\0').intern())));
            activity.startActivity(intent2);
        }
    }

    /**
     * True when no notification of type 24 mentions the payload's transaction id. Malformed JSON,
     * a missing time field or an unparseable time gives false.
     */
    public static boolean hasUnreadChat(String data) {
        try {
            JSONObject jObj = new JSONObject(data);
            String lastTime = jObj
                    .getString(decode(10, 212, '\0').intern());
            SimpleDateFormat sdf = new SimpleDateFormat(
                    decode(14, 222, '\0').intern(),
                    Locale.US);
            // The parsed date is not used; the call only makes a badly formatted time fail into
            // the catch.
            sdf.parse(lastTime);

            NotificationHub.getInstance();
            List<ChatMessage2> list = NotificationHub.getItemsByType(24);
            // Sorts newest chat time first and changes the list returned by the hub; the result
            // does not depend on this order, because any match returns false.
            Collections.sort(list, new Comparator() {

                @Override
                public final int compare(Object lhs, Object rhs) {
                    ChatMessage2 rd = (ChatMessage2) lhs;
                    ChatMessage2 rd2 = (ChatMessage2) rhs;
                    return rd.getChatTime() == rd2.getChatTime() ? 0
                            : rd2.getChatTime() > rd.getChatTime() ? 1 : -1;
                }
            });
            for (ChatMessage2 rd : list) {
                if (rd.getRawData() != null) {
                    // Read only once an item has raw data, so an empty list or one with no raw
                    // data returns true even when the id field is missing.
                    String transId = jObj
                            .getString(decode(7, 236, '\u347d').intern());
                    if (rd.getRawData().contains(transId))
                        return false;
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static String getFeeOttSavings() {
        // Lookup order: the static field, then the DiskCache map, then its storage, and only while
        // the key exists on disk.
        if (TextUtils.isEmpty(feeOttSavings)) {
            if (DiskCache.getInstance().existsOnDisk(decode(12, 602, '\uf6f2').intern())) {
                DiskCache dc = DiskCache.getInstance();
                String key = decode(12, 602, '\uf6f2').intern();
                // The value found is cached in the static field, so later calls do not touch
                // DiskCache.
                feeOttSavings = (dc.entries.containsKey(key)) ? dc.entries.get(key) : dc.storage.getString(key, null);
            }
        }
        return feeOttSavings;
    }

    public static String getFeeOttDn() {
        if (TextUtils.isEmpty(feeOttDn)) {
            if (DiskCache.getInstance().existsOnDisk(decode(15, 614, '\0').intern())) {
                DiskCache dc = DiskCache.getInstance();
                String key = decode(15, 614, '\0').intern();
                feeOttDn = (dc.entries.containsKey(key)) ? dc.entries.get(key) : dc.storage.getString(key, null);
            }
        }
        return feeOttDn;
    }

    /**
     * Writes memory map, storage and field together so the three stay in step.
     */
    public static void setFeeOttSavings(String feeSavings) {
        DiskCache dc = DiskCache.getInstance();
        String key = decode(12, 602, '\uf6f2').intern();
        dc.entries.put(key, feeSavings);
        dc.storage.putString(key, feeSavings);
        feeOttSavings = feeSavings;
    }

    public static void setFeeOttDn(String feeDn) {
        DiskCache dc = DiskCache.getInstance();
        String key = decode(15, 614, '\0').intern();
        dc.entries.put(key, feeDn);
        dc.storage.putString(key, feeDn);
        feeOttDn = feeDn;
    }

    public static String getOttStatus() {
        if (TextUtils.isEmpty(ottStatus)) {
            if (DiskCache.getInstance().existsOnDisk(decode(15, 636, '\0').intern())) {
                DiskCache dc = DiskCache.getInstance();
                String key = decode(15, 636, '\0').intern();
                ottStatus = dc.entries.containsKey(key)
                        ? dc.entries.get(key)
                        : dc.storage.getString(key, null);
            }
        }
        return ottStatus;
    }

    public static void setOttStatus(String status) {
        DiskCache dc = DiskCache.getInstance();
        String key = decode(15, 636, '\0').intern();
        dc.entries.put(key, status);
        dc.storage.putString(key, status);
        ottStatus = status;
    }

    public static String getStatusCifNo() {
        if (TextUtils.isEmpty(statusCifNo)) {
            if (DiskCache.getInstance().existsOnDisk(decode(13, 196, '\ubc95').intern())) {
                DiskCache dc = DiskCache.getInstance();
                String key = decode(13, 196, '\ubc95').intern();
                statusCifNo = (dc.entries.containsKey(key)) ? dc.entries.get(key) : dc.storage.getString(key, null);
            }
        }
        return statusCifNo;
    }

    public static void setStatusCifNo(String cifNo) {
        DiskCache dc = DiskCache.getInstance();
        String key = decode(13, 196, '\ubc95').intern();
        dc.entries.put(key, cifNo);
        dc.storage.putString(key, cifNo);
        statusCifNo = cifNo;
    }

    public static String mapErrorMessage(String what, String error) {
        // Translates a result code through fixed pairs, and the first matching branch wins. Two
        // branches share one code and tell its cases apart by a case-insensitive substring of the
        // error text. An unmatched code, null included, is returned unchanged.
        if (decode(6, 330, '\0').intern().equals(what)) {
            return decode(6, 336, '\0').intern();
        } else if (decode(6, 342, '\0').intern().equals(what)) {
            return decode(6, 348, '\0').intern();
        } else if (decode(6, 354, '\u9258').intern().equals(what)) {
            return decode(6, 360, '\0').intern();
        } else if (decode(6, 366, '\0').intern().equals(what)) {
            return decode(6, 372, '\u50af').intern();
        } else if (decode(6, 378, '\0').intern().equals(what)) {
            return decode(6, 384, '\u1fce').intern();
        } else if (decode(6, 390, '\u7c96').intern().equals(what)) {
            return decode(6, 396, '\0').intern();
        } else if (decode(6, 402, '\u593f').intern().equals(what) && error != null && error.toLowerCase().contains(decode(3, 408, '\u0cbd').intern())) {
            return decode(6, 411, '\udaf4').intern();
        } else if ("".equals(what)) {
            return decode(6, 417, '\0').intern();
        } else if (decode(6, 402, '\u593f').intern().equals(what) && error != null && error.toLowerCase().contains(decode(9, 423, '\u136b').intern())) {
            return decode(6, 366, '\0').intern();
        } else if ("".equals(what)) {
            return decode(6, 432, '\0').intern();
        } else if ("".equals(what)) {
            return decode(6, 438, '\0').intern();
        } else if ("".equals(what)) {
            return decode(6, 444, '\0').intern();
        } else if ("".equals(what)) {
            return decode(6, 450, '\ub242').intern();
        } else if ("".equals(what)) {
            return decode(6, 456, '\ucb52').intern();
        } else if (decode(6, 462, '\u2d19').intern().equals(what)) {
            return decode(6, 462, '\u2d19').intern();
        } else if ("".equals(what)) {
            return decode(6, 468, '\0').intern();
        } else if ("".equals(what)) {
            return decode(6, 474, '\uc764').intern();
        } else if ("".equals(what)) {
            return decode(6, 480, '\u5f48').intern();
        } else if ("".equals(what)) {
            return decode(6, 486, '\0').intern();
        } else if ("".equals(what)) {
            return decode(6, 492, '\0').intern();
        } else if ("".equals(what)) {
            return decode(6, 498, '\uf472').intern();
        } else if ("".equals(what)) {
            return decode(6, 504, '\ucf7e').intern();
        } else if ("".equals(what)) {
            return decode(6, 510, '\0').intern();
        } else if ("".equals(what)) {
            return decode(6, 516, '\uee3a').intern();
        } else if ("".equals(what)) {
            return decode(6, 522, '\0').intern();
        } else if (decode(6, 528, '\0').intern().equals(what)) {
            return decode(6, 534, '\0').intern();
        } else if ("".equals(what)) {
            return decode(6, 540, '\0').intern();
        } else if ("".equals(what)) {
            return decode(6, 546, '\0').intern();
        } else if (decode(6, 552, '\0').intern().equals(what)) {
            return decode(6, 558, '\0').intern();
        } else if ("".equals(what)) {
            return decode(6, 564, '\0').intern();
        } else if ("".equals(what)) {
            return decode(6, 570, '\ud1f1').intern();
        } else
            return what;
    }

    /**
     * Decides whether to show the registration prompt. It returns early when signed out, already
     * prompted, expired per OTT status, flagged as done, or when the count or cycle is zero.
     * Otherwise it counts the showing within a day-based cycle and posts RegisterPrompt to the UI
     * thread.
     */
    public static void checkLoginState() {
        try {
            if (!loggedIn) {
                decode(13, 243, '\0').intern();
                decode(11, 256, '\ue359').intern();
                NotificationHub.getInstance();
                TextUtils.isEmpty(NotificationHub.getTitle());
                decode(11, 267, '\0').intern();
                return;
            }
            if (lockedOut)
                return;
            // For one OTT status code, the prompt also needs a non-empty expiration value.
            if (decode(1, 278, '\0').intern().equals(getOttStatus())) {
                DiskCache dc = DiskCache.getInstance();
                String od2 = decode(7, 279, '\u3c98').intern();
                String expiration = dc.entries.containsKey(od2) ? dc.entries.get(od2) : dc.storage.getString(od2, null);
                if (TextUtils.isEmpty(expiration))
                    return;
            }
            if (DiskCache.getInstance().isStored(decode(9, 286, '\0').intern()))
                return;

            DiskCache countCache = DiskCache.getInstance();
            String countKey = decode(22, 24, '\u5d1a').intern();
            // Both limits come from the login response; a missing value makes parseInt(null)
            // throw, and the catch ends the check without a prompt.
            int maxCount = Integer.parseInt(countCache.entries.containsKey(countKey) ? countCache.entries.get(countKey) : countCache.storage.getString(countKey, null));
            if (maxCount == 0)
                return;
            DiskCache cycleCache = DiskCache.getInstance();
            String cycleKey = decode(22, 46, '\u4d1a').intern();
            int maxDay = Integer.parseInt(cycleCache.entries.containsKey(cycleKey) ? cycleCache.entries.get(cycleKey) : cycleCache.storage.getString(cycleKey, null));
            if (maxDay == 0)
                return;
            DiskCache attemptCache = DiskCache.getInstance();
            String attemptKey = decode(14, 295, '\u5fef').intern();
            int storedAttempts = attemptCache.storage.getInt(attemptKey, 0);
            int attempts = 0;

            // A stored first-prompt time means a cycle is running; the stored count is kept only
            // while the cycle lasts.
            if (DiskCache.getInstance().existsOnDisk(decode(19, 309, '\ucdfa').intern())) {
                DiskCache firstCache = DiskCache.getInstance();
                String od = decode(19, 309, '\ucdfa').intern();
                long firstTime = firstCache.storage.getLong(od, 0L);

                Calendar cld3 = Calendar.getInstance();
                cld3.setTimeInMillis(firstTime);

                Calendar ctd = Calendar.getInstance();
                // Days elapsed, with 365 days per year step. Example: first prompt on day 360 and
                // today day 5 of the next year gives 5 - 360 + 365 = 10.
                int endDate = ctd.get(Calendar.DAY_OF_YEAR) - cld3.get(Calendar.DAY_OF_YEAR) + (ctd.get(Calendar.YEAR) - cld3.get(Calendar.YEAR)) * 365;
                // At or below maxDay the stored count is used; past the cycle, attempts stays 0,
                // so the count restarts.
                if (endDate <= maxDay)
                    attempts = storedAttempts;
            } else {
                attempts = storedAttempts;
            }
            // With maxCount 3 and three prompts shown in the current cycle, nothing is shown.
            if (attempts >= maxCount)
                return;
            // A count of 0 starts a new cycle by stamping the current time as the first prompt.
            if (attempts == 0) {
                DiskCache firstCache = DiskCache.getInstance();
                String od1 = decode(19, 309, '\ucdfa').intern();
                long cl = System.currentTimeMillis();
                firstCache.storage.putLong(od1, cl);
            }
            // Set before the prompt is posted, so this method returns early for the rest of the
            // session.
            lockedOut = true;

            DiskCache counterCache = DiskCache.getInstance();
            String odd = decode(14, 295, '\u5fef').intern();
            // Example: a cycle of 7 days, 10 days elapsed and a stored count of 3 gives attempts
            // 0, a new stamp, and a stored count of 1.
            counterCache.storage.putInt(odd, attempts + 1);
            currentActivity.runOnUiThread(new RegisterPrompt());
        } catch (Exception e) {
            decode(2, 328, '\u8af0').intern();
        }
    }

    // Rebuilds a string from the packed character table.
    private static String decode(int length, int offset, char key) {
        // Each output character is the table character at offset + i, XORed with i * stringKey and
        // with key, keeping the low 16 bits.
        char[] chars = new char[length];
        for (int i = 0; i < length; ++i)
            chars[i] = (char) (int) (stringTable[offset + i] ^ i * stringKey ^ key);
        return new String(chars);
    }

    /**
     * Sets the XOR key and fills the 991-character table, reading two bytes per character from a
     * byte buffer.
     */
    static void initStringTable() {
        try {
            stringKey = 2245363119284932954L;
            char[] cArr = new char[991];
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer()
                    .get(cArr, 0, 991);
            stringTable = cArr;
        } catch (Throwable th) {
            // Passes any throwable on unchecked through rethrow, so a failure here propagates out
            // of the static initializer.
            throw rethrow(th);
        }
    }

    /**
     * The unchecked generic cast lets a checked throwable be thrown without a throws clause at the
     * call site.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}
