package app.ui;

/**
 * Interface dùng để xử lý khi hủy bỏ tiến trình chờ.
 */
public interface CancelCallback2 {
    void onCancel();
}
