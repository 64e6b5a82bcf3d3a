/*
 * Gson type token for List<QRHistoryEntity>, used to deserialize a JSON array of QR history
 * entries.
 */
package app.ui;

import com.brarador.agribank3g.entity.qr.QRHistoryEntity;

import java.util.List;
import com.google.gson.reflect.TypeToken;

final class QrHistoryListType extends TypeToken<List<QRHistoryEntity>> {

}
