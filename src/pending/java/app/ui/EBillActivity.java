/*
 * Activity that collects company name, tax code, address and email for an electronic invoice and
 * validates them on the continue button. Checks run in a fixed order and stop at the first
 * failure, which is shown in a NotificationDialog. When all checks pass, the click builds a list
 * of DetailEntity rows and an RE_EBillEntity request, then hands both to
 * ActivityHelper.openConfirmEbill. The invoice key read from the launching intent travels inside
 * that request.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.DetailEntity;
import com.brarador.ticketlib.Entity.Request.RE_EBillEntity;
import com.brarador.ticketlib.Utils.ActivityHelper;

import java.util.ArrayList;

public class EBillActivity extends TicketBaseActivity
{
    private LabeledEditItem companyField;
    private LabeledEditItem taxCodeField;
    private LabeledEditItem addressField;
    private LabeledEditItem emailField;
    private Button continueButton;
    /**
     * Rebuilt on every successful click and passed to the confirm screen.
     */
    private ArrayList<DetailEntity> details;
    /**
     * Stays null when the launching intent lacks ActivityHelper.Key_Invoice, and is then passed to
     * RE_EBillEntity as null.
     */
    private String invoiceKey;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.vmb20_ebill_activity);

        this.initToolbar(1);
        this.toolbar.setTitle(this.getString(R.string.vmb20_info_export_bill));

        companyField = findViewById(R.id.company);
        taxCodeField = findViewById(R.id.mst);
        // Limits the tax code to 15 characters and opens a numeric keyboard.
        taxCodeField.setMaxLength(15);
        taxCodeField.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
        addressField = findViewById(R.id.addr);
        emailField = findViewById(R.id.email);
        continueButton = findViewById(R.id.btnContinue);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey(ActivityHelper.Key_Invoice)) {
            invoiceKey = bundle.getString(ActivityHelper.Key_Invoice);
        }

        continueButton.setOnClickListener(new View.OnClickListener() {
            // Character source that decode slices with System.arraycopy.
            private static char[] table = {};

            @Override
            public void onClick(View view) {
                // Each check reads the field's current text and returns after showing its dialog,
                // so at most one message appears per click.
                if (StringUtils.isEmpty(companyField.editText.getText().toString())) {
                  String  value = EBillActivity.this.getString(R.string.vmb20_error_null_TenCongTy);
                    EBillActivity.this.dialog = new NotificationDialog(EBillActivity.this, value, "", "", new DialogCallback(EBillActivity.this));
                    EBillActivity.this.dialog.show();
                    return;
                }

                if (StringUtils.isEmpty(taxCodeField.editText.getText().toString())) {
                 String   value = EBillActivity.this.getString(R.string.vmb20_error_null_MaSoThue);
                    EBillActivity.this.dialog = new NotificationDialog(EBillActivity.this, value, "", "", new DialogCallback(EBillActivity.this));
                    EBillActivity.this.dialog.show();
                    return;
                }

                if (StringUtils.isEmpty(addressField.editText.getText().toString())) {
                 String   value = EBillActivity.this.getString(R.string.vmb20_error_null_DiaChiCongTy);
                    EBillActivity.this.dialog = new NotificationDialog(EBillActivity.this, value, "", "", new DialogCallback(EBillActivity.this));
                    EBillActivity.this.dialog.show();
                    return;
                }

               if (StringUtils.isEmpty(addressField.editText.getText().toString())) {
                    String value = EBillActivity.this.getString(R.string.vmb20_error_null_DiaChiCongTy);
                    EBillActivity.this.dialog = new NotificationDialog(EBillActivity.this, value, "", "", new DialogCallback(EBillActivity.this));
                    EBillActivity.this.dialog.show();
                    return;
                }

               if (StringUtils.isEmpty(emailField.editText.getText().toString())) {
                   String value = EBillActivity.this.getString(R.string.vmb20_lable_EmailKhongDuocDeTrong);
                    EBillActivity.this.dialog = new NotificationDialog(EBillActivity.this, value, "", "", new DialogCallback(EBillActivity.this));
                    EBillActivity.this.dialog.show();
                    return;
                }

                // The format check comes after the empty check, so an empty email gets the "empty"
                // message rather than the format message.
                if (!new RegexValidator().matches2(emailField.editText.getText().toString())) {
                 String value = EBillActivity.this.getString(R.string.vmb20_label_email_notformat);
                    EBillActivity.this.dialog = new NotificationDialog(EBillActivity.this, value, "", "", new DialogCallback(EBillActivity.this));
                    EBillActivity.this.dialog.show();
                    return;
                }

                // A new list on each click keeps repeated taps from piling up duplicate rows.
                details = new ArrayList<>();
                // Entries with template type 1 carry only a title. Type 2 entries carry a title
                // and a value. The order is title, company, tax code, address, title, email.
                DetailEntity d0 = new DetailEntity.builder(getString(R.string.vmb20_info_export_bill))
                        .setTemplateType(1)
                        .build();
                details.add(d0);

                DetailEntity d1 = new DetailEntity.builder(getString(R.string.vmb20_name_company))
                        .value(companyField.editText.getText().toString())
                        .setTemplateType(2)
                        .build();
                details.add(d1);

                DetailEntity d2 = new DetailEntity.builder(getString(R.string.vmb20_code_tax))
                        .value(taxCodeField.editText.getText().toString())
                        .setTemplateType(2)
                        .build();
                details.add(d2);

                DetailEntity d3 = new DetailEntity.builder(getString(R.string.vmb20_address))
                        .value(addressField.editText.getText().toString())
                        .setTemplateType(2)
                        .build();
                details.add(d3);

                DetailEntity d4 = new DetailEntity.builder(getString(R.string.vmb20_info_receiver_bill))
                        .setTemplateType(1)
                        .build();
                details.add(d4);

                DetailEntity d5 = new DetailEntity.builder(getString(R.string.vmb20_email))
                        .value(emailField.editText.getText().toString())
                        .setTemplateType(2)
                        .build();
                details.add(d5);

                StringDiagnostics.reportError(decode(true, new int[]{}, new byte[]{}).intern(), AppSession.current.channel);
                // Uses TicketSession.tag when the session channel is empty; otherwise the session
                // channel is used.
                String channel = StringUtils.isEmpty(AppSession.current.channel) ? TicketSession.tag : AppSession.current.channel;
                // Arguments in order: invoice key, company, tax code, address, a decoded string,
                // three empty strings, email, channel.
                RE_EBillEntity re = new RE_EBillEntity(invoiceKey, companyField.editText.getText().toString(), taxCodeField.editText.getText().toString(), addressField.editText.getText().toString(), decode(true, new int[]{}, new byte[]{}).intern(), "", "", "", emailField.editText.getText().toString(), channel);
                // RequestCode.Navi identifies this launch when the confirm screen's result returns
                // to this activity.
                ActivityHelper.openConfirmEbill(EBillActivity.this, details, re, FlightConstants.RequestCode.Navi);
            }

            /** Rebuilds a string from a slice of the character table, optionally chained, rotated, reversed and shifted. */
            private static String decode(boolean reverse, int[] params, byte[] flags) {
                // params must hold at least four entries: offset, length, shift and rotation.
                // table must hold at least offset + length characters, and a non-null flags array
                // at least length entries.
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                if (flags != null) {
                    char[] decoded = new char[length];
                    char previous = '\0';
                    for (int index = 0; index < length; index++) {
                        if (flags[index] == 1) {
                            // Each output is twice the input, plus 1 when its flag is 1, minus the
                            // previous output. For example, inputs 65 and 66 with flags 0 and 1
                            // give 130 - 0 = 130, then 132 + 1 - 130 = 3.
                            decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            decoded[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = decoded[index];
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // Moves the first rotation characters to the end. For example, "abcde" with
                    // rotation 2 gives split 3 and "cdeab".
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // The steps run in a fixed order: chaining, then rotation, then reversal, then
                // shift. Reordering them changes the result.
                if (reverse) {
                    char[] reversed = new char[length];
                    for (int index = 0; index < length; index++) {
                        reversed[index] = chars[length - index - 1];
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    for (int index = 0; index < length; index++) {
                        // Subtracts the shift from every character; a shift of zero or less leaves
                        // the characters unchanged.
                        chars[index] -= params[2];
                    }
                }
                return new String(chars);
            }
        });
    }
}
