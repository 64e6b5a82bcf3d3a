package app.ui;

import java.util.ArrayList;

final class ItemListTypeToken extends TypeToken <ArrayList <PlaceType>> {
}
