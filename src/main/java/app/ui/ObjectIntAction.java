/*
 * Action on an object and an int that may throw any Exception.
 */
package app.ui;

public interface ObjectIntAction {
    void apply(Object obj, int i) throws Exception;
}
