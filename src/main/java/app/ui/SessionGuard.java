package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class SessionGuard {
    public static final Guard instance = new Guard((byte) 0);

    public static final class Guard {
        // Counters that drive the obfuscated control flow.
        private static int counter;

        private static long key;

        private static int slot;

        private static char[] table;
        static {
            char[] decode = {};
            counter = 1;
            key = 5921632990214689230L;
            slot = 0;
            table = decode;
        }

        private Guard() {
        }

        public Guard(byte marker) {
            this();
        }

        public static void prepare(String userId, String deviceId) {
            int step = slot + 61;
            counter = step % 128;
            if (step % 2 == 0) {
                Intrinsics.checkNotNullParameter(userId, decode(2, 1, '\u0000').intern());
                Intrinsics.checkNotNullParameter(deviceId, decode(61, 2, '\u0000').intern());
            } else {
                Intrinsics.checkNotNullParameter(userId, decode(3, 0, '\u0000').intern());
                Intrinsics.checkNotNullParameter(deviceId, decode(7, 3, '\u0000').intern());
            }
            AppSettings3.Sentinel companion = AppSettings3.sentinel;
            if (AppSettings3.getInstance() == null) {
                AppSettings3.setInstance(new AppSettings3());
                slot = (counter + 85) % 128;
            }
            AppSettings3 instance = AppSettings3.getInstance();
            if (instance == null) {
                Intrinsics.throwNpe();
            }
            instance.isEnabled();
        }

        public static void openSession(String userId, String deviceId) {
            int step = slot + 33;
            counter = step % 128;
            if (step % 2 != 0) {
                Intrinsics.checkNotNullParameter(userId, decode(3, 0, '\u0000').intern());
                Intrinsics.checkNotNullParameter(deviceId, decode(7, 3, '\u0000').intern());
            } else {
                Intrinsics.checkNotNullParameter(userId, decode(4, 0, '\u0000').intern());
                Intrinsics.checkNotNullParameter(deviceId, decode(0, 2, '\u0000').intern());
            }
            AppSettings3.Sentinel companion = AppSettings3.sentinel;
            if (AppSettings3.getInstance() == null) {
                AppSettings3.setInstance(new AppSettings3());
                slot = (counter + 43) % 128;
            }
            AppSettings3 instance = AppSettings3.getInstance();
            if (instance == null) {
                slot = (counter + 27) % 128;
                Intrinsics.throwNpe();
            }
            instance.isEnabled();
        }

        // Decodes length chars of the table starting at offset.
        private static String decode(int length, int offset, char mask) {
            counter = (slot + 27) % 128;
            char[] chars = new char[length];
            int i = 0;
            while (i < length) {
                int step = counter + 111;
                slot = step % 128;
                if (step % 2 == 0) {
                    chars[i] = (char) (table[offset + i] ^ i * key ^ mask);
                    i++;
                } else {
                    chars[i] = (char) (table[offset / i] / (i * key) / mask);
                    i += 57;
                }
            }
            return new String(chars);
        }
    }
}
