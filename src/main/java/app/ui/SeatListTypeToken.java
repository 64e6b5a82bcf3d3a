/*
 * Subclassing TypeToken captures ArrayList<SeatForCustomerEntity> as a runtime Type for reading
 * seat lists.
 */
package app.ui;

import com.brarador.vetaulib.Entity.SeatForCustomerEntity;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

final class SeatListTypeToken extends TypeToken<ArrayList<SeatForCustomerEntity>> {
  }
