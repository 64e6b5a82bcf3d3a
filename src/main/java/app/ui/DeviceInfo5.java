package app.ui;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.view.WindowManager;

public final class DeviceInfo5 {

    private static long cipherKey = -8416747533977276789L;
    // State for the opaque branch predicates
    private static int branchCounter = 1;
    private static int branchIndex = 0;
    private static String mDeviceInfo;
    private static String mSdk;
    private static String mWidth;
    private static String mHeight;

    private static int getSdkVersion() {
        branchIndex = (branchCounter + 101) % 128;
        boolean oddPath = branchIndex % 2 != 0;
        int version = 0;
        try {
            if (oddPath) {
                version = Integer.valueOf(Build.VERSION.SDK).intValue();
                int crash = 48 / 0;
            } else {
                version = Integer.valueOf(Build.VERSION.SDK).intValue();
            }
        } catch (NumberFormatException e) {
            version = 0;
        }
        branchCounter = (branchIndex + 119) % 128;
        if (branchCounter % 2 == 0) {
            ((DeviceInfo5) null).superHashCode();
        }
        return version;
    }

    public static int getScreenWidth(Context context) {
        branchIndex = (branchCounter + 1) % 128;
        int width = ((WindowManager) context.getSystemService(getIntegritySignature(new char[]{}, 1).intern())).getDefaultDisplay().getWidth();
        branchCounter = (branchIndex + 69) % 128;
        if (branchCounter % 2 == 0) {
            ((DeviceInfo5) null).superHashCode();
        }
        return width;
    }

    public static String getDeviceInfo(Context context) {
        branchCounter = (branchIndex + 85) % 128;
        if (DeviceUtils2.isBlankOrKnown(mDeviceInfo)) {
            mDeviceInfo = DeviceUtils2.getPhoneInfo(context, 24) + getIntegritySignature(new char[]{}, 1).intern() + DeviceUtils2.getPhoneInfo(context, 22);
            branchIndex = (branchCounter + 125) % 128;
        }
        return mDeviceInfo;
    }

    public static String getScreenWidthText(Context context) {
        branchIndex = (branchCounter + 3) % 128;
        boolean blank = DeviceUtils2.isBlankOrKnown(mWidth);
        if (branchIndex % 2 != 0) {
            int crash = 14 / 0;
        }
        if (blank) {
            mWidth = String.valueOf(((WindowManager) context.getSystemService(getIntegritySignature(new char[]{}, 1).intern())).getDefaultDisplay().getWidth());
            branchCounter = (branchIndex + 91) % 128;
        }
        String width = mWidth;
        branchCounter = (branchIndex + 23) % 128;
        if (branchCounter % 2 == 0) {
            int crash = 21 / 0;
        }
        return width;
    }

    public static String getScreenHeightText(Context context) {
        if (DeviceUtils2.isBlankOrKnown(mHeight)) {
            branchCounter = (branchIndex + 101) % 128;
            mHeight = String.valueOf(((WindowManager) context.getSystemService((branchCounter % 2 == 0
                    ? getIntegritySignature(new char[]{}, 0)
                    : getIntegritySignature(new char[]{}, 1)).intern())).getDefaultDisplay().getHeight());
        }
        String height = mHeight;
        branchIndex = (branchCounter + 99) % 128;
        return height;
    }

    public static String getSdkVersionText() {
        branchIndex = (branchCounter + 41) % 128;
        if (DeviceUtils2.isBlankOrKnown(mSdk)) {
            branchIndex = (branchCounter + 99) % 128;
            if (branchIndex % 2 == 0) {
                mSdk = String.valueOf(getSdkVersion());
            } else {
                mSdk = String.valueOf(getSdkVersion());
                int length = ((Object[]) null).length;
            }
        }
        String sdk = mSdk;
        branchCounter = (branchIndex + 25) % 128;
        return sdk;
    }

    public static String getServiceKey() {
        branchCounter = (branchIndex + 109) % 128;
        String message = branchCounter % 2 == 0 ? getIntegritySignature(new char[]{}, 1) : getIntegritySignature(new char[]{}, 1);
        return message.intern();
    }

    public static Location getBestLocation(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(getIntegritySignature(new char[]{}, 1).intern());
        Location result = null;
        for (String provider : lm.getProviders(true)) {
            branchCounter = (branchIndex + 15) % 128;
            Location loc = lm.getLastKnownLocation(provider);
            if (loc != null) {
                if (result != null) {
                    branchCounter = (branchIndex + 75) % 128;
                    if (branchCounter % 2 == 0) {
                        float accuracy = loc.getAccuracy();
                        float bestAccuracy = result.getAccuracy();
                        ((DeviceInfo5) null).superHashCode();
                        if (!(accuracy < bestAccuracy)) {
                            continue;
                        }
                    } else if (!(loc.getAccuracy() < result.getAccuracy())) {
                        continue;
                    }
                }
                result = loc;
            }
        }
        return result;
    }

    private static String getIntegritySignature(char[] p0, int p1) {
        char[] chars = StringDecoder7.decode(cipherKey, p0, p1);
        branchIndex = (branchCounter + 73) % 128;
        int i2 = 4;
        while (i2 < chars.length) {
            branchIndex = (branchCounter + 85) % 128;
            if (branchIndex % 2 != 0) {
                chars[i2] = (char) ((chars[i2] | chars[i2 / 3]) * ((i2 * 5) / cipherKey));
                i2 += 87;
            } else {
                chars[i2] = (char) (chars[i2] ^ chars[i2 % 4] ^ (((long) (i2 - 4)) * cipherKey));
                i2++;
            }
        }
        return new String(chars, 4, chars.length - 4);
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
