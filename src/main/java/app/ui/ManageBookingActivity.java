/*
 * Drives the flight booking management screen, with one tab listing the user's past bookings page
 * by page and another holding a PNR search form. Requests go out through the inherited
 * submitRoundTrip and submitRequest with a numeric code, and replies come back to onFinished or
 * onError with the same code. Code 511 fills the booking list, 396 fills the airline choices and
 * 770 opens the booking details screen. The booking list, airline options, selected airline and
 * pending-picker flag are shared with the listener classes. onCreate must run first, since it
 * builds every view holder the other methods use.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.ListAirline;
import com.brarador.ticketlib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.ticketlib.Entity.Request.Re_GetInfoPnrEntiy;
import com.brarador.ticketlib.Entity.Request.Re_HistoryAddOnEntity;
import com.brarador.ticketlib.Entity.Respon.AirlineResult;
import com.brarador.ticketlib.Entity.Respon.HistoryBookingResult;
import com.brarador.ticketlib.Entity.Respon.ResponseEntity;
import com.brarador.ticketlib.Entity.Respon.VJPnrResult;
import com.brarador.ticketlib.Entity.Respon.data.DataAirline;
import com.brarador.ticketlib.Entity.Respon.data.DataHistoryFlight;
import com.brarador.ticketlib.Entity.Respon.data.DataHistoryListBooking;
import com.brarador.ticketlib.Entity.VMBCommonEntity;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;

public class ManageBookingActivity extends CheckInActivity {

    // Key for decodeString (placeholder)
    private static int[] stringKey = new int[18];
    /**
     * Set when an airline row click is waiting for the airline list; the 396 reply opens the
     * picker only while it is true.
     */
    boolean isPendingBottomSheet = false;
    LinearLayout findLayout;
    Button nextButton;
    InfoViewHolder airlineField;
    EditViewHolder pnrField;
    EditViewHolder emailField;
    EditViewHolder phoneField;
    /**
     * Picker entries built from the 396 reply, holding only airlines whose isIsAcceptMYB is true;
     * null until the first reply arrives.
     */
    ArrayList<VMBCommonEntity> airlineOptions;
    /**
     * The airline used for PNR lookups from the form, set from the 396 reply or from the picker.
     */
    VMBCommonEntity selectedAirline;

    RecyclerView bookingList;
    private BookingAdapter bookingAdapter;
    /**
     * Every booking received so far across pages; each new page is appended to it, never replacing
     * it.
     */
    private List<DataHistoryFlight> data;
    TextView noteView;
    LinearLayout bgLayout;
    private TabSwitcher tab;
    /**
     * True after a page arrives with entries. The scroll listener clears it before asking for the
     * next page, so only one page request is in flight at a time.
     */
    private boolean availableMore;
    /**
     * 1-based number of the last history page requested.
     */
    private int pageIndex = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmb20_manager_booking_activity);
        // TEMPLATE07 and TEMPLATE11 both get toolbar style 0; every other template gets style 1.
        if (TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue())) {
            initToolbar(0);
        } else if (!TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE11.getValue())) {
            initToolbar(1);
        } else {
            initToolbar(0);
        }
        ToolbarController toolbarController = this.toolbar;
        String s = getString(R.string.vmb20_management_flight);
        // The title is applied by a FindPnrTask posted to the UI thread of the toolbar's activity.
        toolbarController.activity.runOnUiThread(new FindPnrTask(toolbarController, s));
        this.data = new ArrayList<>();
        this.toolbar.setMode(-1);
        this.bookingList = (RecyclerView) findViewById(R.id.rvFlight);
        // A fixed size lets RecyclerView skip measuring the list itself again when its items
        // change.
        this.bookingList.setHasFixedSize(true);
        this.noteView = (TextView) findViewById(R.id.tvNote);
        this.nextButton = (Button) findViewById(R.id.btnNext);
        this.nextButton.setOnClickListener(new ManageBookingActivity$3(this));
        this.airlineField = new ManageBookingActivity$5(this, getWindow().getDecorView(), R.id.classAir);
        this.airlineField.setInfo(getString(R.string.vmb20_selecct_class));
        this.pnrField = new ManageBookingActivity$10(this, this, getWindow().getDecorView(), R.id.pnrCode);
        this.pnrField.setInfo(getString(R.string.vmb20_Ma_dat_cho));
        // 4096 is the value of InputType's cap-characters flag.
        this.pnrField.editText.setInputType(4096);
        EditViewHolder editViewHolder = this.pnrField;
        editViewHolder.icon.setImageResource(R.drawable.ic_info_addon);
        editViewHolder.icon.setVisibility(0);
        this.phoneField = new ManageBookingActivity$6(this, getWindow().getDecorView(), R.id.phone);
        this.phoneField.setInfo(getString(R.string.vmb20_phone_contact));
        this.phoneField.editText.setInputType(2);
        this.phoneField.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        this.emailField = new ManageBookingActivity$9(this, getWindow().getDecorView(), R.id.email);
        this.emailField.setInfo(getString(R.string.vmb20_email_book));
        this.findLayout = (LinearLayout) findViewById(R.id.llFind);
        this.bgLayout = (LinearLayout) findViewById(R.id.llBg);
        this.bgLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.vmb20_background_default_app));
        this.tab = new ManageBookingActivity$7(this, this, getWindow().getDecorView(), R.id.tab);
        this.tab.tabOneText.setText(getString(R.string.vmb20_my_pnr));
        this.tab.tabTwoText.setText(getString(R.string.vmb20_find_pnr));
        this.pnrField.editText.addTextChangedListener(new ManageBookingActivity$8(this, this.pnrField.editText, FlightConstants.InputFormat.TEXT_ONLY));
        // These replace the number input type and 11-character limit set above, so the phone field
        // ends up as phone-class input capped at 10 characters. The 10-character check in the
        // next-button listener relies on this cap.
        this.phoneField.editText.setInputType(3);
        this.phoneField.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        this.bookingList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
                super.onScrolled(recyclerView, i, i2);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Load the next page once the last item is fully visible
                if (ManageBookingActivity.this.availableMore && linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == ManageBookingActivity.this.data.size() - 1) {
                    ManageBookingActivity.this.availableMore = false;
                    ManageBookingActivity.this.pageIndex++;
                    ManageBookingActivity.this.loadHistory(ManageBookingActivity.this.pageIndex);
                }
            }
        });
        // The first history page is requested as soon as the screen is built, and its 511 reply
        // decides which tab the user sees.
        Re_BaseFlightEntity re_BaseFlightEntity = new Re_BaseFlightEntity();
        re_BaseFlightEntity.data = new Re_HistoryAddOnEntity(System.currentTimeMillis(), this.pageIndex);
        submitRoundTrip(re_BaseFlightEntity, 511);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 is Activity.RESULT_OK, so a successful child screen passes the result up and closes
        // this one.
        if (i2 == -1) {
            setResult(-1);
            finish();
        }
    }

    /**
     * Turns one non-empty history page into list rows. Each booking with add-on data gets a list
     * of service icons, then the page is appended to the accumulated data and the adapter is
     * refilled.
     */
    private void showHistory(HistoryBookingResult result) {
        if (((DataHistoryListBooking) result.data).getData() != null && ((DataHistoryListBooking) result.data).getData().size() > 0) {
            for (DataHistoryFlight dataHistoryFlight : ((DataHistoryListBooking) result.data).getData()) {
                if (dataHistoryFlight != null && dataHistoryFlight.getAddonService() != null) {
                    ArrayList<Integer> arrayList = new ArrayList<>();
                    // Priority, bag and meal purchases share one icon, added once even when all
                    // three are bought; the icon order follows the checks below.
                    if (dataHistoryFlight.getAddonService().isBuyPriority() || dataHistoryFlight.getAddonService().isBuyBag() || dataHistoryFlight.getAddonService().isBuyMeal()) {
                        arrayList.add(R.drawable.ic_ser_dvbs);
                    }
                    if (dataHistoryFlight.getAddonService().isChange()) {
                        arrayList.add(R.drawable.ic_ser_doiten);
                    }
                    if (dataHistoryFlight.getAddonService().isRefund()) {
                        arrayList.add(R.drawable.ic_ser_hoanhuy);
                    }
                    if (dataHistoryFlight.getAddonService().isBuySeat()) {
                        arrayList.add(R.drawable.ic_ser_seat);
                    }
                    dataHistoryFlight.setImgList(arrayList);
                }
            }
            // The adapter is created on the first non-empty page only. Its click handler looks up
            // the tapped booking by code and airline with request 770, sending no contact details.
            if (this.bookingAdapter == null) {
                this.bookingAdapter = new BookingAdapter(this, new ItemEventListener() {
                    @Override
                    public final void onItemEvent(int i, Object obj) {
                        DataHistoryFlight dataHistoryFlight = (DataHistoryFlight) obj;
                        if (dataHistoryFlight == null) {
                            return;
                        }
                        Re_GetInfoPnrEntiy getInfoPnrEntiy = new Re_GetInfoPnrEntiy();
                        getInfoPnrEntiy.pnrCode = dataHistoryFlight.getBookCode();
                        getInfoPnrEntiy.rq_id = System.currentTimeMillis();
                        getInfoPnrEntiy.airlineCode = dataHistoryFlight.getAirlineCode();
                        Re_BaseFlightEntity re_BaseFlightEntity = new Re_BaseFlightEntity();
                        re_BaseFlightEntity.data = getInfoPnrEntiy;
                        // oneWay is set before every 770 lookup, both here and in the next-button
                        // listener.
                        ManageBookingActivity.this.oneWay = true;
                        ManageBookingActivity.this.submitRequest(re_BaseFlightEntity, 770);
                    }
                });
                this.bookingList.setAdapter(this.bookingAdapter);
            }
            this.data.addAll(((DataHistoryListBooking) result.data).getData());
            BookingAdapter bookingAdapter2 = this.bookingAdapter;
            List<DataHistoryFlight> list = this.data;
            // The adapter's own list is cleared and refilled with the full accumulated list, so
            // after page 2 it holds pages 1 and 2 together.
            if (list != null && list.size() > 0) {
                bookingAdapter2.bookings.clear();
                bookingAdapter2.bookings.addAll(list);
            }
            bookingAdapter2.notifyDataSetChanged();
            return;
        }
        // With no entries in the page, the search form is shown instead, fetching airlines first
        // if none are loaded.
        AbstractCollection<?> abstractCollection = this.airlineOptions;
        if (abstractCollection == null || abstractCollection.size() == 0) {
            this.isPendingBottomSheet = false;
            Re_BaseFlightEntity re_BaseFlightEntity = new Re_BaseFlightEntity();
            re_BaseFlightEntity.data = new Re_GetInfoPnrEntiy();
            submitRoundTrip(re_BaseFlightEntity, 396);
        }
        this.bgLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.vmb20_white));
        updateListVisibility();
    }

    // Shows the PNR search form and hides the booking list
    final void updateListVisibility() {
        this.bookingList.setVisibility(8);
        this.noteView.setVisibility(8);
        this.findLayout.setVisibility(0);
        this.nextButton.setVisibility(0);
    }

    @Override
    public final void onError(int i, String str, String str2) {
        // For a failed PNR lookup, one specific detail code reveals the phone and email rows,
        // which the next-button listener then requires and validates.
        if (770 == i) {
            if (!StringUtils.isBlank(str2)) {
                // The length passed to decodeString comes from a code point of a resource string
                // minus a constant.
                if (str2.equals(decodeString(new int[]{1051939710, 462989261}, getResources().getString(R.string.vt_yeu_chon_xuat_hd_de_tiep_tuc).substring(27, 29).codePointAt(1) - 108).intern())) {
                    this.phoneField.root.setVisibility(0);
                    this.emailField.root.setVisibility(0);
                }
            }
            // Every error, whatever its code, ends with a dialog showing the message str.
            NotificationDialog notificationDialog = new NotificationDialog(this, str, "", "", new DialogCallback(this));
            this.dialog = notificationDialog;
            notificationDialog.show();
            return;
        }
        NotificationDialog notificationDialog2 = new NotificationDialog(this, str, "", "", new DialogCallback(this));
        this.dialog = notificationDialog2;
        notificationDialog2.show();
    }

    // 396: airline list, 511: booking history page, 770: PNR details
    @Override
    public final void onFinished(int i, String str) {
        super.onFinished(i, str);
        if (i != 396) {
            if (i != 511) {
                if (i == 770) {
                    FontManager instance = FontManager.getInstance();
                    // The shared Gson instance lives in FontManager's fontSource and is created
                    // lazily here and in each branch below, so a reply never finds it null.
                    if (instance.fontSource == null) {
                        instance.fontSource = new GsonBuilder().create();
                    }
                    ResponseEntity pnrResult = (VJPnrResult) instance.fontSource.fromJson(str, VJPnrResult.class);
                    ((VJPnrResult.DataPnr) pnrResult.data).setPassengers(sortPassengers((ArrayList) ((VJPnrResult.DataPnr) pnrResult.data).getPassengers()));
                    Intent intent = new Intent(this, FlightInfoActivity2.class);
                    // The extra key is decoded from a packed int pair, with its length taken from
                    // a character of a resource string.
                    String key = decodeString(new int[]{1810217817, -411411119}, getResources().getString(R.string.vt_danh_sach_chieu_ve).substring(4, 5).codePointAt(0) - 28).intern();
                    FontManager instance2 = FontManager.getInstance();
                    if (instance2.fontSource == null) {
                        instance2.fontSource = new GsonBuilder().create();
                    }
                    Gson converter = instance2.fontSource;
                    String json;
                    if (pnrResult == null) {
                        json = converter.toJson(JsonNull.INSTANCE);
                    } else {
                        // The parsed reply is turned back into JSON so the details screen receives
                        // it as one string extra.
                        json = converter.toJson(pnrResult, pnrResult.getClass());
                    }
                    intent.putExtra(key, json);
                    startActivity(intent);
                }
                return;
            }
            FontManager instance = FontManager.getInstance();
            if (instance.fontSource == null) {
                instance.fontSource = new GsonBuilder().create();
            }
            HistoryBookingResult result = instance.fontSource.fromJson(str, HistoryBookingResult.class);
            // A page counts as data only when the result, its data and its list are all present
            // and the list is non-empty.
            if (result != null && result.data != null && ((DataHistoryListBooking) result.data).getData() != null
                    && ((DataHistoryListBooking) result.data).getData().size() > 0) {
                this.availableMore = true;
                showHistory(result);
                return;
            }
            this.availableMore = false;
            // An empty first page means the user has no bookings. The form tab is then selected by
            // hand, with tab two styled as selected, and airlines are fetched if missing. An empty
            // later page only stops paging.
            if (this.bookingAdapter == null) {
                AbstractCollection<?> abstractCollection = this.airlineOptions;
                if (abstractCollection == null || abstractCollection.size() == 0) {
                    this.isPendingBottomSheet = false;
                    Re_BaseFlightEntity re_BaseFlightEntity = new Re_BaseFlightEntity();
                    re_BaseFlightEntity.data = new Re_GetInfoPnrEntiy();
                    submitRoundTrip(re_BaseFlightEntity, 396);
                }
                TabSwitcher tabSwitcher = this.tab;
                tabSwitcher.tabTwoText.setSelected(true);
                tabSwitcher.tabOneText.setSelected(false);
                tabSwitcher.tabTwoText.setBackgroundResource(TicketUtils.resolveAttribute(tabSwitcher.context, R.attr.vmb20_boder_tab_left_selected).resourceId);
                tabSwitcher.tabOneText.setBackgroundResource(TicketUtils.resolveAttribute(tabSwitcher.context, R.attr.vmb20_background_default).resourceId);
                this.bgLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.vmb20_white));
                updateListVisibility();
            }
            return;
        }
        FontManager instance = FontManager.getInstance();
        if (instance.fontSource == null) {
            instance.fontSource = new GsonBuilder().create();
        }
        ResponseEntity airlineResult = (AirlineResult) instance.fontSource.fromJson(str, AirlineResult.class);
        // The options list is rebuilt from scratch on every 396 reply.
        this.airlineOptions = new ArrayList<>();
        if (airlineResult != null && airlineResult.data != null
                && ((DataAirline) airlineResult.data).getListAirline() != null
                && ((DataAirline) airlineResult.data).getListAirline().size() > 0) {
            for (ListAirline airline : ((DataAirline) airlineResult.data).getListAirline()) {
                if (airline != null && airline.isIsAcceptMYB()) {
                    // One particular airline code is preferred as the default selection; the
                    // comparison string is decoded anew for each airline.
                    if (airline.getAirlineCode().equals(decodeString(new int[]{755807336, 616976931}, getResources().getString(R.string.error_qr_city_not_selected_in_district).substring(13, 14).codePointAt(0) - 30).intern())) {
                        this.selectedAirline = new VMBCommonEntity.Builder(airline.getAirlineName()).setValue(airline.getAirlineCode()).setObj(airline).build();
                    }
                    this.airlineOptions.add(new VMBCommonEntity.Builder(airline.getAirlineName()).setValue(airline.getAirlineCode()).setObj(airline).build());
                }
            }
            // An already selected airline is kept; otherwise the first option is chosen. For
            // example, with options A and B and no preferred match, A becomes selected and its
            // name is shown.
            VMBCommonEntity selected = this.selectedAirline;
            if (selected != null) {
                InfoViewHolder infoViewHolder = this.airlineField;
                String name = selected.getName();
                infoViewHolder.contentText.setText(name);
            } else if (this.airlineOptions.size() > 0) {
                VMBCommonEntity first = this.selectedAirline = this.airlineOptions.get(0);
                InfoViewHolder infoViewHolder = this.airlineField;
                String name = first.getName();
                infoViewHolder.contentText.setText(name);
            }
            // A row click that arrived before the list loaded is answered here by opening the
            // picker.
            if (this.isPendingBottomSheet) {
                TicketUtils.showSimpleBottomSheet(this, getString(R.string.vmb20_selecct_class), this.airlineOptions, new ManageBookingActivity$4(this));
            }
            return;
        }
        // An empty or unreadable airline reply switches to the search tab and asks for the list
        // again.
        this.bgLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.vmb20_white));
        updateListVisibility();
        this.tab.selectTabTwo();
        this.isPendingBottomSheet = false;
        Re_BaseFlightEntity re_BaseFlightEntity = new Re_BaseFlightEntity();
        re_BaseFlightEntity.data = new Re_GetInfoPnrEntiy();
        submitRoundTrip(re_BaseFlightEntity, 396);
    }

    /**
     * Requests the airline list with code 396; the request body is an empty PNR entity.
     */
    void requestAirlines() {
        Re_BaseFlightEntity re_BaseFlightEntity = new Re_BaseFlightEntity();
        re_BaseFlightEntity.data = new Re_GetInfoPnrEntiy();
        submitRoundTrip(re_BaseFlightEntity, 396);
    }

    // Shows the booking list and hides the PNR search form
    void showMyBookings() {
        this.bookingList.setVisibility(0);
        this.noteView.setVisibility(0);
        this.findLayout.setVisibility(8);
        this.nextButton.setVisibility(8);
    }

    /**
     * Requests one history page with code 511, tagged with the current time. The scroll listener
     * calls it with the incremented pageIndex.
     */
    void loadHistory(int page) {
        Re_BaseFlightEntity re_BaseFlightEntity = new Re_BaseFlightEntity();
        re_BaseFlightEntity.data = new Re_HistoryAddOnEntity(System.currentTimeMillis(), page);
        submitRoundTrip(re_BaseFlightEntity, 511);
    }

    /**
     * Opens the airline picker over the current options; ManageBookingActivity$4 handles a pick.
     */
    void showAirlinePicker() {
        TicketUtils.showSimpleBottomSheet(this, getString(R.string.vmb20_selecct_class), this.airlineOptions, new ManageBookingActivity$4(this));
    }

    // Decodes an obfuscated string; each int holds two chars
    private static String decodeString(int[] encoded, int length) {
        char[] block = new char[4];
        char[] chars = new char[encoded.length << 1];
        // The key is cloned on each call, so the shared static array stays unchanged whatever
        // process does to its copy.
        int[] key = (int[]) stringKey.clone();
        // Ints are consumed in pairs, so encoded must have an even length; each pair becomes a
        // four-char block run through CharCipher.process.
        for (int i = 0; i < encoded.length; i += 2) {
            block[0] = (char) (encoded[i] >> 16);
            block[1] = (char) encoded[i];
            block[2] = (char) (encoded[i + 1] >> 16);
            block[3] = (char) encoded[i + 1];
            CharCipher.process(block, key, false);
            int pos = i << 1;
            chars[pos] = block[0];
            chars[pos + 1] = block[1];
            chars[pos + 2] = block[2];
            chars[pos + 3] = block[3];
        }
        // Only the first length chars are kept, so any chars of the last block beyond length are
        // dropped; length must not exceed twice the int count.
        return new String(chars, 0, length);
    }
}
