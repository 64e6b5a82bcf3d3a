package app.ui;

import com.brarador.seslib.networks.entities.response.SuggestItem;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

/**
 * Captures the generic type of a suggest item list.
 */
public final class SuggestItemListToken extends TypeToken<ArrayList<SuggestItem>> {
    SuggestItemListToken() {
    }
}
