/*
 * Lists the trains found by a journey search so the user can pick a departure train and, on a
 * round trip, a return train, then hands the search state back to the calling screen. onCreate
 * reads locations, dates, trip type, passenger and seat-group lists and a JSON search response
 * from the launch extras, fills departTrains and returnTrains, attaches adapters and selection
 * listeners, then sorts by departure time. Selections toggle the continue and choose-return
 * buttons, and expandedCount tracks whether the return list is showing so back can step out of it.
 * returnResult packs the state into a result intent; onActivityResult relays child result codes
 * or, after the edit screen, reloads everything and rebinds.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Entity.Customer;
import com.brarador.vetaulib.Entity.DetailEntity;
import com.brarador.vetaulib.Entity.Respon.LocationVTRespon;
import com.brarador.vetaulib.Entity.Respon.SearchJourneyRespon;
import com.brarador.vetaulib.Entity.SeatGroup;
import com.brarador.vetaulib.Utils.Enums;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

/**
 * Builds on PaymentActivity, whose dialogHelper sets the toolbar icon and title and whose
 * exitOnBack, onRequestFailed and onDismissed hooks are overridden below.
 */
public class TripListActivity extends PaymentActivity {
    /**
     * cipherOffset and cipherChar are XORed into every character streamDecode writes, after the
     * key stream element and streamKey.
     */
    private static int cipherOffset;
    private static char cipherChar;
    /**
     * streamKey is a long mask applied to each streamDecode output character; because the result
     * is narrowed to char, only its low 16 bits affect the output.
     */
    private static long streamKey = -4178988661042646178L;
    /**
     * xorKey plays the same role for xorDecode, and the narrowing cast there likewise leaves only
     * its low 16 bits in effect.
     */
    private static long xorKey = 2617805183310675773L;

    TextView startTimeText;
    TextView runTimeText;
    TextView fromText;
    TextView toText;
    Button chooseReturnButton;
    private TextView dateTitleText;
    AppCompatImageView startTimeIcon;
    AppCompatImageView runTimeIcon;
    AppCompatImageView bgStartTimeIcon;
    AppCompatImageView bgRunTimeIcon;
    private LinearLayout startTimeLayout;
    private LinearLayout runTimeLayout;
    RecyclerView departList;
    RecyclerView returnList;
    TrainListAdapter departAdapter;
    TrainListAdapter returnAdapter;
    private AppCompatImageView roundTripIcon;
    Button continueButton;
    private Button editButton;
    private Button otherTripButton;

    /**
     * Checked first by the selection listeners installed in onCreate; while it is false a tap
     * leaves the selected trains and both buttons unchanged.
     */
    boolean selectionEnabled = true;
    private RelativeLayout emptyLayout;
    LocationVTRespon.Location fromLocation;
    LocationVTRespon.Location toLocation;
    DetailEntity departDate;
    private SearchJourneyRespon searchResponse;
    DetailEntity returnDate;
    Enums.KIEUDICHUYEN tripType;
    ArrayList<SearchJourneyRespon.Train> departTrains;
    ArrayList<SearchJourneyRespon.Train> returnTrains;
    SearchJourneyRespon.Train selectedDepartTrain;
    SearchJourneyRespon.Train selectedReturnTrain;
    /**
     * Direction for the next sortTrips call. It starts true, so the sort at the end of onCreate
     * orders trains earliest first, and every call flips it.
     */
    boolean sortAscending = true;
    /**
     * Incremented on each tap of the choose-return button; onBackPressed treats any value above
     * zero as the return list showing and resets it to zero.
     */
    int expandedCount = 0;
    /**
     * Passenger and seat-group lists pass through this screen: read from extras on entry or after
     * an edit, and written back into the result intent.
     */
    ArrayList<Customer> customers = new ArrayList<>();
    ArrayList<SeatGroup> seatGroups = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vt_trip_list_ativity);
        // When there are no extras every field below keeps its default, and bindViews still runs
        // afterwards.
        Bundle extras = getIntent().getExtras();
        createDialogHelper();
        dialogHelper.setIcon(R.drawable.home_ico);
        dialogHelper.setTitle(getString(R.string.vt_danh_sach_chieu_di));
        dialogHelper.setStyle(ToolbarController2.ToolbarStyle.oneText);
        emptyLayout = findViewById(R.id.rlNullData);
        departList = findViewById(R.id.recycler_view);
        returnList = findViewById(R.id.recycler_to);
        emptyLayout = findViewById(R.id.rlNullData);
        editButton = findViewById(R.id.btnEdit);
        otherTripButton = findViewById(R.id.btnOtherTrip);
        fromText = findViewById(R.id.tv_from);
        toText = findViewById(R.id.tv_to);
        continueButton = findViewById(R.id.btnContinue);
        chooseReturnButton = findViewById(R.id.btnChonChieuVe);
        dateTitleText = findViewById(R.id.tv_date_title);
        startTimeLayout = findViewById(R.id.lnStartTime);
        runTimeLayout = findViewById(R.id.lnRunTime);
        runTimeIcon = findViewById(R.id.iv_run_time);
        startTimeIcon = findViewById(R.id.iv_start_time);
        runTimeText = findViewById(R.id.tv_thoi_gian_chay);
        startTimeText = findViewById(R.id.tv_gio_khoi_hanh);
        bgStartTimeIcon = findViewById(R.id.bgStartTime);
        bgRunTimeIcon = findViewById(R.id.bgRunTime);
        roundTripIcon = findViewById(R.id.iv_khu_hoi);
        // Both train lists start empty and the adapters are built on them before any extra is
        // read; the search response fills the lists further down.
        departTrains = new ArrayList<>();
        returnTrains = new ArrayList<>();
        departAdapter = new TrainListAdapter(departTrains);
        returnAdapter = new TrainListAdapter(returnTrains);
        if (extras != null) {
            // Every extra key comes from xorDecode or streamDecode with an int derived from the
            // package name or resource text. A one-character substring always has length 1, so
            // terms like substring(13, 14).length() add a fixed 1. The containsKey test and the
            // read build their keys with separate expressions, and intern() returns the canonical
            // String instance.
            if (extras.containsKey(xorDecode(new char[]{},
                    getResources().getString(R.string.loai_diadiem_empty).substring(13, 14).length() + 682).intern())) {
                String fromStr = extras.getString(xorDecode(new char[]{},
                        getPackageName().codePointAt(4) + 565).intern());
                // Gson parses the extra's JSON text into a Location; when the extra holds null,
                // fromJson returns null and fromLocation ends up null.
                GsonBuilder builder = new GsonBuilder();
                builder.disableHtmlEscaping();
                fromLocation = LocationVTRespon.Location.class
                        .cast(builder.create().fromJson(fromStr, LocationVTRespon.Location.class));
            }
            // The destination follows the same steps as the origin, but its keys come from
            // streamDecode.
            if (extras.containsKey(streamDecode(new char[]{}, new char[]{},
                    (char) (getResources().getString(R.string.des_id_cmnd).substring(13, 14).length() + 47740),
                    new char[]{},
                    getPackageName().length() + 327682119).intern())) {
                String toStr = extras.getString(streamDecode(new char[]{}, new char[]{},
                        (char) (getResources().getString(R.string.error_pin_4).substring(13, 14).length() + 47740),
                        new char[]{},
                        getResources().getString(R.string.vxp_khong_the_xac_nhan_do_thanh_toan_that_bai)
                                .substring(9, 10).codePointAt(0) + 327682107).intern());
                GsonBuilder builder = new GsonBuilder();
                builder.disableHtmlEscaping();
                toLocation = LocationVTRespon.Location.class
                        .cast(builder.create().fromJson(toStr, LocationVTRespon.Location.class));
            }
            // The date title at the top of the screen is copied straight from an extra string.
            if (extras.containsKey(streamDecode(new char[]{}, new char[]{},
                    (char) (getPackageName().codePointAt(2) + 37523),
                    new char[]{},
                    getResources().getString(R.string.vt_no_data).substring(48, 49).codePointAt(0)
                            - 1345899566).intern())) {
                dateTitleText.setText(extras.getString(streamDecode(new char[]{}, new char[]{},
                        (char) (getPackageName().codePointAt(19) + 37529),
                        new char[]{},
                        getResources().getString(R.string.finger_des_config_1).substring(19, 21).codePointAt(1)
                                - 1345899564).intern()));
            }
            // The trip type arrives here as a Serializable enum, while returnResult sends it back
            // as the int 1 or 2.
            if (extras.containsKey(xorDecode(new char[]{}, getPackageName().length() + 41361).intern())) {
                tripType = (Enums.KIEUDICHUYEN) getIntent().getSerializableExtra(xorDecode(new char[]{},
                        getPackageName().codePointAt(12) + 41267).intern());
            }
            // The departure date arrives as a string and is parsed with a pattern from xorDecode.
            if (extras.containsKey(xorDecode(new char[]{}, getPackageName().codePointAt(1) + 35720).intern())) {
                String timeStr = getIntent().getStringExtra(xorDecode(new char[]{},
                        getResources().getString(R.string.lable_TinhTrangThe).substring(4, 5).codePointAt(0)
                                + 35799).intern());
                // If the string does not match the pattern, the ParseException is swallowed,
                // reverseTime stays null and departDate carries only the raw string.
                Date reverseTime = null;
                try {
                    reverseTime = new SimpleDateFormat(xorDecode(new char[]{},
                            getResources().getString(R.string.bh_thue_va_phu_phi_value).substring(0, 4).codePointAt(0)
                                    + 3042).intern()).parse(timeStr);
                } catch (ParseException e) {
                }
                departDate = new DetailEntity.builder(timeStr).date(reverseTime).build();
            }
            // The return date uses the same steps and is only set when its key is present.
            if (extras.containsKey(xorDecode(new char[]{}, getPackageName().length() + 39837).intern())) {
                String timeStr = getIntent().getStringExtra(xorDecode(new char[]{},
                        getResources().getString(R.string.vmb20_quy_khach_chua_chon_cho_bat_ky_hanh_trinh_nao)
                                .substring(3, 4).codePointAt(0) + 39825).intern());
                Date reverseTime = null;
                try {
                    reverseTime = new SimpleDateFormat(xorDecode(new char[]{},
                            getResources().getString(R.string.menu_CaiDatDanhBa).substring(6, 8).codePointAt(0)
                                    + 2963).intern()).parse(timeStr);
                } catch (ParseException e) {
                }
                returnDate = new DetailEntity.builder(timeStr).date(reverseTime).build();
            }
            if (extras.containsKey(streamDecode(new char[]{}, new char[]{},
                    (char) (getResources().getString(R.string.lable_isApplicationHooked).substring(65, 67)
                            .codePointAt(1) - 32),
                    new char[]{},
                    getResources().getString(R.string.wPhi_giao_dich_none).substring(16, 17).length() - 1)
                    .intern())) {
                // The anonymous TypeToken subclass captures the full generic type
                // ArrayList<Customer>, which getObjectExtra receives together with the raw
                // ArrayList class.
                Type type = new TypeToken<ArrayList<Customer>>() {}.getType();
                ArrayList<Customer> temp = (ArrayList<Customer>) MessagingUtils.IntentCallable.getObjectExtra(extras,
                        streamDecode(new char[]{}, new char[]{},
                                (char) (getPackageName().length() - 20),
                                new char[]{},
                                getPackageName().codePointAt(17) - 107).intern(),
                        ArrayList.class, type);
                // Appends to customers, which is empty on a fresh instance, so after this step it
                // holds the passed passengers.
                customers.addAll(temp);
            }
            if (extras.containsKey(streamDecode(new char[]{}, new char[]{},
                    (char) (getPackageName().length() - 20),
                    new char[]{},
                    getResources().getString(R.string.ses_request_location).substring(3, 4).codePointAt(0) - 32)
                    .intern())) {
                Type type = new TypeToken<ArrayList<SeatGroup>>() {}.getType();
                ArrayList<SeatGroup> seatGroupList = (ArrayList<SeatGroup>) MessagingUtils.IntentCallable
                        .getObjectExtra(extras,
                                streamDecode(new char[]{}, new char[]{},
                                        (char) (getResources().getString(R.string.notice_vcardempty).substring(70, 72)
                                                .length() - 2),
                                        new char[]{},
                                        getPackageName().length() - 20).intern(),
                                ArrayList.class, type);
                // Seat groups are read with the same generic-type pattern and appended to the
                // initially empty field list.
                seatGroups.addAll(seatGroupList);
            }
            if (extras.containsKey(xorDecode(new char[]{},
                    getResources().getString(R.string.bh_deal_ket_thuc_trong).substring(0, 5).codePointAt(3)
                            + 13999).intern())) {
                String json = extras.getString(xorDecode(new char[]{}, getPackageName().length() + 14087).intern());
                GsonBuilder builder = new GsonBuilder();
                builder.disableHtmlEscaping();
                // This extra drives both train lists; without it nothing is loaded and both lists
                // stay empty.
                searchResponse = SearchJourneyRespon.class
                        .cast(builder.create().fromJson(json, SearchJourneyRespon.class));
                if (searchResponse != null && searchResponse.data != null) {
                    // MotChieu fills only departTrains and KhuHoi fills both. A list is replaced
                    // only when the matching response list is non-null, and a null tripType fills
                    // neither.
                    if (tripType != null) {
                        switch (tripType) {
                            case MotChieu:
                                if (searchResponse.data.Data.dsTauDi != null) {
                                    departTrains.clear();
                                    departTrains.addAll(searchResponse.data.Data.dsTauDi);
                                }
                                break;
                            case KhuHoi:
                                if (searchResponse.data.Data.dsTauDi != null) {
                                    departTrains.clear();
                                    departTrains.addAll(searchResponse.data.Data.dsTauDi);
                                }
                                if (searchResponse.data.Data.dsTauVe != null) {
                                    returnTrains.clear();
                                    returnTrains.addAll(searchResponse.data.Data.dsTauVe);
                                }
                                break;
                        }
                    }
                    // departAdapter is rebuilt on the filled list. bindViews attaches this
                    // instance and the selection listener below is set on it, so both must come
                    // after this line; returnAdapter keeps the instance made earlier.
                    departAdapter = new TrainListAdapter(departTrains);
                    // The empty view depends on dsTauDi alone. For example, a round trip with
                    // three departures and no return trains hides it.
                    if (searchResponse.data.Data.dsTauDi == null || searchResponse.data.Data.dsTauDi.size() == 0) {
                        emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        emptyLayout.setVisibility(View.GONE);
                    }
                } else {
                    // A missing or data-less response shows the empty view and leaves both lists
                    // empty.
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }
        }
        // Runs only after the extras are parsed because it reads tripType and both locations and
        // attaches the current adapters.
        bindViews();
        // Swaps from the departure list to the return list: continue shows, choose-return hides,
        // the title changes, and expandedCount rises above zero so back returns to the departure
        // list.
        chooseReturnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                continueButton.setVisibility(View.VISIBLE);
                chooseReturnButton.setVisibility(View.GONE);
                departList.setVisibility(View.GONE);
                returnList.setVisibility(View.VISIBLE);
                dialogHelper.setTitle(getString(R.string.vt_danh_sach_chieu_ve));
                fromText.setText(fromLocation.name);
                toText.setText(toLocation.name);
                expandedCount++;
            }
        });
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Continue finishes through returnResult with result 983 and the packed state.
                returnResult();
            }
        });
        otherTripButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes with 9893 and no data; onActivityResult relays the same code upward
                // when a child screen returns it.
                setResult(9893);
                finish();
            }
        });
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The edit screen starts with the EditTrip request code; a 98 result from it makes
                // onActivityResult reload this screen.
                startActivityForResult(new Intent(TripListActivity.this, EditTripActivity.class),
                        Enums.ACTIVITY_REQUESTCODE.EditTrip.getValue());
            }
        });
        // Stores the tapped train even when it is unchecked, then sets the buttons by trip type.
        // For example, on KhuHoi a train with isCheck true hides continue and shows choose-return,
        // so a round trip must pass through the return list before continuing. On MotChieu a
        // checked train shows continue directly.
        departAdapter.listener = new TrainListAdapter.OnTrainSelectedListener() {
            @Override
            public void onTrainSelected(SearchJourneyRespon.Train selectedTrain) {
                if (!selectionEnabled) {
                    return;
                }
                selectedDepartTrain = selectedTrain;
                switch (tripType) {
                    case MotChieu:
                        if (selectedTrain.isCheck) {
                            continueButton.setVisibility(View.VISIBLE);
                        } else {
                            continueButton.setVisibility(View.GONE);
                        }
                        chooseReturnButton.setVisibility(View.GONE);
                        break;
                    case KhuHoi:
                        continueButton.setVisibility(View.GONE);
                        if (selectedTrain.isCheck) {
                            chooseReturnButton.setVisibility(View.VISIBLE);
                        } else {
                            chooseReturnButton.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        };
        // The return list controls only continue: it shows while the tapped return train is
        // checked and hides otherwise.
        returnAdapter.listener = new TrainListAdapter.OnTrainSelectedListener() {
            @Override
            public void onTrainSelected(SearchJourneyRespon.Train selectedTrain) {
                if (!selectionEnabled) {
                    return;
                }
                selectedReturnTrain = selectedTrain;

                if (selectedTrain.isCheck) {
                    continueButton.setVisibility(View.VISIBLE);
                } else {
                    continueButton.setVisibility(View.GONE);
                }

            }
        };
        runTimeLayout.setOnClickListener(new TripListActivity$18(this));
        // Each tap re-sorts by departure time. Because sortTrips flips sortAscending at its end,
        // taps alternate between earliest-first and latest-first.
        startTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sortTrips();
            }
        });
        // The initial sort runs earliest-first and leaves sortAscending false, so the first tap on
        // the header sorts latest-first.
        sortTrips();
    }

    /**
     * Attaches layout managers and adapters and writes the location names. It is called after
     * onCreate parses the extras and again after an edit reloads the state.
     */
    private void bindViews() {
        // Any trip type other than KhuHoi, including null, shows the one-way icon.
        roundTripIcon.setImageResource(tripType == Enums.KIEUDICHUYEN.KhuHoi ? R.drawable.vt_danhsach_ic_khuhoi : R.drawable.vt_danhsac_ic_motchieu);
        fromText.setText(fromLocation.name);
        toText.setText(toLocation.name);

        // Each RecyclerView gets its own LinearLayoutManager, since a manager can be attached to
        // only one RecyclerView; LinearLayoutManager is vertical by default.
        LinearLayoutManager firstLayoutManager = new LinearLayoutManager(getApplicationContext());
        firstLayoutManager.setOrientation(RecyclerView.VERTICAL);
        LinearLayoutManager secondLayoutManager = new LinearLayoutManager(getApplicationContext());
        firstLayoutManager.setOrientation(RecyclerView.VERTICAL);

        departList.setLayoutManager(firstLayoutManager);
        departList.setAdapter(departAdapter);

        returnList.setLayoutManager(secondLayoutManager);
        returnList.setAdapter(returnAdapter);
    }

    /**
     * Sorts both lists in place by departure time in the direction held in sortAscending. It
     * highlights the start-time header over the run-time header, refreshes both adapters, then
     * flips the direction.
     */
    final void sortTrips() {
        bgStartTimeIcon.setImageDrawable(AppUtils3.tintDrawable(this, R.drawable.bg_corner_radius_higlight2, R.attr.attrSortTimeColor));
        // The icon is chosen before the flip, so an ascending pass shows ic_filter_down.
        startTimeIcon.setImageResource(sortAscending ? R.drawable.ic_filter_down : R.drawable.ic_filter_up);
        bgRunTimeIcon.setImageResource(R.drawable.bg_corners_white);
        startTimeIcon.setVisibility(View.VISIBLE);
        runTimeIcon.setVisibility(View.INVISIBLE);
        startTimeText.setTextColor(getResources().getColor(R.color.vt_white));
        runTimeText.setTextColor(getResources().getColor(R.color.vt_gray));
        // One formatter, built from an xorDecode pattern, is shared by both comparators to parse
        // each train's gioDi.
        final SimpleDateFormat formatter = new SimpleDateFormat(xorDecode(new char[]{},
                getResources().getString(R.string.vt_lable_TraCuu).substring(2, 3).codePointAt(0) + 29932).intern());
        Collections.sort(departTrains, new Comparator<SearchJourneyRespon.Train>() {
            @Override
            public int compare(SearchJourneyRespon.Train t1, SearchJourneyRespon.Train t2) {
                Date firstDate = null, secondDate = null;
                try {
                    firstDate = formatter.parse(t1.gioDi);
                    secondDate = formatter.parse(t2.gioDi);
                } catch (ParseException e) {
                }
                // For example, if t1 departs later than t2 and sortAscending is true, this returns
                // 1 and places t1 after t2. With sortAscending false it returns -1 and later
                // trains come first. Equal times return 0, and because Collections.sort is stable
                // those trains keep their previous relative order.
                if (firstDate.getTime() > secondDate.getTime()) {
                    return sortAscending ? 1 : -1;
                } else if (firstDate.getTime() < secondDate.getTime()) {
                    return !sortAscending ? 1 : -1;
                } else {
                    return 0;
                }
            }
        });
        // The return list uses the same rule, so both lists always share one direction.
        Collections.sort(returnTrains, new Comparator<SearchJourneyRespon.Train>() {
            @Override
            public int compare(SearchJourneyRespon.Train t1, SearchJourneyRespon.Train t2) {
                Date firstDate = null, secondDate = null;
                try {
                    firstDate = formatter.parse(t1.gioDi);
                    secondDate = formatter.parse(t2.gioDi);
                } catch (ParseException e) {
                }
                if (firstDate.getTime() > secondDate.getTime()) {
                    return sortAscending ? 1 : -1;
                } else if (firstDate.getTime() < secondDate.getTime()) {
                    return !sortAscending ? 1 : -1;
                } else {
                    return 0;
                }
            }
        });
        // Both adapters are refreshed so the visible rows show the new order.
        departAdapter.notifyDataSetChanged();
        returnAdapter.notifyDataSetChanged();
        // The flip comes last, so the next call sorts the other way.
        sortAscending = !sortAscending;
    }

    /**
     * Declared final and only delegates, so subclasses cannot change the parent's behaviour here.
     */
    @Override
    protected final void exitOnBack() {
        super.exitOnBack();
    }

    @Override
    protected final void onRequestFailed(int requestCode, String message) {
        super.onRequestFailed(requestCode, message);
    }

    /**
     * Back first closes the return list if it is open. Otherwise it finishes with the same 983
     * result as continue, not a cancel.
     */
    @Override
    public void onBackPressed() {
        if (expandedCount > 0) {
            continueButton.setVisibility(View.GONE);
            chooseReturnButton.setVisibility(View.VISIBLE);
            departList.setVisibility(View.VISIBLE);
            returnList.setVisibility(View.GONE);
            dialogHelper.setTitle(getString(R.string.vt_danh_sach_chieu_di));

            fromText.setText(fromLocation.name);
            toText.setText(toLocation.name);
            expandedCount = 0;
            // Unchecks the return train picked earlier and refreshes the list, so reopening the
            // return list shows no selection; the selectedReturnTrain reference itself is kept.
            if (selectedReturnTrain != null) {
                selectedReturnTrain.isCheck = false;
                returnAdapter.notifyDataSetChanged();
            }
        } else {
            returnResult();
        }
    }

    /**
     * Dismissal finishes with 989 and no data, the same code onActivityResult relays when a child
     * returns it.
     */
    @Override
    protected final void onDismissed() {
        setResult(989);
        finish();
    }

    /**
     * Builds the result intent from the current state and finishes with 983. Locations, dates and
     * the two lists are added only when non-null, while the trip type and the date title are
     * always added.
     */
    void returnResult() {
        Intent returnIntent = new Intent();
        if (fromLocation != null) {
            // The origin is written under the same key expression that onActivityResult uses to
            // read it after an edit.
            MessagingUtils.IntentCallable.putObjectExtra(xorDecode(new char[]{}, getPackageName().length() + 663).intern(),
                    fromLocation, returnIntent);
        }
        if (toLocation != null) {
            MessagingUtils.IntentCallable.putObjectExtra(streamDecode(new char[]{}, new char[]{},
                    (char) (getResources().getString(R.string.vxp_interface_giandoan).substring(10, 11).codePointAt(0)
                            + 47631),
                    new char[]{},
                    getResources().getString(R.string.notice_dongydieukhoan).substring(3, 4).length() + 327682138)
                    .intern(), toLocation, returnIntent);
        }
        // For example, KhuHoi gives 2, and MotChieu or a null tripType gives 1, which
        // onActivityResult maps back to MotChieu.
        int tripCode = tripType == Enums.KIEUDICHUYEN.KhuHoi ? 2 : 1;
        // Written under the same key expression onCreate uses to read the trip type, but as an int
        // rather than a Serializable.
        returnIntent.putExtra(xorDecode(new char[]{}, getPackageName().codePointAt(12) + 41267).intern(), tripCode);
        if (departDate != null) {
            // The date is re-formatted from the parsed Date with a pattern from xorDecode, rather
            // than echoing the original string.
            returnIntent.putExtra(xorDecode(new char[]{}, getPackageName().length() + 35811).intern(),
                    DateFormatter.formatDate(departDate.date,
                            xorDecode(new char[]{}, getPackageName().length() + 3059).intern()));
        }
        if (returnDate != null) {
            returnIntent.putExtra(xorDecode(new char[]{}, getPackageName().length() + 39837).intern(),
                    DateFormatter.formatDate(returnDate.date,
                            xorDecode(new char[]{}, getPackageName().codePointAt(10) + 3014).intern()));
        }
        if (customers != null) {
            MessagingUtils.IntentCallable.putObjectExtra(xorDecode(new char[]{},
                    getResources().getString(R.string.bh_vui_long_goi_tong_dai).substring(29, 30).codePointAt(0)
                            + 44435).intern(), customers, returnIntent);
        }
        if (seatGroups != null) {
            MessagingUtils.IntentCallable.putObjectExtra(xorDecode(new char[]{},
                    getResources().getString(R.string.vmb20_fee_difference_price).substring(0, 1).length()
                            + 55578).intern(), seatGroups, returnIntent);
        }
        // The current title text is returned as a plain string.
        returnIntent.putExtra(streamDecode(new char[]{}, new char[]{},
                (char) (getPackageName().codePointAt(1) + 37521),
                new char[]{}, getPackageName().length() - 1345899481).intern(),
                dateTitleText.getText().toString());

        setResult(983, returnIntent);
        finish();
    }

    /**
     * Each result code is tested with its own if. A child's 983, 989 or 9893 passes upward, with
     * 983 going through returnResult and this screen's state. Code 5 relays two strings, and 98
     * from the edit screen reloads state.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 983) {
            returnResult();
        }
        if (resultCode == 989) {
            setResult(989);
            finish();
        }
        if (resultCode == 9893) {
            setResult(9893);
            finish();
        }
        // This branch reads data with no null check, so a child finishing with 5 has to supply an
        // intent. The two strings are re-added under keys built by separate expressions.
        if (resultCode == 5) {
            String firstExtra = data.getStringExtra(xorDecode(new char[]{},
                    getResources().getString(R.string.vmb20_info_ancillary_upper).substring(9, 10).length()
                            + 31318).intern());
            String secondExtra = data.getStringExtra(streamDecode(new char[]{}, new char[]{},
                    (char) (getPackageName().length() + 8644), new char[]{},
                    getPackageName().length() - 20).intern());
            Intent intent = new Intent();
            intent.putExtra(xorDecode(new char[]{},
                    getResources().getString(R.string.lable_NhapSoDienThoaiDeKichHoatUngDung).substring(26, 27)
                            .length() + 31318).intern(), firstExtra);
            intent.putExtra(streamDecode(new char[]{}, new char[]{},
                    (char) (getResources().getString(R.string.error_max_login_finger).substring(3, 4).length()
                            + 8663),
                    new char[]{},
                    getPackageName().codePointAt(14) - 98).intern(), secondExtra);
            setResult(5, intent);
            finish();
        }
        // Reloads only when the edit screen answered with 98, and resets the title to the
        // departure list title. Any key missing from the bundle keeps the previous value.
        if (requestCode == Enums.ACTIVITY_REQUESTCODE.EditTrip.getValue() && resultCode == 98) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                dialogHelper.setTitle(getString(R.string.vt_danh_sach_chieu_di));
                if (bundle.containsKey(xorDecode(new char[]{}, getPackageName().codePointAt(7) + 586).intern())) {
                    String fromStr = bundle.getString(xorDecode(new char[]{},
                            getPackageName().length() + 663).intern());
                    GsonBuilder builder = new GsonBuilder();
                    builder.disableHtmlEscaping();
                    fromLocation = LocationVTRespon.Location.class
                            .cast(builder.create().fromJson(fromStr, LocationVTRespon.Location.class));
                }
                if (bundle.containsKey(streamDecode(new char[]{}, new char[]{},
                        (char) (getPackageName().codePointAt(11) + 47638),
                        new char[]{},
                        getResources().getString(R.string.bh_so_xe).substring(4, 5).length() + 327682138)
                        .intern())) {
                    String toStr = bundle.getString(streamDecode(new char[]{}, new char[]{},
                            (char) (getPackageName().codePointAt(10) + 47676),
                            new char[]{},
                            getResources().getString(R.string.user_has_not_selected_district).substring(13, 14)
                                    .length() + 327682138).intern());
                    GsonBuilder builder = new GsonBuilder();
                    builder.disableHtmlEscaping();
                    toLocation = LocationVTRespon.Location.class
                            .cast(builder.create().fromJson(toStr, LocationVTRespon.Location.class));
                }
                if (bundle.containsKey(streamDecode(new char[]{}, new char[]{},
                        (char) (getPackageName().length() + 37612),
                        new char[]{},
                        getPackageName().codePointAt(5) - 1345899571).intern())) {
                    dateTitleText.setText(bundle.getString(streamDecode(new char[]{}, new char[]{},
                            (char) (getPackageName().length() + 37612),
                            new char[]{},
                            getResources().getString(R.string.des_intro_ott_2).substring(2, 3).length()
                                    - 1345899462).intern()));
                }
                if (bundle.containsKey(xorDecode(new char[]{},
                        getResources().getString(R.string.vt_no_data).substring(48, 49).codePointAt(0)
                                + 41276).intern())) {
                    // For example, 2 gives KhuHoi, and 1 or any other int gives MotChieu.
                    int kct = bundle.getInt(xorDecode(new char[]{}, getPackageName().length() + 41361).intern());
                    tripType = kct == 2 ? Enums.KIEUDICHUYEN.KhuHoi : Enums.KIEUDICHUYEN.MotChieu;
                }
                if (bundle.containsKey(xorDecode(new char[]{},
                        getResources().getString(R.string.vt_thong_tin_dau_vao_khong_hop_le).substring(5, 6).length()
                                + 35830).intern())) {
                    // The date string is read through data, which holds the same extras as bundle;
                    // a failed parse leaves a null date, as in onCreate.
                    String timeStr = data.getStringExtra(xorDecode(new char[]{},
                            getResources().getString(R.string.vxr_Language_Flight).substring(0, 2).length()
                                    + 35829).intern());
                    Date reverseTime = null;
                    try {
                        reverseTime = new SimpleDateFormat(xorDecode(new char[]{},
                                getResources().getString(R.string.order_tracking).substring(0, 1).codePointAt(0)
                                        + 2995).intern()).parse(timeStr);
                    } catch (ParseException e) {
                    }
                    departDate = new DetailEntity.builder(timeStr).date(reverseTime).build();
                }
                if (bundle.containsKey(xorDecode(new char[]{}, getPackageName().codePointAt(2) + 39748).intern())) {
                    String timeStr = data.getStringExtra(xorDecode(new char[]{},
                            getResources().getString(R.string.lable_ChiNhanhGiaoDich).substring(5, 6).length()
                                    + 39856).intern());
                    Date reverseTime = null;
                    try {
                        reverseTime = new SimpleDateFormat(xorDecode(new char[]{},
                                getPackageName().codePointAt(11) + 2976).intern()).parse(timeStr);
                    } catch (ParseException e) {
                    }
                    returnDate = new DetailEntity.builder(timeStr).date(reverseTime).build();
                }
                if (bundle.containsKey(streamDecode(new char[]{}, new char[]{},
                        (char) (getPackageName().length() - 20), new char[]{},
                        getPackageName().length() - 20).intern())) {
                    // customers is cleared before the new list is added, so the passengers from
                    // launch are replaced rather than appended.
                    customers.clear();
                    Type type = new TypeToken<ArrayList<Customer>>() {}.getType();
                    ArrayList<Customer> temp = (ArrayList<Customer>) MessagingUtils.IntentCallable.getObjectExtra(bundle,
                            streamDecode(new char[]{}, new char[]{},
                                    (char) (getPackageName().codePointAt(13) - 105),
                                    new char[]{},
                                    getResources().getString(R.string.viewcar_trip_price_3).substring(0, 38).length()
                                            - 38).intern(),
                            ArrayList.class, type);
                    customers.addAll(temp);
                }
                if (bundle.containsKey(streamDecode(new char[]{}, new char[]{},
                        (char) (getResources().getString(R.string.vxr_vui_long_chon_diem_di_va_diem_den)
                                .substring(13, 14).codePointAt(0) - 32),
                        new char[]{},
                        getResources().getString(R.string.label_issue_place).substring(8, 9).length() - 1)
                        .intern())) {
                    Type type = new TypeToken<ArrayList<SeatGroup>>() {}.getType();
                    ArrayList<SeatGroup> seatGroupList = (ArrayList<SeatGroup>) MessagingUtils.IntentCallable
                            .getObjectExtra(bundle,
                                    streamDecode(new char[]{}, new char[]{},
                                            (char) (getResources().getString(R.string.bh_promo_valid_length)
                                                    .substring(9, 10).codePointAt(0) - 32),
                                            new char[]{},
                                            getResources().getString(R.string.vxp_don_hang_da_het_han_thanh_toan)
                                                    .substring(3, 4).codePointAt(0) - 32).intern(),
                                    ArrayList.class, type);
                    // Seat groups are cleared only after the new list has been fetched.
                    seatGroups.clear();
                    seatGroups.addAll(seatGroupList);
                }
                if (bundle.containsKey(xorDecode(new char[]{}, getPackageName().length() + 14087).intern())) {
                    String json = bundle.getString(xorDecode(new char[]{},
                            getResources().getString(R.string.vba_service).substring(22, 23).length()
                                    + 14106).intern());
                    GsonBuilder builder = new GsonBuilder();
                    builder.disableHtmlEscaping();
                    searchResponse = SearchJourneyRespon.class
                            .cast(builder.create().fromJson(json, SearchJourneyRespon.class));
                    if (searchResponse != null && searchResponse.data != null) {
                        // tripType here is the edited value when the bundle carried one, and the
                        // previous value otherwise.
                        switch (tripType) {
                            case MotChieu:
                                if (searchResponse.data.Data.dsTauDi != null) {
                                    departTrains.clear();
                                    departTrains.addAll(searchResponse.data.Data.dsTauDi);
                                }
                                break;
                            case KhuHoi:
                                if (searchResponse.data.Data.dsTauDi != null) {
                                    departTrains.clear();
                                    departTrains.addAll(searchResponse.data.Data.dsTauDi);
                                }
                                if (searchResponse.data.Data.dsTauVe != null) {
                                    returnTrains.clear();
                                    returnTrains.addAll(searchResponse.data.Data.dsTauVe);
                                }
                                break;
                        }
                        // The fresh departAdapter has lost the old listener, so listeners are
                        // assigned again after bindViews.
                        departAdapter = new TrainListAdapter(departTrains);
                        if (searchResponse.data.Data.dsTauDi == null || searchResponse.data.Data.dsTauDi.size() == 0) {
                            emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            emptyLayout.setVisibility(View.GONE);
                        }
                    } else {
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Runs even when the bundle was null, re-attaching the adapters and rewriting the
            // names.
            bindViews();
            // These listeners replace the ones set in onCreate and, unlike them, do not check
            // selectionEnabled. returnAdapter is the same instance, so its listener is simply
            // overwritten.
            departAdapter.listener = new TrainListAdapter.OnTrainSelectedListener() {
                @Override
                public void onTrainSelected(SearchJourneyRespon.Train selectedTrain) {
                    selectedDepartTrain = selectedTrain;
                    switch (tripType) {
                        case MotChieu:
                            if (selectedTrain.isCheck) {
                                continueButton.setVisibility(View.VISIBLE);
                            } else {
                                continueButton.setVisibility(View.GONE);
                            }
                            chooseReturnButton.setVisibility(View.GONE);
                            break;
                        case KhuHoi:
                            continueButton.setVisibility(View.GONE);
                            if (selectedTrain.isCheck) {
                                chooseReturnButton.setVisibility(View.VISIBLE);
                            } else {
                                chooseReturnButton.setVisibility(View.GONE);
                            }
                            break;
                    }
                }
            };
            returnAdapter.listener = new TrainListAdapter.OnTrainSelectedListener() {
                @Override
                public void onTrainSelected(SearchJourneyRespon.Train selectedTrain) {
                    selectedReturnTrain = selectedTrain;

                    if (selectedTrain.isCheck) {
                        continueButton.setVisibility(View.VISIBLE);
                    } else {
                        continueButton.setVisibility(View.GONE);
                    }
                }
            };
            // Resets to the departure list with both action buttons hidden until a train is
            // tapped.
            continueButton.setVisibility(View.GONE);
            chooseReturnButton.setVisibility(View.GONE);
            departList.setVisibility(View.VISIBLE);
            returnList.setVisibility(View.GONE);

        }
    }

    // Decodes an obfuscated string constant with a position-dependent XOR.
    private static String xorDecode(char[] data, int key) {
        // The output has the same length as data; each character is data[index] XOR index * key
        // XOR xorKey, with * binding tighter than ^.
        char[] out = new char[data.length];
        for (int index = 0; index < data.length; index++) {
            // The arithmetic is done in long because xorKey is a long, and the cast keeps the low
            // 16 bits. For example, with key 10, index 0 mixes in 0 and index 3 mixes in 30, so
            // equal input characters at different positions decode differently.
            out[index] = (char) (data[index] ^ index * key ^ xorKey);
        }
        return new String(out);
    }

    // Decodes an obfuscated string constant with a key stream advanced per character.
    private static String streamDecode(char[] data, char[] seed, char key, char[] state, int shift) {
        // Cloning leaves the callers' arrays unchanged, so every call starts from the same inputs.
        char[] stateCopy = state.clone();
        char[] seedCopy = seed.clone();
        // The key char is folded into the first state element, and shift is then added to seed
        // element 2; the compound char assignment wraps, so 65535 plus 2 gives 1.
        stateCopy[0] = (char) (key ^ stateCopy[0]);
        seedCopy[2] += (char) shift;
        int length = data.length;
        char[] out = new char[length];
        for (int index = 0; index < length; index++) {
            // BlockCipher.step receives the working state, the seed and the index before each
            // character is produced.
            BlockCipher.step(stateCopy, seedCopy, index);
            // State elements are read in the cycle 3, 0, 1, 2 as index runs 0, 1, 2, 3, repeating
            // every four characters. The long streamKey and the two static fields are mixed in,
            // and the cast keeps 16 bits.
            out[index] = (char) (data[index] ^ stateCopy[(index + 3) % 4] ^ streamKey ^ cipherOffset ^ cipherChar);
        }
        return new String(out);
    }
}
