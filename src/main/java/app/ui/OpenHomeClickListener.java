package app.ui;

import android.content.Intent;
import android.view.View;

// Written from ConfirmDialogTask's cancel button (the first commit has no file for it): closes the dialog and goes
// back to the home screen.
final class OpenHomeClickListener implements View.OnClickListener {
    private final MainActivity2 activity;

    OpenHomeClickListener(MainActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.loadingDialog.dismiss();
        activity.startActivity(new Intent(activity, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        activity.finish();
    }
}
