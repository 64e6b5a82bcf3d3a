/*
 * Fragment that only inflates the departure time layout; it has no arguments, state or listeners.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.brarador.Agribank3g.R;

public class DepartureTimeFragment extends Fragment {

    public static DepartureTimeFragment newInstance() {
        return new DepartureTimeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        // With a null root, the layout's own root layout attributes are not resolved against the
        // container.
        return inflater.inflate(R.layout.bh_fragment_suggest_tour_select_departure_time, null);
    }
}
