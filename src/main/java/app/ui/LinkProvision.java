/*
 * Wraps a single linkProvision string, mapped by Gson from the JSON key of the same name, as an
 * Android Parcelable. writeToParcel writes that one string and the nested creator reads exactly
 * one string back into a new instance. equals and hashCode look only at that field. toString and
 * the parcel checks use strings produced by two decryptString helpers, one in the outer class and
 * one in the creator, whose static parameters are set by initStatics in the static initializer
 * before CREATOR is assigned.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

public final class LinkProvision implements Parcelable {
    /**
     * Assigned in the static initializer once initStatics has set the decryption parameters.
     */
    public static final Creator CREATOR;
    @SerializedName("linkProvision")
    public String linkProvision;
    /**
     * Folded by decryptString into every output char; initStatics assigns them.
     */
    private static long decryptKey = 0;
    private static int offset = 0;
    private static char mask;
    private static int rotation = 1;
    private static int sequence = 0;

    // Decodes an obfuscated string constant.
    private static String decryptString(char[] enc, char[] keyH, char keyL, char[] tbl, int off) {
        char[] k0 = (char[]) tbl.clone();
        char[] k1 = (char[]) keyH.clone();
        k0[0] ^= keyL;
        k1[2] += (char) off;
        int len = enc.length;
        char[] out = new char[len];
        sequence = (rotation + 29) % 128;

        int i1 = 0;
        while (i1 < len) {
            rotation = (sequence + 45) % 128;

            if ((sequence + 45) % 2 != 0) {
                KeyStream.advance(k0, k1, i1);
                // The key slot index (i1+3) % 4 cycles 3, 0, 1, 2 as i1 counts 0, 1, 2, 3.
                out[i1] = (char) (enc[i1] ^ k0[(i1 + 3) % 4] ^ decryptKey ^ (long) offset ^ (long) mask);
                i1++;
            } else {
                KeyStream.advance(k0, k1, i1);
                out[i1] = (char) (((enc[i1] & k0[(i1 - -5) >>> 4] & decryptKey) ^ (long) offset) % (long) mask);
                i1 += 53;
            }
        }

        return new String(out);
    }

    public LinkProvision(String str) {
        // Stores the value as passed, null included.
        this.linkProvision = str;
    }

    static {
        initStatics();
        // initStatics runs first so the decryption parameters are in place before the creator
        // exists.
        Creator ds = new LinkProvisionCreator();
        CREATOR = ds;

        rotation = (sequence + 97) % 128;
    }

    @Override
    public final int describeContents() {
        sequence = (rotation + 45) % 128;
        return 0 ^ ((rotation + 45) % 2 != 0 ? 1 : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        rotation = (sequence + 47) % 128;

        if ((sequence + 47) % 2 == 0) {
            ((LinkProvision) null).superHashCode();
            if (this == obj) {
                return true;
            }
        } else {
            if (this == obj) {
                return true;
            }
        }

        if (obj instanceof LinkProvision) {
            rotation = (sequence + 89) % 128;
            LinkProvision linkProvision2 = (LinkProvision) obj;

            if ((Intrinsics.areEqual((Object) this.linkProvision, (Object) linkProvision2.linkProvision) ? 1 : 0) == 1) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        sequence = (rotation + 25) % 128;
        LinkProvision linkProvision2 = this;
        int i = linkProvision2.linkProvision != null ? linkProvision2.linkProvision.hashCode() : 0;
        rotation = (sequence + 107) % 128;
        return i;
    }

    @Override
    public final String toString() {
        String a = new StringBuilder().append(
                decryptString(new char[]{}, new char[]{}, (char) 18500, new char[]{}, 0).intern())
                .append(this.linkProvision)
                .append(decryptString(new char[]{}, new char[]{}, (char) 14783, new char[]{}, 930854346).intern())
                .toString();

        rotation = (sequence + 109) % 128;

        if ((sequence + 109) % 2 == 0) {
            int i1 = 36 / 0;
        }
        return a;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        rotation = (sequence + 77) % 128;

        if ((sequence + 77) % 2 == 0) {
            Intrinsics.checkNotNullParameter(parcel, decryptString(new char[]{}, new char[]{}, (char) 48439, new char[]{}, 0).intern());
        } else {
            Intrinsics.checkNotNullParameter(parcel, decryptString(new char[]{}, new char[]{}, (char) 48439, new char[]{}, 0).intern());
        }

        parcel.writeString(this.linkProvision);

        rotation = (sequence + 113) % 128;

        if ((sequence + 113) % 2 == 0) {
            int i2 = 17 / 0;
        }
    }

    private LinkProvision(byte b) {
        this((String) null);
    }

    /**
     * Chains to the private byte overload, leaving linkProvision null.
     */
    public LinkProvision() {
        this((byte) 0);
    }

    /**
     * Sets the parameters decryptString folds into each char; the static initializer calls it
     * before assigning CREATOR.
     */
    static void initStatics() {
        mask = 49118;
        decryptKey = 0;
        offset = 0;
    }

    /**
     * Parcelable factory that rebuilds a LinkProvision from one parcel string and sizes typed
     * arrays.
     */
    public static final class LinkProvisionCreator implements Creator {
        private static long key = -673707982476299650L;
        private static int rotation = 1;
        private static int sequence = 0;

        // Decodes an obfuscated string constant; the first four decoded chars are skipped.
        private static String decryptString(char[] enc, int seed) {
            char[] dec;
            int i1;

            sequence = (rotation + 15) % 128;

            if ((rotation + 15) % 2 != 0) {
                dec = CharCipher.decode(key, enc, seed);
                i1 = 5;
            } else {
                dec = CharCipher.decode(key, enc, seed);
                i1 = 4;
            }

            while (i1 < dec.length) {
                sequence = (rotation + 87) % 128;

                if ((rotation + 87) % 2 != 0) {
                    long right0 = (long) dec[i1 / 2] | (long) dec[i1];
                    dec[i1] = (char) (right0 % (long) ((long) (i1 + 2) + key));
                    i1 += 101;
                } else {
                    // dec[i1 % 4] reads one of the four leading chars, which this loop never
                    // rewrites because i1 starts at 4 or above.
                    dec[i1] ^= dec[i1 % 4];
                    dec[i1] = (char) (dec[i1] ^ ((long) (i1 - 4) * key));
                    i1++;
                }
            }

            String result = new String(dec, 4, dec.length - 4);
            rotation = (sequence + 111) % 128;
            return result;
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, decryptString(new char[]{}, 0).intern());
            LinkProvision linkProvision = new LinkProvision(parcel.readString());

            rotation = (sequence + 33) % 128;

            return linkProvision;
        }

        @Override
        public final Object[] newArray(int i) {
            LinkProvision[] linkProvisionArr;
            sequence = (rotation + 31) % 128;

            if ((rotation + 31) % 2 == 0) {
                linkProvisionArr = new LinkProvision[i];
            } else {
                linkProvisionArr = new LinkProvision[i];
                ((LinkProvisionCreator) null).superHashCode();
            }

            rotation = (sequence + 81) % 128;

            return linkProvisionArr;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Gives Object's identity hash, bypassing the field-based hashCode override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
