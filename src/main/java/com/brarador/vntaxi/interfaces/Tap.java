package com.brarador.vntaxi.interfaces;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Calls this method when one of the views named by id (R.id.<value>) is clicked; ParseViewer wires it. */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Tap {
    String[] value();
}
