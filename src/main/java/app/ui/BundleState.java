/*
 * Writes both selections as JSON strings under fixed keys in save and parses them back in restore,
 * so the two methods must agree on the keys and entity classes.
 */
package app.ui;

import android.os.Bundle;

import com.google.gson.Gson;

import com.brarador.agribank3g.entity.AccountEntity;
import com.brarador.agribank3g.entity.CardEntity;

/** Keeps AccountSelectActivity's chosen account and card across a recreated screen (as JSON in its saved state). */
final class BundleState {

    static void save(AccountSelectActivity activity, Gson gson, Bundle outState) {
        outState.putString("selectedAccount", gson.toJson(activity.selectedAccount));
        outState.putString("selectedCard", gson.toJson(activity.selectedCard));
    }

    static void restore(AccountSelectActivity activity, Gson gson, Bundle savedInstanceState) {
        // A missing key gives a null string, and Gson's fromJson returns null for null input, so
        // that selection comes back null.
        activity.selectedAccount = gson.fromJson(savedInstanceState.getString("selectedAccount"), AccountEntity.class);
        activity.selectedCard = gson.fromJson(savedInstanceState.getString("selectedCard"), CardEntity.class);
    }
}
