/*
 * Holds one page of hotel search results as Gson reads it: paging values, a completed flag, facet
 * counts for filtering and the hotel list. SearchFilters keeps the facets as maps keyed by string
 * ids; its getSorted methods copy each map key into the value's key field and return the values
 * sorted by that key as an integer. HotelItem instances compare equal by id alone. The static
 * decode helper, used for the request_id default, runs pairs of characters through
 * CipherUtil.decryptBlock with four fixed key characters and shares static state across calls.
 */
package com.ralleza.entity.respon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import app.ui.CipherUtil;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;

public class SearchResponse {
    /**
     * Passed in this order to CipherUtil.decryptBlock for every pair that decode handles.
     */
    private static char key0 = '\u1f16';
    private static char key1 = '\ue67d';
    private static char key2 = '\u2966';
    private static char key3 = '\u0934';
    /**
     * decode overwrites state from seed on entry and again on exit, so after any call state
     * depends on seed alone, not on the input.
     */
    private static int state;
    private static int seed = 1;


    /**
     * Paging values arrive as strings, so callers parse them before any arithmetic.
     */
    @SerializedName("total")
    public String total;
    @SerializedName("limit")
    public String limit;
    @SerializedName("page")
    public String page;
    @SerializedName("total_pages")
    public String totalPages;
    /**
     * Primitive, so false when the key is absent.
     */
    @SerializedName("completed")
    public boolean completed;


    /**
     * The default is computed by decode and interned each time a SearchResponse is built; a
     * request_id key in the reply replaces it.
     */
    @SerializedName("request_id")
    public String requestId = decode(new char[]{}, 2).intern();
    /**
     * Non-null defaults, so extData and hotels can be read even when the reply lacks their keys.
     */
    @SerializedName("ext_data")
    public SearchFilters extData = new SearchFilters();
    @SerializedName("hotels")
    public ArrayList<HotelItem> hotels = new ArrayList<>();

    // Decodes an obfuscated string two characters at a time.
    private static String decode(char[] encoded, int length) {
        int step = seed + 15;
        state = step % 128;
        int parity = step % 2;
        // Same length as the input; only its first length characters end up in the result.
        char[] decoded = new char[encoded.length];
        char[] block = new char[2];
        // Steps two characters at a time; the ternary against 39 just tests index <
        // encoded.length. Each pair is copied into block, decrypted in place, and written back to
        // the same two positions, so a four-character input takes two passes, at index 0 and index
        // 2.
        for (int index = 0; (index < encoded.length ? 39 : 95) == 39; index += 2) {
            block[0] = encoded[index];
            int next = index + 1;
            block[1] = encoded[next];
            CipherUtil.decryptBlock(block, key0, key1, key2, key3);
            decoded[index] = block[0];
            decoded[next] = block[1];
        }
        // Keeps the first length decoded characters: length 3 on a four-character input keeps
        // decoded[0] to decoded[2].
        String result = new String(decoded, 0, length);
        int endStep = seed + 93;
        state = endStep % 128;
        int endParity = endStep % 2;
        return result;
    }

    /**
     * One area facet; its key field is overwritten by getSortedAreas with the map key it was
     * stored under.
     */
    public class AreaFilter {
        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        @SerializedName("count")
        public int count;
        @SerializedName("checked")
        public boolean checked;
        @SerializedName("key")
        public String key;
    }

    /**
     * One city facet; getSortedCities writes the map key into key.
     */
    public class CityFilter {
        @SerializedName("id")
        public int id;
        @SerializedName("code")
        public String code;
        @SerializedName("name")
        public String name;
        @SerializedName("province_code")
        public String provinceCode;
        @SerializedName("count")
        public int count;
        @SerializedName("checked")
        public boolean checked;
        @SerializedName("key")
        public String key;
    }

    /**
     * One facility facet, with name and name_vi kept side by side; getSortedFacilities writes the
     * map key into key.
     */
    public class FacilityFilter {
        @SerializedName("id")
        public int id;
        @SerializedName("name_vi")
        public String nameVi;
        @SerializedName("seo_code")
        public String seoCode;
        @SerializedName("name")
        public String name;
        @SerializedName("count")
        public int count;
        @SerializedName("checked")
        public boolean checked;
        @SerializedName("key")
        public String key;
    }

    /**
     * Hotel counts per price bucket, each kept as a String.
     */
    public class PriceRangeCounts {
        @SerializedName("below_500k")
        public String below500k;
        @SerializedName("from_500k_to_1m")
        public String from500kTo1m;
        @SerializedName("from_1m_to_2m")
        public String from1mTo2m;
        @SerializedName("from_2m_to_5m")
        public String from2mTo5m;
        @SerializedName("more_than_5m")
        public String moreThan5m;
    }

    /**
     * Hotel counts per star rating, each kept as a String.
     */
    public class StarCounts {
        @SerializedName("no_star")
        public String noStar;
        @SerializedName("one_star")
        public String oneStar;
        @SerializedName("two_star")
        public String twoStar;
        @SerializedName("three_star")
        public String threeStar;
        @SerializedName("four_star")
        public String fourStar;
        @SerializedName("five_star")
        public String fiveStar;
    }

    public class Promotion {
        @SerializedName("promotion_id")
        public String promotionId;
        @SerializedName("benefit_type")
        public String benefitType;
        @SerializedName("benefit_amount")
        public String benefitAmount;
    }

    public class HotelCount {
        @SerializedName("type")
        public String type;
        @SerializedName("count")
        public String count;
    }

    public class FacilityGroupInfo {
        @SerializedName("id")
        public String id;
        @SerializedName("group_name")
        public String groupName;
        @SerializedName("group_name_en")
        public String groupNameEn;
        @SerializedName("group_order")
        public String groupOrder;
        @SerializedName("key")
        public String key;
        @SerializedName("imageUrl")
        public String imageUrl;
    }

    public class Tag {
        @Expose
        @SerializedName("id")
        public Long id;
        @Expose
        @SerializedName("name")
        public String name;
        @Expose
        @SerializedName("description")
        public String description;
        /**
         * Declared as Object, so Gson fills it with whatever JSON shape arrives, such as a Double
         * for a number or a map for an object.
         */
        @Expose
        @SerializedName("type")
        public Object type;
        @Expose
        @SerializedName("icon")
        public String icon;
    }

    /**
     * Also the element type of HotelDetail.hotelTags.
     */
    public class HotelTagGroup {
        @SerializedName("type")
        public String type;

        @SerializedName("tags")
        public List<Tag> tags;
    }

    public class GeoLocation {
        @SerializedName("lon")
        public String longitude;
        @SerializedName("lat")
        public String latitude;
    }

    /**
     * Wraps a single HotelCount under the key hotel; SearchFilters.countByType starts as an empty
     * instance.
     */
    public class HotelCounts {
        @SerializedName("hotel")
        public HotelCount hotel;
    }

    /**
     * One hotel in the result list; prices, distance and review values stay strings as received.
     */
    public class HotelItem {
        @SerializedName("rooms_available")
        public int roomsAvailable;
        @SerializedName("location")
        public GeoLocation location;
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("name_vi")
        public String nameVi;
        /**
         * No annotation, so Gson fills it only from a displayName key; otherwise it stays null.
         */
        public String displayName;
        @SerializedName("hotelTags")
        public List<HotelTagGroup> hotelTags;
        @SerializedName("keyHistoryBusiness")
        public String keyHistoryBusiness;
        @SerializedName("downtown_distance")
        public String downtownDistance;
        @SerializedName("review_point")
        public String reviewPoint;
        @SerializedName("star_rate")
        public String starRate;
        @SerializedName("min_price")
        public String minPrice;
        @SerializedName("price")
        public String price;
        @SerializedName("final_price_one_night")
        public String finalPriceOneNight;
        @SerializedName("price_one_night")
        public String priceOneNight;
        @SerializedName("count_reviews")
        public String countReviews;
        @SerializedName("full_address")
        public String fullAddress;
        @SerializedName("province_id")
        public String provinceId;
        @SerializedName("thumb_image")
        public String thumbImage;
        @SerializedName("free_shuttle")
        public String freeShuttle;
        @SerializedName("isViewRecent")
        public boolean viewRecent;
        @SerializedName("enable")
        public String enable;
        @SerializedName("type")
        public String type;
        @SerializedName("groupFacilities")
        public FacilityGroupInfo[] groupFacilities;
        @SerializedName("promotion")
        public Promotion promotion;
        @SerializedName("nights")
        public String nights;
        @SerializedName("checkin_date")
        public String checkinDate;
        @SerializedName("")
        public boolean emptyKeyFlag;

        /**
         * Requires the exact HotelItem class, so subclasses never match, then compares id alone:
         * two items with the same id but different prices are equal, so List.contains or remove
         * finds either one.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null) return false;
            if (HotelItem.class != o.getClass()) return false;
            HotelItem other = (HotelItem) o;
            return id.equals(other.id);
        }
    }

    /**
     * Facet counts for filtering; the three maps start empty, so the getSorted methods return
     * empty lists when their key is absent.
     */
    public class SearchFilters {
        @SerializedName("default_location")
        public String defaultLocation;
        @SerializedName("min_price_all")
        public String minPriceAll;
        @SerializedName("max_price_all")
        public String maxPriceAll;
        @SerializedName("count_by_area")
        public LinkedTreeMap<String, AreaFilter> countByArea = new LinkedTreeMap<>();
        /**
         * Has no default and stays null when absent, unlike countByPriceRange and countByType.
         */
        @SerializedName("count_by_star")
        public StarCounts countByStar;
        @SerializedName("count_by_price_range")
        public PriceRangeCounts countByPriceRange = new PriceRangeCounts();
        @SerializedName("count_by_facilities")
        public LinkedTreeMap<String, FacilityFilter> countByFacilities = new LinkedTreeMap<>();
        @SerializedName("count_by_type")
        public HotelCounts countByType = new HotelCounts();
        @SerializedName("count_by_cities")
        public LinkedTreeMap<String, CityFilter> countByCities = new LinkedTreeMap<>();

        /**
         * Sets key on the map's own AreaFilter objects, then sorts a new list ascending by the
         * integer value of key: keys "10", "2", "33" come out as 2, 10, 33, not in string order. A
         * key that is not a decimal integer makes Integer.parseInt throw NumberFormatException
         * during the sort.
         */
        public List<AreaFilter> getSortedAreas() {
            List<AreaFilter> areaFilters = new ArrayList<>();
            for (Map.Entry<String, AreaFilter> entry : countByArea.entrySet()) {
                AreaFilter areaFilter = entry.getValue();
                areaFilter.key = entry.getKey();
                areaFilters.add(areaFilter);
            }
            // Parses both keys on each comparison; keys with equal numbers, such as "07" and "7",
            // return 0 and keep their map order, since Collections.sort is stable.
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

        /**
         * Same copy-key-then-sort scheme as getSortedAreas, over countByCities; any key already
         * set from JSON is replaced by the map key.
         */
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

        /**
         * Same scheme again over countByFacilities, ordering facilities by numeric map key.
         */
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
