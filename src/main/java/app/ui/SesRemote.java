/*
 * Remote data contract in the Kotlin suspend calling shape: each method takes a RequestBase plus a
 * Continuation typed to its response. It returns Object, which is either the response itself or
 * the coroutine-suspended marker, with the continuation then resumed with the result. The four
 * suggestion queries (featured, history, nearby and plain suggestions) all resolve to SuggestResp.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import com.brarador.seslib.networks.entities.request.RequestBase;
import com.brarador.seslib.networks.entities.response.CategoryResp;
import com.brarador.seslib.networks.entities.response.CityResp;
import com.brarador.seslib.networks.entities.response.DataResp;
import com.brarador.seslib.networks.entities.response.LikeResp;
import com.brarador.seslib.networks.entities.response.SesDetailResp;
import com.brarador.seslib.networks.entities.response.SuggestResp;

public interface SesRemote {
    Object fetchCategories(RequestBase requestBase, Continuation<? super CategoryResp> continuation);

    Object fetchCities(RequestBase requestBase, Continuation<? super CityResp> continuation);

    Object fetchData(RequestBase requestBase, Continuation<? super DataResp> continuation);

    Object fetchFeaturedSuggests(RequestBase requestBase, Continuation<? super SuggestResp> continuation);

    Object fetchHistorySuggests(RequestBase requestBase, Continuation<? super SuggestResp> continuation);

    Object fetchNearbySuggests(RequestBase requestBase, Continuation<? super SuggestResp> continuation);

    Object fetchSesDetail(RequestBase requestBase, Continuation<? super SesDetailResp> continuation);

    Object fetchSuggestions(RequestBase requestBase, Continuation<? super SuggestResp> continuation);

    Object postLike(RequestBase requestBase, Continuation<? super LikeResp> continuation);
}
