package app.ui;

import android.content.Context;
import android.os.Handler;

import java.io.File;
import java.util.HashMap;

/**
 * Singleton set up by init(Context).
 * Holds a PrefStore instance and an in-memory HashMap of entries.
 * Serves lookups first from memory, falling back to the PrefStore
 * if the key is not present in memory.
 */
public final class DiskCache {

    private DiskCache(Context context) {
        storage = new PrefStore(context);
        entries = new HashMap<>();
    }

    public static void init(Context appCtx) {
        instance = new DiskCache(appCtx);
        instance.cacheDir = new File(appCtx.getFilesDir(), decodeName(127, null, null, new byte[]{}).intern());
        if (!instance.cacheDir.exists()) {
            int i = stateA + 59;
            stateB = i % 128;
            if (i % 2 != 0) {
                instance.cacheDir.mkdirs();
            } else {
                instance.cacheDir.mkdirs();
                Object obj = null;
                obj.hashCode();
            }
            int i1 = stateA + 57;
            stateB = i1 % 128;
        }

        if (StateHolder.instance == null) {
            StateHolder.instance = new StateHolder();
        }

        new Handler();
    }

    public static DiskCache getInstance() {
        int i = stateA + 81;
        stateB = i % 128;

        DiskCache current = instance;
        if (current == null) {
            String msg = decodeName(127, null, null, new byte[]{}).intern();
            throw new IllegalStateException(msg);
        }

        i = stateA + 1;
        stateB = i % 128;
        if (i % 2 == 0) {
            i = 78 / 0;
        }

        return current;
    }

    public final void remove(String path) {
        int k = stateA + 121;
        stateB = k % 128;

        entries.remove(path);
        storage.remove(path);

        k = stateA + 89;
        stateB = k % 128;
    }

    public final boolean isStored(String path) {
        int k = stateB + 85;
        stateA = k % 128;
        boolean fromPrefs;

        if (k % 2 != 0) {
            fromPrefs = storage.getBoolean(path, true);
        } else {
            fromPrefs = storage.getBoolean(path, false);
        }

        k = stateA + 25;
        stateB = k % 128;
        if (k % 2 != 0) {
            return fromPrefs;
        }
        k = 86 / 0;
        return fromPrefs;
    }

    public final boolean existsOnDisk(String name) {
        int k = stateA + 101;
        stateB = k % 128;

        boolean exists = storage.contains(name);
        k = stateA + 49;
        stateB = k % 128;
        if (k % 2 == 0) {
            Object[] arr = (Object[]) null;
            int len = arr.length;
        }

        return exists;
    }

    public final String get(String key) {
        String cached;
        boolean memHit;

        int k = stateB + 91;
        stateA = k % 128;
        if (k % 2 != 0) {
            memHit = entries.containsKey(key);
            Object obj = null;
            obj.hashCode();
        } else {
            memHit = entries.containsKey(key);
        }

        if (!memHit) {
            cached = storage.getString(key, null);
            k = stateA + 113;
            stateB = k % 128;
            if (k % 2 != 0) {
                return cached;
            }
            Object obj = null;
            obj.hashCode();
            return cached;
        }

        return entries.get(key);
    }

    public HashMap<String, String> entries;
    private static DiskCache instance;
    private File cacheDir;
    public final PrefStore storage;

    // Decodes a name from the byte, int or char array through the lookup table
    private static String decodeName(int i, char[] cA, int[] cB, byte[] cC) {
        char[] table = charTable;
        int off = hashSeed;

        if (useByteTable) {
            int len = cC.length;
            char[] res = new char[len];

            int i2 = 0;
            while (i2 < len) {
                int k = stateA + 5;
                stateB = k % 128;
                if (k % 2 == 0) {
                    res[i2] = (char) (table[cC[(len << 0) * i2] * i] + off);
                    i2 = i2 + 87;
                    continue;
                }

                res[i2] = (char) (table[cC[len - 1 - i2] + i] - off);
                i2++;
            }

            return new String(res);
        }

        if (!useCharArray) {
            int len = cB.length;
            char[] res = new char[len];
            int k = stateA + 79;
            stateB = k % 128;

            int i3 = 0;
            while (i3 < len) {
                res[i3] = (char) (table[cB[len - 1 - i3] - i] - off);
                i3++;
                k = stateA + 37;
                stateB = k % 128;
            }

            return new String(res);
        }

        int len = cA.length;
        char[] res = new char[len];
        int i4 = 0;

        while (i4 < len) {
            int k = stateB + 47;
            stateA = k % 128;

            if (k % 2 != 0) {
                res[i4] = (char) (table[cA[len >>> 1 << i4] >> i] + off);
                i4 = i4 + 39;
            } else {
                res[i4] = (char) (table[cA[len - 1 - i4] - i] - off);
                i4++;
            }

            k = stateB + 71;
            stateA = k % 128;
        }

        return new String(res);
    }

    private static int stateA = 0;          // Counter used in parity checks
    private static int stateB = 1;          // Used in parity checks
    private static char[] charTable = {};    // Lookup table for decoded chars
    private static int hashSeed = 109;       // Offset applied to looked-up chars
    private static boolean useCharArray = true;   // Flag for char-array strings
    private static boolean useByteTable = true;   // Flag for byte-array strings
}
