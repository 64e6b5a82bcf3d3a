/*
 * Collects three PersonEntity lists, flight and detail objects, passenger counts, price and fee
 * strings, insurance data, contact data and airline entries as public Gson-mapped fields with no
 * logic.
 */
package com.brarador.ticketlib.Entity;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class InformationEntity {
    /**
     * The lists start empty, and Gson uses the implicit no-argument constructor, so they stay
     * empty rather than null when their keys are absent.
     */
    @SerializedName("NguoiLon")
    public ArrayList<PersonEntity> NguoiLon = new ArrayList<>();

    @SerializedName("TreEm")
    public ArrayList<PersonEntity> TreEm = new ArrayList<>();

    @SerializedName("EmBe")
    public ArrayList<PersonEntity> EmBe = new ArrayList<>();

    @SerializedName("iflight")
    public IFlight iflight;

    @SerializedName("Thoigian")
    public DetailEntity Thoigian;

    @SerializedName("diaDiemString")
    public DetailEntity diaDiemString;

    @SerializedName("diaDiemCode")
    public DetailEntity diaDiemCode;

    /**
     * The counts are plain fields; nothing here ties them to the sizes of the person lists.
     */
    @SerializedName("Adult")
    public int Adult;

    @SerializedName("Child")
    public int Child;

    @SerializedName("Infant")
    public int Infant;

    @SerializedName("sid")
    public String sid;

    @SerializedName("getPrice")
    public int getPrice;

    /**
     * Held as a String, so any arithmetic needs parsing first.
     */
    @SerializedName("tongSoTien")
    public String tongSoTien;

    @SerializedName("payNowType_chieudi")
    public int payNowType_chieudi;

    @SerializedName("payNowType_chieuve")
    public int payNowType_chieuve;

    @SerializedName("benefit")
    public String benefit;

    @SerializedName("fee")
    public String fee;

    @SerializedName("devolve")
    public String devolve;

    @SerializedName("isInsurance")
    public boolean isInsurance;

    /**
     * Independent of isInsurance; no code here zeroes it when that flag is false.
     */
    @SerializedName("totalInsurance")
    public double totalInsurance;

    @SerializedName("infoContactEntity")
    public InfoContactEntity infoContactEntity;

    @SerializedName("flights")
    public ArrayList<Flight> flights = new ArrayList<>();

    /**
     * Unlike flights, this list starts null until it is set or read from JSON.
     */
    @SerializedName("airlineEntities")
    public ArrayList<ThamSoEntity.Data.airlineEntity> airlineEntities;


}
