package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** The districts of a city (its JSON name follows the member's name: the server's name is not in the code). */
public final class DistrictListResponse {
    @SerializedName("districts")
    public ArrayList<District> districts;
}
