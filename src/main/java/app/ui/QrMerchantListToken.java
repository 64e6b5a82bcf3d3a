/*
 * Captures the generic type List<QRMerchantEntity> so Gson can deserialise a JSON array into that
 * list, which a plain Class object cannot express.
 */
package app.ui;

import com.brarador.agribank3g.entity.qr.QRMerchantEntity;

import java.util.List;

import com.google.gson.reflect.TypeToken;

final class QrMerchantListToken extends TypeToken<List<QRMerchantEntity>> {
    QrMerchantListToken() {
    }
}
