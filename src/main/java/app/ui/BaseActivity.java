/*
 * Serves as the shared base for screens, wiring up locale, theme, layout, a lazily built view
 * model and its dialogs, session persistence and keyboard dismissal. Three Lazy holders are
 * created in the constructor: a LoadingDialog2, a NoticeDialog2 and a view model constructed by
 * reflection from a ServiceWrapper and a ContextGuard. onCreate applies the locale, restores
 * SessionState from a saved bundle, applies the session theme and layout, then observes three
 * LiveData values from the view model that show or hide those dialogs. onSaveInstanceState writes
 * SessionState back as Gson JSON, and onResume reapplies the locale. Every string that decodeChars
 * and decodeInts build depends on the static tables that initDecodeTables fills.
 */
package app.ui;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty1;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Locale;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

public abstract class BaseActivity extends MainActivity2 {
    /**
     * Key and seed values read by decodeChars and decodeInts; only initDecodeTables assigns them,
     * so it must run before either decoder is called.
     */
    private static long decodeKey;
    private static int decodeSeed;
    /**
     * decodeInts reads this table only while byteTable is null; otherwise it reads byteTable.
     */
    private static short[] shortTable;
    private static int tableBase;
    private static byte[] byteTable;
    private static int decodeOffset;
    /**
     * stateCounter and stateIndex are shared by all static and instance methods here; each update
     * adds a positive constant to one and stores the result modulo 128 in the other, so both stay
     * in 0..127, and the parity of the sum picks between branches in several methods.
     */
    private static int stateCounter = 1;
    private static int stateIndex;
    /**
     * Maps view ids to views found by _$_findCachedViewById; it stays null until the first lookup
     * creates it.
     */
    private HashMap _$_findViewCache;
    /**
     * Holds a LoadingDialog2 built on first getValue; DialogToggler shows or dismisses it.
     */
    public final Lazy dialogHolder;
    /**
     * Despite its name, this holder yields a NoticeDialog2, used by the error observers in
     * onCreate to show messages.
     */
    public final Lazy presenterHolder;
    /**
     * Yields the reflectively constructed view model on first getValue; onCreate reads it to
     * attach its LiveData observers.
     */
    public final Lazy viewModelHolder;

    static {
        // Must come first: the property references below pass their names through decodeChars and
        // decodeInts, which read the tables filled here.
        initDecodeTables();
        // Builds Kotlin property references on BaseActivity, one for each lazy holder, with
        // decoded property names and signatures.
        KProperty1 dialogProperty = (KProperty1) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BaseActivity.class),
                decodeChars(new char[]{}, 0).intern(),
                decodeChars(new char[]{}, 0).intern()));
        KProperty1 noticeProperty = (KProperty1) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BaseActivity.class),
                decodeInts(1957250716, 1305945747, (short) 65, -85, (byte) 0).intern(),
                decodeInts(1957250723, 1305945751, (short) -43, -85, (byte) 0).intern()));
        KProperty1 viewModelProperty = (KProperty1) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BaseActivity.class),
                decodeChars(new char[]{}, 0).intern(),
                decodeInts(1957250776, 1305945751, (short) -90, -85, (byte) 0).intern()));
        int counter = stateCounter + 29;
        stateIndex = counter % 128;
        if ((counter % 2 == 0 ? 1 : 0) != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e1) {
                throw e1;
            }
        }
    }

    /**
     * Only wraps each initializer in a Lazy here, so no dialog or view model exists until its
     * holder is first read, by which point the activity can serve as a Context.
     */
    public BaseActivity() {
        final class DialogInitializer extends Lambda implements Function0 {
            private BaseActivity activity;

            @Override
            public final Object invoke() {
                // Passes the activity as the dialog's Context; it runs once, on the first
                // dialogHolder.getValue().
                return new LoadingDialog2((Context) activity);
            }

            DialogInitializer(BaseActivity owner) {
                super(0);
                activity = owner;
            }
        }
        Function0 dialogInitializer = (Function0) new DialogInitializer(this);
        // The initializer was created one line earlier, so this check passes; it mirrors the
        // non-null contract of LazyKt.lazy.
        Intrinsics.checkNotNullParameter(dialogInitializer, "initializer");
        // LazyKt.lazy with no mode argument gives Kotlin's synchronized lazy, so the initializer
        // runs at most once even if two threads read the value together.
        dialogHolder = (Lazy) LazyKt.lazy(dialogInitializer);
        final class NoticeInitializer extends Lambda implements Function0 {
            private BaseActivity activity;

            @Override
            public final Object invoke() {
                return new NoticeDialog2((Context) activity);
            }

            NoticeInitializer(BaseActivity owner) {
                super(0);
                activity = owner;
            }
        }
        Function0 noticeInitializer = (Function0) new NoticeInitializer(this);
        Intrinsics.checkNotNullParameter(noticeInitializer, "initializer");
        presenterHolder = (Lazy) LazyKt.lazy(noticeInitializer);
        final class ViewModelInitializer extends Lambda implements Function0 {
            private BaseActivity activity;

            @Override
            public final Object invoke() {
                try {
                    // The repository wraps the service exposed by a new ApiClient4, so each view
                    // model creation builds its own client.
                    ServiceWrapper repository = new ServiceWrapper(new ApiClient4().service);
                    QrCodeWriter.Tag provider = (QrCodeWriter.Tag) new ContextGuard((Context) activity);
                    try {
                        // The slots are filled to match the constructor signature looked up below:
                        // ServiceWrapper first, QrCodeWriter.Tag second.
                        Object[] args = new Object[2];
                        args[1] = provider;
                        args[0] = repository;
                        // The view model class is loaded reflectively
                        return ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4))
                                .getDeclaredConstructor(ServiceWrapper.class, QrCodeWriter.Tag.class)
                                .newInstance(args);
                    } catch (Throwable e1) {
                        // Reflective construction wraps a constructor's own exception in another,
                        // so the wrapped cause is rethrown when present and the caller sees the
                        // original failure; with no cause the exception is rethrown as is.
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                } catch (Throwable undeclared) {
                    // Lets checked exceptions from reflection leave invoke(), which declares none,
                    // without being wrapped.
                    throw rethrowUnchecked(undeclared);
                }
            }

            ViewModelInitializer(BaseActivity owner) {
                super(0);
                activity = owner;
            }

            /**
             * The unchecked cast to T makes the compiler treat the throw as unchecked; the
             * RuntimeException return type lets callers write throw in front of it.
             */
            private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        Function0 viewModelInitializer = (Function0) new ViewModelInitializer(this);
        Intrinsics.checkNotNullParameter(viewModelInitializer, "initializer");
        viewModelHolder = (Lazy) LazyKt.lazy(viewModelInitializer);
    }

    /**
     * The steps run in this order: super, locale, optional restore of SessionState, theme, layout,
     * view model observers, then window insets; theme and locale must be in place before
     * setContentView inflates views.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            int counter = stateCounter + 113;
            BaseActivity.stateIndex = counter % 128;
            Exception exception;
            restore: {
                if ((counter % 2 != 0 ? 1 : 0) != 0) {
                    // super.onCreate runs before applyLocale, and applyLocale before any layout is
                    // inflated, so inflated text uses the chosen locale.
                    super.onCreate(bundle);
                    try {
                        applyLocale();
                    } catch (Exception e2) {
                        exception = e2;
                        throw exception;
                    }
                    try {
                        ((BaseActivity) null).superHashCode();
                    } catch (Throwable e2) {
                        throw e2;
                    }
                    // A null bundle means a fresh start with nothing to restore, so the restore
                    // block is skipped and only the theme and layout steps follow.
                    if (bundle == null) {
                        break restore;
                    }
                } else {
                    super.onCreate(bundle);
                    applyLocale();
                    if (bundle == null) {
                        break restore;
                    }
                }
                SessionState.Marker2 companion = SessionState.placeholder;
                // SessionState is a lazily created singleton; this check-then-set pattern recurs
                // before every getInstance() call in this class.
                if (SessionState.getInstance() == null) {
                    SessionState.setInstance(new SessionState());
                }
                SessionState session;
                try {
                    session = SessionState.getInstance();
                } catch (Exception e2) {
                    exception = e2;
                    throw exception;
                }
                if (session == null) {
                    Intrinsics.throwNpe();
                    int next = stateCounter + 57;
                    BaseActivity.stateIndex = next % 128;
                    int parity = next % 2;
                }
                // Hands the saved bundle, the same one onSaveInstanceState wrote the JSON session
                // into, to SessionState for restoring.
                SessionState.restoreInstance(bundle);
            }
            SessionState.Marker2 companion = SessionState.placeholder;
            if (SessionState.getInstance() == null) {
                SessionState.setInstance(new SessionState());
            }
            SessionState session = SessionState.getInstance();
            if (session == null) {
                int next = BaseActivity.stateIndex + 37;
                stateCounter = next % 128;
                if (next % 2 == 0) {
                    Intrinsics.throwNpe();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e2) {
                        throw e2;
                    }
                } else {
                    Intrinsics.throwNpe();
                }
            }
            Exception failure;
            // A themeResId of 0 means no theme was chosen, so the manifest theme stays; any other
            // value is applied.
            if ((session.themeResId != 0 ? 10 : 6) == 10) {
                int index;
                try {
                    index = BaseActivity.stateIndex;
                } catch (Exception e3) {
                    failure = e3;
                    throw failure;
                }
                int next = index + 121;
                int wrapped = next % 128;
                try {
                    stateCounter = wrapped;
                    int parity = next % 2;
                } catch (Exception e3) {
                    exception = e3;
                    throw exception;
                }
                SessionState.Marker2 themeCompanion = SessionState.placeholder;
                if (SessionState.getInstance() == null) {
                    SessionState.setInstance(new SessionState());
                }
                SessionState current = SessionState.getInstance();
                if ((current == null ? 1 : 0) == 1) {
                    Intrinsics.throwNpe();
                }
                // setTheme has to run before setContentView below, because views inflated earlier
                // would keep the old theme.
                setTheme(current.themeResId);
            }
            // getLayoutId returns 0 unless a subclass overrides it; with 0 no content view is set
            // here.
            if ((getLayoutId() != 0 ? 45 : 36) != 36) {
                setContentView(getLayoutId());
            }
            // The first read here builds the view model; a failed reflective construction is
            // rethrown by the initializer and aborts onCreate.
            Object viewModel = viewModelHolder.getValue();
            if (viewModel != null) {
                LiveData loading;
                try {
                    // Each LiveData is fetched by a reflective no-argument method call on the view
                    // model; a failure inside that method is unwrapped to its cause, as in the
                    // constructor.
                    loading = (LiveData) ((Class) ReflectionHelper.loadClass('\uc816', 0, 4)).getMethod("", null).invoke(viewModel, null);
                } catch (Throwable e3) {
                    try {
                        Throwable cause = e3.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e3;
                    } catch (Exception e4) {
                        failure = e4;
                        throw failure;
                    }
                }
                LifecycleOwner owner = (LifecycleOwner) this;
                final BaseActivity activity = this;
                // Observing with the activity as LifecycleOwner means updates arrive only while it
                // is at least started, and the observer is removed when it is destroyed.
                loading.observe(owner, (Observer) new Observer() {
                    @Override
                    public final void onChanged(Object value) {
                        Boolean shown = (Boolean) value;
                        BaseActivity target = activity;
                        if (shown == null) {
                            // A null value raises a NullPointerException here instead of being
                            // treated as false.
                            Intrinsics.throwNpe();
                        }
                        boolean booleanValue = shown;
                        // Dialog show and dismiss are posted through runOnUiThread, since the
                        // value's origin thread is not fixed here.
                        target.runOnUiThread((Runnable) new DialogToggler(target, booleanValue));
                    }
                });
                LiveData error;
                try {
                    error = (LiveData) ((Class) ReflectionHelper.loadClass('\uc816', 0, 4)).getMethod("", null).invoke(viewModel, null);
                } catch (Throwable e3) {
                    Throwable cause = e3.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e3;
                }
                error.observe(owner, (Observer) new Observer() {
                    @Override
                    public final void onChanged(Object value) {
                        String message = (String) value;
                        // Messages that arrive while the activity is finishing are dropped, and
                        // any exception from showing the dialog is logged, not thrown.
                        if (!activity.isFinishing()) {
                            BaseActivity target = activity;
                            try {
                                ((NoticeDialog2) target.presenterHolder.getValue()).resetButtons().showWithMessage(message);
                                return;
                            } catch (Exception e5) {
                                AppUtils2.logException(e5);
                                return;
                            }
                        }
                    }
                });
                LiveData serverInvalid;
                try {
                    serverInvalid = (LiveData) ((Class) ReflectionHelper.loadClass('\uc816', 0, 4)).getMethod("", null).invoke(viewModel, null);
                } catch (Throwable e3) {
                    Throwable cause = e3.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e3;
                }
                // This observer ignores the posted value and always shows the server-error string
                // resource, after resetting the dialog buttons.
                serverInvalid.observe(owner, (Observer) new Observer() {
                    @Override
                    public final void onChanged(Object value) {
                        ((NoticeDialog2) activity.presenterHolder.getValue()).resetButtons().showServerError(com.brarador.Agribank3g.R.string.error_at_server);
                    }
                });
            }
            // Ensures the ImageHelper singleton exists before its static window-insets setup runs
            // on this activity.
            ImageHelper.Marker2 helperCompanion = ImageHelper.marker;
            if (ImageHelper.getInstance() == null) {
                ImageHelper.setInstance(new ImageHelper());
            }
            if (ImageHelper.getInstance() == null) {
                Intrinsics.throwNpe();
            }
            ImageHelper.setupWindowInsets((Activity) this);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Sets the process default Locale and this activity's resource configuration to a language
     * chosen by session.version; it runs in onCreate and again in onResume.
     */
    private void applyLocale() {
        SessionState.Marker2 companion = SessionState.placeholder;
        if (SessionState.getInstance() == null) {
            SessionState.setInstance(new SessionState());
        }
        SessionState session = SessionState.getInstance();
        if ((session == null ? 23 : 63) == 23) {
            Intrinsics.throwNpe();
            int counter = stateCounter + 79;
            stateIndex = counter % 128;
            int parity = counter % 2;
        }
        String language;
        // A session version of 1 picks one decoded language tag and any other value picks the
        // other.
        if ((1 == session.version ? 1 : 0) != 0) {
            int counter = stateCounter + 97;
            stateIndex = counter % 128;
            int parity = counter % 2;
            // Every argument is derived from resource strings and the package name, so editing
            // those strings or renaming the package changes the decoded tag.
            language = decodeInts(getResources().getString(com.brarador.Agribank3g.R.string.bh_xuat_ma_thanh_cong).substring(1, 2).length()
                    + 1957250963,
                    getResources().getString(com.brarador.Agribank3g.R.string.vmb20_pls_last_name_min_2).substring(6, 7)
                    .length() + 1305945748,
                    (short) (getResources().getString(com.brarador.Agribank3g.R.string.home_NhanTienKieuHoi)
                    .substring(5, 6).length() - 63), getPackageName().length() - 105,
                    (byte) (getResources().getString(com.brarador.Agribank3g.R.string.des_register4).substring(23, 24)
                    .codePointAt(0) - 105));
        } else {
            language = decodeInts(getPackageName().length() + 1957250946, getPackageName().codePointAt(13) + 1305945661,
                    (short) (getPackageName().length() - 15),
                    getResources().getString(com.brarador.Agribank3g.R.string.can_not_follow_get_off_flight)
                    .substring(1, 2).length() - 86,
                    (byte) (getResources().getString(com.brarador.Agribank3g.R.string.title_qr_consumer).substring(31, 33)
                    .length() - 2));
        }
        String tag = language.intern();
        // Locale.setDefault makes the process-wide default match, so code that formats with the
        // default locale follows the same language.
        Locale locale = new Locale(tag);
        // A fresh Configuration carries only the locale, and updateConfiguration applies it with
        // the current display metrics.
        Configuration configuration = new Configuration();
        Locale.setDefault(locale);
        configuration.locale = locale;
        Resources resources = getResources();
        Resources resources2 = getResources();
        Intrinsics.checkNotNullExpressionValue(resources2,
                decodeChars(new char[]{}, getPackageName().codePointAt(14) - 98).intern());
        resources.updateConfiguration(configuration, resources2.getDisplayMetrics());
    }

    /**
     * Stores SessionState as JSON in the outgoing bundle, which onCreate later hands to
     * SessionState.restoreInstance when the activity is recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        int counter = stateIndex + 63;
        stateCounter = counter % 128;
        int parity = counter % 2;
        int first = getPackageName().codePointAt(2) + 1957250862;
        String label = getResources().getString(com.brarador.Agribank3g.R.string.ses_recent_view);
        int present = 1;
        // Enforces the Kotlin non-null contract on the bundle; the failure message is decoded.
        Intrinsics.checkNotNullParameter(bundle,
                decodeInts(first, label.substring(1, 2).codePointAt(0) + 1305945658, (short) (getPackageName().length() - 60),
                getPackageName().codePointAt(11) - 188, (byte) (getPackageName().codePointAt(14) - 98)).intern());
        // super runs first so the framework's own view state is saved before the session entry is
        // added.
        super.onSaveInstanceState(bundle);
        // The bundle key is decoded from package-name and resource-string characters, so renaming
        // either changes the key.
        String key = decodeInts(getPackageName().codePointAt(1) + 1957250868, getPackageName().length() + 1305945696,
                (short) (getResources().getString(com.brarador.Agribank3g.R.string.vxr_quy_khach_chon_max_6_ghe)
                .substring(26, 27).codePointAt(0) - 196), getPackageName().length() - 105,
                (byte) (getPackageName().codePointAt(7) - 97)).intern();
        ImageHelper.Marker2 helperCompanion = ImageHelper.marker;
        if (ImageHelper.getInstance() == null) {
            ImageHelper.setInstance(new ImageHelper());
        }
        ImageHelper helper = ImageHelper.getInstance();
        if ((helper == null ? 42 : 78) == 42) {
            Intrinsics.throwNpe();
        }
        // The Gson instance comes from ImageHelper's getCache(), so session JSON uses whatever
        // configuration that instance has.
        Gson mapper = helper.getCache();
        SessionState.Marker2 companion = SessionState.placeholder;
        if (SessionState.getInstance() == null) {
            SessionState.setInstance(new SessionState());
            int next = stateCounter + 57;
            stateIndex = next % 128;
            int nextParity = next % 2;
        }
        SessionState session = SessionState.getInstance();
        if ((session == null ? 28 : 1) == 28) {
            int next = stateIndex + 89;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                Intrinsics.throwNpe();
                try {
                    int zero = 50 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            } else {
                Intrinsics.throwNpe();
            }
        }
        String json;
        // A non-null session is serialized against its runtime class, so fields of any
        // SessionState subclass are written too; a null session writes JSON null.
        if ((session == null ? 0 : present) != 0) {
            json = mapper.toJson(session, session.getClass());
            int next = stateIndex + 99;
            stateCounter = next % 128;
            int nextParity = next % 2;
        } else {
            json = mapper.toJson(JsonNull.INSTANCE);
        }
        bundle.putString(key, json);
    }

    /**
     * Reapplies the locale before super.onResume, so a language change made while this activity
     * was in the background takes effect on return.
     */
    @Override
    public void onResume() {
        try {
            int counter = BaseActivity.stateCounter + 61;
            stateIndex = counter % 128;
            int parity = counter % 2;
            int zero = 0;
            Exception exception;
            if ((parity != 0 ? 1 : 0) != 1) {
                applyLocale();
                super.onResume();
            } else {
                try {
                    applyLocale();
                    super.onResume();
                } catch (Exception e2) {
                    exception = e2;
                    throw exception;
                }
                try {
                    int trap = 64 / 0;
                } catch (Throwable e2) {
                    throw e2;
                }
            }
            int current;
            try {
                current = BaseActivity.stateCounter;
            } catch (Exception e2) {
                exception = e2;
                throw exception;
            }
            int next = current + 43;
            int wrapped = next % 128;
            try {
                stateIndex = wrapped;
            } catch (Exception e2) {
                throw e2;
            }
            if ((next % 2 != 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e2) {
                throw e2;
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Passes every event on to super first, then hides the soft keyboard when a touch-up lands
     * outside the EditText that had focus.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        int counter = stateCounter + 103;
        stateIndex = counter % 128;
        if ((counter % 2 != 0 ? 3 : 35) != 35) {
            Intrinsics.checkNotNullParameter(motionEvent,
                    decodeChars(new char[]{},
                    -1 % getResources().getString(com.brarador.Agribank3g.R.string.vmb20_not_select_all_seat_for_pass)
                    .substring(3, 5).length()).intern());
            // A finishing activity just delegates, skipping focus and keyboard work.
            if (isFinishing()) {
                return super.dispatchTouchEvent(motionEvent);
            }
        } else {
            Intrinsics.checkNotNullParameter(motionEvent,
                    decodeChars(new char[]{},
                    getResources().getString(com.brarador.Agribank3g.R.string.vmb20_not_select_all_seat_for_pass)
                    .substring(3, 4).length() - 1).intern());
            if (isFinishing()) {
                return super.dispatchTouchEvent(motionEvent);
            }
        }
        boolean dispatchTouchEvent = false;
        View currentFocus;
        try {
            // Focus is read before dispatching because super.dispatchTouchEvent can move it; only
            // the EditText that held focus at the touch decides whether to hide.
            currentFocus = getCurrentFocus();
            dispatchTouchEvent = super.dispatchTouchEvent(motionEvent);
            if (currentFocus == null) {
                return dispatchTouchEvent;
            }
        } catch (Exception e1) {
            // If reading focus or dispatching throws, the method returns the result computed so
            // far, which is false when super did not finish.
            return dispatchTouchEvent;
        }
        int next = stateCounter + 65;
        stateIndex = next % 128;
        int parity = next % 2;
        // Hide the soft keyboard when the user taps outside the focused text field
        if (currentFocus instanceof EditText) {
            hide: {
                Object systemService;
                Exception exception;
                try {
                    // Focus is read again after dispatch; if nothing is focused now, nothing needs
                    // hiding.
                    View currentFocus2 = getCurrentFocus();
                    if ((currentFocus2 != null ? 0 : 1) == 1) {
                        return dispatchTouchEvent;
                    }
                    Intrinsics.checkNotNullExpressionValue(currentFocus2,
                            decodeInts(getPackageName().codePointAt(10) + 1957250770,
                            getResources().getString(com.brarador.Agribank3g.R.string.vt_thu_ba).substring(0, 1).length()
                            + 1305945750, (short) (getPackageName().codePointAt(3) - 133),
                            getPackageName().length() - 105, (byte) (getPackageName().length() - 20)).intern());
                    int[] location = new int[2];
                    currentFocus2.getLocationOnScreen(location);
                    // Converts screen coordinates to the view's parent coordinates, matching
                    // getLeft/getTop. Example: a view with left 20 and top 100 at screen location
                    // (20, 180), touched at raw (10, 200), gives rawX 10 and rawY 120; rawX is
                    // less than left 20, so the keyboard is hidden.
                    float rawX = motionEvent.getRawX() + currentFocus2.getLeft() - location[0];
                    float rawY = motionEvent.getRawY() + currentFocus2.getTop() - location[1];
                    // Returns early unless the action is 1 (ACTION_UP) and the point lies outside
                    // the view's bounds; on both axes the lower edge counts as inside, on x the
                    // upper edge counts as outside and on y as inside.
                    if (motionEvent.getAction() != 1 || (!(rawX < currentFocus2.getLeft()) ? 0 : 1) != 1
                            && !(rawX >= currentFocus2.getRight()) && (!(rawY < currentFocus2.getTop()) ? 1 : 0) != 0
                            && !(rawY > currentFocus2.getBottom())) {
                        return dispatchTouchEvent;
                    }
                    // The service name is decoded; the result is cast to InputMethodManager below.
                    systemService = getSystemService(decodeInts(getResources()
                            .getString(com.brarador.Agribank3g.R.string.notice_laisuat).substring(4, 5).length()
                            + 1957250865,
                            getResources()
                            .getString(com.brarador.Agribank3g.R.string.vxp_luu_y_vui_long_nhap_dung_thong_tin_de_xuat_hoa_don)
                            .substring(41, 43).length() + 1305945751, (short) (getPackageName().codePointAt(12) - 126),
                            getPackageName().length() - 105,
                            (byte) (getResources()
                            .getString(com.brarador.Agribank3g.R.string.flr_start_date_before_end_date).substring(13, 14)
                            .codePointAt(0) - 32)).intern());
                    // This NullPointerException is caught by the handler below, so a missing
                    // service only skips hiding the keyboard.
                    if (systemService == null) {
                        throw new NullPointerException(decodeInts(getPackageName().length() + 1957250864,
                                getResources().getString(com.brarador.Agribank3g.R.string.continue_order).substring(8, 9)
                                .codePointAt(0) + 1305945726,
                                (short) (getResources().getString(com.brarador.Agribank3g.R.string.vxr_Error_ParseData)
                                .substring(7, 8).codePointAt(0) - 195),
                                getResources().getString(com.brarador.Agribank3g.R.string.discount).substring(1, 2)
                                .codePointAt(0) - 190,
                                (byte) (getResources().getString(com.brarador.Agribank3g.R.string.loai_diadiem_empty)
                                .substring(13, 14).codePointAt(0) - 32)).intern());
                    }
                } catch (Exception e2) {
                    // Any failure in this block ends keyboard handling quietly; the touch dispatch
                    // result is still returned.
                    exception = e2;
                    break hide;
                }
                int step = stateCounter + 97;
                stateIndex = step % 128;
                int stepParity = step % 2;
                try {
                    InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                    Window window = getWindow();
                    Intrinsics.checkNotNullExpressionValue(window,
                            decodeInts(getResources().getString(com.brarador.Agribank3g.R.string.ekyc_note_1).substring(33, 34)
                            .codePointAt(0) + 1957250846, getPackageName().codePointAt(1) + 1305945656,
                            (short) (getResources().getString(com.brarador.Agribank3g.R.string.success_close_saving)
                            .substring(3, 4).length() - 29), getPackageName().length() - 105,
                            (byte) (getPackageName().length() - 20)).intern());
                    // Reads focus from the window, and its window token is what
                    // hideSoftInputFromWindow needs.
                    View currentFocus3 = window.getCurrentFocus();
                    if (currentFocus3 == null) {
                        Intrinsics.throwNpe();
                    }
                    Intrinsics.checkNotNullExpressionValue(currentFocus3,
                            decodeChars(new char[]{},
                            getResources().getString(com.brarador.Agribank3g.R.string.label_SaoKeTinDung).substring(6, 7)
                            .codePointAt(0) - 32).intern());
                    // Flag 0 requests hiding without any extra condition.
                    inputMethodManager.hideSoftInputFromWindow(currentFocus3.getWindowToken(), 0);
                } catch (Exception e2) {
                    exception = e2;
                }
            }
        }
        return dispatchTouchEvent;
    }

    // Decodes an obfuscated string from a char key stream
    private static String decodeChars(char[] chars, int key) {
        try {
            int branch;
            Exception exception;
            try {
                int counter = stateCounter + 103;
                stateIndex = counter % 128;
                branch = counter % 2 != 0 ? 44 : 46;
            } catch (Exception e2) {
                exception = e2;
                throw exception;
            }
            char[] arr;
            int start;
            // The counter's parity chooses where the in-place pass starts, index 4 or index 2; the
            // same decoded array is used either way.
            if (branch != 44) {
                arr = StringDecoder7.decode(decodeKey, chars, key);
                start = 4;
            } else {
                arr = StringDecoder7.decode(decodeKey, chars, key);
                start = 2;
            }
            while (true) {
                if ((start < arr.length ? 0 : 1) != 0) {
                    // The first four characters serve only as a key block reused by index modulo 4
                    // and are left out of the returned string.
                    return new String(arr, 4, arr.length - 4);
                }
                // Each character at index n is XORed with key-block character n % 4 and with (n -
                // 4) times decodeKey, truncated to a char.
                long mixed = arr[start] ^ arr[start % 4];
                long offset = start - 4;
                try {
                    arr[start] = (char) (int) (mixed ^ offset * decodeKey);
                } catch (Exception e2) {
                    exception = e2;
                    break;
                }
                start++;
                int counter = stateIndex + 51;
                stateCounter = counter % 128;
                int parity = counter % 2;
            }
            throw exception;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Decodes an obfuscated string from the byte or short lookup table
    private static String decodeInts(int a, int b, short i2, int i3, byte i4) {
        try {
            StringBuilder sb = new StringBuilder();
            // An i3 that makes the sum -1 tells the decoder to read the length from a table; any
            // other sum is used as the length directly.
            int count = i3 + decodeOffset;
            int fromTable;
            if ((count == -1 ? 3 : 1) != 3) {
                fromTable = 0;
            } else {
                int counter = stateIndex + 7;
                stateCounter = counter % 128;
                int parity = counter % 2;
                fromTable = 1;
            }
            if (fromTable != 0) {
                // The byte table is used whenever it is non-null; the short table only when it is
                // null.
                if ((byteTable != null ? 2 : 62) != 2) {
                    try {
                        count = (short) (shortTable[tableBase + a] + decodeOffset);
                    } catch (Exception e1) {
                        throw e1;
                    }
                } else {
                    count = (byte) (byteTable[tableBase + a] + decodeOffset);
                }
            }
            // A length of 0 or less returns an empty string with no table access.
            if (count > 0) {
                Exception exception;
                try {
                    int counter = stateIndex + 111;
                    stateCounter = counter % 128;
                    int parity = counter % 2;
                } catch (Exception e2) {
                    exception = e2;
                    throw exception;
                }
                // The table walk starts at the end of the string's slice and moves one entry
                // backward per character.
                int position = a + count - 2 + tableBase;
                int adjust;
                if (fromTable != 0) {
                    int counter = stateIndex + 117;
                    stateCounter = counter % 128;
                    if (counter % 2 != 0) {
                        adjust = 1;
                    } else {
                        adjust = 0;
                    }
                } else {
                    adjust = 0;
                }
                int i6 = position + adjust;
                // The first character comes straight from b plus decodeSeed; each later one is the
                // previous character plus a table step.
                char c = (char) (b + decodeSeed);
                sb.append(c);
                int index = 1;
                while (true) {
                    if ((index < count ? 1 : 0) != 1) {
                        return sb.toString();
                    }
                    int nextPosition;
                    short step;
                    if ((byteTable != null ? 51 : 22) != 22) {
                        int counter = stateCounter + 1;
                        stateIndex = counter % 128;
                        int parity = counter % 2;
                        byte[] bytes = byteTable;
                        nextPosition = i6 - 1;
                        step = (byte) (bytes[i6] + i2);
                    } else {
                        try {
                            short[] shorts = shortTable;
                            nextPosition = i6 - 1;
                            step = (short) (shorts[i6] + i2);
                        } catch (Exception e2) {
                            exception = e2;
                            break;
                        }
                    }
                    // Each step is the table entry plus i2, XORed with i4, so a length of 3 yields
                    // the seed character plus two cumulative steps.
                    c += step ^ i4;
                    i6 = nextPosition;
                    sb.append(c);
                    index++;
                }
                throw exception;
            }
            return sb.toString();
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Fills the decoder keys and tables; the static initializer calls it before the first decode,
     * and the decoders depend on these values being set.
     */
    static void initDecodeTables() {
        decodeKey = 5711705120457053624L;
        decodeSeed = -1305945648;
        byteTable = new byte[]{};
        tableBase = -1957250716;
        decodeOffset = 84;
    }

    /**
     * Returns the view for an id, remembering each findViewById result in _$_findViewCache so
     * later calls skip the view-tree search.
     */
    public View _$_findCachedViewById(int i) {
        try {
            cache: {
                // The map is created on the first call, so it stays empty until a lookup happens.
                if (_$_findViewCache == null) {
                    _$_findViewCache = new HashMap<>();
                    int index;
                    Exception exception;
                    try {
                        index = BaseActivity.stateIndex;
                    } catch (Exception e2) {
                        exception = e2;
                        throw exception;
                    }
                    int counter = index + 83;
                    int wrapped = counter % 128;
                    try {
                        stateCounter = wrapped;
                        int parity = counter % 2;
                        break cache;
                    } catch (Exception e2) {
                        exception = e2;
                    }
                    throw exception;
                }
            }
            View view = (View) _$_findViewCache.get(i);
            int zero = 0;
            // A null from findViewById is stored too, but since get also returns null for it,
            // missing ids are looked up again on every call.
            if ((view == null ? 1 : 0) != 0) {
                int counter = BaseActivity.stateIndex + 85;
                stateCounter = counter % 128;
                int even = counter % 2 == 0 ? 1 : zero;
                view = findViewById(i);
                if (even != 1) {
                    _$_findViewCache.put(i, view);
                } else {
                    _$_findViewCache.put(i, view);
                    try {
                        ((BaseActivity) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
            return view;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Subclasses return their layout resource; the default 0 makes onCreate skip setContentView.
     */
    public int getLayoutId() {
        return 0;
    }

    /**
     * Same unchecked-rethrow trick as in ViewModelInitializer, used by the methods that wrap their
     * bodies in try blocks.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
