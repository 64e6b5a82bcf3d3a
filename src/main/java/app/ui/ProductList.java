/*
 * Maps a Gson response holding the product array "lstProduct" and the integer "totalProduct". The
 * no-arg constructor starts with a null list and a count of 0 for Gson to overwrite. equals and
 * hashCode both use the list and the count together, treating nulls as equal values and as hash 0.
 * toString joins the two fields with fragments from decryptString, whose key parameters are static
 * fields. The static state and counter fields are rewritten modulo 128 on most calls.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public final class ProductList {
    @SerializedName("lstProduct")
    public ArrayList<Product> products;
    @SerializedName("totalProduct")
    private Integer totalCount;
    /**
     * Folded by decryptString into every output char, together with one key slot.
     */
    private static long seed = 0;
    private static char separator = 19108;
    private static int checksum = 0;
    private static int state = 1;
    private static int counter = 0;

    // Decodes an obfuscated string constant.
    private static String decryptString(char[] data, char[] key_h, char key_m, char[] key_l, int rounds) {
        state = (counter + 93) % 128;

        char[] r = (char[]) key_l.clone();
        char[] s = (char[]) key_h.clone();
        r[0] ^= key_m;
        s[2] += (char) rounds;
        int len = data.length;
        char[] d = new char[len];

        int n = 0;
        while (n < len) {
            counter = (state + 117) % 128;

            KeyStream.advance(r, s, n);
            d[n] = (char) (data[n] ^ r[(n - -3) % 4] ^ (long) seed ^ (long) checksum ^ (long) separator);

            n++;
        }

        return new String(d);
    }

    private ProductList(ArrayList<Product> list, Integer num) {
        this.products = list;
        this.totalCount = num;
    }

    private ProductList(byte b) {
        this((ArrayList) null, Integer.valueOf(0));
    }

    /**
     * Chains to the byte overload: products null, totalCount 0.
     */
    public ProductList() {
        this((byte) 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            counter = (state + 107) % 128;

            if ((state + 107) % 2 != 0) {
                boolean isProductList = obj instanceof ProductList;
                int length = ((Object[]) null).length;
                if (!isProductList) {
                    state = (counter + 75) % 128;
                    return false;
                }
            } else if (!(obj instanceof ProductList)) {
                state = (counter + 75) % 128;
                return false;
            }
            ProductList productList = (ProductList) obj;
            if (Intrinsics.areEqual(this.products, productList.products)) {
                state = (counter + 115) % 128;
                if (Intrinsics.areEqual(this.totalCount, productList.totalCount)) {
                    return true;
                }
            }
            state = (counter + 75) % 128;
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        counter = (state + 109) % 128;

        ArrayList<Product> arrayList = this.products;
        int i = 0;

        if (arrayList != null) {
            counter = (state + 19) % 128;

            hashCode = arrayList.hashCode();
        } else {
            hashCode = 0;
        }
        Integer num = this.totalCount;
        // True exactly when totalCount is non-null; a null count adds 0.
        if ((num != null ? false : true) == false) {
            counter = (state + 19) % 128;

            i = num.hashCode();
        }
        return (hashCode * 31) + i;
    }

    @Override
    public final String toString() {
        String a = new StringBuilder()
                .append(decryptString(new char[]{}, new char[]{}, (char) 1061, new char[]{}, 910039763).intern())
                .append(this.products).append(
                        decryptString(new char[]{}, new char[]{}, (char) 4412, new char[]{}, 2015543963).intern())
                .append(this.totalCount).append(
                        decryptString(new char[]{}, new char[]{}, (char) 55931, new char[]{}, -1441965273).intern())
                .toString();

        counter = (state + 57) % 128;

        return a;
    }
}
