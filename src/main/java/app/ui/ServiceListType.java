/*
 * Carries the List<Service> generic type for Gson when the cached service list is read.
 */
package app.ui;

import com.brarador.agribank3g.entity.response.ServiceBillingResponse;

import java.util.List;
import com.google.gson.reflect.TypeToken;

final class ServiceListType extends TypeToken<List<ServiceBillingResponse.Service>> {

    ServiceListType() {
    }
}
