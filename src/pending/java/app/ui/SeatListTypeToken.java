package app.ui;

import com.brarador.vetaulib.Entity.SeatForCustomerEntity;

import java.util.ArrayList;

final class SeatListTypeToken extends TypeHolder<ArrayList<SeatForCustomerEntity>> {
  }
