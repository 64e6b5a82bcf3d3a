/*
 * Builds and sends a booking request as soon as an instance is constructed. Food items become id
 * and quantity pairs and are packed with the seats, customer details and promotion code into the
 * payload. The result arrives later through onBookingResult. statusCode stays -1 until the
 * callback stores an HTTP or server error code.
 */
package app.ui;

import android.app.Activity;

import com.brarador.vexemphim.entity.DataBookingEntity;
import com.brarador.vexemphim.entity.respon.FoodEntity;
import com.brarador.vexemphim.entity.respon.FoodResponse;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class BookingTicketTask {
    public int statusCode = -1;

    public abstract void onBookingResult(String str);

    public boolean isRetryAllowed() {
        return false;
    }

    public BookingTicketTask(Activity ctx, DataBookingEntity bookingEntity, boolean canCancel) {
        ArrayList<FoodEntity> arrayList = new ArrayList<>();
        // A null or empty food list still sends an empty list rather than leaving the field out.
        if (bookingEntity.filmFoods != null && bookingEntity.filmFoods.size() > 0) {
            Iterator<FoodResponse.FoodObj> it = bookingEntity.filmFoods.iterator();
            while (it.hasNext()) {
                FoodResponse.FoodObj foodObj = it.next();
                arrayList.add(new FoodEntity(foodObj.id, foodObj.quantity));
            }
        }
        new BookingTicketCallback(this, ctx,
                PayloadBuilder.buildSeatFoodPayload(bookingEntity.queryId, bookingEntity.filmSeats, arrayList,
                        bookingEntity.customerName, bookingEntity.customerEmail, bookingEntity.customerPhone,
                        bookingEntity.promotionCode), true, ctx);
    }
}
