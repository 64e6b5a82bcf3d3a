/*
 * Groups four arrays of Suggestion types. Each starts as a zero-length array, so a getter returns
 * an empty array rather than null unless null is assigned.
 */
package com.ralleza.entity.respon;


/**
 *   Answer of the hotel search suggestions request.
 */
public class HotelListResponse {
    public Suggestion.Hotel[] hotels = new Suggestion.Hotel[0];
    public Suggestion.Province[] provinces = new Suggestion.Province[0];
    public Suggestion.City[] cities = new Suggestion.City[0];
    public Suggestion.Area[] areas = new Suggestion.Area[0];

    public Suggestion.Hotel[] getHotels() {
        return hotels;
    }

    public Suggestion.Province[] getProvinces() {
        return provinces;
    }

    public Suggestion.City[] getCities() {
        return cities;
    }

    public Suggestion.Area[] getAreas() {
        return areas;
    }
}
