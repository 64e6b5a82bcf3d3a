package app.ui;

import java.util.ArrayList;

final class PlaceListTypeToken extends TypeToken<ArrayList<Place3>> {
    PlaceListTypeToken() {
    }
}
