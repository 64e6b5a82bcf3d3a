package app.ui;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty1;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.util.UUID;
import com.google.gson.GsonBuilder;

public final class DeviceHelper {
    private static int flowCounter;
    private static int flowToggle = 1;
    private static long charKey;
    private static int[] cipherKey;
    private static final Lazy holder;
    public static final Provider2 provider;
    public final String primaryKey;
    public final String secondaryKey;

    public static final class Provider2 {
        private static char[] charTable;
        private static int flowToggle = 1;
        private static int flowCounter;
        private static long charKey;

        static {
            initKeys();
            KProperty1 property = (KProperty1) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Provider2.class), decodeString(8, 0, '\u0150').intern(), decodeString(46, 8, '\u3783').intern()));
            int i = flowToggle + 27;
            flowCounter = i % 128;
            int i2 = i % 2;
        }

        private Provider2() {
        }

        public Provider2(byte b) {
            this();
        }

        // Decodes an obfuscated string from the char table
        private static String decodeString(int length, int offset, char key) {
            char[] cArr = new char[length];
            int i = 0;
            while (true) {
                int plain = 1;
                if (i >= length) {
                    return new String(cArr);
                }
                int i2 = flowToggle + 99;
                flowCounter = i2 % 128;
                if (i2 % 2 != 0) {
                    plain = 0;
                }
                if (plain != 0) {
                    cArr[i] = (char) (int) (charTable[offset + i] ^ i * charKey ^ key);
                    i++;
                } else {
                    cArr[i] = (char) (int) ((charTable[offset * i] ^ (i | charKey)) - key);
                    i += 91;
                }
                int i3 = flowToggle + 85;
                flowCounter = i3 % 128;
                int i4 = i3 % 2;
            }
        }

        public static DeviceHelper getInstance() {
            int i = flowCounter + 71;
            flowToggle = i % 128;
            int i2 = i % 2;
            Lazy lazyValue = DeviceHelper.getFactory();
            Provider2 provider2 = DeviceHelper.provider;
            DeviceHelper deviceHelper = (DeviceHelper) lazyValue.getValue();
            int i3 = flowCounter + 71;
            flowToggle = i3 % 128;
            if (i3 % 2 != 0) {
                return deviceHelper;
            }
            int length = ((Object[]) null).length;
            return deviceHelper;
        }

        static void initKeys() {
            charKey = 1918844946193035021L;
            charTable = new char[]{};
        }
    }

    public DeviceHelper() {
        decodeChars(new char[]{}, 26029).intern();
        decodeChars(new char[]{}, 16729).intern();
        this.primaryKey = unpackChars(new int[]{}, 12).intern();
        this.secondaryKey = unpackChars(new int[]{}, 13).intern();
    }

    static void initKeys() {
        charKey = 8679392548771125679L;
        cipherKey = new int[]{};
    }

    static {
        initKeys();
        provider = new Provider2((byte) 0);
        Function0 initializer = (Function0) InstanceFactory2.instance;
        Intrinsics.checkNotNull(initializer, "initializer");
        holder = (Lazy) LazyKt.lazy(initializer);
        int i = flowCounter + 93;
        flowToggle = i % 128;
        int i2 = i % 2;
    }

    public final int getDisplaySize(Activity activity, String str) {
        Intrinsics.checkNotNullParameter(activity, unpackChars(new int[]{}, 8).intern());
        Intrinsics.checkNotNullParameter(str, decodeChars(new char[]{}, 5147).intern());
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = activity.getWindowManager();
        Intrinsics.checkNotNullExpressionValue(windowManager, unpackChars(new int[]{}, 22).intern());
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        boolean isPrimary = Intrinsics.areEqual((Object) str, (Object) this.primaryKey);
        int size = 0;
        if (!isPrimary) {
            if (Intrinsics.areEqual((Object) str, (Object) this.secondaryKey)) {
                size = displayMetrics.heightPixels;
            }
        } else {
            int i = flowToggle + 13;
            flowCounter = i % 128;
            if (i % 2 != 0) {
                size = displayMetrics.widthPixels;
                int i2 = 97 / 0;
            } else {
                size = displayMetrics.widthPixels;
            }
        }
        int i3 = flowCounter + 103;
        flowToggle = i3 % 128;
        int i4 = i3 % 2;
        return size;
    }

    public static final Lazy getFactory() {
        int i = flowCounter + 117;
        flowToggle = i % 128;
        int i2 = i % 2;
        Lazy lazyValue = holder;
        int i3 = flowToggle + 49;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return lazyValue;
    }

    // Decodes an obfuscated char string
    public static String decodeChars(char[] cArr, int i) {
        int i2 = flowToggle + 75;
        flowCounter = i2 % 128;
        char[] cArr2;
        int index;
        if (i2 % 2 == 0) {
            cArr2 = new char[cArr.length];
            index = 0;
        } else {
            cArr2 = new char[cArr.length];
            index = 1;
        }
        while (index < cArr.length) {
            int i3 = flowCounter + 41;
            flowToggle = i3 % 128;
            if (i3 % 2 != 0) {
                cArr2[index] = (char) (int) (cArr[index] ^ index * i ^ charKey);
                index++;
                continue;
            }
            cArr2[index] = (char) (int) ((cArr[index] ^ index * i) - charKey);
            index += 36;
        }
        String result = new String(cArr2);
        int i4 = flowCounter + 73;
        flowToggle = i4 % 128;
        int i5 = i4 % 2;
        return result;
    }

    // Decodes an obfuscated string packed two chars per int
    public static String unpackChars(int[] iArr, int i) {
        char[] cArr = new char[4];
        char[] cArr2 = new char[(iArr.length << 1)];
        int[] keyCopy = cipherKey.clone();
        int i2 = 0;
        while (i2 < iArr.length) {
            int i3 = flowCounter + 37;
            flowToggle = i3 % 128;
            int i4 = i3 % 2;
            cArr[0] = (char) (iArr[i2] >> 16);
            cArr[1] = (char) iArr[i2];
            cArr[2] = (char) (iArr[i2 + 1] >> 16);
            cArr[3] = (char) iArr[i2 + 1];
            BlockCipher.process(cArr, keyCopy, false);
            cArr2[i2 << 1] = cArr[0];
            cArr2[(i2 << 1) + 1] = cArr[1];
            cArr2[(i2 << 1) + 2] = cArr[2];
            cArr2[(i2 << 1) + 3] = cArr[3];
            i2 += 2;
        }
        String result = new String(cArr2, 0, i);
        int i5 = flowToggle + 23;
        flowCounter = i5 % 128;
        int i6 = i5 % 2;
        return result;
    }

    static final class InstanceHolder {
        public static final InstanceHolder instance = new InstanceHolder();
        private static final DeviceHelper sharedInstance = new DeviceHelper();

        private InstanceHolder() {
        }

        public static DeviceHelper getInstance() {
            return sharedInstance;
        }
    }

    public static TypedValue resolveThemeAttribute(Context context, int resId) {
        Intrinsics.checkNotNullParameter(context, decodeChars(new char[]{}, 9337).intern());
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(resId, outValue, true);
        int i = flowToggle + 5;
        flowCounter = i % 128;
        int i2 = i % 2;
        return outValue;
    }

    // Decrypts the Base64 payload (16-byte IV, then ciphertext) into AppConfig; returns null on success
    public static Error decryptConfig(String str) {
        Intrinsics.checkNotNullParameter(str, unpackChars(new int[]{}, 10).intern());
        if (!TextUtils.isEmpty(str)) {
            try {
                AesCipher4.getInstance();
                byte[] bArr = new byte[16];
                byte[] decode = Base64.decode(str, 2);
                System.arraycopy(decode, 0, bArr, 0, 16);
                int length = decode.length;
                AesCipher4.getInstance();
                int bodyLength = length - 16;
                byte[] bArr2 = new byte[bodyLength];
                System.arraycopy(decode, 16, bArr2, 0, bodyLength);
                StringDecoder2 stringDecoder2 = StringDecoder2.instance;
                String decrypt = AesCipher4.decrypt(StringDecoder2.getText(), bArr2, bArr);
                GsonBuilder jsonBuilder = new GsonBuilder();
                jsonBuilder.disableHtmlEscaping();
                ConnectionConfig connectionConfig = jsonBuilder.create().fromJson(decrypt, ConnectionConfig.class);
                Intrinsics.checkNotNullExpressionValue(connectionConfig, decodeChars(new char[]{}, 25307).intern());

                CharSequence bankCode = connectionConfig.bankCode;
                boolean missingBankCode;
                if (bankCode != null) {
                    int i = flowToggle + 119;
                    flowCounter = i % 128;
                    int i2 = i % 2;
                    missingBankCode = bankCode.length() == 0;
                } else {
                    missingBankCode = true;
                }
                if (missingBankCode) {
                    return new Error((Throwable) new Exception(decodeChars(new char[]{}, 63179).intern()));
                }
                AppConfig.Guard companion = AppConfig.guard;
                if (AppConfig.getInstance() == null) {
                    AppConfig.setInstance(new AppConfig());
                }
                AppConfig instance2 = AppConfig.getInstance();
                if (instance2 == null) {
                    int i = flowToggle + 49;
                    flowCounter = i % 128;
                    int i2 = i % 2;
                    Intrinsics.throwNpe();
                }
                instance2.host = connectionConfig.bankCode;

                CharSequence aesKey = connectionConfig.aesKey;
                if (aesKey == null || aesKey.length() == 0) {
                    return new Error((Throwable) new Exception(unpackChars(new int[]{}, 12).intern()));
                }
                companion = AppConfig.guard;
                if (AppConfig.getInstance() == null) {
                    AppConfig.setInstance(new AppConfig());
                }
                AppConfig instance3 = AppConfig.getInstance();
                if (instance3 == null) {
                    int i = flowCounter + 77;
                    flowToggle = i % 128;
                    int i2 = i % 2;
                    Intrinsics.throwNpe();
                }
                instance3.clientId = connectionConfig.aesKey;

                CharSequence keyId = connectionConfig.keyId;
                if (keyId == null || keyId.length() == 0) {
                    return new Error((Throwable) new Exception(unpackChars(new int[]{}, 11).intern()));
                }
                companion = AppConfig.guard;
                if (AppConfig.getInstance() == null) {
                    AppConfig.setInstance(new AppConfig());
                }
                AppConfig instance4 = AppConfig.getInstance();
                if (instance4 == null) {
                    int i = flowCounter + 85;
                    flowToggle = i % 128;
                    int i2 = i % 2;
                    Intrinsics.throwNpe();
                }
                instance4.language = connectionConfig.keyId;

                CharSequence macKey = connectionConfig.macKey;
                if (macKey == null || macKey.length() == 0) {
                    return new Error((Throwable) new Exception(unpackChars(new int[]{}, 12).intern()));
                }
                companion = AppConfig.guard;
                if (AppConfig.getInstance() == null) {
                    AppConfig.setInstance(new AppConfig());
                }
                AppConfig instance5 = AppConfig.getInstance();
                if (instance5 == null) {
                    Intrinsics.throwNpe();
                }
                instance5.mode = connectionConfig.macKey;

                CharSequence urlRoot = connectionConfig.urlRoot;
                if (urlRoot == null || urlRoot.length() == 0) {
                    return new Error((Throwable) new Exception(unpackChars(new int[]{}, 13).intern()));
                }
                companion = AppConfig.guard;
                if (AppConfig.getInstance() == null) {
                    AppConfig.setInstance(new AppConfig());
                }
                AppConfig instance6 = AppConfig.getInstance();
                if (instance6 == null) {
                    Intrinsics.throwNpe();
                }
                instance6.query = connectionConfig.urlRoot;

                CharSequence hostName = connectionConfig.hostName;
                if (hostName == null || hostName.length() == 0) {
                    return new Error((Throwable) new Exception(unpackChars(new int[]{}, 14).intern()));
                }
                int i3 = flowToggle + 85;
                flowCounter = i3 % 128;
                int i4 = i3 % 2;
                if (i4 == 0) {
                    companion = AppConfig.guard;
                    if (AppConfig.getInstance() == null) {
                        AppConfig.setInstance(new AppConfig());
                    }
                } else {
                    companion = AppConfig.guard;
                    AppConfig current = AppConfig.getInstance();
                    ((DeviceHelper) null).superHashCode();
                    if (current == null) {
                        AppConfig.setInstance(new AppConfig());
                    }
                }
                if (AppConfig.getInstance() == null) {
                    Intrinsics.throwNpe();
                }

                CharSequence userName = connectionConfig.userName;
                boolean missingUserName;
                if (userName != null) {
                    int i5 = flowToggle + 85;
                    flowCounter = i5 % 128;
                    int i6 = i5 % 2;
                    if (userName.length() != 0) {
                        missingUserName = false;
                    } else {
                        int i7 = flowCounter + 11;
                        flowToggle = i7 % 128;
                        int i8 = i7 % 2;
                        missingUserName = true;
                    }
                } else {
                    missingUserName = true;
                }
                if (missingUserName) {
                    return new Error((Throwable) new Exception(decodeChars(new char[]{}, 39821).intern()));
                }
                companion = AppConfig.guard;
                if (AppConfig.getInstance() == null) {
                    AppConfig.setInstance(new AppConfig());
                }
                AppConfig instance7 = AppConfig.getInstance();
                if (instance7 == null) {
                    Intrinsics.throwNpe();
                }
                instance7.token = connectionConfig.userName;

                CharSequence password = connectionConfig.password;
                if (password == null || password.length() == 0) {
                    return new Error((Throwable) new Exception(decodeChars(new char[]{}, 46549).intern()));
                }
                int i9 = flowCounter + 67;
                flowToggle = i9 % 128;
                int i10 = i9 % 2;
                companion = AppConfig.guard;
                if (AppConfig.getInstance() == null) {
                    AppConfig.setInstance(new AppConfig());
                }
                AppConfig instance8 = AppConfig.getInstance();
                if (instance8 == null) {
                    Intrinsics.throwNpe();
                }
                instance8.userAgent = connectionConfig.password;
                return null;
            } catch (Exception e) {
                Decoders.Decoder decoder = Decoders.decoder;
                Decoders.Decoder.reset(decodeChars(new char[]{}, 57347).intern(), e.toString());
                StringBuilder sb = new StringBuilder().append(unpackChars(new int[]{}, 25).intern());
                sb.append(str);
                return new Error((Throwable) new Exception(sb.toString()));
            }
        } else {
            return new Error((Throwable) new Exception(unpackChars(new int[]{}, 19).intern()));
        }
    }

    // Device id derived from the lengths of Build fields
    public static String buildDeviceId() {
        String sb = new StringBuilder().append(unpackChars(new int[]{}, 2).intern()).append(String.valueOf(Build.BOARD.length() % 10)).append(String.valueOf(Build.BRAND.length() % 10)).append(String.valueOf(Build.CPU_ABI.length() % 10)).append(String.valueOf(Build.DEVICE.length() % 10)).append(String.valueOf(Build.DISPLAY.length() % 10)).append(String.valueOf(Build.HOST.length() % 10)).append(String.valueOf(Build.ID.length() % 10)).append(String.valueOf(Build.MANUFACTURER.length() % 10)).append(String.valueOf(Build.MODEL.length() % 10)).append(String.valueOf(Build.PRODUCT.length() % 10)).append(String.valueOf(Build.TAGS.length() % 10)).append(String.valueOf(Build.TYPE.length() % 10)).append(String.valueOf(Build.USER.length() % 10)).toString();
        int zero;
        String id;
        try {
            Class<Build> cls = Build.class;
            char[] fieldName = new char[6];
            zero = 0;
            fieldName[0] = '\ud9fc';
            fieldName[1] = '\u5b57';
            fieldName[2] = '\udc87';
            fieldName[3] = '\u51d1';
            fieldName[4] = '\ud31a';
            fieldName[5] = '\u5452';
            String value = cls.getField(decodeChars(fieldName, 33469).intern()).get(null).toString();
            id = new UUID(sb.hashCode(), value.hashCode()).toString();
            Intrinsics.checkNotNullExpressionValue(id, unpackChars(new int[]{}, 50).intern());
        } catch (Exception unused) {
            String fallback = new UUID(sb.hashCode(), -905839116L).toString();
            Intrinsics.checkNotNullExpressionValue(fallback, unpackChars(new int[]{}, 50).intern());
            return fallback;
        }
        int i = flowToggle + 9;
        flowCounter = i % 128;
        if ((i % 2 == 0 ? 1 : zero) != 0) {
            return id;
        }
        int length = ((Object[]) null).length;
        return id;
    }

    public static int getThemeColor(Context context, int resId) {
        int i = flowToggle + 59;
        flowCounter = i % 128;
        TypedArray obtainStyledAttributes;
        if (i % 2 == 0) {
            Intrinsics.checkNotNullParameter(context, decodeChars(new char[]{}, 9337).intern());
            obtainStyledAttributes = context.obtainStyledAttributes(null, new int[]{resId});
            try {
                return obtainStyledAttributes.getColor(0, 0);
            } finally {
                obtainStyledAttributes.recycle();
            }
        }
        Intrinsics.checkNotNullParameter(context, decodeChars(new char[]{}, 8171).intern());
        int[] iArr = new int[1];
        iArr[1] = resId;
        obtainStyledAttributes = context.obtainStyledAttributes(null, iArr);
        try {
            return obtainStyledAttributes.getColor(1, 0);
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    // Formats an amount followed by its currency code
    public static String formatValue(String str, String str2) {
        int i = flowToggle + 81;
        flowCounter = i % 128;
        int i1 = i % 2;
        Intrinsics.checkNotNullParameter(str, decodeChars(new char[]{}, 7039).intern());
        boolean emptyAmount;
        if (str.length() == 0) {
            int i2 = flowToggle + 41;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            emptyAmount = true;
        } else {
            emptyAmount = false;
        }
        double d = !emptyAmount ? Double.parseDouble(str) : 0.0d;
        boolean emptyCurrency;
        if (str2 != null) {
            int i2 = flowCounter + 119;
            flowToggle = i2 % 128;
            int i3 = i2 % 2;
            emptyCurrency = str2.length() == 0;
        } else {
            emptyCurrency = true;
        }
        String pattern = decodeChars(new char[]{}, 47129).intern();
        lookup:
        {
            if (!emptyCurrency && str2 != null) {
                switch (str2.hashCode()) {
                    case 273:
                        if (str2.equals(decodeChars(new char[]{}, 36913).intern())) {
                            break;
                        }
                        break lookup;
                    case 66894:
                        if (str2.equals(unpackChars(new int[]{}, 3).intern())) {
                            break;
                        }
                        break lookup;
                    case 67748:
                        if (str2.equals(unpackChars(new int[]{}, 3).intern())) {
                            break;
                        }
                        break lookup;
                    case 71585:
                        if (str2.equals(unpackChars(new int[]{}, 3).intern())) {
                            break;
                        }
                        break lookup;
                    case 72343:
                        if (str2.equals(decodeChars(new char[]{}, 44879).intern())) {
                            break;
                        }
                        break lookup;
                    case 73683:
                        if (str2.equals(decodeChars(new char[]{}, 5779).intern())) {
                            break;
                        }
                        break lookup;
                    case 74704:
                        if (str2.equals(unpackChars(new int[]{}, 3).intern())) {
                            break;
                        }
                        break lookup;
                    case 76526:
                        if (str2.equals(decodeChars(new char[]{}, 52163).intern())) {
                            break;
                        }
                        break lookup;
                    case 77482:
                        if (str2.equals(unpackChars(new int[]{}, 3).intern())) {
                            break;
                        }
                        break lookup;
                    case 83022:
                        if (str2.equals(decodeChars(new char[]{}, 16067).intern())) {
                            int i4 = flowCounter + 5;
                            flowToggle = i4 % 128;
                            int i5 = i4 % 2;
                            break;
                        }
                        break lookup;
                    case 83489:
                        if (str2.equals(decodeChars(new char[]{}, 23027).intern())) {
                            int i4 = flowToggle + 97;
                            flowCounter = i4 % 128;
                            int i5 = i4 % 2;
                            break;
                        }
                        break lookup;
                    case 85132:
                        if (str2.equals(decodeChars(new char[]{}, 11197).intern())) {
                            break;
                        }
                        break lookup;
                    default:
                        break lookup;
                }
                pattern = decodeChars(new char[]{}, 56039).intern();
            }
        }
        if (d >= 1.0d) {
            DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
            decimalFormatSymbols.setDecimalSeparator('.');
            decimalFormatSymbols.setGroupingSeparator(',');
            Format decimalFormat = new DecimalFormat(pattern, decimalFormatSymbols);
            StringBuilder sb = new StringBuilder();
            BigDecimal bigDecimal = new BigDecimal(str);
            sb.append(decimalFormat.format(bigDecimal));
            sb.append(decodeChars(new char[]{}, 7103).intern());
            sb.append(str2);
            return sb.toString();
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(StringUtils.replace(str, decodeChars(new char[]{}, 21713).intern(), ""));
        sb2.append(decodeChars(new char[]{}, 7103).intern());
        sb2.append(str2);
        return sb2.toString();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
