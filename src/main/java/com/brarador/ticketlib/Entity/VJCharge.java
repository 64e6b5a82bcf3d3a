/*
 * One charge line with a key, names, passenger type, journey type, weight and three money values:
 * amount, total amount and a change-bag fee. Every field is read-only. The class does no
 * arithmetic, so any relation between amount and total comes from whatever filled the object.
 */
package com.brarador.ticketlib.Entity;

public class VJCharge {
    private String key;
    private String name;
    private String itemName;
    private String paxType;
    private double amount;
    private double totalAmount;
    private double changeBagFee;
    private int typeOfJourney;
    private int weight;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getItemName() {
        return itemName;
    }

    public String getPaxType() {
        return paxType;
    }

    public double getAmount() {
        return amount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getChangeBagFee() {
        return changeBagFee;
    }

    public int getTypeOfJourney() {
        return typeOfJourney;
    }

    public int getWeight() {
        return weight;
    }
}
