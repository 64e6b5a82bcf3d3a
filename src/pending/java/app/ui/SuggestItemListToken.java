package app.ui;

import com.brarador.seslib.networks.entities.response.SuggestItem;

import java.util.ArrayList;

import app.ui.pB;

/**
 * Captures the generic type of a suggest item list.
 */
public final class SuggestItemListToken extends pB<ArrayList<SuggestItem>> {
    SuggestItemListToken() {
    }
}
