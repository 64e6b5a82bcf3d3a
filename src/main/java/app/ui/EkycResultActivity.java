package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.MemoryPolicy;
import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.CommonEntity;

import java.io.File;
import java.util.ArrayList;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

public class EkycResultActivity extends MainActivity2 {
    private static char[] keyChars;
    private static long xorMultiplier;
    private static int lastState;
    private static int nextState;
    private static long decryptKey;
    private IdCardResult ekycData;
    @FieldValue(R.id.items) protected RecyclerView items;
    @FieldValue(R.id.image_face) protected ImageView imageFace;
    @FieldValue(R.id.image_front) protected ImageView imageFront;
    @FieldValue(R.id.image_back) protected ImageView iamgeBack;
    @FieldValue(R.id.wrap_back) protected LinearLayout wrapBack;
    @FieldValue(R.id.title_front) protected TextView titleFront;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        lastState = nextState + 99 & 127;
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_ekyc_result);
        this.showSnackbar(this.getString(R.string.title_result_ekyc).toUpperCase());
        this.titleBar.setLeftIcon(R.drawable.ic_arrow3);
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
            nextState = lastState + 79 & 127;
        }
        ViewBinder.instance.inject(this);
        this.ekycData = this.getSettings().fromJson(this.getIntent().getStringExtra(decryptString(new char[]{}, this.getResources().getString(R.string.vmb20_label_chon_hanh_khach_em_be_i).substring(13, 14).codePointAt(0) - 31).intern()), IdCardResult.class);
        xorDecode(this.getResources().getString(R.string.vt_So_dien_thoai).substring(6, 7).length() + 3, this.getPackageName().length() + 40, (char) (this.getResources().getString(R.string.car_id).substring(1, 2).length() + 28273)).intern();
        this.getIntent().getStringExtra(decryptString(new char[]{}, this.getPackageName().length() - 19).intern());
        if (this.getIntent() != null && this.getIntent().hasExtra(xorDecode(this.getResources().getString(R.string.flr_bill_info_receive).substring(10, 11).length() + 10, this.getPackageName().length() + 2, (char) (this.getResources().getString(R.string.Label_cho_ngoi_chua_duoc_chon).substring(1, 2).length() - 1)).intern())) {
            File file = new File(this.getCacheDir(), xorDecode(this.getPackageName().codePointAt(17) - 98, this.getResources().getString(R.string.success_card).substring(3, 4).codePointAt(0) + 1, (char) (this.getResources().getString(R.string.delete_noti_transfer).substring(4, 5).codePointAt(0) - 116)).intern());
            AppUtils.getInstance().getPicasso(this).load(file).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_CACHE).fit().into(this.imageFront);
        }
        if (this.getIntent() != null && this.getIntent().hasExtra(decryptString(new char[]{}, this.getPackageName().length() - 19).intern())) {
            File file = new File(this.getCacheDir(), decryptString(new char[]{}, this.getPackageName().codePointAt(0) - 98).intern());
            AppUtils.getInstance().getPicasso(this).load(file).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_CACHE).fit().into(this.iamgeBack);
        }
        if (this.getIntent() != null) {
            lastState = nextState + 97 & 127;
            if (this.getIntent().hasExtra(xorDecode(this.getPackageName().length() - 10, this.getResources().getString(R.string.infor_order).substring(5, 6).length() + 41, (char) (this.getPackageName().codePointAt(4) + 62488)).intern())) {
                File file = new File(this.getCacheDir(), decryptString(new char[]{}, this.getPackageName().length() - 19).intern());
                AppUtils.getInstance().getPicasso(this).load(file).fit().memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_CACHE).centerCrop().into(this.imageFace);
            }
        }
        if (decryptString(new char[]{}, this.getPackageName().codePointAt(15) - 96).intern().equals(this.ekycData.rectoConfidence.type.value)) {
            this.titleFront.setText(this.getString(R.string.title_info));
            this.wrapBack.setVisibility(8);
        } else {
            this.titleFront.setText(this.getString(R.string.side_front));
            this.wrapBack.setVisibility(0);
        }
        String passportType = decryptString(new char[]{}, this.getPackageName().length() - 19).intern();
        ArrayList<CommonEntity> list = new ArrayList<>();
        if (this.ekycData != null) {
            CommonEntity typeEntity = new CommonEntity().setTitle(this.getString(R.string.label_type_ekyc));
            String documentTypeName;
            if (xorDecode(this.getResources().getString(R.string.vmb20_pls_not_support_change_name).substring(9, 10).codePointAt(0) - 111, this.getResources().getString(R.string.title_copy_structure_pay_before).substring(19, 21).codePointAt(0) - 111, (char) (this.getResources().getString(R.string.vmb20_error_internet).substring(30, 31).codePointAt(0) + 46249)).intern().equals(this.ekycData.rectoConfidence.type.value)
                    || xorDecode(this.getPackageName().length() - 14, this.getResources().getString(R.string.vmb20_label_select_airline).substring(12, 13).length() + 5, (char) (this.getResources().getString(R.string.bh_tour_guess_slash).substring(0, 6).length() - 6)).intern().equals(this.ekycData.rectoConfidence.type.value)) {
                documentTypeName = this.getString(R.string.cmnd);
            } else if (!xorDecode(this.getResources().getString(R.string.vt_can_nhap_sdt_doanh_nghiep).substring(26, 27).codePointAt(0) - 28, this.getPackageName().length() - 8, (char) (this.getResources().getString(R.string.pls_input_pwd_finger).substring(17, 18).codePointAt(0) - 32)).intern().equals(this.ekycData.rectoConfidence.type.value)) {
                nextState = lastState + 103 & 127;
                if (!xorDecode(this.getResources().getString(R.string.vxp_search_film).substring(7, 8).length() + 5, this.getResources().getString(R.string.trip_status_find_driver).substring(22, 23).codePointAt(0) - 16, (char) (this.getResources().getString(R.string.success_active_softotp).substring(3, 4).length() + 57648)).intern().equals(this.ekycData.rectoConfidence.type.value)) {
                    documentTypeName = this.getString(R.string.passport);
                } else {
                    documentTypeName = this.getString(R.string.type_cccd);
                }
            } else {
                documentTypeName = this.getString(R.string.type_cccd);
            }
            list.add(typeEntity.setDescript(documentTypeName));
            boolean isPassport = passportType.equals(this.ekycData.rectoConfidence.type.value);
            String idName = this.getString(!isPassport ? R.string.cmnd_cccd_id : R.string.passport_id);
            CommonEntity identityNumber = new CommonEntity().setTitle(idName);
            list.add(identityNumber.setDescript((passportType.equals(this.ekycData.rectoConfidence.type.value) ? this.ekycData.rectoConfidence.passportNumber : this.ekycData.rectoConfidence.number).value));
            CommonEntity commonEntity = new CommonEntity().setTitle(this.getString(R.string.issue_date));
            AppUtils.getInstance();
            PersonAddress date;
            if (passportType.equals(this.ekycData.rectoConfidence.type.value)) {
                lastState = nextState + 111 & 127;
                date = this.ekycData.rectoConfidence.issueDate;
            } else {
                date = this.ekycData.versoConfidence.issueDate;
            }
            list.add(commonEntity.setDescript(AppUtils.convertDateFormat(date.value, xorDecode(this.getPackageName().codePointAt(18) - 43, this.getResources().getString(R.string.birthday).substring(1, 2).codePointAt(0) - 53, (char) (this.getResources().getString(R.string.address_booking_title).substring(5, 6).length() - 1)).intern(), decryptString(new char[]{}, this.getPackageName().length() - 19).intern())));
            CommonEntity commonEntity2 = new CommonEntity().setTitle(this.getString(R.string.issue_place));
            PersonAddress place;
            if (passportType.equals(this.ekycData.rectoConfidence.type.value)) {
                place = this.ekycData.rectoConfidence.issuePlace;
                lastState = nextState + 109 & 127;
            } else {
                place = this.ekycData.versoConfidence.issuePlace;
            }
            list.add(commonEntity2.setDescript(place.value));
            if (!xorDecode(this.getResources().getString(R.string.vt_email_invalid).substring(4, 5).codePointAt(0) - 103, this.getResources().getString(R.string.flr_payment_info).substring(6, 7).codePointAt(0) - 115, (char) (this.getPackageName().codePointAt(4) + 46163)).intern().equals(this.ekycData.rectoConfidence.type.value)) {
                CommonEntity expiryEntity = new CommonEntity().setTitle(this.getString(R.string.have_value_to));
                AppUtils.getInstance();
                list.add(expiryEntity.setDescript(AppUtils.convertDateFormat(this.ekycData.rectoConfidence.expiryDate.value, xorDecode(this.getPackageName().codePointAt(17) - 99, this.getResources().getString(R.string.vmb20_thong_tin_ve).substring(7, 9).length() + 50, (char) (this.getResources().getString(R.string.saoke_denghi).substring(7, 8).length() - 1)).intern(), decryptString(new char[]{}, this.getPackageName().length() - 19).intern())));
            }
            list.add(new CommonEntity().setTitle(this.getString(R.string.fName)).setDescript(this.ekycData.rectoConfidence.name.value));
            CommonEntity birthEntity = new CommonEntity().setTitle(this.getString(R.string.date_of_birth));
            AppUtils.getInstance();
            list.add(birthEntity.setDescript(AppUtils.convertDateFormat(this.ekycData.rectoConfidence.dateOfBirth.value, xorDecode(this.getResources().getString(R.string.device_android_os4_not_supported).substring(1, 2).codePointAt(0) - 96, this.getResources().getString(R.string.title_structure_do_now_pay_after).substring(15, 16).length() + 51, (char) (this.getResources().getString(R.string.des_atm_c).substring(31, 34).codePointAt(2) - 116)).intern(), decryptString(new char[]{}, this.getResources().getString(R.string.vmb20_change_info_ticket).substring(1, 3).codePointAt(0) - 103).intern())));
            if (this.ekycData.rectoConfidence.sex != null) {
                String gender;
                if (xorDecode(this.getResources().getString(R.string.lable_DiaDiemGiaoDich).substring(2, 3).length(), this.getResources().getString(R.string.arrive_dest).substring(7, 8).length() - 1, (char) (this.getPackageName().codePointAt(11) - 103)).intern().equals(this.ekycData.rectoConfidence.sex.value)) {
                    gender = this.getString(R.string.male);
                } else if (decryptString(new char[]{}, this.getResources().getString(R.string.loai_nganhnghe_empty).substring(13, 14).codePointAt(0) - 31).intern().equals(this.ekycData.rectoConfidence.sex.value)) {
                    lastState = nextState + 77 & 127;
                    gender = this.getString(R.string.female);
                } else {
                    gender = "";
                }
                list.add(new CommonEntity().setTitle(this.getString(R.string.gender)).setDescript(gender));
            }
            list.add(new CommonEntity().setTitle(this.getString(R.string.nationality)).setDescript(this.ekycData.rectoConfidence.nationality.value));
            homeTown:
            {
                if (!xorDecode(this.getPackageName().length() - 16, this.getPackageName().codePointAt(5) - 98, (char) (this.getPackageName().codePointAt(19) - 103)).intern().equals(this.ekycData.rectoConfidence.type.value) && (!xorDecode(this.getResources().getString(R.string.happy).substring(0, 1).codePointAt(0) - 61, this.getPackageName().length() - 4, (char) (this.getPackageName().length() + 57629)).intern().equals(this.ekycData.rectoConfidence.type.value) ? (char) '\u0045' : '\u0054') == '\u0045') {
                    lastState = nextState + 117 & 127;
                    if ((xorDecode(this.getResources().getString(R.string.vmb20_lbl_time_old).substring(9, 10).codePointAt(0) - 26, this.getPackageName().length() - 14, (char) (this.getResources().getString(R.string.driver_arrive_time_2).substring(2, 3).codePointAt(0) - 105)).intern().equals(this.ekycData.rectoConfidence.type.value) ? '\u0054' : '\n') == '\n') {
                        if (xorDecode(this.getPackageName().length() - 15, this.getResources().getString(R.string.HELP_BOOK_PAYMENT_URL_LIVE).substring(0, 29).codePointAt(16) - 109, (char) (this.getResources().getString(R.string.decide_remove_rechages_template_3).substring(3, 4).codePointAt(0) + 46249)).intern().equals(this.ekycData.rectoConfidence.type.value)) {
                            list.add(new CommonEntity().setTitle(this.getString(R.string.home_town_1)).setDescript(this.ekycData.rectoConfidence.placeOfBirth.value));
                        }
                        break homeTown;
                    }
                }
                list.add(new CommonEntity().setTitle(this.getString(R.string.home_town)).setDescript(this.ekycData.rectoConfidence.placeOfBirth.value));
            }
            if (!passportType.equals(this.ekycData.rectoConfidence.type.value)) {
                list.add(new CommonEntity().setTitle(this.getString(R.string.regular_address)).setDescript(this.ekycData.rectoConfidence.residence.value));
            } else {
                list.add(new CommonEntity().setTitle(this.getString(R.string.place_of_birth)).setDescript(this.ekycData.rectoConfidence.placeOfBirth.value));
            }
        }
        this.items.setAdapter(new CommonInfoAdapter(this, list));
    }

    @MethodValues(values = R.id.tvSelfieWithGLCMND)
    protected void TapSubmit() {
        Intent intent = new Intent(this, OpenAccountInfoActivity.class).putExtras(this.getIntent());
        String key = decryptString(new char[]{}, this.getPackageName().length() - 19).intern();
        Gson converter = this.getSettings();
        IdCardResult info = this.ekycData;
        String json;
        if (info != null) {
            json = converter.toJson(info, info.getClass());
        } else {
            json = converter.toJson(JsonNull.INSTANCE);
            nextState = lastState + 69 & 127;
        }
        this.startActivityForResult(intent.putExtra(key, json), 25456);
        lastState = nextState + 5 & 127;
        if (lastState % 2 == 0) {
            return;
        }
        ((EkycResultActivity) null).superHashCode();
    }

    @Override
    public final void onPermissionResult(boolean granted) {
        if ((granted ? 'M' : '/') != '/') {
            lastState = nextState + 93 & 127;
            if (CameraPermission.hasPermission(this)) {
                Intent intent = new Intent(this, OpenAccountInfoActivity.class);
                String key = decryptString(new char[]{}, this.getPackageName().length() - 19).intern();
                Gson converter = this.getSettings();
                IdCardResult info = this.ekycData;
                String json;
                if (info == null) {
                    json = converter.toJson(JsonNull.INSTANCE);
                } else {
                    json = converter.toJson(info, info.getClass());
                    nextState = lastState + 81 & 127;
                }
                this.startActivityForResult(intent.putExtra(key, json), 25456);
                lastState = nextState + 67 & 127;
                return;
            }
            CameraPermission.requestPermission(this);
            lastState = nextState + 45 & 127;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        nextState = lastState + 81 & 127;
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if ((grantResults.length > 0 ? (char) '\n' : 'b') == '\n' && grantResults[0] == 0) {
            CameraPermission.onPermissionGranted(this);
            CameraPermission.refresh();
            nextState = lastState + 89 & 127;
        }
    }

    @Override
    public void onDestroy() {
        nextState = lastState + 37 & 127;
        if ((nextState % 2 == 0 ? 'A' : '\u001e') != 'A') {
            super.onDestroy();
            AppUtils.getInstance();
            AppUtils.clearCache(this);
        } else {
            super.onDestroy();
            AppUtils.getInstance();
            AppUtils.clearCache(this);
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        nextState = lastState + 113 & 127;
        super.onActivityResult(requestCode, resultCode, data);
        if ((-1 == resultCode ? 'D' : '\u001c') == 'D' && 25456 == requestCode) {
            this.setResult(-1);
            lastState = nextState + 11 & 127;
        } else {
            this.setResult(0);
        }
        this.finish();
    }

    // Decodes an obfuscated string from the key table.
    private static String xorDecode(int length, int offset, char iv) {
        char[] result = new char[length];
        int i = 0;
        while ((i < length ? (char) '\u0001' : '\u0000') != '\u0000') {
            lastState = nextState + 87 & 127;
            result[i] = (char)(EkycResultActivity.keyChars[offset + i] ^ (long)i * EkycResultActivity.xorMultiplier ^ (long)iv);
            ++i;
            nextState = lastState + 9 & 127;
        }
        String string = new String(result);
        nextState = lastState + 87 & 127;
        return string;
    }

    // Decodes an obfuscated string; the first four decoded chars are a header and are skipped.
    private static String decryptString(char[] iv, int seed) {
        nextState = lastState + 33 & 127;
        char[] data = CharCipher.decode(decryptKey, iv, seed);
        int i = 4;
        do {
            if (i >= data.length) {
                return new String(data, 4, data.length - 4);
            }
            nextState = lastState + 73 & 127;
            if (nextState % 2 != 0) {
                data[i] = (char)(data[i] ^ (long)data[i & 3] ^ (long)(i - 4) * decryptKey);
                ++i;
            } else {
                data[i] = (char)((long)(data[i] | data[i >> 3]) / (decryptKey * (long)(i - 4)));
                i += 66;
            }
        } while (true);
    }

    private int superHashCode() {
        return super.hashCode();
    }

    static {
        EkycResultActivity.keyChars = new char[]{};
        EkycResultActivity.xorMultiplier = -1492485029660826297L;
        EkycResultActivity.decryptKey = 361423950096137143L;
        EkycResultActivity.nextState = 1;
    }
}
