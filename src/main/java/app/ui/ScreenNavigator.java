/*
 * Routes the user from one screen to the next. Each screen method builds an explicit Intent for a
 * fixed activity and attaches non-empty arguments as extras under decoded keys. It then either
 * starts the screen for a result under actionKind.getValue() or, when actionKind is Empty, starts
 * it and finishes the caller. Most partner-service launchers first check the SDK level through
 * showUnsupportedDeviceIfNeeded and reset SessionManager.lastActiveTime to -1. They then gather
 * the pin, OTT token and access key from SessionManager and NotificationHub, fill a config object,
 * and start an SDK or a host activity with a fixed request code. Most methods also step the shared
 * static counters lastSlot and nextSlot, whose parity picks between some branches.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.brarador.agribank3g.entity.AccountEntity;
import com.brarador.agribank3g.entity.KeyValueTypeEntity;
import com.brarador.agribank3g.entity.QueryCardEntity;
import com.brarador.agribank3g.entity.response.LoginOtherDeviceResponse;
import com.brarador.seslib.config.SesSDKConfig;

import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Has no per-instance state: all four fields are static and every public method is static. The
 * methods are not synchronized, so calls made from several threads would interleave their counter
 * updates.
 */
public class ScreenNavigator {
/**
 * Parity counters; their parity picks between the branches below.
 */
private static int lastSlot = 1;

/**
 * Starts at 0 and works as lastSlot's partner. A step usually reads one counter, adds a constant
 * and stores the sum mod 128 into the other. For example, lastSlot 1 plus 111 gives 112, which is
 * stored here.
 */
private static int nextSlot = 0;

/**
 * Source characters for decryptString. Each call copies the slice that begins at offsets[0] and
 * has length offsets[1] before transforming it.
 */
private static char[] cipherChars = {};

/**
 * Output alphabet for decodeCipherPairs. It is indexed by the cell numbers that
 * CharCipher.cellIndex computes from row and column pairs.
 */
private static char[] cipherTable = {};

/**
 * Passed as the last argument to each CharCipher call in decodeCipherPairs (rowOf, columnOf,
 * shiftIndex, cellIndex). The escape '\b' is char code 8.
 */
private static char cipherShift = '\b';

/**
 * Opens HomeActivity with CLEAR_TOP and CLEAR_TASK. With a non-Empty actionKind the caller stays
 * alive to receive the result. Otherwise the caller is finished right after the start.
 */
public static void openHomeScreen(Activity fromActivity, ActionType.ActionKind actionKind) {
    Intent toastMessage;
    toastMessage = new Intent(fromActivity, HomeActivity.class);
    final int flag = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK;
    toastMessage.addFlags(flag);
    if (actionKind != ActionType.ActionKind.Empty) {
        // Returning right after a for-result start keeps the caller on the stack so it can receive
        // onActivityResult. Finishing it here would lose the result.
        fromActivity.startActivityForResult(toastMessage, actionKind.getValue());
        return;
    }
    // Worked step: with lastSlot 1 the sum is 112, so nextSlot becomes 112 and the even branch
    // runs. Both branches start HomeActivity and finish the caller.
    int slot = lastSlot + 111;
    nextSlot = slot % 128;
    if (slot % 2 == 0) {
        fromActivity.startActivity(toastMessage);
        fromActivity.finish();
    } else {
        fromActivity.startActivity(toastMessage);
        fromActivity.finish();
        ((ScreenNavigator) null).superHashCode();
    }
}

/**
 * Opens PhoneRegisterActivity. accountNumber and billInfo become extras only when
 * StringHelper.isEmpty reports them non-empty, so the receiving screen must treat a missing key as
 * "no value".
 */
public static void openTransferScreen(FragmentActivity fromActivity, String billInfo, String accountNumber, ActionType.ActionKind actionKind) {
    final Intent newAccountScreen;
    newAccountScreen = new Intent(fromActivity, PhoneRegisterActivity.class);
    if (!StringHelper.isEmpty(accountNumber)) {
        int slot = lastSlot + 117;
        nextSlot = slot % 128;
        final String nextAccountScreenJumpTarget;
        // Both parity branches call decryptString with identical arguments, so this key does not
        // depend on the counter. intern() returns the canonical String instance for the key text.
        nextAccountScreenJumpTarget = (slot % 2 != 0
                ? decryptString(false, new int[]{}, new byte[]{})
                : decryptString(false, new int[]{}, new byte[]{}));
        newAccountScreen.putExtra(nextAccountScreenJumpTarget.intern(), accountNumber);
    }
    if (!StringHelper.isEmpty(billInfo)) {
        int slot = nextSlot + 105;
        lastSlot = slot % 128;
        final String intentExtraTag;
        // These branches differ in mode and length (64 with 94, versus 6 with 14), so parity does
        // pick the key here. Worked case: nextSlot 7 gives 7 + 105 = 112, which is even, so the
        // 64/94 call runs.
        intentExtraTag = (slot % 2 == 0
                ? decodeCipherPairs((byte) 64, new char[]{}, 94)
                : decodeCipherPairs((byte) 6, new char[]{}, 14));
        newAccountScreen.putExtra(intentExtraTag.intern(), billInfo);
    }
    // Empty means the caller expects no result, so the new screen replaces the caller, which is
    // finished.
    if (actionKind == ActionType.ActionKind.Empty) {
        fromActivity.startActivity(newAccountScreen);
        fromActivity.finish();
        return;
    }
    // The counter step after a for-result start runs only on this path, because the Empty path
    // returns before reaching it.
    fromActivity.startActivityForResult(newAccountScreen, actionKind.getValue());
    int slot = lastSlot + 51;
    nextSlot = slot % 128;
}

/**
 * Opens ActiveOtpActivity. The card number and holder are added only when non-empty, while the
 * issue date is always attached.
 */
public static void openConfirmScreen(FragmentActivity fromActivity, String cardNumber, String cardHolder, String cardIssueDate, ActionType.ActionKind actionKind) {
    final Intent queryScreenIntent;
    queryScreenIntent = new Intent(fromActivity, ActiveOtpActivity.class);
    if (!StringHelper.isEmpty(cardNumber)) {
        int slot = nextSlot + 89;
        lastSlot = slot % 128;
        final String cardNumberKey;
        cardNumberKey = (slot % 2 == 0
                ? decodeCipherPairs((byte) 126, new char[]{}, 50)
                : decodeCipherPairs((byte) 6, new char[]{}, 14));
        queryScreenIntent.putExtra(cardNumberKey.intern(), cardNumber);
    }
    if (!StringHelper.isEmpty(cardHolder)) {
        int slot = lastSlot + 89;
        nextSlot = slot % 128;
        final String cardHolderKey;
        cardHolderKey = decryptString(false, new int[]{}, new byte[]{});
        queryScreenIntent.putExtra(cardHolderKey.intern(), cardHolder);
        int slot2 = nextSlot + 123;
        lastSlot = slot2 % 128;
    }
    // Unlike the two fields above, cardIssueDate is stored with no emptiness check. A null
    // argument is therefore stored as a null String extra under this key.
    queryScreenIntent.putExtra(decodeCipherPairs((byte) 41, new char[]{}, 15).intern(), cardIssueDate);
    if (actionKind != ActionType.ActionKind.Empty) {
        fromActivity.startActivityForResult(queryScreenIntent, actionKind.getValue());
        return;
    }
    int slot = nextSlot + 37;
    lastSlot = slot % 128;
    fromActivity.startActivity(queryScreenIntent);
    fromActivity.finish();
}

/**
 * Opens LoginActivity with accountName and accountBalance as optional extras. The accountName key
 * comes from the same (6, 14) decodeCipherPairs call used for account names in other methods here.
 */
public static void openReceiptScreen(FragmentActivity fromActivity, String accountName, String accountBalance, ActionType.ActionKind actionKind) {
    final Intent receiptIntent;
    receiptIntent = new Intent(fromActivity, LoginActivity.class);
    if (!StringHelper.isEmpty(accountName)) {
        int slot = lastSlot + 45;
        nextSlot = slot % 128;
        final String accountNameKey;
        accountNameKey = decodeCipherPairs((byte) 6, new char[]{}, 14);
        receiptIntent.putExtra(accountNameKey.intern(), accountName);
    }
    if (!StringHelper.isEmpty(accountBalance)) {
        // This step reads lastSlot again rather than the nextSlot written in the block above. When
        // both fields are present, both steps therefore derive from the same lastSlot value.
        int slot = lastSlot + 33;
        nextSlot = slot % 128;
        final String accountBalanceKey;
        accountBalanceKey = decryptString(false, new int[]{}, new byte[]{});
        receiptIntent.putExtra(accountBalanceKey.intern(), accountBalance);
    }
    if (actionKind == ActionType.ActionKind.Empty) {
        fromActivity.startActivity(receiptIntent);
        fromActivity.finish();
        return;
    }
    fromActivity.startActivityForResult(receiptIntent, actionKind.getValue());
    int slot = nextSlot + 69;
    lastSlot = slot % 128;
}

/**
 * Opens LoginOtpActivity. It first copies the extras of the caller's launching Intent, then
 * overlays accountName, accountNumber and one value forwarded from that Intent. Because putExtra
 * overwrites an existing key, the explicit arguments win over copied extras.
 */
public static void openOtherDeviceError(FragmentActivity fromActivity, String accountName, String accountNumber, ActionType.ActionKind actionKind) {
    final Intent accountIntent;
    accountIntent = new Intent(fromActivity, LoginOtpActivity.class);
    // Skips the copy when the launching Intent carries no extras Bundle.
    if (fromActivity.getIntent().getExtras() != null) {
        accountIntent.putExtras(fromActivity.getIntent().getExtras());
    }
    if (!StringHelper.isEmpty(accountName)) {
        int slot = lastSlot + 41;
        nextSlot = slot % 128;
        final String accountNameKey;
        accountNameKey = decodeCipherPairs((byte) 6, new char[]{}, 14);
        accountIntent.putExtra(accountNameKey.intern(), accountName);
    }
    if (!StringHelper.isEmpty(accountNumber)) {
        final String accountNumberKey;
        accountNumberKey = decryptString(false, new int[]{}, new byte[]{});
        accountIntent.putExtra(accountNumberKey.intern(), accountNumber);
    }
    // The forwarding runs only when the caller's Intent contains the decoded key. getStringExtra
    // returns the stored String, or null when that key holds a non-String value.
    if (fromActivity.getIntent().hasExtra(decryptString(false, new int[]{}, new byte[]{}).intern())) {
        int slot = nextSlot + 21;
        lastSlot = slot % 128;
        final String extraKey;
        final Intent sourceIntent;
        final String sourceKey;
        // Both branches assign the same three values, so the parity test does not change what is
        // forwarded, only how the counters move.
        if (slot % 2 == 0) {
            extraKey = decryptString(false, new int[]{}, new byte[]{}).intern();
            sourceIntent = fromActivity.getIntent();
            sourceKey = decryptString(false, new int[]{}, new byte[]{});
        } else {
            extraKey = decryptString(false, new int[]{}, new byte[]{}).intern();
            sourceIntent = fromActivity.getIntent();
            sourceKey = decryptString(false, new int[]{}, new byte[]{});
        }
        accountIntent.putExtra(extraKey, sourceIntent.getStringExtra(sourceKey.intern()));
    }
    if (actionKind == ActionType.ActionKind.Empty) {
        fromActivity.startActivity(accountIntent);
        fromActivity.finish();
        return;
    }
    fromActivity.startActivityForResult(accountIntent, actionKind.getValue());
}

/**
 * Opens ActivationActivity with the phone extra when phone is non-empty. It leaves the shared
 * counters untouched.
 */
public static void openForgetPassword(FragmentActivity fromActivity, String phone, ActionType.ActionKind actionKind) {
    final Intent activationIntent;
    activationIntent = new Intent(fromActivity, ActivationActivity.class);
    if (!StringHelper.isEmpty(phone)) {
        activationIntent.putExtra(decryptString(false, new int[]{}, new byte[]{}).intern(), phone);
    }
    if (actionKind == ActionType.ActionKind.Empty) {
        fromActivity.startActivity(activationIntent);
        fromActivity.finish();
        return;
    }
    fromActivity.startActivityForResult(activationIntent, actionKind.getValue());
}

/**
 * Opens SelectIdTypeActivity carrying the caller's extras plus accountName and the AccessKey,
 * signData and Account fields of loginResponse, each added only when non-empty. loginResponse must
 * be non-null, because its fields are read without a check.
 */
public static void openOtherDeviceLogin(FragmentActivity fromActivity, String accountName, LoginOtherDeviceResponse loginResponse, ActionType.ActionKind actionKind) {
    Intent currentIntent;
    boolean screenWakeLock;
    currentIntent = new Intent(fromActivity, SelectIdTypeActivity.class);
    if (fromActivity.getIntent().getExtras() != null) {
        int slot = nextSlot + 7;
        lastSlot = slot % 128;
        currentIntent.putExtras(fromActivity.getIntent().getExtras());
    }
    if (!StringHelper.isEmpty(accountName)) {
        final String accountNameKey;
        accountNameKey = decodeCipherPairs((byte) 6, new char[]{}, 14).intern();
        currentIntent.putExtra(accountNameKey, accountName);
    }
    // Holds whether AccessKey is empty; the extra is added only when this is false.
    screenWakeLock = StringHelper.isEmpty(loginResponse.AccessKey);
    if (!screenWakeLock) {
        // This key is decoded with flip set to true, which reverses the decoded characters before
        // the subtract step.
        currentIntent.putExtra(decryptString(true, new int[]{}, new byte[]{}).intern(), loginResponse.AccessKey);
    }
    if (!StringHelper.isEmpty(loginResponse.signData)) {
        currentIntent.putExtra(
                decodeCipherPairs((byte) 32, new char[]{}, 8).intern(),
                loginResponse.signData);
        int slot = nextSlot + 17;
        lastSlot = slot % 128;
    }
    if (!StringHelper.isEmpty(loginResponse.Account)) {
        int slot = nextSlot + 99;
        lastSlot = slot % 128;
        currentIntent.putExtra(decryptString(false, new int[]{}, new byte[]{}).intern(), loginResponse.Account);
    }
    if (actionKind != ActionType.ActionKind.Empty) {
        fromActivity.startActivityForResult(currentIntent, actionKind.getValue());
        return;
    }
    fromActivity.startActivity(currentIntent);
    fromActivity.finish();
}


/**
 * Opens HomeActivity with an optional message extra. It then calls ActivityCompat.finishAffinity
 * on the caller on every path, including the for-result path.
 */
public static void openMessageScreen(Activity fromActivity, String errorMessage, ActionType.ActionKind actionKind) {
    Intent loginScreen;
    loginScreen = new Intent(fromActivity, HomeActivity.class);
    if (!StringHelper.isEmpty(errorMessage)) {
        final String errorMessageKey;
        errorMessageKey = decryptString(false, new int[]{}, new byte[]{}).intern();
        loginScreen.putExtra(errorMessageKey, errorMessage);
    }
    if (actionKind == ActionType.ActionKind.Empty) {
        int slot = lastSlot + 37;
        nextSlot = slot % 128;
        if (slot % 2 != 0) {
            fromActivity.startActivity(loginScreen);
            fromActivity.finish();
            int length = ((Object[]) null).length;
        } else {
            fromActivity.startActivity(loginScreen);
            fromActivity.finish();
        }
    } else {
        fromActivity.startActivityForResult(loginScreen, actionKind.getValue());
        int slot = lastSlot + 93;
        nextSlot = slot % 128;
    }
    // finishAffinity finishes this activity and those below it in the current task that share its
    // affinity. Any exception it throws is caught and ignored, so navigation itself is not
    // reported as failed.
    try {
        ActivityCompat.finishAffinity(fromActivity);
    } catch (Exception ignore) {
    }
}

/** Home menu id 13 (never added to a grid): the source names no screen for it, so ActionActivity is bare. */
public static void openActionScreen(Activity fromActivity, ActionType.ActionKind actionKind) {
    // Always starts ActionActivity for a result, with no Empty check. The caller is never finished
    // here, and actionKind must be non-null because getValue() is called on it.
    fromActivity.startActivityForResult(new Intent(fromActivity, ActionActivity.class), actionKind.getValue());
}

/**
 * Opens CardServiceActivity, for a result when actionKind is not Empty, otherwise as a replacement
 * that finishes the caller.
 */
public static void openBalanceScreen(Activity fromActivity, ActionType.ActionKind actionKind) {
    final Intent cardServiceIntent;
    cardServiceIntent = new Intent(fromActivity, CardServiceActivity.class);
    if (actionKind != ActionType.ActionKind.Empty) {
        fromActivity.startActivityForResult(cardServiceIntent, actionKind.getValue());
        int slot = nextSlot + 79;
        lastSlot = slot % 128;
        if (slot % 2 != 0) {
            return;
        }
        int quotient = 14 / 0;
        return;
    }
    int slot = lastSlot + 57;
    nextSlot = slot % 128;
    fromActivity.startActivity(cardServiceIntent);
    fromActivity.finish();
}

/**
 * Opens AccountListActivity for a result or as a replacement. On the replacement path both
 * counters are stepped after the caller has been finished.
 */
public static void openHistoryScreen(FragmentActivity fromActivity, ActionType.ActionKind actionKind) {
    Intent accountListIntent;
    boolean canBypassElimination;
    accountListIntent = new Intent(fromActivity, AccountListActivity.class);
    if (actionKind != ActionType.ActionKind.Empty) {
        fromActivity.startActivityForResult(accountListIntent, actionKind.getValue());
        return;
    }
    int slot = nextSlot + 123;
    lastSlot = slot % 128;
    fromActivity.startActivity(accountListIntent);
    fromActivity.finish();
    int slot2 = lastSlot + 51;
    nextSlot = slot2 % 128;
    canBypassElimination = slot2 % 2 != 0;
    if (canBypassElimination) {
        int length = ((Object[]) null).length;
    }
}

/**
 * Opens TransactionHistoryActivity. On the Empty path both parity branches start it and finish the
 * caller.
 */
public static void openSettingsScreen(FragmentActivity fromActivity, ActionType.ActionKind actionKind) {
    boolean debugMode;
    Intent transactionIntent;
    transactionIntent = new Intent(fromActivity, TransactionHistoryActivity.class);
    if (actionKind == ActionType.ActionKind.Empty) {
        int slot = nextSlot + 49;
        lastSlot = slot % 128;
        debugMode = slot % 2 != 0;

        if (debugMode) {
            fromActivity.startActivity(transactionIntent);
            fromActivity.finish();
            return;
        }
        fromActivity.startActivity(transactionIntent);
        fromActivity.finish();
        int length = ((Object[]) null).length;
        return;
    }
    fromActivity.startActivityForResult(transactionIntent, actionKind.getValue());
    int slot = lastSlot + 91;
    nextSlot = slot % 128;
    if (slot % 2 == 0) {
        return;
    }
    int quotient = 29 / 0;
}

/**
 * Opens SavingsDetailActivity as a list screen. The title is added when non-empty, the
 * allowSelectionHint flag always, the data list through putObjectExtra, and currentId when
 * non-empty.
 */
public static void openBankListScreen(FragmentActivity fromActivity, String title, ArrayList<KeyValueTypeEntity> data, String currentId, boolean allowSelectionHint, ActionType.ActionKind actionKind) {
    Intent details;
    details = new Intent(fromActivity, SavingsDetailActivity.class);
    if (!StringHelper.isEmpty(title)) {
        final String titleKey;
        titleKey = decryptString(false, new int[]{}, new byte[]{}).intern();
        details.putExtra(titleKey, title);
    }
    // The boolean is always stored, so the receiver sees an explicit false rather than a missing
    // key.
    details.putExtra(decodeCipherPairs((byte) 41, new char[]{}, 15).intern(), allowSelectionHint);
    // The list is attached through MessagingUtils.IntentCallable.putObjectExtra instead of
    // putExtra. It is passed with no null or empty check on data.
    MessagingUtils.IntentCallable.putObjectExtra(decodeCipherPairs((byte) 6, new char[]{}, 14).intern(), data, details);
    if (!StringHelper.isEmpty(currentId)) {
        int slot = nextSlot + 89;
        lastSlot = slot % 128;
        details.putExtra(decodeCipherPairs((byte) 24, new char[]{}, 15).intern(), currentId);
    }
    if (actionKind != ActionType.ActionKind.Empty) {
        fromActivity.startActivityForResult(details, actionKind.getValue());
        return;
    }
    fromActivity.startActivity(details);
    fromActivity.finish();
    int slot = lastSlot + 103;
    nextSlot = slot % 128;
    if (slot % 2 != 0) {
        int quotient = 10 / 0;
    }
}


/**
 * Opens AccountHistoryActivity and attaches the AccountEntity through putObjectExtra when it is
 * non-null. The key is the same (6, 14) decode used for the card entity in openCardQueryScreen.
 */
public static void openAccountDetailScreen(FragmentActivity fromActivity, AccountEntity account, ActionType.ActionKind actionKind) {
    Intent historyIntent;
    historyIntent = new Intent(fromActivity, AccountHistoryActivity.class);
    if (account != null) {
        final String accountKey;
        accountKey = decodeCipherPairs((byte) 6, new char[]{}, 14).intern();
        MessagingUtils.IntentCallable.putObjectExtra(accountKey, account, historyIntent);
        int slot = nextSlot + 15;
        lastSlot = slot % 128;
    }
    boolean openCardScreenRequiresResult;
    openCardScreenRequiresResult = actionKind != ActionType.ActionKind.Empty;
    if (openCardScreenRequiresResult) {
        fromActivity.startActivityForResult(historyIntent, actionKind.getValue());
    } else {
        int slot = lastSlot + 97;
        nextSlot = slot % 128;
        if (slot % 2 == 0) {
            fromActivity.startActivity(historyIntent);
            fromActivity.finish();
        } else {
            fromActivity.startActivity(historyIntent);
            fromActivity.finish();
            int length = ((Object[]) null).length;
        }
    }
}

/**
 * Opens CardDetailActivity and attaches the QueryCardEntity through putObjectExtra when it is
 * non-null.
 */
public static void openCardQueryScreen(FragmentActivity fromActivity, QueryCardEntity cardData, ActionType.ActionKind actionKind) {
    boolean requiresStartActivity;
    final Intent cardDetailIntent;
    cardDetailIntent = new Intent(fromActivity, CardDetailActivity.class);
    if (cardData != null) {
        final String cardKey;
        cardKey = decodeCipherPairs((byte) 6, new char[]{}, 14).intern();
        MessagingUtils.IntentCallable.putObjectExtra(cardKey, cardData, cardDetailIntent);
        int slot = nextSlot + 31;
        lastSlot = slot % 128;
    }
    // True means actionKind is not Empty, which leads to startActivityForResult and leaves the
    // caller running.
    requiresStartActivity = actionKind != ActionType.ActionKind.Empty;

    if (requiresStartActivity) {
        fromActivity.startActivityForResult(cardDetailIntent, actionKind.getValue());
        int slot = lastSlot + 103;
        nextSlot = slot % 128;
    } else {
        fromActivity.startActivity(cardDetailIntent);
        fromActivity.finish();
    }
}

/**
 * Builds an AppSettings.SessionDataBuilder from the OTT endpoint, the pin and two decoded values,
 * then fills tokens, display name, config code and language. HotelSearchActivity opens with
 * request code 1000 only when build() returns null. A non-null result calls TextDecoder.flushState
 * and returns without launching.
 */
public static void startOttPayment(Activity activity) {
    if (showUnsupportedDeviceIfNeeded(activity)) return;
    // The reset happens after the device check but before build(), so the session timestamp is
    // cleared even when the launch is later aborted.
    SessionManager.lastActiveTime = -1L;
    String apiHost;
    apiHost = EndpointConfig.getOttEndpoint();
    String phone;
    phone = SessionManager.getSoftOtpPin();
    NotificationHub.getInstance();
    String ottToken;
    ottToken = NotificationHub.getTitle();
    String ottToken1;
    ottToken1 = SessionManager.getAccessKey();
    final Format2 format;
    format = Format2.FORMAT_2;
    final AppSettings.SessionDataBuilder sessionDataBuilder;
    sessionDataBuilder = new AppSettings.SessionDataBuilder(apiHost, phone,
            decodeCipherPairs((byte) 66, new char[]{}, 25).intern(),
            decodeCipherPairs((byte) 122, new char[]{}, 8).intern());
    // appelation starts as the empty string and is later overwritten with
    // SessionManager.getFullName().
    sessionDataBuilder.config.appelation = "";
    StringDecoder6.setFormat(format);
    // Null tokens become empty strings, so neither token nor bankToken in the config is ever null.
    if (ottToken == null) {
        ottToken = "";
    }
    sessionDataBuilder.config.token = ottToken;
    if (ottToken1 == null) {
        int slot = lastSlot + 5;
        nextSlot = slot % 128;
        ottToken1 = "";
    }
    sessionDataBuilder.config.bankToken = ottToken1;
    sessionDataBuilder.config.appelation = SessionManager.getFullName();
    sessionDataBuilder.config.configCode = decodeCipherPairs((byte) 117, new char[]{}, 27).intern();
    AppConstants.Language language;
    // An unchanged language selects EN and a changed one selects VN. openMovieTickets,
    // launchWnSdk, openBusTickets, startZtPayment and openInvestment use the same mapping.
    if (!SessionManager.isLanguageChanged()) {
        language = AppConstants.Language.EN;
    } else {
        int slot = nextSlot + 35;
        lastSlot = slot % 128;
        language = AppConstants.Language.VN;
    }
    sessionDataBuilder.config.language = language.getValue();
    // A non-null build() result is treated as an error: no screen opens and TextDecoder.flushState
    // runs instead.
    if (sessionDataBuilder.build() != null) {
        int slot = lastSlot + 81;
        nextSlot = slot % 128;
        TextDecoder.flushState();
        return;
    }
    // The builder is stored in the static AppSettings.setupHelper before HotelSearchActivity
    // starts, so it is already in place when that activity is created. Keep this order.
    AppSettings.setupHelper = sessionDataBuilder;
    // Request code 1000 identifies this flow in the caller's onActivityResult. The other launchers
    // use 1001, 1002, 1003, 1004 and 100.
    activity.startActivityForResult(new Intent(activity, HotelSearchActivity.class), 1000);
}

/**
 * After the shared device check, stops below API 20 with a notice dialog. Otherwise it fills
 * AppConfig4.BillInfo with endpoint, pin, tokens, live flag and language, and launches ApiService2
 * with request code 1001 when build() returns null.
 */
public static void openMovieTickets(Activity activity) {
    int slot = lastSlot + 73;
    nextSlot = slot % 128;
    boolean earlyExit;
    if (slot % 2 == 0) {
        if (showUnsupportedDeviceIfNeeded(activity)) return;
    } else {
        earlyExit = showUnsupportedDeviceIfNeeded(activity);
        int quotient = 21 / 0;
        if (earlyExit) return;
    }
    // Below API 20 the host's NoticeDialog is reused or created, reset and given the
    // unsupported-OS message and a dismiss button. The method then returns without launching.
    if (Build.VERSION.SDK_INT < 20) {
        final BaseActivity6 host;
        host = (BaseActivity6) activity;
        if (host.loadingDialog == null) {
            host.loadingDialog = new NoticeDialog(host);
        }
        host.loadingDialog.reset().setMessage(com.brarador.Agribank3g.R.string.prevent_android_os4_sdk)
                .setPositiveButton(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        // The listener reads the dialog through host again and recreates it if it
                        // was cleared, so dismiss is never called on a null reference.
                        BaseActivity6 t = host;
                        if (t.loadingDialog == null) {
                            t.loadingDialog = new NoticeDialog(t);
                        }
                        t.loadingDialog.dismiss();
                    }
                })
                .callbackEnabled = true;
        return;
    }
    SessionManager.lastActiveTime = -1L;
    final String apiHost;
    apiHost = EndpointConfig.getTokenPaymentEndpoint();
    String phone;
    phone = SessionManager.getSoftOtpPin();
    NotificationHub.getInstance();
    String ottToken;
    ottToken = NotificationHub.getTitle();
    String ottToken1;
    ottToken1 = SessionManager.getAccessKey();
    final AppConfig4.BillInfo billInfo;
    billInfo = new AppConfig4.BillInfo(apiHost, phone);
    if (ottToken == null) {
        int tokenSlot = lastSlot + 29;
        nextSlot = tokenSlot % 128;
        if (tokenSlot % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        ottToken = "";
    }
    billInfo.request.setOttToken(ottToken);
    final String sessionToken;
    // A null access key becomes an empty bank token, matching how a null OTT token becomes empty
    // above.
    sessionToken = ottToken1 == null ? "" : ottToken1;
    billInfo.request.setBankToken(sessionToken);
    billInfo.request.setCustomerEmail("");
    billInfo.request.setCustomerName("");
    boolean isLive;
    // isLive is true only for BuildType.LIVE; every other build type sends false.
    if (EndpointConfig.buildType != BuildType.LIVE) {
        int liveSlot = nextSlot + 89;
        lastSlot = liveSlot % 128;
        isLive = false;
    } else {
        isLive = true;
    }
    billInfo.request.setIsLive(isLive);
    billInfo.request.setLanguage((SessionManager.isLanguageChanged() ? AppConstants.Language.VN : AppConstants.Language.EN).getValue());
    // A non-null build() result aborts the launch after TextDecoder.flushState, on either parity
    // branch.
    earlyExit = (billInfo.build() != null);
    if (earlyExit) {
        int errorSlot = lastSlot + 99;
        nextSlot = errorSlot % 128;
        if (errorSlot % 2 != 0) {
            TextDecoder.flushState();
            int length = ((Object[]) null).length;
            return;
        }
        TextDecoder.flushState();
        return;
    }
    // The static AppConfig4.billInfo is set before ApiService2 starts with request code 1001.
    AppConfig4.billInfo = billInfo;
    activity.startActivityForResult(new Intent(activity, ApiService2.class), 1001);
}

/**
 * Checks device support, resets lastActiveTime and hands SDK setup to launchWnSdk.
 * BookFlightActivity opens with request code 1003 only when launchWnSdk returns null; otherwise
 * TextDecoder.flushState runs.
 */
public static void startVerificationFlow(Activity activity) {
    int slot = lastSlot + 79;
    nextSlot = slot % 128;
    if (showUnsupportedDeviceIfNeeded(activity)) return;
    SessionManager.lastActiveTime = -1L;
    boolean proceed;
    // proceed is true when launchWnSdk returned no Error.
    proceed = launchWnSdk(activity) == null;
    if (!proceed) {
        int errorSlot = nextSlot + 29;
        lastSlot = errorSlot % 128;
        TextDecoder.flushState();
        return;
    }
    activity.startActivityForResult(new Intent(activity, BookFlightActivity.class), 1003);
}

/**
 * Fills TemplateConfig.SessionInfo with endpoint, pin, language, OTT token, template type, UI
 * switches, theme and access key, then wraps it in a TemplateConfig. It returns whatever Error
 * TemplateConfig.launchWithConfig gives back, and its caller treats null as success.
 */
public static Error launchWnSdk(Activity activity) {
    Error error;
    String apiHost;
    apiHost = EndpointConfig.getWnSdkEndpoint();
    String accountRootPath;
    accountRootPath = SessionManager.getSoftOtpPin();
    NotificationHub.getInstance();
    String endpointBase;
    endpointBase = NotificationHub.getTitle();
    String note;
    note = SessionManager.getAccessKey();
    final TemplateConfig.SessionInfo sessionInfo;
    sessionInfo = new TemplateConfig.SessionInfo(apiHost, accountRootPath);
    sessionInfo.language = (SessionManager.isLanguageChanged() ? AppConstants.Language.VN : AppConstants.Language.EN);
    sessionInfo.ottToken = endpointBase;
    sessionInfo.templateType = TemplateConfig.TemplateType.TEMPLATE04.getValue();
    // SdkDebug.enabled is a static field, so turning it off here also applies to every later use
    // of that class.
    SdkDebug.enabled = false;
    sessionInfo.backEnabled = true;
    sessionInfo.headerEnabled = true;
    sessionInfo.footerEnabled = true;
    sessionInfo.historyEnabled = true;
    sessionInfo.helpEnabled = true;
    sessionInfo.menuEnabled = true;
    sessionInfo.themeResId = com.brarador.Agribank3g.R.style.ThemeSDKVMB;
    sessionInfo.accessKey = note;
    final TemplateConfig templateConfig;
    templateConfig = new TemplateConfig(sessionInfo, (byte) 0);
    // An empty config value throws IllegalStateException before any launch. startVerificationFlow
    // does not catch it, so the exception propagates to its caller.
    if (StringUtils.isEmpty(TemplateConfig.getConfigValue(templateConfig))) {
        throw new IllegalStateException(TemplateConfig.SessionInfo.decryptString(false, new int[]{}, new byte[]{}).intern());
    }
    int slot = nextSlot + 67;
    lastSlot = slot % 128;
    if (slot % 2 == 0) {
        ((ScreenNavigator) null).superHashCode();
    }
    error = TemplateConfig.launchWithConfig(activity, templateConfig);
    int slot2 = nextSlot + 95;
    lastSlot = slot2 % 128;
    if (slot2 % 2 == 0) {
        int quotient = 40 / 0;
    }
    return error;
}

/**
 * Builds AppSettings4.SessionData from endpoint, pin and full name, adds language and tokens, and
 * starts the SDK. AcuActivity opens with request code 1002 only when AppSettings4.start returns
 * null.
 */
public static void openBusTickets(Activity activity) {
    if (showUnsupportedDeviceIfNeeded(activity)) return;
    SessionManager.lastActiveTime = -1L;
    String apiHost;
    apiHost = EndpointConfig.getAcuEndpoint();
    String phone;
    phone = SessionManager.getSoftOtpPin();
    NotificationHub.getInstance();
    String ottToken;
    ottToken = NotificationHub.getTitle();
    String ottToken1;
    ottToken1 = SessionManager.getAccessKey();
    final String appelation;
    appelation = SessionManager.getFullName();
    final AppSettings4.SessionData sessionData;
    sessionData = new AppSettings4.SessionData(apiHost, phone, appelation);
    AppSettings4.Language language;
    if (SessionManager.isLanguageChanged()) {
        language = AppSettings4.Language.VN;
    } else {
        language = AppSettings4.Language.EN;
        int slot = lastSlot + 77;
        nextSlot = slot % 128;
    }
    sessionData.language = language;
    // token receives the access key and bankToken the OTT title, the reverse of the assignment in
    // startOttPayment. Null tokens are not replaced with empty strings here.
    sessionData.token = ottToken1;
    sessionData.bankToken = ottToken;
    final AppSettings4 appSettings;
    appSettings = new AppSettings4(sessionData, (byte) 0);
    // A blank session value throws IllegalStateException with a decoded message. Nothing in this
    // method catches it.
    if (StringUtils.isBlank(AppSettings4.sessionDataOf(appSettings))) {
        throw new IllegalStateException(AppSettings4.SessionData.decodeChars(new char[]{}, 0).intern());
    }
    int slot = lastSlot + 69;
    nextSlot = slot % 128;
    int slot2 = nextSlot + 57;
    lastSlot = slot2 % 128;
    final boolean launched;
    // launched is true when start() returns non-null, which the code treats as failure: flushState
    // runs and AcuActivity is not opened.
    launched = AppSettings4.start(activity, appSettings) != null;
    if (launched) {
        TextDecoder.flushState();
        return;
    }
    activity.startActivityForResult(new Intent(activity, AcuActivity.class), 1002);
}

/**
 * Same shape as openBusTickets, using SessionManager2.SessionInfo with an empty fourth argument.
 * TrainBookingActivity opens with request code 1004 only when SessionManager2.start returns null.
 */
public static void startZtPayment(Activity activity) {
    if (showUnsupportedDeviceIfNeeded(activity)) return;
    SessionManager.lastActiveTime = -1L;
    String apiHost;
    apiHost = EndpointConfig.getZtEndpoint();
    String phone;
    phone = SessionManager.getSoftOtpPin();
    NotificationHub.getInstance();
    String ottToken;
    ottToken = NotificationHub.getTitle();
    String ottToken1;
    ottToken1 = SessionManager.getAccessKey();
    final String appelation;
    appelation = SessionManager.getFullName();
    final SessionManager2.SessionInfo sessionInfo;
    sessionInfo = new SessionManager2.SessionInfo(apiHost, phone, appelation, "");
    SessionManager2.Language language;
    if (SessionManager.isLanguageChanged()) {
        int slot = lastSlot + 1;
        nextSlot = slot % 128;
        language = SessionManager2.Language.VN;
    } else {
        language = SessionManager2.Language.EN;
    }
    sessionInfo.language = language;
    sessionInfo.token = ottToken1;
    sessionInfo.bankToken = ottToken;
    final SessionManager2 session;
    session = new SessionManager2(sessionInfo, (byte) 0);
    // An empty config value throws before start(), and no catch surrounds it in this method.
    if (StringUtils.isEmpty(SessionManager2.getConfigValue(session))) {
        throw new IllegalStateException(SessionManager2.SessionInfo.decodeString(new char[]{}, new char[]{}, '\0', new char[]{}, 0).intern());
    }
    int slot = nextSlot + 31;
    lastSlot = slot % 128;
    if (SessionManager2.start(activity, session) != null) {
        TextDecoder.flushState();
        int slot2 = lastSlot + 85;
        nextSlot = slot2 % 128;
        return;
    }
    activity.startActivityForResult(new Intent(activity, TrainBookingActivity.class), 1004);
}

/**
 * Builds a URL from the default endpoint, two URL-encoded values from ScreenUtils.sign and
 * ScreenUtils.signPayload over the pin and OTT token, and an optional urlPath. It then opens the
 * URL in WebSecureActivity under the vnshop title. This launcher has no device check.
 */
public static void openShopping(Activity activity, String urlPath) {
    SessionManager.lastActiveTime = -1L;
    String phone;
    phone = SessionManager.getSoftOtpPin();
    NotificationHub.getInstance();
    String ottToken;
    ottToken = NotificationHub.getTitle();
    String shareUrl;

    try {
        String encodedSecret;
        String encodedSession;
        // The first value is sign(prefix + pin + separator + ottToken, second argument),
        // URL-encoded with a decoded encoding name. StringBuilder appends a null pin or token as
        // the four letters "null".
        encodedSecret =
                URLEncoder.encode(ScreenUtils.sign(new StringBuilder()
                                .append(
                                        decodeCipherPairs((byte) 83, new char[]{}, 7).intern())
                                .append(phone).append(decryptString(true, new int[]{}, new byte[]{}).intern())
                                .append(ottToken).toString(),
                        decryptString(true, new int[]{}, new byte[]{}).intern()),
                        decryptString(true, new int[]{}, new byte[]{}).intern());
        encodedSession = URLEncoder.encode(ScreenUtils.signPayload(new StringBuilder().append(phone)
                        .append(decryptString(true, new int[]{}, new byte[]{}).intern()).append(ottToken)
                        .append(decryptString(false, new int[]{}, new byte[]{}).intern()).toString()),
                decryptString(true, new int[]{}, new byte[]{}).intern());
        shareUrl = new StringBuilder()
                .append(EndpointConfig.getDefaultEndpoint())
                .append(decodeCipherPairs((byte) 124, new char[]{}, 39).intern())
                .append(encodedSecret)
                .append(decodeCipherPairs((byte) 39, new char[]{}, 11).intern())
                .append(encodedSession).toString();
        // urlPath is appended after a decoded separator only when non-empty. TextUtils.isEmpty
        // treats null and zero length alike.
        if (!TextUtils.isEmpty(urlPath)) {
            shareUrl = new StringBuilder().append(shareUrl)
                    .append(decodeCipherPairs((byte) 32, new char[]{}, 14).intern()).append(urlPath).toString();
            int slot = nextSlot + 107;
            lastSlot = slot % 128;
        }
    } catch (Exception ignored) {
        // Building the URL failed, so nothing opens. markState is called instead and the method
        // returns.
        TextDecoder.markState();
        return;
    }
    try {
        // A successful launch returns at once, so the markState call below runs only when launch
        // throws.
        WebSecureActivity.launch(activity, activity.getString(com.brarador.Agribank3g.R.string.vnshop), shareUrl);
        return;
    } catch (Exception ignored) {
    }
    TextDecoder.markState();
}

/**
 * Configures SesSDKConfig with license and theme, picks a language string, adds phone, bank token
 * and OTT token, then starts the SDK. Each of the two try blocks returns quietly on any exception.
 */
public static void startSesSdk(Activity activity) {
    if (showUnsupportedDeviceIfNeeded(activity)) return;
    SessionManager.lastActiveTime = -1L;
    SesSDKConfig.Builder builder;
    boolean loggedIn;
    final String language;

    try {
        builder = SesSDKConfig.build(activity)
                .setLicense(EndpointConfig.getSesLicense())
                .setTheme(com.brarador.Agribank3g.R.style.AppTheme_New);
        AppUtils.getInstance();
        loggedIn = AppUtils.isLoggedIn();
    } catch (Exception ignored) {
        decryptString(false, new int[]{}, new byte[]{}).intern();
        return;
    }
    // A logged-out user gets the flip=true decode and a logged-in user the flip=false decode. Here
    // the choice depends on AppUtils.isLoggedIn, not on SessionManager.isLanguageChanged.
    if (!loggedIn) {
        language = decryptString(true, new int[]{}, new byte[]{}).intern();
        int slot = lastSlot + 51;
        nextSlot = slot % 128;
    } else {
        language = decryptString(false, new int[]{}, new byte[]{}).intern();
    }
    try {
        SesSDKConfig.Builder builder1 = builder.setLanguage(language)
                .setPhone(
                        SessionManager.getSoftOtpPin())
                .setBankToken(SessionManager.getAccessKey());
        NotificationHub.getInstance();
        builder1.setOttToken(NotificationHub.getTitle()).start();
    } catch (Exception ignored) {
        decryptString(false, new int[]{}, new byte[]{}).intern();
        return;
    }
    int slot = nextSlot + 125;
    lastSlot = slot % 128;
    if (slot % 2 == 0) {
        ((ScreenNavigator) null).superHashCode();
    }
}

/**
 * Starts ContactListActivity2 and keeps the caller on the stack.
 */
public static void openTransfer(Activity activity) {
    activity.startActivity(new Intent(activity, ContactListActivity2.class));
    int slot = lastSlot + 19;
    nextSlot = slot % 128;
    if (slot % 2 != 0) {
        int quotient = 93 / 0;
    }
}

/**
 * Opens BillingContactActivity with the int 2 under a decoded key. openBillPayment uses the same
 * screen and the same decode call with 1, so that int is the only difference between the two entry
 * points.
 */
public static void openServiceTopUp(Activity activity) {
    final Intent billingIntent;
    billingIntent = new Intent(activity, BillingContactActivity.class);
    billingIntent.putExtra(decryptString(false, new int[]{}, new byte[]{}).intern(), 2);
    activity.startActivity(billingIntent);
    int slot = nextSlot + 89;
    lastSlot = slot % 128;
}

/**
 * Starts TopupActivity without finishing the caller.
 */
public static void openPhoneTopUp(Activity activity) {
    activity.startActivity(new Intent(activity, TopupActivity.class));
    int slot = nextSlot + 125;
    lastSlot = slot % 128;
    if (slot % 2 == 0) {
        int quotient = 55 / 0;
    }
}

/**
 * Same screen and key as openServiceTopUp, but passes 1.
 */
public static void openBillPayment(Activity activity) {
    final Intent billingIntent;
    billingIntent = new Intent(activity, BillingContactActivity.class);
    billingIntent.putExtra(decryptString(false, new int[]{}, new byte[]{}).intern(), 1);
    activity.startActivity(billingIntent);
    int slot = nextSlot + 117;
    lastSlot = slot % 128;
}


/**
 * Starts QrScanActivity without finishing the caller.
 */
public static void openDkScreen(Activity activity) {
    activity.startActivity(new Intent(activity, QrScanActivity.class));
    int slot = lastSlot + 119;
    nextSlot = slot % 128;
    if (slot % 2 != 0) {
        int length = ((Object[]) null).length;
    }
}

/**
 * Chooses an endpoint by build type, fills DeviceInfoProvider.DeviceInfo, sets a theme through
 * StringTable, and starts MarketHomeActivity with request code 100 only when
 * DeviceInfoProvider.start returns null. The whole body is one try block, so any exception ends
 * the method quietly.
 */
public static void openInvestment(HomeActivity activity) {
    try {
        if (showUnsupportedDeviceIfNeeded(activity)) return;
        String env;
        // LIVE and PILOT both use cachedValueTwo; only other build types call
        // getPaymentSdkEndpoint.
        if (EndpointConfig.buildType != BuildType.LIVE) {
            int slot = lastSlot + 77;
            nextSlot = slot % 128;
            if (EndpointConfig.buildType != BuildType.PILOT) {
                env = EndpointConfig.getPaymentSdkEndpoint();
            } else {
                env = EndpointConfig.cachedValueTwo;
            }
        } else {
            env = EndpointConfig.cachedValueTwo;
        }
        String phone;
        phone = SessionManager.getSoftOtpPin();
        NotificationHub.getInstance();
        String ottToken;
        ottToken = NotificationHub.getTitle();
        String ottToken1;
        ottToken1 = SessionManager.getAccessKey();
        final DeviceInfoProvider.DeviceInfo deviceInfo;
        deviceInfo = new DeviceInfoProvider.DeviceInfo(env, phone);
        DeviceInfoProvider.LanguageCode languageCode;
        if (!SessionManager.isLanguageChanged()) {
            languageCode = DeviceInfoProvider.LanguageCode.EN;
        } else {
            languageCode = DeviceInfoProvider.LanguageCode.VN;
            int slot = lastSlot + 113;
            nextSlot = slot % 128;
        }
        deviceInfo.language = languageCode;
        // The access key goes into the phone field and the OTT title into token.
        deviceInfo.phone = ottToken1;
        StringTable.setThemeId(com.brarador.Agribank3g.R.style.DefaultAppThemeQLDT);
        deviceInfo.token = ottToken;
        final String buildTypeValue;
        // The decoded value depends only on whether the build type is LIVE. A non-empty result
        // triggers StringTable.verifyState.
        buildTypeValue = EndpointConfig.buildType == BuildType.LIVE
                ? decodeCipherPairs((byte) 2, new char[]{}, 16).intern()
                : decodeCipherPairs((byte) 86, new char[]{}, 16).intern();

        if (!TextUtils.isEmpty(buildTypeValue)) {
            int slot = lastSlot + 93;
            nextSlot = slot % 128;
            StringTable.verifyState();
            if (slot % 2 != 0) {
                int quotient = 93 / 0;
            }
        }
        final DeviceInfoProvider provider;
        provider = new DeviceInfoProvider(deviceInfo, (byte) 0);
        if (StringUtils.isEmpty(DeviceInfoProvider.getDeviceInfo(provider))) {
            // This throw happens inside the try, so the catch below absorbs it and no screen
            // opens.
            throw new IllegalStateException(DeviceInfoProvider.DeviceInfo.decodeString(new char[]{}, true, 20, 1060, 7).intern());
        }
        int slot = lastSlot + 73;
        nextSlot = slot % 128;
        if (DeviceInfoProvider.start(activity, provider) == null) {
            activity.startActivityForResult(new Intent(activity, MarketHomeActivity.class), 100);
        }
    } catch (Exception e) {
        decodeCipherPairs((byte) 25, new char[]{}, 3).intern();
    }
}

/**
 * Opens SecureWebActivity through start10 with a URL built from accessKeyWu and a localized
 * header. There is no device check and no lastActiveTime reset.
 */
public static void openRemittance(Activity activity) {
    int slot = nextSlot + 103;
    lastSlot = slot % 128;
    String header;
    header = activity.getString(com.brarador.Agribank3g.R.string.lable_NhanTienKieuHoi);
    String url;
    url = SessionManager.buildUrl(SessionManager.accessKeyWu);
    SecureWebActivity.start10(activity, url, header);
    int slot2 = lastSlot + 41;
    nextSlot = slot2 % 128;
}

/**
 * Starts HomeGiftActivity without finishing the caller.
 */
public static void openLuckyMoney(Activity activity) {
    activity.startActivity(new Intent(activity, HomeGiftActivity.class));
    int slot = nextSlot + 21;
    lastSlot = slot % 128;
}

/**
 * Fills the BookingRequest instance through its setters with the full name, two EndpointConfig
 * tags, an adjusted pin, theme, access key, OTT token, decoded values, promo code, trip flag and
 * vehicle type. It then starts the booking activity.
 */
public static void openTaxi(Activity activity, String promoCode, boolean isRoundTrip) {
    int slot = nextSlot + 103;
    lastSlot = slot % 128;
    if (showUnsupportedDeviceIfNeeded(activity)) return;
    String userName;
    String userPhone;
    String phoneSubstituted;
    int themeResId;
    String origin;
    String destination;
    String vehicleType;
    // createNavigator runs before any BookingRequest.getInstance() call below.
    BookingRequest.createNavigator();
    userName = SessionManager.getFullName();
    BookingRequest.setDropoffAddress(BookingRequest.getInstance(), userName);
    BookingRequest.setVehicleName(BookingRequest.getInstance(), EndpointConfig.previewTag());
    BookingRequest.setDestinationAddress(BookingRequest.getInstance(), EndpointConfig.sandboxTag());
    userPhone = SessionManager.getSoftOtpPin();
    // When the pin starts with a decoded prefix, a decoded string is prepended and every
    // occurrence of a second decoded pattern is replaced. Otherwise, including when the pin is
    // null, the pin passes through unchanged.
    phoneSubstituted = (userPhone != null)
            && (userPhone.startsWith(
            ((BookingRequest.Navigator) null).decodeString(new char[]{}, 3)
                    .intern()))
            ? new StringBuilder().append(((BookingRequest.Navigator) null).decodeString(new char[]{}, 1)
            .intern()).append(userPhone).toString()
            .replace(((BookingRequest.Navigator) null).decodeString(new char[]{}, 4).intern(),
                    ((BookingRequest.Navigator) null).decodeString(new char[]{}, 1)
                            .intern())
            : userPhone;
    BookingRequest.setPaymentMethod(BookingRequest.getInstance(), phoneSubstituted);
    themeResId = com.brarador.Agribank3g.R.style.MyTaxiTheme;
    // The theme style id is passed through setSeatCount as an int.
    BookingRequest.setSeatCount(BookingRequest.getInstance(), themeResId);
    String sdkToken;
    sdkToken = SessionManager.getAccessKey();
    BookingRequest.setNote(BookingRequest.getInstance(), sdkToken);
    NotificationHub.getInstance();
    String ottToken;
    ottToken = NotificationHub.getTitle();
    BookingRequest.setSessionToken(BookingRequest.getInstance(), ottToken);
    origin = decodeCipherPairs((byte) 11, new char[]{}, 8).intern();
    BookingRequest.setOriginAddress(BookingRequest.getInstance(), origin);
    destination = decryptString(true, new int[]{}, new byte[]{}).intern();
    BookingRequest.setPickupPlaceId(BookingRequest.getInstance(), destination);
    BookingRequest.setPromoCode(BookingRequest.getInstance(), promoCode);
    BookingRequest.setRoundTrip(BookingRequest.getInstance(), isRoundTrip);
    // An unchanged language uses a flip=true decode. A changed language picks one of two decoded
    // two-character values by counter parity.
    if (!SessionManager.isLanguageChanged()) {
        vehicleType = decryptString(true, new int[]{}, new byte[]{}).intern();
    } else {
        int languageSlot = lastSlot + 37;
        nextSlot = languageSlot % 128;
        vehicleType = languageSlot % 2 != 0
                ? decodeCipherPairs((byte) 99, new char[]{}, 2).intern()
                : decodeCipherPairs((byte) 41, new char[]{}, 2).intern();
    }
    BookingRequest.setVehicleType(BookingRequest.getInstance(), vehicleType);
    ((BookingRequest.Navigator) null).startMainActivity(activity);
}


/**
 * Returns true after preparing the host's NoticeDialog with the unsupported-OS message; callers
 * then return without launching. It returns false when the level passes, or when the cast to
 * BaseActivity6 throws and the catch handles it.
 */
private static boolean showUnsupportedDeviceIfNeeded(Activity activity) {
    int slot = nextSlot + 79;
    lastSlot = slot % 128;
    boolean isUnsupported;
    // The threshold depends on parity. With nextSlot 0 the sum is 79, which is odd, so the test is
    // SDK_INT < 21 and an API 24 device passes. With nextSlot 1 the sum is 80, which is even, so
    // the test becomes SDK_INT < 99.
    isUnsupported = slot % 2 == 0
            ? Build.VERSION.SDK_INT < 99 : Build.VERSION.SDK_INT < 21;

    if (!isUnsupported) {
        return false;
    }
    try {
        final BaseActivity6 host6;
        host6 = (BaseActivity6) activity;
        if (host6.loadingDialog == null) {
            host6.loadingDialog = new NoticeDialog(host6);
            int dialogSlot = lastSlot + 17;
            nextSlot = dialogSlot % 128;
        }
        host6.loadingDialog.reset().setMessage(com.brarador.Agribank3g.R.string.device_android_os4_not_supported);
        return true;
    } catch (Exception e) {
        decryptString(false, new int[]{}, new byte[]{}).intern();
        return false;
    }
}

/**
 * Gets a SessionConfig from FontLoader.openSession on SessionManager.currentActivity, not on the
 * activity argument. It registers two asset fonts and copies name, language tag, pin, access key
 * and OTT token into both the config and the AppConfig instance. It then installs the config
 * through FontLoader, and any exception aborts silently.
 */
public static void openFlowerBooking(Activity activity) {
    if (showUnsupportedDeviceIfNeeded(activity)) return;
    SessionManager.lastActiveTime = -1L;

    try {
        SessionConfig config;
        final Typeface regular;
        final Typeface bold;
        config = FontLoader.openSession(SessionManager.currentActivity);
        String endpoint;
        endpoint = EndpointConfig.getFlowerEndpoint();
        // Intrinsics.checkNotNull throws NullPointerException with the decoded message when the
        // value is null; the outer catch then absorbs it.
        Intrinsics.checkNotNull(endpoint, SessionConfig.decryptString(false, new int[]{}, new byte[]{}).intern());
        config.errorMessage = endpoint;
        int code;
        code = RequestCodes.Style.ITALIC_SPECIAL.getKey();
        // createFromAsset throws when the font file is missing, which ends the whole setup through
        // the catch.
        regular =
                Typeface.createFromAsset(SessionManager.currentActivity.getAssets(), "fonts/SnellRoundhand.ttf");
        Intrinsics.checkNotNull(regular, SessionConfig.decryptString(true, new int[]{}, new byte[]{}).intern());
        TypefaceCache.put(code, regular);
        code = RequestCodes.Style.BOLD.getKey();
        bold = Typeface.createFromAsset(SessionManager.currentActivity.getAssets(), "fonts/SF-Pro-Display-Bold.otf");
        Intrinsics.checkNotNull(bold, SessionConfig.decryptString(true, new int[]{}, new byte[]{}).intern());
        TypefaceCache.put(code, bold);
        String memo;
        if (!StringHelper.isEmpty(SessionManager.getFullName())) {
            memo = SessionManager.getFullName();
        } else {
            int slot = nextSlot + 73;
            lastSlot = slot % 128;
            memo = "";
        }
        boolean isEmptyOrBlank;
        if (memo != null) {
            int slot = lastSlot + 101;
            nextSlot = slot % 128;
            if (slot % 2 != 0) {
                int length = memo.length();
                int junk = ((Object[]) null).length;
                isEmptyOrBlank = length == 0;
            } else {
                isEmptyOrBlank = memo.length() == 0;
            }
            if (!isEmptyOrBlank) {
                int slot2 = nextSlot + 1;
                lastSlot = slot2 % 128;
            }
        } else {
            isEmptyOrBlank = true;
        }
        if (isEmptyOrBlank) {
            int slot = lastSlot + 1;
            nextSlot = slot % 128;
            config.message = "";
        } else {
            config.message = memo;
        }
        config.message = memo;

        // The same create-if-absent step comes before every AppConfig write, so the instance
        // exists whichever write runs first. throwNpe is reached only if setInstance did not take
        // effect.
        if (AppConfig.getInstance() == null) {
            AppConfig.setInstance(new AppConfig());
        }
        AppConfig appConfig;
        appConfig = AppConfig.getInstance();
        if (appConfig == null) {
            Intrinsics.throwNpe();
        }
        appConfig.secret = (config.message);
        String clientIdentifier;
        clientIdentifier = (SessionManager.isLanguageChanged()
                ? decryptString(false, new int[]{}, new byte[]{}).intern()
                : decryptString(true, new int[]{}, new byte[]{}).intern());
        Intrinsics.checkNotNull(clientIdentifier, SessionConfig.decryptString(false, new int[]{}, new byte[]{}).intern());
        if (AppConfig.getInstance() == null) {
            AppConfig.setInstance(new AppConfig());
        }
        AppConfig appConfig2;
        appConfig2 = AppConfig.getInstance();
        if (appConfig2 == null) {
            Intrinsics.throwNpe();
        }
        appConfig2.tag = clientIdentifier;
        String clientIdentifier2;
        clientIdentifier2 = SessionManager.getSoftOtpPin();
        Intrinsics.checkNotNull(clientIdentifier2, SessionConfig.decryptString(true, new int[]{}, null).intern());
        if (AppConfig.getInstance() == null) {
            AppConfig.setInstance(new AppConfig());
        }
        AppConfig appConfig3;
        appConfig3 = AppConfig.getInstance();
        if (appConfig3 == null) {
            Intrinsics.throwNpe();
        }
        appConfig3.adminToken = clientIdentifier2;
        String accessKey;
        accessKey = SessionManager.getAccessKey();
        // A null or empty access key is stored as an empty string, so AppConfig.accessKey never
        // receives null.
        if (accessKey != null && accessKey.length() != 0) {
            int slot = lastSlot + 123;
            nextSlot = slot % 128;
            config.bankToken = accessKey;
        } else {
            config.bankToken = "";
        }
        if (AppConfig.getInstance() == null) {
            AppConfig.setInstance(new AppConfig());
        }
        AppConfig appConfig4;
        appConfig4 = AppConfig.getInstance();
        if (appConfig4 == null) {
            Intrinsics.throwNpe();
        }
        appConfig4.accessKey = config.bankToken;
        NotificationHub.getInstance();
        String ottToken;
        ottToken = NotificationHub.getTitle();
        // The OTT token follows the same rule, so AppConfig.suffix is either a non-empty token or
        // the empty string.
        if (ottToken != null && ottToken.length() != 0) {
            int slot = lastSlot + 45;
            nextSlot = slot % 128;
            config.ottToken = ottToken;
            int slot2 = lastSlot + 89;
            nextSlot = slot2 % 128;
        } else {
            config.ottToken = "";
        }
        if (AppConfig.getInstance() == null) {
            AppConfig.setInstance(new AppConfig());
        }
        AppConfig appConfig1;
        appConfig1 = AppConfig.getInstance();
        if (appConfig1 == null) {
            Intrinsics.throwNpe();
        }
        appConfig1.suffix = config.ottToken;
        config.themeId = com.brarador.Agribank3g.R.style.AppThemeFlower;
        if (AppConfig.getInstance() == null) {
            AppConfig.setInstance(new AppConfig());
        }
        AppConfig appConfig7;
        appConfig7 = AppConfig.getInstance();
        if (appConfig7 == null) {
            Intrinsics.throwNpe();
        }
        appConfig7.debugEnabled = false;

        final String accountKey;
        accountKey = decodeCipherPairs((byte) 14, new char[]{}, 14).intern();
        Intrinsics.checkNotNull(accountKey, SessionConfig.decryptString(false, new int[]{}, new byte[]{}).intern());
        config.accountKey = accountKey;
        // install is the last step, so it sees every field set above. An earlier exception leaves
        // AppConfig partly filled but installs nothing.
        FontLoader.install(FontLoader.Companion.createInstance(config));
    } catch (Exception e) {
    }
}

/**
 * Decodes a string stored in cipherChars.
 */
private static String decryptString(boolean flip, final int[] offsets, final byte[] mods) {

    // offsets supplies the start index, length, subtract value and rotation count. The divide path
    // also reads offsets[5], so it needs at least six entries.
    final int offset = offsets[0];
    final int sneakyCount = offsets[1];
    final int mult = offsets[2];
    final int shiftBits = offsets[3];
    char[] result = new char[sneakyCount];

    // Needs offset + length to lie within cipherChars, otherwise arraycopy throws
    // IndexOutOfBoundsException.
    System.arraycopy(cipherChars, offset, result, 0, sneakyCount);
    if (mods != null) {
        char[] scratch = new char[sneakyCount];

        int slot = nextSlot + 71;
        lastSlot = slot % 128;
        char previous = 0;
        // Each output is twice the input, plus one when the bit test passes, minus the previous
        // output. Example on the odd-parity path with result {5,7} and mods {1,0}: the first value
        // is 10 + 1 - 0 = 11, and the second is 14 - 11 = 3.
        for (int i = 0; i < sneakyCount; i++) {
            int bitSlot = nextSlot + 45;
            lastSlot = bitSlot % 128;
            // Parity decides which mods value counts as set: an even slot tests for 0 and an odd
            // slot tests for 1.
            if (bitSlot % 2 == 0 ? mods[i] == 0 : mods[i] == 1) {
                scratch[i] = (char) ((result[i] << 1) + 1 - previous);
            } else {
                scratch[i] = (char) ((result[i] << 1) - previous);
            }
            previous = scratch[i];
        }

        int endSlot = nextSlot + 33;
        lastSlot = endSlot % 128;
        result = scratch;
    }
    if (shiftBits > 0) {
        char[] scratch = new char[sneakyCount];
        System.arraycopy(result, 0, scratch, 0, sneakyCount);
        // Rotates left by shiftBits. For "abcde" with shift 2, i2 is 3, the last three slots get
        // "ab" and the first three get "cde", giving "cdeab". shiftBits must not exceed the
        // length.
        int i2 = sneakyCount - shiftBits;
        System.arraycopy(scratch, 0, result, i2, shiftBits);
        System.arraycopy(scratch, shiftBits, result, 0, i2);
    }

    if (flip) {
        int flipSlot = lastSlot + 61;
        nextSlot = flipSlot % 128;
        char[] scratch;
        scratch = new char[sneakyCount];
        // Reverses the array, so "abc" becomes "cba".
        for (int i = 0; i < sneakyCount; i++) {
            scratch[i] = result[sneakyCount - i - 1];
        }
        result = scratch;
    }
    if (mult > 0) {
        int i = 0;
        while (i < sneakyCount) {
            int multSlot = nextSlot + 45;
            lastSlot = multSlot % 128;
            // An odd slot subtracts offsets[2] and moves to the next character. An even slot
            // divides by offsets[5] and jumps the index by 107, which ends the loop for any string
            // shorter than 108 characters.
            if (multSlot % 2 != 0) {
                result[i] -= offsets[2];
                i++;
                continue;
            }
            result[i] /= offsets[5];
            i += 107;
        }
    }
    return new String(result);

}

/**
 * Decodes a string two characters at a time through cipherTable.
 */
private static String decodeCipherPairs(byte mode, char[] input, int length) {
    final char[] transformTable = cipherTable;
    final char COLOR_MASK = cipherShift;
    char[] outputChars = new char[length];
    // An odd length handles its last character alone by subtracting mode, then pairs the rest. For
    // length 5, index 4 becomes input[4] - mode and the loop covers indices 0 to 3.
    if (length % 2 != 0) {
        length--;
        outputChars[length] = (char) (input[length] - mode);
    }
    if (length > 1) {
        for (int i = 0; i < length; i += 2) {
            int slot = nextSlot + 105;
            lastSlot = slot % 128;
            char firstChar = input[i];
            char secondChar = input[i + 1];
            // Two identical characters have no distinct positions, so each is simply shifted down
            // by mode.
            if (firstChar == secondChar) {
                outputChars[i] = (char) (firstChar - mode);
                outputChars[i + 1] = (char) (secondChar - mode);
            } else {
                int firstRow = CharCipher.rowOf(firstChar, COLOR_MASK);
                int firstColumn = CharCipher.columnOf(firstChar, COLOR_MASK);
                int secondRow = CharCipher.rowOf(secondChar, COLOR_MASK);
                int secondColumn = CharCipher.columnOf(secondChar, COLOR_MASK);
                // Same column: each row index is moved through shiftIndex and the cell is read at
                // the new row in the shared column.
                if (firstColumn == secondColumn) {
                    int firstShifted = CharCipher.shiftIndex(firstRow, COLOR_MASK);
                    int secondShifted = CharCipher.shiftIndex(secondRow, COLOR_MASK);
                    int firstCell = CharCipher.cellIndex(firstShifted, firstColumn, COLOR_MASK);
                    int secondCell = CharCipher.cellIndex(secondShifted, secondColumn, COLOR_MASK);
                    outputChars[i] = transformTable[firstCell];
                    outputChars[i + 1] = transformTable[secondCell];
                } else if (firstRow == secondRow) {
                    int firstShifted = CharCipher.shiftIndex(firstColumn, COLOR_MASK);
                    int secondShifted = CharCipher.shiftIndex(secondColumn, COLOR_MASK);
                    int firstCell = CharCipher.cellIndex(firstRow, firstShifted, COLOR_MASK);
                    int secondCell = CharCipher.cellIndex(secondRow, secondShifted, COLOR_MASK);
                    outputChars[i] = transformTable[firstCell];
                    outputChars[i + 1] = transformTable[secondCell];
                } else {
                    // Different row and column: the pair swaps columns. Positions (1,3) and (2,0)
                    // map to cells (1,0) and (2,3).
                    int firstCell = CharCipher.cellIndex(firstRow, secondColumn, COLOR_MASK);
                    int secondCell = CharCipher.cellIndex(secondRow, firstColumn, COLOR_MASK);
                    outputChars[i] = transformTable[firstCell];
                    outputChars[i + 1] = transformTable[secondCell];
                }
            }
        }
    }
    String reprocessed = new String(outputChars);
    int slot = lastSlot + 111;
    nextSlot = slot % 128;
    if (slot % 2 != 0) {
        int quotient = 88 / 0;
    }
    return reprocessed;
}

/**
 * Returns Object.hashCode for the instance; it is the only non-static member of the class.
 */
private int superHashCode() {
    return super.hashCode();
}


}
