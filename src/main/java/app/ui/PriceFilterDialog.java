package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.flowerlib.data.api.ApiService;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.OkHttpClient;

public final class PriceFilterDialog extends DialogFragment {
    // Counters that only steer opaque branches.
    private static int stateCounterA;
    private static int stateCounterB = 1;
    private static char keyIndex;
    private static char[] keyChars;
    static {
        initKeys();
        int i2 = (stateCounterA + 63) % 128;
        stateCounterB = i2;
        if (i2 % 2 == 0) {
            int i3 = 92 / 0;
        }
    }

    private HashMap viewCache;
    private AuthViewModel viewModel;

    public static final AuthViewModel getViewModel(PriceFilterDialog dialog) {
        AuthViewModel model = dialog.viewModel;
        if (model == null) {
            int idx = stateCounterA + 125;
            stateCounterB = idx % 128;
            Intrinsics.throwUninitializedPropertyAccessException((idx % 2 == 0 ? decodeString((byte) 1, new char[]{}, 2)
                    : decodeString((byte) 123, new char[]{}, 5)).intern());
        }
        int idx = stateCounterB + 57;
        stateCounterA = idx % 128;
        if (idx % 2 != 0) {
            int trap = 90 / 0;
        }
        return model;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int localIdx = stateCounterB + 101;
        stateCounterA = localIdx % 128;
        if (localIdx % 2 != 0) {
            super.onCreate(savedInstanceState);
            this.setStyle(0, R.style.full_screen_dialog_2);
        } else {
            super.onCreate(savedInstanceState);
            this.setStyle(1, R.style.full_screen_dialog_2);
        }
        int finalIdx = stateCounterA + 73;
        stateCounterB = finalIdx % 128;
        if (finalIdx % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int localIdx = stateCounterB + 31;
        stateCounterA = localIdx % 128;
        View view;
        if (localIdx % 2 == 0) {
            Intrinsics.checkNotNullParameter(inflater, decodeString((byte) 68, new char[]{}, 8).intern());
            view = inflater.inflate(R.layout.flr_dialog_filter, container, false);
        } else {
            Intrinsics.checkNotNullParameter(inflater, decodeString((byte) 84, new char[]{}, 2).intern());
            view = inflater.inflate(R.layout.flr_dialog_filter, container, true);
        }
        int finalIdx = stateCounterA + 67;
        stateCounterB = finalIdx % 128;
        if (finalIdx % 2 == 0) {
            ((PriceFilterDialog) null).superHashCode();
        }

        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, decodeString((byte) 72, new char[]{}, 4).intern());
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = this.requireActivity();

        ClientFactory provider = ClientFactory.INSTANCE;
        OkHttpClient client = ClientFactory.createClient();
        ApiService api = new ApiClient5(client).api;
        ResourceFetcher repository = new ApiServiceRepository(api);
        ViewModel model = ViewModelProviders.of(activity, new ViewModelFactory2(repository)).get(AuthViewModel.class);
        Intrinsics.checkNotNull(model, decodeString((byte) 73, new char[]{}, 50).intern());
        this.viewModel = (AuthViewModel) model;
        Bundle args = this.getArguments();
        ArrayList<CodeText> list = args != null ? args.getParcelableArrayList(decodeString((byte) 9, new char[]{}, 14).intern()) : null;
        Bundle callArgs = this.getArguments();
        CodeText filterItem = callArgs != null ? (CodeText) callArgs.getParcelable(decodeString((byte) 34, new char[]{}, 10).intern()) : null;
        if (!(filterItem instanceof CodeText)) {
            int localIdx = stateCounterB + 57;
            stateCounterA = localIdx % 128;
            filterItem = null;
        }
        DeviceHelper.Provider2 themeProvider = DeviceHelper.provider;
        DeviceHelper.Provider2.getInstance();
        FragmentActivity themedActivity = this.requireActivity();
        Intrinsics.checkNotNull(themedActivity, decodeString((byte) 79, new char[]{}, 17).intern());
        TypedValue value = DeviceHelper.resolveThemeAttribute(themedActivity, R.attr.flr_ic_price);
        if (Integer.valueOf(value.resourceId) != null) {
            int iconIdx = stateCounterA + 81;
            stateCounterB = iconIdx % 128;
            ImageView categoryIcon = (AppCompatImageView) this.findViewById(R.id.flrImvCategory);
            if (categoryIcon != null) {
                categoryIcon.setImageResource(value.resourceId);
            }
        }

        AppTextView filterTitle = (AppTextView) this.findViewById(R.id.flrTvTitleDialog);
        if (!(filterTitle == null)) {
            int titleIdx = stateCounterB + 51;
            stateCounterA = titleIdx % 128;
            filterTitle.setText(this.getString(R.string.flr_filter_by_price));
        }

        RecyclerView recyclerView = (RecyclerView) this.findViewById(R.id.flrRcvFilter);
        if (!(recyclerView == null)) {
            recyclerView.setLayoutManager((RecyclerView.LayoutManager) (new LinearLayoutManager(this.getActivity(), 1, false)));
        }

        ((RecyclerView) this.findViewById(R.id.flrRcvFilter)).setHasFixedSize(true);
        RecyclerView filterList = (RecyclerView) this.findViewById(R.id.flrRcvFilter);
        if (filterList != null) {
            int listIdx = stateCounterB + 87;
            stateCounterA = listIdx % 128;
            FragmentActivity hostActivity = this.getActivity();
            if (listIdx % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            if (hostActivity != null) {
                int adapterIdx = stateCounterB + 67;
                stateCounterA = adapterIdx % 128;
                filterList.setAdapter(new FilterAdapter2(hostActivity, list == null ? new ArrayList() : list, filterItem, new SelectHandler(this)));
            }
        }
        AppCompatImageView closeButton = (AppCompatImageView) this.findViewById(R.id.flrImvClose);
        if (!(closeButton == null)) {
            ViewUtils.setDebouncedClickListener(closeButton, new CloseHandler(this));
        }

    }

    @Override
    public final void onStart() {
        int idx = stateCounterB;
        stateCounterA = (idx + 73) % 128;
        super.onStart();
        Dialog dialog = this.getDialog();
        if (!(dialog == null)) {
            int dialogIdx = stateCounterA + 29;
            stateCounterB = dialogIdx % 128;
            Window window = dialog.getWindow();
            if (!(window == null)) {
                int layoutIdx = stateCounterB + 101;
                stateCounterA = layoutIdx % 128;
                if (layoutIdx % 2 == 0) {
                    window.setLayout(-1, -2);
                } else {
                    window.setLayout(-1, 120);
                }
                int doneIdx = stateCounterA + 9;
                stateCounterB = doneIdx % 128;
            }
        }

    }

    @Override
    public final void onDestroyView() {
        int idx = stateCounterA;
        stateCounterB = (idx + 17) % 128;
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (!(cache == null)) {
            cache.clear();
            int clearIdx = stateCounterA + 111;
            stateCounterB = clearIdx % 128;
        }

    }

    // Decodes an obfuscated string: character pairs are substituted through a keyed table.
    private static String decodeString(byte offset, char[] source, int length) {
        int idx = stateCounterA + 117;
        stateCounterB = idx % 128;
        char[] table;
        char key;
        char[] out;
        if (idx % 2 == 0) {
            table = keyChars;
            key = keyIndex;
            out = new char[length];
            if ((length >>> 3) != 0) {
                length--;
                out[length] = (char) (source[length] - offset);
            }
        } else {
            table = keyChars;
            key = keyIndex;
            out = new char[length];
            if (length % 2 != 0) {
                length--;
                out[length] = (char) (source[length] - offset);
            }
        }

        if (length > 1) {
            for (int pos = 0; pos < length; pos += 2) {
                char first = source[pos];
                int next = pos + 1;
                char second = source[next];
                if (first == second) {
                    out[pos] = (char) (first - offset);
                    out[next] = (char) (second - offset);
                    int sameIdx = stateCounterB + 29;
                    stateCounterA = sameIdx % 128;
                } else {
                    int row1 = CharGrid.rowOf(first, key);
                    int column1 = CharGrid.columnOf(first, key);
                    int row2 = CharGrid.rowOf(second, key);
                    int column2 = CharGrid.columnOf(second, key);
                    if (column1 == column2) {
                        int columnIdx = stateCounterA + 77;
                        stateCounterB = columnIdx % 128;
                        int shiftedRow1 = CharGrid.shift(row1, key);
                        int shiftedRow2 = CharGrid.shift(row2, key);
                        out[pos] = table[CharGrid.cellIndex(shiftedRow1, column1, key)];
                        out[next] = table[CharGrid.cellIndex(shiftedRow2, column2, key)];
                    } else if (row1 == row2) {
                        int shiftedColumn1 = CharGrid.shift(column1, key);
                        int shiftedColumn2 = CharGrid.shift(column2, key);
                        out[pos] = table[CharGrid.cellIndex(row1, shiftedColumn1, key)];
                        out[next] = table[CharGrid.cellIndex(row2, shiftedColumn2, key)];
                    } else {
                        out[pos] = table[CharGrid.cellIndex(row1, column2, key)];
                        out[next] = table[CharGrid.cellIndex(row2, column1, key)];
                    }
                }
            }
        }

        return new String(out);
    }

    private View findViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                int missIdx = stateCounterA + 117;
                stateCounterB = missIdx % 128;
                if (missIdx % 2 == 0) {
                    int trap = 42 / 0;
                }

                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        int hitIdx = stateCounterA + 23;
        stateCounterB = hitIdx % 128;
        if (hitIdx % 2 == 0) {
            int length = ((Object[]) null).length;
        }

        return view;
    }

    static void initKeys() {
        keyIndex = '\u0006';
        keyChars = new char[]{};
    }

    public static final class DismissRunnable implements Runnable {
        private DialogController target;

        private DismissRunnable() {
        }

        public DismissRunnable(DialogController target) {
            this.target = target;
        }

        @Override
        public final void run() {
            target.setActive(false);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
