/*
 * Wraps the list found under JSON key airlines, reached through getAgents and setAgents; it stays
 * null when that key is absent.
 */
package com.brarador.ticketlib.Entity;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataAgent {
    @Expose
    @SerializedName("airlines")
    private List<AgentEntity> airlines = null;

    public List<AgentEntity> getAgents() {
        return airlines;
    }

    public void setAgents(List<AgentEntity> airlines) {
        this.airlines = airlines;
    }

}
