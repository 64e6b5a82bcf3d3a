/*
 * Package-private subclass of ObjectBase, extended by ArrayOps, with only a no-argument
 * constructor.
 */
package app.ui;

class ExtendedBase extends ObjectBase {
    public ExtendedBase() {
    }
}
