package com.brarador.ticketlib.Entity;

import java.util.ArrayList;

import app.ui.JsonField;

public class BookInformationEntity {

    @JsonField(name = "Keyhistory")
    public String Keyhistory;

    @JsonField(name = "bookCode")
    public String bookCode;

    @JsonField(name = "typeService")
    public int typeService;

    @JsonField(name = "status")
    public String status;

    @JsonField(name = "supplierId")
    public int supplierId;

    @JsonField(name = "supplierName")
    public String supplierName;

    @JsonField(name = "serviceCode")
    public String serviceCode;

    @JsonField(name = "providerCode")
    public String providerCode;

    @JsonField(name = "totalAmount")
    public String totalAmount;

    @JsonField(name = "amount")
    public String amount;

    @JsonField(name = "totalAmountPayment")
    public String totalAmountPayment;

    @JsonField(name = "promotionAmount")
    public String promotionAmount;

    @JsonField(name = "totalAmountNotFormat")
    public String totalAmountNotFormat;

    @JsonField(name = "expireDate")
    public String expireDate;

    @JsonField(name = "promotionCode")
    public String promotionCode;

    @JsonField(name = "promotionStatus")
    public String promotionStatus;

    @JsonField(name = "flights")
    public ArrayList<FlightEntity> flights = new ArrayList<FlightEntity>();

    @JsonField(name = "persons")
    public ArrayList<String> persons = new ArrayList<String>();

    @JsonField(name = "lstPersons")
    public ArrayList<String> lstPersons = new ArrayList<String>();

    public static class Passenger {

        @JsonField(name = "birthday")
        public String birthday = "";

        @JsonField(name = "price")
        public String price = "";

        @JsonField(name = "gender")
        public String gender = "";

        @JsonField(name = "deptLugCode")
        public String deptLugCode = "";

        @JsonField(name = "deptLugName")
        public String deptLugName = "";

        @JsonField(name = "retLugCode")
        public String retLugCode = "";

        @JsonField(name = "retLugName")
        public String retLugName = "";

        @JsonField(name = "surName")
        public String surName = "";

        @JsonField(name = "lastName")
        public String lastName = "";

        @JsonField(name = "feeAndTax")
        public String feeAndTax = "";
    }

    public static class FlightEntity {
        @JsonField(name = "flightArriveCode")
        public String flightArriveCode;

        @JsonField(name = "flightArriveName")
        public String flightArriveName;

        @JsonField(name = "flightDepartureCode")
        public String flightDepartureCode;

        @JsonField(name = "flightDepartureName")
        public String flightDepartureName;

        @JsonField(name = "deptTime")
        public String deptTime;

        @JsonField(name = "arriveTime")
        public String arriveTime;

        @JsonField(name = "timeArrive")
        public String timeArrive;

        @JsonField(name = "timeDeparture")
        public String timeDeparture;

        @JsonField(name = "dateOfDepartment")
        public String dateOfDepartment;

        @JsonField(name = "dateOfDepartmentNotformat")
        public String dateOfDepartmentNotformat;

        @JsonField(name = "airlinePlaneName")
        public String airlinePlaneName;

        @JsonField(name = "flightNo")
        public String flightNo;

        @JsonField(name = "airlineCode")
        public String airlineCode;

        @JsonField(name = "duration")
        public long duration;
    }
}
