/*
 * A generic pair of a String key and a value of type V, with an optional code.
 */
package com.brarador.ticketlib.Entity;

import java.io.Serializable;

/**
 * Java serialization succeeds only if the stored V value is itself serializable.
 */
public class KeyValueEntity<V> implements Serializable {
    private String Key;
    private V Value;
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public KeyValueEntity(String k, V v) {
        this.Key = k;
        this.Value = v;
    }

    /**
     * Leaves the key, value and code null.
     */
    public KeyValueEntity() {

    }

    public KeyValueEntity(String k, V v, String code) {
        this.Key = k;
        this.Value = v;
        this.code = code;
    }

    public String getKey() {
        return Key;
    }

    public void setKey(String key) {
        this.Key = key;
    }

    public V getValue() {
        return Value;
    }

    public void setValue(V value) {
        this.Value = value;
    }
}
