/*
 * Drives the suggestion screen. A lazily built SearchViewModel feeds the LiveData observers
 * registered in initViews, and those observers and handlers call the static helpers below to bind
 * the highlight pager, the suggestion list and the city picker. Suggestions accumulate in
 * suggestItems and are paged through suggestOffset in steps of 20; refreshContent resets both
 * before reloading. Nearby loading starts only when LocationTracker3 already has a location. A
 * default network callback is registered alongside the connected flag, which hasServerError
 * reports.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brarador.Agribank3g.R;
import com.brarador.seslib.networks.entities.response.CityItem;
import com.brarador.seslib.networks.entities.response.SuggestItem;

import java.util.ArrayList;

// The offers start screen (SesSDKConfig starts it): highlights, suggestions near the user, city picker.
public final class SuggestActivity extends SesBaseActivity {
    int currentPosition;
    int currentPage;
    /**
     * Starts true; hasServerError returns its negation.
     */
    boolean connected = true;
    int likePosition;
    /**
     * Offset passed with the next scroll-to-end request. It grows by 20 per request and is reset
     * to 0 by refreshContent.
     */
    int suggestOffset;
    /**
     * Every suggestion shown so far. bindSuggest appends to it and rebuilds the adapter from the
     * whole list, so older pages are dropped only by clearing it in prepareList or refreshContent.
     */
    final ArrayList<SuggestItem> suggestItems = new ArrayList<>();
    private SearchViewModel viewModel;

    @Override
    public final SearchViewModel getViewModel() {
        // Built only on the first call and cached in the field, so later calls reuse it instead of
        // creating another repository and HTTP client.
        if (viewModel == null) {
            SesRemote remote = (SesRemote) new SearchRepository(new ApiClient8(HttpClientFactory.buildClient()).api);
            viewModel = ViewModelProviders.of(this, (ViewModelProvider.Factory) new ViewModelFactory3(remote)).get(SearchViewModel.class);
        }
        return viewModel;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.ses_activity_suggest;
    }

    @Override
    public final int getTitleResId() {
        return R.string.app_name;
    }

    @Override
    public final void initViews() {
        super.initViews();
        SearchViewModel model = getViewModel();
        // LiveData delivers each update only while this activity's lifecycle is at least started,
        // and it removes these observers when the activity is destroyed.
        model.suggestions.observe(this, new SuggestObserver2(this));
        model.searchSuggestions.observe(this, new SuggestListObserver(this));
        model.cities.observe(this, new CityObserver3(this));
        model.selectedCity.observe(this, new CityObserver2(this));
        // The category list, as HighlightActivity binds its own; a picked category opens through CategoryClickHandler.
        model.categories.observe(this, response -> {
            // Both levels are checked because the data or its category list can be null. In that
            // case no adapter is set and any previous one stays.
            if (response.getData() != null && response.getData().getListCategory() != null) {
                RecyclerView list = (RecyclerView) findCachedView(R.id.rv_list_category);
                // Orientation 0 is horizontal, so the categories scroll sideways.
                list.setLayoutManager(new LinearLayoutManager(this, 0, false));
                list.setAdapter(new CategoryAdapter2(this, response.getData().getListCategory(), new CategoryClickHandler(this)));
            }
        });
        ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).registerDefaultNetworkCallback(new NetworkStateCallback(this));
        SearchViewModel.requestPermissions(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Nearby suggestions are requested only when a location is already known; otherwise
        // nothing is loaded here.
        if (LocationTracker3.LocationUtils.getLocation() != null) {
            new NearbyLoader(this).onUpdate();
        }
        // Posted to the view's message queue, so ErrorLayoutHider runs on the main thread after
        // onResume has returned.
        findCachedView(R.id.layout_error_server).post(new ErrorLayoutHider(this));
    }

    /**
     * Only wires the location label's click. Each tap builds a new CityPickerSheet from the cities
     * list captured here and shows it with no fragment tag.
     */
    public static final void bindCities(SuggestActivity activity, ArrayList<CityItem> cities) {
        ViewUtils2.setClickAction(activity.findCachedView(R.id.tv_location), (Function1<View, Unit>) view -> {
            new CityPickerSheet(cities).show(activity.getSupportFragmentManager(), null);
            return Unit.INSTANCE;
        });
    }

    public static final String getKey(SuggestActivity activity) {
        return activity.getPackageName();
    }

    /**
     * Returns the installed versionCode of the given package, or null instead of throwing when no
     * such package is installed.
     */
    public static final Integer encodeKey(SuggestActivity activity, String packageName) {
        try {
            return activity.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The activity argument is not used; the answer comes only from
     * SlideHighLightFragment.isCurrentMerchant.
     */
    public static final boolean shouldSaveSuggestion(SuggestActivity activity, String merchantId) {
        return SlideHighLightFragment.isCurrentMerchant(merchantId);
    }

    /**
     * Clears the accumulated items and restarts paging at offset 0 before requesting permissions
     * and reloading nearby content, but only when a location is known.
     */
    public static final void refreshContent(SuggestActivity activity) {
        activity.suggestItems.clear();
        activity.suggestOffset = 0;
        SearchViewModel.requestPermissions(activity);
        if (LocationTracker3.LocationUtils.getLocation() != null) {
            new NearbyLoader(activity).onUpdate();
        }
    }

    public static final boolean hasServerError(SuggestActivity activity) {
        return !activity.connected;
    }

    /**
     * Sets a vertical layout (orientation 1) and a new adapter on every call rather than updating
     * the old one, passing 100 and the click and like handlers.
     */
    public static final void updateAdapter(SuggestActivity activity, ArrayList<SuggestItem> items) {
        RecyclerView list = (RecyclerView) activity.findCachedView(R.id.rv_list_suggest);
        list.setLayoutManager(new LinearLayoutManager(activity, 1, false));
        list.setAdapter(new SuggestAdapter2(activity, items, 100, new SuggestClickHandler(activity), new LikeEventHandler(activity)));
    }

    public static final void prepareList(SuggestActivity activity) {
        activity.suggestItems.clear();
    }

    /**
     * The Handler is wrapped in a Ref.ObjectRef that AutoScrollTask receives along with the items.
     * The first automatic scroll is scheduled 3000 ms after binding.
     */
    public static final void bindHighlight(SuggestActivity activity, ArrayList<SuggestItem> items) {
        ViewPager2 pager = (ViewPager2) activity.findCachedView(R.id.viewpager_list_hight_light);
        pager.setAdapter(new SuggestPagerAdapter(activity, items));
        pager.registerOnPageChangeCallback(new PageChangeListener(activity));
        Ref.ObjectRef handler = new Ref.ObjectRef();
        handler.element = new Handler();
        ((Handler) handler.element).postDelayed(new AutoScrollTask(activity, items, handler), 3000L);
    }

    /**
     * Appends rather than replaces, so after two 20-item pages the list shows 40 items.
     */
    public static final void bindSuggest(SuggestActivity activity, ArrayList<SuggestItem> items) {
        activity.suggestItems.addAll(items);
        updateAdapter(activity, activity.suggestItems);
    }

    public static final void showEmpty(SuggestActivity activity) {
        ViewUtils2.hideView(activity.findCachedView(R.id.shimmerHighLight));
        ViewUtils2.hideView(activity.findCachedView(R.id.viewpager_list_hight_light));
    }

    public static final void onLocationReady(SuggestActivity activity, double latitude, double longitude) {
        new CoordinateSaver(activity, latitude, longitude).onUpdate();
    }

    // Loads the next page of suggestions near (latitude, longitude) when the body is scrolled to its end.
    public static final void onLocationUpdated(SuggestActivity activity, double latitude, double longitude) {
        ((NestedScrollView) activity.findCachedView(R.id.nsv_body)).setOnScrollChangeListener(
                (NestedScrollView.OnScrollChangeListener) (view, x, y, oldX, oldY) -> {
                    // Fires only when the scroll position is exactly at the bottom, that is, when
                    // y equals content height minus viewport height (for example 2400 − 1600 =
                    // 800).
                    if (y == view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight()) {
                        SearchViewModel model = activity.getViewModel();
                        ContentViewModel.load(model, (Function2) new SuggestFetcher(model, latitude, longitude, activity.suggestOffset, 20, null), null);
                        // The offset is advanced after the fetcher has captured the old value, so
                        // successive end-of-scroll requests pass offsets 0, 20, 40 and so on, each
                        // with a size of 20.
                        activity.suggestOffset += 20;
                    }
                });
    }
}
