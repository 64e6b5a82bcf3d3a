package app.ui;

import com.brarador.ticketlib.Entity.DetailEntity;

import java.util.ArrayList;

final class DetailListType2 extends TypeToken<ArrayList<DetailEntity>> {
}
