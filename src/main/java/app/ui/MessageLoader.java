package app.ui;

final class MessageLoader implements Runnable {
    final BaseActivity3 activity;

    private int requestType;

    MessageLoader(BaseActivity3 activity, int requestType) {
        this.activity = activity;
        this.requestType = requestType;
    }

    @Override public final void run() {
        String message = DeviceUtils.getErrorMessage(activity, requestType);
        if (activity.running) {
            activity.cancelPending();
        }
        if (!this.activity.isFinishing()) {
            final MessageLoader self = this;
            final String p  = message;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!self.activity.isFinishing()) {
                        self.activity.showDialog2(p);
                    }
                }
            });
        }
    }
}
