/*
 * Copies the drawable currently shown in the HomeActivity avatar image into its two logo image
 * views, using the HomeActivity held by the given CacheCallback.
 */
package app.ui;

public class ThumbnailRunnable implements Runnable {
    private CacheCallback task;

    public ThumbnailRunnable(CacheCallback task) {
        this.task = task;
    }

    @Override
    public void run() {
        CacheCallback task = this.task;
        HomeActivity.getLogoImage(task.home).setImageDrawable(HomeActivity.getAvatarImage(task.home).getDrawable());
        HomeActivity.getLogo1Image(task.home).setImageDrawable(HomeActivity.getAvatarImage(task.home).getDrawable());
    }

    ThumbnailRunnable() {}
}
