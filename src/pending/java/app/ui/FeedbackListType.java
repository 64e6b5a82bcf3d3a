package app.ui;

import java.util.ArrayList;

final class FeedbackListType extends TypeToken<ArrayList<Comment>>
{

	FeedbackListType()
	{
	}
}
