package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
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

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public abstract class BaseActivity2 extends AppCompatActivity {

    // keys of the pair cipher used by decode()
    private static char firstKey = '\u8223';
    private static char thirdKey = '\ubda6';
    private static char secondKey = '\u81fa';
    private static char fourthKey = '\ub041';
    // key of the grid cipher used by decodeBytes()
    private static char tableKey = '\u0005';
    // step counters updated throughout the class
    private static int round;
    private static int phase = 1;
    private static char[] table = {};
    LoadingDialog3 dialog;
    private HashMap viewCache;
    private SecurePrefs3 preferenceStore;
    private MessageDialog2 messageDialog;
    private final String emptyTitle = "";

    public final SecurePrefs3 getPreferenceStore() {
        if (preferenceStore == null) {
            preferenceStore = new SecurePrefs3(this);
        }
        SecurePrefs3 preferenceStore2 = preferenceStore;
        if (preferenceStore2 == null) {
            int i1 = phase + 93;
            round = i1 % 128;
            int i2 = i1 % 2;
            Intrinsics.throwUninitializedPropertyAccessException(decodeBytes((byte) (getResources().getString(com.brarador.Agribank3g.R.string.bh_thuc_hien_lai).substring(0, 1).length() + 100), new char[]{}, getPackageName().length() - 17).intern());
            int i3 = round + 3;
            phase = i3 % 128;
            int i4 = i3 % 2;
        }
        return preferenceStore2;
    }

    public final MessageDialog2 getMessageDialog() {
        int i1 = phase + 15;
        round = i1 % 128;
        if (i1 % 2 == 0) {
            if (this.messageDialog == null) {
                this.messageDialog = new MessageDialog2(this);
            }
        } else {
            MessageDialog2 current = this.messageDialog;
            int i2 = 69 / 0;
            if (current == null) {
                this.messageDialog = new MessageDialog2(this);
            }
        }
        MessageDialog2 messageDialog22 = messageDialog;
        if (messageDialog22 == null) {
            int i2 = round + 99;
            phase = i2 % 128;
            Intrinsics.throwUninitializedPropertyAccessException(((i2 % 2 == 0 ? 97 : 55) != 97
                    ? decodeBytes((byte) (getPackageName().length() + 28), new char[]{}, getPackageName().codePointAt(4) - 107)
                    : decodeBytes((byte) (getPackageName().length() / 107), new char[]{}, getPackageName().codePointAt(4) << 56)).intern());
            int i3 = phase + 85;
            round = i3 % 128;
            int i4 = i3 % 2;
        }
        return messageDialog22;
    }

    public final MessageDialog2 obtainMessageDialog() {
        int i1 = phase + 43;
        round = i1 % 128;
        if (i1 % 2 != 0) {
            MessageDialog2 current = this.messageDialog;
            ((Object) null).hashCode();
            if (current == null) {
                this.messageDialog = new MessageDialog2(this);
            }
        } else if (messageDialog == null) {
            this.messageDialog = new MessageDialog2(this);
        }
        MessageDialog2 messageDialog22 = messageDialog;
        if (messageDialog22 == null) {
            int i2 = phase + 9;
            round = i2 % 128;
            int i3 = i2 % 2;
            Intrinsics.throwUninitializedPropertyAccessException(decodeBytes((byte) (getPackageName().codePointAt(14) - 50), new char[]{}, getPackageName().codePointAt(13) - 94).intern());
            int i4 = phase + 41;
            round = i4 % 128;
            int i5 = i4 % 2;
        }
        return messageDialog22;
    }

    public abstract int getLayoutId();

    public abstract RequestViewModel getViewModel();

    public void onReady() {
        int i1 = phase + 67;
        round = i1 % 128;
        int i2 = i1 % 2;
    }

    public void onPostLayout() {
        int i1 = round + 121;
        phase = i1 % 128;
        int i2 = i1 % 2;
    }

    public abstract int getTitleResId();

    public void onPostSetup() {
        int i1 = phase + 65;
        round = i1 % 128;
        int i3 = i1 % 2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Context baseContext = this;
        AppConfig.Guard guard = AppConfig.guard;
        if (AppConfig.getInstance() == null) {
            AppConfig.setInstance(new AppConfig());
        }
        AppConfig appConfig = AppConfig.getInstance();
        if (appConfig == null) {
            int i2 = phase + 101;
            round = i2 % 128;
            if (i2 % 2 != 0) {
                Intrinsics.throwNpe();
                int length = ((Object[]) null).length;
            } else {
                Intrinsics.throwNpe();
            }
        }
        String str = appConfig.tag;
        Locale.setDefault(new Locale(str));
        Configuration configuration = new Configuration();
        configuration.locale = new Locale(str);
        baseContext.getResources().updateConfiguration(configuration, baseContext.getResources().getDisplayMetrics());
        super.onCreate(savedInstanceState);
        FontLoader.Companion companion3 = FontLoader.Companion;
        FontLoader requireInstance = FontLoader.Companion.requireInstance();
        if (requireInstance.config.themeId > 0) {
            int i2 = phase + 125;
            round = i2 % 128;
            int i3 = i2 % 2;
            FontLoader.Companion companion4 = FontLoader.Companion;
            setTheme(FontLoader.Companion.requireInstance().config.themeId);
        }
        if (((Build.VERSION.SDK_INT >= 21 ? 77 : 65) != 77 ? 43 : (char) 3) == 3) {
            int i2 = round + 65;
            phase = i2 % 128;
            int i3 = i2 % 2;
            getWindow().clearFlags(67108864);
            getWindow().addFlags(Integer.MIN_VALUE);
            Window window = getWindow();
            Intrinsics.checkNotNullExpressionValue(window, decode(new char[]{}, getPackageName().length() - 14).intern());
            window.setStatusBarColor(ContextCompat.getColor(baseContext, com.brarador.Agribank3g.R.color.transparent));
            Window window2 = getWindow();
            Intrinsics.checkNotNullExpressionValue(window2, decode(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.vxp_ten_khach_hang).substring(12, 13).codePointAt(0) - 104).intern());
            View decorView = window2.getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, decode(new char[]{}, getPackageName().length() - 4).intern());
            decorView.setSystemUiVisibility(1280);
        }
        if (Build.VERSION.SDK_INT >= 23) {
            Window window3 = getWindow();
            Intrinsics.checkNotNullExpressionValue(window3, decode(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.loai_nganhnghe).substring(3, 4).length() + 5).intern());
            View decorView2 = window3.getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView2, decode(new char[]{}, getPackageName().codePointAt(16) - 94).intern());
            int systemUiVisibility = decorView2.getSystemUiVisibility();
            Window window4 = getWindow();
            Intrinsics.checkNotNullExpressionValue(window4, decode(new char[]{}, getPackageName().codePointAt(9) - 40).intern());
            View decorView3 = window4.getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView3, decode(new char[]{}, getPackageName().codePointAt(7) - 81).intern());
            decorView3.setSystemUiVisibility(systemUiVisibility | 8192);
        }
        ActivityHolder.attach(this);
        if (getLayoutId() != 0) {
            int i2 = round + 67;
            phase = i2 % 128;
            int i3 = i2 % 2;
            setContentView(getLayoutId());
            int i4 = phase + 33;
            round = i4 % 128;
            int i5 = i4 % 2;
        }
        onPostSetup();
        RequestViewModel requestViewModel = getViewModel();
        if (requestViewModel != null) {
            LiveData data = requestViewModel.loading;
            LifecycleOwner owner = this;
            BaseActivity2 activity = this;
            data.observe(owner, new Observer() {
                @Override
                public final void onChanged(Object obj) {
                    Boolean shown = (Boolean) obj;
                    BaseActivity2 host = activity;
                    if (shown == null) {
                        Intrinsics.throwNpe();
                    }
                    boolean booleanValue = shown;
                    host.runOnUiThread(new DialogToggleTask(host, booleanValue));
                }
            });
            requestViewModel.error.observe(owner, new Observer() {
                @Override
                public final void onChanged(Object obj) {
                    String str2 = (String) obj;
                    activity.getMessageDialog().useDefaultButton().showWithMessage(str2);
                }
            });
            requestViewModel.networkError.observe(owner, new Observer() {
                @Override
                public final void onChanged(Object obj) {
                    activity.getMessageDialog().useDefaultButton().setMessageRes(com.brarador.Agribank3g.R.string.flr_error_no_network);
                }
            });
            requestViewModel.timeout.observe(owner, new Observer() {
                @Override
                public final void onChanged(Object obj) {
                    activity.getMessageDialog().useDefaultButton().setMessageRes(com.brarador.Agribank3g.R.string.flr_error_at_server);
                }
            });
            requestViewModel.genericError.observe(owner, new Observer() {
                @Override
                public final void onChanged(Object obj) {
                    activity.getMessageDialog().useDefaultButton().setMessageRes(com.brarador.Agribank3g.R.string.flr_error_at_server);
                }
            });
            requestViewModel.serverMessage.observe(owner, new Observer() {
                @Override
                public final void onChanged(Object obj) {
                    activity.getMessageDialog().useDefaultButton().setMessageRes(com.brarador.Agribank3g.R.string.flr_error_at_server);
                }
            });
            requestViewModel.errorDetail.observe(owner, new ConfirmObserver2<>(this));
            requestViewModel.errorTitle.observe(owner, new SuccessObserver<>(this));
            requestViewModel.errorCode.observe(owner, new CancelObserver<>(this));
            requestViewModel.serverMessage.observe(owner, new ErrorDialogObserver<>(this));
            requestViewModel.sslError.observe(owner, new Observer() {
                @Override
                public final void onChanged(Object obj) {
                    activity.getMessageDialog().useDefaultButton().setMessageRes(com.brarador.Agribank3g.R.string.flr_error_cerpinning);
                }
            });
        }
        onReady();
        onPostLayout();
    }

    @Override
    public void onResume() {
        int i1 = phase + 59;
        round = i1 % 128;
        int i2 = i1 % 2;
        super.onResume();
        ActivityHolder.attach(this);
        int i3 = phase + 13;
        round = i3 % 128;
        int i5 = i3 % 2;
    }

    @Override
    public void setContentView(int i) {
        super.setContentView(i);
        EventBinder.Sentinel companion = EventBinder.marker;
        if (EventBinder.getInstance() == null) {
            EventBinder.setInstance(new EventBinder());
        }
        EventBinder viewReflector = EventBinder.getInstance();
        if (viewReflector == null) {
            int i2 = phase + 113;
            round = i2 % 128;
            int i3 = i2 % 2;
            Intrinsics.throwNpe();
            int i4 = round + 41;
            phase = i4 % 128;
            int i5 = i4 % 2;
        }
        Activity activity = this;
        Intrinsics.checkNotNullParameter(activity, EventBinder.decodeString(638771685, -494038419, (short) 69, -92, (byte) 0).intern());
        Field[] declaredFields = activity.getClass().getDeclaredFields();
        List arrayList = Arrays.asList(Arrays.copyOf(declaredFields, declaredFields.length));
        Method[] declaredMethods = activity.getClass().getDeclaredMethods();
        ArrayList arrayList2 = new ArrayList<>(Arrays.asList(Arrays.copyOf(declaredMethods, declaredMethods.length)));
        if (!Intrinsics.areEqual(activity.getClass().getSuperclass(), Activity.class)) {
            Class superclass = activity.getClass().getSuperclass();
            if (superclass == null) {
                int i2 = phase + 95;
                round = i2 % 128;
                if (i2 % 2 != 0) {
                    Intrinsics.throwNpe();
                    int length = ((Object[]) null).length;
                } else {
                    Intrinsics.throwNpe();
                }
                int i3 = round + 107;
                phase = i3 % 128;
                int i4 = i3 % 2;
            }
            Intrinsics.checkNotNullExpressionValue(superclass, EventBinder.decodeString(638771692, -494038419, (short) 84, -69, (byte) 0).intern());
            Field[] declaredFields2 = superclass.getDeclaredFields();
            List arrayList3 = Arrays.asList(Arrays.copyOf(declaredFields2, declaredFields2.length));
            Class superclass2 = activity.getClass().getSuperclass();
            if (superclass2 == null) {
                Intrinsics.throwNpe();
            }
            Intrinsics.checkNotNullExpressionValue(superclass2, EventBinder.decodeString(638771692, -494038419, (short) 84, -69, (byte) 0).intern());
            Method[] declaredMethods2 = superclass2.getDeclaredMethods();
            List arrayList4 = Arrays.asList(Arrays.copyOf(declaredMethods2, declaredMethods2.length));
            viewReflector.bindViews(activity, arrayList3, arrayList2);
            Intrinsics.checkNotNullExpressionValue(arrayList4, EventBinder.decodeString(638771722, -494038407, (short) -91, -87, (byte) 0).intern());
            EventBinder.bindMethods(activity, arrayList4);
        }
        List list = arrayList2;
        viewReflector.bindViews(activity, arrayList, list);
        EventBinder.bindMethods(activity, list);
        AppCompatImageView titleLeft = (AppCompatImageView) findView(com.brarador.Agribank3g.R.id.flr_title_left);
        if (titleLeft != null) {
            // goes back when the title's left icon is clicked
            final class BackClickAction extends Lambda implements Function1 {
                private static long key = -1753925416224504350L;
                private static int round;
                private static int phase = 1;
                private BaseActivity2 host;

                @Override
                public final Object invoke(Object obj) {
                    int i1 = round + 95;
                    phase = i1 % 128;
                    View view;
                    String s;
                    if (i1 % 2 != 0) {
                        view = (View) obj;
                        s = decode(new char[]{}, 16183);
                    } else {
                        view = (View) obj;
                        s = decode(new char[]{}, 13643);
                    }
                    Intrinsics.checkNotNullParameter(view, s.intern());
                    host.onBackPressed();
                    return Unit.INSTANCE;
                }

                private static String decode(char[] cArr, int i2) {
                    int i3 = round + 37;
                    phase = i3 % 128;
                    int i4 = i3 % 2;
                    char[] cArr2 = new char[cArr.length];
                    for (int i5 = 0; i5 < cArr.length; i5++) {
                        int i6 = phase + 9;
                        round = i6 % 128;
                        int i7 = i6 % 2;
                        cArr2[i5] = (char) (int) (cArr[i5] ^ i5 * i2 ^ key);
                    }
                    return new String(cArr2);
                }

                BackClickAction(BaseActivity2 activity) {
                    super(1);
                    host = activity;
                }
            }
            ViewUtils.setDebouncedClickListener(titleLeft, new BackClickAction(this));
            if (getTitleResId() == 0) {
                setTitle(this.emptyTitle);
            } else {
                String string = getString(getTitleResId());
                Intrinsics.checkNotNullExpressionValue(string, decode(new char[]{}, getPackageName().codePointAt(17) - 89).intern());
                setTitle(StringUtils.replaceText(string,
                        decodeBytes((byte) (getPackageName().length() + 35), new char[]{}, getPackageName().codePointAt(8) - 120).intern(),
                        decodeBytes((byte) (getResources().getString(com.brarador.Agribank3g.R.string.template_transfer).substring(2, 3).codePointAt(0) + 9), new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.from_dest).substring(4, 5).length()).intern()));
            }
        }
    }

    public final void setRightAction(int i, Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, decodeBytes((byte) (getPackageName().codePointAt(11) - 101), new char[]{}, getPackageName().codePointAt(2) - 94).intern());
        AppCompatImageView findView = (AppCompatImageView) findView(com.brarador.Agribank3g.R.id.flrTitleRight);
        Intrinsics.checkNotNullExpressionValue(findView, decode(new char[]{}, getPackageName().length() - 7).intern());
        ViewUtils.setDebouncedClickListener(findView, new ViewClickAction(function0));
        if (i != 0) {
            int i2 = phase + 49;
            round = i2 % 128;
            int i3 = i2 % 2;
            ((AppCompatImageView) findView(com.brarador.Agribank3g.R.id.flrTitleRight)).setImageDrawable(ContextCompat.getDrawable(this, i));
            int i4 = round + 95;
            phase = i4 % 128;
            int i5 = i4 % 2;
        }
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        int i1 = round + 89;
        phase = i1 % 128;
        int i2 = i1 % 2;
        Intrinsics.checkNotNullParameter(charSequence, decode(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.vmb20_quan_dao_hoang_sa).substring(0, 17).length() - 13).intern());
        super.setTitle(charSequence);
        TextView view = (AppTextView) findView(com.brarador.Agribank3g.R.id.flr_title_name);
        if (view != null) {
            int i4 = phase + 27;
            round = i4 % 128;
            int i5 = i4 % 2;
            view.setText(StringUtils.replace(charSequence.toString(),
                    decodeBytes((byte) (getPackageName().codePointAt(18) + 4), new char[]{}, getPackageName().length() - 19).intern(),
                    decodeBytes((byte) (getResources().getString(com.brarador.Agribank3g.R.string.Lable_TheTinDungQuocTe).substring(10, 11).codePointAt(0) + 9), new char[]{}, getPackageName().length() - 19).intern(), false));
        }
        int i4 = round + 3;
        phase = i4 % 128;
        if (i4 % 2 != 0) {
            return;
        }
        ((Object) null).hashCode();
    }

    @Override
    public void setTitle(int i) {
        int i2 = phase + 61;
        round = i2 % 128;
        super.setTitle(i);
        TextView view = (AppTextView) findView(com.brarador.Agribank3g.R.id.flr_title_name);
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (view != null) {
            String string = getString(i);
            Intrinsics.checkNotNullExpressionValue(string, decode(new char[]{}, getPackageName().length() - 7).intern());
            view.setText(StringUtils.replace(string,
                    decodeBytes((byte) (getPackageName().codePointAt(6) - 57), new char[]{}, getPackageName().codePointAt(11) - 102).intern(),
                    decodeBytes((byte) (getResources().getString(com.brarador.Agribank3g.R.string.vmb20_note_no_change_add_on).substring(40, 42).codePointAt(1) + 3), new char[]{}, getPackageName().length() - 19).intern(), false));
        }
        int i3 = phase + 83;
        round = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        ((Object) null).hashCode();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        int i1 = phase + 99;
        round = i1 % 128;
        int i2 = i1 % 2;
        Intrinsics.checkNotNullParameter(motionEvent, decode(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.vxr_vui_long_chon_diem_di_va_diem_den).substring(13, 14).length() + 1).intern());
        if (isFinishing()) {
            return super.dispatchTouchEvent(motionEvent);
        }
        boolean booleanValue = false;
        View currentFocus;
        try {
            currentFocus = getCurrentFocus();
            booleanValue = super.dispatchTouchEvent(motionEvent);
        } catch (Exception e) {
            return booleanValue;
        }
        if (currentFocus != null && currentFocus instanceof EditText) {
            int i3 = phase + 3;
            round = i3 % 128;
            View focused;
            try {
                focused = getCurrentFocus();
            } catch (Exception e) {
                return booleanValue;
            }
            if (i3 % 2 != 0) {
                int i4 = 34 / 0;
            }
            if (focused == null) {
                int i5 = phase + 37;
                round = i5 % 128;
                if (i5 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return booleanValue;
            }
            float rawX;
            float rawY;
            try {
                Intrinsics.checkNotNullExpressionValue(focused, decode(new char[]{}, getPackageName().codePointAt(13) - 74).intern());
                int[] location = new int[2];
                focused.getLocationOnScreen(location);
                rawX = motionEvent.getRawX() + focused.getLeft() - location[0];
                rawY = motionEvent.getRawY() + focused.getTop() - location[1];
                if (motionEvent.getAction() != 1) {
                    return booleanValue;
                }
            } catch (Exception e) {
                return booleanValue;
            }
            int i5 = round + 57;
            phase = i5 % 128;
            try {
                boolean leftOfView;
                if (i5 % 2 != 0) {
                    leftOfView = rawX < focused.getLeft();
                } else {
                    float left = focused.getLeft();
                    ((Object) null).hashCode();
                    leftOfView = rawX < left;
                }
                if (!leftOfView && !(rawX >= focused.getRight())) {
                    int i7 = round + 123;
                    phase = i7 % 128;
                    int i8 = i7 % 2;
                    // a release inside the focused field keeps the keyboard
                    if (!(rawY < focused.getTop()) && !(rawY > focused.getBottom())) {
                        return booleanValue;
                    }
                }
            } catch (Exception e) {
                return booleanValue;
            }
            try {
                Object systemService = getSystemService(decode(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.des_forget_pin).substring(24, 25).codePointAt(0) - 105).intern());
                if (systemService == null) {
                    throw new NullPointerException(decode(new char[]{}, getPackageName().length() + 60).intern());
                }
                InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                Window window = getWindow();
                Intrinsics.checkNotNullExpressionValue(window, decode(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.vt_quy_khach_can_chon_hanh_khach_de_tiep_tuc).substring(13, 14).length() + 5).intern());
                View windowFocus = window.getCurrentFocus();
                if (windowFocus == null) {
                    Intrinsics.throwNpe();
                }
                Intrinsics.checkNotNullExpressionValue(windowFocus, decode(new char[]{}, getPackageName().codePointAt(3) - 25).intern());
                inputMethodManager.hideSoftInputFromWindow(windowFocus.getWindowToken(), 0);
                return booleanValue;
            } catch (Exception e) {
                // failures while hiding the keyboard are ignored
            }
            return booleanValue;
        }
        return booleanValue;
    }

    static String decode(char[] cArr, int i) {
        int i2 = phase + 77;
        round = i2 % 128;
        int i3 = i2 % 2;
        char[] cArr2 = new char[cArr.length];
        char[] pair = new char[2];
        for (int i4 = 0; i4 < cArr.length; i4 += 2) {
            int i5 = phase + 3;
            round = i5 % 128;
            int i6 = i5 % 2;
            pair[0] = cArr[i4];
            int i7 = i4 + 1;
            pair[1] = cArr[i7];
            PairCipher.transform(pair, firstKey, secondKey, thirdKey, fourthKey);
            cArr2[i4] = pair[0];
            cArr2[i7] = pair[1];
        }
        return new String(cArr2, 0, i);
    }

    private static String decodeBytes(byte b, char[] cArr, int i) {
        int i3 = round + 53;
        phase = i3 % 128;
        int i2 = i3 % 2 == 0 ? 1 : 0;
        char[] grid;
        char key;
        char[] cArr2;
        oddLength: {
            if (i2 != 1) {
                grid = table;
                key = tableKey;
                cArr2 = new char[i];
                if (i % 2 == 0) {
                    break oddLength;
                }
            } else {
                grid = table;
                key = tableKey;
                cArr2 = new char[i];
                if (i >>> 3 == 0) {
                    break oddLength;
                }
            }
            int i4 = phase + 119;
            round = i4 % 128;
            if (i4 % 2 != 0) {
                i += 110;
                cArr2[i] = (char) (cArr[i] >>> b);
            } else {
                i--;
                cArr2[i] = (char) (cArr[i] - b);
            }
        }
        if (i > 1) {
            int i4 = phase + 111;
            round = i4 % 128;
            int i5 = i4 % 2;
            for (int i6 = 0; i6 < i; i6 += 2) {
                char c1 = cArr[i6];
                int i7 = i6 + 1;
                char c2 = cArr[i7];
                if (c1 != c2) {
                    int column1 = GridCipher.columnOf(c1, key);
                    int row1 = GridCipher.rowOf(c1, key);
                    int column2 = GridCipher.columnOf(c2, key);
                    int row2 = GridCipher.rowOf(c2, key);
                    if (row1 == row2) {
                        int i8 = round + 95;
                        phase = i8 % 128;
                        int i9 = i8 % 2;
                        int shifted1 = GridCipher.shift(column1, key);
                        int shifted2 = GridCipher.shift(column2, key);
                        int index1 = GridCipher.cellIndex(shifted1, row1, key);
                        int index2 = GridCipher.cellIndex(shifted2, row2, key);
                        cArr2[i6] = grid[index1];
                        cArr2[i7] = grid[index2];
                    } else if (column1 == column2) {
                        int i8 = phase + 7;
                        round = i8 % 128;
                        int i9 = i8 % 2;
                        int shifted1 = GridCipher.shift(row1, key);
                        int shifted2 = GridCipher.shift(row2, key);
                        int index1 = GridCipher.cellIndex(column1, shifted1, key);
                        int index2 = GridCipher.cellIndex(column2, shifted2, key);
                        cArr2[i6] = grid[index1];
                        cArr2[i7] = grid[index2];
                    } else {
                        int index1 = GridCipher.cellIndex(column1, row2, key);
                        int index2 = GridCipher.cellIndex(column2, row1, key);
                        cArr2[i6] = grid[index1];
                        cArr2[i7] = grid[index2];
                    }
                } else {
                    cArr2[i6] = (char) (c1 - b);
                    cArr2[i7] = (char) (c2 - b);
                }
            }
        }
        return new String(cArr2);
    }

    public View findView(int i) {
        int i2 = phase + 25;
        round = i2 % 128;
        int i3 = i2 % 2;
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            int i4 = phase + 15;
            round = i4 % 128;
            int i5 = i4 % 2;
            view = findViewById(i);
            this.viewCache.put(i, view);
            int i6 = round + 97;
            phase = i6 % 128;
            int i7 = i6 % 2;
            return view;
        }
        return view;
    }

    public BaseActivity2() {
    }
}
