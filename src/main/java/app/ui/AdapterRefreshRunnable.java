/*
 * Runnable that tells the owning activity's address adapter its data changed so the list redraws;
 * it does nothing while no adapter is set.
 */
package app.ui;

public final class AdapterRefreshRunnable implements Runnable
{
    private AddressSearchActivity owner;

    public AdapterRefreshRunnable(AddressSearchActivity owner) {
        this.owner = owner;
    }
    public void run()
    {
        if(this.owner.addressAdapter != null)
            this.owner.addressAdapter.notifyDataSetChanged();
    }
}
