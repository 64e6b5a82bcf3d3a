package com.brarador.vetaulib.Entity;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the train ticket history search.
 */
public class HistoryResponse extends BaseVTEntity {
    @SerializedName("data")
    public HistoryEntity data;
}
