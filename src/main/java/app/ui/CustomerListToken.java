/*
 * Gson type token that keeps the ArrayList<Customer> element type for parsing.
 */
package app.ui;

import com.brarador.vetaulib.Entity.Customer;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

final class CustomerListToken extends TypeToken<ArrayList<Customer>> {}
