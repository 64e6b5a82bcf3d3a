package app.ui;

import java.util.ArrayList;
import java.util.Date;

final class DateListTypeTokenAlt extends TypeToken<ArrayList<Date>> {
}
