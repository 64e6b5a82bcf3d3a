package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public final class PackageSignatures {
    private static char key = '\u0003';
    private static char[] alphabet = {};
    private static int opCounter;
    private static int stateCounter = 1;

    // Decodes an obfuscated string constant with a grid cipher over the alphabet.
    private static String decodeString(byte n, char[] chars, int len) {
        stateCounter = (opCounter + 19) % 128;
        char k = key;
        char[] out = new char[len];

        if (len % 2 != 0) {
            stateCounter = (opCounter + 11) % 128;
            --len;
            out[len] = (char)(chars[len] - n);
        }

        if (len > 1) {
            int i = 0;
            while (i < len) {
                int next = opCounter + 117;
                stateCounter = next % 128;

                char v1;
                char v2;
                if (next % 2 == 0) {
                    v1 = chars[i];
                    v2 = chars[i + 0];
                } else {
                    v1 = chars[i];
                    v2 = chars[i + 1];
                }

                if (v1 == v2) {
                    out[i] = (char)(v1 - n);
                    out[i + 1] = (char)(v2 - n);
                    i += 2;
                    continue;
                }

                int a1, e1, a2, e2;
                int d1, d2, a1d, a2d;

                a1 = CharCipher.rowOf(v1, k);
                e1 = CharCipher.columnOf(v1, k);
                a2 = CharCipher.rowOf(v2, k);
                e2 = CharCipher.columnOf(v2, k);

                if (e1 != e2) {
                    if (a1 == a2) {
                        opCounter = (stateCounter + 17) % 128;

                        d1 = CharCipher.shift(e1, k);
                        d2 = CharCipher.shift(e2, k);
                        a1d = CharCipher.cellIndex(a1, d1, k);
                        a2d = CharCipher.cellIndex(a2, d2, k);

                        out[i] = alphabet[a1d];
                        out[i + 1] = alphabet[a2d];
                    } else {
                        d1 = CharCipher.cellIndex(a1, e2, k);
                        d2 = CharCipher.cellIndex(a2, e1, k);
                        out[i] = alphabet[d1];
                        out[i + 1] = alphabet[d2];
                    }
                } else {
                    d1 = CharCipher.shift(a1, k);
                    d2 = CharCipher.shift(a2, k);
                    a1d = CharCipher.cellIndex(d1, e1, k);
                    a2d = CharCipher.cellIndex(d2, e2, k);

                    out[i] = alphabet[a1d];
                    out[i + 1] = alphabet[a2d];
                }

                i += 2;
            }
        }

        return new String(out);
    }

    public static List<String> getSignatureHashes(Context context, String packageName) {
        List<String> hashes = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            int len = signatures.length;

            for (int i = 0; i < len; i++) {
                opCounter = (stateCounter + 123) % 128;

                Signature sig = signatures[i];
                try {
                    MessageDigest md = MessageDigest
                            .getInstance(decodeString((byte)55, new char[]{}, 7).intern());
                    md.update(sig.toByteArray());
                    String hashString = Base64.encodeToString(md.digest(), Base64.NO_WRAP);
                    hashes.add(hashString);
                } catch (NoSuchAlgorithmException e) {
                    // skip this signature
                    continue;
                }

                opCounter = (stateCounter + 59) % 128;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // return empty list
        }
        return hashes;
    }

    public static String getApkDigest(Context context) {
        opCounter = (stateCounter + 7) % 128;

        String encoded;
        try {
            encoded = Base64.encodeToString(computeApkDigest(context), Base64.NO_WRAP);
        } catch (Exception e) {
            throw e;
        }

        int next = opCounter + 43;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            // opaque branch: fails with a NullPointerException when taken
            ((PackageSignatures) null).hashCode();
            return encoded;
        }
        return encoded;
    }

    private static byte[] computeApkDigest(Context context) {
        String apkPath = context.getPackageCodePath();
        byte[] digestResult;
        try {
            digestResult = digestStream(new FileInputStream(apkPath), decodeString((byte)55, new char[]{}, 7).intern());
        } catch (Throwable t) {
            return null;
        }
        opCounter = (stateCounter + 5) % 128;

        return digestResult;
    }

    private static byte[] digestStream(InputStream inputStream, String algorithm) throws Throwable {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance(algorithm);
        } catch (Exception e) {
            throw e;
        }

        try {
            InputStream digestStream = new DigestInputStream(inputStream, messageDigest);
            byte[] buffer = new byte[2048];

            while (true) {
                int bytesRead = digestStream.read(buffer);

                if (bytesRead == -1) {
                    digestStream.close();
                    byte[] result = messageDigest.digest();
                    inputStream.close();
                    return result;
                }

                opCounter = (stateCounter + 121) % 128;
            }
        } catch (Throwable t) {
            inputStream.close();
            throw t;
        }
    }
}
