/*
 * Shows the user's payable accounts for picking a QR screen, or opens QrDetailActivity at once
 * when exactly one exists. loadAccounts is the hub: it uses the in-memory list, else a JSON list
 * cached in SecurePrefs, else sends a server request or opens LoginActivity. The account reply
 * comes back through onErrorResponse, which keeps payable accounts and reruns loadAccounts on the
 * UI thread; a finished login comes back through onActivityResult and does the same.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.AccountEntity;
import com.brarador.agribank3g.entity.AccountListEntity;
import com.brarador.agribank3g.entity.BaseEntity;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

public class MyQrActivity extends BaseActivity6 {
    /**
     * keyHigh, keyMid and keyLow are XORed into every character decryptString4 produces, so
     * changing any of them changes each string it decodes.
     */
    private static long keyHigh;
    private static int keyMid;
    private static char keyLow = '\ue384';
    /**
     * sequence and counter5 stay within 0 to 127 because each update is taken modulo 128; apart
     * from feeding each other, only their parity is read.
     */
    private static int sequence;
    private static int counter5 = 1;
    private RecyclerView recyclerView;
    /**
     * Null means nothing is loaded yet, while an empty list counts as loaded.
     */
    private List<AccountEntity> accounts;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        sequence = (counter5 + 63) % 128;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myqr);
        showSnackbar(getString(R.string.my_qr));
        recyclerView = (RecyclerView) findViewById(R.id.items);
        loadAccounts();
        counter5 = (sequence + 33) % 128;
    }

    @Override
    public final void onErrorResponse(int requestCode, BaseEntity entity) {
        counter5 = (sequence + 23) % 128;
        // index is 41 when counter5 is even and 22 when odd, and that decides whether request code
        // 11540 or 3000 marks the account-list reply.
        int index = counter5 % 2 == 0 ? 41 : 22;
        super.onErrorResponse(requestCode, entity);
        if (index != 41 ? requestCode == 3000 : requestCode == 11540) {
            List<AccountEntity> accountListEntity = ((AccountListEntity) getSettings().fromJson(new JsonReader(new StringReader(entity.EncryptStr)), AccountListEntity.class)).listAccountEntity;
            this.accounts = new ArrayList<>();
            Iterator<AccountEntity> it = accountListEntity.iterator();
            while (true) {
                // An empty reply leaves accounts as an empty, non-null list, so loadAccounts then
                // shows an empty adapter instead of asking the server again.
                if ((it.hasNext() ? 'Z' : 'D') == 'D') {
                    break;
                }
                AccountEntity next = it.next();
                // only payable accounts are listed
                if (decryptString4(new char[0], new char[0], (char) (getResources().getString(R.string.call_to_taxi_operator).substring(12, 13).codePointAt(0) + 37530), new char[0], getPackageName().codePointAt(16) - 2004874666).intern().equals(next.Payable)) {
                    sequence = (counter5 + 67) % 128;
                    this.accounts.add(next);
                }
            }
            // loadAccounts sets the adapter and may start an activity, so it is posted to the UI
            // thread; with accounts now non-null, it skips the cache and the request.
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    MyQrActivity.this.loadAccounts();
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        counter5 = (sequence + 1) % 128;
        int i = 30;
        super.onActivityResult(requestCode, resultCode, data);
        // 6478 is the code loadAccounts uses when it opens LoginActivity.
        if ((requestCode == 6478 ? (char) 25 : '&') != '&') {
            // -1 is Activity.RESULT_OK: after a login, loadAccounts runs again and can take the
            // server-request branch.
            if ((resultCode == -1 ? '\r' : 5) == '\r') {
                counter5 = (sequence + 13) % 128;
                loadAccounts();
                return;
            }
            // On a cancelled login, HomeActivity opens only when this is the task's last activity,
            // so finishing does not empty the task.
            if ((isTaskRoot() ? ':' : i) == ':') {
                startActivity(new Intent(this, HomeActivity.class));
            }
            finish();
            overridePendingTransition(0, 0);
        }
    }

    private void loadAccounts() {
        boolean loggedIn = false;
        // The cache is read only when nothing is held in memory, so a filtered server list is
        // never replaced by stored JSON.
        if (this.accounts == null) {
            counter5 = (sequence + 75) % 128;
            AppUtils instance = AppUtils.getInstance();
            if (instance.preferences == null) {
                instance.preferences = new SecurePrefs(SessionManager.currentActivity);
            }
            // restore the cached account list, if one was stored
            if ((instance.preferences.contains(decryptString4(new char[0], new char[0], (char) (getResources().getString(R.string.minimum_tution_pay).substring(7, 8).codePointAt(0) - 32), new char[0], getResources().getString(R.string.bh_sap_xep_theo_diem_danh_gia).substring(0, 1).codePointAt(0) - 'S').intern()) ? 't' : '9') == 't') {
                sequence = (counter5 + 13) % 128;
                Gson settings = getSettings();
                AppUtils instance2 = AppUtils.getInstance();
                if (instance2.preferences == null) {
                    instance2.preferences = new SecurePrefs(SessionManager.currentActivity);
                }
                Object parsed;
                String string = instance2.preferences.getString(decryptString4(new char[0], new char[0], (char) (getPackageName().codePointAt(8) - 'y'), new char[0], getPackageName().length() - 20).intern(), null);
                // Without this TypeToken, Gson would build plain maps instead of AccountEntity
                // elements.
                Type type = new AccountListTypeToken().getType();
                if ((string == null ? 'J' : '9') != 'J') {
                    parsed = settings.fromJson(new StringReader(string), type);
                } else {
                    counter5 = (sequence + 109) % 128;
                    parsed = null;
                }
                this.accounts = (List<AccountEntity>) parsed;
                counter5 = (sequence + 101) % 128;
            }
        }
        if (this.accounts == null) {
            sequence = (counter5 + 83) % 128;
            if ((sequence % 2 != 0 ? 3 : 57) != 57) {
                if (SessionManager.loggedIn) {
                    loggedIn = true;
                }
                int length = ((Object[]) null).length;
            } else if (SessionManager.loggedIn) {
                loggedIn = true;
            }
            // With a session the list is requested and answered through onErrorResponse; without
            // one, LoginActivity opens for result under code 6478.
            if ((loggedIn ? (char) 3 : '{') != '{') {
                sendRequest(RequestBuilder.buildAuthRequest(decryptString4(new char[0], new char[0], (char) (getPackageName().length() + 58263), new char[0], getResources().getString(R.string.vmb20_dieu_khoan_dv_vj).substring(13, 14).codePointAt(0) + 1167788607).intern(), decryptString4(new char[0], new char[0], (char) (getPackageName().length() + 58263), new char[0], getPackageName().length() + 1167788619).intern(), decryptString4(new char[0], new char[0], (char) (getPackageName().codePointAt(18) + 37511), new char[0], getPackageName().length() - 2004874576).intern()));
            } else {
                startActivityForResult(new Intent(this, LoginActivity.class), 6478);
            }
        } else if ((this.accounts.size() == 1 ? 'c' : 7) != 7) {
            sequence = (counter5 + 57) % 128;
            QrDetailActivity.launch(this, this.accounts.get(0), 1);
            finish();
        } else {
            this.recyclerView.setAdapter(new AccountListAdapter(this.accounts));
        }
    }

    // Decodes an obfuscated string constant with a rolling key state.
    private static String decryptString4(char[] cipher, char[] keyState, char seed, char[] mixState, int offset) {
        // Clones mixState and keyState so callers' arrays stay unchanged, XORs seed into state[0]
        // and adds offset to key[2], then for each position advances KeyStream and XORs the cipher
        // char with state[(index + 3) % 4] and the three static key fields; the output has
        // cipher.length characters.
        sequence = (counter5 + 31) % 128;
        char[] state = mixState.clone();
        char[] key = keyState.clone();
        state[0] = (char) (seed ^ state[0]);
        key[2] += (char) offset;
        int length = cipher.length;
        char[] decodeString = new char[length];
        int index = 0;
        while (index < length) {
            counter5 = (sequence + 35) % 128;
            KeyStream.advance(state, key, index);
            decodeString[index] = (char) (cipher[index] ^ state[(index + 3) % 4] ^ keyHigh ^ keyMid ^ keyLow);
            index++;
            counter5 = (sequence + 109) % 128;
        }
        return new String(decodeString);
    }
}
