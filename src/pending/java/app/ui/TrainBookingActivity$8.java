package app.ui;

import com.brarador.vetaulib.Entity.Customer;

import java.util.ArrayList;

final class TrainBookingActivity$8 extends TypeHolder<ArrayList<Customer>> {
    TrainBookingActivity$8() {
    }
}
