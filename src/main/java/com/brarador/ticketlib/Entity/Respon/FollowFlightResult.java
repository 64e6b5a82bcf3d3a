package com.brarador.ticketlib.Entity.Respon;

import com.brarador.ticketlib.Entity.BaseFlightEntity;

/**
 * Holds the id returned after a follow call; this class carries no SerializedName mapping.
 */
public class FollowFlightResult extends BaseFlightEntity {
    public FollowEntity data;
    public static class FollowEntity{
        /**
         * Stays 0 when not set.
         */
        public int followID;
    }
}
