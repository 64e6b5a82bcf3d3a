package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.vexerelib.Entity.PointEntity;
import com.brarador.vexerelib.Entity.Request.GetLocationRequest;
import com.brarador.vexerelib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.vexerelib.Entity.Respon.GetLocationResponse;
import com.brarador.vexerelib.Entity.Respon.LocationVXRRespon;
import com.brarador.vexerelib.Entity.Respon.TripDetailRespon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class BookTicketActivity extends BaseBookingActivity {
    private static long KEY_MULTIPLIER = -2121358972605409884L;
    private static long SEED = -5720356910288600926L;
    private static char[] TABLE = {};

    AppTextView fromView, toView, totalAmountView, allSeatView;
    ExpandableListView epaListView;
    private Button editButton;
    private LocationInputPanel mapController;
    private AppTextView operatorView;
    private LinearLayout seatLayout;
    private List<String> labels = new ArrayList<>();
    private HashMap<String, List<PointEntity>> pointsByLabel = new HashMap<>();
    private PointListAdapter adapter;
    PointEntity pickupPoint;
    int tripId;
    PointEntity dropoffPoint;
    private AppTextView startTimeView;
    String originAddress, tripCode, extraText, departureDate, departureTime, extraNote = "";
    LocationVXRRespon.Location startLocation, endLocation;
    String subtitle;
    boolean hasReturn;
    TripDetailRespon.CarData carData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vxr_book_ticket_activity);

        initCountdown();
        countdownHelper.activity.runOnUiThread(new TextUpdateRunnable(countdownHelper, AppSettings4.getInstance(this).upperCaseTitle, ""));
        countdownHelper.setLoadingMode(ToolbarController3.LoadingMode.oneText);
        countdownHelper.setTitleColor(-1);

        Bundle bundle = this.getIntent().getExtras();

        mapController = new LocationInputPanel(this, getWindow().getDecorView(), R.id.location) {
            @Override
            public void onArrivalLayoutClick() {
                expandIfNeeded();
            }

            @Override
            public void onPickUpLayoutClick() {
                expandIfNeeded();
            }

            @Override
            public void onSwapClick() {
            }

            public void expandIfNeeded() {
                if (!epaListView.isGroupExpanded(0)) {
                    epaListView.expandGroup(0);
                }

                if (!epaListView.isGroupExpanded(1)) {
                    epaListView.expandGroup(1);
                }
            }
        };
        mapController.swapButton.setVisibility(View.GONE);
        mapController.divider.setVisibility(View.GONE);

        epaListView = (ExpandableListView) findViewById(R.id.epaList);
        startTimeView = (AppTextView) findViewById(R.id.tvStartTime);//ok
        allSeatView = (AppTextView) findViewById(R.id.tvAllSeat);//ok
        totalAmountView = (AppTextView) findViewById(R.id.tvTotalAmount);//ok
        editButton = (Button) findViewById(R.id.btnEdit);//ok
        seatLayout = (LinearLayout) findViewById(R.id.lnBookSeat);//ok

        fromView = (AppTextView) findViewById(R.id.tvFrom);//ok
        operatorView = (AppTextView) findViewById(R.id.tvHangXe);//ok
        toView = (AppTextView) findViewById(R.id.tvTo);//ok

        TextView detailTitleView = (AppTextView) findViewById(R.id.tv_title);
        detailTitleView.setText(AppSettings4.getInstance(this).upperCaseTitle ? getString(R.string.choose_pickup_dropoff_point).toUpperCase() : getString(R.string.choose_pickup_dropoff_point));
        if (prefs == null) {
            prefs = new SecurePrefs(this);
        }
        operatorView.setText(prefs.prefs.getString(decode(new char[]{},
                getResources().getString(R.string.des_soft_otp_confirm).substring(14, 15).codePointAt(0) - 97).intern(), ""));

        if (bundle != null) {
            if (bundle.containsKey(decode(new char[]{}, getPackageName().codePointAt(13) - 105).intern())) {
                String startLocationString = bundle.getString(decode(new char[]{}, getPackageName().codePointAt(16) - 110).intern());
                GsonBuilder gsonFactory = new GsonBuilder();
                gsonFactory.disableHtmlEscaping();
                startLocation = LocationVXRRespon.Location.class
                        .cast(gsonFactory.create().fromJson(startLocationString, LocationVXRRespon.Location.class));
                mapController.updatePickUpLabel(startLocation);
            }
            if (bundle.containsKey(decode(getResources().getString(R.string.success_remove_finger_finance).substring(3, 4)
                    .codePointAt(0) - 27,
                    getResources().getString(R.string.des_export_flight_billing).substring(22, 23).length() + 2,
                    (char) (getPackageName().length() - 20)).intern()))
            {
                String endLocationString = bundle.getString(decode(getPackageName().length() - 15, getPackageName().length() - 17,
                        (char) (getResources().getString(R.string.vt_chon_ghe_cho_khach_hang).substring(12, 13).length() - 1)).intern());
                GsonBuilder gsonFactory = new GsonBuilder();
                gsonFactory.disableHtmlEscaping();
                endLocation = LocationVXRRespon.Location.class
                        .cast(gsonFactory.create().fromJson(endLocationString, LocationVXRRespon.Location.class));
                mapController.updateArrivalLabel(endLocation);
            }
            if (bundle.containsKey(decode(getResources().getString(R.string.bh_toi_khong_muon_nhan_uu_dai_mua_kem).substring(6, 7)
                    .length() + 4,
                    getResources().getString(R.string.create_payment_confirm).substring(1, 2).length() + 7,
                    (char) (getResources().getString(R.string.vt_quy_khach_khong_xuat_hoa_don).substring(3, 4).length() - 1)).intern())) {
                String allSeat = bundle.getString(decode(getPackageName().codePointAt(11) - 98,
                        getResources().getString(R.string.vmb20_lable_EmailKhongDuocDeTrong).substring(0, 6).length() + 2,
                        (char) (getResources().getString(R.string.ses_status_door).substring(3, 4).length() - 1)).intern());
                allSeatView.setText(allSeat);
            }

            if (bundle.containsKey(decode(new char[]{}, getPackageName().codePointAt(14) - 98).intern()))
            {
                departureDate = bundle.getString(decode(new char[]{},
                        getResources().getString(R.string.vmb20_lable_ChonNgayBay).substring(9, 10).length() - 1).intern());
                extraText = bundle.getString(decode(new char[]{}, getPackageName().codePointAt(8) - 121).intern());
                totalAmountView.setText(departureDate);
            }

            if (bundle.containsKey(decode(new char[]{},
                    getResources().getString(R.string.tile_notice_choose_ekyc).substring(27, 28).codePointAt(0) - 99).intern()))
            {
                extraNote = bundle.getString(decode(new char[]{},
                        getResources().getString(R.string.booking_has_been_cancelled_by_operator).substring(1, 2).length() - 1).intern());
            }

            if (bundle.containsKey(decode(getResources().getString(R.string.success_limit_setting).substring(3, 4)
                    .codePointAt(0) - 28, getPackageName().length() - 7,
                    (char) (getResources().getString(R.string.vt_can_nhap_ho_ten).substring(30, 31).codePointAt(0) - 32)).intern()))
            {
                departureTime = bundle.getString(decode(getPackageName().codePointAt(7) - 93,
                        getResources().getString(R.string.success_vnshop).substring(17, 18).codePointAt(0) - 91,
                        (char) (getPackageName().codePointAt(1) - 111)).intern());
                startTimeView.setText(departureTime);
            }

            if (bundle.containsKey(decode(new char[]{},
                    getResources().getString(R.string.empty_list_gift).substring(3, 4).length() - 1).intern()))
            {
                String carData = bundle.getString(decode(new char[]{},
                        getResources().getString(R.string.vmb20_pls_email_invalid).substring(7, 13).codePointAt(5) - 108).intern());
                GsonBuilder gsonFactory = new GsonBuilder();
                gsonFactory.disableHtmlEscaping();
                this.carData = TripDetailRespon.CarData.class
                        .cast(gsonFactory.create().fromJson(carData, TripDetailRespon.CarData.class));
            }

            if (bundle.containsKey(decode(getResources().getString(R.string.payee_name).substring(2, 3).codePointAt(0) - 105,
                    getResources().getString(R.string.vxp_1st_class).substring(0, 11).length() + 6,
                    (char) (getPackageName().length() - 20)).intern()))
            {
                tripId = bundle.getInt(decode(getPackageName().length() - 15,
                        getResources().getString(R.string.hong_bao_2).substring(3, 4).length() + 16,
                        (char) (getPackageName().codePointAt(10) - 65)).intern());
            }

            if (bundle.containsKey(decode(new char[]{}, getPackageName().codePointAt(1) - 111).intern()))
                hasReturn = bundle.getBoolean(decode(new char[]{}, getPackageName().length() - 20).intern());
        }

        labels.add(getString(R.string.from_place));
        labels.add(getString(R.string.to_place));


        int for_i = 0;
        while (for_i < carData.transferPoints.size()) {
            carData.transferPoints.get(for_i).setTransfer(true);
            for_i++;
        }
        carData.pickupPoints.addAll(carData.transferPoints);
        Collections.sort(carData.pickupPoints, new Comparator<PointEntity>() {
            @Override
            public int compare(PointEntity o1, PointEntity o2) {
                return o1.time_arrival.compareTo(o2.time_arrival);
            }
        });

        for (int i = 0; i < carData.pickupPoints.size(); i++) {
            carData.pickupPoints.get(i).setOrderId(i);
        }

        for (int i = 0; i < carData.transfer_points_at_arrive.size(); i++) {
            carData.transfer_points_at_arrive.get(i).setTransfer(true);
        }
        carData.drop_off_points_at_arrive.addAll(carData.transfer_points_at_arrive);
        Collections.sort(carData.drop_off_points_at_arrive, new Comparator<PointEntity>() {
            @Override
            public int compare(PointEntity o1, PointEntity o2) {
                return o1.time_arrival.compareTo(o2.time_arrival);
            }
        });

        for (int i = 0; i < carData.drop_off_points_at_arrive.size(); i++) {
            carData.drop_off_points_at_arrive.get(i).setOrderId(i);
        }

        pointsByLabel.put(labels.get(0), carData.pickupPoints);
        pointsByLabel.put(labels.get(1), carData.drop_off_points_at_arrive);

        adapter = new PointListAdapter(this, labels, pointsByLabel, tripId);

        if (carData.pickupPoints.size() == 1) {
            pickupPoint = carData.pickupPoints.get(0);
            fromView.setText(pickupPoint.address == null || pickupPoint.address.isEmpty()
                    ? pickupPoint.time_arrival + decode(getResources().getString(R.string.vmb20_dieu_khoan_dv_vj)
                    .substring(13, 14).codePointAt(0) - 29, getPackageName().length() - 20,
                    (char) (getPackageName().codePointAt(11) - 103)).intern() + pickupPoint.name
                    : pickupPoint.time_arrival + decode(getPackageName().length() - 17, getPackageName().codePointAt(11) - 103,
                    (char) (getResources().getString(R.string.tvTinLaiSuat).substring(11, 12).length() - 1)).intern() + pickupPoint.address);
        }
        if (carData.drop_off_points_at_arrive.size() == 1) {
            dropoffPoint = carData.drop_off_points_at_arrive.get(0);
            toView.setText(dropoffPoint.address == null || dropoffPoint.address.isEmpty()
                    ? dropoffPoint.time_arrival + decode(getPackageName().length() - 17, getPackageName().codePointAt(7) - 97,
                    (char) (getPackageName().codePointAt(13) - 105)).intern() + dropoffPoint.name
                    : dropoffPoint.time_arrival + decode(getResources().getString(R.string.vxp_so_dien_thoai_nguoi_nhan)
                    .substring(6, 7).length() + 2, getPackageName().codePointAt(9) - 46,
                    (char) (getResources().getString(R.string.trip_status_go_taxi).substring(3, 4).codePointAt(0) - 32)).intern()
                    + dropoffPoint.address);
        }

        epaListView.setAdapter(adapter);
        for (int i = 0; i < labels.size(); i++)
            epaListView.expandGroup(i);

        seatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(BookTicketActivity.this, SeatSelectActivity4.class);
                i.putExtra(StringsObfuscation.d(840, "\u001f\u0014\u001b\u0018\u0019\u0017"), hasReturn);
                i.putExtra(StringsObfuscation.d(964, "\u0015\u0003\u0015\u0016\u001d"), tripId);
                i.putExtra(StringsObfuscation.d(1071, "\u001d\u0018\b\n\u0011\u0018\u001f"), false);

                String carDataStr = new GsonBuilder().create().toJson(carData);
                i.putExtra(StringsObfuscation.d(854, "\u0007\b\u000b\r\u000e\u001d\u0003\u001b\u0017\u001d\u001d"), carDataStr);
                startActivityForResult(i, ActivityCodes.CancelAction.ChooseSeat.getValue());
            }
        });

        adapter.selectListener = new PointListAdapter.OnPointSelectedListener() {
            @Override
            public void onPointSelected(int groupPosition, PointEntity point, boolean chosen) {
                if (groupPosition == 0) {
                    if (pickupPoint != null) pickupPoint.setChoose(false);

                    point.setChoose(true);
                    pickupPoint = point;
                } else {
                    if (dropoffPoint != null) dropoffPoint.setChoose(false);

                    point.setChoose(true);
                    dropoffPoint = point;
                }
            }
        };

        adapter.infoListener = new PointListAdapter.OnPointInfoListener() {
            @Override
            public void onPointInfo(PointEntity pointEntity) {
                originAddress = pointEntity.address;
                Re_BaseFlightEntity request = new Re_BaseFlightEntity();
                request.data = RequestFactory.fillSession(BookTicketActivity.this, new GetLocationRequest(pointEntity.id));
                submitBooking(request, 12);
            }
        };

        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BookTicketActivity.this, EditTripInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString(StringsObfuscation.d(860, "\n\u0016\u000f\u0015\u001a"), totalAmountView.getText().toString());
                bundle.putString(StringsObfuscation.d(1029, "\b\u0016\u000f\u0015\nw\u001d;f"), allSeatView.getText().toString());
                bundle.putString(StringsObfuscation.d(853, "\u0007\b\u000b&\u0015"), "");
                bundle.putString(StringsObfuscation.d(1032, "\u0007\b\u000b&\u001e\u001f"), "");
                intent.putExtras(bundle);
                startActivityForResult(intent, ActivityCodes.CancelAction.EditInfoTrip.getValue());
            }
        });


    }

    final boolean validateSelection() {
        if (pickupPoint == null && dropoffPoint == null) {
            showMessage(getString(R.string.vxr_vui_long_chon_diem_di_va_diem_den));
            return false;
        }

        if (pickupPoint == null) {
            showMessage(getString(R.string.vxr_vui_long_chon_diem_di));
            return false;
        }

        if (dropoffPoint == null) {
            showMessage(getString(R.string.vxr_vui_long_chon_diem_den));
            return false;
        }

        return true;
    }


    // pass the result codes of the started screens back to the caller
    @Override
    public void onActivityResult(int cancelCode, int resultCode, Intent i) {
        super.onActivityResult(cancelCode, resultCode, i);
        if (resultCode == 9893) {
            setResult(9893);
            finish();
        }

        if (resultCode == 989) {
            setResult(989);
            finish();
        }

        if (cancelCode == ActivityCodes.CancelAction.EditInfoTrip.getValue() && resultCode == RESULT_OK) {
            setResult(RESULT_OK, i);
            finish();
        }

        if (cancelCode == ActivityCodes.CancelAction.CustomerInfo.getValue()) {
            if (resultCode == 999) {
                setResult(999);
                finish();
            } else if (resultCode == 8888) {
                setResult(8888);
                finish();
            }
        }
    }

    @Override
    protected final void onTaskFailed(int taskID, String taskDescription) {
        super.onTaskFailed(taskID, taskDescription);
        if (taskID == 12) {
            GetLocationResponse respon = new Gson().fromJson(taskDescription, GetLocationResponse.class);
            Intent intent = new Intent(this, MarkerMapActivity.class);
            intent.putExtra(decode(new char[]{}, getPackageName().length() - 20).intern(), originAddress)
                    .putExtra(decode(getPackageName().codePointAt(7) - 94, getPackageName().length() + 2,
                            (char) (getPackageName().length() - 20)).intern(), respon.data.latitude)
                    .putExtra(decode(new char[]{}, getPackageName().length() - 20).intern(), respon.data.longitude);
            startActivity(intent);
        }
    }

    // decodes an obfuscated string; the first four characters only seed the key
    private static String decode(char[] data, int key) {
        char[] chars = CharCipher.apply(SEED, data, key);
        for (int index = 4; index < chars.length; index++) {
            chars[index] = (char) (int) ((chars[index] ^ chars[index % 4]) ^ (long) (index - 4) * SEED);
        }
        return new String(chars, 4, chars.length - 4);
    }

    // decodes an obfuscated string stored in TABLE from the given offset
    private static String decode(int length, int offset, char key) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (int) (TABLE[offset + index] ^ index * KEY_MULTIPLIER ^ key);
        }
        return new String(chars);
    }


}
