/*
 * Lets the user pick an airport from a grouped, expandable list and returns the choice to the
 * calling screen as JSON. onCreate decrypts a stored JSON airport catalogue into allAirportList
 * and copies only items flagged to show into airportList. Depending on the point type in the
 * launching intent, it may put a group of recent airports first to form mualaiAirportList, the
 * default display list. Typing in the toolbar search field runs the filter: an empty query
 * restores mualaiAirportList, and any other query searches all of allAirportList and puts the
 * matches in one result group. The adapter shows filterAirportList in place of the default list.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ExpandableListView;
import android.widget.Filter;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.Airport;
import com.brarador.ticketlib.Entity.AirportItem;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

public class AirportActivity extends TicketBaseActivity {
    /**
     * Recent airports used to build the leading group; onCreate reassigns it from
     * RecentSearchStore or from stored JSON, depending on the point type.
     */
    private ArrayList<AirportItem> airportItemList;
    /**
     * Catalogue groups trimmed to items whose getShowList is true; a group left with no items is
     * dropped, and the two region checks below scan this list.
     */
    private List<Airport> airportList;
    /**
     * Full parsed catalogue, including hidden items; stays null when nothing is stored, in which
     * case every non-empty query yields no groups.
     */
    List<Airport> allAirportList;
    /**
     * Created in onCreate; publishResults refills this same instance and hands it to the adapter,
     * so each later filter pass changes the adapter's data in place.
     */
    List<Airport> filterAirportList;
    /**
     * Read from the launching intent's extras; while it is null, no display list is built and no
     * adapter is created.
     */
    FlightConstants.PointType pointType;
    AirportAdapter adapter;
    /**
     * Default groups shown before any search; the filter returns this list itself for an empty
     * query.
     */
    List<Airport> mualaiAirportList;
    /**
     * Set once in onCreate from the app language; it is compared with AppConstants.REGION_VN to
     * choose Vietnamese or English names in the search and group headings.
     */
    String regionCode;
    ExpandableListView exListView;
    Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // The query is lowercased once here, and each name is lowercased before the substring
            // test, so matching ignores case.
            String charString = charSequence.toString().toLowerCase();

            FilterResults filterResults = new FilterResults();
            // Empty query: return the default groups unchanged, so clearing the search box
            // restores the initial list.
            if (StringUtils.isEmpty(charString)) {
                filterResults.values = mualaiAirportList;
                filterResults.count = mualaiAirportList.size();
            } else {
                // Non-empty query: matches from every region are gathered into one flat list
                // rather than kept per region.
                List<Airport> filteredAirportList = new ArrayList<>();
                List<AirportItem> searchAirportItemList = new ArrayList<>();
                if (allAirportList != null) {
                    for (Airport airportList1 : allAirportList) {
                        if (airportList1 != null) {
                            List<AirportItem> airportItemList = airportList1.getAirports();
                            for (AirportItem itemAirportItem : airportItemList) {
                                // Vietnamese city names are used when regionCode equals REGION_VN,
                                // English ones otherwise; accents are stripped from the name but
                                // not from the query.
                                String cityName = StringUtils.removeAccents(
                                        !StringUtils.isEmpty(regionCode) && regionCode.equals(AppConstants.REGION_VN)
                                                ? itemAirportItem.getCityName() : itemAirportItem.getCityNameEn());
                                String code = itemAirportItem.getCode();

                                charString = charString.toLowerCase();
                                // Because && binds tighter than ||, an item matches if its
                                // non-empty city name or its non-empty keyword contains the query;
                                // for example, query "ha" matches the city name "hanoi".
                                if (!StringUtils.isEmpty(cityName) && (cityName.toLowerCase().contains(charString))
                                        || !StringUtils.isEmpty(itemAirportItem.getKeyword()) && itemAirportItem.getKeyword().toLowerCase().contains(charString)) {
                                    searchAirportItemList.add(itemAirportItem);
                                }
                            }
                        }
                    }
                }
                // When nothing matches, the result list stays empty, so the adapter shows no
                // groups at all.
                if (searchAirportItemList.size() > 0) {
                    Airport airport = new Airport();
                    // Ket qua de xuat
                    if (!StringUtils.isEmpty(regionCode) && regionCode.equals(AppConstants.REGION_VN)) {
                        // The same result-heading text goes into the Vietnamese or the English
                        // name field, depending on regionCode.
                        airport.setRegionName(getString(R.string.vmb20_result_search));
                    } else {
                        airport.setRegionNameEn(getString(R.string.vmb20_result_search));
                    }
                    airport.setAirports(searchAirportItemList);
                    filteredAirportList.add(airport);
                }
                filterResults.values = filteredAirportList;
                filterResults.count = filteredAirportList.size();
            }
            return filterResults;
        }

        @Override
        protected void publishResults(final CharSequence charSequence, final FilterResults filterResults) {
            // The list refresh is posted to the UI thread because the views and adapter data below
            // must only change there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Clear and refill instead of reassigning, so the adapter's groups field keeps
                    // pointing at this one list across searches.
                    filterAirportList.clear();
                    // Both possible sources, mualaiAirportList and filteredAirportList, are
                    // ArrayList instances, so this cast holds.
                    filterAirportList.addAll((ArrayList<Airport>) filterResults.values);
                    if (adapter != null) {
                        adapter.groups = (ArrayList<Airport>) filterAirportList;
                        adapter.notifyDataSetChanged();
                    }
                    if (filterAirportList != null && filterAirportList.size() > 0) {
                        if (exListView != null) {
                            // Opens the first group, either the result group or the leading recent
                            // group, so its items are visible without a tap.
                            exListView.expandGroup(0);
                        }
                    }
                }
            });
        }
    };

    /**
     * Used by decodeString only when table is null.
     */
    private static short[] wideTable;
    /**
     * decodeString adds this to the caller's index before every read of table.
     */
    private static int tableOffset = 1276977908;
    /**
     * Added to the length argument; a sum of -1 tells decodeString to read the character count
     * from table instead.
     */
    private static int lengthOffset = 71;

    private static byte[] table = new byte[]{27, -47, 43, 53, -115, -113, 61, 23, 0, 0, 0, 0};

    // Rebuilds a string from the lookup table: the first character is given, each following one adds a masked table delta.
    static String decodeString(int index, int firstChar, short shift, int length, byte mask) {
        StringBuilder stringBuilder = new StringBuilder();
        // Example: a length argument of -72 gives count -1, which selects the table-stored count.
        int count = length + lengthOffset;
        int extra = 0;
        boolean fromTable = count == -1;
        if (fromTable) {
            if (table != null) {
                // The stored count byte sits at tableOffset + index, and lengthOffset is added to
                // it as well.
                count = (byte) (table[tableOffset + index] + lengthOffset);
            } else {
                count = (short) (wideTable[tableOffset + index] + lengthOffset);
            }
        }
        // A count of zero or less appends nothing, so an empty string is returned.
        if (count > 0) {
            if (fromTable) {
                // When the count came from table, the character data starts one entry later,
                // skipping the count entry.
                extra = 1;
            }
            // Starts at the last delta for this string and walks backward, one entry per character
            // after the first.
            int position = index + count - 2 + tableOffset + extra;
            // charOffset is declared at the end of the class, but static initialisation sets it
            // before any call reaches here.
            char current = (char) (firstChar + charOffset);
            stringBuilder.append(current);
            for (int n = 1; n < count; n++) {
                short delta;
                if (table != null) {
                    delta = (byte) (table[position] + shift);
                } else {
                    delta = (short) (wideTable[position] + shift);
                }
                position--;
                // Each character is the previous one plus the delta XOR mask, wrapping at 16 bits;
                // for example, with mask 0, 'a' (97) plus delta 3 gives 'd' (100).
                current += delta ^ mask;
                stringBuilder.append(current);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * True if any non-null group in the trimmed catalogue has the default region code; onCreate
     * uses this to scope the recent-airports group.
     */
    private boolean containsDefaultRegion() {
        for (Airport airport : airportList) {
            if (airport != null && airport.getRegionCode().equals(AppConstants.DEFAULT_REGION))
                return true;
        }
        return false;
    }

    /**
     * True if any non-null group has a region code other than the default; together with the check
     * above, this decides which recent items are kept.
     */
    private boolean containsOtherRegions() {
        for (Airport airport : airportList) {
            if (airport != null && !airport.getRegionCode().equals(AppConstants.DEFAULT_REGION))
                return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmb20_airport_activity);
        // Templates 07 and 11 get toolbar variant 0, and all others variant 1.
        if (TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue())
                || TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE11.getValue())) {
            initToolbar(0);
        } else {
            initToolbar(1);
        }

        toolbar.setStyle(ToolbarController.ToolbarStyle.search);
        toolbar.setVisibility(-1);
        if (TemplateConfig.getInstance(this).language == AppConstants.Language.EN) {
            // regionCode is built differently for English and for other languages; the filter and
            // the headings compare it with REGION_VN.
            this.regionCode = decodeString(getResources().getString(R.string.take_shot_backside_pp).substring(4, 5).codePointAt(0) - 1276977933, getPackageName().length() + 615504006, (short) (getResources().getString(R.string.vmb20_label_thong_tin_dv_datve).substring(14, 15).length() + 108), getPackageName().length() - 89, (byte) (getResources().getString(R.string.bh_price_tour).substring(0, 1).codePointAt(0) - 199)).intern();
        } else {
            this.regionCode = decodeString(getResources().getString(R.string.lable_ChiaSe).substring(1, 2).codePointAt(0) - 1276978009, getResources().getString(R.string.saoke_denghi).substring(7, 8).codePointAt(0) + 615504011, (short) (getPackageName().codePointAt(16) - 140), getResources().getString(R.string.Label_re_select_seat).substring(8, 9).length() - 70, (byte) (getResources().getString(R.string.vt_seat_number).substring(0, 1).codePointAt(0) - 111)).intern();
        }

        exListView = findViewById(R.id.exList);
        // Every keystroke re-runs the filter with the full current text, so results always reflect
        // the whole query.
        toolbar.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filter.filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // These lists must exist before the user can type, because the filter reads
        // mualaiAirportList and publishResults fills filterAirportList.
        airportList = new ArrayList<>();
        RecentSearchStore recentTicketStore = new RecentSearchStore();
        filterAirportList = new ArrayList<>();

        mualaiAirportList = new ArrayList<>();
        // Preferences are created lazily if the base activity has not set them up already.
        if (settings == null) {
            settings = new PreferenceStore4(this);
        }
        String airportListKey = decodeString(getPackageName().codePointAt(13) - 1276978013, getResources().getString(R.string.bh_tong_gia_tien).substring(0, 1).length() + 615503992, (short) (getResources().getString(R.string.name_create_card).substring(3, 4).length() - 120), getResources().getString(R.string.bithday_3).substring(17, 18).codePointAt(0) - 99, (byte) (getResources().getString(R.string.success_remove_template_billing).substring(7, 8).codePointAt(0) + 41)).intern();
        // The stored value sits under an md5ToUuid-derived key and is decrypted; a missing entry
        // defaults to an empty string, so nothing is parsed.
        String jsonAirportList = TicketUtils.decryptData(settings.prefs.getString(TicketUtils.md5ToUuid(airportListKey), ""), settings.context);
        if (!StringUtils.isEmpty(jsonAirportList)) {
            Gson ghjson = new Gson();
            Type airportType = new TypeToken<ArrayList<Airport>>() {
            }.getType();
            if (jsonAirportList != null) {
                // Parsed as a list of region groups, each holding its airport items.
                allAirportList = ghjson.fromJson(new StringReader(jsonAirportList), airportType);
            }
        }

        if (allAirportList != null) {
            if (allAirportList.size() > 0) {
                for (Airport airport : allAirportList) {
                    // Builds a copy of each group rather than editing the parsed one, so
                    // allAirportList keeps hidden items for searching.
                    Airport item = new Airport();
                    item.setRegionName(airport.getRegionName());
                    item.setRegionNameEn(airport.getRegionNameEn());
                    item.setRegionCode(airport.getRegionCode());
                    List<AirportItem> airportItemList = new ArrayList<>();
                    List<AirportItem> temps = airport.getAirports();
                    for (AirportItem obj : temps) {
                        if (obj.getShowList()) {
                            airportItemList.add(obj);       //Add to child
                        }
                    }
                    // Example: a group with three items, only one flagged to show, is kept with
                    // that one item; a group with none flagged is omitted.
                    if (airportItemList.size() > 0) {
                        item.setAirports(airportItemList);
                        airportList.add(item);
                    }
                }
            }
        }

        //Lay du lieu tu intent
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // pointType is read only when the intent carries its key; otherwise it stays null.
        if (extras != null && extras.containsKey(decodeString(getResources().getString(R.string.label_open_card_date).substring(4, 5).length() - 1276977909, getPackageName().codePointAt(6) + 615503881, (short) (getPackageName().length() - 139), getResources().getString(R.string.bh_buy_for_other).substring(3, 4).length() - 68, (byte) (getResources().getString(R.string.des_success_payment_taxi_ticket).substring(3, 4).codePointAt(0) + 41)).intern())) {
            pointType = (FlightConstants.PointType) extras.getSerializable(decodeString(getResources().getString(R.string.des_setting_ott_balance).substring(13, 15).codePointAt(0) - 1276977940, getPackageName().length() + 615503973, (short) (getResources().getString(R.string.find_driver_animation_icon).substring(0, 13).length() - 132), getPackageName().codePointAt(19) - 170, (byte) (getResources().getString(R.string.qrpay_taxi).substring(0, 5).length() + 68)).intern());
        }
        if (pointType != null) {
            switch (pointType) {
                case DiemDen: {
                    // For this point type, recent airports come from RecentSearchStore.
                    airportItemList = recentTicketStore.getRecentAirports();
                    // The recent group is added only when both the trimmed catalogue and the
                    // recent list are non-empty; otherwise the catalogue is shown as is.
                    if (airportList != null && airportList.size() > 0 && airportItemList.size() > 0) {//co du lieu gan day
                        Airport airport = new Airport();
                        List<AirportItem> parentVoucher = new ArrayList<>();
                        // The heading goes into the Vietnamese or the English field, depending on
                        // how regionCode compares with the decoded code.
                        if (!StringUtils.isEmpty(regionCode) && regionCode.equals(decodeString(getResources().getString(R.string.limit_in_transaction_external).substring(17, 18).codePointAt(0) - 1276977937, getResources().getString(R.string.vt_huong_dan_mua_ve_tau).substring(0, 3).codePointAt(0) + 615503983, (short) (getResources().getString(R.string.vmb20_pls_passenger_x_not_change_name).substring(25, 26).codePointAt(0) - 62), getResources().getString(R.string.vmb20_label_note_input_fullne_quoc_te).substring(64, 66).codePointAt(1) - 185, (byte) (getResources().getString(R.string.vmb20_note_lam_thu_tuc_khi_transit).substring(19, 20).codePointAt(0) - 127)).intern())) {
                            airport.setRegionName(getString(R.string.vmb20_lable_DiemKhoiHanhGanDay));
                        } else {
                            airport.setRegionNameEn(getString(R.string.vmb20_lable_DiemKhoiHanhGanDay));
                        }

                        boolean containDefaultRegion = containsDefaultRegion();
                        boolean containOtherRegions = containsOtherRegions();

                        // With both default and other regions in the catalogue, every recent item
                        // is kept; with only the default region, only default-group items are
                        // kept; otherwise only items outside the default group are kept.
                        if (containDefaultRegion && containOtherRegions) {
                            airport.setAirports(airportItemList);
                        } else if (containDefaultRegion && !containOtherRegions) {
                            // Example: if the catalogue holds only the default region and the
                            // recent items belong to the default group and another group, only the
                            // first one is kept.
                            for (AirportItem item : airportItemList) {
                                if (item != null && !StringUtils.isEmpty(item.getRegionGroup()) && item.getRegionGroup().equals(AppConstants.DEFAULT_REGION)) {
                                    parentVoucher.add(item);
                                }
                            }
                            // If no recent item passes, the group gets no airports set, but it is
                            // still inserted at the top below.
                            if (parentVoucher.size() > 0) {
                                airport.setAirports(parentVoucher);
                            }
                        } else {
                            for (AirportItem item : airportItemList) {
                                if (item != null && !StringUtils.isEmpty(item.getRegionGroup()) && !item.getRegionGroup().equals(AppConstants.DEFAULT_REGION)) {
                                    parentVoucher.add(item);
                                }
                            }
                            if (parentVoucher.size() > 0) {
                                airport.setAirports(parentVoucher);
                            }
                        }
                        mualaiAirportList.addAll(airportList);
                        // The recent group goes in front at index 0, which is the group expanded
                        // after the adapter is attached.
                        mualaiAirportList.add(0, airport);
                    } else {
                        mualaiAirportList.addAll(airportList);
                    }
                    break;
                }
                case DiemDi: {
                    // This branch reads the recent list through the shared base-activity
                    // instance's preferences, which are created on demand.
                    TicketBaseActivity recentActivity = TicketBaseActivity.instance;
                    if (recentActivity.settings == null) {
                        recentActivity.settings = new PreferenceStore4(recentActivity);
                    }
                    PreferenceStore4 recentSettings = recentActivity.settings;
                    String recentKey = RecentSearchStore.decodeString(-793383890, -751657941, (short) 99, -71, (byte) -75).intern();
                    // The entry is decrypted once to test for content and again below to parse it.
                    if (!StringUtils.isEmpty(TicketUtils.decryptData(recentSettings.prefs.getString(TicketUtils.md5ToUuid(recentKey), ""), recentSettings.context))) {
                        Gson gradeJson = new Gson();
                        TicketBaseActivity jsonActivity = TicketBaseActivity.instance;
                        if (jsonActivity.settings == null) {
                            jsonActivity.settings = new PreferenceStore4(jsonActivity);
                        }
                        PreferenceStore4 jsonSettings = jsonActivity.settings;
                        String jsonKey = RecentSearchStore.decodeString(-793383890, -751657941, (short) 99, -71, (byte) -75).intern();
                        String json = TicketUtils.decryptData(jsonSettings.prefs.getString(TicketUtils.md5ToUuid(jsonKey), ""), jsonSettings.context);
                        Type itemListType = new TypeToken<ArrayList<AirportItem>>() {
                        }.getType();
                        // For this point type, the recent list is stored JSON of individual
                        // airport items rather than region groups.
                        airportItemList = (json != null) ? gradeJson.fromJson(new StringReader(json), itemListType) : null;
                    } else {
                        airportItemList = new ArrayList<>();
                    }
                    // Computed before the non-empty check, from the same trimmed catalogue the
                    // other branch uses.
                    boolean containDefaultRegion = containsDefaultRegion();
                    boolean containOtherRegions = containsOtherRegions();
                    // Same rule as the other branch: add a recent group only when both lists have
                    // entries.
                    if (airportList != null && airportList.size() > 0 && airportItemList.size() > 0) {//co du lieu gan day
                        List<AirportItem> parentVoucher = new ArrayList<>();
                        Airport airport = new Airport();
                        if (!StringUtils.isEmpty(regionCode) && regionCode.equals(decodeString(getPackageName().length() - 1276977925, getPackageName().codePointAt(11) + 615503940, (short) (getResources().getString(R.string.descript_set_pin).substring(51, 52).length() - 31), getResources().getString(R.string.market_Error_Timeout).substring(21, 22).length() - 70, (byte) (getResources().getString(R.string.vt_thong_tin_xuat_hoa_don).substring(11, 12).length() - 29)).intern())) {
                            airport.setRegionName(getString(R.string.vmb20_lable_DiemKhoiHanhGanDay));
                        } else {
                            airport.setRegionNameEn(getString(R.string.vmb20_lable_DiemKhoiHanhGanDay));
                        }

                        // The recent items are scoped by catalogue regions exactly as in the other
                        // branch.
                        if (containDefaultRegion && containOtherRegions) {
                            airport.setAirports(airportItemList);
                        } else if (containDefaultRegion && !containOtherRegions) {
                            for (AirportItem item : airportItemList) {
                                if (item != null && !StringUtils.isEmpty(item.getRegionGroup()) && item.getRegionGroup().equals(AppConstants.DEFAULT_REGION)) {
                                    parentVoucher.add(item);
                                }
                            }
                            if (parentVoucher.size() > 0) {
                                airport.setAirports(parentVoucher);
                            }
                        } else {
                            for (AirportItem item : airportItemList) {
                                if (item != null && !StringUtils.isEmpty(item.getRegionGroup()) && !item.getRegionGroup().equals(AppConstants.DEFAULT_REGION)) {
                                    parentVoucher.add(item);
                                }
                            }
                            if (parentVoucher.size() > 0) {
                                airport.setAirports(parentVoucher);
                            }
                        }
                        mualaiAirportList.addAll(airportList);
                        // The recent group goes first, ahead of the catalogue groups.
                        mualaiAirportList.add(0, airport);
                    } else {
                        mualaiAirportList.addAll(airportList);
                    }
                    break;
                }
            }
        }
        // Removes the default expand and collapse arrow from each group row.
        exListView.setGroupIndicator(null);
        if (mualaiAirportList != null && mualaiAirportList.size() > 0) {
            // The adapter is created only when there is something to show, so with no groups the
            // filter's results are never displayed.
            adapter = new AirportAdapter(this, ((ArrayList<Airport>) mualaiAirportList), new ItemEventListener() {
                @Override
                public void onItemEvent(int position, Object object) {
                    // Child taps deliver the tapped AirportItem; a null item is ignored and the
                    // screen stays open.
                    AirportItem airport = (AirportItem) object;
                    if (airport == null) {
                        return;
                    }
                    Intent intent = new Intent();
                    // Returns the same pointType it was launched with.
                    intent.putExtra(decodeString(getPackageName().length() - 1276977924, getPackageName().codePointAt(3) + 615503963, (short) (getPackageName().length() - 8), getResources().getString(R.string.choose_account_rec).substring(5, 6).length() - 68, (byte) (getResources().getString(R.string.lable_Master).substring(0, 6).length() + 102)).intern(), pointType);
                    String resultKey = decodeString(getPackageName().length() - 1276977928, getResources().getString(R.string.market_Error_Timeout).substring(21, 22).length() + 615503992, (short) (getResources().getString(R.string.sotien_khuyenmai).substring(6, 7).codePointAt(0) - 229), getResources().getString(R.string.notice_card_1).substring(13, 16).length() - 70, (byte) (getPackageName().codePointAt(0) - 26)).intern();
                    // A Gson instance is created once and cached on the FontManager singleton for
                    // reuse.
                    FontManager jsonProvider = FontManager.getInstance();
                    if (jsonProvider.fontSource == null) {
                        jsonProvider.fontSource = new GsonBuilder().create();
                    }
                    Gson parser = jsonProvider.fontSource;
                    // The item is serialized with its runtime class, so any subclass fields are
                    // included in the JSON.
                    intent.putExtra(resultKey, parser.toJson(airport, airport.getClass()));
                    // The result is marked OK only after the extras are set, and finish then
                    // closes the screen.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }, regionCode);
            exListView.setAdapter(adapter);
            if (mualaiAirportList != null && mualaiAirportList.size() > 0) {
                exListView.expandGroup(0);
            }
        }
    }

    /**
     * Base added to firstChar in decodeString to form each string's first character.
     */
    private static int charOffset = -615503925;
}
