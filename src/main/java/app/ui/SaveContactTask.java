/*
 * Runnable that, when run, unwraps the phone-number list from the stored contact response and
 * passes it to the string-list callback listener's success handler.
 */
package app.ui;

public final class SaveContactTask implements Runnable {
    private StringListCallback host;
    private ContactResponse2 data;

    @Override
    public final void run() {
        this.host.listener.onSuccess(this.data.data.phoneNumbers);
    }

    public SaveContactTask(StringListCallback stringListCallback, ContactResponse2 contactResponse2) {
        this.host = stringListCallback;
        this.data = contactResponse2;
    }
}
