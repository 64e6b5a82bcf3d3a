package app.ui;

import com.brarador.vetaulib.Entity.Customer;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

final class TripListActivity$5
        extends TypeToken<ArrayList<Customer>> {
    TripListActivity$5() {
    }
}
