/*
 * Shows foreign exchange rates in a table and converts an entered amount between two currencies.
 * onCreate wires the views, adds a header row to the table and sends one rate request; its
 * RateCallback later fills the table rows, exchangeList and currencyNames. The two tabs switch
 * between the rate table and the converter layout. Tapping either currency label opens a shared
 * SearchableDialog whose choice comes back through apply with code 124 or 125. The convert button
 * swaps the two currencies and works out the amount from the sell rates in exchangeList, so it has
 * figures to use only after the response has been processed.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseRequestBillDataEntity;
import com.brarador.agribank3g.entity.utility.ExchangeEntity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

public class ExchangeRateActivity extends BaseActivity6 implements View.OnClickListener, ObjectIntAction {
    static int rotationSeed = 1;
    static int rotationState;
    DrawableTextInput amountInput;
    /**
     * Rate entries in table order, appended by RateTableUpdater; the convert button looks up the
     * sell rate of each selected currency code here.
     */
    ArrayList<ExchangeEntity> exchangeList;
    AppTextView toAmountView;
    AppTextView toCurrencyLabel;
    private String toCurrency;
    AppTextView fromAmountView;
    AppTextView fromCurrencyLabel;
    private String fromCurrency;
    /**
     * Flips on each convert button press; both branches in onClick exchange the from and to
     * currency texts, so the flag only decides which of the two blocks runs.
     */
    private Boolean swapped;
    private AppTextView rateTab;
    private AppTextView convertTab;
    private LinearLayout rateLayout;
    private RelativeLayout convertLayout;
    private ImageView convertButton;
    AppTextView resultView;
    AppTextView updateTimeView;
    /**
     * Currency codes offered by both pickers, in table order followed by the R.string.VND entry;
     * RateTableUpdater also takes the default from and to selection from this list.
     */
    ArrayList<String> currencyNames;
    /**
     * Created on the first tap and reused for both pickers; the request code passed to setup tells
     * apply which side was chosen.
     */
    private SearchableDialog optionPicker;
    private static int[] keyTable7 = {};
    private String lastFromValue = "";
    private String lastToValue = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_rate);
        showSnackbar(getString(R.string.title_tracuungoaite).toUpperCase());
        titleBar.setLeftIcon(R.drawable.ic_arrow3);
        // The static ViewBinder.instance is created on first use and reused after that.
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
        }
        ViewBinder.instance.inject(this);
        this.rateLayout = findViewById(R.id.layoutRate);
        this.convertLayout = findViewById(R.id.layoutConvert);
        this.fromAmountView = findViewById(R.id.LblTienGoc);
        toAmountView = findViewById(R.id.LblTienDoi);
        findViewById(R.id.layoutGoc);
        findViewById(R.id.layoutDoi);
        this.amountInput = findViewById(R.id.txtMoney);
        // Starts unswapped; onClick flips it before every swap.
        this.swapped = false;
        this.amountInput.addTextChangedListener(new DigitsTextWatcher(this.amountInput));
        AppTextView rateTabView = findViewById(R.id.tabRate);
        this.rateTab = rateTabView;
        rateTabView.setOnClickListener(this);
        this.resultView = findViewById(R.id.tvResult);
        AppTextView convertTabView = findViewById(R.id.tabConvert);
        this.convertTab = convertTabView;
        convertTabView.setOnClickListener(this);
        ImageView convertButtonView = findViewById(R.id.btnConvert);
        this.convertButton = convertButtonView;
        convertButtonView.setOnClickListener(this);
        this.fromAmountView = findViewById(R.id.LblTienGoc);
        this.fromCurrencyLabel = findViewById(R.id.LblTienGocLabl);
        this.fromAmountView.setOnClickListener(this);
        AppTextView toAmountTextView = findViewById(R.id.LblTienDoi);
        this.toAmountView = toAmountTextView;
        toAmountTextView.setOnClickListener(this);
        this.toCurrencyLabel = findViewById(R.id.LblTienDoiLabl);
        this.updateTimeView = findViewById(R.id.txtNgayCapNhat);
        TableLayout table = findViewById(R.id.Table);
        final LayoutInflater inflater = getLayoutInflater();
        // A second watcher is added to the same input, so both DigitsTextWatcher and
        // AmountTextWatcher3 see each edit.
        this.amountInput.addTextChangedListener(new AmountTextWatcher3(this));
        this.currencyNames = new ArrayList<>();
        this.exchangeList = new ArrayList<>();
        // The header row is inflated against the table only for layout params and then added by
        // hand. It goes in before the request is sent, so the data rows appended by
        // RateTableUpdater land below it.
        TableRow row = (TableRow) inflater.inflate(R.layout.exchange_table_row, (ViewGroup) table, false);
        TextView headerCode = (AppTextView) inflater.inflate(R.layout.exchange_textview_header1, (ViewGroup) row, false);
        headerCode.setText(R.string.Lable_MaNT);
        row.addView(headerCode);
        TextView headerTransfer = (AppTextView) inflater.inflate(R.layout.exchange_textview_header2, (ViewGroup) row, false);
        headerTransfer.setText(R.string.Lable_MuaCK);
        row.addView(headerTransfer);
        TextView headerCash = (AppTextView) inflater.inflate(R.layout.exchange_textview_header3, (ViewGroup) row, false);
        headerCash.setText(R.string.Lable_MuaTienMat);
        row.addView(headerCash);
        TextView headerSell = (AppTextView) inflater.inflate(R.layout.exchange_textview_header4, (ViewGroup) row, false);
        headerSell.setText(R.string.Lable_Ban);
        row.addView(headerSell);
        table.addView(row);
        ApiClient3 apiClient = ApiClient3.getInstance();
        // The endpoint path comes from decodeText with an empty data array and a size derived from
        // the package name length.
        String path = decodeText(new int[0], getPackageName().length() + 3).intern();
        Gson mapper = getSettings();
        // The request body is a BaseRequestBillDataEntity built with 1 and an empty Object as
        // data; if setData returned null, Gson writes JsonNull instead.
        BaseRequestBillDataEntity request = new BaseRequestBillDataEntity(1).setData(new Object());
        String requestJson;
        if (request == null) {
            requestJson = mapper.toJson(JsonNull.INSTANCE);
        } else {
            requestJson = mapper.toJson(request, request.getClass());
        }
        // The callback keeps the inflater and table so it can append one row per rate once the
        // response arrives.
        apiClient.request(path, requestJson, new RateCallback(this, inflater, table));
        final ExchangeRateActivity self = this;
        // setOnClickListener replaces the listener set to this activity above, so taps on the two
        // currency labels open the pickers instead of reaching onClick.
        this.fromAmountView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                self.TapTienGoc();
            }
        });
        this.toAmountView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                self.TapTienDoi();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view. Each tab marks itself selected and shows its own layout
        // (0 is VISIBLE, 8 is GONE); the convert button swaps the currencies and recomputes the
        // result.
        View view = this.rateTab;
        if (v == view) {
            view.setSelected(true);
            this.convertTab.setSelected(false);
            this.rateLayout.setVisibility(0);
            this.convertLayout.setVisibility(8);
            return;
        }
        View view2 = this.convertTab;
        if (v == view2) {
            view2.setSelected(true);
            this.rateTab.setSelected(false);
            this.rateLayout.setVisibility(8);
            this.convertLayout.setVisibility(0);
            return;
        }
        if (v == this.convertButton) {
            // The flag is flipped before it is tested, so the first press runs this block and the
            // next press runs the block below.
            Boolean bool = !this.swapped.booleanValue();
            this.swapped = bool;
            if (bool.booleanValue()) {
                String swapCurrency2 = this.fromAmountView.getText().toString();
                this.fromAmountView.setText(this.toAmountView.getText());
                this.toAmountView.setText(swapCurrency2);
                this.fromCurrencyLabel.setText(this.toCurrencyLabel.getText());
                // The to label takes the from amount view's text as read before the swap, not the
                // old from label.
                this.toCurrencyLabel.setText(swapCurrency2);
                String amountStr = this.amountInput.getText().toString();
                // An empty amount only swaps the currencies and leaves resultView as it was.
                if (amountStr.length() > 0) {
                    try {
                        new BigDecimal(0);
                        // The typed amount goes through ScreenUtils.toPlainNumber before
                        // BigDecimal parses it, and so do the sell rates below.
                        BigDecimal multiplier = new BigDecimal(ScreenUtils.toPlainNumber(amountStr));
                        BigDecimal genSourceRate = null;
                        BigDecimal ban = null;
                        // Scans every entry, so if a code appears twice the last match wins. The
                        // lookup reads the view texts after the swap: the new from currency gives
                        // the source rate and the new to currency gives the divisor.
                        for (int i = 0; i < this.exchangeList.size(); i++) {
                            if (this.exchangeList.get(i).getCurrencyCode().equals(this.fromAmountView.getText().toString())) {
                                genSourceRate = new BigDecimal(ScreenUtils.toPlainNumber(this.exchangeList.get(i).sellRate));
                            }
                            if (this.exchangeList.get(i).getCurrencyCode().equals(this.toAmountView.getText().toString())) {
                                ban = new BigDecimal(ScreenUtils.toPlainNumber(this.exchangeList.get(i).sellRate));
                            }
                        }
                        // Amount × source sell rate ÷ target sell rate, kept to 2 decimals with
                        // HALF_DOWN. For example, 100 at 24000 ÷ 1 gives 2400000.00, and 10 × 1 ÷
                        // 3 gives 3.33. A code missing from exchangeList leaves its rate null, so
                        // the arithmetic throws and the catch leaves the old result showing.
                        BigDecimal result = multiplier.multiply(genSourceRate).divide(ban, 2, RoundingMode.HALF_DOWN);
                        String formatted = ScreenUtils.formatAmount(result + "", 3);
                        // Three regex replacements run in order on the formatted text. The string
                        // the first one writes is the pattern of the third, so changing their
                        // order changes the output.
                        String resultText = formatted.replaceAll(decodeText(new int[0], getPackageName().codePointAt(13) - 103).intern(), decodeText(new int[0], getPackageName().length() - 18).intern()).replaceAll(decodeText(new int[0], getResources().getString(R.string.active_finger_transaction_success).substring(3, 4).codePointAt(0) - 31).intern(), decodeText(new int[0], getResources().getString(R.string.image_is_not_okay).substring(8, 9).codePointAt(0) - 30).intern()).replaceAll(decodeText(new int[0], getPackageName().length() - 18).intern(), decodeText(new int[0], getResources().getString(R.string.decide_login_otp).substring(21, 22).codePointAt(0) - 31).intern());
                        this.resultView.setText(resultText);
                        return;
                    } catch (Exception e) {
                        decodeText(new int[0], getPackageName().length() - 15).intern();
                        TextDecoder.checkState();
                        return;
                    }
                }
                return;
            }
            // Same swap and conversion as the block above, for the other value of the flag; here
            // the to label takes the to amount view's text as read before the swap.
            String swapCurrency3 = this.toAmountView.getText().toString();
            this.toAmountView.setText(this.fromAmountView.getText());
            this.fromAmountView.setText(swapCurrency3);
            this.toCurrencyLabel.setText(this.fromCurrencyLabel.getText());
            this.fromCurrencyLabel.setText(swapCurrency3);
            String amountStr2 = this.amountInput.getText().toString();
            if (amountStr2.length() > 0) {
                try {
                    new BigDecimal(0);
                    BigDecimal multiplier2 = new BigDecimal(ScreenUtils.toPlainNumber(amountStr2));
                    BigDecimal genSourceRate2 = null;
                    BigDecimal ban2 = null;
                    for (int i2 = 0; i2 < this.exchangeList.size(); i2++) {
                        if (this.exchangeList.get(i2).getCurrencyCode().equals(this.fromAmountView.getText().toString())) {
                            genSourceRate2 = new BigDecimal(ScreenUtils.toPlainNumber(this.exchangeList.get(i2).sellRate));
                        }
                        if (this.exchangeList.get(i2).getCurrencyCode().equals(this.toAmountView.getText().toString())) {
                            ban2 = new BigDecimal(ScreenUtils.toPlainNumber(this.exchangeList.get(i2).sellRate));
                        }
                    }
                    // Same rule as above: amount × from sell rate ÷ to sell rate, at 2 decimals
                    // with HALF_DOWN.
                    BigDecimal result2 = multiplier2.multiply(genSourceRate2).divide(ban2, 2, RoundingMode.HALF_DOWN);
                    String formatted2 = ScreenUtils.formatAmount(result2 + "", 3);
                    // The patterns and replacements here come from other decodeText sizes than
                    // those in the block above.
                    String resultText2 = formatted2.replaceAll(decodeText(new int[0], getResources().getString(R.string.vmb20_Error_NET_CONNECTING).substring(12, 13).codePointAt(0) - 114).intern(), decodeText(new int[0], getPackageName().length() - 18).intern()).replaceAll(decodeText(new int[0], getPackageName().length() - 19).intern(), decodeText(new int[0], getResources().getString(R.string.vmb20_lable_ChonDiemkhoiHanh).substring(17, 18).length() + 1).intern()).replaceAll(decodeText(new int[0], getResources().getString(R.string.tvHangMuc).substring(9, 10).codePointAt(0) - 30).intern(), decodeText(new int[0], getResources().getString(R.string.vt_see_detail).substring(9, 10).codePointAt(0) - 104).intern());
                    this.resultView.setText(resultText2);
                } catch (Exception e2) {
                    decodeText(new int[0], getResources().getString(R.string.seg10_diachi).substring(7, 8).length() + 4).intern();
                    TextDecoder.checkState();
                }
            }
        }
    }

    @MethodValues(values = R.id.LblTienGoc)
    protected void TapTienGoc() {
        // Without a names list, the from label is only marked selected and no picker opens.
        if (this.currencyNames == null) {
            this.fromAmountView.setSelected(true);
            return;
        }
        // One dialog serves both sides. setup reloads the title, list and request code on each
        // tap, so the choice reaches apply with 124.
        if (this.optionPicker == null) {
            this.optionPicker = new SearchableDialog(this, false);
        }
        this.optionPicker.setSearchHidden(true).setup(getString(R.string.tvTienGoc), this.currencyNames, this, 124);
    }

    @MethodValues(values = R.id.LblTienDoi)
    protected void TapTienDoi() {
        if (this.currencyNames != null) {
            if (this.optionPicker == null) {
                this.optionPicker = new SearchableDialog(this, false);
            }
            this.optionPicker.setSearchHidden(true).setup(getString(R.string.tvTienDoi), this.currencyNames, this, 125);
            return;
        }
        // Without a names list, the target label is only marked selected.
        this.toAmountView.setSelected(true);
    }

    // 124: source currency picked, 125: target currency picked
    @Override
    public final void apply(Object o, int i) {
        if (i == 124) {
            // The chosen code goes into both the from amount view and its label; onClick reads the
            // view text, not fromCurrency, when it looks up rates.
            this.fromCurrency = (String) o;
            this.lastToValue.equals(o);
            this.fromAmountView.setText(this.fromCurrency);
            this.fromCurrencyLabel.setText(this.fromCurrency);
        }
        if (i == 125) {
            this.toCurrency = (String) o;
            this.lastFromValue.equals(o);
            this.toAmountView.setText(this.toCurrency);
            this.toCurrencyLabel.setText(this.toCurrency);
        }
    }

    // Decodes an encrypted string constant, two ints (four chars) per block
    private static String decodeText(int[] data, int size) {
        // Each int holds two chars, high 16 bits first, so the output has twice as many chars as
        // data has ints. The loop takes two ints at a time, so data needs an even length.
        int length = data.length;
        int dataLen = length << 1;
        char[] block = new char[4];
        char[] obtain = new char[dataLen];
        // Each call passes its own copy of keyTable7 to BlockCipher.transform.
        int[] key = (int[]) keyTable7.clone();
        int i = 0;
        while (i < data.length) {
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            int i2 = i + 1;
            block[2] = (char) (data[i2] >> 16);
            block[3] = (char) data[i2];
            BlockCipher.transform(block, key, false);
            int i3 = i << 1;
            obtain[i3] = block[0];
            obtain[i3 + 1] = block[1];
            obtain[i3 + 2] = block[2];
            obtain[i3 + 3] = block[3];
            i = i2 + 1;
        }
        // Only the first size chars are returned; if size is more than twice the data length, the
        // String constructor throws.
        return new String(obtain, 0, size);
    }
}
