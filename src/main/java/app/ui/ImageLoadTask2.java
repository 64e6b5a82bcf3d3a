/*
 * A Runnable that loads an image file into the home screen's avatar through Picasso. The image is
 * fitted, centre-cropped and cut to a circle, and the result is reported to CacheSuccessCallback.
 */
package app.ui;

import java.io.File;

public class ImageLoadTask2 implements Runnable {
    private CacheCallback holder;
    private File file;

    public ImageLoadTask2(CacheCallback holder, File file) {
        this.holder = holder;
        this.file = file;
    }

    ImageLoadTask2() {

    }

    @Override
    public void run() {
        final CacheCallback h = this.holder;
        File file = this.file;
        AppUtils.getInstance().getPicasso(h.home)
                .load(file)
                .fit()
                .centerCrop()
                .transform(new CircleTransformation())
                .into(HomeActivity.getAvatarImage(h.home), new CacheSuccessCallback(h));
    }
}
