package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public final class SecurePrefs {
    private static int key = 133;
    private static int counter;
    private static int seed = 1;
    public CipherStore cipher;
    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;

    public SecurePrefs(Context context) {
        this.prefs = context.getSharedPreferences(decodeKey(new char[0], true, 19, 227, 14).intern(), 0);
        this.editor = this.prefs.edit();
        this.cipher = new CipherStore(this);
    }

    public final void putLong(String key, long value) {
        int i = seed + 57;
        counter = i % 128;
        this.editor.putString(CipherStore.toHashedUuid(key), this.cipher.encrypt(String.valueOf(value)));
        this.editor.commit();
        i = seed + 23;
        counter = i % 128;
        if (i % 2 != 0) {
            int trap = 36 / 0;
        }
    }

    public final void putInt(String key, int value) {
        int i = counter + 3;
        seed = i % 128;
        if (i % 2 != 0) {
            this.editor.putString(CipherStore.toHashedUuid(key), this.cipher.encrypt(String.valueOf(value)));
            this.editor.commit();
        } else {
            this.editor.putString(CipherStore.toHashedUuid(key), this.cipher.encrypt(String.valueOf(value)));
            this.editor.commit();
            int length = ((Object[]) null).length;
        }
    }

    public final long getLong(String key) {
        long result = 0;
        try {
            String hashKeyStr = CipherStore.toHashedUuid(key);
            if (contains(key)) {
                result = Long.parseLong(this.cipher.decrypt(this.prefs.getString(hashKeyStr, "0")));
                return result;
            }
        } catch (Exception e) {
            return result;
        }
        int i = counter + 39;
        seed = i % 128;
        if (i % 2 == 0) {
            result = 1;
        }
        i = seed + 89;
        counter = i % 128;
        return result;
    }

    public final int getInt(String key) {
        int i = counter + 41;
        seed = i % 128;
        String hashKeyStr;
        try {
            if (i % 2 != 0) {
                hashKeyStr = CipherStore.toHashedUuid(key);
                if (!contains(key)) {
                    return 0;
                }
            } else {
                hashKeyStr = CipherStore.toHashedUuid(key);
                boolean found = contains(key);
                int quotient = 59 / 0;
                if (!found) {
                    return 0;
                }
            }
        } catch (Exception e) {
            return 0;
        }
        int result;
        try {
            result = Integer.parseInt(this.cipher.decrypt(this.prefs.getString(hashKeyStr, "0")));
        } catch (Exception e) {
            return 0;
        }
        i = counter + 53;
        seed = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        int i = counter + 101;
        seed = i % 128;
        boolean result;
        try {
            result = this.prefs.getBoolean(CipherStore.toHashedUuid(key), defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
        i = counter + 29;
        seed = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    public final String getString(String key, String defaultValue) {
        String decrypted;
        try {
            String hashKeyStr = CipherStore.toHashedUuid(key);
            if (!contains(key)) {
                int i = counter + 17;
                seed = i % 128;
                return defaultValue;
            }
            decrypted = this.cipher.decrypt(this.prefs.getString(hashKeyStr, defaultValue));
        } catch (Exception e) {
            return defaultValue;
        }
        int i = counter + 119;
        seed = i % 128;
        return decrypted;
    }

    public final void saveString(String key, String value) {
        this.editor.putString(CipherStore.toHashedUuid(key), this.cipher.encrypt(value));
        this.editor.commit();
    }

    public final boolean contains(String key) {
        int i = counter + 37;
        seed = i % 128;
        boolean z = this.prefs.contains(CipherStore.toHashedUuid(key));
        i = counter + 37;
        seed = i % 128;
        return z;
    }

    /** Returns the stored value as it is, without decrypting it. */
    public final String getString(String key) {
        int i = seed + 117;
        counter = i % 128;
        String string;
        try {
            string = this.prefs.getString(CipherStore.toHashedUuid(key), null);
        } catch (Exception e) {
            return null;
        }
        i = counter + 35;
        seed = i % 128;
        return string;
    }

    public final boolean hasValue(String key) {
        boolean z = false;
        int i = counter + 55;
        seed = i % 128;
        if (i % 2 == 0) {
            boolean found = this.prefs.contains(CipherStore.toHashedUuid(key));
            ((SecurePrefs) null).hashCode();
            if (!found) {
                return false;
            }
        } else {
            if (!this.prefs.contains(CipherStore.toHashedUuid(key))) {
                return false;
            }
        }
        if (!TextUtils.isEmpty(getString(key, null))) {
            i = counter + 31;
            seed = i % 128;
            z = true;
        }
        return z;
    }

    // Shifts each character, rotates the result and optionally reverses it.
    private static String decodeKey(char[] encoded, boolean reverse, int length, int offset, int rotation) {
        int i = counter + 103;
        seed = i % 128;
        char[] decoded = new char[length];
        int start = 0;
        for (int k = 0; k < length; k++) {
            decoded[k] = (char) (((char) (encoded[k] + offset)) - key);
        }
        if (rotation > 0) {
            i = counter + 109;
            seed = i % 128;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - rotation, rotation);
            System.arraycopy(copy, rotation, decoded, 0, length - rotation);
        }
        if (reverse) {
            i = seed + 75;
            counter = i % 128;
            if (i % 2 != 0) {
                start = 1;
            }
            char[] reversed = new char[length];
            while (start < length) {
                reversed[start] = decoded[(length - start) - 1];
                start++;
            }
            decoded = reversed;
        }
        String str = new String(decoded);
        i = counter + 77;
        seed = i % 128;
        return str;
    }
}
