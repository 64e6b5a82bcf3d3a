/*
 * Reads the flight-search entities from JSON with one shared Gson and checks the values they
 * expose. These are an airport, a selectable list item, the search parameters with their seat
 * classes per airline, and a fee summary.
 */
package com.brarador.ticketlib.Entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.junit.Test;

/** The flight entities as the search form and the airport list get them from JSON. */
public class FlightEntitiesGsonTest {

    private final Gson gson = new Gson();

    @Test
    public void airportItemReadsItsSerializedNames() {
        AirportItem airport = gson.fromJson("{\"code\":\"HAN\",\"cityName\":\"Ha Noi\",\"cityNameEn\":\"Hanoi\","
                + "\"priority\":2,\"regionGroup\":\"VN\"}", AirportItem.class);
        assertEquals("HAN", airport.getCode());
        assertEquals("Ha Noi", airport.getCityName());
        assertEquals("Hanoi", airport.getCityNameEn());
        assertEquals(2, airport.getPriority());
        assertEquals("VN", airport.getRegionGroup());
    }

    @Test
    public void dataCommonEntityKeepsTheCheckedFlagAndLeavesMissingFieldsEmpty() {
        DataCommonEntity item = gson.fromJson("{\"name\":\"Vietjet\",\"value\":\"VJ\",\"checked\":true}", DataCommonEntity.class);
        assertEquals("Vietjet", item.name);
        assertEquals("VJ", item.value);
        assertTrue(item.checked);
        // price is absent from the JSON, so Gson leaves it null; the field is therefore a
        // reference type, not a primitive.
        assertNull(item.price);
    }

    @Test
    public void searchParametersGiveTheAirlinesAndTheClassesOfOneAirline() {
        ThamSoEntity params = gson.fromJson("{\"data\":{\"TETAG\":\"e1\",\"airline\":["
                + "{\"code\":\"VN\",\"name\":\"Vietnam Airlines\",\"classify\":[{\"code\":\"C\",\"name\":\"Business\"}]},"
                + "{\"code\":\"VJ\",\"name\":\"Vietjet\"}]}}", ThamSoEntity.class);
        // The JSON key TETAG ends up in the field tETAG.
        assertEquals("e1", params.data.tETAG);
        // processAirLine is given null here and yields one entry per airline object, in JSON
        // order, with the airline code carried as value.
        ArrayList<DetailEntity> airlines = params.data.processAirLine(null);
        assertEquals(2, airlines.size());
        assertEquals("Vietjet", airlines.get(1).name);
        assertEquals("VJ", airlines.get(1).value);
        // filterAirLineClass(null, code) gives the classify entries of the matching airline, each
        // tagged with the airline code in preferAirline. VN has the one class C. VJ sends no
        // classify array and gives an empty list, not null.
        ArrayList<DetailEntity> classes = params.data.filterAirLineClass(null, "VN");
        assertEquals(1, classes.size());
        assertEquals("VN", classes.get(0).preferAirline);
        assertEquals("C", classes.get(0).preferClassify);
        assertTrue(params.data.filterAirLineClass(null, "VJ").isEmpty());
    }

    @Test
    public void feeSummaryReadsItsTotalAsACharge() {
        // totalAmount names both the outer object and the number inside it; 1250000 is read as a
        // double. chargeJourneys is absent and stays null.
        FeeSummary summary = gson.fromJson("{\"totalAmount\":{\"name\":\"Total\",\"totalAmount\":1250000}}", FeeSummary.class);
        assertEquals("Total", summary.getTotalAmount().getName());
        assertEquals(1250000d, summary.getTotalAmount().getTotalAmount(), 0d);
        assertNull(summary.getChargeJourneys());
    }
}
