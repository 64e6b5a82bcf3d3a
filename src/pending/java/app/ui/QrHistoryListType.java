package app.ui;

import com.brarador.agribank3g.entity.qr.QRHistoryEntity;

import java.util.List;

final class QrHistoryListType extends TypeHolder<List<QRHistoryEntity>> {

}
