/*
 * Shows the confirmation screen for an invoice-export request. onCreate picks one of four layouts
 * from the template in AppConfig4.billInfo and reads an ExportBillRequest from a JSON intent
 * extra. It then fills in the company fields and either the express-delivery block or the email
 * block. The extra's key is built at run time by decryptString, which reads and updates static
 * fields shared by all calls. The confirm button gets a ConfirmClickListener8 holding this
 * activity, and ConfirmRequestCallback later uses that listener to show replies on this screen and
 * close it.
 */
package app.ui;

import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.vexemphim.entity.request.ExportBillRequest;

public class ExportBillConfirmActivity extends DialogActivity {
    static int decryptState = 1;
    static int decryptCounter;
    private static short[] decryptShorts;
    private static int decryptCharBase = -2047646637;
    private static byte[] decryptBytes = {};
    private static int decryptIndexBase = 60475455;
    private static int decryptBase = 96;
    private TextView companyNameText;
    private TextView emailText;
    private TextView taxCodeText;
    private TextView phoneText;
    private TextView companyAddressText;
    private LinearLayout expressChannelLayout;
    private LinearLayout emailChannelLayout;
    private TextView receiverNameText;
    private TextView billAddressText;
    private TextView confirmText;
    ExportBillRequest billRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i3 = decryptCounter + 73;
        decryptState = i3 % 128;
        int i4 = i3 % 2;
        super.onCreate(savedInstanceState);
        // TEMPLATE05 is tested first and is the only template given a tinted status bar;
        // TEMPLATE06 and TEMPLATE02 get their own layouts, and every other value falls to the
        // default layout with colour 0.
        if (AppConfig4.billInfo.request.getTemplate().compareTo(TemplateConfig.TemplateType.TEMPLATE05.getValue()) != 0) {
            if (AppConfig4.billInfo.request.getTemplate().compareTo(TemplateConfig.TemplateType.TEMPLATE06.getValue()) == 0) {
                setStatusBarColor2(0);
                setContentView(R.layout.vxp_activity_export_bill_confirm_template06);
            } else if (AppConfig4.billInfo.request.getTemplate().compareTo(TemplateConfig.TemplateType.TEMPLATE02.getValue()) == 0) {
                setStatusBarColor2(0);
                setContentView(R.layout.vxp_activity_export_bill_confirm_template02);
            } else {
                setStatusBarColor2(0);
                setContentView(R.layout.vxp_activity_export_bill_confirm);
            }
        } else {
            setStatusBarColor2(getResources().getColor(R.color.vxp_black_transparent_8));
            setContentView(R.layout.vxp_activity_export_bill_confirm_template05);
        }
        // c becomes '1' only when the intent carries the extra; otherwise billRequest stays null
        // and the text fields keep their layout defaults.
        char c = 'D';
        // The key's arguments are computed from characters of string resources and the package
        // name, so editing those resources or renaming the package changes the key that is looked
        // up.
        if (getIntent().hasExtra(decryptString(getResources().getString(R.string.lbl_condition).substring(10, 11).codePointAt(0) - 60475487, getPackageName().codePointAt(15) + 2047646609, (short) (getResources().getString(R.string.des_id_cmnd).substring(13, 14).codePointAt(0) - ' '), getResources().getString(R.string.infor_sv_online).substring(15, 16).codePointAt(0) - 202, (byte) (getPackageName().length() - 133)).intern())) {
            c = '1';
        }
        if (c == '1') {
            // The key is rebuilt the same way and the extra's JSON is turned into an
            // ExportBillRequest by the inherited serializer.
            this.billRequest = serializer.fromJson(getIntent().getStringExtra(decryptString(getPackageName().length() - 60475475, getResources().getString(R.string.setting_nfc).substring(3, 4).codePointAt(0) + 2047646674, (short) (getResources().getString(R.string.vt_so_ghe).substring(0, 1).codePointAt(0) - 'S'), getPackageName().codePointAt(16) - 207, (byte) (getPackageName().codePointAt(5) - 223)).intern()), ExportBillRequest.class);
        }
        // Some layouts may lack ivBack; the exception is swallowed so the rest of the screen still
        // loads.
        try {
            findViewById(R.id.ivBack).setOnClickListener(new BackClickListener5(this));
        } catch (Exception e2) {
        }
        if (Build.VERSION.SDK_INT >= 21) {
            // From API 21 the placeholder view is sized to the system status bar height; width -1
            // is MATCH_PARENT.
            findViewById(R.id.llStatusBar).setLayoutParams(new LinearLayout.LayoutParams(-1, ScreenUtils.getStatusBarHeight(this)));
            int i5 = decryptState + 123;
            decryptCounter = i5 % 128;
            int i6 = i5 % 2;
        }
        this.expressChannelLayout = (LinearLayout) findViewById(R.id.llExpressChanel);
        this.emailChannelLayout = (LinearLayout) findViewById(R.id.llEmailChanel);
        this.companyNameText = (TextView) findViewById(R.id.tvCompanyName);
        this.taxCodeText = (TextView) findViewById(R.id.tvTaxCode);
        this.companyAddressText = (TextView) findViewById(R.id.tvCompanyAddress);
        this.receiverNameText = (TextView) findViewById(R.id.tvPeopleReceiverName);
        this.billAddressText = (TextView) findViewById(R.id.tvAddressReciverBill);
        this.phoneText = (TextView) findViewById(R.id.tvPhoneNumber);
        this.emailText = (TextView) findViewById(R.id.tvEmail);
        this.confirmText = (TextView) findViewById(R.id.tvConfirm);
        if (this.billRequest != null) {
            int i5 = decryptState + 113;
            decryptCounter = i5 % 128;
            int i6 = i5 % 2;
            this.companyNameText.setText(this.billRequest.compName);
            this.taxCodeText.setText(this.billRequest.compTaxCode);
            this.companyAddressText.setText(this.billRequest.compAddress);
            // Any channel other than EXPRESS shows the email block; 8 is GONE and 0 is VISIBLE, so
            // exactly one block is shown.
            if (this.billRequest.chanelExportBill.compareTo(Constants.ChannelType.EXPRESS.getValue()) != 0) {
                this.expressChannelLayout.setVisibility(8);
                this.emailChannelLayout.setVisibility(0);
                this.emailText.setText(this.billRequest.billEmail);
            } else {
                this.expressChannelLayout.setVisibility(0);
                this.emailChannelLayout.setVisibility(8);
                this.receiverNameText.setText(this.billRequest.billReceiver);
                this.billAddressText.setText(this.billRequest.billAddress);
                this.phoneText.setText(this.billRequest.billPhone);
            }
        }
        this.confirmText.setOnClickListener(new ConfirmClickListener8(this));
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(int index, int firstChar, short key, int length, byte mask) {
        // Builds the text one character at a time: the first is firstChar plus decryptCharBase,
        // and each next one adds (entry + key) ^ mask to the previous char while the table
        // position moves down by one.
        StringBuilder sb = new StringBuilder();
        // With decryptBase at 96, length -95 gives count 1, so only the first character is
        // produced; any count of zero or below produces no characters.
        int count = length + decryptBase;
        int carry = 0;
        // The table is consulted for the count only when length + decryptBase is exactly -1.
        boolean fromTable = count == -1;
        if (fromTable) {
            int i5 = decryptState + 57;
            decryptCounter = i5 % 128;
            if (i5 % 2 != 0) {
                int nullLength = ((Object[]) null).length;
            }
            if (decryptBytes != null) {
                count = (byte) (decryptBytes[decryptIndexBase + index] + decryptBase);
            } else {
                count = (short) (decryptShorts[decryptIndexBase + index] + decryptBase);
            }
        }
        // The character loop runs only for a positive count.
        if ((count > 0 ? 'K' : 'E') == 'K') {
            int i6 = decryptState + 97;
            decryptCounter = i6 % 128;
            int start;
            if (i6 % 2 != 0) {
                start = ((index >> count) % 4) - decryptIndexBase;
            } else {
                start = (index + count - 2) + decryptIndexBase;
            }
            if (fromTable) {
                carry = 1;
            }
            // carry adds one to the start position only when the count came from the table.
            int pos = start + carry;
            char c = (char) (firstChar + decryptCharBase);
            sb.append(c);
            for (int i9 = 1; i9 < count; i9++) {
                if (decryptBytes != null) {
                    // char arithmetic wraps at 16 bits, so large sums do not overflow into an
                    // exception.
                    c += (byte) (decryptBytes[pos] + key) ^ mask;
                    int i10 = decryptState + 1;
                    decryptCounter = i10 % 128;
                    int i11 = i10 % 2;
                } else {
                    c += (short) (decryptShorts[pos] + key) ^ mask;
                }
                pos--;
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
