/*
 * Shows a list of places of one type, with a filter panel that narrows it by sort order, district
 * and distance, or by place type and city when a place-type extra is present. onCreate reads the
 * city, current city, place type, search types, city list and saved places from intent extras as
 * JSON. It then calls setupViews and setupRecycler and builds the option lists for the three
 * filter rows. Each row opens a new SearchListDialog whose item callback stores the chosen City2
 * and shows its name. The apply button hands those selections to PlaceFilterClickListener, which
 * runs the search; static accessors give that listener and the inner callbacks access to the
 * private selections, dialogs and views.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvatia.common.Utils;
import com.fenvatia.common.UtilsString;
import com.fenvatia.common.VNPConstants;
import com.fenvatia.config.SEGDefaultConfig;
import com.squareup.picasso.Picasso;
import com.brarador.Agribank3g.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Reuses inherited result lists, adapters and search fields (keyword, categoryCode, filterCode,
 * extraCode, sortMode, page), which the filter listener fills before calling search.
 */
public class FilterDetailActivity extends SearchActivity3 {

    private TextView orderView;
    private TextView districtValue;
    private TextView distanceValue;
    LinearLayout distanceLayout;
    private TextView districtLabel;
    private TextView distanceLabel;
    private ImageView placeImage;
    private TextView nameView;
    private ImageView filterButton;
    /**
     * Places handed over in the intent; onCreate copies them into resultItems so the first list
     * shows them before any filtered search.
     */
    private List<Place3> savedItems = new ArrayList();

    /**
     * Must be non-null after onCreate: its typeCode becomes the initial keyword, and setupViews
     * reads its icon and names.
     */
    public PlaceType placeInfo;
    /**
     * City the list belongs to. setupViews compares it with currentCity to decide whether the
     * distance row stays enabled, and in the default mode its districts fill the district options.
     */
    City2 city;
    /**
     * Choices made in the three dialogs. Each stays null until the user picks an item, and
     * PlaceFilterClickListener treats all three being null as an empty filter.
     */
    City2 selectedOrder;
    City2 selectedDistrict;
    City2 selectedDistance;
    /**
     * Three fixed sort choices built in onCreate; the chosen one's code becomes categoryCode on
     * apply.
     */
    List<City2> orderItems;
    /**
     * Districts of city in the default mode, or the place types from searchType when placeType is
     * set.
     */
    List<City2> districtItems;
    /**
     * Six fixed distance choices in the default mode, or the city list from filterData when
     * placeType is set.
     */
    List<City2> distanceItems;
    private LinearLayout typeLayout;
    private LinearLayout orderLayout;
    /**
     * Each dialog is rebuilt on every tap of its row and stored here so the item callback can
     * cancel it.
     */
    private SearchListDialog orderDialog;
    private SearchListDialog districtDialog;
    private SearchListDialog distanceDialog;
    /**
     * Non-empty only when the intent carries the place-type extra; it switches the district and
     * distance rows to place type and city.
     */
    String placeType;
    private CityResponse filterData;

    /**
     * Shows the other-results list instead of the search list and attaches a new PlaceListAdapter
     * over resultItems; the Cancel button calls it again through refreshRecycler to show
     * resultItems in a new adapter.
     */
    private void setupRecycler() {
        this.recycleviewOther.setVisibility(View.VISIBLE);
        this.recycleviewSearch.setVisibility(View.GONE);
        this.resultAdapter = new PlaceListAdapter(this, this.resultItems);
        this.resultAdapter.searchResult = this.searchType;
        this.recycleviewOther.setAdapter(this.resultAdapter);
        sessionCounter = (sessionCounterNext + 69) % 128;
    }

    /**
     * Binds the header and filter views. It must run after placeInfo and city are set, as onCreate
     * does, because it reads placeInfo and, outside place-type mode, dereferences city.cityCode.
     */
    @Override
    public final void setupViews() {
        sessionCounter = (sessionCounterNext + 19) % 128;
        super.setupViews();
        this.placeImage = (ImageView) findViewById(R.id.icNhaHang);
        this.filterButton = (ImageView) findViewById(R.id.imgFiler);
        this.nameView = (TextView) findViewById(R.id.tvNameNhahang);
        PlaceType placeInfo = this.placeInfo;
        // Without placeInfo the header keeps its layout defaults.
        if (placeInfo != null) {
            // With a detail icon, Picasso loads the image and the title uses the Vietnamese or
            // English name, whichever matches the configured language. Without one, the image is
            // hidden and the title, padded 6 dp converted to pixels, shows a fixed string
            // resource.
            if (!UtilsString.isNullOrEmpty(placeInfo.iconDetail)) {
                int counter = sessionCounter + 43;
                sessionCounterNext = counter % 128;
                Picasso.with(this).load(this.placeInfo.iconDetail).into(this.placeImage);
                boolean vietnamese = SEGDefaultConfig.getConfig().getLanguage().equals(VNPConstants.LANGUAGE.VN.getValue());
                if (counter % 2 == 0) {
                    // Counter-dependent guard: this path throws.
                    int trap = 62 / 0;
                }
                String name;
                if (vietnamese) {
                    name = this.placeInfo.nameVi;
                } else {
                    name = this.placeInfo.nameEn;
                    sessionCounterNext = (sessionCounter + 45) % 128;
                }
                this.nameView.setText(name);
            } else {
                this.nameView.setPadding(Utils.getDPtoPX(this, 6), 0, 0, 0);
                this.nameView.setText(getString(R.string.diadiem_ganday));
                this.placeImage.setVisibility(View.GONE);
            }
        }
        this.orderView = (TextView) findViewById(R.id.tvThutu);
        this.districtValue = (TextView) findViewById(R.id.tvQuanhuyen);
        this.distanceValue = (TextView) findViewById(R.id.tvKhoangCach);
        findViewById(R.id.lblQuanhuyen);
        this.districtLabel = (TextView) findViewById(R.id.lblQuanhuyen);
        this.distanceLabel = (TextView) findViewById(R.id.lblKhoangCach);
        this.typeLayout = (LinearLayout) findViewById(R.id.liPlaceType);
        this.orderLayout = (LinearLayout) findViewById(R.id.liTheoThuTu);
        this.distanceLayout = (LinearLayout) findViewById(R.id.liKhoangCach);
        // Marks the screen as loading; PlaceFilterClickListener sets it again before each filtered
        // search.
        this.isLoading = true;
        if (getIntent() != null) {
            sessionCounter = (sessionCounterNext + 57) % 128;
            // When the intent carries this extra, the screen enters place-type mode: the extra's
            // value becomes placeType, which onCreate checks right after this method to choose
            // which option lists to build.
            if (getIntent().hasExtra(decodeText(new char[]{}, new char[]{}, (char) (getPackageName().length() - 20), new char[]{}, getResources().getString(R.string.vxp_interface_giandoan).substring(10, 11).length() - 988929485).intern())) {
                sessionCounterNext = (sessionCounter + 7) % 128;
                this.placeType = getIntent().getStringExtra(decodeText(new char[]{}, new char[]{}, (char) (getPackageName().length() - 20), new char[]{}, getResources().getString(R.string.qr_des).substring(12, 13).length() - 988929485).intern());
                // The district and distance rows get the labels for place type and place.
                this.districtLabel.setText(getString(R.string.loai_nganhnghe));
                this.distanceLabel.setText(getString(R.string.diadiem));
                // Removing and re-adding orderLayout moves it to the end of typeLayout's children,
                // so the sort row is shown last.
                this.typeLayout.removeView(this.orderLayout);
                this.typeLayout.addView(this.orderLayout);
                // Returning here skips the check below, so in place-type mode the distance row
                // stays enabled whatever the GPS state.
                return;
            }
        }
        // When GPS is off or city's code differs from currentCity's, the distance row is disabled
        // and its label dimmed to 30% opacity. PlaceFilterClickListener reads isEnabled on this
        // layout to decide whether a selected distance sets sortMode.
        if (!Utils.checkGPS(this) || !city.cityCode.equals(currentCity.cityCode)) {
            this.distanceLayout.setEnabled(false);
            this.distanceLabel.setEnabled(false);
            this.distanceLabel.setAlpha(0.3f);
        }
    }

    /**
     * Order matters here. The JSON extras are parsed first because setupViews reads placeInfo and
     * city, and setupViews runs before the option lists are built because it assigns placeType,
     * which decides below which lists are built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each of these extras carries a JSON string that JsonUtil parses into the named model
        // class.
        this.city = JsonUtil.fromJson(getIntent().getStringExtra(decodeText(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.seg10_nguoi_danh_gia).substring(5, 6).codePointAt(0) + 39843), new char[]{}, getPackageName().length() - 20).intern()), City2.class);
        this.currentCity = JsonUtil.fromJson(getIntent().getStringExtra(decodeName(getResources().getString(R.string.vt_payment_status).substring(6, 7).length() - 513876148, getPackageName().codePointAt(10) + 527871577, (short) (getResources().getString(R.string.Theo_doi_ma).substring(0, 1).length() - 128), getResources().getString(R.string.flr_bill_note).substring(10, 11).length() - 112, (byte) (getPackageName().length() - 20)).intern()), City2.class);
        this.placeInfo = JsonUtil.fromJson(getIntent().getStringExtra(decodeName(getPackageName().codePointAt(9) - 513876180, getResources().getString(R.string.title_do_now_data_card).substring(13, 14).length() + 527871679, (short) (getResources().getString(R.string.vxp_thong_tin_xuat_hoa_don).substring(14, 15).length() - 58), getPackageName().length() - 131, (byte) (getResources().getString(R.string.bh_nhan_phong).substring(1, 2).length() - 1)).intern()), PlaceType.class);
        this.searchType = JsonUtil.fromJson(getIntent().getStringExtra(decodeName(getPackageName().length() - 513876140, getPackageName().codePointAt(18) + 527871635, (short) (getResources().getString(R.string.Lable_error_internet).substring(7, 9).length() + 66), getResources().getString(R.string.voucher_expiry_date_1).substring(7, 8).length() - 112, (byte) (getPackageName().length() - 20)).intern()), PlaceTypesResponse.class);
        this.filterData = JsonUtil.fromJson(getIntent().getStringExtra(decodeName(getResources().getString(R.string.vmb20_label_hoten_nguoi_lienhe_quocte).substring(33, 34).length() - 513876105, getPackageName().length() + 527871654, (short) (getPackageName().length() - 142), getPackageName().codePointAt(19) - 214, (byte) (getResources().getString(R.string.vmb20_label_sdt_kodungdinhdang).substring(9, 11).codePointAt(1) - 111)).intern()), CityResponse.class);
        // The saved places come from the extras bundle as an ArrayList of Place3; SavedPlacesType
        // supplies the generic element type, which a plain class literal cannot carry.
        this.savedItems = JsonUtil.fromExtras(getIntent().getExtras(), decodeText(new char[]{}, new char[]{}, (char) (getPackageName().length() + 17995), new char[]{}, getPackageName().codePointAt(2) - 109).intern(), ArrayList.class, new SavedPlacesType().getType());
        // resultItems is a separate list filled from savedItems, so later changes to resultItems
        // leave savedItems as received.
        this.resultItems = new ArrayList();
        this.resultItems.addAll(this.savedItems);
        // placeInfo must be present in the intent; its typeCode is the initial search keyword.
        this.keyword = this.placeInfo.typeCode;
        setContentView(R.layout.seg_activity_detail_filter_nhahang);
        setupViews();
        this.tvCurrent.setVisibility(View.GONE);
        // -1 is also the sortMode PlaceFilterClickListener uses when neither a distance nor a
        // district is chosen.
        this.sortMode = -1;
        setupRecycler();
        // Each sort option pairs a code with a label string.
        this.orderItems = new ArrayList();
        this.orderItems.add(new City2(decodeName(getPackageName().codePointAt(19) - 513876196, getResources().getString(R.string.bh_tre_em_age_desc).substring(4, 5).length() + 527871684, (short) (getPackageName().codePointAt(2) - 187), getPackageName().length() - 131, (byte) (getResources().getString(R.string.ses_thursday).substring(0, 2).codePointAt(1) - 104)).intern(), getString(R.string.theochucai)));
        this.orderItems.add(new City2(decodeName(getPackageName().codePointAt(8) - 513876210, getResources().getString(R.string.success_withdraw_by_code).substring(3, 4).codePointAt(0) + 527871657, (short) (getResources().getString(R.string.notice_dkyecommerce).substring(2, 3).codePointAt(0) - 148), getPackageName().codePointAt(3) - 157, (byte) (getPackageName().codePointAt(18) - 51)).intern(), getString(R.string.ratingtot)));
        this.orderItems.add(new City2(decodeText(new char[]{}, new char[]{}, (char) (getPackageName().length() - 20), new char[]{}, getResources().getString(R.string.khoangcach_empty).substring(13, 14).codePointAt(0) - 32).intern(), getString(R.string.gannhat)));
        this.districtItems = new ArrayList();
        this.distanceItems = new ArrayList();
        // filterCode defaults to the city's code; without a city it keeps the inherited value.
        if (this.city != null) {
            this.filterCode = this.city.cityCode;
        }
        // categoryCode gets a fixed default, which PlaceFilterClickListener keeps when no sort
        // order is chosen.
        this.categoryCode = decodeText(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.ses_place).substring(5, 6).codePointAt(0) - 105), new char[]{}, getPackageName().length() - 20).intern();
        // In place-type mode, the district dialog lists the search types, each labelled in the
        // configured language with the type object as payload. The distance dialog lists the
        // cities from filterData, and the default-mode lists below are not built.
        if (!TextUtils.isEmpty(this.placeType)) {
            for (int i = 0; i < this.searchType.data.placeTypes.size(); i++) {
                this.districtItems.add(new City2(this.searchType.data.placeTypes.get(i).typeCode, SEGDefaultConfig.getConfig().getLanguage().equals(VNPConstants.LANGUAGE.VN.getValue()) ? this.searchType.data.placeTypes.get(i).nameVi : this.searchType.data.placeTypes.get(i).nameEn, this.searchType.data.placeTypes.get(i)));
            }
            // distanceItems becomes the same list object as filterData's city list.
            this.distanceItems = this.filterData.data.cityList;
            return;
        }
        int counter = sessionCounter + 117;
        sessionCounterNext = counter % 128;
        // The starting index depends on the counter parity.
        int i2 = counter % 2 == 0 ? 1 : 0;
        // Each district becomes an option with the district's code and name and the district
        // itself as payload; PlaceFilterClickListener casts that payload back to District3.
        for (; i2 < this.city.districts.size(); i2++) {
            this.districtItems.add(new City2(this.city.districts.get(i2).districtCode, this.city.districts.get(i2).name, this.city.districts.get(i2)));
            sessionCounter = (sessionCounterNext + 109) % 128;
        }
        // Fixed distance options. In the default mode, PlaceFilterClickListener passes the chosen
        // code through Integer.parseInt as the sort mode, so these codes must be numeric.
        this.distanceItems.add(new City2(decodeName(getPackageName().length() - 513876099, getResources().getString(R.string.home_DatPhongKhachSan).substring(5, 6).length() + 527871623, (short) (getResources().getString(R.string.buy_card_prepaid).substring(1, 2).codePointAt(0) - 143), getPackageName().length() - 131, (byte) (getResources().getString(R.string.trip_over_72hours_alert).substring(3, 4).length() - 1)).intern(), decodeName(getPackageName().codePointAt(10) - 513876140, getResources().getString(R.string.label_LichSuVcard).substring(7, 8).codePointAt(0) + 527871592, (short) (getPackageName().length() - 57), getPackageName().length() - 131, (byte) (getPackageName().codePointAt(5) - 110)).intern()));
        this.distanceItems.add(new City2(decodeName(getPackageName().length() - 513876091, getResources().getString(R.string.rule_bdsd).substring(14, 58).length() + 527871581, (short) (getPackageName().length() + 103), getPackageName().length() - 131, (byte) (getPackageName().codePointAt(18) - 51)).intern(), decodeText(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.flr_get_bill).substring(3, 4).codePointAt(0) + 44764), new char[]{}, getResources().getString(R.string.notice_amount).substring(9, 10).length() - 1).intern()));
        this.distanceItems.add(new City2(decodeText(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.success_open_saving).substring(3, 4).length() + 41438), new char[]{}, getResources().getString(R.string.confirm_delete_follow).substring(3, 4).length() - 1).intern(), decodeName(getResources().getString(R.string.bh_luot_dat).substring(10, 11).length() - 513876068, getResources().getString(R.string.flr_require_company_name).substring(26, 27).length() + 527871626, (short) (getPackageName().codePointAt(10) - 179), getPackageName().length() - 131, (byte) (getPackageName().length() - 20)).intern()));
        this.distanceItems.add(new City2(decodeName(getPackageName().length() - 513876083, getPackageName().length() + 527871604, (short) (getPackageName().codePointAt(18) - 175), getPackageName().codePointAt(19) - 214, (byte) (getResources().getString(R.string.bh_khong_co_khach_san_nao_duoc_tim_thay).substring(1, 2).length() - 1)).intern(), decodeText(new char[]{}, new char[]{}, (char) (getPackageName().codePointAt(7) + 48542), new char[]{}, getPackageName().length() - 1205549388).intern()));
        this.distanceItems.add(new City2(decodeText(new char[]{}, new char[]{}, (char) (getPackageName().codePointAt(7) + 3087), new char[]{}, getResources().getString(R.string.key).substring(0, 39).codePointAt(10) - 448268727).intern(), decodeText(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.bithday_4).substring(20, 21).length() + 11729), new char[]{}, getPackageName().length() + 42402264).intern()));
        this.distanceItems.add(new City2(decodeText(new char[]{}, new char[]{}, (char) (getPackageName().codePointAt(16) + 10441), new char[]{}, getPackageName().length() - 523666783).intern(), decodeText(new char[]{}, new char[]{}, (char) (getPackageName().codePointAt(1) + 38125), new char[]{}, getPackageName().codePointAt(17) - 1570932646).intern()));
    }

    /**
     * Wires the filter toggle, delete, cancel and apply buttons and the three filter rows, after
     * the base class binds its own.
     */
    @Override
    protected final void bindListeners() {
        super.bindListeners();
        final FilterDetailActivity self = this;
        // Opening the panel hides both result lists and shows the action row. The tag on
        // liFilterInfo and hasLocation are set true here and reset to false by the delete button.
        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                self.liFilterInfo.setVisibility(View.VISIBLE);
                self.liFilter.setVisibility(View.GONE);
                self.liAction.setVisibility(View.VISIBLE);
                self.recycleviewSearch.setVisibility(View.GONE);
                self.recycleviewOther.setVisibility(View.GONE);
                self.liFilterInfo.setTag(Boolean.TRUE);
                self.hasLocation = true;
            }
        });
        // Closing with the delete icon shows the other-results list again with its existing
        // adapter.
        findViewById(R.id.imgDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                self.liFilterInfo.setVisibility(View.GONE);
                self.liFilter.setVisibility(View.VISIBLE);
                self.liAction.setVisibility(View.GONE);
                self.recycleviewOther.setVisibility(View.VISIBLE);
                self.liFilterInfo.setTag(Boolean.FALSE);
                self.hasLocation = false;
            }
        });
        // Cancel closes the panel like the delete icon, but leaves hasLocation unchanged and
        // rebuilds the adapter over resultItems through refreshRecycler.
        findViewById(R.id.btnHuy).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                self.liFilterInfo.setVisibility(View.GONE);
                self.liFilter.setVisibility(View.VISIBLE);
                self.liAction.setVisibility(View.GONE);
                self.recycleviewOther.setVisibility(View.VISIBLE);
                self.liFilterInfo.setTag(Boolean.FALSE);
                refreshRecycler(self);
            }
        });
        // Apply checks the selections and starts the search, or shows an alert instead.
        findViewById(R.id.btnApdung).setOnClickListener(new PlaceFilterClickListener(this));
        // Each row gets its own callback object, which both opens the row's dialog and receives
        // the item picked in it.
        findViewById(R.id.liTheoThuTu).setOnClickListener(new OrderSelectCallback(this));
        findViewById(R.id.liQuanHuyen).setOnClickListener(new DistrictSelectCallback(this));
        findViewById(R.id.liKhoangCach).setOnClickListener(new DistanceSelectCallback(this));
        sessionCounterNext = (sessionCounter + 17) % 128;
    }

    @Override
    public void onBackPressed() {
        int counter = sessionCounterNext + 35;
        sessionCounter = counter % 128;
        super.onBackPressed();
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        sessionCounterNext = (sessionCounter + 93) % 128;
    }

    @Override
    public void onDestroy() {
        int counter = sessionCounterNext + 73;
        sessionCounter = counter % 128;
        super.onDestroy();
        Dialog dialog = orderDialog;
        if (counter % 2 != 0) {
            int trap = 4 / 0;
        }
        // orderDialog stays null until the sort row is first tapped, hence the check.
        if (dialog != null) {
            dialog.cancel();
        }
        sessionCounter = (sessionCounterNext + 113) % 128;
    }

    /**
     * Builds a new dialog on each call. Its title comes from titleRes, and a FlightPositionAdapter
     * shows dialogItems and reports taps to the given callback; callers store the result through
     * the matching setter so the callback can cancel it later.
     */
    public final SearchListDialog createDialog(List<City2> dialogItems, AdapterItemCallback position, int titleRes) {
        SearchListDialog viewDialog = new SearchListDialog(this);
        viewDialog.setTitle(titleRes);
        FlightPositionAdapter positionAdapter = new FlightPositionAdapter(this, position);
        positionAdapter.setItems(dialogItems);
        viewDialog.bindAdapter(positionAdapter);
        int counter = sessionCounter + 55;
        sessionCounterNext = counter % 128;
        if (counter % 2 == 0) {
            ((FilterDetailActivity) null).superHashCode();
        }
        return viewDialog;
    }

    /**
     * Static accessors like this one let the inner callbacks and PlaceFilterClickListener reach
     * the private dialogs, selections and views.
     */
    static SearchListDialog setDistanceDialog(FilterDetailActivity activity, SearchListDialog dialog) {
        int counter = sessionCounterNext + 51;
        sessionCounter = counter % 128;
        activity.distanceDialog = dialog;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        counter = sessionCounter + 125;
        sessionCounterNext = counter % 128;
        if (counter % 2 == 0) {
            int trap = 72 / 0;
        }
        return dialog;
    }

    static City2 getSelectedDistance(FilterDetailActivity activity) {
        sessionCounter = (sessionCounterNext + 75) % 128;
        City2 item = activity.selectedDistance;
        int counter = sessionCounter + 57;
        sessionCounterNext = counter % 128;
        if (counter % 2 == 0) {
            int trap = 19 / 0;
        }
        return item;
    }

    static City2 getSelectedOrder(FilterDetailActivity activity) {
        int counter = sessionCounter + 21;
        sessionCounterNext = counter % 128;
        City2 item = activity.selectedOrder;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        counter = sessionCounter + 29;
        sessionCounterNext = counter % 128;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return item;
    }

    static City2 setSelectedDistance(FilterDetailActivity activity, City2 item) {
        sessionCounterNext = (sessionCounter + 91) % 128;
        activity.selectedDistance = item;
        sessionCounterNext = (sessionCounter + 53) % 128;
        return item;
    }

    static SearchListDialog setOrderDialog(FilterDetailActivity activity, SearchListDialog dialog) {
        int counter = sessionCounter + 123;
        sessionCounterNext = counter % 128;
        activity.orderDialog = dialog;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return dialog;
    }

    static City2 setSelectedDistrict(FilterDetailActivity activity, City2 item) {
        int counter = sessionCounter + 69;
        sessionCounterNext = counter % 128;
        activity.selectedDistrict = item;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return item;
    }

    /**
     * Reruns setupRecycler, giving the list a new adapter over the current resultItems.
     */
    static void refreshRecycler(FilterDetailActivity activity) {
        int counter = sessionCounterNext + 79;
        sessionCounter = counter % 128;
        activity.setupRecycler();
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        counter = sessionCounterNext + 69;
        sessionCounter = counter % 128;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    static City2 getSelectedDistrict(FilterDetailActivity activity) {
        sessionCounter = (sessionCounterNext + 101) % 128;
        City2 item = activity.selectedDistrict;
        int counter = sessionCounter + 3;
        sessionCounterNext = counter % 128;
        if (counter % 2 == 0) {
            int trap = 35 / 0;
        }
        return item;
    }

    /**
     * Both the inner callbacks and PlaceFilterClickListener test this value to tell place-type
     * mode from the default mode.
     */
    static String getPlaceType(FilterDetailActivity activity) {
        sessionCounterNext = (sessionCounter + 11) % 128;
        String type = activity.placeType;
        sessionCounter = (sessionCounterNext + 95) % 128;
        return type;
    }

    static SearchListDialog setDistrictDialog(FilterDetailActivity activity, SearchListDialog dialog) {
        int counter = sessionCounter + 123;
        sessionCounterNext = counter % 128;
        activity.districtDialog = dialog;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        counter = sessionCounterNext + 39;
        sessionCounter = counter % 128;
        if (counter % 2 != 0) {
            int trap = 88 / 0;
        }
        return dialog;
    }

    static City2 setSelectedOrder(FilterDetailActivity activity, City2 item) {
        sessionCounter = (sessionCounterNext + 93) % 128;
        activity.selectedOrder = item;
        sessionCounter = (sessionCounterNext + 81) % 128;
        return item;
    }

    static LinearLayout getDistanceLayout(FilterDetailActivity activity) {
        sessionCounter = (sessionCounterNext + 27) % 128;
        LinearLayout layout = activity.distanceLayout;
        int counter = sessionCounter + 9;
        sessionCounterNext = counter % 128;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return layout;
    }

    static SearchListDialog getOrderDialog(FilterDetailActivity activity) {
        sessionCounter = (sessionCounterNext + 29) % 128;
        SearchListDialog dialog = activity.orderDialog;
        sessionCounter = (sessionCounterNext + 83) % 128;
        return dialog;
    }

    static TextView getOrderView(FilterDetailActivity activity) {
        int counter = sessionCounterNext + 49;
        sessionCounter = counter % 128;
        TextView view = activity.orderView;
        if (counter % 2 != 0) {
            int trap = 7 / 0;
        }
        counter = sessionCounterNext + 1;
        sessionCounter = counter % 128;
        if (counter % 2 != 0) {
            ((FilterDetailActivity) null).superHashCode();
        }
        return view;
    }

    static TextView getDistrictValue(FilterDetailActivity activity) {
        sessionCounterNext = (sessionCounter + 61) % 128;
        TextView view = activity.districtValue;
        sessionCounter = (sessionCounterNext + 43) % 128;
        return view;
    }

    static SearchListDialog getDistrictDialog(FilterDetailActivity activity) {
        int counter = sessionCounter + 31;
        sessionCounterNext = counter % 128;
        SearchListDialog dialog = activity.districtDialog;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        sessionCounter = (sessionCounterNext + 85) % 128;
        return dialog;
    }

    static TextView getDistanceValue(FilterDetailActivity activity) {
        int counter = sessionCounter + 39;
        sessionCounterNext = counter % 128;
        TextView view = activity.distanceValue;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        counter = sessionCounterNext + 37;
        sessionCounter = counter % 128;
        if (counter % 2 != 0) {
            ((FilterDetailActivity) null).superHashCode();
        }
        return view;
    }

    static SearchListDialog getDistanceDialog(FilterDetailActivity activity) {
        int counter = sessionCounter + 25;
        sessionCounterNext = counter % 128;
        SearchListDialog dialog = activity.distanceDialog;
        counter = sessionCounterNext + 45;
        sessionCounter = counter % 128;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return dialog;
    }

    static int sessionCounter;

    static int sessionCounterNext = 1;

    private static long seedLong = 7629184197721018239L;

    private static int seedInt;

    private static char seedChar;

    private static int charOffset = -527871575;

    // Decodes an obfuscated string constant.
    private static String decodeText(char[] data, char[] key1, char key2, char[] key3, int key4) {
        sessionCounterNext = (sessionCounter + 51) % 128;
        // The key arrays are cloned so ArrayMixer.mix rewrites only the copies. Element 0 of key3
        // is first XORed with key2 and element 2 of key1 raised by key4, so key1 needs three
        // elements and key3 at least one, and four once data is non-empty.
        char[] key3Copy = key3.clone();
        char[] key1Copy = key1.clone();
        key3Copy[0] ^= key2;
        key1Copy[2] += (char) key4;
        int len = data.length;
        char[] result = new char[len];
        int i = 0;
        while (true) {
            if (i >= len) {
                break;
            }
            ArrayMixer.mix(key3Copy, key1Copy, i);
            // Each output character is the input character XORed with the mixed key element at (i
            // + 3) % 4 and with the three static seeds, with the long result cut down to a char.
            result[i] = (char) ((int) (((long) (data[i] ^ key3Copy[(i + 3) % 4])) ^ seedLong ^ ((long) seedInt) ^ ((long) seedChar)));
            i++;
        }
        sessionCounterNext = (sessionCounter + 17) % 128;
        return new String(result);
    }

    private static byte[] byteTable = new byte[]{};

    private static short[] shortTable;

    private static int tableOffset = 513876147;

    private static int tableBias = 110;

    // Decodes an obfuscated string constant from the lookup tables.
    private static String decodeName(int offset, int index, short charbase, int length, byte xorKey) {
        final StringBuilder builder = new StringBuilder();
        // count is the output length: length plus tableBias. With tableBias 110, a length of -111
        // gives -1, which means the real length is read from the table at tableOffset + offset,
        // from byteTable when it is non-null and from shortTable otherwise.
        int count = length + tableBias;
        boolean fromTable = count == -1;
        if (fromTable) {
            byte[] bytes = byteTable;
            if (bytes != null) {
                count = (byte) (bytes[tableOffset + offset] + tableBias);
            } else {
                count = (short) (shortTable[tableOffset + offset] + tableBias);
            }
        }
        if (count > 0) {
            // position starts at the last table entry for this string and moves down one per
            // character; the extra 1 skips the length entry when the length came from the table.
            int position = offset + count - 2 + tableOffset + (fromTable ? 1 : 0);
            // The first character is index plus charOffset; each later one is the previous
            // character plus (table entry + charbase) XOR xorKey, so table entries hold deltas
            // rather than characters.
            char c = (char) (index + charOffset);
            builder.append(c);
            for (int i = 1; i < count; i++) {
                sessionCounterNext = (sessionCounter + 77) % 128;
                if (byteTable == null) {
                    c += (short) (shortTable[position] + charbase) ^ xorKey;
                } else {
                    sessionCounterNext = (sessionCounter + 47) % 128;
                    c += (byte) (byteTable[position] + charbase) ^ xorKey;
                    sessionCounter = (sessionCounterNext + 89) % 128;
                }
                position--;
                builder.append(c);
            }
        }
        return builder.toString();
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Opens the distance dialog over distanceItems, with a title resource chosen by whether
     * placeType is empty, and stores the picked option.
     */
    private class DistanceSelectCallback implements View.OnClickListener, AdapterItemCallback {
        private FilterDetailActivity host;

        DistanceSelectCallback(FilterDetailActivity host) {
            this.host = host;
        }

        @Override
        public final void onClick(View view) {
            // A new dialog replaces the previous one on every tap, so only the latest is stored
            // for onItemClick to cancel.
            setDistanceDialog(host, host.createDialog(host.distanceItems, this, (TextUtils.isEmpty(getPlaceType(host)) ? R.string.khoangcach : R.string.diadiem)));
            getDistanceDialog(host).show();
        }

        @Override
        public final void onItemClick(RecyclerView.Adapter adapter, int position) {
            getDistanceDialog(host).cancel();
            SearchableAdapter2 flightAdapter = (FlightPositionAdapter) adapter;
            List items = flightAdapter.filteredItems;
            setSelectedDistance(host, (City2) (items == null ? null : (SearchableAdapter2.SearchableItem) items.get(position)));
            getDistanceValue(host).setText(getSelectedDistance(host).name);
            getDistanceValue(host).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same flow as the distance callback, over districtItems, which hold districts or place types
     * depending on the mode.
     */
    private class DistrictSelectCallback implements View.OnClickListener, AdapterItemCallback {
        private FilterDetailActivity host;

        DistrictSelectCallback(FilterDetailActivity host) {
            this.host = host;
        }

        @Override
        public final void onClick(View view) {
            setDistrictDialog(host, host.createDialog(host.districtItems, this, (TextUtils.isEmpty(getPlaceType(host)) ? R.string.quan_huyen : R.string.loai_nganhnghe)));
            getDistrictDialog(host).show();
        }

        @Override
        public final void onItemClick(RecyclerView.Adapter adapter, int position) {
            getDistrictDialog(host).cancel();
            SearchableAdapter2 flightAdapter = (FlightPositionAdapter) adapter;
            List items = flightAdapter.filteredItems;
            setSelectedDistrict(host, (City2) (items == null ? null : (SearchableAdapter2.SearchableItem) items.get(position)));
            getDistrictValue(host).setText(getSelectedDistrict(host).name);
            getDistrictValue(host).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same flow again over the three fixed sort options; the title does not depend on the mode.
     */
    private class OrderSelectCallback implements View.OnClickListener, AdapterItemCallback {
        private FilterDetailActivity host;

        OrderSelectCallback(FilterDetailActivity host) {
            this.host = host;
        }

        @Override
        public final void onClick(View view) {
            setOrderDialog(host, host.createDialog(host.orderItems, this, R.string.sapxep_thutu));
            getOrderDialog(host).show();
        }

        @Override
        public final void onItemClick(RecyclerView.Adapter adapter, int position) {
            getOrderDialog(host).cancel();
            SearchableAdapter2 flightAdapter = (FlightPositionAdapter) adapter;
            List items = flightAdapter.filteredItems;
            setSelectedOrder(host, (City2) (items == null ? null : (SearchableAdapter2.SearchableItem) items.get(position)));
            getOrderView(host).setText(getSelectedOrder(host).name);
            getOrderView(host).setVisibility(View.VISIBLE);
        }
    }
}
