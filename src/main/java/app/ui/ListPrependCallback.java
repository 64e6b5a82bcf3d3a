/*
 * Callback that puts a fixed place at the head of a received list and shows the result as nearby
 * addresses in the fragment.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class ListPrependCallback implements ValueCallback3 {

    private AddressFragment target;
    private Place2 item;

    public ListPrependCallback(AddressFragment addressFragment, Place2 noteItem) {
        this.target = addressFragment;
        this.item = noteItem;
    }

    @Override
    public final void onValue(Object obj) {
        AddressFragment addressFragment = this.target;
        Place2 noteItem = this.item;
        List list = (List) obj;
        // A null list becomes an empty one, so the fragment then shows only the prepended place.
        if (list == null) {
            list = new ArrayList();
        }
        list.add(0, noteItem);
        addressFragment.showNearbyAddresses(list);
    }
}
