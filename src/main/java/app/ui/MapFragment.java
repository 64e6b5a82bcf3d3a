package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.SupportMapFragment;

/** The taxi map fragment: the map view inside a TouchWrapperLayout, whose touches the pick screen follows. */
public class MapFragment extends SupportMapFragment {

    public TouchWrapperLayout touchWrapper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mapView = super.onCreateView(inflater, container, savedInstanceState);
        touchWrapper = new TouchWrapperLayout(getActivity());
        touchWrapper.addView(mapView);
        return touchWrapper;
    }
}
