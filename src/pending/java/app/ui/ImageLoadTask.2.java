package app.ui;

import java.io.File;

public class ImageLoadTask implements Runnable {
    private CacheCallback holder;
    private File file;

    public ImageLoadTask(CacheCallback holder, File file) {
        this.holder = holder;
        this.file = file;
    }

    ImageLoadTask() {

    }

    @Override
    public void run() {
        final CacheCallback h = this.holder;
        File file = this.file;
        AppUtils.getInstance().getPicasso(h.host)
                .load(file)
                .fit()
                .centerCrop()
                .transform(new CircleTransformation())
                .into(MainActivity.getAvatarImage(h.host), new CacheSuccessCallback(h));
    }
}
