/*
 * Stores the given activity in AppUtils5's shared instance field mActivity.
 */
package app.ui;

import android.app.Activity;

public final class AppInitializer {

    public static void prepare(Activity activity) {
        AppUtils5.getInstance().mActivity = activity;
    }
}
