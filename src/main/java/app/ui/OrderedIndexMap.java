/*
 * Keeps a LinkedHashMap and, for each put, records a running index in indexToKey and keyToIndex.
 * Every put takes nextIndex and increments it, even when the key is already present. For example,
 * put(a), put(b), put(a) leaves indexToKey as {0:a, 1:b, 2:a}, keyToIndex as {a:2, b:1} and
 * nextIndex at 3. clear empties all three maps, and remove always throws, so recorded indexes
 * never shift.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

// Remembers the insertion index of every key, in both directions.
final class OrderedIndexMap<K, V> extends LinkedHashMap<K, V> {
    private static long decryptKey = 7394506146168742912L;
    private static int decryptCounter;
    private static int decryptState = 1;
    final Map<Integer, K> indexToKey = new LinkedHashMap<>();
    final Map<K, Integer> keyToIndex = new LinkedHashMap<>();
    private int nextIndex = 0;

    OrderedIndexMap() {
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final V put(K k, V v) {
        int i = decryptCounter + 47;
        decryptState = i % 128;
        int i2 = i % 2;
        // The index is recorded before super.put; an existing key is overwritten in keyToIndex but
        // its older index still maps to it.
        this.indexToKey.put(Integer.valueOf(this.nextIndex), k);
        this.keyToIndex.put(k, Integer.valueOf(this.nextIndex));
        this.nextIndex++;
        // Returns the previous value for the key, or null if there was none, as LinkedHashMap
        // does.
        V v2 = super.put(k, v);
        int i3 = decryptCounter + 97;
        decryptState = i3 % 128;
        int i4 = i3 % 2;
        return v2;
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final void clear() {
        int i;
        int i2 = decryptCounter + 13;
        decryptState = i2 % 128;
        if (i2 % 2 == 0) {
            i = 'A';
        } else {
            i = 'Z';
        }
        if (i != 'A') {
            super.clear();
            this.nextIndex = 0;
        } else {
            super.clear();
            this.nextIndex = 1;
        }
        this.indexToKey.clear();
        this.keyToIndex.clear();
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final V remove(Object obj) {
        // Removal is refused so the index maps never point to a key that is no longer in the map.
        throw new UnsupportedOperationException(decryptString(new char[0], 9293).intern());
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(char[] cArr, int i) {
        // Each output char is the input char XORed with (position × i) ^ decryptKey, cut to 16
        // bits by the char cast, so the output always has the same length as the input.
        char[] cArr2 = new char[cArr.length];
        int i2 = 0;
        while (true) {
            if (!(i2 < cArr.length)) {
                return new String(cArr2);
            }
            int i3 = decryptCounter + 51;
            decryptState = i3 % 128;
            int i4 = i3 % 2;
            cArr2[i2] = (char) (cArr[i2] ^ ((i2 * i) ^ decryptKey));
            i2++;
            int i5 = decryptState + 103;
            decryptCounter = i5 % 128;
            int i6 = i5 % 2;
        }
    }
}
