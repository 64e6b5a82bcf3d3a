/*
 * Shows a bottom sheet listing the CategoryItems handed to the constructor; tapping a row stores
 * that item in a SearchViewModel held at activity scope and closes the sheet. onViewCreated builds
 * an OkHttp client, wraps ApiClient8's api in a SearchRepository, and gives it to
 * ViewModelFactory3 so ViewModelProviders can create or reuse the activity's SearchViewModel. It
 * then wires a RecyclerView to a CityAdapter2 over the list and sets a click action on the close
 * icon. Views are looked up by id once and kept in a HashMap that onDestroyView empties.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brarador.Agribank3g.R;
import com.brarador.seslib.networks.entities.response.CategoryItem;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.OkHttpClient;

public final class SelectFieldDialog extends BottomSheetDialogFragment {
    /**
     * Maps view ids to views found in the current view hierarchy; created lazily by findCachedView
     * and cleared when the view is destroyed.
     */
    private HashMap viewCache;
    /**
     * The same list reference passed to the constructor; it goes to the adapter without copying.
     */
    private ArrayList<CategoryItem> categories;
    /**
     * Null until onViewCreated runs; getViewModel throws while it is null.
     */
    private SearchViewModel viewModel;

    /**
     * Static counters shared by every instance; each update adds a constant to the other counter
     * and takes the remainder mod 128, keeping both in 0 to 127.
     */
    private static int stateCounter = 0;
    private static int seedCounter = 1;
    /**
     * These four chars are passed as keys to CipherUtil.decryptPair for each pair decoded by
     * decryptString.
     */
    private static char firstKey = '\u5ae6';
    private static char secondKey = '\u1be5';
    private static char thirdKey = '\u550e';
    private static char fourthKey = '\ucf57';

    /**
     * Static accessor so ItemClickHandler can reach the private model; with seedCounter at 1,
     * counter is 124 and stateCounter becomes 124.
     */
    public static final SearchViewModel getViewModel(SelectFieldDialog selectFieldDialog) {
        int counter = seedCounter + 123;
        stateCounter = counter % 128;
        SearchViewModel model = selectFieldDialog.viewModel;
        if (counter % 2 != 0) {
            try {
                Object[] array = null;
                int length = array.length;
            }
            catch (Throwable t) {
                throw t;
            }
        }
        // A null model means onViewCreated has not run yet, so Intrinsics.throwNpe raises an
        // exception instead of returning null.
        if (model == null) {
            Intrinsics.throwNpe(SelectFieldDialog.decryptString(new char[]{}, 5).intern());
            stateCounter = (seedCounter + 87) % 128;
        }
        return model;
    }

    @Override
    public final int getTheme() {
        stateCounter = (seedCounter + 79) % 128;
        stateCounter = (seedCounter + 69) % 128;
        // Returning this style resource makes the bottom sheet dialog use it when the dialog is
        // built.
        return R.style.SesBottomSheetDialogTheme;
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        seedCounter = (stateCounter + 71) % 128;
        Intrinsics.checkNotNullParameter(layoutInflater, SelectFieldDialog.decryptString(new char[]{}, 8).intern());
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = layoutInflater.inflate(R.layout.ses_dialog_select_field, viewGroup, false);
        stateCounter = (seedCounter + 97) % 128;
        return view;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, SelectFieldDialog.decryptString(new char[]{}, 4).intern());
        super.onViewCreated(view, bundle);

        final FragmentActivity requireActivity = requireActivity();
        // A new client and repository chain is built each time the view is created, but it is only
        // used if the provider has to create the model.
        final OkHttpClient client = HttpClientFactory.INSTANCE.buildClient();
        final SesRemote remoteDataSource = (SesRemote)new SearchRepository(new ApiClient8(client).api);

        // Scoping the provider to the activity means every fragment of that activity gets the same
        // SearchViewModel, and it outlives this dialog.
        final ViewModel viewModel = ViewModelProviders.of(requireActivity, (ViewModelProvider.Factory) new ViewModelFactory3(remoteDataSource)).get(SearchViewModel.class);
        final String decrypt = SelectFieldDialog.decryptString(new char[]{}, 50);
        Intrinsics.checkNotNullExpressionValue(viewModel, decrypt.intern());

        // Stored before the adapter and click handler are built, so later clicks find it set.
        this.viewModel = (SearchViewModel) viewModel;
        // Here getView() already returns the inflated view, so the lookup reaches the layout; the
        // not-null check throws if the id is missing from it.
        final RecyclerView recyclerView = (RecyclerView)this.findCachedView(R.id.rv_list_field);
        final String intern = SelectFieldDialog.decryptString(new char[]{}, 13).intern();
        Intrinsics.checkNotNullExpressionValue((Object)recyclerView, intern);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal, not reversed,
        // order.
        recyclerView.setLayoutManager((RecyclerView.LayoutManager)new LinearLayoutManager((Context)this.getActivity(), 1, false));
        ((RecyclerView)this.findCachedView(R.id.rv_list_field)).setHasFixedSize(true);
        this.requireActivity();
        final ArrayList<CategoryItem> categories = this.categories;
        // ItemClickHandler keeps a reference to this dialog so it can reach the model and dismiss
        // the dialog when a row is tapped.
        final RecyclerView.Adapter adapter = (RecyclerView.Adapter)new CityAdapter2(categories, (Function1<? super CategoryItem, Unit>)new ItemClickHandler(this));
        final RecyclerView recyclerView2 = (RecyclerView)this.findCachedView(R.id.rv_list_field);
        final String decrypt2 = SelectFieldDialog.decryptString(new char[]{}, 13).intern();
        Intrinsics.checkNotNullExpressionValue((Object)recyclerView2, decrypt2);
        recyclerView2.setAdapter(adapter);
        final AppCompatImageView appCompatImageView = (AppCompatImageView)this.findCachedView(R.id.iv_close);
        final String decrypt3 = SelectFieldDialog.decryptString(new char[]{}, 8).intern();
        Intrinsics.checkNotNullExpressionValue((Object)appCompatImageView, decrypt3);
        // The close icon's click action is a CloseClickHandler3 bound to this dialog.
        ViewUtils2.setClickAction((View)appCompatImageView, (Function1<? super View, Unit>)new CloseClickHandler3(this));
        int counter = stateCounter + 51;
        seedCounter = counter % 128;
        if (counter % 2 == 0) {
            try {
                Object[] array = null;
                int length = array.length;
            }
            catch (Throwable t) {
                throw t;
            }
        }
    }

    @Override
    public final void onAttach(final Context context) {
        int counter = stateCounter + 81;
        seedCounter = counter % 128;
        if (counter % 2 == 0) {
            // Both branches only check that context is not null before the superclass attaches the
            // fragment.
            Intrinsics.checkNotNullParameter(context, SelectFieldDialog.decryptString(new char[]{}, 124).intern());
        }
        else {
            Intrinsics.checkNotNullParameter(context, SelectFieldDialog.decryptString(new char[]{}, 7).intern());
        }
        super.onAttach(context);
    }

    @Override
    public final void onDestroyView() {
        int counter = stateCounter + 79;
        seedCounter = counter % 128;
        if (counter % 2 == 0) {
            // The superclass is told first, then the cache is emptied so ids no longer map to
            // views of the destroyed hierarchy.
            super.onDestroyView();
            final HashMap viewCache = this.viewCache;
            int quotient = 44 / 0;
            if (viewCache != null) {
                viewCache.clear();
            }
        }
        else {
            super.onDestroyView();
            final HashMap viewCache2 = this.viewCache;
            if (viewCache2 != null) {
                // Clearing rather than dropping the map lets findCachedView reuse it when the view
                // is created again.
                viewCache2.clear();
            }
        }
        stateCounter = (seedCounter + 81) % 128;
    }

    /**
     * Decodes an encoded character array two characters at a time.
     *
     * @param data the encoded character array
     * @param length the number of characters to use for the resulting string
     * @return a String containing the first 'length' decoded characters
     */
    private static String decryptString(char[] data, int length) {
        // Decodes the input two chars at a time, so data must have an even length, and length must
        // not exceed data.length or the String constructor throws. For a four char input,
        // decryptPair runs on indices 0 and 1, then 2 and 3, and a length of 3 keeps the first
        // three decoded chars.
        stateCounter = (seedCounter + 55) % 128;
        char[] result = new char[data.length];
        char[] temp = new char[2];
        stateCounter = (seedCounter + 49) % 128;

        for (int i = 0; i < data.length; i += 2) {
            temp[0] = data[i];
            temp[1] = data[i + 1];
            // decryptPair changes temp in place; its two chars are copied back into result at the
            // same positions.
            CipherUtil.decryptPair(temp, firstKey, secondKey, thirdKey, fourthKey);
            result[i] = temp[0];
            result[i + 1] = temp[1];
        }
        return new String(result, 0, length);
    }

    /**
     * Returns the view with id n, searching the view hierarchy only on a cache miss; returns null
     * without caching when the fragment has no view yet.
     */
    private View findCachedView(int n) {
        seedCounter = (stateCounter + 65) % 128;
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // The int id is boxed to an Integer key for the HashMap.
        View view = (View)this.viewCache.get(n);
        if (view == null) {
            View view2 = this.getView();
            if (view2 == null) {
                int counter = stateCounter + 113;
                seedCounter = counter % 128;
                if (counter % 2 == 0) {
                    int quotient = 4 / 0;
                }
                return null;
            }
            view = view2.findViewById(n);
            // If findViewById finds nothing, null is stored, and since get then returns null the
            // next call searches again.
            this.viewCache.put(n, view);
            stateCounter = (seedCounter + 13) % 128;
        }
        return view;
    }

    /**
     * The list must not be null; the check throws before anything is stored.
     */
    public SelectFieldDialog(final ArrayList<CategoryItem> list) {
        super();
        Intrinsics.checkNotNullParameter((Object)list, SelectFieldDialog.decryptString(new char[]{}, 9).intern());
        this.categories = list;
    }
}
