package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

public final class CartItem2 implements Parcelable {
    public static final Parcelable.Creator CREATOR;
    private static int xorKey;
    private static int stateA;
    private static int stateB;
    @SerializedName("quantity")
    public Integer quantity;
    @SerializedName("name")
    public String name;
    @SerializedName("productId")
    private Integer productId;
    @SerializedName("unitPrice")
    public Double unitPrice;
    @SerializedName("imgUrl")
    public String imgUrl;

    static {
        stateB = 1;
        initKey();
        CREATOR = new CartItemCreator();
        stateB = (stateA + 23) % 128;
    }

    public CartItem2(String img, String title, Integer pid, Integer qty, Double price) {
        this.imgUrl = img;
        this.name = title;
        this.productId = pid;
        this.quantity = qty;
        this.unitPrice = price;
    }

    private CartItem2(byte unused) {
        this((String) null, (String) null, 0, 0, 0.0);
    }

    // Decodes an encoded string constant.
    private static String decodeString(char[] cArr, boolean z, int i, int i2, int i3) {
        char[] cArr2;
        char[] cArr3;
        int step = stateB + 97;
        stateA = step % 128;
        cArr2 = new char[i];
        int i4 = step % 2 != 0 ? 1 : 0;
        while (i4 < i) {
            int inner = stateB + 91;
            stateA = inner % 128;
            if (inner % 2 != 0) {
                cArr2[i4] = (char) (i2 - cArr[i4]);
                cArr2[i4] = (char) (cArr2[i4] >>> xorKey);
                i4 += 13;
            } else {
                cArr2[i4] = (char) (i2 + cArr[i4]);
                cArr2[i4] = (char) (cArr2[i4] - xorKey);
                i4++;
            }
        }
        if (i3 > 0) {
            stateB = (stateA + 91) % 128;
            cArr3 = new char[i];
            System.arraycopy(cArr2, 0, cArr3, 0, i);
            System.arraycopy(cArr3, 0, cArr2, i - i3, i3);
            System.arraycopy(cArr3, i3, cArr2, 0, i - i3);
        }
        if (z) {
            cArr3 = new char[i];
            for (int i5 = 0; i5 < i; i5++) {
                cArr3[i5] = cArr2[(i - i5) - 1];
            }
            cArr2 = cArr3;
        }
        return new String(cArr2);
    }

    public CartItem2() {
        this((byte) 0);
    }

    static void initKey() {
        xorKey = 44;
    }

    @Override
    public final int describeContents() {
        stateB = (stateA + 121) % 128;
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        int step = stateB + 97;
        stateA = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
            if (this == obj) {
                return true;
            }
        } else if (this == obj) {
            return true;
        }
        if (obj instanceof CartItem2) {
            int step2 = stateB + 63;
            stateA = step2 % 128;
            CartItem2 other = (CartItem2) obj;
            if (step2 % 2 == 0) {
                if (!Intrinsics.areEqual((Object) this.imgUrl, (Object) other.imgUrl)) {
                    return false;
                }
            } else {
                boolean same = Intrinsics.areEqual((Object) this.imgUrl, (Object) other.imgUrl);
                ((CartItem2) null).superHashCode();
                if (!same) {
                    return false;
                }
            }
            stateB = (stateA + 99) % 128;
            if (Intrinsics.areEqual((Object) this.name, (Object) other.name) && Intrinsics.areEqual(this.productId, other.productId)
                    && Intrinsics.areEqual(this.quantity, other.quantity) && Intrinsics.areEqual(this.unitPrice, other.unitPrice)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        stateA = (stateB + 53) % 128;
        int hashCode = this.imgUrl != null ? this.imgUrl.hashCode() : 0;
        int hashCode2;
        if (this.name != null) {
            hashCode2 = this.name.hashCode();
            stateA = (stateB + 21) % 128;
        } else {
            hashCode2 = 0;
        }
        int hashCode3;
        if (this.productId != null) {
            int step = stateA + 43;
            stateB = step % 128;
            hashCode3 = this.productId.hashCode();
            if (step % 2 == 0) {
                ((CartItem2) null).superHashCode();
            }
        } else {
            stateA = (stateB + 73) % 128;
            hashCode3 = 0;
        }
        int hashCode4;
        if (this.quantity != null) {
            int step = stateB + 73;
            stateA = step % 128;
            hashCode4 = this.quantity.hashCode();
            if (step % 2 != 0) {
                ((CartItem2) null).superHashCode();
            }
        } else {
            hashCode4 = 0;
        }
        return (((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + (this.unitPrice != null ? this.unitPrice.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String s = new StringBuilder()
                .append(decodeString(new char[]{}, true, 19, 140, 12).intern()).append(this.imgUrl)
                .append(decodeString(new char[]{}, false, 7, 123, 4).intern()).append(this.name)
                .append(decodeString(new char[]{}, false, 12, 133, 3).intern()).append(this.productId)
                .append(decodeString(new char[]{}, true, 11, 137, 5).intern()).append(this.quantity)
                .append(decodeString(new char[]{}, false, 12, 134, 12).intern()).append(this.unitPrice)
                .append(decodeString(new char[]{}, true, 1, 85, 1).intern()).toString();
        int step = stateB + 87;
        stateA = step % 128;
        if (step % 2 != 0) {
            ((CartItem2) null).superHashCode();
        }
        return s;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, decodeString(new char[]{}, false, 6, 149, 5).intern());
        parcel.writeString(this.imgUrl);
        parcel.writeString(this.name);
        if (this.productId == null) {
            parcel.writeInt(0);
        } else {
            stateB = (stateA + 73) % 128;
            parcel.writeInt(1);
            parcel.writeInt(this.productId.intValue());
        }
        if (this.quantity == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.quantity.intValue());
        }
        if (this.unitPrice == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeDouble(this.unitPrice.doubleValue());
        stateA = (stateB + 21) % 128;
    }

    public static final class CartItemCreator implements Parcelable.Creator {
        private static int counterA;
        private static int counterB = 1;
        private static int shiftKey = 5;

        // Decodes an encoded string constant.
        private static String decodeString(char[] cArr, boolean z, int i, int i2, int i3) {
            char[] cArr2 = new char[i];
            int i4 = 0;
            while (i4 < i) {
                int step = counterB + 123;
                counterA = step % 128;
                if (step % 2 != 0) {
                    cArr2[i4] = (char) (i2 >>> cArr[i4]);
                    cArr2[i4] = (char) (cArr2[i4] >>> shiftKey);
                    i4 += 119;
                } else {
                    cArr2[i4] = (char) (i2 + cArr[i4]);
                    cArr2[i4] = (char) (cArr2[i4] - shiftKey);
                    i4++;
                }
            }
            if (i3 > 0) {
                counterA = (counterB + 111) % 128;
                char[] cArr3 = new char[i];
                System.arraycopy(cArr2, 0, cArr3, 0, i);
                System.arraycopy(cArr3, 0, cArr2, i - i3, i3);
                System.arraycopy(cArr3, i3, cArr2, 0, i - i3);
            }
            if (z) {
                char[] cArr4 = new char[i];
                int i5 = 0;
                while (i5 < i) {
                    int step = counterA + 51;
                    counterB = step % 128;
                    if (step % 2 == 0) {
                        cArr4[i5] = cArr2[i << i5];
                        i5 += 113;
                    } else {
                        cArr4[i5] = cArr2[(i - i5) - 1];
                        i5++;
                    }
                }
                cArr2 = cArr4;
            }
            return new String(cArr2);
        }

        @Override
        public final Object[] newArray(int i) {
            counterB = (counterA + 11) % 128;
            CartItem2[] items = new CartItem2[i];
            int step = counterB + 75;
            counterA = step % 128;
            if (step % 2 != 0) {
                ((CartItemCreator) null).superHashCode();
            }
            return items;
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Double unitPrice;
            char[] encoded = {'\ufffe', '\u0003'};
            Intrinsics.checkNotNullParameter(parcel, decodeString(encoded, false, 2, 112, 2).intern());
            String imgUrl = parcel.readString();
            String title = parcel.readString();
            Integer productId;
            if (parcel.readInt() != 0) {
                int step = counterA + 73;
                counterB = step % 128;
                productId = parcel.readInt();
                if (step % 2 == 0) {
                    ((CartItemCreator) null).superHashCode();
                }
            } else {
                counterB = (counterA + 79) % 128;
                productId = null;
            }
            Integer quantity;
            if (parcel.readInt() != 0) {
                quantity = parcel.readInt();
                counterB = (counterA + 109) % 128;
            } else {
                quantity = null;
            }
            if (parcel.readInt() != 0) {
                unitPrice = parcel.readDouble();
            } else {
                counterA = (counterB + 79) % 128;
                unitPrice = null;
            }
            CartItem2 item = new CartItem2(imgUrl, title, productId, quantity, unitPrice);
            int step = counterB + 107;
            counterA = step % 128;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return item;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
