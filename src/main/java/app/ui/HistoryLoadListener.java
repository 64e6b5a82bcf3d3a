package app.ui;

import com.brarador.Agribank3g.R;

/**
 * Lắng nghe sự kiện khi tải xong Request chi tiet
 */
final class HistoryLoadListener implements ResultCallback4 {
    /**
     * Tham chiếu đến Activity sở hữu listener này
     */
    private HistoryActivity2 owner;

    /**
     * @param owner Tham chiếu đến Activity sở hữu listener này
     */
    HistoryLoadListener(HistoryActivity2 owner) {
        this.owner = owner;
    }

    /**
     * Xử lý dữ liệu trả về
     */
    @Override
    public final void onSuccess(RequestType type, Object data) {
        Trip trip = (Trip) data;
        owner.runOnUiThread(new HideLoadingRunnable(owner));
        HistoryActivity2.openTripDetail(owner, trip);
    }

    /**
     * Kiểm tra Activity sở hữu listener này còn hay ko?
     */
    @Override
    public final boolean isActive() {
        return !owner.isFinishing();
    }

    /**
     * Xử lý khi có lỗi
     */
    @Override
    public final void onError(RequestType type, Throwable throwable, String message) {
        owner.runOnUiThread(new HideLoadingRunnable(owner));
        if (owner.alertDialog == null) {
            owner.alertDialog = new NoticeDialog4(owner);
        }
        NoticeDialog4 dialog = owner.alertDialog.reset();
        dialog.keepOpen = true;
        dialog.setContent(owner.getString(R.string.general_error_alert))
                .setRightButton(owner.getString(R.string.agree), new RetryClickListener3(dialog));
    }
}
