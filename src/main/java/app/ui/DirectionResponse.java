package app.ui;

import java.util.List;

public final class DirectionResponse extends BaseModel {
    public List<CategoryData> categories;

    public DirectionResponse() {
    }
}
