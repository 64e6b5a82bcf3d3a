package com.brarador.agribank3g.entity;

import app.ui.JsonField;

public class DataExportBilling {

    @JsonField(value = "compName")
    private String compName;
    @JsonField(value = "compTaxCode")
    private String compTaxCode;

    @JsonField(value = "compAddress")
    private String compAddress;
    @JsonField(value = "billEmail")
    private String billEmail;
    @JsonField(value = "billAddress")
    private String billAddress;
    @JsonField(value = "billPhone")
    private String billPhone;
    @JsonField(value = "billReceiver")
    private String billReceiver;
    @JsonField(value = "billMethod")
    private String billMethod;
    @JsonField(value = "exportBill")
    private String exportBill;
    @JsonField(value = "paymentCode")
    private String paymentCode;
    @JsonField(value = "phone")
    private String phone;
    @JsonField(value = "serviceCode")
    private String serviceCode;


    @JsonField(value = "bankToken")
    private String bankToken;
    @JsonField(value = "ottToken")
    private String ottToken;

    public DataExportBilling() {
        exportBill = "";

    }
}
