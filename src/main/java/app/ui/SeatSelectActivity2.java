package app.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Entity.Respon.GetSeatByWagonRespon;
import com.brarador.vetaulib.Entity.SeatEntity;
import com.brarador.vetaulib.Entity.SeatForCustomerEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

public class SeatSelectActivity2 extends PaymentActivity {

    static int counter;

    static int stateIndex = 1;
    SeatDialog dialog2;
    ArrayList<SeatForCustomerEntity> passengerList;
    private ArrayList<SeatForCustomerEntity> preselectedCustomers;
    Button tab2Button;
    SeatAdapter3 presenter;
    ArrayList<SeatEntity> chosenSeats = new ArrayList<>();
    ArrayList<SeatEntity> deselectedSeats = new ArrayList<>();
    ArrayList<SeatForCustomerEntity> customerSeats;
    int rows;
    int columns;
    int mapMode;
    GetSeatByWagonRespon.seatResult seatData;
    LinearLayout rootLayout;

    boolean firstTabActive = true;

    private LinearLayout floorLayout;

    private LinearLayout headerLayout;

    Button tab1Button;

    private AppCompatImageView titleRightIcon;

    private TextView titleText;

    private static char cipherKey = '\u0006';

    private static int cipherSeed = 3;

    private static char[] cipherArray = {};

    @Override
    public void onCreate(Bundle bundle) {
        int step = counter + 27;
        stateIndex = step % 128;
        super.onCreate(bundle);
        setContentView(R.layout.vt_chon_cho_ngoi_activity);
        this.titleText = findViewById(R.id.tvTitle1);
        this.titleRightIcon = findViewById(R.id.ivTitleRight);
        this.rootLayout = findViewById(R.id.layoutRoot);
        this.floorLayout = findViewById(R.id.lnTang);
        this.headerLayout = findViewById(R.id.lnHeader);
        this.tab1Button = findViewById(R.id.btnTab1);
        this.tab2Button = findViewById(R.id.btnTab2);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey(decodeString((byte) (getPackageName().length() + 81),
                    new char[]{},
                    getResources().getString(R.string.des_passport_back)
                            .substring(13, 14)
                            .codePointAt(0) - 25).intern())) {
                Type type = new TypeToken<ArrayList<SeatForCustomerEntity>>() {
                }.getType();
                preselectedCustomers = MessagingUtils.IntentCallable.getObjectExtra(extras,
                        decodeString((byte) (getPackageName().codePointAt(5) - 9),
                                new char[]{},
                                getResources().getString(R.string.bh_cancel_suggest_tour_confirm)
                                        .substring(24, 26)
                                        .length() + 5).intern(),
                        ArrayList.class,
                        type);
            }
            if (extras.containsKey(decodeString((byte) (getPackageName().length() + 86),
                    new char[]{},
                    getResources().getString(R.string.vxp_chon_so_luong_ve)
                            .substring(13, 14)
                            .codePointAt(0) - 28).intern())) {
                byte b = (byte) (getResources().getString(R.string.vxr_title_tongtien).substring(0, 1)
                        .length() + 105);
                char[] cArr = {};
                int floorVisibility = View.GONE;
                String stringExtra = extras.getString(decodeString(b,
                        cArr,
                        getResources().getString(R.string.bh_ten_khach_san)
                                .substring(8, 9)
                                .codePointAt(0) - 100).intern());
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.disableHtmlEscaping();
                seatData = GetSeatByWagonRespon.seatResult.class
                        .cast(gsonBuilder.create().fromJson(stringExtra, GetSeatByWagonRespon.seatResult.class));
                columns = seatData.col;
                rows = seatData.row;
                mapMode = seatData.mapCheck;
                if (seatData.chosT1 != null) {
                    if (mapMode == 1) {
                        headerLayout.setVisibility(View.VISIBLE);
                        int length = seatData.chosT1.length;
                        LinearLayout linearLayout = new LinearLayout(this);
                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        linearLayout.setHorizontalGravity(Gravity.CENTER_VERTICAL);
                        linearLayout.setLayoutParams(
                                new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                        layoutParams.weight = 1.0f;
                        int i3 = 0;
                        while (i3 < length) {
                            FontTextView3 fontTextView3 = new FontTextView3(this);
                            fontTextView3.setLayoutParams(
                                    new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                            fontTextView3.setGravity(Gravity.CENTER);
                            fontTextView3.setTextColor(Color.BLACK);
                            StringBuilder sb = new StringBuilder();
                            sb.append(decodeString((byte) (getResources().getString(R.string.Gia_thap_nhat)
                                    .substring(7, 8).length() + 107),
                                    new char[]{},
                                    getPackageName().length() - 15).intern());
                            i3++;
                            sb.append(i3);
                            fontTextView3.setText(sb.toString());
                            linearLayout.addView(fontTextView3, layoutParams);
                        }
                        headerLayout.addView(linearLayout);
                    }
                    LinearLayout l_core_chon_ghe_nam = mapMode == 1 ? buildSeatColumnsView(columns,
                            rows,
                            seatData.chosT1) : buildSeatRowsView(columns,
                            rows,
                            seatData.chosT1);
                    rootLayout.addView(l_core_chon_ghe_nam);
                }
                // The second floor tab is only shown for seat maps that have a second floor
                floorCheck:
                if (mapMode == 0) {
                    int step2 = counter + 67;
                    stateIndex = step2 % 128;
                    if (step2 % 2 == 0) {
                        SeatEntity[][] chosT2 = seatData.chosT2;
                        int length = ((Object[]) null).length;
                        if (chosT2 == null) {
                            break floorCheck;
                        }
                    } else if (seatData.chosT2 == null) {
                        break floorCheck;
                    }
                    int step3 = stateIndex + 119;
                    counter = step3 % 128;
                    if (step3 % 2 != 0) {
                        int length = seatData.chosT2.length;
                        int quotient = 82 / 0;
                        if (length <= 0) {
                            break floorCheck;
                        }
                    } else if (seatData.chosT2.length <= 0) {
                        break floorCheck;
                    }
                    int step4 = counter + 15;
                    stateIndex = step4 % 128;
                    int step5 = stateIndex + 117;
                    counter = step5 % 128;
                    floorVisibility = View.VISIBLE;
                }
                floorLayout.setVisibility(floorVisibility);
            }
        }
        if (seatData != null) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(getString(R.string.vna_toa_so_n, seatData.toaXe.toaSo));
            sb2.append(decodeString((byte) (getResources().getString(R.string.choose_sevice).substring(10, 11)
                    .codePointAt(0) + 4),
                    new char[]{},
                    getPackageName().codePointAt(9) - 43).intern());
            sb2.append(seatData.toaXe.toaXeDienGiai);
            titleText.setText(sb2.toString());
        }
        initPassengers();
        titleRightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onBackPressed();
            }
        });
        tab1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (!firstTabActive) {
                    tab1Button.setBackgroundResource(R.drawable.vt_bg_radius_left_white);
                    tab1Button.setTextColor(AppUtils3.getThemeColor(SeatSelectActivity2.this,
                            R.attr.attrDefaultAppColor));
                    tab2Button.setBackgroundResource(R.drawable.vt_boder_radius_right_white);
                    tab2Button.setTextColor(getResources().getColor(R.color.vt_white));
                    firstTabActive = true;
                    if (seatData.chosT1 != null) {
                        LinearLayout l_core_chon_ghe_nam = mapMode == 1 ? buildSeatColumnsView(columns,
                                rows,
                                seatData.chosT1) : buildSeatRowsView(columns, rows, seatData.chosT1);
                        rootLayout.removeAllViews();
                        rootLayout.addView(l_core_chon_ghe_nam);
                    }
                }
            }
        });
        tab2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (firstTabActive) {
                    tab2Button.setBackgroundResource(R.drawable.vt_bg_radius_right_white);
                    tab2Button.setTextColor(AppUtils3.getThemeColor(SeatSelectActivity2.this,
                            R.attr.attrDefaultAppColor));
                    tab1Button.setBackgroundResource(R.drawable.vt_boder_radius_left_white);
                    tab1Button.setTextColor(getResources().getColor(R.color.vt_white));
                    firstTabActive = false;
                    if (seatData.chosT2 != null) {
                        LinearLayout l_core_chon_ghe_nam = mapMode == 1 ? buildSeatColumnsView(columns,
                                rows,
                                seatData.chosT2) : buildSeatRowsView(columns, rows, seatData.chosT2);
                        rootLayout.removeAllViews();
                        rootLayout.addView(l_core_chon_ghe_nam);
                    }
                }
            }
        });
    }

    private void initPassengers() {
        passengerList = new ArrayList<>();
        int passengerId;
        if (TrainBookingActivity.quantityEntity.Adult == 1) {
            passengerList.add(new SeatForCustomerEntity(getString(R.string.vt_nguoi_lon),
                    "",
                    "",
                    1,
                    -1,
                    false,
                    1));
            passengerId = 1;
        } else {
            passengerId = 0;
            int index = 0;
            while (index < TrainBookingActivity.quantityEntity.Adult) {
                passengerId++;
                ArrayList<SeatForCustomerEntity> list = passengerList;
                StringBuilder sb = new StringBuilder();
                sb.append(getString(R.string.vt_nguoi_lon));
                sb.append(decodeString((byte) (getPackageName().length() + 15),
                        new char[]{},
                        getResources().getString(R.string.vmb20_fee_tax)
                                .substring(4, 7)
                                .codePointAt(1) - 37).intern());
                index++;
                sb.append(index);
                list.add(new SeatForCustomerEntity(sb.toString(),
                        "",
                        "",
                        1,
                        -1,
                        false,
                        passengerId));
                int step = counter + 43;
                stateIndex = step % 128;
            }
        }
        if (TrainBookingActivity.quantityEntity.Child == 1) {
            passengerId++;
            passengerList.add(new SeatForCustomerEntity(getString(R.string.vt_label_Tre_em),
                    "",
                    "",
                    2,
                    -1,
                    false,
                    passengerId));
        } else {
            int index = 0;
            while (index < TrainBookingActivity.quantityEntity.Child) {
                passengerId++;
                ArrayList<SeatForCustomerEntity> list2 = passengerList;
                StringBuilder sb2 = new StringBuilder();
                sb2.append(getString(R.string.vt_label_Tre_em));
                sb2.append(decodeString((byte) (getPackageName().length() + 15),
                        new char[]{},
                        getPackageName().length() - 19).intern());
                index++;
                sb2.append(index);
                list2.add(new SeatForCustomerEntity(sb2.toString(),
                        "",
                        "",
                        2,
                        -1,
                        false,
                        passengerId));
            }
        }
        if (TrainBookingActivity.quantityEntity.Student == 1) {
            passengerId++;
            passengerList.add(new SeatForCustomerEntity(getString(R.string.vt_Sinh_vien),
                    "",
                    "",
                    12,
                    -1,
                    false,
                    passengerId));
        } else {
            int index = 0;
            while (index < TrainBookingActivity.quantityEntity.Student) {
                passengerId++;
                ArrayList<SeatForCustomerEntity> list3 = passengerList;
                StringBuilder sb3 = new StringBuilder();
                sb3.append(getString(R.string.vt_Sinh_vien));
                sb3.append(decodeString((byte) (getPackageName().length() + 15),
                        new char[]{},
                        getPackageName().codePointAt(10) - 64).intern());
                index++;
                sb3.append(index);
                list3.add(new SeatForCustomerEntity(sb3.toString(),
                        "",
                        "",
                        12,
                        -1,
                        false,
                        passengerId));
            }
        }
        if (TrainBookingActivity.quantityEntity.Old == 1) {
            passengerList.add(new SeatForCustomerEntity(getString(R.string.vt_Nguoi_cao_tuoi),
                    "",
                    "",
                    13,
                    -1,
                    false,
                    passengerId + 1));
        } else {
            int index = 0;
            while (index < TrainBookingActivity.quantityEntity.Old) {
                passengerId++;
                ArrayList<SeatForCustomerEntity> list5 = passengerList;
                StringBuilder sb5 = new StringBuilder();
                sb5.append(getString(R.string.vt_Nguoi_cao_tuoi));
                sb5.append(decodeString((byte) (getResources().getString(R.string.thank_3).substring(13, 14)
                        .length()
                                + 34),
                        new char[]{},
                        getPackageName().length() - 19).intern());
                index++;
                sb5.append(index);
                list5.add(new SeatForCustomerEntity(sb5.toString(),
                        "",
                        "",
                        13,
                        -1,
                        false,
                        passengerId));
            }
        }
        ArrayList<SeatForCustomerEntity> arrayList = preselectedCustomers;
        if (arrayList != null) {
            int step = counter + 109;
            stateIndex = step % 128;
            Iterator<SeatForCustomerEntity> iterator = arrayList.iterator();
            int step2 = stateIndex + 37;
            counter = step2 % 128;
            while (iterator.hasNext()) {
                SeatForCustomerEntity oldSeatForCustomer = iterator.next();
                for (SeatForCustomerEntity newSeatForCustomer : passengerList) {
                    if (oldSeatForCustomer.id == newSeatForCustomer.id) {
                        int step3 = counter + 83;
                        stateIndex = step3 % 128;
                        newSeatForCustomer.cloneData(oldSeatForCustomer);
                        if (step3 % 2 == 0) {
                            int length = ((Object[]) null).length;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        int step = counter + 63;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            int quotient = 36 / 0;
        }
        if (presenter != null) {
            finishWithResult();
            return;
        }
        super.onBackPressed();
        int step2 = counter + 7;
        stateIndex = step2 % 128;
        if (step2 % 2 == 0) {
            ((SeatSelectActivity2) null).hashCode();
        }
    }

    private void setSeatImage(AppCompatImageView appCompatImageView, int type, int status, int mode, int seatNumber,
            String seatKind) {
        int step = counter + 57;
        stateIndex = step % 128;
        if (step % 2 == 0 ? type != 57 : type != -3) {
            int step2 = counter + 121;
            stateIndex = step2 % 128;
            if (type == -2) {
                appCompatImageView.setImageResource(mode == 1 ? R.drawable.giuongnam_ic_dadata
                        : R.drawable.chonghe_ic_ghedadat);
                appCompatImageView.setVisibility(View.INVISIBLE);
                return;
            }
            if (type == -1) {
                appCompatImageView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 16));
                appCompatImageView.setBackgroundColor(getResources().getColor(R.color.vt_color_line));
                int step3 = stateIndex + 59;
                counter = step3 % 128;
                if (step3 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return;
            }
            if (type == 0) {
                appCompatImageView.setImageResource(mode != 1 ? R.drawable.chonghe_ic_ghedadat
                        : R.drawable.giuongnam_ic_dadata);
                appCompatImageView.setVisibility(View.INVISIBLE);
                return;
            }
            int step4 = counter + 25;
            stateIndex = step4 % 128;
            if (type == 1) {
                if (status != 1) {
                    if (status != 2) {
                        if (status != 3) {
                            if (status != 4) {
                                int step5 = counter + 65;
                                stateIndex = step5 % 128;
                                if (status != 5) {
                                    return;
                                }
                            }
                            appCompatImageView.setImageResource(mode == 1
                                    ? seatNumber % 2 != 0 ? R.drawable.giuongnam_ic_dadata
                                    : R.drawable.giuongnam_ic_dadatb
                                    : R.drawable.chonghe_ic_ghedadat);
                            return;
                        }
                        if (!StringUtils.isEmpty(seatKind) && (seatKind.toUpperCase()
                                .equals(decodeString((byte) (getResources()
                                        .getString(R.string.vmb20_phone_contact).substring(6, 7).length() + 52),
                                        new char[]{},
                                        getPackageName().length() - 18).intern())
                                || seatKind.toUpperCase()
                                .equals(unscrambleString(new char[]{},
                                        false,
                                        getResources().getString(R.string.vxr_vui_long_chon_diem_di)
                                                .substring(13, 14)
                                                .length() + 2,
                                        getPackageName().codePointAt(14) - 20,
                                        getResources().getString(R.string.vxr_notice_location)
                                                .substring(25, 26)
                                                .length() + 2).intern()))) {
                            appCompatImageView.setImageResource(R.drawable.chonghe_ic_ghephu);
                            return;
                        }
                        int image;
                        if (mode == 1) {
                            int step5 = stateIndex + 105;
                            counter = step5 % 128;
                            if (step5 % 2 != 0 ? seatNumber / 3 != 0 : seatNumber % 2 != 0) {
                                image = R.drawable.giuongnam_ic_dangtronga;
                            } else {
                                image = R.drawable.giuongnam_ic_dangtrongb;
                                int step6 = counter + 5;
                                stateIndex = step6 % 128;
                            }
                        } else {
                            image = R.drawable.chonghe_ic_chotrong;
                        }
                        appCompatImageView.setImageResource(image);
                        return;
                    }
                    int image;
                    if (mode == 1) {
                        int step5 = counter + 99;
                        stateIndex = step5 % 128;
                        if (step5 % 2 == 0 ? seatNumber % 5 != 0 : seatNumber % 2 != 0) {
                            int step6 = stateIndex + 101;
                            counter = step6 % 128;
                            if (step6 % 2 != 0) {
                                int length = ((Object[]) null).length;
                            }
                            int step7 = counter + 105;
                            stateIndex = step7 % 128;
                            image = R.drawable.giuongnam_ic_dadata;
                        } else {
                            image = R.drawable.giuongnam_ic_dadatb;
                        }
                    } else {
                        image = R.drawable.chonghe_ic_ghedadat;
                    }
                    appCompatImageView.setImageResource(image);
                    return;
                }
                if (!StringUtils.isEmpty(seatKind) && (seatKind.toUpperCase()
                        .equals(decodeString((byte) (getPackageName().length() + 33),
                                new char[]{},
                                getPackageName().length() - 18).intern()) || seatKind.toUpperCase()
                        .equals(unscrambleString(new char[]{},
                                false,
                                getPackageName().length() - 17,
                                getPackageName().length() + 58,
                                getResources().getString(R.string.loi_xuat_ve_status).substring(0, 9)
                                        .length() - 6).intern()))) {
                    appCompatImageView.setImageResource(R.drawable.chonghe_ic_ghephu);
                    return;
                }
                appCompatImageView.setImageResource(mode == 1
                        ? seatNumber % 2 != 0 ? R.drawable.giuongnam_ic_dadata
                        : R.drawable.giuongnam_ic_dadatb
                        : R.drawable.chonghe_ic_ghedadat);
            }
        } else {
            appCompatImageView.setImageResource(mode == 1 ? R.drawable.giuongnam_ic_dadata
                    : R.drawable.chonghe_ic_ghedadat);
            appCompatImageView.setVisibility(View.INVISIBLE);
        }
    }

    final void finishWithResult() {
        Intent intent = new Intent();
        ArrayList<SeatForCustomerEntity> selectedSeats = presenter.getSelectedSeats();
        String imp = unscrambleString(new char[]{},
                false,
                getPackageName().codePointAt(11) - 94,
                getPackageName().length() + 55,
                getPackageName().codePointAt(14) - 89).intern();
        MessagingUtils.IntentCallable.putObjectExtra(imp, selectedSeats, intent);
        SeatAdapter3 adapter = presenter;
        boolean z;
        if (adapter == null) {
            int step = stateIndex + 9;
            counter = step % 128;
            z = false;
        } else {
            z = adapter.isAllSelected();
        }
        intent.putExtra(decodeString((byte) (getResources().getString(R.string.vxp_title_activity_search_films)
                .substring(0, 19)
                .length()
                        - 10),
                new char[]{},
                getResources().getString(R.string.des_soft_otp_confirm).substring(14, 15).codePointAt(0) - 92).intern(), z);
        setResult(98, intent);
        finish();
        int step2 = counter + 105;
        stateIndex = step2 % 128;
        if (step2 % 2 == 0) {
            int quotient = 63 / 0;
        }
    }

    private static boolean isSeatSelected(SeatEntity seatEntity, ArrayList<SeatForCustomerEntity> arrayList) {
        if (arrayList != null) {
            Iterator<SeatForCustomerEntity> iterator = arrayList.iterator();
            int step = stateIndex + 57;
            counter = step % 128;
            while (iterator.hasNext()) {
                SeatForCustomerEntity seatForCustomerEntity = iterator.next();
                if (seatEntity.seatTempID.equals(seatForCustomerEntity.seatTempID)) {
                    return true;
                }
            }
            return false;
        }
        int step = counter + 107;
        stateIndex = step % 128;
        return false;
    }

    private LinearLayout buildSeatRowsView(int columnCount, int rowCount, SeatEntity[][] seatEntityArr) {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
        linearLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        for (int column = 0; column < columnCount; column++) {
            LinearLayout linearLayout2 = new LinearLayout(this);
            linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout2.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
            linearLayout2.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            LayoutParams layoutParams2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams2.leftMargin = 10;
            layoutParams2.rightMargin = 10;
            layoutParams2.topMargin = 10;
            layoutParams2.bottomMargin = 10;
            layoutParams2.weight = 1.0f;
            LayoutParams layoutParams3 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams3.leftMargin = 0;
            layoutParams3.rightMargin = 0;
            layoutParams3.topMargin = 20;
            layoutParams3.bottomMargin = 0;
            layoutParams3.weight = 1.0f;
            LayoutParams layoutParams4 = new LayoutParams(LayoutParams.MATCH_PARENT, 16);
            layoutParams4.leftMargin = 0;
            layoutParams4.rightMargin = 0;
            layoutParams4.topMargin = 20;
            layoutParams4.bottomMargin = 20;
            View view = new View(this);
            view.setLayoutParams(layoutParams4);
            view.setBackgroundColor(getResources().getColor(R.color.vt_color_line));
            for (int row = 0; row < rowCount; row++) {
                AppCompatImageView appCompatImageView = new AppCompatImageView(this);
                FrameLayout frameLayout = new FrameLayout(this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER));
                FontTextView3 fontTextView3 = new FontTextView3(this);
                fontTextView3.setLayoutParams(
                        new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                fontTextView3.setGravity(Gravity.CENTER);
                fontTextView3.setTextColor(Color.BLACK);
                appCompatImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                SeatEntity seatEntity = seatEntityArr[row][column];
                if (seatEntity == null) {
                    int step = stateIndex + 87;
                    counter = step % 128;
                    if (step % 2 != 0) {
                        setSeatImage(appCompatImageView, 11, 4, mapMode, 1, null);
                    } else {
                        setSeatImage(appCompatImageView, -3, 5, mapMode, 0, null);
                    }
                    int step2 = stateIndex + 53;
                    counter = step2 % 128;
                } else {
                    if (seatEntity.vnpayType == -1) {
                        int step = counter + 93;
                        stateIndex = step % 128;
                        if (mapMode == 1) {
                            // A divider row: the line is added once per row, no seat view
                            if (row == 0) {
                                linearLayout2.addView(view);
                            }
                            continue;
                        }
                    }
                    if (isSeatSelected(seatEntity, preselectedCustomers)) {
                        appCompatImageView.setImageResource(mapMode != 1
                                ? R.drawable.chonghe_ic_dangdat
                                : R.drawable.giuongnam_ic_dangdata);
                        seatEntity.setChoose(true);
                        seatEntity.imageView = appCompatImageView;
                        chosenSeats.add(seatEntity);
                    } else {
                        setSeatImage(appCompatImageView,
                                seatEntity.vnpayType,
                                seatEntity.vnpayStatus,
                                mapMode,
                                seatEntity.choSo,
                                seatEntity.loaiCho);
                    }
                    if (seatEntity.vnpayType == 1) {
                        fontTextView3.setText(String.valueOf(seatEntity.choSo));
                    }
                }
                frameLayout.addView(appCompatImageView);
                frameLayout.addView(fontTextView3);
                LayoutParams seatParams;
                if (seatEntity != null && seatEntity.vnpayType == -1) {
                    int step = stateIndex + 25;
                    counter = step % 128;
                    seatParams = layoutParams3;
                } else {
                    seatParams = layoutParams2;
                }
                linearLayout2.addView(frameLayout, seatParams);
                appCompatImageView.setOnClickListener(new SeatClickListener(this,
                        appCompatImageView,
                        seatEntityArr,
                        row,
                        column,
                        seatEntity));
            }
            linearLayout.addView(linearLayout2);
        }
        return linearLayout;
    }

    final LinearLayout buildSeatColumnsView(int columnCount, int rowCount, SeatEntity[][] seatEntityArr) {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
        linearLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LinearLayout linearLayout2 = null;
        int pairCount = 0;
        for (int row = 0; row < rowCount; row++) {
            LinearLayout linearLayout3 = new LinearLayout(this);
            linearLayout3.setOrientation(LinearLayout.VERTICAL);
            linearLayout3.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
            linearLayout3.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = 10;
            layoutParams.rightMargin = 10;
            layoutParams.topMargin = 10;
            layoutParams.bottomMargin = 10;
            layoutParams.weight = 1.0f;
            LayoutParams layoutParams2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams2.leftMargin = 0;
            layoutParams2.rightMargin = 0;
            layoutParams2.topMargin = 20;
            layoutParams2.bottomMargin = 0;
            layoutParams2.weight = 1.0f;
            LayoutParams layoutParams3 = new LayoutParams(LayoutParams.MATCH_PARENT, 16);
            layoutParams3.leftMargin = 0;
            layoutParams3.rightMargin = 0;
            layoutParams3.topMargin = 20;
            layoutParams3.bottomMargin = 20;
            for (int column = 0; column < columnCount; column++) {
                SeatEntity seatEntity = seatEntityArr[row][column];
                AppCompatImageView appCompatImageView = new AppCompatImageView(this);
                FrameLayout frameLayout = new FrameLayout(this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER));
                FontTextView3 fontTextView3 = new FontTextView3(this);
                fontTextView3.setLayoutParams(
                        new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                fontTextView3.setGravity(Gravity.CENTER);
                fontTextView3.setTextColor(Color.BLACK);
                appCompatImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                if (seatEntity == null) {
                    int step = stateIndex + 31;
                    counter = step % 128;
                    setSeatImage(appCompatImageView, -3, 5, mapMode, 0, null);
                    pairCount++;
                } else {
                    if (seatEntity.vnpayType == -1 && mapMode == 1) {
                        View view = new View(this);
                        view.setLayoutParams(layoutParams3);
                        view.setBackgroundColor(getResources().getColor(R.color.vt_color_line));
                        linearLayout3.addView(view);
                        continue;
                    }
                    if (isSeatSelected(seatEntity, preselectedCustomers)) {
                        int step = stateIndex + 11;
                        counter = step % 128;
                        int image;
                        if (mapMode != 1) {
                            image = R.drawable.chonghe_ic_dangdat;
                        } else if (seatEntity.choSo % 2 == 0) {
                            image = R.drawable.giuongnam_ic_dangdatb;
                            int step2 = stateIndex + 41;
                            counter = step2 % 128;
                        } else {
                            image = R.drawable.giuongnam_ic_dangdata;
                        }
                        appCompatImageView.setImageResource(image);
                        seatEntity.imageView = appCompatImageView;
                        seatEntity.setChoose(true);
                        chosenSeats.add(seatEntity);
                    } else {
                        setSeatImage(appCompatImageView,
                                seatEntity.vnpayType,
                                seatEntity.vnpayStatus,
                                mapMode,
                                seatEntity.choSo,
                                seatEntity.loaiCho);
                    }
                    if (seatEntity.vnpayType == 1) {
                        fontTextView3.setText(String.valueOf(seatEntity.choSo));
                    }
                    pairCount++;
                }
                frameLayout.addView(appCompatImageView);
                frameLayout.addView(fontTextView3);
                appCompatImageView.setOnClickListener(new SeatClickListener(this,
                        appCompatImageView,
                        seatEntityArr,
                        row,
                        column,
                        seatEntity));
                // Beds are laid out in pairs side by side
                if (pairCount == 1) {
                    linearLayout2 = new LinearLayout(this);
                    linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout2.setHorizontalGravity(Gravity.CENTER_VERTICAL);
                    linearLayout2.setLayoutParams(
                            new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                    linearLayout2.addView(frameLayout);
                } else if (pairCount == 2 && linearLayout2 != null) {
                    linearLayout2.addView(frameLayout);
                    linearLayout3.addView(linearLayout2,
                            seatEntity != null && seatEntity.vnpayType == -1 ? layoutParams2 : layoutParams);
                    int step = stateIndex + 29;
                    counter = step % 128;
                    pairCount = 0;
                }
            }
            linearLayout.addView(linearLayout3, layoutParams2);
        }
        return linearLayout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int step = stateIndex + 97;
        counter = step % 128;
        if (step % 2 != 0) {
            super.onActivityResult(requestCode, resultCode, data);
            if (resultCode == 25131) {
                setResult(989);
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
            if (resultCode == 989) {
                setResult(989);
                finish();
            }
        }
        if (resultCode == 9893) {
            setResult(9893);
            finish();
            int step2 = stateIndex + 59;
            counter = step2 % 128;
        }
        if (resultCode == 5) {
            String stringExtra = data.getStringExtra(decodeString((byte) (getResources()
                    .getString(R.string.updated_account).substring(23, 25).codePointAt(0) - 82),
                    new char[]{},
                    getPackageName().length() - 13).intern());
            String stringExtra1 = data.getStringExtra(decodeString((byte) (getPackageName().length() + 32),
                    new char[]{},
                    getResources()
                            .getString(R.string.vxp_quy_khach_chi_co_the_chon_toi_da_10_ghe_1_lan)
                            .substring(3, 4).length() + 5).intern());
            Intent result = new Intent();
            result.putExtra(decodeString((byte) (getPackageName().codePointAt(5) - 82),
                    new char[]{},
                    getPackageName().codePointAt(11) - 96).intern(), stringExtra);
            result.putExtra(decodeString((byte) (getPackageName().codePointAt(13) - 53),
                    new char[]{},
                    getPackageName().length() - 14).intern(), stringExtra1);
            setResult(5, result);
            finish();
        }
        int step3 = stateIndex + 39;
        counter = step3 % 128;
    }

    void showSeatDialog(String seatText, String priceText, boolean chosen, int seatNumber, SeatEntity detail,
            boolean areEqual) {
        customerSeats = (presenter = new SeatAdapter3(passengerList,
                seatText,
                priceText,
                seatNumber,
                chosen,
                detail)).getSelectedSeats();
        View dialogView = (dialog2 = new SeatDialog(this, presenter, priceText, seatText, areEqual)).doneButton;
        if (dialogView != null) {
            int step = counter + 39;
            stateIndex = step % 128;
            if (step % 2 == 0) {
                ((SeatSelectActivity2) null).hashCode();
            }
            int visibility = View.VISIBLE;
            if (chosen) {
                visibility = View.GONE;
                int step2 = stateIndex + 47;
                counter = step2 % 128;
            } else {
                int step2 = counter + 111;
                stateIndex = step2 % 128;
            }
            dialogView.setVisibility(visibility);
        }
        dialog2.show();
        dialog2.seatSelectListener = new SeatDialog.SelectionCallback() {
            @Override
            public final void onSeatsSelected(ArrayList<SeatForCustomerEntity> arrayList) {
                Iterator<SeatEntity> it = chosenSeats.iterator();
                while (true) {
                    if (it.hasNext()) {
                        boolean tempFlag = false;
                        SeatEntity selectedSeat = it.next();
                        Iterator<SeatForCustomerEntity> it2 = arrayList.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                break;
                            }
                            if (selectedSeat.seatTempID.equals(it2.next().seatTempID)) {
                                tempFlag = true;
                                break;
                            }
                        }
                        if (!tempFlag) {
                            selectedSeat.setChoose(false);
                            if (selectedSeat.imageView != null) {
                                selectedSeat.imageView.setImageResource(mapMode == 1 ? selectedSeat.choSo % 2 == 0 ? R.drawable.giuongnam_ic_dangtrongb : R.drawable.giuongnam_ic_dangtronga : R.drawable.chonghe_ic_chotrong);
                            }
                            deselectedSeats.add(selectedSeat);
                        }
                    } else {
                        if (deselectedSeats.size() > 0) {
                            chosenSeats.removeAll(deselectedSeats);
                            deselectedSeats.clear();
                        }
                        if (presenter.isAllSelected()) {
                            finishWithResult();
                            return;
                        }
                        return;
                    }
                }
            }
        };
        dialog2.seatPicker = new TimeoutHandler(this);
    }

    // Reverses the character shift, rotation and optional reversal of an encoded string
    private static String unscrambleString(char[] input, boolean reverse, int length, int offset, int rotation) {
        int step = counter + 67;
        stateIndex = step % 128;
        char[] output;
        int index;
        if (step % 2 == 0) {
            output = new char[length];
            index = 1;
        } else {
            output = new char[length];
            index = 0;
        }
        for (; index < length; index++) {
            int step2 = stateIndex + 45;
            counter = step2 % 128;
            output[index] = (char) (input[index] + offset);
            output[index] -= cipherSeed;
        }
        if (rotation > 0) {
            int step3 = stateIndex + 33;
            counter = step3 % 128;
            char[] copy = new char[length];
            System.arraycopy(output, 0, copy, 0, length);
            int tail = length - rotation;
            System.arraycopy(copy, 0, output, tail, rotation);
            System.arraycopy(copy, rotation, output, 0, tail);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int position = 0; position < length; position++) {
                reversed[position] = output[length - position - 1];
            }
            output = reversed;
        }
        return new String(output);
    }

    // Decodes a string encoded pairwise over the character table
    private static String decodeString(byte shift, char[] input, int length) {
        int step = counter + 37;
        stateIndex = step % 128;
        char[] table = cipherArray;
        char key = cipherKey;
        char[] output = new char[length];
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - shift);
        }
        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                char first = input[index];
                int next = index + 1;
                char second = input[next];
                if (first != second) {
                    int firstRow = PairCipher.rowOf(first, key);
                    int firstColumn = PairCipher.columnOf(first, key);
                    int secondRow = PairCipher.rowOf(second, key);
                    int secondColumn = PairCipher.columnOf(second, key);
                    if (firstColumn == secondColumn) {
                        int step2 = counter + 53;
                        stateIndex = step2 % 128;
                        int shiftedFirst = PairCipher.shift(firstRow, key);
                        int shiftedSecond = PairCipher.shift(secondRow, key);
                        output[index] = table[PairCipher.indexOf(shiftedFirst, firstColumn, key)];
                        output[next] = table[PairCipher.indexOf(shiftedSecond, secondColumn, key)];
                        int step3 = counter + 31;
                        stateIndex = step3 % 128;
                        continue;
                    }
                    if (firstRow != secondRow) {
                        output[index] = table[PairCipher.indexOf(firstRow, secondColumn, key)];
                        output[next] = table[PairCipher.indexOf(secondRow, firstColumn, key)];
                        continue;
                    }
                    int step2 = stateIndex + 9;
                    counter = step2 % 128;
                    int shiftedFirst = PairCipher.shift(firstColumn, key);
                    int shiftedSecond = PairCipher.shift(secondColumn, key);
                    output[index] = table[PairCipher.indexOf(firstRow, shiftedFirst, key)];
                    output[next] = table[PairCipher.indexOf(secondRow, shiftedSecond, key)];
                    continue;
                }
                output[index] = (char) (first - shift);
                output[next] = (char) (second - shift);
            }
        }
        return new String(output);
    }

    static final class TimeoutHandler implements TimeoutCallback {
        private static char maskChar;
        private static long maskKey = 5602642449696993930L;
        private static int maskOffset;
        private static int guardCounter;
        private static int guardState = 1;
        private final SeatSelectActivity2 activity;

        TimeoutHandler(SeatSelectActivity2 activity) {
            this.activity = activity;
        }

        @Override
        public final void onTimeout() {
            SeatAdapter3 adapter = activity.presenter;
            ArrayList<SeatForCustomerEntity> customers = activity.customerSeats;
            Iterator<SeatForCustomerEntity> iterator = adapter.selectedSeats.iterator();
            while (iterator.hasNext()) {
                iterator.next().isChoose = false;
            }
            Iterator<SeatForCustomerEntity> iterator1 = adapter.selectedSeats.iterator();
            while (iterator1.hasNext()) {
                int step = guardCounter + 117;
                guardState = step % 128;
                SeatForCustomerEntity entity = iterator1.next();
                Iterator<SeatForCustomerEntity> customerIterator = customers.iterator();
                if (step % 2 == 0) {
                    int quotient = 26 / 0;
                }
                while (customerIterator.hasNext()) {
                    SeatForCustomerEntity customer = customerIterator.next();
                    if (customer.id == entity.id) {
                        entity.cloneData(customer);
                        break;
                    }
                }
            }
            Iterator<SeatEntity> seatIterator = activity.chosenSeats.iterator();
            while (seatIterator.hasNext()) {
                SeatEntity seat = seatIterator.next();
                boolean found = false;
                for (SeatForCustomerEntity customer : activity.customerSeats) {
                    if (seat.seatTempID.equals(customer.seatTempID)) {
                        found = true;
                    }
                }
                if (!found) {
                    seat.setChoose(false);
                    if (seat.imageView != null) {
                        boolean differs = !seat.loaiCho.toUpperCase()
                                .equals(decryptText(new char[]{},
                                        new char[]{},
                                        '\u9045',
                                        new char[]{},
                                        0).intern());
                        int image = R.drawable.chonghe_ic_chotrong;
                        if (differs && !seat.loaiCho.toUpperCase()
                                .equals(decryptText(new char[]{},
                                        new char[]{},
                                        '\uc35c',
                                        new char[]{},
                                        118420777).intern())) {
                            ImageView imageView = seat.imageView;
                            if (activity.mapMode == 1) {
                                int step = guardState + 61;
                                guardCounter = step % 128;
                                if (step % 2 != 0) {
                                    ((TimeoutHandler) null).hashCode();
                                }
                                image = R.drawable.giuongnam_ic_dangtronga;
                            }
                            imageView.setImageResource(image);
                        } else {
                            seat.imageView.setImageResource(R.drawable.chonghe_ic_chotrong);
                        }
                    }
                    activity.deselectedSeats.add(seat);
                }
            }
            if (activity.deselectedSeats.size() > 0) {
                activity.chosenSeats.removeAll(activity.deselectedSeats);
                activity.deselectedSeats.clear();
            }
        }

        private static String decryptText(char[] input, char[] seed, char key, char[] state, int offset) {
            int step = guardCounter + 17;
            guardState = step % 128;
            char[] stateCopy = (char[]) state.clone();
            char[] seedCopy = (char[]) seed.clone();
            stateCopy[0] = (char) (key ^ stateCopy[0]);
            seedCopy[2] += (char) offset;
            int length = input.length;
            char[] output = new char[length];
            int index = 0;
            while (index < length) {
                int step2 = guardState + 105;
                guardCounter = step2 % 128;
                if (step2 % 2 == 0) {
                    CharMixer.mix(stateCopy, seedCopy, index);
                    long value = input[index] ^ stateCopy[(index + 3) % 4];
                    output[index] = (char) (int) (value ^ maskKey ^ maskOffset ^ maskChar);
                    index++;
                    continue;
                }
                CharMixer.mix(stateCopy, seedCopy, index);
                output[index] = (char) (int) ((input[index] & stateCopy[(index >>> 5) + 4]) + maskKey + maskOffset & maskChar);
                index += 3;
            }
            String result = new String(output);
            int step3 = guardCounter + 81;
            guardState = step3 % 128;
            if (step3 % 2 == 0) {
                int nullLength = ((Object[]) null).length;
            }
            return result;
        }
    }

    static final class SeatClickListener implements View.OnClickListener {
        private static int guardCounter;
        private static long xorKey = 5980397212813507620L;
        private static int guardState = 1;
        private final SeatSelectActivity2 activity;
        final AppCompatImageView imageView;
        private final SeatEntity[][] seats;
        private final int row;
        private final int column;
        private final SeatEntity detail;

        SeatClickListener(SeatSelectActivity2 activity, AppCompatImageView imageView, SeatEntity[][] seats, int row,
                int column, SeatEntity detail) {
            this.activity = activity;
            this.imageView = imageView;
            this.seats = seats;
            this.row = row;
            this.column = column;
            this.detail = detail;
        }

        @Override
        public final void onClick(View view) {
            this.imageView.setEnabled(false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    imageView.setEnabled(true);
                }
            }, 1000L);
            if (seats[row][column].isVisible() && seats[row][column].isAvailable()) {
                int step = guardState + 105;
                guardCounter = step % 128;
                AppCompatImageView imageView2 = this.imageView;
                int image;
                if (activity.mapMode != 1) {
                    image = R.drawable.chonghe_ic_dangdat;
                } else {
                    int step2 = guardCounter + 35;
                    guardState = step2 % 128;
                    image = R.drawable.giuongnam_ic_dangdata;
                }
                imageView2.setImageResource(image);
                detail.imageView = this.imageView;
                if (!seats[row][column].isChoose()) {
                    int step2 = guardCounter + 107;
                    guardState = step2 % 128;
                    activity.chosenSeats.add(detail);
                    if (step2 % 2 == 0) {
                        ((SeatClickListener) null).hashCode();
                    }
                }
                boolean areEqual = detail.loaiCho.equals(decodeText(new char[]{}, 22481).intern())
                        || detail.loaiCho.equals(decodeText(new char[]{}, 17569).intern());
                StringBuilder sb = new StringBuilder();
                sb.append(activity.getString(R.string.vt_ghe));
                sb.append(decodeText(new char[]{}, 59951).intern());
                sb.append(detail.choSo);
                sb.append(decodeText(new char[]{}, 62189).intern());
                sb.append(activity.getString(R.string.vt_toa));
                sb.append(decodeText(new char[]{}, 59951).intern());
                sb.append(activity.seatData.toaXe.toaSo);
                String sb2 = sb.toString();
                StringBuilder sb3 = new StringBuilder();
                sb3.append(AppUtils3.formatMoney(detail.tienThu));
                sb3.append(decodeText(new char[]{}, 9839).intern());
                String sb4 = sb3.toString();
                activity.showSeatDialog(sb2, sb4, seats[row][column].isChoose(), detail.choSo, detail, areEqual);
                seats[row][column].setChoose(true);
            }
        }

        private static String decodeText(char[] input, int factor) {
            char[] output = new char[input.length];
            int index = 0;
            while (index < input.length) {
                int step = guardState + 47;
                guardCounter = step % 128;
                output[index] = (char) (int) (input[index] ^ index * factor ^ xorKey);
                index++;
            }
            String result = new String(output);
            int step = guardState + 61;
            guardCounter = step % 128;
            return result;
        }
    }
}
