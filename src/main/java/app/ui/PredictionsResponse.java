/*
 * Gson wrapper that holds the Prediction list under the predictions key.
 */
package app.ui;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public class PredictionsResponse {
    @SerializedName("predictions")
    public List<Prediction> predictions;
}
