/*
 * Gives Gson the full List<CommonEntity> type, which erasure would otherwise drop, for decoding
 * JSON lists.
 */
package app.ui;

import com.brarador.agribank3g.entity.CommonEntity;

import java.util.List;
import com.google.gson.reflect.TypeToken;

final class ChargeEntityListType extends TypeToken<List<CommonEntity>> {
}
