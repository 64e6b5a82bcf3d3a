package app.ui;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.EncodeHintType;
import com.google.zxing.BarcodeFormat;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.AccountEntity;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.CardEntity;
import com.brarador.agribank3g.entity.CardListEntity;
import com.brarador.agribank3g.entity.CommonEntity;
import com.brarador.agribank3g.entity.PanMaskEntity;
import com.brarador.agribank3g.entity.Serializable.PanMaskDeserializer;
import com.brarador.agribank3g.entity.qr.QRPayEntity;
import com.brarador.agribank3g.entity.qr.QRTransferEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;

public class QrDetailActivity extends AccountSelectActivity {
    // Tables and offsets used by the string decoders below.
    private static int charBase = 370072594;
    private static short[] shortTable;
    private static byte[] byteTable = {};
    private static int indexBase = -2106538528;
    private static int lengthBase = 81;
    private static char gridKey = '\u0006';
    private static char[] gridAlphabet = {};

    private View currentView;

    @FieldValue(R.id.wrap_voucher)
    protected View wrapVoucher;

    @FieldValue(R.id.image_qr_transfer)
    protected ImageView imageQRTransfer;

    @FieldValue(R.id.image_qr_payment)
    protected ImageView imageQRayment;

    @FieldValue(R.id.content_share)
    protected View contentShare;

    @FieldValue(R.id.account_no)
    protected TextView accountNo;

    @FieldValue(R.id.branch)
    protected TextView branch;

    @FieldValue(R.id.expire)
    protected TextView expire;

    @FieldValue(R.id.owner)
    protected TextView owner;

    @FieldValue(R.id.account_or_card)
    protected LabeledTextView cardOrAccount;

    @FieldValue(R.id.voucher)
    protected EditText voucher;

    @FieldValue(R.id.descript_payment)
    protected View descriptPayment;

    @FieldValue(R.id.wrap_qr_transfer)
    protected View wrapQrTransfer;

    @FieldValue(R.id.wrap_qrpayment)
    protected View wrapQrPayment;

    private CardEntity cardEntity;
    private AccountEntity accountEntity;
    private boolean cardsLoaded2;

    public static void launch(Context ctx, AccountEntity data, int typeQR) {
        Intent intent = new Intent(ctx, QrDetailActivity.class);
        String accountKey = decode(2106538539, -370072492, (short) 0, -82, (byte) 0).intern();
        AppUtils appUtils = AppUtils.getInstance();
        if (appUtils.store == null) {
            appUtils.store = new GsonBuilder().create();
        }
        Gson mapper = appUtils.store;
        intent.putExtra(accountKey, (data != null) ? mapper.toJson(data, data.getClass()) : mapper.toJson(JsonNull.INSTANCE));
        intent.putExtra(unscramble((byte) 123, new char[]{}, 4).intern(), typeQR);
        ctx.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_qr);
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
        }
        ViewBinder.instance.init(this);

        accountEntity = this.getSettings().fromJson(getIntent().getStringExtra(decode(getPackageName().codePointAt(18) + 2106538488,
                getResources().getString(R.string.vxr_Error_NET_CLOSED).substring(22, 24).codePointAt(1) - 370072524,
                (short) (getPackageName().codePointAt(8) - 121),
                getPackageName().codePointAt(12) - 196,
                (byte) (getResources().getString(R.string.vxr_error_internet).substring(25, 26).length() - 1)).intern()), AccountEntity.class);
        cardOrAccount.setText(accountEntity.getAccountNo());
        currentView = isFeatureEnabled() ? findViewById(R.id.qr_payment) : findViewById(R.id.qr_transfer);

        currentView.setSelected(true);
        onChanged();

        overridePendingTransition(R.anim.popup_show, 0);
        voucher.setOnFocusChangeListener(new FocusChangeListener(this));
        voucher.addTextChangedListener(new RegexInputWatcher(voucher, 20, 3));

        cardsLoaded2 = true;
    }

    public final void refreshVoucherQr(boolean payment) {
        if (!payment) {
            imageQRayment.setImageBitmap(createQrBitmap(QRPayEntity.genDataMyQR(
                    (cardOrAccount.textView.getText() == null ? "" : cardOrAccount.textView.getText().toString().trim()).contains(decode(getPackageName().length() + 2106538513,
                            getResources().getString(R.string.softotp_title_ott).substring(0, 4).codePointAt(3) - 370072668,
                            (short) (getResources().getString(R.string.csr_text_state_refresh).substring(7, 11).length() + 30),
                            getPackageName().length() - 102,
                            (byte) (getPackageName().codePointAt(6) - 112)).intern())
                            ? null : (cardOrAccount.textView.getText() == null ? "" : cardOrAccount.textView.getText().toString().trim()),
                    voucher.getText().toString(),
                    (cardOrAccount.textView.getText() == null ? "" : cardOrAccount.textView.getText().toString().trim()).contains(decode(getResources().getString(R.string.baocao_suco_content_taxi).substring(2, 3).length() + 2106538532,
                            getPackageName().length() - 370072572,
                            (short) (getPackageName().length() + 14),
                            getPackageName().codePointAt(16) - 192,
                            (byte) (getPackageName().length() - 20)).intern())
                            ? (cardOrAccount.textView.getText() == null ? "" : cardOrAccount.textView.getText().toString().trim()).replaceAll(decode(getResources().getString(R.string.notice_successlockcard).substring(14, 15).codePointAt(0) + 2106538502,
                            getResources().getString(R.string.error_fr_total_amount).substring(18, 19).length() - 370072503,
                            (short) (getPackageName().length() - 115),
                            getResources().getString(R.string.vmb20_lable_ChonNgayBay).substring(9, 10).length() - 83,
                            (byte) (getResources().getString(R.string.empty_list_finance_payment).substring(8, 9).codePointAt(0) - 32)).intern(), "")
                            : null).toString()));
            Toast.makeText(this, getString(R.string.updated_voucher), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void showSourceAccountPicker() {
        if (cards != null || cardsLoaded2) {
            List data = new ArrayList<>();
            data.add(new CommonEntity().setTitle(getString(R.string.note_list_acc_card)).setTypeLayout(13));
            data.add(new CommonEntity().setDescript(getString(R.string.account_payment)).setIcon(R.drawable.ic_account).setTypeLayout(12));
            data.addAll(accounts);
            List<CardEntity> internalCards = getCardsByType();
            List<CardEntity> externalCards = getCardsExcludingType();
            List<CardEntity> creditCards = getAccountsFiltered();
            if (internalCards != null && !internalCards.isEmpty()) {
                data.add(new CommonEntity().setDescript(getString(R.string.card_debit_internal)).setIcon(R.drawable.ic_card_internal).setTypeLayout(12));
                data.addAll(internalCards);
            }
            if (externalCards != null && !externalCards.isEmpty()) {
                data.add(new CommonEntity().setDescript(getString(R.string.card_debit_ex)).setIcon(R.drawable.ic_card_debit).setTypeLayout(12));
                data.addAll(externalCards);
            }
            if (creditCards != null && !creditCards.isEmpty()) {
                data.add(new CommonEntity().setDescript(getString(R.string.card_credit)).setIcon(R.drawable.ic_card_debit).setTypeLayout(12));
                data.addAll(creditCards);
            }

            final Object from = (this.cardEntity != null) ? this.cardEntity : this.accountEntity;
            SearchableDialog picker = getAccountPicker();
            picker.selections.put(sourceAccountRequestCode, from);
            SearchableDialog searchablePicker = picker.setSearchHidden(true);
            searchablePicker.autoSelectFirst = true;
            searchablePicker.setup(getString(R.string.source_card_or_account), data, this, sourceAccountRequestCode);

        } else {
            loadCards();
        }
    }

    @Override
    public final void apply(Object selected, int requestCode) {
        Toast.makeText(this, getString(R.string.updated_account), Toast.LENGTH_SHORT).show();
        if (selected instanceof CardEntity) {
            cardEntity = (CardEntity) selected;
            cardOrAccount.setText(cardEntity.getPanMask());
        } else if (selected instanceof AccountEntity) {
            accountEntity = (AccountEntity) selected;
            cardOrAccount.setText(accountEntity.getAccountNo());
        } else {
            super.apply(selected, requestCode);
        }
    }

    /**
     * Shows either the payment QR or the transfer QR, depending on the selected tab.
     */
    private void onChanged() {
        if (currentView.getId() == R.id.qr_payment) {
            showMessageRes(R.string.qr_forpayment);
            owner.setText(SessionManager.getFullName());
            expire.setVisibility(View.VISIBLE);
            accountNo.setVisibility(View.GONE);
            branch.setVisibility(View.GONE);
            if (imageQRayment.getDrawable() == null) {
                imageQRayment.setImageBitmap(createQrBitmap(QRPayEntity.genDataMyQR(
                        (cardOrAccount.textView.getText() == null ? "" : cardOrAccount.textView.getText().toString().trim()).contains(decode(getPackageName().codePointAt(13) + 2106538428,
                                getPackageName().codePointAt(14) - 370072650,
                                (short) (getPackageName().codePointAt(15) - 63),
                                getPackageName().codePointAt(14) - 180,
                                (byte) (getPackageName().length() - 20)).intern())
                                ? null : (cardOrAccount.textView.getText() == null ? "" : cardOrAccount.textView.getText().toString().trim()),
                        voucher.getText().toString(),
                        (cardOrAccount.textView.getText() == null ? "" : cardOrAccount.textView.getText().toString().trim()).contains(decode(getPackageName().length() + 2106538513,
                                getResources().getString(R.string.vmb20_lbl_select_x_flight).substring(0, 20).length() - 370072572,
                                (short) (getPackageName().codePointAt(8) - 87),
                                getPackageName().codePointAt(4) - 200,
                                (byte) (getPackageName().length() - 20)).intern())
                                ? (cardOrAccount.textView.getText() == null ? "" : cardOrAccount.textView.getText().toString().trim()).replaceAll(decode(getResources().getString(R.string.vxr_thu_nam).substring(0, 2).length() + 2106538532,
                                getResources().getString(R.string.voucher_discount_4).substring(0, 6).length() - 370072508,
                                (short) (getPackageName().codePointAt(18) - 146),
                                getResources().getString(R.string.Lable_ChiNhanhPGD).substring(3, 4).length() - 83,
                                (byte) (getResources().getString(R.string.decide_remove_trsf_template).substring(31, 33).codePointAt(1) - 116)).intern(), "")
                                : null
                ).toString()));
            }
            descriptPayment.setVisibility(View.VISIBLE);
            AppUtils.getInstance();
            Calendar instance = Calendar.getInstance();
            instance.add(Calendar.MINUTE, 15);
            String expireTime = AppUtils.padTwoDigits(instance.get(Calendar.HOUR_OF_DAY)) + AppUtils.decryptString(1, 2263, '\u79ec').intern()
                    + AppUtils.padTwoDigits(instance.get(Calendar.MINUTE)) + AppUtils.decryptString(1, 2264, '\0').intern()
                    + AppUtils.padTwoDigits(instance.get(Calendar.DAY_OF_MONTH)) + AppUtils.decryptString(1, 2265, '\uae3a').intern()
                    + AppUtils.padTwoDigits(instance.get(Calendar.MONTH) + 1) + AppUtils.decryptString(1, 2265, '\uae3a').intern()
                    + instance.get(Calendar.YEAR);
            expire.setText(Html.fromHtml(this.getString(R.string.expire_myqr, expireTime)));
            wrapQrPayment.setVisibility(View.VISIBLE);
            wrapQrTransfer.setVisibility(View.GONE);
            imageQRayment.setBackground(StateDrawables.loadStatefulDrawable(this, R.drawable.image_mc_frame));
        } else {
            descriptPayment.setVisibility(View.GONE);
            showSnackbar(getString(R.string.qr_fortransfer).toUpperCase());
            expire.setVisibility(View.GONE);
            owner.setText(SessionManager.getFullName());
            accountNo.setVisibility(View.VISIBLE);
            accountNo.setText(this.accountEntity.AccountNo);
            branch.setVisibility(View.VISIBLE);
            branch.setText(this.getString(R.string.agribank_bank) + decode(getPackageName().length() + 2106538516,
                    getResources().getString(R.string.vxp_thong_tin_phim).substring(5, 6).length() - 370072563,
                    (short) (getResources().getString(R.string.book_car_prefix_estimate_time).substring(0, 5).codePointAt(2) - 115),
                    getResources().getString(R.string.minimum_tution_pay).substring(7, 8).codePointAt(0) - 114,
                    (byte) (getResources().getString(R.string.vxr_so_ghe).substring(0, 1).codePointAt(0) - 83)).intern()
                    + this.accountEntity.Branch);
            if (imageQRTransfer.getDrawable() == null) {
                imageQRTransfer.setImageBitmap(createQrBitmap(new QRTransferEntity().setAccountData(this.accountEntity).toString()));
            }
            wrapQrTransfer.setVisibility(View.VISIBLE);
            wrapQrPayment.setVisibility(View.GONE);
        }
    }

    private boolean isFeatureEnabled() {
        return getIntent().getIntExtra(unscramble((byte) (getResources().getString(R.string.vxr_thu_ba).substring(0, 1).length() + 122),
                new char[]{}, getPackageName().codePointAt(1) - 107).intern(), 0) == 1
                && accountEntity.isAccountMain();
    }

    private Bitmap createQrBitmap(final String contentQR) {
        AppUtils.getInstance();
        int size = AppUtils.dpToPx(this, 220.0F);
        Map<EncodeHintType, Object> hintMap = new EnumMap<>(EncodeHintType.class);
        hintMap.put(EncodeHintType.CHARACTER_SET, decode(getResources().getString(R.string.bh_hotel_star).substring(0, 1).codePointAt(0) + 2106538456,
                getPackageName().length() - 370072529,
                (short) (getResources().getString(R.string.contact_manager).substring(9, 11).codePointAt(1) - 4),
                getPackageName().length() - 102,
                (byte) (getPackageName().length() - 20)).intern());
        hintMap.put(EncodeHintType.MARGIN, 1);
        hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        try {
            BitMatrix bitMatrix = QrCodeWriter.encode(contentQR, BarcodeFormat.QR_CODE, size, size, hintMap);

            int height = bitMatrix.getHeight();
            int width = bitMatrix.getWidth();
            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = (bitMatrix.get(x, y)) ? Color.BLACK : Color.WHITE;
                }
            }
            bmp.setPixels(pixels, 0, width, 0, 0, width, height);
            return bmp;
        } catch (Exception ignored) {
            // The decoded text is computed here but not used.
            unscramble((byte) (getResources().getString(R.string.title_close_saving).substring(2, 3).length() + 74), new char[]{},
                    getResources().getString(R.string.balance_account).substring(6, 7).length() + 1).intern();
            return null;
        }
    }

    @MethodValues(values = R.id.qr_transfer)
    protected void TapSwitchTransferQR(View view) {
        getIntent().putExtra(unscramble((byte) (getPackageName().length() + 103), new char[]{},
                getResources().getString(R.string.bh_calender_th5).substring(0, 2).codePointAt(0) - 80).intern(), 0);
        currentView.setSelected(false);
        currentView = view;
        view.setSelected(true);
        onChanged();
    }

    @MethodValues(values = R.id.qr_payment)
    protected void TapSwitchPaymentQR(View view) {
        getIntent().putExtra(unscramble((byte) (getPackageName().length() + 103), new char[]{},
                getResources().getString(R.string.receive_billing_infor).substring(13, 14).length() + 3).intern(), 1);
        currentView.setSelected(false);
        currentView = view;
        view.setSelected(true);
        onChanged();
    }

    @MethodValues(values = R.id.btn_share)
    protected void TapSave() {
        try {
            if (ActivityCompat.checkSelfPermission(this, decode(getPackageName().length() + 2106538531,
                    getPackageName().length() - 370072517,
                    (short) (getPackageName().length() + 47),
                    getPackageName().length() - 102,
                    (byte) (getPackageName().codePointAt(16) - 110)).intern()) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{decode(getPackageName().length() + 2106538531,
                                getPackageName().length() - 370072517,
                                (short) (getPackageName().length() + 47),
                                getPackageName().codePointAt(4) - 200,
                                (byte) (getPackageName().length() - 20)).intern()},
                        1);
            } else {
                String root = Environment.getExternalStorageDirectory().getAbsolutePath() + decode(getPackageName().codePointAt(16) + 2106538482,
                        getResources().getString(R.string.car_id).substring(1, 2).codePointAt(0) - 370072652,
                        (short) (getPackageName().length() + 26),
                        getPackageName().length() - 102,
                        (byte) (getPackageName().length() - 20)).intern();
                File directory = new File(root);
                if (!directory.exists()) {
                    directory.mkdirs();
                }
                contentShare.setDrawingCacheEnabled(true);

                contentShare.setDrawingCacheBackgroundColor(ContextCompat.getColor(this, R.color.mainOrange));
                contentShare.buildDrawingCache();
                Bitmap bitmap = contentShare.getDrawingCache();

                root += UUID.randomUUID().toString() + unscramble((byte) (getResources().getString(R.string.error_cancel_ticket_developing).substring(0, 1).length() + 29),
                        new char[]{}, getResources().getString(R.string.otp_count_atm).substring(6, 7).codePointAt(0) - 101).intern();
                File photo = new File(root);
                saveBitmapToFile(root, bitmap);

                if (photo.exists()) {
                    MediaStore.Images.Media.insertImage(getContentResolver(), root,
                            unscramble((byte) (getPackageName().length() + 105), new char[]{}, getPackageName().codePointAt(9) - 41).intern(),
                            decode(getPackageName().codePointAt(3) + 2106538562,
                                    getResources().getString(R.string.info_booker).substring(10, 11).codePointAt(0) - 370072604,
                                    (short) (getPackageName().codePointAt(11) - 39),
                                    getPackageName().codePointAt(6) - 194,
                                    (byte) (getPackageName().length() - 20)).intern());
                } else {
                    MediaStore.Images.Media.insertImage(getContentResolver(), bitmap,
                            unscramble((byte) (getResources().getString(R.string.hong_bao_2).substring(3, 4).codePointAt(0) + 93),
                                    new char[]{}, getResources().getString(R.string.delivery_time).substring(6, 7).codePointAt(0) - 100).intern(), null);
                }

                if (loadingDialog == null) {
                    loadingDialog = new NoticeDialog(this);
                }
                loadingDialog.reset().setMessage(getString(R.string.save_success_qr_image));
            }
        } catch (Exception ignored) {
        } finally {
            contentShare.setDrawingCacheEnabled(false);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.popup_hide);
    }

    @MethodValues(values = R.id.btn_close)
    protected void TapClose() {
        onBackPressed();
    }

    private static void saveBitmapToFile(String location, Bitmap bitmap) {

        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(location);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
        } catch (Exception ignored) {
        } finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException ignored) {
            }
        }
    }

    @MethodValues(values = R.id.btn_toolbar_share)
    protected void TapShare() {
        try {
            if (ActivityCompat.checkSelfPermission(this, decode(getResources().getString(R.string.FFP_TRA_lbl_customer_infant_1).substring(22, 23).codePointAt(0) + 2106538510,
                    getResources().getString(R.string.vmb20_dat_ve_may_bay_quoc_te).substring(2, 3).codePointAt(0) - 370072613,
                    (short) (getPackageName().length() + 47),
                    getPackageName().codePointAt(15) - 179,
                    (byte) (getPackageName().codePointAt(11) - 103)).intern()) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{decode(getResources().getString(R.string.vmb20_add_service_add_on).substring(3, 4).length() + 2106538550,
                                getResources().getString(R.string.bh_dia_diem).substring(5, 6).length() - 370072498,
                                (short) (getPackageName().codePointAt(9) + 21),
                                getResources().getString(R.string.arrive_dest).substring(7, 8).codePointAt(0) - 192,
                                (byte) (getPackageName().codePointAt(0) - 99)).intern()},
                        2);
            } else {
                Intent shareIntent = new Intent(unscramble((byte) (getResources().getString(R.string.vxp_title_activity_search_films).substring(0, 19).codePointAt(14) + 19),
                        new char[]{}, getPackageName().codePointAt(4) - 92).intern());
                shareIntent.setType(decode(getResources().getString(R.string.apply_origin).substring(8, 9).length() + 2106538614,
                        getPackageName().codePointAt(10) - 370072554,
                        (short) (getResources().getString(R.string.qr_note).substring(4, 5).codePointAt(0) - 130),
                        getPackageName().length() - 102,
                        (byte) (getPackageName().codePointAt(5) - 110)).intern());
                contentShare.setDrawingCacheEnabled(true);

                contentShare.setDrawingCacheBackgroundColor(ContextCompat.getColor(this, R.color.mainOrange));
                contentShare.buildDrawingCache();
                Bitmap bitmap = contentShare.getDrawingCache();

                String root = this.getCacheDir() + decode(getPackageName().codePointAt(1) + 2106538514,
                        getPackageName().length() - 370072567,
                        (short) (getResources().getString(R.string.bh_ten_phong_khong_hop_le).substring(13, 14).length() - 52),
                        getResources().getString(R.string.bh_ap_dung).substring(1, 2).length() - 83,
                        (byte) (getPackageName().codePointAt(12) - 114)).intern()
                        + UUID.randomUUID().toString()
                        + unscramble((byte) (getResources().getString(R.string.method_payment).substring(0, 1).length() + 29),
                        new char[]{}, getPackageName().length() - 16).intern();
                File file = new File(root);
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                saveBitmapToFile(root, bitmap);

                Uri imageUri;
                if (!file.exists()) {
                    String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap,
                            unscramble((byte) (getPackageName().length() + 105), new char[]{},
                                    getResources().getString(R.string.error_nullnhaplaimatkhaumoi).substring(9, 10).codePointAt(0) - 105).intern(),
                            decode(getPackageName().codePointAt(2) + 2106538499,
                                    getPackageName().length() - 370072514,
                                    (short) (getPackageName().codePointAt(3) + 18),
                                    getPackageName().length() - 102,
                                    (byte) (getPackageName().codePointAt(4) - 118)).intern());
                    imageUri = Uri.parse(path);
                } else {
                    String path = MediaStore.Images.Media.insertImage(getContentResolver(), root,
                            unscramble((byte) (getPackageName().length() + 105), new char[]{}, getPackageName().codePointAt(1) - 106).intern(),
                            decode(getResources().getString(R.string.error_invalic_android_version).substring(20, 21).codePointAt(0) + 2106538576,
                                    getPackageName().length() - 370072514,
                                    (short) (getResources().getString(R.string.des_success_payment_bill).substring(3, 4).length() + 63),
                                    getResources().getString(R.string.label_open_new_account).substring(23, 24).length() - 83,
                                    (byte) (getPackageName().codePointAt(5) - 110)).intern());
                    imageUri = Uri.parse(path);
                }

                shareIntent.putExtra(unscramble((byte) getPackageName().codePointAt(10), new char[]{}, getPackageName().length() + 7).intern(), imageUri);
                startActivityForResult(Intent.createChooser(shareIntent,
                        unscramble((byte) (getResources().getString(R.string.cancel_this_book_success).substring(3, 4).length() + 36),
                                new char[]{}, getResources().getString(R.string.error_not_is_emb).substring(6, 7).codePointAt(0) - 90).intern()), 25456);
            }
        } catch (Exception ignored) {
        } finally {
            contentShare.setDrawingCacheEnabled(false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length <= 0) return;
        switch (grantResults[0]) {
            case PackageManager.PERMISSION_GRANTED: {
                if (requestCode == 2) {
                    TapShare();
                } else {
                    TapSave();
                }
            }
        }
    }

    @Override
    public final void onErrorResponse(int responseCode, BaseEntity entity) {
        super.onErrorResponse(responseCode, entity);
        if (9012 == entity.ResponseID) {
            if (entity != null) {
                if (!TextUtils.isEmpty(entity.ResCode)) {
                    if (unscramble((byte) (getResources().getString(R.string.choose_cartype_title).substring(7, 9).length() + 45),
                            new char[]{}, getPackageName().codePointAt(13) - 103).intern().equals(entity.ResCode)) {
                        this.cardsLoaded2 = true;
                        GsonBuilder builder = new GsonBuilder()
                                .registerTypeAdapter(PanMaskEntity.class, new PanMaskDeserializer());
                        builder.disableHtmlEscaping();
                        this.cards = builder
                                .create()
                                .fromJson(entity.EncryptStr, CardListEntity.class)
                                .listCardEntity;
                        runOnUiThread(() -> {
                            new HideProgressRunnable(this).run();
                            if (cardsPending) {
                                onReady();
                            }
                        });
                    }
                }
            }
        }
    }

    private static String decode(int index, int firstChar, short shift, int length, byte mask) {
        StringBuilder builder = new StringBuilder();
        int count = length + lengthBase;
        // A count of -1 means the real length is stored in the table.
        boolean countFromTable = count == -1;
        if (countFromTable) {
            if (byteTable != null) {
                count = (byte) (byteTable[indexBase + index] + lengthBase);
            } else {
                count = (short) (shortTable[indexBase + index] + lengthBase);
            }
        }
        if (count > 0) {
            int position = index + count - 2 + indexBase + (countFromTable ? 1 : 0);
            char c = (char) (firstChar + charBase);
            builder.append(c);
            for (int k = 1; k < count; k++) {
                short delta;
                if (byteTable != null) {
                    delta = (byte) (byteTable[position] + shift);
                } else {
                    delta = (short) (shortTable[position] + shift);
                }
                position--;
                c += delta ^ mask;
                builder.append(c);
            }
        }
        return builder.toString();
    }

    private static String unscramble(byte shift, char[] input, int length) {
        char[] alphabet = gridAlphabet;
        char key = gridKey;
        char[] output = new char[length];
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - shift);
        }
        if (length > 1) {
            // Characters are decoded in pairs through a letter grid.
            for (int pos = 0; pos < length; pos += 2) {
                char first = input[pos];
                char second = input[pos + 1];
                if (first == second) {
                    output[pos] = (char) (first - shift);
                    output[pos + 1] = (char) (second - shift);
                    continue;
                }
                int firstRow = CipherGrid.rowOf(first, key);
                int firstColumn = CipherGrid.columnOf(first, key);
                int secondRow = CipherGrid.rowOf(second, key);
                int secondColumn = CipherGrid.columnOf(second, key);
                if (firstColumn == secondColumn) {
                    int shiftedFirstRow = CipherGrid.shift(firstRow, key);
                    int shiftedSecondRow = CipherGrid.shift(secondRow, key);
                    int firstCell = CipherGrid.cellAt(shiftedFirstRow, firstColumn, key);
                    int secondCell = CipherGrid.cellAt(shiftedSecondRow, secondColumn, key);
                    output[pos] = alphabet[firstCell];
                    output[pos + 1] = alphabet[secondCell];
                    continue;
                }
                if (firstRow == secondRow) {
                    int shiftedFirstColumn = CipherGrid.shift(firstColumn, key);
                    int shiftedSecondColumn = CipherGrid.shift(secondColumn, key);
                    int firstCell = CipherGrid.cellAt(firstRow, shiftedFirstColumn, key);
                    int secondCell = CipherGrid.cellAt(secondRow, shiftedSecondColumn, key);
                    output[pos] = alphabet[firstCell];
                    output[pos + 1] = alphabet[secondCell];
                    continue;
                }
                int firstCell = CipherGrid.cellAt(firstRow, secondColumn, key);
                int secondCell = CipherGrid.cellAt(secondRow, firstColumn, key);
                output[pos] = alphabet[firstCell];
                output[pos + 1] = alphabet[secondCell];
            }
        }
        return new String(output);
    }

    @MethodValues(values = 2131296354)
    protected void TapAccountOrCard() {
    }

    @Override
    public final void onReady() {
        // Nothing to do once the card list is loaded on this screen.
    }
}
