package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.brarador.seslib.data.api.ApiService;

import java.util.AbstractMap;
import java.util.HashMap;

import okhttp3.OkHttpClient;

public final class SuggestScreenActivity extends SesBaseActivity {
    private static int stateCount;
    private static int stateSeed = 1;
    private HashMap viewCache18;
    private final int layoutId;
    private final int titleId;
    private static int[] cipherKey = {};

    @Override
    public final ContentViewModel getViewModel() {
        int state = stateSeed + 49;
        stateCount = state % 128;
        ContentViewModel viewModel;
        if ((state % 2 != 0 ? 90 : 67) != 67) {
            try {
                viewModel = (ContentViewModel) createViewModel();
            } catch (Exception e1) {
                throw e1;
            }
            try {
                ((SuggestScreenActivity) null).superHashCode();
            } catch (Throwable e1) {
                throw e1;
            }
        } else {
            viewModel = (ContentViewModel) createViewModel();
        }
        int next = stateCount + 63;
        stateSeed = next % 128;
        if ((next % 2 == 0 ? 76 : 78) != 78) {
            try {
                int length = ((Object[]) null).length;
                return viewModel;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return viewModel;
    }

    public final SearchViewModel createViewModel() {
        FragmentActivity activity = (FragmentActivity) this;
        HttpClientFactory factory = HttpClientFactory.INSTANCE;
        OkHttpClient client = HttpClientFactory.buildClient();
        ApiService api = new ApiClient8(client).api;
        SesRemote remote = (SesRemote) new SearchRepository(api);
        ViewModel model = ViewModelProviders.of(activity, (ViewModelProvider.Factory) new ViewModelFactory3(remote)).get(SearchViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model,
                decipherString(new int[]{},
                getResources().getString(com.brarador.Agribank3g.R.string.vt_choose_all).substring(5, 6).codePointAt(0)
                - 66).intern());
        SearchViewModel viewModel = (SearchViewModel) model;
        int state = stateCount + 125;
        stateSeed = state % 128;
        int parity = state % 2;
        return viewModel;
    }

    @Override
    public final int getLayoutResId() {
        int state = stateSeed + 107;
        stateCount = state % 128;
        if ((state % 2 != 0 ? 0 : 1) == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return this.layoutId;
    }

    @Override
    public final int getTitleResId() {
        int state = stateSeed + 101;
        stateCount = state % 128;
        if ((state % 2 != 0 ? 1 : 0) == 1) {
            try {
                ((SuggestScreenActivity) null).superHashCode();
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return this.titleId;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StyledButton button = (StyledButton) findCachedView(com.brarador.Agribank3g.R.id.btnClick);
        Intrinsics.checkNotNullExpressionValue(button,
                decipherString(new int[]{}, getPackageName().codePointAt(6) - 104)
                .intern());
        final class ButtonClickHandler extends Lambda implements Function1 {
            private static int initKey = -1560752153;
            private static int stateAux;
            private static int stateIndex = 1;
            private static short[] shortKey;
            private static byte[] byteKey = {111, 0};
            private static int keyOffset = -1693257026;
            private static int keyShift = 60;
            private SuggestScreenActivity owner;

            @Override
            public final Object invoke(Object o1) {
                Intrinsics.checkNotNullParameter((View) o1, decodeText(1693257026, 1560752258, (short) -46, -58, (byte) 74).intern());
                SearchViewModel viewModel = owner.createViewModel();
                ContentViewModel.load(viewModel, (Function2) new LoginFetcher(viewModel, null), null);
                Unit unit = Unit.INSTANCE;
                int next = stateAux + 83;
                stateIndex = next % 128;
                if ((next % 2 == 0 ? 33 : 98) != 98) {
                    try {
                        int length = ((Object[]) null).length;
                        return unit;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                return unit;
            }

            // Rebuilds a string from the key tables, accumulating masked deltas per char.
            private static String decodeText(int seed, int base, short step, int count, byte mask) {
                StringBuilder builder = new StringBuilder();
                int length = count + keyShift;
                int extra = 0;
                int k = 1;
                int flag;
                Exception e1;
                if (length == -1) {
                    flag = 1;
                } else {
                    try {
                        int next = stateAux + 65;
                        stateIndex = next % 128;
                        int nextParity = next % 2;
                        flag = 0;
                    } catch (Exception e2) {
                        e1 = e2;
                        throw e2;
                    }
                }
                if ((flag != 0 ? 1 : 0) != 0) {
                    if ((byteKey != null ? 93 : 17) != 93) {
                        short[] table;
                        try {
                            table = shortKey;
                        } catch (Exception e2) {
                            e1 = e2;
                            throw e2;
                        }
                        length = (short) (table[keyOffset + seed] + keyShift);
                    } else {
                        int next = stateIndex + 3;
                        stateAux = next % 128;
                        length = (byte) ((next % 2 != 0 ? 0 : 1) != 1 ? byteKey[keyOffset + seed] >>> keyShift : byteKey[keyOffset + seed] + keyShift);
                    }
                }
                if (length > 0) {
                    int idx = seed + length - 2 + keyOffset;
                    if (flag != 0) {
                        int next = stateAux + 71;
                        stateIndex = next % 128;
                        if (next % 2 == 0) {
                        }
                        extra = 1;
                    }
                    int next2 = idx + extra;
                    char ch = (char) (base + initKey);
                    builder.append(ch);
                    while (k < length) {
                        int nextIdx;
                        short delta;
                        if ((byteKey != null ? 56 : 96) != 96) {
                            byte[] bytes = byteKey;
                            nextIdx = next2 - 1;
                            delta = (byte) (bytes[next2] + step);
                        } else {
                            short[] table;
                            try {
                                table = shortKey;
                            } catch (Exception e2) {
                                throw e2;
                            }
                            nextIdx = next2 - 1;
                            delta = (short) (table[next2] + step);
                        }
                        ch += delta ^ mask;
                        next2 = nextIdx;
                        try {
                            builder.append(ch);
                            k++;
                        } catch (Exception e2) {
                            e1 = e2;
                            throw e2;
                        }
                    }
                }
                return builder.toString();
            }

            ButtonClickHandler(SuggestScreenActivity tj) {
                super(1);
                owner = tj;
            }
        }
        ViewUtils2.setClickAction(button, (Function1) new ButtonClickHandler(this));
        int state = stateCount + 95;
        stateSeed = state % 128;
        int parity = state % 2;
    }

    // Decodes packed char pairs block by block with the cipher table.
    private static String decipherString(int[] data, int length) {
        char[] chunk = new char[4];
        char[] output = new char[data.length << 1];
        int[] table = (int[]) cipherKey.clone();
        for (int index = 0; (index < data.length ? 94 : 48) != 48; index += 2) {
            int next = stateSeed + 111;
            stateCount = next % 128;
            int parity = next % 2;
            chunk[0] = (char) (data[index] >> 16);
            chunk[1] = (char) data[index];
            int pair = index + 1;
            chunk[2] = (char) (data[pair] >> 16);
            chunk[3] = (char) data[pair];
            try {
                BlockCipher.processBlock(chunk, table, false);
            } catch (Exception e1) {
                throw e1;
            }
            int base = index << 1;
            output[base] = chunk[0];
            output[base + 1] = chunk[1];
            output[base + 2] = chunk[2];
            output[base + 3] = chunk[3];
        }
        String result = new String(output, 0, length);
        int flag;
        try {
            int next = stateSeed + 113;
            stateCount = next % 128;
            flag = next % 2 != 0 ? 1 : 0;
        } catch (Exception e1) {
            throw e1;
        }
        if (flag != 1) {
            return result;
        }
        try {
            int zero = 59 / 0;
            return result;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    // Looks a view up once and keeps it in the per-activity cache.
    @Override
    public final View findCachedView(int viewId) {
        try {
            int next = stateSeed + 125;
            stateCount = next % 128;
            int parity = next % 2;
            Exception e1;
            if (this.viewCache18 == null) {
                HashMap map = new HashMap<>();
                try {
                    this.viewCache18 = map;
                } catch (Exception e2) {
                    e1 = e2;
                    throw e1;
                }
            }
            AbstractMap cache;
            Exception e2;
            try {
                cache = this.viewCache18;
            } catch (Exception e3) {
                e2 = e3;
                throw e2;
            }
            Integer integer;
            try {
                integer = viewId;
            } catch (Exception e3) {
                e1 = e3;
                throw e1;
            }
            View view;
            int found;
            try {
                view = (View) cache.get(integer);
                found = view == null ? 0 : 1;
            } catch (Exception e3) {
                e2 = e3;
                throw e2;
            }
            if (found == 0) {
                view = findViewById(viewId);
                this.viewCache18.put(viewId, view);
            }
            int next2 = stateSeed + 1;
            stateCount = next2 % 128;
            int parity2 = next2 % 2;
            return view;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Calls the inherited hashCode directly.
    private int superHashCode() {
        return super.hashCode();
    }

    public SuggestScreenActivity() {
        this.layoutId = com.brarador.Agribank3g.R.layout.ses_layout_test;
        this.titleId = com.brarador.Agribank3g.R.string.app_name;
    }
}
