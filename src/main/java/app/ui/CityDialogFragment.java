/*
 * Shows a dialog that lists the parcelable items passed in its arguments in a vertical
 * RecyclerView and closes when its close image is tapped. onCreate sets the dialog style,
 * onCreateView inflates the layout, onStart sizes the window, and onViewCreated builds an
 * activity-scoped AuthViewModel, reads the list and wires the adapter and close listener. Views
 * are looked up through findCachedView, which keeps findViewById results in viewCache until
 * onDestroyView empties it. Most methods also advance the static counters stateIndex and
 * stateValue modulo 128, and some branch on their parity.
 */
package app.ui;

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
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class CityDialogFragment extends DialogFragment {
    /**
     * Set in onViewCreated; the static accessor below throws if it is read before then.
     */
    private AuthViewModel viewModel;
    /**
     * Maps view ids to looked-up views; created lazily by findCachedView and emptied in
     * onDestroyView.
     */
    private HashMap viewCache;
    /**
     * Filled once by initDecodeKeys in the static initializer; decodeString only ever works on a
     * clone of it.
     */
    private static int[] decodeKeys;
    private static int stateIndex = 1;
    private static int stateValue;

    static {
        // The key table is set up before anything else runs, so decodeString can be called from
        // any later method; with stateValue still 0, stateIndex becomes 75.
        initDecodeKeys();
        int n = stateValue + 75;
        stateIndex = n % 128;
        int n1 = n % 2;
    }

    /**
     * Gives other classes in the package read access to the private viewModel, throwing an
     * uninitialized-property exception while onViewCreated has not yet set it.
     */
    public static final AuthViewModel access$getViewModel$p(CityDialogFragment fragment) {
        int n = stateIndex + 101;
        stateValue = n % 128;
        int n1 = n % 2;
        AuthViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new int[]{}, 5).intern());
        }
        int n2 = stateValue + 107;
        stateIndex = n2 % 128;
        int n3 = n2 % 2;
        return viewModel;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, decodeString(new int[]{}, 4).intern());
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = requireActivity();
        ClientFactory clientFactory = ClientFactory.INSTANCE;
        // Using the activity as the ViewModelProvider owner means every fragment of that activity
        // gets the same AuthViewModel instance; the factory wires a client from ClientFactory
        // through ApiClient5 into an ApiServiceRepository.
        AuthViewModel viewModel1 = (AuthViewModel) ViewModelProviders.of(activity, (ViewModelProvider.Factory) new ViewModelFactory2(new ApiServiceRepository(new ApiClient5(ClientFactory.createClient()).api))).get(AuthViewModel.class);
        Intrinsics.checkNotNull(viewModel1, decodeString(new int[]{}, 50).intern());
        this.viewModel = viewModel1;
        Bundle arguments = getArguments();
        ArrayList data;
        // With no arguments the list stays null and is replaced by an empty list before the
        // adapter is built, so the dialog shows no rows instead of failing.
        if (arguments != null) {
            int n = stateIndex + 85;
            stateValue = n % 128;
            int n1 = n % 2;
            data = arguments.getParcelableArrayList(decodeString(new int[]{}, 6).intern());
            int n2 = stateValue + 81;
            stateIndex = n2 % 128;
            int n3 = n2 % 2;
        } else {
            data = null;
        }
        Bundle arguments2 = getArguments();
        if ((arguments2 != null ? 0 : 1) == 0) {
            long branchId = arguments2.getLong(decodeString(new int[]{}, 6).intern());
        }
        // All three flrRcvCity lookups go through the cache, so only the first calls findViewById;
        // a null result skips that setup step rather than throwing.
        RecyclerView rcvCity = (RecyclerView) findCachedView(R.id.flrRcvCity);
        if (rcvCity != null) {
            // Orientation 1 is vertical, and false keeps items in normal, not reversed, order.
            rcvCity.setLayoutManager(new LinearLayoutManager(requireActivity(), 1, false));
            int n = stateIndex + 79;
            stateValue = n % 128;
            int n1 = n % 2;
        }
        RecyclerView rcvCity2 = (RecyclerView) findCachedView(R.id.flrRcvCity);
        if (rcvCity2 != null) {
            rcvCity2.setHasFixedSize(true);
        }
        RecyclerView rcvCity3 = (RecyclerView) findCachedView(R.id.flrRcvCity);
        if (rcvCity3 != null) {
            int n = stateIndex + 101;
            stateValue = n % 128;
            Context context;
            // Both branches give the host activity as the adapter's context; only the null-check
            // message differs.
            if (n % 2 != 0) {
                FragmentActivity activity1 = requireActivity();
                Intrinsics.checkNotNull(activity1, decodeString(new int[]{}, 104).intern());
                context = activity1;
            } else {
                FragmentActivity activity1 = requireActivity();
                Intrinsics.checkNotNull(activity1, decodeString(new int[]{}, 17).intern());
                context = activity1;
            }
            if (data == null) {
                data = new ArrayList();
            }
            // Picked rows are reported to CityPickListener2, which holds a reference to this
            // fragment.
            rcvCity3.setAdapter(new DialogItemAdapter(context, data, new CityPickListener2(this)));
        }
        AppCompatImageView flrImvClose = (AppCompatImageView) findCachedView(R.id.flrImvClose);
        if (flrImvClose != null) {
            // The close image dismisses the dialog through CloseListener, attached with the
            // ViewUtils debounced click helper.
            ViewUtils.setDebouncedClickListener(flrImvClose, new CloseListener(this));
        }
        int n = stateValue + 93;
        stateIndex = n % 128;
        int n1 = n % 2;
    }

    @Override
    public final void onDestroyView() {
        int n = stateIndex + 19;
        stateValue = n % 128;
        HashMap hashMap;
        if (n % 2 != 0) {
            super.onDestroyView();
            hashMap = this.viewCache;
            // Deliberately throws NullPointerException.
            int length = ((Object[]) null).length;
            if (hashMap == null) return;
        } else {
            super.onDestroyView();
            hashMap = this.viewCache;
            if (hashMap == null) return;
        }
        int n2 = stateValue + 109;
        stateIndex = n2 % 128;
        if (n2 % 2 == 0) {
            hashMap.clear();
            // Deliberately throws NullPointerException.
            ((CityDialogFragment) null).superHashCode();
            return;
        }
        hashMap.clear();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        // Returns early when no dialog has been created or it has no window.
        if ((dialog != null ? 1 : 0) == 0) return;
        int n = stateValue + 77;
        stateIndex = n % 128;
        int n2 = n % 2;
        Window window = dialog.getWindow();
        if ((window != null ? 0 : 1) == 1) return;
        int n3 = stateIndex + 55;
        stateValue = n3 % 128;
        // Width -1 is MATCH_PARENT; height is -2 (WRAP_CONTENT) when the counter is even, else 10
        // pixels, e.g. stateIndex 75 gives 130, remainder 2, even, so WRAP_CONTENT.
        window.setLayout(-1, n3 % 2 != 0 ? 10 : -2);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int n = stateValue + 119;
        stateIndex = n % 128;
        int n2 = n % 2;
        Intrinsics.checkNotNullParameter(inflater, decodeString(new int[]{}, 8).intern());
        // The view is not attached to container here; the fragment framework attaches the returned
        // view itself.
        View view = inflater.inflate(R.layout.flr_dialog_city, container, false);
        int n3 = stateValue + 47;
        stateIndex = n3 % 128;
        if (n3 % 2 == 0) {
            // Deliberately throws ArithmeticException.
            int n4 = 48 / 0;
        }
        return view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int n = stateIndex + 11;
        stateValue = n % 128;
        int n1 = n % 2;
        super.onCreate(savedInstanceState);
        // Style 0 is STYLE_NORMAL, so the dialog's look comes from the full_screen_dialog_2 theme.
        this.setStyle(0, R.style.full_screen_dialog_2);
        int n2 = stateIndex + 85;
        stateValue = n2 % 128;
        if (n2 % 2 != 0) {
            // Deliberately throws NullPointerException.
            ((CityDialogFragment) null).superHashCode();
        }
    }

    /**
     * Returns null while the fragment has no view; a null findViewById result is stored too, but
     * since get also yields null for it, that id is searched again on each call.
     */
    private View findCachedView(int n) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View)this.viewCache.get(n);
        if (view == null) {
            View view2 = this.getView();
            if (view2 == null) {
                int n2 = stateValue + 27;
                stateIndex = n2 % 128;
                int n3 = n2 % 2;
                return null;
            }
            view = view2.findViewById(n);
            this.viewCache.put(n, view);
        }
        int n2 = stateValue + 71;
        stateIndex = n2 % 128;
        int n3 = n2 % 2;
        return view;
    }

    // Decodes packed char pairs in blocks of four with a copy of the key table.
    private static String decodeString(int[] encoded, int length) {
        char[] block = new char[4];
        // Each int carries two chars, high half first, so two ints fill one four-char block and
        // the output has twice as many chars as there are ints, e.g. 4 ints give 8 chars; encoded
        // must hold an even count and length must not exceed twice that count.
        char[] out = new char[encoded.length << 1];
        // The clone keeps the shared table unchanged even if the cipher alters the key array it is
        // handed.
        int[] keys = decodeKeys.clone();
        int index = 0;
        while (index < encoded.length) {
            int n = stateValue + 55;
            stateIndex = n % 128;
            int n1 = n % 2;
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            int next = index + 1;
            block[2] = (char) (encoded[next] >> 16);
            block[3] = (char) encoded[next];
            CharBlockCipher.decode(block, keys, false);
            int offset = index << 1;
            out[offset] = block[0];
            out[offset + 1] = block[1];
            out[offset + 2] = block[2];
            out[offset + 3] = block[3];
            index += 2;
            int n2 = stateValue + 45;
            stateIndex = n2 % 128;
            int n3 = n2 % 2;
        }
        return new String(out, 0, length);
    }

    static void initDecodeKeys() {
        decodeKeys = new int[]{};
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Caps a stack trace at maxFrames entries by keeping its first and last frames and dropping
     * the middle.
     */
    public static final class StackTraceTrimmer implements StackTraceTrimStrategy {
        private int maxFrames;

        private StackTraceTrimmer() {
        }

        // The argument is ignored; the limit is always 1024 frames.
        public StackTraceTrimmer(int maxFrames) {
            super();
            this.maxFrames = 1024;
        }

        @Override
        public final StackTraceElement[] trim(StackTraceElement[] array) {
            // Traces within the limit come back as the same array, not a copy.
            if (array.length <= this.maxFrames) {
                return array;
            }
            // With the 1024 limit and a 3000-frame trace, n and n2 are both 512: frames 0 to 511
            // and 2488 to 2999 are copied in order; for an odd limit such as 5 the head gets the
            // extra frame, 3 versus 2.
            int n = this.maxFrames / 2;
            int n2 = this.maxFrames - n;
            StackTraceElement[] arrstackTraceElement = new StackTraceElement[this.maxFrames];
            System.arraycopy(array, 0, arrstackTraceElement, 0, n2);
            System.arraycopy(array, array.length - n, arrstackTraceElement, n2, n);
            return arrstackTraceElement;
        }
    }
}
