package app.ui;

public class ImageRefreshTask implements Runnable {
    private CacheSuccessCallback source;

    public ImageRefreshTask(CacheSuccessCallback callback) {
        this.source = callback;
    }

    @Override
    public void run() {
        CacheSuccessCallback cb = this.source;
        HomeActivity.getLogoImage(cb.holder.activity).setImageDrawable(HomeActivity.getAvatarImage(cb.holder.activity).getDrawable());
        HomeActivity.getLogo1Image(cb.holder.activity).setImageDrawable(HomeActivity.getAvatarImage(cb.holder.activity).getDrawable());
    }

    ImageRefreshTask() {
    }
}
