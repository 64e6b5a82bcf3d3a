/*
 * Builds the flight-ticket menu screen and routes its actions. onCreate checks the template input,
 * wires a payment-code lookup button, fills a RecyclerView with menu entries (several gated by
 * preference flags), and sends an initial session request. Taps on the menu go through the adapter
 * listener, which opens another activity, shows a confirmation dialog, or submits a request
 * through the base class. Responses come back in onFinished keyed by request code; that handler
 * stores returned values in the shared `settings` store and/or opens the next screen. `settings`
 * is created lazily before each use, and its keys come from decryptString and decryptChars, which
 * rebuild strings from static tables.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.DetailEntity;
import com.brarador.ticketlib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.ticketlib.Entity.Request.RqAirport;
import com.brarador.ticketlib.Entity.Respon.AirportInternational;
import com.brarador.ticketlib.Entity.Respon.ResponseEntity;
import com.brarador.ticketlib.Entity.Respon.SessionRespon;
import com.brarador.ticketlib.Entity.Respon.TicketDetailsRespon;
import com.brarador.ticketlib.Entity.ThamSoEntity;
import com.brarador.ticketlib.Utils.ActivityHelper;

import java.util.ArrayList;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

/**
 * Fields such as settings, toolbar, dialog and oneWay, and the methods submitRequest and
 * submitRoundTrip, are inherited; the request codes passed to those methods here (1, 259, 270,
 * 273, 997) are the ones onFinished branches on.
 */
public class BookFlightActivity extends TicketBaseActivity {

    /**
     * Added to the charBase argument in decryptString to form the first character of the result;
     * the large charBase values passed in offset it.
     */
    private static int cipherBase = -555066483;
    /**
     * Counter pair updated throughout the class, always reduced modulo 128; for example opSeqB = 0
     * gives opSeqA = (0 + 47) % 128 = 47 at the top of onCreate.
     */
    static int opSeqA = 1;
    static int opSeqB = 0;

    /**
     * decryptString reads from this table only when byteKeyTable is null.
     */
    private static short[] shortKeyTable;

    /**
     * When non-null this table takes priority in decryptString, and each entry read from it is
     * narrowed to a byte.
     */
    private static byte[] byteKeyTable = {};

    /**
     * Added to the offset argument to form table indexes in decryptString; the large negative
     * offsets passed in largely cancel it, e.g. offset -1815178448 plus this gives index 0.
     */
    private static int keyShift = 1815178448;
    /**
     * Added to countBase in decryptString to get the output length; a sum of exactly -1 makes the
     * length come from the key table instead.
     */
    private static int keyLength = 63;
    /**
     * Passed to StringDecoder7.decode and mixed into every character after the first four in
     * decryptChars.
     */
    private static long longKey = -1128838922944420375L;

    /**
     * Its text is checked by validatePaymentCode, then trimmed into a book-details request with
     * code 270; it is cleared when that response arrives or when a returned result carries a
     * certain extra.
     */
    EditText paymentCodeInput;
    /**
     * Rebuilt on every SEARCH tap; its own listener dismisses it.
     */
    LookupDialog searchDialog;
    private RecyclerView recyclerView;
    /**
     * Shared with menuAdapter, so order here is row order; the CHECK_IN handler uses an event type
     * as an index into this list.
     */
    ArrayList<DetailEntity> menuItems = new ArrayList<>();
    /**
     * Hidden unless the first flag read in onCreate is set.
     */
    private LinearLayout checkContainer;
    private NotificationDialog inputDialog;
    /**
     * Last tapped menu entry; onFinished reads it after request code 1 to decide whether to open
     * the domestic search or ask for booking history.
     */
    DetailEntity selectedEntity;
    DetailAdapter2 menuAdapter;
    /**
     * Set by showMenuDialog before it is shown, so the dialog's listener can dismiss it.
     */
    private ProductDialog menuDialog;

    /**
     * Order matters here: the early return for missing template input skips every view lookup, so
     * later members that use paymentCodeInput or menuAdapter rely on onCreate having run to the
     * end. The final step submits request 273, whose answer stores the session id.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        opSeqA = (opSeqB + 47) % 128;
        super.onCreate(savedInstanceState);
        // Lets AppCompat inflate vector drawables referenced from resources on older platform
        // versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.vmb20_main_activity);
        // Templates 07 and 11 use toolbar style 0; every other template uses style 1.
        if (TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue())
                || TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE11.getValue())) {
            initToolbar(0);
        } else {
            initToolbar(1);
        }
        // Toolbar colour is overridden for template 10 only.
        if (TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE10.getValue())) {
            opSeqA = (opSeqB + 75) % 128;
            toolbar.setColor(-1);
        }
        toolbar.setTitle(getString(R.string.vmb20_lable_DatVeMayBay));
        toolbar.setToolbarStyle(ToolbarController.ToolbarStyle.oneText);

        // With no template input, only an error dialog is shown and onCreate returns at once;
        // closing the dialog sets result 0 (Activity.RESULT_CANCELED) with an empty intent and
        // finishes.
        if (StringUtils.isEmpty(TemplateConfig.getInstance(this).inputInfo)) {
            inputDialog = new NotificationDialog(this, getString(R.string.vmb20_thong_tin_dau_vao_khong_hop_le), "", "", new LookupDialog.ResultListener() {
                @Override
                public final void onResult(String text, int action) {
                    inputDialog.dismiss();
                    Intent intent = new Intent();
                    setResult(0, intent);
                    finish();
                }
            });
            inputDialog.show();
            return;
        }

        // Views are looked up only after the input check passes.
        paymentCodeInput = (EditText) findViewById(R.id.edtMaThanhToan);
        checkContainer = (LinearLayout) findViewById(R.id.llView2);
        // settings may be null here; each read below repeats this lazy creation so the store
        // exists before use.
        if (settings == null) {
            settings = new PreferenceStore4(this);
        }
        // flagType becomes 29 when the flag under the decoded key is set and 22 otherwise; only 29
        // reveals checkContainer.
        int flagType = settings.getFlag(decryptString(
                getResources().getString(R.string.bh_end_age_number).substring(0, 2).codePointAt(1) - 1815178470,
                getResources().getString(R.string.Note_da_check_in_chon_lai_ghe).substring(46, 49).codePointAt(2) + 555066497,
                (short) (getPackageName().length() + 31),
                getResources().getString(R.string.bh_vui_long_nhap_ho_va_ten_kh).substring(12, 13).length() - 65,
                (byte) (getResources().getString(R.string.bh_xac_nhan_huy_noi_dung).substring(33, 34).codePointAt(0) - 32)).intern()) ? 29 : 22;
        if (flagType == 29) {
            opSeqA = (opSeqB + 89) % 128;
            checkContainer.setVisibility(View.VISIBLE);
        }
        decryptChars(new char[]{}, getPackageName().codePointAt(9) - 45).intern();
        decryptChars(new char[]{}, getPackageName().length() - 19).intern();
        // Alias so the anonymous listeners below call the activity's members rather than their
        // own.
        final BookFlightActivity activity = this;
        Button nextBtn = (Button) findViewById(R.id.btnNext);
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Nothing is sent when the code is empty; validatePaymentCode has already shown
                // the error dialog in that case.
                if (activity.validatePaymentCode()) {
                    Re_BaseFlightEntity requestData = new Re_BaseFlightEntity();
                    requestData.data = FlightRequestFactory.newBookDetails(activity, activity.paymentCodeInput.getText().toString().trim());
                    // oneWay is set before every submitRequest call in this class.
                    activity.oneWay = true;
                    // Code 270 makes onFinished open the ticket details screen with the parsed
                    // response.
                    activity.submitRequest(requestData, 270);
                }
            }
        });

        TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue());
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Rows are a fixed list, so the RecyclerView size does not depend on adapter content.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        // DividerItemDecoration.setDrawable rejects null with this same exception, so a missing
        // divider resource fails here first.
        Drawable horizontalDivider = getResources().getDrawable(R.drawable.vmb20_bg_divider_menu);
        if (horizontalDivider == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        itemDecoration.setDrawable(horizontalDivider);
        opSeqA = (opSeqB + 45) % 128;
        recyclerView.addItemDecoration(itemDecoration);
        // Domestic and international booking are always the first two rows; then PAY (template 02
        // only), booking history (always), and the flag-gated rows QH, CHECK_IN, TRACKING,
        // PAYLATER and INFO, in that order.
        menuItems.add(new DetailEntity
                .builder(getString(R.string.vmb20_lable_DatVeMayBayNoiDia))
                .icLeft(R.drawable.vmb20_ic_muave_noidia)
                .setMenu(FlightConstants.ChangeType.BOOK_DO)
                .build()
        );
        menuItems.add(new DetailEntity
                .builder(getString(R.string.vmb20_lable_DatVeMayBayQuocTe))
                .icLeft(R.drawable.vmb20_ic_muave_quocte)
                .setMenu(FlightConstants.ChangeType.BOOK_INT)
                .build()
        );

        // PAY row appears for template 02 only.
        if (TemplateConfig.getInstance(this).template == TemplateConfig.TemplateType.TEMPLATE02.getValue()) {
            menuItems.add(new DetailEntity
                    .builder(getString(R.string.vmb20_label_thanh_toan_ve_may_bay))
                    .icLeft(R.drawable.vmb20_ic_muave_thanh_toan_1)
                    .setMenu(FlightConstants.ChangeType.PAY)
                    .build()
            );
        }
        menuItems.add(new DetailEntity
                .builder(getString(R.string.vmb20_history_book_change_ticket))
                .icLeft(R.drawable.vmb20_ic_muave_lichsu)
                .setMenu(FlightConstants.ChangeType.HIS_BOOK)
                .build()
        );
        if (settings == null) {
            settings = new PreferenceStore4(this);
        }
        // Manage-booking row is added only when its preference flag is set.
        if (settings.getFlag(decryptString(getPackageName().codePointAt(5) - 1815178519,
                getPackageName().codePointAt(12) + 555066487,
                (short) (getPackageName().length() - 94),
                getResources().getString(R.string.total_amount_payment_multi).substring(4, 5).codePointAt(0) - 96,
                (byte) (getResources().getString(R.string.active_finger_transaction_success).substring(3, 4).codePointAt(0) - 32)).intern()
        )) {
            menuItems.add(new DetailEntity
                            .builder(getString(R.string.vmb20_mana_pnr))
                            .icLeft(R.drawable.ic_home_quanlychuyenbay)
                            .setMenu(FlightConstants.ChangeType.QH)
                            .build()
            );
        }
        if (settings == null) {
            settings = new PreferenceStore4(this);
        }
        // The check-in row is built with isCheck(true); the CHECK_IN handler expands and collapses
        // it by toggling isExpander.
        if (settings.getFlag(decryptString(getResources().getString(R.string.cancel_apply).substring(1, 2).length() - 1815178399,
                getResources().getString(R.string.vmb20_finish_chose_seat).substring(1, 2).length() + 555066600,
                (short) (getResources().getString(R.string.Lable_InterestRate).substring(7, 8).codePointAt(0) - 117),
                getResources().getString(R.string.vmb20_note_chose_seat).substring(0, 4).codePointAt(2) - 126,
                (byte) (getResources().getString(R.string.date_expire).substring(3, 4).length() - 1)).intern()
        )) {
            menuItems.add(new DetailEntity
                            .builder(getString(R.string.Lam_thu_tuc_truc_tuyen))
                            .icLeft(R.drawable.ic_home_checkinonline)
                            .setMenu(FlightConstants.ChangeType.CHECK_IN)
                            .isCheck(true)
                            .build()
            );
            opSeqB = (opSeqA + 59) % 128;
        }
        if (settings == null) {
            settings = new PreferenceStore4(this);
        }
        // Flight-tracking row depends on its own preference flag.
        if (settings.getFlag(decryptString(getPackageName().length() - 1815178407,
                getResources().getString(R.string.Ten_nguoi_huong_khong_dung_ten_hanh_khach_dat_cho).substring(44, 46).length() + 555066599,
                (short) (getResources().getString(R.string.error_empty_branch).substring(24, 25).codePointAt(0) - 91),
                getResources().getString(R.string.des_success_payment_apartment).substring(3, 4).length() - 65,
                (byte) (getResources().getString(R.string.title_copy_data_card).substring(11, 12).codePointAt(0) - 32)).intern()
        )) {
            menuItems.add(new DetailEntity
                            .builder(getString(R.string.Theo_doi_chuyen_bay))
                            .icLeft(R.drawable.ic_home_flighttracking)
                            .setMenu(FlightConstants.ChangeType.TRACKING)
                            .build()
            );
        }
        if (settings == null) {
            settings = new PreferenceStore4(this);
        }
        // Shows the same label as the PAY row but carries the PAYLATER menu type, which opens
        // PayLaterActivity.
        if (settings.getFlag(decryptChars(new char[]{}, getResources().getString(R.string.lb_amount_payment).substring(7, 8).length() + 0).intern())
        ) {
            menuItems.add(new DetailEntity
                            .builder(getString(R.string.vmb20_label_thanh_toan_ve_may_bay))
                            .icLeft(R.drawable.vmb20_ic_muave_thanh_toan_1)
                            .setMenu(FlightConstants.ChangeType.PAYLATER)
                            .build()
            );
        }
        if (settings == null) {
            settings = new PreferenceStore4(this);
        }
        // Service-information row depends on its own preference flag.
        if (settings.getFlag(decryptString(getPackageName().codePointAt(15) - 1815178473,
                getPackageName().codePointAt(6) + 555066489,
                (short) (getResources().getString(R.string.error_email_invalid).substring(0, 6).codePointAt(1) - 191),
                getPackageName().codePointAt(3) - 110,
                (byte) (getResources().getString(R.string.ses_sort_by).substring(0, 1).length() - 1)).intern()
        )) {
            menuItems.add(new DetailEntity
                            .builder(getString(R.string.vmb20_label_thong_tin_dv_datve))
                            .icLeft(R.drawable.vmb20_ic_muave_thongtin)
                            .setMenu(FlightConstants.ChangeType.INFO)
                            .build()
            );
        }
        // eventData is the tapped DetailEntity, and eventType is passed through from the adapter;
        // for CHECK_IN it is either a row index or one of the codes -100 and -101.
        menuAdapter = new DetailAdapter2(this, menuItems, new ItemEventListener() {

            // Counters private to this listener, updated modulo 128 like opSeqA and opSeqB.
            private static int flowStateA = 1;
            private static int flowStateB = 0;
            // Source characters that decodeString copies its slice from.
            private static char[] keyChars = {};

            @Override
            public final void onItemEvent(int eventType, Object eventData) {
                // With null eventData the switch is skipped and only the counter update at the end
                // runs.
                selectedEntity = (DetailEntity) eventData;
                if (selectedEntity != null) {
                    switch (selectedEntity.menu) {
                        case BOOK_DO:
                            // Templates 03, 08, 09 and 07 skip this block and request flight
                            // parameters directly.
                            if (!TemplateConfig.getInstance(activity).template.equals(TemplateConfig.TemplateType.TEMPLATE03.getValue())
                                    && !TemplateConfig.getInstance(activity).template.equals(TemplateConfig.TemplateType.TEMPLATE08.getValue())
                                    && !TemplateConfig.getInstance(activity).template.equals(TemplateConfig.TemplateType.TEMPLATE09.getValue())
                                    && !TemplateConfig.getInstance(activity).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue())) {
                                flowStateB = (flowStateA + 3) % 128;
                                // Template 04 requests flight parameters instead of showing the
                                // confirmation dialog.
                                if (TemplateConfig.getInstance(activity).template.equals(TemplateConfig.TemplateType.TEMPLATE04.getValue())) {
                                    activity.requestFlightParameters();
                                    return;
                                }
                                // Templates 12, 10, 01 and 06 also fall through to
                                // requestFlightParameters; only templates outside all nine listed
                                // ones reach showMenuDialog(0).
                                if (!TemplateConfig.getInstance(activity).template.equals(TemplateConfig.TemplateType.TEMPLATE12.getValue())) {
                                    flowStateA = (flowStateB + 13) % 128;
                                    if (!TemplateConfig.getInstance(activity).template.equals(TemplateConfig.TemplateType.TEMPLATE10.getValue())
                                            && !TemplateConfig.getInstance(activity).template.equals(TemplateConfig.TemplateType.TEMPLATE01.getValue())) {
                                        flowStateB = (flowStateA + 21) % 128;
                                        if (!TemplateConfig.getInstance(activity).template.equals(TemplateConfig.TemplateType.TEMPLATE06.getValue())) {
                                            activity.showMenuDialog(0);
                                            return;
                                        }
                                    }
                                }
                            }
                            // The parameters response (code 1) then opens the domestic search,
                            // because selectedEntity is BOOK_DO.
                            activity.requestFlightParameters();
                            return;
                        // Opens a payment screen by intent action; templates 03 and 06 also add an
                        // extra with an empty value.
                        case PAY:

                            try {
                                Intent paymentIntent;
                                if (TemplateConfig.getInstance(activity).template.equals(TemplateConfig.TemplateType.TEMPLATE03.getValue())
                                        || TemplateConfig.getInstance(activity).template.equals(TemplateConfig.TemplateType.TEMPLATE06.getValue())) {
                                    paymentIntent = new Intent(decodeString(true, new int[]{}, new byte[]{}).intern());
                                    // setPackage keeps the intent inside this application's own
                                    // package.
                                    paymentIntent.setPackage(activity.getApplicationContext().getPackageName());
                                    paymentIntent.putExtra(decodeString(false, new int[]{}, new byte[]{}).intern(), "");
                                } else {
                                    paymentIntent = new Intent(decodeString(true, new int[]{}, null).intern());
                                    paymentIntent.setPackage(activity.getApplicationContext().getPackageName());
                                }
                                activity.startActivity(paymentIntent);
                            } catch (Exception ex) {
                                // Any failure while resolving or starting the intent is logged
                                // instead of being thrown.
                                StringDiagnostics.logException(decodeString(false, new int[]{}, new byte[]{}).intern(), ex);
                            }
                            return;
                        case PAYLATER:
                            Intent paymentLaterIntent = new Intent(activity, PayLaterActivity.class);
                            activity.startActivity(paymentLaterIntent);
                            return;
                        case INFO:
                            Intent infoIntent = new Intent(activity, InfoServiceActivity.class);
                            activity.startActivity(infoIntent);
                            return;
                        // Uses the same nine-template set as BOOK_DO; templates outside it get
                        // showMenuDialog(1), and the rest use the stored-value check below.
                        case BOOK_INT:

                            if (!TemplateConfig.getInstance(activity).template.equals(TemplateConfig.TemplateType.TEMPLATE03.getValue())) {
                                flowStateA = (flowStateB + 75) % 128;
                                if (!TemplateConfig.getInstance(activity).template.equals(TemplateConfig.TemplateType.TEMPLATE08.getValue())
                                        && !TemplateConfig.getInstance(activity).template.equals(TemplateConfig.TemplateType.TEMPLATE09.getValue())
                                        && !TemplateConfig.getInstance(activity).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue())
                                        && !TemplateConfig.getInstance(activity).template.equals(TemplateConfig.TemplateType.TEMPLATE04.getValue())
                                        && !TemplateConfig.getInstance(activity).template.equals(TemplateConfig.TemplateType.TEMPLATE12.getValue())) {
                                    flowStateB = (flowStateA + 125) % 128;
                                    if (!TemplateConfig.getInstance(activity).template.equals(TemplateConfig.TemplateType.TEMPLATE10.getValue())) {
                                        flowStateB = (flowStateA + 41) % 128;
                                        if (!TemplateConfig.getInstance(activity).template.equals(TemplateConfig.TemplateType.TEMPLATE01.getValue())
                                                && !TemplateConfig.getInstance(activity).template.equals(TemplateConfig.TemplateType.TEMPLATE06.getValue())) {
                                            flowStateB = (flowStateA + 3) % 128;
                                            activity.showMenuDialog(1);
                                            return;
                                        }
                                    }
                                }
                            }
                            if (activity.settings == null) {
                                activity.settings = new PreferenceStore4(activity);
                            }
                            PreferenceStore4 convertValues = activity.settings;
                            // Stored values are read under md5ToUuid of the decoded key and passed
                            // through TicketUtils.decryptData, the same pattern
                            // requestFlightParameters and requestInternationalAirports use.
                            String md5Key = TicketUtils.md5ToUuid(decodeString(true, new int[]{}, new byte[]{}).intern());
                            String convertType = TicketUtils.decryptData(convertValues.prefs.getString(md5Key, ""), convertValues.context);
                            // A non-empty stored value opens the international search at once;
                            // otherwise the airport list is requested first (code 997), and
                            // onFinished opens the search after storing it.
                            if (!StringUtils.isEmpty(convertType)) {
                                ActivityHelper.openTimChuyenBayActivity(activity, FlightConstants.FlightScope.QuocTe, FlightConstants.RequestCode.searchFlight);
                                flowStateA = (flowStateB + 83) % 128;
                                return;
                            }
                            activity.requestInternationalAirports();
                            return;
                        case HIS_BOOK:
                            final Intent historyIntent = new Intent(activity, FlightHistoryActivity.class);
                            activity.startActivity(historyIntent);
                            return;
                        // With a stored value, history is requested directly (code 259); otherwise
                        // the parameters request runs first, and its code-1 response, seeing
                        // selectedEntity HIS, submits the same history request.
                        case HIS:
                            if (activity.settings == null) {
                                activity.settings = new PreferenceStore4(activity);
                            }
                            PreferenceStore4 convertValue2 = activity.settings;
                            String md5Key2 = TicketUtils.md5ToUuid(decodeString(false, new int[]{}, new byte[]{}).intern());
                            String convertValue3 = TicketUtils.decryptData(convertValue2.prefs.getString(md5Key2, ""), convertValue2.context);
                            if (!StringUtils.isEmpty(convertValue3)) {
                                Re_BaseFlightEntity destinationData = new Re_BaseFlightEntity();
                                destinationData.data = FlightRequestFactory.newBookHistory(activity, 1);
                                activity.oneWay = true;
                                activity.submitRequest(destinationData, 259);
                                return;
                            }
                            activity.requestFlightParameters();
                            return;
                        case SEARCH:
                            activity.searchDialog = new LookupDialog(activity, new LookupDialog.ResultListener() {

                                @Override
                                public final void onResult(String s, int action) {
                                    // Action 1 with empty text shows the error dialog and leaves
                                    // this dialog open, since the last check also needs non-empty
                                    // text.
                                    if ((action == 1) && activity.validateCode(s)) {
                                        Re_BaseFlightEntity ticketRequest = new Re_BaseFlightEntity();
                                        ticketRequest.data = FlightRequestFactory.newBookDetails(activity, s.toString().trim());
                                        activity.oneWay = true;
                                        activity.submitRequest(ticketRequest, 270);
                                    }
                                    // Action 2 only closes the dialog.
                                    if (action == 2) {
                                        if ((activity.searchDialog != null) && activity.searchDialog.isShowing()) {
                                            activity.searchDialog.dismiss();
                                        }
                                    }
                                    // Any non-empty text closes the dialog, whatever the action.
                                    if (((activity.searchDialog != null) && activity.searchDialog.isShowing()) && (!StringUtils.isEmpty(s))) {
                                        activity.searchDialog.dismiss();
                                    }
                                }
                            });
                            activity.searchDialog.show();
                            return;
                        case CHECK_IN:
                            // Any other event type is treated as a row index: the row's expansion
                            // flag flips and the list redraws.
                            if (eventType != -100 && eventType != -101) {
                                menuItems.get(eventType).isExpander = !menuItems.get(eventType).isExpander;
                                menuAdapter.notifyDataSetChanged();
                                return;
                            }
                            // -100 opens check-in; -101 leaves the switch and reaches only the
                            // counter update.
                            if (eventType == -100) {
                                ActivityHelper.openCheckIn(activity, null, FlightConstants.RequestCode.CheckIn);
                                return;
                            }
                            break;
                        // Uses break instead of return, so the counter update after the switch
                        // also runs.
                        case QH:
                            Intent manageBookIntent = new Intent(activity, ManageBookingActivity.class);
                            activity.startActivity(manageBookIntent);
                            break;
                        // All four change types open the same screen, passing the menu type
                        // through.
                        case CHANGE_SEAT:
                        case CHANGE_FLIGHT:
                        case CHANGE_NAME:
                        case ANCILLARY:
                            ActivityHelper.openPnrVJ(activity, selectedEntity.menu, FlightConstants.RequestCode.Navi);
                            return;
                        case TRACKING:
                            ActivityHelper.openFlightTrackingFromApp(activity, FlightConstants.RequestCode.getFollowFlight);
                            return;
                        default:
                            return;
                    }
                }
                flowStateB = (flowStateA + 119) % 128;
            }

            // mappingParams holds, in order, the start index into keyChars, the output length, a
            // character shift and a rotation count. Steps run in a fixed order: copy the slice,
            // optionally rebuild it with keyBytes, rotate, optionally reverse, then subtract the
            // shift. The start and length must lie inside keyChars, keyBytes (when given) must
            // have at least length entries, and rotation must not exceed length, or the array
            // copies and indexing throw.
            private static String decodeString(boolean reverseFlag, int[] mappingParams, byte[] keyBytes) {
                int startIndex = mappingParams[0];
                int strLength = mappingParams[1];
                int charShift = mappingParams[2];
                int rotation = mappingParams[3];
                char[] localChars = keyChars;
                char[] keyBuffer = new char[strLength];
                System.arraycopy(localChars, startIndex, keyBuffer, 0, strLength);
                // decode using keyBytes if provided
                if (keyBytes != null) {
                    // Each output character is twice the input, plus one when its keyBytes entry
                    // is 1, minus the previous output; inputs 3 and 5 with entries 1 and 0 give
                    // 2*3+1-0 = 7, then 2*5-7 = 3.
                    char[] tempBuffer = new char[strLength];
                    char prev = 0;
                    for (int i6 = 0; i6 < strLength; i6++) {
                        if (keyBytes[i6] == 1) {
                            tempBuffer[i6] = (char) (((keyBuffer[i6] << 1) + 1) - prev);
                        } else {
                            tempBuffer[i6] = (char) ((keyBuffer[i6] << 1) - prev);
                        }
                        prev = tempBuffer[i6];
                    }
                    keyBuffer = tempBuffer;
                }
                // rotate characters
                if (rotation > 0) {
                    // Rotates left by `rotation`: with "ABCD" and rotation 1, the first character
                    // moves to the end and "BCDA" results.
                    char[] rotationBuf = new char[strLength];
                    System.arraycopy(keyBuffer, 0, rotationBuf, 0, strLength);
                    System.arraycopy(rotationBuf, 0, keyBuffer, strLength - rotation, rotation);
                    System.arraycopy(rotationBuf, rotation, keyBuffer, 0, strLength - rotation);
                }
                // reverse if requested
                if (reverseFlag) {
                    flowStateA = (flowStateB + 93) % 128;
                    // Reverses the buffer in place of the original order.
                    char[] reversedBuffer = new char[strLength];
                    for (int j = 0; j < strLength; j++) {
                        flowStateB = (flowStateA + 35) % 128;
                        reversedBuffer[j] = keyBuffer[strLength - j - 1];
                    }
                    keyBuffer = reversedBuffer;
                }
                // subtract the character shift from every character
                if (charShift > 0) {
                    // mappingParams[2] is the same value as charShift; every character is lowered
                    // by it.
                    int k = 0;
                    while (k < strLength) {
                        flowStateA = (flowStateB + 11) % 128;
                        keyBuffer[k] = (char) ((keyBuffer[k] - mappingParams[2]));
                        k++;
                    }
                }
                // The result's length is always mappingParams[1].
                String decoded = new String(keyBuffer);
                return decoded;
            }
        });

        recyclerView.setAdapter(menuAdapter);
        if (settings == null) {
            settings = new PreferenceStore4(this);
        }
        settings.saveString(decryptChars(new char[]{}, getPackageName().codePointAt(7) - 96).intern(), "");
        Re_BaseFlightEntity data = new Re_BaseFlightEntity();
        data.data = FlightRequestFactory.newDefaultEntity(this);
        submitRoundTrip(data, 273);

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        opSeqB = (opSeqA + 31) % 128;
        super.onRestoreInstanceState(savedInstanceState);
        opSeqB = (opSeqA + 25) % 128;
    }

    /**
     * type selects the search scope once the user confirms: 0 opens the domestic search, 1 the
     * international one; any other value only saves the preference. Template 11 gets its own
     * notice text, and every other template uses the default note.
     */
    public final void showMenuDialog(int type) {
        Spanned msg;
        opSeqA = (opSeqB + 55) % 128;
        if (!TemplateConfig.getInstance(BookFlightActivity.this).template.equals(TemplateConfig.TemplateType.TEMPLATE11.getValue())) {
            msg = Html.fromHtml(getString(R.string.vmb20_note_MuaVeMayBay));
            opSeqB = (opSeqA + 43) % 128;
        } else {
            msg = Html.fromHtml(getString(R.string.vmb20_note_MuaVeMayBay_seabank));
        }
        // The listener is built before the dialog is stored, but it reads menuDialog only when an
        // action fires, by which time the field is set.
        ProductDialog dialog = new ProductDialog(this, new ProductDialog.ActionListener() {

            private static int stateA = 1;
            private static int stateB = 0;
            private static int shift = 7;

            // Action 2 only closes the dialog; action 1 closes it, saves a preference entry and
            // opens the search.
            @Override
            public final void onAction(int actionId) {
                if (actionId == 2 && menuDialog != null && menuDialog.isShowing()) {
                    stateA = (stateB + 9) % 128;
                    menuDialog.dismiss();
                }
                if (actionId == 1) {
                    if (menuDialog != null && menuDialog.isShowing()) {
                        menuDialog.dismiss();
                    }
                    BookFlightActivity activity = BookFlightActivity.this;
                    if (activity.settings == null) {
                        activity.settings = new PreferenceStore4(activity);
                    }
                    // Both key and value are rebuilt by decodeText before saving.
                    activity.settings.saveString(decodeText(new char[]{}, true, 9, 99, 9).intern(), decodeText(new char[]{}, false, 1, 56, 1).intern());
                    // A type other than 0 or 1 reaches neither search call.
                    if (type != 0) {
                        stateA = (stateB + 87) % 128;
                        if (type == 1) {
                            ActivityHelper.openTimChuyenBayActivity(activity, FlightConstants.FlightScope.QuocTe, FlightConstants.RequestCode.searchFlight);
                        }
                    } else {
                        ActivityHelper.openTimChuyenBayActivity(activity, FlightConstants.FlightScope.NoiDia, FlightConstants.RequestCode.searchFlight);
                    }
                }
            }

            // Each of the first `length` source characters is raised by mul and lowered by `shift`
            // (7), then the buffer is rotated left by shiftCount and optionally reversed. A source
            // character of 10 with mul 99 becomes 10 + 99 - 7 = 102. src must hold at least
            // `length` characters and shiftCount must not exceed length.
            private static String decodeText(char[] src, boolean reverse, int length, int mul, int shiftCount) {
                int idx = 0;
                char[] decoded = new char[length];
                while (idx < length) {
                    stateA = (stateB + 83) % 128;
                    decoded[idx] = (char) (src[idx] + mul);
                    // `shift` is the static field, not a parameter, so every call subtracts 7.
                    decoded[idx] -= shift;
                    idx++;
                }
                // Same left rotation as decodeString: the first shiftCount characters move to the
                // end.
                if (shiftCount > 0) {
                    char[] temp = new char[length];
                    System.arraycopy(decoded, 0, temp, 0, length);
                    System.arraycopy(temp, 0, decoded, length - shiftCount, shiftCount);
                    System.arraycopy(temp, shiftCount, decoded, 0, length - shiftCount);
                }
                // Reversal happens after the rotation, so swapping these two steps would change
                // the result.
                if (reverse) {
                    int c1 = 0;
                    stateB = (stateA + 77) % 128;
                    char[] tmp = new char[length];
                    while (c1 < length) {
                        stateB = (stateA + 69) % 128;
                        tmp[c1] = decoded[length - c1 - 1];
                        c1++;
                    }
                    decoded = tmp;
                }
                return new String(decoded);
            }
        }, msg, R.string.vmb20_label_notifications);
        // Stored before show so the listener's dismiss calls reach this dialog.
        menuDialog = dialog;
        menuDialog.show();
    }

    /**
     * Runs on the untrimmed text; trimming happens only when the request is built. An empty field
     * shows the error dialog through the inherited `dialog` field and returns false.
     */
    final boolean validatePaymentCode() {
        opSeqB = (opSeqA + 109) % 128;
        if (StringUtils.isEmpty(paymentCodeInput.getText().toString())) {
            final String errorMessage = getString(R.string.vmb20_quy_khach_vui_long_nhap_ma_thanh_toan);
            dialog = new NotificationDialog(this, errorMessage, "", "", new DialogCallback(this));
            dialog.show();
            return false;
        }

        opSeqB = (opSeqA + 41) % 128;
        return true;
    }

    /**
     * Same emptiness check as validatePaymentCode but for the search dialog's text, using the same
     * error message.
     */
    private boolean validateCode(String code) {
        if (StringUtils.isEmpty(code)) {
            final String errorMessage = getString(R.string.vmb20_quy_khach_vui_long_nhap_ma_thanh_toan);
            dialog = new NotificationDialog(this, errorMessage, "", "", new DialogCallback(this));
            dialog.show();
            opSeqB = (opSeqA + 93) % 128;
            return false;
        }
        opSeqA = (opSeqB + 63) % 128;
        return true;
    }

    /**
     * Routes to onBackPressed, which finishes without setting a result.
     */
    @Override
    protected final void goBack() {
        opSeqB = (opSeqA + 97) % 128;
        onBackPressed();
        opSeqA = (opSeqB + 35) % 128;
    }

    /**
     * finish is called directly rather than super.onBackPressed, so the activity closes with
     * whatever result was set earlier.
     */
    @Override
    public void onBackPressed() {
        opSeqA = (opSeqB + 21) % 128;
        finish();
        opSeqA = (opSeqB + 59) % 128;
    }

    /**
     * Results are handled only by resultCode; requestCode is not checked, so every screen opened
     * from here is treated the same.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On success, a result intent carrying a certain extra clears the payment code field.
        if (resultCode == Activity.RESULT_OK) {
            if ((data != null) && data.hasExtra(decryptChars(new char[]{}, getPackageName().length() - 19).intern())) {
                opSeqA = (opSeqB + 109) % 128;
                paymentCodeInput.setText("");
            }
            // Templates 08 and 07 pass a successful result back to this screen's caller and close;
            // when data is null they return without finishing.
            final boolean returnResult = TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE08.getValue())
                    || TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue());
            if (returnResult) {
                if (data != null) {
                    opSeqB = (opSeqA + 35) % 128;
                    setResult(Activity.RESULT_OK, data);
                    finish();
                    opSeqB = (opSeqA + 123) % 128;
                }
                return;
            }
        } else {
            // Any unsuccessful result collapses every expanded row, e.g. an open check-in row.
            for (DetailEntity item : menuItems) {
                opSeqA = (opSeqB + 59) % 128;
                item.isExpander = false;
            }
            // menuAdapter is null when onCreate returned early, so the refresh is skipped then.
            if (menuAdapter != null) {
                menuAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Branches on the request code the activity submitted: 1 (flight parameters), 50, 259
     * (history), 270 (ticket details), 273 (session) and 997 (international airports). Any other
     * code does nothing beyond the superclass call.
     */
    @Override
    public final void onFinished(int requestCode, String responseJson) {
        super.onFinished(requestCode, responseJson);
        Gson parser = new Gson();
        // Only a parsed model with non-null data stores anything or moves on; otherwise the
        // response is ignored.
        if (requestCode == 1) {
            ThamSoEntity model = parser.fromJson(responseJson, ThamSoEntity.class);
            if (model != null && model.data != null) {
                if (settings == null) {
                    settings = new PreferenceStore4(this);
                }
                // The raw JSON and its tETAG value are stored under two separate decoded keys.
                settings.saveString(decryptChars(new char[]{}, getResources().getString(R.string.vxp_vui_long_chon_du_so_ghe_da_dat).substring(3, 4).length() + 0).intern(), responseJson);
                if (settings == null) {
                    settings = new PreferenceStore4(this);
                }
                settings.saveString(decryptChars(new char[]{}, getPackageName().length() - 19).intern(), model.data.tETAG);
                // After parameters arrive, BOOK_DO opens the domestic search and HIS requests
                // booking history; any other selection stops here.
                if (selectedEntity != null) {
                    switch (selectedEntity.menu) {
                        case BOOK_DO:
                            ActivityHelper.openTimChuyenBayActivity(this, FlightConstants.FlightScope.NoiDia, FlightConstants.RequestCode.searchFlight);
                            break;
                        case HIS:
                            opSeqB = (opSeqA + 17) % 128;
                            Re_BaseFlightEntity destinationData = new Re_BaseFlightEntity();
                            destinationData.data = FlightRequestFactory.newBookHistory(this, 1);
                            // History requested here arrives back as code 259 and opens the
                            // history screen.
                            submitRoundTrip(destinationData, 259);
                            return;
                        default:
                            opSeqB = (opSeqA + 17) % 128;
                            return;
                    }
                }
            }
        } else {
            // Stores the whole response, then opens the international search.
            if (requestCode == 50) {
                if (settings == null) {
                    settings = new PreferenceStore4(this);
                }
                settings.saveString(decryptChars(new char[]{}, getResources().getString(R.string.thursday).substring(0, 2).length() - 1).intern(), responseJson);
                ActivityHelper.openTimChuyenBayActivity(this, FlightConstants.FlightScope.QuocTe, FlightConstants.RequestCode.searchFlight);
            } else if (requestCode == 259) {
                ActivityHelper.openBookHistory(this, responseJson, FlightConstants.RequestCode.bookHistory);
            } else if (requestCode == 270) {
                // The ticket response is parsed, the input field cleared, and the object
                // serialized again for the details screen.
                TicketDetailsRespon ticketDetails = new Gson().fromJson(responseJson, TicketDetailsRespon.class);
                paymentCodeInput.setText("");
                Gson jsBuilder = new Gson();
                String ticketJson;
                if (ticketDetails != null) {
                    ticketJson = jsBuilder.toJson(ticketDetails, ticketDetails.getClass());
                } else {
                    opSeqB = (opSeqA + 35) % 128;
                    // A null parse result is passed on as the JSON literal null.
                    ticketJson = jsBuilder.toJson(JsonNull.INSTANCE);
                }
                ActivityHelper.openTicketDetails(this, ticketJson, FlightConstants.RequestCode.ticketDetails);
            } else if (requestCode == 273) {
                // Any failure while parsing or reading the session id is caught and logged, so a
                // missing data object does not crash the screen.
                try {
                    SessionRespon initResponse = new Gson().fromJson(responseJson, SessionRespon.class);
                    if (settings == null) {
                        settings = new PreferenceStore4(this);
                        opSeqB = (opSeqA + 81) % 128;
                    }
                    // The session id is stored under the same decoded key that onCreate builds
                    // with the identical call.
                    settings.saveString(decryptChars(new char[]{}, getPackageName().length() - 19).intern(), initResponse.data.serviceSessionId);
                } catch (Exception e) {
                    StringDiagnostics.logException(decryptString(getPackageName().codePointAt(12) - 1815178470,
                            getResources().getString(R.string.notice_remove_request_tsf).substring(31, 34).codePointAt(2) + 555066463,
                            (short) (getResources().getString(R.string.theo_doi_chuyen_bay).substring(0, 1).length() - 107),
                            getResources().getString(R.string.choose_contact_payee).substring(5, 6).codePointAt(0) - 180,
                            (byte) (getResources().getString(R.string.des_success_payment_bill_hotel).substring(5, 6).length() - 1)).intern(), e);
                }
            } else if (requestCode == 997) {
                // Parsed as AirportInternational but held as ResponseEntity; its data is cast to
                // DataExternal to read the ETag.
                ResponseEntity airportResponse = parser.fromJson(responseJson, AirportInternational.class);
                if (settings == null) {
                    settings = new PreferenceStore4(this);
                }
                settings.saveString(decryptString(getResources().getString(R.string.describe_copy_serial).substring(0, 1).codePointAt(0) - 1815178512,
                        getResources().getString(R.string.vxp_dang_cap_nhat_du_lieu).substring(8, 9).codePointAt(0) + 555066551,
                        (short) (getResources().getString(R.string.notice_card_4).substring(21, 22).codePointAt(0) - 151),
                        getResources().getString(R.string.infor_order).substring(5, 6).length() - 65,
                        (byte) (getPackageName().codePointAt(11) - 103)).intern(),
                        ((AirportInternational.DataExternal) airportResponse.data).getTETAG());
                if (settings == null) {
                    settings = new PreferenceStore4(this);
                }
                // The raw airport JSON is stored too, then the international search opens.
                settings.saveString(decryptString(getResources().getString(R.string.vmb20_term_hanh_ly_1).substring(6, 7).codePointAt(0) - 1815178397,
                        getResources().getString(R.string.des_register1).substring(17, 18).length() + 555066582,
                        (short) (getPackageName().length() + 98),
                        getResources().getString(R.string.vmb20_pls_select_flight).substring(13, 14).length() - 65,
                        (byte) (getPackageName().length() - 20)).intern(), responseJson);
                ActivityHelper.openTimChuyenBayActivity(this, FlightConstants.FlightScope.QuocTe, FlightConstants.RequestCode.searchFlight);
            }
        }
    }

    // Requests the flight parameters using the value stored in the preferences.
    private void requestFlightParameters() {
        // The stored value is read with md5ToUuid on the decoded key and decrypted, then sent as a
        // token request with code 1; onFinished uses that response according to selectedEntity.
        Re_BaseFlightEntity paramRequest = new Re_BaseFlightEntity();
        if (settings == null) {
            settings = new PreferenceStore4(this);
            opSeqB = (opSeqA + 89) % 128;
        }
        PreferenceStore4 convertValue = settings;
        String storedKey = decryptChars(new char[]{}, getResources().getString(R.string.des_success_payment_flower).substring(41, 42).codePointAt(0) - 98).intern();
        String selectedType = TicketUtils.decryptData(convertValue.prefs.getString(TicketUtils.md5ToUuid(storedKey), ""), convertValue.context);
        // An absent preference is read as the empty string before decryptData sees it.
        paramRequest.data = FlightRequestFactory.newTokenEntity(this, selectedType);
        submitRoundTrip(paramRequest, 1);
        opSeqA = (opSeqB + 121) % 128;
    }

    // Requests the international airport list built from three stored values.
    private void requestInternationalAirports() {
        // Each of the three values is read the same way: md5ToUuid of a decoded key, then
        // TicketUtils.decryptData on the stored string.
        Re_BaseFlightEntity airportRequest = new Re_BaseFlightEntity();
        if (settings == null) {
            settings = new PreferenceStore4(this);
        }
        PreferenceStore4 firstStore = settings;
        String firstKey = decryptString(getPackageName().length() - 1815178468,
                getPackageName().length() + 555066563,
                (short) (getResources().getString(R.string.vt_qk_dong_y_xuat_hoa_don_voi_giao_dich_nay).substring(14, 15).codePointAt(0) + 92),
                getPackageName().length() - 84,
                (byte) (getResources().getString(R.string.qr_transfer).substring(2, 3).codePointAt(0) - 32)).intern();
        String firstValue = TicketUtils.decryptData(firstStore.prefs.getString(TicketUtils.md5ToUuid(firstKey), ""), firstStore.context);
        if (settings == null) {
            settings = new PreferenceStore4(this);
        }
        PreferenceStore4 secondStore = settings;
        String secondKey = decryptString(getResources().getString(R.string.tvTinhToanLaiSuat).substring(9, 10).length() - 1815178440,
                getResources().getString(R.string.des_success_payment_flower).substring(41, 42).codePointAt(0) + 555066484,
                (short) (getPackageName().codePointAt(8) - 184),
                getPackageName().length() - 84,
                (byte) (getResources().getString(R.string.So_cp_luu_hanh).substring(8, 9).length() - 1)).intern();
        String secondValue = TicketUtils.decryptData(secondStore.prefs.getString(TicketUtils.md5ToUuid(secondKey), ""), secondStore.context);
        if (settings == null) {
            settings = new PreferenceStore4(this);
            opSeqB = (opSeqA + 11) % 128;
        }
        PreferenceStore4 thirdStore = settings;
        String thirdKey = decryptString(getPackageName().length() - 1815178449,
                getPackageName().codePointAt(16) + 555066473,
                (short) (getResources().getString(R.string.bh_tour_start_date).substring(9, 10).length() - 120),
                getPackageName().codePointAt(6) - 176,
                (byte) (getResources().getString(R.string.hong_bao_4).substring(24, 26).codePointAt(1) - 104)).intern();
        String thirdValue = TicketUtils.decryptData(thirdStore.prefs.getString(TicketUtils.md5ToUuid(thirdKey), ""), thirdStore.context);
        // The three values go into RqAirport in the order they were read.
        airportRequest.data = new RqAirport(firstValue, secondValue, thirdValue);
        // Code 997 makes onFinished store the airport data and open the international search.
        submitRoundTrip(airportRequest, 997);
    }

    // Decodes an obfuscated string; the first four characters of the decoded buffer are the key.
    private static String decryptChars(char[] encoded, int length) {
        // StringDecoder7.decode produces the working buffer; it must hold at least four
        // characters, or building the result string throws.
        char[] decrypted = StringDecoder7.decode(longKey, encoded, length);
        opSeqA = (opSeqB + 85) % 128;
        for (int i = 4; i < decrypted.length; i++) {
            // Each character from index 4 is XORed with one of the first four (cycling i % 4) and
            // with (i - 4) * longKey; the long result is cut to its low 16 bits. Index 5, for
            // example, uses decrypted[1] and 1 * longKey.
            decrypted[i] = (char) (decrypted[i] ^ decrypted[i % 4] ^ (i - 4) * longKey);
            opSeqA = (opSeqB + 119) % 128;
        }
        // The four leading characters are dropped, so the result is four shorter than the buffer.
        String returnString = new String(decrypted, 4, decrypted.length - 4);
        opSeqA = (opSeqB + 73) % 128;
        return returnString;
    }

    // Decodes an obfuscated string from the key tables, one character delta per table entry.
    static String decryptString(int offset, int charBase, short key, int countBase, byte xor) {
        // count is the output length; characters are built from charBase plus cipherBase, then
        // from table entries read backwards, each adjusted by key and xor.
        try {
            StringBuilder stringBuilder = new StringBuilder();
            // A countBase of -64 gives -64 + 63 = -1, which selects the length stored in the
            // table.
            int count = countBase + keyLength;
            boolean fromTable = count == -1;
            if (!fromTable) {
                opSeqA = (opSeqB + 91) % 128;
            }
            // a count of -1 means the length is read from the key table
            if (fromTable) {
                opSeqA = (opSeqB + 1) % 128;
                // The stored length sits at index keyShift + offset, read from whichever table is
                // available.
                if (byteKeyTable != null) {
                    count = (byte) (byteKeyTable[keyShift + offset] + keyLength);
                } else {
                    count = (short) (shortKeyTable[keyShift + offset] + keyLength);
                }
            }
            // A count of zero or less returns the empty string.
            if (count > 0) {
                opSeqA = (opSeqB + 95) % 128;
                // The cursor starts at the last entry of the run and moves down; with count 3 and
                // no table length it reads indexes offset+keyShift+1, then offset+keyShift. A
                // table-read length shifts the start up by one, past the length entry.
                int cursor = offset + count - 2 + keyShift + (fromTable ? 1 : 0);
                // charBase plus cipherBase, narrowed to char, is always the first character.
                char currentChar = (char) (charBase + cipherBase);
                stringBuilder.append(currentChar);
                for (int position = 1; position < count; position++) {
                    opSeqB = (opSeqA + 91) % 128;
                    short step;
                    // Each step is the table entry plus key, narrowed to the table's element
                    // width.
                    if (byteKeyTable == null) {
                        step = (short) (shortKeyTable[cursor] + key);
                    } else {
                        step = (byte) (byteKeyTable[cursor] + key);
                    }
                    cursor--;
                    // Compound assignment narrows back to char, so sums wrap modulo 65536.
                    currentChar += step ^ xor;
                    stringBuilder.append(currentChar);
                }
            }
            return stringBuilder.toString();
        } catch (Throwable th) {
            // Any failure, including an out-of-range table index, propagates unwrapped through
            // rethrow.
            throw rethrow(th);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original Throwable is thrown as is, even a
     * checked one; the RuntimeException return type only lets callers write `throw rethrow(th)`.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
