/*
 * Shows a dialog fragment with a RecyclerView of places loaded from the network. onViewCreated
 * chains an OkHttp client, an API service, a repository and a view-model factory to obtain an
 * AuthViewModel, starts its request job and observes citiesResult. Each non-null city list reaches
 * showPlaces through PlacesObserver. Views are looked up through findCachedView, whose id-to-view
 * map covers one view hierarchy and is cleared in onDestroyView. The Kotlin null checks take their
 * literal names from decodeString, which rebuilds text from slices of the static decodeBuffer.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.flowerlib.data.api.ApiService;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.OkHttpClient;

public final class PlacesDialog extends DialogFragment {
    /**
     * These are the source characters for decodeString; the static initializer fills them through
     * initDecodeBuffer before any method can run.
     */
    private static char[] decodeBuffer;
    private static int flipState = 1;
    private static int flipCounter;

    /**
     * This map is keyed by the boxed view id and is created lazily by findCachedView.
     */
    private HashMap viewCache;
    private AuthViewModel viewModel;

    static {
        initDecodeBuffer();
        int next = flipCounter + 51;
        flipState = next % 128;
        int flag = next % 2;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int next = flipState + 95;
        flipCounter = next % 128;
        if (next % 2 != 0) {
            super.onCreate(bundle);
            // Style 1 is DialogFragment.STYLE_NO_TITLE and style 0 is STYLE_NORMAL; the counter
            // parity picks between them, and both use the full-screen theme.
            setStyle(1, R.style.full_screen_dialog_2);
        } else {
            super.onCreate(bundle);
            setStyle(0, R.style.full_screen_dialog_2);
        }
        int after = flipCounter + 57;
        flipState = after % 128;
        if (after % 2 == 0) {
            ((PlacesDialog) null).hashCode();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        int next = flipCounter + 115;
        flipState = next % 128;
        boolean modified = next % 2 == 0;
        View view;
        if (modified) {
            Intrinsics.checkParameterIsNotNull(inflater, decodeString(false, new int[]{}, new byte[]{}).intern());
            view = inflater.inflate(R.layout.flr_dialog_places, group, true);
        } else {
            Intrinsics.checkParameterIsNotNull(inflater, decodeString(true, new int[]{}, new byte[]{}).intern());
            view = inflater.inflate(R.layout.flr_dialog_places, group, false);
        }
        int after = flipCounter + 33;
        flipState = after % 128;
        if (after % 2 == 0) {
            int i = 55 / 0;
        }
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, decodeString(true, new int[]{}, new byte[]{}).intern());
        super.onViewCreated(view, bundle);

        Fragment fragment = this;
        ClientFactory factory = ClientFactory.INSTANCE;
        // The client feeds ApiClient5, whose api service is wrapped by ApiServiceRepository and
        // handed to ViewModelFactory2 so the provider can construct AuthViewModel with it.
        OkHttpClient client = ClientFactory.createClient();
        ApiService service = new ApiClient5(client).api;
        ResourceFetcher fetcher = new ApiServiceRepository(service);
        // ViewModelProviders.of(fragment, ...) scopes the model to this fragment, so a new view of
        // the same fragment instance gets the existing AuthViewModel back.
        ViewModelProvider viewModelProvider = ViewModelProviders.of(fragment, new ViewModelFactory2(fetcher));
        ViewModel model = viewModelProvider.get(AuthViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(model, decodeString(true, new int[]{}, new byte[]{}).intern());
        AuthViewModel authViewModel = (AuthViewModel) model;

        viewModel = authViewModel;
        if (authViewModel == null) {
            int next = flipCounter + 53;
            flipState = next % 128;
            Intrinsics.throwUninitializedPropertyAccessException((next % 2 == 0 ? decodeString(false, new int[]{}, new byte[]{}) : decodeString(true, new int[]{}, new byte[]{})).intern());
        }

        // The request starts before the observer is attached; LiveData still delivers its latest
        // value when the observer attaches, so an early result is not lost.
        RequestViewModel.launchRequest(authViewModel, new AuthViewModel.SendRequestJob(authViewModel, null), null);

        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.flrRcvPlaces);
        if (recyclerView != null) {
            Context context = (Context) getActivity();
            // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the items in normal
            // rather than reversed order.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, 1, false);
            recyclerView.setLayoutManager((RecyclerView.LayoutManager) layoutManager);
        }

        recyclerView = (RecyclerView) findCachedView(R.id.flrRcvPlaces);
        if (recyclerView != null) {
            int next = flipCounter + 75;
            flipState = next % 128;
            int flag = next % 2;
            // Adapter changes will not change the RecyclerView's own size, which lets it skip
            // measuring itself again when items change.
            recyclerView.setHasFixedSize(true);
        }

        AppCompatImageView closeButton = (AppCompatImageView) findCachedView(R.id.flrImvClose);
        if (closeButton != null) {
            Function1 dismissHandler = new DismissOnClick(this);
            ViewUtils.setDebouncedClickListener((View) closeButton, dismissHandler);
        }

        AuthViewModel currentModel = viewModel;
        if (currentModel == null) {
            int next = flipState + 61;
            flipCounter = next % 128;
            int flag = next % 2;
            String message = decodeString(true, new int[]{}, new byte[]{}).intern();
            Intrinsics.throwUninitializedPropertyAccessException(message);
        }

        // The fragment is the lifecycle owner, so updates stop when it is destroyed; each update
        // goes to PlacesObserver, which calls showPlaces.
        currentModel.citiesResult.observe((LifecycleOwner) this, (Observer) new PlacesObserver<>(this));
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // 0x52 marks a present dialog and 0x2E a missing one; only a present dialog has its window
        // resized.
        long check = dialog != null ? 0x52L : 0x2eL;
        if (check != 0x2eL) {
            int next = flipState + 101;
            flipCounter = next % 128;
            int flag = next % 2;
            Window window = dialog.getWindow();
            if (window != null) {
                int after = flipState + 31;
                flipCounter = after % 128;
                int afterFlag = after % 2;
                // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the dialog spans the screen width
                // and is as tall as its content.
                window.setLayout(-1, -2);
            }
        }
    }

    /**
     * PlacesObserver calls this with each city list, and each call replaces the adapter with a new
     * PlaceAdapter. Nothing is shown if the RecyclerView is absent or the fragment is not attached
     * to an activity.
     */
    public static final void showPlaces(PlacesDialog dialog, ArrayList data) {
        int next = flipState + 33;
        flipCounter = next % 128;
        int flag = next % 2;

        RecyclerView recyclerView = (RecyclerView) dialog.findCachedView(R.id.flrRcvPlaces);
        if (recyclerView != null) {
            FragmentActivity activity = dialog.getActivity();
            if (activity != null) {
                Context context = (Context) activity;
                RecyclerView.Adapter adapter = new PlaceAdapter(context, data);
                recyclerView.setAdapter(adapter);
            }
        }

        int after = flipCounter + 23;
        flipState = after % 128;
        int afterFlag = after % 2;
    }

    @Override
    public final void onDestroyView() {
        int next = flipCounter + 103;
        flipState = next % 128;
        int flag = next % 2;
        super.onDestroyView();
        // The cache holds views from the hierarchy being destroyed; clearing it stops
        // findCachedView from returning them once a new view is created. A null map means no
        // lookup ever ran.
        HashMap map = viewCache;
        long shouldReturn = map != null ? 0 : 1;
        if (shouldReturn != 0) {
            return;
        }
        map.clear();
        int after = flipCounter + 83;
        flipState = after % 128;
        int afterFlag = after % 2;
    }

    // Builds a string from a slice of decodeBuffer, undoing the delta, rotation, reversal and shift steps
    private static String decodeString(boolean reverse, int[] params, byte[] flags) {
        int state = flipState + 49;
        flipCounter = state % 128;
        int mod = state % 2;
        // params[0..3] are the slice offset, slice length, per-char shift and rotation count; the
        // slice must lie inside decodeBuffer, or arraycopy throws.
        int offset = params[0];
        int length = params[1];
        int key1 = params[2];
        int key2 = params[3];

        char[] source = decodeBuffer;
        char[] result = new char[length];
        System.arraycopy(source, offset, result, 0, length);

        // Each char is doubled, one is added where its flag is 1, and the previous decoded char is
        // subtracted. For chars 3 and 4 with flags 1 and 0, decoded[0] = 6 + 1 - 0 = 7 and
        // decoded[1] = 8 - 7 = 1.
        if (flags != null) {
            char[] decoded = new char[length];
            char prev = 0;
            for (int i = 0; ; i++) {
                long done = i < length ? 0 : 1;
                if (done != 0) break;

                int next = flipState + 111;
                flipCounter = next % 128;
                next %= 2;

                if (flags[i] == 1) {
                    decoded[i] = (char) ((result[i] << 1) + 1 - prev);
                } else {
                    decoded[i] = (char) ((result[i] << 1) - prev);
                    next = flipCounter + 73;
                    flipState = next % 128;
                    next %= 2;
                }
                prev = decoded[i];
            }
            result = decoded;
        }

        // 0x47 means the array is rotated left by key2. With length 5 and key2 2, "abcde" becomes
        // "cdeab": the first three slots get temp[2..5) and the last two get temp[0..2).
        long needSwap = key2 > 0 ? 0x47L : 0x19L;
        if (needSwap == 0x47L) {
            char[] temp = new char[length];
            System.arraycopy(result, 0, temp, 0, length);
            System.arraycopy(temp, 0, result, length - key2, key2);
            System.arraycopy(temp, key2, result, 0, length - key2);
        }

        if (reverse) {
            int next = flipCounter + 27;
            flipState = next % 128;
            next %= 2;

            char[] reversed = new char[length];
            int idx = 0;
            while (true) {
                boolean done = idx >= length;
                if (done) break;
                reversed[idx] = result[(length - idx) - 1];
                idx++;
            }
            result = reversed;
        }

        // With a positive key1, the counter parity picks, per step, between subtracting params[2]
        // (key1) from the char and advancing by one, and dividing it by params[4] and skipping 104
        // places.
        if (key1 > 0) {
            int idx = 0;
            while (true) {
                boolean done = idx >= length;
                if (done) break;

                int next = flipCounter + 83;
                flipState = next % 128;
                if (next % 2 == 0) {
                    result[idx] = (char) (result[idx] / params[4]);
                    idx += 104;
                } else {
                    result[idx] = (char) (result[idx] - params[2]);
                    idx++;
                }
            }
        }

        return new String(result);
    }

    // Finds a view in the fragment's root by id and caches it
    private View findCachedView(int id) {
        int next = flipState + 105;
        flipCounter = next % 128;
        boolean check = next % 2 != 0;
        if (check) {
            HashMap map = viewCache;
            try {
                int y = 10 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
            if (map == null) {
                viewCache = new HashMap();
            }
        } else {
            HashMap map = viewCache;
            if (map == null) {
                viewCache = new HashMap();
            }
        }

        View view = (View) viewCache.get(id);
        if (view != null) {
            return view;
        }
        next = flipCounter + 85;
        flipState = next % 128;
        View parent;
        if (next % 2 == 0) {
            parent = this.getView();
            ((PlacesDialog) null).hashCode();
        } else {
            parent = this.getView();
        }
        // Before onCreateView or after onDestroyView there is no root view; null is returned
        // without caching, so a later call can retry.
        if (parent == null) {
            next = flipCounter + 57;
            flipState = next % 128;
            if (next % 2 == 0) {
                int len = ((int[]) null).length;
            }
            return null;
        }
        view = parent.findViewById(id);
        // A null result from findViewById is stored too, but get then returns null, so the lookup
        // repeats on the next call.
        viewCache.put(id, view);
        return view;
    }

    static void initDecodeBuffer() {
        decodeBuffer = new char[0];
    }

    /**
     * Runs by calling setEnabled on its DialogController with the stored flag each time run is
     * invoked.
     */
    public static final class DeferredAction implements Runnable {
        private DialogController target;
        private boolean enabled;

        private DeferredAction() {
        }

        public DeferredAction(DialogController controller, boolean enabled) {
            this.target = controller;
            this.enabled = false;
        }

        @Override
        public final void run() {
            DialogController controller = this.target;
            boolean flag = this.enabled;
            controller.setEnabled(flag);
        }
    }
}
