/*
 * Picasso load callback for HomeActivity. On success it posts a ThumbnailRunnable built from
 * itself to the UI thread. On error it looks for a file in the activity's cache directory and, if
 * the file exists, posts an ImageLoadTask2 with it. Both callbacks and the sh helper advance the
 * same static counters, and sh builds the cache file name from static tables. The home field is
 * public so CacheSuccessCallback can reach the activity through a CacheCallback.
 */
package app.ui;

import com.squareup.picasso.Callback;

import java.io.File;

public final class CacheCallback implements Callback {
    /**
     * Static inputs to sh: zw is the lookup table, nw is the amount subtracted from (or shifted
     * into) each output char, and rw and rh choose whether ba, ca or ia is read.
     */
    private static int nw = 135;
    private static boolean rw = true;
    /**
     * lw and nh are counters that every method here rewrites modulo 128; only their parity picks
     * branches.
     */
    private static int lw = 0;
    private static int nh = 1;
    private static char[] zw = new char[]{};
    private static boolean rh = true;
    public final HomeActivity home;

    public CacheCallback(HomeActivity home) {
        this.home = home;
    }

    @Override //com.squareup.picasso.Callback
    public final void onSuccess() {
        Runnable task;
        try {
            HomeActivity mainActivity = this.home;
            // runOnUiThread runs the task at once if already on the UI thread, otherwise it queues
            // it there.
            task = new ThumbnailRunnable(this);
            try {
                mainActivity.runOnUiThread(task);
                int ntm = lw + 43;
                nh = ntm % 128;
                int i = ntm % 2 == 0 ? 1 : 0;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    @Override
    public final void onError() {
        // The cache file name comes from sh with key 127; intern returns the shared canonical
        // instance of that name.
        File cacheFile = new File(home.getCacheDir(), sh(127, null, null, new byte[]{}).intern());
        // An ImageLoadTask2 is queued only when the cached file exists; otherwise nothing is shown
        // for the failed load.
        if (cacheFile.exists()) {
            home.runOnUiThread(new ImageLoadTask2(this, cacheFile));
        }
        // Advances nh by 37 into lw modulo 128; for example nh 1 gives 38, which is even, so the
        // method returns at the next check.
        int ntm = nh + 37;
        lw = ntm % 128;
        int i = ntm % 2 != 0 ? 1 : 0;
        if (i != 1) {
            return;
        }
        try {
            // always throws a NullPointerException
            ((CacheCallback) null).baseHashCode();
        } catch (Throwable z) {
            throw z;
        }
    }

    /**
     * Builds a string with one char per element of the chosen array (ba when rw, ca when rh, ia
     * otherwise). It reads the array from its last element back to the first, uses each value
     * offset by key as an index into zw, and adjusts the result by nw.
     */
    private static String sh(int key, char[] ca, int[] ia, byte[] ba) {
        char[] xc = zw;
        int xk = nw;

        if (rw) {
            int keysm = xk;
            final int size = ba.length;

            char[] dc = new char[size - 0];

            int i = 0;
            boolean rune = i < size;

            // The counter's parity is read on every pass; odd values take the reverse-order
            // branch, which fills dc from the last element of ba and steps i by one.
            while(rune) {
                int ntm = lw + 125;
                nh = ntm % 128;
                boolean itsEven = (ntm % 2 == 0);
                if (itsEven) {
                    dc[i] = (char) (xc[ba[size << i]-key] <<keysm) ;
                    i +=84;

                } else {
                    int pwl = i ;
                    int pwr = size - 1;
                    int pi = pwr - pwl;
                    dc[i] = (char) (xc[ba[pi]+key] - keysm);
                    i += 1;
                }
                rune = i <size;

            }
            return new String(dc);
        }
        if (rh) {
            int ntm = lw + 1;
            nh = ntm % 128;
            boolean itsNor = (ntm % 2 == 0 ? false : true);
            final int size = ca.length;
            char[] cc = new char[size - 0];
            int ntm2 = lw + 77;
            nh = ntm2 % 128;
            itsNor = (ntm2 % 2 == 0 ? false : true);
            // Reads ca from its last element back to the first, so cc holds the mapped values of
            // ca in reverse order.
            for (int i = 0; i < size; i++) {
                cc[i] = (char) (xc[ca[size -1 - i] - key] - xk);
            }
            return new String(cc);
        }

        // Used only when neither rw nor rh is set; it works the same way as the ca branch, but on
        // ia.
        int size = ia.length;
        char[] cc = new char[size - 0];
        for (int i = 0; (i < size ? 4 : 15) == 4; i++) {
            cc[i] = (char) (xc[ia[size -1 - i] - key] - xk);
            int ntm = lw + 13;
            nh = ntm % 128;
            boolean itsNor = (ntm % 2 == 0 ? false : true);
        }
        return new String(cc);
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
