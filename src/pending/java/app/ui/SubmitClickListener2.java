package app.ui;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

public final class SubmitClickListener2 implements View.OnClickListener {

    private FindDriverFragment fragment;

    public SubmitClickListener2(FindDriverFragment findDriverFragment) {
        this.fragment = findDriverFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FindDriverFragment findDriverFragment = this.fragment;
        if (System.currentTimeMillis() - findDriverFragment.handledBackEventTime > 1000) {
            findDriverFragment.handledBackEventTime = System.currentTimeMillis();
            if (findDriverFragment.waitCount <= 0) {
                if (findDriverFragment.hostActivity != null) {
                    findDriverFragment.hostActivity.runOnUiThread(new BaseActivity4$1(findDriverFragment.hostActivity));
                }
                if (TextUtils.isEmpty(findDriverFragment.bookId)) {
                    AppUtils5 utils = AppUtils5.getInstance();
                    if (utils.mRequestManager == null) {
                        utils.mRequestManager = new PreferenceStore7(utils.mActivity);
                    }
                    RideOption rideOption = utils.mRequestManager.getRideOption();
                    if (rideOption != null) {
                        findDriverFragment.bookId = rideOption.bookId;
                    }
                }
                CancelTaxiRequest cancelTaxiRequest = new CancelTaxiRequest();
                cancelTaxiRequest.tripId = findDriverFragment.bookId;
                cancelTaxiRequest.message = FindDriverFragment.decodeStringChars(new char[]{}, 62563).intern();
                new CancelTaxiTask(findDriverFragment.hostActivity, findDriverFragment).execute(cancelTaxiRequest);
                return;
            }
            Handler handler = findDriverFragment.handler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            findDriverFragment.hostActivity.onBackPressed();
        }
    }
}
