package com.brarador.agribank3g.entity.response;

import android.text.TextUtils;

import com.brarador.agribank3g.entity.business.AddDataResponse;

import app.ui.AppUtils;
import app.ui.CipherUtil;
import app.ui.JsonField;

public class InitTransactionResponse {
    @JsonField(value = "InterestOpen")
    private String InterestOpen;
    @JsonField(value = "TxnToken")
    private String TxnToken;
    @JsonField(value = "Fee")
    private String Fee;

    @JsonField(value = "RealAmount")
    private String RealAmount;
    @JsonField(value = "Des")
    private String Des;
    @JsonField(value = "BussinessDate")
    private String BussinessDate;
    @JsonField(value = "Discount")
    private String Discount;
    @JsonField(value = "InterestExp")
    private String InterestExp;
    @JsonField(value = "ToAccount")
    private String ToAccount;
    @JsonField(value = "Amount")
    private String Amount;
    @JsonField(value = "ConfirmType")
    private String ConfirmType;
    @JsonField(value = "CusCode")
    private String CusCode;
    @JsonField(value = "promotionValue")
    private String promotionValue;
    // Key words for the string cipher, in the order they are passed to it
    private static char cipherKey0 = '\u8b7f';
    private static char cipherKey1 = '\u833c';
    private static char cipherKey2 = '\u6130';
    private static char cipherKey3 = '\ud224';
    private int midVerify;
    @JsonField(value = "CusName")
    private String CusName;
    @JsonField(value = "CusAddress")
    private String CusAddress;
    @JsonField(value = "suppliercode")
    private String suppliercode;
    @JsonField(value = "TotalAmount")
    private String TotalAmount;
    @JsonField(value = "BeneName")
    private String BeneName;
    @JsonField(value = "LastDateRenew")
    private String LastDateRenew;
    @JsonField(value = "otpId")
    private String otpId;
    @JsonField(value = "softotpdata")
    private String softotpdata;
    @JsonField(value = "OrgBalance")
    private String OrgBalance;
    @JsonField(value = "InterestCurrent")
    private String InterestCurrent;

    public AddDataResponse getAddData() {
        return addData;
    }

    @JsonField(value = "addData")
    private AddDataResponse addData;

    public String getOtpId() {
        return otpId;
    }

    /**
     * Decrypts an encoded string two chars at a time and returns its first {@code length} chars.
     */
    private static String decodeString(char[] data, int length) {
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
        if (TextUtils.isEmpty(RealAmount)) {
            return TotalAmount;
        }
        AppUtils.getInstance();
        return AppUtils.stripAndJoin(RealAmount, AppUtils.decryptString(1, 2374, '\0').intern());
    }

    public String getTotalAmount() {
        if (TextUtils.isEmpty(Amount)) {
            return TotalAmount;
        }
        return Amount;
    }

    public void setTotalAmount(String realOrTotalAmount) {
        TotalAmount = realOrTotalAmount;
    }

    public String getCusAddress() {
        return CusAddress;
    }

    public String getNameFromAddress() {
        if (!TextUtils.isEmpty(CusAddress)) {
            String parts[] = CusAddress.split(decodeString(new char[]{}, 1).intern());
            if (parts.length >= 2) {
                return parts[0];
            }
        }
        return null;
    }

    public String getAddressFromAddress() {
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
