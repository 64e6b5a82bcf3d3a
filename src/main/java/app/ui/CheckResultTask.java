/*
 * Runnable that, when run, passes the phone-check response it was built with to the success
 * handler of the profile callback's listener.
 */
package app.ui;

public final class CheckResultTask implements Runnable {
    private ProfileCallback host;
    private PhoneCheckResponse response;

    @Override
    public final void run() {
        this.host.listener.onSuccess(this.response);
    }

    public CheckResultTask(ProfileCallback profileCallback, PhoneCheckResponse phoneCheckResponse) {
        this.host = profileCallback;
        this.response = phoneCheckResponse;
    }
}
