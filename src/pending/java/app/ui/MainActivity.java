/*
 * Activity that shows a test layout, fills its text view from a shared session store and wires a
 * click action to its button. The base class gets the layout id, title id and view model from the
 * getters here. buildViewModel chains an HTTP client, an API client, a repository and a factory
 * into ViewModelProviders, so repeated calls within one activity yield the same SearchViewModel.
 * initViews observes that model's categories, and findCachedView serves view lookups from a lazily
 * created map.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.brarador.Agribank3g.R;
import com.brarador.seslib.data.api.ApiService;

import java.util.HashMap;

import okhttp3.OkHttpClient;

public final class MainActivity extends SesBaseActivity {
    /**
     * Four keys that decodeText passes to CharCipher2 in the order B, A, D, C.
     */
    private static char titleKeyA = '\ud49d';
    private static char titleKeyB = '\u19d7';
    private static char titleKeyC = '\u6f49';
    private static char titleKeyD = '\u7a5f';
    /**
     * Static counters shared by all instances; most calls advance them and reduce them mod 128.
     */
    private static int stateCounter8 = 1;
    private static int lastIndex;
    /**
     * Maps view ids to found views; the map is created on the first lookup.
     */
    private HashMap viewCache20;
    private final int layoutId = R.layout.ses_layout_test;
    private final int appNameId = R.string.app_name;

    @Override
    public final ContentViewModel getViewModel() {
        int i = stateCounter8 + 109;
        lastIndex = i % 128;
        int i1 = i % 2;
        // The SearchViewModel is handed out typed as ContentViewModel.
        ContentViewModel viewModel = (ContentViewModel) buildViewModel();
        int i2 = stateCounter8 + 35;
        lastIndex = i2 % 128;
        int i3 = i2 % 2;
        return viewModel;
    }

    private SearchViewModel buildViewModel() {
        FragmentActivity activity = (FragmentActivity) this;
        HttpClientFactory factory = HttpClientFactory.INSTANCE;
        OkHttpClient client = HttpClientFactory.buildClient();
        ApiService api = new ApiClient8(client).api;
        SesRemote dataSource = (SesRemote) new SearchRepository(api);
        // ViewModelProviders keeps one instance per class in the activity's store, so only the
        // first call uses the factory and its repository; later calls build them and then drop
        // them.
        ViewModel model = ViewModelProviders.of(activity, (ViewModelProvider.Factory) new ViewModelFactory3(dataSource)).get(SearchViewModel.class);
        // The null-check message length is the first code point of a resource string minus 34.
        Intrinsics.checkExpressionValueIsNotNull(model,
                decodeText(new char[]{},
                getResources().getString(R.string.total_qamount).substring(0, 1).codePointAt(0)
                - 34).intern());
        SearchViewModel searchViewModel = (SearchViewModel) model;
        int i = lastIndex + 93;
        stateCounter8 = i % 128;
        if (i % 2 != 0) {
            return searchViewModel;
        }
        int length = ((Object[]) null).length;
        return searchViewModel;
    }

    @Override
    public final int getLayoutResId() {
        int i = lastIndex + 67;
        stateCounter8 = i % 128;
        if (i % 2 == 0) {
            int i1 = 27 / 0;
        }
        return R.layout.ses_layout_test;
    }

    @Override
    public final int getTitleResId() {
        int i = lastIndex + 77;
        stateCounter8 = i % 128;
        if (i % 2 == 0) {
            int i1 = 7 / 0;
        }
        return R.string.app_name;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The message length here is 1 plus 3, since substring(2, 3) is a single char, giving 4.
        TextView view = (AppTextView) findCachedView(R.id.test);
        Intrinsics.checkExpressionValueIsNotNull(view,
                decodeText(new char[]{},
                getResources().getString(R.string.label_tracu).substring(2, 3).length() + 3)
                .intern());
        SessionStore.Companion companion = SessionStore.Companion;
        // Creates the session store on first use, so later callers share one instance.
        if (SessionStore.getInstance() == null) {
            SessionStore.setInstance(new SessionStore());
            int i = stateCounter8 + 53;
            lastIndex = i % 128;
            int i1 = i % 2;
        }
        SessionStore store = SessionStore.getInstance();
        if (store == null) {
            int i = lastIndex + 93;
            stateCounter8 = i % 128;
            int i1 = i % 2;
            // Throws NullPointerException when the singleton is still absent.
            Intrinsics.throwNpe();
            if (i1 == 0) {
                int length = ((Object[]) null).length;
            }
            int i2 = stateCounter8 + 63;
            lastIndex = i2 % 128;
            int i3 = i2 % 2;
        }
        view.setText((CharSequence) store.text);
        AppButton button = (AppButton) findCachedView(R.id.btnClick);
        Intrinsics.checkExpressionValueIsNotNull(button,
                decodeText(new char[]{},
                getResources().getString(R.string.bithday_2).substring(1, 2).length() + 7).intern());
        // A single shared ClickHandler instance serves as the button's click action.
        ViewUtils2.setClickAction((View) button, (Function1) ClickHandler.INSTANCE);
    }

    @Override
    public final void initViews() {
        int i = stateCounter8 + 9;
        lastIndex = i % 128;
        int i1 = i % 2;
        super.initViews();
        // Returns the same instance that getViewModel handed out, through the provider's
        // per-activity store.
        SearchViewModel searchViewModel = buildViewModel();
        // Observation follows this activity's lifecycle, so CategoryObserver gets updates only
        // while the activity is started.
        searchViewModel.categories.observe((LifecycleOwner) this, (Observer) CategoryObserver.INSTANCE);
        int i2 = lastIndex + 89;
        stateCounter8 = i2 % 128;
        int i3 = i2 % 2;
    }

    // Deciphers the text two chars at a time with the title keys.
    private static String decodeText(char[] cArr, int i) {
        int i1 = stateCounter8 + 25;
        lastIndex = i1 % 128;
        int i2 = i1 % 2;
        // Expects an even-length array: each pair is deciphered together and written back to the
        // same two positions.
        char[] cArr2 = new char[cArr.length];
        char[] cArr3 = new char[2];
        for (int i3 = 0; i3 < cArr.length; i3 += 2) {
            cArr3[0] = cArr[i3];
            int i4 = i3 + 1;
            cArr3[1] = cArr[i4];
            CharCipher2.decipher(cArr3, titleKeyB, titleKeyA, titleKeyD, titleKeyC);
            cArr2[i3] = cArr3[0];
            cArr2[i4] = cArr3[1];
        }
        // Keeps only the first i chars, so i must not exceed the array length.
        String str = new String(cArr2, 0, i);
        int i3 = stateCounter8 + 5;
        lastIndex = i3 % 128;
        if (i3 % 2 != 0) {
            int i5 = 29 / 0;
            return str;
        }
        return str;
    }

    @Override
    public final View findCachedView(int i) {
        int i1 = stateCounter8 + 11;
        lastIndex = i1 % 128;
        int i2 = i1 % 2;
        if (this.viewCache20 == null) {
            this.viewCache20 = new HashMap<>();
        }
        // A null result is stored too but reads back as null, so that lookup simply repeats next
        // time.
        View view = (View) this.viewCache20.get(i);
        if (view != null) {
            return view;
        }
        view = findViewById(i);
        this.viewCache20.put(i, view);
        int i3 = stateCounter8 + 35;
        lastIndex = i3 % 128;
        int i4 = i3 % 2;
        return view;
    }
}
