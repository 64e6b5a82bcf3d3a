/*
 * Carries one classified API failure as an unchecked exception: an ErrorType plus an optional
 * server entity, Retrofit response, HTTP code, detail and cause. Instances are built through the
 * nested factory, and each of its methods fixes one type and fills only the fields that type uses.
 * getMessage chooses its text source from the type's ordinal at call time. The static block sets
 * decodeShift before FACTORY is created.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

/**
 * Đại diện cho mọi lỗi API Layer xuống Domain Layer.
 *
 * Dùng factory method của [ApiExceptionFactory]:
 * - [ApiExceptionFactory.forHttp]       → lỗi HTTP không có nội dung lỗi từ server
 * - [ApiExceptionFactory.forServer]     → lỗi có nội dung [ErrorResponse5] từ server
 * - [ApiExceptionFactory.forUnexpected] → exception không xác định
 */
public final class ApiException3 extends RuntimeException {
    /**
     * The factory methods are static, so this instance only gives call sites a receiver.
     */
    public static final ApiExceptionFactory FACTORY;

    static {
        // decodeShift has no initialiser and stays 0 until this runs, so it must precede any
        // decodeString call.
        initDecodeShift();
        FACTORY = new ApiExceptionFactory((byte) 0);
    }

    // Loại lỗi
    private final ErrorType type;

    /** Nội dung lỗi server trả về (null nếu không phải lỗi server). */
    public final ErrorResponse5 entity;

    public final int httpCode;
    public final String detail;
    private final Response<?> response;

    /**
     * Constructor với tham số mặc định: mỗi bit trong [mask] bật lên
     * thì tham số tương ứng được thay bằng giá trị mặc định (null hoặc 0).
     */
    public ApiException3(
            ErrorType type,
            ErrorResponse5 entity,
            Response response,
            int httpCode,
            String detail,
            Throwable cause,
            int mask
    ) {
        // Each set bit replaces one argument: 2 entity, 4 response, 8 httpCode (becomes 0), 0x10
        // detail, 0x20 cause. Bit 1 is not tested, so type is always kept. For example, mask 0x24
        // clears response and cause and keeps the rest.
        this(
                type,
                (mask & 2) != 0 ? null : entity,
                (mask & 4) != 0 ? null : response,
                (mask & 8) != 0 ? 0 : httpCode,
                (mask & 0x10) != 0 ? null : detail,
                (mask & 0x20) != 0 ? null : cause
        );
    }

    private ApiException3(
            ErrorType type,
            ErrorResponse5 entity,
            Response<?> response,
            int httpCode,
            String detail,
            Throwable cause
    ) {
        // A null type makes messageOf throw before any field is assigned.
        super(messageOf(type, cause), cause);
        this.type = type;
        this.entity = entity;
        this.response = response;
        this.httpCode = httpCode;
        this.detail = detail;
    }

    /**
     * This is static because it runs inside the super(...) argument, where instance methods cannot
     * be called.
     */
    private static String messageOf(ErrorType type, Throwable cause) {
        Intrinsics.checkNotNullParameter(type, decodeString(new char[]{}, false, 9, 176, 9).intern());
        return cause != null ? cause.getMessage() : null;
    }

    /**
     * Ignores the message stored by super and recomputes it on each call. Ordinal 1 reads the
     * response message, 0 and 3 read the cause's message, and 2 reads the entity's desc; each
     * yields null when its source is null, and any other ordinal throws.
     */
    @Override
    public final String getMessage() {
        // Phân nhánh theo thứ tự khai báo (ordinal) của ErrorType
        return switch (type.ordinal()) {
            case 1 -> {
                yield response != null ? response.message() : null;
            }
            case 0 -> {
                Throwable cause = getCause();
                yield cause != null ? cause.getMessage() : null;
            }
            case 2 -> {
                ErrorResponse5 e = entity;
                yield (e != null) ? e.getDesc() : null;
            }
            case 3 -> {
                Throwable cause = getCause();
                yield cause != null ? cause.getMessage() : null;
            }
            default -> throw new kotlin.NoWhenBranchMatchedException();
        };
    }

    /**
     * Each of the first length entries of chars gets key added and decodeShift subtracted. When
     * split > 0, the first split characters are rotated to the end, so "abcde" with split 2
     * becomes "cdeab". When reverse is set, the result is then reversed.
     */
    private static String decodeString(char[] chars, boolean reverse, int length, int key, int split) {
        char[] decoded = new char[length];
        for (int i = 0; i < length; i ++) {
            decoded[i] = (char) (chars[i] + key);
            decoded[i] = (char) (decoded[i] - decodeShift); }
        if (split > 0) {
            char[] tempChars = new char[length];
            System.arraycopy(decoded, 0, tempChars, 0, length);
            System.arraycopy(tempChars, 0, decoded, length - split, split);
            System.arraycopy(tempChars, split, decoded, 0, length - split);
        }
        if (reverse) {
            char[] reversedChars = new char[length];
            for (int i = 0; i < length; i++) {
                reversedChars[i] = decoded[length - i - 1]; }
            decoded = reversedChars; }
        return new String(decoded);
    }

    static void initDecodeShift() {
        ApiException3.decodeShift = 68;
    }
    private static int decodeShift;

    public static final class ApiExceptionFactory {
        /**
         * Used only by decodeChars, where the cast to char keeps only its low 16 bits.
         */
        private static long xorKey = -1431679638935463740L;

        private ApiExceptionFactory() {}

        /**
         * The byte argument is ignored; it only gives the static initialiser a public constructor
         * to call.
         */
        public ApiExceptionFactory(byte marker) {
            this();
        }

        /**
         * Sets type HTTP with entity and cause null; response is not null-checked.
         */
        public static ApiException3 forHttp(
                Response<?> response, int httpCode, String detail) {
            ApiException3 apiException3 = new ApiException3(ErrorType.HTTP, null, response, httpCode, detail, null);
            return apiException3;
        }

        public static ApiException3 forServer(
                ErrorResponse5 entity, int httpCode, String detail) {
            // Rejects a null entity; response stays null for server errors.
            Intrinsics.checkNotNullParameter(entity, decodeChars(new char[]{}, 7529).intern());
            ApiException3 apiException3 = new ApiException3(ErrorType.SERVER, entity, null, httpCode, detail, null);
            return apiException3;
        }

        public static ApiException3 forUnexpected(
                Throwable cause, String detail) {
            Intrinsics.checkNotNullParameter(cause, decodeChars(new char[]{}, 16519).intern());
            // Requires a non-null cause; httpCode is fixed at 0 because no HTTP exchange is
            // involved.
            ApiException3 apiException3 = new ApiException3(ErrorType.UNEXPECTED, null, null, 0, detail, cause);
            return apiException3;
        }

        private static String decodeChars(char[] chars, int key) {
            char[] decoded = new char[chars.length];
            for (int i = 0; i < chars.length; i++) {
                // Character i is XORed with i * key and then with xorKey, and only the low 16 bits
                // of the long result are kept.
                decoded[i] = (char) (chars[i] ^ i * key ^ xorKey);
            }
            return new String(decoded);
        }
    }

}
