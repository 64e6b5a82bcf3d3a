/*
 * Builds an itemized fee breakdown for a flight booking change and passes the user's confirmation
 * on to a payment flow. onCreate binds the views and sets up the toolbar, then calls loadFees.
 * loadFees reads JSON payloads and flags from the launching Intent's extras into fields and picks
 * a row-building branch by changeType. That branch fills feeItems with header rows and priced
 * rows, writes a total into totalView and hands the rows to the RecyclerView through
 * DetailFeeAdapter. The next button is wired to FeeDetailClickListener, which reads billReceived,
 * baseFlight, changeType and feeChangeRequest from this activity and submits requests with codes
 * 304, 306, 313 or 317. onFinished maps those response codes to payment modes 1 to 4, and decode
 * and decodeShifted build the Bundle keys and several labels at run time.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.DataCommonEntity;
import com.brarador.ticketlib.Entity.DataFeeChangeFlight;
import com.brarador.ticketlib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.ticketlib.Entity.Request.Re_GetFeeChangeFlightEntity;
import com.brarador.ticketlib.Entity.Respon.FeeAddOnResult;
import com.brarador.ticketlib.Entity.Respon.GetFeeResult;
import com.brarador.ticketlib.Entity.Respon.VJPnrResult;
import com.brarador.ticketlib.Entity.VJCharge;
import com.brarador.ticketlib.Entity.VJDepartureFlight;
import com.brarador.ticketlib.Entity.VJFlight;
import com.brarador.ticketlib.Utils.ActivityHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import com.google.gson.Gson;

public class FeeDetailActivity2 extends TicketBaseActivity {
    /**
     * Key material for decode; each decode call passes a clone of it to CharBlockCipher, so the
     * cipher never receives this array itself.
     */
    private static int[] keyTable = {};
    /**
     * Subtracted from every char in decodeShifted after the offset is added, so the net shift
     * applied to each char is offset minus 95.
     */
    private static int charShift = 95;
    /**
     * Row that shows the separate fee from feeView; the CHANGE_NAME, CHANGE_FLIGHT,
     * CHANGE_NAME_STEP_ONE and EDITBOOK2 branches hide it, CHANGE_SEAT shows it only for a
     * positive fee, and ANCILLARY leaves its visibility as the layout set it.
     */
    private LinearLayout vnpayFeeLayout;
    /**
     * Made visible only by the EDITBOOK2 branch, and only when the fee response carries a discount
     * greater than zero.
     */
    private LinearLayout discountLayout;
    /**
     * Rows given to DetailFeeAdapter; loadFees creates it, the ANCILLARY branch swaps in a fresh
     * list, and it reaches the adapter only when it holds at least one row.
     */
    private ArrayList<DataCommonEntity> feeItems;
    /**
     * Parsed from the Key_DATA3 extra; only the EDITBOOK2 branch reads it.
     */
    private GetFeeResult feeResult;
    /**
     * Parsed from an extra; this is the data source for every branch except EDITBOOK2.
     */
    private FeeAddOnResult addOnResult;
    /**
     * Package-private so FeeDetailClickListener can read it; when it is false, the listener shows
     * a notification dialog instead of submitting a request. It stays false when the extra is
     * absent.
     */
    boolean billReceived;
    /**
     * Holds the total row; the CHANGE_FLIGHT and CHANGE_NAME_STEP_ONE branch hides it even though
     * it still writes totalView.
     */
    private LinearLayout sumLayout;
    private TextView discountView;
    private TextView feeView;
    private TextView totalView;
    private Button nextButton;
    /**
     * The request entity passed to submitRequest by FeeDetailClickListener; it is parsed from an
     * extra, and PaymentConfirmListener replaces it with a new entity that wraps feeChangeRequest.
     */
    Re_BaseFlightEntity baseFlight;
    /**
     * Chooses both the row-building branch in loadFees and the click behaviour in
     * FeeDetailClickListener; when it is null, no rows are built and the next button does nothing.
     */
    FlightConstants.ChangeType changeType;
    private RecyclerView feeList;
    /**
     * Parsed with a new Gson instance rather than the FontManager parser; it becomes the data of
     * the entity submitted with request code 306.
     */
    Re_GetFeeChangeFlightEntity feeChangeRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vj_detail_fee_activity);
        this.feeList = (RecyclerView) findViewById(R.id.rvFee);
        this.feeList.setLayoutManager(new LinearLayoutManager(this));
        // Tells the RecyclerView that adapter content changes won't change its own size, so it can
        // skip relayout of itself on item updates.
        this.feeList.setHasFixedSize(true);
        this.sumLayout = (LinearLayout) findViewById(R.id.llSum);
        this.nextButton = (Button) findViewById(R.id.btnNext);
        this.totalView = (TextView) findViewById(R.id.tvTotal);
        this.feeView = (TextView) findViewById(R.id.tvFee);
        this.vnpayFeeLayout = (LinearLayout) findViewById(R.id.llFeeVnpay);
        this.discountLayout = (LinearLayout) findViewById(R.id.llDiscount);
        this.discountView = (TextView) findViewById(R.id.tvDiscount);
        // A single listener object holds this activity and reads its fields at click time, so it
        // sees the values that loadFees sets further down.
        this.nextButton.setOnClickListener(new FeeDetailClickListener(this));
        // TEMPLATE07 and TEMPLATE11 both get toolbar style 0; every other template gets style 1.
        if (!TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue())) {
            if (TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE11.getValue())) {
                initToolbar(0);
            } else {
                initToolbar(1);
            }
        } else {
            initToolbar(0);
        }
        ToolbarController toolbar = this.toolbar;
        String title = getString(R.string.vmb20_chi_tiet_phi);
        // The title is posted as a ToolbarTitleTask to the UI thread of the toolbar's activity
        // instead of being set directly; the CHANGE_FLIGHT branch in loadFees later calls setTitle
        // with a different string.
        toolbar.activity.runOnUiThread(new ToolbarTitleTask(toolbar, title));
        // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
        this.toolbar.setTitleColor(-1);
        this.toolbar.setRightIcon(R.drawable.ic_close_white);
        // Must come after the findViewById calls above, because loadFees sets text and visibility
        // on those views and reads nothing else from the layout.
        loadFees();
    }

    @Override
    public final void handleTemplate10() {
        // Treats this template hook as back navigation by delegating to onBackPressed.
        onBackPressed();
    }

    /**
     * Reads all its inputs from the Intent extras and then fills feeItems according to changeType.
     * Most branches follow one pattern: a header row from the single-argument DataCommonEntity
     * constructor, then one row per passenger type that has both a count above zero and a positive
     * unit amount, with the row total equal to count times unit. After that the branch adds up
     * item.price across the rows for totalView. ANCILLARY and CHANGE_SEAT instead take their
     * totals from the response.
     */
    private void loadFees() {
        int[] childPaxTypeData = {1885617423, 1165480013};
        // Every decode and decodeShifted argument in this method comes from characters or lengths
        // of string resources or of the package name, so editing those resources or renaming the
        // package changes the decoded keys and labels.
        String lengthSource = getResources().getString(R.string.des_success_payment_bill_hotel).substring(5, 6);
        // pax type key under which child charges are grouped
        String childPaxType = decode(childPaxTypeData, lengthSource.codePointAt(0) - 101).intern();
        // starting value of every sum; an unchanged sum equals it
        String baseAmount = decode(new int[]{}, getResources().getString(R.string.bh_anh_phong_dang_cap_nhat).substring(17, 18).codePointAt(0) - 111).intern();
        // A fresh list on each call, so calling loadFees again can't duplicate rows.
        this.feeItems = new ArrayList<>();
        Bundle sBundle = getIntent().getExtras();
        // Without extras no field is set, the next button keeps the visibility from the layout,
        // and no adapter is attached.
        if (sBundle != null) {
            // If this key is missing, billReceived keeps its default of false, so the listener
            // will show the notification dialog rather than submit.
            if (sBundle.containsKey(decode(new int[]{}, getResources().getString(R.string.vmb20_so_tien_thanh_toan).substring(7, 8).length() + 3).intern())) {
                this.billReceived = sBundle.getBoolean(decode(new int[]{}, getResources().getString(R.string.flr_bill_info_receive).substring(10, 11).codePointAt(0) - 106).intern());
            }
            // The payloads below are parsed with the parser that FontManager returns, reading each
            // value as a JSON string under its Bundle key.
            if (sBundle.containsKey(ActivityHelper.Key_DATA3)) {
                this.feeResult = FontManager.getInstance().getFontSource().fromJson(sBundle.getString(ActivityHelper.Key_DATA3), GetFeeResult.class);
            }
            if (sBundle.containsKey(decodeShifted(new char[]{}, false, getResources().getString(R.string.vmb20_label_adult_customer).substring(5, 6).length() + 4, getResources().getString(R.string.vxp_deluxe).substring(0, 6).length() + 155, getPackageName().length() - 17).intern())) {
                this.baseFlight = FontManager.getInstance().getFontSource().fromJson(sBundle.getString(decodeShifted(new char[]{}, false, getResources().getString(R.string.side_front).substring(4, 5).length() + 4, getPackageName().length() + 141, getPackageName().codePointAt(6) - 109).intern()), Re_BaseFlightEntity.class);
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so the button shows only when a base flight
            // was parsed; the feeChangeRequest check below can turn it back on.
            this.nextButton.setVisibility(this.baseFlight != null ? 0 : 8);
            if (sBundle.containsKey(decode(new int[]{}, getResources().getString(R.string.insert_address_alert).substring(13, 14).length() + 4).intern())) {
                this.changeType = (FlightConstants.ChangeType) sBundle.getSerializable(decode(new int[]{}, getResources().getString(R.string.des_other_face).substring(27, 29).length() + 3).intern());
            }
            if (sBundle.containsKey(decodeShifted(new char[]{}, false, getPackageName().codePointAt(9) - 42, getPackageName().length() + 145, getResources().getString(R.string.vmb20_flight_changed_note).substring(1, 2).codePointAt(0) - 103).intern())) {
                this.addOnResult = FontManager.getInstance().getFontSource().fromJson(sBundle.getString(decodeShifted(new char[]{}, false, getPackageName().codePointAt(2) - 105, getPackageName().length() + 145, getPackageName().codePointAt(12) - 113).intern()), FeeAddOnResult.class);
            }
            if (sBundle.containsKey(decodeShifted(new char[]{}, true, getResources().getString(R.string.thank_3).substring(13, 14).length() + 3, getPackageName().length() + 178, getPackageName().codePointAt(15) - 96).intern())) {
                this.feeChangeRequest = new Gson().fromJson(sBundle.getString(decodeShifted(new char[]{}, true, getPackageName().length() - 16, getResources().getString(R.string.vt_Error_ParseData).substring(7, 8).codePointAt(0) + 88, getResources().getString(R.string.total_usage_limit).substring(0, 1).codePointAt(0) - 83).intern()), Re_GetFeeChangeFlightEntity.class);
                // A non-null change request makes the button visible even without a base flight,
                // because the EDITBOOK2 submission builds its own entity from this request.
                if (this.feeChangeRequest != null) {
                    this.nextButton.setVisibility(0);
                }
            }
            if (sBundle.containsKey(ActivityHelper.Key_DATA4)) {
                FontManager.getInstance().getFontSource().fromJson(sBundle.getString(ActivityHelper.Key_DATA4), VJDepartureFlight.class);
            }
            if (sBundle.containsKey(ActivityHelper.Key_DATA5)) {
                FontManager.getInstance().getFontSource().fromJson(sBundle.getString(ActivityHelper.Key_DATA5), VJPnrResult.class);
            }
            if (sBundle.containsKey(ActivityHelper.Key_DATA6)) {
                FontManager.getInstance().getFontSource().fromJson(sBundle.getString(ActivityHelper.Key_DATA6), new PassengerListType().getType());
            }
            if (sBundle.containsKey(ActivityHelper.Key_DATA7)) {
                FontManager.getInstance().getFontSource().fromJson(sBundle.getString(ActivityHelper.Key_DATA7), VJFlight.class);
            }
            // A null changeType skips every branch; feeItems then stays empty and the RecyclerView
            // gets no adapter.
            if (this.changeType != null) {
                switch (this.changeType) {
                    case CHANGE_NAME: {
                        // CHANGE_NAME draws everything from addOnResult; without it, only the
                        // empty-list total check at the end of this case runs.
                        this.vnpayFeeLayout.setVisibility(8);
                        if (this.addOnResult != null) {
                            // The change-name header and its rows are added only when the add-on
                            // data exists and carries at least one charge; the sections after this
                            // block don't depend on that test.
                            if (!(this.addOnResult.data == null || ((FeeAddOnResult.DataFeeAddOn) this.addOnResult.data).getCharges() == null || ((FeeAddOnResult.DataFeeAddOn) this.addOnResult.data).getCharges().size() <= 0)) {
                                this.feeItems.add(new DataCommonEntity(getString(R.string.vmb20_fee_change_name)));
                                // Example: 2 adults at 150000.0 give a unit text of "150000.0" and
                                // a total of "300000". new BigDecimal(double) keeps the double's
                                // exact binary value, so a fraction such as 0.1 would turn into a
                                // long decimal expansion in the total.
                                if (this.addOnResult.data.getAdult() > 0 && this.addOnResult.data.getFeeMdADT() > 0.0) {
                                    BigDecimal total = new BigDecimal(String.valueOf(this.addOnResult.data.getAdult())).multiply(new BigDecimal(this.addOnResult.data.getFeeMdADT()));
                                    this.feeItems.add(new DataCommonEntity(String.format(getString(R.string.vmb20_adult_x), String.valueOf(this.addOnResult.data.getAdult())), String.valueOf(this.addOnResult.data.getFeeMdADT()), String.valueOf(total), 1));
                                }
                                if (this.addOnResult.data.getChild() > 0 && this.addOnResult.data.getFeeMdCHD() > 0.0) {
                                    BigDecimal total = new BigDecimal(String.valueOf(this.addOnResult.data.getChild())).multiply(new BigDecimal(this.addOnResult.data.getFeeMdCHD()));
                                    this.feeItems.add(new DataCommonEntity(String.format(getString(R.string.vmb20_child_x), String.valueOf(this.addOnResult.data.getChild())), String.valueOf(this.addOnResult.data.getFeeMdCHD()), String.valueOf(total), 1));
                                }
                                if ((this.addOnResult.data.getInfant() > 0) && this.addOnResult.data.getFeeMdINF() > 0.0) {
                                    BigDecimal total = new BigDecimal(String.valueOf(this.addOnResult.data.getInfant())).multiply(new BigDecimal(this.addOnResult.data.getFeeMdINF()));
                                    this.feeItems.add(new DataCommonEntity(String.format(getString(R.string.vmb20_infant_x), String.valueOf(this.addOnResult.data.getInfant())), String.valueOf(this.addOnResult.data.getFeeMdINF()), String.valueOf(total), 1));
                                }
                            }
                            // The fare-difference header goes in when any passenger type has a
                            // positive fee, even if that type's count is zero; each row still
                            // needs both a count and a fee above zero.
                            if (this.addOnResult.data.getFeeFaADT() > 0.0 || this.addOnResult.data.getFeeFaCHD() > 0.0 || this.addOnResult.data.getFeeFaINF() > 0.0) {
                                this.feeItems.add(new DataCommonEntity(getString(R.string.vmb20_fee_difference_price)));
                                if (this.addOnResult.data.getAdult() > 0 && this.addOnResult.data.getFeeFaADT() > 0.0) {
                                    BigDecimal total = new BigDecimal(String.valueOf(this.addOnResult.data.getAdult())).multiply(new BigDecimal(this.addOnResult.data.getFeeFaADT()));
                                    this.feeItems.add(new DataCommonEntity(String.format(getString(R.string.vmb20_adult_x), String.valueOf(this.addOnResult.data.getAdult())), String.valueOf(this.addOnResult.data.getFeeFaADT()), String.valueOf(total), 1));
                                }
                                if (this.addOnResult.data.getChild() > 0 && this.addOnResult.data.getFeeFaCHD() > 0.0) {
                                    BigDecimal total = new BigDecimal(String.valueOf(this.addOnResult.data.getChild())).multiply(new BigDecimal(this.addOnResult.data.getFeeFaCHD()));
                                    this.feeItems.add(new DataCommonEntity(String.format(getString(R.string.vmb20_child_x), String.valueOf(this.addOnResult.data.getChild())), String.valueOf(this.addOnResult.data.getFeeFaCHD()), String.valueOf(total), 1));
                                }
                                if (this.addOnResult.data.getInfant() > 0 && this.addOnResult.data.getFeeFaINF() > 0.0) {
                                    BigDecimal total = new BigDecimal(String.valueOf(this.addOnResult.data.getInfant())).multiply(new BigDecimal(this.addOnResult.data.getFeeFaINF()));
                                    this.feeItems.add(new DataCommonEntity(String.format(getString(R.string.vmb20_infant_x), String.valueOf(this.addOnResult.data.getInfant())), String.valueOf(this.addOnResult.data.getFeeFaINF()), String.valueOf(total), 1));
                                }
                            }
                            // The agency-fee header has its own test. Each row below needs its own
                            // fee to be positive, so no row appears without the header, but the
                            // header can stand alone when the matching count is zero.
                            if (this.addOnResult.data.getVnpayFeeADT() > 0.0 || this.addOnResult.data.getVnpayFeeCHD() > 0.0 || this.addOnResult.data.getVnpayFeeINF() > 0.0) {
                                this.feeItems.add(new DataCommonEntity(getString(R.string.vmb20_phi_dai_ly)));
                            }
                            if (this.addOnResult.data.getVnpayFeeADT() > 0.0 && this.addOnResult.data.getAdult() > 0) {
                                BigDecimal total = new BigDecimal(String.valueOf(this.addOnResult.data.getAdult())).multiply(new BigDecimal(this.addOnResult.data.getVnpayFeeADT()));
                                this.feeItems.add(new DataCommonEntity(String.format(getString(R.string.vmb20_adult_x), String.valueOf(this.addOnResult.data.getAdult())), String.valueOf(this.addOnResult.data.getVnpayFeeADT()), String.valueOf(total), 1));
                            }
                            if (this.addOnResult.data.getChild() > 0 && this.addOnResult.data.getVnpayFeeCHD() > 0.0) {
                                BigDecimal total = new BigDecimal(String.valueOf(this.addOnResult.data.getChild())).multiply(new BigDecimal(this.addOnResult.data.getVnpayFeeCHD()));
                                this.feeItems.add(new DataCommonEntity(String.format(getString(R.string.vmb20_child_x), String.valueOf(this.addOnResult.data.getChild())), String.valueOf(this.addOnResult.data.getVnpayFeeCHD()), String.valueOf(total), 1));
                            }
                            // '/' is char code 47, so this test holds exactly when the infant
                            // agency fee is positive, the same as the adult and child checks.
                            if (this.addOnResult.data.getInfant() > 0 && (this.addOnResult.data.getVnpayFeeINF() > 0.0 ? 10 : '/') != 47) {
                                BigDecimal total = new BigDecimal(String.valueOf(this.addOnResult.data.getInfant())).multiply(new BigDecimal(this.addOnResult.data.getVnpayFeeINF()));
                                this.feeItems.add(new DataCommonEntity(String.format(getString(R.string.vmb20_infant_x), String.valueOf(this.addOnResult.data.getInfant())), String.valueOf(this.addOnResult.data.getVnpayFeeINF()), String.valueOf(total), 1));
                            }
                        }
                        if (this.feeItems != null && this.feeItems.size() > 0) {
                            // The sum starts from baseAmount and adds each row's price field. Rows
                            // whose price is null or empty add nothing, and a price that isn't
                            // numeric would make new BigDecimal throw NumberFormatException.
                            BigDecimal sum = new BigDecimal(baseAmount);
                            Iterator<DataCommonEntity> itemIterator = this.feeItems.iterator();
                            while (itemIterator.hasNext()) {
                                DataCommonEntity item = itemIterator.next();
                                if (!(item == null || StringUtils.isEmpty(item.price))) {
                                    sum = sum.add(new BigDecimal(item.price));
                                }
                            }
                            // The displayed total is the formatted sum, then
                            // AppConstants.SEPARATOR, then AppConstants.CURRENCY.
                            this.totalView.setText(TicketUtils.formatAmount(String.valueOf(sum)) + AppConstants.SEPARATOR + AppConstants.CURRENCY);
                        }
                        break;
                    }
                    // Both change types build the same three sections from addOnResult: base fare,
                    // fee and tax, and agency fee. totalView is still written, but sumLayout is
                    // hidden, so the total is not shown.
                    case CHANGE_FLIGHT:
                    case CHANGE_NAME_STEP_ONE: {
                        this.vnpayFeeLayout.setVisibility(8);
                        // Replaces the toolbar title that onCreate set, for these two change types
                        // only.
                        this.toolbar.setTitle(getString(R.string.vmb20_label_detail_price));
                        this.sumLayout.setVisibility(8);
                        this.feeItems.add(new DataCommonEntity(getString(R.string.vmb20_lbale_price_base_upper)));
                        // This branch needs addOnResult and its data to be present; neither is
                        // checked before the first access.
                        if (this.addOnResult.data.getAdult() > 0 && this.addOnResult.data.getFareAdult() > 0.0) {
                            BigDecimal total = new BigDecimal(String.valueOf(this.addOnResult.data.getAdult())).multiply(new BigDecimal(this.addOnResult.data.getFareAdult()));
                            this.feeItems.add(new DataCommonEntity(String.format(getString(R.string.vmb20_adult_x), String.valueOf(this.addOnResult.data.getAdult())), String.valueOf(this.addOnResult.data.getFareAdult()), String.valueOf(total), 1));
                        }
                        if (this.addOnResult.data.getChild() > 0 && this.addOnResult.data.getFareChild() > 0.0) {
                            BigDecimal total = new BigDecimal(String.valueOf(this.addOnResult.data.getChild())).multiply(new BigDecimal(this.addOnResult.data.getFareChild()));
                            this.feeItems.add(new DataCommonEntity(String.format(getString(R.string.vmb20_child_x), String.valueOf(this.addOnResult.data.getChild())), String.valueOf(this.addOnResult.data.getFareChild()), String.valueOf(total), 1));
                        }
                        if ((this.addOnResult.data.getInfant() > 0) && this.addOnResult.data.getFareInfant() > 0.0) {
                            BigDecimal total = new BigDecimal(String.valueOf(this.addOnResult.data.getInfant())).multiply(new BigDecimal(this.addOnResult.data.getFareInfant()));
                            this.feeItems.add(new DataCommonEntity(String.format(getString(R.string.vmb20_infant_x), String.valueOf(this.addOnResult.data.getInfant())), String.valueOf(this.addOnResult.data.getFareInfant()), String.valueOf(total), 1));
                        }
                        // The fee-and-tax header appears when any passenger type has a positive
                        // fee; the rows below each test their own count and fee.
                        if (this.addOnResult.data.getFeeAdult() > 0.0 || this.addOnResult.data.getFeeChild() > 0.0 || this.addOnResult.data.getFeeInfant() > 0.0) {
                            this.feeItems.add(new DataCommonEntity(getString(R.string.vmb20_fee_tax)));
                        }
                        if (this.addOnResult.data.getAdult() > 0 && this.addOnResult.data.getFeeAdult() > 0.0) {
                            BigDecimal total = new BigDecimal(String.valueOf(this.addOnResult.data.getAdult())).multiply(new BigDecimal(this.addOnResult.data.getFeeAdult()));
                            this.feeItems.add(new DataCommonEntity(String.format(getString(R.string.vmb20_adult_x), String.valueOf(this.addOnResult.data.getAdult())), String.valueOf(this.addOnResult.data.getFeeAdult()), String.valueOf(total), 1));
                        }
                        if (this.addOnResult.data.getChild() > 0 && this.addOnResult.data.getFeeChild() > 0.0) {
                            BigDecimal total = new BigDecimal(String.valueOf(this.addOnResult.data.getChild())).multiply(new BigDecimal(this.addOnResult.data.getFeeChild()));
                            this.feeItems.add(new DataCommonEntity(String.format(getString(R.string.vmb20_child_x), String.valueOf(this.addOnResult.data.getChild())), String.valueOf(this.addOnResult.data.getFeeChild()), String.valueOf(total), 1));
                        }
                        if (this.addOnResult.data.getInfant() > 0 && this.addOnResult.data.getFeeInfant() > 0.0) {
                            BigDecimal total = new BigDecimal(String.valueOf(this.addOnResult.data.getInfant())).multiply(new BigDecimal(this.addOnResult.data.getFeeInfant()));
                            this.feeItems.add(new DataCommonEntity(String.format(getString(R.string.vmb20_infant_x), String.valueOf(this.addOnResult.data.getInfant())), String.valueOf(this.addOnResult.data.getFeeInfant()), String.valueOf(total), 1));
                        }
                        // Same header-then-rows rule as the fee section: the header can appear
                        // with no rows when the passenger type with the positive fee has a count
                        // of zero.
                        if (this.addOnResult.data.getVnpayFeeADT() > 0.0 || this.addOnResult.data.getVnpayFeeCHD() > 0.0 || this.addOnResult.data.getVnpayFeeINF() > 0.0) {
                            this.feeItems.add(new DataCommonEntity(getString(R.string.vmb20_label_phi_dai_ly_ban_ve)));
                        }
                        if (this.addOnResult.data.getAdult() > 0 && this.addOnResult.data.getVnpayFeeADT() > 0.0) {
                            BigDecimal total = new BigDecimal(String.valueOf(this.addOnResult.data.getAdult())).multiply(new BigDecimal(this.addOnResult.data.getVnpayFeeADT()));
                            this.feeItems.add(new DataCommonEntity(String.format(getString(R.string.vmb20_adult_x), String.valueOf(this.addOnResult.data.getAdult())), String.valueOf(this.addOnResult.data.getVnpayFeeADT()), String.valueOf(total), 1));
                        }
                        if ((this.addOnResult.data.getChild() > 0) && this.addOnResult.data.getVnpayFeeCHD() > 0.0) {
                            BigDecimal total = new BigDecimal(String.valueOf(this.addOnResult.data.getChild())).multiply(new BigDecimal(this.addOnResult.data.getVnpayFeeCHD()));
                            this.feeItems.add(new DataCommonEntity(String.format(getString(R.string.vmb20_child_x), String.valueOf(this.addOnResult.data.getChild())), String.valueOf(this.addOnResult.data.getVnpayFeeCHD()), String.valueOf(total), 1));
                        }
                        if (this.addOnResult.data.getInfant() > 0 && this.addOnResult.data.getVnpayFeeINF() > 0.0) {
                            BigDecimal total = new BigDecimal(String.valueOf(this.addOnResult.data.getInfant())).multiply(new BigDecimal(this.addOnResult.data.getVnpayFeeINF()));
                            this.feeItems.add(new DataCommonEntity(String.format(getString(R.string.vmb20_infant_x), String.valueOf(this.addOnResult.data.getInfant())), String.valueOf(this.addOnResult.data.getVnpayFeeINF()), String.valueOf(total), 1));
                        }
                        if (this.feeItems != null && this.feeItems.size() > 0) {
                            // Same summation as the CHANGE_NAME branch, over every row added in
                            // this case.
                            BigDecimal sum = new BigDecimal(baseAmount);
                            Iterator<DataCommonEntity> itemIterator = this.feeItems.iterator();
                            while (itemIterator.hasNext()) {
                                DataCommonEntity item = itemIterator.next();
                                if (!(item == null || StringUtils.isEmpty(item.price))) {
                                    sum = sum.add(new BigDecimal(item.price));
                                }
                            }
                            this.totalView.setText(TicketUtils.formatAmount(String.valueOf(sum)) + AppConstants.SEPARATOR + AppConstants.CURRENCY);
                        }
                        break;
                    }
                    case EDITBOOK2: {
                        this.vnpayFeeLayout.setVisibility(8);
                        // EDITBOOK2 relabels the next button; its click goes through
                        // PaymentConfirmListener and submits request code 306.
                        this.nextButton.setText(getString(R.string.vmb20_lable_ThanhToan));
                        // Every row and the total for EDITBOOK2 come from feeResult; if feeResult
                        // or its data is missing, the list stays empty and totalView is left
                        // untouched.
                        if (!(this.feeResult == null || this.feeResult.data == null)) {
                            if (this.feeResult.data.getDiscount() > 0.0) {
                                this.discountLayout.setVisibility(0);
                                // The discount text is a decoded prefix, the formatted discount,
                                // the separator, and the response's own currency code rather than
                                // AppConstants.CURRENCY.
                                this.discountView.setText(decodeShifted(new char[]{}, false, getPackageName().codePointAt(19) - 102, getResources().getString(R.string.vmb20_pls_date_departure).substring(13, 14).codePointAt(0) + 108, getResources().getString(R.string.rule_soft_otp).substring(10, 11).codePointAt(0) - 31).intern() + TicketUtils.formatAmount(String.valueOf(this.feeResult.data.getDiscount())) + AppConstants.SEPARATOR + this.feeResult.data.getCurrencyCode());
                            }
                            // The section opens when any change fee is non-zero, which includes a
                            // negative fee, while each row below still needs a count and a fee
                            // above zero.
                            if (!(this.feeResult.data.getFeeMdADT() == 0.0 && this.feeResult.data.getFeeMdCHD() == 0.0 && this.feeResult.data.getFeeMdINF() == 0.0)) {
                                this.feeItems.add(new DataCommonEntity(getString(R.string.vmb20_fee_change_flight)));
                                if (this.feeResult.data.getAdult() > 0 && this.feeResult.data.getFeeMdADT() > 0.0) {
                                    BigDecimal total = new BigDecimal(String.valueOf(this.feeResult.data.getAdult())).multiply(new BigDecimal(this.feeResult.data.getFeeMdADT()));
                                    this.feeItems.add(new DataCommonEntity(String.format(getString(R.string.vmb20_adult_x), String.valueOf(this.feeResult.data.getAdult())), String.valueOf(this.feeResult.data.getFeeMdADT()), String.valueOf(total), 1));
                                }
                                if (this.feeResult.data.getChild() > 0 && this.feeResult.data.getFeeMdCHD() > 0.0) {
                                    BigDecimal total = new BigDecimal(String.valueOf(this.feeResult.data.getChild())).multiply(new BigDecimal(this.feeResult.data.getFeeMdCHD()));
                                    this.feeItems.add(new DataCommonEntity(String.format(getString(R.string.vmb20_child_x), String.valueOf(this.feeResult.data.getChild())), String.valueOf(this.feeResult.data.getFeeMdCHD()), String.valueOf(total), 1));
                                }
                                if (this.feeResult.data.getInfant() > 0 && this.feeResult.data.getFeeMdINF() > 0.0) {
                                    BigDecimal total = new BigDecimal(String.valueOf(this.feeResult.data.getInfant())).multiply(new BigDecimal(this.feeResult.data.getFeeMdINF()));
                                    this.feeItems.add(new DataCommonEntity(String.format(getString(R.string.vmb20_infant_x), String.valueOf(this.feeResult.data.getInfant())), String.valueOf(this.feeResult.data.getFeeMdINF()), String.valueOf(total), 1));
                                }
                            }
                            if (this.feeResult.data.getFeeFaADT() > 0.0 || this.feeResult.data.getFeeFaCHD() > 0.0 || this.feeResult.data.getFeeFaINF() > 0.0) {
                                this.feeItems.add(new DataCommonEntity(getString(R.string.vmb20_fee_difference_price)));
                                if (this.feeResult.data.getAdult() > 0 && this.feeResult.data.getFeeFaADT() > 0.0) {
                                    BigDecimal total = new BigDecimal(String.valueOf(this.feeResult.data.getAdult())).multiply(new BigDecimal(this.feeResult.data.getFeeFaADT()));
                                    this.feeItems.add(new DataCommonEntity(String.format(getString(R.string.vmb20_adult_x), String.valueOf(this.feeResult.data.getAdult())), String.valueOf(this.feeResult.data.getFeeFaADT()), String.valueOf(total), 1));
                                }
                                if (this.feeResult.data.getChild() > 0 && this.feeResult.data.getFeeFaCHD() > 0.0) {
                                    BigDecimal total = new BigDecimal(String.valueOf(this.feeResult.data.getChild())).multiply(new BigDecimal(this.feeResult.data.getFeeFaCHD()));
                                    this.feeItems.add(new DataCommonEntity(String.format(getString(R.string.vmb20_child_x), String.valueOf(this.feeResult.data.getChild())), String.valueOf(this.feeResult.data.getFeeFaCHD()), String.valueOf(total), 1));
                                }
                                if (this.feeResult.data.getInfant() > 0 && this.feeResult.data.getFeeFaINF() > 0.0) {
                                    BigDecimal total = new BigDecimal(String.valueOf(this.feeResult.data.getInfant())).multiply(new BigDecimal(this.feeResult.data.getFeeFaINF()));
                                    this.feeItems.add(new DataCommonEntity(String.format(getString(R.string.vmb20_infant_x), String.valueOf(this.feeResult.data.getInfant())), String.valueOf(this.feeResult.data.getFeeFaINF()), String.valueOf(total), 1));
                                    // This loop sits inside the infant row's condition, so its
                                    // extra rows appear only when there are infants with a
                                    // positive fare-difference fee. It casts the response data to
                                    // DataFeeChangeFlight and lowercases each charge key before
                                    // comparing it with a decoded string.
                                    for (VJCharge charge : ((DataFeeChangeFlight) this.feeResult.data).getCharges()) {
                                        if (charge != null && !StringUtils.isEmpty(charge.getKey()) && charge.getKey().toLowerCase().equals(decodeShifted(new char[]{}, false, getResources().getString(R.string.payment_all_amount).substring(6, 7).codePointAt(0) - 113, getResources().getString(R.string.flr_receiver_phone).substring(4, 5).length() + 200, getResources().getString(R.string.vmb20_x_diem_dung).substring(0, 4).codePointAt(2) - 113).intern())) {
                                            // The row text is a decoded prefix followed by the
                                            // charge's total amount as String.valueOf prints it.
                                            String chargeValue = decodeShifted(new char[]{}, false, getResources().getString(R.string.dynamic_var_balance).substring(0, 1).codePointAt(0) - 65, getResources().getString(R.string.notice2).substring(26, 27).codePointAt(0) + 30, getResources().getString(R.string.seg10_error_internet).substring(6, 7).codePointAt(0) - 104).intern() + String.valueOf(charge.getTotalAmount());
                                            // These rows are built with an empty unit string and a
                                            // decoded label.
                                            this.feeItems.add(new DataCommonEntity(decodeShifted(new char[]{}, false, getPackageName().length() - 19, getPackageName().length() + 120, getPackageName().codePointAt(17) - 106).intern(), "", chargeValue, 1));
                                        }
                                    }
                                }
                            }
                            // The agency-fee section opens on any non-zero fee, while each row
                            // still requires a positive fee and a count above zero.
                            if (!(this.feeResult.data.getVnpayFeeADT() == 0.0 && this.feeResult.data.getVnpayFeeCHD() == 0.0 && this.feeResult.data.getVnpayFeeINF() == 0.0)) {
                                this.feeItems.add(new DataCommonEntity(getString(R.string.vmb20_phi_dai_ly)));
                                if (this.feeResult.data.getAdult() > 0 && this.feeResult.data.getVnpayFeeADT() > 0.0) {
                                    BigDecimal total = new BigDecimal(String.valueOf(this.feeResult.data.getAdult())).multiply(new BigDecimal(this.feeResult.data.getVnpayFeeADT()));
                                    this.feeItems.add(new DataCommonEntity(String.format(getString(R.string.vmb20_adult_x), String.valueOf(this.feeResult.data.getAdult())), String.valueOf(this.feeResult.data.getVnpayFeeADT()), String.valueOf(total), 1));
                                }
                                if (this.feeResult.data.getChild() > 0 && this.feeResult.data.getVnpayFeeCHD() > 0.0) {
                                    BigDecimal total = new BigDecimal(String.valueOf(this.feeResult.data.getChild())).multiply(new BigDecimal(this.feeResult.data.getVnpayFeeCHD()));
                                    this.feeItems.add(new DataCommonEntity(String.format(getString(R.string.vmb20_child_x), String.valueOf(this.feeResult.data.getChild())), String.valueOf(this.feeResult.data.getVnpayFeeCHD()), String.valueOf(total), 1));
                                }
                                if (this.feeResult.data.getInfant() > 0 && this.feeResult.data.getVnpayFeeINF() > 0.0) {
                                    BigDecimal total = new BigDecimal(String.valueOf(this.feeResult.data.getInfant())).multiply(new BigDecimal(this.feeResult.data.getVnpayFeeINF()));
                                    this.feeItems.add(new DataCommonEntity(String.format(getString(R.string.vmb20_infant_x), String.valueOf(this.feeResult.data.getInfant())), String.valueOf(this.feeResult.data.getVnpayFeeINF()), String.valueOf(total), 1));
                                }
                            }
                            if (this.feeItems != null && this.feeItems.size() > 0) {
                                // The total is computed only inside the feeResult data check, so
                                // with no data the total text keeps whatever the layout set.
                                BigDecimal sum = new BigDecimal(baseAmount);
                                Iterator<DataCommonEntity> itemIterator = this.feeItems.iterator();
                                while (itemIterator.hasNext()) {
                                    DataCommonEntity item = itemIterator.next();
                                    if (!(item == null || StringUtils.isEmpty(item.price))) {
                                        sum = sum.add(new BigDecimal(item.price));
                                    }
                                }
                                this.totalView.setText(TicketUtils.formatAmount(String.valueOf(sum)) + AppConstants.SEPARATOR + AppConstants.CURRENCY);
                            }
                        }
                        break;
                    }
                    case ANCILLARY: {
                        // ANCILLARY throws away the list created at the top and builds its own.
                        // Its displayed totals come straight from the response, not from adding up
                        // the rows.
                        this.feeItems = new ArrayList<>();
                        HashMap<String, ArrayList<VJCharge>> chargesByKey = new HashMap<>();
                        if (this.addOnResult != null) {
                            ArrayList<VJCharge> bagCharges = new ArrayList<>();
                            // The first section collects the charges that have one particular
                            // decoded key and a changeBagFee of exactly 1.0.
                            if (!(((FeeAddOnResult.DataFeeAddOn) this.addOnResult.data).getCharges() == null || ((FeeAddOnResult.DataFeeAddOn) this.addOnResult.data).getCharges().size() <= 0)) {
                                for (VJCharge charge : ((FeeAddOnResult.DataFeeAddOn) this.addOnResult.data).getCharges()) {
                                    if (charge != null && !StringUtils.isEmpty(charge.getKey()) && (charge.getKey().equals(decode(new int[]{}, getResources().getString(R.string.vt_rate).substring(5, 6).codePointAt(0) - 100).intern()) && charge.getChangeBagFee() == 1.0)) {
                                        bagCharges.add(charge);
                                    }
                                }
                            }
                            // Bag-difference rows: charges are grouped by weight and zero weights
                            // are skipped. Each group becomes one row named after its first
                            // charge, showing the group size and size times the first charge's
                            // amount. Example: three 20 kg charges at 250000.0 give a count of 3
                            // and a total of 750000.
                            if (bagCharges.size() > 0) {
                                HashMap<Integer, ArrayList<VJCharge>> weightGroups = new HashMap<>();
                                this.feeItems.add(new DataCommonEntity(getString(R.string.vmb20_chenh_lech_phi_hanh_ly)));
                                Iterator<VJCharge> bagIterator = bagCharges.iterator();
                                while (bagIterator.hasNext()) {
                                    VJCharge charge = bagIterator.next();
                                    if (!(charge == null || charge.getWeight() == 0)) {
                                        if (!weightGroups.containsKey(charge.getWeight())) {
                                            ArrayList<VJCharge> charges = new ArrayList<>();
                                            charges.add(charge);
                                            weightGroups.put(charge.getWeight(), charges);
                                        } else {
                                            weightGroups.get(charge.getWeight()).add(charge);
                                        }
                                    }
                                }
                                // HashMap iteration order is unspecified, so the group rows inside
                                // a section can come out in any order.
                                for (Map.Entry<Integer, ArrayList<VJCharge>> entry : weightGroups.entrySet()) {
                                    ArrayList<VJCharge> group = entry.getValue();
                                    if (group != null && group.size() > 0) {
                                        this.feeItems.add(new DataCommonEntity(group.get(0).getName(), group.size(), String.valueOf(new BigDecimal(group.size()).multiply(new BigDecimal(group.get(0).getTotalAmount()))), 1, true));
                                    }
                                }
                            }
                            // Total and fee are the response's own amounts, formatted and followed
                            // by the separator and currency.
                            this.totalView.setText(TicketUtils.formatAmount(String.valueOf(this.addOnResult.data.getTotalAmount())) + AppConstants.SEPARATOR + AppConstants.CURRENCY);
                            this.feeView.setText(TicketUtils.formatAmount(String.valueOf(this.addOnResult.data.getVnpayFee())) + AppConstants.SEPARATOR + AppConstants.CURRENCY);
                            // The char ternary compares 25 with 25 only for a non-empty list, so
                            // this block runs exactly when the charges are non-null and non-empty.
                            if (!(((FeeAddOnResult.DataFeeAddOn) this.addOnResult.data).getCharges() == null || (((FeeAddOnResult.DataFeeAddOn) this.addOnResult.data).getCharges().size() > 0 ? (char) 25 : 17) != 25)) {
                                for (VJCharge charge : ((FeeAddOnResult.DataFeeAddOn) this.addOnResult.data).getCharges()) {
                                    // Groups every charge by key and drops null charges and empty
                                    // keys; the three sections below each look up one decoded key.
                                    // The containsKey test and the get read each use a separate
                                    // decode call over a different resource.
                                    if (!(charge == null || StringUtils.isEmpty(charge.getKey()))) {
                                        if (!chargesByKey.containsKey(charge.getKey())) {
                                            ArrayList<VJCharge> charges = new ArrayList<>();
                                            charges.add(charge);
                                            chargesByKey.put(charge.getKey(), charges);
                                        } else {
                                            chargesByKey.get(charge.getKey()).add(charge);
                                        }
                                    }
                                }
                                if (chargesByKey.size() > 0) {
                                    if (chargesByKey.containsKey(decode(new int[]{}, getPackageName().codePointAt(16) - 107).intern())) {
                                        ArrayList<VJCharge> baggages = chargesByKey.get(decode(new int[]{}, getResources().getString(R.string.vmb20_lable_VuiLongChonDiemKhoiHanh).substring(13, 14).codePointAt(0) - 29).intern());
                                        ArrayList<VJCharge> baggageFees = new ArrayList<>();
                                        if (baggages != null && baggages.size() > 0) {
                                            for (VJCharge charge : baggages) {
                                                // Only charges with changeBagFee exactly 0.0 count
                                                // here, the opposite of the first section's 1.0
                                                // test; any other value shows up in neither section.
                                                if (charge != null && charge.getChangeBagFee() == 0.0) {
                                                    baggageFees.add(charge);
                                                }
                                            }
                                        }
                                        if (baggageFees.size() > 0) {
                                            this.feeItems.add(new DataCommonEntity(getString(R.string.vmb20_phi_hanh_ly)));
                                            HashMap<Integer, ArrayList<VJCharge>> weightGroups = new HashMap<>();
                                            // Unlike the bag-difference grouping, this one does
                                            // not skip zero weights and does not null-check
                                            // charges.
                                            for (VJCharge charge : baggageFees) {
                                                if (!weightGroups.containsKey(charge.getWeight())) {
                                                    ArrayList<VJCharge> charges = new ArrayList<>();
                                                    charges.add(charge);
                                                    weightGroups.put(charge.getWeight(), charges);
                                                } else {
                                                    weightGroups.get(charge.getWeight()).add(charge);
                                                }
                                            }
                                            for (Map.Entry<Integer, ArrayList<VJCharge>> entry : weightGroups.entrySet()) {
                                                ArrayList<VJCharge> group = entry.getValue();
                                                if (group != null && group.size() > 0) {
                                                    this.feeItems.add(new DataCommonEntity(group.get(0).getName(), group.size(), String.valueOf(new BigDecimal(group.size()).multiply(new BigDecimal(group.get(0).getTotalAmount()))), 1, true));
                                                }
                                            }
                                        }
                                    }
                                    if (chargesByKey.containsKey(decode(new int[]{}, getResources().getString(R.string.delete_noti_transfer).substring(4, 5).length() + 3).intern())) {
                                        ArrayList<VJCharge> mealCharges = chargesByKey.get(decode(new int[]{}, getResources().getString(R.string.bh_ten_khach_san_hoac_diem_den).substring(10, 11).codePointAt(0) - 111).intern());
                                        if (mealCharges != null && mealCharges.size() > 0) {
                                            this.feeItems.add(new DataCommonEntity(getString(R.string.vmb20_phi_suat_an)));
                                            // Meal rows are grouped by charge name, and each row
                                            // is labelled with that name. HashMap accepts a null
                                            // name as its own group.
                                            HashMap<String, ArrayList<VJCharge>> nameGroups = new HashMap<>();
                                            for (VJCharge charge : mealCharges) {
                                                if (!nameGroups.containsKey(charge.getName())) {
                                                    ArrayList<VJCharge> charges = new ArrayList<>();
                                                    charges.add(charge);
                                                    nameGroups.put(charge.getName(), charges);
                                                } else {
                                                    nameGroups.get(charge.getName()).add(charge);
                                                }
                                            }
                                            for (Map.Entry<String, ArrayList<VJCharge>> entry : nameGroups.entrySet()) {
                                                ArrayList<VJCharge> group = entry.getValue();
                                                if (group != null && group.size() > 0) {
                                                    this.feeItems.add(new DataCommonEntity(entry.getKey(), group.size(), String.valueOf(new BigDecimal(group.size()).multiply(new BigDecimal(group.get(0).getTotalAmount()))), 1, true));
                                                }
                                            }
                                        }
                                    }
                                    if (chargesByKey.containsKey(decode(new int[]{}, getPackageName().codePointAt(10) - 57).intern())) {
                                        ArrayList<VJCharge> numberPreselectLst = chargesByKey.get(decode(new int[]{}, getResources().getString(R.string.number_id).substring(2, 3).codePointAt(0) - 24).intern());
                                        if (numberPreselectLst != null && numberPreselectLst.size() > 0) {
                                            this.feeItems.add(new DataCommonEntity(getString(R.string.vmb20_lam_thu_tuc_nhanh)));
                                            // Rows in this section are grouped by typeOfJourney
                                            // instead of by weight or name.
                                            HashMap<Integer, ArrayList<VJCharge>> journeyGroups = new HashMap<>();
                                            Iterator<VJCharge> preselectIterator = numberPreselectLst.iterator();
                                            while (preselectIterator.hasNext()) {
                                                VJCharge charge = preselectIterator.next();
                                                if (!journeyGroups.containsKey(charge.getTypeOfJourney())) {
                                                    ArrayList<VJCharge> charges = new ArrayList<>();
                                                    charges.add(charge);
                                                    journeyGroups.put(charge.getTypeOfJourney(), charges);
                                                } else {
                                                    journeyGroups.get(charge.getTypeOfJourney()).add(charge);
                                                }
                                            }
                                            for (Map.Entry<Integer, ArrayList<VJCharge>> entry : journeyGroups.entrySet()) {
                                                ArrayList<VJCharge> preselectLst = entry.getValue();
                                                int type = entry.getKey().intValue();
                                                if (preselectLst != null && preselectLst.size() > 0) {
                                                    // Journey type 1 is labelled with
                                                    // vmb20_label_chieudi; every other value gets
                                                    // vmb20_label_chieuve.
                                                    this.feeItems.add(new DataCommonEntity(type == 1 ? getString(R.string.vmb20_label_chieudi) : getString(R.string.vmb20_label_chieuve), preselectLst.size(), String.valueOf(new BigDecimal(preselectLst.size()).multiply(new BigDecimal(preselectLst.get(0).getTotalAmount()))), 1, true));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    }
                    case CHANGE_SEAT: {
                        // CHANGE_SEAT groups all non-null charges by typeOfJourney, but only
                        // journeys 1 and 2 produce rows. It needs addOnResult, its data and its
                        // charge list to be present, and none of them is null-checked.
                        HashMap<Integer, ArrayList<VJCharge>> chargesByJourney = new HashMap<>();
                        for (VJCharge charge : ((FeeAddOnResult.DataFeeAddOn) this.addOnResult.data).getCharges()) {
                            if (charge != null) {
                                if (!chargesByJourney.containsKey(charge.getTypeOfJourney())) {
                                    ArrayList<VJCharge> charges = new ArrayList<>();
                                    charges.add(charge);
                                    chargesByJourney.put(charge.getTypeOfJourney(), charges);
                                } else {
                                    chargesByJourney.get(charge.getTypeOfJourney()).add(charge);
                                }
                            }
                        }
                        if (chargesByJourney.size() > 0) {
                            // Journey 1 rows go under vmb20_phi_chon_cho_chieu_di, and the
                            // matching journey 2 block below uses vmb20_phi_chon_cho_chieu_ve.
                            if (chargesByJourney.containsKey(1)) {
                                ArrayList<VJCharge> chargesFlightFirst = chargesByJourney.get(1);
                                HashMap<String, ArrayList<VJCharge>> chargesByPax = new HashMap<>();
                                if (!(chargesFlightFirst == null || chargesFlightFirst.size() <= 0)) {
                                    Iterator<VJCharge> firstIterator = chargesFlightFirst.iterator();
                                    while (firstIterator.hasNext()) {
                                        VJCharge charge = firstIterator.next();
                                        // Charges without a pax type are dropped, so they count
                                        // toward neither the adult nor the child sums.
                                        if (!(charge == null || StringUtils.isEmpty(charge.getPaxType()))) {
                                            if (!chargesByPax.containsKey(charge.getPaxType())) {
                                                ArrayList<VJCharge> charges = new ArrayList<>();
                                                charges.add(charge);
                                                chargesByPax.put(charge.getPaxType(), charges);
                                            } else {
                                                chargesByPax.get(charge.getPaxType()).add(charge);
                                            }
                                        }
                                    }
                                    if (chargesByPax.size() > 0) {
                                        if (chargesByPax.containsKey(decodeShifted(new char[]{}, true, getResources().getString(R.string.filter_null).substring(13, 14).length() + 2, getPackageName().length() + 147, getPackageName().length() - 18).intern())) {
                                            ArrayList<VJCharge> adultCharges = chargesByPax.get(decodeShifted(new char[]{}, true, getResources().getString(R.string.mobile_banking).substring(0, 14).length() - 11, getResources().getString(R.string.friends_sycned).substring(24, 26).codePointAt(0) + 57, getPackageName().length() - 18).intern());
                                            // Adult and child charges are put into one list so
                                            // that the journey header shows their combined amount.
                                            ArrayList<VJCharge> seatCharges = new ArrayList<>();
                                            if (adultCharges != null && adultCharges.size() > 0) {
                                                seatCharges.addAll(adultCharges);
                                            }
                                            if (chargesByPax.containsKey(childPaxType)) {
                                                ArrayList<VJCharge> childCharges = chargesByPax.get(childPaxType);
                                                if (childCharges != null && childCharges.size() > 0) {
                                                    seatCharges.addAll(childCharges);
                                                }
                                            }
                                            DataCommonEntity entityTemp = new DataCommonEntity();
                                            // The test compares string forms, and BigDecimal's
                                            // string form keeps the scale, so two equal amounts
                                            // with different scales count as different here.
                                            if (!String.valueOf(sumCharges(seatCharges)).equals(baseAmount)) {
                                                entityTemp.name = getString(R.string.vmb20_phi_chon_cho_chieu_di);
                                                // The header is built with the no-argument
                                                // constructor and gets its formatted amount in
                                                // value, not as a count-and-price row.
                                                entityTemp.value = TicketUtils.formatAmount(String.valueOf(sumCharges(seatCharges))) + AppConstants.SEPARATOR + AppConstants.CURRENCY;
                                                this.feeItems.add(entityTemp);
                                                // The adult row shows the adult count with an empty
                                                // unit, and its total is the sum of the adult
                                                // charges alone.
                                                this.feeItems.add(new DataCommonEntity(String.format(getString(R.string.vmb20_adult_x), String.valueOf(adultCharges.size())), "", String.valueOf(sumCharges(adultCharges)), 1));
                                            }
                                        }
                                        // The child row has its own test outside the adult block,
                                        // so it can appear without the journey header when a
                                        // journey has child seat charges but no adult ones.
                                        if (chargesByPax.containsKey(childPaxType)) {
                                            ArrayList<VJCharge> chargesChild = chargesByPax.get(childPaxType);
                                            if (!String.valueOf(sumCharges(chargesChild)).equals(baseAmount)) {
                                                this.feeItems.add(new DataCommonEntity(String.format(getString(R.string.vmb20_child_x), String.valueOf(chargesChild.size())), "", String.valueOf(sumCharges(chargesChild)), 1));
                                            }
                                        }
                                    }
                                }
                            }
                            if (chargesByJourney.containsKey(2)) {
                                ArrayList<VJCharge> chargesFlightSecond = chargesByJourney.get(2);
                                HashMap<String, ArrayList<VJCharge>> chargesByPax = new HashMap<>();
                                if (!(chargesFlightSecond == null || chargesFlightSecond.size() <= 0)) {
                                    Iterator<VJCharge> secondIterator = chargesFlightSecond.iterator();
                                    while (secondIterator.hasNext()) {
                                        VJCharge charge = secondIterator.next();
                                        // The ternary yields 24 only for a non-empty pax type, so
                                        // this is the same filter as on journey 1: skip nulls and
                                        // empty pax types.
                                        if (!(charge == null || (StringUtils.isEmpty(charge.getPaxType()) ^ true ? (char) 24 : '!') != 24)) {
                                            if (!chargesByPax.containsKey(charge.getPaxType())) {
                                                ArrayList<VJCharge> charges = new ArrayList<>();
                                                charges.add(charge);
                                                chargesByPax.put(charge.getPaxType(), charges);
                                            } else {
                                                chargesByPax.get(charge.getPaxType()).add(charge);
                                            }
                                        }
                                    }
                                    if (chargesByPax.size() > 0) {
                                        if (chargesByPax.containsKey(decodeShifted(new char[]{}, true, getResources().getString(R.string.voucher_expiry_date_1).substring(7, 8).codePointAt(0) - 29, getPackageName().length() + 147, getResources().getString(R.string.rule_bdsd).substring(14, 58).length() - 42).intern())) {
                                            ArrayList<VJCharge> seatCharges = new ArrayList<>();
                                            ArrayList<VJCharge> adultCharges = chargesByPax.get(decodeShifted(new char[]{}, true, getPackageName().codePointAt(7) - 94, getResources().getString(R.string.flr_company_address).substring(7, 8).codePointAt(0) + 135, getPackageName().length() - 18).intern());
                                            if (adultCharges != null && adultCharges.size() > 0) {
                                                seatCharges.addAll(adultCharges);
                                            }
                                            // '\n' is returned only when the key is present, so
                                            // this test means the child pax key exists.
                                            if ((chargesByPax.containsKey(childPaxType) ? '\n' : '#') != '#') {
                                                ArrayList<VJCharge> childCharges = chargesByPax.get(childPaxType);
                                                if (childCharges != null && childCharges.size() > 0) {
                                                    seatCharges.addAll(childCharges);
                                                }
                                            }
                                            DataCommonEntity entityTemp = new DataCommonEntity();
                                            if (!String.valueOf(sumCharges(seatCharges)).equals(baseAmount)) {
                                                entityTemp.name = getString(R.string.vmb20_phi_chon_cho_chieu_ve);
                                                entityTemp.value = TicketUtils.formatAmount(String.valueOf(sumCharges(seatCharges))) + AppConstants.SEPARATOR + AppConstants.CURRENCY;
                                                this.feeItems.add(entityTemp);
                                                this.feeItems.add(new DataCommonEntity(String.format(getString(R.string.vmb20_adult_x), String.valueOf(adultCharges.size())), "", String.valueOf(sumCharges(adultCharges)), 1));
                                            }
                                        }
                                        if (chargesByPax.containsKey(childPaxType)) {
                                            ArrayList<VJCharge> chargesChild = chargesByPax.get(childPaxType);
                                            if (!String.valueOf(sumCharges(chargesChild)).equals(baseAmount)) {
                                                this.feeItems.add(new DataCommonEntity(String.format(getString(R.string.vmb20_child_x), String.valueOf(chargesChild.size())), "", String.valueOf(sumCharges(chargesChild)), 1));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The fee row appears only for a positive separate fee; otherwise it is
                        // hidden.
                        if (this.addOnResult.data.getVnpayFee() > 0.0) {
                            this.feeView.setText(TicketUtils.formatAmount(String.valueOf(this.addOnResult.data.getVnpayFee())) + AppConstants.SEPARATOR + AppConstants.CURRENCY);
                            this.vnpayFeeLayout.setVisibility(0);
                        } else {
                            this.vnpayFeeLayout.setVisibility(8);
                        }
                        // The total shown is the response's total amount, not the sum of the seat
                        // rows.
                        this.totalView.setText(TicketUtils.formatAmount(this.addOnResult.data.getTotalAmount()) + AppConstants.SEPARATOR + AppConstants.CURRENCY);
                        break;
                    }
                    default:
                        break;
                }
            }
            // The adapter is attached only when there are rows, so an empty breakdown leaves the
            // RecyclerView without an adapter.
            if (this.feeItems != null && this.feeItems.size() > 0) {
                DetailFeeAdapter adapter = new DetailFeeAdapter(this.feeItems);
                this.feeList.setAdapter(adapter);
            }
        }
    }

    /**
     * Adds up the totalAmount of every charge as new BigDecimal(double), starting from a decoded
     * seed. A null or empty list returns the seed unchanged, and the elements themselves are not
     * null-checked.
     */
    private BigDecimal sumCharges(ArrayList<VJCharge> charges) {
        BigDecimal totalCharge = new BigDecimal(decode(new int[]{}, getPackageName().length() - 19).intern());
        // Each ternary yields its tested constant only in the passing case, so together they mean
        // the list is non-null and non-empty.
        if ((charges != null ? (char) 20 : ';') == 20 && (charges.size() > 0 ? (char) 7 : '-') != '-') {
            Iterator<VJCharge> chargeIterator = charges.iterator();
            while (chargeIterator.hasNext()) {
                totalCharge = totalCharge.add(new BigDecimal(chargeIterator.next().getTotalAmount()));
            }
        }
        return totalCharge;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. On success from the launched screen this activity passes
        // RESULT_OK back to its own caller and closes; any other result leaves it open.
        if ((resultCode == -1 ? 'a' : '0') == 'a') {
            setResult(-1);
            finish();
        }
    }

    @Override
    public final void onFinished(int code, String response) {
        super.onFinished(code, response);
        Gson jsonParser = new Gson();
        if (code == 304) {
            try {
                TicketUtils.startPaymentActivity(this, response, 1);
            } catch (Exception ex) {
                // A failure to start payment is reported with a decoded tag and the exception text
                // and then swallowed, so the user stays on this screen.
                StringDiagnostics.reportError(decodeShifted(new char[]{}, false, getResources().getString(R.string.title_qr_consumer).substring(31, 33).length() + 4, getResources().getString(R.string.vt_error_internet).substring(30, 31).length() + 196, getResources().getString(R.string.vmb20_label_error_dv_khong_thuc_hien_duoc).substring(7, 8).length()).intern(), ex.toString());
            }
        } else if (code == 306) {
            // Cleared before starting EDITBOOK2 payment; PaymentConfirmListener.onResult reads
            // this flag to choose between finishing with RESULT_OK and going back.
            TicketSession.ready = false;
            try {
                TicketUtils.startPaymentActivity(this, response, 2);
            } catch (Exception ex2) {
                StringDiagnostics.reportError(decodeShifted(new char[]{}, false, getResources().getString(R.string.bh_tong_tien_xe).substring(0, 1).codePointAt(0) - 78, getPackageName().codePointAt(12) + 83, getPackageName().codePointAt(0) - 98).intern(), ex2.toString());
            }
        } else if (code == 313) {
            try {
                TicketUtils.startPaymentActivity(this, response, 3);
            } catch (Exception ex3) {
                StringDiagnostics.reportError(decodeShifted(new char[]{}, false, getResources().getString(R.string.bh_other_reason).substring(5, 6).codePointAt(0) - 26, getResources().getString(R.string.bh_phong_dat_khong_hop_le).substring(17, 18).length() + 196, getResources().getString(R.string.fr_share_p).substring(0, 1).length()).intern(), ex3.toString());
            }
        } else if (code == 317) {
            try {
                TicketUtils.startPaymentActivity(this, response, 4);
            } catch (Exception ex4) {
                StringDiagnostics.reportError(decodeShifted(new char[]{}, false, getResources().getString(R.string.close_saving).substring(2, 3).codePointAt(0) - 110, getPackageName().codePointAt(16) + 87, getResources().getString(R.string.vt_can_nhap_ho_ten_nguoi_dat).substring(37, 38).codePointAt(0) - 31).intern(), ex4.toString());
            }
        }
    }

    // Decodes a string packed two chars per int, deciphered in blocks of four chars.
    private static String decode(int[] data, int length) {
        char[] block = new char[4];
        // The output holds two chars per input int. data needs an even length, because each step
        // reads both data[index] and data[index + 1].
        char[] chars = new char[data.length << 1];
        int[] key = (int[]) keyTable.clone();
        for (int index = 0; index < data.length; index += 2) {
            // The high 16 bits give the first char of a pair and the low 16 bits the second,
            // because the char cast keeps only the low 16 bits. Example: 0x00410042 gives 'A' then
            // 'B'.
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            int next = index + 1;
            block[2] = (char) (data[next] >> 16);
            block[3] = (char) data[next];
            CharBlockCipher.process(block, key, false);
            // Int position i maps to char position 2i, so each step over two ints fills four
            // chars.
            int offset = index << 1;
            chars[offset] = block[0];
            chars[offset + 1] = block[1];
            chars[offset + 2] = block[2];
            chars[offset + 3] = block[3];
        }
        // Only the first length chars are returned, and length must not exceed twice data.length
        // or the String constructor throws.
        return new String(chars, 0, length);
    }

    // Decodes a string by shifting every char, then rotating and optionally reversing it.
    private static String decodeShifted(char[] data, boolean reverse, int length, int offset, int rotation) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // Char arithmetic wraps modulo 65536; the net change is data[index] + offset − 95, so
            // an offset of 100 moves each char up by 5.
            chars[index] = (char) (data[index] + offset);
            chars[index] -= charShift;
        }
        // Rotates left by rotation places. Example: "abcde" with rotation 2 gives split 3 and the
        // result "cdeab". rotation must not exceed length, or split goes negative and arraycopy
        // throws.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        // Reversal happens after rotation, so "cdeab" becomes "baedc".
        if (reverse) {
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                reversed[index] = chars[length - index - 1];
            }
            chars = reversed;
        }
        return new String(chars);
    }
}
