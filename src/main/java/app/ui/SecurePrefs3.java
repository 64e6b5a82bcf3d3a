package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;

public final class SecurePrefs3 {
    // Counters that drive the obfuscated control flow.
    private static int counter;

    private static long key;

    private static int slot;

    private static char[] table;
    private final Context context;
    private SharedPreferences.Editor editor;
    private SharedPreferences prefs;
    static {
        char[] decode = {};
        slot = 1;
        counter = 0;
        key = -8805243353360577533L;
        table = decode;
    }

    public SecurePrefs3(Context context) {
        Intrinsics.checkNotNullParameter(context, decode(7, 0, '\u0000').intern());
        this.context = context;
        decode(16, 7, '\u0000').intern();
        SharedPreferences sharedPreferences = context.getSharedPreferences(decode(16, 7, '\u0000').intern(), 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, decode(50, 23, '\u0000').intern());
        this.prefs = sharedPreferences;
        if (this.prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(8, 73, '\u0000').intern());
            slot = (counter + 19) % 128;
        }
        SharedPreferences.Editor edit = this.prefs.edit();
        Intrinsics.checkNotNullExpressionValue(edit, decode(15, 81, '\u6dab').intern());
        this.editor = edit;
        slot = (counter + 119) % 128;
    }

    public final String get(String name) {
        Intrinsics.checkNotNullParameter(name, decode(3, 96, '\u0000').intern());
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences == null) {
            slot = (counter + 51) % 128;
            Intrinsics.throwUninitializedPropertyAccessException(decode(8, 73, '\u0000').intern());
        }
        String string = sharedPreferences.getString(name, "");
        String raw = string;
        // Only an even step on a stored value leads to decryption.
        boolean skip = true;
        if (!(raw == null || raw.length() == 0)) {
            int step = slot + 103;
            counter = step % 128;
            skip = step % 2 != 0;
            counter = (slot + 79) % 128;
        } else {
            counter = (slot + 119) % 128;
        }
        if (!skip) {
            new LicenseManager();
            return LicenseManager.decryptWithDeviceKey(string, this.context);
        }
        return "";
    }

    public final void put(String name, String value) {
        Intrinsics.checkNotNullParameter(name, decode(3, 96, '\u0000').intern());
        Intrinsics.checkNotNullParameter(value, decode(5, 99, '\u93e3').intern());
        new LicenseManager();
        String encryptWithDeviceKey = LicenseManager.encryptWithDeviceKey(value, this.context);
        SharedPreferences.Editor editor = this.editor;
        if (editor == null) {
            int step = slot + 31;
            counter = step % 128;
            if (step % 2 != 0) {
                Intrinsics.throwUninitializedPropertyAccessException(decode(12, 36, '\ucb37').intern());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(decode(6, 104, '\ucb37').intern());
            }
        }
        editor.putString(name, encryptWithDeviceKey);
        SharedPreferences.Editor editor2 = this.editor;
        if (editor2 == null) {
            int step = slot + 67;
            counter = step % 128;
            Intrinsics.throwUninitializedPropertyAccessException((step % 2 != 0 ? decode(1, 27, '\ucb37') : decode(6, 104, '\ucb37')).intern());
        }
        editor2.commit();
    }

    // Decodes length chars of the table starting at offset.
    private static String decode(int length, int offset, char mask) {
        char[] chars = new char[length];
        slot = (counter + 83) % 128;
        int i = 0;
        while (i < length) {
            int step = slot + 113;
            counter = step % 128;
            if (step % 2 == 0) {
                chars[i] = (char) (table[offset + i] ^ i * key ^ mask);
                i++;
            } else {
                chars[i] = (char) ((table[offset - i] | i & key) & mask);
                i += 78;
            }
        }
        return new String(chars);
    }
}
