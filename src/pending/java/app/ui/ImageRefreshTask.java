package app.ui;

public class ImageRefreshTask implements Runnable {
    private CacheSuccessCallback source;

    public ImageRefreshTask(CacheSuccessCallback callback) {
        this.source = callback;
    }

    @Override
    public void run() {
        CacheSuccessCallback cb = this.source;
        MainActivity.getLogoImage(cb.holder.activity).setImageDrawable(MainActivity.getAvatarImage(cb.holder.activity).getDrawable());
        MainActivity.getLogo1Image(cb.holder.activity).setImageDrawable(MainActivity.getAvatarImage(cb.holder.activity).getDrawable());
    }

    ImageRefreshTask() {
    }
}
