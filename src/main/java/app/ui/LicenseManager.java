package app.ui;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty1;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TypeCastException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import com.brarador.ticketlib.Entity.TicketLicenseEntity;
import com.brarador.seslib.networks.entities.response.SuggestItem;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;

public final class LicenseManager {
    public static final LicenseManagerAccess Companion;

    private static final Lazy instance$delegate;
    private static char[] cipherTable;
    private static char tableKey;
    private static int charShift;
    private static int branchCounter;
    private static int branchSeed;

    public final String widthKey;

    public final String heightKey;

    public static final class LicenseManagerAccess {
        private static long xorKey;
        private static int stepCounter;
        private static int stepSeed;

        static {
            stepSeed = 1;
            initKey();
            KProperty1 instanceProperty = (KProperty1) Reflection.property1(new PropertyReference1Impl(
                    Reflection.getOrCreateKotlinClass(LicenseManagerAccess.class),
                    decodeName(new char[]{}, 1).intern(),
                    decodeName(new char[]{}, 1).intern()));
            int step = stepCounter + 101;
            stepSeed = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
            }
        }

        private LicenseManagerAccess() {
        }

        public LicenseManagerAccess(byte b) {
            this();
        }

        private static String decodeName(char[] encoded, int length) {
            int step = stepSeed + 75;
            stepCounter = step % 128;
            int mode = step % 2 != 0 ? 0 : 1;
            char[] decoded;
            int index;
            if (mode != 1) {
                decoded = StringDecoder.decode(xorKey, encoded, length);
                index = 3;
            } else {
                decoded = StringDecoder.decode(xorKey, encoded, length);
                index = 4;
            }
            while (index < decoded.length) {
                step = stepCounter + 63;
                stepSeed = step % 128;
                if (step % 2 == 0) {
                    long mixed = decoded[index] ^ decoded[index + 3];
                    decoded[index] = (char) (int) ((index >>> 2) * xorKey ^ mixed);
                    index += 92;
                    continue;
                }
                long mixed = decoded[index] ^ decoded[index % 4];
                long position = index - 4;
                decoded[index] = (char) (int) (position * xorKey ^ mixed);
                index++;
            }
            // the first four characters are a prefix, not part of the name
            return new String(decoded, 4, decoded.length - 4);
        }

        public static LicenseManager getInstance() {
            int step = stepSeed + 15;
            stepCounter = step % 128;
            Lazy delegate = LicenseManager.getInstanceDelegate();
            LicenseManagerAccess companion = LicenseManager.Companion;
            LicenseManager licenseManager = (LicenseManager) delegate.getValue();
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return licenseManager;
        }

        static void initKey() {
            xorKey = -6084098025790033139L;
        }
    }

    static final class LicenseManagerHolder {
        public static final LicenseManagerHolder INSTANCE = new LicenseManagerHolder();
        private static final LicenseManager MANAGER = new LicenseManager();

        private LicenseManagerHolder() {
        }

        public static LicenseManager getInstance() {
            return MANAGER;
        }
    }

    static {
        branchSeed = 1;
        initTables();
        Companion = new LicenseManagerAccess((byte) 0);
        Function0 initializer = LicenseManagerFactory.INSTANCE;
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        instance$delegate = LazyKt.lazy(initializer);
        int step = branchCounter + 67;
        branchSeed = step % 128;
        int parity = step % 2;
    }

    public LicenseManager() {
        decodeWithKey((byte) 92, new char[]{}, 7).intern();
        decodeShifted(new char[]{}, true, 4, 227, 3).intern();
        this.widthKey = decodeWithKey((byte) 61, new char[]{}, 12).intern();
        this.heightKey = decodeShifted(new char[]{}, false, 13, 241, 7).intern();
    }

    public static final Lazy getInstanceDelegate() {
        int step = branchSeed + 37;
        branchCounter = step % 128;
        Lazy delegate = instance$delegate;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return delegate;
    }

    public static void saveSuggestion(SesBaseActivity sesBaseActivity, SuggestItem suggestItem) {
        int step;
        int parity;
        Intrinsics.checkNotNullParameter(sesBaseActivity, decodeShifted(new char[]{}, true, 12, 240, 5).intern());
        Intrinsics.checkNotNullParameter(suggestItem, decodeWithKey((byte) 2, new char[]{}, 4).intern());
        String decrypt = sesBaseActivity.getNavigator().get(decodeWithKey((byte) 63, new char[]{}, 12).intern());
        List arrayList = new ArrayList();
        boolean empty = true;
        if (decrypt != null) {
            step = branchSeed + 47;
            branchCounter = step % 128;
            parity = step % 2;
            if (decrypt.length() != 0) {
                step = branchSeed + 5;
                branchCounter = step % 128;
                parity = step % 2;
                empty = false;
            }
        }
        if (empty) {
            step = branchSeed + 59;
            branchCounter = step % 128;
            parity = step % 2;
        }
        if (empty) {
            arrayList.add(0, suggestItem);
        } else {
            FontHelper2 helper = FontHelper2.getInstance();
            if (helper.config == null) {
                helper.config = new GsonBuilder().create();
            }
            Object parsed = helper.config.fromJson(decrypt, new ArrayList().getClass());
            Intrinsics.checkNotNullExpressionValue(parsed, decodeShifted(new char[]{}, true, 50, 389, 17).intern());
            arrayList = (List) parsed;
            arrayList.add(0, suggestItem);
        }
        FontHelper2 helper = FontHelper2.getInstance();
        if (helper.config == null) {
            helper.config = new GsonBuilder().create();
        }
        Gson mapper = helper.config;
        String json;
        if (arrayList != null) {
            json = mapper.toJson(arrayList, arrayList.getClass());
        } else {
            json = mapper.toJson(JsonNull.INSTANCE);
        }
        SecurePrefs3 navigator2 = sesBaseActivity.getNavigator();
        Intrinsics.checkNotNullExpressionValue(json, decodeWithKey((byte) 40, new char[]{}, 8).intern());
        navigator2.put(decodeWithKey((byte) 63, new char[]{}, 12).intern(), json);
        step = branchSeed + 77;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    public static String buildDeviceId() {
        String str;
        StringBuilder sb = new StringBuilder();
        sb.append(decodeShifted(new char[]{}, true, 2, 188, 1).intern());
        sb.append(Build.BOARD.length() % 10);
        sb.append(Build.BRAND.length() % 10);
        sb.append(Build.CPU_ABI.length() % 10);
        sb.append(Build.DEVICE.length() % 10);
        sb.append(Build.DISPLAY.length() % 10);
        sb.append(Build.HOST.length() % 10);
        sb.append(Build.ID.length() % 10);
        sb.append(Build.MANUFACTURER.length() % 10);
        sb.append(Build.MODEL.length() % 10);
        sb.append(Build.PRODUCT.length() % 10);
        sb.append(Build.TAGS.length() % 10);
        sb.append(Build.TYPE.length() % 10);
        sb.append(Build.USER.length() % 10);
        String fingerprint = sb.toString();
        try {
            String fieldValue = Build.class.getField(decodeShifted(new char[]{}, false, 6, 210, 5).intern()).get(null).toString();
            str = new UUID((long) fingerprint.hashCode(), (long) fieldValue.hashCode()).toString();
            Intrinsics.checkNotNullExpressionValue(str, decodeShifted(new char[]{}, false, 50, 386, 17).intern());
        } catch (Exception unused) {
            String fallback = new UUID((long) fingerprint.hashCode(), -905839116L).toString();
            Intrinsics.checkNotNullExpressionValue(fallback, decodeShifted(new char[]{}, false, 50, 386, 17).intern());
            return fallback;
        }
        int step = branchCounter + 107;
        branchSeed = step % 128;
        int parity = step % 2;
        return str;
    }

    public static Error loadLicense(String str) {
        Intrinsics.checkNotNullParameter(str, decodeShifted(new char[]{}, false, 10, 239, 1).intern());
        if (TextUtils.isEmpty(str)) {
            return new Error(new Exception(decodeShifted(new char[]{}, false, 19, 234, 13).intern()));
        }
        int step;
        int parity;
        boolean missing;
        AppSettings3.Sentinel companion;
        AppSettings3 settings;
        try {
            AesCipher4.getInstance();
            byte[] iv = new byte[16];
            byte[] decoded = Base64.decode(str, 2);
            System.arraycopy(decoded, 0, iv, 0, 16);
            int length = decoded.length;
            AesCipher4.getInstance();
            int cipherLength = length - 16;
            byte[] cipherText = new byte[cipherLength];
            System.arraycopy(decoded, 16, cipherText, 0, cipherLength);
            StringTable2 stringTable = StringTable2.INSTANCE;
            String decrypt = AesCipher4.decrypt(StringTable2.getText(), cipherText, iv);
            GsonBuilder jsonBuilder = new GsonBuilder();
            jsonBuilder.disableHtmlEscaping();
            TicketLicenseEntity ticketLicenseEntity = jsonBuilder.create().fromJson(decrypt, TicketLicenseEntity.class);
            Intrinsics.checkNotNullExpressionValue(ticketLicenseEntity, decodeWithKey((byte) 7, new char[]{}, 12).intern());
            if (TextUtils.isEmpty(ticketLicenseEntity.getBankCode())) {
                return new Error(new Exception(decodeWithKey((byte) 18, new char[]{}, 14).intern()));
            }
            companion = AppSettings3.sentinel;
            if (AppSettings3.getInstance() == null) {
                AppSettings3.setInstance(new AppSettings3());
            }
            settings = AppSettings3.getInstance();
            if (settings == null) {
                Intrinsics.throwNpe();
            }
            settings.category = ticketLicenseEntity.getBankCode();
            String aesKey = ticketLicenseEntity.getAesKey();
            missing = true;
            if (aesKey != null) {
                step = branchSeed + 99;
                branchCounter = step % 128;
                parity = step % 2;
                missing = aesKey.length() == 0;
            }
            if (missing) {
                return new Error(new Exception(decodeWithKey((byte) 47, new char[]{}, 12).intern()));
            }
            step = branchSeed + 41;
            branchCounter = step % 128;
            parity = step % 2;
            companion = AppSettings3.sentinel;
            if (AppSettings3.getInstance() == null) {
                AppSettings3.setInstance(new AppSettings3());
            }
            settings = AppSettings3.getInstance();
            if (settings == null) {
                Intrinsics.throwNpe();
            }
            settings.title = ticketLicenseEntity.getAesKey();
            if (TextUtils.isEmpty(ticketLicenseEntity.getKeyId())) {
                return new Error(new Exception(decodeShifted(new char[]{}, true, 11, 229, 9).intern()));
            }
            step = branchSeed + 91;
            branchCounter = step % 128;
            parity = step % 2;
            companion = AppSettings3.sentinel;
            if (AppSettings3.getInstance() == null) {
                AppSettings3.setInstance(new AppSettings3());
            }
            settings = AppSettings3.getInstance();
            if (settings == null) {
                Intrinsics.throwNpe();
            }
            settings.icon = ticketLicenseEntity.getKeyId();
            if (TextUtils.isEmpty(ticketLicenseEntity.getMacKey())) {
                return new Error(new Exception(decodeWithKey((byte) 111, new char[]{}, 12).intern()));
            }
            companion = AppSettings3.sentinel;
            if (AppSettings3.getInstance() == null) {
                AppSettings3.setInstance(new AppSettings3());
            }
            settings = AppSettings3.getInstance();
            if (settings == null) {
                step = branchSeed + 41;
                branchCounter = step % 128;
                parity = step % 2;
                Intrinsics.throwNpe();
            }
            settings.note = ticketLicenseEntity.getMacKey();
            if (TextUtils.isEmpty(ticketLicenseEntity.getUrlRoot())) {
                return new Error(new Exception(decodeShifted(new char[]{}, true, 13, 222, 13).intern()));
            }
            companion = AppSettings3.sentinel;
            if (AppSettings3.getInstance() == null) {
                AppSettings3.setInstance(new AppSettings3());
            }
            settings = AppSettings3.getInstance();
            if (settings == null) {
                Intrinsics.throwNpe();
            }
            settings.url = ticketLicenseEntity.getUrlRoot();
            if (TextUtils.isEmpty(ticketLicenseEntity.getPinning1())) {
                return new Error(new Exception(decodeShifted(new char[]{}, true, 13, 207, 1).intern()));
            }
            companion = AppSettings3.sentinel;
            if (AppSettings3.getInstance() == null) {
                AppSettings3.setInstance(new AppSettings3());
            }
            settings = AppSettings3.getInstance();
            if (settings == null) {
                Intrinsics.throwNpe();
            }
            settings.tag = ticketLicenseEntity.getPinning1();
            if (TextUtils.isEmpty(ticketLicenseEntity.getPinning2())) {
                return new Error(new Exception(decodeWithKey((byte) 30, new char[]{}, 13).intern()));
            }
            step = branchSeed + 37;
            branchCounter = step % 128;
            parity = step % 2;
            companion = AppSettings3.sentinel;
            if (AppSettings3.getInstance() == null) {
                AppSettings3.setInstance(new AppSettings3());
            }
            settings = AppSettings3.getInstance();
            if (settings == null) {
                Intrinsics.throwNpe();
            }
            settings.path = ticketLicenseEntity.getPinning2();
            if (TextUtils.isEmpty(ticketLicenseEntity.getPinning3())) {
                return new Error(new Exception(decodeWithKey((byte) 56, new char[]{}, 14).intern()));
            }
            step = branchCounter + 109;
            branchSeed = step % 128;
            parity = step % 2;
            companion = AppSettings3.sentinel;
            if (AppSettings3.getInstance() == null) {
                AppSettings3.setInstance(new AppSettings3());
            }
            settings = AppSettings3.getInstance();
            if (settings == null) {
                Intrinsics.throwNpe();
            }
            settings.source = ticketLicenseEntity.getPinning3();
            if (TextUtils.isEmpty(ticketLicenseEntity.getHostName())) {
                return new Error(new Exception(decodeWithKey((byte) 95, new char[]{}, 14).intern()));
            }
            companion = AppSettings3.sentinel;
            if (AppSettings3.getInstance() == null) {
                AppSettings3.setInstance(new AppSettings3());
            }
            settings = AppSettings3.getInstance();
            if (settings == null) {
                step = branchSeed + 67;
                branchCounter = step % 128;
                parity = step % 2;
                Intrinsics.throwNpe();
            }
            settings.summary = ticketLicenseEntity.getHostName();
            if (TextUtils.isEmpty(ticketLicenseEntity.getUserName())) {
                return new Error(new Exception(decodeShifted(new char[]{}, false, 14, 209, 1).intern()));
            }
            step = branchSeed + 47;
            branchCounter = step % 128;
            parity = step % 2;
            companion = AppSettings3.sentinel;
            if (AppSettings3.getInstance() == null) {
                AppSettings3.setInstance(new AppSettings3());
            }
            settings = AppSettings3.getInstance();
            if (settings == null) {
                step = branchSeed + 13;
                branchCounter = step % 128;
                parity = step % 2;
                if (parity == 0) {
                    Intrinsics.throwNpe();
                } else {
                    Intrinsics.throwNpe();
                    ((Object) null).hashCode();
                }
            }
            settings.userName = ticketLicenseEntity.getUserName();
            String password = ticketLicenseEntity.getPassword();
            missing = true;
            if (password != null) {
                step = branchCounter + 109;
                branchSeed = step % 128;
                parity = step % 2;
                if (parity != 0) {
                    missing = password.length() == 0;
                }
            }
            if (!missing) {
                companion = AppSettings3.sentinel;
                if (AppSettings3.getInstance() == null) {
                    AppSettings3.setInstance(new AppSettings3());
                }
                settings = AppSettings3.getInstance();
                if (settings == null) {
                    Intrinsics.throwNpe();
                }
                settings.owner = ticketLicenseEntity.getPassword();
                return null;
            }
            return new Error(new Exception(decodeShifted(new char[]{}, true, 14, 211, 11).intern()));
        } catch (Exception e) {
            Analytics.log(decodeWithKey((byte) 57, new char[]{}, 7).intern(), e.toString());
            StringBuilder sb = new StringBuilder()
                    .append(decodeShifted(new char[]{}, false, 25, 229, 14).intern())
                    .append(str);
            return new Error(new Exception(sb.toString()));
        }
    }

    static void initTables() {
        tableKey = '\b';
        cipherTable = new char[]{};
        charShift = 136;
    }

    public final int getScreenDimension(Activity activity, String str) {
        int step;
        int parity;
        Intrinsics.checkNotNullParameter(activity, decodeWithKey((byte) 119, new char[]{}, 8).intern());
        Intrinsics.checkNotNullParameter(str, decodeWithKey((byte) 106, new char[]{}, 9).intern());
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = activity.getWindowManager();
        int size = 0;
        Intrinsics.checkNotNullExpressionValue(windowManager, decodeShifted(new char[]{}, false, 22, 239, 4).intern());
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        if (Intrinsics.areEqual(str, this.widthKey)) {
            step = branchCounter + 7;
            branchSeed = step % 128;
            parity = step % 2;
            size = displayMetrics.widthPixels;
        } else if (Intrinsics.areEqual(str, this.heightKey)) {
            step = branchSeed + 49;
            branchCounter = step % 128;
            parity = step % 2;
            size = displayMetrics.heightPixels;
            step = branchCounter + 17;
            branchSeed = step % 128;
            parity = step % 2;
        }
        return size;
    }

    public static String decodeWithKey(byte key, char[] encoded, int length) {
        int step = branchSeed + 29;
        branchCounter = step % 128;
        int parity = step % 2;
        char[] table = cipherTable;
        char gridKey = tableKey;
        char[] decoded = new char[length];
        // an odd trailing character is only shifted by the key
        if (length % 2 != 0) {
            step = branchSeed + 3;
            branchCounter = step % 128;
            parity = step % 2;
            length--;
            decoded[length] = (char) (encoded[length] - key);
        }
        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                char first = encoded[index];
                int next = index + 1;
                char second = encoded[next];
                if (first == second) {
                    step = branchCounter + 93;
                    branchSeed = step % 128;
                    parity = step % 2;
                    decoded[index] = (char) (first - key);
                    decoded[next] = (char) (second - key);
                    step = branchSeed + 121;
                    branchCounter = step % 128;
                    parity = step % 2;
                } else {
                    int firstColumn = GridCipher.columnOf(first, gridKey);
                    int firstRow = GridCipher.rowOf(first, gridKey);
                    int secondColumn = GridCipher.columnOf(second, gridKey);
                    int secondRow = GridCipher.rowOf(second, gridKey);
                    if (firstRow == secondRow) {
                        step = branchCounter + 95;
                        branchSeed = step % 128;
                        parity = step % 2;
                        int firstNext = GridCipher.nextIndex(firstColumn, gridKey);
                        int secondNext = GridCipher.nextIndex(secondColumn, gridKey);
                        int firstCell = GridCipher.cellIndex(firstNext, firstRow, gridKey);
                        int secondCell = GridCipher.cellIndex(secondNext, secondRow, gridKey);
                        decoded[index] = table[firstCell];
                        decoded[next] = table[secondCell];
                    } else if (firstColumn == secondColumn) {
                        step = branchSeed + 101;
                        branchCounter = step % 128;
                        parity = step % 2;
                        int firstNext = GridCipher.nextIndex(firstRow, gridKey);
                        int secondNext = GridCipher.nextIndex(secondRow, gridKey);
                        int firstCell = GridCipher.cellIndex(firstColumn, firstNext, gridKey);
                        int secondCell = GridCipher.cellIndex(secondColumn, secondNext, gridKey);
                        decoded[index] = table[firstCell];
                        decoded[next] = table[secondCell];
                    } else {
                        int firstCell = GridCipher.cellIndex(firstColumn, secondRow, gridKey);
                        int secondCell = GridCipher.cellIndex(secondColumn, firstRow, gridKey);
                        decoded[index] = table[firstCell];
                        decoded[next] = table[secondCell];
                    }
                }
            }
        }
        return new String(decoded);
    }

    public static String decodeShifted(char[] encoded, boolean reverse, int length, int offset, int rotation) {
        int step = branchSeed + 79;
        branchCounter = step % 128;
        int parity;
        int reverseIndex = 0;
        char[] decoded = new char[length];
        int index = 0;
        while (index < length) {
            decoded[index] = (char) (encoded[index] + offset);
            char shifted = decoded[index];
            decoded[index] = (char) (shifted - charShift);
            index++;
        }
        if (rotation > 0) {
            step = branchSeed + 67;
            branchCounter = step % 128;
            parity = step % 2;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, decoded, split, rotation);
            System.arraycopy(copy, rotation, decoded, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            while (reverseIndex < length) {
                step = branchCounter + 97;
                branchSeed = step % 128;
                if (step % 2 != 0) {
                    reversed[reverseIndex] = decoded[length - reverseIndex - 1];
                    reverseIndex++;
                    continue;
                }
                reversed[reverseIndex] = decoded[length * reverseIndex / 1];
                reverseIndex += 21;
            }
            decoded = reversed;
        }
        return new String(decoded);
    }

    public static String encryptWithDeviceKey(String str, Context context) {
        int step = branchSeed + 77;
        branchCounter = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNullParameter(context, decodeWithKey((byte) 26, new char[]{}, 7).intern());
        byte[] deviceKey;
        AppSettings3 settings;
        try {
            deviceKey = deriveKey(context);
            if (deviceKey == null) {
                return "";
            }
            AppSettings3.Sentinel companion = AppSettings3.sentinel;
            if (AppSettings3.getInstance() == null) {
                AppSettings3.setInstance(new AppSettings3());
            }
            settings = AppSettings3.getInstance();
            if (settings == null) {
                Intrinsics.throwNpe();
                step = branchSeed + 79;
                branchCounter = step % 128;
                parity = step % 2;
            }
        } catch (Exception unused) {
            return "";
        }
        try {
            return Base64.encodeToString(AesCipher4.encrypt(settings.title, str, deviceKey), 1);
        } catch (Exception unused) {
        }
        return "";
    }

    private static byte[] deriveKey(Context context) {
        int step;
        int parity;
        Intrinsics.checkNotNullParameter(context, decodeWithKey((byte) 26, new char[]{}, 7).intern());
        AesCipher4.getInstance();
        byte[] fallback = null;
        String androidId = Settings.Secure.getString(context.getContentResolver(),
                decodeShifted(new char[]{}, true, 10, 239, 7).intern());
        AppSettings3.Sentinel companion;
        AppSettings3 settings;
        String keySource;
        String label;
        try {
            companion = AppSettings3.sentinel;
            if (AppSettings3.getInstance() == null) {
                AppSettings3.setInstance(new AppSettings3());
            }
            settings = AppSettings3.getInstance();
            if (settings == null) {
                Intrinsics.throwNpe();
            }
            String owner = null;
            boolean useOwner = false;
            // a stored owner of at least 16 characters is used alone, otherwise it is combined with the device id
            if (!TextUtils.isEmpty(settings.owner)) {
                companion = AppSettings3.sentinel;
                if (AppSettings3.getInstance() == null) {
                    AppSettings3.setInstance(new AppSettings3());
                }
                settings = AppSettings3.getInstance();
                if (settings == null) {
                    Intrinsics.throwNpe();
                }
                String currentOwner = settings.owner;
                if (currentOwner == null) {
                    Intrinsics.throwNpe();
                }
                if (currentOwner.length() >= 16) {
                    companion = AppSettings3.sentinel;
                    if (AppSettings3.getInstance() == null) {
                        AppSettings3.setInstance(new AppSettings3());
                    }
                    settings = AppSettings3.getInstance();
                    if (settings == null) {
                        Intrinsics.throwNpe();
                    }
                    owner = settings.owner;
                    useOwner = true;
                }
            }
            if (useOwner) {
                if (owner == null) {
                    step = branchCounter + 65;
                    branchSeed = step % 128;
                    parity = step % 2;
                    if (parity != 0) {
                        Intrinsics.throwNpe();
                    } else {
                        Intrinsics.throwNpe();
                        int quotient = 37 / 0;
                    }
                }
                if (owner == null) {
                    throw new TypeCastException(decodeWithKey((byte) 25, new char[]{}, 53).intern());
                }
                keySource = owner.substring(0, 16);
                label = decodeWithKey((byte) 82, new char[]{}, 50);
            } else {
                companion = AppSettings3.sentinel;
                if (AppSettings3.getInstance() == null) {
                    AppSettings3.setInstance(new AppSettings3());
                }
                settings = AppSettings3.getInstance();
                if (settings == null) {
                    step = branchCounter + 85;
                    branchSeed = step % 128;
                    parity = step % 2;
                    Intrinsics.throwNpe();
                }
                String combined = Intrinsics.stringPlus(settings.owner, androidId);
                if (combined == null) {
                    throw new TypeCastException(decodeWithKey((byte) 25, new char[]{}, 53).intern());
                }
                keySource = combined.substring(0, 16);
                label = decodeWithKey((byte) 82, new char[]{}, 50);
            }
            Intrinsics.checkNotNullExpressionValue(keySource, label.intern());
        } catch (Exception unused) {
            return fallback;
        }
        CharSequence sequence = keySource;
        int end = sequence.length() - 1;
        int start = 0;
        boolean startFound = false;
        while (start <= end) {
            step = branchCounter + 125;
            branchSeed = step % 128;
            parity = step % 2;
            boolean blank;
            try {
                blank = sequence.charAt(!startFound ? start : end) <= ' ';
            } catch (Exception unused) {
                return fallback;
            }
            if (!startFound) {
                step = branchSeed + 71;
                branchCounter = step % 128;
                parity = step % 2;
                if (blank) {
                    start++;
                } else {
                    startFound = true;
                }
                continue;
            }
            if (!blank) {
                break;
            }
            step = branchCounter + 57;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                end += 60;
            } else {
                end--;
            }
        }
        String trimmed;
        Charset charset;
        try {
            trimmed = sequence.subSequence(start, end + 1).toString();
            charset = Charset.forName(decodeWithKey((byte) 79, new char[]{}, 5).intern());
            Intrinsics.checkNotNullExpressionValue(charset, decodeShifted(new char[]{}, true, 28, 231, 15).intern());
            if (trimmed == null) {
                throw new TypeCastException(decodeWithKey((byte) 25, new char[]{}, 53).intern());
            }
        } catch (Exception unused) {
            return fallback;
        }
        step = branchSeed + 11;
        branchCounter = step % 128;
        parity = step % 2;
        try {
            byte[] bytes = trimmed.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, decodeWithKey((byte) 113, new char[]{}, 44).intern());
            return bytes;
        } catch (Exception unused) {
            return fallback;
        }
    }

    public static String decryptWithDeviceKey(String str, Context context) {
        Intrinsics.checkNotNullParameter(str, decodeShifted(new char[]{}, true, 4, 238, 3).intern());
        Intrinsics.checkNotNullParameter(context, decodeWithKey((byte) 26, new char[]{}, 7).intern());
        String result;
        try {
            byte[] deviceKey = deriveKey(context);
            if (deviceKey == null) {
                throw new IllegalStateException();
            }
            CharSequence sequence = str;
            int end = sequence.length() - 1;
            int start = 0;
            boolean startFound = false;
            while (true) {
                if (start <= end) {
                    boolean blank = sequence.charAt(!startFound ? start : end) <= ' ';
                    if (!startFound) {
                        if (!blank) {
                            startFound = true;
                        } else {
                            start++;
                        }
                        continue;
                    }
                    if (blank) {
                        int step = branchSeed + 17;
                        branchCounter = step % 128;
                        if (step % 2 != 0) {
                            end += 67;
                        } else {
                            end--;
                        }
                        continue;
                    }
                }
                byte[] cipherText = Base64.decode(sequence.subSequence(start, end + 1).toString(), 1);
                AppSettings3.Sentinel companion = AppSettings3.sentinel;
                if (AppSettings3.getInstance() == null) {
                    AppSettings3.setInstance(new AppSettings3());
                }
                AppSettings3 settings = AppSettings3.getInstance();
                if (settings == null) {
                    Intrinsics.throwNpe();
                }
                result = AesCipher4.decrypt(settings.title, cipherText, deviceKey);
                break;
            }
        } catch (Exception unused) {
            result = "";
        }
        int step = branchCounter + 43;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            int quotient = 6 / 0;
            return result;
        }
        return result;
    }

    public static TypedValue resolveCheckedBoxAttr(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, decodeWithKey((byte) 26, new char[]{}, 7).intern());
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(com.brarador.Agribank3g.R.attr.ses_ic_checkedbox, typedValue, true);
        int step = branchSeed + 15;
        branchCounter = step % 128;
        int parity = step % 2;
        return typedValue;
    }

    public static int getThemeColor(Context context, int i) {
        int step = branchCounter + 55;
        branchSeed = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNullParameter(context, decodeWithKey((byte) 26, new char[]{}, 7).intern());
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, new int[]{com.brarador.Agribank3g.R.attr.ses_main_color});
        int color;
        try {
            color = obtainStyledAttributes.getColor(0, 0);
        } finally {
            obtainStyledAttributes.recycle();
        }
        step = branchCounter + 95;
        branchSeed = step % 128;
        parity = step % 2;
        return color;
    }
}
