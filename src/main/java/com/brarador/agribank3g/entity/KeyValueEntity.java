package com.brarador.agribank3g.entity;

public class KeyValueEntity<V> {
    private String Key;
    private V Value;

    public KeyValueEntity(String key, V value) {
        Key = key;
        Value = value;
    }

    public KeyValueEntity() {
    }

    public String getKey() {
        return Key;
    }

    public void setKey(String key) {
        Key = key;
    }

    public V getValue() {
        return Value;
    }

    public void setValue(V value) {
        Value = value;
    }
}
