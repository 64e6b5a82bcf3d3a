/*
 * Shows a company's cancellation-fee details and its paged rating comments in one RecyclerView,
 * switching between them with two radio buttons. onCreate reads the rating summary, company id and
 * ticket id from the intent extras, wires the tabs and the scroll listener, and requests the fee
 * data with code 13. Rating pages are requested with code 11. Server results arrive in
 * onTaskFailed, which appends to the list behind the matching adapter and updates paging state,
 * while showErrorDialog re-arms paging after a failed rating request. tabIndex, hasMorePages,
 * showingFee and currentPage are shared between the listeners and these callbacks.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.vexerelib.Entity.Request.CancelTicketRq;
import com.brarador.vexerelib.Entity.Request.RatingRq;
import com.brarador.vexerelib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.vexerelib.Entity.Respon.FeeCancelResponse;
import com.brarador.vexerelib.Entity.Respon.RatingResponse;

import java.util.ArrayList;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GarageInformationActivity extends BaseBookingActivity {
    /**
     * Static inputs mixed into every character produced by decodeString; since they are static,
     * every call in this class uses the same values.
     */
    private static long decodeSeed3 = -294499510204282974L;
    private static int decodeOffset = 0;
    private static char decodeMask = 0;
    private RatingBar ratingBar;
    /**
     * Backing list for feeAdapter; it is created once in onCreate and only appended to, so the
     * adapter must be notified after each addAll.
     */
    private ArrayList<FeeCancelResponse.FeeDetail> feeDetails;
    private RadioButton feeRadio;
    private RadioButton ratingRadio;
    RecyclerView recyclerView;
    RatingRq ratingRequest;
    private NestedScrollView scrollView;
    private TextView noteText;
    private CancelTicketRq cancelRequest;
    private TextView ratingNumberText;
    private TextView messageText;
    private TextView evaluateTitle;
    private TextView chargeTitle;
    private View dividerLine;
    private TextView timeTitle;
    private String ticketId;
    private CardView contentCard;
    private CardView ratingCard;
    String companyId;
    /**
     * Only one of itemDecoration and dividerDecoration is attached at a time;
     * updateDividerDecoration removes one before adding the other.
     */
    private DividerDecoration2 itemDecoration;
    private DividerItemDecoration dividerDecoration;
    CommentAdapter ratingAdapter;
    private ConstraintLayout rootLayout;
    LinearLayoutManager layoutManager;
    private LinearLayout emptyLayout;
    CancelNoteAdapter feeAdapter;
    /**
     * Backing list for ratingAdapter, appended to page by page; its size also decides in
     * updateEmptyState whether the empty layout is shown.
     */
    private ArrayList<RatingResponse.RatingComment> ratingComments;
    private String ratingTime;
    private Spanned noteSpanned;
    private String ratingNumber;
    private String ratingNote;
    /**
     * True only while another rating page is known to exist and no request for it is pending; the
     * scroll listener checks it before loading more.
     */
    Boolean hasMorePages = Boolean.FALSE;
    /**
     * Stays TRUE until the rating tab first triggers a request, so the first page is fetched once
     * and later tab switches reuse the comments already loaded.
     */
    Boolean showingFee = Boolean.TRUE;
    /**
     * 1-based number of the next rating page to request; onTaskFailed advances it only after a
     * page has arrived.
     */
    int currentPage = 1;
    int pageSize = 20;
    /**
     * 0 selects the fee tab and 1 the rating tab; the scroll listener loads more comments only
     * when it is 1.
     */
    int tabIndex = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.vxr_activity_garage_information);
        initCountdown();
        ToolbarController3 toolbar = this.countdownHelper;
        toolbar.activity.runOnUiThread(new TextUpdateRunnable(toolbar, Boolean.FALSE, getString(R.string.vxr_garage_info_screen)));
        this.countdownHelper.setMode(ToolbarController3.LoadingMode.oneText);
        // -1 is the ARGB int with all bits set, which is opaque white.
        this.countdownHelper.setTitleColor(-1);
        this.countdownHelper.setIcon(R.drawable.ic_btn_white_close);
        this.ratingComments = new ArrayList<>();
        this.feeDetails = new ArrayList<>();
        this.ratingNumberText = (TextView) findViewById(R.id.tv_title_evaluate_number);
        this.messageText = (TextView) findViewById(R.id.tv_mess_evaluate);
        this.ratingBar = (RatingBar) findViewById(R.id.rating_bar);
        this.feeRadio = (RadioButton) findViewById(R.id.radioFee);
        this.ratingRadio = (RadioButton) findViewById(R.id.radioRating);
        this.rootLayout = (ConstraintLayout) findViewById(R.id.layout_evaluate);
        this.evaluateTitle = (TextView) findViewById(R.id.tv_title_evaluate);
        this.timeTitle = (TextView) findViewById(R.id.tv_title_time);
        this.chargeTitle = (TextView) findViewById(R.id.tv_title_charge);
        this.noteText = (TextView) findViewById(R.id.tv_mess_note);
        this.dividerLine = findViewById(R.id.view_line);
        this.ratingCard = (CardView) findViewById(R.id.card_view_rating);
        this.contentCard = (CardView) findViewById(R.id.card_view_content);
        this.recyclerView = (RecyclerView) findViewById(R.id.rc_data);
        this.scrollView = (NestedScrollView) findViewById(R.id.scroll);
        this.emptyLayout = (LinearLayout) findViewById(R.id.layout_empty);
        // The tab layout is applied before any adapter is attached, so the screen opens on the fee
        // view matching the initial tabIndex of 0.
        setTabMode(this.tabIndex);
        this.layoutManager = new LinearLayoutManager(getApplicationContext());
        // 1 is LinearLayoutManager.VERTICAL.
        this.layoutManager.setOrientation(1);
        this.recyclerView.setLayoutManager(this.layoutManager);
        // Nested scrolling is disabled so the outer NestedScrollView does the scrolling, which is
        // why paging is driven by the scroll view's listener rather than by the RecyclerView.
        this.recyclerView.setNestedScrollingEnabled(false);
        this.recyclerView.setHasFixedSize(true);
        this.ratingAdapter = new CommentAdapter(this.ratingComments);
        this.feeAdapter = new CancelNoteAdapter(this.feeDetails);
        this.recyclerView.setAdapter(this.feeAdapter);
        updateDividerDecoration(this.tabIndex);
        this.feeRadio.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                GarageInformationActivity.this.setTabMode(0);
                GarageInformationActivity.this.tabIndex = 0;
                GarageInformationActivity.this.updateDividerDecoration(GarageInformationActivity.this.tabIndex);
                GarageInformationActivity.this.recyclerView.setAdapter(GarageInformationActivity.this.feeAdapter);
            }
        });
        this.ratingRadio.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                GarageInformationActivity.this.setTabMode(1);
                GarageInformationActivity.this.tabIndex = 1;
                GarageInformationActivity.this.updateDividerDecoration(GarageInformationActivity.this.tabIndex);
                // The first visit to the rating tab sends a request for currentPage (1) with
                // pageSize 20 and clears showingFee; later visits keep the loaded comments and
                // only refresh the empty-state views.
                if (GarageInformationActivity.this.showingFee.booleanValue()) {
                    Re_BaseFlightEntity re_BaseFlightEntity = new Re_BaseFlightEntity();
                    GarageInformationActivity.this.ratingRequest = new RatingRq();
                    GarageInformationActivity.this.ratingRequest.companyId = GarageInformationActivity.this.companyId;
                    GarageInformationActivity.this.ratingRequest.page = String.valueOf(GarageInformationActivity.this.currentPage);
                    GarageInformationActivity.this.ratingRequest.pageSize = String.valueOf(GarageInformationActivity.this.pageSize);
                    re_BaseFlightEntity.data = RequestFactory.fillSession(GarageInformationActivity.this, GarageInformationActivity.this.ratingRequest);
                    GarageInformationActivity.this.submitBooking(re_BaseFlightEntity, 11);
                    GarageInformationActivity.this.showingFee = Boolean.FALSE;
                } else {
                    GarageInformationActivity.this.updateEmptyState();
                }
                // The adapter is swapped right after the request is sent; results reach
                // ratingComments later, and ratingAdapter is notified then.
                GarageInformationActivity.this.recyclerView.setAdapter(GarageInformationActivity.this.ratingAdapter);
            }
        });
        this.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires only while scrolling down once the bottom of the scroll content is
                // reached: for a child 2000 px tall in an 800 px scroll view, scrollY must be at
                // least 1200.
                if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() + -1) != null && scrollY >= nestedScrollView.getChildAt(nestedScrollView.getChildCount() + -1).getMeasuredHeight() - nestedScrollView.getMeasuredHeight() && scrollY > oldScrollY) {
                    int childCount = GarageInformationActivity.this.layoutManager.getChildCount();
                    int itemCount = GarageInformationActivity.this.layoutManager.getItemCount();
                    int findFirstVisibleItemPosition = GarageInformationActivity.this.layoutManager.findFirstVisibleItemPosition();
                    // Also requires the last list item to be laid out: with 20 items, the first
                    // visible at position 12 and 8 attached children, 8 + 12 >= 20 holds.
                    if (GarageInformationActivity.this.hasMorePages.booleanValue() && GarageInformationActivity.this.tabIndex == 1 && childCount + findFirstVisibleItemPosition >= itemCount) {
                        Re_BaseFlightEntity re_BaseFlightEntity = new Re_BaseFlightEntity();
                        GarageInformationActivity.this.ratingRequest = new RatingRq();
                        GarageInformationActivity.this.ratingRequest.companyId = GarageInformationActivity.this.companyId;
                        GarageInformationActivity.this.ratingRequest.page = String.valueOf(GarageInformationActivity.this.currentPage);
                        GarageInformationActivity.this.ratingRequest.pageSize = String.valueOf(GarageInformationActivity.this.pageSize);
                        re_BaseFlightEntity.data = RequestFactory.fillSession(GarageInformationActivity.this, GarageInformationActivity.this.ratingRequest);
                        GarageInformationActivity.this.submitBooking(re_BaseFlightEntity, 11);
                        // Clearing hasMorePages stops further scroll events from requesting the
                        // same page again before the response arrives; it is cleared only when a
                        // network is available, so a request made offline leaves paging armed.
                        if (AppUtils4.isNetworkAvailable(GarageInformationActivity.this)) {
                            GarageInformationActivity.this.hasMorePages = Boolean.FALSE;
                        }
                    }
                }
            }
        });
        // When the intent carries no extras, none of the fields below are set and ticketId stays
        // null for the fee request at the end of onCreate.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Each extra is looked up under a key computed by decodeString, and its value is
            // parsed through Gson into a String before use.
            if (extras.containsKey(decodeString(new char[0], new char[0], (char) (getPackageName().length() + 39430), new char[0], getPackageName().length() + 1625063399).intern())) {
                String string = extras.getString(decodeString(new char[0], new char[0], (char) (getPackageName().codePointAt(17) + 39343), new char[0], getPackageName().length() + 1625063399).intern());
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.disableHtmlEscaping();
                this.ratingNumber = (String) String.class.cast(gsonBuilder.create().fromJson(string, String.class));
                this.ratingNumberText.setText(getResources().getString(R.string.vxr_form_rating_number, this.ratingNumber));
                // The rating value must parse as a float, otherwise Float.parseFloat throws
                // NumberFormatException.
                this.ratingBar.setRating(Float.parseFloat(this.ratingNumber));
            }
            if (extras.containsKey(decodeString(new char[0], new char[0], (char) (getResources().getString(R.string.des_success_payment_flower).substring(41, 42).length() - 1), new char[0], getResources().getString(R.string.my_qr_title).substring(2, 5).length() - 3).intern())) {
                String string2 = extras.getString(decodeString(new char[0], new char[0], (char) (getResources().getString(R.string.saoke_tenchuthe).substring(7, 8).length() - 1), new char[0], getResources().getString(R.string.lable_DuNoDauKy).substring(3, 4).codePointAt(0) - 110).intern());
                GsonBuilder gsonBuilder2 = new GsonBuilder();
                gsonBuilder2.disableHtmlEscaping();
                this.ratingTime = (String) String.class.cast(gsonBuilder2.create().fromJson(string2, String.class));
            }
            if (extras.containsKey(decodeString(new char[0], new char[0], (char) (getPackageName().codePointAt(3) - 46), new char[0], getPackageName().length() + 265589132).intern())) {
                String string3 = extras.getString(decodeString(new char[0], new char[0], (char) (getResources().getString(R.string.vmb20_chon_hanh_khach_check_in).substring(0, 2).codePointAt(0) - 67), new char[0], getResources().getString(R.string.bh_thoi_gian).substring(0, 1).length() + 265589151).intern());
                GsonBuilder gsonBuilder3 = new GsonBuilder();
                gsonBuilder3.disableHtmlEscaping();
                this.ratingNote = (String) String.class.cast(gsonBuilder3.create().fromJson(string3, String.class));
            }
            if (extras.containsKey(decodeString(new char[0], new char[0], (char) (getResources().getString(R.string.transfer_internal).substring(5, 6).length() + 17778), new char[0], getResources().getString(R.string.vt_label_error_dv_khong_thuc_hien_duoc).substring(7, 8).codePointAt(0) - 32).intern())) {
                String string4 = extras.getString(decodeString(new char[0], new char[0], (char) (getResources().getString(R.string.Ngaysinh).substring(4, 5).length() + 17778), new char[0], getPackageName().length() - 20).intern());
                GsonBuilder gsonBuilder4 = new GsonBuilder();
                gsonBuilder4.disableHtmlEscaping();
                this.companyId = (String) String.class.cast(gsonBuilder4.create().fromJson(string4, String.class));
            }
            if (extras.containsKey(decodeString(new char[0], new char[0], (char) (getResources().getString(R.string.vmb20_add_service_add_on).substring(3, 4).length() - 1), new char[0], getPackageName().codePointAt(16) - 614941097).intern())) {
                String string5 = extras.getString(decodeString(new char[0], new char[0], (char) (getPackageName().codePointAt(15) - 97), new char[0], getPackageName().length() - 614941007).intern());
                GsonBuilder gsonBuilder5 = new GsonBuilder();
                gsonBuilder5.disableHtmlEscaping();
                this.ticketId = (String) String.class.cast(gsonBuilder5.create().fromJson(string5, String.class));
            }
            // Html.fromHtml(String, int) exists from API 24, where 63 is FROM_HTML_MODE_COMPACT;
            // below 24 the one-argument form is used. The note and time go into the message even
            // if their extras were absent, in which case they are null.
            if (Build.VERSION.SDK_INT < 24) {
                this.messageText.setText(Html.fromHtml(getResources().getString(R.string.vxr_form_mess_rate, new Object[]{this.ratingNote, this.ratingTime})));
            } else {
                this.messageText.setText(Html.fromHtml(getResources().getString(R.string.vxr_form_mess_rate, new Object[]{this.ratingNote, this.ratingTime}), 63));
            }
        }
        // The fee request is sent once per onCreate, after the extras are read, so dataId carries
        // the ticket id when one was passed.
        Re_BaseFlightEntity re_BaseFlightEntity = new Re_BaseFlightEntity();
        this.cancelRequest = new CancelTicketRq();
        this.cancelRequest.dataId = this.ticketId;
        re_BaseFlightEntity.data = RequestFactory.fillSession(this, this.cancelRequest);
        submitBooking(re_BaseFlightEntity, 13);
    }

    /**
     * Handles server payloads by request code: 11 carries a page of rating comments, 13 the
     * cancellation fee details and note. Both parse str with Gson and read data without a null
     * check.
     */
    @Override
    protected final void onTaskFailed(int i, String str) {
        super.onTaskFailed(i, str);
        if (i == 11) {
            RatingResponse ratingResponse = new Gson().fromJson(str, RatingResponse.class);
            if (ratingResponse.data.listComment != null && ratingResponse.data.listComment.size() > 0) {
                this.ratingComments.addAll(ratingResponse.data.listComment);
                this.ratingAdapter.notifyDataSetChanged();
            }
            // Only the first page decides the empty state, so a first page with no comments shows
            // the empty layout.
            if (this.currentPage == 1) {
                updateEmptyState();
            }
            // totalPages arrives as a string. With totalPages "3": after page 1 currentPage
            // becomes 2 and paging is armed, after page 2 it becomes 3, and after page 3 the test
            // 3 < 3 fails and paging stops.
            if (this.currentPage < Integer.parseInt(ratingResponse.data.totalPages)) {
                this.currentPage++;
                this.hasMorePages = Boolean.TRUE;
            } else {
                this.hasMorePages = Boolean.FALSE;
            }
        }
        if (i == 13) {
            FeeCancelResponse feeCancelResponse = new Gson().fromJson(str, FeeCancelResponse.class);
            if (feeCancelResponse.data.listComment != null && feeCancelResponse.data.listComment.size() > 0) {
                this.feeDetails.addAll(feeCancelResponse.data.listComment);
                this.feeAdapter.notifyDataSetChanged();
            }
            // The note follows the app language setting: EN shows englishNote, VN shows note, and
            // any other language leaves the note text unchanged.
            switch (AppSettings4.getInstance(this).language) {
                case EN:
                    showNote(feeCancelResponse.data.englishNote);
                    return;
                case VN:
                    showNote(feeCancelResponse.data.note);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Wraps the server note in the vxr_mess_note_2 template and renders it as HTML, keeping the
     * result in noteSpanned; from API 24 flag 0, FROM_HTML_MODE_LEGACY, is passed.
     */
    private void showNote(String str) {
        int i = Build.VERSION.SDK_INT;
        if (i < 24) {
            this.noteSpanned = Html.fromHtml(getResources().getString(R.string.vxr_mess_note_2, new Object[]{str}));
        } else if (i >= 24) {
            this.noteSpanned = Html.fromHtml(getResources().getString(R.string.vxr_mess_note_2, new Object[]{str}), 0);
        }
        this.noteText.setText(this.noteSpanned);
    }

    /**
     * Mode 0 gives the fee list a DividerItemDecoration following the layout manager's
     * orientation; any other mode gives the rating list a DividerDecoration2. Each branch removes
     * the other branch's decoration first, so repeated tab switches do not stack dividers.
     */
    final void updateDividerDecoration(int i) {
        DividerItemDecoration dividerItemDecoration;
        Drawable drawable;
        if (i == 0) {
            this.recyclerView.removeItemDecoration(this.itemDecoration);
            this.dividerDecoration = new DividerItemDecoration(this, this.layoutManager.getOrientation());
            // On API 19 and above the divider drawable is replaced with dividi_item; a missing
            // drawable throws IllegalArgumentException instead of drawing no divider.
            if (Build.VERSION.SDK_INT >= 19) {
                dividerItemDecoration = this.dividerDecoration;
                drawable = ContextCompat.getDrawable(this, R.drawable.dividi_item);
                if (drawable != null) {
                    dividerItemDecoration.setDrawable(drawable);
                } else {
                    throw new IllegalArgumentException("Drawable cannot be null.");
                }
            }
            this.recyclerView.addItemDecoration(this.dividerDecoration);
            return;
        }
        this.recyclerView.removeItemDecoration(this.dividerDecoration);
        this.itemDecoration = new DividerDecoration2(this, R.drawable.dividi_item);
        this.recyclerView.addItemDecoration(this.itemDecoration);
    }

    /**
     * Any non-zero mode shows the rating header and rating card and hides the fee headings, note
     * and line; 0 does the reverse. Both leave the content card visible and hide the empty layout,
     * which updateEmptyState may show again.
     */
    final void setTabMode(int i) {
        if (i != 0) {
            this.rootLayout.setVisibility(View.VISIBLE);
            this.evaluateTitle.setVisibility(View.VISIBLE);
            this.timeTitle.setVisibility(View.GONE);
            this.chargeTitle.setVisibility(View.GONE);
            this.noteText.setVisibility(View.GONE);
            this.dividerLine.setVisibility(View.GONE);
            this.ratingCard.setVisibility(View.VISIBLE);
            this.contentCard.setVisibility(View.VISIBLE);
            this.emptyLayout.setVisibility(View.GONE);
            return;
        }
        this.rootLayout.setVisibility(View.GONE);
        this.evaluateTitle.setVisibility(View.GONE);
        this.timeTitle.setVisibility(View.VISIBLE);
        this.chargeTitle.setVisibility(View.VISIBLE);
        this.noteText.setVisibility(View.VISIBLE);
        this.dividerLine.setVisibility(View.VISIBLE);
        this.ratingCard.setVisibility(View.GONE);
        this.contentCard.setVisibility(View.VISIBLE);
        this.emptyLayout.setVisibility(View.GONE);
    }

    /**
     * Zero loaded comments hide both cards and show the empty layout; otherwise the cards are
     * shown. It reads only ratingComments, so it reflects the rating tab.
     */
    final void updateEmptyState() {
        if (this.ratingComments.size() <= 0) {
            this.ratingCard.setVisibility(View.GONE);
            this.contentCard.setVisibility(View.GONE);
            this.emptyLayout.setVisibility(View.VISIBLE);
            return;
        }
        this.ratingCard.setVisibility(View.VISIBLE);
        this.contentCard.setVisibility(View.VISIBLE);
        this.emptyLayout.setVisibility(View.GONE);
    }

    /**
     * A failed rating request (code 11) re-arms paging without advancing currentPage, so the next
     * scroll to the bottom asks for the same page again.
     */
    @Override
    public final void showErrorDialog(int i, String str) {
        super.showErrorDialog(i, str);
        if (i == 11) {
            this.hasMorePages = Boolean.TRUE;
        }
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(char[] encoded, char[] shiftKey, char seed, char[] xorKey, int shift) {
        // Both key arrays are cloned so the callers' arrays stay unchanged; the seed is XORed into
        // the first element of one clone and shift is added to the third element of the other.
        char[] xorState = (char[]) xorKey.clone();
        char[] shiftState = (char[]) shiftKey.clone();
        xorState[0] = (char) (xorState[0] ^ seed);
        shiftState[2] = (char) (shift + shiftState[2]);
        char[] decoded = new char[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            // KeyScheduler advances both key states once per position, so each output character
            // depends on its index; the result has the same length as encoded.
            KeyScheduler.advance(xorState, shiftState, index);
            // Each character is XORed with key element (index + 3) % 4 and with the three static
            // fields, then narrowed back to char.
            decoded[index] = (char) (((((char) (encoded[index] ^ xorState[(index + 3) % 4])) ^ decodeSeed3) ^ ((long) decodeOffset)) ^ decodeMask);
        }
        return new String(decoded);
    }
}
