/*
 * Shows an activation screen where the phone number is prefilled and read-only and the user types
 * a registration code, then sends both as a login request. onCreate wires the views and reads the
 * description and phone number from the launching Intent's extras. It then installs the click
 * listeners, and the next button runs isCodeValid before it builds the request. An error response
 * with code 9001 is parsed as an ActiveEntity and opens a confirmation screen, and a RESULT_OK
 * return with the CallBack request code finishes this activity with RESULT_OK. The static flowSeed
 * and flowStep counters are rewritten as sums modulo 128 across the methods, so their values
 * depend on call order.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.ActiveEntity;
import com.brarador.agribank3g.entity.BaseEntity;

import java.io.StringReader;

import com.google.gson.stream.JsonReader;
import app.ui.ActionType.ActionKind;

public class ActivationActivity extends MainActivity2 {

    private Button nextButton;
    private ImageView backImage;
    private TextView descriptionView;

    String phoneNumber;

    InfoFieldHolder codeField;
    private InfoFieldHolder phoneField;
    private ContactInfoPanel contactField;
    /**
     * Shared counters, kept in 0..127 by every update. For example, codeFieldOf with flowSeed 1
     * sets flowStep to (1+69)%128=70 and then flowSeed to (70+55)%128=125.
     */
    static int flowSeed = 1;
    static int flowStep = 0;
    /**
     * Cloned on each decryptString call, so the shared array itself is never passed to
     * BlockCipher.transform.
     */
    private static int[] cipherKey = new int[]{};

    // Accessors used by the "next" click listener; they also advance the flow counters.
    static String phoneNumberOf(ActivationActivity activity) {
        flowSeed = (flowStep + 31) % 128;
        String number = activity.phoneNumber;
        if (flowSeed % 2 == 0) {
            int crash = 53 / 0;
        }
        flowStep = (flowSeed + 73) % 128;
        if (flowStep % 2 != 0) {
            int crash = 18 / 0;
        }
        return number;
    }

    /**
     * Gives the click listener the code field. flowStep is derived from flowSeed, and then
     * flowSeed is derived from the new flowStep.
     */
    static InfoFieldHolder codeFieldOf(ActivationActivity activity) {
        flowStep = (flowSeed + 69) % 128;
        InfoFieldHolder field = activity.codeField;
        flowSeed = (flowStep + 55) % 128;
        return field;
    }

    /**
     * Delegates to isCodeValid, which builds the error dialogs itself. The flowSeed writes before
     * and after the call both overwrite the one isCodeValid makes.
     */
    static boolean validateCode(ActivationActivity activity) {
        flowSeed = (flowStep + 87) % 128;
        boolean valid = activity.isCodeValid();
        flowSeed = (flowStep + 11) % 128;
        return valid;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active);
        nextButton = (Button)findViewById(R.id.btnNext);
        findViewById(R.id.tvTitle);
        descriptionView = (TextView)findViewById(R.id.tvDescription);
        backImage = (ImageView)findViewById(R.id.ivBack);
        // The help and contact links start HelpActivity and ContactActivity. The panel's share
        // view is hidden further down in onCreate.
        contactField = new ContactInfoPanel(this, getWindow().getDecorView(), R.id.layout_thongtin_lienhe) {
            @Override
            public void onQaClick() {
                Intent intent = new Intent(ActivationActivity.this, HelpActivity.class);
                startActivity(intent);
            }

            @Override
            public void onContactClick() {
                Intent intent = new Intent(ActivationActivity.this, ContactActivity.class);
                startActivity(intent);
            }
        };
        // Both field holders ignore container clicks and are used only for their label and input
        // field.
        phoneField = new InfoFieldHolder(this, getWindow().getDecorView(), R.id.layoutPhone) {
            @Override
            public void onContainerClick() {

            }
        };
        codeField = new InfoFieldHolder(this, getWindow().getDecorView(), R.id.layoutActiveCode) {
            @Override
            public void onContainerClick() {

            }
        };


        /*
        Lấy param từ Intent
         */
        Bundle bundle = getIntent().getExtras();
        // Extras are optional. Without them the description is left unchanged, phoneNumber stays
        // null and the phone field is set to an empty string.
        if (!(bundle == null)) {
            flowSeed = (flowStep + 87) % 128;
            // Each extra key comes from decryptString, with a length argument computed at run time
            // from a resource string's first character or from the package name length.
            if (bundle.containsKey(decryptString(new int[]{}, getResources().getString(R.string.tinh_trang_ve).substring(0, 1).length() + 14).intern())) {
                String Str = bundle.getString(decryptString(new int[]{}, getPackageName().length() - 5).intern());
                descriptionView.setText(Str);
            }
            if (bundle.containsKey(decryptString(new int[]{}, getPackageName().length() - 6).intern())) {
                phoneNumber = bundle.getString(decryptString(new int[]{}, getPackageName().length() - 6).intern());
                flowSeed = (flowStep + 1) % 128;
            }
        }
        phoneField.setInfoText(getString(R.string.lable_SoDienThoai));
        if (!StringHelper.isEmpty(phoneNumber)) {
            phoneField.inputField.setText(phoneNumber);
        } else {
            phoneField.inputField.setText("");
        }
        // The phone number is shown read-only in a muted color, so only the code field takes input
        // and focus.
        phoneField.inputField.setEnabled(false);
        phoneField.inputField.setTextColor(ContextCompat.getColor(phoneField.context, R.color.black4));

        codeField.setInfoText(getString(R.string.lable_MaDangKy));
        // Input is capped at 10 characters, and isCodeValid requires at least 6 once trimmed, so
        // accepted trimmed codes are 6 to 10 characters long.
        codeField.inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        codeField.inputField.requestFocus();
        contactField.shareView.setVisibility(View.GONE);
        nextButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (validateCode(ActivationActivity.this) == true) {
                            // The request pairs the phone number taken from the extras with the
                            // trimmed code, and it is sent only after validation passes.
                            sendRequest(RequestBuilder.buildLoginRequest(phoneNumberOf(ActivationActivity.this), codeFieldOf(ActivationActivity.this).inputField.getText().toString().trim()));
                        }
                    }
                }
        );

        backImage.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                }
        );
    }

    @Override
    public final void onErrorResponse(int errorCode, BaseEntity result) {
        super.onErrorResponse(errorCode, result);
        // The JSON reader over EncryptStr is created for every error, but it is parsed only for
        // code 9001. That parse supplies Des and otpid to the confirmation screen along with the
        // CallBack kind.
        StringReader string = new StringReader(result.EncryptStr);
        JsonReader jsonReader = new JsonReader(string);
        if ((errorCode != 9001 ? 30 : 79) != 30) {
            flowStep = (flowSeed + 13) % 128;
            if ((flowStep % 2 != 0 ? 3 : 51) != 3) {
                ActiveEntity activeEntity = (ActiveEntity) getSettings().fromJson(jsonReader, ActiveEntity.class);
                ScreenNavigator.openConfirmScreen(this, phoneNumber, activeEntity.Des, activeEntity.otpid, ActionType.ActionKind.CallBack);
            } else {
                ActiveEntity activeEntity = (ActiveEntity) getSettings().fromJson(jsonReader, ActiveEntity.class);
                ScreenNavigator.openConfirmScreen(this, phoneNumber, activeEntity.Des, activeEntity.otpid, ActionType.ActionKind.CallBack);
                int crash = 81 / 0;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The outer check passes only for RESULT_OK, and the inner one only when requestCode
        // equals CallBack's value. For example, RESULT_OK selects 'X', which differs from 'b', so
        // the request code is checked next.
        if ((Activity.RESULT_OK != resultCode ? 'b' : 'X') != 'b') {
            flowSeed = (flowStep + 79) % 128;
            if ((requestCode == ActionType.ActionKind.CallBack.getValue() ? '6' : 'Y') != 'Y') {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
        try {
            flowSeed = (flowStep + 103) % 128;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Validates the trimmed code and returns false after building an EmptyDialog with the matching
     * message. An empty code gets the enter-code message, and a shorter one gets the length
     * message, so "12345 " trims to 5 characters and fails.
     */
    final boolean isCodeValid() {
        flowSeed = (flowStep + 103) % 128;
        if (StringHelper.isEmpty(codeField.inputField.getText().toString().trim())) {
            String message = getString(R.string.error_QuyKhachVuiLongNhapMaDangKy);
            EmptyDialog dialog = new EmptyDialog(this, getString(R.string.Lable_thongbao), message, getString(R.string.Button_Dong));
            return false;
        }
        if (codeField.inputField.getText().toString().trim().length() < 6) {
            String message = getString(R.string.error_MaDangKyKhongDu6KyTu);
            EmptyDialog dialog = new EmptyDialog(this, getString(R.string.Lable_thongbao), message, getString(R.string.Button_Dong));
            return false;
        }
        flowSeed = (flowStep + 7) % 128;
        return true;
    }

    // Decodes packed char pairs with the block cipher and keeps the first len chars.
    private static String decryptString(int[] array, int len) {
        flowSeed = (flowStep + 47) % 128;
        char[] values = new char[4];
        char[] decoded = new char[(array.length * 2)];
        int[] key = (int[]) cipherKey.clone();
        int i = 0;
        // Reads the ints two at a time, where each int holds two chars with the high 16 bits
        // first. For i=0, array[0] and array[1] fill decoded[0..3] after the transform, so the
        // array length is expected to be even.
        while (!(i >= array.length)) {
            values[0] = (char) (array[i] >> 16);
            values[1] = (char) array[i];
            values[2] = (char) (array[i + 1] >> 16);
            values[3] = (char) array[i + 1];
            BlockCipher.transform(values, key, false);
            decoded[i * 2] = values[0];
            decoded[(i * 2) + 1] = values[1];
            decoded[(i * 2) + 2] = values[2];
            decoded[(i * 2) + 3] = values[3];
            i += 2;
            try {
                flowStep = (flowSeed + 115) % 128;
            } catch (Exception e) {
                throw e;
            }
        }
        // Keeps only the first len chars, so len must not exceed array.length*2.
        return new String(decoded, 0, len);
    }
}
