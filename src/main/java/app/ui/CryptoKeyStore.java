/*
 * Supplies a symmetric key and decrypts Base64 text with it. On API 23 and later, initKey gets the
 * key from a platform KeyStore entry through loadOrCreateKey, which generates the entry when its
 * alias is missing. On older devices it generates a 128-bit key once, writes it as four Base64
 * slices under preference names hashed by hashKey, and on later calls joins the stored slices back
 * into key bytes. Algorithm, charset, provider and alias strings are built at run time by
 * decodeChars and decodeWithTable from the static tables. initKey must run before the key field is
 * used, and decrypt takes the key as an argument.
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

final class CryptoKeyStore {
    /**
     * Preferences holder: initKey reads its prefs and writes through its editor.
     */
    private PrefsStore storage;
    /**
     * Stays null until initKey succeeds; a failed initKey leaves it null, so the next call tries
     * again.
     */
    Key key;
    // Step counters: every update adds an odd number to an odd/even pair,
    // so the "% 2 != 0" checks on them never take their odd branch.
    private static int opCounter = 1;
    private static int stateCounter;
    /**
     * Subtracted from every table character that decodeChars picks.
     */
    private static int cipherOffset = 107;
    private static boolean ready = true;
    /**
     * Passed as k to every CharCipher call in decodeWithTable.
     */
    private static char seed = (char)7;
    /**
     * Output alphabet that decodeWithTable indexes with the cell numbers CharCipher returns.
     */
    private static char[] alphabet = new char[]{};
    private static char[] charTable = new char[]{};
    /**
     * Chooses between the imgChars and ivChars inputs when ready is false.
     */
    private static boolean useCharTable = true;

    CryptoKeyStore(PrefsStore prefsStorage) {
        decodeChars(0b1111111, null, null, new byte[]{}).intern();
        this.storage = prefsStorage;
    }

    /**
     * Name to stable preference key: digests the name, hex-encodes the digest and turns the hex
     * text into a name-based UUID string. The same name always gives the same key, which initKey
     * relies on to find its stored slices again. If the UUID step fails it returns the hex text,
     * and if the digest fails it returns the name unchanged.
     */
    static String hashKey(String name) {
        String result = name;
        try {
            String digestAlg;
            MessageDigest digest;
            byte[] digestBytes;
            StringBuilder hexBuilder;
            // The digest algorithm and charset names are both decoded at run time.
            digestAlg = decodeWithTable((byte)91, new char[] {}, 0x7).intern();
            digest = MessageDigest.getInstance(digestAlg);
            String charsetName = decodeWithTable((byte)62, new char[] {}, 0x5).intern();
            digest.update(name.getBytes(charsetName));
            digestBytes = digest.digest();
            hexBuilder = new StringBuilder();

            for (byte digestByte : digestBytes) {
                int step = opCounter + 33;
                stateCounter = step % 128;
                String hex;
                if (step % 2 != 0) {
                    hex = Integer.toHexString(digestByte ^ 0x2a04);
                    if ((hex.length() == 0 ? 75 : 6) == 75) {
                        hexBuilder.append('0');
                    }
                } else {
                    // The mask also keeps negative bytes non-negative: byte -1 becomes 0xF5,
                    // giving "F5", and 0x0A & 0xF5 is 0, giving "0", which is padded to "00".
                    // Because bits 1 and 3 are cleared, different bytes can give the same two
                    // characters.
                    hex = Integer.toHexString(digestByte & 0xf5);
                    if (hex.length() == 1) {
                        hexBuilder.append('0');
                    }
                }
                hexBuilder.append(hex.toUpperCase());
            }

            try {
                // nameUUIDFromBytes gives a type-3 UUID (MD5-based) in its 36-character text form;
                // getBytes here uses the platform default charset.
                result = UUID.nameUUIDFromBytes(hexBuilder.toString().getBytes()).toString();
            } catch (Exception e) {
                return hexBuilder.toString();
            }
        } catch (Exception e) {
            return name;
        }
        int step = opCounter + 125;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;

    }


    final void initKey() {
        try {
            // A key that is already set is kept, so repeated calls are cheap.
            if (this.key != null) {
                return;
            }

            // This path returns even when loadOrCreateKey gives null, which leaves key null.
            if (Build.VERSION.SDK_INT >= 23) {
                this.key = loadOrCreateKey();
                int step = opCounter + 17;
                stateCounter = step % 128;
                return;
            }

            // Only the first slice name is checked; a missing value among the others reads as "",
            // which shortens the joined Base64 text.
            if (storage.hasKey(decodeWithTable((byte)78, new char[] {}, 0x14).intern())) {
                    String p2Val = storage.prefs.getString(
                            hashKey(decodeWithTable((byte)78, new char[] {}, 0x14).intern()),
                            "");
                    String p3Val = storage.prefs.getString(
                            hashKey(decodeChars(0b1111111, null, null, new byte[]{}).intern()),
                            "");
                    String p1Val = storage.prefs.getString(
                            hashKey(decodeWithTable((byte)1, new char[] {}, 0x14).intern()),
                            "");
                    String p4Val = storage.prefs.getString(
                            hashKey(decodeChars(0b1111111, null, null, new byte[]{}).intern()),
                            "");

                    // The bytes depend on this order of joining, which must match the order in
                    // which the slices were written below.
                    String kentropy = p2Val + p4Val + p1Val + p3Val;
                    byte[] gkktp = Base64.decode(kentropy, Base64.DEFAULT);
                    String alg = decodeWithTable((byte)54, new char[] {}, 0x3).intern();
                    this.key = new SecretKeySpec(gkktp, alg);

                    return;
            }

                String algoName;
                String provType;

                algoName = decodeWithTable((byte)54, new char[] {}, 0x3).intern();
                KeyGenerator keyGen = KeyGenerator.getInstance(algoName);
                provType = decodeWithTable((byte)124, new char[] {}, 0x8).intern();
                SecureRandom secRnd = SecureRandom.getInstance(provType);
                // 128-bit key seeded from the named SecureRandom.
                keyGen.init(128, secRnd);
                this.key = new SecretKeySpec(keyGen.generateKey().getEncoded(), decodeWithTable((byte)54, new char[] {}, 0x3).intern());

                    // DEFAULT ends the text with a newline: 16 bytes give 24 characters plus "\n",
                    // so t4 is 6 and the slices are [0,6), [6,12), [12,18) and [18,25).
                    String keb64 = Base64.encodeToString(this.key.getEncoded(), Base64.DEFAULT);
                    int intendedKeyLength = keb64.length();
                    int t4 = intendedKeyLength / 4;

                    String p2Val = keb64.substring(0, t4);
                    String p3Val = keb64.substring(t4, (t4 << 1));
                    // The last slice takes everything from 3*t4 to the end, so no characters are
                    // lost when the length is not a multiple of 4.
                    String p4Val = keb64.substring(t4 * 3, keb64.length());
                    String p1Val = keb64.substring((t4 << 1), t4 * 3);

                    // Each slice is stored under the hashKey of a decoded name rather than under
                    // the name itself.
                    storage.editor.putString(
                              hashKey(
                                     decodeWithTable((byte)78, new char[] {}, 0x14).intern()),
                                     p2Val);

                    storage.editor.putString(
                              hashKey(
                                      decodeChars(0b1111111, null, null, new byte[]{}).intern()),
                                      p4Val);

                    storage.editor.putString(
                               hashKey(
                                       decodeWithTable((byte)1, new char[] {}, 0x14).intern()),
                                       p1Val);

                    storage.editor.putString(
                                hashKey(
                                        decodeChars(0b1111111, null, null, new byte[]{}).intern()),
                                        p3Val);

        } catch (Exception e) {
            // Any failure is swallowed; callers learn of it only because key stays null.
            return;
        }
        int step = stateCounter + 81;
        opCounter = step % 128;
    }

    /**
     * Expects Base64 whose decoded bytes end with one cipher block used as the IV, with the
     * ciphertext before it: with 48 bytes and a 16-byte block, bytes 32 to 47 are the IV and bytes
     * 0 to 31 are decrypted. It returns the input unchanged when the input is empty or any step
     * fails, so callers cannot tell a failed decryption from plain text.
     */
    static String decrypt(String cipherText, Key key) {
        int step = opCounter + 75;
        stateCounter = step % 128;
        String textInBase64 = cipherText;
        String keyResult;

        try {
            // TextUtils.isEmpty is true for both null and "", and either is returned as given.
            if (TextUtils.isEmpty(textInBase64)) {
                return textInBase64;
            }
            String trans = decodeChars(0b1111111, null, null, new byte[]{}).intern();
            Cipher cipher = Cipher.getInstance(trans);
            // Flag 2 is Base64.NO_WRAP.
            byte[] src = Base64.decode(textInBase64, 2);
            IvParameterSpec ivSpec = new IvParameterSpec(src, src.length - cipher.getBlockSize(), cipher.getBlockSize());
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, key, ivSpec);
            // This array only supplies the ciphertext length; input shorter than one block makes
            // the size negative, the exception is caught, and the input comes back.
            byte[] dataIn = new byte[src.length - cipher.getBlockSize()];
            byte[] result = cipher.doFinal(src, 0, dataIn.length);
            keyResult = new String(result, decodeWithTable((byte)62, new char[] {}, 0x5).intern());

        } catch (Exception e) {
            return textInBase64;
        }
        step = opCounter + 99;
        stateCounter = step % 128;
        if (step % 2 == 0) {
            return keyResult;
        }
        int trap = 24 / 0;
        return keyResult;
    }

    /**
     * Returns the key stored under the alias, creating an encrypt/decrypt key with fixed block
     * mode and padding when the alias is absent. Any exception while loading the store or
     * generating the key gives null.
     */
    private static Key loadOrCreateKey() {
        int step = opCounter + 23;
        stateCounter = step % 128;
        KeyStore ks;
        // The labelled break jumps past key generation to the lookup at the end when the alias
        // already exists.
        end_getKey: try {
            if (step % 2 == 0) {
                ks = KeyStore.getInstance(decodeWithTable((byte)108, new char[] {}, 0xf).intern());
                ks.load(null);

                String alias = decodeChars(0b1111111, null, null, new byte[]{}).intern();
                if (ks.containsAlias(alias))
                    break end_getKey;
            } else {
                ks = KeyStore.getInstance(decodeWithTable((byte)36, new char[] {}, 0x71).intern());
                ks.load(null);

                String alias = decodeChars(0b11010, null, null, new byte[]{}).intern();
                if (ks.containsAlias(alias))
                    break end_getKey;
            }

            String algo = decodeWithTable((byte)54, new char[] {}, 0x3).intern();
            // The generator is bound to the same provider name used to open the store, so the new
            // key is kept under the alias and found on later calls.
            KeyGenerator kg = KeyGenerator.getInstance(algo, decodeWithTable((byte)108, new char[] {}, 0xf).intern());

            KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(decodeChars(0b1111111, null, null, new byte[]{}).intern(),
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(decodeWithTable((byte)58, new char[] {}, 0x3).intern())
                    .setEncryptionPaddings(decodeWithTable((byte)14, new char[] {}, 0x9).intern())
                    .build();

            kg.init(spec);
            return kg.generateKey();
        } catch (Exception e) {
            return null;
        }

        step = opCounter + 89;
        stateCounter = step % 128;
        try {
            // Keys in this store need no password, so null is passed.
            return ks.getKey(decodeChars(0b1111111, null, null, new byte[]{}).intern(), null);
        } catch (Exception e) {
        }
        return null;
    }

 /**
  * Builds a string from an index array read backwards: output character i comes from input
  * position len-i-1, looks up charTable at that index shifted by OFFSET, and subtracts
  * cipherOffset. The ready and useCharTable flags choose which of the three arrays is read and
  * whether OFFSET is added or subtracted.
  */
 private static String decodeChars(int OFFSET, char[] imgChars, int[] ivChars, byte[] xChars) {
    String decoded;
    int step = opCounter + 79;
    stateCounter = step % 128;
    char[] ctable = charTable;
    int coffset = cipherOffset;
    if (step % 2 != 0) {
        ((CryptoKeyStore) null).hashCode();
    }

    if (ready) {
        int len = xChars.length;
        char[] tab = new char[len];
        for (int i = 0; i < len; i++) {
            tab[i] = (char) (ctable[xChars[len - i - 1] + OFFSET] - coffset);
        }
        decoded = new String(tab);
  } else {
           if (useCharTable) {
             step = opCounter + 121;
             stateCounter = step % 128;
             int len = imgChars.length;
             char[] tab = new char[len];
             for (int i = 0; i < len; i++) {
            tab[i] = (char) (ctable[imgChars[len - i - 1] - OFFSET] - coffset);
            step = stateCounter + 53;
            opCounter = step % 128;
          }
          decoded = new String(tab);
          } else {
           int len = ivChars.length;
           char[] tab = new char[len];
           for (int i = 0; i < len; i++) {
            tab[i] = (char) (ctable[ivChars[len - i - 1] - OFFSET] - coffset);
            }
         decoded = new String(tab);
      }
    }

  return decoded;

}



             /**
              * Decodes LENGTH characters of XOR two at a time, so XOR must hold at least LENGTH
              * entries. For an odd length the last character is DELTA-shifted on its own first:
              * with LENGTH 5, temp[4] gets XOR[4]-DELTA and the pairs (0,1) and (2,3) follow.
              */
             private static String decodeWithTable(byte DELTA, char[] XOR, int LENGTH) {
                 char[] buftable = alphabet;
                 char k = seed;
                 char[] temp = new char[LENGTH];
                 int n;
                 boolean padding = ((LENGTH % 2 == 0));
                 if (!padding) {
                     int step = stateCounter + 109;
                     opCounter = step % 128;
                     // The index is decremented before XOR[LENGTH] is read, so both sides use the
                     // new last position.
                     temp[--LENGTH] = (char) (XOR[LENGTH] - DELTA);
                 }


                 // After the odd step, a length of 1 drops to 0 and the pair loop is skipped.
                 if (LENGTH > 1) {
                     int step = stateCounter + 43;
                     opCounter = step % 128;
                     for (n = 0; n < LENGTH; ) {
                         char itemCode0 = XOR[n];
                         char itemCode1 = XOR[n + 1];
                         // Two equal characters are not looked up in the table; each is shifted by
                         // DELTA instead.
                         boolean parity = (itemCode0 == itemCode1);

                         if (!parity) {
                             int t0 = CharCipher.row(XOR[n], k);
                             int t1 = CharCipher.column(XOR[n], k);
                             int t2 = CharCipher.row(XOR[n + 1], k);
                             int t3 = CharCipher.column(XOR[n + 1], k);
                             // Same column: both row values advance through next before cell
                             // recombines them with their columns.
                             if (t1 == t3) {
                                 t0 = CharCipher.next(t0, k);
                                 t2 = CharCipher.next(t2, k);
                                 t0 = CharCipher.cell(t0, t1, k);
                                 t2 = CharCipher.cell(t2, t3, k);
                                 temp[n] = buftable[t0];
                                 temp[n + 1] = buftable[t2];
                             } else if (t0 == t2) {
                                 t1 = CharCipher.next(t1, k);
                                 t3 = CharCipher.next(t3, k);
                                 t0 = CharCipher.cell(t0, t1, k);
                                 t2 = CharCipher.cell(t2, t3, k);
                                 temp[n] = buftable[t0];
                                 temp[n + 1] = buftable[t2];
                             } else {
                                 // Otherwise each character keeps its own row and takes the
                                 // other's column.
                                 t0 = CharCipher.cell(t0, t3, k);
                                 t2 = CharCipher.cell(t2, t1, k);
                                 temp[n] = buftable[t0];
                                 temp[n + 1] = buftable[t2];
                             }

                         } else {
                             temp[n] = (char) (XOR[n] - DELTA);
                             temp[n + 1] = (char) (XOR[n + 1] - DELTA);
                         }
                         n += 2;
                     }
                 }
                 String decoded = new String(temp);
                 int step = opCounter + 5;
                 stateCounter = step % 128;
                 return decoded;
             }

}
