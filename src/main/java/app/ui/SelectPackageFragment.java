/*
 * Builds the package selection screen: it inflates the layout, sets up a vertical package list and
 * wires the departure time and continue views. The host TourOptionsActivity comes in through
 * newInstance and is stored in listener, which DepartureTimeClickListener later uses to show the
 * departure time screen. The list holds five ActivityPackage objects whose fields keep their
 * default values.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;

import java.util.ArrayList;
import java.util.List;

public class SelectPackageFragment extends Fragment {
    private TextView departureTimeView;
    private RecyclerView packageList;
    TourOptionsActivity listener;
    private View continueButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.bh_fragment_suggest_tour_select_package, null);
        departureTimeView = rootView.findViewById(R.id.departureTime);
        packageList = rootView.findViewById(R.id.rcvActivityPackage);
        continueButton = rootView.findViewById(R.id.btnContinue);
        // Keeps the list out of nested scrolling with a parent, so it does not scroll on its own
        // inside an enclosing scroll view.
        packageList.setNestedScrollingEnabled(false);
        Context context = getContext();
        // A LinearLayoutManager built from just a context lays rows out vertically.
        packageList.setLayoutManager(new LinearLayoutManager(context));
        // This local list shadows the RecyclerView field of the same name, which is why the
        // adapter is set through this.packageList.
        List<ActivityPackage> packageList = new ArrayList<>();
        packageList.add(new ActivityPackage());
        packageList.add(new ActivityPackage());
        packageList.add(new ActivityPackage());
        packageList.add(new ActivityPackage());
        packageList.add(new ActivityPackage());
        PackageAdapter adapter = new PackageAdapter(getContext(), packageList, new PackageSelectListenerStub());
        this.packageList.setAdapter(adapter);
        departureTimeView.setOnClickListener(new DepartureTimeClickListener(SelectPackageFragment.this));
        continueButton.setOnClickListener(new ContinueClickListener5(SelectPackageFragment.this));
        return rootView;
    }

    /**
     * Create the fragment through this method so listener is set; the no-arg constructor alone
     * leaves it null.
     */
    public static SelectPackageFragment newInstance(TourOptionsActivity listener) {
        SelectPackageFragment fragment = new SelectPackageFragment();
        fragment.listener= listener;
        return fragment;
    }
}
