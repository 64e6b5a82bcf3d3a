package com.brarador.agribank3g.activities;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.brarador.Agribank3g.R;

import app.ui.AppUtils;
import app.ui.BuyOnlinePaymentActivity;
import app.ui.CharCipher;
import app.ui.CipherUtil;
import app.ui.ClassProbe;
import app.ui.ConnectionInfo;
import app.ui.DebugLog;
import app.ui.DeviceInfo6;
import app.ui.DiskCache;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import app.ui.EmulatorCheck;
import app.ui.EndpointConfig;
import app.ui.KeyScheduler;
import app.ui.Logger3;
import app.ui.MainActivity2;
import app.ui.MessageDialog;
import app.ui.ScreenUtils;
import app.ui.SessionManager;
import app.ui.StringHelper;

public class SplashActivity extends MainActivity2 {
    private static long cipherKey = -4870818309448603341L;
    private static char[] cipherTable = {};

    private static char linkKeyGrid = '\u0003';
    private static char[] linkKeyAlphabet = {};

    private static long failureKey;
    private static char failureMask = '\udd7c';
    private static int failureSalt;

    private String orderParam, callbackUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // check deep link
        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // Get deep link from result (may be null if no link is found)
                        Uri deepLink = null;
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();
                            int type = Integer.parseInt(deepLink.getQueryParameter(decodeLinkKey((byte) 104,
                                    new char[]{}, 10).intern()));


                            if (!TextUtils.isEmpty(SessionManager.getSoftOtpPin())) {
                                EndpointConfig.route(type, deepLink);
                            }
                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        decodeFailureText(new char[]{}, new char[]{}, '\0', new char[]{}, 0).intern();
                        decodeFailureText(new char[]{}, new char[]{}, '\0', new char[]{}, 0).intern();
                    }
                });

        Uri data = getIntent().getData();

        if (data != null) {
            if (!TextUtils.isEmpty(data.getQueryParameter(decodeString(getResources().getString(R.string.infor_order).substring(5, 6).codePointAt(0) - 18,
                    getPackageName().codePointAt(2) - 97, (char) (getResources().getString(R.string.payment_input_amount).substring(5, 6).length() - 1)).intern())))

            {

                callbackUrl = data.getQueryParameter(decodeString(getPackageName().codePointAt(0) - 85, getResources().getString(R.string.label_SaoKeTinDung).substring(6, 7).codePointAt(0) - 20,
                        (char) (getPackageName().length() - 20)).intern());

            } else if (URLUtil.isValidUrl(data.getQueryParameter(decodeString(getResources().getString(R.string.vmb20_infant_x).substring(0, 5).length() + 6,
                    getPackageName().length() + 6, (char) (getPackageName().length() - 20)).intern())))
            {
                callbackUrl = data.getQueryParameter(decodeString(getPackageName().codePointAt(5) - 99, getPackageName().length() + 6,
                        (char) (getPackageName().length() - 20)).intern());
            }
            orderParam = data.getQueryParameter(decodeString(getResources().getString(R.string.vmb20_lable_TongTien).substring(0, 1).codePointAt(0) - 80,
                    getPackageName().length() + 17, (char) (getResources().getString(R.string.vmb20_label_contact).substring(0, 2).length() + 33501)).intern());
        }

        if (!isTaskRoot()) {

            try {
                if (!TextUtils.isEmpty(getIntent().getStringExtra(decodeString(getPackageName().length() - 13,
                        getPackageName().codePointAt(1) - 70, (char) (getPackageName().length() + 6238)).intern()))) {

                    SessionManager.startTargetActivity(getIntent(), this);

                } else {
                    if (!TextUtils.isEmpty(orderParam)) {

                        BuyOnlinePaymentActivity.start(this, orderParam, callbackUrl);
                    }

                }
            } catch (Exception e) {

                decodeString(getResources().getString(R.string.vt_run_time).substring(3, 4).length() + 1,
                        getResources().getString(R.string.P_E).substring(0, 3).codePointAt(2) - 21,
                        (char) (getPackageName().length() - 20)).intern();
            }

            finish();

            return;
        }
        SessionManager.clearSession();

        try {
            Logger3.getInstance().setUserKey(StringHelper.stripGroups(SessionManager.getSoftOtpPin()));
        } catch (Exception ex) {
            decodeString(getPackageName().codePointAt(19) - 98, getPackageName().length() - 20,
                    (char) (getPackageName().length() - 20)).intern();
            DebugLog.error();
            Logger3.getInstance().setUserKey(SessionManager.getSoftOtpPin());
        }



        ScreenUtils.setup(this);
        SessionManager.handleDeepLink(getIntent(), orderParam, callbackUrl);
        new SplashActivity.DeviceCheckTask().execute();
        DiskCache cache = DiskCache.getInstance();
        String cacheKey = decodeString(getResources().getString(R.string.success_cancel_trip).substring(9, 10).length() + 6,
                getPackageName().codePointAt(0) - 94, (char) (getResources().getString(R.string.vmb20_label_1_hanh_khach_nguoi_lon_chi_kem_2_tre_em).substring(0, 2).codePointAt(1) - 32)).intern();
        cache.entries.remove(cacheKey);
        cache.storage.remove(cacheKey);


    }

    @Override
    public final void onPermissionResult(boolean isGranted) {
        new SplashActivity.DeviceCheckTask().execute();
    }

    // DeviceCheckTask thực hiện các kiểm tra chống jailbreak, hook, và môi trường không an toàn
    static final class DeviceCheckTask extends AsyncTask<Void, Void, String> {
        private static char blockKeyA = '\u3a82';
        private static char blockKeyC = '\uea54';
        private static char blockKeyB = '\u6d2f';
        private static char blockKeyD = '\u1cd2';
        private static long xorKey = -3803712918852893274L;

        private int jailBreakStatus;
        private int isDebuggable;
        private int isHooked;
        private int emulatorStatus;
        private int debuggerConnectionStatus;
        private int isSignedWithDebugKey;

        public DeviceCheckTask() {
            this.jailBreakStatus = 1;
            this.isDebuggable = 1;
            this.isHooked = 1;
            this.emulatorStatus = 1;
            this.debuggerConnectionStatus = 1;
            this.isSignedWithDebugKey = 1;
        }


        @Override
        protected final String doInBackground(Void... voids) {

            decryptPairs(new char[]{}, 5).intern();
            Activity context = SessionManager.currentActivity;
            jailBreakStatus = DeviceInfo6.getJailBreakStatus(context);

            decryptPairs(new char[]{}, 39).intern();
            DebugLog.trace();
            isDebuggable = DeviceInfo6.getDebuggableStatus();

            decryptPairs(new char[]{}, 46).intern();
            DebugLog.trace();
            isHooked = DeviceInfo6.getHookStatus(context);

            decryptPairs(new char[]{}, 47).intern();
            DebugLog.trace();
            emulatorStatus = EmulatorCheck.getStatus(context);

            decryptPairs(new char[]{}, 46).intern();
            DebugLog.trace();
            debuggerConnectionStatus = ConnectionInfo.getStatus(context);

            xorDecode(new char[]{}, 13297).intern();
            DebugLog.trace();
            isSignedWithDebugKey = ClassProbe.probeResultCode();

            xorDecode(new char[]{}, 23957).intern();
            DebugLog.trace();
            SessionManager.setSerialNo(debuggerConnectionStatus == 1 ? 0L : 1L);
            SessionManager.setTryCount(isSignedWithDebugKey != 1 ? 1L : 0L);
            StringBuilder sb = new StringBuilder();
            // a check value of 1 means the check passed
            sb.append(jailBreakStatus != 1 ? decryptPairs(new char[]{}, 12).intern() : "");
            sb.append(isDebuggable != 1 ? xorDecode(new char[]{}, 54001).intern() : "");
            sb.append(isHooked != 1 ? xorDecode(new char[]{}, 53569).intern() : "");
            sb.append(emulatorStatus != 1 ? xorDecode(new char[]{}, 15493).intern() : "");
            sb.append(debuggerConnectionStatus != 1 ? xorDecode(new char[]{}, 38993).intern() : "");
            sb.append(isSignedWithDebugKey != 1 ? decryptPairs(new char[]{}, 19).intern() : "");
            return sb.toString();


        }

        @Override
        protected final void onPostExecute(String message) {
            Context context = SessionManager.currentActivity;

            // Hiển thị thông báo dựa trên kết quả kiểm tra
            String notificationMessage;
            try {
                if (TextUtils.isEmpty(message)) {
                    decryptPairs(new char[]{}, 5).intern();
                    decryptPairs(new char[]{}, 48).intern();
                    DebugLog.trace();
                    return;
                }
                decryptPairs(new char[]{}, 5).intern();
                xorDecode(new char[]{}, 55049).intern();
                DebugLog.trace();
                DebugLog.dump();
                try {
                    AppUtils.getInstance().logException(new Throwable(DebugLog.buffer.toString()));
                } catch (Exception ex) {
                    decryptPairs(new char[]{}, 5).intern();
                    DebugLog.error();
                }


                if (isSignedWithDebugKey != 1) {
                    notificationMessage = context.getString(R.string.lable_isApplicationHooked);
                } else if (debuggerConnectionStatus != 1) {
                    notificationMessage = context.getString(R.string.label_isRooted);
                } else if (emulatorStatus != 1) {
                    notificationMessage = context.getString(R.string.label_isEmulator);
                } else if (jailBreakStatus != 1) {
                    notificationMessage = context.getString(R.string.lable_isDebuggable);
                } else if (isDebuggable != 1) {
                    notificationMessage = context.getString(R.string.lable_isDebuggerConnected);
                } else if (isHooked != 1) {
                    notificationMessage = context.getString(R.string.lable_isSignedWithDebugKey);
                } else {
                    notificationMessage = null;
                }

                if (!TextUtils.isEmpty(notificationMessage)) {
                    new MessageDialog(context, context.getString(R.string.Lable_thongbao), notificationMessage, context.getString(R.string.Button_Dong)) {
                        @Override
                        public final void onConfirm() {
                        }
                    };
                }
            } catch (Exception ex) {
                decryptPairs(new char[]{}, 3).intern();
            }

        }

        // Decrypts the data two chars at a time and keeps the first length chars.
        private static String decryptPairs(char[] data, int length) {
            char[] out = new char[data.length];
            char[] block = new char[2];
            for (int i = 0; i < data.length; i += 2) {
                block[0] = data[i];
                int next = i + 1;
                block[1] = data[next];
                CharCipher.decryptBlock(block, blockKeyA, blockKeyB, blockKeyC, blockKeyD);
                out[i] = block[0];
                out[next] = block[1];
            }
            return new String(out, 0, length);
        }

        private static String xorDecode(char[] data, int step) {
            char[] out = new char[data.length];
            for (int i = 0; i < data.length; i++) {
                out[i] = (char) (int) (data[i] ^ i * step ^ xorKey);
            }
            return new String(out);
        }
    }


    // Decodes length chars of the shared table starting at offset.
    private static String decodeString(int length, int offset, char key) {
        char[] out = new char[length];

        for (int i = 0; i < length; i++) {

            out[i] = (char) (int) (cipherTable[offset + i] ^ i * cipherKey ^ key);

        }


        return new String(out);



    }

    // Decodes the data pairwise through the character grid.
    private static String decodeLinkKey(byte shift, char[] data, int length) {
        char[] alphabet = linkKeyAlphabet;
        char grid = linkKeyGrid;
        char[] out = new char[length];
        if (length % 2 != 0) {
            length--;
            out[length] = (char) (data[length] - shift);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = data[i];
                int next = i + 1;
                char second = data[next];
                if (first == second) {
                    out[i] = (char) (first - shift);
                    out[next] = (char) (second - shift);
                } else {
                    int firstRow = CipherUtil.rowOf(first, grid);
                    int firstColumn = CipherUtil.columnOf(first, grid);
                    int secondRow = CipherUtil.rowOf(second, grid);
                    int secondColumn = CipherUtil.columnOf(second, grid);
                    if (firstColumn == secondColumn) {
                        int firstNextRow = CipherUtil.wrap(firstRow, grid);
                        int secondNextRow = CipherUtil.wrap(secondRow, grid);
                        out[i] = alphabet[CipherUtil.cellAt(firstNextRow, firstColumn, grid)];
                        out[next] = alphabet[CipherUtil.cellAt(secondNextRow, secondColumn, grid)];
                    } else if (firstRow == secondRow) {
                        int firstNextColumn = CipherUtil.wrap(firstColumn, grid);
                        int secondNextColumn = CipherUtil.wrap(secondColumn, grid);
                        out[i] = alphabet[CipherUtil.cellAt(firstRow, firstNextColumn, grid)];
                        out[next] = alphabet[CipherUtil.cellAt(secondRow, secondNextColumn, grid)];
                    } else {
                        int firstCell = CipherUtil.cellAt(firstRow, secondColumn, grid);
                        int secondCell = CipherUtil.cellAt(secondRow, firstColumn, grid);
                        out[i] = alphabet[firstCell];
                        out[next] = alphabet[secondCell];
                    }
                }
            }
        }
        return new String(out);
    }

    private static String decodeFailureText(char[] data, char[] counter, char seed, char[] state, int offset) {
        char[] block = state.clone();
        char[] keys = counter.clone();
        block[0] = (char) (seed ^ block[0]);
        keys[2] += (char) offset;
        int length = data.length;
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            KeyScheduler.step(block, keys, i);
            out[i] = (char) (int) (data[i] ^ block[(i + 3) % 4] ^ failureKey ^ failureSalt ^ failureMask);
        }
        return new String(out);
    }

}
