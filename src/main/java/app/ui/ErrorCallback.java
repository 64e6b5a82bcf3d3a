package app.ui;

public interface ErrorCallback {
    /**
     * Thông báo có lỗi.
     *
     * @param errorCode    Mã lỗi.
     * @param errorMessage Nội dung lỗi.
     */
    void onError(int errorCode, String errorMessage);
}
