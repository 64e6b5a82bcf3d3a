package app.ui;

import com.brarador.vexemphim.entity.respon.FilmRespon;

import java.util.ArrayList;

final class FilmListTypeToken extends TypeToken<ArrayList<FilmRespon.FilmObj>> {
}
