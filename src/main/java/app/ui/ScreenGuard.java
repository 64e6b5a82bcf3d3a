package app.ui;

/** Called by HomeActivity.shouldStartActivity among its hidden-string lookups; the source gives only the call. */
final class ScreenGuard {

    static void check() {
    }
}
