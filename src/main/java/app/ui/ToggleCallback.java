package app.ui;

/** Callback khi enable button (kích hoạt nút thực hiện chức năng). */
public interface ToggleCallback {
    /**
     * @param enabled <code>true</code> nếu bật, ngược lại là <code>false</code>.
     */
    void onEnabledChanged(boolean enabled);
}
