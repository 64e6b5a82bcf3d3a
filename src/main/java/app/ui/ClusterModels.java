package app.ui;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

// Written from its callers: the base of the small request/response models, and a hotel on the hotel map.
public final class ClusterModels {
    public static class Model {
    }

    public static final class HotelClusterItem implements ClusterItem {
        public LatLng position;
        public String price;

        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public String getTitle() {
            return price;
        }

        @Override
        public String getSnippet() {
            return null;
        }
    }
}
