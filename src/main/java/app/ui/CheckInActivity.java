package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.AirportEntity;
import com.brarador.ticketlib.Entity.DetailEntity;
import com.brarador.ticketlib.Entity.KeyValueEntity;
import com.brarador.ticketlib.Entity.Respon.AirportResult;
import com.brarador.ticketlib.Entity.Respon.PnrInfoResult;
import com.brarador.ticketlib.Utils.ActivityHelper;

import java.util.ArrayList;
import java.util.Iterator;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class CheckInActivity extends TicketBaseActivity {

    static int opState = 1;
    static int opCounter = 0;
    private static char[] decodeTable = {};
    private static int decodeShift = 15;
    private static char decodeKey = '\u0005';
    KeyValueEntity selectedKeyValue;
    private Button continueButton;
    private ArrayList<AirportEntity> airports;
    ArrayList<KeyValueEntity> keyValueList;
    EditViewHolder pnrField;
    InfoViewHolder issueField;
    EditViewHolder hoField;
    InfoViewHolder departureField;
    DetailEntity returnedDetail;
    private String extraValue;
    SearchDialog selectionDialog;
    PatternInputWatcher pnrWatcher;
    private DetailEntity passengerDetail;
    ArrayList<DetailEntity> detailList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_in_activity);
        if (!(TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE05.getValue()))
                && !(TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue()))) {
            int i = opState + 105;
            opCounter = i % 128;
            int i1 = i % 2;
            initToolbar(1);
        } else {
            initToolbar(0);
        }
        toolbar.setIconMode(-1);
        ToolbarController toolbarController = toolbar;
        String title = getString(R.string.lam_thu_tuc_truc_tuyen);
        toolbarController.activity.runOnUiThread(new ToolbarTitleTask(toolbarController, title));
        toolbar.setStyle(ToolbarController.ToolbarStyle.oneText);

        airports = new ArrayList<>();
        keyValueList = new ArrayList<>();
        keyValueList.add(new KeyValueEntity(getString(R.string.vmb20_Ma_dat_cho), FlightConstants.SearchType.PNR.getValue()));
        keyValueList.add(new KeyValueEntity(getString(R.string.So_ve_dien_tu), FlightConstants.SearchType.TECKITNO.getValue()));
        selectedKeyValue = keyValueList.get(0);
        if (getIntent().hasExtra(decodeString((byte) (getResources().getString(R.string.mucbaohiem).substring(11, 12).codePointAt(0) - 86), new char[]{}, getResources().getString(R.string.ses_request_location).substring(3, 4).length() + 3).intern())) {
            FontManager fontInstance = FontManager.getInstance();
            if (fontInstance.fontSource == null) {
                fontInstance.fontSource = new GsonBuilder().create();
            }
            passengerDetail = (fontInstance.fontSource).fromJson(getIntent().getStringExtra(decodeString((byte) (getResources().getString(R.string.car_manufac).substring(4, 5).codePointAt(0) - 9), new char[]{}, getResources().getString(R.string.vmb20_thong_tin_hanh_khach).substring(9, 10).length() + 3).intern()), DetailEntity.class);
        }
        DetailEntity detail = passengerDetail;
        if (detail != null) {
            int i2 = opState + 77;
            opCounter = i2 % 128;
            valueShown: {
                plainValue: {
                    if (i2 % 2 != 0) {
                        boolean empty = StringUtils.isEmpty(detail.value);
                        int i3 = 80 / 0;
                        if (!empty) {
                            break plainValue;
                        }
                    } else if (!StringUtils.isEmpty(detail.value)) {
                        break plainValue;
                    }
                    if (passengerDetail.value.contains(decodeString((byte) (getResources().getString(R.string.flr_term_and_conditions_required).substring(47, 49).length() + 46), new char[]{}, getResources().getString(R.string.vxp_sofa).substring(0, 4).codePointAt(2) - 101).intern())) {
                        String[] split = passengerDetail.value.split(decodeString((byte) (getResources().getString(R.string.total_amount_number).substring(0, 1).length() + 47), new char[]{}, getResources().getString(R.string.vmb20_view_detail).substring(8, 9).length()).intern());
                        if (split != null && split.length > 0) {
                            String uuid = split[1];
                            TextView textView = pnrField.editText;
                            if (StringUtils.isEmpty(uuid)) {
                                int i4 = opState + 67;
                                opCounter = i4 % 128;
                                if (i4 % 2 != 0) {
                                    ((CheckInActivity) null).superHashCode();
                                }
                                uuid = "";
                            }
                            textView.setText(uuid);
                        }
                        break valueShown;
                    }
                }
                String uuid2 = passengerDetail.value;
                TextView textView2 = pnrField.editText;
                if (StringUtils.isEmpty(uuid2)) {
                    int i5 = opState + 115;
                    opCounter = i5 % 128;
                    int i6 = i5 % 2;
                    uuid2 = "";
                }
                textView2.setText(uuid2);
            }
            if (!StringUtils.isEmpty(passengerDetail.name)) {
                String uuid3 = passengerDetail.name;
                TextView textView3 = hoField.editText;
                if (StringUtils.isEmpty(uuid3)) {
                    int i6 = opState + 25;
                    opCounter = i6 % 128;
                    if (i6 % 2 != 0) {
                        ((CheckInActivity) null).superHashCode();
                    }
                    uuid3 = "";
                }
                textView3.setText(uuid3);
            }
        }
        continueButton = (Button) findViewById(R.id.btnContinue);
        issueField = new IssueDateField(this, this.getWindow().getDecorView(), R.id.layoutIssue);
        issueField.setInfo(getString(R.string.Lam_thu_tuc_bang));
        issueField.contentText.setText(selectedKeyValue.getKey());
        pnrField = new PnrField2(this, this.getWindow().getDecorView(), R.id.layoutPnr);
        pnrField.divider.setVisibility(View.GONE);
        pnrField.editText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        pnrField.setInfo(getString(R.string.vmb20_Ma_dat_cho));
        pnrField.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        if (pnrWatcher != null) {
            int i8 = opCounter + 21;
            opState = i8 % 128;
            if (!(i8 % 2 == 0)) {
                pnrField.editText.removeTextChangedListener(pnrWatcher);
            } else {
                pnrField.editText.removeTextChangedListener(pnrWatcher);
                ((CheckInActivity) null).superHashCode();
            }
        }
        hoField = new LastNameField(this, getWindow().getDecorView(), R.id.layoutHo);
        hoField.setInfo(getString(R.string.vmb20_ho_checkin));
        hoField.editText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        hoField.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});
        hoField.editText.addTextChangedListener(new LastNameTextWatcher(this, hoField.editText, FlightConstants.InputFormat.NON_NUMBER));
        departureField = new DepartureField(this, getWindow().getDecorView(), R.id.layoutDiemDi);
        departureField.setInfo(getString(R.string.Diem_di));
        if ((getIntent().hasExtra(decodeString((byte) (getPackageName().length() + 19), new char[]{}, getResources().getString(R.string.mobile_banking_payment_method).substring(0, 14).length() - 9).intern()) ? ' ' : 26) != 26) {
            extraValue = getIntent().getStringExtra(decodeString((byte) (getResources().getString(R.string.vmb20_not_support_edit_flight).substring(9, 10).codePointAt(0) - 77), new char[]{}, getPackageName().codePointAt(14) - 93).intern());
        }
        if (!StringUtils.isEmpty(extraValue)) {
            String str = extraValue;
            pnrField.editText.setText(StringUtils.isEmpty(str) ? "" : str);
        }
        continueButton.setOnClickListener(new ContinueClickListener(this));
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        int i6 = opCounter + 67;
        opState = i6 % 128;
        if (i6 % 2 == 0) {
            super.onActivityResult(i, i2, intent);
            ((CheckInActivity) null).superHashCode();
            if (i2 != RESULT_OK) {
                return;
            }
        } else {
            super.onActivityResult(i, i2, intent);
            if (i2 != RESULT_OK) {
                return;
            }
        }
        if (i == FlightConstants.RequestCode.getParamenterPlace.getValue()) {
            FontManager fontInstance = FontManager.getInstance();
            if (fontInstance.fontSource == null) {
                fontInstance.fontSource = new GsonBuilder().create();
            }
            DetailEntity entity = (fontInstance.fontSource).fromJson(intent.getStringExtra(decodeString((byte) (getResources().getString(R.string.notice_ekyc_2).substring(5, 6).codePointAt(0) - 9), new char[]{}, getPackageName().codePointAt(15) - 93).intern()), DetailEntity.class);
            returnedDetail = entity;
            InfoViewHolder infoViewHolder = departureField;
            String text = new StringBuilder().append(entity.name)
                    .append(decodeString((byte) (getResources().getString(R.string.trip_status_pickup).substring(24, 25).length() + 85), new char[]{}, getPackageName().length() - 18).intern())
                    .append(entity.value).toString();
            infoViewHolder.contentText.setText(text);
            int i3 = opCounter + 7;
            opState = i3 % 128;
            int i4 = i3 % 2;
        }
    }

    @Override
    public void onFinished(int i, String str) {
        super.onFinished(i, str);
        Gson jsonParser3 = new Gson();
        if (i == 9) {
            detailList = new ArrayList<>();
            AirportResult airportResult = jsonParser3.fromJson(str, AirportResult.class);
            if (airportResult != null) {
                int i3 = opCounter + 85;
                opState = i3 % 128;
                int i4 = i3 % 2;
                if (airportResult.getData() != null) {
                    airports = (ArrayList<AirportEntity>) airportResult.getData().getAirports();
                    if (airports != null && airports.size() > 0) {
                        Iterator<AirportEntity> iterator = airports.iterator();
                        while (iterator.hasNext()) {
                            AirportEntity next = iterator.next();
                            if (next != null) {
                                detailList.add(new DetailEntity.builder(next.getAirportName()).value(next.getAirportCode()).buildEntity());
                            }
                        }
                        ActivityHelper.openDiaDiemActivity(this, FlightConstants.PointType.DiemDi, FlightConstants.FlightScope.NoiDia, detailList, FlightConstants.RequestCode.getParamenterPlace);
                        return;
                    }
                }
            }
        } else if (i == 81) {
            PnrInfoResult pnrInfoResult = jsonParser3.fromJson(str, PnrInfoResult.class);
            if (pnrInfoResult != null) {
                int i3 = opState + 77;
                opCounter = i3 % 128;
                int i4 = i3 % 2;
                if (pnrInfoResult.getData() != null && !StringUtils.isEmpty(pnrInfoResult.getData().getCheckinStatus())) {
                    int i5 = opCounter + 121;
                    opState = i5 % 128;
                    int i6 = i5 % 2;
                    if (pnrInfoResult.getData().getCheckinStatus().equals(decodeString((byte) (getPackageName().codePointAt(7) - 80), new char[]{}, getResources().getString(R.string.home_DatVeTauHoa).substring(10, 11).length() + 1).intern())) {
                        int i7 = opState + 11;
                        opCounter = i7 % 128;
                        if (i7 % 2 != 0) {
                            ActivityHelper.openCheckIncontinue(this, pnrInfoResult.getData(), FlightConstants.RequestCode.payment);
                            int i8 = 86 / 0;
                        } else {
                            ActivityHelper.openCheckIncontinue(this, pnrInfoResult.getData(), FlightConstants.RequestCode.payment);
                        }
                        return;
                    }
                    if (!pnrInfoResult.getData().getCheckinStatus().equals(decodeShifted(new char[0], false, getPackageName().length() - 18, getResources().getString(R.string.vxp_thong_tin_xuat_hoa_don).substring(14, 15).length() + 68, getResources().getString(R.string.ses_address_title).substring(0, 7).codePointAt(2) - 98).intern())
                            && !pnrInfoResult.getData().getCheckinStatus().equals(decodeString((byte) (getResources().getString(R.string.vxp_quy_khach_vui_long_nhap_dia_chi_nhan_hoa_don).substring(27, 28).codePointAt(0) - 5), new char[]{}, getResources().getString(R.string.payment_info_title).substring(6, 7).codePointAt(0) - 114).intern())) {
                        if (pnrInfoResult.getData().getCheckinStatus().equals(decodeString((byte) (getResources().getString(R.string.vt_thong_tin_lien_he).substring(6, 7).length() + 86), new char[]{}, getPackageName().length() - 18).intern())) {
                            String string = getString(R.string.Khong_the_thuc_hien_check_in_trong_thoi_gian_nay);
                            dialog = new NotificationDialog(this, string, "", "", new DialogCallback(this));
                            dialog.show();
                            return;
                        }
                        String string = getString(R.string.Khong_duoc_phep_check_in_online_pnr_nay);
                        dialog = new NotificationDialog(this, string, "", "", new DialogCallback(this));
                        dialog.show();
                        return;
                    }
                    String string = getString(R.string.Cho_phep_lam_thu_tuc_tu_24h_den_truoc_bay_1h);
                    dialog = new NotificationDialog(this, string, "", "", new DialogCallback(this));
                    dialog.show();
                    int i7 = opCounter + 47;
                    opState = i7 % 128;
                    int i8 = i7 % 2;
                }
            }
        }
    }

    // Restores an encoded string by shifting, rotating and optionally reversing its characters.
    private static String decodeShifted(char[] source, boolean reversed, int length, int offset, int rotation) {
        int i3 = opCounter + 25;
        opState = i3 % 128;
        char[] result;
        int position;
        if (i3 % 2 == 0) {
            result = new char[length];
            position = 1;
        } else {
            result = new char[length];
            position = 0;
        }
        for (; position < length; position++) {
            result[position] = (char) (source[position] + offset);
            result[position] -= decodeShift;
        }
        if (rotation > 0) {
            int i6 = opCounter + 13;
            opState = i6 % 128;
            int i8 = i6 % 2;
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int tail = length - rotation;
            System.arraycopy(copy, 0, result, tail, rotation);
            System.arraycopy(copy, rotation, result, 0, tail);
        }
        if (reversed) {
            int i5 = opState + 9;
            opCounter = i5 % 128;
            int i6 = i5 % 2;
            char[] reversedChars = new char[length];
            int i7 = opCounter + 25;
            opState = i7 % 128;
            int i8 = i7 % 2;
            for (int index = 0; index < length; index++) {
                reversedChars[index] = result[length - index - 1];
            }
            result = reversedChars;
        }
        return new String(result);
    }

    // Restores an encoded string by decoding its characters pairwise through the lookup table.
    static String decodeString(byte shift, char[] source, int length) {
        int i1 = opState + 107;
        opCounter = i1 % 128;
        char[] table;
        char key;
        char[] result;
        lastChar: {
            if (i1 % 2 == 0) {
                table = decodeTable;
                key = decodeKey;
                result = new char[length];
                if (length % 2 == 0) {
                    break lastChar;
                }
            } else {
                table = decodeTable;
                key = decodeKey;
                result = new char[length];
                if (length << 2 == 0) {
                    break lastChar;
                }
            }
            int i2 = opCounter + 55;
            opState = i2 % 128;
            int i4 = i2 % 2;
            length--;
            result[length] = (char) (source[length] - shift);
        }
        if (length > 1) {
            int i2 = opState + 65;
            opCounter = i2 % 128;
            int i3 = i2 % 2;
            for (int index = 0; index < length; index += 2) {
                char first = source[index];
                int next = index + 1;
                char second = source[next];
                if (first == second) {
                    int i6 = opCounter + 39;
                    opState = i6 % 128;
                    int i7 = i6 % 2;
                    result[index] = (char) (first - shift);
                    result[next] = (char) (second - shift);
                } else {
                    int column1 = CharCipher.getColumn(first, key);
                    int row1 = CharCipher.getRow(first, key);
                    int column2 = CharCipher.getColumn(second, key);
                    int row2 = CharCipher.getRow(second, key);
                    if (row1 == row2) {
                        int shifted1 = CharCipher.decodeIndex(column1, key);
                        int shifted2 = CharCipher.decodeIndex(column2, key);
                        int index1 = CharCipher.decodePair(shifted1, row1, key);
                        int index2 = CharCipher.decodePair(shifted2, row2, key);
                        result[index] = table[index1];
                        result[next] = table[index2];
                    } else if (column1 != column2) {
                        int index1 = CharCipher.decodePair(column1, row2, key);
                        int index2 = CharCipher.decodePair(column2, row1, key);
                        result[index] = table[index1];
                        result[next] = table[index2];
                        int i6 = opCounter + 105;
                        opState = i6 % 128;
                        int i7 = i6 % 2;
                    } else {
                        int shifted1 = CharCipher.decodeIndex(row1, key);
                        int shifted2 = CharCipher.decodeIndex(row2, key);
                        int index1 = CharCipher.decodePair(column1, shifted1, key);
                        int index2 = CharCipher.decodePair(column2, shifted2, key);
                        result[index] = table[index1];
                        result[next] = table[index2];
                    }
                }
            }
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
