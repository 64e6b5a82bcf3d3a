package com.brarador.ticketlib.Entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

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
        assertNull(item.price);
    }
}
