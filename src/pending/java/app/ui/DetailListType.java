package app.ui;

import com.brarador.agribank3g.entity.CommonEntity;

import java.util.List;

final class DetailListType extends TypeToken<List<CommonEntity>> {
}
