package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

final class NoNetworkRunnable implements Runnable, View.OnClickListener {
    private NetworkErrorObserver owner;

    @Override
    public final void run() {
        this.owner.activity.getNrHelper().error().showMessageRes(R.string.flr_error_no_network).setOnConfirm(this);
    }

    @Override
    public final void onClick(View view) {
        this.owner.activity.getNrHelper().dismiss();
        this.owner.activity.onBackPressed();
    }

    NoNetworkRunnable(NetworkErrorObserver networkErrorObserver) {
        this.owner = networkErrorObserver;
    }
}
