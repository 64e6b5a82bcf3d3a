package com.ralleza.entity.respon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

import java.util.Arrays;

/** A hotel booking of the history (what the booking screen pays or cancels), read by Gson through its JSON names. */
public class BookingOrderTest {

    @Test
    public void bookingIsReadByItsNamesAndTakesHoursFromTheFirstRoom() {
        BookingOrder order = new Gson().fromJson("{\"orderid\":\"HB1\",\"hotelname\":\"Sen\",\"status\":\"1\","
                + "\"amountHotel\":1500000,\"discountAmount\":50000,\"possibleCancel\":true,"
                + "\"roomdata\":[{\"id\":\"R7\",\"name\":\"Deluxe\",\"maxadult\":\"2\"}],"
                + "\"roomBookingInfos\":[{\"checkInHour\":\"14:00\",\"checkOutHour\":\"12:00\",\"specialRequest\":\"Tang cao\"},"
                + "{\"checkInHour\":\"15:00\",\"checkOutHour\":\"11:00\",\"specialRequest\":\"Giuong doi\"}]}", BookingOrder.class);

        assertEquals("HB1", order.orderId);
        assertEquals("Sen", order.hotelName);
        assertEquals("1", order.status);
        assertEquals("R7", order.roomData[0].id);
        assertEquals("Deluxe", order.roomData[0].name);
        assertEquals(1550000, (long) (order.amountHotel + order.getDiscountAmount()));
        assertEquals("14:00", order.getCheckInHour());
        assertEquals("12:00", order.getCheckOutHour());
        assertEquals(Arrays.asList("Tang cao", "Giuong doi"), order.getSpecialRequests());
    }

    // A booking without rooms or discount: no hours, no requests, a discount of 0 (the pay button adds it to the amount).
    @Test
    public void bookingWithoutRoomsOrDiscountGivesEmptyHoursAndZero() {
        BookingOrder order = new Gson().fromJson("{\"orderid\":\"HB2\"}", BookingOrder.class);

        assertEquals("", order.getCheckInHour());
        assertEquals("", order.getCheckOutHour());
        assertTrue(order.getSpecialRequests().isEmpty());
        assertEquals(0.0, order.getDiscountAmount(), 0);
    }
}
