package app.ui;

import java.util.HashMap;

import app.ui.oO;
import app.ui.oS;

public class CarModel {

    @oO
    @oS(d = "name")
    public String name;
    @oO
    @oS(d = "imgMain")
    public String imgMain;
    @oO
    @oS(d = "imgMaker")
    private String imgMaker;
    @oO
    @oS(d = "type")
    public String type;
    @oO
    @oS(d = "types")
    public HashMap<String, String> types;
    @oO
    @oS(d = "descLink")
    public String descLink;
    @oO
    @oS(d = "seatType")
    public int seatType;
    @oO
    @oS(d = "price")
    private int price;
}
