package com.brarador.agribank3g.entity;

import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.brarador.Agribank3g.R;

import app.ui.SessionManager;
import app.ui.AppUtils;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

public class ExportBillDataEntity {
    @SerializedName("data")
    private Object data;

    @SerializedName("lang")
    private String lang;
    @SerializedName("version")
    private String version;
    @SerializedName("deviceType")
    private String deviceType;
    @SerializedName("imei")
    private String imei;
    @SerializedName("isRoot")
    private String isRoot;
    @SerializedName("requestTime")
    private String requestTime;

    @SerializedName("mid")
    private int mid;
    @SerializedName("location")
    private String location;
    @SerializedName("deviceModel")
    private String deviceModel;
    @SerializedName("screenSize")
    private String screenSize;

    @SerializedName("sdkVersion")
    private int sdkVersion;
    @SerializedName("phone")
    private String phone;

    @SerializedName("fullName")
    private String fullName;

    @SerializedName("nonce")
    private long nonce;

    private transient boolean closeitIfUCan;

    private static long cipherKey = 5196956602102574001L;
    // Counters whose parity steers the branches below
    private static int flowState = 1;
    private static int guardState;
    private static char[] encryptedChars = {};
    public class Data {
        @SerializedName("bankToken")
        private String bankToken;
        @SerializedName("billAddress")
        private String billAddress;
        @SerializedName("billEmail")
        private String billEmail;
        @SerializedName("billPhone")
        private String billPhone;
        @SerializedName("billReceiver")
        private String billReceiver;
        @SerializedName("compAddress")
        private String compAddress;
        @SerializedName("compName")
        private String compName;
        @SerializedName("compTaxCode")
        private String compTaxCode;
        @SerializedName("ottToken")
        private String ottToken;
        @SerializedName("exportBill")
        private String exportBill;
        @SerializedName("billMethod")
        private String billMethod;
        @SerializedName("paymentCode")
        private String paymentCode;
        @SerializedName("phone")
        private String phone;
        @SerializedName("serviceCode")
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
                appUtils.store = new GsonBuilder().create();
                this.data = appUtils.store.fromJson(data, Data.class);
            }
        } else {
            appUtils = AppUtils.getInstance();
            if (appUtils.store != null) {
                int i2 = 78 / 0;
                this.data = appUtils.store.fromJson(data, Data.class);
            } else {
                int i2 = 78 / 0;
                appUtils.store = new GsonBuilder().create();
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
