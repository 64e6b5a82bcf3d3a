package app.ui;

import androidx.fragment.app.Fragment;

public interface MvpView {

    BaseActivity4 getBaseActivity();

    Object getMapFragment();

    Fragment getContainerFragment();

    NoticeDialog4 getLoadingDialog();

    void setTitle(int titleId);

    void hideLoading();

    void finish();
}
