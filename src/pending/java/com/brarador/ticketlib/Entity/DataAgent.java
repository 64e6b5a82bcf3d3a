package com.brarador.ticketlib.Entity;

import java.util.List;

import app.ui.Exposed;
import app.ui.JsonField;

/**
 * The JSON key is "airlines", but the accessors are named getAgents and setAgents, so change both
 * sides together.
 */
public class DataAgent {
    @Exposed
    @JsonField(name = "airlines")
    private List<AgentEntity> airlines = null;

    public List<AgentEntity> getAgents() {
        return airlines;
    }

    public void setAgents(List<AgentEntity> airlines) {
        this.airlines = airlines;
    }

}
