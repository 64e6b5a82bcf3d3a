/*
 * Gson type token describing List<TinhEntity>, so a JSON array can be read back as a typed list.
 */
package app.ui;

import com.brarador.agribank3g.entity.utility.TinhEntity;

import java.util.List;
import com.google.gson.reflect.TypeToken;

final class TinhListType extends TypeToken<List<TinhEntity>> {
}
