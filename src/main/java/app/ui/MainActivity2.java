/*
 * Base activity for the app's screens. It keeps SessionManager pointed at the screen in front,
 * wires an optional title bar, and offers message, keyboard and permission helpers. Requests run
 * in a fixed order. processRequest may show a loading dialog, and startRequestThread then posts on
 * a background thread and decodes the reply. processResponse then parses a BaseEntity on the UI
 * thread and calls handleResponse, onEntity and onErrorResponse, which subclasses override.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.RequestData;
import com.brarador.security.SecurityLib;
import com.google.gson.Gson;

public class MainActivity2 extends AppCompatActivity {
    private static Gson settings;
    public NoticeDialog loadingDialog;
    public NoticeDialog noticeDialog;
    public LoadingDialog progressDialog;
    public TitleBar titleBar;
    /**
     * jsonConfigModel and serializer below refer to this same shared Gson, not to new instances.
     */
    public Gson jsonConverter = getSettings();
    public Gson jsonConfigModel = jsonConverter;
    public Gson serializer = jsonConverter;
    public boolean permissionDenied;

    public static Gson getSettings() {
        if (settings == null) {
            settings = new Gson();
        }
        return settings;
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The current activity is set again in onResume, so after returning to an older screen
        // SessionManager points at the one in front rather than the one created last.
        SessionManager.currentActivity = this;
        SessionManager.appContext = getApplicationContext();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SessionManager.currentActivity = this;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The bar exists only when the layout has the title view; otherwise titleBar stays null
        // and showSnackbar does nothing. Its buttons forward to onRightClick and goBack, so
        // subclasses override those.
        if (findViewById(com.facebook.core.R.id.title) != null) {
            titleBar = new TitleBar(this, getWindow().getDecorView(), com.facebook.core.R.id.title) {
                @Override
                public void onRightClick() {
                    MainActivity2.this.onRightClick();
                }

                @Override
                public void onLeftClick() {
                    goBack();
                }
            };
        }
        bindViews();
    }

    public void bindViews() {
    }

    // NotificationActivity2 calls it on start and when the accounts are not ready; what it checks and runs is not in
    // the sources, so it does nothing.
    public void checkRootAndExecute() {
    }

    public void goBack() {
        onBackPressed();
    }

    public void onRightClick() {
    }

    /**
     * The update is posted through runOnUiThread, so this may be called from a worker thread; it
     * sets the title bar's text.
     */
    public void showSnackbar(String title) {
        if (titleBar != null) {
            runOnUiThread(new TitleTextUpdater(titleBar, title));
        }
    }

    public void showMessageRes(int titleRes) {
        showSnackbar(getString(titleRes));
    }

    /**
     * Each activity uses one NoticeDialog, created on first use and reset before each new message.
     */
    public void showMessage(String message) {
        if (noticeDialog == null) {
            noticeDialog = new NoticeDialog(this);
        }
        noticeDialog.reset().setMessage(message);
    }

    public void showMessage(int messageRes) {
        showMessage(getString(messageRes));
    }

    public void showError(String message) {
        showMessage(message);
    }

    public void showMessageDialog(String message) {
        showMessage(message);
    }

    /**
     * errorCode is not read; every code shows the same cannot-connect message.
     */
    public void showErrorCode(int errorCode) {
        showMessage(R.string.cannot_connect_toserver);
    }

    public void onDialogDismissed() {
    }

    public void showKeyboard(View view) {
        view.requestFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hideKeyboard(View view) {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void sendRequest(RequestData request) {
        processRequest(request, true);
    }

    public void processRequest(RequestData request, boolean showLoading) {
        if (showLoading) {
            if (progressDialog == null) {
                progressDialog = new LoadingDialog(this);
            }
            progressDialog.show();
        }
        startRequestThread(request, showLoading);
    }

    /**
     * A non-null reply passes through SecurityLib before use. Any exception from the call or from
     * that step turns into a null response. The result goes back to the UI thread, which dismisses
     * the loading dialog only if this request asked for it, then calls processResponse.
     */
    public void startRequestThread(final RequestData request, final boolean showLoading) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String response;
                try {
                    response = new ApiClient().postPayload(request.requestType, request.reqJson);
                    if (response != null) {
                        response = SecurityLib.getInstance().getResponseString(MainActivity2.this, response);
                    }
                } catch (Exception e) {
                    response = null;
                }
                final String result = response;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (showLoading && progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        processResponse(request, result);
                    }
                });
            }
        }).start();
    }

    /**
     * A null response, or JSON that Gson throws on, leaves entity null, and handleResponse reports
     * that as cannot-connect. Only a parsed entity reaches onEntity and then onErrorResponse, in
     * that order.
     */
    public void processResponse(RequestData request, String response) {
        BaseEntity entity = null;
        try {
            entity = response == null ? null : getSettings().fromJson(response, BaseEntity.class);
        } catch (Exception e) {
        }
        handleResponse(entity, entity == null);
        if (entity != null) {
            onEntity(entity);
            onErrorResponse(request.requestType, entity);
        }
    }

    public void handleResponse(BaseEntity entity, boolean failed) {
        if (failed) {
            showMessage(R.string.cannot_connect_toserver);
        }
    }

    protected void onEntity(BaseEntity entity) {
    }

    protected void onErrorResponse(int requestType, BaseEntity entity) {
    }

    public void onPermissionResult(boolean granted) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result counts as granted only if some result came back and each one is
        // PERMISSION_GRANTED. For example, {GRANTED, DENIED} gives false, and an empty array also
        // gives false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        permissionDenied = !granted;
        onPermissionResult(granted);
    }
}
