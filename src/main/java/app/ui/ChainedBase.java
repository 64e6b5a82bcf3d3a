/*
 * Package-private subclass of BaseCollection that only declares a public no-argument constructor.
 */
package app.ui;

class ChainedBase extends BaseCollection {
    public ChainedBase() {
    }
}
