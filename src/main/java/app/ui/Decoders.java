/*
 * Holds a single static Decoder whose entry points make sure a shared AppConfig exists and then
 * ask it isReady. initialize and reset take the same two strings. They only null-check them, with
 * messages built by decode, which shifts, rotates and may reverse a char table. The counter and
 * lastValue fields are shared running values modulo 128 that some branches read by parity.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class Decoders {

    public static final Decoder decoder = new Decoder();

    public static final class Decoder {

        /**
         * counter and lastValue are rewritten on nearly every call, so a branch taken by parity
         * depends on the calls made before it.
         */
        private static int counter = 1, lastValue;
        private static int key = 33;

        private Decoder() {
        }

        /**
         * apiBaseUrl and apiKey are null-checked here but never stored or passed on. A null
         * argument throws a NullPointerException carrying the decoded message.
         */
        public static void initialize(String apiBaseUrl, String apiKey) {
            lastValue = (counter + 33) % 128;

            Intrinsics.checkNotNull(apiBaseUrl, decode(new char[]{}, false, 3, 138, 3).intern());
            Intrinsics.checkNotNull(apiKey, decode(new char[]{}, false, 7, 138, 2).intern());
            // On the first call this creates the shared AppConfig. Later calls reuse whatever
            // instance is already set.
            if (AppConfig.getInstance() == null) {
                AppConfig.setInstance(new AppConfig());
                counter = (lastValue + 45) % 128;
            }
            AppConfig config = AppConfig.getInstance();
            if (config == null) {
                Intrinsics.throwNpe();
            }
            config.isReady();
        }

        /**
         * Performs the same steps as initialize. An AppConfig that already exists is kept, not
         * replaced, so this does not discard earlier state.
         */
        public static void reset(String apiBaseUrl, String apiKey) {
            Intrinsics.checkNotNull(apiBaseUrl, decode(new char[]{}, false, 3, 138, 3).intern());
            Intrinsics.checkNotNull(apiKey, decode(new char[]{}, false, 7, 138, 2).intern());
            if (AppConfig.getInstance() == null) {
                AppConfig.setInstance(new AppConfig());
                lastValue = (counter + 13) % 128;
            }
            AppConfig config = AppConfig.getInstance();
            if (config == null) {
                int next = lastValue + 7;
                counter = next % 128;
                if (next % 2 != 0) {
                    Intrinsics.throwNpe();
                } else {
                    Intrinsics.throwNpe();
                    int length = ((Object[]) null).length;
                }
            }
            config.isReady();
        }

        private static String decode(char[] dataTable, boolean deobfuscate, int size, int offset, int modifier) {
            char[] tempHolder = new char[size];
            for (int i = 0; i < size; i++) {
                lastValue = (counter + 65) % 128;
                tempHolder[i] = (char) (dataTable[i] + offset);
                tempHolder[i] -= key;
            }
            if (modifier > 0) {
                char[] rotationHelper = new char[size];
                System.arraycopy(tempHolder, 0, rotationHelper, 0, size);
                // These two copies perform the rotation. With size 3 and modifier 1, "abc" becomes
                // "bca": the first modifier chars move to the end and the rest slide to the front.
                System.arraycopy(rotationHelper, 0, tempHolder, size - modifier, modifier);
                System.arraycopy(rotationHelper, modifier, tempHolder, 0, size - modifier);
            }
            if (deobfuscate) {
                char[] normalizedOutput;
                int next = lastValue + 123;
                counter = next % 128;
                int start;
                if (next % 2 == 0) {
                    normalizedOutput = new char[size];
                    start = 1;
                } else {
                    normalizedOutput = new char[size];
                    start = 0;
                }
                // reverse the characters
                for (int i = start; i < size; i++) {
                    counter = (lastValue + 77) % 128;
                    normalizedOutput[i] = tempHolder[size - i - 1];
                }
                tempHolder = normalizedOutput;
            }
            return new String(tempHolder);
        }
    }
}
