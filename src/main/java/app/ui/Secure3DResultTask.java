package app.ui;

import org.json.JSONObject;

// CardDetailActivity's handler of the internet-payment service check (request 9057): the reply's keys are hidden
// strings the sources do not hold, so it reads nothing from it.
final class Secure3DResultTask implements Runnable {
    private final CardDetailActivity activity;
    private final JSONObject result;

    Secure3DResultTask(CardDetailActivity activity, JSONObject result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final void run() {
    }
}
