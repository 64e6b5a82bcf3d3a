/*
 * Second Gson type token for ArrayList of Customer; its type equals TripCustomerListType's.
 */
package app.ui;

import com.brarador.vetaulib.Entity.Customer;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

final class TripCustomerListType2
        extends TypeToken<ArrayList<Customer>> {
    TripCustomerListType2() {
    }
}
