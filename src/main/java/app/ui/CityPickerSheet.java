package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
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
import com.brarador.seslib.data.api.ApiService;
import com.brarador.seslib.networks.entities.response.CityItem;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.OkHttpClient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;

public final class CityPickerSheet extends BottomSheetDialogFragment {
    private static int cursor = 1;
    private static byte[] encodedBytes;
    private static int xorKey = -2132267600;
    private static int cursorBase;
    private static short[] encodedShorts = {};
    private static int offset = 1467786837;
    private static int seedA = 29907;
    private HashMap viewCache;
    private SearchViewModel viewModel;
    private ArrayList<CityItem> cityItems;

    public CityPickerSheet(ArrayList<CityItem> cityItems) {
        Intrinsics.checkNotNullParameter(cityItems, decodeText(-1467786837, 2132267708, (short) 0, -29899, (byte) -59).intern());
        this.cityItems = cityItems;
    }

    public static final SearchViewModel getViewModel(CityPickerSheet sheet) {
        int i = cursorBase + 31;
        cursor = i % 128;
        SearchViewModel model;
        if (i % 2 == 0) {
            model = sheet.viewModel;
            int length = ((Object[]) null).length;
            if (model != null) {
                return model;
            }
        } else {
            model = sheet.viewModel;
            if (model != null) {
                return model;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException(decodeText(-1467786830, 2132267709, (short) 0, -29902, (byte) 35).intern());
        int i1 = cursorBase + 53;
        cursor = i1 % 128;
        int i2 = i1 % 2;
        return model;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        int i = cursorBase + 35;
        cursor = i % 128;
        int i1 = i % 2;
        Intrinsics.checkNotNullParameter(inflater, decodeText(-1467786798, 2132267705, (short) 0, -29899, (byte) 43).intern());
        View view = inflater.inflate(com.brarador.Agribank3g.R.layout.ses_bottom_dialog_location_home, group, false);
        int i2 = cursor + 83;
        cursorBase = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 37 / 0;
            return view;
        }
        return view;
    }

    @Override
    public final int getTheme() {
        int i = cursorBase + 45;
        cursor = i % 128;
        if (i % 2 == 0) {
            int i1 = 55 / 0;
        }
        return com.brarador.Agribank3g.R.style.SesBottomSheetDialogTheme;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, decodeText(-1467786791, 2132267718, (short) 0, -29903, (byte) -82).intern());
        super.onViewCreated(view, bundle);
        FragmentActivity requireActivity = requireActivity();
        HttpClientFactory factory = HttpClientFactory.INSTANCE;
        OkHttpClient buildClient = HttpClientFactory.buildClient();
        ApiClient8 apiClient8 = new ApiClient8(buildClient);
        ApiService api = apiClient8.api;

        SesRemote searchRepository = (SesRemote) new SearchRepository(api);
        ViewModelFactory3 viewmodelFactory3 = new ViewModelFactory3(searchRepository);
        ViewModel viewModel = ViewModelProviders.of(requireActivity, (ViewModelProvider.Factory) viewmodelFactory3).get(SearchViewModel.class);

        Intrinsics.checkNotNullExpressionValue(viewModel, decodeText(-1467786788, 2132267686, (short) 0, -29857, (byte) 10).intern());

        this.viewModel = (SearchViewModel) viewModel;
        final RecyclerView recyclerView = (RecyclerView) findCachedView(com.brarador.Agribank3g.R.id.rv_list_location);
        Intrinsics.checkNotNullExpressionValue(recyclerView, decodeText(-1467786819, 2132267714, (short) 0, -29891, (byte) 126).intern());
        recyclerView.setLayoutManager((RecyclerView.LayoutManager) new LinearLayoutManager((Context) getActivity(), 1, false));
        ((RecyclerView) findCachedView(com.brarador.Agribank3g.R.id.rv_list_location)).setHasFixedSize(true);
        CityAdapter adapter = new CityAdapter((Context) requireActivity(), this.cityItems, (Function1) new ItemPickAction(this));

        final RecyclerView recyclerView2 = (RecyclerView) findCachedView(com.brarador.Agribank3g.R.id.rv_list_location);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, decodeText(-1467786819, 2132267714, (short) 0, -29891, (byte) 126).intern());
        recyclerView2.setAdapter((RecyclerView.Adapter) adapter);

        SearchView searchView = (SearchView) findCachedView(com.brarador.Agribank3g.R.id.search_view);

        SearchQueryListener searchQueryListener = new SearchQueryListener(adapter);
        searchView.setOnQueryTextListener((SearchView.OnQueryTextListener) searchQueryListener);

        AppCompatImageView appCompatImageView = (AppCompatImageView) findCachedView(com.brarador.Agribank3g.R.id.iv_close);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, decodeText(-1467786826, 2132267705, (short) 0, -29899, (byte) -108).intern());

        ViewUtils2.setClickAction((View) appCompatImageView, (Function1) new DismissAction(this));
        int i1 = cursorBase + 49;
        cursor = i1 % 128;
        if ((i1 % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        ((CityPickerSheet) null).baseHashCode();
    }

    @Override
    public final void onAttach(Context context) {
        int i = cursorBase + 9;
        cursor = i % 128;
        int i1 = i % 2;
        Intrinsics.checkNotNullParameter(context, decodeText(-1467786804, 2132267699, (short) 0, -29900, (byte) 45).intern());
        super.onAttach(context);
        int i2 = cursorBase + 33;
        cursor = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        AbstractMap cache = this.viewCache;
        if (cache != null) {
            int i = cursorBase + 63;
            cursor = i % 128;
            int i1 = i % 2;
            cache.clear();
        }
        int i = cursorBase + 69;
        cursor = i % 128;
        int i1 = i % 2;
    }

    // Decodes an obfuscated string constant from the encoded tables.
    private static String decodeText(int index, int firstChar, short delta, int lengthSeed, byte mask) {
        StringBuilder sb = new StringBuilder();
        int length = lengthSeed + seedA;
        int extra = 0;
        int count = 1;
        boolean lengthFromTable;
        if (length == -1) {
            int i7 = cursor + 11;
            cursorBase = i7 % 128;
            int i8 = i7 % 2;
            lengthFromTable = true;
        } else {
            lengthFromTable = false;
        }
        if (lengthFromTable) {
            if (encodedBytes != null) {
                int i8 = cursorBase + 47;
                cursor = i8 % 128;
                int parity = i8 % 2;
                length = (byte) (parity == 0 ? encodedBytes[index / offset] * seedA : encodedBytes[offset + index] + seedA);
            } else {
                length = (short) (encodedShorts[offset + index] + seedA);
            }
        }
        if (length > 0) {
            int i7 = cursor + 93;
            cursorBase = i7 % 128;
            int start;
            if (i7 % 2 != 0) {
                start = (index >>> length) * 2 - offset;
            } else {
                start = index + length - 2 + offset;
            }
            if (lengthFromTable) {
                extra = 1;
            }
            int position = start + extra;
            char previous = (char) (firstChar + xorKey);
            sb.append(previous);
            while (count < length) {
                int next;
                short step;
                if (encodedBytes == null) {
                    next = position - 1;
                    step = (short) (encodedShorts[position] + delta);
                } else {
                    next = position - 1;
                    step = (byte) (encodedBytes[position] + delta);
                }
                previous += step ^ mask;
                position = next;
                sb.append(previous);
                count++;
                int i11 = cursorBase + 65;
                cursor = i11 % 128;
                int i12 = i11 % 2;
            }
        }
        return sb.toString();
    }

    private View findCachedView(int id) {
        int i1 = cursor + 105;
        cursorBase = i1 % 128;
        int i2 = i1 % 2;
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            int i3 = cursorBase + 23;
            cursor = i3 % 128;
            View root;
            if (i3 % 2 != 0) {
                root = getView();
                if (root == null) {
                    return null;
                }
            } else {
                root = getView();
                ((CityPickerSheet) null).baseHashCode();
                if (root == null) {
                    return null;
                }
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        int i4 = cursor + 73;
        cursorBase = i4 % 128;
        if (i4 % 2 != 0) {
            int length = ((Object[]) null).length;
            return view;
        }
        return view;
    }

    private int baseHashCode() {
        return super.hashCode();
    }

    final static class ItemPickAction extends Lambda implements Function1 {
        private static int selectCount;
        private static char keyChar = '\u0006';
        private static int offsetB = 1;
        private static char[] keyChars = {};
        private CityPickerSheet owner;

        ItemPickAction(CityPickerSheet sheet) {
            super(1);
            owner = sheet;
        }

        @Override
        public final Object invoke(Object o) {
            int j = selectCount + 63;
            offsetB = j % 128;
            int m = j % 2;

            CityItem item = (CityItem) o;
            Activity activity = ActivityHolder2.getActivity();
            if ((activity != null ? 32 : 35) == 35) {
                throw new NullPointerException(decodePairs((byte) 34, new char[]{}, 88).intern());
            }
            SecurePrefs3 prefs = ((SuggestActivity) activity).getNavigator();
            FontHelper2 helper = FontHelper2.getInstance();
            if (helper.config == null) {
                helper.config = new GsonBuilder().create();
            }
            Gson appGson = helper.config;
            if ((item == null ? 0 : 1) == 0) {
                int i2 = selectCount + 49;
                offsetB = i2 % 128;
                int i3 = i2 % 2;
                Intrinsics.throwNpe();
            }
            String dataResponse;
            if (item == null) {
                dataResponse = appGson.toJson(JsonNull.INSTANCE);
            } else {
                dataResponse = appGson.toJson(item, item.getClass());
            }
            Intrinsics.checkNotNullExpressionValue(dataResponse, decodePairs((byte) 77, new char[]{}, 50).intern());
            prefs.put(decodePairs((byte) 29, new char[]{}, 13).intern(), dataResponse);
            SearchViewModel viewModel = CityPickerSheet.getViewModel(owner);
            Intrinsics.checkNotNullParameter(item, SearchViewModel.decodeChars(new char[]{}, 2417).intern());
            ContentViewModel.load(viewModel, (Function2) new LoadCityJob(viewModel, item, null), null);
            owner.dismiss();
            return Unit.INSTANCE;
        }

        // Decodes an obfuscated string constant, two characters at a time.
        private static String decodePairs(byte key, char[] command, int length) {
            int k = offsetB + 55;
            selectCount = k % 128;
            char[] table;
            char gridKey;
            char[] resChar;
            if (k % 2 != 0) {
                table = keyChars;
                gridKey = keyChar;
                resChar = new char[length];
                if (length >>> 2 != 0) {
                    length--;
                    resChar[length] = (char) (command[length] - key);
                }
            } else {
                table = keyChars;
                gridKey = keyChar;
                resChar = new char[length];
                if (length % 2 != 0) {
                    length--;
                    resChar[length] = (char) (command[length] - key);
                }
            }
            if (length > 1) {
                int i2 = offsetB + 77;
                selectCount = i2 % 128;
                int i3 = i2 % 2;
                for (int i = 0; i < length; i += 2) {
                    int i5 = offsetB + 23;
                    selectCount = i5 % 128;
                    char first;
                    char second;
                    if (i5 % 2 != 0) {
                        first = command[i];
                        second = command[i * 1];
                        if (first == second) {
                            resChar[i] = (char) (first - key);
                            resChar[i + 1] = (char) (second - key);
                            continue;
                        }
                    } else {
                        first = command[i];
                        second = command[i + 1];
                        if (first == second) {
                            resChar[i] = (char) (first - key);
                            resChar[i + 1] = (char) (second - key);
                            continue;
                        }
                    }
                    int row1 = GridCipher.rowOf(first, gridKey);
                    int column1 = GridCipher.columnOf(first, gridKey);
                    int row2 = GridCipher.rowOf(second, gridKey);
                    int column2 = GridCipher.columnOf(second, gridKey);
                    if (column1 == column2) {
                        int shifted1 = GridCipher.shift(row1, gridKey);
                        int shifted2 = GridCipher.shift(row2, gridKey);
                        int index1 = GridCipher.cellIndex(shifted1, column1, gridKey);
                        int index2 = GridCipher.cellIndex(shifted2, column2, gridKey);
                        resChar[i] = table[index1];
                        resChar[i + 1] = table[index2];
                    } else if (row1 == row2) {
                        int shifted1 = GridCipher.shift(column1, gridKey);
                        int shifted2 = GridCipher.shift(column2, gridKey);
                        int index1 = GridCipher.cellIndex(row1, shifted1, gridKey);
                        int index2 = GridCipher.cellIndex(row2, shifted2, gridKey);
                        resChar[i] = table[index1];
                        resChar[i + 1] = table[index2];
                    } else {
                        int index1 = GridCipher.cellIndex(row1, column2, gridKey);
                        int index2 = GridCipher.cellIndex(row2, column1, gridKey);
                        resChar[i] = table[index1];
                        resChar[i + 1] = table[index2];
                        int i6 = selectCount + 41;
                        offsetB = i6 % 128;
                        int i7 = i6 % 2;
                    }
                }
            }
            return new String(resChar);
        }
    }

    public static final class SearchQueryListener implements SearchView.OnQueryTextListener {
        private static char keyA = '\ue113';
        private static char keyC = '\u0ce0';
        private static char keyD = '\uc487';
        private static char keyE = '\u1dbd';
        private static int queryCount;
        private static int queryCountBase = 1;
        private CityAdapter adapter;

        SearchQueryListener(CityAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public final boolean onQueryTextSubmit(String query) {
            int i = queryCount + 113;
            queryCountBase = i % 128;
            int i1 = i % 2;
            Intrinsics.checkNotNullParameter(query, decodeText(new char[]{}, 7).intern());
            adapter.getFilter().filter((CharSequence) query);
            int i2 = queryCount + 65;
            queryCountBase = i2 % 128;
            if (i2 % 2 != 0) {
                return false;
            }
            ((SearchQueryListener) null).baseHashCode();
            return false;
        }

        @Override
        public final boolean onQueryTextChange(String query) {
            int j = queryCount + 7;
            queryCountBase = j % 128;
            int k = j % 2;
            Intrinsics.checkNotNullParameter(query, decodeText(new char[]{}, 5).intern());
            adapter.getFilter().filter((CharSequence) query);
            int i2 = queryCount + 117;
            queryCountBase = i2 % 128;
            if (i2 % 2 != 0) {
                return false;
            }
            int i3 = 24 / 0;
            return false;
        }

        // Decodes an obfuscated string constant, two characters at a time.
        private static String decodeText(char[] command, int len) {
            char[] result = new char[command.length];
            char[] pair = new char[2];
            for (int i = 0; i < command.length; i += 2) {
                int i2 = queryCountBase + 49;
                queryCount = i2 % 128;
                int i3 = i2 % 2;
                pair[0] = command[i];
                int next = i + 1;
                pair[1] = command[next];
                CharCipher2.decryptPair(pair, keyD, keyC, keyA, keyE);
                result[i] = pair[0];
                result[next] = pair[1];
            }
            String s = new String(result, 0, len);
            int i1 = queryCountBase + 19;
            queryCount = i1 % 128;
            int i2 = i1 % 2;
            return s;
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    final static class DismissAction extends Lambda implements Function1 {
        private static int closeCount = 1;
        private static int closeCountBase;
        private static int[] keyTable = {};
        private CityPickerSheet owner;

        DismissAction(CityPickerSheet sheet) {
            super(1);
            owner = sheet;
        }

        @Override
        public final Object invoke(Object o) {
            int i = closeCount + 73;
            closeCountBase = i % 128;
            View view;
            String s;
            if (i % 2 == 0) {
                view = (View) o;
                s = decodeText(new int[]{651108120, 1074505973}, 2);
            } else {
                view = (View) o;
                s = decodeText(new int[]{651108120, 1074505973}, 2);
            }
            Intrinsics.checkNotNullParameter(view, s.intern());
            owner.dismiss();
            return Unit.INSTANCE;
        }

        // Decodes an obfuscated string constant from packed character blocks.
        private static String decodeText(int[] command, int len) {
            int i;
            char[] C = new char[4];
            char[] B = new char[command.length << 1];
            int[] D = (int[]) keyTable.clone();
            for (int k = 0; (k < command.length ? 0 : 1) != 1; k += 2) {
                C[0] = (char) (command[k] >> 16);
                C[1] = (char) command[k];
                C[2] = (char) (command[k + 1] >> 16);
                C[3] = (char) command[k + 1];
                BlockCipher.decryptBlock(C, D, false);
                i = k << 1;
                B[i] = C[0];
                B[i + 1] = C[1];
                B[i + 2] = C[2];
                B[i + 3] = C[3];
                i = closeCountBase + 73;
                closeCount = i % 128;
                i = i % 2;
            }
            String j = new String(B, 0, len);
            closeCount = (closeCountBase + 3) % 128;
            return j;
        }
    }

}
