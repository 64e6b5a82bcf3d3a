/*
 * Shows the checked passengers of a booking so extra services can be picked per journey, then
 * sends the picks for a fee quote. onCreate parses two JSON extras and groups the offered
 * VJAncillaryFlight items by type into a departure map and a return map. It clones each eligible
 * passenger once per journey, flags which services each clone may buy, and fills selectedItems
 * with route header rows (view type 1) followed by passenger rows (view type 2). The adapter, the
 * choice and item listeners and submitAddOns all share selectedItems and both maps. A tap on Next
 * sends request code 314, and onFinished turns that response into the confirm screen.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.Request.Re_AncillaryItem;
import com.brarador.ticketlib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.ticketlib.Entity.Request.Re_ConfirmAddAncillaryEntity;
import com.brarador.ticketlib.Entity.Respon.FeeAddOnResult;
import com.brarador.ticketlib.Entity.Respon.VJPnrResult;
import com.brarador.ticketlib.Entity.Respon.VJSearchAncillaryResult;
import com.brarador.ticketlib.Entity.SegmentQH;
import com.brarador.ticketlib.Entity.VJAncillary;
import com.brarador.ticketlib.Entity.VJAncillaryFlight;
import com.brarador.ticketlib.Entity.VJFlight;
import com.brarador.ticketlib.Entity.VJPassenger;
import com.brarador.ticketlib.Utils.ActivityHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.google.gson.Gson;

public class AddOnActivity extends TicketBaseActivity
{

    /**
     * Multiplier mixed into every character that buildKeyString produces: character k is xored
     * with k times this value, so changing it changes every string that method returns.
     */
    private static long   xorMultiplier = -8613782432373319206L;
    /**
     * Character table that buildKeyString reads from index offset through offset+length-1, so
     * every call's range has to lie inside it.
     */
    private static char[] xorTable      = {};
    /**
     * Key handed to BlockCipher by unpackString; each call works on a clone, so any change the
     * cipher makes to its key stays inside that call.
     */
    private static int[]  blockKey      = {};

    /**
     * PNR passengers whose type equals one of two decoded keys; only their clones, never these
     * objects, are placed in selectedItems.
     */
    private ArrayList<VJPassenger> checkedPassengers;
    /**
     * Per-journey clones of checkedPassengers; departure clones get typeOfJourney 1 and return
     * clones get 2, which decides the map the finders search.
     */
    private ArrayList<VJPassenger> departPassengers;
    private ArrayList<VJPassenger> returnPassengers;
    /**
     * Parsed booking; its passenger list drives the rows, and its flight list supplies the
     * segments and the route headers.
     */
    private VJPnrResult pnrResult;
    /**
     * Set once the rows are built; AddOnItemListener calls notifyDataSetChanged on it after every
     * pick, so it stays null when no rows were built.
     */
    AncillaryAdapter adapter;
    /**
     * Offered items keyed by type for journey 1; each item's flightId is overwritten with its
     * parent VJAncillary's flight id while grouping.
     */
    HashMap<String, ArrayList<VJAncillaryFlight>> departFlightsByType;
    /**
     * Same grouping for items whose typeOfJourney is 2; items with any other journey value land in
     * neither map.
     */
    HashMap<String, ArrayList<VJAncillaryFlight>> returnFlightsByType;
    private List<VJAncillary> ancillaries;

    /**
     * Rows shown in the list. AddOnItemListener writes picks into
     * selectedItems.get(passengerIndex), so positions must stay fixed once the adapter holds this
     * list.
     */
    ArrayList<VJPassenger>               selectedItems = new ArrayList<>();
    /**
     * Source of the offered ancillaries and of the pnrRequestId that submitAddOns puts into both
     * entities.
     */
    VJSearchAncillaryResult searchResult;
    /**
     * Rebuilt on every Next tap and sent with request code 314.
     */
    Re_BaseFlightEntity requestEntity;
    /**
     * Built from the same selections as requestEntity and handed to the confirm screen together
     * with the fee result.
     */
    Re_ConfirmAddAncillaryEntity confirmEntity;

    /**
     * Fee quote parsed in onFinished from the code-314 response.
     */
    private FeeAddOnResult feeResult;
    private RecyclerView    recyclerView;
    private Button          nextButton;

    public AddOnActivity()
    {
        buildKeyString(8, 0, '\uc7c0').intern();
        unpackString(new int[]{}, 3).intern();
        unpackString(new int[]{}, 4).intern();
        buildKeyString(7, 8, '\ue869').intern();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vj_add_on_meal_activity);


        // One character of a localized string is taken here; its code point minus 26 becomes the
        // length passed to unpackString, so this tag changes if that resource text changes.
        String tag_ = getString(R.string.bh_ho_va_ten_kh_khong_hop_le).substring(15, 16);
        // tag_ is the tag every StringDiagnostics.reportError call in onCreate uses when a clone
        // fails.
        tag_ = unpackString(new int[0], tag_.codePointAt(0) - 26).intern();


        // Templates 07 and 11 get toolbar style 0; every other template gets style 1.
        boolean isTemplate07 = TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue());

        if (isTemplate07 || TemplateConfig.getInstance(this).template
                .equals(TemplateConfig.TemplateType.TEMPLATE11.getValue())) initToolbar(0);
        else initToolbar(1);

        toolbar.setTitle(getString(R.string.vmb20_lbl_buy_ser_add_on));

        // The fixed-size flag lets the RecyclerView skip remeasuring itself when rows change,
        // since picks only alter row contents.
        recyclerView = (RecyclerView) findViewById(R.id.rvAddOn);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        nextButton = (Button) findViewById(R.id.btnNext);
        // Collections are created before the extras are read, so the finders and submitAddOns see
        // empty maps and lists rather than null when extras are missing.
        departFlightsByType = new HashMap<>();
        returnFlightsByType = new HashMap<>();
        ancillaries = new ArrayList<>();
        checkedPassengers = new ArrayList<>();

        Bundle b = getIntent().getExtras();

        // Without extras no adapter is set, but the Next button is still wired below.
        if (b != null)
        {
            // The key is checked first; if it is absent, searchResult stays null and no offered
            // items are grouped.
            if (b.containsKey(unpackString(new int[0],
                    getPackageName().codePointAt(5) - 106).intern()))
            {
                searchResult = FontManager.getInstance().getFontSource().fromJson(
                        b.getString(unpackString(new int[0],
                                getResources().getString(R.string.error_fr_total_amount).substring(18, 19)
                                        .codePointAt(0) - 28).intern()),
                        VJSearchAncillaryResult.class);
            }


            // Grouping runs only when the search response has a non-empty ancillary list.
            if ((searchResult != null) &&
                    (searchResult.data != null) &&
                    (!TicketUtils.isNullOrEmpty(searchResult.data.getAncillaries())))
            {
                ancillaries = searchResult.data.getAncillaries();

                if ((ancillaries != null) &&
                        (ancillaries.size() > 0))
                {
                    for (VJAncillary a : ancillaries)
                    {

                        for (VJAncillaryFlight f : a.getAncillaryFlights())
                        {
                            // Items with no type are dropped from both maps. Example: a
                            // VJAncillary with flightId 11 holding items {type X, journey 1},
                            // {type X, journey 1}, {type Y, journey 2} yields departFlightsByType
                            // {X: [first, second]} and returnFlightsByType {Y: [third]}, all three
                            // carrying flightId 11.
                            if ((f != null) && !StringUtils.isEmpty(f.getType()))
                            {
                                int typeOfJourney = f.getTypeOfJourney(); //1: Chiều đi (Departure) 2: Chiều về (Return)
                                if (typeOfJourney == 1)
                                {
                                    if (!departFlightsByType.containsKey(f.getType()))
                                    {
                                        ArrayList<VJAncillaryFlight> anc = new ArrayList<>();
                                        // The parent's flight id is stamped onto the item itself;
                                        // AddOnItemListener later copies it to the passenger or
                                        // segment that bought it, and submitAddOns sends that id.
                                        f.setFlightId(a.getFlightId());
                                        anc.add(f);
                                        departFlightsByType.put(f.getType(), anc);
                                    }
                                    else
                                    {
                                        f.setFlightId(a.getFlightId());
                                        departFlightsByType.get(f.getType()).add(f);
                                    }
                                }
                            }

                            // Return items are grouped the same way; an item is tested against
                            // both journeys, but a single journey value can match only one.
                            if ((f != null) &&
                                    (!StringUtils.isEmpty(f.getType())) &&
                                    (f.getTypeOfJourney() == 2))
                            {

                                if ((f != null) && !StringUtils.isEmpty(f.getType()))
                                {
                                    if (!returnFlightsByType.containsKey(f.getType()))
                                    {
                                        ArrayList<VJAncillaryFlight> anc = new ArrayList<>();
                                        f.setFlightId(a.getFlightId());
                                        anc.add(f);
                                        returnFlightsByType.put(f.getType(), anc);
                                    }
                                    else
                                    {
                                        f.setFlightId(a.getFlightId());
                                        returnFlightsByType.get(f.getType()).add(f);
                                    }
                                }
                            }
                        }
                    }
                }
            }


            if (b.containsKey(unpackString(new int[0],
                    getResources().getString(R.string.Hanh_Khach_Da_Check_in).substring(22, 29).length() - 2).intern()))
            {
                pnrResult = FontManager.getInstance().getFontSource().fromJson(
                        b.getString(unpackString(new int[0],
                                getPackageName().codePointAt(7) - 92).intern()),
                        VJPnrResult.class);
            }


            // Everything up to the adapter runs only when the PNR has at least one passenger;
            // otherwise the list stays without an adapter.
            if ((pnrResult != null) &&
                    (pnrResult.data != null) &&
                    (pnrResult.data.getPassengers() != null) &&
                    (pnrResult.data.getPassengers().size() > 0))
            {
                for (VJPassenger p : pnrResult.data.getPassengers())
                {
                    // Passengers with no type are skipped; the rest are kept only when their type
                    // equals one of the two decoded keys.
                    if ((p != null) && !StringUtils.isEmpty(p.getType()))
                    {
                        if ((p.getType().equals(
                                buildKeyString(getResources().getString(
                                        R.string.vt_dien_thong_tin_trong_vong_8_phut).substring(19, 20).length() + 2,
                                        getPackageName().codePointAt(8) - 106, (char) (getPackageName().codePointAt(18) + 45509)).intern())) ||
                                (p.getType().equals(
                                        buildKeyString(getResources().getString(
                                                R.string.bh_khong_co_du_lieu_hien_thi).substring(1, 2).codePointAt(0) - 101,
                                                getPackageName().codePointAt(16) - 92, (char) (getPackageName().codePointAt(12) - 114)).intern())))
                            checkedPassengers.add(p);
                    }
                }


                // These start as empty lists, but each get below replaces them and gives null when
                // a type is missing; every later use checks for null or goes through
                // countMatchingBags, which counts nothing for null.
                ArrayList<VJAncillaryFlight> anc_dBag = new ArrayList<>();
                ArrayList<VJAncillaryFlight> anc_eMeal = new ArrayList<>();
                ArrayList<VJAncillaryFlight> anc_cPayFirst = new ArrayList<>();
                ArrayList<VJAncillaryFlight> anc_fVoucher = new ArrayList<>();
                ArrayList<VJAncillaryFlight> rBag = new ArrayList<>();
                ArrayList<VJAncillaryFlight> rMeal = new ArrayList<>();
                ArrayList<VJAncillaryFlight> rPayFirst = new ArrayList<>();
                ArrayList<VJAncillaryFlight> rVoucher = new ArrayList<>();


                departPassengers = new ArrayList<>();
                returnPassengers = new ArrayList<>();

                // Four departure lists are fetched by decoded type keys: anc_dBag feeds the
                // baggage count, anc_eMeal the meal flag, anc_cPayFirst the priority flag and
                // anc_fVoucher the voucher flag.
                if ((departFlightsByType != null) &&
                        (departFlightsByType.size() > 0))
                {
                    anc_dBag = departFlightsByType.get(
                            unpackString(new int[0],
                                    getResources().getString(R.string.Label_qk_ko_di_cung_tre_so_sinh).substring(0, 2)
                                            .codePointAt(0) - 42).intern());

                    anc_eMeal = departFlightsByType.get(
                            unpackString(new int[0],
                                    getResources().getString(R.string.vt_can_nhap_ho_ten_nguoi_dat).substring(37, 38)
                                            .codePointAt(0) - 28).intern());

                    anc_cPayFirst = departFlightsByType.get(
                            buildKeyString(getPackageName().codePointAt(8) - 113,
                                    getResources().getString(R.string.vt_danh_sach_chieu_di).substring(4, 5)
                                            .length() - 1, (char) (getResources().getString(
                                            R.string.vt_ban_chi_nhap_ngay_sinh_trong_truong_hop_k_cnmd).substring(7, 8)
                                    .codePointAt(0) + 51104)).intern());

                    anc_fVoucher = departFlightsByType.get(
                            buildKeyString(getResources().getString(R.string.content_gift_2)
                                    .substring(10, 11).length() + 6,
                                    getResources().getString(R.string.bh_het_phong).substring(2, 4)
                                            .codePointAt(1) - 24, (char) (getPackageName().codePointAt(18) + 59446)).intern());
                }


                // The return lists are fetched the same way; rBag, rMeal, rPayFirst and rVoucher
                // play the same roles for journey 2.
                if ((returnFlightsByType != null) &&
                        (returnFlightsByType.size() > 0))
                {
                    rBag = returnFlightsByType.get(
                            unpackString(new int[0],
                                    getPackageName().length() - 17).intern());

                    rMeal = returnFlightsByType.get(
                            unpackString(new int[0],
                                    getPackageName().codePointAt(18) - 47).intern());

                    rPayFirst = returnFlightsByType.get(
                            buildKeyString(getResources().getString(
                                    R.string.vmb20_label_invalid_ho_ten).substring(13, 14).codePointAt(0) - 108,
                                    getResources().getString(R.string.notice_laisuat).substring(4, 5)
                                            .codePointAt(0) - 99, (char) (getPackageName().length() + 51116)).intern());

                    rVoucher = returnFlightsByType.get(
                            buildKeyString(getPackageName().codePointAt(13) - 98,
                                    getResources().getString(R.string.bh_vui_long_goi_tong_dai_tour)
                                            .substring(150, 152).codePointAt(0) - 36, (char) (getPackageName().length() + 59477)).intern());
                }


                // Index (position plus one) and view type 2 are set before cloning so that both
                // clones carry them; indexOf returns the position of the first equal entry.
                for (VJPassenger p : checkedPassengers)
                {
                    if (p != null)
                    {
                        p.setIndex(checkedPassengers.indexOf(p) + 1);
                        p.setViewType(2);

                        // If the first clone throws, the passenger is in neither list; if only the
                        // second throws, the passenger appears for departure only. Either way the
                        // error is only reported.
                        try
                        {
                            departPassengers.add(p.clone_2());
                            returnPassengers.add(p.clone_2());
                        }
                        catch (Exception e)
                        {
                            StringDiagnostics.reportError(tag_, e.getMessage());
                        }
                    }
                }


                // With a single offered ancillary, the PNR flight with the same flight id decides
                // which journey's rows are built; with several, both journeys are built from the
                // first two PNR flights.
                if (ancillaries.size() == 1)
                {
                    long flightId = ancillaries.get(0).getFlightId();
                    VJFlight flight = null;

                    for (VJFlight f : pnrResult.data.getFlights())
                    {
                        if (f.getFlightId() == flightId)
                        {
                            flight = f;
                            break;
                        }
                    }

                    // The flight counts as a departure when the decoded constant ends with the
                    // flight's type; the return test below works the same way, and both tests can
                    // succeed.
                    boolean departFlight = buildKeyString(getPackageName().codePointAt(5) - 109,
                            getResources().getString(R.string.updated_account).substring(23, 25)
                                    .codePointAt(0) - 89, (char) (getPackageName().codePointAt(13) + 28439)).intern().endsWith(flight.getType());
                    boolean returnFlight = unpackString(new int[0],
                            getResources().getString(R.string.vmb20_sum_fee).substring(0, 1).length()).intern().endsWith(flight.getType());

                    if (departFlight)
                    {
                        for (VJPassenger p : departPassengers)
                        {
                            if ((anc_eMeal != null)
                                    && (anc_eMeal.size() > 0))
                            {
                                // For allow-buy values, 1 and 3 enable the departure side and 2
                                // and 3 the return side. Example: allowBuyMeal 2 sets isMeal only
                                // on the return clone.
                                if ((p.getAllowBuyMeal() == 1) || (p.getAllowBuyMeal() == 3))
                                    p.setIsMeal(1);
                            }

                            if ((anc_cPayFirst != null)
                                    && (anc_cPayFirst.size() > 0))
                            {
                                if ((p.getAllowBuyPriority() == 1) || (p.getAllowBuyPriority() == 3))
                                    p.setIsPriority(1);
                            }


                            // isBaggage becomes the number of offered bags heavier than the
                            // passenger's departure allowance that also match its bag type.
                            p.setIsBaggage(countMatchingBags(p.getAllowBuyDepartBag(), anc_dBag,
                                    p.getAllowBuyDepartBagType()));


                            // The finders choose departFlightsByType for typeOfJourney 1, so this
                            // must be set before any dialog opens for this row.
                            p.setTypeOfJourney(1);
                            if ((flight != null)
                                    && (flight.getSegments() != null)
                                    && (flight.getSegments().size() > 0))
                            {
                                // Segments are cloned per passenger so that voucher and check-in
                                // picks stored on a segment belong to this row only; a segment
                                // whose clone fails is left out.
                                ArrayList<SegmentQH> clone = new ArrayList<>();

                                for (SegmentQH s : flight.getSegments())
                                {
                                    try
                                    {
                                        clone.add(s.cloneSegment());
                                    }
                                    catch (CloneNotSupportedException e)
                                    {
                                        StringDiagnostics.reportError(tag_, e.getMessage());
                                    }
                                }

                                p.setSegments(clone);
                            }


                            if ((anc_fVoucher != null)
                                    && (anc_fVoucher.size() > 0))
                            {
                                if ((p.getAllowBuyVoucher() == 1) || (p.getAllowBuyVoucher() == 3))
                                {
                                    p.setIsVoucher(1);
                                }
                            }
                        }

                        // Header rows have view type 1 and carry only the route; hasSelectedItems
                        // and submitAddOns skip them.
                        VJPassenger departHeader = new VJPassenger();
                        departHeader.setOriginal(flight.getOriginal());
                        departHeader.setOriginalName(flight.getOriginalName());
                        departHeader.setDestination(flight.getDestination());
                        departHeader.setDestinationName(flight.getDestinationName());
                        departHeader.setViewType(1);

                        // In this single-flight branch, every departure clone is listed, even one
                        // with no service flag set.
                        selectedItems.add(departHeader);
                        selectedItems.addAll(departPassengers);
                    }

                    if (returnFlight)
                    {
                        for (VJPassenger p : returnPassengers)
                        {
                            if ((rMeal != null)
                                    && (rMeal.size() > 0))
                            {
                                if ((p.getAllowBuyMeal() == 2)
                                        || (p.getAllowBuyMeal() == 3))
                                {
                                    p.setIsMeal(1);
                                }

                            }

                            if ((rPayFirst != null)
                                    && (rPayFirst.size() > 0))
                            {
                                if ((p.getAllowBuyPriority() == 2)
                                        || (p.getAllowBuyPriority() == 3))
                                {
                                    p.setIsPriority(1);
                                }
                            }


                            // Same count as for departure, using the return allowance and return
                            // bag type.
                            p.setIsBaggage(countMatchingBags(p.getAllowBuyReturnBag(), rBag,
                                    p.getAllowBuyReturnBagType()));


                            // Return segments come from the second PNR flight; when the PNR has
                            // only one flight, this branch leaves the segments as clone_2 produced
                            // them.
                            if ((pnrResult.data.getFlights() != null)
                                    && (pnrResult.data.getFlights().size() > 1))
                            {
                                VJFlight flight_2 = pnrResult.data.getFlights().get(1);

                                ArrayList<SegmentQH> clone = new ArrayList<>();

                                if ((flight_2.getSegments() != null)
                                        && (flight_2.getSegments().size() > 0))
                                {
                                    for (SegmentQH s : flight_2.getSegments())
                                    {
                                        try
                                        {
                                            clone.add(s.cloneSegment());
                                        }
                                        catch (CloneNotSupportedException e)
                                        {
                                            StringDiagnostics.reportError(tag_, e.getMessage());
                                        }
                                    }
                                }

                                p.setSegments(clone);
                            }

                            if ((rVoucher != null)
                                    && (rVoucher.size() > 0))
                            {

                                if ((p.getAllowBuyVoucher() == 1) || (p.getAllowBuyVoucher() == 3))
                                {
                                    p.setIsVoucher(1);
                                }
                            }

                            // Journey 2 makes the finders use returnFlightsByType for this row.
                            p.setTypeOfJourney(2);
                        }

                        VJPassenger returnHeader = new VJPassenger();
                        returnHeader.setOriginal(flight.getOriginal());
                        returnHeader.setOriginalName(flight.getOriginalName());
                        returnHeader.setDestination(flight.getDestination());
                        returnHeader.setDestinationName(flight.getDestinationName());
                        returnHeader.setViewType(1);

                        selectedItems.add(returnHeader);
                        selectedItems.addAll(returnPassengers);
                    }
                }
                else
                {
                    // Departure rows always use the first PNR flight's segments, and return rows
                    // the second's.
                    for (VJPassenger p : departPassengers)
                    {
                        if ((anc_eMeal != null)
                                && (anc_eMeal.size() > 0))
                        {
                            if ((p.getAllowBuyMeal() == 1) || (p.getAllowBuyMeal() == 3))
                                p.setIsMeal(1);
                        }

                        if ((anc_cPayFirst != null)
                                && (anc_cPayFirst.size() > 0))
                        {
                            if ((p.getAllowBuyPriority() == 1) || (p.getAllowBuyPriority() == 3))
                                p.setIsPriority(1);
                        }

                        p.setIsBaggage(countMatchingBags(p.getAllowBuyDepartBag(), anc_dBag,
                                p.getAllowBuyDepartBagType()));


                        p.setTypeOfJourney(1);
                        VJFlight fl = pnrResult.data.getFlights().get(0);

                        // All segments are cloned inside one try, so a single failed clone leaves
                        // this passenger's segments unchanged instead of partly filled.
                        try
                        {
                            ArrayList<SegmentQH> clone = new ArrayList<>();

                            if ((fl.getSegments() != null) && (fl.getSegments().size() > 0))
                            {
                                for (SegmentQH s : fl.getSegments())
                                {
                                    clone.add(s.cloneSegment());
                                }
                            }

                            p.setSegments(clone);
                        }
                        catch (CloneNotSupportedException e)
                        {
                            StringDiagnostics.reportError(tag_, e.getMessage());
                        }


                        if ((anc_fVoucher != null)
                                && (anc_fVoucher.size() > 0))
                        {

                            if ((p.getAllowBuyVoucher() == 1) || (p.getAllowBuyVoucher() == 3))
                            {
                                p.setIsVoucher(1);
                            }
                        }

                    }


                    for (VJPassenger p : returnPassengers)
                    {
                        if ((rMeal != null)
                                && (rMeal.size() > 0))
                        {
                            if ((p.getAllowBuyMeal() == 2)
                                    || (p.getAllowBuyMeal() == 3))
                            {
                                p.setIsMeal(1);
                            }
                        }

                        if ((rPayFirst != null)
                                && (rPayFirst.size() > 0))
                        {
                            if ((p.getAllowBuyPriority() == 2)
                                    || (p.getAllowBuyPriority() == 3))
                            {
                                p.setIsPriority(1);
                            }
                        }

                        p.setIsBaggage(countMatchingBags(p.getAllowBuyReturnBag(), rBag,
                                p.getAllowBuyReturnBagType()));


                        if ((pnrResult.data.getFlights() != null)
                                && (pnrResult.data.getFlights().size() > 1))
                        {
                            VJFlight flight_2 = pnrResult.data.getFlights().get(1);

                            ArrayList<SegmentQH> clone = new ArrayList<>();

                            try
                            {
                                if ((flight_2.getSegments() != null)
                                        && (flight_2.getSegments().size() > 0))
                                {
                                    for (SegmentQH s : flight_2.getSegments())
                                    {
                                        clone.add(s.cloneSegment());
                                    }
                                }

                                p.setSegments(clone);
                            }
                            catch (CloneNotSupportedException e)
                            {
                                StringDiagnostics.reportError(tag_, e.getMessage());
                            }

                        }

                        if ((rVoucher != null)
                                && (rVoucher.size() > 0))
                        {

                            if ((p.getAllowBuyVoucher() == 1) || (p.getAllowBuyVoucher() == 3))
                            {
                                p.setIsVoucher(1);
                            }
                        }

                        p.setTypeOfJourney(2);
                    }


                    // Rows with no service to offer are dropped. Example: isBaggage 0, isMeal 0,
                    // isPriority 0, isVoucher 1 is kept, because one flag is above zero.
                    ArrayList<VJPassenger> tmpDepart = new ArrayList<>();
                    ArrayList<VJPassenger> tmpReturn = new ArrayList<>();

                    for (VJPassenger p : departPassengers)
                    {
                        if ((p.getIsBaggage() <= 0)
                                && (p.getIsMeal() <= 0)
                                && (p.getIsPriority() <= 0)
                                && (p.getIsVoucher() <= 0))
                            continue;

                        tmpDepart.add(p);
                    }

                    for (VJPassenger p : returnPassengers)
                    {
                        if ((p.getIsBaggage() <= 0)
                                && (p.getIsMeal() <= 0)
                                && (p.getIsPriority() <= 0)
                                && (p.getIsVoucher() <= 0))
                            continue;

                        tmpReturn.add(p);
                    }

                    if ((pnrResult != null) &&
                            (pnrResult.data != null) &&
                            (pnrResult.data.getFlights() != null) &&
                            (pnrResult.data.getFlights().size() > 0))
                    {
                        VJPassenger departPs = new VJPassenger();
                        VJFlight departF = pnrResult.data.getFlights().get(0);
                        departPs.setOriginal(departF.getOriginal());
                        departPs.setOriginalName(departF.getOriginalName());
                        departPs.setDestination(departF.getDestination());
                        departPs.setDestinationName(departF.getDestinationName());
                        departPs.setViewType(1);

                        // A header is added only when at least one passenger row follows it.
                        if (tmpDepart.size() > 0)
                        {
                            selectedItems.add(departPs);
                            selectedItems.addAll(tmpDepart);
                        }

                        // The return section is built only when the PNR has exactly two flights.
                        if (pnrResult.data.getFlights().size() == 2)
                        {
                            VJPassenger returnPs = new VJPassenger();
                            VJFlight returnF = pnrResult.data.getFlights().get(1);
                            returnPs.setOriginal(returnF.getOriginal());
                            returnPs.setOriginalName(returnF.getOriginalName());
                            returnPs.setDestination(returnF.getDestination());
                            returnPs.setDestinationName(returnF.getDestinationName());
                            returnPs.setViewType(1);

                            if (tmpReturn.size() > 0)
                            {
                                selectedItems.add(returnPs);
                                selectedItems.addAll(tmpReturn);
                            }
                        }
                    }
                }


                // The adapter gets this very list, and AddOnChoiceListener opens the dialogs whose
                // picks are written back into it.
                adapter = new AncillaryAdapter(this, selectedItems, new AddOnChoiceListener(this));
                recyclerView.setAdapter(adapter);
            }
        }


        // Wired even when no rows were built; submitAddOns then finds nothing selected and shows
        // its dialog.
        nextButton.setOnClickListener(new NextClickListener(this));
    }


    // counts the offered bags heavier than the given weight that match the bag type (0 = any type)
    private static int countMatchingBags(int weight, ArrayList<VJAncillaryFlight> items, int bagType)
    {
        int count = 0;

        // A null or empty list gives 0. Example: allowance 20 and bagType 0 with offers weighing
        // 15, 20 and 30 give 1, because only a weight strictly above the allowance counts.
        if (items == null || items.size() <= 0) return count;

        for (VJAncillaryFlight a2 : items)
        {
            // Entries with ancillaryId -1 are never counted here, although the finders always
            // include them in the lists they return.
            if (a2 != null &&
                    a2.getAncillaryId() != -1L &&
                    a2.getWeight() > weight &&
                    (bagType == 0 || bagType == a2.getBagType()))
                count++;
        }

        return count;
    }


    /**
     * True when any passenger row has a bag or meal id above zero, or a segment with a voucher or
     * check-in id above zero; header rows and null rows are skipped.
     */
    final boolean hasSelectedItems()
    {
        for (VJPassenger p : selectedItems)
        {
            if ((p == null) || (p.getViewType() == 1)) continue;

            if (p.getBagId() > 0 || p.getMealId() > 0 || hasSegmentServices(p)) return true;
        }

        return false;
    }

    /**
     * Returns true at the first segment with a voucher or check-in id above zero; null segments
     * lists give false.
     */
    private static boolean hasSegmentServices(VJPassenger p)
    {
        if ((p != null) &&
                (p.getSegments() != null))
        {
            for (SegmentQH s : p.getSegments())
            {
                if ((s.getVoucherId() <= 0) && (s.getCheckInId() <= 0)) continue;

                return true;
            }
        }

        return false;
    }


    /**
     * Any child that returns RESULT_OK, whatever the request code, has its data passed up, and
     * this screen closes; other results leave it open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK)
        {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /**
     * super runs first for every response; only code 314, the code submitAddOns sends, goes on to
     * the confirm screen.
     */
    @Override
    public final void onFinished(int responseCode, String data)
    {
        super.onFinished(responseCode, data);
        Gson jb = new Gson();

        if (responseCode != 314) return;
        feeResult = jb.fromJson(data, FeeAddOnResult.class);


        // The confirm screen receives the same selectedItems objects and confirmEntity; its OK
        // result comes back through onActivityResult.
        ActivityHelper.openConfirmVjAddOn(this, FlightConstants.ChangeType.ANCILLARY,
                selectedItems, pnrResult, confirmEntity, feeResult, FlightConstants.RequestCode.Navi);
    }


    /**
     * Called on each Next tap; it stops with a dialog when nothing is picked, otherwise it
     * collects one Re_AncillaryItem per named pick and sends them.
     */
    static void submitAddOns(AddOnActivity caller)
    {
        // A new request entity is built on each tap, so an earlier attempt leaves nothing behind
        // in it.
        caller.requestEntity = new Re_BaseFlightEntity<>();

        ArrayList<Re_AncillaryItem> selections = new ArrayList<>();

        if (!caller.hasSelectedItems())
        {
            String msg = caller.getString(R.string.vmb20_pls_select_at_least_product);
            caller.dialog = new NotificationDialog(caller, msg, "",
                    "", new DialogCallback(caller));
            caller.dialog.show();
            return;
        }

        if ((caller.selectedItems == null) || (caller.selectedItems.size() <= 0)) return;

        for (VJPassenger p : caller.selectedItems)
        {
            if (p == null) continue;
            if (p.getViewType() == 1) continue;


            // A pick is sent only when its display name is set, which AddOnItemListener does
            // together with the id. Bag and meal picks use the passenger's single flightId.
            if (!StringUtils.isEmpty(p.getNameBag()))
                selections.add(new Re_AncillaryItem(p.getPassengerId(), p.getFlightId(), p.getBagId()));

            if (!StringUtils.isEmpty(p.getNameMeal()))
                selections.add(new Re_AncillaryItem(p.getPassengerId(), p.getFlightId(), p.getMealId()));


            if ((p.getSegments() == null) ||
                    (!(p.getSegments().size() > 0))) continue;

            // Segment picks use the segment's own flightId. Example: a passenger with a bag and
            // one segment with a voucher adds two items.
            for (SegmentQH s : p.getSegments())
            {
                if (!StringUtils.isEmpty(s.getNameCheckIn()))
                    selections.add(new Re_AncillaryItem(p.getPassengerId(), s.getFlightId(), s.getCheckInId()));

                if (!StringUtils.isEmpty(s.getNameVoucher()))
                    selections.add(new Re_AncillaryItem(p.getPassengerId(), s.getFlightId(), s.getVoucherId()));
            }
        }

        // Both entities share the same selections list and pnrRequestId; each gets its own
        // millisecond timestamp string, so the two can differ.
        caller.requestEntity.data = new Re_ConfirmAddAncillaryEntity(
                String.valueOf(System.currentTimeMillis()),
                caller.searchResult.data.getPnrRequestId(),
                selections);

        caller.confirmEntity = new Re_ConfirmAddAncillaryEntity(
                String.valueOf(System.currentTimeMillis()),
                caller.searchResult.data.getPnrRequestId(),
                selections);
        // Request code 314 must match the check in onFinished, or the fee response is ignored.
        caller.submitRoundTrip(caller.requestEntity, 314);
    }

    /**
     * The map is chosen by the passenger's typeOfJourney: 1 means departure, and any other value
     * means return. A type missing from the map gives an empty list.
     */
    static ArrayList<VJAncillaryFlight> findSegmentAncillaries(AddOnActivity caller, VJPassenger p, SegmentQH s, String type)
    {
        ArrayList<VJAncillaryFlight> items = new ArrayList<>();
        HashMap<String, ArrayList<VJAncillaryFlight>> ancillaryByType;

        if (p.getTypeOfJourney() == 1)
            ancillaryByType = caller.departFlightsByType;
        else
            ancillaryByType = caller.returnFlightsByType;

        ArrayList<VJAncillaryFlight> flights = ancillaryByType.get(type);

        if ((flights != null) && (flights.size() > 0))
        {
            for (VJAncillaryFlight f : flights)
            {
                // Entries with ancillaryId -1 are always included, whatever their passenger type
                // or segment.
                if (f.getAncillaryId() == -1)
                    items.add(f);

                // For one decoded type, or when there is no segment, offers are matched only on
                // passenger type; otherwise they must also belong to the segment. Example:
                // passenger type P and segment id 7 with offers {-1}, {id 5, flight 7, P}, {id 6,
                // flight 8, P} give [-1 entry, id 5].
                if ((unpackString(new int[]{370494553, -720255486},
                        caller.getResources().getString(R.string.bh_yeu_cau_khac).substring(0, 2).codePointAt(1) - 28).intern().equals(type)) ||
                        (s == null))
                {
                    if (f.getAncillaryId() != -1)
                    {
                        if ((!StringUtils.isEmpty(f.getPaxType())) && (!StringUtils.isEmpty(p.getType())))
                        {
                            if (p.getType().equals(f.getPaxType()))
                                items.add(f);
                        }
                    }
                }
                else
                {
                    // other services are offered per segment
                    if (
                            (f.getAncillaryId() != -1) &&
                                    (f.getFlightId() == s.getSegmentId()) &&
                                    (!StringUtils.isEmpty(f.getPaxType())) &&
                                    (!StringUtils.isEmpty(p.getType())) &&
                                    (p.getType().equals(f.getPaxType())))
                    {
                        items.add(f);
                    }
                }

            }
        }

        return items;
    }

    /**
     * Same map choice and -1 rule as findSegmentAncillaries, but other offers are matched only on
     * passenger type, never on segment.
     */
    static ArrayList<VJAncillaryFlight> findFlightAncillaries(AddOnActivity caller, VJPassenger p, String type)
    {
        ArrayList<VJAncillaryFlight> items = new ArrayList<>();
        HashMap<String, ArrayList<VJAncillaryFlight>> ancillaryByType;

        if (p.getTypeOfJourney() == 1)
            ancillaryByType = caller.departFlightsByType;
        else
            ancillaryByType = caller.returnFlightsByType;

        ArrayList<VJAncillaryFlight> flights = ancillaryByType.get(type);

        if ((flights != null) && (flights.size() > 0))
        {
            for (VJAncillaryFlight f : flights)
            {
                if (f.getAncillaryId() == -1)
                    items.add(f);

                if (f.getAncillaryId() != -1)
                {
                    if ((!StringUtils.isEmpty(f.getPaxType())) && (!StringUtils.isEmpty(p.getType())))
                    {
                        if (p.getType().equals(f.getPaxType()))
                            items.add(f);
                    }
                }
            }
        }

        return items;
    }

    /**
     * Keeps -1 entries and those heavier than weight whose bag type matches, where bagType 0
     * accepts any. Example: weight 20, bagType 2, offers (30, type 2), (30, type 1), (10, type 2)
     * and a -1 entry give [first, -1 entry].
     */
    static ArrayList<VJAncillaryFlight> filterByWeight(ArrayList<VJAncillaryFlight> baseList, int weight, int bagType)
    {
        ArrayList<VJAncillaryFlight> filteredList = new ArrayList<>();

        if ((baseList != null) && (baseList.size() > 0))
        {
            for (VJAncillaryFlight f : baseList)
            {
                if ((f != null) && (f.getWeight() > weight) && (f.getAncillaryId() != -1))
                {
                    if (bagType == 0)
                        filteredList.add(f);
                    else if (bagType == f.getBagType())
                        filteredList.add(f);
                }

                if (f.getAncillaryId() == -1)
                    filteredList.add(f);
            }
        }

        return filteredList;
    }

    /**
     * i and j become the row index into selectedItems and the segment index within that row that
     * AddOnItemListener writes the pick to.
     */
    static void showAncillaryDialog(AddOnActivity caller, ArrayList<VJAncillaryFlight> items, String title, int i, int j, FlightConstants.AncillaryType2 type)
    {
        Dialog dialog = new AncillaryFlightDialog(caller, title, items,
                new AddOnItemListener(caller, i, type, j));
        dialog.show();
    }

    // decodes a string stored as an xor-masked slice of the character table
    private static String buildKeyString(int length, int offset, char key)
    {
        char[] out = new char[length];

        // Character k is table[offset+k] xor (k × xorMultiplier) xor key; the long result is cut
        // to its low 16 bits by the char cast.
        for (int k = 0; k < length; k++)
            out[k] = (char) (xorTable[offset + k] ^ k * xorMultiplier ^ key);

        return new String(out);
    }

    // decodes a string stored as enciphered 4-character blocks packed in int pairs
    private static String unpackString(int[] data, int length)
    {
        // Each int pair holds four chars, taken from the high and low 16 bits of the first int and
        // then the second. data needs an even length, and length must not exceed twice
        // data.length.
        char[] block = new char[4];
        char[] out = new char[data.length << 1];
        int[] key = blockKey.clone();

        for (int k = 0; k < data.length; k += 2)
        {
            block[0] = (char) (data[k] >> 16);
            block[1] = (char) data[k];
            block[2] = (char) (data[k + 1] >> 16);
            block[3] = (char) data[k + 1];
            // Runs with the per-call key clone and the false flag; the four results are written at
            // position 2k.
            BlockCipher.process(block, key, false);

            int pos = k << 1;
            out[pos] = block[0];
            out[pos + 1] = block[1];
            out[pos + 2] = block[2];
            out[pos + 3] = block[3];
        }

        return new String(out, 0, length);
    }

}
