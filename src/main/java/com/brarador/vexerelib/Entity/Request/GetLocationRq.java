/*
 * Declares no fields of its own, so it writes only the inherited session fields.
 */
package com.brarador.vexerelib.Entity.Request;

public class GetLocationRq extends BaseRq {
}
