package app.ui;

/**
 * Contract for objects that can be bound and later unbound; both methods take no arguments and
 * return nothing.
 */
public interface Bindable {
    void bind();

    void unbind();
}
