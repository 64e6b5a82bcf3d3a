package app.ui;

import java.util.ArrayList;

/**
 *  Type token for a list of recent items.
 */
final class CityListType extends JsonTypeToken<ArrayList<RecentItem>> {}
