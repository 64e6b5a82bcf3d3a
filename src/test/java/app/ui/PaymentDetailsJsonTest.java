/*
 * Reads a QR payment JSON with Gson and checks which keys fill which PaymentDetails fields.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import org.junit.Test;

public class PaymentDetailsJsonTest {

    @Test
    public void gsonReadsTheQrPaymentByItsSerializedNames() {
        String json = "{\"merchantCode\":\"M01\",\"merchantName\":\"Shop\",\"terminalId\":\"T9\","
                + "\"note\":\"lunch\",\"merchantname\":\"ignored\"}";
        PaymentDetails details = new Gson().fromJson(json, PaymentDetails.class);
        assertEquals("M01", details.merchantCode);
        assertEquals("Shop", details.merchantName);
        assertEquals("T9", details.terminalId);
        assertEquals("lunch", details.note);
        // The extra lower-case key merchantname leaves merchantName at "Shop" and fills nothing
        // else, so terminalName stays null.
        assertNull(details.terminalName);
    }
}
