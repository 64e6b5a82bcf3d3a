package com.brarador.vetaulib.Entity;

/**
 * The footer row of the ticket summary list.
 */
public class FooterEntity {
}
