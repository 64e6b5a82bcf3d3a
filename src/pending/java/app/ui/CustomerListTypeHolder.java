package app.ui;

import com.brarador.vetaulib.Entity.Customer;

import java.util.ArrayList;

final class CustomerListTypeHolder extends TypeHolder<ArrayList<Customer>> {
    CustomerListTypeHolder() {
    }
}
