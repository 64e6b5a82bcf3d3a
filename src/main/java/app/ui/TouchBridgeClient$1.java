/*
 * Empty TouchBridge.Callback2 implementation that declares no members of its own.
 */
package app.ui;

final class TouchBridgeClient$1 implements TouchBridge.Callback2
{
}
