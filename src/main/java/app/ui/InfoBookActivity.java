/*
 * Form state lives in package-level fields. Listener classes take the activity as an argument and
 * read or write that state through the static accessors below. onCreate wires only the insurance
 * arrow and the radio group. Each show method labels a list with ids equal to positions 0..n-1 and
 * opens a PriceDialog whose listener handles the chosen id. checkInputs copies the current contact
 * into bookingInfo.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.AncillaryInfo;
import com.brarador.ticketlib.Entity.AncillaryType;
import com.brarador.ticketlib.Entity.DataItemEntity;
import com.brarador.ticketlib.Entity.FrequentAirlinesEntity;
import com.brarador.ticketlib.Entity.InfoContactEntity;
import com.brarador.ticketlib.Entity.InformationEntity;
import com.brarador.ticketlib.Entity.ListPassengersEntity;
import com.brarador.ticketlib.Entity.LstDepartBag;
import com.brarador.ticketlib.Entity.Respon.AncillaryResult;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Passenger and contact entry before the flight confirmation: one PassengerView per passenger, whose
 * baggage, meal, airline-card, passenger and birthday choices open a PriceDialog or a date picker.
 */
public class InfoBookActivity extends TicketBaseActivity {
    /**
     * Trip type, flight scope, booking and ancillary data are only reached through the accessors
     * in this class.
     */
    FlightConstants.TripType tripType;
    FlightConstants.FlightScope flightScope;
    InformationEntity bookingInfo;
    AncillaryResult ancillaryResponse;
    InfoContactEntity contactEntity;
    /**
     * Set and read only through setGender and getGender.
     */
    String gender;

    EditText nameField;
    EditText phoneField;
    EditText emailField;
    CheckBox contactCheckBox;
    LinearLayout passengerContainer;
    View insuranceDetail;
    ImageView insuranceArrow;
    RadioButton insuranceYes;
    RadioButton insuranceNo;

    ArrayList<AncillaryInfo> ancillaryList = new ArrayList<>();
    /**
     * -1 means no ancillary has been chosen yet; onAncillarySelected replaces it with a position.
     */
    int selectedIndex = -1;
    /**
     * Passenger lists by age group, each the source of its own selector; an empty list opens an
     * empty dialog.
     */
    ArrayList<ListPassengersEntity.PassengerData.passengersEntity> adultPassengers = new ArrayList<>();
    ArrayList<ListPassengersEntity.PassengerData.passengersEntity> childPassengers = new ArrayList<>();
    ArrayList<ListPassengersEntity.PassengerData.passengersEntity> infantPassengers = new ArrayList<>();
    /**
     * Shared list handed out live by getSelectedPassengers.
     */
    ArrayList<ListPassengersEntity.PassengerData.passengersEntity> selectedPassengers = new ArrayList<>();
    /**
     * These are int fields, so each index reads 0, the first entry, until it is set.
     */
    int adultIndex;
    int childIndex;
    int infantIndex;
    /**
     * Source of showAirline's labels; airlineIndex is set through access$5100.
     */
    ArrayList<FrequentAirlinesEntity> frequentAirlines = new ArrayList<>();
    int airlineIndex;
    /**
     * Departure and return choices for baggage and meals; each list has the matching index field
     * below.
     */
    List<LstDepartBag> bagDptList = new ArrayList<>();
    List<LstDepartBag> bagRetList = new ArrayList<>();
    List<LstDepartBag> mealDptList = new ArrayList<>();
    List<LstDepartBag> mealRetList = new ArrayList<>();
    /**
     * Also start at 0 and are written only through the numbered access$ setters.
     */
    int bagDptIndex;
    int bagRetIndex;
    int mealDptIndex;
    int mealRetIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls.
        setContentView(R.layout.vmb20_activity_info_book);
        insuranceDetail = findViewById(R.id.llInsuranceDetail);
        insuranceArrow = findViewById(R.id.ivInsuranceArrow);
        insuranceYes = findViewById(R.id.rdCheck);
        insuranceNo = findViewById(R.id.rdNo);
        // The arrow and the radio group are handled by separate listener classes that receive this
        // activity; the insurance views are exposed to them through access$3300, access$7000,
        // access$7100 and access$7300.
        insuranceArrow.setOnClickListener(new InfoBookActivity$7(this));
        ((RadioGroup) findViewById(R.id.rgInsurance)).setOnCheckedChangeListener(new InfoBookActivity$9(this));
    }

    /**
     * Static accessors hand the field itself to any caller in the package, with no copying or
     * checks.
     */
    static FlightConstants.TripType getFlightDetail(InfoBookActivity activity) {
        return activity.tripType;
    }

    static FlightConstants.FlightScope getRequestEntity(InfoBookActivity activity) {
        return activity.flightScope;
    }

    static InformationEntity getBookingInfo(InfoBookActivity activity) {
        return activity.bookingInfo;
    }

    static AncillaryResult getAncillaryResponse(InfoBookActivity activity) {
        return activity.ancillaryResponse;
    }

    static InfoContactEntity getContactEntity(InfoBookActivity activity) {
        return activity.contactEntity;
    }

    /**
     * The new contact reaches bookingInfo only when checkInputs runs.
     */
    static void setContactInfo(InfoBookActivity activity, InfoContactEntity contactEntity) {
        activity.contactEntity = contactEntity;
    }

    static String getGender(InfoBookActivity activity) {
        return activity.gender;
    }

    static void setGender(InfoBookActivity activity, String gender) {
        activity.gender = gender;
    }

    static EditText getNameField(InfoBookActivity activity) {
        return activity.nameField;
    }

    static EditText getPhoneField(InfoBookActivity activity) {
        return activity.phoneField;
    }

    static EditText getEmailField(InfoBookActivity activity) {
        return activity.emailField;
    }

    static CheckBox getContactCheckBox(InfoBookActivity activity) {
        return activity.contactCheckBox;
    }

    static LinearLayout getPassengerContainer(InfoBookActivity activity) {
        return activity.passengerContainer;
    }

    /**
     * Returns the live list, so changes made by the caller change this activity's state.
     */
    static ArrayList<AncillaryInfo> getAncillaryList(InfoBookActivity activity) {
        return activity.ancillaryList;
    }

    /**
     * Reads -1 until an ancillary is picked.
     */
    static int getSelectedIndex(InfoBookActivity activity) {
        return activity.selectedIndex;
    }

    static ArrayList<ListPassengersEntity.PassengerData.passengersEntity> getAdultPassengers(InfoBookActivity activity) {
        return activity.adultPassengers;
    }

    static ArrayList<ListPassengersEntity.PassengerData.passengersEntity> getInfantPassengers(InfoBookActivity activity) {
        return activity.infantPassengers;
    }

    static ArrayList<ListPassengersEntity.PassengerData.passengersEntity> getSelectedPassengers(InfoBookActivity activity) {
        return activity.selectedPassengers;
    }

    static int getAdultIndex(InfoBookActivity activity) {
        return activity.adultIndex;
    }

    static int getInfantIndex(InfoBookActivity activity) {
        return activity.infantIndex;
    }

    /**
     * The numbered access$ methods each expose one field; those taking an int store it, and the
     * rest return it.
     */
    static ImageView access$3300(InfoBookActivity activity) {
        return activity.insuranceArrow;
    }

    static int access$4400(InfoBookActivity activity) {
        return activity.mealDptIndex;
    }

    /**
     * Stores the departure baggage choice.
     */
    static void access$4600(InfoBookActivity activity, int index) {
        activity.bagDptIndex = index;
    }

    static void access$4900(InfoBookActivity activity, int index) {
        activity.mealDptIndex = index;
    }

    static void access$5100(InfoBookActivity activity, int index) {
        activity.airlineIndex = index;
    }

    static void access$5400(InfoBookActivity activity, int index) {
        activity.mealRetIndex = index;
    }

    /**
     * The meal and baggage lists are returned live, the same as the passenger lists.
     */
    static List<LstDepartBag> access$5500(InfoBookActivity activity) {
        return activity.mealRetList;
    }

    static int access$5600(InfoBookActivity activity) {
        return activity.mealRetIndex;
    }

    static List<LstDepartBag> access$5700(InfoBookActivity activity) {
        return activity.mealDptList;
    }

    static int access$5800(InfoBookActivity activity) {
        return activity.bagDptIndex;
    }

    static void access$5900(InfoBookActivity activity, int index) {
        activity.bagRetIndex = index;
    }

    static List<LstDepartBag> access$6200(InfoBookActivity activity) {
        return activity.bagRetList;
    }

    static int access$6300(InfoBookActivity activity) {
        return activity.bagRetIndex;
    }

    static List<LstDepartBag> access$6400(InfoBookActivity activity) {
        return activity.bagDptList;
    }

    static ArrayList<ListPassengersEntity.PassengerData.passengersEntity> access$6500(InfoBookActivity activity) {
        return activity.childPassengers;
    }

    static int access$6700(InfoBookActivity activity) {
        return activity.childIndex;
    }

    static View access$7000(InfoBookActivity activity) {
        return activity.insuranceDetail;
    }

    static RadioButton access$7100(InfoBookActivity activity) {
        return activity.insuranceNo;
    }

    static RadioButton access$7300(InfoBookActivity activity) {
        return activity.insuranceYes;
    }

    /**
     * Stores the position as given, with no check against the size of ancillaryList.
     */
    static void onAncillarySelected(InfoBookActivity activity, int position) {
        activity.selectedIndex = position;
    }

    /**
     * True only when name, phone and email all have text; e.g. name "An", phone "" gives false.
     * The three fields are read directly, so they must be set before this is called.
     */
    static boolean isFormValid(InfoBookActivity activity) {
        return !StringUtils.isEmpty(activity.nameField.getText().toString())
                && !StringUtils.isEmpty(activity.phoneField.getText().toString())
                && !StringUtils.isEmpty(activity.emailField.getText().toString());
    }

    /**
     * bookingInfo must be non-null. The contact is copied as it is, even when it is null.
     */
    static void checkInputs(InfoBookActivity activity) {
        activity.bookingInfo.infoContactEntity = activity.contactEntity;
    }

    /**
     * The null check lets this run before passengerContainer is set.
     */
    static void onLayoutReady(InfoBookActivity activity) {
        if (activity.passengerContainer != null) {
            activity.passengerContainer.requestLayout();
        }
    }

    /**
     * If no installed app handles ACTION_VIEW for the parsed url, startActivity throws
     * ActivityNotFoundException.
     */
    static void openUrl(InfoBookActivity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * The adult, child and infant selectors differ only in list and listener class, so each choice
     * lands in its own state.
     */
    static void showAdultSelector(InfoBookActivity activity) {
        activity.showPassengers(activity.adultPassengers, new InfoBookActivity$1(activity));
    }

    static void showChildSelector(InfoBookActivity activity) {
        activity.showPassengers(activity.childPassengers, new InfoBookActivity$3(activity));
    }

    static void showInfantSelector(InfoBookActivity activity) {
        activity.showPassengers(activity.infantPassengers, new InfoBookActivity$10(activity));
    }

    /**
     * Ids equal positions, e.g. three airlines give ids 0, 1 and 2, so a chosen id indexes
     * frequentAirlines directly.
     */
    static void showAirline(InfoBookActivity activity) {
        ArrayList<DataItemEntity> items = new ArrayList<>();
        for (int i = 0; i < activity.frequentAirlines.size(); i++) {
            items.add(new DataItemEntity(i, activity.frequentAirlines.get(i).getName()));
        }
        new PriceDialog(activity, items, new InfoBookActivity$21(activity)).show();
    }

    /**
     * The baggage and meal choosers for each leg share showServices and pass their own listener.
     */
    static void showBaggageDpt(InfoBookActivity activity) {
        activity.showServices(activity.bagDptList, new InfoBookActivity$5(activity));
    }

    static void showBaggageRet(InfoBookActivity activity) {
        activity.showServices(activity.bagRetList, new InfoBookActivity$4(activity));
    }

    static void showMealDpt(InfoBookActivity activity) {
        activity.showServices(activity.mealDptList, new InfoBookActivity$25(activity));
    }

    static void showMealRet(InfoBookActivity activity) {
        activity.showServices(activity.mealRetList, new InfoBookActivity$23(activity));
    }

    /**
     * The picker is given null and two Calendars both set to the current moment; the picked date
     * goes to InfoBookActivity$20.
     */
    static void showBodSelection(InfoBookActivity activity, AncillaryType ancillaryType) {
        TicketUtils.showDatePicker(activity, null, Calendar.getInstance(), Calendar.getInstance(), new InfoBookActivity$20(activity));
    }

    /**
     * Position i becomes id i, labelled with that passenger's FullName().
     */
    private void showPassengers(ArrayList<ListPassengersEntity.PassengerData.passengersEntity> passengers, ItemEventListener listener) {
        ArrayList<DataItemEntity> items = new ArrayList<>();
        for (int i = 0; i < passengers.size(); i++) {
            items.add(new DataItemEntity(i, passengers.get(i).FullName()));
        }
        new PriceDialog(this, items, listener).show();
    }

    /**
     * Same pattern as showPassengers, labelled with each service's getName().
     */
    private void showServices(List<LstDepartBag> services, ItemEventListener listener) {
        ArrayList<DataItemEntity> items = new ArrayList<>();
        for (int i = 0; i < services.size(); i++) {
            items.add(new DataItemEntity(i, services.get(i).getName()));
        }
        new PriceDialog(this, items, listener).show();
    }
}
