/*
 * Wraps a SharedPreferences file whose entry names are stored as CryptoKeyStore.hashKey of the
 * caller's key. Values are decrypted with the CryptoKeyStore key when read back. Every lookup and
 * removal hashes the key first, so callers always pass the plain key.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsStore {
    /**
     * Four chars passed to CharPairCipher.decode for every pair of chars that decode handles.
     */
    private static char key1 = '\u0ace';
    private static char key2 = '\u8438';
    private static char key3 = '\u3fb0';
    private static char key4 = '\u2e37';

    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    private CryptoKeyStore cipher;

    public PrefsStore(Context context) {
        // Mode 0 is Context.MODE_PRIVATE. The single editor is created once and reused by remove.
        prefs = context.getSharedPreferences(decode(new char[]{}, 16).intern(), 0);
        editor = prefs.edit();
        cipher = new CryptoKeyStore(this);
    }

    public final String getValue(String key) {
        if (hasKey(key)) {
            CryptoKeyStore cryptoKeyStore = cipher;
            String string = prefs.getString(CryptoKeyStore.hashKey(key), "");
            // initKey runs before the key field is read, so decrypt receives a prepared key.
            cryptoKeyStore.initKey();
            return CryptoKeyStore.decrypt(string, cryptoKeyStore.key);
        }
        // A missing key returns a fixed decoded string rather than null.
        return decode(new char[]{}, 5).intern();
    }

    public final void remove(String key) {
        if (hasKey(key)) {
            editor.remove(CryptoKeyStore.hashKey(key));
            // commit writes synchronously before returning.
            editor.commit();
        }
    }

    public final boolean hasKey(String key) {
        return prefs.contains(CryptoKeyStore.hashKey(key));
    }

    /*
    Deciphers the input two chars at a time and keeps the first 'length' chars
    */
    private static String decode(char[] data, int length) {
        // data needs an even length because each pass reads data[i + 1]. length must not exceed
        // data.length.
        char[] decoded = new char[data.length];
        char[] pair = new char[2];
        for (int i = 0; i < data.length; i += 2) {
            pair[0] = data[i];
            pair[1] = data[i + 1];

            CharPairCipher.decode(pair, key1, key2, key3, key4);

            decoded[i] = pair[0];
            decoded[i + 1] = pair[1];
        }
        return new String(decoded, 0, length);
    }
}
