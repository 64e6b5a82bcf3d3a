package app.ui;

import com.brarador.agribank3g.entity.qr.QRMerchantEntity;

import java.util.List;

import app.ui.pB;

final class QrMerchantListToken extends pB<List<QRMerchantEntity>> {
    QrMerchantListToken() {
    }
}
