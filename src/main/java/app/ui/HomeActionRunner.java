package app.ui;

/** Called by HomeActivity.runHomeAction (the avatar click, ReloadClickListener2); the source gives only the call. */
final class HomeActionRunner {

    static void run(HomeActivity activity) {
    }
}
