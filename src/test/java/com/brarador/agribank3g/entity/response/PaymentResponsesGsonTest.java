package com.brarador.agribank3g.entity.response;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Server replies of the bill, savings and VnShop payments, read by Gson through their server names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PaymentResponsesGsonTest {

    // Bill payment: the biller list the bill contacts are matched against by ID.
    @Test
    public void billerListIsRead() {
        ServiceBillingResponse billers = new Gson().fromJson("{\"Version\":\"3\",\"ListBillPayment\":"
                + "[{\"ID\":\"EVN\",\"Name\":\"Tien dien\",\"Type\":\"2\"}]}", ServiceBillingResponse.class);
        assertEquals("3", billers.getVersion());
        assertEquals("EVN", billers.getList().get(0).getID());
        assertEquals("Tien dien", billers.getList().get(0).getName());
        assertEquals("2", billers.getList().get(0).getType());
    }

    // Open online savings (OpenSavingActivity): the terms offered, read again on each call.
    @Test
    public void savingTermsAreRead() {
        TermSavingResponse terms = new Gson().fromJson("{\"lstTermInfo\":[{\"nameOfTerm\":\"6 thang\","
                + "\"interestRateText\":\"5.5%\",\"period\":\"6\",\"periodType\":\"M\",\"productCode\":\"TK06\"}]}",
                TermSavingResponse.class);
        assertEquals("TK06", terms.getLstTermInfo().get(0).getProductCode());
        assertEquals("6", terms.getLstTermInfo().get(0).getPeriod());
        assertEquals("M", terms.getLstTermInfo().get(0).getPeriodType());
        assertEquals("5.5%", terms.getLstTermInfo().get(0).getInterestRateText(null));
    }

    // VnShop order payment (VnshopPaymentActivity): the order's lines, total and fee.
    @Test
    public void vnshopOrderIsRead() {
        VnshopResponse order = new Gson().fromJson("{\"TotalAmount\":\"250,000\",\"Fee\":\"0\",\"BillDetail\":"
                + "[{\"BillId\":\"DH01\",\"Name\":\"Ao\",\"Number\":\"2\",\"Price\":\"125,000\",\"Total\":\"250,000\"}]}",
                VnshopResponse.class);
        assertEquals("250,000", order.getTotalAmount());
        assertEquals("0", order.getFee());
        assertEquals("DH01", order.getList().get(0).getBillId());
        assertEquals("2", order.getList().get(0).getNumber());
        assertEquals("250,000", order.getList().get(0).getTotal());
    }
}
