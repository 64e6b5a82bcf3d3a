/*
 * Base activity that keeps the last created or resumed activity in a static field and lists itself
 * in a shared DateRangeRecord from onCreate until onDestroy. Each instance builds its own
 * SecurePrefs, BookingApi and Gson. Activity results and permission results go to static listener
 * lists: a listener added before a result gets it once and is then dropped. Small helpers hide the
 * keyboard, show toasts and NoticeDialog messages, and choose Vietnamese or English text by the
 * device language.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brarador.Agribank3g.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Locale;

public class BaseActivity5 extends AppCompatActivity {
    public static DateRangeRecord searchParams = new DateRangeRecord();
    /**
     * Alias of searchParams: this name, searchParams and each instance's record field all refer to
     * one shared DateRangeRecord.
     */
    public static DateRangeRecord dateRangeRecord = searchParams;
    /**
     * Written in onCreate and onResume and not cleared in onDestroy, so it can still point at an
     * activity that has been destroyed.
     */
    public static BaseActivity5 currentActivity;
    /**
     * Shared by all activities: whichever activity receives a result notifies every listener in
     * the list and then empties it.
     */
    private static final ArrayList<ActivityResultListener> resultListeners = new ArrayList<>();
    private static final ArrayList<PermissionListener> permissionListeners = new ArrayList<>();
    public DateRangeRecord record = searchParams;
    public Dialog loadingDialog;
    public Gson jsonConverter = new Gson();
    public Gson jsonMapper = jsonConverter;
    public SecurePrefs prefStore;
    public BookingApi bookingApi;

    public enum ActivityState {
        RUNNING, COMPLETE, EMPTY, ERROR
    }

    public interface ActivityResultListener {
        void onActivityResult(int requestCode, int resultCode);
    }

    public interface PermissionListener {
        void onRequestPermissionsResult(String[] permissions, int[] grantResults);
    }

    /**
     * This getter and the four after it all return currentActivity, which is null until some
     * activity has run onCreate.
     */
    public static BaseActivity5 getCurrentActivity() {
        return currentActivity;
    }

    public static BaseActivity5 getCurrent() {
        return currentActivity;
    }

    public static BaseActivity5 getHostActivity() {
        return currentActivity;
    }

    public static BaseActivity5 getInstance() {
        return currentActivity;
    }

    public static BaseActivity5 currentActivity() {
        return currentActivity;
    }

    public static void addResultListener(ActivityResultListener listener) {
        resultListeners.add(listener);
    }

    public static void addPermissionListener(PermissionListener listener) {
        permissionListeners.add(listener);
    }

    /**
     * Returns text when the default locale's language is "vi", else textEn; a device set to
     * English gets textEn.
     */
    public static String localizedText(String text, String textEn) {
        return Locale.getDefault().getLanguage().equals(new Locale("vi").getLanguage()) ? text : textEn;
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here, before any subclass code that follows super.onCreate, so that code already
        // finds this activity as current.
        currentActivity = this;
        prefStore = new SecurePrefs(this);
        bookingApi = new BookingApi(this);
        // Paired with the removal in onDestroy, so the shared list holds only activities that are
        // created and not yet destroyed.
        searchParams.activities.add(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        currentActivity = this;
    }

    @Override
    protected void onDestroy() {
        searchParams.activities.remove(this);
        super.onDestroy();
    }

    public void initHeader() {
        View back = findViewById(R.id.ivBack);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    /**
     * Empty hook for subclasses to override.
     */
    public void refresh() {
    }

    public void changeStatusBar() {
        // Status bar colours need API 21 or later; older devices skip this. Colour 0 is fully
        // transparent, and the flags let the layout draw under the status bar.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    public String getRateDescription(float rating) {
        return String.valueOf(rating);
    }

    public void beforeNavigate() {
        // The keyboard is hidden only when some view has focus, because the window token is taken
        // from that view.
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public void showMessage(CharSequence message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showMessageDialog(String message) {
        new NoticeDialog(this).reset().setMessage(message);
    }

    public void showAlert(CharSequence message) {
        showMessageDialog(String.valueOf(message));
    }

    public void showAlertDialog(String message, String buttonText) {
        NoticeDialog dialog = new NoticeDialog(this);
        dialog.reset().setMessage(message).setPositiveButton(buttonText, dialog);
    }

    public void showConfirmDialog(String message, View.OnClickListener listener) {
        new NoticeDialog(this).reset().setMessage(message).setPositiveButton(listener);
    }

    public void showConfirmDialog(String message, String positiveText, String negativeText, View.OnClickListener positive, View.OnClickListener negative) {
        new NoticeDialog(this).reset().setMessage(message).setPositiveButton(positiveText, positive).setNegativeButton(negativeText, negative);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Loops over a copy, so a listener can register another listener during the loop without a
        // ConcurrentModificationException. The clear after the loop also drops those new
        // listeners. The request code is not filtered, so every listener gets every result.
        for (ActivityResultListener listener : new ArrayList<>(resultListeners)) {
            listener.onActivityResult(requestCode, resultCode);
        }
        resultListeners.clear();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Same one-shot pattern as onActivityResult; the request code is not passed on, so each
        // listener must tell from the permission names which request it is seeing.
        for (PermissionListener listener : new ArrayList<>(permissionListeners)) {
            listener.onRequestPermissionsResult(permissions, grantResults);
        }
        permissionListeners.clear();
    }
}
