package app.ui;

/** Marks a value that ScopedProviderUtils may replace without a recursion error. */
public final class ProviderMarker {
}
