/*
 * Receives a string result and a boxed position, so callers may pass null as the position.
 */
package app.ui;

public interface ValueCallback {
    public void onResult(String result, Integer position);
}
