/*
 * Maps a booking summary from JSON to public fields: ids, amounts and dates as strings or ints,
 * plus a list of FlightEntity legs and two lists of strings. Passenger and FlightEntity are static
 * nested classes, so Gson can build them without an outer instance.
 */
package com.brarador.ticketlib.Entity;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class BookInformationEntity {

    /**
     * The JSON key starts with a capital K and must match exactly, since Gson matches key names
     * case-sensitively.
     */
    @SerializedName("Keyhistory")
    public String Keyhistory;

    @SerializedName("bookCode")
    public String bookCode;

    /**
     * typeService and supplierId are ints and default to 0 when absent. The JSON must give numbers
     * here, not text.
     */
    @SerializedName("typeService")
    public int typeService;

    @SerializedName("status")
    public String status;

    @SerializedName("supplierId")
    public int supplierId;

    @SerializedName("supplierName")
    public String supplierName;

    @SerializedName("serviceCode")
    public String serviceCode;

    @SerializedName("providerCode")
    public String providerCode;

    /**
     * All amount fields are Strings, so any sum or comparison needs the caller to parse them
     * first.
     */
    @SerializedName("totalAmount")
    public String totalAmount;

    @SerializedName("amount")
    public String amount;

    @SerializedName("totalAmountPayment")
    public String totalAmountPayment;

    @SerializedName("promotionAmount")
    public String promotionAmount;

    /**
     * totalAmountNotFormat is read from its own key and is not derived from totalAmount.
     */
    @SerializedName("totalAmountNotFormat")
    public String totalAmountNotFormat;

    @SerializedName("expireDate")
    public String expireDate;

    @SerializedName("promotionCode")
    public String promotionCode;

    @SerializedName("promotionStatus")
    public String promotionStatus;

    /**
     * The three lists start empty, so an absent key leaves an empty list rather than null.
     */
    @SerializedName("flights")
    public ArrayList<FlightEntity> flights = new ArrayList<FlightEntity>();

    /**
     * persons and lstPersons are two independent string lists read from different keys.
     */
    @SerializedName("persons")
    public ArrayList<String> persons = new ArrayList<String>();

    @SerializedName("lstPersons")
    public ArrayList<String> lstPersons = new ArrayList<String>();

    /**
     * Each Passenger field defaults to "", so a partial JSON object yields empty strings, not
     * nulls, for missing keys.
     */
    public static class Passenger {

        @SerializedName("birthday")
        public String birthday = "";

        @SerializedName("price")
        public String price = "";

        @SerializedName("gender")
        public String gender = "";

        @SerializedName("deptLugCode")
        public String deptLugCode = "";

        @SerializedName("deptLugName")
        public String deptLugName = "";

        @SerializedName("retLugCode")
        public String retLugCode = "";

        @SerializedName("retLugName")
        public String retLugName = "";

        @SerializedName("surName")
        public String surName = "";

        @SerializedName("lastName")
        public String lastName = "";

        @SerializedName("feeAndTax")
        public String feeAndTax = "";
    }

    /**
     * Holds one flight leg as strings, except duration, which is a long that defaults to 0 when
     * absent.
     */
    public static class FlightEntity {
        @SerializedName("flightArriveCode")
        public String flightArriveCode;

        @SerializedName("flightArriveName")
        public String flightArriveName;

        @SerializedName("flightDepartureCode")
        public String flightDepartureCode;

        @SerializedName("flightDepartureName")
        public String flightDepartureName;

        @SerializedName("deptTime")
        public String deptTime;

        @SerializedName("arriveTime")
        public String arriveTime;

        @SerializedName("timeArrive")
        public String timeArrive;

        @SerializedName("timeDeparture")
        public String timeDeparture;

        @SerializedName("dateOfDepartment")
        public String dateOfDepartment;

        @SerializedName("dateOfDepartmentNotformat")
        public String dateOfDepartmentNotformat;

        @SerializedName("airlinePlaneName")
        public String airlinePlaneName;

        @SerializedName("flightNo")
        public String flightNo;

        @SerializedName("airlineCode")
        public String airlineCode;

        @SerializedName("duration")
        public long duration;
    }
}
