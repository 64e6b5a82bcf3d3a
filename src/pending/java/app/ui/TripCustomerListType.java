package app.ui;

import com.brarador.vetaulib.Entity.Customer;

import java.util.ArrayList;

final class TripCustomerListType
        extends TypeToken<ArrayList<Customer>> {
    TripCustomerListType() {
    }
}
