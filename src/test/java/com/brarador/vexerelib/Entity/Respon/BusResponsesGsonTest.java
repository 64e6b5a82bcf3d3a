/*
 * Reads two bus-ticket replies with one shared Gson. The cancellation terms send their fee bands
 * under detail, and these land in listComment. The ticket history keeps server keys such as
 * paySatus and StatusType, and its flags stay strings.
 */
package com.brarador.vexerelib.Entity.Respon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

/** Bus tickets: the cancellation terms and the ticket history, read by Gson through their JSON keys. */
public class BusResponsesGsonTest {

    private final Gson gson = new Gson();

    @Test
    public void cancellationTermsReadTheFeeBandsFromDetailAndLeaveAMissingCancellableUnknown() {
        FeeCancelResponse respon = gson.fromJson("{\"data\":{\"note\":\"n\",\"detail\":[{\"from\":\"24\",\"to\":\"48\",\"fee\":\"10%\","
                + "\"cancellable\":true},{\"from\":\"0\",\"to\":\"24\",\"fee\":\"100%\"}]}}", FeeCancelResponse.class);
        assertEquals(2, respon.data.listComment.size());
        assertEquals("10%", respon.data.listComment.get(0).fee);
        assertTrue(respon.data.listComment.get(0).cancellable);
        // cancellable is a Boolean wrapper: the second band sends no key, so it is null, meaning
        // unknown rather than false.
        assertNull(respon.data.listComment.get(1).cancellable);
    }

    @Test
    public void ticketHistoryReadsTheBookingsWithTheirPaymentAndCancelFlags() {
        HistoryVXRRespon respon = gson.fromJson("{\"data\":{\"compNames\":[\"A\"],\"bookedData\":[{\"bookCode\":\"B1\",\"paySatus\":\"1\","
                + "\"StatusType\":\"2\",\"allowCancel\":\"true\",\"pickupName\":\"Ben xe\"}]}}", HistoryVXRRespon.class);
        HistoryVXRRespon.BookedData booking = respon.data.bookedData.get(0);
        assertEquals("B1", booking.bookCode);
        assertEquals("1", booking.paySatus);
        assertEquals("2", booking.StatusType);
        // allowCancel is sent as the string true and kept as a string, so it has to be compared by
        // text, not tested as a boolean.
        assertEquals("true", booking.allowCancel);
        assertEquals("Ben xe", booking.pickupName);
        assertEquals("A", respon.data.compNames.get(0));
    }
}
