package com.brarador.ticketlib.Entity;

import app.ui.Exposed;
import app.ui.JsonField;

/**
 * One leg of a passenger's itinerary; the comments give sample JSON values for each key.
 */
public class PassengerRequestDetailModelEntity {
    //    "ItineraryId": "1",
    @Exposed
    @JsonField(value = "ItineraryId")
    public String itineraryId;
    //    "IsAwardFlight": false,
    @Exposed
    @JsonField(value = "IsAwardFlight")
    public boolean isAwardFlight;
    //    "FromTo": "DAD-SGN",
    @Exposed
    @JsonField(value = "FromTo")
    public String fromTo;
    //    "OriginalAirportCode": "DAD",
    @Exposed
    @JsonField(value = "OriginalAirportCode")
    public String originalAirportCode;
    //    "DestinationAirportCode": "SGN",
    //    "Carrier": "VS",
    @Exposed
    @JsonField(value = "DestinationAirportCode")
    public String destinationAirportCode;
    /**
     * The sample Carrier value above applies to this field, not to DestinationAirportCode.
     */
    @Exposed
    @JsonField(value = "Carrier")
    public String carrier;
    //    "FlightNumber": "100",
    @Exposed
    @JsonField(value = "FlightNumber")
    public String flightNumber;
    //    "DepatureDate": "2019-04-15T11:25:00",
    @Exposed
    @JsonField(value = "DepatureDate")
    public String depatureDate;
    //    "FareBasis": "SBJ117",
    @Exposed
    @JsonField(value = "FareBasis")
    public String fareBasis;
    //    "FlightType": "ev",
    @Exposed
    @JsonField(value = "FlightType")
    public String flightType;
    //    "IsFly": true,
    @Exposed
    @JsonField(value = "IsFly")
    public boolean isFly;
    //    "Transis": false,
    @Exposed
    @JsonField(value = "Transis")
    public boolean transis;
    //    "IsDomestic": true,
    @Exposed
    @JsonField(value = "IsDomestic")
    public boolean isDomestic;
    //    "IsPeakSeason": false,
    @Exposed
    @JsonField(value = "IsPeakSeason")
    public boolean isPeakSeason;
    //    "Checked": false
    @Exposed
    @JsonField(value = "Checked")
    public boolean checked;
    //    "Relationship": ""
    @Exposed
    @JsonField(value = "Relationship")
    public String relationship;
    /**
     * No sample is given for PassengerId or PassengerName.
     */
    @Exposed
    @JsonField(value = "PassengerId")
    public String passengerId;

    @Exposed
    @JsonField(value = "PassengerName")
    public String passengerName;
    //    "TotalRedeemMiles": 1528331,
    @Exposed
    @JsonField(value = "TotalRedeemMiles")
    public double totalRedeemMiles;
    //    "IsAvailableSeat": true
    @Exposed
    @JsonField(value = "IsAvailableSeat")
    public boolean isAvailableSeat;
}
