/*
 * Implements SesRemote by handing each request and its Kotlin continuation to one ApiService
 * method and passing that call's Object result back, so ApiService decides the suspension and the
 * typed response. Around each delegated call, the static counters stateB and stateC are advanced
 * by a constant and reduced modulo 128. The parity of the new value selects between two code
 * paths. Because the counters are static and unsynchronized, every instance and thread shares
 * them, so the path a call takes depends on all earlier calls. decodeString turns index arrays
 * into text through the static table, and the constructor uses it for the parameter name in its
 * null check.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import com.brarador.seslib.data.api.ApiService;
import com.brarador.seslib.networks.entities.request.RequestBase;
import com.brarador.seslib.networks.entities.response.CategoryResp;
import com.brarador.seslib.networks.entities.response.CityResp;
import com.brarador.seslib.networks.entities.response.DataResp;
import com.brarador.seslib.networks.entities.response.LikeResp;
import com.brarador.seslib.networks.entities.response.SesDetailResp;
import com.brarador.seslib.networks.entities.response.SuggestResp;

public final class SearchRepository implements SesRemote {
    /**
     * Set once in the constructor; each fetch or post method reads it for its single backend call.
     */
    private final ApiService apiService;

    private static boolean flagB;
    private static boolean flagA;
    /**
     * Shared by all instances; every write stores a sum modulo 128, so once written the counters
     * stay within 0..127 for non-negative input.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Lookup table read by decodeString; each output char is an entry from it minus stateA.
     */
    private static char[] table;
    private static int stateC;

    static {
        flagB = true;
        table=new char[0];
        stateA=193;
        flagA=true;
        stateC = 1;
    }

    public SearchRepository(ApiService apiService) {
        // checkNotNullParameter throws when apiService is null, and the parameter name it reports
        // is built by decodeString, so the static fields must already be initialized when this
        // runs.
        Intrinsics.checkNotNullParameter(apiService, decodeString(127, null, null, new byte[0]).intern());
        this.apiService = apiService;
    }

    @Override
    public final Object fetchData(RequestBase requestBase, Continuation<? super DataResp> continuation) {
        // The sum is kept unreduced so its parity can pick the branch while stateC receives it
        // modulo 128; for example, stateB 10 gives 95, so stateC becomes 95, which is odd, and the
        // else path runs.
        int stateB2 = stateB + 85;
        stateC = stateB2%128;
        boolean b = false;
        if(stateB2%2==0){
            b=true;
        }
        if(b){
            Object login = this.apiService.login(requestBase, continuation);
            SearchRepository searchRepository = null;
            searchRepository.superHashCode();
            return login;
        }else{
            // Odd counter: forwards to ApiService.login and returns its result directly.
            return this.apiService.login(requestBase, continuation);
        }
    }

    @Override
    public final Object fetchCategories(RequestBase requestBase, Continuation<? super CategoryResp> continuation) {
        // stateB is refreshed from stateC before the call and stateC from stateB after it, so the
        // two counters feed each other across methods.
        stateB = (stateC + 109)%128;
        Object category = this.apiService.getCategory(requestBase, continuation);
        int stateB2 = stateB + 97;
        stateC = stateB2%128;
        // Deliberately fails with a NullPointerException on an even counter
        if(stateB2%2==0){
            int i = ((Object[]) null).length;
        }
        return category;
    }

    @Override
    public final Object fetchHistorySuggests(RequestBase requestBase, Continuation<? super SuggestResp> continuation) {
        stateC = (stateB + 101)%128;
        Object highLight = this.apiService.getHighLight(requestBase, continuation);
        int stateB2 = stateB + 43;
        stateC = stateB2%128;
        if(stateB2%2==0){
            int i = ((Object[]) null).length;
        }
        return highLight;
    }

    @Override
    public final Object fetchFeaturedSuggests(RequestBase requestBase, Continuation<? super SuggestResp> continuation) {
        stateC = (stateB + 81)%128;
        Object obj21 = this.apiService.getSuggestion(requestBase, continuation);
        int stateB2 = stateB + 37;
        stateC = stateB2%128;
        boolean b=false;
        if(stateB2%2==0){
            b=true;
        }
        if(b){
            int i = 98 / 0;
            return obj21;
        }else {
            return obj21;
        }
    }

    @Override
    public final Object fetchCities(RequestBase requestBase, Continuation<? super CityResp> continuation) {
        // Like fetchSesDetail, this updates the counters without branching on them and simply
        // forwards to getCity.
        stateC = (stateB + 89)%128;
        Object city = this.apiService.getCity(requestBase, continuation);
        stateB = (stateC + 13)%128;
        return city;
    }

    @Override
    public final Object postLike(RequestBase requestBase, Continuation<? super LikeResp> continuation) {
        // Both parities call getLike exactly once; a second check on stateB plus 107 follows the
        // call.
        int stateC2 = stateC + 105;
        stateB = stateC2 %128;
        Object like;
        if (stateC2 % 2 != 0) {
            like = this.apiService.getLike(requestBase, continuation);
            SearchRepository searchRepository = null;
            searchRepository.superHashCode();
        } else {
            like = this.apiService.getLike(requestBase, continuation);
        }
        int stateB2 = stateB + 107;
        stateC = stateB2%128;
        if (stateB2 % 2 == 0) {
            SearchRepository searchRepository = null;
            searchRepository.superHashCode();
        }
        return like;
    }

    @Override
    public final Object fetchSuggestions(RequestBase requestBase, Continuation<? super SuggestResp> continuation) {
        stateC = (stateB + 119)%128;
        Object filter = this.apiService.getFilter(requestBase, continuation);
        int stateB2 = stateB + 117;
        stateC = stateB2%128;
        boolean b=false;
        if(stateB2%2==0){
            b=true;
        }
        if(b) {
            int i = ((Object[]) null).length;
            return filter;
        }else{
            return filter;
        }
    }

    @Override
    public final Object fetchSesDetail(RequestBase requestBase, Continuation<? super SesDetailResp> continuation) {
        // stateB is written twice from the same stateC, so only the value stateC plus 81 modulo
        // 128 remains after the call.
        stateB = (stateC + 11)%128;
        Object detailLocation = this.apiService.getDetailLocation(requestBase, continuation);
        stateB = (stateC + 81)%128;
        return detailLocation;
    }

    @Override
    public final Object fetchNearbySuggests(RequestBase requestBase, Continuation<? super SuggestResp> continuation) {
        // Either parity calls getFavorite once; for example, stateB 4 gives 13, which is odd, so
        // the call on the last line runs.
        int stateB2 = stateB + 9;
        stateC = stateB2%128;
        if (stateB2 % 2 == 0) {
            Object favorite = this.apiService.getFavorite(requestBase, continuation);
            int i = ((Object[]) null).length;
            return favorite;
        }
        return this.apiService.getFavorite(requestBase, continuation);
    }

    /**
     * Builds a string with one char per input element, walking the chosen array from last to
     * first, looking each value up in table after offsetting it by base, and subtracting stateA,
     * so the output is the input reversed and mapped through table.
     */
    private static String decodeString(int base, char[] chars, int[] ints, byte[] bytes) {
        int stateB2 = stateB + 101;
        stateC = stateB2%128;
        char[] cArr = table;
        int i = stateA;
        if (stateB2 % 2 == 0) {
            int i2 = 63 / 0;
        }
        // flagA selects the byte input, flagB the char input over the int input
        if (!flagA) {
            if (flagB) {
                char[] cArr2 = new char[chars.length];
                for (int i3 = 0; i3 < cArr2.length; i3++) {
                    // For chars {a, b} the result is table[b - base] - stateA followed by table[a
                    // - base] - stateA.
                    cArr2[i3] = (char) (cArr[chars[cArr2.length - 1 - i3] - base] - i);
                }
                return new String(cArr2);
            }
            char[] cArr2 = new char[ints.length];
            for (int i3 = 0; i3 < cArr2.length; i3++) {
                cArr2[i3] = (char) (cArr[ints[cArr2.length - 1 - i3] - base] - i);
            }
            return new String(cArr2);
        }
        char[] cArr3 = new char[bytes.length];
        int i4 = 0;
        // stateB is not changed inside the loop, so step has the same parity on every pass and all
        // iterations take the same branch.
        while (i4 < cArr3.length) {
            int step = stateB + 91;
            stateC = step%128;
            if (step % 2 == 0) {
                cArr3[i4] = (char) (cArr[bytes[cArr3.length * 0 << i4] % base] >>> i);
                i4 += 85;
            } else {
                // The byte path adds base to the index, where the char and int paths subtract it.
                cArr3[i4] = (char) (cArr[bytes[(cArr3.length - 1) - i4] + base] - i);
                i4++;
            }
        }
        return new String(cArr3);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
