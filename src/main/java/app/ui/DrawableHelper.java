/*
 * Loads a drawable by resource id through AppCompatResources and, on API level 21 only, sets a
 * temporary state and then restores the original state on drawables whose runtime class name
 * equals a decoded name. One shared instance is built lazily: the static initializer wraps
 * InstanceFactory in a Kotlin Lazy, and getInstance reaches it through Provider.getDefault and
 * getLazy. Strings are rebuilt from char arrays by decryptString and Provider.decodeSegment.
 * Static counters are rewritten on most calls with modulo 128, and in Provider their parity picks
 * branches.
 */
package app.ui;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty1;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.appcompat.content.res.AppCompatResources;

public final class DrawableHelper {
    /**
     * zeroState, keyChar and keyOffset are XORed into every char that decryptString produces;
     * initStatics sets them during class initialization.
     */
    private static long zeroState;
    private static char keyChar;
    /**
     * auxCounter and counter are always stored as a sum modulo 128, so they stay in 0..127.
     */
    private static int auxCounter;
    private static int keyOffset;
    private static int counter;

    /**
     * The counter updates around the read never change the result, which is always the Lazy built
     * in the static initializer.
     */
    public static final Lazy getLazy() {
        int step = counter + 85;
        auxCounter = step % 128;
        int parity = step % 2;

        Lazy instance = lazyInstance;

        int nextStep = counter + 53;
        auxCounter = nextStep % 128;
        int nextParity = nextStep % 2;

        return instance;
    }

    // Decodes an obfuscated string literal.
    private static String decryptString(char[] encoded, char[] keyTable, char seedChar, char[] keyBase, int shift) {
        try {
            int step = auxCounter + 5;
            counter = step % 128;
            int parity = step % 2;
            Object keyClone;
            Exception error;
            try {
                keyClone = keyBase.clone();
            } catch (Exception ex) {
                error = ex;
                throw error;
            }
            char[] keyBuf;
            char[] keyCopy;
            int length;
            char[] out;
            int index;
            try {
                keyBuf = (char[]) keyClone;
                // Both key arrays are cloned before they are modified, so the caller's arrays stay
                // unchanged; the clone of keyBase gets seedChar XORed into index 0 and the clone
                // of keyTable has shift added at index 2.
                keyCopy = (char[]) keyTable.clone();
                keyBuf[0] = (char) (seedChar ^ keyBuf[0]);
                keyCopy[2] += (char) shift;
                // The output is as long as encoded, so an empty input returns an empty string
                // without entering the loop body.
                length = encoded.length;
                out = new char[length];
                index = 0;
            } catch (Exception ex) {
                throw ex;
            }

            while (true) {
                if ((index < length ? 1 : 0) == 0) {
                    return new String(out);
                }
                try {
                    int loopStep = auxCounter + 119;
                    counter = loopStep % 128;
                    int loopParity = loopStep % 2;
                } catch (Exception ex) {
                    error = ex;
                    break;
                }
                // ArrayMixer.mix receives the working key, the table copy and the position before
                // each char is produced, so each char reads the key state left by that call.
                ArrayMixer.mix(keyBuf, keyCopy, index);
                // Each char is the encoded char XOR keyBuf[(index + 3) % 4] XOR the three static
                // terms; index 0 reads keyBuf[3], index 1 reads keyBuf[0], and index 4 reads
                // keyBuf[3] again.
                out[index] = (char) (int) (encoded[index] ^ keyBuf[(index + 3) % 4] ^ zeroState ^ keyOffset ^ keyChar);
                index++;
            }
            throw error;
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows the original Throwable, including checked ones, without
            // wrapping it.
            throw sneakyThrow(undeclared);
        }
    }

    public static final class Provider {
        /**
         * keyChars is the source table sliced by decodeSegment; seed and index stay in 0..127, and
         * the parity of index decides the reversal path.
         */
        private static char[] keyChars;
        private static int seed = 1;
        private static int index;

        static {
            // initKeys runs first because both decodeSegment calls below read keyChars; the
            // decoded strings become the name and signature of a Kotlin property reference on
            // Provider.
            initKeys();
            KProperty1 property = (KProperty1) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Provider.class),
                    decodeSegment(false, new int[]{}, new byte[]{}).intern(),
                    decodeSegment(false, new int[]{}, new byte[]{}).intern()));
            int step = seed + 115;
            index = step % 128;
            int parity = step % 2;
        }

        private Provider() {}

        public Provider(byte marker) {
            this();
        }

        private static void initKeys() {
            keyChars = new char[]{};
        }

        // Decodes a segment of the key table into a string.
        private static String decodeSegment(boolean reverse, int[] params, byte[] flags) {
            try {
                int step = seed + 111;
                index = step % 128;
                int parity = step % 2;
                int pos = 0;

                // params must hold at least four entries, laid out as start, length, subtract
                // amount and rotation, and start + length must lie within keyChars.
                int start = params[0];
                int length = params[1];
                int subtract = params[2];
                int rotate = params[3];

                char[] source = keyChars;
                char[] segment = new char[length];

                System.arraycopy(source, start, segment, 0, length);

                // With flags present, each char becomes twice the source char plus its flag minus
                // the previous output; for segment [3, 5] and flags [1, 0] this gives 6 + 1 - 0 =
                // 7, then 10 - 7 = 3.
                if ((flags != null ? 0 : 1) == 0) {
                    char[] out = new char[length];
                    char prev = '\0';

                    for (int j = 0; j < length; j++) {
                        if (flags[j] == 1) {
                            out[j] = (char) ((segment[j] << 1) + 1 - prev);
                        } else {
                            out[j] = (char) ((segment[j] << 1) - prev);
                        }

                        prev = out[j];
                    }

                    segment = out;
                }

                Exception error;
                // A positive rotate shifts chars left; for "abcde" and rotate 2, split is 3, "ab"
                // is copied to positions 3..4 and "cde" to 0..2, giving "cdeab".
                if ((rotate > 0 ? 1 : 0) == 1) {
                    char[] tmp = new char[length];
                    int split;
                    try {
                        System.arraycopy(segment, 0, tmp, 0, length);
                        split = length - rotate;
                    } catch (Exception ex) {
                        throw ex;
                    }
                    try {
                        System.arraycopy(tmp, 0, segment, split, rotate);
                        System.arraycopy(tmp, rotate, segment, 0, split);
                    } catch (Exception ex) {
                        error = ex;
                        throw error;
                    }
                }
                if (reverse) {
                    int reverseStep = index + 55;
                    seed = reverseStep % 128;
                    char[] reversed;
                    int reversePos;
                    // index + 55 and index + 121 always share a parity, so an even index starts at
                    // position 0 and takes the plain reversal branch each time, while an odd index
                    // starts at position 1 and takes the stride-25 branch.
                    if (reverseStep % 2 == 0) {
                        reversed = new char[length];
                        reversePos = 1;
                    } else {
                        reversed = new char[length];
                        reversePos = 0;
                    }

                    while (reversePos < length) {
                        int branch;
                        try {
                            int loopStep = index + 121;
                            seed = loopStep % 128;
                            branch = loopStep % 2 == 0 ? 18 : 27;
                        } catch (Exception ex) {
                            error = ex;
                            throw error;
                        }
                        if (branch != 27) {
                            reversed[reversePos] = segment[(length - reversePos) * 1];
                            reversePos += 25;
                            continue;
                        }
                        // For length 3, the plain reversal fills positions 0, 1 and 2 from
                        // segment[2], segment[1] and segment[0].
                        reversed[reversePos] = segment[length - reversePos - 1];
                        reversePos++;
                    }

                    segment = reversed;
                }

                // A zero or negative subtract amount leaves the chars unchanged.
                if (subtract > 0) {
                    for (; pos < length; pos++) {
                        segment[pos] -= params[2];
                    }
                }

                return new String(segment);
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        public static DrawableHelper getDefault() {
            try {
                int step = index + 67;
                seed = step % 128;
                DrawableHelper helper;
                // The condition holds when index + 67 is even, that is, when index is odd; both
                // blocks read the same Lazy.
                if ((step % 2 == 0 ? 0 : 1) != 1) {
                    Lazy lazy;
                    Exception error;
                    try {
                        lazy = DrawableHelper.getLazy();
                    } catch (Exception ex) {
                        error = ex;
                        throw error;
                    }
                    try {
                        Provider companion = DrawableHelper.provider;
                    } catch (Exception ex) {
                        throw ex;
                    }
                    try {
                        helper = (DrawableHelper) lazy.getValue();
                    } catch (Exception ex) {
                        error = ex;
                        throw error;
                    }
                    try {
                        int length = ((Object[]) null).length;
                        return helper;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
                Lazy lazy = DrawableHelper.getLazy();
                Provider companion = DrawableHelper.provider;
                // Kotlin's lazy runs InstanceFactory on the first getValue and returns the cached
                // instance on later calls.
                helper = (DrawableHelper) lazy.getValue();
                return helper;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    static final class SingletonHolder {
        /**
         * Java initializes this holder on first access, which happens when InstanceFactory runs,
         * so the instance is created only once.
         */
        private static final DrawableHelper instance = new DrawableHelper((byte) 0);
        public static final SingletonHolder INSTANCE = new SingletonHolder();

        private SingletonHolder() {}

        public static DrawableHelper getInstance() {
            return instance;
        }
    }

    static {
        // Static blocks and initializers run in textual order, so the XOR terms are set here
        // before any instance can call decryptString.
        counter = 1;
        try {
            initStatics();
            provider = new Provider((byte) 0);
            // Wrapping InstanceFactory in LazyKt.lazy postpones creating the instance until the
            // first getValue call.
            Function0 initializer = (Function0) InstanceFactory.INSTANCE;
            Intrinsics.checkNotNullParameter(initializer, "initializer");
            lazyInstance = (Lazy) LazyKt.lazy(initializer);
        } catch (Exception e) {
            throw e;
        }
        // auxCounter is still 0 at this point, so step is 13 and counter becomes 13; because 13 is
        // odd, the guarded block is skipped.
        int step = auxCounter + 13;
        counter = step % 128;
        if ((step % 2 == 0 ? 76 : 19) == 76) {
            try {
                int quotient = 35 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The name is decoded once per instance and compared with the class names of loaded drawables.
     */
    private final String drawableClassName = decryptString(new char[0], new char[0], '\uea23', new char[0], 0).intern();
    /**
     * checkedState is the one-entry state applied briefly when the drawable's current state is
     * empty.
     */
    private final int[] checkedState = new int[]{16842912};
    /**
     * emptyState is applied briefly when the drawable's current state is non-empty.
     */
    private final int[] emptyState = new int[0];

    /**
     * The counter updates do not affect the result, which comes from Provider.getDefault.
     */
    public static final DrawableHelper getInstance() {
        int step = counter + 75;
        auxCounter = step % 128;
        int parity = step % 2;
        DrawableHelper helper = Provider.getDefault();
        int nextStep = counter + 117;
        auxCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return helper;
    }

    public final Drawable loadDrawable(Context context, int id) {
        int current = DrawableHelper.auxCounter;
        int marker = 81;
        int step = current + 81;
        counter = step % 128;
        int parity = step % 2;
        // The context must be non-null, and an id of 0 returns null before any resource lookup.
        Intrinsics.checkNotNullParameter(context, decryptString(new char[0], new char[0], '\u7b5c', new char[0], -883288654).intern());
        if (id == 0) {
            return null;
        }
        Drawable d;
        Exception error;
        // Breaking out of this block skips the state fix when the lookup gave null or the API
        // level is not 21.
        stateFix: {
            try {
                d = AppCompatResources.getDrawable(context, id);
                if ((d != null ? 90 : 37) == 37) {
                    break stateFix;
                }
                if (Build.VERSION.SDK_INT != 21) {
                    break stateFix;
                }
            } catch (Exception ex) {
                error = ex;
                // Any exception during the lookup makes the method return null.
                return null;
            }
            int fixStep = DrawableHelper.auxCounter + 17;
            counter = fixStep % 128;
            int fixParity = fixStep % 2;
            try {
                // When the names match, the ternary yields marker (81), which differs from 45, so
                // the state fix runs only for that exact drawable class.
                if ((!Intrinsics.areEqual((Object) this.drawableClassName, (Object) d.getClass().getName()) ? 45 : marker) != 45) {
                    int[] state = d.getState();
                    Intrinsics.checkNotNullExpressionValue(state, decryptString(new char[0], new char[0], '\uf154', new char[0], 0).intern());
                    // The drawable is switched to a different state and then back to its saved
                    // state, so it handles two state changes and ends where it began.
                    if (state != null && state.length != 0) {
                        d.setState(this.emptyState);
                    } else {
                        d.setState(this.checkedState);
                    }

                    d.setState(state);
                }
            } catch (Exception ex) {
                error = ex;
                // If any step of the state fix throws, null is returned instead of the drawable.
                return null;
            }
        }
        try {
            return d;
        } catch (Exception ex) {
            error = ex;
        }
        return null;
    }

    private DrawableHelper() {}

    /**
     * SingletonHolder creates its instance through this constructor.
     */
    public DrawableHelper(byte marker) {
        this();
    }

    /**
     * Both blank finals are assigned in the static block above, and the language allows this
     * regardless of where they are declared.
     */
    private static final Lazy lazyInstance;
    public static final Provider provider;

    /**
     * initStatics sets the XOR terms read by decryptString and must run before the first decode.
     */
    static void initStatics() {
        keyChar = '\u774d';
        zeroState = 0L;
        keyOffset = 0;
    }

    /**
     * Erasure turns the cast into a no-op, so the exception is thrown unchanged; the
     * RuntimeException return type exists only so that callers can write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
