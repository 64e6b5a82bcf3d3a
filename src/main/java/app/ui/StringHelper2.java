/*
 * Exposes one shared Validator whose static isEmpty treats null and zero-length strings as empty.
 * A whitespace-only string counts as non-empty.
 */
package app.ui;

/**
 * String functions
 */
public final class StringHelper2 {
    public static final Validator instance = new Validator((byte) 0);

    public static final class Validator {
        public static boolean isEmpty(String str) {
            return str == null || str.length() == 0;
        }

        private Validator() {
        }

        /**
         * The byte argument is ignored. This constructor exists only to reach the private
         * no-argument one from outside.
         */
        public Validator(byte marker) {
            this();
        }

    }
}
