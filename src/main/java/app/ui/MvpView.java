/*
 * Contract the host screen fulfils for its presenter: activity, map and container fragments,
 * loading dialog, title and closing.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.SupportMapFragment;

public interface MvpView {

    BaseActivity4 getBaseActivity();

    SupportMapFragment getMapFragment();

    Fragment getContainerFragment();

    NoticeDialog4 getLoadingDialog();

    void setTitle(int titleId);

    void hideLoading();

    void finish();
}
