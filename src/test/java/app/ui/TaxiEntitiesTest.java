/*
 * Covers three entities. A price quote and a trip status are read from JSON and checked through
 * their boolean helpers. A voucher check request is written to a JSON tree, and its member id maps
 * back to a request type.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Arrays;

/** Taxi request and response entities, read and written by Gson through their @SerializedName names. */
public class TaxiEntitiesTest {
    private final Gson gson = new Gson();

    @Test
    public void priceQuoteReadsPricesCarModelAndInvoiceFlag() {
        PriceQuote quote = gson.fromJson("{\"prices\":[{\"totalPrice\":52000,\"maxPrice\":60000,\"currency\":\"VND\","
                + "\"carTypeModel\":{\"name\":\"4 cho\"}}],\"partnerLogo\":\"logo.png\",\"canInvoice\":true}", PriceQuote.class);
        assertEquals(1, quote.prices.size());
        assertEquals(52000, quote.prices.get(0).totalPrice);
        assertEquals(60000, quote.prices.get(0).maxPrice);
        // The JSON key carTypeModel fills the field carModel.
        assertEquals("4 cho", quote.prices.get(0).carModel.name);
        assertEquals("logo.png", quote.partnerLogo);
        assertTrue(quote.isInvoiceable());
        // With canInvoice missing, as in {}, the quote is not invoiceable.
        assertFalse(gson.fromJson("{}", PriceQuote.class).isInvoiceable());
    }

    @Test
    public void checkVoucherRequestWritesItsNamesAndRequestId() {
        CheckVoucherRequest request = new CheckVoucherRequest();
        request.voucherCode = "TAXI10";
        request.totalPrice = 52000;
        request.origin = Arrays.asList("21.0", "105.8");
        JsonObject json = gson.toJsonTree(request).getAsJsonObject();
        assertEquals("TAXI10", json.get("voucherCode").getAsString());
        // totalPrice is written as a JSON number, and origin as a JSON array in list order.
        assertEquals(52000, json.get("totalPrice").getAsInt());
        assertEquals("105.8", json.getAsJsonArray("origin").get(1).getAsString());
        // RequestType.getRequestMethodName maps the request's member id back to CHECK_VOUCHER.
        assertEquals(RequestType.CHECK_VOUCHER, RequestType.getRequestMethodName(request.getMemberId()));
    }

    @Test
    public void tripStatusReadsStatusNestedQuoteAndPayableFlag() {
        TripStatusResponse status = gson.fromJson("{\"status\":\"OK\",\"tripId\":\"T1\",\"tripStatus\":4,"
                + "\"data\":{\"prices\":[{\"totalPrice\":70000}]},\"canPay\":true}", TripStatusResponse.class);
        assertEquals("T1", status.tripId);
        assertEquals(4, status.tripStatus);
        // The nested data object reads into tripData as a quote with its own prices list.
        assertEquals(70000, status.tripData.prices.get(0).totalPrice);
        assertTrue(status.isPayable());
        // With canPay missing, the status is not payable.
        assertFalse(gson.fromJson("{\"tripStatus\":1}", TripStatusResponse.class).isPayable());
    }
}
