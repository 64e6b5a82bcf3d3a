package com.brarador.ticketlib.Entity;

public class oldData {
    private String departDate;
    private String arrivalDate;
    private String flightNo;

    public String getDepartDate() {
        return departDate;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public String getFlightNo() {
        return flightNo;
    }
}
