package com.brarador.ticketlib.Entity.Respon.data;

import com.brarador.ticketlib.Entity.AddonService;
import com.brarador.ticketlib.Entity.FlightQH;

import java.util.ArrayList;
import java.util.List;

import app.ui.oO;
import app.ui.oS;

public class DataHistoryFlight {
    @oS(d = "logo")
    private String logo;
    @oS(d = "logoFull")
    private String logoFull;
    @oS(d = "imgList")
    private ArrayList<Integer>  imgList;
    @oO
    @oS(d = "bookCode")
    private String bookCode;
    @oO
    @oS(d = "airlineCode")
    private String airlineCode;
    @oO
    @oS(d = "flights")
    private List<FlightQH> flights = null;
    @oO
    @oS(d = "addonService")
    private AddonService addonService;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLogoFull() {
        return logoFull;
    }

    public void setLogoFull(String logoFull) {
        this.logoFull = logoFull;
    }

    public String getBookCode() {
        return bookCode;
    }

    public void setBookCode(String bookCode) {
        this.bookCode = bookCode;
    }

    public String getAirlineCode() {
        return airlineCode;
    }

    public void setAirlineCode(String airlineCode) {
        this.airlineCode = airlineCode;
    }

    public List<FlightQH> getFlights() {
        return flights;
    }

    public void setFlights(List<FlightQH> flights) {
        this.flights = flights;
    }

    public AddonService getAddonService() {
        return addonService;
    }

    public void setAddonService(AddonService addonService) {
        this.addonService = addonService;
    }

    public ArrayList<Integer> getImgList() {
        return imgList;
    }

    public void setImgList(ArrayList<Integer> imgList) {
        this.imgList = imgList;
    }
}
