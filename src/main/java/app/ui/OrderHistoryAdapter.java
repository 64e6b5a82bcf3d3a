/*
 * Shows a list of orders in a RecyclerView and wires each row's taps to callbacks stored on the
 * adapter. onCreateViewHolder inflates one row layout. onBindViewHolder fills a row from the order
 * at its position, taking the image, product name, quantity and unit price from the order's detail
 * list. It picks one of two looks for the status colour, the bottom group, the refund views and
 * the total, depending on whether statusKey matches a decoded constant. Money values go through
 * DeviceHelper.formatValue with a tag from the AppConfig singleton, which is created when absent.
 * Static counters modulo 128 are shared by all methods and all instances.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;

import java.util.ArrayList;
import java.util.List;

public final class OrderHistoryAdapter extends RecyclerView.Adapter<OrderHistoryAdapter.ItemViewHolder> {
    private static int decodeMask;
    private static char decodeChar = '\u7504';
    private static long decodeSeed;
    private static long tableKey = -3865593994863238740L;
    private static int flowState = 1;
    private static int flowToggle;
    private static char[] decodeTable = {};
    private final Context context;
    /**
     * Read through the adapter reference by the row lambdas when a row is tapped, not copied at
     * bind time.
     */
    Function1<? super Order, Unit> onItemClick;
    /**
     * OnTrackingClick and OnRefundClick call these with the row's order. A null value makes the
     * matching tap do nothing.
     */
    Function1<? super Order, Unit> onTrackingClick;
    Function1<? super Order, Unit> onRefundClick;
    /**
     * Set in the constructor and compared on every bind; after a change, rows already bound keep
     * their old look until RecyclerView binds them again.
     */
    public String statusKey;
    /**
     * getItemCount and onBindViewHolder read this list directly, so any change to it has to be
     * reported to the adapter before RecyclerView's positions match the data again.
     */
    public ArrayList<Order> items;

    /**
     * Holds no view references: every bind finds each child with findViewById on holder.itemView.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {

        private static int parityBase;
        private static int parityState = 1;
        private static int charShift = 113;

        public ItemViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, decryptChars(new char[]{}, false, 8, 218, 5).intern());
        }

        // Decodes an obfuscated string literal.
        static String decryptChars(char[] input, boolean reverse, int length, int key, int rotation) {
            // Each char is input[i] + key - charShift in 16-bit char arithmetic, which wraps
            // modulo 65536. The array is then rotated left by rotation and, if reverse is set,
            // reversed.
            char[] out = new char[length];
            int i = 0;

            while (i < length) {
                int step = parityBase + 45;
                parityState = step % 128;
                if (step % 2 == 0) {
                    out[i] = (char) (input[i] * key);
                    out[i] >>>= charShift;
                    i += 126;
                    continue;
                }
                out[i] = (char) (input[i] + key);
                out[i] = (char) (out[i] - charShift);
                i++;
            }
            // Rotates left by rotation places. For "abcde" with rotation 2, temp[0..1] goes to
            // out[3..4] and temp[2..4] goes to out[0..2], giving "cdeab".
            if (rotation > 0) {
                char[] temp = new char[length];
                System.arraycopy(out, 0, temp, 0, length);
                System.arraycopy(temp, 0, out, length - rotation, rotation);
                System.arraycopy(temp, rotation, out, 0, length - rotation);
            }
            // Reversal comes after rotation, so "cdeab" becomes "baedc".
            if (reverse) {
                int step = parityBase + 1;
                parityState = step % 128;
                int parity = step % 2;
                char[] temp = new char[length];
                for (int j = 0; j < length; j++) {
                    temp[j] = out[length - j - 1];
                }
                out = temp;
            }
            return new String(out);
        }
    }

    /**
     * Returns Object's hash code through super.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * context and items must be non-null, while each of the three callbacks may be null. statusKey
     * starts as a decoded value.
     */
    public OrderHistoryAdapter(
            Context context,
            ArrayList<Order> items,
            Function1<? super Order, Unit> onItemClick,
            Function1<? super Order, Unit> onTrackingClick,
            Function1<? super Order, Unit> onRefundClick
    ) {
        super();
        Intrinsics.checkParameterIsNotNull(context, decryptText(new char[]{}, new char[]{}, '\0', new char[]{}, -779823572).intern());
        Intrinsics.checkParameterIsNotNull(items, decryptText(new char[]{}, new char[]{}, '\0', new char[]{}, -719631902).intern());
        // Kept to load string resources for the row labels during binding.
        this.context = context;
        this.items = items;
        this.onItemClick = onItemClick;
        this.onTrackingClick = onTrackingClick;
        this.onRefundClick = onRefundClick;
        this.statusKey = decryptText(new char[]{}, new char[]{}, '\ua82b', new char[]{}, 0).intern();
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkParameterIsNotNull(parent, decryptText(new char[]{}, new char[]{}, '\u0914', new char[]{}, 0).intern());

        // attachToRoot is false because RecyclerView adds the row view itself. Passing parent lets
        // the layout params of the layout root be resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.flr_item_order_history, parent, false);

        Intrinsics.checkExpressionValueIsNotNull(
                view,
                decryptValue(4, 71, '\0').intern()
        );

        ItemViewHolder itemViewHolder = new ItemViewHolder(
                view
        );

        int step = flowState + 45;
        flowToggle = step % 128;
        if (step % 2 != 0) {
            int crash = 25 / 0;
            return itemViewHolder;
        }
        return itemViewHolder;
    }

    @Override
    public final int getItemCount() {

        int step = flowState + 61;
        flowToggle = step % 128;
        int parity = step % 2;
        // The count is the current size of items, read fresh on every call.
        int size = this.items.size();
        int next = flowState + 1;
        flowToggle = next % 128;
        if (next % 2 == 0) return size;
        ((OrderHistoryAdapter) null).superHashCode();
        return size;
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder holder, int position) {

        // Label used in the not-null checks of the listener and label section near the end of the
        // bind.
        String listenerViewLabel = decryptValue(15, 6, '\0').intern();
        Intrinsics.checkParameterIsNotNull(holder, decryptValue(6, 0, '\uaf2c').intern());

        // position has to lie in 0 to items.size() - 1, or get throws IndexOutOfBoundsException.
        Object item = this.items.get(position);

        Intrinsics.checkExpressionValueIsNotNull(item, decryptText(new char[]{}, new char[]{}, '\0', new char[]{}, -213601524).intern());

        Order order = (Order) item;

        // Decoded once and reused in every holder.itemView check in the first part of the bind.
        String itemViewLabel = ItemViewHolder.decryptChars(new char[]{}, false, 8, 218, 5).intern();

        Intrinsics.checkParameterIsNotNull(order, ItemViewHolder.decryptChars(new char[]{}, true, 7, 219, 6).intern());

        View itemView = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, itemViewLabel);
        AppTextView flrTvOrderCode = itemView.findViewById(R.id.flrTvOrderCode);
        // Every lookup is null-checked, so a layout without a given view id simply skips that
        // field.
        if (flrTvOrderCode != null) {

            flrTvOrderCode.setText(order.partnerId);
        }

        // Chooses the row look. When it matches, the row has the status colour, a visible bottom
        // group, hidden refund views and a total of order.amount. Otherwise it has the main text
        // colour, a hidden bottom group, visible refund views and a computed total.
        boolean isEqual = StringUtils.isEqual(this.statusKey, ItemViewHolder.decryptChars(new char[]{}, true, 2, 161, 2).intern());

        if (isEqual) {
            int statusStep = flowState + 49;
            flowToggle = statusStep % 128;
            statusColor:
            {
                AppTextView flrTvOrderStatus;
                if (statusStep % 2 != 0) {
                    View itemView1 = holder.itemView;
                    Intrinsics.checkExpressionValueIsNotNull(itemView1, itemViewLabel);
                    flrTvOrderStatus = itemView1.findViewById(R.id.flrTvOrderStatus);
                    int length = ((Object[]) null).length;
                    if (flrTvOrderStatus == null) {
                        break statusColor;
                    }
                } else {
                    View itemView1 = holder.itemView;
                    Intrinsics.checkExpressionValueIsNotNull(itemView1, itemViewLabel);
                    flrTvOrderStatus = itemView1.findViewById(R.id.flrTvOrderStatus);
                    if (flrTvOrderStatus == null) {
                        break statusColor;
                    }
                }

                DeviceHelper.Provider2 provider = DeviceHelper.provider;
                DeviceHelper.Provider2.getInstance();

                View itemView2 = holder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView2, itemViewLabel);

                Context context = itemView2.getContext();

                Intrinsics.checkExpressionValueIsNotNull(context, ItemViewHolder.decryptChars(new char[]{}, true, 16, 216, 7).intern());

                // The colour is resolved from a theme attribute against the row's own context, so
                // it follows the theme in effect for that view.
                flrTvOrderStatus.setTextColor(DeviceHelper.getThemeColor(context, R.attr.flr_text_status));
            }

            View itemView3 = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView3, itemViewLabel);

            Group flrGroupHistoryBottom = itemView3.findViewById(R.id.flrGroupHistoryBottom);
            if (flrGroupHistoryBottom != null) {

                // The bottom group is shown in this branch and hidden in the other. Both branches
                // set it because recycled rows keep whatever visibility they were last given.
                ViewUtils.show(flrGroupHistoryBottom);
            }

            View itemView4 = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView4, itemViewLabel);

            AppTextView flrTvRefund = itemView4.findViewById(R.id.flrTvRefund);
            if (flrTvRefund != null) {

                // Refund amount and title are hidden here and shown in the other branch, again so
                // a reused row does not carry over the other look.
                ViewUtils.hide(flrTvRefund);
            }
            View itemView5 = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView5, itemViewLabel);
            AppTextView flrTvRefundTitle = itemView5.findViewById(R.id.flrTvRefundTitle);

            if (flrTvRefundTitle != null) {

                ViewUtils.hide(flrTvRefundTitle);
            }

            View itemView6 = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView6, itemViewLabel);
            AppTextView flrTvPriceTotal = itemView6.findViewById(R.id.flrTvPriceTotal);
            if (flrTvPriceTotal != null) {
                new DeviceHelper();
                String amountText = String.valueOf(order.amount);
                AppConfig.Guard configHolder = AppConfig.guard;
                // Creates the AppConfig singleton if none exists. If it is still null, throwNpe
                // raises a NullPointerException before resolveTag is reached.
                if (AppConfig.getInstance() == null) {
                    AppConfig.setInstance(new AppConfig());
                }
                if (AppConfig.getInstance() == null) {
                    int configStep = flowToggle + 51;
                    flowState = configStep % 128;
                    if (configStep % 2 == 0) {
                        Intrinsics.throwNpe();
                        ((OrderHistoryAdapter) null).superHashCode();
                    } else {
                        Intrinsics.throwNpe();
                    }
                }
                // The total here is the order amount as its String.valueOf text, formatted with
                // the resolved tag.
                flrTvPriceTotal.setText(DeviceHelper.formatValue(amountText, AppConfig.resolveTag()));
            }
        } else {
            View itemView3 = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView3, itemViewLabel);
            // Status colour for the non-matching branch comes from the main text colour attribute.
            AppTextView flrTvOrderStatus = itemView3.findViewById(R.id.flrTvOrderStatus);
            if (flrTvOrderStatus != null) {

                DeviceHelper.Provider2 provider = DeviceHelper.provider;
                DeviceHelper.Provider2.getInstance();

                View itemView4 = holder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView4, itemViewLabel);

                Context context = itemView4.getContext();

                Intrinsics.checkExpressionValueIsNotNull(context, ItemViewHolder.decryptChars(new char[]{}, true, 16, 216, 7).intern());

                flrTvOrderStatus.setTextColor(DeviceHelper.getThemeColor(context, R.attr.flr_color_text_main));
            }

            View view2 = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view2, itemViewLabel);
            Group flrGroupHistoryBottom = view2.findViewById(R.id.flrGroupHistoryBottom);
            if (flrGroupHistoryBottom != null) {

                ViewUtils.hide(flrGroupHistoryBottom);
            }

            View itemView5 = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView5, itemViewLabel);
            AppTextView flrTvRefund = itemView5.findViewById(R.id.flrTvRefund);
            if (flrTvRefund != null) {
                int refundStep = flowToggle + 81;
                flowState = refundStep % 128;
                if (refundStep % 2 == 0) {
                    ViewUtils.show(flrTvRefund);
                    int crash = 73 / 0;
                } else {
                    ViewUtils.show(flrTvRefund);
                }
            }

            View itemView6 = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView6, itemViewLabel);
            AppTextView flrTvRefundTitle = itemView6.findViewById(R.id.flrTvRefundTitle);

            if (flrTvRefundTitle != null) {
                int titleStep = flowToggle + 17;
                flowState = titleStep % 128;
                int parity = titleStep % 2;
                ViewUtils.show(flrTvRefundTitle);
            }

            List<CartItem2> orderDetail = order.orderDetail;
            CartItem2 firstDetail;
            Integer quantity;
            // Takes the first detail entry. A null list or null first entry leaves quantity null
            // and throwNpe fires, while an empty list makes get(0) throw
            // IndexOutOfBoundsException.
            if (orderDetail != null && (firstDetail = orderDetail.get(0)) != null) {
                quantity = firstDetail.quantity;
            } else {
                quantity = null;
            }

            if (quantity == null) {
                Intrinsics.throwNpe();
            }

            double quantityValue = quantity.intValue();

            List<CartItem2> orderDetail2 = order.orderDetail;
            CartItem2 priceDetail;
            Double unitPrice;

            // The unit price is read from the same first entry under the same rules, so a missing
            // price stops the bind with a NullPointerException.
            if (orderDetail2 != null && (priceDetail = orderDetail2.get(0)) != null) {
                int priceStep = flowToggle + 99;
                flowState = priceStep % 128;
                int parity = priceStep % 2;
                unitPrice = priceDetail.unitPrice;
            } else {
                unitPrice = null;
            }

            if (unitPrice == null) {
                Intrinsics.throwNpe();
            }

            double unitPriceValue = unitPrice.doubleValue();
            Double shippingCost = order.shippingCost;

            // Shipping cost is required in this branch as well.
            if (shippingCost == null) {
                Intrinsics.throwNpe();
            }

            double shippingValue = shippingCost.doubleValue();

            View itemView8 = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView8, itemViewLabel);
            AppTextView flrTvPriceTotal = itemView8.findViewById(R.id.flrTvPriceTotal);

            if (flrTvPriceTotal != null) {
                new DeviceHelper();
                // Total is quantity × unit price + shipping. For example, 2 × 15000.0 + 30000.0
                // gives 60000.0, whose text "60000.0" is then formatted.
                String totalText = String.valueOf(quantityValue * unitPriceValue + shippingValue);
                AppConfig.Guard configHolder = AppConfig.guard;
                if (AppConfig.getInstance() == null) {
                    AppConfig.setInstance(new AppConfig());
                }
                if (AppConfig.getInstance() == null) {
                    Intrinsics.throwNpe();
                }
                flrTvPriceTotal.setText(DeviceHelper.formatValue(totalText, AppConfig.resolveTag()));
            }

            View itemView9 = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView9, itemViewLabel);

            // Reuses the flrTvRefund id that the code above made visible and fills it with the
            // order amount, formatted the same way as the total.
            AppTextView flrTvRefundAmount = itemView9.findViewById(R.id.flrTvRefund);

            if (flrTvRefundAmount != null) {
                new DeviceHelper();
                String amountText = String.valueOf(order.amount);
                AppConfig.Guard configHolder = AppConfig.guard;
                if (AppConfig.getInstance() == null) {
                    AppConfig.setInstance(new AppConfig());
                }
                if (AppConfig.getInstance() == null) {
                    Intrinsics.throwNpe();
                }
                flrTvRefundAmount.setText(DeviceHelper.formatValue(amountText, AppConfig.resolveTag()));
            }
        }

        View itemView4 = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView4, itemViewLabel);

        AppTextView flrTvOrderStatus = itemView4.findViewById(R.id.flrTvOrderStatus);

        if (flrTvOrderStatus != null) {
            CodeText2 historyStatus = order.historyStatus;

            // Status text comes from historyStatus.text, and the view is given null when the order
            // has no status.
            flrTvOrderStatus.setText(historyStatus != null ? historyStatus.text : null);
        }

        View itemView5 = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView5, itemViewLabel);
        AppCompatImageView flrImvHistory = itemView5.findViewById(R.id.flrImvHistory);

        if (flrImvHistory != null) {
            List<CartItem2> orderDetail = order.orderDetail;
            CartItem2 imageDetail;
            String imgUrl;
            // The image URL comes from the first detail entry, and null is passed when the list or
            // that entry is null.
            if (orderDetail != null && (imageDetail = orderDetail.get(0)) != null) {
                imgUrl = imageDetail.imgUrl;
            } else {
                imgUrl = null;
            }

            LinkText.loadImage(flrImvHistory, imgUrl);
        }

        View itemView6 = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView6, itemViewLabel);
        AppTextView flrTvProductName = itemView6.findViewById(R.id.flrTvProductName);

        if (flrTvProductName != null) {
            List<CartItem2> orderDetail1 = order.orderDetail;
            String productName;
            if (orderDetail1 != null) {
                CartItem2 nameDetail = orderDetail1.get(0);
                if (nameDetail != null) {
                    productName = nameDetail.name;
                } else {
                    productName = null;
                }
            } else {
                productName = null;
            }
            flrTvProductName.setText(productName);
        }

        View view = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, itemViewLabel);

        AppTextView flrTvProductQuantity = view.findViewById(R.id.flrTvProductQuantity);
        if (flrTvProductQuantity != null) {

            // Builds the quantity label as "x" followed by the quantity; quantity 3 gives "x3",
            // and a null quantity appends the text "null".
            StringBuilder builder = new StringBuilder().append('x');

            List<CartItem2> orderDetail1 = order.orderDetail;

            Integer quantity;

            quantityLookup:
            {
                if (orderDetail1 != null) {
                    int quantityStep = flowToggle + 75;
                    flowState = quantityStep % 128;
                    CartItem2 quantityDetail;
                    if (quantityStep % 2 == 0) {
                        quantityDetail = orderDetail1.get(1);
                        if (quantityDetail == null) {
                            quantity = null;
                            break quantityLookup;
                        }
                    } else {
                        quantityDetail = orderDetail1.get(0);
                        if (quantityDetail == null) {
                            quantity = null;
                            break quantityLookup;
                        }
                    }
                    int next = flowToggle + 95;
                    flowState = next % 128;
                    int parity = next % 2;
                    quantity = quantityDetail.quantity;
                } else {
                    quantity = null;
                }
            }
            flrTvProductQuantity.setText(builder.append(quantity).toString());
        }

        View view1 = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view1, itemViewLabel);

        AppTextView flrTvProductPrice = view1.findViewById(R.id.flrTvProductPrice);
        if (flrTvProductPrice != null) {
            new DeviceHelper();

            Double unitPrice;

            List<CartItem2> orderDetail2 = order.orderDetail;

            if (orderDetail2 != null) {

                CartItem2 priceDetail = orderDetail2.get(0);

                if (priceDetail != null) {
                    int priceStep = flowToggle + 13;
                    flowState = priceStep % 128;
                    if (priceStep % 2 == 0) {
                        unitPrice = priceDetail.unitPrice;
                        int crash = 69 / 0;
                    } else {
                        unitPrice = priceDetail.unitPrice;
                    }
                } else {
                    unitPrice = null;
                }

            } else {
                unitPrice = null;
            }
            // String.valueOf on a null Double yields "null", and that text is what gets formatted
            // in that case.
            String priceStr = String.valueOf(unitPrice);
            AppConfig.Guard configHolder = AppConfig.guard;
            if (AppConfig.getInstance() == null) {
                AppConfig.setInstance(new AppConfig());
            }
            if (AppConfig.getInstance() == null) {
                Intrinsics.throwNpe();
            }

            flrTvProductPrice.setText(DeviceHelper.formatValue(priceStr, AppConfig.resolveTag()));
        }

        // areEqual against Boolean.TRUE treats a null refund flag like false, so the refund view
        // is hidden.
        if (Intrinsics.areEqual(order.refund, Boolean.TRUE)) {
            int refundStep = flowToggle + 67;
            flowState = refundStep % 128;
            int parity = refundStep % 2;
            View itemView7 = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView7, itemViewLabel);
            AppTextView flrTvOrderRefund = itemView7.findViewById(R.id.flrTvOrderRefund);
            if (flrTvOrderRefund != null) {
                int showStep = flowToggle + 75;
                flowState = showStep % 128;
                if (showStep % 2 == 0) {
                    ViewUtils.show(flrTvOrderRefund);
                    int length = ((Object[]) null).length;
                } else {
                    ViewUtils.show(flrTvOrderRefund);
                }
            }
        } else {
            View itemView8 = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView8, itemViewLabel);
            AppTextView flrTvOrderRefund = itemView8.findViewById(R.id.flrTvOrderRefund);
            if (flrTvOrderRefund != null) {
                // The hide is needed so a recycled row that once showed the refund view does not
                // keep it.
                ViewUtils.hide(flrTvOrderRefund);
            }
        }

        View itemView10 = holder.itemView;
        // From here on, checks use the label decoded at the start of the bind.
        Intrinsics.checkExpressionValueIsNotNull(itemView10, listenerViewLabel);
        ConstraintLayout flrCtlOrderHistory = itemView10.findViewById(R.id.flrCtlOrderHistory);

        if (flrCtlOrderHistory != null) {
            // A new handler is built on each bind and captures this row's order, so a recycled
            // holder always reports the order it currently shows.
            ViewUtils.setDebouncedClickListener(flrCtlOrderHistory, (Function1) (new OnItemClick2(this, order)));
        }

        View itemView11 = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView11, listenerViewLabel);
        AppTextView flrTvOrderTracking = itemView11.findViewById(R.id.flrTvOrderTracking);

        if (flrTvOrderTracking != null) {
            ViewUtils.setDebouncedClickListener(flrTvOrderTracking, (Function1) (new OnTrackingClick(this, order)));
        }

        View itemView12 = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView12, listenerViewLabel);

        AppTextView flrTvOrderRefund = itemView12.findViewById(R.id.flrTvOrderRefund);

        if (flrTvOrderRefund != null) {
            ViewUtils.setDebouncedClickListener(flrTvOrderRefund, (Function1) (new OnRefundClick(this, order)));
        }

        View itemView13 = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView13, listenerViewLabel);

        AppTextView flrTvOrderTracking2 = itemView13.findViewById(R.id.flrTvOrderTracking);

        if (flrTvOrderTracking2 != null) {
            // The tracking label text is a string resource converted from HTML into styled text
            // before it is set.
            String string = this.context.getString(R.string.flr_order_tracking);
            Intrinsics.checkExpressionValueIsNotNull(string, decryptText(new char[]{}, new char[]{}, '\0', new char[]{}, 0).intern());

            flrTvOrderTracking2.setText(ViewUtils.htmlToSpanned(string));
        }

        View itemView14 = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView14, listenerViewLabel);

        AppTextView flrTvOrderRefund3 = itemView14.findViewById(R.id.flrTvOrderRefund);
        if (flrTvOrderRefund3 != null) {
            // The refund label is loaded and converted the same way.
            String string = this.context.getString(R.string.flr_refund_transactions);

            Intrinsics.checkExpressionValueIsNotNull(string, decryptValue(50, 21, '\0').intern());

            flrTvOrderRefund3.setText(ViewUtils.htmlToSpanned(string));
        }
    }

    // Decodes an obfuscated string literal.
    public static String decryptText(char[] input, char[] keyState, char seedKey, char[] seedState, int offset) {

        // Works on clones, so the state arrays passed in are left unchanged. The seed key is XORed
        // into the first seed element, and offset is added to the third key element.
        char[] num = seedState.clone();

        char[] num2 = keyState.clone();

        num[0] = (char) (seedKey ^ num[0]);

        num2[2] += (char) offset;

        int length = input.length;

        char[] output = new char[length];

        int step = flowToggle + 43;
        flowState = step % 128;
        int parity = step % 2;

        for (int i = 0; i < length; ++i) {
            int next = flowState + 59;
            flowToggle = next % 128;
            int nextParity = next % 2;

            // KeyScheduler.advance updates both state arrays for index i before that char is
            // computed.
            KeyScheduler.advance(num, num2, i);

            // (i + 3) % 4 cycles through 3, 0, 1, 2, so i = 0 reads num[3] and i = 1 reads num[0];
            // num needs at least four elements. The result is also XORed with the static seed,
            // mask and char.
            output[i] = (char) (input[i] ^ num[(i + 3) % 4] ^ decodeSeed ^ decodeMask ^ decodeChar);
        }

        return new String(output);
    }

    // Decodes an obfuscated string literal from the shared table.
    private static String decryptValue(int length, int offset, char key) {

        // The output has exactly length chars. An empty result needs length 0.
        char[] output = new char[length];

        int i = 0;
        int step = flowToggle + 19;
        flowState = step % 128;
        int parity = step % 2;

        while (i < length) {
            int next = flowToggle + 125;
            flowState = next % 128;
            if (next % 2 == 0) {
                output[i] = (char) ((decodeTable[offset / i] | i & tableKey) * key);
                i += 35;
                continue;
            }
            // Each char is the shared table entry at offset + i, XORed with i * tableKey and with
            // key; length 4 at offset 71 reads entries 71 through 74.
            output[i] = (char) (decodeTable[offset + i] ^ i * tableKey ^ key);
            i++;
        }

        return new String(output);
    }

}
