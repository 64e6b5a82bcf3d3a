/*
 * Gathers the imageUrl of every entry in the activity's tourDetails.images, in list order, into a
 * new list when the photo area is clicked. It passes that list to
 * ActivityNavigator.openStringListFlag along with the current activity from BaseActivity5 and the
 * flag false.
 */
package app.ui;

import android.view.View;

import com.ralleza.entity.suggesttour.ImageEntity;

import java.util.ArrayList;
import java.util.Iterator;

final class ImageClickListener implements View.OnClickListener {
    private SuggestTourDetailActivity activity;

    ImageClickListener(SuggestTourDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ArrayList<String> imageUrlList = new ArrayList<>();
        Iterator<ImageEntity> imageIterator = activity.tourDetails.images.iterator();
        while (imageIterator.hasNext()) {
            imageUrlList.add(imageIterator.next().imageUrl);
        }
        ActivityNavigator.openStringListFlag(BaseActivity5.getCurrentActivity(), imageUrlList, false);
    }
}
