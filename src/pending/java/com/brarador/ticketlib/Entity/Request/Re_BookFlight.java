package com.brarador.ticketlib.Entity.Request;

import com.brarador.ticketlib.Entity.PassengerEntity;

import java.util.ArrayList;

import app.JsonOptions;

/**
 * Full booking request. Every field is marked serialize-only and is set through a single
 * 28-argument constructor.
 */
public class Re_BookFlight extends Re_FlightThamSoEntity{

    @JsonOptions(serialize = true,deserialize = false)
    public String sid;
    /**
     * Departure flight id. The bag and meal id lists for that flight are each joined into one
     * string.
     */
    @JsonOptions(serialize = true,deserialize = false)
    public String fDeptId;
    @JsonOptions(serialize = true,deserialize = false)
    public String deptBagIds;
    @JsonOptions(serialize = true,deserialize = false)
    public String deptMealIds;
    /**
     * Return flight id. It can be empty or null for one-way trips in whatever calling code
     * supplies it.
     */
    @JsonOptions(serialize = true,deserialize = false)
    public String fRetId;
    @JsonOptions(serialize = true,deserialize = false)
    public String retBagIds;
    @JsonOptions(serialize = true,deserialize = false)
    public String retMealIds;
    @JsonOptions(serialize = true,deserialize = false)
    public String cFullName;
    @JsonOptions(serialize = true,deserialize = false)
    public String cEmail;
    @JsonOptions(serialize = true,deserialize = false)
    public String cMobile;
    @JsonOptions(serialize = true,deserialize = false)
    public String cAddress;
    @JsonOptions(serialize = true,deserialize = false)
    public String cNote;
    /**
     * The payment option and the export-bill flag are strings, so their values are not validated
     * here.
     */
    @JsonOptions(serialize = true,deserialize = false)
    public String payNowType;
    @JsonOptions(serialize = true,deserialize = false)
    public String exportBill;
    /**
     * The company and bill fields mirror those in RE_EBillEntity and are sent as given.
     */
    @JsonOptions(serialize = true,deserialize = false)
    public String compName;
    @JsonOptions(serialize = true,deserialize = false)
    public String compTaxCode;
    @JsonOptions(serialize = true,deserialize = false)
    public String compAddress;
    @JsonOptions(serialize = true,deserialize = false)
    public String billMethod;
    @JsonOptions(serialize = true,deserialize = false)
    public String billAddress;
    @JsonOptions(serialize = true,deserialize = false)
    public String billPhone;
    @JsonOptions(serialize = true,deserialize = false)
    public String billReceiver;
    @JsonOptions(serialize = true,deserialize = false)
    public String billEmail;
    /**
     * The passenger lists are kept by reference. An empty list and a null list are different
     * values when serialized.
     */
    @JsonOptions(serialize = true, deserialize = false)
    public ArrayList<PassengerEntity> adult;
    @JsonOptions(serialize = true, deserialize = false)
    public ArrayList<PassengerEntity> child;
    @JsonOptions(serialize = true, deserialize = false)
    public ArrayList<PassengerEntity> infant;
    @JsonOptions(serialize = true,deserialize = false)
    public String cGender;
    @JsonOptions(serialize = true,deserialize = false)
    public String promotionCode;
    /**
     * A primitive boolean, so it defaults to false and cannot be null.
     */
    @JsonOptions(serialize = true,deserialize = false)
    public boolean isInsurance;

    /**
     * Most arguments are Strings in a long fixed order. A misplaced argument compiles silently, so
     * check the order against the field list when editing.
     */
    public Re_BookFlight(String sid, String fDeptId, String deptBagIds, String deptMealIds, String fRetId, String retBagIds, String retMealIds,
                         String cFullName, String cEmail, String cMobile, String cAddress, String cNote, String payNowType,
                         String exportBill, String compName, String compTaxCode, String compAddress, String billMethod, String billAddress,
                         String billPhone, String billReceiver, String billEmail, ArrayList<PassengerEntity> adult, ArrayList<PassengerEntity> child,
                         ArrayList<PassengerEntity> infant, String cGender, String promotionCode,boolean isInsurance) {
        this.sid = sid;
        this.fDeptId = fDeptId;
        this.deptBagIds = deptBagIds;
        this.deptMealIds = deptMealIds;
        this.fRetId = fRetId;
        this.retBagIds = retBagIds;
        this.retMealIds = retMealIds;
        this.cFullName = cFullName;
        this.cEmail = cEmail;
        this.cMobile = cMobile;
        this.cAddress = cAddress;
        this.cNote = cNote;
        this.payNowType = payNowType;
        this.exportBill = exportBill;
        this.compName = compName;
        this.compTaxCode = compTaxCode;
        this.compAddress = compAddress;
        this.billMethod = billMethod;
        this.billAddress = billAddress;
        this.billPhone = billPhone;
        this.billReceiver = billReceiver;
        this.billEmail = billEmail;
        this.adult = adult;
        this.child = child;
        this.infant = infant;
        this.cGender = cGender;
        this.promotionCode = promotionCode;
        this.isInsurance = isInsurance;
    }
}
