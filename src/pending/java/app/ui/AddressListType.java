package app.ui;

import com.brarador.agribank3g.entity.qr.AddressQRShippingEntity;

import java.util.List;

final class AddressListType extends TypeToken<List<AddressQRShippingEntity>> {
}
