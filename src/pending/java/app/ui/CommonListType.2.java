/*
 * Gives Gson the generic type of a list of CommonEntity payment rows.
 */
package app.ui;

import com.brarador.agribank3g.entity.CommonEntity;

import java.util.List;

final class CommonListType extends TypeToken<List<CommonEntity>> {
}
