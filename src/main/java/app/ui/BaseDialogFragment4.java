/*
 * Base for full-frame dialog fragments that must be hosted by a BaseActivity4. Arguments read in
 * onCreate choose the title, content layout, theme, header visibility and window animation.
 * onCreateDialog builds a titleless BaseDialogFragment4$1 with the theme set by setStyle, and
 * onCreateView inflates a shared frame with a toolbar. onActivityCreated wires the buttons, fills
 * the frame with the content layout and then calls initViews and bindContent. onDestroyView calls
 * releaseViews before dropping the host and root references, so subclasses must not use those
 * references afterwards.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.brarador.Agribank3g.R;

public abstract class BaseDialogFragment4 extends DialogFragment {

    /**
     * Set in onAttach and again in onActivityCreated, and null after onDestroyView.
     */
    public BaseActivity4 host;

    /**
     * Wired to dismiss in onActivityCreated.
     */
    public ImageView leftButton;

    /**
     * Found in onActivityCreated but given no listener here, so subclasses attach their own.
     */
    public ImageView rightButton;

    private View rootView;

    /**
     * -1 means no title, and onActivityCreated then leaves the title view's text as inflated.
     */
    private int titleResId = -1;

    private int contentLayoutId;

    private int styleResId;

    private boolean headerEnabled = false;

    /**
     * Keeps this default only when there are no arguments. With arguments, a missing entry yields
     * -1, which onCreateView's > 0 check treats as no animation.
     */
    private int windowAnimationRes = R.style.AbsDialogFragment_WindowAnimation;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            host = (BaseActivity4) activity;
        } catch (
                ClassCastException e) {
            // Reached when the host Activity is not a BaseActivity4; the message starts with this
            // fragment's simple class name.
            throw new ClassCastException(getClass().getSimpleName()
                    + xorDecode(new char[]{}, 55967));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only an Activity context is taken as the host here.
        if (context instanceof Activity) {
            try {
                host = (BaseActivity4) context;
            } catch (ClassCastException e) {
                throw new ClassCastException(getClass().getSimpleName()
                        + xorDecode(new char[]{}, 55967));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Each key matches the one createArguments writes, since both decode the same input
            // with the same salt.
            if (getArguments() != null) {
                titleResId =
                        getArguments().getInt(xorDecode(new char[]{}, 65239), -1);
                contentLayoutId =
                        getArguments().getInt(xorDecode(new char[]{}, 55399));
                styleResId =
                        getArguments().getInt(xorDecode(new char[]{}, 21991));
                headerEnabled = getArguments().getBoolean(xorDecode(new char[]{}, 27733));
                windowAnimationRes = getArguments().getInt(xorDecode(new char[]{}, 18481), -1);
            }
        } catch (Exception ignored) {
        }

        // A nonzero seatCount on the shared BookingRequest instance is used as the theme in place
        // of styleResId. setStyle must run here, before onCreateDialog reads the theme back
        // through getTheme().
        if (BookingRequest.getInstance().seatCount != 0) {
            setStyle(DialogFragment.STYLE_NO_FRAME, BookingRequest.getInstance().seatCount);
        } else {
            setStyle(DialogFragment.STYLE_NO_FRAME, styleResId);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.base_dialog_fragment, container, false);
        // Only a positive resource id replaces the window animation, so -1 leaves the theme's own
        // animation.
        if (windowAnimationRes > 0 && getDialog().getWindow() != null) {
            getDialog().getWindow().getAttributes().windowAnimations = windowAnimationRes;
        }

        Toolbar toolbar = rootView.findViewById(R.id.header_toolbar);
        if (headerEnabled) {
            UiActions.showView(toolbar);
        } else {
            UiActions.hideView(toolbar);
        }
        return rootView;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new BaseDialogFragment4$1(this, getActivity(), getTheme());

        Window window = dialog.getWindow();
        // requestFeature has to run before any content is set on the window, so it is done as soon
        // as the dialog is built.
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so rootView is already inflated when the views below are looked
        // up.
        host = (BaseActivity4) getActivity();
        leftButton = rootView.findViewById(R.id.btn_left);
        leftButton.setOnClickListener(v -> dismiss());
        rightButton = rootView.findViewById(R.id.btn_right);
        TextView title = rootView.findViewById(R.id.title_page);
        if (titleResId != -1) {
            title.setText(titleResId);
        }
        FrameLayout frameLayout = rootView.findViewById(R.id.base_dialog_fragment_frame_layout);
        // Inflates the content layout straight into the frame as its child; this must come before
        // initViews and bindContent so the subclass hooks can find those views.
        FrameLayout.inflate(host, contentLayoutId, frameLayout);
        initViews();
        // getView() returns the rootView inflated above.
        bindContent(getView());
    }

    /**
     * Shows under a fixed tag from xorDecode, so every subclass uses the same tag.
     */
    public final void showDialog(FragmentManager fragmentManager) {
        super.show(fragmentManager, xorDecode(new char[]{},
                46049));
    }

    @Override
    public void onDestroyView() {
        // Subclasses release their views first, while host and rootView are still set.
        releaseViews();
        host = null;
        rootView = null;
        super.onDestroyView();
    }

    /**
     * Builds the Bundle that onCreate reads back, with the header turned on and the same window
     * animation as the field default.
     */
    public static Bundle createArguments(int titleResId, int contentViewResId, int styleRes) {
        Bundle args = new Bundle();
        args.putInt(xorDecode(new char[]{}, 65239),
                R.string.cancel_book_title);
        args.putInt(xorDecode(new char[]{}, 55399),
                R.layout.cancel_booking_dialog_fragment);
        args.putInt(xorDecode(new char[]{}, 21991),
                R.style.DialogFragmentFullScreenTheme);
        args.putBoolean(xorDecode(new char[]{}, 27733), true);
        args.putInt(xorDecode(new char[]{}, 18481),
                R.style.AbsDialogFragment_WindowAnimation);
        return args;
    }

    private static long xorKey = 3224401006061310562L;
    // Counters that do not change any result.
    private static int guardCounter = 0;
    private static int guardSeed = 1;

    /**
     * Each char is XORed with i * salt and then with the low 16 bits of xorKey, since the char
     * cast keeps only those bits; at i = 0 the salt term is 0.
     */
    private static String xorDecode(char[] data, int salt) {
        guardCounter = (guardSeed + 11) % 128;
        char[] buf = new char[data.length];
        for (int i = 0; i < data.length; i++) {
            guardSeed = (guardCounter + 83) % 128;
            int constSalt = (i * salt);
            char temp = (char) (data[i] ^ constSalt);
            buf[i] = (char) (temp ^ xorKey);
        }
        return new String(buf);
    }

    /**
     * Called after the content layout is inflated and before bindContent; the default does
     * nothing.
     */
    public void initViews() {
        // Optional hook for subclasses.
    }

    protected abstract void bindContent(View contentView);

    public abstract void releaseViews();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are not passed on to the superclass.
        guardCounter = (guardSeed + 77) % 128;
    }
}
