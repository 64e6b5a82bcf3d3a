package app.ui;

import com.google.firebase.messaging.FirebaseMessaging;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.annotations.SerializedName;

public class AppSettings2 {
    private static long xorKey = 5183859375996781992L;
    private static int cursor = 1;
    private static int lastCursor = 0;
    private static char[] cipherText = new char[0];


    private static String decryptString(int length, int offset, char contextKey) {
        cursor = (lastCursor + 33) % 128;
        char[] result = new char[length];
        int i = 0;
        while (i < length) {
            result[i] = (char) ((int) (cipherText[offset + i]) ^ (int) (i * xorKey) ^ (int) contextKey);
            i++;
            cursor = (lastCursor + 93) % 128;
        }

        String resultStr = new String(result);
        cursor = (lastCursor + 121) % 128;
        return resultStr;
    }


    @SerializedName("callBack")
    public String callBack;

    @SerializedName("bankAppId")
    public int bankAppId;

    @SerializedName("buttonClass")
    public String buttonClass;

    @SerializedName("bankIcon")
    int bankIcon;

    @SerializedName("bankRoundIcon")
    public int bankRoundIcon;

    @SerializedName("bankName")
    public String bankName;

    @SerializedName("keyLicense")
    String keyLicense;
    @SerializedName("license")
    String license;

    public static AppSettings2 getInstance() {
        lastCursor = (cursor + 119) % 128;
        if (instance == null) {
            instance = new AppSettings2();
            cursor = (lastCursor + 9) % 128;
        }
        AppSettings2 app = instance;
        cursor = (lastCursor + 87) % 128;
        return app;
    }


    @SerializedName("sizeAvatar")
    int sizeAvatar;

    @SerializedName("isSelfCounter")
    private boolean selfCounter = false;

    @SerializedName("isSelfUploadAvatar")
    private boolean selfUploadAvatar = false;

    @SerializedName("isOrderNewestFirst")
    private boolean orderNewestFirst = true;

    @SerializedName("screenSize")
    String screenSize = decryptString(9, 0, (char) 0xaa9b).intern();

    public static AppSettings2 instance;

    @SerializedName("list_ignores")
    protected int[] listIgnores;

    public static AppSettings2 initialize(Context context) {
        AccountManager.init(context);
        PushMessageManager mi = PushMessageManager.getInstance();

        try {
            NotificationHelper.getInstance();
            String android_id = Settings.Secure.getString(context.getContentResolver(), PushMessageManager.decodeChars(new char[0], 1).intern());
            mi.emptyText = NotificationHelper.md5Hex(android_id);
            lastCursor = (cursor + 49) % 128;
        } catch (Exception e) {
            PushMessageManager.decodeString(2071488654, -835552080, (short) 0x3f, -0x32, (byte) -0x4d).intern();
        }

        PushMessageManager.getInstance();
        PushMessageManager.isNotificationEnabled(context);
        PushMessageManager mi1 = PushMessageManager.getInstance();
        if (mi1.cacheDir == null) {
            mi1.cacheDir = context.getFilesDir();
        }

        PushMessageManager mi2 = PushMessageManager.getInstance();
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            mi2.deviceLabel = versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        String networkType;
        NotificationHelper h = NotificationHelper.getInstance();
        try {
            if (NotificationHelper.isConnected(context)) {
                lastCursor = (cursor + 35) % 128;
                networkType = NotificationHelper.decryptString(new char[0], 0).intern();
            } else {
                NetworkInfo info = NotificationHelper.getActiveNetwork(context);

                switch (info.getSubtype()) {
                    case 1:
                    case 2:
                    case 7:
                        networkType = NotificationHelper.decryptString(new char[0], 0).intern();
                        break;
                    case 3:
                        networkType = NotificationHelper.decryptLiteral(2, 95, (char) 0).intern();
                        break;
                    case 4:
                    case 5:
                    case 6:
                        networkType = NotificationHelper.decryptString(new char[0], 0).intern();
                        break;
                    case 8:
                    case 9:
                    case 10:
                    case 12:
                        networkType = NotificationHelper.decryptLiteral(2, 95, (char) 0).intern();
                        break;
                    case 11:
                        networkType = NotificationHelper.decryptLiteral(2, 97, (char) 0).intern();
                        break;
                    case 13:
                        networkType = NotificationHelper.decryptString(new char[0], 0).intern();
                        break;
                    case 14:
                        networkType = NotificationHelper.decryptLiteral(2, 95, (char) 0).intern();
                        break;
                    case 15:
                        networkType = NotificationHelper.decryptLiteral(6, 89, (char) 0).intern();
                        break;
                    default:
                        String prefix = NotificationHelper.decryptString(new char[0], 0);
                        prefix = prefix.intern();
                        networkType = prefix + info.getSubtype();
                        break;
                }
            }
            h.defaultText = networkType;
        } catch (Exception e) {
            NotificationHelper.decryptLiteral(2, 189, (char) 0).intern();
        }

        NotificationHelper h1 = NotificationHelper.getInstance();
        h1.tag = NotificationHelper.getInstance().getImage().get(decryptString(7, 9, (char) 0x3d2a).intern());
        FirebaseMessaging client = FirebaseMessaging.getInstance();
        Task<String> token = client.getToken();

        token.addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public final void onComplete(Task<String> client) {
                try {
                    if (client != null && client.getResult() != null) {
                        PushMessageManager.getInstance();
                        PushMessageManager.setAppKey(client.getResult());
                    }
                    PushMessageManager.getInstance().syncMessages();
                } catch (Exception e) {
                }

            }
        });

        if (AppSettings2.instance == null) {
            AppSettings2.instance = new AppSettings2();
        }

        return AppSettings2.instance;
    }

    public final AppSettings2 setIgnores(int... ignore) {
        lastCursor = (cursor + 93) % 128;
        instance.listIgnores = ignore;
        cursor = (lastCursor + 89) % 128;
        return this;
    }

    public final AppSettings2 updateLicense(String keyLicense, String license) {
        int next = cursor + 43;
        lastCursor = next % 128;
        if (next % 2 != 0) {
            boolean empty = TextUtils.isEmpty(keyLicense);
            // deliberate fault on this branch
            ((Object) null).hashCode();
            if (empty) {
                return this;
            }
        } else if (TextUtils.isEmpty(keyLicense)) {
            return this;
        }

        cursor = (lastCursor + 7) % 128;
        if (!TextUtils.isEmpty(license)) {
            boolean changed;
            if (keyLicense.equals(instance.keyLicense)) {
                changed = !license.equals(instance.license);
            } else {
                changed = true;
            }

            AppSettings2 app_settings2 = instance;
            app_settings2.license = license;
            app_settings2.keyLicense = keyLicense;
            if (changed) {
                PushMessageManager.getInstance().decryptConfig(keyLicense, license);
                lastCursor = (cursor + 19) % 128;
            }

            if (AccountManager.isReady()) {
                PushMessageManager.getInstance().registerTopics();
                return this;
            }
        }
        return this;
    }

    public final boolean isSelfCounter() {
        lastCursor = (cursor + 23) % 128;
        boolean self_counter = this.selfCounter;
        int next = lastCursor + 1;
        cursor = next % 128;
        if (next % 2 != 0) {
            return self_counter;
        }
        // deliberate fault on this branch
        int trap = 67 / 0;
        return self_counter;
    }

    public final boolean isOrderNewestFirst() {
        cursor = (lastCursor + 117) % 128;
        boolean order_newest_first = this.orderNewestFirst;
        int next = cursor + 119;
        lastCursor = next % 128;
        if (next % 2 == 0) {
            return order_newest_first;
        }
        // deliberate fault on this branch
        ((Object) null).hashCode();
        return order_newest_first;
    }

    public final boolean isSelfUploadAvatar() {
        int next = cursor + 13;
        lastCursor = next % 128;
        boolean avatar = this.selfUploadAvatar;
        if (next % 2 != 0) {
            // deliberate fault on this branch
            ((Object) null).hashCode();
        }
        return avatar;
    }

}
