package app.ui;

import java.util.ArrayList;
import com.ralleza.entity.respon.Suggestion;
import com.google.gson.reflect.TypeToken;

/**
 *  Type token for a list of recent items.
 */
final class CityListType extends TypeToken<ArrayList<Suggestion.Province>> {}
