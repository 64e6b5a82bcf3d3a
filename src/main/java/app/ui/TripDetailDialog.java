package app.ui;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.squareup.picasso.Picasso;
import com.brarador.Agribank3g.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public final class TripDetailDialog
        extends BottomSheetDialogHelper {
    // Counters that only drive the opaque branch selectors.
    private static int branchSelector = 1;
    private static int branchCounter = 0;
    private static char[] encodedChars = new char[]{};
    TextView estimateTimeView;
    Trip trip;
    TextView noteMoveTaxiView;
    private BoldFontButton cancelBookingButton;
    CurrentTaxiBookingFragment callback;
    private TripWaypoints bookingHolder;

    TripDetailDialog(PickAddressMapActivity pickAddressMapActivity, CurrentTaxiBookingFragment currentTaxiBookingFragment) {
        super(pickAddressMapActivity, R.layout.current_trip_detail_dialog);
        this.callback = currentTaxiBookingFragment;
        this.bookingHolder = currentTaxiBookingFragment.tripState;
    }

    @Override
    public final int getThemeResId() {
        int n = branchCounter + 115;
        branchSelector = n % 128;
        if ((n % 2 == 0 ? 24 : 84) == 24) {
            try {
                int n2 = 50 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        int n3 = branchCounter + 37;
        branchSelector = n3 % 128;
        if ((n3 % 2 == 0 ? 33 : 14) != 14) {
            try {
                Object[] objectArray = null;
                int n4 = objectArray.length;
                return R.style.BottomSheetNoPaddingDialogTheme;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return R.style.BottomSheetNoPaddingDialogTheme;
    }

    @Override
    public final void onDialogCreated(Dialog dialog) {
        this.noteMoveTaxiView = dialog.findViewById(R.id.tvNoteMoveTaxi);
        this.cancelBookingButton = dialog.findViewById(R.id.btn_cancel_booking);
        this.estimateTimeView = dialog.findViewById(R.id.tv_estimate_time);
        CurrentTaxiBookingFragment.getEmptyText();
        UiActions.hideViews(this.cancelBookingButton, this.estimateTimeView);
        this.refreshLayout();
        this.refreshStatus();
        View view = this.dialog.findViewById(R.id.design_bottom_sheet);
        int n = view != null ? 3 : 49;
        if (n == 3) {
            try {
                BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from(view);
                if (bottomSheetBehavior != null) {
                    int n2 = branchCounter + 55;
                    branchSelector = n2 % 128;
                    int n3 = n2 % 2;
                    bottomSheetBehavior.setState(3);
                    int n4 = branchCounter + 31;
                    branchSelector = n4 % 128;
                    int n5 = n4 % 2;
                }
            } catch (Exception exception) {
                TextHelper.ensureNotNull(TripDetailDialog.decodeText(true, new int[]{
                }, new byte[]{
                }).intern());
            }
        }
        dialog.findViewById(R.id.imgMessage).setOnClickListener(new MessageClickListener(this));
        dialog.findViewById(R.id.imgCall).setOnClickListener(new ActionClickListener6(this));
        dialog.findViewById(R.id.taxi_company_phone_number).setOnClickListener(new PhoneClickListener(this));
        dialog.findViewById(R.id.btn_cancel_booking).setOnClickListener(new ShowDialogClickListener(this));
        dialog.findViewById(R.id.btn_payment_viewcar).setOnClickListener(new ActionTwoClickListener(this));
        dialog.findViewById(R.id.btn_report_trouble).setOnClickListener(new ReportTroubleClickListener(this));
        dialog.findViewById(R.id.current_trip_info_layout_header).setOnClickListener(new DismissClickListener11(this));
        if (this.callback.trip.status == 1) {
            this.callback.bookingNotifier.messages.observe(this.callback, new TripTextObserver(this));
        }
    }

    public final void onCallClick() {
        CurrentTaxiBookingFragment callback = this.callback;
        if (callback != null) {
            int n = branchSelector + 11;
            branchCounter = n % 128;
            int n2 = n % 2;
            callback.TapCall();
        }
        int n = this.isDialogShowing() ? 37 : 28;
        if (n != 28) {
            int n3 = branchCounter + 7;
            branchSelector = n3 % 128;
            int n4 = n3 % 2;
            this.dialog.dismiss();
        }
    }

    public final void callTaxiCompany() {
        int n = this.trip != null ? 72 : 18;
        if (n != 18) {
            UiActions.dial(this.activity, this.trip.brandPhone);
            int n2 = branchSelector + 49;
            branchCounter = n2 % 128;
            int n3 = n2 % 2;
        }
        if (this.isDialogShowing()) {
            int n4 = branchSelector + 99;
            branchCounter = n4 % 128;
            int n5 = n4 % 2;
            this.dialog.dismiss();
        }
        int n6 = branchSelector + 9;
        branchCounter = n6 % 128;
        int n7 = n6 % 2;
    }

    public final void onPaymentClick() {
        CurrentTaxiBookingFragment callback = this.callback;
        if (callback != null) {
            callback.onTapPaymentButton();
            int n = branchSelector + 1;
            branchCounter = n % 128;
            int n2 = n % 2;
        }
        int n = this.isDialogShowing() ? 42 : 34;
        if (n == 34) return;
        this.dialog.dismiss();
        int n3 = branchCounter + 19;
        branchSelector = n3 % 128;
        int n4 = n3 % 2;
    }

    public final void refreshLayout() {
        if (this.trip == null) {
            return;
        }
        CharSequence charSequence = this.trip.getStatusTextForLang();
        this.noteMoveTaxiView.setText(charSequence);
        ((TextView) this.dialog.findViewById(R.id.from)).setText(this.trip.originAddress);
        TextView toView = this.dialog.findViewById(R.id.to);
        int n = !AppUtils6.isNullOrEmpty(this.trip.destinations) ? 74 : 96;
        if (n != 96) {
            toView.setText(this.trip.destinations.get(0).address);
        } else {
            UiActions.hideViews(toView, this.dialog.findViewById(R.id.icon_diemden), this.dialog.findViewById(R.id.icon_center));
        }
        if (!TextUtils.isEmpty(this.trip.driverAvatar)) {
            ImageView avatarView = this.dialog.findViewById(R.id.avatar);
            AppUtils5.getInstance().getPicasso(this.activity).load(this.trip.driverAvatar).transform(new CircleTransform()).placeholder(AppCompatResources.getDrawable(this.activity, R.drawable.ic_login_avatardefault)).into(avatarView);
        }
        ((TextView) this.dialog.findViewById(R.id.tvNameDriver)).setText(this.trip.formatDriverName());
        ((TextView) this.dialog.findViewById(R.id.tvRate)).setText(String.valueOf(this.trip.driverRating));
        ((RatingBar) this.dialog.findViewById(R.id.rating)).setRating(this.trip.driverRating);
        TextView plateView = this.dialog.findViewById(R.id.tvBienso);
        if (!TextUtils.isEmpty(this.trip.vehicleLicensePlate)) {
            int n2 = branchSelector + 111;
            branchCounter = n2 % 128;
            int n3 = n2 % 2;
            plateView.setText(this.trip.vehicleLicensePlate);
            int n4 = branchCounter + 57;
            branchSelector = n4 % 128;
            int n5 = n4 % 2;
        } else {
            UiActions.hideView(plateView);
        }
        TextView modelView = this.dialog.findViewById(R.id.tvNameXe);
        if (!TextUtils.isEmpty(this.trip.vehicleModel)) {
            modelView.setText(this.trip.vehicleModel);
        } else {
            UiActions.hideView(modelView);
        }
        TextView seatView = this.dialog.findViewById(R.id.number_seat);
        if (!TextUtils.isEmpty(this.trip.seatCount)) {
            seatView.setText(this.trip.seatCount);
        } else {
            UiActions.hideView(seatView);
        }
        Trip currentTrip = this.trip;
        String brandLogo = currentTrip.brandLogo;
        String logoUri;
        if ((brandLogo != null ? 73 : 31) != 73 || (!brandLogo.isEmpty() ? 54 : 5) != 54) {
            logoUri = currentTrip.companyImageUri;
        } else {
            int n6 = branchCounter + 85;
            branchSelector = n6 % 128;
            int n7 = n6 % 2;
            logoUri = currentTrip.brandLogo;
        }
        if (!TextUtils.isEmpty(logoUri)) {
            int n8 = branchSelector + 115;
            branchCounter = n8 % 128;
            String object;
            if ((n8 % 2 != 0 ? 75 : 51) != 51) {
                ImageView view = this.dialog.findViewById(R.id.brand);
                Picasso picasso = AppUtils5.getInstance().getPicasso(this.activity);
                Trip trip = this.trip;
                String string2 = trip.brandLogo;
                try {
                    int n9 = ((Object[]) null).length;
                } catch (Throwable throwable) {
                    throw throwable;
                }
                if (string2 != null) {
                    if (!string2.isEmpty()) {
                        object = trip.brandLogo;
                    } else {
                        object = trip.companyImageUri;
                    }
                } else {
                    object = trip.companyImageUri;
                }
                picasso.load(object).into(view);
            } else {
                ImageView view = this.dialog.findViewById(R.id.brand);
                Picasso picasso = AppUtils5.getInstance().getPicasso(this.activity);
                Trip trip = this.trip;
                String string3 = trip.brandLogo;
                if (string3 != null) {
                    if (string3.isEmpty()) {
                        object = trip.companyImageUri;
                    } else {
                        object = trip.brandLogo;
                    }
                } else {
                    object = trip.companyImageUri;
                }
                picasso.load(object).into(view);
            }
        }
        TextView brandNameView = this.dialog.findViewById(R.id.name_brand);
        if (!TextUtils.isEmpty(this.trip.brandName)) {
            int n10 = branchSelector + 29;
            branchCounter = n10 % 128;
            int n11 = n10 % 2;
            brandNameView.setText(this.trip.brandName);
        } else if (!TextUtils.isEmpty(this.trip.companyName)) {
            brandNameView.setText(this.trip.companyName);
        }
        if (!TextUtils.isEmpty(this.trip.brandPhone)) {
            View phoneView = this.dialog.findViewById(R.id.taxi_company_phone_number);
            phoneView.setOnClickListener(new ActionThreeClickListener(this));
            UiActions.showView(phoneView);
        } else {
            UiActions.hideView(this.dialog.findViewById(R.id.taxi_company_phone_number));
        }
        TextView stateView = this.dialog.findViewById(R.id.state);
        stateView.setText(R.string.current_taxi);
        stateView.setBackgroundResource(R.drawable.background_check_taxi);
        ((TextView) this.dialog.findViewById(R.id.book_code)).setText(this.trip.tripNo);
        TextView priceHeaderView = this.dialog.findViewById(R.id.tv_estimate_money_header);
        if (this.trip.maxPrice > 0L) {
            priceHeaderView.setText(R.string.estimate_trip_price);
        } else {
            priceHeaderView.setText(R.string.gia_cuoc);
        }
        ((TextView) this.dialog.findViewById(R.id.price))
                .setText(AppUtils6.fromHtml(this.activity.getString(R.string.viewcar_trip_price_1,
                AppUtils6.formatRange(this.trip.totalPrice, this.trip.maxPrice))));
        if (this.trip.discountAmount != 0L) {
            ((AppTextView) this.dialog.findViewById(R.id.price_discount_tv))
                    .setText(AppUtils6.fromHtml(this.activity.getString(R.string.viewcar_trip_price_2,
                    AppUtils6.formatRange(this.trip.discountAmount, 0L))));
            long totalPrice = this.trip.totalPrice;
            long discountAmount = this.trip.discountAmount;
            ((AppTextView) this.dialog.findViewById(R.id.price_after_discount_tv))
                    .setText(AppUtils6.fromHtml(this.activity.getString(R.string.viewcar_trip_price_3,
                    AppUtils6.formatRange(totalPrice - discountAmount, 0L))));
        } else {
            UiActions.hideViews(this.dialog.findViewById(R.id.discount_price_wrapper),
                    this.dialog.findViewById(R.id.after_discount_price_wrapper));
        }
        TextView distanceView = this.dialog.findViewById(R.id.text_distance);
        TextView timeView = this.dialog.findViewById(R.id.text_time);
        NumberFormat decimalFormat = new DecimalFormat(TripDetailDialog.decodeText(false, new int[]{
        }, new byte[]{
        }).intern());
        distanceView.setText(decimalFormat.format(this.trip.distance) + TripDetailDialog.decodeText(false, new int[]{
        }, new byte[]{
        }).intern());
        timeView.setText(decimalFormat.format(this.trip.duration) + TripDetailDialog.decodeText(false, new int[]{
        }, new byte[]{
        }).intern() + this.activity.getString(R.string.minutes_label));
    }

    public final void dialTaxiCompany() {
        int n = branchSelector + 63;
        branchCounter = n % 128;
        int n2 = n % 2;
        UiActions.dial(this.activity, this.trip.brandPhone);
        int n3 = branchCounter + 103;
        branchSelector = n3 % 128;
        int n4 = n3 % 2;
    }

    public final void refreshStatus() {
        int n = branchCounter + 67;
        branchSelector = n % 128;
        TripWaypoints tripWaypoints;
        if (n % 2 == 0) {
            tripWaypoints = this.bookingHolder;
            try {
                int n2 = 55 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
            if (tripWaypoints == null) {
                return;
            }
        } else {
            tripWaypoints = this.bookingHolder;
            if (tripWaypoints == null) {
                return;
            }
        }
        Trip details = tripWaypoints.details;
        this.trip = details;
        if (details == null) {
            return;
        }
        int status = details.status;
        if (status != 1) {
            int n3 = branchCounter + 25;
            branchSelector = n3 % 128;
            int n4 = n3 % 2 == 0 ? 0 : 1;
            int n5 = 44;
            if (n4 != 1 ? status != 5 : status != 2) {
                int n6 = branchCounter + 111;
                branchSelector = n6 % 128;
                int n7 = n6 % 2;
                if ((status != 3 ? 69 : 96) != 96) {
                    int n8 = branchCounter + 121;
                    branchSelector = n8 % 128;
                    if ((n8 % 2 == 0 ? status != 4 : status != 4) && (status == 5 ? 44 : 67) == 67) {
                        return;
                    }
                }
            }
            if (status != 4 && (status != 5 ? 2 : n5) == 2) {
                UiActions.showView(this.estimateTimeView);
            } else {
                UiActions.hideView(this.estimateTimeView);
            }
            UiActions.hideView(this.cancelBookingButton);
            if ((status == 5 ? 70 : 91) != 70) {
                UiActions.showView(this.dialog.findViewById(R.id.btn_report_trouble));
                UiActions.hideView(this.dialog.findViewById(R.id.btn_payment_viewcar));
                return;
            }
            int n9 = branchCounter + 53;
            branchSelector = n9 % 128;
            int n10 = n9 % 2;
            UiActions.hideView(this.dialog.findViewById(R.id.btn_report_trouble));
            UiActions.showView(this.dialog.findViewById(R.id.btn_payment_viewcar));
            ((TextView) this.dialog.findViewById(R.id.tv_estimate_money_header))
                    .setText(R.string.price_tx);
            ((TextView) this.dialog.findViewById(R.id.price))
                    .setText(AppUtils6.fromHtml(this.activity.getString(R.string.viewcar_trip_price_3, AppUtils6.formatRange(this.trip.paymentAmount, 0L))));
            return;
        }
        UiActions.showView(this.cancelBookingButton);
        UiActions.hideViews(this.dialog.findViewById(R.id.btn_payment_viewcar), this.dialog.findViewById(R.id.btn_report_trouble));
        int n11 = branchCounter + 7;
        branchSelector = n11 % 128;
        int n12 = n11 % 2;
    }

    @Override
    public final void onDialogClosed() {
        int n = branchCounter + 19;
        branchSelector = n % 128;
        int n2 = n % 2;
        this.callback = null;
        this.bookingHolder = null;
        this.trip = null;
        int n3 = branchCounter + 45;
        branchSelector = n3 % 128;
        if ((n3 % 2 == 0 ? 23 : 13) != 13) {
            try {
                ((TripDetailDialog) null).superHashCode();
                return;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
    }

    // Decodes a slice of encodedChars described by nArray (offset, length, shift, rotation).
    private static String decodeText(boolean bl, int[] nArray, byte[] byArray) {
        int n = 0;
        int n2 = nArray[0];
        int n3 = nArray[1];
        int n4 = nArray[2];
        int n5 = nArray[3];
        char[] cArray = encodedChars;
        char[] cArray2 = new char[n3];
        System.arraycopy(cArray, n2, cArray2, 0, n3);
        if (byArray != null) {
            char[] cArray3 = new char[n3];
            int n6 = 0;
            char c = '\u0000';
            while (true) {
                if (n6 >= n3) {
                    int n7 = branchCounter + 49;
                    branchSelector = n7 % 128;
                    int n8 = n7 % 2;
                    cArray2 = cArray3;
                    break;
                }
                int n9 = branchSelector + 37;
                branchCounter = n9 % 128;
                int n10 = n9 % 2 != 0 ? 0 : 1;
                if (n10 != 1 ? (byArray[n6] == 0 ? 10 : 4) == 10 : byArray[n6] == 1) {
                    cArray3[n6] = (char) ((cArray2[n6] << 1) + 1 - c);
                } else {
                    cArray3[n6] = (char) ((cArray2[n6] << 1) - c);
                }
                c = cArray3[n6];
                n6++;
            }
        }
        if (n5 > 0) {
            char[] cArray4 = new char[n3];
            System.arraycopy(cArray2, 0, cArray4, 0, n3);
            int n11 = n3 - n5;
            System.arraycopy(cArray4, 0, cArray2, n11, n5);
            System.arraycopy(cArray4, n5, cArray2, 0, n11);
        }
        if (bl) {
            char[] cArray5 = new char[n3];
            for (int n12 = 0; n12 < n3; ++n12) {
                cArray5[n12] = cArray2[n3 - n12 - 1];
            }
            cArray2 = cArray5;
        }
        if (n4 > 0) {
            for (; n < n3; ++n) {
                cArray2[n] -= nArray[2];
            }
        }
        return new String(cArray2);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
