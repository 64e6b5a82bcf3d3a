package app.ui;

import com.brarador.agribank3g.entity.CommonEntity;

import java.util.List;

final class ChargeEntityListType extends TypeToken<List<CommonEntity>> {
}
