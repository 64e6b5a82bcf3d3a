package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.Constants.ChannelType;

import com.brarador.Agribank3g.R;
import com.brarador.vexemphim.entity.Obj_PhoneContact;

import java.util.ArrayList;

public class ExportBillFormActivity extends DialogActivity {
    private static boolean decodeFromBytes;
    private static char[] charTable;
    private static int charShift;
    private static boolean decodeFromChars;
    private static long xorKey;
    private static final String[] PROJECTION;

    static {
        initDecoder();
        PROJECTION = new String[]{
                decodeIndexed(127, null, null, new byte[]{}).intern(),
                decodeIndexed(127, null, null, new byte[]{}).intern(),
                decodeXor(new char[]{}, 1).intern()
        };
    }

    private LinearLayout expressChannelLayout, emailChannelLayout, pickPhoneLayout;
    private TextView sendInfoView;
    private EditText billReceiverChannelInput;
    EditText receiverNameInput, billAddressInput, taxCodeInput, companyNameInput, companyAddressInput, emailInput;
    String channelType = null;
    AutoCompleteTextView phoneInput;
    public String paymentCode = "", serviceCode = "";
    private ContactSuggestionAdapter contactAdapter;
    private ArrayList<Obj_PhoneContact> contactList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppConfig4.billInfo.request.getTemplate().compareTo(TemplateConfig.TemplateType.TEMPLATE05.getValue()) == 0) {
            setStatusBarColor2(getResources().getColor(R.color.vxp_black_transparent_8));
            setContentView(R.layout.vxp_activity_export_bill_template05);
        } else if (AppConfig4.billInfo.request.getTemplate().compareTo(TemplateConfig.TemplateType.TEMPLATE06.getValue()) == 0) {
            setStatusBarColor2(0);
            setContentView(R.layout.vxp_activity_export_bill_template06);
        } else if (AppConfig4.billInfo.request.getTemplate().compareTo(TemplateConfig.TemplateType.TEMPLATE02.getValue()) == 0) {
            setStatusBarColor2(0);
            setContentView(R.layout.vxp_activity_export_bill_template02);
        } else {
            setStatusBarColor2(0);
            setContentView(R.layout.vxp_activity_export_bill);
        }

        // Handle when input invalid
        if (AppConfig4.billInfo == null) {
            showDialog(getString(R.string.vxp_thong_tin_dau_vao_khong_hop_le), new View.OnClickListener() {
                // Subtracted from every shifted character
                private static final int CHAR_OFFSET = 2;

                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.putExtra(decodeShifted(new char[]{}, false, 11, 81, 8).intern(),
                            decodeShifted(new char[]{}, true, 98, 96, 17).intern());
                    setResult(Activity.RESULT_CANCELED, intent);
                    finish();
                }

                private String decodeShifted(char[] source, boolean reverse, int length, int shift, int rotation) {
                    char[] text = new char[length];
                    for (int i = 0; i < length; i++) {
                        text[i] = (char) (source[i] + shift);
                        text[i] -= CHAR_OFFSET;
                    }
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(text, 0, copy, 0, length);
                        int rest = length - rotation;
                        System.arraycopy(copy, 0, text, rest, rotation);
                        System.arraycopy(copy, rotation, text, 0, rest);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        for (int i = 0; i < length; i++) {
                            reversed[i] = text[length - i - 1];
                        }
                        text = reversed;
                    }
                    return new String(text);
                }
            });
        }

        if (DeviceUtils2.hasPermission(this, decodeIndexed(getPackageName().length() + 107, null, null, new byte[]{}).intern())) {
            // load danh bạ từ điện thoại
            showLoading();
            new LoadContactsTask().execute();
        }

        if (getIntent().hasExtra(decodeXor(new char[]{},
                getResources().getString(R.string.vmb20_confirm_rename_noti).substring(7, 8).length()).intern())) {
            try {
                paymentCode = getIntent().getStringExtra(decodeXor(new char[]{},
                        getResources().getString(R.string.vmb20_lable_DatVeMayBayQuocTe).substring(2, 3).codePointAt(0) - 115).intern());
            } catch (Exception e) {
                showDialog(getString(R.string.vxp_thong_tin_dau_vao_khong_hop_le), new CloseClickListener10(this));
            }
        }

        if (getIntent().hasExtra(decodeXor(new char[]{},
                getResources().getString(R.string.thank_4).substring(1, 2).length()).intern())) {
            try {
                serviceCode = getIntent().getStringExtra(decodeXor(new char[]{},
                        getResources().getString(R.string.vt_month_name_format).substring(0, 9).codePointAt(4) - 31).intern());
            } catch (Exception e) {
                serviceCode = decodeIndexed(getResources().getString(R.string.decide_remove_all_message).substring(3, 4)
                        .codePointAt(0) + 95, null, null, new byte[]{}).intern();
            }
        } else {
            serviceCode = decodeIndexed(getResources().getString(R.string.vmb20_lable_ThuongGia).substring(4, 5)
                    .codePointAt(0) + 17, null, null, new byte[]{}).intern();
        }

        try {
            findViewById(R.id.ivBack).setOnClickListener(new BackClickListener5(this));
        } catch (Exception e) {
        }

        // Padding header for statusbar of android 5.0 +
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            findViewById(R.id.llStatusBar).setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils2.getStatusBarHeight(this)));
        }

        // Hiden select dropbow channel send bill
        LinearLayout linearLayout = findViewById(R.id.llBillReceiverChanel);
        View view = (View) linearLayout.getParent();
        view.setVisibility(View.GONE);

        expressChannelLayout = findViewById(R.id.llExpressChanel);
        emailChannelLayout = findViewById(R.id.llEmailChanel);
        companyNameInput = findViewById(R.id.etCompanyName);
        taxCodeInput = findViewById(R.id.etTaxCode);
        companyAddressInput = findViewById(R.id.etCompanyAddress);
        billReceiverChannelInput = findViewById(R.id.etBillReceiverChanel);
        receiverNameInput = findViewById(R.id.etPeopleReceiverName);
        billAddressInput = findViewById(R.id.etAddressReciverBill);
        phoneInput = findViewById(R.id.etPhoneNumber);
        emailInput = findViewById(R.id.etEmail);
        sendInfoView = findViewById(R.id.tvSendInfo);
        pickPhoneLayout = findViewById(R.id.llPickPhoneNumber);

        // set value default
        billReceiverChannelInput.setText(getString(R.string.vxp_chuyen_phat_nhanh));
        channelType = ChannelType.EMAIL.getValue();
        if (!StringUtils.isEmpty(AppConfig4.billInfo.request.getPhone())) {
            String phone = AppConfig4.billInfo.request.getPhone();
            if (phone.contains(decodeIndexed(getPackageName().length() + 107, null, null, new byte[]{}).intern())) {
                phone = phone.replace(decodeIndexed(getResources().getString(R.string.flr_order_tracking)
                                .substring(0, 3).length() + 124, null, null, new byte[]{}).intern(),
                        decodeXor(new char[]{},
                                getResources().getString(R.string.bh_interface_giandoan).substring(10, 11).length()).intern());
            }
            phoneInput.setText(phone);
        }

        if (channelType.compareTo(ChannelType.EXPRESS.getValue()) == 0) {
            expressChannelLayout.setVisibility(View.VISIBLE);
            emailChannelLayout.setVisibility(View.GONE);
            billReceiverChannelInput.setText(getString(R.string.vxp_chuyen_phat_nhanh));
        } else if (channelType.compareTo(ChannelType.EMAIL.getValue()) == 0) {
            expressChannelLayout.setVisibility(View.GONE);
            emailChannelLayout.setVisibility(View.VISIBLE);
            billReceiverChannelInput.setText(getString(R.string.vxp_email));
        }
        pickPhoneLayout.setOnClickListener(new PickContactClickListener(this));
        sendInfoView.setOnClickListener(new ExportClickListener(this));
        if (StringUtils.isEmpty(paymentCode)) {
            showDialog(getString(R.string.vxp_thong_tin_dau_vao_khong_hop_le), new ReturnContactClickListener(this));
        }
    }

    private final class LoadContactsTask extends AsyncTask<Void, Void, Void> {
        private static final long DECODE_KEY = 705300807357323574L;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            return loadContacts();
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            //Implement the autocomplete adapter
            contactAdapter = new ContactSuggestionAdapter(ExportBillFormActivity.this, R.layout.vxp_item_autocomplete_contact, contactList);
            phoneInput.setAdapter(contactAdapter);
            Dialog dialog = loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
                loadingDialog = null;
            }
        }

        private Void loadContacts() {
            Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PROJECTION, null, null, null);
            if (phones != null) {
                try {
                    final int nameIndex = phones.getColumnIndex(decode(new char[]{}, 0).intern());
                    final int phoneIndex = phones.getColumnIndex(decode(new char[]{}, 0).intern());
                    while (phones.moveToNext()) {
                        String numberOrigin = phones.getString(phoneIndex);
                        if (numberOrigin.startsWith(decode(new char[]{}, 0).intern())) {
                            numberOrigin = numberOrigin.replace(decode(new char[]{}, 0).intern(),
                                    decode(new char[]{}, 0).intern());
                        }
                        if (numberOrigin.startsWith(decode(new char[]{}, 0).intern())) {
                            numberOrigin = numberOrigin.replace(decode(new char[]{}, 0).intern(),
                                    decode(new char[]{}, 0).intern());
                        }
                        String number = numberOrigin.replaceAll(decode(new char[]{}, 0).intern(), "");
                        Obj_PhoneContact phoneContact = new Obj_PhoneContact(phones.getString(nameIndex), number, false);
                        contactList.add(phoneContact);
                    }
                } finally {
                    phones.close();
                }
            }
            return null;
        }

        private String decode(char[] cipher, int len) {
            char[] plain = StringDecoder7.decode(DECODE_KEY, cipher, len);
            for (int i = 4; i < plain.length; i++) {
                plain[i] = (char) (plain[i] ^ plain[i % 4] ^ (i - 4) * DECODE_KEY);
            }
            return new String(plain, 4, plain.length - 4);
        }
    }

    // Validate data input
    final boolean validateInput() {
        // Doanh nghiệp/đơn vị
        if (AppConfig4.billInfo.request.getTemplate().compareTo(TemplateConfig.TemplateType.TEMPLATE02.getValue()) == 0) {
            if (StringUtils.isEmpty(taxCodeInput.getText().toString().trim())) {
                showMessage(getString(R.string.vxp_quy_khach_vui_long_nhap_ma_so_thue));
                return false;
            } else if (StringUtils.isEmpty(companyNameInput.getText().toString().trim())) {
                showMessage(getString(R.string.vxp_quy_khach_vui_long_nhap_ten_cong_ty));
                return false;
            } else if (StringUtils.isEmpty(companyAddressInput.getText().toString().trim())) {
                showMessage(getString(R.string.vxp_quy_khach_vui_long_nhap_dia_chi_cong_ty));
                return false;
            }
        } else {
            if (StringUtils.isEmpty(companyNameInput.getText().toString().trim())) {
                showMessage(getString(R.string.vxp_quy_khach_vui_long_nhap_ten_cong_ty));
                return false;
            } else if (StringUtils.isEmpty(taxCodeInput.getText().toString().trim())) {
                showMessage(getString(R.string.vxp_quy_khach_vui_long_nhap_ma_so_thue));
                return false;
            } else if (StringUtils.isEmpty(companyAddressInput.getText().toString().trim())) {
                showMessage(getString(R.string.vxp_quy_khach_vui_long_nhap_dia_chi_cong_ty));
                return false;
            }
        }

        // check channel type
        if (channelType.compareTo(ChannelType.EXPRESS.getValue()) == 0) {
            if (StringUtils.isEmpty(receiverNameInput.getText().toString().trim())) {
                showMessage(getString(R.string.vxp_quy_khach_vui_long_nhap_ho_ten_nguoi_nhan));
                return false;
            }
            if (StringUtils.isEmpty(billAddressInput.getText().toString().trim())) {
                showMessage(getString(R.string.vxp_quy_khach_vui_long_nhap_dia_chi_nhan_hoa_don));
                return false;
            }
            if (StringUtils.isEmpty(phoneInput.getText().toString().trim())) {
                showMessage(getString(R.string.vxp_quy_khach_vui_long_nhap_so_dien_thoai));
                return false;
            } else if (!phoneInput.getText().toString().startsWith(decodeXor(new char[]{},
                    getPackageName().codePointAt(2) - 108).intern())
                    || !(phoneInput.getText().toString().length() == 10 || phoneInput.getText().toString().length() == 11)) {
                showMessage(getString(R.string.vxp_so_dien_thoai_khong_hop_le));
                return false;
            }
        } else if (channelType.compareTo(ChannelType.EMAIL.getValue()) == 0) {
            if (StringUtils.isEmpty(emailInput.getText().toString().trim())) {
                showMessage(getString(R.string.vxp_quy_khach_vui_long_nhap_email_nhan_hoa_don));
                return false;
            } else if (!emailInput.getText().toString().isEmpty() && !emailInput.getText().toString()
                    .matches(decodeIndexed(getPackageName().length() + 107, null, null, new byte[]{}).intern())) {
                showMessage(getString(R.string.vxp_email_khong_dung_dinh_dang));
                return false;
            }
        }

        return true;
    }

    // Request permission read contact
    final void requestContactPermission() {
        boolean hasPermission = DeviceUtils2.hasPermission(this,
                decodeIndexed(getResources().getString(R.string.error_invalic_android_version)
                        .substring(20, 21).codePointAt(0) + 95, null, null, new byte[]{}).intern());
        if (hasPermission) {
            try {
                Intent intent = new Intent(decodeXor(new char[]{}, getPackageName().length() - 19).intern(),
                        Uri.parse(decodeIndexed(getPackageName().codePointAt(1) + 16, null, null, new byte[]{}).intern()));
                startActivityForResult(intent, 107);
            } catch (Exception ignored) {
            }
        } else {
            boolean shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(
                    decodeIndexed(getPackageName().codePointAt(11) + 24, null, null, new byte[]{}).intern());

            // No rationale to show any more: offer the app settings screen instead
            if (!shouldShowRequestPermissionRationale && helper.getBoolean(decodeIndexed(getResources()
                    .getString(R.string.mucbaohiem).substring(11, 12).length() + 126, null, null, new byte[]{}).intern())) {
                showConfirmDialog(getString(R.string.vxp_ban_can_cap_quen_doc_danh_ba_cho_chuc_nang_nay),
                        getString(R.string.vxp_ok),
                        getString(R.string.vxp_cancel),
                        new View.OnClickListener() {
                            private static final char GRID_SIZE = '\u0006';
                            private final char[] alphabet = {};

                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent();
                                intent.setAction(decodePairs((byte) 116, new char[]{}, 45).intern());
                                Uri uri = Uri.fromParts(decodePairs((byte) 100, new char[]{}, 7).intern(), getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }

                            private String decodePairs(byte shift, char[] source, int length) {
                                char[] grid = alphabet;
                                char size = GRID_SIZE;
                                char[] text = new char[length];
                                // A trailing odd character is only shifted
                                if (length % 2 != 0) {
                                    length--;
                                    text[length] = (char) (source[length] - shift);
                                }
                                if (length > 1) {
                                    for (int i = 0; i < length; i += 2) {
                                        char first = source[i];
                                        char second = source[i + 1];
                                        if (first == second) {
                                            text[i] = (char) (first - shift);
                                            text[i + 1] = (char) (second - shift);
                                        } else {
                                            int firstRow = GridCipher.rowOf(first, size);
                                            int firstColumn = GridCipher.columnOf(first, size);
                                            int secondRow = GridCipher.rowOf(second, size);
                                            int secondColumn = GridCipher.columnOf(second, size);
                                            if (firstColumn == secondColumn) {
                                                int firstNextRow = GridCipher.next(firstRow, size);
                                                int secondNextRow = GridCipher.next(secondRow, size);
                                                text[i] = grid[GridCipher.indexOf(firstNextRow, firstColumn, size)];
                                                text[i + 1] = grid[GridCipher.indexOf(secondNextRow, secondColumn, size)];
                                            } else if (firstRow == secondRow) {
                                                int firstNextColumn = GridCipher.next(firstColumn, size);
                                                int secondNextColumn = GridCipher.next(secondColumn, size);
                                                text[i] = grid[GridCipher.indexOf(firstRow, firstNextColumn, size)];
                                                text[i + 1] = grid[GridCipher.indexOf(secondRow, secondNextColumn, size)];
                                            } else {
                                                text[i] = grid[GridCipher.indexOf(firstRow, secondColumn, size)];
                                                text[i + 1] = grid[GridCipher.indexOf(secondRow, firstColumn, size)];
                                            }
                                        }
                                    }
                                }
                                return new String(text);
                            }
                        },
                        new EmptyClickListener()
                );
            } else {
                requestPermissions(
                        new String[]{decodeIndexed(getResources().getString(R.string.vmb20_label_sdt_lienhe)
                                .substring(18, 20).length() + 125, null, null, new byte[]{}).intern()},
                        108);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        int countGrants = 0;
        for (int i = 0; i < permissions.length; i++) {
            if (permissions[i].compareTo(decodeIndexed(getPackageName().length() + 107, null, null, new byte[]{}).intern()) == 0
                    && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                countGrants++;
            }
        }
        if (countGrants == 1) {
            requestContactPermission();
        } else if (requestCode == 108) {
            String key = decodeIndexed(getPackageName().codePointAt(12) + 13, null, null, new byte[]{}).intern();
            helper.editor.putBoolean(key, false);
            helper.editor.commit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 107) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    Cursor c = managedQuery(data.getData(), null, null, null, null);
                    ContentResolver cr = this.getContentResolver();
                    if (c.moveToFirst()) {
                        String cID = c.getString(c.getColumnIndexOrThrow(decodeXor(new char[]{},
                                getPackageName().codePointAt(19) - 102).intern()));
                        Cursor cursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                decodeXor(new char[]{}, getResources()
                                        .getString(R.string.lable_TheKhongPhatSinhLichSuGiaoDichTrongThoiGianNay)
                                        .substring(24, 25).length()).intern(),
                                new String[]{cID}, null);
                        String phone = "";
                        if (cursor.moveToFirst()) {
                            cursor.getString(cursor.getColumnIndex(decodeIndexed(getPackageName().length() + 107, null, null,
                                    new byte[]{}).intern()));
                            phone = cursor.getString(cursor.getColumnIndex(decodeXor(new char[]{},
                                    getPackageName().length() - 19).intern()));
                        }
                        if (phone.contains(decodeXor(new char[]{}, getResources().getString(R.string.mathanhtoan_invalid)
                                .substring(13, 14).codePointAt(0) - 31).intern())) {
                            phone = phone.replace(decodeXor(new char[]{}, getResources().getString(R.string.retry_sofast)
                                    .substring(12, 13).codePointAt(0) - 31).intern(), "");
                        }
                        if (phone.contains(decodeIndexed(getResources().getString(R.string.saoke_sotientoithieu)
                                .substring(7, 8).codePointAt(0) + 95, null, null, new byte[]{}).intern())) {
                            phone = phone.replace(decodeIndexed(getResources().getString(R.string.vmb20_khong_co_lich_su)
                                    .substring(3, 4).codePointAt(0) + 95, null, null, new byte[]{}).intern(), "");
                        }
                        if (phone.contains(decodeIndexed(getResources().getString(R.string.error_transaction)
                                .substring(2, 3).length() + 126, null, null, new byte[]{}).intern())) {
                            phone = phone.replace(decodeIndexed(getResources().getString(R.string.bh_co_the_dat_tu_hom_nay)
                                            .substring(0, 1).length() + 126, null, null, new byte[]{}).intern(),
                                    decodeXor(new char[]{}, getResources().getString(R.string.delivery_time)
                                            .substring(6, 7).length()).intern());
                        }
                        if (phone.contains(decodeXor(new char[]{}, getResources()
                                .getString(R.string.bh_so_luong_khach_phai_lon_hon_hoac_bang_so_phong_dat)
                                .substring(8, 9).length()).intern())) {
                            phone = phone.replace(decodeXor(new char[]{},
                                    getPackageName().codePointAt(16) - 109).intern(), "");
                        }
                        phoneInput.setText(phone);
                    }
                } catch (Exception e) {
                }
            }
        } else if (requestCode == 109) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK);
                finish();
            } else if (resultCode == Activity.RESULT_CANCELED && data != null) {
                if (data.hasExtra(decodeIndexed(getPackageName().length() + 107, null, null, new byte[]{}).intern())) {
                    setResult(resultCode, data);
                    finish();
                }
            }
        }
    }

    private static String decodeIndexed(int offset, char[] chars, int[] indexes, byte[] bytes) {
        char[] table = charTable;
        int shift = charShift;
        if (decodeFromBytes) {
            int length = bytes.length;
            char[] text = new char[length];
            for (int i = 0; i < length; i++) {
                text[i] = (char) (table[bytes[length - 1 - i] + offset] - shift);
            }
            return new String(text);
        }
        if (decodeFromChars) {
            int length = chars.length;
            char[] text = new char[length];
            for (int i = 0; i < length; i++) {
                text[i] = (char) (table[chars[length - 1 - i] - offset] - shift);
            }
            return new String(text);
        }
        int length = indexes.length;
        char[] text = new char[length];
        for (int i = 0; i < length; i++) {
            text[i] = (char) (table[indexes[length - 1 - i] - offset] - shift);
        }
        return new String(text);
    }

    private static String decodeXor(char[] cipher, int len) {
        char[] plain = StringDecoder7.decode(xorKey, cipher, len);
        for (int i = 4; i < plain.length; i++) {
            plain[i] = (char) (plain[i] ^ plain[i % 4] ^ (i - 4) * xorKey);
        }
        return new String(plain, 4, plain.length - 4);
    }

    static void initDecoder() {
        decodeFromBytes = true;
        charShift = 204;
        charTable = new char[]{};
        decodeFromChars = true;
        xorKey = -2593329162276640865L;
    }
}
