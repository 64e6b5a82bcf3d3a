/*
 * Stores a chosen district in the owner view model's selectedDistrict holder and completes with
 * Unit. invoke builds a fresh instance through create, which carries over the same owner and
 * district and the given completion, then runs invokeSuspend with Unit. invokeSuspend has no
 * suspension point, so it finishes in one pass. The static counters flowCounter and flowIndex are
 * shared by all instances and are rewritten as the methods run.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.brarador.seslib.networks.entities.response.DistrictItem;

/**
 * The Function2 arity matches the 2 passed to super: invoke's first argument is the receiver
 * value, which this class does not keep, and its second argument is the completion.
 */
public final class SelectDistrictCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Control-flow counters updated on every branch.
    private static int flowCounter = 1;
    private static int flowIndex;
    private static char[] encodedChars = {};
    /**
     * The view model whose selectedDistrict holder receives the district; create passes this same
     * reference to each new instance.
     */
    private SearchViewModel owner;
    private DistrictItem district;

    /**
     * Has no suspension point, so it never returns COROUTINE_SUSPENDED and needs no label state; a
     * failed resume value ends the run before anything is written.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // A Result.Failure resume value carries an exception from the caller's side; it is
            // rethrown unchanged, leaving selectedDistrict as it was.
            if ((result instanceof kotlin.Result.Failure ? 1 : 0) != 0) {
                int step = flowCounter + 7;
                flowIndex = step % 128;
                int parity = step % 2;
                throw ((kotlin.Result.Failure) result).exception;
            }
            // Writes the exact DistrictItem given to the constructor; nothing here checks it for
            // null.
            owner.selectedDistrict.setValue(district);
            Unit unit = Unit.INSTANCE;
            int step = flowCounter + 59;
            flowIndex = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                return unit;
            }
            try {
                int trap = 17 / 0;
                return unit;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, leaves through rethrow, which throws it as is; the
            // throw keyword only satisfies the compiler, since rethrow never returns.
            throw rethrow(undeclared);
        }
    }

    // Decodes an obfuscated string from the encoded character table.
    private static String decodeString(boolean reverse, int[] layout, byte[] bits) {
        try {
            Exception failure;
            try {
                int step = flowCounter + 125;
                flowIndex = step % 128;
                int parity = step % 2;
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            // layout holds, in order, the start offset into encodedChars, the length, a per-char
            // subtraction and a left-rotation count; the bits, rotation, reverse and subtraction
            // passes then run in that order.
            int pos = 0;
            int start = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] table = encodedChars;
            char[] chars = new char[length];
            System.arraycopy(table, start, chars, 0, length);
            if ((bits != null ? 32 : 21) != 21) {
                char[] decoded = new char[length];
                int step = flowIndex + 63;
                flowCounter = step % 128;
                int parity = step % 2;
                char previous = '\0';
                for (int k = 0; k < length; k++) {
                    int innerStep = flowIndex + 91;
                    flowCounter = innerStep % 128;
                    int innerParity = innerStep % 2;
                    // Each output char is twice the stored char, plus one when bits[k] is 1, minus
                    // the previous output char; stored 3 and 4 with bits 1 and 0 give 6+1-0 = 7,
                    // then 8-7 = 1.
                    if (bits[k] == 1) {
                        decoded[k] = (char) ((chars[k] << 1) + 1 - previous);
                    } else {
                        decoded[k] = (char) ((chars[k] << 1) - previous);
                    }
                    previous = decoded[k];
                }
                chars = decoded;
            }
            if ((rotation > 0 ? 0 : 1) != 1) {
                char[] copy = new char[length];
                try {
                    System.arraycopy(chars, 0, copy, 0, length);
                    // Rotates left by rotation: for length 5 and rotation 2, the first two chars
                    // of 'abcde' move to positions 3 and 4 and the rest to positions 0 through 2,
                    // giving 'cdeab'.
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } catch (Exception e) {
                    failure = e;
                    throw failure;
                }
            }
            if (reverse) {
                int step = flowIndex + 71;
                flowCounter = step % 128;
                int parity = step % 2;
                char[] reversed = new char[length];
                int k = 0;
                while (k < length) {
                    reversed[k] = chars[length - k - 1];
                    k++;
                    int innerStep = flowCounter + 121;
                    flowIndex = innerStep % 128;
                    int innerParity = innerStep % 2;
                }
                chars = reversed;
            }
            if (shift > 0) {
                int step = flowIndex + 93;
                flowCounter = step % 128;
                // When this step is even, pos starts at 1 and the first char keeps its value;
                // otherwise all length chars drop by layout[2].
                if (step % 2 == 0) {
                    pos = 1;
                }
                for (; pos < length; pos++) {
                    chars[pos] -= layout[2];
                }
            }
            return new String(chars);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Arity 2 tells SuspendLambda how many arguments invoke takes; completion is the continuation
     * that is resumed when invokeSuspend finishes.
     */
    public SelectDistrictCoroutine(SearchViewModel owner, DistrictItem district, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.district = district;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkParameterIsNotNull(completion, decodeString(false, new int[]{}, new byte[]{}).intern());
        // A fresh instance for each start keeps the state of each run separate; the receiver value
        // is not stored.
        SelectDistrictCoroutine coroutine = new SelectDistrictCoroutine(owner, district, completion);
        int step = flowCounter + 29;
        flowIndex = step % 128;
        int parity = step % 2;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    /**
     * Starts the coroutine directly: create wraps the completion, and Unit.INSTANCE as the first
     * resume value is not a Result.Failure, so invokeSuspend goes on to the write.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        int step = flowCounter + 17;
        flowIndex = step % 128;
        Object outcome;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            outcome = ((SelectDistrictCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            try {
                ((SelectDistrictCoroutine) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            try {
                outcome = ((SelectDistrictCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            } catch (Exception e) {
                throw e;
            }
        }
        return outcome;
    }

    /**
     * Casting to the erased type parameter T lets a checked Throwable leave methods that declare
     * none; the RuntimeException return type exists only so callers can write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
