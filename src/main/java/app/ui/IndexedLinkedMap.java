/*
 * LinkedHashMap that gives every put the next value of a counter and records it in two side maps,
 * index to key and key to index. clear empties the entries, both side maps and the counter
 * together, and remove always throws, so entries leave only through clear.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Custom LinkedHashMap that maintains insertion order index
 */
final class IndexedLinkedMap<K, V> extends LinkedHashMap<K, V> {
    private static int cipherSeed = 1704045088;
    private static char cipherChar;
    private static long cipherMask;

    final Map<Integer, K> keysByIndex = new LinkedHashMap<>();
    final Map<K, Integer> indexByKey = new LinkedHashMap<>();
    /**
     * Next number to hand out; it starts at 0 and goes back to 0 on clear.
     */
    private int nextIndex = 0;

    @Override
    public final V put(K key, V value) {
        // A repeated key gets a fresh index: indexByKey keeps only the newest, while the older
        // number still maps to the key in keysByIndex.
        keysByIndex.put(nextIndex, key);
        indexByKey.put(key, nextIndex++);
        V result = super.put(key, value);
        return result;
    }

    @Override
    public final void clear() {
        super.clear();
        nextIndex = 0;
        keysByIndex.clear();
        indexByKey.clear();
    }

    @Override
    public final V remove(Object key) {
        throw new UnsupportedOperationException(decode(new char[]{}, new char[]{}, (char)0, new char[]{}, 0).intern());
    }

    private static String decode(char[] encoded, char[] keyB, char seedChar, char[] keyA, int keyOffset) {
        keyA = keyA.clone();
        keyB = keyB.clone();
        keyA[0] ^= seedChar;
        keyB[2] += keyOffset;
        char[] decoded = new char[encoded.length];
        for (int index = 0; ; index++) {
            if (index >= decoded.length) {
                return new String(decoded);
            }
            KeyScheduler.advance(keyA, keyB, index);
            decoded[index] = (char)(encoded[index] ^ keyA[(index + 3) % 4] ^ cipherMask ^ cipherSeed ^ cipherChar);
        }
    }
}
