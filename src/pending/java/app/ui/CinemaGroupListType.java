package app.ui;

import com.brarador.vexemphim.entity.respon.ShowtimesByFilmRespon;

import java.util.ArrayList;

import app.ui.pB;

final class CinemaGroupListType extends pB<ArrayList<ShowtimesByFilmRespon.CinemaGroupObj>> {}
