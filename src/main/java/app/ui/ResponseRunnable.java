package app.ui;

import android.text.TextUtils;

import com.brarador.Agribank3g.R;

final class ResponseRunnable implements Runnable {
    private BaseResponse response;
    private RequestTask owner;

    @Override public final void run() {
        if (!android.text.TextUtils.isEmpty(response.mid)) {
            Integer.parseInt(response.mid);
        }

        if (!this.owner.activity.isFinishing() ) {
            String base = response.desc;
            String message = TextUtils.isEmpty(base) ? owner.activity.getResources().getString(R.string.market_interface_giandoan) : base;
            BaseActivity3 currentActivity = this.owner.activity;
            if(!currentActivity.isFinishing()) {
                currentActivity.cancelPending();
                currentActivity.runOnUiThread(new DialogRunnable(currentActivity, message));
            }
        }
    }

    ResponseRunnable(RequestTask owner, BaseResponse response) {
        this.owner = owner;
        this.response = response;
    }
}
