package app.ui;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.CommonEntity;
import com.brarador.agribank3g.entity.response.InitTransactionResponse;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

public class ConfirmActivity extends BaseActivity6 {
    private static char gridKey = '\u0007';
    // Counters advanced along the control flow; the string decoders branch on them.
    private static int guardCounter = 1;
    private static int guardState;
    private static char[] gridTable = {};
    private static long xorKey = 285113421925350078L;
    private static char[] xorTable = {};
    private List<CommonEntity> entities;
    @FieldValue(com.brarador.Agribank3g.R.id.items)
    protected RecyclerView items;
    @FieldValue(com.brarador.Agribank3g.R.id.items_sub)
    protected RecyclerView itemsSub;

    public static void launch(MainActivity2 context, List<CommonEntity> items, List<CommonEntity> serviceDescriptionItems, Bundle bundle) {
        Intent intent = new Intent(context, ConfirmActivity.class);
        if (bundle != null) intent.putExtras(bundle);

        if (items != null) {
            int state = guardState + 85;
            guardCounter = state % 128;
            String key = decodeStr((byte) 96, new char[]{}, 8).intern();
            Gson converter = context.getSettings();
            String json;
            if (items != null) {
                json = converter.toJson(items, items.getClass());
                int encodedState = guardCounter + 119;
                guardState = encodedState % 128;
            } else {
                int encodedState = guardCounter + 35;
                guardState = encodedState % 128;
                json = converter.toJson(JsonNull.INSTANCE);
            }
            intent.putExtra(key, json);
        }
        if (serviceDescriptionItems != null) {
            intent.putExtra(decodeXor(12, 22, '\0').intern(), (serviceDescriptionItems != null) ? context.getSettings().toJson(serviceDescriptionItems, serviceDescriptionItems.getClass()) : context.getSettings().toJson(JsonNull.INSTANCE));
        }
        intent.putExtra(decodeXor(10, 34, '\0').intern(), context.getClass().getName());
        context.startActivityForResult(intent, 25456);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm);
        String s;
        if (getIntent().hasExtra(decodeXor(getResources().getString(R.string.regular_address).substring(2, 3).length() + 16, getPackageName().codePointAt(18) - 46, (char) (getResources().getString(R.string.enter_voucher_code).substring(14, 15).length() - 1)).intern())) {
            int state = guardCounter + 81;
            guardState = state % 128;
            s = getIntent().getStringExtra(decodeXor(getResources().getString(R.string.vt_email).substring(0, 5).length() + 12, getPackageName().length() - 15, (char) (getResources().getString(R.string.vxp_thong_tin_phim).substring(5, 6).length() - 1)).intern());
        } else {
            s = getString(R.string.confirm_transaction);
        }

        setTitleText(s);
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
            int state = guardCounter + 85;
            guardState = state % 128;
        }
        ViewBinder.instance.inject(this);
        Gson jsonConverter = getSettings();
        String itemsObject = getIntent().getStringExtra(decodeStr((byte) (getResources().getString(R.string.decide_cancel_soft_otp).substring(3, 4).codePointAt(0) + 64), new char[]{}, getPackageName().length() - 12).intern());
        Type type = new ConfirmEntityListType().getType();
        entities = (List<CommonEntity>) (itemsObject == null ? null : jsonConverter.fromJson(new StringReader(itemsObject), type));
        removeHiddenEntries();
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle.getString(decodeXor(getPackageName().codePointAt(3) - 29, getPackageName().length() + 116, (char) (getResources().getString(R.string.bh_ap_dung_ma_giam_gia_thanh_cong).substring(25, 26).length() + 9093)).intern(), "").equals(decodeXor(getResources().getString(R.string.bh_cancel_suggest_tour_confirm).substring(24, 26).codePointAt(0) - 110, getPackageName().length() + 133, (char) (getPackageName().codePointAt(9) - 46)).intern())) {
                List<CommonEntity> serviceDescriptionItems = extractEntitiesOfType(18);
                List<CommonEntity> voucherList = extractEntitiesOfType(100001);
                CommonEntity voucherEntity;
                if (voucherList.size() > 0) {
                    int state = guardCounter + 27;
                    guardState = state % 128;
                    voucherEntity = state % 2 != 0 ? voucherList.get(1) : voucherList.get(0);
                } else {
                    voucherEntity = null;
                }
                if (!serviceDescriptionItems.isEmpty()) {
                    itemsSub.setNestedScrollingEnabled(false);

                    itemsSub.setVisibility(View.VISIBLE);
                    ConfirmItemAdapter adapter2 = new ConfirmItemAdapter(this, serviceDescriptionItems);
                    itemsSub.setAdapter(adapter2);
                }
                if (voucherEntity != null) {
                    int state = guardCounter + 109;
                    guardState = state % 128;
                    findViewById(R.id.confirm_detail_layout).setVisibility(View.VISIBLE);
                    ((StyledTextView) findViewById(R.id.confirm_detail_text_left)).setText(voucherEntity.getTitle());
                    ((StyledTextView) findViewById(R.id.confirm_detail_text_right)).setText(voucherEntity.getDescript());
                }
            }
        }
        items.setNestedScrollingEnabled(false);
        ConfirmItemAdapter adapter1 = new ConfirmItemAdapter(this, entities);
        items.setAdapter(adapter1);
        boolean showBottomBox = getIntent().getBooleanExtra(decodeXor(getPackageName().codePointAt(11) - 89, getResources().getString(R.string.vmb20_lable_NgaySinh).substring(4, 5).codePointAt(0) + 122, (char) (getPackageName().codePointAt(11) + 49973)).intern(), false);
        if (showBottomBox) {
            items.setBackgroundColor(android.graphics.Color.TRANSPARENT);
            int state = guardCounter + 7;
            guardState = state % 128;
        }
        getIntent().hasExtra(decodeXor(getResources().getString(R.string.notice_info_bus).substring(0, 5).codePointAt(2) + 3, getPackageName().codePointAt(11) + 65, (char) (getResources().getString(R.string.bh_toi_se_chon_sau).substring(6, 9).length() + 18961)).intern());
    }

    private void removeHiddenEntries() {
        int state = guardCounter + 63;
        guardState = state % 128;
        for (int i = entities.size() - 1; i >= 0; i--) {
            int step = guardCounter + 57;
            guardState = step % 128;
            if (entities.get(i).getTypeLayout() == 33) {
                entities.remove(i);
            }
        }
    }

    private List<CommonEntity> extractEntitiesOfType(int type) {
        List<CommonEntity> filtered = new ArrayList<>();
        for (int i = entities.size() - 1; i >= 0; i--) {
            int state = guardState + 23;
            guardCounter = state % 128;
            if (state % 2 == 0) {
                int typeLayout = entities.get(i).getTypeLayout();
                // Throws on purpose in this branch
                int trap = 93 / 0;
                if (typeLayout != type) continue;
            } else if (entities.get(i).getTypeLayout() != type) {
                continue;
            }
            CommonEntity entity = entities.remove(i);
            if (type == 18) {
                int detailState = guardCounter + 111;
                guardState = detailState % 128;
                boolean hasObject;
                if (detailState % 2 != 0) {
                    Object object = entity.getObject();
                    // Throws on purpose in this branch
                    ((ConfirmActivity) null).parentHashCode();
                    hasObject = object != null;
                } else {
                    hasObject = entity.getObject() != null;
                }
                if (hasObject) {
                    Gson jsonConverterInstance = getSettings();
                    String jsonStr = entity.getObject().toString();
                    Type typeToken = new ConfirmEntityListTypeAlt().getType();
                    Object detail = null;
                    if (jsonStr != null) {
                        detail = jsonConverterInstance.fromJson(new StringReader(jsonStr), typeToken);
                        int parsedState = guardState + 103;
                        guardCounter = parsedState % 128;
                    }
                    entity.setObject(detail);
                }
            }
            filtered.add(entity);
        }
        Collections.reverse(filtered);
        return filtered;
    }

    @Override
    public void onBackPressed() {
        int state = guardState + 67;
        guardCounter = state % 128;
        setResult(2221);
        super.onBackPressed();
        int doneState = guardCounter + 21;
        guardState = doneState % 128;
    }

    @MethodValues(values = R.id.btnCancel)
    protected void TapCancel() {
        int state = guardState + 21;
        guardCounter = state % 128;
        if (state % 2 == 0) {
            setResult(13360);
            finish();
        } else {
            setResult(1133);
            finish();
        }
    }

    @MethodValues(values = R.id.btnSubmit)
    protected void TapSubmit() {
        if (getIntent().hasExtra(decodeStr((byte) (getResources().getString(R.string.vt_note_history).substring(38, 39).length() + 80), new char[]{}, getResources().getString(R.string.des_empty_contact).substring(64, 67).length() + 8).intern())) {
            JSONObject data = new JSONObject();
            try {
                data.put(decodeXor(getPackageName().length() - 12, getPackageName().length() + 24, (char) (getPackageName().codePointAt(11) + 58980)).intern(), getIntent().getStringExtra(decodeXor(getPackageName().length() - 15, getResources().getString(R.string.vmb20_label_price_low_hight).substring(13, 14).length() + 51, (char) (getPackageName().length() - 20)).intern()));
                data.put(decodeStr((byte) (getPackageName().codePointAt(4) - 51), new char[]{}, getPackageName().codePointAt(13) - 100).intern(), getIntent().getStringExtra(decodeXor(getResources().getString(R.string.type_closesaving).substring(2, 3).length() + 4, getPackageName().length() + 32, (char) (getResources().getString(R.string.vxr_app_name).substring(0, 6).codePointAt(1) - 88)).intern()));
                if (getIntent().hasExtra(decodeXor(getPackageName().codePointAt(18) - 37, getResources().getString(R.string.confirm_delete_follow).substring(3, 4).codePointAt(0) + 25, (char) (getPackageName().length() - 20)).intern())) {
                    int state = guardCounter + 21;
                    guardState = state % 128;
                    if (state % 2 == 0
                            ? getIntent().getIntExtra(decodeStr((byte) (getPackageName().codePointAt(13) - 24), new char[]{}, getPackageName().codePointAt(6) - 101).intern(), 0) == 9064
                            : getIntent().getIntExtra(decodeStr((byte) (getPackageName().codePointAt(13) >>> 39), new char[]{}, getPackageName().codePointAt(6) >> 115).intern(), 1) == 17957) {
                        data.put(decodeStr((byte) (getResources().getString(R.string.error_empty_regular_address).substring(27, 28).codePointAt(0) - 12), new char[]{}, getResources().getString(R.string.vxp__3d_thuyet_minh).substring(0, 3).codePointAt(2) - 19).intern(), cleanResponseText(getIntent().getStringExtra(decodeXor(getPackageName().codePointAt(8) - 107, getPackageName().codePointAt(13) - 48, (char) (getResources().getString(R.string.title_share_data_card).substring(11, 12).codePointAt(0) - 32)).intern())));
                        data.put(decodeStr((byte) (getResources().getString(R.string.vmb20_note_MuaVeMayBay).substring(10, 12).codePointAt(0) + 65), new char[]{}, getPackageName().codePointAt(12) - 103).intern(), getIntent().getStringExtra(decodeStr((byte) (getPackageName().length() + 41), new char[]{}, getPackageName().length() - 8).intern()));
                        data.put(decodeXor(getPackageName().length() - 8, getResources().getString(R.string.title_header_left).substring(0, 1).codePointAt(0) - 13, (char) (getPackageName().length() + 47235)).intern(), getIntent().getStringExtra(decodeXor(getResources().getString(R.string.notice_error_equal_orderid).substring(32, 33).codePointAt(0) - 20, getPackageName().codePointAt(5) - 27, (char) (getResources().getString(R.string.vxp_luu_y_vui_long_nhap_dung_thong_tin_de_xuat_hoa_don).substring(41, 43).length() - 2)).intern()));
                        data.put(decodeXor(getPackageName().codePointAt(12) - 105, getResources().getString(R.string.lable_NgayDenHanThanhToan).substring(19, 20).length() + 94, (char) (getResources().getString(R.string.arrive_dest).substring(7, 8).length() + 4432)).intern(), getIntent().getStringExtra(decodeXor(getResources().getString(R.string.cancel_by_customer_care).substring(12, 13).length() + 9, getResources().getString(R.string.flr_input_content).substring(11, 12).length() + 103, (char) (getResources().getString(R.string.title_close_saving).substring(2, 3).codePointAt(0) - 84)).intern()));
                        data.put(decodeStr((byte) (getResources().getString(R.string.bh_dieu_kien_checkin_va_dieu_kien_dac_biet_khac).substring(0, 3).length() + 120), new char[]{}, getResources().getString(R.string.home_CaiDatVanTay).substring(12, 13).codePointAt(0) - 104).intern(), getIntent().getStringExtra(decodeStr((byte) (getResources().getString(R.string.bh_nua_ngay).substring(7, 8).codePointAt(0) - 46), new char[]{}, getResources().getString(R.string.fr_max_selectable).substring(38, 40).length() + 11).intern()));
                    } else {
                        data.put(decodeXor(getPackageName().codePointAt(7) - 91, getPackageName().length() + 94, (char) (getPackageName().codePointAt(11) + 45945)).intern(), cleanResponseText(getIntent().getStringExtra(decodeXor(getResources().getString(R.string.bh_du_lieu_phong_khong_hop_le).substring(7, 8).codePointAt(0) - 18, getPackageName().codePointAt(12) - 57, (char) (getResources().getString(R.string.error_phone_error_zero).substring(6, 7).codePointAt(0) - 110)).intern())));
                    }
                }
                String sessionValue;
                if (!getIntent().hasExtra(decodeStr((byte) (getResources().getString(R.string.speech_prompt).substring(0, 14).codePointAt(4) + 2), new char[]{}, getResources().getString(R.string.bh_du_lieu_don_hang_khong_hop_le).substring(7, 8).length() + 9).intern())) {
                    sessionValue = SessionManager.getSessionStatus();
                } else {
                    int state = guardState + 9;
                    guardCounter = state % 128;
                    sessionValue = getIntent().getStringExtra(decodeStr((byte) (getResources().getString(R.string.vmb20_da_bao_gom_chi_phi_khac).substring(0, 1).codePointAt(0) + 77), new char[]{}, getPackageName().codePointAt(19) - 93).intern());
                }
                data.put(decodeXor(getResources().getString(R.string.choose_time_extend_text).substring(5, 6).codePointAt(0) - 100, getPackageName().codePointAt(13) + 15, (char) (getPackageName().length() - 20)).intern(), sessionValue);
                int doneState = guardState + 85;
                guardCounter = doneState % 128;
            } catch (Exception ignored) {
            }

            sendRequest(RequestBuilder.attachDeviceInfo(data, getIntent().getIntExtra(decodeStr((byte) (getPackageName().length() + 61), new char[]{}, getPackageName().length() - 9).intern(), 0)));
            return;
        }
        SessionManager.incrementAttemptCount();
        OtpConfirmActivity.launch(this, getIntent().getExtras());
    }

    private String cleanResponseText(String text) {
        int state = guardCounter + 87;
        guardState = state % 128;
        if (state % 2 != 0) {
            // Throws on purpose in this branch
            int trap = 13 / 0;
            if (text == null) {
                return null;
            }
        } else if (text == null) {
            return null;
        }
        if (!text.contains(decodeStr((byte) (getPackageName().codePointAt(3) - 14), new char[]{}, getPackageName().codePointAt(9) - 45).intern())) {
            int replaceState = guardState + 57;
            guardCounter = replaceState % 128;
            text = text.replaceAll(decodeXor(getResources().getString(R.string.describe_copy_pin_code_serial).substring(0, 1).codePointAt(0) - 78, getPackageName().length() - 20, (char) (getResources().getString(R.string.vxr_add_meal).substring(4, 5).length() - 1)).intern(), "");
        }
        return text;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        if (resultCode != 2221) {
            if (resultCode == -1) {
                int state = guardCounter + 45;
                guardState = state % 128;
                setResult(resultCode, result);
                finish();
                overridePendingTransition(0, 0);
                return;
            }
            if (resultCode == 1133) {
                int state = guardState + 1;
                guardCounter = state % 128;
                setResult(resultCode, result);
                finish();
                if (state % 2 == 0) {
                    // Throws on purpose in this branch
                    int length = ((Object[]) null).length;
                }
            }
            return;
        }
        int state = guardState + 43;
        guardCounter = state % 128;
        if (state % 2 == 0) {
            setResult(resultCode);
            finish();
            overridePendingTransition(0, 1);
            return;
        }
        setResult(resultCode);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onEntity(BaseEntity entity) {
        int state = guardState + 51;
        guardCounter = state % 128;
        if (entity != null && (decodeXor(getPackageName().length() - 18, getPackageName().codePointAt(14) + 83, (char) (getResources().getString(R.string.vmb20_pls_passenger_x_not_change_name).substring(25, 26).codePointAt(0) + 18151)).intern().equals(entity.ResCode) || decodeStr((byte) (getPackageName().codePointAt(5) - 68), new char[]{}, getResources().getString(R.string.des_setpin_sotp).substring(18, 19).length() + 1).intern().equals(entity.ResCode))) {
            if (InternalTransferActivity.class.getName().equals(getIntent().getStringExtra(decodeXor(getResources().getString(R.string.Chon_ve_nang_hang).substring(13, 14).length() + 9, getPackageName().length() + 14, (char) (getPackageName().length() - 20)).intern()))) {
                String eventName = decodeStr((byte) (getResources().getString(R.string.mocua_den).substring(10, 11).codePointAt(0) - 51), new char[]{}, getPackageName().length() + 2).intern();
                EventRecord event = new EventRecord();
                event.eventName = eventName;
                String paramKey = decodeXor(getResources().getString(R.string.ses_time_format_en).substring(0, 16).codePointAt(10) - 25, getPackageName().length() + 163, (char) (getPackageName().length() - 20)).intern();
                String paramValue = entity.ResCode;
                if (event.params == null) {
                    event.params = new HashMap<>();
                    int paramsState = guardState + 33;
                    guardCounter = paramsState % 128;
                }
                event.params.put(paramKey, paramValue);
                event.report();
                return;
            }
        } else {
            runOnUiThread(new EntityResultRunnable(this, entity));
        }
        int doneState = guardCounter + 103;
        guardState = doneState % 128;
    }

    @Override
    public final void onErrorResponse(int requestCode, BaseEntity errorEntity) {
        super.onErrorResponse(requestCode, errorEntity);
        InitTransactionResponse transactionResponse = getSettings().fromJson(errorEntity.EncryptStr, InitTransactionResponse.class);
        SessionManager.incrementAttemptCount();
        Bundle extras = new Bundle(getIntent().getExtras());
        if (!TextUtils.isEmpty(transactionResponse.getDes())) {
            extras.putString(decodeStr((byte) (getResources().getString(R.string.tvNhaPhatTrien).substring(12, 13).codePointAt(0) - 26), new char[]{}, getPackageName().codePointAt(15) - 94).intern(), transactionResponse.getDes());
            int state = guardCounter + 99;
            guardState = state % 128;
        }
        if (!TextUtils.isEmpty(transactionResponse.getTxnToken())) {
            extras.putString(decodeXor(getResources().getString(R.string.title_share_pay_after).substring(11, 12).codePointAt(0) - 27, getResources().getString(R.string.flr_receiver_phone).substring(4, 5).codePointAt(0) - 53, (char) (getPackageName().length() - 20)).intern(), transactionResponse.getTxnToken());
        }
        if (!TextUtils.isEmpty(transactionResponse.getConfirmType())) {
            int state = guardState + 123;
            guardCounter = state % 128;
            extras.putString(decodeStr((byte) (getPackageName().codePointAt(15) - 37), new char[]{}, getResources().getString(R.string.taxi_booking).substring(5, 6).length() + 11).intern(), transactionResponse.getConfirmType());
        }
        if (!TextUtils.isEmpty(transactionResponse.getSoftotpdata())) {
            extras.putString(decodeXor(getPackageName().codePointAt(7) - 89, getResources().getString(R.string.dang_ky_nhan_thong_bao_thanh_cong).substring(12, 13).codePointAt(0) + 158, (char) (getResources().getString(R.string.decide_remove_avatar).substring(3, 4).length() + 34942)).intern(), transactionResponse.getSoftotpdata());
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra(decodeStr((byte) (getResources().getString(R.string.buy_card_prepaid).substring(1, 2).length() + 18), new char[]{}, getResources().getString(R.string.bh_chinh_sach_huy_phong).substring(0, 1).length() + 14).intern()))) {
            int state = guardState + 75;
            guardCounter = state % 128;
            extras.putString(decodeStr((byte) (getPackageName().length() - 1), new char[]{}, getResources().getString(R.string.bh_vi_tri_hien_tai).substring(12, 13).length() + 14).intern(), getIntent().getStringExtra(decodeStr((byte) (getPackageName().codePointAt(16) - 91), new char[]{}, getResources().getString(R.string.vmb20_checkin_fast_return).substring(22, 23).codePointAt(0) - 102).intern()));
        }
        if (getIntent().hasExtra(decodeXor(getPackageName().length() - 9, getResources().getString(R.string.bh_dem_format).substring(0, 3).codePointAt(1) + 98, (char) (getPackageName().codePointAt(7) + 19214)).intern())) {
            int state = guardCounter + 95;
            guardState = state % 128;
            extras.putBoolean(decodeXor(getPackageName().codePointAt(17) - 96, getResources().getString(R.string.tile_notice_choose_ekyc).substring(27, 28).length() + 197, (char) (getPackageName().length() + 19291)).intern(), getIntent().getBooleanExtra(decodeXor(getResources().getString(R.string.diadiem_noibat).substring(5, 6).length() + 10, getPackageName().codePointAt(13) + 93, (char) (getResources().getString(R.string.des_intro_ott).substring(1, 2).length() + 19310)).intern(), false));
        }
        OtpConfirmActivity.launch(this, extras);
        if (InternalTransferActivity.class.getName().equals(getIntent().getStringExtra(decodeXor(getPackageName().length() - 10, getPackageName().length() + 14, (char) (getResources().getString(R.string.Infor_QuyKhachVuiLongLienHeChiNhanhHoacPhongGiaoDichNoiPhatHanhTheDeDuocHoTro).substring(7, 8).length() - 1)).intern()))) {
            String eventName = decodeXor(getPackageName().codePointAt(15) - 72, getPackageName().codePointAt(7) + 112, (char) (getResources().getString(R.string.des_login_to_view_ott).substring(27, 28).codePointAt(0) - 103)).intern();
            EventRecord event = new EventRecord();
            event.eventName = eventName;
            event.report();
            int state = guardCounter + 1;
            guardState = state % 128;
        }
    }

    // Pair-substitution decoder for the obfuscated string keys.
    private static String decodeStr(byte shift, char[] data, int length) {
        char[] table = gridTable;
        char key = gridKey;
        char[] out = new char[length];
        if (length % 2 != 0) {
            int state = guardCounter + 101;
            guardState = state % 128;
            if (state % 2 != 0) {
                length += 88;
                out[length] = (char) (data[length] >>> shift);
            } else {
                length--;
                out[length] = (char) (data[length] - shift);
            }
        }
        if (length > 1) {
            for (int pos = 0; pos < length; pos += 2) {
                char first = data[pos];
                int next = pos + 1;
                char second = data[next];
                if (first == second) {
                    int state = guardCounter + 31;
                    guardState = state % 128;
                    if (state % 2 != 0) {
                        out[pos] = (char) (first / shift);
                        out[pos << 1] = (char) (second >>> shift);
                    } else {
                        out[pos] = (char) (first - shift);
                        out[next] = (char) (second - shift);
                    }
                } else {
                    int row1 = CharGrid.rowOf(first, key);
                    int column1 = CharGrid.columnOf(first, key);
                    int row2 = CharGrid.rowOf(second, key);
                    int column2 = CharGrid.columnOf(second, key);
                    if (column1 != column2) {
                        if (row1 == row2) {
                            int state = guardCounter + 13;
                            guardState = state % 128;
                            int nextColumn1 = CharGrid.nextPosition(column1, key);
                            int nextColumn2 = CharGrid.nextPosition(column2, key);
                            int index1 = CharGrid.cellIndex(row1, nextColumn1, key);
                            int index2 = CharGrid.cellIndex(row2, nextColumn2, key);
                            out[pos] = table[index1];
                            out[next] = table[index2];
                        } else {
                            int index1 = CharGrid.cellIndex(row1, column2, key);
                            int index2 = CharGrid.cellIndex(row2, column1, key);
                            out[pos] = table[index1];
                            out[next] = table[index2];
                        }
                    } else {
                        int state = guardState + 35;
                        guardCounter = state % 128;
                        int nextRow1 = CharGrid.nextPosition(row1, key);
                        int nextRow2 = CharGrid.nextPosition(row2, key);
                        int index1 = CharGrid.cellIndex(nextRow1, column1, key);
                        int index2 = CharGrid.cellIndex(nextRow2, column2, key);
                        out[pos] = table[index1];
                        out[next] = table[index2];
                    }
                }
            }
        }
        return new String(out);
    }

    // XOR decoder for the obfuscated string keys.
    private static String decodeXor(int length, int offset, char key) {
        char[] out = new char[length];
        int pos = 0;
        while (pos < length) {
            int state = guardState + 83;
            guardCounter = state % 128;
            out[pos] = (char) (int) (xorTable[offset + pos] ^ pos * xorKey ^ key);
            pos++;
            int nextState = guardCounter + 31;
            guardState = nextState % 128;
        }
        String s = new String(out);
        int doneState = guardState + 15;
        guardCounter = doneState % 128;
        return s;
    }

    private int parentHashCode() {
        return super.hashCode();
    }
}
