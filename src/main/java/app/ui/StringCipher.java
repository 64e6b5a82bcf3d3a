/*
 * Encrypts and decrypts strings with a symmetric cipher and hashes strings into UUIDs. The main
 * key is loaded lazily by ensureKey, either from the Android keystore (API 23 and up) or from four
 * Base64 pieces kept in the SecurePrefs store. A secondary key, kept in the store encrypted under
 * the main key, is used when the device manufacturer matches a decoded constant, and values made
 * with it carry a decoded prefix. Despite their names, decrypt() produces ciphertext and encrypt()
 * recovers plaintext. Every constant string (algorithm names, store entries, prefixes, charsets)
 * is produced at run time by decodeString or decodeChars.
 */
package app.ui;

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
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class StringCipher {

    /**
     * Static counter, kept in 0..127 by the % 128 updates; together with guardIndex its parity
     * picks between branches across the whole class, so call order changes which branch runs.
     */
    private static int guardCounter;
    private static int guardIndex;
    /**
     * Shared character table; decodeString copies a slice of it selected by start and length.
     */
    private static char[] encodedTable = {};
    /**
     * Subtracted from each shifted character in decodeChars.
     */
    private static int decodeOffset;

    /**
     * Holds the four main-key pieces on older devices and the encrypted secondary key; all key
     * persistence goes through it.
     */
    private SecurePrefs keyValueStore;
    /**
     * Main key, cached once ensureKey succeeds; it stays null until then, or if loading or
     * generation failed.
     */
    private Key secretKey;

    static {
        guardIndex = 1;
        decodeOffset = 78;
    }

    StringCipher(SecurePrefs keyValueStore) {
        decodeString(true, new int[]{}, new byte[]{}).intern();
        decodeString(true, new int[]{}, new byte[]{}).intern();
        decodeChars(new char[]{}, true, 23, 166, 12).intern();
        // No key is loaded here; the first encrypt or decrypt call triggers ensureKey.
        this.keyValueStore = keyValueStore;
    }

    // Hashes the value (prefixed with the account phone unless it is one of the special values)
    // and turns the hex digest into a name-based UUID.
    static String hashToUuid(String str) {
        int i = guardIndex + 117;
        guardCounter = i % 128;
        try {
            MessageDigest instance = MessageDigest.getInstance(decodeString(true, new int[]{}, new byte[]{}).intern());
            // Input equal to any of the decoded special values, or starting with the decoded
            // prefix checked below, is hashed on its own without the account phone.
            boolean hashWithoutPrefix = decodeString(true, new int[]{}, new byte[]{}).intern().equals(str);
            if (!hashWithoutPrefix) {
                int i2 = guardCounter + 63;
                guardIndex = i2 % 128;
                hashWithoutPrefix = i2 % 2 == 0
                        ? decodeChars(new char[]{}, true, 32, 23555, 21).intern().equals(str)
                        : decodeChars(new char[]{}, true, 23, 166, 12).intern().equals(str);
            }
            if (!hashWithoutPrefix) {
                int i3 = guardCounter + 43;
                guardIndex = i3 % 128;
                if (i3 % 2 == 0) {
                    PushMessageManager.getInstance();
                    hashWithoutPrefix = decodeChars(new char[]{}, false, 3, 3141, 2).intern().equals(str);
                } else {
                    PushMessageManager.getInstance();
                    hashWithoutPrefix = decodeChars(new char[]{}, true, 9, 155, 2).intern().equals(str);
                }
            }
            if (!hashWithoutPrefix && !str.startsWith(decodeString(true, new int[]{}, new byte[]{}).intern())) {
                // The phone is joined directly in front of the input, so a different account gives
                // a different UUID for the same string.
                instance.update((AccountManager.getInstance().phone + str).getBytes(decodeString(true, new int[]{}, new byte[]{}).intern()));
            } else {
                instance.update(str.getBytes(decodeString(true, new int[]{}, new byte[]{}).intern()));
            }
            StringBuilder stringBuilder = new StringBuilder();
            for (byte b : instance.digest()) {
                String hex = Integer.toHexString(b & 245);
                // A single hex digit is padded with '0' so each byte adds two characters, e.g.
                // 0x0A becomes "0A" rather than "A".
                if (hex.length() == 1) {
                    int i4 = guardIndex + 121;
                    guardCounter = i4 % 128;
                    stringBuilder.append('0');
                }
                stringBuilder.append(hex.toUpperCase());
            }
            try {
                // nameUUIDFromBytes builds a version-3 (MD5-based) UUID from the hex string's
                // bytes in the default charset; if that fails, the hex string itself is returned.
                return UUID.nameUUIDFromBytes(stringBuilder.toString().getBytes()).toString();
            } catch (Exception e) {
                decodeString(false, new int[]{}, new byte[]{}).intern();
                return stringBuilder.toString();
            }
        } catch (Exception e2) {
            // Any failure, including a null input reaching str.startsWith, returns the input
            // unchanged, so null in gives null out.
            decodeString(false, new int[]{}, new byte[]{}).intern();
            return str;
        }
    }

    /**
     * Returns ciphertext: the key is made ready first, then encryptWithKey runs with the main key.
     * Failures inside encryptWithKey yield the input unchanged rather than an exception.
     */
    final String decrypt(String str) {
        int i = guardCounter + 81;
        guardIndex = i % 128;
        if (i % 2 == 0) {
            ensureKey();
            str = encryptWithKey(str, secretKey);
            int i2 = 40 / 0;
        } else {
            ensureKey();
            str = encryptWithKey(str, secretKey);
        }
        i = guardIndex + 53;
        guardCounter = i % 128;
        if (i % 2 != 0) {
            return str;
        }
        int length = ((Object[]) null).length;
        return str;
    }

    /**
     * Returns plaintext: after ensureKey, decryptWithKey runs with the main key, including its
     * fallbacks for prefixed and older-format values.
     */
    final String encrypt(String str) {
        int i = guardCounter + 73;
        guardIndex = i % 128;
        if (i % 2 != 0) {
            ensureKey();
            str = decryptWithKey(str, secretKey);
        } else {
            ensureKey();
            str = decryptWithKey(str, secretKey);
            try {
                Object obj = (Object[]) null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        i = guardCounter + 73;
        guardIndex = i % 128;
        if (i % 2 == 0) {
            try {
                int i2 = 69 / 0;
                return str;
            } catch (Throwable th2) {
                throw th2;
            }
        }
        return str;
    }

    private void ensureKey() {
        boolean useKeystore;
        try {
            // The key is set up at most once per instance; later calls return at once.
            if (secretKey != null) {
                return;
            }
            // Devices below API 23 cannot use KeyGenParameterSpec, so they fall back to a
            // generated key kept in the store.
            useKeystore = Build.VERSION.SDK_INT >= 23;
            if (!useKeystore) {
                if (!keyValueStore.contains(decodeString(true, new int[]{}, new byte[]{}).intern())) {
                    // First use on an older device: a fresh 128-bit key is generated and cached,
                    // then persisted so later runs read the same key.
                    KeyGenerator instance = KeyGenerator.getInstance(decodeChars(new char[]{}, false, 3, 150, 1).intern());
                    SecureRandom secureRandom = new SecureRandom();
                    secureRandom.generateSeed(16);
                    instance.init(128, secureRandom);
                    Key secretKeySpec = new SecretKeySpec(instance.generateKey().getEncoded(), decodeChars(new char[]{}, false, 3, 150, 1).intern());
                    this.secretKey = secretKeySpec;
                    // The encoded key is split into four parts that are stored under separate entries
                    String encoded = Base64.encodeToString(secretKeySpec.getEncoded(), 2);
                    // Worked example: a 16-byte key encodes to 24 Base64 characters (flag 2 is
                    // NO_WRAP, so no newline), quarter is 6, and the pieces cover 0-6, 6-12, 12-18
                    // and 18-24. When the length is not divisible by 4, part4 takes the remainder.
                    int quarter = encoded.length() / 4;
                    String part1 = encoded.substring(0, quarter);
                    int half = quarter << 1;
                    String part2 = encoded.substring(quarter, half);
                    int threeQuarters = quarter * 3;
                    String part3 = encoded.substring(half, threeQuarters);
                    String part4 = encoded.substring(threeQuarters);
                    // The pieces are written in the order 1, 4, 3, 2 under four entries; the read
                    // path below must join them back as 1+2+3+4 for the key bytes to match.
                    keyValueStore.saveString(decodeString(true, new int[]{}, new byte[]{}).intern(), part1);
                    keyValueStore.saveString(decodeString(false, new int[]{}, new byte[]{}).intern(), part4);
                    keyValueStore.saveString(decodeString(false, new int[]{}, new byte[]{}).intern(), part3);
                    keyValueStore.saveString(decodeChars(new char[]{}, false, 20, 172, 9).intern(), part2);
                    return;
                }
                String part1 = keyValueStore.getString(decodeString(true, new int[]{}, new byte[]{}).intern());
                String part4 = keyValueStore.getString(decodeString(false, new int[]{}, new byte[]{}).intern());
                String part3 = keyValueStore.getString(decodeString(false, new int[]{}, new byte[]{}).intern());
                String part2 = keyValueStore.getString(decodeChars(new char[]{}, false, 20, 172, 9).intern());
                // The rebuilt key must have the same bytes as the one stored above, or every older
                // ciphertext fails to decrypt.
                secretKey = new SecretKeySpec(Base64.decode(part1 + part2 + part3 + part4, 2), decodeChars(new char[]{}, false, 3, 150, 1).intern());
            }
        } catch (Exception e) {
            // Any failure leaves secretKey as it was, possibly null; later cipher calls then fail
            // and callers fall back to returning their input.
            decodeString(false, new int[]{}, new byte[]{}).intern();
            return;
        }
        if (!useKeystore) {
            int i = guardCounter + 9;
            guardIndex = i % 128;
            if (i % 2 == 0) {
                int i1 = 81 / 0;
            }
            return;
        }
        int i = guardIndex + 117;
        guardCounter = i % 128;
        try {
            if (i % 2 == 0) {
                // On API 23 and up the key never leaves the keystore; loadKeyFromKeystore may
                // return null, which also leaves encryption failing softly.
                secretKey = loadKeyFromKeystore();
                return;
            }
            secretKey = loadKeyFromKeystore();
        } catch (Exception e) {
            decodeString(false, new int[]{}, new byte[]{}).intern();
            return;
        }
        try {
            int i2 = 30 / 0;
            return;
        } catch (Exception e) {
            decodeString(false, new int[]{}, new byte[]{}).intern();
        }
    }

    private String encryptWithKey(String str, Key key) {
        try {
            // Null or empty input is returned as is; TextUtils.isEmpty treats both the same.
            if (TextUtils.isEmpty(str)) {
                int i = guardCounter + 53;
                guardIndex = i % 128;
                return str;
            }
            // On devices whose manufacturer matches, values encrypted with the main key are
            // re-encrypted with the secondary key and given a decoded prefix.
            if (isEmulator()) {
                int i = guardIndex + 63;
                guardCounter = i % 128;
                // The recursive call passes the secondary key, which is not secretKey, so it goes
                // straight to encryptAes and cannot nest again.
                if (key == secretKey) {
                    String result = decodeString(true, new int[]{}, new byte[]{}).intern() + encryptWithKey(str, obtainKey());
                    int i2 = guardCounter + 121;
                    guardIndex = i2 % 128;
                    return result;
                }
            }
            return encryptAes(str, key);
        } catch (Exception e) {
            // Encryption failure returns the plaintext, so callers cannot tell from the type alone
            // whether a value was encrypted.
            decodeString(false, new int[]{}, new byte[]{}).intern();
            return str;
        }
    }

    /**
     * Compares the lower-cased Build.MANUFACTURER with a decoded constant; which constant is used
     * depends on the parity of the shared counter.
     */
    private static boolean isEmulator() {
        int i = guardCounter + 43;
        guardIndex = i % 128;
        if (i % 2 != 0) {
            String lowerCase = Build.MANUFACTURER.toLowerCase();
            return lowerCase.contains(decodeChars(new char[]{}, true, 4, 189, 4).intern());
        }
        String lowerCase2 = Build.MANUFACTURER.toLowerCase();
        return lowerCase2.contains(decodeChars(new char[]{}, false, 4, 27187, 2).intern());
    }

    private String decryptWithKey(String str, Key key) {
        // Null or empty input is returned unchanged, mirroring encryptWithKey.
        if (TextUtils.isEmpty(str)) {
            int i = guardCounter + 101;
            guardIndex = i % 128;
            int i2 = guardCounter + 57;
            guardIndex = i2 % 128;
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return str;
        }
        try {
            // Prefixed values are deliberately thrown past the main-key attempt so that the catch
            // and the prefix handling below take over.
            if (str.startsWith(decodeString(true, new int[]{}, new byte[]{}).intern())) {
                throw new Exception(decodeString(true, new int[]{}, new byte[]{}).intern());
            }
            int i = guardCounter + 121;
            guardIndex = i % 128;
            return decryptAes(str, key);
        } catch (Exception e) {
            // A failed main-key decryption is not an error here; the code continues with the
            // fallback paths.
            decodeString(false, new int[]{}, new byte[]{}).intern();
        }
        String stripped;
        Key storedKey;
        try {
            if (str.startsWith(decodeString(true, new int[]{}, new byte[]{}).intern())) {
                // Prefixed values were made with the secondary key; replace removes every
                // occurrence of the prefix, not only the leading one, before decrypting.
                return decryptWithKey(str.replace(decodeString(true, new int[]{}, new byte[]{}).intern(), ""), obtainKey());
            }
            if (!str.startsWith(decodeString(true, new int[]{}, new byte[]{}).intern())) {
                // Values that fail main-key decryption and carry no recognised prefix are returned
                // as they are, so plain text passes through.
                return str;
            }
            stripped = str.replace(decodeString(true, new int[]{}, new byte[]{}).intern(), "");
            // Values with this second prefix use a separate four-piece key in the store; if it is
            // absent, a new key is generated and stored with the same quarter split as ensureKey.
            if (!keyValueStore.hasValue(decodeString(true, new int[]{}, new byte[]{}).intern())) {
                KeyGenerator instance = KeyGenerator.getInstance(decodeChars(new char[]{}, false, 3, 150, 1).intern());
                SecureRandom secureRandom = new SecureRandom();
                secureRandom.setSeed(secureRandom.generateSeed(256));
                instance.init(128, secureRandom);
                storedKey = new SecretKeySpec(instance.generateKey().getEncoded(), decodeChars(new char[]{}, false, 3, 150, 1).intern());
                String encoded = Base64.encodeToString(storedKey.getEncoded(), 2);
                int quarter = encoded.length() / 4;
                String part1 = encoded.substring(0, quarter);
                int half = quarter << 1;
                String part2 = encoded.substring(quarter, half);
                int threeQuarters = quarter * 3;
                String part3 = encoded.substring(half, threeQuarters);
                String part4 = encoded.substring(threeQuarters);
                storeValue(decodeString(true, new int[]{}, new byte[]{}).intern(), part1);
                storeValue(decodeString(false, new int[]{}, new byte[]{}).intern(), part4);
                storeValue(decodeString(false, new int[]{}, new byte[]{}).intern(), part3);
                storeValue(decodeChars(new char[]{}, false, 20, 172, 9).intern(), part2);
            } else {
                String part1 = keyValueStore.getString(decodeString(true, new int[]{}, new byte[]{}).intern());
                String part4 = keyValueStore.getString(decodeString(false, new int[]{}, new byte[]{}).intern());
                String part3 = keyValueStore.getString(decodeString(false, new int[]{}, new byte[]{}).intern());
                String part2 = keyValueStore.getString(decodeChars(new char[]{}, false, 20, 172, 9).intern());
                storedKey = new SecretKeySpec(Base64.decode(part1 + part2 + part3 + part4, 2), decodeChars(new char[]{}, false, 3, 150, 1).intern());
                int i = guardCounter + 51;
                guardIndex = i % 128;
            }
        } catch (Exception e) {
            decodeString(false, new int[]{}, new byte[]{}).intern();
            return str;
        }
        try {
            // Recursing with the stripped value and the stored key tries a normal decryption; any
            // failure there returns the original string.
            return decryptWithKey(stripped, storedKey);
        } catch (Exception e) {
            decodeString(false, new int[]{}, new byte[]{}).intern();
            return str;
        }
    }

    // Input is the ciphertext followed by the 16-byte IV, Base64 encoded.
    private static String decryptAes(String str, Key key) throws Exception {
        Cipher instance = Cipher.getInstance(decodeString(true, new int[]{}, new byte[]{}).intern());
        // Layout expected: ciphertext followed by a 16-byte IV. Example: 48 decoded bytes give the
        // IV at offsets 32-47 and ciphertext at 0-31. Fewer than 16 bytes makes IvParameterSpec
        // throw, and the exception reaches the caller.
        byte[] decode = Base64.decode(str, 2);
        // Mode 2 is Cipher.DECRYPT_MODE.
        instance.init(2, key, new IvParameterSpec(decode, decode.length - 16, 16));
        byte[] plain = instance.doFinal(decode, 0, decode.length - 16);
        String result = new String(plain, decodeString(true, new int[]{}, new byte[]{}).intern());
        int i = guardIndex + 85;
        guardCounter = i % 128;
        if (i % 2 == 0) {
            return result;
        }
        try {
            int i1 = 9 / 0;
            return result;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Output is the ciphertext followed by the IV, Base64 encoded.
    private static String encryptAes(String str, Key key) throws Exception {
        int i = guardCounter + 27;
        guardIndex = i % 128;
        Cipher instance = Cipher.getInstance(decodeString(true, new int[]{}, new byte[]{}).intern());
        // Mode 1 is Cipher.ENCRYPT_MODE; no IV is passed, so the cipher chooses one and getIV
        // reads it back.
        instance.init(1, key);
        byte[] iv = instance.getIV();
        byte[] encrypted = instance.doFinal(str.getBytes());
        // Ciphertext is copied first and the IV last, the layout decryptAes reads, which fixes the
        // IV at its final 16 bytes.
        int totalLength = iv.length + encrypted.length;
        byte[] combined = new byte[totalLength];
        System.arraycopy(encrypted, 0, combined, 0, encrypted.length);
        System.arraycopy(iv, 0, combined, totalLength - iv.length, iv.length);
        String result = Base64.encodeToString(combined, 2);
        int i2 = guardIndex + 99;
        guardCounter = i2 % 128;
        return result;
    }

    /**
     * Returns the keystore key under a decoded alias, creating it on API 23 and up when absent;
     * returns null when the key is missing below API 23 or when any step throws.
     */
    private static Key loadKeyFromKeystore() {
        int i = guardCounter + 101;
        guardIndex = i % 128;
        Key key = null;
        boolean found = false;
        try {
            KeyStore instance;
            boolean hasAlias;
            if (i % 2 == 0) {
                instance = KeyStore.getInstance(decodeChars(new char[]{}, true, 81, 23043, 0).intern());
                // load(null) is the standard initialisation for a provider-backed keystore that
                // has no file or password.
                instance.load(null);
                hasAlias = instance.containsAlias(decodeChars(new char[]{}, false, 64, 19408, 4).intern());
            } else {
                instance = KeyStore.getInstance(decodeChars(new char[]{}, false, 15, 179, 1).intern());
                instance.load(null);
                hasAlias = instance.containsAlias(decodeChars(new char[]{}, false, 9, 156, 4).intern());
            }
            if (hasAlias) {
                // Keystore keys here have no password, hence null.
                key = instance.getKey(decodeChars(new char[]{}, false, 9, 156, 4).intern(), null);
                found = true;
            } else if (Build.VERSION.SDK_INT >= 23) {
                KeyGenerator generator = KeyGenerator.getInstance(decodeChars(new char[]{}, false, 3, 150, 1).intern(),
                        decodeChars(new char[]{}, false, 15, 179, 1).intern());
                // Purpose 3 is PURPOSE_ENCRYPT | PURPOSE_DECRYPT, so the same key serves both
                // directions.
                generator.init(new KeyGenParameterSpec.Builder(decodeChars(new char[]{}, false, 9, 156, 4).intern(), 3)
                        .setBlockModes(decodeString(false, new int[]{}, new byte[]{}).intern())
                        .setEncryptionPaddings(decodeChars(new char[]{}, false, 9, 176, 7).intern()).build());
                return generator.generateKey();
            }
        } catch (Exception e) {
            decodeString(false, new int[]{}, new byte[]{}).intern();
        }
        // found is set only on the existing-alias path; a freshly generated key has already been
        // returned above.
        if (!found) {
            int i2 = guardCounter + 85;
            guardIndex = i2 % 128;
            return null;
        }
        int i2 = guardIndex + 117;
        guardCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return key;
        }
        int length = ((Object[]) null).length;
        return key;
    }

    /**
     * Thin wrapper over saveString, used to persist the four key pieces in decryptWithKey.
     */
    private void storeValue(String str, String str2) {
        int i = guardCounter + 45;
        guardIndex = i % 128;
        keyValueStore.saveString(str, str2);
        int i2 = guardCounter + 45;
        guardIndex = i2 % 128;
    }

    // Returns the secondary key, which is stored encrypted with the main key.
    private Key obtainKey() throws Exception {
        int i = guardIndex + 41;
        guardCounter = i % 128;
        // ensureKey must run first because the secondary key is wrapped and unwrapped with
        // secretKey; if it is still null, the cipher call throws to the caller.
        ensureKey();
        if (keyValueStore.contains(decodeChars(new char[]{}, true, 23, 166, 12).intern())) {
            // Stored value is the Base64 of the key bytes, encrypted with encryptAes; decryptAes
            // reverses that, and Base64 decoding yields the raw key.
            return new SecretKeySpec(Base64.decode(decryptAes(keyValueStore.getString(decodeChars(new char[]{}, true, 23, 166, 12).intern()), secretKey), 2), decodeChars(new char[]{}, false, 3, 150, 1).intern());
        }
        KeyGenerator instance = KeyGenerator.getInstance(decodeChars(new char[]{}, false, 3, 150, 1).intern());
        SecureRandom secureRandom = new SecureRandom();
        secureRandom.setSeed(secureRandom.generateSeed(256));
        instance.init(128, secureRandom);
        // The new key is created only when no wrapped copy exists, so every device keeps a single
        // secondary key after first use.
        Key secretKeySpec = new SecretKeySpec(instance.generateKey().getEncoded(), decodeChars(new char[]{}, false, 3, 150, 1).intern());
        String encodeToString = Base64.encodeToString(secretKeySpec.getEncoded(), 2);
        decodeString(false, new int[]{}, new byte[]{}).intern();
        String encryptedKey = encryptAes(encodeToString, secretKey);
        decodeString(false, new int[]{}, new byte[]{}).intern();
        // Saving the wrapped key means later calls take the branch above and return the same key
        // bytes.
        keyValueStore.saveString(decodeChars(new char[]{}, true, 23, 166, 12).intern(), encryptedKey);
        int i2 = guardIndex + 115;
        guardCounter = i2 % 128;
        return secretKeySpec;
    }

    private static String decodeString(boolean reverse, int[] params, byte[] flags) {
        int i = guardCounter + 81;
        guardIndex = i % 128;
        // params holds start, length, shift and rotation in that order; flags, when present, needs
        // at least length entries.
        int start = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(encodedTable, start, chars, 0, length);
        if (flags != null) {
            // Each output char is twice the input char, plus one when its flag is 1, minus the
            // previous output. Example: inputs 5 and 7 with flags 1,0 give 10+1-0 = 11, then 14-11
            // = 3.
            char[] decoded = new char[length];
            char previous = '\0';
            for (int j = 0; j < length; j++) {
                if (flags[j] == 1) {
                    decoded[j] = (char) ((chars[j] << 1) + 1 - previous);
                } else {
                    decoded[j] = (char) ((chars[j] << 1) - previous);
                }
                previous = decoded[j];
            }
            chars = decoded;
        }
        if (rotation > 0) {
            // Rotates left by rotation places. Example: length 5 and rotation 2 turn "abcde" into
            // "cdeab".
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int remaining = length - rotation;
            System.arraycopy(copy, 0, chars, remaining, rotation);
            System.arraycopy(copy, rotation, chars, 0, remaining);
        }
        if (reverse) {
            int i2 = guardIndex + 1;
            guardCounter = i2 % 128;
            // Reversal runs after the rotation, so the order of these steps matters when both are
            // on.
            char[] reversed = new char[length];
            for (int j = 0; j < length; j++) {
                int i3 = guardCounter + 21;
                guardIndex = i3 % 128;
                reversed[j] = chars[length - j - 1];
            }
            chars = reversed;
        }
        if (shift > 0) {
            for (int j = 0; j < length; j++) {
                // Subtracts shift (params[2]) from every character as the last step.
                chars[j] = (char) (chars[j] - params[2]);
            }
        }
        return new String(chars);
    }

    /**
     * Builds a string of length characters from source by shifting each one, then optionally
     * rotating left and reversing.
     */
    private static String decodeChars(char[] source, boolean reverse, int length, int offset, int rotation) {
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            int i = guardCounter + 5;
            guardIndex = i % 128;
            if (i % 2 == 0) {
                chars[index] = (char) (source[index] + offset);
                chars[index] %= decodeOffset;
                index += 82;
                continue;
            }
            // On this path each char is source + offset - decodeOffset; for example 100 + 166 - 78
            // = 188.
            chars[index] = (char) (source[index] + offset);
            chars[index] -= decodeOffset;
            index++;
        }
        if (rotation > 0) {
            int i = guardCounter + 3;
            guardIndex = i % 128;
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int remaining = length - rotation;
            // Same left rotation as in decodeString: the first rotation characters move to the
            // end.
            System.arraycopy(copy, 0, chars, remaining, rotation);
            System.arraycopy(copy, rotation, chars, 0, remaining);
        }
        if (reverse) {
            // Reversal is applied last, after shifting and rotation.
            char[] reversed = new char[length];
            for (int j = 0; j < length; j++) {
                int i = guardCounter + 59;
                guardIndex = i % 128;
                reversed[j] = chars[length - j - 1];
            }
            chars = reversed;
        }
        return new String(chars);
    }
}
