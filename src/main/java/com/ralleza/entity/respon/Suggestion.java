/*
 * Area holds a name and an alternative name. City and Province add nothing, and Hotel adds an
 * address, so all four can be handled as an Area.
 */
package com.ralleza.entity.respon;

/**
 *   The places a hotel search suggests: hotels, areas, cities and provinces.
 */
public class Suggestion {

    public static class Area {
        public String name;
        public String altName;

        public String getName() {
            return name;
        }

        public String getAltName() {
            return altName;
        }
    }

    public static class City extends Area {
    }

    public static class Province extends Area {
    }

    public static class Hotel extends Area {
        public String address;

        public String getAddress() {
            return address;
        }
    }
}
