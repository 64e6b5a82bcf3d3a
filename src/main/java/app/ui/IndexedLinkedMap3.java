/*
 * A linked hash map that also gives each put a running index. It keeps two side maps, index to key
 * and key to index. clear resets both side maps and the counter together, and remove throws, so
 * indices never shift once given.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

// Linked map that also records the insertion index of every key
final class IndexedLinkedMap3<K, V> extends LinkedHashMap<K, V> {

    /**
     * These tables and offsets feed decodeString only.
     */
    private static byte[] sBytes = new byte[]{};
    private static int sOffset = -1648372253;
    private static int sDelta = 50;
    private static int sBase = 1114417318;
    private static short[] sShorts;

    /**
     * Each put gets a new slot here, so one key put twice shows up under two indices.
     */
    final Map<Integer, K> keyByIndex;
    /**
     * Holds only the latest index of each key. For example, put a, put b, put a gives keyByIndex
     * {0:a, 1:b, 2:a} and indexByKey {a:2, b:1}.
     */
    final Map<K, Integer> indexByKey;
    private int nextIndex;

    IndexedLinkedMap3() {
        this.nextIndex = 0;
        this.keyByIndex = new LinkedHashMap<>();
        this.indexByKey = new LinkedHashMap<>();
    }

    @Override
    public final void clear() {
        super.clear();
        // The counter restarts at 0 together with both side maps, so indices after clear start
        // over.
        this.nextIndex = 0;
        this.keyByIndex.clear();
        this.indexByKey.clear();
    }

    @Override
    public final V put(K key, V value) {
        this.keyByIndex.put(this.nextIndex, key);
        this.indexByKey.put(key, this.nextIndex);
        // Goes up on every put, even when the key is already there.
        ++this.nextIndex;
        return super.put(key, value);
    }

    @Override
    public final V remove(Object o) {
        // Removal is refused because it would leave gaps in the stored indices.
        throw new UnsupportedOperationException(decodeString(1648372253, -1114417245, (short) 0, -51, (byte) 0).intern());
    }

    // Decodes an embedded string from the static tables
    private static String decodeString(int index, int base, short shift, int length, byte mask) {
        StringBuilder stringBuilder = new StringBuilder();
        int count = length + sDelta;
        // When length plus sDelta is -1, the real char count is read from the table instead.
        boolean countStored = count == -1;
        if (countStored) {
            if (sBytes != null) {
                count = (byte) (sBytes[sOffset + index] + sDelta);
            } else {
                count = (short) (sShorts[sOffset + index] + sDelta);
            }
        }
        if (count > 0) {
            // Reads the table backwards from this position, one step for each char after the
            // first.
            int pos = index + count - 2 + sOffset + (countStored ? 1 : 0);
            char c = (char) (base + sBase);
            stringBuilder.append(c);
            for (int i = 1; i < count; i++) {
                short step;
                if (sBytes != null) {
                    step = (byte) (sBytes[pos] + shift);
                } else {
                    step = (short) (sShorts[pos] + shift);
                }
                pos--;
                // Each new char is the previous one plus the table step, after shift, XORed with
                // mask.
                c += step ^ mask;
                stringBuilder.append(c);
            }
        }
        return stringBuilder.toString();
    }
}
