/*
 * Holds a process-wide configuration singleton with host and client credentials, language and
 * user-agent settings, session tokens, user identity and location, plus text fields filled from
 * encoded constants. setInstance and getInstance store and return the shared instance without
 * creating one, while resolveTag creates it on first use. Every constant string comes from decode,
 * which reads decodeKey, and that key is set by the static initializer when the class loads,
 * before any instance field initializer calls decode.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class AppConfig {

    private static AppConfig instance;
    public static BuildEnvironment environment;
    private static long decodeKey;
    // Branch counters that only steer the inserted dead branches.
    private static int tick; private static int phase = 1;
    public String host;
    public String clientId;
    public String secret;
    public boolean debugEnabled;
    public String language;
    public String userAgent;
    public String mode;
    public String region;

    /**
     * Decoded once per instance at construction; resolveTag later lowercases this value and
     * compares it.
     */
    public String tag = decode(new char[]{}, 0).intern();
    public String prefix = "";
    public String suffix = "";
    public String separator = decode(new char[]{}, 0).intern();
    public String encoding = decode(new char[]{}, 0).intern();
    public Boolean flag = Boolean.FALSE;

    public String path;

    public String query;

    public String token;
    public String adminToken;
    public String accessKey;

    public String userName;

    public String phone;

    public String latitude;

    public String longitude;

    public static final Guard guard;

    /**
     * Has only a private no-arg constructor and a public one taking a byte that delegates to it.
     */
    public static final class Guard {

        private Guard() {
        }

        public Guard(byte b) {
            this();
        }
    }

    /**
     * Replaces the shared instance; passing null clears it, so getInstance returns null until it
     * is set again.
     */
    public static final void setInstance(AppConfig app) {
        int i = tick + 99;
        phase = i % 128;
        int i2 = i % 2;
        instance = app;
        int i3 = phase + 105;
        tick = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns the stored instance as it is, possibly null; unlike resolveTag it never creates one.
     */
    public static final AppConfig getInstance() {
        int i = phase + 47;
        tick = i % 128;
        AppConfig app = instance;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        int i3 = tick + 69;
        phase = i3 % 128;
        int i4 = i3 % 2;
        return app;
    }

    /**
     * Reports false without reading any field of the instance.
     */
    public final boolean isReady() {
        int i = phase + 59;
        tick = i % 128;
        int i1 = i % 2;
        int i2 = tick + 47;
        phase = i2 % 128;
        if (i2 % 2 == 0) {
            int i4 = 41 / 0;
            return false;
        }
        return false;
    }

    /**
     * Decodes its constant afresh on each call; intern makes repeated calls return the same String
     * object.
     */
    public static String limitPerDayKey() {
        return decode(new char[]{}, 0).intern();
    }

    public static String limitPerTxnKey() {
        return decode(new char[]{}, 0).intern();
    }

    public static String resolveTag() {
        int i = phase + 9;
        tick = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        // Lazily creates the shared instance on first use.
        if (instance == null) {
            instance = new AppConfig();
        }
        AppConfig current = AppConfig.instance;
        if (current == null) {
            int i3 = phase + 87;
            tick = i3 % 128;
            if (i3 % 2 != 0) {
                Intrinsics.throwNpe();
                ((Object) null).hashCode();
            } else {
                Intrinsics.throwNpe();
            }
        }
        // String.valueOf turns a null tag into the text "null" rather than passing null on.
        String lowerTag = String.valueOf(current.tag);
        if (lowerTag == null) {
            throw new NullPointerException(decode(new char[]{}, 0).intern());
        }
        // toLowerCase without arguments uses the default locale.
        String lowered = lowerTag.toLowerCase();
        Intrinsics.checkNotNull(lowered, decode(new char[]{}, 0).intern());
        // A match on the lowercased tag selects one decoded result; any other tag falls through to
        // the other.
        if (Intrinsics.areEqual((Object) lowered, (Object) decode(new char[]{}, 0).intern())) {
            int i3 = phase + 89;
            tick = i3 % 128;
            return (i3 % 2 != 0
                    ? decode(new char[]{}, 0)
                    : decode(new char[]{}, 0)).intern();
        }
        return decode(new char[]{}, 0).intern();
    }

    static void initKey() {
        // Seed for every decode call in this class; changing it changes every decoded string.
        decodeKey = -8498599900628771920L;
    }

    static {
        initKey();
    }

    // Decodes an obfuscated string constant.
    private static String decode(char[] chars, int i) {
        int i2 = tick + 57;
        phase = i2 % 128;
        char[] decoded;
        int j;
        if (i2 % 2 != 0) {
            decoded = StringDecoder.decode(decodeKey, chars, i);
            j = 4;
        } else {
            decoded = StringDecoder.decode(decodeKey, chars, i);
            j = 2;
        }
        // From index 4 on, each char j is XORed with char j % 4 and with (j - 4) times decodeKey,
        // cut to 16 bits; for example j = 5 uses char 1 and one times decodeKey.
        for (; j < decoded.length; j++) {
            long l = decoded[j] ^ decoded[j % 4];
            long l1 = j - 4;
            decoded[j] = (char) (int) (l ^ l1 * decodeKey);
        }
        // The first four chars serve only as the rolling key, so the result is four chars shorter
        // than the buffer, which must hold at least four chars.
        String s = new String(decoded, 4, decoded.length - 4);
        int i3 = phase + 53;
        tick = i3 % 128;
        if (i3 % 2 == 0) {
            return s;
        }
        int i4 = 0 / 0;
        return s;
    }

    static {
        guard = new Guard((byte) 0);
        int g = tick + 41;
        phase = g % 128;
        int g1 = g % 2;
    }
}
