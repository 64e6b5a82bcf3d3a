package app.ui;

public class ThumbnailRunnable implements Runnable {
    private CacheCallback task;

    public ThumbnailRunnable(CacheCallback task) {
        this.task = task;
    }

    @Override
    public void run() {
        CacheCallback task = this.task;
        MainActivity.getLogoImage(task.activity).setImageDrawable(MainActivity.getAvatarImage(task.activity).getDrawable());
        MainActivity.getLogo1Image(task.activity).setImageDrawable(MainActivity.getAvatarImage(task.activity).getDrawable());
    }

    ThumbnailRunnable() {}
}
