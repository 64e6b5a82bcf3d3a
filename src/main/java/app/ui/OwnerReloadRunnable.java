/*
 * Runnable for the loading state: it shows the search overlay and the loading indicator and hides
 * the empty-result view.
 */
package app.ui;

public final class OwnerReloadRunnable implements Runnable
{
		 private AddressSearchActivity owner;

		 public OwnerReloadRunnable(AddressSearchActivity owner)
		 {
			 this.owner = owner;
		 }
		 
		 public void run()
		 {
			 UiActions.showViews(this.owner.searchOverlay, this.owner.loadingView);
			 UiActions.hideView(this.owner.emptyView);
		 }
}
