/*
 * Defers a call to HomeActivity.onAgreeClicked for the stored NoticeDialog until run is invoked.
 */
package app.ui;

public class ImageUpdateRunnable implements Runnable {
    private NoticeDialog profile;

    public ImageUpdateRunnable(NoticeDialog profile) {
        this.profile = profile;
    }

    @Override
    public void run() {
        HomeActivity.onAgreeClicked(profile);
    }

    ImageUpdateRunnable() {}
}
