package app.ui;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/** The markers around a location as LocationCallback23 reads them (written from MarkerController's reads). */
public class AddressDto {
    @SerializedName("markers")
    public List<MarkerItem> markers;
    @SerializedName("groupKey")
    public String groupKey;
}
