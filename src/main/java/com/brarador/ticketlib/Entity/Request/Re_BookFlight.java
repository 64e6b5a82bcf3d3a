/*
 * Collects everything for a flight booking in one request: session id, departure and return flight
 * ids with bag and meal selections, contact details, payment and invoice data, three passenger
 * lists, a promotion code and an insurance flag. The constructor takes all twenty-eight values in
 * field order and assigns each one; Gson writes them all but never reads them back.
 */
package com.brarador.ticketlib.Entity.Request;

import com.brarador.ticketlib.Entity.PassengerEntity;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;

public class Re_BookFlight extends Re_FlightThamSoEntity{

    @Expose(deserialize = false)
    public String sid;
    @Expose(deserialize = false)
    public String fDeptId;
    /**
     * Bag and meal selections are plain strings rather than lists, so Gson emits each one as a
     * single JSON string value.
     */
    @Expose(deserialize = false)
    public String deptBagIds;
    @Expose(deserialize = false)
    public String deptMealIds;
    /**
     * Return-leg fields mirror the departure ones; any left null is omitted from the JSON under
     * Gson's default settings.
     */
    @Expose(deserialize = false)
    public String fRetId;
    @Expose(deserialize = false)
    public String retBagIds;
    @Expose(deserialize = false)
    public String retMealIds;
    @Expose(deserialize = false)
    public String cFullName;
    @Expose(deserialize = false)
    public String cEmail;
    @Expose(deserialize = false)
    public String cMobile;
    @Expose(deserialize = false)
    public String cAddress;
    @Expose(deserialize = false)
    public String cNote;
    @Expose(deserialize = false)
    public String payNowType;
    /**
     * The invoice fields sit beside exportBill, but nothing here ties them to it, so any non-null
     * invoice value is sent whatever exportBill holds.
     */
    @Expose(deserialize = false)
    public String exportBill;
    @Expose(deserialize = false)
    public String compName;
    @Expose(deserialize = false)
    public String compTaxCode;
    @Expose(deserialize = false)
    public String compAddress;
    @Expose(deserialize = false)
    public String billMethod;
    @Expose(deserialize = false)
    public String billAddress;
    @Expose(deserialize = false)
    public String billPhone;
    @Expose(deserialize = false)
    public String billReceiver;
    @Expose(deserialize = false)
    public String billEmail;
    /**
     * Passengers are split by age group into three lists of PassengerEntity, each stored by
     * reference, so the caller's own lists are what get serialized.
     */
    @Expose(deserialize = false)
    public ArrayList<PassengerEntity> adult;
    @Expose(deserialize = false)
    public ArrayList<PassengerEntity> child;
    @Expose(deserialize = false)
    public ArrayList<PassengerEntity> infant;
    @Expose(deserialize = false)
    public String cGender;
    @Expose(deserialize = false)
    public String promotionCode;
    /**
     * A primitive boolean, so it is always written and defaults to false; the name isInsurance
     * becomes the JSON key unchanged.
     */
    @Expose(deserialize = false)
    public boolean isInsurance;

    /**
     * Arguments are positional and mostly strings, so swapping two adjacent ones still compiles;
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
