package app.ui;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The flower orders as the order screens and the history list read them, through the entities' JSON names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FlowerOrderJsonTest {

    /** The checkout answer the booking and confirm screens show: buyer, delivery date and time, amount, pay code. */
    @Test
    public void checkoutOrderIsReadThroughItsJsonNames() {
        CheckOutResponse answer = new Gson().fromJson("{\"code\":\"00\",\"data\":{\"order\":{\"customerName\":\"An\","
                + "\"customerPhone\":\"0901234567\",\"customerEmail\":\"an@mail.vn\",\"deliveryDate\":\"05/03/2027\","
                + "\"deliveryRangeTime\":\"08:00\",\"amount\":250000,\"paycode\":\"PC01\",\"recipientName\":\"Binh\"}}}",
                CheckOutResponse.class);

        Order2 order = answer.data.order;
        assertEquals("An", order.customerName);
        assertEquals("0901234567", order.customerPhone);
        assertEquals("an@mail.vn", order.customerEmail);
        assertEquals("05/03/2027", order.deliveryDate);
        assertEquals("08:00", order.deliveryRangeTime);
        assertEquals(250000, order.amount.intValue());
        assertEquals("PC01", order.paycode);
        assertEquals("Binh", order.recipientName);
    }

    /** A history row: its status text and the first flower's picture, name and price. */
    @Test
    public void historyOrderIsReadThroughItsJsonNames() {
        Order order = new Gson().fromJson("{\"partnerId\":\"FL01\",\"historyStatus\":{\"code\":\"2\",\"text\":\"Delivered\"},"
                + "\"orderDetail\":[{\"imgUrl\":\"https://img/rose.png\",\"name\":\"Rose\",\"unitPrice\":120000,\"quantity\":2}]}",
                Order.class);

        assertEquals("FL01", order.partnerId);
        assertEquals("Delivered", order.historyStatus.text);
        CartItem2 first = order.orderDetail.get(0);
        assertEquals("https://img/rose.png", first.imgUrl);
        assertEquals("Rose", first.name);
        assertEquals(120000, first.unitPrice.intValue());
        assertEquals(2, first.quantity.intValue());
    }
}
