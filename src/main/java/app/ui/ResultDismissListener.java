package app.ui;

import android.view.View;

/**
 * Ends capture flow after a server error and dismisses the error dialog.
 */
final class ResultDismissListener implements View.OnClickListener {

    private ServerErrorObserver owner;

    @Override
    public final void onClick(View view) {
        owner.activity.setResult(2649);
        owner.activity.finish();
        ((NoticeDialog2) owner.activity.dialog.getValue()).dismiss();
    }

    ResultDismissListener(ServerErrorObserver observer) {
        owner = observer;
    }
}
