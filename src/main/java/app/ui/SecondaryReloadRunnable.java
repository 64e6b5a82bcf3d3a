/*
 * Runnable for the no-results state: it shows the overlay and the empty view and hides the loading
 * indicator, the reverse of the loading state.
 */
package app.ui;

public final class SecondaryReloadRunnable implements Runnable
{
		private AddressSearchActivity owner;

		 public SecondaryReloadRunnable(AddressSearchActivity owner)
		 {
			 this.owner = owner;
		 }
		 
		 public void run()
		 {
			 UiActions.showViews(this.owner.searchOverlay, this.owner.emptyView);
			 UiActions.hideView(this.owner.loadingView);
		 }
}
