/*
 * Shows a booked itinerary from a VJPnrResult that arrives as JSON in the launching intent.
 * onCreate parses it and fills the route header and flight list, then groups passengers and
 * ancillary purchases and builds the menu of allowed services. Choosing a service from
 * nextButton's sheet sets pendingService and sends a check request under code 963. onFinished then
 * opens the matching next screen, or for ancillaries sends a second request under code 312 whose
 * JSON reply opens the ancillary search. Views are looked up once in onCreate and shared with the
 * click-listener classes through package-private fields.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.ContentDetail;
import com.brarador.ticketlib.Entity.DetailEntity;
import com.brarador.ticketlib.Entity.GroupAncillary;
import com.brarador.ticketlib.Entity.GroupPassenger;
import com.brarador.ticketlib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.ticketlib.Entity.Request.Re_DetailPriceVJ;
import com.brarador.ticketlib.Entity.Respon.VJPnrResult;
import com.brarador.ticketlib.Entity.Respon.VJSearchAncillaryResult;
import com.brarador.ticketlib.Entity.VJAncillaryPurchase;
import com.brarador.ticketlib.Entity.VJFlight;
import com.brarador.ticketlib.Entity.VJPassenger;
import com.brarador.ticketlib.Entity.VMBCommonEntity;
import com.brarador.ticketlib.Utils.ActivityHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;

public class FlightInfoActivity2 extends TicketBaseActivity {

    /**
     * Subtracted from every character in decodeString after the shift has been added.
     */
    private static int CHAR_OFFSET = 61;
    private TextView originNameView, originCodeView, destNameView, destCodeView, emptyAddOnView;
    private ImageView logoView;
    ImageView flightImageView, customerImage, addOnImage;
    RecyclerView flightList, customerList;
    private Button nextButton;
    /**
     * Set by the flight-list listener, including to null when an event carries no flight.
     */
    VJFlight selectedFlight;
    /**
     * Parsed once in onCreate; every builder below reads from it, and onFinished passes it on to
     * the next screens.
     */
    VJPnrResult pnrResult;
    private ArrayList<GroupPassenger> groupPassengers;
    /**
     * Maps each passenger type to its passengers in their original order; filled by
     * buildPassengerGroups.
     */
    private HashMap<String, ArrayList<VJPassenger>> passengersByType = new HashMap();
    LinearLayout flightContainer;
    private LinearLayout addOnContainer;
    NestedScrollView scrollView;
    /**
     * The service last chosen in the bottom sheet; onFinished reads it to decide which screen
     * follows a 963 response.
     */
    VMBCommonEntity pendingService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmb_info_flight_activity);
        // Templates 07 and 11 get initToolbar(0); every other template gets initToolbar(1).
        if (!TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue())
                && !TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE11.getValue())) {
            initToolbar(1);
        } else {
            initToolbar(0);
        }
        this.toolbar.setHeaderTitle(this.getString(R.string.vmb20_info_pnr_code));
        this.customerList = (RecyclerView) this.findViewById(R.id.rvInfoCustomer);
        this.customerList.setHasFixedSize(true);
        this.flightList = (RecyclerView) this.findViewById(R.id.rvInfoFlight);
        this.flightList.setHasFixedSize(true);
        this.flightImageView = (ImageView) this.findViewById(R.id.ivInfoFlight);
        this.customerImage = (ImageView) this.findViewById(R.id.ivInfoCustomer);
        this.addOnImage = (ImageView) findViewById(R.id.ivSerAddOn);
        this.originNameView = (TextView) this.findViewById(R.id.tvOriName);
        this.originCodeView = (TextView) this.findViewById(R.id.tvOriCode);
        this.destNameView = (TextView) this.findViewById(R.id.tvDstName);
        this.destCodeView = (TextView) this.findViewById(R.id.tvDstCode);
        this.logoView = (ImageView) this.findViewById(R.id.ivLogo);
        this.nextButton = (Button) this.findViewById(R.id.btnNext);
        this.flightContainer = (LinearLayout) findViewById(R.id.llFlight);
        this.emptyAddOnView = (TextView) findViewById(R.id.tvEmptyAddOn);
        this.scrollView = (NestedScrollView) findViewById(R.id.srv);
        this.addOnContainer = (LinearLayout) findViewById(R.id.llSerAddOn);
        // Each listener is given this activity and reads or toggles its package-private views
        // directly.
        this.flightImageView.setOnClickListener(new FlightInfoActivity2$1(this));

        this.nextButton.setOnClickListener(new FlightInfoActivity2$4(this));

        this.customerImage.setOnClickListener(new FlightInfoActivity2$2(this));

        this.addOnImage.setOnClickListener(new FlightInfoActivity2$8(this));

        // Created before parsing so that buildPassengerGroups can append to it.
        this.groupPassengers = new ArrayList();
        Bundle data = this.getIntent().getExtras();
        // The extra key is computed at runtime from character codes of resource strings and the
        // package name. If the extras or the key are missing, the views stay unfilled.
        if (data != null && data.containsKey(decodeString(new char[]{}, false,
                getResources().getString(R.string.Tong_gia_tri_hien_tai).substring(0, 1).codePointAt(0) - 80,
                getPackageName().length() + 111,
                getPackageName().codePointAt(14) - 94).intern())) {
            // The Gson instance is shared through FontManager and created on first use; onFinished
            // repeats the same pattern.
            FontManager session = FontManager.getInstance();
            if (session.fontSource == null) {
                session.fontSource = new GsonBuilder().create();
            }
            // The JSON is read from a second key, also computed at runtime, and parsed into
            // VJPnrResult.
            this.pnrResult = session.fontSource.fromJson(data.getString(decodeString(new char[]{}, false,
                    getResources().getString(R.string.vmb20_lable_LichSuDatVeMayBay).substring(7, 8).codePointAt(0) - 28,
                    getPackageName().codePointAt(18) + 80,
                    getPackageName().length() - 16).intern()), VJPnrResult.class);
            // The route header and flight list are filled only when at least one flight exists.
            if (pnrResult != null && pnrResult.data != null && pnrResult.data.getFlights() != null && this.pnrResult.data.getFlights().size() > 0) {

                // Exactly one flight selects the oneway arrow drawable; any larger count selects
                // the round one.
                if (pnrResult.data.getFlights().size() == 1) {
                    logoView.setImageResource(R.drawable.vmb20_arrow3_oneway_grey_ico);
                } else {
                    logoView.setImageResource(R.drawable.vmb20_arrow3_round_grey_ico);
                }
                // The header shows the first flight's origin and destination, even when there are
                // several flights.
                VJFlight flight = this.pnrResult.data.getFlights().get(0);
                originNameView.setText(flight.getOriginalName());
                originCodeView.setText(flight.getOriginal());
                destNameView.setText(flight.getDestinationName());
                destCodeView.setText(flight.getDestination());
                FlightListAdapter2 adapter = new FlightListAdapter2(
                        this.pnrResult.data.getFlights(),
                        this,
                        new FlightInfoActivity2$3(this));
                this.flightList.setAdapter(adapter);
            }
            // These run whenever the key is present, whether or not the flight check above passed.
            this.buildPassengerGroups();
            this.buildAncillaryGroups();
            ArrayList listServiceCMB = this.buildServiceList();
            // With no allowed service the next button is hidden, because its bottom sheet would be
            // empty.
            if (listServiceCMB.size() == 0) {
                nextButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Groups passengers by getType, wraps each group as a GroupPassenger, sorts the groups by
     * title and passes them to PassengerAdapter2. For example, passengers of types A, B, A give
     * two groups: A with two passengers and B with one.
     */
    private void buildPassengerGroups() {
        if (this.pnrResult != null && this.pnrResult.data != null && this.pnrResult.data.getPassengers() != null && this.pnrResult.data.getPassengers().size() > 0) {
            Iterator iterator = this.pnrResult.data.getPassengers().iterator();

            while (iterator.hasNext()) {
                VJPassenger p = (VJPassenger) iterator.next();
                // The first passenger of a type starts a new list; later ones are appended,
                // keeping their original order.
                if (!this.passengersByType.containsKey(p.getType())) {
                    ArrayList list = new ArrayList();
                    list.add(p);
                    this.passengersByType.put(p.getType(), list);
                } else {
                    ((ArrayList) this.passengersByType.get(p.getType())).add(p);
                }
            }

            if (this.passengersByType != null && this.passengersByType.size() > 0) {
                iterator = this.passengersByType.entrySet().iterator();

                while (iterator.hasNext()) {
                    Map.Entry<String, ArrayList<VJPassenger>> entry = (Map.Entry) iterator.next();
                    this.groupPassengers.add(new GroupPassenger(entry.getKey(), entry.getValue()));
                }
            }

            // HashMap iteration order is arbitrary, so the groups are sorted here to give a fixed
            // display order.
            Collections.sort(this.groupPassengers, new FlightInfoActivity2$5());
            PassengerAdapter2 adapter = new PassengerAdapter2(this.groupPassengers, this);
            this.customerList.setAdapter(adapter);
        }

    }

    /**
     * Builds the service menu from the allowed-service content details. Details not marked shown,
     * or with an empty service key, are skipped. Each key equal to a known ChangeType becomes an
     * entry with its own label and icon, with the key as value and the description copied;
     * unmatched keys are dropped. The list is rebuilt on every call, both in onCreate and on each
     * nextButton click.
     */
    final ArrayList<VMBCommonEntity> buildServiceList() {
        ArrayList serviceList = new ArrayList();
        if (pnrResult.data.getAllowService() != null && pnrResult.data.getAllowService().getContentDetails() != null) {
            Iterator iterator = pnrResult.data.getAllowService().getContentDetails().iterator();

            while (true) {
                while (true) {
                    ContentDetail detail;
                    // The do-while skips hidden details and returns the list once the iterator
                    // runs out; that return is the loop's only exit.
                    do {
                        if (!iterator.hasNext()) {
                            return serviceList;
                        }

                        detail = (ContentDetail) iterator.next();
                    } while (!detail.isShow());

                    // A null or empty key adds nothing, so the entry's value is never empty for a
                    // shown item.
                    if (!StringUtils.isEmpty(detail.getServiceKey())) {
                        if (detail.getServiceKey().equals(FlightConstants.ChangeType.ANCILLARY.getType())) {
                            serviceList.add((new VMBCommonEntity.Builder(this.getString(R.string.vmb20_service_add_on))).setIcon(R.drawable.ic_ser_dvbs).setValue(detail.getServiceKey()).setDesc(detail.getDescription()).build());
                        } else if (detail.getServiceKey().equals(FlightConstants.ChangeType.CHANGE_SEAT.getType())) {
                            serviceList.add((new VMBCommonEntity.Builder(this.getString(R.string.vmb20_buy_seat))).setIcon(R.drawable.ic_ser_seat).setValue(detail.getServiceKey()).setDesc(detail.getDescription()).build());
                        } else if (detail.getServiceKey().equals(FlightConstants.ChangeType.CHANGE_NAME.getType())) {
                            serviceList.add((new VMBCommonEntity.Builder(this.getString(R.string.vmb20_change_name_customer))).setIcon(R.drawable.ic_ser_doiten).setValue(detail.getServiceKey()).setDesc(detail.getDescription()).build());
                        } else if (detail.getServiceKey().equals(FlightConstants.ChangeType.CHANGE_FLIGHT.getType())) {
                            serviceList.add((new VMBCommonEntity.Builder(this.getString(R.string.vmb20_change_flight))).setIcon(R.drawable.ic_ser_change_flight).setValue(detail.getServiceKey()).setDesc(detail.getDescription()).build());
                        } else if (detail.getServiceKey().equals(FlightConstants.ChangeType.CHECK_IN.getType())) {
                            serviceList.add((new VMBCommonEntity.Builder(this.getString(R.string.lam_thu_tuc_truc_tuyen))).setIcon(R.drawable.ic_ser_check_in).setValue(detail.getServiceKey()).setDesc(detail.getDescription()).build());
                        } else if (detail.getServiceKey().equals(FlightConstants.ChangeType.REFUND.getType())) {
                            serviceList.add((new VMBCommonEntity.Builder(this.getString(R.string.vmb20_lbl_refund))).setIcon(R.drawable.ic_ser_hoanhuy).setValue(detail.getServiceKey()).setDesc(detail.getDescription()).build());
                        }
                    }
                }
            }
        } else {
            // Without an allowed-service block or its details, the menu is empty.
            return serviceList;
        }
    }

    /**
     * Groups ancillary purchases by flight id, builds one GroupAncillary for each id whose flight
     * is found, sorts them by journey type and adds a FlightAddOnView for each group to
     * flightContainer. Route names and codes come from the flight; the journey type comes from the
     * group's first purchase. For example, purchases on flights 10, 20, 10 give two groups, and an
     * id with no matching flight is dropped.
     */
    private void buildAncillaryGroups() {
        HashMap<Long, ArrayList<VJAncillaryPurchase>> lstAncil = new HashMap<>();
        if (this.pnrResult != null && this.pnrResult.data.getAncillaryPurchases() != null && this.pnrResult.data.getAncillaryPurchases().size() > 0) {
            for (VJAncillaryPurchase ou : this.pnrResult.data.getAncillaryPurchases()) {
                // Purchases keep their original order within each flight's list.
                if (lstAncil.containsKey(ou.getFlightId())) {
                    lstAncil.get(ou.getFlightId()).add(ou);
                } else {
                    ArrayList<VJAncillaryPurchase> lstAuncThe = new ArrayList<>();
                    lstAuncThe.add(ou);
                    lstAncil.put(ou.getFlightId(), lstAuncThe);
                }
            }
            ArrayList<GroupAncillary> groupAncils = new ArrayList<>();
            for (Map.Entry<Long, ArrayList<VJAncillaryPurchase>> entry : lstAncil.entrySet()) {
                long flightId = entry.getKey();
                ArrayList<VJAncillaryPurchase> ous = entry.getValue();
                VJFlight ou = findFlightById(flightId);
                if (ou != null) {
                    ou = findFlightById(flightId);
                    // ous is never empty here, because a list is only created together with its
                    // first purchase.
                    groupAncils.add(new GroupAncillary(ou.getOriginal(), ou.getDestination(), ou.getOriginalName(), ou.getDestinationName(), ous, ous.get(0).getTypeOfJourney()));
                }
            }
            Collections.sort(groupAncils, new FlightInfoActivity2$9());
            // removeAllViews clears earlier add-on views before the new ones are added.
            if (groupAncils.size() > 0) {
                emptyAddOnView.setVisibility(View.GONE);
                flightContainer.removeAllViews();
                for (GroupAncillary g : groupAncils) {
                    FlightAddOnView flightAddOnView = new FlightAddOnView(this, g);
                    flightContainer.addView(flightAddOnView);
                }
                flightContainer.setVisibility(View.VISIBLE);
            }
            // The isShowAncillary flag decides the final visibility: when it is false, the
            // container is hidden and the empty text shown, even if groups were added above.
            if (pnrResult.data.getAllowService().isShowAncillary()) {
                emptyAddOnView.setVisibility(View.GONE);
                flightContainer.setVisibility(View.VISIBLE);
                addOnContainer.setVisibility(View.VISIBLE);
            } else {
                emptyAddOnView.setVisibility(View.VISIBLE);
                flightContainer.setVisibility(View.GONE);
                addOnContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Linear search over the pnr flights; returns the first flight with a matching id, or null
     * when none matches.
     */
    private VJFlight findFlightById(long flightId) {
        VJFlight fl = null;
        Iterator listFlight;
        for (listFlight = pnrResult.data.getFlights().iterator(); listFlight.hasNext(); ) {
            VJFlight f = (VJFlight) listFlight.next();
            if (f.getFlightId() == flightId) {
                fl = f;
                return fl;
            }
        }
        return fl;
    }

    /**
     * After a child screen returns RESULT_OK, this screen also finishes with RESULT_OK, unless the
     * result has one runtime-computed extra and a second runtime-computed boolean extra that is
     * true. Non-OK results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK)return;
        // A successful result with no intent closes the screen straight away.
        if (data == null){
            setResult(RESULT_OK);
            finish();
            return;
        }
        if (data.hasExtra(decodeString(new char[]{}, false,
                getPackageName().codePointAt(14) - 94,
                getResources().getString(R.string.diadiem_noibat).substring(5, 6).length() + 141,
                getResources().getString(R.string.error_nullnhaplaimatkhaumoi).substring(9, 10).codePointAt(0) - 109).intern())
                && data.getBooleanExtra(decodeString(new char[]{}, false,
                getResources().getString(R.string.txtWebsite).substring(0, 25).codePointAt(17) - 106,
                getPackageName().codePointAt(13) + 37,
                getResources().getString(R.string.my_qr).substring(0, 5).codePointAt(1) - 120).intern(), false))return;
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Dispatches server responses by code. Code 963 answers the service check sent from the bottom
     * sheet and branches on pendingService. Code 312 answers the ancillary price request sent
     * below and opens the ancillary search. Other codes get only the superclass handling.
     */
    @Override
    public final void onFinished(int responseCode, String data) {
        super.onFinished(responseCode, data);
        if (responseCode == 963) {
            DetailEntity e;
            // Nothing happens unless a service with a non-empty value was chosen.
            if (pendingService == null || StringUtils.isEmpty(pendingService.getValue()))return;
            // The checks are separate ifs, not else-ifs, but each compares the same value, so only
            // branches whose type string equals it run.
            if (pendingService.getValue().equals(FlightConstants.ChangeType.CHANGE_NAME.getType())) {
                // For a name change, the passengers are reordered by sortPassengers before
                // pnrResult is handed to the next screen.
                pnrResult.data.setPassengers(sortPassengers((ArrayList<VJPassenger>) pnrResult.data.getPassengers()));
                pnrResult.data.setType(FlightConstants.ChangeType.CHANGE_NAME);
                ActivityHelper.openInfoFlightVJ(this, pnrResult, FlightConstants.RequestCode.Navi);
            }
            if (pendingService.getValue().equals(FlightConstants.ChangeType.CHANGE_FLIGHT.getType())) {
                pnrResult.data.setType(FlightConstants.ChangeType.CHANGE_FLIGHT);
                ActivityHelper.openInfoFlightVJ(this, pnrResult, FlightConstants.RequestCode.Navi);
            }
            if (pendingService.getValue().equals(FlightConstants.ChangeType.CHECK_IN.getType())) {
                // The check-in entity stays null when there are no passengers, and openCheckIn
                // then receives null.
                e = null;
                if (this.pnrResult != null && this.pnrResult.data != null && this.pnrResult.data.getPassengers() != null && this.pnrResult.data.getPassengers().size() > 0) {
                    // Built from the first passenger's last name, with the pnr code as value and
                    // the first flight's origin as description.
                    e = (new DetailEntity.builder(((VJPassenger) this.pnrResult.data.getPassengers().get(0)).getLastName())).value(this.pnrResult.data.getPnrCode()).
                            desc(((VJFlight) this.pnrResult.data.getFlights().get(0)).getOriginal()).build();
                }
                ActivityHelper.openCheckIn(this, e, FlightConstants.RequestCode.CheckIn);
            }
            if (pendingService.getValue().equals(FlightConstants.ChangeType.ANCILLARY.getType())) {
                final Re_BaseFlightEntity request = new Re_BaseFlightEntity();
                // The request carries the current time in milliseconds as a string, the pnr
                // request id and a runtime-computed string; its reply arrives as code 312.
                request.data = new Re_DetailPriceVJ(String.valueOf(System.currentTimeMillis()), String.valueOf(this.pnrResult.data.getPnrRequestId()),
                        decodeString(new char[]{}, true,
                                getResources().getString(R.string.bo_theo_doi).substring(5, 6).length(),
                                getPackageName().codePointAt(11) + 6,
                                getResources().getString(R.string.forward_merchant_alert_bottom).substring(3, 4).length()).intern());
                submitRoundTrip(request, 312);
            }
            if (pendingService.getValue().equals(FlightConstants.ChangeType.CHANGE_SEAT.getType())) {
                Intent intent = new Intent(FlightInfoActivity2.this, SeatInfoActivity.class);
                // The extra key is computed at runtime, and the serialized pnrResult is placed
                // under it for SeatInfoActivity.
                String seatKey = decodeString(new char[]{}, true,
                        getPackageName().length() - 15,
                        getResources().getString(R.string.reset_pin_for_sotp).substring(2, 4).codePointAt(0) + 11,
                        getResources().getString(R.string.vmb20_view_info_flight).substring(8, 9).codePointAt(0) - 100).intern();
                FontManager session = FontManager.getInstance();
                if (session.fontSource == null) {
                    session.fontSource = new GsonBuilder().create();
                }
                Gson converter = session.fontSource;
                // A null pnrResult is sent as the JSON null literal rather than skipped.
                intent.putExtra(seatKey,
                        (pnrResult == null) ? converter.toJson(JsonNull.INSTANCE) : converter.toJson(pnrResult, pnrResult.getClass()));
                // Started for a result so that onActivityResult can close this screen afterwards.
                startActivityForResult(intent, FlightConstants.RequestCode.Navi.getValue());
            }
        } else if (responseCode == 312) {
            FontManager session = FontManager.getInstance();
            if (session.fontSource == null) {
                session.fontSource = new GsonBuilder().create();
            }
            // The reply body is parsed as VJSearchAncillaryResult and opened together with
            // pnrResult.
            VJSearchAncillaryResult dataResult = session.fontSource
                    .fromJson(data, VJSearchAncillaryResult.class);
            ActivityHelper.openSearchAncillary(this, dataResult, pnrResult, FlightConstants.RequestCode.Navi);
        }
    }

    // Builds a string from shifted chars, then optionally rotates it left and reverses it.
    private static String decodeString(char[] chars, boolean reverse, int length, int shift, int rotation) {
        // chars must hold at least length entries. Each output char is chars[i] + shift -
        // CHAR_OFFSET, wrapping as a 16-bit char; a shift of 61 leaves the characters unchanged.
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[i] + shift);
            result[i] -= CHAR_OFFSET;
        }
        // Rotates left by rotation: the chars from index rotation onward move to the front, and
        // the first rotation chars move to the end. For example, length 5 with rotation 2 turns
        // abcde into cdeab. A rotation above length makes tail negative and arraycopy throws.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int tail = length - rotation;
            System.arraycopy(copy, 0, result, tail, rotation);
            System.arraycopy(copy, rotation, result, 0, tail);
        }
        // Reversal runs after rotation, so cdeab becomes baedc.
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = result[length - i - 1];
            }
            result = reversed;
        }
        return new String(result);
    }
}
