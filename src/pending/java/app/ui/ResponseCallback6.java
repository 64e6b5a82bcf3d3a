/*
 * Passes the text body of an OkHttp reply to DetailActivity2's ParseTask. A failed call, a null
 * reply or a reply without a body does nothing.
 */
package app.ui;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

final class ResponseCallback6 implements Callback {

    private DetailActivity2 detail;

    ResponseCallback6(DetailActivity2 detail) {
        this.detail = detail;
    }


    @Override
    public void onFailure(Call call, IOException e) {
        
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response != null && response.body() != null) {
            // The body is read once with string(), and the text is the task's only argument.
            detail.new ParseTask((byte) 0).execute(response.body().string());
            return;
        }

    }

}
