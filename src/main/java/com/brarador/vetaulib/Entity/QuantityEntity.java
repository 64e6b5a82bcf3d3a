package com.brarador.vetaulib.Entity;

/**
 * How many passengers of each type are booked.
 */
public class QuantityEntity {
    public int Adult;
    public int Child;
    public int Student;
    public int Old;
}
