/*
 * Loads the user's ticket history as request type 14 for MyTicketFragment. Every outcome clears
 * the fragment's isLoading flag. A success also marks the fragment loaded, stores the parsed
 * response and posts run to the UI thread, which hides the loading view and binds a new adapter to
 * the list fragment's ListView. Each failure path calls the base handler while active and then
 * hides the loading view on the UI thread.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.brarador.vexemphim.entity.respon.MyTicketRespon;

import org.json.JSONObject;

public final class MyTicketCallback extends ApiRequest implements Runnable {
    /**
     * Set true in the constructor and never changed in this class, so the base error handlers
     * always run.
     */
    private boolean active;
    final MyTicketFragment fragment;

    public MyTicketCallback(MyTicketFragment fragment, Activity context, JSONObject param, boolean showDialog) {
        // showDialog is not forwarded; the base request is always given false.
        super(context, param, 14, false);
        this.fragment = fragment;
        this.active = true;
    }

    @Override
    public final void onResponse(String responseDataJson) {
        this.fragment.isLoading = false;
        this.fragment.isLoaded = true;
        // Parsing is done here, before posting; only the view changes in run() execute on the UI
        // thread.
        this.fragment.myTicketResponse = this.fragment.helper.fromJson(responseDataJson, MyTicketRespon.class);
        ApiService2.getInstance().runOnUiThread(this);
    }

    @Override
    public final void onFailure(int responseCode) {
        this.fragment.isLoading = false;
        if (this.active) {
            super.onFailure(responseCode);
        }
        final MyTicketCallback callback = this;
        // The spinner is hidden even on failure, so the screen does not stay in its loading state.
        ApiService2.getInstance().runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                callback.fragment.loadingView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public final void onError(int httpStatusCode, String dataJson, String responseCode) {
        this.fragment.isLoading = false;
        if (this.active) {
            super.onError(httpStatusCode, dataJson, responseCode);
        }
        final MyTicketCallback callback = this;
        ApiService2.getInstance().runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                callback.fragment.loadingView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public final void onConnectionError(ApiError apiError, JSONObject payload, int count, boolean isSSLError) {
        this.fragment.isLoading = false;
        if (this.active) {
            super.onConnectionError(apiError, payload, count, isSSLError);
        }
        final MyTicketCallback callback = this;
        ApiService2.getInstance().runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                callback.fragment.loadingView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public final void run() {
        this.fragment.loadingView.setVisibility(View.GONE);
        this.fragment.rootContainer.setVisibility(View.VISIBLE);
        this.fragment.listFragment.ticketAdapter = new MyTicketAdapter(ApiService2.getInstance(),
                this.fragment.myTicketResponse.data.myFilm);
        this.fragment.listFragment.ticketListView.setAdapter(this.fragment.listFragment.ticketAdapter);
    }
}
