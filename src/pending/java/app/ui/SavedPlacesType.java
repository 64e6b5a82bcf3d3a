package app.ui;

import java.util.ArrayList;

// Captures the generic type of the saved place list.
final class SavedPlacesType extends GenericTypeHolder<ArrayList<Place3>> {}
