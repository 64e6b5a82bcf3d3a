/*
 * Shows the user's ticket booking history in a RecyclerView with a filter panel. onCreate parses a
 * history response from the intent extras with Gson, binds its bookedData list to HistoryAdapter4,
 * and calls prepareBookings to keep a full copy in sortedBookings and set each booking's
 * StatusType from its departure date and refund status. The listener and watcher classes in this
 * package share the package-private fields below, and the Apply and Reset listeners refill
 * bookings from sortedBookings in place. A boolean preference checked in onActivityResult triggers
 * a request with type 5, and onTaskFailed turns a type-5 message back into the list.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.vexerelib.Entity.Request.BaseRq;
import com.brarador.vexerelib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.vexerelib.Entity.Respon.HistoryVXRRespon;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class HistoryTicketActivity extends BaseBookingActivity {
  static int scrambleIndex = 1, scrambleStateO = 0;
  /**
   * Key values passed to CipherUtil.decode and used by decodeStringB to build the format patterns,
   * keys and status strings.
   */
  private static final long decryptKeyQ = 2992344740400307758L;
  private static final char decryptKeyP = (char) 26234;
  private static final char decryptKeyK = (char) 35891;
  private static final char decryptKeyN = (char) 3969;
  private static final char decryptKeyJ = (char) 54554;
  TextView startDateText, ticketStatusText, paymentStatusText;
  EditText ticketCodeInput; //Ma ve
  private AppCompatImageView warningIcon;
  private Button applyButton, resetButton;
  private RecyclerView recyclerView;
  AppCompatImageView statusCloseIcon, dateCloseIcon, ticketCloseIcon;
  Button backButton;
  EditText carManuInput;
  private LinearLayout closeLayout;
  LinearLayout contentLayout, filterLayout;
  private RelativeLayout layoutPaymentStatus;
  RelativeLayout layoutTicketStatus, layoutStartDate, layoutNullData;
  Calendar calendar;
  /**
   * The chosen date in the format produced by the date picker, matched by substring against each
   * departureDate. An empty value leaves the date test passing for every booking.
   */
  String selectedDate = "";
  HistoryAdapter4 adapter;
  /**
   * The five text views whose text hasFilterInput checks: ticket code, car manufacturer, start
   * date, payment status and ticket status.
   */
  private ArrayList<TextView> filterViews;
  /**
   * -1 means no choice. TicketStatusItemClickListener sets 1, -2 or -3, and the Apply filter
   * compares that number as text with StatusType.
   */
  int selectedTicketStatus;
  /**
   * -1 means no choice; otherwise it is the tapped position (0 or 1) in the payment-status dialog.
   */
  int selectedPaymentStatus;
  /**
   * Kept current by every filter watcher; true when any view in filterViews has non-empty text.
   */
  boolean hasActiveFilter;
  /**
   * The list the adapter displays. It is the parsed response's own list and is cleared and
   * refilled in place by the filter listeners.
   */
  ArrayList<HistoryVXRRespon.BookedData> bookings;
  /**
   * An unfiltered copy of the bookings made by prepareBookings; the filter listeners rebuild
   * bookings from it.
   */
  ArrayList<HistoryVXRRespon.BookedData> sortedBookings;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.vxr_history_ticket);
    initCountdown();
    countdownHelper.setTitle("", AppSettings4.getInstance(this).upperCaseTitle);
    countdownHelper.setLoadingMode(ToolbarController3.LoadingMode.oneText);
    countdownHelper.setRightIcon(R.drawable.ic_header_filter);
    filterViews = new ArrayList<>();
    recyclerView = findViewById(R.id.recycler_view);
    warningIcon = findViewById(R.id.ivWarning);
    backButton = findViewById(R.id.btnGoBack);
    contentLayout = findViewById(R.id.linearContent);
    filterLayout = findViewById(R.id.layout_filter);
    layoutNullData = findViewById(R.id.rlNullData);
    closeLayout = findViewById(R.id.btnClose);
    dateCloseIcon = findViewById(R.id.dateClose);
    ticketCloseIcon = findViewById(R.id.ticketClose);
    statusCloseIcon = findViewById(R.id.statusClose);
    layoutPaymentStatus = findViewById(R.id.rlPaymentStatus);
    layoutStartDate = findViewById(R.id.rlStartDate);
    layoutTicketStatus = findViewById(R.id.rlTicketStatus);
    paymentStatusText = findViewById(R.id.tvPaymentStatus);
    ticketStatusText = findViewById(R.id.tvTicketStatus);
    startDateText = findViewById(R.id.tvStartDate);
    ticketCodeInput = findViewById(R.id.editTicketCode);
    carManuInput = findViewById(R.id.editCarManu);
    applyButton = findViewById(R.id.btnApply);
    resetButton = findViewById(R.id.btnReset);
    // A vertical linear layout is set before any adapter is attached.
    LinearLayoutManager layoutManager = new LinearLayoutManager(this.getApplicationContext());
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(layoutManager);
    calendar = Calendar.getInstance();
    new SimpleDateFormat(decodeStringB(new char[]{}, getResources().getString(R.string.share).substring(1, 2).length() + 64590).intern(), Locale.getDefault());
    // hasFilterInput returns on the first non-empty view, so the order of this list does not
    // change its result.
    filterViews.add(ticketCodeInput);
    filterViews.add(carManuInput);
    filterViews.add(startDateText);
    filterViews.add(paymentStatusText);
    filterViews.add(ticketStatusText);
    TextView titleView = findViewById(R.id.tv_title);
    String title;
    // The title is upper-cased only when AppSettings4 asks for upper-case titles.
    if (AppSettings4.getInstance(this).upperCaseTitle) {
      scrambleIndex = (scrambleStateO + 35) % 128;
      title = getString(R.string.search_history_ticket).toUpperCase();
      if (scrambleIndex % 2 == 0) {
        int length = ((Object[]) null).length;
      }
      scrambleStateO = (scrambleIndex + 45) % 128;
    } else {
      title = getString(R.string.search_history_ticket);
      scrambleStateO = (scrambleIndex + 99) % 128;
    }
    titleView.setText(title);
    int warningImage;
    // The warning image is chosen by comparing the current language setting with a decoded
    // language value.
    if (!AppSettings4.getInstance(this).language.getValue().equals(decodeStringB(new char[]{}, getPackageName().length() + 24479).intern())) {
      warningImage = R.drawable.vxr_image_canhbaoe;
    } else {
      scrambleStateO = (scrambleIndex + 105) % 128;
      warningImage = R.drawable.vxr_image_canhbao;
    }
    warningIcon.setImageResource(warningImage);
    // Both selections start at -1, meaning no payment or ticket-status filter.
    selectedPaymentStatus = -1;
    selectedTicketStatus = -1;
    Bundle bundle = getIntent().getExtras();
    // With no extras at all, nothing is bound and layoutNullData keeps its layout state; a missing
    // key or a null parse result shows the empty-data layout.
    if (bundle != null) {
      if (bundle.containsKey(decodeStringA(new char[]{}, getPackageName().length() - 16).intern())) {
        String responEntity = bundle.getString(decodeStringA(new char[]{}, getPackageName().codePointAt(4) - 114).intern());
        GsonBuilder jsonBuilder = new GsonBuilder();
        jsonBuilder.disableHtmlEscaping();
        final HistoryVXRRespon historyTicketEntity = HistoryVXRRespon.class.cast(jsonBuilder.create().fromJson(responEntity, HistoryVXRRespon.class));
        if (historyTicketEntity != null) {
          // The adapter keeps this same list, so later in-place changes plus notifyDataSetChanged
          // refresh the rows.
          this.bookings = historyTicketEntity.data.bookedData;
          adapter = new HistoryAdapter4(bookings);
          recyclerView.setAdapter(adapter);
          final HistoryTicketActivity activity = this;
          // Tapping a row opens the booking detail screen with the HistoryDetail action.
          adapter.listener = new HistoryAdapter4.HistoryItemListener() {
            @Override
            public final void onBookingSelected(HistoryVXRRespon.BookedData bookedData) {
              DetailNavigator.open(activity, bookedData, ActivityCodes.CancelAction.HistoryDetail);
            }
          };
          // Must run before any filter button is used, because the Apply and Reset listeners
          // iterate sortedBookings.
          prepareBookings(bookings);//prepare ticket for calculate with time
          if (bookings != null && bookings.size() > 0) {
            layoutNullData.setVisibility(View.GONE);
          } else {
            layoutNullData.setVisibility(View.VISIBLE);
          }
        } else {
          layoutNullData.setVisibility(View.VISIBLE);
        }
      } else {
        layoutNullData.setVisibility(View.VISIBLE);
      }
    }
    // Both the date and ticket-status close icons reset the date and ticket-status selections
    // together.
    dateCloseIcon.setOnClickListener(new ResetFilterClickListener(this));
    ticketCloseIcon.setOnClickListener(new ResetFilterAltClickListener(this));
    statusCloseIcon.setOnClickListener(new ClearPaymentStatusClickListener(this));
    ticketCodeInput.addTextChangedListener(new TicketCodeTextWatcher(this, this, ticketCodeInput, ActivityCodes.InputFilterType.NO_VIETNAMESE));
    carManuInput.addTextChangedListener(new CarManuTextWatcher(this, this, carManuInput, ActivityCodes.InputFilterType.TEXT_PROVINCE));
    startDateText.addTextChangedListener(new StartDateTextWatcher(this));
    ticketStatusText.addTextChangedListener(new TicketStatusTextWatcher(this));
    paymentStatusText.addTextChangedListener(new PaymentStatusTextWatcher(this));
    backButton.setOnClickListener(new BackClickListener6(this));
    closeLayout.setOnClickListener(new CloseClickListener11(this));
    applyButton.setOnClickListener(new ApplyFilterClickListener(this));
    resetButton.setOnClickListener(new ShowAllClickListener(this));
    layoutTicketStatus.setOnClickListener(new TicketStatusClickListener(this));
    layoutPaymentStatus.setOnClickListener(new PaymentStatusClickListener(this));
    layoutStartDate.setOnClickListener(new StartDatePickerClickListener(this));
  }

  /**
   * Copies the list into sortedBookings; the copy shares the BookedData objects, so StatusType
   * values set here are also seen through bookings. For each booking it parses departureDate,
   * formats it and the current time with a second pattern, compares the two strings with
   * DateUtils5.compareDates, and stores a StatusType. One status is used when refundStatus equals
   * a decoded marker; otherwise one value is used when dayDiff is zero or more and another when it
   * is negative.
   */
  private void prepareBookings(ArrayList<HistoryVXRRespon.BookedData> lst) {
    sortedBookings = new ArrayList<>();
    sortedBookings = (ArrayList<HistoryVXRRespon.BookedData>) lst.clone();
    DateFormat departureFormat = new SimpleDateFormat(decodeStringA(new char[]{}, getResources().getString(R.string.notice_billing).substring(0, 8).length() + 11).intern());
    scrambleStateO = (scrambleIndex + 119) % 128;
    //Set status type here for calculate with time
    for (HistoryVXRRespon.BookedData b : sortedBookings) {
      try {
        Date departureTime = departureFormat.parse(b.departureDate);
        String refundStatus = b.refundStatus;
        // The current time is read per booking, and both dates are formatted with the same pattern
        // before comparison.
        Date today = Calendar.getInstance().getTime();
        DateFormat sdf2 = new SimpleDateFormat(decodeStringA(new char[]{}, getPackageName().length() - 1).intern());
        String departureString = sdf2.format(departureTime);
        String todayString = sdf2.format(today);
        int dayDiff = DateUtils5.compareDates(departureString, todayString);
        String rawStatus;
        if (!decodeStringA(new char[]{}, getResources().getString(R.string.infor_order).substring(5, 6).length() + 0).intern().equals(refundStatus)) {
          rawStatus = dayDiff >= 0 ? decodeStringA(new char[]{}, getPackageName().length() - 19).intern() : decodeStringB(new char[]{}, getResources().getString(R.string.des_reviewing_image).substring(28, 30).length() + 291).intern();
        } else {
          rawStatus = decodeStringA(new char[]{}, getResources().getString(R.string.lam_thu_tuc_truc_tuyen).substring(10, 11).codePointAt(0) - 97).intern();
          scrambleStateO = (scrambleIndex + 15) % 128;
        }
        b.StatusType = rawStatus;
        scrambleIndex = (scrambleStateO + 109) % 128;
      } catch (ParseException e) {
        Analytics.logError(decodeStringB(new char[]{}, getPackageName().codePointAt(8) + 60292).intern(), e);
      }
    }
  }

  @Override
  protected final void onToolbarAction() {
    scrambleIndex = (scrambleStateO + 73) % 128;
    filterLayout.setVisibility(View.VISIBLE);
    contentLayout.setVisibility(View.GONE);
    ticketCodeInput.setText("");
    carManuInput.setText("");
    selectedPaymentStatus = -1;
    selectedTicketStatus = -1;
    selectedDate = "";
    startDateText.setText("");
    ticketStatusText.setText("");
    paymentStatusText.setText("");
    layoutStartDate.setVisibility(View.VISIBLE);
    layoutTicketStatus.setVisibility(View.VISIBLE);
    scrambleIndex = (scrambleStateO + 47) % 128;
    if (scrambleIndex % 2 == 0) {
      int x = 47 / 0;
    }
  }


  /**
   * Returns true as soon as one filter view has non-empty text, and false when all are empty. It
   * looks only at the visible text, not at the selected* fields.
   */
  boolean hasFilterInput() {
    scrambleIndex = (scrambleStateO + 115) % 128;
    for (TextView v : filterViews) {
      if (v.getText() != null && !v.getText().toString().isEmpty()) {
        scrambleIndex = (scrambleStateO + 93) % 128;
        return true;
      }
    }
    return false;
  }

  @Override
  protected final void onTaskFailed(int requestType, String message) {
    scrambleStateO = (scrambleIndex + 123) % 128;
    super.onTaskFailed(requestType, message);
    if (requestType != 5) {
      scrambleStateO = (scrambleIndex + 89) % 128;
      return;
    }
    final HistoryVXRRespon historyTicketEntity = new Gson().fromJson(message, HistoryVXRRespon.class);
    if (historyTicketEntity.data.bookedData != null && historyTicketEntity.data.bookedData.size() > 0) {
      bookings.clear();
      bookings.addAll(historyTicketEntity.data.bookedData);
      adapter.notifyDataSetChanged();
      prepareBookings(bookings);//prepare ticket to calculate status againg with time
    }
    scrambleStateO = (scrambleIndex + 89) % 128;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (this.prefs == null) {
      prefs = new SecurePrefs(this);
    }
    if (prefs.getBoolean(decodeStringA(new char[]{}, getPackageName().codePointAt(8) - 98).intern(), false)) {
      scrambleIndex = (scrambleStateO + 69) % 128;
      if (scrambleIndex % 2 == 0) {
        int length = ((Object[]) null).length;
      }
      if (this.prefs == null) {
        prefs = new SecurePrefs(this);
      }
      String key = decodeStringA(new char[]{}, getPackageName().length() + 3).intern();
      prefs.editor.putBoolean(key, false);
      prefs.editor.commit();
      Re_BaseFlightEntity req = new Re_BaseFlightEntity();
      req.data = RequestFactory.fillSession(this, new BaseRq());
      submitBooking(req, 5);
      scrambleIndex = (scrambleStateO + 101) % 128;
    }
    scrambleStateO = (scrambleIndex + 7) % 128;
  }

  /**
   * Decodes the input two chars at a time with CipherUtil.decode and the four char keys, then
   * returns the first targetLength chars. It reads index i + 1, so the input needs an even length,
   * and targetLength must not exceed the array length.
   */
  private static String decodeStringA(char[] decodeKeyArray, int targetLength) {
    scrambleIndex = (scrambleStateO + 85) % 128;
    char[] tempArray = new char[decodeKeyArray.length];
    char[] chunk = scrambleIndex % 2 != 0 ? new char[2] : new char[4];
    for (int i = 0; i < decodeKeyArray.length; i += 2) {
      scrambleStateO = (scrambleIndex + 81) % 128;
      chunk[0] = decodeKeyArray[i];
      chunk[1] = decodeKeyArray[i + 1];
      CipherUtil.decode(chunk, decryptKeyN, decryptKeyK, decryptKeyJ, decryptKeyP);
      tempArray[i] = chunk[0];
      tempArray[i + 1] = chunk[1];
      scrambleIndex = (scrambleStateO + 115) % 128;
    }
    return new String(tempArray, 0, targetLength);
  }

  /**
   * Builds each output char from the input char XORed with i * iterations and the long key,
   * truncated to a char.
   */
  private static String decodeStringB(char[] inputArray, int iterations) {
    char[] outputArray = new char[inputArray.length];
    scrambleStateO = (scrambleIndex + 49) % 128;
    int i = 0;
    while (i < inputArray.length) {
      scrambleIndex = (scrambleStateO + 67) % 128;
      if (scrambleIndex % 2 == 0) {
        outputArray[i] = (char) (inputArray[i] | i / iterations | decryptKeyQ);
        i += 111;
        continue;
      }
      outputArray[i] = (char) (inputArray[i] ^ i * iterations ^ decryptKeyQ);
      i++;
    }
    String result = new String(outputArray);
    scrambleIndex = (scrambleStateO + 79) % 128;
    if (scrambleIndex % 2 == 0) {
      ((HistoryTicketActivity) null).superHashCode();
    }
    return result;
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
