/*
 * Drives train seat selection for one or two legs. onCreate reads the outbound and return trains
 * from JSON intent extras, fills two wagon lists and wires the listeners; tapping a wagon requests
 * its seats under request code 3. That reply, handled in onRequestFailed, opens a seat picker. Its
 * result comes back to onActivityResult, which spreads the chosen seats over the current and
 * earlier wagons by toaTempId and toggles the continue buttons. The shared field mode (1 outbound,
 * 2 return) tells both handlers which leg's lists to use, and request code 5 leads to the booking
 * screen.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Entity.DataSeatEntity;
import com.brarador.vetaulib.Entity.Respon.GetSeatByWagonRespon;
import com.brarador.vetaulib.Entity.Respon.SearchJourneyRespon;
import com.brarador.vetaulib.Entity.Respon.VTBookSeatRespon;
import com.brarador.vetaulib.Entity.SeatForCustomerEntity;
import com.brarador.vetaulib.Entity.WagonTrainEntity;
import com.brarador.vetaulib.Utils.Enums;

import java.lang.reflect.Type;
import java.util.ArrayList;
import com.google.gson.GsonBuilder;

public class SeatSelectActivity3 extends PaymentActivity {

    private TextView departTrainNameText, returnTrainNameText;
    private TextView departFromText, returnFromText;
    private TextView departToText, returnToText;
    private  TextView departArriveDateText, returnArriveDateText;
    private TextView departArriveTimeText, returnArriveTimeText;
    private  TextView departTotalTimeText, returnTotalTimeText;
    private  TextView departDepartDateText, returnDepartDateText;
    private  TextView departDepartTimeText, returnDepartTimeText;
    private AppCompatImageView roundTripIcon, roundTripReturnIcon;

    /**
     * Package-private so the listener classes can switch the two leg headers, lists and buttons
     * directly.
     */
    LinearLayout returnLayout, departLayout;
    Button returnContinueButton;
    Button continueButton;
    RecyclerView departRecycler;
    RecyclerView returnRecycler;

    /**
     * 1 while the outbound leg is being chosen, 2 for the return leg; set by the wagon callbacks,
     * reset to 1 by onBackPressed, and read when seat replies and picker results arrive.
     */
    int mode;

    /**
     * Parsed from intent JSON in onCreate; both go to the booking screen for request code 5, and
     * each stays null when its extra is absent.
     */
    private SearchJourneyRespon.Train departTrain;
    private SearchJourneyRespon.Train returnTrain;
    private WagonTrainAdapter departAdapter;
    private WagonTrainAdapter returnAdapter;
    /**
     * Backing lists given to the adapters; onCreate refills them in place with clear and addAll
     * instead of replacing them.
     */
    private ArrayList<WagonTrainEntity> departWagons;
    private ArrayList<WagonTrainEntity> returnWagons;
    /**
     * Wagon whose seats were last requested on each leg; onActivityResult writes the picked seats
     * into it, so a wagon tap must set it before a picker result for that leg arrives.
     */
    WagonTrainEntity selectedDepartWagon;
    WagonTrainEntity selectedReturnWagon;
    /**
     * True while the return leg is shown; decides whether Back leaves the activity or goes back to
     * the outbound leg.
     */
    boolean inReturnMode = false;
    /**
     * Earlier selected wagons of each leg that held seats, with no two sharing a toaTempId; their
     * customerEntities are rebuilt from every picker result.
     */
    ArrayList<WagonTrainEntity> departWagonList = new ArrayList<>();
    ArrayList<WagonTrainEntity> returnWagonList = new ArrayList<>();
    /**
     * Seats of all listed wagons of one leg, rebuilt in onRequestFailed and passed to the seat
     * picker.
     */
    private ArrayList<SeatForCustomerEntity> departCustomerSeats= new ArrayList<>();
    private ArrayList<SeatForCustomerEntity> returnCustomerSeats= new ArrayList<>();
    /**
     * Seat data (seatTempID, toaTempId, maPT as text) from the last picker result that had seats;
     * an empty result leaves these lists unchanged.
     */
    ArrayList<DataSeatEntity> departSeatEntities= new ArrayList<>();
    ArrayList<DataSeatEntity> returnSeatEntities= new ArrayList<>();

    /**
     * Whether the last return-leg picker result reported seats; ReturnButtonClickListener uses it
     * to show the continue button.
     */
    boolean returnSeatsChosen = false;
    /**
     * KhuHoi selects the round-trip icon and the two-button flow in onActivityResult; null or any
     * other value gives the one-way flow.
     */
    Enums.KIEUDICHUYEN tripType;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vt_choose_seat_activity);
        Bundle bundle = getIntent().getExtras();
        // The toolbar helper must exist before its icon, title and style are set.
        createDialogHelper();
        dialogHelper.setIcon(R.drawable.home_ico);
        ToolbarController2 toolbarController2 = dialogHelper;
        String toolbarText = getString(R.string.vt_chon_cho_cho_chieu_di);
        toolbarController2.activity.runOnUiThread(new ShowMessageRunnable(toolbarController2, toolbarText));
        dialogHelper.setStyle(ToolbarController2.ToolbarStyle.oneText);
        departRecycler = findViewById(R.id.recycler_view);
        returnRecycler = findViewById(R.id.recycler_view_return);
        continueButton = findViewById(R.id.btnContinue);
        returnContinueButton = findViewById(R.id.btnReturnContinue);
        departFromText = findViewById(R.id.tv_from);
        departToText = findViewById(R.id.tv_to);
        returnLayout = findViewById(R.id.lnChieuVe);
        departLayout = findViewById(R.id.lnChieuDi);

        departArriveDateText = findViewById(R.id.tv_ngay_den);
        departArriveTimeText = findViewById(R.id.tv_thoi_gian_den);
        departDepartTimeText = findViewById(R.id.tv_thoi_di);
        departTrainNameText = findViewById(R.id.tv_ten_tau);
        departTotalTimeText = findViewById(R.id.tv_tong_thoi_gian);
        departDepartDateText = findViewById(R.id.tv_ngay_di);
        roundTripIcon = findViewById(R.id.iv_khu_hoi);

        returnFromText = findViewById(R.id.tv_from_return);
        returnToText = findViewById(R.id.tv_to_return);
        returnArriveDateText= findViewById(R.id.tv_ngay_den_return);
        returnArriveTimeText = findViewById(R.id.tv_thoi_gian_den_return);
        returnDepartTimeText= findViewById(R.id.tv_thoi_di_return);
        returnTrainNameText= findViewById(R.id.tv_ten_tau_return);
        returnTotalTimeText= findViewById(R.id.tv_tong_thoi_gian_return);
        returnDepartDateText = findViewById(R.id.tv_ngay_di_return);
        roundTripReturnIcon = findViewById(R.id.iv_khu_hoi_return);
        departWagons = new ArrayList<>();
        returnWagons = new ArrayList<>();

        departAdapter = new WagonTrainAdapter(departWagons);
        returnAdapter = new WagonTrainAdapter(returnWagons);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        departRecycler.setLayoutManager(layoutManager);
        departRecycler.setAdapter(departAdapter);
        // Each RecyclerView gets its own LinearLayoutManager, because one manager can't be
        // attached to two views at once.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this.getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        returnRecycler.setLayoutManager(layoutManager2);
        returnRecycler.setAdapter(returnAdapter);

        // All extras are optional; without a bundle both wagon lists stay empty and the header
        // texts keep their layout values.
        if (bundle != null) {
            // The icons show round trip for KhuHoi and one-way otherwise; when this extra is
            // absent tripType stays null.
            if (bundle.containsKey(decodeString(new int[] {}, getResources().getString(R.string.bh_huy_hotel).substring(3,4).length() +4).intern())){
                tripType = (Enums.KIEUDICHUYEN) getIntent().getSerializableExtra(decodeString(new int[] {}, getResources().getString(R.string.bh_gia_tu_cao_den_thap).substring(1,2).length() +4).intern());
                roundTripIcon.setImageResource(tripType == Enums.KIEUDICHUYEN.KhuHoi ? R.drawable.vt_danhsach_ic_khuhoi: R.drawable.arrow3_oneway_grey_ico);
                roundTripReturnIcon.setImageResource(tripType == Enums.KIEUDICHUYEN.KhuHoi ? R.drawable.vt_danhsach_ic_khuhoi: R.drawable.arrow3_oneway_grey_ico);

            }
            // The outbound train arrives as a JSON string; a missing string parses to null, so the
            // block below is skipped.
            if (bundle.containsKey(decodeString(new int[] {}, getPackageName().codePointAt(2) - 102).intern())) {
                String depart = bundle.getString(decodeString(new int[] {}, getResources().getString(R.string.tvLaiSuat).substring(7,8).length() + 6).intern());
                GsonBuilder jsonBuilder = new GsonBuilder();
                jsonBuilder.disableHtmlEscaping();
                departTrain = SearchJourneyRespon.Train.class.cast(jsonBuilder.create().fromJson(depart, SearchJourneyRespon.Train.class));
                if (departTrain != null) {
                    // Headers are filled only when the train has a wagon list, so a train without
                    // toaXes leaves that leg's texts unset.
                    if (departTrain.toaXes != null) {
                        departWagons.clear();
                        departWagons.addAll(departTrain.toaXes);
                        departFromText.setText(departTrain.tenGaDi);
                        departToText.setText(departTrain.tenGaDen);
                        departArriveDateText.setText(decodeString(new int[] {}, getPackageName().codePointAt(3) - 43).intern() + departTrain.ngayDenFomat);
                        departTotalTimeText.setText(departTrain.duration);
                        departTrainNameText.setText(getString(R.string.vt_txt_train) + decodeString(new int[] {}, getResources().getString(R.string.vmb20_lable_ChonNgayBay).substring(9,10).codePointAt(0) - 31).intern() + departTrain.macTau);
                        departDepartTimeText.setText(departTrain.gioDi);
                        departArriveTimeText.setText(departTrain.gioDen);
                        departDepartDateText.setText(decodeString(new int[] {}, getResources().getString(R.string.bh_thoi_gian_nhan_phong_va_tra_phong_phai_nho_hon_30_ngay).substring(94,96).codePointAt(1) - 29).intern() + departTrain.ngayDiFomat);

                    }
                }
            }

            // The return train is read the same way; when its extra is absent returnTrain stays
            // null.
            if (bundle.containsKey(decodeString(new int[] {}, getPackageName().codePointAt(6) - 108).intern())) {
                String ret = bundle.getString(decodeString(new int[] {}, getResources().getString(R.string.ses_accept_qrpay).substring(17,19).length() + 2).intern());
                GsonBuilder jsonBuilder = new GsonBuilder();
                jsonBuilder.disableHtmlEscaping();
                returnTrain = SearchJourneyRespon.Train.class.cast(jsonBuilder.create().fromJson(ret, SearchJourneyRespon.Train.class));
                if (returnTrain != null) {
                    if (returnTrain.toaXes != null) {
                        returnWagons.clear();
                        returnWagons.addAll(returnTrain.toaXes);
                        returnFromText.setText(returnTrain.tenGaDi);
                        returnToText.setText(returnTrain.tenGaDen);
                        returnArriveDateText.setText(decodeString(new int[] {}, getResources().getString(R.string.flr_receiving_time_greater_than_current_time_three_hours).substring(34,36).codePointAt(0) - 107).intern() + returnTrain.ngayDenFomat);
                        returnTotalTimeText.setText(returnTrain.duration);
                        returnTrainNameText.setText(getString(R.string.vt_txt_train) + decodeString(new int[] {}, getResources().getString(R.string.des_export_taxi_billing).substring(0,30).codePointAt(9) - 110).intern() + returnTrain.macTau);
                        returnDepartTimeText.setText(returnTrain.gioDi);
                        returnArriveTimeText.setText(returnTrain.gioDen);
                        returnDepartDateText.setText(decodeString(new int[] {}, getPackageName().codePointAt(16) - 107).intern() + returnTrain.ngayDiFomat);

                    }
                }
            }

        }

        // Listeners are attached last, after the lists and trains are loaded.
        continueButton.setOnClickListener(new ContinueClickListener3(this));
        returnContinueButton.setOnClickListener(new ReturnButtonClickListener(this));


        // The adapters call these on a wagon tap; each sets mode and requests that wagon's seats.
        departAdapter.onWagonClickListener = new DepartSeatCallback(this);
        returnAdapter.onWagonClickListener = new ReturnSeatCallback(this);

    }

    @Override
    public void onBackPressed() {
        // In return mode Back only reverses ReturnButtonClickListener. The outbound list and
        // header come back, the return-continue button shows, and mode returns to 1 so later
        // results go to the outbound leg.
        if (inReturnMode) {
            inReturnMode = false;
            returnRecycler.setVisibility(View.GONE);
            departRecycler.setVisibility(View.VISIBLE);
            returnContinueButton.setVisibility(View.VISIBLE);
            continueButton.setVisibility(View.GONE);
            departLayout.setVisibility(View.VISIBLE);
            returnLayout.setVisibility(View.GONE);
            ToolbarController2 toolbarController2 = dialogHelper;
            String toolbarText = getString(R.string.vt_chon_cho_cho_chieu_di);
            toolbarController2.activity.runOnUiThread(new ShowMessageRunnable(toolbarController2, toolbarText));
            mode = 1;
        } else {
            // On the outbound leg Back closes the activity as usual.
            super.onBackPressed();
        }
    }

    @Override
    public final void onPaymentError(int resultCode, String data) {
        super.onPaymentError(resultCode, data);
    }

    @Override
    protected final void onRequestFailed(int code, String response) {
        super.onRequestFailed(code, response);
        // Branches on the request code given to startPayment: 3 is a seat-by-wagon reply, 5 a
        // seat-booking reply; other codes get only the base handling.
        switch (code) {
            case 3: {
                // A body that fails to parse or lacks data.Data is ignored, and no picker opens.
                GetSeatByWagonRespon respon = AppUtils3.parseJson(response, GetSeatByWagonRespon.class);
                if (respon != null && respon.data != null && respon.data.Data != null) {
                    GetSeatByWagonRespon.seatResult wagon = respon.data.Data.seatArrived;
                        // The leg's seat list is rebuilt only when seatArrived is present; the
                        // picker below still opens with the list the leg already had.
                        if (wagon != null) {
                            if (mode == 1) {
                                departCustomerSeats.clear();
                                // Collects the seats of every listed wagon of this leg; for
                                // example, wagons holding 2 and 1 seats give a list of 3.
                                for (WagonTrainEntity wagonTrainEntity : departWagonList) {
                                    departCustomerSeats.addAll(wagonTrainEntity.customerEntities);
                                }
                            } else if (mode == 2) {
                                returnCustomerSeats.clear();
                                for (WagonTrainEntity wagonTrainEntity : returnWagonList) {
                                    returnCustomerSeats.addAll(wagonTrainEntity.customerEntities);
                                }
                            }
                        }

                    // mode picks which leg's seat list the picker gets; its result returns under
                    // ChonChoNgoi and is handled in onActivityResult.
                    TicketNavigator.launchSeatResult(this, respon.data.Data.seatArrived, mode == 1 ? departCustomerSeats : returnCustomerSeats,
                            Enums.ACTIVITY_REQUESTCODE.ChonChoNgoi);
                }
                break;
            }
            case 5: {
                // Set before parsing, so the timeout changes even when the reply carries no data.
                AppTimeouts.timeout = 480000L;
                VTBookSeatRespon resp = AppUtils3.parseJson(response, VTBookSeatRespon.class);
                if (resp != null && resp.data != null && resp.data.Data != null) {
                    // Both trains, the booking reply and tripType go to the booking screen;
                    // returnTrain is null when no return train was supplied.
                    TicketNavigator.launchTrainBooking(this, departTrain, returnTrain, resp, tripType, Enums.ACTIVITY_REQUESTCODE.ChoDangDat);
                }
                break;
            }
        }
    }

    /**
     * Closes with result 989, the same code onActivityResult forwards when a child screen returns
     * it.
     */
    @Override
    protected final void onDismissed() {
        setResult(989);
        finish();
    }

    /**
     * Key table for decodeString; each call gives BlockCipher.transform a clone, so this static
     * array is never handed to it.
     */
    private static int[] decodeTable = {};

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes 989 and 9893 from a child screen are forwarded unchanged, and this activity
        // finishes.
        if (resultCode == 989) {
            setResult(989);
            finish();
        }
        if (resultCode == 9893) {
            setResult(9893);
            finish();
        }

        // Result 5 carries two string extras, which are copied into a new intent under this
        // activity's own keys and returned with code 5.
        if (resultCode == 5) {
            String paymentUrl = data.getStringExtra(decodeString(new int[] {}, getPackageName().length()-13).intern());
            String paymentMethod = data.getStringExtra(decodeString(new int[] {}, getResources().getString(R.string.notice_lockcard).substring(62,64).codePointAt(1) - 110).intern());

            Intent resultIntent = new Intent();
            resultIntent.putExtra(decodeString(new int[] {}, getResources().getString(R.string.vt_txt_train).substring(0,1).length() + 6).intern(), paymentUrl);
            resultIntent.putExtra(decodeString(new int[] {}, getResources().getString(R.string.vmb20_pls_select_passenger_checkin).substring(13,14).length() + 5).intern(), paymentMethod);
            setResult(5, resultIntent);
            finish();

        }

        // Seat picker result: code 98 for the ChonChoNgoi request brings back a seat list and a
        // flag saying whether any seats are chosen.
        if (requestCode == Enums.ACTIVITY_REQUESTCODE.ChonChoNgoi.getValue() && resultCode == 98) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                if (bundle.containsKey(decodeString(new int[] {}, getResources().getString(R.string.vxr_notice_location).substring(25,26).length() + 8).intern())) {
                    // The TypeToken subclass supplies the generic list type, so the extra is read
                    // back as SeatForCustomerEntity items.
                    Type listType = new SeatListTypeToken().getType();
                    ArrayList<SeatForCustomerEntity> seatEntities = MessagingUtils.IntentCallable.getObjectExtra(bundle, decodeString(new int[] {}, getPackageName().codePointAt(16) - 101).intern(), ArrayList.class, listType);
                    boolean hasSeats = bundle.getBoolean(decodeString(new int[] {}, getResources().getString(R.string.notice_error_equal_orderid).substring(32,33).length() + 4).intern());
                    // Round trip: after the outbound leg only the return-continue button may show,
                    // and after the return leg only continue; neither shows when no seats were
                    // picked.
                    if (tripType == Enums.KIEUDICHUYEN.KhuHoi) {
                        continueButton.setVisibility(hasSeats && mode != 1 ? View.VISIBLE : View.GONE);
                        returnContinueButton.setVisibility(hasSeats && mode == 1 ? View.VISIBLE : View.GONE);
                    if (mode == 1
                        ) {
                        // Seat data is replaced only when seats exist; an empty result keeps the
                        // previous departSeatEntities.
                        if (hasSeats) {
                            departSeatEntities.clear();
                            for (SeatForCustomerEntity entity : seatEntities) {
                                        departSeatEntities.add(new DataSeatEntity(entity.seatTempID, entity.toaTempId, String.valueOf(entity.maPT)));

                            }
                        }
                        // The returned list covers the whole leg, so seats are split by toaTempId.
                        // For example, seats in wagons X, X, Y with X selected and Y listed give X
                        // two seats and Y one.
                        selectedDepartWagon.customerEntities = new ArrayList<>();
                        for (SeatForCustomerEntity seatEntity : seatEntities) {
                            if (seatEntity.toaTempId.equals(selectedDepartWagon.toaTempId)) {
                                selectedDepartWagon.customerEntities.add(seatEntity);
                            }
                        }
                        // Every listed wagon is rebuilt too, so a seat dropped in the picker
                        // leaves its wagon, and a wagon with no matching seat ends with an empty
                        // list.
                        if (departWagonList.size() > 0) {
                            for(WagonTrainEntity wagonTrainEntity : departWagonList) {
                                wagonTrainEntity.customerEntities = new ArrayList<>();
                                for (SeatForCustomerEntity seatEntity : seatEntities) {
                                    if (wagonTrainEntity.toaTempId.equals(seatEntity.toaTempId)) {
                                        wagonTrainEntity.customerEntities.add(seatEntity);
                                    }
                                }

                            }
                        }
                        // Redraws the rows so they show the updated customerEntities.
                        departAdapter.notifyDataSetChanged();
                    }else if(mode == 2
                        ) {
                        // Stored even when false, so a later switch to the return leg hides
                        // continue if all return seats were removed.
                        returnSeatsChosen = hasSeats;
                        if (hasSeats) {
                            returnSeatEntities.clear();
                            for (SeatForCustomerEntity entity : seatEntities) {
                                        returnSeatEntities.add(new DataSeatEntity(entity.seatTempID, entity.toaTempId, String.valueOf(entity.maPT)));

                            }
                        }
                        // The same toaTempId split as the outbound leg, applied to the selected
                        // and listed return wagons.
                        selectedReturnWagon.customerEntities = new ArrayList<>();
                        for (SeatForCustomerEntity seatEntity : seatEntities) {
                            if (seatEntity.toaTempId.equals(selectedReturnWagon.toaTempId)) {
                                selectedReturnWagon.customerEntities.add(seatEntity);
                            }
                        }
                        if (returnWagonList.size() > 0) {
                            for(WagonTrainEntity wagonTrainEntity : returnWagonList) {
                                wagonTrainEntity.customerEntities = new ArrayList<>();

                                for (SeatForCustomerEntity seatEntity : seatEntities) {
                                    if (wagonTrainEntity.toaTempId.equals(seatEntity.toaTempId)) {
                                        wagonTrainEntity.customerEntities.add(seatEntity);
                                    }
                                }

                            }

                        }

                            returnAdapter.notifyDataSetChanged();
                        }

                    } else {
                        // One-way trip: only the continue button is used, shown whenever seats
                        // exist, and seats always go to the outbound lists whatever mode holds.
                        continueButton.setVisibility(hasSeats ? View.VISIBLE : View.GONE);
                        if (hasSeats) {
                            departSeatEntities.clear();
                            for (SeatForCustomerEntity entity : seatEntities) {
                                        departSeatEntities.add(new DataSeatEntity(entity.seatTempID, entity.toaTempId, String.valueOf(entity.maPT)));

                            }
                        }
                        // Outbound seats are split across the selected and listed wagons by
                        // toaTempId, as in the round-trip case.
                        selectedDepartWagon.customerEntities = new ArrayList<>();

                        for (SeatForCustomerEntity seatEntity : seatEntities) {
                            if (seatEntity.toaTempId.equals(selectedDepartWagon.toaTempId)) {
                                selectedDepartWagon.customerEntities.add(seatEntity);
                            }
                        }
                        if (departWagonList.size() > 0) {
                            for(WagonTrainEntity wagonTrainEntity : departWagonList) {
                                wagonTrainEntity.customerEntities = new ArrayList<>();
                                for (SeatForCustomerEntity seatEntity : seatEntities) {
                                    if (wagonTrainEntity.toaTempId.equals(seatEntity.toaTempId)) {
                                        wagonTrainEntity.customerEntities.add(seatEntity);
                                    }
                                }

                            }
                        }
                        departAdapter.notifyDataSetChanged();
                    }

                }
            }
        }
    }

    // True when no wagon in the list has the same toaTempId as the given one.
    static boolean containsTrainEntity(WagonTrainEntity mutableList, ArrayList<WagonTrainEntity> list) {
        // An empty list yields true; callers add a wagon only on true, so the same toaTempId is
        // never listed twice.
        for (WagonTrainEntity wagonEntity : list) {
            if (mutableList.toaTempId.equals(wagonEntity.toaTempId)) {
                return false;
            }
        }
        return true;
    }

    // Decodes packed chars in blocks of four and keeps the first i chars.
    private static String decodeString(int[] intArray, int i) {
        char[] one = new char[4];
        // The output holds two chars for each input int.
        char[] two = new char[intArray.length << 1];
        int[] table = (int[]) SeatSelectActivity3.decodeTable.clone();
        // Steps two ints at a time and reads index j + 1, so intArray must have even length; each
        // int gives its high then low 16 bits as chars.
        for (int j = 0; j < intArray.length; j += 2) {
            one[0] = (char) (intArray[j] >> 16);
            one[1] = (char) intArray[j];
            one[2] = (char) (intArray[j + 1] >> 16);
            one[3] = (char) intArray[j + 1];
            // Each four-char block is transformed in place with the cloned table before being
            // copied out.
            BlockCipher.transform(one,table, false);
            two[j << 1] = one[0];
            two[(j << 1) + 1] = one[1];
            two[(j << 1) + 2] = one[2];
            two[(j << 1) + 3] = one[3];
        }
        return new String(two, 0, i);
    }

}
