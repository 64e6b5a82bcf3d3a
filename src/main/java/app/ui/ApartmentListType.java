/*
 * Subclassing TypeToken records List<ApartmentEntity> so that Gson can parse typed lists.
 */
package app.ui;

import com.brarador.agribank3g.entity.utility.ApartmentEntity;

import java.util.List;
import com.google.gson.reflect.TypeToken;

final class ApartmentListType extends TypeToken<List<ApartmentEntity>> {
}
