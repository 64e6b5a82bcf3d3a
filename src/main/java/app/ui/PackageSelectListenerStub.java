/*
 * Implementation of the empty OnPackageSelectedListener interface, with no behaviour.
 */
package app.ui;

final class PackageSelectListenerStub implements PackageAdapter.OnPackageSelectedListener {
}
