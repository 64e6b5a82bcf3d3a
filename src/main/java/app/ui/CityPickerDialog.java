package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.flowerlib.data.api.ApiService;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

public final class CityPickerDialog extends DialogFragment {
    private static char firstKey;
    private static char secondKey;
    private static char fourthKey;
    private static int callCounter;
    private static char thirdKey;
    private static long xorKey;
    private static int callParity;
    private AuthViewModel viewModel;
    private HashMap viewCache;
    private int mode;

    static {
        callParity = 1;
        try {
            initKeys();
        } catch (Exception e) {
            throw e;
        }
        int state = callCounter + 99;
        callParity = state % 128;
        if ((state % 2 == 0 ? 0 : 1) == 0) {
            try {
                int trap = 2 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public CityPickerDialog(int mode) {
        this.mode = mode;
    }

    public static final AuthViewModel getViewModel(CityPickerDialog dialog) {
        int state = callParity + 79;
        callCounter = state % 128;
        int parity = state % 2;
        int present = 1;
        AuthViewModel current = dialog.viewModel;
        if (parity != 0) {
            int check;
            try {
                int trap = 66 / 0;
                check = current == null ? 0 : present;
            } catch (Throwable e) {
                throw e;
            }
            if (check != 0) {
                return current;
            }
        } else if ((current == null ? 0 : present) != 0) {
            return current;
        }
        Intrinsics.throwUninitializedProperty(decodePairs(new char[]{}, 5).intern());
        int endState = callParity + 11;
        callCounter = endState % 128;
        int endParity = endState % 2;
        return current;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int state = callCounter + 53;
        callParity = state % 128;
        if (state % 2 == 0) {}
        super.onCreate(savedInstanceState);
        setStyle(0, com.brarador.Agribank3g.R.style.full_screen_dialog_2);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int state = callParity + 67;
        callCounter = state % 128;
        boolean attach;
        if ((state % 2 != 0 ? 91 : 32) != 32) {
            Intrinsics.checkParameterIsNotNull(inflater, decodeXor(new char[]{}, 10599).intern());
            attach = true;
        } else {
            Intrinsics.checkParameterIsNotNull(inflater, decodeXor(new char[]{}, 28051).intern());
            attach = false;
        }
        return inflater.inflate(com.brarador.Agribank3g.R.layout.flr_base_dialog, container, attach);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, decodePairs(new char[]{}, 4).intern());
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = requireActivity();
        ClientFactory httpKit = ClientFactory.INSTANCE;
        OkHttpClient client = ClientFactory.createClient();
        ApiService apiService = new ApiClient5(client).api;
        ResourceFetcher fetcher = (ResourceFetcher) new ApiServiceRepository(apiService);
        ViewModel model = ViewModelProviders.of(activity, (ViewModelProvider.Factory) new ViewModelFactory2(fetcher))
                .get(AuthViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, decodePairs(new char[]{}, 50).intern());
        viewModel = (AuthViewModel) model;
        int currentMode = mode;
        String currentId = null;
        ArrayList list = null;
        Object data = null;
        int flag = 1;
        outer: {
            if (currentMode != 1) {
                if (currentMode != 2) {
                    if ((currentMode != 3 ? 1 : 0) != 0) {
                        if (currentMode != 4) {
                            int state = callParity + 9;
                            callCounter = state % 128;
                            int parity = state % 2;
                            if (currentMode == 5) {
                                int rangeState = callParity + 47;
                                callCounter = rangeState % 128;
                                int rangeParity = rangeState % 2;
                                DeviceHelper.Provider2 provider = DeviceHelper.provider;
                                DeviceHelper.Provider2.getInstance();
                                FragmentActivity hostActivity = requireActivity();
                                Intrinsics.checkNotNullExpressionValue(hostActivity,
                                        decodeXor(new char[]{}, 11003).intern());
                                TypedValue typedValue = DeviceHelper.resolveThemeAttribute(hostActivity,
                                        com.brarador.Agribank3g.R.attr.flr_ic_category_flower);
                                int resourceId = typedValue.resourceId;
                                ImageView iconView = (AppCompatImageView) getCachedView(com.brarador.Agribank3g.R.id.flrImvIcon);
                                if ((iconView != null ? 1 : 0) == 1) {
                                    iconView.setImageResource(typedValue.resourceId);
                                }
                                TextView titleView = (AppTextView) getCachedView(com.brarador.Agribank3g.R.id.flrTvTitle);
                                if (titleView != null) {
                                    titleView.setText(getString(com.brarador.Agribank3g.R.string.flr_range_time));
                                }
                                Bundle arguments = getArguments();
                                if (arguments != null) {
                                    int argState = callParity + 73;
                                    callCounter = argState % 128;
                                    int argParity = argState % 2;
                                    list = arguments.getStringArrayList(decodePairs(new char[]{}, 9).intern());
                                    data = list;
                                    int listState = callParity + 73;
                                    callCounter = listState % 128;
                                    int listParity = listState % 2;
                                }
                                Bundle currentArguments = getArguments();
                                if (currentArguments != null) {
                                    currentArguments.getString(decodePairs(new char[]{}, 17).intern());
                                }
                                RecyclerView listView = (RecyclerView) getCachedView(com.brarador.Agribank3g.R.id.flrRcvBase);
                                if (listView != null) {
                                    Context context = getActivity();
                                    listView.setLayoutManager(new LinearLayoutManager(context, 1, false));
                                }
                                ((RecyclerView) getCachedView(com.brarador.Agribank3g.R.id.flrRcvBase)).setHasFixedSize(true);
                                RecyclerView adapterView = (RecyclerView) getCachedView(com.brarador.Agribank3g.R.id.flrRcvBase);
                                if (adapterView != null) {
                                    FragmentActivity currentActivity = getActivity();
                                    if ((currentActivity != null ? 72 : 84) == 72) {
                                        Context context = currentActivity;
                                        if (data == null) {
                                            list = new ArrayList<>();
                                            data = list;
                                        }
                                        Function1 listener = new StringPickListener(this);
                                        adapterView.setAdapter(new FlrItemAdapter(context, list, listener));
                                    }
                                }
                            }
                        } else {
                            DeviceHelper.Provider2 provider = DeviceHelper.provider;
                            DeviceHelper.Provider2.getInstance();
                            FragmentActivity hostActivity = requireActivity();
                            Intrinsics.checkNotNullExpressionValue(hostActivity,
                                    decodeXor(new char[]{}, 11003).intern());
                            TypedValue typedValue = DeviceHelper.resolveThemeAttribute(hostActivity,
                                    com.brarador.Agribank3g.R.attr.flr_ic_category_flower);
                            int resourceId = typedValue.resourceId;
                            ImageView iconView = (AppCompatImageView) getCachedView(com.brarador.Agribank3g.R.id.flrImvIcon);
                            if (iconView != null) {
                                iconView.setImageResource(typedValue.resourceId);
                            }
                            TextView titleView = (AppTextView) getCachedView(com.brarador.Agribank3g.R.id.flrTvTitle);
                            if (titleView != null) {
                                int titleState = callParity + 95;
                                callCounter = titleState % 128;
                                if (titleState % 2 != 0) {
                                    titleView.setText(getString(com.brarador.Agribank3g.R.string.flr_send_to));
                                    try {
                                        int length = ((Object[]) null).length;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                } else {
                                    titleView.setText(getString(com.brarador.Agribank3g.R.string.flr_send_to));
                                }
                            }
                            Bundle arguments = getArguments();
                            ArrayList recipients;
                            if (arguments != null) {
                                recipients = arguments.getParcelableArrayList(decodePairs(new char[]{}, 12).intern());
                            } else {
                                recipients = null;
                            }
                            Bundle currentArguments = getArguments();
                            if (currentArguments != null) {
                                int keyState = callCounter + 49;
                                callParity = keyState % 128;
                                currentId = currentArguments.getString((keyState % 2 == 0
                                        ? decodeXor(new char[]{}, 14830)
                                        : decodeXor(new char[]{}, 14347)).intern(), "");
                                data = currentId;
                            }
                            RecyclerView listView = (RecyclerView) getCachedView(com.brarador.Agribank3g.R.id.flrRcvBase);
                            if (listView != null) {
                                Context context = requireActivity();
                                listView.setLayoutManager(new LinearLayoutManager(context, 1, false));
                            }
                            RecyclerView fixedView = (RecyclerView) getCachedView(com.brarador.Agribank3g.R.id.flrRcvBase);
                            if (fixedView != null) {
                                fixedView.setHasFixedSize(true);
                            }
                            RecyclerView adapterView = (RecyclerView) getCachedView(com.brarador.Agribank3g.R.id.flrRcvBase);
                            if (adapterView != null) {
                                FragmentActivity currentActivity = requireActivity();
                                Intrinsics.checkNotNullExpressionValue(currentActivity,
                                        decodeXor(new char[]{}, 11003).intern());
                                Context context = currentActivity;
                                ArrayList items = recipients == null ? new ArrayList<>() : recipients;
                                Function1 listener = new RecipientPickListener(this, currentId);
                                adapterView.setAdapter(new ItemListAdapter(context, items, listener));
                            }
                        }
                    } else {
                        DeviceHelper.Provider2 provider = DeviceHelper.provider;
                        DeviceHelper.Provider2.getInstance();
                        FragmentActivity hostActivity = requireActivity();
                        Intrinsics.checkNotNullExpressionValue(hostActivity,
                                decodeXor(new char[]{}, 11003).intern());
                        TypedValue typedValue = DeviceHelper.resolveThemeAttribute(hostActivity,
                                com.brarador.Agribank3g.R.attr.flr_ic_price);
                        int resourceId = typedValue.resourceId;
                        ImageView iconView = (AppCompatImageView) getCachedView(com.brarador.Agribank3g.R.id.flrImvIcon);
                        if (iconView != null) {
                            int iconState = callCounter + 25;
                            callParity = iconState % 128;
                            if (iconState % 2 == 0) {
                                iconView.setImageResource(typedValue.resourceId);
                                try {
                                    ((CityPickerDialog) null).superHashCode();
                                } catch (Throwable e) {
                                    throw e;
                                }
                            } else {
                                iconView.setImageResource(typedValue.resourceId);
                            }
                        }
                        TextView titleView = (AppTextView) getCachedView(com.brarador.Agribank3g.R.id.flrTvTitle);
                        if (titleView != null) {
                            int titleState = callParity + 71;
                            callCounter = titleState % 128;
                            if ((titleState % 2 != 0 ? 89 : 81) != 81) {
                                titleView.setText(getString(com.brarador.Agribank3g.R.string.flr_filter_by_price));
                                try {
                                    ((CityPickerDialog) null).superHashCode();
                                } catch (Throwable e) {
                                    throw e;
                                }
                            } else {
                                titleView.setText(getString(com.brarador.Agribank3g.R.string.flr_filter_by_price));
                            }
                        }
                        Bundle arguments = getArguments();
                        ArrayList prices;
                        if (arguments != null) {
                            prices = arguments.getParcelableArrayList(decodeXor(new char[]{}, 30403).intern());
                        } else {
                            prices = null;
                        }
                        Bundle currentArguments = getArguments();
                        CodeText current;
                        if ((currentArguments != null ? 0 : 1) != 1) {
                            current = (CodeText) currentArguments.getParcelable(decodePairs(new char[]{}, 10).intern());
                        } else {
                            current = null;
                        }
                        if (!(current instanceof CodeText)) {
                            current = null;
                        }
                        RecyclerView listView = (RecyclerView) getCachedView(com.brarador.Agribank3g.R.id.flrRcvBase);
                        if (listView != null) {
                            Context context = getActivity();
                            listView.setLayoutManager(new LinearLayoutManager(context, 1, false));
                        }
                        ((RecyclerView) getCachedView(com.brarador.Agribank3g.R.id.flrRcvBase)).setHasFixedSize(true);
                        RecyclerView adapterView = (RecyclerView) getCachedView(com.brarador.Agribank3g.R.id.flrRcvBase);
                        if (adapterView != null) {
                            int adapterState = callCounter + 19;
                            callParity = adapterState % 128;
                            FragmentActivity currentActivity;
                            if ((adapterState % 2 == 0 ? 32 : 28) != 28) {
                                currentActivity = getActivity();
                                int present;
                                try {
                                    int length = ((Object[]) null).length;
                                    present = currentActivity != null ? 74 : 71;
                                } catch (Throwable e) {
                                    throw e;
                                }
                                if (present == 71) {
                                    break outer;
                                }
                            } else {
                                currentActivity = getActivity();
                                if (currentActivity == null) {
                                    break outer;
                                }
                            }
                            Context context = currentActivity;
                            ArrayList items = prices == null ? new ArrayList<>() : prices;
                            Function1 listener = new PricePickListener(this);
                            adapterView.setAdapter(new FilterAdapter2(context, items, current, listener));
                        }
                    }
                } else {
                    DeviceHelper.Provider2 provider = DeviceHelper.provider;
                    DeviceHelper.Provider2.getInstance();
                    FragmentActivity hostActivity = requireActivity();
                    Intrinsics.checkNotNullExpressionValue(hostActivity,
                            decodeXor(new char[]{}, 11003).intern());
                    TypedValue typedValue = DeviceHelper.resolveThemeAttribute(hostActivity,
                            com.brarador.Agribank3g.R.attr.flr_ic_category_flower);
                    int resourceId = typedValue.resourceId;
                    ImageView iconView = (AppCompatImageView) getCachedView(com.brarador.Agribank3g.R.id.flrImvIcon);
                    if (iconView != null) {
                        iconView.setImageResource(typedValue.resourceId);
                    }
                    TextView titleView = (AppTextView) getCachedView(com.brarador.Agribank3g.R.id.flrTvTitle);
                    if (titleView != null) {
                        titleView.setText(getString(com.brarador.Agribank3g.R.string.flr_choose_flower));
                    }
                    Bundle arguments = getArguments();
                    ArrayList categories;
                    if (arguments != null) {
                        categories = arguments.getParcelableArrayList(decodePairs(new char[]{}, 14).intern());
                    } else {
                        categories = null;
                    }
                    Bundle currentArguments = getArguments();
                    Category2 current;
                    if ((currentArguments != null ? 0 : 1) != 0) {
                        current = null;
                    } else {
                        current = (Category2) currentArguments.getParcelable(decodeXor(new char[]{}, 7867).intern());
                    }
                    if (!(current instanceof Category2)) {
                        int castState = callCounter + 101;
                        callParity = castState % 128;
                        int castParity = castState % 2;
                        current = null;
                    }
                    TextView headerView = (AppTextView) getCachedView(com.brarador.Agribank3g.R.id.flrTvTitle);
                    if (headerView != null) {
                        FragmentActivity currentActivity = getActivity();
                        if (currentActivity != null) {
                            Resources resources = currentActivity.getResources();
                            if (resources != null) {
                                data = resources.getString(com.brarador.Agribank3g.R.string.flr_choose_flower);
                            }
                        }
                        headerView.setText((CharSequence) data);
                    }
                    RecyclerView listView = (RecyclerView) getCachedView(com.brarador.Agribank3g.R.id.flrRcvBase);
                    if (listView != null) {
                        Context context = getActivity();
                        listView.setLayoutManager(new LinearLayoutManager(context, 1, false));
                    }
                    ((RecyclerView) getCachedView(com.brarador.Agribank3g.R.id.flrRcvBase)).setHasFixedSize(true);
                    RecyclerView adapterView = (RecyclerView) getCachedView(com.brarador.Agribank3g.R.id.flrRcvBase);
                    if (adapterView != null) {
                        FragmentActivity currentActivity = getActivity();
                        if (currentActivity != null) {
                            Context context = currentActivity;
                            ArrayList items = categories == null ? new ArrayList<>() : categories;
                            Function1 listener = new CategoryPickListener(this);
                            adapterView.setAdapter(new FilterAdapter(context, items, current, listener));
                        }
                    }
                }
            } else {
                DeviceHelper.Provider2 provider = DeviceHelper.provider;
                DeviceHelper.Provider2.getInstance();
                FragmentActivity hostActivity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(hostActivity,
                        decodeXor(new char[]{}, 11003).intern());
                TypedValue typedValue = DeviceHelper.resolveThemeAttribute(hostActivity,
                        com.brarador.Agribank3g.R.attr.flr_ic_category_flower);
                int resourceId = typedValue.resourceId;
                ImageView iconView = (AppCompatImageView) getCachedView(com.brarador.Agribank3g.R.id.flrImvIcon);
                if ((iconView != null ? 97 : 20) != 20) {
                    iconView.setImageResource(typedValue.resourceId);
                }
                TextView titleView = (AppTextView) getCachedView(com.brarador.Agribank3g.R.id.flrTvTitle);
                if (titleView != null) {
                    titleView.setText(getString(com.brarador.Agribank3g.R.string.flr_city));
                }
                Bundle arguments = getArguments();
                if (arguments != null) {
                    list = arguments.getParcelableArrayList(decodeXor(new char[]{}, 24809).intern());
                    data = list;
                }
                RecyclerView listView = (RecyclerView) getCachedView(com.brarador.Agribank3g.R.id.flrRcvBase);
                if (listView != null) {
                    Context context = requireActivity();
                    listView.setLayoutManager(new LinearLayoutManager(context, 1, false));
                }
                RecyclerView fixedView = (RecyclerView) getCachedView(com.brarador.Agribank3g.R.id.flrRcvBase);
                if (fixedView != null) {
                    fixedView.setHasFixedSize(true);
                }
                RecyclerView adapterView = (RecyclerView) getCachedView(com.brarador.Agribank3g.R.id.flrRcvBase);
                if ((adapterView == null ? 52 : flag) != 52) {
                    FragmentActivity currentActivity = requireActivity();
                    Intrinsics.checkNotNullExpressionValue(currentActivity,
                            decodeXor(new char[]{}, 11003).intern());
                    Context context = currentActivity;
                    if (data == null) {
                        list = new ArrayList<>();
                        data = list;
                    }
                    Function1 listener = new CityPickListener(this);
                    adapterView.setAdapter(new DialogItemAdapter(context, list, listener));
                }
            }
        }
        AppCompatImageView closeView = (AppCompatImageView) getCachedView(com.brarador.Agribank3g.R.id.flrImvClose);
        if (closeView != null) {
            ViewUtils.setDebouncedClickListener(closeView, new CloseClickListener6(this));
        }
    }

    @Override
    public final void onStart() {
        int parity;
        try {
            int state = callCounter + 5;
            callParity = state % 128;
            parity = state % 2;
        } catch (Exception e) {
            throw e;
        }
        int zero = 0;
        Dialog dialog;
        if (parity == 0) {
            super.onStart();
            dialog = getDialog();
            int present;
            try {
                int trap = 77 / 0;
                present = dialog != null ? 97 : 7;
            } catch (Throwable e) {
                throw e;
            }
            if (present != 97) {
                return;
            }
        } else {
            super.onStart();
            dialog = getDialog();
            if ((dialog == null ? 1 : zero) != 0) {
                return;
            }
        }
        Window window = dialog.getWindow();
        if (window != null) {
            int layoutState = callCounter + 1;
            callParity = layoutState % 128;
            if (layoutState % 2 == 0) {
                window.setLayout(-1, 81);
            } else {
                try {
                    window.setLayout(-1, -2);
                } catch (Exception e) {
                    throw e;
                }
            }
        }
    }

    @Override
    public final void onDestroyView() {
        try {
            int parity;
            Exception failure;
            try {
                int state = callCounter + 91;
                callParity = state % 128;
                parity = state % 2 == 0 ? 0 : 1;
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            AbstractMap cache;
            if (parity != 1) {
                super.onDestroyView();
                cache = viewCache;
                int present;
                try {
                    int trap = 73 / 0;
                    present = cache != null ? 45 : 68;
                } catch (Throwable e) {
                    throw e;
                }
                if (present == 68) {
                    return;
                }
            } else {
                super.onDestroyView();
                cache = viewCache;
                if (cache == null) {
                    return;
                }
            }
            int clearState = callParity + 93;
            callCounter = clearState % 128;
            int clearParity = clearState % 2;
            try {
                cache.clear();
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            int doneState = callParity + 87;
            callCounter = doneState % 128;
            int doneParity = doneState % 2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string stored as enciphered character pairs.
    private static String decodePairs(char[] chars, int length) {
        char[] decoded = new char[chars.length];
        char[] pair = new char[2];
        for (int index = 0; (index < chars.length ? 1 : 0) == 1; index += 2) {
            int state = callParity + 119;
            callCounter = state % 128;
            int parity = state % 2;
            pair[0] = chars[index];
            int next = index + 1;
            pair[1] = chars[next];
            PairCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey);
            decoded[index] = pair[0];
            decoded[next] = pair[1];
        }
        String result = new String(decoded, 0, length);
        int endState = callCounter + 109;
        callParity = endState % 128;
        int endParity = endState % 2;
        return result;
    }

    // Decodes a string whose characters are xor-ed with a position-dependent key.
    private static String decodeXor(char[] chars, int key) {
        int state = callCounter + 51;
        callParity = state % 128;
        if (state % 2 == 0) {}
        char[] decoded = new char[chars.length];
        for (int index = 0; (index < chars.length ? 1 : 0) == 1; index++) {
            int loopState = callCounter + 41;
            callParity = loopState % 128;
            int loopParity = loopState % 2;
            decoded[index] = (char) (int) (chars[index] ^ index * key ^ xorKey);
        }
        return new String(decoded);
    }

    private View getCachedView(int id) {
        try {
            int state = callCounter + 79;
            callParity = state % 128;
            Exception failure;
            ready: {
                if (state % 2 == 0) {
                    HashMap cache;
                    try {
                        cache = viewCache;
                    } catch (Exception e) {
                        failure = e;
                        throw failure;
                    }
                    try {
                        ((CityPickerDialog) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (cache != null) {
                        break ready;
                    }
                } else if (viewCache != null) {
                    break ready;
                }
                viewCache = new HashMap<>();
            }
            View cached = (View) viewCache.get(id);
            if ((cached == null ? 0 : 1) != 0) {
                return cached;
            }
            int lookupState = callCounter + 3;
            callParity = lookupState % 128;
            int lookupParity = lookupState % 2;
            View root = getView();
            if ((root == null ? 35 : 59) == 35) {
                int missState = callParity + 15;
                callCounter = missState % 128;
                int missParity = missState % 2;
                return null;
            }
            try {
                cached = root.findViewById(id);
                viewCache.put(id, cached);
                return cached;
            } catch (Exception e) {
                failure = e;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initKeys() {
        thirdKey = '\uc332';
        fourthKey = '\u6a92';
        firstKey = '\u8221';
        secondKey = '\u8eaa';
        xorKey = 1120166643062699368L;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class SettingsSpiCall implements SettingsSpi {
        private Logger4 logger;
        private String url;

        private SettingsSpiCall() {}

        public SettingsSpiCall(String url, HttpRequests.Factory requestFactory) {
            this(url, requestFactory, Logger4.getLogger());
        }

        private SettingsSpiCall(String url, HttpRequests.Factory requestFactory, Logger4 logger) {
            if (url == null) {
                throw new IllegalArgumentException("url must not be null.");
            }
            this.logger = logger;
            this.url = url;
        }

        private JSONObject parseJson(String body) {
            try {
                return new JSONObject(body);
            } catch (Exception e) {
                logger.log(5);
                logger.log(5);
                return null;
            }
        }

        @Override
        public final JSONObject fetchSettings(SettingsParams.Request request) {
            JSONObject object = null;
            try {
                Map<String, String> params = new HashMap<>();
                params.put("build_version", request.buildVersion);
                params.put("display_version", request.displayVersion);
                params.put("source", Integer.toString(request.source));
                String instanceId = request.instanceId;
                if (!TextUtils.isEmpty(instanceId)) {
                    params.put("instance", instanceId);
                }
                String requestUrl = url;
                HttpGetRequest httpRequest = new HttpGetRequest(requestUrl, params);
                String userAgent = new StringBuilder().append("Crashlytics Android SDK/").append("18.2.1").toString();
                httpRequest.headers.put("User-Agent", userAgent);
                httpRequest.headers.put("X-CRASHLYTICS-DEVELOPER-TOKEN", "");
                String googleAppId = request.googleAppId;
                if (googleAppId != null) {
                    httpRequest.headers.put("X-CRASHLYTICS-GOOGLE-APP-ID", googleAppId);
                }
                httpRequest.headers.put("X-CRASHLYTICS-API-CLIENT-TYPE", "android");
                httpRequest.headers.put("X-CRASHLYTICS-API-CLIENT-VERSION", "18.2.1");
                httpRequest.headers.put("Accept", "application/json");
                String deviceModel = request.deviceModel;
                if (deviceModel != null) {
                    httpRequest.headers.put("X-CRASHLYTICS-DEVICE-MODEL", deviceModel);
                }
                String osBuildVersion = request.osBuildVersion;
                if (osBuildVersion != null) {
                    httpRequest.headers.put("X-CRASHLYTICS-OS-BUILD-VERSION", osBuildVersion);
                }
                String osDisplayVersion = request.osDisplayVersion;
                if (osDisplayVersion != null) {
                    httpRequest.headers.put("X-CRASHLYTICS-OS-DISPLAY-VERSION", osDisplayVersion);
                }
                String installId = request.installIdProvider.getId();
                if (installId != null) {
                    httpRequest.headers.put("X-CRASHLYTICS-INSTALLATION-ID", installId);
                }
                logger.log(3);
                logger.log(2);
                HttpResponse response = httpRequest.execute();
                int code = response.code;
                logger.log(2);
                if (isSuccessful(code)) {
                    object = parseJson(response.body);
                } else {
                    logger.log(6);
                }
            } catch (IOException e) {
                logger.log(6);
            }
            return object;
        }

        private static boolean isSuccessful(int code) {
            return code == 200 || code == 201 || code == 202 || code == 203;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
