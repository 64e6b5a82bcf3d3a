/*
 * Runnable that passes a captured result list to updateList on the activity reached through the
 * holder's owner field.
 */
package app.ui;

import java.util.List;

public final class ListUpdateRunnable implements Runnable
{

	private List items;

	private AddressListCallbackHolder owner;


	public ListUpdateRunnable(AddressListCallbackHolder owner, List items)
	{
		 this.owner = owner;
		 this.items = items;
	 }
	 
	 public void run()
	 {
		 this.owner.owner.updateList(this.items);
	 }
}
