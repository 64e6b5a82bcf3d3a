package app.ui;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class ApiException2 extends RuntimeException {

    // Branch counters; every update keeps phase odd and cycle even.
    private static int phase = 1;
    private static int cycle = 0;
    private static char[] decodeTable;

    static {
        initDecodeKey();
    }

    private final ErrorType kind;
    public final DefaultResponse serverError;
    private final Response<?> response;
    public final int code;
    public final String message;

    /** Each set bit of defaultMask replaces the matching argument with its default value. */
    public ApiException2(ErrorType kind, DefaultResponse serverError, Response<?> response, int code, String m, Throwable ex, int defaultMask) {
        this(kind,
                (defaultMask & 2) != 0 ? null : serverError,
                (defaultMask & 4) != 0 ? null : response,
                (defaultMask & 8) != 0 ? 0 : code,
                (defaultMask & 0x10) != 0 ? null : m,
                (defaultMask & 0x20) != 0 ? null : ex);
    }

    private ApiException2(ErrorType kind, DefaultResponse serverError, Response<?> response, int code, String m, Throwable ex) {
        super(ex != null ? ex.getMessage() : null, ex);
        Intrinsics.checkNotNull(kind, decodeString(false, new int[]{}, new byte[]{}).intern());
        this.kind = kind;
        this.serverError = serverError;
        this.response = response;
        this.code = code;
        this.message = m;
    }

    @Override
    public String getMessage() {
        switch (kind) {
            case HTTP:
                return response != null ? response.message() : null;
            case SERVER:
                return serverError == null ? null : serverError.description;
            case UNEXPECTED:
                Throwable exception = getCause();
                return (exception == null) ? null : exception.getMessage();
        }
        Throwable exception = getCause();
        return (exception == null) ? null : exception.getMessage();
    }

    static void initDecodeKey() {
        decodeTable = new char[]{};
    }

    /** Decodes an obfuscated string constant from the decode table. */
    private static String decodeString(boolean reverse, int[] layout, byte[] bytes) {
        int offset = layout[0];
        int count = layout[1];
        int shift = layout[2];
        int rotate = layout[3];
        char[] table = decodeTable;
        char []x = new char[count];
        System.arraycopy(table,offset, x, 0, count);
        if(bytes != null) {
            char[] decoded = new char[count];
            char previous = 0;
            for (int i = 0; i < count; i++) {
                phase = (cycle + 23) % 128;
                if(phase % 2 == 0){
                    if(bytes[i] == 0) {
                        decoded[i] = (char) (((x[i] << 1) + 1) - previous);
                        cycle = (phase + 79) % 128;
                    }
                    else decoded[i] = (char) ((x[i] << 1) - previous);
                } else {
                    if(bytes[i] == 1) {
                        decoded[i] = (char) (((x[i] << 1) + 1) - previous);
                        cycle = (phase + 79) % 128;
                    }
                    else decoded[i] = (char) ((x[i] << 1) - previous);
                }
                previous = decoded[i];
            }
            x = decoded;
        }
        if(rotate > 0){
            phase = (cycle + 13) % 128;
            if(phase % 2 == 0){
                char []buf = new char [count];
                System.arraycopy(x, 1, buf, 0, count);
                System.arraycopy(buf, 0, x, count >>> rotate,rotate);
                System.arraycopy(buf, rotate, x, 1,count %rotate);
            } else {
                char[] copy = new char[count];
                System.arraycopy(x,0, copy, 0, count);
                System.arraycopy(copy, 0, x, count - rotate,rotate);
                System.arraycopy(copy, rotate, x, 0,count - rotate);
            }
        }
        if(reverse){
            char []buf = new char [count];
            for(int j=0;j<count;j++){
                buf[j]=x[count -j-1];
            }
            x= buf;
        }
        if(shift > 0){
            cycle = (phase + 89) % 128;
            for (int j = 0; j < count; j++){
                x[j] -= layout[2];
            }
        }
        return new String(x);
    }

    public static final class Factory {
        // Branch counters; every update keeps phase odd and cycle even.
        private static int charBase = -1563673086;
        private static short[] shortTable;
        private static int phase = 1;
        private static int cycle;
        private static byte[] byteTable = {};
        private static int indexBase = -687967917;
        private static int lengthBias = 12;

        public static ApiException2 unexpectedError(Throwable t, String m) {
            Intrinsics.checkNotNull(t, decode(687967935, 1563673185, (short) 78, -7, (byte) 0).intern());
            ApiException2 apiException2 = new ApiException2(ErrorType.UNEXPECTED, null, null, 0, m, t, 6);
            cycle = (phase + 25) % 128;
            if(cycle % 2 == 0) return apiException2;
            else throw new NullPointerException();
        }

        public static ApiException2 httpError(Response<?> response, int code, String m) {
            return new ApiException2(ErrorType.HTTP, null, response, code, m, null, 34);
        }

        public static ApiException2 serverError(DefaultResponse response, int code, String m) {
            Intrinsics.checkNotNull(response, decode(687967917, 1563673201, (short) -9, 7, (byte) 0).intern());
            ApiException2 apiException2 = new ApiException2(ErrorType.SERVER, response, null, code, m, null, 36);
            cycle = (phase + 119) % 128;
            return apiException2;
        }

        /** Decodes an obfuscated string constant from the byte or short table. */
        private static String decode(int index, int first, short delta, int length, byte mask) {
            StringBuilder builder = new StringBuilder();
            int count = length + lengthBias;
            boolean lookup = count == -1;
            if (lookup) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    cycle = (phase + 73) % 128;
                    count = (byte) (cycle % 2 != 0 ? bytes[index % indexBase] << lengthBias : bytes[indexBase + index] + lengthBias);
                } else {
                    count = (short) (shortTable[indexBase + index] + lengthBias);
                }
            }
            if (count > 0) {
                cycle = (phase + 19) % 128;
                int pos = index + count - 2 + indexBase + (lookup ? 1 : 0);
                char current = (char) (first + charBase);
                builder.append(current);
                for (int k = 1; k < count; k++) {
                    phase = (cycle + 69) % 128;
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        current += (byte) (bytes[pos] + delta) ^ mask;
                    } else {
                        current += (short) (shortTable[pos] + delta) ^ mask;
                        cycle = (phase + 7) % 128;
                    }
                    pos--;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        private Factory() {
        }
    }

    public static final Factory factory = new Factory();
}
