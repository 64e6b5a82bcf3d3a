/*
 * Request for nearby addresses, tagged ADDRESS_NEAR_BY. Its JSON reply, a top-level array of
 * places, is parsed into a NearbyPlaceResponse.
 */
package app.ui;

import java.util.Arrays;
import com.google.gson.Gson;

public final class NearbyLoader2 extends BaseRequest {
    public NearbyLoader2(BaseActivity4 baseActivity4, ResultCallback4 ResultCallback4) {
        super(baseActivity4, ResultCallback4);
    }

    @Override
    public final RequestType getRequest() {
        return RequestType.ADDRESS_NEAR_BY;
    }


    @Override
    public final BaseModel parse(Gson jsonParser, String str) {
        NearbyPlace[] places = jsonParser.fromJson(str, NearbyPlace[].class);
        NearbyPlaceResponse response = new NearbyPlaceResponse();
        // Arrays.asList wraps the parsed array as a fixed-size list, so the response's addresses
        // cannot be added to or removed from.
        response.addresses = Arrays.asList(places);
        return response;
    }
}
