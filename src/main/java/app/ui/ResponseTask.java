package app.ui;

import org.json.JSONObject;

// Sends the request of a ResultDialogHandler (written from its callers). The request stack it called is not in the
// tree, so it answers as when no reply comes: ResponseCallback4 closes the loading dialog and reports the interruption.
final class ResponseTask implements Runnable {
    final ResultDialogHandler handler;
    final JSONObject request;
    final int actionId;
    final String headerId;
    final boolean showDialog;

    ResponseTask(ResultDialogHandler handler, JSONObject request, int actionId, String headerId, boolean showDialog) {
        this.handler = handler;
        this.request = request;
        this.actionId = actionId;
        this.headerId = headerId;
        this.showDialog = showDialog;
    }

    @Override
    public void run() {
        new ResponseCallback4(this).onResult(null, actionId);
    }
}
