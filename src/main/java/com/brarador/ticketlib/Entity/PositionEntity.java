/*
 * Declares an empty class with only the implicit no-argument constructor.
 */
package com.brarador.ticketlib.Entity;

public class PositionEntity {
}
