/*
 * Shows the waiting screen of a taxi booking while a driver is sought, and runs the booking
 * request, its timeout and the dialogs that end the wait. Setup goes through configureView, then
 * setupViews and renderBookingInfo to fill the trip panel, then onViewReady. onViewReady either
 * counts down before a direct booking or goes straight to resetToFindState. resetToFindState
 * starts a progress animation lasting findTimeoutMs, then either sends a FindDriverCarRequest
 * through submitBookingRequest or arms scheduleTimeout. Server replies come back through onSuccess
 * and onError, and pushed trip status through notifyChanged. The flags isCancelling,
 * driverNotFound, hasError, isAwaitingConfirm and isBookingLocked are shared by these paths, saved
 * across recreation, and read by onComplete to choose between refreshing the booking and making
 * the navigator clickable again.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brarador.Agribank3g.R;
import com.brarador.vntaxi.interfaces.FindViewer;

import java.util.ArrayList;
import java.util.List;

/**
 * submitBookingRequest hands this instance to FindDriverCarCall as its listener, and onSuccess
 * handles a GET_FIND_DRIVER_CAR reply, so the class is both the screen and the receiver of its own
 * booking calls.
 */
public class FindDriverFragment extends BaseFragment2 implements CompletionListener, ResultCallback4 {
    /**
     * Drives the pre-booking countdown of onViewReady. Pending posts are removed before reuse and
     * in resetToFindState and releaseResources, so only one tick chain runs at a time.
     */
    Handler countdownHandler;
    Button cancelButton;
    TripDetailCall bookingTask;
    /**
     * Despite the name, onViewReady treats this as milliseconds: it divides by 1000 for display
     * and subtracts 1000 per tick. configureView loads it from a resource, and resetToFindState
     * and a successful booking zero it. onComplete reads a positive value as a countdown still
     * running.
     */
    int remainingSeconds;
    String estimateDuration;
    /**
     * The find-driver call in flight. submitBookingRequest detaches and cancels any previous one
     * before creating a new one, and releaseResources detaches it.
     */
    private FindDriverCarCall bookingCall;
    /**
     * Holds the single pending RouteFetchTask posted by scheduleTimeout. notifyChanged removes it
     * when a price offer arrives, and releaseResources removes it when the fragment is released.
     */
    private Handler cancelHandler;
    /**
     * Moves the progress bar from 0 to 100 over findTimeoutMs. resetToFindState cancels the
     * previous animator before starting a new one.
     */
    private ObjectAnimator progressAnimator;
    /**
     * Wait length in milliseconds, set in configureView as bookingVersion times 1000, e.g. 30
     * gives 30000. The same value sets the progress animation length and the timeout delay.
     */
    private int findTimeoutMs;
    @FindViewer("find_driver_bkg_transparent")
    View bkgLayout;
    @FindViewer("liFindingDriver")
    private View liFindingDriver;
    private String taxiTypeName;
    private String taxiIconUrl;
    /**
     * Lower bound of the displayed price range, also sent as carMinPrice. It is read as an int
     * from the launch bundle but saved and restored as a long.
     */
    private long minPrice = 0;
    /**
     * Upper bound, sent as carMaxPrice. When it is positive, renderBookingInfo picks the estimate
     * header instead of the plain fare header.
     */
    private long estimatedPrice = 0;
    private String estimateDistance;
    /**
     * Price confirmation dialog opened by notifyChanged. Only one is kept: a showing one is
     * dismissed before a new one replaces it, and releaseResources dismisses it too.
     */
    private ForwardMerchantDialog tripDialog;
    /**
     * Taken from the trip details or the stored ride option in configureView, and replaced by the
     * server's id after a successful booking.
     */
    String bookingId = "";
    /**
     * False until the first onResume, so only later resumes restart the timeout.
     */
    private boolean hasResumed = false;
    /**
     * Set after a successful cancel reply and cleared after a failed one. While it is set,
     * notifyChanged shows no not-found dialog and onComplete refreshes the booking.
     */
    boolean isCancelling = false;
    boolean isAwaitingConfirm = false;
    /**
     * Set when notifyChanged accepts a price offer. While it is set, showNotFoundDialog does
     * nothing and DETAIL_TRIPS replies are ignored. submitBookingRequest clears it at the start of
     * each new request.
     */
    boolean isBookingLocked = false;
    long lastEventTime = 0L;
    /**
     * Subtracted from every table entry that decodeStringBytes reads.
     */
    private static int decodeOffset = 5;
    // Counters updated on most calls; their parity picks between branches.
    static int opCounter = 1;
    /**
     * Paired with opCounter: most methods add a constant to one counter and store the sum modulo
     * 128 in the other, e.g. 100 + 61 = 161 is stored as 33.
     */
    static int opCounterAlt = 0;
    /**
     * With decodeUseChars, picks which input array decodeStringBytes reads.
     */
    private static boolean decodeModeFlag = true;
    /**
     * Lookup table indexed by decodeStringBytes; each entry minus decodeOffset gives one output
     * char.
     */
    private static char[] decodeTable = new char[0];
    private static boolean decodeUseChars = true;
    /**
     * Only its low 16 bits reach the output, because decodeStringChars casts each XOR result to
     * char.
     */
    private static long decodeXorKey = 6043067839865288711L;
    /**
     * Read from the launch arguments. When true, the request is sent after the countdown. When
     * false, the screen only arms the timeout and waits.
     */
    boolean isDirectBooking = false;
    /**
     * Set when onError handles ordinal 4 and cleared by a successful booking reply; onComplete
     * re-enables the navigator when it is set.
     */
    private boolean hasError = false;
    /**
     * Set by showNotFoundDialog and copied from DETAIL_TRIPS replies. onComplete uses it to
     * refresh the booking or to re-enable the navigator.
     */
    private boolean driverNotFound=false;

    public FindDriverFragment() {

    }

    /**
     * Stacks the caller's bundle as a nested bundle and the direct-booking flag on top of the
     * title and layout arguments from newInstanceArgs. configureView reads the flag back with the
     * same decode call used here.
     */
    public static FindDriverFragment newInstance(Bundle args, boolean isDirectBooking) {
        FindDriverFragment fragment = new FindDriverFragment();
        Bundle bundle = newInstanceArgs(R.string.book_title, R.layout.fragment_find_driver_booking);
        // The caller's arguments travel whole, as one nested bundle under a decoded key, so
        // setupViews can read taxi and price values from them.
        bundle.putBundle(decodeStringChars(new char[]{}, 1109).intern(), args);
        bundle.putBoolean(decodeStringChars(new char[]{}, 3499).intern(), isDirectBooking);
        fragment.setArguments(bundle);
        int temp = opCounterAlt + 61;
        opCounter = (temp) % 128;
        int branch = (temp % 2 == 0 ? 14 : 97);
        if (branch != 14) {
            return fragment;
        }
        ((FindDriverFragment) null).superHashCode();
        return fragment;
    }

    /**
     * Prepares state before the views are filled: it reads the direct-booking flag, derives the
     * timeout, loads the countdown length and finds the booking id.
     */
    @Override
    public final void configureView(View rootView) {
        int temp = opCounter + 91;
        opCounterAlt = (temp) % 128;
        super.configureView(rootView);
        Bundle args = getArguments();
        if (args != null) {
            // A missing flag defaults to false, which selects the non-direct path in onViewReady.
            isDirectBooking = args.getBoolean(decodeStringChars(new char[]{}, 3499).intern(), false);
            int temp3 = opCounter + 43;
            opCounterAlt = (temp3) % 128;
        }
        findTimeoutMs = BookingRequest.getInstance().bookingVersion * 1000;
        // The loading indicator and the my-location control are each shown and then hidden, and
        // the close button is hidden, so the screen starts without them.
        hostActivity.showLoading2();
        hostActivity.showMyLocation();
        hostActivity.hideMyLocation();
        UiActions.hideView(hostActivity.closeButton);
        hostActivity.hideLoading2();
        // This resource integer becomes the countdown length, which onViewReady handles in
        // milliseconds.
        remainingSeconds = hostActivity.getResources().getInteger(R.integer.TIME_DELAY_SEND_BOOK_TO_SERVER);
        if (tripState != null && tripState.details != null) {
            bookingId = tripState.details.tripId;
        }
        // Falls back to the persisted ride option when the trip details give no id. The preference
        // store is created on first use, the same pattern repeated wherever the ride option is
        // read.
        if (TextUtils.isEmpty(bookingId)) {
            AppUtils5 instance = AppUtils5.getInstance();
            if (instance.mRequestManager == null) {
                instance.mRequestManager = new PreferenceStore7(instance.mActivity);
            }
            RideOption mRequestManager = instance.mRequestManager.getRideOption();
            if (mRequestManager != null) {
                int temp2 = opCounter + 123;
                opCounterAlt = (temp2) % 128;
                bookingId = mRequestManager.bookId;
                int temp6 = opCounter + 101;
                opCounterAlt = (temp6) % 128;
            }
        }

    }

    /**
     * Wires the cancel button, tints the progress bar, fills in the addresses, then copies taxi
     * and price values from the nested launch bundle and renders them.
     */
    @Override
    public final void setupViews(View rootView) {
        cancelButton = (Button) findView(R.id.btn_cancel_book);
        cancelButton.setOnClickListener(new SubmitClickListener2(this));
        ProgressBar progressBar = (ProgressBar) findView(R.id.pBar);
        // mutate() gives this bar its own drawable state, so the colour filter does not reach
        // other views that share the same drawable.
        Drawable wrapDrawable = progressBar.getProgressDrawable().mutate();
        wrapDrawable.setColorFilter(ContextCompat.getColor(hostActivity, R.color.find_driver_progress_bar_bkg), PorterDuff.Mode.SRC_IN);
        progressBar.setProgressDrawable(wrapDrawable);
        // The tint list is applied as well when isLollipopOrLater holds; setProgressTintList only
        // exists from API 21.
        if (FirebaseTasks.SdkContinuation.isLollipopOrLater()) {
            progressBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(hostActivity, R.color.find_driver_progress_bar_bkg)));
        }
        // The Lottie view loads its animation by the name held in a string resource.
        com.airbnb.lottie.LottieAnimationView lotAnimFindDriverIcon = (com.airbnb.lottie.LottieAnimationView) rootView.findViewById(R.id.find_driver_icon_car_animation);
        lotAnimFindDriverIcon.setAnimation(getString(R.string.find_driver_animation_icon));
        // bkgLayout is injected through the FindViewer annotation and can be null;
        // releaseResources also sets it to null.
        if (bkgLayout != null) {
            bkgLayout.setAlpha(1.0F);
        }

        View tripInfoLayout = findView(R.id.layout_trip_info);
        if (tripInfoLayout != null) {
            tripInfoLayout.setBackgroundResource(R.drawable.background_dark_shadow_bottom_find_driver);
            int temp = opCounter + 43;
            opCounterAlt = (temp) % 128;
        }

        UiActions.showView(liFindingDriver);
        // tv_from_address is filled from tripState.dropoff and tv_to_address from
        // tripState.pickup. submitBookingRequest keeps the same pairing and sends dropoff as the
        // origin.
        Place2 dropoff = tripState.dropoff;
        if (dropoff != null) {
            int temp = opCounter + 103;
            opCounterAlt = (temp) % 128;
            if (temp % 2 != 0) {
                ((TextView) findView(R.id.tv_from_address)).setText(dropoff.shortAddress());
                int ignored = 16 / 0;
            } else {
                ((TextView) findView(R.id.tv_from_address)).setText(dropoff.shortAddress());
            }
        }

        Place2 pickup = tripState.pickup;
        if (pickup != null) {
            ((TextView) findView(R.id.tv_to_address)).setText(pickup.shortAddress());
        }

        // Without arguments, or without the nested bundle, the fields keep their restored or
        // default values and are rendered as they are.
        Bundle args = getArguments();
        if (args != null) {
            Bundle bundle;
            int temp2 = opCounterAlt + 95;
            opCounter = (temp2) % 128;
            if (temp2 % 2 == 0) {
                bundle = args.getBundle(decodeStringChars(new char[]{}, 7606).intern());
                if (bundle == null) {
                    renderBookingInfo();
                    return;
                }
            } else {
                bundle = args.getBundle(decodeStringChars(new char[]{}, 1109).intern());
                if (bundle == null) {
                    renderBookingInfo();
                    return;
                }
            }
            int temp5 = opCounterAlt + 25;
            opCounter = (temp5) % 128;
            // Prices are read as ints and widened into the long fields. Missing keys give null
            // strings and zero prices, and renderBookingInfo skips empty name and icon values.
            taxiTypeName = bundle.getString(decodeStringBytes(127, null, null, new byte[]{}).intern(), null);
            taxiIconUrl = bundle.getString(decodeStringChars(new char[]{}, 59951).intern(), null);
            minPrice = bundle.getInt(decodeStringBytes(127, null, null, new byte[]{}).intern(), 0);
            estimatedPrice = bundle.getInt(decodeStringChars(new char[]{}, 5693).intern(), 0);
            estimateDuration = bundle.getString(decodeStringBytes(127, null, null, new byte[]{}).intern(), null);
            estimateDistance = bundle.getString(decodeStringBytes(127, null, null, new byte[]{}).intern(), null);
        }
        renderBookingInfo();
    }

    /**
     * Restores the fields written by onSaveInstanceState before handing view creation to the base
     * class. Each getter's default is the field's current value, so a missing key leaves that
     * field unchanged.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int temp = opCounterAlt + 115;
        opCounter = (temp) % 128;
        if (savedInstanceState != null) {
            isDirectBooking = savedInstanceState.getBoolean(decodeStringChars(new char[]{}, 5147).intern(), isDirectBooking);
            hasError = savedInstanceState.getBoolean(decodeStringChars(new char[]{}, 23327).intern(), hasError);
            driverNotFound = savedInstanceState.getBoolean(decodeStringChars(new char[]{}, 22441).intern(), driverNotFound);
            isCancelling = savedInstanceState.getBoolean(decodeStringBytes(127, null, null, new byte[]{}).intern(), isCancelling);
            isAwaitingConfirm = savedInstanceState.getBoolean(decodeStringChars(new char[]{}, 43661).intern(), isAwaitingConfirm);
            isBookingLocked = savedInstanceState.getBoolean(decodeStringBytes(127, null, null, new byte[]{}).intern(), isBookingLocked);
            minPrice = savedInstanceState.getLong(decodeStringChars(new char[]{}, 54037).intern(), minPrice);
            estimatedPrice = savedInstanceState.getLong(decodeStringBytes(127, null, null, new byte[]{}).intern(), estimatedPrice);
            bookingId = savedInstanceState.getString(decodeStringBytes(127, null, null, new byte[]{}).intern(), bookingId);
            taxiTypeName = savedInstanceState.getString(decodeStringBytes(127, null, null, new byte[]{}).intern(), taxiTypeName);
            taxiIconUrl = savedInstanceState.getString(decodeStringBytes(127, null, null, new byte[]{}).intern(), taxiIconUrl);
            estimateDuration = savedInstanceState.getString(decodeStringBytes(127, null, null, new byte[]{}).intern(), estimateDuration);
            // Unlike the other getters, this one has no fallback, so a missing key sets
            // estimateDistance to null.
            estimateDistance = savedInstanceState.getString(decodeStringBytes(127, null, null, new byte[]{}).intern());
            int temp2 = opCounterAlt + 93;
            opCounter = (temp2) % 128;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Saves the booking flags, prices, id and display texts, so a recreated fragment resumes the
     * same wait. onCreateView reads them back field for field.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        int temp = opCounter + 121;
        opCounterAlt = (temp) % 128;
        outState.putBoolean(decodeStringChars(new char[]{}, 5147).intern(), isDirectBooking);
        outState.putBoolean(decodeStringChars(new char[]{}, 23327).intern(), hasError);
        outState.putBoolean(decodeStringChars(new char[]{}, 22441).intern(), driverNotFound);
        outState.putBoolean(decodeStringBytes(127, null, null, new byte[]{}).intern(), isCancelling);
        outState.putBoolean(decodeStringChars(new char[]{}, 43661).intern(), isAwaitingConfirm);
        outState.putBoolean(decodeStringBytes(127, null, null, new byte[]{}).intern(), isBookingLocked);
        outState.putLong(decodeStringChars(new char[]{}, 54037).intern(), minPrice);
        outState.putLong(decodeStringBytes(127, null, null, new byte[]{}).intern(), estimatedPrice);
        outState.putString(decodeStringBytes(127, null, null, new byte[]{}).intern(), bookingId);
        outState.putString(decodeStringBytes(127, null, null, new byte[]{}).intern(), taxiTypeName);
        outState.putString(decodeStringBytes(127, null, null, new byte[]{}).intern(), taxiIconUrl);
        outState.putString(decodeStringBytes(127, null, null, new byte[]{}).intern(), estimateDuration);
        outState.putString(decodeStringBytes(127, null, null, new byte[]{}).intern(), estimateDistance);
        super.onSaveInstanceState(outState);
        int temp2 = opCounterAlt + 29;
        opCounter = (temp2) % 128;
        if (temp2 % 2 == 0) {
            int ignored = 61 / 0;
        }

    }

    /**
     * Fills the trip panel from the fields: the taxi name and icon when present, the price range
     * or the voucher price, and the time and distance line.
     */
    final void renderBookingInfo() {
        int temp = opCounter + 119;
        opCounterAlt = (temp) % 128;
        if (!TextUtils.isEmpty(taxiTypeName)) {
            ((TextView) findView(R.id.tv_taxi_type_name)).setText(taxiTypeName);
        }

        if (!TextUtils.isEmpty(taxiIconUrl)) {
            ImageView taxi_type_icon = (ImageView) findView(R.id.image_taxi_type_icon);
            // Picasso loads the icon cropped by CircleTransform, and the same local drawable shows
            // while it loads and when loading fails.
            AppUtils5.getInstance().getPicasso(hostActivity).load(taxiIconUrl).transform(new CircleTransform()).placeholder(R.drawable.ic_taxisanbay).error(R.drawable.ic_taxisanbay).into(taxi_type_icon);
        }

        TextView estimateMoneyHeaderTextView = (TextView) findView(R.id.tv_estimate_money_header);
        // A positive estimatedPrice selects the estimate header; zero or a negative value keeps
        // the plain fare header.
        if (estimatedPrice > 0L) {
            estimateMoneyHeaderTextView.setText(R.string.estimate_trip_price);
        } else {
            estimateMoneyHeaderTextView.setText(R.string.gia_cuoc);
        }

        // The min-to-estimate range goes through an HTML-formatted string resource. An empty
        // result skips the money line entirely.
        String moneyFormat = getString(R.string.viewcar_trip_price_3, AppUtils6.formatRange(minPrice, estimatedPrice));
        Spanned money = AppUtils6.fromHtml(moneyFormat);
        if (!TextUtils.isEmpty(money)) {
            TextView estimateMoneyTextView;
            AppUtils5 instance;
            int temp4 = opCounterAlt + 69;
            opCounter = (temp4) % 128;
            if (temp4 % 2 == 0) {
                estimateMoneyTextView = (TextView) findView(R.id.tv_estimate_money);
                instance = AppUtils5.getInstance();
                PreferenceStore7 requestManager = instance.mRequestManager;
                int length = ((Object[]) null).length;
                if (requestManager == null) {
                    instance.mRequestManager = new PreferenceStore7(instance.mActivity);
                }
            } else {
                estimateMoneyTextView = (TextView) findView(R.id.tv_estimate_money);
                instance = AppUtils5.getInstance();
                if (instance.mRequestManager == null) {
                    instance.mRequestManager = new PreferenceStore7(instance.mActivity);
                }
            }

            // When the stored voucher is applied, its discountPrice is formatted with decimal
            // commas and shown instead of the range.
            RideOption mRequestManager = instance.mRequestManager.getRideOption();
            estimateMoneyTextView.setText(mRequestManager.cacheVoucher.applied
                    ? AppUtils6.fromHtml(getString(R.string.viewcar_trip_price_3, AppUtils6.formatDecimalComma(Integer.valueOf(mRequestManager.cacheVoucher.discountPrice))))
                    : money);
        }

        // With both duration and distance empty, the time line is left untouched and the method
        // ends here.
        if (TextUtils.isEmpty(estimateDuration)) {
            int temp2 = opCounter + 49;
            opCounterAlt = (temp2) % 128;
            if (TextUtils.isEmpty(this.estimateDistance)) {
                return;
            }
        }

        TextView estimateTimeTextView = (TextView) findView(R.id.tv_estimate_time);
        String estimateText = hostActivity.getString(R.string.find_driver_prefix_estimate_time, this.estimateDuration);
        String estimateDistance = this.estimateDistance;
        // A non-empty distance selects the combined duration-and-distance text; otherwise only the
        // duration text set up above is shown.
        if (estimateDistance != null && !estimateDistance.isEmpty()) {
            estimateTimeTextView.setText(hostActivity.getString(R.string.book_car_prefix_estimate_time_distance, this.estimateDuration, this.estimateDistance));
            return;
        }
        estimateTimeTextView.setText(estimateText);
        int temp5 = opCounterAlt + 7;
        opCounter = (temp5) % 128;

    }

    /**
     * For a direct booking, labels the cancel button with a countdown and enters the find state,
     * which sends the booking, only when the countdown reaches zero. Otherwise it enters the find
     * state at once.
     */
    @Override
    public final void onViewReady() {
        // Countdown timer for show cancel button
        if (isDirectBooking) {
            int temp2 = opCounterAlt + 71;
            opCounter = (temp2) % 128;
            if (countdownHandler == null) {
                countdownHandler = new Handler();
                int temp4 = opCounter + 111;
                opCounterAlt = (temp4) % 128;
            } else {
                // Drops ticks left over from an earlier call so that only one countdown chain
                // runs.
                countdownHandler.removeCallbacksAndMessages(null);
            }

            // E.g. a length of 5000 shows 5 on the button at first.
            int timeSeconds = remainingSeconds / 1000;
            String format = getString(R.string.cancel_s, String.valueOf(timeSeconds));
            cancelButton.setText(format);

            // Update the cancel button text every second
            countdownHandler.postDelayed(new Runnable() {
                // Each tick subtracts 1000 and posts itself again one second later, and at zero or
                // below it calls resetFindState. E.g. from 5000 the button shows 4, 3, 2 and 1,
                // and the fifth tick sends the booking. The static accessors of the class read and
                // write the fields here.
                @Override
                public void run() {
                    FindDriverFragment fragment = FindDriverFragment.this;
                    setRemainingSeconds(fragment, getRemainingSeconds(fragment) - 1000);
                    if (getRemainingSeconds(fragment) <= 0) {
                        resetFindState(fragment);
                        return;
                    }
                    showCancelSeconds(fragment, getRemainingSeconds(fragment) / 1000);
                    getCountdownHandler(fragment).postDelayed(this, 1000L);
                }
            }, 1000L);
        } else {
            resetToFindState();
            int temp = opCounterAlt + 85;
            opCounter = (temp) % 128;
        }

    }

    /**
     * Ends any countdown, sets the cancel button's visibility, restarts the progress animation,
     * then either sends the booking at once for a direct booking or arms the timeout.
     */
    final void resetToFindState() {
        remainingSeconds = 0;
        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages(null);
        }

        // Outside direct booking, the button is shown only when tripState has details that report
        // isCancelable. A null tripState or null details hide it, and a direct booking always
        // hides it.
        if (!this.isDirectBooking) {
            int temp = opCounter + 19;
            opCounterAlt = (temp) % 128;
            if (temp % 2 != 0) {
                int ignored = 33 / 0;
            }

            if (this.tripState == null) {
                UiActions.hideView(cancelButton);
            } else if (this.tripState.details != null) {
                int temp2 = opCounterAlt + 125;
                opCounter = (temp2) % 128;
                if (this.tripState.details.isCancelable()) {
                    int temp3 = opCounterAlt + 23;
                    opCounter = (temp3) % 128;
                    UiActions.showView(cancelButton);
                    if (temp3 % 2 == 0) {
                        int ignored = 29 / 0;
                    }
                } else {
                    UiActions.hideView(cancelButton);
                }
            } else {
                UiActions.hideView(cancelButton);
            }
        } else {
            UiActions.hideView(cancelButton);
        }

        // The label goes back from the countdown text to the normal cancel text in every case.
        cancelButton.setText(R.string.taxi_find_driver_cancel_btn_text);
        // Animation on progress bar
        ProgressBar progressBar = (ProgressBar) findView(R.id.pBar);
        progressBar.setMax(100);
        progressBar.setProgress(0);
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }

        // ofInt animates a property of the bar, named by the decoded string, from 0 to 100,
        // matching the max set above.
        progressAnimator = ObjectAnimator.ofInt(progressBar, decodeStringBytes(127, null, null, new byte[]{}).intern(), new int[]{0, 100});
        progressAnimator.setDuration((long) findTimeoutMs);
        // AccelerateInterpolator moves the bar slowly at first and faster toward the end of
        // findTimeoutMs.
        progressAnimator.setInterpolator(new AccelerateInterpolator());
        progressAnimator.start();

        // During a direct booking the cancel button is dimmed and made unclickable until a
        // GET_FIND_DRIVER_CAR reply in onSuccess restores it. After sending, any navigator session
        // is cancelled.
        if (this.isDirectBooking) {
            cancelButton.setAlpha(0.5F);
            cancelButton.setClickable(false);
            submitBookingRequest();
            if (navigator != null && navigator.getSession() != null) {
                navigator.getSession().cancel();
                return;
            }
        } else {
            scheduleTimeout();
        }
    }

    /**
     * Builds the asynchronous find-driver request from tripState and the stored ride option, and
     * sends it.
     */
    final void submitBookingRequest() {
        // Clearing the lock first lets not-found handling work again for this new request.
        isBookingLocked = false;
        Place2 dropoff = tripState.dropoff;
        // Each point is sent as a list of latitude, longitude, name, id and address, with the name
        // repeated when the address is empty.
        List<String> origin = new ArrayList<>();
        origin.add(String.valueOf(dropoff.latitude));
        origin.add(String.valueOf(dropoff.longitude));
        origin.add(dropoff.name);
        origin.add(dropoff.id);
        if (!TextUtils.isEmpty(dropoff.address)) {
            origin.add(dropoff.address);
        } else {
            origin.add(dropoff.name);
        }

        // destinations holds one entry, built from pickup the same way as the origin.
        List<List<String>> destinations = new ArrayList<>();
        Place2 pickup = tripState.pickup;
        List<String> destination = new ArrayList<>();
        destination.add(String.valueOf(pickup.latitude));
        destination.add(String.valueOf(pickup.longitude));
        destination.add(pickup.name);
        destination.add(pickup.id);
        if (!TextUtils.isEmpty(pickup.address)) {
            destination.add(pickup.address);
        } else {
            destination.add(pickup.name);
        }

        destinations.add(destination);
        // The previous call is emptied of its callback, data and activity before cancel(), so it
        // no longer refers to this fragment.
        if (bookingCall != null) {
            bookingCall.callback = null;
            bookingCall.data = null;
            bookingCall.activity = null;
            bookingCall.cancel();
            bookingCall = null;
            int temp3 = opCounter + 73;
            opCounterAlt = (temp3) % 128;
        }

        this.bookingCall = new FindDriverCarCall(hostActivity, this);
        FindDriverCarRequest request = new FindDriverCarRequest();
        request.origin = origin;
        request.destinations = destinations;
        // No company is set. carType and types come from tripState, which notifyChanged may have
        // replaced with values from a price offer.
        request.taxiCompanyId = "";
        request.carType = tripState.label;
        request.types = tripState.extras;
        // Prices are sent as decimal strings of the long fields.
        request.carMinPrice = String.valueOf(minPrice);
        request.carMaxPrice = String.valueOf(estimatedPrice);
        request.isAsync = true;
        AppUtils5 instance = AppUtils5.getInstance();
        if (instance.mRequestManager == null) {
            instance.mRequestManager = new PreferenceStore7(instance.mActivity);
        }

        RideOption mRequestManager = instance.mRequestManager.getRideOption();
        // The note is the free text followed by the note options formatted through formatPattern.
        request.note =
                mRequestManager.cacheNote.note +
                AppUtils6.formatPattern(decodeStringChars(new char[]{}, 47087).intern(), mRequestManager.cacheNote.noteOptions);
        // voucherCode is set only when the cached voucher is applied.
        if (mRequestManager.cacheVoucher.applied) {
            int temp2 = opCounter + 109;
            opCounterAlt = (temp2) % 128;
            if (temp2 % 2 != 0) {
                request.voucherCode = mRequestManager.cacheVoucher.voucherFormatted.code;
                ((FindDriverFragment) null).superHashCode();
            } else {
                request.voucherCode = mRequestManager.cacheVoucher.voucherFormatted.code;
            }
        }

        // Invoice name, tax number, address and email are copied only when the note asks for an
        // invoice.
        if (mRequestManager.cacheNote.includeInvoice) {
            request.includeInvoice = mRequestManager.cacheNote.includeInvoice;
            request.taxName = mRequestManager.cacheNote.invoice.companyName;
            request.taxNo = mRequestManager.cacheNote.invoice.taxNumber;
            request.taxAddress = mRequestManager.cacheNote.invoice.address;
            request.email = mRequestManager.cacheNote.invoice.receiveEmail;
        }

        // onSuccess handles a GET_FIND_DRIVER_CAR reply to this request.
        bookingCall.execute(request);
    }

    /**
     * Reports the fragment as active exactly when isVisible() is true.
     */
    @Override
    public final boolean isActive() {
        boolean visible;
        int temp = opCounterAlt + 51;
        opCounter = (temp) % 128;
        if (temp % 2 == 0) {
            visible = isVisible();
            int length = ((Object[]) null).length;
        } else {
            visible = isVisible();
        }
        return visible;
    }

    /**
     * Dispatches replies by request type: a new booking, trip details after the wait, or a cancel.
     */
    @Override
    public final void onSuccess(RequestType requestType, Object responseObj) {
        int temp = opCounterAlt + 79;
        opCounter = (temp) % 128;
        // A created booking ends any countdown and clears the error flag. It sets cancel
        // visibility from the booking, re-enables the button dimmed in resetToFindState, and
        // stores the new id with step 0 in the saved ride option.
        if (requestType == RequestType.GET_FIND_DRIVER_CAR) {
            Booking result = (Booking) responseObj;
            remainingSeconds = 0;
            this.hasError = false;
            if (result.isCancelable()) {
                UiActions.showView(cancelButton);
            } else {
                UiActions.hideView(cancelButton);
            }
            cancelButton.setAlpha(1.0F);
            cancelButton.setClickable(true);
            bookingId = result.id;
            AppUtils5 instance = AppUtils5.getInstance();
            if (instance.mRequestManager == null) {
                instance.mRequestManager = new PreferenceStore7(instance.mActivity);
            }
            PreferenceStore7 requestManager = instance.mRequestManager;
            RideOption mRequestManager = requestManager.getRideOption();
            mRequestManager.bookId = result.id;
            mRequestManager.currentStep = 0;
            requestManager.saveRideOption(mRequestManager);
            // The timeout is armed only now, so after a direct booking the wait for a driver
            // starts from this reply.
            scheduleTimeout();
            // Passes a string made from a decoded prefix and the new booking id to
            // TextHelper.verifyNotNull.
            TextHelper.verifyNotNull(decodeStringChars(new char[]{}, 1459).intern() + result.id);
            ((TextView) findView(R.id.tv_estimate_money))
                    .setText(AppUtils6.fromHtml(getString(R.string.viewcar_trip_price_3,
                    AppUtils6.formatDecimalComma(Long.valueOf(result.totalPrice - result.discountAmount)))));
            return;
        }

        // Trip details are ignored while a price offer holds the lock. Otherwise a trip whose
        // status is not 0 goes to navigator.showRoute, and anything else, null included, shows the
        // not-found dialog.
        if (requestType == RequestType.DETAIL_TRIPS) {
            Trip trip = (Trip) responseObj;
            if (!isBookingLocked) {
                int temp2 = opCounter + 53;
                opCounterAlt = (temp2) % 128;
                if (trip != null) {
                    int temp3 = opCounterAlt + 43;
                    opCounter = (temp3) % 128;
                    if (!trip.hasStatus(0)) {
                        int temp5 = opCounterAlt + 55;
                        opCounter = (temp5) % 128;
                        // driverNotFound is copied from the trip so that onComplete can refresh
                        // the booking after the route is shown.
                        driverNotFound = trip.isNoDriverFound();
                        navigator.showRoute(trip, this.isDirectBooking);
                        if (temp5 % 2 == 0) {
                            ((FindDriverFragment) null).superHashCode();
                        }
                        return;
                    }
                }

                showNotFoundDialog(null);
            }

            int temp7 = opCounterAlt + 61;
            opCounter = (temp7) % 128;
            if (temp7 % 2 == 0) {
                ((FindDriverFragment) null).superHashCode();
            }
            return;
        }

        int temp6 = opCounterAlt + 1;
        opCounter = (temp6) % 128;
        // Only a CANCEL_TAXI result reached on an odd counter is handled
        if (temp6 % 2 == 0 || requestType != RequestType.CANCEL_TAXI) {
            return;
        }

        // A cancel reply only acts while the fragment is visible. It marks the screen as
        // cancelling, hides loading on the UI thread, and sets up the navigator dialog with the
        // success text and a dismiss listener.
        if (isVisible()) {
            isCancelling = true;
            if (hostActivity != null) {
                hostActivity.runOnUiThread(new HideLoadingRunnable(hostActivity));
            }
            NoticeDialog4 cancelDialog = navigator.getDialog();
            NoticeDialog4 dialog = cancelDialog.reset().setContent(getString(R.string.cancel_success_2)).setRightClickListener(new SecondaryClickListener(cancelDialog));
            dialog.setCancelable(true);
            dialog.setOnDismissListener(new TripDismissListener(this));
            int temp8 = opCounter + 47;
            opCounterAlt = (temp8) % 128;
        }

        int temp9 = opCounter + 79;
        opCounterAlt = (temp9) % 128;
        if (temp9 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Branches on the ordinal of the request type, so reordering the RequestType constants changes
     * which errors this method handles.
     */
    @Override
    public final void onError(RequestType requestType, Throwable t, String errorMessage) {
        int ordinal = requestType.ordinal();
        switch (ordinal) {
            case 4: {
                // Ordinal 4 flags the error, shows the shared error dialog with the server text or
                // a general message, then goes back.
                hasError = true;
                if (TextUtils.isEmpty(errorMessage)) {
                    int temp = opCounterAlt + 71;
                    opCounter = (temp) % 128;
                    errorMessage = hostActivity.getString(R.string.general_error_alert);
                }

                // The shared error dialog is created on first use and reset before each reuse.
                if (hostActivity.errorDialog == null) {
                    hostActivity.errorDialog = new NoticeDialog4(hostActivity);
                }
                NoticeDialog4 cancelDialog = hostActivity.errorDialog;
                NoticeDialog4 dialog = cancelDialog.reset();
                dialog.setCancelable(true);
                dialog.setContent(errorMessage).setRightClickListener(new RetryClickListener2(cancelDialog));
                cancelDialog.show();
                hostActivity.onBackPressed();
                break;
            }
            default: {
                int temp = opCounter + 73;
                opCounterAlt = (temp) % 128;
                // Ordinal 10 reaches the not-found dialog below. Ordinal 6 is handled only when
                // the counter sum is odd, and every other ordinal is ignored.
                if (ordinal != 10) {
                    int temp2 = opCounterAlt + 49;
                    opCounter = (temp2) % 128;
                    if (temp2 % 2 == 0) {
                        return;
                    }
                    if (ordinal != 6) {
                        return;
                    }

                    int temp3 = opCounter + 37;
                    opCounterAlt = (temp3) % 128;
                    // A failed cancel, while the fragment is visible, clears isCancelling so that
                    // notifyChanged can show not-found again. It also hides loading and sets up
                    // the navigator dialog with the message, marked keepOpen.
                    if (this.isVisible()) {
                        this.isCancelling = false;
                        if (hostActivity != null) {
                            hostActivity.runOnUiThread(new HideLoadingRunnable(hostActivity));
                        }

                        if (TextUtils.isEmpty(errorMessage)) {
                            int temp4 = opCounterAlt + 17;
                            opCounter = (temp4) % 128;
                            if (temp4 % 2 == 0) {
                                int ignored = 93 / 0;
                            }
                            if (hostActivity != null) {
                                errorMessage = hostActivity.getString(R.string.general_error_alert);
                            }
                        }

                        if (navigator != null) {
                            NoticeDialog4 dialog = navigator.getDialog();
                            dialog.reset().setContent(errorMessage).setRightClickListener(new SecondaryClickListener(dialog)).keepOpen = true;
                        }
                    }
                    return;
                }

                showNotFoundDialog(null);
                int temp5 = opCounterAlt + 1;
                opCounter = (temp5) % 128;
                if (temp5 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }
        }

    }

    /**
     * Dismisses the given dialog and updates the counters.
     */
    static void dismissDialog(NoticeDialog4 dialog) {
        int temp = opCounterAlt + 7;
        opCounter = (temp) % 128;
        dialog.dismiss();
        int temp2 = opCounter + 21;
        opCounterAlt = (temp2) % 128;
    }

    /**
     * Keeps at most one RouteFetchTask pending: earlier posts are removed before a new one is
     * queued findTimeoutMs later. Each call restarts the full wait, and calls come from
     * resetToFindState outside direct booking, from a booking reply, and from later resumes.
     */
    private void scheduleTimeout() {
        int temp = opCounter + 87;
        opCounterAlt = (temp) % 128;
        if (cancelHandler == null) {
            cancelHandler = new Handler();
            int temp2 = opCounterAlt + 33;
            opCounter = (temp2) % 128;
        } else {
            try {
                cancelHandler.removeCallbacksAndMessages(null);
            } catch (Exception e) {
                throw e;
            }
            int temp3 = opCounterAlt + 65;
            opCounter = (temp3) % 128;
        }

        cancelHandler.postDelayed(new RouteFetchTask(this), (long) findTimeoutMs);
    }

    /**
     * Does nothing while a price offer holds the lock. Otherwise it marks driverNotFound, shows
     * the shared error dialog with the given message or the default not-found text, and goes back.
     */
    private void showNotFoundDialog(String message) {
        int temp = opCounter + 101;
        opCounterAlt = (temp) % 128;
        if (isBookingLocked) {
            return;
        }
        driverNotFound = true;
        // A null or empty message, as from the DETAIL_TRIPS and onError callers, selects the
        // default not-found text.
        if (TextUtils.isEmpty(message)) {
            int temp2 = opCounterAlt + 69;
            opCounter = (temp2) % 128;
            if (temp2 % 2 == 0) {
                message = hostActivity.getString(R.string.not_found_driver_alert);
                int ignored = 40 / 0;
            } else {
                message = hostActivity.getString(R.string.not_found_driver_alert);
            }

            int temp4 = opCounter + 107;
            opCounterAlt = (temp4) % 128;
        }

        if (hostActivity.errorDialog == null) {
            hostActivity.errorDialog = new NoticeDialog4(hostActivity);
        }
        NoticeDialog4 cancelDialog = hostActivity.errorDialog;
        NoticeDialog4 dialog = cancelDialog.reset();
        dialog.setCancelable(true);
        dialog.setContent(message).setRightClickListener(new SecondaryClickListener(cancelDialog));
        cancelDialog.show();
        hostActivity.onBackPressed();
    }

    /**
     * Dismisses the given dialog and updates the counters.
     */
    static void closeDialog(NoticeDialog4 dialog) {
        int temp = opCounter + 93;
        opCounterAlt = (temp) % 128;
        dialog.dismiss();
        int temp2 = opCounter + 95;
        opCounterAlt = (temp2) % 128;
        if (temp2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Handles only event 2010, whose first data item is a TripStatusResponse, and only when its
     * tripId equals the decoded string. Synchronizing on the fragment applies concurrent
     * notifications one at a time.
     */
    @Override
    public final void notifyChanged(int eventId, Object... data) {
        synchronized (this) {
            if (eventId == 2010) {
                TripStatusResponse respo = (TripStatusResponse) data[0];
                if (decodeStringBytes(127, null, null, new byte[]{}).intern().equals(respo.tripId)) {
                    // A response with prices is a price offer. It locks the booking, stops the
                    // timeout, and copies the first price option into tripState and the display
                    // fields before asking for confirmation.
                    if (respo.tripData != null && !AppUtils6.isNullOrEmpty(respo.tripData.prices)) {
                        TextHelper.verifyNotNull(decodeStringChars(new char[]{}, 26513).intern());
                        PriceQuote priceInfo = respo.tripData;
                        if (priceInfo != null) {
                            isBookingLocked = true;
                            if (cancelHandler != null) {
                                cancelHandler.removeCallbacksAndMessages(null);
                            }

                            PriceOption firstPriceInfo = priceInfo.prices.get(0);
                            tripState.extras = firstPriceInfo.carModel.types;
                            tripState.label = firstPriceInfo.carModel.type;
                            taxiTypeName = firstPriceInfo.carModel.name;
                            taxiIconUrl = firstPriceInfo.carModel.imgMain;
                            if (priceInfo.carLocationInfo != null && priceInfo.carLocationInfo.duration != null) {
                                // Seconds become minutes by integer division plus 1, and zero or
                                // negative seconds give 0; e.g. 125 s gives 3 and 60 s gives 2.
                                int inSeconds = priceInfo.carLocationInfo.duration.inSeconds;
                                estimateDuration = getString(R.string.book_car_duration_estimate,
                                        String.valueOf(inSeconds <= 0 ? 0 : inSeconds / 60 + 1));
                            }

                            // minPrice takes the option's totalPrice and estimatedPrice takes its
                            // ratePrice, which are the values the next request sends.
                            minPrice = firstPriceInfo.totalPrice;
                            estimatedPrice = firstPriceInfo.ratePrice;
                            if (tripDialog != null && tripDialog.isShowing()) {
                                tripDialog.dismiss();
                            }

                            tripDialog =
                                new ForwardMerchantDialog(
                                    hostActivity, new BackPressedCallback(this), new ConfirmCallback3(this, firstPriceInfo));
                            // With both flags false, a back press or a touch outside does not
                            // close the confirmation dialog.
                            tripDialog.setCancelable(false);
                            tripDialog.setCanceledOnTouchOutside(false);
                            tripDialog.show();
                        }
                        return;
                    }

                    // A matching response without prices carries no offer. Unless a cancel is
                    // under way, the server's responseStatus becomes the not-found message.
                    if (!isCancelling) {
                        showNotFoundDialog(respo.responseStatus);
                    }
                }
            }
        }

    }

    /**
     * Dismisses the given dialog and updates the counters.
     */
    static void hideDialog(NoticeDialog4 dialog) {
        int temp = opCounter + 13;
        opCounterAlt = (temp) % 128;
        dialog.dismiss();
        int temp2 = opCounter + 21;
        opCounterAlt = (temp2) % 128;
        if (temp2 % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Only changes the navigator's clickability, to true or false depending on the parity of
     * opCounter plus 35; without a navigator it does nothing.
     */
    public final void cancelRequest() {
        if (this.navigator != null) {
            int temp7 = opCounter + 35;
            opCounterAlt = (temp7) % 128;
            if (temp7 % 2 == 0) {
                navigator.setClickable(true);
            } else {
                navigator.setClickable(false);
            }

            int temp6 = opCounter + 69;
            opCounterAlt = (temp6) % 128;
        }

    }

    /**
     * Dismisses the given dialog and updates the counters.
     */
    static void dismissAlert(NoticeDialog4 dialog) {
        int temp = opCounter + 61;
        opCounterAlt = (temp) % 128;
        dialog.dismiss();
        int temp2 = opCounterAlt + 9;
        opCounter = (temp2) % 128;
    }

    /**
     * Stops what this fragment started: the confirmation dialog, both handlers and the progress
     * animation. It also detaches the callback, data and activity of both call objects.
     */
    @Override
    public final void releaseResources() {
        try {
            if (tripDialog != null && tripDialog.isShowing()) {
                tripDialog.dismiss();
            }

            if (bookingTask != null) {
                int temp9 = opCounterAlt + 59;
                opCounter = (temp9) % 128;
                bookingTask.callback = null;
                bookingTask.data = null;
                bookingTask.activity = null;
                bookingTask = null;
                if (temp9 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }

            if (cancelHandler != null) {
                int temp8 = opCounter + 3;
                opCounterAlt = (temp8) % 128;
                cancelHandler.removeCallbacksAndMessages(null);
                cancelHandler = null;
                if (temp8 % 2 != 0) {
                    ((FindDriverFragment) null).superHashCode();
                }
            }

            if (countdownHandler != null) {
                countdownHandler.removeCallbacksAndMessages(null);
                int temp6 = opCounter + 73;
                opCounterAlt = (temp6) % 128;
            }

            countdownHandler = null;
            if (progressAnimator != null) {
                progressAnimator.cancel();
                progressAnimator = null;
            }

            bkgLayout = null;
            // Unlike submitBookingRequest, this only detaches the call and does not call cancel().
            if (bookingCall != null) {
                bookingCall.callback = null;
                bookingCall.data = null;
                bookingCall.activity = null;
                bookingCall = null;
            }

            // A loading dialog that is still showing is hidden on the UI thread.
            if (hostActivity != null && hostActivity.isDialogShowing()) {
                hostActivity.runOnUiThread(new HideLoadingRunnable(hostActivity));
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }

    }

    /**
     * Decides what follows when the screen completes. Outside direct booking, a not-found,
     * cancelling or awaiting-confirm state refreshes the booking with false and stops. Otherwise
     * the navigator is made clickable again if countdown time remains, an error occurred, no
     * driver was found, a cancel is under way or a confirmation is awaited.
     */
    @Override
    public final void onComplete() {
        // Passes a string made from the five state values to TextHelper.verifyNotNull before
        // deciding.
        TextHelper.verifyNotNull(
                decodeStringBytes(127, null, null, new byte[]{}).intern() + isDirectBooking
                + decodeStringBytes(127, null, null, new byte[]{}).intern() + driverNotFound
                + decodeStringChars(new char[]{}, 4547).intern() + isCancelling
                + decodeStringBytes(127, null, null, new byte[]{}).intern() + hasError
                + decodeStringBytes(127, null, null, new byte[]{}).intern() + remainingSeconds);
        if (!isDirectBooking) {
            if (driverNotFound) {
                navigator.refreshBooking(false);
                return;
            }

            int temp4 = opCounterAlt + 95;
            opCounter = (temp4) % 128;
            if (temp4 % 2 != 0) {
                if (isCancelling) {
                    navigator.refreshBooking(false);
                    return;
                }
            } else {
                boolean cancelling = isCancelling;
                int length = ((Object[]) null).length;
                if (cancelling) {
                    navigator.refreshBooking(false);
                    return;
                }
            }

            if (isAwaitingConfirm) {
                navigator.refreshBooking(false);
                return;
            }
        }

        // E.g. a remainingSeconds of 3000, from a countdown still running, re-enables the
        // navigator at once. With 0 and no flag set, clickability is left as it is.
        if (remainingSeconds <= 0) {
            int temp10 = opCounterAlt + 5;
            opCounter = (temp10) % 128;
            if (!hasError) {
                int temp11 = opCounter + 77;
                opCounterAlt = (temp11) % 128;
                if (temp11 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                if (driverNotFound) {
                    navigator.setClickable(true);
                    int temp12 = opCounter + 105;
                    opCounterAlt = (temp12) % 128;
                    return;
                }

                if (!isCancelling) {
                    int temp13 = opCounterAlt + 99;
                    opCounter = (temp13) % 128;
                    if (isAwaitingConfirm) {
                        navigator.setClickable(true);
                    }
                } else {
                    navigator.setClickable(true);
                }
            } else {
                navigator.setClickable(true);
            }
        } else {
            navigator.setClickable(true);
        }

        int temp14 = opCounter + 105;
        opCounterAlt = (temp14) % 128;
    }

    /**
     * The first resume only sets hasResumed. Each later one calls scheduleTimeout, which restarts
     * the full findTimeoutMs wait.
     */
    @Override
    public void onResume() {
        int temp = opCounter + 81;
        opCounterAlt = (temp) % 128;
        super.onResume();
        if (!this.hasResumed) {
            this.hasResumed = true;
            return;
        }
        this.scheduleTimeout();
        int temp7 = opCounter + 21;
        opCounterAlt = (temp7) % 128;

    }

    /**
     * Static accessors let the anonymous countdown Runnable in onViewReady reach the fragment's
     * fields.
     */
    static int getRemainingSeconds(FindDriverFragment fragment) {
        int temp = opCounterAlt + 57;
        opCounter = (temp) % 128;
        int remaining = fragment.remainingSeconds;
        if (temp % 2 == 0) {
            ((FindDriverFragment) null).superHashCode();
        }
        return remaining;
    }

    /**
     * Writes the field and returns the value written.
     */
    static int setRemainingSeconds(FindDriverFragment fragment, int remainingSeconds) {
        int temp = opCounterAlt + 15;
        opCounter = (temp) % 128;
        fragment.remainingSeconds = remainingSeconds;
        int temp2 = opCounterAlt + 95;
        opCounter = (temp2) % 128;
        return remainingSeconds;
    }

    /**
     * Ends the countdown by entering the find state, which for a direct booking sends the request.
     */
    static void resetFindState(FindDriverFragment fragment) {
        int temp = opCounter + 31;
        opCounterAlt = (temp) % 128;
        fragment.resetToFindState();
        int temp2 = opCounterAlt + 101;
        opCounter = (temp2) % 128;
        if (temp2 % 2 == 0) {
            int ignored = 3 / 0;
        }
    }

    /**
     * Returns the fragment's countdown handler so the tick can post itself again.
     */
    static Handler getCountdownHandler(FindDriverFragment fragment) {
        int temp = opCounter + 63;
        opCounterAlt = (temp) % 128;
        Handler handler = fragment.countdownHandler;
        if (temp % 2 != 0) {
            ((FindDriverFragment) null).superHashCode();
        }
        int temp2 = opCounter + 21;
        opCounterAlt = (temp2) % 128;
        return handler;
    }

    /**
     * Relabels the cancel button with the given whole seconds through the cancel_s format.
     */
    static void showCancelSeconds(FindDriverFragment fragment, int seconds) {
        int temp = opCounterAlt + 103;
        opCounter = (temp) % 128;
        fragment.cancelButton.setText(fragment.getString(R.string.cancel_s, String.valueOf(seconds)));
        int temp2 = opCounter + 89;
        opCounterAlt = (temp2) % 128;
        if (temp2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Decodes an obfuscated string from the lookup table.
    private static String decodeStringBytes(int offset, char[] chars, int[] codes, byte[] bytes) {
        // Reads the chosen input array from its last element to its first, so the output comes out
        // reversed. Each element is an index into decodeTable, shifted by offset: added for bytes,
        // subtracted for chars and codes. decodeOffset is then subtracted from the table entry,
        // and an index outside the table throws ArrayIndexOutOfBoundsException.
        char[] table = decodeTable;
        int shift = decodeOffset;
        int length;
        char[] result;
        // decodeModeFlag selects bytes, otherwise decodeUseChars selects chars, otherwise codes
        // are used; the arrays not selected may be null.
        if (decodeModeFlag) {
            int temp = opCounterAlt + 17;
            opCounter = (temp) % 128;
            length = bytes.length;
            result = new char[length];

            for(int index = 0; index < length; ++index) {
                result[index] = (char)(table[bytes[length - 1 - index] + offset] - shift);
            }

            return new String(result);
        } else if (decodeUseChars) {
            length = chars.length;
            result = new char[length];

            for(int index = 0; index < length; ++index) {
                result[index] = (char)(table[chars[length - 1 - index] - offset] - shift);
            }

            return new String(result);
        } else {
            length = codes.length;
            result = new char[length];
            int index = 0;

            while((index < length ? 54 : 26) == 54) {
                int temp = opCounter + 47;
                opCounterAlt = (temp) % 128;
                int branch = (temp % 2 != 0 ? 46 : 41);
                if (branch != 46) {
                    result[index] = (char)(table[codes[length - 1 - index] - offset] - shift);
                    ++index;
                } else {
                    result[index] = (char)(table[codes[length / 1 % index] / offset] / shift);
                    index += 43;
                }
            }

            return new String(result);
        }
    }

    // Decodes an obfuscated string by XOR with the position and key.
    static String decodeStringChars(char[] chars, int key) {
        int temp = opCounter + 71;
        opCounterAlt = (temp) % 128;

        // Each output char is the input char XORed with index times key and with decodeXorKey, cut
        // to 16 bits by the char cast. The first char's index term is 0, so only the constant key
        // affects it, and the output has the input's length.
        char[] result = new char[chars.length];

        for(int index = 0; (index < chars.length ? 1 : 0) != 0; ++index) {
            int temp3 = opCounterAlt + 43;
            opCounter = (temp3) % 128;
            result[index] = (char)(chars[index] ^ index * key ^ decodeXorKey);
        }

        String decoded = new String(result);
        int current = opCounter;
        int temp2 = current + 89;
        opCounterAlt = (temp2) % 128;
        return decoded;
    }

    /**
     * Always reports not cancelled.
     */
    @Override
    public final boolean isCancelled() {
        int current = opCounter;
        int temp = current + 17;
        opCounterAlt = (temp) % 128;
        return false;
    }

    /**
     * Returns one of two constants, chosen by the parity of opCounterAlt plus 111.
     */
    @Override
    public final int getLayoutId() {
        int temp = opCounterAlt + 111;
        opCounter = (temp) % 128;
        int layoutId;
        if (temp % 2 == 0) {
            layoutId = 105;
        } else {
            layoutId = 12;
        }

        return layoutId;
    }

    /**
     * Lets any Throwable, checked ones included, be thrown without declaring it. The cast to T is
     * erased, and the RuntimeException return type lets callers write throw rethrowUnchecked(t).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Gives access to the base class hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
