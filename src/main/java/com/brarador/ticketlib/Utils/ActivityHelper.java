/*
 * Starts the module's screens from a FragmentActivity and hands each screen its input as Intent
 * extras. Each public method builds an explicit Intent for one target activity, puts enums,
 * primitives and strings in directly, and turns entity objects and lists into JSON strings through
 * toJson, so the receiving screen has to read those extras as strings and parse them back with
 * Gson. Some methods check for RequestCode.Empty and call plain startActivity in that case,
 * otherwise startActivityForResult with requestCode.getValue(). Others always start for a result,
 * and OpenTerms never does. Extra keys are built at call time by xorDecode and pairDecode, which
 * depend on the mask and keys that the static initializer sets when the class loads.
 */
package com.brarador.ticketlib.Utils;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;
import com.brarador.ticketlib.Entity.DetailEntity;
import com.brarador.ticketlib.Entity.FlightCommonEntity;
import com.brarador.ticketlib.Entity.FlightDetailInfoEntity;
import com.brarador.ticketlib.Entity.GroupSeatEntity;
import com.brarador.ticketlib.Entity.InformationEntity;
import com.brarador.ticketlib.Entity.Passenger;
import com.brarador.ticketlib.Entity.Request.RE_EBillEntity;
import com.brarador.ticketlib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.ticketlib.Entity.Request.Re_ConfirmAddAncillaryEntity;
import com.brarador.ticketlib.Entity.Respon.DetailHistoryResult;
import com.brarador.ticketlib.Entity.Respon.FeeAddOnResult;
import com.brarador.ticketlib.Entity.Respon.PnrInfoResult;
import com.brarador.ticketlib.Entity.Respon.VJListFlight;
import com.brarador.ticketlib.Entity.Respon.VJPnrResult;
import com.brarador.ticketlib.Entity.Respon.VJSearchAncillaryResult;
import com.brarador.ticketlib.Entity.VJBook;
import com.brarador.ticketlib.Entity.VJDepartureFlight;
import com.brarador.ticketlib.Entity.VJFlight;
import com.brarador.ticketlib.Entity.VJHistory;
import com.brarador.ticketlib.Entity.VJPassenger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.TermsActivity;
import app.ui.FlightSortActivity;
import app.ui.FlightLoadingActivity;
import app.ui.CalendarActivity;
import app.ui.TicketDetailsActivity;
import app.ui.FlightSearchActivity;
import app.ui.TicketActivity;
import app.ui.AirportActivity;
import app.ui.CalendarActivity2;
import app.BookSuccessActivity2;
import app.DetailPriceActivity;
import app.BookSuccessActivity;
import app.BookHistoryActivity;
import app.ui.LocationPickerActivity;
import app.ui.MultiSelectActivity;
import app.ui.FlightSearchActivity2;
import app.ui.InfoBookActivity;
import app.ui.FlightResultActivity;
import app.ui.TemplateConfig;
import app.ui.FontManager;
import app.ui.FeeAddOnActivity;
import app.ui.FlightInfoActivity;
import app.ui.ChangeFlightListActivity;
import app.ui.PnrSearchActivity;
import app.ui.FeeDetailActivity;
import app.ui.TicketDetailActivity;
import app.ui.ChangeFlightActivity;
import app.ui.TicketInfoActivity;
import app.ui.AddOnActivity;
import app.ui.CheckInActivity;
import app.ui.FlightStatusActivity;
import app.ui.FlightMapActivity;
import app.ui.FlightSearchActivity3;
import app.FlightTrackingResultActivity;
import app.FlightTrackingActivity;
import app.ui.FlightConstants;
import app.ui.StringUtils;
import app.ui.RenamePassengerActivity;
import app.ui.CheckinSeatActivity;
import app.ui.CheckinContinueActivity;
import app.ConfirmEbillActivity;
import app.ui.CipherUtil;

public class ActivityHelper {
    /**
     * Set only by initCipherKeys. pairDecode passes these four to CipherUtil.decodePair in the
     * order 1, 3, 4, 2, so reordering either the fields or that argument list changes every key
     * string it produces.
     */
    private static char cipherKey1;
    private static char cipherKey2;
    private static char cipherKey3;
    private static char cipherKey4;
    /**
     * Mixed into every character by xorDecode. Because the result is narrowed to char, only its
     * low 16 bits affect the output.
     */
    private static long xorMask;


    /**
     * Opens FlightSearchActivity with the flight scope enum as a Serializable extra. Passing
     * RequestCode.Empty means no result is expected.
     */
    public static void openTimChuyenBayActivity(FragmentActivity fragmentActivity, FlightConstants.FlightScope flightScope, FlightConstants.RequestCode requestCode) {
        Intent intent = new Intent(fragmentActivity, FlightSearchActivity.class);
        intent.putExtra(xorDecode(new char[]{}, 2851).intern(), flightScope);
        // This Empty check recurs in many methods below. Any other code value is forwarded through
        // getValue(), so the caller's onActivityResult must match on that same integer.
        if (requestCode != FlightConstants.RequestCode.Empty) {
            fragmentActivity.startActivityForResult(intent, requestCode.getValue());
        } else {
            fragmentActivity.startActivity(intent);
        }
    }

    /**
     * Opens InfoBookActivity with scope and trip type. The entity and the two optional text fields
     * are added only when present, so the receiver must tolerate any of them being absent.
     */
    public static void OpenInfoBookTicket(FragmentActivity fragmentActivity, FlightConstants.FlightScope flightScope,
                                          FlightConstants.TripType tripType,
                                          InformationEntity informationEntity, String hang_hang_khong, String dia_diem_check_in, FlightConstants.RequestCode requestCode){
        Intent intent = new Intent(fragmentActivity, InfoBookActivity.class);
        intent.putExtra(xorDecode(new char[]{}, 22171).intern(), flightScope);
        intent.putExtra(pairDecode(new char[]{}, 12).intern(), tripType);
        // The entity is sent as a JSON string rather than a Parcelable, so its fields must stay
        // Gson-serializable for this hand-off to work.
        if (informationEntity != null) {
            intent.putExtra(pairDecode(new char[]{}, 4).intern(), toJson(informationEntity));
        }

        // Whether this text is added depends solely on StringUtils.isEmpty; a value that it
        // reports as empty is silently dropped.
        if (!StringUtils.isEmpty(hang_hang_khong)){
            intent.putExtra(pairDecode(new char[]{}, 5).intern(),hang_hang_khong);
        }
        if (!StringUtils.isEmpty(dia_diem_check_in)){
            intent.putExtra(pairDecode(new char[]{}, 5).intern(), dia_diem_check_in);
        }

        // Same routing as above: Empty starts without a result, any other code asks for one.
        if (requestCode != FlightConstants.RequestCode.Empty) {
            fragmentActivity.startActivityForResult(intent, requestCode.getValue());
        }else {
            fragmentActivity.startActivity(intent);
        }
    }

    /**
     * Opens TicketActivity with the same scope and trip-type keys as the booking-info screen,
     * followed by the entity as JSON when one is given.
     */
    public static void openConfirmFlight(FragmentActivity fragmentActivity, FlightConstants.TripType tripType,
                                         FlightConstants.FlightScope flightScope,InformationEntity informationEntity,FlightConstants.RequestCode requestCode) {
        Intent intent = new Intent(fragmentActivity, TicketActivity.class);
        intent.putExtra(xorDecode(new char[]{}, 22171).intern(), flightScope);
        intent.putExtra(pairDecode(new char[]{}, 12).intern(), tripType);
        if (informationEntity != null) {
            intent.putExtra(pairDecode(new char[]{}, 5).intern(), toJson(informationEntity));
        }
        // The comparison is written the other way round from the methods above but routes the same
        // way: Empty gives startActivity.
        if (requestCode== FlightConstants.RequestCode.Empty){
            fragmentActivity.startActivity(intent);
        }else {
            fragmentActivity.startActivityForResult(intent, requestCode.getValue());
        }
    }

    /**
     * Chooses the target screen from the flight scope: NoiDia goes to FlightResultActivity and
     * QuocTe to FlightSearchActivity2, both with identical extras.
     */
    public static void OpenListFlight(FragmentActivity fragmentActivity, FlightConstants.FlightScope flightScope,
                                      FlightConstants.TripType tripType,
                                      InformationEntity informationEntity,FlightConstants.RequestCode requestCode) {

        // Any other scope value matches no case and nothing is started. A null flightScope throws
        // a NullPointerException here, as a Java switch on a null enum does.
        switch (flightScope){
            case NoiDia:
                Intent intent = new Intent(fragmentActivity, FlightResultActivity.class);
                intent.putExtra(xorDecode(new char[]{}, 22171).intern(), flightScope);
                intent.putExtra(pairDecode(new char[]{}, 12).intern(), tripType);
                if (informationEntity != null) {
                    intent.putExtra(pairDecode(new char[]{}, 4).intern(), toJson(informationEntity));
                }
                if (requestCode== FlightConstants.RequestCode.Empty){
                    fragmentActivity.startActivity(intent);
                }else {
                    fragmentActivity.startActivityForResult(intent, requestCode.getValue());
                }
                break;
            case QuocTe:
                Intent intent2 = new Intent(fragmentActivity, FlightSearchActivity2.class);
                intent2.putExtra(xorDecode(new char[]{}, 22171).intern(), flightScope);
                intent2.putExtra(pairDecode(new char[]{}, 12).intern(), tripType);
                if (informationEntity != null) {
                    intent2.putExtra(pairDecode(new char[]{}, 4).intern(), toJson(informationEntity));
                }
                if (requestCode== FlightConstants.RequestCode.Empty){
                    fragmentActivity.startActivity(intent2);
                }else {
                    fragmentActivity.startActivityForResult(intent2, requestCode.getValue());
                }
                break;

        }
    }

    /**
     * Opens TermsActivity. Each of the three inputs is optional and is only put when non-null.
     */
    public static void OpenTerms(FragmentActivity fragmentActivity, FlightConstants.FlightScope flightScope,
                                 FlightConstants.TripType tripType,
                                 InformationEntity informationEntity){
        Intent intent = new Intent(fragmentActivity, TermsActivity.class);
        if (flightScope != null){
            intent.putExtra(xorDecode(new char[]{}, 22171).intern(), flightScope);
        }
        if (tripType != null){
            intent.putExtra(pairDecode(new char[]{}, 12).intern(), tripType);
        }
        if (informationEntity != null) {
            intent.putExtra(pairDecode(new char[]{}, 5).intern(), toJson(informationEntity));
        }
        // This screen is never started for a result, so callers receive nothing back from it.
        fragmentActivity.startActivity(intent);
    }

    /**
     * Opens DetailPriceActivity. Every input is optional: enums are checked for null and strings
     * with StringUtils.isEmpty before being added.
     */
    public static void OpenDetailPriceFlight(FragmentActivity fragmentActivity,String key,FlightConstants.FlightScope flightScope,
                                             FlightConstants.TripType tripType,
                                             InformationEntity informationEntity,
                                             String loai_hanh_ly,FlightConstants.RequestCode requestCode){

        Intent intent = new Intent(fragmentActivity, DetailPriceActivity.class);
        if (flightScope != null){
            intent.putExtra(xorDecode(new char[]{}, 22171).intern(), flightScope);
        }
        if (tripType!=null){
            intent.putExtra(pairDecode(new char[]{}, 12).intern(), tripType);
        }
        if (!StringUtils.isEmpty(key)) {
            intent.putExtra(pairDecode(new char[]{}, 4).intern(), key);
        }

        if (informationEntity != null) {
            intent.putExtra(pairDecode(new char[]{}, 5).intern(), toJson(informationEntity));
        }
        if (!StringUtils.isEmpty(loai_hanh_ly)) {
            intent.putExtra(pairDecode(new char[]{}, 5).intern(), loai_hanh_ly);
        }
        if (requestCode== FlightConstants.RequestCode.Empty){
            fragmentActivity.startActivity(intent);
        }else {
            fragmentActivity.startActivityForResult(intent, requestCode.getValue());
        }
    }

    /**
     * Opens FlightLoadingActivity. The int search type is always put; the search request entity
     * and the information entity are each serialized to JSON under their own key only when
     * non-null.
     */
    public static void openLoadingActivity(FragmentActivity fragmentActivity,int type_search,
                                           Re_BaseFlightEntity searchEntity,InformationEntity informationEntity,
                                           FlightConstants.FlightScope flightScope,
                                           FlightConstants.TripType tripType,
                                           FlightConstants.RequestCode requestCode){
        // The two entities use different pairDecode lengths (4 and 3), so each goes under a
        // distinct key.
        Intent intent = new Intent(fragmentActivity, FlightLoadingActivity.class);
        intent.putExtra(xorDecode(new char[]{}, 2851).intern(), type_search);
        if (flightScope != null){
            intent.putExtra(xorDecode(new char[]{}, 22171).intern(), flightScope);
        }
        if (tripType!=null){
            intent.putExtra(pairDecode(new char[]{}, 12).intern(), tripType);
        }
        if (searchEntity != null) {
            intent.putExtra(pairDecode(new char[]{}, 4).intern(), toJson(searchEntity));
        }
        if (informationEntity != null){
            intent.putExtra(pairDecode(new char[]{}, 3).intern(), toJson(informationEntity));
        }
        if (requestCode== FlightConstants.RequestCode.Empty){
            fragmentActivity.startActivity(intent);
        }else {
            fragmentActivity.startActivityForResult(intent, requestCode.getValue());
        }
     }

    /**
     * Opens one of two calendar screens, chosen by the current template, with the trip type, the
     * date field being edited and any previously picked dates.
     */
    public static void openThoiGianActivity(FragmentActivity fragmentActivity, FlightConstants.TripType tripType, FlightConstants.DateField dateField,
                                            ArrayList<Date> arrayDate,FlightConstants.RequestCode requestCode) {
        Intent intent;
        // Templates 01, 02, 04, 05, 06, 07, 09, 10, 11 and 12 get CalendarActivity2; every other
        // template, including 03 and 08, falls through to CalendarActivity. The template field
        // must not be null, since equals is called on it.
        if (TemplateConfig.getInstance(fragmentActivity).template.equals(TemplateConfig.TemplateType.TEMPLATE06.getValue()) ||
                TemplateConfig.getInstance(fragmentActivity).template.equals(TemplateConfig.TemplateType.TEMPLATE04.getValue())||
                TemplateConfig.getInstance(fragmentActivity).template.equals(TemplateConfig.TemplateType.TEMPLATE05.getValue()) ||
                TemplateConfig.getInstance(fragmentActivity).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue()) ||
                TemplateConfig.getInstance(fragmentActivity).template.equals(TemplateConfig.TemplateType.TEMPLATE11.getValue()) ||
                TemplateConfig.getInstance(fragmentActivity).template.equals(TemplateConfig.TemplateType.TEMPLATE02.getValue()) ||
                TemplateConfig.getInstance(fragmentActivity).template.equals(TemplateConfig.TemplateType.TEMPLATE01.getValue()) ||
                TemplateConfig.getInstance(fragmentActivity).template.equals(TemplateConfig.TemplateType.TEMPLATE12.getValue()) ||
                TemplateConfig.getInstance(fragmentActivity).template.equals(TemplateConfig.TemplateType.TEMPLATE10.getValue()) ||
                TemplateConfig.getInstance(fragmentActivity).template.equals(TemplateConfig.TemplateType.TEMPLATE09.getValue())){
            intent = new Intent(fragmentActivity, CalendarActivity2.class);
        }else {
            intent = new Intent(fragmentActivity, CalendarActivity.class);
        }
        intent.putExtra(xorDecode(new char[]{}, 2851).intern(), tripType);
        intent.putExtra(pairDecode(new char[]{}, 5).intern(), dateField);
        // An empty date list is treated like null and not sent, so the calendar sees no
        // preselected dates in either case.
        if (arrayDate != null && arrayDate.size() > 0){
            intent.putExtra(pairDecode(new char[]{}, 4).intern(), toJson(arrayDate));
        }
        if (requestCode== FlightConstants.RequestCode.Empty){
            fragmentActivity.startActivity(intent);
        }else {
            fragmentActivity.startActivityForResult(intent, requestCode.getValue());
        }
    }

    /**
     * Opens MultiSelectActivity. The option list is sent as JSON only when it has at least one
     * element.
     */
    public static void openHangHangKhongActivity(FragmentActivity fragmentActivity,ArrayList<DetailEntity> data,FlightConstants.RequestCode requestCode){
        Intent intent = new Intent(fragmentActivity, MultiSelectActivity.class);
        if (data != null && data.size() > 0){
            intent.putExtra(pairDecode(new char[]{}, 4).intern(), toJson(data));
        }
        if (requestCode== FlightConstants.RequestCode.Empty){
            fragmentActivity.startActivity(intent);
        }else {
            fragmentActivity.startActivityForResult(intent, requestCode.getValue());
        }
    }

    /**
     * Opens LocationPickerActivity with the point type and scope always set and the candidate list
     * as JSON when non-empty.
     */
    public static void openDiaDiemActivity(FragmentActivity fragmentActivity, FlightConstants.PointType pointType,
                                           FlightConstants.FlightScope flightScope,List<DetailEntity> data,FlightConstants.RequestCode requestCode) {
        Intent intent = new Intent(fragmentActivity, LocationPickerActivity.class);
        intent.putExtra(xorDecode(new char[]{}, 2851).intern(), pointType);
        intent.putExtra(pairDecode(new char[]{}, 5).intern(), flightScope);
        // Only for the getAirpotFromSearching request code is an additional extra holding that
        // enum added, which lets the picker tell this caller apart from the others.
        if (requestCode==FlightConstants.RequestCode.getAirpotFromSearching){
            intent.putExtra(xorDecode(new char[]{}, 33013)
                    .intern(), FlightConstants.RequestCode.getAirpotFromSearching);
        }
        if (data!=null &&data.size() > 0){
            intent.putExtra(pairDecode(new char[]{}, 4).intern(), toJson(data));

        }

        if (requestCode== FlightConstants.RequestCode.Empty){
            fragmentActivity.startActivity(intent);
        }else {
            fragmentActivity.startActivityForResult(intent, requestCode.getValue());
        }
    }

    /**
     * Opens BookSuccessActivity with the key string passed through as is, including null, without
     * the emptiness check used elsewhere.
     */
    public static void openBookSuccess(FragmentActivity fragmentActivity,String key,FlightConstants.RequestCode requestCode){
        Intent intent = new Intent(fragmentActivity, BookSuccessActivity.class);
        intent.putExtra(pairDecode(new char[]{}, 4).intern(), key);
        if (requestCode==FlightConstants.RequestCode.Empty){
            fragmentActivity.startActivity(intent);
        }else {
            fragmentActivity.startActivityForResult(intent, requestCode.getValue());
        }
    }

    /**
     * Same as openBookSuccess but targets BookSuccessActivity2 under the same extra key.
     */
    public static void openBookSuccess2(FragmentActivity fragmentActivity,String key,FlightConstants.RequestCode requestCode){
        Intent intent = new Intent(fragmentActivity, BookSuccessActivity2.class);
        intent.putExtra(pairDecode(new char[]{}, 4).intern(), key);
        if (requestCode==FlightConstants.RequestCode.Empty){
            fragmentActivity.startActivity(intent);
        }else {
            fragmentActivity.startActivityForResult(intent, requestCode.getValue());
        }
    }

    /**
     * Opens BookHistoryActivity with the key passed through unchanged.
     */
    public static void openBookHistory(FragmentActivity fragmentActivity,String key,FlightConstants.RequestCode  requestCode){
        Intent intent = new Intent(fragmentActivity, BookHistoryActivity.class);
        intent.putExtra(pairDecode(new char[]{}, 4).intern(), key);
        if (requestCode==FlightConstants.RequestCode.Empty){
            fragmentActivity.startActivity(intent);
        }else {
            fragmentActivity.startActivityForResult(intent, requestCode.getValue());
        }
    }

    /**
     * Opens TicketDetailsActivity with the key passed through unchanged.
     */
    public static void openTicketDetails(FragmentActivity fragmentActivity,String key,FlightConstants.RequestCode requestCode){
        Intent intent = new Intent(fragmentActivity, TicketDetailsActivity.class);
        intent.putExtra(pairDecode(new char[]{}, 4).intern(), key);
        if (requestCode==FlightConstants.RequestCode.Empty){
            fragmentActivity.startActivity(intent);
        }else {
            fragmentActivity.startActivityForResult(intent, requestCode.getValue());
        }
    }

    /**
     * Opens CheckinContinueActivity with the booking record as JSON. It always starts for a
     * result, so requestCode must not be null; Empty is forwarded as a code like any other.
     */
    public static void openCheckIncontinue(FragmentActivity fragmentActivity,PnrInfoResult.DataPnrInfo pnr,FlightConstants.RequestCode requestCode){
        Intent intent = new Intent(fragmentActivity, CheckinContinueActivity.class);
        if (pnr!=null){
            intent.putExtra(pairDecode(new char[]{}, 4).intern(), toJson(pnr));

        }
        fragmentActivity.startActivityForResult(intent, requestCode.getValue());

    }

    /**
     * Opens FlightSearchActivity3 with no extras, always for a result.
     */
    public static void openSearchFlight(FragmentActivity fragmentActivity, FlightConstants.RequestCode requestCode) {
        Intent intent = new Intent(fragmentActivity, FlightSearchActivity3.class);
        fragmentActivity.startActivityForResult(intent, requestCode.getValue());
    }

    /**
     * Opens CheckinSeatActivity with the booking record and passenger list, each serialized to
     * JSON only when non-null.
     */
    public static void openSelectSeat(FragmentActivity fragmentActivity, PnrInfoResult.DataPnrInfo pnrInfoEntity, ArrayList<Passenger> passengers, FlightConstants.RequestCode requestCode) {
        Intent intent = new Intent(fragmentActivity, CheckinSeatActivity.class);
        if (pnrInfoEntity != null) {
            intent.putExtra(pairDecode(new char[]{}, 4).intern(), toJson(pnrInfoEntity));
        }
        if (passengers != null) {
            intent.putExtra(pairDecode(new char[]{}, 5).intern(), toJson(passengers));
        }
        fragmentActivity.startActivityForResult(intent, requestCode.getValue());

    }

    /**
     * Public key constant kept here for other classes to use; the method below builds its own keys
     * and does not read it.
     */
    public static final String FLIGHT_DETAIL_INFO_FROM_SEARCH_TAB = "flight_detail_info_from_search_tab";

    /**
     * Opens FlightStatusActivity with the two codes and the int time always set and the flight
     * entity as JSON when given. The two codes go under different xorDecode seeds, so they get
     * separate keys.
     */
    public static void openFlightDetailInfoFromSearchTab(FragmentActivity fragmentActivity, String current_code, String to_code, int time, FlightDetailInfoEntity entity, FlightConstants.RequestCode requestCode) {
        Intent intent = new Intent(fragmentActivity, FlightStatusActivity.class);
        intent.putExtra(xorDecode(new char[]{}, 31687).intern(), current_code);
        intent.putExtra(xorDecode(new char[]{}, 31531).intern(), to_code);
        intent.putExtra(pairDecode(new char[]{}, 10).intern(), time);
        if (entity != null) {
            intent.putExtra(pairDecode(new char[]{}, 34).intern(), toJson(entity));
        }
        fragmentActivity.startActivityForResult(intent, requestCode.getValue());

    }

    /**
     * Public key constant for other classes; not read inside this class.
     */
    public static final String TRACKING_FLIGHT_SEARCH_RESULT = "tracking_flight_search_result";

    /**
     * Opens FlightTrackingResultActivity only when a flight list is given; with null flights the
     * method returns without starting anything, and current_code is then ignored as well.
     */
    public static void openTrackingFlightSearchResult(FragmentActivity fragmentActivity, ArrayList<FlightDetailInfoEntity> flights, String current_code, FlightConstants.RequestCode requestCode) {
        Intent intent = new Intent(fragmentActivity, FlightTrackingResultActivity.class);
        if (flights != null) {
            intent.putExtra(pairDecode(new char[]{}, 29).intern(), toJson(flights));
            intent.putExtra(xorDecode(new char[]{}, 31687).intern(), current_code);
            fragmentActivity.startActivityForResult(intent, requestCode.getValue());
        }

    }

    /**
     * Public key constant for other classes; note its value differs from its name.
     */
    public static final String FLIGHT_DETAIL_INFO_FROM_FOLLOWING_FLIGHT = "flight_detail_info";

    /**
     * Opens FlightMapActivity with the flight entity as JSON when non-null, always for a result.
     */
    public static void openMap(FragmentActivity fragmentActivity,FlightDetailInfoEntity entity, FlightConstants.RequestCode requestCode) {
        Intent intent = new Intent(fragmentActivity, FlightMapActivity.class);
        if (entity != null) {
            intent.putExtra(pairDecode(new char[]{}, 4).intern(), toJson(entity));
        }

        fragmentActivity.startActivityForResult(intent, requestCode.getValue());
    }

    /**
     * One of two ways into CheckInActivity: this one sends a whole entity as JSON, while
     * openCheckInOnlineFromApp sends only a key string, so the screen has to handle either input.
     */
    public static void openCheckIn(FragmentActivity fragmentActivity ,DetailEntity detailEntity,FlightConstants.RequestCode requestCode) {
        Intent intent = new Intent(fragmentActivity, CheckInActivity.class);
        if (detailEntity != null) {
            intent.putExtra(pairDecode(new char[]{}, 4).intern(), toJson(detailEntity));
        }
        fragmentActivity.startActivityForResult(intent, requestCode.getValue());
    }

    /**
     * Sends the key under a different pairDecode length from openCheckIn, so the two inputs land
     * under distinct extras.
     */
    public static void openCheckInOnlineFromApp(FragmentActivity fragmentActivity,String key,FlightConstants.RequestCode requestCode){
        Intent intent = new Intent(fragmentActivity, CheckInActivity.class);
        intent.putExtra(pairDecode(new char[]{}, 5).intern(), key);
        fragmentActivity.startActivityForResult(intent, requestCode.getValue());
    }

    /**
     * Opens FlightTrackingActivity with no extras, always for a result.
     */
    public static void openFlightTrackingFromApp(FragmentActivity fragmentActivity,FlightConstants.RequestCode requestCode){
        Intent intent = new Intent(fragmentActivity, FlightTrackingActivity.class);
        fragmentActivity.startActivityForResult(intent, requestCode.getValue());
    }

    /**
     * Opens FlightInfoActivity with the booking lookup result as JSON when non-null.
     */
    public static void openInfoFlightVJ(FragmentActivity fragmentActivity, VJPnrResult result,FlightConstants.RequestCode requestCode) {
        Intent intent = new Intent(fragmentActivity, FlightInfoActivity.class);
        if (result != null) {
            intent.putExtra(pairDecode(new char[]{}, 4).intern(), toJson(result));
        }

        fragmentActivity.startActivityForResult(intent, requestCode.getValue());
    }

    /**
     * Opens RenamePassengerActivity with the passenger list and the booking result, each as JSON
     * when non-null.
     */
    public static void openChangeName(FragmentActivity fragmentActivity, List<VJPassenger> arrList_VJ_PASS,VJPnrResult result,FlightConstants.RequestCode requestCode) {
        Intent intent = new Intent(fragmentActivity, RenamePassengerActivity.class);
        if (arrList_VJ_PASS != null) {
            intent.putExtra(pairDecode(new char[]{}, 2).intern(), toJson(arrList_VJ_PASS));
        }

        if (result != null) {
            intent.putExtra(pairDecode(new char[]{}, 5).intern(), toJson(result));
        }

        fragmentActivity.startActivityForResult(intent, requestCode.getValue());
    }

    /**
     * One of three methods that open FeeAddOnActivity; each puts its ChangeType under the same
     * xorDecode seed 2851, which lets the screen branch on the change type before reading the
     * other extras.
     */
    public static void openConfirmVjAddOn(FragmentActivity fragmentActivity, FlightConstants.ChangeType type, List<VJPassenger> list, VJPnrResult result, Re_ConfirmAddAncillaryEntity reConfirm, FeeAddOnResult feeAddOnResult,FlightConstants.RequestCode requestCode) {

        Intent intent = new Intent(fragmentActivity, FeeAddOnActivity.class);
        intent.putExtra(xorDecode(new char[]{}, 2851).intern(), type);
        if (list != null) {
            intent.putExtra(pairDecode(new char[]{}, 4).intern(), toJson(list));
        }
        if (result != null) {
            intent.putExtra(pairDecode(new char[]{}, 5).intern(), toJson(result));
        }
        if (reConfirm != null) {
            intent.putExtra(pairDecode(new char[]{}, 5).intern(), toJson(reConfirm));
        }
        // The fee result uses length 11, separating it from the length-4 and length-5 extras
        // above.
        if (feeAddOnResult != null) {
            intent.putExtra(pairDecode(new char[]{}, 11).intern(), toJson(feeAddOnResult));
        }

        fragmentActivity.startActivityForResult(intent, requestCode.getValue());

    }

    /**
     * Opens FeeDetailActivity. The boolean and the change type are always put; the passenger
     * argument is already JSON text and is passed through without calling toJson.
     */
    public static void openFeeAddOn(FragmentActivity fragmentActivity, FeeAddOnResult afeeResult, String jsonPassengers, boolean isDomestic, FlightConstants.ChangeType serviceTypeId, FlightConstants.RequestCode requestCode) {
        Intent intent = new Intent(fragmentActivity, FeeDetailActivity.class);
        intent.putExtra(xorDecode(new char[]{}, 2851).intern(), isDomestic);
        intent.putExtra(pairDecode(new char[]{}, 5).intern(), serviceTypeId);
        if (afeeResult != null) {
            intent.putExtra(pairDecode(new char[]{}, 4).intern(), toJson(afeeResult));
        }
        if (jsonPassengers != null) {
            intent.putExtra(pairDecode(new char[]{}, 5).intern(), jsonPassengers);
        }
        fragmentActivity.startActivityForResult(intent, requestCode.getValue());

    }

    /**
     * Opens PnrSearchActivity carrying only the change type, so the search screen knows which
     * change flow it was started for.
     */
    public static void openPnrVJ(FragmentActivity fragmentActivity, FlightConstants.ChangeType serviceTypeId, FlightConstants.RequestCode requestCode) {
        Intent intent = new Intent(fragmentActivity, PnrSearchActivity.class);
        intent.putExtra(pairDecode(new char[]{}, 4).intern(), serviceTypeId);

        fragmentActivity.startActivityForResult(intent, requestCode.getValue());

    }

    /**
     * Opens ChangeFlightActivity with the booking result and the chosen flight, each as JSON when
     * non-null.
     */
    public static void openChangeBooking(FragmentActivity fragmentActivity, VJPnrResult result, VJFlight flight,FlightConstants.RequestCode requestCode) {
        Intent intent = new Intent(fragmentActivity, ChangeFlightActivity.class);
        if (result != null) {
            intent.putExtra(pairDecode(new char[]{}, 4).intern(), toJson(result));
        }
        if (flight != null) {
            intent.putExtra(pairDecode(new char[]{}, 5).intern(), toJson(flight));
        }
        fragmentActivity.startActivityForResult(intent, requestCode.getValue());

    }

    /**
     * Opens ChangeFlightListActivity. The three optional inputs are serialized separately; the
     * flight list goes under length 4 while the booking and reservation both use length 5.
     */
    public static void openListFlightVJ(FragmentActivity fragmentActivity, VJListFlight flight, VJFlight reservation, VJPnrResult pnrResult,FlightConstants.RequestCode requestCode) {
        Intent intent = new Intent(fragmentActivity, ChangeFlightListActivity.class);
        if (flight != null) {
            intent.putExtra(pairDecode(new char[]{}, 4).intern(), toJson(flight));
        }
        if (pnrResult != null) {
            intent.putExtra(pairDecode(new char[]{}, 5).intern(), toJson(pnrResult));
        }

        if (reservation != null) {
            intent.putExtra(pairDecode(new char[]{}, 5).intern(), toJson(reservation));
        }


        fragmentActivity.startActivityForResult(intent, requestCode.getValue());

    }

    /**
     * Second path into FeeAddOnActivity, for confirming a flight change. The two flight objects
     * use their own xorDecode seeds, so they do not share keys with the add-on flow.
     */
    public static void openConfirmChangeFlight(FragmentActivity fragmentActivity, FlightConstants.ChangeType serviceTypeId,
                                               VJFlight arrFlight, VJDepartureFlight flightInfo, VJPnrResult objPnr, FeeAddOnResult feeResult,FlightConstants.RequestCode requestCode) {
        Intent intent = new Intent(fragmentActivity, FeeAddOnActivity.class);
        intent.putExtra(xorDecode(new char[]{}, 2851).intern(), serviceTypeId);
        if (objPnr != null) {
            intent.putExtra(pairDecode(new char[]{}, 5).intern(), toJson(objPnr));
        }
        if (feeResult != null) {
            intent.putExtra(pairDecode(new char[]{}, 8).intern(), toJson(feeResult));
        }
        if (arrFlight != null) {
            intent.putExtra(xorDecode(new char[]{}, 51551).intern(), toJson(arrFlight));
        }
        if (flightInfo != null) {
            intent.putExtra(xorDecode(new char[]{}, 64499).intern(), toJson(flightInfo));
        }
        fragmentActivity.startActivityForResult(intent, requestCode.getValue());

    }

    //HISTORY
    public static void openDetailHistory(FragmentActivity activity, VJHistory vjHistory,FlightConstants.RequestCode requestCode) {
        // Opens TicketInfoActivity only when a history entry is given; with null, nothing is
        // started.
        Intent intent = new Intent(activity, TicketInfoActivity.class);
        if (vjHistory != null) {
            intent.putExtra(pairDecode(new char[]{}, 4).intern(), toJson(vjHistory));

            activity.startActivityForResult(intent, requestCode.getValue());
        }
    }

    /**
     * Opens TicketDetailActivity with the booking and its detail result, each optional. Unlike
     * openDetailHistory, it starts even when both are null.
     */
    public static void openDetailHistoryVJ(FragmentActivity activity, VJBook vjBook, DetailHistoryResult result,FlightConstants.RequestCode requestCode) {
        Intent intent = new Intent(activity, TicketDetailActivity.class);
        if (vjBook != null) {
            intent.putExtra(pairDecode(new char[]{}, 4).intern(), toJson(vjBook));
        }
        if (result != null) {
            intent.putExtra(pairDecode(new char[]{}, 5).intern(), toJson(result));
        }
        activity.startActivityForResult(intent, requestCode.getValue());
    }


    /**
     * Opens AddOnActivity with the add-on search result and the booking result, each as JSON when
     * present.
     */
    public static void openSearchAncillary(FragmentActivity fragmentActivity, VJSearchAncillaryResult result, VJPnrResult pnrResult,FlightConstants.RequestCode requestCode) {
        Intent intent = new Intent(fragmentActivity, AddOnActivity.class);
        if (result != null) {
            intent.putExtra(pairDecode(new char[]{}, 4).intern(), toJson(result));
        }
        if (pnrResult != null) {
            intent.putExtra(pairDecode(new char[]{}, 5).intern(), toJson(pnrResult));
        }
        fragmentActivity.startActivityForResult(intent, requestCode.getValue());
    }

    /**
     * Third path into FeeAddOnActivity, for seat confirmation. Here the change type is optional,
     * and the seat groups share length 11 with the fee result of openConfirmVjAddOn.
     */
    public static void openConfirmSeat(FragmentActivity fragmentActivity, FlightConstants.ChangeType serviceTypeId, ArrayList<GroupSeatEntity> groupSeatEntities,FlightConstants.RequestCode requestCode) {
        Intent intent = new Intent(fragmentActivity, FeeAddOnActivity.class);
        if (serviceTypeId != null) {
            intent.putExtra(xorDecode(new char[]{}, 2851).intern(), serviceTypeId);
        }
        if (groupSeatEntities != null) {
            intent.putExtra(pairDecode(new char[]{}, 11).intern(), toJson(groupSeatEntities));
        }
        fragmentActivity.startActivityForResult(intent, requestCode.getValue());

    }

    /**
     * Opens ConfirmEbillActivity. detailList must not be null because isEmpty is called on it
     * directly; an empty list is simply not sent.
     */
    public static void openConfirmEbill(FragmentActivity activity, ArrayList<DetailEntity> detailList, RE_EBillEntity re_eBillEntity,FlightConstants.RequestCode requestCode) {
        Intent intent = new Intent(activity, ConfirmEbillActivity.class);
        if (!detailList.isEmpty()) {
            intent.putExtra(pairDecode(new char[]{}, 4).intern(),  toJson(detailList));
        }
        if (re_eBillEntity != null) {
            intent.putExtra(pairDecode(new char[]{}, 5).intern(),  toJson(re_eBillEntity));
        }
        activity.startActivityForResult(intent, requestCode.getValue());

    }


    /**
     * Public key constant for other classes; not read inside this class.
     */
    public static final String FOLLOW_FLIGHT = "follow_flight";

    /**
     * Opens AirportActivity with the point type when one is given, always for a result.
     */
    public static void openListAirport(FragmentActivity fragmentActivity, FlightConstants.PointType pointType,
                                       FlightConstants.RequestCode requestCode) {
        Intent intent = new Intent(fragmentActivity, AirportActivity.class);
        if (pointType != null) {
            intent.putExtra(pairDecode(new char[]{}, 4).intern(), pointType);
        }

        fragmentActivity.startActivityForResult(intent, requestCode.getValue());
    }

    /**
     * Opens FlightSortActivity with up to five option lists. Each is sent as JSON only when
     * non-null and non-empty, so the sort screen must supply defaults for missing ones.
     */
    public static void openFilter(FragmentActivity fragmentActivity, ArrayList<FlightCommonEntity> arrFilter,
                                  ArrayList<FlightCommonEntity> arrTimeLong, ArrayList<FlightCommonEntity> arrHangBay,
                                  ArrayList<FlightCommonEntity> arrTimeTo, ArrayList<FlightCommonEntity> arrTimeFromz,
                                  FlightConstants.RequestCode code) {
        Intent intent = new Intent(fragmentActivity, FlightSortActivity.class);
        if (arrFilter != null && arrFilter.size() > 0) {
            intent.putExtra(pairDecode(new char[]{}, 4).intern(), toJson(arrFilter));
        }
        if (arrTimeLong != null && arrTimeLong.size() > 0) {
            intent.putExtra(pairDecode(new char[]{}, 5).intern(), toJson(arrTimeLong));
        }
        if (arrHangBay != null && arrHangBay.size() > 0) {
            intent.putExtra(pairDecode(new char[]{}, 5).intern(), toJson(arrHangBay));
        }
        if (arrTimeTo != null && arrTimeTo.size() > 0) {
            intent.putExtra(pairDecode(new char[]{}, 11).intern(), toJson(arrTimeTo));
        }
        if (arrTimeFromz != null && arrTimeFromz.size() > 0) {
            intent.putExtra(pairDecode(new char[]{}, 11).intern(), toJson(arrTimeFromz));
        }
        // Always started for a result; code must not be null since getValue is called on it.
        fragmentActivity.startActivityForResult(intent, code.getValue());
    }


    /**
     * Literal extra keys shared with other classes. The final ones cannot be reassigned.
     */
    public static final String Key_TYPE = "Type";
    public static final String Key_LIST = "List";
    public static final String Key_NoData = "NoData";
    public static final String Key_TYPE1 = "Type1";
    public static final String Key_DATA = "DATA";
    public static final String Key_DATA1 = "DATA1";
    public static final String Key_DATA2 = "DATA2";
    /**
     * These keys are plain static fields rather than constants, so any code can reassign them at
     * run time, and readers see whatever value was last stored.
     */
    public static String Key_DATA3 = "";
    public static String Key_DATA4 = "";
    public static String Key_DATA5 = "";
    public static String Key_DATA6 = "vmbdata6";
    public static String Key_DATA7 = "vmbdata7";
    public static String Key_DATA8 = "vmbdata8";
    public static String Key_DATA_SEAT = "vmbdata_seat";
    public static String Key_SERVICE_TYPE = "";
    public static String Key_Invoice = "inv_1";
    public static final String Key_Title = "Key_Title";
    public static final String Key_BookError = "Key_BookError";
    public static final String Key_CHANGBAY = "CHANGBAY";
    public static final String Key_KIEUDICHUYEN = "KIEUDICHUYEN";

    // Serializes with the shared Gson instance, creating it on first use; null becomes JSON null.
    private static String toJson(Object value) {
        // The Gson instance is cached on the FontManager singleton's fontSource field, so every
        // other user of that field shares the same Gson and its configuration.
        FontManager fontManager = FontManager.getInstance();
        if (fontManager.fontSource == null) {
            fontManager.fontSource = new GsonBuilder().create();
        }
        Gson gson = fontManager.fontSource;
        // Serializing with the runtime class rather than the declared Object type means Gson
        // writes the fields of the actual subclass or list type that was passed in.
        return value == null ? gson.toJson(JsonNull.INSTANCE) : gson.toJson(value, value.getClass());
    }

    /**
     * Builds a key string of the same length as input. Each character is XORed with its index
     * times seed and with the mask, so with seed 2851 the character at index 2 is XORed with 5702
     * as well as with the mask.
     */
    private static String xorDecode(char[] input, int seed) {
        char[] out = new char[input.length];
        for (int i = 0; i < input.length; i++) {
            // The (int) cast keeps the low 32 bits of the mask, and the char cast keeps only the
            // low 16 bits of the combined value. For example, index 30 with seed 2851 gives 85530,
            // which contributes 85530 − 65536 = 19994.
            out[i] = (char) (input[i] ^ (i * seed) ^ (int) (xorMask));
        }
        return new String(out);
    }

    /**
     * Builds a key string by feeding consecutive character pairs through CipherUtil.decodePair and
     * then keeping only the first length characters of the result.
     */
    private static String pairDecode(char[] input, int length) {
        char[] out = new char[input.length];
        char[] pair = new char[2];
        // Steps two characters at a time, so every pair is decoded as a unit, and the same scratch
        // array is reused for each pair.
        for (int i = 0; i < input.length; i += 2) {
            pair[0] = input[i];
            pair[1] = input[i + 1];
            // decodePair works on the pair array in place; its results are copied out immediately,
            // before the next iteration overwrites the array.
            CipherUtil.decodePair(pair, cipherKey1, cipherKey3, cipherKey4, cipherKey2);
            out[i] = pair[0];
            out[i + 1] = pair[1];
        }
        // The length argument, not the input size, decides how many characters the returned key
        // has, which is how calls with different lengths yield different keys.
        return new String(out, 0, length);
    }


    static {
        // Class initialization runs this before any static method of the class executes, so
        // xorDecode and pairDecode never see the mask or the keys unset.
        initCipherKeys();
    }

    /**
     * Package-private, so code in the same package may call it again; doing so only stores the
     * same values a second time.
     */
    static void initCipherKeys() {
        xorMask = 4218230341201770945L;
        cipherKey4 = '\u3975';
        cipherKey2 = '\u823e';
        cipherKey1 = '\u94e9';
        cipherKey3 = '\ubb03';
    }
}
