/*
 * Shows the given categories in a bottom sheet. Tapping one stores it in the activity's
 * SearchViewModel as selectedCategory and dismisses the sheet, and the close icon dismisses it
 * without a choice.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.seslib.networks.entities.response.CategoryItem;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CategoryPickerDialog extends BottomSheetDialogFragment {
    private ArrayList<CategoryItem> categories;

    public CategoryPickerDialog(ArrayList<CategoryItem> categories) {
        this.categories = categories;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view to its container
        // itself.
        return inflater.inflate(R.layout.ses_bottom_dialog_district, parent, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the hosting activity, so the activity and its other fragments get this same
        // SearchViewModel. The factory and its repository chain are used only when no instance
        // exists yet.
        final SearchViewModel viewModel = ViewModelProviders.of(requireActivity(),
                (ViewModelProvider.Factory) new ViewModelFactory3(new SearchRepository(new ApiClient8(HttpClientFactory.buildClient()).api)))
                .get(SearchViewModel.class);
        RecyclerView list = view.findViewById(R.id.rv_list_location);
        // Orientation 1 is vertical, and items are not laid out in reverse.
        list.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
        list.setAdapter(new CategoryAdapter(getActivity(), categories, new Function1<CategoryItem, Unit>() {
            @Override
            public Unit invoke(CategoryItem item) {
                // setValue must run on the main thread, which a click callback does.
                viewModel.selectedCategory.setValue(item);
                dismiss();
                return Unit.INSTANCE;
            }
        }));
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
