/*
 * Gson type token for ArrayList of String, used to parse photo URLs.
 */
package app.ui;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

final class PhotoListType extends TypeToken<ArrayList<String>>
{

	PhotoListType()
	{
	}
}
