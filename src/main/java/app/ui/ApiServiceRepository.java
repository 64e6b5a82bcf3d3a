/*
 * Forwards each ResourceFetcher call to the matching ApiService method and returns that method's
 * result unchanged. The Continuation is passed straight through, so whatever the api's suspend
 * call returns, including the coroutine suspension marker, reaches the caller as is. Around each
 * forward, the static counters stateIndex and nextStateIndex are advanced by a constant and
 * reduced modulo 128, and their parity picks between branches. Because the counters are static,
 * every instance and every method reads and writes the same pair. decodeString rebuilds the
 * constructor's null-check message from static tables and keys.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import com.brarador.flowerlib.data.api.ApiService;

/**
 * Đóng gói {@link ApiService}; mỗi phương thức chuyển tiếp đến method tương ứng của api
 * và trả về kết quả của nó.
 */
public final class ApiServiceRepository implements ResourceFetcher {
    /**
     * decodeString reads this table first and falls back to shortTable only when this field is
     * null.
     */
    private static byte[] byteTable = {};
    /**
     * Each write to either counter is a nonnegative sum taken modulo 128, so both stay within
     * 0..127.
     */
    private static int nextStateIndex = 1;
    /**
     * seed, xorKey and keyOffset are constants used only in decodeString's index and character
     * arithmetic.
     */
    private static int seed = 1522996762;
    private static short[] shortTable;
    private static int stateIndex;
    private static int xorKey = 104;
    /**
     * Set once in the constructor; every fetch method delegates to it.
     */
    private final ApiService api;
    private static int keyOffset = 1942798127;

    public ApiServiceRepository(ApiService api) {
        // checkNotNullParameter throws NullPointerException when api is null, naming the parameter
        // with the string decodeString yields; intern returns the pooled copy of that string.
        Intrinsics.checkNotNullParameter(api, decodeString(-1522996762, -1942798030, (short) 0, -94, (byte) 28).intern());
        this.api = api;
    }

    // Các bộ đếm trạng thái được cập nhật ở mỗi lần gọi; một số nhánh cố ý ném ngoại lệ.

    @Override
    public final Object fetchSlide(ApiRequest2 p, Continuation<? super ResponseList> cont) {
        // With the counters at their start values (stateIndex 0, nextStateIndex 1), state1 is 3
        // and nextStateIndex becomes 3; 3 is odd, so the else branch forwards to getSlide.
        int state1 = stateIndex + 3;
        nextStateIndex = state1 % 128;
        Object result;
        if (state1 % 2 == 0) {
            result = api.getSlide(p, cont);
            int trap = 19 / 0;
        } else {
            result = api.getSlide(p, cont);
        }
        return result;
    }

    @Override
    public final Object fetchCategories(ApiRequest2 p, Continuation<? super ResponseList> cont) {
        // Reads nextStateIndex and writes stateIndex, the mirror of fetchSlide, so consecutive
        // calls feed one counter into the other: after the example above, 3 + 17 = 20 goes to
        // stateIndex, and 20 is even, so the else branch runs.
        int state1 = nextStateIndex + 17;
        stateIndex = state1 % 128;
        Object result;
        if (state1 % 2 != 0) {
            result = api.getCategories(p, cont);
            ((ApiServiceRepository) null).hashCode();
        } else {
            result = api.getCategories(p, cont);
        }
        return result;
    }

    @Override
    public final Object fetchPriceRange(ApiRequest2 p, Continuation<? super CodeTextList> cont) {
        int state1 = nextStateIndex + 9;
        stateIndex = state1 % 128;
        Object result;
        if (state1 % 2 != 0) {
            result = api.getPriceRange(p, cont);
            int trap = 40 / 0;
        } else {
            result = api.getPriceRange(p, cont);
        }
        return result;
    }

    @Override
    public final Object fetchProductsCategory(ApiRequest2 p, Continuation<? super CategoryList> cont) {
        // Two counter steps wrap the call: from stateIndex 20, state1 is 43 (odd, else branch);
        // then 43 + 91 = 134, and 134 % 128 = 6 is stored in stateIndex, which is even, so the
        // second check does nothing.
        int state1 = stateIndex + 23;
        nextStateIndex = state1 % 128;
        Object result;
        if (state1 % 2 == 0) {
            result = api.getProductsCategory(p, cont);
            ((ApiServiceRepository) null).hashCode();
        } else {
            result = api.getProductsCategory(p, cont);
        }
        int state2 = nextStateIndex + 91;
        stateIndex = state2 % 128;
        if (state2 % 2 != 0) {
            int trap = 42 / 0;
        }
        return result;
    }

    @Override
    public final Object fetchAddressCity(ApiRequest2 p, Continuation<? super ShippingZoneList> cont) {
        // No branch here; the counters only advance, e.g. stateIndex 6 gives nextStateIndex 123,
        // then 123 + 83 = 206 wraps to 78 in stateIndex.
        int state1 = stateIndex + 117;
        nextStateIndex = state1 % 128;
        Object result = api.getAddressCity(p, cont);
        int state2 = nextStateIndex + 83;
        stateIndex = state2 % 128;
        return result;
    }

    @Override
    public final Object fetchAddressDistrict(ApiRequest2 p, Continuation<? super RecordList> cont) {
        int state1 = nextStateIndex + 41;
        stateIndex = state1 % 128;
        Object result = api.getAddressDistrict(p, cont);
        // state2 reads nextStateIndex again rather than the stateIndex just written, so the first
        // write is overwritten before anything reads it.
        int state2 = nextStateIndex + 111;
        stateIndex = state2 % 128;
        if (state2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public final Object fetchReceiverCallName(ApiRequest2 p, Continuation<? super ProductStore> cont) {
        int state1 = nextStateIndex + 1;
        stateIndex = state1 % 128;
        Object obj = api.getReceiverCallName(p, cont);
        int state2 = stateIndex + 45;
        nextStateIndex = state2 % 128;
        if (state2 % 2 == 0) {
            ((ApiServiceRepository) null).hashCode();
        }
        return obj;
    }

    @Override
    public final Object fetchCustomerMessage(ApiRequest2 p, Continuation<? super CustomerMessageResponse> cont) {
        int state1 = nextStateIndex + 3;
        stateIndex = state1 % 128;
        Object result = api.getCustomerMessage(p, cont);
        int state2 = stateIndex + 111;
        nextStateIndex = state2 % 128;
        return result;
    }

    @Override
    public final Object fetchProvision(ApiRequest2 p, Continuation<? super ProductRegistry> cont) {
        int state1 = stateIndex + 55;
        nextStateIndex = state1 % 128;
        Object response = api.getProvision(p, cont);
        // Both writes go to nextStateIndex and both read stateIndex, so only stateIndex + 41
        // persists after the call.
        int state2 = stateIndex + 41;
        nextStateIndex = state2 % 128;
        return response;
    }

    @Override
    public final Object checkOut(ApiRequest2 p, Continuation<? super CheckOutResponse> cont) {
        int state1 = stateIndex + 19;
        nextStateIndex = state1 % 128;
        Object result = api.checkOut(p, cont);
        // As in fetchProvision, the second write replaces the first, leaving nextStateIndex at
        // stateIndex + 67 modulo 128.
        int state2 = stateIndex + 67;
        nextStateIndex = state2 % 128;
        return result;
    }

    @Override
    public final Object fetchHistory(ApiRequest2 p, Continuation<? super ProductEntryList> cont) {
        int state1 = stateIndex + 23;
        nextStateIndex = state1 % 128;
        Object history = api.getHistory(p, cont);
        int state2 = nextStateIndex + 37;
        stateIndex = state2 % 128;
        if (state2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return history;
    }

    @Override
    public final Object fetchOrderStatus(ApiRequest2 p, Continuation<? super AdItemList> cont) {
        int state1 = nextStateIndex + 113;
        stateIndex = state1 % 128;
        Object result;
        // Both branches call getOrderStatus with the same arguments; only the counter parity
        // chooses between them.
        if (state1 % 2 == 0) {
            result = api.getOrderStatus(p, cont);
        } else {
            result = api.getOrderStatus(p, cont);
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public final Object fetchOrderUpdateVat(ApiRequest2 p, Continuation<? super ResponseEntry> cont) {
        int state1 = nextStateIndex + 21;
        stateIndex = state1 % 128;
        Object result = api.getOrderUpdateVat(p, cont);
        int state2 = stateIndex + 19;
        nextStateIndex = state2 % 128;
        if (state2 % 2 == 0) {
            int trap = 52 / 0;
        }
        return result;
    }

    // Giải mã chuỗi ẩn từ bảng byte/short.
    private static String decodeString(int magicNum1, int magicNum2, short key, int Key1, byte key2) {
        StringBuilder sb = new StringBuilder();
        // Key1, offset by xorKey, is the number of characters to produce; a result of -1 means the
        // count is read from a table instead.
        Key1 += xorKey;
        int virtualEnd = 0;
        // Recorded so that the start index is later moved one entry further, past the table entry
        // that held the count.
        boolean isByteLength = Key1 == -1;
        if (isByteLength) {
            if (byteTable != null) {
                int state = nextStateIndex + 53;
                stateIndex = state % 128;
                // Counter parity decides which byteTable entry is read and whether xorKey
                // multiplies or adds; the result is narrowed to byte.
                Key1 = (byte) (state % 2 != 0
                        ? byteTable[magicNum1 >>> seed] * xorKey
                        : byteTable[seed + magicNum1] + xorKey);
            } else {
                Key1 = (short) (shortTable[seed + magicNum1] + xorKey);
            }
        }
        // A count of zero or less skips all decoding and returns an empty string.
        if (Key1 > 0) {
            int state = stateIndex + 101;
            nextStateIndex = state % 128;
            int virtualStart;
            if (state % 2 == 0) {
                // The start index into the table comes from one of two formulas, chosen by the
                // parity of stateIndex + 101.
                virtualStart = (magicNum1 - Key1) * 4 << seed;
            } else {
                virtualStart = magicNum1 + Key1 - 2 + seed;
            }
            if (!isByteLength) {
                int next = stateIndex + 59;
                nextStateIndex = next % 128;
            } else {
                virtualEnd = 1;
            }
            virtualStart += virtualEnd;
            // The first character comes from magicNum2 and keyOffset alone; the loop then adds
            // Key1 - 1 more characters, each the previous one plus a table-derived delta.
            char current = (char) (magicNum2 + keyOffset);
            sb.append(current);
            for (int i = 1; i < Key1; i++) {
                int nextStart;
                int delta;
                if (byteTable != null) {
                    int step = nextStateIndex + 15;
                    stateIndex = step % 128;
                    if (step % 2 != 0) {
                        nextStart = virtualStart + 108;
                        // With byteTable present, parity picks either multiply-and-mask with the
                        // index jumping 108 ahead, or add-and-xor with the index stepping back
                        // one.
                        delta = (byte) (byteTable[virtualStart] * key) & key2;
                    } else {
                        nextStart = virtualStart - 1;
                        delta = (byte) (byteTable[virtualStart] + key) ^ key2;
                    }
                } else {
                    nextStart = virtualStart - 1;
                    // The shortTable path always steps back one entry per character.
                    delta = (short) (shortTable[virtualStart] + key) ^ key2;
                }
                // Compound assignment narrows to char, so the running value wraps modulo 65536.
                current += delta;
                virtualStart = nextStart;
                sb.append(current);
            }
        }
        return sb.toString();
    }
}
