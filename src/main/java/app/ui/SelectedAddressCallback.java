/*
 * Result callback that casts the value to Place2 and forwards it to the activity's selectAddress,
 * ignoring null results.
 */
package app.ui;

//chon dia chi tra ve
public final class SelectedAddressCallback implements ResultCallback3 {
    private AddressSearchActivity owner;

    public SelectedAddressCallback(AddressSearchActivity outer) {
        this.owner = outer;
    }

    @Override
    public void onResult(Object o) {
        Place2 address = (Place2) o;
        if (address != null) this.owner.selectAddress(address);
    }
}
