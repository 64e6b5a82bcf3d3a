package app.ui;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Dynamic Links' entry point (FirebaseDynamicLinks): the tree carries its own copy of the link
 * data (LinkData, MinDatePickerFragment.RequestHolder) but not this class. It reads no link: the task ends with no data.
 */
public final class DynamicLinks {
    private static final DynamicLinks instance = new DynamicLinks();

    public static DynamicLinks getInstance() {
        return instance;
    }

    public Task<MinDatePickerFragment.RequestHolder> getDynamicLink(Intent intent) {
        return Tasks.forResult(null);
    }
}
