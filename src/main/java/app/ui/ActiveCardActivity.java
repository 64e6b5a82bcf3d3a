/*
 * Shows one stored card, makes the user tick an acceptance control before submitting, and hands
 * off to OTP confirmation when the server answers with code 9065. onCreate reads a card as JSON
 * from the launching intent, resolves it through the view model's repository into selectedCard,
 * and fills the bound views from it. TapSubmit sends a request carrying that card's PAN;
 * onErrorResponse then builds the OtpConfirmActivity intent from the response and the card.
 * onActivityResult relays that screen's outcome to this screen's caller.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.QueryCardEntity;
import com.brarador.agribank3g.entity.response.InitTransactionResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;

public class ActiveCardActivity extends BaseActivity6 {
    /**
     * These four fields drive decodeString: charShift is subtracted from every table character,
     * and the two flags choose which input array is read.
     */
    private static int charShift = 18;
    private static boolean useByteData = true;
    private static char[] stringTable = {};
    private static boolean useCharData = true;
    @FieldValue(R.id.ivCardType)
    protected ImageView ivCardType;
    @FieldValue(R.id.card_type)
    protected TextView cardType;
    @FieldValue(R.id.card_no)
    protected TextView cardNo;
    @FieldValue(R.id.account_no)
    protected TextView accountNo;
    @FieldValue(R.id.expire_date)
    protected TextView expireDate;
    @FieldValue(R.id.ivCard)
    protected ImageView ivCard;
    @FieldValue(R.id.iv_rule)
    protected ImageView ivRule;
    @FieldValue(R.id.rule)
    protected TextView rule;
    /**
     * Holds selectedCard, which onCreate sets and which TapSubmit and the OTP hand-off both read
     * for the PAN.
     */
    private CardTypeViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_card);

        showSnackbar(getString(R.string.name_active_card).toUpperCase());
        titleBar.setLeftIcon(R.drawable.ic_arrow3);

        // The binder is created lazily as a shared static instance, and inject must come before
        // the view setup below.
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
        }
        ViewBinder.instance.inject(this);
        viewModel = ViewModelProviders
                .of(this, new ViewModelFactory(CardRepository.getInstance()))
                .get(CardTypeViewModel.class);

        // The extra holds card JSON. Once parsed, the card is looked up in the repository, and the
        // returned entry, not the parsed copy, backs everything that follows.
        String cardname = getIntent().getStringExtra(decodeString(getPackageName().length() + 107, null, null, new byte[]{}).intern());
        QueryCardEntity card = getSettings().fromJson(cardname, QueryCardEntity.class);
        viewModel.selectedCard = viewModel.repository.findCard(card);

        ivCardType.setImageResource(viewModel.selectedCard.getTypeInterCard().getDrawableId());
        cardType.setText(viewModel.selectedCard.CardTypeName);
        try {
            // The card type's image is preferred when its id is nonzero; otherwise the issuer's
            // image is used. Any exception leaves ivCard as it was and is only logged.
            if (viewModel.selectedCard.getTypeInterCard().getCardImagedrawableId() != 0) {
                ivCard.setImageResource(viewModel.selectedCard.getTypeInterCard().getCardImagedrawableId());
            } else {
                ivCard.setImageResource(viewModel.selectedCard.getCardIssuer().getCardImagedrawableId());
            }
        } catch (Exception e) {
            decodeString(getResources().getString(R.string.vmb20_note_reg_hd_money).substring(2, 4).length() + 125, null, null, new byte[]{}).intern();
            Analytics.logError();
        }
        cardNo.setText(viewModel.selectedCard.getPanMask());
        accountNo.setText(getString(R.string.account_no_parameter, viewModel.selectedCard.Account));
        // The two format arguments are built by decodeString, and the second uses the same offset
        // expression as the intent key at the top of onCreate.
        expireDate.setText(AppUtils.getInstance().convertDateFormat(viewModel.selectedCard.ExpDate,
                decodeString(getResources().getString(R.string.vmb20_lable_NhapMaThanhToan).substring(11, 12).length() + 126, null, null, new byte[]{}).intern(),
                decodeString(getPackageName().length() + 107, null, null, new byte[]{}).intern()));
        // LinkMovementMethod lets link spans in the rule text respond to taps. The ivRule toggle's
        // selected state is the acceptance flag that TapSubmit checks.
        rule.setMovementMethod(LinkMovementMethod.getInstance());
        ivRule.setOnClickListener(v -> {
            ivRule.setSelected(!ivRule.isSelected());
        });
        rule.setLinksClickable(true);
    }

    @MethodValues(values = R.id.bt_submit)
    protected void TapSubmit() {
        // Without acceptance, the existing dialog is reused, or a NoticeDialog is created once. It
        // is reset and given the prompt, and no request is sent.
        if (!ivRule.isSelected()) {
            if (loadingDialog != null) {
                loadingDialog.reset()
                        .setMessage(R.string.error_pls_agree_active_card);
            } else {
                loadingDialog = new NoticeDialog(this);
                loadingDialog.reset()
                        .setMessage(R.string.error_pls_agree_active_card);
            }
            return;
        }

        // Reached only when ivRule is selected, and the request carries the PAN of the card
        // resolved in onCreate.
        sendRequest(RequestBuilder.logoutRequest(viewModel.selectedCard.getPan()));
    }

    @Override
    public final void onErrorResponse(int code, BaseEntity entity) {
        super.onErrorResponse(code, entity);
        // Only 9065 gets extra handling here. Its payload arrives as JSON in EncryptStr and is
        // parsed with the same settings converter used for the card.
        if (code == 9065) {
            InitTransactionResponse response = getSettings().fromJson(entity.EncryptStr, InitTransactionResponse.class);
            // The OTP screen is launched from a Runnable posted to the UI thread.
            runOnUiThread(new Runnable() {
                private static final long XOR_KEY = -1833872160518012121L;
                private static char[] xorTable = {};
                private static final int SHIFT_OFFSET = 85;

                @Override
                public void run() {
                    ActiveCardActivity activity = ActiveCardActivity.this;
                    Intent intent = new Intent(activity, OtpConfirmActivity.class);
                    // All extras of this screen's intent are copied first, so the putExtra calls
                    // below overwrite any keys they share.
                    intent.putExtras(getIntent());
                    // Optional response fields are added only when non-empty, so the OTP screen
                    // sees a missing extra rather than an empty string.
                    if (!TextUtils.isEmpty(response.getDes())) {
                        intent.putExtra(decodeXor(3, 0, '\u2b60').intern(), response.getDes());
                    }
                    if (!TextUtils.isEmpty(response.getTxnToken())) {
                        intent.putExtra(decodeXor(5, 3, '\0').intern(), response.getTxnToken());
                    }
                    if (!TextUtils.isEmpty(response.getConfirmType())) {
                        intent.putExtra(decodeShift(new char[]{}, false, 12, 192, 11).intern(), response.getConfirmType());
                    }
                    if (!TextUtils.isEmpty(response.getSoftotpdata())) {
                        intent.putExtra(decodeShift(new char[]{}, true, 8, 162, 5).intern(), response.getSoftotpdata());
                    }
                    // The fixed value 9066 is passed on to the OTP screen.
                    intent.putExtra(decodeShift(new char[]{}, true, 7, 164, 1).intern(), 9066);
                    intent.putExtra(decodeXor(10, 8, '\ue21a').intern(), SessionManager.getSessionStatus());
                    intent.putExtra(decodeXor(6, 18, '\u92a4').intern(), decodeShift(new char[]{}, false, 1, 133, 1).intern());
                    intent.putExtra(decodeXor(12, 24, '\0').intern(), viewModel.selectedCard.getPan());
                    intent.putExtra(decodeShift(new char[]{}, true, 10, 163, 6).intern(), viewModel.selectedCard.getPan());
                    String queryCardKey = decodeXor(4, 36, '\u8e60').intern();
                    // The activity's converter is created lazily with HTML escaping off, so
                    // characters such as < or = stay literal in the card JSON.
                    if (activity.jsonConverter == null) {
                        GsonBuilder builder = new GsonBuilder();
                        builder.disableHtmlEscaping();
                        activity.jsonConverter = builder.create();
                    }
                    Gson converter = activity.jsonConverter;
                    if (activity.jsonConverter == null) {
                        GsonBuilder builder = new GsonBuilder();
                        builder.disableHtmlEscaping();
                        activity.jsonConverter = builder.create();
                    }
                    // Re-serialize the card passed in with this screen's intent
                    Object queryCard = activity.jsonConverter.fromJson(activity.getIntent().getStringExtra(decodeXor(4, 36, '\u8e60').intern()),
                            QueryCardEntity.class);
                    String queryCardJson;
                    if (queryCard != null) {
                        queryCardJson = converter.toJson(queryCard, queryCard.getClass());
                    } else {
                        queryCardJson = converter.toJson(JsonNull.INSTANCE);
                    }
                    intent.putExtra(queryCardKey, queryCardJson);
                    // 25456 is the request code, but onActivityResult does not check it and acts
                    // on resultCode alone.
                    startActivityForResult(intent, 25456);
                }

                // Decodes an obfuscated string by XOR against the lookup table
                private static String decodeXor(int length, int offset, char mask) {
                    // Output char i is xorTable[offset + i] XOR (i * XOR_KEY) XOR mask, cut to 16
                    // bits. For example, length 3 at offset 0 reads entries 0, 1 and 2, and offset
                    // + length must not exceed the table length.
                    char[] chars = new char[length];
                    for (int index = 0; index < length; index++) {
                        chars[index] = (char) (xorTable[offset + index] ^ index * XOR_KEY ^ mask);
                    }
                    return new String(chars);
                }

                // Decodes an obfuscated string by shifting, rotating and optionally reversing it
                private static String decodeShift(char[] source, boolean reverse, int length, int base, int rotation) {
                    // Each char becomes source char + base − SHIFT_OFFSET, so base 192 adds 107
                    // net. The source must hold at least length chars.
                    char[] chars = new char[length];
                    for (int index = 0; index < length; index++) {
                        chars[index] = (char) (source[index] + base);
                        chars[index] -= SHIFT_OFFSET;
                    }
                    // This rotates left by rotation places, which must not exceed length. With
                    // length 5 and rotation 2, split is 3, so "abcde" becomes "cdeab".
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                    // Reversal runs after rotation, so "cdeab" would end as "baedc".
                    if (reverse) {
                        char[] reversed = new char[length];
                        for (int index = 0; index < length; index++) {
                            reversed[index] = chars[length - index - 1];
                        }
                        chars = reversed;
                    }
                    return new String(chars);
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // RESULT_OK and 1135 are passed up to the caller before finishing. 1133 finishes without
        // setting a result, and any other code leaves this screen open.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        } else if (1135 == resultCode) {
            setResult(1135);
            finish();
        } else if (1133 == resultCode) {
            finish();
        }

    }

    // Decodes an obfuscated string from the lookup table
    private static String decodeString(int offset, char[] chars, int[] codes, byte[] bytes) {
        // The bytes array is read when useByteData is set, else chars when useCharData is set,
        // else codes. Only the chosen array must be non-null.
        char[] table = stringTable;
        int shift = charShift;
        if (useByteData) {
            int length = bytes.length;
            char[] result = new char[length];
            // Input is walked from last to first, and each value plus offset indexes the table.
            // For example, bytes {2, 5} with offset 10 gives table[15] − shift, then table[12] −
            // shift.
            for (int index = 0; index < length; index++) {
                result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
            }
            return new String(result);
        }
        if (useCharData) {
            int length = chars.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                // Unlike the byte branch, this branch and the codes branch subtract offset from
                // each value before indexing, so the result must stay within the table bounds.
                result[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
            }
            return new String(result);
        }
        int length = codes.length;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            result[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
        }
        return new String(result);
    }
}
