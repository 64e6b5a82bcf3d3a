package app.ui;

import com.brarador.vexemphim.entity.respon.LocationRespon;

/** The movie screens' fixed settings: the text format StringDecryptor4 works in and the location used when none is chosen. */
public final class AppConfig3 {

    public enum FormatSpec {
        FORMAT_1,
        FORMAT_2;

        public String getFormat() {
            return name();
        }
    }

    public static final class DefaultLocations {
        public static final LocationRespon.LocationObj DEFAULT = new LocationRespon.LocationObj("", "");
    }
}
