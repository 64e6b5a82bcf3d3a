/*
 * Base activity for the ticket-booking screens. It applies the theme and locale at creation and
 * keeps the most recent instance in a static field. Server calls go through submitRequest, which
 * checks connectivity, posts startRequest to the UI thread to show a loading dialog, and hands the
 * work to a single-thread executor. Failures and lost connectivity end in NotificationDialog
 * popups, and the loading flag blocks new submissions until onFinished, showErrorDialog or back
 * navigation clears it. It also holds helpers that order passengers so each linked passenger
 * follows its parent, total fares with BigDecimal, format dates and hide the keyboard on outside
 * taps, with string constants rebuilt at runtime by decodeText and decodeString.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.DataCommonEntity;
import com.brarador.ticketlib.Entity.FlightDetailEntity;
import com.brarador.ticketlib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.ticketlib.Entity.VJPassenger;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.Executors;

/**
 * Subclasses get the lifecycle handling below and can override onError, onFinished,
 * onRequestResult and onReset as callbacks; implementing OnRequestPermissionsResultCallback routes
 * permission results to onRequestPermissionsResult.
 */
public abstract class TicketBaseActivity extends FragmentActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    // Counters stepped on every call; the parity checks guard branches that throw on purpose.
    static int cycleIndex = 1;
    /**
     * Assigned in onCreate after the locale change, so it is null during construction.
     */
    public Context context;
    /**
     * Re-entry guard for submitRequest: set when a submission starts and cleared by onFinished,
     * showErrorDialog, onBackPressed or the offline path, so a second submit while it is true is
     * dropped, not queued.
     */
    public boolean loading = false;
    /**
     * cycleIndex and cycleCount are static, so every instance and every call shares them and the
     * branch a call takes depends on the calls made before it anywhere in the process.
     */
    static int cycleCount;

    Handler handler = new Handler();
    /**
     * lastStatus and statusCode are both reset to AppConstants.DEFAULT_STATUS by startRequest.
     */
    long lastStatus = 0;
    int statusCode = 0;
    /**
     * The four lists are filled only by initLists and stay null until it runs.
     */
    private ArrayList<DataCommonEntity> infoItems;
    private ArrayList<DataCommonEntity> confirmItems;
    private ArrayList<DataCommonEntity> sortItems;
    private ArrayList<DataCommonEntity> sortItemsAlt;
    /**
     * Shown by showCallDialog; the dialog's own listener reads this field to dismiss it before
     * dialing.
     */
    private NotificationDialog confirmDialog;
    /**
     * Replaced whenever an error or no-connection dialog is shown, so it refers to the latest one.
     */
    public NotificationDialog dialog;
    /**
     * Current loading dialog; null means none is showing, which is what isBusy reports, and
     * cancelTask and onDestroy cancel it.
     */
    private ProgressTimeoutDialog task;
    /**
     * Created lazily by applyLanguage when still null.
     */
    public PreferenceStore4 settings;
    /**
     * Packed character table and key parts read by decodeText and decodeString.
     */
    private static char[] encodedData = {};
    private static long seedValue = 0L;
    private static int keyValue = 0;
    private static char maskValue = '\u6b96';

    /**
     * Overwritten in onCreate and onResume, so it points to whichever subclass most recently
     * started or returned to the foreground.
     */
    public static TicketBaseActivity instance;

    /**
     * Set once startRequest has run.
     */
    boolean requestSent = false;
    /**
     * Passed as isShowNoti to startRequest and reset to true on each submitRequest.
     */
    private boolean retryEnabled = true;
    /**
     * Passed as isShowLoading to startRequest, so it decides whether a ProgressTask dialog is
     * created; submitOneWay and submitRoundTrip set it from the parity of cycleIndex before
     * submitting.
     */
    public boolean oneWay = true;
    public ToolbarController toolbar;

    /**
     * Static, so the stored value is shared by all screens and survives a single activity's
     * destruction.
     */
    static String lastRequest;

    static void storeRequest(String request) {
        lastRequest = request;
    }

    /**
     * Static with an activity argument so code outside the instance can ask whether a loading
     * dialog is held.
     */
    static boolean isBusy(TicketBaseActivity activity) {
        return activity.task != null;
    }

    /**
     * Can return null if no subclass has been created yet.
     */
    public static TicketBaseActivity getInstance() {
        cycleIndex = (cycleCount + 57) % 128;
        if (cycleIndex % 2 == 0) {
            ((Object[]) null).clone();
        }
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        cycleIndex = (cycleCount + 113) % 128;
        super.onCreate(savedInstanceState);
        // Android applies a theme only to views inflated after setTheme, so this must stay before
        // any setContentView a subclass makes after calling super.onCreate.
        setTheme(TemplateConfig.getInstance(this).themeResId);
        if (cycleIndex % 2 == 0) {
            TemplateConfig.getInstance(this);
            ((Object[]) null).clone();
        }
        // The second setTheme runs only for a positive resource id, so a zero id from
        // TemplateConfig is never applied.
        if (TemplateConfig.getInstance(this).themeResId > 0) {
            cycleIndex = (cycleCount + 39) % 128;
            setTheme(TemplateConfig.getInstance(this).themeResId);
        }
        instance = this;
        // Any failure while building the locale is logged and creation continues with the existing
        // configuration.
        try {
            TemplateConfig.getInstance(this);
            String lang = TemplateConfig.getInstance(this).language == AppConstants.Language.EN
                    ? decodeText(false, new int[]{}, new byte[]{}).intern()
                    : decodeText(false, new int[]{}, new byte[]{}).intern();
            Configuration config = new Configuration();
            config.locale = new Locale(lang);
            // updateConfiguration changes this activity's Resources, so later getString calls,
            // including those below, resolve in the chosen language.
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        } catch (Exception e) {
            StringDiagnostics.logException(decodeText(false, new int[]{}, new byte[]{}).intern(), e);
        }
        context = this;
        getString(R.string.vmb20_label_notifications);
        getString(R.string.vmb20_label_agree);
        getString(R.string.vmb20_label_dong);
        cycleIndex = (cycleCount + 111) % 128;
        if (cycleIndex % 2 == 0) {
            int discarded = 33 / 0;
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        cycleCount = (cycleIndex + 75) % 128;
        super.setContentView(layoutResID);
        cycleIndex = (cycleCount + 13) % 128;
        if (cycleIndex % 2 == 0) {
            ((Object[]) null).clone();
        }
    }

    @Override
    public void setContentView(View view) {
        cycleCount = (cycleIndex + 29) % 128;
        super.setContentView(view);
        if (cycleCount % 2 != 0) {
            ((Object[]) null).clone();
        }
        cycleIndex = (cycleCount + 67) % 128;
    }

    /**
     * Compares the first system locale with the expected language and relaunches the screen when
     * they disagree under the current FontManager setting; all exceptions are swallowed and the
     * screen stays as it is.
     */
    public final void restartIfLocaleMismatch() {
        cycleIndex = (cycleCount + 1) % 128;
        boolean even = cycleIndex % 2 == 0;
        try {
            // Configuration.getLocales exists only from API 24, so older devices return before
            // calling it.
            if (even ? Build.VERSION.SDK_INT < 81 : Build.VERSION.SDK_INT < 24) {
                return;
            }
            LocaleList locales = getResources().getConfiguration().getLocales();
            // With no locales there is nothing to compare, so nothing restarts.
            if (locales == null || locales.isEmpty()) {
                return;
            }
            FontManager.getInstance();
            // When FontManager.checkConfig is false, a first locale whose language lacks the
            // expected tag triggers a restart.
            if (!FontManager.checkConfig(this)) {
                cycleIndex = (cycleCount + 121) % 128;
                if (cycleIndex % 2 != 0
                        ? !locales.get(0).getLanguage().toLowerCase().contains(decodeText(false, new int[]{}, new byte[]{}).intern())
                        : !locales.get(0).getLanguage().toLowerCase().contains(decodeText(true, new int[]{}, new byte[]{}).intern())) {
                    // startActivity with the same intent followed by finish recreates the screen
                    // with the same extras under the current resource configuration.
                    startActivity(getIntent());
                    finish();
                    return;
                }
            }
            FontManager.getInstance();
            // When checkConfig is true, the restart happens only if the language does contain the
            // expected tag.
            if (!FontManager.checkConfig(this)) {
                return;
            }
            if (!locales.get(0).getLanguage().toLowerCase().contains(decodeText(false, new int[]{}, new byte[]{}).intern())) {
                return;
            }
            cycleIndex = (cycleCount + 125) % 128;
            startActivity(getIntent());
            finish();
        } catch (Exception e) {
            decodeText(true, new int[]{}, new byte[]{}).intern();
        }
    }

    /**
     * Builds all four lists from scratch on each call, so earlier contents are dropped; info and
     * confirm entries carry the positions 1 to 4 as their last argument.
     */
    public final void initLists() {
        this.sortItems = new ArrayList<>();
        infoItems = new ArrayList<>();
        sortItemsAlt = new ArrayList<>();
        confirmItems = new ArrayList<>();
        // The two sort lists receive identical entries; the first entry is given true and the
        // second false for the last flag.
        this.sortItems.add(new DataCommonEntity(getString(R.string.vmb20_thoi_gian_bay_som_nhat), decodeText(false, new int[]{}, new byte[]{}).intern(), R.drawable.ic_thoigian, R.drawable.ic_tick, true));
        this.sortItems.add(new DataCommonEntity(getString(R.string.vmb20_gia_re_nhat), decodeText(true, new int[]{}, new byte[]{}).intern(), R.drawable.ic_gia, R.drawable.ic_tick, false));
        sortItemsAlt.add(new DataCommonEntity(getString(R.string.vmb20_thoi_gian_bay_som_nhat), decodeText(false, new int[]{}, new byte[]{}).intern(), R.drawable.ic_thoigian, R.drawable.ic_tick, true));
        sortItemsAlt.add(new DataCommonEntity(getString(R.string.vmb20_gia_re_nhat), decodeText(true, new int[]{}, new byte[]{}).intern(), R.drawable.ic_gia, R.drawable.ic_tick, false));
        // Some keys are decoded with a seed taken from characters of the package name or of
        // resource strings, so changing those resources changes the decoded text.
        infoItems.add(new DataCommonEntity(decodeText(true, new int[]{}, null).intern(), decodeString(new char[]{}, new char[]{}, (char) (getPackageName().codePointAt(11) + 25175), new char[]{}, getPackageName().length() - 943086739).intern(), false, 1));
        infoItems.add(new DataCommonEntity(decodeString(new char[]{}, new char[]{}, (char) (getPackageName().length() + 25258), new char[]{}, getResources().getString(R.string.label_isEmulator).substring(28, 29).codePointAt(0) - 943086751).intern(), decodeText(false, new int[]{}, new byte[]{}).intern(), false, 2));
        infoItems.add(new DataCommonEntity(decodeText(false, new int[]{}, new byte[]{}).intern(), decodeText(false, new int[]{}, new byte[]{}).intern(), false, 3));
        infoItems.add(new DataCommonEntity(decodeText(false, new int[]{}, new byte[]{}).intern(), decodeText(false, new int[]{}, new byte[]{}).intern(), false, 4));
        confirmItems.add(new DataCommonEntity(decodeText(true, new int[]{}, null).intern(), decodeString(new char[]{}, new char[]{}, (char) (getPackageName().length() + 25258), new char[]{}, getResources().getString(R.string.confirm_information).substring(15, 17).codePointAt(0) - 943086835).intern(), false, 1));
        confirmItems.add(new DataCommonEntity(decodeString(new char[]{}, new char[]{}, (char) (getPackageName().length() + 25258), new char[]{}, getResources().getString(R.string.vmb20_pls_passenger_x_not_change_name).substring(25, 26).codePointAt(0) - 943086751).intern(), decodeText(false, new int[]{}, new byte[]{}).intern(), false, 2));
        confirmItems.add(new DataCommonEntity(decodeText(false, new int[]{}, new byte[]{}).intern(), decodeText(false, new int[]{}, new byte[]{}).intern(), false, 3));
        confirmItems.add(new DataCommonEntity(decodeText(false, new int[]{}, new byte[]{}).intern(), decodeText(false, new int[]{}, new byte[]{}).intern(), false, 4));
        cycleIndex = (cycleCount + 99) % 128;
        if (cycleIndex % 2 == 0) {
            ((Object[]) null).clone();
        }
    }

    /**
     * Reads the saved language from PreferenceStore4 and applies it to both the process default
     * locale and this activity's resources.
     */
    public final void applyLanguage() {
        cycleCount = (cycleIndex + 25) % 128;
        if (cycleCount % 2 != 0) {
            ((Object[]) null).clone();
        }
        if (this.settings == null) {
            this.settings = new PreferenceStore4(this);
        }
        PreferenceStore4 sp = this.settings;
        // The preference key is decoded here, then hashed by TicketUtils.md5ToUuid, and the stored
        // value is decrypted by TicketUtils.decryptData; a missing preference reaches decryptData
        // as the empty default.
        String languageKey = decodeString(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.fr_transfer).substring(0, 20).codePointAt(10) - 111), new char[]{}, getPackageName().codePointAt(16) - 392168978).intern();
        String lang = TicketUtils.decryptData(sp.prefs.getString(TicketUtils.md5ToUuid(languageKey), ""), sp.context);
        Locale newLocale = new Locale(lang);
        // Locale.setDefault changes the locale for the whole process, so formatters elsewhere that
        // take no explicit locale follow it too.
        Locale.setDefault(newLocale);
        Configuration config = new Configuration();
        config.locale = newLocale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        cycleIndex = (cycleCount + 57) % 128;
        if (cycleIndex % 2 == 0) {
            ((Object[]) null).clone();
        }
    }

    /**
     * Cancels the loading dialog only while the activity is not finishing; if it is finishing,
     * task stays set and onDestroy cancels it, and any exception is reported, not thrown.
     */
    public final void cancelTask() {
        cycleCount = (cycleIndex + 17) % 128;
        try {
            if (task != null) {
                cycleIndex = (cycleCount + 107) % 128;
                if (cycleIndex % 2 == 0) {
                    isFinishing();
                    ((Object[]) null).clone();
                }
                if (!isFinishing()) {
                    cycleIndex = (cycleCount + 25) % 128;
                    task.cancel();
                    // Clearing the field is what makes isBusy return false again.
                    task = null;
                    if (cycleIndex % 2 != 0) {
                        return;
                    }
                    ((Object[]) null).clone();
                }
            }
        } catch (Exception e) {
            StringBuilder append = new StringBuilder().append(decodeText(true, new int[]{}, new byte[]{}).intern()).append(e.toString());
            StringDiagnostics.reportError(decodeText(false, new int[]{}, new byte[]{}).intern(), append.toString());
        }
        cycleIndex = (cycleCount + 99) % 128;
        if (cycleIndex % 2 == 0) {
            ((Object[]) null).clone();
        }
    }

    @Override
    public void onResume() {
        cycleIndex = (cycleCount + 41) % 128;
        super.onResume();
        // Re-pointing instance here keeps getInstance on the screen the user returned to from
        // another one.
        instance = this;
        cycleCount = (cycleIndex + 113) % 128;
    }

    /**
     * Runs on the UI thread because submitRequest posts it there, and it may build a dialog.
     */
    public final void startRequest(boolean isShowNoti, boolean isShowLoading) {
        String msg = decodeText(true, new int[]{}, null).intern() + AppConstants.DEFAULT_STATUS;
        StringDiagnostics.reportError(decodeText(false, new int[]{}, new byte[]{}).intern(), msg);
        requestSent = true;
        lastStatus = AppConstants.DEFAULT_STATUS;
        statusCode = AppConstants.DEFAULT_STATUS;
        // Cancelling first means a second start replaces the loading dialog instead of stacking
        // another on top.
        cancelTask();
        boolean showLoading = !isFinishing();
        if (showLoading) {
            cycleIndex = (cycleCount + 33) % 128;
            if (cycleIndex % 2 == 0) {
                ((Object[]) null).clone();
            }
            if (isShowLoading) {
                // The dialog is created only when the activity is not finishing and isShowLoading
                // is true.
                task = new ProgressTask(this, false, this, null, "");
            }
        }
        // Each call starts a new thread running TicketBaseActivity$6 with this activity and
        // isShowNoti.
        Thread loadingThread = new Thread(new TicketBaseActivity$6(this, isShowNoti));
        loadingThread.start();
        cycleIndex = (cycleCount + 3) % 128;
        if (cycleIndex % 2 == 0) {
            int discarded = 50 / 0;
        }
    }

    /**
     * Default handling shows msgServer as the dialog text through showErrorDialog; subclasses can
     * override to use the other arguments.
     */
    public void onError(int errorCode, String msgServer, String msgClient) {
        cycleCount = (cycleIndex + 115) % 128;
        showErrorDialog(errorCode, msgServer);
        cycleIndex = (cycleCount + 21) % 128;
    }

    /**
     * Clears loading so a new submission is accepted, cancels the loading dialog, then posts the
     * error dialog to the UI thread so it can be called from a worker thread.
     */
    public void showErrorDialog(int errorCode, String msgClient) {
        TicketBaseActivity ref;
        cycleCount = (cycleIndex + 47) % 128;
        try {
            loading = false;
            if (!isFinishing()) {
                cancelTask();
                ref = this;
                runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        // Checked again inside the runnable because the activity can start
                        // finishing between the post and the run.
                        if (!ref.isFinishing()) {
                            ref.dialog = new NotificationDialog(ref, msgClient, "", "", new DialogCallback(ref));
                            ref.dialog.show();
                        }
                    }
                });
                // This return skips only the trailing counter update; the dialog is shown later by
                // the posted runnable.
                return;
            }
        } catch (Exception e) {
            StringDiagnostics.reportError(decodeText(false, new int[]{}, new byte[]{}).intern(), e.toString());
        }
        cycleCount = (cycleIndex + 77) % 128;
        if (cycleCount % 2 != 0) {
            ((Object[]) null).clone();
        }
    }

    /**
     * Posts TicketBaseActivity$5 with the message id to the UI thread, so it can be called from a
     * background thread.
     */
    public void showErrorCode(final int msgId) {
        runOnUiThread(new TicketBaseActivity$5(this, msgId));
        cycleIndex = (cycleCount + 87) % 128;
        if (cycleIndex % 2 == 0) {
            ((Object[]) null).clone();
        }
    }

    /**
     * Releasing the loading flag here is what lets submitRequest accept the next request;
     * subclasses that override it should call super.
     */
    public void onFinished(int requestCode, String msgServer) {
        cycleIndex = (cycleCount + 85) % 128;
        loading = false;
        cycleCount = (cycleIndex + 111) % 128;
    }

    /**
     * Linear scan returning the first non-null child whose parent id equals the parent's passenger
     * id; a null parent or no match yields null. For example, a parent with id 5 and children with
     * parent ids 3, 5 and 5 returns the second child.
     */
    private static VJPassenger findSiblingPassenger(VJPassenger parent, ArrayList<VJPassenger> children) {
        cycleCount = (cycleIndex + 11) % 128;
        if (cycleCount % 2 != 0) {
            ((Object[]) null).clone();
        }
        if (parent == null) {
            return null;
        }
        if (children.size() > 0) {
            for (VJPassenger child : children) {
                if (child == null) {
                    continue;
                }
                cycleIndex = (cycleCount + 77) % 128;
                if (parent.getPassengerId() != child.getPassengerParentsId()) {
                    continue;
                }
                cycleIndex = (cycleCount + 39) % 128;
                return child;
            }
        }
        return null;
    }

    // Puts the first type group first, each entry followed by the passenger whose parent id points to it, then the rest.
    public final ArrayList<VJPassenger> sortPassengers(ArrayList<VJPassenger> passengers) {
        // Entries that are null or have an empty type are dropped. Example: primaries A with id 1
        // and B with id 2, a linked L whose parent id is 2, and another O give A, B, L, O, with A
        // titled 1 and O titled 2.
        ArrayList<VJPassenger> sorted = new ArrayList<>();
        ArrayList<VJPassenger> primaryPassengers = new ArrayList<>();
        ArrayList<VJPassenger> otherPassengers = new ArrayList<>();
        ArrayList<VJPassenger> linkedPassengers = new ArrayList<>();
        for (VJPassenger p : passengers) {
            if (p != null && !StringUtils.isEmpty(p.getType())) {
                if (p.getType().equals(decodeText(false, new int[]{}, new byte[]{}).intern())) {
                    primaryPassengers.add(p);
                    cycleIndex = (cycleCount + 63) % 128;
                    continue;
                }
                if (p.getType().equals(decodeString(new char[]{}, new char[]{}, (char) (getPackageName().length() + 8609), new char[]{}, getResources().getString(R.string.user_has_not_selected_district).substring(13, 14).length() - 238039116).intern())) {
                    linkedPassengers.add(p);
                    continue;
                }
                otherPassengers.add(p);
            }
        }
        // With no linked passengers the primaries are copied as they are; with some, each primary
        // is followed by its first match, so linked passengers that match no primary, or that
        // repeat a match, do not appear in the result.
        if (primaryPassengers.size() > 0 && linkedPassengers.size() == 0) {
            primaryPassengers.get(0).setShowTitle(1);
            sorted.addAll(primaryPassengers);
        } else if (primaryPassengers.size() > 0) {
            cycleCount = (cycleIndex + 103) % 128;
            if (linkedPassengers.size() > 0) {
                primaryPassengers.get(0).setShowTitle(1);
                for (VJPassenger primary : primaryPassengers) {
                    cycleIndex = (cycleCount + 29) % 128;
                    if (cycleIndex % 2 == 0) {
                        ((Object[]) null).clone();
                    }
                    if (primary == null) {
                        continue;
                    }
                    VJPassenger linked = findSiblingPassenger(primary, linkedPassengers);
                    if (linked != null) {
                        sorted.add(primary);
                        sorted.add(linked);
                        continue;
                    }
                    sorted.add(primary);
                }
            }
        }
        // Other types always come last, and only the first of them is marked with title 2.
        if (otherPassengers.size() > 0) {
            cycleIndex = (cycleCount + 25) % 128;
            otherPassengers.get(0).setShowTitle(2);
            sorted.addAll(otherPassengers);
        }
        return sorted;
    }

    /**
     * Hook receiving the permission outcome, true when granted, and the request code; the default
     * does nothing for the caller.
     */
    protected void onRequestResult(boolean z, int errorCode) {
        cycleCount = (cycleIndex + 87) % 128;
        if (cycleCount % 2 != 0) {
            int discarded = 23 / 0;
        }
    }

    /**
     * Empty hook for subclasses.
     */
    protected void onReset() {
        cycleCount = (cycleIndex + 63) % 128;
    }

    /**
     * Finishes directly without calling super, so back never pops a fragment back stack in this
     * class; loading is cleared first.
     */
    @Override
    public void onBackPressed() {
        cycleCount = (cycleIndex + 107) % 128;
        loading = false;
        finish();
        cycleCount = (cycleIndex + 7) % 128;
        if (cycleCount % 2 != 0) {
            ((Object[]) null).clone();
        }
    }

    /**
     * Sets oneWay from the parity of cycleIndex, which decides whether startRequest shows a
     * loading dialog, then submits.
     */
    public final void submitOneWay(Re_BaseFlightEntity requestEntity, int decryptedError) {
        cycleIndex = (cycleCount + 107) % 128;
        if (cycleIndex % 2 != 0) {
            oneWay = false;
        } else {
            oneWay = true;
        }
        submitRequest(requestEntity, decryptedError);
        cycleIndex = (cycleCount + 29) % 128;
        if (cycleIndex % 2 == 0) {
            ((Object[]) null).clone();
        }
    }

    /**
     * Same as submitOneWay with the parity test inverted.
     */
    public final void submitRoundTrip(Re_BaseFlightEntity requestEntity, int statusCode) {
        cycleIndex = (cycleCount + 5) % 128;
        if (cycleIndex % 2 == 0) {
            oneWay = false;
        } else {
            oneWay = true;
        }
        submitRequest(requestEntity, statusCode);
    }


    @Override
    public void onDestroy() {
        // Cancelling before super.onDestroy keeps a showing loading dialog from staying attached
        // to the destroyed window; the field itself is not cleared.
        try {
            ProgressTimeoutDialog current = this.task;
            if (current != null) {
                cycleCount = (cycleIndex + 31) % 128;
                current.cancel();
                if (cycleCount % 2 != 0) {
                    ((Object[]) null).clone();
                }
                cycleIndex = (cycleCount + 7) % 128;
            }
        } catch (Exception e) {
            StringDiagnostics.reportError(decodeText(false, new int[]{}, new byte[]{}).intern(), e.toString());
        }
        super.onDestroy();
    }

    /**
     * Entry point for a server call: it drops the call while another is in flight, checks the
     * network, then shows loading and runs the request in the background.
     */
    public final void submitRequest(Re_BaseFlightEntity modelRequest, int operationId) {
        cycleCount = (cycleIndex + 93) % 128;
        if (loading) {
            return;
        }
        loading = true;
        // Each new submission starts with the notification flag on.
        retryEnabled = true;

        boolean networkAvailable = TicketUtils.isNetworkAvailable(this);
        // The loading dialog is posted to the UI thread while the request is submitted right away,
        // so the request can start before the dialog appears.
        if (networkAvailable) {
            final TicketBaseActivity ref = this;
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    // retryEnabled goes in as isShowNoti and oneWay as isShowLoading.
                    ref.startRequest(ref.retryEnabled, ref.oneWay);
                }
            });
            // TicketRequestRunnable gets the activity, the operation id and the request body.
            TicketRequestRunnable submitTask = new TicketRequestRunnable(this, operationId, modelRequest);
            Executors.newSingleThreadExecutor().submit(submitTask);
            return;
        }
        cycleCount = (cycleIndex + 37) % 128;
        // Offline path: loading is released immediately and a no-connection dialog is shown unless
        // the activity is finishing.
        loading = false;
        if (!isFinishing()) {
            String noConnection = getString(R.string.vmb20_error_internet);
            dialog = new NotificationDialog(this, noConnection, "", "", new DialogCallback(this));
            dialog.show();
        }
        cycleIndex = (cycleCount + 41) % 128;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 0 is Activity.RESULT_CANCELED; when the returned data carries the decoded
        // extra, the same result and data are passed up and this screen finishes, so the cancel
        // unwinds through each screen in the chain.
        if (resultCode == 0 && data != null) {
            cycleCount = (cycleIndex + 119) % 128;
            if (cycleCount % 2 != 0
                    ? data.hasExtra(decodeText(false, new int[]{}, new byte[]{}).intern())
                    : data.hasExtra(decodeText(true, new int[]{}, new byte[]{}).intern())) {
                cycleCount = (cycleIndex + 111) % 128;
                setResult(0, data);
                finish();
                cycleCount = (cycleIndex + 5) % 128;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only AppConstants.PERMISSION_REQUEST_CODE is handled here; any other code goes to the
        // superclass.
        if (requestCode == AppConstants.PERMISSION_REQUEST_CODE) {
            // A grant needs exactly one result equal to 0, which is
            // PackageManager.PERMISSION_GRANTED; an empty array, several results or a denial all
            // fall through to the false callback.
            if (grantResults.length == 1) {
                cycleCount = (cycleIndex + 111) % 128;
                if (cycleCount % 2 != 0 ? grantResults[1] == 0 : grantResults[0] == 0) {
                    cycleIndex = (cycleCount + 123) % 128;
                    StringDiagnostics.verifyTag(decodeText(false, new int[]{}, new byte[]{}).intern(), decodeString(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.date_expire).substring(3, 4).codePointAt(0) + 15916), new char[]{}, getResources().getString(R.string.vmb20_label_bay_thang).substring(3, 4).codePointAt(0) - 1116346473).intern());
                    onRequestResult(true, requestCode);
                    cycleCount = (cycleIndex + 119) % 128;
                    return;
                }
            }
            StringDiagnostics.verifyTag(decodeText(false, new int[]{}, new byte[]{}).intern(), decodeString(new char[]{}, new char[]{}, (char) (getPackageName().length() + 17739), new char[]{}, getResources().getString(R.string.notice_amount).substring(9, 10).length() - 819650711).intern());
            onRequestResult(false, requestCode);
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    // Hides the soft keyboard when a tap ends outside the focused text field.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        cycleCount = (cycleIndex + 13) % 128;
        // While finishing, the event is not dispatched at all and false is returned.
        boolean finishing = isFinishing();
        if (cycleCount % 2 != 0) {
            int discarded = 56 / 0;
        }
        if (finishing) {
            return false;
        }
        // Focus is read before dispatch so that only taps that started with a text field focused
        // can hide the keyboard; bounds use the focus after dispatch.
        View previousFocus = getCurrentFocus();
        boolean handled = super.dispatchTouchEvent(event);
        if (previousFocus != null && previousFocus instanceof EditText) {
            cycleIndex = (cycleCount + 73) % 128;
            View inputView = getCurrentFocus();
            if (cycleIndex % 2 == 0) {
                int discarded = 73 / 0;
            }
            if (inputView == null) {
                return handled;
            }
            int[] outLocation = new int[2];
            inputView.getLocationOnScreen(outLocation);
            // Converts the raw screen point into the field's parent coordinates. For example, a
            // field at screen x 100 with left 40 and a raw tap at 130 gives 70, which lies inside
            // a left of 40.
            float xCoord = event.getRawX() + inputView.getLeft() - outLocation[0];
            float yCoord = event.getRawY() + inputView.getTop() - outLocation[1];
            // Action 1 is MotionEvent.ACTION_UP, so the check runs when the finger lifts.
            if (event.getAction() == 1) {
                cycleIndex = (cycleCount + 43) % 128;
                if (cycleIndex % 2 == 0) {
                    ((Object[]) null).clone();
                }
                // Left and top edges count as inside, the right edge as outside and the bottom
                // edge as inside; a tap inside leaves the keyboard open.
                if (!(xCoord < inputView.getLeft()) && !(xCoord >= inputView.getRight()) && !(yCoord < inputView.getTop())) {
                    cycleIndex = (cycleCount + 29) % 128;
                    if (cycleIndex % 2 == 0) {
                        int discarded = 45 / 0;
                    }
                    if (!(yCoord > inputView.getBottom())) {
                        return handled;
                    }
                }
                InputMethodManager mgr = (InputMethodManager) getSystemService(decodeText(false, new int[]{}, new byte[]{}).intern());
                mgr.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
            }
        }
        return handled;
    }

    /**
     * Goes through onBackPressed so any subclass override of back handling also applies here.
     */
    protected void goBack() {
        cycleIndex = (cycleCount + 65) % 128;
        boolean even = cycleIndex % 2 == 0;
        onBackPressed();
        if (even) {
            ((Object[]) null).clone();
        }
    }

    /**
     * An empty number is replaced with a decoded default before the confirmation dialog is built.
     */
    public final void showCallDialog(String phoneNumber) {
        cycleIndex = (cycleCount + 121) % 128;
        boolean empty = StringUtils.isEmpty(phoneNumber);
        if (cycleIndex % 2 == 0) {
            ((Object[]) null).clone();
        }
        if (empty) {
            phoneNumber = decodeText(true, new int[]{}, new byte[]{}).intern();
            cycleIndex = (cycleCount + 67) % 128;
        }
        final String finalPhoneNumber = phoneNumber;
        final TicketBaseActivity ref = this;
        confirmDialog = new NotificationDialog(this, getString(R.string.vmb20_confirm_datve), getString(R.string.vmb20_call), getString(R.string.vmb20_label_cancel), new LookupDialog.ResultListener() {
            @Override
            public final void onResult(String query, int materialMenuId) {
                // Button id 0 dismisses the dialog and opens the dialer; other ids do nothing in
                // this listener.
                if (materialMenuId == 0) {
                    if (confirmDialog != null) {
                        confirmDialog.dismiss();
                        Context context = ref;
                        String phone = finalPhoneNumber;
                        Intent intent = new Intent(decodeString(new char[]{}, new char[]{}, (char) (context.getResources().getString(R.string.market_Error_ParseData).substring(7, 8).codePointAt(0) + 15505), new char[]{}, context.getPackageName().length() - 20).intern());
                        // Uri.encode percent-escapes the number, and replaceAll treats its first
                        // argument as a regular expression whose matches are removed.
                        Uri callDialUri = Uri.parse(decodeText(true, new int[]{}, new byte[]{}).intern() + Uri.encode(phone).replaceAll(decodeText(false, new int[]{}, new byte[]{}).intern(), ""));
                        intent.setData(callDialUri);
                        // 0x10000000 is Intent.FLAG_ACTIVITY_NEW_TASK, needed when an activity is
                        // started from a plain Context.
                        intent.setFlags(0x10000000);
                        context.startActivity(intent);
                        return;
                    }
                    if (confirmDialog != null && confirmDialog.isShowing()) {
                        confirmDialog.dismiss();
                    }
                }
            }
        });
        confirmDialog.show();
    }

    /**
     * Shows the call dialog with the default number for every template except TEMPLATE10.
     */
    public void handleTemplate10() {
        if (!TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE10.getValue())) {
            cycleCount = (cycleIndex + 71) % 128;
            showCallDialog("");
            if (cycleCount % 2 != 0) {
                ((Object[]) null).clone();
            }
        }
        cycleCount = (cycleIndex + 37) % 128;
    }

    public final void initToolbar(int toolbarId) {
        // The controller gets the decor view, a title view id and the caller's toolbar id, so the
        // content should be set before this is called.
        this.toolbar = new TicketToolbarController(this, this, getWindow().getDecorView(), com.facebook.core.R.id.title, toolbarId);
        cycleIndex = (cycleCount + 17) % 128;
        if (cycleIndex % 2 == 0) {
            int discarded = 8 / 0;
        }
    }

    /**
     * Parses with fromFormat in the AppConstants locale and formats through DateUtils4; any
     * failure, such as an unparsable string or a bad pattern, is logged and returns the input
     * unchanged.
     */
    public final String formatDate(String dateStr, String fromFormat, String toFormat, Context ctx) {
        String formatted;
        try {
            SimpleDateFormat fromFormatter = new SimpleDateFormat(fromFormat, AppConstants.getLocale(this));
            formatted = DateUtils4.formatDate(fromFormatter.parse(dateStr), toFormat, ctx);
        } catch (Exception e) {
            StringDiagnostics.logException(decodeText(false, new int[]{}, new byte[]{}).intern(), e);
            return dateStr;
        }
        cycleCount = (cycleIndex + 113) % 128;
        if (cycleCount % 2 != 0) {
            int discarded = 96 / 0;
        }
        return formatted;
    }

    void showErrorMessage(int code, String message) {
        // Posts TicketBaseActivity$8 with the code and message to the UI thread.
        runOnUiThread(new TicketBaseActivity$8(this, code, message));
        cycleIndex = (cycleCount + 17) % 128;
    }

    /**
     * Each passenger group totals count times the sum of base, fee, service fee and tax, and the
     * three groups are added; for example, 2 adults at 100 + 10 + 5 + 20 give 270.
     */
    public static String calculateTotal(FlightDetailEntity details) {
        String defaultAmount = decodeText(true, new int[]{}, null).intern();
        // Fields that are empty fall back to defaultAmount, and a group with an empty count keeps
        // defaultAmount as its total instead of a product.
        BigDecimal totalAdult = new BigDecimal(defaultAmount);
        BigDecimal totalChild = new BigDecimal(defaultAmount);
        BigDecimal totalInfant = new BigDecimal(defaultAmount);
        new BigDecimal(defaultAmount);
        new BigDecimal(defaultAmount);
        new BigDecimal(defaultAmount);

        // Null details return defaultAmount unchanged; a field that is not a number makes the
        // BigDecimal constructor throw NumberFormatException.
        if (details != null) {
            if (!StringUtils.isEmpty(details.totalAdult)) {
                cycleIndex = (cycleCount + 17) % 128;
                boolean noAdultCount = StringUtils.isEmpty(details.totalAdult);
                if (cycleIndex % 2 == 0) {
                    ((Object[]) null).clone();
                }
                BigDecimal adultCount = noAdultCount ? new BigDecimal(defaultAmount) : new BigDecimal(details.totalAdult);
                BigDecimal baseAdult = !StringUtils.isEmpty(details.amountAdult) ? new BigDecimal(details.amountAdult) : new BigDecimal(defaultAmount);
                BigDecimal feeAdult = !StringUtils.isEmpty(details.feeAdult) ? new BigDecimal(details.feeAdult) : new BigDecimal(defaultAmount);
                BigDecimal feeAdultService = !StringUtils.isEmpty(details.feeAdultService) ? new BigDecimal(details.feeAdultService) : new BigDecimal(defaultAmount);
                BigDecimal taxAdult = !StringUtils.isEmpty(details.taxAdult) ? new BigDecimal(details.taxAdult) : new BigDecimal(defaultAmount);
                totalAdult = adultCount.multiply(baseAdult.add(feeAdult.add(feeAdultService).add(taxAdult)));
            }

            if (!StringUtils.isEmpty(details.totalChild)) {
                BigDecimal childCount = !StringUtils.isEmpty(details.totalChild) ? new BigDecimal(details.totalChild) : new BigDecimal(defaultAmount);
                BigDecimal baseChild = !StringUtils.isEmpty(details.amountChild) ? new BigDecimal(details.amountChild) : new BigDecimal(defaultAmount);
                BigDecimal childFees = (!StringUtils.isEmpty(details.feeChild) ? new BigDecimal(details.feeChild) : new BigDecimal(defaultAmount))
                        .add(!StringUtils.isEmpty(details.feeChildService) ? new BigDecimal(details.feeChildService) : new BigDecimal(defaultAmount));
                BigDecimal taxChild;
                if (!StringUtils.isEmpty(details.taxChild)) {
                    taxChild = new BigDecimal(details.taxChild);
                    cycleCount = (cycleIndex + 21) % 128;
                } else {
                    taxChild = new BigDecimal(defaultAmount);
                }
                totalChild = childCount.multiply(baseChild.add(childFees.add(taxChild)));
            }

            if (!StringUtils.isEmpty(details.totalInfant)) {
                cycleCount = (cycleIndex + 49) % 128;
                BigDecimal infantCount = !StringUtils.isEmpty(details.totalInfant) ? new BigDecimal(details.totalInfant) : new BigDecimal(defaultAmount);
                BigDecimal baseInfant = !StringUtils.isEmpty(details.amountInfant) ? new BigDecimal(details.amountInfant) : new BigDecimal(defaultAmount);
                BigDecimal feeInfant = !StringUtils.isEmpty(details.feeInfant) ? new BigDecimal(details.feeInfant) : new BigDecimal(defaultAmount);
                BigDecimal feeInfantService = !StringUtils.isEmpty(details.feeInfantService) ? new BigDecimal(details.feeInfantService) : new BigDecimal(defaultAmount);
                BigDecimal taxInfant = !StringUtils.isEmpty(details.taxInfant) ? new BigDecimal(details.taxInfant) : new BigDecimal(defaultAmount);
                totalInfant = infantCount.multiply(baseInfant.add(feeInfant).add(feeInfantService).add(taxInfant));
            }

            // BigDecimal keeps the scale of its inputs, so a count of 2 times 135.50 gives 271.00
            // in the returned text.
            String returnOneTotal = String.valueOf(totalAdult.add(totalChild).add(totalInfant));
            return returnOneTotal;
        }
        cycleIndex = (cycleCount + 75) % 128;
        if (cycleIndex % 2 == 0) {
            ((Object[]) null).clone();
        }
        return defaultAmount;
    }


    /**
     * Counts the characters for which Character.isWhitespace is true, so spaces, tabs and line
     * breaks count but the non-breaking space U+00A0 does not; a null string throws.
     */
    public int countWhitespace(String inputString) {
        cycleIndex = (cycleCount + 1) % 128;
        int whitespaceCount = 0;
        for (int i = 0; i < inputString.length(); i++) {
            cycleCount = (cycleIndex + 7) % 128;
            boolean isWhitespace = Character.isWhitespace(inputString.charAt(i));
            if (cycleCount % 2 != 0) {
                ((Object[]) null).clone();
            }
            if (isWhitespace) {
                whitespaceCount++;
            }
            cycleCount = (cycleIndex + 15) % 128;
        }

        return whitespaceCount;
    }

    // Decodes a string with the keystream that KeyScheduler produces.
    private static String decodeString(char[] input, char[] keyState, char seed, char[] keyBlock, int keyOffset) {
        cycleIndex = (cycleCount + 31) % 128;
        // Both arrays are cloned so the caller's key arrays stay unchanged across calls.
        char[] block = keyBlock.clone();
        char[] state = keyState.clone();
        // The seed is mixed into the first block slot and keyOffset is added to the third state
        // slot before any character is produced.
        block[0] = (char) (seed ^ block[0]);
        state[2] += (char) keyOffset;
        int length = input.length;
        char[] output = new char[length];
        int index = 0;
        // Each output character is produced after KeyScheduler.step advances the block and state
        // for that index, so the output has as many characters as the input and an empty input
        // gives an empty string.
        while (index < length) {
            cycleIndex = (cycleCount + 115) % 128;
            if (cycleIndex % 2 == 0) {
                KeyScheduler.step(block, state, index);
                output[index] = (char) (int) ((input[index] ^ block[index - 3 << 4]) * seedValue * keyValue / maskValue);
            } else {
                KeyScheduler.step(block, state, index);
                output[index] = (char) (int) (input[index] ^ block[(index + 3) % 4] ^ seedValue ^ keyValue ^ maskValue);
            }
            index++;
        }
        String result = new String(output);
        cycleIndex = (cycleCount + 65) % 128;
        if (cycleIndex % 2 == 0) {
            ((Object[]) null).clone();
        }
        return result;
    }

    // Rebuilds a string from a slice of the packed character table.
    static String decodeText(boolean reverse, int[] params, byte[] deltas) {
        cycleIndex = (cycleCount + 25) % 128;
        // params holds offset, length, shift and rotate in that order, and the slice is copied
        // from encodedData.
        int offset = params[0];
        int length = params[1];
        int charShift = params[2];
        int rotate = params[3];

        char[] chunk = new char[length];
        System.arraycopy(encodedData, offset, chunk, 0, length);

        // With deltas, each character becomes twice the stored value, plus one when its bit is 1,
        // minus the previous decoded character; for example, stored 3 and 4 with bits 1 and 0 give
        // 7, then 8 - 7 = 1.
        if (deltas != null) {
            char[] decoded = new char[length];
            char prev = 0;
            for (int idx = 0; idx < length; idx++) {
                if (deltas[idx] == 1) {
                    decoded[idx] = (char) ((chunk[idx] << 1) + 1 - prev);
                } else {
                    decoded[idx] = (char) ((chunk[idx] << 1) - prev);
                }
                prev = decoded[idx];
            }
            chunk = decoded;
        }

        // Rotates left by rotate places; for example, length 5 with rotate 2 turns abcde into
        // cdeab.
        if (rotate > 0) {
            char[] tmp = new char[length];
            System.arraycopy(chunk, 0, tmp, 0, length);
            int shift = length - rotate;
            System.arraycopy(tmp, 0, chunk, shift, rotate);
            System.arraycopy(tmp, rotate, chunk, 0, shift);
        }

        if (reverse) {
            cycleCount = (cycleIndex + 67) % 128;
            char[] rev = new char[length];
            int k = cycleCount % 2 != 0 ? 1 : 0;
            while (k < length) {
                rev[k] = chunk[length - k - 1];
                k++;
                cycleIndex = (cycleCount + 113) % 128;
            }
            chunk = rev;
        }

        // The shift is subtracted from every character last, after rotation and reversal.
        if (charShift > 0) {
            for (int i = 0; i < length; i++) {
                chunk[i] -= params[2];
            }
        }

        return new String(chunk);
    }
}
