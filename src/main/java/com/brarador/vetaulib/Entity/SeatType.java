package com.brarador.vetaulib.Entity;

/**
 * A seat type from "listLoaiCho"; the code keeps the list and reads no member.
 */
public class SeatType {
}
