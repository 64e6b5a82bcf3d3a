/*
 * A bottom sheet dialog fragment: both factory methods return a new instance, and show with a
 * callback delegates to showSheet, which stores the callback before showing the sheet with no tag.
 * Callers may also set the public trip and activity fields directly.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomSheetFactory extends BottomSheetDialogFragment {
    public Trip trip;
    public BaseActivity4 activity;
    public ValueCallback3<String> callback;

    public static BottomSheetFactory newInstance() {
        return new BottomSheetFactory();
    }

    public static BottomSheetFactory create() {
        return new BottomSheetFactory();
    }

    public void showSheet(FragmentManager manager, ValueCallback3<String> callback) {
        this.callback = callback;
        show(manager, (String) null);
    }

    public void show(FragmentManager manager, ValueCallback3<String> callback) {
        showSheet(manager, callback);
    }
}
