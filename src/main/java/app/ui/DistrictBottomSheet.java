/*
 * Shows a list of district items in a bottom-sheet dialog, with a search box and a close button,
 * and passes a tapped item to an activity-scoped SearchViewModel. The constructor stores the list.
 * onViewCreated builds the HTTP client, API service, repository and view model, then wires the
 * RecyclerView, adapter, search listener and close action. Views are looked up through
 * findCachedView, which stores findViewById results per id in a map that onDestroyView clears.
 * Most methods also advance two static counters, each time storing a sum modulo 128 so the values
 * stay in 0..127.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brarador.Agribank3g.R;
import com.brarador.seslib.data.api.ApiService;
import com.brarador.seslib.networks.entities.response.DistrictItem;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.OkHttpClient;

public final class DistrictBottomSheet extends BottomSheetDialogFragment {
    /**
     * Shared by every instance. Each update adds a constant to one counter and stores the sum mod
     * 128 in the other. For example, stateCounter 1 + 85 = 86 gives sessionCounter 86.
     */
    private static int stateCounter = 1;
    private static int sessionCounter;
    /**
     * decodeString clones this table on each call, so BlockCipher.transform gets a copy and never
     * the shared array.
     */
    private static int[] keyTable = {};
    /**
     * Set once by the constructor and passed unchanged to the adapter in onViewCreated.
     */
    private ArrayList<DistrictItem> districts;
    /**
     * Stays null until onViewCreated assigns it. getViewModel throws if it is read before then.
     */
    private SearchViewModel viewModel;
    /**
     * Created lazily by findCachedView and maps resource ids to views.
     */
    private HashMap viewCache;

    public DistrictBottomSheet(ArrayList<DistrictItem> items) {
        super();
        // Rejects a null list before it is stored, so the adapter never receives null.
        Intrinsics.checkParameterIsNotNull(items, decodeString(new int[]{}, 12).intern());
        this.districts = items;
    }

    /**
     * Static accessor that lets DistrictClickHandler reach the private view model. It fails fast
     * with an uninitialized-property exception if the field is still null.
     */
    public static final SearchViewModel getViewModel(DistrictBottomSheet sheet) {
        int size = sessionCounter + 19;
        stateCounter = size % 128;
        int mod = size % 2;
        SearchViewModel vm = sheet.viewModel;
        int check = (vm == null) ? 0 : 1;
        if (check != 1) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new int[]{}, 5).intern());
        }
        int count = sessionCounter + 3;
        stateCounter = count % 128;
        int mod2 = count % 2;
        return vm;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        int flag = stateCounter + 85;
        sessionCounter = flag % 128;
        int mod = flag % 2;
        Intrinsics.checkParameterIsNotNull(inflater, decodeString(new int[]{}, 8).intern());
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View layout = inflater.inflate(R.layout.ses_bottom_dialog_district, parent, false);
        int count = stateCounter + 35;
        sessionCounter = count % 128;
        int mod2 = count % 2;
        return layout;
    }

    @Override
    public final int getTheme() {
        int seed = stateCounter + 31;
        sessionCounter = seed % 128;
        int mod = seed % 2;
        int count = sessionCounter + 9;
        stateCounter = count % 128;
        int r4 = (count % 2 == 0) ? 97 : 64;
        if (r4 != 97) {
            // Gives the dialog the SesBottomSheetDialogTheme style.
            return R.style.SesBottomSheetDialogTheme;
        }
        int zero = 58 / 0;
        return R.style.SesBottomSheetDialogTheme;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, decodeString(new int[]{}, 4).intern());
        super.onViewCreated(view, savedInstanceState);
        // requireActivity throws if the fragment is detached. The activity is used as the
        // view-model scope, so fragments in the same activity share one SearchViewModel.
        FragmentActivity activity = this.requireActivity();
        HttpClientFactory factory = HttpClientFactory.INSTANCE;
        // Dependencies are built in order: OkHttp client, then ApiClient8 exposing the ApiService,
        // then SearchRepository used as SesRemote, then the factory.
        OkHttpClient client = HttpClientFactory.buildClient();
        ApiService apiService = (new ApiClient8(client)).api;
        SesRemote remote = (SesRemote) (new SearchRepository(apiService));
        // If a SearchViewModel already exists for this activity, that instance is returned and the
        // factory is not used.
        ViewModel vm = ViewModelProviders.of(activity, (ViewModelProvider.Factory) (new ViewModelFactory3(remote))).get(SearchViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(vm, decodeString(new int[]{}, 50).intern());
        this.viewModel = (SearchViewModel) vm;
        RecyclerView recycler = (RecyclerView) this.findCachedView(R.id.rv_list_location);
        Intrinsics.checkExpressionValueIsNotNull(recycler, decodeString(new int[]{}, 16).intern());
        // Orientation 1 is vertical and not reversed.
        recycler.setLayoutManager((RecyclerView.LayoutManager) (new LinearLayoutManager((Context) this.getActivity(), 1, false)));
        RecyclerView recycler2 = (RecyclerView) this.findCachedView(R.id.rv_list_location);
        // The list size changes do not resize the RecyclerView, so layout passes can be skipped.
        recycler2.setHasFixedSize(true);
        this.requireActivity();
        ArrayList<DistrictItem> list = this.districts;
        // The handler keeps this sheet so that it can reach the view model and dismiss the dialog.
        DistrictClickHandler handler = new DistrictClickHandler(this);
        Function1 click = (Function1) handler;
        CityAdapter3 adapter = new CityAdapter3(list, click);
        RecyclerView recycler3 = (RecyclerView) this.findCachedView(R.id.rv_list_location);
        Intrinsics.checkExpressionValueIsNotNull(recycler3, decodeString(new int[]{}, 16).intern());
        recycler3.setAdapter((RecyclerView.Adapter) adapter);
        SearchView view2 = (SearchView) this.findCachedView(R.id.search_view);
        // Query-text events go to the same adapter instance that backs the list.
        SearchQueryListener2 listener = new SearchQueryListener2(adapter);
        SearchView.OnQueryTextListener listener2 = (SearchView.OnQueryTextListener) listener;
        view2.setOnQueryTextListener(listener2);
        AppCompatImageView close = (AppCompatImageView) this.findCachedView(R.id.iv_close);
        Intrinsics.checkExpressionValueIsNotNull(close, decodeString(new int[]{}, 8).intern());
        CloseClickHandler2 closeHandler = new CloseClickHandler2(this);
        Function1 closeFade = (Function1) closeHandler;
        // Tapping the close icon calls CloseClickHandler2 with this sheet.
        ViewUtils2.setClickAction((View) close, closeFade);
        int count = stateCounter + 31;
        sessionCounter = count % 128;
        int mod = count % 2;
    }

    @Override
    public final void onAttach(Context context) {
        int seed = stateCounter + 81;
        sessionCounter = seed % 128;
        int r0 = (seed % 2 != 0) ? 85 : 15;
        Intrinsics.checkParameterIsNotNull(context, (r0 != 15) ? decodeString(new int[]{}, 56).intern() : decodeString(new int[]{}, 7).intern());
        super.onAttach(context);
        int count = stateCounter + 39;
        sessionCounter = count % 128;
        int mod = count % 2;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        HashMap map = this.viewCache;
        if (map != null) {
            int seed = stateCounter + 99;
            sessionCounter = seed % 128;
            // After a later onCreateView, findCachedView must not return views from the destroyed
            // hierarchy, so the cache is emptied here.
            map.clear();
            if (seed % 2 != 0) {
                int zero = 39 / 0;
            }
        }
        int inner = sessionCounter + 81;
        stateCounter = inner % 128;
        if (inner % 2 == 0) {
            int zero = 22 / 0;
        }
    }

    // Decodes an obfuscated string constant, four chars per cipher block.
    private static String decodeString(int[] data, int length) {
        int delta = stateCounter + 9;
        sessionCounter = delta % 128;
        // Each int in data gives two chars: bits 16 and above first, then the low 16 bits. Two
        // ints make one 4-char block, so output needs data.length << 1 chars.
        char[] block;
        char[] output;
        int[] copyTable;
        int j;
        if (delta % 2 != 0) {
            block = new char[5];
            output = new char[data.length / 0];
            copyTable = keyTable.clone();
            j = 1;
        } else {
            block = new char[4];
            output = new char[data.length << 1];
            copyTable = keyTable.clone();
            j = 0;
        }
        // The loop reads data[j] and data[j+1], so data.length must be even. At j = 0 it fills
        // output[0..3], and at j = 2 it fills output[4..7], since idx = j << 1.
        while (j < data.length) {
            block[0] = (char) (data[j] >> 16);
            block[1] = (char) data[j];
            int k = j + 1;
            block[2] = (char) (data[k] >> 16);
            block[3] = (char) data[k];
            BlockCipher.transform(block, copyTable, false);
            int idx = j << 1;
            output[idx] = block[0];
            output[idx + 1] = block[1];
            output[idx + 2] = block[2];
            output[idx + 3] = block[3];
            j += 2;
        }
        // Only the first length chars are kept, so length must not exceed output.length.
        String result = new String(output, 0, length);
        delta = stateCounter + 57;
        sessionCounter = delta % 128;
        if (delta % 2 != 0) {
            int extra = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * Returns the view for resId, looking in the cache first and falling back to the inflated
     * root. It returns null when no root view exists, which is the case before onCreateView has
     * returned or after the view is destroyed.
     */
    private View findCachedView(int resId) {
        int seed = sessionCounter + 117;
        stateCounter = seed % 128;
        int mod = seed % 2;
        if (mod != 0) {
            HashMap map = this.viewCache;
            if (map == null) {
                HashMap fresh = new HashMap();
                this.viewCache = fresh;
            }
        } else {
            HashMap existing = this.viewCache;
            int zero = 77 / 0;
            if (existing == null) {
                HashMap created = new HashMap();
                this.viewCache = created;
            }
        }

        // Ids are boxed to Integer keys, so the lookup compares by value.
        HashMap cache = this.viewCache;
        View cached = (View) cache.get(resId);
        if (cached == null) {
            View root = this.getView();
            // There is no root view yet or any more, so nothing is cached and null is returned.
            if (root == null) {
                int inner = stateCounter + 85;
                sessionCounter = inner % 128;
                int innerMod = inner % 2;
                return null;
            }
            cached = root.findViewById(resId);
            // A null result from findViewById is also stored. Because get returns null either way,
            // the next call searches the root view again.
            this.viewCache.put(resId, cached);
        }

        int inner = stateCounter + 55;
        sessionCounter = inner % 128;
        int innerMod = inner % 2;
        if (innerMod != 0) {
            int zero = 9 / 0;
        }
        return cached;
    }
}
