/*
 * Wraps the list of saved places that AddressLoader.parse builds from the array reply.
 */
package app.ui;

import java.util.List;

public final class AddressResponse extends BaseModel {
    public List<AddressEntry> places;

    public AddressResponse() {
    }
}
