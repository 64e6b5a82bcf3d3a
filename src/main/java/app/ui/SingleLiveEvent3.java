/*
 * Delivers each value set through setValue or emitEmpty to observers at most once. Setting a value
 * raises a pending flag. Every observer registered through observe is wrapped so that it forwards
 * a change only if it can atomically clear that flag. All wrappers share the one flag, so only the
 * first wrapper to see a change forwards it. Static counters change on each call, and their parity
 * chooses some branches.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A {@link MutableLiveData} that delivers a pending value to its observers
 * only once.
 *
 * @param <T> the type of data held by this instance
 */
public final class SingleLiveEvent3<T> extends MutableLiveData<T> {
    private static long xorKey = -5719396128893575880L;
    private static int stateCounter;
    private static int stateSeed = 1;
    /**
     * Starts false, so wrapped observers forward nothing until a value arrives with the flag
     * raised.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void setValue(T value) {
        // The parity of stateCounter + 27 picks the branch: odd raises the flag, even clears it.
        // For example, with stateCounter 0, next is 27, which is odd, so the flag is raised before
        // delivery.
        int next = stateCounter + 27;
        stateSeed = next % 128;
        int parity = next % 2;
        if ((parity != 0 ? 47 : 27) != 27) {
            try {
                pending.set(true);
                super.setValue(value);
            } catch (Exception e) {
                throw e;
            }
        } else {
            // The flag is cleared before delivery, so wrapped observers drop this value.
            pending.set(false);
            super.setValue(value);
        }
        int next2 = stateSeed + 55;
        stateCounter = next2 % 128;
        int parity2 = next2 % 2;
        try {
            if ((parity2 != 0 ? 'K' : '!') != 'K') {
                return;
            }
            ((Object) null).hashCode();
        } catch (Exception e2) {
            throw e2;
        }
    }

    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // Intrinsics.checkNotNull throws NullPointerException if owner or observer is null, before
        // anything is registered.
        Intrinsics.checkNotNull(owner, decodeString(new char[]{}, 0).intern());
        Intrinsics.checkNotNull(observer, decodeString(new char[]{}, 0).intern());
        // Only the wrapper is registered with LiveData; the caller's observer is reached solely
        // through it.
        super.observe(owner, new Observer<T>() {
            @Override
            public final void onChanged(T value) {
                // compareAndSet checks and clears the flag in one atomic step, so no two wrappers
                // can both forward the same pending value.
                if (SingleLiveEvent3.pendingOf(SingleLiveEvent3.this).compareAndSet(true, false)) {
                    observer.onChanged(value);
                }
            }
        });
        int next = stateSeed + 67;
        stateCounter = next % 128;
        int parity = next % 2;
    }

    /**
     * Raises the flag and sets null, so the first wrapped observer to see this change receives a
     * single null.
     */
    public final void emitEmpty() {
        int next = stateCounter + 59;
        stateSeed = next % 128;
        int parity = next % 2;
        pending.set(true);
        super.setValue(null);
        int next2 = stateCounter + 15;
        stateSeed = next2 % 128;
        int parity2 = next2 % 2;
        try {
            if (!((parity2 == 0 ? '\f' : 'M') != 'M')) {
                return;
            }
            int i = 77 / 0;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Static accessor through which the anonymous wrapper reads the instance's flag.
     */
    public static final AtomicBoolean pendingOf(SingleLiveEvent3 event) {
        try {
            int next = stateSeed + 11;
            stateCounter = next % 128;
            int parity = next % 2;
            AtomicBoolean pending = event.pending;
            if (parity != 0) {
                ((Object) null).hashCode();
            }
            return pending;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * After StringDecoder7.decode, each char from index 4 onward is XORed with one of the first
     * four chars (index % 4) and with (index - 4) times xorKey. For example, index 6 uses
     * decoded[2] and 2 * xorKey. The first four chars act only as key and are dropped from the
     * returned string.
     */
    private static String decodeString(char[] chars, int offset) {
        char[] decoded = StringDecoder7.decode(xorKey, chars, offset);
        for (int index = 4; (index < decoded.length ? 88 : 16) != 16; index++) {
            int next = stateCounter + 21;
            stateSeed = next % 128;
            int parity = next % 2;
            decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * xorKey);
        }
        String s = new String(decoded, 4, decoded.length - 4);
        int next = stateCounter + 111;
        stateSeed = next % 128;
        int parity = next % 2;
        try {
            if (parity == 0) {
                int length = ((Object[]) null).length;
            }
            return s;
        } catch (Throwable th) {
            throw th;
        }
    }
}
