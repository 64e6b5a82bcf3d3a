package app.ui;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ProductQuery {
    private static char gridWidth = '\u0005';
    private static int round = 1;
    private static int step;
    private static char[] alphabet = {};
    private static long xorKey = -6375905207487359899L;
    @SerializedName("phone")
    private String phone;
    @SerializedName("bankToken")
    private String bankToken;
    @SerializedName("ottToken")
    private final String ottToken;
    @SerializedName("token")
    private final String token;
    @SerializedName("categoryId")
    private Integer categoryId;
    @SerializedName("pageNo")
    private Integer pageNo;
    @SerializedName("pageSize")
    private Integer pageSize;
    @SerializedName("priceRange")
    private String priceRange;

    public ProductQuery(String phone, String bankToken, String ottToken, String token, Integer categoryId, Integer pageNo, Integer pageSize, String priceRange) {
        Intrinsics.checkNotNull(bankToken, decodePairs((byte) 33, new char[]{}, 9).intern());
        Intrinsics.checkNotNull(ottToken, decodePairs((byte) 40, new char[]{}, 8).intern());
        Intrinsics.checkNotNull(token, decodePairs((byte) 10, new char[]{}, 5).intern());
        this.phone = phone;
        this.bankToken = bankToken;
        this.ottToken = ottToken;
        this.token = token;
        this.categoryId = categoryId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.priceRange = priceRange;
    }

    // Decodes chars two at a time through a square grid of the alphabet.
    private static String decodePairs(byte delta, char[] encoded, int length) {
        char[] alphabet = ProductQuery.alphabet;
        char size = gridWidth;
        char[] result = new char[length];
        if (length % 2 != 0) {
            int next = round + 69;
            step = next % 128;
            if (next % 2 != 0) {
                length += 45;
                result[length] = (char) (encoded[length] + delta);
            } else {
                length--;
                result[length] = (char) (encoded[length] - delta);
            }
        }
        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                int next = step + 1;
                round = next % 128;
                char first;
                char second;
                if (next % 2 != 0) {
                    first = encoded[index];
                    second = encoded[index + 1];
                    if (first == second) {
                        result[index] = (char) (first - delta);
                        result[index + 1] = (char) (second - delta);
                        continue;
                    }
                } else {
                    first = encoded[index];
                    second = encoded[index >>> 0];
                    if (first == second) {
                        result[index] = (char) (first - delta);
                        result[index + 1] = (char) (second - delta);
                        continue;
                    }
                }
                int firstRow = CharGrid.row(first, size);
                int firstColumn = CharGrid.column(first, size);
                int secondRow = CharGrid.row(second, size);
                int secondColumn = CharGrid.column(second, size);
                if (firstColumn != secondColumn) {
                    if (firstRow == secondRow) {
                        int shiftedFirst = CharGrid.shift(firstColumn, size);
                        int shiftedSecond = CharGrid.shift(secondColumn, size);
                        int firstIndex = CharGrid.index(firstRow, shiftedFirst, size);
                        int secondIndex = CharGrid.index(secondRow, shiftedSecond, size);
                        result[index] = alphabet[firstIndex];
                        result[index + 1] = alphabet[secondIndex];
                    } else {
                        int firstIndex = CharGrid.index(firstRow, secondColumn, size);
                        int secondIndex = CharGrid.index(secondRow, firstColumn, size);
                        result[index] = alphabet[firstIndex];
                        result[index + 1] = alphabet[secondIndex];
                    }
                } else {
                    int shiftedFirst = CharGrid.shift(firstRow, size);
                    int shiftedSecond = CharGrid.shift(secondRow, size);
                    int firstIndex = CharGrid.index(shiftedFirst, firstColumn, size);
                    int secondIndex = CharGrid.index(shiftedSecond, secondColumn, size);
                    result[index] = alphabet[firstIndex];
                    result[index + 1] = alphabet[secondIndex];
                }
            }
        }
        return new String(result);
    }

    private static String decodeXor(char[] encoded, int key) {
        char[] result = new char[encoded.length];
        int index = 0;
        while (index < encoded.length) {
            int next = round + 37;
            step = next % 128;
            result[index] = (char) (int) (encoded[index] ^ index * key ^ xorKey);
            index++;
            int afterNext = round + 71;
            step = afterNext % 128;
        }
        return new String(result);
    }

    @Override
    public final boolean equals(Object other) {
        int next = step + 51;
        round = next % 128;
        if (this != other) {
            if (other instanceof ProductQuery) {
                ProductQuery that = (ProductQuery) other;
                String phone = this.phone;
                if (Intrinsics.areEqual((Object) phone, (Object) that.phone)
                        && Intrinsics.areEqual((Object) this.bankToken, (Object) that.bankToken)) {
                    int ottNext = step + 73;
                    round = ottNext % 128;
                    if (Intrinsics.areEqual((Object) ottToken, (Object) that.ottToken)) {
                        int tokenNext = round + 77;
                        step = tokenNext % 128;
                        if (tokenNext % 2 != 0) {
                            boolean same = Intrinsics.areEqual((Object) token, (Object) that.token);
                            int trap = 8 / 0;
                            if (!same) {
                                int failNext = step + 43;
                                round = failNext % 128;
                                return false;
                            }
                        } else if (!Intrinsics.areEqual((Object) token, (Object) that.token)) {
                            int failNext = step + 43;
                            round = failNext % 128;
                            return false;
                        }
                        if (Intrinsics.areEqual(categoryId, that.categoryId) && Intrinsics.areEqual(pageNo, that.pageNo)) {
                            int pageNext = step + 103;
                            round = pageNext % 128;
                            if (Intrinsics.areEqual(pageSize, that.pageSize)) {
                                boolean samePriceRange = Intrinsics.areEqual((Object) this.priceRange, (Object) that.priceRange);
                                if (samePriceRange) {
                                    return true;
                                }
                            }
                        }
                    }
                }
                int failNext = step + 43;
                round = failNext % 128;
                return false;
            }
            int failNext = step + 43;
            round = failNext % 128;
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String phone = this.phone;
        int priceRangeHash = 0;
        int phoneHash;
        if (phone != null) {
            int next = step + 31;
            round = next % 128;
            phoneHash = phone.hashCode();
        } else {
            phoneHash = 0;
        }
        String bankToken = this.bankToken;
        int bankTokenHash = bankToken != null ? bankToken.hashCode() : 0;
        String ottToken = this.ottToken;
        int ottTokenHash;
        if (ottToken != null) {
            ottTokenHash = ottToken.hashCode();
            int next = step + 63;
            round = next % 128;
        } else {
            int next = round + 99;
            step = next % 128;
            ottTokenHash = 0;
        }
        String token = this.token;
        int tokenHash;
        if (token != null) {
            int next = round + 105;
            step = next % 128;
            tokenHash = token.hashCode();
        } else {
            tokenHash = 0;
        }
        Integer categoryId = this.categoryId;
        int categoryIdHash = categoryId != null ? categoryId.hashCode() : 0;
        Integer pageNo = this.pageNo;
        int pageNoHash = pageNo != null ? pageNo.hashCode() : 0;
        Integer pageSize = this.pageSize;
        int pageSizeHash;
        if (pageSize != null) {
            int next = round + 69;
            step = next % 128;
            pageSizeHash = pageSize.hashCode();
        } else {
            pageSizeHash = 0;
        }
        String priceRange = this.priceRange;
        if (priceRange != null) {
            int next = step + 117;
            round = next % 128;
            priceRangeHash = priceRange.hashCode();
        }
        return ((((((phoneHash * 31 + bankTokenHash) * 31 + ottTokenHash) * 31 + tokenHash) * 31 + categoryIdHash) * 31 + pageNoHash) * 31 + pageSizeHash)
                * 31 + priceRangeHash;
    }

    @Override
    public final String toString() {
        String s = new StringBuilder()
                .append(decodeXor(new char[]{}, 63029).intern()).append(phone)
                .append(decodePairs((byte) 44, new char[]{}, 12).intern()).append(bankToken)
                .append(decodeXor(new char[]{}, 20707).intern()).append(ottToken)
                .append(decodePairs((byte) 17, new char[]{}, 8).intern()).append(token)
                .append(decodePairs((byte) 93, new char[]{}, 13).intern()).append(categoryId)
                .append(decodePairs((byte) 114, new char[]{}, 9).intern()).append(pageNo)
                .append(decodePairs((byte) 60, new char[]{}, 11).intern()).append(pageSize)
                .append(decodeXor(new char[]{}, 6823).intern()).append(priceRange)
                .append(decodeXor(new char[]{}, 6173).intern()).toString();
        int next = round + 103;
        step = next % 128;
        if (next % 2 == 0) {
            return s;
        }
        ((ProductQuery) null).superHashCode();
        return s;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
