/*
 * Keeps string values encrypted in a private SharedPreferences file whose entry names are one-way
 * hashes of the caller's keys. A symmetric secret key is created lazily by ensureSecretKey, cached
 * in a field, and saved to the same preferences, either wrapped by an Android Keystore key or,
 * below API 23, split into four quarters. putSecureString and getSecureString both go through
 * hashKey for the entry name and through encryptWith or decryptWith for the value. Constant
 * strings are rebuilt at run time by decodePairs and decodeXor.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.text.TextUtils;
import android.util.Base64;

import java.security.Key;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class SecurePrefs2 {
    /**
     * XOR constant mixed into every character by decodeXor.
     */
    private static long seed = -2924405068151486280L;

    /**
     * Cached symmetric key; null until ensureSecretKey succeeds, and it may stay null if every
     * path there fails.
     */
    private SecretKey secretKey;
    SharedPreferences prefs;
    /**
     * The four masks are passed to CharPairCipher.decodePair by decodePairs, in the order mask3,
     * mask1, mask2, mask4.
     */
    private static char mask1 = '\uebc6';
    private static char mask2 = '\ucb30';
    private static char mask3 = '\uccb6';
    private static char mask4 = '\u467d';



    /**
     * Opens the preferences file in private mode under a name built by decodePairs; the first
     * intern call's result is not used.
     */
    public SecurePrefs2(Context context) {
        String string = decodePairs(new char[]{}, 17);
        string.intern();

        this.prefs = context.getSharedPreferences(string.intern(), Context.MODE_PRIVATE);
    }

    /**
     * The digest bytes are turned into upper-case hex, and that hex text feeds a name-based UUID,
     * so one key always maps to the same 36-character entry name. If the digest cannot be made,
     * the raw key is returned and used as the entry name.
     */
    public static String hashKey(final String key) {
        try {
            final MessageDigest digest = MessageDigest.getInstance(decodeXor(new char[]{}, 45343).intern());
            digest.update(key.getBytes(decodePairs(new char[]{}, 5).intern()));

            final StringBuilder sb = new StringBuilder();
            final byte[] digestBytes = digest.digest();
            for (int length = digestBytes.length, i = 0; i < length; ++i) {
                final String hexString = Integer.toHexString(digestBytes[i] & 0xf5);
                if (hexString.length() == 1) {
                    sb.append('0');
                }
                sb.append(hexString.toUpperCase());
            }
            try {
                // If building the UUID throws, the bare hex string is used instead.
                return UUID.nameUUIDFromBytes(sb.toString().getBytes()).toString();
            } catch (Exception e) {
                return sb.toString();
            }
        } catch (Exception e) {
            // fall back to the plain key
        }
        return key;
    }

    /**
     * Makes sure the secret key exists before encrypting, so the first put can trigger key
     * creation and storage.
     */
    private String encryptValue(final String value) {

        this.ensureSecretKey();
        return encryptWith(value, this.secretKey);

    }

    /**
     * Tries three sources in order: a single wrapped entry, then four stored parts, then a fresh
     * key. Any exception just returns, leaving secretKey as it was.
     */
    private void ensureSecretKey() {
        if (this.secretKey != null) {
            return;
        }

        try {
            if (containsKey(decodePairs(new char[]{}, 20).intern())) {
                // The stored Base64 key text is unwrapped with the Keystore key; if decryptWith
                // fails, it hands back the stored text unchanged.
                final String base64key = decryptWith(this.prefs.getString(hashKey(decodePairs(new char[]{}, 20).intern()), decodePairs(new char[]{}, 1).intern()), loadKeystoreKey());
                this.secretKey = new SecretKeySpec(Base64.decode(base64key, Base64.DEFAULT), decodeXor(new char[]{}, 56813).intern());
                return;
            }

            if (containsKey(decodeXor(new char[]{}, 57089).intern())) {
                final Key loadKeystoreKey = loadKeystoreKey();

                final String part1 = decryptWith(this.prefs.getString(hashKey(decodeXor(new char[]{}, 57089).intern()), decodePairs(new char[]{}, 1).intern()), loadKeystoreKey);
                final String part2 = decryptWith(this.prefs.getString(hashKey(decodeXor(new char[]{}, 25409).intern()), decodePairs(new char[]{}, 1).intern()), loadKeystoreKey);
                final String part3 = decryptWith(this.prefs.getString(hashKey(decodePairs(new char[]{}, 20).intern()), decodePairs(new char[]{}, 1).intern()), loadKeystoreKey);
                final String part4 = decryptWith(this.prefs.getString(hashKey(decodeXor(new char[]{}, 65203).intern()), decodePairs(new char[]{}, 1).intern()), loadKeystoreKey);

                // Parts are joined as part1, part4, part3, part2, which undoes the storage order
                // used below: key1 holds chars 0 to q, key4 holds q to 2q, key3 holds 2q to 3q,
                // and key2 holds 3q to the end.
                final String key = part1 + part4 + part3 + part2;
                this.secretKey = new SecretKeySpec(Base64.decode(key, Base64.DEFAULT), decodeXor(new char[]{}, 56813).intern());
                return;
            }

            final KeyGenerator keyGenerator = KeyGenerator.getInstance(decodeXor(new char[]{}, 56813).intern());

            final SecureRandom random = SecureRandom.getInstance(decodePairs(new char[]{}, 8).intern());

            // 128 bits gives a 16-byte key, so its Base64 text is about 24 characters.
            keyGenerator.init(128, random);
            this.secretKey = new SecretKeySpec(keyGenerator.generateKey().getEncoded(), decodeXor(new char[]{}, 56813).intern());

            String base64key = Base64.encodeToString(secretKey.getEncoded(), Base64.DEFAULT);

            // Below API 23 the key is stored as four plain parts
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // Integer division; the last slice, from quarter*3 to the end, takes any remainder
                // characters, so no text is lost when the length is not a multiple of four.
                final int quarter = base64key.length() / 4;
                final String key1 = decodeXor(new char[]{}, 57089).intern();
                this.prefs.edit().putString(hashKey(key1), base64key.substring(0, quarter)).apply();
                final String key2 = decodeXor(new char[]{}, 25409).intern();
                this.prefs.edit().putString(hashKey(key2), base64key.substring(quarter * 3, base64key.length())).apply();
                final String key3 = decodePairs(new char[]{}, 20).intern();
                this.prefs.edit().putString(hashKey(key3), base64key.substring(quarter * 2, quarter * 3)).apply();
                final String key4 = decodeXor(new char[]{}, 65203).intern();
                this.prefs.edit().putString(hashKey(key4), base64key.substring(quarter, quarter * 2)).apply();
                return;
            }

            // On API 23 and above the whole Base64 key is wrapped by the Keystore key and stored
            // as one entry.
            base64key = encryptWith(base64key, loadKeystoreKey());
            final String prefKey = decodePairs(new char[]{}, 20).intern();
            this.prefs.edit().putString(hashKey(prefKey), base64key).apply();
        } catch (Exception e) {
            return;
        }
    }


    /**
     * containsKey hashes the key itself, so the raw key is passed to it while hashedKey is used
     * for the read. A missing entry or any failure yields defaultValue.
     */
    public final String getSecureString(final String key, final String defaultValue) {
        try {
            final String hashedKey = hashKey(key);
            if (!this.containsKey(key)) {
                return defaultValue;
            }
            final String stored = this.prefs.getString(hashedKey, defaultValue);

            this.ensureSecretKey();

            return decryptWith(stored, this.secretKey);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    private boolean containsKey(final String key) {

        final boolean contains = prefs.contains(hashKey(key));

        return contains;
    }

    /**
     * Each call writes asynchronously through apply, overwriting any earlier value under the same
     * hashed name.
     */
    public final void putSecureString(final String key, final String value) {

        this.prefs.edit().putString(hashKey(key), encryptValue(value)).apply();

    }


    /**
     * Empty or null input is returned as is. Mode 1 is ENCRYPT_MODE, and the cipher picks its own
     * IV, which is appended after the ciphertext. With a 16-byte IV and 32 bytes of ciphertext,
     * the result is 48 bytes, Base64-encoded without line wraps (flag 2). On failure, including a
     * null key, the plain data is returned.
     */
    private static String encryptWith(final String data, final Key key) {

        final boolean empty = TextUtils.isEmpty(data);

        if (empty) {
            return data;
        }
        try {
            final Cipher instance = Cipher.getInstance(decodePairs(new char[]{}, 17).intern());
            instance.init(1, key);
            final byte[] iv = instance.getIV();
            final byte[] doFinal = instance.doFinal(data.getBytes());
            final byte[] dst = new byte[doFinal.length + iv.length];
            System.arraycopy(doFinal, 0, dst, 0, doFinal.length);
            System.arraycopy(iv, 0, dst, dst.length - iv.length, iv.length);
            return Base64.encodeToString(dst, 2);
        } catch (Exception e) {
        }
        return data;
    }

    /**
     * Reverses encryptWith: mode 2 is DECRYPT_MODE, and the last block-size bytes are read as the
     * IV, so the IV length must equal the cipher's block size. On any failure the input string is
     * returned unchanged.
     */
    private static String decryptWith(final String s, final Key key) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        try {
            final Cipher instance = Cipher.getInstance(decodePairs(new char[]{}, 17).intern());
            final byte[] decode = Base64.decode(s, 2);
            instance.init(2, key, new IvParameterSpec(decode, decode.length - instance.getBlockSize(), instance.getBlockSize()));
            return new String(instance.doFinal(decode, 0, decode.length - instance.getBlockSize()), decodePairs(new char[]{}, 5).intern());
        } catch (Exception e) {
            return s;
        }
    }

    /**
     * Loads the Android Keystore with no parameters and creates the alias on first use with
     * purpose 3, encrypt plus decrypt; later calls fetch the stored key. Returns null if any step
     * throws.
     */
    private static Key loadKeystoreKey() {
        final KeyStore instance;
        try {
            instance = KeyStore.getInstance(decodeXor(new char[]{}, 28463).intern());
            instance.load(null);
            if (!instance.containsAlias(decodeXor(new char[]{}, 60373).intern())) {
                final KeyGenerator keyGen = KeyGenerator.getInstance(decodeXor(new char[]{}, 56813).intern(), decodeXor(new char[]{}, 28463).intern());
                final String alias = decodeXor(new char[]{}, 60373).intern();
                keyGen.init(new KeyGenParameterSpec.Builder(alias, 3).setBlockModes(decodePairs(new char[]{}, 3).intern()).setEncryptionPaddings(decodePairs(new char[]{}, 9).intern()).build());
                return keyGen.generateKey();
            }
        } catch (Exception e) {
            return null;
        }
        try {
            final String alias = decodeXor(new char[]{}, 60373).intern();
            return instance.getKey(alias, null);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 解码方法
     */
    private static String decodePairs(final char[] original, final int length) {
        // Works two chars at a time, so the input length must be even. The result is cut to the
        // first length chars, so length must not exceed the array size.
        final char[] copy = new char[original.length];
        for (int i = 0; i < original.length; i += 2) {
            final char[] array = new char[2];
            array[0] = original[i];
            array[1] = original[i + 1];

            CharPairCipher.decodePair(array, mask3, mask1, mask2, mask4);

            copy[i] = array[0];
            copy[i + 1] = array[1];
        }
        return new String(copy, 0, length);
    }

    /**
     * 解码字符串
     */
    private static String decodeXor(final char[] string, final int length) {
        // Each char is XORed with its index times the length argument and with seed, then cut to
        // 16 bits; the length argument acts only as a multiplier, and the whole array is returned.
        final char[] copy = new char[string.length];
        for (int i = 0; i < string.length; ++i) {
            copy[i] = (char) (string[i] ^ i * length ^ SecurePrefs2.seed);
        }
        return new String(copy);
    }
}
