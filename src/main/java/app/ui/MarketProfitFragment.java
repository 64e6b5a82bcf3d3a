/*
 * Manages an investment portfolio screen whose radio group switches between two panels: a profit
 * and loss summary, and a form for entering a completed stock trade. The form checks stock code,
 * price, quantity and date in that order and shows the first missing field's message. If all are
 * present, it builds a TradeRequest and sends it through MarketHomeActivity with request code 7.
 * The host then passes the JSON reply to showProfit. showProfit switches to the summary panel,
 * fills both lists, and resets the form. Several displayed strings come from decodeString, which
 * reads the shared keyChars table.
 */
package app.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;

import java.util.ArrayList;

/**
 * Màn Quản lý danh mục đầu tư
 * 1. Lãi lỗ
 * 2. Nhập CP đã giao dịch
 * 2.1. Mã CP
 * 2.1b. Tối đa 30 ký tự
 * 2.1c. Bắt buộc nhập
 * 2.1d. Nếu không nhập thì hiển thị exception
 * 2.2. Giá
 * 2.2c. Bắt buộc nhập
 * 2.2d. Nếu không nhập thì hiển thị exception
 * 2.3. Khối lượng
 * 2.3c. Bắt buộc nhập
 * 2.3d. Nếu ko nhập thì hiển thị exception
 * 3. Phí giao dịch
 * 3c. Ko bắt buộc nhập
 * 4. Ngày giao dịch
 * 4a. Nhấn vào là hiển thị được datepick
 * 4b. Mặc định hiển thị ngày hiện tại
 * 4c. Bắt buộc nhập
 * 4d. Nếu ko nhập thì hiển thị exception
 * 5. Quản lý
 * 5b. Nhấn vào request gọi service để ghi lại bản ghi
 */
public class MarketProfitFragment extends BaseLayoutFragment {

    /**
     * profitLayout and buyCpLayout are toggled together, so one is visible while the other is
     * gone.
     */
    View profitLayout;

    private RadioButton profitRadio;

    @Override
    protected int getLayoutResId() {

        return R.layout.market_fragment_qldt;
    }

    View buyCpLayout;

    InputFieldView stockCodeField;
    InputFieldView priceField;
    InputFieldView quantityField;
    InputFieldView feeField;
    SelectableImageView dateField;

    private RecyclerView itemList;
    private RecyclerView shareList;
    private TextView profitText;

    private ArrayList<MarketItem> items;
    private ShareBuyResponse data;

    /**
     * Static source table read by decodeString; each call copies a slice of it rather than
     * changing it.
     */
    private static char[] keyChars = {};

    @Override
    protected void bindViews(View rootView) {
        buyCpLayout = rootView.findViewById(R.id.layBuyCp);
        profitLayout = rootView.findViewById(R.id.layLaiLo);

        RadioGroup radioGroup = (RadioGroup) rootView.findViewById(R.id.radioGroup);
        profitRadio = (RadioButton) radioGroup.findViewById(R.id.radioLai_lo);
        radioGroup.findViewById(R.id.radioNhap_CP_da_GD);
        final MarketProfitFragment self = this;

        // Other checked ids leave both panels as they are.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioLai_lo) {
                    self.profitLayout.setVisibility(View.VISIBLE);
                    self.buyCpLayout.setVisibility(View.GONE);
                } else if (checkedId == R.id.radioNhap_CP_da_GD) {
                    self.profitLayout.setVisibility(View.GONE);
                    self.buyCpLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // Created once here, then cleared and refilled on each showProfit call.
        items = new ArrayList<MarketItem>();
        itemList = (RecyclerView) rootView.findViewById(R.id.recyclerView);

        shareList = (RecyclerView) rootView.findViewById(R.id.recyclerViewCommon);
        profitText = (TextView) rootView.findViewById(R.id.tvLai_lo);

        stockCodeField = (InputFieldView) rootView.findViewById(R.id.wMa_co_phieu);
        // Stock codes are capped at 30 characters.
        stockCodeField.setMaxLength(30);

        priceField = (InputFieldView) rootView.findViewById(R.id.wGia);
        priceField.setNumberInput();
        // Price, quantity and fee each get their own grouping watcher; the click handler later
        // reads them with getRawValue.
        priceField.getEditText().addTextChangedListener(new PriceGroupingWatcher(priceField.getEditText()));

        quantityField = (InputFieldView) rootView.findViewById(R.id.wKhoi_luong);
        quantityField.setNumberInput();
        quantityField.getEditText().addTextChangedListener(new MarketProfitFragment$5(quantityField.getEditText()));
        // The starting quantity text comes from decodeString, and showProfit resets the field to
        // the same value.
        quantityField.setText(decodeString(true, new int[]{}, null).intern());

        feeField = (InputFieldView) rootView.findViewById(R.id.wPhi_giao_dich);
        feeField.setNumberInput();
        feeField.getEditText().addTextChangedListener(new FeeGroupingWatcher(feeField.getEditText()));

        dateField = (SelectableImageView) rootView.findViewById(R.id.wNgay_giao_dich);
        dateField.setOnClickListener(new SelectableImageView.OnSelectListener() {
            // These three static masks are XORed into every character that decode produces.
            private static char charMask = '\ufbf5';
            private static long longMask;
            private static int intMask;

            // Giải mã chuỗi: khóa được biến đổi qua từng ký tự rồi XOR với dữ liệu
            private static String decode(char[] encoded, char[] key, char seed, char[] state, int keyOffset) {
                char[] stateCopy = (char[]) state.clone();
                char[] keyCopy = (char[]) key.clone();
                stateCopy[0] = (char) (seed ^ stateCopy[0]);
                keyCopy[2] += (char) keyOffset;
                int length = encoded.length;
                char[] decoded = new char[length];
                for (int i = 0; i < length; i++) {
                    KeyScheduler.advance(stateCopy, keyCopy, i);
                    long value = encoded[i] ^ stateCopy[(i + 3) % 4];
                    decoded[i] = (char) (int) (value ^ longMask ^ intMask ^ charMask);
                }
                return new String(decoded);
            }

            @Override
            public void onSelect() {
                // Opens a date picker tied to the date field's input, passing the string returned
                // by decode as the third argument.
                DateUtils3.showDatePicker(dateField.getInput(), getActivity(),
                        decode(new char[]{}, new char[]{}, '\u79c4', new char[]{}, -626100610).intern());
            }
        });
        // The date field starts at today's date.
        dateField.setText(DateUtils3.getToday());

        TextView manageBtn = (TextView) rootView.findViewById(R.id.tvQuan_ly);
        manageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fee is the only optional field. The first empty required field shows its message
                // and returns before any request is built.
                if (stockCodeField.isEmpty()) {
                    ((BaseActivity3) getActivity()).showDialog2(getString(R.string.wMa_co_phieu_none));
                    return;
                }
                if (priceField.isEmpty()) {
                    ((BaseActivity3) getActivity()).showDialog2(getString(R.string.wwGia_none));
                    return;
                }
                if (quantityField.isEmpty()) {
                    ((BaseActivity3) getActivity()).showDialog2(getString(R.string.wKhoi_luong_none));
                    return;
                }
                if (dateField.isInputEmpty()) {
                    ((BaseActivity3) getActivity()).showDialog2(getString(R.string.wNgay_giao_dich_none));
                    return;
                }

                MarketHomeActivity marketHomeActivity = (MarketHomeActivity) getActivity();

                String stockCode = stockCodeField.getValue();
                String price = priceField.getRawValue();
                String date = dateField.getTrimmedText();
                String fee = feeField.getRawValue();
                String quantity = quantityField.getRawValue();

                ApiRequest2 marketRequest = new ApiRequest2<>();

                // An empty fee is replaced by a decoded string. Its arguments come from the
                // package name's length and its code point at index 16, so a package name shorter
                // than 17 characters makes codePointAt throw.
                if (TextUtils.isEmpty(fee)) {
                    fee = MarketHomeActivity.decodeString(marketHomeActivity.getPackageName().length() - 19, marketHomeActivity.getPackageName().codePointAt(16) - 110, (char) (marketHomeActivity.getPackageName().length() + 32585)).intern();
                }
                TradeRequest tradeRequest = new TradeRequest(stockCode, price, date, fee, quantity);
                // This screen adds session details with fillSessionInfo, whereas the follow screen
                // uses populateDeviceInfo.
                marketRequest.data = DeviceReportHelper.fillSessionInfo(marketHomeActivity, tradeRequest);
                // running is set before the request goes out with code 7.
                marketHomeActivity.running = true;
                marketHomeActivity.requestData(marketRequest, 7);

            }
        });

    }

    @Override
    public boolean isBackEnabled() {
        // Back is blocked once showProfit has stored data, and nothing in this class clears it.
        if (data != null) {
            return false;
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        return rootView;
    }

    public void showProfit(String json) {

        // Forces the summary panel. setChecked also fires the radio listener, which sets the same
        // visibility.
        profitLayout.setVisibility(View.VISIBLE);
        buyCpLayout.setVisibility(View.GONE);
        profitRadio.setChecked(true);

        data = FontHelper.fromJson(json, ShareBuyResponse.class);

        // Clearing first keeps repeated calls from appending duplicate rows.
        items.clear();
        items.add(new MarketItem(getString(R.string.Tong_gia_tri_dau_tu), data.data.tongGTDT));
        items.add(new MarketItem(getString(R.string.Tong_gia_tri_hien_tai), data.data.tongGTHT));
        // The profit row joins lai, a decoded separator, percentLai and a decoded suffix.
        MarketItem profitItem = new MarketItem(getString(R.string.Lai_lo), data.data.lai + decodeString(false, new int[]{}, new byte[]{}).intern() + data.data.percentLai + decodeString(true, new int[]{}, new byte[]{}).intern());
        // If lai starts with the decoded prefix, the row uses market_default; otherwise it uses
        // market_follow_up. The same test colours profitText below.
        int rightColorAttr = data.data.lai.startsWith(decodeString(true, new int[]{}, new byte[]{}).intern()) ? R.attr.market_default : R.attr.market_follow_up;
        profitItem.rightColor = DeviceUtils.getThemeResourceId(getActivity(), rightColorAttr);

        items.add(profitItem);

        items.add(new MarketItem(getString(R.string.Don_vi_gia), data.data.dtUpdate));

        HorizontalAdapter adapter = new HorizontalAdapter(getActivity(), items);
        shareList.setAdapter(adapter);

        PortfolioAdapter portfolioAdapter = new PortfolioAdapter(((MarketHomeActivity) getActivity()), data.data.lstBuyShare);
        itemList.setAdapter(portfolioAdapter);

        profitText.setText(data.data.lai);
        // The theme attribute is resolved to a colour resource before ContextCompat looks up the
        // colour.
        profitText.setTextColor(ContextCompat.getColor(getActivity(), data.data.lai.startsWith(decodeString(true, new int[]{}, new byte[]{}).intern()) ? DeviceUtils.getThemeResourceId(getActivity(), R.attr.market_default)
                : DeviceUtils.getThemeResourceId(getActivity(), R.attr.market_follow_up)));

        // Resets the form to the same state bindViews sets up: empty fields, the decoded default
        // quantity, and today's date.
        stockCodeField.setText("");
        priceField.setText("");
        quantityField.setText(decodeString(true, new int[]{}, null).intern());
        feeField.setText("");
        dateField.setText(DateUtils3.getToday());
    }

    // Giải mã chuỗi lấy từ keyChars: {vị trí, độ dài, độ lệch ký tự, số vị trí xoay}
    private static String decodeString(boolean reverse, int[] decodeInt, byte[] key) {
        int offset = decodeInt[0];
        int length = decodeInt[1];
        int seedDec1 = decodeInt[2];
        int seedDec2 = decodeInt[3];
        char[] encoded = keyChars;

        char[] decoded = new char[length];
        System.arraycopy(encoded, offset, decoded, 0, length);

        if (key != null) {
            // Each output character is twice the input, plus the key bit, minus the previous
            // output. For example, input [5,3] with bits [0,1] gives 10, then 6+1-10=-3, which
            // wraps to char 65533.
            char prevChar = (char) 0;
            char[] temp = new char[length];
            for (int i = 0; i < length; i++) {
                if (key[i] != 1) {
                    temp[i] = (char) ((decoded[i] << 1) - prevChar);
                } else {
                    temp[i] = (char) ((decoded[i] << 1) + 1 - prevChar);
                }
                prevChar = temp[i];
            }
            decoded = temp;
        }
        // Rotates left by seedDec2. For example, [a,b,c,d] rotated by 1 becomes [b,c,d,a].
        if (seedDec2 > 0) {
            char[] temp = new char[length];
            System.arraycopy(decoded, 0, temp, 0, length);
            System.arraycopy(temp, 0, decoded, length - seedDec2, seedDec2);
            System.arraycopy(temp, seedDec2, decoded, 0, length - seedDec2);
        }
        if (reverse) {
            char[] temp = new char[length];
            for (int i = 0; i < length; i++) {
                temp[i] = decoded[length - i - 1];
            }
            decoded = temp;
        }
        // The shift is subtracted from every character, and only when it is positive.
        if (seedDec1 > 0) {
            for (int i = 0; i < length; i++) {
                decoded[i] -= decodeInt[2];
            }
        }
        return new String(decoded);
    }
}
