package app.ui;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

/**
 *  Type token for a list of recent items.
 */
final class CityListType extends TypeToken<ArrayList<RecentItem>> {}
