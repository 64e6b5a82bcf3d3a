package app.ui;

import android.app.Activity;

final class OpenDialogTask extends PendingTask {

    private BaseActivity3 activity;

    @Override
    public final void onTimeout() {
        final BaseActivity3 self = activity;
       self.runOnUiThread(new MessageLoader(self, 5));
    }
    OpenDialogTask(BaseActivity3 activity, boolean dismissKeyboard, Activity context, String editText, String sound) {
        super(false, context, 0, editText, sound);
        this.activity = activity;
    }
}
