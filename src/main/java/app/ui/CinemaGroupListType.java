/*
 * Gives Gson the full generic type ArrayList of CinemaGroupObj so parsed JSON becomes typed cinema
 * groups.
 */
package app.ui;

import com.brarador.vexemphim.entity.respon.ShowtimesByFilmRespon;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

final class CinemaGroupListType extends TypeToken<ArrayList<ShowtimesByFilmRespon.CinemaGroupObj>> {}
