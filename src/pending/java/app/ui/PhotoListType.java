package app.ui;

import java.util.ArrayList;

final class PhotoListType extends TypeToken<ArrayList<String>>
{

	PhotoListType()
	{
	}
}
