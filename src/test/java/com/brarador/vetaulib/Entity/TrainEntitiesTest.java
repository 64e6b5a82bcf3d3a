/*
 * Checks two train-ticket rules. The first is when the booker in a booking-detail reply shows the
 * company invoice block. The second is what cloneData copies from a chosen seat onto a passenger.
 * Robolectric runs the class with a plain Application.
 */
package com.brarador.vetaulib.Entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Train tickets: the booking detail's company invoice block, and moving a chosen seat onto a passenger. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TrainEntitiesTest {

    /**
     * Builds a reply whose bookPerson always has hoTen A plus the given fields. Those fields must
     * start with a comma unless they are empty.
     */
    private static DetailHistoryResponse.Data.Data2.BookPerson booker(String fields) {
        return new Gson().fromJson("{\"code\":\"00\",\"data\":{\"data\":{\"bookPerson\":{\"hoTen\":\"A\"" + fields + "}}}}",
                DetailHistoryResponse.class).getData().getData().getBookPerson();
    }

    @Test
    public void companyInvoiceShowsOnlyWithCompanyTaxCodePhoneAndAddress() {
        // showOder is true only here, with company, tax code mST, phone and address all set.
        // Dropping mST alone, or sending only the name, makes it false.
        assertTrue(booker(",\"congTy\":\"Cty X\",\"mST\":\"0101\",\"bphone\":\"0900\",\"diaChi\":\"Ha Noi\"").showOder());
        assertFalse(booker(",\"congTy\":\"Cty X\",\"bphone\":\"0900\",\"diaChi\":\"Ha Noi\"").showOder());
        assertFalse(booker("").showOder());
    }

    @Test
    public void takingOverASeatKeepsThePassengersNameTypeAndId() {
        // The arguments run name, seat label, price, maPT, seat number, chosen flag and id, as the
        // asserts below show. This passenger has seat -1 and is not chosen.
        SeatForCustomerEntity passenger = new SeatForCustomerEntity("B", null, null, 2, -1, false, 5);
        SeatForCustomerEntity chosen = new SeatForCustomerEntity("old", "Ghe 4 - Toa 1", "300000", 1, 4, true, 9);
        chosen.seatTempID = "s4";
        chosen.toaTempId = "t1";
        // cloneData takes the seat values (soGhe, gheToa, price, seatTempID, toaTempId, isChoose)
        // from chosen. It keeps the passenger's own name, maPT and id, so old, 1 and 9 are not
        // copied.
        passenger.cloneData(chosen);
        assertEquals("B", passenger.name);
        assertEquals(2, passenger.maPT);
        assertEquals(5, passenger.id);
        assertEquals(4, passenger.soGhe);
        assertEquals("Ghe 4 - Toa 1", passenger.gheToa);
        assertEquals("300000", passenger.price);
        assertEquals("s4", passenger.seatTempID);
        assertEquals("t1", passenger.toaTempId);
        assertTrue(passenger.isChoose);
    }
}
