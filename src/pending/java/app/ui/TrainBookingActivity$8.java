package app.ui;

import com.brarador.vetaulib.Entity.Customer;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

final class TrainBookingActivity$8 extends TypeToken<ArrayList<Customer>> {
    TrainBookingActivity$8() {
    }
}
