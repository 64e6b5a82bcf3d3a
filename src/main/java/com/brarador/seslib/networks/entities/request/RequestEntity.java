/*
 * Declares an empty class with only the implicit no-argument constructor.
 */
package com.brarador.seslib.networks.entities.request;

public class RequestEntity {
}
