package app.ui;

import retrofit2.Response;

/**
 * Exception riêng cho lớp API, phân loại lỗi theo {@link ErrorKind}.
 * Tạo instance bằng các factory để giữ kind hợp nhất với message và cause.
 */
public final class ApiException extends RuntimeException {

    public enum ErrorKind { HTTP, SERVER, UNEXPECTED }

    /** Nguồn lỗi. */
    private final ErrorKind kind;
    /** Dữ liệu lỗi trả về từ server (chỉ có với SERVER). */
    public final KyAdapter request;
    private final Response<?> response;
    /** Mã trạng thái. */
    public final int statusCode;
    /** Diễn giải thêm. */
    public final String detail;

    private ApiException(
            ErrorKind kind,
            KyAdapter request,
            Response<?> response,
            int statusCode,
            String detail,
            Throwable cause
    ) {
        super(messageOf(cause), cause);
        this.kind = kind;
        this.request = request;
        this.response = response;
        this.statusCode = statusCode;
        this.detail = detail;
    }

    private static String messageOf(Throwable cause) {
        return cause != null ? cause.getMessage() : null;
    }

    @Override
    public String getMessage() {
        switch (kind) {
            case HTTP:
                return response != null ? response.message() : null;
            case SERVER:
                // Thông điệp lỗi do server trả về
                return request != null ? request.message : null;
            default:
                return getCause() != null ? getCause().getMessage() : null;
        }
    }

    public static ApiException http(Response<?> resp, int code, String detail) {
        return new ApiException(ErrorKind.HTTP, null, resp, code, detail, null);
    }

    public static ApiException server(KyAdapter request, int code, String detail) {
        return new ApiException(ErrorKind.SERVER, request, null, code, detail, null);
    }

    public static ApiException unexpected(Throwable cause, String detail) {
        return new ApiException(ErrorKind.UNEXPECTED, null, null, 0, detail, cause);
    }
}
