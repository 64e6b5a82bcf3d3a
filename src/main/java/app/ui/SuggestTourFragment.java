/*
 * Fragment whose static factory packs a list of suggested-tour service entities into its argument
 * bundle under the key "items", so the list is kept with the fragment's arguments; creation and
 * view setup use Fragment's defaults.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import com.google.gson.Gson;
import com.ralleza.entity.suggesttour.SuggestTourServiceEntity;

import java.util.ArrayList;
import java.util.List;

public class SuggestTourFragment extends Fragment {

    /**
     * The list is copied into an ArrayList because putParcelableArrayList accepts only that type,
     * which also needs the entities to be Parcelable.
     */
    public static SuggestTourFragment newInstance(List<SuggestTourServiceEntity> items) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("items", new ArrayList<>(items));
        SuggestTourFragment fragment = new SuggestTourFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);

        new Gson();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
