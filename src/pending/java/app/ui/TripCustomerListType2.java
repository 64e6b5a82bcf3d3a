package app.ui;

import com.brarador.vetaulib.Entity.Customer;

import java.util.ArrayList;

final class TripCustomerListType2
        extends TypeToken<ArrayList<Customer>> {
    TripCustomerListType2() {
    }
}
