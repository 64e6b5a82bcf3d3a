/*
 * Type token for List<ApartmentEntity>, so Gson can deserialize a JSON array into a typed list.
 */
package app.ui;

import com.brarador.agribank3g.entity.utility.ApartmentEntity;

import java.util.List;
import com.google.gson.reflect.TypeToken;

final class ServiceBillingActivity$2 extends TypeToken<List<ApartmentEntity>> {
    ServiceBillingActivity$2() {
    }
}
