/*
 * Gson type token for ArrayList of Comment, used to parse feedback arrays.
 */
package app.ui;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

final class FeedbackListType extends TypeToken<ArrayList<Comment>>
{

	FeedbackListType()
	{
	}
}
