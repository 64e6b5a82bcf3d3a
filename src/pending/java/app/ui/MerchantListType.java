package app.ui;

import com.brarador.agribank3g.entity.qr.QRMerchantEntity;

import java.util.List;

final class MerchantListType extends TypeToken<List<QRMerchantEntity>> {
}
