/*
 * Shows two account lists held in SessionManager: one built from allAccounts and one from
 * accountList. On create it either requests accounts or binds the lists already cached. Replies
 * with action 3000 are parsed in onErrorResponse, which merges each page into the session and asks
 * for the next page while the reply carries a LoadMore token. Once no token remains it binds both
 * lists. isLoadMore is set just before each request and tells the handler which session list to
 * fill and which request method to repeat.
 */
package app.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.AccountEntity;
import com.brarador.agribank3g.entity.AccountListEntity;
import com.brarador.agribank3g.entity.BaseEntity;

import java.io.StringReader;
import java.util.List;
import com.google.gson.stream.JsonReader;

public class AccountListActivity extends BaseActivity6 {

    private LinearLayout demandLayout;
    /**
     * Package-private so MoreSavingClickListener can hide this section.
     */
    LinearLayout termLayout;
    private RecyclerView demandRecycler;
    /**
     * Package-private so MoreSavingClickListener can toggle its visibility.
     */
    RecyclerView termRecycler;
    private TextView moreSavingText;
    /**
     * True while the pending request came from loadMoreAccounts; read when the reply arrives to
     * route its accounts into accountList.
     */
    private boolean isLoadMore;

    public AccountListActivity() {
        // Decodes and interns the request strings up front.
        decodeString(true, new int[]{}, new byte[]{}).intern();
        decodeString(true, new int[]{}, new byte[]{}).intern();
        decodeString(false, new int[]{}, new byte[]{}).intern();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_list);
        showSnackbar(getString(R.string.lable_ThongTinTaiKhoan).toUpperCase());
        titleBar.setLeftIcon(R.drawable.ic_arrow3);
        demandLayout = findViewById(R.id.llAccDD);
        termLayout = findViewById(R.id.llAccFD);
        demandRecycler = findViewById(R.id.recyclerViewAccDD);
        termRecycler = findViewById(R.id.recyclerViewAccFD);
        moreSavingText = findViewById(R.id.more_saving);
        // The listener calls back into loadMoreAccounts and changes termLayout and termRecycler
        // directly.
        moreSavingText.setOnClickListener(new MoreSavingClickListener(this));
        // An empty allAccounts means nothing has been fetched yet, so a request is sent and
        // binding waits for the reply; otherwise the cached lists are bound at once.
        if (SessionManager.allAccounts.isEmpty()) {
            loadAccounts(decodeString(true, new int[]{}, new byte[]{}).intern());
        } else {
            bindAccountLists();
        }
        // A null accountList means the term list was never requested, so moreSavingText stays
        // visible for the user to fetch it. A loaded but empty list hides the whole term section,
        // and a loaded non-empty list hides the more-saving text.
        if (SessionManager.accountList != null && SessionManager.getAccountList().isEmpty()) {
            termLayout.setVisibility(View.GONE);
        } else {
            if (SessionManager.accountList != null) {
                moreSavingText.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void loadAccounts(String paginationInfo) {
        // Must be cleared before sending so the reply is added to allAccounts rather than
        // accountList.
        isLoadMore = false;
        runOnUiThread(new ProgressDialogRunnable(this, false));
        // paginationInfo is the LoadMore token from the previous reply, which is sent back to
        // continue from that page.
        sendRequest(RequestBuilder.buildAuthRequest(paginationInfo, decodeString(true, new int[]{}, new byte[]{}).intern(), decodeString(true, new int[]{}, new byte[]{}).intern()));
    }

    void loadMoreAccounts(String paginationInfo) {
        // Set before sending so the reply goes into accountList and further pages come through
        // this method.
        isLoadMore = true;
        runOnUiThread(new ProgressDialogRunnable(this, false));
        // Differs from loadAccounts only in the third decoded argument.
        sendRequest(RequestBuilder.buildAuthRequest(paginationInfo, decodeString(true, new int[]{}, new byte[]{}).intern(), decodeString(false, new int[]{}, new byte[]{}).intern()));
    }

    private void bindAccountLists() {
        List<AccountEntity> allDemandAccounts = SessionManager.getAccountList();
        if (!allDemandAccounts.isEmpty()) {
            termLayout.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            // Selecting a term account goes through AccountDetailListener, which builds the detail
            // rows itself.
            final AccountAdapter accountAdapter2 = new AccountAdapter(allDemandAccounts, this, ActionType.AccountCategory.TietKiem, new AccountDetailListener(this));
            termRecycler.setLayoutManager(layoutManager);
            termRecycler.setNestedScrollingEnabled(false);
            termRecycler.setAdapter(accountAdapter2);
            if (allDemandAccounts.isEmpty()) {
                moreSavingText.setText(Html.fromHtml(getString(R.string.collapse_saving)));
            }
        }
        if (!SessionManager.allAccounts.isEmpty()) {
            demandLayout.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            // Selecting a demand account opens its detail screen directly.
            final AccountAdapter accountAdapter1 = new AccountAdapter(SessionManager.getAccounts(), this, ActionType.AccountCategory.TienGuiThanhToan, new AccountAdapter.OnAccountSelectedListener() {
                @Override
                public void onAccountSelected(AccountEntity account) {
                    ScreenNavigator.openAccountDetailScreen(AccountListActivity.this, account, ActionType.ActionKind.CallBack);
                }
            });
            demandRecycler.setLayoutManager(layoutManager);
            demandRecycler.setNestedScrollingEnabled(false);
            demandRecycler.setAdapter(accountAdapter1);
        }
    }

    @Override
    public final void showErrorCode(int status) {
        // The progress dialog is hidden first so it does not stay over the error.
        runOnUiThread(new HideProgressRunnable(this));
        super.showErrorCode(status);
    }

    @Override
    public final void showMessageDialog(String message) {
        // As with error codes, the progress dialog is hidden before the message appears.
        runOnUiThread(new HideProgressRunnable(this));
        super.showMessageDialog(message);
    }

    @Override
    public final void onErrorResponse(int action, BaseEntity response) {
        super.onErrorResponse(action, response);
        // The reply's payload is read as JSON from its EncryptStr field.
        JsonReader jsonReader = new JsonReader(new StringReader(response.EncryptStr));
        if (action == 3000) {
            AccountListEntity parsedResponse = (AccountListEntity) getSettings().fromJson(jsonReader, AccountListEntity.class);
            // A page with a null or empty list adds nothing but still goes through the paging
            // check below.
            if (parsedResponse.listAccountEntity != null && !parsedResponse.listAccountEntity.isEmpty()) {
                if (isLoadMore) {
                    // The first load-more page creates the session list and later pages append to
                    // it.
                    if (SessionManager.accountList != null) {
                        SessionManager.accountList.addAll(parsedResponse.listAccountEntity);
                    } else {
                        SessionManager.accountList = parsedResponse.listAccountEntity;
                    }
                    AppUtils.getInstance();
                    AppUtils.logMessage(decodeString(true, new int[]{}, new byte[]{}).intern() + SessionManager.accountList.size());
                } else {
                    SessionManager.allAccounts.addAll(parsedResponse.listAccountEntity);
                }
            }
            // A non-empty LoadMore token causes the same request method to run again with that
            // token. Pages are fetched one at a time: page 1 returns token "x", page 2 is
            // requested with "x", and when page 2 returns an empty token the lists are bound.
            if (hasMorePages(parsedResponse)) {
                if (isLoadMore) {
                    loadMoreAccounts(parsedResponse.LoadMore);
                } else {
                    loadAccounts(parsedResponse.LoadMore);
                }
            } else {
                final AccountListActivity finalAccountListActivity = this;
                // Binding and dialog changes touch views, so they are posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finalAccountListActivity.runOnUiThread(new HideProgressRunnable(finalAccountListActivity));
                        bindAccountLists();
                        // This only runs after a load-more sequence. With no term accounts, the
                        // section is hidden and a notice is shown; otherwise the more-saving text
                        // is hidden because the list is complete.
                        if (isLoadMore) {
                            if (SessionManager.getAccountList().isEmpty()) {
                                termLayout.setVisibility(View.GONE);
                                // The notice dialog is created once and then reset and reused.
                                if (loadingDialog == null) {
                                    loadingDialog = new NoticeDialog(finalAccountListActivity);
                                }
                                loadingDialog.reset().setMessage(R.string.empty_saving_account);
                            } else {
                                moreSavingText.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                });
            }
        }
    }

    private static boolean hasMorePages(AccountListEntity accountList) {
        // A page has a follow-up exactly when its LoadMore token is not empty.
        return !StringHelper.isEmpty(accountList.LoadMore);
    }

    /**
     * These two counters are shared by every decodeString call, and their parity selects its
     * branches.
     */
    static int stateIndex = 0;
    static int sharedStateIndex = 1;

    private static char[] keyChars = {
  
    };

    // Decodes an encoded string from keyChars.
    private static String decodeString(boolean fromEnd, int[] ints, byte[] flags) {
        // Follows the same copy, rebuild, rotate, reverse and subtract sequence as the decoder in
        // AccountDetailListener, but reads keyChars and uses stateIndex and sharedStateIndex to
        // pick branches.
        int i = 0;
        int pos = ints[0];
        int len = ints[1];
        int j = ints[2];
        int k = ints[3];
        char[] charSource = keyChars;
        char[] out = new char[len];
        System.arraycopy(charSource, pos, out, 0, len);
        if (flags != null) {
            sharedStateIndex = (stateIndex + 37) % 128;
            // An even value starts the rebuild with a previous value of 1, and an odd value starts
            // it with 0; both start at index 0.
            if (sharedStateIndex % 2 == 0) {
                char[] d = new char[len];
                char v = 1;
                for (i = 0; i < len; i++) {
                    if (flags[i] == (char)1) {
                        d[i] = (char) ((out[i] << 1) + 1 - v);
                    } else {
                        d[i] = (char) ((out[i] << 1) - v);
                    }
                    v = d[i];
                }
                out = d;
            } else {
                char[] d = new char[len];
                char v = 0;
                i = 0;
                do {
                    if (i >= len) {
                        break;
                    }
                    if (flags[i] == (char)1) {
                        d[i] = (char) ((out[i] << 1) + 1 - v);
                    } else {
                        d[i] = (char) ((out[i] << 1) - v);
                    }
                    v = d[i];
                    i++;
                } while(true);
                out = d;
            }
        }
        if (k > 0) {
            // The assignment updates sharedStateIndex before its parity is tested; an odd result
            // gives the plain left rotation by k.
            if (((sharedStateIndex = (stateIndex + 83) % 128) % 2) != 0) {
                char[] d = new char[len];
                System.arraycopy(out, 0, d, 0, len);
                System.arraycopy(d, 0, out, len - k, k);
                System.arraycopy(d, 0 + k, out, 0, len - k);
            } else {
                char[] d = new char[len];
                System.arraycopy(out, 0 + 1, d, 0 + 1, len);
                System.arraycopy(d, 0 + 1, out, len + k, k);
                System.arraycopy(d, 0 + k, out, 0 + 1, len * k);
            }
        }
        if (fromEnd) {
            char[] d = new char[len];
            for (i = 0; i < len; i++) {
                d[i] = out[len - i - 1];
            }
            out = d;
        }
        if (j > 0) {
            i = 0;
            while (i < len) {
                // sharedStateIndex does not change inside this loop, so every char takes the same
                // branch. An even result subtracts ints[2] from each char, and an odd result
                // shifts right by ints[3] and steps 40 chars at a time.
                if (((stateIndex = (sharedStateIndex + 123) % 128) % 2) == 0) {
                    out[i] -= ints[2];
                    i++;
                } else {
                    out[i] = (char) (out[i] >> ints[3]);
                    i += 40;
                }
            }
        }
        return new String(out);
    }


}
