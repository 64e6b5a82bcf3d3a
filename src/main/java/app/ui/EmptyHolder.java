/*
 * Package-private subclass of NestedBase that adds only a public no-argument constructor.
 */
package app.ui;

class EmptyHolder extends NestedBase {
    public EmptyHolder() {
    }
}
