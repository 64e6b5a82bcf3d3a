/*
 * Runnable that sets the owning activity's address adapter on its list view, doing nothing until
 * both the list and the adapter exist.
 */
package app.ui;

public final class AdapterAttachRunnable implements Runnable
{
		
		private AddressSearchActivity owner;

	 public AdapterAttachRunnable(AddressSearchActivity owner)
	 {
		 this.owner = owner;
	 }
	 
	 public void run()
	 {
		 if(this.owner.addressList != null && this.owner.addressAdapter != null)
			 this.owner.addressList.setAdapter(this.owner.addressAdapter);
	 }
}
