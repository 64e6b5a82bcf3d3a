/*
 * Gives Gson the generic type of the saved shipping address list when it is reloaded.
 */
package app.ui;

import com.brarador.agribank3g.entity.qr.AddressQRShippingEntity;

import java.util.List;
import com.google.gson.reflect.TypeToken;

final class SavedAddressListType extends TypeToken<List<AddressQRShippingEntity>> {
}
