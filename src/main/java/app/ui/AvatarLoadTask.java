/*
 * Downloads one avatar on a worker thread through Picasso, crops it to a circle at the requested
 * square size and stores it in the shared BitmapCache under its URL. It then asks the owning
 * AvatarView to redraw on the UI thread, where onDraw reads the bitmap back from the cache.
 */
package app.ui;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.squareup.picasso.RequestCreator;

/*
 * The type Avatar load task.
 */
final class AvatarLoadTask implements java.lang.Runnable {
    private static long decodeMultiplier = 3412384007446358645L;
    private static char[] encodedChars = {'E', '\u6a2d'};

    final AvatarView view;
    private String url;
    private int size;

    /*
     * Instantiates a new Avatar load task.
     *
     * @param view the view
     * @param url  the url
     * @param size the size
     */
    AvatarLoadTask(AvatarView view, String url, int size) {
        this.view = view;
        this.url = url;
        this.size = size;
    }

    @Override
    public final void run() {
        try {

            RequestCreator creator = AppUtils.getInstance().getPicasso(view.getContext()).load(url);
            view.getContext();
            // get() blocks until the image is fetched and transformed, which is why this runs on
            // the thread AvatarView starts rather than on the UI thread.
            Bitmap avatar = creator.transform(new CircleTransform()).resize(size, size).get();

            if (BitmapCache.instance == null)
                BitmapCache.instance = new BitmapCache();
            BitmapCache bitmapCache = BitmapCache.instance;

            String key = url;
            // Nothing is cached for an empty URL or a null bitmap, so the view keeps drawing its
            // placeholder.
            if (!TextUtils.isEmpty(key) && avatar != null)
                bitmapCache.cache.put(key, avatar);

            // invalidate must run on the UI thread, so it is posted to the view's message queue.
            view.post(new InvalidateTask(this));
        } catch (Exception ex) {
            // Any load failure is caught here, so no redraw is posted.
            decode(2, 0, '\0').intern();
        }

    }

    /**
     * XORs each stored char with its index times the multiplier and with key, keeping the low 16
     * bits; at index 0 only key changes the char.
     */
    private static String decode(int length, int offset, char key) {
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            result[index] = (char) (encodedChars[offset + index] ^ index * decodeMultiplier ^ key);
        }
        return new String(result);
    }
}
