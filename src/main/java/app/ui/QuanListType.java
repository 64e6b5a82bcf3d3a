/*
 * Captures List<DistrictEntity.data.QuanEntity> as a Gson TypeToken, so the element type survives
 * erasure when parsing.
 */
package app.ui;

import com.brarador.agribank3g.entity.utility.DistrictEntity;

import java.util.List;
import com.google.gson.reflect.TypeToken;

final class QuanListType extends TypeToken<List<DistrictEntity.data.QuanEntity>> {
}
