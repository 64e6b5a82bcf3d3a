package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.FlightDetailInfoEntity;
import com.brarador.ticketlib.Entity.Respon.DetailHistoryResult;
import com.brarador.ticketlib.Entity.Respon.TrackingFlightResponse;
import com.brarador.ticketlib.Entity.VJBook;
import com.brarador.ticketlib.Entity.VJLstFlight;
import com.brarador.ticketlib.Utils.ActivityHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import com.google.gson.Gson;

public class TicketDetailActivity extends TicketBaseActivity {
    private VJBook bookInfo;
    private TextView bookDateText;
    private TextView bookCodeText;
    private TextView statusText;
    private TextView totalAmountText;
    private TextView saleAmountText;
    private TextView payAmountText;
    private LinearLayout promotionLayout;
    private RecyclerView infoList;
    private RecyclerView customerList;
    private Button nextButton;
    DetailHistoryResult historyResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vj_detail_ticket_activity);
        if (TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue())) {
            initToolbar(0);
        } else {
            initToolbar(TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE11.getValue()) ? 0 : 1);
        }
        toolbar.setNavIcon(-1);
        toolbar.setTitle(getString(R.string.vmb20_thong_tin_chi_tiet_ve));
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        customerList = findViewById(R.id.rvCustomer);
        customerList.setLayoutManager(mLayoutManager);
        customerList.setHasFixedSize(true);
        infoList = findViewById(R.id.rvInfo);
        infoList.setLayoutManager(new LinearLayoutManager(this));
        infoList.setHasFixedSize(true);
        bookDateText = findViewById(R.id.tvDateBook);
        bookCodeText = findViewById(R.id.tvBookCode);
        statusText = findViewById(R.id.tvStatus);
        totalAmountText = findViewById(R.id.tvTotalAmount);
        saleAmountText = findViewById(R.id.tvAmountSale);
        payAmountText = findViewById(R.id.tvAmountPay);
        promotionLayout = findViewById(R.id.llAmountPromotion);
        nextButton = findViewById(R.id.btnNext);
        nextButton.setOnClickListener(new NextButtonListener2(this));
        Bundle argument = getIntent().getExtras();
        if (argument != null) {
            if (argument.containsKey(decodeString(true, new int[]{}, new byte[]{}).intern())) {
                bookInfo = FontManager.getInstance().getFontSource().fromJson(argument.getString(decodeString(true, new int[]{}, new byte[]{}).intern()), VJBook.class);
            }
            if (argument.containsKey(decodeString(true, new int[]{}, new byte[]{}).intern())) {
                historyResult = FontManager.getInstance().getFontSource().fromJson(argument.getString(decodeString(true, new int[]{}, new byte[]{}).intern()), DetailHistoryResult.class);
            }
            if (bookInfo != null) {
                if (bookInfo.getType() == 1) {
                    toolbar.setTitle(getString(R.string.vmb20_chi_tiet_ve));
                    toolbar.setRightIcon(-1);
                    toolbar.setNavIcon(R.drawable.ic_close_white);
                    bookDateText.setText(DateUtils4.convertDate(bookInfo.getBookDate(),
                            decodeText((byte) (getResources().getString(R.string.vxr_email_invalid).substring(4, 5).length() + 14), new char[]{}, getPackageName().codePointAt(4) - 99).intern(),
                            decodeText((byte) (getPackageName().length() - 17), new char[]{}, getPackageName().codePointAt(12) - 95).intern())
                    );
                }
                if (historyResult != null && historyResult.data != null && !StringUtils.isEmpty(historyResult.data.getStatus())) {
                    String data = historyResult.data.getStatus();
                    // Maps the booking status code to a display state
                    int nextInt = -1;
                    switch (data.hashCode()) {
                        case 1537:
                            if (data.equals(decodeText((byte) (getPackageName().length() - 2), new char[]{}, getPackageName().length() - 18).intern())) {
                                nextInt = 0;
                            }
                            break;
                        case 1538:
                            if (data.equals(decodeString(true, new int[]{}, new byte[]{}).intern())) {
                                nextInt = 1;
                            }
                            break;
                        case 1539:
                            if (data.equals(decodeString(false, new int[]{}, new byte[]{}).intern())) {
                                nextInt = 2;
                            }
                            break;
                        case 1540:
                            if (data.equals(decodeString(true, new int[]{}, new byte[]{}).intern())) {
                                nextInt = 3;
                            }
                            break;
                        case 1545:
                            if (data.equals(decodeString(false, new int[]{}, new byte[]{}).intern())) {
                                nextInt = 4;
                            }
                            break;
                        default:
                            break;
                    }
                    switch (nextInt) {
                        case 0:
                        case 1:
                        case 2:
                            nextButton.setVisibility(View.VISIBLE);
                            statusText.setText(getString(R.string.vmb20_cho_thanh_toan));
                            statusText.setTextColor(TicketUtils.getThemeColor(this, R.attr.vmb20_color_default_app));
                            findViewById(R.id.llPnr).setVisibility(View.GONE);
                            findViewById(R.id.llLinePnr).setVisibility(View.GONE);
                            break;
                        case 3:
                            nextButton.setVisibility(View.GONE);
                            statusText.setText(getString(R.string.vmb20_da_thanh_toan));
                            statusText.setTextColor(TicketUtils.getThemeColor(this, R.attr.vmb20_payed));
                            if (settings == null) {
                                settings = new PreferenceStore4(this);
                            }
                            if (settings.getFlag(decodeText((byte) (getPackageName().length() - 17), new char[]{}, getPackageName().length() - 9).intern())) {
                                if (!StringUtils.isEmpty(historyResult.data.getLstFlights().get(0).getDeptTime()) && TicketUtils.isWithin24Hours(historyResult.data.getLstFlights().get(0).getDeptTime())) {
                                    nextButton.setText(getString(R.string.lam_thu_tuc_truc_tuyen));
                                    if (!StringUtils.isEmpty(historyResult.data.getBookCode())
                                            && historyResult.data.getBookCode().contains(decodeString(true, new int[]{}, new byte[]{}).intern())) {
                                        nextButton.setVisibility(View.VISIBLE);
                                    } else {
                                        nextButton.setVisibility(View.GONE);
                                    }
                                } else {
                                    nextButton.setVisibility(View.GONE);
                                }
                            }
                            break;
                        case 4:
                            statusText.setText(getString(R.string.vmb20_change_transaction));
                            statusText.setTextColor(TicketUtils.getThemeColor(this, R.attr.vmb20_payed));
                            nextButton.setVisibility(View.GONE);
                            break;
                        default:
                            nextButton.setVisibility(View.GONE);
                            statusText.setText(getString(R.string.vmb20_het_han_thanh_toan));
                            statusText.setTextColor(getResources().getColor(R.color.vmb20_gray));
                            break;
                    }
                }
            }
            if (historyResult != null && historyResult.data != null) {
                try {
                    if (!(StringUtils.isEmpty(historyResult.data.getRequestDate())) && bookInfo.getType() == 0) {
                        bookDateText.setText(DateUtils4.convertDate(historyResult.data.getRequestDate(),
                                decodeText((byte) (getResources().getString(R.string.des_success_payment_bill_cinema).substring(17, 18).length() + 14), new char[]{}, getResources().getString(R.string.des_soft_otp_confirm).substring(14, 15).length() + 18).intern(),
                                decodeText((byte) (getResources().getString(R.string.GioiHan).substring(11, 12).length() + 2), new char[]{}, getPackageName().length() - 1).intern()));
                    }
                    if (historyResult.data.getLstFlights() != null && historyResult.data.getLstFlights().size() > 0) {
                        // Collects the distinct PNR codes of all flights
                        Map<String, String> map = new HashMap<>();
                        for (VJLstFlight bookItem : historyResult.data.getLstFlights()) {
                            if (!StringUtils.isEmpty(bookItem.getPnrCode())) {
                                if (!map.containsKey(bookItem.getPnrCode())) {
                                    map.put(bookItem.getPnrCode(), bookItem.getPnrCode());
                                }
                            }
                        }
                        if (map.size() > 0) {
                            Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
                            String curString = "";
                            while (iterator.hasNext()) {
                                Map.Entry<String, String> entry = iterator.next();
                                if (StringUtils.isEmpty(curString)) {
                                    curString = entry.getKey().toString();
                                } else {
                                    curString += decodeString(false, new int[]{}, new byte[]{}).intern() + entry.getKey().toString();
                                }
                            }
                            if (StringUtils.isEmpty(curString)) {
                                bookCodeText.setText("");
                            } else {
                                bookCodeText.setText(curString);
                            }
                        }
                    } else {
                        bookCodeText.setText("");
                    }
                    if (historyResult.data.getPromotionAmount() != 0.0) {
                        promotionLayout.setVisibility(View.VISIBLE);
                    } else {
                        promotionLayout.setVisibility(View.GONE);
                    }
                    saleAmountText.setText(TicketUtils.formatAmount(String.valueOf(historyResult.data.getPromotionAmount())) + AppConstants.currencySeparator + AppConstants.currencyUnit);
                    payAmountText.setText(TicketUtils.formatAmount(String.valueOf(historyResult.data.getAmount())) + AppConstants.currencySeparator + AppConstants.currencyUnit);
                    new BigDecimal(decodeText((byte) (getResources().getString(R.string.bh_try_again).substring(0, 1).length() + 24), new char[]{}, getResources().getString(R.string.vmb20_pls_tieng_viet_ko_dau).substring(12, 13).length())
                            .intern());
                    BigDecimal totalMount = new BigDecimal(historyResult.data.getAmount()).add(new BigDecimal(historyResult.data.getPromotionAmount()));
                    totalAmountText.setText(TicketUtils.formatAmount(String.valueOf(totalMount)) + AppConstants.currencySeparator + AppConstants.currencyUnit);
                    FlightDetailAdapter infoAdapter = new FlightDetailAdapter((ArrayList<VJLstFlight>) historyResult.data.getLstFlights(), this, new SegmentSelectListener2(this));

                    infoList.setAdapter(infoAdapter);
                    PersonInfoAdapter adapter = new PersonInfoAdapter(this, historyResult.data.getLstPersons());
                    customerList.setAdapter(adapter);
                } catch (Exception ex) {
                    StringDiagnostics.reportError((decodeText((byte) (getResources().getString(R.string.voucher_discount_4).substring(0, 6).codePointAt(3) - 3), new char[]{}, getPackageName().codePointAt(3) - 40).intern()), ex.toString());
                }
            }
        }
    }

    @Override
    public final void handleTemplate10() {
        onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public final void onFinished(int requestId, String response) {
        super.onFinished(requestId, response);
        if (requestId == 300) {
            TrackingFlightResponse obj = new Gson().fromJson(response, TrackingFlightResponse.class);
            if (obj != null && obj.data != null && obj.data.flightInfo != null && obj.data.flightInfo.size() > 0) {
                FlightDetailInfoEntity data = obj.data.flightInfo.get(0);
                ActivityHelper.openFlightDetailInfoFromSearchTab(this, obj.data.trackingID, "",
                        obj.data.flagOffOTT, data,
                        FlightConstants.RequestCode.getFlightDetailInfoFromSearchTab);
            }
        }
        if (requestId == 270) {
            try {
                Intent viewTicket = new Intent(
                        decodeString(true, new int[]{}, new byte[]{}).intern());
                viewTicket.putExtra(ActivityHelper.Key_SERVICE_TYPE, 6);
                viewTicket.setPackage(getApplicationContext().getPackageName());
                if (TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE08.getValue())) {
                    Intent intent = new Intent();
                    viewTicket.putExtra(ActivityHelper.Key_SERVICE_TYPE, 6);
                    intent.putExtra(decodeString(true, new int[]{}, new byte[]{}).intern(), response);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    viewTicket.putExtra(decodeString(true, new int[]{}, new byte[]{}).intern(), response);
                    startActivityForResult(viewTicket, FlightConstants.RequestCode.payment.getValue());
                }
            } catch (Exception ex) {
                StringDiagnostics.reportError((decodeText((byte) (getResources().getString(R.string.Lable_InterestRate).substring(7, 8).codePointAt(0) - 22), new char[]{}, getResources().getString(R.string.all_2).substring(0, 1).codePointAt(0) - 61).intern()), ex.toString());
            }
        }
    }

    // Decodes a string from the encoded table: unfold, rotate, reverse and shift
    static String decodeString(boolean reverse, int[] keys, byte[] exclusion) {
        int offset = keys[0];
        int length = keys[1];
        int multi = keys[2];
        int shift = keys[3];
        char[] tempArr = new char[length];
        System.arraycopy(encodedChars, offset, tempArr, 0, length);
        if (exclusion != null) {
            char[] tempDecode = new char[length];
            char bae = 0;
            for (int i = 0; i < length; i++) {
                if (exclusion[i] == 1) {
                    tempDecode[i] = (char) ((tempArr[i] << 1) + 1 - bae);
                } else {
                    tempDecode[i] = (char) ((tempArr[i] << 1) - bae);
                }
                bae = tempDecode[i];
            }
            tempArr = tempDecode;
        }
        if (shift > 0) {
            char[] shiftCode = new char[length];
            System.arraycopy(tempArr, 0, shiftCode, 0, length);
            System.arraycopy(shiftCode, 0, tempArr, length - shift, shift);
            System.arraycopy(shiftCode, shift, tempArr, 0, length - shift);
        }
        if (reverse) {
            char[] tempReverse = new char[length];
            for (int i = 0; i < length; i++) {
                tempReverse[i] = tempArr[length - i - 1];
            }
            tempArr = tempReverse;
        }
        if (multi > 0) {
            for (int i = 0; i < length; i++) {
                tempArr[i] -= multi;
            }
        }
        return new String(tempArr);
    }

    // Decodes a string pairwise through the character grid of the decode table
    private static String decodeText(byte offset, char[] exception, int correction) {
        char[] cipherText = new char[correction];
        if (correction % 2 != 0) {
            correction--;
            cipherText[correction] = (char) (exception[correction] - offset);
        }
        if (correction > 1) {
            for (int i = 0; i < correction; i += 2) {
                char first = exception[i];
                char second = exception[i + 1];
                if (first != second) {
                    int idx1Row = CharCipher.rowOf(first, decodeKey);
                    int idx1Col = CharCipher.colOf(first, decodeKey);
                    int idx2Row = CharCipher.rowOf(second, decodeKey);
                    int idx2Col = CharCipher.colOf(second, decodeKey);
                    if (idx1Col == idx2Col) {
                        int newRow1 = CharCipher.decrement(idx1Row, decodeKey);
                        int newRow2 = CharCipher.decrement(idx2Row, decodeKey);
                        int block1 = CharCipher.indexAt(newRow1, idx1Col, decodeKey);
                        int block2 = CharCipher.indexAt(newRow2, idx2Col, decodeKey);
                        cipherText[i] = decodeTable[block1];
                        cipherText[i + 1] = decodeTable[block2];
                    } else if (idx1Row == idx2Row) {
                        int newCol1 = CharCipher.decrement(idx1Col, decodeKey);
                        int newCol2 = CharCipher.decrement(idx2Col, decodeKey);
                        int block1 = CharCipher.indexAt(idx1Row, newCol1, decodeKey);
                        int block2 = CharCipher.indexAt(idx2Row, newCol2, decodeKey);
                        cipherText[i] = decodeTable[block1];
                        cipherText[i + 1] = decodeTable[block2];
                    } else {
                        int block1 = CharCipher.indexAt(idx1Row, idx2Col, decodeKey);
                        int block2 = CharCipher.indexAt(idx2Row, idx1Col, decodeKey);
                        cipherText[i] = decodeTable[block1];
                        cipherText[i + 1] = decodeTable[block2];
                    }
                } else {
                    cipherText[i] = (char) (first - offset);
                    cipherText[i + 1] = (char) (second - offset);
                }
            }
        }
        return new String(cipherText);
    }

    private static char[] encodedChars = new char[]{};

    private static char decodeKey = '\u0005';

    private static char[] decodeTable = new char[]{};
}
