/*
 * A LinkedHashMap that also gives each put a running index, recorded in two side maps: index to
 * key, and key to its latest index. clear resets the counter and both side maps. remove is
 * refused, so entries are only ever dropped all at once.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

final class IndexedLinkedMap2<K, V> extends LinkedHashMap<K, V> {

    /* Shift subtracted from every char by decode() */
    private static int charShift = 61;

    /*
    Order Index =>> Key object
    */
    final Map<Integer, K> keysByIndex = new LinkedHashMap<>();

    /*
    End user supplied key object =>> Order Index
    */
    final Map<K, Integer> indexByKey = new LinkedHashMap<>();

    /**
     * Next index handed out by put. It starts at 0, goes up by one on each put, and goes back to 0
     * on clear.
     */
    private int nextIndex = 0;

    @Override
    public final V put(K key, V value) {
        // Every put takes a fresh index, even for a key already present. For example, put(a),
        // put(b), put(a) leaves keysByIndex as {0:a, 1:b, 2:a} and indexByKey as {a:2, b:1}.
        keysByIndex.put(nextIndex, key);
        indexByKey.put(key, nextIndex++);
        return super.put(key, value);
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
        // Always throws instead of removing, so no key can vanish from the map while still listed
        // in keysByIndex or indexByKey.
        throw new UnsupportedOperationException(decode(new char[]{}, true, 38, 157, 23).intern());
    }

    /*
    Shifts each char, rotates the result left by the given amount and optionally reverses it
    */
    private static String decode(char[] data, boolean reverse, int length, int offset, int rotation) {
        // Expects data to hold at least length chars and rotation to be no greater than length.
        char[] chars = new char[length];
        for (int k = 0; k < length; k++) {
            // The char cast and the compound subtraction both wrap modulo 65536, so the net shift
            // is offset minus charShift.
            chars[k] = (char) (data[k] + offset);
            chars[k] -= charShift;
        }
        // Rotates left by rotation. With "abcde" and rotation 2, split is 3: copy[0..1] lands at
        // 3..4 and copy[2..4] at 0..2, giving "cdeab".
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        // The reversal runs after the rotation, so "cdeab" would become "baedc".
        if (reverse) {
            char[] reversed = new char[length];
            for (int k = 0; k < length; k++) {
                reversed[k] = chars[length - k - 1];
            }
            chars = reversed;
        }
        return new String(chars);
    }

}
