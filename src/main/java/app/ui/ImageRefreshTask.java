/*
 * Runnable that copies the home screen's current avatar drawable into its two logo image views. It
 * reaches the HomeActivity through the callback that the CacheSuccessCallback holds.
 */
package app.ui;

public class ImageRefreshTask implements Runnable {
    private CacheSuccessCallback source;

    public ImageRefreshTask(CacheSuccessCallback callback) {
        this.source = callback;
    }

    @Override
    public void run() {
        CacheSuccessCallback cb = this.source;
        HomeActivity.getLogoImage(cb.callback.home).setImageDrawable(HomeActivity.getAvatarImage(cb.callback.home).getDrawable());
        HomeActivity.getLogo1Image(cb.callback.home).setImageDrawable(HomeActivity.getAvatarImage(cb.callback.home).getDrawable());
    }

    ImageRefreshTask() {
    }
}
