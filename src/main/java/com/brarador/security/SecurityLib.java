/*
 * Wraps a native library that builds, encrypts and signs requests, adding device details gathered
 * on the Java side. Static fields cache the model, OS version, package name and files-directory
 * path, and getInstance creates one shared object on first use. initDeviceInfo should run with a
 * Context first: it stores the files path and package name, then collectDeviceInfo passes a
 * timestamp and a combined device identity to native code through setATSIMEI. buildRequest then
 * parses caller JSON, adds device fields, and hands the text and data path to
 * getRequestTwoParamter. Literal strings are kept encoded and rebuilt at run time by decodeString
 * and decodeIntString.
 */
package com.brarador.security;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.UUID;

import app.ui.BlockCipher;

import org.json.JSONException;
import org.json.JSONObject;

public class SecurityLib
{
    /**
     * An empty string means "not set"; getDeviceModel and getOsVersion fall back to Build values
     * while these stay empty.
     */
    public static String deviceModel="";
    /**
     * Files-directory path passed to native calls; it is written by initCommonKey, buildRequest
     * when empty, and collectDeviceInfo.
     */
    public static String appDataPath = "" ;
    public static String osVersion = "";
    /**
     * Filled by getPackageName on its first call with a context and read by applyLicenseKey, which
     * passes an empty name if that call has not happened yet.
     */
    public static String packageName ="";

    /**
     * Created lazily by getInstance and then reused.
     */
    private static SecurityLib instance;

    // Counters that only steer opaque branches; some of those branches throw on purpose
    private static int opCounterA = 1;
    private static int opCounterB = 0;

    static {
        // Sets the static decode state before anything else in the class can call a decoder.
        initDecodeTables();
        // Loads the JNI library behind every native method; if it cannot be loaded, class
        // initialization fails and no member of the class can be used.
        System.loadLibrary("SecurityLib-jni");
        if ((opCounterB = (opCounterA + 39) % 128) % 2 != 0) { ((SecurityLib) null).hashCode(); }
    }

    public String getResponseString( Context context, String extra) throws UnsupportedEncodingException {

        // Native bytes are turned into text using a charset name produced by decodeString; an
        // unsupported name reaches the caller as UnsupportedEncodingException.
        String result =new String(getResponseStringNative(extra),decodeString(1513014238,-900806314,(short)0,-51,(byte)0).intern());
        if ((opCounterA = (opCounterB + 31) % 128) % 2 == 0) { ((Object[])(null)).hashCode(); }
        return result;
    }


    /**
     * appDataPath is assigned inside the argument list, so it is updated before the native call
     * runs; any exception returns silently, and the native boolean result is discarded.
     */
    public void initCommonKey(final Context context, String inputEncrypt)
    {
        opCounterA = (opCounterB + 11) % 128;
        try {
            setCommonKeyNative(context,inputEncrypt,appDataPath = context.getFilesDir().toString().trim());
        }
        catch(Exception e){
            return;
        }
        opCounterB = (opCounterA + 125) % 128;
    }

    public String buildRequest( Context context, String rawRequest) throws JSONException {
        // Parsing sits outside the try, so malformed rawRequest throws JSONException to the caller
        // instead of being swallowed.
        JSONObject jsonObj = new JSONObject(rawRequest);
        try{
            // missingPath is true for a null or empty path; the branches below repeat the same
            // emptiness test.
            boolean missingPath = appDataPath == null || appDataPath.length() == 0;
            if (!missingPath){
                opCounterA = (opCounterB + 69) % 128;
                if (opCounterA % 2 != 0){
                    missingPath = appDataPath.isEmpty();
                }
                else{
                    boolean empty = appDataPath.isEmpty();
                    ((SecurityLib) null).hashCode();
                    missingPath = empty;
                }
            }
            // The path is taken from the context only when missing, so a path set earlier by
            // another method is kept.
            if (missingPath){
                // set appDataPath
                appDataPath = context.getFilesDir().toString().trim();
                opCounterA = (opCounterB + 1) % 128;
            }
            // Keys and values come from the decoders; the identifier and status values are read
            // back from native getters, which collectDeviceInfo or setATS and setIMEI feed
            // beforehand.
            jsonObj.put(decodeString(1513014229,-900806331,(short)0,-51,(byte)0).intern(), decodeIntString(new int[]{},7).intern());
            jsonObj.put(decodeIntString(new int[]{},1).intern(), getIMEI().toString().trim());
            jsonObj.put(decodeString(1513014231,-900806319,(short)0,-51,(byte)0).intern(), getDeviceModel().toString().trim());
            jsonObj.put(decodeString(1513014233,-900806320,(short)0,-51,(byte)0).intern(), getOsVersion().toString().trim());
            jsonObj.put(decodeIntString(new int[]{},2).intern(), getDeviceClass().toString().trim());
            jsonObj.put(decodeString(1513014235,-900806334,(short)0,-51,(byte)0).intern(), getATS().toString().trim());
            opCounterB = (opCounterA + 121) % 128;
        }
        // the request is still built from whatever fields were added
        catch(Exception e){}

        // The JSON text is trimmed and sent with the current appDataPath, which may still be empty
        // if the context step above threw.
        return getRequestTwoParamter(jsonObj.toString().trim(),appDataPath);
    }

    /**
     * Returns the trimmed files-directory path from the context; setAppDataPath is reached only
     * when that path is empty.
     */
    public String getAppDataPath(Context context) {
        opCounterA = (opCounterB + 5) % 128;
        String path = context.getFilesDir().toString().trim();
        if (opCounterA % 2 == 0) {
            int length = path.length();
            int fault = 15 / 0;
            if (length == 0) {
                setAppDataPath(path);
                return path.toString().trim();
            }
        } else if (path.length() == 0) {
            setAppDataPath(path);
            return path.toString().trim();
        }
        opCounterA = (opCounterB + 107) % 128;
        if (opCounterA % 2 == 0) {
            boolean empty = path.isEmpty();
            ((SecurityLib) null).hashCode();
            if (empty) {
                setAppDataPath(path);
            }
        } else if (path.isEmpty()) {
            setAppDataPath(path);
        }
        return path.toString().trim();
    }

    private native byte[] getResponseStringNative( String extra);

    public native String EncryptRSA(final String publicKey, final String plainText, String random);


    /**
     * Returns the cached deviceModel when set; otherwise returns Build.MODEL on every call without
     * storing it.
     */
    public  static  String getDeviceModel()
    {
        opCounterA = (opCounterB + 49) % 128;
        if (deviceModel.isEmpty()) {
            opCounterA = (opCounterB + 67) % 128;
            String model = Build.MODEL;
            if (opCounterA % 2 == 0) {
                int fault = 35 / 0;
            }
            opCounterA = (opCounterB + 13) % 128;
            if (opCounterA % 2 == 0) {
                int fault = 7 / 0;
            }
            return model;
        }
        return deviceModel;
    }


    /**
     * After the first successful call the cached name is returned and the context argument is
     * ignored.
     */
    public String getPackageName( Context context)
    {
        opCounterB = (opCounterA + 111) % 128;
        if (opCounterB % 2 != 0) {
            int length = packageName.length();
            int fault = 46 / 0;
            if (length != 0) {
                return packageName.toString().trim();
            }
        } else if (packageName.length() != 0) {
            return packageName.toString().trim();
        }
        // Assignment and read happen together, so packageName stays cached for getPackageName and
        // applyLicenseKey.
        String result = (packageName = context.getPackageName()).toString().trim();
        if ((opCounterB = (opCounterA + 121) % 128) % 2 != 0) {
            ((SecurityLib) null).hashCode();
        }
        return result;
    }

    /**
     * Decode state for decodeString, assigned only in initDecodeTables.
     */
    private static int decodeShift;
    private static byte[] decodeBytes;
    private static short[] decodeShorts;
    private static int decodeBase;
    private static int decodeCharBase;
    /**
     * decodeShorts is never assigned here and stays null, so decodeString reads decodeBytes
     * whenever that array is non-null.
     */
    static void initDecodeTables() {
        decodeCharBase = 900806399;
        decodeBytes = new byte[]{};
        decodeBase = -1513014115;
        decodeShift = 50;
        keyTable = new int[]{};
    }

    /**
     * For every call site here finalDecodeShiftMenu is -51, so charPos = -51 + 50 = -1, the marker
     * that makes the output length come from the table entry at decodeBase + offset.
     */
    private static String decodeString(int offset, int len, final short finalDecodeShift, final int finalDecodeShiftMenu, final byte finalDecodeBytes) {
        final StringBuilder decoded = new StringBuilder();
        int charPos = finalDecodeShiftMenu + decodeShift;
        // the length is read from the table only for the marker value -1
        final boolean lengthFromTable = charPos == -1;
        if (lengthFromTable) {
            charPos = decodeBytes != null ? (byte) (decodeBytes[decodeBase+offset]+decodeShift) : (short) (decodeShorts[decodeBase+offset]+decodeShift);
        } else {
            opCounterB = (opCounterA + 121) % 128;
        }

        if(charPos>0){
            // pos starts at the last delta of the string and walks backward; for a table length,
            // the +1 steps past the length entry, so charPos - 1 deltas are read after the first
            // character.
            int pos = offset+charPos-2+decodeBase+(lengthFromTable ? 1 : 0);
            // The first character comes straight from len plus decodeCharBase, with no table
            // lookup.
            char next = (char) (len+decodeCharBase);
            decoded.append(next);
            for(int p=1;p<charPos;p++) {
                short delta;
                if (decodeBytes == null) {
                    delta = (short)(decodeShorts[pos]+finalDecodeShift);
                } else {
                    opCounterB = (opCounterA + 9) % 128;
                    delta = (byte)(decodeBytes[pos]+finalDecodeShift);
                }
                pos--;
                // Each character is the previous one plus the delta XORed with finalDecodeBytes,
                // so every output character depends on all those before it; callers pass 0 for
                // both shift and XOR value.
                next += delta ^ finalDecodeBytes;
                decoded.append(next);
            }
        }
        return decoded.toString();
    }

    /**
     * Splits each pair of ints into four 16-bit chars, high half first, runs BlockCipher.transform
     * on the block, and stores the result at twice the int index; vals must have even length,
     * because each step reads vals[pointer + 1].
     */
    private static String decodeIntString(int[] vals, int digCnt) {
        opCounterA = (opCounterB + 105) % 128;
        final char[] block = new char[4];
        int pointer =0;
        final char[] decoded = new char[vals.length << 1];
        // transform receives a clone, so whatever it does to the key array leaves the shared
        // keyTable as it was.
        int[] keyCopy = keyTable.clone();
        opCounterA = (opCounterB + 29) % 128;
        while (pointer < vals.length) {
            opCounterB = (opCounterA + 61) % 128;
            block[0] = (char) (vals[pointer] >> 16);
            block[1] = (char) vals[pointer];
            block[2] = (char) (vals[pointer + 1] >> 16);
            block[3] = (char) vals[pointer + 1];
            BlockCipher.transform(block, keyCopy, false);
            final int pIndex = pointer << 1;
            decoded[pIndex] = block[0];
            decoded[pIndex + 1] = block[1];
            decoded[pIndex + 2] = block[2];
            decoded[pIndex + 3] = block[3];
            pointer += 2;
        }
        // digCnt must not exceed twice vals.length, or the String constructor throws
        // StringIndexOutOfBoundsException.
        return new String(decoded, 0, digCnt);
    }

    private static int[] keyTable;


    private native int lastErrorCodeNative();


    public native String AESFastEncrypt(String input, String password, String tag);

    public native String decryptOnlyAES(String input, String tag);

    public native String signtRSA(String dataSign, String pubKey, String tag);

    public native String pushRequest(String rawRequest, String methodName);

    public native String getRequestTwoParamter(String rawRequest, String dataPath);

    public native String getRequestStringEncode(String rawRequest);

    public native void setIMEI(String imei);

    public native String getIMEI();

    public native void setAppDataPath(String path);


    public native void setATS(String ats);

    public native String getATS();

    public native void setATSIMEI(String ats, String imei, String appDataPath);

    public native boolean setCommonKeyNative(final Context context, String inputEncrypt, final String appDataPath);

    public native String lastErrorText();

    public native void setIsDebug(boolean b);

    public native void setParameterForAtsImei(String imeiZttl, String aTSZttl, String appDataPath);

    public native boolean CheckSetCommonKey(String appDataPath);

    public native void setLicenseKey(String packageName, String licenseKey);


    /**
     * Uses the cached packageName rather than asking a context, so getPackageName or
     * initDeviceInfo must have run first.
     */
    public void applyLicenseKey(String licenseKey) {

        opCounterA = (opCounterB + 49) % 128;
        setLicenseKey(packageName, licenseKey);
        opCounterA = (opCounterB + 105) % 128;
    }

    /**
     * Runs in a fixed order: path, package name, then device info; an exception in any step
     * silently skips the steps after it.
     */
    public void initDeviceInfo(final Context context) {

        opCounterB = (opCounterA + 105) % 128;
        if (context != null) {
            opCounterA = (opCounterB + 25) % 128;
            try {
                getAppDataPath(context);
                getPackageName(context);
                collectDeviceInfo(context);
            } catch (Exception e) {
                return;
            }
            opCounterB = (opCounterA + 75) % 128;
            return;
        }
        // With a null context only two strings are decoded and discarded; no device state is set.
        try{
            decodeIntString(new int[]{}, 12).intern();
            decodeIntString(new int[]{}, 15).intern();
        }catch(Exception e){}
    }

    /**
     * Like getDeviceModel, falls back to Build.VERSION.RELEASE on each call while osVersion is
     * empty, without caching it.
     */
    public static String getOsVersion() {

        opCounterA = (opCounterB + 109) % 128;
        if (osVersion.isEmpty()) {
            opCounterB = (opCounterA + 83) % 128;
            return Build.VERSION.RELEASE;
        }
        return osVersion;
    }



    public void collectDeviceInfo(Context context){

        opCounterB = (opCounterA + 121) % 128;
        String imeiName;
        try {
            // A context that is not an Activity throws ClassCastException here, caught below, so
            // nothing is sent to native code.
            Context activity = (Activity) context;
            imeiName = "";
            try {
                // Without the needed permission getDeviceId throws SecurityException, and imeiName
                // stays empty rather than aborting.
                imeiName = ((TelephonyManager) activity.getSystemService(decodeString(1513014243,-900806287,(short)0,-51,(byte)0).intern())).getDeviceId();
                opCounterB = (opCounterA + 111) % 128;
            } catch (SecurityException e) {
                // no permission: continue without a device id
            }
        } catch (Exception e) {
            return;
        }

        try {
            String secureSetting = Settings.Secure.getString(context.getContentResolver(), decodeIntString(new int[]{},10).intern());
            String deviceUuid = getDeviceUuid();
            // When the secure setting is non-empty, the identity joins the device id, the setting
            // and the build UUID with a decoded separator; otherwise it is the device id alone,
            // and a null setting throws here and is swallowed.
            String deviceIdentity = (secureSetting.length() > 0)
                    ? imeiName + decodeIntString(new int[]{},3).intern() + secureSetting + decodeIntString(new int[]{},3).intern() + deviceUuid
                    : imeiName;
            final DateFormat formatter = new SimpleDateFormat(decodeIntString(new int[]{},17).intern());
            formatter.setTimeZone(TimeZone.getTimeZone(decodeIntString(new int[]{},5).intern()));
            // The timestamp uses a decoded pattern in a decoded time zone, taken at the moment of
            // the call.
            final String atsString = formatter.format(new Date());
            appDataPath = context.getFilesDir().toString().trim();
            System.out.println(decodeString(1513014248,-900806319,(short)0,-51,(byte)0).intern() + appDataPath);
            // The timestamp, identity and refreshed files path all go to native code in a single
            // call.
            setATSIMEI(atsString,deviceIdentity,appDataPath);
        } catch (Exception e) {
        }
    }

    /**
     * Builds a string of one digit per Build field, each field length mod 10 (a 23-character value
     * adds 3), after a decoded prefix; thirteen fields are used, so identical builds give
     * identical results.
     */
    public static String getDeviceUuid(){
        String uniqueId =  decodeIntString(new int[]{},2).intern() + Build.BOARD.length()%10 + Build.BRAND.length()%10 + Build.CPU_ABI.length()%10 + Build.DEVICE.length()%10 + Build.DISPLAY.length()%10 + Build.HOST.length()%10
                + Build.ID.length()%10 + Build.MANUFACTURER.length()%10 + Build.MODEL.length()%10 + Build.PRODUCT.length()%10 + Build.TAGS.length()%10 + Build.TYPE.length()%10 + Build.USER.length()%10;

        try
        {
            String buildField = Build.class.getField(decodeIntString(new int[]{},6).intern()).get(null).toString();
            // The digit string's hashCode supplies the high 64 bits and the looked-up Build field
            // value's hashCode the low 64 bits.
            uniqueId = new UUID(uniqueId.hashCode(), buildField.hashCode()).toString();
        }
        catch (Exception e)
        {
            // If the reflective lookup fails, a fixed low half is used, so the result still
            // depends only on the digit string.
            return new UUID(uniqueId.hashCode(), -905839116L).toString();
        }
        if ((opCounterB = (opCounterA + 27) % 128) % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return uniqueId;
    }



    // Picks a status string from the tag, file and command checks
    protected static String getDeviceClass() {
        // The checks short-circuit in order, tags, then files, then command, so a process is
        // started only when the first two find nothing.
        opCounterB = (opCounterA + 9) % 128;
        boolean tagMarker = hasTagMarker();
        if (tagMarker || anyKnownFileExists() || commandPrintsOutput()) {
            return decodeIntString(new int[]{},8).intern();
        }
        opCounterA = (opCounterB + 91) % 128;
        // With no match, one of two decoded strings is returned, chosen by the parity of
        // opCounterA.
        return opCounterA % 2 != 0 ? decodeIntString(new int[]{},7).intern() : decodeIntString(new int[]{},68).intern();
    }

    // Checks Build.TAGS for a marker string
    private static boolean hasTagMarker() {
        opCounterA = (opCounterB + 21) % 128;
        final String buildTags = Build.TAGS;
        // found starts true and is cleared only when Build.TAGS is null or lacks the decoded
        // marker.
        boolean found = true;
        if (buildTags != null && buildTags.contains(decodeString(1513014115,-900806283,(short)0,-51,(byte)0).intern())) {
            opCounterA = (opCounterB + 81) % 128;
        }
        else{
            found = false;
        }
        return found;
    }

    // Checks whether any of the listed paths exists
    private static boolean anyKnownFileExists() {
        // Nine decoded paths are checked in order, and the first that exists ends the search with
        // true.
        final String[] paths = new String[]{
                decodeString(1513014124,-900806352,(short)0,-51,(byte)0).intern(),
                decodeString(1513014149,-900806352,(short)0,-51,(byte)0).intern(),
                decodeIntString(new int[]{},14).intern(),
                decodeString(1513014157,-900806352,(short)0,-51,(byte)0).intern(),
                decodeIntString(new int[]{},19).intern(),
                decodeString(1513014172,-900806352,(short)0,-51,(byte)0).intern(),
                decodeIntString(new int[]{},18).intern(),
                decodeString(1513014190,-900806352,(short)0,-51,(byte)0).intern(),
                decodeString(1513014213,-900806352,(short)0,-51,(byte)0).intern()
        };

        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
            opCounterB = (opCounterA + 53) % 128;
        }

        if ((opCounterA = (opCounterB + 109) % 128) % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return false;
    }


    // Runs the command and reports whether it printed a line
    private static boolean commandPrintsOutput() {
        Process process = null;
        boolean printed;
        try {
            // Runs a two-element argument array directly, without a shell; any Throwable,
            // including a missing executable, gives false.
            process = Runtime.getRuntime().exec(new String[]{decodeIntString(new int[]{},18).intern(),
                    decodeString(1513014227,-900806284,(short)0,-51,(byte)0).intern()});
            // Only the first line of standard output is read; any line at all, even an empty one,
            // counts as output.
            printed = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine() != null;
        } catch (Throwable t) {
            if (process != null) {
                process.destroy();
            }
            return false;
        }
        // The process is destroyed on each return path once it has started.
        if (printed) {
            opCounterB = (opCounterA + 79) % 128;
            if (process != null) {
                opCounterB = (opCounterA + 91) % 128;
                process.destroy();
                opCounterB = (opCounterA + 41) % 128;
            }
            return true;
        }
        if (process != null) {
            opCounterB = (opCounterA + 85) % 128;
            process.destroy();
        }
        return false;

    }


    /**
     * On first creation it also calls getOsVersion, getDeviceModel and getDeviceClass and discards
     * their results, so the first call can start an external process.
     */
    public  static  SecurityLib getInstance()
    {
        opCounterB = (opCounterA + 43) % 128;
        if (opCounterB % 2 != 0) {
            int fault = 28 / 0;
        }
        if (instance == null) {
            instance = new SecurityLib();
            getOsVersion();
            getDeviceModel();
            getDeviceClass();
            opCounterA = (opCounterB + 51) % 128;
        }
        return instance;
    }
}
