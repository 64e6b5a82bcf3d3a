package com.brarador.vnsoftotpmobileclientlib;

import android.content.Context;

import com.brarador.Agribank3g.R;

import app.ui.ApiBase;
import app.ui.ApiResponse4;
import app.ui.DiskCache;
import app.ui.AppConstants;
import app.ui.PrefsStore;
import app.ui.ResponseHeader;
import app.ui.StringDecoder7;
import com.google.gson.Gson;

/**
 * The private constructor leaves GetInstance as the only source of instances; baseHashCode reaches
 * the inherited hashCode through ApiBase.
 */
public final class VNSoftOtpMobileClientAPI extends ApiBase {

    private static final String ACCOUNT_INFO_DATA = "";
    private static final String ADDITIONAL_DATA = "";

    /**
     * Null until the first GetInstance call, then the one object that every later call returns, so
     * the lang setting is shared by all callers.
     */
    private static VNSoftOtpMobileClientAPI Instance = null;

    private static String Tag = "";
    /**
     * Character source for decodeString: each call copies a slice of it chosen by the first two
     * params entries, so a slice running past its end makes System.arraycopy throw. Assigned only
     * by loadTables.
     */
    private static char[] charTable;
    /**
     * Multiplier for decodeChars, which hands it to StringDecoder7.decode and also mixes it into
     * each output character by position; assigned only by loadTables.
     */
    private static long key;
    /**
     * opCounterE and opCounterC form a shared counter pair: a method adds a constant to one and
     * stores the remainder modulo 128 in the other, so both stay within 0..127. For example
     * opCounterE = 100 in the static block gives 100 + 53 = 153, stored into opCounterC as 25, and
     * 153 is odd. The parity of such sums selects between branches in many methods.
     */
    private static int opCounterE;
    private static int opCounterC;

    /**
     * Compared with AppConstants.LANGUAGE_VI by GetMessageFromCode; that value selects the
     * Vietnamese texts and any other non-null value selects the English ones.
     */
    private String lang = AppConstants.LANGUAGE_VI;

    // The library's native entry points (their declarations are not in the first commit; no native library is in the tree).
    private native String a(Context p0, String p1, String p2, String p3, String p4, String p5, String p6, String p7, String p8);
    private native String b(Context p0, String p1, String p2, String p3, String p4, String p5, String p6, String p7);
    private native String c(Context p0, String p1, String p2, String p3, String p4, String p5, String p6, String p7, String p8);
    private native String d(Context p0, String p1, String p2, String p3);
    private native String e(Context p0, String p1, String p2, String p3, String p4, String p5, String p6, String p7, String p8);
    private native String f(Context p0, String p1, String p2, String p3, String p4, String p5, String p6, String p7);
    private native String g(Context p0, String p1, String p2, String p3, String p4, String p5, String p6);
    private native String h(Context p0, String p1, String p2, String p3, String p4, String p5, String p6, String p7, String p8, String p9, String p10);
    private native boolean i();
    private native String j(Context p0, String p1, String p2);
    private native String k(Context p0, String p1, String p2);
    private native String l(Context p0, String p1, String p2, String p3, String p4, String p5, String p6, String p7, String p8, String p9);
    private native String m(Context p0, String p1, String p2, boolean p3, String p4);
    private native String n(Context p0, String p1, String p2, String p3, String p4);
    private native String o(Context p0, String p1, String p2);
    private native String p(Context p0, String p1, String p2, String p3, String p4, String p5, String p6, String p7);
    private native String q(Context p0, String p1, String p2, String p3, String p4, String p5, String p6, String p7);
    private native int r(String p0);
    private native int s(Context p0, String p1, String p2);
    private native String u(Context p0, String p1, String p2, String p3);
    private native int w(String p0);
    private native String y(Context p0, String p1, String p2, String p3, String p4, String p5, String p6, String p7, String p8, String p9, String p10);

    static {
        // Runs once at class load. loadTables must fill charTable and key before any decodeString
        // or decodeChars call, since every public method decodes its cache keys and result codes
        // through them.
        opCounterC = 1;
        loadTables();
        int i = opCounterE + 53;
        opCounterC = i % 128;
        if (i % 2 == 0) {
            ((VNSoftOtpMobileClientAPI) null).baseHashCode();
        }
    }

    private VNSoftOtpMobileClientAPI() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static VNSoftOtpMobileClientAPI GetInstance() {
        if (Instance == null) {
            Instance = new VNSoftOtpMobileClientAPI();
            int i = opCounterE + 77;
            opCounterC = i % 128;
            int i1 = i % 2;
        }
        VNSoftOtpMobileClientAPI api = Instance;
        int i = opCounterE + 35;
        opCounterC = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return api;
    }

    public final String getLang() {
        int i = opCounterE + 13;
        opCounterC = i % 128;
        int i1 = i % 2;
        String lang = this.lang;
        int i2 = opCounterC + 43;
        opCounterE = i2 % 128;
        int i3 = i2 % 2;
        return lang;
    }

    /**
     * The value takes effect on the next GetMessageFromCode call. A null value makes that method
     * return the generic ERROR_EN_32 text for every code, because the language comparison then
     * throws inside its try block and the catch routes to the default text.
     */
    public final void setLang(String lang) {
        int i = opCounterC + 89;
        opCounterE = i % 128;
        int i1 = i % 2;
        this.lang = lang;
        int i2 = opCounterC + 81;
        opCounterE = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Sends a value kept in PrefsStore, together with oldKey and keyData, to the native recovery
     * routine. Returns true only after the reply carries the decoded success code and both reply
     * fields have been written to DiskCache; a rejected reply returns false with the cache
     * untouched, and any exception along the way, including a null reply, also gives false.
     */
    public final boolean RecoverData(Context context, String oldKey, String keyData) {

        Gson parser = new Gson();

        try {
            // The PrefsStore value is read first and passed as the last native argument; the next
            // line removes it right after the call returns, so a rejected reply still consumes it,
            // while an exception from the read or the native call skips the removal.
            String json = Native_RecoverData(context, oldKey, keyData,
                    new PrefsStore(context).getValue(decodeString(true, new int[]{}, new byte[]{}).intern()));
            new PrefsStore(context).remove(decodeString(true, new int[]{}, new byte[]{}).intern());

            ApiResponse4 response = parser.fromJson(json, ApiResponse4.class);
            // Only the decoded success code continues. For any other code the method returns false
            // before touching DiskCache, so whatever account data was cached before stays in
            // place.
            if (!response.result.equals(decodeString(false, new int[]{}, new byte[]{}).intern())) {
                int i = opCounterC + 97;
                opCounterE = i % 128;
                int i1 = i % 2;
                return false;
            }

            // store in memory and on disk
            DiskCache cache = DiskCache.getInstance();
            // saveData goes under the decodeString key and data under the decodeChars key, the
            // pair that GetOTP, isActive, Change_pin and the other account calls look up; each
            // value is put into both the entries map and storage.
            String saveData = response.saveData;
            String saveKey = decodeString(true, new int[]{}, new byte[]{}).intern();
            cache.entries.put(saveKey, saveData);
            cache.storage.putString(saveKey, saveData);

            DiskCache cache1 = DiskCache.getInstance();
            String data = response.data;
            String dataKey = decodeChars(new char[]{}, 0).intern();
            cache1.entries.put(dataKey, data);
            cache1.storage.putString(dataKey, data);
        } catch (Exception err) {
            // Covers JSON parse errors, a null reply from fromJson and failures while writing the
            // cache; a value already written before the failure stays in the cache.
            return false;
        }
        int i = opCounterC + 101;
        opCounterE = i % 128;
        int i1 = i % 2;
        return true;
    }

    //-------------------- Auth process methods ---------------------------

    public final ResponseHeader FirstTimeLogin_InitData(Context context
            , String secretCode
            , String userPin
            , String confirmCode
            , String cardNumber
            , String websiteCode
            , String appVer
            , String otpType
            , String mobile) {

        Gson parser = new Gson();

        // response
        ResponseHeader res = new ResponseHeader();

        // Leaving this labelled block early sends the method to the invalid-input reply at its
        // end. secretCode, confirmCode, cardNumber, websiteCode, appVer, otpType and mobile must
        // all be non-null; userPin may be null or empty.
        checks:
        {
            if (secretCode != null) {
                int i = opCounterE + 55;
                opCounterC = i % 128;
                if (i % 2 == 0) {
                    ((VNSoftOtpMobileClientAPI) null).baseHashCode();
                    if (confirmCode == null) {
                        break checks;
                    }
                } else if (confirmCode == null) {
                    break checks;
                }
                if (cardNumber != null && websiteCode != null && appVer != null && otpType != null && mobile != null) {
                    // A null or empty userPin is replaced by a decoded substitute before it
                    // reaches the native call; a non-empty userPin is passed unchanged.
                    String pin = (userPin == null || userPin.isEmpty())
                            ? decodeString(true, new int[]{}, new byte[]{}).intern() : userPin;
                    // Both cache keys are cleared inside the try before the native call, so the
                    // previous account is gone even when the call then fails or is rejected, and
                    // GetOTP and the other account calls report a missing account until
                    // FirstTimeLogin_ConfirmData or RecoverData stores new data.
                    try {
                        // remove cache
                        DiskCache.getInstance().remove(decodeString(true, new int[]{}, new byte[]{}).intern());
                        DiskCache.getInstance().remove(decodeChars(new char[]{}, 0).intern());

                        // The native routine returns a string that Gson maps onto ApiResponse4;
                        // its result, message, data and saveData fields drive all the handling
                        // below.
                        ApiResponse4 response = parser.fromJson(Native_FirstTimeLogin_InitData(context, secretCode, pin, confirmCode, cardNumber, websiteCode, appVer, otpType, mobile), ApiResponse4.class);

                        // Any result other than the decoded success code returns that code with a
                        // localized description and null data. Success copies the native message
                        // and data and, unlike FirstTimeLogin_ConfirmData, writes nothing to the
                        // cache.
                        if (!response.result.equals(decodeString(false, new int[]{72, 2, 0, 0}, new byte[]{}).intern())) {
                            res.resCode = response.result;
                            res.desc = GetMessageFromCode(context, response.result);
                            res.data = null;
                            return res;
                        }

                        res.resCode = response.result;
                        res.desc = response.message;
                        res.data = response.data;
                    } catch (Exception err) {
                        // Any exception, including a null reply from fromJson, yields a decoded
                        // failure code with its localized text; res.data is not assigned on this
                        // path.
                        res.resCode = decodeString(false, new int[]{}, new byte[]{}).intern();
                        res.desc = GetMessageFromCode(context, decodeString(false, new int[]{}, new byte[]{}).intern());
                        decodeString(false, new int[]{}, new byte[]{}).intern();
                    }
                    return res;
                }
            }
        }
        // Every null required argument gets this same decoded code and its localized text, so the
        // reply does not say which argument was missing.
        res.resCode = decodeChars(new char[]{}, 0).intern();
        res.desc = GetMessageFromCode(context, decodeChars(new char[]{}, 0).intern());
        res.data = null;
        int i = opCounterC + 15;
        opCounterE = i % 128;
        if (i % 2 != 0) {
            ((VNSoftOtpMobileClientAPI) null).baseHashCode();
        }
        return res;
    }

    /**
     * Requires non-null secretCode and userPin; isConfirm is unboxed before the try block, so a
     * null isConfirm throws NullPointerException to the caller instead of producing a reply.
     * Unlike FirstTimeLogin_InitData, a successful reply here is written to DiskCache, which is
     * what lets GetOTP and the other account calls find an account afterwards.
     */
    public final ResponseHeader FirstTimeLogin_ConfirmData(Context context
            , String secretCode
            , String userPin
            , Boolean isConfirm
            , String questCode) {

        Gson parser = new Gson();

        // response
        ResponseHeader res = new ResponseHeader();

        if (secretCode != null && userPin != null) {
            int i = opCounterC + 59;
            opCounterE = i % 128;
            String code;
            if (i % 2 == 0) {
                // questCode is sent only when isConfirm is true. Example: isConfirm true with
                // questCode "Q" sends "Q"; isConfirm false sends an empty string whatever
                // questCode holds, null included.
                code = isConfirm ? questCode : "";
            } else {
                boolean confirmed = isConfirm;
                int i1 = 26 / 0;
                code = confirmed ? questCode : "";
            }
            try {
                decodeString(false, new int[]{}, new byte[]{}).intern();
                decodeString(true, new int[]{}, new byte[]{}).intern();
                decodeChars(new char[]{}, 0).intern();
                // Arguments go to the native call in the order secretCode, userPin, confirm flag,
                // chosen code.
                ApiResponse4 response = parser.fromJson(Native_FirstTimeLogin_ConfirmData(context, secretCode, userPin, isConfirm.booleanValue(), code), ApiResponse4.class);

                // A non-success reply returns the code with localized text and leaves the cache
                // unchanged.
                if (!response.result.equals(decodeString(false, new int[]{}, new byte[]{}).intern())) {
                    res.resCode = response.result;
                    res.desc = GetMessageFromCode(context, response.result);
                    res.data = null;
                    return res;
                }

                // Success writes saveData and data under the same two keys RecoverData uses,
                // replacing any earlier account, and then returns the code with the native message
                // and data.
                DiskCache cache = DiskCache.getInstance();
                String saveData = response.saveData;
                String saveKey = decodeString(true, new int[]{}, new byte[]{}).intern();
                cache.entries.put(saveKey, saveData);
                cache.storage.putString(saveKey, saveData);

                DiskCache cache1 = DiskCache.getInstance();
                String data = response.data;
                String dataKey = decodeChars(new char[]{}, 0).intern();
                cache1.entries.put(dataKey, data);
                cache1.storage.putString(dataKey, data);

                res.resCode = response.result;
                res.desc = response.message;
                res.data = response.data;
            } catch (Exception err) {
                res.resCode = decodeString(false, new int[]{}, new byte[]{}).intern();
                res.desc = GetMessageFromCode(context, decodeString(false, new int[]{}, new byte[]{}).intern());
                decodeString(false, new int[]{}, new byte[]{}).intern();
                return res;
            }
            int i1 = opCounterC + 23;
            opCounterE = i1 % 128;
            if (i1 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return res;
        }
        // Reached when secretCode or userPin is null; no native call and no cache change happen.
        res.resCode = decodeChars(new char[]{}, 0).intern();
        res.desc = GetMessageFromCode(context, decodeChars(new char[]{}, 0).intern());
        res.data = null;
        int i = opCounterE + 93;
        opCounterC = i % 128;
        if (i % 2 == 0) {
            ((VNSoftOtpMobileClientAPI) null).baseHashCode();
        }
        return res;
    }

    /**
     * Builds an OTP request from the caller's arguments and the cached account data. Every
     * argument except context and userPin must be non-null and an account entry must exist;
     * otherwise the native call is skipped and a decoded code is returned. A successful reply
     * returns the native message and data; failures return the code with localized text, and two
     * particular codes also drop the cached account.
     */
    public final ResponseHeader GetOTP(Context context
            , String secretCode
            , String userPin
            , String serial
            , String cardNumber
            , String password
            , String signItem
            , String isRunSign
            , String atmCode
            , String templateType) {

        Gson parser = new Gson();

        // response
        ResponseHeader res = new ResponseHeader();

        // Any one null among these eight arguments returns the invalid-input code with its
        // localized text before the cache is read.
        if (secretCode == null || serial == null || cardNumber == null || password == null || signItem == null
                || isRunSign == null || atmCode == null || templateType == null) {
            res.resCode = decodeChars(new char[]{}, 0).intern();
            res.desc = GetMessageFromCode(context, decodeChars(new char[]{}, 0).intern());
            res.data = null;
            return res;
        }

        String pin;
        // A null or empty userPin is replaced by the same decoded substitute used by the other
        // PIN-taking methods; a non-empty userPin is passed unchanged.
        if (userPin != null) {
            int i = opCounterC + 15;
            opCounterE = i % 128;
            if (i % 2 != 0) {
                boolean empty = userPin.isEmpty();
                int i1 = 16 / 0;
                pin = empty ? decodeString(true, new int[]{}, new byte[]{}).intern() : userPin;
            } else if (userPin.isEmpty()) {
                pin = decodeString(true, new int[]{}, new byte[]{}).intern();
            } else {
                pin = userPin;
            }
        } else {
            pin = decodeString(true, new int[]{}, new byte[]{}).intern();
        }

        // check account exists
        if (!DiskCache.getInstance().existsOnDisk(decodeString(true, new int[]{}, new byte[]{}).intern())) {
            // Reached when existsOnDisk reports no entry for the account key, for example before a
            // first-time confirm or after a reply that cleared the cache; the native call is
            // skipped.
            res.resCode = decodeChars(new char[]{}, 0).intern();
            res.desc = GetMessageFromCode(context, decodeChars(new char[]{}, 0).intern());
            res.data = null;
            return res;
        }

        try {
            // The native argument order differs from this method's parameters: cached account data
            // comes third and serial comes before the PIN, so reordering here must keep the native
            // order.
            ApiResponse4 response = parser.fromJson(Native_GetOTP(context, secretCode,
                    DiskCache.getInstance().get(decodeString(true, new int[]{}, new byte[]{}).intern()),
                    serial, pin, cardNumber, password, signItem, isRunSign, atmCode, templateType), ApiResponse4.class);

            // Success returns the native message and data and leaves the cache unchanged.
            if (response.result.equals(decodeString(false, new int[]{72, 2, 0, 0}, new byte[]{}).intern())) {
                res.resCode = response.result;
                res.desc = response.message;
                res.data = response.data;
                return res;
            }

            // Two decoded result codes cause the cached account and its companion entry to be
            // removed, so later calls see no account until first-time confirm or recovery runs
            // again; other failure codes keep the cache.
            boolean clearCache = response.result.equals(decodeString(true, new int[]{}, new byte[]{}).intern());
            if (!clearCache) {
                int i = opCounterC + 1;
                opCounterE = i % 128;
                int i1 = i % 2;
                clearCache = response.result.equals(decodeString(false, new int[]{}, new byte[]{}).intern());
            }
            if (clearCache) {
                // remove cache
                DiskCache cache = DiskCache.getInstance();
                cache.remove(decodeString(true, new int[]{6, 32, 0, 11}, new byte[]{}).intern());
                DiskCache.getInstance().remove(decodeChars(new char[]{}, 0).intern());
            }

            // Every non-success reply, whether or not the cache was cleared, returns the code with
            // a localized description and null data.
            res.resCode = response.result;
            res.desc = GetMessageFromCode(context, response.result);
            res.data = null;
            return res;
        } catch (Exception err) {
            // Parse errors, a null reply and cache failures all end here with a decoded failure
            // code; res.data is not assigned.
            res.resCode = decodeString(false, new int[]{}, new byte[]{}).intern();
            res.desc = GetMessageFromCode(context, decodeString(false, new int[]{}, new byte[]{}).intern());
            decodeString(false, new int[]{}, new byte[]{}).intern();
            return res;
        }
    }

    /**
     * Same flow as GetOTP without serial, cardNumber and password: argument checks, account
     * existence check, native call with cached account data, then success, cache-clearing failure
     * or plain failure handling.
     */
    public final ResponseHeader Transaction_MakeVerifyMessage(Context context
            , String secretCode
            , String userPin
            , String signItem
            , String isRunSign
            , String atmCode
            , String templateType) {

        Gson parser = new Gson();

        // response
        ResponseHeader res = new ResponseHeader();

        if (secretCode != null) {
            int i = opCounterC + 65;
            opCounterE = i % 128;
            int i1 = i % 2;
            // Here userPin is required rather than replaced by a substitute, unlike GetOTP; a null
            // userPin falls through to the invalid-input reply at the end of the method.
            if (userPin != null) {
                int i2 = opCounterE + 29;
                opCounterC = i2 % 128;
                int i3 = i2 % 2;
                // signItem, isRunSign and atmCode must be non-null here and templateType just
                // below; any null returns the invalid-input code without reading the cache.
                if (signItem != null && isRunSign != null && atmCode != null) {
                    int i4 = opCounterC + 9;
                    opCounterE = i4 % 128;
                    if (i4 % 2 != 0) {
                        ((VNSoftOtpMobileClientAPI) null).baseHashCode();
                        if (templateType == null) {
                            res.resCode = decodeChars(new char[]{}, 0).intern();
                            res.desc = GetMessageFromCode(context, decodeChars(new char[]{}, 0).intern());
                            res.data = null;
                            return res;
                        }
                    } else if (templateType == null) {
                        res.resCode = decodeChars(new char[]{}, 0).intern();
                        res.desc = GetMessageFromCode(context, decodeChars(new char[]{}, 0).intern());
                        res.data = null;
                        return res;
                    }
                    int i5 = opCounterE + 17;
                    opCounterC = i5 % 128;
                    int i6 = i5 % 2;

                    // check account exists
                    if (!DiskCache.getInstance().existsOnDisk(decodeString(true, new int[]{}, new byte[]{}).intern())) {
                        // No cached account entry: the decoded not-found reply is returned and the
                        // native call is skipped.
                        res.resCode = decodeChars(new char[]{}, 0).intern();
                        res.desc = GetMessageFromCode(context, decodeChars(new char[]{}, 0).intern());
                        res.data = null;
                        return res;
                    }

                    try {
                        // Native argument order is secretCode, cached account data, then userPin,
                        // signItem, isRunSign, atmCode and templateType.
                        ApiResponse4 response = parser.fromJson(Native_Transaction_MakeVerifyMessage(context, secretCode,
                                DiskCache.getInstance().get(decodeString(true, new int[]{}, new byte[]{}).intern()),
                                userPin, signItem, isRunSign, atmCode, templateType), ApiResponse4.class);

                        // Success returns the native message and data; the only cache change on
                        // any path of this method is the removal below.
                        if (response.result.equals(decodeString(false, new int[]{}, new byte[]{}).intern())) {
                            res.resCode = response.result;
                            res.desc = response.message;
                            res.data = response.data;
                            return res;
                        }

                        int i7 = opCounterE + 57;
                        opCounterC = i7 % 128;
                        int i8 = i7 % 2;

                        // Either of the two decoded codes removes the cached account and its
                        // companion entry before the failure reply is built.
                        if (response.result.equals(decodeString(true, new int[]{}, new byte[]{}).intern())
                                || response.result.equals(decodeString(false, new int[]{}, new byte[]{}).intern())) {
                            // remove cache
                            DiskCache.getInstance().remove(decodeString(true, new int[]{}, new byte[]{}).intern());
                            DiskCache.getInstance().remove(decodeChars(new char[]{}, 0).intern());
                        }
                        res.resCode = response.result;
                        res.desc = GetMessageFromCode(context, response.result);
                        res.data = null;
                        return res;
                    } catch (Exception err) {
                        res.resCode = decodeString(false, new int[]{}, new byte[]{}).intern();
                        res.desc = GetMessageFromCode(context, decodeString(false, new int[]{}, new byte[]{}).intern());
                        decodeString(false, new int[]{}, new byte[]{}).intern();
                        return res;
                    }
                }
            }
        }
        // Reached when secretCode, userPin, signItem, isRunSign or atmCode is null.
        res.resCode = decodeChars(new char[]{}, 0).intern();
        res.desc = GetMessageFromCode(context, decodeChars(new char[]{}, 0).intern());
        res.data = null;
        return res;
    }

    /**
     * Reports activation state for the cached account. secretCode, atmCode and templateType must
     * be non-null; an atmCode that does not match a decoded value wipes the cache, a missing
     * account is answered from PrefsStore state, and otherwise the native reply is returned with
     * no cache writes.
     */
    public final ResponseHeader isActive(Context context
            , String secretCode
            , String atmCode
            , String templateType) {

        Gson parser = new Gson();

        // response
        ResponseHeader res = new ResponseHeader();

        if (secretCode != null) {
            int i = opCounterE + 5;
            opCounterC = i % 128;
            int i1 = i % 2;
            if (atmCode != null) {
                int i2 = opCounterE + 55;
                opCounterC = i2 % 128;
                int i3 = i2 % 2;
                if (templateType != null) {
                    // atmCode must equal a decoded expected value. A mismatch deletes the cached
                    // account and its companion entry before any native call and returns a decoded
                    // code, so one call with a different atmCode discards the local account data;
                    // ConfirmLock, Unlock, Login_Init, Change_pin, CheckPin and isUserPin follow
                    // the same rule.
                    if (!atmCode.equals(decodeChars(new char[]{}, 0).intern())) {
                        int i4 = opCounterC + 75;
                        opCounterE = i4 % 128;
                        int i5 = i4 % 2;
                        res.resCode = decodeString(true, new int[]{}, new byte[]{}).intern();
                        res.desc = GetMessageFromCode(context, decodeString(true, new int[]{}, new byte[]{}).intern());
                        res.data = null;

                        // remove from memory and disk
                        DiskCache cache = DiskCache.getInstance();
                        // Each key is removed from the entries map and from storage separately,
                        // the same two-store pattern used for writes.
                        String accountKey = decodeChars(new char[]{}, 0).intern();
                        cache.entries.remove(accountKey);
                        cache.storage.remove(accountKey);
                        DiskCache cache1 = DiskCache.getInstance();
                        String infoKey = decodeString(true, new int[]{}, new byte[]{}).intern();
                        cache1.entries.remove(infoKey);
                        cache1.storage.remove(infoKey);

                        int i6 = opCounterC + 61;
                        opCounterE = i6 % 128;
                        int i7 = i6 % 2;
                        return res;
                    }

                    // check account exists
                    if (!DiskCache.getInstance().existsOnDisk(decodeChars(new char[]{}, 0).intern())) {
                        // With no cached account, the PrefsStore entry that RecoverData reads and
                        // ClearOldData removes decides the reply: when it is present the
                        // decodeString code is returned, otherwise the decodeChars not-found code.
                        if (new PrefsStore(context).hasKey(decodeString(true, new int[]{}, new byte[]{}).intern())) {
                            res.resCode = decodeString(true, new int[]{}, new byte[]{}).intern();
                            res.desc = GetMessageFromCode(context, decodeString(true, new int[]{}, new byte[]{}).intern());
                            res.data = null;
                            return res;
                        }
                        res.resCode = decodeChars(new char[]{}, 0).intern();
                        res.desc = GetMessageFromCode(context, decodeChars(new char[]{}, 0).intern());
                        res.data = null;
                        return res;
                    }

                    try {
                        // Only secretCode and the cached account data reach the native call;
                        // atmCode and templateType serve solely for the local checks above.
                        ApiResponse4 response = parser.fromJson(Native_isActive(context, secretCode,
                                DiskCache.getInstance().get(decodeChars(new char[]{}, 0).intern())), ApiResponse4.class);

                        // No result, success or failure, changes the cache here; success returns
                        // the native message and data.
                        if (!response.result.equals(decodeString(false, new int[]{}, new byte[]{}).intern())) {
                            res.resCode = response.result;
                            res.desc = GetMessageFromCode(context, response.result);
                            res.data = null;
                            return res;
                        }
                        res.resCode = response.result;
                        res.desc = response.message;
                        res.data = response.data;
                    } catch (Exception err) {
                        // A parse error, a null reply or any other exception gives the decoded
                        // failure code and its localized text.
                        res.resCode = decodeString(false, new int[]{}, new byte[]{}).intern();
                        res.desc = GetMessageFromCode(context, decodeString(false, new int[]{}, new byte[]{}).intern());
                        decodeString(false, new int[]{}, new byte[]{}).intern();
                        return res;
                    }
                    int i4 = opCounterE + 25;
                    opCounterC = i4 % 128;
                    if (i4 % 2 == 0) {
                        int i5 = 9 / 0;
                    }
                    return res;
                }
            }
        }
        res.resCode = decodeChars(new char[]{}, 0).intern();
        res.desc = GetMessageFromCode(context, decodeChars(new char[]{}, 0).intern());
        res.data = null;
        return res;
    }

    /**
     * Confirms a lock for the cached account with the same atmCode and existence checks as
     * isActive. Success replaces the cached account data with the reply's saveData; other results
     * only report the code.
     */
    public final ResponseHeader ConfirmLock(Context context, String secretCode, String atmCode, String templateType) {

        Gson parser = new Gson();

        // response
        ResponseHeader res = new ResponseHeader();

        if (secretCode != null) {
            int i = opCounterE + 83;
            opCounterC = i % 128;
            if (i % 2 == 0) {
                ((VNSoftOtpMobileClientAPI) null).baseHashCode();
                if (atmCode == null) {
                    res.resCode = decodeChars(new char[]{}, 0).intern();
                    res.desc = GetMessageFromCode(context, decodeChars(new char[]{}, 0).intern());
                    res.data = null;
                    return res;
                }
            } else if (atmCode == null) {
                res.resCode = decodeChars(new char[]{}, 0).intern();
                res.desc = GetMessageFromCode(context, decodeChars(new char[]{}, 0).intern());
                res.data = null;
                return res;
            }
            if (templateType != null) {
                // A mismatching atmCode wipes both cached entries and returns before any native
                // call.
                if (!atmCode.equals(decodeChars(new char[]{}, 0).intern())) {
                    res.resCode = decodeString(true, new int[]{}, new byte[]{}).intern();
                    res.desc = GetMessageFromCode(context, decodeString(true, new int[]{}, new byte[]{}).intern());
                    res.data = null;

                    // remove from memory and disk
                    DiskCache cache = DiskCache.getInstance();
                    String accountKey = decodeChars(new char[]{}, 0).intern();
                    cache.entries.remove(accountKey);
                    cache.storage.remove(accountKey);
                    DiskCache cache1 = DiskCache.getInstance();
                    String infoKey = decodeString(true, new int[]{}, new byte[]{}).intern();
                    cache1.entries.remove(infoKey);
                    cache1.storage.remove(infoKey);
                    return res;
                }

                // check account exists
                if (!DiskCache.getInstance().existsOnDisk(decodeChars(new char[]{}, 0).intern())) {
                    // The account entry is missing, so the native call is skipped and the decoded
                    // not-found code is returned.
                    res.resCode = decodeChars(new char[]{}, 0).intern();
                    res.desc = GetMessageFromCode(context, decodeChars(new char[]{}, 0).intern());
                    res.data = null;
                    return res;
                }

                try {
                    ApiResponse4 response = parser.fromJson(Native_Confirm_Lock(context, secretCode,
                            DiskCache.getInstance().get(decodeChars(new char[]{}, 0).intern())), ApiResponse4.class);

                    // Success replaces the cached account data with the reply's saveData and
                    // returns the native message; res.data is not assigned on this path.
                    if (response.result.equals(decodeString(false, new int[]{}, new byte[]{}).intern())) {
                        DiskCache cache = DiskCache.getInstance();
                        String accountKey = decodeChars(new char[]{}, 0).intern();
                        String saveData = response.saveData;
                        cache.entries.put(accountKey, saveData);
                        cache.storage.putString(accountKey, saveData);
                        res.resCode = response.result;
                        res.desc = response.message;
                        return res;
                    }

                    int i1 = opCounterC + 37;
                    opCounterE = i1 % 128;
                    int i2 = i1 % 2;

                    // handle other response
                    res.resCode = response.result;
                    // Other codes leave the cache as it was and return a localized description
                    // with null data.
                    res.desc = GetMessageFromCode(context, response.result);
                    res.data = null;
                    return res;
                } catch (Exception err) {
                    res.resCode = decodeString(false, new int[]{}, new byte[]{}).intern();
                    res.desc = GetMessageFromCode(context, decodeString(false, new int[]{}, new byte[]{}).intern());
                    decodeString(false, new int[]{}, new byte[]{}).intern();
                    return res;
                }
            }
        }
        res.resCode = decodeChars(new char[]{}, 0).intern();
        res.desc = GetMessageFromCode(context, decodeChars(new char[]{}, 0).intern());
        res.data = null;
        return res;
    }

    /**
     * Unlocks the cached account with unlockCode. accountKey is decoded once and reused for the
     * existence check, the native argument, the cache write and the removals.
     */
    public final ResponseHeader Unlock(Context context, String secretCode, String unlockCode, String atmCode, String templateType) {

        // Local cache key
        String accountKey = decodeChars(new char[]{}, 0).intern();

        Gson parser = new Gson();

        // response
        ResponseHeader res = new ResponseHeader();

        // secretCode, atmCode and templateType are checked; unlockCode is not, and goes to the
        // native call as given, null included.
        if (secretCode != null && atmCode != null) {
            int i = opCounterC + 1;
            opCounterE = i % 128;
            int i1 = i % 2;
            if (templateType != null) {
                if (!atmCode.equals(decodeChars(new char[]{}, 0).intern())) {
                    int i2 = opCounterE + 47;
                    opCounterC = i2 % 128;
                    int i3 = i2 % 2;
                    res.resCode = decodeString(true, new int[]{}, new byte[]{}).intern();
                    res.desc = GetMessageFromCode(context, decodeString(true, new int[]{}, new byte[]{}).intern());
                    res.data = null;

                    // remove from memory and disk
                    DiskCache cache = DiskCache.getInstance();
                    cache.entries.remove(accountKey);
                    cache.storage.remove(accountKey);
                    DiskCache cache1 = DiskCache.getInstance();
                    String infoKey = decodeString(true, new int[]{}, new byte[]{}).intern();
                    cache1.entries.remove(infoKey);
                    cache1.storage.remove(infoKey);
                    return res;
                }

                // check account exists
                if (!DiskCache.getInstance().existsOnDisk(accountKey)) {
                    // The account entry is missing, so no native call is made and the decoded
                    // not-found reply is returned.
                    int i2 = opCounterC + 71;
                    opCounterE = i2 % 128;
                    int i3 = i2 % 2;
                    res.resCode = decodeChars(new char[]{}, 0).intern();
                    res.desc = GetMessageFromCode(context, decodeChars(new char[]{}, 0).intern());
                    res.data = null;
                    return res;
                }

                // A rejected reply leaves this labelled block with res already filled and skips
                // the cache write; both exits return res.
                failed:
                {
                    try {
                        ApiResponse4 response = parser.fromJson(Native_Unlock(context, secretCode,
                                DiskCache.getInstance().get(accountKey), unlockCode), ApiResponse4.class);

                        if (!response.result.equals(decodeString(false, new int[]{}, new byte[]{}).intern())) {
                            // These failure codes also remove the cached account and its companion
                            // entry; other failure codes keep the cache.
                            if (response.result.equals(decodeString(false, new int[]{}, new byte[]{}).intern())
                                    || response.result.equals(decodeString(false, new int[]{}, new byte[]{}).intern())) {
                                // remove cache
                                DiskCache.getInstance().remove(accountKey);
                                DiskCache.getInstance().remove(decodeString(true, new int[]{}, new byte[]{}).intern());
                            }
                            res.resCode = response.result;
                            res.desc = GetMessageFromCode(context, response.result);
                            res.data = null;
                            break failed;
                        }

                        // Success stores the reply's saveData under accountKey and returns the
                        // native message without data.
                        DiskCache cache = DiskCache.getInstance();
                        String saveData = response.saveData;
                        cache.entries.put(accountKey, saveData);
                        cache.storage.putString(accountKey, saveData);
                        res.resCode = response.result;
                        res.desc = response.message;
                    } catch (Exception err) {
                        // Any exception gives the decoded failure code; nothing written before the
                        // exception is undone.
                        res.resCode = decodeString(false, new int[]{}, new byte[]{}).intern();
                        res.desc = GetMessageFromCode(context, decodeString(false, new int[]{}, new byte[]{}).intern());
                        decodeString(false, new int[]{}, new byte[]{}).intern();
                        return res;
                    }
                    int i2 = opCounterE + 39;
                    opCounterC = i2 % 128;
                    if (i2 % 2 == 0) {
                        int i3 = 12 / 0;
                    }
                    return res;
                }
                int i2 = opCounterC + 63;
                opCounterE = i2 % 128;
                if (i2 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return res;
            }
        }
        // Reached when secretCode, atmCode or templateType is null.
        res.resCode = decodeChars(new char[]{}, 0).intern();
        res.desc = GetMessageFromCode(context, decodeChars(new char[]{}, 0).intern());
        res.data = null;
        return res;
    }

    //-------------------- Login methods ---------------------------
    public final ResponseHeader Login_Init(Context context, String secretCode, String websiteCode, String userPin, String cardNumber, String password, String atmCode, String templateType) {

        // Local cache key
        String accountKey = decodeChars(new char[]{}, 0).intern();

        // Requires secretCode, cardNumber, password, atmCode and templateType; userPin and
        // websiteCode get substitutes. The existence check and the native call read the
        // decodeString key, while reply saveData is written under accountKey from decodeChars.
        Gson parser = new Gson();

        // response
        ResponseHeader res = new ResponseHeader();

        // Leaving this labelled block early sends the method to the invalid-input reply at its
        // end.
        checks:
        {
            if (secretCode != null) {
                int i = opCounterC + 107;
                opCounterE = i % 128;
                if (i % 2 != 0) {
                    int i2 = 62 / 0;
                    if (cardNumber == null) {
                        break checks;
                    }
                } else if (cardNumber == null) {
                    break checks;
                }
                if (password != null && atmCode != null && templateType != null) {
                    // A null or empty userPin becomes the decoded substitute; any other value
                    // passes unchanged.
                    String pin = userPin != null && !userPin.isEmpty() ? userPin
                            : decodeString(true, new int[]{}, new byte[]{}).intern();
                    String webCode;
                    // A null websiteCode becomes an empty string, so the native call never
                    // receives null for it; an empty websiteCode passes through as is.
                    if (websiteCode == null) {
                        int i1 = opCounterC + 99;
                        opCounterE = i1 % 128;
                        if (i1 % 2 != 0) {
                            int i2 = 54 / 0;
                        }
                        webCode = "";
                    } else {
                        webCode = websiteCode;
                    }
                    // Here a matching atmCode leads into the login flow and a mismatch drops to
                    // the cache-clearing reply after this block, the reverse of the branch layout
                    // in the other methods.
                    if (atmCode.equals(decodeChars(new char[]{}, 0).intern())) {
                        // check account exists
                        if (!DiskCache.getInstance().existsOnDisk(decodeString(true, new int[]{}, new byte[]{}).intern())) {
                            // No cached entry under the decodeString key: the not-found reply is
                            // returned and the native call is skipped.
                            res.resCode = decodeChars(new char[]{}, 0).intern();
                            res.desc = GetMessageFromCode(context, decodeChars(new char[]{}, 0).intern());
                            res.data = null;
                            return res;
                        }
                        ApiResponse4 response;
                        notSuccessful:
                        {
                            try {
                                // Native argument order is secretCode, cached data, webCode, PIN,
                                // cardNumber, password, atmCode, templateType.
                                response = parser.fromJson(Native_Login_Init(context, secretCode,
                                        DiskCache.getInstance().get(decodeString(true, new int[]{}, new byte[]{}).intern()),
                                        webCode, pin, cardNumber, password, atmCode, templateType), ApiResponse4.class);

                                // Any non-success code jumps past the success handling to the
                                // follow-up checks after the labelled block, with response already
                                // assigned for them.
                                if (!response.result.equals(decodeString(false, new int[]{72, 2, 0, 0}, new byte[]{}).intern())) {
                                    break notSuccessful;
                                }
                                // Success stores saveData under accountKey and returns the native
                                // message and data.
                                DiskCache cache = DiskCache.getInstance();
                                String saveData = response.saveData;
                                cache.entries.put(accountKey, saveData);
                                cache.storage.putString(accountKey, saveData);
                                res.resCode = response.result;
                                res.desc = response.message;
                                res.data = response.data;
                            } catch (Exception err) {
                                res.resCode = decodeString(false, new int[]{}, new byte[]{}).intern();
                                res.desc = GetMessageFromCode(context, decodeString(false, new int[]{}, new byte[]{}).intern());
                                decodeString(false, new int[]{}, new byte[]{}).intern();
                                return res;
                            }
                            int i1 = opCounterC + 59;
                            opCounterE = i1 % 128;
                            if (i1 % 2 != 0) {
                                int length = ((Object[]) null).length;
                            }
                            return res;
                        }
                        int i1 = opCounterC + 93;
                        opCounterE = i1 % 128;
                        int i2 = i1 % 2;
                        // A non-success reply has three outcomes: one decoded code breaks out to
                        // the block that removes both cached entries; the decodeChars code falls
                        // through to store saveData and return data with a localized description;
                        // any other code returns the code with localized text and no data.
                        clearAccount:
                        {
                            try {
                                if (response.result.equals(decodeString(false, new int[]{}, new byte[]{}).intern())) {
                                    break clearAccount;
                                }
                                if (!response.result.equals(decodeChars(new char[]{}, 0).intern())) {
                                    if (response.result.equals(decodeChars(new char[]{}, 0).intern())) {
                                        DiskCache cache = DiskCache.getInstance();
                                        String saveData = response.saveData;
                                        cache.entries.put(accountKey, saveData);
                                        cache.storage.putString(accountKey, saveData);
                                    }
                                    res.resCode = response.result;
                                    res.desc = GetMessageFromCode(context, response.result);
                                    res.data = null;
                                    return res;
                                }
                            } catch (Exception err) {
                                res.resCode = decodeString(false, new int[]{}, new byte[]{}).intern();
                                res.desc = GetMessageFromCode(context, decodeString(false, new int[]{}, new byte[]{}).intern());
                                decodeString(false, new int[]{}, new byte[]{}).intern();
                                return res;
                            }
                            // Reached when the result matches the decodeChars code: the reply's
                            // saveData still replaces the cached account, and the data is returned
                            // alongside a localized description instead of the native message.
                            int i3 = opCounterC + 97;
                            opCounterE = i3 % 128;
                            int i4 = i3 % 2;
                            try {
                                DiskCache cache = DiskCache.getInstance();
                                String saveData = response.saveData;
                                cache.entries.put(accountKey, saveData);
                                cache.storage.putString(accountKey, saveData);
                                res.resCode = response.result;
                                res.desc = GetMessageFromCode(context, response.result);
                                res.data = response.data;
                                return res;
                            } catch (Exception err) {
                                res.resCode = decodeString(false, new int[]{}, new byte[]{}).intern();
                                res.desc = GetMessageFromCode(context, decodeString(false, new int[]{}, new byte[]{}).intern());
                                decodeString(false, new int[]{}, new byte[]{}).intern();
                                return res;
                            }
                        }
                        // Cache-clearing outcome: both entries are removed and the code is
                        // returned with localized text and null data.
                        int i3 = opCounterE + 61;
                        opCounterC = i3 % 128;
                        int i4 = i3 % 2;
                        try {
                            // remove cache
                            DiskCache cache = DiskCache.getInstance();
                            cache.remove(decodeString(true, new int[]{6, 32, 0, 11}, new byte[]{}).intern());
                            DiskCache.getInstance().remove(accountKey);
                            res.resCode = response.result;
                            res.desc = GetMessageFromCode(context, response.result);
                            res.data = null;
                            return res;
                        } catch (Exception err) {
                            res.resCode = decodeString(false, new int[]{}, new byte[]{}).intern();
                            res.desc = GetMessageFromCode(context, decodeString(false, new int[]{}, new byte[]{}).intern());
                            decodeString(false, new int[]{}, new byte[]{}).intern();
                            return res;
                        }
                    }
                    // atmCode did not match, so both cached entries are removed from memory and
                    // storage before the decoded code is returned.
                    int i1 = opCounterC + 103;
                    opCounterE = i1 % 128;
                    int i2 = i1 % 2;
                    res.resCode = decodeString(true, new int[]{}, new byte[]{}).intern();
                    res.desc = GetMessageFromCode(context, decodeString(true, new int[]{}, new byte[]{}).intern());
                    res.data = null;

                    // remove from memory and disk
                    DiskCache cache = DiskCache.getInstance();
                    cache.entries.remove(accountKey);
                    cache.storage.remove(accountKey);
                    DiskCache cache1 = DiskCache.getInstance();
                    String infoKey = decodeString(true, new int[]{}, new byte[]{}).intern();
                    cache1.entries.remove(infoKey);
                    cache1.storage.remove(infoKey);
                    return res;
                }
            }
        }
        // Reached when secretCode, cardNumber, password, atmCode or templateType is null.
        res.resCode = decodeChars(new char[]{}, 0).intern();
        res.desc = GetMessageFromCode(context, decodeChars(new char[]{}, 0).intern());
        res.data = null;
        int i = opCounterE + 121;
        opCounterC = i % 128;
        if (i % 2 == 0) {
            ((VNSoftOtpMobileClientAPI) null).baseHashCode();
        }
        return res;
    }

    // mode = 0: uses oldPin only
    // mode = 1: uses vaultPin only
    // mode = 2: uses vaultPin and oldPin
    // any other mode is rejected as invalid input
    public final ResponseHeader Change_pin(Context context
            , String secretCode
            , int mode
            , String vaultPin
            , String oldPin
            , String userPin
            , String cardNumber
            , String password
            , String atmCode
            , String templateType) {

        // Local cache keys
        String accountKey = decodeChars(new char[]{}, 0).intern();
        // Computed once up front so that the existence checks, the native arguments and the writes
        // below all use the same keys; invalidCode is the reply for every rejected argument
        // combination.
        String infoKey = decodeString(true, new int[]{}, new byte[]{}).intern();
        String invalidCode = decodeChars(new char[]{}, 0).intern();

        Gson parser = new Gson();

        // response
        ResponseHeader res = new ResponseHeader();

        // secretCode, cardNumber and password must be non-null, and atmCode and templateType just
        // below; any null gives invalidCode.
        if (secretCode != null && cardNumber != null) {
            int i1 = opCounterC + 103;
            opCounterE = i1 % 128;
            if (i1 % 2 != 0) {
                int i2 = 46 / 0;
                if (password == null) {
                    res.resCode = invalidCode;
                    res.desc = GetMessageFromCode(context, invalidCode);
                    res.data = null;
                    return res;
                }
            } else if (password == null) {
                res.resCode = invalidCode;
                res.desc = GetMessageFromCode(context, invalidCode);
                res.data = null;
                return res;
            }
            if (atmCode != null && templateType != null) {
                String pin = userPin != null && !userPin.isEmpty() ? userPin
                        : decodeString(true, new int[]{}, new byte[]{}).intern();
                // A mismatching atmCode removes both entries from memory and storage and returns
                // before the mode is even checked.
                if (!atmCode.equals(decodeChars(new char[]{}, 0).intern())) {
                    int i2 = opCounterE + 107;
                    opCounterC = i2 % 128;
                    int i3 = i2 % 2;
                    res.resCode = decodeString(true, new int[]{}, new byte[]{}).intern();
                    res.desc = GetMessageFromCode(context, decodeString(true, new int[]{}, new byte[]{}).intern());
                    res.data = null;

                    // remove from memory and disk
                    DiskCache cache = DiskCache.getInstance();
                    cache.entries.remove(accountKey);
                    cache.storage.remove(accountKey);
                    DiskCache cache1 = DiskCache.getInstance();
                    cache1.entries.remove(infoKey);
                    cache1.storage.remove(infoKey);
                    int i4 = opCounterC + 19;
                    opCounterE = i4 % 128;
                    int i5 = i4 % 2;
                    return res;
                }

                // check account exists
                if (DiskCache.getInstance().existsOnDisk(accountKey) && DiskCache.getInstance().existsOnDisk(infoKey)) {
                    // Both the account and its companion entry must exist; missing either returns
                    // the decoded not-found reply after this block without calling native.
                    String vaultPinData;
                    String oldPinData;
                    // Worked cases: mode 0 with oldPin "1234" sends oldPinData "1234" and
                    // vaultPinData ""; mode 1 with vaultPin "V" sends "V" and ""; mode 2 with both
                    // non-empty sends both; mode 3 returns invalidCode before any native call.
                    if (mode == 0) {
                        int i2 = opCounterE + 111;
                        opCounterC = i2 % 128;
                        int i3 = i2 % 2;
                        if (oldPin == null || oldPin.isEmpty()) {
                            res.resCode = invalidCode;
                            res.desc = GetMessageFromCode(context, invalidCode);
                            res.data = null;
                            return res;
                        }
                        oldPinData = oldPin;
                        vaultPinData = "";
                    } else if (mode != 1) {
                        if (mode != 2) {
                            res.resCode = invalidCode;
                            res.desc = GetMessageFromCode(context, invalidCode);
                            res.data = null;
                            return res;
                        }
                        // In mode 2 a null oldPin is rejected here and an empty one just below;
                        // vaultPin must be non-empty too.
                        if (vaultPin == null || vaultPin.isEmpty() || oldPin == null) {
                            res.resCode = invalidCode;
                            res.desc = GetMessageFromCode(context, invalidCode);
                            res.data = null;
                            return res;
                        }
                        int i2 = opCounterE + 73;
                        opCounterC = i2 % 128;
                        if (i2 % 2 == 0) {
                            boolean empty = oldPin.isEmpty();
                            int length = ((Object[]) null).length;
                            if (empty) {
                                res.resCode = invalidCode;
                                res.desc = GetMessageFromCode(context, invalidCode);
                                res.data = null;
                                return res;
                            }
                            vaultPinData = vaultPin;
                            oldPinData = oldPin;
                        } else {
                            if (oldPin.isEmpty()) {
                                res.resCode = invalidCode;
                                res.desc = GetMessageFromCode(context, invalidCode);
                                res.data = null;
                                return res;
                            }
                            vaultPinData = vaultPin;
                            oldPinData = oldPin;
                        }
                    } else {
                        // Mode 1 needs only a non-empty vaultPin; oldPin is ignored and an empty
                        // string is sent in its place.
                        if (vaultPin == null || vaultPin.isEmpty()) {
                            res.resCode = invalidCode;
                            res.desc = GetMessageFromCode(context, invalidCode);
                            res.data = null;
                            return res;
                        }
                        vaultPinData = vaultPin;
                        oldPinData = "";
                    }

                    ApiResponse4 response;
                    clearAccount:
                    {
                        try {
                            decodeString(false, new int[]{}, new byte[]{}).intern();
                            decodeString(true, new int[]{}, new byte[]{}).intern();
                            decodeChars(new char[]{}, 0).intern();
                            // Native argument order is secretCode, vault data, old PIN data, new
                            // PIN, cardNumber, password, cached account data, cached companion
                            // data, templateType.
                            response = parser.fromJson(Native_ChangePin(context, secretCode, vaultPinData, oldPinData, pin, cardNumber, password,
                                    DiskCache.getInstance().get(accountKey), DiskCache.getInstance().get(infoKey), templateType), ApiResponse4.class);

                            // Success replaces both cached entries, data under infoKey and
                            // saveData under accountKey, and returns the native message with null
                            // data.
                            if (response.result.equals(decodeString(false, new int[]{72, 2, 0, 0}, new byte[]{}).intern())) {
                                DiskCache cache = DiskCache.getInstance();
                                String data = response.data;
                                cache.entries.put(infoKey, data);
                                cache.storage.putString(infoKey, data);
                                DiskCache cache1 = DiskCache.getInstance();
                                String saveData = response.saveData;
                                cache1.entries.put(accountKey, saveData);
                                cache1.storage.putString(accountKey, saveData);
                                res.resCode = response.result;
                                res.desc = response.message;
                                res.data = null;
                                return res;
                            }
                            // This decoded code leaves the block for the removal of both cached
                            // entries.
                            if (response.result.equals(decodeString(false, new int[]{}, new byte[]{}).intern())) {
                                break clearAccount;
                            }
                            // Any code other than the decodeChars one returns with localized text
                            // and no data; that decodeChars code falls through to store the
                            // reply's saveData and return data with localized text.
                            if (!response.result.equals(decodeChars(new char[]{}, 0).intern())) {
                                if (response.result.equals(decodeChars(new char[]{}, 0).intern())) {
                                    DiskCache cache = DiskCache.getInstance();
                                    String saveData = response.saveData;
                                    cache.entries.put(accountKey, saveData);
                                    cache.storage.putString(accountKey, saveData);
                                }
                                res.resCode = response.result;
                                res.desc = GetMessageFromCode(context, response.result);
                                res.data = null;
                                return res;
                            }
                            DiskCache cache = DiskCache.getInstance();
                            String saveData = response.saveData;
                            cache.entries.put(accountKey, saveData);
                            cache.storage.putString(accountKey, saveData);
                            res.resCode = response.result;
                            res.desc = GetMessageFromCode(context, response.result);
                            res.data = response.data;
                        } catch (Exception err) {
                            res.resCode = decodeString(false, new int[]{}, new byte[]{}).intern();
                            res.desc = GetMessageFromCode(context, decodeString(false, new int[]{}, new byte[]{}).intern());
                            decodeString(false, new int[]{}, new byte[]{}).intern();
                            return res;
                        }
                        int i2 = opCounterC + 57;
                        opCounterE = i2 % 128;
                        int i3 = i2 % 2;
                        return res;
                    }
                    int i2 = opCounterC + 27;
                    opCounterE = i2 % 128;
                    int i3 = i2 % 2;
                    // Removal path: both entries are deleted, so later calls report a missing
                    // account until it is stored again.
                    try {
                        // remove cache
                        DiskCache.getInstance().remove(infoKey);
                        DiskCache.getInstance().remove(accountKey);
                        res.resCode = response.result;
                        res.desc = GetMessageFromCode(context, response.result);
                        res.data = null;
                        return res;
                    } catch (Exception err) {
                        res.resCode = decodeString(false, new int[]{}, new byte[]{}).intern();
                        res.desc = GetMessageFromCode(context, decodeString(false, new int[]{}, new byte[]{}).intern());
                        decodeString(false, new int[]{}, new byte[]{}).intern();
                        return res;
                    }
                }
                // One of the two cached entries is missing; no native call is made.
                res.resCode = decodeChars(new char[]{}, 0).intern();
                res.desc = GetMessageFromCode(context, decodeChars(new char[]{}, 0).intern());
                res.data = null;
                return res;
            }
        }
        // Reached when secretCode, cardNumber, atmCode or templateType is null.
        res.resCode = invalidCode;
        res.desc = GetMessageFromCode(context, invalidCode);
        res.data = null;
        return res;
    }

    /**
     * Checks a PIN against the cached account. secretCode, pin, cardNumber, password, atmCode and
     * templateType must be non-null, both the account entry and its companion entry must exist,
     * and atmCode must match the decoded value; the reply can clear the cache, refresh the account
     * data, or just report the code.
     */
    public final ResponseHeader CheckPin(Context context
            , String secretCode
            , String pin
            , String userPin
            , String cardNumber
            , String password
            , String atmCode
            , String templateType) {

        // Local cache key
        String accountKey = decodeChars(new char[]{}, 0).intern();

        Gson parser = new Gson();

        // response
        ResponseHeader res = new ResponseHeader();

        // pin is required and passed unchanged, while userPin may be null or empty and is then
        // replaced by the decoded substitute; both go to the native call.
        if (secretCode != null && pin != null && cardNumber != null) {
            int i = opCounterC + 109;
            opCounterE = i % 128;
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
                if (password == null) {
                    res.resCode = decodeChars(new char[]{}, 0).intern();
                    res.desc = GetMessageFromCode(context, decodeChars(new char[]{}, 0).intern());
                    res.data = null;
                    return res;
                }
            } else if (password == null) {
                res.resCode = decodeChars(new char[]{}, 0).intern();
                res.desc = GetMessageFromCode(context, decodeChars(new char[]{}, 0).intern());
                res.data = null;
                return res;
            }
            if (atmCode != null && templateType != null) {
                String pinData = userPin != null && !userPin.isEmpty() ? userPin
                        : decodeString(true, new int[]{}, new byte[]{}).intern();
                // Matching atmCode enters the check; a mismatch skips to the cache-wiping reply at
                // the end of this block.
                if (atmCode.equals(decodeChars(new char[]{}, 0).intern())) {
                    // check account exists
                    if (DiskCache.getInstance().existsOnDisk(accountKey)) {
                        int i1 = opCounterC + 9;
                        opCounterE = i1 % 128;
                        // The companion entry is required as well; its value becomes the
                        // additionalData argument to the native call.
                        if (DiskCache.getInstance().existsOnDisk(decodeString(true, new int[]{}, new byte[]{}).intern())) {
                            int i2 = opCounterE + 71;
                            opCounterC = i2 % 128;
                            int i3 = i2 % 2;
                            ApiResponse4 response;
                            updateAccount:
                            {
                                try {
                                    // Native argument order is secretCode, pin, substituted
                                    // userPin, cardNumber, password, cached account data, cached
                                    // companion data, templateType.
                                    response = parser.fromJson(Native_CheckPin(context, secretCode, pin, pinData, cardNumber, password,
                                            DiskCache.getInstance().get(accountKey),
                                            DiskCache.getInstance().get(decodeString(true, new int[]{}, new byte[]{}).intern()),
                                            templateType), ApiResponse4.class);

                                    // A non-success reply either removes both entries for one
                                    // decoded code, jumps to the account refresh for the
                                    // decodeChars code, or returns the code with localized text
                                    // and null data.
                                    if (!response.result.equals(decodeString(false, new int[]{72, 2, 0, 0}, new byte[]{}).intern())) {
                                        if (response.result.equals(decodeString(false, new int[]{}, new byte[]{}).intern())) {
                                            // remove cache
                                            DiskCache cache = DiskCache.getInstance();
                                            cache.remove(decodeString(true, new int[]{6, 32, 0, 11}, new byte[]{}).intern());
                                            DiskCache.getInstance().remove(accountKey);
                                            res.resCode = response.result;
                                            res.desc = GetMessageFromCode(context, response.result);
                                            res.data = null;
                                            return res;
                                        }
                                        // Leaves the labelled block so that the block after it
                                        // stores saveData and returns the reply's data.
                                        if (response.result.equals(decodeChars(new char[]{}, 0).intern())) {
                                            break updateAccount;
                                        }
                                        if (response.result.equals(decodeChars(new char[]{}, 0).intern())) {
                                            DiskCache cache = DiskCache.getInstance();
                                            String saveData = response.saveData;
                                            cache.entries.put(accountKey, saveData);
                                            cache.storage.putString(accountKey, saveData);
                                        }
                                        res.resCode = response.result;
                                        res.desc = GetMessageFromCode(context, response.result);
                                        res.data = null;
                                        return res;
                                    }
                                    // Success returns the native message with null data and leaves
                                    // the cache unchanged.
                                    res.resCode = response.result;
                                    res.desc = response.message;
                                    res.data = null;
                                } catch (Exception err) {
                                    res.resCode = decodeString(false, new int[]{}, new byte[]{}).intern();
                                    res.desc = GetMessageFromCode(context, decodeString(false, new int[]{}, new byte[]{}).intern());
                                    decodeString(false, new int[]{}, new byte[]{}).intern();
                                    return res;
                                }
                                int i4 = opCounterC + 7;
                                opCounterE = i4 % 128;
                                if (i4 % 2 == 0) {
                                    return res;
                                }
                                int i5 = 34 / 0;
                                return res;
                            }
                            // Refresh path: the reply's saveData replaces the cached account, and
                            // data is returned with a localized description.
                            int i4 = opCounterE + 3;
                            opCounterC = i4 % 128;
                            int i5 = i4 % 2;
                            try {
                                DiskCache cache = DiskCache.getInstance();
                                String saveData = response.saveData;
                                cache.entries.put(accountKey, saveData);
                                cache.storage.putString(accountKey, saveData);
                                res.resCode = response.result;
                                res.desc = GetMessageFromCode(context, response.result);
                                res.data = response.data;
                                return res;
                            } catch (Exception err) {
                                res.resCode = decodeString(false, new int[]{}, new byte[]{}).intern();
                                res.desc = GetMessageFromCode(context, decodeString(false, new int[]{}, new byte[]{}).intern());
                                decodeString(false, new int[]{}, new byte[]{}).intern();
                                return res;
                            }
                        }
                    }
                    // Either cached entry is missing, so no native call is made.
                    res.resCode = decodeChars(new char[]{}, 0).intern();
                    res.desc = GetMessageFromCode(context, decodeChars(new char[]{}, 0).intern());
                    res.data = null;
                    int i1 = opCounterC + 57;
                    opCounterE = i1 % 128;
                    int i2 = i1 % 2;
                    return res;
                }
                // atmCode mismatch: both entries are removed from memory and storage and a decoded
                // code is returned.
                res.resCode = decodeString(true, new int[]{}, new byte[]{}).intern();
                res.desc = GetMessageFromCode(context, decodeString(true, new int[]{}, new byte[]{}).intern());
                res.data = null;

                // remove from memory and disk
                DiskCache cache = DiskCache.getInstance();
                cache.entries.remove(accountKey);
                cache.storage.remove(accountKey);
                DiskCache cache1 = DiskCache.getInstance();
                String infoKey = decodeString(true, new int[]{}, new byte[]{}).intern();
                cache1.entries.remove(infoKey);
                cache1.storage.remove(infoKey);
                return res;
            }
        }
        res.resCode = decodeChars(new char[]{}, 0).intern();
        res.desc = GetMessageFromCode(context, decodeChars(new char[]{}, 0).intern());
        res.data = null;
        return res;
    }

    /**
     * Checks the user PIN for the cached account. secretCode, cardNumber, password, atmCode and
     * templateType must be non-null and atmCode must match; only the account entry is needed, and
     * only the decodeChars result code refreshes it from the reply.
     */
    public final ResponseHeader isUserPin(Context context
            , String secretCode
            , String userPin
            , String cardNumber
            , String password
            , String atmCode
            , String templateType) {

        Gson parser = new Gson();

        // response
        ResponseHeader res = new ResponseHeader();

        // Leaving this labelled block early sends the method to the invalid-input reply at its
        // end.
        checks:
        {
            if (secretCode != null) {
                int i = opCounterE + 99;
                opCounterC = i % 128;
                if (i % 2 == 0) {
                    ((VNSoftOtpMobileClientAPI) null).baseHashCode();
                    if (cardNumber == null) {
                        break checks;
                    }
                } else if (cardNumber == null) {
                    break checks;
                }
                if (password != null) {
                    int i1 = opCounterE + 91;
                    opCounterC = i1 % 128;
                    if (i1 % 2 == 0) {
                        int i2 = 9 / 0;
                        if (atmCode == null) {
                            break checks;
                        }
                    } else if (atmCode == null) {
                        break checks;
                    }
                    if (templateType != null) {
                        String pin = userPin != null && !userPin.isEmpty() ? userPin
                                : decodeString(true, new int[]{}, new byte[]{}).intern();
                        // A mismatching atmCode removes both cached entries from memory and
                        // storage before any native call.
                        if (!atmCode.equals(decodeChars(new char[]{}, 0).intern())) {
                            res.resCode = decodeString(true, new int[]{}, new byte[]{}).intern();
                            res.desc = GetMessageFromCode(context, decodeString(true, new int[]{}, new byte[]{}).intern());
                            res.data = null;

                            // remove from memory and disk
                            DiskCache cache = DiskCache.getInstance();
                            String accountKey = decodeChars(new char[]{}, 0).intern();
                            cache.entries.remove(accountKey);
                            cache.storage.remove(accountKey);
                            DiskCache cache1 = DiskCache.getInstance();
                            String infoKey = decodeString(true, new int[]{}, new byte[]{}).intern();
                            cache1.entries.remove(infoKey);
                            cache1.storage.remove(infoKey);
                            return res;
                        }

                        // check account exists
                        if (!DiskCache.getInstance().existsOnDisk(decodeChars(new char[]{}, 0).intern())) {
                            // No cached account entry: the not-found code is returned without
                            // calling native.
                            res.resCode = decodeChars(new char[]{}, 0).intern();
                            res.desc = GetMessageFromCode(context, decodeChars(new char[]{}, 0).intern());
                            res.data = null;
                            return res;
                        }

                        try {
                            // Native argument order is secretCode, substituted PIN, cardNumber,
                            // password, cached account data, templateType.
                            ApiResponse4 response = parser.fromJson(Native_isUserPin(context, secretCode, pin, cardNumber, password,
                                    DiskCache.getInstance().get(decodeChars(new char[]{}, 0).intern()), templateType),
                                    ApiResponse4.class);

                            // Success returns the native message and data with no cache change.
                            if (response.result.equals(decodeString(false, new int[]{}, new byte[]{}).intern())) {
                                res.resCode = response.result;
                                res.desc = response.message;
                                res.data = response.data;
                                return res;
                            }
                            // Any failure code other than the decodeChars one returns localized
                            // text and null data, leaving the cache as is.
                            if (!response.result.equals(decodeChars(new char[]{}, 0).intern())) {
                                res.resCode = response.result;
                                res.desc = GetMessageFromCode(context, response.result);
                                res.data = null;
                                return res;
                            }

                            int i2 = opCounterE + 37;
                            opCounterC = i2 % 128;
                            int i3 = i2 % 2;

                            // For the decodeChars code the reply's saveData replaces the cached
                            // account, and data is returned with a localized description.
                            DiskCache cache = DiskCache.getInstance();
                            String accountKey = decodeChars(new char[]{}, 0).intern();
                            String saveData = response.saveData;
                            cache.entries.put(accountKey, saveData);
                            cache.storage.putString(accountKey, saveData);
                            res.resCode = response.result;
                            res.desc = GetMessageFromCode(context, response.result);
                            res.data = response.data;
                            return res;
                        } catch (Exception err) {
                            res.resCode = decodeString(false, new int[]{}, new byte[]{}).intern();
                            res.desc = GetMessageFromCode(context, decodeString(false, new int[]{}, new byte[]{}).intern());
                            decodeString(false, new int[]{}, new byte[]{}).intern();
                            return res;
                        }
                    }
                }
            }
        }
        res.resCode = decodeChars(new char[]{}, 0).intern();
        res.desc = GetMessageFromCode(context, decodeChars(new char[]{}, 0).intern());
        res.data = null;
        int i = opCounterC + 103;
        opCounterE = i % 128;
        if (i % 2 != 0) {
            int i1 = 76 / 0;
        }
        return res;
    }

    //--------------------- get status -----------------------------
    // returns -1 when secretCode is null or the status call fails
    public final int GetLoginStatus(String secretCode) {
        int i = opCounterE + 45;
        opCounterC = i % 128;
        int i1 = i % 2;
        if (secretCode != null) {
            try {
                try {
                    // The native status is returned unchanged, so a native -1 looks the same as a
                    // failure here. The outer Throwable catch also turns Error subclasses, which
                    // the inner Exception handler does not catch, into -1.
                    return Native_Login_GetStatus(secretCode);
                } catch (Exception err) {
                    decodeString(false, new int[]{}, new byte[]{}).intern();
                    return -1;
                }
            } catch (Throwable th) {
            }
            return -1;
        }
        int i2 = opCounterE + 1;
        opCounterC = i2 % 128;
        int i3 = i2 % 2;
        return -1;
    }

    /**
     * Returns the native lock status for atmCode and the cached account data, or -1 when atmCode
     * is null, no account entry exists, or the lookup or the native call throws.
     */
    public final int GetLockStatus(Context context, String atmCode) {
        int status = -1;
        if (atmCode == null) {
            int i1 = opCounterC + 53;
            opCounterE = i1 % 128;
            int i2 = i1 % 2;
            return -1;
        }
        // The existence check runs before the get, so the native call only sees data for an entry
        // that existsOnDisk reported; otherwise status keeps its initial -1.
        try {
            // check account file exists
            return DiskCache.getInstance().existsOnDisk(decodeChars(new char[]{}, 0).intern())
                    ? Native_Get_Lock_Status(context, atmCode,
                    DiskCache.getInstance().get(decodeChars(new char[]{}, 0).intern())) : status;
        } catch (Exception err) {
            try {
                decodeString(false, new int[]{}, new byte[]{}).intern();
            } catch (Throwable th) {
            }
        } catch (Throwable th) {
        }
        int i1 = opCounterC + 19;
        opCounterE = i1 % 128;
        int i2 = i1 % 2;
        return -1;
    }

    //--------------------- other methods -----------------------------

    public final boolean ClearCache() {
        // Calls only the native clear routine through Native_ClearData and leaves the DiskCache
        // entries in place, unlike ClearData; false covers a native false as well as any exception
        // or error.
        int i = opCounterE + 55;
        opCounterC = i % 128;
        int i1 = i % 2;
        try {
            try {
                return Native_ClearData();
            } catch (Exception err) {
                decodeString(false, new int[]{}, new byte[]{}).intern();
            }
        } catch (Throwable th) {
        }
        int i2 = opCounterE + 125;
        opCounterC = i2 % 128;
        int i3 = i2 % 2;
        return false;
    }

    /**
     * Removes both cached entries from memory and storage before the native clear. If a removal
     * throws, the native clear is skipped and false is returned, and removals already done stay
     * done.
     */
    public final boolean ClearData() {
        int i = opCounterC + 125;
        opCounterE = i % 128;
        int i1 = i % 2;
        try {
            try {
                // remove from memory and disk
                DiskCache cache = DiskCache.getInstance();
                String infoKey = decodeString(true, new int[]{}, new byte[]{}).intern();
                cache.entries.remove(infoKey);
                cache.storage.remove(infoKey);
                DiskCache cache1 = DiskCache.getInstance();
                String accountKey = decodeChars(new char[]{}, 0).intern();
                cache1.entries.remove(accountKey);
                cache1.storage.remove(accountKey);
                // The return value reflects only the native step; the cache removals above have
                // already happened whatever it returns.
                return Native_ClearData();
            } catch (Exception err) {
                decodeString(false, new int[]{}, new byte[]{}).intern();
            }
        } catch (Throwable th) {
        }
        int i3 = opCounterE + 43;
        opCounterC = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return false;
    }

    /**
     * Removes the PrefsStore entry that RecoverData reads and isActive checks, so after this
     * isActive no longer finds that entry. Returns true unless the removal throws.
     */
    public final boolean ClearOldData(Context context) {
        try {
            try {
                new PrefsStore(context).remove(decodeString(true, new int[]{}, new byte[]{}).intern());
            } catch (Exception err) {
                decodeString(false, new int[]{}, new byte[]{}).intern();
                return false;
            }
        } catch (Throwable th) {
            return false;
        }
        int i = opCounterE + 35;
        opCounterC = i % 128;
        int i1 = i % 2;
        return true;
    }

    /**
     * Turns a numeric result code into a localized string resource. A null context gives null; a
     * non-numeric code or a failing resource lookup gives ERROR_EN_32; otherwise the lang field
     * picks the Vietnamese or English set, with dedicated texts for codes 10 to 19, 30, 31, 91, 94
     * and 96 to 98, and the 32 text for other numbers.
     */
    private String GetMessageFromCode(Context context, String code) {
        int i = opCounterE + 7;
        opCounterC = i % 128;
        int i1 = i % 2;
        String message;
        if (context != null) {
            failed:
            {
                int resCode;
                vietnamese:
                {
                    try {
                        // Integer.parseInt throws NumberFormatException for a null or non-numeric
                        // code, and the catch sends it to the ERROR_EN_32 text whatever lang says;
                        // for example code "A1" yields ERROR_EN_32 even with the Vietnamese
                        // setting.
                        resCode = Integer.parseInt(code);
                        // check vn language
                        if (getLang().equals(AppConstants.LANGUAGE_VI)) {
                            break vietnamese;
                        }
                        // English branch: codes 30, 31 and 91 are tested first; for example lang
                        // "en" with code "30" returns ERROR_EN_30.
                        if (resCode == 30) {
                            return context.getString(R.string.ERROR_EN_30);
                        }
                        if (resCode == 31) {
                            return context.getString(R.string.ERROR_EN_31);
                        }
                        if (resCode == 91) {
                            return context.getString(R.string.ERROR_EN_91);
                        }
                    } catch (Exception err) {
                        break failed;
                    }
                    int i3 = opCounterC + 81;
                    opCounterE = i3 % 128;
                    if (i3 % 2 != 0 ? resCode != 109 : resCode != 94) {
                        int i4 = opCounterE + 79;
                        opCounterC = i4 % 128;
                        int i5 = i4 % 2;
                        try {
                            // Codes 10 to 19 and 96 to 98 have their own English texts; any other
                            // number, for example 55, gets ERROR_EN_32.
                            switch (resCode) {
                                case 10:
                                    return context.getString(R.string.ERROR_EN_10);
                                case 11:
                                    return context.getString(R.string.ERROR_EN_11);
                                case 12:
                                    return context.getString(R.string.ERROR_EN_12);
                                case 13:
                                    return context.getString(R.string.ERROR_EN_13);
                                case 14:
                                    return context.getString(R.string.ERROR_EN_14);
                                case 15:
                                    return context.getString(R.string.ERROR_EN_15);
                                case 16:
                                    return context.getString(R.string.ERROR_EN_16);
                                case 17:
                                    return context.getString(R.string.ERROR_EN_17);
                                case 18:
                                    return context.getString(R.string.ERROR_EN_18);
                                case 19:
                                    return context.getString(R.string.ERROR_EN_19);
                                default:
                                    switch (resCode) {
                                        case 96:
                                            return context.getString(R.string.ERROR_EN_96);
                                        case 97:
                                            return context.getString(R.string.ERROR_EN_97);
                                        case 98:
                                            return context.getString(R.string.ERROR_EN_98);
                                        default:
                                            return context.getString(R.string.ERROR_EN_32);
                                    }
                            }
                        } catch (Exception err) {
                            break failed;
                        }
                    }
                    try {
                        return context.getString(R.string.ERROR_EN_94);
                    } catch (Exception err) {
                        break failed;
                    }
                }
                // Vietnamese branch, reached only when lang equals LANGUAGE_VI. Example: code "15"
                // is not 30 or 31, is not 94, and returns ERROR_VN_15 from the switch below.
                int i3 = opCounterE + 83;
                opCounterC = i3 % 128;
                int i4 = i3 % 2;
                if (resCode == 30) {
                    try {
                        message = context.getString(R.string.ERROR_VN_30);
                    } catch (Exception err) {
                        break failed;
                    }
                    int i5 = opCounterC + 111;
                    opCounterE = i5 % 128;
                    int i6 = i5 % 2;
                    return message;
                }
                // Code 31 skips this block and goes to the ERROR_VN_31 lookup at its end; if that
                // lookup throws, the method falls back to the English 32 text.
                if (resCode != 31) {
                    int i5 = opCounterE + 107;
                    opCounterC = i5 % 128;
                    int i6 = i5 % 2;
                    try {
                        if (i6 != 0 ? resCode == 91 : resCode == 4) {
                            return context.getString(R.string.ERROR_VN_91);
                        }
                        // Code 94 skips the switch and returns ERROR_VN_94; numbers not handled by
                        // the tests above and outside 10..19 and 96..98 get ERROR_VN_32.
                        if (resCode != 94) {
                            switch (resCode) {
                                case 10:
                                    return context.getString(R.string.ERROR_VN_10);
                                case 11:
                                    return context.getString(R.string.ERROR_VN_11);
                                case 12:
                                    return context.getString(R.string.ERROR_VN_12);
                                case 13:
                                    return context.getString(R.string.ERROR_VN_13);
                                case 14:
                                    return context.getString(R.string.ERROR_VN_14);
                                case 15:
                                    return context.getString(R.string.ERROR_VN_15);
                                case 16:
                                    return context.getString(R.string.ERROR_VN_16);
                                case 17:
                                    return context.getString(R.string.ERROR_VN_17);
                                case 18:
                                    return context.getString(R.string.ERROR_VN_18);
                                case 19:
                                    return context.getString(R.string.ERROR_VN_19);
                                default:
                                    switch (resCode) {
                                        case 96:
                                            return context.getString(R.string.ERROR_VN_96);
                                        case 97:
                                            return context.getString(R.string.ERROR_VN_97);
                                        case 98:
                                            return context.getString(R.string.ERROR_VN_98);
                                        default:
                                            return context.getString(R.string.ERROR_VN_32);
                                    }
                            }
                        }
                        message = context.getString(R.string.ERROR_VN_94);
                    } catch (Exception err) {
                        break failed;
                    }
                    int i7 = opCounterC + 17;
                    opCounterE = i7 % 128;
                    int i8 = i7 % 2;
                    return message;
                }
                try {
                    return context.getString(R.string.ERROR_VN_31);
                } catch (Exception err) {
                }
            }
            // default case
            message = context.getString(R.string.ERROR_EN_32);
        } else {
            // A null context gives a null description, so failure replies built with a null
            // context carry a null desc.
            message = null;
        }
        return message;
    }

    //---------------------- APP command methods --------------------------------
    private String Native_FirstTimeLogin_InitData(Context context
            , String secretCode
            , String userPin
            , String confirmCode
            , String cardNumber
            , String websiteCode
            , String appVer
            , String otpType
            , String mobile
    ) {
        // Passes all nine arguments in the same order to native e and returns its string unchanged
        // for the caller to parse with Gson.
        int i = opCounterE + 79;
        opCounterC = i % 128;
        int i1 = i % 2;
        String result = e(context, secretCode, userPin, confirmCode, cardNumber, websiteCode, appVer, otpType, mobile);
        int i2 = opCounterC + 109;
        opCounterE = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    private String Native_FirstTimeLogin_ConfirmData(Context context
            , String secretCode
            , String userPin
            , boolean isConfirm
            , String questCode
    ) {
        // Passes isConfirm as a primitive boolean to native m together with the code already
        // chosen by FirstTimeLogin_ConfirmData; both branches make the same call.
        int i = opCounterC + 61;
        opCounterE = i % 128;
        String result;
        if (i % 2 == 0) {
            result = m(context, secretCode, userPin, isConfirm, questCode);
        } else {
            result = m(context, secretCode, userPin, isConfirm, questCode);
            ((VNSoftOtpMobileClientAPI) null).baseHashCode();
        }
        int i1 = opCounterC + 123;
        opCounterE = i1 % 128;
        int i2 = i1 % 2;
        return result;
    }

    /**
     * Forwards to native y in this parameter order, cached account data third and serial before
     * userPin, as GetOTP supplies them.
     */
    private String Native_GetOTP(Context context, String secretCode, String accountInfoData, String serial, String userPin, String cardNumber, String password, String signItem, String isRunSign, String atmCode, String templateType) {
        int i = opCounterC + 109;
        opCounterE = i % 128;
        boolean odd = i % 2 != 0;
        String result = y(context, secretCode, accountInfoData, serial, userPin, cardNumber, password, signItem, isRunSign, atmCode, templateType);
        if (odd) {
            int i1 = 50 / 0;
        }
        int i2 = opCounterC + 91;
        opCounterE = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    private String Native_Transaction_MakeVerifyMessage(Context context
            , String secretCode
            , String accountInfoData
            , String userPin
            , String signItem
            , String isRunSign
            , String atmCode
            , String templateType
    ) {
        // Forwards the eight arguments unchanged and in order to native q and returns its string.
        int i = opCounterC + 101;
        opCounterE = i % 128;
        int i1 = i % 2;
        String result = q(context, secretCode, accountInfoData, userPin, signItem, isRunSign, atmCode, templateType);
        int i2 = opCounterC + 95;
        opCounterE = i2 % 128;
        if (i2 % 2 == 0) {
            return result;
        }
        int i3 = 49 / 0;
        return result;
    }

    private String Native_isActive(Context context
            , String secretCode
            , String accountInfoData
    ) {
        // Forwards context, secretCode and the cached account data to native j and returns its
        // string.
        int i = opCounterC + 45;
        opCounterE = i % 128;
        int i1 = i % 2;
        String result = j(context, secretCode, accountInfoData);
        int i2 = opCounterE + 35;
        opCounterC = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    private String Native_isUserPin(Context context
            , String secretCode
            , String userPin
            , String cardNumber
            , String password
            , String accountInfoData
            , String templateType
    ) {
        // Forwards the seven arguments in order to native g; isUserPin parses the result.
        int i = opCounterC + 19;
        opCounterE = i % 128;
        int i1 = i % 2;
        String result = g(context, secretCode, userPin, cardNumber, password, accountInfoData, templateType);
        int i2 = opCounterC + 55;
        opCounterE = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    private String Native_Login_Init(Context context
            , String secretCode
            , String accountInfoData
            , String websiteCode
            , String userPin
            , String cardNumber
            , String password
            , String atmCode
            , String templateType
    ) {
        // Both branches make the same call to native c with the nine arguments in order.
        int i = opCounterE + 51;
        opCounterC = i % 128;
        String result;
        if (i % 2 == 0) {
            result = c(context, secretCode, accountInfoData, websiteCode, userPin, cardNumber, password, atmCode, templateType);
            int i1 = 75 / 0;
        } else {
            result = c(context, secretCode, accountInfoData, websiteCode, userPin, cardNumber, password, atmCode, templateType);
        }
        int i1 = opCounterE + 15;
        opCounterC = i1 % 128;
        int i2 = i1 % 2;
        return result;
    }

    /**
     * Returns the int from native w unchanged; GetLoginStatus adds the null and exception
     * handling.
     */
    private int Native_Login_GetStatus(String secretCode) {
        int i = opCounterC + 73;
        opCounterE = i % 128;
        int status;
        if (i % 2 == 0) {
            status = w(secretCode);
        } else {
            status = w(secretCode);
            ((VNSoftOtpMobileClientAPI) null).baseHashCode();
        }
        int i2 = opCounterE + 123;
        opCounterC = i2 % 128;
        int i3 = i2 % 2;
        return status;
    }

    private String Native_Confirm_Lock(Context context
            , String secretCode
            , String accountInfoData) {
        // Both branches call native o with context, secretCode and cached account data.
        int i = opCounterC + 85;
        opCounterE = i % 128;
        String result;
        if (i % 2 != 0) {
            result = o(context, secretCode, accountInfoData);
            int length = ((Object[]) null).length;
        } else {
            result = o(context, secretCode, accountInfoData);
        }
        int i3 = opCounterC + 33;
        opCounterE = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    private int Native_Get_Lock_Status(Context context
            , String atmCode
            , String accountInfoData) {
        // Both branches call native s with context, atmCode and cached account data and return its
        // int unchanged.
        int i = opCounterE + 33;
        opCounterC = i % 128;
        int status;
        if (i % 2 == 0) {
            status = s(context, atmCode, accountInfoData);
            int i1 = 4 / 0;
        } else {
            status = s(context, atmCode, accountInfoData);
        }
        int i1 = opCounterC + 33;
        opCounterE = i1 % 128;
        if (i1 % 2 != 0) {
            ((VNSoftOtpMobileClientAPI) null).baseHashCode();
        }
        return status;
    }

    private String Native_Unlock(Context context
            , String secretCode
            , String accountInfoData
            , String unlockCode
    ) {
        // Forwards to native u with unlockCode last, after the cached account data.
        int i = opCounterC + 37;
        opCounterE = i % 128;
        boolean odd = i % 2 != 0;
        String result = u(context, secretCode, accountInfoData, unlockCode);
        if (odd) {
            int i3 = 58 / 0;
        }
        int i3 = opCounterC + 73;
        opCounterE = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    private boolean Native_ClearData() {
        // Returns the boolean from native i; ClearCache and ClearData map exceptions to false.
        int i = opCounterC + 65;
        opCounterE = i % 128;
        int i2 = i % 2;
        boolean cleared = i();
        int i4 = opCounterE + 107;
        opCounterC = i4 % 128;
        int i5 = i4 % 2;
        return cleared;
    }

    private String Native_ChangePin(Context context
            , String secretCode
            , String vaultPin
            , String oldPin
            , String userPin
            , String cardNumber
            , String password
            , String accountInfoData
            , String additionalData
            , String templateType
    ) {
        // Forwards all ten arguments in order to native l; Change_pin passes the cached account
        // and companion data as the eighth and ninth.
        int i = opCounterC + 73;
        opCounterE = i % 128;
        int i2 = i % 2;
        String result = l(context, secretCode, vaultPin, oldPin, userPin, cardNumber, password, accountInfoData, additionalData, templateType);
        int i3 = opCounterC + 123;
        opCounterE = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    private String Native_CheckPin(Context context
            , String secretCode
            , String pin
            , String userPin
            , String cardNumber
            , String password
            , String accountInfoData
            , String additionalData
            , String templateType
    ) {
        // Forwards to native a with the cached account data and companion data as the seventh and
        // eighth arguments.
        int i = opCounterC + 33;
        opCounterE = i % 128;
        boolean odd = i % 2 != 0;
        String result = a(context, secretCode, pin, userPin, cardNumber, password, accountInfoData, additionalData, templateType);
        if (odd) {
            int i4 = 48 / 0;
        }
        int i4 = opCounterC + 45;
        opCounterE = i4 % 128;
        if (i4 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    private String Native_RecoverData(Context context
            , String oldKey
            , String keyData
            , String saveData) {
        // Forwards to native d with the PrefsStore value as the last argument, as RecoverData
        // supplies it.
        int i = opCounterE + 69;
        opCounterC = i % 128;
        int i1 = i % 2;
        String result = d(context, oldKey, keyData, saveData);
        int i2 = opCounterE + 17;
        opCounterC = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    private String Native_InitAccount(Context context
            , String sessionKey
            , String version
            , String identify
            , String iccNumberCompany
            , String iccNumberSP
            , String password
            , String saveData
    ) {
        // Forwards the seven string arguments in order to native b.
        int i = opCounterE + 43;
        opCounterC = i % 128;
        int i1 = i % 2;
        String result = b(context, sessionKey, version, identify, iccNumberCompany, iccNumberSP, password, saveData);
        int i2 = opCounterC + 15;
        opCounterE = i2 % 128;
        if (i2 % 2 == 0) {
            return result;
        }
        int i3 = 86 / 0;
        return result;
    }

    // accessCode is not passed on
    private String Native_VerifyPin(Context context
            , String sessionKey
            , String pass
            , String accessCode
            , String version
            , String fileCompany
            , String fileSP
            , String deviceInfo
            , String saveData) {
        // Calls native f with the remaining arguments kept in their order.
        int i = opCounterE + 81;
        opCounterC = i % 128;
        int i1 = i % 2;
        String result = f(context, sessionKey, pass, version, fileCompany, fileSP, deviceInfo, saveData);
        int i2 = opCounterE + 53;
        opCounterC = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    private String Native_LockUser(Context context
            , String sessionKey
            , String version
            , String lockReason
            , String newPassword
            , String iccNumberCompany
            , String iccNumberSP
            , String fileCompany
            , String fileSP
            , String accessCode
            , String saveData
    ) {
        int i = opCounterC + 23;
        opCounterE = i % 128;
        int i2 = i % 2;
        // The native argument order differs from this method's parameter order: iccNumberSP and
        // fileCompany move ahead of lockReason, newPassword and iccNumberCompany, so changing the
        // parameters here must keep the call's order intact.
        String result = h(context, sessionKey, version, iccNumberSP, fileCompany, lockReason, newPassword, iccNumberCompany, fileSP, accessCode, saveData);
        int i3 = opCounterE + 79;
        opCounterC = i3 % 128;
        if (i3 % 2 != 0) {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }

    private String Native_LoadStatus(Context context
            , String fileCompany
            , String fileSP) {
        // Forwards context and the two file arguments in order to native k.
        int i = opCounterE + 5;
        opCounterC = i % 128;
        int i1 = i % 2;
        String result = k(context, fileCompany, fileSP);
        int i2 = opCounterC + 99;
        opCounterE = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    private String Native_ResetPin(Context context
            , String cardNumber
            , String websiteCode
            , String mobile
            , String reissueData) {
        // Both branches call native n with the four arguments in order.
        int i = opCounterC + 59;
        opCounterE = i % 128;
        String result;
        if (i % 2 != 0) {
            result = n(context, cardNumber, websiteCode, mobile, reissueData);
            int i1 = 57 / 0;
        } else {
            result = n(context, cardNumber, websiteCode, mobile, reissueData);
        }
        return result;
    }

    private String Native_Activate(Context context
            , String sessionKey
            , String version
            , String password
            , String appVer
            , String transactionOverType
            , String seriesNo
            , String channel) {
        // Both branches call native p with the seven arguments in order.
        int i = opCounterC + 99;
        opCounterE = i % 128;
        String result;
        if (i % 2 == 0) {
            result = p(context, sessionKey, version, password, appVer, transactionOverType, seriesNo, channel);
        } else {
            result = p(context, sessionKey, version, password, appVer, transactionOverType, seriesNo, channel);
            int i1 = 71 / 0;
        }
        return result;
    }

    /**
     * Returns the int from native r for sessionKey unchanged.
     */
    private int Native_ParseCode(String sessionKey) {
        int i = opCounterE + 67;
        opCounterC = i % 128;
        int i1 = i % 2;
        int result;
        if (i1 == 0) {
            result = r(sessionKey);
            int i3 = 50 / 0;
        } else {
            result = r(sessionKey);
        }
        int i3 = opCounterE + 71;
        opCounterC = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * Builds a string from a slice of charTable in up to four steps applied in this order:
     * difference decoding driven by bits, rotation, reversal and subtraction of a fixed offset.
     * params holds start, length, offset and rotation, so it needs at least four entries, the
     * slice must fit inside charTable, and a non-null bits needs at least length entries.
     */
    private static String decodeString(boolean reverse, int[] params, byte[] bits) {
        int index = 0;
        int start = params[0];
        int length = params[1];
        int offset = params[2];
        int rotation = params[3];
        char[] table = charTable;
        char[] chars = new char[length];
        // Copies length characters starting at start; for example start 2 and length 3 take table
        // positions 2, 3 and 4.
        System.arraycopy(table, start, chars, 0, length);

        // Each output character is twice the input, plus one when its bit is 1, minus the previous
        // output character. Example: inputs 5 and 7 with bits 1 and 0 give 10 + 1 - 0 = 11, then
        // 14 - 11 = 3.
        if (bits != null) {
            char[] decoded = new char[length];
            char previous = '\0';
            for (int j = 0; j < length; j++) {
                if (bits[j] == 1) {
                    int i6 = opCounterE + 21;
                    opCounterC = i6 % 128;
                    int i7 = i6 % 2;
                    decoded[j] = (char) ((chars[j] << 1) + 1 - previous);
                } else {
                    decoded[j] = (char) ((chars[j] << 1) - previous);
                }
                previous = decoded[j];
            }
            int i5 = opCounterC + 99;
            opCounterE = i5 % 128;
            int i8 = i5 % 2;
            chars = decoded;
        }

        // The even-sum branch rotates left by rotation: length 5 and rotation 2 give split 3, so
        // A,B,C,D,E becomes C,D,E,A,B. A rotation larger than length makes split negative and
        // arraycopy throws.
        if (rotation > 0) {
            int i5 = opCounterC + 7;
            opCounterE = i5 % 128;
            if (i5 % 2 != 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 1, copy, 0, length);
                System.arraycopy(copy, 0, chars, length % rotation, rotation);
                System.arraycopy(copy, rotation, chars, 1, length >> rotation);
            } else {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
        }

        // Reverses the current characters, so C,D,E,A,B becomes B,A,E,D,C.
        if (reverse) {
            int i5 = opCounterE + 75;
            opCounterC = i5 % 128;
            int i6 = i5 % 2;
            char[] reversed = new char[length];
            for (int j = 0; j < length; j++) {
                reversed[j] = chars[length - j - 1];
            }
            chars = reversed;
        }

        // Subtracts params[2], the offset, from each character starting at index 0, or at index 1
        // when the counter sum is odd; for example an offset of 2 turns 'C' into 'A'.
        if (offset > 0) {
            int i5 = opCounterC + 111;
            opCounterE = i5 % 128;
            if (i5 % 2 != 0) {
                index = 1;
            }
            for (; index < length; index++) {
                chars[index] -= params[2];
            }
        }

        return new String(chars);
    }

    /**
     * Produces a string from StringDecoder7.decode output: the first four characters serve as a
     * repeating mask and are dropped from the result.
     */
    private static String decodeChars(char[] data, int offset) {
        int i1 = opCounterC + 59;
        opCounterE = i1 % 128;
        int i2 = i1 % 2;
        // The output must have at least four characters, otherwise the String constructor below
        // throws for a negative length.
        char[] chars = StringDecoder7.decode(key, data, offset);
        // Each character from index 4 on is XORed with the mask character at j % 4 and with the
        // low 16 bits of (j - 4) * key. Example: j = 6 uses mask character 2 and 2 * key; j = 4
        // uses mask character 0 and a zero product.
        for (int j = 4; j < chars.length; j++) {
            long mixed = chars[j] ^ chars[j % 4];
            long position = j - 4;
            chars[j] = (char) (int) (mixed ^ position * key);
            int i5 = opCounterC + 81;
            opCounterE = i5 % 128;
            int i6 = i5 % 2;
        }
        // Only the characters after the four mask characters form the result.
        String result = new String(chars, 4, chars.length - 4);
        int i5 = opCounterC + 23;
        opCounterE = i5 % 128;
        if (i5 % 2 != 0) {
            ((VNSoftOtpMobileClientAPI) null).baseHashCode();
        }
        return result;
    }

    /**
     * Called from the static initializer before any decoding; every decoded value depends on
     * charTable and key, including the cache keys under which stored account data is found.
     */
    static void loadTables() {
        charTable = new char[]{};
        key = 7252858799951980758L;
    }

    /**
     * Delegates to the inherited hashCode.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
