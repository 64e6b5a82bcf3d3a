/*
 * Carries one journey's origin and destination codes and names, its journey type and the ancillary
 * purchases bought on it, with Gson mapping fields to and from JSON through the annotated names.
 * getGroupName re-reads the purchase list on every call and builds a fresh grouping by passenger,
 * so a list set through setAncillaryPurchases shows up in the next call.
 */
package com.brarador.ticketlib.Entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class GroupAncillary {
    /**
     * The purchase list is kept as the same reference the caller passes, so later changes to that
     * list are seen here.
     */
    public GroupAncillary(String original, String destination, String originalName, String destinationName, List<VJAncillaryPurchase> ancillaryPurchases, int typeOfJourney) {
        this.original = original;
        this.destination = destination;
        this.originalName = originalName;
        this.destinationName = destinationName;
        this.ancillaryPurchases = ancillaryPurchases;
        this.typeOfJourney = typeOfJourney;
    }

    @SerializedName("original")
    private String original;

    @SerializedName("destination")
    private String destination;

    @SerializedName("originalName")
    private String originalName;

    @SerializedName("destinationName")
    private String destinationName;

    /**
     * Stays null unless set; getGroupName treats null the same as an empty list.
     */
    @SerializedName("ancillaryPurchases")
    private List<VJAncillaryPurchase> ancillaryPurchases = null;

    @SerializedName("typeOfJourney")
    private int typeOfJourney;



    public List<VJAncillaryPurchase> getAncillaryPurchases() {
        return ancillaryPurchases;
    }

    public void setAncillaryPurchases(List<VJAncillaryPurchase> ancillaryPurchases) {
        this.ancillaryPurchases = ancillaryPurchases;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getOriginalName() {
        return originalName;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public String getDestinationName() {
        return destinationName;
    }

    public void setDestinationName(String destinationName) {
        this.destinationName = destinationName;
    }

    /**
     * Buckets purchases by passenger id, keeping each passenger's purchases in list order, and
     * wraps each bucket in a ChildAddOnService named with the full name on its first purchase. For
     * purchases of passengers 1, 2, 1 the result has two entries: passenger 1 with two purchases
     * and passenger 2 with one. A null or empty list gives an empty result.
     */
    public ArrayList<ChildAddOnService> getGroupName() {
        HashMap<Integer, ArrayList<VJAncillaryPurchase>> childGroup = new HashMap<>();
        ArrayList<ChildAddOnService> listDataGroup = new ArrayList<>();
        if (ancillaryPurchases != null && ancillaryPurchases.size() > 0) {
            for (VJAncillaryPurchase purchase : ancillaryPurchases) {
                // The first purchase seen for a passenger starts a new bucket; later ones are
                // appended to it.
                if (!childGroup.containsKey(purchase.getPassengerId())) {
                    ArrayList<VJAncillaryPurchase> data0 = new ArrayList<>();
                    data0.add(purchase);
                    childGroup.put(purchase.getPassengerId(), data0);
                } else {
                    childGroup.get(purchase.getPassengerId()).add(purchase);
                }
            }
            if (childGroup.size() > 0) {
                // HashMap iteration order is not insertion order, so the groups can come out in a
                // different order from the passengers in the purchase list.
                for (Map.Entry<Integer, ArrayList<VJAncillaryPurchase>> entry : childGroup.entrySet()) {
                    ArrayList<VJAncillaryPurchase> purchases = entry.getValue();
                    if (purchases != null && purchases.size() > 0)
                        listDataGroup.add(new ChildAddOnService(purchases.get(0).getFullName(), purchases));
                }
            }
        }
        return listDataGroup;
    }

    public int getTypeOfJourney() {
        return typeOfJourney;
    }

    public void setTypeOfJourney(int typeOfJourney) {
        this.typeOfJourney = typeOfJourney;
    }



}
