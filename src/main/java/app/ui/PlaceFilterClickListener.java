/*
 * Checks the filter panel's selections when the apply button is tapped, writes them into the
 * activity's search fields and starts the search, or shows an alert instead. onClick branches on
 * whether FilterDetailActivity.getPlaceType is empty: the default mode reads sort order, district
 * and distance, while place-type mode reads sort order, place type and city. Each path either
 * breaks out of the search block after filling keyword, categoryCode, filterCode, extraCode and
 * sortMode, or breaks out of the alert block after choosing a message. The code after the alert
 * block builds that alert and returns without searching.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.fenvatia.common.Utils;
import com.brarador.Agribank3g.R;

/**
 * Holds the activity it was created for and reads that activity's private selections only through
 * FilterDetailActivity's static accessors.
 */
final class PlaceFilterClickListener implements View.OnClickListener {
    private FilterDetailActivity host;

    private static int sessionCounter;

    private static int counterNext = 1;

    private static long seedLong;

    private static int seedInt;

    private static char seedChar = '\udddc';

    // Decodes an obfuscated string constant.
    private static String decodeText(char[] data, char[] key1, char key2, char[] key3, int key4) {
        char[] key3Copy = key3.clone();
        char[] key1Copy = key1.clone();
        key3Copy[0] ^= key2;
        key1Copy[2] += (char) key4;
        int len = data.length;
        char[] result = new char[len];
        int i = 0;
        while (i < len) {
            int counter = counterNext + 105;
            sessionCounter = counter % 128;
            if (counter % 2 != 0) {
                ArrayMixer.mix(key3Copy, key1Copy, i);
                result[i] = (char) ((int) ((((long) (data[i] & key3Copy[i + 2 + 2])) * seedLong & ((long) seedInt)) - ((long) seedChar)));
                i += 73;
                continue;
            }
            ArrayMixer.mix(key3Copy, key1Copy, i);
            result[i] = (char) ((int) (((long) (data[i] ^ key3Copy[(i + 3) % 4])) ^ seedLong ^ ((long) seedInt) ^ ((long) seedChar)));
            i++;
        }
        String decoded = new String(result);
        counterNext = (sessionCounter + 35) % 128;
        return decoded;
    }

    /**
     * In both modes, no selection at all gives the empty-filter message. Without GPS, a sort order
     * whose code equals a fixed code gives the GPS message; otherwise the fields are filled and
     * search runs.
     */
    @Override
    public final void onClick(View view) {
        boolean empty = TextUtils.isEmpty(FilterDetailActivity.getPlaceType(this.host));
        SearchActivity3 activity;
        String keyword;
        String categoryCode;
        String filterCode;
        String extraCode;
        int sortMode;
        // Breaking out of search skips the alert code and reaches the search call; breaking out of
        // alert skips the field updates and goes straight to building the alert from alertActivity
        // and messageResId.
        search:
        {
            FilterDetailActivity alertActivity;
            int messageResId;
            alert:
            {
                // Default mode: at least one of the three selections must be set.
                if (empty) {
                    if (FilterDetailActivity.getSelectedOrder(this.host) != null || FilterDetailActivity.getSelectedDistrict(this.host) != null
                            || FilterDetailActivity.getSelectedDistance(this.host) != null) {
                        orderCheck:
                        {
                            // Without GPS, a sort order whose code equals a fixed code is refused
                            // with the GPS message; other orders fall through.
                            if (!Utils.checkGPS(this.host)) {
                                int counter = counterNext + 1;
                                sessionCounter = counter % 128;
                                if (counter % 2 == 0) {
                                    if (FilterDetailActivity.getSelectedOrder(this.host) == null) {
                                        break orderCheck;
                                    }
                                } else {
                                    City2 order = FilterDetailActivity.getSelectedOrder(this.host);
                                    ((PlaceFilterClickListener) null).superHashCode();
                                    if (order == null) {
                                        break orderCheck;
                                    }
                                }
                                if (FilterDetailActivity.getSelectedOrder(this.host).cityCode.equals(decodeText(new char[]{}, new char[]{}, '\0', new char[]{}, 0).intern())) {
                                    alertActivity = this.host;
                                    messageResId = R.string.seg10_thong_bao_bat_gps_tim_kiem;
                                    break alert;
                                }
                            }
                        }
                        Utils.checkGPS(this.host);
                        // A chosen distance also needs GPS. With GPS off and a distance selected,
                        // control skips this block and reaches the GPS message below it.
                        if (FilterDetailActivity.getSelectedDistance(this.host) == null || Utils.checkGPS(this.host)) {
                            this.host.isLoading = true;
                            District3 districtInfo;
                            if (FilterDetailActivity.getSelectedDistrict(this.host) != null) {
                                // The district option's payload is the District3 it was built from
                                // in onCreate.
                                districtInfo = (District3) FilterDetailActivity.getSelectedDistrict(this.host).payload;
                            } else {
                                districtInfo = null;
                            }
                            sort:
                            {
                                // sortMode is the chosen distance's code parsed as an int when the
                                // distance row is enabled and a distance is chosen; otherwise it
                                // is 0 with a district and -1 without. For example, a district and
                                // no distance gives 0. A non-numeric distance code makes parseInt
                                // throw NumberFormatException.
                                if (FilterDetailActivity.getDistanceLayout(this.host).isEnabled()) {
                                    int counter = counterNext + 73;
                                    sessionCounter = counter % 128;
                                    if (counter % 2 != 0) {
                                        City2 distance = FilterDetailActivity.getSelectedDistance(this.host);
                                        ((PlaceFilterClickListener) null).superHashCode();
                                        if (distance != null) {
                                            sortMode = Integer.parseInt(FilterDetailActivity.getSelectedDistance(this.host).cityCode);
                                            break sort;
                                        }
                                    } else if (FilterDetailActivity.getSelectedDistance(this.host) != null) {
                                        sortMode = Integer.parseInt(FilterDetailActivity.getSelectedDistance(this.host).cityCode);
                                        break sort;
                                    }
                                    counterNext = (sessionCounter + 19) % 128;
                                    sortMode = districtInfo == null ? -1 : 0;
                                } else if (districtInfo != null) {
                                    sortMode = 0;
                                } else {
                                    sortMode = -1;
                                }
                            }
                            // Every filtered search starts at page 1 in search mode 1.
                            this.host.searchMode = 1;
                            this.host.page = 1;
                            // keyword keeps its current value only when placeInfo is null.
                            this.host.keyword = this.host.placeInfo != null ? this.host.placeInfo.typeCode : this.host.keyword;
                            String orderCode;
                            if (FilterDetailActivity.getSelectedOrder(this.host) != null) {
                                orderCode = FilterDetailActivity.getSelectedOrder(this.host).cityCode;
                                counterNext = (sessionCounter + 5) % 128;
                            } else {
                                // With no sort order chosen, categoryCode keeps its current value:
                                // the default from onCreate, unless an earlier apply changed it.
                                orderCode = this.host.categoryCode;
                            }
                            this.host.categoryCode = orderCode;
                            // filterCode is the city's code, or empty without a city.
                            this.host.filterCode = (this.host.city != null) ? this.host.city.cityCode : "";
                            String districtCode;
                            if (districtInfo != null) {
                                int counter = counterNext + 87;
                                sessionCounter = counter % 128;
                                districtCode = districtInfo.districtCode;
                                if (counter % 2 != 0) {
                                    int trap = 73 / 0;
                                }
                            } else {
                                // Without a district, extraCode keeps whatever value it already
                                // had.
                                districtCode = this.host.extraCode;
                            }
                            this.host.extraCode = districtCode;
                            this.host.sortMode = sortMode;
                            activity = this.host;
                            keyword = activity.keyword;
                            categoryCode = this.host.categoryCode;
                            filterCode = this.host.filterCode;
                            extraCode = this.host.extraCode;
                            break search;
                        }
                        alertActivity = this.host;
                        messageResId = R.string.seg10_thong_bao_bat_gps_tim_kiem;
                    } else {
                        alertActivity = this.host;
                        messageResId = R.string.filter_null;
                    }
                } else {
                    // Place-type mode: the same check that something is selected, over place type,
                    // city and sort order.
                    if (FilterDetailActivity.getSelectedDistrict(this.host) != null || FilterDetailActivity.getSelectedDistance(this.host) != null
                            || FilterDetailActivity.getSelectedOrder(this.host) != null) {
                        if (!Utils.checkGPS(this.host)) {
                            sessionCounter = (counterNext + 17) % 128;
                            if (FilterDetailActivity.getSelectedOrder(this.host) != null) {
                                int counter = sessionCounter + 47;
                                counterNext = counter % 128;
                                if (counter % 2 != 0
                                        ? FilterDetailActivity.getSelectedOrder(this.host).cityCode.equals(decodeText(new char[]{}, new char[]{}, '\0', new char[]{}, 0).intern())
                                        : FilterDetailActivity.getSelectedOrder(this.host).cityCode.equals(decodeText(new char[]{}, new char[]{}, '\0', new char[]{}, 1).intern())) {
                                    alertActivity = this.host;
                                    messageResId = R.string.seg10_thong_bao_bat_gps_tim_kiem;
                                    break alert;
                                }
                            }
                        }
                        // With GPS on, sortMode is 50000 unless a city other than currentCity is
                        // chosen, which gives 0; with GPS off it is 0.
                        if (Utils.checkGPS(this.host)) {
                            this.host.sortMode = 50000;
                            if (FilterDetailActivity.getSelectedDistance(this.host) != null && !this.host.currentCity.cityCode.equals(FilterDetailActivity.getSelectedDistance(this.host).cityCode)) {
                                this.host.sortMode = 0;
                            }
                        } else {
                            this.host.sortMode = 0;
                        }
                        this.host.searchMode = 1;
                        this.host.page = 1;
                        String searchKeyword;
                        // The chosen place type's code replaces the keyword; without one, the
                        // screen's own type code is used.
                        if (FilterDetailActivity.getSelectedDistrict(this.host) != null) {
                            searchKeyword = FilterDetailActivity.getSelectedDistrict(this.host).cityCode;
                        } else {
                            searchKeyword = this.host.placeInfo.typeCode;
                            sessionCounter = (counterNext + 73) % 128;
                        }
                        this.host.keyword = searchKeyword;
                        if (FilterDetailActivity.getSelectedOrder(this.host) != null) {
                            this.host.categoryCode = FilterDetailActivity.getSelectedOrder(this.host).cityCode;
                        }
                        // A chosen city's code becomes filterCode; otherwise filterCode keeps the
                        // value from onCreate or an earlier apply.
                        if (FilterDetailActivity.getSelectedDistance(this.host) != null) {
                            this.host.filterCode = FilterDetailActivity.getSelectedDistance(this.host).cityCode;
                            sessionCounter = (counterNext + 89) % 128;
                        }
                        // extraCode is always cleared in this mode.
                        this.host.extraCode = "";
                        this.host.isLoading = true;
                        activity = this.host;
                        keyword = activity.keyword;
                        categoryCode = this.host.categoryCode;
                        filterCode = this.host.filterCode;
                        sortMode = this.host.sortMode;
                        extraCode = "";
                        break search;
                    }
                    alertActivity = this.host;
                    messageResId = R.string.filter_null;
                }
            }
            // Any dialog the activity already holds is dismissed first, so only one alert is open.
            // The new alert cannot be cancelled by back or outside taps and closes through its
            // button.
            String alertMessage = alertActivity.getString(messageResId);
            Dialog dialog = alertActivity.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            alertActivity.dialog = new AlertDialog.Builder(alertActivity).setTitle(alertActivity.titleText).setMessage(alertMessage).setCancelable(false).setPositiveButton(alertActivity.closeText, new DismissClickListener18(alertActivity)).create();
            alertActivity.dialog.show();
            return;
        }
        // Passes the fields collected above to the activity's search; the literal arguments are
        // the same on both paths.
        activity.search(keyword, 20, true, "", categoryCode, decodeText(new char[]{}, new char[]{}, '\u8ee1', new char[]{}, 0).intern(), filterCode, extraCode, sortMode, true);
    }

    PlaceFilterClickListener(FilterDetailActivity host) {
        this.host = host;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
