/*
 * Handles a tap on a suggestion by opening the detail screen for it. The query comes from the
 * AppSettings3 singleton, which is created on demand if absent. The detail intent also carries the
 * suggestion's merchant id and location. Afterwards the suggestion is saved through
 * LicenseManager, but only when the owner reports that the merchant id differs from its stored
 * value.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Context;

import com.brarador.seslib.networks.entities.response.SuggestItem;

final class SuggestItemClickHandler extends Lambda
		implements Function1 {
private HighlightActivity owner;

@Override
public final Object invoke(Object obj) {
   SuggestItem suggestItem = (SuggestItem)obj;
   Context context = (Context)this.owner;
   DetailActivity.Companion companion = DetailActivity.Companion;
   Context context2 = (Context)this.owner;
   AppSettings3.Sentinel sentinel = AppSettings3.sentinel;
   // Creates the shared settings instance on first use so that its query can be read below.
   if (AppSettings3.getInstance() == null) {
	  AppSettings3.setInstance(new AppSettings3());
   }
   AppSettings3 appSettings3 = AppSettings3.getInstance();
   if (appSettings3 == null) {
	  Intrinsics.throwNpe();
   }
   Context context3 = context2;
   String string = appSettings3.query;
   // A null query ends the click with throwNpe before any activity starts.
   if (string == null) {
	  Intrinsics.throwNpe();
   }
   Context context4 = context3;
   String string2 = string;
   String string3 = suggestItem != null ? suggestItem.getMerchantId() : null;
   // The merchant id and location are passed as null when the item is null. The detail screen
   // starts before the merchant id is checked, so a null id throws only after the launch.
   context.startActivity(DetailActivity.Companion.newIntent(context4, string2, string3, suggestItem != null ? suggestItem.getLocation() : null));
   HighlightActivity highlightActivity = this.owner;
   String string4 = null;
   if (suggestItem != null) {
	  string4 = suggestItem.getMerchantId();
   }
   if (string4 == null) {
	  Intrinsics.throwNpe();
   }
   // Saving happens only when storedValueDiffers returns true for this merchant id.
   if (HighlightActivity.storedValueDiffers(highlightActivity, string4)) {
	  new LicenseManager();
	  SesBaseActivity activity = (SesBaseActivity)this.owner;
	  if (suggestItem == null) {
		 Intrinsics.throwNpe();
	  }
	  LicenseManager.saveSuggestion(activity, suggestItem);
   }
   return Unit.INSTANCE;
}

SuggestItemClickHandler(HighlightActivity tf) {
	// The arity of 1 matches Function1.
	super(1);
	this.owner = tf;
}
}
