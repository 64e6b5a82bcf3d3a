/*
 * Callback whose value must be a MessageDialog4, since any other type throws on the cast; it
 * dismisses that dialog, then starts PickAddressMapActivity from the presenter view's base
 * activity with the clear-top flag.
 */
package app.ui;

import android.content.Intent;

public final class DismissAndOpenActivityCallback implements ValueCallback3 {
   private TripResultPresenter owner;

   public void onValue(Object value) {
      TripResultPresenter presenter = this.owner;
      ((MessageDialog4)value).dismiss();
      Intent intent = new Intent(presenter.view.getBaseActivity(), PickAddressMapActivity.class);
      // FLAG_ACTIVITY_CLEAR_TOP
      intent.addFlags(67108864);
      presenter.view.getBaseActivity().startActivity(intent);
   }

   public DismissAndOpenActivityCallback(TripResultPresenter owner) {
      this.owner = owner;
   }
}
