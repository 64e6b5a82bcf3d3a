/*
 * Describes a kind of place: icon references, a code, an id, nameVi and nameEn, and a list of gg
 * categories. Instances are filled by Gson or built through either constructor. getLocalizedName
 * picks nameVi when the shared config's language equals the VN language value, and nameEn
 * otherwise.
 */
package app.ui;

import com.fenvatia.common.VNPConstants;
import com.fenvatia.config.SEGDefaultConfig;
import com.brarador.Agribank3g.R;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public class PlaceType {
    @SerializedName(
            "icon"
    )
    public String icon;
    @SerializedName(
            "iconOther"
    )
    public int iconOther;
    @SerializedName(
            "icon_detail"
    )
    public String iconDetail;
    @SerializedName(
            "icon_more"
    )
    public String iconMore;
    @SerializedName(
            "code"
    )
    public String typeCode;
    @SerializedName(
            "id"
    )
    public String id;
    @SerializedName(
            "name_vi"
    )
    public String nameVi;
    @SerializedName(
            "name_en"
    )
    public String nameEn;
    @SerializedName(
            "gg_cat"
    )
    private ArrayList<String> ggCategories;

    /**
     * Leaves iconOther at -1, and leaves id, the icon strings and the categories null.
     */
    public PlaceType(String typeCode, String nameVi, String nameEn) {
        this.iconOther = -1;
        this.typeCode = typeCode;
        this.nameVi = nameVi;
        this.nameEn = nameEn;
    }

    /**
     * Whatever iconOther is passed, the field ends as the ic_seg_60_3cham drawable, because it is
     * set to -1 first and then overwritten.
     */
    public PlaceType(String id, String typeCode, String nameVi, String nameEn, int iconOther, String iconDetail,
                     String iconMore, ArrayList<String> ggCategories) {
        this.iconOther = -1;
        this.id = id;
        this.typeCode = typeCode;
        this.nameVi = nameVi;
        this.nameEn = nameEn;
        this.iconOther = R.drawable.ic_seg_60_3cham;
        this.iconDetail = iconDetail;
        this.iconMore = iconMore;
        this.ggCategories = ggCategories;
    }

    /**
     * Reads the config language on each call, so a language change shows up on the next call; a
     * null language from the config would throw NullPointerException at equals.
     */
    public final String getLocalizedName() {
        return SEGDefaultConfig.getConfig().getLanguage().equals(VNPConstants.LANGUAGE.VN.getValue()) ?
                this.nameVi : this.nameEn;
    }

}
