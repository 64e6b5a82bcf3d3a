/*
 * Abstract base for app screens. Subclasses supply a layout id, a title id and an optional
 * ContentViewModel. attachBaseContext applies the AppSession language. onCreate then applies the
 * SDK theme and the window flags, registers the activity with ActivityHolder2, inflates the layout
 * and calls initViews. Next it routes the view model's LiveData streams into one lazily built
 * NoticeDialog3, and finally it calls initData and initFlow. The setContentView override also
 * reflects over the screen class so that EventBinder can bind its views and methods, and it sets
 * up the back arrow and title in the title bar. A touch that ends outside a focused EditText hides
 * the soft keyboard.
 */
package app.ui;

import kotlin.TypeCastException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.brarador.Agribank3g.R;
import com.brarador.seslib.config.SesSDKConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public abstract class SesBaseActivity extends AppCompatActivity {
    /**
     * These static tables are read only by decipherChars and decipherString, and every instance
     * shares them.
     */
    private static long seedValue = 8759016650485017095L;
    /**
     * stepCount and stepIndex are static, so all instances share them. Most methods overwrite one
     * of them with the other plus a constant, modulo 128, which keeps both in 0..127.
     */
    private static int stepCount = 1;
    private static int stepIndex;
    private static char[] charTable = {};
    private static int[] intKeys = {};
    /**
     * Maps a view id to the View that findCachedView found for it; it is created on the first
     * lookup.
     */
    private HashMap _$_findViewCache;
    /**
     * setContentView falls back to this title when getTitleResId returns 0.
     */
    private final String defaultTitle = "";
    /**
     * showProgress creates this on its first call, and dismissProgress reuses it; it is null until
     * then.
     */
    private LoadingDialog4 progressDialog;
    /**
     * getDialogHelper creates this on first use. Every dialog that onCreate's observers raise goes
     * through this one instance.
     */
    private NoticeDialog3 dialogHelper;
    /**
     * getNavigator creates this on its first call.
     */
    private SecurePrefs3 navigator;

    /**
     * This may return null. In that case onCreate subscribes to nothing and only runs the init
     * hooks.
     */
    public abstract ContentViewModel getViewModel();

    /**
     * Returning 0 skips setContentView in onCreate, and with it the EventBinder binding and the
     * title bar setup.
     */
    public abstract int getLayoutResId();

    /**
     * Returning 0 makes setContentView use defaultTitle instead of a resource string.
     */
    public abstract int getTitleResId();

    /**
     * Returns the view for id i and calls findViewById only when the cache holds no view for that
     * id. A null result is stored as well, but get returns null either way, so that id is looked
     * up again next time. Nothing in this class clears the cache, so views found under one layout
     * are returned after a later setContentView.
     */
    public View findCachedView(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
            int i2 = stepIndex + 11;
            stepCount = i2 % 128;
            int i3 = i2 % 2;
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            int i2 = stepIndex + 105;
            stepCount = i2 % 128;
            int i3 = i2 % 2;
            view = findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }

    /**
     * Runs before onCreate. It makes sure an AppSession singleton exists, sets the JVM default
     * locale from its language, and attaches a context whose configuration carries that locale, so
     * resources resolve in that language.
     */
    @Override
    public void attachBaseContext(Context context) {
        int i = stepCount + 97;
        stepIndex = i % 128;
        if (i % 2 != 0) {
            AppSession config = AppSession.getInstance();
            int i2 = 89 / 0;
            if (config == null) {
                AppSession.setInstance(new AppSession());
            }
        } else if (AppSession.getInstance() == null) {
            AppSession.setInstance(new AppSession());
        }
        AppSession config = AppSession.getInstance();
        if (config == null) {
            // Kotlin's Intrinsics.throwNpe throws a NullPointerException, so the session must be
            // non-null past this point.
            Intrinsics.throwNpe();
            int i3 = stepIndex + 47;
            stepCount = i3 % 128;
            int i4 = i3 % 2;
        }
        // The value is used as a bare language code; for example, "en" gives a Locale with that
        // language and no country.
        Locale locale = new Locale(config.language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // The code edits a copy, so the incoming context's own Configuration stays unchanged.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        super.attachBaseContext(context.createConfigurationContext(configuration));
    }

    /**
     * Each time the activity resumes, it hands itself to ActivityHolder2 again, after the
     * superclass has resumed it.
     */
    @Override
    public void onResume() {
        int i = stepCount + 13;
        stepIndex = i % 128;
        int i2 = i % 2;
        super.onResume();
        ActivityHolder2.setActivity((Activity) this);
        int i3 = stepCount + 111;
        stepIndex = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * This hook runs in onCreate after the layout is set and before any view model subscription.
     * The base body only touches the shared counters.
     */
    public void initViews() {
        int i = stepCount + 121;
        stepIndex = i % 128;
        if (i % 2 != 0) {
            ((SesBaseActivity) null).superHashCode();
        }
    }

    /**
     * This hook runs in onCreate after the LiveData subscriptions and before initFlow. The base
     * body does no work.
     */
    public void initData() {
        int i = stepCount + 65;
        stepIndex = i % 128;
        int i2 = i % 2;
    }

    /**
     * This hook runs last in onCreate, after initData. The base body does no work.
     */
    public void initFlow() {
        int i = stepCount + 29;
        stepIndex = i % 128;
        int i2 = i % 2;
    }

    /**
     * Creates the NoticeDialog3 on the first call and returns the same instance afterwards. Each
     * caller in this document calls reset() on it before showing a message.
     */
    public final NoticeDialog3 getDialogHelper() {
        if (this.dialogHelper == null) {
            this.dialogHelper = new NoticeDialog3((Context) this);
        }
        NoticeDialog3 noticeDialog3 = this.dialogHelper;
        // The field was assigned just above, so this branch is only a guard; the message is built
        // at run time.
        if (noticeDialog3 == null) {
            int i = stepCount + 67;
            stepIndex = i % 128;
            int i2 = i % 2;
            Intrinsics.throwUninitializedPropertyAccessException(decipherChars(getPackageName().length() - 13, getResources().getString(R.string.Error_NET_CONNECTING).substring(5, 6).codePointAt(0) + 7, (char) (getResources().getString(R.string.Label_dia_chi_email).substring(2, 3).length() + 23812)).intern());
        }
        int i3 = stepCount + 123;
        stepIndex = i3 % 128;
        if (i3 % 2 == 0) {
            return noticeDialog3;
        }
        ((SesBaseActivity) null).superHashCode();
        return noticeDialog3;
    }

    /**
     * Runs the setup in a fixed order: super.onCreate, the theme, the window flags, registration
     * with ActivityHolder2, the layout and initViews, then the LiveData subscriptions, and finally
     * initData and initFlow.
     */
    @Override
    public void onCreate(Bundle bundle) {
        int i = stepIndex + 117;
        stepCount = i % 128;
        if (i % 2 == 0) {
            super.onCreate(bundle);
            int theme = SesSDKConfig.Companion.getInstance().getBuilder().getTheme();
            int i2 = 47 / 0;
            if (theme > 0) {
                setTheme(SesSDKConfig.Companion.getInstance().getBuilder().getTheme());
            }
        } else {
            super.onCreate(bundle);
            // The theme is set before setContentView, so the layout inflated below picks up the
            // SDK theme. A value of 0 or less keeps the theme the activity already has.
            if (SesSDKConfig.Companion.getInstance().getBuilder().getTheme() > 0) {
                setTheme(SesSDKConfig.Companion.getInstance().getBuilder().getTheme());
            }
        }
        // The window flags are set before any content is inflated.
        setupWindowFlags();
        ActivityHolder2.setActivity((Activity) this);
        // With a layout id of 0, the setContentView override never runs, so nothing is bound and
        // no title is set.
        if (getLayoutResId() != 0) {
            int i4 = stepIndex + 9;
            stepCount = i4 % 128;
            if (i4 % 2 != 0) {
                setContentView(getLayoutResId());
            } else {
                setContentView(getLayoutResId());
                int length = ((Object[]) null).length;
            }
        }
        initViews();
        ContentViewModel viewModel = getViewModel();
        // The observers below use this activity as their LifecycleOwner. LiveData therefore
        // delivers values only while the activity is at least started and removes the observers
        // when it is destroyed.
        if (viewModel != null) {
            LiveData loading = viewModel.loading;
            LifecycleOwner owner = (LifecycleOwner) this;
            // The loading stream is observed with NullObserver, so a change of loading state
            // causes no UI change here; showProgress and dismissProgress must be called
            // explicitly.
            loading.observe(owner, (Observer) NullObserver.INSTANCE);
            final SesBaseActivity activity = this;
            viewModel.errorMessage.observe(owner, new Observer() {
                @Override
                public final void onChanged(Object obj) {
                    String str = (String) obj;
                    // The error text is shown as-is in the shared dialog, replacing whatever the
                    // dialog held after reset().
                    activity.getDialogHelper().reset().showMessage(str);
                }
            });
            // Network error events are observed but ignored.
            viewModel.networkErrorEvent.observe(owner, (Observer) NoOpObserver.INSTANCE);
            viewModel.timeoutEvent.observe(owner, new Observer() {
                @Override
                public final void onChanged(Object obj) {
                    // A timeout shows the same ses_error_at_server message as a server error.
                    activity.getDialogHelper().reset().setMessageRes(R.string.ses_error_at_server);
                }
            });
            viewModel.serverErrorEvent.observe(owner, new Observer() {
                @Override
                public final void onChanged(Object obj) {
                    activity.getDialogHelper().reset().setMessageRes(R.string.ses_error_at_server);
                }
            });
            viewModel.warning.observe(owner, new Observer() {
                @Override
                public final void onChanged(Object obj) {
                    // The warning stream has two observers: this one, and the CancelFinishObserver
                    // added below. Each new warning value reaches both, and both reset the same
                    // shared dialog.
                    activity.getDialogHelper().reset().setMessageRes(R.string.ses_error_at_server);
                }
            });
            // Each text stream gets a dialog whose right-hand button closes the screen. subtitle
            // gets a ConfirmClickListener5, title an OK result plus finish, message a canceled
            // result plus finish, and warning a canceled result plus finishAffinity.
            viewModel.subtitle.observe(owner, new ConfirmFinishObserver(this));
            viewModel.title.observe(owner, new ConfirmCloseObserver(this));
            viewModel.message.observe(owner, new CancelCloseObserver(this));
            viewModel.warning.observe(owner, new CancelFinishObserver(this));
            viewModel.sslErrorEvent.observe(owner, new Observer() {
                @Override
                public final void onChanged(Object obj) {
                    // Certificate errors show the ses_error_cerpinning message.
                    activity.getDialogHelper().reset().setMessageRes(R.string.ses_error_cerpinning);
                }
            });
            int i5 = stepCount + 109;
            stepIndex = i5 % 128;
            int i6 = i5 % 2;
        }
        // The subscriptions exist before these hooks run. Any LiveData value the hooks set is
        // therefore delivered once the activity reaches the started state.
        initData();
        initFlow();
        int i7 = stepCount + 41;
        stepIndex = i7 % 128;
        int i8 = i7 % 2;
    }

    /**
     * After the layout is inflated, this makes sure an EventBinder singleton exists. It collects
     * the declared fields and methods of the runtime class and of its direct superclass and passes
     * them to bindViews and bindMethods. It then wires the back arrow and the title in the title
     * bar.
     */
    @Override
    public void setContentView(int i) {
        int i2 = stepIndex + 15;
        stepCount = i2 % 128;
        int i3 = i2 % 2;
        super.setContentView(i);
        if (EventBinder.getInstance() == null) {
            EventBinder.setInstance(new EventBinder());
            int i4 = stepIndex + 29;
            stepCount = i4 % 128;
            int i5 = i4 % 2;
        }
        EventBinder instance = EventBinder.getInstance();
        if (instance == null) {
            int i4 = stepIndex + 71;
            stepCount = i4 % 128;
            int i5 = i4 % 2;
            Intrinsics.throwNpe();
        }
        Activity activity = (Activity) this;
        // Kotlin's checkNotNull helpers throw if the value is null. Their message strings are
        // built at run time.
        Intrinsics.checkNotNullParameter(activity, EventBinder.decodeString(65659267, -855907851, (short) -10, -91, (byte) 0).intern());
        // getDeclaredFields and getDeclaredMethods cover only the members declared in that one
        // class, not inherited ones, so each level is read separately.
        Field[] declaredFields = activity.getClass().getDeclaredFields();
        List asList = Arrays.asList((Field[]) Arrays.copyOf(declaredFields, declaredFields.length));
        Method[] declaredMethods = activity.getClass().getDeclaredMethods();
        ArrayList asList2 = new ArrayList((Collection) Arrays.asList((Method[]) Arrays.copyOf(declaredMethods, declaredMethods.length)));
        // For a screen class X that extends SesBaseActivity, the superclass is SesBaseActivity and
        // never Activity. So for every instance of this abstract class, directActivity is false
        // and the superclass branch runs. Only one level up is scanned.
        boolean directActivity = Intrinsics.areEqual(activity.getClass().getSuperclass(), Activity.class);
        if (!directActivity) {
            Class superclass = activity.getClass().getSuperclass();
            if (superclass == null) {
                Intrinsics.throwNpe();
                int i5 = stepIndex + 39;
                stepCount = i5 % 128;
                int i6 = i5 % 2;
            }
            Intrinsics.checkNotNullExpressionValue(superclass, EventBinder.decodeString(65659275, -855907851, (short) 20, -91, (byte) 0).intern());
            Field[] declaredFields2 = superclass.getDeclaredFields();
            List asList3 = Arrays.asList((Field[]) Arrays.copyOf(declaredFields2, declaredFields2.length));
            Class superclass2 = activity.getClass().getSuperclass();
            if (superclass2 == null) {
                Intrinsics.throwNpe();
            }
            Intrinsics.checkNotNullExpressionValue(superclass2, EventBinder.decodeString(65659275, -855907851, (short) 20, -91, (byte) 0).intern());
            Method[] declaredMethods2 = superclass2.getDeclaredMethods();
            List asList4 = Arrays.asList((Method[]) Arrays.copyOf(declaredMethods2, declaredMethods2.length));
            // The superclass's fields are passed together with the runtime class's own method
            // list, while the superclass's methods go to bindMethods separately.
            instance.bindViews(activity, asList3, (List) asList2);
            Intrinsics.checkNotNullExpressionValue(asList4, EventBinder.decodeString(65659306, -855907839, (short) 68, -91, (byte) 0).intern());
            EventBinder.bindMethods(activity, asList4);
            int i10 = stepIndex + 105;
            stepCount = i10 % 128;
            int i11 = i10 % 2;
        }
        // The runtime class's own fields and methods are bound after the superclass's members.
        List methods = (List) asList2;
        instance.bindViews(activity, asList, methods);
        EventBinder.bindMethods(activity, methods);
        // The title bar is set up only if the layout contains bus_title_left. Without that view,
        // no title is set here.
        AppCompatImageView appCompatImageView = (AppCompatImageView) findCachedView(R.id.bus_title_left);
        if (appCompatImageView != null) {
            // Back arrow in the title bar behaves like the system back button
            final class BackClickAction extends Lambda implements Function1 {
                private final SesBaseActivity activity;

                BackClickAction(SesBaseActivity activity) {
                    super(1);
                    this.activity = activity;
                }

                @Override
                public final Object invoke(Object view) {
                    activity.onBackPressed();
                    return Unit.INSTANCE;
                }
            }
            // ViewUtils2 receives the Function1 that calls onBackPressed when the arrow is
            // clicked.
            ViewUtils2.setClickAction((View) appCompatImageView, new BackClickAction(this));
            if (getTitleResId() != 0) {
                int i13 = stepIndex + 55;
                stepCount = i13 % 128;
                int i14 = i13 % 2;
                // The resolved title string goes through StringUtils.replaceAll, with a target and
                // a replacement built at run time, before it reaches setTitle.
                String string = getString(getTitleResId());
                Intrinsics.checkNotNullExpressionValue(string, decipherString(new int[]{}, getResources().getString(R.string.Thong_tin_doanh_nghiep).substring(11, 12).codePointAt(0) - 93).intern());
                setTitle((CharSequence) StringUtils.replaceAll(string, decipherString(new int[]{}, getResources().getString(R.string.vxp_khong_duoc_bo_trong_ghe_ngoai_cung).substring(9, 10).codePointAt(0) - 31).intern(), decipherString(new int[]{}, getPackageName().codePointAt(18) - 50).intern()));
                // The early return keeps defaultTitle from overwriting the title that was just
                // set.
                return;
            }
            setTitle((CharSequence) this.defaultTitle);
        }
    }

    /**
     * On API 21 and above, this lets the window draw the status bar background and color it with
     * ses_transparent, and lays the content out behind the status bar.
     */
    public final void setupWindowFlags() {
        if (Build.VERSION.SDK_INT >= 21) {
            int i = stepIndex + 51;
            stepCount = i % 128;
            int i2 = i % 2;
            // Clearing FLAG_TRANSLUCENT_STATUS (67108864) and adding
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS (Integer.MIN_VALUE) is what lets setStatusBarColor
            // below take effect.
            getWindow().clearFlags(67108864);
            getWindow().addFlags(Integer.MIN_VALUE);
            Window window = getWindow();
            Intrinsics.checkNotNullExpressionValue(window, decipherChars(getPackageName().codePointAt(4) - 112, getResources().getString(R.string.vxr_loi_xuat_ve).substring(0, 9).length() + 5, (char) (getPackageName().length() + 28505)).intern());
            window.setStatusBarColor(ContextCompat.getColor((Context) this, R.color.ses_transparent));
            Window window2 = getWindow();
            Intrinsics.checkNotNullExpressionValue(window2, decipherChars(getResources().getString(R.string.lienhe_hotro_content_taxi).substring(8, 9).codePointAt(0) - 98, getPackageName().codePointAt(11) - 89, (char) (getResources().getString(R.string.Gia_san).substring(1, 2).codePointAt(0) + 28420)).intern());
            View decorView = window2.getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, decipherChars(getPackageName().length() - 4, getPackageName().codePointAt(17) + 21, (char) (getPackageName().length() + 20683)).intern());
            // The value 1280 is SYSTEM_UI_FLAG_LAYOUT_STABLE (256) combined with
            // SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN (1024), so the layout extends under the status bar
            // while its insets stay stable.
            decorView.setSystemUiVisibility(1280);
            int i3 = stepIndex + 41;
            stepCount = i3 % 128;
            int i4 = i3 % 2;
        }
    }

    /**
     * Creates the SecurePrefs3 with this activity as its context on the first call and returns the
     * same instance afterwards.
     */
    public final SecurePrefs3 getNavigator() {
        if (this.navigator == null) {
            this.navigator = new SecurePrefs3((Context) this);
        }
        SecurePrefs3 securePrefs3 = this.navigator;
        if (securePrefs3 == null) {
            int i = stepCount + 65;
            stepIndex = i % 128;
            Intrinsics.throwUninitializedPropertyAccessException((i % 2 != 0
                    ? decipherString(new int[]{}, 20 >>> getPackageName().codePointAt(6))
                    : decipherString(new int[]{}, getPackageName().codePointAt(6) - 109)).intern());
            int i2 = stepCount + 107;
            stepIndex = i2 % 128;
            int i3 = i2 % 2;
        }
        return securePrefs3;
    }

    /**
     * Sets the window title, then writes the text into the bus_title_name view, if the layout has
     * one. A null argument makes the parameter check throw.
     */
    @Override
    public void setTitle(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, decipherChars(getResources().getString(R.string.collapse_saving).substring(0, 3).codePointAt(1) - 101, getResources().getString(R.string.des_done_id_cmnd).substring(28, 30).codePointAt(1) + 132, (char) (getPackageName().codePointAt(3) + 58544)).intern());
        super.setTitle(charSequence);
        // The view with this id must be an AppTextView, or the cast throws a ClassCastException.
        TextView textView = (AppTextView) findCachedView(R.id.bus_title_name);
        if (textView != null) {
            // The text shown is the title with one run-time string replaced by another. The false
            // argument is passed through to StringUtils.replace.
            textView.setText((CharSequence) StringUtils.replace(charSequence.toString(), decipherString(new int[]{}, getPackageName().length() - 19).intern(), decipherString(new int[]{}, getResources().getString(R.string.vmb20_lbl_service_add_on).substring(2, 3).codePointAt(0) - 98).intern(), false));
            int i = stepCount + 9;
            stepIndex = i % 128;
            int i2 = i % 2;
        }
        int i7 = stepCount + 25;
        stepIndex = i7 % 128;
        int i8 = i7 % 2;
    }

    /**
     * Sets the window title from a resource id. The string is resolved only when the
     * bus_title_name view exists, and it is shown after its own run-time string replacement.
     */
    @Override
    public void setTitle(int i) {
        int i2 = stepCount + 69;
        stepIndex = i2 % 128;
        int i3 = i2 % 2;
        super.setTitle(i);
        TextView textView = (AppTextView) findCachedView(R.id.bus_title_name);
        if (textView != null) {
            String string = getString(i);
            Intrinsics.checkNotNullExpressionValue(string, decipherChars(getResources().getString(R.string.name_truyvanthe).substring(4, 5).length() + 12, getResources().getString(R.string.vmb20_ghe_phia_truoc).substring(9, 10).length() + 150, (char) (getResources().getString(R.string.householder_fullname_title).substring(3, 4).codePointAt(0) + 31801)).intern());
            textView.setText((CharSequence) StringUtils.replace(string, decipherString(new int[]{}, getResources().getString(R.string.vna_giao_dich_se_bi_huy).substring(59, 61).codePointAt(1) - 31).intern(), decipherString(new int[]{}, getResources().getString(R.string.Note_lam_thu_tuc_thanh_cong).substring(1, 2).length() + 0).intern(), false));
        }
        int i4 = stepCount + 93;
        stepIndex = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Does nothing if showProgress was never called; otherwise it dismisses the same
     * LoadingDialog4 that showProgress showed.
     */
    public final void dismissProgress() {
        int i = stepIndex + 121;
        stepCount = i % 128;
        if (i % 2 != 0) {
            if (this.progressDialog == null) {
                return;
            }
        } else {
            LoadingDialog4 loadingDialog4 = this.progressDialog;
            int length = ((Object[]) null).length;
            if (loadingDialog4 == null) {
                return;
            }
        }
        int i3 = stepCount + 27;
        stepIndex = i3 % 128;
        int i4 = i3 % 2;
        // Assigning the LoadingDialog4 to a Dialog variable shows that it is a Dialog subclass, so
        // dismiss is the standard Dialog call.
        Dialog dialog = this.progressDialog;
        if (dialog == null) {
            int i5 = stepCount + 15;
            stepIndex = i5 % 128;
            int i6 = i5 % 2;
            Intrinsics.throwUninitializedPropertyAccessException(decipherChars(getResources().getString(R.string.ngay_1).substring(0, 2).length() + 5, getResources().getString(R.string.finger_config_title_2).substring(17, 18).codePointAt(0) + 112, (char) (getPackageName().codePointAt(14) + 51062)).intern());
        }
        dialog.dismiss();
    }

    /**
     * Builds the LoadingDialog4 once, the first time it is needed, and calls show on that same
     * instance each time.
     */
    public final void showProgress() {
        int i = stepIndex + 49;
        stepCount = i % 128;
        if (i % 2 != 0) {
            if (this.progressDialog == null) {
                this.progressDialog = new LoadingDialog4((Context) this);
            }
        } else {
            LoadingDialog4 loadingDialog4 = this.progressDialog;
            int i2 = 14 / 0;
            if (loadingDialog4 == null) {
                this.progressDialog = new LoadingDialog4((Context) this);
            }
        }
        Dialog dialog = this.progressDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decipherChars(getPackageName().length() - 13, getResources().getString(R.string.flr_total_order_value).substring(0, 1).length() + 143, (char) (getResources().getString(R.string.vxr_xuat_ve_thanh_cong).substring(1, 2).length() + 51159)).intern());
            int i3 = stepCount + 103;
            stepIndex = i3 % 128;
            int i4 = i3 % 2;
        }
        dialog.show();
    }

    /**
     * Dispatches each touch first. When an ACTION_UP lands outside the bounds of a focused
     * EditText, it then hides the soft keyboard. While the activity is finishing, it only
     * dispatches. If dispatch throws, the exception is swallowed and false is returned.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, decipherChars(getResources().getString(R.string.title_share_pay_after).substring(11, 12).length() + 1, getResources().getString(R.string.vxp_suat_chieu_da_het_han_hoac_khong_ho_tro_thanh_toan_online).substring(13, 15).codePointAt(1) - 104, (char) (getResources().getString(R.string.flr_payment_success).substring(10, 11).length() - 1)).intern());
        boolean dispatchTouchEvent = false;
        if (isFinishing()) {
            int i = stepCount + 113;
            stepIndex = i % 128;
            if (i % 2 == 0) {
                return super.dispatchTouchEvent(motionEvent);
            }
            boolean result = super.dispatchTouchEvent(motionEvent);
            int i2 = 37 / 0;
            return result;
        }
        View currentFocus;
        try {
            // The focus is read before dispatch, to decide whether an EditText was being edited.
            // The bounds check below reads the focus again after dispatch.
            currentFocus = getCurrentFocus();
            dispatchTouchEvent = super.dispatchTouchEvent(motionEvent);
        } catch (Exception e) {
            int i12 = stepCount + 41;
            stepIndex = i12 % 128;
            int i13 = i12 % 2;
            return dispatchTouchEvent;
        }
        if (currentFocus != null && currentFocus instanceof EditText) {
            try {
                View view = getCurrentFocus();
                if (view == null) {
                    return dispatchTouchEvent;
                }
                Intrinsics.checkNotNullExpressionValue(view, decipherString(new int[]{}, getResources().getString(R.string.text_money_unit).substring(0, 1).codePointAt(0) - 242).intern());
                int[] iArr = new int[2];
                view.getLocationOnScreen(iArr);
                // This turns raw screen coordinates into the coordinates of the view's parent. For
                // example, with left = 20, the view at screen x = 100 and a tap at raw x = 90, the
                // result is 90 + 20 - 100 = 10, which is less than 20, so the tap is outside.
                float rawX = (motionEvent.getRawX() + ((float) view.getLeft())) - ((float) iArr[0]);
                float rawY = (motionEvent.getRawY() + ((float) view.getTop())) - ((float) iArr[1]);
                // Action 1 is ACTION_UP, so the keyboard is hidden only when a gesture ends
                // outside the field, not while it is in progress.
                if (motionEvent.getAction() == 1 && (rawX < view.getLeft() || rawX >= view.getRight()
                        || rawY < view.getTop() || rawY > view.getBottom())) {
                    // The service name is built at run time, and the returned object is cast to
                    // InputMethodManager. A null result throws a TypeCastException with a message
                    // built at run time.
                    Object systemService = getSystemService(decipherChars(getPackageName().length() - 8, getPackageName().length() - 18, (char) (getResources().getString(R.string.chua_cap_nhat_tip_info).substring(110, 113).length() - 3)).intern());
                    if (systemService == null) {
                        throw new TypeCastException(decipherChars(getPackageName().length() + 60, getPackageName().codePointAt(12) - 73, (char) (getPackageName().length() - 20)).intern());
                    }
                    InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                    Window window = getWindow();
                    Intrinsics.checkNotNullExpressionValue(window, decipherChars(getPackageName().codePointAt(15) - 91, getPackageName().codePointAt(12) - 100, (char) (getPackageName().codePointAt(16) + 28415)).intern());
                    View currentFocus3 = window.getCurrentFocus();
                    if (currentFocus3 == null) {
                        Intrinsics.throwNpe();
                    }
                    Intrinsics.checkNotNullExpressionValue(currentFocus3, decipherChars(getPackageName().length() + 1, getResources().getString(R.string.bh_search_result_not_found).substring(35, 36).length() + 19, (char) (getResources().getString(R.string.driver_arrive_time_2).substring(2, 3).codePointAt(0) - 105)).intern());
                    // Flag 0 hides the keyboard unconditionally, for the window that holds the
                    // current focus.
                    inputMethodManager.hideSoftInputFromWindow(currentFocus3.getWindowToken(), 0);
                }
            } catch (Exception e) {
                // hiding the keyboard is best effort
            }
        }
        int i10 = stepCount + 41;
        stepIndex = i10 % 128;
        int i11 = i10 % 2;
        return dispatchTouchEvent;
    }

    /**
     * Splits each int of iArr into two chars, the high 16 bits first, so 0x00410042 gives 0x0041
     * and then 0x0042. Each group of four chars passes through BlockCipher.transform, and the
     * method returns the first i chars. iArr must have an even length, and i must not exceed twice
     * that length.
     */
    private static String decipherString(int[] iArr, int i) {
        int i2 = stepIndex + 103;
        stepCount = i2 % 128;
        int i3 = i2 % 2;
        char[] cArr = new char[4];
        char[] cArr2 = new char[iArr.length << 1];
        // Because transform gets a clone, any change it makes to the keys never reaches the static
        // intKeys.
        int[] keys = (int[]) intKeys.clone();
        for (int i4 = 0; i4 < iArr.length; i4 += 2) {
            int i5 = stepIndex + 125;
            stepCount = i5 % 128;
            int i6 = i5 % 2;
            cArr[0] = (char) (iArr[i4] >> 16);
            cArr[1] = (char) iArr[i4];
            int i7 = i4 + 1;
            cArr[2] = (char) (iArr[i7] >> 16);
            cArr[3] = (char) iArr[i7];
            BlockCipher.transform(cArr, keys, false);
            int i8 = i4 << 1;
            cArr2[i8] = cArr[0];
            cArr2[i8 + 1] = cArr[1];
            cArr2[i8 + 2] = cArr[2];
            cArr2[i8 + 3] = cArr[3];
        }
        String str = new String(cArr2, 0, i);
        int i11 = stepIndex + 91;
        stepCount = i11 % 128;
        int i12 = i11 % 2;
        return str;
    }

    /**
     * Builds a string of i chars from charTable, seedValue and c. On the path taken when stepCount
     * + 45 is even, position k gets charTable[i2 + k] ^ (k * seedValue) ^ c, truncated to 16 bits.
     * At k = 0 that is just charTable[i2] ^ c. The parity of the shared counter is rechecked at
     * each position.
     */
    private static String decipherChars(int i, int i2, char c) {
        char[] cArr = new char[i];
        int i4 = stepIndex + 107;
        stepCount = i4 % 128;
        int i5 = i4 % 2;
        int i3 = 0;
        while (true) {
            if (i3 >= i) {
                String str = new String(cArr);
                int i6 = stepCount + 103;
                stepIndex = i6 % 128;
                if (i6 % 2 != 0) {
                    int i7 = 75 / 0;
                }
                return str;
            }
            int i7 = stepCount + 45;
            stepIndex = i7 % 128;
            if (i7 % 2 != 0) {
                cArr[i3] = (char) (int) (charTable[i2 << i3] * (i3 & seedValue) & c);
                i3 += 45;
            } else {
                // The multiplication binds tighter than XOR, so k * seedValue is computed as a
                // long before the two XORs.
                cArr[i3] = (char) (int) (charTable[i2 + i3] ^ i3 * seedValue ^ c);
                i3++;
            }
            int i8 = stepCount + 49;
            stepIndex = i8 % 128;
            int i9 = i8 % 2;
        }
    }

    /**
     * Returns the inherited hashCode for this instance and bypasses any override in a subclass.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    public SesBaseActivity() {
    }
}
