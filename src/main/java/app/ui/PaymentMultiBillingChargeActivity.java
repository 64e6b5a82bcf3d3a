package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.agribank3g.entity.CommonEntity;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.google.gson.Gson;

public class PaymentMultiBillingChargeActivity extends MainActivity2 {
    // keys of the string decoders below
    private static int shiftKey = 6;
    private static char pairKey = '\u0006';
    // control-flow state; its parity picks branches throughout this class
    private static int flowStateA;
    private static int flowStateB = 1;
    private static char[] pairAlphabet = {};
    private StubChargeView stubChargeView;
    ChargeAdapter adapter;
    protected RecyclerView itemList;

    public static void launchWithLists(MainActivity2 activity, List<CommonEntity> submitData, List<CommonEntity> chargeData, Bundle feeOptions) {
        Intent intent = new Intent(activity, PaymentMultiBillingChargeActivity.class);
        intent.putExtra(decryptPaired((byte) 7, new char[]{}, 8).intern(), activity.getSettings().toJson(submitData, submitData.getClass()));
        intent.putExtra(decryptShifted(new char[]{}, false, 12, 114, 12).intern(), activity.getSettings().toJson(chargeData, chargeData.getClass()));
        intent.putExtras(feeOptions);
        activity.startActivityForResult(intent, 25456);
        int step = flowStateB + 25;
        flowStateA = step % 128;
        int parity = step % 2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int step = flowStateB + 123;
        flowStateA = step % 128;
        int parity = step % 2;
        super.onCreate(savedInstanceState);
        setContentView(com.brarador.Agribank3g.R.layout.activity_payment_multi_billing_charge);
        showSnackbar(getIntent().getStringExtra(decryptPaired((byte) (getPackageName().codePointAt(1) - 35), new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.transfer_to_friend2).substring(11, 12).codePointAt(0) - 15).intern()));

        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
        }
        ViewBinder.instance.inject(this);

        if ((decryptShifted(new char[]{}, false, getPackageName().length() - 14, getPackageName().length() + 34, getResources().getString(com.brarador.Agribank3g.R.string.bh_nguoi_vua_dat).substring(0, 3).length() - 1).intern().equals(getIntent().getStringExtra(decryptPaired((byte) (getPackageName().codePointAt(9) + 44), new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.vt_done).substring(1, 3).codePointAt(1) - 94).intern())) ? 27 : 99) != 99) {
            int step2 = flowStateA + 91;
            flowStateB = step2 % 128;
            int parity2 = step2 % 2;
            if (decryptShifted(new char[]{}, false, getResources().getString(com.brarador.Agribank3g.R.string.flr_filter_by_price).substring(5, 6).length() + 5, getResources().getString(com.brarador.Agribank3g.R.string.minutes).substring(0, 5).length() + 49, getPackageName().codePointAt(3) - 42).intern().equals(getIntent().getStringExtra(decryptShifted(new char[]{}, true, getResources().getString(com.brarador.Agribank3g.R.string.vmb20_khong_co_lich_su).substring(3, 4).codePointAt(0) - 20, getResources().getString(com.brarador.Agribank3g.R.string.vxp_showtimes_empty).substring(33, 34).length() + 110, getPackageName().codePointAt(6) - 101).intern()))) {
                stubChargeView = new TvChargeView();
                stubChargeView.initRecycler();
                stubChargeView.prepareData();
                stubChargeView.setupAdapter();
                return;
            }
        }
        stubChargeView = new StubChargeView();
        stubChargeView.initRecycler();
        stubChargeView.prepareData();
        stubChargeView.setupAdapter();
    }

    @Override
    public void onBackPressed() {
        int step = flowStateA + 13;
        flowStateB = step % 128;
        int parity = step % 2;
        try {
            setResult(2221);
            super.onBackPressed();
        } catch (Exception e) {
            throw e;
        }
        int step2 = flowStateB + 7;
        flowStateA = step2 % 128;
        if (step2 % 2 != 0) {
            ((PaymentMultiBillingChargeActivity) null).superHashCode();
        }
    }

    @MethodValues(values = 2131296627)
    protected void TapCancel() {
        int step = flowStateA + 83;
        flowStateB = step % 128;
        if (step % 2 == 0) {
            try {
                setResult(21622);
                finish();
            } catch (Exception e) {
                throw e;
            }
        } else {
            try {
                setResult(1133);
                finish();
            } catch (Exception e) {
                throw e;
            }
        }
        int step2 = flowStateB + 7;
        flowStateA = step2 % 128;
        int parity = step2 % 2;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1) {
            setResult(resultCode);
            finish();
            overridePendingTransition(0, 0);
        } else if (resultCode == 1133) {
            int step = flowStateA + 109;
            flowStateB = step % 128;
            int parity = step % 2;
            setResult(resultCode);
            finish();
            int step2 = flowStateA + 37;
            flowStateB = step2 % 128;
            int parity2 = step2 % 2;
        }
    }

    @MethodValues(values = 2131298997)
    protected void TapSubmit() {
        Gson submitConverter = getSettings();
        String submitJson = getIntent().getStringExtra(decryptPaired((byte) (getPackageName().codePointAt(9) - 39), new char[]{}, getPackageName().codePointAt(1) - 103).intern());
        Type submitType = new SubmitEntityListType().getType();
        Object submitObject;
        if (submitJson == null) {
            int step = flowStateB + 57;
            flowStateA = step % 128;
            if (step % 2 != 0) {
                int failure = 74 / 0;
            }
            submitObject = null;
        } else {
            submitObject = submitConverter.fromJson(new StringReader(submitJson), submitType);
        }
        List<CommonEntity> submitList = (List<CommonEntity>) submitObject;
        Gson chargeConverter = getSettings();
        String chargeJson = getIntent().getStringExtra(decryptShifted(new char[]{}, false, getResources().getString(com.brarador.Agribank3g.R.string.contact_credit).substring(11, 12).codePointAt(0) - 20, getPackageName().codePointAt(13) + 9, getPackageName().length() - 8).intern());
        Type chargeType = new ChargeEntityListType().getType();
        Object chargeObject;
        if (chargeJson != null) {
            chargeObject = chargeConverter.fromJson(new StringReader(chargeJson), chargeType);
        } else {
            int step = flowStateA + 103;
            flowStateB = step % 128;
            if (step % 2 == 0) {
                ((PaymentMultiBillingChargeActivity) null).superHashCode();
            }
            chargeObject = null;
        }
        List<CommonEntity> chargeList = (List<CommonEntity>) chargeObject;

        String selectedDescriptWithPackage = adapter.selectedDescript;
        int insertIndex = 0;
        Iterator<CommonEntity> iterator = submitList.iterator();
        while (iterator.hasNext()) {
            int step = flowStateA + 41;
            flowStateB = step % 128;
            CommonEntity item = iterator.next();
            int typeLayout = item.getTypeLayout();
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (typeLayout != 100001) {
                insertIndex++;
                continue;
            }
            int step2 = flowStateA + 119;
            flowStateB = step2 % 128;
            boolean hasTooltip = adapter.hasSelectedTooltip();
            if (step2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (hasTooltip) {
                submitList.add(insertIndex,
                        new CommonEntity()
                                .setTitle(getString(com.brarador.Agribank3g.R.string.packge_charge))
                                .setDescript(adapter.selectedTitle));
            }
            AppUtils.getInstance();
            item.setDescript(AppUtils.appendParam(selectedDescriptWithPackage, decryptShifted(new char[]{}, false, getResources().getString(com.brarador.Agribank3g.R.string.bh_tong_gia_tien).substring(0, 1).length() + 2, getResources().getString(com.brarador.Agribank3g.R.string.vmb20_airline_type).substring(8, 9).codePointAt(0) + 51, getPackageName().length() - 17).intern()));
            break;
        }

        for (CommonEntity item : chargeList) {
            if (item.getTypeLayout() == 100001) {
                AppUtils.getInstance();
                item.setDescript(AppUtils.appendParam(selectedDescriptWithPackage, decryptShifted(new char[]{}, false, getPackageName().codePointAt(13) - 102, getResources().getString(com.brarador.Agribank3g.R.string.error_invalid_qr_in_nfc).substring(14, 15).codePointAt(0) - 33, getPackageName().length() - 17).intern()));
                break;
            }
        }

        if (adapter.hasSelectedTooltip()) {
            chargeList.add(new CommonEntity()
                    .setTitle(getString(com.brarador.Agribank3g.R.string.packge_charge))
                    .setDescript(adapter.selectedTitle));
        }

        if (getIntent().hasExtra(decryptShifted(new char[]{}, true, getResources().getString(com.brarador.Agribank3g.R.string.error_merchan_id).substring(13, 14).codePointAt(0) - 29, getResources().getString(com.brarador.Agribank3g.R.string.title_share_pay_after).substring(11, 12).length() + 106, getResources().getString(com.brarador.Agribank3g.R.string.error_ssl_web).substring(5, 6).codePointAt(0) - 104).intern())) {
            String amount = getIntent().getStringExtra(decryptShifted(new char[]{}, true, getPackageName().codePointAt(4) - 115, getPackageName().length() + 87, getResources().getString(com.brarador.Agribank3g.R.string.vmb20_fee_difference_price).substring(0, 1).codePointAt(0) - 79).intern());
            String totalAmount = sumAmounts(selectedDescriptWithPackage, amount);
            for (CommonEntity item : submitList) {
                if (item.getTypeLayout() == 100003) {
                    AppUtils.getInstance();
                    item.setDescript(AppUtils.appendParam(totalAmount, decryptShifted(new char[]{}, false, getResources().getString(com.brarador.Agribank3g.R.string.vmb20_service_add_on).substring(10, 11).length() + 2, getResources().getString(com.brarador.Agribank3g.R.string.label_error_dv_khong_thuc_hien_duoc).substring(7, 8).length() + 82, getResources().getString(com.brarador.Agribank3g.R.string.ses_hello_blank_fragment).substring(0, 20).codePointAt(13) - 111).intern()));
                    break;
                }
            }
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bundle.putString(decryptShifted(new char[]{}, false, getPackageName().length() - 14, getPackageName().length() + 96, getResources().getString(com.brarador.Agribank3g.R.string.register_service).substring(12, 13).length() + 5).intern(), selectedDescriptWithPackage);
            bundle.putString(decryptShifted(new char[]{}, false, getPackageName().length() - 6, getResources().getString(com.brarador.Agribank3g.R.string.lable_NgayHetHan).substring(8, 9).codePointAt(0) + 52, getPackageName().codePointAt(12) - 113).intern(), TextUtils.isEmpty(adapter.selectedTooltip) ? adapter.selectedDescript : adapter.selectedDescript + ChargeAdapter.decodeString(new char[]{}, new char[]{}, '\ua29e', new char[]{}, -788762507).intern() + adapter.selectedTooltip);
            ConfirmActivity.launch(this, submitList, chargeList, bundle);
            int step = flowStateA + 49;
            flowStateB = step % 128;
            int parity = step % 2;
        }
    }

    private String sumAmounts(String s1, String s2) {
        try {
            long long1 = Long.parseLong(s1.replaceAll(decryptShifted(new char[]{}, false, getPackageName().codePointAt(10) - 63, getResources().getString(com.brarador.Agribank3g.R.string.rule_bdsd).substring(14, 58).codePointAt(21) + 39, getPackageName().codePointAt(4) - 117).intern(), ""));
            long long2 = Long.parseLong(s2.replaceAll(decryptShifted(new char[]{}, false, getResources().getString(com.brarador.Agribank3g.R.string.label_dangkyecommerce).substring(12, 13).length() + 1, getPackageName().codePointAt(3) + 40, getPackageName().length() - 19).intern(), ""));
            AppUtils.getInstance();
            s1 = AppUtils.stripAndJoin(String.valueOf(long1 + long2), AppUtils.decryptString(1, 2374, '\0').intern());
        } catch (Exception e) {
            int step = flowStateA + 49;
            flowStateB = step % 128;
            int parity = step % 2;
            return s1;
        }
        int step = flowStateA + 105;
        flowStateB = step % 128;
        int parity = step % 2;
        int step2 = flowStateA + 49;
        flowStateB = step2 % 128;
        int parity2 = step2 % 2;
        return s1;
    }

    // shifts each char by the offset and key, then optionally rotates and reverses the result
    private static String decryptShifted(char[] input, boolean reverse, int length, int offset, int rotation) {
        int step = flowStateA + 47;
        flowStateB = step % 128;
        char[] chars = new char[length];
        int index = step % 2 != 0 ? 0 : 1;
        while (index < length) {
            chars[index] = (char) (input[index] + offset);
            chars[index] = (char) (chars[index] - shiftKey);
            index++;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int rest = length - rotation;
            System.arraycopy(copy, 0, chars, rest, rotation);
            System.arraycopy(copy, rotation, chars, 0, rest);
            int step2 = flowStateA + 3;
            flowStateB = step2 % 128;
            int parity2 = step2 % 2;
        }
        if (reverse) {
            int step3 = flowStateB + 33;
            flowStateA = step3 % 128;
            char[] reversed = new char[length];
            int position = step3 % 2 != 0 ? 1 : 0;
            while (position < length) {
                int step4 = flowStateA + 97;
                flowStateB = step4 % 128;
                if (step4 % 2 != 0) {
                    reversed[position] = chars[length - position - 1];
                    position++;
                } else {
                    reversed[position] = chars[(length + position) >>> 0];
                    position += 104;
                }
            }
            chars = reversed;
        }
        return new String(chars);
    }

    // decodes pairs of chars through the key table
    private static String decryptPaired(byte key, char[] input, int length) {
        char[] alphabet = pairAlphabet;
        char tableKey = pairKey;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (input[length] - key);
        }
        if (length > 1) {
            for (int idx = 0; idx < length; idx += 2) {
                char c1 = input[idx];
                int next = idx + 1;
                char c2 = input[next];
                if (c1 == c2) {
                    int step = flowStateA + 23;
                    flowStateB = step % 128;
                    int parity = step % 2;
                    result[idx] = (char) (c1 - key);
                    result[next] = (char) (c2 - key);
                } else {
                    int row1 = StringDecoder7.rowOf(c1, tableKey);
                    int col1 = StringDecoder7.columnOf(c1, tableKey);
                    int row2 = StringDecoder7.rowOf(c2, tableKey);
                    int col2 = StringDecoder7.columnOf(c2, tableKey);
                    if (col1 == col2) {
                        int step = flowStateB + 15;
                        flowStateA = step % 128;
                        int parity = step % 2;
                        int shifted1 = StringDecoder7.shiftIndex(row1, tableKey);
                        int shifted2 = StringDecoder7.shiftIndex(row2, tableKey);
                        int cell1 = StringDecoder7.cellAt(shifted1, col1, tableKey);
                        int cell2 = StringDecoder7.cellAt(shifted2, col2, tableKey);
                        result[idx] = alphabet[cell1];
                        result[next] = alphabet[cell2];
                    } else {
                        if (row1 == row2) {
                            int shifted1 = StringDecoder7.shiftIndex(col1, tableKey);
                            int shifted2 = StringDecoder7.shiftIndex(col2, tableKey);
                            int cell1 = StringDecoder7.cellAt(row1, shifted1, tableKey);
                            int cell2 = StringDecoder7.cellAt(row2, shifted2, tableKey);
                            result[idx] = alphabet[cell1];
                            result[next] = alphabet[cell2];
                            continue;
                        }
                        int cell1 = StringDecoder7.cellAt(row1, col2, tableKey);
                        int cell2 = StringDecoder7.cellAt(row2, col1, tableKey);
                        result[idx] = alphabet[cell1];
                        result[next] = alphabet[cell2];
                        int step = flowStateB + 17;
                        flowStateA = step % 128;
                        int parity = step % 2;
                    }
                }
            }
        }
        String decoded = new String(result);
        int step = flowStateB + 25;
        flowStateA = step % 128;
        int parity = step % 2;
        return decoded;
    }

    class StubChargeView {
        private static int stubFlowA = 1;
        private static int stubFlowB;
        private static long keyLong = -2933674185354982172l;
        private PaymentMultiBillingChargeActivity activity;
        protected View stubView;

        {
            activity = PaymentMultiBillingChargeActivity.this;
            stubView = ((ViewStub) findViewById(getStubId())).inflate();
        }

        public StubChargeView() {
        }

        void prepareData() {
            int step = stubFlowA + 53;
            stubFlowB = step % 128;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        void setupAdapter() {
            activity.getIntent().getStringExtra(decodeName(new char[]{}, 0).intern());
            String spaceValuesJson = activity.getIntent().getStringExtra(decodeName(new char[]{}, 0).intern());
            activity.adapter = new ChargeAdapter(activity, spaceValuesJson);
            activity.itemList.setAdapter(activity.adapter);
            int step = stubFlowB + 45;
            stubFlowA = step % 128;
            int parity = step % 2;
        }

        void initRecycler() {
            int step = stubFlowA + 83;
            stubFlowB = step % 128;
            if (step % 2 != 0) {
                activity.itemList = (RecyclerView) stubView.findViewById(com.brarador.Agribank3g.R.id.items);
                activity.itemList.setNestedScrollingEnabled(true);
            } else {
                activity.itemList = (RecyclerView) stubView.findViewById(com.brarador.Agribank3g.R.id.items);
                activity.itemList.setNestedScrollingEnabled(false);
            }
            int step2 = stubFlowA + 31;
            stubFlowB = step2 % 128;
            int parity = step2 % 2;
        }

        int getStubId() {
            int step = stubFlowA + 77;
            stubFlowB = step % 128;
            int parity = step % 2;
            int step2 = stubFlowA + 79;
            stubFlowB = step2 % 128;
            if (step2 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return com.brarador.Agribank3g.R.id.viewstub_charge_default;
        }

        // the first four decoded chars are the key of the remaining ones
        private static String decodeName(char[] input, int key) {
            int step = stubFlowB + 87;
            stubFlowA = step % 128;
            long seed = keyLong;
            char[] decoded = TextDecoder.xorDecode(seed, input, key);
            for (int index = 4; index < decoded.length; index++) {
                int loopStep = stubFlowB + 39;
                stubFlowA = loopStep % 128;
                int loopParity = loopStep % 2;
                decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * keyLong);
            }
            String result = new String(decoded, 4, decoded.length - 4);
            int endStep = stubFlowB + 87;
            stubFlowA = endStep % 128;
            if (endStep % 2 == 0) {
                ((StubChargeView) null).stubSuperHashCode();
            }
            return result;
        }

        private int stubSuperHashCode() {
            return super.hashCode();
        }
    }

    final class TvChargeView extends StubChargeView {
        private static int tvFlowA;
        private static char keyChar = 5;
        private static int tvFlowB = 1;
        private static char[] alphabetB = {};
        private static int xorKeyB = 34;
        private TextView amountView;
        private ArrayMap<String, String> titles;
        private ArrayMap<String, List<CommonEntity>> groups;
        private RecyclerView topList;
        private PaymentMultiBillingChargeActivity activity2 = PaymentMultiBillingChargeActivity.this;

        private TvChargeView() {
        }

        @Override
        final void initRecycler() {
            super.initRecycler();
            try {
                topList = (RecyclerView) stubView.findViewById(com.brarador.Agribank3g.R.id.items_top);
                topList.setLayoutManager(new GridLayoutManager(activity2, 3));
                amountView = (TextView) stubView.findViewById(com.brarador.Agribank3g.R.id.amount_value_textview);
                TextView promptView = (TextView) activity2.findViewById(com.brarador.Agribank3g.R.id.billing_charge_header);
                promptView.setText(com.brarador.Agribank3g.R.string.infor_payment);
                promptView.setCompoundDrawablesWithIntrinsicBounds(StateDrawables.loadStatefulDrawable(activity2, com.brarador.Agribank3g.R.drawable.ic_infor), null, null, null);
            } catch (Exception e) {
                decryptShiftedB(new char[]{}, true, 3, 143, 2).intern();
                return;
            }
            int step = tvFlowA + 95;
            tvFlowB = step % 128;
            int parity = step % 2;
        }

        @Override
        final void prepareData() {
            String jsonData = activity2.getIntent().getStringExtra(decryptShiftedB(new char[]{}, false, 7, 106, 3).intern());
            if (jsonData == null) {
                jsonData = "";
            }
            groups = new ArrayMap<>();
            titles = new ArrayMap<>();
            if (jsonData.contains(decryptShiftedB(new char[]{}, false, 1, 69, 1).intern())) {
                Matcher matcher = Pattern.compile(decryptPairedB((byte) 35, new char[]{}, 43).intern()).matcher(jsonData);
                while (matcher.find()) {
                    int counterValue = parseCounter(matcher.group(0));
                    String jsValue = matcher.group(1);
                    String displayText = matcher.group(2);
                    List<CommonEntity> groupList;
                    if (groups.get(jsValue) != null) {
                        groupList = groups.get(jsValue);
                    } else {
                        groupList = new ArrayList<>();
                        groups.put(jsValue, groupList);
                    }
                    titles.put(jsValue, displayText);
                    String group3 = matcher.group(3);
                    Matcher inner = Pattern.compile(decryptShiftedB(new char[]{}, false, 19, 96, 4).intern()).matcher(group3);
                    while (inner.find()) {
                        StringBuilder keyText = new StringBuilder()
                                .append(inner.group(1).replaceAll(decryptPairedB((byte) 101, new char[]{}, 3).intern(), ""))
                                .append(decryptShiftedB(new char[]{}, true, 1, 66, 1).intern());
                        String unitCode = inner.group(1);
                        if (unitCode == null) {
                            unitCode = "";
                        }
                        String unit = unitCode.replaceAll(decryptPairedB((byte) 107, new char[]{}, 3).intern(), "");
                        int unitHash = unit.hashCode();
                        int unitIndex;
                        if (unitHash == 2083 && unit.equals(decryptShiftedB(new char[]{}, false, 2, 100, 1).intern())) {
                            int step = tvFlowA + 39;
                            tvFlowB = step % 128;
                            int parity = step % 2;
                            unitIndex = 0;
                        } else if (unitHash == 2092 && unit.equals(decryptPairedB((byte) 4, new char[]{}, 2).intern())) {
                            int step = tvFlowB + 17;
                            tvFlowA = step % 128;
                            unitIndex = step % 2 == 0 ? 1 : 0;
                        } else if (unitHash == 2102 && unit.equals(decryptShiftedB(new char[]{}, true, 2, 110, 2).intern())) {
                            int step = tvFlowB + 35;
                            tvFlowA = step % 128;
                            unitIndex = step % 2 != 0 ? 4 : 2;
                        } else if (unitHash == 2610 && unit.equals(decryptPairedB((byte) 92, new char[]{}, 2).intern())) {
                            int step = tvFlowA + 111;
                            tvFlowB = step % 128;
                            int parity = step % 2;
                            unitIndex = 3;
                        } else if (unitHash == 2619 && unit.equals(decryptShiftedB(new char[]{}, true, 2, 113, 1).intern())) {
                            unitIndex = 4;
                        } else if (unitHash == 2629 && unit.equals(decryptPairedB((byte) 97, new char[]{}, 2).intern())) {
                            unitIndex = 5;
                        } else {
                            unitIndex = -1;
                        }
                        String unitLabel;
                        switch (unitIndex) {
                            case 0:
                            case 3:
                                unitLabel = activity2.getString(com.brarador.Agribank3g.R.string.tvNgay);
                                break;
                            case 2:
                            case 5:
                                unitLabel = activity2.getString(com.brarador.Agribank3g.R.string.week);
                                break;
                            default:
                                unitLabel = activity2.getString(com.brarador.Agribank3g.R.string.month);
                                break;
                        }
                        String title = keyText.append(unitLabel).toString();
                        groupList.add(
                                new CommonEntity()
                                        .setCounter(counterValue)
                                        .setTitle(title)
                                        .setDescript(inner.group(2))
                                        .setDataToolTip(jsValue + decryptShiftedB(new char[]{}, false, 1, 69, 1).intern() + inner.group(1))
                                        .setHighLight(false)
                                        .setDestiny(displayText + decryptPairedB((byte) 121, new char[]{}, 3).intern() + title)
                                        .setObject(jsValue));
                    }
                }
            }
            int step = tvFlowB + 31;
            tvFlowA = step % 128;
            int parity = step % 2;
        }

        private static int parseCounter(String text) {
            int step = tvFlowA + 63;
            tvFlowB = step % 128;
            int parity = step % 2;
            String number = decryptPairedB((byte) 66, new char[]{}, 1).intern();
            try {
                if (text != null && text.startsWith(decryptShiftedB(new char[]{}, true, 1, 125, 1).intern())) {
                    int step2 = tvFlowA + 49;
                    tvFlowB = step2 % 128;
                    int parity2 = step2 % 2;
                    number = text.substring(1, text.indexOf(decryptShiftedB(new char[]{}, false, 1, 69, 1).intern()));
                }
                return Integer.parseInt(number);
            } catch (Exception e) {
                decryptShiftedB(new char[]{}, false, 5, 101, 2).intern();
                TextDecoder.checkState();
                return 0;
            }
        }

        @Override
        final void setupAdapter() {
            List<String> orderedKeys = new ArrayList<>(titles.keySet());
            List<CommonEntity> tabEntries = new ArrayList<>();
            for (String largestGroupId : orderedKeys) {
                int step = tvFlowA + 11;
                tvFlowB = step % 128;
                int parity = step % 2;
                List<CommonEntity> group = groups.get(largestGroupId);
                int maxCounter;
                if (group != null && !group.isEmpty()) {
                    int step2 = tvFlowB + 9;
                    tvFlowA = step2 % 128;
                    maxCounter = step2 % 2 != 0 ? group.get(1).getCounter() : group.get(0).getCounter();
                } else {
                    maxCounter = 0;
                }
                tabEntries.add(
                        new CommonEntity()
                                .setTitle(titles.get(largestGroupId))
                                .setCounter(maxCounter)
                                .setObject(largestGroupId)
                                .setHighLight(false)
                );
            }
            Collections.sort(tabEntries, (e1, e2) -> {
                int step = tvFlowB + 45;
                tvFlowA = step % 128;
                int parity = step % 2;
                int difference = e1.getCounter() - e2.getCounter();
                int step2 = tvFlowA + 117;
                tvFlowB = step2 % 128;
                if (step2 % 2 == 0) {
                    int failure = 84 / 0;
                }
                return difference;
            });
            if (!tabEntries.isEmpty()) {
                tabEntries.get(0).setHighLight(true);
            }
            ChargeAdapter adapter = new ChargeAdapter(activity2, tabEntries, 1, new CallbackAdapter2(this));
            topList.setAdapter(adapter);
            if (!tabEntries.isEmpty()) {
                int step = tvFlowB + 125;
                tvFlowA = step % 128;
                onEntitySelected(tabEntries.get(0));
            }
        }

        private void showGroup(String largestGroupId) {
            activity2.adapter = new ChargeAdapter(activity2, groups.get(largestGroupId), 2, new CallbackAdapter(this));
            if (groups.get(largestGroupId) != null && !groups.get(largestGroupId).isEmpty()) {
                int step = tvFlowB + 59;
                tvFlowA = step % 128;
                int parity = step % 2;
                CommonEntity defaultEntity = groups.get(largestGroupId).get(0);
                activity2.adapter.selectedDescript = defaultEntity.getDescript();
                activity2.adapter.selectedTooltip = defaultEntity.getDataToolTip();
                activity2.adapter.selectedTitle = defaultEntity.getDestiny();
                String descript = activity2.adapter.selectedDescript;
                AppUtils.getInstance();
                amountView.setText(AppUtils.appendParam(descript, decryptPairedB((byte) 78, new char[]{}, 3).intern()));
            }
            activity2.itemList.setAdapter(activity2.adapter);
            int step = tvFlowB + 35;
            tvFlowA = step % 128;
            if (step % 2 != 0) {
                ((TvChargeView) null).tvSuperHashCode();
            }
        }

        private void onEntitySelected(Object cpc) {
            int step = tvFlowA + 21;
            tvFlowB = step % 128;
            int parity = step % 2;
            if (!(cpc instanceof CommonEntity)) {
                return;
            }
            CommonEntity entity = (CommonEntity) cpc;
            if (entity.getObject() == null) {
                return;
            }

            String groupId = entity.getObject().toString();
            List<CommonEntity> entityList = groups.get(groupId);
            if (entityList != null) {
                int step2 = tvFlowB + 55;
                tvFlowA = step2 % 128;
                boolean empty = entityList.isEmpty();
                if (step2 % 2 != 0) {
                    ((TvChargeView) null).tvSuperHashCode();
                }
                if (!empty) {
                    for (CommonEntity currentItem : entityList) {
                        currentItem.setHighLight(false);
                    }
                    entityList.get(0).setHighLight(true);
                    int step3 = tvFlowA + 29;
                    tvFlowB = step3 % 128;
                    int parity3 = step3 % 2;
                }
            }
            showGroup(groupId);
        }

        public static void bindDescript(TvChargeView smartChargeView, Object cpc) {
            int step = tvFlowB + 109;
            tvFlowA = step % 128;
            if (step % 2 != 0) {
                ((TvChargeView) null).tvSuperHashCode();
            }
            if (!(cpc instanceof CommonEntity)) {
                int step2 = tvFlowB + 45;
                tvFlowA = step2 % 128;
                int parity2 = step2 % 2;
                return;
            }
            String descript = ((CommonEntity) cpc).getDescript();
            TextView amountView = smartChargeView.amountView;
            AppUtils.getInstance();
            amountView.setText(AppUtils.appendParam(descript, decryptPairedB((byte) 78, new char[]{}, 3).intern()));
            int step3 = tvFlowB + 45;
            tvFlowA = step3 % 128;
            int parity3 = step3 % 2;
        }

        public static void selectEntity(TvChargeView cl, Object object) {
            int step = tvFlowA + 49;
            tvFlowB = step % 128;
            boolean even = step % 2 == 0;
            cl.onEntitySelected(object);
            if (even) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        final int getStubId() {
            int step = tvFlowA + 95;
            tvFlowB = step % 128;
            int parity = step % 2;
            int step2 = tvFlowA + 13;
            tvFlowB = step2 % 128;
            int parity2 = step2 % 2;
            return com.brarador.Agribank3g.R.id.viewstub_charge_television;
        }

        // decodes pairs of chars through the key table
        private static String decryptPairedB(byte key, char[] input, int len) {
            char[] alphabet = alphabetB;
            char keq = keyChar;
            char[] result = new char[len];
            if (len % 2 != 0) {
                len--;
                result[len] = (char) (input[len] - key);
            }
            if (len > 1) {
                int step = tvFlowA + 75;
                tvFlowB = step % 128;
                int parity = step % 2;
                int idx = 0;
                while (idx < len) {
                    char c1 = input[idx];
                    char c2 = input[idx + 1];
                    if (c1 != c2) {
                        int a1 = StringDecoder7.rowOf(c1, keq);
                        int b1 = StringDecoder7.columnOf(c1, keq);
                        int a2 = StringDecoder7.rowOf(c2, keq);
                        int b2 = StringDecoder7.columnOf(c2, keq);
                        if (b1 == b2) {
                            int i8 = StringDecoder7.shiftIndex(a1, keq);
                            int i9 = StringDecoder7.shiftIndex(a2, keq);
                            int i10 = StringDecoder7.cellAt(i8, b1, keq);
                            int i11 = StringDecoder7.cellAt(i9, b2, keq);
                            result[idx] = alphabet[i10];
                            result[idx + 1] = alphabet[i11];
                        } else if (a1 == a2) {
                            int step2 = tvFlowA + 13;
                            tvFlowB = step2 % 128;
                            int parity2 = step2 % 2;
                            int i4 = StringDecoder7.shiftIndex(b1, keq);
                            int i5 = StringDecoder7.shiftIndex(b2, keq);
                            int i6 = StringDecoder7.cellAt(a1, i4, keq);
                            int i7 = StringDecoder7.cellAt(a2, i5, keq);
                            result[idx] = alphabet[i6];
                            result[idx + 1] = alphabet[i7];
                        } else {
                            int x = StringDecoder7.cellAt(a1, b2, keq);
                            int y = StringDecoder7.cellAt(a2, b1, keq);
                            result[idx] = alphabet[x];
                            result[idx + 1] = alphabet[y];
                        }
                    } else {
                        result[idx] = (char) (c1 - key);
                        result[idx + 1] = (char) (c2 - key);
                    }
                    idx += 2;
                    int step3 = tvFlowA + 21;
                    tvFlowB = step3 % 128;
                    int parity3 = step3 % 2;
                }
            }
            return new String(result);
        }

        // shifts each char by the offset and key, then optionally rotates and reverses the result
        private static String decryptShiftedB(char[] input, boolean rev, int length, int offsetShift, int rot) {
            int step = tvFlowA + 11;
            tvFlowB = step % 128;
            int parity = step % 2;
            char[] arr = new char[length];
            int k = parity != 0 ? 0 : 1;
            while (k < length) {
                arr[k] = (char) (input[k] + offsetShift);
                arr[k] = (char) (arr[k] - xorKeyB);
                k++;
            }
            if (rot > 0) {
                int step2 = tvFlowB + 113;
                tvFlowA = step2 % 128;
                int parity2 = step2 % 2;
                char[] characters = new char[length];
                System.arraycopy(arr, 0, characters, 0, length);
                int rest = length - rot;
                System.arraycopy(characters, 0, arr, rest, rot);
                System.arraycopy(characters, rot, arr, 0, rest);
            }
            if (rev) {
                int step3 = tvFlowA + 7;
                tvFlowB = step3 % 128;
                int parity3 = step3 % 2;
                char[] b2 = new char[length];
                for (int line = 0; line < length; line++) {
                    b2[line] = arr[length - line - 1];
                }
                arr = b2;
            }
            return new String(arr);
        }

        private int tvSuperHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
