/*
 * A callback given one DayCellView and its Date, so an implementer can change that cell according
 * to the date.
 */
package decoration;

import java.util.Date;

import app.ui.DayCellView;

public interface DayDecorator {
    void decorate(DayCellView cellView, Date date);
}
