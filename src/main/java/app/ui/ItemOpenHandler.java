/*
 * Opens the detail screen for a tapped SuggestItem and may save the item afterwards. invoke reads
 * the search query from the AppSettings3 singleton, creating it on first use, and passes query,
 * merchant id and location to DetailActivity.Companion.newIntent, launched from the owning
 * HighlightActivity. When HighlightActivity.storedValueDiffers reports a change for the merchant
 * id, the item goes to LicenseManager.saveSuggestion.
 */
package app.ui;

import android.content.Context;

import com.brarador.seslib.networks.entities.response.SuggestItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Открывает DetailActivity для выбранного элемента.
 */
final class ItemOpenHandler extends Lambda implements Function1 {
    private HighlightActivity owner;

    @Override
    public final Object invoke(Object obj) {
        SuggestItem suggestItem = (SuggestItem) obj;
        Context highlightActivity = this.owner;
        DetailActivity.Companion companion = DetailActivity.Companion;
        Context context = this.owner;
        AppSettings3.Sentinel settingsCompanion = AppSettings3.sentinel;
        // Creates the shared settings on first use so the query lookup below has an instance; a
        // null query still throws NullPointerException.
        if (AppSettings3.getInstance() == null) {
            AppSettings3.setInstance(new AppSettings3());
        }
        AppSettings3 instance = AppSettings3.getInstance();
        if (instance == null) {
            Intrinsics.throwNpe();
        }
        String query = instance.query;
        if (query == null) {
            Intrinsics.throwNpe();
        }
        // A null item still launches the activity with a null id and location; the merchant id
        // check just after then throws.
        highlightActivity.startActivity(DetailActivity.Companion.newIntent(context, query, suggestItem != null ? suggestItem.getMerchantId() : null, suggestItem != null ? suggestItem.getLocation() : null));
        HighlightActivity activity = this.owner;
        String merchantId = suggestItem != null ? suggestItem.getMerchantId() : null;
        if (merchantId == null) {
            Intrinsics.throwNpe();
        }
        if (HighlightActivity.storedValueDiffers(activity, merchantId)) {
            new LicenseManager();
            SesBaseActivity baseActivity = this.owner;
            if (suggestItem == null) {
                Intrinsics.throwNpe();
            }
            LicenseManager.saveSuggestion(baseActivity, suggestItem);
        }
        return Unit.INSTANCE;
    }

    ItemOpenHandler(HighlightActivity highlightActivity) {
        super(1);
        this.owner = highlightActivity;
    }
}
