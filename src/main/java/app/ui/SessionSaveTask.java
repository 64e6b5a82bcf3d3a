/*
 * Parses a JSON response with Gson into ServiceSessionResponse and stores its service session id
 * in the shared SEGDefaultConfig; ActivityJsonCallback posts it to the UI thread.
 */
package app.ui;

import com.fenvatia.config.SEGDefaultConfig;
import com.google.gson.Gson;

final class SessionSaveTask implements Runnable {
    private String json;

    @Override
    public final void run() {
        ServiceSessionResponse model = new Gson().fromJson(json, ServiceSessionResponse.class);
        SEGDefaultConfig.getConfig().setServiceSession(model.data.serviceSessionId);
    }

    SessionSaveTask(String p0) {
        json = p0;
    }
}
