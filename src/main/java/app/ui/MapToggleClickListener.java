/*
 * Switches NearbyPlaceActivity between its list view and its map view, using the tag on
 * restaurantNameText as the state: 99 means list and 100 means map. Switching to the map needs a
 * network; it saves the current label, swaps the icon and shows the map container, then refreshes
 * the pager and markers once permission and location allow. Switching back restores the saved
 * label, the list and the list-mode icon.
 */
package app.ui;

import android.view.View;

import androidx.core.app.ActivityCompat;

import com.fenvatia.common.Utils;
import com.fenvatia.config.SEGDefaultConfig;
import com.brarador.Agribank3g.R;

final class MapToggleClickListener implements View.OnClickListener {
    private NearbyPlaceActivity activity;

    MapToggleClickListener(NearbyPlaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NearbyPlaceActivity act = this.activity;
        // onCreate sets tag 99, and every return to list mode sets it again, so this cast always
        // finds an Integer.
        if (((Integer) act.restaurantNameText.getTag()).intValue() == 99) {
            // Without a network the click is ignored and the view stays in list mode.
            if (Utils.checkNetwork(this.activity)) {
                this.activity.restaurantNameText.setTag(Integer.valueOf(100));
                // The label is saved before its text is replaced so that the list branch can
                // restore it.
                this.activity.mapButtonLabel = this.activity.restaurantNameText.getText().toString();
                this.activity.restaurantNameText.setText(this.activity.getString(R.string.bando));
                this.activity.mapToggleImage.setImageResource(R.drawable.seg_ic_delete);
                this.activity.mapToggleImage.setColorFilter(this.activity.getResources().getColor(R.color.tras));
                this.activity.mapContainer.setVisibility(View.VISIBLE);
                this.activity.recyclerView.setVisibility(View.GONE);
                act.locationHelper.isLocationEnabled();
                // A result other than 0 means not granted. Both permissions are then requested
                // with code 1006, and NearbyPlaceActivity.onRequestPermissionsResult refreshes the
                // pager itself once they are granted.
                if (ActivityCompat.checkSelfPermission(act, NearbyPlaceActivity.decodeStringWithKey((byte) (act.getPackageName().codePointAt(10) - 28), new char[]{}, act.getResources().getString(R.string.lable_SoDienThoai).substring(6, 7).codePointAt(0) - 69).intern()) != 0) {
                    ActivityCompat.requestPermissions(act, new String[]{NearbyPlaceActivity.decodeString(new char[]{}, act.getResources().getString(R.string.error_sameoldpassword).substring(3, 4).codePointAt(0) + 7).intern(), NearbyPlaceActivity.decodeStringWithKey((byte) (act.getPackageName().length() + 17), new char[]{}, act.getPackageName().codePointAt(1) - 70).intern()}, 1006);
                } else if (SEGDefaultConfig.getConfig().getCurrentPosition() == null) {
                    // With no stored position, a disabled location provider gets the GPS dialog
                    // instead of a refresh; a null helper still refreshes.
                    LocationTracker4 m = act.locationHelper;
                    if (m != null && !m.isLocationEnabled()) {
                        act.locationHelper.showGpsDisabledDialog();
                    } else {
                        act.refreshPager();
                    }
                } else {
                    act.refreshPager();
                }
                // This runs on every successful switch to the map, even while the permission
                // request is still pending.
                this.activity.viewPager.setCurrentItem(0);
            }
        } else {
            this.activity.mapContainer.setVisibility(View.GONE);
            this.activity.recyclerView.setVisibility(View.VISIBLE);
            this.activity.restaurantNameText.setTag(Integer.valueOf(99));
            this.activity.restaurantNameText.setText(this.activity.mapButtonLabel);
            // The singleton is created on demand before the theme colour that tints the list-mode
            // icon is resolved.
            if (ThemeResolver.instance == null) {
                ThemeResolver.instance = new ThemeResolver();
            }
            this.activity.mapToggleImage.setColorFilter(ThemeResolver.resolveThemeAttr(this.activity, R.attr.segColorDefault));
            this.activity.mapToggleImage.setImageResource(R.drawable.ic_bando);
        }
    }
}
