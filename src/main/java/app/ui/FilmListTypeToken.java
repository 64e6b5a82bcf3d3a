/*
 * Captures the generic type ArrayList of FilmObj so Gson can rebuild the film list.
 */
package app.ui;

import com.brarador.vexemphim.entity.respon.FilmRespon;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

final class FilmListTypeToken extends TypeToken<ArrayList<FilmRespon.FilmObj>> {
}
