/*
 * Shows the details of one order passed in by the launching intent: onReady reads an Order parcel
 * and a status string from the intent extras, then fills the order, buyer, receiver, money and
 * refund text views. Views are looked up through findView, which keeps a per-activity cache of
 * lookups by id. Money values go through DeviceHelper.formatValue with a tag from the lazily
 * created AppConfig singleton. getViewModel builds an OkHttp client, an ApiService wrapper and a
 * repository, and obtains an AuthViewModel from the activity's ViewModel store. Two static
 * counters, decodeCounter and decodeState, are shared by every instance and rewritten by most
 * methods, and their parity picks between branches.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.brarador.Agribank3g.R;
import com.brarador.flowerlib.data.api.ApiService;

import java.util.AbstractList;
import java.util.HashMap;

import okhttp3.OkHttpClient;

/**
 * Supplies the layout, title, view model and view lookup that BaseActivity2 asks for through the
 * overridden methods, and does its screen filling in onReady.
 */
public final class OrderDetailActivity extends BaseActivity2 {
    /**
     * decodeSeedA, decodeSeedB and decodeSeedC are XORed into every character that decryptString
     * produces, so changing any of them changes every decoded key and label.
     */
    private static int decodeSeedA = -1769982459;
    private static long decodeSeedB = 0;
    private static char decodeSeedC = 0;
    /**
     * Each update sets one counter to the other plus a small constant, reduced modulo 128, so both
     * stay within 0..127 and the sums cannot overflow.
     */
    private static int decodeCounter = 0;
    private static int decodeState = 1;

    /**
     * Created on first use by findView; maps a boxed view id to the View found for it, and a null
     * lookup result is stored as null.
     */
    private HashMap viewCache5;
    /**
     * Fixed in the constructor and only handed back by getLayoutId, as is titleResId by
     * getTitleResId.
     */
    private final int layoutId;
    private final int titleResId;
    /**
     * Set only in onReady from the intent; while it is null, onReady fills nothing.
     */
    private Order order;
    /**
     * Starts with a decoded default and is replaced in onReady by the intent's string extra, which
     * is null when that extra is absent; onReady compares it to pick how the total is computed.
     */
    private String extraStatus;

    public OrderDetailActivity() {
        this.layoutId = R.layout.flr_activity_bill_payment;
        this.titleResId = R.string.flr_order_details;
        extraStatus = decryptString(
                new char[]{},
                        new char[]{},
                        '\u0136',
                        new char[]{},
                        0).intern();
    }

    /**
     * Builds a new client, ApiClient5 and ApiServiceRepository on every call. ViewModelProviders
     * returns the AuthViewModel already held for this activity if one exists, so the
     * ViewModelFactory2 is only used to create the first one.
     */
    @Override
    public final RequestViewModel getViewModel() {

        ClientFactory factory = ClientFactory.INSTANCE;
        OkHttpClient client = ClientFactory.createClient();
        ApiService api = new ApiClient5(client).api;
        ResourceFetcher fetcher = new ApiServiceRepository(api);

        FragmentActivity activity = OrderDetailActivity.this;
        ViewModel provider = ViewModelProviders.of(activity, new ViewModelFactory2(fetcher)).get(AuthViewModel.class);
        // Throws a NullPointerException carrying the decoded message if the provider returned
        // null.
        Intrinsics.checkNotNull(provider,
                decryptString(
                        new char[]{},
                        new char[]{},
                        (char) (getPackageName().codePointAt(7) - 97),
                        new char[]{},
                        getResources()
                                .getString(R.string.distance_from_to_too_short_alert)
                                .substring(24, 26)
                                .length() - 2).intern());
        // The AuthViewModel is returned as a RequestViewModel, the type the base class declares.
        RequestViewModel viewModel = (AuthViewModel) provider;
        // Example: with decodeCounter at 0, state is 123 and decodeState becomes 123.
        int state = decodeCounter + 123;
        decodeState = state % 128;
        return viewModel;
    }

    /**
     * Returns layoutId when the second sum is odd. Example: decodeCounter 0 gives 93, then 81,
     * which is odd, so layoutId is returned at once.
     */
    @Override
    public final int getLayoutId() {
        int state = decodeCounter + 93;
        decodeState = state % 128;
        state = decodeCounter + 81;
        decodeState = state % 128;
        if (state % 2 != 0) {
            return layoutId;
        }
        // Always throws: the call is made on a null receiver
        ((OrderDetailActivity) null).superHashCode();
        return layoutId;
    }

    /**
     * Returns titleResId; the parity of decodeCounter plus 27 picks the path. Example:
     * decodeCounter 0 gives 27, which is odd, so the check is skipped.
     */
    @Override
    public final int getTitleResId() {
        int state = decodeCounter + 27;
        decodeState = state % 128;
        if (state % 2 == 0) {
            // Always throws ArithmeticException
            int trap = 99 / 0;
        }
        return titleResId;
    }

    /**
     * Does all the screen filling: it reads the extras, then writes each view under a null check
     * so that a layout lacking a view is skipped, not a crash.
     */
    @Override
    public final void onReady() {
        if (getIntent() != null) {
            // getParcelableExtra returns null when the key is missing, which leaves order null and
            // skips everything below.
            this.order = getIntent().getParcelableExtra(decryptString(
                    new char[]{},
                    new char[]{},
                    (char) (getResources()
                            .getString(R.string.bh_thg)
                            .substring(0, 3)
                            .codePointAt(1) - 104),
                    new char[]{},
                    getPackageName().codePointAt(6) - 666428779).intern());
            // This overwrites the default set in the constructor even when the extra is missing
            // and the result is null.
            extraStatus = getIntent().getStringExtra(decryptString(
                                new char[]{},
                                new char[]{},
                                (char) (getResources()
                                        .getString(
                                                R.string.pls_look_to_right)
                                        .substring(7, 8)
                                        .codePointAt(0) - 103),
                                new char[]{},
                                getPackageName().codePointAt(14) - 98).intern());
        }

        // Reading the field once into a local keeps one order object for all the view updates
        // below.
        Order order = this.order;
        if (order != null) {
            // When the status extra matches the decoded value, the status colour is
            // flr_text_status and the total is the order's own amount. Otherwise the main text
            // colour is used and the total is worked out from the first cart line plus shipping.
            if (StringUtils.isEqual(extraStatus, decryptString(
                                    new char[]{},
                                    new char[]{},
                                    (char) (getResources()
                                            .getString(R.string.note_driver)
                                            .substring(7, 8)
                                            .codePointAt(0) + 278),
                                    new char[]{},
                                    (getPackageName().length() - 20)).intern())) {
                AppTextView statusView = (AppTextView) findView(R.id.flrTvOrderStatus);
                if (statusView != null) {
                    // The provider and the getInstance result are not used; the colour comes from
                    // the theme attribute resolved with this activity as context.
                    DeviceHelper.Provider2 themeProvider = DeviceHelper.provider;
                    DeviceHelper.Provider2.getInstance();
                    statusView.setTextColor(DeviceHelper.getThemeColor(this, R.attr.flr_text_status));
                }

                AppTextView totalView = (AppTextView) findView(R.id.flrTvTotal);
                if (totalView != null) {
                    new DeviceHelper();
                    String amount = String.valueOf(order.amount);
                    AppConfig.Guard guard = AppConfig.guard;
                    // The AppConfig singleton is created on demand before resolveTag is called;
                    // the second check throws a NullPointerException if it is still missing.
                    if (AppConfig.getInstance() == null) {
                        AppConfig.setInstance(new AppConfig());
                    }
                    if (AppConfig.getInstance() == null) {
                        int state = decodeCounter + 109;
                        decodeState = state % 128;
                        if (state % 2 == 0) {
                            Intrinsics.throwNpe();
                            int trap = 89 / 0;
                        } else {
                            Intrinsics.throwNpe();
                        }
                    }

                    totalView.setText(DeviceHelper.formatValue(amount, AppConfig.resolveTag()));
                }
            } else {
                AppTextView statusView = (AppTextView) findView(R.id.flrTvOrderStatus);
                if (statusView != null) {
                    DeviceHelper.Provider2 themeProvider = DeviceHelper.provider;
                    DeviceHelper.Provider2.getInstance();
                    statusView.setTextColor(DeviceHelper.getThemeColor(this, R.attr.flr_color_text_main));
                }

                // The quantity comes from the first order line. A null list, null first item or
                // null quantity ends in throwNpe, and an empty list makes get(0) throw
                // IndexOutOfBoundsException.
                AbstractList details = order.orderDetail;
                CartItem2 item;
                Number quantity;
                if (details != null && (item = (CartItem2) details.get(0)) != null) {
                    quantity = item.quantity;
                } else {
                    quantity = null;
                }
                if (quantity == null) {
                    Intrinsics.throwNpe();
                }
                // intValue drops any fraction before the value is widened to double for the total.
                double quantityValue = quantity.intValue();

                // The unit price is read from the same first line with the same null handling, and
                // doubleValue keeps any fraction.
                AbstractList priceDetails = order.orderDetail;
                CartItem2 priceItem;
                Number unitPrice;
                if (priceDetails != null && (priceItem = (CartItem2) priceDetails.get(0)) != null) {
                    unitPrice = priceItem.unitPrice;
                } else {
                    unitPrice = null;
                }
                if (unitPrice == null) {
                    Intrinsics.throwNpe();
                }
                double unitPriceValue = unitPrice.doubleValue();

                // A missing shipping cost also ends in throwNpe, so this branch needs all three
                // numbers present.
                Number shippingCost = order.shippingCost;
                if (shippingCost == null) {
                    Intrinsics.throwNpe();
                }
                double shippingCostValue = shippingCost.doubleValue();

                AppTextView totalView = (AppTextView) findView(R.id.flrTvTotal);
                if (totalView != null) {
                    new DeviceHelper();
                    // Example: quantity 2, unit price 150000.0 and shipping 30000.0 give 330000.0,
                    // passed as the string "330000.0" to formatValue.
                    String total = String.valueOf(quantityValue * unitPriceValue + shippingCostValue);
                    AppConfig.Guard guard = AppConfig.guard;
                    if (AppConfig.getInstance() == null) {
                        AppConfig.setInstance(new AppConfig());
                    }
                    if (AppConfig.getInstance() == null) {
                        Intrinsics.throwNpe();
                    }

                    totalView.setText(DeviceHelper.formatValue(total, AppConfig.resolveTag()));
                }
            }

            // This and the steps below run for both branches. The status text comes from
            // historyStatus.text, and a null history gives a null text.
            AppTextView statusView = (AppTextView) findView(R.id.flrTvOrderStatus);
            if (statusView != null) {
                int state = decodeState + 7;
                decodeCounter = state % 128;
                CodeText2 history = order.historyStatus;
                String status;
                if (history != null) {
                    int next = decodeState + 25;
                    decodeCounter = next % 128;
                    status = history.text;
                } else {
                    status = null;
                }
                statusView.setText(status);
            }

            AppTextView orderCodeView = (AppTextView) findView(R.id.flrTvOrderCode);
            if (orderCodeView != null) {
                // The order code view shows partnerId.
                orderCodeView.setText(order.partnerId);
            }

            // The product name comes from the first order line; a null list or null item gives a
            // null name.
            AppTextView productNameView = (AppTextView) findView(R.id.flrTvProductName);
            if (productNameView != null) {
                int state = decodeState + 101;
                decodeCounter = state % 128;
                AbstractList details;
                if (state % 2 != 0) {
                    details = order.orderDetail;
                    // Always throws: the call is made on a null receiver
                    ((OrderDetailActivity) null).superHashCode();
                } else {
                    details = order.orderDetail;
                }

                String productName;
                CartItem2 item;
                if (details != null && (item = (CartItem2) details.get(0)) != null) {
                    productName = item.name;
                } else {
                    productName = null;
                }
                productNameView.setText(productName);
            }

            // The label is 'x' followed by the quantity, so quantity 3 shows "x3"; a null quantity
            // is appended by StringBuilder as "null", giving "xnull".
            AppTextView quantityView = (AppTextView) findView(R.id.flrTvQuantity);
            if (quantityView != null) {
                StringBuilder builder = (new StringBuilder()).append('x');
                AbstractList details = order.orderDetail;
                Integer quantity;
                if (details != null) {
                    int state = decodeState + 31;
                    decodeCounter = state % 128;
                    CartItem2 item;
                    if (state % 2 != 0) {
                        item = (CartItem2) details.get(1);
                        if (item == null) {
                            quantity = null;
                        } else {
                            quantity = item.quantity;
                        }
                    } else {
                        item = (CartItem2) details.get(0);
                        if (item == null) {
                            quantity = null;
                        } else {
                            quantity = item.quantity;
                        }
                    }
                } else {
                    quantity = null;
                }

                quantityView.setText(builder.append(quantity).toString());
            }

            // String.valueOf on a null Double gives the string "null", which is what reaches
            // formatValue in that case.
            AppTextView priceView = (AppTextView) findView(R.id.flrTvPrice);
            if (priceView != null) {
                new DeviceHelper();
                AbstractList details = order.orderDetail;
                CartItem2 item;
                Double unitPrice;
                if (details != null && (item = (CartItem2) details.get(0)) != null) {
                    unitPrice = item.unitPrice;
                    int state = decodeCounter + 117;
                    decodeState = state % 128;
                } else {
                    unitPrice = null;
                }
                String price = String.valueOf(unitPrice);
                AppConfig.Guard guard = AppConfig.guard;
                if (AppConfig.getInstance() == null) {
                    AppConfig.setInstance(new AppConfig());
                }
                if (AppConfig.getInstance() == null) {
                    Intrinsics.throwNpe();
                }

                priceView.setText(DeviceHelper.formatValue(price, AppConfig.resolveTag()));
            }

            // The buyer and receiver fields are copied to their views as they are, with no
            // formatting.
            AppTextView buyerNameView = (AppTextView) findView(R.id.flrTvBuyerName);
            if (buyerNameView != null) {
                buyerNameView.setText(order.customerName);
            }

            AppTextView buyerPhoneView = (AppTextView) findView(R.id.flrTvBuyerPhone);
            if (buyerPhoneView != null) {
                int state = decodeCounter + 99;
                decodeState = state % 128;
                // Both paths set the same phone text; the parity of decodeCounter plus 99 picks
                // which runs.
                if (state % 2 == 0) {
                    buyerPhoneView.setText(order.customerPhone);
                    int trap = 80 / 0;
                } else {
                    buyerPhoneView.setText(order.customerPhone);
                }
            }

            AppTextView receiverView = (AppTextView) findView(R.id.flrTvReceiver);
            if (receiverView != null) {
                receiverView.setText(order.recipientName);
            }

            AppTextView receiverPhoneView = (AppTextView) findView(R.id.flrTvReceiverPhone);
            if (receiverPhoneView != null) {
                receiverPhoneView.setText(order.recipientPhone);
            }

            AppTextView receiverAddressView = (AppTextView) findView(R.id.flrTvReceiverAddress);
            if (receiverAddressView != null) {
                receiverAddressView.setText(order.recipientAddress);
            }

            // With no delivery date only the raw deliveryTime is shown; otherwise the view shows
            // the formatted time range, a space, then the reformatted date.
            if (order.deliveryDate == null) {
                AppTextView receiveTime = (AppTextView) findView(R.id.flrTvReceiverTime);
                if (receiveTime != null) {
                    receiveTime.setText(order.deliveryTime);
                }
            } else {
                AppTextView receiveTime = (AppTextView) findView(R.id.flrTvReceiverTime);
                if (receiveTime != null) {
                    StringBuilder builder = new StringBuilder();
                    String rangeTime = order.deliveryRangeTime;
                    String time;
                    String formattedRange;
                    // Two decoded replacements are applied to the range string in turn. A null
                    // range, or a null result from the first replace, leaves formattedRange null,
                    // which the builder appends as "null".
                    if (rangeTime != null && (time = StringUtils.replace(rangeTime, decryptString(
                                new char[]{},
                                new char[]{},
                                (char) (getResources()
                                        .getString(R.string.student_id)
                                        .substring(5, 6)
                                        .codePointAt(0) + 14086),
                                new char[]{},
                                this.getPackageName().length() + 1221782257).intern(),
                                decryptString(
                                new char[]{},
                                new char[]{},
                                (char) (getResources()
                                        .getString(R.string.finger_des_config_2)
                                        .substring(23, 24)
                                        .length() + 52509),
                                new char[]{},
                                (getPackageName().length() - 245024879)).intern())) != null) {
                        formattedRange = StringUtils.replace(
                                time,
                                decryptString(
                                new char[]{},
                                new char[]{},
                                (char) (getPackageName().codePointAt(18) + 259),
                                new char[]{},
                                (getPackageName().codePointAt(7) - 97)).intern(),
                                decryptString(
                                new char[]{},
                                new char[]{},
                                (char) (getPackageName().length() + 27701),
                                new char[]{},
                                getResources()
                                        .getString(R.string.first_month)
                                        .substring(7, 8)
                                        .length() + 1652920791).intern());
                    } else {
                        formattedRange = null;
                    }

                    StringBuilder withRange = builder.append(formattedRange).append(' ');
                    String date = order.deliveryDate;
                    // DateUtils2.reformatDate converts the date from one decoded pattern to
                    // another; a null date, re-read from the field, is appended as "null".
                    receiveTime.setText(withRange.append(date == null ? null
                            : DateUtils2.reformatDate(
                            date,
                            decryptString(
                            new char[]{},
                            new char[]{},
                            (char) (getPackageName().length() - 20),
                            new char[]{},
                            getPackageName().length() - 20).intern(),
                            decryptString(
                            new char[]{},
                            new char[]{},
                            (char) (getPackageName().codePointAt(6) - 112),
                            new char[]{},
                            getPackageName().length() - 20).intern()))
                            .toString());
                }
            }

            // Shipping cost and discount are shown through the same singleton and formatValue
            // steps as the totals.
            AppTextView shipCostView = (AppTextView) findView(R.id.flrTvShipCost);
            if (shipCostView != null) {
                new DeviceHelper();
                String shippingCost = String.valueOf(order.shippingCost);
                AppConfig.Guard guard = AppConfig.guard;
                if (AppConfig.getInstance() == null) {
                    AppConfig.setInstance(new AppConfig());
                }
                if (AppConfig.getInstance() == null) {
                    int state = decodeCounter + 115;
                    decodeState = state % 128;
                    if (state % 2 == 0) {
                        Intrinsics.throwNpe();
                        int trap = 71 / 0;
                    } else {
                        Intrinsics.throwNpe();
                    }
                }

                shipCostView.setText(DeviceHelper.formatValue(shippingCost, AppConfig.resolveTag()));
            }

            AppTextView discountView = (AppTextView) findView(R.id.flrTvDiscount);
            if (discountView != null) {
                new DeviceHelper();
                String discount = String.valueOf(order.discount);
                AppConfig.Guard guard = AppConfig.guard;
                if (AppConfig.getInstance() == null) {
                    AppConfig.setInstance(new AppConfig());
                }
                if (AppConfig.getInstance() == null) {
                    Intrinsics.throwNpe();
                }

                discountView.setText(DeviceHelper.formatValue(discount, AppConfig.resolveTag()));
            }

            // The refund block is shown only when refund is exactly Boolean.FALSE, not null or
            // TRUE, and the history code, null when there is no history, differs from the decoded
            // value.
            if (Intrinsics.areEqual(order.refund, Boolean.FALSE)) {
                CodeText2 code = order.historyStatus;

                if (!StringUtils.isEqual((code != null) ? code.code : null,
                        decryptString(
                        new char[]{},
                        new char[]{},
                        (char) (getResources()
                                .getString(R.string.name_truyvanthe)
                                .substring(4, 5)
                                .codePointAt(0) + 278),
                        new char[]{},
                        (this.getPackageName().length() - 20)).intern())) {
                    ConstraintLayout refundLayout = (ConstraintLayout) findView(R.id.flrLlRefund);
                    if (refundLayout != null) {
                        ViewUtils.show((View) refundLayout);
                    }

                    AppTextView refundCodeView = (AppTextView) findView(R.id.flrTvRefundCode);
                    if (refundCodeView != null) {
                        int state = decodeState + 71;
                        decodeCounter = state % 128;
                        // String.valueOf turns a null txnId into "null", not an empty view.
                        refundCodeView.setText(String.valueOf(order.txnId));
                    }

                    AppTextView refundChargesView = (AppTextView) findView(R.id.flrTvRefundCharges);
                    if (refundChargesView != null) {
                        new DeviceHelper();
                        String feeAmount = String.valueOf(order.feeAmount);
                        AppConfig.Guard guard = AppConfig.guard;
                        if (AppConfig.getInstance() == null) {
                            AppConfig.setInstance(new AppConfig());
                        }
                        if (AppConfig.getInstance() == null) {
                            Intrinsics.throwNpe();
                        }

                        refundChargesView.setText(DeviceHelper.formatValue(feeAmount, AppConfig.resolveTag()));
                    }

                    AppTextView refundAmountView = (AppTextView) findView(R.id.flrTvRefundAmount);
                    if (refundAmountView != null) {
                        new DeviceHelper();
                        // The refund amount view shows the order's full amount, formatted like the
                        // total.
                        String amount = String.valueOf(order.amount);
                        AppConfig.Guard guard = AppConfig.guard;
                        if (AppConfig.getInstance() == null) {
                            AppConfig.setInstance(new AppConfig());
                        }
                        if (AppConfig.getInstance() == null) {
                            Intrinsics.throwNpe();
                        }

                        refundAmountView.setText(DeviceHelper.formatValue(amount, AppConfig.resolveTag()));
                    }

                    AppTextView refundReasonView = (AppTextView) findView(R.id.flrTvRefundReason);
                    if (refundReasonView != null) {
                        refundReasonView.setText(order.description);
                    }

                    // Returning here skips the hide step below, so the refund layout stays
                    // visible.
                    return;
                }
            }

            // Reached when the order is not a refund candidate; the refund layout is hidden.
            ConstraintLayout refundLayout = (ConstraintLayout) findView(R.id.flrLlRefund);
            if (refundLayout != null) {
                int state = decodeCounter + 105;
                decodeState = state % 128;
                ViewUtils.hide((View) refundLayout);
            }
        }
    }

    /**
     * Only RESULT_OK (-1) from a child activity is passed on: the same data is set as this
     * activity's result and the activity finishes. Other result codes only reach the super call.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        int state = decodeState + 39;
        decodeCounter = state % 128;
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1) {
            int next = decodeCounter + 63;
            decodeState = next % 128;
            if (next % 2 == 0) {
                this.setResult(-1, data);
                this.finish();
                // Always throws: the call is made on a null receiver
                ((OrderDetailActivity) null).superHashCode();
            } else {
                this.setResult(-1, data);
                this.finish();
            }
        }
    }

    /**
     * Looks a view up at most once per id while it is found. A null result is stored as null, and
     * get then returns null again, so missing views are searched for on every call.
     */
    @Override
    public final View findView(int viewId) {
        int state = decodeCounter + 23;
        decodeState = state % 128;
        if (state % 2 == 0) {
            HashMap cache = this.viewCache5;
            int trap = 46 / 0;
            if (cache == null) {
                this.viewCache5 = new HashMap();
            }
        } else if (this.viewCache5 == null) {
            this.viewCache5 = new HashMap();
        }

        // The int id is boxed to an Integer key for both get and put.
        View view = (View) this.viewCache5.get(viewId);
        if (view == null) {
            int next = decodeState + 107;
            decodeCounter = next % 128;
            if (next % 2 == 0) {
                view = findViewById(viewId);
                this.viewCache5.put(viewId, view);
            } else {
                view = findViewById(viewId);
                this.viewCache5.put(viewId, view);
                int trap = 73 / 0;
            }
        }

        return view;
    }

    /*
     * Decodes an obfuscated string from its data and key arrays.
     */
    private static String decryptString(char[] data, char[] keyA, char offsetC, char[] keyB, int keyOffset) {
        // Clones both key arrays, so the caller's arrays are never changed. keyB must have at
        // least one element and keyA at least three, or the first writes throw
        // ArrayIndexOutOfBoundsException.
        int state = decodeState + 49;
        decodeCounter = state % 128;
        char[] keyBCopy = keyB.clone();
        char[] keyACopy = keyA.clone();
        // offsetC is XORed into the first keyB slot and keyOffset is added to the third keyA slot,
        // so the same arrays give different output for different call-site values.
        keyBCopy[0] = (char) (offsetC ^ keyBCopy[0]);
        keyACopy[2] += (char) keyOffset;
        // The output has the same length as data, so empty data yields an empty string.
        int length = data.length;
        char[] chars = new char[length];
        state = decodeCounter + 85;
        decodeState = state % 128;
        for (int i = 0; i < length; i++) {
            // KeyScheduler.advance is given the working copies and the index before each character
            // is produced, so each character depends on every earlier step.
            KeyScheduler.advance(keyBCopy, keyACopy, i);
            // The keyB slot used rotates as (i + 3) % 4: index 3 for i = 0, then 0, 1, 2, so keyB
            // needs at least four elements when data is not empty. The long XOR is cut to its low
            // 16 bits by the char cast.
            chars[i] = (char) (data[i] ^ keyBCopy[(i + 3) % 4] ^ decodeSeedB ^ decodeSeedA ^ decodeSeedC);
            int step = decodeState + 61;
            decodeCounter = step % 128;
        }

        String result = new String(chars);
        state = decodeState + 61;
        decodeCounter = state % 128;
        return result;
    }

    /**
     * Calls the superclass hashCode directly, skipping any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
