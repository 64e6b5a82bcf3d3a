package com.ralleza.entity.respon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import app.ui.CipherUtil;
import com.google.gson.internal.LinkedTreeMap;
import app.ui.JsonField;
import app.ui.JsonOptions;

public class SearchResponse {
    private static char key0 = '\u1f16';
    private static char key1 = '\ue67d';
    private static char key2 = '\u2966';
    private static char key3 = '\u0934';
    private static int state;
    private static int seed = 1;


    @JsonField(d = "total")
    public String total;
    @JsonField(d = "limit")
    public String limit;
    @JsonField(d = "page")
    public String page;
    @JsonField(d = "total_pages")
    public String totalPages;
    @JsonField(d = "completed")
    public boolean completed;


    @JsonField(d = "request_id")
    public String requestId = decode(new char[]{}, 2).intern();
    @JsonField(d = "ext_data")
    public SearchFilters extData = new SearchFilters();
    @JsonField(d = "hotels")
    public ArrayList<HotelItem> hotels = new ArrayList<>();

    // Decodes an obfuscated string two characters at a time.
    private static String decode(char[] encoded, int length) {
        int step = seed + 15;
        state = step % 128;
        int parity = step % 2;
        char[] decoded = new char[encoded.length];
        char[] block = new char[2];
        for (int index = 0; (index < encoded.length ? 39 : 95) == 39; index += 2) {
            block[0] = encoded[index];
            int next = index + 1;
            block[1] = encoded[next];
            CipherUtil.decryptBlock(block, key0, key1, key2, key3);
            decoded[index] = block[0];
            decoded[next] = block[1];
        }
        String result = new String(decoded, 0, length);
        int endStep = seed + 93;
        state = endStep % 128;
        int endParity = endStep % 2;
        return result;
    }

    public class AreaFilter {
        @JsonField(d = "id")
        public int id;
        @JsonField(d = "name")
        public String name;
        @JsonField(d = "count")
        public int count;
        @JsonField(d = "checked")
        public boolean checked;
        @JsonField(d = "key")
        public String key;
    }

    public class CityFilter {
        @JsonField(d = "id")
        public int id;
        @JsonField(d = "code")
        public String code;
        @JsonField(d = "name")
        public String name;
        @JsonField(d = "province_code")
        public String provinceCode;
        @JsonField(d = "count")
        public int count;
        @JsonField(d = "checked")
        public boolean checked;
        @JsonField(d = "key")
        public String key;
    }

    public class FacilityFilter {
        @JsonField(d = "id")
        public int id;
        @JsonField(d = "name_vi")
        public String nameVi;
        @JsonField(d = "seo_code")
        public String seoCode;
        @JsonField(d = "name")
        public String name;
        @JsonField(d = "count")
        public int count;
        @JsonField(d = "checked")
        public boolean checked;
        @JsonField(d = "key")
        public String key;
    }

    public class PriceRangeCounts {
        @JsonField(d = "below_500k")
        public String below500k;
        @JsonField(d = "from_500k_to_1m")
        public String from500kTo1m;
        @JsonField(d = "from_1m_to_2m")
        public String from1mTo2m;
        @JsonField(d = "from_2m_to_5m")
        public String from2mTo5m;
        @JsonField(d = "more_than_5m")
        public String moreThan5m;
    }

    public class StarCounts {
        @JsonField(d = "no_star")
        public String noStar;
        @JsonField(d = "one_star")
        public String oneStar;
        @JsonField(d = "two_star")
        public String twoStar;
        @JsonField(d = "three_star")
        public String threeStar;
        @JsonField(d = "four_star")
        public String fourStar;
        @JsonField(d = "five_star")
        public String fiveStar;
    }

    public class Promotion {
        @JsonField(d = "promotion_id")
        public String promotionId;
        @JsonField(d = "benefit_type")
        public String benefitType;
        @JsonField(d = "benefit_amount")
        public String benefitAmount;
    }

    public class HotelCount {
        @JsonField(d = "type")
        public String type;
        @JsonField(d = "count")
        public String count;
    }

    public class FacilityGroupInfo {
        @JsonField(d = "id")
        public String id;
        @JsonField(d = "group_name")
        public String groupName;
        @JsonField(d = "group_name_en")
        public String groupNameEn;
        @JsonField(d = "group_order")
        public String groupOrder;
        @JsonField(d = "key")
        public String key;
        @JsonField(d = "imageUrl")
        public String imageUrl;
    }

    public class Tag {
        @JsonOptions
        @JsonField(d = "id")
        public Long id;
        @JsonOptions
        @JsonField(d = "name")
        public String name;
        @JsonOptions
        @JsonField(d = "description")
        public String description;
        @JsonOptions
        @JsonField(d = "type")
        public Object type;
        @JsonOptions
        @JsonField(d = "icon")
        public String icon;
    }

    public class HotelTagGroup {
        @JsonField(d = "type")
        public String type;

        @JsonField(d = "tags")
        public List<Tag> tags;
    }

    public class GeoLocation {
        @JsonField(d = "lon")
        public String longitude;
        @JsonField(d = "lat")
        public String latitude;
    }

    public class HotelCounts {
        @JsonField(d = "hotel")
        public HotelCount hotel;
    }

    public class HotelItem {
        @JsonField(d = "rooms_available")
        public int roomsAvailable;
        @JsonField(d = "location")
        public GeoLocation location;
        @JsonField(d = "id")
        public String id;
        @JsonField(d = "name")
        public String name;
        @JsonField(d = "name_vi")
        public String nameVi;
        public String displayName;
        @JsonField(d = "hotelTags")
        public List<HotelTagGroup> hotelTags;
        @JsonField(d = "keyHistoryBusiness")
        public String keyHistoryBusiness;
        @JsonField(d = "downtown_distance")
        public String downtownDistance;
        @JsonField(d = "review_point")
        public String reviewPoint;
        @JsonField(d = "star_rate")
        public String starRate;
        @JsonField(d = "min_price")
        public String minPrice;
        @JsonField(d = "price")
        public String price;
        @JsonField(d = "final_price_one_night")
        public String finalPriceOneNight;
        @JsonField(d = "price_one_night")
        public String priceOneNight;
        @JsonField(d = "count_reviews")
        public String countReviews;
        @JsonField(d = "full_address")
        public String fullAddress;
        @JsonField(d = "province_id")
        public String provinceId;
        @JsonField(d = "thumb_image")
        public String thumbImage;
        @JsonField(d = "free_shuttle")
        public String freeShuttle;
        @JsonField(d = "isViewRecent")
        public boolean viewRecent;
        @JsonField(d = "enable")
        public String enable;
        @JsonField(d = "type")
        public String type;
        @JsonField(d = "groupFacilities")
        public FacilityGroupInfo[] groupFacilities;
        @JsonField(d = "promotion")
        public Promotion promotion;
        @JsonField(d = "nights")
        public String nights;
        @JsonField(d = "checkin_date")
        public String checkinDate;
        @JsonField(d = "")
        public boolean emptyKeyFlag;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null) return false;
            if (HotelItem.class != o.getClass()) return false;
            HotelItem other = (HotelItem) o;
            return id.equals(other.id);
        }
    }

    public class SearchFilters {
        @JsonField(d = "default_location")
        public String defaultLocation;
        @JsonField(d = "min_price_all")
        public String minPriceAll;
        @JsonField(d = "max_price_all")
        public String maxPriceAll;
        @JsonField(d = "count_by_area")
        public LinkedTreeMap<String, AreaFilter> countByArea = new LinkedTreeMap<>();
        @JsonField(d = "count_by_star")
        public StarCounts countByStar;
        @JsonField(d = "count_by_price_range")
        public PriceRangeCounts countByPriceRange = new PriceRangeCounts();
        @JsonField(d = "count_by_facilities")
        public LinkedTreeMap<String, FacilityFilter> countByFacilities = new LinkedTreeMap<>();
        @JsonField(d = "count_by_type")
        public HotelCounts countByType = new HotelCounts();
        @JsonField(d = "count_by_cities")
        public LinkedTreeMap<String, CityFilter> countByCities = new LinkedTreeMap<>();

        public List<AreaFilter> getSortedAreas() {
            List<AreaFilter> areaFilters = new ArrayList<>();
            for (Map.Entry<String, AreaFilter> entry : countByArea.entrySet()) {
                AreaFilter areaFilter = entry.getValue();
                areaFilter.key = entry.getKey();
                areaFilters.add(areaFilter);
            }
            Collections.sort(areaFilters, new Comparator<AreaFilter>() {
                @Override
                public int compare(AreaFilter first, AreaFilter second) {
                    if (Integer.parseInt(first.key) > Integer.parseInt(second.key)) {
                        return 1;
                    }
                    if (Integer.parseInt(first.key) < Integer.parseInt(second.key)) {
                        return -1;
                    }
                    return 0;
                }
            });
            return areaFilters;
        }

        public List<CityFilter> getSortedCities() {
            List<CityFilter> cityFilters = new ArrayList<>();
            for (Map.Entry<String, CityFilter> entry : countByCities.entrySet()) {
                CityFilter cityFilter = entry.getValue();
                cityFilter.key = entry.getKey();
                cityFilters.add(cityFilter);
            }
            Collections.sort(cityFilters, new Comparator<CityFilter>() {
                @Override
                public int compare(CityFilter first, CityFilter second) {
                    if (Integer.parseInt(first.key) > Integer.parseInt(second.key)) {
                        return 1;
                    }
                    if (Integer.parseInt(first.key) < Integer.parseInt(second.key)) {
                        return -1;
                    }
                    return 0;
                }
            });
            return cityFilters;
        }

        public List<FacilityFilter> getSortedFacilities() {
            List<FacilityFilter> facilityFilters = new ArrayList<>();
            for (Map.Entry<String, FacilityFilter> entry : countByFacilities.entrySet()) {
                FacilityFilter facilityFilter = entry.getValue();
                facilityFilter.key = entry.getKey();
                facilityFilters.add(facilityFilter);
            }
            Collections.sort(facilityFilters, new Comparator<FacilityFilter>() {
                @Override
                public int compare(FacilityFilter first, FacilityFilter second) {
                    if (Integer.parseInt(first.key) > Integer.parseInt(second.key)) {
                        return 1;
                    }
                    if (Integer.parseInt(first.key) < Integer.parseInt(second.key)) {
                        return -1;
                    }
                    return 0;
                }
            });
            return facilityFilters;
        }

    }
}
