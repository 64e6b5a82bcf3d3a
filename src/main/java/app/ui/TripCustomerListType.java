/*
 * Gson type token for ArrayList of Customer, keeping the element type at runtime.
 */
package app.ui;

import com.brarador.vetaulib.Entity.Customer;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

final class TripCustomerListType
        extends TypeToken<ArrayList<Customer>> {
    TripCustomerListType() {
    }
}
