/*
 * Shows the detail screen for one QR payment history record. onCreate parses the record from a
 * JSON intent extra and picks one of several row layouts by matching the first item's payment type
 * against strings built by decodeString. When that item does not parse as a merchant entity, it
 * falls back to a customer JSON payload instead. Each layout builds a list of title/description
 * rows and hands it to a QrDetailAdapter on the injected RecyclerView, using addAmountRows,
 * getAccountTitleResId and showMerchantItems as shared helpers. Every method reads or writes the
 * static stateCounter and stateIndex fields, which are always stored modulo 128.
 */
package app.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.qr.QRDetailShowEntity;
import com.brarador.agribank3g.entity.qr.QRHistoryEntity;
import com.brarador.agribank3g.entity.qr.QRMerchantEntity;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.GsonBuilder;

public class QRHistoryDetailActivity extends MainActivity2 {

    /**
     * Filled by ViewBinder.inject in onCreate and null until then, so nothing may touch it before
     * the inject call.
     */
    @FieldValue(R.id.items)
    protected RecyclerView items;

    /**
     * Assigned once in onCreate from the intent extra; the helper methods read it, so they may
     * only run after that assignment.
     */
    private QRHistoryEntity historyEntity;

    /**
     * Subtracted from every table entry in decodeString to give the output character code.
     */
    private static int threshold = 80;

    /**
     * While true, decodeString takes its first branch, which reads only the byte array argument.
     */
    private static boolean decodeFlag = true;

    /**
     * Static, so shared by all instances of this screen; each write stores a value modulo 128,
     * keeping it in 0..127.
     */
    private static int stateCounter = 0;

    /**
     * Static like stateCounter and updated the same way; it starts at 1, so the first update in
     * onCreate gives (1 + 17) % 128 = 18.
     */
    private static int stateIndex = 1;

    /**
     * Indexed by decodeString with a shifted input value; every index it computes must fall inside
     * this array's length.
     */
    private static char[] decodeTable = {};

    /**
     * Consulted only when decodeFlag is false: true selects the char array branch, false the int
     * array branch.
     */
    private static boolean decodeSwitch = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_detail_history);
        showSnackbar(getString(R.string.detail_transaction));

        // Creates the shared binder on first use, so the annotated fields can be injected before
        // the list is filled.
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
        }
        ViewBinder.instance.inject(this);
        // The extra is parsed into a QRHistoryEntity; the result is null-checked just below.
        final QRHistoryEntity entity = getSettings().fromJson(getIntent().getStringExtra(StringResources.buildLabel()), QRHistoryEntity.class);
        historyEntity = entity;

        // A missing record or an empty item list leaves nothing to show, so the screen shows a
        // toast and closes. The isEmpty check also guards the get(0) calls that follow.
        if (historyEntity == null
                || historyEntity.getItems() == null
                || historyEntity.getItems().isEmpty()) {
            Toast.makeText(this, getString(R.string.app_name), Toast.LENGTH_LONG).show();
            onBackPressed();
        } else {
            final List<QRMerchantEntity.QRItem> qrItems = historyEntity.getItems();
            // Only the first item's raw payload decides the layout. Any result that is not a
            // QRMerchantEntity, null included, goes to the customer fallback further down.
            final Object paymentDetails = GsonHelper.getInstance().dispatch(qrItems.get(0).getOrig(), new QRMerchantEntity());

            if (paymentDetails != null && paymentDetails instanceof QRMerchantEntity) {
                final QRMerchantEntity paymentDetails1 = (QRMerchantEntity) paymentDetails;

                int bridgeCounter0, bridgeIndex0, bridgeTemp0;
                // Payment types are tested in order and the first match wins. This layout shows
                // provider, service and customer code rows.
                if (decodeString(getPackageName().codePointAt(12) + 13, null, null, new byte[]{}).intern().equals(paymentDetails1.getComparePaymentType())) {
                    final List<QRDetailShowEntity> listAll = new ArrayList<>();
                    listAll.add(new QRDetailShowEntity().setTitle(getString(getAccountTitleResId(historyEntity.getAccount()))).setDescription(historyEntity.getAccount()));
                    listAll.add(new QRDetailShowEntity().setTitle(getString(R.string.provider)).setDescription(paymentDetails1.getMerchantName()));
                    listAll.add(new QRDetailShowEntity().setTitle(getString(R.string.service)).setDescription(paymentDetails1.getAddInfor()));
                    listAll.add(new QRDetailShowEntity().setTitle(getString(R.string.customer_code)).setDescription(paymentDetails1.getCustomerTag()));
                    addAmountRows(listAll, historyEntity);
                    listAll.add(new QRDetailShowEntity().setTitle(getString(R.string.datetime_transaction)).setDescription(historyEntity.getDate()));
                    final QrDetailAdapter itemsAdapter = new QrDetailAdapter(this, listAll);
                    items.setAdapter(itemsAdapter);
                    // Advances the shared counters. For example, with stateIndex 1, stateCounter
                    // becomes (1 + 17) % 128 = 18, and bridgeTemp0 is the parity of the same sum,
                    // 0.
                    bridgeCounter0 = stateIndex;
                    bridgeIndex0 = (bridgeCounter0 + 17) % 128;
                    stateCounter = bridgeIndex0;
                    bridgeTemp0 = (bridgeCounter0 + 17) % 2;
                } else {
                    // Second payment type: payment recipient, an optional terminal name, order id,
                    // amounts, payment term and date.
                    if (decodeString(getResources().getString(R.string.open_saving_online).substring(16, 17).codePointAt(0) + 17, null, null, new byte[]{}).intern().equals(((QRMerchantEntity) paymentDetails1).getComparePaymentType())) {
                        final List<QRDetailShowEntity> listAll = new ArrayList<>();
                        listAll.add(new QRDetailShowEntity().setTitle(getString(getAccountTitleResId(historyEntity.getAccount()))).setDescription(historyEntity.getAccount()));
                        listAll.add(new QRDetailShowEntity().setTitle(getString(R.string.payment_to)).setDescription(paymentDetails1.getMerchantName()));
                        // The terminal-name row appears only when a name is present, so this
                        // layout has seven or eight rows.
                        if (!TextUtils.isEmpty(paymentDetails1.getTidName())) {
                            listAll.add(new QRDetailShowEntity().setTitle(getString(R.string.point_name_tid)).setDescription(paymentDetails1.getTidName()));
                            bridgeCounter0 = stateCounter;
                            bridgeIndex0 = (bridgeCounter0 + 33) % 128;
                            stateIndex = bridgeIndex0;
                            bridgeTemp0 = (bridgeCounter0 + 33) % 2;
                        }
                        listAll.add(new QRDetailShowEntity().setTitle(getString(R.string.payment_qr_code)).setDescription(paymentDetails1.getOrderId()));
                        addAmountRows(listAll, historyEntity);
                        listAll.add(new QRDetailShowEntity().setTitle(getString(R.string.term_payment)).setDescription(paymentDetails1.getBeautyTermPayment()));
                        listAll.add(new QRDetailShowEntity().setTitle(getString(R.string.datetime_transaction)).setDescription(historyEntity.getDate()));
                        final QrDetailAdapter itemsAdapter = new QrDetailAdapter(this, listAll);
                        items.setAdapter(itemsAdapter);
                    } else {
                        // Multi-item order: the first item's quantity and note are copied onto the
                        // parsed entity, which becomes the main item. The first item is then
                        // removed from qrItems, so showMerchantItems lists only the remaining ones
                        // after it.
                        if (decodeString(getPackageName().codePointAt(17) + 20, null, null, new byte[]{}).intern().equals(((QRMerchantEntity) paymentDetails1).getComparePaymentType())) {
                            ((QRMerchantEntity) paymentDetails1).setQuantity(qrItems.get(0).getQuantity());
                            ((QRMerchantEntity) paymentDetails1).setNote(qrItems.get(0).getNote());
                            qrItems.remove(0);
                            showMerchantItems((QRMerchantEntity) paymentDetails1, qrItems);
                        } else {
                            String probeString0 = getResources().getString(R.string.The_len_da_duoc_gui_thanh_cong_den).substring(6, 7);
                            // Fourth payment type. If none of the four comparisons match, no
                            // adapter is set and the list stays empty.
                            if (decodeString(probeString0.codePointAt(0) + 17, null, null, new byte[]{}).intern().equals(((QRMerchantEntity) paymentDetails1).getComparePaymentType())) {
                                final String note = qrItems.get(0).getNote();
                                final List<QRDetailShowEntity> listAll = new ArrayList<>();
                                listAll.add(new QRDetailShowEntity().setTitle(getString(getAccountTitleResId(historyEntity.getAccount()))).setDescription(historyEntity.getAccount()));
                                listAll.add(new QRDetailShowEntity().setTitle(getString(R.string.payment_to)).setDescription(paymentDetails1.getMerchantName()));
                                // An empty terminal name falls back to the additional-info text,
                                // so this row always has some source value.
                                listAll.add(new QRDetailShowEntity().setTitle(getString(R.string.point_name_tid)).setDescription(TextUtils.isEmpty(paymentDetails1.getTidName()) ? paymentDetails1.getAddInfor() : paymentDetails1.getTidName()));
                                listAll.add(new QRDetailShowEntity().setTitle(getString(R.string.point_code_tid)).setDescription(paymentDetails1.getTid()));
                                listAll.add(new QRDetailShowEntity().setTitle(getString(R.string.payment_qr_code)).setDescription(historyEntity.getPaymentCode()));
                                addAmountRows(listAll, historyEntity);
                                listAll.add(new QRDetailShowEntity().setTitle(getString(R.string.datetime_transaction)).setDescription(historyEntity.getDate()));
                                // The note row goes last and only when a note exists.
                                if (!TextUtils.isEmpty(note)) {
                                    listAll.add(new QRDetailShowEntity().setTitle(getString(R.string.qr_note)).setDescription(note));
                                    bridgeCounter0 = stateCounter;
                                    bridgeIndex0 = (bridgeCounter0 + 81) % 128;
                                    stateIndex = bridgeIndex0;
                                    bridgeTemp0 = (bridgeCounter0 + 81) % 2;
                                }
                                final QrDetailAdapter itemsAdapter = new QrDetailAdapter(this, listAll);
                                items.setAdapter(itemsAdapter);
                            }
                        }
                    }
                }
            } else {
                // Fallback when the first item is not a merchant entity: the record's own customer
                // JSON supplies the rows. If that is empty too, the screen shows a toast and
                // closes.
                if (TextUtils.isEmpty(historyEntity.getQRCustomer())) {
                    Toast.makeText(this, getString(R.string.app_name), Toast.LENGTH_LONG).show();
                    onBackPressed();
                } else {
                    final AppUtils appUtils = AppUtils.getInstance();
                    // Creates the Gson instance once on the shared AppUtils so later callers reuse
                    // it.
                    if (appUtils.store == null) {
                        appUtils.store = new GsonBuilder().create();
                    }
                    final PaymentDetails paymentDetails2 = appUtils.store.fromJson(historyEntity.getQRCustomer(), PaymentDetails.class);
                    final List<QRDetailShowEntity> listAll = new ArrayList<>();
                    listAll.add(new QRDetailShowEntity().setTitle(getString(getAccountTitleResId(historyEntity.getAccount()))).setDescription(historyEntity.getAccount()));
                    listAll.add(new QRDetailShowEntity().setTitle(getString(R.string.payment_to)).setDescription(paymentDetails2.merchantName));
                    listAll.add(new QRDetailShowEntity().setTitle(getString(R.string.point_name_tid)).setDescription(paymentDetails2.terminalName));
                    listAll.add(new QRDetailShowEntity().setTitle(getString(R.string.point_code_tid)).setDescription(paymentDetails2.terminalId));
                    listAll.add(new QRDetailShowEntity().setTitle(getString(R.string.payment_qr_code)).setDescription(historyEntity.getPaymentCode()));
                    addAmountRows(listAll, historyEntity);
                    listAll.add(new QRDetailShowEntity().setTitle(getString(R.string.datetime_transaction)).setDescription(historyEntity.getDate()));
                    // The note row is added only when the parsed note is non-empty.
                    if (!TextUtils.isEmpty(paymentDetails2.note)) {
                        listAll.add(new QRDetailShowEntity().setTitle(getString(R.string.qr_note)).setDescription(paymentDetails2.note));
                    }
                    final QrDetailAdapter itemsAdapter = new QrDetailAdapter(this, listAll);
                    items.setAdapter(itemsAdapter);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Updates stateIndex before leaving. For example, with stateCounter 18 it becomes (18 +
        // 99) % 128 = 117.
        int bridgeIdx = (stateCounter + 99) % 128;
        stateIndex = bridgeIdx;
        super.onBackPressed();
        // Uses no enter animation and popup_hide as the exit animation in place of the default
        // transition; it runs after super.onBackPressed has started finishing the screen.
        overridePendingTransition(0, R.anim.popup_hide);
    }

    /**
     * Returns card_account when the account starts with a decoded prefix, otherwise
     * source_account. The parity of stateCounter + 47 picks which prefix is built: stateCounter 18
     * gives 65, which is odd, so the +9 form is used. Any exception, including one from a null
     * account, leaves the default source_account.
     */
    private int getAccountTitleResId(final String account) {
        int value0 = stateCounter;
        int index0 = (value0 + 47) % 128;
        stateIndex = index0;
        int modMargin0 = (value0 + 47) % 2;
        int result = R.string.source_account;
        try {
            boolean isCard = modMargin0 == 0 ? account.startsWith(decodeString(getPackageName().codePointAt(4) << 117, null, null, new byte[]{}).intern())
                : account.startsWith(decodeString(getPackageName().codePointAt(4) + 9, null, null, new byte[]{}).intern());
            if (isCard) {
                result = R.string.card_account;
            }
        } catch (Exception ignored) {
        }
        // Stores the next stateCounter from the updated stateIndex. For example, 65 gives (65 +
        // 125) % 128 = 62.
        int value2 = stateIndex;
        stateCounter = (value2 + 125) % 128;
        int modMargin1 = (value2 + 125) % 2;
        return result;
    }

    /**
     * Builds the multi-item order layout: header rows, then the main entity numbered 1 and
     * highlighted, then each remaining item parsed and numbered from 2, with the address last.
     */
    private void showMerchantItems(final QRMerchantEntity paymentDetails, final List<QRMerchantEntity.QRItem> items1) {
        final List<QRDetailShowEntity> listAll = new ArrayList<>();
        listAll.add(new QRDetailShowEntity().setTitle(getString(getAccountTitleResId(historyEntity.getAccount()))).setDescription(historyEntity.getAccount()));
        listAll.add(new QRDetailShowEntity().setTitle(getString(R.string.payment_to)).setDescription(paymentDetails.getMerchantName()));
        if (!TextUtils.isEmpty(paymentDetails.getTidName())) {
            listAll.add(new QRDetailShowEntity().setTitle(getString(R.string.point_name_tid)).setDescription(paymentDetails.getTidName()));
        }
        listAll.add(new QRDetailShowEntity().setTitle(getString(R.string.payment_qr_code)).setDescription(historyEntity.getPaymentCode()));
        addAmountRows(listAll, historyEntity);
        listAll.add(new QRDetailShowEntity().setTitle(getString(R.string.datetime_transaction)).setDescription(historyEntity.getDate()));
        // main item
        paymentDetails.setCounter(1);
        // The main row and the following item rows share type 3; only the main row is highlighted.
        listAll.add(new QRDetailShowEntity().setItem(paymentDetails).setHighlight(true).setType(3));

        int bridge0 = stateCounter;
        int bridge1 = (bridge0 + 99) % 128;
        stateIndex = bridge1;
        int counter = 2;
        for (final QRMerchantEntity.QRItem item : items1) {
            // Items that do not parse as merchant entities are skipped without using up a number,
            // so the counters stay consecutive.
            final Object merchantEntity = GsonHelper.getInstance().dispatch(item.getOrig(), new QRMerchantEntity());

            if (merchantEntity != null && merchantEntity instanceof QRMerchantEntity) {
                ((QRMerchantEntity) merchantEntity).setQuantity(item.getQuantity());
                ((QRMerchantEntity) merchantEntity).setNote(item.getNote());
                ((QRMerchantEntity) merchantEntity).setCounter(counter++);
                listAll.add(new QRDetailShowEntity().setItem((QRMerchantEntity) merchantEntity).setType(3));
            }
        }

        // The address row is added only when the record has an address.
        if (!TextUtils.isEmpty(historyEntity.getAddress())) {
            listAll.add(new QRDetailShowEntity().setTitle(getString(R.string.address)).setDescription(historyEntity.getAddress()));
        }
        final QrDetailAdapter itemsAdapter = new QrDetailAdapter(this, listAll);
        items.setAdapter(itemsAdapter);

        int bridgeConst0 = stateCounter + 59;
        stateIndex = bridgeConst0 % 128;
        int bridgeMod4 = bridgeConst0 % 2;
    }

    /**
     * Adds either one amount row or, when an original amount exists and differs from the amount,
     * two rows: the original amount and the actual amount.
     */
    private void addAmountRows(final List<QRDetailShowEntity> listAll, final QRHistoryEntity historyEntity1) {
        int value0 = stateIndex;
        stateCounter = (value0 + 65) % 128;
        int residue0 = (value0 + 65) % 2;

        boolean amountEmpty;
        if (residue0 == 0) {
            amountEmpty = TextUtils.isEmpty(historyEntity1.getAmount());
        } else {
            amountEmpty = TextUtils.isEmpty(historyEntity1.getAmount());
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }
        if (!amountEmpty) {
            if (!TextUtils.isEmpty(historyEntity1.getAmountOrig())) {
                int value1 = stateCounter;
                stateIndex = (value1 + 53) % 128;
                int residue1 = (value1 + 53) % 2;
                // replaceAll treats the decoded string as a regular expression. The stripped
                // copies are used only for the comparison, and the rows show the unmodified
                // strings.
                final String amountOrig = historyEntity1.getAmountOrig().replaceAll(decodeString(getPackageName().codePointAt(16) + 17, null, null, new byte[]{}).intern(), "");
                final String amount = historyEntity1.getAmount().replaceAll(decodeString(getPackageName().codePointAt(11) + 24, null, null, new byte[]{}).intern(), "");

                if (!amountOrig.equals(amount)) {
                    listAll.add(new QRDetailShowEntity().setTitle(getString(R.string.amount_payment)).setDescription(historyEntity1.getAmountOrig()));
                    listAll.add(new QRDetailShowEntity().setTitle(getString(R.string.amount_real)).setDescription(historyEntity1.getAmount()));
                    // Returning here keeps the single amount row below from being added as well.
                    return;
                }
            }
        }
        // Reached when the amount is empty, the original amount is empty, or both match after
        // stripping; it shows getAmount even when that is empty.
        listAll.add(new QRDetailShowEntity().setTitle(getString(R.string.amount_payment)).setDescription(historyEntity1.getAmount()));
    }

    // Reads the given values back to front and maps each through decodeTable.
    private static String decodeString(int digits, char[] tracked, int[] stream, byte[] context) {
        // Each branch reads its input from back to front, so output position i takes element
        // length - 1 - i. The element shifts a table index (plus digits for bytes, minus digits
        // otherwise), and threshold is then subtracted from the table value.
        if (decodeFlag) {
            int length = context.length;
            char[] temporary = new char[length];
            // Each call through this branch also overwrites stateIndex with (stateCounter + 119) %
            // 128.
            int value0 = stateCounter + 119;
            stateIndex = value0 % 128;
            int residue0 = value0 % 2;
            for (int index = 0; index < length; index++) {
                temporary[index] = (char) (decodeTable[context[length - 1 - index] + digits] - threshold);
            }
            return new String(temporary);
        }
        // Used only when decodeFlag is false; the tracked array must then be non-null.
        if (decodeSwitch) {
            int value0 = stateIndex + 73;
            stateCounter = value0 % 128;
            int residue0 = value0 % 2;
            int length = tracked.length;
            char[] sign = new char[length];
            for (int iteration = 0; iteration < length; iteration++) {
                sign[iteration] = (char) (decodeTable[tracked[length - 1 - iteration] - digits] - threshold);
            }
            return new String(sign);
        }
        // Reached only when both flags are false; stream must then be non-null.
        int length = stream.length;
        char[] heap = new char[length];
        for (int cursor = 0; cursor < length; cursor++) {
            heap[cursor] = (char) (decodeTable[stream[length - 1 - cursor] - digits] - threshold);
        }
        return new String(heap);
    }
}
