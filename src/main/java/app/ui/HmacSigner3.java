/*
 * Computes a MAC over a byte array with a javax.crypto Mac; decodeString supplies the algorithm
 * name for both the Mac and its key spec, reading one of three input arrays back to front.
 */
package app.ui;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacSigner3 {
    private static boolean useByteInput = true;
    private static int offset = 197;
    private static char[] alphabet = {};
    private static boolean useCharInput = true;

    /**
     * A new Mac is made on each call, so concurrent calls share no Mac state.
     */
    public static byte[] sign(byte[] data, byte[] keyBytes) throws NoSuchAlgorithmException, InvalidKeyException {
        Mac mac = Mac.getInstance(decodeString(127, null, null, new byte[]{}).intern());
        mac.init(new SecretKeySpec(keyBytes, decodeString(127, null, null, new byte[]{}).intern()));
        mac.update(data);
        byte[] result = mac.doFinal();
        return result;
    }

    /**
     * The static flags pick the input: useByteInput selects keys; otherwise useCharInput picks
     * chars over source. Each entry is offset by sum, added for keys and subtracted for the
     * others, then used as an index into alphabet, and offset is subtracted from the result. The
     * chosen array must not be null, and every index must lie inside alphabet.
     */
    private static String decodeString (int sum,char[] chars,int[] source,byte keys[]) {
        char[] alphabet = HmacSigner3.alphabet;
        int lookupOffset = offset;
        if (useByteInput) {
            char r[] = new char[keys.length];
            for(int i=0;i<r.length;i++){
             // Output runs in reverse: with keys of length 3, r[0] reads keys[2] and r[2] reads
             // keys[0].
             r[i]=(char)(alphabet[keys[keys.length-1-i] + sum] - lookupOffset);
            }
            return new String(r);
        }else{
            if (!useCharInput) {
                char r[] = new char[source.length];
                for(int i=0;i<r.length;i++){
                 r[i]=(char)(alphabet[source[source.length-1-i] - sum] - lookupOffset);
                }
                return new String(r);
            }else{
                char r[] = new char[chars.length];
                for(int i=0;i<r.length;i++){
                 r[i]=(char)(alphabet[chars[chars.length-1-i] - sum] - lookupOffset);
                }
                return new String(r);
            }
        }
    }
}
