package app.ui;

public class ThumbnailRunnable implements Runnable {
    private CacheCallback task;

    public ThumbnailRunnable(CacheCallback task) {
        this.task = task;
    }

    @Override
    public void run() {
        CacheCallback task = this.task;
        HomeActivity.getLogoImage(task.activity).setImageDrawable(HomeActivity.getAvatarImage(task.activity).getDrawable());
        HomeActivity.getLogo1Image(task.activity).setImageDrawable(HomeActivity.getAvatarImage(task.activity).getDrawable());
    }

    ThumbnailRunnable() {}
}
