package app.ui;

// Written from its callers: a row of the searchable bottom sheet (its title and icon address).
public final class BottomItems {
    public interface SelectionListener {
        String getTitle();

        String getIcon();
    }
}
