/*
 * Holds process-wide session and configuration values in private static fields: user, contact,
 * device, token, session and locale strings, plus two timeout numbers. Each string starts empty.
 * AppSettings's own static getters and setters read and write these fields directly. The nested
 * AppSettingsAccessors offers matching static methods that check setter arguments for null through
 * Kotlin's Intrinsics, update two shared counters, and then delegate to the same fields.
 * SessionDataBuilder groups connection settings and user details into mutable public objects. All
 * state is static, so every caller in the process sees the last value written.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class AppSettings {
    private static String appName = "";
    /**
     * Built through the byte-taking constructor, because the no-argument constructor of
     * AppSettingsAccessors is private.
     */
    public static final AppSettingsAccessors helper = new AppSettingsAccessors((byte)0);

    /**
     * AppSettings declares no constructor, so more instances can be made, but all of them share
     * the same static fields.
     */
    private static final AppSettings instance = new AppSettings();
    /**
     * No method in this class writes this field, so within this class isAlternate reports false.
     */
    private static boolean alternate;

    public static final AppSettings getInstance() {
        return instance;
    }

    public static final boolean isAlternate() {
        return alternate;
    }

    public static final String getAppName() {
        return appName;
    }

    /**
     * Stores the argument as-is, null included; the null check lives only in
     * AppSettingsAccessors.setUserId.
     */
    public static final void setUserId(String value) {
        userId = value;
    }

    /**
     * Every string field starts as "", so a getter called before any setter returns an empty
     * string rather than null.
     */
    private static String userId = "";

    public static final String getDisplayFormat() {
        return displayFormat;
    }

    private static String displayFormat = "";

    public static final String getToken() {
        return token;
    }

    private static String token = "";

    public static final void setEmail(String value) {
        email = value;
    }

    public static final String getBankCode() {
        return bankCode;
    }

    public static final void setBankCode(String value) {
        bankCode = value;
    }

    private static String bankCode = "";

    public static final String getUserId() {
        return userId;
    }

    public static final void setAppName(String value) {
        appName = value;
    }

    public static final String getEmail() {
        return email;
    }

    public static final void setToken(String value) {
        token = value;
    }

    private static String email = "";

    public static final String getDeviceId() {
        return deviceId;
    }

    public static final void setRefreshToken(String value) {
        refreshToken = value;
    }

    public static final String getSessionKey() {
        return sessionKey;
    }

    public static final void setSessionId(String value) {
        sessionId = value;
    }

    private static String sessionKey = "";

    public static final String getAccessToken() {
        return accessToken;
    }

    public static final void setSessionKey(String value) {
        sessionKey = value;
    }

    private static String accessToken = "";

    public static final String getRefreshToken() {
        return refreshToken;
    }

    public static final void setAccessToken(String value) {
        accessToken = value;
    }

    private static String refreshToken = "";

    public static final String getSessionId() {
        return sessionId;
    }

    public static final void setDeviceId(String value) {
        deviceId = value;
    }

    private static String deviceId = "";

    public static final long getLongTimeout() {
        return longTimeout;
    }

    /**
     * No setter exists for either timeout, so they keep 90 and 30 for the life of the process.
     */
    private static long longTimeout = 90L;

    public static final long getShortTimeout() {
        return shortTimeout;
    }

    /**
     * The unit of these numbers is decided by whoever reads them; nothing here fixes it.
     */
    private static long shortTimeout = 30L;

    public static final String getLanguage() {
        return language;
    }

    public static final void setRegion(String value) {
        region = value;
    }

    private static String sessionId = "";

    public static final String getRegion() {
        return region;
    }

    public static final void setLanguage(String value) {
        language = value;
    }

    private static String language = "";

    private static String region = "";

    /** The hotel screens' session, set by ScreenNavigator before it opens HotelSearchActivity. */
    public static SessionDataBuilder setupHelper;

    /** The session data ScreenNavigator fills for the hotel screens. */
    public static final class SessionDataBuilder {
        /**
         * The constructor fills only host, phone, key and secret; the other Config fields stay
         * null until a caller assigns them directly.
         */
        public final Config config = new Config();
        /** The signed-in user, whose details fill the hotel booking's own contact row (nothing in the code fills it). */
        public final User user = new User();

        /**
         * Copies the four arguments with no validation, so null or empty values are stored as
         * given.
         */
        public SessionDataBuilder(String host, String phone, String key, String secret) {
            this.config.host = host;
            this.config.phone = phone;
            this.config.key = key;
            this.config.secret = secret;
        }

        /** The error of the setup, or null: the source holds no setup step for it. */
        public final Error build() {
            // Always returns null in the shown code.
            return null;
        }

        public static final class User {
            public String fullName;
            public String phone;
            public String email;
        }

        /**
         * The constructor leaves appelation, token, bankToken, configCode and language unset.
         */
        public static final class Config {
            public String host;
            public String phone;
            public String key;
            public String secret;
            public String appelation;
            public String token;
            public String bankToken;
            public String configCode;
            public String language;
        }
    }

    /**
     * Each method reads one of two shared counters and writes the other, always reduced % 128 so
     * they stay in 0..127. For example, getUserId with callCounter 0 sets stateSeed to 67, then
     * callCounter to (67 + 39) % 128 = 106. The stored value passes through unchanged either way.
     */
    public static final class AppSettingsAccessors {

        /**
         * Shared with stateSeed as the pair of counters that every accessor advances.
         */
        private static int callCounter;

        /**
         * Subtracted from every char in decode, after the call's offset is added.
         */
        private static int charOffset = 28;

        /**
         * Starts at 1, so the first call's parity depends on this value.
         */
        private static int stateSeed = 1;

        private AppSettingsAccessors() {}

        /**
         * This public constructor only chains to the private one; the byte value is ignored.
         */
        public AppSettingsAccessors(byte b) {
            this();
        }

        /**
         * Builds a string in three steps: shifting each char, rotating left, and optionally
         * reversing. The arguments must satisfy 0 <= rotation <= length, or the negative tail
         * would make System.arraycopy throw.
         */
        private static String decode(char[] chars, boolean reverse, int length, int offset, int rotation) {
            char[] out = new char[length];
            int k = 0;
            for (int i = 0; i < length; i++) {
                int step = callCounter + 119;
                stateSeed = step % 128;
                int mod = step % 2;
                // Each output char is chars[i] + offset - charOffset in char arithmetic, which
                // wraps modulo 65536. With offset 108, the net shift is +80.
                out[i] = (char) (chars[i] + offset);
                out[i] -= charOffset;
            }

            // rotate left by the given amount
            if (rotation > 0) {
                // The copy is needed because out is both source and destination. For length 5 with
                // rotation 2, "abcde" becomes "cdeab": copy[0..2) moves to out[3..5) and
                // copy[2..5) moves to out[0..3).
                char[] copy = new char[length];
                System.arraycopy(out, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, out, tail, rotation);
                System.arraycopy(copy, rotation, out, 0, tail);
                int step = callCounter + 107;
                stateSeed = step % 128;
                int mod = step % 2;
            }

            // The reversal writes into a fresh array, so reading from out while writing is not an
            // issue. "cdeab" comes out as "baedc".
            if (reverse) {
                int step = stateSeed + 123;
                callCounter = step % 128;
                int mod = step % 2;
                char[] reversed = new char[length];
                for (; k < length; k++) {
                    int inner = stateSeed + 111;
                    callCounter = inner % 128;
                    int innerMod = inner % 2;
                    reversed[k] = out[length - k - 1];
                }
                out = reversed;
            }

            // The text is fixed once out is final; the counter updates after this point do not
            // change the result.
            String result = new String(out);
            int last = callCounter + 41;
            stateSeed = last % 128;
            if (last % 2 == 0) {
                ((AppSettingsAccessors) null).superHashCode();
                return result;
            }
            return result;
        }

        /**
         * Reads AppSettings.getUserId between two counter updates; the counters have no effect on
         * the value returned.
         */
        public static String getUserId() {
            int lastState = callCounter + 67;
            stateSeed = lastState % 128;
            int mod = lastState % 2;
            String userId = AppSettings.getUserId();
            int nextState = stateSeed + 39;
            callCounter = nextState % 128;
            int mod2 = nextState % 2;
            return userId;
        }

        public static void setUserId(String value) {
            int lastState = stateSeed + 21;
            callCounter = lastState % 128;
            int mod = lastState % 2;
            // The message argument is decoded and interned before checkNotNull runs, so it is
            // computed on every call, not only when value is null. A null value throws
            // NullPointerException before AppSettings is touched.
            Intrinsics.checkNotNull(value, decode(new char[]{}, false, 7, 108, 5).intern());
            AppSettings.setUserId(value);
            int nextState = callCounter + 89;
            stateSeed = nextState % 128;
            if (nextState % 2 == 0) {
                ((AppSettingsAccessors) null).superHashCode();
            }
        }

        /**
         * The parity of stateSeed + 121 picks one of two decode parameter sets for the null-check
         * message. With stateSeed 1 the sum is 122, which is even, so the first set is used. A
         * non-null value reaches AppSettings.setEmail unchanged either way.
         */
        public static void setEmail(String value) {
            int lastState = stateSeed + 121;
            callCounter = lastState % 128;
            if (lastState % 2 == 0) {
                Intrinsics.checkNotNull(value, decode(new char[]{}, false, 7, 108, 5).intern());
            } else {
                Intrinsics.checkNotNull(value, decode(new char[]{}, true, 39, 25, 4).intern());
            }
            AppSettings.setEmail(value);
        }

        public static String getEmail() {
            int lastState = callCounter + 29;
            stateSeed = lastState % 128;
            int mod = lastState % 2;
            String email = AppSettings.getEmail();
            int nextState = stateSeed + 13;
            callCounter = nextState % 128;
            if (nextState % 2 != 0) {
                ((AppSettingsAccessors) null).superHashCode();
            }
            return email;
        }

        public static String getAppName() {
            int lastState = stateSeed + 7;
            callCounter = lastState % 128;
            String appName;
            if (lastState % 2 == 0) {
                appName = AppSettings.getAppName();
            } else {
                appName = AppSettings.getAppName();
                ((AppSettingsAccessors) null).superHashCode();
            }
            int nextState = callCounter + 83;
            stateSeed = nextState % 128;
            if (nextState % 2 == 0) {
                ((AppSettingsAccessors) null).superHashCode();
            }
            return appName;
        }

        public static void setAppName(String value) {
            int lastState = callCounter + 79;
            stateSeed = lastState % 128;
            int mod = lastState % 2;
            Intrinsics.checkNotNull(value, decode(new char[]{}, false, 7, 108, 5).intern());
            AppSettings.setAppName(value);
            int nextState = stateSeed + 121;
            callCounter = nextState % 128;
            if (nextState % 2 == 0) {
                return;
            }
            ((AppSettingsAccessors) null).superHashCode();
        }

        /**
         * The parity of callCounter + 13 chooses the message decoded for the null check; the
         * stored session id is the same in both branches.
         */
        public static void setSessionId(String value) {
            int lastState = callCounter + 13;
            stateSeed = lastState % 128;
            if (lastState % 2 == 0) {
                Intrinsics.checkNotNull(value, decode(new char[]{}, true, 32, 46, 5).intern());
            } else {
                Intrinsics.checkNotNull(value, decode(new char[]{}, false, 7, 108, 5).intern());
            }
            AppSettings.setSessionId(value);
            int nextState = stateSeed + 81;
            callCounter = nextState % 128;
            int mod = nextState % 2;
        }

        public static String getSessionId() {
            int lastState = stateSeed + 113;
            callCounter = lastState % 128;
            String sessionId;
            if (lastState % 2 != 0) {
                sessionId = AppSettings.getSessionId();
                int length = ((Object[]) null).length;
            } else {
                sessionId = AppSettings.getSessionId();
            }
            int nextState = stateSeed + 119;
            callCounter = nextState % 128;
            int mod = nextState % 2;
            return sessionId;
        }

        public static String getToken() {
            int lastState = callCounter + 117;
            stateSeed = lastState % 128;
            String token;
            if (lastState % 2 == 0) {
                token = AppSettings.getToken();
                int fail = 47 / 0;
            } else {
                token = AppSettings.getToken();
            }
            return token;
        }

        /**
         * With stateSeed 1, 82 is even, so the else branch supplies the message; only a null value
         * changes the outcome.
         */
        public static void setToken(String value) {
            int lastState = stateSeed + 81;
            callCounter = lastState % 128;
            if (lastState % 2 != 0) {
                Intrinsics.checkNotNull(value, decode(new char[]{}, true, 97, 121, 5).intern());
            } else {
                Intrinsics.checkNotNull(value, decode(new char[]{}, false, 7, 108, 5).intern());
            }
            AppSettings.setToken(value);
        }

        public static String getLanguage() {
            int lastState = stateSeed + 97;
            callCounter = lastState % 128;
            int mod = lastState % 2;
            String language = AppSettings.getLanguage();
            int nextState = stateSeed + 91;
            callCounter = nextState % 128;
            if (nextState % 2 == 0) {
                return language;
            }
            int fail = 60 / 0;
            return language;
        }

        /**
         * Updates callCounter first and then stateSeed from it, so a single call advances both
         * counters.
         */
        public static void setLanguage(String value) {
            int lastState = stateSeed + 51;
            callCounter = lastState % 128;
            int mod = lastState % 2;
            Intrinsics.checkNotNull(value, decode(new char[]{}, false, 7, 108, 5).intern());
            AppSettings.setLanguage(value);
            int nextState = callCounter + 53;
            stateSeed = nextState % 128;
            int mod2 = nextState % 2;
        }

        public static String getBankCode() {
            int lastState = callCounter + 45;
            stateSeed = lastState % 128;
            String bankCode;
            if (lastState % 2 != 0) {
                bankCode = AppSettings.getBankCode();
            } else {
                bankCode = AppSettings.getBankCode();
                ((AppSettingsAccessors) null).superHashCode();
            }
            return bankCode;
        }

        /**
         * callCounter does not change between the two reads, so nextState equals lastState - 2 and
         * has the same parity. With callCounter 0, stateSeed becomes 125 and then 123.
         */
        public static void setBankCode(String value) {
            int lastState = callCounter + 125;
            stateSeed = lastState % 128;
            if (lastState % 2 != 0) {
                Intrinsics.checkNotNull(value, decode(new char[]{}, false, 7, 108, 5).intern());
            } else {
                Intrinsics.checkNotNull(value, decode(new char[]{}, false, 34, 70, 2).intern());
            }
            AppSettings.setBankCode(value);
            int nextState = callCounter + 123;
            stateSeed = nextState % 128;
            int mod = nextState % 2;
        }

        public static String getRegion() {
            int lastState = stateSeed + 73;
            callCounter = lastState % 128;
            int mod = lastState % 2;
            String region = AppSettings.getRegion();
            int nextState = callCounter + 13;
            stateSeed = nextState % 128;
            if (nextState % 2 == 0) {
                int length = ((Object[]) null).length;
                return region;
            }

            return region;
        }

        /**
         * Only the null-check message depends on parity; non-null values are stored by
         * AppSettings.setRegion unchanged.
         */
        public static void setRegion(String value) {
            int lastState = stateSeed + 57;
            callCounter = lastState % 128;
            if (lastState % 2 == 0) {
                Intrinsics.checkNotNull(value, decode(new char[]{}, false, 7, 108, 5).intern());
            } else {
                Intrinsics.checkNotNull(value, decode(new char[]{}, false, 18, 33, 4).intern());
            }
            AppSettings.setRegion(value);
        }

        public static String getDeviceId() {
            int lastState = stateSeed + 41;
            callCounter = lastState % 128;
            int mod = lastState % 2;
            String deviceId = AppSettings.getDeviceId();
            int nextState = stateSeed + 19;
            callCounter = nextState % 128;
            if (nextState % 2 != 0) {
                int fail = 60 / 0;
                return deviceId;
            }
            return deviceId;
        }

        /**
         * Both updates derive from stateSeed, which this method never changes, so callCounter ends
         * as (stateSeed + 115) % 128.
         */
        public static void setDeviceId(String value) {
            int lastState = stateSeed + 59;
            callCounter = lastState % 128;
            if (lastState % 2 != 0) {
                Intrinsics.checkNotNull(value, decode(new char[]{}, false, 76, 37, 5).intern());
            } else {
                Intrinsics.checkNotNull(value, decode(new char[]{}, false, 7, 108, 5).intern());
            }
            AppSettings.setDeviceId(value);
            int nextState = stateSeed + 115;
            callCounter = nextState % 128;
            int mod = nextState % 2;
        }

        /**
         * Both steps write callCounter from the unchanged stateSeed, so the second overwrites the
         * first. With stateSeed 1, callCounter becomes 58 and then 126.
         */
        public static long getShortTimeout() {
            int lastState = stateSeed + 57;
            callCounter = lastState % 128;
            int mod = lastState % 2;
            long timeout = AppSettings.getShortTimeout();
            int nextState = stateSeed + 125;
            callCounter = nextState % 128;
            int mod2 = nextState % 2;
            return timeout;
        }

        public static long getLongTimeout() {
            int lastState = callCounter + 91;
            stateSeed = lastState % 128;
            long longTimeout;
            if (lastState % 2 == 0) {
                longTimeout = AppSettings.getLongTimeout();
                int length = ((Object[]) null).length;
            } else {
                longTimeout = AppSettings.getLongTimeout();
            }
            return longTimeout;
        }

        public static String getSessionKey() {
            int lastState = callCounter + 23;
            stateSeed = lastState % 128;
            int mod = lastState % 2;
            String sessionKey = AppSettings.getSessionKey();
            int nextState = stateSeed + 75;
            callCounter = nextState % 128;
            if (nextState % 2 == 0) {
                return sessionKey;
            }
            int fail = 6 / 0;
            return sessionKey;
        }

        public static void setSessionKey(String value) {
            int lastState = stateSeed + 5;
            callCounter = lastState % 128;
            if (lastState % 2 != 0) {
                Intrinsics.checkNotNull(value, decode(new char[]{}, true, 52, 62, 2).intern());
            } else {
                Intrinsics.checkNotNull(value, decode(new char[]{}, false, 7, 108, 5).intern());
            }
            AppSettings.setSessionKey(value);
            int nextState = stateSeed + 111;
            callCounter = nextState % 128;
            if (nextState % 2 == 0) {
                return;
            }
            int fail = 80 / 0;
        }

        /**
         * Advances callCounter from stateSeed and then stateSeed from the new callCounter around
         * the null-checked store.
         */
        public static void setAccessToken(String value) {
            int lastState = stateSeed + 121;
            callCounter = lastState % 128;
            int mod = lastState % 2;
            Intrinsics.checkNotNull(value, decode(new char[]{}, false, 7, 108, 5).intern());
            AppSettings.setAccessToken(value);
            int nextState = callCounter + 15;
            stateSeed = nextState % 128;
            int mod2 = nextState % 2;
        }

        public static String getAccessToken() {
            int lastState = callCounter + 45;
            stateSeed = lastState % 128;
            String accessToken;
            if (lastState % 2 == 0) {
                accessToken = AppSettings.getAccessToken();
                int length = ((Object[]) null).length;
            } else {
                accessToken = AppSettings.getAccessToken();
            }
            return accessToken;
        }

        public static String getRefreshToken() {
            int lastState = stateSeed + 81;
            callCounter = lastState % 128;
            String refreshToken;
            if (lastState % 2 != 0) {
                refreshToken = AppSettings.getRefreshToken();
                int fail = 96 / 0;
            } else {
                refreshToken = AppSettings.getRefreshToken();
            }
            int nextState = stateSeed + 89;
            callCounter = nextState % 128;
            if (nextState % 2 == 0) {
                return refreshToken;
            }
            int length = ((Object[]) null).length;
            return refreshToken;
        }

        /**
         * As in getShortTimeout, both updates write callCounter from stateSeed; only the second
         * value survives.
         */
        public static void setRefreshToken(String value) {
            int lastState = stateSeed + 23;
            callCounter = lastState % 128;
            int mod = lastState % 2;
            Intrinsics.checkNotNull(value, decode(new char[]{}, false, 7, 108, 5).intern());
            AppSettings.setRefreshToken(value);
            int nextState = stateSeed + 73;
            callCounter = nextState % 128;
            int mod2 = nextState % 2;
        }

        /**
         * Returns Object's hashCode for this instance, bypassing any override.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
}
