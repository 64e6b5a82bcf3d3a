/*
 * Base fragment that reads a title, layout and menu resource id from its argument Bundle, inflates
 * the layout and hands the view to subclasses. Static builders create the Bundle through
 * buildArgs, onCreate reads the same three keys back, onCreateView inflates the layout into
 * rootView, and onActivityCreated applies title and menu before calling configureView, setupViews
 * and onViewReady. The host activity is cast to BaseActivity4 on attach, and host and rootView are
 * cleared on detach after releaseResources has run. Most methods also advance the shared static
 * counters.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseMapFragment extends Fragment {

    /**
     * Marks an unset resource id; title and menu ids start at it, and onCreate falls back to it
     * for any key missing from the arguments.
     */
    private static final int NO_RESOURCE = -1;
    // Rolling counters that drive the branch checks throughout this class.
    private static int tempCounter = 1;
    /**
     * Starts at 0; both counters are only ever set to a non-negative sum modulo 128, so they stay
     * in 0 to 127 and are shared by all instances.
     */
    private static int tempSeed;
    /**
     * Despite its name, decodeString subtracts this value from every char.
     */
    private static int xorKey = 178;
    /**
     * False from onAttach until onActivityCreated has finished setupViews; onDetach does not reset
     * it.
     */
    private boolean attached;
    /**
     * The constructor leaves layoutId at 0, so it stays 0 if onCreate finds no arguments.
     */
    private int titleResId, layoutId, menuResId;

    /**
     * Cast from the attaching activity or context and refreshed in onActivityCreated; null after
     * onDetach.
     */
    public BaseActivity4 host;
    /**
     * Holds the layout inflated in onCreateView until onDetach clears it.
     */
    public View rootView;

    public BaseMapFragment() {
        super();
        this.titleResId = NO_RESOURCE;
        this.menuResId = NO_RESOURCE;
    }

    /**
     * Builds the argument Bundle for a fragment that sets a title; both branches get it from
     * buildArgs.
     */
    public static Bundle newInstanceArgs(int titleResId, int layoutId) {
        int step = tempSeed + 13;
        tempCounter = step % 128;
        Bundle args;
        if (step % 2 == 0) {
            args = buildArgs(titleResId, layoutId);
            Object[] none = null;
            int length = none.length;
        } else {
            args = buildArgs(titleResId, layoutId);
        }
        return args;
    }

    /**
     * Writes the three argument keys, and the menu key always gets NO_RESOURCE, so fragments built
     * here show no options menu unless the Bundle is changed afterwards. Each key comes from the
     * same decodeString call that onCreate uses, so a change here needs the same change there.
     */
    private static Bundle buildArgs(int titleResId, int layoutId) {
        Bundle args = new Bundle();
        args.putInt(decodeString(new char[0], false, 8, 283, 5).intern(), titleResId);
        args.putInt(decodeString(new char[0], false, 9, 285, 5).intern(), layoutId);
        args.putInt(decodeString(new char[0], true, 7, 283, 7).intern(), NO_RESOURCE);
        int step = tempCounter + 7;
        tempSeed = step % 128;
        if (step % 2 != 0) {
            Object[] none = null;
            int length = none.length;
        }
        return args;
    }

    @Override
    public void onAttach(Activity activity) {
        int step = tempSeed + 19;
        tempCounter = step % 128;
        super.onAttach(activity);
        this.attached = false;
        this.host = (BaseActivity4) activity;
        int next = tempSeed + 51;
        tempCounter = next % 128;
        if (next % 2 == 0) {
            Object[] none = null;
            int length = none.length;
        }
    }

    @Override
    public void onAttach(Context context) {
        int step = tempSeed + 109;
        tempCounter = step % 128;
        if (step % 2 != 0) {
            super.onAttach(context);
            this.attached = false;
            this.host = (BaseActivity4) context;
        } else {
            super.onAttach(context);
            this.attached = false;
            this.host = (BaseActivity4) context;
        }
        int next = tempSeed + 45;
        tempCounter = next % 128;
    }

    @Override
    public void onDestroy() {
        int step = tempCounter + 109;
        tempSeed = step % 128;
        super.onDestroy();
        int next = tempSeed + 37;
        tempCounter = next % 128;
    }

    @Override
    public void onDetach() {
        // The message joins decoded text with the runtime class name, so each subclass is reported
        // under its own name.
        TextHelper.verifyNotNull(new StringBuilder()
                .append(decodeString(new char[0], true, 18, 273, 3).intern()).append(getClass().getSimpleName())
                .append(decodeString(new char[0], false, 17, 222, 13).intern()).toString());

        // releaseResources runs first so subclasses can still reach rootView and host while
        // cleaning up.
        releaseResources();
        this.rootView = null;
        this.host = null;
        super.onDetach();
        int step = tempCounter + 125;
        tempSeed = step % 128;
    }

    @Override
    public void onDestroyView() {
        TextHelper.verifyNotNull(new StringBuilder()
                .append(decodeString(new char[0], true, 23, 277, 6).intern()).append(getClass().getSimpleName())
                .append(decodeString(new char[0], false, 17, 222, 13).intern()).toString());
        super.onDestroyView();
        int step = tempCounter + 93;
        tempSeed = step % 128;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int step = tempCounter + 125;
        tempSeed = step % 128;
        Bundle args;
        if (step % 2 == 0) {
            super.onCreate(savedInstanceState);
            try {
                // If reading the arguments throws, the error is logged and the ids keep their
                // defaults.
                args = getArguments();
            } catch (Exception e) {
                TextHelper.logThrowable(e);
                return;
            }
        } else {
            super.onCreate(savedInstanceState);
            try {
                args = getArguments();
            } catch (Exception e) {
                TextHelper.logThrowable(e);
                return;
            }
            Object[] none = null;
            int length = none.length;
        }
        // When getArguments returns null, title and menu stay NO_RESOURCE and layoutId stays 0.
        if (args != null) {
            try {
                // Any key absent from the Bundle falls back to NO_RESOURCE.
                titleResId = args.getInt(decodeString(new char[0], false, 8, 283, 5).intern(), NO_RESOURCE);
                layoutId = args.getInt(decodeString(new char[0], false, 9, 285, 5).intern(), NO_RESOURCE);
                menuResId = args.getInt(decodeString(new char[0], true, 7, 283, 7).intern(), NO_RESOURCE);
            } catch (Exception e) {
                TextHelper.logThrowable(e);
                return;
            }
        }
        int next = tempSeed + 111;
        tempCounter = next % 128;
        if (next % 2 == 0) {
            int zero = 55 / 0;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // layoutId must name a valid layout by now; attachToRoot is false, so the container adds
        // the view itself.
        rootView = inflater.inflate(layoutId, container, false);
        // Replaces whatever layout params the layout root had with match_parent in both
        // directions.
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View view = rootView;
        int step = tempSeed + 91;
        tempCounter = step % 128;
        if (step % 2 == 0) {
            Object[] none = null;
            int length = none.length;
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        int step = tempSeed + 27;
        tempCounter = step % 128;
        super.onActivityCreated(savedInstanceState);
        // getActivity may return null, hence the host check before setTitle.
        host = (BaseActivity4) getActivity();
        // Example: with the default menuResId of -1 this passes false, so onCreateOptionsMenu is
        // not called for this fragment.
        setHasOptionsMenu(menuResId != NO_RESOURCE);
        if (titleResId != NO_RESOURCE && host != null) host.setTitle(titleResId);
        // configureView runs before setupViews, and attached becomes true only after both, so
        // setupViews still sees isAttached false while onViewReady sees true.
        configureView(rootView);
        setupViews(rootView);
        attached = true;
        onViewReady();
        TextHelper.verifyNotNull(new StringBuilder()
                .append(decodeString(new char[0], false, 19, 274, 15).intern()).append(getClass().getSimpleName())
                .toString());
        int next = tempSeed + 117;
        tempCounter = next % 128;
        if (next % 2 == 0) {
            Object[] none = null;
            int length = none.length;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates a menu only for a real id; super runs either way.
        if (menuResId != NO_RESOURCE) {
            int step = tempSeed + 5;
            tempCounter = step % 128;
            TextHelper.verifyNotNull(decodeString(new char[0], false, 46, 247, 30).intern());
            inflater.inflate(menuResId, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
        int next = tempSeed + 67;
        tempCounter = next % 128;
    }

    /**
     * These three callbacks only take and release this fragment's monitor; subclasses may override
     * them to act on selection, change and location events.
     */
    public void onSelectionChanged(int selectedIndex) {
        synchronized (this) {
        }
    }

    public void notifyChanged(int resId, Object... args) {
        synchronized (this) {
        }
    }

    public void onLocationUpdated(Location location) {
        synchronized (this) {
        }
    }

    /**
     * Looks up a child of rootView, returning null before onCreateView, after onDetach, or when no
     * view has the id. The caller picks T, so a wrong type fails with ClassCastException where the
     * result is assigned.
     */
    public final <T extends View> T findView(int id) {
        int step = tempCounter + 99;
        tempSeed = step % 128;
        View root = rootView;
        if (root == null) {
            int next = tempSeed + 73;
            tempCounter = next % 128;
            if (next % 2 == 0) {
                Object[] none = null;
                int length = none.length;
            }
            int last = tempCounter + 7;
            tempSeed = last % 128;
            return null;
        }
        View view = root.findViewById(id);
        int next = tempCounter + 53;
        tempSeed = next % 128;
        if (next % 2 == 0) {
            return (T) view;
        }
        Object[] none = null;
        int length = none.length;
        return (T) view;
    }

    /**
     * True once onActivityCreated has finished setupViews since the last onAttach.
     */
    public final boolean isAttached() {
        int step = tempSeed + 55;
        tempCounter = step % 128;
        boolean result = attached;
        int next = tempSeed + 11;
        tempCounter = next % 128;
        return result;
    }

    /**
     * Same as newInstanceArgs with the title set to NO_RESOURCE, so onActivityCreated leaves the
     * activity title unchanged.
     */
    public static Bundle buildIndexArgs(int layoutId) {
        Bundle args;
        int step = tempCounter + 19;
        tempSeed = step % 128;
        if (step % 2 != 0) {
            args = buildArgs(NO_RESOURCE, layoutId);
            Object[] none = null;
            int length = none.length;
        } else {
            args = buildArgs(NO_RESOURCE, layoutId);
        }
        return args;
    }

    // Shifts each char, rotates the result left and optionally reverses it.
    private static String decodeString(char[] encoded, boolean reverse, int length, int offset, int rotation) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (encoded[i] + offset);
            result[i] -= xorKey;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            System.arraycopy(copy, 0, result, length - rotation, rotation);
            System.arraycopy(copy, rotation, result, 0, length - rotation);
        }
        if (reverse) {
            int step = tempCounter + 77;
            tempSeed = step % 128;
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                int inner = tempSeed + 121;
                tempCounter = inner % 128;
                reversed[i] = result[length - i - 1];
            }
            result = reversed;
        }
        return new String(result);
    }

    /**
     * Hook run last in onActivityCreated, after attached becomes true; the base version only
     * advances the counters.
     */
    protected void onViewReady() {
        int step = tempCounter + 83;
        tempSeed = step % 128;
    }

    /**
     * Called with rootView from onActivityCreated, after configureView and before attached is set.
     */
    protected abstract void setupViews(View view);

    /**
     * Called from onDetach while rootView and host are still set.
     */
    public abstract void releaseResources();

    /**
     * Called with rootView just before setupViews; subclasses may override it.
     */
    public void configureView(View view) {
        int step = tempSeed + 101;
        tempCounter = step % 128;
        if (step % 2 != 0) {
            return;
        }
        int zero = 21 / 0;
    }
}
