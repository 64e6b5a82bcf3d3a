/*
 * An interface with two boolean setters, one for the enabled state and one for the active state.
 */
package app.ui;

public interface DialogController {
    void setEnabled(boolean enabled);

    void setActive(boolean active);
}
