package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class FlowerSearchDialog extends DialogFragment {
    private static char keyFirst;
    private static char keySecond;
    private static int seedIndex;
    private static char keyThird;
    private static char keyFourth;
    private static int seedFlag;
    private int filterMode;
    private HashMap viewCache;
    private AuthViewModel viewModel;

    static {
        seedFlag = 1;
        initDecodeKeys();
        seedFlag = (seedIndex + 109) % 128;
    }

    public FlowerSearchDialog(int filterMode) {
        this.filterMode = filterMode;
    }

    public static final AuthViewModel getViewModel(FlowerSearchDialog dialog) {
        seedIndex = (seedFlag + 111) % 128;
        AuthViewModel viewModel = dialog.viewModel;
        if ((viewModel == null ? (char) 14 : '\u001d') != 29) {
            Intrinsics.throwUninitializedProperty(decodeString(new char[0], 5).intern());
            seedFlag = (seedIndex + 21) % 128;
        }
        return viewModel;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        seedIndex = (seedFlag + 111) % 128;
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.full_screen_dialog_2);
        seedFlag = (seedIndex + 77) % 128;
        if (seedFlag % 2 == 0) {
            int unused = 55 / 0;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        seedIndex = (seedFlag + 119) % 128;
        Intrinsics.checkNotNullParameter(inflater, decodeString(new char[0], 8).intern());
        View inflate = inflater.inflate(R.layout.flr_base_search_dialog, container, false);
        seedFlag = (seedIndex + 125) % 128;
        if (seedFlag % 2 == 0) {
            int unused = 56 / 0;
        }
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, decodeString(new char[0], 4).intern());
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = requireActivity();
        ClientFactory clientFactory = ClientFactory.INSTANCE;
        Object model = ViewModelProviders.of(activity, new ViewModelFactory2(new ApiServiceRepository(new ApiClient5(ClientFactory.createClient()).api))).get(AuthViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, decodeString(new char[0], 50).intern());
        this.viewModel = (AuthViewModel) model;
        SearchView searchView = view.findViewById(R.id.flrSearchView);
        // Walk the SearchView's internal layout down to its query text field
        Object childAt = searchView.getChildAt(0);
        if (!(childAt instanceof LinearLayout)) {
            seedFlag = (seedIndex + 41) % 128;
            childAt = null;
        }
        ViewGroup viewGroup = (LinearLayout) childAt;
        Object frameChild = viewGroup != null ? viewGroup.getChildAt(2) : null;
        if (!(frameChild instanceof LinearLayout)) {
            frameChild = null;
        }
        viewGroup = (LinearLayout) frameChild;
        frameChild = viewGroup != null ? viewGroup.getChildAt(1) : null;
        if (!(frameChild instanceof LinearLayout)) {
            seedIndex = (seedFlag + 71) % 128;
            frameChild = null;
        }
        ViewGroup plateGroup = (LinearLayout) frameChild;
        View textChild = plateGroup != null ? plateGroup.getChildAt(0) : null;
        if (!(textChild instanceof AutoCompleteTextView)) {
            textChild = null;
        }
        AutoCompleteTextView queryTextView = (AutoCompleteTextView) textChild;
        Intrinsics.checkNotNullExpressionValue(searchView, decodeString(new char[0], 10).intern());
        resetChildViews(searchView);
        if (queryTextView != null) {
            TypefaceCache typefaceCache = TypefaceCache.INSTANCE;
            queryTextView.setTypeface(TypefaceCache.get(0));
        }
        if ((queryTextView != null ? (char) 1 : '\u001a') != '\u001a') {
            seedIndex = (seedFlag + 65) % 128;
            queryTextView.setTextColor(ContextCompat.getColor((Context) requireActivity(), R.color.flr_text_black));
        }
        ArrayList districts = null;
        switch (this.filterMode) {
            case 1:
                DeviceHelper.Provider2 companion = DeviceHelper.provider;
                DeviceHelper.Provider2.getInstance();
                FragmentActivity iconActivity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(iconActivity, decodeString(new char[0], 17).intern());
                TypedValue districtIcon = DeviceHelper.resolveThemeAttribute((Context) iconActivity, R.attr.flr_ic_category_flower);
                int districtIconRes = districtIcon.resourceId;
                AppCompatImageView iconView = (AppCompatImageView) findCachedView(R.id.flrImvIcon);
                if ((iconView != null ? 0 : 1) == 0) {
                    iconView.setImageResource(districtIcon.resourceId);
                }
                AppTextView titleView = (AppTextView) findCachedView(R.id.flrTvTitle);
                if (titleView != null) {
                    String string = getString(R.string.flr_district);
                    titleView.setText(string);
                    seedIndex = (seedFlag + 33) % 128;
                }
                Bundle arguments = getArguments();
                if (arguments != null) {
                    seedIndex = (seedFlag + 97) % 128;
                    if (seedIndex % 2 != 0) {
                        districts = arguments.getParcelableArrayList(decodeString(new char[0], 49).intern());
                    } else {
                        districts = arguments.getParcelableArrayList(decodeString(new char[0], 9).intern());
                    }
                }
                RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.flrRcvSearch);
                if (recyclerView != null) {
                    recyclerView.setLayoutManager(new LinearLayoutManager((Context) requireActivity(), 1, false));
                    seedIndex = (seedFlag + 23) % 128;
                }
                RecyclerView fixedSizeList = (RecyclerView) findCachedView(R.id.flrRcvSearch);
                if (fixedSizeList != null) {
                    fixedSizeList.setHasFixedSize(true);
                }
                Object adapterActivity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(adapterActivity, decodeString(new char[0], 17).intern());
                Context context = (Context) adapterActivity;
                if (districts == null) {
                    districts = new ArrayList();
                }
                Function1 districtSelectHandler = new DistrictSelectHandler(this);
                final DistrictListAdapter districtListAdapter = new DistrictListAdapter(context, districts, districtSelectHandler);
                RecyclerView adapterList = (RecyclerView) findCachedView(R.id.flrRcvSearch);
                if (adapterList != null) {
                    adapterList.setAdapter(districtListAdapter);
                }
                SearchView querySearchView = (SearchView) findCachedView(R.id.flrSearchView);
                if (querySearchView != null) {
                    querySearchView.setOnQueryTextListener(new DistrictQueryListener(districtListAdapter));
                    break;
                }
                break;
            case 2:
                seedFlag = (seedIndex + 93) % 128;
                companion = DeviceHelper.provider;
                DeviceHelper.Provider2.getInstance();
                iconActivity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(iconActivity, decodeString(new char[0], 17).intern());
                TypedValue flowerIcon = DeviceHelper.resolveThemeAttribute((Context) iconActivity, R.attr.flr_ic_category_flower);
                int flowerIconRes = flowerIcon.resourceId;
                iconView = (AppCompatImageView) findCachedView(R.id.flrImvIcon);
                if (iconView != null) {
                    seedIndex = (seedFlag + 105) % 128;
                    iconView.setImageResource(flowerIcon.resourceId);
                }
                titleView = (AppTextView) findCachedView(R.id.flrTvTitle);
                if (titleView != null) {
                    seedFlag = (seedIndex + 121) % 128;
                    if (seedFlag % 2 == 0) {
                        String string = getString(R.string.flr_message);
                        titleView.setText(string);
                        int unused = 46 / 0;
                    } else {
                        String string = getString(R.string.flr_message);
                        titleView.setText(string);
                    }
                }
                arguments = getArguments();
                ArrayList messages = arguments != null ? arguments.getParcelableArrayList(decodeString(new char[0], 16).intern()) : null;
                recyclerView = (RecyclerView) findCachedView(R.id.flrRcvSearch);
                if (recyclerView != null) {
                    recyclerView.setLayoutManager(new LinearLayoutManager((Context) requireActivity(), 1, false));
                }
                fixedSizeList = (RecyclerView) findCachedView(R.id.flrRcvSearch);
                if (fixedSizeList != null) {
                    fixedSizeList.setHasFixedSize(true);
                }
                adapterActivity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(adapterActivity, decodeString(new char[0], 17).intern());
                context = (Context) adapterActivity;
                if (messages == null) {
                    Intrinsics.throwNpe();
                }
                Function1 flowerSelectHandler = new FlowerSelectHandler(this);
                DialogListAdapter dialogListAdapter = new DialogListAdapter(context, messages, flowerSelectHandler);
                adapterList = (RecyclerView) findCachedView(R.id.flrRcvSearch);
                if ((adapterList != null ? 1 : 0) == 1) {
                    seedFlag = (seedIndex + 47) % 128;
                    if (seedFlag % 2 == 0) {
                        adapterList.setAdapter(dialogListAdapter);
                        ((FlowerSearchDialog) null).superHashCode();
                    } else {
                        adapterList.setAdapter(dialogListAdapter);
                    }
                }
                querySearchView = (SearchView) findCachedView(R.id.flrSearchView);
                if (querySearchView != null) {
                    querySearchView.setOnQueryTextListener(new FlowerQueryListener(dialogListAdapter));
                    break;
                }
                break;
            default:
                break;
        }
        AppCompatImageView closeButton = (AppCompatImageView) findCachedView(R.id.flrImvClose);
        if (closeButton != null) {
            ViewUtils.setDebouncedClickListener((View) closeButton, (Function1) new CloseClickListener7(this));
        }
    }

    // Strips margins, backgrounds and padding from every view in the tree
    private final void resetChildViews(ViewGroup viewGroup) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            seedFlag = (seedIndex + 121) % 128;
            View childAt;
            if (seedFlag % 2 == 0) {
                childAt = viewGroup.getChildAt(i);
                boolean isGroup = childAt instanceof ViewGroup;
                int length = ((Object[]) null).length;
                if (isGroup) {
                    resetChildViews((ViewGroup) childAt);
                }
            } else {
                childAt = viewGroup.getChildAt(i);
                if (childAt instanceof ViewGroup) {
                    resetChildViews((ViewGroup) childAt);
                }
            }
            Intrinsics.checkNotNullExpressionValue(childAt, decodeString(new char[0], 5).intern());
            Object layoutParams = childAt.getLayoutParams();
            if ((layoutParams instanceof ViewGroup.MarginLayoutParams ? 0 : 1) != 1) {
                ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin = 0;
                seedIndex = (seedFlag + 107) % 128;
            }
            childAt.setBackground(null);
            childAt.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if ((dialog != null ? 'E' : '\u0010') != '\u0010') {
            seedIndex = (seedFlag + 97) % 128;
            Window window = dialog.getWindow();
            if ((window != null ? (char) 1 : '\u001e') != '\u001e') {
                seedIndex = (seedFlag + 95) % 128;
                if (seedIndex % 2 == 0) {
                    window.setLayout(-1, -2);
                } else {
                    window.setLayout(-1, '\r');
                }
            }
        }
    }

    @Override
    public final void onDestroyView() {
        seedIndex = (seedFlag + 115) % 128;
        HashMap hashMap;
        if ((seedIndex % 2 != 0 ? '\u0005' : '/') != '/') {
            super.onDestroyView();
            hashMap = this.viewCache;
            int length = ((Object[]) null).length;
            if (hashMap == null) {
                return;
            }
        } else {
            super.onDestroyView();
            hashMap = this.viewCache;
            if (hashMap == null) {
                return;
            }
        }
        hashMap.clear();
        seedFlag = (seedIndex + 73) % 128;
    }

    private static String decodeString(char[] keyBytes, int length) {
        char[] out = new char[keyBytes.length];
        char[] pair = new char[2];
        int i = 0;
        while (i < keyBytes.length) {
            seedFlag = (seedIndex + 27) % 128;
            pair[0] = keyBytes[i];
            pair[1] = keyBytes[i + 1];
            CipherUtil.decipher(pair, keyFirst, keySecond, keyThird, keyFourth);
            out[i] = pair[0];
            out[i + 1] = pair[1];
            i += 2;
        }
        String str = new String(out, 0, length);
        seedIndex = (seedFlag + 53) % 128;
        if ((seedIndex % 2 != 0 ? '\b' : 'K') != 'K') {
            int unused = 44 / 0;
        }
        return str;
    }

    // Finds a view in the fragment's layout, caching lookups by id
    private View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if ((view == null ? 'Y' : 26) == 'Y') {
            view = getView();
            if ((view == null ? '\u0019' : '\u0017') == '\u0019') {
                seedIndex = (seedFlag + 71) % 128;
                if (seedIndex % 2 != 0) {
                    int probe = ((Object[]) null).length;
                }
                seedIndex = (seedFlag + 85) % 128;
                if (seedIndex % 2 == 0) {
                    return null;
                }
                int length = ((Object[]) null).length;
                return null;
            }
            view = view.findViewById(id);
            this.viewCache.put(id, view);
        }
        seedFlag = (seedIndex + 89) % 128;
        return view;
    }

    static void initDecodeKeys() {
        keyThird = '\u1729';
        keyFourth = '\uec9d';
        keyFirst = '\u3ce3';
        keySecond = '\u521a';
    }

    // Tries each trimming strategy while the trace is too long, then falls back to a size-limited trim
    public static final class FallbackTrimmer implements StackTraceTrimStrategy {
        private int maxSize;
        private StackTraceTrimStrategy[] strategies;
        private CityDialogFragment.StackTraceTrimmer fallback;

        private FallbackTrimmer() {}

        public FallbackTrimmer(StackTraceTrimStrategy... strategies) {
            maxSize = 1024;
            this.strategies = strategies;
            fallback = new CityDialogFragment.StackTraceTrimmer(1024);
        }

        @Override
        public final StackTraceElement[] trim(StackTraceElement[] elements) {
            if (elements.length <= 1024) {
                return elements;
            }
            StackTraceTrimStrategy[] strategies = this.strategies;
            int length = strategies.length;
            StackTraceElement[] trimmed = elements;
            for (int i = 0; i < length; i++) {
                StackTraceTrimStrategy strategy = strategies[i];
                if (trimmed.length <= 1024) {
                    break;
                }
                trimmed = strategy.trim(elements);
            }
            return trimmed.length > 1024 ? fallback.trim(trimmed) : trimmed;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
