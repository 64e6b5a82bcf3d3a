/*
 * Map screen for picking an address during booking, driven by a BookingMapPresenter created in
 * setupViews. It shows or hides overlay views on the presenter's behalf. A dropdown menu opens
 * help pages or calls the presenter. When a resource flag allows the second pick-address layout,
 * touches on the map fragment are routed through a GestureDetector. ScrollListener and the touch
 * listener share the scrolled flag and mapPadding to slide the pick views up while dragging and
 * back down on release.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.SupportMapFragment;
import com.brarador.Agribank3g.R;
import com.brarador.vntaxi.interfaces.FindViewer;
import com.brarador.vntaxi.interfaces.Tap;
import com.brarador.vntaxi.utils.ParseViewer;

public class PickAddressMapActivity extends BaseMvpActivity<MvpPresenter> implements MvpView {
    public static String currentValue;
    public static final String EXTRA_INVOICE_RESULT = "invoice_result";

    // Character table that decodeString rebuilds the encoded strings from
    private static char[] encodedChars = {'\u009f', '\u0133', '\u012e', '\u0135', '\u0138', '\u0135', '\u0135', '\u011f', '\u011a',
            '\u0132', '\u012d', '\u0127', '\u0116', '$', 'K', 'L', 'O', 'K', 'J', 'Y', 'S', 'M', 'K', 'C', 'K', 'S',
            '[', 'S', 'E', 'K', 'Q', 'K'};

    /**
     * Chosen in onCreate by the ALLOW_PICK_ADDRESS_ON_MAP_V2 flag and hidden by disableSlidePanel.
     */
    public View pickAddressLayout;

    /**
     * These fields are named by view id string for ParseViewer, and onCreate calls ParseViewer
     * with this activity before anything else reads them.
     */
    @FindViewer("wrap_menu")
    protected View wrapMenu;
    @FindViewer("pick_address_top_view")
    protected View pickViewTop;
    @FindViewer("pick_address_center_view")
    protected View pickViewCenter;
    @FindViewer("map_control")
    protected View myLocationButton;
    @FindViewer("layout_lost_connection")
    protected View layoutLostConnection;

    public View closeButton;
    // Header and overlay the booking screens show over the map; no view of activity_maps is bound to them.
    public View headerView;
    public View overlayView;
    public boolean interactionEnabled = true;

    /**
     * Distance the pick views slide up while the map is dragged; it is set only in the v2 branch
     * and stays 0 otherwise.
     */
    int mapPadding;
    /**
     * Shared with ScrollListener: it is set on the first scroll of a gesture and cleared on
     * ACTION_UP, so the slide-up animation starts once per drag.
     */
    boolean scrolled = false;

    private GestureDetector gestureDetector;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ParseViewer.getInstance().bind(this);
        // The menu's selected state doubles as its open flag, so each tap flips it and the
        // visibility follows.
        setRightButton(R.drawable.menu_dot, v -> {
            if (wrapMenu == null) {
                return;
            }
            wrapMenu.setSelected(!wrapMenu.isSelected());
            wrapMenu.setVisibility(wrapMenu.isSelected() ? View.VISIBLE : View.GONE);
        });
        UiActions.hideView(gpsIcon);
        closeButton = findViewById(R.id.btn_right_close);
        closeButton.setOnClickListener(v -> onBackPressed());
        // Only the v2 layout gets the gesture handling; the other branch just picks the older
        // layout.
        if (getResources().getBoolean(R.bool.ALLOW_PICK_ADDRESS_ON_MAP_V2)) {
            pickAddressLayout = findViewById(R.id.pick_address_on_map_layout_v2);
            mapPadding = AppUtils5.dpToPx(AppUtils5.getInstance().mActivity, 10);
            gestureDetector = new GestureDetector(this, new ScrollListener(this));
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
            // Only the custom MapFragment exposes a touchWrapper, so a plain SupportMapFragment
            // gets no drag animation.
            if (mapFragment instanceof MapFragment) {
                MapFragment mf = (MapFragment) mapFragment;
                TouchWrapperLayout.OnDispatchTouchListener touchListener = event -> {
                    // Release resets the flag and animates both views back to 0. Every other event
                    // goes to the detector, which calls ScrollListener.onScroll. ACTION_UP itself
                    // never reaches the detector.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        scrolled = false;
                        pickViewTop.animate().translationY(0).setDuration(300).setStartDelay(100).start();
                        pickViewCenter.animate().translationY(0).setDuration(300).setStartDelay(100).start();
                    } else if (gestureDetector != null) {
                        gestureDetector.onTouchEvent(event);
                    }
                    return true;
                };
                TouchWrapperLayout touchWrapper = mf.touchWrapper;
                if (touchWrapper != null) {
                    touchWrapper.setOnDispathTouchListener(touchListener);
                }
            }
        } else {
            pickAddressLayout = findViewById(R.id.pick_address_on_map_layout);
        }
    }

    @Override
    public void onResume() {
        // The shared activity reference is set before super.onResume, so code run from the base
        // resume already sees this activity.
        AppUtils5.getInstance().mActivity = this;
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so nothing reached through AppUtils5 keeps this
        // activity.
        AppUtils5.getInstance().mActivity = null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_maps;
    }

    @Override
    public final void setupViews() {
        presenter = new BookingMapPresenter(this);
    }

    @Override
    public final SupportMapFragment getMapFragment() {
        return (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
    }

    /**
     * Makes loadingView visible; showLoading2 below hides it. The GPS and my-location pairs follow
     * the same pattern.
     */
    public final void hideLoading2() {
        UiActions.showView(loadingView);
    }

    public final void showLoading2() {
        UiActions.hideView(loadingView);
    }

    public final void hideGpsIcon() {
        UiActions.showView(gpsIcon);
    }

    public final void showGpsIcon() {
        UiActions.hideView(gpsIcon);
    }

    public final void hideMyLocation() {
        UiActions.showView(myLocationButton);
    }

    public final void showMyLocation() {
        UiActions.hideView(myLocationButton);
    }

    public final void resetHeader() {
        setTitle("");
    }

    public final void updateHeader() {
        UiActions.showView(closeButton);
    }

    public final void hideActionViews() {
        UiActions.hideView(wrapMenu);
        UiActions.hideView(rightButton);
    }

    public final void disableSlidePanel() {
        UiActions.hideView(pickAddressLayout);
    }

    public final void hideMapControls() {
        UiActions.hideView(myLocationButton);
        UiActions.hideView(gpsIcon);
    }

    @Tap("map_control")
    protected void TapMapControl() {
        presenter.clearCache();
    }

    @Override
    public void onBackPressed() {
        // Copied to a local so the null check and isAttached read the same presenter.
        final MvpPresenter presenter = this.presenter;
        // Back is swallowed while an attached presenter exists. The activity finishes only when
        // the presenter is null or detached.
        if (presenter != null && presenter.isAttached()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // The extra key is rebuilt by decodeString, and the value defaults to false when the
            // extra is absent.
            boolean flagged = intent.getBooleanExtra(
                    decodeString(true, new int[]{13, 19, 1, 0},
                            new byte[]{0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 0, 1, 0, 0, 0, 1, 1, 1}).intern(),
                    false);
            // When the flag is unset, the intent is handed to the rating fragment as a successful
            // result with request code 1020.
            if (!flagged) {
                // A presenter that is not a BookingMapPresenter, a fragment that is not a
                // RatingFragment, or a null fragment all end here silently.
                try {
                    RatingFragment ratingFragment = (RatingFragment) ((BookingMapPresenter) presenter).getMapFragment();
                    ratingFragment.handleInvoiceResult(1020, RESULT_OK, intent);
                } catch (Exception e) {
                    // ignore any exception
                }
            }
        }
    }

    @Tap("menu_1")
    protected void TapMenu1() {
        // Each menu action closes the dropdown first, the same way TapWrapMenu does.
        wrapMenu.setSelected(false);
        wrapMenu.setVisibility(View.GONE);
        presenter.onPausePresenter();
    }

    @Tap("menu_2")
    protected void TapMenu2() {
        wrapMenu.setSelected(false);
        wrapMenu.setVisibility(View.GONE);
        BrowserActivity2.launch(this, getString(R.string.help), buildHelpUrl(getString(R.string.HELP_TAXI_URL_LIVE)));
    }

    @Tap("menu_3")
    protected void TapMenu3() {
        wrapMenu.setSelected(false);
        wrapMenu.setVisibility(View.GONE);
        presenter.refreshUi();
    }

    @Tap("menu_4")
    protected void TapMenu4() {
        wrapMenu.setSelected(false);
        wrapMenu.setVisibility(View.GONE);
        BrowserActivity2.launch(this, getString(R.string.menu_help_book_and_payment), buildHelpUrl(getString(R.string.HELP_BOOK_PAYMENT_URL_LIVE)));
    }

    /**
     * Appends a decoded suffix to the help URL only when passengerCount is exactly 1; any other
     * count returns the base unchanged.
     */
    private static String buildHelpUrl(String base) {
        BookingRequest book = BookingRequest.getInstance();
        if (book.passengerCount != 1) {
            return base;
        }

        StringBuilder sb = new StringBuilder();
        sb.append(base)
                .append(decodeString(true, new int[]{0, 13, 198, 0},
                        new byte[]{1, 0, 1, 0, 0, 1, 1, 1, 0, 1, 1, 1, 1}).intern());
        return sb.toString();
    }

    @Tap("wrap_menu")
    protected void TapWrapMenu() {
        wrapMenu.setSelected(false);
        wrapMenu.setVisibility(View.GONE);
    }

    // Rebuilds a string from a slice of the character table: bit expansion, rotation, reversal and shift
    private static String decodeString(boolean reverse, int[] params, byte[] bits) {
        // params holds, in order, the start index in encodedChars, the slice length, a value
        // subtracted from every char, and a left rotation count.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        // Throws if offset plus length runs past the end of the table.
        System.arraycopy(encodedChars, offset, chars, 0, length);
        if (bits != null) {
            char[] decoded = new char[length];
            char previous = '\0';
            // Each output char is twice the input char, plus the bit, minus the previous output.
            // For example, input 5 with bit 1 after output 3 gives 10 + 1 - 3 = 8. The bits array
            // must be at least length long.
            for (int index = 0; index < length; index++) {
                if (bits[index] == 1) {
                    decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                } else {
                    decoded[index] = (char) ((chars[index] << 1) - previous);
                }
                previous = decoded[index];
            }
            chars = decoded;
        }
        // Left-rotates by rotation positions; for length 4 and rotation 1, [a,b,c,d] becomes
        // [b,c,d,a]. rotation must not exceed length.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                reversed[index] = chars[length - index - 1];
            }
            chars = reversed;
        }
        // Char subtraction wraps modulo 65536 instead of going negative.
        if (shift > 0) {
            for (int index = 0; index < length; index++) {
                chars[index] -= shift;
            }
        }
        return new String(chars);
    }
}
