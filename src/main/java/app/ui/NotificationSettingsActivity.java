/*
 * Settings screen with a single notification switch. onCreate inflates the layout, injects views
 * through a shared ViewBinder, sets the title and hands switch changes to ToggleListener, which
 * stores them. onResume reads the stored flag from SecurePrefs to set the switch state. Tapping
 * the setting opens the balance-fluctuation screen directly when the session is logged in.
 * Otherwise it first opens the PIN screen with request code 6478, and onActivityResult starts the
 * intent returned from that request.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.SwitchCompat;

public class NotificationSettingsActivity extends BaseActivity6 {
    private static int counter4 = 0;
    private static long decodeKey = -7265529138014947433L;
    private static int decodeState = 1;
    @FieldValue(com.brarador.Agribank3g.R.id.btn_active)
    protected SwitchCompat btnActive;

    @Override
    public void onCreate(Bundle bundle) {
        int i = counter4 + 93;
        decodeState = i % 128;
        super.onCreate(bundle);
        setContentView(com.brarador.Agribank3g.R.layout.activity_setting_notification);
        if (i % 2 == 0) {
            // deliberately throws NullPointerException
            Object[] objArr = null;
            int length = objArr.length;
        }
        // The binder is created on first use and kept in a static field, so every later injection
        // reuses the same instance.
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
            counter4 = (decodeState + 99) % 128;
        }
        ViewBinder.instance.inject(this);
        showMessageRes(com.brarador.Agribank3g.R.string.setting_notification);
        // This activity only wires the listener; persisting the checked state and logging it are
        // both done in ToggleListener.
        this.btnActive.setOnCheckedChangeListener(new ToggleListener());
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils appUtils = AppUtils.getInstance();
        // The shared AppUtils may not have preferences yet, so they are created on demand from the
        // current activity before the lookup.
        if (appUtils.preferences == null) {
            appUtils.preferences = new SecurePrefs(SessionManager.currentActivity);
            decodeState = (counter4 + 25) % 128;
        }
        // The preference key is decoded at runtime. The default of true means that when nothing
        // has been stored yet, the switch appears on.
        this.btnActive.setChecked(appUtils.preferences.getBoolean(decryptString(new char[]{}, getPackageName().codePointAt(11) - 102).intern(), true));
        counter4 = (decodeState + 97) % 128;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        decodeState = (counter4 + 87) % 128;
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK. Only a successful return from the PIN request launches the
        // intent delivered with the result; other request codes, including 25456, fall through.
        if (requestCode == 6478 && resultCode == -1) {
            int i = decodeState + 49;
            counter4 = i % 128;
            startActivity(intent);
            if (i % 2 != 0) {
                // deliberately throws NullPointerException
                Object[] objArr = null;
                int length = objArr.length;
            }
        }
        int i = counter4 + 67;
        decodeState = i % 128;
        if (i % 2 == 0) {
            int i2 = 97 / 0;
        }
    }

    @MethodValues(values = 2131298920)
    protected void TapSetting() {
        int i = counter4 + 77;
        decodeState = i % 128;
        boolean loggedIn = SessionManager.loggedIn;
        if (i % 2 == 0) {
            int i2 = 44 / 0;
        }
        if (loggedIn) {
            Intent intent = new Intent(this, BalanceFluctuationActivity.class);
            // When logged in, the PIN step is skipped and the target screen opens with request
            // code 25456.
            startActivityForResult(intent, 25456);
            int i3 = counter4 + 63;
            decodeState = i3 % 128;
            if (i3 % 2 == 0) {
                // deliberately throws NullPointerException
                Object[] objArr = null;
                int length = objArr.length;
            }
            return;
        }
        // not logged in: ask for the PIN first, then open the target screen
        startActivityForResult(new Intent(this, PinActivity.class).putExtra(decryptString(new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.vmb20_pls_customer_to_do_change).substring(39, 41).length() - 1).intern(), BalanceFluctuationActivity.class.getName()), 6478);
    }

    /**
     * The input is decoded with the class key through StringDecoder7. Then, starting at index 4 or
     * 5 depending on counter parity, each char is XORed with the char at index % 4 and with (index
     * - 4) times the key. The first four chars serve only as mixing values and are cut from the
     * returned string.
     */
    private static String decryptString(char[] chars, int seed) {
        int i = decodeState + 31;
        counter4 = i % 128;
        char[] decoded = StringDecoder7.decode(decodeKey, chars, seed);
        int index = i % 2 == 0 ? 4 : 5;
        while (index < decoded.length) {
            counter4 = (decodeState + 113) % 128;
            decoded[index] = (char) ((long) (index - 4) * decodeKey ^ (decoded[index] ^ decoded[index % 4]));
            index++;
        }
        String str = new String(decoded, 4, decoded.length - 4);
        counter4 = (decodeState + 65) % 128;
        return str;
    }
}
