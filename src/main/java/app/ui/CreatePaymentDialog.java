/*
 * Provides a payment form for a booked trip in which the user sets a trip price, either by typing
 * it or by picking a suggested minimum, middle or maximum fare, and adds a surcharge and a tip.
 * The form shows a running total less the booking's discount and then submits a payment request.
 * configureView reads the arguments and takes the booking from tripState, setupViews fills the
 * views and attaches listeners, onViewReady focuses a field, and releaseResources detaches
 * everything and clears the references. Input listeners share tipAmount, selectedTipView and
 * keyboardVisible, and each change to an input feeds recalculateTotal. The request runs through
 * CreatePaymentTask, whose callbacks hide the loading view and either launch an activity with the
 * JSON result or show the error text.
 */
package app.ui;

import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.brarador.Agribank3g.R;
import com.brarador.vntaxi.interfaces.FindViewer;
import com.brarador.vntaxi.interfaces.Tap;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

/**
 * Fragment Create Payment
 */
public class CreatePaymentDialog extends BaseFragment2
        implements CompletionListener, ResultCallback4<CreatePaymentResponse> {

    /**
     * Lookup table read by decodeString; indexes passed by callers are offset by cipherBase, so
     * for example 1506537070 plus cipherBase gives position 0.
     */
    private static byte[] cipherBytes = {
                -15, -88, 70, 80, -73, 64, -81, 75, 83, -80, -74, 86, -73, -70, -75, 68,
                72, -92, 77, 77, -90, 77, -81, 64, 79, -77, -32, 116, -118, -127, -127, 118,
                -120, -127, -127, -40, -39, -19, -40
            };
    /**
     * Read only when cipherBytes is null, which the shown code never sets.
     */
    private static short[] cipherShorts = null;
    /**
     * Added to every caller index to turn it into a position in the table.
     */
    private static int cipherBase = -1506537070;
    /**
     * Added to charBase to produce the first character of each result.
     */
    private static int cipherXor = -579299200;
    /**
     * Added to lengthSeed and to any length read from the table.
     */
    private static int cipherShift = 41;

    // Decodes an obfuscated string from the cipher table
    private static String decodeString(int index, int charBase, short step, int lengthSeed, byte xorVal) {
        StringBuilder sb = new StringBuilder();
        // Every call here passes lengthSeed -42, so -42 + 41 gives -1, and the length is then read
        // from the table entry at the index.
        int read = lengthSeed + cipherShift;
        boolean fromTable = read == -1;
        if (fromTable) {
            if (cipherBytes == null) {
                read = (short) (cipherShorts[cipherBase + index] + cipherShift);
            } else {
                read = (byte) (cipherBytes[cipherBase + index] + cipherShift);
            }
        }
        // A non-positive length yields an empty string.
        if (read <= 0)
            return sb.toString();
        // Points at the last entry of the run; entries are read backwards, and the extra 1 steps
        // past the length entry when the length came from the table.
        int off = index + read - 2 + cipherBase + (fromTable ? 1 : 0);
        // The first character comes from charBase alone, not from the table.
        char prev = (char) (charBase + cipherXor);
        sb.append(prev);
        while (--read > 0) {
            short next;
            if (cipherBytes == null) {
                next = (short) (cipherShorts[off--] + step);
            } else {
                next = (byte) (cipherBytes[off--] + step);
            }
            // Each later character is the previous character plus the table entry (shifted by
            // step) XOR xorVal, so the characters form a running sum.
            prev += next ^ xorVal;
            sb.append(prev);
        }
        return sb.toString();
    }

    /**
     * Tip amount
     */
    private long tipAmount = 0;

    /**
     * Booking
     */
    private Trip booking;

    // Selected tip
    private AppTextView selectedTipView;

    // Currency format symbols (en-us)
    private DecimalFormatSymbols moneySymbols;

    // Money format
    private DecimalFormat moneyFormat;

    // Explain trip price
    private boolean isExplainShown = false;

    // Keyboard is visible
    private boolean keyboardVisible = false;

    // Only one fare suggestion
    private boolean isSingleFare = false;

    /**
     * Its displayed text is parsed again in onPressCreatePayment, so the label format matters
     * there.
     */
    @FindViewer("discount_price_value")
    private AppTextView discountPrice;

    @FindViewer("edt_tip")
    AppEditText edtTip;

    @FindViewer("edt_payment_trip_price")
    AppEditText edtTripPrice;

    @FindViewer("edt_payment_surcharge")
    AppEditText edtSurcharge;

    @FindViewer("create_payment_surcharge_ic")
    AppCompatImageView surchargeIc;

    @FindViewer("create_payment_tip_ic")
    AppCompatImageView tipIc;

    @FindViewer("tv_payment_total_money")
    private AppTextView tvTotalMoney;

    @FindViewer("payment_suggest_value_layout")
    private View layoutSuggestPrices;

    @FindViewer("create_payment_trip_total_layout")
    private View layoutTripTotal;

    // Tracks whether the soft keyboard is showing
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener = () -> {
        // Layout passes while the fragment is hidden change nothing.
        if (!isVisible())
            return;

        // Measuring through a dead observer is skipped; the height gap between the window root and
        // this fragment's root stands in for the keyboard height.
        if (rootView != null && rootView.getViewTreeObserver().isAlive()) {
            // keypad is opened when the window is taller than the view by more than 100dp
            keyboardVisible = rootView.getRootView().getHeight() - rootView.getHeight()
                    > AppUtils6.dpToPx(hostActivity, 100);

            // Keyboard changes decide whether the suggested prices row is shown.
            updateLayoutVisibility();
        }
    };

    /**
     * The flag is stored under a key produced at run time; configureView must read it with the
     * identical decodeString call or it falls back to false.
     */
    public static CreatePaymentDialog newInstance(boolean isExplainShown) {
        CreatePaymentDialog frag = new CreatePaymentDialog();

        // Header text and layout resource are packed into the arguments by the base class.
        Bundle arg = BaseFragment2.newInstanceArgs(R.string.create_payment_header, R.layout.create_payment_dialog_fragment);
        arg.putBoolean(decodeString(1506537070, 579299267, (short)0, -42, (byte)-68).intern(), isExplainShown);
        frag.setArguments(arg);

        return frag;
    }

    @Override
    public final void configureView(View v) {
        super.configureView(v);

        Bundle arg = getArguments();
        if (arg != null) {
            // A missing key defaults to false, so the explain note and the close-on-complete path
            // stay off.
            isExplainShown = arg.getBoolean(decodeString(1506537070, 579299267, (short) 0, -42, (byte) -68).intern(), false);
        }

        // disable slide panel
        hostActivity.disableSlidePanel();

        hostActivity.hideMapControls();
        hostActivity.hideActionViews();
        UiActions.showView(hostActivity.overlayView);

        // The booking comes from the shared trip state; every later method reads fares, discount
        // and status from it.
        if (tripState != null)
            this.booking = tripState.details;

        // Interaction stays disabled until releaseResources sets it back to true.
        hostActivity.interactionEnabled = false;
    }

    @Override
    public final void setupViews(View activityView) {
        // A fare range exists only when maxPrice is non-zero and differs from minFare; otherwise
        // the single-fare branch runs.
        if (booking != null && booking.maxPrice != 0 && booking.minFare != booking.maxPrice) {
            // Taxi
            long fareMin = booking.minFare;
            long fareMax = booking.maxPrice;
            // Integer division, for example minFare 50,000 and maxPrice 75,000 give a middle of
            // 62,500; onPressSuggestMid uses the same formula.
            long fareMid = (fareMin + fareMax) / 2;

            ((AppTextView) activityView.findViewById(R.id.tv_payment_suggest_min)).setText(formatMoney(fareMin));
            ((AppTextView) activityView.findViewById(R.id.tv_payment_suggest_mid)).setText(formatMoney(fareMid));
            ((AppTextView) activityView.findViewById(R.id.tv_payment_suggest_max)).setText(formatMoney(fareMax));
        } else {
            // Makes updateLayoutVisibility keep the suggestions hidden and makes onViewReady focus
            // the surcharge field.
            this.isSingleFare = true;

            // Single fare
            UiActions.hideViews(activityView.findViewById(R.id.payment_suggest_value_layout), activityView.findViewById(R.id.create_payment_trip_price_taxi_layout));

            long amount;
            // The estimated price is preferred; a zero estimate falls back to minFare.
            if (booking.estimatedPrice != 0)
                amount = booking.estimatedPrice;
            else
                amount = booking.minFare;

            // Set default amount
            setTripPriceText(amount);

            // Recalculate total
            recalculateTotal();

            // CAR
            UiActions.showView(activityView.findViewById(R.id.create_payment_trip_price_car_layout));
            ((AppTextView) findView(R.id.trip_price_car_money_value)).setText(
                    hostActivity.getString(R.string.create_payment_money_format, formatMoney(amount)));
        }

        // With tips disabled the tip rows are hidden and no chip gets a tag.
        if (!BookingRequest.getInstance().isTipEnabled()) {
            UiActions.hideViews(findView(R.id.tv_create_payment_tip_layout_top), findView(R.id.tv_create_payment_tip_layout_bottom), findView(R.id.divider_create_payment_tip));
        } else {
            ((AppTextView) activityView.findViewById(R.id.tv_payment_tip_none)).setTag(0);

            // Each chip's tag holds its amount as an Integer, and the none chip holds 0;
            // onPressTipTextView compares and reads these tags.
            AppTextView tipAmount10k = activityView.findViewById(R.id.tv_payment_tip_10k);
            tipAmount10k.setText(hostActivity.getString(R.string.create_payment_money_format,
                    formatMoney(10000)));
            tipAmount10k.setTag(10000);

            AppTextView tipAmount15k = activityView.findViewById(R.id.tv_payment_tip_15k);
            tipAmount15k.setText(hostActivity.getString(R.string.create_payment_money_format,
                    formatMoney(15000)));
            tipAmount15k.setTag(15000);

            AppTextView tipAmount20k = activityView.findViewById(R.id.tv_payment_tip_20k);
            tipAmount20k.setText(hostActivity.getString(R.string.create_payment_money_format,
                    formatMoney(20000)));
            tipAmount20k.setTag(20000);
        }

        TextView tvNote = (AppTextView) findView(R.id.create_payment_note_textview);
        // The explain note wins when the flag is set and status is not 5; otherwise a fixed fare
        // (min equals a non-zero max) gets the car text and everything else gets the taxi text.
        if (booking.status != 5 && isExplainShown) {
            tvNote.setText(AppUtils6.fromHtml(hostActivity.getString(R.string.create_payment_explain_textview)));
        } else if (booking.maxPrice != 0 && booking.minFare == booking.maxPrice) {
            // CAR
            String fareTotal = booking.fareText;
            tvNote.setText(AppUtils6.fromHtml(hostActivity.getString(R.string.create_payment_explain_textview_car, fareTotal)));
        } else {
            // TAXI
            String fareTotal = booking.fareText;
            tvNote.setText(AppUtils6.fromHtml(hostActivity.getString(R.string.create_payment_explain_textview_taxi, fareTotal)));
        }

        // The parent formatter runs first so the total is computed from the reformatted text.
        edtSurcharge.addTextChangedListener(new PhoneNumberFormatter(edtSurcharge) {
            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                recalculateTotal();
            }
        });

        // Submit form
        edtSurcharge.setOnEditorActionListener((v, actionId, event) -> {
            // Done on the surcharge keyboard submits the form; returning false leaves the action
            // unconsumed.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onPressCreatePayment();
            }

            return false;
        });

        edtTripPrice.addTextChangedListener(new PhoneNumberFormatter(edtTripPrice) {
            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                recalculateTotal();
            }
        });

        // Discount
        UiActions.showView(findView(R.id.create_payment_discount_price_layout));
        // formatMoney returns an empty string for a zero or negative discount, so a fixed text
        // from decodeString is shown instead.
        final String discountMoney = formatMoney(booking.discountAmount);
        if(discountMoney.isEmpty())
            discountPrice.setText(getString(R.string.general_money_unit, decodeString(1506537108, 579299248, (short)0, -42, (byte)-68).intern()));
        else
            discountPrice.setText(getString(R.string.general_money_unit, discountMoney));

        UiActions.showView(this.surchargeIc);
        this.edtSurcharge.setOnFocusChangeListener(new SurchargeFocusListener(this));

        UiActions.showView(this.tipIc);
        edtTip.addTextChangedListener(new PhoneNumberFormatter(edtTip) {
            // Encoded characters and key of the grouping separator
            private final char[] sepData = {','};
            // Combined with each character's position in decodeChars.
            private final long sepKey = 5438363227878944698L;

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);

                // Typing a tip by hand clears any highlighted tip chip, so the chip and the field
                // never disagree.
                if (selectedTipView != null) {
                    selectedTipView.setBackgroundResource(R.drawable.border_box_stroke);
                    selectedTipView = null;
                }

                String amountString = s.toString();
                if (!amountString.isEmpty()) {
                    // Grouping separators are stripped before parsing; empty text means no tip.
                    tipAmount = Integer.parseInt(amountString.replaceAll(decodeChars(1, 0, '\0').intern(), ""));
                } else {
                    tipAmount = 0;
                }
                recalculateTotal();

                recalculateTotal();
            }

            // Each output character is sepData XOR (position times sepKey) XOR mask, cut to a
            // char; at position 0 the key term is zero, so the single character used here is
            // sepData[0] XOR mask.
            private String decodeChars(int length, int offset, char mask) {
                char[] chars = new char[length];
                for (int n = 0; n < length; n++) {
                    chars[n] = (char) (sepData[offset + n] ^ n * sepKey ^ mask);
                }
                return new String(chars);
            }
        });

        this.edtTip.setOnFocusChangeListener(new TipFocusListener(this));
        this.edtTripPrice.setOnFocusChangeListener(new FocusListener2(this));
        // Removed again in releaseResources.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
    }

    @Override
    public final void onViewReady() {
        Trip booking = this.booking;
        // With a fare range the trip price field gets focus, so the suggestions can appear;
        // otherwise the surcharge field does. Both place the cursor at the end.
        if (!isSingleFare && booking != null && booking.maxPrice != 0 && booking.minFare != booking.maxPrice) {
            if (edtTripPrice != null) {
                edtTripPrice.requestFocus();
                edtTripPrice.setSelection(edtTripPrice.length());
            }
        } else if (edtSurcharge != null) {
            edtSurcharge.requestFocus();
            edtSurcharge.setSelection(edtSurcharge.length());
        }

        UiActions.toggleKeyboard(hostActivity);
    }

    /**
     * Suggestions show only while the keyboard is open and the trip price field has focus, and
     * they stay hidden in the single-fare case.
     */
    final void updateLayoutVisibility() {
        if (this.isSingleFare) {
            UiActions.hideView(this.layoutSuggestPrices);
            return;
        }

        if (!keyboardVisible || edtTripPrice == null || !edtTripPrice.isFocused()) {
            UiActions.hideView(this.layoutSuggestPrices);
        } else {
            UiActions.showView(this.layoutSuggestPrices);
        }
    }

    /**
     * Set price to edit text trip price
     *
     * @param amount - trip price
     */
    private void setTripPriceText(long amount) {
        // Does nothing once releaseResources has cleared the field.
        if (edtTripPrice == null)
            return;

        String moneyText = formatMoney(amount);
        // Setting the text fires the trip price watcher, which recalculates the total.
        edtTripPrice.setText(AppUtils6.fromHtml(hostActivity.getString(R.string.create_payment_strong_price, moneyText)));
        edtTripPrice.setSelection(edtTripPrice.length());
    }

    /**
     * Calculate total money included: trip price + surcharge + tip - promotion
     */
    private void recalculateTotal() {
        // trip price
        long amount;
        // Total equals trip price plus surcharge plus tip minus discount; for example 60,000 +
        // 5,000 + 10,000 − 15,000 gives 60,000.
        Editable e = edtTripPrice.getText();
        if (e == null) {
            amount = 0;
        } else {
            amount = parseMoney(e.toString().trim());
        }

        // surcharge
        Editable surcharge = edtSurcharge.getText();
        amount += (surcharge == null) ? 0 : parseMoney(surcharge.toString().trim());

        // tip
        amount += tipAmount;

        // promotion
        amount -= booking.discountAmount;

        // A zero or negative total hides the total row instead of showing it.
        if (amount <= 0) {
            UiActions.hideView(layoutTripTotal);
        } else {
            tvTotalMoney.setText(hostActivity.getString(R.string.create_payment_money_format, formatMoney(amount)));
            UiActions.showView(layoutTripTotal);
        }
    }

    /**
     * Format number to vnd's amount
     *
     * @param number - amount of money
     * @return formatted amount, empty when the amount is not positive
     */
    private String formatMoney(long number) {
        // Zero and negatives format as an empty string, which callers use as the no-amount case.
        if (number <= 0)
            return "";

        // Symbols and format are built once and reused; releaseResources clears them.
        if (moneySymbols == null) {
            // US locale with '.' for decimals and ',' for grouping, so the output does not depend
            // on the device locale.
            this.moneySymbols = new DecimalFormatSymbols(Locale.US);
            moneySymbols.setDecimalSeparator('.');
            moneySymbols.setGroupingSeparator(',');
        }

        if (moneyFormat == null) {
            this.moneyFormat = new DecimalFormat(decodeString(1506537096, 579299235, (short)0, -42, (byte)-127).intern(), moneySymbols);
        }
        return moneyFormat.format(number);
    }

    /**
     * Parse formatted money to number
     *
     * @param money - amount
     * @return parsed amount, 0 when empty
     */
    private static long parseMoney(String money) {
        // Null or empty text parses as 0; otherwise two patterns are removed before
        // AppUtils6.parseLong reads the digits.
        if (!TextUtils.isEmpty(money)) {
            money = money.trim().replaceAll(decodeString(1506537105, 579299244, (short)0, -42, (byte)103).intern(), "");
            money = money.replaceAll(decodeString(1506537106, 579299292, (short)0, -42, (byte)63).intern(), "");
            return AppUtils6.parseLong(money);
        } else
            return 0;
    }

    /**
     * Each suggestion writes its fare into the trip price field, which then refreshes the total
     * through its watcher.
     */
    @Tap("tv_payment_suggest_min")
    private void onPressSuggestMin(AppTextView tv) {
        setTripPriceText(booking.minFare);
    }

    @Tap("tv_payment_suggest_mid")
    private void onPressSuggestMid(AppTextView tv) {
        setTripPriceText((booking.minFare + booking.maxPrice) / 2);
    }

    @Tap("tv_payment_suggest_max")
    private void onPressSuggestMax(AppTextView tv) {
        setTripPriceText(booking.maxPrice);
    }

    @Tap("create_payment_tip_ic")
    private void onPressPencilTipIcon() {
        // Focuses the tip field and opens the keyboard for it.
        if (edtTip != null) {
            edtTip.requestFocus();
            UiActions.showKeyboard(hostActivity, edtTip);
        }
    }

    @Tap("create_payment_surcharge_ic")
    private void onPressPencilSurchargeIcon() {
        // Focuses the surcharge field and opens the keyboard for it.
        if (edtSurcharge != null) {
            edtSurcharge.requestFocus();
            UiActions.showKeyboard(hostActivity, edtSurcharge);
        }
    }

    @Tap({"tv_payment_tip_none", "tv_payment_tip_5k", "tv_payment_tip_10k", "tv_payment_tip_15k", "tv_payment_tip_20k"})
    private void onPressTipTextView(AppTextView tv) {
        // Tapping the chip that is already selected deselects it; the tip goes back to 0 and the
        // tip field is cleared.
        if (selectedTipView != null && (((Integer) selectedTipView.getTag()).intValue() == ((Integer) tv.getTag()).intValue())) {
            selectedTipView.setBackgroundResource(R.drawable.border_box_stroke);
            selectedTipView = null;

            tipAmount = 0;
            recalculateTotal();

            edtTip.setText(null);
            return;
        }

        // Any other chip sets the tip from its tag before the field text is replaced.
        tipAmount = ((Integer) tv.getTag()).intValue();
        recalculateTotal();

        // Setting this text fires the tip watcher, which clears selectedTipView and reparses the
        // tip, so the new chip must be recorded only after this line.
        edtTip.setText(formatMoney(((Integer) tv.getTag()).intValue()));

        // The highlight drawable depends on the booking's payment method.
        tv.setBackgroundResource(ThemeDrawables.getMoneyTipBkgResId(hostActivity, booking.paymentMethod));
        selectedTipView = tv;
    }

    @Tap("btn_create_payment")
    private void onPressCreatePayment() {
        // get money amount
        long amount;
        // The trip price is required; a zero or negative amount or empty text opens a notice
        // instead of sending.
        Editable e = edtTripPrice.getText();
        if (e == null) {
            amount = 0;
        } else {
            amount = parseMoney(e.toString().trim());
        }

        String inputValue = edtTripPrice.getText().toString().trim();
        if (amount <= 0 || TextUtils.isEmpty(inputValue)) {
            // The notice stays open, and its right button uses FocusTripPriceListener.
            final NoticeDialog4 alertDialog = navigator.getDialog();
            alertDialog.reset().setContentRes(R.string.create_payment_trip_price_empty)
                    .setRightClickListener(new FocusTripPriceListener(this, alertDialog)).keepOpen = true;
            return;
        }

        // Only the trip id, amounts and optional location are filled in.
        CreatePaymentRequest paymentRequest = new CreatePaymentRequest();
        // set booking
        paymentRequest.tripId = booking.tripId;

        // set trip price
        String discountText = discountPrice.getText().toString();
        // Drops the last two characters of the discount label before parsing, so the amount must
        // sit before them in the label.
        String discountMoney = discountText.substring(0, discountText.length() - 2).trim();
        // totalAmount is the trip price less the discount; surcharge and tip are sent in their own
        // fields.
        paymentRequest.totalAmount = amount - (discountText == null ? 0 : parseMoney(discountMoney));

        // set surcharge
        Editable surcharge = edtSurcharge.getText();
        paymentRequest.surchargeAmount = (surcharge == null) ? 0 : parseMoney(surcharge.toString().trim());

        // set tip
        paymentRequest.tipAmount = tipAmount;

        // set device id

        // set currentLocation
        Location currentLocation = BookingRequest.getInstance().currentLocation;
        // Location is attached only when one is known.
        if (currentLocation != null) {
            GeoPoint point = new GeoPoint();
            point.lat = currentLocation.getLatitude();
            point.lng = currentLocation.getLongitude();
            paymentRequest.location = point;
        }

        // finally make request
        new CreatePaymentTask(this.hostActivity, this).execute(paymentRequest);
        // Loading is shown after the task starts; onSuccess and onError hide it again.
        this.hostActivity.runOnUiThread(new ShowLoadingRunnable(this.hostActivity));
    }

    @Tap("tv_payment_suggest_confirm")
    private void onPressConfirmTextView() {
        onPressCreatePayment();
    }

    @Override
    public final void onComplete() {
        // Hides an open keyboard, then either closes the screen when the explain flag is set or
        // shows trip progress.
        if (this.navigator != null) {
            if (keyboardVisible) {
                DeviceUtils2.hideKeyboard(hostActivity);
            }

            if (this.isExplainShown) {
                this.navigator.close();
                return;
            }

            this.navigator.showTripProgress(true);
        }
    }

    @Override
    public final void onSuccess(RequestType apiType, CreatePaymentResponse result) {
        // Loading is hidden before the result is handled.
        if (hostActivity != null) {
            hostActivity.runOnUiThread(new HideLoadingRunnable(hostActivity));
        }

        if (result != null) {
            try {
                // Adds the pickup time and whether the invoice period still holds now, judged
                // against createdAt.
                result.pickupTime = BookingRequest.getInstance().pickupTime;
                result.canInvoice = AppUtils6.isInvoicePeriod(result.createdAt, System.currentTimeMillis());
                AppUtils5 utils = AppUtils5.getInstance();
                // A single Gson instance is created lazily and kept on the shared AppUtils5
                // object.
                if (utils.mRideService == null) {
                    utils.mRideService = new Gson();
                }
                Gson converter = utils.mRideService;
                String strData = result != null
                        ? converter.toJson(result, result.getClass())
                        : converter.toJson(JsonNull.INSTANCE);
                ActivityLauncher.launchForResult(this.hostActivity, strData);
            } catch (Exception ex) {
                return;
            }
        }
    }

    @Override
    public final boolean isActive() {
        // Active only while the fragment is visible.
        return isVisible();
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final void releaseResources() {
        // Restores the interaction that configureView disabled.
        if (hostActivity != null) {
            hostActivity.interactionEnabled = true;
        }

        if (edtTripPrice != null) {
            edtTripPrice.setOnFocusChangeListener(null);
            edtTripPrice = null;
        }

        this.edtSurcharge = null;
        this.selectedTipView = null;
        this.tvTotalMoney = null;
        if (rootView != null && rootView.getViewTreeObserver().isAlive()) {
            // Older platforms only offer the older removal method.
            if (FirebaseTasks.SdkContinuation.isJellyBeanOrLater()) {
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this.keyboardListener);
            } else {
                rootView.getViewTreeObserver().removeGlobalOnLayoutListener(this.keyboardListener);
            }
        }
        // Cleared after removal so the lambda no longer holds this fragment.
        this.keyboardListener = null;
        this.layoutTripTotal = null;
        this.layoutSuggestPrices = null;
        this.moneyFormat = null;
        this.moneySymbols = null;
        this.booking = null;
    }

    @Override
    public final void onError(RequestType apiType2, Throwable error, String errorMess) {
        // Loading is hidden first; with no host or an empty message nothing more happens.
        if (this.hostActivity != null) {
            this.hostActivity.runOnUiThread(new HideLoadingRunnable(this.hostActivity));
        }

        if (this.hostActivity == null
                || TextUtils.isEmpty(errorMess))
            return;

        // The host's notice dialog is created on first use and reused afterwards.
        if (this.hostActivity.alertDialog == null) {
            this.hostActivity.alertDialog = new NoticeDialog4(this.hostActivity);
        }
        NoticeDialog4 alert = this.hostActivity.alertDialog.reset();
        alert.keepOpen = true;
        alert.setContent(errorMess).setRightClickListener(new ChooseRequiredListener(this.hostActivity.alertDialog));
    }

    /**
     * Closes the given notice dialog.
     */
    static void dismissDialog(NoticeDialog4 dialog) {
        dialog.dismiss();
    }

    @Override
    public final int getLayoutId() {
        return 14;
    }
}
