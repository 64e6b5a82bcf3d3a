package app.ui;

import com.brarador.ticketlib.Entity.DetailEntity;

import java.util.ArrayList;

final class EntityListType extends TypeToken<ArrayList<DetailEntity>> {
}
