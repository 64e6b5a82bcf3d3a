package com.brarador.agribank3g.entity;

import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.brarador.Agribank3g.R;

import app.ui.SessionManager;
import app.ui.AppUtils;
import app.ui.JsonBuilder;
import app.ui.JsonField;

public class ExportBillDataEntity {
    @JsonField(value = "data")
    private Object data;

    @JsonField(value = "lang")
    private String lang;
    @JsonField(value = "version")
    private String version;
    @JsonField(value = "deviceType")
    private String deviceType;
    @JsonField(value = "imei")
    private String imei;
    @JsonField(value = "isRoot")
    private String isRoot;
    @JsonField(value = "requestTime")
    private String requestTime;

    @JsonField(value = "mid")
    private int mid;
    @JsonField(value = "location")
    private String location;
    @JsonField(value = "deviceModel")
    private String deviceModel;
    @JsonField(value = "screenSize")
    private String screenSize;

    @JsonField(value = "sdkVersion")
    private int sdkVersion;
    @JsonField(value = "phone")
    private String phone;

    @JsonField(value = "fullName")
    private String fullName;

    @JsonField(value = "nonce")
    private long nonce;

    private transient boolean closeitIfUCan;

    private static long cipherKey = 5196956602102574001L;
    // Counters whose parity steers the branches below
    private static int flowState = 1;
    private static int guardState;
    private static char[] encryptedChars = {};
    public class Data {
        @JsonField(value = "bankToken")
        private String bankToken;
        @JsonField(value = "billAddress")
        private String billAddress;
        @JsonField(value = "billEmail")
        private String billEmail;
        @JsonField(value = "billPhone")
        private String billPhone;
        @JsonField(value = "billReceiver")
        private String billReceiver;
        @JsonField(value = "compAddress")
        private String compAddress;
        @JsonField(value = "compName")
        private String compName;
        @JsonField(value = "compTaxCode")
        private String compTaxCode;
        @JsonField(value = "ottToken")
        private String ottToken;
        @JsonField(value = "exportBill")
        private String exportBill;
        @JsonField(value = "billMethod")
        private String billMethod;
        @JsonField(value = "paymentCode")
        private String paymentCode;
        @JsonField(value = "phone")
        private String phone;
        @JsonField(value = "serviceCode")
        private String serviceCode;

    }

    public ExportBillDataEntity(int mID) {
        try {
            this.mid = mID;
            init();
        } catch (Exception e) {
            throw e;
        }
    }



    private void init() {
        boolean sz;
        if ((SessionManager.currentActivity.getString(R.string.Language).equals(SessionManager.currentActivity.getString(R.string.vn_display)) ? 1 : 0) != 0) {
            int i = flowState + 83;
            guardState = i % 128;
            sz = (i % 2 == 0) ? false : true;
            this.lang = decryptString(2, 0, (char) 0).intern();
        } else {
            this.lang = decryptString(2, 2, (char) 0).intern();
        }
        this.version = Build.VERSION.RELEASE;
        this.deviceType = decryptString(1, 4, (char) 0).intern();

        try {
            this.imei = Settings.Secure.getString(SessionManager.currentActivity.getContentResolver(), decryptString(10, 5, (char) 0).intern());
        } catch (Exception e) {
        }


        this.isRoot = decryptString(1, 4, (char) 0).intern();
        this.requestTime = Long.toString(System.currentTimeMillis());
        this.deviceModel = Build.MANUFACTURER + decryptString(1, 15, '\uc8f1').intern() + Build.MODEL;

        DisplayMetrics displayMetrics = SessionManager.currentActivity.getResources().getDisplayMetrics();
        int screenHeight = displayMetrics.heightPixels;
        int screenWidth = displayMetrics.widthPixels;
        this.screenSize = screenWidth + decryptString(1, 16, (char) 0).intern() + screenHeight;


        this.sdkVersion = Build.VERSION.SDK_INT;

        this.phone = SessionManager.getSoftOtpPin();
        this.nonce = System.nanoTime();
        int i4 = flowState + 35;
        guardState = i4 % 128;
        int i5 = i4 % 2;
    }


    public ExportBillDataEntity parse(String data) {
        AppUtils appUtils;
        int i = guardState + 21;
        flowState = i % 128;
        if (!(i % 2 == 0)) {
            appUtils = AppUtils.getInstance();
            if (appUtils.store != null) {
                this.data = appUtils.store.fromJson(data, Data.class);
            } else {
                appUtils.store = new JsonBuilder().build();
                this.data = appUtils.store.fromJson(data, Data.class);
            }
        } else {
            appUtils = AppUtils.getInstance();
            if (appUtils.store != null) {
                int i2 = 78 / 0;
                this.data = appUtils.store.fromJson(data, Data.class);
            } else {
                int i2 = 78 / 0;
                appUtils.store = new JsonBuilder().build();
                this.data = appUtils.store.fromJson(data, Data.class);
            }
        }
        int i3 = flowState + 61;
        guardState = i3 % 128;
        if ((i3 % 2 != 0 ? '9' : 'X') == '9') {
            int i4 = 1 / 0;
            return this;
        }
        return this;
    }

    public void setData(Object data) {
        boolean sz;
        int i = guardState + 15;
        flowState = i % 128;
        if (i % 2 == 0) {
            sz = true;
        } else {
            sz = false;
        }
        if (sz) {
            this.data = data;
            int i2 = 15 / 0;
        } else {
            this.data = data;
        }
        int i3 = guardState + 125;
        flowState = i3 % 128;
        int i4 = i3 % 2;
    }

    // XOR-decodes a slice of encryptedChars with cipherKey and the given key
    private static String decryptString(int len, int startIndex, char decryptKey) {
        int i = flowState + 99;
        guardState = i % 128;
        int i2 = i % 2;
        char[] chars = new char[len];
        for (int i3 = 0; i3 < len; i3++) {
            chars[i3] = (char) (encryptedChars[startIndex + i3] ^ (cipherKey * ((long) i3) ^ ((long) decryptKey)));
        }
        String res = new String(chars);
        int i4 = flowState + 91;
        guardState = i4 % 128;
        if ((i4 % 2 != 0 ? '/' : 'c') != 'c') {
            int i5 = 35 / 0;
            return res;
        }
        return res;
    }


}
