package app.ui;

// The brushes a paint state can hold; BrushOverride names only the spec type.
public final class Brushes {
    public static final class BrushSpec {
    }
}
