/*
 * Base for fragments hosted in PickAddressMapActivity. configureView connects each fragment to the
 * activity's presenter, map controller and shared PickAddressViewModel, and onDetach drops those
 * references again. The activity-scoped ViewModel lets sibling fragments share trip waypoints, and
 * each subclass reports its screen through getLayoutId.
 */
package app.ui;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.brarador.vntaxi.utils.ParseViewer;
import com.google.gson.Gson;

public abstract class BaseFragment2 extends BaseMapFragment {
    public PickAddressViewModel viewModel;
    public Gson cache;
    public TripWaypoints tripState;
    public PickAddressMapActivity hostActivity;
    public MvpPresenter navigator;
    public MapController mapPresenter;
    public View.OnLayoutChangeListener layoutListener;

    /**
     * Layout id of the subclass; configureView also writes it into viewModel.status.
     */
    public abstract int getLayoutId();

    @Override
    public void configureView(View rootView) {
        ParseViewer.getInstance().bind(this, rootView);
        AppUtils5 utils = AppUtils5.getInstance();
        // The Gson instance is created once and kept on the AppUtils5 singleton, so every fragment
        // shares it.
        if (utils.mRideService == null) {
            utils.mRideService = new Gson();
        }
        this.cache = utils.mRideService;
        // The cast throws ClassCastException if the host is any other activity.
        this.hostActivity = (PickAddressMapActivity) getActivity();
        // If the fragment is not attached, getActivity returns null and navigator, viewModel,
        // tripState and mapPresenter all stay null, so subclasses must check them.
        if (hostActivity != null) {
            this.navigator = hostActivity.getPresenter();
            // The ViewModel is scoped to the activity, so fragments of the same activity receive
            // the same instance.
            this.viewModel = ViewModelProviders.of(hostActivity).get(PickAddressViewModel.class);
            this.viewModel.status = getLayoutId();
            this.tripState = viewModel.routeParams;
            this.mapPresenter = hostActivity.getPresenter().getMapController();
            UiActions.hideView(hostActivity.pickAddressLayout);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The listener is removed before the field is nulled so that the root view stops referring
        // to this fragment.
        if (rootView != null) {
            rootView.removeOnLayoutChangeListener(layoutListener);
        }
        this.mapPresenter = null;
        this.layoutListener = null;
        this.cache = null;
        this.tripState =null;
        this.viewModel = null;
        this.hostActivity = null;
    }
}
