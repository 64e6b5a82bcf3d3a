/*
 * Encrypts and decrypts strings with one symmetric key that ensureKey loads once and caches in the
 * key field. Below API 23 that key is a 128-bit KeyGenerator key whose Base64 text is split into
 * four quarters kept in a PreferenceStore7 and joined again on later runs; from API 23 it comes
 * from a KeyStore alias created on first use. encrypt runs ensureKey and then encryptWith, which
 * stores the IV after the ciphertext; decrypt reads the last block back as the IV. Each algorithm,
 * charset and name string is rebuilt at run time by decodeTable or decodeXor, and most failures
 * return the input unchanged.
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

public final class EncryptedPrefs {
    private static int charOffset = 81;
    private static int flowState;
    private static int flowCounter = 1;
    private static boolean useByteInput = true;
    private static char[] charTable = {};
    private static boolean useCharInput = true;
    private static long xorKey = 8762200929494915610L;
    /**
     * Cached secret key, set only by ensureKey; it stays null while key setup fails, and
     * encryption then runs with a null key.
     */
    Key key;
    private PreferenceStore7 store;

    EncryptedPrefs(PreferenceStore7 preferenceStore7) {
        decodeTable(127, null, null, new byte[]{}).intern();
        this.store = preferenceStore7;
    }

    /**
     * Hashes the BookingRequest singleton's paymentMethod joined with pin, hex-encodes the digest
     * and turns that text into a name-based (MD5, version 3) UUID string; a failed digest returns
     * pin, and a failed UUID step returns the bare hex text.
     */
    public static String hashToUuid(String pin) {
        byte[] digest;
        StringBuilder sb;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(decodeXor(new char[]{}, 42589).intern());
            BookingRequest request = BookingRequest.getInstance();
            messageDigest.update((request.paymentMethod + pin).getBytes(decodeTable(127, null, null, new byte[]{}).intern()));
            digest = messageDigest.digest();
            sb = new StringBuilder();
        } catch (Exception e) {
            return pin;
        }
        int i2 = flowCounter + 87;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        try {
            for (int i = 0; i < digest.length; i++) {
                int i4 = flowCounter + 51;
                flowState = i4 % 128;
                int i5 = i4 % 2;
                // Each byte is masked with 245 (0xF5), not 0xFF, before hex conversion; for
                // example byte 0x3C gives 0x34, "34", and byte -1 gives 0xF5, "F5".
                String toHexString = Integer.toHexString(digest[i] & 245);
                // Pads single-digit values so every byte yields two hex characters, e.g. 0x04
                // becomes "04".
                if (toHexString.length() == 1) {
                    sb.append('0');
                }
                sb.append(toHexString.toUpperCase());
            }
        } catch (Exception e) {
            return pin;
        }
        try {
            return UUID.nameUUIDFromBytes(sb.toString().getBytes()).toString();
        } catch (Exception e) {
            return sb.toString();
        }
    }

    public final String encrypt(String text) {
        int i1 = flowCounter + 79;
        flowState = i1 % 128;
        String result;
        if (i1 % 2 == 0) {
            ensureKey();
            result = encryptWith(text, key);
        } else {
            ensureKey();
            result = encryptWith(text, key);
            int length = ((Object[]) null).length;
        }
        int i3 = flowCounter + 121;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    /**
     * Loads the key on the first call and returns at once later; any exception is swallowed, so
     * the caller cannot tell whether key ended up set.
     */
    final void ensureKey() {
        int i = flowCounter + 107;
        flowState = i % 128;
        int i1 = i % 2;
        try {
            if (i1 == 0) {
                if (this.key != null) {
                    return;
                }
            } else {
                Key current = this.key;
                int length = ((Object[]) null).length;
                if (current != null) {
                    return;
                }
            }
            // Devices without the API 23 keystore key generation get a key kept in preferences
            // instead.
            if (Build.VERSION.SDK_INT < 23) {
                // Presence of this one entry is taken to mean all four quarters are stored.
                if (this.store.contains(decodeTable(127, null, null, new byte[]{}).intern())) {
                    String first = this.store.getRawString(decodeTable(127, null, null, new byte[]{}).intern());
                    String fourth = this.store.getRawString(decodeTable(127, null, null, new byte[]{}).intern());
                    String third = this.store.getRawString(decodeXor(new char[]{}, 19121).intern());
                    String second = this.store.getRawString(decodeTable(127, null, null, new byte[]{}).intern());
                    // The reads above fetch the quarters out of order, but appending first,
                    // second, third, fourth rebuilds the Base64 text in the order it was split.
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(first);
                    stringBuilder.append(second);
                    stringBuilder.append(third);
                    stringBuilder.append(fourth);
                    this.key = new SecretKeySpec(Base64.decode(stringBuilder.toString(), 0), decodeTable(127, null, null, new byte[]{}).intern());
                    return;
                }
                // No stored key yet: generate one and store its Base64 form split into four quarters
                KeyGenerator keyGenerator = KeyGenerator.getInstance(decodeTable(127, null, null, new byte[]{}).intern());
                SecureRandom instance = SecureRandom.getInstance(decodeXor(new char[]{}, 33071).intern());
                // Key size 128 bits, i.e. 16 bytes, seeded from the named SecureRandom.
                keyGenerator.init(128, instance);
                this.key = new SecretKeySpec(keyGenerator.generateKey().getEncoded(), decodeTable(127, null, null, new byte[]{}).intern());
                String encodeToString = Base64.encodeToString(this.key.getEncoded(), 0);
                // Base64 flag 0 ends the 16-byte key's 24 characters with a newline, so length 25
                // gives quarter 6, half 12 and threeQuarters 18; the integer-division remainder
                // lands in the last piece, here 7 characters.
                int quarter = encodeToString.length() / 4;
                int half = quarter << 1;
                int threeQuarters = quarter * 3;
                int length = encodeToString.length();
                PreferenceStore7 preferenceStore7 = this.store;
                String intern = decodeTable(127, null, null, new byte[]{}).intern();
                // Each piece is saved under a hashToUuid-derived name and committed on its own, so
                // a failure midway leaves only some pieces stored.
                preferenceStore7.editor.putString(hashToUuid(intern), encodeToString.substring(0, quarter));
                preferenceStore7.editor.commit();
                PreferenceStore7 preferenceStore72 = this.store;
                intern = decodeTable(127, null, null, new byte[]{}).intern();
                preferenceStore72.editor.putString(hashToUuid(intern), encodeToString.substring(threeQuarters, length));
                preferenceStore72.editor.commit();
                preferenceStore72 = this.store;
                intern = decodeXor(new char[]{}, 19121).intern();
                preferenceStore72.editor.putString(hashToUuid(intern), encodeToString.substring(half, threeQuarters));
                preferenceStore72.editor.commit();
                preferenceStore72 = this.store;
                intern = decodeTable(127, null, null, new byte[]{}).intern();
                preferenceStore72.editor.putString(hashToUuid(intern), encodeToString.substring(quarter, half));
                preferenceStore72.editor.commit();
                return;
            }
            // API 23 and later take the key from the platform keystore; a null result leaves key
            // null.
            this.key = loadKeystoreKey();
        } catch (Exception e) {
            return;
        }
        int i2 = flowState + 79;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Returns text itself for null or empty input, since TextUtils.isEmpty is true for both.
     */
    private static String encryptWith(String text, Key key) {
        int i = flowCounter + 65;
        flowState = i % 128;
        int i1 = i % 2;
        boolean empty;
        try {
            empty = TextUtils.isEmpty(text);
            if (i1 != 0) {
                ((EncryptedPrefs) null).superHashCode();
            }
        } catch (Exception e) {
            return text;
        }
        if (empty) {
            int i2 = flowState + 5;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            return text;
        }
        try {
            Cipher instance = Cipher.getInstance(decodeTable(127, null, null, new byte[]{}).intern());
            // Mode 1 is Cipher.ENCRYPT_MODE; no IV is passed, so the IV the cipher creates is read
            // back with getIV.
            instance.init(1, key);
            byte[] iv = instance.getIV();
            // getBytes uses the platform default charset, while decrypt decodes with a named
            // charset.
            byte[] encrypted = instance.doFinal(text.getBytes());
            // Ciphertext followed by the IV
            int total = iv.length + encrypted.length;
            // Example: a 32-byte ciphertext and a 16-byte IV give 48 bytes, the IV copied to
            // offsets 32 to 47.
            byte[] combined = new byte[total];
            System.arraycopy(encrypted, 0, combined, 0, encrypted.length);
            System.arraycopy(iv, 0, combined, total - iv.length, iv.length);
            // Flag 2 is Base64.NO_WRAP, so the result has no line breaks; any failure above leaves
            // text as the plain input.
            text = Base64.encodeToString(combined, 2);
        } catch (Exception e) {
        }
        return text;
    }

    /**
     * Reverses encryptWith: decodes Base64, treats the final block-size bytes as the IV and
     * decrypts the rest; empty input or any failure, including wrong key or data shorter than a
     * block, returns str unchanged.
     */
    static String decrypt(String str, Key key) {
        int i = flowCounter + 95;
        flowState = i % 128;
        int i1 = i % 2;
        try {
            boolean isEmpty = TextUtils.isEmpty(str);
            if (i1 != 0) {
                int i2 = 46 / 0;
            }
            if (isEmpty) {
                return str;
            }
        } catch (Exception e) {
            return str;
        }
        String result;
        try {
            Cipher instance = Cipher.getInstance(decodeTable(127, null, null, new byte[]{}).intern());
            byte[] decode = Base64.decode(str, 2);
            // The IV is stored in the last block
            instance.init(2, key, new IvParameterSpec(decode, decode.length - instance.getBlockSize(), instance.getBlockSize()));
            // Decrypts only bytes before the trailing IV, 32 bytes in the example.
            byte[] plain = instance.doFinal(decode, 0, decode.length - instance.getBlockSize());
            result = new String(plain, decodeTable(127, null, null, new byte[]{}).intern());
        } catch (Exception e) {
            return str;
        }
        int i2 = flowCounter + 113;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    /**
     * Returns the keystore key under a fixed alias, generating it on first use; any exception
     * yields null.
     */
    private static Key loadKeystoreKey() {
        int i = flowCounter + 19;
        flowState = i % 128;
        int i1 = i % 2;
        KeyStore instance;
        try {
            instance = KeyStore.getInstance(decodeTable(127, null, null, new byte[]{}).intern());
            // A keystore must be loaded before use; null means no input stream or password.
            instance.load(null);
            if (!instance.containsAlias(decodeXor(new char[]{}, 34457).intern())) {
                KeyGenerator instance2 = KeyGenerator.getInstance(decodeTable(127, null, null, new byte[]{}).intern(), decodeTable(127, null, null, new byte[]{}).intern());
                // Purpose 3 is PURPOSE_ENCRYPT combined with PURPOSE_DECRYPT; block mode and
                // padding come from decoded strings.
                instance2.init(new KeyGenParameterSpec.Builder(decodeXor(new char[]{}, 34457).intern(), 3).setBlockModes(new String[]{decodeXor(new char[]{}, 36161).intern()}).setEncryptionPaddings(new String[]{decodeTable(127, null, null, new byte[]{}).intern()}).build());
                // A freshly generated key is returned directly instead of being read back by
                // alias.
                return instance2.generateKey();
            }
        } catch (Exception e) {
            return null;
        }
        int i2 = flowCounter + 83;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        Key key;
        try {
            // Existing alias: key is fetched with a null password.
            key = instance.getKey(decodeXor(new char[]{}, 34457).intern(), null);
        } catch (Exception e) {
            return null;
        }
        int i4 = flowState + 25;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
        return key;
    }

    /**
     * Builds a string by reading the chosen input array from last element to first, looking each
     * element, shifted by i, up in charTable and subtracting charOffset; useByteInput and
     * useCharInput pick the byte, char or int array.
     */
    private static String decodeTable(int i, char[] cArr, int[] iArr, byte[] bArr) {
        char[] table = charTable;
        int offset = charOffset;
        if (!useByteInput) {
            if (useCharInput) {
                int length = cArr.length;
                char[] out = new char[length];
                for (int i1 = 0; i1 < length; i1++) {
                    out[i1] = (char) (table[cArr[length - 1 - i1] - i] - offset);
                }
                return new String(out);
            }
            int length = iArr.length;
            char[] out = new char[length];
            int i3 = flowState + 113;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
            int i5 = 0;
            while (i5 < length) {
                int i6 = flowCounter + 109;
                flowState = i6 % 128;
                if (i6 % 2 != 0) {
                    out[i5] = (char) (table[iArr[length << 1 << i5] - i] >>> offset);
                    i5 += 98;
                    continue;
                }
                out[i5] = (char) (table[iArr[length - 1 - i5] - i] - offset);
                i5++;
            }
            return new String(out);
        }
        int i3 = flowState + 39;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        int length = bArr.length;
        char[] out = new char[length];
        for (int i5 = 0; i5 < length; i5++) {
            // The byte path adds i to the element, while the char and int paths subtract it.
            out[i5] = (char) (table[bArr[length - 1 - i5] + i] - offset);
        }
        String s = new String(out);
        int i5 = flowCounter + 75;
        flowState = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 34 / 0;
            return s;
        }
        return s;
    }

    /**
     * Decodes each char by XOR with its index times i and with xorKey; the char cast keeps only
     * the low 16 bits.
     */
    private static String decodeXor(char[] cArr, int i) {
        int i1 = flowCounter + 125;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        char[] out = new char[cArr.length];
        int i3 = 0;
        int i4 = flowState + 71;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
        while (i3 < cArr.length) {
            out[i3] = (char) (int) (cArr[i3] ^ i3 * i ^ xorKey);
            i3++;
            int i6 = flowState + 53;
            flowCounter = i6 % 128;
            int i7 = i6 % 2;
        }
        return new String(out);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
