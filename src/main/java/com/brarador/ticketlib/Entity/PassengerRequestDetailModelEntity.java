/*
 * Describes one itinerary segment in a passenger's redeem request: route, flight, fare basis and
 * several flags, plus the passenger's id and name and the total redeem miles. It has no behavior,
 * and Gson fills and writes the fields under their SerializedName keys. TotalRedeemMiles is a
 * double, unlike the long mile fields in the voucher entities.
 */
package com.brarador.ticketlib.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Boolean fields default to false and String fields to null when their keys are absent from the
 * JSON.
 */
public class PassengerRequestDetailModelEntity {
    //    "ItineraryId": "1",
    @Expose
    @SerializedName("ItineraryId")
    public String itineraryId;
    //    "IsAwardFlight": false,
    @Expose
    @SerializedName("IsAwardFlight")
    public boolean isAwardFlight;
    //    "FromTo": "DAD-SGN",
    @Expose
    @SerializedName("FromTo")
    public String fromTo;
    //    "OriginalAirportCode": "DAD",
    @Expose
    @SerializedName("OriginalAirportCode")
    public String originalAirportCode;
    //    "DestinationAirportCode": "SGN",
    //    "Carrier": "VS",
    @Expose
    @SerializedName("DestinationAirportCode")
    public String destinationAirportCode;
    @Expose
    @SerializedName("Carrier")
    public String carrier;
    //    "FlightNumber": "100",
    @Expose
    @SerializedName("FlightNumber")
    public String flightNumber;
    //    "DepatureDate": "2019-04-15T11:25:00",
    @Expose
    @SerializedName("DepatureDate")
    public String depatureDate;
    //    "FareBasis": "SBJ117",
    @Expose
    @SerializedName("FareBasis")
    public String fareBasis;
    //    "FlightType": "ev",
    @Expose
    @SerializedName("FlightType")
    public String flightType;
    //    "IsFly": true,
    @Expose
    @SerializedName("IsFly")
    public boolean isFly;
    //    "Transis": false,
    @Expose
    @SerializedName("Transis")
    public boolean transis;
    //    "IsDomestic": true,
    @Expose
    @SerializedName("IsDomestic")
    public boolean isDomestic;
    //    "IsPeakSeason": false,
    @Expose
    @SerializedName("IsPeakSeason")
    public boolean isPeakSeason;
    //    "Checked": false
    @Expose
    @SerializedName("Checked")
    public boolean checked;
    //    "Relationship": ""
    @Expose
    @SerializedName("Relationship")
    public String relationship;
    /**
     * PassengerId uses the same key as in PassengerChangeVoucherEntity and PassengerObj, so the id
     * strings can be compared across these objects.
     */
    @Expose
    @SerializedName("PassengerId")
    public String passengerId;

    @Expose
    @SerializedName("PassengerName")
    public String passengerName;
    //    "TotalRedeemMiles": 1528331,
    @Expose
    @SerializedName("TotalRedeemMiles")
    public double totalRedeemMiles;
    //    "IsAvailableSeat": true
    @Expose
    @SerializedName("IsAvailableSeat")
    public boolean isAvailableSeat;
}
