/*
 * Package-private subclass of ListHelperBase, extended by EmptyHolder, with no state or behaviour.
 */
package app.ui;

class NestedBase extends ListHelperBase {
    public NestedBase() {
    }
}
