/*
 * Describes one booked flight record in a booking history response. Gson fills it from JSON: a
 * booking code, an airline code, the flight legs and any add-on services. The logo, logoFull and
 * imgList fields have no @Expose, so a Gson built to require @Expose skips them both ways; callers
 * then set them through the setters. Every accessor reads or writes the field directly, with no
 * checks or copying.
 */
package com.brarador.ticketlib.Entity.Respon.data;

import com.brarador.ticketlib.Entity.AddonService;
import com.brarador.ticketlib.Entity.FlightQH;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataHistoryFlight {
    @SerializedName("logo")
    private String logo;
    @SerializedName("logoFull")
    private String logoFull;
    @SerializedName("imgList")
    private ArrayList<Integer>  imgList;
    @Expose
    @SerializedName("bookCode")
    private String bookCode;
    @Expose
    @SerializedName("airlineCode")
    private String airlineCode;
    @Expose
    @SerializedName("flights")
    private List<FlightQH> flights = null;
    @Expose
    @SerializedName("addonService")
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
