/*
 * Screen with two paged lists, bookings and add-on change history, shown one per tab. Each server
 * call goes through submitRoundTrip with a numeric code, and onFinished parses the JSON reply by
 * that code: 259 appends a booking page, 260 holds booking details, 300 opens a tracked flight and
 * 310 appends a change page. The scroll, tab and item listeners read and write this activity's
 * package-private fields directly, such as the page counters, has-items flags and last results. An
 * OK result from any screen launched from here also ends this one with OK.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.FlightDetailInfoEntity;
import com.brarador.ticketlib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.ticketlib.Entity.Request.Re_FlightSearchConditionEntity;
import com.brarador.ticketlib.Entity.Respon.DetailHistoryResult;
import com.brarador.ticketlib.Entity.Respon.TrackingFlightResponse;
import com.brarador.ticketlib.Entity.Respon.VJHistoryChangeResult;
import com.brarador.ticketlib.Entity.Respon.VJHistoryResult;
import com.brarador.ticketlib.Entity.VJBook;
import com.brarador.ticketlib.Entity.VJHistory;
import com.brarador.ticketlib.Entity.VJLstFlight;
import com.brarador.ticketlib.Utils.ActivityHelper;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.Gson;

public class FlightHistoryActivity extends TicketBaseActivity {

    private static int decodeFactor = 226;
    private static boolean decodeFlag = true;
    private static char[] decodeTable = {};
    private static boolean decodeFlagB = true;

    // Reads the encoded indices back to front and maps each one through the lookup table.
    private static String decodeString(int offset, char[] chars, int[] codes, byte[] bytes) {
        char[] table = decodeTable;
        int factor = decodeFactor;
        // decodeFlag is checked first, so while it is true only the bytes argument is read and
        // chars and codes may be null, as the caller in requestFlightInfo passes them.
        if (decodeFlag) {
            int length = bytes.length;
            char[] output = new char[length];
            for (int i = 0; i < length; i++) {
                output[i] = (char) (table[bytes[length - 1 - i] + offset] - factor);
            }
            return new String(output);
        }
        // The chars and codes branches subtract the offset from each entry, whereas the bytes
        // branch adds it.
        if (decodeFlagB) {
            int length = chars.length;
            char[] output = new char[length];
            for (int i = 0; i < length; i++) {
                output[i] = (char) (table[chars[length - 1 - i] - offset] - factor);
            }
            return new String(output);
        }
        int length = codes.length;
        char[] output = new char[length];
        for (int i = 0; i < length; i++) {
            output[i] = (char) (table[codes[length - 1 - i] - offset] - factor);
        }
        return new String(output);
    }

    TextView labelText;
    RecyclerView historyRecycler;
    RecyclerView editRecycler;
    /**
     * Both counters start at 1, and the scroll listeners increment them before each next-page
     * request.
     */
    int historyPage = 1;
    int changePage = 1;
    ArrayList<VJHistory> historyItems;
    /**
     * True only after a non-empty page arrives. The scroll listeners clear these flags before
     * sending, so only one next-page load is pending per list.
     */
    boolean hasBookItems;
    boolean hasChangeItems;
    List<VJBook> bookList;
    /**
     * Latest parsed reply for each request code. TabChangeListener treats a null historyResult or
     * changeResult as a tab that has never loaded.
     */
    VJHistoryResult historyResult;
    VJHistoryChangeResult changeResult;
    DetailHistoryResult detailResult;
    /**
     * Set by BookSelectListener before the 260 request, then passed along when the detail screen
     * opens.
     */
    VJBook selectedBook;
    /**
     * The adapters stay null until a first non-empty page arrives. onFinished uses that null to
     * choose between creating an adapter and appending, and to decide whether to show the
     * empty-history dialog.
     */
    private BookAdapter bookAdapter;
    private HistoryAdapter2 changeAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.vmb20_vj_history_activity);

        this.historyItems = new ArrayList<>();
        this.bookList = new ArrayList<>();

        String title;
        // Templates 07 and 11 get initToolbar(0); any other template gets initToolbar(1).
        if (!TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue()) && !TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE11.getValue())){
            this.initToolbar(1);
        }else{
            this.initToolbar(0);
        }
        title = this.getString(R.string.vmb20_history_book_change_ticket);
        this.toolbar.setTitle(title);


        new TabChangeListener(this, this, this.getWindow().getDecorView(), R.id.tab);

        this.labelText = findViewById(R.id.tvLabel);
        this.historyRecycler = findViewById(R.id.rvHis);
        this.historyRecycler.setLayoutManager(new LinearLayoutManager(this));
        this.historyRecycler.setHasFixedSize(true);
        this.editRecycler = findViewById(R.id.rvEdit);
        this.editRecycler.setLayoutManager(new LinearLayoutManager(this));
        this.editRecycler.setHasFixedSize(true);

        // The bookings list starts visible to match the page-1 request under code 259 sent below.
        this.historyRecycler.setVisibility(View.VISIBLE);
        this.historyRecycler.addOnScrollListener(new BookListScrollListener(this));
        this.editRecycler.addOnScrollListener(new ChangeListScrollListener(this));

        Re_BaseFlightEntity req = new Re_BaseFlightEntity();
        req.data = FlightRequestFactory.newBookHistory(this, this.historyPage);
        this.submitRoundTrip(req, 259);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result from any screen started here closes the history as well and passes OK up to
        // its own caller.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            this.finish();
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public final void onFinished(int requestCode, @NonNull String result) {
        super.onFinished(requestCode, result);

        Gson parser = new Gson();

        switch(requestCode) {
            case 259:
                this.historyResult = parser.fromJson(result, VJHistoryResult.class);
                // A null reply or an empty book list ends booking paging, because hasBookItems
                // stays false. The dialog appears only if no adapter exists yet, meaning the very
                // first page was empty.
                if (this.historyResult == null || this.historyResult.data.getBooks() == null
                        || this.historyResult.data.getBooks().size() <= 0) {
                    if (this.bookAdapter == null) {
                        String content = this.getString(R.string.vmb20_khong_co_lich_su);
                        (this.dialog = new NotificationDialog(this, content, "", "", new DialogCallback(this))).show();
                    }
                    this.hasBookItems = false;
                    return;
                }
                this.hasBookItems = true;
                // bookList keeps every loaded book so BookListScrollListener can find the index of
                // the last row.
                this.bookList.addAll(this.historyResult.data.getBooks());
                if (this.bookAdapter == null) {
                    // The first non-empty page creates the adapter over that page's list. Later
                    // pages are appended to the adapter's own bookList and the whole list is
                    // redrawn.
                    this.bookAdapter = new BookAdapter(this, (ArrayList<VJBook>) this.historyResult.data.getBooks(), new BookSelectListener(this));
                    this.historyRecycler.setAdapter(this.bookAdapter);
                } else {
                    List<VJBook> books = (ArrayList<VJBook>) this.historyResult.data.getBooks();
                    if (books != null && books.size() > 0) {
                        this.bookAdapter.bookList.addAll(books);
                        this.bookAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case 260:
                this.detailResult = parser.fromJson(result, DetailHistoryResult.class);
                // Without parsed detail data nothing is shown, and selectedBook keeps the tapped
                // booking.
                if (this.detailResult == null || this.detailResult.data == null) return;

                // Template 05 shows the details in a dialog whose AddOnActionListener can ask for
                // flight tracking (events 0 and 1) or go on to payment (event 2). Other templates
                // open a separate detail screen for selectedBook.
                if (TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE05.getValue())) {
                    FlightDetailDialog detailDialog = new FlightDetailDialog(this, this.detailResult, new AddOnActionListener(this));
                    detailDialog.show();
                    return;
                }

                ActivityHelper.openDetailHistoryVJ(this, this.selectedBook, this.detailResult, FlightConstants.RequestCode.Navi);

                break;
            case 300:
                TrackingFlightResponse entity = parser.fromJson(result, TrackingFlightResponse.class);
                if (entity == null) return;
                if(entity.data == null) return;
                if(entity.data.flightInfo != null) {
                    // Only the first flightInfo entry is opened, together with the trackingID and
                    // flagOffOTT from the same reply.
                    FlightDetailInfoEntity flightDetail = entity.data.flightInfo.get(0);
                    ActivityHelper.openFlightDetailInfoFromSearchTab(this, entity.data.trackingID, "", entity.data.flagOffOTT, flightDetail, FlightConstants.RequestCode.getFlightDetailInfoFromSearchTab);
                }
                break;
            case 310:
                // Unlike code 259, an empty reply here leaves hasChangeItems as it was. Since
                // ChangeListScrollListener clears the flag before sending, paging still stops.
                this.changeResult = parser.fromJson(result, VJHistoryChangeResult.class);

                if (this.changeResult != null && this.changeResult.data.getData() != null
                        && this.changeResult.data.getData().size() > 0) {
                    this.hasChangeItems = true;
                    this.historyItems.addAll(this.changeResult.data.getData());
                    if (this.changeAdapter == null) {
                        this.changeAdapter = new HistoryAdapter2(this, (ArrayList<VJHistory>) this.changeResult.data.getData(), new HistoryClickListener(this));
                        this.editRecycler.setAdapter(this.changeAdapter);
                    } else {
                        insertBooks();
                    }
                } else {
                    if (this.changeAdapter == null) {
                        String content = this.getString(R.string.vmb20_chua_co_ls_thay_doi_ve);

                        (this.dialog = new NotificationDialog(this, content, "", "", new DialogCallback(this))).show();
                    }
                }

                break;
        }
    }

    /**
     * Appends the latest change page to the adapter's historyList and redraws. onFinished has
     * already added the same page to historyItems, so both lists grow in step.
     */
    private void insertBooks() {
        ArrayList<VJHistory> b = (ArrayList<VJHistory>) this.changeResult.data.getData();
        if (b != null && b.size() > 0) {
            this.changeAdapter.historyList.addAll(b);
            this.changeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * position comes from AddOnActionListener's event, 0 or 1, and picks that flight from the
     * booking's flight list, so 1 picks the second flight. Only an empty or null list is checked,
     * so position must be below the list size.
     */
    void requestFlightInfo(int position) {
        DetailHistoryResult detail = this.detailResult;
        if (detail != null) {
            if (detail.data.getLstFlights() != null && this.detailResult.data.getLstFlights().size() > 0) {
                VJLstFlight flight = (VJLstFlight) this.detailResult.data.getLstFlights().get(position);
                Re_BaseFlightEntity request = new Re_BaseFlightEntity();
                String airlineCode = flight.getAirlineCode();
                // Every match of the decoded regular expression is removed from the flight number.
                // The decode offset is the third code point of a string resource plus 30.
                String flightNo = flight.getFlightNo()
                        .replaceAll(decodeString(this.getResources()
                        .getString(R.string.error_qr_email_is_invalid).substring(0, 6)
                        .codePointAt(2) + 30, null, null, new byte[]{}).intern(), "");
                String origCode = flight.getOrigCode();
                String bookCode = this.detailResult.data.getBookCode();
                // The current time in milliseconds, as text, goes into the last field of the
                // search condition.
                StringBuilder builder = new StringBuilder().append(System.currentTimeMillis());
                request.data = new Re_FlightSearchConditionEntity(airlineCode, flightNo, origCode, "", 3, "", bookCode,
                        builder.toString());
                // The reply returns to onFinished under code 300, which opens the flight detail
                // screen.
                this.submitRoundTrip(request, 300);
            }
        }
    }

}
