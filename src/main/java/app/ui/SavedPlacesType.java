package app.ui;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

// Captures the generic type of the saved place list.
final class SavedPlacesType extends TypeToken<ArrayList<Place3>> {}
