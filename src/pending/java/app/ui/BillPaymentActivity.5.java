package app.ui;

import androidx.appcompat.widget.SwitchCompat;
import com.brarador.agribank3g.entity.business.ContactManageEntity;

import java.math.BigDecimal;
import java.math.MathContext;

import org.json.JSONObject;

public class BillPaymentActivity extends AccountSelectActivity {
    static int counter2 = 1;
    static int cursor2;
    @InjectView(id = com.brarador.Agribank3g.R.id.save)
    protected SwitchCompat save;

    // Compares both values as decimals after a decoded pattern is stripped from each
    private int compareDecimals(String lessThan, String greaterThan) {
        // Result follows compareTo: negative when the first value is smaller, zero when equal,
        // positive when larger.
        int result;
        try {
            BigDecimal a = new BigDecimal(lessThan.replaceAll(getSegment(getResources().getString(com.brarador.Agribank3g.R.string.vmb20_label_so_luong_hanh_khach_em_be_nho_hon_so_luong_nguoi_lon).substring(13, 14).codePointAt(0) - 589074536, getResources().getString(com.brarador.Agribank3g.R.string.vxr_vui_long_chon_ngay_di_truoc).substring(13, 14).length() - 721488349, (short) (getResources().getString(com.brarador.Agribank3g.R.string.error_phone_error_zero).substring(6, 7).codePointAt(0) - 128), getPackageName().codePointAt(13) - 121, (byte) (getResources().getString(com.brarador.Agribank3g.R.string.vmb20_thong_tin_thanh_toan_upper).substring(6, 7).codePointAt(0) - 84)).intern(), ""), MathContext.DECIMAL32);
            BigDecimal b = new BigDecimal(greaterThan.replaceAll(getSegment(getResources().getString(com.brarador.Agribank3g.R.string.vmb20_pls_select_flight).substring(13, 14).length() - 589074505, getPackageName().length() - 721488368, (short) (getResources().getString(com.brarador.Agribank3g.R.string.vmb20_thong_tin_chi_tiet_ve).substring(0, 1).length() - 19), getPackageName().length() - 36, (byte) (getResources().getString(com.brarador.Agribank3g.R.string.vmb20_quy_dinh_ve_lam_thu_tuc_truc_tuyen).substring(11, 12).codePointAt(0) - 32)).intern(), ""), MathContext.DECIMAL32);
            // compareTo ignores scale, so "1.0" and "1.00" compare equal; DECIMAL32 keeps seven
            // significant digits, so longer values differing only beyond that also compare equal.
            result = a.compareTo(b);
        } catch (Exception e) {
            // Any failure here, including null input or text that is empty or non-numeric after
            // stripping, returns 0, which callers cannot tell apart from equal values.
            decodeString(getPackageName().codePointAt(2) + 18, null, null, new byte[]{-121, -122, }).intern();
            return 0;
        }
        int i = cursor2 + 97;
        counter2 = i % 128;
        if ((i % 2 == 0 ? 67 : 80) != 80) {
            try {
                ((BillPaymentActivity) null).super$hashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Does nothing unless the save switch is checked; any exception while building or sending is
     * dropped without notice.
     */
    private void saveContact() {
        int i = cursor2 + 63;
        counter2 = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            boolean checked = save.isChecked();
            int i1;
            try {
                int i2 = 46 / 0;
                i1 = checked ? 14 : 88;
            } catch (Throwable e) {
                throw e;
            }
            if (i1 == 88) {
                return;
            }
        } else if ((save.isChecked() ? 66 : 13) != 66) {
            return;
        }
        try {
            ContactManageEntity contact = buildContactEntity();
            // The request goes out only when isDuplicate returns true for the built contact.
            if (!AppUtils.getInstance().isDuplicate(contact)) {
                return;
            }
            // The entity is serialized with its runtime class so subclass fields are included in
            // the request body under code 8006.
            JSONObject obj = new JSONObject(getJsonConverter().toJson(contact, contact.getClass()));
            sendRequest(RequestBuilder.build(obj, 8006));
        } catch (Exception e) {
            return;
        }
        int i1 = cursor2 + 121;
        counter2 = i1 % 128;
        int i2 = i1 % 2;
    }

}
