package com.brarador.ticketlib.Entity;

import java.util.ArrayList;

import app.ui.JsonField;

public class InformationEntity {
    @JsonField(name = "NguoiLon")
    public ArrayList<PersonEntity> NguoiLon = new ArrayList<>();

    @JsonField(name = "TreEm")
    public ArrayList<PersonEntity> TreEm = new ArrayList<>();

    @JsonField(name = "EmBe")
    public ArrayList<PersonEntity> EmBe = new ArrayList<>();

    @JsonField(name = "iflight")
    public IFlight iflight;

    @JsonField(name = "Thoigian")
    public DetailEntity Thoigian;

    @JsonField(name = "diaDiemString")
    public DetailEntity diaDiemString;

    @JsonField(name = "diaDiemCode")
    public DetailEntity diaDiemCode;

    @JsonField(name = "Adult")
    public int Adult;

    @JsonField(name = "Child")
    public int Child;

    @JsonField(name = "Infant")
    public int Infant;

    @JsonField(name = "sid")
    public String sid;

    @JsonField(name = "getPrice")
    public int getPrice;

    @JsonField(name = "tongSoTien")
    public String tongSoTien;

    @JsonField(name = "payNowType_chieudi")
    public int payNowType_chieudi;

    @JsonField(name = "payNowType_chieuve")
    public int payNowType_chieuve;

    @JsonField(name = "benefit")
    public String benefit;

    @JsonField(name = "fee")
    public String fee;

    @JsonField(name = "devolve")
    public String devolve;

    @JsonField(name = "isInsurance")
    public boolean isInsurance;

    @JsonField(name = "totalInsurance")
    public double totalInsurance;

    @JsonField(name = "infoContactEntity")
    public InfoContactEntity infoContactEntity;

    @JsonField(name = "flights")
    public ArrayList<Flight> flights = new ArrayList<>();

    @JsonField(name = "airlineEntities")
    public ArrayList<ThamSoEntity.Data.airlineEntity> airlineEntities;


}
