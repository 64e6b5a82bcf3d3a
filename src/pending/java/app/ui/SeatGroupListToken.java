package app.ui;

import com.brarador.vetaulib.Entity.SeatGroup;

import java.util.ArrayList;

import app.ui.pB;

final class SeatGroupListToken extends pB<ArrayList<SeatGroup>> {}
