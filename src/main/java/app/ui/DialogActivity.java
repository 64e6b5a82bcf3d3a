/*
 * Base activity that gives its subclasses shared one-button message dialogs, two-button confirm
 * dialogs and a full-screen loading dialog. Each helper dismisses the earlier dialog of its kind
 * before showing a new one. onCreate applies the theme and language taken from
 * AppConfig4.billInfo.request before it loads the default title and OK label that the dialog
 * helpers read, so it must run before any of them. The bill info is written to the saved-state
 * bundle as JSON and read back on restore. A finger lift outside a focused EditText hides the soft
 * keyboard and clears focus.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.brarador.Agribank3g.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.apache.http.HttpResponse;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

public class DialogActivity extends FragmentActivity {

    /**
     * Set to the latest activity in onCreate and onResume; the dialog helpers build on it and read
     * its title, so a dialog can be owned by a different activity than the one whose method was
     * called.
     */
    public static DialogActivity instance;

    /**
     * Hiển thị view alert hefe thống
     */
    public ConfirmDialog3 progressDialog;
    /**
     * Holds the dialog from showConfirmDialog, replaced the same way on each call.
     */
    public TwoButtonDialog2 confirmDialog;
    /**
     * thuộc tích tựa đề mặc định của view alert
     */
    public String title;
    /**
     * Confirm button text loaded in onCreate and passed to each ConfirmDialog3; null until
     * onCreate runs.
     */
    private String okLabel;
    /**
     * Đối tượng phân tích dữ liệu
     *
     * @see Gson
     */
    public Gson serializer;
    public PreferenceStore3 helper;
    public boolean active;

    private static int state = 1;

    /**
     * On API 21 and later, switches the window from a translucent status bar to one whose
     * background the app draws, sets it to the given color and changes the system UI layout flags;
     * on older versions it does nothing.
     */
    protected final void setStatusBarColor2(int color) {
        int i = state + 19;
        counter = i % 128;
        if (Build.VERSION.SDK_INT >= 21) {
            int i2 = state + 81;
            counter = i2 % 128;
            if (i2 % 2 != 0) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                getWindow().setStatusBarColor(color);
                getWindow().getDecorView().setSystemUiVisibility(667);
                return;
            }
            // Content is laid out as if the status bar were hidden, stable across its visibility
            // changes, so views draw behind the colored bar.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(-2147483648);
            getWindow().setStatusBarColor(color);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * thể hiện nội dung bằng dialog có thể dismiss được nối lại mặc định ở title
     *
     * @param msg nội dung hậu thoát
     */
    public final void showMessage(String msg) {
        // The message is dropped when a session context exists and its dialogGuard reports alerts
        // suppressed.
        if (SessionHolder.context != null) {
            int i = state + 121;
            counter = i % 128;
            if (SessionHolder.dialogGuard != null) {
                int i2 = state + 17;
                counter = i2 % 128;
                if (i2 % 2 != 0) {
                    boolean suppressed = SessionHolder.dialogGuard.isAlertSuppressed();
                    int i3 = 78 / 0;
                    if (suppressed) return;
                } else if (SessionHolder.dialogGuard.isAlertSuppressed()) return;
            }
        }
        // Nothing is shown while the activity is finishing.
        if (!isFinishing()) {
            if (!(progressDialog == null)) {
                progressDialog.dismiss();
            }
            // Built on the static instance with that instance's title, not necessarily on this
            // activity; confirming only dismisses it.
            progressDialog = new ConfirmDialog3(DialogActivity.instance, DialogActivity.instance.title, msg, okLabel) {
                @Override
                public final void onConfirm() {
                    dismiss();
                }
            };
            progressDialog.show();
            try {
                // Made non-cancelable after show, so the back key can't close it and only the OK
                // button does.
                progressDialog.setCancelable(false);
            } catch (Exception e) {
                throw e;
            }
        }
    }

    /**
     * cho phép hiển thị nội dungg a alert pop-up ckhi không bị force rkhi hoạt dong trên pop-up
     * @param msg nd cần hiển thị
     * @param clickListener biến vì xác đứng
     * @return luôn là null
     */
    public final ConfirmDialog3 showDialog(String msg, final View.OnClickListener clickListener) {
        // Same flow as showMessage, but OK also calls clickListener with a null View, so the
        // listener must not rely on its argument; alerts suppressed by dialogGuard are dropped the
        // same way.
        try {
            int i = state + 23;
            counter = i % 128;
            if (SessionHolder.context != null) {
                int i2 = counter + 119;
                state = i2 % 128;
                if (SessionHolder.dialogGuard != null && SessionHolder.dialogGuard.isAlertSuppressed()) return null;
            }
            if (!isFinishing()) {
                try {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    progressDialog = new ConfirmDialog3(DialogActivity.instance, DialogActivity.instance.title, msg, okLabel) {
                        @Override
                        public final void onConfirm() {
                            dismiss();
                            if (clickListener != null) {
                                clickListener.onClick(null);
                            }
                        }
                    };
                    progressDialog.show();
                    try {
                        progressDialog.setCancelable(false);
                    } catch (Exception e) {
                        throw e;
                    }
                } catch (Exception e) {
                    throw e;
                }
            }
        } catch (Exception e2) {
            throw e2;
        }
        // Null on every path, even when a dialog is shown; the dialog stays reachable through
        // progressDialog.
        return null;
    }

    /**
     * công để thể hiện confirmdialog
     * @param msg nội dung cần truyền
     * @param leftText nút trách trơ chỗ 1
     * @param rightText nút tạp lại chỗ 2
     * @param leftListener biến vì flễ xác đứng chỗ 1
     * @param rightListener biến vì flễ xác đứng chỗ 2
     * @return đối tượng biến vế cần thiết
     */
    public final TwoButtonDialog2 showConfirmDialog(String msg, String leftText, String rightText, final View.OnClickListener leftListener, final View.OnClickListener rightListener) {
        // Returns null when a session context exists and dialogGuard suppresses confirms, or when
        // the activity is finishing; otherwise returns the shown dialog.
        try {
            int i = state + 105;
            counter = i % 128;
            boolean hasContext;
            if (i % 2 != 0) {
                Context context = SessionHolder.context;
                int i2 = 90 / 0;
                hasContext = context != null;
            } else {
                hasContext = SessionHolder.context != null;
            }
            if (hasContext && SessionHolder.dialogGuard != null && SessionHolder.dialogGuard.isConfirmSuppressed()) {
                return null;
            }
            if (!isFinishing()) {
                int i3 = counter + 121;
                state = i3 % 128;
                if (confirmDialog != null) {
                    confirmDialog.dismiss();
                }
                // Each button dismisses the dialog before calling its listener with a null View,
                // so a listener that opens another dialog never sees this one still on screen.
                confirmDialog = new TwoButtonDialog2(DialogActivity.instance, DialogActivity.instance.title, msg, leftText, rightText) {
                    @Override
                    public final void onLeftClick() {
                        dismiss();
                        if (leftListener != null) {
                            leftListener.onClick(null);
                        }
                    }

                    @Override
                    public final void onRightClick() {
                        dismiss();
                        if (rightListener != null) {
                            rightListener.onClick(null);
                        }
                    }
                };
                confirmDialog.show();
                try {
                    confirmDialog.setCancelable(false);
                    return confirmDialog;
                } catch (Exception e) {
                    throw e;
                }
            }
            return null;
        } catch (Exception e2) {
            throw e2;
        }
    }

    /**
     * Only showLoading dismisses it in this class; other code must dismiss it when loading ends.
     */
    public Dialog loadingDialog;

    /**
     * thể hiện tài khỏi loading empty nếu hân
     */
    public final void showLoading() {
        int i = state + 69;
        counter = i % 128;
        if (i % 2 != 0) {
            ((DialogActivity) null).hashCode();
        }
        // Any earlier loading dialog is dismissed and dropped first, so repeated calls leave one
        // on screen.
        if (loadingDialog != null) {
            int i2 = state + 77;
            counter = i2 % 128;
            if (i2 % 2 == 0) {
                loadingDialog.dismiss();
                loadingDialog = null;
            } else {
                loadingDialog.dismiss();
                loadingDialog = null;
                int i3 = 94 / 0;
            }
        }
        loadingDialog = new Dialog(instance);
        // Feature 1 removes the title bar, and the transparent background leaves only the layout's
        // content visible.
        loadingDialog.requestWindowFeature(1);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        loadingDialog.setContentView(R.layout.vxp_item_loading);
        // Non-cancelable, so the user can't close the loading state with the back key.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        String str;
        // The bundle key is built by decodeString from characters of several string resources;
        // onRestoreInstanceState must derive the same key, or the saved JSON won't be found.
        super.onSaveInstanceState(outState);
        String string = decodeString(getResources().getString(R.string.tvLyDoKhoaThe).substring(4, 5).codePointAt(0) - 105,
                getResources().getString(R.string.vxp_dia_chi_nhan_hoa_don).substring(7, 8).codePointAt(0) - 20,
                (char) (getResources().getString(R.string.Khong_duoc_phep_check_in_online_pnr_nay).substring(35, 36).codePointAt(0) + 49347)).intern();
        Gson jsonParser3 = new Gson();
        AppConfig4.BillInfo billInfo = AppConfig4.billInfo;
        // With no bill info, JSON null is stored under the key.
        if (billInfo == null) {
            int i = counter + 51;
            state = i % 128;
            if (i % 2 == 0) {
                str = jsonParser3.toJson(JsonNull.INSTANCE);
                int length = ((Object[]) null).length;
            } else {
                str = jsonParser3.toJson(JsonNull.INSTANCE);
            }
        } else {
            // Serialized with its runtime class, so fields declared in a subclass are written too.
            str = jsonParser3.toJson(billInfo, billInfo.getClass());
        }
        outState.putString(string, str);
        int i2 = state + 11;
        counter = i2 % 128;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Gson jsonParser3 = new Gson();
        String string = decodeString(getPackageName().length() - 14,
                getResources().getString(R.string.voucher_expiry_date_2).substring(7, 13).codePointAt(3) - 37,
                (char) (getResources().getString(R.string.vxr_month_name_format).substring(0, 9).length() + 49370)).intern();
        // Reads the JSON saved under the key, rebuilds the static billInfo from it and then calls
        // initialize on the new object.
        AppConfig4.billInfo = jsonParser3.fromJson(savedInstanceState.getString(string), AppConfig4.BillInfo.class);
        AppConfig4.billInfo.initialize();
        int i = state + 115;
        counter = i % 128;
        if (i % 2 == 0) {
            return;
        }
        Object[] objArr = null;
        int length = ((Object[]) objArr).length;
    }

    @Override
    public void onResume() {
        try {
            int i = state + 1;
            counter = i % 128;
            // Set before super.onResume so the static instance points at the foreground activity
            // as soon as it resumes, and later dialogs attach to it.
            instance = this;
            super.onResume();
            int i2 = counter + 51;
            state = i2 % 128;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Behaves like a back press.
     */
    public void goBack() {
        int i = state + 49;
        counter = i % 128;
        if (i % 2 != 0) {
            onBackPressed();
            Object obj = null;
            int length = ((Object[]) obj).length;
        } else {
            onBackPressed();
        }
        int i2 = state + 49;
        counter = i2 % 128;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = counter + 83;
        state = i % 128;
        super.onCreate(savedInstanceState);
        // The theme must be set before any view is inflated, so it directly follows
        // super.onCreate; an id of zero or less keeps the manifest theme.
        if (AppConfig4.billInfo.request.getTheme() > 0) {
            setTheme(AppConfig4.billInfo.request.getTheme());
        }
        if (AppConfig4.billInfo != null) {
            int i5 = state + 5;
            counter = i5 % 128;
            boolean english;
            if (i5 % 2 != 0) {
                int compare = AppConfig4.billInfo.request.getLanguage().compareTo(AppConstants.Language.EN.toString());
                int length = ((Object[]) null).length;
                english = compare == 0;
            } else {
                english = AppConfig4.billInfo.request.getLanguage().compareTo(AppConstants.Language.EN.toString()) == 0;
            }
            String language;
            // The language code is decoded from resource characters: an English request picks one
            // code, any other language picks the other.
            if (english) {
                language = decodeString(getResources().getString(R.string.equals).substring(3, 4).length() + 1,
                        getPackageName().length() - 2,
                        (char) (getResources().getString(R.string.share_qr).substring(1, 2).length() + 59937)).intern();
            } else {
                language = decodeString(getResources().getString(R.string.success_remove_finger_finance).substring(3, 4).length() + 1,
                        getPackageName().codePointAt(13) - 85,
                        (char) (getResources().getString(R.string.create_payment_explain_textview_car).substring(0, 13).length() + 32213)).intern();
            }
            // The locale goes into a new Configuration that updateConfiguration applies to the
            // resources before title and okLabel are read below, so both come out in the chosen
            // language.
            Configuration configuration = new Configuration();
            Locale locale = new Locale(language);
            if (!(Build.VERSION.SDK_INT < 17)) {
                int i6 = state + 55;
                counter = i6 % 128;
                if (i6 % 2 == 0) {
                    configuration.setLocale(locale);
                    if (Build.VERSION.SDK_INT >= 24) {
                        LocaleList.setDefault(new LocaleList(locale));
                    }
                } else {
                    configuration.setLocale(locale);
                    if (Build.VERSION.SDK_INT >= 38) {
                        LocaleList.setDefault(new LocaleList(locale));
                    }
                }
            } else {
                // Before API 17 the locale field is set directly.
                configuration.locale = locale;
            }
            getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
            int i8 = state + 35;
            counter = i8 % 128;
        }
        instance = this;
        this.title = getString(R.string.vxp_notifi);
        this.okLabel = getString(R.string.vxp_ok);
        getString(R.string.vxp_cancel);
        serializer = new Gson();
        helper = new PreferenceStore3(this);
    }

    /**
     * Resolves vxp_bg_button_default in the request's theme, or in VXPAppTheme when the request
     * sets none, and loads the drawable the attribute points to.
     */
    public final Drawable getDefaultButtonDrawable(int style) {
        int i = state + 113;
        counter = i % 128;
        Resources.Theme theme = getTheme();
        int themeId;
        if (AppConfig4.billInfo.request.getTheme() > 0) {
            int i2 = state + 125;
            counter = i2 % 128;
            if (i2 % 2 == 0) {
                themeId = AppConfig4.billInfo.request.getTheme();
            } else {
                themeId = AppConfig4.billInfo.request.getTheme();
                ((DialogActivity) null).hashCode();
            }
            int i3 = state + 99;
            counter = i3 % 128;
        } else {
            themeId = R.style.VXPAppTheme;
        }
        int[] attrs = {R.attr.vxp_bg_button_default};
        // Yields id 0 when the theme doesn't define the attribute.
        int resId = theme.obtainStyledAttributes(themeId, attrs).getResourceId(0, 0);
        return getResources().getDrawable(resId);
    }

    static {
        // Fills the key and table before anything can call decodeString.
        initDecodeTable();
        touchListeners = new ArrayList<>();
        int i = DialogActivity.counter + 115;
        state = i % 128;
        if (i % 2 == 0) {
            ((DialogActivity) null).hashCode();
        }
    }

    /**
     * List walked in dispatchTouchEvent after the keyboard is hidden.
     */
    private static ArrayList<Callback2> touchListeners;
    private static int counter;

    @Deprecated
    public interface Callback2 {
        /**
         * Executes the specified http request.
         *
         * @param request request to executed
         * @param headers headers to be sent by client
         * @return the response returned
         * @throws IOException
         * @throws RequestException
         */
        HttpResponse execute(Request3<?> request, Map<String, String> headers) throws IOException, RequestException;
    }

    /**
     * Sets the key and character table that decodeString reads.
     */
    static void initDecodeTable() {
        decodeKey = -731504491751956330L;
        decodeChars = new char[]{};
    }

    // decodes a string from the shared character table
    private static String decodeString(int length, int offset, char key) {
        // Each output char is decodeChars[offset + index] XORed with index times decodeKey and
        // with key, cut to 16 bits, so for index 0 only the table char and key matter; offset +
        // length must stay within the table.
        int i = state + 25;
        counter = i % 128;
        char[] chars = new char[length];
        int index = 0;
        int i2 = state + 99;
        counter = i2 % 128;
        while (index < length) {
            chars[index] = (char) (int) (decodeChars[offset + index] ^ index * decodeKey ^ key);
            index++;
        }
        return new String(chars);
    }

    /**
     * Resolves attr against the current theme and recycles the TypedArray once the drawable is
     * read; returns null when the attribute has no drawable.
     */
    public android.graphics.drawable.Drawable getDrawableAttr(int attr) {
        android.content.res.TypedArray a = obtainStyledAttributes(new int[]{attr});
        android.graphics.drawable.Drawable d = a.getDrawable(0);
        a.recycle();
        return d;
    }

    /**
     * Returns the activity last set by onCreate or onResume, which may already be finishing.
     */
    public static DialogActivity getInstance() {
        int i = counter + 47;
        state = i % 128;
        DialogActivity current = instance;
        int i2 = state + 31;
        counter = i2 % 128;
        return current;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A finishing activity reports the touch as not handled and dispatches nothing.
        if (isFinishing()) {
            return false;
        }
        // get the current focus
        View currentFocus = getCurrentFocus();
        // Focus is captured before dispatch, so the keyboard logic runs only if an EditText held
        // focus when the event arrived; focus is then read again, since dispatch may have moved
        // it.
        boolean ret = super.dispatchTouchEvent(ev);
        if (currentFocus == null) {
            int i = counter + 95;
            state = i % 128;
            return ret;
        }
        if (currentFocus instanceof EditText) {
            int i = state + 1;
            counter = i % 128;
            if (i % 2 != 0) {
                currentFocus = getCurrentFocus();
                ((DialogActivity) null).hashCode();
            } else {
                currentFocus = getCurrentFocus();
            }
            if (currentFocus == null) {
                int i1 = counter + 75;
                state = i1 % 128;
                if (i1 % 2 == 0) {
                    ((DialogActivity) null).hashCode();
                }
                return ret;
            }
            int[] location = new int[2];
            currentFocus.getLocationOnScreen(location);
            // Turns the raw screen point into the focused view's parent coordinates: a view at
            // screen x 100 with left 20 and a touch at raw x 150 gives x = 150 + 20 − 100 = 70,
            // which is inside when left ≤ 70 < right.
            float x = ev.getRawX() + currentFocus.getLeft() - location[0];
            float y = ev.getRawY() + currentFocus.getTop() - location[1];

            // Only on finger lift (action 1): a lift inside the focused field's bounds returns
            // early so the keyboard stays up, and a lift anywhere else hides the soft keyboard and
            // clears focus.
            if (ev.getAction() == 1) {
                int i2 = state + 119;
                counter = i2 % 128;
                if (!(x < currentFocus.getLeft()) && !(x >= currentFocus.getRight()) && !(y < currentFocus.getTop())) {
                    int i3 = counter + 123;
                    state = i3 % 128;
                    if (!(y > currentFocus.getBottom())) {
                        return ret;
                    }
                }
                ((InputMethodManager) getSystemService(decodeString(getPackageName().length() - 8, getPackageName().length() - 20,
                        (char) (getResources().getString(R.string.null_KyHanKhongDuocTrong).substring(18, 19).codePointAt(0) - 116)).intern()))
                        .hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
                // Focus is read from the window again because hiding the keyboard may already have
                // cleared it.
                if (getWindow().getCurrentFocus() != null) {
                    int i6 = counter + 31;
                    state = i6 % 128;
                    getWindow().getCurrentFocus().clearFocus();
                }
                Iterator<Callback2> it = touchListeners.iterator();
                int i7 = state + 49;
                counter = i7 % 128;
                while (it.hasNext()) {
                    int i9 = counter + 81;
                    state = i9 % 128;
                    if (i9 % 2 == 0) {
                        Callback2 next2 = it.next();
                        int i10 = 77 / 0;
                        continue;
                    }
                    Callback2 next = it.next();
                }
            }
        }
        return ret;
    }

    /**
     * Set once in the static initializer and used by every decodeString call.
     */
    private static long decodeKey;
    private static char[] decodeChars;
}
