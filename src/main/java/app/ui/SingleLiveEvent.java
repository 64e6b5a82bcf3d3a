package app.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);
    private static char[] encodedChars = {};
    private static int charShift = 175;
    private static boolean byteInput = true;
    private static boolean charInput = true;

    public static final AtomicBoolean getPending(SingleLiveEvent singleLiveEvent) {
        return singleLiveEvent.pending;
    }

    // Rebuilds a string from the encoded character table; the mode flags pick which index array is read.
    private static String decodeString(int offset, char[] chars, int[] ints, byte[] bytes) {
        char[] table = encodedChars;
        int shift = charShift;
        if (!byteInput) {
            if (charInput) {
                int length = chars.length;
                char[] result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
                }
                return new String(result);
            }
            int length = ints.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = (char) (table[ints[length - 1 - index] - offset] - shift);
            }
            return new String(result);
        }
        int length = bytes.length;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
        }
        return new String(result);
    }

    @Override
    public final void observe(LifecycleOwner lifecycleOwner, Observer<? super T> observer) {
        Intrinsics.checkNotNull(lifecycleOwner, decodeString(127, null, null, new byte[]{}).intern());
        Intrinsics.checkNotNull(observer, decodeString(127, null, null, new byte[]{}).intern());
        super.observe(lifecycleOwner, new Observer() {
            @Override
            public void onChanged(Object obj) {
                if (SingleLiveEvent.getPending(SingleLiveEvent.this).compareAndSet(true, false)) {
                    observer.onChanged((T) obj);
                }
            }
        });
    }

    @Override
    public final void setValue(T t) {
        this.pending.set(true);
        super.setValue(t);
    }

    public final void reset() {
        this.pending.set(true);
        super.setValue(null);
    }
}
