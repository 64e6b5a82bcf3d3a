/*
 * Package-private base class with only a public no-argument constructor; ExtendedBase extends it.
 */
package app.ui;

class ObjectBase {
    public ObjectBase() {
    }
}
