/*
 * Encrypts and decrypts preference strings and derives the names they are stored under, backed by
 * a lazily loaded main key and a secondary key. The main key comes from the platform key store on
 * API 23 and later, and otherwise from a 128-bit key kept in four Base64 pieces through the shared
 * PrefStore. encrypt and decrypt first call ensureKey to fill the key field, then hand off to
 * encryptWith and decryptWith, which pick a key based on marker prefixes and fall back to
 * returning the input unchanged. All algorithm names, aliases and stored names are rebuilt at
 * runtime by decodeString and decodeLiteral.
 */
package app.ui;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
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

/**
 * Both public cipher methods and fingerprint swallow exceptions, so callers always get a String
 * back, which on failure is the input itself.
 */
public final class KeystoreCipher {

    // Tables and offsets used to decode the string literals below
    private static char alphabetKey = '\b';
    private static short[] shortTable;
    private static char[] alphabet = {};
    private static int charOffset = -14198734;
    private static byte[] byteTable = {};
    private static int indexOffset = 588746563;
    /**
     * Added to the length argument of decodeLiteral to get the character count, and to table
     * entries when the count is read from the table.
     */
    private static int bias = 111;

    /**
     * Main key, cached by ensureKey; it stays null if loading failed, and ensureKey then retries
     * on the next call.
     */
    private Key key;
    /**
     * Source of the device id, the editor used for writes, and the keyCipher whose fingerprint
     * turns logical names into stored names.
     */
    private final PrefStore store;

    KeystoreCipher(PrefStore store) {
        decodeString((byte) 26, new char[]{}, 13).intern();
        this.store = store;
    }

    /**
     * Hashes value together with the device id and a fixed suffix, so the same name maps to the
     * same result on one device. The hex digest is then turned into a name-based UUID string. Both
     * fallbacks keep the method from throwing.
     */
    public final String fingerprint(String value) {
        try {
            MessageDigest digest = MessageDigest.getInstance(decodeString((byte) 45, new char[]{}, 7).intern());
            digest.update(new StringBuilder().append(value).append(store.deviceId)
                    .append(decodeString((byte) 91, new char[]{}, 5).intern()).toString()
                    .getBytes(decodeLiteral(-588746563, 14198819, (short) 64, -106, (byte) -50).intern()));
            byte[] hash = digest.digest();
            StringBuilder hex = new StringBuilder();
            for (byte part : hash) {
                String digits = Integer.toHexString(part & 0xf5);
                // A single hex digit is left-padded, so 0x07 becomes "07" and each byte gives two
                // characters.
                if (digits.length() == 1) hex.append('0');
                hex.append(digits.toUpperCase());
            }
            try {
                // UUID.nameUUIDFromBytes always returns a 36-character name-based UUID, whatever
                // the digest length.
                return UUID.nameUUIDFromBytes(hex.toString().getBytes()).toString();
            } catch (Exception e) {
                return hex.toString();
            }
        } catch (Exception e) {
            // If the digest or charset lookup fails, the raw value is returned, so the stored name
            // equals the logical name.
            return value;
        }
    }

    public final String encrypt(String text) {
        ensureKey();
        return encryptWith(text, key);
    }

    public final String decrypt(String text) {
        ensureKey();
        return decryptWith(text, key);
    }

    /**
     * Runs only while key is null. Any exception is swallowed and leaves key null.
     */
    private void ensureKey() {
        if (key == null) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    key = loadKeystoreKey();
                } else {
                    // Split key for <API 23
                    key = createSplitKey();
                }
            } catch (Exception e) {
                decodeString((byte) 53, new char[]{}, 2).intern();
            }
        }
    }

    /**
     * If the first piece exists, the four stored pieces are rebuilt into the key. Otherwise a new
     * 128-bit key is generated, saved and returned.
     */
    private Key createSplitKey() throws Exception {
        if (store.contains(decodeLiteral(-588746559, 14198821, (short) 53, -91, (byte) -118).intern())) {
            String firstName = decodeLiteral(-588746559, 14198821, (short) 53, -91, (byte) -118).intern();
            String first = store.getStringOrNull(firstName);
            String fourthName = decodeString((byte) 62, new char[]{}, 20).intern();
            String fourth = store.getStringOrNull(fourthName);
            String thirdName = decodeString((byte) 110, new char[]{}, 20).intern();
            String third = store.getStringOrNull(thirdName);
            String secondName = decodeString((byte) 70, new char[]{}, 20).intern();
            String second = store.getStringOrNull(secondName);
            // The pieces are joined in first, second, third, fourth order, which matches the
            // substring order used when saving, even though they are written in a different order.
            StringBuilder encoded = new StringBuilder().append(first).append(second).append(third).append(fourth);
            return new SecretKeySpec(Base64.decode(encoded.toString(), Base64.NO_WRAP),
                    decodeLiteral(-588746540, 14198799, (short) 33, -108, (byte) -101).intern());
        }
        KeyGenerator generator = KeyGenerator.getInstance(decodeLiteral(-588746540, 14198799, (short) 33, -108, (byte) -101).intern());
        SecureRandom random = new SecureRandom();
        // Reseeds the generator with 256 bytes from its own seed source before the 128-bit key is
        // generated.
        random.setSeed(random.generateSeed(256));
        generator.init(128, random);
        SecretKeySpec spec = new SecretKeySpec(generator.generateKey().getEncoded(),
                decodeLiteral(-588746540, 14198799, (short) 33, -108, (byte) -101).intern());
        // The encoded key is stored in four quarters under separate names
        String encoded = Base64.encodeToString(spec.getEncoded(), Base64.NO_WRAP);
        // A 16-byte key gives 24 Base64 characters, so quarter is 6 and the pieces are [0,6),
        // [6,12), [12,18) and [18,24). The last piece takes any remainder.
        int quarter = encoded.length() / 4;
        String first = encoded.substring(0, quarter);
        int half = quarter << 1;
        String second = encoded.substring(quarter, half);
        int threeQuarters = quarter * 3;
        String third = encoded.substring(half, threeQuarters);
        String fourth = encoded.substring(threeQuarters);
        String firstName = decodeLiteral(-588746559, 14198821, (short) 53, -91, (byte) -118).intern();
        // Each piece is committed on its own, and the name is passed through fingerprint first.
        store.editor.putString(store.keyCipher.fingerprint(firstName), first);
        store.editor.commit();
        String fourthName = decodeString((byte) 62, new char[]{}, 20).intern();
        store.editor.putString(store.keyCipher.fingerprint(fourthName), fourth);
        store.editor.commit();
        String thirdName = decodeString((byte) 110, new char[]{}, 20).intern();
        store.editor.putString(store.keyCipher.fingerprint(thirdName), third);
        store.editor.commit();
        String secondName = decodeString((byte) 70, new char[]{}, 20).intern();
        store.editor.putString(store.keyCipher.fingerprint(secondName), second);
        store.editor.commit();
        return spec;
    }

    /**
     * Null or empty text is returned as is. On vendor devices, text under the main key is instead
     * encrypted with the secondary key and given a marker prefix. The recursive call passes a
     * different key object, so it goes straight to encryptAes. If encryption fails, the same
     * marked path is tried, and if that also fails the plaintext is returned.
     */
    private String encryptWith(String text, Key cipherKey) {
        if (TextUtils.isEmpty(text)) return text;
        try {
            if (isVendorDevice() && cipherKey == key) {
                return new StringBuilder()
                        .append(decodeString((byte) 26, new char[]{}, 13).intern())
                        .append(encryptWith(text, loadOrCreateKey())).toString();
            }
            return encryptAes(text, cipherKey);
        } catch (Exception e) {
            decodeString((byte) 53, new char[]{}, 2).intern();
            try {
                return new StringBuilder()
                        .append(decodeString((byte) 26, new char[]{}, 13).intern())
                        .append(encryptWith(text, loadOrCreateKey())).toString();
            } catch (Exception e1) {
                decodeString((byte) 53, new char[]{}, 2).intern();
                return text;
            }
        }
    }

    /**
     * The cipher makes its own IV on init. The output is Base64 of the ciphertext with the IV
     * appended, the layout decryptAes expects. The text is encoded with the platform default
     * charset.
     */
    private static String encryptAes(String text, Key cipherKey) throws Exception {
        Cipher cipher = Cipher.getInstance(decodeString((byte) 31, new char[]{}, 17).intern());
        cipher.init(Cipher.ENCRYPT_MODE, cipherKey);
        byte[] iv = cipher.getIV();
        byte[] encrypted = cipher.doFinal(text.getBytes());
        // Ciphertext followed by the IV
        int total = iv.length + encrypted.length;
        byte[] combined = new byte[total];
        System.arraycopy(encrypted, 0, combined, 0, encrypted.length);
        // The IV goes in the last iv.length bytes, right after the ciphertext.
        System.arraycopy(iv, 0, combined, total - iv.length, iv.length);
        return Base64.encodeToString(combined, Base64.NO_WRAP);
    }

    /**
     * Matches a substring of the lowercased Build.MANUFACTURER.
     */
    private static boolean isVendorDevice() {
        return Build.MANUFACTURER.toLowerCase()
                .contains(decodeLiteral(-588746517, 14198845, (short) 37, -107, (byte) -94).intern());
    }

    /**
     * Tries the given key first. Marked text is sent to the secondary key, and text with a second
     * prefix is sent to the split key. Anything else that fails to decrypt, including plain text,
     * is returned unchanged.
     */
    private String decryptWith(String text, Key cipherKey) {
        try {
            if (TextUtils.isEmpty(text)) return text;
            if (text.startsWith(decodeString((byte) 26, new char[]{}, 13).intern())) {
                // Throwing here sends marked text to the catch block, which decrypts it with the
                // secondary key instead of cipherKey.
                throw new Exception(decodeString((byte) 119, new char[]{}, 17).intern());
            }
            return decryptAes(text, cipherKey);
        } catch (Exception e) {
            try {
                if (text.startsWith(decodeString((byte) 26, new char[]{}, 13).intern())) {
                    return decryptWith(text.replace(decodeString((byte) 26, new char[]{}, 13).intern(), ""),
                            loadOrCreateKey());
                }
                // Unmarked text that failed to decrypt is taken as plaintext and returned.
                if (!text.startsWith(decodeString((byte) 25, new char[]{}, 10).intern())) {
                    return text;
                }
                // The second prefix marks data under the split key, which is loaded even on API 23
                // and later.
                return decryptWith(text.replace(decodeString((byte) 25, new char[]{}, 10).intern(), ""),
                        createSplitKey());
            } catch (Exception e1) {
                decodeString((byte) 53, new char[]{}, 2).intern();
                return text;
            }
        }
    }

    /**
     * For example, a 48-byte decoded blob gives 32 bytes of ciphertext and a 16-byte IV taken from
     * bytes 32 to 47. A blob shorter than 16 bytes makes the offsets negative and throws.
     */
    private static String decryptAes(String text, Key cipherKey) throws Exception {
        Cipher cipher = Cipher.getInstance(decodeString((byte) 31, new char[]{}, 17).intern());
        byte[] combined = Base64.decode(text, Base64.NO_WRAP);
        // The last 16 bytes are the IV
        cipher.init(Cipher.DECRYPT_MODE, cipherKey, new IvParameterSpec(combined, combined.length - 16, 16));
        byte[] decrypted = cipher.doFinal(combined, 0, combined.length - 16);
        return new String(decrypted, decodeLiteral(-588746563, 14198819, (short) 64, -106, (byte) -50).intern());
    }

    /**
     * Opens the platform key store and returns the key under a fixed alias, creating it on first
     * use. Any failure returns null, which ensureKey stores as is.
     */
    private static Key loadKeystoreKey() {
        KeyStore keyStore;
        try {
            keyStore = KeyStore.getInstance(decodeString((byte) 114, new char[]{}, 15).intern());
            keyStore.load(null);
            if (!keyStore.containsAlias(decodeString((byte) 126, new char[]{}, 15).intern())) {
                // KeyGenParameterSpec needs API 23, so older levels get null rather than a new
                // key.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return null;
                KeyGenerator generator = KeyGenerator.getInstance(
                        decodeLiteral(-588746540, 14198799, (short) 33, -108, (byte) -101).intern(),
                        decodeString((byte) 114, new char[]{}, 15).intern());
                // The key is created for encryption and decryption only, with a fixed block mode
                // and padding, and needs no user authentication.
                generator.init(new KeyGenParameterSpec.Builder(decodeString((byte) 126, new char[]{}, 15).intern(),
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(decodeLiteral(-588746514, 14198801, (short) 88, -108, (byte) -34).intern())
                        .setEncryptionPaddings(decodeLiteral(-588746512, 14198812, (short) -62, -102, (byte) -124).intern())
                        .setUserAuthenticationRequired(false)
                        .build());
                return generator.generateKey();
            }
        } catch (Exception e) {
            decodeString((byte) 53, new char[]{}, 2).intern();
            return null;
        }
        try {
            // Reached only when the alias already existed. A new key is returned directly by
            // generateKey above.
            return keyStore.getKey(decodeString((byte) 126, new char[]{}, 15).intern(), null);
        } catch (Exception e) {
            decodeString((byte) 53, new char[]{}, 2).intern();
            return null;
        }
    }

    /**
     * Secondary key, stored encrypted under the main key. It needs ensureKey to have set key, and
     * if key is null the decrypt or encrypt throws to the caller.
     */
    private Key loadOrCreateKey() throws Exception {
        ensureKey();
        if (store.contains(decodeLiteral(-588746538, 14198813, (short) -94, -89, (byte) -94).intern())) {
            // The stored value is decrypted with the main key and then Base64-decoded into the raw
            // key bytes.
            byte[] raw = Base64.decode(decryptAes(store.getStringOrNull(
                    decodeLiteral(-588746538, 14198813, (short) -94, -89, (byte) -94).intern()), key), Base64.NO_WRAP);
            return new SecretKeySpec(raw, decodeLiteral(-588746540, 14198799, (short) 33, -108, (byte) -101).intern());
        }
        KeyGenerator generator = KeyGenerator.getInstance(decodeLiteral(-588746540, 14198799, (short) 33, -108, (byte) -101).intern());
        SecureRandom random = new SecureRandom();
        random.setSeed(random.generateSeed(256));
        generator.init(128, random);
        SecretKeySpec spec = new SecretKeySpec(generator.generateKey().getEncoded(),
                decodeLiteral(-588746540, 14198799, (short) 33, -108, (byte) -101).intern());
        String encoded = Base64.encodeToString(spec.getEncoded(), Base64.NO_WRAP);
        // Stored encrypted with the main key
        String name = decodeLiteral(-588746538, 14198813, (short) -94, -89, (byte) -94).intern();
        // Uses encryptAes directly rather than encryptWith, so the stored key never gets the
        // vendor marker and is never nested.
        String value = encryptAes(encoded, key);
        store.editor.putString(store.keyCipher.fingerprint(name), value);
        store.editor.commit();
        return spec;
    }

    /**
     * Rebuilds a string from pairs of characters. If the length is odd, the last character is only
     * shifted back by shift. Pairs of equal characters are shifted the same way. Other pairs are
     * mapped through the table by the row and column relation between the two characters.
     */
    private static String decodeString(byte shift, char[] data, int length) {
        char[] table = alphabet;
        char tableKey = alphabetKey;
        char[] out = new char[length];
        if (length % 2 != 0) {
            length--;
            out[length] = (char) (data[length] - shift);
        }
        if (length > 1) {
            // Characters are decoded in pairs
            for (int index = 0; index < length; index += 2) {
                char first = data[index];
                char second = data[index + 1];
                // Equal characters would share a cell, so the table rules below are skipped for
                // them.
                if (first == second) {
                    out[index] = (char) (first - shift);
                    out[index + 1] = (char) (second - shift);
                } else {
                    int firstRow = CharCipher.row(first, tableKey);
                    int firstColumn = CharCipher.column(first, tableKey);
                    int secondRow = CharCipher.row(second, tableKey);
                    int secondColumn = CharCipher.column(second, tableKey);
                    // Same column: each character moves to the cell at its shifted row, in the
                    // same column.
                    if (firstColumn == secondColumn) {
                        int shiftedFirstRow = CharCipher.shift(firstRow, tableKey);
                        int shiftedSecondRow = CharCipher.shift(secondRow, tableKey);
                        int firstCell = CharCipher.cell(shiftedFirstRow, firstColumn, tableKey);
                        int secondCell = CharCipher.cell(shiftedSecondRow, secondColumn, tableKey);
                        out[index] = table[firstCell];
                        out[index + 1] = table[secondCell];
                    } else if (firstRow != secondRow) {
                        int firstCell = CharCipher.cell(firstRow, secondColumn, tableKey);
                        int secondCell = CharCipher.cell(secondRow, firstColumn, tableKey);
                        out[index] = table[firstCell];
                        out[index + 1] = table[secondCell];
                    } else {
                        // Same row: each character moves to the cell at its shifted column, in the
                        // same row.
                        int shiftedFirstColumn = CharCipher.shift(firstColumn, tableKey);
                        int shiftedSecondColumn = CharCipher.shift(secondColumn, tableKey);
                        int firstCell = CharCipher.cell(firstRow, shiftedFirstColumn, tableKey);
                        int secondCell = CharCipher.cell(secondRow, shiftedSecondColumn, tableKey);
                        out[index] = table[firstCell];
                        out[index + 1] = table[secondCell];
                    }
                }
            }
        }
        return new String(out);
    }

    /**
     * Builds a string from a first character and running deltas read backwards from a table. The
     * count is length plus bias. A count of -1, as with length -112 and bias 111, makes the count
     * come from the table entry at index instead.
     */
    private static String decodeLiteral(int index, int firstChar, short step, int length, byte mask) {
        StringBuilder out = new StringBuilder();
        int count = length + bias;
        boolean fromTable = count == -1;
        // A length of -1 means the length is read from the table
        if (fromTable) {
            if (byteTable != null) {
                // The byteTable entry is used when that table exists, and otherwise shortTable is
                // used. The same choice is made for every delta below.
                count = (byte) (byteTable[indexOffset + index] + bias);
            } else {
                count = (short) (shortTable[indexOffset + index] + bias);
            }
        }
        if (count > 0) {
            // Starts at the last delta slot for this string and walks down one slot per character.
            // Reading the count from the table moves the start up by one slot.
            int position = index + count - 2 + indexOffset + (fromTable ? 1 : 0);
            char current = (char) (firstChar + charOffset);
            out.append(current);
            for (int n = 1; n < count; n++) {
                if (byteTable != null) {
                    // Each character is the previous one plus the table entry, with step added,
                    // narrowed to a byte and XORed with mask.
                    current = (char) (current + ((byte) (byteTable[position] + step) ^ mask));
                } else {
                    current = (char) (current + ((short) (shortTable[position] + step) ^ mask));
                }
                position--;
                out.append(current);
            }
        }
        return out.toString();
    }
}
