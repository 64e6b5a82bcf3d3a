/*
 * Shows one account's details, QR panel and paged transaction history, filtered by direction.
 * onCreate parses the account JSON from the intent extras, builds the owner and branch rows,
 * styles the section headers and sets the default date range to the last 30 days. It also wires
 * the In, Out and All tabs, the scroll listener and the QR panel. loadHistory requests a page
 * using lastEntry as the cursor. A reply with task code 3002 reaches onErrorResponse, where
 * handleAccountPage appends it to historyList and sets hasMore, getFilteredHistory builds the
 * visible list, and HistoryPageUpdater draws it on the UI thread. The listener classes in this
 * package read and write the package-private fields directly.
 */
package app.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.AccountEntity;
import com.brarador.agribank3g.entity.AccountHistoryEntity;
import com.brarador.agribank3g.entity.AccountListEntity;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.KeyValueTypeEntity;
import com.brarador.agribank3g.entity.qr.QRTransferEntity;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonReader;

public class AccountHistoryActivity extends BaseActivity6 {

    private TextView tvAccount, tvBalance;
    TextView tvAll, tvOut, tvIn;
    TextView tvNote;
    AccountEntity account;
    LinearLayout linHistory;

    /**
     * Null until HistoryPageUpdater builds it for the first non-empty page; the filter listeners
     * test for null before refreshing.
     */
    public AccountHistoryAdapter historyAdapter;
    /**
     * Paging cursor: the last record of the newest page, whose date, time, branch, Ddtrseq and
     * Trno fields loadHistory sends. It starts as an empty entity, so the first request sends
     * those fields unset.
     */
    AccountHistoryEntity lastEntry = new AccountHistoryEntity();
    /**
     * Every received page, appended unfiltered; each filtered view is derived from it.
     */
    ArrayList<AccountHistoryEntity> historyList = new ArrayList<>();
    /**
     * Gate for fetching another page. loadHistory clears it before each request, handleAccountPage
     * sets it from TotalRecord, and onDialogDismissed sets it back to true.
     */
    boolean hasMore = true;
    ActionType.HistoryFilter filter = ActionType.HistoryFilter.All;

    /**
     * Owner and branch rows shown by recyclerView; it may hold zero, one or two rows.
     */
    private ArrayList<KeyValueTypeEntity> itemList = new ArrayList<>();
    private View loadingView;
    private NestedScrollView scrollView;

    private RecyclerView recyclerView;
    private RecyclerView recyclerView2;

    private KeyValueRow2 accountHeader;
    private KeyValueRow2 searchHeader;
    private KeyValueRow2 listHeader;
    DateRangePanel dateRangeView;
    private LinearLayout linQRDetail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historyacc);

        showSnackbar(getString(R.string.lable_TaiKhoanThanhToan).toUpperCase());
        titleBar.setLeftIcon(R.drawable.ic_arrow3);

        // With no extras the account stays null, so the detail list stays empty and the QR panel
        // is hidden further down.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // If the expected key is missing, no account is parsed; a dialog is shown instead, and
            // its button leaves the screen.
            if (bundle.containsKey(decryptString(new char[]{},
                    getResources().getString(R.string.min_android_ekyc_success).substring(18, 19)
                            .codePointAt(0) + 44567).intern())) {
                String accStr = bundle.getString(decryptString(new char[]{},
                        getResources().getString(R.string.vxr_Error_NET_CONNECTING)
                                .substring(17, 19).codePointAt(1) + 44567).intern());
                GsonBuilder builder = new GsonBuilder();
                builder.disableHtmlEscaping();
                // Gson maps the extra onto AccountEntity. A null result skips both detail rows.
                account = AccountEntity.class.cast(builder.create().fromJson(accStr, AccountEntity.class));
                if (account != null) {
                    // Each row is added only when its value is non-empty. The owner name comes
                    // from the session and the branch from the account.
                    if (!StringHelper.isEmpty(SessionManager.getFullName())) {
                        itemList.add(new KeyValueTypeEntity.builder<String>(getString(R.string.lable_ChuTaiKhoan), SessionManager.getFullName())
                                .valueColor(R.color.black1)
                                .textColor(R.color.gray1)
                                .background(R.drawable.line_bottomgray_contentwhite)
                                .type(ActionType.ItemDisplayType.type_default_vertical)
                                .build());
                    }
                    if(!StringHelper.isEmpty(account.Branch)) {
                        itemList.add(new KeyValueTypeEntity.builder<String>(getString(R.string.branch_open), account.Branch)
                                .valueColor(R.color.black1)
                                .textColor(R.color.gray1)
                                .background(R.drawable.bg_null)
                                .type(ActionType.ItemDisplayType.type_default_vertical)
                                .build());
                    }
                }
            } else {
                String title = getString(R.string.lable_TienTrinhBiGianDoan);

                ItemCallback itemCallback = (pos, obj) -> {
                    AccountHistoryActivity.this.onBackPressed();
                };
                new CallbackDialog(AccountHistoryActivity.this, getString(R.string.Lable_thongbao), title, getString(R.string.Button_Dong), itemCallback);
            }
        }

        // Each header row looks up its own view id within the window's decor view.
        accountHeader = new AccountHeaderRow(getWindow().getDecorView());
        searchHeader = new SearchHeaderRow(getWindow().getDecorView());
        listHeader = new ListHeaderRow(getWindow().getDecorView());
        dateRangeView = new DateRangeListener2(this, this, getWindow().getDecorView());

        scrollView = (NestedScrollView) findViewById(R.id.scrView);
        linQRDetail = (LinearLayout) findViewById(R.id.linQRDetal);
        tvAccount = (TextView) findViewById(R.id.tvAccount);
        tvBalance = (TextView) findViewById(R.id.tvBalance);
        tvAll = (TextView) findViewById(R.id.tvAll);
        tvOut = (TextView) findViewById(R.id.tvOut);
        tvIn = (TextView) findViewById(R.id.tvIn);
        tvAll.setSelected(true);
        tvNote = (TextView) findViewById(R.id.tvNote);
        linHistory = (LinearLayout) findViewById(R.id.linHistory);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager lln = new LinearLayoutManager(this);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(lln);

        recyclerView2 = (RecyclerView) findViewById(R.id.recyclerView2);
        loadingView = findViewById(R.id.loading);

        // setup header
        accountHeader.keyText.setText(getString(R.string.lable_TaiKhoanThanhToan));
        accountHeader.icon.setBackgroundResource(R.drawable.iconcardora);
        accountHeader.rootLayout.setBackgroundResource(R.drawable.bg_null);

        searchHeader.keyText.setText(getString(R.string.lable_TraCuuGiaoDich));
        searchHeader.icon.setBackgroundResource(R.drawable.iconsearchora);
        searchHeader.rootLayout.setPadding(0, (int) getResources().getDimension(R.dimen.padding10),
                0, (int) getResources().getDimension(R.dimen.padding10));
        searchHeader.rootLayout.setBackgroundResource(R.drawable.line_dashgap);

        listHeader.keyText.setText(getString(R.string.lable_DanhSachGiaoDich));
        listHeader.icon.setBackgroundResource(R.drawable.iconlistora);
        listHeader.rootLayout.setPadding(0, (int) getResources().getDimension(R.dimen.padding10),
                0, (int) getResources().getDimension(R.dimen.padding10));
        listHeader.rootLayout.setBackgroundResource(R.drawable.line_dashgap);

        dateRangeView.container.setPadding(0, (int) getResources().getDimension(R.dimen.padding10),
                0, (int) getResources().getDimension(R.dimen.padding10));
        // Both pickers are capped at the current time, so no future date can be picked.
        dateRangeView.fromPicker.getDatePicker().setMaxDate(System.currentTimeMillis());
        dateRangeView.toPicker.getDatePicker().setMaxDate(System.currentTimeMillis());
        Calendar fromDate = Calendar.getInstance();
        // The default range starts 30 days back: 30 × 86,400,000 = 2,592,000,000 ms before now,
        // and it ends now.
        fromDate.setTimeInMillis(new Date().getTime() - TimeUnit.DAYS.toMillis(30));
        dateRangeView.setFromDate(fromDate);
        Calendar toDate = Calendar.getInstance();
        dateRangeView.setToDate(toDate);

        if (account != null && !StringHelper.isEmpty(account.AccountNo))
            tvAccount.setText(account.AccountNo);
        // The balance line is set only when BalanceAval is non-empty; BalanceAval and Ccy are
        // formatted into the Lable_SoDu1 text.
        if (account != null && !StringHelper.isEmpty(account.BalanceAval))
            tvBalance.setText(getString(R.string.Lable_SoDu1, String.format(decryptString(new char[]{},
                    getResources().getString(R.string.bh_xep_hang_tu_cao_den_thap)
                            .substring(11, 12).length() + 48988).intern(), account.BalanceAval, account.Ccy)));

        KeyValueAdapter adapter = new KeyValueAdapter(this, itemList);
        lln = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(lln);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

        // Each tab listener gets this activity so it can change filter and repaint historyAdapter.
        tvAll.setOnClickListener(new AllFilterClickListener(this));

        tvIn.setOnClickListener(new InFilterClickListener(this));

        tvOut.setOnClickListener(new OutFilterClickListener(this));

        scrollView.setOnScrollChangeListener(new ScrollLoadListener(this));

        // The QR panel is shown only for a main account. The QR payload string is built from the
        // account, and QrBitmapTask runs on AsyncTask's serial background executor.
        if (account == null || !account.isAccountMain()) {
            linQRDetail.setVisibility(View.GONE);
        } else {
            final QRTransferEntity qr = new QRTransferEntity().setAccountData(account);
            String qrtransfer = qr.toString();
            AsyncTask.execute(new QrBitmapTask(this, qrtransfer));
        }

        linQRDetail.setOnClickListener(new QrDetailClickListener(this));
    }

    /**
     * Returns true only when both dates are set and DateUtil.checkPeriod returns SUCCESS. A
     * missing date shows the "please choose dates" dialog and returns false.
     */
    final boolean validateDateRange() {
        if (dateRangeView.fromField.entry.getValue() == null) {
            String errorStr = getString(R.string.lable_QuyKhachVuiLongChonThongTinNgay);
            new EmptyDialog(this, getString(R.string.Lable_thongbao), errorStr, getString(R.string.Button_Dong));
            return false;
        }
        if (dateRangeView.toField.entry.getValue() == null) {
            String errorStr = getString(R.string.lable_QuyKhachVuiLongChonThongTinNgay);
            new EmptyDialog(this, getString(R.string.Lable_thongbao), errorStr, getString(R.string.Button_Dong));
            return false;
        }
        ActionType.ValidationResult status = DateUtil.checkPeriod((Calendar) dateRangeView.fromField.entry.getValue(),
                (Calendar) dateRangeView.toField.entry.getValue());
        switch (status) {
            // A from date later than the to date shows the status text as the message.
            case FAIL_FROMDATE_BIGER_TODATE: {
                String errorStr = status.toString();
                new EmptyDialog(this, getString(R.string.Lable_thongbao), errorStr, getString(R.string.Button_Dong));
                break;
            }
            // A range that is too long puts the 30-day label into the status message.
            case FAIL_PERIOD: {
                String errorStr = status.toString(getString(R.string.Lable_30Ngay));
                new EmptyDialog(this, getString(R.string.Lable_thongbao), errorStr, getString(R.string.Button_Dong));
                break;
            }
            case SUCCESS:
                return true;
            // Any other status returns false without showing a dialog.
            default:
                break;
        }
        return false;
    }

    /**
     * Handles server replies and acts only on task code 3002, a history page. The body in
     * EncryptStr is parsed as AccountListEntity with the Gson from getSettings(). Other codes get
     * only the base handling.
     */
    @Override
    public final void onErrorResponse(int taskCode, BaseEntity baseEntity) {
        super.onErrorResponse(taskCode, baseEntity);
        AccountListEntity accountListEntity;
        StringReader strReader = new StringReader(baseEntity.EncryptStr);
        JsonReader jsReader = new JsonReader(strReader);
        if (taskCode == 3002) {

            // A page with records is filtered and drawn on the UI thread. An empty or missing list
            // shows the "no transactions in this period" dialog instead.
            if (handleAccountPage(accountListEntity = getSettings().fromJson(jsReader, AccountListEntity.class))) {
                final ArrayList<AccountHistoryEntity> items = getFilteredHistory();

                runOnUiThread(new HistoryPageUpdater(this, items));
            } else {
                AccountHistoryActivity self = this;
                runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        String msg = self.getString(R.string.lable_KhongPhatSinhLichSuGiaoDichTrongThoiGianNay);
                        new EmptyDialog(self, self.getString(R.string.Lable_thongbao), msg, self.getString(R.string.Button_Dong));
                    }
                });
            }
        }
    }

    /**
     * Runnable that draws a history list, and also the click handler for its rows. runOnUiThread
     * runs it on the UI thread.
     */
    @SuppressWarnings("rawtypes")
    private static
    final class HistoryPageUpdater implements Runnable, AccountHistoryAdapter.OnEntryClickListener {

        private ArrayList items;
        private AccountHistoryActivity host;

        HistoryPageUpdater(AccountHistoryActivity ak, ArrayList list1) {
            host = ak;
            items = list1;
        }

        @Override
        public final void run() {
            // The first page creates the adapter, wires recyclerView2, shows the history block and
            // hides the note. Later pages only swap the adapter's records and notify it.
            if (host.historyAdapter == null) {
                LinearLayoutManager lln = new LinearLayoutManager(host.getApplicationContext());
                host.historyAdapter = new AccountHistoryAdapter<>(host, items, this);
                host.recyclerView2.setLayoutManager(lln);
                host.recyclerView2.setNestedScrollingEnabled(false);
                host.recyclerView2.setAdapter(host.historyAdapter);
                host.linHistory.setVisibility(View.VISIBLE);
                host.tvNote.setVisibility(View.GONE);
            } else {
                AccountHistoryAdapter adapter = host.historyAdapter;
                if (items != null) {
                    // For the All filter, items is historyList itself, so the adapter and the
                    // activity share one list.
                    adapter.records = items;
                    adapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public final void onEntryClick(Object x) {
            if (x instanceof AccountHistoryEntity) {
                AccountHistoryEntity entity = (AccountHistoryEntity) x;
                ArrayList<KeyValueTypeEntity> itemList = new ArrayList<>();

                if (!StringHelper.isEmpty(entity.TranxDate)) {
                    itemList.add(new KeyValueTypeEntity.builder<>(host.getString(R.string.lable_NgayGiaoDich), entity.TranxDate)
                            .valueColor(R.color.black1)
                            .textColor(R.color.gray1)
                            .background(R.drawable.line_bottomgray_contentwhite)
                            .type(ActionType.ItemDisplayType.type_default_vertical)
                            .build());
                }
                if (!StringHelper.isEmpty(entity.TranxTime)) {
                    itemList.add(new KeyValueTypeEntity.builder<>(host.getString(R.string.lable_ThoiGianGiaoDich), entity.TranxTime)
                            .valueColor(R.color.black1)
                            .textColor(R.color.gray1)
                            .background(R.drawable.line_bottomgray_contentwhite)
                            .type(ActionType.ItemDisplayType.type_default_vertical)
                            .build());
                }
                if (!StringHelper.isEmpty(entity.getAmount())) {
                    itemList.add(new KeyValueTypeEntity.builder<>(host.getString(R.string.lable_SoTienGiaoDich), entity.getAmount())
                            .valueColor(R.color.black1)
                            .textColor(R.color.gray1)
                            .background(R.drawable.line_bottomgray_contentwhite)
                            .type(ActionType.ItemDisplayType.type_default_vertical)
                            .build());
                }
                if (!StringHelper.isEmpty(entity.Balance)) {
                    itemList.add(new KeyValueTypeEntity.builder<>(host.getString(R.string.lable_SoDuSauGiaoDich), entity.Balance)
                            .valueColor(R.color.black1)
                            .textColor(R.color.gray1)
                            .background(R.drawable.line_bottomgray_contentwhite)
                            .type(ActionType.ItemDisplayType.type_default_vertical)
                            .build());
                }
                if (!StringHelper.isEmpty(entity.Ccy)) {
                    itemList.add(new KeyValueTypeEntity.builder<>(host.getString(R.string.lable_LoaiTienTe), entity.Ccy)
                            .valueColor(R.color.black1)
                            .textColor(R.color.gray1)
                            .background(R.drawable.line_bottomgray_contentwhite)
                            .type(ActionType.ItemDisplayType.type_default_vertical)
                            .build());
                }
                if (!StringHelper.isEmpty(entity.Branch)) {
                    itemList.add(new KeyValueTypeEntity.builder<>(host.getString(R.string.lable_ChiNhanhGiaoDich), entity.Branch)
                            .valueColor(R.color.black1)
                            .textColor(R.color.gray1)
                            .background(R.drawable.line_bottomgray_contentwhite)
                            .type(ActionType.ItemDisplayType.type_default_vertical)
                            .build());
                }
                if (!StringHelper.isEmpty(entity.AccountDes)) {
                    itemList.add(new KeyValueTypeEntity.builder<>(host.getString(R.string.lable_TaiKhoanDoiUng), entity.AccountDes)
                            .valueColor(R.color.black1)
                            .textColor(R.color.gray1)
                            .background(R.drawable.line_bottomgray_contentwhite)
                            .type(ActionType.ItemDisplayType.type_default_vertical)
                            .build());
                }
                if (!StringHelper.isEmpty(entity.Content)) {
                    itemList.add(new KeyValueTypeEntity.builder<>(host.getString(R.string.lable_NoiDungGiaoDich), entity.Content)
                            .valueColor(R.color.black1)
                            .textColor(R.color.gray1)
                            .background(R.drawable.line_bottomgray_contentwhite)
                            .type(ActionType.ItemDisplayType.type_default_vertical)
                            .build());
                }
                // The list screen opens titled "transaction detail" with the built rows and
                // ActionKind.CallBack.
                ScreenNavigator.openBankListScreen(host, host.getString(R.string.lable_ChiTietGiaoDich), itemList, null, false, ActionType.ActionKind.CallBack);
            }
        }
    }

    @Override
    public final void onDialogDismissed() {
        super.onDialogDismissed();
        // allow loading further pages again
        hasMore = true;
    }

    /**
     * Returns true only when the page has records. In that case they are appended to historyList
     * and lastEntry moves to the last one, which becomes the next cursor. hasMore is updated and
     * the spinner is hidden for every page, empty or not.
     */
    private boolean handleAccountPage(AccountListEntity entity) {
        String totalRecord = entity.TotalRecord;
        hasMore = hasRecords(totalRecord);

        AccountHistoryActivity self = this;
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                self.loadingView.setVisibility(View.GONE);
            }
        });

        // A null or empty list leaves historyList and lastEntry as they were.
        if (entity.listAccountHistoryEntity != null && !entity.listAccountHistoryEntity.isEmpty()) {
            lastEntry = entity.listAccountHistoryEntity.get(entity.listAccountHistoryEntity.size() - 1);
            historyList.addAll(entity.listAccountHistoryEntity);
            return true;
        }

        return false;
    }

    // more pages may follow only when the total is a positive multiple of 5
    private static boolean hasRecords(String totalRecord) {
        int size;
        try {
            // A null or non-numeric TotalRecord lands in the catch and yields false.
            size = Integer.parseInt(totalRecord);
            if (size <= 0) {
                return false;
            }
        } catch (Exception ex) {
            return false;
        }
        // For example, "10" gives 10 % 5 == 0, which is true, while "7" gives false, and so do "0"
        // and "-5".
        return size % 5 == 0;
    }

    /**
     * With All, returns historyList itself, not a copy. With In or Out, returns a new list of
     * entries whose TranxType equals the filter's character. The three switches run in turn, and
     * each acts only for its own filter.
     */
    final ArrayList<AccountHistoryEntity> getFilteredHistory() {
        ArrayList<AccountHistoryEntity> list = new ArrayList<>();

        switch (filter) {
            case All:
                return historyList;
        }

        switch (filter) {
            case Out: {
                list.clear();
                for (AccountHistoryEntity entry : historyList) {
                    if (ActionType.HistoryFilter.Out.getCharacter().equals(entry.TranxType)) {
                        list.add(entry);
                    }
                }
                // Too few matches fetches another page. For example, 10 loaded records with 2
                // outgoing and hasMore true returns those 2 and calls loadHistory; the reply
                // repaints through onErrorResponse.
                if (hasMore && list.size() < 5) {
                    loadHistory();
                }
            }
            break;
        }

        switch (filter) {
            case In: {
                list.clear();
                for (AccountHistoryEntity entry : historyList) {
                    if (ActionType.HistoryFilter.In.getCharacter().equals(entry.TranxType)) {
                        list.add(entry);
                    }
                }
                if (hasMore && list.size() < 5) {
                    loadHistory();
                }
            }
            break;
        }
        return list;
    }

    /**
     * Only the low 16 bits take effect, because decryptString casts each result to char.
     */
    private static long decodeKey = 1300033195886773056L;

    /**
     * Each output char is input[i] XOR (i × key) XOR decodeKey, cut to 16 bits. The output has the
     * same length as the input, and the same key and XOR applied again restore the input.
     */
    public static String decryptString(char[] cipherText, int key) {
        char[] ret_str = new char[cipherText.length];
        int i = 0;
        while (i < cipherText.length) {
            ret_str[i] = (char) (cipherText[i] ^ i * key ^ decodeKey);
            i++;
        }
        return new String(ret_str);
    }

    /**
     * Clearing hasMore first stops filter or scroll triggers from sending a second request before
     * handleAccountPage sets it again. The spinner is shown on the UI thread.
     */
    final void loadHistory() {
        hasMore = false;

        AccountHistoryActivity self = this;
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                self.loadingView.setVisibility(View.VISIBLE);
            }
        });
        // The request carries the account number, the chosen date range as text, and lastEntry's
        // cursor fields, so each call asks for the page after the last record received.
        processRequest(RequestBuilder.buildBillRequest(account.AccountNo,
                dateRangeView.getFromDateText(), dateRangeView.getToDateText(),
                lastEntry.TranxDate, lastEntry.TranxTime, lastEntry.Branch,
                lastEntry.Ddtrseq, lastEntry.Trno), true);
    }
}
