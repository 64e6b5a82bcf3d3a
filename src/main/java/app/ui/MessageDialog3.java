/*
 * Dialog fragment that lists the messages passed in its arguments, lets the user filter them with
 * a SearchView, and hands a picked message to an activity-wide AuthViewModel. onCreate sets the
 * style, onCreateView inflates the layout, and onViewCreated gets the view model, reads the list,
 * restyles the search field and wires an adapter, a query listener and a close handler.
 * MessageSelectHandler reaches the model through the static getViewModel accessor, which throws
 * until onViewCreated has run. Views looked up by id are cached in a map that onDestroyView
 * clears. Two static counters shared by all methods pick branches by parity.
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
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Dialog showing a searchable list of messages; a picked message is handed to the view model.
 */
public final class MessageDialog3 extends DialogFragment {
    /**
     * Shared counters; every update takes a non-negative sum modulo 128, so both stay within
     * 0..127.
     */
    private static int stateA = 1;
    private static int stateB;

    /**
     * Key used by decodeString, assigned once by initKey from the static initializer.
     */
    private static long decodeKey;

    static {
        initKey();
        stateB = (stateA + 95) % 128;
    }

    static void initKey() {
        decodeKey = 2507859572906685093L;
    }

    /**
     * Lazily created id-to-view cache for findViewCached; emptied in onDestroyView so views from a
     * destroyed hierarchy are not reused.
     */
    private HashMap viewCache;
    /**
     * Assigned in onViewCreated and read through getViewModel.
     */
    private AuthViewModel viewModel;

    /**
     * When the field is still null, throwUninitializedPropertyAccessException throws, so a value
     * is returned only after onViewCreated has assigned the model.
     */
    public static final AuthViewModel getViewModel(MessageDialog3 messageDialog3) {
        AuthViewModel authViewModel = messageDialog3.viewModel;
        if (authViewModel == null) {
            stateA = (stateB + 25) % 128;
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new char[]{}, 1).intern());
            stateB = (stateA + 49) % 128;
        }
        return authViewModel;
    }

    /**
     * Calls findViewById only on a cache miss. With no fragment view it returns null without
     * caching, so a later call retries; a null from findViewById is stored, but since a miss is
     * tested as view == null it is looked up again next time.
     */
    private View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            stateA = (stateB + 83) % 128;
            View root = getView();
            if (root == null) {
                stateB = (stateA + 3) % 128;
                return null;
            }
            view = root.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        stateB = (stateA + 11) % 128;
        return view;
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        stateB = (stateA + 45) % 128;
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL; the look comes from the theme resource.
        setStyle(0, com.brarador.Agribank3g.R.style.full_screen_dialog_2);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        stateB = (stateA + 63) % 128;
        Intrinsics.checkNotNullParameter(layoutInflater, decodeString(new char[]{}, 1).intern());
        // attachToRoot is false because the DialogFragment attaches the returned view itself.
        return layoutInflater.inflate(com.brarador.Agribank3g.R.layout.flr_dialog_cus_message, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            stateB = (stateA + 111) % 128;
            // Clearing makes findViewCached look views up again in the next view hierarchy.
            hashMap.clear();
        }
        stateA = (stateB + 9) % 128;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, decodeString(new char[]{}, 1).intern());
        super.onViewCreated(view, bundle);
        FragmentActivity activity = requireActivity();
        ClientFactory clientFactory = ClientFactory.INSTANCE;
        // Scoping the model to the activity gives other fragments of that activity the same
        // instance, so they can observe the selection; the factory builds it over a repository
        // that wraps the API client.
        AuthViewModel authViewModel = (AuthViewModel) ViewModelProviders.of(activity, (ViewModelProvider.Factory) new ViewModelFactory2(new ApiServiceRepository(new ApiClient5(ClientFactory.createClient()).api))).get(AuthViewModel.class);
        Intrinsics.checkNotNullExpressionValue(authViewModel, decodeString(new char[]{}, 1).intern());
        this.viewModel = authViewModel;
        // Without arguments the list stays null and the check before the adapter is built throws.
        Bundle arguments = getArguments();
        ArrayList arrayList = null;
        if (arguments != null) {
            int next = stateB + 125;
            stateA = next % 128;
            if (next % 2 != 0) {
                arrayList = arguments.getParcelableArrayList(decodeString(new char[]{}, 1).intern());
            } else {
                arrayList = arguments.getParcelableArrayList(decodeString(new char[]{}, 0).intern());
            }
        }
        // Descends through the SearchView's internal children (child 0, its child 2, then child 0
        // or 1 by counter parity, then child 0) looking for the text field; any type mismatch
        // along the way leaves autoCompleteTextView null, which skips the font and color steps.
        SearchView searchLayout = (SearchView) view.findViewById(com.brarador.Agribank3g.R.id.flrSvMessage);
        View child = searchLayout.getChildAt(0);
        if (!(child instanceof LinearLayout)) {
            stateA = (stateB + 87) % 128;
            child = null;
        }
        LinearLayout linearLayout = (LinearLayout) child;
        View child2 = linearLayout != null ? linearLayout.getChildAt(2) : null;
        LinearLayout linearLayout2 = child2 instanceof LinearLayout ? (LinearLayout) child2 : null;
        View child3 = null;
        if (linearLayout2 != null) {
            int next = stateB + 93;
            stateA = next % 128;
            if (next % 2 == 0) {
                child3 = linearLayout2.getChildAt(0);
            } else {
                child3 = linearLayout2.getChildAt(1);
            }
        }
        LinearLayout linearLayout3 = child3 instanceof LinearLayout ? (LinearLayout) child3 : null;
        View child4 = linearLayout3 != null ? linearLayout3.getChildAt(0) : null;
        AutoCompleteTextView autoCompleteTextView = child4 instanceof AutoCompleteTextView ? (AutoCompleteTextView) child4 : null;
        Intrinsics.checkNotNullExpressionValue(searchLayout, decodeString(new char[]{}, 1).intern());
        stripStyles((ViewGroup) searchLayout);
        if (autoCompleteTextView != null) {
            AutoCompleteTextView v = autoCompleteTextView;
            TypefaceCache typefaceCache = TypefaceCache.INSTANCE;
            // Index 0 of the shared typeface cache supplies the field's font.
            v.setTypeface(TypefaceCache.get(0));
            stateA = (stateB + 67) % 128;
        }
        if (autoCompleteTextView != null) {
            autoCompleteTextView.setTextColor(androidx.core.content.ContextCompat.getColor((Context) requireActivity(), com.brarador.Agribank3g.R.color.flr_text_black));
        }
        RecyclerView recyclerView = (RecyclerView) findViewCached(com.brarador.Agribank3g.R.id.flrRcvMessage);
        if (recyclerView != null) {
            // Orientation 1 is vertical, and false keeps the layout unreversed.
            recyclerView.setLayoutManager(new LinearLayoutManager((Context) requireActivity(), 1, false));
        }
        RecyclerView recyclerView2 = (RecyclerView) findViewCached(com.brarador.Agribank3g.R.id.flrRcvMessage);
        if (recyclerView2 != null) {
            stateB = (stateA + 35) % 128;
            // Tells the RecyclerView that changes to the adapter's contents do not change its own
            // size.
            recyclerView2.setHasFixedSize(true);
        }
        FragmentActivity activity2 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity2, decodeString(new char[]{}, 1).intern());
        if (arrayList == null) {
            stateA = (stateB + 31) % 128;
            // A missing list throws here rather than reaching the adapter.
            Intrinsics.throwNpe();
        }
        // MessageSelectHandler becomes the adapter's pick callback and forwards the chosen message
        // to the view model.
        DialogListAdapter dialogListAdapter = new DialogListAdapter((Context) activity2, arrayList, new MessageSelectHandler(this));
        RecyclerView recyclerView3 = (RecyclerView) findViewCached(com.brarador.Agribank3g.R.id.flrRcvMessage);
        if (recyclerView3 != null) {
            recyclerView3.setAdapter(dialogListAdapter);
        }
        SearchView searchView = (SearchView) findViewCached(com.brarador.Agribank3g.R.id.flrSvMessage);
        if (searchView != null) {
            // The listener filters the same adapter instance that the list shows, so typing
            // narrows the visible rows.
            searchView.setOnQueryTextListener(new SearchQueryListener(dialogListAdapter));
        }
        AppCompatImageView appCompatImageView = (AppCompatImageView) findViewCached(com.brarador.Agribank3g.R.id.flrImvClose);
        if (appCompatImageView != null) {
            ViewUtils.setDebouncedClickListener(appCompatImageView, new CloseClickHandler(this));
            stateB = (stateA + 21) % 128;
        }
    }

    /**
     * Clears left margins, backgrounds and padding of every nested child.
     */
    private final void stripStyles(ViewGroup viewGroup) {
        // Each child's own subtree is reset before the child itself, depth first, so the whole
        // tree below the given group is covered.
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            int next = stateA + 45;
            stateB = next % 128;
            View childAt = viewGroup.getChildAt(i);
            if (next % 2 != 0) {
                boolean isGroup = childAt instanceof ViewGroup;
                int length = ((Object[]) null).length;
                if (isGroup) {
                    stripStyles((ViewGroup) childAt);
                }
            } else if (childAt instanceof ViewGroup) {
                stripStyles((ViewGroup) childAt);
            }
            Intrinsics.checkNotNullExpressionValue(childAt, decodeString(new char[]{}, 1).intern());
            ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
            // Only children with margin-capable layout params have a left margin to reset; other
            // children keep their layout params.
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                stateB = (stateA + 75) % 128;
                ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin = 0;
                stateB = (stateA + 9) % 128;
            }
            childAt.setBackground(null);
            childAt.setPadding(0, 0, 0, 0);
        }
    }

    @Override // androidx.fragment.app.DialogFragment
    public final void onStart() {
        int next = stateB + 101;
        stateA = next % 128;
        Dialog dialog;
        if (next % 2 == 0) {
            super.onStart();
            dialog = getDialog();
            int zero = 20 / 0;
            if (dialog == null) {
                return;
            }
        } else {
            super.onStart();
            dialog = getDialog();
            if (dialog == null) {
                return;
            }
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        int step = stateA + 57;
        stateB = step % 128;
        if (step % 2 != 0) {
            window.setLayout(-1, 42);
            return;
        }
        // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height.
        window.setLayout(-1, -2);
    }

    /**
     * Plain snapshot of a throwable: its localized message, class name, a stack trace trimmed by
     * the given strategy, and its cause chain, converted recursively until getCause returns null.
     */
    public static final class ThrowableInfo {
        public String className;
        public ThrowableInfo cause;
        public String message;
        public StackTraceElement[] stackTrace;

        /**
         * Leaves every field null.
         */
        private ThrowableInfo() {
        }

        public ThrowableInfo(Throwable th, StackTraceTrimStrategy stackTraceFilter) {
            this.message = th.getLocalizedMessage();
            this.className = th.getClass().getName();
            this.stackTrace = stackTraceFilter.trim(th.getStackTrace());
            Throwable cause = th.getCause();
            this.cause = cause != null ? new ThrowableInfo(cause, stackTraceFilter) : null;
        }
    }

    /**
     * Gets chars from StringDecoder7.decode using the static key, rewrites each char from index 3
     * or 4 (picked by counter parity) by XOR with one of the first four chars and with (index - 4)
     * times the key, then returns everything after the first four chars, so the decoded array
     * needs at least four.
     */
    private static String decodeString(char[] chArr, int i) {
        int next = stateA + 5;
        stateB = next % 128;
        char[] chars = StringDecoder7.decode(decodeKey, chArr, i);
        int start = next % 2 != 0 ? 3 : 4;
        stateA = (stateB + 19) % 128;
        for (int i2 = start; i2 < chars.length; i2++) {
            long mixed = chars[i2] ^ chars[i2 % 4];
            chars[i2] = (char) ((i2 - 4) * decodeKey ^ mixed);
        }
        return new String(chars, 4, chars.length - 4);
    }
}
