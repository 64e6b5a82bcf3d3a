/*
 * Shows the details of one booking record that arrives as JSON in the launching intent. onCreate
 * parses that JSON with Gson into a BookedData object. It then fills the text views with codes,
 * amounts, customer data and pickup and drop-off descriptions, and derives a validity label from
 * the status code and the departure date. The cancel button is shown only when that label is
 * R.string.con_han_status. After a cancel starts, onTaskFailed gathers the results for request
 * codes 13 and 14 in the shared feeRequested and cancelRequested flags, and opens the cancel
 * screen once both have arrived. onActivityResult closes this screen when a stored preference key
 * exists on return.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.brarador.Agribank3g.R;
import com.brarador.vexerelib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.vexerelib.Entity.Respon.CancelResponse;
import com.brarador.vexerelib.Entity.Respon.FeeCancelResponse;
import com.brarador.vexerelib.Entity.Respon.HistoryVXRRespon;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class BookingDetailActivity extends BaseBookingActivity {
    private TextView transactionDateText;
    private TextView totalAmountText;
    private TextView discountAmountText;
    private TextView bonusAmountText;
    private TextView statusText;
    private TextView statusText2;
    private AppCompatImageView statusImage;
    private TextView timeText;
    private TextView customerText;
    private TextView phoneText;
    private TextView emailText;
    private TextView journeyText;
    private TextView companyText;
    private TextView paymentCodeText;
    private TextView ticketCodeText;
    private TextView titleText;
    private Button cancelButton;
    private HistoryVXRRespon.BookedData bookedData;

    private RelativeLayout noteLayout;
    private TextView fromPlaceText;
    private TextView toPlaceText;
    private TextView seatNumberText;
    private TextView ticketNumberText;
    private TextView amountText;

    /**
     * Set when the result for request code 14 arrives and cleared once the cancel screen is opened
     * or a code 13 error is shown; onTaskFailed waits until both this and feeRequested are true.
     */
    private Boolean cancelRequested = false;
    /**
     * Counterpart of cancelRequested for request code 13; the two flags let the responses arrive
     * in either order.
     */
    private Boolean feeRequested = false;

    private Re_BaseFlightEntity baseFlightEntity;
    private CancelResponse cancelResponse;
    private FeeCancelResponse feeCancelResponse;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vxr_book_ticket_detail);

        initCountdown();

        // Sets the helper's title from the upperCaseTitle setting, uses the oneText loading mode,
        // and passes -1 to setIcon.
        countdownHelper.setTitle("", AppSettings4.getInstance(this).upperCaseTitle);
        countdownHelper.setLoadingMode(CountdownHelper.LoadingMode.oneText);
        countdownHelper.setIcon(-1);

        paymentCodeText = (TextView) findViewById(R.id.tvPaymentCode);
        ticketCodeText = (TextView) findViewById(R.id.tvTicketCode);
        companyText = (TextView) findViewById(R.id.tvHangXe);
        journeyText = (TextView) findViewById(R.id.tvJourney);
        timeText = (TextView) findViewById(R.id.tvTime);
        transactionDateText = (TextView) findViewById(R.id.tvTransactionDate);
        statusText = (TextView) findViewById(R.id.tvStatus);
        statusText2 = (TextView) findViewById(R.id.tvStatus2);
        statusImage = (AppCompatImageView) findViewById(R.id.ivStatus);
        customerText = (TextView) findViewById(R.id.tvCustomer);
        phoneText = (TextView) findViewById(R.id.tvPhone);
        emailText = (TextView) findViewById(R.id.tvEmail);
        noteLayout = (RelativeLayout) findViewById(R.id.rlNote);
        fromPlaceText = (TextView) findViewById(R.id.tvFromPlace);
        toPlaceText = (TextView) findViewById(R.id.tvToPlace);
        seatNumberText = (TextView) findViewById(R.id.tvSeatNumber);
        ticketNumberText = (TextView) findViewById(R.id.tvTicketNumber);
        amountText = (TextView) findViewById(R.id.tvTotalAmount2);
        findViewById(R.id.tvRefundRate);
        findViewById(R.id.tvCancelFee);
        findViewById(R.id.lnCancelFee);

        titleText = findViewById(R.id.tv_title);
        cancelButton = (Button) findViewById(R.id.btnCancel);

        // The upperCaseTitle setting decides the title case here as well, so the same flag
        // controls both the helper title and this screen title.
        boolean isTicket = AppSettings4.getInstance(this).upperCaseTitle;
        if (isTicket) {
            titleText.setText(getString(R.string.book_ticket_detail).toUpperCase());
        } else {
            titleText.setText(getString(R.string.book_ticket_detail));
        }

        discountAmountText = findViewById(R.id.tv_discount_amount);
        totalAmountText = findViewById(R.id.tv_total_amount);
        bonusAmountText = findViewById(R.id.tv_bonus_amount);

        // The JSON string is read only if the extras contain the decoded key; otherwise bookedData
        // stays null, and every later read of its fields in onCreate depends on it having been set
        // here.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey(decodeChars(new char[]{},
                getPackageName().length() + 60147).intern())) {
            String bookedJson = bundle.getString(decodeChars(new char[]{},
                    getPackageName().codePointAt(10) + 60102).intern());
            GsonBuilder gsonb = new GsonBuilder();
            gsonb.disableHtmlEscaping();
            bookedData = HistoryVXRRespon.BookedData.class
                    .cast(gsonb.create().fromJson(bookedJson, HistoryVXRRespon.BookedData.class));
        }

        String fromPlace = "";
        // Decoded separator used in three places: after a pickup or drop-off address when a name
        // follows, and as the pattern that splits seatCode to count tickets.
        String delim = decodeText(getPackageName().codePointAt(7) - 2020344242, getPackageName().length() - 471004443,
                (short) (getResources().getString(R.string.ses_error_no_network).substring(7, 9).codePointAt(0) - 116),
                getPackageName().codePointAt(10) - 27714, (byte) (getPackageName().length() - 20)).intern();

        // Integer.parseInt needs status to be a decimal integer string, or it throws
        // NumberFormatException.
        statusText.setText(resolveStatusText(Integer.parseInt(bookedData.status), bookedData.refundStatus));
        paymentCodeText.setText(bookedData.payCode);
        ticketCodeText.setText(bookedData.ticketCode);
        companyText.setText(bookedData.companyName);
        journeyText.setText(bookedData.tripName);
        timeText.setText(bookedData.departureDate);

        String statusDisplay = "";
        // The departure date is parsed with the decoded pattern. If parsing fails, the catch below
        // leaves statusText2, statusImage and the cancel button as the layout defines them.
        SimpleDateFormat format = new SimpleDateFormat(
                decodeChars(new char[]{}, getPackageName().length() + 24713).intern());

        try {
            Date date = format.parse(bookedData.departureDate);
            Date currentTime = Calendar.getInstance().getTime();

            // Both the departure date and the current time are formatted with the same pattern
            // before comparing. Any detail the pattern does not print, such as the time of day
            // when it holds only a date, is therefore dropped from both sides before
            // DateUtils5.compareDates sees them.
            SimpleDateFormat sdf = new SimpleDateFormat(
                    decodeChars(new char[]{}, getPackageName().length() + 24713).intern());

            String d1String = sdf.format(date);
            String d2String = sdf.format(currentTime);

            int dateDiff = DateUtils5.compareDates(d1String, d2String);

            // The label is chosen by comparing display text. With status 3 and a refundStatus that
            // matches the constant in resolveStatusText, it is R.string.da_huy_status. With status
            // 3 and any other refundStatus, it is con_han_status when dateDiff is 0 or more and
            // het_han_status otherwise. Any other status gives an empty label.
            if (resolveStatusText(Integer.parseInt(bookedData.status), bookedData.refundStatus)
                    .equals(getString(R.string.vxr_da_hoan_tien))) {
                statusDisplay = getString(R.string.da_huy_status);
            } else if (resolveStatusText(Integer.parseInt(bookedData.status), bookedData.refundStatus)
                    .equals(getString(R.string.vxr_da_thanh_toan))) {
                if (dateDiff >= 0) {
                    statusDisplay = getString(R.string.con_han_status);
                } else {
                    statusDisplay = getString(R.string.het_han_status);
                }
            } else {
                statusDisplay = "";
            }

            statusText2.setText(statusDisplay);

            // The ic_diemdi_on icon and a visible cancel button both follow from the same
            // con_han_status label, so a booking can be cancelled only while this screen shows it
            // as valid.
            statusImage.setImageResource(statusDisplay.equals(getString(R.string.con_han_status)) ? R.drawable.ic_diemdi_on : R.drawable.ic_diemdi_off);

            Date d3 = Calendar.getInstance().getTime();
            sdf = new SimpleDateFormat(decodeChars(new char[]{}, getPackageName().length() + 24713).intern());
            if (statusDisplay.equals(getString(R.string.con_han_status))) {
                cancelButton.setVisibility(View.VISIBLE);
            } else {
                cancelButton.setVisibility(View.GONE);
            }
        } catch (ParseException e) {
        }


        // Each amount is formatted by AppUtils4.formatAmount and followed by the same kind of
        // decoded suffix, so all four amount fields share one layout of number plus text.
        totalAmountText.setText(AppUtils4.formatAmount(bookedData.ticketsAmount)
                + decodeText(getPackageName().codePointAt(10) - 2020344220,
                getResources().getString(R.string.taxi_error_softotp_gps).substring(13, 14).length() - 471004436,
                (short) (getPackageName().codePointAt(4) - 240), getPackageName().codePointAt(2) - 27757,
                (byte) (getResources().getString(R.string.vmb20_lable_TimChuyenBay).substring(4, 6).length() - 2))
                .intern());
        bonusAmountText.setText(AppUtils4.formatAmount(bookedData.surchargeAmount)
                + decodeText(getPackageName().codePointAt(10) - 2020344220, getPackageName().codePointAt(11) - 471004538,
                (short) (getResources().getString(R.string.total_amount_hotel).substring(0, 1).codePointAt(0) - 206),
                getResources().getString(R.string.vmb20_label_chon_hanh_khach_tre_em_i).substring(13, 14)
                        .codePointAt(0) - 27680,
                (byte) (getPackageName().codePointAt(13) - 105)).intern());
        discountAmountText.setText(AppUtils4.formatAmount(bookedData.promoDiscountAmount)
                + decodeText(getPackageName().length() - 2020344175, getPackageName().codePointAt(1) - 471004546,
                (short) (getResources().getString(R.string.flr_term_and_conditions).substring(31, 32).length() - 123),
                getPackageName().length() - 27668,
                (byte) (getResources().getString(R.string.saving_interest).substring(7, 8).codePointAt(0) - 116))
                .intern());
        amountText.setText(AppUtils4.formatAmount(bookedData.amount)
                + decodeText(getPackageName().codePointAt(14) - 2020344253, getPackageName().length() - 471004455,
                (short) (getPackageName().codePointAt(7) - 219), getPackageName().codePointAt(18) - 27699,
                (byte) (getResources().getString(R.string.bh_th3).substring(0, 1).length() - 1)).intern());
        // pgTrandate must hold a decimal integer string; Long.valueOf throws NumberFormatException
        // otherwise. The long is formatted with a decoded pattern.
        long pgt = Long.valueOf(bookedData.pgTrandate);
        transactionDateText.setText(DateUtils5.formatMillis(pgt,
                decodeText(getPackageName().length() - 2020344174, getPackageName().length() - 471004387,
                        (short) (getResources().getString(R.string.bh_tour_time).substring(9, 10).codePointAt(0) - 41),
                        getPackageName().length() - 27660, (byte) (getPackageName().length() - 20)).intern()));
        customerText.setText(bookedData.name);
        phoneText.setText(bookedData.phone);
        emailText.setText(bookedData.email);

        // The constant is the receiver of equals, so a null isRefund simply hides the note layout
        // and throws nothing.
        if (decodeChars(new char[]{},
                getResources().getString(R.string.lb_amount_payment).substring(7, 8).codePointAt(0) + 62427)
                .intern().equals(bookedData.isRefund)) {
            noteLayout.setVisibility(View.VISIBLE);
        } else {
            noteLayout.setVisibility(View.GONE);
        }

        // Three cases build the pickup text. If address, name and time are all empty, fromPoint is
        // used, or an empty string. If time is set, the first piece of the split time comes first,
        // then a decoded joiner, then the address with the separator, then the name. Otherwise the
        // text is just the address with the separator, then the name. For example, an address with
        // no name ends with the separator.
        if (StringUtils.isEmpty(bookedData.pickupAddress) &&
                StringUtils.isEmpty(bookedData.pickupName) &&
                StringUtils.isEmpty(bookedData.pickupTime)) {
            if (StringUtils.isEmpty(bookedData.fromPoint)) {
                fromPlace = "";
            } else {
                fromPlace = bookedData.fromPoint;
            }
        } else if (!StringUtils.isEmpty(bookedData.pickupTime)) {
            // Only element 0 of the split is kept, so any part of pickupTime after the first
            // decoded separator is dropped.
            fromPlace = bookedData.pickupTime.split(decodeChars(new char[]{},
                    getResources().getString(R.string.Lable_error_internet_2).substring(7, 8).length() + 15232)
                    .intern())[0] +
                    decodeChars(new char[]{},
                            getResources().getString(R.string.error_pin_notsame).substring(18, 19).length() + 10060)
                            .intern()
                    + (!StringUtils.isEmpty(bookedData.pickupAddress) ? bookedData.pickupAddress + delim : "")
                    + (!StringUtils.isEmpty(bookedData.pickupName) ? bookedData.pickupName : "");
        } else {
            fromPlace = ((!StringUtils.isEmpty(bookedData.pickupAddress) ? bookedData.pickupAddress + delim : ""))
                    + (!StringUtils.isEmpty(bookedData.pickupName) ? bookedData.pickupName : "");
        }

        fromPlaceText.setText(fromPlace);

        String toPlace = "";

        // Mirrors the pickup logic with the dropOff fields and toPoint. The split here uses a key
        // derived from the package name, and the joiner is also decoded, so neither is tied to the
        // pickup branch.
        if (StringUtils.isEmpty(bookedData.dropOffAddress) &&
                StringUtils.isEmpty(bookedData.dropOffName) &&
                StringUtils.isEmpty(bookedData.dropOffTime)) {
            if (StringUtils.isEmpty(bookedData.toPoint)) {
                toPlace = "";
            } else {
                toPlace = bookedData.toPoint;
            }
        } else if (!StringUtils.isEmpty(bookedData.dropOffTime)) {
            // As with pickup, only the text before the first split match is kept.
            toPlace = bookedData.dropOffTime.split(decodeChars(new char[]{}, getPackageName().length() + 15213)
                    .intern())[0] +
                    decodeChars(new char[]{},
                            getResources().getString(R.string.bh_calender_th3).substring(0, 1).codePointAt(0) + 9977)
                            .intern()
                    + (!StringUtils.isEmpty(bookedData.dropOffAddress) ? bookedData.dropOffAddress + delim : "")
                    + (!StringUtils.isEmpty(bookedData.dropOffName) ? bookedData.dropOffName : "");
        } else {
            toPlace = ((!StringUtils.isEmpty(bookedData.dropOffAddress) ? bookedData.dropOffAddress + delim : ""))
                    + (!StringUtils.isEmpty(bookedData.dropOffName) ? bookedData.dropOffName : "");
        }

        toPlaceText.setText(toPlace);

        seatNumberText.setText(bookedData.seatCode);
        // The ticket count is the number of pieces after splitting seatCode with delim as a
        // regular expression. Three seat codes joined by two separators give 3, and trailing empty
        // pieces are dropped by String.split. A null seatCode leaves the count text unchanged.
        if (bookedData.seatCode != null)
            ticketNumberText.setText(bookedData.seatCode.split(delim).length + "");

        // The listener receives this activity.
        cancelButton.setOnClickListener(new CancelClickListener10(BookingDetailActivity.this) );

    }

    /**
     * Returns an empty string for every code except 3. For code 3, a refundStatus equal to the
     * decoded constant gives vxr_da_hoan_tien, and any other value, including null, gives
     * vxr_da_thanh_toan. onCreate compares this text against the same resources to choose the
     * validity label.
     */
    private String resolveStatusText(int code, String refundStatus) {
        if (code != 3) {
            return "";
        }

        if (decodeChars(new char[]{},
                getResources().getString(R.string.call_to_taxi_operator).substring(12, 13).codePointAt(0) + 28719)
                .intern().equals(refundStatus)) {
            return getString(R.string.vxr_da_hoan_tien);
        }

        return getString(R.string.vxr_da_thanh_toan);
    }

    @Override
    protected final void onTaskFailed(int requestCode, String message) {
        // The base handling runs before the responses are recorded.
        super.onTaskFailed(requestCode, message);

        // 13 carries the cancellation fee, 14 the cancellation result
        if (requestCode == 13) {
            feeRequested = true;
            // The message is parsed as JSON. A second code 13 message before code 14 arrives
            // replaces the earlier fee response.
            feeCancelResponse = new Gson().fromJson(message, FeeCancelResponse.class);
        } else if (requestCode == 14) {
            cancelRequested = true;
            cancelResponse = new Gson().fromJson(message, CancelResponse.class);
        }
        // Returns until both responses are in. The flags are then cleared so that the next cancel
        // attempt needs a fresh pair.
        if (!feeRequested || !cancelRequested)
            return;
        cancelRequested = false;
        feeRequested = false;
        baseFlightEntity.underground = false;
        DetailNavigator.openCancelTicket(this, cancelResponse, feeCancelResponse,
                bookedData.payCode, ActivityCodes.CancelTicket);
    }

    @Override

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from the cancel screen is handled; other request codes only reach the base
        // class.
        if (requestCode == ActivityCodes.CancelTicket.getValue()) {

            // prefs is created on first use, so it is available here even if nothing earlier set
            // it.
            if (prefs == null) {
                prefs = new SecurePrefs(this);
            }

            // Closes this screen only when the decoded preference key is present; otherwise the
            // detail stays open.
            if (prefs.hasValue(decodeText(
                    getResources().getString(R.string.to_left).substring(1, 2).codePointAt(0) - 2020344262,
                    getResources().getString(R.string.diadiem).substring(5, 6).codePointAt(0) - 471004497,
                    (short) (getPackageName().codePointAt(9) - 123),
                    getPackageName().codePointAt(15) - 27724,
                    (byte) (getResources().getString(R.string.bh_ngay_checkin_khong_hop_le).substring(8, 9)
                            .codePointAt(0) - 99)).intern())) {

                finish();
            }
        }
    }

    @Override
    public final void showErrorDialog(int requestCode, String message) {
        super.showErrorDialog(requestCode, message);
        // An error on the fee request clears both flags. A cancel result already received is then
        // discarded, and one arriving alone later cannot open the cancel screen.
        if (requestCode == 13) {
            baseFlightEntity.underground = false;
            cancelRequested = false;
            feeRequested = false;
        }
    }

    // String decoding tables and helpers
    private static long decodeKey8 = 3596106261621104712L;
    /**
     * Only ever assigned; its values never reach a decoded result.
     */
    private static int flowCounter = 1;
    private static int flowCounterAlt;

    /**
     * Builds a string of the same length as chars. Each character is XORed with index times key
     * and with decodeKey8. Because the result is cast to char, only the low 16 bits of that long
     * take part. At index 0 the key term is zero, so only decodeKey8 changes the character.
     */
    private static String decodeChars(char[] chars, int key) {
        flowCounter = (flowCounterAlt + 17) % 128;

        char[] result = new char[chars.length];
        for (int index = 0; index < chars.length; index++) {
            flowCounter = (flowCounterAlt + 101) % 128;

            result[index] = (char) (chars[index] ^ (index * key) ^ decodeKey8);
        }

        return new String(result);
    }

    private static short[] shortTable = new short[]{};
    private static byte[] byteTable;
    private static int indexOffset = 2020344155;
    private static int lengthOffset = 27650;
    private static int charOffset = 471004467;

    /**
     * The output length is lengthOffset plus lengthInput, unless that sum is -1, in which case it
     * is read from the table. The first character is charCode plus charOffset. Each further
     * character adds (table value plus shortFactor) XOR byteFactor to the previous one, reading
     * the table backwards from j. byteTable is used when non-null, else shortTable. A length of 0
     * or less returns an empty string.
     */
    private static String decodeText(int index, int charCode, short shortFactor, int lengthInput, byte byteFactor) {
        try {
            StringBuilder builder = new StringBuilder();
            // mask is 1 only when the sum is exactly -1; it both selects the table-read length and
            // shifts the starting index j by one.
            int mask = lengthOffset + lengthInput == -1 ? 1 : 0;

            int length;
            if (mask != 0) {
                flowCounterAlt = (flowCounter + 11) % 128;
                if (byteTable != null)
                    length = (byte) (byteTable[indexOffset + index] + lengthOffset);
                else
                    length = (short) (shortTable[indexOffset + index] + lengthOffset);
            } else
                length = lengthOffset + lengthInput;

            if (length > 0) {
                flowCounterAlt = (flowCounter + 39) % 128;
                int j = index + length - 2 + indexOffset + mask;
                char current = (char) (charCode + charOffset);
                builder.append(current);

                for (int i = 1; i < length; i++) {
                    if (byteTable != null)
                        current += (byte) (byteTable[j--] + shortFactor) ^ byteFactor;
                    else
                        current += (short) (shortTable[j--] + shortFactor) ^ byteFactor;

                    builder.append(current);
                }

            }

            return builder.toString();
        } catch (Exception e) {
            throw e;
        }

    }

}
