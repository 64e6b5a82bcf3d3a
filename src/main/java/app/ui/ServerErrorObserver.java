package app.ui;

import android.view.View;

import androidx.lifecycle.Observer;

/**
 * Shows an error dialog when the server responds with an error.
 */
final class ServerErrorObserver<T> implements Observer {

    final FaceCaptureActivity activity;

    @Override
    public final void onChanged(Object value) {
        NoticeDialog2 dialog = ((NoticeDialog2) activity.dialog.getValue()).resetButtons().showServerError(com.brarador.Agribank3g.R.string.error_at_server);
        View.OnClickListener listener = (View.OnClickListener) new ResultDismissListener(this);
        dialog.setRightButton(dialog.getContext().getString(com.brarador.Agribank3g.R.string.agree), listener);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    ServerErrorObserver(FaceCaptureActivity kj) {
        activity = kj;
    }
}
