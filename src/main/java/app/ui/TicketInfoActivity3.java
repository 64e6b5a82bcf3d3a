/*
 * Shows the booking details of a train ticket and hands the booking on to the payment step.
 * onCreate parses the booking JSON from the launching intent's extras, sums the fares of the
 * outbound and return passengers, and shows the trains plus one footer row in a
 * TrainTicketAdapter. The adapter's continue callback compares a decoded constant with cancelCode,
 * then paymentExtra, to choose a cancel prompt, an export prompt, or a direct payment launch. The
 * item callback opens a per-direction passenger dialog. Result codes 989, 9893 and 5 from the
 * payment screen, the back prompt and onDismissed are passed back to the caller.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Entity.DetailHistoryResponse;
import com.brarador.vetaulib.Entity.FooterEntity;
import com.brarador.vetaulib.Entity.TrainEntity;
import com.brarador.vetaulib.Utils.Enums;

import java.util.ArrayList;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;

/**
 * Relies on PaymentActivity for createDialogHelper, dialogHelper, showChoiceDialog and the
 * onDismissed hook it overrides.
 */
public class TicketInfoActivity3 extends PaymentActivity {
    /**
     * Holds Object because it mixes TrainEntity rows with one FooterEntity, which onCreate always
     * appends last.
     */
    private ArrayList<Object> adapterItems = new ArrayList<>();
    private TrainTicketAdapter adapter;
    private RecyclerView ticketList;
    /**
     * Stays null unless the intent carries the extra; onContinue only tests it when cancelCode did
     * not match.
     */
    String paymentExtra;
    private String amountText = "";
    /**
     * Tested first in onContinue, so when both this and paymentExtra match, the cancel prompt
     * wins.
     */
    String cancelCode;
    /**
     * Built once in onCreate and given to both the adapter and the outbound passenger dialog;
     * returnFareText serves every other position.
     */
    String totalFareText = "";
    String returnFareText = "";
    /**
     * Set only when the bundle holds the data key, yet the rest of onCreate reads it directly, so
     * launching this screen requires that extra.
     */
    DetailHistoryResponse historyResponse;
    private TextView guideText;
    private ArrayList<TrainEntity> trains = new ArrayList<>();
    private Enums.KIEUDICHUYEN tripType;
    /**
     * Sum of getTienThu over the outbound passengers; returnFare below does the same for the
     * return list.
     */
    private long totalAdultFare;
    private long returnFare;
    CompanyInfoDialog personDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vt_ticket_info_activity);

        Bundle bundle = getIntent().getExtras();

        // createDialogHelper must run first, because the next three calls configure the
        // dialogHelper it creates.
        createDialogHelper();
        dialogHelper.setIcon(R.drawable.home_ico);
        dialogHelper.setMessage(getString(R.string.vt_thong_tin_dat_ve));
        dialogHelper.setStyle(ToolbarController2.ToolbarStyle.oneText);

        findViewById(R.id.ivCondition);

        guideText = findViewById(R.id.tvGuide);
        findViewById(R.id.lnCondition);
        // Html.fromHtml renders the markup inside the string resource, so tags in it appear as
        // styling and not as literal text.
        guideText.setText(Html.fromHtml(getString(R.string.vt_thong_tin_xuat_hd)));
        ticketList = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ticketList.setLayoutManager(layoutManager);

        // The extra key is computed at run time from a character of the package name or a resource
        // plus a fixed offset; when the extra is missing, cancelCode keeps its null default.
        if (getIntent().hasExtra(decodeKey(new char[]{}, getPackageName().codePointAt(19) + 57844).intern()))
            cancelCode = getIntent().getStringExtra(decodeKey(new char[]{},
                    getResources().getString(R.string.cancel_by_customer_care).substring(12, 13).codePointAt(0) + 57915).intern());
        if (getIntent().hasExtra(decodeKey(new char[]{}, getPackageName().codePointAt(2) + 25974).intern()))
            paymentExtra = getIntent().getStringExtra(decodeKey(new char[]{},
                    getResources().getString(R.string.bh_anh_phong_dang_cap_nhat).substring(17, 18).codePointAt(0) + 25971).intern());

        // Without extras, tripType and historyResponse both stay null.
        if (bundle != null) {
            if (bundle.containsKey(decodeKey(new char[]{},
                    getResources().getString(R.string.label_NgonNgu).substring(6, 7).codePointAt(0) + 5050).intern()))
                tripType = (Enums.KIEUDICHUYEN) getIntent().getSerializableExtra(decodeKey(new char[]{},
                        getResources().getString(R.string.ekyc_note_2).substring(12, 13).codePointAt(0) + 5054).intern());

            if (bundle.containsKey(decodeKey(new char[]{}, getPackageName().length() + 20349).intern())) {
                String dataStr = bundle.getString(decodeKey(new char[]{},
                        getResources().getString(R.string.des_id_cccd_back).substring(27, 28).codePointAt(0) + 20337).intern());
                GsonBuilder builder = new GsonBuilder();
                builder.disableHtmlEscaping();
                // Walks the nested getData chain to reach the booking; amountText becomes the
                // pre-formatted amount to pay shown by the adapter.
                historyResponse = (DetailHistoryResponse) DetailHistoryResponse.class.cast(builder.create().fromJson(dataStr, DetailHistoryResponse.class));
                amountText = historyResponse.getData().getData().getBookData().getAmountPayFormat();
                final boolean check = historyResponse.getData().getData().getBookPerson().showOder();
                // 0 and 8 are View.VISIBLE and View.GONE, so the invoice guide is shown only when
                // the book person reports showOder true.
                int i = check ? 0 : 8;
                guideText.setVisibility(i);
            }
        }


        // Reset before summing so the totals depend only on this response.
        totalAdultFare = 0;
        returnFare = 0;

        // Null and empty lists are both skipped, leaving the total at 0; two outbound passengers
        // with getTienThu 150000 and 200000 give totalAdultFare 350000.
        if (historyResponse.getData().getData().getDsKhachChieuDi() != null) {
            if (historyResponse.getData().getData().getDsKhachChieuDi().size() > 0) {
                for (DetailHistoryResponse.Data.Data2.DsKhachChieuDi itemPerson : historyResponse.getData().getData().getDsKhachChieuDi()) {
                    totalAdultFare += itemPerson.getTienThu();
                }
            }
        }

        if (historyResponse.getData().getData().getDsKhachChieuVe() != null) {
            if (historyResponse.getData().getData().getDsKhachChieuVe().size() > 0) {
                // The return list reuses the DsKhachChieuDi element type, so the same getTienThu
                // sum applies.
                for (DetailHistoryResponse.Data.Data2.DsKhachChieuDi itemPerson : historyResponse.getData().getData().getDsKhachChieuVe()) {
                    returnFare += itemPerson.getTienThu();
                }
            }
        }

        if (historyResponse.getData().getData().getDsTau() != null) {
            trains.addAll(historyResponse.getData().getData().getDsTau());
        }

        // The formatted total is followed by a suffix string produced by decodeKey; the return
        // text below is built the same way.
        totalFareText = new StringBuilder().append(AppUtils3.formatMoney(String.valueOf(totalAdultFare)))
                .append(decodeKey(new char[]{},
                        getResources().getString(R.string.not_support_finger).substring(2, 3).length() + 51766).intern()).toString();
        returnFareText = new StringBuilder().append(AppUtils3.formatMoney(String.valueOf(returnFare)))
                .append(decodeKey(new char[]{}, getPackageName().length() + 51747).intern()).toString();

        // Clearing first keeps the order trains then footer, so the footer is always the adapter's
        // last position.
        adapterItems.clear();
        adapterItems.addAll(trains);
        adapterItems.add(new FooterEntity());

        // The fare texts are passed by value at construction, so they must be computed before this
        // point.
        adapter = new TrainTicketAdapter(
                TicketInfoActivity3.this,
                adapterItems, amountText,
                totalFareText,
                returnFareText, tripType);
        ticketList.setAdapter(adapter);

        // A new CompanyInfoDialog is built on each tap, so it always shows the current book
        // person.
        guideText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                personDialog = new CompanyInfoDialog(TicketInfoActivity3.this, historyResponse.getData().getData().getBookPerson());
                personDialog.show();
            }
        });

        adapter.continueListener = new TrainTicketAdapter.ContinueListener() {
            @Override
            public void onContinue() {
                // With the constant on the left, a null cancelCode or paymentExtra just fails the
                // comparison and never throws.
                if (decodeText(121574960, -1514407997, (short) -89, -30, (byte) 0).intern().equals(cancelCode)) {
                    showChoiceDialog(getString(R.string.notice_reconfirm_bill), new SlideView.OnSlideClickListener() {
                        @Override
                        public void onSlideClick(int position) {
                            // Only choice position 0 acts: the screen closes with 989; any other
                            // position leaves it open.
                            if (position == 0) {
                                setResult(989);
                                finish();
                            }
                        }
                    }, getString(R.string.vt_khong_label), getString(R.string.vt_co_lable));
                } else if (decodeText(121574960, -1514407997, (short) -89, -30, (byte) 0).intern().equals(paymentExtra)) {
                    showChoiceDialog(getString(R.string.notice_agree_export), new SlideView.OnSlideClickListener() {
                        @Override
                        public void onSlideClick(int position) {
                            if (position == 0) {
                                decodeExportText(new char[]{}, new char[]{}, '\u6693', new char[]{}, 0).intern();
                                DeviceInfo4.getSecondaryKey();
                                decodeExportText(new char[]{}, new char[]{}, '\u8640', new char[]{}, 0).intern();
                                // setPackage limits resolution of the action intent to this
                                // application's own components.
                                Intent paymentIntent = new Intent(decodeExportText(new char[]{}, new char[]{}, '\ue46f', new char[]{}, -2099996112).intern());
                                paymentIntent.setPackage(getApplicationContext().getPackageName());
                                // The booking is serialized with its runtime class, so fields of
                                // any subclass are kept in the JSON extra.
                                if (historyResponse != null) {
                                    String unitData = decodeExportText(new char[]{}, new char[]{}, '\uc39b', new char[]{}, 0).intern();
                                    Gson jsonParsersInfo = new Gson();
                                    String sendData = historyResponse == null
                                            ? jsonParsersInfo.toJson(JsonNull.INSTANCE)
                                            : jsonParsersInfo.toJson(historyResponse, historyResponse.getClass());
                                    paymentIntent.putExtra(unitData, sendData);
                                }

                                // Without an active session the payment screen is started for
                                // result under the PaymentTicket request code, and its outcome
                                // arrives in onActivityResult; with one, the intent is returned to
                                // the caller as RESULT_OK and this screen closes.
                                if (!SessionManager2.getInstance(TicketInfoActivity3.this).isActive()) {
                                    StringBuilder key = new StringBuilder().append(decodeExportText(new char[]{}, new char[]{}, '\u174e', new char[]{}, 0).intern())
                                            .append(paymentIntent.getStringExtra(decodeExportText(new char[]{}, new char[]{}, '\uc39b', new char[]{}, 0).intern()));
                                    DebugLog2.logMessage(decodeExportText(new char[]{}, new char[]{}, '\u969c', new char[]{}, 1138230734).intern(), key.toString());
                                    startActivityForResult(paymentIntent, Enums.ACTIVITY_REQUESTCODE.PaymentTicket.getValue());
                                } else {
                                    setResult(RESULT_OK, paymentIntent);
                                    finish();
                                }
                            }
                        }
                    }, getString(R.string.vt_khong_label), getString(R.string.vt_co_lable));
                } else {
                    // The same hand-off as the export branch, but without a confirmation prompt
                    // and with keys and action built by decodeText.
                    decodeText(121574960, -1514407981, (short) 11, -27, (byte) 0).intern();
                    DeviceInfo4.getSecondaryKey();
                    decodeText(121574963, -1514407976, (short) -23, -29, (byte) 0).intern();
                    Intent intent = new Intent(decodeText(121574964, -1514407928, (short) 77, -18, (byte) 0).intern());
                    intent.setPackage(getApplicationContext().getPackageName());
                    if (historyResponse != null) {
                        String unitData = decodeText(121574976, -1514407978, (short) -71, -27, (byte) 0).intern();
                        Gson jsonParsersInfo = new Gson();
                        String sendData = historyResponse == null
                                ? jsonParsersInfo.toJson(JsonNull.INSTANCE)
                                : jsonParsersInfo.toJson(historyResponse, historyResponse.getClass());
                        intent.putExtra(unitData, sendData);
                    }
                    if (!SessionManager2.getInstance(TicketInfoActivity3.this).isActive()) {
                        StringBuilder key = new StringBuilder().append(decodeText(121574979, -1514407941, (short) 71, -13, (byte) 0).intern())
                                .append(intent.getStringExtra(decodeText(121574976, -1514407978, (short) -71, -27, (byte) 0).intern()));
                        DebugLog2.logMessage(decodeText(121574996, -1514407960, (short) -48, -26, (byte) 0).intern(), key.toString());
                        startActivityForResult(intent, Enums.ACTIVITY_REQUESTCODE.PaymentTicket.getValue());
                    } else {
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        };

        // Position 0 lists the outbound passengers and position 1 the return ones; any other
        // position opens the dialog with an empty list.
        adapter.itemClickListener = new TrainTicketAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ArrayList<DetailHistoryResponse.Data.Data2.DsKhachChieuDi> passengers = new ArrayList<>();
                if (position == 0) {

                    // Each passenger type code (1, 2, 12, 13) keeps its own counter for numbering:
                    // types 1, 2, 1 become first of type 1, first of type 2, second of type 1.
                    // Passengers with any other code are still listed but keep their previous
                    // display names.
                    int countAdultGo = 0;
                    int countChildGo = 0;
                    int countElderGo = 0;
                    int countStudentGo = 0;

                    for (DetailHistoryResponse.Data.Data2.DsKhachChieuDi p : historyResponse.getData().getData().getDsKhachChieuDi()) {
                        if (p.getMaPt() == 1) {
                            countAdultGo++;
                            // The names are written into the shared response objects, but the
                            // counters restart on every tap, so repeated taps give the same
                            // numbering.
                            p.displayName = p.getDisplayName(TicketInfoActivity3.this);
                            p.displayName2 = p.getDisplayName2(countAdultGo, TicketInfoActivity3.this);
                        }

                        if (p.getMaPt() == 2) {
                            countChildGo++;
                            p.displayName = p.getDisplayName(TicketInfoActivity3.this);
                            p.displayName2 = p.getDisplayName2(countChildGo, TicketInfoActivity3.this);
                        }

                        if (p.getMaPt() == 12) {
                            countElderGo++;
                            p.displayName = p.getDisplayName(TicketInfoActivity3.this);
                            p.displayName2 = p.getDisplayName2(countElderGo, TicketInfoActivity3.this);
                        }

                        if (p.getMaPt() == 13) {
                            countStudentGo++;
                            p.displayName = p.getDisplayName(TicketInfoActivity3.this);
                            p.displayName2 = p.getDisplayName2(countStudentGo, TicketInfoActivity3.this);
                        }
                        passengers.add(p);
                    }
                } else if (position == 1) {

                    int countAdultBack = 0;
                    int countChildBack = 0;
                    int countElderBack = 0;
                    int countStudentBack = 0;

                    // The return leg repeats the numbering with its own fresh counters.
                    for (DetailHistoryResponse.Data.Data2.DsKhachChieuDi p : historyResponse.getData().getData().getDsKhachChieuVe()) {
                        if (p.getMaPt() == 1) {
                            countAdultBack++;
                            p.displayName = p.getDisplayName(TicketInfoActivity3.this);
                            p.displayName2 = p.getDisplayName2(countAdultBack, TicketInfoActivity3.this);
                        }

                        if (p.getMaPt() == 2) {
                            countChildBack++;
                            p.displayName = p.getDisplayName(TicketInfoActivity3.this);
                            p.displayName2 = p.getDisplayName2(countChildBack, TicketInfoActivity3.this);
                        }

                        if (p.getMaPt() == 12) {
                            countElderBack++;
                            p.displayName = p.getDisplayName(TicketInfoActivity3.this);
                            p.displayName2 = p.getDisplayName2(countElderBack, TicketInfoActivity3.this);
                        }

                        if (p.getMaPt() == 13) {
                            countStudentBack++;
                            p.displayName = p.getDisplayName(TicketInfoActivity3.this);
                            p.displayName2 = p.getDisplayName2(countStudentBack, TicketInfoActivity3.this);
                        }
                        passengers.add(p);
                    }
                }

                // This local adapter hides the adapter field; it only feeds the dialog.
                PassengerAdapter8 adapter = new PassengerAdapter8(passengers);

                String totalFare = "";
                if (position == 0)
                    totalFare = totalFareText;
                else
                    totalFare = returnFareText;

                // The dialog receives the position as well, so it can tell which direction it
                // shows.
                TypeSelectDialog dialog = new TypeSelectDialog(TicketInfoActivity3.this, adapter, position, totalFare);
                dialog.show();
            }
        };
    }

    @Override
    protected final void onDismissed() {
        setResult(989);
        finish();
    }

    @Override
    public void onBackPressed() {
        showChoiceDialog(getString(R.string.vt_giao_dich_dang_giu_60_phut), new SlideView.OnSlideClickListener() {
            @Override
            public void onSlideClick(int position) {
                if (position == 0) {
                    setResult(989);
                    finish();
                }
            }
        }, getString(R.string.vt_label_agree), getString(R.string.vt_label_cancel));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The checks are separate ifs, but resultCode has one value, so at most one of them
        // matches.
        if (resultCode == 989) {
            setResult(989);
            finish();
        }
        if (resultCode == 9893) {
            setResult(9893);
            finish();
        }
        // For code 5, data must be non-null; its two extras are copied under keys computed at run
        // time into a new intent returned with code 5.
        if (resultCode == 5) {
            String billnumber = data.getStringExtra(decodeKey(new char[]{},
                    getResources().getString(R.string.title_tracuungoaite).substring(7, 8).length() + 45438).intern());
            String transactionHash = data.getStringExtra(decodeKey(new char[]{},
                    getResources().getString(R.string.vmb20_thong_tin_hanh_trinh).substring(3, 4).codePointAt(0) + 61817).intern());
            Intent intent = new Intent();
            intent.putExtra(decodeKey(new char[]{}, getPackageName().length() + 45419).intern(), billnumber);
            intent.putExtra(decodeKey(new char[]{},
                    getResources().getString(R.string.notice_confirm_setting_ott).substring(58, 64).length() + 61921).intern(), transactionHash);
            setResult(5, intent);
            finish();
        }
    }

    /**
     * XOR-ed into every char by decodeKey; the cast to char keeps only its low 16 bits.
     */
    private static long keyMask = 7659217338193989273L;

    // Restores an obfuscated string by XOR-ing each char with its index times the key and the mask.
    private static String decodeKey(char[] encoded, int key) {
        // Output length always equals input length; index 0 has a zero product, so the first char
        // depends only on encoded[0] and the mask.
        char[] decoded = new char[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            // index * key may overflow int and wrap; the XOR then widens to long, and the char
            // cast truncates back to 16 bits.
            decoded[index] = (char) (int) (encoded[index] ^ index * key ^ keyMask);
        }
        return new String(decoded);
    }

    /**
     * decodeText adds textCharBase to seed for the first char, textIndexBase to index for table
     * positions, and textLengthBase to lengthOffset for the length.
     */
    private static int textCharBase = 1514408046;
    private static short[] textShorts;
    private static byte[] textBytes = {};
    private static int textIndexBase = -121574960;
    private static int textLengthBase = 31;

    // Rebuilds an obfuscated string from a start char and running deltas read backwards from a table.
    private static String decodeText(int index, int seed, short delta, int lengthOffset, byte mask) {
        // The length is lengthOffset + 31, so -27 gives 4 chars; only a result of -1 makes it read
        // the length from the table instead. A length of 0 or less appends nothing.
        StringBuilder builder = new StringBuilder();
        int length = lengthOffset + textLengthBase;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            if (textBytes == null) {
                length = (short) (textShorts[textIndexBase + index] + textLengthBase);
            } else {
                length = (byte) (textBytes[textIndexBase + index] + textLengthBase);
            }
        }
        if (length > 0) {
            // The table is read backwards: with index 121574960, length 4 and no table length,
            // position starts at 2 and reads entries 2, 1, 0.
            int position = index + length - 2 + textIndexBase + (lengthFromTable ? 1 : 0);
            char current = (char) (seed + textCharBase);
            builder.append(current);
            for (int count = 1; count < length; count++) {
                short step;
                // textBytes takes priority whenever it is non-null; textShorts is read only when
                // textBytes is null.
                if (textBytes != null) {
                    step = (byte) (textBytes[position] + delta);
                } else {
                    step = (short) (textShorts[position] + delta);
                }
                position--;
                // The compound assignment narrows the int sum back to char, wrapping modulo 65536.
                current += step ^ mask;
                builder.append(current);
            }
        }
        return builder.toString();
    }

    private static char exportCharMask = '\ueb94';
    private static long exportLongMask;
    private static int exportIntMask;

    // Restores an obfuscated string using a key stream advanced once per char.
    private static String decodeExportText(char[] encoded, char[] state, char seed, char[] keys, int shift) {
        // Both arrays are cloned, so the caller's arrays are never changed by the key stream.
        char[] keyState = (char[]) keys.clone();
        char[] stepState = (char[]) state.clone();
        // This writes keyState[0] and stepState[2], so keys needs at least one entry and state at
        // least three.
        keyState[0] = (char) (seed ^ keyState[0]);
        stepState[2] += (char) shift;
        int length = encoded.length;
        char[] decoded = new char[length];
        for (int index = 0; index < length; index++) {
            // KeyStream.advance updates the cloned state once per char before the char is decoded.
            KeyStream.advance(keyState, stepState, index);
            // The key index (index + 3) % 4 uses keyState[3] for char 0, then 0, 1, 2, so keys
            // must hold at least four entries for any non-empty input.
            decoded[index] = (char) (int) (encoded[index] ^ keyState[(index + 3) % 4] ^ exportLongMask ^ exportIntMask ^ exportCharMask);
        }
        return new String(decoded);
    }
}
