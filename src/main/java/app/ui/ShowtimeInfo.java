package app.ui;

import java.util.Date;

final class ShowtimeInfo {
    // Tables and offsets used by the string decoder
    private static short[] shortTable;
    private static int charOffset = -1178628869;
    private static byte[] byteTable = {};
    private static int indexOffset = -336789510;
    private static int lengthOffset = 103;
    // Counters driving the control-flow checks
    private static int flowIndex = 1;
    private static int flowCounter;
    final Date showtime;
    private final boolean available;
    private final boolean booked;
    private boolean checked;
    boolean refundable;
    private final boolean cancelled;
    final int size;
    ShowtimeDetail detail;

    ShowtimeInfo(Date date, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, int i, ShowtimeDetail showtimeDetail) {
        this.showtime = date;
        this.available = z;
        this.booked = z2;
        this.checked = z5;
        this.refundable = z3;
        this.cancelled = z4;
        this.size = i;
        this.detail = showtimeDetail;
    }

    @Override
    public final String toString() {
        String text = new StringBuilder()
                .append(decode(336789510, 1178628946, (short) 0, -104, (byte) -81).intern()).append(this.showtime)
                .append(decode(336789535, 1178628913, (short) 0, -104, (byte) 108).intern()).append(this.size)
                .append(decode(336789543, 1178628913, (short) 0, -104, (byte) 115).intern()).append(this.available)
                .append(decode(336789560, 1178628913, (short) 0, -104, (byte) -15).intern()).append(this.refundable)
                .append(decode(336789573, 1178628913, (short) 0, -104, (byte) 63).intern()).append(this.cancelled)
                .append(decode(336789583, 1178628913, (short) 0, -104, (byte) -125).intern()).append(this.booked)
                .append(decode(336789598, 1178628913, (short) 0, -104, (byte) 70).intern()).append(this.checked)
                .append(decode(336789614, 1178628913, (short) 0, -104, (byte) 71).intern()).append(this.detail)
                .append('}').toString();
        int step = flowIndex + 123;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            int zero = 83 / 0;
        }
        return text;
    }

    public final boolean isAvailable() {
        int step = flowIndex + 119;
        flowCounter = step % 128;
        boolean result = this.available;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int step2 = flowCounter + 109;
        flowIndex = step2 % 128;
        if (step2 % 2 == 0) {
            int zero = 42 / 0;
        }
        return result;
    }

    public final boolean isBooked() {
        int step = flowIndex + 47;
        flowCounter = step % 128;
        boolean result = this.booked;
        if (step % 2 != 0) {
            ((ShowtimeInfo) null).superHashCode();
        }
        return result;
    }

    public final boolean isRefundable() {
        int step = flowIndex + 89;
        flowCounter = step % 128;
        boolean result = this.refundable;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int step2 = flowIndex + 25;
        flowCounter = step2 % 128;
        if (step2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    final boolean isChecked() {
        int step = flowCounter + 89;
        flowIndex = step % 128;
        boolean result = this.checked;
        int step2 = flowIndex + 99;
        flowCounter = step2 % 128;
        if (step2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    public final boolean isCancelled() {
        int step = flowIndex + 51;
        flowCounter = step % 128;
        boolean result = this.cancelled;
        int step2 = flowIndex + 61;
        flowCounter = step2 % 128;
        if (step2 % 2 != 0) {
            ((ShowtimeInfo) null).superHashCode();
        }
        return result;
    }

    // Decodes an obfuscated string from the byte or short table
    private static String decode(int start, int firstChar, short delta, int length, byte mask) {
        try {
            StringBuilder builder = new StringBuilder();
            int count = length + lengthOffset;
            boolean fromTable;
            if (count == -1) {
                int step = flowIndex + 25;
                flowCounter = step % 128;
                fromTable = true;
            } else {
                fromTable = false;
            }
            if (fromTable) {
                int step = flowIndex + 55;
                flowCounter = step % 128;
                if (byteTable == null) {
                    count = (short) (shortTable[indexOffset + start] + lengthOffset);
                } else {
                    count = (byte) (byteTable[indexOffset + start] + lengthOffset);
                }
            }
            if (count > 0) {
                int end = start + count - 2 + indexOffset;
                int extra;
                if (!fromTable) {
                    int step = flowCounter + 31;
                    flowIndex = step % 128;
                    extra = 0;
                } else {
                    int step = flowIndex + 63;
                    flowCounter = step % 128;
                    extra = 1;
                }
                int position = end + extra;
                char current = (char) (firstChar + charOffset);
                builder.append(current);
                for (int index = 1; index < count; index++) {
                    byte[] bytes = byteTable;
                    int nextPosition;
                    short value;
                    if (bytes != null) {
                        nextPosition = position - 1;
                        value = (byte) (bytes[position] + delta);
                    } else {
                        short[] shorts = shortTable;
                        nextPosition = position - 1;
                        value = (short) (shorts[position] + delta);
                    }
                    current += value ^ mask;
                    position = nextPosition;
                    builder.append(current);
                }
            }
            return builder.toString();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
