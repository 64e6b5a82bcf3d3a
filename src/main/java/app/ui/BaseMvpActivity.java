/*
 * Generic base activity for the presenter pattern. onCreate sets the layout from getLayoutId,
 * finds the GPS button and loading views, runs setupViews and then calls presenter.onInit.
 * onResume and onDestroy forward to the presenter after the superclass call. Because
 * presenter.onInit is called straight after setupViews, a subclass must assign presenter in
 * setupViews or earlier.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brarador.Agribank3g.R;

public abstract class BaseMvpActivity<P extends MvpPresenter> extends BaseActivity4 implements MvpView {
    public P presenter;
    public View gpsIcon;
    public View loadingView;
    public NoticeDialog4 errorDialog;

    public abstract int getLayoutId();

    public abstract void setupViews();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        gpsIcon = findViewById(R.id.viewcar_gps_button);
        loadingView = findViewById(R.id.loading);
        setupViews();
        presenter.onInit();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy, so the presenter is told only once the activity has
        // finished its own teardown.
        presenter.onDestroy();
    }

    public final P getPresenter() {
        return presenter;
    }

    @Override
    public final BaseActivity4 getBaseActivity() {
        return this;
    }

    @Override
    public Fragment getContainerFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Override
    public NoticeDialog4 getLoadingDialog() {
        // Built on the first call, then stored in errorDialog and reused by later calls.
        if (errorDialog == null) errorDialog = new NoticeDialog4(this);
        return errorDialog;
    }
}
