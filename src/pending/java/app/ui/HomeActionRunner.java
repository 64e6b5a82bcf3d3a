package app.ui;

/** Called by HomeActivity.runHomeAction (which nothing calls); the source gives only the call. */
final class HomeActionRunner {

    static void run(HomeActivity activity) {
    }
}
