/*
 * Gson fills this class from the server's reply to a transaction initialisation, using keys such
 * as TxnToken, Fee, Amount and ConfirmType. Most getters return a field exactly as received. A few
 * derive a value instead: the amount getters fall back between Amount, RealAmount and TotalAmount,
 * getBeneName prefers CusName, and the address getters split CusAddress. Fee and the real amount
 * are returned through AppUtils.stripAndJoin with a string from AppUtils.decryptString.
 * decodeString runs CipherUtil.decrypt with the four static key chars. setTotalAmount is the only
 * setter, and it changes what the fallback getters can return.
 */
package com.brarador.agribank3g.entity.response;

import android.text.TextUtils;

import com.brarador.agribank3g.entity.business.AddDataResponse;

import app.ui.AppUtils;
import app.ui.CipherUtil;
import com.google.gson.annotations.SerializedName;

public class InitTransactionResponse {
    @SerializedName("InterestOpen")
    private String InterestOpen;
    @SerializedName("TxnToken")
    private String TxnToken;
    @SerializedName("Fee")
    private String Fee;

    @SerializedName("RealAmount")
    private String RealAmount;
    @SerializedName("Des")
    private String Des;
    @SerializedName("BussinessDate")
    private String BussinessDate;
    @SerializedName("Discount")
    private String Discount;
    @SerializedName("InterestExp")
    private String InterestExp;
    @SerializedName("ToAccount")
    private String ToAccount;
    @SerializedName("Amount")
    private String Amount;
    @SerializedName("ConfirmType")
    private String ConfirmType;
    @SerializedName("CusCode")
    private String CusCode;
    @SerializedName("promotionValue")
    private String promotionValue;
    // Key words for the string cipher, in the order they are passed to it
    private static char cipherKey0 = '\u8b7f';
    private static char cipherKey1 = '\u833c';
    private static char cipherKey2 = '\u6130';
    private static char cipherKey3 = '\ud224';
    /**
     * Gson skips static fields by default, so the key chars are never read from JSON. midVerify
     * has no annotation, so Gson maps it by its field name and leaves it 0 when the key is absent.
     */
    private int midVerify;
    @SerializedName("CusName")
    private String CusName;
    @SerializedName("CusAddress")
    private String CusAddress;
    @SerializedName("suppliercode")
    private String suppliercode;
    @SerializedName("TotalAmount")
    private String TotalAmount;
    @SerializedName("BeneName")
    private String BeneName;
    @SerializedName("LastDateRenew")
    private String LastDateRenew;
    @SerializedName("otpId")
    private String otpId;
    @SerializedName("softotpdata")
    private String softotpdata;
    @SerializedName("OrgBalance")
    private String OrgBalance;
    @SerializedName("InterestCurrent")
    private String InterestCurrent;

    public AddDataResponse getAddData() {
        return addData;
    }

    @SerializedName("addData")
    private AddDataResponse addData;

    public String getOtpId() {
        return otpId;
    }

    /**
     * Decrypts an encoded string two chars at a time and returns its first {@code length} chars.
     */
    private static String decodeString(char[] data, int length) {
        // result has the full length of data, and each decrypted pair is written back at the same
        // offsets. data must therefore have an even length, or data[i + 1] goes out of bounds, and
        // length must not exceed data.length. For example, six chars with length 5 return the
        // first five decrypted chars.
        char[] result = new char[data.length];
        char[] block = new char[2];
        for (int i = 0; i < data.length; i += 2) {
            block[0] = data[i];
            block[1] = data[i + 1];
            CipherUtil.decrypt(block, cipherKey0, cipherKey1, cipherKey2, cipherKey3);
            result[i] = block[0];
            result[i + 1] = block[1];
        }
        return new String(result, 0, length);
    }

    public String getOrgBalance() {
        return OrgBalance;
    }

    public String getRealOrTotalAmount() {
        // TextUtils.isEmpty treats both null and "" as empty. With no RealAmount the raw
        // TotalAmount is returned unchanged. Otherwise RealAmount is passed through stripAndJoin,
        // so the two branches can return differently shaped strings.
        if (TextUtils.isEmpty(RealAmount)) {
            return TotalAmount;
        }
        AppUtils.getInstance();
        return AppUtils.stripAndJoin(RealAmount, AppUtils.decryptString(1, 2374, '\0').intern());
    }

    public String getTotalAmount() {
        // Despite its name, this getter prefers Amount and returns TotalAmount only when Amount is
        // null or empty. For example, with Amount "500" and TotalAmount "520" it returns "500".
        if (TextUtils.isEmpty(Amount)) {
            return TotalAmount;
        }
        return Amount;
    }

    public void setTotalAmount(String realOrTotalAmount) {
        // The new value becomes visible through getTotalAmount only while Amount is empty, and
        // through getRealOrTotalAmount only while RealAmount is empty.
        TotalAmount = realOrTotalAmount;
    }

    public String getCusAddress() {
        return CusAddress;
    }

    public String getNameFromAddress() {
        // The address is split into parts. The first part is returned only when there are at least
        // two; otherwise the result is null, as it is for an empty address.
        if (!TextUtils.isEmpty(CusAddress)) {
            String parts[] = CusAddress.split(decodeString(new char[]{}, 1).intern());
            if (parts.length >= 2) {
                return parts[0];
            }
        }
        return null;
    }

    public String getAddressFromAddress() {
        // This method mirrors getNameFromAddress but returns the second part. Any parts after the
        // second are ignored.
        if (!TextUtils.isEmpty(CusAddress)) {
            String parts[] = CusAddress.split(decodeString(new char[]{}, 1).intern());
            if (parts.length >= 2) {
                return parts[1];
            }
        }
        return null;
    }

    public String getDes() {
        return Des;
    }

    public String getLastDateRenew() {
        return LastDateRenew;
    }

    public String getBussinessDate() {
        return BussinessDate;
    }

    public String getDiscount() {
        return Discount;
    }

    public String getCusName() {
        return CusName;
    }

    public String getBeneName() {
        // CusName wins whenever it is non-empty. BeneName is used only as a fallback, so both
        // getCusName and getBeneName can return the same value.
        return !TextUtils.isEmpty(CusName) ? CusName : BeneName;
    }

    public String getCusCode() {
        return CusCode;
    }

    public String getPromotionValue() {
        return promotionValue;
    }

    public String getSoftotpdata() {
        return softotpdata;
    }

    public String getTxnToken() {
        return TxnToken;
    }

    public String getConfirmType() {
        return ConfirmType;
    }

    public String getFee() {
        // Unlike getRealOrTotalAmount, this getter has no empty check, so Fee always goes through
        // stripAndJoin.
        AppUtils.getInstance();
        return AppUtils.stripAndJoin(Fee, AppUtils.decryptString(1, 2374, '\0').intern());
    }

    public String getAmount() {
        return Amount;
    }

    public String getInterestExp() {
        return InterestExp;
    }

    public String getInterestCurrent() {
        return InterestCurrent;
    }

    public String getInterestOpen() {
        return InterestOpen;
    }

    public String getToAccount() {
        return ToAccount;
    }

    public int getMidVerify() {
        return midVerify;
    }

    public String getSuppliercode() {
        return suppliercode;
    }

}
