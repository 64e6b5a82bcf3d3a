/*
 * Stores app settings in a private SharedPreferences file whose name comes from decodeKey. Every
 * key passes through EncryptedPrefs.hashToUuid before it reaches the file, and string values are
 * encrypted by the crypto helper on write and decrypted with its key on read. Ride options and
 * invoice info are turned to and from JSON with a Gson kept lazily on the AppUtils5 singleton and
 * stored as encrypted strings. The getters other than contains catch exceptions and fall back to a
 * default, false, null or a fresh object, while writes go through one editor created in the
 * constructor and are committed at once.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

public final class PreferenceStore7 {
    /**
     * Backing file for every read; keys in it are the hashed forms, never the plain names callers
     * pass.
     */
    private SharedPreferences prefs;
    /**
     * Static values folded into every character XOR in decodeKey, together with keyMask and
     * keySeed.
     */
    private static int keyIndex;
    private static char keyMask = '\u6720';
    private static long keySeed;
    private static int cursor = 1;
    private static int lastIndex;
    /**
     * One editor, created in the constructor, is reused for every write and remove, each of which
     * commits synchronously before returning.
     */
    public SharedPreferences.Editor editor;
    /**
     * Encrypts values in putString and supplies the key that getString decrypts with.
     */
    public EncryptedPrefs crypto;

    /**
     * Opens the file in MODE_PRIVATE under a decoded, interned name, so every instance built from
     * any Context shares the same file.
     */
    public PreferenceStore7(Context context) {
        prefs = context.getSharedPreferences(decodeKey(
                new char[]{},
                new char[]{},
                '\uce61',
                new char[]{},
                1511226275
        ).intern(), Context.MODE_PRIVATE);
        editor = prefs.edit();
        // Built last, once prefs and editor are set, and handed this store.
        crypto = new EncryptedPrefs(this);
    }


    /**
     * Hashes the key and encrypts the value, so the file never holds either in plain form; the
     * same hash lets getString, contains and remove find the entry by its plain name.
     */
    public final void putString(String key, String value) {
        int cntLastIndex = lastIndex + 73;
        cursor = cntLastIndex % 128;
        int parity = cntLastIndex % 2;
        editor.putString(EncryptedPrefs.hashToUuid(key), crypto.encrypt(value));
        editor.commit();
        int cntLastIndex2 = lastIndex + 57;
        cursor = cntLastIndex2 % 128;
        if (!(cntLastIndex2 % 2 != 0)) {
            int cntCursor = 53 / 0;
        }
    }

    /**
     * Uses the same hashed key as putString, so an entry written under a plain name is removed by
     * that name.
     */
    public final void remove(String key) {
        editor.remove(EncryptedPrefs.hashToUuid(key));
        editor.commit();
    }

    /**
     * Answers false both when the hashed key is absent and when the read throws, for example with
     * the ClassCastException SharedPreferences raises when putString stored a string under that
     * hash.
     */
    public final boolean getBoolean(String key) {
        int cntCursor = cursor + 9;
        lastIndex = cntCursor % 128;
        int parity = cntCursor % 2;
        boolean back;
        try {
            String hashToUuid = EncryptedPrefs.hashToUuid(key);
            back = prefs.getBoolean(hashToUuid, false);
        } catch (Exception e) {
            return false;
        }
        int cntCursor2 = cursor + 115;
        lastIndex = cntCursor2 % 128;
        int parity2 = cntCursor2 % 2;
        return back;
    }


    /**
     * Decrypts only when contains(key) is true; an absent key, or any exception while hashing,
     * reading or decrypting, yields defaultValue unchanged.
     */
    public final String getString(String key, String defaultValue) {
        int cntCursor = cursor + 19;
        lastIndex = cntCursor % 128;
        int parity = cntCursor % 2;
        try {
            String hashToUuid = EncryptedPrefs.hashToUuid(key);
            if (contains(key)) {
                EncryptedPrefs mCrypto = crypto;
                String stored = prefs.getString(hashToUuid, defaultValue);
                // Must run before the key field is read so decrypt gets an initialised key.
                mCrypto.ensureKey();
                return EncryptedPrefs.decrypt(stored, mCrypto.key);
            }
        } catch (Exception e) {
            return defaultValue;
        }
        int cntLastIndex = lastIndex + 89;
        cursor = cntLastIndex % 128;
        if (cntLastIndex % 2 == 0) {
            // Throws NullPointerException on this path.
            ((PreferenceStore7) null).hashCode();
        }
        return defaultValue;
    }


    /**
     * Checks presence by the hashed key; unlike the other getters it has no try block, so
     * exceptions reach the caller.
     */
    public final boolean contains(String key) {
        int cntCursor = cursor + 47;
        lastIndex = cntCursor % 128;
        boolean contains;
        if (cntCursor % 2 == 0) {
            contains = prefs.contains(EncryptedPrefs.hashToUuid(key));
        } else {
            contains = prefs.contains(EncryptedPrefs.hashToUuid(key));
            ((PreferenceStore7) null).hashCode();
        }
        return contains;
    }

    /**
     * Returns the stored value exactly as putString wrote it, still encrypted, or null when the
     * entry is absent or the read fails.
     */
    public final String getRawString(String key) {
        String stored;
        int cntLastIndex = lastIndex + 47;
        cursor = cntLastIndex % 128;
        try {
            if (cntLastIndex % 2 != 0) {
                String hashToUuid = EncryptedPrefs.hashToUuid(key);
                return prefs.getString(hashToUuid, null);
            }
            String hashToUuid = EncryptedPrefs.hashToUuid(key);
            stored = prefs.getString(hashToUuid, null);
        } catch (Exception e) {
            return null;
        }
        ((PreferenceStore7) null).hashCode();
        return stored;
    }

    /**
     * A null option stores an empty string under the ride key, which getRideOption then treats as
     * no saved option and answers with a new RideOption.
     */
    public final void saveRideOption(RideOption rideOption) {
        int cntCursor = cursor + 65;
        lastIndex = cntCursor % 128;
        int parity = cntCursor % 2;
        if (rideOption != null) {
            String prefKey = decodeKey(
                    new char[]{},
                    new char[]{},
                    '\u1889',
                    new char[]{},
                    -1581224852
            ).intern();
            AppUtils5 appUtils = AppUtils5.getInstance();
            // Creates the Gson once and keeps it on the singleton so later saves and loads reuse
            // it.
            if (appUtils.mRideService == null) {
                appUtils.mRideService = new Gson();
            }
            Gson parser3 = appUtils.mRideService;
            String json;
            if (rideOption != null) {
                // Serialises by the runtime class, so fields of a RideOption subclass are written
                // as well.
                json = parser3.toJson(rideOption, rideOption.getClass());
                int cntLastIndex = lastIndex + 125;
                cursor = cntLastIndex % 128;
                int parity2 = cntLastIndex % 2;
            } else {
                json = parser3.toJson(JsonNull.INSTANCE);
            }
            // Goes through putString, so the JSON is stored encrypted under the hashed key.
            putString(prefKey, json);
            return;
        }
        putString(decodeKey(
                new char[]{},
                new char[]{},
                '\u1889',
                new char[]{},
                -1581224852
        ).intern(), "");
    }

    /**
     * Reads with an empty default, so a missing or undecryptable entry becomes "" and yields a new
     * RideOption, as does JSON that Gson cannot parse.
     */
    public final RideOption getRideOption() {
        RideOption rideOption;
        try {
            String json = getString(decodeKey(
                    new char[]{'\u8b8d', '\u4abe', '\u7a39', '\ue8b6', '\u816b', '\uae23', '\u223c', '\uf5aa',
                            '\u3f0d', '\u6e4b', '\ue42c', '\u6cfe', '\ue2f8', '\u2013', '\u22d5', '\u0a36', '\u54d3'},
                    new char[]{},
                    '\u1889',
                    new char[]{},
                    -1581224852
            ).intern(), "");
            if (TextUtils.isEmpty(json)) {
                return new RideOption();
            }
            AppUtils5 appUtils = AppUtils5.getInstance();
            if (appUtils.mRideService == null) {
                appUtils.mRideService = new Gson();
                int cntLastIndex = lastIndex + 59;
                cursor = cntLastIndex % 128;
                int parity = cntLastIndex % 2;
            }
            // Parses with the same shared Gson that saveRideOption uses to write.
            rideOption = appUtils.mRideService.fromJson(json, RideOption.class);
        } catch (Exception e) {
            return new RideOption();
        }
        int cntCursor = cursor + 13;
        lastIndex = cntCursor % 128;
        if (cntCursor % 2 != 0) {
            ((PreferenceStore7) null).hashCode();
        }
        return rideOption;
    }

    /**
     * Same flow as getRideOption for InvoiceInfo: empty, missing, undecryptable or unparsable data
     * gives a new InvoiceInfo instead of an exception.
     */
    public final InvoiceInfo getConfig() {
        InvoiceInfo fromJson;
        int cntLastIndex = lastIndex + 91;
        cursor = cntLastIndex % 128;
        try {
            String json;
            if (!(cntLastIndex % 2 == 0)) {
                json = getString(decodeKey(
                        new char[]{},
                        new char[]{}, '\uc991',
                        new char[]{}, 0
                ).intern(), "");
            } else {
                json = getString(decodeKey(
                        new char[]{},
                        new char[]{},
                        '\uc991',
                        new char[]{},
                        1
                ).intern(), "");
            }
            if (TextUtils.isEmpty(json)) {
                return new InvoiceInfo();
            }
            AppUtils5 appUtils = AppUtils5.getInstance();
            if (appUtils.mRideService == null) {
                appUtils.mRideService = new Gson();
            }
            // Gson maps the decrypted JSON onto a new InvoiceInfo.
            fromJson = appUtils.mRideService.fromJson(json, InvoiceInfo.class);
        } catch (Exception e) {
            return new InvoiceInfo();
        }
        int cntCursor2 = cursor + 107;
        lastIndex = cntCursor2 % 128;
        if ((cntCursor2 % 2 != 0 ? '\f' : (char) 19) != 19) {
            // Throws NullPointerException on this path.
            int length = ((Object[]) null).length;
        }
        return fromJson;
    }


    // Decodes an obfuscated string by XOR-ing each char with a rolling key.
    public static String decodeKey(char[] data, char[] counter, char xorKey, char[] key, int offset) {
        int cntLastIndex = lastIndex + 51;
        cursor = cntLastIndex % 128;
        int parity = cntLastIndex % 2;
        // Works on clones so neither the seeding below nor KeyScheduler.advance changes the
        // caller's key and counter arrays.
        char[] keyCopy = key.clone();
        char[] counterCopy = counter.clone();
        // Seeds the copies before the loop: xorKey is XORed into the first key word and offset is
        // added to the third counter word.
        keyCopy[0] = (char) (keyCopy[0] ^ xorKey);
        counterCopy[2] = (char) (counterCopy[2] + offset);
        int length = data.length;
        char[] result = new char[length];
        int index = 0;
        while (!(!(index < length))) {
            int cntLastIndex2 = lastIndex + 73;
            cursor = cntLastIndex2 % 128;
            int parity2 = cntLastIndex2 % 2;
            // Advances the key state for this index before it is used, so each character is XORed
            // with a different key word.
            KeyScheduler.advance(keyCopy, counterCopy, index);
            // Each output char is the data char XORed with key word (index + 3) % 4 and the static
            // values; index 0 uses keyCopy[3], index 1 uses keyCopy[0], index 5 uses keyCopy[0]
            // again, and the char cast keeps only the low 16 bits.
            result[index] = (char) (data[index] ^ (keyCopy[(index + 3) % 4] ^ ((keySeed ^ keyIndex) ^ keyMask)));
            index++;
            int cntLastIndex3 = cursor + 85;
            lastIndex = cntLastIndex3 % 128;
            int parity3 = cntLastIndex3 % 2;
        }
        // The result has exactly as many chars as data.
        return new String(result);
    }
}
