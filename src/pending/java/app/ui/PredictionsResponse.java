package app.ui;

import java.util.List;

public class PredictionsResponse {
    @JsonKey(name = "predictions")
    public List<Prediction> predictions;
}
