/*
 * Transaction history screen: the user picks an account, a transaction type and a date range,
 * searches, and views the results under All/In/Out tabs. onCreate connects the rows, tabs and
 * scroll listener to helper classes, and these helpers read and write this activity's
 * package-private fields. Server replies arrive in onErrorResponse. Code 8002 appends transaction
 * types and opens the type picker if the row was tapped. Code 8003 appends a page of records,
 * moves lastTxnId to the last record and redraws through AdapterSetupTask. A picked type comes
 * back through apply, matched by typeRequestCode.
 */
package app.ui;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.AccountListEntity;
import com.brarador.agribank3g.entity.AccountReportEntity;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.KeyValueEntity;
import com.brarador.agribank3g.entity.TransactionTypeEntities;
import com.brarador.agribank3g.entity.TransactionTypeEntities.TransactionTypeEntity;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Calendar;
import com.google.gson.stream.JsonReader;

public class TransactionHistoryActivity extends AccountSelectActivity
{
    // Key used by decode() for obfuscated strings.
    private static long decodeKey = 5912740543561942791L;

    // Request code of the transaction type picker.
    protected int typeRequestCode;
    /**
     * The tab click listeners select one of these three and deselect the other two; onCreate
     * starts with tabAll selected.
     */
    TextView tabAll;
    TextView tabIn;
    TextView tabOut;
    TextView noteView;
    /**
     * Holds the from and to dates that isFeatureEnabled validates and that the inquiry request
     * sends.
     */
    DateRangePanel dateRow;
    private KeyValueRow typeRow;
    
    private NestedScrollView scrollContainer;
    /**
     * The container stays hidden behind noteView after a search until AdapterSetupTask shows the
     * first page.
     */
    RecyclerView historyList;
    LinearLayout historyContainer;
    private KeyValueRow accountRow;
    
    /**
     * Read by onChanged to pick which records of reportList are displayed.
     */
    ActionType.HistoryFilter filter;
    TransactionTypeEntity selectedType;

    /**
     * Set to false by appendPage when a page has no records; set back to true by a new search or a
     * non-empty page.
     */
    boolean hasMore;
    /**
     * TxnID of the last record received, passed with the next inquiry request.
     */
    String lastTxnId;
    // Set once the type row was tapped; the type list response then opens the picker.
    boolean loadFlag;

    private KeyValueRow2 headerAll;
    private KeyValueRow2 headerList;

    /**
     * Entry 0 is the local "all" entry created in onCreate; server types from code 8002 are
     * appended after it.
     */
    ArrayList<TransactionTypeEntity> typeList;
    /**
     * Every record fetched for the current search, in arrival order; onChanged filters it for
     * display.
     */
    ArrayList<AccountReportEntity> reportList;
    public AccountHistoryAdapter adapter;
    
    
    public TransactionHistoryActivity() {
        this.typeRequestCode = 2;
        this.filter = ActionType.HistoryFilter.All;
        this.hasMore = true;
        this.typeList = new ArrayList<TransactionTypeEntity>();
        this.reportList = new ArrayList<AccountReportEntity>();
        // Initial paging marker, used until a page or a new search replaces it.
        this.lastTxnId = decode(new char[] {}, 25523).intern();
        this.loadFlag = false;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_report);
        this.setToolbarTitle(this.getString(R.string.lable_LichSuGiaoDich).toUpperCase());
        titleBar.setLeftIcon(R.drawable.ic_arrow3);
        this.headerAll = new AllTabHeader(this.getWindow().getDecorView());
        this.headerList = new ListTabHeader(this.getWindow().getDecorView());
        this.accountRow = new AccountRow(this, this.getWindow().getDecorView());
        this.typeRow = new TypeFilterRow(this, this.getWindow().getDecorView());
        this.dateRow = new DateRangeListener(this, this, this.getWindow().getDecorView());
        this.scrollContainer = findViewById(R.id.scrView);
        this.historyContainer = findViewById(R.id.linHistory);
        this.tabAll = findViewById(R.id.tvAll);
        this.tabOut = findViewById(R.id.tvOut);
        this.tabIn = findViewById(R.id.tvIn);
        this.noteView = findViewById(R.id.tvNote);
        this.historyList = findViewById(R.id.recyclerView);
        // AdapterSetupTask installs its own layout manager when it builds the first adapter.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        this.historyList.setNestedScrollingEnabled(false);
        this.historyList.setLayoutManager(layoutManager);
        this.headerAll.keyText.setText(this.getString(R.string.lable_TraCuuGiaoDich));
        this.headerAll.icon.setBackgroundResource(R.drawable.iconsearchora);
        this.headerAll.container.setPadding(0, (int)this.getResources().getDimension(R.dimen.padding10), 0, (int)this.getResources().getDimension(R.dimen.padding10));
        this.headerAll.container.setBackgroundResource(R.drawable.line_dashgap);
        this.headerList.keyText.setText(this.getString(R.string.lable_DanhSachGiaoDich));
        this.headerList.icon.setBackgroundResource(R.drawable.iconlistora);
        this.headerList.container.setPadding(0, (int)this.getResources().getDimension(R.dimen.padding10), 0, (int)this.getResources().getDimension(R.dimen.padding10));
        this.headerList.container.setBackgroundResource(R.drawable.line_dashgap);
        this.accountRow.labelView.setText(this.getString(R.string.lable_TaiKhoan));
        this.accountRow.rowView.setBackgroundResource(R.drawable.line_bottomgray_contentwhite);
        this.typeRow.labelView.setText(this.getString(R.string.lable_LoaiGiaoDich));

        // The list is rebuilt with one local entry that has an empty TxnCode and the lable_TatCa
        // name, and this entry starts selected. TypeFilterRow treats a list of size one as not yet
        // loaded from the server.
        this.typeList = new ArrayList<TransactionTypeEntity>();
        final TransactionTypeEntity selectedType = new TransactionTypeEntities().new TransactionTypeEntity("", this.getString(R.string.lable_TatCa));
        this.selectedType = selectedType;
        this.typeList.add(selectedType);

        this.typeRow.entry = new KeyValueEntity<>(this.selectedType.TxnName, this.selectedType);
        this.typeRow.valueView.setText(this.typeRow.entry.getKey());
        this.typeRow.rowView.setBackgroundResource(R.drawable.line_bottomgray_contentwhite);
        // Both dates start at the current time, and neither picker allows a date after now.
        final Calendar instance = Calendar.getInstance();
        this.dateRow.setFromDate(instance);
        final Calendar instance2 = Calendar.getInstance();
        this.dateRow.setToDate(instance2);
        this.dateRow.container.setPadding(0, (int)this.getResources().getDimension(R.dimen.padding10), 0, (int)this.getResources().getDimension(R.dimen.padding10));
        this.dateRow.fromPicker.getDatePicker().setMaxDate(System.currentTimeMillis());
        this.dateRow.toPicker.getDatePicker().setMaxDate(System.currentTimeMillis());
        // Shows the account if the parent activity already has one selected.
        this.refreshAccountViews();
        this.tabAll.setSelected(true);
        this.tabAll.setOnClickListener(new AllTabClickListener(this));
        this.tabIn.setOnClickListener(new InTabClickListener(this));
        this.tabOut.setOnClickListener(new OutTabClickListener(this));
        this.scrollContainer.setOnScrollChangeListener(new ScrollLoadListener2(this));
    }
    
    /**
     * Runs before each search. An account with a non-empty AccountNo must be selected, then
     * DateUtil.checkPeriod checks the range. A failed check shows a dialog and returns false. Only
     * SUCCESS returns true; any other result returns false without a dialog.
     */
    final boolean isFeatureEnabled() {
        if (this.selectedAccount == null || StringHelper.isEmpty(this.selectedAccount.AccountNo)) {
            final String message = this.getString(R.string.lable_VuiLongChonSoTaiKhoan);
            new EmptyDialog(this, this.getString(R.string.Lable_thongbao), message, this.getString(R.string.Button_Dong));
            return false;
        }
        final ActionType.ValidationResult checkPeriod = DateUtil.checkPeriod((Calendar)this.dateRow.fromField.data.getValue(), (Calendar)this.dateRow.toField.data.getValue());
        switch (checkPeriod) {
            case FAIL_FROMDATE_BIGER_TODATE: {
                final String string2 = checkPeriod.toString();
                new EmptyDialog(this, this.getString(R.string.Lable_thongbao), string2, this.getString(R.string.Button_Dong));
                return false;
            }
            case FAIL_PERIOD: {
                // For FAIL_PERIOD, the result's message is built with the Lable_30Ngay string as
                // its argument.
                final String string2 = checkPeriod.toString(this.getString(R.string.Lable_30Ngay));
                new EmptyDialog(this, this.getString(R.string.Lable_thongbao), string2, this.getString(R.string.Button_Dong));
                return false;
            }
            case SUCCESS:
                return true;
            default:
                return false;
        }
    }
    
    @Override
    public final void refreshAccountViews() {
        // accountRow is null until onCreate builds it, and selectedAccount is null until an
        // account is chosen.
        if (this.selectedAccount != null && this.accountRow != null) {
            this.accountRow.entry = new KeyValueEntity<>(this.selectedAccount.AccountNo, this.selectedAccount);
            this.accountRow.valueView.setText(this.accountRow.entry.getKey());
        }
    }
    
    @Override
    public final void onErrorResponse(final int n, final BaseEntity baseEntity) {
        try {
            super.onErrorResponse(n, baseEntity);
            // EncryptStr holds the JSON body for both handled codes; the reader is built before
            // the code is checked.
            final JsonReader reader = new JsonReader(new StringReader(baseEntity.EncryptStr));
            if (n == 8002) {
                final TransactionTypeEntities transactionTypeEntities = (TransactionTypeEntities)this.getSettings().fromJson(reader, TransactionTypeEntities.class);
                // A missing or empty type list changes nothing and opens no picker.
                if (transactionTypeEntities.TranxType != null && !transactionTypeEntities.TranxType.isEmpty()) {
                    this.typeList.addAll(transactionTypeEntities.TranxType);
                    final TransactionHistoryActivity activity = this;
                    this.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            // Types that arrive without a tap on the type row are only stored; the
                            // picker opens only after TypeFilterRow has set loadFlag.
                            if (!activity.loadFlag) {
                                return;
                            }
                            final SearchableDialog accountPicker = activity.getAccountPicker();
                            final String string = activity.getString(R.string.lable_LoaiGiaoDich);
                            final ArrayList<TransactionTypeEntity> typeList = activity.typeList;
                            final int requestCode = activity.typeRequestCode;
                            // Entry 0 is stored as the current selection for typeRequestCode
                            // before the picker is set up.
                            final Object value = activity.typeList.get(0);
                            if (value != null) {
                                accountPicker.selections.put(requestCode, value);
                            }
                            accountPicker.setup(string, typeList, activity, requestCode);
                        }
                    });
                }
                return;
            }
            // Codes other than 8002 and 8003 get only the parent handling.
            if (n != 8003) {
                return;
            }
            // A non-empty page is appended, and the filtered list is shown on the UI thread.
            if (this.appendPage((AccountListEntity)this.getSettings().fromJson(reader, AccountListEntity.class))) {
                final ArrayList<AccountReportEntity> onChanged = this.onChanged();
                this.runOnUiThread(new AdapterSetupTask(this, onChanged));
                return;
            }
            // An empty page after earlier results means no more records and shows nothing. Only an
            // empty result with no records so far shows the no-history notice.
            if ((this.reportList != null) ? (this.reportList.size() != 0) : false) {
                return;
            }
            final TransactionHistoryActivity activity = this;
            this.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    activity.showNotice(activity.getString(R.string.lable_KhongPhatSinhLichSuGiaoDichTrongThoiGianNay));
                }
            });
        }
        catch (Throwable t) {
            // rethrow passes any throwable, including checked ones from parsing, to the caller
            // unwrapped.
            throw rethrow(t);
        }
    }
    
    /**
     * Appends one page. For records A, B, C, lastTxnId becomes C.TxnID and hasMore stays true. A
     * null or empty list only clears hasMore and returns false.
     */
    private boolean appendPage(final AccountListEntity accountListEntity) {
        if (accountListEntity.listAccountReportEntity != null && !accountListEntity.listAccountReportEntity.isEmpty()) {
            this.lastTxnId = accountListEntity.listAccountReportEntity.get(accountListEntity.listAccountReportEntity.size() - 1).TxnID;
            this.reportList.addAll(accountListEntity.listAccountReportEntity);
            this.hasMore = true;
            return true;
        }
        this.hasMore = false;
        return false;
    }
    
    /**
     * All, and any unmatched filter, returns reportList itself, so the adapter then holds the same
     * list. In and Out return a new list of matching records in their original order.
     */
    final ArrayList<AccountReportEntity> onChanged() {
        final ArrayList<AccountReportEntity> list = new ArrayList<AccountReportEntity>();
        switch (this.filter) {
            case All:
                return this.reportList;
            case Out: {
                list.clear();
                for (final AccountReportEntity accountReportEntity : this.reportList) {
                    if (accountReportEntity.TranxType == ActionType.HistoryFilter.Out) {
                        list.add(accountReportEntity);
                    }
                }
                return list;
            }
            case In: {
                list.clear();
                for (final AccountReportEntity accountReportEntity : this.reportList) {
                    if (accountReportEntity.TranxType == ActionType.HistoryFilter.In) {
                        list.add(accountReportEntity);
                    }
                }
                return list;
            }
            default:
                return this.reportList;
        }
    }
    
    @Override
    public final void apply(final Object o, final int n) {
        super.apply(o, n);
        // The parent handles every result first; this step only records the type chosen under
        // typeRequestCode and shows its name.
        if (n == this.typeRequestCode) {
            this.selectedType = (TransactionTypeEntity)o;
            this.typeRow.entry = new KeyValueEntity<>(this.selectedType.TxnName, this.selectedType);
            this.typeRow.valueView.setText(this.typeRow.entry.getKey());
        }
    }

    void showNotice(final String message) {
        new EmptyDialog(this, this.getString(R.string.Lable_thongbao), message, this.getString(R.string.Button_Dong));
    }

    // XOR-decodes an obfuscated string.
    static String decode(final char[] chars, final int key) {
        // Char i becomes chars[i] XOR (i * key) XOR decodeKey, cut to 16 bits, so the output has
        // the same length as the input.
        final char[] out = new char[chars.length];
        for (int i = 0; i < chars.length; i++) {
            out[i] = (char)(chars[i] ^ i * key ^ decodeKey);
        }
        return new String(out);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // Because T is erased, the cast is not checked at runtime and the original throwable
        // propagates. The RuntimeException return type lets callers write throw rethrow(t).
        throw (T)thrown;
    }
}
