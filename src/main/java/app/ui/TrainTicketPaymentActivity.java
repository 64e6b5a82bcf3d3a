package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.CommonEntity;
import com.brarador.agribank3g.entity.response.InitTransactionResponse;
import com.brarador.vetaulib.Entity.DetailHistoryResponse;
import com.brarador.vetaulib.Entity.TrainEntity;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class TrainTicketPaymentActivity extends AccountSelectActivity {
    // Values mixed into decoded string characters.
    private static long mixKey;
    private static int mixOffset;
    // Control-flow state counters; their parity picks between branches.
    private static int flowState;
    private static char mixChar = '\uba96';
    private static char gridWidth = '\u0006';
    private static int flowCounter = 1;
    private static char[] gridAlphabet = {};

    @FieldValue(R.id.amount)
    protected TextView amount;

    @FieldValue(R.id.items)
    protected RecyclerView items;

    private DetailHistoryResponse.Data.Data2 tripData;
    private String currencyLabel;

    public TrainTicketPaymentActivity() {
        decodeXor(new char[]{}, new char[]{},
                '\u525e', new char[]{}, 0).intern();
        decodeXor(new char[]{}, new char[]{},
                '\u7680', new char[]{}, 0).intern();
        currencyLabel = decodeGrid((byte) 33, new char[]{}, 3).intern();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = flowCounter + 107;
        flowState = i % 128;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_ticket_payment);
        taskRootMode = true;
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
        }
        ViewBinder.instance.bindView(this);
        setHeaderTitle(getString(R.string.bookticket_train));
        if (getIntent() == null) {
            finish();
        } else {
            int i2 = flowState + 53;
            flowCounter = i2 % 128;
            if (!getIntent().hasExtra(decodeGrid((byte) (getPackageName().length() + 82),
                    new char[]{}, getPackageName().length() - 16).intern())) {
                finish();
            } else {
                tripData = getJsonMapper().fromJson(getIntent().getStringExtra(decodeGrid((byte) (getResources()
                        .getString(R.string.success_buycard_prepaid).substring(3, 4).length() + 101),
                        new char[]{}, getPackageName().length() - 16).intern()), DetailHistoryResponse.class).getData().getData();
                List<CommonEntity> list = new ArrayList<>();
                list.add(new CommonEntity().setTitle(getString(R.string.info_booker)).setTypeLayout(6));
                list.add(new CommonEntity().setTitle(getString(R.string.fName)).setDescript(tripData.getBookPerson().getHoTen()).setTypeLayout(3));
                list.add(new CommonEntity().setTitle(getString(R.string.phone_number)).setDescript(tripData.getBookPerson().getMobile()).setTypeLayout(3));
                list.add(new CommonEntity().setTitle(getString(R.string.email)).setDescript(tripData.getBookPerson().getEmail()).setTypeLayout(3));
                list.add(new CommonEntity().setTitle(getString(R.string.qr_note)).setDescript(tripData.getBookPerson().getDiaChi()).setTypeLayout(5));
                int index = 0;
                for (TrainEntity trainEntity : tripData.getDsTau()) {
                    list.add(new CommonEntity().setTitle(getString(index == 0 ? R.string.infor_ticket_go : R.string.infor_ticket_back)).setTypeLayout(6));
                    list.add(new CommonEntity().setTitle(getString(R.string.lable_GaKhoiHanh)).setDescript(getString(R.string.lable_Ga,
                            trainEntity.getNgayGioDi(), trainEntity.getTenGaDi())).setTypeLayout(5));
                    list.add(new CommonEntity().setTitle(getString(R.string.lable_GaDen)).setDescript(getString(R.string.lable_Ga,
                            trainEntity.getNgayGioDen(), trainEntity.getTenGaDen())).setTypeLayout(3));
                    list.add(new CommonEntity().setTitle(getString(R.string.lable_MaChuyenTau)).setDescript(trainEntity.getMacTau()).setTypeLayout(5));
                    list.add(new CommonEntity().setTitle(getString(R.string.lable_SoGhe)).setDescript(buildSeatLabels(index)).setTypeLayout(5));
                    list.add(new CommonEntity().setTitle(getString(R.string.number_ticket)).setDescript(String.valueOf((index == 0 ? tripData.getDsKhachChieuDi() : tripData.getDsKhachChieuVe()).size())).setTypeLayout(3));
                    list.add(new CommonEntity().setTitle(getString(R.string.total_qamount)).setDescript(formatTotalFare(index)).setTypeLayout(5));
                    index++;
                }
                items.setAdapter(new ConfirmItemAdapter(this, list));
                amount.setText(AppUtils.getInstance().appendParam(tripData.getBookData().getAmountPayFormat(), currencyLabel));
            }
        }
        ParamBuilder params = ParamBuilder.reset();
        String eventName = decodeGrid((byte) (getResources().getString(R.string.tab_vnpay_tap).substring(0, 9)
                .codePointAt(5) + 76),
                new char[]{},
                getResources().getString(R.string.infor_transaction).substring(0, 1).length() + 15)
                .intern();
        try {
            FirebaseAnalytics tracker = FirebaseAnalytics.getInstance(SessionManager.appContext);
            tracker.logEvent(eventName, params.bundle);
        } catch (Exception e) {
            // analytics failures do not affect the screen
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int i2 = flowCounter + 35;
        flowState = i2 % 128;
        if (i2 % 2 != 0 ? resultCode == 9182 : resultCode == 1133) {
            resultCode = 111;
            finish();
            overridePendingTransition(0, 0);
            int i3 = flowCounter + 105;
            flowState = i3 % 128;
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        if (requestCode == 25456 && -1 == resultCode) {
            int i3 = flowState + 23;
            flowCounter = i3 % 128;
            setResult(989);
            finish();
            overridePendingTransition(0, 0);
            resultCode = 989;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        int i = flowCounter + 71;
        flowState = i % 128;
        super.onBackPressed();
        if (isTaskRoot()) {
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
            int i2 = flowCounter + 21;
            flowState = i2 % 128;
        }
    }

    private String formatTotalFare(int i10) {
        List<DetailHistoryResponse.Data.Data2.DsKhachChieuDi> passengers;
        if (i10 == 0) {
            passengers = tripData.getDsKhachChieuDi();
            int i11 = flowState + 85;
            flowCounter = i11 % 128;
        } else {
            passengers = tripData.getDsKhachChieuVe();
        }
        long j10 = 0L;
        int i12 = flowState + 17;
        flowCounter = i12 % 128;
        for (DetailHistoryResponse.Data.Data2.DsKhachChieuDi passenger : passengers) {
            j10 += passenger.getGiaVe();
        }
        return AppUtils.getInstance().appendParam(String.valueOf(j10),
                decodeGrid((byte) (getPackageName().length() + 13), new char[]{},
                getPackageName().length() - 17).intern());
    }

    private String buildSeatLabels(int i10) {
        int i11 = flowState + 31;
        flowCounter = i11 % 128;
        List<DetailHistoryResponse.Data.Data2.DsKhachChieuDi> passengers;
        if (i11 % 2 != 0) {
            passengers = i10 == 0 ? tripData.getDsKhachChieuDi() : tripData.getDsKhachChieuVe();
        } else {
            // always throws ArithmeticException
            int zero = 5 / 0;
            passengers = i10 != 0 ? tripData.getDsKhachChieuVe() : tripData.getDsKhachChieuDi();
        }
        StringBuilder sb2 = new StringBuilder();
        Iterator<DetailHistoryResponse.Data.Data2.DsKhachChieuDi> it = passengers.iterator();
        while (it.hasNext()) {
            int i12 = flowState + 33;
            flowCounter = i12 % 128;
            DetailHistoryResponse.Data.Data2.DsKhachChieuDi next = it.next();
            sb2.append(getString(R.string.lable_GheTau, next.getChoSo(), next.getToaSo()));
            if (next == passengers.get(passengers.size() - 1)) {
                continue;
            }
            int i13 = flowCounter + 13;
            flowState = i13 % 128;
            sb2.append(decodeGrid((byte) (getResources().getString(R.string.share_qr).substring(1, 2)
                    .length() + 15), new char[]{},
                    getResources().getString(R.string.xong).substring(1, 3).codePointAt(0) - 109)
                    .intern());
        }
        return sb2.toString();
    }

    @MethodValues(values = R.id.btnContinue)
    public void TapSubmit() {
        int i10 = flowState + 91;
        flowCounter = i10 % 128;
        if (accounts != null) {
            int i11 = flowCounter + 71;
            flowState = i11 % 128;
            try {
                if (this.selectedAccount != null) {
                    JSONObject createPayForkeyJsonObject = new JSONObject();
                    createPayForkeyJsonObject.put(decodeXor(new char[]{}, new char[]{},
                            (char) (getResources().getString(R.string.input_new_pin_card_1)
                            .substring(0, 1).length() - 1), new char[]{},
                            getPackageName().length() + 2031423213).intern(), this.selectedAccount.AccountNo);
                    createPayForkeyJsonObject.put(decodeGrid((byte) (getResources().getString(R.string.trip_status_find_driver)
                            .substring(22, 23).codePointAt(0) + 82), new char[]{},
                            getPackageName().codePointAt(17) - 104).intern(), this.selectedAccount.Ccy);
                    createPayForkeyJsonObject.put(decodeGrid((byte) (getPackageName().length() - 7),
                            new char[]{},
                            getResources().getString(R.string.info_money).substring(99, 103)
                            .codePointAt(3) - 92).intern(), this.tripData.getBookData().getPayCode());
                    createPayForkeyJsonObject.put(decodeXor(new char[]{}, new char[]{},
                            (char) (getPackageName().codePointAt(18) - 51),
                            new char[]{}, getPackageName().codePointAt(12) - 114).intern(),
                            decodeGrid((byte) (getResources().getString(R.string.order_tracking)
                            .substring(0, 1).codePointAt(0) - 54), new char[]{},
                            getResources().getString(R.string.vt_lable_NgayKhoiHanh)
                            .substring(9, 10).codePointAt(0) - 31).intern());
                    createPayForkeyJsonObject.put(decodeXor(new char[]{}, new char[]{},
                            (char) (getResources().getString(R.string.bh_price_format)
                            .substring(0, 4).length() + 60338), new char[]{},
                            getResources().getString(R.string.search_flight_number_no_result)
                            .substring(52, 54).length() - 2).intern(), this.tripData.getBookData().getAmount());
                    createPayForkeyJsonObject.put(decodeGrid((byte) (getPackageName().codePointAt(12) - 77),
                            new char[]{}, getPackageName().codePointAt(8) - 109).intern(),
                            decodeXor(new char[]{}, new char[]{},
                            (char) (getPackageName().length() + 21066), new char[]{},
                            getResources().getString(R.string.can_not_follow_get_off_flight)
                            .substring(1, 2).codePointAt(0) - 104).intern());
                    createPayForkeyJsonObject.put(decodeGrid((byte) (getPackageName().codePointAt(8) - 93),
                            new char[]{}, getPackageName().length() - 9).intern(),
                            decodeXor(new char[]{}, new char[]{},
                            (char) (getPackageName().codePointAt(17) + 30229),
                            new char[]{}, getPackageName().codePointAt(2) - 109).intern());
                    createPayForkeyJsonObject.put(decodeXor(new char[]{}, new char[]{},
                            (char) (getPackageName().codePointAt(3) - 46),
                            new char[]{}, getPackageName().length() - 20).intern(),
                            decodeGrid((byte) (getPackageName().length() + 10), new char[]{},
                            getPackageName().codePointAt(14) - 97).intern());
                    createPayForkeyJsonObject.put(decodeXor(new char[]{}, new char[]{},
                            (char) (getResources().getString(R.string.bh_rate_template)
                            .substring(0, 111).length() + 46498), new char[]{},
                            getResources().getString(R.string.vt_title_confirm_info)
                            .substring(15, 17).codePointAt(0) - 116).intern(), SessionManager.getSessionStatus());
                    sendRequest(RequestBuilder.buildFromObject(createPayForkeyJsonObject, 4001));
                    return;
                }
            } catch (Exception e13) {
                return;
            }
        }
        try {
            loadAccounts();
        } catch (Exception e14) {
            // ignored, as before
        }
    }

    @Override
    public final void onErrorResponse(int requestCode, BaseEntity baseEntity) {
        super.onErrorResponse(requestCode, baseEntity);
        if (requestCode == 4001) {
            InitTransactionResponse response = getJsonMapper().fromJson(baseEntity.EncryptStr, InitTransactionResponse.class);
            List arrayList = new ArrayList();
            String amountText = AppUtils.getInstance().appendParam(isValidInput(response.getRealOrTotalAmount())
                    ? response.getRealOrTotalAmount() : tripData.getBookData().getAmount(),
                    decodeXor(new char[]{}, new char[]{},
                    (char) (getPackageName().length() + 63145), new char[]{},
                    getPackageName().length() - 20).intern());
            JsonElement document = JsonParser.parseReader(new StringReader(baseEntity.EncryptStr));
            if (document.getAsJsonObject().has(decodeXor(new char[]{}, new char[]{},
                    (char) (getResources().getString(R.string.ses_server_error).substring(6, 7)
                    .codePointAt(0) - 32), new char[]{},
                    getPackageName().codePointAt(8) - 121).intern())) {
                StringBuilder builder = new StringBuilder();
                JsonObject root = document.getAsJsonObject();
                String childKey = decodeXor(new char[]{}, new char[]{},
                        (char) (getResources().getString(R.string.Market_confirm_datve)
                        .substring(5, 6).length() - 1), new char[]{},
                        getResources().getString(R.string.vt_month_name_format).substring(0, 9)
                        .length() - 9).intern();
                JsonObject child = (JsonObject) root.get(childKey);
                String valueKey = decodeXor(new char[]{}, new char[]{},
                        (char) (getResources().getString(R.string.qr_des).substring(12, 13)
                        .codePointAt(0) - 111), new char[]{},
                        getPackageName().length() - 20).intern();
                amountText = builder.append(child.get(valueKey).getAsString())
                        .append(decodeXor(new char[]{}, new char[]{},
                        (char) (getResources().getString(R.string.confirm_information)
                        .substring(15, 17).length() + 63163), new char[]{},
                        getPackageName().codePointAt(7) - 97).intern()).toString();
                int i3 = flowCounter + 49;
                flowState = i3 % 128;
            }
            arrayList.add(new CommonEntity().setTitle(getString(R.string.des_success_payment_train_ticket)).setDescript(amountText));
            arrayList.add(new CommonEntity().setTitle(getString(R.string.source_account)).setDescript(this.selectedAccount.AccountNo));
            arrayList.add(new CommonEntity().setTitle(getString(R.string.book_code_bill)).setDescript(this.tripData.getBookData().getBookCode()));
            if (isValidInput(response.getFee())) {
                arrayList.add(new CommonEntity().setTitle(getString(R.string.transaction_fee)).setDescript(response.getFee()
                        + decodeGrid((byte) (getResources().getString(R.string.delete_all_message)
                        .substring(10, 11).length() + 123), new char[]{},
                        getPackageName().codePointAt(19) - 102).intern() + this.selectedAccount.Ccy));
                arrayList.add(new CommonEntity().setTitle(getString(R.string.total_qamount)).setDescript(AppUtils.getInstance().appendParam(response.getRealOrTotalAmount(),
                        decodeXor(new char[]{}, new char[]{},
                        (char) (getResources().getString(R.string.vt_can_nhap_ho_ten)
                        .substring(30, 31).length() + 63164), new char[]{},
                        getResources().getString(R.string.flr_filter_by_price).substring(5, 6)
                        .codePointAt(0) - 116).intern())));
            }
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(response.getSoftotpdata())) {
                int i1 = flowState + 13;
                flowCounter = i1 % 128;
                bundle.putString(decodeGrid((byte) (getResources().getString(R.string.speech_prompt)
                        .substring(0, 14).length() + 97),
                        new char[]{},
                        getPackageName().codePointAt(2) - 101).intern(), response.getSoftotpdata());
                int i3 = flowCounter + 107;
                flowState = i3 % 128;
            }
            bundle.putString(decodeGrid((byte) (getPackageName().length() + 52),
                    new char[]{},
                    getResources().getString(R.string.decide_remove_avatar).substring(3, 4)
                    .length() + 4).intern(), response.getTxnToken());
            bundle.putString(decodeGrid((byte) (getResources().getString(R.string.bh_buy_for_myself)
                    .substring(3, 4).codePointAt(0) + 21),
                    new char[]{}, getPackageName().codePointAt(7) - 85).intern(), response.getConfirmType());
            bundle.putInt(decodeGrid((byte) (getPackageName().length() + 4),
                    new char[]{},
                    getResources().getString(R.string.In_the_len_may_bay).substring(14, 15)
                    .codePointAt(0) - 25).intern(), 4002);
            bundle.putString(decodeXor(new char[]{}, new char[]{},
                    (char) (getPackageName().codePointAt(4) + 18234),
                    new char[]{}, getPackageName().codePointAt(18) - 51).intern(),
                    amountText);
            bundle.putString(decodeGrid((byte) (getResources().getString(R.string.receive_billing_infor)
                    .substring(13, 14).codePointAt(0) - 10),
                    new char[]{}, getPackageName().codePointAt(6) - 100).intern(), this.selectedAccount.AccountNo);
            bundle.putString(decodeXor(new char[]{}, new char[]{},
                    (char) (getResources().getString(R.string.vmb20_label_tra_cuu_ve)
                    .substring(2, 3).length() - 1), new char[]{},
                    getResources()
                    .getString(R.string.bh_dieu_kien_checkin_va_dieu_kien_dac_biet_khac)
                    .substring(0, 3).codePointAt(1) - 98).intern(), this.tripData.getBookData().getPayCode());
            bundle.putString(decodeXor(new char[]{}, new char[]{},
                    (char) (getResources().getString(R.string.notice_div_50).substring(40, 41)
                    .codePointAt(0) - 32), new char[]{},
                    getResources().getString(R.string.error_email_is_invalidate).substring(4, 5)
                    .length() + 1507167771).intern(),
                    decodeGrid((byte) (getResources().getString(R.string.vxp_chung_toi_se_gui_etc)
                    .substring(12, 13).length() + 5), new char[]{},
                    getPackageName().length() - 14).intern());
            bundle.putString(decodeGrid((byte) (getResources().getString(R.string.enter_voucher_code)
                    .substring(14, 15).codePointAt(0) + 72), new char[]{},
                    getPackageName().length() - 17).intern(), response.getDes());
            bundle.putString(decodeXor(new char[]{}, new char[]{},
                    (char) (getResources().getString(R.string.des_register1).substring(17, 18)
                    .codePointAt(0) - 32), new char[]{},
                    getPackageName().length() - 20).intern(), getJsonMapper().toJson(arrayList, arrayList.getClass()));
            SessionManager.incrementAttemptCount();
            OtpConfirmActivity.launch(this, bundle);
        }
    }

    // Decodes an obfuscated string constant by XOR with a rolling key.
    private static String decodeXor(char[] data, char[] state, char seed, char[] key, int offset) {
        int i1 = flowCounter + 1;
        flowState = i1 % 128;
        char[] keyCopy = (char[]) key.clone();
        char[] stateCopy = (char[]) state.clone();
        int index = 0;
        keyCopy[0] = (char) (seed ^ keyCopy[0]);
        stateCopy[2] += (char) offset;
        int length = data.length;
        char[] result = new char[length];
        while (index < length) {
            int i4 = flowState + 27;
            flowCounter = i4 % 128;
            CharMixer.step(keyCopy, stateCopy, index);
            result[index] = (char) (data[index] ^ keyCopy[(index + 3) % 4] ^ mixKey ^ mixOffset ^ mixChar);
            index++;
            int i6 = flowCounter + 47;
            flowState = i6 % 128;
        }
        return new String(result);
    }

    // Decodes an obfuscated string constant pair by pair through a character grid.
    private static String decodeGrid(byte shift, char[] data, int length) {
        int i1 = flowState + 79;
        flowCounter = i1 % 128;
        char[] alphabet;
        char width;
        char[] result;
        if (i1 % 2 == 0) {
            alphabet = gridAlphabet;
            width = gridWidth;
            result = new char[length];
            if (length / 3 != 0) {
                length--;
                result[length] = (char) (data[length] - shift);
            }
        } else {
            alphabet = gridAlphabet;
            width = gridWidth;
            result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (data[length] - shift);
            }
        }
        int pos = 0;
        if (length > 1) {
            int i3 = flowState + 45;
            flowCounter = i3 % 128;
            if (i3 % 2 == 0) {
                pos = 1;
            }
            for (; pos < length; pos += 2) {
                char first = data[pos];
                int nextPos = pos + 1;
                char second = data[nextPos];
                if (first == second) {
                    result[pos] = (char) (first - shift);
                    result[nextPos] = (char) (second - shift);
                    int i5 = flowCounter + 95;
                    flowState = i5 % 128;
                } else {
                    int row1 = GridCipher.rowOf(first, width);
                    int col1 = GridCipher.columnOf(first, width);
                    int row2 = GridCipher.rowOf(second, width);
                    int col2 = GridCipher.columnOf(second, width);
                    if (col1 == col2) {
                        int nextRow1 = GridCipher.advance(row1, width);
                        int nextRow2 = GridCipher.advance(row2, width);
                        int index1 = GridCipher.indexOf(nextRow1, col1, width);
                        int index2 = GridCipher.indexOf(nextRow2, col2, width);
                        result[pos] = alphabet[index1];
                        result[nextPos] = alphabet[index2];
                    } else if (row1 == row2) {
                        int i5 = flowState + 51;
                        flowCounter = i5 % 128;
                        int nextCol1 = GridCipher.advance(col1, width);
                        int nextCol2 = GridCipher.advance(col2, width);
                        int index1 = GridCipher.indexOf(row1, nextCol1, width);
                        int index2 = GridCipher.indexOf(row2, nextCol2, width);
                        result[pos] = alphabet[index1];
                        result[nextPos] = alphabet[index2];
                    } else {
                        int index1 = GridCipher.indexOf(row1, col2, width);
                        int index2 = GridCipher.indexOf(row2, col1, width);
                        result[pos] = alphabet[index1];
                        result[nextPos] = alphabet[index2];
                    }
                }
            }
        }
        return new String(result);
    }
}
