package app.ui;

import com.brarador.agribank3g.entity.CommonEntity;

import java.util.List;

final class ExportBillingActivity$4 extends TypeToken<List<CommonEntity>> {
    ExportBillingActivity$4() {
    }
}
