/*
 * A named list of view factories with a read-only hidden flag that defaults to false.
 */
package app.ui;

import java.util.List;

public final class ShapeGroupData {
    public String name;
    public List<ContentModels.ViewFactory> items;
    private boolean hidden;

    public final boolean isHidden() {
        return this.hidden;
    }
}
