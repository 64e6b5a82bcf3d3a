package app.ui;

import com.brarador.vetaulib.Entity.Customer;

import java.util.ArrayList;

import app.ui.pB;

final class CustomerListToken extends pB<ArrayList<Customer>> {}
