/*
 * Fetches the saved places for the MY_PLACES request type and turns the JSON array reply into an
 * AddressResponse.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;
import com.google.gson.Gson;

public final class AddressLoader extends BaseRequest {
    public AddressLoader(BaseActivity4 baseActivity4, ResultCallback4 ResultCallback4) {
        super(baseActivity4, ResultCallback4);
    }

    @Override
    public final RequestType getRequest() {
        return RequestType.MY_PLACES;
    }

    @Override
    public final BaseModel parse(Gson jsonParser, String str) {
        // The reply is a top-level JSON array, so it is read as AddressEntry[]. Arrays.asList then
        // wraps it in a fixed-size list, so callers cannot add or remove places.
        AddressEntry[] entries = jsonParser.fromJson(str, AddressEntry[].class);
        List<AddressEntry> list = Arrays.asList(entries);

        AddressResponse response = new AddressResponse();
        response.places = list;
        return response;
    }
}
