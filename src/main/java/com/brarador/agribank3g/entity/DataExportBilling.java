package com.brarador.agribank3g.entity;

import com.google.gson.annotations.SerializedName;

public class DataExportBilling {

    @SerializedName("compName")
    private String compName;
    @SerializedName("compTaxCode")
    private String compTaxCode;

    @SerializedName("compAddress")
    private String compAddress;
    @SerializedName("billEmail")
    private String billEmail;
    @SerializedName("billAddress")
    private String billAddress;
    @SerializedName("billPhone")
    private String billPhone;
    @SerializedName("billReceiver")
    private String billReceiver;
    @SerializedName("billMethod")
    private String billMethod;
    @SerializedName("exportBill")
    private String exportBill;
    @SerializedName("paymentCode")
    private String paymentCode;
    @SerializedName("phone")
    private String phone;
    @SerializedName("serviceCode")
    private String serviceCode;


    @SerializedName("bankToken")
    private String bankToken;
    @SerializedName("ottToken")
    private String ottToken;

    public DataExportBilling() {
        exportBill = "";

    }
}
